/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.style;

/**
 * Keys of the text style properties.
 */
public final class TextStyleKeys {
    public static final StyleKey FONT = new StyleKey("font");
    public static final StyleKey FONTSIZE = new StyleKey("font-size");
    public static final StyleKey BOLD = new StyleKey("bold");
}
