/*
 * Turns a competitor's rank in one competition into cup points read from the cup's active points
 * table. setCupPointsForKlpCompetitor only sets the points for that competition, while
 * givePointsFromKlpSporterToCupSporter also adds them to the cup competitor's running total, so
 * calling it twice for the same competition counts that competition twice. In both methods, a
 * competitor discarded from the cup gets zero and has the running total reset.
 */
package cup;

import org.apache.log4j.Logger;

/*
 * Cup-pisteiden laskenta kilpailijoille
*/
public class CupPointsCalculator
{
  private static Logger logger = Logger.getLogger(CupPointsCalculator.class);
  
  /**
   * setCupPointsForKlpCompetitor
   * 
   * @param sporter Kilpailijan klp-olio
   * @param cupsporter Kilpailijan cup-olio
   * @param tallavoCup The Cup 
   */
  public static void setCupPointsForKlpCompetitor(KlpCompetitor sporter, CupCompetitor cupsporter, Cup tallavoCup)
  {
    int points = 0;
    // Reset first so every path leaves zero unless the competitor completed the sport and was not
    // disqualified.
    sporter.setCupPoints(0);
    if(!cupsporter.isDiscardedInCup())
    {
      logger.debug("givePoints() sporter.getRank="+sporter.getRank());

      if(!sporter.isDiscardedInCompetition() && sporter.isSportCompleted())
      {
        // Points are looked up in the active cup table by the competitor's rank in this
        // competition.
        points = tallavoCup.getActiveCupTable().getPoints(sporter.getRank());
        sporter.setCupPoints(points);
        logger.debug("givePoints() sporter.setCupPoints="+points);
      }
      else
      {
        points = 0;
        sporter.setCupPoints(0);
        logger.debug("givePoints() sporter discarded or DNS - no points from this competition");
      }
    }
    else
    {
      logger.debug("givePoints() cupsporter.isDiscardedInCup()=true - no cup points");
      // Discarding a competitor from the cup also clears any total already collected.
      cupsporter.setTotalCupPoints(0);
      sporter.setCupPoints(0);
    }
  }

  /**
   * givePoints
   * 
   * @param sporter Kilpailijan klp-olio
   * @param cupsporter Kilpailijan cup-olio, jonka kokonaispisteisiin lisätään
   * @param tallavoCup The Cup 
   */
  public static void givePointsFromKlpSporterToCupSporter(KlpCompetitor sporter, CupCompetitor cupsporter, Cup tallavoCup)
  {
    int points = 0;
    if(!cupsporter.isDiscardedInCup())
    {
      logger.debug("givePoints() sporter.getRank="+sporter.getRank());

      if(!sporter.isDiscardedInCompetition() && sporter.isSportCompleted())
      {
        points = tallavoCup.getActiveCupTable().getPoints(sporter.getRank());
        sporter.setCupPoints(points);
        logger.debug("givePoints() sporter.setCupPoints="+points);
      }
      else
      {
        points = 0;
        logger.debug("givePoints() sporter.isDiscardedInCompetition()=true - no points from this competition");
      }
      // Adds this competition's points to the running total, adding zero for a disqualified or
      // non-completed competitor; in that zero case the per-competition value keeps whatever it
      // held before, since the else branch does not reset it.
      cupsporter.setTotalCupPoints(cupsporter.getTotalCupPoints()+points);
      logger.debug("givePoints() sporter.getTotalCupPoints="+cupsporter.getTotalCupPoints());
    }
    else
    {
      logger.debug("givePoints() cupsporter.isDiscardedInCup()=true - no cup points");
      cupsporter.setTotalCupPoints(0);
      sporter.setCupPoints(0);
    }
  }
}
