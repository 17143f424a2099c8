package tallavo.liveresults.uploadfile;

import java.awt.image.BufferedImage;
import java.io.File;

/**
 * An image (or file) to be uploaded to the results site: its local file, its bytes and media type,
 * its place on the page (1 = top, 2 = bottom) and, once uploaded, the address the site gave it.
 */
public class ImageUnit {

    private File file;
    private byte[] data;
    private String mediaType;
    private boolean isUploaded;
    private int placeIndex;
    /**
     * Stays empty until setUploadUrl is called; no setter here checks its input.
     */
    private String uploadUrl = "";

    public ImageUnit(File file, BufferedImage image, byte[] data, String mediaType, boolean isUploaded, int placeIndex) {
        this.file = file;
        // The array is kept by reference, not copied, both here and in setData.
        this.data = data;
        this.mediaType = mediaType;
        this.isUploaded = isUploaded;
        this.placeIndex = placeIndex;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isIsUploaded() {
        return isUploaded;
    }

    /**
     * ImageManager sets this back to false whenever a slot's content changes, so the next upload
     * sends the new bytes.
     */
    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    public int getPlaceIndex() {
        return placeIndex;
    }

    public void setPlaceIndex(int placeIndex) {
        this.placeIndex = placeIndex;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
