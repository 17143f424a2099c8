/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.style;

import java.util.HashMap;
import java.util.Map;

/**
 * The style properties set on an element or band.
 */
public class ElementStyleSheet {
    private final Map<StyleKey, Object> properties = new HashMap<>();

    public void setStyleProperty(StyleKey key, Object value) {
        properties.put(key, value);
    }
}
