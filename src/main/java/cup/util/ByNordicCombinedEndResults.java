/*
 * Orders KlpCompetitor objects by Nordic combined end result, smallest first;
 * CompetitionRankCalculator sorts with it before giving Nordic combined ranks.
 */
package cup.util;

import java.util.Comparator;

public class ByNordicCombinedEndResults implements Comparator {
      public int compare(Object one, Object two) {
          int sdif = ((cup.KlpCompetitor) one).getNCEndResult()
                  - ((cup.KlpCompetitor) two).getNCEndResult();
          return sdif;
      }
}
