/*
 * Holds the descriptive data of one competition for the live results pages, mostly as unparsed
 * strings, along with a sport type, three flags and two string lists. It has no logic: each getter
 * returns its field and each setter replaces it without checks. Most text fields start empty, but
 * country and startTime start null. The getters for the judge and results file lists hand out the
 * stored list itself, so edits made through them change this object.
 */
package tallavo.liveresults;

import java.util.ArrayList;

/**
 * Pitää sisällään kilpailun tietoja
 */
public class CompetitionInfo {

	/**
	 * Paikka jossa kisa pidetään
	 */
	private String place = "";
	
	/**
	 * Päivämäärä
	 */
	private String date = "";
	
	/**
	 * Kilpailun nimi
	 */
	private String name = "";

    /**
     * Maan lyhenne, esim FI
     */
    private String country;
	
	/**
	 * Kilpailun sarja
	 */
	private String className = "";
	
	/**
	 * Mäen K-piste
	 */
	private String kPoint = "";
	
	/**
	 * Mäen HS-piste
	 */
	private String hsPoint = "";
	
	/**
	 * Metripisteen arvo
	 */
	private String meterValue = "";
	
	/**
	 * Mäen mäkiennätys
	 */
	private String hillRecord = "";
	
	/**
	 * Portinvähennyskerroin esim 7-11
	 */
	private String gateFactor = "";
	
	/**
	 * Latureitin pituus
	 */
	private String skiTrackLen = "";

    /**
     * Lajin tyyppi
     */
    private SportType type = SportType.SKIJUMPING;

    /**
     * Pisteet minuuttia kohden, esim 5, 5.5, 6
     */
    private String pointsPerMinutes = "";

    /**
     * Tuomarilista
     */
    private ArrayList<String> judgeList = new ArrayList<>();

    /**
     * Kilpailun johtaja
     */
    private String chiefOfCompetition = "";

    /**
     * Tekninen delegaatti
     */
    private String technicalDelegate = "";

    /**
     * Tekn Delegaatin kakkonen
     */
    private String assistantTD = "";

    /**
     * Juryn tuomari
     */
    private String judgeInJury = "";

    /**
     * Hyppyreitin päällikkö
     */
    private String chiefOfCourse = "";

    /**
     * Onko hyppyjärjestys käännetty kakkoskierroksella
     */
    private boolean isReversed2Round = false;

    /**
     * Onko nopeus käytössä
     */
    private boolean isSpeedActive = true;

    /**
     * Onko yhdistetyn hyppykilpailussa vain yksi kierros
     */
    private boolean isOnlyOneJumpingRoundInNC = false;

    /**
     * Sivun yläosan mainoskuvan url linkki
     */
    private String topAdPictureUrlLink = "";

    /**
     * Sivun alaosan mainoskuvan url linkki
     */
    private String bottomAdPictureUrlLink = "";

    /**
     * Sivun yläosan mainoskuvan kuvan osoite
     */
    private String adTopImage = "";

    /**
     * Sivun alaosan mainoskuvan kuvan osoite
     */
    private String adBottomImage = "";

    /**
     * Tulostiedostojen lista
     */
    private ArrayList<String> resultsFileList = new ArrayList<>();

    /**
     * Kilpailun aloitusaika
     */
    private String startTime;

    /**
     * Only calls Object's constructor, so all starting values come from the field initializers.
     */
    public CompetitionInfo() {
        super();
    }

    public String getPlace() {
        return place;
    }

    /**
     * Null is stored as given, so after setPlace(null) getPlace returns null instead of the ""
     * default. The same holds for every text setter here.
     */
    public void setPlace(String place) {
        this.place = place;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * The lowercase k after "get" matches the field name. The K-point and HS-point are kept as
     * text, so any numeric use has to parse them first.
     */
    public String getkPoint() {
        return kPoint;
    }

    public void setkPoint(String kPoint) {
        this.kPoint = kPoint;
    }

    public String getHsPoint() {
        return hsPoint;
    }

    public void setHsPoint(String hsPoint) {
        this.hsPoint = hsPoint;
    }

    public String getMeterValue() {
        return meterValue;
    }

    public void setMeterValue(String meterValue) {
        this.meterValue = meterValue;
    }

    public String getHillRecord() {
        return hillRecord;
    }

    public void setHillRecord(String hillRecord) {
        this.hillRecord = hillRecord;
    }

    /**
     * Returns the whole text, such as a range written as in the field comment. It is never split
     * into numbers here.
     */
    public String getGateFactor() {
        return gateFactor;
    }

    public void setGateFactor(String gateFactor) {
        this.gateFactor = gateFactor;
    }

    public String getSkiTrackLen() {
        return skiTrackLen;
    }

    public void setSkiTrackLen(String skiTrackLen) {
        this.skiTrackLen = skiTrackLen;
    }

    /**
     * The value is not parsed, so "5" and "5.5" are both kept exactly as entered.
     */
    public String getPointsPerMinutes() {
        return pointsPerMinutes;
    }

    public void setPointsPerMinutes(String pointsPerMinutes) {
        this.pointsPerMinutes = pointsPerMinutes;
    }

    /**
     * Returns SKIJUMPING until setType is called.
     */
    public SportType getType() {
        return type;
    }

    public void setType(SportType type) {
        this.type = type;
    }

    /**
     * Returns the stored list and not a copy, so names added to the result become part of this
     * object.
     */
    public ArrayList<String> getJudgeList() {
        return judgeList;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up here. A null argument
     * makes getJudgeList return null.
     */
    public void setJudgeList(ArrayList<String> judgeList) {
        this.judgeList = judgeList;
    }

    public String getChiefOfCompetition() {
        return chiefOfCompetition;
    }

    public void setChiefOfCompetition(String chiefOfCompetition) {
        this.chiefOfCompetition = chiefOfCompetition;
    }

    public String getTechnicalDelegate() {
        return technicalDelegate;
    }

    public void setTechnicalDelegate(String technicalDelegate) {
        this.technicalDelegate = technicalDelegate;
    }

    public String getAssistantTD() {
        return assistantTD;
    }

    public void setAssistantTD(String assistantTD) {
        this.assistantTD = assistantTD;
    }

    public String getJudgeInJury() {
        return judgeInJury;
    }

    public void setJudgeInJury(String judgeInJury) {
        this.judgeInJury = judgeInJury;
    }

    /**
     * The getter drops the "Is" that the setter setIsReversed2Round carries, so tools that pair
     * accessors by name see two different property names.
     */
    public boolean isReversed2Round() {
        return isReversed2Round;
    }

    public void setIsReversed2Round(boolean isReversed2Round) {
        this.isReversed2Round = isReversed2Round;
    }

    /**
     * This is the only flag that starts true. The other two start false.
     */
    public boolean isSpeedActive() {
        return isSpeedActive;
    }

    public void setIsSpeedActive(boolean isSpeedActive) {
        this.isSpeedActive = isSpeedActive;
    }


    /**
     * Returns null until setCountry is called, unlike most of the other text fields.
     */
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Like the judge list, the stored list itself is returned, so additions through it change this
     * object.
     */
    public ArrayList<String> getResultsFileList() {
        return resultsFileList;
    }

    public void setResultsFileList(ArrayList<String> resultsFileList) {
        this.resultsFileList = resultsFileList;
    }

    public String getChiefOfCourse() {
        return chiefOfCourse;
    }

    public void setChiefOfCourse(String chiefOfCourse) {
        this.chiefOfCourse = chiefOfCourse;
    }

    public String getTopAdPictureUrlLink() {
        return topAdPictureUrlLink;
    }

    public void setTopAdPictureUrlLink(String topAdPictureUrlLink) {
        this.topAdPictureUrlLink = topAdPictureUrlLink;
    }

    public String getBottomAdPictureUrlLink() {
        return bottomAdPictureUrlLink;
    }

    public void setBottomAdPictureUrlLink(String bottomAdPictureUrlLink) {
        this.bottomAdPictureUrlLink = bottomAdPictureUrlLink;
    }

    /**
     * The doubled "Is" in the name follows the setter setIsOnlyOneJumpingRoundInNC.
     */
    public boolean isIsOnlyOneJumpingRoundInNC() {
        return isOnlyOneJumpingRoundInNC;
    }

    public void setIsOnlyOneJumpingRoundInNC(boolean isOnlyOneJumpingRoundInNC) {
        this.isOnlyOneJumpingRoundInNC = isOnlyOneJumpingRoundInNC;
    }

    public String getAdTopImage() {
        return adTopImage;
    }

    public void setAdTopImage(String adTopImage) {
        this.adTopImage = adTopImage;
    }

    public String getAdBottomImage() {
        return adBottomImage;
    }

    public void setAdBottomImage(String adBottomImage) {
        this.adBottomImage = adBottomImage;
    }

    /**
     * Returns null until a start time is set.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
