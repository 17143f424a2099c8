/*
 * Orders CupCompetitor objects by total cup points, highest first, by subtracting the first
 * object's total from the second's.
 */
package cup.util;

import cup.CupCompetitor;

import java.util.Comparator;

public class ByTotalCupPoints implements Comparator {
      public int compare(Object one, Object two) {
          int sdif = ((CupCompetitor) two).getTotalCupPoints()
                  - ((CupCompetitor) one).getTotalCupPoints();
          return sdif;
      }
}
