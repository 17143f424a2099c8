/*
 * Orders CupCompetitor objects alphabetically by their serie's name using case-sensitive
 * String.compareTo; CupRankCalculator sorts with it before grouping by serie.
 */
package cup.util;

import java.util.Comparator;

public class BySeries implements Comparator {
      public int compare(Object one, Object two) {
          int sdif = ((cup.CupCompetitor) one).getSerie().getName().compareTo(((cup.CupCompetitor) two).getSerie().getName());
          return sdif;
      }
}
