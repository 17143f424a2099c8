package cup;

import cup.util.BySeries;
import cup.util.ByTotalCupPoints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.apache.log4j.Logger;

/*
 * Luokka sijoitusten asettamiseen
*/
public class CupRankCalculator
{
  private static Logger logger = Logger.getLogger(CupRankCalculator.class);
  
  /**
   * Sort and set ranks for list CupCompetitors. All calculations done here.
   * 
   * @param list CupCompetitor list to be ranked
   */
  public static void rank(ArrayList<CupCompetitor> list)
  {
    int rank = 1;
    CupCompetitor competitor = null;
    CupCompetitor prevcompetitor = null;
    
    // Rank assignment below assumes the list is ordered by total points.
    Collections.sort(list, new ByTotalCupPoints());
    Iterator<CupCompetitor> itr = list.iterator();
    while(itr.hasNext())
    {
      competitor = itr.next();
      
      if(prevcompetitor!=null &&
         (competitor.getTotalCupPoints() == prevcompetitor.getTotalCupPoints()))
      {
        competitor.setRank(prevcompetitor.getRank());
      }
      else
      {
        competitor.setRank(rank);
      }
      prevcompetitor = competitor;
      rank++;
    }
  }

  /**
   * Sort and set ranks for list. Ranks restart when the serie changes.
   * 
   * @param list CupCompetitor list to be ranked
   */
  public static void rankBySeries(ArrayList<CupCompetitor> list)
  {
    int rank = 1;
    CupCompetitor competitor = null;
    CupCompetitor prevcompetitor = null;
    CupSerie previousSerie = null;
    
    // The series sort comes last and is stable, so each series stays together in points order.
    Collections.sort(list, new ByTotalCupPoints());
    Collections.sort(list, new BySeries());
    Iterator<CupCompetitor> itr = list.iterator();
    while(itr.hasNext())
    {
      competitor = itr.next();

      // reset ranks 
      if(previousSerie!=null && !previousSerie.getName().equals(competitor.getSerie().getName()))
      {
        rank = 1;
        prevcompetitor = null;
      }
      previousSerie = competitor.getSerie();
      
      if(prevcompetitor!=null &&
         (competitor.getTotalCupPoints() == prevcompetitor.getTotalCupPoints()))
      {
        competitor.setRank(prevcompetitor.getRank());
      }
      else
      {
        competitor.setRank(rank);
      }
      prevcompetitor = competitor;
      rank++;
    }
  }

  /**
   * Set ranks for list. All calculations done here.
   * The list is rebuilt serie by serie in the order of listSeries,
   * each serie sorted by total cup points, and ranks restart per serie.
   * 
   * @param list CupCompetitor list to be ranked
   * @param listSeries series in the wanted order
   */
  public static void rankBySeries(ArrayList<CupCompetitor> list, ArrayList<CupSerie> listSeries)
  {
    int rank = 1;
    CupCompetitor competitor = null;
    CupCompetitor prevcompetitor = null;
    CupSerie previousSerie = null;
    ArrayList<CupCompetitor> newList = new ArrayList<CupCompetitor>();
    ArrayList<CupCompetitor> tempSerieList = new ArrayList<CupCompetitor>();
    
    // This sort does not affect the result, as each series is collected and sorted again below.
    Collections.sort(list, new BySeries());
    Iterator<CupSerie> itrs = listSeries.iterator();
    while(itrs.hasNext())
    {
      tempSerieList.clear();
      CupSerie serie = itrs.next();
      Iterator<CupCompetitor> itr = list.iterator();
      while(itr.hasNext())
      {
        competitor = itr.next();
        if(competitor.getSerie().getName().equals(serie.getName()))
          tempSerieList.add(competitor);
      }
      Collections.sort(tempSerieList, new ByTotalCupPoints());
      newList.addAll(tempSerieList);
    }
    // list is rebuilt in place so the caller's reference sees the new order.
    list.clear();
    list.addAll(newList);

    Iterator<CupCompetitor> itr = list.iterator();
    while(itr.hasNext())
    {
      competitor = itr.next();

      // reset ranks 
      if(previousSerie!=null && !previousSerie.getName().equals(competitor.getSerie().getName()))
      {
        rank = 1;
        prevcompetitor = null;
      }
      previousSerie = competitor.getSerie();
      
      if(prevcompetitor!=null &&
         (competitor.getTotalCupPoints() == prevcompetitor.getTotalCupPoints()))
      {
        competitor.setRank(prevcompetitor.getRank());
      }
      else
      {
        competitor.setRank(rank);
      }
      prevcompetitor = competitor;
      rank++;
    }
  }

}
