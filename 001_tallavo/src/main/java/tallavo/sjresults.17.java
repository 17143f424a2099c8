package tallavo;

import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;
import javax.swing.JFrame;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.util.CompetitionType;

/**
 * Main frame. Each competition-mode radio handler rebuilds the tab strip, menus and toolbar for
 * that mode and resets the competition's series list.
 */
public class sjresults extends JFrame implements PropertyChangeListener {

    /** Called when the team ski jumping radio button changes state */
    private void jRadioButtonMenuItemTeamSkijumpingItemStateChanged(java.awt.event.ItemEvent evt) {
        // Only on the first mode choice is the start-up panel still showing. It is taken out
        // before any mode tabs go in.
        if (KilpailuDatat.OtaMode() == CompetitionType.NONE) {
            jTabbedPane1.remove(jPanelStartUp);
        }

        // The event's state is never checked, so deselection events reach this handler too. This
        // comparison is all that stops a repeat for the active mode from rebuilding the tabs and
        // resetting the series list.
        if (KilpailuDatat.OtaMode()!= CompetitionType.TEAM_SKIJUMP) {
            // All four team panels come out first. The ski-skiing panel is not put back in this
            // mode, so it stays hidden.
            jTabbedPane1.remove(jPanel_JoukkueYhdHiihto);
            jTabbedPane1.remove(jPanel_Joukkuemaki);
            jTabbedPane1.remove(jPanel_osanottajaJoukkueet);
            jTabbedPane1.remove(jPanel_Joukkuetulokset);


            /*add tabs to correct positions in tabstrip*/
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET"), null, jPanel_Joukkuetulokset, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUETULOKSET"), 0);
            // Every insert goes to index 0, so the last one inserted ends up first. The final
            // order is teams and participants, team hill, results.
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEMÄKI"), null, jPanel_Joukkuemaki, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEMÄKI"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEET JA OSANOTTAJAT"), null, jPanel_osanottajaJoukkueet, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEIDEN JA OSANOTTAJIEN MUOKKAUS"), 0);


            /*Remove and disable components not needed in this mode*/
            jTabbedPane1.remove(jPanel_yhdistetty);
            jTabbedPane1.remove(jPanel_makihyppy);

            // Removing a panel that is not in the pane changes nothing, so these calls work
            // whatever mode came before.
            jTabbedPane1.remove(jPanel_osanottajat);
            jTabbedPane1.remove(jPanel_tulokset);

            jMenuItem_tallenna_kilp.setEnabled(true);
            // Hiding the start-list load item later would not be enough. It is also disabled here.
            jMenuItem_avaa_osanottajat.setEnabled(false); // load startlist
            jMenuItem_tallenna_osanottajat.setEnabled(false);
            jMenuItem_lataa_yh_hiihtoajat.setEnabled(false);
            jMenuItem_Tallenna_yh_hiihtoajat.setEnabled(false);
            jMenuItem_tallennatulos_txt.setEnabled(true);
            jMenuItem_esikatsele.setEnabled(true);
            jMenuItem_Tulosta.setEnabled(true);
            jMenu_tehtavat.setEnabled(true);  //menu tehtävät
            jMenuItem_annaUudetYhHiihtoNumerot.setEnabled(false);
            jMenu_asetukset.setEnabled(true);
            jButtonIconAsetukset.setEnabled(true);
            jButtonIconEsikatseluTulosta.setEnabled(true);
            jButtonIconTulosta.setEnabled(true);

            // Cup starlist picking disabled in teammodes
            jMenuItem_LataaIlmoittautumisia.setVisible(false);
            // The draw stays available in team modes; only the cup and registration items are
            // hidden.
            jMenuItem_arvonta.setVisible(true);
            jSeparator7.setVisible(false);
            jMenuItem_LahtolistaCupista.setVisible(false);

            // This item is hidden in every team mode, whatever enabled state was set above.
            jMenuItem_annaUudetYhHiihtoNumerot.setVisible(false);
            jMenuItem_annaUudetMakihyppyNumerot.setVisible(false);

            // show/hide toolbar items
            jToolBarLiveResults.setVisible(false);
            // Live and manual result entry exist only in individual mode.
            jMenuItem_LiveResults.setVisible(false);
            jSeparator12.setVisible(false);
            jMenuItem_ManualResults.setVisible(false);
            jMenuItem_ManualResults_NC.setVisible(false);


            // select the first tab on mode change
            jTabbedPane1.setSelectedIndex(0);

            // reuse the existing team serie under the new name, or create one
            Sarja sarja = KilpailuDatat.OtaSarja(KilpailuDatat.otaJoukkueSarjaNimi());
            // The lookup on the line above must use the team series name from before this rename.
            // Switching between team modes then keeps the same Sarja object and only renames it.
            KilpailuDatat.asetaJoukkueSarjaNimi(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEMÄKI"));

            // A null result means no team series exists under the old name, for example when
            // coming from individual mode.
            if (sarja !=null){
                sarja.AsetaSarjanNimi(KilpailuDatat.otaJoukkueSarjaNimi());
                
                // The reference is taken before the list is cleared, so clearing does not lose it.
                // The team series becomes the only entry and all other series are dropped.
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
                KilpailuDatat.LisaaSarja(sarja);
            }
            else{
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
                // A new series is created under the new name, so the list again holds exactly one
                // entry.
                KilpailuDatat.Lisaa_kilpa_sarja(KilpailuDatat.otaJoukkueSarjaNimi());
            }

            // SET MODE
            KilpailuDatat.AsetaMode(CompetitionType.TEAM_SKIJUMP);

            // Set mode specific logic, such as what is possible and should be limited by this competition mode
            KilpailuDatat.setTeamSerieSettings();

            // populates combo box list
            Lataa_aktiiviset_sarjat_comboon(true);
        }
    }

    /** Called when the team Nordic combined radio button changes state */
    private void jRadioButtonMenuItemTeamNCItemStateChanged(java.awt.event.ItemEvent evt) {
        // Same first-choice handling as the team ski jumping handler.
        if (KilpailuDatat.OtaMode() == CompetitionType.NONE) {
            jTabbedPane1.remove(jPanelStartUp);
        }
        // Deselection events also end here. The mode comparison makes them no-ops.
        if (KilpailuDatat.OtaMode()!= CompetitionType.TEAM_NC) {

            // Unlike team ski jumping, the team skiing panel is inserted again below, between the
            // hill and results tabs.
            jTabbedPane1.remove(jPanel_JoukkueYhdHiihto);
            jTabbedPane1.remove(jPanel_Joukkuemaki);
            jTabbedPane1.remove(jPanel_osanottajaJoukkueet);
            jTabbedPane1.remove(jPanel_Joukkuetulokset);

            /*add tabs to correct positions in tabstrip*/
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET"), null, jPanel_Joukkuetulokset, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUETULOKSET"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEYHDISTETYN HIIHTO"), null, jPanel_JoukkueYhdHiihto, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEYHDISTETYN HIIHTO-OSUUS"), 0);
            // The final order after these inserts is teams and participants, hill leg, skiing leg,
            // results.
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEMÄKIOSUUS"), null, jPanel_Joukkuemaki, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEMÄKI"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEET JA OSANOTTAJAT"), null, jPanel_osanottajaJoukkueet, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEIDEN JA OSANOTTAJIEN MUOKKAUS"), 0);

            /*Remove and disable components not needed in this mode*/
            jTabbedPane1.remove(jPanel_yhdistetty);
            jTabbedPane1.remove(jPanel_makihyppy);

            jTabbedPane1.remove(jPanel_osanottajat);
            jTabbedPane1.remove(jPanel_tulokset);

            jMenuItem_tallenna_kilp.setEnabled(true);
            jMenuItem_avaa_osanottajat.setEnabled(false); // load startlist
            jMenuItem_tallenna_osanottajat.setEnabled(false);
            jMenuItem_lataa_yh_hiihtoajat.setEnabled(false);
            jMenuItem_Tallenna_yh_hiihtoajat.setEnabled(false);
            jMenuItem_tallennatulos_txt.setEnabled(true);
            jMenuItem_esikatsele.setEnabled(true);
            jMenuItem_Tulosta.setEnabled(true);
            jMenu_tehtavat.setEnabled(true);  //menu tehtävät
            // It is enabled here, but hidden a few lines below like in every team mode.
            jMenuItem_annaUudetYhHiihtoNumerot.setEnabled(true);
            jMenu_asetukset.setEnabled(true);
            jButtonIconAsetukset.setEnabled(true);
            jButtonIconEsikatseluTulosta.setEnabled(true);
            jButtonIconTulosta.setEnabled(true);

            // Cup starlist picking disabled in teammodes
            jMenuItem_LataaIlmoittautumisia.setVisible(false);
            jMenuItem_arvonta.setVisible(true);
            jSeparator7.setVisible(false);
            jMenuItem_LahtolistaCupista.setVisible(false);

            jMenuItem_annaUudetYhHiihtoNumerot.setVisible(false);
            jMenuItem_annaUudetMakihyppyNumerot.setVisible(false);

            // show/hide toolbar items
            jToolBarLiveResults.setVisible(false);
            jMenuItem_LiveResults.setVisible(false);
            jSeparator12.setVisible(false);
            jMenuItem_ManualResults.setVisible(false);
            jMenuItem_ManualResults_NC.setVisible(false);


            // select the first tab on mode change
            jTabbedPane1.setSelectedIndex(0);



            // reuse the existing team serie under the new name, or create one
            Sarja sarja = KilpailuDatat.OtaSarja(KilpailuDatat.otaJoukkueSarjaNimi());
            // The rename uses the previous name looked up above. A team series carried over from
            // another team mode keeps its object and gets this mode's name.
            KilpailuDatat.asetaJoukkueSarjaNimi(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEYHDISTETTY"));

            // This is the same reuse-or-create rule as in team ski jumping. The list always ends
            // with a single team series.
            if (sarja !=null){
                sarja.AsetaSarjanNimi(KilpailuDatat.otaJoukkueSarjaNimi());
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
                KilpailuDatat.LisaaSarja(sarja);
            }
            else{
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
                KilpailuDatat.Lisaa_kilpa_sarja(KilpailuDatat.otaJoukkueSarjaNimi());
            }
            

            // SET MODE
            KilpailuDatat.AsetaMode(CompetitionType.TEAM_NC);

            // Set mode specific logic, such as what is possible and should be limited by this competition mode
            KilpailuDatat.setTeamSerieSettings();

            // The combo is filled only after the series list and mode are final.
            Lataa_aktiiviset_sarjat_comboon(true);

        }
    }

    /** Called when the Nordic combined pair sprint radio button changes state */
    private void jRadioButtonMenuItemTeamNC_PAIR_SPRINTItemStateChanged(java.awt.event.ItemEvent evt) {
        if (KilpailuDatat.OtaMode() == CompetitionType.NONE) {
            jTabbedPane1.remove(jPanelStartUp);

        }
        // Deselection events also end here. The mode comparison makes them no-ops.
        if (KilpailuDatat.OtaMode()!= CompetitionType.TEAM_NC_PAIRSPRINT) {

            jTabbedPane1.remove(jPanel_JoukkueYhdHiihto);
            jTabbedPane1.remove(jPanel_Joukkuemaki);
            jTabbedPane1.remove(jPanel_osanottajaJoukkueet);
            jTabbedPane1.remove(jPanel_Joukkuetulokset);

            /*add tabs to correct positions in tabstrip*/
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET"), null, jPanel_Joukkuetulokset, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUETULOKSET"), 0);
            // Pair sprint reuses the team combined panels. Only the tab titles differ; the
            // tooltips are the team combined ones.
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("PARISPRINT HIIHTO"), null, jPanel_JoukkueYhdHiihto, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEYHDISTETYN HIIHTO-OSUUS"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("PARISPRINT MÄKIOSUUS"), null, jPanel_Joukkuemaki, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEMÄKI"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEET JA OSANOTTAJAT"), null, jPanel_osanottajaJoukkueet, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEIDEN JA OSANOTTAJIEN MUOKKAUS"), 0);

            /*Remove and disable components not needed in this mode*/
            jTabbedPane1.remove(jPanel_yhdistetty);
            jTabbedPane1.remove(jPanel_makihyppy);

            jTabbedPane1.remove(jPanel_osanottajat);
            jTabbedPane1.remove(jPanel_tulokset);

            jMenuItem_tallenna_kilp.setEnabled(true);
            jMenuItem_avaa_osanottajat.setEnabled(false); // load startlist
            jMenuItem_tallenna_osanottajat.setEnabled(false);
            jMenuItem_lataa_yh_hiihtoajat.setEnabled(false);
            jMenuItem_Tallenna_yh_hiihtoajat.setEnabled(false);
            jMenuItem_tallennatulos_txt.setEnabled(true);
            jMenuItem_esikatsele.setEnabled(true);
            jMenuItem_Tulosta.setEnabled(true);
            jMenu_tehtavat.setEnabled(true);  //menu tehtävät
            jMenuItem_annaUudetYhHiihtoNumerot.setEnabled(true);
            jMenu_asetukset.setEnabled(true);
            jButtonIconAsetukset.setEnabled(true);
            jButtonIconEsikatseluTulosta.setEnabled(true);
            jButtonIconTulosta.setEnabled(true);

            // Cup starlist picking disabled in teammodes
            jMenuItem_LataaIlmoittautumisia.setVisible(false);
            jMenuItem_arvonta.setVisible(true);
            jSeparator7.setVisible(false);
            jMenuItem_LahtolistaCupista.setVisible(false);

            jMenuItem_annaUudetYhHiihtoNumerot.setVisible(false);
            jMenuItem_annaUudetMakihyppyNumerot.setVisible(false);

            // show/hide toolbar items
            jToolBarLiveResults.setVisible(false);
            jMenuItem_LiveResults.setVisible(false);
            jSeparator12.setVisible(false);
            jMenuItem_ManualResults.setVisible(false);
            jMenuItem_ManualResults_NC.setVisible(false);


            // select the first tab on mode change
            jTabbedPane1.setSelectedIndex(0);

            // reuse the existing team serie under the new name, or create one
            Sarja sarja = KilpailuDatat.OtaSarja(KilpailuDatat.otaJoukkueSarjaNimi());
            // The series found above under the old name is carried over and renamed for pair
            // sprint.
            KilpailuDatat.asetaJoukkueSarjaNimi(ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETTY PARISPRINT"));

            if (sarja !=null){
                sarja.AsetaSarjanNimi(KilpailuDatat.otaJoukkueSarjaNimi());
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
                KilpailuDatat.LisaaSarja(sarja);
            }
            else{
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
                KilpailuDatat.Lisaa_kilpa_sarja(KilpailuDatat.otaJoukkueSarjaNimi());
            }

            // SET MODE
            KilpailuDatat.setTeamSerieSettings();
            // In this handler the team settings run before the mode is switched, the reverse of
            // the other two team handlers. Keep that in mind if either call's order is changed.
            KilpailuDatat.AsetaMode(CompetitionType.TEAM_NC_PAIRSPRINT);
            KilpailuDatat.asetaJoukkueSarjaNimi(ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETTY PARISPRINT"));
            

            // populates combo box list
            Lataa_aktiiviset_sarjat_comboon(true);
            

        }
    }
    

    /** Called when the individual competition radio button changes state */
    private void jRadioButtonMenuItemYksiloItemStateChanged(java.awt.event.ItemEvent evt) {
        // Same first-choice handling as the team handlers.
        if (KilpailuDatat.OtaMode() == CompetitionType.NONE) {
            jTabbedPane1.remove(jPanelStartUp);
        }
        // Deselection events also end here. The mode comparison makes them no-ops.
        if (KilpailuDatat.OtaMode()!= CompetitionType.INDIVIDUAL) {

            /*add tabs to correct positions in tabstrip*/
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET"), null, jPanel_tulokset, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET"), 0);
            // insertTab moves a panel that is already present, so individual panels do not need
            // removing first. The final order is participants, ski jumping, combined skiing,
            // results.
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN HIIHTO"), null, jPanel_yhdistetty, ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN HIIHTO-OSUUS"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SKI_JUMPING_TAB_TEXT"), null, jPanel_makihyppy, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ERIKOISMÄKI & YHDISTETYN MÄKIOSUUS"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJAT"), null, jPanel_osanottajat, ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJIEN MUOKKAUS"), 0);


            /*Remove and disable components not needed in this mode*/
            jTabbedPane1.remove(jPanel_osanottajaJoukkueet);
            jTabbedPane1.remove(jPanel_Joukkuemaki);
            jTabbedPane1.remove(jPanel_JoukkueYhdHiihto);
            jTabbedPane1.remove(jPanel_Joukkuetulokset);


            jMenuItem_tallenna_kilp.setEnabled(true);
            // Start-list and skiing-time files are handled only in individual mode. Team modes
            // disable these items.
            jMenuItem_avaa_osanottajat.setEnabled(true);
            jMenuItem_tallenna_osanottajat.setEnabled(true);
            jMenuItem_lataa_yh_hiihtoajat.setEnabled(true);
            jMenuItem_Tallenna_yh_hiihtoajat.setEnabled(true);
            jMenuItem_tallennatulos_txt.setEnabled(true);
            jMenuItem_esikatsele.setEnabled(true);
            jMenuItem_Tulosta.setEnabled(true);
            jMenu_tehtavat.setEnabled(true);
            jMenuItem_annaUudetYhHiihtoNumerot.setEnabled(true);
            jMenu_asetukset.setEnabled(true);
            jButtonIconAsetukset.setEnabled(true);
            jButtonIconEsikatseluTulosta.setEnabled(true);
            jButtonIconTulosta.setEnabled(true);

            // cup and registration items are available in individual mode
            jMenuItem_LataaIlmoittautumisia.setVisible(true);
            jMenuItem_arvonta.setVisible(true);
            jSeparator7.setVisible(true);
            jMenuItem_LahtolistaCupista.setVisible(true);

            jMenuItem_annaUudetYhHiihtoNumerot.setVisible(true);
            jMenuItem_annaUudetMakihyppyNumerot.setVisible(true);

            // show/hide toolbar items
            jToolBarLiveResults.setVisible(true);
            // Live and manual result entry reappear along with their separator.
            jMenuItem_LiveResults.setVisible(true);
            jSeparator12.setVisible(true);
            jMenuItem_ManualResults.setVisible(true);
            jMenuItem_ManualResults_NC.setVisible(true);


            // select the first tab on mode change
            jTabbedPane1.setSelectedIndex(0);

            // clear the competition list
            KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
            // SET MODE
            KilpailuDatat.AsetaMode(CompetitionType.INDIVIDUAL);

        }

    }

    /** Called when Button poista pisteet on popupmenu gets pressed*/
    private void jButton_Joukkue_pisteettyhjaaActionPerformed(java.awt.event.ActionEvent evt) {


        teamModeUIHandler.jButton_Joukkue_pisteettyhjaaActionPerformed();
    }

    /** Called when Tyhjää tulosruudut gets pressed*/
    private void jButton_tyhjaakentatActionPerformed(java.awt.event.ActionEvent evt) {
        jText_metrit.setText("");
        jTextField_nopeus.setText("");

        jText_tuomariA.setText("");

        // Judge A is always cleared. B to D are cleared as the judge count reaches 2, 3 and 4. E
        // is cleared only when the count is exactly 5, so a count of 1 or less clears only A.
        if (KilpailuDatat.Ota_tuomareiden_maara() >= 2) {
            jText_tuomariB.setText("");
        }
        if (KilpailuDatat.Ota_tuomareiden_maara() >= 3) {
            jText_tuomariC.setText("");
        }
        if (KilpailuDatat.Ota_tuomareiden_maara() >= 4) {
            jText_tuomariD.setText("");
        }

        if (KilpailuDatat.Ota_tuomareiden_maara() == 5) {
            jText_tuomariE.setText("");
        }
    }

    private void jRadioButton_esita_joukkuemakihyppyActionPerformed(java.awt.event.ActionEvent evt) {
        // Painallus ei tee mitään
    }

    private void jRadioButton_esita_yhdistetty1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Painallus ei tee mitään
    }


    private void jComboBox_tab4_joukkuetuloksien_esitysformaattiItemStateChanged(java.awt.event.ItemEvent evt) {

    }

    /**  SET RESULTS TABLE TYPE BY COMBOBOX SELECTION*/
    private void jComboBox_tab4_joukkuetuloksien_esitysformaattiActionPerformed(java.awt.event.ActionEvent evt) {
        teamModeUIHandler.jComboBox_tab4_joukkuetuloksien_esitysformaattiActionPerformed();
       
    }

    private void jPanel_JoukkuetuloksetComponentShown(java.awt.event.ComponentEvent evt) {
    }

    /**
     * The team-mode buttons and the result-format combo pass their work to this handler.
     */
    private TeamMain teamModeUIHandler;

    private javax.swing.JButton jButtonIconAsetukset;
    private javax.swing.JButton jButtonIconEsikatseluTulosta;
    private javax.swing.JButton jButtonIconTulosta;
    private javax.swing.JMenuItem jMenuItem_LahtolistaCupista;
    private javax.swing.JMenuItem jMenuItem_LataaIlmoittautumisia;
    private javax.swing.JMenuItem jMenuItem_LiveResults;
    private javax.swing.JMenuItem jMenuItem_ManualResults;
    private javax.swing.JMenuItem jMenuItem_ManualResults_NC;
    private javax.swing.JMenuItem jMenuItem_Tallenna_yh_hiihtoajat;
    private javax.swing.JMenuItem jMenuItem_Tulosta;
    private javax.swing.JMenuItem jMenuItem_annaUudetMakihyppyNumerot;
    private javax.swing.JMenuItem jMenuItem_annaUudetYhHiihtoNumerot;
    private javax.swing.JMenuItem jMenuItem_arvonta;
    private javax.swing.JMenuItem jMenuItem_avaa_osanottajat;
    private javax.swing.JMenuItem jMenuItem_esikatsele;
    private javax.swing.JMenuItem jMenuItem_lataa_yh_hiihtoajat;
    private javax.swing.JMenuItem jMenuItem_tallenna_kilp;
    private javax.swing.JMenuItem jMenuItem_tallenna_osanottajat;
    private javax.swing.JMenuItem jMenuItem_tallennatulos_txt;
    private javax.swing.JMenu jMenu_asetukset;
    private javax.swing.JMenu jMenu_tehtavat;
    private javax.swing.JPanel jPanelStartUp;
    private javax.swing.JPanel jPanel_JoukkueYhdHiihto;
    private javax.swing.JPanel jPanel_Joukkuemaki;
    private javax.swing.JPanel jPanel_Joukkuetulokset;
    private javax.swing.JPanel jPanel_osanottajaJoukkueet;
    private javax.swing.JPanel jPanel_osanottajat;
    private javax.swing.JPanel jPanel_tulokset;
    private javax.swing.JPanel jPanel_yhdistetty;

    private javax.swing.JPanel jPanel_makihyppy;
    private javax.swing.JPopupMenu.Separator jSeparator12;
    private javax.swing.JPopupMenu.Separator jSeparator7;

    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JTextField jText_metrit;
    private javax.swing.JTextField jText_tuomariA;
    private javax.swing.JTextField jText_tuomariB;
    private javax.swing.JTextField jText_tuomariC;
    private javax.swing.JTextField jText_tuomariD;
    private javax.swing.JTextField jText_tuomariE;
    private javax.swing.JTextField jTextField_nopeus;

    private javax.swing.JToolBar jToolBarLiveResults;

}
