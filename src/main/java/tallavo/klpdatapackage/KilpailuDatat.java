/*
 * Keeps the settings of the competition in progress in static fields, so every part of the program
 * reads and writes one shared copy without holding an instance. A static block runs
 * Init_kilpailu_data when the class loads, and the same method can reset the defaults later. The
 * jump-round and second-round rules are pushed on to ResultRulePreSettings by that method and by
 * their own setters. Series lookups go by name through OtaSarja, and the per-series getters return
 * an empty string, zero or false when no series has that name. Point lookups scan the two
 * [sarake][rivi] tables, parsing ranges and distances as numbers and accepting a comma as the
 * decimal point.
 */
package tallavo.klpdatapackage;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import org.apache.log4j.Logger;

import tallavo.util.CompetitionType;
import tallavo.util.ResultRulePreSettings;

/**
 * Static settings of the competition being run: general info slots, series, judges, jump rounds,
 * second round rules, the meter value table and the Nordic combined minute points table, team
 * settings, the competition mode and the current competition file. KilpailunTallennus copies
 * these to and from a KilpailuDataNonStatic when a competition is saved or opened.
 * <p>
 * General info slots (Ota_kilpailun_yleistieto): 0 name, 1 place, 2 date, 3 organizer,
 * 5 start time, 9 chief of competition, 10 technical delegate, 11 TD assistant, 12 judge in the
 * jury, 13 chief of course, 14-18 judges A-E.
 * <p>
 * Meter value table (Ota_hyppyrin_pisteet(col, row)): column 0 a K-point range "alaraja-yläraja",
 * column 1 the points per metre. Nordic combined table (Ota_yh_pisteet(col, row)): column 0 the
 * ski distance in km, column 1 the points that equal one minute.
 */
public class KilpailuDatat {

    private static final Logger logger = Logger.getLogger(KilpailuDatat.class);

    /** Yleistietojen paikkojen määrä */
    public static final int YLEISTIETO_MAARA = 19;
    /** Mäkien pistetaulukon rivit */
    public static final int HYPPYRIN_PISTE_RIVIT = 12;
    /** Yhdistetyn minuuttipistetaulukon rivit */
    public static final int YH_PISTE_RIVIT = 13;

    /**
     * Replaced rather than cleared by Init_kilpailu_data, so a reference to the old array taken
     * earlier stops seeing changes after a reset.
     */
    private static String[] kilpailun_yleistieto;
    /**
     * Created here, before the static block, and never emptied by Init_kilpailu_data; only
     * Nollaa_kaikki_tiedot_kilpasarjoista clears it.
     */
    private static ArrayList<Sarja> kilpaSarjat = new ArrayList<Sarja>();
    private static int tuomareiden_maara;
    private static int lahtoporttienmaara;
    private static int yhmakikilpailunkierrokset;
    private static boolean onko_uudet_kilpailunrot_hiihtoosuudella;
    private static boolean onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella;
    private static int maara2kierroksellePaasee;
    private static boolean kaannettyJarjestys2kierroksella;
    private static boolean kaikki2kierrokselle;
    private static boolean nopeusvalinta;
    private static boolean sarjaKohtaisetToimihenkilot;
    /** [sarake][rivi] */
    private static String[][] hyppyrin_pisteet;
    /** [sarake][rivi] */
    private static String[][] yh_pisteet;
    /**
     * These two lists must be created above the static block: static initializers run in textual
     * order, and Init_kilpailu_data calls clear() on them, which would throw NullPointerException
     * if they were still null.
     */
    private static ArrayList<Integer> poistetutYhHiihtonumerot = new ArrayList<Integer>();
    private static ArrayList<Integer> poistetutMakihypynnumerot = new ArrayList<Integer>();
    private static int teamSjSize;
    private static int teamNcSize;
    private static String joukkueSarjaNimi;
    /**
     * Set only here and through AsetaMode; Init_kilpailu_data does not touch it, and AsetaMode
     * keeps it non-null, which the switch in setTeamSerieSettings depends on.
     */
    private static CompetitionType mode = CompetitionType.NONE;
    private static String country;
    private static String currentKlpFile;
    /**
     * Source of the club Vector returned by the OtaPerusasetusSeura methods.
     */
    private static OhjelmanPerusAsetukset perusAsetukset = new OhjelmanPerusAsetukset();

    static {
        // Runs after all field initializers above it, so every static field holds its default
        // before any method can be called.
        Init_kilpailu_data();
    }

    /**
     * Palauttaa kilpailun asetukset oletusarvoihin (ei kosketa sarjoihin, seuroihin eikä
     * kilpailumuotoon). Myös nykyinen kilpailutiedosto tyhjennetään.
     */
    public static void Init_kilpailu_data() {
        kilpailun_yleistieto = new String[YLEISTIETO_MAARA];
        for (int i = 0; i < YLEISTIETO_MAARA; i++) {
            kilpailun_yleistieto[i] = "";
        }
        tuomareiden_maara = 5;
        lahtoporttienmaara = 1;
        yhmakikilpailunkierrokset = 2;
        onko_uudet_kilpailunrot_hiihtoosuudella = false;
        onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella = false;
        maara2kierroksellePaasee = 30;
        kaannettyJarjestys2kierroksella = false;
        kaikki2kierrokselle = false;
        nopeusvalinta = false;
        sarjaKohtaisetToimihenkilot = false;
        // Fresh tables on each reset, so a reset never shares arrays with a table handed out
        // earlier.
        hyppyrin_pisteet = oletusHyppyrinPisteet();
        yh_pisteet = oletusYhPisteet();
        poistetutYhHiihtonumerot.clear();
        poistetutMakihypynnumerot.clear();
        teamSjSize = 4;
        teamNcSize = 4;
        joukkueSarjaNimi = "";
        country = "";
        currentKlpFile = "";
        // Done last, so ResultRulePreSettings receives the defaults just set.
        paivitaTulossaannot();
    }

    /** Kierrossäännöt myös ResultRulePreSettingsiin, josta Hyppaaja ne lukee. */
    private static void paivitaTulossaannot() {
        // Called by Init_kilpailu_data and by the three matching setters, so these copies follow
        // every change made through this class.
        ResultRulePreSettings.setMax_yhmakikilpailunkierrokset(yhmakikilpailunkierrokset);
        ResultRulePreSettings.setMaara2kierroksellepaasee(maara2kierroksellePaasee);
        ResultRulePreSettings.setKaikki2kierrokselle(kaikki2kierrokselle);
    }

    /** FIS-sääntöjen metrinarvot K-pisteen mukaan. */
    static String[][] oletusHyppyrinPisteet() {
        // The 11 given ranges fill rows 0 to 10; row 11 stays empty.
        String[][] taulu = tyhjaTaulu(HYPPYRIN_PISTE_RIVIT);
        String[][] arvot = {
            { "20-24", "4.8" }, { "25-29", "4.4" }, { "30-34", "4.0" }, { "35-39", "3.6" },
            { "40-49", "3.2" }, { "50-59", "2.8" }, { "60-69", "2.4" }, { "70-79", "2.2" },
            { "80-99", "2.0" }, { "100-169", "1.8" }, { "170-300", "1.2" } };
        for (int r = 0; r < arvot.length; r++) {
            // Column 0 gets the range and column 1 the value, turning the row-wise literal into
            // the [sarake][rivi] layout.
            taulu[0][r] = arvot[r][0];
            taulu[1][r] = arvot[r][1];
        }
        return taulu;
    }

    /** 10 km: 15 pistettä minuutilta (1 piste = 4 sekuntia). */
    static String[][] oletusYhPisteet() {
        String[][] taulu = tyhjaTaulu(YH_PISTE_RIVIT);
        // Only the first row is filled; the other 12 rows stay empty.
        taulu[0][0] = "10";
        taulu[1][0] = "15";
        return taulu;
    }

    static String[][] tyhjaTaulu(int rivit) {
        // Always two columns, and every cell starts as an empty string, not null.
        String[][] taulu = new String[2][rivit];
        for (int c = 0; c < 2; c++) {
            for (int r = 0; r < rivit; r++) {
                taulu[c][r] = "";
            }
        }
        return taulu;
    }

    /** Kopioi taulun annettuun kokoon; puuttuvat solut ovat tyhjiä. */
    static String[][] kopioiTaulu(String[][] lahde, int rivit) {
        String[][] taulu = tyhjaTaulu(rivit);
        if (lahde != null) {
            // Reads at most two columns and at most rivit rows; short or missing columns leave the
            // rest empty, and null cells become empty. Example: a source of 2 columns by 5 rows
            // copied with rivit 12 gives rows 0 to 4 copied and rows 5 to 11 empty.
            for (int c = 0; c < 2 && c < lahde.length; c++) {
                for (int r = 0; lahde[c] != null && r < rivit && r < lahde[c].length; r++) {
                    taulu[c][r] = lahde[c][r] == null ? "" : lahde[c][r];
                }
            }
        }
        return taulu;
    }

    // ------------------------------------------------------------ yleistiedot

    public static String Ota_kilpailun_yleistieto(int ind) {
        // The index must lie between 0 and YLEISTIETO_MAARA - 1, otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        return kilpailun_yleistieto[ind];
    }

    /** Yleistieto näytettäväksi; puuttuva tieto on tyhjä merkkijono. */
    public static String OtaKilpailunAktiivinenYleistieto(int ind) {
        // A null can only reach this check through Aseta_kilpailun_yleistieto(ind, null), since
        // Init_kilpailu_data fills every slot with an empty string.
        String tieto = kilpailun_yleistieto[ind];
        return tieto == null ? "" : tieto;
    }

    public static void Aseta_kilpailun_yleistieto(int ind, String tieto) {
        kilpailun_yleistieto[ind] = tieto;
    }

    public static int Ota_kilpailun_yleistieto_maara() {
        return kilpailun_yleistieto.length;
    }

    /** Juryn roolin nimi yleistiedon paikalle 9..13, muille tyhjä. */
    public static String OtaJurynRooliNimi(int ind) {
        String avain;
        switch (ind) {
            case 9: avain = "KILPAILUNJOHTAJA"; break;
            case 10: avain = "TEKNINEN ASIANTUNTIJA"; break;
            case 11: avain = "TA ASSISTENTTI"; break;
            case 12: avain = "JURYN TUOMARI"; break;
            case 13: avain = "RATAMESTARI"; break;
            default: return "";
        }
        // Looks the role name up in the tallavo/util/Bundle resource bundle for the default
        // locale; a missing key throws MissingResourceException.
        return ResourceBundle.getBundle("tallavo/util/Bundle").getString(avain);
    }

    // ------------------------------------------------------------ sarjat

    public static ArrayList<Sarja> Ota_KilpailuSarjaArrayList() {
        // Returns the shared list itself; callers that add or remove series change the running
        // competition directly.
        return kilpaSarjat;
    }

    public static int Ota_kilpasarja_maara() {
        return kilpaSarjat.size();
    }

    public static Sarja OtaSarja(int ind) {
        return kilpaSarjat.get(ind);
    }

    /** Sarja nimen mukaan tai null. */
    public static Sarja OtaSarja(String nimi) {
        if (nimi == null) {
            return null;
        }
        for (Sarja s : kilpaSarjat) {
            // Linear search by exact, case-sensitive name; with duplicate names the one added
            // first wins.
            if (nimi.equals(s.OtaSarjanNimi())) {
                return s;
            }
        }
        return null;
    }

    public static String Ota_kilpa_sarjanimi(int ind) {
        // Throws IndexOutOfBoundsException for an index outside 0 to Ota_kilpasarja_maara() - 1.
        return kilpaSarjat.get(ind).OtaSarjanNimi();
    }

    public static void LisaaSarja(Sarja sarja) {
        kilpaSarjat.add(sarja);
    }

    /** Lisää nimetyn sarjan, ellei sitä jo ole; palauttaa sarjan. */
    public static Sarja Lisaa_kilpa_sarja(String nimi) {
        // The lookup keeps names unique when series are added through this method, but LisaaSarja
        // does no such check; a null name never matches, so each call with null adds another
        // series.
        Sarja sarja = OtaSarja(nimi);
        if (sarja == null) {
            sarja = new Sarja();
            sarja.AsetaSarjanNimi(nimi);
            kilpaSarjat.add(sarja);
        }
        return sarja;
    }

    public static void Nollaa_kaikki_tiedot_kilpasarjoista() {
        kilpaSarjat.clear();
    }

    public static boolean Ota_yh_tieto_sarjasta(String nimi) {
        Sarja s = OtaSarja(nimi);
        // An unknown name reads as false instead of throwing.
        return s != null && s.OtaSarjanYhTieto();
    }

    public static boolean Ota_yh_tieto_sarjasta(int ind) {
        return kilpaSarjat.get(ind).OtaSarjanYhTieto();
    }

    public static void Aseta_yh_tahan_sarjaan(String nimi, boolean yh) {
        Sarja s = OtaSarja(nimi);
        if (s != null) {
            s.AsetaSarjanYhTieto(yh);
        }
    }

    /** Onko yhdistetty jossakin sarjassa. */
    public static boolean Onko_yh_tieto_kaikki_sarjat() {
        for (Sarja s : kilpaSarjat) {
            if (s.OtaSarjanYhTieto()) {
                return true;
            }
        }
        return false;
    }

    public static int Ota_sarjan_kilpailumaki(String nimi) {
        Sarja s = OtaSarja(nimi);
        // 0 stands for an unknown series name.
        return s == null ? 0 : s.OtaSarjanKPiste();
    }

    public static String Ota_sarjan_kilpailumaki_str(String nimi) {
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : s.OtaSarjanKPiste_str();
    }

    public static String Ota_sarjan_hiihtomatka_str(String nimi) {
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : s.OtaSarjanHiihtomatka();
    }

    /**
     * Asettaa sarjan hiihtomatkan (pilkku käy desimaalierottimeksi). Palauttaa false, jos sarjaa
     * ei ole tai matka ei ole luku.
     */
    public static boolean Aseta_sarjan_hiihtomatka(String nimi, String matka) {
        Sarja s = OtaSarja(nimi);
        if (s == null || matka == null) {
            return false;
        }
        // Trims the text and turns a decimal comma into a point before checking, then stores that
        // normalized text: " 7,5 " is saved as "7.5".
        String arvo = matka.trim().replace(',', '.');
        // lukuArvo gives null for text Double.valueOf cannot parse, such as an empty string; the
        // series then keeps its old distance.
        if (lukuArvo(arvo) == null) {
            return false;
        }
        s.AsetaSarjanHiihtomatka(arvo);
        return true;
    }

    public static double Ota_sarjan_osanottomaksu_double(String nimi) {
        Sarja s = OtaSarja(nimi);
        if (s == null) {
            return 0.0;
        }
        // The fee text is read with a comma allowed as the decimal point: "12,50" gives 12.5, and
        // unparsable text gives 0.0.
        Double maksu = lukuArvo(s.OtaSarjanOsanottomaksu().trim().replace(',', '.'));
        return maksu == null ? 0.0 : maksu.doubleValue();
    }

    /**
     * Turns parse failures into null so each caller can pick its own fallback; the
     * NullPointerException branch covers a null argument.
     */
    private static Double lukuArvo(String teksti) {
        try {
            return Double.valueOf(teksti);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    // ------------------------------------------------------------ sarjakohtaiset toimihenkilöt

    public static String Ota_sarjan_kilpailunjohtaja(String nimi) {
        // Each of these per-series getters returns an empty string for a name that matches no
        // series.
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : s.otaTietoKilpailunJohtaja();
    }

    public static String Ota_sarjan_teknasiantuntija(String nimi) {
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : s.otaTietoTekninenAsiantuntija();
    }

    public static String Ota_sarjan_ta_assistentti(String nimi) {
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : s.otaTietoTeknisenAsiantuntijanAssistentti();
    }

    public static String Ota_sarjan_jury_arvtuomari(String nimi) {
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : s.otaTietoArvosteluTuomari();
    }

    public static String Ota_sarjan_ratamestari(String nimi) {
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : s.otaTietoKilpailunRataMestari();
    }

    public static String Ota_sarjan_tuomariA(String nimi) {
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : s.otaTietoTuomari_A();
    }

    public static String Ota_sarjan_tuomariB(String nimi) {
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : s.otaTietoTuomari_B();
    }

    public static String Ota_sarjan_tuomariC(String nimi) {
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : s.otaTietoTuomari_C();
    }

    public static String Ota_sarjan_tuomariD(String nimi) {
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : s.otaTietoTuomari_D();
    }

    public static String Ota_sarjan_tuomariE(String nimi) {
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : s.otaTietoTuomari_E();
    }

    public static boolean Ota_sarjaKohtaisetToimihenkilot() {
        return sarjaKohtaisetToimihenkilot;
    }

    public static void Aseta_sarjaKohtaisetToimihenkilot(boolean tila) {
        sarjaKohtaisetToimihenkilot = tila;
    }

    // ------------------------------------------------------------ kilpailun säännöt

    public static int Ota_tuomareiden_maara() {
        return tuomareiden_maara;
    }

    public static void Aseta_tuomareiden_maara(int maara) {
        tuomareiden_maara = maara;
    }

    public static int Ota_lahtoporttienmaara() {
        return lahtoporttienmaara;
    }

    public static void Aseta_lahtoporttienmaara(int maara) {
        lahtoporttienmaara = maara;
    }

    /** Yhdistetyn mäkiosuuden kierrokset (1 tai 2). */
    public static int Ota_yhmakikilpailunkierrokset() {
        return yhmakikilpailunkierrokset;
    }

    public static void Aseta_yhmakikilpailunkierrokset(int kierrokset) {
        yhmakikilpailunkierrokset = kierrokset;
        paivitaTulossaannot();
    }

    public static boolean Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool() {
        return onko_uudet_kilpailunrot_hiihtoosuudella;
    }

    public static void Aseta_onko_uudet_kilpailunrot_hiihtoosuudella_bool(boolean tila) {
        onko_uudet_kilpailunrot_hiihtoosuudella = tila;
    }

    public static boolean Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool() {
        return onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella;
    }

    public static void Aseta_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool(boolean tila) {
        onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella = tila;
    }

    public static int Ota_Maara2kierroksellePaasee() {
        return maara2kierroksellePaasee;
    }

    public static void Aseta_Maara2kierroksellePaasee(int maara) {
        maara2kierroksellePaasee = maara;
        paivitaTulossaannot();
    }

    public static boolean Ota_kaannettyJarjestys2kierroksella_bool() {
        return kaannettyJarjestys2kierroksella;
    }

    public static void Aseta_kaannettyJarjestys2kierroksella_bool(boolean tila) {
        kaannettyJarjestys2kierroksella = tila;
    }

    public static boolean Ota_kaikki2kierrokselle_bool() {
        return kaikki2kierrokselle;
    }

    public static void Aseta_kaikki2kierrokselle_bool(boolean tila) {
        kaikki2kierrokselle = tila;
        paivitaTulossaannot();
    }

    /** Kirjataanko hyppyjen nopeudet. */
    public static boolean Ota_nopeusvalinta_bool() {
        return nopeusvalinta;
    }

    public static void Aseta_nopeusvalinta_bool(boolean tila) {
        nopeusvalinta = tila;
    }

    // ------------------------------------------------------------ mäkien pistetaulukko

    public static String Ota_hyppyrin_pisteet(int sarake, int rivi) {
        // No fallback for bad indices: sarake must be 0 or 1 and rivi between 0 and
        // HYPPYRIN_PISTE_RIVIT - 1.
        return hyppyrin_pisteet[sarake][rivi];
    }

    public static void Aseta_hyppyrin_pisteet(int sarake, int rivi, String arvo) {
        // Null is stored as an empty string, so the lookups never meet a null cell set through
        // this path.
        hyppyrin_pisteet[sarake][rivi] = arvo == null ? "" : arvo;
    }

    /** Kopio koko taulusta [sarake][rivi]. */
    public static String[][] Ota_hyppyrin_pisteet_kaikki() {
        // Returns a copy, so changes to the result leave the live table unchanged.
        return kopioiTaulu(hyppyrin_pisteet, HYPPYRIN_PISTE_RIVIT);
    }

    public static void Aseta_hyppyrin_pisteet_kaikki(String[][] taulu) {
        // Stores a padded copy, so the caller's array can be changed afterwards without effect.
        hyppyrin_pisteet = kopioiTaulu(taulu, HYPPYRIN_PISTE_RIVIT);
    }

    /** Metrinarvo sille K-pisteelle, jonka väli taulukossa sen kattaa; muuten tyhjä. */
    static String etsiMetrinarvo(String[][] taulu, int kPiste) {
        // Rows are scanned in order and the first range covering the K-point wins, so overlapping
        // ranges resolve to the earlier row; blank rows are skipped.
        for (int rivi = 0; rivi < taulu[0].length; rivi++) {
            String vali = taulu[0][rivi];
            if (vali == null || vali.trim().isEmpty()) {
                continue;
            }
            // A single number without a hyphen is treated as a one-value range. Example: with the
            // default table and K-point 120, row 9 "100-169" splits into 100 and 169, 120 lies
            // between them, and "1.8" is returned; a row "90" alone would match only K-point 90.
            String[] rajat = vali.contains("-") ? vali.split("-", 2) : new String[] { vali, vali };
            try {
                int ala = Integer.parseInt(rajat[0].trim());
                int yla = Integer.parseInt(rajat[1].trim());
                if (kPiste >= ala && kPiste <= yla) {
                    return taulu[1][rivi] == null ? "" : taulu[1][rivi];
                }
            } catch (NumberFormatException e) {
                // A row whose bounds are not integers is logged and skipped rather than ending the
                // search.
                logger.debug("Meter value row " + rivi + " has no valid K-point range: " + vali);
            }
        }
        return "";
    }

    /** Sarjan K-pisteen metrinarvo merkkijonona, tyhjä jos taulukossa ei ole sopivaa riviä. */
    public static String Ota_sarjan_Pituuspisteet_str(String nimi) {
        Sarja s = OtaSarja(nimi);
        // Passes the live table rather than a copy, with the K-point taken from the Sarja.
        return s == null ? "" : etsiMetrinarvo(hyppyrin_pisteet, s.OtaSarjanKPiste());
    }

    /** Sarjan metrinarvo (pisteitä metriltä); 0.0 jos sitä ei ole asetettu. */
    public static double getPointsPerKPoint(Sarja sarja) {
        if (sarja == null) {
            return 0.0;
        }
        // The comma replacement lets a value typed as "1,8" parse to 1.8; an empty result from
        // etsiMetrinarvo fails to parse and gives 0.0.
        Double arvo = lukuArvo(etsiMetrinarvo(hyppyrin_pisteet, sarja.OtaSarjanKPiste()).replace(',', '.'));
        return arvo == null ? 0.0 : arvo.doubleValue();
    }

    // ------------------------------------------------------------ yhdistetyn minuuttipisteet

    public static String Ota_yh_pisteet(int sarake, int rivi) {
        return yh_pisteet[sarake][rivi];
    }

    public static void Aseta_yh_pisteet(int sarake, int rivi, String arvo) {
        yh_pisteet[sarake][rivi] = arvo == null ? "" : arvo;
    }

    public static String[][] Ota_yh_pisteet_kaikki() {
        return kopioiTaulu(yh_pisteet, YH_PISTE_RIVIT);
    }

    public static void Aseta_yh_pisteet_kaikki(String[][] taulu) {
        yh_pisteet = kopioiTaulu(taulu, YH_PISTE_RIVIT);
    }

    /** Hiihtomatkan (km) minuuttipisteet taulukosta; matkat verrataan lukuina. Tyhjä jos ei ole. */
    static String etsiMinuuttipisteet(String[][] taulu, String matka) {
        // Distances are compared as doubles, so "10", "10.0" and "10,0" all find the default row
        // and return "15"; a matka that does not parse gives an empty string straight away.
        Double haettava = matka == null ? null : lukuArvo(matka.trim().replace(',', '.'));
        if (haettava == null) {
            return "";
        }
        for (int rivi = 0; rivi < taulu[0].length; rivi++) {
            // Empty or non-numeric distance cells parse to null and are skipped.
            Double riviMatka = lukuArvo(taulu[0][rivi] == null ? null : taulu[0][rivi].trim().replace(',', '.'));
            // Exact double equality is used, and the first row whose distance equals the sought
            // one wins.
            if (riviMatka != null && riviMatka.doubleValue() == haettava.doubleValue()) {
                return taulu[1][rivi] == null ? "" : taulu[1][rivi];
            }
        }
        return "";
    }

    /** Onko hiihtomatkalle (km) minuuttipisteet taulukossa. */
    public static boolean OnkoYHMinuuttipisteita(String hiihtomatka) {
        return !etsiMinuuttipisteet(yh_pisteet, hiihtomatka).isEmpty();
    }

    public static String Ota_yh_Minuuttipisteet_sarjalle_str(String nimi) {
        Sarja s = OtaSarja(nimi);
        return s == null ? "" : etsiMinuuttipisteet(yh_pisteet, s.OtaSarjanHiihtomatka());
    }

    /** Sarjan hiihtomatkan minuuttipisteet lukuna, 0.0 jos ei ole. */
    public static double Etsi_yh_Minuuttipisteet_sarjalle(String nimi) {
        // Chains the string lookup with lukuArvo: a series with 10 km under the default table
        // gives 15.0, while an unknown series or distance gives 0.0.
        Double arvo = lukuArvo(Ota_yh_Minuuttipisteet_sarjalle_str(nimi).replace(',', '.'));
        return arvo == null ? 0.0 : arvo.doubleValue();
    }

    /** Onko sarjalle asetettu hiihtomatka, jolle taulukossa on minuuttipisteet. */
    public static boolean Onko_YH_Sarjan_KilpailuData_HiihtoMatka_Asetettu(String nimi) {
        return !Ota_yh_Minuuttipisteet_sarjalle_str(nimi).isEmpty();
    }

    // ------------------------------------------------------------ poistetut numerot

    public static ArrayList<Integer> OtaPoistetutYhHiihtonumeroArrayList() {
        return poistetutYhHiihtonumerot;
    }

    public static void AsetaPoistetutYhHiihtonumeroArrayList(ArrayList<Integer> lista) {
        // Stores the given list itself, not a copy, so the caller and this class share it
        // afterwards; null becomes a new empty list.
        poistetutYhHiihtonumerot = lista == null ? new ArrayList<Integer>() : lista;
    }

    public static void LisaaPoistettuYhHiihtonumero(int nro) {
        poistetutYhHiihtonumerot.add(nro);
    }

    public static int OtaPoistettuYhHiihtonumero(int ind) {
        return poistetutYhHiihtonumerot.get(ind);
    }

    public static int OtaPoistetutYhHiihtonumeroMaara() {
        return poistetutYhHiihtonumerot.size();
    }

    public static ArrayList<Integer> OtaPoistetutMakihypynnumerotArrayList() {
        return poistetutMakihypynnumerot;
    }

    public static void AsetaPoistetutMakihypynnumerotArrayList(ArrayList<Integer> lista) {
        poistetutMakihypynnumerot = lista == null ? new ArrayList<Integer>() : lista;
    }

    // ------------------------------------------------------------ seurat

    public static Vector<Seura> OtaPerusasetusSeuraVector() {
        // Returns the Vector held by the OhjelmanPerusAsetukset object created when the class
        // loads, not a copy.
        return perusAsetukset.esilla_olevat_seurat;
    }

    public static Seura OtaPerusasetusSeura(int ind) {
        return perusAsetukset.esilla_olevat_seurat.get(ind);
    }

    public static int OtaPerusasetusSeuraMaara() {
        return perusAsetukset.esilla_olevat_seurat.size();
    }

    // ------------------------------------------------------------ joukkueet ja kilpailumuoto

    public static CompetitionType OtaMode() {
        return mode;
    }

    public static void AsetaMode(CompetitionType uusiMode) {
        // Null is mapped to NONE so that mode stays non-null.
        mode = uusiMode == null ? CompetitionType.NONE : uusiMode;
    }

    public static String otaJoukkueSarjaNimi() {
        return joukkueSarjaNimi;
    }

    public static void asetaJoukkueSarjaNimi(String nimi) {
        joukkueSarjaNimi = nimi;
    }

    public static int otaTeamSjSize() {
        return teamSjSize;
    }

    public static void asetaTeamSjSize(int koko) {
        teamSjSize = koko;
    }

    public static int otaTeamNcSize() {
        return teamNcSize;
    }

    public static void asetaTeamNcSize(int koko) {
        teamNcSize = koko;
    }

    /**
     * Asettaa joukkuesarjan ja joukkuekoot kilpailumuodon mukaan: joukkuemäki neljän hengen
     * mäkijoukkueilla, joukkueyhdistetty neljän ja parisprintti kahden hengen yhdistetyn
     * joukkueilla (yksi hyppykierros).
     */
    public static void setTeamSerieSettings() {
        // Looked up before the switch; when joukkueSarjaNimi names no series this is null, and
        // only the sizes and rounds change.
        Sarja sarja = OtaSarja(joukkueSarjaNimi);
        switch (mode) {
            // Ski jumping team: four jumpers, ski team size 0, and both yh flags of the series set
            // to false.
            case TEAM_SKIJUMP:
                teamSjSize = 4;
                teamNcSize = 0;
                if (sarja != null) {
                    sarja.AsetaSarjanYhTieto(false);
                    sarja.AsetaOnkoPelkkaYH(false);
                }
                break;
            case TEAM_NC:
            case TEAM_NC_PAIRSPRINT:
                // TEAM_NC gives 4 and TEAM_NC_PAIRSPRINT gives 2 for both the jump and the ski
                // team size.
                int koko = mode == CompetitionType.TEAM_NC ? 4 : 2;
                teamSjSize = koko;
                teamNcSize = koko;
                // Goes through the setter rather than the field, so ResultRulePreSettings also
                // receives the single jump round.
                Aseta_yhmakikilpailunkierrokset(1);
                if (sarja != null) {
                    sarja.AsetaSarjanYhTieto(true);
                    sarja.AsetaOnkoPelkkaYH(true);
                }
                break;
            // Other modes leave every team setting as it is.
            default:
                break;
        }
    }

    // ------------------------------------------------------------ muut

    public static String getCountry() {
        // Non-null as long as it is set only through setCountry or Init_kilpailu_data.
        return country;
    }

    public static void setCountry(String maa) {
        country = maa == null ? "" : maa;
    }

    /** Avoinna olevan kilpailutiedoston polku, tyhjä jos ei ole. */
    public static String getCurrentKlpFile() {
        return currentKlpFile;
    }

    public static void setCurrentKlpFile(String tiedosto) {
        // Null is stored as an empty string, matching the value Init_kilpailu_data gives.
        currentKlpFile = tiedosto == null ? "" : tiedosto;
    }
}
