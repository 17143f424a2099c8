/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.libraries.base.config;

/**
 * Read access to configuration properties.
 */
public interface Configuration {

    /** Returns the value of the key, or defaultValue when it is not set. */
    String getConfigProperty(String key, String defaultValue);
}
