/*
 * Orders Hyppaaja objects in ascending order of OtaYhdistetynSijanro by returning the plain
 * difference, so the smaller value sorts first.
 */
package cup.util;

import java.util.Comparator;

import tallavo.klpdatapackage.Hyppaaja;

public class ByNordicCombCompetitionRank implements Comparator {
      public int compare(Object one, Object two) {
          int sdif = ((Hyppaaja) one).OtaYhdistetynSijanro()
                  - ((Hyppaaja) two).OtaYhdistetynSijanro();
          return sdif;
      }
}
