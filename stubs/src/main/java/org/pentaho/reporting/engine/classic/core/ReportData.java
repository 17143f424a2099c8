/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Runs the queries of a report for the preview and the print: returns the row tables in the order
 * the report shows them. The master rows are split where a group that has sub-reports in its
 * header starts, and the rows of those sub-reports (queried with that row's values) come before
 * the group's rows; the rows of sub-reports in a group's footer come after the group's last row
 * (queried with that row's values), inner groups first.
 */
public final class ReportData {

    public static List<TableModel> query(MasterReport report) throws ReportProcessingException {
        List<TableModel> tables = new ArrayList<>();
        // Every parameter of the master query reads null in this stub, unlike Pentaho, which
        // passes the report's parameter values.
        TableModel master = run(report.getDataFactory(), report.getQuery(), name -> null);
        if (master == null) {
            return tables;
        }
        List<RelationalGroup> groups = report.getGroups();
        List<List<Object>> keys = new ArrayList<>(Collections.nCopies(groups.size(), (List<Object>) null));
        DefaultTableModel block = null;
        for (int row = 0; row < master.getRowCount(); row++) {
            boolean started = row == 0;
            for (int g = 0; g < groups.size(); g++) {
                List<Object> key = new ArrayList<>();
                for (String field : groups.get(g).getFields()) {
                    key.add(value(master, row, field));
                }
                // A group starts when its fields change or an outer group starts.
                started = started || !key.equals(keys.get(g));
                keys.set(g, key);
                SubReport[] subReports = groups.get(g).getHeader().getSubReports();
                if (started && subReports.length > 0) {
                    if (block != null) {
                        tables.add(block);
                        block = null;
                    }
                    for (SubReport subReport : subReports) {
                        TableModel rows = runSubReport(report, subReport, master, row);
                        if (rows != null) {
                            tables.add(rows);
                        }
                    }
                }
            }
            if (block == null) {
                block = new DefaultTableModel(columnNames(master), 0);
            }
            Object[] values = new Object[master.getColumnCount()];
            for (int column = 0; column < values.length; column++) {
                values[column] = master.getValueAt(row, column);
            }
            block.addRow(values);
            for (int g = groups.size() - 1; g >= 0; g--) {
                SubReport[] footerReports = groups.get(g).getFooter().getSubReports();
                if (footerReports.length > 0 && groupEnds(master, groups, g, row)) {
                    if (block != null) {
                        tables.add(block);
                        block = null;
                    }
                    for (SubReport subReport : footerReports) {
                        TableModel rows = runSubReport(report, subReport, master, row);
                        if (rows != null) {
                            tables.add(rows);
                        }
                    }
                }
            }
        }
        if (block != null) {
            tables.add(block);
        }
        return tables;
    }

    /** A group ends at the last row and where its fields or those of an outer group change. */
    private static boolean groupEnds(TableModel master, List<RelationalGroup> groups, int g, int row) {
        if (row + 1 >= master.getRowCount()) {
            return true;
        }
        for (int outer = 0; outer <= g; outer++) {
            for (String field : groups.get(outer).getFields()) {
                if (!Objects.equals(value(master, row, field), value(master, row + 1, field))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static TableModel runSubReport(MasterReport report, SubReport subReport, TableModel master, int row)
            throws ReportProcessingException {
        DataFactory factory = subReport.getDataFactory() != null ? subReport.getDataFactory() : report.getDataFactory();
        return run(factory, subReport.getQuery(), name -> {
            String outerName = subReport.getInputParameters().get(name);
            return outerName == null ? null : value(master, row, outerName);
        });
    }

    private static TableModel run(DataFactory factory, String query, DataRow parameters)
            throws ReportProcessingException {
        if (factory == null) {
            throw new ReportProcessingException("No data factory for query " + query);
        }
        // Opened and closed around each query, so also for every sub-report run; the Pentaho
        // engine opens the factory once for a report run.
        factory.open();
        try {
            return factory.queryData(query, parameters);
        } finally {
            factory.close();
        }
    }

    private static Object value(TableModel table, int row, String columnName) {
        for (int column = 0; column < table.getColumnCount(); column++) {
            if (columnName.equals(table.getColumnName(column))) {
                return table.getValueAt(row, column);
            }
        }
        return null;
    }

    private static Object[] columnNames(TableModel table) {
        Object[] names = new Object[table.getColumnCount()];
        for (int column = 0; column < names.length; column++) {
            names[column] = table.getColumnName(column);
        }
        return names;
    }
}
