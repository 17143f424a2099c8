/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.libraries.base.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration properties that can be set; a report keeps its own.
 */
public class ModifiableConfiguration implements Configuration {
    /**
     * Pentaho declares ModifiableConfiguration an interface; this stub is a class.
     */
    private final Map<String, String> properties = new HashMap<>();

    public String getConfigProperty(String key, String defaultValue) {
        String value = properties.get(key);
        return value != null ? value : defaultValue;
    }

    /** A null value removes the key. */
    public void setConfigProperty(String key, String value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.put(key, value);
        }
    }
}
