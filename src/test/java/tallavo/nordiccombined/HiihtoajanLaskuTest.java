/*
 * Checks `LaskeHiihtoaika` for one jumper whose own ski start is 52 s after the series start. On
 * success it returns the bundle's "OK" text and stores the ski time, the finish time of day and
 * that time in tenths of a second. A moved start replaces the jumper's own start, and its lead
 * over the own start is kept in tenths. A finish that is not after the start gets another reply
 * and stores nothing.
 */
package tallavo.nordiccombined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ResourceBundle;

import org.junit.Before;
import org.junit.Test;

import tallavo.klpdatapackage.Hyppaaja;

/**
 * Ski times of one Nordic combined skier. The series starts at 10:00:00 and the skier 52 s later.
 */
public class HiihtoajanLaskuTest {

    private final HiihtoajanLasku lasku = new HiihtoajanLasku();
    /**
     * Success is compared with the bundle's "OK" text, whatever language the bundle resolves to.
     */
    private final String ok = ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK");
    private Hyppaaja h;

    @Before
    public void setUp() {
        h = new Hyppaaja("Berg", "Lahti", "M", 2, true, 1, "", "");
        h.AsetaYHStarttiaika("10:00:52.0");
    }

    @Test
    public void skiTimeRunsFromTheOwnStartOrFromAMovedStart() {
        assertEquals(ok, lasku.LaskeHiihtoaika(h, "10:00:00", "10", "30", "00"));
        assertEquals("0:29:08.0", h.OtaHiihtoaika());            // 10:30:00 - 10:00:52
        assertEquals("10:30:00", h.OtaYHTuloaika());
        // The tenths count the time of day, not the ski time: 10:30:00 is 37800 s, which gives
        // 378000.
        assertEquals(378000, h.OtaYHTuloaikaSekunteina_x10());
        assertEquals(0, h.OtaSiirrettyLahtoaikaEro());

        // The moved start is one minute after the jumper's own start of 10:00:52.
        h.AsetaAaltoStarttiaika("10:01:52.0");
        assertEquals(ok, lasku.LaskeHiihtoaika(h, "10:00:00", "10", "30", "30.5"));
        assertEquals("0:28:38.5", h.OtaHiihtoaika());            // 10:30:30.5 - 10:01:52
        assertEquals(600, h.OtaSiirrettyLahtoaikaEro());         // moved 60.0 s later
    }

    @Test
    public void finishThatIsNotAfterTheStartIsRefused() {
        // Both finishes come before the 10:00:52 start: one is the series start itself, and the
        // other is 12 s short of the start.
        assertNotEquals(ok, lasku.LaskeHiihtoaika(h, "10:00:00", "10", "00", "00"));
        assertNotEquals(ok, lasku.LaskeHiihtoaika(h, "10:00:00", "10", "00", "40"));
        // After the refusals the ski time stays empty and the tenths stay 0.
        assertEquals("", h.OtaHiihtoaika());
        assertEquals(0, h.OtaYHTuloaikaSekunteina_x10());
    }
}
