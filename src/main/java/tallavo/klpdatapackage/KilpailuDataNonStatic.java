/*
 * Holds one competition's settings as instance fields so that JAXB can write them to XML and read
 * them back, alongside the static live copy in KilpailuDatat. Because the access type is NONE,
 * only the annotated fields are marshalled, and the getters and setters serve plain Java callers.
 * The constructor fills in defaults first, so any element missing from a file keeps its default
 * after unmarshalling. Point tables pass through KilpailuDatat.kopioiTaulu in both directions, so
 * tables handed in or out are copies padded or cut to the fixed row count.
 */
package tallavo.klpdatapackage;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import tallavo.util.CompetitionType;

/**
 * Instance copy of the KilpailuDatat settings, saved in a competition file (KilpailunTallennus,
 * element "klpSettings") and read by the cup program. The point tables are stored column by
 * column; their getters and setters use the [sarake][rivi] form of KilpailuDatat.
 */
@XmlRootElement(name = "klpSettings")
@XmlAccessorType(XmlAccessType.NONE)
public class KilpailuDataNonStatic {

    /**
     * Holds one entry per general info slot; a loaded file can give a length other than
     * KilpailuDatat.YLEISTIETO_MAARA, which OtaKilpailunAktiivinenYleistieto allows for.
     */
    @XmlElement(name = "info")
    private String[] kilpailun_yleistieto;

    /**
     * Wrapped list: the XML has a single series element that contains one serie element per Sarja.
     */
    @XmlElementWrapper(name = "series")
    @XmlElement(name = "serie")
    private ArrayList<Sarja> kilpaSarjat;

    @XmlElement(name = "judges")
    private int tuomareiden_maara;
    @XmlElement(name = "gates")
    private int lahtoporttienmaara;
    @XmlElement(name = "ncJumpRounds")
    private int yhmakikilpailunkierrokset;
    @XmlElement(name = "newSkiNbrs")
    private boolean onko_uudet_kilpailunrot_hiihtoosuudella;
    @XmlElement(name = "newSkiNbrsFromOne")
    private boolean onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella;
    @XmlElement(name = "to2ndRound")
    private int maara2kierroksellePaasee;
    @XmlElement(name = "reversed2ndRound")
    private boolean kaannettyJarjestys2kierroksella;
    @XmlElement(name = "all2ndRound")
    private boolean kaikki2kierrokselle;
    @XmlElement(name = "speed")
    private boolean nopeusvalinta;
    @XmlElement(name = "serieOfficials")
    private boolean sarjaKohtaisetToimihenkilot;

    /**
     * Column 0 of the meter value table, one K-point range per row; hyppyrinMetrinarvo holds
     * column 1 at the same row index.
     */
    @XmlElement(name = "meterRange")
    private String[] hyppyrinKpisteVali;
    @XmlElement(name = "meterValue")
    private String[] hyppyrinMetrinarvo;
    /**
     * Column 0 of the Nordic combined table, with yhMinuuttipisteet as column 1 at matching rows.
     */
    @XmlElement(name = "ncDistance")
    private String[] yhHiihtomatka;
    @XmlElement(name = "ncMinutePoints")
    private String[] yhMinuuttipisteet;

    /**
     * Both number lists use the same item name nbr, each inside its own wrapper element, so the
     * wrapper name is what keeps them apart.
     */
    @XmlElementWrapper(name = "removedSkiNbrs")
    @XmlElement(name = "nbr")
    private ArrayList<Integer> poistetutYhHiihtonumerot;
    @XmlElementWrapper(name = "removedJumpNbrs")
    @XmlElement(name = "nbr")
    private ArrayList<Integer> poistetutMakihypynnumerot;

    @XmlElement(name = "teamSjSize")
    private int teamSjSize;
    @XmlElement(name = "teamNcSize")
    private int teamNcSize;
    @XmlElement(name = "teamSerie")
    private String joukkueSarjaNimi;
    @XmlElement(name = "mode")
    private CompetitionType mode;
    @XmlElement(name = "country")
    private String country;

    /** Oletusarvot ovat samat kuin KilpailuDatat.Init_kilpailu_data():ssa; sarjoja ei ole. */
    public KilpailuDataNonStatic() {
        kilpailun_yleistieto = new String[KilpailuDatat.YLEISTIETO_MAARA];
        for (int i = 0; i < kilpailun_yleistieto.length; i++) {
            kilpailun_yleistieto[i] = "";
        }
        kilpaSarjat = new ArrayList<Sarja>();
        // The boolean settings are left at Java's default false, which is also the value
        // Init_kilpailu_data gives them.
        tuomareiden_maara = 5;
        lahtoporttienmaara = 1;
        yhmakikilpailunkierrokset = 2;
        maara2kierroksellePaasee = 30;
        // Going through the setters copies the default tables into the two column arrays each, so
        // this object shares no array with KilpailuDatat.
        Aseta_hyppyrin_pisteet_kaikki(KilpailuDatat.oletusHyppyrinPisteet());
        Aseta_yh_pisteet_kaikki(KilpailuDatat.oletusYhPisteet());
        poistetutYhHiihtonumerot = new ArrayList<Integer>();
        poistetutMakihypynnumerot = new ArrayList<Integer>();
        teamSjSize = 4;
        teamNcSize = 4;
        joukkueSarjaNimi = "";
        // A new instance always starts at NONE, whereas Init_kilpailu_data leaves the static mode
        // alone.
        mode = CompetitionType.NONE;
        country = "";
    }

    // ------------------------------------------------------------ yleistiedot

    public String Ota_kilpailun_yleistieto(int ind) {
        return kilpailun_yleistieto[ind];
    }

    /** Yleistieto; puuttuva tieto on tyhjä merkkijono. */
    public String OtaKilpailunAktiivinenYleistieto(int ind) {
        // The bound check matters for a loaded file that stored fewer info entries than there are
        // slots: with 12 entries, index 15 gives an empty string instead of an exception, and a
        // null entry also reads as empty.
        String tieto = ind < kilpailun_yleistieto.length ? kilpailun_yleistieto[ind] : null;
        return tieto == null ? "" : tieto;
    }

    public void Aseta_kilpailun_yleistieto(int ind, String tieto) {
        kilpailun_yleistieto[ind] = tieto;
    }

    public int Ota_kilpailun_yleistieto_maara() {
        // Returns the stored array length, which after loading follows the file and not
        // YLEISTIETO_MAARA.
        return kilpailun_yleistieto.length;
    }

    // ------------------------------------------------------------ sarjat

    public ArrayList<Sarja> Ota_KilpailuSarjaArrayList() {
        // Returns the list itself, so adding or removing series through it changes what is saved.
        return kilpaSarjat;
    }

    public int Ota_kilpasarja_maara() {
        return kilpaSarjat.size();
    }

    public Sarja OtaSarja(int ind) {
        return kilpaSarjat.get(ind);
    }

    /** Sarja nimen mukaan tai null. */
    public Sarja OtaSarja(String nimi) {
        if (nimi == null) {
            return null;
        }
        for (Sarja s : kilpaSarjat) {
            // Calling equals on the argument lets a series with a null name be passed over without
            // error; with repeated names the first match wins.
            if (nimi.equals(s.OtaSarjanNimi())) {
                return s;
            }
        }
        return null;
    }

    public void LisaaSarja(Sarja sarja) {
        kilpaSarjat.add(sarja);
    }

    // ------------------------------------------------------------ säännöt

    public int Ota_tuomareiden_maara() { return tuomareiden_maara; }
    public void Aseta_tuomareiden_maara(int maara) { tuomareiden_maara = maara; }

    public int Ota_lahtoporttienmaara() { return lahtoporttienmaara; }
    public void Aseta_lahtoporttienmaara(int maara) { lahtoporttienmaara = maara; }

    public int Ota_yhmakikilpailunkierrokset() { return yhmakikilpailunkierrokset; }
    public void Aseta_yhmakikilpailunkierrokset(int kierrokset) { yhmakikilpailunkierrokset = kierrokset; }

    public boolean Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool() { return onko_uudet_kilpailunrot_hiihtoosuudella; }
    public void Aseta_onko_uudet_kilpailunrot_hiihtoosuudella_bool(boolean tila) { onko_uudet_kilpailunrot_hiihtoosuudella = tila; }

    public boolean Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool() {
        return onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella;
    }
    public void Aseta_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool(boolean tila) {
        onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella = tila;
    }

    public int Ota_Maara2kierroksellePaasee() { return maara2kierroksellePaasee; }
    public void Aseta_Maara2kierroksellePaasee(int maara) { maara2kierroksellePaasee = maara; }

    public boolean Ota_kaannettyJarjestys2kierroksella_bool() { return kaannettyJarjestys2kierroksella; }
    public void Aseta_kaannettyJarjestys2kierroksella_bool(boolean tila) { kaannettyJarjestys2kierroksella = tila; }

    public boolean Ota_kaikki2kierrokselle_bool() { return kaikki2kierrokselle; }
    public void Aseta_kaikki2kierrokselle_bool(boolean tila) { kaikki2kierrokselle = tila; }

    public boolean Ota_nopeusvalinta_bool() { return nopeusvalinta; }
    public void Aseta_nopeusvalinta_bool(boolean tila) { nopeusvalinta = tila; }

    public boolean Ota_sarjaKohtaisetToimihenkilot() { return sarjaKohtaisetToimihenkilot; }
    public void Aseta_sarjaKohtaisetToimihenkilot(boolean tila) { sarjaKohtaisetToimihenkilot = tila; }

    // ------------------------------------------------------------ pistetaulukot

    /** Mäkien pistetaulukko [sarake][rivi]: K-pisteväli ja metrinarvo. */
    public String[][] Ota_hyppyrin_pisteet_kaikki() {
        // The two column arrays are wrapped into [sarake][rivi] form and copied, so a file with 5
        // meterRange entries still yields 12 rows with the last 7 empty, and edits to the result
        // do not reach the fields.
        return KilpailuDatat.kopioiTaulu(new String[][] { hyppyrinKpisteVali, hyppyrinMetrinarvo },
                KilpailuDatat.HYPPYRIN_PISTE_RIVIT);
    }

    public void Aseta_hyppyrin_pisteet_kaikki(String[][] taulu) {
        // Only columns 0 and 1 of the argument are read; a null table or null cells become empty
        // strings, and rows beyond HYPPYRIN_PISTE_RIVIT are dropped.
        String[][] kopio = KilpailuDatat.kopioiTaulu(taulu, KilpailuDatat.HYPPYRIN_PISTE_RIVIT);
        hyppyrinKpisteVali = kopio[0];
        hyppyrinMetrinarvo = kopio[1];
    }

    /** Yhdistetyn taulukko [sarake][rivi]: hiihtomatka ja minuutin pisteet. */
    public String[][] Ota_yh_pisteet_kaikki() {
        // Same padding and copying as the meter table, but to YH_PISTE_RIVIT rows.
        return KilpailuDatat.kopioiTaulu(new String[][] { yhHiihtomatka, yhMinuuttipisteet },
                KilpailuDatat.YH_PISTE_RIVIT);
    }

    public void Aseta_yh_pisteet_kaikki(String[][] taulu) {
        String[][] kopio = KilpailuDatat.kopioiTaulu(taulu, KilpailuDatat.YH_PISTE_RIVIT);
        yhHiihtomatka = kopio[0];
        yhMinuuttipisteet = kopio[1];
    }

    // ------------------------------------------------------------ poistetut numerot

    public ArrayList<Integer> OtaPoistetutYhHiihtonumeroArrayList() { return poistetutYhHiihtonumerot; }
    public void AsetaPoistetutYhHiihtonumeroArrayList(ArrayList<Integer> lista) {
        // Copies the given list, so later changes to the caller's list do not alter this object;
        // the argument must not be null.
        poistetutYhHiihtonumerot = new ArrayList<Integer>(lista);
    }

    /**
     * Returns the live list, unlike the setter, which stores a copy.
     */
    public ArrayList<Integer> OtaPoistetutMakihypynnumerotArrayList() { return poistetutMakihypynnumerot; }
    public void AsetaPoistetutMakihypynnumerotArrayList(ArrayList<Integer> lista) {
        poistetutMakihypynnumerot = new ArrayList<Integer>(lista);
    }

    // ------------------------------------------------------------ joukkueet, muoto, maa

    public int otaTeamSjSize() { return teamSjSize; }
    public void asetaTeamSjSize(int koko) { teamSjSize = koko; }

    public int otaTeamNcSize() { return teamNcSize; }
    public void asetaTeamNcSize(int koko) { teamNcSize = koko; }

    public String otaJoukkueSarjaNimi() { return joukkueSarjaNimi; }
    public void asetaJoukkueSarjaNimi(String nimi) { joukkueSarjaNimi = nimi; }

    public CompetitionType otaMode() { return mode; }
    public void asetaMode(CompetitionType uusiMode) { mode = uusiMode; }

    /**
     * A country element missing from the file, or setCountry(null), reads as an empty string here.
     */
    public String getCountry() { return country == null ? "" : country; }
    public void setCountry(String maa) { country = maa; }
}
