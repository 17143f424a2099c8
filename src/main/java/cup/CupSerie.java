/*
 * Stores a cup series' name and sport type, both written as XML attributes; a new series defaults
 * to an empty name and SKIJUMPING. The name can carry a sport-type tag taken from StaticCupTexts,
 * which setNameWithoutSportTypeEnding appends to a base name and getNameWithoutSportTypeEnding
 * cuts off through StringUtils.leikkaaSarjanNimenLisaTieto. The sport field is set separately and
 * is not changed by the name methods.
 */
package cup;

import cup.util.StaticCupTexts;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import tallavo.util.StringUtils;

/**
 * Cup Game Series Specific Class
 *
 * Luokka cup-sarjan nimen ja lajityypin määrittelemiseksi.
 */

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class CupSerie
{
  @XmlAttribute
  private String   name = "";
  @XmlAttribute
  private SportType sport = SportType.SKIJUMPING;

  /*****************************************************************************
   * Sets serie name
   *****************************************************************************/
  public void setName(String iname)
  {
    name = iname;
  }

  /*****************************************************************************
   * Gets serie name
   *****************************************************************************/
  public String getName()
  {
    return name;
  }

  /*****************************************************************************
   * Returns cup serie name without sport type ending
   *****************************************************************************/
  public String getNameWithoutSportTypeEnding()
  {
    String serieName = StringUtils.leikkaaSarjanNimenLisaTieto(name);
    serieName = serieName.trim();
    return serieName;
  }
  
  /*****************************************************************************
   * Sets serie name with the sport type ending of the given type
   *****************************************************************************/
  public void setNameWithoutSportTypeEnding(String nameWithoutSportTypeEnding, SportType type)
  {
    // Starts with the ski-jumping tag, so NONE, or any type without its own branch, also gets that
    // tag.
    String strSportType = StaticCupTexts.getTagSkiJumping();
    
    // Whatever suffix the helper cuts off is removed before the new tag is appended.
    String serieName = StringUtils.leikkaaSarjanNimenLisaTieto(nameWithoutSportTypeEnding);
    serieName = serieName.trim();
    
    // lisää sarjan loppuun tyypin perusteella tunniste
    if(type == SportType.SKIJUMPING)
    {
      strSportType = StaticCupTexts.getTagSkiJumping();
    }
    else if(type == SportType.NORDICCOMBINED)
    {
      strSportType = StaticCupTexts.getTagNordicCombined();
    }
    else if(type == SportType.BOTH_SJ_NC)
    {
      strSportType = StaticCupTexts.getTagSkiJumpingAndNordicCombined();
    }
    // Only name changes here; sport keeps its value, so callers set it separately with
    // setSportType to keep the two consistent.
    name = serieName+strSportType;
  }
  
  /*****************************************************************************
   * Sets sport type of serie
   *****************************************************************************/
  public void setSportType(SportType isport)
  {
    sport = isport;
  }

  /*****************************************************************************
   * Gets sport type of serie
   *****************************************************************************/
  public SportType getSportType()
  {
    return sport;
  }

  /*****************************************************************************
   * Evaluates if currently Nordic Combined
   *****************************************************************************/
  public boolean isSportTypeNordicCombined()
  {
    // Only NORDICCOMBINED gives true; BOTH_SJ_NC gives false.
    if(sport == SportType.NORDICCOMBINED)
    {
      return true;
    }
    return false;
  }
}
