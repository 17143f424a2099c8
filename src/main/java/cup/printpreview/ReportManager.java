/*
 * Builds a Pentaho report of cup results from table models passed in by the caller, then previews
 * or prints it. The constructor takes row layouts from both models and calls createReport to set
 * up an A4 landscape report: page header, page footer, a serie group, a jumper group and an item
 * band. Every column element is placed from rows of the two control tables. If the master report
 * has a group named SerieGroup, a competitions sub report is put in that group's header and
 * receives the current serie through an input parameter. The preview and print methods then run
 * the finished report, which stays null when the master control table is empty.
 */
package cup.printpreview;

import cup.Cup;
import cup.CupData;
import cup.SportType;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.geom.Point2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tallavo.util.image.ImageLoader;

import org.apache.log4j.Logger;
import org.pentaho.reporting.engine.classic.core.Band;
import org.pentaho.reporting.engine.classic.core.Element;
import org.pentaho.reporting.engine.classic.core.ElementAlignment;
import org.pentaho.reporting.engine.classic.core.GroupFooter;
import org.pentaho.reporting.engine.classic.core.GroupHeader;
import org.pentaho.reporting.engine.classic.core.ItemBand;
import org.pentaho.reporting.engine.classic.core.MasterReport;
import org.pentaho.reporting.engine.classic.core.PageFooter;
import org.pentaho.reporting.engine.classic.core.PageHeader;
import org.pentaho.reporting.engine.classic.core.RelationalGroup;
import org.pentaho.reporting.engine.classic.core.ReportFooter;
import org.pentaho.reporting.engine.classic.core.ReportHeader;
import org.pentaho.reporting.engine.classic.core.ReportProcessingException;
import org.pentaho.reporting.engine.classic.core.SimplePageDefinition;
import org.pentaho.reporting.engine.classic.core.SubReport;
import org.pentaho.reporting.engine.classic.core.elementfactory.ContentElementFactory;
import org.pentaho.reporting.engine.classic.core.elementfactory.DateFieldElementFactory;
import org.pentaho.reporting.engine.classic.core.elementfactory.HorizontalLineElementFactory;
import org.pentaho.reporting.engine.classic.core.elementfactory.LabelElementFactory;
import org.pentaho.reporting.engine.classic.core.elementfactory.RectangleElementFactory;
import org.pentaho.reporting.engine.classic.core.elementfactory.TextFieldElementFactory;
import org.pentaho.reporting.engine.classic.core.event.ReportProgressListener;
import org.pentaho.reporting.engine.classic.core.function.ExpressionCollection;
import org.pentaho.reporting.engine.classic.core.function.PageFunction;
import org.pentaho.reporting.engine.classic.core.function.PageTotalFunction;
import org.pentaho.reporting.engine.classic.core.function.RowBandingFunction;
import org.pentaho.reporting.engine.classic.core.function.TextFormatExpression;
import org.pentaho.reporting.engine.classic.core.modules.gui.base.PreviewFrame;
import org.pentaho.reporting.engine.classic.core.modules.gui.commonswing.SwingUtil;
import org.pentaho.reporting.engine.classic.core.modules.gui.print.PrintUtil;
import org.pentaho.reporting.engine.classic.core.modules.output.pageable.graphics.PrintReportProcessor;
import org.pentaho.reporting.engine.classic.core.style.BorderStyle;
import org.pentaho.reporting.engine.classic.core.style.ElementStyleKeys;
import org.pentaho.reporting.engine.classic.core.style.FontSmooth;
import org.pentaho.reporting.engine.classic.core.style.TextStyleKeys;
import org.pentaho.reporting.engine.classic.core.util.PageFormatFactory;
import org.pentaho.reporting.engine.classic.core.util.PageSize;
import org.pentaho.reporting.libraries.base.config.ModifiableConfiguration;
import org.pentaho.reporting.libraries.base.util.FloatDimension;

/**
 * This Class creates reports in four phases.
 * 1. Create report shell according to the installed settings
 * 2. Fill report shell with table cup data. TableModel contains cup data
 * 3. Preview report to user if user wants or
 * 4. Print table data directly to printer
 */
public class ReportManager {
    private static Logger logger = Logger.getLogger(ReportManager.class);
    /**
     * The report built by the constructor; null when the master control table has no rows, and the
     * preview and silent-print methods then return at once.
     */
    MasterReport report;
    /**
     * One row per master column. Index 0 is the element name, 1 the data field, 2 the width, 3 the
     * x position, 4 the caption, 5 the alignment tag, 6 the bold tag and 7 the font size tag;
     * numbers are read by parsing toString().
     */
    Object[][] ColumnControlTable;
    /**
     * Same row layout as the master table for indexes 0 to 5, used for the competition rows of the
     * sub report; its row 0 column 3 also gives the x where the serie caption starts.
     */
    Object[][] SubReportCompetitionColumnControlTable;
    Cup tallavoCup;
    SportType sportType;
    /**
     * Logo file paths; a null or empty path leaves that logo out of the page header.
     */
    String leftLogoImagePath;
    String rightLogoImagePath;

    /**
     * Stores the cup, sport type and logo paths before calling createReport, because the header
     * and footer builders read those fields while the report is assembled.
     */
    public ReportManager(CupTableModel cupData, CompetitionIntroDataTable cupCompetitions, 
            Cup tallavoCupIn, SportType sportTypeSelected, String leftImagePath, String rightImagePath) {

        // Made up front but only attached when the master report has a SerieGroup.
        SubReport competitionSubReport = new SubReport();

        // One data factory serves both the master query "default" and the sub report query
        // "competitionintro".
        PrintTableDataFactory dataFactory = new PrintTableDataFactory(cupData, cupCompetitions);
        leftLogoImagePath = leftImagePath;
        rightLogoImagePath = rightImagePath;
        sportType = sportTypeSelected;
        report = null;
        tallavoCup = tallavoCupIn;

        
        //create field name control table based on table contents
        ColumnControlTable = cupData.createControlTableForColumnFields();
        // Both control tables must be ready before createReport and the sub report band builders
        // run, since every column element is placed from their rows.
        SubReportCompetitionColumnControlTable = cupCompetitions.createControlTableForColumnFields();
        // With no master columns there is nothing to lay out, so the user gets a localized error
        // dialog and report stays null.
        if (ColumnControlTable.length == 0) {
            JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("Bundle").getString("OHJELMASSA TAPAHTUI SISÄINEN VIRHE. ESIKATSELUMUODON OHJAUSTAULUKKOA EI OLTU MÄÄRITELTY"), ResourceBundle.getBundle("Bundle").getString("SISÄINEN VIRHE"), JOptionPane.ERROR_MESSAGE);
            logger.error("Ohjelmassa tapahtui sisäinen virhe. Esikatselumuodon ohjaustaulukkoa ei oltu määritelty");
        } else {
            try {
                report = createReport();
            } catch (Exception e) {
                logger.error("Failed to initialize function "+e);
            }
            report.setDataFactory(dataFactory);
            report.setQuery("default");

            //HERE SERIES SUBREPORT
            RelationalGroup group = report.getGroupByName("SerieGroup");
            // createSerieGroup names its group SerieGroup, so this lookup finds the group that
            // createReport added.
            if (group != null) {
                //using sub reports
                competitionSubReport.setDataFactory(dataFactory);
                competitionSubReport.setQuery("competitionintro");
                // Maps the master field _Serie to the sub report parameter Serie, which the sub
                // report header's text field shows for each serie.
                competitionSubReport.addInputParameter("_Serie", "Serie");
                competitionSubReport.addGroup(createCompetitionsGroup());
                competitionSubReport.setItemBand(createSubItemBandCompetition());
                setupCompetitionSubReportHeader(competitionSubReport.getReportHeader());
                // The sub report footer prints the master column captions, so they appear right
                // after the competition list, above the result rows of that serie.
                setupHeaderTextForSerieSporters(competitionSubReport.getReportFooter());
                group.getHeader().addSubReport(competitionSubReport);
            }
        }
    }

    /**
     * Opens a Pentaho preview window with the main frame's icon; errors while building the window
     * are only logged.
     */
    public void showPrintPreview(JFrame tallavoMainFrame) {
        if (report == null) {
            return;
        }
        try {
            PreviewFrame frame = new PreviewFrame(report);
            frame.pack();
            frame.setIconImage(Toolkit.getDefaultToolkit().getImage(tallavoMainFrame.getClass().getResource("/cup/resources/Letter-C-icon16.png")));
            SwingUtil.positionFrameRandomly(frame);
            frame.setVisible(true);
            frame.requestFocus();
        } catch (Exception ex) {
            logger.error("Failed to preview ");
        }
    }

    /**
     * Prints through Pentaho's PrintUtil: with showDialog true it calls print, otherwise
     * printDirectly; printer and report processing failures are logged and not rethrown.
     */
    public void printSilently(boolean showDialog) {
        if (report == null) {
            return;
        }
        try {
            if (showDialog == true)
                PrintUtil.print(report);
            else
                PrintUtil.printDirectly(report);
        } catch (PrinterException e) {
            logger.error("Error: " + e.getMessage());
        } catch (ReportProcessingException rpe) {
            logger.error(rpe);
        }
    }

    /**
     * Prints with the standard Java print dialog and returns the job used, or null if the user
     * cancels the dialog or printing fails.
     */
    public PrinterJob printWithDialog(ReportProgressListener progressListener) {
        try {
            final ModifiableConfiguration reportConfiguration = report.getReportConfiguration();
            // The job name comes from the report configuration's JobName property, falling back to
            // the report title.
            final String jobName = reportConfiguration.getConfigProperty("org.pentaho.reporting.engine.classic.core.modules.output.pageable.graphics.print.JobName", report.getTitle());

            final PrinterJob printerJob = PrinterJob.getPrinterJob();
            if (jobName != null) {
                printerJob.setJobName(jobName);
            }

            // The print processor is the Pageable handed to the job; it renders the report pages
            // as the job requests them.
            final PrintReportProcessor reportPane = new PrintReportProcessor(report);
            if (progressListener != null) {
                reportPane.addReportProgressListener(progressListener);
            }
            try {
                reportPane.fireProcessingStarted();
                printerJob.setPageable(reportPane);
                printerJob.setCopies(PrintUtil.getNumberOfCopies(reportConfiguration));
                // On cancel the method returns null, but the finally block still fires the
                // finished event, closes the processor and detaches the listener.
                if (printerJob.printDialog() == false)
                    return null;
                printerJob.print();
                return printerJob;
            } finally {
                // Runs on every exit path, including a print exception, so progress listeners
                // always see processing end and the processor is closed.
                reportPane.fireProcessingFinished();
                reportPane.close();
                if (progressListener != null) {
                    reportPane.removeReportProgressListener(progressListener);
                }
            }
        } catch (PrinterException e) {
            logger.error("Error: " + e.getMessage());
        } catch (ReportProcessingException rpe) {
            logger.error(rpe);
        }
        return null;
    }

    /**
     * Prints through a caller-supplied job, for example one returned by printWithDialog, without
     * showing a dialog; returns true after print() completes and false when an exception was
     * logged. It reads report without a null check, so call it only when the constructor built a
     * report.
     */
    public boolean printWithPrintJob(PrinterJob printerJob, String jobName, ReportProgressListener progressListener) {
        try {
            // The copy count below comes from this configuration through PrintUtil, just as in
            // printWithDialog.
            final ModifiableConfiguration reportConfiguration = report.getReportConfiguration();
            if (jobName != null)
                printerJob.setJobName(jobName);
            final PrintReportProcessor reportPane = new PrintReportProcessor(report);
            if (progressListener != null) {
                reportPane.addReportProgressListener(progressListener);
            }
            try {
                reportPane.fireProcessingStarted();
                printerJob.setPageable(reportPane);
                printerJob.setCopies(PrintUtil.getNumberOfCopies(reportConfiguration));
                printerJob.print();
                return true;
            } finally {
                reportPane.fireProcessingFinished();
                reportPane.close();
                if (progressListener != null) {
                    reportPane.removeReportProgressListener(progressListener);
                }
            }
        } catch (PrinterException e) {
            logger.error("Error: " + e.getMessage());
        } catch (ReportProcessingException rpe) {
            logger.error(rpe);
        }
        return false;
    }


    /**
     * Builds a 50 point page header with black top and bottom borders, optional logos at the left
     * and right edges and three centered text lines. It takes the report so it can read the page
     * width that createReport has already set.
     */
    private PageHeader createPageHeader(final MasterReport ireport) {
        final PageHeader header = new PageHeader();
        header.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(50f));
        //FONT styles
        header.getStyle().setStyleProperty(TextStyleKeys.FONT, "Arial");
        header.getStyle().setStyleProperty(TextStyleKeys.FONTSIZE, new Integer(12));
        header.getStyle().setStyleProperty(TextStyleKeys.BOLD, Boolean.TRUE);
        //Border colors and style
        header.getStyle().setStyleProperty(ElementStyleKeys.BORDER_TOP_COLOR, Color.BLACK);
        header.getStyle().setStyleProperty(ElementStyleKeys.BORDER_BOTTOM_COLOR, Color.BLACK);
        header.getStyle().setStyleProperty(ElementStyleKeys.BORDER_TOP_WIDTH, new Float(1f));
        header.getStyle().setStyleProperty(ElementStyleKeys.BORDER_BOTTOM_WIDTH, new Float(1f));
        header.getStyle().setStyleProperty(ElementStyleKeys.BORDER_TOP_STYLE, BorderStyle.SOLID);
        header.getStyle().setStyleProperty(ElementStyleKeys.BORDER_BOTTOM_STYLE, BorderStyle.SOLID);


        // The header is shown on the first and last pages as well as the pages between them.
        header.setDisplayOnFirstPage(true);
        header.setDisplayOnLastPage(true);
        ContentElementFactory elementFact = new ContentElementFactory();
        Image img=null;

        // The image is loaded at a size bounded by 90 by 80 only to learn its dimensions; the
        // element itself gets the file as a URL, so the engine loads and scales it while keeping
        // the aspect ratio.
        if (leftLogoImagePath != null && !leftLogoImagePath.isEmpty()) {
            img = ImageLoader.getLoadResizedImage(leftLogoImagePath, 90, 80);

            try {
                File file = new File(leftLogoImagePath);
                URL url = file.toURI().toURL();
                elementFact.setContent(url);
                elementFact.setKeepAspectRatio(Boolean.TRUE);
                elementFact.setDynamicHeight(Boolean.TRUE);
                elementFact.setScale(true);
                elementFact.setMinimumSize(new FloatDimension(img.getWidth(null), img.getWidth(null)));
                elementFact.setAbsolutePosition(new Point(2, 2));
                elementFact.setHorizontalAlignment(ElementAlignment.LEFT);

                elementFact.setName("LEFT_LOGO_IMG");
                header.addElement(elementFact.createElement());
            } catch (MalformedURLException e) {
                logger.debug(e);
            }
        }
        // The same content factory is set up again for the right logo, with a new content URL,
        // position, alignment and name.
        if (rightLogoImagePath != null && !rightLogoImagePath.isEmpty()) {
            try {
                img = ImageLoader.getLoadResizedImage(rightLogoImagePath, 90, 80);
                File file = new File(rightLogoImagePath);
                URL url = file.toURI().toURL();
                elementFact.setContent(url);
                elementFact.setKeepAspectRatio(Boolean.TRUE);
                elementFact.setDynamicHeight(Boolean.TRUE);
                elementFact.setScale(true);
                elementFact.setMinimumSize(new FloatDimension(img.getWidth(null),img.getWidth(null)));
                // The right logo's x is the page definition width minus the resized image width;
                // for a page width of 785 and an image 90 points wide, x is 695.
                int position = (int)(ireport.getPageDefinition().getWidth()) - img.getWidth(null);
                logger.debug("position: "+position);
                elementFact.setAbsolutePosition(new Point(position,2));
                elementFact.setHorizontalAlignment(ElementAlignment.RIGHT);
                elementFact.setName("RIGHT_LOGO_IMG");
                header.addElement(elementFact.createElement());

                
            } catch (MalformedURLException e) {
                logger.debug(e);
            }
        }


        // Three labels at x 250 and 220 points wide sit at y 0, 15 and 30: cup name, cup time and
        // a fixed localized title.
        LabelElementFactory factory = new LabelElementFactory();

        factory.setName("Label 1");
        factory.setAbsolutePosition(new Point2D.Float(250, 0));
        factory.setMinimumSize(new FloatDimension(220, 15));
        factory.setHorizontalAlignment(ElementAlignment.CENTER);
        factory.setVerticalAlignment(ElementAlignment.MIDDLE);
        factory.setText(tallavoCup.getCupData().get_CupInfo(CupData.CUPNAME));
        header.addElement(factory.createElement());

        factory = new LabelElementFactory();

        factory.setName("Label 1.1");
        factory.setAbsolutePosition(new Point2D.Float(250, 15));
        factory.setMinimumSize(new FloatDimension(220, 15));
        factory.setHorizontalAlignment(ElementAlignment.CENTER);
        factory.setVerticalAlignment(ElementAlignment.MIDDLE);
        factory.setText(tallavoCup.getCupData().get_CupInfo(CupData.TIME));
        header.addElement(factory.createElement());

        factory = new LabelElementFactory();

        factory.setName("Label 1.3");
        factory.setAbsolutePosition(new Point2D.Float(250, 30));
        factory.setMinimumSize(new FloatDimension(220, 15));
        factory.setHorizontalAlignment(ElementAlignment.CENTER);
        factory.setVerticalAlignment(ElementAlignment.MIDDLE);
        factory.setText(ResourceBundle.getBundle("Bundle").getString("CUP TULOKSET"));
        header.addElement(factory.createElement());

        return header;
    }

    /**
     * Builds a 14 point framed page footer with a print label, the report date, a fixed owner
     * label and, when only some competitions count, a note about the scoring rule.
     */
    private PageFooter createPageFooter() {
        final PageFooter pageFooter = new PageFooter();

        pageFooter.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(14f));
        //FONT styles:
        pageFooter.getStyle().setStyleProperty(TextStyleKeys.FONT, "Arial");
        pageFooter.getStyle().setStyleProperty(TextStyleKeys.FONTSIZE, new Integer(9));
        pageFooter.getStyle().setStyleProperty(TextStyleKeys.BOLD, Boolean.FALSE);
        //Border width: All borders
        pageFooter.getStyle().setStyleProperty(ElementStyleKeys.BORDER_TOP_WIDTH, new Float(0.8f));
        pageFooter.getStyle().setStyleProperty(ElementStyleKeys.BORDER_LEFT_WIDTH, new Float(0.8f));
        pageFooter.getStyle().setStyleProperty(ElementStyleKeys.BORDER_BOTTOM_WIDTH, new Float(0.8f));
        pageFooter.getStyle().setStyleProperty(ElementStyleKeys.BORDER_RIGHT_WIDTH, new Float(0.8f));
        //Border styles: All borders
        pageFooter.getStyle().setStyleProperty(ElementStyleKeys.BORDER_TOP_STYLE, BorderStyle.SOLID);
        pageFooter.getStyle().setStyleProperty(ElementStyleKeys.BORDER_LEFT_STYLE, BorderStyle.SOLID);
        pageFooter.getStyle().setStyleProperty(ElementStyleKeys.BORDER_BOTTOM_STYLE, BorderStyle.SOLID);
        pageFooter.getStyle().setStyleProperty(ElementStyleKeys.BORDER_RIGHT_STYLE, BorderStyle.SOLID);


        // The fixed label at x 2 is followed by the date field at x 50, so the label must fit in
        // about 48 points.
        final LabelElementFactory factory = new LabelElementFactory();
        factory.setName("Label 2");
        factory.setAbsolutePosition(new Point2D.Float(2, 1));
        factory.setMinimumSize(new FloatDimension(100, 14));
        factory.setHorizontalAlignment(ElementAlignment.LEFT);
        factory.setVerticalAlignment(ElementAlignment.MIDDLE);
        factory.setText(ResourceBundle.getBundle("Bundle").getString("TULOSTETTU "));
        factory.setDynamicHeight(Boolean.TRUE);
        pageFooter.addElement(factory.createElement());
        
        // Shows the engine's report.date field; the format gives day and month without leading
        // zeros and a four-digit year, and a null date prints as a blank.
        final DateFieldElementFactory factory2 = new DateFieldElementFactory();
        factory2.setName("date1");
        factory2.setAbsolutePosition(new Point2D.Float(50, 1));
        factory2.setMinimumSize(new FloatDimension(100, 14));
        factory2.setHorizontalAlignment(ElementAlignment.LEFT);
        factory2.setVerticalAlignment(ElementAlignment.MIDDLE);
        factory2.setNullString(" ");
        factory2.setColor(Color.BLACK);
        // A single space is used as the null string so the date slot still takes up its place on
        // the line.
        factory2.setFormatString("d.M.yyyy");
        factory2.setFieldname("report.date");
        factory2.setFontName("Arial");
        factory2.setFontSize(9);

        pageFooter.addElement(factory2.createElement());

        final LabelElementFactory factory3 = new LabelElementFactory();
        factory3.setName("copyright owner");
        factory3.setAbsolutePosition(new Point2D.Float(160, 1));
        factory3.setMinimumSize(new FloatDimension(200, 14));
        factory3.setHorizontalAlignment(ElementAlignment.RIGHT);
        factory3.setVerticalAlignment(ElementAlignment.MIDDLE);
        factory3.setText("TallavoCup © Example Maker  -  www.cupmaker.example");
        factory3.setFontName("Arial");
        factory3.setFontSize(9);

        pageFooter.addElement(factory3.createElement());

        // This factory is reused after the owner label was created, so only the name, position,
        // size and text are changed for the settings note.
        if (tallavoCup.getCupData().isCountAllCompetitions() == false) {
            factory3.setName("settings");
            factory3.setAbsolutePosition(new Point2D.Float(260, 1));
            factory3.setMinimumSize(new FloatDimension(180, 14));
            factory3.setHorizontalAlignment(ElementAlignment.RIGHT);
            factory3.setVerticalAlignment(ElementAlignment.MIDDLE);
            // The text is two bundle strings around the count of best competitions counted; a
            // count of 5 is inserted as "5" between them.
            factory3.setText(ResourceBundle.getBundle("Bundle").getString("CUP-YHTEISPISTEISSÄ ")+Integer.toString(tallavoCup.getCupData().get_NbrOfBestCompetitionsToBeCounted())+ResourceBundle.getBundle("Bundle").getString(" PARASTA OSAKILPAILUA"));
            factory3.setFontName("Arial");
            factory3.setFontSize(9);

            pageFooter.addElement(factory3.createElement());
        }

        return pageFooter;
    }


    /**
     * Builds an empty 73 point report footer with 9 point plain Arial.
     */
    private ReportFooter createReportFooter() {
        final ReportFooter footer = new ReportFooter();

        footer.setName("Report-Footer");
        footer.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(73f));
        //FONT styles:
        footer.getStyle().setStyleProperty(TextStyleKeys.FONT, "Arial");
        footer.getStyle().setStyleProperty(TextStyleKeys.FONTSIZE, new Integer(9));
        footer.getStyle().setStyleProperty(TextStyleKeys.BOLD, Boolean.FALSE);

        return footer;
    }

    /**
     * Fills the sub report header with a framed band, the serie caption and value, and a centered
     * sport type label. Reads row 0 of the sub report control table, so that table must not be
     * empty.
     */
    private void setupCompetitionSubReportHeader(final ReportHeader header) {
        header.setName("CompetitionSubReport-Header");
        // Vertical offset added to every element in this header to leave space above the frame.
        int SpaceBetweenSarja = 3;
        // The serie caption lines up with the first competition column; if its x is 10, the
        // caption is at 12 and the value field at 47.
        int FirstColumnPlace = Integer.valueOf(SubReportCompetitionColumnControlTable[0][3].toString());

        header.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(10f));
        //FONT styles:
        header.getStyle().setStyleProperty(TextStyleKeys.FONT, "Arial");
        header.getStyle().setStyleProperty(TextStyleKeys.FONTSIZE, new Integer(9));
        header.getStyle().setStyleProperty(TextStyleKeys.BOLD, Boolean.TRUE);

        final RectangleElementFactory rectFactory = new RectangleElementFactory();
        // The frame starts at y 11 (8 plus the spacing of 3) and the texts at y 15, so the 9 point
        // texts sit inside the 20 point frame.
        rectFactory.setAbsolutePosition(new Point2D.Float(0, 8+SpaceBetweenSarja));
        rectFactory.setBorderColor(Color.black);
        rectFactory.setBorderStyle(BorderStyle.SOLID);
        // In Pentaho a negative minimum width is read as a percentage of the parent, so -100 makes
        // the frame span the full band width.
        rectFactory.setMinimumSize(new FloatDimension(-100, 20));
        rectFactory.setBorderLeftWidth(new Float(0.8f));
        rectFactory.setBorderRightWidth(new Float(0.8f));
        rectFactory.setStroke(new BasicStroke(0.8f));
        rectFactory.setShouldDraw(Boolean.TRUE);
        rectFactory.setScale(Boolean.TRUE);
        rectFactory.setKeepAspectRatio(Boolean.FALSE);
        header.addElement(rectFactory.createElement());



        final LabelElementFactory factory = new LabelElementFactory();
        factory.setName("Label 5");
        factory.setAbsolutePosition(new Point2D.Float(FirstColumnPlace+2, 12+SpaceBetweenSarja));
        factory.setMinimumSize(new FloatDimension(35, 9));
        factory.setHorizontalAlignment(ElementAlignment.LEFT);
        factory.setVerticalAlignment(ElementAlignment.MIDDLE);
        factory.setText(ResourceBundle.getBundle("Bundle").getString("SARJA:"));

        header.addElement(factory.createElement());

        final TextFieldElementFactory tfactory = new TextFieldElementFactory();
        tfactory.setName("KILPAILU SARJA");
        // The value field starts 37 points after the first column, that is after the 35 point
        // caption label and a 2 point gap.
        tfactory.setAbsolutePosition(new Point2D.Float(FirstColumnPlace+37, 12+SpaceBetweenSarja));
        tfactory.setMinimumSize(new FloatDimension(120, 9));
        tfactory.setHorizontalAlignment(ElementAlignment.LEFT);
        tfactory.setVerticalAlignment(ElementAlignment.MIDDLE);
        tfactory.setNullString("");
        tfactory.setFieldname("Serie");

        header.addElement(tfactory.createElement());

        tfactory.setName("Laji");
        // The label factory used for the serie caption is reused here for a centered label in the
        // same x range and width as the page header titles.
        factory.setAbsolutePosition(new Point2D.Float(250, 12+SpaceBetweenSarja));
        factory.setMinimumSize(new FloatDimension(220, 9));
        factory.setHorizontalAlignment(ElementAlignment.CENTER);
        factory.setVerticalAlignment(ElementAlignment.MIDDLE);
        // SKIJUMPING picks one bundle text; every other sport type picks the other.
        factory.setText ((sportType.equals(SportType.SKIJUMPING))?ResourceBundle.getBundle("Bundle").getString("MÄKIHYPPY"):ResourceBundle.getBundle("Bundle").getString("YHDISTETTY"));
        header.addElement(factory.createElement());
    }

    /**
     * Builds the sub report footer as a framed row of captions, one per master column, placed with
     * the same x and width as the master item band. Because the sub report sits in the serie group
     * header, these captions head that serie's result rows.
     */
    private void setupHeaderTextForSerieSporters(ReportFooter footer) {
        footer.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(10f));
        //FONT styles:
        footer.getStyle().setStyleProperty(TextStyleKeys.FONT, "Arial");
        footer.getStyle().setStyleProperty(TextStyleKeys.FONTSIZE, new Integer(9));
        footer.getStyle().setStyleProperty(TextStyleKeys.BOLD, Boolean.TRUE);


        // The frame is 17 points tall from y 8, and the captions sit at y 11 with a height of 10.
        final RectangleElementFactory rectFactory = new RectangleElementFactory();
        rectFactory.setAbsolutePosition(new Point2D.Float(0, 8));
        rectFactory.setBorderColor(Color.black);
        rectFactory.setBorderStyle(BorderStyle.SOLID);
        // A width of -100 means the full band width, as in the sub report header.
        rectFactory.setMinimumSize(new FloatDimension(-100, 17));
        rectFactory.setBorderLeftWidth(new Float(0.8f));
        rectFactory.setBorderRightWidth(new Float(0.8f));
        rectFactory.setStroke(new BasicStroke(0.8f));
        rectFactory.setShouldDraw(Boolean.TRUE);
        rectFactory.setScale(Boolean.TRUE);
        rectFactory.setKeepAspectRatio(Boolean.FALSE);
        footer.addElement(rectFactory.createElement());

        
        final LabelElementFactory ofactory = new LabelElementFactory();
        // Element names are OmaLabel plus the column index, so each caption gets a distinct name.
        for (int j=0; j< ColumnControlTable.length;j++) {
            ofactory.setName("OmaLabel"+Integer.toString(j));
            // Column 3 gives the x position and column 2 the width, so each caption lines up with
            // its data field in createItemBand.
            ofactory.setAbsolutePosition(new Point2D.Float(Integer.valueOf(ColumnControlTable[j][3].toString()), 11));
            ofactory.setMinimumSize(new FloatDimension(Integer.valueOf(ColumnControlTable[j][2].toString()), 10));
            // Alignment tag LEFT or RIGHT is used as given; any other value centers the caption.
            if (ColumnControlTable[j][5].toString().equals("LEFT")) ofactory.setHorizontalAlignment(ElementAlignment.LEFT);
            else if (ColumnControlTable[j][5].toString().equals("RIGHT")) ofactory.setHorizontalAlignment(ElementAlignment.RIGHT);
            else ofactory.setHorizontalAlignment(ElementAlignment.CENTER);
            ofactory.setFontSmooth(FontSmooth.AUTO);
            ofactory.setVerticalAlignment(ElementAlignment.MIDDLE);
            ofactory.setText(ColumnControlTable[j][4].toString());
            footer.addElement(ofactory.createElement());
        }

    }

    /**
     * Builds one row of text fields for each competition intro record of the sub report, laid out
     * from the sub report control table at y 1 with a height of 10.
     */
    private ItemBand createSubItemBandCompetition() {
        final ItemBand items = new ItemBand();
        items.setName("CompetitionSubItems");
        items.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(10f));
        //FONT styles
        items.getStyle().setStyleProperty(TextStyleKeys.FONT, "Arial");
        items.getStyle().setStyleProperty(TextStyleKeys.FONTSIZE, new Integer(9));

        final TextFieldElementFactory factory = new TextFieldElementFactory();


        // An empty sub report control table gives an item band with no elements.
        for (int j=0; j< SubReportCompetitionColumnControlTable.length;j++) {

            factory.setName(SubReportCompetitionColumnControlTable[j][0].toString());
            factory.setAbsolutePosition(new Point2D.Float(Integer.valueOf(SubReportCompetitionColumnControlTable[j][3].toString()), 1));
            factory.setMinimumSize(new FloatDimension(Integer.valueOf(SubReportCompetitionColumnControlTable[j][2].toString()), 10));
            
            // LEFT and RIGHT are mapped directly; any other tag gets ElementAlignment.MIDDLE.
            if (SubReportCompetitionColumnControlTable[j][5].toString().equals("LEFT")) factory.setHorizontalAlignment(ElementAlignment.LEFT);
            else if (SubReportCompetitionColumnControlTable[j][5].toString().equals("RIGHT")) factory.setHorizontalAlignment(ElementAlignment.RIGHT);
            else factory.setHorizontalAlignment(ElementAlignment.MIDDLE);
            factory.setVerticalAlignment(ElementAlignment.MIDDLE);
            factory.setNullString("");
            factory.setFieldname(SubReportCompetitionColumnControlTable[j][1].toString());
            items.addElement(factory.createElement());

        }
        return items;
    }

    private ReportHeader createReportHeader() {
        return null;
    }

    /**
     * Builds the master detail row: one text field per master control table row, with per-column
     * alignment, weight and font size over a 9 point Arial default.
     */
    private ItemBand createItemBand() {

        int defaultFontSize = 9;
        final ItemBand items = new ItemBand();
        items.setName("Items");
        items.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(10f));
        //FONT styles
        items.getStyle().setStyleProperty(TextStyleKeys.FONT, "Arial");
        items.getStyle().setStyleProperty(TextStyleKeys.FONTSIZE, new Integer(defaultFontSize));

        final TextFieldElementFactory factory = new TextFieldElementFactory();

        // The factory is reused in each pass; every property that differs between columns is set
        // again, so nothing carries over from the previous column.
        for (int j=0; j< ColumnControlTable.length;j++) {

            factory.setName(ColumnControlTable[j][0].toString());
            factory.setAbsolutePosition(new Point2D.Float(Integer.valueOf(ColumnControlTable[j][3].toString()), 1));
            factory.setMinimumSize(new FloatDimension(Integer.valueOf(ColumnControlTable[j][2].toString()), 12));
            if (ColumnControlTable[j][5].toString().equals("LEFT")) factory.setHorizontalAlignment(ElementAlignment.LEFT);
            else if (ColumnControlTable[j][5].toString().equals("RIGHT")) factory.setHorizontalAlignment(ElementAlignment.RIGHT);
            else factory.setHorizontalAlignment(ElementAlignment.MIDDLE);
            factory.setVerticalAlignment(ElementAlignment.MIDDLE);
            // Only the exact tag BOLD sets bold text; any other value clears it.
            if (ColumnControlTable[j][6].toString().equals("BOLD")) factory.setBold(Boolean.TRUE);
            else factory.setBold(Boolean.FALSE);
            // FONT_SIZE_8 and FONT_SIZE_7 shrink that column; any other tag keeps the default size
            // of 9.
            if (ColumnControlTable[j][7].toString().equals("FONT_SIZE_8")) factory.setFontSize(8);
            else if (ColumnControlTable[j][7].toString().equals("FONT_SIZE_7")) factory.setFontSize(7);
            else factory.setFontSize(defaultFontSize);
            factory.setFontSmooth(FontSmooth.ALWAYS);
            factory.setNullString("");
            factory.setFieldname(ColumnControlTable[j][1].toString());
            // Dynamic height lets a long value grow its field, and with it the row, instead of
            // being cut off at 12 points.
            factory.setDynamicHeight(Boolean.TRUE);
            items.addElement(factory.createElement());
        }


        return items;
    }

    /**
     * Returns a collection with a single row-banding function.
     */
    private ExpressionCollection createFunctions() throws NullPointerException {
        final ExpressionCollection functions = new ExpressionCollection();

        final RowBandingFunction backgroundTrigger = new RowBandingFunction();
        backgroundTrigger.setName("backgroundTrigger");
        // The function toggles the element named background on alternate rows to give striped
        // rows.
        backgroundTrigger.setElement("background");
        functions.add(backgroundTrigger);
        return functions;
    }

    /**
     * Outer group of the master report: one group per serie, with a page break after each serie's
     * footer.
     */
    private RelationalGroup createSerieGroup() {
        final RelationalGroup sarjaGroup = new RelationalGroup();
        
        // The constructor finds this group by this exact name to attach the competitions sub
        // report.
        sarjaGroup.setName("SerieGroup");
        // Rows must arrive ordered by _Serie for each serie to form one group.
        sarjaGroup.addField("_Serie");

        final GroupHeader header = new GroupHeader();

        header.getStyle().setStyleProperty(TextStyleKeys.FONT, "Arial");
        header.getStyle().setStyleProperty(TextStyleKeys.FONTSIZE, new Integer(9));
        header.getStyle().setStyleProperty(TextStyleKeys.BOLD, Boolean.TRUE);
        header.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(42f));
        
        header.setName("SarjaGroup-Group-Header");

        final GroupFooter footer = new GroupFooter();
        sarjaGroup.setFooter(footer);
        // The break follows the footer, so each following serie starts on a new page.
        sarjaGroup.getFooter().setPagebreakAfterPrint(true);
        return sarjaGroup;
    }

    /**
     * Inner group per jumper inside a serie, closed by a footer with a dotted rule below that
     * jumper's rows.
     */
    private RelationalGroup createJumperGroup() {
        final RelationalGroup jumperGroup = new RelationalGroup();
        jumperGroup.setName("Jumper group");
        // The field _Serie is repeated because in Pentaho an inner relational group must list the
        // fields of the groups around it.
        jumperGroup.addField("_Serie");
        jumperGroup.addField("_Name");
        // multiple fields are allowed for grouping ..
        //style for footer
        final GroupFooter footer = new GroupFooter();
        footer.setName("Jumper-Group-Footer");
        footer.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(4f));
        //FONT styles
        footer.getStyle().setStyleProperty(TextStyleKeys.FONT, "Arial");
        footer.getStyle().setStyleProperty(TextStyleKeys.FONTSIZE, new Integer(8));
        footer.getStyle().setStyleProperty(TextStyleKeys.BOLD, Boolean.TRUE);

        //Line generation
        final float[] dash1 = {1.0f, 3.0f};
        // The rule sits at y 3 inside the 4 point footer.
        final Element line = HorizontalLineElementFactory.createHorizontalLine(3);
        // The dash array gives 1 point dashes with 3 point gaps, drawn 0.4 points thick.
        line.getStyle().setStyleProperty(ElementStyleKeys.STROKE, new BasicStroke(0.4f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10.0f, dash1, 0.0f));
        line.getStyle().setStyleProperty(ElementStyleKeys.PAINT, Color.black);
        footer.addElement(line);
        jumperGroup.setFooter(footer);
        return jumperGroup;
    }

    /**
     * Groups the sub report rows by CompetitionCol1; each group's 2 point footer adds a small gap
     * after that competition's rows.
     */
    private RelationalGroup createCompetitionsGroup() {

        final RelationalGroup jumperGroup = new RelationalGroup();
        jumperGroup.setName("Competitions group");
        jumperGroup.addField("CompetitionCol1");
        // multiple fields are allowed for grouping ..
        // Set footer style
        final GroupFooter footer = new GroupFooter();
        footer.setName("CompetitionsGroup-Footer");
        footer.getStyle().setStyleProperty(ElementStyleKeys.MIN_HEIGHT, new Float(2f));

        jumperGroup.setFooter(footer);
        return jumperGroup;
    }

    /**
     * Adds a centered label with a solid border and background colour at an absolute position; the
     * bold flag becomes Boolean.TRUE or Boolean.FALSE for the factory.
     */
    private void addBoxedLabelToBand
            (final Band band, final String label, final float x, final float y, final float w, final float h,
                    final String fontName, final int fontSize, final boolean bold, final Color outlineColor, final Color backgroundColor) {
        final LabelElementFactory f2 = new LabelElementFactory();
        f2.setAbsolutePosition(new Point2D.Double(x, y));
        f2.setMinimumSize(new FloatDimension(w, h));
        f2.setText(label);
        f2.setFontName(fontName);
        f2.setFontSize(new Integer(fontSize));
        f2.setBold(bold ? Boolean.TRUE : Boolean.FALSE);
        f2.setHorizontalAlignment(ElementAlignment.CENTER);
        f2.setVerticalAlignment(ElementAlignment.MIDDLE);
        f2.setBackgroundColor(backgroundColor);
        f2.setBorderColor(outlineColor);
        f2.setBorderStyle(BorderStyle.SOLID);
        band.addElement(f2.createElement());
    }

    /**
     * Assembles the master report: page setup, page number expressions, header, footer, groups,
     * item band and output settings.
     */
    private MasterReport createReport() throws ReportProcessingException, IOException {
        final MasterReport report = new MasterReport();

        final PageFormatFactory fact = PageFormatFactory.getInstance();
        final Paper paper = fact.createPaper(PageSize.A4);
        // Sets 10 mm margins on all four sides of the A4 paper before it is turned to landscape.
        fact.setBordersMm(paper, 10, 10, 10, 10);
        final PageFormat format = fact.createPageFormat(paper, PageFormat.LANDSCAPE);
        // The page definition is set before createPageHeader runs, because the header reads its
        // width to place the right logo.
        final SimplePageDefinition pageDefinition = new SimplePageDefinition(format);
        report.setPageDefinition(pageDefinition);

        // The page number and total page functions feed fields 0 and 1 of the text format
        // expression named PAGE_N_OF_M.
        final PageFunction pf = new PageFunction("PAGE_NUMBER");
        final PageTotalFunction ptf = new PageTotalFunction();
        ptf.setName("TOTAL_PAGES");
        final TextFormatExpression pageNofM = new TextFormatExpression();
        pageNofM.setName("PAGE_N_OF_M");
        // The pattern comes from the resource bundle, and its {0} and {1} are filled from
        // PAGE_NUMBER and TOTAL_PAGES; on page 2 of 5 they become 2 and 5.
        pageNofM.setPattern(ResourceBundle.getBundle("Bundle").getString("SIVU {0}({1})"));
        pageNofM.setField(0, "PAGE_NUMBER");
        pageNofM.setField(1, "TOTAL_PAGES");
        ptf.setName("TOTAL_PAGES");
        report.addExpression(pf);
        report.addExpression(ptf);
        report.addExpression(pageNofM);

        report.setName("TallavoCup");

        report.setPageFooter(createPageFooter());
        // The page header needs the report so it can read the page width that was just set.
        report.setPageHeader(createPageHeader(report));
        report.addGroup(createSerieGroup());
        report.addGroup(createJumperGroup());
        report.setItemBand(createItemBand());

        //set the default configuration properties via the API setters
        report.getReportConfiguration().setConfigProperty("org.pentaho.reporting.engine.classic.core.modules.gui.base.EncodingsAvailable", "all");
        // PDF export uses all available encodings in the GUI, an encoding named by a bundle entry,
        // and PDF version 1.5.
        report.getReportConfiguration().setConfigProperty("org.pentaho.reporting.engine.classic.core.modules.output.pageable.pdf.Encoding", ResourceBundle.getBundle("Bundle").getString("ISO-8559-1"));
        report.getReportConfiguration().setConfigProperty("org.pentaho.reporting.engine.classic.core.modules.output.pageable.pdf.Version", "1.5"); 
        return report;
    }
}
