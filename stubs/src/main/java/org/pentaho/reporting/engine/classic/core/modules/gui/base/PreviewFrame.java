/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.modules.gui.base;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.pentaho.reporting.engine.classic.core.MasterReport;
import org.pentaho.reporting.engine.classic.core.ReportData;
import org.pentaho.reporting.engine.classic.core.ReportProcessingException;

/**
 * Shows the report's title and its rows: one table for each run of master rows and for each
 * sub-report, in the order the report prints them.
 */
public class PreviewFrame extends JFrame {
    private static final Logger logger = Logger.getLogger(PreviewFrame.class);

    /**
     * This stub only lists the title and the raw query rows as tables, unlike Pentaho, whose
     * preview frame shows the laid-out report pages.
     */
    public PreviewFrame(MasterReport report) {
        setTitle(report.getTitle());
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        JLabel title = new JLabel(report.getTitle());
        title.setFont(title.getFont().deriveFont(Font.BOLD, 16f));
        title.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));

        JPanel tables = new JPanel();
        tables.setLayout(new BoxLayout(tables, BoxLayout.Y_AXIS));
        try {
            for (TableModel rows : ReportData.query(report)) {
                JTable table = new JTable(rows);
                // The preview only shows the data; it must not edit it.
                table.setEnabled(false);
                table.getTableHeader().setAlignmentX(Component.LEFT_ALIGNMENT);
                table.setAlignmentX(Component.LEFT_ALIGNMENT);
                tables.add(table.getTableHeader());
                tables.add(table);
                tables.add(Box.createVerticalStrut(10));
            }
        } catch (ReportProcessingException e) {
            logger.error("Report data could not be read: " + e.getMessage());
            tables.add(new JLabel(e.getMessage()));
        }

        JScrollPane scrollPane = new JScrollPane(tables);
        scrollPane.setPreferredSize(new Dimension(900, 600));
        getContentPane().add(title, BorderLayout.NORTH);
        getContentPane().add(scrollPane, BorderLayout.CENTER);
    }
}
