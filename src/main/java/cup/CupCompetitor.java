/*
 * Represents one row of a cup result: a competitor's identity, rank and total cup points in one
 * serie, linked to the KlpCompetitor entries that hold the results of single competitions. get
 * renders a table cell, taking the fixed columns from this object and any later column from the
 * linked competitor whose competition order id equals the requested one. It also records whether
 * that cell counts toward cup points, which isCountedToCup then reports. The change methods push
 * name and team edits down to every linked competitor, while the set methods touch this row only.
 */
package cup;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.log4j.Logger;

/**
 * Competitor is a single row at cup result, e.g. name, team/nationality, points etc.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class CupCompetitor implements Competitor {
	private static Logger logger = Logger.getLogger(CupCompetitor.class);

	@XmlAttribute
	private String name = "";
	@XmlAttribute
	private String team = "";
	@XmlElement(name = "nat")
	private String nation = "";
	@XmlElement
	private int rank = 0;
	@XmlElement(name = "totalp")
	private int totalCupPoints = 0;
	@XmlElement
	private CupSerie serie = new CupSerie();

	@XmlAttribute(name = "discard")
	boolean cupDiscardState;
	/**
	 * Set by each get call and read by isCountedToCup, so it describes only the cell fetched most
	 * recently; it is not serialized.
	 */
	private boolean isCellCountedToCupPoints;

	/**
	 * Links to this competitor's entries in single competitions; this field is not annotated, so
	 * it is empty after unmarshalling.
	 */
	private ArrayList<KlpCompetitor> linkedKlpCompetitorList = new ArrayList<KlpCompetitor>();

	public CupCompetitor()
	{
		cupDiscardState = false;
		isCellCountedToCupPoints = false;
	}

	/**
	 * Copies references: the linked KlpCompetitor objects and the CupSerie are shared with the
	 * original, so changes to them show in both.
	 */
	@Override
	public CupCompetitor clone() {
		CupCompetitor cloned = new CupCompetitor();
		cloned.getKlpCompetitorArrayList().addAll(this.linkedKlpCompetitorList);
		cloned.setName(name);
		cloned.setCupDiscardedState(cupDiscardState);
		cloned.setNationality(nation);
		cloned.setRank(rank);
		cloned.setSerie(serie);
		cloned.setTotalCupPoints(totalCupPoints);
		cloned.setTeam(team);

		return cloned;
	}

	public void reorderKlpCompetitorList(int currentIndex, int newIndex) {
	}

	/**
	 * Columns 0 to 4 are fixed fields of this row; any other index is a per-competition cell
	 * looked up among the links.
	 */
	public String get(int columnIndex, int competitionOrderID, SportType sport) {
		String str;
		str = "";

		// Reset first, so fixed columns and failed lookups report the cell as not counted.
		isCellCountedToCupPoints = false;
		switch (columnIndex) {
		case 0: // serie
			str = serie.getName();
			break;
		case 1: // rank
			str = Integer.toString(rank);
			break;
		case 2: // name
			str = name;
			break;
		// Example: team "Club" with an empty nation gives "Club", and with nation "ABC" it gives
		// "Club/ABC".
		case 3: // team / countryLetters
			if (nation.isEmpty()) {
				str = team;
			} else {
				str = team + "/" + nation;
			}
			break;
		case 4: // total cup points
			str = Integer.toString(getTotalCupPoints());
			break;
		default:
			logger.debug("Cupcompetitor:" + this.getName() + " Serie:" + this.getSerie().getName()
					+ " size of linked klp:" + linkedKlpCompetitorList.size());
			boolean found;
			found = false;
			KlpCompetitor klp = null;
			Iterator<KlpCompetitor> itr = linkedKlpCompetitorList.iterator();
			// 0..x cells
			while (itr.hasNext()) {
				klp = itr.next();
				// The first link whose order id for the sport equals the requested one wins; a
				// non-numeric order id makes Integer.valueOf throw NumberFormatException.
				if (Integer.valueOf(klp.getCompetition().getOrderId(sport)) == competitionOrderID) {
					found = true;
					break;
				}
			}

			if (found) {
				// The column index is passed on unchanged with 0 as competition id, so the linked
				// competitor decides what the cell shows.
				str = klp.get(columnIndex, 0, sport);
				isCellCountedToCupPoints = klp.isCountedToCup();
			} else {
				// A missing link gives an empty cell and an error log rather than an exception.
				str = "";
				logger.error("Link NOT FOUND - no this competition for this jumper, competitionOrderID "
						+ competitionOrderID + " Cupcompetitor:" + this.getName() + " Serie:" + this.getSerie().getName());
			}

			break;
		}

		return str;
	}

	public void addKlpCompetitor(KlpCompetitor linkedKlpCompetitorIn) {
		this.linkedKlpCompetitorList.add(linkedKlpCompetitorIn);
	}

	public ArrayList<KlpCompetitor> getKlpCompetitorArrayList() {
		return this.linkedKlpCompetitorList;
	}

	/**
	 * Returns the linked competitor whose competition has this order id for the sport, or null; a
	 * non-numeric competitionIDstr makes Integer.valueOf throw NumberFormatException.
	 */
	public KlpCompetitor findKlpCompetitor(String competitionIDstr, SportType sport) {
		boolean found = false;
		KlpCompetitor klp = null;
		int competitionID = Integer.valueOf(competitionIDstr);
		Iterator<KlpCompetitor> itr = linkedKlpCompetitorList.iterator();

		while (itr.hasNext()) {
			klp = itr.next();
			if (Integer.valueOf(klp.getCompetition().getOrderId(sport)) == competitionID) {
				found = true;
				break;
			}
		}
		if (found != true) {
			klp = null;
		}
		return klp;
	}

	public void setName(String iname) {
		this.name = iname;
	}

	public String getName() {
		return name;
	}

	/**
	 * Unlike setName, this also renames every linked KlpCompetitor so the rows of single
	 * competitions match.
	 */
	public void changeName(String iname) {
		this.name = iname;

		KlpCompetitor klp = null;
		Iterator<KlpCompetitor> itr = linkedKlpCompetitorList.iterator();

		while (itr.hasNext()) {
			klp = itr.next();
			klp.setName(iname);
		}
	}

	public void setTeam(String iteam) {

		this.team = iteam;
	}

	public String getTeam() {
		return team;
	}

	/**
	 * Unlike setTeam, this also updates the team of every linked KlpCompetitor.
	 */
	public void changeTeam(String iteam) {
		this.team = iteam;

		KlpCompetitor klp = null;
		Iterator<KlpCompetitor> itr = linkedKlpCompetitorList.iterator();

		while (itr.hasNext()) {
			klp = itr.next();
			klp.setTeam(iteam);
		}
	}

	public void setNationality(String icountry) {
		this.nation = icountry;
	}

	public String getNationality() {
		return nation;
	}

	public void setRank(int iRank) {
		rank = iRank;
	}

	public int getRank() {
		return rank;
	}

	public void setTotalCupPoints(int itotalCupPoints) {
		this.totalCupPoints = itotalCupPoints;
	}

	public int getTotalCupPoints() {
		return totalCupPoints;
	}

	public void setSerie(CupSerie iserie) {
		this.serie = iserie;
	}

	public CupSerie getSerie() {
		return this.serie;
	}

	public boolean isDiscardedInCup() {
		return this.cupDiscardState;
	}

	public void setCupDiscardedState(boolean isDiscarded) {
		this.cupDiscardState = isDiscarded;
	}

	// ** looks KlpCompetitorList for a licence number
	public String getLicenceFromLinkedSporter() {
		// Returns the first non-empty licence in link order, or an empty string when no link has
		// one.
		KlpCompetitor klp = null;
		String licence;
		licence = "";

		Iterator<KlpCompetitor> itr = linkedKlpCompetitorList.iterator();
		while (itr.hasNext()) {
			klp = itr.next();
			if (!klp.getLicense().isEmpty()) {
				licence = klp.getLicense();
				break;
			}
		}

		return licence;
	}

	/**
	 * Joins the order ids of the linked competitions in list order: links to competitions 1 and 3
	 * give "1, 3", and no links give "".
	 */
	public String getCompetitionIdsString(SportType sport) {
		KlpCompetitor klpComp1st = null;
		String Ids = "";
		Iterator<KlpCompetitor> itr = this.getKlpCompetitorArrayList().iterator();

		while (itr.hasNext()) {
			klpComp1st = itr.next();

			if (Ids.isEmpty() != true) {
				Ids += ", ";
			}
			Ids += (klpComp1st.getCompetition().getOrderId(sport));
		}

		return Ids;
	}

	public boolean isCountedToCup() {
		return isCellCountedToCupPoints;
	}

}
