/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

import java.util.HashMap;
import java.util.Map;

import org.pentaho.reporting.engine.classic.core.style.ElementStyleSheet;

/**
 * A report element: a name, a style sheet and the attributes its factory gave it (text, field
 * name, position, size...), kept as plain data.
 */
public class Element {
    private String name;
    private final ElementStyleSheet style = new ElementStyleSheet();
    private final Map<String, Object> attributes = new HashMap<>();

    public void setName(String name) {
        this.name = name;
    }

    public ElementStyleSheet getStyle() {
        return style;
    }

    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }
}
