package tallavo;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.ResourceBundle;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import tallavo.joukkue.TeamList;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.KilpailunTallennus;
import tallavo.klpdatapackage.Sarja;
import tallavo.liveresults.TallavoComClient;
import tallavo.nordiccombined.HiihtoTulosLaskija;
import tallavo.nordiccombined.YhHiihtoAikaList;
import tallavo.util.CompetitionType;
import tallavo.util.KilpaFileFilter;

import org.apache.log4j.Logger;
import org.jfree.report.SJ.V1_2main;

/**
 * This is the main class for program. Using Swing GUI.
 */
public class sjresults extends JFrame implements PropertyChangeListener {
    final String titleBase = ResourceBundle.getBundle("tallavo/util/Bundle")
            .getString("TALLAVO - M\u00c4KIHYPYN & YHDISTETYN TULOSOHJELMA") + " v3.0 \u00a9 Esimerkkisoft";
    private DefaultListModel list_osanottajat_Model;
    private DefaultListModel list_tab2_kilpailu_Model;
    private DefaultListModel list_tab3_yh_hiihto_Model;
    private TeamMain teamModeUIHandler;
    private TeamList teamList;
    private static Logger logger = Logger.getLogger(sjresults.class);
    // Variables declaration
    private JButton jButtonIconTallenna;
    private JComboBox jComboBox_kilp_sarja;
    private JComboBox jComboBox_tab1_akt_sarja;
    private JComboBox jComboBox_tab4_Lopputulos_sarja;
    private JList jList_lopputulokset;
    private JMenuItem jMenuItem_tallenna_aktiivinen_kilp;
    private JRadioButtonMenuItem jRadioButtonMenuItemNONE;
    private JRadioButtonMenuItem jRadioButtonMenuItemTeamNC;
    private JRadioButtonMenuItem jRadioButtonMenuItemTeamNC_PAIR_SPRINT;
    private JRadioButtonMenuItem jRadioButtonMenuItemTeamSkijumping;
    private JRadioButtonMenuItem jRadioButtonMenuItemYksilo;
    private JRadioButton jRadioButton_esita_joukkuemakihyppy;
    private JRadioButton jRadioButton_esita_makihyppy;
    private JRadioButton jRadioButton_esita_yhdistetty;
    private JRadioButton jRadioButton_kierros1;
    private JLabel jStatusBar1;
    private JLabel jStatusBar2nd;
    private JTextField jTextField_CompetitonStartTime;
    private JTextField jTextField_joukkuekisa_nimi;
    private JTextField jTextField_kisa_nimi;
    private JTextField jTextField_nopeus;
    private JTextField jTextField_osanottajamaara;
    private JTextField jTextField_osanottajamaaraJoukkue;
    private JTextField jText_tuomariA;
    private JTextField jText_tuomariB;
    private JTextField jText_tuomariC;
    private JTextField jText_tuomariD;
    private JTextField jText_tuomariE;

    /**
     * Asetetaan tuomarin tekst-boxit aktiivisiksi tai ei tuomarimäärän mukaan
     */
    private void Tuomariboxien_aktivointi() {
        // Counts 1 to 4 enable the first N judge fields and grey out the rest. Any other value,
        // including 0 or 5, enables all five.
        int Suoritusluku1 = KilpailuDatat.Ota_tuomareiden_maara();
        // Disabled fields are painted this grey, and enabled ones white.
        java.awt.Color Harmaa = new java.awt.Color(192, 192, 192);

        // The speed field follows the speed setting independently of the judge count.
        if (KilpailuDatat.Ota_nopeusvalinta_bool() == true) {
            jTextField_nopeus.setEnabled(true);  // Piste- nopeusvalinta
            jTextField_nopeus.setBackground(new java.awt.Color(255, 255, 255));
        } else {
            jTextField_nopeus.setEnabled(false);
            jTextField_nopeus.setBackground(Harmaa);
        }

        if (Suoritusluku1 == 4) {
            jText_tuomariA.setEnabled(true);
            jText_tuomariB.setEnabled(true);
            jText_tuomariC.setEnabled(true);
            jText_tuomariD.setEnabled(true);
            jText_tuomariA.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariB.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariC.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariD.setBackground(new java.awt.Color(255, 255, 255));

            jText_tuomariE.setEnabled(false);
            jText_tuomariE.setBackground(Harmaa);

        } else if (Suoritusluku1 == 3) {
            jText_tuomariA.setEnabled(true);
            jText_tuomariB.setEnabled(true);
            jText_tuomariC.setEnabled(true);
            jText_tuomariA.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariB.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariC.setBackground(new java.awt.Color(255, 255, 255));

            jText_tuomariD.setEnabled(false);
            jText_tuomariE.setEnabled(false);
            jText_tuomariD.setBackground(Harmaa);
            jText_tuomariE.setBackground(Harmaa);
        } else if (Suoritusluku1 == 2) {

            jText_tuomariA.setEnabled(true);
            jText_tuomariB.setEnabled(true);
            jText_tuomariA.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariB.setBackground(new java.awt.Color(255, 255, 255));

            jText_tuomariC.setEnabled(false);
            jText_tuomariD.setEnabled(false);
            jText_tuomariE.setEnabled(false);
            jText_tuomariC.setBackground(Harmaa);
            jText_tuomariD.setBackground(Harmaa);
            jText_tuomariE.setBackground(Harmaa);

        } else if (Suoritusluku1 == 1) {
            jText_tuomariA.setEnabled(true);
            jText_tuomariA.setBackground(new java.awt.Color(255, 255, 255));

            jText_tuomariB.setEnabled(false);
            jText_tuomariC.setEnabled(false);
            jText_tuomariD.setEnabled(false);
            jText_tuomariE.setEnabled(false);
            jText_tuomariB.setBackground(Harmaa);
            jText_tuomariC.setBackground(Harmaa);
            jText_tuomariD.setBackground(Harmaa);
            jText_tuomariE.setBackground(Harmaa);
        } else {  // Tarkoittaa kaikki 5 tuomaria
            jText_tuomariA.setEnabled(true);
            jText_tuomariB.setEnabled(true);
            jText_tuomariC.setEnabled(true);
            jText_tuomariD.setEnabled(true);
            jText_tuomariE.setEnabled(true);
            jText_tuomariA.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariB.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariC.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariD.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariE.setBackground(new java.awt.Color(255, 255, 255));
        }
    }

    /**
     * Luetaan tuomareiden pisteet tekstikentistä
     *
     * @return tuomaripisteet
     */
    private double[] tuomaripisteet() {
        String[] Boksiteksti = new String[5];
        double[] Tekstiboksista = new double[5];
        Boksiteksti[0] = jText_tuomariA.getText();
        Boksiteksti[1] = jText_tuomariB.getText();
        Boksiteksti[2] = jText_tuomariC.getText();
        Boksiteksti[3] = jText_tuomariD.getText();
        Boksiteksti[4] = jText_tuomariE.getText();


        // Only the first judge-count fields are read; the returned array always has five slots,
        // and unread slots stay 0.0.
        for (int k = 0; k < KilpailuDatat.Ota_tuomareiden_maara(); k++) {
            Tekstiboksista[k] = (double) 0;
        }
        for (int k = 0; k < KilpailuDatat.Ota_tuomareiden_maara(); k++) {
            // A decimal comma is accepted, so "18,5" becomes 18.5. Empty or non-numeric text
            // throws NumberFormatException out of this method.
            Boksiteksti[k] = Boksiteksti[k].replace(',', '.');
            Tekstiboksista[k] = Double.valueOf(Boksiteksti[k]);
        }

        return Tekstiboksista;
    }

    /**
     * Määritetään aktiivisen sarjan K-pisteen mukaan pituuspistemäärä asetuksista
     *
     * @return pisteet
     */
    private String Ota_akt_Pituuspisteet_str(int sijainti) {
        String[] tbl_k_pisteet = new String[2];
        int Eka;
        int Toka;
        int K_piste = 0;
        String pisteet;

        try {
            tbl_k_pisteet[0] = "";
            tbl_k_pisteet[1] = "";

            // Aktiivisen sarjan K-piste
            K_piste = KilpailuDatat.Ota_sarjan_kilpailumaki(jComboBox_kilp_sarja.getSelectedItem().toString());

            // Etsitään oikea rivi K-pisteen mukaan
            for (int rivi = 0; rivi < 12; rivi++) {
                // Tarkistetaan ensin onko kenttä syötetty...
                pisteet = KilpailuDatat.Ota_hyppyrin_pisteet(0, rivi);
                // Empty or unset rows are skipped rather than parsed.
                if (pisteet != null && !pisteet.equals("")) {
                    // asetuksissa on syötetty taulukkoon pisteet...
                    tbl_k_pisteet = pisteet.split("-", 2);
                    Eka = Integer.valueOf(tbl_k_pisteet[0]).intValue();
                    Toka = Integer.valueOf(tbl_k_pisteet[1]).intValue();
                    if (K_piste >= Eka && K_piste <= Toka) {
                        return KilpailuDatat.Ota_hyppyrin_pisteet(1, rivi);
                    }
                }
            }
            // No matching row gives an empty string, the same as on error.
            return "";
        } catch (Exception olio) {
            // Any failure lands here, including a non-numeric range, a row without a dash, or no
            // series selected in the combo.
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE ASETUKSISSA PITUUSPISTEIDEN JA MÄKIEN PISTETAULUKOSSA.\\N - ESIM. ASETA K-PISTEET MUODOSSA: 10-35"),
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("KORJAA ENSIN"), JOptionPane.ERROR_MESSAGE);
            return "";
        }

    }

    public void YHTabKomento_LaskeHiihtoAikaSijat(String valYhSarja) {
        HiihtoTulosLaskija.laskeHiihtoSijat(valYhSarja);

    }

    public void YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(String valYhSarja) {
        jRadioButton_esita_yhdistetty.setSelected(true);
        Paivita_tuloksien_esitysformaatit_tab4_comboon();

        // When the combo already shows this series the list is refreshed directly here. Otherwise
        // only the selection is changed and the refresh is left to the combo's own handling.
        if (jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString().equals(valYhSarja)) {
            Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
        } else {
            jComboBox_tab4_Lopputulos_sarja.setSelectedItem(valYhSarja);
        }

        // The ski list is rebuilt from PisteList after the results so that it reflects the times
        // just ranked.
        YhHiihtoAikaList tempLoppuLista = PisteList.siirraYhHiihtoAikaListiin(valYhSarja);
        // Siirretään hiihtäjät ListBoxissa olevaan listaan
        tempLoppuLista.siirraListBoxiin_hiihtajat(this.list_tab3_yh_hiihto_Model, valYhSarja);

    }


    private void menu_Exit_click() {
        // Only a confirmed exit saves the basic data and ends the JVM. Cancelling leaves
        // everything running, and the competition itself is not saved here.
        if (JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO SULKEA OHJELMAN?\\NMENETÄT KAIKKI TALLENTAMATTOMAT TIEDOT"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("OHJELMAN SULKEMINEN?"), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
            // Tallennetaan perustiedot ennen sulkemista
            DynPerusData Tallennustieto = new DynPerusData();
            Tallennustieto.Talleta_tiedostoon_kaikki_DynPerusData();
            System.exit(0); // Suljetaan ohjelma
        }
    }

    public void menu_Avaa_Kilpailu_v1_2_click(File testFile) {

    }

    /**
     * Avataan aiemmin tallennettu kilpailuprojekti
     */
    public void menu_Avaa_Kilpailu_click(File testFile) {
        int i = 0;
        int message = 0;
        int dlgResult = 0;
        boolean onkoVanhaFormaatti = false;

        int ok = 1;
        boolean oldVersionOK = false;

        final JFileChooser chooser = new JFileChooser();

        KilpaFileFilter filter = new KilpaFileFilter();
        filter.addExtension("klp");
        filter.setDescription(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILU TIEDOSTOT (*.KLP)"));
        chooser.setFileFilter(filter);
        chooser.setDialogTitle(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUTIEDOSTON AVAAMINEN"));
        chooser.setMultiSelectionEnabled(false);
        chooser.setAcceptAllFileFilterUsed(false);
        // The chooser opens in the location of the currently loaded .klp path.
        chooser.setCurrentDirectory(new File(KilpailuDatat.getCurrentKlpFile()));
        if (testFile != null) {
            chooser.setSelectedFile(testFile);
        }
        if (testFile == null) {
            dlgResult = chooser.showOpenDialog(this);
        }

        // With a testFile the chooser and the overwrite confirmation are skipped; the chooser only
        // carries the file.
        if (testFile != null || dlgResult == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            if (testFile == null) {
                // Answering no cancels before anything is cleared. Closing the dialog returns
                // neither yes nor no and continues the load.
                int retVal = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUTIEDOSTON AVAAMINEN HÄVITTÄÄ NYKYISET OSALLISTUJATIEDOT JA KILPAILUASETUKSET.\\N\\NHALUATKO VARMASTI AVATA UUDEN KILPAILUN?"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUS"), JOptionPane.YES_NO_OPTION);

                if (retVal == JOptionPane.NO_OPTION) {
                    return;
                }
            }
            // Created before parsing so the old-format import in the catch below receives an
            // instance even when unmarshalling fails.
            KilpailunTallennus avattuKilpailu = new KilpailunTallennus();
            try {
                JAXBContext jc = JAXBContext.newInstance(KilpailunTallennus.class);

                Unmarshaller u = jc.createUnmarshaller();
                try {
                    // Ei DTD:tä eikä ulkoisia entiteettejä
                    XMLInputFactory xif = XMLInputFactory.newInstance();
                    xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
                    xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
                    // Any failure while parsing, including a JAXBException from unmarshal, lands
                    // in the catch below and is retried with the old-format import. The outer
                    // JAXBException catch only sees failures from creating the context or the
                    // unmarshaller.
                    avattuKilpailu = (KilpailunTallennus) u.unmarshal(xif.createXMLStreamReader(new FileReader(file.getAbsolutePath())));
                } catch (Exception e) {
                	// Perhaps an old file version instead. Try the old import module
                    oldVersionOK = V1_2main.avaa_klp_ja_lataa_Tallenne(this, file, avattuKilpailu);
                    // When both the new and old format fail, the state is untouched and the method
                    // returns.
                    if (!oldVersionOK) {
                        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU AUKAISTA OIKEIN (EXCEPTION). AVATTU TIEDOSTO EI OLE YHTEENSOPIVA OHJELMAN KANSSA TAI ON MAHDOLLISESTI KORRUPTOITUNUT"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUSVIRHE"), JOptionPane.INFORMATION_MESSAGE);
                        logger.error(e);
                        jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU AUKAISTA: ") + file.getName());
                        return;
                    } else {
                        // This flag is passed to setKilpailuDataFromTallenne, so the series data
                        // is taken from the partially read old-format file.
                        onkoVanhaFormaatti = true;
                        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("AVATTU TIEDOSTO TUNNISTETTIIN KILIPAN VANHEMMAKSI FORMAATIKSI, MUTTA TALLAVO PYSTYI AVAAMAAN TIEDOSTON VAIN OSITTAIN.\\NOSALLISTUJAT JA TULOKSET LUETTIIN, MUTTA JOITAKIN ASETUKSIA VOI JÄÄDÄ PUUTTUMAAN."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTO OLI VANHAA FORMAATTIA"), JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            } catch (JAXBException e) {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU AUKAISTA OIKEIN (JAXB EXCEPTION). AVATTU TIEDOSTO EI OLE YHTEENSOPIVA OHJELMAN KANSSA TAI ON MAHDOLLISESTI KORRUPTOITUNUT"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUSVIRHE"), JOptionPane.INFORMATION_MESSAGE);
                ok = 0;
                logger.error(e);
                jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU AUKAISTA: ") + file.getName());
                return;
            }
            //  Nollataan komponentit ja tyhjennetään tulos-listat
            if (PisteList.OnkotyhjaLista() == false) {
                this.initSJresultUI();
            }
            this.teamModeUIHandler.initSJresultUI();

            // Nollataan kaikki sarjatiedot - ensiksi sarjoista!
            KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
            avattuKilpailu.setKilpailuDataFromTallenne(onkoVanhaFormaatti);

            // Siirretään urheilijat listoihin:
            Iterator<Hyppaaja> iter = avattuKilpailu.getJumperList().iterator();
            Hyppaaja jumper;
            Sarja sarjaObj;
            while (iter.hasNext()) {
                jumper = iter.next();
                // The jumper goes into PisteList before its series is looked up. On a mismatch
                // that jumper stays in PisteList, later jumpers are not added at all, and loading
                // still carries on past the loop.
                PisteList.SiirraListanLoppuun(jumper);
                sarjaObj = KilpailuDatat.OtaSarja(jumper.OtaSarja());
                if (sarjaObj == null) {
                    logger.debug("File seems to be corrupted as no class found: " + jumper.OtaSarja() + " for the jumper: " + jumper.OtaNimi());
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU AUKAISTA OIKEIN (URHEILIJAT JA SARJAT EIVÄT TÄSMÄÄ). AVATTU TIEDOSTO EI OLE YHTEENSOPIVA OHJELMAN KANSSA TAI ON MAHDOLLISESTI KORRUPTOITUNUT"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUSVIRHE"), JOptionPane.INFORMATION_MESSAGE);
                    break;
                }
                sarjaObj.getStartList().add(jumper);
            }

            if (KilpailuDatat.getCountry().trim().isEmpty()) {
            	// Country category was not set: fill it with default data
            	KilpailuDatat.setCountry(TallavoComClient.getDefaultCountryGategory());
            }
            this.teamModeUIHandler.loadNewCompetition(avattuKilpailu.otaTeamList());

            // Reset the mode and select the matching mode menu item
            jRadioButtonMenuItemNONE.setSelected(true);
            if (KilpailuDatat.OtaMode() == CompetitionType.TEAM_SKIJUMP) {
            	// This is to reset the settings
            	KilpailuDatat.AsetaMode(CompetitionType.NONE);
            	jRadioButtonMenuItemTeamSkijumping.setSelected(true);
            } else if (KilpailuDatat.OtaMode() == CompetitionType.TEAM_NC) {
            	// This is to reset the settings
            	KilpailuDatat.AsetaMode(CompetitionType.NONE);
            	jRadioButtonMenuItemTeamNC.setSelected(true);
            } else if (KilpailuDatat.OtaMode() == CompetitionType.TEAM_NC_PAIRSPRINT) {
            	// This is to reset the settings
            	KilpailuDatat.AsetaMode(CompetitionType.NONE);
            	jRadioButtonMenuItemTeamNC_PAIR_SPRINT.setSelected(true);
            } else {
            	// This is to reset the settings
            	KilpailuDatat.AsetaMode(CompetitionType.NONE);
            	jRadioButtonMenuItemYksilo.setSelected(true);
            }
            // Team lists and team fields are filled only when a team mode item ended up selected.
            if (!jRadioButtonMenuItemYksilo.isSelected()) {
                this.teamModeUIHandler.printResultList();
                this.teamModeUIHandler.printSkijumpingList();
                this.teamModeUIHandler.printNcSkiingList();
                this.teamModeUIHandler.printRegisteredTeamsAndCompetitorsList();
            	this.teamModeUIHandler.setActiveCompetitionState();
                jTextField_joukkuekisa_nimi.setText(KilpailuDatat.Ota_kilpailun_yleistieto(0));
                // Shown as teams/competitors, e.g. 4 teams with 12 competitors gives "4/12".
                jTextField_osanottajamaaraJoukkue.setText(String.valueOf(this.teamList.size()).toString() + "/" + String.valueOf(this.teamList.getNumberOfSporters()).toString());
            }
            jRadioButton_kierros1.setSelected(true);
			// Talletetaan perustiedot tiedostoon
			DynPerusData Tallennustieto = new DynPerusData();
            // The basic data is written back to its file right after loading.
            Tallennustieto.Talleta_tiedostoon_kaikki_DynPerusData();

            this.Lataa_aktiiviset_sarjat_comboon(true);
            this.Paivita_osanottajat_tab1_akt_sarjan_mukaan();

            // ###########################   TAB4 - LOPPUTULOKSET   ###############
            this.jList_lopputulokset.removeAll();

            // #####################  Tuomaripisteiden asetusten määritys ##########
            Tuomariboxien_aktivointi();  // Aktivoidaan / deaktivoidaan tuomarikentät

            if (ok == 1 && i > 0) {
                // ##############################  TULOSTEN LASKENTA JA TULOSTEN SIIRTO LISTAAN ############
                LaskeKaikkiLoppuTulokset();

                if (this.jComboBox_kilp_sarja.getSelectedIndex() > -1) {
					PisteList.siirraListBoxiin(list_osanottajat_Model, 0, this.jComboBox_tab1_akt_sarja.getSelectedItem().toString());

                    PisteList.siirraMakiKilpaListBoxiin(this.list_tab2_kilpailu_Model, this.radiobtn_kierrroksenTila(), this.jComboBox_kilp_sarja.getSelectedItem().toString());

                    Paivita_tuloksien_esitysformaatit_tab4_comboon();
                    if (this.jComboBox_tab4_Lopputulos_sarja.getSelectedIndex() > -1 && this.jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString() == this.jComboBox_kilp_sarja.getSelectedItem().toString()) {
                        LaskeLoppuTulokset_ja_Siirra_Listboxiin(this.jComboBox_tab4_Lopputulos_sarja);
                    } else {
                        this.jComboBox_tab4_Lopputulos_sarja.setSelectedItem(this.jComboBox_kilp_sarja.getSelectedItem().toString());
                    }
                }
            }
            if (KilpailuDatat.OtaMode() == CompetitionType.INDIVIDUAL) {
                Paivita_TableTietoKentta(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")); // Päivitetään taulukko
            } else {
                Paivita_TableTietoKentta(KilpailuDatat.otaJoukkueSarjaNimi());
            }
            jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUPROJEKTI LADATTU TIEDOSTOSTA: ") + file.getName());
            // Stored so the next open dialog starts from this file's location.
            KilpailuDatat.setCurrentKlpFile(file.getAbsolutePath());
            // The first series alone decides whether results start in combined or ski jumping
            // presentation.
            if (KilpailuDatat.Ota_KilpailuSarjaArrayList().size() > 0) {
                sarjaObj = (Sarja) KilpailuDatat.Ota_KilpailuSarjaArrayList().get(0);
                if (sarjaObj != null && sarjaObj.OtaOnkoPelkkaYH() == true) {
                    jRadioButton_esita_yhdistetty.setSelected(true);
                } else {
                    jRadioButton_esita_makihyppy.setSelected(true);
                }
                Paivita_tuloksien_esitysformaatit_tab4_comboon();
            }
            jRadioButton_esita_joukkuemakihyppy.setSelected(true);

            jStatusBar2nd.setText(file.getName());

            // The title becomes e.g. "[kisa.klp] " followed by titleBase.
            this.setTitle("[" + jStatusBar2nd.getText() + "] " + this.titleBase);

            this.jMenuItem_tallenna_aktiivinen_kilp.setEnabled(true);
            this.jButtonIconTallenna.setEnabled(true);

            // Shown as participants/combined participants, e.g. "20/8".
            this.jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + '/' + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());
            this.jTextField_kisa_nimi.setText(KilpailuDatat.Ota_kilpailun_yleistieto(0));
            // Index 0 of the general info is the competition name and index 5 the start time.
            this.jTextField_CompetitonStartTime.setText(KilpailuDatat.Ota_kilpailun_yleistieto(5));
        }
    }



}
