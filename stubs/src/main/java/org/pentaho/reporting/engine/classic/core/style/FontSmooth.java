/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.style;

/**
 * Whether text is drawn antialiased.
 */
public enum FontSmooth {
    AUTO, ALWAYS
}
