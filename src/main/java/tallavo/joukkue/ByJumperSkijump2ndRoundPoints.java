/*
 * Comparator that orders Hyppaaja objects by second-round points, highest first. It returns -1
 * when the first has more points than the second, 1 when fewer, and otherwise 0.
 */
package tallavo.joukkue;

/**
 * Hyppäyksen 2. kierroksen pisteillä järjestely
 */

public class ByJumperSkijump2ndRoundPoints implements java.util.Comparator {

    
    public int compare(Object one, Object two){

        if (((tallavo.klpdatapackage.Hyppaaja)two).OtaKierrosPisteet(2) < ((tallavo.klpdatapackage.Hyppaaja)one).OtaKierrosPisteet(2)) {
            return -1;
        }

        if (((tallavo.klpdatapackage.Hyppaaja)two).OtaKierrosPisteet(2) > ((tallavo.klpdatapackage.Hyppaaja)one).OtaKierrosPisteet(2)) {
            return  1;
        }
        else
                return 0;
    }
}
