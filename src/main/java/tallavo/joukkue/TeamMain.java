/*
 * Drives the team competition tabs: the main window passes its widgets and list models in, and the
 * public handlers turn button presses and selections into changes on the shared TeamList and its
 * member Hyppaaja objects. Every displayed list is rebuilt from the data after a change, and two
 * lists run alongside the jump-order and entrants models, mapping each row index back to its
 * Hyppaaja or Team, with null for header rows. The round comes from the radio buttons and is
 * stored as the team series state; jump order, result ranking and combined-skiing start times are
 * all derived from it. Most changes end by creating a restore point through VarmuuskopioManageri.
 */
package tallavo.joukkue;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

import tallavo.LoppuList;
import tallavo.PisteList;
import tallavo.joukkue.printpreview.TeamDisqualifiedJumpersPrintPreviewDataTable;
import tallavo.joukkue.printpreview.TeamJumpersPrintPreviewDataTable;
import tallavo.joukkue.printpreview.TeamNoPerformanceJumpersPrintPreviewDataTable;
import tallavo.joukkue.printpreview.TeamPrintDataManager;
import tallavo.joukkue.printpreview.TeamPrintPreviewStyleType;
import tallavo.joukkue.printpreview.TeamTeamsPrintPreviewDataTable;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.klpdatapackage.Seura;
import tallavo.nordiccombined.HiihtoajanLasku;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.CompetitionType;
import tallavo.util.StringUtils;
import tallavo.util.VarmuuskopioManageri;
import tallavo.util.X10IntConv;

/**
 * Joukkuekilpailujen (joukkuemäki, joukkueyhdistetty, yhdistetyn parisprintti) käsittelijä.
 * Päävalikko välittää joukkuevälilehtien painikkeet, listat ja valinnat tänne.
 * <p>
 * Kilpailussa on yksi joukkuesarja (KilpailuDatat.otaJoukkueSarjaNimi()), jonka tila kertoo
 * kierroksen (1, 2 tai 3 = kilpailu ohi). Jäsenen kilpailunumero on sen paikka joukkueessa; kukin
 * kierros hypätään paikoittain: ensin kaikkien joukkueiden 1. hyppääjät, sitten 2. jne.
 * Jäsenet ovat vain joukkueissa (ei PisteListissä), joukkueet tallennetaan kilpailun mukana.
 */
public class TeamMain {

    private static final Logger logger = Logger.getLogger(TeamMain.class);

    /**
     * All widgets and models belong to the main window; this class only reads and writes them, and
     * it is the caller that routes their events to the public handlers below.
     */
    private final JFrame mainFrame;
    private final AutoCompleteComboBox jComboBoxJoukkue;
    private final JTextField jText_joukkuenro;
    private final AutoCompleteComboBox jCText_nimi;
    private final AutoCompleteComboBox jCText_seura;
    private final AutoCompleteComboBox jCText_lisenssinro;
    private final DefaultListModel list_joukkueosanottajat_Model;
    private final DefaultListModel list_joukkuemakikilpailu_Model;
    private final DefaultListModel list_joukkueyh_hiihto_Model;
    private final DefaultListModel list_joukkuelopputulos_Model;
    private final DefaultListModel list_edell_joukkuehyppaaja_Model;
    private final DefaultListModel list_10parastajoukkuetta_Model;
    private final DefaultListModel list_yh_joukkuelahtoajat_Model;
    private final JList jList_osanottajaJoukkueet;
    private final JList jList_joukkuemakikilpailu;
    private final JList jList_yhjoukkue_hiihtoajat;
    private final JList jList_joukkuelopputulokset;
    private final JList jList_sarjojen_lahtoajat;
    /**
     * Shared with the rest of the program: methods clear and refill these lists in place and never
     * replace them, so outside references stay valid.
     */
    private final TeamList teamList;
    /**
     * Rebuilt by printResultList as copies of teamList sorted by total points; they hold the same
     * Team objects, not copies of them.
     */
    private final TeamList teamSkijumpResultList;
    private final TeamList teamNordicCombResultList;
    /**
     * Four buttons, so at most four start places can be chosen, whatever the team size setting
     * says.
     */
    private final JRadioButton[] jRadioButton_lahtopaikat;
    private final JRadioButton jRadioButton_kierros1;
    private final JRadioButton jRadioButton_kierros2;
    private final JRadioButton jRadioButton_kilp_ohi;
    private final JTextField jText_metrit;
    private final JTextField jTextField_nopeus;
    private final JTextField[] jText_tuomarit;
    private final JLabel jStatusBar1;
    private final JLabel jStatusBar2nd;
    private final JComboBox jComboBox_esitysformaatti;
    private final JTextField jTextField_osanottajamaara;
    private final JTextField jTextField_kisa_nimi;
    private final JComboBox jComboBox_hiihto_nro;
    private final JTextField[] jTextField_tuloaika;
    private final JTextField jTextField_lahtoaika;
    private final JRadioButtonMenuItem jRadioButtonMenuItemNONE;
    /** false: virheet ja kysymykset vain tilariville (kysymykset hyväksytään), ei ikkunoita. */
    private final boolean naytaIlmoitukset;

    /** Tulosvälilehdellä mäkitulokset (true) tai yhdistetyn hiihdon lähtölista (false). */
    private boolean makitulokset = true;
    /** Hyppyjärjestyslistan rivien hyppääjät listan järjestyksessä; otsikkoriveillä null. */
    private final ArrayList<Hyppaaja> makiListanHyppaajat = new ArrayList<Hyppaaja>();
    /** Osanottajalistan rivien joukkueet (Team) ja jäsenet (Hyppaaja); otsikkoriveillä null. */
    private final ArrayList<Object> osanottajaListanRivit = new ArrayList<Object>();

    /**
     * Only stores references; the lists stay as given until initSJresultUI or one of the print
     * methods runs.
     */
    public TeamMain(JFrame mainFrameIn,
            AutoCompleteComboBox joukkueCombo, JTextField joukkueNro,
            AutoCompleteComboBox nimi, AutoCompleteComboBox seura, AutoCompleteComboBox lisenssinro,
            DefaultListModel osanottajatModel, DefaultListModel makikilpailuModel, DefaultListModel yhHiihtoModel,
            DefaultListModel lopputulosModel, DefaultListModel edellinenModel, DefaultListModel parhaatModel,
            DefaultListModel lahtoajatModel,
            JList osanottajatList, JList makikilpailuList, JList yhHiihtoList, JList lopputulosList, JList sarjojenLahtoajatList,
            TeamList teamListIn, TeamList sjResultList, TeamList ncResultList,
            JRadioButton lahtopaikka1, JRadioButton lahtopaikka2, JRadioButton lahtopaikka3, JRadioButton lahtopaikka4,
            JRadioButton kierros1, JRadioButton kierros2, JRadioButton kilpOhi,
            JTextField metrit, JTextField nopeus,
            JTextField tuomariA, JTextField tuomariB, JTextField tuomariC, JTextField tuomariD, JTextField tuomariE,
            JLabel statusBar, JLabel statusBar2nd,
            JComboBox esitysformaatti, JTextField osanottajamaara, JTextField kisaNimi,
            JComboBox hiihtoNro, JTextField tuloTunnit, JTextField tuloMinuutit, JTextField tuloSekunnit, JTextField lahtoaika,
            JRadioButtonMenuItem menuItemNone,
            boolean naytaIlmoituksetIn) {
        mainFrame = mainFrameIn;
        jComboBoxJoukkue = joukkueCombo;
        jText_joukkuenro = joukkueNro;
        jCText_nimi = nimi;
        jCText_seura = seura;
        jCText_lisenssinro = lisenssinro;
        list_joukkueosanottajat_Model = osanottajatModel;
        list_joukkuemakikilpailu_Model = makikilpailuModel;
        list_joukkueyh_hiihto_Model = yhHiihtoModel;
        list_joukkuelopputulos_Model = lopputulosModel;
        list_edell_joukkuehyppaaja_Model = edellinenModel;
        list_10parastajoukkuetta_Model = parhaatModel;
        list_yh_joukkuelahtoajat_Model = lahtoajatModel;
        jList_osanottajaJoukkueet = osanottajatList;
        jList_joukkuemakikilpailu = makikilpailuList;
        jList_yhjoukkue_hiihtoajat = yhHiihtoList;
        jList_joukkuelopputulokset = lopputulosList;
        jList_sarjojen_lahtoajat = sarjojenLahtoajatList;
        teamList = teamListIn;
        teamSkijumpResultList = sjResultList;
        teamNordicCombResultList = ncResultList;
        // Array order fixes the numbering: button index i is start place i+1, which
        // valittuLahtopaikka and the mouse-click handler both rely on.
        jRadioButton_lahtopaikat = new JRadioButton[] {lahtopaikka1, lahtopaikka2, lahtopaikka3, lahtopaikka4};
        jRadioButton_kierros1 = kierros1;
        jRadioButton_kierros2 = kierros2;
        jRadioButton_kilp_ohi = kilpOhi;
        jText_metrit = metrit;
        jTextField_nopeus = nopeus;
        // Fields A to E by index; the judge count setting decides how many of them are read,
        // starting from index 0.
        jText_tuomarit = new JTextField[] {tuomariA, tuomariB, tuomariC, tuomariD, tuomariE};
        jStatusBar1 = statusBar;
        jStatusBar2nd = statusBar2nd;
        jComboBox_esitysformaatti = esitysformaatti;
        jTextField_osanottajamaara = osanottajamaara;
        jTextField_kisa_nimi = kisaNimi;
        jComboBox_hiihto_nro = hiihtoNro;
        // Hours, minutes and seconds of a finishing time; this class only clears them.
        jTextField_tuloaika = new JTextField[] {tuloTunnit, tuloMinuutit, tuloSekunnit};
        jTextField_lahtoaika = lahtoaika;
        jRadioButtonMenuItemNONE = menuItemNone;
        naytaIlmoitukset = naytaIlmoituksetIn;
    }

    // ------------------------------------------------------------------ apumetodit

    private static String teksti(String avain) {
        return ResourceBundle.getBundle("tallavo/util/Bundle").getString(avain);
    }

    /**
     * The status bar always gets the text, so a message stays visible even when no dialog is
     * shown.
     */
    private void ilmoitaTeksti(String viesti, String otsikkoAvain) {
        jStatusBar1.setText(viesti);
        if (naytaIlmoitukset) {
            JOptionPane.showMessageDialog(mainFrame, viesti, teksti(otsikkoAvain), JOptionPane.INFORMATION_MESSAGE);
        }
    }

    private void ilmoita(String avain, String otsikkoAvain) {
        ilmoitaTeksti(teksti(avain), otsikkoAvain);
    }

    /** Kysyy OK/Peruuta; ilman ilmoitusikkunoita vastaus on OK. */
    private boolean vahvista(String kysymys, String otsikkoAvain) {
        // Short-circuit: with dialogs off no question is shown and the answer is taken as OK, so
        // deletions then go ahead silently.
        return !naytaIlmoitukset || JOptionPane.showConfirmDialog(mainFrame, kysymys, teksti(otsikkoAvain),
                JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION;
    }

    /**
     * Can return null when no series matches the team series name, which is why callers check it
     * before use.
     */
    private static Sarja joukkueSarja() {
        return KilpailuDatat.OtaSarja(KilpailuDatat.otaJoukkueSarjaNimi());
    }

    /**
     * The team size setting limits the start places, the jump-order loop and the member count
     * shown as "n/size".
     */
    private static int joukkueenKoko() {
        return KilpailuDatat.otaTeamSjSize();
    }

    /** Mäkikierrosten määrä: joukkuemäessä kaksi, yhdistetyissä yhdistetyn asetuksen mukaan. */
    private static int kierroksia() {
        // Combined team modes read the jump-round count from the combined settings; every other
        // mode uses two rounds.
        CompetitionType mode = KilpailuDatat.OtaMode();
        if (mode == CompetitionType.TEAM_NC || mode == CompetitionType.TEAM_NC_PAIRSPRINT) {
            return KilpailuDatat.Ota_yhmakikilpailunkierrokset();
        }
        return 2;
    }

    /** 1 tai 2 kierroksen mukaan, 3 kun kilpailu on ohi (tai kierrosta ei ole valittu). */
    private int valittuKierros() {
        // Returns 3 both for the finished button and when no round button is selected at all.
        if (jRadioButton_kierros1.isSelected()) {
            return 1;
        } else if (jRadioButton_kierros2.isSelected()) {
            return 2;
        }
        return 3;
    }

    private int valittuLahtopaikka() {
        for (int i = 0; i < jRadioButton_lahtopaikat.length; i++) {
            if (jRadioButton_lahtopaikat[i].isSelected()) {
                return i + 1;
            }
        }
        // With no start place selected, place 1 is used.
        return 1;
    }

    private void luoPalautusPiste(String avain) {
        // A new manager is built on each call, and the restore point is labelled with the bundle
        // text of the given key.
        new VarmuuskopioManageri(null).luoKilpailunPalautusPiste(teksti(avain));
    }

    private static ArrayList<Team> jarjestetty(ArrayList<Team> joukkueet, Comparator jarjestys) {
        // Sorting a copy keeps teamList itself in team number order while the result views use
        // other orders.
        ArrayList<Team> lista = new ArrayList<Team>(joukkueet);
        Collections.sort(lista, jarjestys);
        return lista;
    }

    /** Sijat pisteiden mukaan järjestetylle listalle; tasapisteissä sama sija. */
    private static int[] sijat(ArrayList<Team> jarjestetty, int kierros) {
        // Assumes the list is already sorted by the same measure, so equal scores sit next to each
        // other. Example with totals 950, 950, 900: ranks 1, 1, 3.
        int[] sija = new int[jarjestetty.size()];
        for (int i = 0; i < sija.length; i++) {
            sija[i] = (i > 0 && pisteet(jarjestetty.get(i), kierros) == pisteet(jarjestetty.get(i - 1), kierros)) ? sija[i - 1] : i + 1;
        }
        return sija;
    }

    /** Kierroksen 1 pisteet, muuten yhteispisteet (×10). */
    private static int pisteet(Team team, int kierros) {
        // Any round other than 1, including 3, ranks by the total of both rounds.
        return kierros == 1 ? team.getTeamYhteisPisteet_intx10_1stRound() : team.getTeamYhteisPisteet_intx10();
    }

    private Team joukkueJasenelle(Hyppaaja jasen) {
        // Linear search using contains, so it finds the member through Hyppaaja equality; it
        // returns null for a member that is in no team.
        for (Team team : teamList) {
            if (team.getJasenet().contains(jasen)) {
                return team;
            }
        }
        return null;
    }

    private static String tasaa(String jono, int pituus) {
        // Null becomes an empty string before padding, so missing names or clubs still take up
        // their column width.
        return StringUtils.JononTasausTakaosa(jono == null ? "" : jono, pituus);
    }

    private static String tasaaEtu(String jono, int pituus) {
        return StringUtils.JononTasausEtuosa(jono == null ? "" : jono, pituus);
    }

    private static String jasenNro(Team team, Hyppaaja jasen) {
        // Example: member in place 2 of team 3 is shown as "3-2".
        return team.getNro_str() + "-" + jasen.OtaKilpailunro_str();
    }

    /** Hiihdon lähtöaika sekunteina ×10, 0 jos aikaa ei voi lukea. */
    private static int aikaX10(HiihtoajanLasku lasku, String aika) {
        // Any runtime failure while reading the time counts as zero, so an unreadable series start
        // time becomes 0:00:00 in later sums.
        try {
            return lasku.Laske_Aika_sekunteina_x10(aika);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public TeamList otaTeamList() {
        return teamList;
    }

    // ------------------------------------------------------------------ kilpailun aloitus ja lataus

    /** Tyhjentää joukkuekilpailun tiedot ja kentät uuden kilpailun alkuun (vrt. yksilökilpailu). */
    public void initSJresultUI() {
        // Clearing in place, not replacing, keeps the lists that other parts of the program hold
        // pointing at the now-empty data.
        teamList.clear();
        teamSkijumpResultList.clear();
        teamNordicCombResultList.clear();
        jComboBoxJoukkue.removeAllItems();
        jComboBoxJoukkue.setText("");
        jText_joukkuenro.setText("1");
        jButton_tyhjaaJoukkueOsallistujanTiedotActionPerformed();
        jRadioButton_lahtopaikat[0].setSelected(true);
        jRadioButton_kierros1.setSelected(true);
        jButton_Joukkue_pisteettyhjaaActionPerformed();
        // All seven models are emptied; the two row-mapping lists are cleared just after, so rows
        // and mapped objects stay in step.
        for (DefaultListModel malli : new DefaultListModel[] {list_joukkueosanottajat_Model, list_joukkuemakikilpailu_Model,
            list_joukkueyh_hiihto_Model, list_joukkuelopputulos_Model, list_edell_joukkuehyppaaja_Model,
            list_10parastajoukkuetta_Model, list_yh_joukkuelahtoajat_Model}) {
            malli.removeAllElements();
        }
        makiListanHyppaajat.clear();
        osanottajaListanRivit.clear();
        jComboBox_hiihto_nro.removeAllItems();
        for (JTextField kentta : jTextField_tuloaika) {
            kentta.setText("");
        }
        jTextField_lahtoaika.setText("0:00:00");

        // Global score lists and per-series data are reset before the competition data is
        // initialised again.
        PisteList.TyhjaaPisteList();
        LoppuList.TyhjaaLoppuList();
        KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
        KilpailuDatat.Init_kilpailu_data();
        jRadioButtonMenuItemNONE.setSelected(true);

        // Perusasetukset (mm. metrinarvot ja seurat) luetaan uudelleen
        DynPerusData.initstatic();
        new DynPerusData().Avaa_tiedostosta_kaikki_DynPerusData();
        // The club combo is refilled from the reloaded basic settings, dropping clubs typed in
        // during the previous competition.
        jCText_seura.removeAllItems();
        for (Seura seura : KilpailuDatat.OtaPerusasetusSeuraVector()) {
            jCText_seura.addItem(seura.OtaNimi());
        }
        jTextField_kisa_nimi.setText("");
        // Same teams/members format that printRegisteredTeamsAndCompetitorsList writes.
        jTextField_osanottajamaara.setText("0/0");
        jStatusBar1.setText(teksti("OK"));
    }

    /**
     * Ottaa avatun tai palautetun kilpailun joukkueet jaettuun joukkuelistaan (sama listaolio säilyy).
     */
    public void loadNewCompetition(TeamList ladattu) {
        // If the caller passes the shared list itself, clearing it first would wipe the source, so
        // copying is skipped and only sorting happens.
        if (ladattu != teamList) {
            teamList.clear();
            if (ladattu != null) {
                teamList.addAll(ladattu);
            }
        }
        Collections.sort(teamList, new ByTeamNroSorter());
        // The result lists are emptied here and refilled by the next printResultList.
        teamSkijumpResultList.clear();
        teamNordicCombResultList.clear();
    }

    /**
     * Palauttaa näkymän kilpailun tilaan: kierros sarjan tilasta, käytössä olevat tuomari- ja
     * vauhtikentät, joukkueen koon mukaiset lähtöpaikat ja kilpailulistat.
     */
    public void setActiveCompetitionState() {
        Sarja sarjaObj = joukkueSarja();
        // A missing series is treated as round 1.
        int tila = (sarjaObj == null) ? 1 : sarjaObj.OtaSarjanTila();
        if (tila == 3) {
            jRadioButton_kilp_ohi.setSelected(true);
        } else if (tila == 2) {
            jRadioButton_kierros2.setSelected(true);
        } else {
            jRadioButton_kierros1.setSelected(true);
        }
        // Round 2 is disabled when a combined event has only one jump round.
        jRadioButton_kierros2.setEnabled(kierroksia() > 1);
        int tuomarit = KilpailuDatat.Ota_tuomareiden_maara();
        for (int i = 0; i < jText_tuomarit.length; i++) {
            // 1..4 tuomaria: vain ne kentät käytössä, muutoin kaikki viisi
            boolean kaytossa = tuomarit < 1 || tuomarit > 4 || i < tuomarit;
            jText_tuomarit[i].setEnabled(kaytossa);
            jText_tuomarit[i].setBackground(kaytossa ? Color.WHITE : new Color(192, 192, 192));
        }
        jTextField_nopeus.setEnabled(KilpailuDatat.Ota_nopeusvalinta_bool());
        jTextField_nopeus.setBackground(KilpailuDatat.Ota_nopeusvalinta_bool() ? Color.WHITE : new Color(192, 192, 192));
        for (int i = 0; i < jRadioButton_lahtopaikat.length; i++) {
            // Example: team size 2 disables places 3 and 4.
            jRadioButton_lahtopaikat[i].setEnabled(i < joukkueenKoko());
        }
        jText_joukkuenro.setText(Integer.toString(seuraavaVapaaNumero()));
        printSkijumpingList();
    }

    private int seuraavaVapaaNumero() {
        ArrayList<Integer> numerot = teamList.getTeamNumbers();
        // Highest number plus one; gaps are not reused, so numbers 1, 2 and 5 give 6.
        return numerot.isEmpty() ? 1 : numerot.get(numerot.size() - 1) + 1;
    }

    // ------------------------------------------------------------------ joukkueet ja osanottajat

    public void jButtonLisaaJoukkueActionPerformed() {
        String nimi = jComboBoxJoukkue.getText().trim();
        String nroTeksti = jText_joukkuenro.getText().trim();
        int nro;
        if (nimi.isEmpty()) {
            ilmoita("JOUKKUEELLE TÄYTYY ASETTAA NIMI", "EI NIMEÄ!!!");
            return;
        }
        // haeJoukkue trims and ignores case, so "Team A" and "team a " count as the same name.
        if (teamList.haeJoukkue(nimi) != null) {
            ilmoita("JOUKKUE ON JO KILPAILUSSA", "EI VOI LISÄTÄ");
            return;
        }
        try {
            // An empty field takes the next free number; text that is not a number becomes -1 so
            // it fails the positive-number check together with 0 and negatives.
            nro = nroTeksti.isEmpty() ? seuraavaVapaaNumero() : Integer.parseInt(nroTeksti);
        } catch (NumberFormatException e) {
            nro = -1;
        }
        if (nro <= 0) {
            ilmoita("NUMERO EI OLE OIKEIN", "KORJAA NUMERO");
            return;
        }
        if (teamList.haeJoukkue(nro) != null) {
            ilmoita("NUMERO JO KÄYTÖSSÄ", "KORJAA NUMERO");
            return;
        }
        teamList.add(new Team(nro, nimi));
        // Keeps the shared list in team number order, as loadNewCompetition does.
        Collections.sort(teamList, new ByTeamNroSorter());
        // A new team has no members yet, so member entry starts again at place 1.
        jRadioButton_lahtopaikat[0].setSelected(true);
        printRegisteredTeamsAndCompetitorsList();
        printSkijumpingList();
        jText_joukkuenro.setText(Integer.toString(seuraavaVapaaNumero()));
        jStatusBar1.setText(teksti("OK"));
        luoPalautusPiste("LISÄÄ JOUKKUE");
    }

    public void jButtonPoistaJoukkueActionPerformed() {
        // The team is found by the text in the combo, so a typed name that matches works as well
        // as a chosen one.
        Team team = teamList.haeJoukkue(jComboBoxJoukkue.getText());
        if (team == null) {
            ilmoita("VALITSE JOUKKUE ENSIN", "EI VALINTAA");
            return;
        }
        if (!vahvista(teksti("HALUATKO VARMASTI POISTAA JOUKKUEEN JA SEN JÄSENET?") + " " + team.getTeamNimi(), "POISTA")) {
            return;
        }
        // Members live only inside their team, so this also removes their jumps from every list
        // and result.
        teamList.remove(team);
        jComboBoxJoukkue.setText("");
        printRegisteredTeamsAndCompetitorsList();
        printSkijumpingList();
        printResultList();
        jText_joukkuenro.setText(Integer.toString(seuraavaVapaaNumero()));
        jStatusBar1.setText(teksti("OK"));
        luoPalautusPiste("POISTA JOUKKUE");
    }

    /**
     * Lisää jäsenen valittuun joukkueeseen valitulle lähtöpaikalle. Jos paikalla on jo jäsen,
     * sen tiedot korvataan annetuilla (muokkaus).
     */
    public void jButton_lisaaOsallistujaJoukkueeseenActionPerformed() {
        Team team = teamList.haeJoukkue(jComboBoxJoukkue.getText());
        String nimi = jCText_nimi.getText().trim();
        int paikka = valittuLahtopaikka();
        if (team == null) {
            ilmoita("VALITSE JOUKKUE ENSIN", "EI VALINTAA");
            return;
        }
        if (nimi.isEmpty()) {
            ilmoita("HYPPÄÄJÄLLE TÄYTYY ASETTAA NIMI", "EI NIMEÄ!!!");
            return;
        }
        // The radio buttons allow up to four places, so a place above the configured team size is
        // refused here.
        if (paikka > joukkueenKoko()) {
            ilmoitaTeksti(java.text.MessageFormat.format(teksti("JOUKKUEESSA ON {0} LÄHTÖPAIKKAA"), joukkueenKoko()), "VÄÄRÄ VALINTA");
            return;
        }
        // A place that is already taken is edited in place, not duplicated, so each place holds at
        // most one member.
        Hyppaaja jasen = team.getJasen(paikka);
        if (jasen == null) {
            CompetitionType mode = KilpailuDatat.OtaMode();
            boolean yh = mode == CompetitionType.TEAM_NC || mode == CompetitionType.TEAM_NC_PAIRSPRINT;
            jasen = new Hyppaaja(nimi, "", KilpailuDatat.otaJoukkueSarjaNimi(), paikka, yh, 0, "", team.getTeamNimi());
            team.getJasenet().add(jasen);
            // Sorting by competition number keeps each team's member list in jump order, which the
            // member rows of the lists and prints follow.
            Collections.sort(team.getJasenet(), (a, b) -> a.OtaKilpailunro() - b.OtaKilpailunro());
        }
        jasen.AsetaNimi(nimi);
        jasen.AsetaSeura(jCText_seura.getText().trim());
        jasen.AsetaLisenssiNro(jCText_lisenssinro.getText().trim());
        // A new club name is added to the combo so autocomplete offers it next time.
        if (!jCText_seura.doesTextExist(jasen.OtaSeura())) {
            jCText_seura.addItem(jasen.OtaSeura());
        }
        // seuraava vapaa paikka valmiiksi
        for (int p = 1; p <= joukkueenKoko(); p++) {
            // If the team is full, the selection stays on the current place.
            if (team.getJasen(p) == null) {
                jRadioButton_lahtopaikat[p - 1].setSelected(true);
                break;
            }
        }
        // The club field is kept so the next member from the same club needs only a name.
        jCText_nimi.setText("");
        jCText_lisenssinro.setText("");
        printRegisteredTeamsAndCompetitorsList();
        printSkijumpingList();
        jStatusBar1.setText(teksti("OK"));
        luoPalautusPiste("LISÄÄ OSALLISTUJA");
    }

    public void jButton_poistaOsallistujaJoukkueestaActionPerformed() {
        int ind = jList_osanottajaJoukkueet.getSelectedIndex();
        // Header rows map to null and rows past the mapping list are ignored, so only a member row
        // gets past the instanceof check.
        Object rivi = (ind > -1 && ind < osanottajaListanRivit.size()) ? osanottajaListanRivit.get(ind) : null;
        if (!(rivi instanceof Hyppaaja)) {
            ilmoita("ET OLE VALINNUT NUMEROA. VALITSE NUMERO ENSIN.", "EI VALINTAA");
            return;
        }
        Hyppaaja jasen = (Hyppaaja) rivi;
        Team team = joukkueJasenelle(jasen);
        // The question warns more strongly when the member already has jump results.
        String kysymys = jasen.OtaOnkoMakiSuorituksia()
                ? teksti("KILPAILUSSA ON JO TULOKSIA - HALUATKO VARMASTI POISTAA?\\N(HYPPÄÄJÄN TIEDOT JÄÄVÄT VIELÄ VASEMMALLE)")
                : teksti("HALUATKO VARMASTI POISTAA HYPPÄÄJÄN?\\N(HYPPÄÄJÄN TIEDOT JÄÄVÄT VIELÄ VASEMMALLE)");
        // A member that is in no team is left alone, with no message.
        if (team == null || !vahvista(kysymys, "KILPAILIJAN POISTAMINEN?")) {
            return;
        }
        team.getJasenet().remove(jasen);
        printRegisteredTeamsAndCompetitorsList();
        printSkijumpingList();
        printResultList();
        jStatusBar1.setText(teksti("OK"));
        luoPalautusPiste("POISTA OSALLISTUJA");
    }

    public void jButton_tyhjaaJoukkueOsallistujanTiedotActionPerformed() {
        jCText_nimi.setText("");
        jCText_seura.setText("");
        jCText_lisenssinro.setText("");
    }

    /** Joukkueen rivi valitsee joukkueen, jäsenen rivi tuo jäsenen tiedot muokattaviksi. */
    public void jList_osanottajaJoukkueetMouseClicked() {
        int ind = jList_osanottajaJoukkueet.getSelectedIndex();
        Object rivi = (ind > -1 && ind < osanottajaListanRivit.size()) ? osanottajaListanRivit.get(ind) : null;
        // A member row selects that member's team; a team row selects itself; a header row is null
        // and stops here.
        Team team = (rivi instanceof Hyppaaja) ? joukkueJasenelle((Hyppaaja) rivi) : (Team) rivi;
        if (team == null) {
            return;
        }
        jComboBoxJoukkue.setText(team.getTeamNimi());
        jText_joukkuenro.setText(team.getNro_str());
        if (rivi instanceof Hyppaaja) {
            Hyppaaja jasen = (Hyppaaja) rivi;
            jCText_nimi.setText(jasen.OtaNimi());
            jCText_seura.setText(jasen.OtaSeura());
            jCText_lisenssinro.setText(jasen.OtaLisenssiNro());
            int paikka = jasen.OtaKilpailunro();
            // The place is checked against the four buttons because a stored number may lie
            // outside them.
            if (paikka >= 1 && paikka <= jRadioButton_lahtopaikat.length) {
                jRadioButton_lahtopaikat[paikka - 1].setSelected(true);
            }
        }
    }

    /** Joukkueet numerojärjestyksessä jäsenineen; päivittää myös joukkuevalinnan ja osanottajamäärän. */
    public void printRegisteredTeamsAndCompetitorsList() {
        // Rebuilding the combo items changes its text, so the typed or chosen team is kept and
        // restored at the end.
        String valittu = jComboBoxJoukkue.getText();
        list_joukkueosanottajat_Model.removeAllElements();
        osanottajaListanRivit.clear();
        jComboBoxJoukkue.removeAllItems();
        // The two header rows map to null, so selecting them does nothing.
        lisaaOsanottajaRivi(teksti("JOUKKUE"), null);
        lisaaOsanottajaRivi("_____________________________________", null);
        for (Team team : jarjestetty(teamList, new ByTeamNroSorter())) {
            jComboBoxJoukkue.addItem(team.getTeamNimi());
            // Example: team 1 with 2 of 4 members shows as the number padded to 5 characters, the
            // name and "(2/4)".
            lisaaOsanottajaRivi(tasaa(team.getNro_str(), 5) + team.getTeamNimi() + " (" + team.getJasenet().size() + "/"
                    + joukkueenKoko() + ")", team);
            for (Hyppaaja jasen : team.getJasenet()) {
                lisaaOsanottajaRivi("     " + tasaa(jasenNro(team, jasen), 6) + tasaa(jasen.OtaNimi(), 25) + tasaa(jasen.OtaSeura(), 20)
                        + jasen.OtaLisenssiNro() + (jasen.OtaOnkoHylatty() ? "  " + teksti("HYLÄTTY") : ""), jasen);
            }
        }
        jComboBoxJoukkue.setText(valittu);
        // Format is teams/members, e.g. "3/11".
        jTextField_osanottajamaara.setText(teamList.size() + "/" + teamList.getNumberOfSporters());
    }

    private void lisaaOsanottajaRivi(String rivi, Object kohde) {
        // Model row i and mapping element i must always be appended together, or clicks would act
        // on the wrong team or member.
        list_joukkueosanottajat_Model.addElement(rivi);
        osanottajaListanRivit.add(kohde);
    }

    // ------------------------------------------------------------------ mäkikilpailu

    /**
     * Kierroksen hyppyjärjestys: paikoittain, joukkueet numerojärjestyksessä. Toiselle
     * kierrokselle pääsevät 1. kierroksen parhaat (asetusten määrä, ellei kaikki pääse), käännetyssä
     * järjestyksessä heikoin ensin, jos käännetty järjestys on asetettu.
     */
    private ArrayList<Hyppaaja> hyppyjarjestys(int kierros) {
        // Round 1 goes in team number order.
        ArrayList<Team> joukkueet = jarjestetty(teamList, new ByTeamNroSorter());
        if (kierros == 2) {
            // Round 2 ranks teams by their first-round points.
            ArrayList<Team> tilanne = jarjestetty(teamList, new ByTeamSkijump1stRoundPoints());
            // Example: with 10 teams and 8 allowed into round 2, only the first 8 of the ranking
            // stay, unless the setting lets all teams advance.
            if (!KilpailuDatat.Ota_kaikki2kierrokselle_bool() && tilanne.size() > KilpailuDatat.Ota_Maara2kierroksellePaasee()) {
                tilanne = new ArrayList<Team>(tilanne.subList(0, KilpailuDatat.Ota_Maara2kierroksellePaasee()));
            }
            if (KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool()) {
                // Reversed order sends the weakest qualifier first and the round-1 leader last.
                Collections.reverse(tilanne);
                joukkueet = tilanne;
            } else {
                // Without reversal the qualifiers keep team number order.
                joukkueet.retainAll(tilanne);
            }
        }
        ArrayList<Hyppaaja> jarjestys = new ArrayList<Hyppaaja>();
        // Place-major order: with teams 1 to 3, it lists place 1 of teams 1, 2, 3, then place 2 of
        // teams 1, 2, 3; empty places are skipped.
        for (int paikka = 1; paikka <= joukkueenKoko(); paikka++) {
            for (Team team : joukkueet) {
                Hyppaaja jasen = team.getJasen(paikka);
                if (jasen != null) {
                    jarjestys.add(jasen);
                }
            }
        }
        return jarjestys;
    }

    /** Valitun kierroksen hyppyjärjestys; valitsee ensimmäisen hyppääjän, jolla ei ole hyppyä. */
    public void printSkijumpingList() {
        int kierros = valittuKierros();
        list_joukkuemakikilpailu_Model.removeAllElements();
        makiListanHyppaajat.clear();
        // When the competition is over, a single header row is shown and nothing can be selected.
        if (kierros == 3) {
            lisaaMakiRivi(teksti("KILPAILU OHI TÄLLE SARJALLE"), null);
            return;
        }
        if (teamList.getNumberOfSporters() == 0) {
            lisaaMakiRivi(teksti("SARJASSA EI OSANOTTAJIA"), null);
            return;
        }
        lisaaMakiRivi(teksti("HYPPYJÄRJESTYS"), null);
        lisaaMakiRivi(" ", null);
        // Index of the first member with neither a jump nor a disqualification; because header
        // rows are mapped too, it equals the model row.
        int valittava = -1;
        for (Hyppaaja jasen : hyppyjarjestys(kierros)) {
            Team team = joukkueJasenelle(jasen);
            String tulos = "";
            // A disqualification shows ahead of any recorded jump length.
            if (jasen.OtaOnkoHylattyMaessa(kierros)) {
                tulos = "  " + teksti("HYLÄTTY");
            } else if (jasen.OtaMetrit(kierros) > 0.0) {
                tulos = tasaaEtu(jasen.OtaMetrit_str(kierros), 7) + tasaaEtu(jasen.OtaKierrosPisteet_str(kierros), 8);
            } else if (valittava == -1) {
                valittava = makiListanHyppaajat.size();
            }
            lisaaMakiRivi(tasaa(jasenNro(team, jasen), 6) + tasaa(jasen.OtaNimi(), 25) + tasaa(team.getTeamNimi(), 20) + tulos, jasen);
        }
        if (valittava > -1) {
            // Preselecting the next jumper without a jump lets scores be entered one after another
            // without clicking.
            jList_joukkuemakikilpailu.setSelectedIndex(valittava);
            jList_joukkuemakikilpailu.ensureIndexIsVisible(valittava);
        }
    }

    private void lisaaMakiRivi(String rivi, Hyppaaja jasen) {
        list_joukkuemakikilpailu_Model.addElement(rivi);
        makiListanHyppaajat.add(jasen);
    }

    private Hyppaaja valittuHyppaaja() {
        // Header rows map to null, so a selected header gives no jumper.
        int ind = jList_joukkuemakikilpailu.getSelectedIndex();
        return (ind > -1 && ind < makiListanHyppaajat.size()) ? makiListanHyppaajat.get(ind) : null;
    }

    /** Valitun hyppääjän kierroksen tulokset kenttiin, tai tyhjät kentät. */
    public void jList_skijumpUIListMouseClicked() {
        Hyppaaja jasen = valittuHyppaaja();
        int kierros = valittuKierros();
        // Fields are cleared first so a jumper without a result in this round shows empty fields.
        jButton_Joukkue_pisteettyhjaaActionPerformed();
        // Metres of 0 or less mean no jump in that round.
        if (jasen == null || kierros == 3 || jasen.OtaMetrit(kierros) <= 0.0) {
            return;
        }
        jText_metrit.setText(jasen.OtaMetrit_str(kierros));
        jTextField_nopeus.setText(jasen.OtaNopeus(kierros));
        // Bounded by both the judge count and the five fields, so a larger setting cannot overrun
        // the array.
        for (int t = 0; t < KilpailuDatat.Ota_tuomareiden_maara() && t < jText_tuomarit.length; t++) {
            jText_tuomarit[t].setText(Double.toString(jasen.OtaTyylipisteet(kierros, t + 1)));
        }
    }

    public void jButton_Joukkue_pisteettyhjaaActionPerformed() {
        jText_metrit.setText("");
        jTextField_nopeus.setText("");
        for (JTextField kentta : jText_tuomarit) {
            kentta.setText("");
        }
    }

    /**
     * Tarkistaa kentän luvun: tyhjä kelpaa, muuten 0..max ja tarvittaessa vain täydet tai puolikkaat.
     */
    private boolean tarkistaKentta(JTextField kentta, double max, String liianAlku, String liianLoppu,
            String puolikkaatAvain, String eiLukuAvain, String otsikkoAvain) {
        // A comma is accepted as the decimal separator.
        String arvoTeksti = kentta.getText().replace(',', '.');
        String virhe = null;
        // Empty passes here; required fields are checked afterwards by kentatTaytetty.
        if (arvoTeksti.isEmpty()) {
            return true;
        }
        try {
            double arvo = Double.valueOf(arvoTeksti);
            int piste = arvoTeksti.indexOf('.');
            if (arvo > max || arvo < 0) {
                virhe = teksti(liianAlku) + kentta.getText() + teksti(liianLoppu);
            } else if (puolikkaatAvain != null && piste > -1) {
                // The digits after the point are parsed as an integer: "17.5" gives 5 and "17.0"
                // gives 0 and both pass, while "17.25" or "17.50" fail; "17." parses to an empty
                // substring, which throws and is reported as not a number.
                int desimaalit = Integer.valueOf(arvoTeksti.substring(piste + 1));
                if (desimaalit != 5 && desimaalit != 0) {
                    virhe = teksti(puolikkaatAvain);
                }
            }
        } catch (NumberFormatException e) {
            virhe = teksti(eiLukuAvain);
        }
        if (virhe == null) {
            return true;
        }
        ilmoitaTeksti(virhe, otsikkoAvain);
        // Focus and selection let the user retype the bad value at once.
        kentta.grabFocus();
        kentta.selectAll();
        return false;
    }

    private boolean tarkistaKentat() {
        // Metres are checked first, then speed with no half-point rule, then all five judge
        // fields; disabled judge fields are normally empty and pass.
        if (!tarkistaKentta(jText_metrit, 300, "METRIMÄÄRÄ ", " LIIAN SUURI TAI PIENI.\\NANNA 0...300",
                "VAIN TÄYDET TAI PUOLIKKAAT PISTEET KÄYVÄT METREILLE, ESIM 17.5 TAI 17",
                "ONKO LUKUARVO ANNETTU?\\N HUOM. VAIN LUKUARVOT KELPAAVAT!", "METRINARVO")
                || !tarkistaKentta(jTextField_nopeus, 200, "VAUHTI ", " ON LIIAN SUURI TAI PIENI.\\NANNA 0...200", null,
                        "ONKO LUKUARVO ANNETTU?\\N HUOM. VAIN LUKUARVOT KELPAAVAT!", "VAUHTILUKEMA")) {
            return false;
        }
        for (JTextField tuomari : jText_tuomarit) {
            if (!tarkistaKentta(tuomari, 20, "TUOMARIN LUKUARVO ", " ON LIIAN SUURI TAI PIENI.\\NANNA 0...20",
                    "VAIN TÄYDET TAI PUOLIKKAAT PISTEET KÄYVÄT, ESIM 17.5 TAI 17",
                    "ONKO LUKUARVO ANNETTU?\\N HUOM. VAIN LUKUARVOT KELPAAVAT!\\NANNA LUKU UUDELLEEN", "TUOMARIN PISTEET")) {
                return false;
            }
        }
        return true;
    }

    /** Metrit ja tuomarimäärän mukaiset tuomarikentät (ja vaadittaessa vauhti) on annettu. */
    private boolean kentatTaytetty() {
        int tuomarit = KilpailuDatat.Ota_tuomareiden_maara();
        boolean tyhja = jText_metrit.getText().isEmpty();
        // Only the first judge-count fields are required; fields past the configured count may
        // stay empty.
        for (int t = 0; t < tuomarit && t < jText_tuomarit.length; t++) {
            tyhja = tyhja || jText_tuomarit[t].getText().isEmpty();
        }
        if (tyhja) {
            ilmoita(tuomarit == 1 ? "METRIT TAI TUOMARIN A PISTEET ON TYHJÄ.\\N  -VOIT MUUTTAA ASETUKSISTA TUOMAREIDEN MÄÄRÄN."
                    : "METRIT TAI JONKIN TUOMARIN PISTEET ON TYHJÄ.\\N  -VOIT MUUTTAA ASETUKSISTA TUOMAREIDEN MÄÄRÄN.", "ASETA LUKUARVO");
            return false;
        }
        // Speed is required only when speed entry is on in the settings.
        if (KilpailuDatat.Ota_nopeusvalinta_bool() && jTextField_nopeus.getText().isEmpty()) {
            ilmoita("VAUHDIT KENTTÄ ON TYHJÄ.\\N  -VOIT MUUTTAA ASETUKSISTA VAUHTIEN SYÖTÖN POIS.", "ASETA LUKUARVO");
            return false;
        }
        return true;
    }

    private double[] tuomaripisteet() {
        // Always five entries; scores of unused judges stay 0.0. Parsing relies on the fields
        // having passed tarkistaKentat and kentatTaytetty first.
        double[] tyylit = new double[5];
        for (int t = 0; t < KilpailuDatat.Ota_tuomareiden_maara() && t < tyylit.length; t++) {
            tyylit[t] = Double.valueOf(jText_tuomarit[t].getText().replace(',', '.'));
        }
        return tyylit;
    }

    /**
     * Lisää valitulle hyppääjälle valitun kierroksen hypyn (vrt. yksilökilpailun OK-painike).
     * @return true, kun pisteet annettiin
     */
    public boolean jButton_joukkuemakiTab_LisaaActionPerformed(InputEvent evt) {
        if (!tarkistaKentat()) {
            // Consuming the event stops the key or mouse input from being handled further after a
            // failed check.
            if (evt != null) {
                evt.consume();
            }
            return false;
        }
        int kierros = valittuKierros();
        Hyppaaja hyppaaja = valittuHyppaaja();
        Sarja sarjaObj = joukkueSarja();
        // Rejects a missing jumper and any round above the configured jump-round count, such as
        // round 2 in a one-round combined event or round 3.
        if (hyppaaja == null || kierros > kierroksia()) {
            ilmoita("ET VOI ANTAA TÄHÄN PISTEITÄ.\\NTARKISTA ONKO HYPPÄÄJÄ VALITTU LISTASTA TAI\\NONKO KIERROS VALITTU OIKEIN?\\NVOIT LISÄTÄ KIERROSPISTEET VAIN KUN OIKEA KIERROS ON AKTIIVINEN.",
                    "EI OIKEA VALINTAA");
            return false;
        }
        if (sarjaObj == null || sarjaObj.OtaSarjanKPiste() <= 0) {
            ilmoita("K-PISTETTÄ EI OLE SARJAN ASETUKSISSA", "K-PISTE PUUTTUU");
            return false;
        }
        String pituuspisteet = KilpailuDatat.Ota_sarjan_Pituuspisteet_str(sarjaObj.OtaSarjanNimi());
        if (pituuspisteet.isEmpty()) {
            ilmoita("PITUUSPISTEITÄ EI OLE ASETUKSISSA", "PITUUSPISTEET PUUTTUVAT");
            return false;
        }
        if (!kentatTaytetty()) {
            return false;
        }
        if (hyppaaja.OtaMetrit(kierros) > 0.0 && !vahvista(teksti("HYPPÄÄJÄLLÄ ON JO VALITUN KIERROKSEN PISTEET.\\N\\N-HALUATKO VARMASTI ANTAA UUDET PISTEET (KIERROS = ")
                + kierros + teksti(") ?\\N"), "PISTEIDEN MUUTTAMINEN?")) {
            return false;
        }
        // pisteet lasketaan jäsenen sarjan K-pisteellä: sarjan nimi on voinut vaihtua
        hyppaaja.AsetaSarja(sarjaObj.OtaSarjanNimi());
        // Metres, judge count, the series metre value and the five judge scores go to
        // PisteList.LisaaPist for this member and round.
        PisteList.LisaaPist(hyppaaja, kierros, Double.valueOf(jText_metrit.getText().replace(',', '.')),
                KilpailuDatat.Ota_tuomareiden_maara(), Double.valueOf(pituuspisteet.replace(',', '.')), tuomaripisteet());
        if (KilpailuDatat.Ota_nopeusvalinta_bool()) {
            // Speed is stored with one decimal: "85" becomes "85.0", using the default locale's
            // decimal separator.
            hyppaaja.AsetaNopeus(new DecimalFormat("#.0").format(Double.valueOf(jTextField_nopeus.getText().replace(',', '.'))), kierros);
        }
        // The row is read before rebuilding because printSkijumpingList moves the selection to the
        // first jumper without a jump; afterwards the row after the saved one is selected.
        int valittu = jList_joukkuemakikilpailu.getSelectedIndex();
        printSkijumpingList();
        if (valittu + 1 < list_joukkuemakikilpailu_Model.getSize()) {
            jList_joukkuemakikilpailu.setSelectedIndex(valittu + 1);
            jList_joukkuemakikilpailu.ensureIndexIsVisible(valittu + 1);
        }
        paivitaEdellinenJaParhaat(hyppaaja, kierros);
        printResultList();
        jButton_Joukkue_pisteettyhjaaActionPerformed();
        jStatusBar1.setText(teksti("OK"));
        luoPalautusPiste("LISÄÄ MÄKIPIST.");
        return true;
    }

    /** Edellisen hyppääjän kaksi riviä ja joukkueiden kierrostilanne (15 parasta). */
    private void paivitaEdellinenJaParhaat(Hyppaaja hyppaaja, int kierros) {
        // A null jumper, after a deletion or round change, leaves the last-jumper box empty.
        list_edell_joukkuehyppaaja_Model.removeAllElements();
        Team team = joukkueJasenelle(hyppaaja);
        if (hyppaaja != null && team != null) {
            list_edell_joukkuehyppaaja_Model.addElement(tasaa(jasenNro(team, hyppaaja), 6) + tasaa(hyppaaja.OtaNimi(), 25)
                    + tasaaEtu(hyppaaja.OtaMetrit_str(kierros) + teksti(" M"), 8));
            list_edell_joukkuehyppaaja_Model.addElement(tasaa(team.getTeamNimi(), 31)
                    + tasaaEtu(hyppaaja.OtaKierrosPisteet_str(kierros) + teksti(" P"), 8));
        }
        list_10parastajoukkuetta_Model.removeAllElements();
        list_10parastajoukkuetta_Model.addElement(teksti("SIJA  KILPAILIJA               PIST."));
        list_10parastajoukkuetta_Model.addElement(" ");
        // Round 1 ranks by first-round points; later rounds rank by the total.
        ArrayList<Team> tilanne = jarjestetty(teamList, kierros == 1 ? new ByTeamSkijump1stRoundPoints() : new ByTeamSkijumpTotalPoints());
        int[] sija = sijat(tilanne, kierros);
        // The standings show at most 15 teams.
        for (int i = 0; i < tilanne.size() && i < 15; i++) {
            list_10parastajoukkuetta_Model.addElement(tasaa(sija[i] + ".", 4) + " " + tasaa(tilanne.get(i).getTeamNimi(), 25) + " "
                    + tasaaEtu(X10IntConv.toString(pisteet(tilanne.get(i), kierros)), 5));
        }
    }

    /** Poistaa valitun hyppääjän valitun kierroksen hypyn (pituus -1, pisteet nollaan). */
    public void jButton_team_poistatulosActionPerformed() {
        int kierros = valittuKierros();
        Hyppaaja hyppaaja = valittuHyppaaja();
        if (hyppaaja == null || kierros > kierroksia()) {
            ilmoita("VÄÄRÄ KOHTA - ET VOI POISTAA TÄSTÄ PISTEITÄ.\\NKATSO ONKO KIERROS VALITTU OIKEIN?", "POISTA");
            return;
        }
        if (!vahvista(teksti("HALUATKO VARMASTI POISTAA HYPPÄÄJÄN PISTEET?"), "POISTA")) {
            return;
        }
        // Deletion stores metres of -1 with zero scores, so every check for metres above 0 then
        // treats the jump as missing.
        PisteList.LisaaPist(hyppaaja, kierros, -1.0, KilpailuDatat.Ota_tuomareiden_maara(), 0.0, new double[5]);
        hyppaaja.AsetaNopeus("", kierros);
        printSkijumpingList();
        paivitaEdellinenJaParhaat(null, kierros);
        printResultList();
        jStatusBar1.setText(teksti("OK"));
        luoPalautusPiste("POISTA MÄKIPIST.");
    }

    private void vaihdaKierros(int tila) {
        Sarja sarjaObj = joukkueSarja();
        if (sarjaObj != null) {
            // The round is stored as the series state, which setActiveCompetitionState reads back
            // on loading.
            sarjaObj.AsetaSarjanTila(tila);
        }
        jButton_Joukkue_pisteettyhjaaActionPerformed();
        list_edell_joukkuehyppaaja_Model.removeAllElements();
        printSkijumpingList();
        // Round 3 uses round-2 ranking, which is by total points.
        paivitaEdellinenJaParhaat(null, tila == 1 ? 1 : 2);
        printResultList();
        printNcSkiingList();
        jStatusBar1.setText(teksti("OK"));
    }

    public void jRadioButton_joukkuemaki_kierros1ActionPerformed() {
        vaihdaKierros(1);
    }

    public void jRadioButton_joukkuemaki_kierros2ActionPerformed() {
        vaihdaKierros(2);
    }

    public void jRadioButton_joukkuemaki_kilp_ohiActionPerformed() {
        vaihdaKierros(3);
    }

    /**
     * TEST-valikko: satunnaiset hypyt kaikille jäsenille kaikilla mäkikierroksilla (vrt.
     * yksilökilpailun generaattori).
     */
    public void TestGeneroiTuloksetActionPerformed() {
        Random generator = new Random();
        Sarja sarjaObj = joukkueSarja();
        if (sarjaObj == null || sarjaObj.OtaSarjanKPiste() <= 0) {
            ilmoita("K-PISTETTÄ EI OLE SARJAN ASETUKSISSA", "K-PISTE PUUTTUU");
            return;
        }
        String pituuspisteet = KilpailuDatat.Ota_sarjan_Pituuspisteet_str(sarjaObj.OtaSarjanNimi());
        if (pituuspisteet.isEmpty()) {
            ilmoita("PITUUSPISTEITÄ EI OLE ASETUKSISSA", "PITUUSPISTEET PUUTTUVAT");
            return;
        }
        int kPiste = sarjaObj.OtaSarjanKPiste();
        for (int kierros = 1; kierros <= kierroksia(); kierros++) {
            for (Team team : teamList) {
                for (Hyppaaja jasen : team.getJasenet()) {
                    // Example with K-point 100: the whole part is 0..119 plus 5, with an optional
                    // half, so lengths range from 5 to 124.5 in half-metre steps.
                    double metrit = (int) (generator.nextDouble() * kPiste * 1.2) + 5 + (generator.nextBoolean() ? 0.5 : 0);
                    double[] tuomari = new double[5];
                    for (int a = 0; a < 5; a++) {
                        // Judge scores fall in 5..19.5 in half-point steps, inside the 0..20 range
                        // the entry check accepts.
                        tuomari[a] = (int) (generator.nextDouble() * 14.5) + 5 + (generator.nextBoolean() ? 0.5 : 0);
                    }
                    jasen.AsetaSarja(sarjaObj.OtaSarjanNimi());
                    // Every member gets a new jump in every round, replacing existing results
                    // without asking.
                    PisteList.LisaaPist(jasen, kierros, metrit, KilpailuDatat.Ota_tuomareiden_maara(),
                            Double.valueOf(pituuspisteet.replace(',', '.')), tuomari);
                }
            }
        }
        printSkijumpingList();
        paivitaEdellinenJaParhaat(null, valittuKierros() == 1 ? 1 : 2);
        printResultList();
        printNcSkiingList();
    }

    // ------------------------------------------------------------------ tulokset

    /** Esitysmuodot: mäkitulokset tai yhdistetyn hiihdon lähtöajat, kumpikin myös jäsenineen. */
    public void UpdateResultsPresentationformatsToCombo(boolean makituloksetValittu) {
        // Index 0 is the plain format and index 1 adds member rows, which printResultList checks.
        makitulokset = makituloksetValittu;
        jComboBox_esitysformaatti.removeAllItems();
        jComboBox_esitysformaatti.addItem(teksti(makitulokset ? "JOUKKUETULOKSET" : "JOUKKUEYHDISTETYN HIIHTO"));
        jComboBox_esitysformaatti.addItem(teksti("JOUKKUETULOKSET JA JÄSENET"));
        jComboBox_esitysformaatti.setSelectedIndex(0);
        printResultList();
    }

    public void jComboBox_tab4_joukkuetuloksien_esitysformaattiActionPerformed() {
        printResultList();
    }

    /** Laskee tulokset uudelleen (esim. sarjan nimen tai asetusten muututtua) ja näyttää ne. */
    public void recalculateResults() {
        Sarja sarjaObj = joukkueSarja();
        for (Team team : teamList) {
            for (Hyppaaja jasen : team.getJasenet()) {
                if (sarjaObj != null) {
                    // With no matching series, members keep their series name; team names are
                    // still refreshed.
                    jasen.AsetaSarja(sarjaObj.OtaSarjanNimi());
                }
                jasen.AsetaJoukkueNimi(team.getTeamNimi());
            }
        }
        printResultList();
        printNcSkiingList();
    }

    /**
     * Joukkuetulokset yhteispisteiden mukaan (teamSkijumpResultList) tai yhdistetyn hiihdon
     * lähtöajat (teamNordicCombResultList); toinen esitysmuoto näyttää myös jäsenet.
     */
    public void printResultList() {
        list_joukkuelopputulos_Model.removeAllElements();
        teamSkijumpResultList.clear();
        // The shared result list is refilled in place, sorted by total points.
        teamSkijumpResultList.addAll(jarjestetty(teamList, new ByTeamSkijumpTotalPoints()));
        Sarja sarjaObj = joukkueSarja();
        if (sarjaObj != null) {
            // Start times are recomputed so the combined view matches the current points.
            laskeHiihdonLahtoajat(sarjaObj);
        }
        boolean jasenet = jComboBox_esitysformaatti.getSelectedIndex() == 1;
        ArrayList<Team> joukkueet = makitulokset ? teamSkijumpResultList : teamNordicCombResultList;
        // Both views are sorted by total, so ranking on round-2 measure, which is the total,
        // matches the row order.
        int[] sija = sijat(joukkueet, 2);
        if (makitulokset) {
            list_joukkuelopputulos_Model.addElement(tasaa(teksti("SIJA"), 6) + tasaa(teksti("NRO"), 5) + tasaa(teksti("JOUKKUE"), 25)
                    + tasaaEtu(teksti("1.KIERROS"), 10) + tasaaEtu(teksti("2.KIERROS"), 10) + tasaaEtu(teksti("YHT."), 8));
        } else {
            list_joukkuelopputulos_Model.addElement(tasaa(teksti("SIJA"), 6) + tasaa(teksti("NRO"), 5) + tasaa(teksti("JOUKKUE"), 25)
                    + tasaaEtu(teksti("MÄKIPIST."), 10) + tasaaEtu(teksti("AIKAERO"), 10) + tasaaEtu(teksti("LÄHTÖAIKA"), 10));
        }
        for (int i = 0; i < joukkueet.size(); i++) {
            Team team = joukkueet.get(i);
            String alku = tasaa(sija[i] + ".", 6) + tasaa(team.getNro_str(), 5) + tasaa(team.getTeamNimi(), 25);
            if (makitulokset) {
                list_joukkuelopputulos_Model.addElement(alku + tasaaEtu(team.getTeamKierrosPisteet_str(1), 10)
                        + tasaaEtu(team.getTeamKierrosPisteet_str(2), 10) + tasaaEtu(team.getTeamYhteisPisteet_str(), 8));
            } else {
                list_joukkuelopputulos_Model.addElement(alku + tasaaEtu(team.getTeamYhteisPisteet_str(), 10)
                        + tasaaEtu(team.getHiihtoLahtoaikaEro(), 10) + tasaaEtu(team.getHiihtoLahtoaika(), 10));
            }
            // The format check is part of the loop condition, so the plain format adds no member
            // rows.
            for (int j = 0; jasenet && j < team.getJasenet().size(); j++) {
                Hyppaaja jasen = team.getJasenet().get(j);
                String hylatty = jasen.OtaOnkoHylatty() ? "  " + teksti("HYLÄTTY") : "";
                list_joukkuelopputulos_Model.addElement("      " + tasaa(jasenNro(team, jasen), 6) + tasaa(jasen.OtaNimi(), 25)
                        + tasaaEtu(jasen.OtaMetrit_str(1), 6) + tasaaEtu(jasen.OtaKierrosPisteet_str(1), 7)
                        + tasaaEtu(jasen.OtaMetrit_str(2), 7) + tasaaEtu(jasen.OtaKierrosPisteet_str(2), 7) + hylatty);
            }
        }
    }

    /**
     * Joukkueyhdistetyn hiihdon lähtöajat mäkiosuuden yhteispisteistä: ero ykköseen muutetaan
     * ajaksi sarjan hiihtomatkan minuuttipisteillä ja lisätään sarjan lähtöaikaan.
     */
    private void laskeHiihdonLahtoajat(Sarja sarjaObj) {
        teamNordicCombResultList.clear();
        // Teams are ordered by total, so element 0 is the leader.
        teamNordicCombResultList.addAll(jarjestetty(teamList, new ByTeamSkijumpTotalPoints()));
        double minuuttiPisteet = KilpailuDatat.Etsi_yh_Minuuttipisteet_sarjalle(sarjaObj.OtaSarjanNimi());
        HiihtoajanLasku lasku = new HiihtoajanLasku();
        // An unreadable series start time becomes 0 through aikaX10.
        int sarjanLahto_x10 = aikaX10(lasku, sarjaObj.OtaSarjanHiihtoLahtoaika());
        for (Team team : teamNordicCombResultList) {
            // The leader's total in tenths; example: leader 2500 and team 2350 give a difference
            // of 150 tenths passed in as the gap.
            int eka = teamNordicCombResultList.get(0).getTeamYhteisPisteet_intx10();
            // With no minute points or a zero total, the team gets blank times, which
            // printNcSkiingList then skips.
            if (minuuttiPisteet > 0 && team.getTeamYhteisPisteet_intx10() > 0) {
                String ero = lasku.Laske_StarttiAikaEkaanVerrattuna_str(minuuttiPisteet, eka - team.getTeamYhteisPisteet_intx10());
                // The gap text is turned back into tenths of seconds and added to the series
                // start, then formatted as the team's start time.
                team.setHiihtoLahtoaika(lasku.MuunnaSekunnitx10Stringiksi(sarjanLahto_x10 + aikaX10(lasku, ero)), ero);
            } else {
                team.setHiihtoLahtoaika("", "");
            }
        }
    }

    /** Joukkueyhdistetyn hiihdon lähtölista (joukkueet lähtöjärjestyksessä) ja sarjan lähtöaika. */
    public void printNcSkiingList() {
        list_joukkueyh_hiihto_Model.removeAllElements();
        list_yh_joukkuelahtoajat_Model.removeAllElements();
        jComboBox_hiihto_nro.removeAllItems();
        Sarja sarjaObj = joukkueSarja();
        CompetitionType mode = KilpailuDatat.OtaMode();
        // Only the combined team modes have a skiing leg; other modes leave the lists empty.
        if (sarjaObj == null || (mode != CompetitionType.TEAM_NC && mode != CompetitionType.TEAM_NC_PAIRSPRINT)) {
            return;
        }
        laskeHiihdonLahtoajat(sarjaObj);
        list_yh_joukkuelahtoajat_Model.addElement(sarjaObj.OtaSarjanNimi() + " , " + sarjaObj.OtaSarjanHiihtoLahtoaika());
        jTextField_lahtoaika.setText(sarjaObj.OtaSarjanHiihtoLahtoaika());
        // Without minute points no gaps can be computed, so a single notice row is shown.
        if (KilpailuDatat.Etsi_yh_Minuuttipisteet_sarjalle(sarjaObj.OtaSarjanNimi()) <= 0) {
            list_joukkueyh_hiihto_Model.addElement(teksti("YHDISTETYN TIETOJA PUUTTUU"));
            return;
        }
        list_joukkueyh_hiihto_Model.addElement(tasaa(teksti("NRO"), 5) + tasaa(teksti("JOUKKUE"), 25)
                + tasaaEtu(teksti("AIKAERO"), 10) + tasaaEtu(teksti("LÄHTÖAIKA"), 10));
        for (Team team : teamNordicCombResultList) {
            if (!team.getHiihtoLahtoaika().isEmpty()) {
                // The number combo lists only teams with a start time, in start order.
                jComboBox_hiihto_nro.addItem(team.getNro_str());
                list_joukkueyh_hiihto_Model.addElement(tasaa(team.getNro_str(), 5) + tasaa(team.getTeamNimi(), 25)
                        + tasaaEtu(team.getHiihtoLahtoaikaEro(), 10) + tasaaEtu(team.getHiihtoLahtoaika(), 10));
            }
        }
    }

    // ------------------------------------------------------------------ esikatselu ja tulostus

    /**
     * Kokoaa välilehden tulosteen taulut: joukkueet (järjestys välilehden mukaan), jäsenet sekä
     * tulostyyleissä erikseen hylätyt ja suorituksetta jääneet jäsenet.
     * @return tulosteen hallinta, tai null kun tulostettavaa ei ole
     */
    public TeamPrintDataManager luoTulostusData(TeamActivePanelType paneeli) {
        Sarja sarjaObj = joukkueSarja();
        // Nothing to print means null, which printPreviewOrPrint reports to the user.
        if (sarjaObj == null || teamList.isEmpty()) {
            return null;
        }
        TeamPrintPreviewStyleType tyyli;
        ArrayList<Team> joukkueet;
        String otsikko;
        // Recomputed so the combined start list and styles use current times.
        laskeHiihdonLahtoajat(sarjaObj);
        // SJ_TEAM_COMPETITION_PANEL has no case of its own and is handled by the default branch.
        switch (paneeli) {
        case REGISTERED_TEAMS_PANEL:
            tyyli = TeamPrintPreviewStyleType.REGISTERED_TEAM_LIST_STYLE;
            joukkueet = jarjestetty(teamList, new ByTeamNroSorter());
            otsikko = "JOUKKUEET JA OSANOTTAJAT";
            break;
        case NC_TEAM_SKIING_COMPETITION_PANEL:
            tyyli = TeamPrintPreviewStyleType.NC_TEAM_SKIING_STARTGATE_STYLE;
            joukkueet = teamNordicCombResultList;
            otsikko = "JOUKKUEYHDISTETYN HIIHTO";
            break;
        case TEAM_RESULT_PANEL:
            tyyli = makitulokset ? TeamPrintPreviewStyleType.SJ_TEAM_OFFICIALRESULT_STYLE : TeamPrintPreviewStyleType.NC_TEAM_OFFICIALRESULT_STYLE;
            joukkueet = jarjestetty(teamList, new ByTeamSkijumpTotalPoints());
            otsikko = "JOUKKUETULOKSET";
            break;
        default:
            tyyli = TeamPrintPreviewStyleType.SJ_TEAM_OFFICIALRESULT_STYLE;
            joukkueet = jarjestetty(teamList, new ByTeamSkijumpTotalPoints());
            otsikko = "JOUKKUEMÄKI";
            break;
        }
        // The entrants list has no ranks and no separate disqualified or no-jump tables.
        boolean tulokset = tyyli != TeamPrintPreviewStyleType.REGISTERED_TEAM_LIST_STYLE;
        int jasenia = teamList.getNumberOfSporters();
        int[] sija = sijat(joukkueet, 2);
        TeamTeamsPrintPreviewDataTable joukkueTaulu = new TeamTeamsPrintPreviewDataTable(joukkueet.size(), tyyli);
        // Each member table is sized for every member, so any split of members among the three
        // tables fits.
        TeamJumpersPrintPreviewDataTable jasenTaulu = new TeamJumpersPrintPreviewDataTable(jasenia, tyyli);
        // hylättyjen ja suorituksetta jääneiden taulut täyttävät vain mäkihypyn sarakkeet
        TeamDisqualifiedJumpersPrintPreviewDataTable hylatyt = tulokset
                ? new TeamDisqualifiedJumpersPrintPreviewDataTable(jasenia, TeamPrintPreviewStyleType.SJ_TEAM_OFFICIALRESULT_STYLE) : null;
        TeamNoPerformanceJumpersPrintPreviewDataTable eiSuoritusta = tulokset
                ? new TeamNoPerformanceJumpersPrintPreviewDataTable(jasenia, TeamPrintPreviewStyleType.SJ_TEAM_OFFICIALRESULT_STYLE) : null;
        int jasenRivi = 0;
        int hylattyRivi = 0;
        int eiSuoritustaRivi = 0;
        // The running id goes into each SetDataIntoTable call, and the first element of its
        // returned array is passed to the next call, so numbering continues across all three
        // member tables.
        int id = 1;
        for (int i = 0; i < joukkueet.size(); i++) {
            Team team = joukkueet.get(i);
            joukkueTaulu.SetDataIntoTable(i, team, tulokset ? sija[i] + "." : "", sarjaObj);
            for (Hyppaaja jasen : team.getJasenet()) {
                // Disqualified members are checked first, then members without jumps; all others
                // go to the main member table.
                if (tulokset && jasen.OtaOnkoHylatty()) {
                    id = hylatyt.SetDataIntoTable(hylattyRivi++, team, jasen, id, TeamPrintPreviewStyleType.SJ_TEAM_OFFICIALRESULT_STYLE, sarjaObj)[0];
                } else if (tulokset && !jasen.OtaOnkoMakiSuorituksia()) {
                    id = eiSuoritusta.SetDataIntoTable(eiSuoritustaRivi++, team, jasen, id, TeamPrintPreviewStyleType.SJ_TEAM_OFFICIALRESULT_STYLE, sarjaObj)[0];
                } else {
                    id = jasenTaulu.SetDataIntoTable(jasenRivi++, team, jasen, id, tyyli, sarjaObj)[0];
                }
            }
        }
        // The first general competition field, when set, prefixes the title with " - ".
        String kisa = KilpailuDatat.Ota_kilpailun_yleistieto(0);
        return new TeamPrintDataManager(joukkueTaulu, jasenTaulu, hylatyt, eiSuoritusta,
                (kisa == null || kisa.isEmpty() ? "" : kisa + " - ") + teksti(otsikko));
    }

    /** Esikatselee tai tulostaa (printDirectly) välilehden tiedot. */
    public void printPreviewOrPrint(TeamActivePanelType paneeli, boolean printDirectly) {
        // Builds the print data again on every call, so it shows the current state of the tab.
        TeamPrintDataManager tuloste = luoTulostusData(paneeli);
        if (tuloste == null) {
            logger.debug("Nothing to print on the team panel " + paneeli);
            ilmoita("OSALLISTUJIA EI OLE LISTASSA KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT TULOSTAA KUN OSALLISTUJIA ON KILPAILUSSA TAI KUN ON TULOKSIA",
                    "TULOSTAMINEN");
            return;
        }
        if (printDirectly) {
            tuloste.printSilently(true);
        } else {
            tuloste.showPrintPreview(mainFrame);
        }
    }
}
