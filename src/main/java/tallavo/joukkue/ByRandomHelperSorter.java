package tallavo.joukkue;

/**
 * Sort to randomize team start location
 * @see Team
 */

public class ByRandomHelperSorter implements java.util.Comparator {

    
    public int compare(Object one, Object two){

        // Sorts in ascending order by the random key set during the draw.
        int sdif = Integer.compare(((Team)one).randomhelper, ((Team)two).randomhelper);

        return sdif;

    }

}
