/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.util;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

/**
 * Makes papers and page formats.
 */
public final class PageFormatFactory {
    private static final PageFormatFactory INSTANCE = new PageFormatFactory();
    private static final double POINTS_PER_MM = 72 / 25.4;

    private PageFormatFactory() {
    }

    public static PageFormatFactory getInstance() {
        return INSTANCE;
    }

    /** A paper of the given size whose whole area is printable. */
    public Paper createPaper(PageSize size) {
        Paper paper = new Paper();
        paper.setSize(size.getWidth(), size.getHeight());
        paper.setImageableArea(0, 0, size.getWidth(), size.getHeight());
        return paper;
    }

    /** Makes the printable area of the paper leave the given borders, in millimetres. */
    public void setBordersMm(Paper paper, double top, double left, double bottom, double right) {
        double t = top * POINTS_PER_MM;
        double l = left * POINTS_PER_MM;
        paper.setImageableArea(l, t, paper.getWidth() - l - right * POINTS_PER_MM,
                paper.getHeight() - t - bottom * POINTS_PER_MM);
    }

    /** orientation is PageFormat.PORTRAIT, LANDSCAPE or REVERSE_LANDSCAPE. */
    public PageFormat createPageFormat(Paper paper, int orientation) {
        PageFormat format = new PageFormat();
        format.setPaper(paper);
        format.setOrientation(orientation);
        return format;
    }
}
