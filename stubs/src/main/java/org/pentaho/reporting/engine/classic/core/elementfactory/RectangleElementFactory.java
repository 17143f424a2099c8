/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.elementfactory;

import java.awt.Stroke;

/**
 * Makes rectangle elements.
 */
public class RectangleElementFactory extends AbstractElementFactory {

    public RectangleElementFactory() {
        super("rectangle");
    }

    public void setBorderLeftWidth(Float width) {
        setProperty("border-left-width", width);
    }

    public void setBorderRightWidth(Float width) {
        setProperty("border-right-width", width);
    }

    public void setStroke(Stroke stroke) {
        setProperty("stroke", stroke);
    }

    public void setShouldDraw(Boolean shouldDraw) {
        setProperty("draw", shouldDraw);
    }
}
