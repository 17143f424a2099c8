/*
 * Checks PisteList, the static competitor list walked node by node: its order by series and
 * number, finding a jumper by position and by last number, and checks for numbers in use. setUp
 * clears the data and adds series M and N. lista walks the list and writes the series and number
 * of each jumper.
 */
package tallavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import tallavo.klpdatapackage.Hyppaaja;

/** The competitor list behind the add, edit and number checks of the participants tab. */
public class PisteListTest {

    @Before
    public void setUp() {
        TestiKilpailu.nollaa();
        TestiKilpailu.sarja("M", 90);
        TestiKilpailu.sarja("N", 64);
    }

    private static List<String> lista() {
        List<String> rivit = new ArrayList<String>();
        PisteList solmu = null;
        // Passing null gives the first node and each node gives the next; null ends the walk.
        while ((solmu = PisteList.palautaSeuraavaSolmu(solmu)) != null) {
            rivit.add(solmu.palautaViittausArvo().OtaSarja() + solmu.palautaViittausArvo().OtaKilpailunro());
        }
        return rivit;
    }

    @Test
    public void jumpersStayInTheirSeriesInNumberOrderAlsoAfterANumberChange() {
        TestiKilpailu.lisaa("A", "Lahti", "M", 5, false);
        TestiKilpailu.lisaa("B", "Lahti", "N", 2, false);
        TestiKilpailu.lisaa("C", "Lahti", "M", 1, false);
        Hyppaaja d = TestiKilpailu.lisaa("D", "Lahti", "M", 3, false);
        TestiKilpailu.lisaa("E", "Lahti", "N", 1, false);
        // Added out of order, the jumpers come back sorted by series, then by number.
        assertEquals(Arrays.asList("M1", "M3", "M5", "N1", "N2"), lista());

        // as the update button does when the number of a selected jumper changes
        d.AsetaKilpailunro(9);
        // d is removed and added again so that it takes the place of its new number 9, behind M5.
        PisteList.Poista(d);
        PisteList.Lisaa(d);
        assertEquals(Arrays.asList("M1", "M5", "M9", "N1", "N2"), lista());
        // Position 2 within M is the third jumper, M9, so positions count from 0 inside a series.
        assertEquals(d, PisteList.haeHyppaaja(2, "M"));
        assertEquals(9, PisteList.haeSarjanViimeinenNumero("M"));
    }

    @Test
    public void numberInUseIsFoundInTheSeriesAndInTheOtherSeries() {
        TestiKilpailu.lisaa("A", "Lahti", "M", 5, false);
        assertTrue(PisteList.TestaaOnkoNumeroKaytossaSarjassa("M", 5));
        assertFalse(PisteList.TestaaOnkoNumeroKaytossaSarjassa("N", 5));
        // Across all series the check gives a count: 1 for number 5, used once, and 0 for the
        // unused 6.
        assertEquals(1, PisteList.TestaaOnkoNumeroKaytossa(5));
        assertEquals(0, PisteList.TestaaOnkoNumeroKaytossa(6));
    }
}
