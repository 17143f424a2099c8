/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.style;

/**
 * How a border line is drawn.
 */
public enum BorderStyle {
    SOLID
}
