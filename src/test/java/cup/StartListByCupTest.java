/*
 * Checks that ordering a series' start list by saved cup standings puts jumpers outside the cup
 * first and the cup leader last, reusing the existing start numbers in the new order. A cup is
 * built from two saved competitions, saved and reopened, the static competition data and PisteList
 * are filled with five jumpers, and the dialog's ordering routine is run; both the PisteList view
 * and the series start list are then compared.
 */
package cup;

import static org.junit.Assert.assertEquals;

import cup.util.CupFileManager;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;

import tallavo.PisteList;
import tallavo.dialogs.LahtolistaCupinMukaanDialog;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;

/**
 * The start list of a series set by the standings of a saved cup, as the main window's "start list
 * from cup" task does it.
 */
public class StartListByCupTest {

    /**
     * Joins each start number to its name, e.g. "11E 12C", so order and renumbering are checked in
     * one string.
     */
    private static String order(ArrayList<Hyppaaja> jumpers) {
        StringBuilder sb = new StringBuilder();
        for (Hyppaaja hyp : jumpers) {
            sb.append(sb.length() == 0 ? "" : " ").append(hyp.OtaKilpailunro()).append(hyp.OtaNimi());
        }
        return sb.toString();
    }

    @Test
    public void leaderJumpsLastAndJumpersOutOfTheCupFirst() throws Exception {
        File dir = CupTestData.startInNewHome();
        Cup cup = CupTestData.newCupWithSerie();
        CupMain.addCompetition(cup, CupTestData.writeKlp(dir, "Kisa 1", "1.2.2024", "A", "B", "C"));
        CupMain.addCompetition(cup, CupTestData.writeKlp(dir, "Kisa 2", "8.2.2024", "B", "D", "A"));
        File cupFile = new File(dir, "start.cup");
        CupFileManager.save(cup, cupFile); // B 180, A 160, D 80, C 60

        // The competition: series "Yleinen" with numbers 11..15, E not in the cup
        KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
        // Static state is emptied so series and jumpers left by earlier tests in the same run
        // cannot join this series.
        PisteList.TyhjaaPisteList();
        Sarja sarja = KilpailuDatat.Lisaa_kilpa_sarja("Yleinen");
        String[] names = {"A", "B", "C", "D", "E"};
        for (int i = 0; i < names.length; i++) {
            Hyppaaja hyp = new Hyppaaja(names[i], "Club " + names[i], "Yleinen", 11 + i, false, 1, "", "");
            PisteList.Lisaa(hyp);
            sarja.getStartList().add(hyp);
        }

        Cup opened = CupFileManager.open(cupFile);
        LahtolistaCupinMukaanDialog.jarjestaSarjaCupinMukaan(opened, opened.getCupData().findCupSerie("Yleinen (SJ)"), "Yleinen");

        // E, not in the cup, goes first, then by rising points C 60, D 80, A 160 and B 180, taking
        // numbers 11 to 15 in that order.
        assertEquals("11E 12C 13D 14A 15B", order(PisteList.haeSarjanOsallistujat("Yleinen")));
        assertEquals("11E 12C 13D 14A 15B", order(sarja.getStartList()));
    }
}
