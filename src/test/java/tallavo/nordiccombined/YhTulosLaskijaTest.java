/*
 * Runs a one-round combined series from the jumps to the final combined list. The Gundersen start
 * list comes from YhHiihtoLahtolistaLaskija, and finish times go through the ski-number check and
 * HiihtoajanLasku as the ski time button does. Ski places come from HiihtoTulosLaskija, and the
 * combined ranking from YhTulosLaskija is read back through LoppuList. The assertions cover the
 * start gap added to the ski time, a moved start taken off, shared ranks on equal finishes, and
 * no-finish and disqualified rows placed after the results.
 */
package tallavo.nordiccombined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;

import org.junit.Before;
import org.junit.Test;

import tallavo.LoppuList;
import tallavo.PisteList;
import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.KilpaNumeroValidaattori;

/**
 * Nordic combined, one jump round, 10 km at 15 points a minute (4 s a point), skiing from
 * 10:00:00. Jumps (K 90, 2.0 a metre): A and D 95 m / 18 = 124.0, B 90 m / 17 = 111.0, so B
 * starts 13 points = 52 s after A and D.
 */
public class YhTulosLaskijaTest {

    /**
     * The bundle's OK text, which LaskeHiihtoaika returns when it accepts the finish time.
     */
    private final String ok = ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK");
    private Hyppaaja a, b;

    @Before
    public void setUp() {
        TestiKilpailu.nollaa();
        TestiKilpailu.yhSarja("M", 90);
        a = TestiKilpailu.lisaa("Aalto", "Lahti", "M", 1, true);
        b = TestiKilpailu.lisaa("Berg", "Lahti", "M", 2, true);
        TestiKilpailu.hyppy(a, 1, 95.0, 18);
        TestiKilpailu.hyppy(b, 1, 90.0, 17);
    }

    /** As the ski time button does it: number checked, time computed, ski places given. */
    private void annaTuloaika(String hiihtonro, String tunnit, String minuutit, String sekunnit) {
        KilpaNumeroValidaattori.Tulos tulos = new KilpaNumeroValidaattori().validoiHiihtonro("M", hiihtonro);
        assertEquals(KilpaNumeroValidaattori.Tulos.VALIDOINTI_TULOS_OK, tulos.koodi);
        // The ski number, not the bib, finds the jumper. The series' ski start time is the base
        // that the entered finish time is measured from.
        Hyppaaja h = PisteList.haeHyppaajaYHHiihtoNronJaSarjanAvulla(Integer.valueOf(hiihtonro), "M");
        String lahto = KilpailuDatat.OtaSarja("M").OtaSarjanHiihtoLahtoaika();
        assertEquals(ok, new HiihtoajanLasku().LaskeHiihtoaika(h, lahto, tunnit, minuutit, sekunnit));
        // Ski places are recomputed after each finish, so places asserted mid-test match the
        // finishes entered so far.
        HiihtoTulosLaskija.laskeHiihtoSijat("M");
    }

    /** As the results tab shows the combined results of one series. */
    private ArrayList<Hyppaaja> tulokset() {
        // Order matters: ski places first, then combined results, which are added to the final
        // list and moved into a fresh list model. The returned list is the one LoppuList filled.
        HiihtoTulosLaskija.laskeHiihtoSijat("M");
        YhTulosLaskija.laske("M");
        YhTulosLaskija.lisaaLoppuListiinYhTulokset("M", true);
        LoppuList.siirraLstBoxiin_YH_tulokset(new DefaultListModel(), "M", 0);
        return LoppuList.getArrayList();
    }

    @Test
    public void gundersenStartsAndFinishTimesGiveTheCombinedResult() {
        // Carlsson, added with the last argument false, has the best jump yet gets no start time.
        Hyppaaja c = TestiKilpailu.lisaa("Carlsson", "Lahti", "M", 3, false);
        TestiKilpailu.hyppy(c, 1, 99.0, 19);
        YhHiihtoLahtolistaLaskija.laske("M");
        assertEquals("10:00:00.0", a.OtaYHStarttiaika());
        assertEquals("10:00:52.0", b.OtaYHStarttiaika());
        assertEquals("0:00:52", b.OtaYhStarttiAikaEroEkaan());
        assertEquals(1, a.OtaYhHiihtoosuudenKilpailunro());
        assertEquals(2, b.OtaYhHiihtoosuudenKilpailunro());
        assertEquals("", c.OtaYHStarttiaika());

        // Berg: 10:30:00 minus his 10:00:52 start is 29:08 of skiing. Aalto: 10:30:05 minus
        // 10:00:00 is 30:05.
        annaTuloaika("2", "10", "30", "00");   // ski time 29:08
        annaTuloaika("1", "10", "30", "05");   // ski time 30:05
        assertEquals(1, b.OtaHiihdonSijanro());
        assertEquals(2, a.OtaHiihdonSijanro());

        ArrayList<Hyppaaja> tulos = tulokset();
        assertEquals(2, tulos.size());
        assertEquals(b, tulos.get(0));
        assertEquals(1, b.OtaYhdistetynSijanro());
        // The combined time is skiing plus the start gap, 29:08 + 0:52 = 30:00.0. Aalto's 30:05 is
        // 5 s behind.
        assertEquals("30:00.0", b.OtaHiihtoaikaEroEkaan());   // 29:08 skiing + 52 s start gap
        assertEquals(2, a.OtaYhdistetynSijanro());
        assertEquals("+5.0", a.OtaHiihtoaikaEroEkaan());
    }

    @Test
    public void equalFinishesShareTheRankAndAMovedStartIsTakenOff() {
        Hyppaaja d = TestiKilpailu.lisaa("Dahl", "Lahti", "M", 4, true);
        TestiKilpailu.hyppy(d, 1, 95.0, 18);
        YhHiihtoLahtolistaLaskija.laske("M");
        // ski numbers in jump order: A 1, D 2 (tie goes after), B 3
        b.AsetaAaltoStarttiaika("10:01:52.0");   // sent off 60 s after its own start
        annaTuloaika("1", "10", "30", "00");
        annaTuloaika("3", "10", "30", "30");     // 10:30:30 - 60 s = 10:29:30
        annaTuloaika("2", "10", "30", "00");

        ArrayList<Hyppaaja> tulos = tulokset();
        assertEquals(b, tulos.get(0));
        assertEquals(1, b.OtaYhdistetynSijanro());
        assertEquals("29:30.0", b.OtaHiihtoaikaEroEkaan());   // 28:38 skiing + 52 s
        assertEquals(2, a.OtaYhdistetynSijanro());
        // Aalto and Dahl both finish at 10:30:00 after a 10:00:00 start, 30:00 each. Both are
        // therefore 30 s behind Berg and share rank 2.
        assertEquals(2, d.OtaYhdistetynSijanro());
        assertEquals("+30.0", a.OtaHiihtoaikaEroEkaan());
        assertEquals("+30.0", d.OtaHiihtoaikaEroEkaan());
    }

    @Test
    public void missingFinishAndSkiingDisqualificationComeAfterTheResults() {
        Hyppaaja d = TestiKilpailu.lisaa("Dahl", "Lahti", "M", 4, true);
        TestiKilpailu.hyppy(d, 1, 95.0, 18);
        YhHiihtoLahtolistaLaskija.laske("M");
        annaTuloaika("2", "10", "31", "00");   // D
        annaTuloaika("1", "10", "30", "00");   // A
        d.AsetaOnkoHylatty(true);
        d.AsetaHylkayksenLaji("SKIING");
        // b has no finish time

        ArrayList<Hyppaaja> tulos = tulokset();
        // Berg, with no finish, and Dahl, disqualified in skiing, come after the ranked row as
        // clones: first the no-performance row, then the disqualified one.
        assertEquals(3, tulos.size());
        assertEquals(a, tulos.get(0));
        assertEquals(1, a.OtaYhdistetynSijanro());
        assertEquals("Berg", tulos.get(1).OtaNimi());
        assertTrue(tulos.get(1).OtaOnkoEisuoritustalistanKlooni());
        assertEquals("Dahl", tulos.get(2).OtaNimi());
        assertTrue(tulos.get(2).OtaOnkoHylattylistanKlooni());
    }
}
