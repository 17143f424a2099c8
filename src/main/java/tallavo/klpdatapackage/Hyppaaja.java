/*
 * Holds one competitor's data for a ski jumping and Nordic combined competition and decides which
 * result lists the competitor appears in. Round arrays are indexed through ind: round 2 maps to
 * index 1 and any other number to index 0. The decisions chain together: distances plus the
 * disqualification kind and round feed OtaOnkoHylattyMaessa, which feeds the point total, the
 * jumping lists and the combined lists. Either clone flag makes every OtaNaytetaanko check false.
 * CloneHyppaaja makes an independent copy, and cloneSkijumper builds a string snapshot for live
 * results.
 */
package tallavo.klpdatapackage;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import tallavo.liveresults.DiscardSportType;
import tallavo.liveresults.DiscardedSjRound;
import tallavo.liveresults.Jumper;
import tallavo.util.ResultRulePreSettings;
import tallavo.util.StringUtils;
import tallavo.util.X10IntConv;

/**
 * One competitor: personal data, ski jumping rounds (1 and 2), Nordic combined skiing data,
 * disqualification and the flags of the result list clones.
 * <p>
 * Distance points and round points are held as integers ×10 (123 means 12.3). A removed jump
 * is stored with a negative distance, so "has jumped in round k" is OtaMetrit(k) &gt; 0.
 * Disqualification kinds are "SJ", "SKIING" and "SJ&amp;SKIING" (see UrheilijanHylkaysDialog).
 */
@XmlRootElement(name = "sporter")
@XmlAccessorType(XmlAccessType.NONE)
public class Hyppaaja {

    /**
     * These are compared with equals against hylkayksenLaji. A disqualified competitor whose kind
     * matches none of the three counts as disqualified in neither sport, and
     * otaHylkayksenLajiTyyppi reports NONE.
     */
    private static final String HYLKAYS_MAKI = "SJ";
    private static final String HYLKAYS_HIIHTO = "SKIING";
    private static final String HYLKAYS_MAKI_JA_HIIHTO = "SJ&SKIING";

    /* Henkilötiedot */
    @XmlElement(name = "name")
    private String nimi;
    @XmlElement(name = "club")
    private String seura;
    @XmlElement(name = "serie")
    private String sarja;
    @XmlElement(name = "nbr")
    private int kilpailunro;
    @XmlElement(name = "nc")
    private boolean osallistuuYH;
    @XmlElement(name = "drawGroup")
    private int arvontaRyhma;
    @XmlElement(name = "drawNbr")
    private int arvontaNro;
    @XmlElement(name = "lic")
    private String lisenssiNro;
    @XmlElement(name = "team")
    private String joukkueNimi;
    @XmlElement(name = "country")
    private String maa;
    @XmlElement(name = "birth")
    private String syntymaaika;
    @XmlElement(name = "serieCandidate")
    private String sarjaKandidaatti;
    @XmlElement(name = "specialSj")
    private boolean osallistuuErikoismakeen;

    /* Mäkihyppy, indeksi 0 = 1. kierros, 1 = 2. kierros */
    @XmlElement(name = "startNbr")
    private int lahtoNro;
    /**
     * Two entries, one per round. Only a positive value counts as a jump: zero means no jump and a
     * negative value means a removed jump.
     */
    @XmlElement(name = "m")
    private double[] metrit;
    @XmlElement(name = "mp")
    private int[] pituuspisteet_x10;
    @XmlElement(name = "rp")
    private int[] kierrosPisteet_x10;
    /**
     * The style arrays are per round, not per judge: tyylipisteet1 holds the five judges of round
     * 1 and tyylipisteet2 those of round 2.
     */
    @XmlElement(name = "style1")
    private double[] tyylipisteet1;
    @XmlElement(name = "style2")
    private double[] tyylipisteet2;
    /**
     * Stored only through AsetaTuomariYhteispisteet. Nothing here computes it from the style
     * points.
     */
    @XmlElement(name = "styleSum")
    private double[] tuomariYhteispisteet;
    @XmlElement(name = "speed")
    private String[] nopeus;
    @XmlElement(name = "roundRank")
    private int[] kierrosSija;
    @XmlElement(name = "rank")
    private int maenSijanro;
    @XmlElement(name = "ongoingRank")
    private int maenKierrostilanneSijanro;
    @XmlElement(name = "teamPoints")
    private int joukkuePisteet;

    /* Yhdistetty */
    @XmlElement(name = "ncSjRank")
    private int yhdistetynMaenSijanro;
    @XmlElement(name = "ncRank")
    private int yhdistetynSijanro;
    @XmlElement(name = "skiRank")
    private int hiihdonSijanro;
    @XmlElement(name = "skiNbr")
    private int yhHiihtoosuudenKilpailunro;
    @XmlElement(name = "skiTime")
    private String hiihtoaika;
    @XmlElement(name = "skiTimeBehind")
    private String hiihtoaikaEroEkaan;
    @XmlElement(name = "skiStart")
    private String yhStarttiaika;
    @XmlElement(name = "skiStartBehind")
    private String yhStarttiAikaEroEkaan;
    @XmlElement(name = "skiFinish")
    private String yhTuloaika;
    /**
     * The finish time in tenths of a second. Every "has skied" decision here tests this value
     * being above zero; the yhTuloaika text is never checked.
     */
    @XmlElement(name = "skiFinishX10")
    private int yhTuloaikaSekunteina_x10;
    @XmlElement(name = "ncSjPoints")
    private String yhMaenLoppuPisteet;
    @XmlElement(name = "waveStart")
    private String aaltoStarttiaika;
    /**
     * In tenths of a second, like the finish time.
     */
    @XmlElement(name = "waveShiftX10")
    private int siirrettyLahtoaikaEro;
    @XmlElement(name = "gate")
    private int lahtoPortti;

    /* Hylkäys */
    @XmlElement(name = "dsq")
    private boolean onkoHylatty;
    @XmlElement(name = "dsqSport")
    private String hylkayksenLaji;
    @XmlElement(name = "dsqReason")
    private String hylkayksenSyy;
    /**
     * The round only matters when the kind is SJ or SJ&SKIING. For a skiing-only disqualification,
     * OtaOnkoHylattyMaessa ignores it.
     */
    @XmlElement(name = "dsqRound")
    private DiscardedSjRound hylkaysMakiKierros;

    /* Tuloslistojen kloonien merkinnät (ei tallenneta) */
    private boolean onkoHylattylistanKlooni;
    /**
     * These two flags carry no XmlElement, so with XmlAccessType.NONE they are not written to XML.
     * An unmarshalled competitor starts with both false.
     */
    private boolean onkoEisuoritustalistanKlooni;

    public Hyppaaja() {
        // JAXB needs a no-argument constructor to unmarshal. This one gives empty strings and
        // correctly sized arrays, which the annotated fields in the XML then overwrite.
        this("", "", "", 0, false, 0, "", "");
    }

    /**
     * @param iNimi nimi
     * @param iSeura seura
     * @param iSarja sarjan nimi
     * @param iKilpailunro mäkihypyn kilpailunumero (myös yhdistetyn hiihdon numeroksi alussa)
     * @param iOsallistuuYH osallistuuko yhdistettyyn
     * @param iArvontaRyhma arvontaryhmä
     * @param iLisenssiNro lisenssinumero
     * @param iJoukkueNimi joukkueen nimi
     */
    public Hyppaaja(String iNimi, String iSeura, String iSarja, int iKilpailunro, boolean iOsallistuuYH,
            int iArvontaRyhma, String iLisenssiNro, String iJoukkueNimi) {
        nimi = iNimi;
        seura = iSeura;
        sarja = iSarja;
        kilpailunro = iKilpailunro;
        osallistuuYH = iOsallistuuYH;
        arvontaRyhma = iArvontaRyhma;
        lisenssiNro = iLisenssiNro;
        joukkueNimi = iJoukkueNimi;
        maa = "";
        syntymaaika = "";
        sarjaKandidaatti = "";
        // The array sizes are fixed here: two rounds and five judges per round. AsetaPisteet and
        // OtaTyylipisteet both use these lengths.
        metrit = new double[2];
        pituuspisteet_x10 = new int[2];
        kierrosPisteet_x10 = new int[2];
        tyylipisteet1 = new double[5];
        tyylipisteet2 = new double[5];
        tuomariYhteispisteet = new double[2];
        nopeus = new String[] { "", "" };
        kierrosSija = new int[2];
        // The skiing number starts as the jumping number only for combined participants. Number 17
        // with YH gives 17; without YH it gives 0.
        yhHiihtoosuudenKilpailunro = iOsallistuuYH ? iKilpailunro : 0;
        hiihtoaika = "";
        hiihtoaikaEroEkaan = "";
        yhStarttiaika = "";
        yhStarttiAikaEroEkaan = "";
        yhTuloaika = "";
        yhMaenLoppuPisteet = "";
        aaltoStarttiaika = "";
        hylkayksenLaji = "";
        hylkayksenSyy = "";
        // With NONE, no jumping round counts as disqualified even if onkoHylatty is later set
        // without a round.
        hylkaysMakiKierros = DiscardedSjRound.NONE;
    }

    /**
     * Kopio hyppääjästä; taulukot kopioidaan, joten kopion muutokset eivät näy alkuperäisessä.
     */
    public Hyppaaja CloneHyppaaja() {
        Hyppaaja k = new Hyppaaja(nimi, seura, sarja, kilpailunro, osallistuuYH, arvontaRyhma, lisenssiNro, joukkueNimi);
        k.arvontaNro = arvontaNro;
        k.maa = maa;
        k.syntymaaika = syntymaaika;
        k.sarjaKandidaatti = sarjaKandidaatti;
        k.osallistuuErikoismakeen = osallistuuErikoismakeen;
        k.lahtoNro = lahtoNro;
        // Each array is cloned, so setters on the copy do not change this object. The elements are
        // primitives or Strings, so a shallow array copy is enough.
        k.metrit = metrit.clone();
        k.pituuspisteet_x10 = pituuspisteet_x10.clone();
        k.kierrosPisteet_x10 = kierrosPisteet_x10.clone();
        k.tyylipisteet1 = tyylipisteet1.clone();
        k.tyylipisteet2 = tyylipisteet2.clone();
        k.tuomariYhteispisteet = tuomariYhteispisteet.clone();
        k.nopeus = nopeus.clone();
        k.kierrosSija = kierrosSija.clone();
        k.maenSijanro = maenSijanro;
        k.maenKierrostilanneSijanro = maenKierrostilanneSijanro;
        k.joukkuePisteet = joukkuePisteet;
        k.yhdistetynMaenSijanro = yhdistetynMaenSijanro;
        k.yhdistetynSijanro = yhdistetynSijanro;
        k.hiihdonSijanro = hiihdonSijanro;
        k.yhHiihtoosuudenKilpailunro = yhHiihtoosuudenKilpailunro;
        k.hiihtoaika = hiihtoaika;
        k.hiihtoaikaEroEkaan = hiihtoaikaEroEkaan;
        k.yhStarttiaika = yhStarttiaika;
        k.yhStarttiAikaEroEkaan = yhStarttiAikaEroEkaan;
        k.yhTuloaika = yhTuloaika;
        k.yhTuloaikaSekunteina_x10 = yhTuloaikaSekunteina_x10;
        k.yhMaenLoppuPisteet = yhMaenLoppuPisteet;
        k.aaltoStarttiaika = aaltoStarttiaika;
        k.siirrettyLahtoaikaEro = siirrettyLahtoaikaEro;
        k.lahtoPortti = lahtoPortti;
        k.onkoHylatty = onkoHylatty;
        k.hylkayksenLaji = hylkayksenLaji;
        k.hylkayksenSyy = hylkayksenSyy;
        k.hylkaysMakiKierros = hylkaysMakiKierros;
        // The clone flags are copied as well, so cloning a list clone gives another object marked
        // as a clone.
        k.onkoHylattylistanKlooni = onkoHylattylistanKlooni;
        k.onkoEisuoritustalistanKlooni = onkoEisuoritustalistanKlooni;
        return k;
    }

    /**
     * Live-tulosten tilannekuva hyppääjästä näyttömuotoisina merkkijonoina.
     */
    public Jumper cloneSkijumper() {
        Jumper j = new Jumper();
        j.setFullname(nimi);
        j.setClub(seura);
        j.setClubAbbreviation(otaSeuranLyhenne());
        j.setStartNumber(OtaKilpailunro_str());
        j.setSkiingStartNumber(OtaYhHiihtoosuudenKilpailunro_str());
        String[] metritStr = new String[2];
        String[] pituusPisteetStr = new String[2];
        String[] kierrosPisteetStr = new String[2];
        String[][] tyylit = new String[2][5];
        // Rounds 1 and 2 go to array slots 0 and 1. Distances come through OtaMetrit, so a removed
        // jump shows as "0.0".
        for (int k = 1; k <= 2; k++) {
            metritStr[k - 1] = OtaMetrit_str(k);
            pituusPisteetStr[k - 1] = OtaPituuspisteet_str(k);
            kierrosPisteetStr[k - 1] = OtaKierrosPisteet_str(k);
            for (int t = 1; t <= 5; t++) {
                // Double.toString renders a style score such as 18.5 as "18.5", and an unset judge
                // as "0.0".
                tyylit[k - 1][t - 1] = Double.toString(OtaTyylipisteet(k, t));
            }
        }
        j.setSkijumpingMeters(metritStr);
        j.setSkijumpingMeterPoints(pituusPisteetStr);
        j.setSkijumpingRoundPoints(kierrosPisteetStr);
        j.setJudgePoints(tyylit);
        // The live snapshot gets its own copy of the speed array, so a later AsetNopeus does not
        // change a snapshot already built.
        j.setSkijumpingSpeed(nopeus.clone());
        // Ranks of zero or less become empty text, so an unranked competitor sends "" rather than
        // "0".
        j.setSkijumping1stRoundRank(sijaIlmanPistetta(kierrosSija[0]));
        j.setSkijumpingOngoingCompetitionRank(sijaIlmanPistetta(maenKierrostilanneSijanro));
        j.setSkijumpingRank(sijaIlmanPistetta(maenSijanro));
        j.setTotalPoints(OtaYhteispisteet_str());
        j.setNordicCombinedRank(sijaIlmanPistetta(yhdistetynSijanro));
        j.setNordicCombinedSkijumpingRank(sijaIlmanPistetta(yhdistetynMaenSijanro));
        j.setNordicCombinedSkiingRank(sijaIlmanPistetta(hiihdonSijanro));
        j.setNordicCombinedSjTotalPoints(yhMaenLoppuPisteet);
        j.setSkiingTime(hiihtoaika);
        j.setSkiingTimeBehindFirst(hiihtoaikaEroEkaan);
        j.setSkiingStartTimeBehindFirst(yhStarttiAikaEroEkaan);
        j.setDiscardReason(hylkayksenSyy);
        j.setDiscardSport(otaHylkayksenLajiTyyppi());
        // True only when the jumping disqualification covers both rounds, meaning ROUND_1_AND_2
        // with kind SJ or SJ&SKIING.
        j.setDiscardedInBothRoundsSkijumping(OtaOnkoHylattyMaessa(1) && OtaOnkoHylattyMaessa(2));
        j.setNoNordicCombPerformanceReason(OtaEiSuoritustaSyyYhLopputuloksiin());
        // Any skiing performance means a finish time above zero.
        j.setHasAnySkiingPerformance(yhTuloaikaSekunteina_x10 > 0);
        j.setInTheListOfNoDiscarded(onkoHylattylistanKlooni);
        j.setInTheListOfNoPerformance(onkoEisuoritustalistanKlooni);
        return j;
    }

    // ---------------------------------------------------------------- apumetodit

    /** Sijaluku muodossa "n." tai "" jos sijaa ei ole. */
    private static String sijaPisteella(int sija) {
        // 3 gives "3." and 0 or a negative value gives "". The list getters ending in _str use
        // this form.
        return sija > 0 ? sija + "." : "";
    }

    /** Sijaluku muodossa "n" tai "" jos sijaa ei ole. */
    private static String sijaIlmanPistetta(int sija) {
        // Same rule as sijaPisteella but without the dot: 3 gives "3".
        return sija > 0 ? Integer.toString(sija) : "";
    }

    /**
     * The bundle is looked up on each call. A missing key throws MissingResourceException from
     * getString.
     */
    private static String bundleTeksti(String avain) {
        return ResourceBundle.getBundle("tallavo/util/Bundle").getString(avain);
    }

    /**
     * Scans the base-settings clubs for an exact, case-sensitive name match. The first match wins,
     * a null abbreviation becomes "", and no match gives "".
     */
    private String otaSeuranLyhenne() {
        Vector<Seura> seurat = KilpailuDatat.OtaPerusasetusSeuraVector();
        for (Seura s : seurat) {
            if (s != null && s.OtaNimi() != null && s.OtaNimi().equals(seura)) {
                return s.OtaNimilyhenne() == null ? "" : s.OtaNimilyhenne();
            }
        }
        return "";
    }

    /**
     * Returns NONE unless onkoHylatty is set. The combined kind is checked first; each constant is
     * compared in full, so the order only reads clearly.
     */
    private DiscardSportType otaHylkayksenLajiTyyppi() {
        if (!onkoHylatty) {
            return DiscardSportType.NONE;
        }
        if (HYLKAYS_MAKI_JA_HIIHTO.equals(hylkayksenLaji)) {
            return DiscardSportType.SJ_AND_SKIING;
        }
        if (HYLKAYS_MAKI.equals(hylkayksenLaji)) {
            return DiscardSportType.SKIJUMPING;
        }
        if (HYLKAYS_HIIHTO.equals(hylkayksenLaji)) {
            return DiscardSportType.SKIING;
        }
        return DiscardSportType.NONE;
    }

    /**
     * True for SJ and SJ&SKIING. This gate stops a skiing-only disqualification from touching any
     * jumping result.
     */
    private boolean onkoMakiHylkays() {
        return onkoHylatty && (HYLKAYS_MAKI.equals(hylkayksenLaji) || HYLKAYS_MAKI_JA_HIIHTO.equals(hylkayksenLaji));
    }

    private boolean onkoKlooni() {
        return onkoHylattylistanKlooni || onkoEisuoritustalistanKlooni;
    }

    private double[] tyylitKierrokselle(int kierros) {
        // Any round other than 2 gets round 1's style array, matching the mapping in ind.
        return kierros == 2 ? tyylipisteet2 : tyylipisteet1;
    }

    private static int ind(int kierros) {
        // Round 2 maps to index 1. Every other value, including 0 or 3, maps to index 0 and so
        // reads or writes round 1.
        return kierros == 2 ? 1 : 0;
    }

    /**
     * Yhdistetyn mäkiosuuden kierrosmäärä (1 tai 2) kilpailun sääntöasetuksista; KilpailuDatat
     * pitää ne ajan tasalla, cup asettaa ne kunkin kilpailun tiedoista.
     */
    private static int yhMakiKierrokset() {
        // Any setting other than exactly 1 counts as two rounds.
        return ResultRulePreSettings.getMax_yhmakikilpailunkierrokset() == 1 ? 1 : 2;
    }

    public String JononTasaus(String jono, int pituus) {
        // Null is padded as empty text instead of being passed to StringUtils.
        return StringUtils.JononTasausTakaosa(jono == null ? "" : jono, pituus);
    }

    public String JononTasausEtuosa(String jono, int pituus) {
        return StringUtils.JononTasausEtuosa(jono == null ? "" : jono, pituus);
    }

    // ---------------------------------------------------------------- henkilötiedot

    public String OtaNimi() { return nimi; }
    public void AsetaNimi(String iNimi) { nimi = iNimi; }
    public void VaihdaNimi(String iNimi) { nimi = iNimi; }

    public String OtaSeura() { return seura; }
    public void AsetaSeura(String iSeura) { seura = iSeura; }
    public void VaihdaSeura(String iSeura) { seura = iSeura; }

    public String OtaSarja() { return sarja; }
    public void AsetaSarja(String iSarja) { sarja = iSarja; }

    /** Sarjan nimi ilman suluissa olevaa lisätietoa, esim. "M (YH)" antaa "M". */
    public String OtaSarjaLeikkaaYhTieto() {
        return StringUtils.leikkaaSarjanNimenLisaTieto(sarja);
    }

    public int OtaKilpailunro() { return kilpailunro; }
    public String OtaKilpailunro_str() { return Integer.toString(kilpailunro); }
    public void AsetaKilpailunro(int nro) { kilpailunro = nro; }

    public boolean OtaOsallistuukoYH() { return osallistuuYH; }
    public void AsetaOsallistuukoYH(boolean yh) { osallistuuYH = yh; }
    /** "YH" yhdistettyyn osallistuvalle, muuten tyhjä. */
    public String OtaYH_str() { return osallistuuYH ? "YH" : ""; }

    public int OtaArvontaRyhma() { return arvontaRyhma; }
    public void AsetaArvontaRyhma(int ryhma) { arvontaRyhma = ryhma; }

    public int OtaArvontaNro() { return arvontaNro; }
    public void AsetaArvontaNro(int nro) { arvontaNro = nro; }

    public String OtaLisenssiNro() { return lisenssiNro; }
    public void AsetaLisenssiNro(String lic) { lisenssiNro = lic; }

    public void AsetaJoukkueNimi(String joukkue) { joukkueNimi = joukkue; }

    public String OtaMaa() { return maa; }
    public void AsetaMaa(String iMaa) { maa = iMaa; }

    public String OtaSyntymaaika() { return syntymaaika; }
    public void AsetaSyntymaaika(String aika) { syntymaaika = aika; }

    public String OtaSarjaKandidaatti() { return sarjaKandidaatti; }
    public void AsetaSarjaKandidaatti(String kandidaatti) { sarjaKandidaatti = kandidaatti; }

    public boolean OtaOsallistuukoErikoismakeen() { return osallistuuErikoismakeen; }
    public void AsetaOsallistuukoErikoismakeen(boolean osallistuu) { osallistuuErikoismakeen = osallistuu; }

    // ---------------------------------------------------------------- mäkihyppy

    public int OtaLahtoNro() { return lahtoNro; }
    public String OtaLahtoNro_str() { return Integer.toString(lahtoNro); }
    public void AsetaLahtoNro(int nro) { lahtoNro = nro; }

    /**
     * Asettaa kierroksen hypyn: pituus, pituuspisteet ×10, kierrospisteet ×10 ja tuomareiden
     * tyylipisteet (enintään viisi).
     */
    public void AsetaPisteet(int kierros, double iMetrit, int iPituuspisteet_x10, int iKierrospisteet_x10, double[] tyylit) {
        // The distance and points are stored as given. A negative distance stores a removed jump,
        // which OtaMetrit later reports as 0.0.
        int i = ind(kierros);
        metrit[i] = iMetrit;
        pituuspisteet_x10[i] = iPituuspisteet_x10;
        kierrosPisteet_x10[i] = iKierrospisteet_x10;
        double[] kohde = tyylitKierrokselle(kierros);
        // All five slots are written. Missing judges or a null array give 0.0, and values past the
        // fifth are ignored: {17.0, 17.5, 18.0} leaves judges 4 and 5 at 0.0.
        for (int t = 0; t < kohde.length; t++) {
            kohde[t] = (tyylit != null && t < tyylit.length) ? tyylit[t] : 0.0;
        }
    }

    /** Hypyn pituus; poistettu tai puuttuva hyppy antaa 0.0. */
    public double OtaMetrit(int kierros) {
        double m = metrit[ind(kierros)];
        // A removed jump (for example -95.0) and no jump (0.0) both give 0.0, so callers test >
        // 0.0 for "has jumped".
        return m > 0.0 ? m : 0.0;
    }

    /** Hypyn pituus sellaisenaan (poistettu hyppy on negatiivinen). */
    public double OtaMetritPureValue(int kierros) {
        return metrit[ind(kierros)];
    }

    public String OtaMetrit_str(int kierros) {
        return Double.toString(OtaMetrit(kierros));
    }

    public double OtaPituuspisteet(int kierros) {
        return X10IntConv.toDouble(pituuspisteet_x10[ind(kierros)]);
    }

    public String OtaPituuspisteet_str(int kierros) {
        return X10IntConv.toString(pituuspisteet_x10[ind(kierros)]);
    }

    public double OtaKierrosPisteet(int kierros) {
        return X10IntConv.toDouble(kierrosPisteet_x10[ind(kierros)]);
    }

    public String OtaKierrosPisteet_str(int kierros) {
        return X10IntConv.toString(kierrosPisteet_x10[ind(kierros)]);
    }

    /** Tuomarin (1..5) tyylipisteet kierrokselta. */
    public double OtaTyylipisteet(int kierros, int tuomari) {
        double[] t = tyylitKierrokselle(kierros);
        // A judge number outside 1 to 5 gives 0.0 instead of throwing.
        return (tuomari >= 1 && tuomari <= t.length) ? t[tuomari - 1] : 0.0;
    }

    public void AsetaTuomariYhteispisteet(int kierros, double pisteet) {
        tuomariYhteispisteet[ind(kierros)] = pisteet;
    }

    public String OtaTuomariYhteispisteet_str(int kierros) {
        return Double.toString(tuomariYhteispisteet[ind(kierros)]);
    }

    /**
     * Yhteispisteet ×10: kierrokset, joilla on hyppy eikä hylkäystä.
     */
    private int yhteispisteet_x10() {
        // Adds round points only for rounds with a positive distance and no jumping
        // disqualification. Round points of 1105 and 1080 with round 2 disqualified give 1105,
        // shown as 110.5.
        int summa = 0;
        for (int k = 1; k <= 2; k++) {
            if (OtaMetrit(k) > 0.0 && !OtaOnkoHylattyMaessa(k)) {
                summa += kierrosPisteet_x10[ind(k)];
            }
        }
        return summa;
    }

    public double OtaYhteispisteet() {
        return X10IntConv.toDouble(yhteispisteet_x10());
    }

    public String OtaYhteispisteet_str() {
        return X10IntConv.toString(yhteispisteet_x10());
    }

    public String OtaNopeus(int kierros) {
        String n = nopeus[ind(kierros)];
        // A null speed, for example one set through AsetaNopeus(null, k), is read back as "".
        return n == null ? "" : n;
    }

    public void AsetaNopeus(String iNopeus, int kierros) {
        nopeus[ind(kierros)] = iNopeus;
    }

    public int OtaKierrosSija(int kierros) { return kierrosSija[ind(kierros)]; }
    public String OtaKierrosSija_str(int kierros) { return sijaPisteella(kierrosSija[ind(kierros)]); }
    /**
     * The rank comes before the round here, the reverse of the getters' single round parameter.
     */
    public void AsetaKierrosSija(int sija, int kierros) { kierrosSija[ind(kierros)] = sija; }

    public int OtaMaenSijanro() { return maenSijanro; }
    public String OtaMaenSijanro_str() { return sijaPisteella(maenSijanro); }
    public String OtaMaenSijanroEiPiste_str() { return sijaIlmanPistetta(maenSijanro); }
    public void AsetaMaenSijanro(int sija) { maenSijanro = sija; }

    public int OtaMaenKierrostilanneSijanro() { return maenKierrostilanneSijanro; }
    public String OtaMaenKierrostilanneSijanro_str() { return sijaIlmanPistetta(maenKierrostilanneSijanro); }
    public void AsetaMaenKierrostilanneSijanro(int sija) { maenKierrostilanneSijanro = sija; }

    public void AsetaJoukkuePisteet(int pisteet) { joukkuePisteet = pisteet; }

    /** Onko hyppy 1. tai 2. kierroksella. */
    public boolean OtaOnkoMakiSuorituksia() {
        // Disqualified jumps still count here; only removed or missing jumps do not.
        return OtaMetrit(1) > 0.0 || OtaMetrit(2) > 0.0;
    }

    // ---------------------------------------------------------------- yhdistetty

    public int OtaYhHiihtoosuudenKilpailunro() { return yhHiihtoosuudenKilpailunro; }
    public String OtaYhHiihtoosuudenKilpailunro_str() { return Integer.toString(yhHiihtoosuudenKilpailunro); }
    public void AsetaYhHiihtoosuudenKilpailunro(int nro) { yhHiihtoosuudenKilpailunro = nro; }

    public int OtaYhdistetynMaenSijanro() { return yhdistetynMaenSijanro; }
    public String OtaYhdistetynMaenSijanro_str() { return sijaPisteella(yhdistetynMaenSijanro); }
    public void AsetaYhdistetynMaenSijanro(int sija) { yhdistetynMaenSijanro = sija; }

    public int OtaYhdistetynSijanro() { return yhdistetynSijanro; }
    public String OtaYhdistetynSijanro_str() { return sijaPisteella(yhdistetynSijanro); }
    public String OtaYhdistetynSijanroEiPiste_str() { return sijaIlmanPistetta(yhdistetynSijanro); }
    public void AsetaYhdistetynSijanro(int sija) { yhdistetynSijanro = sija; }

    public int OtaHiihdonSijanro() { return hiihdonSijanro; }
    public String OtaHiihdonSijanro_str() { return sijaPisteella(hiihdonSijanro); }
    public void AsetaHiihdonSijanro(int sija) { hiihdonSijanro = sija; }

    public String OtaHiihtoaika() { return hiihtoaika; }
    public void AsetaHiihtoaika(String aika) { hiihtoaika = aika; }

    public String OtaHiihtoaikaEroEkaan() { return hiihtoaikaEroEkaan; }
    public void AsetaHiihtoaikaEroEkaan(String ero) { hiihtoaikaEroEkaan = ero; }

    public String OtaYHStarttiaika() { return yhStarttiaika; }
    public void AsetaYHStarttiaika(String aika) { yhStarttiaika = aika; }

    public String OtaYhStarttiAikaEroEkaan() { return yhStarttiAikaEroEkaan; }
    public void AsetaYhStarttiAikaEroEkaan(String ero) { yhStarttiAikaEroEkaan = ero; }

    public String OtaYHTuloaika() { return yhTuloaika; }
    public void AsetaYHTuloaika(String aika) { yhTuloaika = aika; }

    /** Maaliintuloaika kymmenyssekunteina, 0 = ei tuloaikaa. */
    public int OtaYHTuloaikaSekunteina_x10() { return yhTuloaikaSekunteina_x10; }
    public void AsetaYHTuloaikaSekunteina_x10(int aika_x10) { yhTuloaikaSekunteina_x10 = aika_x10; }

    public String OtaYhMaenLoppuPisteet() { return yhMaenLoppuPisteet; }
    public void AsetaYhMaenLoppuPisteet(String pisteet) { yhMaenLoppuPisteet = pisteet; }

    public String OtaAaltoStarttiaika() { return aaltoStarttiaika; }
    public void AsetaAaltoStarttiaika(String aika) { aaltoStarttiaika = aika; }

    /** Aaltolähdön siirron ero kymmenyssekunteina. */
    public int OtaSiirrettyLahtoaikaEro() { return siirrettyLahtoaikaEro; }
    public void AsetaSiirrettyLahtoaikaEro(int ero_x10) { siirrettyLahtoaikaEro = ero_x10; }

    public int OtaLahtoPortti() { return lahtoPortti; }
    public String OtaLahtoPortti_str() { return Integer.toString(lahtoPortti); }
    public void AsetaLahtoPortti(int portti) { lahtoPortti = portti; }

    /** Onko yhdistetyn mäkiosuuden kaikilla kierroksilla hyppy. */
    public boolean OtaOnkoYhMakiosuusSuorituksetOK() {
        // Needs a YH participant with a positive jump in round 1, and in round 2 as well unless
        // the rule setting is one round. A disqualified jump still passes; disqualification is
        // checked separately.
        if (!osallistuuYH) {
            return false;
        }
        for (int k = 1; k <= yhMakiKierrokset(); k++) {
            if (OtaMetrit(k) <= 0.0) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- hylkäys

    public boolean OtaOnkoHylatty() { return onkoHylatty; }
    public void AsetaOnkoHylatty(boolean tila) { onkoHylatty = tila; }

    public String OtaHylkayksenLaji() { return hylkayksenLaji; }
    public void AsetaHylkayksenLaji(String laji) { hylkayksenLaji = laji == null ? "" : laji; }

    public String OtaHylkayksenSyy() { return hylkayksenSyy; }
    public void AsetaHylkayksenSyy(String syy) { hylkayksenSyy = syy == null ? "" : syy; }

    public void AsetaHylkaysMakiKierros(DiscardedSjRound kierros) {
        hylkaysMakiKierros = kierros == null ? DiscardedSjRound.NONE : kierros;
    }

    /** Onko hypyn kierros (1 tai 2) hylätty. */
    public boolean OtaOnkoHylattyMaessa(int kierros) {
        // Only jumping disqualifications reach the switch. NONE or any other round value gives
        // false.
        if (!onkoMakiHylkays()) {
            return false;
        }
        switch (hylkaysMakiKierros) {
            case ROUND_1_AND_2:
                return true;
            case ROUND_1:
                return kierros == 1;
            case ROUND_2:
                return kierros == 2;
            default:
                return false;
        }
    }

    /** Mäessä hylätty niin, ettei yhtään hylkäämätöntä hyppyä jää. */
    public boolean OtaOnkoHylattyKokonaanMaessa() {
        // True only when a jumping disqualification with a round set leaves no positive,
        // non-disqualified jump. ROUND_1 with only round 1 jumped qualifies; ROUND_1 with a round
        // 2 jump does not. A disqualification with no jumps at all also qualifies.
        if (!onkoMakiHylkays() || hylkaysMakiKierros == DiscardedSjRound.NONE) {
            return false;
        }
        for (int k = 1; k <= 2; k++) {
            if (OtaMetrit(k) > 0.0 && !OtaOnkoHylattyMaessa(k)) {
                return false;
            }
        }
        return true;
    }

    /** Yhdistetyn mäkiosuuden jokin kierros hylätty (mäkiosuuden tulos ei kelpaa). */
    public boolean OtaOnkoHylattyKokonaanYhMakiosuudella() {
        if (!onkoMakiHylkays()) {
            return false;
        }
        // Only rounds within the combined round count are checked, so with a one-round setting a
        // ROUND_2 disqualification does not void the combined jumping part.
        for (int k = 1; k <= yhMakiKierrokset(); k++) {
            if (OtaOnkoHylattyMaessa(k)) {
                return true;
            }
        }
        return false;
    }

    public boolean OtaOnkoHylattyHiihdossa() {
        return onkoHylatty && (HYLKAYS_HIIHTO.equals(hylkayksenLaji) || HYLKAYS_MAKI_JA_HIIHTO.equals(hylkayksenLaji));
    }

    public boolean OtaOnkoHylattylistanKlooni() { return onkoHylattylistanKlooni; }
    public void AsetaOnkoHylattylistanKlooni(boolean tila) { onkoHylattylistanKlooni = tila; }

    public boolean OtaOnkoEisuoritustalistanKlooni() { return onkoEisuoritustalistanKlooni; }
    public void AsetaOnkoEisuoritustalistanKlooni(boolean tila) { onkoEisuoritustalistanKlooni = tila; }

    // ---------------------------------------------------------------- tuloslistoihin näyttäminen

    /** Mäen lopputuloksiin sijoitetaan, jos hyppy on eikä kaikkia hyppyjä ole hylätty. */
    public boolean OtaNaytetaankoMaenLopputuloksia() {
        // Needs at least one jump, not every jump disqualified, and not a clone. ROUND_1 with a
        // valid round 2 jump still appears, with only round 2 counted in the total.
        return !onkoKlooni() && OtaOnkoMakiSuorituksia() && !OtaOnkoHylattyKokonaanMaessa();
    }

    /** Kierroksen tuloksiin, jos kierrosta ei ole hylätty (pelkän yhdistetyn yksikierroksisessa
     * sarjassa ei ole 2. kierrosta). */
    public boolean OtaNaytetaankoMaenKierrosTuloksissa(Sarja sarjaObj, int kierros) {
        if (onkoKlooni() || OtaOnkoHylattyMaessa(kierros)) {
            return false;
        }
        // In a combined-only series that has one combined round, round 2 never shows. A null Sarja
        // skips this rule.
        if (kierros == 2 && sarjaObj != null && sarjaObj.OtaOnkoPelkkaYH() && yhMakiKierrokset() == 1) {
            return false;
        }
        return true;
    }

    /** 2. kierroksen lähtölistalle: hyväksytty 1. kierroksen hyppy. */
    public boolean OtaNaytetaanko2Kierroksella(Sarja sarjaObj) {
        // Needs a positive, non-disqualified round 1 jump and the same series rule as above.
        return OtaMetrit(1) > 0.0 && OtaNaytetaankoMaenKierrosTuloksissa(sarjaObj, 1)
                && !(sarjaObj != null && sarjaObj.OtaOnkoPelkkaYH() && yhMakiKierrokset() == 1);
    }

    public boolean OtaNaytetaankoHylkaysMaenLopputuloksissa() {
        return !onkoKlooni() && (OtaOnkoHylattyMaessa(1) || OtaOnkoHylattyMaessa(2));
    }

    /** Ei yhtään hyppyä eikä mäkihylkäystä. */
    public boolean OtaNaytetaankoEiSuoritustaListassaMaenLopputuloksissa() {
        // The list of competitors with no performance gets those with no positive jump and no
        // jumping disqualification in either round, so the no-performance and disqualified lists
        // never overlap.
        return !onkoKlooni() && !OtaOnkoMakiSuorituksia() && !OtaNaytetaankoHylkaysMaenLopputuloksissa();
    }

    /** Puuttuvat kierrokset: molemmat "MÄKI", muuten "1.KIERROS" tai "2.KIERROS". */
    public String OtaEiSuoritustaSyyMaenLopputuloksiin() {
        // Uses OtaMetrit, so a removed jump counts as missing. When neither round is missing, the
        // result is empty text.
        boolean puuttuu1 = OtaMetrit(1) <= 0.0;
        boolean puuttuu2 = OtaMetrit(2) <= 0.0;
        if (puuttuu1 && puuttuu2) {
            return bundleTeksti("MÄKI");
        }
        if (puuttuu1) {
            return bundleTeksti("1.KIERROS");
        }
        if (puuttuu2) {
            return bundleTeksti("2.KIERROS");
        }
        return "";
    }

    /** Yhdistetyn mäkiosuuden tuloksiin ja hiihdon lähtölistalle. */
    public boolean OtaNaytetaankoYhMakiosuusLopputuloksia() {
        // Needs every combined round jumped, none of them disqualified, and not a clone. This also
        // decides who is shown on the skiing start list.
        return !onkoKlooni() && OtaOnkoYhMakiosuusSuorituksetOK() && !OtaOnkoHylattyKokonaanYhMakiosuudella();
    }

    /** Yhdistetyn lopputuloksiin: mäkiosuus kunnossa, tuloaika annettu eikä hiihtoa hylätty. */
    public boolean OtaNaytetaankoYhLopputuloksia() {
        // On top of the jumping part, needs a finish time above zero and no skiing
        // disqualification.
        return OtaNaytetaankoYhMakiosuusLopputuloksia() && yhTuloaikaSekunteina_x10 > 0 && !OtaOnkoHylattyHiihdossa();
    }

    /** Hiihtosija lasketaan, kun tuloaika on ja suoritus on hyväksytty. */
    public boolean OtaLasketaankoHiihtoaikaSija() {
        return OtaNaytetaankoYhLopputuloksia();
    }

    public boolean OtaNaytetaankoHylkaysYhLopputuloksissa() {
        // Covers a skiing disqualification or a disqualified round within the combined rounds, for
        // combined participants only.
        return !onkoKlooni() && osallistuuYH && (OtaOnkoHylattyHiihdossa() || OtaOnkoHylattyKokonaanYhMakiosuudella());
    }

    public boolean OtaOnkoEiSuoritustaYhLopputuloksissa() {
        // For a non-clone YH participant, the three combined outcomes (shown, disqualified, no
        // performance) exclude each other, and this one is true exactly when the other two are
        // false.
        return !onkoKlooni() && osallistuuYH && !OtaNaytetaankoHylkaysYhLopputuloksissa() && !OtaNaytetaankoYhLopputuloksia();
    }

    /** "MÄKI" kun mäkiosuus puuttuu, muuten "HIIHTO" kun tuloaika puuttuu. */
    public String OtaEiSuoritustaSyyYhLopputuloksiin() {
        if (!osallistuuYH) {
            return "";
        }
        // The jumping part is checked before the finish time, so a competitor missing both gets
        // the MÄKI text.
        if (!OtaOnkoYhMakiosuusSuorituksetOK()) {
            return bundleTeksti("MÄKI");
        }
        if (yhTuloaikaSekunteina_x10 <= 0) {
            return bundleTeksti("HIIHTO");
        }
        return "";
    }
}
