/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.function;

/**
 * The number of pages of the report.
 */
public class PageTotalFunction extends PageFunction {
}
