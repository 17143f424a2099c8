/*
 * Turns competition data from Jumper, CompetitionInfo and StatisticInfo objects into TextList row
 * lists for live result output. Each row is tagged either RowFormat.CSVTABLE, holding
 * comma-separated table cells, or RowFormat.TEXT, holding a free text line. Each public method
 * builds and returns a fresh TextList and sets a default format for rows added without one. It
 * then fills the list with labels looked up from the LiveresultsLang resource bundle on every call
 * and with values read from the passed objects. Table methods usually emit a result row and then a
 * second row carrying the club and, in later rounds, second-round data, padded with empty cells so
 * both rows line up column by column. The class keeps no per-instance state, so its methods can be
 * called in any order and repeatedly.
 */
package tallavo.liveresults;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.ResourceBundle;

import tallavo.liveresults.elements.RowFormat;
import tallavo.liveresults.elements.TextList;

import org.apache.log4j.Logger;

/**
 * This class creates CSV-format texts to data elements which are sent or saved RemoteSite-
 */
public class LiveResultTextMaker {

    private static Logger logger = org.apache.log4j.Logger.getLogger(LiveResultTextMaker.class);

    /**
     * Generates last jumpers data
     * @param jumper last jumper 
     * @param round round 1 or 2
     * @return TextList with data which is used in "csvtable" by Remotesite 
     */
    public TextList lastJumper(Jumper jumper, int round, boolean isSpeedShown) {
        // The returned list holds four rows in a fixed order: a time-stamped title, a header, the
        // jumper's result row and the club row beneath it.
        TextList list = new TextList();
        // Rows added without an explicit format become CSV table rows; only the title row below
        // overrides this with TEXT.
        list.setDefaultFormat(RowFormat.CSVTABLE);
        String m_or_pp = "";
        String m_or_pp_actual = "";
        // The same flag picks both the header label and the value shown after meters, so the
        // column title and its contents stay in step: meter points under the "PP" label, or the
        // round's speed under the "KM/H" label.
        if( isSpeedShown == false ){
            m_or_pp = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("PP");
            m_or_pp_actual = jumper.getSkijumpingMeterPoints(round);
        }else{
            m_or_pp = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("KM/H");
            m_or_pp_actual = jumper.getSkijumpingSpeed(round);
        }

        String comma = "";
        String tyylit1 = "";
        // Four commas make five empty cells, which sit under the five judge-score cells of the
        // result row in the club row.
        String tyylit2 = ",,,,";
        int j = 0;

        // Joins the five judge scores for the round into one comma-separated string, for example
        // "17.5,18.0,17.5,18.0,17.0". The separator is empty on the first pass, so the string has
        // no leading comma. Any round other than 1 reads round-2 judge points.
        for (j = 0; j < 5; j++) { 
            if(j>0){
                comma = ",";
            }
            if (round == 1) {
                tyylit1 = tyylit1 + comma +  jumper.getJudgePointRound(1, j );
            } else {
                tyylit1 = tyylit1 + comma + jumper.getJudgePointRound(2, j );
            }
        }

        // Strings for csv format table
        String element_str = jumper.getSkijumpingRank() + "." + ","
                + "(" + jumper.getStartNumber() + ")" + ","
                + jumper.getFullname() + ","
                + jumper.getSkijumpingMeters(round) + ","
                + m_or_pp_actual + ","
                + tyylit1 + ","
                + jumper.getSkijumpingRoundPoints(round) + ","
                + jumper.getTotalPoints();

        // Cell count check: the result row has 12 cells (rank, number, name, meters, points or
        // speed, five judges, round points, total). This row also has 12: two empties, the club,
        // three empties, the five empties of tyylit2, and a final empty cell reached through the
        // last two commas.
        String element_str2 = ","
                + ","
                + jumper.getClub() + ","
                + ","
                + ","
                + tyylit2 + ","
                + ","; 

        /* Time */
        Calendar cal = Calendar.getInstance();
        cal.getTime();

        // The time shown is the moment this list is built, formatted as 24-hour HH:mm:ss, not the
        // time of the jump itself.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        /* end of time */

        list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("VIIMEISIN SUORITUS ")
                + sdf.format(cal.getTime())
                + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(", KUN MENOSSA ")
                + Integer.toString(round)
                + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(". KIERROS"), RowFormat.TEXT);
        // The header is built from two bundle keys with the points or speed label between them. As
        // the keys read, this gives 12 column names matching the 12 cells of the data rows.
        list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("SIJA,NRO,NIMI/SEURA,M,")
                + m_or_pp
                + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(",A,B,C,D,E,PIST.,YHT."));
        // The club row must follow directly after the result row, because the table places it
        // visually under the same jumper.
        list.add(element_str);
        list.add(element_str2);
        return list;
    }

    /**
     * Builds a short "next up" preview, at most five names, with a heading that depends on how
     * many jumpers remain.
     */
    public TextList getNextJumpers(ArrayList<Jumper> jumperList, int round) {
        TextList list = new TextList();
        // Every row here is plain text, with no table cells.
        list.setDefaultFormat(RowFormat.TEXT);
        int maxCount = 5;

        // With no jumpers left, the result is an empty list with no heading at all.
        if (jumperList.isEmpty()) { // Return empty TextList
            return list;
        }

        // The heading is chosen by list size. One jumper gets the last-of-round heading. Two to
        // four get a heading with the count inserted, for example 3 gives the "SEURAAVAKSI TULOSSA
        // " text, then "3", then the " VIIMEISTÄ:" text. Five or more get the generic start-list
        // heading. A round other than 1 or 2 adds nothing and returns an empty list.
        if (round == 1) {
            if( jumperList.size()==1 ) {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("SEURAAVANA KIERROKSEN VIIMEINEN:"));
            } else if (jumperList.size() < maxCount) {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("SEURAAVAKSI TULOSSA ")
                    + jumperList.size()
                    + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" VIIMEISTÄ:"));
            } else {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("SEURAAVAKSI LÄHTÖLISTALLA TULOSSA:"));
            }

            // Stops after five rows; the literal 5 equals maxCount, so both must change together
            // to keep the heading and the row limit consistent.
            int count = 0;
            for (Jumper jumper : jumperList) {
                // Round-1 rows show start number in parentheses, name and club, in the list's own
                // order.
                list.add("(" + jumper.getStartNumber() + ") " + jumper.getFullname() + ", " + jumper.getClub());

                count++;
                if (count == 5) {
                    //break if max amount is reached
                    break;
                }
            }
        } else if (round == 2) {
            if( jumperList.size()==1 ) {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("SEURAAVANA KIERROKSEN VIIMEINEN:"));
            } else if( jumperList.size() < maxCount ) {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("SEURAAVAKSI TULOSSA ")
                    + jumperList.size()
                    + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" VIIMEISTÄ:"));
            } else {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("SEURAAVAKSI LÄHTÖLISTALLA TULOSSA:"));
            }

            int count = 0;
            // Round-2 rows also lead with the first-round rank and end with the current total
            // points, for example "3. (12) Name, Club 130.5".
            for (Jumper jumper : jumperList) {
                list.add(jumper.getSkijumping1stRoundRank() + ". (" + jumper.getStartNumber() + ") "
                        + jumper.getFullname() + ", " + jumper.getClub()+ " " + jumper.getTotalPoints());
                count++;
                if (count == 5) {
                    //break if max amount is reached
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Produces a small two-column table of start information, with the label in the first cell and
     * the value in the second.
     */
    public TextList getStartlistHeader(CompetitionInfo info) {
        TextList list = new TextList();
        list.setDefaultFormat(RowFormat.CSVTABLE);

        // The trailing comma gives the heading row an empty second cell, so it has the same two
        // cells as the rows below it.
        list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("Competition start info header") + ",", RowFormat.CSVTABLE);
        list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("Competition date") + "," + info.getDate(), RowFormat.CSVTABLE);
        list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("Competition start time") + "," + info.getStartTime(), RowFormat.CSVTABLE);
        list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("Competition country") + "," + info.getCountry(), RowFormat.CSVTABLE);

        return list;
    }

    /**
     * Same two-column layout as the start-list header, but without the start-time row.
     */
    public TextList getCompetitionHeader(CompetitionInfo info) {
        TextList list = new TextList();
        list.setDefaultFormat(RowFormat.CSVTABLE);

        list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("Competition info header") + ",", RowFormat.CSVTABLE);
        list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("Competition date") + "," + info.getDate(), RowFormat.CSVTABLE);
        list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("Competition country") + "," + info.getCountry(), RowFormat.CSVTABLE);

        return list;
    }

    /**
     * Builds the full start list as a table, preceded by a text row with the athlete count.
     */
    public TextList getStartlistOfJumpers(ArrayList<Jumper> jumperList, int round) {
        TextList list = new TextList();
        list.setDefaultFormat(RowFormat.CSVTABLE);

        // Used only in round 2, where it numbers athletes by their position in the list.
        int number;

        // An empty list yields an empty result, so no count row or header is produced.
        if (jumperList.isEmpty()) {
            return list;
        }

        // The count row is TEXT, so it is not split into cells; for 42 athletes it reads the
        // "YHTEENSÄ " text, the number 42 with spaces on each side, and the "URHEILIJAA" text.
        list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("YHTEENSÄ ")
                + " " + jumperList.size() + " "
                + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("URHEILIJAA"), RowFormat.TEXT);

        // Any round other than 2, including 1 and 3, uses the three-column number, name and club
        // layout.
        if (round != 2) {
            list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("NRO,NIMI,SEURA"));

            for (Jumper jumper : jumperList) {
                list.add("(" + jumper.getStartNumber() + "),"
                        + jumper.getFullname() + ", "
                        + jumper.getClub());
            }
        } else {
            // Round 2 lists athletes in the given order with a running position starting at 1,
            // plus their first-round rank as the last cell; the third athlete in the list gets
            // "3,(start number),...".
            number = 1;
            list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("JÄRJ.,NRO,NIMI,SEURA,SIJA"));

            for (Jumper jumper : jumperList) {
                // The name is followed by ", ", so the club and rank cells start with a space.
                list.add(String.valueOf(number).toString() + ","
                        + "(" + jumper.getStartNumber() + "),"
                        + jumper.getFullname() + ", "
                        + jumper.getClub() + ", "
                        + jumper.getSkijumping1stRoundRank());

                number++;
            }
        }
        return list;
    }

    /**
     * Like getNextJumpers but lists every jumper with no heading and no five-row limit.
     */
    public TextList getFullListOfNextJumpers(ArrayList<Jumper> jumperList, int round) {
        TextList list = new TextList();
        list.setDefaultFormat(RowFormat.TEXT);

        if (jumperList.isEmpty()) {
            return list;
        }

        // A round other than 1 or 2 adds no rows, so the returned list is empty.
        if (round == 1) {
            for (Jumper jumper : jumperList) {
                list.add("(" + jumper.getStartNumber() + ") " + jumper.getFullname() + ", " + jumper.getClub());
            }
        } else if (round == 2) {
            for (Jumper jumper : jumperList) {
                // Unlike getNextJumpers, round-2 rows end with the first-round points rather than
                // the total points.
                list.add(jumper.getSkijumping1stRoundRank() + ". (" + jumper.getStartNumber() + ") "
                        + jumper.getFullname() + ", " + jumper.getClub()
                        + " " + jumper.getSkijumping1stRoundPoints());
            }
        }
        return list;
    }

    /**
     * Builds the full ski-jumping result table for rounds 1 and 2 and for round 3, both in ski
     * jumping and in the jumping part of Nordic combined. Every athlete with a valid jump gets two
     * CSV rows. Discarded athletes and those without a performance get one TEXT line instead. The
     * row of lastJumper, matched by start number, is highlighted with <strong> tags.
     */
    public TextList getSkijumpResults(
            SportType resultSportType,
            CompetitionInfo info,
            ArrayList<Jumper> jumperList,
            Jumper lastJumper,
            int round,
            String Headertext,
            boolean isOngoingRound) {

        // This value is overwritten before every use: each branch that prints a rank first sets it
        // from the athlete.
        String rank = "1";
        boolean hasPerformance = false;
        /* Time */
        Calendar cal = Calendar.getInstance();
        cal.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        /* end of time */

        String tyylit1 = "";
        String tyylit2 = "";
        // Index 0 holds first-round meters and index 1 second-round meters for the athlete
        // currently being processed.
        String[] metrit = new String[2];
        String Otapp = "";
        String Otapp2 = "";
        String syy = "";
        String speed = "";
        String speed2 = "";
        int j = 0;

        TextList list = new TextList();
        list.setDefaultFormat(RowFormat.CSVTABLE);
        String comma = "";

        // An empty TEXT row leads the block, ahead of the title and header.
        list.add("", RowFormat.TEXT);

        // Round 3 gets no title line; rounds 1 and 2 show Headertext followed by the current time
        // in HH:mm:ss.
        if( round != 3 ) {
            list.add(Headertext + " " + sdf.format(cal.getTime()), RowFormat.TEXT);
        }

        // Picks one of four headers. Nordic combined adds a trailing time column ("AIKA"), and an
        // active speed display inserts a KM/H column before meters. The data rows below add the
        // same optional cells, so the columns match.
        if (resultSportType == SportType.SKIJUMPING_OF_NC) {
            if (info.isSpeedActive() == false) {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("SIJA,NRO,NIMI/SEURA,M,PP,A,B,C,D,E,PIST.,YHT.,AIKA"));
            }
            else {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("SIJA,NRO,NIMI/SEURA,KM/H,M,PP,A,B,C,D,E,PIST.,YHT.,AIKA"));
            }
        } else {
            if (info.isSpeedActive() == false) {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("SIJA,NRO,NIMI/SEURA,M,PP,A,B,C,D,E,PIST.,YHT."));
            }
            else {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("SIJA,NRO,NIMI/SEURA,KM/H,M,PP,A,B,C,D,E,PIST.,YHT."));
            }
        }

        // Each athlete is handled independently, and the rows come out in the list's order, so the
        // list must already be sorted for display.
        for (Iterator<Jumper> itr = jumperList.iterator(); itr.hasNext();) {
            Jumper athletic = itr.next();
            metrit[0] = athletic.getSkijumping1stMeters();
            metrit[1] = athletic.getSkijumping2ndMeters();
            // These strings are built by appending, so they must be reset for every athlete;
            // otherwise scores would carry over from the previous one.
            tyylit1 = "";
            tyylit2 = "";
            comma = "";

            // Builds five judge scores for round 1 in tyylit1 and, only when round > 1, for round
            // 2 in tyylit2. For the last jumper each score is wrapped separately in <strong> tags.
            // A null lastJumper means no row is highlighted.
            for (j = 0; j < 5; j++) {
                if( j>0 ) {
                    comma = ",";
                }
                if ( lastJumper != null && lastJumper.getStartNumber().equals(athletic.getStartNumber()) ) {
                    tyylit1 = tyylit1 + comma  + "<strong>" + athletic.getJudgePointRound(1, j) + "</strong>";
                    if( round > 1 ) {
                        tyylit2 = tyylit2 + comma + "<strong>" + athletic.getJudgePointRound(2, j) + "</strong>";
                    }
                }
                else {
                    tyylit1 = tyylit1 + comma + athletic.getJudgePointRound(1, j);
                    if( round > 1 ) {
                        tyylit2 = tyylit2 + comma + athletic.getJudgePointRound(2, j);
                    }
                }
            }
            // A Nordic combined event with a single jumping round shows five empty second-round
            // judge cells (four commas) instead of scores.
            if( resultSportType == SportType.SKIJUMPING_OF_NC && info.isIsOnlyOneJumpingRoundInNC() == true  ) {
                tyylit2 = ",,,," ;
            }

            // Round 1 fills the second row with empty judge cells, since there is no second jump
            // yet.
            if (round == 1) {
                tyylit2 = ",,,," ;

                // An athlete counts as having a performance only when neither the no-performance
                // flag nor the discarded flag is set.
                if (athletic.isInTheListOfNoPerformance() == false && athletic.isInTheListOfNoDiscarded() == false) {                    
                    hasPerformance = true;
                } else {                    
                    hasPerformance = false;
                }                

                if (hasPerformance == true) {
                    // While the round is in progress the ongoing competition rank is shown;
                    // otherwise the first-round rank is shown.
                    if( isOngoingRound==true ) {
                        rank = athletic.getSkijumpingOngoingCompetitionRank();
                    }
                    else {
                        rank = athletic.getSkijumping1stRoundRank();
                    }

                    speed = "";
                    speed2 = "";
                    Otapp = athletic.getSkijumpingMeterPoints(1);
                    
                    // The speed text carries its own trailing comma, so when speed is off it is
                    // empty and the whole column disappears, matching the header without KM/H.
                    // speed2 is then a single comma, an empty cell under the speed in the club
                    // row.
                    if (info.isSpeedActive()) {
                        if( lastJumper != null && lastJumper.getStartNumber().equals(athletic.getStartNumber()) ) {
                            speed = "<strong>" + athletic.getSkijumpingSpeed(1) + "</strong>,";
                        }
                        else {
                            speed = athletic.getSkijumpingSpeed(1) + ",";
                        }
                        speed2 = ",";
                    }
                    
                    // Highlighted version of the result row: every cell is wrapped in <strong>,
                    // and the judge cells were already wrapped one by one above.
                    if( lastJumper != null && lastJumper.getStartNumber().equals(athletic.getStartNumber()) ) {
                        list.add("<strong>" + rank + "."
                                + "</strong>" + ","
                                + "<strong>" + "(" + athletic.getStartNumber() + ")" + "</strong>" + ","
                                + "<strong>" + athletic.getFullname() + "</strong>" + ","
                                + speed 
                                + "<strong>" + metrit[0] + "</strong>" + "," 
                                + "<strong>" + Otapp + "</strong>"  + ","
                                + tyylit1 + ","
                                + "<strong>" + athletic.getSkijumpingRoundPoints(round) + "</strong>"  + ","
                                + "<strong>" + athletic.getTotalPoints() + "</strong>"
                                + (resultSportType == SportType.SKIJUMPING_OF_NC ? 
                                        "," + HtmlUtil.getStrong(athletic.getSkiingStartTimeBehindFirst()) : ""));                         
                        
                    // Cell count for round 1 without speed: ",," plus the club, two commas, four
                    // commas of tyylit2 and two more give 12 cells, matching the 12 of the result
                    // row. Speed adds one cell through speed2, and Nordic combined adds one
                    // trailing empty cell under the time.
                    list.add(",," + "<strong>" + athletic.getClub() + "</strong>" + ","
                            + "," + speed2 + "," + tyylit2 
                             + "," + "," 
                            +  (resultSportType == SportType.SKIJUMPING_OF_NC ?
                               "," : "") );
                                                
                        
                    }
                    else {
                        // Unhighlighted result row with the same cells, in the same order, as the
                        // highlighted one.
                        list.add(rank + "." + ","
                                + "(" + athletic.getStartNumber() + ")" + ","
                                + athletic.getFullname() + ","
                                + speed
                                + metrit[0] + "," 
                                + Otapp + ","
                                + tyylit1 + ","
                                + athletic.getSkijumpingRoundPoints(round) + ","
                                + athletic.getTotalPoints() 
                                    + ( resultSportType == SportType.SKIJUMPING_OF_NC ? 
                                    "," + athletic.getSkiingStartTimeBehindFirst() : "" ) );
                        list.add(",," + athletic.getClub() + ","
                                + "," + speed2 + "," + tyylit2 
                                + "," + ","
                                + (resultSportType == SportType.SKIJUMPING_OF_NC ? 
                                "," : "") );
                     }
 
                } else {

                    // The discarded flag is checked first, so an athlete with both flags is listed
                    // as DSQ. The reason is added in parentheses only when it is non-empty.
                    if (athletic.isInTheListOfNoDiscarded() == true) {
                        syy = "";

                        if (athletic.getDiscardReason().isEmpty() == false) {
                            syy = "(" + athletic.getDiscardReason() + ")";
                        }

                        // This TEXT line sits outside the table columns, so it needs no cell
                        // padding.
                        list.add("(" + athletic.getStartNumber() + ")"
                                + " " + athletic.getFullname()
                                + ", " + athletic.getClub()
                                + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" DSQ") + " " + syy, RowFormat.TEXT);
                    } else if (athletic.isInTheListOfNoPerformance() == true) {
                        list.add("(" + athletic.getStartNumber() + ")"
                                + " " + athletic.getFullname()
                                + ", " + athletic.getClub()
                                + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("  EI SUORITUSTA"), RowFormat.TEXT);
                    }                    
                }

            } else if (round > 1) {
                // Rounds 2 and 3: the first row carries first-round data and the club row carries
                // second-round data under the same columns.
                if (athletic.isInTheListOfNoPerformance() == false && athletic.isInTheListOfNoDiscarded() == false) {
                    Otapp = athletic.getSkijumpingMeterPoints(1);
                    Otapp2 = athletic.getSkijumpingMeterPoints(2);
                    speed = "";
                    speed2 = "";
                    
                    // When speed is active, both rows show a real speed: first-round speed in the
                    // result row and second-round speed in the club row.
                    if( info.isSpeedActive() ) {
                        if( lastJumper != null && lastJumper.getStartNumber().equals(athletic.getStartNumber()) ) {
                            speed =  "<strong>" + athletic.getSkijumpingSpeed1st() + "</strong>,";
                            speed2 =  "<strong>" + athletic.getSkijumpingSpeed2nd() + "</strong>,";
                        }
                        else {
                            speed =  athletic.getSkijumpingSpeed1st() + ",";
                            speed2 =  athletic.getSkijumpingSpeed2nd() + ",";
                        }
                    }
                    
                    // Only an in-progress round 2 uses the ongoing rank; round 3, or a finished
                    // round 2, uses the overall rank.
                    if( round==2 && isOngoingRound == true) {                        
                        rank = athletic.getSkijumpingOngoingCompetitionRank();
                    }
                    else {
                        rank = athletic.getSkijumpingRank();
                    }

                    if( lastJumper != null && lastJumper.getStartNumber().equals(athletic.getStartNumber()) ) {
                        // Here the whole tyylit1 string, commas included, is additionally wrapped
                        // in one <strong> pair.
                        list.add("<strong>" + rank + "."
                                + "</strong>" + ","
                                + "<strong>" + "(" + athletic.getStartNumber() + ")" + "</strong>" + ","
                                + "<strong>" + athletic.getFullname() + "</strong>" + "," 
                                + speed
                                + "<strong>" + metrit[0] + "</strong>" + ","
                                + "<strong>" + Otapp + "</strong>" + ","
                                + "<strong>" + tyylit1 + "</strong>" + ","
                                + "<strong>" + athletic.getSkijumpingRoundPoints(1) + "</strong>"  + ","
                                + "<strong>" + athletic.getTotalPoints() + "</strong>"
                                + (resultSportType == SportType.SKIJUMPING_OF_NC ? 
                                        "," + HtmlUtil.getStrong(athletic.getSkiingStartTimeBehindFirst()) : ""));                         
                        
                        // The club row repeats the result-row layout for the second jump: two
                        // empties, the club, optional speed, meters, meter points, five judge
                        // cells, round-2 points and an empty cell under the total.
                        list.add(",," + "<strong>" + athletic.getClub() + "</strong>"
                            + "," + speed2 + "<strong>" + metrit[1] + "</strong>" + "," 
                            + "<strong>" + Otapp2 + "</strong>" + ","
                            + "<strong>" + tyylit2 + "</strong>" + ","
                            + "<strong>" + athletic.getSkijumpingRoundPoints(2) + "</strong>" + ","
                            + (resultSportType == SportType.SKIJUMPING_OF_NC ? 
                                        "," : ""));                    }
                    else {
                        // Round points shown here are fixed to round 1; the second row shows round
                        // 2. So for round 3 both jumps appear, rather than a round-3 value.
                        list.add(rank + "." + ","
                                + "(" + athletic.getStartNumber() + ")" + ","
                                + athletic.getFullname() + "," 
                                + speed
                                + metrit[0] + ","
                                + Otapp + ","
                                + tyylit1 + ","
                                + athletic.getSkijumpingRoundPoints(1) + ","
                                + athletic.getTotalPoints()
                                + (resultSportType == SportType.SKIJUMPING_OF_NC ? 
                                        "," + athletic.getSkiingStartTimeBehindFirst() : ""));                         
                        
                        // Example with no speed and no Nordic combined: "", "", club, meters,
                        // points, five judges, round-2 points, "" gives 12 cells, aligned with the
                        // 12 of the row above.
                        list.add(","
                                + "," + athletic.getClub() + ","
                                + speed2 + metrit[1] + "," + Otapp2 + "," + tyylit2 + "," 
                                + athletic.getSkijumpingRoundPoints(2) + "," 
                                + (resultSportType == SportType.SKIJUMPING_OF_NC ? 
                                        "," : ""));
                    }
                }  else {
                    
                    // Same DSQ and no-performance handling as in round 1: one TEXT line per
                    // athlete, with discarding taking precedence.
                    if (athletic.isInTheListOfNoDiscarded() == true) {
                        syy = "";
                        if (athletic.getDiscardReason().isEmpty() == false) {
                            syy = "(" + athletic.getDiscardReason() + ")";
                        }
                        list.add("(" + athletic.getStartNumber() + ")"
                                + " " + athletic.getFullname()
                                + ", " + athletic.getClub()
                                + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" DSQ") + " " + syy, RowFormat.TEXT);
                    } else if (athletic.isInTheListOfNoPerformance() == true) {
                        list.add("(" + athletic.getStartNumber() + ")"
                                + " " + athletic.getFullname()
                                + ", " + athletic.getClub()
                                + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("  EI SUORITUSTA"), RowFormat.TEXT);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Builds a three-column info block: the officials, the judges and the hill data. It ends with
     * a divider row.
     */
    public TextList getSkijumpingCompetitionInfo(CompetitionInfo info) {
        TextList list = new TextList();
        list.setDefaultFormat(RowFormat.CSVTABLE);
        int rowCount = 6;

        if( info.getPointsPerMinutes().isEmpty() == false ) {
             rowCount = 7;
        }

        //competition jury
        String jury = "";
        // Each bundle entry is a MessageFormat pattern whose {0} receives the value. Standard
        // MessageFormat quoting rules therefore apply to the bundle text.
        jury += MessageFormat.format(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("KILPAILUNJOHTAJA: {0}N"), info.getChiefOfCompetition());
        jury += MessageFormat.format(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("TEKNINEN ASIANTUNTIJA: {0}N"), info.getTechnicalDelegate());
        jury += MessageFormat.format(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("TA ASSISTENTTI: {0}N"), info.getAssistantTD());
        // The judge-in-jury and chief-of-course lines are included only when their values are
        // non-empty.
        jury += (info.getJudgeInJury().isEmpty() ? "" : MessageFormat.format(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("JURYN TUOMARI: {0}N"), info.getJudgeInJury()));
        jury += (info.getChiefOfCourse().isEmpty() ? "" : ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("RATAMESTARI YH: ") + info.getChiefOfCourse());

        String judges = "";
        // Judge lines A to E are separated by newlines, with none after the last. An empty judge
        // list gives four bare newlines.
        judges += getJudgeText("A", info) + "\n";
        judges += getJudgeText("B", info) + "\n";
        judges += getJudgeText("C", info) + "\n";
        judges += getJudgeText("D", info) + "\n";
        judges += getJudgeText("E", info) ;

        String information = "";
        information += MessageFormat.format( ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("HS-PISTE: {0} MN"), info.getHsPoint());
        information += MessageFormat.format( ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("K-PISTE: {0} MN"), info.getkPoint());
        information += MessageFormat.format( ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("METRINARVO: {0} PIST.N"), info.getMeterValue());
        // Gate factor, ski track length and points per minute are optional and appear only when
        // non-empty.
        information += (info.getGateFactor().isEmpty() ? "" : MessageFormat.format( ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("GATE FACTOR: {0} PIST.N"), info.getGateFactor()));
        information += (info.getSkiTrackLen().isEmpty() ? "" : MessageFormat.format( ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("HIIHTOMATKA: {0} KM"), info.getSkiTrackLen())); 
        information += (info.getPointsPerMinutes().isEmpty() ? "" : MessageFormat.format( ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("NPISTEET/MIN: {0} PIST."), info.getPointsPerMinutes())); 
       
      
        // One scratch list is reused for all three columns. Each column is given a bold heading
        // row and a text block, then handed to ColumnUtil.getColumn with its position (1 to 3) and
        // a one-third width.
        TextList tempList = new TextList();
        
        tempList.add("<strong>"+ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("KILPAILUNJOHTO")+"</strong>", RowFormat.TEXT);
        tempList.add(jury, RowFormat.TEXT);
        list.addAll(ColumnUtil.getColumn(1, ColumnUtil.EColWidth.COL1of3, tempList));
        
        // Cleared before each new column, so that every column is built only from its own heading
        // and text.
        tempList.removeAll();
        tempList.add("<strong>"+ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("TUOMARIT")+"</strong>", RowFormat.TEXT);
        tempList.add(judges, RowFormat.TEXT);
        list.addAll(ColumnUtil.getColumn(2, ColumnUtil.EColWidth.COL1of3, tempList));
        
        tempList.removeAll();
        tempList.add("<strong>"+ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("YLEISTIEDOT")+"</strong>", RowFormat.TEXT);
        tempList.add(information, RowFormat.TEXT);
        list.addAll(ColumnUtil.getColumn(3, ColumnUtil.EColWidth.COL1of3, tempList));
        // A bracketed divider shortcode row, sent as TEXT, closes the three-column block.
        list.add("[rb_divider top=\"10\" bottom=\"10\" width=\"1/1\" el_position=\"first last\"]", RowFormat.TEXT);
                                
        return list;
    }
    
    /**
     * Maps judge letters A to E to list indexes 0 to 4; any other letter falls back to index 0.
     * Example: "C" with a five-name list gives "C" followed by three spaces and the third name.
     * The judge list must be empty or hold an entry for each requested index; an empty list gives
     * "".
     */
    private String getJudgeText(String judgeLetter, CompetitionInfo info){
        String temp;
        int ind = 0;
        switch(judgeLetter){
            case "A": ind = 0;
                break;
            case "B": ind = 1;
                break;
            case "C": ind = 2;
                break;
            case "D": ind = 3;
                break;
            case "E": ind = 4;
                break;
            default : 
                break;
        }
        if( info.getJudgeList().size() > 0 ) {
            temp = judgeLetter + "   " + info.getJudgeList().get(ind);
        }
        else {
            temp = "";
        }
        return temp; 
    }

    /**
     * Lists speed statistics as TEXT rows, each added only when its value is non-empty.
     * First-round lines appear for rounds 1, 2 and 3. Second-round lines appear only for rounds 2
     * and 3, and only when the event does not have a single jumping round in Nordic combined. Any
     * other round gives an empty list; round 1 gives at most three lines.
     */
    public TextList getStatistics(CompetitionInfo info, StatisticInfo stats, int round) {
        TextList list = new TextList();
        list.setDefaultFormat(RowFormat.TEXT);

        if( (round == 3 || round == 2 || round == 1) && stats.getSpeed1stRoundAverage().isEmpty() == false ) {
            list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("VAUHDIT - 1. KIERROKSEN KESKIARVO: ")
                    + stats.getSpeed1stRoundAverage()
                    + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" KM/H"));
        }

        if( (round == 3 || round == 2 || round == 1) && stats.getSpeed1stRoundMax().isEmpty() == false ) {
            list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("- 1. KIERROKSEN NOPEIN: ")
                    + stats.getSpeed1stRoundMax()
                    + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" KM/H"));
        }

        if( (round == 3 || round == 2 || round == 1) && stats.getSpeed1stRoundMin().isEmpty() == false ) {
            // The slowest-speed line fills a {0} placeholder, while the other lines append the
            // value and the unit label by concatenation.
            list.add(MessageFormat.format(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("- 1. KIERROKSEN HITAIN: {0} KM/H"), stats.getSpeed1stRoundMin()));
        }
        
        if( info.isIsOnlyOneJumpingRoundInNC() == false ) {
            if( (round == 3 || round == 2) && stats.getSpeed2ndRoundAverage().isEmpty() == false ) {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("VAUHDIT - 2. KIERROKSEN KESKIARVO: ")
                        + stats.getSpeed2ndRoundAverage()
                        + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" KM/H"));
            }

            if( (round == 3 || round == 2 ) && stats.getSpeed2ndRoundMax().isEmpty() == false && info.isIsOnlyOneJumpingRoundInNC() == false ) {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("- 2. KIERROKSEN NOPEIN: ")
                        + stats.getSpeed2ndRoundMax()
                        + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" KM/H"));
            }

            if( (round == 3 || round == 2 ) && stats.getSpeed2ndRoundMin().isEmpty() == false && info.isIsOnlyOneJumpingRoundInNC() == false ) {
                list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("- 2. KIERROKSEN HITAIN: ")
                        + stats.getSpeed2ndRoundMin()
                        + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" KM/H"));
            }
        }
        return list;
    }

    /**
     * Wraps a single string as a one-row TEXT list.
     */
    public TextList getTextRow(String text) {
        TextList list = new TextList();
        list.setDefaultFormat(RowFormat.TEXT);
        list.add(text);
        return list;
    }

    /**
     * Copies the strings into TEXT rows, keeping their order.
     */
    public TextList getTextRows(ArrayList<String> textList) {
        TextList list = new TextList();
        list.setDefaultFormat(RowFormat.TEXT);

        Iterator<String> iter = textList.iterator();

        while (iter.hasNext()) {
            list.add(iter.next());
        }
        return list;
    }

    /**
     * Builds the Nordic combined result table, using the skiing start number in place of the
     * jumping start number.
     */
    public TextList getNordicCombinedResults(CompetitionInfo info, ArrayList<Jumper> jumperList, String Headertext ) {

        String kisanumero = "";
        
        TextList list = new TextList();
        list.setDefaultFormat(RowFormat.CSVTABLE);

        list.add(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("SIJA,NRO,NAME_SEURA,MÄKIPIST.,SIJA,HIIHTOAIKA,SIJA,ERO"));
        for (Iterator<Jumper> itr = jumperList.iterator(); itr.hasNext();) {
            Jumper athletic = itr.next();

            // Athletes with results get a data row and a club row. The data row holds nine cells:
            // rank, number, name, jump points, jump rank, start-time gap, skiing time, skiing rank
            // and finish gap. The club row has the same nine cells, with the club as the third.
            if (athletic.isInTheListOfNoPerformance() == false && athletic.isInTheListOfNoDiscarded() == false) {
                kisanumero = athletic.getSkiingStartNumber();
                list.add(athletic.getNordicCombinedRank()
                    + "." + ","
                    + "(" + kisanumero + "),"
                    + athletic.getFullname() + ","
                    + athletic.getNordicCombinedSjTotalPoints() + ","
                    + athletic.getNordicCombinedSkijumpingRank()
                    + "." + ","
                    + athletic.getSkiingStartTimeBehindFirst() + ","
                    + athletic.getSkiingTime() + ","
                    + athletic.getNordicCombinedSkiingRank()
                    + "." + "," 
                    + athletic.getSkiingTimeBehindFirst());
                list.add("," + "," 
                        + athletic.getClub() + "," 
                        + "," + "," + "," + "," + "," 
                );
            }
            else if ( athletic.isInTheListOfNoDiscarded() == true ) {
                
                String makiTulos = "";
                String hiihtoTulos = "";
                                
                // Jump points and rank are shown only when the athlete was not discarded in both
                // jumping rounds and the event has more than one jumping round.
                if( athletic.isDiscardedInBothRoundsSkijumping() == false && info.isIsOnlyOneJumpingRoundInNC() == false ) {
                    makiTulos = athletic.getNordicCombinedSjTotalPoints() + ", (" + athletic.getNordicCombinedSkijumpingRank() + ".)";
                }
                // The skiing time is shown unless the discard concerned skiing.
                if( athletic.getDiscardSport() != DiscardSportType.SKIING ) {
                    hiihtoTulos = athletic.getSkiingTime();
                }
                
                kisanumero = athletic.getSkiingStartNumber();                
                String tulos = "";
                
                // Only a jump result gives "points, (rank.)" followed by DSQ and the reason. Only
                // a skiing time gives DSQ, the reason, then the time. When both or neither are
                // present, just DSQ and the reason are shown.
                if( hiihtoTulos.isEmpty() && makiTulos.isEmpty() == false ) {
                    tulos = makiTulos + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(", DSQ (") + athletic.getDiscardReason() + ")";
                }
                else if( makiTulos.isEmpty() && hiihtoTulos.isEmpty() == false ) {
                    tulos = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("DSQ (") + athletic.getDiscardReason() + "), " + hiihtoTulos;
                }
                else {
                   tulos = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("DSQ (") + athletic.getDiscardReason() + ")";
                }

                list.add("(" + kisanumero + ")" + "  " + athletic.getFullname() + " " + athletic.getClub() + " " + tulos, RowFormat.TEXT);
            } 
            else {
                String teksti = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("EI SUORITUSTA");
                // Athletes who are neither performing nor discarded get a TEXT line with their
                // no-performance reason.
                teksti = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("EI SUORITUSTA (") + athletic.getNoNordicCombPerformanceReason() + ")";
                list.add("(" + athletic.getSkiingStartNumber() + ")" + "  "
                        + athletic.getFullname() + " " + athletic.getClub() + " " + teksti, RowFormat.TEXT);
            }
        }
        return list;
    }

    /**
     * Builds a press-style run of text lines. For performers each line reads as "rank) name club
     * (jump points-skiing time)" and ends with a comma, except for one line that ends with a
     * period.
     */
    public TextList getNordicCombinedPressFormat(ArrayList<Jumper> jumperList) {

        TextList list = new TextList();
        list.setDefaultFormat(RowFormat.TEXT);
      
        String valiMerkki = "-";
        String hiihtoAikaTxt = "";
        String maenPisteetTxt = "";
        String loppuMerkki = "";
        int index = 0 ;
        int count = 0;

        // First pass: counts athletes who are neither flagged as no-performance nor discarded, so
        // the second pass knows which line gets the period.
        for (Iterator<Jumper> itr = jumperList.iterator(); itr.hasNext();) {
            Jumper athletic = itr.next(); 
            if (athletic.isInTheListOfNoPerformance() == false && athletic.isInTheListOfNoDiscarded() == false) {
                count++;
            }
        }
 
        for (Iterator<Jumper> itr = jumperList.iterator(); itr.hasNext();) {
            Jumper athletic = itr.next();
            String club = "";
           
            // The club abbreviation is preferred; the full club name is used when the abbreviation
            // is empty.
            if( athletic.getClubAbbreviation().isEmpty() ) {
                club = athletic.getClub();
            }
            else {
                club =  athletic.getClubAbbreviation();
            }
            
            String YHsijanro_temp = "";
            // This branch also covers no-performance athletes, who are handled at the end of it.
            if ( athletic.isInTheListOfNoDiscarded() == false) {

                // Without any skiing performance the rank is a single space, so the line starts
                // with " )".
                if (athletic.isHasAnySkiingPerformance() == true) {
                    YHsijanro_temp = athletic.getNordicCombinedRank();
                } else {
                    YHsijanro_temp = " ";
                }

                // Shortens the skiing time. Everything from the first ".0" onward is cut, a
                // leading "0:" is removed and colons become dots. For example "0:25:31.0" becomes
                // "0:25:31", then "25:31", then "25.31".
                if (athletic.getSkiingTime().indexOf(".0") > 0) {
                    hiihtoAikaTxt = athletic.getSkiingTime().substring(0, athletic.getSkiingTime().indexOf(".0"));
                } else {
                    hiihtoAikaTxt = athletic.getSkiingTime();
                }
                
                if( hiihtoAikaTxt.startsWith("0:") ) {
                    hiihtoAikaTxt = hiihtoAikaTxt.substring(2);
                }            
                
                hiihtoAikaTxt = hiihtoAikaTxt.replace(":", ".");

                // Only the first line in the list carries the jump-points and skiing-time labels;
                // later lines show the bare numbers.
                if (index == 0) {
                    maenPisteetTxt = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("MÄKI ") + athletic.getNordicCombinedSjTotalPoints() + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" PISTETTÄ");
                    hiihtoAikaTxt = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("HIIHTOAIKA ") + hiihtoAikaTxt;
                } else {
                    maenPisteetTxt = athletic.getNordicCombinedSjTotalPoints();
                }

                // index counts every athlete, not only performers, so the period falls on list
                // position count - 1. That matches the last performer only when all performers
                // come before the others in the list.
                if (index == count - 1) {
                    loppuMerkki = ".";
                } else {
                    loppuMerkki = ",";
                }
                
                // A no-performance athlete with no skiing at all shows the jump points and the
                // no-skiing label. Otherwise the line shows the no-performance reason.
                if (athletic.isInTheListOfNoPerformance() == true) {
                    if( athletic.isHasAnySkiingPerformance() == false ) {
                        list.add("   " + athletic.getFullname() + " " + club  +
                            " " + "(" + maenPisteetTxt + valiMerkki + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("EI HIIHTO SUORITUSTA)"));
                    }
                    else {
                        list.add("   " + athletic.getFullname() + " " + club + " " + ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" EI SUORITUSTA (") + athletic.getNoNordicCombPerformanceReason() + ")" );
                    }
                } 
                else {
                    list.add(YHsijanro_temp + ")" + " " + athletic.getFullname() + " " + club + " " + "("  + maenPisteetTxt + valiMerkki + hiihtoAikaTxt + ")" + loppuMerkki);
                }
            } else if (athletic.isInTheListOfNoDiscarded() == true) {

                // Jump points are shown in parentheses unless the athlete was discarded in both
                // jumping rounds; the DSQ pattern then fills {0} with the reason.
                String makiTulos = "";
                
                if( athletic.isDiscardedInBothRoundsSkijumping() == false  ) {
                    makiTulos = "(" + athletic.getNordicCombinedSjTotalPoints() + ")";
                }
                
                list.add("   " + athletic.getFullname() + " " + club  + " " + makiTulos +
                        MessageFormat.format(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" DSQ ({0})"), athletic.getDiscardReason() ) );
            }
            // Incremented for every athlete, including discarded and no-performance ones.
            index++;
        }
        return list;
    }
    
    /**
     * Builds press-style ski-jumping lines. Each reads as "rank) name club total points
     * (meters-meters)", ending with a comma, except for one line that ends with a period.
     */
    public TextList getSkiJumpingPressFormat(ArrayList<Jumper> jumperList) {
        String pistettaTeksti = "";
        String valiMerkki = "-";
        String pilkku ="";
        String metrit[] = new String[2];
        int index = 0;
        int count = 0;
               
        TextList list = new TextList();
        list.setDefaultFormat(RowFormat.TEXT);

        // Counts athletes with a valid performance, so that the line at position count - 1 gets
        // the closing period.
        for (Iterator<Jumper> itr = jumperList.iterator(); itr.hasNext();) {
            Jumper athletic = itr.next();
             if (athletic.isInTheListOfNoPerformance() == false && athletic.isInTheListOfNoDiscarded() == false) {
                count++;
            }
        }

        for (Iterator<Jumper> itr = jumperList.iterator(); itr.hasNext();) {
            Jumper athletic = itr.next();
             String club = "";
           
            if( athletic.getClubAbbreviation().isEmpty() ) {
                club = athletic.getClub();
            }
            else {
                club =  athletic.getClubAbbreviation();
            }
            // Athletes flagged as no-performance but not discarded produce no line at all, yet
            // index still advances for them.
            if (!athletic.isInTheListOfNoPerformance() && !athletic.isInTheListOfNoDiscarded()) {
                metrit[0] = athletic.getSkijumping1stMeters();
                metrit[1] = athletic.getSkijumping2ndMeters();
 
                // Cuts meters at the first ".0" and switches the decimal point to a comma, so
                // "125.0" becomes "125" and "125.5" becomes "125,5".
                if (metrit[0].indexOf(".0") > 0) {
                    metrit[0] = metrit[0].substring(0, metrit[0].indexOf(".0"));
                }
                if (metrit[1].indexOf(".0") > 0) {
                    metrit[1] = metrit[1].substring(0, metrit[1].indexOf(".0"));
                }

                metrit[0] = metrit[0].replace('.', ',');
                metrit[1] = metrit[1].replace('.', ',');

                // A value of "0", which also comes from "0.0" after trimming, is treated as no
                // jump and blanked.
                if (metrit[0].equals("0")) {
                    metrit[0] = "";
                }
                if (metrit[1].equals("0")) {
                    metrit[1] = "";
                }

                // Only the first line gets the meters label after each non-empty distance, plus
                // the points label after the total.
                if( index == 0 ) {
                    metrit[0] = metrit[0].concat(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("M"));   
                    if( metrit[1].equals("") == false ) {
                        metrit[1] = metrit[1].concat(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("M")); 
                    }
                    pistettaTeksti = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(" PIST.");
                }
                else {
                    pistettaTeksti = "";
                }

                // The dash appears only when both distances are present. One blank jump gives a
                // single distance in the parentheses; two blank jumps give empty parentheses.
                if (metrit[1].equals("") == false && metrit[0].equals("") == false) {
                    valiMerkki = "-";
                } else {
                    valiMerkki = "";
                }
                
                if (index == count - 1) {
                    pilkku = ".";
                } else {
                    pilkku = ",";
                }
                
                list.add(athletic.getSkijumpingRank()
                        + ") " + athletic.getFullname() + " " + club +" "
                        + athletic.getTotalPoints() + pistettaTeksti
                        + " (" + metrit[0] + valiMerkki + metrit[1] + ")" + pilkku);
            } 
            else if (athletic.isInTheListOfNoDiscarded() == true) {
                // Discarded athletes get a line with no rank, holding the name, club and the DSQ
                // reason through the {0} placeholder.
                list.add(athletic.getFullname() + " " + club +" " +
                        MessageFormat.format(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("  DSQ ({0})"), athletic.getDiscardReason()));
            }
            index++;
        }
        return list;
    }

}
