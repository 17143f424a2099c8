/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

/**
 * The named values a query is run with (for a sub-report, its input parameters).
 */
public interface DataRow {

    /** Returns the value of the named field, or null when there is none. */
    Object get(String name);
}
