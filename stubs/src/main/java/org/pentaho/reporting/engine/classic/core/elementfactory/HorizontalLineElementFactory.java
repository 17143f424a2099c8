/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.elementfactory;

import org.pentaho.reporting.engine.classic.core.Element;

/**
 * Makes horizontal lines across the band.
 */
public final class HorizontalLineElementFactory {

    /** A line at the given height in the band. */
    public static Element createHorizontalLine(float y) {
        Element line = new Element();
        line.setAttribute("type", "horizontal-line");
        line.setAttribute("y", y);
        return line;
    }
}
