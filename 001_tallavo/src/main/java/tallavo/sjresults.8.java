package tallavo;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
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
import tallavo.filetexts.StaticTexts;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.livewrapper.LivePublisherWrapper;
import tallavo.nordiccombined.HiihtoTulosLaskija;
import tallavo.nordiccombined.YhHiihtoLahtolistaLaskija;
import tallavo.skijumping.MakiTulosLaskija;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.StatisticsMaker;
import tallavo.util.StringUtils;
import tallavo.util.VarmuuskopioManageri;
import tallavo.util.sorters.SortBySkijumpingStartNumber;

/**
 * Main window. Each handler keeps PisteList, the per-class start lists and the result lists in
 * step, then makes a restore point.
 */
public class sjresults extends JFrame implements PropertyChangeListener {

    /**
     * Set true once a jumper is removed. Cleared at the start of every add or update.
     */
    private boolean PoistettuJustItemi = false;
    private DefaultListModel list_osanottajat_Model;           //listboxin tiedot tämä
    private DefaultListModel list_tab2_kilpailu_Model;         //listboxin tiedot tämä
    private DefaultListModel list_tab4_lopputulos_Model;       //listboxin tiedot tämä
    private DefaultListModel list_tab2_10parasta_Model;        //listboxin tiedot tämä
    private JCheckBox jCB_osallistuu_yh;
    private JComboBox jCText_lisenssinro;
    private JComboBox jCText_nimi;
    private JComboBox jCText_seura;
    private JComboBox jComboBox_kilp_sarja;
    private JComboBox jComboBox_tab1_akt_sarja;
    private JComboBox jComboBox_tab1_lajittelu;
    private JComboBox jComboBox_tab4_Lopputulos_sarja;
    private JList jList_lopputulokset;
    private JList jList_osanottajat;
    private JList jList_tab2_kilpailu;
    private JRadioButton jRadioButton_esita_makihyppy;
    private JLabel jStatusBar1;
    private JTextField jTextField_osanottajamaara;
    private JTextField jText_nro;
    private JTextField jText_sarja;

    /**
     * when 'remove' button is used on second tab, consider
     * if it is first or second round or worse (for example
     * 'no recent activity' at all which needs to be prevented)
     * then initiates the removal of the first or second round score
     * or immediately dismisses the 'no action' case.
     * <p/>
     * Performed final result list creation and updates.
     *
     */
    private void jButton_tab2_poistaActionPerformed(java.awt.event.ActionEvent evt) {

        int sumCount = 0;
        int rowIndex = 0;
        int kilpaupunro = 0;
        Hyppaaja nykHyppaaja = null;
        double[] tyylit = new double[5];

        int SelIndex = this.jList_tab2_kilpailu.getSelectedIndex();

        // testaaindex() returning 0 means the selected row or round cannot have points removed.
        // Nothing is changed.
        if(this.testaaindex() == 0){
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VÄÄRÄ KOHTA - ET VOI POISTAA TÄSTÄ PISTEITÄ.\\NKATSO ONKO KIERROS VALITTU OIKEIN?"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("POISTA"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$

        } else if(SelIndex > -1) {

            int ret = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI POISTAA HYPPÄÄJÄN PISTEET?"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("POISTA"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$ //$NON-NLS-2$
            if (ret == JOptionPane.YES_OPTION) {

                Sarja sarjaObj = KilpailuDatat.OtaSarja(this.jComboBox_kilp_sarja.getSelectedItem().toString());
                int kierros = radiobtn_kierrroksenTila();

                // All five style marks are zeroed so no earlier marks survive the removal.
                for (int c = 0; c < 5; c++) {
                    tyylit[c] = 0.0;
                }

                // The selected row's score for this round is overwritten with -1.0 and the zeroed
                // style marks. The returned jumper is used for every step below.
                nykHyppaaja = PisteList.EtsiKohtaLisaaPist(kierros, -1.0, KilpailuDatat.Ota_tuomareiden_maara(), 0.0, tyylit, jList_tab2_kilpailu.getSelectedIndex(), sarjaObj.OtaSarjanNimi());
                // The speed for this round is cleared along with the score.
                nykHyppaaja.AsetaNopeus("", kierros);

                PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, kierros , sarjaObj.OtaSarjanNimi());

                // If the jump part is no longer complete, the ski part number goes back to 0 and
                // the jump final points to "0.0" before tab 3 is refreshed.
                if(nykHyppaaja.OtaOnkoYhMakiosuusSuorituksetOK() == false)
                {
                    nykHyppaaja.AsetaYhHiihtoosuudenKilpailunro(0);
                    nykHyppaaja.AsetaYhMaenLoppuPisteet("0.0");
                    Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
                }

                YhHiihtoLahtolistaLaskija.laske(sarjaObj.OtaSarjanNimi());
                MakiTulosLaskija.laske(sarjaObj.OtaSarjanNimi());
                LoppuList.Paivita_HyppaajatListaanKierrosTilanteenMukaan(true, sarjaObj.OtaSarjanNimi(), kierros);
                LoppuList.asetaKierrosTilanneSijaNroKierroksenMukaan(sarjaObj.OtaSarjanNimi(), kierros);
                LoppuList.saveOngoingSkiJumpingResults(sarjaObj, kierros);
                LoppuList.siirraListBoxiin_15parasta(list_tab2_10parasta_Model, sarjaObj.OtaSarjanNimi(), kierros);
                // Removing a second-round score also reruns the first-round results and rebuilds
                // the second-round start list. It is cleared and refilled in place, so the same
                // list object is kept.
                if(kierros == 1)
                    LoppuList.calcAndSaveFirstRoundResults(sarjaObj);
                else if(kierros == 2) {

                    LoppuList.calcAndSaveFirstRoundResults(sarjaObj);
                    sarjaObj.getSecondRoundStartList().clear();
                    sarjaObj.getSecondRoundStartList().addAll(PisteList.getSecondRoundStartList(sarjaObj));
                }
                StatisticsMaker.calculateAllSpeedsForRound(kierros, sarjaObj);
                jRadioButton_esita_makihyppy.setSelected(true);
                Paivita_tuloksien_esitysformaatit_tab4_comboon();

                // If tab 4 already shows this class, results are recalculated directly. Otherwise
                // it is switched to this class.
                if (jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString().equals(this.jComboBox_kilp_sarja.getSelectedItem().toString()))
                    LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
                else this.jComboBox_tab4_Lopputulos_sarja.setSelectedItem(this.jComboBox_kilp_sarja.getSelectedItem().toString());

                // Sent after all recalculation so the live ongoing list already lacks the removed
                // score.
                LivePublisherWrapper.sendAsSjOngoing(nykHyppaaja, kierros, sarjaObj, sarjaObj.getOngoingResultList());
                // The restore point is created last, after the live update, so it includes the
                // cleared score.
                VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
                mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("POISTA MÄKIPIST."));
                this.jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")); //$NON-NLS-1$
            }
        }
    }


    /**
     * Removes the selected participant after one or two confirmations, then recalculates that
     * jumper's class.
     */
    private void jButton_poistaActionPerformed(java.awt.event.ActionEvent evt) {

	int i = 0;
	// Starts at 1, which is not YES_OPTION (0), so the plain confirmation below is shown unless
	// the results warning above was already answered Yes. The user is asked only once either way.
	int ret = 1; 
	int ListIndex = -1;
	boolean varmistus = true;
	String poistetunUrhSarja = "";
    Hyppaaja jumperToBeRemoved = null;
    Sarja sarjaObj = null;
	
	    if(this.jComboBox_tab1_akt_sarja.getSelectedIndex() == -1)
	    {
	        varmistus = false;
	        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE ENSIN SARJA HYPPÄÄJÄLLE"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VALINTAA"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
                return;

	    } else if((ListIndex = jList_osanottajat.getSelectedIndex()) == -1) {

	        varmistus = false;
			JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE ENSIN POISTETTAVA URHEILIJA OSANOTTAJALISTASTA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VALINTAA"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
            return;
	    }

		String hyppaaja_listassa = list_osanottajat_Model.get(ListIndex).toString();

        // A row is matched back to a jumper by its displayed text. A row matching no jumper ends
        // here.
        jumperToBeRemoved = PisteList.haeHyppaajaTekstinAvulla(hyppaaja_listassa);
        if(jumperToBeRemoved == null) {

            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE ENSIN POISTETTAVA URHEILIJA OSANOTTAJALISTASTA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI KUNNOLLISTA VALINTAA"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
            return;
        }
        poistetunUrhSarja = jumperToBeRemoved.OtaSarja();
        sarjaObj = KilpailuDatat.OtaSarja(poistetunUrhSarja);
		
		if(varmistus)
		{			
			// A class that already has results gets the stronger warning. A Yes there sets ret,
			// which skips the second dialog.
			if(PisteList.hasAnyResultsYet(sarjaObj)){
			
				ret = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUSSA ON JO TULOKSIA - HALUATKO VARMASTI POISTAA?\\N(HYPPÄÄJÄN TIEDOT JÄÄVÄT VIELÄ VASEMMALLE)"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILIJAN POISTAMINEN?"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$ //$NON-NLS-2$
				 
				if(ret == JOptionPane.YES_OPTION)
				{ varmistus = true;
				} else {	            
			    	 varmistus = false;				 
				}
			}
			 if (varmistus){ 				  
			 	 if(ret != JOptionPane.YES_OPTION)
			 	 ret = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI POISTAA HYPPÄÄJÄN?\\N(HYPPÄÄJÄN TIEDOT JÄÄVÄT VIELÄ VASEMMALLE)"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("POISTA"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$ //$NON-NLS-2$
			 	 
	             if(ret == JOptionPane.YES_OPTION)
	             {
                     this.PoistettuJustItemi = true;
                     // The jumper leaves both PisteList and the class start list. Adding also
                     // writes to both, so they stay in step.
                     PisteList.Poista(jumperToBeRemoved);
                     sarjaObj.getStartList().remove(jumperToBeRemoved);

                     Paivita_osanottajat_tab1_akt_sarjan_mukaan();
	                 // Shown as all participants / combined participants, e.g. "24/6".
	                 this.jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + "/" + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString()); //$NON-NLS-1$

                     if(this.jComboBox_kilp_sarja.getSelectedIndex() > -1)
	                 {	                     
                         PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, radiobtn_kierrroksenTila() , this.jComboBox_kilp_sarja.getSelectedItem().toString());
	                 } // if

                    // Recalculation uses the removed jumper's own class, which may differ from the
                    // class shown on tab 2.
                    YhHiihtoLahtolistaLaskija.laske(poistetunUrhSarja);
                    HiihtoTulosLaskija.laskeHiihtoSijat(poistetunUrhSarja);
                    MakiTulosLaskija.laske(poistetunUrhSarja);

                    // The final result list is emptied rather than rebuilt and has to be produced
                    // again.
                    LoppuList.calcAndSaveFirstRoundResults(sarjaObj);
	                 jList_lopputulokset.removeAll();
	                 LoppuList.TyhjaaLoppuList();

                    VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
                    mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("POISTA OSALLISTUJA"));
                    this.jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")); //$NON-NLS-1$

	             }  
			 }		
		} 	
	}

    //adds a new jumper or updates the selected one
    private void jButton_lisaaActionPerformed(java.awt.event.ActionEvent evt) {
	
	int i = 0; 
	int boxit_ok = 1;
	int kilpailunumero = 0;
	int ret = 0;
	int indi = -1;
	int ListaInd = -1;
	boolean PaivitaTietoja = false;
    Hyppaaja jumper = null;
	boolean jatka = false;
	boolean onkoNumeroSamassaSarjassa = false;
    boolean updateSarjaCombot = false;

    // Adds a jumper, or updates the selected one after confirmation. All fields are checked first.
    this.PoistettuJustItemi = false;

	// Adding needs the list sorted by class, so the class of the new jumper is known.
	if(this.jComboBox_tab1_lajittelu.getSelectedItem().toString().equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SEURAN MUKAAN"))) //adding requires listing by class
	{
		JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAIHDA LAJITTELU 'SARJAN MUKAAN' JONKA JÄLKEEN VOIT VALITA SARJAN JA LISÄTÄ HYPPÄÄJIÄ"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("VÄÄRÄ VALINTA"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
        return;
	}

	// With "All classes" selected and no jumpers yet, there is no class to give the new jumper.
	if(jComboBox_tab1_akt_sarja.getSelectedItem().toString().equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")) && PisteList.OnkotyhjaLista())
	{
		JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJATIETO EI SELVILLÄ. VALITSE ENSIN JOKIN YKSITTÄINEN SARJA ALASVETOVALIKOSTA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ENSIMMÄISEN URHEILIJAN SYÖTTÄ"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
        return;
	}

	// Either check returning 0 means its own message was already shown; stop here.
	boxit_ok = OnkoKaikkiBoxitTaytetty();
    if(boxit_ok == 0)
        return;
	kilpailunumero = OnkoKilp_numero_OK(boxit_ok);
    if(kilpailunumero == 0)
        return;
	
	// Rows 0–3 are never taken as a jumper, so with one of them selected the press adds a new
	// jumper instead of changing one.
	if(boxit_ok == 1 && kilpailunumero > 0 && (ListaInd = this.jList_osanottajat.getSelectedIndex()) > 3) //existing jumper selected: change info
	{		
		indi = ListaInd - 3; // - 3 on 3 rivin summarivien takia
			
	    String hyppaaja_listassa = list_osanottajat_Model.get(ListaInd).toString();
	    hyppaaja_listassa = hyppaaja_listassa.trim();
		// A blank row leaves jatka false, which also falls through to adding a new jumper.
		if(hyppaaja_listassa.equals(""))		
		{
            jumper = null;
            jatka = false;
			
		} else { //jatka
	         
            jumper = PisteList.haeHyppaajaTekstinAvulla(hyppaaja_listassa);
	        jatka = true;
		}
	}
		
	if(jatka && jumper != null)
	{
	    ret = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI VAIHTAA HYPPÄÄJÄN (") + jumper.OtaNimi() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(") TIETOJA?"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAIHDA"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$ //$NON-NLS-2$
		if(ret == JOptionPane.YES_OPTION)
		{
			PaivitaTietoja = true;				
					
		} else boxit_ok = 0;
	}

	// When updating, a clash within the same class is allowed, since the jumper may keep its own
	// number.
	onkoNumeroSamassaSarjassa = PisteList.TestaaOnkoNumeroKaytossaSarjassa(jText_sarja.getText(), kilpailunumero);
		
	if(PaivitaTietoja == false && onkoNumeroSamassaSarjassa)
	{
		JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILU NUMERO ON JO KÄYTÖSSÄ TÄSSÄ SARJASSA, VALITSE UUSI"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NUMERO JO KÄYTÖSSÄ"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
        return;
		
	} else if(onkoNumeroSamassaSarjassa == false && PisteList.TestaaOnkoNumeroKaytossa(kilpailunumero) == 1) { //number used in another class: ask before allowing it
			
		ret = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("NUMERO ON JO KÄYTÖSSÄ TOISESSA SARJASSA.\\N HALUATKO SILTI ANTAA SEN TÄLLE HYPPÄÄJÄLLE?"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NUMERON KÄYTTÄ"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$ //$NON-NLS-2$
		// Only an explicit No stops here; closing the dialog lets the jumper take the number.
		if(ret == JOptionPane.NO_OPTION)
		return;
	}	
			
	if(boxit_ok == 1 && kilpailunumero > 0)
	{
	    boolean osallistuu_yh = this.jCB_osallistuu_yh.isSelected();

        Sarja sarjaObj = KilpailuDatat.OtaSarja(this.jText_sarja.getText());
        // A class that is only nordic combined forces the combined flag on, whatever the checkbox
        // says.
        if(sarjaObj.OtaOnkoPelkkaYH())
            osallistuu_yh = true;

	    // A combined jumper in a class without combined either turns combined on for the class
	    // (Yes) or loses the combined flag (No).
	    if(osallistuu_yh && sarjaObj.OtaSarjanYhTieto() == false)
        {
            ret = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJALLE ") + this.jText_sarja.getText() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EI OLE MÄÄRITELTY YHDISTETTYÄ, VAIKKA LISÄTTÄVÄLLE HYPPÄÄJÄLLE (") + ((AutoCompleteComboBox) this.jCText_nimi).getText().trim() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(") ON NYT MERKITTY YHDISTETTY.\\N\\NHALUATKO ETTÄ OHJELMA LISÄÄ SARJALLE YHDISTETYN TIEDON: ") + StaticTexts.getTextTagSJandNCSportType() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" \\NKYLLÄ, VAI\\N EI JOLLOIN YHDISTETTY POISTETAAN HYPPÄÄJÄLTÄ?"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN TIEDON LISÄYS SARJALLE"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$ //$NON-NLS-2$
            if(ret == JOptionPane.YES_OPTION)
            {
                KilpailuDatat.Aseta_yh_tahan_sarjaan(this.jText_sarja.getText(), true);
                // Remembered so the class combos are reloaded once, at the end.
                updateSarjaCombot = true;

            } else  osallistuu_yh = false;

	    } // if

	    if(!PaivitaTietoja)
	    {
            String seura = ((AutoCompleteComboBox) this.jCText_seura).getText();
            String nimi = ((AutoCompleteComboBox) this.jCText_nimi).getText();
            // Runs of spaces are collapsed in name and club, and the licence number is trimmed.
            // Differing spacing then does not create a new text.
            seura = StringUtils.removeMultipleSpaces(seura);
            nimi = StringUtils.removeMultipleSpaces(nimi);

            Hyppaaja uusiHyppaaja = new Hyppaaja(nimi, seura, this.jText_sarja.getText().trim(), kilpailunumero, osallistuu_yh, radiobtn_arvontaryhmaTila(), ((AutoCompleteComboBox) this.jCText_lisenssinro).getText().trim(), "");
            PisteList.Lisaa(uusiHyppaaja);

            this.jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + "/" + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());

            sarjaObj.getStartList().add(uusiHyppaaja);
            // The start list is kept in start-number order after every insert.
            Collections.sort(sarjaObj.getStartList(), new SortBySkijumpingStartNumber());

            YhHiihtoLahtolistaLaskija.laske(this.jText_sarja.getText().trim());
            MakiTulosLaskija.laske(this.jText_sarja.getText().trim());

	    } else {
	        //update the selected jumper

            String seura = ((AutoCompleteComboBox) this.jCText_seura).getText();
            String nimi = ((AutoCompleteComboBox) this.jCText_nimi).getText();
            seura = StringUtils.removeMultipleSpaces(seura);
            nimi = StringUtils.removeMultipleSpaces(nimi);

            jumper.VaihdaNimi(nimi);
            jumper.VaihdaSeura(seura);
            jumper.AsetaJoukkueNimi(""); //puhdistetaan vanhat joukkueet

            jumper.AsetaOsallistuukoYH(osallistuu_yh);
            jumper.AsetaArvontaRyhma(radiobtn_arvontaryhmaTila());
            jumper.AsetaLisenssiNro(((AutoCompleteComboBox) jCText_lisenssinro).getText().trim());

	        if(KilpailuDatat.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool() == false) {
	            jumper.AsetaYhHiihtoosuudenKilpailunro(jumper.OtaKilpailunro());
            }

            // If number has changed, remove from old place and re-insert!
            if(jumper.OtaKilpailunro() != kilpailunumero) {
                jumper.AsetaKilpailunro(kilpailunumero);
                PisteList.Poista(jumper);
                PisteList.Lisaa(jumper);

                Collections.sort(sarjaObj.getStartList(), new SortBySkijumpingStartNumber());
            }
	    }

        // Earlier final results no longer match the participants, so they are dropped.
        list_tab4_lopputulos_Model.removeAllElements();
        PisteList.siirraListBoxiin(list_osanottajat_Model, 0, jComboBox_tab1_akt_sarja.getSelectedItem().toString());

        // Tab 2 is refreshed only when it shows the same class as tab 1.
        if(this.jComboBox_kilp_sarja.getSelectedIndex() > -1 && this.jComboBox_kilp_sarja.getSelectedItem().toString().equals(this.jComboBox_tab1_akt_sarja.getSelectedItem().toString()))
             PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, radiobtn_kierrroksenTila() , this.jComboBox_kilp_sarja.getSelectedItem().toString());
	         
	    ((AutoCompleteComboBox) this.jCText_lisenssinro).setText("");
        ((AutoCompleteComboBox) this.jCText_nimi).setText("");
	    // Suggests the next number: after saving 12 the field shows 13.
	    kilpailunumero++;
	    this.jText_nro.setText(String.valueOf(kilpailunumero).toString());
	    // Clearing the selection makes the next press add rather than update.
	    this.jList_osanottajat.setSelectedIndex(-1);
        YhHiihtoLahtolistaLaskija.laske(this.jText_sarja.getText().trim());
        MakiTulosLaskija.laske(this.jText_sarja.getText().trim());
        // A changed field can alter both rounds, so speeds are recalculated for each.
        StatisticsMaker.calculateAllSpeedsForRound(1, sarjaObj);
        StatisticsMaker.calculateAllSpeedsForRound(2, sarjaObj);


        // The restore point is made only after all lists are recalculated, so it holds the
        // finished state.
        VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
	    mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("LISÄÄ OSALLISTUJA"));

	    if(updateSarjaCombot)
            sjresults.this.Lataa_aktiiviset_sarjat_comboon(true);

	    this.jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")); //$NON-NLS-1$
	}
}

    }
