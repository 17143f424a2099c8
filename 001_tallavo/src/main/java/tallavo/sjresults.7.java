package tallavo;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import tallavo.dialogs.AsetuksetDialog;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.HiihtoaikaValidaattori;
import tallavo.nordiccombined.HiihtoajanLasku;
import tallavo.util.KilpaNumeroValidaattori;
import tallavo.util.VarmuuskopioManageri;

import org.apache.log4j.Logger;

public class sjresults extends JFrame implements PropertyChangeListener {

    private int lstindex = 0;
    private DefaultListModel list_tab2_kilpailu_Model;
    private DefaultListModel list_tab3_yh_hiihto_Model;
    private DefaultListModel list_tab3_yh_sarjojenlahtoajat_Model;
    private static Logger logger = Logger.getLogger(sjresults.class);
    private JComboBox jComboBox_hiihto_nro;
    private JComboBox jComboBox_kilp_sarja;
    private JComboBox jComboBox_tab1_akt_sarja;
    private JComboBox jComboBox_tab1_lajittelu;
    private JComboBox jComboBox_tab3_yh_sarja;
    private JComboBox jComboBox_tab4_Lopputulos_sarja;
    private JList jList_lopputulokset;
    private JList jList_tab2_kilpailu;
    private JList jList_yh_hiihtoajat;
    private JRadioButton jRadioButton_esita_makihyppy;
    private JRadioButton jRadioButton_kierros2;
    private JRadioButton jRadioButton_kilp_ohi;
    private JLabel jStatusBar1;
    private JTextField jTextField_tuloaika_minuutit;
    private JTextField jTextField_tuloaika_sekunnit_kymmenykset;
    private JTextField jTextField_tuloaika_tunnit;
    private JTree jTreeSarjat;

    public void AnnaHiihtoAika_click() {
        boolean kilpanumero_ok = false;
        int kilpanro = 0;
        int test = 0;
        int Cindex = -1, Lindex = -1;
        Hyppaaja yhdistetynHyppaaja = null;
        String status = "";
        String[] tuloaika = new String[3];

        {
            // Index 0 of this combo is the "VALITSE SARJA" placeholder added when the combos are
            // loaded, so the state check runs only for a real class. A missing selection is
            // rejected later in check2.
            int SelInd = jComboBox_tab3_yh_sarja.getSelectedIndex();
            String valYhSarja;
            if (SelInd > 0) {
                valYhSarja = jComboBox_tab3_yh_sarja.getSelectedItem().toString();
                int sarjaKisaTila = (KilpailuDatat.OtaSarja(valYhSarja)).OtaSarjanTila();
                // Times are accepted only in class state 3. The round handlers below set state 1
                // and 2, so a class still in either round is refused here.
                if (sarjaKisaTila != 3) {
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HUOM! SARJAN ") + valYhSarja + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" MÄKIOSUUTTA EI OLE MERKITTY VALMIIKSI.\\NVALITSE 'MÄKIKILPAILU OHI' SARJALLE KILPAILU-VÄLILEHDELTÄ ENNEN KUIN SYÖTÄT HIIHTOAIKOJA."),ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄKIKILPAILUN TILA"), JOptionPane.INFORMATION_MESSAGE);
                    return ;
                }
            }
        }
        
        HiihtoaikaValidaattori.Tulos tulos;
        HiihtoaikaValidaattori validaattori = new HiihtoaikaValidaattori();
        tulos = validaattori.validoiAika(jTextField_tuloaika_tunnit.getText(), jTextField_tuloaika_minuutit.getText(),
                jTextField_tuloaika_sekunnit_kymmenykset.getText());

        // Labeled so that any branch can leave the whole method with break check. Validator codes
        // 1, 2 and 3 each point to the field to refocus; any other code counts as a valid time.
        check:
        switch (tulos.koodi) {
            case 1:
                JOptionPane.showMessageDialog(this, tulos.virheTeksti,ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOAIKA"), JOptionPane.INFORMATION_MESSAGE);
                jTextField_tuloaika_tunnit.grabFocus();
                break check;
            case 2:
                JOptionPane.showMessageDialog(this, tulos.virheTeksti, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOAIKA"), JOptionPane.INFORMATION_MESSAGE);
                jTextField_tuloaika_minuutit.grabFocus();
                break check;
            case 3:
                JOptionPane.showMessageDialog(this, tulos.virheTeksti,ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOAIKA"), JOptionPane.INFORMATION_MESSAGE);
                jTextField_tuloaika_sekunnit_kymmenykset.grabFocus();
                break check;
                
            default: {
                tuloaika[0]=jTextField_tuloaika_tunnit.getText();
                // A one-digit hour or minute is padded, so "5" becomes "05". Other lengths are
                // passed on unchanged.
                if (tuloaika[0].length() ==1) tuloaika[0] = "0"+tuloaika[0];

                tuloaika[1]=jTextField_tuloaika_minuutit.getText();
                if (tuloaika[1].length() ==1) tuloaika[1] = "0"+tuloaika[1];

                tuloaika[2]=jTextField_tuloaika_sekunnit_kymmenykset.getText();
                // Only a two-digit whole second gets a tenth: "07" becomes "07.0". "7" stays "7".
                // "07,3" is not padded, because it has no dot yet, and becomes "07.3" on the next
                // line.
                if (!tuloaika[2].contains(".") ){
                            if (tuloaika[2].length()==2) tuloaika[2]=tuloaika[2] + ".0";  }

                tuloaika[2] = tuloaika[2].replace(",",".");

                check2:{
                    // Index 0 is the placeholder, so 0 or -1 means no class is chosen. break check
                    // leaves the method with nothing saved.
                    if (jComboBox_tab3_yh_sarja.getSelectedIndex() <= 0){
                       JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SARJA VALINTAA.\\NVALITSE SARJA JOLLE HALUAT SYÖTTÄÄ TIETOJA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI LISÄTÄ"), JOptionPane.INFORMATION_MESSAGE);
                       break check;
                    }
                    String valYhSarja = jComboBox_tab3_yh_sarja.getSelectedItem().toString(); 
                
                    if ( !KilpailuDatat.Onko_YH_Sarjan_KilpailuData_HiihtoMatka_Asetettu(valYhSarja)) {
                        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI ANTAA HIIHTOAIKAA KOSKA HIIHTOMATKA PUUTTUU ASETUKSISTA.\\NLISÄÄ HIIHTOMATKA SARJALLE VALIKOSTA ASETUKSET -> KILPAILUTIEDOT JA ASETUKSET -> YH ASETUKSET."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI LISÄTÄ"), JOptionPane.INFORMATION_MESSAGE);
                        // Nothing follows check2, so break check2 also ends the method without
                        // saving.
                        break check2;
                    }
                
                KilpaNumeroValidaattori numeroValidaattori = new KilpaNumeroValidaattori();
                KilpaNumeroValidaattori.Tulos tulos2 = numeroValidaattori.validoiHiihtonro(
                        valYhSarja, jComboBox_hiihto_nro.getSelectedItem().toString());
                // Codes 1 and 2 both reject the number and refocus the number combo. Any other
                // code accepts it.
                switch(tulos2.koodi) {

                    case 1:
                    case 2:
                        JOptionPane.showMessageDialog(this, tulos2.virheTeksti, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTONUMERO"), JOptionPane.INFORMATION_MESSAGE);
                        jComboBox_hiihto_nro.grabFocus();
                        break check2;
                    default:
                        kilpanumero_ok = true;
                        // The combo text is trimmed before parsing, so surrounding spaces in the
                        // item do not break the number.
                        kilpanro = Integer.valueOf(jComboBox_hiihto_nro.getSelectedItem().toString().trim());


                       if (kilpanumero_ok) {
                         // The count of valid combined numbers for the class is the upper bound
                         // used below when stepping to the next number.
                         Vector KilpaNrot = PisteList.HaeSarjanValiditYHKilpnrot(valYhSarja);

                         // A time is given only to a jumper who exists in this class, has a
                         // non-empty start time and has jump results. Otherwise the user gets a
                         // message and nothing changes.
                         yhdistetynHyppaaja = PisteList.haeHyppaajaYHHiihtoNronJaSarjanAvulla(kilpanro, valYhSarja);
                             // hiihtoajan voi antaa vain hyppääjälle, jolla on lähtöaika ja mäkisuorituksia

                             if (( yhdistetynHyppaaja != null) &&
                                (yhdistetynHyppaaja.OtaYHStarttiaika() != null) &&
                                  !(yhdistetynHyppaaja.OtaYHStarttiaika().equals("")) &&
                                    (yhdistetynHyppaaja.OtaOnkoMakiSuorituksia())){
                                 try {

                                    // millä lähtöajalla hiihto alkoi yhdistelmäsarjalta
                                    Sarja yhSarja = KilpailuDatat.OtaSarja(yhdistetynHyppaaja.OtaSarja());
                                    // A comma in the class start time is turned into a dot,
                                    // matching the normalization of the seconds field above.
                                    String SarjanLahtoAika = yhSarja.OtaSarjanHiihtoLahtoaika().replace(',', '.').trim();

                                    // lasketaan hiihtoaika lähtö- ja tuloajasta
                                    HiihtoajanLasku hiihtoLasku = new HiihtoajanLasku();
                                    status = hiihtoLasku.LaskeHiihtoaika(yhdistetynHyppaaja, SarjanLahtoAika, tuloaika[0],
                                         tuloaika[1],tuloaika[2]);

                                    // The calculator's status is compared with the localized "OK"
                                    // text, so success depends on both sides using the same bundle
                                    // string. Any other status is shown to the user as the error.
                                    if (status.equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"))) {
                                        // A restore point is created only after a successful
                                        // calculation and before ranks and lists are rebuilt.
                                        VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
                                        mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("ANNA HIIHTOAIKA"));

                                        // Ranks are computed first so that the list refresh on the
                                        // next line shows current positions.
                                        YHTabKomento_LaskeHiihtoAikaSijat(valYhSarja);
                                        YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(valYhSarja);


                                        // siirrytään seuraavaan hiihtonumeroon
                                        Cindex = jComboBox_hiihto_nro.getSelectedIndex();
                                        Cindex++;

                                        // Steps to the next number only while it is within the
                                        // valid count. Past the end, the number stays and the last
                                        // row of the time list is selected.
                                        if ((Cindex < KilpaNrot.size())  && (Cindex > -1)){
                                            jComboBox_hiihto_nro.setSelectedIndex(Cindex);
                                            // List rows sit two ahead of combo indexes: combo
                                            // index 3 selects list row 5. Past the list end, the
                                            // last row is used.
                                            Lindex = Cindex + 2;
                                            // valitaan hiihtoaikalistasta vastaava rivi
                                            if (Lindex < list_tab3_yh_hiihto_Model.getSize())
                                                  jList_yh_hiihtoajat.setSelectedIndex(Lindex);
                                                else jList_yh_hiihtoajat.setSelectedIndex(list_tab3_yh_hiihto_Model.getSize()-1);
                                        }
                                            else  jList_yh_hiihtoajat.setSelectedIndex(list_tab3_yh_hiihto_Model.getSize()-1);

                                        // The fields are cleared only on success. On an error the
                                        // typed time stays so it can be corrected.
                                        jTextField_tuloaika_tunnit.setText("");
                                        jTextField_tuloaika_minuutit.setText("");
                                        jTextField_tuloaika_sekunnit_kymmenykset.setText("");
                                    }
                                    else {
                                        JOptionPane.showMessageDialog(this, status,
                                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOAIKA EI OLE OIKEIN"), JOptionPane.INFORMATION_MESSAGE);
                                    }
                                    }
                                    catch (Exception e) {
                                       // Any exception from lookup or calculation is logged and
                                       // shown. No restore point is made in that case.
                                       logger.error(e) ;
                                        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("OHJELMA EI VOINUT LASKEA YHDISTETYN HIIHTOAIKAA (") + e.getLocalizedMessage() + ResourceBundle.getBundle("tallavo/util/Bundle").getString("). MAHDOLLISIA SYITÄ: JOKIN TÄRKEÄ TIETO VOI PUUTTUA ASETUKSISTA, SISÄINEN VIRHE TAI SYÖTEVIRHE."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"), JOptionPane.INFORMATION_MESSAGE);
                                    }
                            }
                             else JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI ANTAA YHDISTETYN HIIHTÄJÄLLE HIIHTOAIKAA, JOS\\NSARJAA EI OLE HYPÄTTY TAI HYPPÄÄJÄ EI OLE HYPÄNNYT.\\NHYPPÄÄ MÄKIKILPAILU ENSIN TÄLLE HYPPÄÄJÄLLE TAI SARJALLE."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYPPÄÄJÄLLE EI VOI ANTAA HIIHTOAIKAA"), JOptionPane.INFORMATION_MESSAGE);
                     }
                      else JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE: EI KILPANUMEROA HYPPÄÄJÄLLE"), "??", JOptionPane.INFORMATION_MESSAGE);
                    }
                } // check2
            } // default
        } // check
    }

        /**
         * Rebuilds every class combo, the class tree and the start-time list from KilpailuDatat.
         * The first item of the combined combo and the results combo is a placeholder. Callers
         * rely on index 0 meaning "no class" and on getItemCount() > 1 meaning at least one real
         * class.
         */
        private void Lataa_aktiiviset_sarjat_comboon (boolean forceSarjatMode) {
             String lisaTieto="";
             Sarja tempSarja;

             
                 jComboBox_tab1_akt_sarja.removeAllItems();
                 jComboBox_kilp_sarja.removeAllItems();
                 
                 
                 jComboBox_tab3_yh_sarja.removeAllItems();
                 jComboBox_tab3_yh_sarja.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE SARJA"));
                 
                 jComboBox_tab4_Lopputulos_sarja.removeAllItems();
                 jComboBox_tab4_Lopputulos_sarja.addItem(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"));

                 list_tab3_yh_sarjojenlahtoajat_Model.removeAllElements();



                 // The sort mode is forced before the club test below, so the tab 1 combo is
                 // filled with classes.
                 if (forceSarjatMode) jComboBox_tab1_lajittelu.setSelectedItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN MUKAAN"));


                  // lisätään seurat sarjojen sijaan, jos lajittelu on seuran mukaan
                 if ((jComboBox_tab1_lajittelu.getSelectedIndex() > -1 ) && (jComboBox_tab1_lajittelu.getSelectedItem().toString().equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SEURAN MUKAAN")))) {
                    jComboBox_tab1_akt_sarja.addItem(ResourceBundle.getBundle("tallavo/Bundle").getString("All clubs"));
                    PisteList.lisaaComboonSeurat(jComboBox_tab1_akt_sarja);
                      
                 
                 }
                else jComboBox_tab1_akt_sarja.addItem(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")); // jos seurojen sijaan sarjat....


              {

                String sarja;

                DefaultTreeModel treeModel = (DefaultTreeModel) jTreeSarjat.getModel();
                TreeNode root = (TreeNode) treeModel.getRoot();


                // remove existing nodes
                while (treeModel.getChildCount(root)>0){

                 treeModel.removeNodeFromParent((MutableTreeNode)treeModel.getChild(root, 0));

                }


                   for (int c = 0; c < KilpailuDatat.Ota_kilpasarja_maara(); c++) {
                       sarja = KilpailuDatat.Ota_kilpa_sarjanimi(c);
                       tempSarja = KilpailuDatat.OtaSarja(c); // hae sarja indexin avulla
                       // Null or empty class names are left out of every combo, the tree and the
                       // start-time list.
                       if ((sarja != null) && (!sarja.equals(""))) {


                          if ((jComboBox_tab1_lajittelu.getSelectedIndex() > -1 ) && (jComboBox_tab1_lajittelu.getSelectedItem().toString().equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN MUKAAN")))){
                              jComboBox_tab1_akt_sarja.addItem(sarja);
                             }

                          jComboBox_kilp_sarja.addItem(sarja);

                          // OtaOnkoPelkkaYH is checked before OtaSarjanYhTieto, so a class that
                          // answers true to both gets the " (Y)" suffix.
                          if(tempSarja.OtaOnkoPelkkaYH())
                              lisaTieto = ResourceBundle.getBundle("tallavo/util/Bundle").getString(" (Y)");
                              else if (tempSarja.OtaSarjanYhTieto())
                              {
                                  lisaTieto  = ResourceBundle.getBundle("tallavo/util/Bundle").getString(" (M&Y)");
                              }
                             else lisaTieto = ResourceBundle.getBundle("tallavo/util/Bundle").getString(" (M)");
                          DefaultMutableTreeNode treeSarjaNode = new DefaultMutableTreeNode(sarja + lisaTieto);

                          root = (TreeNode) treeModel.getRoot();
                          treeModel.insertNodeInto(treeSarjaNode, (DefaultMutableTreeNode) root, root.getChildCount());

                          jComboBox_tab4_Lopputulos_sarja.addItem(sarja);
                          // Only classes with combined data reach the combined combo and the
                          // start-time list. The list rows use the format "name , starttime".
                          if(KilpailuDatat.Ota_yh_tieto_sarjasta(sarja))
                          {
                              jComboBox_tab3_yh_sarja.addItem(sarja);
                              list_tab3_yh_sarjojenlahtoajat_Model.addElement(sarja + " , " + tempSarja.OtaSarjanHiihtoLahtoaika());
                          }
                          


                      }
                   }

                   // Row 0 is the root, so the class nodes are shown expanded.
                   jTreeSarjat.expandRow(0);

                   

                  }

    }

        private void jMenuItem_metripisteetActionPerformed(ActionEvent evt) {
            AsetuksetDialog.initialize(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETUKSET - METRIPISTEET"));
                
            String onkoOK = AsetuksetDialog.showDialog(this);
            // Saving and the restore point happen only when the dialog returns the localized "OK"
            // text.
            if (onkoOK.equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")))
            {     
                     
                new DynPerusData();
                DynPerusData.Talleta_tiedostoon_kaikki_DynPerusData();
                
                VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
                mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("MUOKKAA PISTETAULUKKOA"));
            }
        }

    private void jMenu_asetuksetActionPerformed(ActionEvent evt) {
    }

    private void jRadioButton_kierros2ActionPerformed(ActionEvent evt) {
       // With more than two rows in the list, the round-2 row is index 3 (round 1 uses 2).
       // lstindex mirrors the selected row, and the final results are emptied.
       if (list_tab2_kilpailu_Model.getSize() >2)
       {
           jList_tab2_kilpailu.setSelectedIndex(3);
           lstindex=3;

           LoppuList.TyhjaaLoppuList();
           jList_lopputulokset.removeAll();
           jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));
       }


        if (jComboBox_kilp_sarja.getSelectedIndex() > -1) {
            String sarja_str = jComboBox_kilp_sarja.getSelectedItem().toString();
            Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja_str);
            // State 2 marks the class as being in round 2. AnnaHiihtoAika accepts times only in
            // state 3.
            sarjaObj.AsetaSarjanTila(2); 


          if (PisteList.haeSarjanOsanottajat(jComboBox_kilp_sarja.getSelectedItem().toString()) > 0) {
            PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, 2,jComboBox_kilp_sarja.getSelectedItem().toString());
            // The selection is reset only if nothing is selected and the competition is not marked
            // over. The row is chosen from the round-2 button.
            if ((jList_tab2_kilpailu.getSelectedIndex() == -1) && (!jRadioButton_kilp_ohi.isSelected())) {
                if (jRadioButton_kierros2.isSelected()) lstindex = 3;
                else  lstindex = 2;
                jList_tab2_kilpailu.setSelectedIndex(lstindex);
            }
          }
            else {
                 // A class with no participants replaces the whole list with a single message row.
                 list_tab2_kilpailu_Model.removeAllElements();
                 list_tab2_kilpailu_Model.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJASSA EI OSANOTTAJIA"));
                 }
       }
 
       
       // Lopputulokset-paneeli radio-buttonin valinnan mukaisesti

       if (jComboBox_tab4_Lopputulos_sarja.getItemCount() > 1)
       {

            // The results view is switched to jumping before the formats are refreshed.
            jRadioButton_esita_makihyppy.setSelected(true);
            Paivita_tuloksien_esitysformaatit_tab4_comboon();

            // For the same class the results are recomputed at once. Otherwise the class is
            // selected in the results combo.
            if (jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString() == jComboBox_kilp_sarja.getSelectedItem().toString())
            {
                LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
            }


            else {
                jComboBox_tab4_Lopputulos_sarja.setSelectedItem(jComboBox_kilp_sarja.getSelectedItem().toString());
            }

       }
       
    }

    private void jRadioButton_kierros1ActionPerformed(ActionEvent evt) {
       if (list_tab2_kilpailu_Model.getSize() >2)
       {
           jList_tab2_kilpailu.setSelectedIndex(2);
           lstindex=2;

           LoppuList.TyhjaaLoppuList();
           jList_lopputulokset.removeAll();
           jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));
       }       

    if (jComboBox_kilp_sarja.getSelectedIndex() > -1)
    {
                String sarja_str = jComboBox_kilp_sarja.getSelectedItem().toString();
                // State 1 marks the class as being in round 1.
                KilpailuDatat.OtaSarja(sarja_str).AsetaSarjanTila(1); // asetta kilpailu-kierrokseksi (kierros 1)


              if (PisteList.haeSarjanOsanottajat(jComboBox_kilp_sarja.getSelectedItem().toString()) > 0) {
                PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, 1,jComboBox_kilp_sarja.getSelectedItem().toString());
                // Same selection rule as in round 2: row 3 if the round-2 button is selected,
                // otherwise row 2.
                if ((jList_tab2_kilpailu.getSelectedIndex() == -1) && (!jRadioButton_kilp_ohi.isSelected())) {
                    if (jRadioButton_kierros2.isSelected()) lstindex = 3;
                    else lstindex = 2;
                    jList_tab2_kilpailu.setSelectedIndex(lstindex);
                }
}
            else {
                 list_tab2_kilpailu_Model.removeAllElements();
                 list_tab2_kilpailu_Model.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJASSA EI OSANOTTAJIA"));
                 }
    }


    // Lopputulokset-paneeli radio-buttonin valinnan mukaisesti

    if (jComboBox_tab4_Lopputulos_sarja.getItemCount() > 1)
       {
           jRadioButton_esita_makihyppy.setSelected(true);
           Paivita_tuloksien_esitysformaatit_tab4_comboon();

            if (jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString() == jComboBox_kilp_sarja.getSelectedItem().toString())
            {
                  // lasketaan valitun sarjan lopputulokset
                  LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
            }
            else jComboBox_tab4_Lopputulos_sarja.setSelectedItem(jComboBox_kilp_sarja.getSelectedItem().toString());

       }

    }

 }
