/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.elementfactory;

/**
 * Makes elements that show content such as an image loaded from a URL.
 */
public class ContentElementFactory extends AbstractElementFactory {

    public ContentElementFactory() {
        super("content");
    }

    public void setContent(Object content) {
        setProperty("content", content);
    }
}
