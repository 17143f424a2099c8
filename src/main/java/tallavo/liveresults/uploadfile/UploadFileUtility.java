/*
 * Sends images and other files to the XML-RPC endpoint given by TallavoComClient through the
 * remote method wp.uploadFile, and maps each local path to the URL the server returns. Both batch
 * methods build a Struct of name, type, overwrite flag and bytes and pass it through uploadFile
 * and invoke. A null result counts as a failed upload and is only logged. Image units keep their
 * own uploaded flag and URL, so a repeated batch reuses the earlier URL, while plain files are
 * deleted after each attempt.
 */
package tallavo.liveresults.uploadfile;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import tallavo.liveresults.TallavoComClient;

import org.apache.log4j.Logger;

import redstone.xmlrpc.XmlRpcClient;
import redstone.xmlrpc.XmlRpcException;
import redstone.xmlrpc.XmlRpcFault;
import redstone.xmlrpc.XmlRpcStruct;

/**
 * This class uploads multiple files for task one-by one.
 */
public class UploadFileUtility  {

    /**
     * Set once by the constructor; it stays null if the endpoint URL is malformed, which is only
     * logged.
     */
    XmlRpcClient client = null;

    private static Logger logger =
            Logger.getLogger(UploadFileUtility.class);

    /**
     * Uploads all images to the XML-RPC server.
     * @param username
     * @param password
     * @param imageList
     * @return
     */
    public HashMap uploadAllImages(String username, String password,
                                   ArrayList<ImageUnit> imageList) {

        // Keys are absolute paths and values are upload URLs. Null units and units with no media
        // type are left out of the map entirely.
        HashMap uploadedImages = new HashMap();

        ImageUnit unit;
        File file;
        XmlRpcStruct struct;
        String newurl;
        for (Iterator<ImageUnit> iter = imageList.iterator(); iter.hasNext(); ) {
            unit = iter.next();
            if (unit != null) {
                file = unit.getFile();
                if (null != unit.getMediaType()) {
                    // A unit already sent returns its stored URL without a network call; setImage
                    // resets this flag when a slot gets new data.
                    if (!unit.isIsUploaded()) {
                        struct =
                            (XmlRpcStruct)uploadImage(username, password, unit);
                        if (struct != null) {
                            // The url entry of the response struct becomes the unit's cached URL
                            // and the map value.
                            newurl =
                                    struct.get("url").toString();
                            uploadedImages.put(file.getAbsolutePath(), newurl);
                            unit.setIsUploaded(true);
                            unit.setUploadUrl(newurl);
                        } else {
                            logger.debug("Failed to upload file: " +
                                         file.getAbsolutePath());
                        }
                    } else {
                        uploadedImages.put(file.getAbsolutePath(),
                                           unit.getUploadUrl());
                    }
                }
            }
        }
        return uploadedImages;
    }

    /**
     * Uploads all files to the XML-RPC server.
     * @param username
     * @param password
     * @param fileList
     * @return
     */
    public HashMap<String,String> uploadAllFiles(String username, String password,
                                   ArrayList<String> fileList) {

        // Keys are the paths exactly as given in fileList, not absolute paths as in
        // uploadAllImages.
        HashMap<String,String> uploadedImages = new HashMap<String,String>();

        File file;
        XmlRpcStruct struct;
        String newurl, fullpath;
        for (Iterator<String> iter = fileList.iterator(); iter.hasNext(); ) {
            fullpath = iter.next();
            file = new File(fullpath);
            String fileName = file.getName();
            String type;
            // The content type comes from the extension, checked case-sensitively. A .klp file is
            // sent as XML and anything unrecognised as generic binary, so type is never null.
            if (fileName.endsWith(".pdf")) {
                type = "application/pdf";
            } else if (fileName.endsWith(".txt")) {
                type = "text/plain";
            } else if (fileName.endsWith(".csv")) {
                type = "text/csv";
            } else if (fileName.endsWith(".zip")) {
                type = "application/zip";
            } else if (fileName.endsWith(".klp")) {
                type = "application/xml";
            } else {
                type = "application/octet-stream";
            }

            if (null != type) {

                struct =
                    (XmlRpcStruct)uploadAnyFile(username, password, file, type);
                if (struct != null) {
                    newurl =
                            struct.get("url").toString();
                    uploadedImages.put(fullpath, newurl);
                } else {
                    logger.debug("Failed to upload file: " +
                                 file.getAbsolutePath());
                }
            }

            //delete temporary file
            try{
                // Each file is removed after its attempt whether or not the upload succeeded, so
                // callers must pass files they can lose; a false return from delete is ignored.
                file.delete();
            } catch (SecurityException e) {
                logger.debug(e);
            }
        }
        return uploadedImages;
    }

    public UploadFileUtility() {
        try {
            client = new XmlRpcClient(TallavoComClient.getXmlRpcUrl(), true);
        } catch (MalformedURLException e) {
            logger.debug(e);
        }
    }

    public Object uploadImage(String username, String password,
                              ImageUnit unit) {
        // Sends the unit's re-encoded bytes from ImageManager rather than rereading the file,
        // under the file's own name, and asks the server to overwrite a file with the same name.
        Struct content = new Struct();
        content.put("name", unit.getFile().getName());
        content.put("type", unit.getMediaType());
        content.put("overwrite", true);
        content.put("bits", unit.getData());
        return uploadFile(username, password, content);
    }

    public Object uploadAnyFile(String username, String password, File file,
                                String type) {
        Struct content = new Struct();
        content.put("name", file.getName());
        content.put("type", type);
        content.put("overwrite", true);
        content.put("bits", readImageAsByteArray(file.getAbsolutePath()));
        return uploadFile(username, password, content);
    }

    public Object uploadFile(String username, String password,
                             HashMap content) {

        try {
            // The remote call takes 1 as its first argument, then the credentials and the content
            // struct. Transport errors and server faults are logged and turned into null, which
            // callers read as failure.
            Object[] param =
            { new Integer(1), username, password, content };

            return invoke("wp.uploadFile", param);
        } catch (XmlRpcException e) {
            logger.debug(e);
        } catch (XmlRpcFault e) {
            logger.debug(e);
        }

        return null;
    }

    /**
     * Package-private wrapper around the client call; its exceptions pass through to uploadFile.
     */
    Object invoke(String xmlRpcMethod, Object[] param) throws XmlRpcException, XmlRpcFault {

        return client.invoke(xmlRpcMethod, param);
    }

    /**
     * Reads the file in the given absolute path and returns a byte array.
     * @param String imageName - file name in absolute path
     * @return byte[]
     */
    byte[] readImageAsByteArray(String imageName) {

        byte[] b = null;
        try {

            // Reads the whole file into an array sized from its length, which must fit in an int.
            // If the file cannot be opened, null is returned after logging.
            RandomAccessFile f = new RandomAccessFile(imageName, "r");
            b = new byte[(int)f.length()];
            f.read(b);
            f.close();
            
        } catch (IOException e) {
            logger.debug(e);
        }
        return b;
    }
}
