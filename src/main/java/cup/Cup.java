package cup;

import cup.printpreview.CompetitionIntroDataTable;
import cup.util.ByKlpCupPoints;
import cup.util.CompetitionRankCalculator;
import cup.util.CupPointsTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.log4j.Logger;

/**
 * CUP SYSTEM
 * Cup object is the main object in Cup system.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class Cup {

    @XmlElement
    private String name = "";

    @XmlElementWrapper(name = "cupcompetitors")
    @XmlElement(name = "cupcompetitor")
    private ArrayList<CupCompetitor> cupCompetitorList;

    @XmlElementWrapper(name = "cupcompetitions")
    @XmlElement(name = "competition")
    private ArrayList<Competition> competitionList = new ArrayList<>();

    @XmlElement
    private CupData data;
    @XmlElement
    private CupPointsTable activeCupTable;

    public static int NBR_OF_STATIC_COLUMNS_IN_CUPTABLE=5; //TODO: refactor to be part of table model!!
    private static Logger logger     = Logger.getLogger(Cup.class);


    // =========================================================
    /* Constructor
     */
    public Cup() {
        cupCompetitorList = new ArrayList<CupCompetitor>();
        data = new CupData();
        activeCupTable = null;
    }

    // =========================================================
    /* getCupData
     *
     * @return CupData
     */
    public CupData getCupData() {
        return data;
    }
//------------------------------------------------------------

    /*   Set active cup table
     *
     */
    public void setActiveCupTable(CupPointsTable table)
    {
      activeCupTable = table;
    }

  
//------------------------------------------------------------

    /* Get active cup table
     *
     */
    public CupPointsTable getActiveCupTable()
    {
      return activeCupTable;
    }


    // =========================================================
    /* Get all competitions in cup
     *
     * @return ArrayList<Competition> - all Competition objects in cup
     */
    public ArrayList<Competition> getCompetitionArrayList()
    {
      return competitionList;
    }


    // =========================================================
    /* Get competitor information of given row in competition.
     * @param int - rowIndex
     * @param Competition comp - given competition
     *
     * @return String - competitor information
     */
    public String get(int rowIndex, Competition comp) 
    {
      ArrayList competitorList = comp.getKlpCompetitorArrayList();
      KlpCompetitor klpCompetitor = null;

      // Throws IndexOutOfBoundsException when rowIndex is outside the competitor list.
      klpCompetitor = (KlpCompetitor)competitorList.get(rowIndex);
      {
        return klpCompetitor.get();
      }
    }    


    // ======================================================================
    /* Get competition list depending
     * choices in NC_SJ_TabPanel - combobox for Jumpping and NordicCombined &&
     * checkbox for Competition list in left side
     *
     * @arg Competition comp - selected competition in Left side list.
     * @return ArrayList<Competition>  - Competition objects in cup
     */
    public ArrayList<Competition> getCompetitionArrayList(Competition comp, SportType sport) 
    {
      ArrayList<Competition> newList = new ArrayList<>();
      Competition competition        = null;
      Iterator<Competition> itr = competitionList.iterator();
      while (itr.hasNext())
      {
        competition = itr.next();
        if ( (competition.getSportType() == sport)
             ||
             (competition.getSportType() == SportType.BOTH_SJ_NC)  )
        {
          //Check that Competition is be added or not to 'newList'
          //Depending upon input parameters
          if (comp == null) {
            newList.add(competition);
          }
          else {
           // With a competition given, only the first competition with the same name is returned,
           // so the result has at most one element.
           if (competition.getName().equals(comp.getName()))
           {
                newList.add(competition);
                break;
           }
          }
        }
      }
      return newList;
    }

//---------------------------------------------------------------
   /* Get all CupCompetitors in cup
    *
    * @return ArrayList<CupCompetitor>
    */
    public ArrayList<CupCompetitor> getCupCompetitorArrayList()
    {
       return cupCompetitorList;
    }


    // ======================================================================
    /*
     * @arg CupSerie - nullable. Used to get all series of one list
     * @arg Competition - nullable. Used to get all competitions of list
     *
     * @return ArrayList<CupCompetitor> - list of Cup competitors
     *         filtered by input parameters.
     */
    public ArrayList<CupCompetitor> getCompetitorArrayList(CupSerie serie,Competition comp, SportType sportType) 
    {
      ArrayList<CupCompetitor>  newList = new ArrayList<>();

      // The four branches cover every null combination of serie and competition; each drops
      // competitors marked discarded in cup.
      if (serie == null && comp == null) //all series && all competitions
      {
          logger.debug("getCompetitorArrayList() serie:null, Competition:null");
          logger.debug("getCompetitorArrayList() all series && all competitions");
          logger.debug("getCompetitorArrayList() cupCompetitorList size=" + cupCompetitorList.size());
          CupCompetitor loopingComp = null;
          Iterator<CupCompetitor> itr = cupCompetitorList.iterator();
          while (itr.hasNext())
          {  
              loopingComp = itr.next();

              // Compares sport type with ==, which is valid since SportType is compared as an enum
              // constant elsewhere via equals and ==.
              if ( (loopingComp.getSerie().getSportType() == sportType) 
                   && loopingComp.isDiscardedInCup() == false ) {
                newList.add(loopingComp);
              }
          }
          return newList;
      }
      else if (serie != null && comp == null) //single serie && all competitions
      {
        logger.debug("getCompetitorArrayList() serie != null && comp == null");
        logger.debug("getCompetitorArrayList() single serie("  + serie.getName() + ") && all competitions");
        logger.debug("getCompetitorArrayList() competitionList size=" + competitionList.size());
        CupCompetitor cupSporter = null;
        Iterator<CupCompetitor> itr = cupCompetitorList.iterator();
        while (itr.hasNext())
        {
          cupSporter = itr.next();
          if (cupSporter!=null
              && cupSporter.getSerie().getName().equals(serie.getName())
              && cupSporter.getSerie().getSportType().equals(serie.getSportType())
              && cupSporter.isDiscardedInCup() == false)
          {
              newList.add(cupSporter);
          }
        }
        return newList;
      }
      else if (serie == null && comp != null) //all series && single competition
      {    
        logger.debug("getCompetitorArrayList() serie == null && comp != null");
        logger.debug("getCompetitorArrayList() all series && single competition("  + comp.getName() + ")");
        KlpCompetitor klpCompetitor   = null;
        CupCompetitor cupSporter      = null;
        Iterator<KlpCompetitor> itr = comp.getKlpCompetitorArrayList().iterator();
        logger.debug("getCompetitorArrayList() comp.getKlpCompetitorArrayList() size=" + comp.getKlpCompetitorArrayList().size());
        while (itr.hasNext()) 
        {
            klpCompetitor = itr.next();
            //Loop all KlpCompetitors from selected Competition
            //and try find matches for all CupCompetitors of CupSerie
            // ==========================
            cupSporter = klpCompetitor.getCupCompetitor();
            // Results without a linked CupCompetitor are skipped. A CupCompetitor appears once per
            // linked result of this competition, normally once.
            if (  (cupSporter != null)
                  && cupSporter.getSerie().getSportType() == sportType
                  && cupSporter.isDiscardedInCup() == false ) 
            {
                newList.add(cupSporter);
            }
        }
      }        
      else if (serie != null && comp != null) //single serie && single competition
      {
        logger.debug("getCompetitorArrayList() serie != null && comp != null");
        logger.debug("getCompetitorArrayList() single serie("  + serie.getName() 
                                            + ") && single competition("  
                                            + comp.getName() + ")");

        KlpCompetitor klpCompetitor   = null;
        CupCompetitor cupSporter      = null;
        Iterator<KlpCompetitor> itr = comp.getKlpCompetitorArrayList().iterator();
        logger.debug("getCompetitorArrayList() comp.getKlpCompetitorArrayList() size=" + comp.getKlpCompetitorArrayList().size());
        while (itr.hasNext()) 
        {
            klpCompetitor = itr.next();
            //Loop all KlpCompetitors from selected Competition.
            cupSporter = klpCompetitor.getCupCompetitor();
            if (  (cupSporter != null)
                  && cupSporter.getSerie().getName().equals(serie.getName())
                  && cupSporter.getSerie().getSportType().equals(serie.getSportType())
                  && cupSporter.isDiscardedInCup() == false ) 
            {
                newList.add(cupSporter);
            }
        }
      }
      
      logger.debug("getCompetitorArrayList() newList size=" + newList.size());
      return newList;
    }
//------------------------------------------------------------

    /* Create or link CupCompetitors for given competitors of a competition
     * and recalculate cup results.
     */
    public void createNewCupCompetitors(ArrayList<KlpCompetitor> list, Competition competition) 
    {
        //Loop all CupSeries and try find names from Competition
        //CupSeries are included to cup, but Competition autoSeries may involve others too and
        //competitors with autoSerie must be discarded.
        Iterator<CupSerie> itr = data.getCupSerieArrayList().iterator();
        //----------------------------------
        KlpCompetitor sporter = null;
        CupCompetitor   cupsporter= null;
        int points = 0;

        while (itr.hasNext()) 
        {         
            CupSerie officialserie = itr.next();

            //Loop all KlpCompetitors and try find matches for Official competitors
            // ==========================
            Iterator<KlpCompetitor> itr2 = list.iterator();
            while (itr2.hasNext()) 
            {
                sporter = itr2.next();

                //When competitor is in cup serie list ....
                if (sporter.getSerie().getName().equals(officialserie.getName())
                    &&
                    sporter.getSerie().getSportType().equals(officialserie.getSportType()))
                {       
                    logger.debug("addNewCupCompetitors() officialserie name=" + officialserie.getName());
                    String name = sporter.getName();

                    //That cup serie is added to included list
                    competition.addAcceptedCupSerie(officialserie);

                    //Search CupCompetitor list for CupCompetitor by Sarjatiedot
                    cupsporter = findCupCompetitor(sporter, officialserie);
                    //Create new CupCompetitor for cup 
                    //-- Not found before
                    if (cupsporter == null) 
                    { 
                        cupsporter = new CupCompetitor();
                        cupsporter.setSerie(officialserie);
                        cupsporter.setName(sporter.getName());
                        cupsporter.setNationality(sporter.getNationality());
                        cupsporter.setTeam(sporter.getTeam());
                        cupCompetitorList.add(cupsporter);
                    }

                    logger.debug("addNewCupCompetitors() sporter.getName=" + sporter.getName());

                    //Lisätään kilpailijalle viite Cup-kilpailijaan
                    sporter.setCupCompetitor(cupsporter);

                    //Lisätään Cup-sarjalle kilpailija
                    cupsporter.addKlpCompetitor(sporter);
                }
            }
        }

        //Lasketaan lopuksi cup tulokset uudelleen
        recalculateCupResults();
    }


//------------------------------------------------------------

    /*  When cup serie is deleted or renamed we must handle cup competitors
     *  in order to avoid possible unhandled competitions
     */
     public void handleCupSerieDeletion( CupSerie removedOfficialSerie) 
    {

    //Loop thru all competitions and remove series also
    //Competition::removeAcceptedCupSerie
    //Competition::KlpCompetitor.setCupCompetitor(null)

    //Loop thru ALL cupcompetitors and find match with removed serie
    //and remove them!

    //Käydään läpi Cup kisat läpi
    KlpCompetitor sporter = null;
    Iterator<Competition> itrComp = competitionList.iterator();
    while (itrComp.hasNext())
    {
      Competition comp = itrComp.next();
      ///* Deletoi hyväksyttyjen Cup sarjaen listasta myös sarja
      comp.removeAcceptedCupSerie(removedOfficialSerie);

      Iterator<KlpCompetitor> itr2 = comp.getKlpCompetitorListIterator();

      //Käydään läpi kaikki kilpailijat ja etsitään poistetun sarjan kilpailijat
      while (itr2.hasNext())
      {
        sporter = itr2.next();

        //When competitor is in cup serie list ....
        if (sporter.getSerie().getName().equals(removedOfficialSerie.getName())
            &&
            sporter.getSerie().getSportType().equals(removedOfficialSerie.getSportType()))
        {
          ///* Deletoi Kisa-kilpailijalta 'CupCompetitor'
          sporter.setCupCompetitor(null);
        }
      }
    }

    // ========================================================================
   
    //Loopataan läpi kaikki cup kilpailijat ja deletoidaan ne kilpailijat
    //joilla sama lajityyppi ja sarja kuin poistetusta sarjasta
    CupCompetitor loopingComp = null;
    // Matches are collected first and removed afterwards, because removing from cupCompetitorList
    // while iterating it would throw ConcurrentModificationException.
    ArrayList<CupCompetitor> tobeRemovedList = new ArrayList<>();

    Iterator<CupCompetitor> itr = cupCompetitorList.iterator();
    while (itr.hasNext())
    {
      loopingComp = itr.next();
      
      if ( (loopingComp.getSerie().getSportType() == removedOfficialSerie.getSportType()) 
           &&
           loopingComp.getSerie().getName().equals(removedOfficialSerie.getName())) 
      {
        tobeRemovedList.add(loopingComp);
      }
    }    

    // Totals and ranks are not recalculated here.
    cupCompetitorList.removeAll(tobeRemovedList);
    }    
  
//------------------------------------------------------------

    /*  Add Cup Competitors to new series for ALL competition
     */
    public void createNewCupCompetitorsToNewSeries(ArrayList<CupSerie> newAddedOfficialSeriesList)
    {
        //Loop all Competitions
        Iterator<Competition> itr = competitionList.iterator();

        while (itr.hasNext())
        {
          Competition competition = itr.next();
          createNewCupCompetitorsToNewSeries(newAddedOfficialSeriesList, competition);
        }
    }
 

     /* Loop all KlpCopetitor in ONE Competition and try find
     * match from added cup serie list
     * if added cup serie name match's any of competitor
     * series, then and only then create CupCompetitor
     *
     * @param ArrayList<CupSerie> - list of added cup series
     * @param Competition - specific competition where to do scan
     */
    public void createNewCupCompetitorsToNewSeries(ArrayList<CupSerie> newAddedOfficialSeriesList, 
                                                   Competition competition)
    {
        //Loop all CupSeries and try find names from Competition
        //CupSeries are included to cup, but Competition autoSeries may involve others too and
        //competitors with autoSerie must be discarded.
        Iterator<CupSerie> itr = newAddedOfficialSeriesList.iterator();
        //----------------------------------
        KlpCompetitor sporter = null;
        CupCompetitor   cupsporter= null;
        int points = 0;

        ArrayList<KlpCompetitor> list = competition.getKlpCompetitorArrayList();

        while (itr.hasNext())
        {
          CupSerie officialserie = itr.next();

          //Loop all KlpCompetitors and try find matches for Official competitors
          // ==========================
          Iterator<KlpCompetitor> itr2 = list.iterator();
          while (itr2.hasNext())
          {
            sporter = itr2.next();

            //When competitor is in cup serie list ....
            if (sporter.getSerie().getName().equals(officialserie.getName())
                &&
                sporter.getSerie().getSportType().equals(officialserie.getSportType()))
            {
              String name = sporter.getName();

              //That cup serie is added to included list
              logger.debug("createNewCupCompetitorsToNewSeries() officialserie name=" + officialserie.getName());
              // Called for every matching competitor, so the same serie may be offered to the
              // competition many times.
              competition.addAcceptedCupSerie(officialserie);
              //Search CupCompetitor list for CupCompetitor by Sarjatiedot
              cupsporter = findCupCompetitor(sporter, officialserie);

              //Create new CupCompetitor for cup
              //-- Not found before
              if (cupsporter == null)
              {
                  cupsporter = new CupCompetitor();
                  cupsporter.setSerie(officialserie);
                  cupsporter.setName(sporter.getName());
                  cupsporter.setNationality(sporter.getNationality());
                  cupsporter.setTeam(sporter.getTeam());
                  cupCompetitorList.add(cupsporter);
              }

              logger.debug("createNewCupCompetitorsToNewSeries() sporter.getName=" + sporter.getName());

              //Lisätään kilpailijalle viite Cup-kilpailijaan
              sporter.setCupCompetitor(cupsporter);

              //Lisätään Cup-sarjalle kilpailija
              cupsporter.addKlpCompetitor(sporter);
            }
          }
        }

        //Lasketaan lopuksi cup tulokset uudelleen
        recalculateCupResults();
    }

//------------------------------------------------------------

    /*   Loop thru all competitions and link competitors
     *   to corresponding existing CupCompetitor
     */
    public void linkCompetitors()
    {
        KlpCompetitor sporter = null;
        CupCompetitor cupsporter = null;

        Iterator<Competition> itrComp = competitionList.iterator();
        while (itrComp.hasNext())
        {
            Competition comp = itrComp.next();

            Iterator<KlpCompetitor> itr2 = comp.getKlpCompetitorListIterator();
            while (itr2.hasNext())
            {

                sporter = itr2.next();
                // Team names are trimmed before matching, since findCupCompetitor compares teams
                // exactly apart from case and stray spaces would prevent a link.
                sporter.setTeam(sporter.getTeam().trim());

                // Restores the back reference from result to competition, which
                // recalculateCupResults reads to get the competition name.
                sporter.setCompetition( comp);

                //Loopataan kaikki cup sarjat
                Iterator itr = data.getCupSerieArrayList().iterator();

                while (itr.hasNext())
                {
                    CupSerie officialserie = (CupSerie) itr.next();

                    //Cup serie is competitors serie ...
                    if (sporter.getSerie().getName().equals(officialserie.getName()))
                    {
                       String name = sporter.getName();

                       ////Search CupCompetitor list for CupCompetitor by Sarjatiedot
                       cupsporter = findCupCompetitor(sporter, officialserie);
                       ////-- Found before
                       if (cupsporter != null)
                       {

                            ////TODO: check is it possible that serie changes between CUP and COMPETITION!!!!!!!!!!!!!!!!!!1
                            ////TODO: check is it possible to calculate cup points correctly??????????????
                            ////TODO: set correct serie and team for cup competitor //ANY OTHER TIMES NEEDED (NOT ONLY WHEN LINK!!)
                            cupsporter.setSerie(officialserie);

                            //---------------------------------------------------
                            //Lisää kilpailijalle viite Cup kilpailijaan
                            sporter.setCupCompetitor( cupsporter);

                            //Lisää Cup-sarjalle kilpailija
                            cupsporter.addKlpCompetitor(sporter);
                            logger.debug("linkCompetitors() sporter name=" + sporter.getName() + " competition:" + sporter.getCompetition().getName());
                        }                            
                    }
                }

            }


        }
    }

//------------------------------------------------------------

    /*  Loop all CupCompetitors and calculate Cup totals.
     * Either all competitions are counted, or
     * (1) the best competitions (count from cup data) whose name doesn't contain the fixed name
     * (2) THEN all competitions whose name contains the fixed name
     */
    public void recalculateCupResults()
    {
        KlpCompetitor sporter         = null;
        CupCompetitor    cupsporter      = null;
        int points              = 0;
        int nbrOfBestComp       = 0;
        int i                   = 0;

        ArrayList<KlpCompetitor> listOfPoints = new ArrayList<>();

        //----------------------------------------------------
        //Active table must be set by user interface before calculation
        if (getActiveCupTable() == null) {
          logger.error("Called recalculateCupResults() even if ActiveCupTable not set - CAN DO NOTHING");
          return;
        }

        CupCompetitor loopingComp = null;
        Iterator<CupCompetitor> citr = cupCompetitorList.iterator();
        while (citr.hasNext()) {
        loopingComp = citr.next();

            // Totals are reset before summing, so calling this repeatedly does not accumulate
            // points from earlier runs.
            loopingComp.setTotalCupPoints(0);
            listOfPoints.clear();

            Iterator<KlpCompetitor> itr = loopingComp.getKlpCompetitorArrayList().iterator();
            while (itr.hasNext()) 
            {
              sporter = itr.next();  //Get cup points for CUP competitor
              // Cup points of each result are recomputed before sorting; sorting and summing below
              // read the values set here.
              CupPointsCalculator.setCupPointsForKlpCompetitor(sporter,loopingComp, this);
              listOfPoints.add(sporter);                                       
             }

            //-------------------------------------------------
            // Calculate for all competitions
            if ( getCupData().isCountAllCompetitions() )
            {
                logger.debug("recalculateCupResults()  all comp" + 
                              " - name=" + loopingComp.getName() 
                            + "total cup points ="  + loopingComp.getTotalCupPoints() );
                Collections.sort(listOfPoints, new ByKlpCupPoints());
                itr = listOfPoints.iterator();
                while (itr.hasNext()) 
                {
                    sporter = itr.next();
                    //Päivitä kokonaispisteet lisäten seuraava pistemäärä
                    loopingComp.setTotalCupPoints(loopingComp.getTotalCupPoints() + sporter.getCupPoints());
                    logger.debug("recalculateCupResults() cup nimi=" + loopingComp.getName()
                                          + ", total cup points =" + loopingComp.getTotalCupPoints());
                    sporter.setIsCountedToCup(true);
                }  
                continue; //To for loop
            }

                        
            // Calculate according to[nbr-of-best-cup-competition]-input
            nbrOfBestComp = getCupData().get_NbrOfBestCompetitionsToBeCounted();
            
            //--------------------------------------------------------
            String fixedNameInCup = getCupData().getFixedNameIncludedToCup();
            Collections.sort(listOfPoints,new ByKlpCupPoints());
            logger.debug("recalculateCupResults()   nbrOfBestComp=" + nbrOfBestComp + 
                          " - name=" + loopingComp.getName() 
                        + "total cup points =" + loopingComp.getTotalCupPoints() );
            itr = listOfPoints.iterator();
            i = 0;
            boolean nameDefinedAndItsIncluded;
            String compName;
            while (itr.hasNext()) 
            {
                sporter = itr.next();
                logger.debug("recalculateCupResults() sporter nimi=" + sporter.getName() + 
                                      ", points =" + sporter.getCupPoints() + ", sarja=" + sporter.getSerie().getName());

                compName = sporter.getCompetition().getName();
                // Matching is a case-insensitive substring test; an empty fixed name matches
                // nothing here, so every result then competes for the best-n slots.
                nameDefinedAndItsIncluded = (!fixedNameInCup.isEmpty()
                                          && compName.toLowerCase().contains(fixedNameInCup.toLowerCase()));    
                // In best-n mode a result counts only while fewer than nbrOfBestComp
                // non-fixed-name results have been seen; because the list is sorted with
                // ByKlpCupPoints first, which results come first depends on that comparator.
                // Example: nbrOfBestComp=3 and five non-fixed results gives the first three in
                // sorted order true and the last two false.
                if ( (i < nbrOfBestComp) && (!nameDefinedAndItsIncluded)) 
                {                    
                    //Päivitä kokonaispisteet lisäten seuraava pistemäärä
                    loopingComp.setTotalCupPoints(loopingComp.getTotalCupPoints() + sporter.getCupPoints());
                    logger.debug("recalculateCupResults() cup nimi=" + loopingComp.getName()
                                          + ", total cup points =" + loopingComp.getTotalCupPoints());
                    sporter.setIsCountedToCup(true);
                }
                else{
                   sporter.setIsCountedToCup(false);
                }
                //NOTE: During calculation of points best n comps
                //ONLY THOSE COMPETITIONS COUNTED 
                //WHERE NAME DOES NOT CONTAIN 'FIXED-NAME'-STRING
                if (!nameDefinedAndItsIncluded) {                    
                    i++; 
                }
            }

            // NOW count competitions where competition name
            // contains the fixed name string and where all points ARE COUNTED ALWAYS!
            itr = listOfPoints.iterator();
            while (itr.hasNext()) 
            {
              sporter = itr.next();
              logger.debug("recalculateCupResults() sporter nimi=" + sporter.getName() + ", points =" + sporter.getCupPoints() + ", sarja=" + sporter.getSerie().getName());
              compName = sporter.getCompetition().getName();
              // An empty fixed name disables this pass entirely, so with no fixed name only the
              // first pass contributes to the total.
              if (!compName.isEmpty()
                      && !fixedNameInCup.isEmpty()
                      && compName.toLowerCase().contains(fixedNameInCup.toLowerCase())
                 )
              {
                  //Päivitä kokonaispisteet lisäten seuraava pistemäärä
                  loopingComp.setTotalCupPoints(loopingComp.getTotalCupPoints() + sporter.getCupPoints());
                  logger.debug("recalculateCupResults() cup nimi=" + loopingComp.getName()
                                          + ", total cup points =" + loopingComp.getTotalCupPoints());
                  sporter.setIsCountedToCup(true);                  
              }
              i++;
            }
         }
         // Tehdään rankkaus lopuksi
         cup.util.CupRankCalculator.rankBySeries(cupCompetitorList, data.getCupSerieArrayList());
    }

    /* Set ranks for cup competitors - calls CupRankCalculator
     */
    public void setRankForCupCompetitors()
    {
      // Tehdään rankkaus lopuksi
      cup.util.CupRankCalculator.rankBySeries(cupCompetitorList, data.getCupSerieArrayList());
    }



//------------------------------------------------------------

    /* Laskee cup järjestelmään lisättyjen mäkihyppykisojen määrän,
     * mukaan lukien BOTH_SJ_NC kisat.
     *
     * @return
     */
    public int getSkijumpingCompetitionCount()
    {
      int count = 0;
      Iterator<Competition> itr = competitionList.iterator();  
      while (itr.hasNext())
      {
          Competition comp = itr.next();
          if (comp.getSportType().equals(SportType.SKIJUMPING)
              || comp.getSportType().equals(SportType.BOTH_SJ_NC))
          {
            count++;
          }
      }
      return count;
    }


//------------------------------------------------------------------

    /* Laskee cup järjestelmään lisättyjen yhdistetyn kisojen määrän,
     * mukaan lukien BOTH_SJ_NC kisat.
     *
     * @return
     */
     public int getNordicCombCompetitionCount()
    {
      int count = 0;
      Iterator<Competition> itr = competitionList.iterator();
      while (itr.hasNext())
      {
          Competition comp = itr.next();
          if (comp.getSportType().equals(SportType.NORDICCOMBINED)
              || comp.getSportType().equals(SportType.BOTH_SJ_NC))
          {
            count++;
          }
      }
      return count;
    }


//------------------------------------------------------------------

    /* Palauttaa cupin pääasiallisen lajin: Nordic-combined, jos sen kisoja
     * on enemmän kuin mäkihyppykisoja, muuten mäkihyppy.
     *
     * @return
     */
    public SportType getMainSportType()
    {
         int ncCount = 0;
         int sjCount = 0;
         SportType type = SportType.SKIJUMPING;

         ncCount = getNordicCombCompetitionCount();
         sjCount = getSkijumpingCompetitionCount();

         if (ncCount > sjCount) {
           type = SportType.NORDICCOMBINED;
         }
         else{
           type = SportType.SKIJUMPING;
         }

        return type;
    }




    // =========================================================
    /* Return iterator for Competition
     *
     * @return Iterator<Competition> - iterator of Competitions
     */
    public Iterator<Competition> getIterator()
    {
      return competitionList.iterator();
    }


    // =========================================================
    /* Set cup name
     */
    public void setName(String iname)
    {
      name = iname;
    }


    // =========================================================
    /* Get cup name
     *
     * @return name of cup
     */
    public String getName()
    {
      return name;
    }


    // =========================================================
    /* addCupCompetitor
     */
    public void addCupCompetitor(CupCompetitor competitor)
    {
      cupCompetitorList.add(competitor);
    }


    
    // =========================================================
    /* Removes CupCompetitor from cup
     */
    public void removeCupCompetitor(CupCompetitor competitor)
    {
      cupCompetitorList.remove(competitor);
    }


    // =========================================================
    /* Etsii cup kilpailijan nimen, seuran ja sarjan perusteella
     *
     * @arg find_competitor - kilpailija, jonka nimi ja seura etsitään
     * @arg find_serie      - cup sarja
     *
     * @return kilpailijan objekti, A: löytyy halutulla nimellä ja seuralla
     *         tai
     *         B: null objekti koska ei löydy
     */
    public CupCompetitor findCupCompetitor(KlpCompetitor  find_competitor, CupSerie find_serie)
    {
        CupCompetitor comp    = null;
        CupCompetitor foundcomp = null;
        Iterator<CupCompetitor> itr = cupCompetitorList.iterator();

        while (itr.hasNext())
        {
             comp = itr.next();

             // Name and team match ignoring case, while serie name and sport type must match
             // exactly. The first match is returned.
             if ( comp.getName().equalsIgnoreCase(find_competitor.getName()) 
                  && 
                  comp.getTeam().equalsIgnoreCase(find_competitor.getTeam())
                  && 
                  comp.getSerie().getName().equals(find_serie.getName()) 
                  &&
                  comp.getSerie().getSportType().equals(find_serie.getSportType())
                )
            {
                foundcomp = comp;
                break;
            }
        }
        return foundcomp;
    }

 

//--------------------------------------------------------------------
   
  /* Loop all CupCompetitor list and re-set team name with trim
   */
  public void trimTeamNameForAll()
  {
      CupCompetitor   comp = null;
      Iterator<CupCompetitor> itr = cupCompetitorList.iterator();
      
      while (itr.hasNext()) 
      {
          comp = itr.next();
          comp.setTeam(comp.getTeam().trim());
      }
  }   
   

//--------------------------------------------------------------------


    // =========================================================
    /* Add competition to Competition arraylist
     * *
     *@arg Competition
     */
    public void addCompetition(Competition comp)
    {
      competitionList.add(comp);
    }


    // =========================================================
    /* Etsi ja palauta kisa jos löytyy nimen ja lajin perusteella
     * (muuten palautetaan 'null')
     * *
     *@arg String find_name
     *@arg SportType sport
     */
    public Competition findCompetition(String find_name, SportType sport)
    {
        Competition comp = null;
        Competition foundcomp = null;
        Iterator<Competition> itr = competitionList.iterator();

        while (itr.hasNext()) {

            comp = itr.next();

            if ( comp.getName().equals(find_name) && comp.getSportType() == sport)
            {
                foundcomp = comp;
                break;
            }
        }
        return foundcomp;
    }


//------------------------------------------------------------
    /* Etsi ja palauta kisa jos löytyi päivän ja lajin perusteella
     *@arg String find_date
     *@arg SportType sport
     */
    public Competition findCompetitionByDate(String find_date, SportType sport)
    {
      Competition comp = null;
      Competition foundcomp = null;
      Iterator<Competition> itr = competitionList.iterator();

      while (itr.hasNext())
      {
        comp = itr.next();

        if (  comp.getDate().equals(find_date) && comp.getSportType() == sport) {
          foundcomp = comp;
          break;
        }
      }
      return foundcomp;
    }
    //------------------------------------------------------

    /* Laskee montako kisaa löytyy annetulla nimellä
     *
     * @arg find_name - kisan nimi
     *
     * @return kpl-määrä kisoja
     */
    public int countCompetitionsWithName(String find_name)
    {
        int count = 0;
        Competition comp = null;
        Competition foundcomp = null;
        Iterator<Competition> itr = competitionList.iterator();

        while (itr.hasNext())
        {
            comp = itr.next();

            if ( comp.getName().equals(find_name))
            {
                ++count;
            }
        }
        return count;
      }


    // =========================================================
    /* Remove all competition and CupCompetitor list data
     */
    public void removeAll()
    {
      // Only competitions and cup competitors are cleared; name, cup data and the active table
      // remain.
      competitionList.clear();
      cupCompetitorList.clear();
    }


//-------------------------------------------------------------

    /* Cup PointsTable Introduction
     */
     public CompetitionIntroDataTable createCompetitionIntroTable(ArrayList<Competition> competitionList, SportType sportType)
     {

      CompetitionIntroDataTable competitionDataTable = new CompetitionIntroDataTable();

      Iterator<Competition> itr = competitionList.iterator();
      while (itr.hasNext())
      {
        Competition competition = itr.next();
        Iterator<CupSerie> itr2 =  competition.getAcceptedCupSerieList().iterator();

        CupSerie serie = null;
        while (itr2.hasNext())
        {
            serie = itr2.next();

            if (sportType.equals(serie.getSportType()))
            {
                // One row per accepted cup serie of the requested sport, so a competition may give
                // several rows or none.
                competitionDataTable.addRow(new Object[]{competition.getOrderId(sportType)+")", competition.getName(), 
                                                                    competition.getDate(), serie.getName()});
                logger.debug(competition.getOrderId(sportType)  + "," + competition.getName() 
                                                               + "," + competition.getDate() 
                                                               + "," + serie.getName());
            }
        }
      }

      return competitionDataTable;
     }


     
//------------------------------------------------------------
  /* Find another CupCompetitor in same serie with given new name
   * and same team
   *
   * @return found competitor or null
   */
  public CupCompetitor findOtherCompetitorWithSameNameInformation(String newName, CupCompetitor competitor)
  {
      CupCompetitor loopingComp = null;
      Iterator<CupCompetitor> itr = cupCompetitorList.iterator();

      while (itr.hasNext())
      {
          loopingComp = itr.next();

          // The competitor itself is excluded so a rename that only changes letter case does not
          // find itself. Sport type is not compared.
          if (  !loopingComp.equals(competitor)
                &&
                loopingComp.getSerie().getName().equals(competitor.getSerie().getName())
                &&
                loopingComp.getName().equalsIgnoreCase(newName)
                &&
                loopingComp.getTeam().equalsIgnoreCase(competitor.getTeam()) 
              )                
          {
            return loopingComp;
          }
      }

      return null;
  }
   

//------------------------------------------------------------
  /* Find another CupCompetitor in same serie with same name
   * and given new team name
   *
   * @return found competitor or null
   */
  public CupCompetitor findOtherCompetitorWithSameTeamInformation(String newTeamName, CupCompetitor competitor)
  {
      CupCompetitor loopingComp = null;
      Iterator<CupCompetitor> itr = cupCompetitorList.iterator();

      while (itr.hasNext())
      {
          loopingComp = itr.next();
          
          if (
                  !loopingComp.equals(competitor)
                  &&
                  loopingComp.getSerie().getName().equals(competitor.getSerie().getName())
                  &&
                  loopingComp.getName().equalsIgnoreCase(competitor.getName())
                  &&
                  loopingComp.getTeam().equalsIgnoreCase(newTeamName) 
              )                  
          {
            return loopingComp;
          }
      }

      return null;
  }


//------------------------------------------------------------

     /* Go through all KlpCompetitors of both cup competitors and
     * check whether they have a competition with same order id
     *
     * @return true if overlapping competition found
     */
    public boolean doTheyHaveOverlappingCompetitions(SportType sport, CupCompetitor competitor1st, CupCompetitor competitor2nd)
    {
      KlpCompetitor klpComp1st;
      KlpCompetitor klpComp2nd;

      Iterator<KlpCompetitor> itr = competitor1st.getKlpCompetitorArrayList().iterator();

      while (itr.hasNext()) {
          klpComp1st = itr.next();

          Iterator<KlpCompetitor> itr2 = competitor2nd.getKlpCompetitorArrayList().iterator();

            while (itr2.hasNext())
            {
                klpComp2nd = itr2.next();
               //TODO: CHECK IS IT OK TO COMPARE LIKE THIS
                  if ( klpComp2nd.getCompetition().getOrderId(sport).equals(klpComp1st.getCompetition().getOrderId(sport)))
                  {
                      return true;
                  }
            }
      }

     return false;
    }

//------------------------------------------------------------
/* After name / team -change move KlpCompetitors of first
     * cup competitor to second one and remove the first one
     */
    public void mergeCompetitorsAfterNameOrTeamChange(CupCompetitor competitor1st, CupCompetitor competitor2nd)
    {

      KlpCompetitor klpComp1st;
      //TODO: check all error handling - all messages coming atleast


      //Go through KlpCompetitors of removed CupCompetitor
      Iterator<KlpCompetitor> itr = competitor1st.getKlpCompetitorArrayList().iterator();

      while (itr.hasNext())
      {
          klpComp1st = itr.next();
          ///set parent cup competitor name and team for cup
          klpComp1st.setName(competitor2nd.getName());
          klpComp1st.setTeam(competitor2nd.getTeam());
          /// Add KlpCompetitor-to CupCompetitor-2nd
          competitor2nd.addKlpCompetitor(klpComp1st);
          klpComp1st.setCupCompetitor(competitor2nd);
      }

      //REMOVE CupCompetitor-1st from CUP
      removeCupCompetitor(competitor1st);

      //RE-RANK competitor 2nd
      CompetitionRankCalculator.rank(this, competitor2nd);

      //RE-CALCULATE cup results
      recalculateCupResults();
    }


//------------------------------------------------------------

    public void removeCompetition(Competition competition)
    {
        //Remove link between KlpCompetitor and CupCompetitor
         //CupCompetitor is removed
         //if arraylist doesn't contain KlpCompetitors
         KlpCompetitor sporter = null;

         Iterator<KlpCompetitor> itr2 = competition.getKlpCompetitorListIterator();
         //Käydään läpi kaikki kisan kilpailijat
         while ( itr2.hasNext() )
         {
             sporter = itr2.next();

             CupCompetitor cupcompetitor = sporter.getCupCompetitor();

             if (cupcompetitor != null)
             {
                 //remove KlpCompetitor from CupCompetitor
                 cupcompetitor.getKlpCompetitorArrayList().remove(sporter);

                 if (cupcompetitor.getKlpCompetitorArrayList().isEmpty()) {
                   //remove CupCompetitor from cup
                   cupCompetitorList.remove(cupcompetitor); //TODO: cuppointsmodel must have repaired too OK?
                 }

             }
         }

         //Remove Competition from Cup
         getCompetitionArrayList().remove(competition);
    }


//------------------------------------------------------------
}
