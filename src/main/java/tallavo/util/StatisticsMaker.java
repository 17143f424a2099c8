/*
 * Computes in-run speed statistics for a Sarja from the OtaNopeus strings of its start list and
 * writes the results back through the Sarja setters. For a round, a Hyppaaja counts only when its
 * speed string is non-empty and OtaOnkoHylattyMaessa is false. Grouping by gate also needs
 * OtaLahtoPortti above 0. calculateAllSpeedsForRound does the average, fastest, slowest and
 * per-gate averages in one pass; the other public methods fill only part of that. Only rounds 1
 * and 2 are stored; other round numbers are computed and then dropped.
 */
package tallavo.util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.Sarja;

public class StatisticsMaker {

	/**
	 * Formats with one decimal place and no forced leading zero, so 87.56 becomes "87.6" and 0.5
	 * becomes ".5"; every method here shares it.
	 */
	static DecimalFormat numberFormat = new DecimalFormat("#.0");
	
	/**
	 * Stores the plain String.valueOf of the mean, not the one-decimal numberFormat result, so the
	 * stored text keeps every digit that String.valueOf gives.
	 */
	public static void calculateAverageSpeedForRound(int round, Sarja sarjaObj) {
		double average = getAverageSpeedForRound( sarjaObj.getStartList(), round);
		
		if (round == 1) {
			sarjaObj.setAverageSpeed1Round(String.valueOf(average).toString());
		} else if (round == 2) {
			sarjaObj.setAverageSpeed2Round(String.valueOf(average).toString());
		}
	}
	
	private static double getAverageSpeedForRound( ArrayList<Hyppaaja> list , int round) {

        double total = 0;
        int count = 0;
        Iterator<Hyppaaja> iter = list.iterator();
        while (iter.hasNext()) {
        
        	 Hyppaaja jumper = iter.next();
        	
                    // Empty speed strings are skipped before parsing, since Double.valueOf would
                    // throw NumberFormatException on them; a non-empty, non-numeric string still
                    // throws here.
                    if (jumper.OtaNopeus(round).isEmpty()) { continue;}
                    
                    if (! jumper.OtaOnkoHylattyMaessa(round))
                    {    	
                        total = total + Double.valueOf(jumper.OtaNopeus(round));
                        count++;
                    }
        }

        // With no counted Hyppaaja, count stays 0 and the double division gives NaN, which the
        // caller then stores as "NaN".
        double average = total / count;
        
        return average;
    }
    
	/**
	 * Uses the same filter as the average. fastest starts at 0, so the result is "0.0" when
	 * nothing is counted; speeds are compared as doubles, not as strings.
	 */
	private static String calculateFastestSpeedForRound( ArrayList<Hyppaaja> list , int round) {

		double fastest = 0;
        Iterator<Hyppaaja> iter = list.iterator();
        while (iter.hasNext()) {
        
        	 Hyppaaja jumper = iter.next();
        	
                    if (jumper.OtaNopeus(round).isEmpty()) { continue;}
                    
                    if (! jumper.OtaOnkoHylattyMaessa(round))
                    {    	
                        if (fastest < Double.valueOf(jumper.OtaNopeus(round)) ) {

                        	fastest = Double.valueOf(jumper.OtaNopeus(round));
                        }
                    }
        }

        return Double.toString(fastest);
    }
    
	/**
	 * Example: speeds "87.0" and "88.2" plus a disqualified "90.0" give total 175.2 and count 2,
	 * so the average is "87.6", the fastest "88.2" and the slowest "87.0"; the disqualified run is
	 * left out of every figure.
	 */
	public static void calculateAllSpeedsForRound(int round, Sarja sarjaObj) {
		
		// Maps a gate number to the raw speed strings of those who started from it; after the loop
		// each list is averaged into speedmap.
		Map<Integer, List<String>> multimap = new HashMap<Integer, List<String>>();
		HashMap<Integer, String> speedmap = new HashMap<Integer, String>();
		
        double total = 0;
        double average = 0;
        int count = 0;
        double fastest = 0;
        // 9999 is only a starting value that the first counted speed replaces; if it survives the
        // loop, nothing was counted and it is reset to 0 below.
        double slowest = 9999;
       
        Iterator<Hyppaaja> iter = sarjaObj.getStartList().iterator();
        while (iter.hasNext()) {
        
        	 Hyppaaja jumper = iter.next();
            
        	// Every start gate average speed statistics
        	
        	if (!jumper.OtaNopeus(round).isEmpty() && !jumper.OtaOnkoHylattyMaessa(round) && (jumper.OtaLahtoPortti() > 0)) {

        			// A gate of 0 or below keeps the speed out of the gate map, but the speed
        			// still counts in the round figures below.
        			Integer gate = new Integer(jumper.OtaLahtoPortti());

        			List<String> l = multimap.get(gate);
        			if(l == null)
        				multimap.put(gate, l=new ArrayList<String>());
        			l.add(jumper.OtaNopeus(round));
        	 }
        	
        	 // Average speed statistics for round
                    if (jumper.OtaNopeus(round).isEmpty()) { 
                    	continue;
        		    }
                    
                    if (! jumper.OtaOnkoHylattyMaessa(round))
                    {    	
                        total = total + Double.valueOf(jumper.OtaNopeus(round));
                        count++;
                        
                        if (fastest < Double.valueOf(jumper.OtaNopeus(round)) ) {

                        	fastest = Double.valueOf(jumper.OtaNopeus(round));
                        }
                        
                        if (slowest > Double.valueOf(jumper.OtaNopeus(round)) ) {

                        	slowest = Double.valueOf(jumper.OtaNopeus(round));
                        }
                    }
         }
        
        // Each gate list holds at least one speed, so getAverage never divides by zero here.
        for ( Map.Entry<Integer, List<String>> entry : multimap.entrySet() ) {     	 
       	 speedmap.put(entry.getKey(), getAverage(entry.getValue()));
        	
        }
        
       // The gate map replaces the Sarja's previous one even when it is empty, because it is set
       // before the count check.
       if (round == 1) {
        	sarjaObj.setAverageSpeed1RoundGateMap(speedmap);
       } else if (round == 2) {
        	sarjaObj.setAverageSpeed2RoundGateMap(speedmap);
       }
       
       if (slowest == 9999) {
    	   	slowest = 0;
       }
       
       if (total > 0 && count > 0) {
            average = total / count;
       } 
        
        // With no counted speed the three fields are set to empty strings rather than to 0 or NaN,
        // which also clears values from an earlier call.
        if (round == 1) {
            if (count > 0) {
                sarjaObj.setAverageSpeed1Round(numberFormat.format(average));
                sarjaObj.setFastestSpeed1Round(String.valueOf(fastest).toString());
                sarjaObj.setSlowestSpeed1Round(String.valueOf(slowest).toString());
            } else {
            	sarjaObj.setAverageSpeed1Round("");
                sarjaObj.setFastestSpeed1Round("");
                sarjaObj.setSlowestSpeed1Round("");
            }
	    } else if (round == 2) {
	    	if (count > 0) {
	                sarjaObj.setAverageSpeed2Round(numberFormat.format(average));
	                sarjaObj.setFastestSpeed2Round(String.valueOf(fastest).toString());
	                sarjaObj.setSlowestSpeed2Round(String.valueOf(slowest).toString());
	            } else {
	            	sarjaObj.setAverageSpeed2Round("");
	                sarjaObj.setFastestSpeed2Round("");
	                sarjaObj.setSlowestSpeed2Round("");
	           }
	    }
	}

	  /**
	   * Fills only the gate map for the round, using the same filter as
	   * calculateAllSpeedsForRound, and leaves the average, fastest and slowest fields untouched.
	   */
	  public static void calculateAverageSpeedsForRoundPerGate(int round, Sarja sarjaObj) {
			
			Map<Integer, List<String>> multimap = new HashMap<Integer, List<String>>();
			HashMap<Integer, String> speedmap = new HashMap<Integer, String>();
			
	        Iterator<Hyppaaja> iter = sarjaObj.getStartList().iterator();
	        while (iter.hasNext()) {
	        
	        	 Hyppaaja jumper = iter.next();
	            
	        	// Every start gate average speed statistics
	        	
	        	if (!jumper.OtaNopeus(round).isEmpty() && !jumper.OtaOnkoHylattyMaessa(round) && (jumper.OtaLahtoPortti() > 0)) {

	        			Integer gate = new Integer(jumper.OtaLahtoPortti());

	        			List<String> l = multimap.get(gate);
	        			if(l == null)
	        				multimap.put(gate, l=new ArrayList<String>());
	        			l.add(jumper.OtaNopeus(round));
	        	 }
	         }
	        
	        for ( Map.Entry<Integer, List<String>> entry : multimap.entrySet() ) {     	 
	       	 	speedmap.put(entry.getKey(), getAverage(entry.getValue()));
	        }
	        
	       if (round == 1) {
	        	sarjaObj.setAverageSpeed1RoundGateMap(speedmap);
	       } else if (round == 2) {
	        	sarjaObj.setAverageSpeed2RoundGateMap(speedmap);
	       }
	    }

	/**
	 * Parses each string, sums them and formats the mean with numberFormat, so ["87.0", "88.2"]
	 * gives "87.6"; both callers pass only lists they have just added to.
	 */
	private static String getAverage( List<String> list) {

        double total = 0;
        int count = 0;
        
        Iterator<String> iter = list.iterator();
        while (iter.hasNext()) {
        
        	String number = iter.next();
        	 
        	total = total + Double.valueOf(number);
        	count++;       	                 	 
        }
        double average = total / count;
        
        return numberFormat.format(average);
    }
}
