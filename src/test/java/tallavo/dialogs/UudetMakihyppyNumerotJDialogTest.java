/*
 * Renumbers the ski jumpers of whole series with the new numbers dialog. It checks the numbers
 * both in the jumper list and in each series' start list. The helper lisaa puts each jumper into
 * both lists, so a renumbering has to reach the same objects through either one. setUp builds M16
 * with numbers 5, 9 and 12 and N16 with 1 and 2. Numbers taken out of use are kept in the dialog's
 * list and stored on OK.
 */
package tallavo.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;

public class UudetMakihyppyNumerotJDialogTest {

    /** Closes the option panes the dialog shows; the tests check the state the dialog leaves, not the messages. */
    private DialogAnswerer vastaaja;

    @After
    public void tearDown() throws InterruptedException {
        vastaaja.close();
    }

    /**
     * Adds the same Hyppaaja object to the jumper list and to the series' start list. The series
     * must already exist, since its start list is fetched by name.
     */
    private static Hyppaaja lisaa(String nimi, String sarja, int nro) {
        Hyppaaja hyppaaja = new Hyppaaja(nimi, "Lahden Hiihtoseura", sarja, nro, false, 1, "", "");
        PisteList.Lisaa(hyppaaja);
        KilpailuDatat.OtaSarja(sarja).getStartList().add(hyppaaja);
        return hyppaaja;
    }

    /**
     * Collects the numbers in the order in which the jumper list returns the series' jumpers.
     */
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
        vastaaja = new DialogAnswerer(null);
    }

    @Test(timeout = 60000)
    public void allSeriesAreNumberedInOrderSkippingNumbersOutOfUse() throws Exception {
        UudetMakihyppyNumerotJDialog dlg = new UudetMakihyppyNumerotJDialog(null, true);
        // Number 13 is taken out of use, so the numbering has to skip it.
        dlg.jTextField_poistetutNumerot.setText("13");
        dlg.jButton_PoistakaytostaNro.doClick();

        dlg.jComboBox_sarjat.setSelectedIndex(0);
        dlg.jSpinner_ekaNumero.setValue(11);
        // Sets a gap of five empty numbers between series.
        dlg.jRadioButton_sarjojen_vali.setSelected(true);
        dlg.jSpinner_sarjojenValissaTyhjaa.setValue(5);
        DialogAnswerer.onEdt(() -> {
            dlg.annaUudetNumerot();
            return null;
        });

        // M16 from 11 without 13; N16 after M16's last number (14) plus the gap of 5.
        assertEquals(List.of(11, 12, 14), numerot("M16"));
        // Trace: M16 gets 11 and 12, then 14 in place of 13. The five empty numbers 15 to 19
        // follow 14, so N16 starts at 20.
        assertEquals(List.of(20, 21), numerot("N16"));
        // The jumpers keep their order: Aaro, who had number 5, still comes first and now has 11.
        assertEquals("Aaro", PisteList.haeSarjanOsallistujat("M16").get(0).OtaNimi());
        // The start list holds the same objects, so Cecilia's entry there also reads 14.
        assertEquals(14, KilpailuDatat.OtaSarja("M16").getStartList().get(2).OtaKilpailunro());

        dlg.jButton_Ok.doClick();
        // OK stores the numbers taken out of use.
        assertEquals(List.of(13), KilpailuDatat.OtaPoistetutMakihypynnumerotArrayList());
    }

    @Test(timeout = 60000)
    public void aNumberBelowOneIsNotTakenOutOfUseAndOneSeriesIsNumberedAlone() throws Exception {
        UudetMakihyppyNumerotJDialog dlg = new UudetMakihyppyNumerotJDialog(null, true);
        // Zero is refused with a message, so the list of numbers out of use stays empty.
        dlg.jTextField_poistetutNumerot.setText("0");
        DialogAnswerer.onEdt(() -> {
            dlg.jButton_PoistakaytostaNro.doClick();
            return null;
        });
        assertEquals(0, dlg.jList_poistetutNumerot.getModel().getSize());

        // Only N16 is chosen, so it is numbered from 31 while M16 keeps 5, 9 and 12.
        dlg.jComboBox_sarjat.setSelectedItem("N16");
        dlg.jSpinner_ekaNumero.setValue(31);
        DialogAnswerer.onEdt(() -> {
            dlg.annaUudetNumerot();
            return null;
        });

        assertEquals(List.of(31, 32), numerot("N16"));
        assertEquals(List.of(5, 9, 12), numerot("M16"));
        dlg.jButton_Ok.doClick();
        assertTrue(KilpailuDatat.OtaPoistetutMakihypynnumerotArrayList().isEmpty());
    }
}
