/*
 * Orders Team objects by getTeamYhteisPisteet_intx10, descending, because the first value is
 * subtracted from the second.
 */
package tallavo.joukkue;

/**
 * Joukkue hyppäyksen yhteispisteillä järjestely
 */

public class ByTeamSkijumpTotalPoints implements java.util.Comparator {

    
    public int compare(Object one, Object two){

        int sdif = ((Team)two).getTeamYhteisPisteet_intx10() - ((Team)one).getTeamYhteisPisteet_intx10();

        return sdif;

    }

}
