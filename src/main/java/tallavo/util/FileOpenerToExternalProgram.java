package tallavo.util;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * This class tries to open file by its default external program.
 * Given file may be html file that is opened by 
 * web browser or excel file by spreadsheet program.
 * 
 */
public class FileOpenerToExternalProgram {
    private static Logger logger = Logger.getLogger(FileOpenerToExternalProgram.class);
    
    /**
     * This method opens given file.
     * @param document of type File.
     */
    public static void open(File document) {
        if(document == null) {
            logger.debug("document is null");
            return;
        }
	// Failures are only logged at debug level, so the caller is never told that the file did not
	// open.
	try {
            // getDesktop throws UnsupportedOperationException on platforms without desktop
            // support. The last catch handles it.
            Desktop dt = Desktop.getDesktop();
            dt.open(document);
	}
	catch (IOException e) {
            logger.debug(e);
	    
	}
	catch (IllegalArgumentException e) {
            logger.debug(e);
	}
	catch (Exception e) {
            logger.debug(e);
	}
    }

}
