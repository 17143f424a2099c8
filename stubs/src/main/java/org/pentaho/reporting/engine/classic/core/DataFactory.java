/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

import javax.swing.table.TableModel;

import org.pentaho.reporting.libraries.base.config.Configuration;
import org.pentaho.reporting.libraries.resourceloader.ResourceKey;
import org.pentaho.reporting.libraries.resourceloader.ResourceManager;

/**
 * Supplies the rows of a report: each named query gives a table.
 */
public interface DataFactory {

    /** Returns the rows of the named query run with the given parameters. */
    TableModel queryData(String query, DataRow parameters) throws ReportDataFactoryException;

    DataFactory derive();

    void cancelRunningQuery();

    void initialize(Configuration configuration, ResourceManager resourceManager, ResourceKey contextKey,
            ResourceBundleFactory resourceBundleFactory);

    void open() throws ReportDataFactoryException;

    void close();

    boolean isQueryExecutable(String query, DataRow parameters);

    String[] getQueryNames();
}
