/*
 * Comparator that orders Hyppaaja objects by first-round points, highest first. It returns -1 when
 * the first has more points than the second, 1 when fewer, and otherwise 0.
 */
package tallavo.joukkue;

/**
 * Hyppäyksen 1. kierroksen pisteillä järjestely
 */
public class ByJumperSkijump1stRoundPoints implements java.util.Comparator {

    @Override
    public int compare(Object one, Object two) {
        if (((tallavo.klpdatapackage.Hyppaaja) two).OtaKierrosPisteet(1) < ((tallavo.klpdatapackage.Hyppaaja) one).OtaKierrosPisteet(1)) {
            return -1;
        }

        if (((tallavo.klpdatapackage.Hyppaaja) two).OtaKierrosPisteet(1) > ((tallavo.klpdatapackage.Hyppaaja) one).OtaKierrosPisteet(1)) {
            return  1;
        }
        return 0;
    }

}
