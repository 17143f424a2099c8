/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

/**
 * A report could not be processed.
 */
public class ReportProcessingException extends Exception {

    public ReportProcessingException(String message) {
        super(message);
    }
}
