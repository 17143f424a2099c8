package tallavo;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import tallavo.dialogs.KilpailuTiedotDialog_form;
import tallavo.joukkue.TeamList;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.CompetitionType;
import tallavo.util.VarmuuskopioManageri;

/**
 * Frame holding the participant list and the result tabs. It also implements
 * PropertyChangeListener. Jumpers are matched back from the list by the row text, so the text
 * format of a row matters to the click handling.
 */
public class sjresults extends javax.swing.JFrame implements java.beans.PropertyChangeListener {

    /**
     * Rows are plain text. A row's text is the key used to find its jumper again.
     */
    private DefaultListModel list_osanottajat_Model;
    
    private TeamMain teamModeUIHandler;
	private TeamList teamList; //list of joukkues.

    private JCheckBox jCB_osallistuu_yh;
    private JComboBox jCText_lisenssinro;
    private JComboBox jCText_nimi;
    private JComboBox jCText_seura;
    private JComboBox jComboBox_tab1_akt_sarja;
    private JComboBox jComboBox_tab4_Lopputulos_sarja;
    private JComboBox jComboBox_tab4_tuloksien_esitysformaatti;
    private JList jList_osanottajat;
    private JRadioButton jRadioButton_esita_joukkuemakihyppy;
    private JRadioButton jRadioButton_esita_makihyppy;
    private JRadioButton jRadioButton_kierros2;
    private JLabel jStatusBar1;
    private JTextField jTextField_CompetitonStartTime;
    private JTextField jTextField_joukkuekisa_nimi;
    private JTextField jTextField_kisa_nimi;
    private JTextField jTextField_osanottajamaara;
    private JTextField jTextField_osanottajamaaraJoukkue;
    private JTextField jText_metrit;
    private JTextField jText_nro;
    private JTextField jText_sarja;

    // Accepts an empty value, or 0...300 in whole or half metres.
    private boolean tarkistaMetritBox(){
        double value=0; 
        try {
            // A decimal comma is turned into a dot so "17,5" and "17.5" both parse. The empty
            // check below still uses the raw text.
            String temp = jText_metrit.getText().replace(',', '.');
            if (jText_metrit.getText().equals("")) {
                return true;
            }
            value = Double.valueOf(temp);
            // Both bounds are inclusive: 0 and 300 pass.
            if (value > 300 || value < 0) {
                java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");

                JOptionPane.showMessageDialog(this, bundle.getString("METRIM\u00c4\u00c4R\u00c4 ") + jText_metrit.getText() + bundle.getString(" LIIAN SUURI TAI PIENI.\\NANNA 0...300"), bundle.getString("METRINARVO"), JOptionPane.INFORMATION_MESSAGE);
                // After a rejection the field gets focus with its text selected, so the user can
                // type over it at once.
                jText_metrit.grabFocus();
                jText_metrit.selectAll();
                return false;
            }
            //value is positive and < 300
            int index = 0;
            int int_value = 0;
            // The digits after the dot are read as a whole number, and only 5 or 0 pass. For
            // example, 17.5 gives 5 and 17.3 gives 3. A trailing dot with no digits ends in the
            // number-format dialog.
            if ((index = temp.indexOf('.')) > -1) {
                temp = temp.substring(index + 1);
                int_value = Integer.valueOf(temp);
                if (int_value == 5 || int_value == 0) {
                    return true;
                }
                java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");

                JOptionPane.showMessageDialog(this, bundle.getString("VAIN T\u00c4YDET TAI PUOLIKKAAT PISTEET K\u00c4YV\u00c4T METREILLE, ESIM 17.5 TAI 17"), bundle.getString("METRINARVO"), JOptionPane.INFORMATION_MESSAGE);
                jText_metrit.grabFocus();
                jText_metrit.selectAll();
                return false;
            } else { //no dot found, value is positive and int.
                return true;
            }
        } catch (NumberFormatException poikkeusOlio) {
            java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");
            JOptionPane.showMessageDialog(this, bundle.getString("ONKO LUKUARVO ANNETTU?\\N HUOM. VAIN LUKUARVOT KELPAAVAT!"), bundle.getString("METRINARVO"), JOptionPane.INFORMATION_MESSAGE);
            jText_metrit.grabFocus();
            jText_metrit.selectAll();
            return false;
        }
    }
    
    // Accepts an empty value, or 0...20 in whole or half points.
    private boolean tarkistaTuomariBox(javax.swing.JTextField tuomariBox){
        double value = 0;
        try {
            // Same rules as the metre check, with the range 0...20 inclusive.
            String temp = tuomariBox.getText().replace(',', '.');
            if (tuomariBox.getText().equals("")) {
                return true;
            }
            value = Double.valueOf(temp);
            if (value > 20 || value < 0) {
                java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");
                JOptionPane.showMessageDialog(this, bundle.getString("TUOMARIN LUKUARVO ") + tuomariBox.getText() + bundle.getString(" ON LIIAN SUURI TAI PIENI.\\NANNA 0...20"), bundle.getString("TUOMARIN PISTEET"), JOptionPane.INFORMATION_MESSAGE);
                tuomariBox.grabFocus();
                tuomariBox.selectAll();
                return false;
            }
            //value is positive and < 20.
            int index = 0;
            int int_value = 0;
            // 18.5 gives 5 and is accepted, while 18.25 gives 25 and is rejected.
            if ((index = temp.indexOf('.')) > -1) {
                temp = temp.substring(index + 1);
                int_value = Integer.valueOf(temp);
                if (int_value == 5 || int_value == 0) {
                    return true;
                }
                java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");
                JOptionPane.showMessageDialog(this, bundle.getString("VAIN T\u00c4YDET TAI PUOLIKKAAT PISTEET K\u00c4YV\u00c4T, ESIM 17.5 TAI 17"), bundle.getString("TUOMARIN PISTEET"), JOptionPane.INFORMATION_MESSAGE);
                tuomariBox.grabFocus();
                tuomariBox.selectAll();
                return false;
            } else { //no dot found, value is positive and int.
                return true;
            }
        } catch (NumberFormatException poikkeusOlio) {
            java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");
            JOptionPane.showMessageDialog(this, bundle.getString("ONKO LUKUARVO ANNETTU?\\N HUOM. VAIN LUKUARVOT KELPAAVAT!\\NANNA LUKU UUDELLEEN"), bundle.getString("TUOMARIN PISTEET"), JOptionPane.INFORMATION_MESSAGE);
            tuomariBox.grabFocus();
            tuomariBox.selectAll();
            return false;
        }
    }
            
   
     
  
   private void jButton_tab2_OKKeyTyped_tab2_Enter_OK_napilla(java.awt.event.KeyEvent evt) {
        ActionEvent evt_tmp=null;
        boolean isOK=false;
    // 0x0A is the Enter key ('\n').
    if ((int)evt.getKeyChar() == 0x0A){
        isOK=Tab2_Makikilpailu_OK_button_pressed(evt);
        // Focus goes back to the metre field only when the OK handler accepted the entry, so a
        // rejected entry keeps focus where the handler left it.
        if (isOK){ jText_metrit.grabFocus();}
        
    }
    }    
   
   
      
    private void jMenuItem_avaa_kilpailuActionPerformed(java.awt.event.ActionEvent evt) {
         // The handler is given a null event, so it must not read its argument.
         menu_Avaa_Kilpailu_click(null);
    }

    private void jList_osanottajatMouseClicked(java.awt.event.MouseEvent evt) {
        int ind = -1;
        Hyppaaja jumper = null;
        boolean onkoPelkkaYH = false;
        boolean JosVainYksiSarjaValittuEikaHyppaajaa = false;
        if ((ind = jList_osanottajat.getSelectedIndex()) > -1) {
            String hyppaaja_listassa = list_osanottajat_Model.get(ind).toString();
            // A class must be selected in the combo when a row is clicked, because toString is
            // called on the selection.
            String ValSarja = jComboBox_tab1_akt_sarja.getSelectedItem().toString();
            jumper = PisteList.haeHyppaajaTekstinAvulla(hyppaaja_listassa);
            //an existing jumper was clicked: load its data for editing
            if (jumper != null && hyppaaja_listassa.indexOf(jumper.OtaNimi().trim()) > -1
                    && hyppaaja_listassa.indexOf(jumper.OtaSeura().trim()) > -1
                    && hyppaaja_listassa.indexOf(jumper.OtaKilpailunro_str().trim()) > -1) {
                boolean osallistuukoYH = false;
                ((AutoCompleteComboBox) jCText_nimi).setSelectedItem(jumper.OtaNimi().trim());
                ((AutoCompleteComboBox) jCText_seura).setSelectedItem(jumper.OtaSeura().trim());
                jText_nro.setText(jumper.OtaKilpailunro_str().trim());
                jText_sarja.setText(jumper.OtaSarja());
                ((AutoCompleteComboBox) jCText_lisenssinro).setText(jumper.OtaLisenssiNro());
                jCB_osallistuu_yh.setSelected(jumper.OtaOsallistuukoYH());
                AsetaJRadioButton_arvontaryhma(jumper.OtaArvontaRyhma());
                KilpailuDatat.Ota_sarjan_kilpailumaki_str(jumper.OtaSarja());
                jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("MUOKKAA URHEILIJAN TIETOJA. MUISTA TALLENTAA MUUTOKSET LOPULLISESTI 'LIS\u00c4\u00c4 >' NAPILLA."));
            }
            //a row without a jumper was clicked: prepare adding a new jumper to the class of the row above
            if (jumper == null && ind - 1 >= 0) {
                String hyppaaja_listassa2 = list_osanottajat_Model.get(ind - 1).toString();
                String sarjaNimi = "";
                jumper = PisteList.haeHyppaajaTekstinAvulla(hyppaaja_listassa2);
                // If the row above is not a jumper, a single chosen class is used instead. "All
                // classes", "All clubs" and an empty choice give no class, and nothing is filled
                // in.
                if (!ValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))
                        && !ValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All clubs"))
                        && !ValSarja.equals("") && jumper == null) {
                    sarjaNimi = ValSarja;
                    JosVainYksiSarjaValittuEikaHyppaajaa = true;
                } else if (jumper != null) {
                    sarjaNimi = jumper.OtaSarja();
                }
                if (jumper != null || JosVainYksiSarjaValittuEikaHyppaajaa) {
                    try {
                        // The new number is the last number in the class plus one: 14 gives 15.
                        // Any failure leaves the number field blank instead of aborting.
                        jText_nro.setText(String.valueOf(PisteList.haeSarjanViimeinenNumero(sarjaNimi) + 1).toString());
                    } catch (Exception e) {
                        jText_nro.setText("");
                    }
                    KilpailuDatat.Ota_sarjan_kilpailumaki_str(sarjaNimi);
                    jText_sarja.setText(sarjaNimi);
                    jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIS\u00c4\u00c4 UUSI URHEILIJA"));
                }
            }
        }
    }

    private void jMenuItem_tallenna_kilpActionPerformed(java.awt.event.ActionEvent evt) {
        menu_Tallenna_Kilpailu_click(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUTIEDOSTON TALLENTAMINEN"));
    }

    private void jMenuItem_tallenna_osanottajatActionPerformed(java.awt.event.ActionEvent evt) {
        menuTallenna_Osanottajat_Txt_click();
    }

    private void jMenuItem_esikatseleActionPerformed(java.awt.event.ActionEvent evt) {
        Esikatsele_tai_Tulosta(false);
    }

    private void jMenuItem_suljeActionPerformed(java.awt.event.ActionEvent evt) {
        menu_Exit_click();
    }

    private void jMenuItem_avaa_osanottajatActionPerformed(java.awt.event.ActionEvent evt) {
        menu_AvaaOsallistujat_click();
    }

    private void keyTyped_tab1_Enter_lisaa_napilla(java.awt.event.KeyEvent evt) {
        ActionEvent evt_tmp = null;
        // The handler gets a null ActionEvent.
        if (evt.getKeyChar() == '\n') {
            jButton_lisaaActionPerformed(evt_tmp);
        }
    }


    private void Aseta_tab2_jLabel_k_piste_info_txt(String k_piste){
    }

    private void Aseta_tab2_jLabel_pituuspisteet_txt(String pp){
    }

    
    
    
    private void jComboBox_kilp_sarjaActionPerformed(java.awt.event.ActionEvent evt) {
        Paivita_MakihypynKilpailuListbox();
         
    }

    

    
    
    private void jMenuItem_kilpailun_tiedotActionPerformed(java.awt.event.ActionEvent evt) {

        KilpailuTiedotDialog_form.initialize(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETUKSET - KILPAILUN TIETOJA"));
        // Everything below runs only when the dialog was accepted. Cancelling changes nothing.
        if (KilpailuTiedotDialog_form.showDialog()) {
            // The table field is cleared first and refilled near the end, after the mode-dependent
            // results are ready.
            this.Tyhjaa_TableTietoKentta();
            //the dialog was accepted, refresh what depends on it
            Lataa_aktiiviset_sarjat_comboon(true);

            this.Tuomariboxien_aktivointi();
            
            // The format combo is rebuilt here because its entries depend on settings the dialog
            // may just have changed.
            this.Paivita_tuloksien_esitysformaatit_tab4_comboon();

           
            if (KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool()) {
                jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS (K\u00c4\u00c4NNETTY)"));
            } else {
                jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS AKTIIVINEN"));
            }




            // General info index 0 fills the name field and index 5 fills the start time field.
            jTextField_kisa_nimi.setText(KilpailuDatat.Ota_kilpailun_yleistieto(0));
            jTextField_CompetitonStartTime.setText(KilpailuDatat.Ota_kilpailun_yleistieto(5));
            // Shown as all participants / YH participants, e.g. "42/10".
            jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + "/" + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());

            Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
            Paivita_osanottajat_tab1_akt_sarjan_mukaan();
            if (jRadioButton_esita_makihyppy.isSelected()) {
                LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
            } else {
                //YH tulokset!
                Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
            }
            // Team formats follow the team radio button, the same way the individual formats
            // follow the jump button.
            this.teamModeUIHandler.UpdateResultsPresentationformatsToCombo(jRadioButton_esita_joukkuemakihyppy.isSelected());
            if (KilpailuDatat.OtaMode() == CompetitionType.INDIVIDUAL){
            	Paivita_TableTietoKentta(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"));
            } else {
            	// Team results are recalculated before the table is filled with the team class, so
            	// the table does not show stale totals.
            	this.teamModeUIHandler.recalculateResults();
                Paivita_TableTietoKentta(KilpailuDatat.otaJoukkueSarjaNimi());
               this.jTextField_joukkuekisa_nimi.setText(KilpailuDatat.Ota_kilpailun_yleistieto(0));
                // Shown as teams / team members, e.g. "8/24".
                this.jTextField_osanottajamaaraJoukkue.setText(String.valueOf(this.teamList.size()).toString() + "/" + String.valueOf(this.teamList.getNumberOfSporters()).toString());

            }
            // The restore point is taken after all refreshes, so it captures the state just
            // edited.
            VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
            mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("MUOKKAA KILPAILUNTIETOJA"));
            jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));

        }
    }

  
	
    private void Paivita_tuloksien_esitysformaatit_tab4_comboon() {
    if (this.jRadioButton_esita_makihyppy.isSelected()) {
        // Clearing first keeps repeated calls from adding duplicate entries.
        this.jComboBox_tab4_tuloksien_esitysformaatti.removeAllItems();
        jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("M\u00c4KITULOKSET"));
        jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("M\u00c4KITULOKSET - LEHDIST\u00d6FORMAATTI"));
        // The reversed-order start list is offered only when second-round order is reversed.
        if (KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool()) {
            jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("K\u00c4\u00c4NNETTY L\u00c4HT\u00d6J\u00c4RJESTYS 2 KIERROKSELLE"));
        }
    } else {
        this.jComboBox_tab4_tuloksien_esitysformaatti.removeAllItems();
        jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("YH TULOKSET"));
        jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("YH TULOKSET - LEHDIST\u00d6FORMAATTI"));
        // The checks are tried in order: split numbers win over numbering from 1 when both are
        // set.
        if (KilpailuDatat.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool()) {
            jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("M\u00c4KIOSUUS JA AIKAEROT (M\u00c4ENNROT JAETTU NROIKSI)"));
            // One start list per gate, 1 to Ota_lahtoporttienmaara() inclusive. For example, 3
            // gates add three entries, and 0 gates add none.
            for (int i = 1; i <= KilpailuDatat.Ota_lahtoporttienmaara(); i++) {
                    jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("PORTTI ") + Integer.toString(i)+ ResourceBundle.getBundle("tallavo/util/Bundle").getString(" L\u00c4HT\u00d6LISTA (M\u00c4ENNROT JAETTU NROIKSI)"));
                }
        } else if (KilpailuDatat.Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool()) {
            jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("M\u00c4KIOSUUS JA AIKAEROT (NROT 1:STA ALKAEN)"));
            for (int i = 1; i <= KilpailuDatat.Ota_lahtoporttienmaara(); i++) {
                    jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("PORTTI ") + Integer.toString(i)+ ResourceBundle.getBundle("tallavo/util/Bundle").getString(" L\u00c4HT\u00d6LISTA (NROT 1:STA ALKAEN)"));
                }
        } else {
           jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("M\u00c4KIOSUUS JA AIKAEROT (M\u00c4\u00c4RITETYT L\u00c4HT\u00d6NROT)"));
            for (int i = 1; i <= KilpailuDatat.Ota_lahtoporttienmaara(); i++) {
                jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("PORTTI ") + Integer.toString(i)+ ResourceBundle.getBundle("tallavo/util/Bundle").getString(" L\u00c4HT\u00d6LISTA (M\u00c4\u00c4RITETYT NROT)"));
            }
        }
        }
    }

}
