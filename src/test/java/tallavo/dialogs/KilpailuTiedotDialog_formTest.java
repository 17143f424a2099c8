/*
 * Checks the competition settings dialog: fields, series and rules edited in it reach
 * KilpailuDatat only on OK, and Cancel leaves the data as it was. setUp resets the data in
 * individual mode, adds series M16 at K 64 with one competitor, and starts a DialogAnswerer that
 * closes each pane; tearDown stops it. The dialog is built through the static initialize and read
 * back from the static dialog field.
 */
package tallavo.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.util.CompetitionType;

public class KilpailuTiedotDialog_formTest {

    /** Closes the option panes the dialog shows; the tests check the state the dialog leaves, not the messages. */
    private DialogAnswerer vastaaja;

    @After
    public void tearDown() throws InterruptedException {
        vastaaja.close();
    }

    /**
     * Kept so the test can check that OK leaves the same series object in place.
     */
    private Sarja m16;

    @Before
    public void setUp() {
        KilpailuDatat.Init_kilpailu_data();
        KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
        KilpailuDatat.AsetaMode(CompetitionType.INDIVIDUAL);
        m16 = KilpailuDatat.Lisaa_kilpa_sarja("M16");
        m16.AsetaSarjanKPiste(64);
        PisteList.TyhjaaPisteList();
        PisteList.Lisaa(new Hyppaaja("Aaro", "Lahden Hiihtoseura", "M16", 1, false, 1, "", ""));
        vastaaja = new DialogAnswerer(null);
    }

    @Test(timeout = 60000)
    public void okWritesInfoSeriesAndRules() {
        KilpailuTiedotDialog_form.initialize(null, "Asetukset");
        KilpailuTiedotDialog_form dlg = KilpailuTiedotDialog_form.dialog;
        // The first basic-info field and the first officials field map to general info 0 and 9 of
        // KilpailuDatat, as the asserts after OK show.
        dlg.jTextField_perustiedot[0].setText("Lahti Cup");
        dlg.jTextField_toimihenkilot[0].setText("Kalle Kilpailunjohtaja");

        dlg.jTextField_sarjanNimi.setText("N16");
        dlg.jTextField_kPiste.setText("90");
        // The distance has a decimal comma, and after OK it reads 5.0.
        dlg.jTextField_hiihtomatka.setText("5,0");
        dlg.jCheckBox_yh.setSelected(true);
        dlg.jButton_lisaaSarja.doClick();

        dlg.jSpinner_tuomarit.setValue(3);
        dlg.jCheckBox_kaannettyJarjestys.setSelected(true);
        dlg.jRadioButton_yhKierros1.setSelected(true);
        // Choosing the hill numbers sets the flag for new ski numbers and leaves the
        // always-one-first flag false, as the last two asserts check.
        dlg.jRadioButton_maennumerot.setSelected(true);
        // Nothing is stored before OK.
        assertEquals(1, KilpailuDatat.Ota_kilpasarja_maara());

        dlg.jButton_OK.doClick();
        assertTrue(KilpailuTiedotDialog_form.palautusArvo);
        assertEquals("Lahti Cup", KilpailuDatat.Ota_kilpailun_yleistieto(0));
        assertEquals("Kalle Kilpailunjohtaja", KilpailuDatat.Ota_kilpailun_yleistieto(9));
        assertEquals(2, KilpailuDatat.Ota_kilpasarja_maara());
        // M16 keeps index 0 and stays the same object, so OK adds N16 beside it instead of
        // replacing the series.
        assertSame(m16, KilpailuDatat.OtaSarja(0));
        Sarja n16 = KilpailuDatat.OtaSarja("N16");
        assertEquals(90, n16.OtaSarjanKPiste());
        assertEquals("5.0", n16.OtaSarjanHiihtomatka());
        assertTrue(KilpailuDatat.Ota_yh_tieto_sarjasta("N16"));
        assertEquals(3, KilpailuDatat.Ota_tuomareiden_maara());
        assertTrue(KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool());
        assertEquals(1, KilpailuDatat.Ota_yhmakikilpailunkierrokset());
        assertTrue(KilpailuDatat.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool());
        assertFalse(KilpailuDatat.Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool());
    }

    @Test(timeout = 60000)
    public void duplicateNameBadKPointAndSeriesWithCompetitorsAreRefused() throws Exception {
        KilpailuTiedotDialog_form.initialize(null, "Asetukset");
        KilpailuTiedotDialog_form dlg = KilpailuTiedotDialog_form.dialog;
        // Three refused actions run on the event thread, where each message waits until the
        // answerer closes it: M16 added again, K70 given as a K point, and M16 removed while it
        // has a competitor.
        DialogAnswerer.onEdt(() -> {
            dlg.jTextField_sarjanNimi.setText("M16");
            dlg.jTextField_kPiste.setText("70");
            dlg.jButton_lisaaSarja.doClick();
            dlg.jTextField_sarjanNimi.setText("N16");
            dlg.jTextField_kPiste.setText("K70");
            dlg.jButton_lisaaSarja.doClick();
            dlg.jList_sarjat.setSelectedIndex(0);
            dlg.jButton_poistaSarja.doClick();
            return null;
        });
        // Only M16 is left in the dialog's list: nothing was added and nothing was removed.
        assertEquals(1, dlg.jList_sarjat.getModel().getSize());

        dlg.jTextField_perustiedot[0].setText("Ei tallennu");
        // Cancel returns false and drops the typed name, and M16 keeps K 64 in spite of the 70
        // typed before.
        dlg.jButton_peruuta.doClick();
        assertFalse(KilpailuTiedotDialog_form.palautusArvo);
        assertEquals("", KilpailuDatat.Ota_kilpailun_yleistieto(0));
        assertEquals(64, KilpailuDatat.OtaSarja("M16").OtaSarjanKPiste());
    }
}
