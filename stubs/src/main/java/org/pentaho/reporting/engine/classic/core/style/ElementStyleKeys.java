/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.style;

/**
 * Keys of the box and drawing style properties.
 */
public final class ElementStyleKeys {
    /**
     * Each key here holds only a name, whereas Pentaho's style keys also carry the type their
     * values must have. Since these keys have no type, ElementStyleSheet stores whatever value it
     * is given.
     */
    public static final StyleKey MIN_HEIGHT = new StyleKey("min-height");
    public static final StyleKey PAINT = new StyleKey("paint");
    public static final StyleKey STROKE = new StyleKey("stroke");
    public static final StyleKey BORDER_TOP_COLOR = new StyleKey("border-top-color");
    public static final StyleKey BORDER_BOTTOM_COLOR = new StyleKey("border-bottom-color");
    public static final StyleKey BORDER_TOP_WIDTH = new StyleKey("border-top-width");
    public static final StyleKey BORDER_LEFT_WIDTH = new StyleKey("border-left-width");
    public static final StyleKey BORDER_BOTTOM_WIDTH = new StyleKey("border-bottom-width");
    public static final StyleKey BORDER_RIGHT_WIDTH = new StyleKey("border-right-width");
    public static final StyleKey BORDER_TOP_STYLE = new StyleKey("border-top-style");
    public static final StyleKey BORDER_LEFT_STYLE = new StyleKey("border-left-style");
    public static final StyleKey BORDER_BOTTOM_STYLE = new StyleKey("border-bottom-style");
    public static final StyleKey BORDER_RIGHT_STYLE = new StyleKey("border-right-style");
}
