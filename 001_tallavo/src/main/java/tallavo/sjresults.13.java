package tallavo;
import java.awt.event.InputEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.util.ResourceBundle;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import tallavo.joukkue.TeamActivePanelType;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.livewrapper.LivePublisherWrapper;
import tallavo.nordiccombined.YhHiihtoLahtolistaLaskija;
import tallavo.printpreview.EiSuoritustaUrheilijaDataTable;
import tallavo.printpreview.HylattyUrheilijaDataTable;
import tallavo.printpreview.PrintDataManager;
import tallavo.printpreview.TulosDataEsikatseluunDataTable;
import tallavo.skijumping.MakiTulosLaskija;
import tallavo.util.StatisticsMaker;
import tallavo.util.VarmuuskopioManageri;

import org.apache.log4j.Logger;

public class sjresults extends JFrame implements PropertyChangeListener {

    private int lstindex = 0;
    private DefaultListModel list_tab2_kilpailu_Model;
    private DefaultListModel list_tab2_10parasta_Model;
    private TeamMain teamModeUIHandler;
    private static Logger logger = Logger.getLogger(sjresults.class);
    private JComboBox jComboBox_kilp_sarja;
    private JComboBox jComboBox_tab1_akt_sarja;
    private JComboBox jComboBox_tab1_lajittelu;
    private JComboBox jComboBox_tab3_yh_sarja;
    private JComboBox jComboBox_tab4_Lopputulos_sarja;
    private JList jList_tab2_kilpailu;
    private JPanel jPanel_JoukkueYhdHiihto;
    private JPanel jPanel_Joukkuemaki;
    private JPanel jPanel_Joukkuetulokset;
    private JPanel jPanel_makihyppy;
    private JPanel jPanel_osanottajaJoukkueet;
    private JPanel jPanel_osanottajat;
    private JPanel jPanel_tulokset;
    private JPanel jPanel_yhdistetty;
    private JRadioButton jRadioButton_esita_makihyppy;
    private JRadioButton jRadioButton_esita_yhdistetty;
    private JLabel jStatusBar1;
    private JTextField jTextField_nopeus;
    private JTextField jText_metrit;
    private JTextField jText_tuomariA;
    private JTextField jText_tuomariB;
    private JTextField jText_tuomariC;
    private JTextField jText_tuomariD;
    private JTextField jText_tuomariE;

    private void Esikatsele_tai_Tulosta(boolean printDirectly) {
        int sarja_index = -1,
                TulostusMuoto = 3;
        // sarja_index -1 = ei valintaa, muuten > -1
        String ValSarja;                            // valitulle tulostettavalle sarjalle
        boolean Opastenaytetty = false;

        // ----- variable declarations for generating print out data tables ---------
        TulosDataEsikatseluunDataTable data;
        HylattyUrheilijaDataTable hylatytDataTable = null;
        EiSuoritustaUrheilijaDataTable eiStartDataTable = null;
        PrintDataManager Dialog_printtaus = null;
        JComboBox SarjaValintaComboBox;
        boolean haluatkoTulostaaYh = false;
        // ---------------------------------------------------------------------------

        ValSarja = "";                              // palautusargumentiksi esikatseluun
        data = null;                                // alustukset
        SarjaValintaComboBox = null;

        // valitaan aktiivisen välilehden sarjavalinta, joukkuevälilehdet tulostetaan erikseen
        if (jPanel_osanottajat.isShowing()) {
            SarjaValintaComboBox = jComboBox_tab1_akt_sarja;
        } else if (jPanel_makihyppy.isShowing()) {
            SarjaValintaComboBox = jComboBox_kilp_sarja;
        } else if (jPanel_yhdistetty.isShowing()) {
            SarjaValintaComboBox = jComboBox_tab3_yh_sarja;
        } else if (jPanel_tulokset.isShowing()) {
            SarjaValintaComboBox = jComboBox_tab4_Lopputulos_sarja;
        } else if (jPanel_osanottajaJoukkueet.isShowing()) {
            teamModeUIHandler.printPreviewOrPrint(TeamActivePanelType.REGISTERED_TEAMS_PANEL,
                    printDirectly);
            return;
        } else if (jPanel_Joukkuemaki.isShowing()) {
            teamModeUIHandler.printPreviewOrPrint(TeamActivePanelType.SJ_TEAM_COMPETITION_PANEL,
                    printDirectly);
            return;
        } else if (jPanel_JoukkueYhdHiihto.isShowing()) {
            teamModeUIHandler.printPreviewOrPrint(TeamActivePanelType.NC_TEAM_SKIING_COMPETITION_PANEL,
                    printDirectly);
            return;
        } else if (jPanel_Joukkuetulokset.isShowing()) {
            teamModeUIHandler.printPreviewOrPrint(TeamActivePanelType.TEAM_RESULT_PANEL,
                    printDirectly);
            return;
        }

        // -------------------------------------------------------------------------

        if (SarjaValintaComboBox.isEnabled()) {
            sarja_index = SarjaValintaComboBox.getSelectedIndex();
            if (sarja_index > -1) {
                ValSarja = SarjaValintaComboBox.getSelectedItem().toString();
            }
        }

        // ---------------- ASETA YHDISTETTYJEN HIIHTOAJAT, SIJAT KUN TULOSTETAAN -----------------------------------
        if (jPanel_yhdistetty.isShowing()) {

            // Ski times alone cannot be printed. On OK, the ski times and ranks are computed and
            // the combined final results are refreshed before the data is fetched.
            // haluatkoTulostaaYh then opens the combined branch at 162. On Cancel no data is
            // built, and the message at 226 is shown.
            if (JOptionPane.showConfirmDialog(this, (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("PELKKIÄ YHDISTETYN HIIHTOAIKOJA EI VOI ESIKATSELLA JA TULOSTAA.\\N")
                    + (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("HALUATKO YRITTÄÄ TULOSTAA YHDISTETYN LOPPUTULOKSET?\\N\\N ")
                    + (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("(TÄLLÄIN TULOKSET-VÄLILEHDELLE PÄIVITETÄÄN YHDISTETYN LOPPUTULOKSET JA NE ESIKATSELLAAN)?"),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("HIIHTOAIKOJEN TULOSTUS?"),
                    JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
                YHTabKomento_LaskeHiihtoAikaSijat(ValSarja);
                YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(ValSarja);
                haluatkoTulostaaYh = true;
            }
        }


        // ------------- PERUSTULOSTUS OSA - HAE DATAT LAJIN MUKAAN TAULUKOIHIN --------------------------------
        if ((jPanel_yhdistetty.isShowing() || jPanel_makihyppy.isShowing() || jPanel_tulokset.isShowing()) && !LoppuList.OnkotyhjaLista() && sarja_index > -1) {
            if (jPanel_makihyppy.isShowing() || (jPanel_tulokset.isShowing() && jRadioButton_esita_makihyppy.isSelected())) {

                // *********************** MAKIHYPPY ************
                if (jPanel_tulokset.isShowing() && jRadioButton_esita_makihyppy.isSelected() && Makituloksien_naytto() == 2) {
                    JOptionPane.showMessageDialog(this, (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("ET VOI ESIKATSELLA LEHDISTÖFORMAATTIA.\\NVOIT TULOSTAA LEHDISTÖFORMAATIN TEKSTITIEDOSTOSTA KUN\\NENSIN VALITSET 'TALLENNA NÄKYMÄ TEKSTITIEDOSTOON..."),
                            (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("TULOSTAMINEN"), JOptionPane.INFORMATION_MESSAGE);
                    return;
                } else {
                    // ------------------------------------------------------------------------------------------------------
                    if (jPanel_tulokset.isShowing() && jRadioButton_esita_makihyppy.isSelected() && Makituloksien_naytto() == 1) {
                        data = LoppuList.siirra2KierrosKaannettyJarjestys_TableModeliin(ValSarja);
                    } else {
                        TulostusMuoto = 1;
                        data = LoppuList.siirraMakihyppyTableModeliin(ValSarja, Makituloksien_naytto(), TulostusMuoto);

                        // The disqualified and no-start tables are fetched only when the main
                        // table exists. Otherwise they stay null and the print is skipped.
                        if (data != null) {                                                             // OK DATAN SIIRTO ONNISTUI
                            hylatytDataTable = LoppuList.siirraHylatytMakihypynOsallistujatTableModeliin(ValSarja, Makituloksien_naytto());
                            eiStartDataTable = LoppuList.siirraEiSuoritustaMakihypynOsallistujatTableModeliin(ValSarja, Makituloksien_naytto());
                        }
                    }
                }

                // *********************** YHDISTETYN TULOKSET ********************************************
            } else if ((jPanel_yhdistetty.isShowing() && haluatkoTulostaaYh == true) || (jPanel_tulokset.isShowing() && jRadioButton_esita_yhdistetty.isSelected())) {

                int yhtuloksiennaytto = YHtuloksien_naytto();
                logger.debug("YHDISTETYN TULOKSET - YHTULOKSIENNAYTTO:" + yhtuloksiennaytto);

                // Display mode 5 maps to format 8 for a one-round jumping competition and to 7
                // otherwise. Modes 7 to 16 map to format 6. Mode 6 on the results tab is the press
                // format and stops here. Any other mode goes on with format -1.
                if (yhtuloksiennaytto == 5) {
                    if (KilpailuDatat.Ota_yhmakikilpailunkierrokset() == 1) {
                        TulostusMuoto = 8;
                    } else {
                        TulostusMuoto = 7;
                    }
                } else if (yhtuloksiennaytto >= 7 && yhtuloksiennaytto <= 16) {
                    TulostusMuoto = 6;
                } else {
                    TulostusMuoto = -1;
                    // lehdistöformaattia ei voi esikatsella
                    if (jPanel_tulokset.isShowing() && jRadioButton_esita_yhdistetty.isSelected() && yhtuloksiennaytto == 6) {
                        JOptionPane.showMessageDialog(this,
                                (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("ET VOI ESIKATSELLA LEHDISTÖFORMAATTIA.\\NVOIT TULOSTAA LEHDISTÖFORMAATIN TEKSTITIEDOSTOSTA KUN\\NENSIN VALITSET 'TALLENNA NÄKYMÄ TEKSTITIEDOSTOON..."),
                                (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("TULOSTAMINEN"),
                                JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }
                }

                // HAE DATA -----------------------------------------------------------------
                data = LoppuList.siirraYhdistettyTableModeliin(ValSarja, TulostusMuoto);

                if (data != null) {                                             // OK DATAN SIIRTO ONNISTUI?
                    // ------------ HAE HYLÄTYT JA EI-SUORITTANEIDEN TIEDOT --------
                    hylatytDataTable = LoppuList.siirraHylatytYHOsallistujatTableModeliin(ValSarja, YHtuloksien_naytto());
                    eiStartDataTable = LoppuList.siirraEiSuoritustaYHOsallistujatTableModeliin(ValSarja, YHtuloksien_naytto());
                }
            }
        } else {
            /*
             * MAKIKILPAILUJEN OSALLISTUJATIEDOT LAJITTELU VALINNAT
             */
            if (!(PisteList.OnkotyhjaLista()) && jPanel_osanottajat.isShowing()) {
                // The match is made against the localized bundle text, so club sorting (format 4)
                // depends on the combo holding the same translated string. Every other choice
                // prints in format 3.
                if (jComboBox_tab1_lajittelu.getSelectedIndex() > -1
                        && jComboBox_tab1_lajittelu.getSelectedItem().toString().equals((ResourceBundle.getBundle("tallavo/util/Bundle")).getString("SEURAN MUKAAN"))) {
                    TulostusMuoto = 4;
                } else {
                    TulostusMuoto = 3;
                }

                data = PisteList.siirraOsallistujatTableModeliin(ValSarja, jComboBox_tab1_akt_sarja.getItemCount(), TulostusMuoto);
            }
        }



        // ---------- TULOSTA tarvittaessa myös hylätyt ja ei startanneet -------------
        if (data != null) {
            // The logos must be set on the data before PrintDataManager receives it.
            data.setLeftLogoPath(DynPerusData.getLeftLogoPath());
            data.setRightLogoPath(DynPerusData.getRightLogoPath());

            Dialog_printtaus = new PrintDataManager(this, data, hylatytDataTable, eiStartDataTable, false);
            // printDirectly prints without showing a preview.
            if (printDirectly == true) {
                Dialog_printtaus.printSilently(true);
            } else {
                Dialog_printtaus.showPrintPreview(this);
            }
        } else {
            // Null data covers an empty list, missing results, no selected series and a cancelled
            // combined-print prompt alike.
            JOptionPane.showMessageDialog(this,
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("OSALLISTUJIA EI OLE LISTASSA KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT TULOSTAA KUN OSALLISTUJIA ON KILPAILUSSA TAI KUN ON TULOKSIA"),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("TULOSTAMINEN"), JOptionPane.INFORMATION_MESSAGE);
            jStatusBar1.setText((ResourceBundle.getBundle("tallavo/util/Bundle")).getString("TULOSTAMINEN: HYPPÄÄJIÄ EI OLE KILPAILUSSA, EI OLE TULOKSIA TAI ET OLE VALINNUT SARJAA"));
        }
    }

    /* -------------------------------------------
     *
     * KILPAILUVALINTAPANEELIN OK BUTTON PAINALLUS
     * -------------------------------------------
     */
    private boolean Tab2_Makikilpailu_OK_button_pressed(InputEvent evt) {
        int counter = 0,
                rowIndex = 0,
                SelIndex = 0,
                varmistus = 1,
                K_piste = 0;
        double[] tyylit = new double[5];             // tuomaripisteet
        Sarja sarjaObj = null;
        boolean haluanMuuttaa = false;
        boolean retValue = false;
        double speed = 0;

        // -------------- TARKISTA TXT-BOXIEN SISALTÖ ---
        if (!tarkistaMetritBox() || !tarkistaSpeedBox() || !tarkistaTuomariBox(jText_tuomariE) || !tarkistaTuomariBox(jText_tuomariD) || !tarkistaTuomariBox(jText_tuomariC) || !tarkistaTuomariBox(jText_tuomariB) || !tarkistaTuomariBox(jText_tuomariA)) {
            evt.consume();
            return false;
        }
        // -----------------------------------------------------------------------

        String p_pisteet = Ota_akt_Pituuspisteet_str(2);
        // The round is read once here, and that same value is used for scoring, saving and
        // publishing.
        int kierros = radiobtn_kierrroksenTila();

        SelIndex = jList_tab2_kilpailu.getSelectedIndex();

        // ------- tutkitaan onko hyppääjä valittu
        if (SelIndex == -1) {
            varmistus = 0;
            JOptionPane.showMessageDialog(this, (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("VALITSE ENSIN HYPPÄÄJÄ JOLLE ANNAT PISTEET"), (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("EI VALINTAA"), JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        // ---------------------------------------------------------------------------

        // kun pisteet on annettu jo kyseiselle kierrokselle, varmistetaan muutos
        if (testaaOnkojopisteetAnnettu()) {
            if (JOptionPane.showConfirmDialog(this,
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("HYPPÄÄJÄLLÄ ON JO VALITUN KIERROKSEN PISTEET.\\N\\N-HALUATKO VARMASTI ANTAA UUDET PISTEET (KIERROS = ") + kierros + (ResourceBundle.getBundle("tallavo/util/Bundle")).getString(") ?\\N"),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("PISTEIDEN MUUTTAMINEN?"),
                    JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
                return false;
            }
            haluanMuuttaa = true;
        }
        // ** ---------------------------------------------------------------------------

        if (testaaindex() == 0) {
            JOptionPane.showMessageDialog(this,
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("ET VOI ANTAA TÄHÄN PISTEITÄ.\\NTARKISTA ONKO HYPPÄÄJÄ VALITTU LISTASTA TAI\\NONKO KIERROS VALITTU OIKEIN?\\NVOIT LISÄTÄ KIERROSPISTEET VAIN KUN OIKEA KIERROS ON AKTIIVINEN."),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("EI OIKEA VALINTAA"), JOptionPane.INFORMATION_MESSAGE);
        } else if (KilpailuDatat.OtaSarja(jComboBox_kilp_sarja.getSelectedItem().toString()).OtaSarjanKPiste() <= 0) {

            JOptionPane.showMessageDialog(this, (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("K-PISTETTÄ EI OLE SARJAN ASETUKSISSA"),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("K-PISTE PUUTTUU"), JOptionPane.INFORMATION_MESSAGE);
        } else if (p_pisteet.equals("")) {
            JOptionPane.showMessageDialog(this, (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("PITUUSPISTEITÄ EI OLE ASETUKSISSA"),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("PITUUSPISTEET PUUTTUVAT"), JOptionPane.INFORMATION_MESSAGE);
        } else if (KilpailuDatat.Onko_YH_Sarjan_KilpailuData_HiihtoMatka_Asetettu(jComboBox_kilp_sarja.getSelectedItem().toString()) == false && KilpailuDatat.Ota_yh_tieto_sarjasta(jComboBox_kilp_sarja.getSelectedItem().toString()) == true) {
            JOptionPane.showMessageDialog(this,
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("SARJALLE EI OLE MÄÄRITELTY KAIKKIA YHDISTETYN ASETUKSIA, KUTEN HIIHTOMATKAA.\\NASETA NE KILPAILUN TIETOIHIN ENNEN KUIN JATKAT MÄKIKILPAILUA."),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("YHDISTETYN TIETOJA PUUTTUU"), JOptionPane.INFORMATION_MESSAGE);
        } else if (testaaOnkoTxtBoxitOK() == 1 && varmistus == 1 && SelIndex > -1) {
            Hyppaaja hyppaaja = null;
            // The decimal comma is turned into a dot so that Double.valueOf accepts input such as
            // "98,5" as 98.5. The speed box at 318 is parsed the same way.
            String sarja = jComboBox_kilp_sarja.getSelectedItem().toString(),
                    metrit = jText_metrit.getText().replace(',', '.');

            sarjaObj = KilpailuDatat.OtaSarja(sarja);

            // ********** ANNA UUDET PISTEET ************************************************************************************
            tyylit = tuomaripisteet();                                      // rakenna tyylipisteet taulukkoon
            
            hyppaaja = PisteList.EtsiKohtaLisaaPist(kierros,
                    Double.valueOf(metrit),
                    KilpailuDatat.Ota_tuomareiden_maara(),
                    Double.valueOf(p_pisteet),
                    tyylit,
                    jList_tab2_kilpailu.getSelectedIndex(),
                    jComboBox_kilp_sarja.getSelectedItem().toString());

            if (KilpailuDatat.Ota_nopeusvalinta_bool()) {
                // The pattern "#.0" keeps one decimal, rounds, drops a leading zero and uses the
                // default locale's decimal separator, e.g. 87.46 becomes "87.5", or "87,5" under a
                // locale with a decimal comma, and 0.5 becomes ".5".
                DecimalFormat numberFormat = new DecimalFormat("#.0");

                speed = Double.valueOf(jTextField_nopeus.getText().replace(',', '.'));

                hyppaaja.AsetaNopeus(numberFormat.format(speed), kierros);
            }            // ***********************************************************************************************************

            // ------------ 1 PÄIVITÄ KILPAILULISTA --------------------------------------
            PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, radiobtn_kierrroksenTila(), jComboBox_kilp_sarja.getSelectedItem().toString());

            // --------------- 2 LASKE YHDISTETYN HIIHDON LÄHTÖLISTA ------------------------
            YhHiihtoLahtolistaLaskija.laske(sarja);

            // --------------- 3 LASKE MÄKITULOKSET ------------
            MakiTulosLaskija.laske(sarja);

            // -------------- 4 PÄIVITÄ HYPPÄÄJÄT KIERROSTILANTEEN MUKAAN ------------ 
            LoppuList.Paivita_HyppaajatListaanKierrosTilanteenMukaan(true, sarja, kierros);

            // ----------------- 5 ASETA KIERROSTILANTEEN SIJAT ------------------------------------
            LoppuList.asetaKierrosTilanneSijaNroKierroksenMukaan(sarja, kierros);

            // -----------------------------------------------------------------------
            //SAVER

            LoppuList.saveOngoingSkiJumpingResults(sarjaObj, kierros);

            // -------------- PÄIVITÄ EDELLISEN HYPPÄÄJÄN ListBox ---
            Paivita_edellisen_hyppaajan_listbox(kierros, hyppaaja, jComboBox_kilp_sarja.getSelectedItem().toString());

            // ------------- PÄIVITÄ PARHAIDEN LISTBOX -----------------------------------------------------------------------------------            
            LoppuList.siirraListBoxiin_15parasta(list_tab2_10parasta_Model, sarja, radiobtn_kierrroksenTila());

            // Seuraavien hyppääjien asetus sarjalle
            sarjaObj.setOngoingNextJumpersList(PisteList.haeViisiSeuraavaa(hyppaaja, kierros));

            // ------------------------------------------------------------------------------------
            if (kierros == 1) {
                LoppuList.calcAndSaveFirstRoundResults(sarjaObj);
                StatisticsMaker.calculateAllSpeedsForRound(kierros, sarjaObj);
            } else if (kierros == 2) {
                LoppuList.calcAndSaveFirstRoundResults(sarjaObj);
                sarjaObj.getSecondRoundStartList().clear();
                sarjaObj.getSecondRoundStartList().addAll(PisteList.getSecondRoundStartList(sarjaObj));
                StatisticsMaker.calculateAllSpeedsForRound(kierros, sarjaObj);
            }

            // ------------- ASETA LOPPUTULOKSET -----------                
            jRadioButton_esita_makihyppy.setSelected(true);               // LOPPUTULOSTEN ESITYSFORMAATTI

            Paivita_tuloksien_esitysformaatit_tab4_comboon();

            // If tab 4 already shows this series, its final results are recomputed here. Otherwise
            // only the combo selection is switched to this series, and no recomputation is called
            // directly.
            if (jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString().equals(sarja)) {
                LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
            } else {
                jComboBox_tab4_Lopputulos_sarja.setSelectedItem(jComboBox_kilp_sarja.getSelectedItem().toString());
            }

            // ------------ valitse seuraava listassa ----------------------
            lstindex = SelIndex;
            lstindex += 3;
            if (list_tab2_kilpailu_Model.getSize() > lstindex) {
                jList_tab2_kilpailu.setSelectedIndex(lstindex);
                jList_tab2_kilpailu.ensureIndexIsVisible(lstindex);
                jList_tab2_kilpailu.scrollRectToVisible(jList_tab2_kilpailu.getCellBounds(SelIndex, list_tab2_kilpailu_Model.getSize() - 1));
            }
            // -------------------------------------------------------------
            jText_metrit.setText("");
            jTextField_nopeus.setText("");
            jText_tuomariA.setText("");
            jText_tuomariB.setText("");
            jText_tuomariC.setText("");
            jText_tuomariE.setText("");
            jText_tuomariD.setText("");


            // ----------
            jStatusBar1.setText((ResourceBundle.getBundle("tallavo/util/Bundle")).getString("OK"));
            retValue = true;

            // Publishing happens after the results are saved and the screen is updated, so it
            // sends the standings that were just computed.
            LivePublisherWrapper.sendAsSjOngoing(hyppaaja, kierros, sarjaObj, sarjaObj.getOngoingResultList());

            // tallennetaan kilpailun palautuspiste jokaisen pisteiden lisäyksen jälkeen
            VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
            mgr.luoKilpailunPalautusPiste((ResourceBundle.getBundle("tallavo/util/Bundle")).getString("LISÄÄ MÄKIPIST."));
        }

        return retValue;
    }



}
