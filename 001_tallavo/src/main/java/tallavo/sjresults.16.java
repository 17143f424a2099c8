package tallavo;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.PopupMenuEvent;
import tallavo.dialogs.LahtolistaCupinMukaanDialog;
import tallavo.dialogs.SarjanNimenVaihtoDialog;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.YhHiihtoLahtolistaLaskija;
import tallavo.printpreview.EiSuoritustaUrheilijaDataTable;
import tallavo.printpreview.HylattyUrheilijaDataTable;
import tallavo.printpreview.PrintDataManager;
import tallavo.printpreview.TulosDataEsikatseluunDataTable;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.CompetitionType;
import tallavo.util.Urheilija;
import tallavo.util.VarmuuskopioManageri;

/**
 * Main window. Team-mode buttons, lists and radio buttons are forwarded to teamModeUIHandler,
 * which must be set before any of them fire.
 */
public class sjresults extends JFrame implements PropertyChangeListener {
  
    /**
     * May be null, in which case the name and licence autocomplete handlers return without filling
     * any field.
     */
    private ArrayList<Urheilija> urheilijaTietokanta;
     
    private TeamMain teamModeUIHandler;
    
    private JButton jButton_joukkuemakiTab_Lisaa;
    private JButton jButton_lisaa_hiihtoaika;
    private JButton jButton_printtaaYhlahto;
    private JComboBox jCText_lisenssinro;
    private JComboBox jCText_nimi;
    private JComboBox jCText_seura;
    private JComboBox jComboBox_kilp_sarja;
    private JComboBox jComboBox_tab1_akt_sarja;
    private JComboBox jComboBox_tab3_yh_sarja;
    private JLabel jStatusBar1;
    private JTextField jTextField_nopeusJoukkue;
    private JTextField jTextField_tuloaika_minuutit;
    private JTextField jTextField_tuloaika_sekunnit_kymmenykset;
    private JTextField jText_metrit1;

    private JTextField jText_tuomariB1;
    private JTextField jText_tuomariC1;
    private JTextField jText_tuomariD1;
    private JTextField jText_tuomariE1;

    private void jButton_printtaaYhlahtoActionPerformed(ActionEvent evt) {
        //tulostetaan yhdistetyn hiihdon lähtölistat, yksi kutakin lähtöporttia kohden
        TulosDataEsikatseluunDataTable data = null;
        HylattyUrheilijaDataTable hylatytDataTable = null;
        EiSuoritustaUrheilijaDataTable eiStartDataTable = null;
        PrintDataManager Dialog_printtaus = null;
        
        if (jComboBox_kilp_sarja.getSelectedIndex() > -1) {
            String ValSarja = jComboBox_kilp_sarja.getSelectedItem().toString();
            KilpailuDatat.OtaSarja(ValSarja);
            int lahtoportti = 7;
            PrinterJob printerJob = null;
            // This notice is shown before any printing, even when the gate count is zero.
            JOptionPane.showMessageDialog(this,
                                          ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUN ASETUKSISSA ") +
                                          Integer.toString(
                                                  KilpailuDatat.Ota_lahtoporttienmaara()) +
                                          ResourceBundle.getBundle("tallavo/util/Bundle").getString(" LÄHTÖPORTTI(A).\\N") +
                ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOSTETAAN ") +
                                          Integer.toString(
                                                  KilpailuDatat.Ota_lahtoporttienmaara()) +
                                          ResourceBundle.getBundle("tallavo/util/Bundle").getString(" LÄHTÖLISTA(A)"),
                                          ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOSTAMINEN"),
                                          JOptionPane.INFORMATION_MESSAGE);
            // The gate count is read again on every pass. The start order is recalculated before
            // each gate's list is added to the final lists.
            for (int i = 0; i < KilpailuDatat.Ota_lahtoporttienmaara(); i++) {
                YhHiihtoLahtolistaLaskija.laske(ValSarja);
                
                //lisää loppulistiin lähtöportin i + 1 lähtölista
                YhHiihtoLahtolistaLaskija.lisaaLoppuListiinLahtolista(ValSarja, (lahtoportti + 1 - 7));
                TulosDataEsikatseluunDataTable table = data;
                data = LoppuList.siirraYhdistettyTableModeliin(ValSarja, 6);
                if (data != null) {
                    hylatytDataTable =LoppuList.siirraHylatytYHOsallistujatTableModeliin(ValSarja, 7);
                    eiStartDataTable = LoppuList.siirraEiSuoritustaYHOsallistujatTableModeliin(ValSarja, 7);
                    Dialog_printtaus = new PrintDataManager(this, data, hylatytDataTable, eiStartDataTable, false);
                    // Only the first gate's list opens the print dialog. Its PrinterJob is reused
                    // for every later gate, so the printer is chosen once for the whole set.
                    if(i == 0){
                        printerJob = Dialog_printtaus.printWithDialog(null);
                        if (printerJob == null){ //tulostusta ei aloitettu
                            // If the first dialog is cancelled, the loop stops, so no later gate
                            // list is printed either.
                            break;
                        }                            
                    }else{
                       // Later lists print only when the first pass produced a job. If the first
                       // gate had no data, printerJob stays null and nothing after it is printed.
                       if(printerJob != null){
                          //seuraavat listat tulostetaan ensimmäisen dialogin tulostustyöllä
                          Dialog_printtaus.printWithPrintJob(printerJob, ResourceBundle.getBundle("tallavo/util/Bundle")
                                                                 .getString("LÄHTÖLISTA ") +
                                                             Integer.toString(i + 1), null);
                          
                       } 
                    } 
                }
                lahtoportti++;
            }
        }
        // data holds only the last pass's result. It also stays null when no class is selected or
        // the gate count is zero, so this message covers all of those cases.
        if (data == null) {
            JOptionPane.showMessageDialog(this,
                                          ResourceBundle.getBundle("tallavo/util/Bundle").getString(
                                                  "OSALLISTUJIA EI OLE LISTASSA KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT TULOSTAA KUN OSALLISTUJIA ON KILPAILUSSA TAI KUN ON TULOKSIA"),
                                          ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOSTAMINEN"),
                                          JOptionPane.INFORMATION_MESSAGE);
            jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString(
                    "TULOSTAMINEN: HYPPÄÄJIÄ EI OLE KILPAILUSSA, EI OLE TULOKSIA TAI ET OLE VALINNUT SARJAA"));
        }
    }

    private void jMenuItem_TulostaActionPerformed(ActionEvent evt) {
        Esikatsele_tai_Tulosta(true);
    }

    private void jButtonIconTulostaActionPerformed(ActionEvent evt) {
        Esikatsele_tai_Tulosta(true);
    }

    private void jRadioButton_kierros2ItemStateChanged(ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED && jComboBox_kilp_sarja.getSelectedIndex() > -1) {
            String sarja_str = jComboBox_kilp_sarja.getSelectedItem().toString();
            Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja_str);
            // The combined start-list print button appears only when the second round is selected,
            // a class is chosen, that class has the combination flag, and the combined jump has
            // exactly one round. Every other state hides it, including deselecting the button.
            if (sarjaObj.OtaSarjanYhTieto() && KilpailuDatat.Ota_yhmakikilpailunkierrokset() == 1) {
                //sarjassa on lajiyhdistelmä ja yhdistetyn mäkikilpailussa on yksi kierros
                jButton_printtaaYhlahto.setVisible(true);
            } else {
                jButton_printtaaYhlahto.setVisible(false);
            }
        } else {
            jButton_printtaaYhlahto.setVisible(false);
        }

    }

    private void jComboBox_tab3_yh_sarjaItemStateChanged(ItemEvent evt) {
        int index = jComboBox_tab3_yh_sarja.getSelectedIndex();

        // Unlike the other class combos, index 0 here never refreshes the table; only items from
        // index 1 on do.
        if (index > 0) {
            String ValSarja = jComboBox_tab3_yh_sarja.getSelectedItem().toString();
            Paivita_TableTietoKentta(ValSarja);
        }

    }

    private void jComboBox_kilp_sarjaItemStateChanged(ItemEvent evt) {
        int index = jComboBox_kilp_sarja.getSelectedIndex();

        if (index > -1) {
            String ValSarja = jComboBox_kilp_sarja.getSelectedItem().toString();
            Paivita_TableTietoKentta(ValSarja);
        }

    }

    private void jComboBox_tab1_akt_sarjaItemStateChanged(ItemEvent evt) {
        int index = jComboBox_tab1_akt_sarja.getSelectedIndex();

        if (index > -1) {
            String ValSarja = jComboBox_tab1_akt_sarja.getSelectedItem().toString();
            Paivita_TableTietoKentta(ValSarja);
        }

    }

    private void jMenuItem_LahtolistaCupistaActionPerformed(ActionEvent evt) {
        LahtolistaCupinMukaanDialog numeroDialog = new LahtolistaCupinMukaanDialog(this, true);
        numeroDialog.setVisible(true);
        // The participant list is refreshed only after setVisible returns, so changes made in the
        // dialog show up in tab 1.
        Paivita_osanottajat_tab1_akt_sarjan_mukaan();
    }

    private void jTextField_tuloaika_tunnitKeyTyped(KeyEvent evt) {
        // Enter chains focus through the finish-time fields: hours to minutes, minutes to seconds
        // and tenths, then to the add button.
        if(evt.getKeyChar() == '\n'){
            jTextField_tuloaika_minuutit.grabFocus();
        }     
    }

    private void jTextField_tuloaika_minuutitKeyTyped(KeyEvent evt) {
       if(evt.getKeyChar() == '\n'){
            jTextField_tuloaika_sekunnit_kymmenykset.grabFocus();
        }  
    }

    private void jTextField_tuloaika_sekunnit_kymmenyksetKeyTyped(KeyEvent evt) {
       if(evt.getKeyChar() == '\n'){
           jButton_lisaa_hiihtoaika.grabFocus();
        }  
    }


        private void jButton_lisaaOsallistujaJoukkueeseenActionPerformed(ActionEvent evt) {
            teamModeUIHandler.jButton_lisaaOsallistujaJoukkueeseenActionPerformed();
        }
       
        /**
         * The event is passed as null, which the add handler accepts because it never reads its
         * argument.
         */
        private void jButton_lisaaOsallistujaJoukkueeseenkeyTyped_tab1_Enter_lisaa_napilla(KeyEvent evt){              
           //enter suorittaa saman kuin lisää-nappi
           ActionEvent evt_tmp = null;
           if(evt.getKeyChar() == '\n'){
               jButton_lisaaOsallistujaJoukkueeseenActionPerformed(evt_tmp);
           }
       }
       
        private void jButton_poistaOsallistujaJoukkueestaActionPerformed(ActionEvent evt) {
            teamModeUIHandler.jButton_poistaOsallistujaJoukkueestaActionPerformed();
        }

        private void jButton_tyhjaaJoukkueOsallistujanTiedotActionPerformed(ActionEvent evt) {
            teamModeUIHandler.jButton_tyhjaaJoukkueOsallistujanTiedotActionPerformed();
        }
 //samalla tehdään/täytetään tiedot lisenssinumero, seura-kenttiin
        private void jCText_nimiJoukkeessaPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
           // The casts assume these combos are AutoCompleteComboBox instances; any other type
           // throws ClassCastException.
           String strNimi = ((AutoCompleteComboBox)jCText_nimi).getText();
           // With no athlete list loaded, the fields are left as they are.
           if(urheilijaTietokanta == null){
             return;  
           }
           // This is a linear search by exact name. With duplicate names the first athlete in the
           // list wins, and no match leaves the licence and club fields unchanged.
           Iterator<Urheilija> itr = urheilijaTietokanta.iterator();
            while (itr.hasNext()) {
                Urheilija urheilija = itr.next();
                if(urheilija.OtaNimi().equals(strNimi)){
                    ((AutoCompleteComboBox)jCText_lisenssinro).setText(urheilija.OtaLisenssinumero());
                    ((AutoCompleteComboBox)jCText_seura).setText(urheilija.OtaSeura());
                    break;
                }
            }

        }

        private void jCText_lisenssinroJoukkueessaMouseClicked(MouseEvent evt) {
        }

        //samalla tehdään/täytetään tiedot nimi, seura-kenttiin
        private void jCText_lisenssinroJoukkueessaPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
            String strNro = ((AutoCompleteComboBox)jCText_lisenssinro).getText();
            if(urheilijaTietokanta == null){
              return;
            }
            // Same rule keyed by exact licence number: the first match fills name and club, and no
            // match changes nothing.
            Iterator<Urheilija> itr = urheilijaTietokanta.iterator();
            while (itr.hasNext()) {
                Urheilija urheilija = itr.next();
                if(urheilija.OtaLisenssinumero().equals(strNro)){
                    ((AutoCompleteComboBox)jCText_nimi).setText(urheilija.OtaNimi());
                    ((AutoCompleteComboBox)jCText_seura).setText(urheilija.OtaSeura());
                    break;
                }
            }
        }
        
                 private void jCText_lisenssinroJoukkueessaItemStateChanged(ItemEvent evt){
            }
        
        private void jList_osanottajaJoukkueetMouseClicked(MouseEvent evt) {
            teamModeUIHandler.jList_osanottajaJoukkueetMouseClicked();
        }     

    private void jPanel_osanottajaJoukkueetComponentShown(ComponentEvent evt) {
           jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString(
                                "KILPAILUN OSANOTTAJAT. VOIT LISÄTÄ, POISTAA TAI MUOKATA URHEILIJOITA"));
    }

 
    private void jText_metrit1ActionPerformed(ActionEvent evt) {
       
    }

    private void jText_metrit1FocusLost(FocusEvent evt) {

    }


    private void jText_metrit1KeyTyped(KeyEvent evt) {
               // Enter moves from the metres field to the speed field.
               if(evt.getKeyChar() == '\n'){
            jTextField_nopeusJoukkue.grabFocus();
        }
    }

    private void jText_tuomariA1FocusLost(FocusEvent evt) {

    }

    private void jText_tuomariA1KeyTyped(KeyEvent evt) {
       // The judge fields chain on Enter from A to B, C, D and E, and E hands focus to the add
       // button.
       if(evt.getKeyChar() == '\n'){
            jText_tuomariB1.grabFocus();
        }
    }

    private void jText_tuomariB1FocusLost(FocusEvent evt) {

    }

    private void jText_tuomariB1KeyTyped(KeyEvent evt) {
       if(evt.getKeyChar() == '\n'){
            jText_tuomariC1.grabFocus();
        }
    }

    private void jText_tuomariC1FocusLost(FocusEvent evt) {

    }

    private void jText_tuomariC1KeyTyped(KeyEvent evt) {
        if(evt.getKeyChar() == '\n'){
            jText_tuomariD1.grabFocus();
        } 
    }

    private void jText_tuomariD1FocusLost(FocusEvent evt) {

    }

    private void jText_tuomariD1KeyTyped(KeyEvent evt) {
        if(evt.getKeyChar() == '\n'){
            jText_tuomariE1.grabFocus();
        }         
    }

    private void jText_tuomariE1FocusLost(FocusEvent evt) {

    }

    private void jText_tuomariE1KeyTyped(KeyEvent evt) {
        if(evt.getKeyChar() == '\n'){
            jButton_joukkuemakiTab_Lisaa.grabFocus();
        }
    }

 
    private void jButton_joukkuemakiTab_LisaaMouseClicked(MouseEvent evt) {
       boolean isOK = teamModeUIHandler.jButton_joukkuemakiTab_LisaaActionPerformed(evt);
       // Focus goes back to the metres field only when the handler accepts the entry, ready for
       // the next jump. A rejected entry leaves focus where it was.
       if(isOK){
           jText_metrit1.grabFocus();
       }
    }

    private void jButton_joukkuemakiTab_LisaaActionPerformed(ActionEvent evt) {
    }

    private void jButton_joukkuemakiTab_LisaaKeyTyped_tab2_Enter_OK_napilla(KeyEvent evt) {
       boolean isOK = false;
       // Enter on the button does the same as clicking it, including the return to the metres
       // field on success.
       if(evt.getKeyChar() == '\n'){
          isOK = teamModeUIHandler.jButton_joukkuemakiTab_LisaaActionPerformed(evt);
          if(isOK){
            jText_metrit1.grabFocus(); 
          } 
        }
    }

 
    private void jButton_joukkuemakiTab_PoistaActionPerformed(ActionEvent evt) {
        teamModeUIHandler.jButton_team_poistatulosActionPerformed();
    }

        private void jRadioButton_joukkuemaki_kierros1ActionPerformed(ActionEvent evt) {
           teamModeUIHandler.jRadioButton_joukkuemaki_kierros1ActionPerformed();
        }


        private void jRadioButton_joukkuemaki_kierros2ItemStateChanged(ItemEvent evt) {

        }

        private void jRadioButton_joukkuemaki_kierros2ActionPerformed(ActionEvent evt) {
            teamModeUIHandler.jRadioButton_joukkuemaki_kierros2ActionPerformed();
        }

        private void jRadioButton_joukkuemaki_kilp_ohiStateChanged(ChangeEvent evt) {
        }

        private void jRadioButton_joukkuemaki_kilp_ohiItemStateChanged(ItemEvent evt) {
        }

        private void jRadioButton_joukkuemaki_kilp_ohiActionPerformed(ActionEvent evt) {
            teamModeUIHandler.jRadioButton_joukkuemaki_kilp_ohiActionPerformed();
        }

        private void jList_tab2_joukkuemakikilpailuMouseClicked(MouseEvent evt) {
            teamModeUIHandler.jList_skijumpUIListMouseClicked();
        }
        
           private void jPanel_JoukkuemakiComponentShown(ComponentEvent evt) {
        }

        private void jTextField_joukkue_tuloaika_tunnitKeyTyped(KeyEvent evt) {
            
        }

        private void jButton_lisaa_hiihtoaika1ActionPerformed(ActionEvent evt) {
        }

        private void jList_yhjoukkue_hiihtoajat_mouseClicked(MouseEvent evt) {          
        }

        private void jComboBox_joukkuehiihto_nroItemStateChanged(ItemEvent evt) {
        }

        private void jComboBox_joukkuehiihto_nroActionPerformed(ActionEvent evt) {
            
        }

        private void jButton_tyhjaa_yh1ActionPerformed(ActionEvent evt) {
                   
        }

        private void jTextField_joukkue_tuloaika_minuutitKeyTyped(KeyEvent evt) {
          
        }

        private void jTextField_joukkue_tuloaika_sekunnit_kymmenyksetKeyTyped(KeyEvent evt) {
              
        }

        private void jButton_sarjanlahtoHyvaksy1ActionPerformed(ActionEvent evt) {
           
        }

        private void jButtonAnnaSiirrettyLahtoaika1ActionPerformed(ActionEvent evt) {
            
        }

        private void jButtonTyhjaaSiirrettyAika1ActionPerformed(ActionEvent evt) {
        }

        private void jPanel_JoukkueYhdHiihtoComponentShown(ComponentEvent evt) {
            
        }

    private void jMenuItem_SarjanNimiVaihtoActionPerformed(ActionEvent evt) {
        SarjanNimenVaihtoDialog sarjanimiDialog = new SarjanNimenVaihtoDialog(this, true);
        sarjanimiDialog.setVisible(true);
        // Nothing is reloaded and no restore point is made unless the dialog reports that a name
        // actually changed.
        if (sarjanimiDialog.isNameChanged()) {
            Tyhjaa_TableTietoKentta();
            Lataa_aktiiviset_sarjat_comboon(true);
            Paivita_osanottajat_tab1_akt_sarjan_mukaan();
            if (KilpailuDatat.OtaMode() == CompetitionType.INDIVIDUAL) {
                // Individual mode shows the all-classes view, whose key comes from tallavo/Bundle
                // rather than the tallavo/util/Bundle used for the other strings. Team mode shows
                // the team class instead.
                Paivita_TableTietoKentta(
                        ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"));
            } else {
                Paivita_TableTietoKentta(KilpailuDatat.otaJoukkueSarjaNimi());
            }
            //luodaan palautuspiste nimenvaihdon jälkeen
            VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
            // The restore point is taken after the combos and tables have been reloaded with the
            // new name.
            mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN NIMEN VAIHTO"));


        }
    }

    private void jMenuItemAnnaArvontaryhma1ActionPerformed(ActionEvent evt) {
        // Each of the four menu items passes its own group number, 1 to 4.
        annaArvontaryhmaOsallistujalistanValinnanMukaan(1);

    }

    private void jMenuItemAnnaArvontaryhma2ActionPerformed(ActionEvent evt) {
        annaArvontaryhmaOsallistujalistanValinnanMukaan(2);
    }

    private void jMenuItemAnnaArvontaryhma3ActionPerformed(ActionEvent evt) {
        annaArvontaryhmaOsallistujalistanValinnanMukaan(3);
    }


    private void jMenuItemAnnaArvontaryhma4ActionPerformed(ActionEvent evt) {
        annaArvontaryhmaOsallistujalistanValinnanMukaan(4);
    }

    private void jMenuItemAnnaYhLajiActionPerformed(ActionEvent evt) {
        // true sets the combination event for the selected participants, and false removes it.
        asetaLajiYHOsallistujalistanValinnanMukaan(true);
    }

    private void jMenuItemPoistaLajiYhActionPerformed(ActionEvent evt) {
        asetaLajiYHOsallistujalistanValinnanMukaan(false);
    }

    private void jButtonLisaaJoukkueActionPerformed(ActionEvent evt) {
        teamModeUIHandler.jButtonLisaaJoukkueActionPerformed();
    }

    private void jButtonPoistaJoukkueActionPerformed(ActionEvent evt) {
        teamModeUIHandler.jButtonPoistaJoukkueActionPerformed();
    }


}
