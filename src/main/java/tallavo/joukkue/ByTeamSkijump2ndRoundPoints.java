/*
 * Orders Team objects by getTeamYhteisPisteet_intx10_2ndRound, descending, because the first value
 * is subtracted from the second.
 */
package tallavo.joukkue;

/**
 * Joukkueen hyppäyksen 2. kierroksen pisteillä järjestely
 */

public class ByTeamSkijump2ndRoundPoints implements java.util.Comparator {

    
    public int compare(Object one, Object two){

        int sdif = ((Team)two).getTeamYhteisPisteet_intx10_2ndRound() - ((Team)one).getTeamYhteisPisteet_intx10_2ndRound();

        return sdif;

    }
}
