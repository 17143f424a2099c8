/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

/**
 * A data factory could not answer a query.
 */
public class ReportDataFactoryException extends ReportProcessingException {

    public ReportDataFactoryException(String message) {
        super(message);
    }
}
