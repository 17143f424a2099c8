/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.modules.gui.commonswing;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.Random;

/**
 * Swing helpers.
 */
public final class SwingUtil {
    private static final Random RANDOM = new Random();

    /** Places the window at a random position where it fits on the screen. */
    public static void positionFrameRandomly(Window frame) {
        Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        int x = screen.x + RANDOM.nextInt(Math.max(1, screen.width - frame.getWidth()));
        int y = screen.y + RANDOM.nextInt(Math.max(1, screen.height - frame.getHeight()));
        frame.setLocation(x, y);
    }
}
