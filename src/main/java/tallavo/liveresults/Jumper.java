/*
 * Holds one athlete's live-result values as ready strings and flags, filled through setters and
 * read through getters. Every string field starts empty and the discard sport starts as NONE, so
 * an unset value reads as empty text rather than null. Per-round values live in two-slot arrays
 * indexed by round minus one. Every per-round getter reads through valueAt, which turns a bad
 * index or a null slot into an empty string. The array setters keep the caller's array itself, so
 * later changes to that array show through the getters.
 */
package tallavo.liveresults;

/**
 * Live-tulosten tilannekuva yhdestä urheilijasta. Arvot ovat valmiiksi näyttömuotoisia
 * merkkijonoja; olion tekee Hyppaaja.cloneSkijumper(). Kierrokset ovat 1 ja 2, tuomarit 0..4 (A..E).
 */
public class Jumper {
    /** Koko nimi */
    private String fullname = "";
    /** Seura */
    private String club = "";
    /** Seuran lyhenne, tyhjä jos ei tiedossa */
    private String clubAbbreviation = "";
    /** Mäkihypyn kilpailunumero */
    private String startNumber = "";
    /** Yhdistetyn hiihto-osuuden numero */
    private String skiingStartNumber = "";
    /** 1. kierroksen sija */
    private String skijumping1stRoundRank = "";
    /** Kierrostilanteen sija */
    private String skijumpingOngoingCompetitionRank = "";
    /** Mäen sija */
    private String skijumpingRank = "";
    /** Mäen yhteispisteet */
    private String totalPoints = "";
    /** Yhdistetyn sija */
    private String nordicCombinedRank = "";
    /** Yhdistetyn mäkiosuuden sija */
    private String nordicCombinedSkijumpingRank = "";
    /** Hiihdon sija */
    private String nordicCombinedSkiingRank = "";
    /** Yhdistetyn mäkiosuuden pisteet */
    private String nordicCombinedSjTotalPoints = "";
    /** Hiihtoaika */
    private String skiingTime = "";
    /** Aikaero ensimmäiseen */
    private String skiingTimeBehindFirst = "";
    /** Lähtöaikaero ensimmäiseen */
    private String skiingStartTimeBehindFirst = "";
    /** Hylkäyksen syy */
    private String discardReason = "";
    /** Hylätty laji */
    private DiscardSportType discardSport = DiscardSportType.NONE;
    /** Hylätty molemmilla hyppykierroksilla */
    private boolean discardedInBothRoundsSkijumping;
    /** Yhdistetyn ei suoritusta -syy */
    private String noNordicCombPerformanceReason = "";
    /** Onko hiihdon tuloaika */
    private boolean hasAnySkiingPerformance;
    /** Hylättyjen listan kopio */
    private boolean inTheListOfNoDiscarded;
    /** Ei suoritusta -listan kopio */
    private boolean inTheListOfNoPerformance;
    /** Kierrosten pituudet */
    private String[] skijumpingMeters = { "", "" };
    /** Kierrosten pituuspisteet */
    private String[] skijumpingMeterPoints = { "", "" };
    /** Kierrosten pisteet */
    private String[] skijumpingRoundPoints = { "", "" };
    /** Kierrosten nopeudet */
    private String[] skijumpingSpeed = { "", "" };
    /** Tyylipisteet [kierros-1][tuomari-1] */
    private String[][] judgePoints = { { "", "", "", "", "" }, { "", "", "", "", "" } };

    /**
     * Gives a bounds-checked read for every per-round getter: an index below zero, an index at or
     * past the array length, or a null slot all give an empty string. With the default two-slot
     * arrays, index 0 and 1 return the stored values and index 2 returns empty.
     */
    private static String valueAt(String[] values, int index) {
        return (index >= 0 && index < values.length && values[index] != null) ? values[index] : "";
    }

    public String getFullname() {
        return fullname;
    }

    /**
     * Like the other plain setters, this stores the argument unchanged, so a null passed in is
     * kept and later returned by the getter instead of the empty default.
     */
    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getClub() {
        return club;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public String getClubAbbreviation() {
        return clubAbbreviation;
    }

    public void setClubAbbreviation(String clubAbbreviation) {
        this.clubAbbreviation = clubAbbreviation;
    }

    public String getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(String startNumber) {
        this.startNumber = startNumber;
    }

    public String getSkiingStartNumber() {
        return skiingStartNumber;
    }

    public void setSkiingStartNumber(String skiingStartNumber) {
        this.skiingStartNumber = skiingStartNumber;
    }

    public String getSkijumping1stRoundRank() {
        return skijumping1stRoundRank;
    }

    public void setSkijumping1stRoundRank(String skijumping1stRoundRank) {
        this.skijumping1stRoundRank = skijumping1stRoundRank;
    }

    public String getSkijumpingOngoingCompetitionRank() {
        return skijumpingOngoingCompetitionRank;
    }

    public void setSkijumpingOngoingCompetitionRank(String skijumpingOngoingCompetitionRank) {
        this.skijumpingOngoingCompetitionRank = skijumpingOngoingCompetitionRank;
    }

    public String getSkijumpingRank() {
        return skijumpingRank;
    }

    public void setSkijumpingRank(String skijumpingRank) {
        this.skijumpingRank = skijumpingRank;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getNordicCombinedRank() {
        return nordicCombinedRank;
    }

    public void setNordicCombinedRank(String nordicCombinedRank) {
        this.nordicCombinedRank = nordicCombinedRank;
    }

    public String getNordicCombinedSkijumpingRank() {
        return nordicCombinedSkijumpingRank;
    }

    public void setNordicCombinedSkijumpingRank(String nordicCombinedSkijumpingRank) {
        this.nordicCombinedSkijumpingRank = nordicCombinedSkijumpingRank;
    }

    public String getNordicCombinedSkiingRank() {
        return nordicCombinedSkiingRank;
    }

    public void setNordicCombinedSkiingRank(String nordicCombinedSkiingRank) {
        this.nordicCombinedSkiingRank = nordicCombinedSkiingRank;
    }

    public String getNordicCombinedSjTotalPoints() {
        return nordicCombinedSjTotalPoints;
    }

    public void setNordicCombinedSjTotalPoints(String nordicCombinedSjTotalPoints) {
        this.nordicCombinedSjTotalPoints = nordicCombinedSjTotalPoints;
    }

    public String getSkiingTime() {
        return skiingTime;
    }

    public void setSkiingTime(String skiingTime) {
        this.skiingTime = skiingTime;
    }

    public String getSkiingTimeBehindFirst() {
        return skiingTimeBehindFirst;
    }

    public void setSkiingTimeBehindFirst(String skiingTimeBehindFirst) {
        this.skiingTimeBehindFirst = skiingTimeBehindFirst;
    }

    public String getSkiingStartTimeBehindFirst() {
        return skiingStartTimeBehindFirst;
    }

    public void setSkiingStartTimeBehindFirst(String skiingStartTimeBehindFirst) {
        this.skiingStartTimeBehindFirst = skiingStartTimeBehindFirst;
    }

    public String getDiscardReason() {
        return discardReason;
    }

    public void setDiscardReason(String discardReason) {
        this.discardReason = discardReason;
    }

    /**
     * Returns NONE, not null, until setDiscardSport stores another value.
     */
    public DiscardSportType getDiscardSport() {
        return discardSport;
    }

    public void setDiscardSport(DiscardSportType discardSport) {
        this.discardSport = discardSport;
    }

    /**
     * This flag is false until it is set, as is every boolean flag of this class.
     */
    public boolean isDiscardedInBothRoundsSkijumping() {
        return discardedInBothRoundsSkijumping;
    }

    public void setDiscardedInBothRoundsSkijumping(boolean discardedInBothRoundsSkijumping) {
        this.discardedInBothRoundsSkijumping = discardedInBothRoundsSkijumping;
    }

    public String getNoNordicCombPerformanceReason() {
        return noNordicCombPerformanceReason;
    }

    public void setNoNordicCombPerformanceReason(String noNordicCombPerformanceReason) {
        this.noNordicCombPerformanceReason = noNordicCombPerformanceReason;
    }

    public boolean isHasAnySkiingPerformance() {
        return hasAnySkiingPerformance;
    }

    public void setHasAnySkiingPerformance(boolean hasAnySkiingPerformance) {
        this.hasAnySkiingPerformance = hasAnySkiingPerformance;
    }

    public boolean isInTheListOfNoDiscarded() {
        return inTheListOfNoDiscarded;
    }

    public void setInTheListOfNoDiscarded(boolean inTheListOfNoDiscarded) {
        this.inTheListOfNoDiscarded = inTheListOfNoDiscarded;
    }

    public boolean isInTheListOfNoPerformance() {
        return inTheListOfNoPerformance;
    }

    public void setInTheListOfNoPerformance(boolean inTheListOfNoPerformance) {
        this.inTheListOfNoPerformance = inTheListOfNoPerformance;
    }

    /**
     * Maps the 1-based round to the array slot: round 1 reads index 0 and round 2 reads index 1,
     * while round 0 gives -1 and round 3 gives 2, both out of range, so they return empty text.
     */
    public String getSkijumpingMeters(int round) {
        return valueAt(skijumpingMeters, round - 1);
    }

    /**
     * This fixed-round shortcut equals getSkijumpingMeters(1), and the next one uses round 2.
     */
    public String getSkijumping1stMeters() {
        return getSkijumpingMeters(1);
    }

    public String getSkijumping2ndMeters() {
        return getSkijumpingMeters(2);
    }

    /**
     * Keeps the given array without copying it. A one-element array makes round 2 read as empty,
     * and null entries read as empty too.
     */
    public void setSkijumpingMeters(String[] skijumpingMeters) {
        this.skijumpingMeters = skijumpingMeters;
    }

    /**
     * Uses the same round-to-index rule as the meters getter, applied to the meter points array.
     */
    public String getSkijumpingMeterPoints(int round) {
        return valueAt(skijumpingMeterPoints, round - 1);
    }

    public void setSkijumpingMeterPoints(String[] skijumpingMeterPoints) {
        this.skijumpingMeterPoints = skijumpingMeterPoints;
    }

    /**
     * Round points use the same 1-based rule, and only round 1 has a fixed-round shortcut.
     */
    public String getSkijumpingRoundPoints(int round) {
        return valueAt(skijumpingRoundPoints, round - 1);
    }

    public String getSkijumping1stRoundPoints() {
        return getSkijumpingRoundPoints(1);
    }

    public void setSkijumpingRoundPoints(String[] skijumpingRoundPoints) {
        this.skijumpingRoundPoints = skijumpingRoundPoints;
    }

    /**
     * Speed per round is indexed as round minus one, and a round with no stored speed reads as
     * empty.
     */
    public String getSkijumpingSpeed(int round) {
        return valueAt(skijumpingSpeed, round - 1);
    }

    public String getSkijumpingSpeed1st() {
        return getSkijumpingSpeed(1);
    }

    public String getSkijumpingSpeed2nd() {
        return getSkijumpingSpeed(2);
    }

    /**
     * As with the other round arrays, the reference is stored, not copied.
     */
    public void setSkijumpingSpeed(String[] skijumpingSpeed) {
        this.skijumpingSpeed = skijumpingSpeed;
    }

    /**
     * @param round kierros 1 tai 2
     * @param judge tuomarin indeksi 0..4 (A..E)
     */
    public String getJudgePointRound(int round, int judge) {
        // Rows are rounds, checked 1-based against the row count. With the default two rows, round
        // 3 returns empty before any row is read, which also keeps judgePoints[round - 1] within
        // range.
        if (round < 1 || round > judgePoints.length) {
            return "";
        }
        // The judge index is already 0-based, so it goes to valueAt unshifted:
        // getJudgePointRound(2, 4) reads judgePoints[1][4], the fifth judge of round 2, while
        // judge 5 returns empty.
        return valueAt(judgePoints[round - 1], judge);
    }

    /**
     * Rows may hold fewer than five entries, and judges beyond a row's length or null entries read
     * as empty through valueAt.
     */
    public void setJudgePoints(String[][] judgePoints) {
        this.judgePoints = judgePoints;
    }
}
