/*
 * Builds a list of two icon images, 16x16 then 32x32, loaded from classpath resources that are
 * looked up relative to the class of the object passed in.
 */
package tallavo;

import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;

/**
 * Simple class that loads icons.
 *
 */
public class IconLoader {

    public static java.util.List<Image> loadImages(Object obj) {
        java.util.List<Image> icons = new ArrayList<Image>();
        icons.add(Toolkit.getDefaultToolkit().getImage(obj.getClass().getResource( "/tallavo/resources/Tallavo_logo_icon_16x16.png")));
        icons.add(Toolkit.getDefaultToolkit().getImage(obj.getClass().getResource( "/tallavo/resources/Tallavo_logo_icon_32x32.png")));
        return icons;
    }
}
