/*
 * Shows a scaled thumbnail of the file chooser's current selection. The constructor registers the
 * component as a listener on the chooser. propertyChange reloads or clears the thumbnail when the
 * selection or folder changes, and paintComponent centres whatever thumbnail is held.
 */
package tallavo.util.image;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * Accessory of the image chooser: shows a thumbnail of the selected image file.
 */
public class ImagePreview extends JComponent implements PropertyChangeListener {

    /**
     * Side of the thumbnail box in pixels; the preferred size adds 10 so the 5-pixel margin kept
     * in paintComponent fits on each side.
     */
    private static final int SIZE = 100;
    /**
     * Null when there is nothing to preview, and then paintComponent draws nothing.
     */
    private Image thumbnail;

    public ImagePreview(JFileChooser fc) {
        setPreferredSize(new Dimension(SIZE + 10, SIZE + 10));
        fc.addPropertyChangeListener(this);
    }

    public void propertyChange(PropertyChangeEvent e) {
        String prop = e.getPropertyName();
        // Entering another folder clears the preview, since the old selection no longer applies
        // there.
        if (JFileChooser.DIRECTORY_CHANGED_PROPERTY.equals(prop)) {
            thumbnail = null;
            repaint();
        } else if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(prop)) {
            File file = (File) e.getNewValue();
            thumbnail = null;
            // Only existing files with an image extension are loaded; an unreadable image still
            // leaves null, because getLoadResizedImage returns null for it.
            if (file != null && file.isFile() && ImageFileFilter.getExtension(file) != null) {
                thumbnail = ImageLoader.getLoadResizedImage(file.getPath(), SIZE, SIZE);
            }
            repaint();
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (thumbnail != null) {
            // Centres the image but never closer than 5 pixels to the left or top edge, e.g. width
            // 110 and thumbnail width 100 give x = max(5, 55 - 50) = 5.
            int x = Math.max(5, getWidth() / 2 - thumbnail.getWidth(null) / 2);
            int y = Math.max(5, getHeight() / 2 - thumbnail.getHeight(null) / 2);
            g.drawImage(thumbnail, x, y, this);
        }
    }
}
