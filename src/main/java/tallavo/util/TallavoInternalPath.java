package tallavo.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import tallavo.klpdatapackage.DynPerusData;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * This class handles Tallavo program internal directory. 
 * Config file and other generated files for program are stored in this directory.
 * This class generates user specific directory to create there file writes.
 */
public class TallavoInternalPath {
    //Logger for whole class
    private static Logger logger = Logger.getLogger(TallavoInternalPath.class);

    /**
     * This method check if Tallavo internal directory exist.
     *
     * @return true if directory is exist otherwise false.
     */
    public static boolean doesInternalDirectoryExist() {
        // The directory is always ".tallavo" in the user's home. Every method here builds the same
        // path, so they must agree if it changes.
        String dir = System.getProperty("user.home");
        String strFileSeparator = System.getProperty("file.separator");
        dir = dir + strFileSeparator + ".tallavo";
        
        File fileDir = new File(dir);
        if (fileDir.exists() && fileDir.isDirectory()) {
            return true;
        }
        return false;
    }

    /**
     * Create internal directory to current user home directory.
     *
     * @return true if directory exists or was created
     */
    public static boolean createInternalDirectory() {
        String dir = System.getProperty("user.home");
        String strFileSeparator = System.getProperty("file.separator");
        dir = dir + strFileSeparator + ".tallavo";
        

        File fileDir = new File(dir);
        if (fileDir.exists() && fileDir.isDirectory()) {
            logger.debug("Tallavo internal program directory " + dir + " already exist");
            return true;
        }

        // mkdir creates only the last directory and no missing parents.
        boolean success = fileDir.mkdir();
        if (success) {
            logger.debug("Tallavo internal program directory " + dir + " created");
            logger.debug("Copy properties file to created directory");
            // The default config file is copied in only when the directory is newly created. An
            // existing directory keeps its current config.
            copyfile(DynPerusData.otaConfigTiedostoUserDirKansiosta(), DynPerusData.otaConfigTiedosto());
        } else {
            logger.error("Could not create Tallavo internal program directory: " + dir);
        }

        return success;
    }

    /**
     * This method copies file.
     *
     * @param f1 to copied
     * @param f2 destination for copy
     */
    private static void copyfile(File f1, File f2) {
        
        // The streams are closed only on success. An exception while copying leaves them open, and
        // it is logged only at debug level.
        try {
            InputStream in = new FileInputStream(f1);
            OutputStream out = new FileOutputStream(f2);

            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop, and it never returns 0 for a
            // non-empty buffer.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();

        } catch (FileNotFoundException ex) {
            logger.debug(ex);
        } catch (IOException e) {
            logger.debug(e);
        }
    }

    
    /**
     * This method provides directory path for Tallavo program internal directory.
     *
     * @return String that contains full path for tallavo internal directory
     */
    public static String getDirectoryPath() {
        String dir = System.getProperty("user.home");
        String strFileSeparator = System.getProperty("file.separator");
        // Unlike the path used for the existence checks, this path ends with a separator, so a
        // file name can be appended directly.
        dir = dir + strFileSeparator + ".tallavo"+strFileSeparator;
        return dir;
    }
    /**
     * This method provides directory path for Tallavo program internal temp directory.
     *
     * @return String that contains full path for tallavo internal temp directory
     */
    public static String getTempDirectoryPath() {
        String dir = System.getProperty("user.home");
        String strFileSeparator = System.getProperty("file.separator");
        dir = dir + strFileSeparator + ".tallavo"+strFileSeparator+"temp"+strFileSeparator;
        return dir;
    }
    
    
    /**
     * Create internal temp directory to current user home directory
     * and mark it to be deleted on exit.
     *
     * @return true if directory exists or was created
     */
    public static boolean createTempInternalDirectory() {
        String dir = System.getProperty("user.home");
        String strFileSeparator = System.getProperty("file.separator");
        // The temp directory sits inside ".tallavo". mkdir fails if ".tallavo" does not exist yet,
        // so createInternalDirectory has to run first.
        dir = dir + strFileSeparator + ".tallavo"+strFileSeparator+"temp";
        
        File fileDir = new File(dir);
        if (fileDir.exists() && fileDir.isDirectory()) {
            logger.debug("Tallavo internal program directory " + dir + " already exist");
            //Jos temp dir on jo olemassa, aseta se poistettavaksi exitillä
            try {
                // An existing temp directory is also registered for deletion, so its contents are
                // removed when the JVM exits normally.
                FileUtils.forceDeleteOnExit(fileDir);
            } catch(Exception e) {
                logger.error("Error force delete on exitm, dir: "+dir+", ex: "+e);
            }

            return true;
        }

        boolean success = fileDir.mkdir();
        if (success) {
            logger.debug("Tallavo internal program directory " + dir + " created");
            
            try {
                FileUtils.forceDeleteOnExit(fileDir);
            } catch(Exception e) {
                logger.error("Error force delete on exitm, dir: "+dir+", ex: "+e);
            }
        } else {
            logger.error("Could not create Tallavo internal program directory: " + dir);
        }

        return success;
    }
}
