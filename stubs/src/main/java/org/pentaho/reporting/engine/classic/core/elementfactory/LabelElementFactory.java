/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.elementfactory;

/**
 * Makes elements that show a fixed text.
 */
public class LabelElementFactory extends TextElementFactory {

    public LabelElementFactory() {
        super("label");
    }

    public void setText(String text) {
        setProperty("text", text);
    }
}
