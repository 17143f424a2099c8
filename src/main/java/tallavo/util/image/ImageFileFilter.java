package tallavo.util.image;

import java.io.File;
import java.util.ResourceBundle;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and the image files the program can read.
 */
public class ImageFileFilter extends FileFilter {

    static final String[] EXTENSIONS = {"jpg", "jpeg", "gif", "png", "bmp"};

    @Override
    public boolean accept(File f) {
        // Folders are always accepted so the chooser can still open them.
        return f.isDirectory() || getExtension(f) != null;
    }

    @Override
    public String getDescription() {
        return ResourceBundle.getBundle("tallavo/util/Bundle").getString("KUVATIEDOSTOT (*.JPG, *.GIF, *.PNG, *.BMP)");
    }

    /**
     * Returns the image extension of the file in lower case, or null when it is not an image.
     */
    static String getExtension(File f) {
        String name = f.getName();
        int i = name.lastIndexOf('.');
        // i > 0 skips names that start with a dot, like ".png". The upper bound skips names that
        // end in a dot.
        if (i > 0 && i < name.length() - 1) {
            // Lower-casing lets "PHOTO.JPG" match "jpg".
            String ext = name.substring(i + 1).toLowerCase();
            for (String e : EXTENSIONS) {
                if (e.equals(ext)) {
                    return ext;
                }
            }
        }
        return null;
    }
}
