/*
 * Checks who reaches the second round of a series and in what order, both as a list from PisteList
 * and as rows of the competition list box where second-round jumps are entered. Each test starts
 * from the same first round, built in setUp through TestiKilpailu. The cut size and the order
 * switches are static KilpailuDatat settings that the tests set.
 */
package tallavo.skijumping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListModel;

import org.junit.Before;
import org.junit.Test;

import tallavo.PisteList;
import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.liveresults.DiscardedSjRound;

/**
 * Second round start order. First round points (K 90, 2.0 a metre): A 95 m / 18 = 124.0,
 * B and C 92 m / 18 = 118.0, D 85 m / 16 = 98.0; E did not jump, F was disqualified in round 1.
 */
public class ToinenKierrosListTest {

    private Sarja sarja;
    private Hyppaaja a, b, c, d;

    @Before
    public void setUp() {
        TestiKilpailu.nollaa();
        sarja = TestiKilpailu.sarja("M", 90);
        a = TestiKilpailu.lisaa("Aalto", "Lahti", "M", 1, false);
        b = TestiKilpailu.lisaa("Berg", "Lahti", "M", 2, false);
        c = TestiKilpailu.lisaa("Carlsson", "Lahti", "M", 3, false);
        d = TestiKilpailu.lisaa("Dahl", "Lahti", "M", 4, false);
        // Ek gets no jump at all, so he must be missing even when everyone is let through.
        TestiKilpailu.lisaa("Ek", "Lahti", "M", 5, false);
        Hyppaaja f = TestiKilpailu.lisaa("Forss", "Lahti", "M", 6, false);
        TestiKilpailu.hyppy(a, 1, 95.0, 18);
        TestiKilpailu.hyppy(b, 1, 92.0, 18);
        TestiKilpailu.hyppy(c, 1, 92.0, 18);
        TestiKilpailu.hyppy(d, 1, 85.0, 16);
        // Forss has the longest jump, 99 m, yet the disqualification in round 1 set below keeps
        // him out of both lists.
        TestiKilpailu.hyppy(f, 1, 99.0, 19);
        f.AsetaOnkoHylatty(true);
        f.AsetaHylkayksenLaji("SJ");
        f.AsetaHylkaysMakiKierros(DiscardedSjRound.ROUND_1);
        // Only two places go through, and the tie for second brings three jumpers.
        KilpailuDatat.Aseta_Maara2kierroksellePaasee(2);
    }

    @Test
    public void bestTwoGoOnWithATieOnTheLastPlaceAndReversedOrderStartsFromTheWorst() {
        // places 1, 2, 2, 4: both second places go on, D does not
        KilpailuDatat.Aseta_kaannettyJarjestys2kierroksella_bool(true);
        // Reversed, places 2, 2, 1 give B, C, A; the tied pair keeps B ahead of C in both orders.
        assertEquals(Arrays.asList(b, c, a), PisteList.getSecondRoundStartList(sarja));
        assertEquals(2, c.OtaKierrosSija(1));
        // The tie uses up places 2 and 3, so D, fourth by points, is placed 4, not 3.
        assertEquals(4, d.OtaKierrosSija(1));

        KilpailuDatat.Aseta_kaannettyJarjestys2kierroksella_bool(false);
        assertEquals(Arrays.asList(a, b, c), PisteList.getSecondRoundStartList(sarja));
    }

    @Test
    public void everyoneWithAFirstRoundJumpGoesOnWhenAllAreLetThrough() {
        KilpailuDatat.Aseta_kaikki2kierrokselle_bool(true);
        KilpailuDatat.Aseta_kaannettyJarjestys2kierroksella_bool(true);
        List<Hyppaaja> lista = PisteList.getSecondRoundStartList(sarja);
        // D, lowest with 98.0, now starts first.
        assertEquals(Arrays.asList(d, b, c, a), lista);
    }

    @Test
    public void secondRoundJumpOnARowOfTheReversedListGoesToThatJumper() {
        KilpailuDatat.Aseta_kaannettyJarjestys2kierroksella_bool(true);
        DefaultListModel lista = new DefaultListModel();
        PisteList.siirraMakiKilpaListBoxiin(lista, 2, "M");
        // two header rows, then three rows a jumper: name rows 2, 5, 8, second round rows 3, 6, 9
        assertTrue(lista.get(2).toString().contains("Berg"));
        assertTrue(lista.get(5).toString().contains("Carlsson"));
        assertTrue(lista.get(8).toString().contains("Aalto"));

        double[] tyylit = { 17, 17, 17, 17, 17 };
        // Row 6 is Carlsson's second-round row only in the reversed order. Unreversed it would be
        // Berg's, which the check of zero metres for Berg below rules out.
        Hyppaaja h = PisteList.EtsiKohtaLisaaPist(2, 90.0, 5, 2.0, tyylit, 6, "M");
        assertEquals(c, h);
        assertEquals(111.0, c.OtaKierrosPisteet(2), 0.001);   // 60 + 51
        // 118.0 from round 1 plus 111.0 gives 229.0.
        assertEquals(229.0, c.OtaYhteispisteet(), 0.001);
        assertEquals(0.0, b.OtaMetrit(2), 0.001);
    }
}
