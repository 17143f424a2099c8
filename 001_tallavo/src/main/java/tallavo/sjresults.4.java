package tallavo;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ResourceBundle;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import tallavo.dialogs.UudetHiihtoNumerotJDialog;
import tallavo.dialogs.UudetMakihyppyNumerotJDialog;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.HiihtoTulosLaskija;
import tallavo.nordiccombined.YhHiihtoAikaLataaja;
import tallavo.util.CompetitionType;
import tallavo.util.HtmlLaunch;
import tallavo.util.StringUtils;
import tallavo.util.VarmuuskopioManageri;

public class sjresults extends javax.swing.JFrame implements PropertyChangeListener {
        
    //YH TAB2:
    private DefaultListModel list_tab3_yh_sarjojenlahtoajat_Model;
    private String viimeksiTallennettuHiihtoajatCsvTiedosto = ""; // alustetaan.

    private TeamMain teamModeUIHandler;
    
    private JComboBox jComboBox_kilp_sarja;
    private JComboBox jComboBox_tab4_Lopputulos_sarja;
    private JList jList_sarjojen_lahtoajat;
    private JList jList_tab2_kilpailu;
    private JRadioButton jRadioButton_esita_makihyppy;
    private JRadioButton jRadioButton_esita_yhdistetty;
    private JLabel jStatusBar1;
    private JTextField jTextField_nopeus;
    private JTextField jTextField_sarjan_lahtoaika;
    private JTextField jText_metrit;
    private JTextField jText_tuomariA;
    private JTextField jText_tuomariB;
    private JTextField jText_tuomariC;
    private JTextField jText_tuomariD;
    private JTextField jText_tuomariE;
    // End of variables declaration//GEN-END:variables

    private void jComboBox_tab4_Lopputulos_sarjaActionPerformed(java.awt.event.ActionEvent evt) {
        
    }
    
    /**
     * Loads ski times from a CSV file and then refreshes the start-time list, the ski-number views
     * and, in combined mode, the final results.
     */
    private void jMenuItem_lataa_yh_hiihtoajatActionPerformed(java.awt.event.ActionEvent evt) {
        //  Valitaan ladattava hiihtoaikojen tiedosto. 
        //  Procedure laukaisee lataustapahtuman ja sen jälkeen 
        //  meidän on päivitettävä osanottoajat miettien samalla
        //  mitä kaikkia comboboxin muuttumiset aiheuttaa.
        
        YhHiihtoAikaLataaja hiihtoAikaLataaja = new YhHiihtoAikaLataaja(this,jStatusBar1);
        // The previously loaded file name is passed in as the starting point. An empty name means
        // no file has been loaded yet.
        hiihtoAikaLataaja.lataaTiedostosta(viimeksiTallennettuHiihtoajatCsvTiedosto);        
        
        // An empty new name means nothing was loaded, so the remembered file and the status bar
        // keep their old values. The refreshes and the restore point below still run.
        if (!hiihtoAikaLataaja.getUusiTiedostoNimi().equals("")){
            viimeksiTallennettuHiihtoajatCsvTiedosto = hiihtoAikaLataaja.getUusiTiedostoNimi();  
            // Onnistuneella latauksella nyt uusi tiedosto... laitetaan nimi näytölle...
            File file = new File (viimeksiTallennettuHiihtoajatCsvTiedosto);
            // Only the file name is shown in the status bar, not the full path.
            jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAJAT LADATTU TIEDOSTOSTA: ")+file.getName());
        }
               
        Paivita_list_tab3_yh_sarjojenlahtoajat();
        Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();    
        
        // tässä välissä valitettavasti on parasta raakasti päivittää automaattisesti myös sarja (ja ei piitata siitä käyttikö niitä):
        if (jRadioButton_esita_yhdistetty.isSelected()== true) {
            Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
        }
        
        VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
        mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("LATAA HIIHTOAJAT"));
    }
    
    
    private void jComboBox_tab4_tuloksien_esitysformaattiActionPerformed(java.awt.event.ActionEvent evt) {
                
    }
    

    private void jMenuItem_annaUudetYhHiihtoNumerotActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog numeroDialog = new UudetHiihtoNumerotJDialog (this, true);
        numeroDialog.setVisible(true);  
        // The dialog is modal, so setVisible(true) blocks until it closes. These flags are
        // therefore read after the user's choices.
        if( true == KilpailuDatat.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool() ||
                true == KilpailuDatat.Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool()){
            JOptionPane.showMessageDialog (this, 
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETUKSISSA (ASETUKSET -> KILPAILUN TIEDOT..) SINULLA EI OLE ITSE MÄÄRITELTYJÄ HIIHTONUMEROITA AKTIIVISENA.\\N\\NJOS HALUAT AKTIVOIDA HIIHTÄJILLE TÄSSÄ MÄÄRITTELEMÄSI NUMEROT \\NSINUN TULEE ASETTAA ASETUS YHDISTETYN VÄLILEHDELTÄ:\\N\\N'MÄÄRITTELE ITSE YH:N HIIHTONUMEROT'"),
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAA EI VALITTU LISTASTA"), JOptionPane.INFORMATION_MESSAGE);
        }
         
        Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
        
        // The final list is recalculated in whichever presentation mode is selected, because the
        // new numbers appear in both.
        if (jRadioButton_esita_makihyppy.isSelected()== true) {
            LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
        }
        else  { 
            Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
        }
        VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
        mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("ANNA UUDET HIIHTONROT"));
    }

    private void jButton_tab2_OKActionPerformed(java.awt.event.ActionEvent evt) {
        
    }//GEN-LAST:event_jButton_tab2_OKActionPerformed

    private void jButton_sarjanlahtoHyvaksyActionPerformed(java.awt.event.ActionEvent evt) {
        // 1. päivitetään uuden sarjan listassa vakiolähtöajaksi hh:mm:ss tuo aika.
        // 2. tarkistetaan, että annettu aika on muotoa H:MM:SS.
        int ind = 0;
        int test = 0;
        String[] lahtoaika = new String[3];
         if( (ind  = jList_sarjojen_lahtoajat.getSelectedIndex()) > -1 ) {
            // Muistetaan tämän listan tiedot omaan muuttujaan..
            // siis tiedot jotka on sarjan ensimmäisenä pilkkuun asti.
            String sarjaJaLahtoaikaListassa = list_tab3_yh_sarjojenlahtoajat_Model.get(ind).toString();
            // Entries are always built as name + " , " + start time (see
            // Paivita_list_tab3_yh_sarjojenlahtoajat), so the text before the first " ," is the
            // series name that is matched against Sarja names below.
            int i = sarjaJaLahtoaikaListassa.indexOf(" ,"); // välilyönti ja pilkku!
            
            sarjaJaLahtoaikaListassa  = sarjaJaLahtoaikaListassa.substring(0, i).trim();

            try {
                // The limit 3 yields at most three parts. "1:23" gives two parts, so reading
                // lahtoaika[2] throws and lands in the catch. "1:23:45:00" leaves "45:00" as the
                // third part, which fails Integer.valueOf and also lands in the catch.
                lahtoaika = jTextField_sarjan_lahtoaika.getText().trim().split(":",3);
                for(int a=0;a<3;a++){
                    test=Integer.valueOf(lahtoaika[a]);// jos ok, niin menee läpi
                    if ((a==1) ||(a==2)  ) {
                        // Minutes and seconds must be exactly two digits, so "1:5:00" is rejected.
                        // The hour part only has to parse as an integer.
                        if (lahtoaika[a].length() != 2) {
                            JOptionPane.showMessageDialog (this, 
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString(
                                "SARJAN LÄHTÖAIKA EI OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"),
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), JOptionPane.INFORMATION_MESSAGE);
                            jTextField_sarjan_lahtoaika.grabFocus();
                            return;
                        }
                        // Minutes and seconds pass only in the range 0 to 60 as written here.
                        if ((test > 60) || (test< 0)  ) {
                            JOptionPane.showMessageDialog (this, 
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString(
                                    "SARJAN LÄHTÖAJAN MINUUTIT TAI SEKUNNIT EIVÄT OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"),
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), JOptionPane.INFORMATION_MESSAGE);
                            jTextField_sarjan_lahtoaika.grabFocus();
                            return;
                        }                
                    }
                } 
           }
                catch ( Exception poikkeusOlio){
                      JOptionPane.showMessageDialog (this, 
                 ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN LÄHTÖAIKA EI OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"),
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), JOptionPane.INFORMATION_MESSAGE);
                jTextField_sarjan_lahtoaika.grabFocus();
                return;
                }
        // The list is emptied before the loop and rebuilt from the series data. Every exit after
        // this point must rebuild it, or the list stays blank.
        list_tab3_yh_sarjojenlahtoajat_Model.removeAllElements();
        for ( int j=0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++ ) {
                Sarja tempSarja = KilpailuDatat.OtaSarja(j);
                String sarjaText = tempSarja.OtaSarjanNimi();
                if (tempSarja !=null && sarjaText != null) {
                    if (sarjaJaLahtoaikaListassa.equals( sarjaText) ) {                
                        PisteList ll = null;
                        // Confirmation is asked only when the series already has results, because
                        // changing its start time recalculates the ski times of those competitors.
                        if (PisteList.hasAnyResultsYet(tempSarja) //jo yhden hyppyjä ollut tehty
                                &&  JOptionPane.showConfirmDialog (this, 
                                    ResourceBundle.getBundle("tallavo/util/Bundle").getString(
                                        "NEW_CLASS_START_TIME_CONFIRM_DIALOG"),
                                    ResourceBundle.getBundle("tallavo/Bundle").getString(
                                        "HEADER_NEW_CLASS_START_TIME_CONFIRM_DIALOG"),
                                    JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
                                    // palautetaan tyhjennetty lista ennalleen
                                    Paivita_list_tab3_yh_sarjojenlahtoajat();
                                    // Declining keeps the old start time. The list was already
                                    // cleared above, so it is refilled before returning.
                                    return;
                                }                         
                        tempSarja.AsetaSarjanHiihtoLahtoaika(jTextField_sarjan_lahtoaika.getText());
                        //nyt laskentaan

                        HiihtoTulosLaskija.laske(sarjaText);

                        //nyt päivitetään loppulista, mutta vain tämä sarja.
                        YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(sarjaText);
                        {
                            // kerätään hiihtäjät, joiden hiihtoaika muuttui maksimiksi
                            String str = "";
                        StringUtils org = new StringUtils();
                            // HiihtoTulosLaskija.laske has already run, so this pass sees the
                            // recalculated times. It collects YH competitors of this series who
                            // have a finish time but whose ski time is now the maximum
                            // "23:59:59.9".
                            while ((ll = PisteList.palautaSeuraavaSolmu(ll)) != null) {
                                Hyppaaja yhdistetynHyppaaja = (Hyppaaja) ll.palautaViittausArvo();
                                if ((yhdistetynHyppaaja.OtaOsallistuukoYH() == true) &&
                                        (sarjaText.equals(yhdistetynHyppaaja.OtaSarja())) && 
                                        (yhdistetynHyppaaja.OtaYHTuloaikaSekunteina_x10()>0 ) &&
                                        (yhdistetynHyppaaja.OtaHiihtoaika().equals("23:59:59.9"))) { 

                                    str = str + org.JononTasausTakaosa(yhdistetynHyppaaja.OtaYhHiihtoosuudenKilpailunro_str(),4)
                                         +" " + org.JononTasausTakaosa(yhdistetynHyppaaja.OtaNimi(),25) + 
                                        " " + yhdistetynHyppaaja.OtaSeura() + "\n";

                                }//if printtilistalle
                            }//while
                            // With no affected skiers there is nothing to report, so no dialog is
                            // shown.
                            if (str.isEmpty())
                                {

                                }
                            else {
                        JOptionPane.showMessageDialog (this,
                        ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAIHDOIT SARJAN LÄHTÖAIKAA, JA SEN SEURAUKSENA NÄILLÄ HIIHTÄJILLÄ EI OLE\\NENÄÄ VALIDIA TULOAIKAA (ESIM. AIKAISEMPI KUIN SARJAN LÄHTÖAIKA)\\NJA SIKSI HEIDÄN HIIHTOAIKA MUUTETAAN MAKSIMIKSI:\\N") + 
                                str + ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\N\\NASETA NÄIDEN HIIHTÄJIEN TULOAIKA UUDELLEEN."),
                        ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN LÄHTÖAJAN VAIKUTUS HIIHTOAIKOIHIN"),
                        JOptionPane.INFORMATION_MESSAGE); }

                        }
                        
                    }// end if vertaa listamerkkeihin ja sitten vasta sarjaan
                    // Every series with YH data is re-added, including the one just changed, which
                    // now shows its new start time.
                    if (KilpailuDatat.Ota_yh_tieto_sarjasta( j) == true &&
                            tempSarja!=null && sarjaText != null ) {
                            // A missing start time is stored into the Sarja itself as "0:00:00",
                            // not only shown, so the list never displays null.
                            if (tempSarja.OtaSarjanHiihtoLahtoaika()== null) {
                                   tempSarja.AsetaSarjanHiihtoLahtoaika("0:00:00");
                            }
                        list_tab3_yh_sarjojenlahtoajat_Model.addElement ( sarjaText + " , " +tempSarja.OtaSarjanHiihtoLahtoaika());
                    }
                }
           }
            // Kilipan sisäisesti tallennetaan muistiin:
            // Varmuuskopioidaan kilpailun tiedot:
            VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
            mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETA SARJAN LÄHTÖAIKA"));

                Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
                
         } // end if
         else {
      JOptionPane.showMessageDialog (this,
    ResourceBundle.getBundle ("tallavo/util/Bundle").getString("VALITSE LISTASTA SARJA JOLLE HALUAT ANTAA LÄHTÖAJAN"),
     ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAA EI VALITTU LISTASTA"),
    JOptionPane.INFORMATION_MESSAGE);
    }
    
    }

    /**
     * Rebuilds the start-time list from scratch and includes only series that have YH data. Each
     * entry has the form "name , H:MM:SS", which the accept button parses back.
     */
    private void Paivita_list_tab3_yh_sarjojenlahtoajat(){
                list_tab3_yh_sarjojenlahtoajat_Model.removeAllElements();
                    String sarjaText;
                    Sarja tempSarja;
        for ( int j=0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++ )
        {
                sarjaText = KilpailuDatat.Ota_kilpa_sarjanimi( j );
                tempSarja = KilpailuDatat.OtaSarja(j);
                if (tempSarja !=null && sarjaText != null)
                {
                    if (KilpailuDatat.Ota_yh_tieto_sarjasta( j)){
                            if (tempSarja.OtaSarjanHiihtoLahtoaika()== null) {
                                    tempSarja.AsetaSarjanHiihtoLahtoaika("0:00:00");
                            }
                        list_tab3_yh_sarjojenlahtoajat_Model.addElement ( sarjaText + " , " +tempSarja.OtaSarjanHiihtoLahtoaika());
                    }
                }
        }
    }

    
    private void jMenuItem_OhjekirjaActionPerformed(java.awt.event.ActionEvent evt) {
        
        // The guide path is built as <working dir>/Tallavo_userguide_files/<localized file name>.
        // The file name comes from the bundle, so each language opens its own guide.
        String Dir = System.getProperty("user.dir");
        String strFileSeparator = System.getProperty("file.separator");
        String ohje = "Tallavo_userguide_files" + strFileSeparator + ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO_OHJEKIRJA.HTML");
        
        HtmlLaunch.openURL(Dir + strFileSeparator + ohje); 
    }

    /**
     * The format combo is refreshed first so that the results are listed with formats valid for
     * ski jumping.
     */
    private void jRadioButton_esita_makihyppyActionPerformed(java.awt.event.ActionEvent evt) {
        
        Paivita_tuloksien_esitysformaatit_tab4_comboon();
        LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
        
    }

    /**
     * The format combo is refreshed first so that the results are listed with formats valid for
     * the combined event.
     */
    private void jRadioButton_esita_yhdistettyActionPerformed(java.awt.event.ActionEvent evt) {
        
        Paivita_tuloksien_esitysformaatit_tab4_comboon();
        Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
    }

    private void jList_tab2_kilpailuMouseClicked(java.awt.event.MouseEvent evt) {
        
        Hyppaaja jumper = null;
        PisteList kohta;
        boolean isSet = false;
        if( (jList_tab2_kilpailu.getSelectedIndex()) > -1 && testaaindex() == 1 ){
            int kierros = radiobtn_kierrroksenTila();

            String iSarja = jComboBox_kilp_sarja.getSelectedItem().toString();
            // With reversed order in round 2, the list position maps to a jumper differently, so a
            // separate lookup is used.
            if(KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool() && kierros == 2){
                jumper = PisteList.hae2KierroksenHyppaajaKaannettyJarjestys( (int) jList_tab2_kilpailu.getSelectedIndex(), iSarja );
            }
            else{
            kohta = PisteList.haePisteLisaysKohta( (int) jList_tab2_kilpailu.getSelectedIndex(), kierros, iSarja );
            if (kohta != null){
                jumper = (Hyppaaja) kohta.palautaViittausArvo();
                }
            }
            if ( jumper != null )
            {
                // näytetään kentissä jo annettu hyppy
                if (  ( (kierros == 1) && (jumper.OtaMetrit(1) > 0 ) )
                   || ( (kierros == 2) && (jumper.OtaMetrit(2) > 0) ) )
                {
                    // Double.toString shows whole values with ".0", for example 95 becomes "95.0".
                    jText_metrit.setText( Double.valueOf(jumper.OtaMetrit(kierros)).toString() );
                    if(KilpailuDatat.Ota_nopeusvalinta_bool())
                        jTextField_nopeus.setText(jumper.OtaNopeus(kierros));
                    jText_tuomariA.setText( Double.valueOf(jumper.OtaTyylipisteet( kierros, 1 )).toString() );
                    // Only the judge fields within the configured judge count are filled. Field E
                    // is filled only when the count is exactly 5.
                    if (KilpailuDatat.Ota_tuomareiden_maara() >= 2 )
                    {
                        jText_tuomariB.setText( Double.valueOf(jumper.OtaTyylipisteet( kierros, 2 )).toString() );
                    }
                    if (KilpailuDatat.Ota_tuomareiden_maara() >= 3 )
                    {
                        jText_tuomariC.setText( Double.valueOf(jumper.OtaTyylipisteet( kierros, 3 )).toString() );
                    }
                    if (KilpailuDatat.Ota_tuomareiden_maara() >= 4 )
                    {
                        jText_tuomariD.setText( Double.valueOf(jumper.OtaTyylipisteet( kierros, 4 )).toString() );
                    }
                    if (KilpailuDatat.Ota_tuomareiden_maara() == 5 )
                    {
                        jText_tuomariE.setText( Double.valueOf(jumper.OtaTyylipisteet( kierros, 5 )).toString() );
                    }
                    isSet = true;
                }
            }
        }
           
    }

    private void jTabbedPane1MouseClicked(java.awt.event.MouseEvent evt) {
        // Individual mode refreshes the final list through the series combo handler with a null
        // event. Team mode hands the printing to the team UI.
        if(KilpailuDatat.OtaMode() == CompetitionType.INDIVIDUAL){
            jComboBox_tab4_Lopputulos_sarjaItemStateChanged(null);
        }
        else{
            teamModeUIHandler.printSkijumpingList();
        }
    }

    private void jButton_tab2_OKMouseClicked(java.awt.event.MouseEvent evt) {
        Tab2_Makikilpailu_OK_button_pressed(evt);
    }

    private void jText_metritActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    private void jComboBox_tab1_lajitteluActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    private void jMenuItem_annaUudetMakihyppyNumerotActionPerformed(java.awt.event.ActionEvent evt) {
        
        // The dialog is modal, so the refreshes below run after the new numbers are saved.
        JDialog numeroDialog = new UudetMakihyppyNumerotJDialog (this, true);
        numeroDialog.setVisible(true);
               
        
        // The participant list shows jump numbers, so it is refreshed before the final results.
        Paivita_osanottajat_tab1_akt_sarjan_mukaan();

            if (jRadioButton_esita_makihyppy.isSelected()== true) {
                LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
            }
            else  { 
                Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
            }
            // Varmuuskopioidaan kilpailun tiedot:
            VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
            mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("ANNA UUDET MÄKINUMEROT"));
    }

}
