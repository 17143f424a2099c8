package tallavo.dialogs;

import static org.junit.Assert.assertEquals;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Seura;

public class SeuraAsetuksetDialogTest {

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
        KilpailuDatat.OtaPerusasetusSeuraVector().clear();
        KilpailuDatat.OtaPerusasetusSeuraVector().add(new Seura("Lahden Hiihtoseura", "LaHi"));
        sulkija = suljeIlmoitukset();
    }

    @Test(timeout = 60000)
    public void clubsAreAddedAndChangedOnOk() {
        SeuraAsetuksetDialog dlg = new SeuraAsetuksetDialog(null, true);
        dlg.jTextField_nimi.setText("Kuopion  Hiihtoseura");
        dlg.jTextField_lyhenne.setText("KuHi");
        dlg.jButton_lisaa.doClick();
        dlg.jList_seurat.setSelectedIndex(0);
        dlg.jTextField_lyhenne.setText("LHS");
        dlg.jButton_muuta.doClick();
        // Nothing is stored before OK.
        assertEquals("LaHi", KilpailuDatat.OtaPerusasetusSeura(0).OtaNimilyhenne());

        dlg.jButton_ok.doClick();
        assertEquals(2, KilpailuDatat.OtaPerusasetusSeuraMaara());
        assertEquals("Lahden Hiihtoseura", KilpailuDatat.OtaPerusasetusSeura(0).OtaNimi());
        assertEquals("LHS", KilpailuDatat.OtaPerusasetusSeura(0).OtaNimilyhenne());
        assertEquals("Kuopion Hiihtoseura", KilpailuDatat.OtaPerusasetusSeura(1).OtaNimi());
    }

    @Test(timeout = 60000)
    public void emptyOrDuplicateNameIsRefusedAndCancelKeepsTheClubs() {
        SeuraAsetuksetDialog dlg = new SeuraAsetuksetDialog(null, true);
        dlg.jTextField_nimi.setText("lahden hiihtoseura");
        dlg.jButton_lisaa.doClick();
        dlg.jTextField_nimi.setText(" ");
        dlg.jButton_lisaa.doClick();
        assertEquals(1, dlg.jList_seurat.getModel().getSize());

        dlg.jList_seurat.setSelectedIndex(0);
        dlg.jButton_poista.doClick();
        dlg.jButton_peruuta.doClick();
        assertEquals(1, KilpailuDatat.OtaPerusasetusSeuraMaara());
    }
}
