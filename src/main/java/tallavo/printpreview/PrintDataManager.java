/*
 * Turns a results data table into a Pentaho MasterReport and then either shows it in a preview
 * window or sends it to a printer. The public constructor builds the whole report once. It adds a
 * page header with the title and logos, a series (or club) group with a nested per-jumper group,
 * and an item band laid out from the data table's control table. It also attaches footer
 * sub-reports for the optional side tables. The preview and print methods only read the finished
 * report. A private DataFactory serves the main table under the query "default" and filters the
 * side tables by the "Sarja" value passed from the master row. Column placement comes entirely
 * from control-table entries (panel name, field, width, x, heading, alignment).
 */
package tallavo.printpreview;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.net.MalformedURLException;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.pentaho.reporting.engine.classic.core.Band;
import org.pentaho.reporting.engine.classic.core.DataFactory;
import org.pentaho.reporting.engine.classic.core.DataRow;
import org.pentaho.reporting.engine.classic.core.Element;
import org.pentaho.reporting.engine.classic.core.ElementAlignment;
import org.pentaho.reporting.engine.classic.core.GroupFooter;
import org.pentaho.reporting.engine.classic.core.ItemBand;
import org.pentaho.reporting.engine.classic.core.MasterReport;
import org.pentaho.reporting.engine.classic.core.PageHeader;
import org.pentaho.reporting.engine.classic.core.RelationalGroup;
import org.pentaho.reporting.engine.classic.core.ReportDataFactoryException;
import org.pentaho.reporting.engine.classic.core.ReportProcessingException;
import org.pentaho.reporting.engine.classic.core.SimplePageDefinition;
import org.pentaho.reporting.engine.classic.core.SubReport;
import org.pentaho.reporting.engine.classic.core.elementfactory.ContentElementFactory;
import org.pentaho.reporting.engine.classic.core.elementfactory.HorizontalLineElementFactory;
import org.pentaho.reporting.engine.classic.core.elementfactory.LabelElementFactory;
import org.pentaho.reporting.engine.classic.core.elementfactory.TextFieldElementFactory;
import org.pentaho.reporting.engine.classic.core.event.ReportProgressListener;
import org.pentaho.reporting.engine.classic.core.modules.gui.base.PreviewFrame;
import org.pentaho.reporting.engine.classic.core.modules.gui.commonswing.SwingUtil;
import org.pentaho.reporting.engine.classic.core.modules.gui.print.PrintUtil;
import org.pentaho.reporting.engine.classic.core.modules.output.pageable.graphics.PrintReportProcessor;
import org.pentaho.reporting.engine.classic.core.style.ElementStyleKeys;
import org.pentaho.reporting.engine.classic.core.style.TextStyleKeys;
import org.pentaho.reporting.engine.classic.core.util.PageFormatFactory;
import org.pentaho.reporting.engine.classic.core.util.PageSize;
import org.pentaho.reporting.libraries.base.config.ModifiableConfiguration;
import org.pentaho.reporting.libraries.base.util.FloatDimension;

import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.image.ImageLoader;

/**
 * Builds the report of a results table (or participant list) and previews or prints it: one group
 * per series (per club for the club list) with the series information and the column headings in
 * its header, the printed rows of each jumper grouped by jumper, and after the series' rows the
 * sub-reports of its athletes with no performance and its disqualified athletes, when those tables
 * are given. The modal flag makes the preview block the main window until it is closed.
 */
public class PrintDataManager
{
    private static final Logger logger = Logger.getLogger(PrintDataManager.class);
    /**
     * Configuration key that printWithDialog reads to name the printer job; when the report
     * configuration does not set it, the report title is used instead.
     */
    private static final String JOB_NAME_KEY = "org.pentaho.reporting.engine.classic.core.modules.output.pageable.graphics.print.JobName";

    /**
     * Protected so a subclass can fill the report built by the protected constructor; the public
     * constructor sets it to null when there is no column layout, and every preview and print
     * method checks for that first.
     */
    protected MasterReport report;
    /**
     * Source of the grouping field, the title kind, the header fonts and the logo paths; the
     * public constructor sets it before any create method reads it.
     */
    TulosDataEsikatseluunDataTable tulosData;
    /**
     * Shared by the item band and the series header's headings, so each heading sits at the same x
     * and width as its column values.
     */
    Object[][] ColumnControlTable;
    /**
     * Read only by showPrintPreview.
     */
    boolean modaalinen;

    /**
     * An empty A4 portrait report with 10 mm borders, for a subclass to fill; the column
     * positions of the data tables fit its width.
     */
    protected PrintDataManager()
    {
        report = new MasterReport();
        PageFormatFactory fact = PageFormatFactory.getInstance();
        Paper paper = fact.createPaper(PageSize.A4);
        // The page width later read through getPageDefinition().getWidth() is the width inside
        // these borders; the title label and the right logo are placed against it.
        fact.setBordersMm(paper, 10, 10, 10, 10);
        report.setPageDefinition(new SimplePageDefinition(fact.createPageFormat(paper, PageFormat.PORTRAIT)));
    }

    /**
     * With no column layout for the data's style the report stays null, and the preview and
     * print methods do nothing.
     */
    public PrintDataManager(JFrame tallavoMainFrame, TulosDataEsikatseluunDataTable data, HylattyUrheilijaDataTable hylatyt,
            EiSuoritustaUrheilijaDataTable eiSuoritusta, boolean modal)
    {
        this();
        tulosData = data;
        modaalinen = modal;
        // Fetched first because both the headings and the item band are built from it; an empty
        // table would give a report with no columns.
        ColumnControlTable = data.getControlTableForColumnFields();
        if (ColumnControlTable == null || ColumnControlTable.length == 0)
        {
            logger.error("No column layout for the print style, the report is not built");
            report = null;
            return;
        }

        // A single factory instance serves the master report and both sub-reports, so all of them
        // read the same table objects.
        TulosPrintDataFactory dataFactory = new TulosPrintDataFactory(data, hylatyt, eiSuoritusta);
        // createTitle reads tulosData, so tulosData must already be set when this runs.
        report.setName(createTitle());
        report.setPageHeader(createPageHeader(report));
        // Groups are added outermost first: series (or club), then the rows of one jumper.
        report.addGroup(createSerieGroup());
        report.addGroup(createJumperGroup());
        report.setItemBand(createItemBand(ColumnControlTable));
        report.setDataFactory(dataFactory);
        // With the query "default", the data factory returns the whole results table as the master
        // data.
        report.setQuery("default");

        // After each series its no-performance athletes, then its disqualified ones, as in the
        // final results list.
        GroupFooter sarjaFooter = report.getGroupByName("SerieGroup").getFooter();
        // Each sub-report is attached only when its table was given, because queryData throws for
        // "eisuoritusta" or "hylatyt" when the matching table is null.
        if (eiSuoritusta != null)
        {
            // The sub-report's columns come from the side table's own control table, not from
            // ColumnControlTable.
            sarjaFooter.addSubReport(createSideSubReport(dataFactory, "eisuoritusta",
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SUORITUSTA"), eiSuoritusta.getControlTableForColumnFields()));
        }
        if (hylatyt != null)
        {
            // Added after the no-performance sub-report, so it prints below it in the same footer.
            sarjaFooter.addSubReport(createSideSubReport(dataFactory, "hylatyt",
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYLÄTTY"), hylatyt.getControlTableForColumnFields()));
        }
    }

    public void showPrintPreview(JFrame tallavoMainFrame)
    {
        if (report == null)
        {
            return;
        }
        final PreviewFrame frame = new PreviewFrame(report);
        // pack sizes the frame to its content before it is positioned and shown.
        frame.pack();
        if (tallavoMainFrame != null)
        {
            // Without a main window the preview keeps its default icons and is never modal.
            frame.setIconImages(tallavoMainFrame.getIconImages());
            if (modaalinen)
            {
                final JFrame owner = tallavoMainFrame;
                // The main window is disabled instead of opening a modal dialog. Only windowClosed
                // re-enables it, so if the frame never reports that event the main window stays
                // disabled.
                owner.setEnabled(false);
                frame.addWindowListener(new WindowAdapter()
                {
                    @Override
                    public void windowClosed(WindowEvent e)
                    {
                        owner.setEnabled(true);
                        // Returns the main window to the front once the preview is gone.
                        owner.toFront();
                    }
                });
            }
        }
        SwingUtil.positionFrameRandomly(frame);
        frame.setVisible(true);
        frame.requestFocus();
    }

    /**
     * Both branches hand the whole report to PrintUtil, with or without the print dialog. Failures
     * are only logged, so the caller cannot tell whether anything was printed.
     */
    public void printSilently(boolean showDialog)
    {
        if (report == null)
        {
            return;
        }
        try
        {
            if (showDialog)
            {
                PrintUtil.print(report);
            }
            else
            {
                PrintUtil.printDirectly(report);
            }
        }
        catch (PrinterException e)
        {
            logger.error("Error: " + e.getMessage());
        }
        catch (ReportProcessingException rpe)
        {
            logger.error(rpe);
        }
    }

    /**
     * Shows the print dialog and prints; returns the job so later reports can be printed with
     * printWithPrintJob on the same printer and settings, or null when the dialog was cancelled or
     * printing failed.
     */
    public PrinterJob printWithDialog(ReportProgressListener progressListener)
    {
        if (report == null)
        {
            return null;
        }
        PrinterJob printerJob = PrinterJob.getPrinterJob();
        // jobName is null only when both the configured name and the report title are null; the
        // job then keeps its default name.
        String jobName = report.getReportConfiguration().getConfigProperty(JOB_NAME_KEY, report.getTitle());
        if (jobName != null)
        {
            printerJob.setJobName(jobName);
        }
        // print returns false both on a cancelled dialog and on a logged exception, so a null
        // result covers both cases.
        return print(printerJob, true, progressListener) ? printerJob : null;
    }

    /**
     * Prints without a dialog on a job the caller already has. A null jobName keeps the job's
     * name. Returns true when the job printed.
     */
    public boolean printWithPrintJob(PrinterJob printerJob, String jobName, ReportProgressListener progressListener)
    {
        if (report == null)
        {
            return false;
        }
        if (jobName != null)
        {
            printerJob.setJobName(jobName);
        }
        return print(printerJob, false, progressListener);
    }

    /**
     * Shared by printWithDialog and printWithPrintJob. The PrintReportProcessor is the Pageable
     * handed to the job, so pages are laid out as the printer asks for them.
     */
    private boolean print(PrinterJob printerJob, boolean showDialog, ReportProgressListener progressListener)
    {
        try
        {
            ModifiableConfiguration reportConfiguration = report.getReportConfiguration();
            PrintReportProcessor reportPane = new PrintReportProcessor(report);
            if (progressListener != null)
            {
                reportPane.addReportProgressListener(progressListener);
            }
            try
            {
                // Paired with fireProcessingFinished in the finally block, so a listener sees the
                // end even when the dialog is cancelled or printing throws.
                reportPane.fireProcessingStarted();
                printerJob.setPageable(reportPane);
                // The copy count comes from the report configuration; a dialog shown afterwards
                // can still change it.
                printerJob.setCopies(PrintUtil.getNumberOfCopies(reportConfiguration));
                if (showDialog && !printerJob.printDialog())
                {
                    // The finally block still runs on this return, closing the processor.
                    return false;
                }
                printerJob.print();
                return true;
            }
            finally
            {
                reportPane.fireProcessingFinished();
                // The processor is closed after every run, so each print call creates a new one.
                reportPane.close();
                if (progressListener != null)
                {
                    // The listener is removed so it is attached only for this run.
                    reportPane.removeReportProgressListener(progressListener);
                }
            }
        }
        catch (PrinterException e)
        {
            logger.error("Error: " + e.getMessage());
        }
        catch (ReportProcessingException rpe)
        {
            logger.error(rpe);
        }
        // Reached only after an exception has been logged.
        return false;
    }

    /**
     * The competition's name, place and date, and what is printed: participants, start list or
     * results.
     */
    private String createTitle()
    {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        String laji;
        // The first true flag decides the kind: participant list, then start list, then Nordic
        // combined results, then plain results.
        if (tulosData.isOsallistujatTulostus())
        {
            laji = bundle.getString("OSANOTTAJAT");
        }
        else if (tulosData.isPienempiOtsikkoSarjalle())
        {
            // trim drops any surrounding blanks from the bundle text.
            laji = bundle.getString("LÄHTÖLISTA ").trim();
        }
        else if (tulosData.IsResultsOfNordicComb())
        {
            laji = bundle.getString("YH TULOKSET");
        }
        else
        {
            laji = bundle.getString("TULOKSET");
        }
        StringBuilder otsikko = new StringBuilder();
        // Joins the active general information items 0 to 2 and skips blank ones. With items A, B
        // and C the result is "A, B C". If item 0 is blank, it is "B C", because the first
        // appended item never gets a separator.
        for (int i = 0; i <= 2; i++)
        {
            String tieto = KilpailuDatat.OtaKilpailunAktiivinenYleistieto(i).trim();
            if (!tieto.isEmpty())
            {
                otsikko.append(otsikko.length() == 0 ? "" : (i == 1 ? ", " : " ")).append(tieto);
            }
        }
        // When all three items are blank, only the kind is printed; otherwise the result is "A, B
        // C - kind".
        return otsikko.length() == 0 ? laji : otsikko + " - " + laji;
    }

    private PageHeader createPageHeader(MasterReport raportti)
    {
        PageHeader header = new PageHeader();
        // A height of 50 leaves room for logos up to 45 high placed at y 2.
        header.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(50f));
        header.getStyle().setStyleProperty(TextStyleKeys.FONT, "Arial");
        header.getStyle().setStyleProperty(TextStyleKeys.FONTSIZE, new Integer(12));
        header.getStyle().setStyleProperty(TextStyleKeys.BOLD, Boolean.TRUE);
        header.setDisplayOnFirstPage(true);
        header.setDisplayOnLastPage(true);

        addLogo(header, tulosData.getLeftLogoPath(), "LEFT_LOGO_IMG", false, raportti);
        addLogo(header, tulosData.getRightLogoPath(), "RIGHT_LOGO_IMG", true, raportti);

        LabelElementFactory factory = new LabelElementFactory();
        factory.setName("Otsikko");
        factory.setAbsolutePosition(new Point2D.Float(100, 15));
        // The label starts at x 100 and is 200 narrower than the page. This leaves 100 on each
        // side, which keeps it clear of logos at most 90 wide.
        factory.setMinimumSize(new FloatDimension(raportti.getPageDefinition().getWidth() - 200, 20));
        factory.setHorizontalAlignment(ElementAlignment.CENTER);
        factory.setVerticalAlignment(ElementAlignment.MIDDLE);
        factory.setText(raportti.getTitle());
        header.addElement(factory.createElement());
        return header;
    }

    /**
     * The image is scaled to at most 90 x 45 and put in the left or right top corner. An empty
     * path or a file that is not an image adds nothing.
     */
    private void addLogo(Band header, String path, String name, boolean right, MasterReport raportti)
    {
        if (path == null || path.isEmpty())
        {
            return;
        }
        // The resized image is used only for its size; the report element loads the file from its
        // URL and scales it to that size.
        Image img = ImageLoader.getLoadResizedImage(path, 90, 45);
        if (img == null)
        {
            return;
        }
        try
        {
            ContentElementFactory elementFact = new ContentElementFactory();
            elementFact.setName(name);
            elementFact.setContent(new File(path).toURI().toURL());
            elementFact.setKeepAspectRatio(Boolean.TRUE);
            elementFact.setScale(true);
            elementFact.setMinimumSize(new FloatDimension(img.getWidth(null), img.getHeight(null)));
            // A right logo 90 wide on a page of width W starts at W - 90, so its right edge meets
            // the printable right edge.
            float x = right ? raportti.getPageDefinition().getWidth() - img.getWidth(null) : 0;
            elementFact.setAbsolutePosition(new Point2D.Float(x, 2));
            elementFact.setHorizontalAlignment(right ? ElementAlignment.RIGHT : ElementAlignment.LEFT);
            header.addElement(elementFact.createElement());
        }
        catch (MalformedURLException e)
        {
            // A path that cannot be turned into a URL is logged at debug level, and that logo is
            // left out.
            logger.debug(e);
        }
    }

    /**
     * Grouped by Sarja, or by Seura for the club list. The header shows the group's name, the
     * hill information of results and the column headings; the footer the jury and the judges of
     * results. Each series starts on a new page.
     */
    private RelationalGroup createSerieGroup()
    {
        // The same field name drives the grouping, the name text field in this header and the
        // outer key of the jumper group.
        String ryhmaKentta = tulosData.getSarjaSeuraSelectedOutPutStyle();
        RelationalGroup group = new RelationalGroup();
        group.setName("SerieGroup");
        group.addField(ryhmaKentta);

        Band header = group.getHeader();
        header.getStyle().setStyleProperty(TextStyleKeys.FONT, "Arial");
        // The start list uses a 10-point heading; every other kind uses 12.
        header.getStyle().setStyleProperty(TextStyleKeys.FONTSIZE, new Integer(tulosData.isPienempiOtsikkoSarjalle() ? 10 : 12));
        header.getStyle().setStyleProperty(TextStyleKeys.BOLD, Boolean.TRUE);
        // 60 points hold the name line at y 4 and the column headings at y 46.
        header.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(60f));
        addTextField(header, ryhmaKentta, 0, 4, 250, ElementAlignment.LEFT);
        if (!tulosData.isOsallistujatTulostus())
        {
            // KisaInfo is right-aligned in the span from x 300 to 530.
            addTextField(header, "KisaInfo", 300, 4, 230, ElementAlignment.RIGHT);
        }
        addHeadings(header, ColumnControlTable, 46);

        GroupFooter footer = new GroupFooter();
        footer.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(10f));
        if (!tulosData.isOsallistujatTulostus())
        {
            addTextField(footer, "JuryNimet", 0, 10, 250, ElementAlignment.LEFT);
            addTextField(footer, "TuomaritNimet", 270, 10, 250, ElementAlignment.LEFT);
        }
        group.setFooter(footer);
        // The break follows the whole footer, including the side sub-reports the constructor adds
        // to this footer afterwards.
        group.getFooter().setPagebreakAfterPrint(true);
        return group;
    }

    /** The rows of one jumper stay together and end with a dotted line. */
    private RelationalGroup createJumperGroup()
    {
        RelationalGroup group = new RelationalGroup();
        group.setName("Jumper group");
        // Keying on the series field as well means a jumper group also ends whenever the series
        // changes, even if Hyppaaja_id repeats across series.
        group.addField(tulosData.getSarjaSeuraSelectedOutPutStyle());
        group.addField("Hyppaaja_id");
        GroupFooter footer = new GroupFooter();
        footer.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(4f));
        // The line is drawn 0.4 wide at y 3, with dashes 1 long and gaps 3 long, which gives the
        // dotted look.
        Element line = HorizontalLineElementFactory.createHorizontalLine(3);
        line.getStyle().setStyleProperty(ElementStyleKeys.STROKE,
                new BasicStroke(0.4f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10.0f, new float[] {1.0f, 3.0f}, 0.0f));
        line.getStyle().setStyleProperty(ElementStyleKeys.PAINT, Color.black);
        footer.addElement(line);
        group.setFooter(footer);
        return group;
    }

    /**
     * A sub-report run with the series of the group's rows, listing the series' rows of one side
     * table under its title.
     */
    private SubReport createSideSubReport(DataFactory dataFactory, String query, String title, Object[][] controlTable)
    {
        SubReport subReport = new SubReport();
        subReport.setDataFactory(dataFactory);
        subReport.setQuery(query);
        // Passes the master row's Sarja value to the sub-report under the same name; queryData
        // reads it from there to pick the series' rows.
        subReport.addInputParameter("Sarja", "Sarja");
        subReport.getReportHeader().getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(14f));
        LabelElementFactory factory = new LabelElementFactory();
        factory.setAbsolutePosition(new Point2D.Float(0, 2));
        factory.setMinimumSize(new FloatDimension(200, 12));
        factory.setBold(Boolean.TRUE);
        factory.setText(title);
        subReport.getReportHeader().addElement(factory.createElement());
        // Rows of the side table use the same item band settings as the main rows, laid out by
        // that table's control table.
        subReport.setItemBand(createItemBand(controlTable));
        return subReport;
    }

    private ItemBand createItemBand(Object[][] controlTable)
    {
        ItemBand items = new ItemBand();
        // Each printed row is at least 10 high with a 9-point font; dynamic-height fields can make
        // it taller.
        items.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(10f));
        items.getStyle().setStyleProperty(TextStyleKeys.FONT, "Arial");
        items.getStyle().setStyleProperty(TextStyleKeys.FONTSIZE, new Integer(9));
        addFields(items, controlTable);
        return items;
    }

    /**
     * One text field per control table entry: [1] field, [2] width, [3] x and [5] alignment.
     */
    protected static void addFields(Band band, Object[][] controlTable)
    {
        for (Object[] sarake : controlTable)
        {
            // Every field sits at y 1, and entries [0] and [4] are not used here. Values are
            // parsed through toString, so Integer entries work. For example, {"Sar3", "Nimi", 115,
            // 55, ..., "LEFT"} gives the field Nimi at x 55, 115 wide and left-aligned.
            addTextField(band, sarake[1].toString(), Integer.parseInt(sarake[3].toString()), 1,
                    Integer.parseInt(sarake[2].toString()), alignment(sarake[5]));
        }
    }

    /** The heading [4] of each control table entry above its column. */
    private void addHeadings(Band band, Object[][] controlTable, float y)
    {
        LabelElementFactory factory = new LabelElementFactory();
        for (int j = 0; j < controlTable.length; j++)
        {
            // Headings are named by their index, Otsake0, Otsake1 and so on, since the field keys
            // are used by the value fields.
            factory.setName("Otsake" + j);
            // y is 46 in the series header, which puts the headings under the group name line.
            factory.setAbsolutePosition(new Point2D.Float(Integer.parseInt(controlTable[j][3].toString()), y));
            factory.setMinimumSize(new FloatDimension(Integer.parseInt(controlTable[j][2].toString()), 10));
            factory.setHorizontalAlignment(alignment(controlTable[j][5]));
            factory.setFontSize(9);
            factory.setText(controlTable[j][4].toString());
            band.addElement(factory.createElement());
        }
    }

    private static void addTextField(Band band, String field, float x, float y, float width, ElementAlignment align)
    {
        TextFieldElementFactory factory = new TextFieldElementFactory();
        factory.setName(field);
        factory.setFieldname(field);
        factory.setAbsolutePosition(new Point2D.Float(x, y));
        factory.setMinimumSize(new FloatDimension(width, 10));
        factory.setHorizontalAlignment(align);
        factory.setVerticalAlignment(ElementAlignment.MIDDLE);
        // Null values print as nothing instead of a null marker.
        factory.setNullString("");
        // Multi-line values, such as the jury names, grow the row.
        factory.setDynamicHeight(Boolean.TRUE);
        band.addElement(factory.createElement());
    }

    private static ElementAlignment alignment(Object value)
    {
        // Any other value, including null, centers the field.
        if ("RIGHT".equals(value))
        {
            return ElementAlignment.RIGHT;
        }
        if ("LEFT".equals(value))
        {
            return ElementAlignment.LEFT;
        }
        return ElementAlignment.CENTER;
    }

    /**
     * "default" gives the whole results table; "hylatyt" and "eisuoritusta" give the rows of the
     * series in the "Sarja" parameter from the disqualified and no-performance tables.
     */
    private static class TulosPrintDataFactory implements DataFactory
    {
        /**
         * Either side table may be null; queryData then rejects its query.
         */
        private final TulosDataEsikatseluunDataTable tulokset;
        private final HylattyUrheilijaDataTable hylatyt;
        private final EiSuoritustaUrheilijaDataTable eiSuoritusta;

        TulosPrintDataFactory(TulosDataEsikatseluunDataTable tulokset, HylattyUrheilijaDataTable hylatyt,
                EiSuoritustaUrheilijaDataTable eiSuoritusta)
        {
            this.tulokset = tulokset;
            this.hylatyt = hylatyt;
            this.eiSuoritusta = eiSuoritusta;
        }

        /**
         * The Sarja parameter is cast to String. For the disqualified table, a null series gives a
         * table with the columns and no rows rather than an error.
         */
        public TableModel queryData(String query, DataRow parameters) throws ReportDataFactoryException
        {
            if ("default".equals(query))
            {
                return tulokset;
            }
            if ("hylatyt".equals(query) && hylatyt != null)
            {
                return hylatyt.getHylatytDataTable((String) parameters.get("Sarja"));
            }
            if ("eisuoritusta".equals(query) && eiSuoritusta != null)
            {
                return eiSuoritusta.getEiSuoritustaDataTable((String) parameters.get("Sarja"));
            }
            // Thrown for an unknown query name or for a side query whose table was not given.
            throw new ReportDataFactoryException("Tallavo: Invalid query or invalid parameter value");
        }

        /**
         * Nothing to open or release, because all the tables are already in memory.
         */
        public void open() throws ReportDataFactoryException
        {
        }

        public void close()
        {
        }
    }
}
