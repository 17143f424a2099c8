package tallavo.joukkue;

/**
 * Sorts teams in order by team number
 * @see Team
 */

public class ByTeamNroSorter implements java.util.Comparator {

    
    public int compare(Object one, Object two){

        // Sorts in ascending order by team number, so team 3 comes before team 7.
        int sdif = ((Team)one).getNro() - ((Team)two).getNro();

        return sdif;

    }
}
