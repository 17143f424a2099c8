package tallavo;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTable;
import javax.swing.JTree;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.CompetitionType;
import tallavo.util.StringUtils;
import tallavo.util.Urheilija;

/**
 * Main results window. It keeps the participant list, the class tree and the class info table in
 * step with the static competition data in KilpailuDatat.
 */
@SuppressWarnings("serial")
public class sjresults extends JFrame implements PropertyChangeListener {

    /**
     * Application main title
     */
    final String titleBase = ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO - MÄKIHYPYN & YHDISTETYN TULOSOHJELMA") + " v3.0 © Kilipan";
    /**
     * URH-TIETOKANTA
     */
    private ArrayList<Urheilija> urheilijaTietokanta; //for name & licence autocompletion
    private JLabel jStatusBar1;
    private JLabel jStatusBar2nd;

    private JButton jButtonIconTallenna;

    
    private JRadioButtonMenuItem jRadioButtonMenuItemYksilo;
    
    private JMenuItem jMenuItem_tallenna_aktiivinen_kilp;

    /**
     * Info table layout, with values in column 1 and labels in column 0. Rows 0–11 hold
     * competition and class facts, rows 13–17 the officials and rows 20–24 judges A–E. Rows 12, 18
     * and 19 are never written here.
     */
    private JTable jTableTietoKentta;
    
    private JComboBox jCText_nimi;
    private JComboBox jCText_lisenssinro;
    private JComboBox jCText_seura;
    private JList jList_osanottajat;
    private DefaultListModel list_osanottajat_Model;
    private JTree jTreeSarjat;
    

    private void asetaLajiYHOsallistujalistanValinnanMukaan(boolean LajiYHpaalla) {

        int ListaInd = 0;
        Hyppaaja jumper = null;
        
        // Asetetaan kaikkien listasta valittujen laji $param mukaan:
        if ((ListaInd = jList_osanottajat.getSelectedIndex()) > 3) { // jos listasta on valittu kenties hyppaaja. Yleensa osoitetaan listan osallistujia, jolloin indeksi > 3)

            // Walks every row from the lowest to the highest selected index. Rows that are blank
            // after trimming, or whose text matches no jumper, are skipped.
            do { // kaikki listasta valitut kaydaan lapi

                String hyppaaja_listassa = list_osanottajat_Model.get(ListaInd).toString();
                hyppaaja_listassa = hyppaaja_listassa.trim(); // ota pois ylimaaraiset valilyonnit
                if (!(hyppaaja_listassa.equals(""))) { // jos valittu paikka ei ole tyhjä (alhaalla kenties)
                    jumper = PisteList.haeHyppaajaTekstinAvulla(hyppaaja_listassa);
                    if (jumper != null) {
                        jumper.AsetaOsallistuukoYH(LajiYHpaalla);
                    }
                }
                ListaInd++;
            } while (ListaInd <= jList_osanottajat.getMaxSelectionIndex());

            // ToDo: halutaanko pituuden keskiarvosivu paivittaa ihan heti? Jos, niin pitaa ottaa selville, onko se valmiina gridissa!
            Paivita_osanottajat_tab1_akt_sarjan_mukaan();
        }
    }

    /**
     * Same walk as the YH setter above, but stores the draw group. The value is passed through
     * unchecked.
     */
    private void annaArvontaryhmaOsallistujalistanValinnanMukaan(int arvontaRyhma) {

        int ListaInd = 0;
        Hyppaaja jumper = null;

        // Asetetaan kaikkien listasta valittujen arvontaryhmä
        if ((ListaInd = jList_osanottajat.getSelectedIndex()) > 3) { // jos listasta on valittu kenties hyppaaja. Yleensa osoitetaan listan osallistujia, jolloin indeksi > 3)

            do { // kaikki listasta valitut kaydaan lapi
                String hyppaaja_listassa = list_osanottajat_Model.get(ListaInd).toString();
                hyppaaja_listassa = hyppaaja_listassa.trim(); // ota pois ylimaaraiset valilyonnit
                if (!(hyppaaja_listassa.equals(""))) { // jos valittu paikka ei ole tyhjä (alhaalla kenties)
                    jumper = PisteList.haeHyppaajaTekstinAvulla(hyppaaja_listassa);
                    if (jumper != null) {
                        jumper.AsetaArvontaRyhma(arvontaRyhma);
                    }
                }
                ListaInd++;
            } while (ListaInd <= jList_osanottajat.getMaxSelectionIndex());

            // ToDo: halutaanko pituuden keskiarvosivu paivittaa ihan heti? Jos, niin pitaa ottaa selville, onko se valmiina gridissa!
            Paivita_osanottajat_tab1_akt_sarjan_mukaan();
        }
    }


    /**
     * Fills licence and club only on Enter. The first athlete whose name equals the typed text
     * exactly (case-sensitive) wins. With no match the other fields are left as they were.
     */
    private void jCText_nimiKeyReleased(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            // The name, licence and club combos must be AutoCompleteComboBox instances, or these
            // casts throw.
            String strNimi = ((AutoCompleteComboBox) jCText_nimi).getText();

            Iterator<Urheilija> itr = urheilijaTietokanta.iterator();
            while (itr.hasNext()) {
                Urheilija urheilija = itr.next();
                if (urheilija.OtaNimi().equals(strNimi)) { // found the match
                    ((AutoCompleteComboBox) jCText_lisenssinro).setText(urheilija.OtaLisenssinumero());
                    ((AutoCompleteComboBox) jCText_seura).setText(urheilija.OtaSeura());
                    break;
                }
            }
        }
    }

    /**
     * Mirror of the name lookup: an exact licence match fills in name and club. The first match
     * wins.
     */
    private void jCText_lisenssinroKeyReleased(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            String strNro = ((AutoCompleteComboBox) jCText_lisenssinro).getText();

            Iterator<Urheilija> itr = urheilijaTietokanta.iterator();
            while (itr.hasNext()) {
                Urheilija urheilija = itr.next();
                if (urheilija.OtaLisenssinumero().equals(strNro)) { // found the match
                    ((AutoCompleteComboBox) jCText_nimi).setText(urheilija.OtaNimi());
                    ((AutoCompleteComboBox) jCText_seura).setText(urheilija.OtaSeura());
                    break;
                }
            }
        }
    }


    /**
     * Clears only the value column, so the labels in column 0 stay.
     */
    private void Tyhjaa_TableTietoKentta() {
        for (int i = 0; i < jTableTietoKentta.getModel().getRowCount(); i++) {
            // Writes an empty string rather than null, so renderers always get text.
            jTableTietoKentta.getModel().setValueAt("", i, 1);

        }
    }

    /**
     * Paivittaa sarjan tietokentta: mennaan aina kesken
     * kilpailun katselemaan sarjan yleistietoja Yleisia tietoja taulukossa...
     */
    private void Paivita_TableTietoKentta(String sarjaNimi) {

        jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(0)), 0, 1);
        jTableTietoKentta.getModel().setValueAt(new String(sarjaNimi), 1, 1);

        // The "All classes" label comes from the bundle, so the tree label must match that
        // localized text exactly. An empty name also skips this branch and falls through to the
        // final else below.
        if (!(sarjaNimi.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))) && !(sarjaNimi.isEmpty())) { // Vain sarjoille
            Sarja sarjaObj = KilpailuDatat.OtaSarja(sarjaNimi);
            if (sarjaObj == null) {
                // If the class is not found, only rows 0 and 1 have been refreshed. Rows 2 onward
                // keep whatever the previously shown class put there.
                return;
            }

            String laji = "";
            // The pure-YH flag is tested first, so a class with both flags set shows as combined
            // only.
            if (sarjaObj.OtaOnkoPelkkaYH() == true) {
                laji = ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETTY");
            } else if (sarjaObj.OtaSarjanYhTieto() == true) {
                laji = ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄKI&YHD");
            } else {
                laji = ResourceBundle.getBundle("tallavo/util/Bundle").getString("ERIKOISMÄKI");
            }
            jTableTietoKentta.getModel().setValueAt(new String(laji), 2, 1);



            jTableTietoKentta.getModel().setValueAt(new String(sarjaObj.OtaHSPiste()), 3, 1);
            jTableTietoKentta.getModel().setValueAt(new String(sarjaObj.OtaSarjanKPiste_str()), 4, 1);
            jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_Pituuspisteet_str(sarjaNimi)), 5, 1);


            String str = KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool() ? ResourceBundle.getBundle("tallavo/util/Bundle").getString("KÄÄNNETTY") : ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI KÄÄNNETTY");
            jTableTietoKentta.getModel().setValueAt(new String(str), 6, 1);

            // Shows the bundle's "no" text when everyone advances to the second round. Otherwise
            // it shows the number who advance.
            str = KilpailuDatat.Ota_kaikki2kierrokselle_bool() ? ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI") : Integer.toString(KilpailuDatat.Ota_Maara2kierroksellePaasee());
            jTableTietoKentta.getModel().setValueAt(new String(str), 7, 1);


            jTableTietoKentta.getModel().setValueAt(new String(sarjaObj.OtaSarjanHiihtomatka()), 8, 1);

            // yh lajin kohdalla...
            jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_yh_Minuuttipisteet_sarjalle_str(sarjaNimi)), 9, 1);
            jTableTietoKentta.getModel().setValueAt(new String(Integer.toString(KilpailuDatat.Ota_yhmakikilpailunkierrokset())), 10, 1);
            jTableTietoKentta.getModel().setValueAt(new String(Integer.toString(KilpailuDatat.Ota_lahtoporttienmaara())), 11, 1);


            // With per-class officials the names come from the class. Otherwise they come from
            // general info slots 9–18, in order, for rows 13–17 and 20–24.
            if (KilpailuDatat.Ota_sarjaKohtaisetToimihenkilot()) { // Jos sarjalla on omat toimihenkilonsa

                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_kilpailunjohtaja(sarjaNimi)), 13, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_teknasiantuntija(sarjaNimi)), 14, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_ta_assistentti(sarjaNimi)), 15, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_jury_arvtuomari(sarjaNimi)), 16, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_ratamestari(sarjaNimi)), 17, 1);

                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_tuomariA(sarjaNimi)), 20, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_tuomariB(sarjaNimi)), 21, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_tuomariC(sarjaNimi)), 22, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_tuomariD(sarjaNimi)), 23, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_tuomariE(sarjaNimi)), 24, 1);


            } else {// Jos ei; ota aina oman kilon tiedot
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(9)), 13, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(10)), 14, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(11)), 15, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(12)), 16, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(13)), 17, 1);

                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(14)), 20, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(15)), 21, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(16)), 22, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(17)), 23, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(18)), 24, 1);


            }
        } else {
            // For all classes, only the competition-wide settings are shown. Class-specific rows
            // 2–5, 8 and 9 are blanked.
            if (sarjaNimi.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))) { // Kaikille
                jTableTietoKentta.getModel().setValueAt(new String(""), 2, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), 3, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), 4, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), 5, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool() ? ResourceBundle.getBundle("tallavo/util/Bundle").getString("KÄÄNNETTY") : ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI KÄÄNNETTY")), 6, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_kaikki2kierrokselle_bool() ? ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI") : Integer.toString(KilpailuDatat.Ota_Maara2kierroksellePaasee())), 7, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), 8, 1);

                jTableTietoKentta.getModel().setValueAt(new String(""), 9, 1);
                jTableTietoKentta.getModel().setValueAt(new String(Integer.toString(KilpailuDatat.Ota_yhmakikilpailunkierrokset())), 10, 1);

                jTableTietoKentta.getModel().setValueAt(new String(Integer.toString(KilpailuDatat.Ota_lahtoporttienmaara())), 11, 1);

                if (!(KilpailuDatat.Ota_sarjaKohtaisetToimihenkilot())) {// Jos ei; ota aina oman kilon tiedot
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(9)), 13, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(10)), 14, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(11)), 15, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(12)), 16, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(13)), 17, 1);

                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(14)), 20, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(15)), 21, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(16)), 22, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(17)), 23, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(18)), 24, 1);
                } else { // Halutaanko tyhjentaa
                    jTableTietoKentta.getModel().setValueAt(new String(""), 13, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 14, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 15, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 16, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 17, 1);

                    jTableTietoKentta.getModel().setValueAt(new String(""), 20, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 21, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 22, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 23, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 24, 1);
                }
            } else { // ei tietoa ??
                // This branch is only reached with an empty name. Because of that, the isEmpty
                // test below always sends it to the clearing branch, so rows 13–24 end up blank.
                jTableTietoKentta.getModel().setValueAt(new String(""), 2, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), 3, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), 4, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), 5, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), 6, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), 7, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), 8, 1);

                jTableTietoKentta.getModel().setValueAt(new String(""), 9, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), 10, 1);

                jTableTietoKentta.getModel().setValueAt(new String(""), 11, 1);

                if (!(KilpailuDatat.Ota_sarjaKohtaisetToimihenkilot()) && !(sarjaNimi.isEmpty())) { // Jos ei; ota aina oman kilon tiedot
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(9)), 13, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(10)), 14, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(11)), 15, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(12)), 16, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(13)), 17, 1);

                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(14)), 20, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(15)), 21, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(16)), 22, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(17)), 23, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(18)), 24, 1);
                } else { // Halutaanko tyhjentaa
                    jTableTietoKentta.getModel().setValueAt(new String(""), 13, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 14, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 15, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 16, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 17, 1);

                    jTableTietoKentta.getModel().setValueAt(new String(""), 20, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 21, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 22, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 23, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), 24, 1);
                }
            }
        }
    }




    /**
     * Matches the tree node to a class by name with the extra info stripped from both sides, and
     * the first match wins. Tree row j is assumed to be class j. Without a match, row 0 is
     * selected.
     */
    private void searchAndSetSarjatNodeJTree(String nodeStr){
        String sarja = null;
        StringUtils str_lisa = new StringUtils();
        boolean found = false;
        // Haetaan sarja, jonka nimi ilman lisatietoa vastaa solmun nimea
        for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
            sarja = KilpailuDatat.Ota_kilpa_sarjanimi(j);
            // Both sides go through the same trimming, so a node label with or without extra info
            // still matches.
            if (str_lisa.leikkaaSarjanNimenLisaTieto(sarja).equals(str_lisa.leikkaaSarjanNimenLisaTieto(nodeStr))) {
                jTreeSarjat.setSelectionRow(j);
                found = true;
                break;
            }
        }

        if (!found) jTreeSarjat.setSelectionRow(0);
    }

    /**
     * Asks for confirmation only when a competition mode is already active. With mode NONE the
     * dialog is skipped by short-circuit. Steps run in order: the UI is reset before the save
     * location is chosen, so the reset cannot wipe the new file path.
     */
    private void startNewIndividualCompetition(){

        // Aloitetaanko uuden kisan luonti?
        if (    KilpailuDatat.OtaMode() == CompetitionType.NONE
                ||
                JOptionPane.showConfirmDialog(
                sjresults.this,
                ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO ALOITTAA UUDEN YKSILÖKILPAILUN?\\NMENETÄT KAIKKI TALLENTAMATTOMAT TIEDOT."),
                 ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUSI KILPAILU"), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {

            // 1. Siivoa ensin edellisen kilpailun tiedot
            initSJresultUI();

            // 2. Uuden kilpailuprojektin tallennuspaikka
            menu_Tallenna_Kilpailu_click(ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUDEN KILPAILUPROJEKTIN TALLENNUSPAIKKA"));

            // 3. Oletus on yksilö
            jRadioButtonMenuItemYksilo.setSelected(true);

            // 4. Perustiedot ekalle kisalle + mahdollinen sarjojen muuttelu
            jMenuItem_kilpailun_tiedotActionPerformed(null);

            // 5. Viela tallenna
            if( false == KilpailuDatat.getCurrentKlpFile().isEmpty()){
                // A non-empty current file means a save location was picked, so the project is
                // saved right away. The title shows only the file name, for example "[kisa.klp] "
                // followed by the base title.
                menu_Tallenna_Kilpailu_KlpTiedostoon( KilpailuDatat.getCurrentKlpFile() );
                setTitle("[" + new File( KilpailuDatat.getCurrentKlpFile() ).getName() + "] " + titleBase);
            }
            else{
                // No file chosen, so both save controls are disabled and the title loses its file
                // prefix.
                jMenuItem_tallenna_aktiivinen_kilp.setEnabled( false );
                jButtonIconTallenna.setEnabled( false );
                setTitle(titleBase);
            }

            // 6. Tilarivin paivitys
            jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUSI KILPAILU ALOITETTU"));
            // Shows the full path, or stays blank when no file was chosen.
            jStatusBar2nd.setText(KilpailuDatat.getCurrentKlpFile());
        }
    }




}
