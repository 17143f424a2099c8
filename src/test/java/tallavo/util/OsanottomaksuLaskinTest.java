package tallavo.util;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.KilpailuDatat;

/** Entry fees of a club (the participants tab). */
public class OsanottomaksuLaskinTest {

    @Before
    public void setUp() {
        // The competition data is static, so series and jumpers left by earlier tests would
        // otherwise add to the sums.
        TestiKilpailu.nollaa();
    }

    @Test
    public void clubPaysTheSeriesFeeOfEachJumperAndTwiceForNordicCombined() {
        TestiKilpailu.sarja("M", 90).AsetaSarjanOsanottomaksu("20");
        // The fee is given with a decimal comma; the expected 72.5 shows it counts as 12.5.
        TestiKilpailu.sarja("N16", 64).AsetaSarjanOsanottomaksu("12,5");
        TestiKilpailu.sarja("P12", 40).AsetaSarjanOsanottomaksu("8");
        TestiKilpailu.lisaa("Aalto", "Lahti", "M", 1, false);
        TestiKilpailu.lisaa("Berg", "Lahti", "N16", 2, true);    // N16 has no combined: paid once
        TestiKilpailu.lisaa("Carlsson", "Kuopio", "M", 3, false);
        // Turned on after Aalto and Carlsson are added; neither of them is combined, so only Dahl
        // pays twice.
        KilpailuDatat.OtaSarja("M").AsetaSarjanYhTieto(true);
        TestiKilpailu.lisaa("Dahl", "Lahti", "M", 4, true);       // combined in a combined series: 2 x 20

        // Lahti: 20 + 12.5 + 40 = 72.5; Kuopio's jumper is not counted
        assertEquals("72.5", new OsanottomaksuLaskin().otaOsanottomaksutSeuralle("Lahti"));
        // A club with no jumpers gives 0.0.
        assertEquals("0.0", new OsanottomaksuLaskin().otaOsanottomaksutSeuralle("Vuokatti"));
    }
}
