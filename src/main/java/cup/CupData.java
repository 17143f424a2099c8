/*
 * Holds a cup's setup: the list of cup series, four free-text info fields addressed by the index
 * constants, the counting settings for total points, and a list of displayed series names kept in
 * a separate OhjelmanPerusAsetukset object. JAXB reads and writes only the annotated fields,
 * because the accessor type is NONE, so the displayed-series list is not part of the XML. Series
 * are found by linear scans over cupSeries: by exact name, by name plus sport type, or by name
 * with its bracketed ending cut off. The add, remove, type-change and name-check methods all build
 * on those lookups.
 */
package cup;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import tallavo.klpdatapackage.OhjelmanPerusAsetukset;

@XmlRootElement(name="cupdata")
@XmlAccessorType(XmlAccessType.NONE)
public class CupData
{
  public static final int SARJOJA_MAX_MAARA = 300;
  
  /*
  / CupInfo-taulukon indeksit
  */
  public static final int CUPNAME = 0;
  /**
   * Each constant is one more than the previous, so TIME is 1, ORGANISATION 2, TBD 3 and LAST_ITEM
   * 4, which equals the array length the constructor allocates.
   */
  public static final int TIME = CUPNAME+1;
  public static final int ORGANISATION = TIME+1;
  public static final int TBD = ORGANISATION+1;
  public static final int LAST_ITEM = TBD+1;
  
  /**
   * Written as a cupseries wrapper with one serie element per entry; the list order is the order
   * the index-based getters use.
   */
  @XmlElementWrapper(name="cupseries")
  @XmlElement(name="serie")
  public ArrayList<CupSerie> cupSeries = new ArrayList<CupSerie>();

  /**
   * Each array slot becomes one field element inside the cupinfo wrapper.
   */
  @XmlElementWrapper(name="cupinfo")
  @XmlElement(name="field")
  public String[] cupInfo;
  @XmlElement(name="iscountallcompet")
  public boolean countAllCompetitions;
  @XmlElement(name="nbrofcompettobecount")
  public int countNbrOfCompetitionInCupTotalPoints;

  /**
   * Bound to XML even though private, because it carries an explicit XmlElement annotation.
   */
  @XmlElement(name="fixednameincludedtocup")
  private String fixedNameIncludedToCup;
  // perusasetuksista saadaan esillä olevat sarjat
  private OhjelmanPerusAsetukset perusAsetukset = new OhjelmanPerusAsetukset();

  /****************************
   * Constructor
   ****************************/
  public CupData()
  {
    // There are four slots, one for each index constant from CUPNAME to TBD, and each is filled
    // with an empty string so get_CupInfo returns "" rather than null until a value is set.
    cupInfo = new String[4];
    countAllCompetitions = true; // true on oletus
    countNbrOfCompetitionInCupTotalPoints = 5; // 5 on oletus
    fixedNameIncludedToCup = "";
    for(int i=0;i<4;i++)
    {
      cupInfo[i] = "";
    }
  }

  //// METHODS

  /***********************************************************************
   * Finds a specific CupSerie from the ArrayList of CupSeries if such exists
   ***********************************************************************/
  public CupSerie findCupSerie(String find_name)
  {
    // Scans in list order and returns the first series whose name equals find_name exactly,
    // case-sensitive, or null when none matches or the list is empty; every stored name must be
    // non-null because getName() is dereferenced.
    CupSerie comp = null;
    CupSerie foundcomp = null;
    Iterator<CupSerie> itr = cupSeries.iterator();
    while(itr.hasNext())
    {
      comp = itr.next();
      if(comp.getName().equals(find_name))
      {
        foundcomp = comp;
        break;
      }
    }
    return foundcomp;
  }

  /***********************************************************************
   * Finds a specific CupSerie from the ArrayList of CupSeries if such exists
   ***********************************************************************/
  public CupSerie findCupSerie(String find_name, SportType sport)
  {
    // A series matches only when both its name and its sport type agree, so two series that share
    // a name but differ in type are told apart here, whereas the one-argument version returns
    // whichever comes first.
    CupSerie comp = null;
    CupSerie foundcomp = null;
    Iterator<CupSerie> itr = cupSeries.iterator();
    while(itr.hasNext())
    {
      comp = itr.next();
      if(comp.getName().equals(find_name) && comp.getSportType().equals(sport))
      {
        foundcomp = comp;
        break;
      }
    }
    return foundcomp;
  }

  /***********************************************************************
   * Calculates the number of cup series of a specific type in the cup
   ***********************************************************************/
  public int getCupSerieCount(SportType sport)
  {
    // Counts each series whose sport type equals sport and gives 0 for an empty list; BOTH_SJ_NC
    // is a separate value, so such series are not counted for SKIJUMPING or NORDICCOMBINED.
    CupSerie comp = null;
    CupSerie foundcomp = null;
    int count = 0;
    Iterator<CupSerie> itr = cupSeries.iterator();
    while(itr.hasNext())
    {
      comp = itr.next();
      if(comp.getSportType().equals(sport))
        count++;
    }
    return count;
  }

  public ArrayList<CupSerie> getCupSerieArrayList()
  {
    // Returns the field itself, so changes made by the caller alter this cup's series directly.
    return cupSeries;
  }

  public void set_CupInfo(int index,String tieto)
  {
    // index must lie between 0 and cupInfo.length-1, otherwise ArrayIndexOutOfBoundsException is
    // thrown; the index constants name the valid slots.
    cupInfo[index] = tieto;
  }
  public String get_CupInfo(int index)
  {
    return cupInfo[index];
  }
  public void set_all_CupInfo(String[] tieto)
  {
    // Replaces the whole array with the caller's reference, after which its length may differ from
    // four, as get_CupInfo_maara then reports.
    cupInfo = tieto;
  }
  public String[] get_all_CupInfo()
  {
    return cupInfo;
  }
  public String getActiveCupInfo(int index)
  {
    // Reads the same slot as get_CupInfo.
    return cupInfo[index];
  }
  public int get_CupInfo_maara()
  {
    return cupInfo.length;
  }
  public boolean isCountAllCompetitions()
  {
    return countAllCompetitions;
  }
  public int get_NbrOfBestCompetitionsToBeCounted()
  {
    return countNbrOfCompetitionInCupTotalPoints;
  }
  public void setCountAllCompetitions(boolean countAll)
  {
    countAllCompetitions = countAll;
  }
  public void set_NbrOfBestCompetitionsToBeCounted(int countNbr)
  {
    countNbrOfCompetitionInCupTotalPoints = countNbr;
  }

  public void add_BasicCupSerie(String sarjanimi)
  {
    // The displayed-series list lives in perusAsetukset, not in cupSeries, and adding the same
    // name twice stores it twice.
    perusAsetukset.esilla_olevat_sarjat.add(sarjanimi);
  }
  public void remove_BasicCupSerie(String sarjanimi)
  {
    // Removes only the first entry equal to sarjanimi; a name that is not present leaves the list
    // unchanged.
    perusAsetukset.esilla_olevat_sarjat.remove(sarjanimi);
  }
  public ArrayList<String> get_BasicCupSerieArrayList()
  {
    return perusAsetukset.esilla_olevat_sarjat;
  }
  public int get_BasicCupSerieListSize()
  {
    return perusAsetukset.esilla_olevat_sarjat.size();
  }
  public String get_BasicCupSerie(int index)
  {
    return perusAsetukset.esilla_olevat_sarjat.get(index);
  }

  public void clearCupSeries()
  {
    // Clears only the series definitions; cupInfo, the counting settings and the displayed-series
    // list stay as they are.
    cupSeries.clear();
  }

  /**
   * Muuttaa annetun cup-sarjan yhdistetty-tyyppiseksi.
   * 
   * @param iCupSerie Cup-sarjan nimi
   * @param value Ei käytössä
   * @return boolean (true määritys ok, false ei ollutkaan sellaista sarjaa)
   */
  public boolean setNordicCombined(String iCupSerie, boolean value)
  {
    // The lookup is by exact name only, so the first series with that name becomes NORDICCOMBINED
    // whatever its current type, and the value argument does not affect the outcome.
    CupSerie sarja = findCupSerie(iCupSerie);
    if(sarja!=null)
    {
      sarja.setSportType(SportType.NORDICCOMBINED);
      return true;
    }
    return false;
  }

  /**
   * Tarkistaa, onko annetun indeksin Cup-sarja yhdistetty-tyyppinen
   *
   * @param index Indeksi cup-sarjojen listassa
   * @return boolean true, jos indeksin osoittama sarja on yhdistetty-tyyppinen
   */
  public boolean isSportTypeNordicCombined(int index)
  {
    // index must be a valid list position, otherwise IndexOutOfBoundsException is thrown.
    return cupSeries.get(index).isSportTypeNordicCombined();
  }

  /***********************************************************************
   * Tarkistaa, onko annetun nimen Cup-sarja yhdistetty-tyyppinen
   ***********************************************************************/
  public boolean isSportTypeNordicCombined(String iCupSerie)
  {
    // A missing name yields false, the same result as a series of another type.
    CupSerie sarja = findCupSerie(iCupSerie);
    if(sarja!=null)
    {
      return sarja.isSportTypeNordicCombined();
    }
    return false;
  }

  /***********************************************************************
   * Onko yksikään nimetty cup-sarja yhdistetty-tyyppinen
   ***********************************************************************/
  public boolean isNordicCombinedInAny()
  {
    for(int i=0;i<cupSeries.size();i++)
    {
      CupSerie sarjaObj = cupSeries.get(i);
      // Series with a null or empty name are skipped, so an unnamed combined series is not
      // counted.
      if(sarjaObj.getName()!=null && !sarjaObj.getName().equals("") && sarjaObj.isSportTypeNordicCombined())
        return true;
    }
    return false;
  }

  /***********************************************************************
   Lisää cupin sarjamäärittelyihin (cupSeries) uuden cupsarjan annetulla nimellä
  ***********************************************************************/
  public CupSerie addCupSerie(String nimi)
  {
    // No duplicate check is done here, and the new series keeps CupSerie's default sport type
    // SKIJUMPING.
    CupSerie newCupSerie = new CupSerie();
    newCupSerie.setName(nimi);
    this.cupSeries.add(newCupSerie);
    return newCupSerie;
  }

  public boolean removeCupSerie(String nimi)
  {
    // Removes only the first series with exactly this name and reports whether one was found.
    CupSerie oldCupSerie = findCupSerie(nimi);
    if(oldCupSerie!=null)
    {
      this.cupSeries.remove(oldCupSerie);
      return true;
    }
    return false;
  }

  public int getCupSerieListSize()
  {
    return this.cupSeries.size();
  }

  /***********************************************************************
   Palauttaa indeksin sarjan nimen, tai tyhjän jos indeksi on liian suuri
  ***********************************************************************/
  public String getCupSerieName(int index)
  {
    String nimi = "";
    // Indexes at or past the size give the empty string; negative indexes are passed on to get and
    // throw.
    if(index<this.cupSeries.size())
    {
        CupSerie sarjaObj = this.cupSeries.get(index);
        nimi = sarjaObj.getName();
    }
    return nimi;
  }

  /***********************************************************************
   Etsii cup-sarjaa, jonka nimi vastaa annettua nimeä kirjainkoosta riippumatta.
   Jos löytyy sarja, jonka nimi eroaa vain kirjainkooltaan, palautetaan sen nimi,
   muuten tyhjä merkkijono.
   ***********************************************************************/
  public String compareCupSeriesNoCases(String lisattava_sarja)
  {
    // Scans in list order and stops at the first exact match, the first case-insensitive match, or
    // the first series whose name is null or empty, so entries after an unnamed one are never
    // checked. Example: with series Miehet and naiset and the argument " NAISET ", the trimmed
    // NAISET skips Miehet, matches naiset ignoring case and returns naiset, while the argument
    // Miehet matches exactly and returns the empty string. lisattava_sarja must be non-null.
    int x = 0;
    CupSerie sarjaObj = null;
    boolean Sama = false;
    boolean SamaMuttaKirjaisinKokoVoiOllaEri = false;
    for(x=0;x<this.cupSeries.size();x++)
    {
      sarjaObj = this.cupSeries.get(x);
      if(sarjaObj.getName()!=null && !sarjaObj.getName().equals(""))
      {
        if(sarjaObj.getName().equals(lisattava_sarja.trim()))
        {
          Sama = true;
        }
        else if(sarjaObj.getName().equalsIgnoreCase(lisattava_sarja.trim()))
        {
          SamaMuttaKirjaisinKokoVoiOllaEri = true;
        }
      }
      else
        break;
      if(SamaMuttaKirjaisinKokoVoiOllaEri)
        break;

      if(Sama)
        break;
    }
    // sarjaObj is the series the loop stopped on, which is the case-insensitive match whenever
    // that flag is set.
    if(sarjaObj!=null && SamaMuttaKirjaisinKokoVoiOllaEri && !Sama)
    {
      return sarjaObj.getName();
    }
    else if(Sama)
    {
      return "";
    }
    return "";
  }

  public boolean addCupSerieIfNotExistYet(String lisattava_sarja)
  {
    // Both the lookup and the stored name use the trimmed text, and the duplicate check is
    // case-sensitive, so Miehet and miehet become two series; the result is true whether or not a
    // series was added.
    CupSerie sarja = findCupSerie(lisattava_sarja.trim());
    if(sarja==null)
    {
      addCupSerie(lisattava_sarja.trim());
    }
    return true;
  }

  public void setCupSerie(int index, CupSerie isarja)
  {
    // The index must already exist, because ArrayList.set replaces an entry and does not append.
    cupSeries.set(index, isarja);
  }

  public void addCupSerie(CupSerie newCupSerie)
  {
    cupSeries.add(newCupSerie);
  }

  public CupSerie getCupSerie(int index)
  {
    return cupSeries.get(index);
  }

  /***********************************************************************
   Hakee cup-sarjan nimellä; nimi voi olla myös ilman sulkeissa olevaa
   loppuliitettä. Palauttaa null, jos sarjaa ei löydy.
  **********************************************************************/
  public CupSerie getCupSerie(String CupSerienNimi)
  {
    CupSerie sarjaObj = null;
    int ind = -1;
    for(int x=0; x<cupSeries.size();x++)
    {
      sarjaObj = cupSeries.get(x);
      if(sarjaObj.getName()!=null && !sarjaObj.getName().equals(""))
      {
        // A series matches on its full name or on its name cut at the first "(", so a stored "M16
        // (mäki)" is found with "M16"; null and empty names are skipped and the first match wins.
        if(sarjaObj.getName().equals(CupSerienNimi) || cutNameEnding(sarjaObj.getName()).equals(CupSerienNimi))
        {
          ind = x;
          break;
        }
      }
    }
    // ind stays -1 when nothing matched, which keeps the last scanned series from being returned.
    if(ind>-1&&sarjaObj!=null)
    {
      return sarjaObj;
    }

    return null;
  }

  /***********************************************************************
   * Leikkaa nimestä pois ensimmäisestä "(" -merkistä alkavan osan
  ***********************************************************************/
  public String cutNameEnding(String isarjanimi)
  {
    int ind=-1;
    String temp_sarja;

    temp_sarja = isarjanimi;
    // Without a "(" the name comes back unchanged and untrimmed. With one, everything from it
    // onward is dropped and the rest is trimmed, so "N20 (yhd.)" gives "N20" and "(x)" gives the
    // empty string; null input throws.
    if(temp_sarja.indexOf("(")>-1)
    {
      ind = temp_sarja.indexOf("(");
      temp_sarja = temp_sarja.substring(0,ind);
      temp_sarja = temp_sarja.trim();
    }
    return temp_sarja;
  }
  
  public String getFixedNameIncludedToCup()
  {
    return fixedNameIncludedToCup;
  }
  
  public void setFixedNameIncludedToCup(String fixedNameIncludedToCup)
  {
    this.fixedNameIncludedToCup = fixedNameIncludedToCup;
  }
}
