/*
 * Logs diagnostics through one shared java.util.logging Logger named "MyLog", which writes to a
 * file in the directory from TallavoInternalPath once init has run. init swaps in a new
 * FileHandler, logs a header and the SystemUsage report, then flushes. logStackTrace sends a
 * throwable's trace to that logger, and getStackTrace returns the same text to the caller.
 */
package tallavo.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class Tracer {
	
	static Logger logger = Logger.getLogger("MyLog");

	/**
	 * The handler currently attached to logger; init closes and replaces it, so only one file
	 * handler is active at a time.
	 */
	static FileHandler fh;

	/**
	 * Each call opens a new log file in the Tallavo directory, overwriting the previous one, since
	 * FileHandler is created without append.
	 */
	public static void init() {
		
	    try {

	    	// The directory path is joined straight to the file name, so it must already end with
	    	// a separator.
	    	String path = TallavoInternalPath.getDirectoryPath() + "Kilipasystem.log";

	        // Detaching and closing the old handler before adding a new one keeps records from
	        // being written twice and releases the earlier file's lock.
	        if (fh != null) {
	            logger.removeHandler(fh);
	            fh.close();
	        }
	        fh = new FileHandler(path);	        
	        
	        logger.addHandler(fh);
	        logger.setLevel(Level.ALL);
	               
	        SimpleFormatter formatter = new SimpleFormatter();
	        fh.setFormatter(formatter);
	        
	        logger.log(Level.INFO, "Tallavo system info log");
	        SystemUsage();   	

	        // Flush startup info; handler stays open for later records
	        fh.flush();
	        
	    } catch (SecurityException e) {
	        // A failure to open the log file is only printed to standard error; init returns
	        // normally and the logger is left with no file handler.
	        e.printStackTrace();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }

	}
	
	public static void logStackTrace(Throwable t) {
		
		StringWriter sw = new StringWriter();
	    // An autoflush PrintWriter over a StringWriter captures the full trace, causes included,
	    // as one string.
	    PrintWriter pw = new PrintWriter(sw, true);
	    t.printStackTrace(pw);
	    pw.flush();
	    sw.flush();
	   
	    // The whole trace goes out as one WARNING record; before init no file handler is attached,
	    // so it reaches only the logger's parent handlers.
	    logger.log(Level.WARNING, sw.toString());
	  
	}
	
	public static String getStackTrace(Throwable t) {
		
		StringWriter sw = new StringWriter();
	    PrintWriter pw = new PrintWriter(sw, true);
	    t.printStackTrace(pw);
	    pw.flush();
	    sw.flush();

	    return sw.toString();

	}
	
	/**
	 * Prints OS, Java, separator and user properties to standard output and logs each line at
	 * INFO; it does not flush the file handler itself, which init does after calling it.
	 */
	public static void SystemUsage() {
		
		System.out.println("\n\nOS INFORMATION : ");
		logger.log(Level.INFO, "\n\nOS INFORMATION : ");

        //Finding the operating system name
        String strOSName = System.getProperty("os.name");
        System.out.println("OS Name " +strOSName);
        logger.log(Level.INFO, "OS Name " +strOSName);

        //Finding the operating system architecture
        String strOSArch = System.getProperty("os.arch");
        System.out.println("OS Architecture " +strOSArch);
        logger.log(Level.INFO, "OS Architecture " +strOSArch);

        //Finding the operating system version
        String strOSVersion = System.getProperty("os.version");
        System.out.println("OS Version " +strOSVersion);
        logger.log(Level.INFO, "OS Version " +strOSVersion);
        
        System.out.println("\n\nJAVA INFORMATION : ");
        logger.log(Level.INFO, "\n\nJAVA INFORMATION : ");

        String strJavaVersion = System.getProperty("java.specification.version");
        System.out.println("Java VERSION : " + strJavaVersion);
        logger.log(Level.INFO, "Java VERSION : " + strJavaVersion);

        String strJavaVendor = System.getProperty("java.specification.vendor");
        System.out.println("Java VENDOR : " + strJavaVendor);
        logger.log(Level.INFO, "Java VENDOR : " + strJavaVendor);

        String strJavaName = System.getProperty("java.specification.name");
        System.out.println("Java Name : " + strJavaName);
        logger.log(Level.INFO, "Java Name : " + strJavaName);
        
        System.out.println("\n\nSEPARATOR INFORMATION : ");
        logger.log(Level.INFO, "\n\nSEPARATOR INFORMATION : ");
        
        //Determining the file separator
        String strFileSeparator = System.getProperty("file.separator");
        System.out.println("File Separator : " +strFileSeparator);
        logger.log(Level.INFO, "File Separator : " +strFileSeparator);

        //Determining the new line separator
        String strLineSeparator = System.getProperty("line.separator");
        // The line separator value is itself a line break, so this output ends in an invisible
        // character rather than readable text.
        System.out.println("Line Separator : " +strLineSeparator);
        logger.log(Level.INFO, "Line Separator : " +strLineSeparator);

        //Determining the path separator
        String strPathSeparator = System.getProperty("path.separator");
        System.out.println("Path Separator : " +strPathSeparator);
        logger.log(Level.INFO, "Path Separator : " +strPathSeparator);
        
        System.out.println("\n\nUSER INFORMATION : ");
        logger.log(Level.INFO, "\n\nUSER INFORMATION : ");
        
        String userNameStr =  System.getProperty("user.name");
        System.out.println("User Name : " + userNameStr);
        logger.log(Level.INFO, "User Name : " + userNameStr);

        String userHomeStr =  System.getProperty("user.home");
        System.out.println("User Home : " + userHomeStr);
        logger.log(Level.INFO, "User Home : " + userHomeStr);

        String userDirStr =  System.getProperty("user.dir");
        System.out.println("User Directory : " + userDirStr);
        logger.log(Level.INFO, "User Directory : " + userDirStr);
	} 
}
