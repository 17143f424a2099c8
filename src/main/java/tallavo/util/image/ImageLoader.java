package tallavo.util.image;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

/**
 * Loads images from files.
 */
public class ImageLoader {

    private static Logger logger = Logger.getLogger(ImageLoader.class);

    /**
     * Reads the image file and scales it to fit inside maxWidth x maxHeight, keeping its aspect
     * ratio. Returns null when the file cannot be read as an image.
     */
    public static Image getLoadResizedImage(String path, int maxWidth, int maxHeight) {
        BufferedImage src;
        try {
            src = ImageIO.read(new File(path));
        } catch (IOException e) {
            logger.error("Image could not be read: " + path + " " + e);
            return null;
        }
        // ImageIO.read returns null, rather than throwing, when no reader knows the format.
        if (src == null) {
            logger.error("Not an image file: " + path);
            return null;
        }
        // The smaller ratio makes both sides fit. 400x200 into 100x100 gives 0.25, so 100x50. A
        // 50x50 image is enlarged to 100x100.
        double scale = Math.min((double) maxWidth / src.getWidth(), (double) maxHeight / src.getHeight());
        // A very thin image could round to 0, and BufferedImage rejects a zero size.
        int width = Math.max(1, (int) Math.round(src.getWidth() * scale));
        int height = Math.max(1, (int) Math.round(src.getHeight() * scale));

        // ARGB keeps the transparency of PNG and GIF images.
        BufferedImage resized = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = resized.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, width, height, null);
        g.dispose();
        return resized;
    }
}
