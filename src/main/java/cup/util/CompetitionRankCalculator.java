/*
 * Gives each competition in a cup its own ranking for the serie of one competitor. rank walks the
 * cup's competitions and collects the competitors that are valid for ranking in that serie. It
 * sorts them with a comparator chosen by the serie's sport type and hands the sorted list to the
 * matching ranking helper. Both helpers give equal scores the same rank and still count the tied
 * places, so the next distinct score skips ahead.
 */
package cup.util;

import cup.Competition;
import cup.Cup;
import cup.CupCompetitor;
import cup.KlpCompetitor;
import cup.SportType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class CompetitionRankCalculator {

    private static Logger logger = Logger.getLogger(CompetitionRankCalculator.class);    

    public static void rank(Cup cup, CupCompetitor discardedInCupCompetitor) {
        Competition comp = null;
        ArrayList<KlpCompetitor> newList = new ArrayList<>();
        Iterator<Competition> itrComp = cup.getCompetitionArrayList().iterator();
        while (itrComp.hasNext()) {            
            comp = itrComp.next();
            // newList is cleared at the end of every pass, so it holds only the current
            // competition's competitors; when a competition has none, the continue skips the clear
            // because the list is already empty.
            newList.addAll(comp.getValidForGivingRanksKlpCompetitorArrayList(discardedInCupCompetitor.getSerie()));                        
            if (newList.isEmpty()) {
                logger.debug("newList.isEmpty()");
                continue;
            }
            // The serie's sport type, not the competition, decides the sort order: ski jumping
            // sorts by total points, highest first, and every other sport type by Nordic combined
            // end result, lowest first.
            if (discardedInCupCompetitor.getSerie().getSportType() == SportType.SKIJUMPING) {
                Collections.sort(newList, new BySkijumpingEndResults());
                logger.debug("SJ Competition: " + comp.getName() + ", Sort by end results and give ranks");
                giveRanksPerSJResults(newList);
            } else {
                Collections.sort(newList, new ByNordicCombinedEndResults());
                logger.debug("NC Competition: " + comp.getName() + ", Sort by end results and give ranks");
                giveRanksPerNCResults(newList);
            }
            newList.clear();
        }   
    }
    
    	private static void giveRanksPerSJResults(ArrayList<KlpCompetitor> newList) {		
		int rank = 1;		
		KlpCompetitor prevsporter = null;		
		Iterator<KlpCompetitor> itr2 = newList.iterator();
		while (itr2.hasNext()) {
			KlpCompetitor competitor = itr2.next();
			// Only totals that are exactly equal as doubles share the previous rank. The counter
			// keeps rising through ties, so totals 120.5, 120.5, 110 get ranks 1, 1, 3.
			if (prevsporter != null && competitor.getSJTotalPoints() == prevsporter.getSJTotalPoints()) {
				competitor.setRank(prevsporter.getRank());
			} else {
				competitor.setRank(rank);				
			}
			prevsporter = competitor;			
			// The log shows the counter value, which differs from the stored rank when the
			// competitor tied with the previous one.
			logger.debug("Competitor rank="+ rank + ",name=" + competitor.getName());
			rank++;			
		}			
	}
    
        	private static void giveRanksPerNCResults(ArrayList<KlpCompetitor> newList) {		
		int rank = 1;		
		KlpCompetitor prevsporter = null;		
		Iterator<KlpCompetitor> itr2 = newList.iterator();
		while (itr2.hasNext()) {
			KlpCompetitor competitor = itr2.next();
			// Works like the ski jumping helper but compares integer end results, so results 5, 5,
			// 9 get ranks 1, 1, 3.
			if (prevsporter != null && competitor.getNCEndResult() == prevsporter.getNCEndResult()) {
				competitor.setRank(prevsporter.getRank());
			} else {
				competitor.setRank(rank);				
			}
			prevsporter = competitor;			
			logger.debug("Competitor NC rank="+ rank + ",name=" + competitor.getName());
			rank++;			
		}			
	}     
}
