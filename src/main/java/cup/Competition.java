/*
 * Holds one competition of a cup: its competition data, the cup series it accepts and the
 * competitors taken from it, with only the annotated fields written by JAXB. addCompetitors turns
 * each Hyppaaja into a KlpCompetitor under a ski jumping or nordic combined CupSerie and appends
 * it to competitorList. The per-serie getters then filter that shared list by serie name. Order
 * ids are kept separately per sport, and CupCompetitor matches its linked competitors against
 * them.
 */
package cup;

import cup.util.StaticCupTexts;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDataNonStatic;
import tallavo.klpdatapackage.Sarja;

import org.apache.log4j.Logger;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class Competition {

	@XmlAttribute
	private String nameId = "";
	// Order Id of the competition within a competition series
	@XmlElement
	private String sjOrderId = "1";
	/**
	 * Order id used for nordic combined; like the ski jumping one it stays "1" until setOrderId
	 * changes it.
	 */
	@XmlElement
	private String ncOrderId = "1";

	@XmlElement
	private SportType sportType;
	// Serie is accepted by the competition.
	@XmlElementWrapper(name = "acceptedCupSeries")
	@XmlElement(name = "series")
	private ArrayList<CupSerie> acceptedSerieList;

	/**
	 * Every KlpCompetitor of the competition, written as cr elements inside competitors;
	 * addKlpCompetitor and addCompetitor append here and removeAll empties it.
	 */
	@XmlElementWrapper(name = "competitors")
	@XmlElement(name = "cr")
	private ArrayList<KlpCompetitor> competitorList = new ArrayList<KlpCompetitor>();
	@XmlElement
	private KilpailuDataNonStatic competitionInfo;

	private static Logger logger = Logger.getLogger(Competition.class);

	/**
	 * JAXB fills in only the elements present after this constructor runs, so a competition read
	 * without a sportType element keeps SKIJUMPING.
	 */
	public Competition() {
		acceptedSerieList = new ArrayList<CupSerie>();
		competitionInfo = new KilpailuDataNonStatic();
		sportType = SportType.SKIJUMPING;
	}

	/**
	 * Returns the live list, so a caller's changes alter this competition.
	 */
	public ArrayList<KlpCompetitor> getKlpCompetitorArrayList() {
		return competitorList;
	}

	/**
	 * Matches by serie name only, not by object or sport type, because addCompetitors gives each
	 * competitor its own CupSerie instance and puts the sport tag into the name.
	 */
	public ArrayList<KlpCompetitor> getKlpCompetitorArrayList(CupSerie serie) {
		ArrayList<KlpCompetitor> newKlpCompetitorList = new ArrayList<KlpCompetitor>();

		KlpCompetitor klpCompetitor;
		Iterator<KlpCompetitor> itr = competitorList.iterator();
		while (itr.hasNext()) {
			klpCompetitor = itr.next();
			if (klpCompetitor.getSerie().getName().equals(serie.getName())) {
				newKlpCompetitorList.add(klpCompetitor);
			}
		}

		return newKlpCompetitorList;
	}

	/**
	 * A competitor of the serie is kept only if it passes all three tests: not discarded in the
	 * cup, not discarded in the competition, and sport completed.
	 */
	public ArrayList<KlpCompetitor> getValidForGivingRanksKlpCompetitorArrayList(CupSerie serie) {
		ArrayList<KlpCompetitor> newKlpCompetitorList = new ArrayList<KlpCompetitor>();

		KlpCompetitor klpCompetitor;
		Iterator<KlpCompetitor> itr = competitorList.iterator();
		while (itr.hasNext()) {
			klpCompetitor = itr.next();
			// Take only competitors of the serie who are not
			// discarded and whose sport is completed
			if (klpCompetitor.getSerie().getName().equals(serie.getName())) {
				if (!klpCompetitor.isDiscardedInCup()) {
					if (!klpCompetitor.isDiscardedInCompetition()) {
						if (klpCompetitor.isSportCompleted()) {
							logger.debug("Competition:"+this.getName()+", Add: "+klpCompetitor.getName()+", serie:"+klpCompetitor.getSerie().getName());
							logger.debug("Name: "+klpCompetitor.getName()+", nc end result:"+klpCompetitor.getNCEndResult());
							newKlpCompetitorList.add(klpCompetitor);
						}
					}
				}
			}
		}

		return newKlpCompetitorList;
	}

	public Iterator<KlpCompetitor> getKlpCompetitorListIterator() {
		return competitorList.iterator();
	}

	/**
	 * @param list
	 */
	public ArrayList<KlpCompetitor> addCompetitors(ArrayList<Hyppaaja> list, SportType sport) {
		CupSerie serie;
		KlpCompetitor klpCompetitor;
		Hyppaaja hyp;
		Sarja sarja;

		ArrayList<KlpCompetitor> justAddedKlpCompetitorList = new ArrayList<KlpCompetitor>();

		// A new KlpCompetitor is made only for the serie whose sport type equals the sport
		// argument, so one call adds at most one competitor per jumper. A second call with the
		// other sport adds the other entry of a double serie. The returned list holds only this
		// call's additions, while competitorList keeps them all.
		Iterator<Hyppaaja> itr = list.iterator();
		while (itr.hasNext()) {
			hyp = itr.next();
			serie = new CupSerie();

			// A null Sarja means the jumper's serie is unknown to competitionInfo, and that jumper
			// is skipped without notice.
			sarja = competitionInfo.OtaSarja(hyp.OtaSarja());

			if (sarja != null) {
				if (sarja.OtaSarjanYhTieto() && sarja.OtaOnkoPelkkaYH()) {
					// "Pelkkä YH sarja", only combined serie
					serie.setSportType(SportType.NORDICCOMBINED);
					serie.setName(hyp.OtaSarja() + StaticCupTexts.getTagNordicCombined());
				} else if (sarja.OtaSarjanYhTieto()) {
					// "Kaksoissarja", exists combined and jump series
					serie.setSportType(SportType.NORDICCOMBINED);
					serie.setName(hyp.OtaSarja() + StaticCupTexts.getTagNordicCombined());
					if (sport == serie.getSportType()) {
						klpCompetitor = addKlpCompetitor(hyp, serie);
						justAddedKlpCompetitorList.add(klpCompetitor);
					}

					// A separate CupSerie is built for the ski jumping side, so the nordic
					// combined serie passed above is not renamed.
					serie = new CupSerie();
					serie.setSportType(SportType.SKIJUMPING);
					serie.setName(hyp.OtaSarja() + StaticCupTexts.getTagSkiJumping());
				} else
				{
					serie.setSportType(SportType.SKIJUMPING);
					serie.setName(hyp.OtaSarja() + StaticCupTexts.getTagSkiJumping());
				}

				// Example: with sport SKIJUMPING, a double-serie jumper gets only the ski jumping
				// entry here, and a combined-only jumper gets none.
				if (sport == serie.getSportType()) {
					klpCompetitor = addKlpCompetitor(hyp, serie);
					justAddedKlpCompetitorList.add(klpCompetitor);
				}

			}
		}

		return justAddedKlpCompetitorList;
	}

	/**
	 * Builds the competitor from the jumper, copies its rank for the serie's sport, links it to
	 * this competition and trims spaces around the team before appending it.
	 */
	private KlpCompetitor addKlpCompetitor(Hyppaaja hyp, CupSerie serie) {
		// Competitors data
		KlpCompetitor klpCompetitor = new KlpCompetitor(hyp);
		klpCompetitor.copyKlpRank(serie.getSportType());
		klpCompetitor.setSerie(serie);
		klpCompetitor.setCompetition(this);
		klpCompetitor.setTeam(klpCompetitor.getTeam().trim());

		competitorList.add(klpCompetitor);
		return klpCompetitor;
	}

	/**
	 * @param serie
	 */
	public void addAcceptedCupSerie(CupSerie serie) {
		// contains relies on CupSerie.equals, so an entry equal by that test is not added twice.
		if (!acceptedSerieList.contains(serie)) {
			acceptedSerieList.add(serie);
		}
	}

	/**
	 * @param serie
	 */
	public void removeAcceptedCupSerie(CupSerie serie) {
		// Removes the first equal entry; nothing happens when there is none.
		if (acceptedSerieList.contains(serie)) {
			acceptedSerieList.remove(serie);
		}
	}

	public ArrayList<CupSerie> getAcceptedCupSerieList() {
		return acceptedSerieList;
	}

	/**
	 * Matches by name and sport type instead of equals, so another CupSerie object describing the
	 * same serie is still found; returns null when none matches.
	 */
	public CupSerie findAcceptedCupSerie(CupSerie toBeFound) {
		CupSerie leag = null;
		boolean isFound = false;
		Iterator<CupSerie> itr = acceptedSerieList.iterator();
		while (itr.hasNext()) {
			leag = itr.next();
			if (toBeFound.getName().equals(leag.getName()) && toBeFound.getSportType() == leag.getSportType()) {
				isFound = true;
				break;
			}
		}
		// Without this reset, leag would hold the last entry after a scan that found nothing.
		if (!isFound) {
			leag = null;
		}

		return leag;
	}

	public SportType getSportType() {
		return sportType;
	}

	/**
	 * @param isportType
	 */
	public void setSportType(SportType isportType) {
		sportType = isportType;
	}

	/**
	 * @param info
	 */
	public void setCompetitionInfo(KilpailuDataNonStatic info) {
		competitionInfo = info;
	}

	/**
	 * Appends the series of info to the current ones without checking for duplicates; info itself
	 * is not kept.
	 */
	public void mergeCompetitionInfo(KilpailuDataNonStatic info) {
		competitionInfo.Ota_KilpailuSarjaArrayList().addAll(info.Ota_KilpailuSarjaArrayList());
	}

	public KilpailuDataNonStatic getCompetitionInfo() {
		return competitionInfo;
	}

	/**
	 * @param name
	 */
	public void setName(String name) {
		nameId = name;
	}

	public String getName() {
		return nameId;
	}

	/**
	 * Only SKIJUMPING and NORDICCOMBINED have an id. Any other sport fails the assert when
	 * assertions are enabled and is otherwise ignored.
	 */
	public void setOrderId(String id, SportType sport) {
		if (sport == SportType.SKIJUMPING) {
			sjOrderId = id;
		} else if (sport == SportType.NORDICCOMBINED) {
			ncOrderId = id;
		} else {
			assert false;
		}
	}

	/**
	 * For any other sport the result is "0" when assertions are off.
	 */
	public String getOrderId(SportType sport) {
		String id = "0";
		if (sport == SportType.SKIJUMPING) {
			id = sjOrderId;
		} else if (sport == SportType.NORDICCOMBINED) {
			id = ncOrderId;
		} else {
			assert false;
		}
		return id;
	}

	/**
	 * @param jumper
	 */
	public void addCompetitor(KlpCompetitor jumper) {
		// Unlike addKlpCompetitor, this appends the competitor as given, without setting its serie
		// or competition and without trimming its team.
		competitorList.add(jumper);
	}

	public void removeAll() {
		competitorList.clear();
	}

	public ArrayList<Sarja> getCompetitionSerieArrayList() {
		return competitionInfo.Ota_KilpailuSarjaArrayList();
	}

	public String getDate() {
		return competitionInfo.OtaKilpailunAktiivinenYleistieto(2/* Date */);
	}

	public void setDate(String date) {
		competitionInfo.Aseta_kilpailun_yleistieto(2/* Date */, date);
	}
}
