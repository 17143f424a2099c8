package tallavo.joukkue;

/**
 * Sorts teams in order by team number
 * @see Team
 */

public class ByTeamStartListSorter implements java.util.Comparator{

    
    public int compare(Object one, Object two){

        // Sorts in ascending order by team number. The draw uses this to restore start order.
        int sdif =((Team)one).getNro() - ((Team)two).getNro();

        return sdif;

    }

}
