/*
 * Drives ski jump scoring as the jump tab does. Jumps are entered against rows of the jump list
 * model. After each jump, the list, the start list, MakiTulosLaskija results, round standings and
 * the top-15 list are refreshed in that order. The tests cover two rounds through to the final
 * LoppuList ranking, recalculation of stored jumps after a K-point change, and repeated result
 * runs in the second round.
 */
package tallavo.skijumping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.DefaultListModel;

import org.junit.Before;
import org.junit.Test;

import tallavo.LoppuList;
import tallavo.PisteList;
import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.YhHiihtoLahtolistaLaskija;

/**
 * Points worked out by hand: K 90 gives 2.0 points a metre (60 at K), so 95 m = 70.0, 92 m =
 * 64.0, 90 m = 60.0, 96 m = 72.0, 85 m = 50.0; five equal marks x give 3x style points.
 */
public class MakiTulosLaskijaTest {

    /**
     * The jump list as the jump tab shows it; annaHyppy picks rows from it by name.
     */
    private final DefaultListModel kilpailuLista = new DefaultListModel();
    /**
     * The best-jumpers list: two header rows, then one row a jumper in rank order.
     */
    private final DefaultListModel parhaat = new DefaultListModel();
    private Sarja sarja;

    @Before
    public void setUp() {
        TestiKilpailu.nollaa();
        sarja = TestiKilpailu.sarja("M", 90);
    }

    /** A jump given as the jump button does it: the jumper is the selected row of the list. */
    private Hyppaaja annaHyppy(int kierros, String nimi, double metrit, double tyyli) {
        // The row passed is the jumper's index in the list, offset by kierros - 1.
        int rivi = kilpailuLista.indexOf(haeRivi(nimi)) + (kierros - 1);
        // Five equal marks stand for the judges, giving 3 x tyyli style points.
        double[] tyylit = { tyyli, tyyli, tyyli, tyyli, tyyli };
        Hyppaaja h = PisteList.EtsiKohtaLisaaPist(kierros, metrit, KilpailuDatat.Ota_tuomareiden_maara(),
                Double.valueOf(KilpailuDatat.Ota_sarjan_Pituuspisteet_str("M")), tyylit, rivi, "M");
        // The list is rebuilt after the jump, and the start list and results are recomputed before
        // the standings and the top list. Each read below therefore sees this jump.
        PisteList.siirraMakiKilpaListBoxiin(kilpailuLista, kierros, "M");
        YhHiihtoLahtolistaLaskija.laske("M");
        MakiTulosLaskija.laske("M");
        LoppuList.Paivita_HyppaajatListaanKierrosTilanteenMukaan(true, "M", kierros);
        LoppuList.asetaKierrosTilanneSijaNroKierroksenMukaan("M", kierros);
        LoppuList.siirraListBoxiin_15parasta(parhaat, "M", kierros);
        return h;
    }

    private Object haeRivi(String nimi) {
        for (Object rivi : kilpailuLista.toArray()) {
            // The first row whose text contains the name is taken, so one test name must not be
            // part of another.
            if (rivi.toString().contains(nimi)) {
                return rivi;
            }
        }
        throw new AssertionError(nimi + " not in the jump list");
    }

    @Test
    public void twoRoundsEnteredFromTheJumpListGiveStandingsAndFinalRanking() {
        TestiKilpailu.lisaa("Aaltonen", "Lahti", "M", 1, false);
        TestiKilpailu.lisaa("Carlsson", "Kuopio", "M", 3, false);
        TestiKilpailu.lisaa("Berg", "Lahti", "M", 2, false);
        MakiTulosLaskija.laske("M");
        // The list must be filled before annaHyppy can find rows in it.
        PisteList.siirraMakiKilpaListBoxiin(kilpailuLista, 1, "M");

        assertEquals("Aaltonen", annaHyppy(1, "Aaltonen", 95.0, 18).OtaNimi());
        annaHyppy(1, "Berg", 92.0, 18);
        annaHyppy(1, "Carlsson", 85.0, 16);
        // 70+54 = 124.0, 64+54 = 118.0, 50+48 = 98.0
        assertTrue(parhaat.get(2).toString().matches("1\\. +Aaltonen +124\\.0"));
        assertTrue(parhaat.get(3).toString().matches("2\\. +Berg +118\\.0"));
        // The jumper at index 0 holds round place 1 after round 1.
        assertEquals(1, PisteList.haeHyppaaja(0, "M").OtaKierrosSija(1));

        // State 2 opens the second round for entry.
        sarja.AsetaSarjanTila(2);
        annaHyppy(2, "Aaltonen", 90.0, 17);   // 60+51 = 111.0, total 235.0
        Hyppaaja berg = annaHyppy(2, "Berg", 96.0, 18.5);   // 72+55.5 = 127.5, total 245.5
        assertEquals(127.5, berg.OtaKierrosPisteet(2), 0.001);
        assertTrue(parhaat.get(2).toString().matches("1\\. +Berg +245\\.5"));
        assertTrue(parhaat.get(3).toString().matches("2\\. +Aaltonen +235\\.0"));
        assertEquals(4, parhaat.size());   // two header rows; Carlsson has no second jump

        // Final results as the results tab computes them once the competition is over.
        sarja.AsetaSarjanTila(3);
        // The final list is emptied and refilled for state 3 before ranking. Carlsson, with one
        // round and 98.0, still ranks third.
        LoppuList.TyhjaaLoppuList();
        LoppuList.Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan(true, "M", sarja.OtaSarjanTila());
        LoppuList.LaskeMakiTulokset("M");
        ArrayList<String> jarjestys = new ArrayList<String>();
        for (Hyppaaja h : LoppuList.getArrayList()) {
            jarjestys.add(h.OtaMaenSijanro() + " " + h.OtaNimi() + " " + h.OtaYhteispisteet_str());
        }
        assertEquals(Arrays.asList("1 Berg 245.5", "2 Aaltonen 235.0", "3 Carlsson 98.0"), jarjestys);
    }

    @Test
    public void changedKPointRecalculatesTheStoredJumps() {
        Hyppaaja h = TestiKilpailu.lisaa("Aaltonen", "Lahti", "M", 1, false);
        TestiKilpailu.hyppy(h, 1, 95.0, 18);
        assertEquals(124.0, h.OtaKierrosPisteet(1), 0.001);

        // K 100 is in the 100-169 row: 1.8 a metre, so 95 m = 60 - 5 * 1.8 = 51.0, + 54.0
        sarja.AsetaSarjanKPiste(100);
        MakiTulosLaskija.recalculateAllPoints(sarja);
        assertEquals(51.0, h.OtaPituuspisteet(1), 0.001);
        assertEquals(105.0, h.OtaKierrosPisteet(1), 0.001);
        // Metres are kept; only the points are derived again.
        assertEquals(95.0, h.OtaMetrit(1), 0.001);
    }

    @Test
    public void recalculationDuringTheSecondRoundKeepsOneSecondRoundStartList() {
        TestiKilpailu.hyppy(TestiKilpailu.lisaa("Aaltonen", "Lahti", "M", 1, false), 1, 95.0, 18);
        TestiKilpailu.hyppy(TestiKilpailu.lisaa("Berg", "Lahti", "M", 2, false), 1, 92.0, 18);
        sarja.AsetaSarjanTila(2);

        // Two runs in a row must not add the jumpers to the second-round start list twice.
        MakiTulosLaskija.laske("M");
        MakiTulosLaskija.laske("M");
        assertEquals(2, sarja.getSecondRoundStartList().size());
    }
}
