/*
 * Keeps up to two images, a header slot and a footer slot, which are shared by all instances
 * through static fields. setImage loads a file, shrinks it to fit 730 by 100 pixels when it is
 * larger, and re-encodes it as PNG or JPEG into a byte array. It then stores or updates the slot
 * chosen by index, and an empty file name clears that slot instead. Each stored unit is marked not
 * uploaded so the upload code resends it, and getImageList hands both slots, either possibly null,
 * to that code.
 */
package tallavo.liveresults.uploadfile;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class ImageManager {

    private static Logger logger = Logger.getLogger(ImageManager.class);

    /**
     * These are the pixel limits an image must fit within; setImage scales down any larger image.
     */
    private final int maxHeight = 100, maxWidth = 730;
    private String adImageName;

    private String adImage2Name;

    /**
     * These fields are static, so every ImageManager instance reads and writes the same two slots:
     * an index of 1 or less selects imageTop, and anything higher selects imageBottom.
     */
    private static ImageUnit imageTop = null;
    private static ImageUnit imageBottom = null;

    
    public ImageUnit getHeaderImage() {
        return imageTop;
    }

    public ImageUnit getFooterImage() {
        return imageBottom;
    }

    /**
     * This method will create image if it does not exist
     * otherwise it will update existing image based on index
     * @param filename
     * @param index
     */
    public void setImage(String filename, int index) {

        // The encoder format defaults to png, and mediaType stays null for names not ending in
        // .png, .jpg or .jpeg. The check is case-sensitive, so .PNG also leaves it null, and the
        // uploader skips units whose media type is null.
        String type = "png";
        String mediaType = null;
        // An empty name clears the slot for this index instead of loading anything.
        if (filename.isEmpty()) {
            if (index <= 1) {
                imageTop = null;
            } else {
                imageBottom = null;
            }
        } else {
            try {
                File file = new File(filename);
                if (file.getName().endsWith(".png")) {
                    type = "png";
                    mediaType = "image/png";
                } else if (file.getName().endsWith("." + "jpg") ||
                           file.getName().endsWith("." + "jpeg")) {
                    type = "jpg";
                    mediaType = "image/jpeg";
                }
                BufferedImage imageBuff = null;
                // ImageIO.read returns null for a format it cannot decode; such a file is skipped.
                BufferedImage img = ImageIO.read(file);
                if (img == null) {
                    logger.debug("Unsupported image format: " + filename);
                    return;
                }

                if (img.getHeight() <= getMaxHeight() &&
                    img.getWidth() <= getMaxWidth()) {
                    imageBuff = img;
                } else {
                    //It's bigger than our maxSize, so scale it:
                    ImageIcon scaledImageIcon =
                            getLoadResizedImage(file.getAbsolutePath());
                    // The scaled icon is drawn onto a new RGB buffer with a black background, so
                    // any transparent pixels come out black.
                    imageBuff =
                            new BufferedImage(scaledImageIcon.getIconWidth(),
                                              scaledImageIcon.getIconHeight(),
                                              BufferedImage.TYPE_INT_RGB);
                    imageBuff.getGraphics().drawImage(scaledImageIcon.getImage(),
                                                      0, 0,
                                                      Color.BLACK, null);
                }

                ByteArrayOutputStream buffer = new ByteArrayOutputStream();

                // Re-encodes the original or scaled image in the chosen format; these bytes, not
                // the file on disk, are what gets uploaded and compared for uniqueness.
                ImageIO.write(imageBuff, type, buffer);

                //search for unique image
                if (isUnique(buffer.toByteArray(), file.getAbsolutePath(),
                             index)) {

                    // Reached only when neither slot already holds identical bytes from the same
                    // path at the same index; in that case nothing changes and an earlier upload
                    // stays valid.
                    ImageUnit imgU = null;
                    //assign references if exist
                    if (index <= 1) {
                        imgU = getHeaderImage();
                    } else if (index >= 2) {
                        imgU = getFooterImage();
                    }
                    // An existing unit is updated in place and its upload flag is reset, so the
                    // next upload run sends the new bytes.
                    if (imgU != null) {
                        imgU.setData(buffer.toByteArray());
                        imgU.setFile(file);
                        imgU.setIsUploaded(false);
                        imgU.setMediaType(mediaType);
                        imgU.setPlaceIndex(index);
                    } else {
                        //we need to create a new reference
                        if (index <= 1) {
                            // No unit exists yet for this slot, so one is created, not uploaded,
                            // holding the decoded image and its encoded bytes.
                            imageTop =
                                    new ImageUnit(file, imageBuff, buffer.toByteArray(),
                                                  mediaType, false, index);
                        } else {
                            imageBottom =
                                    new ImageUnit(file, imageBuff, buffer.toByteArray(),
                                                  mediaType, false, index);
                        }
                    }
                }

            } catch (IOException e) {
                logger.debug(e);
            }
        }
    }

    /**
     * Returns false only when one of the two slots holds exactly the same encoded bytes, the same
     * absolute path and the same place index. A change in any of the three counts as new, and
     * empty slots are skipped.
     */
    private boolean isUnique(byte[] data, String filename, int placeIndex) {
        ArrayList<ImageUnit> list = new ArrayList<ImageUnit>();
        ImageUnit imgUnit;
        list.add(imageTop);
        list.add(imageBottom);
        for (Iterator<ImageUnit> iterator = list.iterator();
             iterator.hasNext(); ) {
            imgUnit = iterator.next();
            if (null != imgUnit && Arrays.equals(data, imgUnit.getData()) &&
                filename.equals(imgUnit.getFile().getAbsolutePath()) &&
                placeIndex == imgUnit.getPlaceIndex()) {
                    return false;
            }
        }

        return true;
    }

    private boolean doesIndexExist(int placeIndex) {
        ImageUnit imgUnit;
        for (Iterator<ImageUnit> iterator = getImageList().iterator();
             iterator.hasNext(); ) {
            imgUnit = iterator.next();
            if (placeIndex == imgUnit.getPlaceIndex()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Loads the image and scales it down to fit the maximum width and height.
     *
     * @param path Image file path
     */
    private ImageIcon getLoadResizedImage(String path) {
        ImageIcon thumbnail = null;
        ImageIcon image = new ImageIcon(path);

        if (image != null) {
            int max = this.getMaxHeight();
            int maxWidth = this.getMaxWidth();
            ImageIcon tmpIcon = null;
            // Width is fixed first, then height if the image is still too tall, passing -1 so the
            // other side keeps the aspect ratio. For example, 800 by 400 becomes 730 by 365, which
            // is still above 100, so it is scaled again to 200 by 100; 1460 by 150 becomes 730 by
            // 75 and stops there.
            if (image.getIconWidth() > maxWidth) {
                tmpIcon =
                        new ImageIcon(image.getImage().getScaledInstance(maxWidth,
                                                                         -1,
                                                                         Image.SCALE_FAST));
                thumbnail = tmpIcon;
                if (tmpIcon.getIconHeight() > max) {
                    thumbnail =
                            new ImageIcon(tmpIcon.getImage().getScaledInstance(-1,
                                                                               max,
                                                                               Image.SCALE_FAST));
                }
            } else if (image.getIconHeight() > max) {
                // Only the height is too large here, so for example 300 by 200 becomes 150 by 100.
                tmpIcon =
                        new ImageIcon(image.getImage().getScaledInstance(-1, max,
                                                                         Image.SCALE_FAST));
                thumbnail = tmpIcon;
                if (tmpIcon.getIconWidth() > maxWidth) {
                    thumbnail =
                            new ImageIcon(tmpIcon.getImage().getScaledInstance(maxWidth,
                                                                               -1,
                                                                               Image.SCALE_FAST));
                }
            } else {
                // The image already fits, so the unscaled icon is returned.
                thumbnail = image;
            }
        }
        return thumbnail;
    }

    /**
     * Facilitates the writing of a file given a certain image instance.
     *
     * @param image Image Instance
     * @param file File Instance
     */
    public void save(Image image, File file) {
        try {
            // Expects a BufferedImage, and any other Image subclass throws ClassCastException
            // here. It always writes PNG whatever the file name, and I/O errors are only logged.
            BufferedImage bi = (BufferedImage)image;
            ImageIO.write(bi, "png", file); // ignore returned boolean
        } catch (IOException e) {
            logger.debug(e);
        }
    }

    public int getMaxHeight() {
        return this.maxHeight;
    }

    public int getMaxWidth() {
        return this.maxWidth;
    }

    public void setAdImageName(String adImageName) {
        this.adImageName = adImageName;
    }

    public void setAdImage2Name(String adImage2Name) {
        this.adImage2Name = adImage2Name;
    }

    public String getAdImageName() {
        return adImageName;
    }

    public String getAdImage2Name() {
        return adImage2Name;
    }

    public ArrayList<ImageUnit> getImageList() {
        // The list always has two entries, header first and then footer, and either may be null,
        // so callers must check each.
        ArrayList<ImageUnit> list = new ArrayList<ImageUnit>();
        list.add(imageTop);
        list.add(imageBottom);
        return list;
    }
}
