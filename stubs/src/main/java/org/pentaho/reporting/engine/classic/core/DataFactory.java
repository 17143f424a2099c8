/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

import javax.swing.table.TableModel;

/**
 * Supplies the rows of a report: each named query gives a table.
 */
public interface DataFactory {

    /** Returns the rows of the named query run with the given parameters. */
    TableModel queryData(String query, DataRow parameters) throws ReportDataFactoryException;

    void open() throws ReportDataFactoryException;

    void close();
}
