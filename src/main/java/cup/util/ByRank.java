/*
 * Orders cup.Competitor objects by rank, smallest first, by returning the difference of the two
 * getRank values.
 */
package cup.util;

import java.util.Comparator;

public class ByRank implements Comparator {
      public int compare(Object one, Object two) {
          int sdif = ((cup.Competitor) one).getRank()
                  - ((cup.Competitor) two).getRank();
          return sdif;
      }
}
