package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;

import javax.print.PrintServiceLookup;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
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
public class TulostusTest {

    private final ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");

    @Rule
    public TemporaryFolder kansio = new TemporaryFolder();

    private MainWindow mw;

    @After
    public void tearDown() throws Exception {
        mw.close();
    }

    /** Saves the competition built in the static data and opens it, as the user would. */
    private void avaa() throws Exception {
        File klp = new File(kansio.getRoot(), "kisa.klp");
        mw.call("menu_Tallenna_Kilpailu_KlpTiedostoon", klp.getPath());
        mw.call("menu_Avaa_Kilpailu_click", klp);
    }

    private void valilehti(final String paneeli) throws Exception {
        final JTabbedPane valilehdet = mw.get("jTabbedPane1");
        final Component c = mw.get(paneeli);
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() {
                valilehdet.setSelectedComponent(c);
                return null;
            }
        });
    }

    private List<String> tee(String toiminto) throws Exception {
        try (DialogAnswerer kayttaja = new DialogAnswerer(null)) {
            mw.call(toiminto, (Object) null);
            return kayttaja.texts();
        }
    }

    @Test
    public void resultsArePreviewedAndPrintedAndAnEmptyListIsNot() throws Exception {
        mw = new MainWindow();
        KilpailuDatat.Aseta_kilpailun_yleistieto(0, "Kisa");
        TestiKilpailu.sarja("M", 90);
        TestiKilpailu.hyppy(TestiKilpailu.lisaa("Antti Aalto", "Lahden Hiihtoseura", "M", 1, false), 1, 92, 18);
        TestiKilpailu.hyppy(TestiKilpailu.lisaa("Bertil Berg", "Ounasvaaran Hiihtoseura", "M", 2, false), 1, 88, 17);
        TestiKilpailu.sarja("N", 64);
        avaa();
        valilehti("jPanel_tulokset");

        assertEquals(0, tee("jMenuItem_esikatseleActionPerformed").size());
        final PreviewFrame esikatselu = DialogAnswerer.onEdt(new Callable<PreviewFrame>() {
            @Override
            public PreviewFrame call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof PreviewFrame && w.isShowing()) {
                        return (PreviewFrame) w;
                    }
                }
                return null;
            }
        });
        try {
            assertEquals("Kisa - " + bundle.getString("TULOKSET"), esikatselu.getTitle());
            JTable rivit = taulukko(esikatselu.getContentPane());
            StringBuilder nimet = new StringBuilder();
            for (int r = 0; r < rivit.getRowCount(); r++) {
                nimet.append(rivit.getValueAt(r, rivit.getColumnModel().getColumnIndex("Nimi"))).append(';');
            }
            assertTrue(nimet.toString(), nimet.toString().startsWith("Antti Aalto;Lahden Hiihtoseura;Bertil Berg;"));
        } finally {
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
        List<String> viestit = tee("jMenuItem_TulostaActionPerformed");
        assertEquals(1, viestit.size());

        // Series N has nobody in it.
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<javax.swing.JComboBox>get("jComboBox_tab4_Lopputulos_sarja").setSelectedItem("N");
                return null;
            }
        });
        viestit = tee("jMenuItem_esikatseleActionPerformed");
        assertEquals(bundle.getString("OSALLISTUJIA EI OLE LISTASSA KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT TULOSTAA KUN OSALLISTUJIA ON KILPAILUSSA TAI KUN ON TULOKSIA"), viestit.get(0));
    }

    @Test
    public void startListsOfTheGatesGoToThePrinter() throws Exception {
        assumeTrue(PrintServiceLookup.lookupPrintServices(null, null).length == 0);
        mw = new MainWindow();
        KilpailuDatat.Aseta_lahtoporttienmaara(2);
        TestiKilpailu.yhSarja("Y", 90);
        for (int i = 0; i < 5; i++) {
            TestiKilpailu.hyppy(TestiKilpailu.lisaa("Hyppaaja " + i, "Seura " + i, "Y", i + 1, true), 1, 80 + 2 * i, 17);
        }
        avaa();
        valilehti("jPanel_makihyppy");
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<javax.swing.AbstractButton>get("jRadioButton_kierros2").setSelected(true);
                return null;
            }
        });
        assertTrue(mw.<JComponent>get("jButton_printtaaYhlahto").isVisible());

        List<String> viestit = tee("jButton_printtaaYhlahtoActionPerformed");
        assertEquals(2, viestit.size());
        assertEquals(bundle.getString("KILPAILUN ASETUKSISSA ") + "2" + bundle.getString(" LÄHTÖPORTTI(A).\\N")
                + bundle.getString("TULOSTETAAN ") + "2" + bundle.getString(" LÄHTÖLISTA(A)"), viestit.get(0));
        // The starters are handed to the gates in turn.
        int[] portilla = new int[3];
        for (int i = 0; i < 5; i++) {
            Hyppaaja h = PisteList.haeHyppaaja(i, "Y");
            portilla[h.OtaLahtoPortti()]++;
        }
        assertEquals(3, portilla[1]);
        assertEquals(2, portilla[2]);
    }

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
