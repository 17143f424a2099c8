/*
 * Orders KlpCompetitor objects by ski jumping total points, highest first, by passing the
 * arguments to Double.compare in swapped order.
 */
package cup.util;

import java.util.Comparator;

public class BySkijumpingEndResults implements Comparator {
      public int compare(Object one, Object two) {
          int sdif = Double.compare(((cup.KlpCompetitor) two).getSJTotalPoints(),
                  ((cup.KlpCompetitor) one).getSJTotalPoints());
          return sdif;
      }
}
