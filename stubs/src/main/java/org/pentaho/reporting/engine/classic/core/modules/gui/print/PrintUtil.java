/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.modules.gui.print;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import org.pentaho.reporting.engine.classic.core.MasterReport;
import org.pentaho.reporting.engine.classic.core.ReportProcessingException;
import org.pentaho.reporting.engine.classic.core.modules.output.pageable.graphics.PrintReportProcessor;
import org.pentaho.reporting.libraries.base.config.Configuration;
import org.pentaho.reporting.libraries.base.config.ModifiableConfiguration;

/**
 * Prints a report on the default printer, with or without the print dialog. The job name and the
 * number of copies come from the report configuration.
 */
public final class PrintUtil {
    private static final String PRINT_PREFIX = "org.pentaho.reporting.engine.classic.core.modules.output.pageable.graphics.print.";
    private static final String JOB_NAME = PRINT_PREFIX + "JobName";
    private static final String NUMBER_OF_COPIES = PRINT_PREFIX + "NumberOfCopies";

    /** Shows the print dialog and prints if the user accepts it. */
    public static void print(MasterReport report) throws PrinterException, ReportProcessingException {
        print(report, true);
    }

    public static void printDirectly(MasterReport report) throws PrinterException, ReportProcessingException {
        print(report, false);
    }

    private static void print(MasterReport report, boolean showDialog)
            throws PrinterException, ReportProcessingException {
        ModifiableConfiguration configuration = report.getReportConfiguration();
        PrinterJob printerJob = PrinterJob.getPrinterJob();
        String jobName = configuration.getConfigProperty(JOB_NAME, report.getTitle());
        if (jobName != null) {
            printerJob.setJobName(jobName);
        }
        PrintReportProcessor processor = new PrintReportProcessor(report);
        try {
            printerJob.setPageable(processor);
            printerJob.setCopies(getNumberOfCopies(configuration));
            if (!showDialog || printerJob.printDialog()) {
                printerJob.print();
            }
        } finally {
            processor.close();
        }
    }

    /** The configured number of copies; 1 when it is not set or not a positive number. */
    public static int getNumberOfCopies(Configuration configuration) {
        try {
            return Math.max(1, Integer.parseInt(configuration.getConfigProperty(NUMBER_OF_COPIES, "1").trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
