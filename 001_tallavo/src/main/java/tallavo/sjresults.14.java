package tallavo;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import tallavo.dialogs.IlmoittautumisLatausYhteenvetoDialog;
import tallavo.dialogs.SeuraAsetuksetDialog;
import tallavo.dialogs.UrheilijanHylkaysDialog;
import tallavo.dialogs.VarmuuskopioDialog;
import tallavo.joukkue.JoukkueUrheilijanHylkaysDialog;
import tallavo.joukkue.TeamList;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.klpdatapackage.Seura;
import tallavo.nordiccombined.HiihtoTulosLaskija;
import tallavo.nordiccombined.YhHiihtoAikaLataaja;
import tallavo.nordiccombined.YhHiihtoAikaList;
import tallavo.nordiccombined.YhHiihtoLahtolistaLaskija;
import tallavo.skijumping.MakiTulosLaskija;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.CompetitionType;
import tallavo.util.Urheilija;
import tallavo.util.VarmuuskopioManageri;

public class sjresults extends javax.swing.JFrame implements PropertyChangeListener {

    final String titleBase = ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO - MÄKIHYPYN & YHDISTETYN TULOSOHJELMA") + " v3.0 © Kilipan";
    private DefaultListModel list_osanottajat_Model;      //Osanottajat
    private DefaultListModel list_tab2_kilpailu_Model;    //Kilpailulista välillä 2
    private DefaultListModel list_tab2_edell_hyppaaja_Model;  //Edellinen hyppääjä välillä 2
    private DefaultListModel list_tab3_yh_hiihto_Model;   //Yhdistetyn sarjan hiihtoajat välillä 3
    private DefaultListModel list_tab2_10parasta_Model;

    private String viimeksiTallennettuHiihtoajatCsvTiedosto;
    private ArrayList<Urheilija> urheilijaTietokanta;
    private int lstindex = 0;
    //
    private TeamMain teamModeUIHandler;
    private TeamList teamList;
    //
    private JComboBox jCText_seura;
    private JComboBox jComboBox_hiihto_nro;
    private JComboBox jComboBox_kilp_sarja;
    private JComboBox jComboBox_tab1_akt_sarja;
    private JComboBox jComboBox_tab3_yh_sarja;
    private JComboBox jComboBox_tab4_Lopputulos_sarja;

    private JList jList_lopputulokset;
    private JList jList_tab2_kilpailu;
    private JList jList_yh_hiihtoajat;

    private JRadioButtonMenuItem jRadioButtonMenuItemNONE;
    private JRadioButtonMenuItem jRadioButtonMenuItemTeamNC;
    private JRadioButtonMenuItem jRadioButtonMenuItemTeamNC_PAIR_SPRINT;
    private JRadioButtonMenuItem jRadioButtonMenuItemTeamSkijumping;
    private JRadioButtonMenuItem jRadioButtonMenuItemYksilo;
    private JRadioButton jRadioButton_esita_makihyppy;
    private JRadioButton jRadioButton_kierros2;
    private JLabel jStatusBar1;
    private JLabel jStatusBar2nd;
    private JTextField jTextField_CompetitonStartTime;
    private JTextField jTextField_joukkuekisa_nimi;
    private JTextField jTextField_kisa_nimi;
    private JTextField jTextField_osanottajamaara;
    private JTextField jTextField_osanottajamaaraJoukkue;
    private JTextField jText_metrit;
    private JTree jTreeSarjat;

    void Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox() {
        int SelInd = jComboBox_tab3_yh_sarja.getSelectedIndex();
        // This only runs when the selected index is above 0, so the first entry and no selection
        // (-1) leave the combo and list box as they were.
        if (SelInd > 0) {
                //päivitä valitun sarjan hiihtonumerot ja hiihtoajat
                jComboBox_hiihto_nro.removeAllItems();
                String valYhSarja = jComboBox_tab3_yh_sarja.getSelectedItem().toString();
                // The start lists and skiing places are recomputed before the list is moved into
                // the YH list, so the combo and list box show fresh data.
                YhHiihtoLahtolistaLaskija.laske();
                YhHiihtoLahtolistaLaskija.lisaaLoppuListiinLahtolistat();
                HiihtoTulosLaskija.laskeHiihtoSijat(valYhSarja);
                YhHiihtoAikaList tempLoppuLista = PisteList.siirraYhHiihtoAikaListiin(valYhSarja);
                Vector KilpaNrot = tempLoppuLista.HaeSarjanYHKilpnrot(valYhSarja);
                for (int k = 0; k < KilpaNrot.size(); k++) {
                    jComboBox_hiihto_nro.addItem(KilpaNrot.get(k).toString());
                }
                tempLoppuLista.siirraListBoxiin_hiihtajat(list_tab3_yh_hiihto_Model, valYhSarja);
                KilpailuDatat.OtaSarja(valYhSarja).OtaSarjanTila();
                if (KilpaNrot.size() > 0) {
                    int Cin = jComboBox_hiihto_nro.getSelectedIndex();
                    int Lin = -1;
                    if (Cin > -1) {
                        // The list row sits two places below the combo index, so combo entry 0
                        // selects list row 2 and entry 3 selects row 5. The size check keeps a
                        // short list from getting an out-of-range selection.
                        Lin = Cin + 2;
                        if (Lin < list_tab3_yh_hiihto_Model.getSize()) {
                            jList_yh_hiihtoajat.setSelectedIndex(Lin);
                        }
                    }
                }
            }
    }
    private void Paivita_MakihypynKilpailuListbox() {
        String sarjaStr = "";
        if (jComboBox_kilp_sarja.getSelectedIndex() > -1) {
            // Nothing is done when no series is selected (index -1).
            jList_tab2_kilpailu.removeAll();
            jList_lopputulokset.removeAll();
            sarjaStr = jComboBox_kilp_sarja.getSelectedItem().toString();
            //Tarkista että sarjassa hyppääjia
            if (PisteList.haeSarjanOsanottajat(sarjaStr) > 0) {
                jText_metrit.setBackground(new Color(255, 255, 255));
                jText_metrit.setEnabled(true);
                //Aseta radiobutton kohdalleen
                int sarjanTila = KilpailuDatat.OtaSarja(sarjaStr).OtaSarjanTila();
                setRadiobtn_kierroksenTila(sarjanTila);
                int kierros = radiobtn_kierrroksenTila();
                list_tab2_edell_hyppaaja_Model.removeAllElements();
                list_tab2_10parasta_Model.removeAllElements();
                // State 3 shows the competition-over message instead of the jump list, so nothing
                // is recomputed for that series.
                if (3 == sarjanTila) {
                    list_tab2_kilpailu_Model.removeAllElements();
                    list_tab2_kilpailu_Model.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILU OHI TÄLLE SARJALLE"));
                } else {
                    PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, radiobtn_kierrroksenTila(), jComboBox_kilp_sarja.getSelectedItem().toString());
                    jComboBox_tab4_Lopputulos_sarja.setSelectedItem(jComboBox_kilp_sarja.getSelectedItem().toString());
                    if (jRadioButton_kierros2.isSelected()) {
                        // Round 2 selects row 3 of the competition list and any other round
                        // selects row 2.
                        lstindex = 3;
                    } else {
                        lstindex = 2;
                    }
                    jList_tab2_kilpailu.setSelectedIndex(lstindex);
                    //lisää hyppääjät kierrostilanteen mukaan
                    LoppuList.TyhjaaLoppuList();
                    LoppuList.Paivita_HyppaajatListaanKierrosTilanteenMukaan(true, sarjaStr, kierros);
                    //aseta tämän hetkisen kierroksen sijanumerot
                    LoppuList.asetaKierrosTilanneSijaNroKierroksenMukaan(sarjaStr, kierros);
                    LoppuList.siirraListBoxiin_15parasta(list_tab2_10parasta_Model, sarjaStr, kierros);
                    //lisää hyppääjät sijan antamista varten
                    LoppuList.Paivita_HyppaajatListaanKierrosSijanAntamistaVarten(true, sarjaStr, kierros);
                    //Anna kierrokselle sijanumerot kierrosten tilanteen mukaan
                    LoppuList.asetaKierrosSijaNroKierroksenMukaan(sarjaStr, kierros);
                    //päivitä hyppääjien sijat
                    MakiTulosLaskija.laske(sarjaStr);
                }
            } else {
                list_tab2_kilpailu_Model.removeAllElements();
                list_tab2_kilpailu_Model.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJASSA EI OSANOTTAJIA"));
            }
            Aseta_tab2_jLabel_k_piste_info_txt(KilpailuDatat.Ota_sarjan_kilpailumaki_str(jComboBox_kilp_sarja.getSelectedItem().toString()));
            String pit_pist = Ota_akt_Pituuspisteet_str(2);
            // An empty distance-point text leaves the label as it was.
            if (!pit_pist.equals("")) {
                Aseta_tab2_jLabel_pituuspisteet_txt(pit_pist);
            }
        }
    }

    /** Exit the Application */
    private void exitForm(WindowEvent evt) {
        // Data is cleared and the program exits only on OK. Cancel leaves everything untouched.
        if (JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO LOPETTAA OHJELMAN?\\NMENETÄT KAIKKI TALLENTAMATTOMAT TIEDOT"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("OHJELMAN SULKEMINEN?"), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
            jList_tab2_kilpailu.removeAll();
            list_osanottajat_Model.removeAllElements();
            jList_lopputulokset.removeAll();
            PisteList.TyhjaaPisteList();
            LoppuList.TyhjaaLoppuList();
            System.exit(0);
        }
    }

    private void jMenuItem_Tallenna_yh_hiihtoajatActionPerformed(ActionEvent evt) {
        YhHiihtoAikaLataaja hiihtoAikaLataaja = new YhHiihtoAikaLataaja(this, jStatusBar1);
        hiihtoAikaLataaja.tallennaTiedostoon(viimeksiTallennettuHiihtoajatCsvTiedosto);
        // The stored path changes only when the loader reports a non-empty new name. Otherwise the
        // previous file is reused on the next save.
        if (!hiihtoAikaLataaja.getUusiTiedostoNimi().equals("")) {
            viimeksiTallennettuHiihtoajatCsvTiedosto = hiihtoAikaLataaja.getUusiTiedostoNimi();
        }
    }

    private void jMenuItem_tallenna_aktiivinen_kilpActionPerformed(ActionEvent evt) {
        // Saving happens only when a current competition file is set. With none, nothing is saved.
        if (!KilpailuDatat.getCurrentKlpFile().equals("")) {
            menu_Tallenna_Kilpailu_KlpTiedostoon(KilpailuDatat.getCurrentKlpFile());
        }
    }

    private void jButtonIconAvaaMousePressed(MouseEvent evt) {
    }

    private void jButtonIconAvaaActionPerformed(ActionEvent evt) {
        menu_Avaa_Kilpailu_click(null);
    }

    private void jButtonIconTallennaActionPerformed(ActionEvent evt) {
        if (!KilpailuDatat.getCurrentKlpFile().equals("")) {
            menu_Tallenna_Kilpailu_KlpTiedostoon(KilpailuDatat.getCurrentKlpFile());
        }
    }

    private void jButtonIconAsetuksetActionPerformed(ActionEvent evt) {
        jMenuItem_kilpailun_tiedotActionPerformed(null);
    }

    private void jButtonIconEsikatseluTulostaActionPerformed(ActionEvent evt) {
        Esikatsele_tai_Tulosta(false);
    }

    /** kayttaja haluaa nimetä seurat */
    private void jMenuItemSeurojenNimetActionPerformed(ActionEvent evt) {
        JDialog seuranimiDialog = new SeuraAsetuksetDialog(this, true);
        seuranimiDialog.setVisible(true);
        // talleta muutokset
        DynPerusData apuDynPerusData = new DynPerusData();
        apuDynPerusData.Talleta_tiedostoon_kaikki_DynPerusData();
        // nimetyt seurat -> päivitetään ne seuralistaan
        Vector<Seura> clubList = KilpailuDatat.OtaPerusasetusSeuraVector();
        jCText_seura.removeAllItems();
        // The combo is rebuilt from the base clubs. Clubs found in the athlete database are then
        // added only when not already present, so no name appears twice. A null or empty database
        // adds nothing.
        for (Seura seura : clubList) {
            ((AutoCompleteComboBox) jCText_seura).addItem(
                    seura.OtaNimi());
        }
        if (urheilijaTietokanta != null && !urheilijaTietokanta.isEmpty()) {
            Iterator<Urheilija> itr = urheilijaTietokanta.iterator();
            while (itr.hasNext()) {
                Urheilija urheilija = itr.next();
                if (!((AutoCompleteComboBox) jCText_seura).doesTextExist(urheilija.OtaSeura())) {
                    ((AutoCompleteComboBox) jCText_seura).addItem(urheilija.OtaSeura());
                }
            }
        }
    }

    private void jMenuItemHylkaaUrheilijaActionPerformed(ActionEvent evt) {

        // Individual mode refreshes every tab that shows participants. Other modes use the team
        // dialog and reprint the team lists.
        if (KilpailuDatat.OtaMode() == CompetitionType.INDIVIDUAL) {
            JDialog hylkaysDialog = new UrheilijanHylkaysDialog(this, true);
            hylkaysDialog.setVisible(true);
            Paivita_osanottajat_tab1_akt_sarjan_mukaan();
            Paivita_MakihypynKilpailuListbox();
            Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
            jComboBox_tab4_Lopputulos_sarjaItemStateChanged(null);
        } else {
            JDialog hylkaysDialog = new JoukkueUrheilijanHylkaysDialog(this, true, teamList);
            hylkaysDialog.setVisible(true);

            teamModeUIHandler.printRegisteredTeamsAndCompetitorsList();
            teamModeUIHandler.printSkijumpingList();
            teamModeUIHandler.printResultList();
        }

        // A restore point is created after either dialog closes, whether or not anyone was
        // rejected.
        VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
        mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYLKÄÄ URHEILIJA"));
    }

    private void jTreeSarjatTreeCollapsed(TreeExpansionEvent evt) {
        // Collapsing the root immediately expands row 0 again, so the tree root never stays
        // collapsed.
        jTreeSarjat.expandRow(0);
    }

    private void jTreeSarjatMouseClicked(MouseEvent evt) {
    }

    private void jTreeSarjatValueChanged(TreeSelectionEvent evt) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSarjat.getLastSelectedPathComponent();
        if (node == null) {
            return;
        }
        // The user object must be a String, otherwise the cast throws ClassCastException.
        String sarjaNimi = (String) node.getUserObject();
        //poista nimen perässä oleva sulkuosa
        if (sarjaNimi.indexOf(" (") > 0) {
            sarjaNimi = sarjaNimi.substring(0, sarjaNimi.indexOf(" ("));
        }
        jComboBox_tab1_akt_sarja.setSelectedItem(sarjaNimi);
        jComboBox_kilp_sarja.setSelectedItem(sarjaNimi);
        jComboBox_tab3_yh_sarja.setSelectedItem(sarjaNimi);
        jComboBox_tab4_Lopputulos_sarja.setSelectedItem(sarjaNimi);
        //valittu sarja muuttui, joten sarjan tiedot näytölle
        if (KilpailuDatat.OtaMode() == CompetitionType.INDIVIDUAL) {
            Paivita_TableTietoKentta(sarjaNimi);
        } else {
            // In team modes the info field always shows the team series, whatever node was picked.
            Paivita_TableTietoKentta(KilpailuDatat.otaJoukkueSarjaNimi());
        }
    }

    private void jMenuItem_VarmuuskopioActionPerformed(ActionEvent evt) {
        VarmuuskopioDialog varmuuskopioDialog = new VarmuuskopioDialog(this, true);
        varmuuskopioDialog.setVisible(true);
        if (varmuuskopioDialog.otaOnkoPalautettu()) {
            //tyhjennä kentät
            Tyhjaa_TableTietoKentta();
            Lataa_aktiiviset_sarjat_comboon(true);
            Tuomariboxien_aktivointi();
            // The none item is selected first, before the item for the restored mode.
            jRadioButtonMenuItemNONE.setSelected(true);
            // The mode read here comes from the restored data. It is reset to NONE and the
            // matching menu item is selected. Both INDIVIDUAL and NONE end with the individual
            // item selected.
            if (KilpailuDatat.OtaMode() == CompetitionType.TEAM_SKIJUMP) {
                KilpailuDatat.AsetaMode(CompetitionType.NONE);
                jRadioButtonMenuItemTeamSkijumping.setSelected(true);
            } else if (KilpailuDatat.OtaMode() == CompetitionType.TEAM_NC) {
                KilpailuDatat.AsetaMode(CompetitionType.NONE);
                jRadioButtonMenuItemTeamNC.setSelected(true);
            } else if (KilpailuDatat.OtaMode() == CompetitionType.TEAM_NC_PAIRSPRINT) {
                KilpailuDatat.AsetaMode(CompetitionType.NONE);
                jRadioButtonMenuItemTeamNC_PAIR_SPRINT.setSelected(true);
            } else {
                KilpailuDatat.AsetaMode(CompetitionType.NONE);
                jRadioButtonMenuItemYksilo.setSelected(true);
            }
            // The branch follows the selected menu item, not KilpailuDatat's mode, which is NONE
            // at this point.
            if (!jRadioButtonMenuItemYksilo.isSelected()) {
                teamModeUIHandler.printResultList();
                teamModeUIHandler.printSkijumpingList();
                teamModeUIHandler.printNcSkiingList();
                teamModeUIHandler.printRegisteredTeamsAndCompetitorsList();
                teamModeUIHandler.setActiveCompetitionState();
                jTextField_joukkuekisa_nimi.setText(KilpailuDatat.Ota_kilpailun_yleistieto(0));
                // The text is shown as teams/competitors, for example "4/12".
                jTextField_osanottajamaaraJoukkue.setText(String.valueOf(teamList.size()).toString() + "/" + String.valueOf(teamList.getNumberOfSporters()).toString());
            } else {
                Paivita_tuloksien_esitysformaatit_tab4_comboon();
                if (KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool()) {
                    jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS (KÄÄNNETTY)"));
                } else {
                    jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS AKTIIVINEN"));
                }
                jTextField_kisa_nimi.setText(KilpailuDatat.Ota_kilpailun_yleistieto(0));
                jTextField_CompetitonStartTime.setText(KilpailuDatat.Ota_kilpailun_yleistieto(5));
                // The text is shown as all participants/YH participants, for example "30/8".
                jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + "/" + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());
                if (jRadioButton_esita_makihyppy.isSelected()) {
                    LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
                } else {
                    Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
                }
                Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
                Paivita_osanottajat_tab1_akt_sarjan_mukaan();
            }
            DynPerusData apuDynPerusData = new DynPerusData();
            apuDynPerusData.Talleta_tiedostoon_kaikki_DynPerusData();
            jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("PALAUTETTU TIEDOT ONNISTUNEESTI"));
        }
    }

    private void jMenuItem_LataaIlmoittautumisiaActionPerformed(ActionEvent evt) {
        // The count before the dialog is compared with the count after it, so a restore point is
        // made only when the number of participants changed.
        int osanottajatEnnen = PisteList.haeOsanottajaMaara();
        IlmoittautumisLatausYhteenvetoDialog dlg = new IlmoittautumisLatausYhteenvetoDialog(this, true);
        dlg.setVisible(true);
        int osanottajat = PisteList.haeOsanottajaMaara();
        // When the count is 0 after loading, the participant list and the count field are not
        // refreshed.
        if (osanottajat > 0) {
            Paivita_osanottajat_tab1_akt_sarjan_mukaan();
            jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + "/" + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());
        }
        // varmuuskopioi ilmoittautumiset
        if (osanottajatEnnen != osanottajat) {
            VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
            mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("LATAA ILMOITTAUTUMISIA"));
        }
    }

    private void jStatusBar2ndInputMethodTextChanged(InputMethodEvent evt) {
        // The title is built as "[text] " followed by the base title.
        setTitle("[" + jStatusBar2nd.getText() + "] " + titleBase);
    }

    private void jMenuItemTestGeneroiTuloksetActionPerformed(ActionEvent evt) {
        Random generator = new Random();
        if (jComboBox_kilp_sarja.getSelectedIndex() > -1) {
            String sarja_str = jComboBox_kilp_sarja.getSelectedItem().toString();
            Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja_str);
            int kPiste = sarjaObj.OtaSarjanKPiste();
            // Every jumper in the selected series gets random jumps for both round 1 and round 2.
            for (int kierros = 1; kierros <= 2; kierros++) {
                PisteList listl = null;
                // jos hyppääjä sarjassa, luo hyppy satunnaisilla tuloksilla
                while ((listl = PisteList.palautaSeuraavaSolmu(listl)) != null) {
                    Hyppaaja jumper = listl.palautaViittausArvo();
                    if (jumper.OtaSarja().equals(sarja_str)) {
                        // The distance is a whole number from 5 up to about 1.2 × K-point + 5,
                        // plus an optional half metre. With K-point 90 and a draw of 0.5 this
                        // gives 54 + 5 = 59 or 59.5 metres.
                        double meter = Double.valueOf((generator.nextDouble()) * (kPiste) * 1.2).intValue() + 5;
                        meter += (generator.nextBoolean()) ? 0.5 : 0;
                        double[] tuomari = new double[5];
                        // Each judge score is a whole number from 5 to 19, plus an optional half,
                        // so scores run from 5.0 to 19.5.
                        tuomari[0] = Double.valueOf((generator.nextDouble()) * 14.5).intValue() + 5 + ((generator.nextBoolean()) ? 0.5 : 0);
                        tuomari[1] = Double.valueOf((generator.nextDouble()) * 14.5).intValue() + 5 + ((generator.nextBoolean()) ? 0.5 : 0);
                        tuomari[2] = Double.valueOf((generator.nextDouble()) * 14.5).intValue() + 5 + ((generator.nextBoolean()) ? 0.5 : 0);
                        tuomari[3] = Double.valueOf((generator.nextDouble()) * 14.5).intValue() + 5 + ((generator.nextBoolean()) ? 0.5 : 0);
                        tuomari[4] = Double.valueOf((generator.nextDouble()) * 14.5).intValue() + 5 + ((generator.nextBoolean()) ? 0.5 : 0);
                        meter = Math.abs(meter);
                        for (int a = 0; a < 5; a++) {
                            tuomari[a] = Math.abs(tuomari[a]);
                        }
                        String pitpist = Ota_akt_Pituuspisteet_str(2);
                        // This throws NumberFormatException when the distance-point text is empty
                        // or not a number.
                        double pp_per_metri = Double.valueOf(pitpist);
                        PisteList.LisaaPist(jumper, kierros, meter, (int) 5, pp_per_metri, tuomari);
                    }
                }
            }
        }
        // The jump list is refreshed even when no series is selected.
        Paivita_MakihypynKilpailuListbox();
    }
}
