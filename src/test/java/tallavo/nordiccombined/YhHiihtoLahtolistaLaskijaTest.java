/*
 * Checks the Gundersen start list of a combined series with two jump rounds.
 * YhHiihtoLahtolistaLaskija.laske turns each jumper's total over both rounds into a start time and
 * a gap behind the leader, and gives ski numbers in total order. A jumper without both jumps is
 * left out.
 */
package tallavo.nordiccombined;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;

/**
 * Gundersen start list with two jump rounds: the gap comes from the total points, 4 s a point at
 * 15 points a minute (K 90, 2.0 a metre).
 */
public class YhHiihtoLahtolistaLaskijaTest {

    @Before
    public void setUp() {
        TestiKilpailu.nollaa();
        TestiKilpailu.yhSarja("M", 90);
        // With two rounds here, a second jump is needed for a start, so Dahl's single jump counts
        // as incomplete.
        KilpailuDatat.Aseta_yhmakikilpailunkierrokset(2);
    }

    @Test
    public void twoRoundsGiveTheGapFromTheTotalsAndOnlyCompleteJumpPartsStart() {
        Hyppaaja a = TestiKilpailu.lisaa("Aalto", "Lahti", "M", 1, true);
        Hyppaaja b = TestiKilpailu.lisaa("Berg", "Lahti", "M", 2, true);
        Hyppaaja d = TestiKilpailu.lisaa("Dahl", "Lahti", "M", 3, true);
        TestiKilpailu.hyppy(a, 1, 95.0, 18);     // 124.0
        TestiKilpailu.hyppy(a, 2, 90.0, 17);     // 111.0, total 235.0
        TestiKilpailu.hyppy(b, 1, 90.0, 17);     // 111.0
        TestiKilpailu.hyppy(b, 2, 96.0, 18.5);   // 127.5, total 238.5
        TestiKilpailu.hyppy(d, 1, 99.0, 19);     // no second jump

        YhHiihtoLahtolistaLaskija.laske("M");

        assertEquals("10:00:00.0", b.OtaYHStarttiaika());
        // Berg's 238.5 minus Aalto's 235.0 is 3.5 points. At 4 s a point that is 14 s, so Aalto
        // starts at 10:00:14.0.
        assertEquals("0:00:14", a.OtaYhStarttiAikaEroEkaan());   // 3.5 points
        assertEquals("10:00:14.0", a.OtaYHStarttiaika());
        assertEquals("235.0", a.OtaYhMaenLoppuPisteet());
        assertEquals(1, b.OtaYhdistetynMaenSijanro());
        assertEquals(2, a.OtaYhdistetynMaenSijanro());
        assertEquals(1, b.OtaYhHiihtoosuudenKilpailunro());
        assertEquals(2, a.OtaYhHiihtoosuudenKilpailunro());
        // Without a second jump, Dahl gets an empty start time and ski number 0.
        assertEquals("", d.OtaYHStarttiaika());
        assertEquals(0, d.OtaYhHiihtoosuudenKilpailunro());
    }
}
