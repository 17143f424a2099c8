/*
 * Drives the main window through its print preview and print actions and checks the messages and
 * windows the user would see. The first test uses the competition from `kilpailu()` plus an empty
 * series N, saves and reopens it, and previews the results, reading the jumper names from the
 * preview's table. It then prints, and finally previews the empty series to get the refusal
 * message. The second test sets two start gates, adds five NC jumpers, picks round 2, prints the
 * NC start lists and counts how the jumpers were shared between the gates. The printing steps run
 * only where `assumeTrue` finds no print service.
 */
package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import javax.print.PrintServiceLookup;
import javax.swing.JComponent;
import javax.swing.JTable;

import org.junit.Test;
import org.pentaho.reporting.engine.classic.core.modules.gui.base.PreviewFrame;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.PisteList;
import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;

/**
 * Print preview and printing from the main window (needs a display; run under xvfb): the preview
 * of the results, printing the results and the Nordic combined start lists of the start gates.
 * The printing tests need a machine without printers: the print dialog then only tells that no
 * print service was found.
 */
public class TulostusTest extends PaaikkunanTesti {

    @Test
    public void resultsArePreviewedAndPrintedAndAnEmptyListIsNot() throws Exception {
        kilpailu();
        TestiKilpailu.sarja("N", 64);
        mw.saveAndOpen(new File(kansio.getRoot(), "kisa.klp"));
        mw.showTab("jPanel_tulokset");

        // Previewing the saved results should open the preview without any message for the user.
        assertEquals(0, mw.callAnswering("jMenuItem_esikatseleActionPerformed").size());
        // The preview is looked up as a shown window and disposed in the finally block, so a
        // failed assertion does not leave it open for later tests.
        final PreviewFrame esikatselu = DialoginKaytto.nakyvissa(PreviewFrame.class);
        try {
            assertEquals("Kisa - " + bundle.getString("TULOKSET"), esikatselu.getTitle());
            // The report rows are read from the first JTable found anywhere inside the frame's
            // content pane.
            JTable rivit = taulukko(esikatselu.getContentPane());
            StringBuilder nimet = new StringBuilder();
            for (int r = 0; r < rivit.getRowCount(); r++) {
                // The column is found by its header "Nimi", not by position; `getColumnIndex`
                // throws IllegalArgumentException if no column has that identifier.
                nimet.append(rivit.getValueAt(r, rivit.getColumnModel().getColumnIndex("Nimi"))).append(';');
            }
            // Joining with ';' lets `startsWith` check the order of the first rows, where the club
            // name also appears as a row of its own. The message argument prints the whole list on
            // failure.
            assertTrue(nimet.toString(), nimet.toString().startsWith("Antti Aalto;Lahden Hiihtoseura;Bertil Berg;"));
        } finally {
            // Swing components are disposed on the event dispatch thread.
            DialogAnswerer.onEdt(new Callable<Object>() {
                @Override
                public Object call() {
                    esikatselu.dispose();
                    return null;
                }
            });
        }

        // Printing reaches the print dialog, which here only says there is no printer.
        assumeTrue(PrintServiceLookup.lookupPrintServices(null, null).length == 0);
        List<String> viestit = mw.callAnswering("jMenuItem_TulostaActionPerformed");
        assertEquals(1, viestit.size());

        // Series N has nobody in it.
        mw.select("jComboBox_tab4_Lopputulos_sarja", "N");
        viestit = mw.callAnswering("jMenuItem_esikatseleActionPerformed");
        assertEquals(bundle.getString("OSALLISTUJIA EI OLE LISTASSA KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT TULOSTAA KUN OSALLISTUJIA ON KILPAILUSSA TAI KUN ON TULOKSIA"), viestit.get(0));
    }

    @Test
    public void startListsOfTheGatesGoToThePrinter() throws Exception {
        // The assumption comes before the competition is built, so on a machine with printers the
        // test is skipped at once.
        assumeTrue(PrintServiceLookup.lookupPrintServices(null, null).length == 0);
        mw = new MainWindow();
        // Two gates are set, and both the print message and the gate split below are checked
        // against this number.
        KilpailuDatat.Aseta_lahtoporttienmaara(2);
        TestiKilpailu.yhSarja("Y", 90);
        for (int i = 0; i < 5; i++) {
            // Jumper i gets start number i + 1 and a round 1 jump of 80 + 2i metres with 17
            // points, so the five jumps run from 80 to 88 m.
            TestiKilpailu.hyppy(TestiKilpailu.lisaa("Hyppaaja " + i, "Seura " + i, "Y", i + 1, true), 1, 80 + 2 * i, 17);
        }
        mw.saveAndOpen(new File(kansio.getRoot(), "kisa.klp"));
        mw.showTab("jPanel_makihyppy");
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Round 2 is selected on the event dispatch thread before checking that the start
                // list print button is shown.
                mw.<javax.swing.AbstractButton>get("jRadioButton_kierros2").setSelected(true);
                return null;
            }
        });
        assertTrue(mw.<JComponent>get("jButton_printtaaYhlahto").isVisible());

        List<String> viestit = mw.callAnswering("jButton_printtaaYhlahtoActionPerformed");
        // Two messages come back, and only the first one, the gate count and the number of lists,
        // is checked.
        assertEquals(2, viestit.size());
        assertEquals(bundle.getString("KILPAILUN ASETUKSISSA ") + "2" + bundle.getString(" LÄHTÖPORTTI(A).\\N")
                + bundle.getString("TULOSTETAAN ") + "2" + bundle.getString(" LÄHTÖLISTA(A)"), viestit.get(0));
        // The starters are handed to the gates in turn.
        int[] portilla = new int[3];
        // Gate numbers start at 1, so index 0 is never counted. Five starters handed out in turn
        // go 1, 2, 1, 2, 1, which gives 3 at gate 1 and 2 at gate 2.
        for (int i = 0; i < 5; i++) {
            Hyppaaja h = PisteList.haeHyppaaja(i, "Y");
            portilla[h.OtaLahtoPortti()]++;
        }
        assertEquals(3, portilla[1]);
        assertEquals(2, portilla[2]);
    }

    /**
     * Depth-first search that returns the first JTable in component order, or null when there is
     * none. A found table is returned before the Container branch, so its own children are never
     * searched. With a null result the name loop above would throw a NullPointerException.
     */
    private static JTable taulukko(Container c) {
        for (Component lapsi : c.getComponents()) {
            if (lapsi instanceof JTable) {
                return (JTable) lapsi;
            }
            if (lapsi instanceof Container) {
                JTable t = taulukko((Container) lapsi);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
