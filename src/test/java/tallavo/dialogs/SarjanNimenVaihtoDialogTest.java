/*
 * Checks the series rename dialog against the static series data and the jumper list. Each test
 * starts from two series, M16 and N16, with two jumpers in M16, and a fresh answerer that closes
 * the option panes. tearDown closes that answerer again, so none outlives its test.
 */
package tallavo.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;

public class SarjanNimenVaihtoDialogTest {

    /** Closes the option panes the dialog shows; the tests check the state the dialog leaves, not the messages. */
    private DialogAnswerer vastaaja;

    @After
    public void tearDown() throws InterruptedException {
        vastaaja.close();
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
        vastaaja = new DialogAnswerer(null);
    }

    @Test(timeout = 60000)
    public void seriesAndItsCompetitorsGetTheNewName() {
        SarjanNimenVaihtoDialog dlg = new SarjanNimenVaihtoDialog(null, true);
        dlg.jComboBox_sarjat.setSelectedItem("M16");
        // The spaces around the new name are trimmed, so " M17 " becomes M17. The old series is
        // then gone, and both competitors count under M17.
        dlg.jTextField_uusiNimi.setText(" M17 ");
        dlg.jButton_vaihda.doClick();

        assertTrue(dlg.isNameChanged());
        assertNull(KilpailuDatat.OtaSarja("M16"));
        assertNotNull(KilpailuDatat.OtaSarja("M17"));
        assertEquals(2, PisteList.haeSarjanOsanottajat("M17"));
        assertEquals(0, PisteList.haeSarjanOsanottajat("M16"));
    }

    @Test(timeout = 60000)
    public void emptyOrTakenNameIsRefused() throws Exception {
        SarjanNimenVaihtoDialog dlg = new SarjanNimenVaihtoDialog(null, true);
        dlg.jComboBox_sarjat.setSelectedItem("M16");
        // Both refused attempts run on the event thread so that the answerer can close each
        // message. The first reuses N16, a name already taken, and the second gives a name of only
        // spaces.
        DialogAnswerer.onEdt(() -> {
            dlg.jTextField_uusiNimi.setText("N16");
            dlg.jButton_vaihda.doClick();
            dlg.jTextField_uusiNimi.setText("  ");
            dlg.jButton_vaihda.doClick();
            return null;
        });

        // Neither attempt changes anything: the flag stays false, M16 keeps its two jumpers, and
        // there are still two series.
        assertFalse(dlg.isNameChanged());
        assertEquals(2, PisteList.haeSarjanOsanottajat("M16"));
        assertEquals(2, KilpailuDatat.Ota_kilpasarja_maara());
    }
}
