/*
 * Orders Team objects by getTeamYhteisPisteet_intx10_1stRound, descending, because the first value
 * is subtracted from the second.
 */
package tallavo.joukkue;

/**
 * Joukkueen hyppäyksen 1. kierroksen pisteillä järjestely
 */

public class ByTeamSkijump1stRoundPoints implements java.util.Comparator {

    
    public int compare(Object one, Object two){

        int sdif = ((Team)two).getTeamYhteisPisteet_intx10_1stRound() - ((Team)one).getTeamYhteisPisteet_intx10_1stRound();

        return sdif;

    }
}
