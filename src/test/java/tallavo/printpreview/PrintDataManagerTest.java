/*
 * Builds jump results in memory and turns them into the three print tables LoppuList makes for a
 * series: results, disqualified and no performance. PrintDataManager is then driven two ways. One
 * is its print preview, whose table models are collected from the visible preview frame. The other
 * is printing through a PrinterJob that draws each page into an image. Preview checks read cells
 * by column name, while print checks find text by matching its pixels, drawn in the print font,
 * anywhere on a page. Frames a test opens are kept in a list and disposed after it on the Swing
 * event thread.
 */
package tallavo.printpreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.pentaho.reporting.engine.classic.core.modules.gui.base.PreviewFrame;

import tallavo.LoppuList;
import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.liveresults.DiscardedSjRound;

/**
 * The results of a competition made here reach the print preview and the printed pages, joined
 * as the main window's print preview does: final results of a series with its disqualified and
 * no-performance athletes after the series' rows.
 */
public class PrintDataManagerTest {

    /**
     * Every athlete gets this club, so joined name-and-club cells end with ", " and this text.
     */
    private static final String CLUB = "Lahden Hiihtoseura";
    /**
     * Localized texts that the print tables and page title use, read here so assertions follow the
     * bundle.
     */
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("tallavo/util/Bundle");

    /**
     * Frames each test opens; tearDown disposes them so windows do not pile up across tests.
     */
    private final List<Frame> frames = new ArrayList<Frame>();

    @Before
    public void setUp() {
        TestiKilpailu.nollaa();
        // General info 0 and 1 become the printed title, followed by " - " and the results
        // heading, as the print test checks.
        KilpailuDatat.Aseta_kilpailun_yleistieto(0, "Kevätkisat");
        KilpailuDatat.Aseta_kilpailun_yleistieto(1, "Lahti");
    }

    @After
    public void tearDown() throws Exception {
        // invokeAndWait runs the disposal on the event thread and waits for it, so the next test
        // starts with these frames gone.
        SwingUtilities.invokeAndWait(() -> frames.forEach(Frame::dispose));
    }

    @Test
    public void previewShowsTheResultsThenTheNoPerformanceAndDisqualifiedRowsOfTheSeries() throws Exception {
        makeSeriesM16();

        List<TableModel> tables = preview(printData("M16"));

        // Tables come in window order: M16 results, then no-performance, then disqualified.
        assertEquals(3, tables.size());
        TableModel results = tables.get(0);
        assertEquals(6, results.getRowCount()); // two printed rows a jumper
        assertJumperRow(results, 0, "1.", "Aalto Aki", "235.0");
        assertJumperRow(results, 2, "2.", "Berg Bo", "232.0");
        assertJumperRow(results, 4, "3.", "Ceder Carl", "190.5");
        // Row 1 is Aalto's second printed row, which holds his second-round points, 60 + 51 =
        // 111.0.
        assertEquals("111.0", cell(results, 1, "KierrosPisteet"));

        TableModel eiSuoritusta = tables.get(1);
        assertEquals(1, eiSuoritusta.getRowCount());
        assertEquals("5", cell(eiSuoritusta, 0, "Nro"));
        assertEquals("Eko Eero, " + CLUB, cell(eiSuoritusta, 0, "NimiJaSeura"));
        // Eko has no jumps, so his extra info is the bundle's jump word in parentheses.
        assertEquals("(" + BUNDLE.getString("MÄKI") + ")", cell(eiSuoritusta, 0, "Lisatieto"));

        TableModel hylatyt = tables.get(2);
        assertEquals(1, hylatyt.getRowCount());
        assertEquals("4", cell(hylatyt, 0, "Nro"));
        assertEquals("Dahl Dan, " + CLUB, cell(hylatyt, 0, "NimiJaSeura"));
        // Dahl's extra info joins the bundle's disqualified prefix with the reason set in
        // makeSeriesM16.
        assertEquals(BUNDLE.getString("HYLÄTTY (") + "Puku)", cell(hylatyt, 0, "Lisatieto"));
    }

    @Test
    public void aSeriesWithNeitherShowsOnlyItsResults() throws Exception {
        makeSeriesM16();
        makeSeriesN16();

        // the series alone: no side tables
        List<TableModel> tables = preview(printData("N16"));
        // N16 has no disqualified or no-performance athlete, so only its results table is shown.
        assertEquals(1, tables.size());
        assertJumperRow(tables.get(0), 0, "1.", "Frost Fia", "180.0");
        assertJumperRow(tables.get(0), 2, "2.", "Gran Gun", "168.0");

        // all series: the side tables of N16 have no athlete of N16
        String kaikki = ResourceBundle.getBundle("tallavo/Bundle").getString("All classes");
        // printData refreshes the final list only for a name that KilpailuDatat finds as a series.
        // For the all-series print, the list is therefore emptied here, filled for both series
        // with first argument false and state 3, and ranked.
        LoppuList.TyhjaaLoppuList();
        for (String sarja : new String[] {"M16", "N16"}) {
            LoppuList.Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan(false, sarja, 3);
            LoppuList.LaskeMakiTulokset(sarja);
        }
        tables = preview(printData(kaikki));
        // Three tables for each series, M16 first, each in the order results, no-performance,
        // disqualified.
        assertEquals(6, tables.size());
        assertEquals("M16", cell(tables.get(0), 0, "Sarja"));
        assertEquals("Eko Eero, " + CLUB, cell(tables.get(1), 0, "NimiJaSeura"));
        assertEquals("Dahl Dan, " + CLUB, cell(tables.get(2), 0, "NimiJaSeura"));
        assertEquals("N16", cell(tables.get(3), 0, "Sarja"));
        // Two N16 jumpers at two printed rows each.
        assertEquals(4, tables.get(3).getRowCount());
        assertEquals("", cell(tables.get(4), 0, "NimiJaSeura")); // the table's "-" row of no athlete
        // N16's disqualified table has no rows at all, while its no-performance table has one.
        assertEquals(0, tables.get(5).getRowCount());
    }

    @Test
    public void printedPagesHoldTheRowsOfTheSeries() throws Exception {
        makeSeriesM16();

        List<BufferedImage> pages = print(printData("M16"));

        // The whole of M16 fits on one page.
        assertEquals(1, pages.size());
        // The title and the Lisatieto heading are drawn bold and rows plain; shows matches the
        // weight as well as the text.
        assertTrue(shows(pages.get(0), "Kevätkisat, Lahti - " + BUNDLE.getString("TULOKSET"), true));
        assertTrue(shows(pages.get(0), "Eko Eero, " + CLUB, false));
        assertTrue(shows(pages.get(0), BUNDLE.getString("HYLÄTTY (") + "Puku)", false));
        assertTrue(shows(pages.get(0), "Lisatieto", true));
        // N16 is not made in this test, so its athlete cannot appear.
        assertFalse(shows(pages.get(0), "Frost Fia", false));
    }

    @Test
    public void aLongSeriesGoesOnTheNextPageWithTheSideRowsLast() throws Exception {
        makeSeriesM16();
        // Bibs 10 to 46 add 37 jumpers with two jumps each. With Aalto, Berg and Ceder that makes
        // 40 ranked jumpers and 80 result lines.
        for (int nro = 10; nro < 47; nro++) {
            Hyppaaja hyppaaja = TestiKilpailu.lisaa("Hyppaaja " + nro, CLUB, "M16", nro, false);
            TestiKilpailu.hyppy(hyppaaja, 1, 80.0, 15);
            TestiKilpailu.hyppy(hyppaaja, 2, 80.0, 15);
        }

        List<BufferedImage> pages = print(printData("M16"));

        // title, blank, 1 + 80 result lines, blank, 1 + 1, blank, 1 + 1: 89 lines, 65 a page
        assertEquals(2, pages.size());
        assertTrue(shows(pages.get(0), "Aalto Aki", false));
        assertFalse(shows(pages.get(0), "Dahl Dan, " + CLUB, false));
        // The side rows come after all results, so they move to the second page.
        assertTrue(shows(pages.get(1), "Dahl Dan, " + CLUB, false));
        assertTrue(shows(pages.get(1), BUNDLE.getString("HYLÄTTY (") + "Puku)", false));
    }

    // ------------------------------------------------------------------ competition

    /**
     * K 90, 2.0 points a metre: Aalto 124 + 111, Berg 134 + 98, Ceder 85 + 105.5; Dahl
     * disqualified in both rounds, Eko without jumps.
     */
    private static void makeSeriesM16() {
        Sarja sarja = TestiKilpailu.sarja("M16", 90);
        Hyppaaja aalto = TestiKilpailu.lisaa("Aalto Aki", CLUB, "M16", 1, false);
        Hyppaaja berg = TestiKilpailu.lisaa("Berg Bo", CLUB, "M16", 2, false);
        Hyppaaja ceder = TestiKilpailu.lisaa("Ceder Carl", CLUB, "M16", 3, false);
        Hyppaaja dahl = TestiKilpailu.lisaa("Dahl Dan", CLUB, "M16", 4, false);
        TestiKilpailu.lisaa("Eko Eero", CLUB, "M16", 5, false);
        TestiKilpailu.hyppy(aalto, 1, 95.0, 18);
        TestiKilpailu.hyppy(berg, 1, 100.0, 18);
        TestiKilpailu.hyppy(ceder, 1, 80.0, 15);
        // Dahl's first jump is stored before the disqualification that covers both rounds.
        TestiKilpailu.hyppy(dahl, 1, 101.0, 18);
        TestiKilpailu.hyppy(aalto, 2, 90.0, 17);
        TestiKilpailu.hyppy(berg, 2, 85.0, 16);
        TestiKilpailu.hyppy(ceder, 2, 88.0, 16.5);
        // as the disqualification dialog does
        dahl.AsetaOnkoHylatty(true);
        dahl.AsetaHylkayksenLaji("SJ");
        dahl.AsetaHylkaysMakiKierros(DiscardedSjRound.ROUND_1_AND_2);
        dahl.AsetaHylkayksenSyy("Puku");
        // State 3 is what printData passes as the series' state when it refreshes the final list.
        sarja.AsetaSarjanTila(3);
    }

    /** Frost 90 + 90, Gran 84 + 84. */
    private static void makeSeriesN16() {
        Sarja sarja = TestiKilpailu.sarja("N16", 90);
        Hyppaaja frost = TestiKilpailu.lisaa("Frost Fia", CLUB, "N16", 21, false);
        Hyppaaja gran = TestiKilpailu.lisaa("Gran Gun", CLUB, "N16", 22, false);
        // The same marks in both rounds, so each total is twice the round points: 90 + 90 and 84 +
        // 84.
        for (int kierros = 1; kierros <= 2; kierros++) {
            TestiKilpailu.hyppy(frost, kierros, 90.0, 10);
            TestiKilpailu.hyppy(gran, kierros, 87.0, 10);
        }
        sarja.AsetaSarjanTila(3);
    }

    /**
     * As the main window prints the final results of a series (results tab, the first results
     * format): the final list updated for the series' state, ranks, then the three tables.
     */
    private PrintDataManager printData(String sarja) {
        if (KilpailuDatat.OtaSarja(sarja) != null) {
            // The final list is refreshed with the series' stored state, 3 for the series made
            // here. It is ranked before the tables are built from it.
            LoppuList.Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan(true, sarja, KilpailuDatat.OtaSarja(sarja).OtaSarjanTila());
            LoppuList.LaskeMakiTulokset(sarja);
        }
        TulosDataEsikatseluunDataTable data = LoppuList.siirraMakihyppyTableModeliin(sarja, 0, 1);
        HylattyUrheilijaDataTable hylatyt = LoppuList.siirraHylatytMakihypynOsallistujatTableModeliin(sarja, 0);
        EiSuoritustaUrheilijaDataTable eiSuoritusta = LoppuList.siirraEiSuoritustaMakihypynOsallistujatTableModeliin(sarja, 0);
        // Logo paths are copied from DynPerusData onto the results table before the manager is
        // made.
        data.setLeftLogoPath(DynPerusData.getLeftLogoPath());
        data.setRightLogoPath(DynPerusData.getRightLogoPath());
        return new PrintDataManager(null, data, hylatyt, eiSuoritusta, false);
    }

    // ------------------------------------------------------------------ preview and print

    /** The tables of the preview window, in their order in the window. */
    private List<TableModel> preview(PrintDataManager manager) throws Exception {
        List<TableModel> tables = new ArrayList<TableModel>();
        // Swing components are built and inspected on the event thread. invokeAndWait makes the
        // list complete before it is returned.
        SwingUtilities.invokeAndWait(() -> {
            // The owner window for the preview, tracked so tearDown disposes it.
            JFrame main = new JFrame();
            frames.add(main);
            // Frame.getFrames also lists frames from earlier calls. Older previews are disposed so
            // that the loop below, which keeps only visible preview frames, reads just the new
            // one.
            for (Frame frame : Frame.getFrames()) {
                if (frame instanceof PreviewFrame) {
                    frame.dispose();
                }
            }
            manager.showPrintPreview(main);
            for (Frame frame : Frame.getFrames()) {
                if (frame instanceof PreviewFrame && frame.isVisible()) {
                    frames.add(frame);
                    collectTables(frame, tables);
                }
            }
        });
        return tables;
    }

    /**
     * A depth-first walk in component order, so tables come out in their nesting order in the
     * window. A JTable's own children are not searched.
     */
    private static void collectTables(Container container, List<TableModel> tables) {
        for (Component component : container.getComponents()) {
            if (component instanceof JTable) {
                tables.add(((JTable) component).getModel());
            } else if (component instanceof Container) {
                collectTables((Container) component, tables);
            }
        }
    }

    /** The pages printed on a job, each drawn into an image of the page at 72 dpi. */
    private static List<BufferedImage> print(PrintDataManager manager) {
        ImagePrinterJob job = new ImagePrinterJob();
        // printWithPrintJob must report success and give the job the title passed to it.
        assertTrue(manager.printWithPrintJob(job, "Tulokset", null));
        assertEquals("Tulokset", job.getJobName());
        return job.pages;
    }

    /** Whether the page shows the text in the print font (sans serif 9, bold for headings). */
    private static boolean shows(BufferedImage page, String text, boolean bold) {
        // The text is drawn alone on white in the print font, with its baseline at y 14, in a 600
        // by 20 image. Text wider than the image is cut off.
        BufferedImage textImage = new BufferedImage(600, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = textImage.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 20);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, bold ? Font.BOLD : Font.PLAIN, 9));
        g.drawString(text, 2, 14);
        g.dispose();
        // The bounding box of the non-white pixels, so the search compares only the glyphs and the
        // white inside their box.
        int minX = 600, minY = 20, maxX = -1, maxY = -1;
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 600; x++) {
                if (textImage.getRGB(x, y) != Color.WHITE.getRGB()) {
                    minX = Math.min(minX, x);
                    minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        // Every position where the box fits on the page is tried. A match needs every pixel of the
        // box equal, so the page must draw the text with the same font, size, weight and
        // rendering, on white.
        for (int top = 0; top + maxY - minY < page.getHeight(); top++) {
            for (int left = 0; left + maxX - minX < page.getWidth(); left++) {
                if (matches(page, left, top, textImage, minX, minY, maxX, maxY)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares the box pixel by pixel against the page at left, top, stopping at the first
     * difference.
     */
    private static boolean matches(BufferedImage page, int left, int top, BufferedImage text,
            int minX, int minY, int maxX, int maxY) {
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                if (page.getRGB(left + x - minX, top + y - minY) != text.getRGB(x, y)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void assertJumperRow(TableModel table, int row, String sija, String nimi, String yhteensa) {
        assertEquals(sija, cell(table, row, "Sija"));
        assertEquals(nimi, cell(table, row, "Nimi"));
        assertEquals(yhteensa, cell(table, row, "PisteetYhteensa"));
    }

    /**
     * Columns are found by name, so a renamed column fails with an AssertionError rather than
     * reading a wrong cell.
     */
    private static Object cell(TableModel table, int row, String column) {
        for (int c = 0; c < table.getColumnCount(); c++) {
            if (column.equals(table.getColumnName(c))) {
                return table.getValueAt(row, c);
            }
        }
        throw new AssertionError("No column " + column);
    }

    /** A printer job that draws each page of its Pageable into an image instead of printing. */
    private static class ImagePrinterJob extends PrinterJob {
        /**
         * Filled by print with one image for each page, in page order, and read once
         * printWithPrintJob returns.
         */
        private final List<BufferedImage> pages = new ArrayList<BufferedImage>();
        private Pageable pageable;
        private String jobName = "";
        private int copies = 1;

        @Override
        public void setPageable(Pageable document) {
            pageable = document;
        }

        @Override
        public void print() throws PrinterException {
            // Each page is sized from its own PageFormat in points, filled white, and painted by
            // the Printable for its index. Every index below the page count must report
            // PAGE_EXISTS.
            for (int i = 0; i < pageable.getNumberOfPages(); i++) {
                PageFormat format = pageable.getPageFormat(i);
                BufferedImage page = new BufferedImage((int) format.getWidth(), (int) format.getHeight(), BufferedImage.TYPE_INT_RGB);
                Graphics2D g = page.createGraphics();
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, page.getWidth(), page.getHeight());
                assertEquals(Printable.PAGE_EXISTS, pageable.getPrintable(i).print(g, format, i));
                g.dispose();
                pages.add(page);
            }
        }

        /**
         * Only a Pageable is recorded; a Printable passed to either setPrintable is ignored.
         */
        @Override
        public void setPrintable(Printable painter) {
        }

        @Override
        public void setPrintable(Printable painter, PageFormat format) {
        }

        /**
         * Returns true without showing a dialog, so the print goes on unattended.
         */
        @Override
        public boolean printDialog() {
            return true;
        }

        /**
         * Page formats are returned unchanged, so the formats the manager supplies reach print as
         * they are.
         */
        @Override
        public PageFormat pageDialog(PageFormat page) {
            return page;
        }

        @Override
        public PageFormat defaultPage(PageFormat page) {
            return page;
        }

        @Override
        public PageFormat validatePage(PageFormat page) {
            return page;
        }

        @Override
        public void setCopies(int copies) {
            this.copies = copies;
        }

        @Override
        public int getCopies() {
            return copies;
        }

        @Override
        public String getUserName() {
            return "";
        }

        @Override
        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        @Override
        public String getJobName() {
            return jobName;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCancelled() {
            return false;
        }
    }
}
