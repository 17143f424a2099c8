/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.modules.output.pageable.graphics;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableModel;

import org.pentaho.reporting.engine.classic.core.MasterReport;
import org.pentaho.reporting.engine.classic.core.ReportData;
import org.pentaho.reporting.engine.classic.core.ReportProcessingException;
import org.pentaho.reporting.engine.classic.core.event.ReportProgressEvent;
import org.pentaho.reporting.engine.classic.core.event.ReportProgressListener;

/**
 * Prints a report as lines of text on pages of the report's page format: the title, then each
 * table of rows (see ReportData) as a line of column names followed by a line per row, with a
 * blank line between tables. The columns of a table are as wide as their widest text, narrowed
 * together when the table is wider than the page; text that does not fit its column is cut.
 */
public class PrintReportProcessor implements Pageable, Printable {
    private static final float LINE_HEIGHT = 12f;
    private static final float COLUMN_GAP = 10f;
    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
    private static final Font BOLD_FONT = FONT.deriveFont(Font.BOLD);

    private final PageFormat pageFormat;
    private final int linesPerPage;
    private final List<Line> lines = new ArrayList<>();
    private final List<ReportProgressListener> listeners = new ArrayList<>();

    /** One printed line: its cells, where each starts and how wide it may be. */
    private static class Line {
        final String[] cells;
        final float[] x;
        final float[] width;
        final boolean bold;

        Line(String[] cells, float[] x, float[] width, boolean bold) {
            this.cells = cells;
            this.x = x;
            this.width = width;
            this.bold = bold;
        }
    }

    /** Runs the report's queries and lays their rows out on pages. */
    public PrintReportProcessor(MasterReport report) throws ReportProcessingException {
        // Unlike Pentaho's processor, which lays out and paginates the report's bands and elements
        // with their styles, this stub prints only the rows of the report's queries as plain text
        // in one fixed 9-point font. Report layout and element styles set elsewhere therefore have
        // no effect on the printout.
        pageFormat = report.getPageDefinition().getPageFormat();
        linesPerPage = Math.max(1, (int) (pageFormat.getImageableHeight() / LINE_HEIGHT));
        float pageWidth = (float) pageFormat.getImageableWidth();
        if (report.getTitle() != null) {
            lines.add(new Line(new String[]{report.getTitle()}, new float[]{0}, new float[]{pageWidth}, true));
            lines.add(new Line(new String[0], new float[0], new float[0], false));
        }
        List<TableModel> tables = ReportData.query(report);
        for (int i = 0; i < tables.size(); i++) {
            if (i > 0) {
                lines.add(new Line(new String[0], new float[0], new float[0], false));
            }
            addTable(tables.get(i), pageWidth);
        }
    }

    private void addTable(TableModel table, float pageWidth) {
        FontRenderContext context = new FontRenderContext(null, true, true);
        int columns = table.getColumnCount();
        String[][] text = new String[table.getRowCount() + 1][columns];
        float[] width = new float[columns];
        for (int row = 0; row < text.length; row++) {
            for (int column = 0; column < columns; column++) {
                Object value = row == 0 ? table.getColumnName(column) : table.getValueAt(row - 1, column);
                text[row][column] = value == null ? "" : value.toString();
                Font font = row == 0 ? BOLD_FONT : FONT;
                width[column] = Math.max(width[column],
                        (float) font.getStringBounds(text[row][column], context).getWidth() + COLUMN_GAP);
            }
        }
        float total = 0;
        for (float w : width) {
            total += w;
        }
        float scale = total > pageWidth ? pageWidth / total : 1f;
        float[] x = new float[columns];
        float position = 0;
        for (int column = 0; column < columns; column++) {
            width[column] *= scale;
            x[column] = position;
            position += width[column];
        }
        for (int row = 0; row < text.length; row++) {
            lines.add(new Line(text[row], x, width, row == 0));
        }
    }

    public int getNumberOfPages() {
        return (lines.size() + linesPerPage - 1) / linesPerPage;
    }

    public PageFormat getPageFormat(int pageIndex) {
        checkPage(pageIndex);
        return pageFormat;
    }

    public Printable getPrintable(int pageIndex) {
        checkPage(pageIndex);
        return this;
    }

    private void checkPage(int pageIndex) {
        if (pageIndex < 0 || pageIndex >= getNumberOfPages()) {
            throw new IndexOutOfBoundsException("No page " + pageIndex);
        }
    }

    public int print(Graphics graphics, PageFormat format, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= getNumberOfPages()) {
            return NO_SUCH_PAGE;
        }
        Graphics2D g = (Graphics2D) graphics.create();
        g.translate(format.getImageableX(), format.getImageableY());
        g.setColor(Color.BLACK);
        int first = pageIndex * linesPerPage;
        int end = Math.min(first + linesPerPage, lines.size());
        for (int i = first; i < end; i++) {
            Line line = lines.get(i);
            float top = (i - first) * LINE_HEIGHT;
            g.setFont(line.bold ? BOLD_FONT : FONT);
            for (int column = 0; column < line.cells.length; column++) {
                g.setClip(new Rectangle2D.Float(line.x[column], top, line.width[column], LINE_HEIGHT));
                g.drawString(line.cells[column], line.x[column] + 1, top + LINE_HEIGHT - 3);
            }
        }
        g.dispose();
        return PAGE_EXISTS;
    }

    public void addReportProgressListener(ReportProgressListener listener) {
        listeners.add(listener);
    }

    public void removeReportProgressListener(ReportProgressListener listener) {
        listeners.remove(listener);
    }

    /**
     * Pentaho's processor sends progress events to its listeners while it processes the report.
     * Nothing in this class calls these methods, so listeners hear nothing unless a caller fires
     * the events.
     */
    public void fireProcessingStarted() {
        ReportProgressEvent event = new ReportProgressEvent(this);
        for (ReportProgressListener listener : new ArrayList<>(listeners)) {
            listener.reportProcessingStarted(event);
        }
    }

    public void fireProcessingFinished() {
        ReportProgressEvent event = new ReportProgressEvent(this);
        for (ReportProgressListener listener : new ArrayList<>(listeners)) {
            listener.reportProcessingFinished(event);
        }
    }

    /** Drops the laid-out lines; the processor has no pages afterwards. */
    public void close() {
        lines.clear();
    }
}
