/*
 * Checks PisteidenLasku on hand-worked jumps: judge marks reduced to three, meter points from the
 * K point and the points a metre, and round points in tenths held at zero at the lowest.
 */
package tallavo.skijumping;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PisteidenLaskuTest {

    @Test
    public void fiveJudgesDropHighestAndLowestAndMeterPointsFollowKPoint() {
        PisteidenLasku lasku = new PisteidenLasku(90, 2.0);
        lasku.LaskePisteet(95.0, new double[] {17.0, 19.0, 18.0, 17.5, 18.5}, 5);
        // 19 and 17 are dropped: 18 + 17.5 + 18.5 = 54.0. 95 m is 5 m over K 90, so 60 + 10 =
        // 70.0.
        assertEquals(54.0, lasku.OtaTuomariYhtPisteet(), 0.001);
        assertEquals(700, lasku.OtaLasketutPitPisteet_x10());
        assertEquals("124.0", lasku.OtaLasketutKierrPisteet_str());
    }

    @Test
    public void shortJumpBelowKPointLosesMeterPointsAndRoundPointsNeverGoNegative() {
        PisteidenLasku lasku = new PisteidenLasku(100, 2.0);
        lasku.LaskePisteet(80.0, new double[] {15.0, 15.0, 15.0, 15.0, 15.0}, 3);
        // 20 m short at 2.0 a metre gives 60 - 40 = 20.0; with 45.0 style points, 65.0.
        assertEquals(200, lasku.OtaLasketutPitPisteet_x10());
        assertEquals(650, lasku.OtaLasketutKierrPisteet_x10());

        lasku.LaskePisteet(40.0, new double[] {0, 0, 0, 0, 0}, 3);
        // 40 m is 60 m short, so 60 - 120 goes below zero; with zero marks the round total is held
        // at 0.
        assertEquals(0, lasku.OtaLasketutKierrPisteet_x10());
    }

    @Test
    public void fewerJudgesAreScaledToThreeMarks() {
        PisteidenLasku lasku = new PisteidenLasku(90, 2.0);
        double[] kaksi = {16.0, 17.0, 0, 0, 0};
        lasku.LaskePisteet(90.0, kaksi, 2);
        assertEquals(50.0, lasku.OtaTuomariYhtPisteet(), 0.001);
        lasku.LaskePisteet(90.0, new double[] {16.0, 0, 0, 0, 0}, 1);
        // One mark is tripled, 3 x 16 = 48. With four marks, 51 equals the three lowest, 16 + 17 +
        // 18.
        assertEquals(48.0, lasku.OtaTuomariYhtPisteet(), 0.001);
        lasku.LaskePisteet(90.0, new double[] {16.0, 19.0, 17.0, 18.0, 0}, 4);
        assertEquals(51.0, lasku.OtaTuomariYhtPisteet(), 0.001);
    }
}
