/*
 * Calls the two checks of KilpaNumeroValidaattori with a series name and the number as typed, and
 * compares the koodi of the Tulos that each returns.
 */
package tallavo.util;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.util.KilpaNumeroValidaattori.Tulos;

/** The number checks of the participant file and of the ski time entry. */
public class KilpaNumeroValidaattoriTest {

    private final KilpaNumeroValidaattori validaattori = new KilpaNumeroValidaattori();

    @Before
    public void setUp() {
        TestiKilpailu.nollaa();
        TestiKilpailu.sarja("M", 90);
        TestiKilpailu.sarja("N", 64);
    }

    @Test
    public void startNumberInUseIsRefusedInItsSeriesButFreeInAnother() {
        TestiKilpailu.lisaa("Aalto", "Lahti", "M", 7, false);
        // The spaces around 7 are expected to be ignored.
        assertEquals(Tulos.VALIDOINTI_TULOS_NUMERO_ON_JO_KAYTOSSA, validaattori.validoiErikoismaennro("M", " 7 ").koodi);
        // Start numbers are checked per series, so 7 is free in N.
        assertEquals(Tulos.VALIDOINTI_TULOS_OK, validaattori.validoiErikoismaennro("N", "7").koodi);
    }

    @Test
    public void skiNumberMustBeACombinedSkierOfTheSeries() {
        assertEquals(Tulos.VALIDOINTI_TULOS_NUMEROA_EI_OLE, validaattori.validoiHiihtonro("M", "1").koodi);   // no skiers yet
        Hyppaaja a = TestiKilpailu.lisaa("Aalto", "Lahti", "M", 1, true);
        TestiKilpailu.lisaa("Berg", "Lahti", "M", 2, false);
        // The ski number 3 differs from Aalto's start number 1, and the check below finds him by
        // 3.
        a.AsetaYhHiihtoosuudenKilpailunro(3);

        assertEquals(Tulos.VALIDOINTI_TULOS_OK, validaattori.validoiHiihtonro("M", "3").koodi);
        assertEquals(Tulos.VALIDOINTI_TULOS_NUMEROA_EI_OLE, validaattori.validoiHiihtonro("M", "2").koodi);   // Berg is no skier
        // "-" stands in the list for a skier without jumps
        assertEquals(Tulos.VALIDOINTI_TULOS_EI_NUMEROARVO, validaattori.validoiHiihtonro("M", "-").koodi);
    }
}
