/*
 * Drives the manual result dialog through its public fields and checks what it writes into the
 * shared jumper objects. Before each test, setUp rebuilds the static competition data: one series,
 * M16, with K-point 60 and nordic combined turned on, plus two jumpers. The jumper numbered 5 is
 * kept in a field so the tests can read back what the dialog stored for it.
 */
package tallavo.dialogs;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;

public class ManualResultMakerDialogTest {

    private Hyppaaja hyppaaja;

    @Before
    public void setUp() {
        KilpailuDatat.Init_kilpailu_data();
        KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
        KilpailuDatat.Lisaa_kilpa_sarja("M16").AsetaSarjanKPiste(60);
        KilpailuDatat.Aseta_yh_tahan_sarjaan("M16", true);
        PisteList.TyhjaaPisteList();
        PisteList.Lisaa(new Hyppaaja("Liisa Korhonen", "Kouvolan Urheilijat", "M16", 3, false, 1, "", ""));
        hyppaaja = new Hyppaaja("Matti Virtanen", "Lahden Hiihtoseura", "M16", 5, true, 1, "", "");
        PisteList.Lisaa(hyppaaja);
    }

    @Test(timeout = 60000)
    public void skiJumpResultIsStoredForTheChosenRoundAndBadNumbersAreRefused() throws Exception {
        ManualResultMakerDialog dlg = new ManualResultMakerDialog(null, true, true);
        dlg.jComboBox_sarja.setSelectedItem("M16");
        dlg.jComboBox_nro.setSelectedItem("5");
        dlg.jRadioButton_kierros2.setSelected(true);
        // The comma decimal is accepted, because "61,5" is read back as 61.5 metres.
        dlg.jTextField_metrit.setText("61,5");
        dlg.jTextField_pituuspisteet.setText("63.0");
        dlg.jTextField_tyylipisteet.setText("51.5");
        dlg.jButton_tallenna.doClick();

        assertEquals(61.5, hyppaaja.OtaMetrit(2), 0.001);
        assertEquals(63.0, hyppaaja.OtaPituuspisteet(2), 0.001);
        // Round points are length points plus style points: 63.0 + 51.5 = 114.5. Round 1 stays at
        // 0.0 because only round 2 was chosen.
        assertEquals(114.5, hyppaaja.OtaKierrosPisteet(2), 0.001);
        assertEquals(0.0, hyppaaja.OtaMetrit(1), 0.001);

        try (DialogAnswerer vastaaja = new DialogAnswerer(null)) {
            dlg.jRadioButton_kierros1.setSelected(true);
            dlg.jTextField_metrit.setText("kuusikymmentä");
            // The click runs on the event thread through onEdt, and the answerer closes the
            // message that the unreadable distance brings up. Exactly one message is expected, and
            // round 1 keeps its 0.0.
            DialogAnswerer.onEdt(() -> {
                dlg.jButton_tallenna.doClick();
                return null;
            });
            assertEquals(1, vastaaja.texts().size());
        }
        assertEquals(0.0, hyppaaja.OtaMetrit(1), 0.001);
        dlg.dispose();
    }

    @Test(timeout = 60000)
    public void nordicCombinedFinishTimeGivesTheSkiTime() {
        hyppaaja.AsetaPisteet(1, 60.0, 600, 1140, null);
        // The jumper starts 30 seconds after the series' ski start of 12:00:00. The finish is
        // entered as hours, minutes and seconds, with a comma decimal in the seconds.
        hyppaaja.AsetaYHStarttiaika("12:00:30.0");
        KilpailuDatat.OtaSarja("M16").AsetaSarjanHiihtoLahtoaika("12:00:00");

        ManualResultMakerDialog dlg = new ManualResultMakerDialog(null, true, false);
        dlg.jComboBox_sarja.setSelectedItem("M16");
        dlg.jComboBox_nro.setSelectedItem("5");
        dlg.jTextField_tunnit.setText("12");
        dlg.jTextField_minuutit.setText("10");
        dlg.jTextField_sekunnit.setText("30,5");
        dlg.jButton_tallenna.doClick();

        assertEquals("12:10:30.5", hyppaaja.OtaYHTuloaika());
        // The finish is kept in tenths of a second: (43200 + 600 + 30) × 10 + 5 = 438305.
        assertEquals((12 * 3600 + 10 * 60 + 30) * 10 + 5, hyppaaja.OtaYHTuloaikaSekunteina_x10());
        dlg.dispose();
    }
}
