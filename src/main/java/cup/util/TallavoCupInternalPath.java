/*
 * Builds the path of the per-user ".kilipacup" directory under user.home and creates that
 * directory when it is missing. DynCupData builds its save and load paths from getDirectoryPath,
 * so the directory has to exist before those run. On first creation, config files are copied into
 * it from the working directory.
 */
package cup.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.log4j.Logger;

public class TallavoCupInternalPath {
   private static Logger logger = Logger.getLogger(TallavoCupInternalPath.class);
   
   /**
    * Copying happens only right after mkdir succeeds, so files already in an existing directory
    * are never replaced.
    */
   public static boolean createInternalDirectory() {
  // creates a directory where all the TallavoCup information is stored, i.e. information like the properties files
  String dir = System.getProperty("user.home"); 
  String strFileSeparator = System.getProperty("file.separator"); 
  dir = dir + strFileSeparator + ".kilipacup";
  File fileDir = new File(dir);
  
  // Check if directory exist
  
  if (fileDir.exists() && fileDir.isDirectory()) {
     logger.debug ("TallavoCup internal program directory "+dir+" already exist");
     return true;
  }
          
  // mkdir creates only the last path component, so user.home must already exist.
  boolean success = fileDir.mkdir();
  if (success) {
     logger.debug ("TallavoCup internal program directory "+dir+" created");
     // files have to be created
     logger.debug ("Copy properties file to created directory");
     // Copy errors are only logged at debug level and do not change the returned value.
     copyfile(DynCupData.getConfigFileFromUserDir(), DynCupData.getConfigFile());
     copyfile(CupPointsStorageFileManager.getConfigFileFromUserDir(), 
                CupPointsStorageFileManager.getConfigFile());
  } else {
     logger.error ("Could not create TallavoCup internal program directory: "+dir);
     
  }
  return (success);
} // createInternalDirectory
   
public static String getDirectoryPath() {
  // returns the path of the directory where all the TallavoCup information is stored, ending with a file separator
  String dir = System.getProperty("user.home"); 
  String strFileSeparator = System.getProperty("file.separator"); 
  dir = dir + strFileSeparator + ".kilipacup" + strFileSeparator;
  
  return (dir);
} // getDirectoryPath
// ************************************************************************************************************************************

private static void copyfile(File f1, File f2) {
  try{
         
            if (f1 == null || f2 == null) return;
            // Copying a file onto itself would truncate it before it is read, so identical paths
            // are skipped.
            if (f1.getAbsolutePath().equals(f2.getAbsolutePath())) return;
            
            InputStream in = new FileInputStream(f1);
            OutputStream out = new FileOutputStream(f2);
      
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at the end of the file, which ends the loop; data moves in chunks of
            // up to 1024 bytes.
            while( (len = in.read(buf)) >0) {
                out.write(buf,0,len);
            }
            in.close();
            out.close();
            
      }
      catch(FileNotFoundException ex){
         // A missing source file is only logged, and the destination is never opened or created.
         logger.debug(ex);
      }
      catch(IOException e){
         logger.debug(e);
      }

} // copyfile
}
