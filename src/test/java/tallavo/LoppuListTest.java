/*
 * Checks the final list of series M that LoppuList builds from the jumps held in the static
 * competition data. Each test resets that data, adds jumpers to M and scores their jumps through
 * TestiKilpailu, then has LoppuList rebuild and rank the list before reading it. The tests cover
 * shared ranks for equal totals and the order of the jumpers who get no rank. The asserted totals
 * follow the points of the class comment.
 */
package tallavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.liveresults.DiscardedSjRound;

/**
 * The final ski jumping list of a series. K 90, 2.0 points a metre: 95 m / 18 = 70 + 54 = 124.0,
 * 90 m / 17 = 60 + 51 = 111.0, 92 m / 18 = 64 + 54 = 118.0, 96 m / 18.5 = 72 + 55.5 = 127.5.
 */
public class LoppuListTest {

    @Before
    public void setUp() {
        TestiKilpailu.nollaa();
        // M gets K 90 and state 3, the same value that lopputulokset passes on as the third
        // argument of the list update.
        TestiKilpailu.sarja("M", 90).AsetaSarjanTila(3);
    }

    /**
     * The list for M is filled first and then ranked, and the static list that LoppuList holds is
     * returned, so the ranks read from each jumper come after both calls.
     */
    private static ArrayList<Hyppaaja> lopputulokset() {
        LoppuList.Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan(true, "M", 3);
        LoppuList.LaskeMakiTulokset("M");
        return LoppuList.getArrayList();
    }

    @Test
    public void equalTotalsShareARankAndTheNextRankIsSkipped() {
        Hyppaaja a = TestiKilpailu.lisaa("A", "Lahti", "M", 1, false);
        Hyppaaja b = TestiKilpailu.lisaa("B", "Lahti", "M", 2, false);
        Hyppaaja c = TestiKilpailu.lisaa("C", "Lahti", "M", 3, false);
        TestiKilpailu.hyppy(a, 1, 90.0, 17);   // 111.0
        TestiKilpailu.hyppy(b, 1, 95.0, 18);   // 124.0
        TestiKilpailu.hyppy(c, 1, 95.0, 18);   // 124.0

        ArrayList<Hyppaaja> tulos = lopputulokset();
        // b and c tie at 124.0, so a's 111.0 is third in the list, and its rank is 3, not 2: the
        // two tied jumpers share rank 1 and rank 2 is skipped.
        assertEquals(a, tulos.get(2));
        assertEquals(1, b.OtaMaenSijanro());
        assertEquals(1, c.OtaMaenSijanro());
        assertEquals(3, a.OtaMaenSijanro());
    }

    @Test
    public void disqualifiedAndNoPerformanceComeAfterTheRankedOnes() {
        Hyppaaja a = TestiKilpailu.lisaa("A", "Lahti", "M", 1, false);
        Hyppaaja b = TestiKilpailu.lisaa("B", "Lahti", "M", 2, false);
        Hyppaaja c = TestiKilpailu.lisaa("C", "Lahti", "M", 3, false);
        Hyppaaja d = TestiKilpailu.lisaa("D", "Lahti", "M", 4, false);
        TestiKilpailu.hyppy(a, 1, 95.0, 18);
        TestiKilpailu.hyppy(a, 2, 90.0, 17);   // 235.0
        TestiKilpailu.hyppy(b, 1, 92.0, 18);
        TestiKilpailu.hyppy(b, 2, 96.0, 18.5); // 118.0 + 127.5, but round 2 is disqualified
        // Only round 2 is thrown out, so b stays ranked on its round 1 alone, 118.0, second behind
        // a's 235.0.
        hylkaa(b, DiscardedSjRound.ROUND_2);
        TestiKilpailu.hyppy(d, 1, 96.0, 18.5);
        // Both rounds of d are thrown out, so d has no points to rank and appears only as a
        // disqualified copy.
        hylkaa(d, DiscardedSjRound.ROUND_1_AND_2);
        // c has no jump

        ArrayList<Hyppaaja> tulos = lopputulokset();
        // There are five rows for four jumpers: a and b ranked, c as a no-performance copy, then b
        // again and d as disqualified copies.
        assertEquals(5, tulos.size());
        assertEquals(a, tulos.get(0));
        assertEquals(1, a.OtaMaenSijanro());
        assertEquals(b, tulos.get(1));
        assertEquals(2, b.OtaMaenSijanro());
        assertEquals("118.0", b.OtaYhteispisteet_str());
        // then copies: no performance first, the disqualified last, in number order
        assertEquals("C", tulos.get(2).OtaNimi());
        assertTrue(tulos.get(2).OtaOnkoEisuoritustalistanKlooni());
        assertEquals("B", tulos.get(3).OtaNimi());
        assertTrue(tulos.get(3).OtaOnkoHylattylistanKlooni());
        assertEquals("D", tulos.get(4).OtaNimi());
        assertTrue(tulos.get(4).OtaOnkoHylattylistanKlooni());
        // The copy carries the flag and the jumper held by the test does not, so the list row is a
        // separate object.
        assertFalse(d.OtaOnkoHylattylistanKlooni());
    }

    /** As the disqualification dialog does it. */
    private static void hylkaa(Hyppaaja h, DiscardedSjRound kierros) {
        h.AsetaOnkoHylatty(true);
        h.AsetaHylkayksenLaji("SJ");
        // The round set here decides which jumps are dropped: ROUND_2 keeps the round 1 points and
        // ROUND_1_AND_2 keeps none.
        h.AsetaHylkaysMakiKierros(kierros);
        h.AsetaHylkayksenSyy("V-suksi");
    }
}
