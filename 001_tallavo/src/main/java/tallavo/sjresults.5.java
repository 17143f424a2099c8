package tallavo;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import tallavo.dialogs.ArvontaDialog;
import tallavo.joukkue.ArvontaJoukkueilleDialog;
import tallavo.joukkue.TeamList;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.livewrapper.LivePublisherWrapper;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.CompetitionType;
import tallavo.util.VarmuuskopioManageri;

/**
 * Main window of the competition. Its handlers keep the tab lists, the combos and the competition
 * data in step, and make restore points after changes to the data.
 */
public class sjresults extends JFrame  implements PropertyChangeListener {
private int lstindex = 0;
private boolean PoistettuJustItemi = false;
private DefaultListModel list_tab2_kilpailu_Model;
private DefaultListModel list_tab3_yh_hiihto_Model;
private TeamMain teamModeUIHandler;
private TeamList teamList;
private JButton jButton_tab2_OK;
private JCheckBox jCB_osallistuu_yh;
private JComboBox jCText_lisenssinro;
private JComboBox jCText_nimi;
private JComboBox jCText_seura;
private JComboBox jComboBox_hiihto_nro;
private JComboBox jComboBox_kilp_sarja;
private JComboBox jComboBox_tab3_yh_sarja;
private JComboBox jComboBox_tab4_Lopputulos_sarja;
private JList jList_joukkuelopputulokset;
private JList jList_osanottajaJoukkueet;
private JList jList_osanottajat;
private JList jList_tab2_joukkuemakikilpailu;
private JList jList_tab2_kilpailu;
private JList jList_yh_hiihtoajat;
private JList jList_yhjoukkue_hiihtoajat;
private JPanel jPanel_JoukkueYhdHiihto;
private JPanel jPanel_Joukkuemaki;
private JPanel jPanel_Joukkuetulokset;
private JPanel jPanel_makihyppy;
private JPanel jPanel_osanottajaJoukkueet;
private JPanel jPanel_osanottajat;
private JPanel jPanel_tulokset;
private JPanel jPanel_yhdistetty;
private JRadioButton jRadioButton_arvontaryhma1;
private JRadioButton jRadioButton_esita_makihyppy;
private JLabel jStatusBar1;
private JTextField jTextField_nopeus;
private JTextField jText_metrit;
private JTextField jText_tuomariA;
private JTextField jText_tuomariB;
private JTextField jText_tuomariC;
private JTextField jText_tuomariD;
private JTextField jText_tuomariE;

/**
 * Clears one combined skier's skiing time, time gap, rank and finish time. The skier is found by
 * the number in the combo within the chosen series.
 */
private void jButton_tyhjaa_yhActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton_tyhjaa_hiihtoActionPerformed
    int kilpanro= 0;
    int point= 0;
    boolean kilpanumero_ok= false;

    // Index 0 counts as no series, the same as -1.
    if(jComboBox_tab3_yh_sarja.getSelectedIndex() <= 0){

        JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SARJA VALINTAA.\\NVALITSE SARJA JOLLE HALUAT POISTAA TIETOJA."),ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI POISTAA"),JOptionPane.INFORMATION_MESSAGE);
        return;
    }
    else
    {
        // sarja valittu
        String valYhSarja = jComboBox_tab3_yh_sarja.getSelectedItem().toString();
        // An empty vector means the series has no skiers with both jumping results and skiing
        // numbers.
        Vector KilpaNrot = PisteList.HaeSarjanValiditYHKilpnrot(valYhSarja);

        if(KilpaNrot.size() > 0)
        {

          // käydään läpi haettu data, tarkastetaan arvot
          try
          {
            // The number is parsed before asking for confirmation. A '-' entry, or no selection at
            // all, lands in the catch and stops here.
            kilpanro = (Integer.valueOf(jComboBox_hiihto_nro.getSelectedItem().toString()));
          }
          catch (Exception  poikkeusOlio){
                // nyt haluttu alkio ei ollutkaan integeriä !!!

                JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN KILPAILUNUMERO EI OLE ANNETTU OIKEIN.\\N\\NHUOM! '-' HIIHTONUMERON TILALLA MERKITSEE ETTÄ KILPAILIJALLA EI OLE MÄKITULOKSIA"),ResourceBundle.getBundle("tallavo/util/Bundle").getString("NUMERO EI OLE OIKEIN"),JOptionPane.INFORMATION_MESSAGE);
                jComboBox_hiihto_nro.grabFocus();
                return;
            }

        // The value 1 is JOptionPane.NO_OPTION, so answering No leaves the skier's times as they
        // were.
        if(JOptionPane.showConfirmDialog(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI TYHJÄTÄ HIIHTOAJAT HIIHTÄJÄLTÄ?\\NMENETÄT KAIKKI TALLENTAMATTOMAT TIEDOT."),ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAJAN TYHJENNYS"),JOptionPane.YES_NO_OPTION) == 1){return;}

       // tarkistetaan löytyykö valittu numero sarjan kilpailunumeroista
       for (int k=0;k< KilpaNrot.size();k++)
       {
           // The combo text is trimmed before it is compared with the string form of each valid
           // number.
           if( KilpaNrot.get(k).toString().equals(jComboBox_hiihto_nro.getSelectedItem().toString().trim())==true) { kilpanumero_ok= true; break;}
       }// for

        // If the number is not among the series' valid numbers, nothing is cleared and no message
        // is shown.
        if(kilpanumero_ok==true){
             Hyppaaja yhdistetynHyppaaja= PisteList.haeHyppaajaYHHiihtoNronJaSarjanAvulla(kilpanro ,valYhSarja);

             yhdistetynHyppaaja.AsetaHiihtoaika("");
             yhdistetynHyppaaja.AsetaHiihtoaikaEroEkaan("");
             yhdistetynHyppaaja.AsetaHiihdonSijanro(0);
             yhdistetynHyppaaja.AsetaYHTuloaika("");
             // KILPAILIJOIDEN YHDISTETYN LOPPUTULOSTEN LASKENTA SARJALLE

             yhdistetynHyppaaja.AsetaYHTuloaikaSekunteina_x10(0);
             // Ranks and combined results are recalculated before the restore point is made, so
             // the restore point holds the cleared and re-ranked state.
             YHTabKomento_LaskeHiihtoAikaSijat(valYhSarja);
             YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(valYhSarja);

             VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
             mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TYHJÄÄ HIIHTOAIKA") );
        }
        return;
    }else
        {
        // sarjaa ei ole eikä kilipkanumeroita
        JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI TYHJÄTÄ.\\NEI KILPAILIJOITA JOILLA MÄKIOSUUDEN TULOKSIA JA HIIHTO-OSUUDEN NUMEROITA.\\N\\NHUOM! '-' HIIHTONUMERON TILALLA MERKITSEE ETTÄ KILPAILIJALLA EI OLE MÄKITULOKSIA"),ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI KILPAILIJOITA"),JOptionPane.INFORMATION_MESSAGE);
        return ;
        }
    }


}//GEN-LAST:event_jButton_tyhjaa_hiihtoActionPerformed

/**
 * The radio button chooses between ski jumping results and combined results for the results list.
 */
private void jComboBox_tab4_tuloksien_esitysformaattiItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox_tab4_tuloksien_esitysformaattiItemStateChanged
    if(jRadioButton_esita_makihyppy.isSelected())
    {
    LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);

    }
    else{// esitetäänkö yhdistetty
    Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();

    }
}//GEN-LAST:event_jComboBox_tab4_tuloksien_esitysformaattiItemStateChanged

/**
 * The first panel that is showing decides which list is saved. If none is showing, nothing is
 * saved.
 */
private void jMenuItem_tallennatulos_txtActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMenuItem_tallennatulos_txtActionPerformed
    // tarkastaa missä sivulla ollaan
    if(jPanel_osanottajat.isShowing())
    {// osanottajat
       menuTallenna_pelkkaan_Txt_muotoon(jList_osanottajat);
    } else if (jPanel_makihyppy.isShowing())
    {// mäkihyppykilpailu
       menuTallenna_pelkkaan_Txt_muotoon(jList_tab2_kilpailu);
    } else if(jPanel_yhdistetty.isShowing())
    {// yhdistetty
        menuTallenna_pelkkaan_Txt_muotoon(jList_yh_hiihtoajat);
    } else if(jPanel_tulokset.isShowing())
    {// tulokset

       // The results tab has its own save routine instead of dumping a single list.
       menuTallenna_Tulokset_Txt_click();
    }else if (jPanel_osanottajaJoukkueet.isShowing())
    {// joukkue teams UI für viewing registered teams and members
     menuTallenna_pelkkaan_Txt_muotoon(jList_osanottajaJoukkueet);
    } else if(jPanel_Joukkuemaki.isShowing())
    {// joukkue mäkikilpailu
      menuTallenna_pelkkaan_Txt_muotoon(jList_tab2_joukkuemakikilpailu);
    } else if (jPanel_JoukkueYhdHiihto.isShowing())
    {// joukkue yhdistetty hiihto
     menuTallenna_pelkkaan_Txt_muotoon(jList_yhjoukkue_hiihtoajat);
    } else if(jPanel_Joukkuetulokset.isShowing())
    {// joukkue lopputulokset
      menuTallenna_pelkkaan_Txt_muotoon(jList_joukkuelopputulokset);
    }
}//GEN-LAST:event_jMenuItem_tallennatulos_txtActionPerformed

private void jPanel_tuloksetComponentShown(ComponentEvent evt) {//GEN-FIRST:event_jPanel_tuloksetComponentShown
    jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET"));
}//GEN-LAST:event_jPanel_tuloksetComponentShown

private void jPanel_yhdistettyComponentShown(ComponentEvent evt) {//GEN-FIRST:event_jPanel_yhdistettyComponentShown
    jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN HIIHTO-OSUUS"));
}//GEN-LAST:event_jPanel_yhdistettyComponentShown

private void jPanel_osanottajatComponentShown(ComponentEvent evt) {//GEN-FIRST:event_jPanel_osanottajatComponentShown

    jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUN OSANOTTAJAT. VOIT LISÄTÄ, POISTAA TAI MUOKATA URHEILIJOITA"));
}//GEN-LAST:event_jPanel_osanottajatComponentShown

private void jPanel_makihyppyComponentShown(ComponentEvent evt) {//GEN-FIRST:event_jPanel_makihyppyComponentShown
    jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄKIHYPYN KILPAILU"));
}//GEN-LAST:event_jPanel_makihyppyComponentShown

private void jComboBox_tab4_Lopputulos_sarjaItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox_tab4_Lopputulos_sarjaItemStateChanged
    if(jRadioButton_esita_makihyppy.isSelected())
    {
    LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);

    }
    else{// esitetäänkö yhdistetty
    Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();

    }
    // Guards getSelectedItem, which is null when nothing is selected.
    int index= jComboBox_tab4_Lopputulos_sarja.getSelectedIndex();
    if (index>-1)
    {
     String ValSarja= jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString();
     Paivita_TableTietoKentta(ValSarja);
    }
}//GEN-LAST:event_jComboBox_tab4_Lopputulos_sarjaItemStateChanged

/**
 * When a skiing row is clicked, this puts that skier's skiing number into the number combo.
 */
private void jList_yh_hiihtoajat_mouseClicked(MouseEvent evt) {//GEN-FIRST:event_jList_yh_hiihtoajat_mouseClicked

    int ind= -1;
    Hyppaaja jumper= null;

    if((ind= jList_yh_hiihtoajat.getSelectedIndex())>-1)
    {// listata valittu sarja
        String hiihtajaListassa= list_tab3_yh_hiihto_Model.get(ind).toString();
        jComboBox_tab3_yh_sarja.getSelectedItem().toString();

        jumper=PisteList.haeYHHiihtajaTekstinAvulla (hiihtajaListassa);
        // The text lookup counts as a match only if the row contains the jumper's name, club and
        // skiing number. Otherwise the number combo is cleared, so a stale number cannot stay
        // selected.
        if((jumper!=null) &&(hiihtajaListassa.indexOf(jumper.OtaNimi().trim())>-1)&&(hiihtajaListassa.indexOf(jumper.OtaSeura().trim() )>-1) && (hiihtajaListassa.indexOf(jumper.OtaYhHiihtoosuudenKilpailunro_str().trim())>-1)){
             // löytyy rivi

            jComboBox_hiihto_nro.setSelectedItem(jumper.OtaYhHiihtoosuudenKilpailunro_str().trim()) ;
             }
        else
        {// ei paalinorasta vastaavaa hyppääjää
            // asetetaan nro combo tyhjäksi
            jComboBox_hiihto_nro.getModel().setSelectedItem(null);
       }//else


    }

}//GEN-LAST:event_jList_yh_hiihtoajat_mouseClicked

private void jComboBox_tab1_akt_sarjaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox_tab1_akt_sarjaActionPerformed
    // sarjan valinta tietojen päivitys

    Paivita_osanottajat_tab1_akt_sarjan_mukaan();
}//GEN-LAST:event_jComboBox_tab1_akt_sarjaActionPerformed

private void jComboBox_tab1_lajittelu_itemStateChanged(ItemEvent evt) {


    // PITÄÄ PÄIVITTÄÄ KUN LAJITTELU MUUTTUU AKTIIVISELLE TUPLE_COLLECTIONILLE
    Lataa_aktiiviset_sarjat_comboon(false);

}//GEN-LAST:event_jComboBox_tab1_lajittelu_itemStateChanged

private void jMenuItem_arvontaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMenuItem_arvontaActionPerformed
    // perus toiminto
    if (KilpailuDatat.OtaMode()==CompetitionType.INDIVIDUAL){
    // The lists are refreshed after setVisible returns. With a modal dialog, that is after the
    // draw is finished.
    JDialog ArpaDialog= new ArvontaDialog(this,true);
    ArpaDialog.setVisible(true);
    Paivita_osanottajat_tab1_akt_sarjan_mukaan();
    }
    else{
        JDialog ArpaDialog =new ArvontaJoukkueilleDialog(this,true, teamList);
        ArpaDialog.setVisible(true);
        teamModeUIHandler.printRegisteredTeamsAndCompetitorsList();

    }
    // A restore point is made after the draw in both individual and team mode.
    VarmuuskopioManageri mgr= new VarmuuskopioManageri(null);

    mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("ARVONTA") );
}//GEN-LAST:event_jMenuItem_arvontaActionPerformed

private void jButton_tyhjaaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton_tyhjaaActionPerformed
    // clears all fields

   ((AutoCompleteComboBox)jCText_nimi).setSelectedItem("");
   ((AutoCompleteComboBox)jCText_seura).setSelectedItem("");
   ((AutoCompleteComboBox)jCText_lisenssinro).setText("");

   // Resets the flag together with the fields, so the cleared form is not treated as a
   // just-removed entry.
   PoistettuJustItemi=false;
   jCB_osallistuu_yh.setSelected(false);
   // Draw group 1 is the default for a new competitor.
   jRadioButton_arvontaryhma1.setSelected(true);
   // päivittään status canvakseen
   jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));


}//GEN-LAST:event_jButton_tyhjaaActionPerformed

private void jComboBox_hiihto_nroActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox_hiihto_nroActionPerformed

}//GEN-LAST:event_jComboBox_hiihto_nroActionPerformed

/**
 * Keeps the skiing list selection in step with the number combo.
 */
private void jComboBox_hiihto_nroItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox_hiihto_nroItemStateChanged
    int Cin= jComboBox_hiihto_nro.getSelectedIndex();
    int Lin= -1;
        if (Cin>-1)
        {
            // The list index is the combo index plus 2, so combo entry 0 selects list row 2. The
            // two rows above the first skier have no combo entry. The size check skips the
            // selection when the list is shorter, rather than throwing.
            Lin= Cin+2; // koordinoitu  jcomboboxin ja listboxin indeksit
            if(Lin<list_tab3_yh_hiihto_Model.getSize() )
            {// poistumista ei tapahdu
                jList_yh_hiihtoajat.setSelectedIndex(Lin);// PITÄÄ OLLA INDEKSOITU JLIST FILTTERIÖINNIN HETKELLÄ ==> KORJAA IMPLEMENTOI SWINGX FILTTERIT
            }
        }
}//GEN-LAST:event_jComboBox_hiihto_nroItemStateChanged

private void jButton_lisaa_hiihtoaikaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton_lisaa_hiihtoaikaActionPerformed
    AnnaHiihtoAika_click();

}//GEN-LAST:event_jButton_lisaa_hiihtoaikaActionPerformed

private void jComboBox_tab3_yh_sarjaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox_tab3_yh_sarjaActionPerformed
        Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
}//GEN-LAST:event_jComboBox_tab3_yh_sarjaActionPerformed

private void jCB_osallistuu_yhItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jCB_osallistuu_yhItemStateChanged

    if (evt.getStateChange()== java.awt.event.ItemEvent.SELECTED)
    {
    }
}//GEN-LAST:event_jCB_osallistuu_yhItemStateChanged

private void jCB_osallistuu_yhActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCB_osallistuu_yhActionPerformed

}//GEN-LAST:event_jCB_osallistuu_yhActionPerformed

/**
 * Ends the selected jumping series. It marks the series over, recalculates the results, publishes
 * them and clears the entry fields.
 */
private void jRadioButton_kilp_ohiActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton_kilp_ohiActionPerformed
    // More than two rows means the list holds entries past its two leading rows. Only then is the
    // selection cleared and the results recalculated.
    if(list_tab2_kilpailu_Model.getSize() > 2)
    {
    // The selection is cleared and lstindex reset so that no jumper stays marked as current after
    // the series ends.
    jList_tab2_kilpailu.setSelectedIndex(-1);//poistetaan listalta valittu hyppääjä
    lstindex= 0;
    LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_kilp_sarja);
    jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));
    }
    // After a series ends, the results tab is switched to the ski jumping format.
    jRadioButton_esita_makihyppy.setSelected(true);

    Paivita_tuloksien_esitysformaatit_tab4_comboon();


if (jComboBox_kilp_sarja.getSelectedIndex()>-1)
{// kilpasarja on valittu
  String sarja_str= jComboBox_kilp_sarja.getSelectedItem().toString();
  Sarja sarjaObj= KilpailuDatat.OtaSarja(sarja_str);
  sarjaObj.AsetaSarjanTila(3);// kilpailu ohi
  // tyhjätään kilpa list
  list_tab2_kilpailu_Model.removeAllElements();
  list_tab2_kilpailu_Model.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILU OHI TÄLLE SARJALLE"));
      // setSelectedItem with the item already selected raises no item event, so the matching
      // series is recalculated here directly.
      if(jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString().equals(jComboBox_kilp_sarja.getSelectedItem().toString()) )
    {
      LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
    }else
        {
        // valitaan tulososioon
        jComboBox_tab4_Lopputulos_sarja.setSelectedItem(jComboBox_kilp_sarja.getSelectedItem().toString());
        }

      // The final is sent to live publishing only once the series has at least one result.
      if(PisteList.hasAnyResultsYet (sarjaObj) ==true )
      {
        LivePublisherWrapper.sendAsSkiJumpingFinal(sarjaObj, LoppuList.getArrayList(sarja_str));

      }

}// kilpasarja on vaittu




    // EMPTY THE FIELDS
    jText_metrit.setText("");
    jTextField_nopeus.setText("");
    jText_tuomariA.setText("");
    // Only the judge fields in use are cleared. Field A is always cleared, and E only when the
    // count is exactly 5.
    if (KilpailuDatat.Ota_tuomareiden_maara() >= 2){jText_tuomariB.setText("");}
    if (KilpailuDatat.Ota_tuomareiden_maara() >= 3){jText_tuomariC.setText("");}
    if (KilpailuDatat.Ota_tuomareiden_maara() >= 4){jText_tuomariD.setText("");}
    if (KilpailuDatat.Ota_tuomareiden_maara() == 5){jText_tuomariE.setText("");}


}//GEN-LAST:event_jRadioButton_kilp_ohiActionPerformed

private void jText_metritKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jText_metritKeyTyped
    // Jano kentälle kirjoituksen jälkeen siitä pois
    if (evt.getKeyChar()== '\n')
    {
      // The speed field is part of the Enter chain only when speed entry is enabled. Otherwise
      // Enter skips to judge A.
      if(KilpailuDatat.Ota_nopeusvalinta_bool()==true) {jTextField_nopeus.grabFocus();}
      else{jText_tuomariA.grabFocus();}
    }
}//GEN-LAST:event_jText_metritKeyTyped

private void jText_tuomariEKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jText_tuomariEKeyTyped
            if (evt.getKeyChar()== '\n')
            {jButton_tab2_OK .grabFocus();}
 }//GEN-LAST:event_jText_tuomariEKeyTyped

private void jText_tuomariDKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jText_tuomariDKeyTyped

        if (evt.getKeyChar()== '\n')
        {
          // With 4 judges, D moves focus to OK. With 5 it goes on to E.
          if(KilpailuDatat.Ota_tuomareiden_maara()==4){jButton_tab2_OK .grabFocus();}
          else{jText_tuomariE.grabFocus();}

        }
}//GEN-LAST:event_jText_tuomariDKeyTyped

private void jText_tuomariCKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jText_tuomariCKeyTyped
        if (evt.getKeyChar()== '\n')
        {
          // With 3 judges, C is the last field and moves focus to OK. Otherwise Enter goes on to
          // D.
          if(KilpailuDatat.Ota_tuomareiden_maara()==3){jButton_tab2_OK .grabFocus();}
          else{jText_tuomariD.grabFocus();}

        }
}//GEN-LAST:event_jText_tuomariCKeyTyped

private void jText_tuomariBKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jText_tuomariBKeyTyped
        if (evt.getKeyChar()== '\n')
        {
          // The Enter chain ends at the last judge field in use. With 2 judges, B moves focus to
          // OK.
          if(KilpailuDatat.Ota_tuomareiden_maara() == 2 ){jButton_tab2_OK .grabFocus();}
          else{jText_tuomariC.grabFocus();}

        }
}//GEN-LAST:event_jText_tuomariBKeyTyped

private void jText_tuomariAKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jText_tuomariAKeyTyped

        if (evt.getKeyChar()== '\n')
        {
          // With a single judge, Enter in A moves focus straight to OK.
          if(KilpailuDatat.Ota_tuomareiden_maara() == 1 ){jButton_tab2_OK .grabFocus();}
          else{jText_tuomariB.grabFocus();}

        }

}//GEN-LAST:event_jText_tuomariAKeyTyped

private void jText_metritFocusLost(FocusEvent evt) {//GEN-FIRST:event_jText_metritFocusLost

}//GEN-LAST:event_jText_metritFocusLost

private void jText_tuomariEFocusLost(FocusEvent evt) {//GEN-FIRST:event_jText_tuomariEFocusLost

}//GEN-LAST:event_jText_tuomariEFocusLost

private void jText_tuomariDFocusLost(FocusEvent evt) {//GEN-FIRST:event_jText_tuomariDFocusLost

}//GEN-LAST:event_jText_tuomariDFocusLost

private void jText_tuomariCFocusLost(FocusEvent evt) {//GEN-FIRST:event_jText_tuomariCFocusLost

}//GEN-LAST:event_jText_tuomariCFocusLost

private void jText_tuomariBFocusLost(FocusEvent evt) {//GEN-FIRST:event_jText_tuomariBFocusLost

}//GEN-LAST:event_jText_tuomariBFocusLost

private void jText_tuomariAFocusLost(FocusEvent evt) {//GEN-FIRST:event_jText_tuomariAFocusLost

}//GEN-LAST:event_jText_tuomariAFocusLost

/**
 * Validates the speed field and returns true when it may be used. Empty text is valid. A comma is
 * read as the decimal point, so "92,3" gives 92.3 and is accepted. The range 0 to 200 is
 * inclusive, so "201" is rejected. On failure, focus returns to the field with its text selected.
 */
private boolean tarkistaSpeedBox(){
    double value=0.0;
    try
    {
        // The comma is replaced first so that Double.valueOf accepts decimal commas.
        String temp = jTextField_nopeus.getText().replace(',','.');
        if (!jTextField_nopeus.getText().equals("") ==true)//  onko tekstiä laatikossa
        {
            // Tekstiä on tarkastetaan arvo
        value = Double.valueOf(temp);
        if(value >200 ||(value < 0) ){
                JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAUHTI ")+jTextField_nopeus.getText()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(" ON LIIAN SUURI TAI PIENI.\\NANNA 0...200"),ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAUHTILUKEMA"),JOptionPane.INFORMATION_MESSAGE);
                jTextField_nopeus.grabFocus();
                jTextField_nopeus.selectAll();
                return false;
         }
        }// tarkastelut
        return true;

    }
    catch(NumberFormatException poikkeusOlio){
        JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("ONKO LUKUARVO ANNETTU?\\N HUOM. VAIN LUKUARVOT KELPAAVAT!"),ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAUHTILUKEMA"),JOptionPane.INFORMATION_MESSAGE);
        jTextField_nopeus.grabFocus();
        jTextField_nopeus.selectAll();
        return false;

    }
}// end chekboxpeed

}
