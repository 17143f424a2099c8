/*
 * Orders KlpCompetitor objects by cup points, highest first, by subtracting the first object's
 * points from the second's.
 */
package cup.util;

import java.util.Comparator;

public class ByKlpCupPoints implements Comparator {
      public int compare(Object one, Object two) {
          int sdif = ((cup.KlpCompetitor) two).getCupPoints()
                  - ((cup.KlpCompetitor) one).getCupPoints();
          return sdif;
      }
}
