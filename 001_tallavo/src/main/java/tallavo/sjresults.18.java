package tallavo;
import java.awt.Cursor;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import tallavo.dialogs.LiveResultsSettingDialog;
import tallavo.dialogs.ManualResultMakerDialog;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.livewrapper.ClassResultItem;
import tallavo.livewrapper.LivePublishActions;
import tallavo.livewrapper.LivePublisherWrapper;
import tallavo.nordiccombined.YhMakiosuudenLaskija;
import tallavo.skijumping.MakiTulosLaskija;
import tallavo.util.CompetitionType;

public class sjresults extends JFrame implements PropertyChangeListener

{

    private TeamMain teamModeUIHandler;
    private JButton jButtonSendSkijumpingLIVE;
    private JComboBox jComboBox_tab1_akt_sarja;
    private JComboBox jComboBox_tab4_Lopputulos_sarja;
    private JLabel jLabelLiveResultsStatusTextColor;
    private JPanel jPane_LIVEStartlist_in_tab1;
    private JPanel jPanelLiveResultActions;
    private JRadioButton jRadioButton_esita_joukkuemakihyppy;
    private JRadioButton jRadioButton_esita_yhdistetty;
    private JTextField jText_tuomariA;
    private JTextField jText_tuomariA1;

                
    /**
     * Passes the current selection, so the presentation formats combo follows team mode on both
     * select and deselect.
     */
    private void jRadioButton_esita_joukkuemakihyppyItemStateChanged(java.awt.event.ItemEvent evt) 
    {                                                                                    
        teamModeUIHandler.UpdateResultsPresentationformatsToCombo(  jRadioButton_esita_joukkuemakihyppy.isSelected() );
    }                                                                                   

    /**
     * Several menu items and buttons route to the same two starters, so behaviour changes belong
     * in startNewIndividualCompetition and startNewTeamCompetition.
     */
    private void jMenuItemMainmenuNewIndividualActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                              
             startNewIndividualCompetition();
    
    }                                                                                             

    private void jMenuItemMainmenuNewTeamSjActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                          
         startNewTeamCompetition();
    }                                                                                         

    private void jMenuItemNewIndividualActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                              
         startNewIndividualCompetition();
    }                                                                                             

    private void jMenuItemNewSjTeamActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                               
          startNewTeamCompetition();
    }                                                                                              

    private void jButtonStartUpIndividualActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                              
          startNewIndividualCompetition();
    }                                                                                             

    private void jButtonStartUpTeamActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                           
        startNewTeamCompetition();
    }                                                                                          

    private void jMenuItem_avaa_kilpailuActionPerformed1(java.awt.event.ActionEvent evt) 
    {            
        // open existing competition
        this.menu_Avaa_Kilpailu_click(null);
    }      

    private void jButtonStartUpOpenExistingActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                                 
      // open existing competition
      this.menu_Avaa_Kilpailu_click(null);
    }                                                                                                

    private void jRadioButtonMenuItemNONEItemStateChanged(java.awt.event.ItemEvent evt) 
    {                                                                                              
                // This handler runs on both selection and deselection. Either way it writes only
                // when the mode differs from NONE.
                if( CompetitionType.NONE != KilpailuDatat.OtaMode() )
                {
                    KilpailuDatat.AsetaMode(CompetitionType.NONE);
                }        
                
    }                                                                                             

    private void jMenuItemTestGeneroiJoukkueMakituloksetActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                                      
        teamModeUIHandler.TestGeneroiTuloksetActionPerformed();
    }   
   
    /**
     * The dialog is modal, so setVisible blocks until it closes. Only then are the possibly
     * changed credentials passed to LivePublisherWrapper.init, together with the status label it
     * reports to.
     */
    private void jMenuItem_LiveResultsActionPerformed(java.awt.event.ActionEvent evt) 
    {        
       LiveResultsSettingDialog dlg = new LiveResultsSettingDialog(this, true);
       dlg.setVisible(true);
          
       LivePublisherWrapper.init(DynPerusData.Ota_tallavoComUserName(), DynPerusData.Ota_tallavoComPassword(),this.jLabelLiveResultsStatusTextColor );
          
       // The live action panel, the ski jumping send button and the start list panel all follow
       // the same enabled flag, so turning live results off hides all three.
       jPanelLiveResultActions.setVisible(DynPerusData.Ota_tallavoComLiveResultEnabled());
       jButtonSendSkijumpingLIVE.setVisible(DynPerusData.Ota_tallavoComLiveResultEnabled());
       jPane_LIVEStartlist_in_tab1.setVisible(DynPerusData.Ota_tallavoComLiveResultEnabled());
       
       // Save app data changes
       DynPerusData.Talleta_tiedostoon_kaikki_DynPerusData();
    }                                                                                                

    /**
     * Swing reports Enter in keyTyped as the char '\n' (0x0a); other keys are left to the field.
     */
    private void jTextField_nopeusKeyTyped(java.awt.event.KeyEvent evt) 
    {                                                                         
        // Enter moves focus to the judge A field
        if( 0x0a == evt.getKeyChar())
           jText_tuomariA.grabFocus();
       
    }                                                                        

    private void jTextField_nopeusJoukkueKeyTyped(java.awt.event.KeyEvent evt) 
    {                                                                               
        // Enter moves focus to the judge A field
        if( 0x0a == evt.getKeyChar())
           jText_tuomariA1.grabFocus();
    }    
    
     
    private void jToolBarLiveResultsMouseReleased(java.awt.event.MouseEvent evt) 
    {    
        
        
    }
  
    
    /**
     * jMenuItem_LiveResultsActionPerformed does not use its event, so null is passed.
     */
    private void jToolBarLiveResultsMouseClicked(java.awt.event.MouseEvent evt) 
    {  
        // Call Setting Dialog to open
        // No need to do it in MouseRelease event also
        this.jMenuItem_LiveResultsActionPerformed(null);
    } 
    
    /**
     * The two manual result items differ only in the third constructor argument: true here, false
     * for the _NC item.
     */
    private void jMenuItem_ManualResultsActionPerformed(java.awt.event.ActionEvent evt) 
    {      
       // Create manual result for list
       ManualResultMakerDialog dialog = new ManualResultMakerDialog( this, true, true);
       dialog.setVisible(true);
    }   
    
    
    private void jMenuItem_ManualResults_NCActionPerformed(java.awt.event.ActionEvent evt) 
    {      
       // Create manual result for list
       ManualResultMakerDialog dialog = new ManualResultMakerDialog( this, true, false);
       dialog.setVisible(true);
    }                                                                                                                       

       
    /**
     * Gathers every class with results into one list so that a single confirmation and one
     * sendAsFinalMultiple call publish them all.
     */
    private void jButton_PublishAllLIVEResultsActionPerformed(java.awt.event.ActionEvent evt) 
    {       
            Sarja sarjaObj = null;
            String strend = "";            
            ArrayList<ClassResultItem> itemList = new ArrayList<>();
         
            setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );  
      
            
            // Null entries from OtaSarja(i) are skipped. The wait cursor covers the scan because
            // hasAnyResultsYet and the item building run for every class inside this event
            // handler.
            for(int i=0;i < KilpailuDatat.Ota_kilpasarja_maara(); i++)
            {
                sarjaObj = KilpailuDatat.OtaSarja(i);
                if( null != sarjaObj )
                {
                    ClassResultItem item = new ClassResultItem();
                    
                    if( PisteList.hasAnyResultsYet(sarjaObj) )
                    {                                            
                            // The item is filled by actionPublishMultiResultItemFinal before
                            // setSarja attaches the class. Classes without results get no item and
                            // are left out of strend.
                            LivePublishActions.actionPublishMultiResultItemFinal(item, sarjaObj);
                            item.setSarja(sarjaObj);
                            itemList.add(item);
                            strend += sarjaObj.OtaSarjanNimi() + "\n";
                    }                    
                }                                
            }
            // setCursor(null) makes the frame inherit its parent's cursor again, ending the wait
            // cursor before any dialog appears.
            setCursor(null);            
           
            Object value;  
               
            // Nothing is sent when the point list is empty or no class had results; only this
            // message is shown.
            if( PisteList.OnkotyhjaLista() || itemList.isEmpty() )
            {                    
                JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "OSALLISTUJIA EI OLE LISTASSA KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT TULOSTAA KUN KILPAILUSSA ON TULOKSIA"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                     
            }  
            else
            {                        
                
                // Bundle keys are the Finnish texts themselves, including the backslash-N pairs
                // written as "\\N" in source. A key must match its bundle entry character for
                // character, or getString throws MissingResourceException.
                String titleStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI JULKISTAA LIVE LOPPUTULOKSET KAIKISTA SARJOISTA (");
                // The count is the total of all classes, while strend lists only the classes that
                // have results. With 5 classes of which 3 have results, the text says 5 and names
                // 3.
                titleStr += KilpailuDatat.Ota_kilpasarja_maara() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" KPL)?\\N\\N");
                titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE LOPPUTULOKSET LÄHETETÄÄN SEURAAVILLE SARJOILLE:\\N") + strend;                
                titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("VARMISTATHAN ETTÄ INTERNET YHTEYS ON AVOINNA JA\\N");                
                titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("KAIKILLA SARJOILLA ON JO KILPAILU OHI JA\\N");
                titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("LOPPUTULOKSET-TILA AKTIIVISENA MÄKIHYPPY-VÄLILEHDELLÄ\\N\\N"); 
                titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("TOIMINTO KESTÄÄ HETKEN, VOIT SEURATA TULOKSIEN JULKAISUN\\N"); 
                titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("ONNISTUMISTA YLÄPALKIN LIVE TIEDOISTA.\\NÄLÄ SAMMUTA OHJELMAA KESKEN JULKISTUKSEN.\\N");
                
                value = JOptionPane.showConfirmDialog( 
                                                                   this, titleStr,                                                               
                                                                   ResourceBundle.getBundle("tallavo/util/Bundle").getString("JULKISTA KAIKKI LIVETULOKSET"),
                                                                   JOptionPane.OK_CANCEL_OPTION);                
                
                // showConfirmDialog returns an int, boxed into value here. Only OK sends; Cancel
                // or closing the window sends nothing.
                if( JOptionPane.OK_OPTION == (int)value )
                {    
                    LivePublisherWrapper.sendAsFinalMultiple( itemList );                    
                }    
            }           
        
    }  
    
     
    
    
    /**
     * Publishes final live results for the class chosen in jComboBox_tab4_Lopputulos_sarja. Which
     * publisher runs depends on the class type and on jRadioButton_esita_yhdistetty, and every
     * send is preceded by a confirmation.
     */
    private void jButtonSendSkijumpingLIVEActionPerformed(java.awt.event.ActionEvent evt) 
    {                
              int SelInd = jComboBox_tab4_Lopputulos_sarja.getSelectedIndex();

              // 0 = lajia tai sarjaa ei valittu            
              if ( 0 < SelInd )
              {
             
                // Get selected competition
                Sarja sarjaObj = KilpailuDatat.OtaSarja( jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString() );
               
                                         
                    // Classes where OtaOnkoPelkkaYH() is true never reach the state 3 check or the
                    // PisteList check of the else branch. They are published only through
                    // jButtonSendNCSkiLIVEActionPerformed, which does its own state check, and
                    // only while jRadioButton_esita_yhdistetty is selected.
                    if( sarjaObj.OtaOnkoPelkkaYH() )
                    {
                          
                          if( jRadioButton_esita_yhdistetty.isSelected() )
                          {
                                // Publish NCSki YH result only without SkiJumping data
                                String titleStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI JULKISTAA LIVE YH LOPPUTULOKSET SARJALLE");
                                titleStr += sarjaObj.OtaSarjanNimi() + "?";

                                Object value = JOptionPane.showConfirmDialog( 
                                                                               this, titleStr,                                                               
                                                                               ResourceBundle.getBundle("tallavo/util/Bundle").getString("JULKISTA LIVETULOKSET"),
                                                                               JOptionPane.OK_CANCEL_OPTION);                

                                if( JOptionPane.CANCEL_OPTION == (int)value )
                                {                         
                                    return;
                                }        
                                
                                // Yhdistetty             
                                this.jButtonSendNCSkiLIVEActionPerformed(sarjaObj);                 
                          } 
                          else
                          {
                                // Yhdistetty  vaaditaan nyt   
                                JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "SPORT_NC_NOT_SELECTED_LIVE_END_RESULTS"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                              
                          }
                    }
                    else
                    {
                    
                            // Normi logiikka alla
                            if( 3 == sarjaObj.OtaSarjanTila() )
                            {
                                // seems have valid skijumping results available 
                                // Send now
                                if( PisteList.hasAnyResultsYet(sarjaObj) )
                                {
                                      // The confirmation here is asked only when the combined
                                      // radio button is off. The combined path below asks its own,
                                      // so either path shows one confirmation.
                                      if( !jRadioButton_esita_yhdistetty.isSelected() )
                                      {
                                        // Need to inquiry for publish or not
                                        
                                        String titleStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI JULKISTAA LIVE LOPPUTULOKSET SARJALLE ");
                                        titleStr += sarjaObj.OtaSarjanNimi() + "?\n\n";
                                        titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("HUOMAATHAN ETTÄ NORMAALISTI ET TARVITSE TÄTÄ TOIMINTOA SILLÄ OHJELMA LÄHETTÄÄ\\N");
                                        titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("REAALIAIKAISET TULOKSET AUTOMAATTISESTI KILPAILUN AIKANA JA KUN VAIHDAT SARJAN KILPAILUN TILAA.\\N\\N");
                                        titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("TÄLLÄ TOIMINNOLLA SINUN SEN HETKISET LIVE TULOKSET YLIKIRJOITTUVAT NS. LOPPUTULOSFORMAATILLA.\\N");
                                        titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("TÄMÄ TOIMINTO ON ESIM. HYÖDYLLINEN JOS SINULLA ON INTERNET YHTEYKSISSÄ ONGELMIA KILPAILUN AIKANA JA\\N");
                                        titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUAT JULKAISTA SEN JÄLKEEN MÄEN LOPPUTULOKSET YKSITTÄISELLE SARJALLE.");
                                        
                                        Object value = JOptionPane.showConfirmDialog( 
                                                                                           this, titleStr,                                                               
                                                                                           ResourceBundle.getBundle("tallavo/util/Bundle").getString("JULKISTA LIVETULOKSET"),
                                                                                           JOptionPane.OK_CANCEL_OPTION);                

                                        if( JOptionPane.CANCEL_OPTION == (int)value )
                                        {                         
                                            return;
                                        }               
                                      }     
                                      
                                      // list is filled only in the non-combined branch below.
                                      // There, for a class with OtaSarjanYhTieto(), the combined
                                      // jumping part is computed and attached from
                                      // LoppuList.getArrayList() before MakiTulosLaskija.laske
                                      // runs and before the per-class list is read. Keep this
                                      // order so the attached results are taken before that later
                                      // computation.
                                      ArrayList<Hyppaaja> list = null;
                                      
                                      // The combined path sends no ski jumping list. It publishes
                                      // only through jButtonSendNCSkiLIVEActionPerformed, and only
                                      // when OtaSarjanYhTieto() is true.
                                      if( jRadioButton_esita_yhdistetty.isSelected() )
                                      {                                        
                                            // Yhdistetty
                                            // Publish NCSki YH result only without SkiJumping data
                                            if( sarjaObj.OtaSarjanYhTieto() )
                                            {                                                  
                                                String titleStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI JULKISTAA LIVE YH LOPPUTULOKSET SARJALLE");
                                                titleStr += sarjaObj.OtaSarjanNimi() + "?";

                                                Object value = JOptionPane.showConfirmDialog( 
                                                                                               this, titleStr,                                                               
                                                                                               ResourceBundle.getBundle("tallavo/util/Bundle").getString("JULKISTA LIVETULOKSET"),
                                                                                               JOptionPane.OK_CANCEL_OPTION);                

                                                if( JOptionPane.CANCEL_OPTION == (int)value )
                                                {                         
                                                    return;
                                                }            
                                               
                                                this.jButtonSendNCSkiLIVEActionPerformed(sarjaObj);        
                                            }
                                            else
                                            {                            
                                                JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "OSALLISTUJIA EI OLE KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT LÄHETTÄÄ TULOKSET KUN KILPAILUSSA ON TULOKSIA"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                              
                                            }                                      
                                      }
                                      else
                                      {      
                                            // Normi hyppääjätilanne, ks. jos on vielä Nordic Combined tietoja mukana myös ensin
                                            // Yhdistetty on kyseessä                            
                                            if( sarjaObj.OtaSarjanYhTieto() )
                                            {
                                            
                                                // Count the ski jumping part of Nordic Combined
                                                YhMakiosuudenLaskija.laske(sarjaObj.OtaSarjanNimi());
                                            
                                                // Add the ski jumping part to the final list
                                                YhMakiosuudenLaskija.lisaaLoppuListiinMakiosuus(sarjaObj.OtaSarjanNimi());
                                                
                                                // Attach NC ski jumping results to the class
                                                sarjaObj.setNcSkijumpingResults( LoppuList.getArrayList() );
                                            }

                                            // Count SkiJumping results to list                           
                                            MakiTulosLaskija.laske(sarjaObj.OtaSarjanNimi());    

                                            // Read entire results list
                                            list = LoppuList.getArrayList(sarjaObj.OtaSarjanNimi());

                                            // A null list and an empty list show the same message
                                            // and send nothing.
                                            if( null != list )
                                                {   
                                                   if( !list.isEmpty() )
                                                   {                                   
                                                         // Valid List
                                                         LivePublisherWrapper.sendAsSkiJumpingFinal(sarjaObj,list);   

                                                   }    
                                                   else
                                                   {
                                                       JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "OSALLISTUJIA EI OLE KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT LÄHETTÄÄ TULOKSET KUN KILPAILUSSA ON TULOKSIA"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                                              
                                                   }                        
                                            }
                                            else
                                            {                            
                                                JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "OSALLISTUJIA EI OLE KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT LÄHETTÄÄ TULOKSET KUN KILPAILUSSA ON TULOKSIA"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                              
                                            }                                    
                                      }                                              
                                }
                                else
                                {
                                      // Reached when the class is in state 3 but
                                      // PisteList.hasAnyResultsYet is false.
                                      JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "KILPAILUSSA EI OLE VIELÄ SUORITUKSIA.\\NET VOI LÄHETTÄÄ LOPPUTULOKSIA ENNEN KUIN KILPAILU ON OHI JA URHEILIJOILLA ON SUORITUKSIA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                                      
                                }
                            }
                            else
                            {                        
                              // Reached for any class state other than 3.
                              JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "KILPAILUSSA ON VIELÄ 1. TAI 2. KIERROS KÄYNNISSÄ.\\NET VOI LÄHETTÄÄ LOPPUTULOKSIA ENNEN KUIN KILPAILU ON OHI JA OLET VALINNUT 'LOPPUTULOKSET'.\\N\\NHUOMAATHAN, ETTÄ TILAN VAIHDOKSESSA OHJELMA LÄHETTÄÄ LOPPUTULOKSET JO AUTOMAATTISESTI."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                                      
                            }             
                    }
            }    
            else
            {
                  JOptionPane.showMessageDialog( this,   ResourceBundle.getBundle("tallavo/util/Bundle").getString("NO_CLASS_SELECTED_LIVE"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                                              
            }     
    }

    /**
     * Shared by both combined publish paths. It rechecks that the class is non-null and in state
     * 3, so a caller that skipped those checks still gets the matching message instead of a send.
     */
    private void jButtonSendNCSkiLIVEActionPerformed(Sarja sarjaObj) 
    {                
    
        if( null != sarjaObj )
        {                                    
            // Check competition status
            if( 3 ==  sarjaObj.OtaSarjanTila() )
            {                       
               LivePublishActions.actionPublishNordicCombinedFinal(sarjaObj);
            }
            else
            {                            
               JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUSSA ON VIELÄ 1. TAI 2. KIERROS KÄYNNISSÄ.\\NET VOI LÄHETTÄÄ LOPPUTULOKSIA ENNEN KUIN KILPAILU ON OHI JA OLET VALINNUT 'LOPPUTULOKSET'.\\N\\NHUOMAATHAN, ETTÄ TILAN VAIHDOKSESSA OHJELMA LÄHETTÄÄ LOPPUTULOKSET JO AUTOMAATTISESTI."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                                 
            }        
        }
        else
        { 
            JOptionPane.showMessageDialog( this,   ResourceBundle.getBundle("tallavo/util/Bundle").getString("NO_CLASS_SELECTED_LIVE"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                                              
        }                        
    }
   
   
        
    
    /**
     * Index 0 publishes start lists for every non-null class. Any other index publishes only the
     * class found by its combo text.
     */
    private void jButton_PublishLIVEStartlistActionPerformed(java.awt.event.ActionEvent evt) 
    {     
                
                int SelInd = jComboBox_tab1_akt_sarja.getSelectedIndex();
                
                // Index 0 is the all-classes entry, so the combo always holds at least that one
                // item. A size above 1 means at least one real class exists, and -1 means nothing
                // is selected.
                if( -1 < SelInd && jComboBox_tab1_akt_sarja.getModel().getSize() > 1 ) 
                {   
                    ArrayList<ClassResultItem> itemList = new ArrayList<>();
                    String strend = "";
                    Sarja sarjaObj = null;
                    // 0 = sisältää kaikki sarjat
                   
                    
                    if( SelInd > 0 )
                    {                              
                        // Get selected competition
                        sarjaObj = KilpailuDatat.OtaSarja( jComboBox_tab1_akt_sarja.getSelectedItem().toString() );
                        // A start list item carries only the class; no results are filled in.
                        ClassResultItem item = new ClassResultItem();
                        item.setSarja(sarjaObj);
                        itemList.add(item);                         
                        strend += sarjaObj.OtaSarjanNimi() + "\n";
                    }  
                    else
                    {
                        // The wait cursor is needed only for the all-classes loop.
                        setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));                
                        // Add all classes
                        for(int i=0; i < KilpailuDatat.Ota_kilpasarja_maara(); i++)
                        {
                            sarjaObj = KilpailuDatat.OtaSarja(i);

                            if( null != sarjaObj )
                            {
                                ClassResultItem item = new ClassResultItem();
                                item.setSarja(sarjaObj);
                                itemList.add(item);

                                strend += sarjaObj.OtaSarjanNimi() + "\n";
                            }

                        }    
                        setCursor(null);
                        
                    }                     
                
                    // MessageFormat replaces {0} with the class names and treats a single quote as
                    // a quoting character, so a translated bundle text containing an apostrophe
                    // must have it doubled. Only this first text goes through MessageFormat; the
                    // texts appended after it are used as they are.
                    String titleStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO LÄHETTÄÄ LÄHTÖLISTAT WWW.TALLAVO.COM SIVUSTOLLE?\\N\\NVALITUT SARJAT:\\N{0}");
                    titleStr =   MessageFormat.format( titleStr, strend ); 
                    
                    titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NON TÄRKEÄÄ, ETTÄ LÄHTÖLISTAN LÄHETYKSEN JÄLKEEN TALLENNAT KLP-TIEDOSTON KERTAALLEEN.\\N");
                    titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOS SAMMUTAT OHJELMAN VÄLILLÄ, NIIN KÄYTÄ SAMAA TALLENNETTUA KLP-TIEDOSTOA ITSE KILPAILUUN.\\N");
                    titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("TÄMÄ SIKSI, ETTÄ WWW.TALLAVO.COM SIVUSTON TUNNISTE TALLENTUU KLP-TIEDOSTOON JA SAMAA TUNNISTETTA\\N");
                    titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULISI KÄYTTÄÄ ITSE KILPAILUSSA.\\N\\NNÄIN TOIMIESSA SIVUSTOLLE EI JÄÄ ERILLISIÄ LÄHTÖLISTOJA JA TULOKSIA KILPAILUN LOPUTTUA,\\N");
                    titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAAN NE OVAT SIISTISTI SAMASSA LOPPUTULOSLIUSKASSA.");
                    
                    Object value = JOptionPane.showConfirmDialog( 
                                                                       this, titleStr,                                                               
                                                                       ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE LÄHTÖLISTAT"),
                                                                       JOptionPane.OK_CANCEL_OPTION);                
                
                    // Only OK sends the start lists; Cancel or closing the window sends nothing.
                    if( JOptionPane.OK_OPTION == (int)value )
                    {    
                            LivePublisherWrapper.sendAsSkiJumpingStartList(itemList);
                    } 
                               
                }    
                else
                {
                   JOptionPane.showMessageDialog( this,   ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUSSA EI OLE SARJOJA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE LÄHTÖLISTAT"), JOptionPane.INFORMATION_MESSAGE);                                                             
                }
            
            
    }

}
