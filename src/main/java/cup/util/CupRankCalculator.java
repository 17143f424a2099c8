/*
 * Gives cup standings ranks from total cup points and orders competitor lists by serie. rank sorts
 * one list by points and gives equal totals the same rank. rankBySeries and reorderBySeries build
 * one group per entry of listSeries, matching competitors by serie name, and refill the caller's
 * list group by group in listSeries order. The first of these ranks each group separately; the
 * second only sorts each group. Competitors whose serie name matches no entry in listSeries are
 * left out of the refilled list.
 */
package cup.util;

import cup.CupCompetitor;
import cup.CupSerie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class CupRankCalculator {

    private static Logger logger = Logger.getLogger(CupRankCalculator.class);        
    
    /**
    Järjestää kilpailijat cup-pisteiden mukaan ja antaa sijoitukset. Samat pisteet
    saavat saman sijoituksen.
    */
    public static void rank(ArrayList<CupCompetitor> list) {
	int rank = 1;
	CupCompetitor competitor = null;
	CupCompetitor prevcompetitor = null;        
	// The sort is done in place, so the caller's list comes back ordered by points, highest first.
	Collections.sort(list, new ByTotalCupPoints());		
	Iterator<CupCompetitor> itr = list.iterator();
	while (itr.hasNext()) {
	    competitor = itr.next();
	    // The counter keeps rising through ties, so totals 50, 50, 40 get ranks 1, 1, 3.
	    if (prevcompetitor != null && competitor.getTotalCupPoints() == prevcompetitor.getTotalCupPoints()) {
		competitor.setRank(prevcompetitor.getRank());
	    } else {
		competitor.setRank(rank);
	    }
	    prevcompetitor = competitor;
            rank++;
	}
    }
    
    /**
    Antaa cup-pisteiden mukaan sijoitukset kunkin sarjan sisällä ja järjestää
    listan sarjoittain annettujen sarjojen järjestyksessä.
    */    
    public static void rankBySeries(ArrayList<CupCompetitor> list, ArrayList<CupSerie> listSeries) {
	int rank = 1;
	CupCompetitor competitor = null;
	CupCompetitor prevcompetitor = null;
        CupSerie previousSerie = null;
        ArrayList<CupCompetitor> newList = new ArrayList<CupCompetitor>();
        ArrayList<CupCompetitor> tempSerieList = new ArrayList<CupCompetitor>();
	Collections.sort(list, new BySeries());		
	Iterator<CupSerie> itrs = listSeries.iterator();
        while(itrs.hasNext()) {
            // The same group list is reused for every serie. Clearing it is fine because addAll
            // has already copied the previous group's references into newList.
            tempSerieList.clear();
            CupSerie serie = itrs.next();            
	    Iterator<CupCompetitor> itr = list.iterator();
	    while (itr.hasNext()) {
	        competitor = itr.next();
                // Matching is by name, so a serie object that differs but has the same name still
                // collects the competitor. If listSeries repeats a name, that serie's competitors
                // are added twice.
                if(competitor.getSerie().getName().equals(serie.getName()))
                    tempSerieList.add(competitor);
	    }
            // rank sorts this group and numbers it from 1, so each serie has its own first place.
            rank(tempSerieList);
            newList.addAll(tempSerieList);
        }
        // The caller's list object is refilled rather than replaced, so every reference to it sees
        // the new order.
        list.clear();
        list.addAll(newList);
    }
    
    /**
    Järjestää listan sarjoittain ja sarjan sisällä cup-pisteiden mukaan
    sijoituksia muuttamatta.
    */
    public static void reorderBySeries(ArrayList<CupCompetitor> list, ArrayList<CupSerie> listSeries) {
	int rank = 1;
	CupCompetitor competitor = null;
	CupCompetitor prevcompetitor = null;
        CupSerie previousSerie = null;
        ArrayList<CupCompetitor> newList = new ArrayList<CupCompetitor>();
        ArrayList<CupCompetitor> tempSerieList = new ArrayList<CupCompetitor>();
	Collections.sort(list, new BySeries());		
	Iterator<CupSerie> itrs = listSeries.iterator();
        while(itrs.hasNext()) {
            tempSerieList.clear();
            CupSerie serie = itrs.next();            
	    Iterator<CupCompetitor> itr = list.iterator();
	    while (itr.hasNext()) {
	        competitor = itr.next();
                if(competitor.getSerie().getName().equals(serie.getName()))
                    tempSerieList.add(competitor);
	    }
            // Only sorts the group by points; any ranks set earlier are left as they are.
            Collections.sort(tempSerieList, new ByTotalCupPoints());
            newList.addAll(tempSerieList);
        }
        list.clear();
        list.addAll(newList);
    }    
}
