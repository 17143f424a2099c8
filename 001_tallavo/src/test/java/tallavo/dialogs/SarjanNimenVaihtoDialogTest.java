package tallavo.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;

public class SarjanNimenVaihtoDialogTest {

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

    @Before
    public void setUp() {
        KilpailuDatat.Init_kilpailu_data();
        KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
        KilpailuDatat.Lisaa_kilpa_sarja("M16");
        KilpailuDatat.Lisaa_kilpa_sarja("N16");
        PisteList.TyhjaaPisteList();
        PisteList.Lisaa(new Hyppaaja("Aaro", "Lahden Hiihtoseura", "M16", 1, false, 1, "", ""));
        PisteList.Lisaa(new Hyppaaja("Benjamin", "Lahden Hiihtoseura", "M16", 2, false, 1, "", ""));
        sulkija = suljeIlmoitukset();
    }

    @Test(timeout = 60000)
    public void seriesAndItsCompetitorsGetTheNewName() {
        SarjanNimenVaihtoDialog dlg = new SarjanNimenVaihtoDialog(null, true);
        dlg.jComboBox_sarjat.setSelectedItem("M16");
        dlg.jTextField_uusiNimi.setText(" M17 ");
        dlg.jButton_vaihda.doClick();

        assertTrue(dlg.isNameChanged());
        assertNull(KilpailuDatat.OtaSarja("M16"));
        assertNotNull(KilpailuDatat.OtaSarja("M17"));
        assertEquals(2, PisteList.haeSarjanOsanottajat("M17"));
        assertEquals(0, PisteList.haeSarjanOsanottajat("M16"));
    }

    @Test(timeout = 60000)
    public void emptyOrTakenNameIsRefused() {
        SarjanNimenVaihtoDialog dlg = new SarjanNimenVaihtoDialog(null, true);
        dlg.jComboBox_sarjat.setSelectedItem("M16");
        dlg.jTextField_uusiNimi.setText("N16");
        dlg.jButton_vaihda.doClick();
        dlg.jTextField_uusiNimi.setText("  ");
        dlg.jButton_vaihda.doClick();

        assertFalse(dlg.isNameChanged());
        assertEquals(2, PisteList.haeSarjanOsanottajat("M16"));
        assertEquals(2, KilpailuDatat.Ota_kilpasarja_maara());
    }
}
