/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.util;

/**
 * A paper size in points (1/72 inch).
 */
public final class PageSize {
    public static final PageSize A4 = new PageSize(595, 842);

    private final double width;
    private final double height;

    private PageSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
