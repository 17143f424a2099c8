/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.elementfactory;

import java.awt.Color;

import org.pentaho.reporting.engine.classic.core.style.FontSmooth;

/**
 * The font properties of text elements.
 */
public abstract class TextElementFactory extends AbstractElementFactory {

    protected TextElementFactory(String type) {
        super(type);
    }

    public void setFontName(String fontName) {
        setProperty("font", fontName);
    }

    public void setFontSize(Integer fontSize) {
        setProperty("font-size", fontSize);
    }

    public void setBold(Boolean bold) {
        setProperty("bold", bold);
    }

    public void setColor(Color color) {
        setProperty("color", color);
    }

    public void setFontSmooth(FontSmooth fontSmooth) {
        setProperty("font-smooth", fontSmooth);
    }
}
