package tallavo.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;

public class UudetMakihyppyNumerotJDialogTest {

    private volatile boolean valmis;
    private Thread sulkija;

    /**
     * Closes the option panes the dialog shows until the test is over; the tests check the state
     * the dialog leaves, not the messages.
     */
    private Thread suljeIlmoitukset() {
        Thread t = new Thread(new Runnable() {
            public void run() {
                while (!valmis) {
                    for (Window w : Window.getWindows()) {
                        if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                                && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                            final JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                            // Closed on the event thread, as if the user closed the window.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    pane.setValue(Integer.valueOf(JOptionPane.CLOSED_OPTION));
                                }
                            });
                        }
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }

    @After
    public void tearDown() throws InterruptedException {
        valmis = true;
        sulkija.join();
    }

    private static Hyppaaja lisaa(String nimi, String sarja, int nro) {
        Hyppaaja hyppaaja = new Hyppaaja(nimi, "Lahden Hiihtoseura", sarja, nro, false, 1, "", "");
        PisteList.Lisaa(hyppaaja);
        KilpailuDatat.OtaSarja(sarja).getStartList().add(hyppaaja);
        return hyppaaja;
    }

    private static ArrayList<Integer> numerot(String sarja) {
        ArrayList<Integer> nrot = new ArrayList<Integer>();
        for (Hyppaaja hyppaaja : PisteList.haeSarjanOsallistujat(sarja)) {
            nrot.add(hyppaaja.OtaKilpailunro());
        }
        return nrot;
    }

    @Before
    public void setUp() {
        KilpailuDatat.Init_kilpailu_data();
        KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
        KilpailuDatat.Lisaa_kilpa_sarja("M16");
        KilpailuDatat.Lisaa_kilpa_sarja("N16");
        PisteList.TyhjaaPisteList();
        lisaa("Aaro", "M16", 5);
        lisaa("Benjamin", "M16", 9);
        lisaa("Cecilia", "M16", 12);
        lisaa("Daniela", "N16", 1);
        lisaa("Eveliina", "N16", 2);
        sulkija = suljeIlmoitukset();
    }

    @Test(timeout = 60000)
    public void allSeriesAreNumberedInOrderSkippingNumbersOutOfUse() {
        UudetMakihyppyNumerotJDialog dlg = new UudetMakihyppyNumerotJDialog(null, true);
        dlg.jTextField_poistetutNumerot.setText("13");
        dlg.jButton_PoistakaytostaNro.doClick();

        dlg.jComboBox_sarjat.setSelectedIndex(0);
        dlg.jSpinner_ekaNumero.setValue(11);
        dlg.jRadioButton_sarjojen_vali.setSelected(true);
        dlg.jSpinner_sarjojenValissaTyhjaa.setValue(5);
        dlg.annaUudetNumerot();

        // M16 from 11 without 13; N16 after M16's last number (14) plus the gap of 5.
        assertEquals(List.of(11, 12, 14), numerot("M16"));
        assertEquals(List.of(20, 21), numerot("N16"));
        assertEquals("Aaro", PisteList.haeSarjanOsallistujat("M16").get(0).OtaNimi());
        assertEquals(14, KilpailuDatat.OtaSarja("M16").getStartList().get(2).OtaKilpailunro());

        dlg.jButton_Ok.doClick();
        assertEquals(List.of(13), KilpailuDatat.OtaPoistetutMakihypynnumerotArrayList());
    }

    @Test(timeout = 60000)
    public void aNumberBelowOneIsNotTakenOutOfUseAndOneSeriesIsNumberedAlone() {
        UudetMakihyppyNumerotJDialog dlg = new UudetMakihyppyNumerotJDialog(null, true);
        dlg.jTextField_poistetutNumerot.setText("0");
        dlg.jButton_PoistakaytostaNro.doClick();
        assertEquals(0, dlg.jList_poistetutNumerot.getModel().getSize());

        dlg.jComboBox_sarjat.setSelectedItem("N16");
        dlg.jSpinner_ekaNumero.setValue(31);
        dlg.annaUudetNumerot();

        assertEquals(List.of(31, 32), numerot("N16"));
        assertEquals(List.of(5, 9, 12), numerot("M16"));
        dlg.jButton_Ok.doClick();
        assertTrue(KilpailuDatat.OtaPoistetutMakihypynnumerotArrayList().isEmpty());
    }
}
