package tallavo.util.image;

import java.io.File;
import java.util.ResourceBundle;

import javax.swing.filechooser.FileView;

/**
 * File view of the image chooser: names the type of image files. Everything else is left to the
 * look and feel.
 */
public class ImageFileView extends FileView {

    @Override
    public String getTypeDescription(File f) {
        String ext = ImageFileFilter.getExtension(f);
        // Returning null leaves folders and other files to the look and feel.
        if (ext == null) {
            return null;
        }
        // For example, "png" is shown as "PNG" followed by the bundle's word.
        return ext.toUpperCase() + " " + ResourceBundle.getBundle("tallavo/util/Bundle").getString("KUVATIEDOSTO");
    }
}
