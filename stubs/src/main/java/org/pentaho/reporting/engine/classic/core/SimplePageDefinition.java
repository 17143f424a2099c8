/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

import java.awt.print.PageFormat;

/**
 * The page format every page of a report is printed on.
 */
public class SimplePageDefinition {
    private final PageFormat pageFormat;

    public SimplePageDefinition(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
    }

    public PageFormat getPageFormat() {
        return pageFormat;
    }

    /** The printable width of a page in points. */
    public float getWidth() {
        return (float) pageFormat.getImageableWidth();
    }
}
