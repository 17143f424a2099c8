/*
 * Represents one competitor's result in one competition of a cup, wrapping a Hyppaaja that holds
 * the personal data and the jump and ski results, together with the cup points and rank earned
 * there. The sport type of the assigned CupSerie decides which Hyppaaja fields count as completed
 * or disqualified. The links to the CupCompetitor and the Competition are not serialized, and they
 * must be set before get is called with a static column or before isDiscardedInCup or
 * isDiscardedInCompetition, because those calls dereference them.
 */
package cup;

import java.util.ResourceBundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.util.ResultRulePreSettings;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class KlpCompetitor implements Competitor
{
  @XmlElement
  private int rank = 0;
  @XmlElement
  private int cuppoints = 0;
  @XmlElement(name="sporter")
  private Hyppaaja klphyppaaja;
  /**
   * Not annotated, so under XmlAccessType.NONE these links are not written to XML.
   */
  private CupCompetitor linkedCupCompetitor;
  private Competition linkedCompetition;

  @XmlElement
  private CupSerie cupserie;
  @XmlElement
  private boolean isCountedToCup;

  /*
  / Konstruktori (ensisijainen)
  */
  public KlpCompetitor()
  {
    rank = 0;
    cupserie = new CupSerie();
    // Both constructors leave linkedCompetition null.
    klphyppaaja = new Hyppaaja(); 
    linkedCupCompetitor = null;
    isCountedToCup = false;;
  }

  /*
  / Konstruktori annetulla Hyppaaja-oliolla
  */
  public KlpCompetitor(Hyppaaja jumpIn)
  {
    rank = 0;
    cupserie = new CupSerie();
    klphyppaaja = jumpIn;
    linkedCupCompetitor = null;
    isCountedToCup = false;
  }

  /*
   Palautetaan pisteet ja suluissa sijoitus (jos on)
  */
  public String get()
  {
    String str;
    // For points 12 and rank 3 this gives 12, a space, a newline and then (3.); rank 0 means no
    // rank, so only the points are shown.
    if(rank>0)
      str = Integer.toString(cuppoints)+" \n("+Integer.toString(rank)+".)";
    else
      str = Integer.toString(cuppoints);
    
    return str;
  }
  
  /*
   Jos columnIndex on pienempi kuin NBR_OF_STATIC_COLUMNS_IN_CUPTABLE,
   tieto haetaan linkitetyltä cup-kilpailijalta, muutoin palautetaan
   pisteet ja suluissa sijoitus (jos on) tai suorittamatta/hylätty-teksti
  */
  public String get(int columnIndex, int competitionID, SportType sport)
  {
    String str;

    // Columns from Cup.NBR_OF_STATIC_COLUMNS_IN_CUPTABLE upward are competition result cells, and
    // lower ones are delegated to the linked CupCompetitor.
    if(columnIndex >= Cup.NBR_OF_STATIC_COLUMNS_IN_CUPTABLE)
    {
      // Non-completion is checked before disqualification, so a competitor without a result shows
      // the not-completed text even if also flagged disqualified; both texts come from the Bundle
      // resource bundle.
      if(!isSportCompleted())
      {
        str = ResourceBundle.getBundle("Bundle").getString("EI SUOR.");        
      }
      else if(isDiscardedInCompetition())
      {
        str = ResourceBundle.getBundle("Bundle").getString("HYL.");
      }
      else if(rank>0)
      {
        // Unlike get(), this cell text starts with a space.
        str = " "+Integer.toString(cuppoints)+" \n("+Integer.toString(rank)+".)";
      }
      else
      {
        str = Integer.toString(cuppoints);
      }
    }
    else
    {
      str = linkedCupCompetitor.get(columnIndex, competitionID, sport);
    }

    return str;
  }
  
  public void setCupCompetitor(CupCompetitor linkedCupCompetitorIn)
  {
    linkedCupCompetitor = linkedCupCompetitorIn;
  }

  public CupCompetitor getCupCompetitor()
  {
    return linkedCupCompetitor;
  }

  public void setCompetition(Competition linkedCompetitionIn)
  {
    linkedCompetition = linkedCompetitionIn;
  }

  public Competition getCompetition()
  {
    return linkedCompetition;
  }

  public void setName(String iname)
  {
    klphyppaaja.AsetaNimi(iname);
  }

  public String getName()
  {
    return klphyppaaja.OtaNimi();
  }


  public void setTeam(String iteam)
  {
    klphyppaaja.AsetaSeura(iteam);
  }

  public String getTeam()
  {
    return klphyppaaja.OtaSeura();
  }

  public void setLicense(String ilic)
  {
    klphyppaaja.AsetaLisenssiNro(ilic);
  }

  public String getLicense()
  {
    return klphyppaaja.OtaLisenssiNro();
  }


  public void setNationality(String icountry)
  {
    klphyppaaja.AsetaMaa(icountry);
  }

  public String getNationality()
  {
    return klphyppaaja.OtaMaa();
  }

  public void setIsCountedToCup(boolean counted)
  {
    isCountedToCup = counted;
  }

  public boolean isCountedToCup()
  {
    return isCountedToCup;
  }

  /*
  / Onko linkitetty cup-kilpailija hylätty cupista
  */
  public boolean isDiscardedInCup()
  {
    return linkedCupCompetitor.isDiscardedInCup();
  }


  /*
  / Onko kilpailija hylätty tässä kilpailussa sarjan lajityypin mukaan:
  / mäki: hylätty kokonaan mäessä, yhdistetty: hylätty hiihdossa tai mäkiosuudella
  */
  public boolean isDiscardedInCompetition()
  {
    boolean ret = false;
    // The rules are initialised from the linked competition's info before the disqualification
    // flags are read, so setCompetition must have been called first.
    ResultRulePreSettings.init(linkedCompetition.getCompetitionInfo());

    // For BOTH_SJ_NC and NONE no branch runs, and the competitor counts as not disqualified.
    if(cupserie.getSportType() == SportType.SKIJUMPING)
    {
      ret = klphyppaaja.OtaOnkoHylattyKokonaanMaessa();
    }
    else if(cupserie.getSportType() == SportType.NORDICCOMBINED)
    {
      ret = (klphyppaaja.OtaOnkoHylattyHiihdossa() || klphyppaaja.OtaOnkoHylattyKokonaanYhMakiosuudella());
    }
    return ret;
  }
  
  /**
   * Tarkistaa, onko urheilija suorittanut sarjansa lajin.
   * 
   * @return boolean True jos suoritettu, muuten false
   */
  public boolean isSportCompleted()
  {
    boolean ret = false;
    if(cupserie.getSportType() == SportType.SKIJUMPING)
    {
      // A positive distance in round 1 or round 2 counts as completed; BOTH_SJ_NC and NONE always
      // give false.
      ret = klphyppaaja.OtaMetrit(1)>0.0 || klphyppaaja.OtaMetrit(2)>0.0;
    }
    else if(cupserie.getSportType() == SportType.NORDICCOMBINED)
    {
      // A positive value from OtaYHTuloaikaSekunteina_x10 counts as completed.
      ret = klphyppaaja.OtaYHTuloaikaSekunteina_x10() > 0;
    }
    return ret;
  }
  
  /**
   * @return true, jos kilpailijalla on hyppy 1. tai 2. kierroksella
   */
  public boolean isSJCompleted()
  {
    return klphyppaaja.OtaMetrit(1)>0.0 || klphyppaaja.OtaMetrit(2)>0.0;
  }
  
  /**
   * @return true, jos kilpailijalla on yhdistetyn tuloaika
   */
  public boolean isNCCompleted()
  {
    return klphyppaaja.OtaYHTuloaikaSekunteina_x10() > 0;
  }
  
  public void setSerie(CupSerie icupserie)
  {
    cupserie = icupserie;
  }

  public CupSerie getSerie()
  {
    return cupserie;
  }


  public void setCupPoints(int iCupPoints)
  {
    cuppoints = iCupPoints;
  }

  public int getCupPoints()
  {
    return cuppoints;
  }

  /***********************************************************
   * Sets individual rank
   ***********************************************************/
  public void setRank(int iRank)
  {
    rank = iRank;
  }

  /***********************************************************
   * Gets individual rank
   ***********************************************************/
  public int getRank()
  {
    return rank;
  }

  public void copyKlpRank(SportType type)
  {
    // Copies the rank Hyppaaja holds for the given sport; BOTH_SJ_NC and NONE set the rank to 0,
    // which get() treats as no rank.
    switch(type)
    {
      case SKIJUMPING:
        rank = klphyppaaja.OtaMaenSijanro();
        break;
        
      case NORDICCOMBINED:
        rank = klphyppaaja.OtaYhdistetynSijanro();
        break;
    
      default:
        rank = 0;
        break;
    }
  }

  public double getSJTotalPoints()
  {
    return klphyppaaja.OtaYhteispisteet();
  }
  
  public int getNCEndResult()
  {
    // Subtracts OtaSiirrettyLahtoaikaEro from the finish value; for example, 36000 minus 1200
    // gives 34800.
    return (klphyppaaja.OtaYHTuloaikaSekunteina_x10() - klphyppaaja.OtaSiirrettyLahtoaikaEro());
    
  }
  
}
