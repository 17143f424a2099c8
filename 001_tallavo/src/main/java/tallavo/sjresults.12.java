package tallavo;
import java.beans.PropertyChangeListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.HiihtoTulosLaskija;
import tallavo.nordiccombined.YhHiihtoLahtolistaLaskija;
import tallavo.nordiccombined.YhMakiosuudenLaskija;
import tallavo.nordiccombined.YhTulosLaskija;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.KilpaFileFilter;
import tallavo.util.OsallistujatTiedostoLataaja;

public class sjresults extends JFrame  implements PropertyChangeListener {

	//----listbox data, gui modelit---------
	private DefaultListModel list_osanottajat_Model;	
	private DefaultListModel list_tab2_kilpailu_Model;
	private DefaultListModel list_tab4_lopputulos_Model;
	private DefaultListModel list_tab2_edell_hyppaaja_Model;
	private DefaultListModel list_tab3_yh_hiihto_Model;
	private DefaultListModel list_tab2_10parasta_Model;
	private DefaultListModel list_tab3_yh_sarjojenlahtoajat_Model;

	//--muistetaan viimeksi tallennetun osanottajien csv tiedoston nimi---
	private String viimeksiTallennettuOsallistujatCsvTiedosto;

	private JComboBox jCText_lisenssinro;
	private JComboBox jCText_nimi;
	private JComboBox jCText_seura;
	private JComboBox jComboBox_hiihto_nro;
	private JComboBox jComboBox_kilp_sarja;
	private JComboBox jComboBox_tab1_lajittelu;
	private JComboBox jComboBox_tab3_yh_sarja;
	private JComboBox jComboBox_tab4_Lopputulos_sarja;
	private JComboBox jComboBox_tab4_tuloksien_esitysformaatti;
	private JRadioButtonMenuItem jRadioButtonMenuItemNONE;
	private JRadioButton jRadioButton_arvontaryhma1;
	private JRadioButton jRadioButton_esita_makihyppy;
	private JRadioButton jRadioButton_kierros1;
	private JRadioButton jRadioButton_kierros2;
	private JLabel jStatusBar1;
	private JTextField jTextField_CompetitonStartTime;
	private JTextField jTextField_kisa_nimi;
	private JTextField jTextField_osanottajamaara;
	private JTextField jTextField_sarjan_lahtoaika;
	private JTextField jTextField_tuloaika_minuutit;
	private JTextField jTextField_tuloaika_sekunnit_kymmenykset;
	private JTextField jTextField_tuloaika_tunnit;
	private JTextField jText_metrit;
	private JTextField jText_nro;
	private JTextField jText_sarja;
	private JTextField jText_tuomariA;
	private JTextField jText_tuomariB;
	private JTextField jText_tuomariC;
	private JTextField jText_tuomariD;
	private JTextField jText_tuomariE;

	/** Laskee valitun sarjan (tai kaikkien sarjojen) yhdistetyn kilpailun tulokset valitussa esitysmuodossa ja siirtaa ne lopputuloslistaan. */
	private void Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin(){

		int point = 0;
		int sarja_index=-1;
		int yh_tuloksiennaytto=0;
		Hyppaaja jumper=null;

		String ValSarja="";

		if (jComboBox_tab4_Lopputulos_sarja.isEnabled()){
			sarja_index=jComboBox_tab4_Lopputulos_sarja.getSelectedIndex();
			if (sarja_index>-1){
				ValSarja = jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString();
			}
		}

		// Nothing happens when the class combo is disabled or has no selection; initSJresultUI
		// sets the selection to -1 to reach this state.
		if (sarja_index>-1){

			//YH_lopputulostietojen esityksen muuttuja
			yh_tuloksiennaytto=YHtuloksien_naytto();
			// LoppuList is emptied before the "All classes" check, so the early return below
			// leaves it empty while the list model keeps its previous rows.
			LoppuList.TyhjaaLoppuList();
			// The "All classes" entry is recognised by its translated bundle text, so a class
			// whose name equals that text also takes this branch.
			if (ValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))){ 
				//ONKO VALITTUNA ALL CLASSES
				//comboon tarvitaan "All classes" + vahintaan 1 sarja
				if (!jComboBox_tab4_Lopputulos_sarja.isEnabled() || jComboBox_tab4_Lopputulos_sarja.getItemCount()<2){
					return;
				}

				// Ski placements are calculated first for every display format, including the
				// jumping-part-only format 5.
				HiihtoTulosLaskija.laske();

				if (yh_tuloksiennaytto==5){
					//makiosuudet kaikista sarjoista
					YhMakiosuudenLaskija.laske();
					
					YhMakiosuudenLaskija.lisaaLoppuListiinMakiosuus();

				} else if (yh_tuloksiennaytto>=7 && yh_tuloksiennaytto<=16) {

					//lasketaan sarjojen hiihdon lahtolistat
					YhHiihtoLahtolistaLaskija.laske();

					// Display codes 7–16 become start-list numbers 1–10 here, so code 7 gives 1
					// and code 16 gives 10.
					YhHiihtoLahtolistaLaskija.lisaaLoppuListiinLahtolistat(yh_tuloksiennaytto+1-7);

				} else {

					//laskee YH kisan lopputulokset ja lisaa ne loppulistaan
					YhTulosLaskija.laske();

					YhTulosLaskija.lisaaLoppuListiinYhTulokset();
				}

			} else {

				HiihtoTulosLaskija.laskeHiihtoSijat(ValSarja);


				if (yh_tuloksiennaytto==5){

					YhMakiosuudenLaskija.laske(ValSarja);

					YhMakiosuudenLaskija.lisaaLoppuListiinMakiosuus(ValSarja);

				} else if (yh_tuloksiennaytto>=7 && yh_tuloksiennaytto<=16) {

					//lasketaan sarjan hiihdon lahtolista
					YhHiihtoLahtolistaLaskija.laske(ValSarja);

					YhHiihtoLahtolistaLaskija.lisaaLoppuListiinLahtolista(ValSarja, yh_tuloksiennaytto+1-7);

				} else {

					//Laskee tulokset ja lisaa ne loppulistaan
					YhTulosLaskija.laske(ValSarja);

					YhTulosLaskija.lisaaLoppuListiinYhTulokset(ValSarja, true);
				}

			}

			// The display format is read again from the combo and mapped the same way as above.
			LoppuList.siirraLstBoxiin_YH_tulokset( list_tab4_lopputulos_Model, ValSarja, YHtuloksien_naytto());

		}
	}

	//--osanottajaluettelon tallennus OsallistujatTiedostoLataaja:n avulla---
	private void menuTallenna_Osanottajat_Txt_click(){

		OsallistujatTiedostoLataaja osallistujaTallennin= new OsallistujatTiedostoLataaja(this, jStatusBar1);
		
		// The remembered file name is null until a save has returned a name.
		osallistujaTallennin.tallennaTiedostoon(viimeksiTallennettuOsallistujatCsvTiedosto);
		
		//jos on tallennettu, niin muistetaan uusi csv tiedosto
		if(!osallistujaTallennin.getUusiTiedostoNimi().equals("")){
			viimeksiTallennettuOsallistujatCsvTiedosto = osallistujaTallennin.getUusiTiedostoNimi();
		}
	}
	
	private void menuTallenna_Osanottajat_Txt_clickOLDFORMAT(){

		String edellinen_sarja="";
		int i=0;

		PisteList hyppaajaLista=null;

		if (PisteList.OnkotyhjaLista()){
			JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TYHJÄÄ OSALLISTUJALUETTELOA EI VOI TALLENTAA.\\NLISÄÄ HYPPÄÄJIÄ PROJEKTIIN"),
					ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU TALLENTAA"),JOptionPane.INFORMATION_MESSAGE);
			jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TYHJÄÄ OSALLISTUJALUETTELOA EI VOI TALLENTAA."));
			return;
		}	

		try {

			JFileChooser fc = new JFileChooser();

			//OSANOTTAJA Tiedoston suodatin
			KilpaFileFilter filter = new KilpaFileFilter();
			filter.addExtension("txt");
			filter.setDescription(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTA (*.TXT)"));
			fc.setFileFilter(filter);

			fc.setDialogTitle(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTAN TALLENTAMINEN"));
			fc.setAcceptAllFileFilterUsed(false);
			fc.setMultiSelectionEnabled(false);
			int returnVal = fc.showSaveDialog(this);

			if (returnVal == JFileChooser.APPROVE_OPTION) {

				File file = fc.getSelectedFile();

				if (file.exists()) {
					int retVal = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SAMANNIMINEN TIEDOSTO ON JO OLEMASSA.\\NHALUATKO KORVATA SEN?"),
							ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON KORVAUS"),
							JOptionPane.YES_NO_OPTION);
					// Only an explicit No cancels. Any other answer goes on and writes the file.
					if (retVal == JOptionPane.NO_OPTION) return;
				}

				// The file written is the chosen name plus "." and the filter's default extension,
				// not the exact path checked for existence above.
				String fname=file.toString()+"."+ filter.getDefaultExtension(file);

				//false: vanha tiedosto korvataan
				BufferedWriter out = new BufferedWriter(new FileWriter(fname,false));

				if (i==0){
					
					out.newLine();			
					out.write(KilpailuDatat.Ota_kilpailun_yleistieto(3));
					out.newLine();
					
					// When general item 0 is null, a blank line takes the place of the item 0 and
					// item 2 line.
					if (KilpailuDatat.Ota_kilpailun_yleistieto(0)!=null) {
							out.write(KilpailuDatat.Ota_kilpailun_yleistieto(0) 
									+ " " + KilpailuDatat.Ota_kilpailun_yleistieto(2));
					} else {
						out.newLine();
					}
					
					out.newLine();
					out.newLine();

					//----OSANOTTAJAMÄÄRÄ----
					out.write(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUN OSANOTTAJAMÄÄRÄ: ")
							+ String.valueOf(PisteList.haeOsanottajaMaara()).toString());

					out.newLine();
					out.newLine();

					out.write(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYPPYJÄRJESTYS"));
					i++;
				}

				Sarja sarjaObj = null;

				// The loop ends once i reaches 4000. i is raised by the header block and by each
				// row written under an already started class.
				while ( (hyppaajaLista=PisteList.palautaSeuraavaSolmu(hyppaajaLista))!=null && i<4000){

					String yh_str="";
					Hyppaaja jumper=hyppaajaLista.palautaViittausArvo();
					
					if (jumper.OtaOsallistuukoYH()) {
						yh_str=ResourceBundle.getBundle("tallavo/util/Bundle").getString(" , YH");
					}

					// Rows are grouped by consecutive class names, so one header per class needs a
					// list ordered by class. Because edellinen_sarja starts as "", the first
					// competitor always opens a class header unless its class is itself "".
					if (edellinen_sarja.equals(jumper.OtaSarja())){
						out.newLine();
							
						out.write(jumper.JononTasaus(hyppaajaLista.palautaViittausArvo().OtaKilpailunro_str(),7) + " "
								+jumper.JononTasaus(hyppaajaLista.palautaViittausArvo().OtaNimi(),25) + " , "+ 
								jumper.JononTasaus(hyppaajaLista.palautaViittausArvo().OtaSeura(),25)+ 
								yh_str+" , "+ Integer.toString(jumper.OtaArvontaRyhma()));
						i++;
					} else {	
						//uuden sarjan otsikko
						out.newLine();
						out.newLine();
						out.newLine();
						out.newLine();
						
						out.write(MessageFormat.format(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: {0}"),
								hyppaajaLista.palautaViittausArvo().OtaSarja()));
						
						out.newLine();
						
						out.write(MessageFormat.format(ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄKI:  K-{0}"),
								KilpailuDatat.Ota_sarjan_kilpailumaki_str(hyppaajaLista.palautaViittausArvo().OtaSarja())));
						
						// The ski distance line is written only for combined classes with a
						// non-empty distance.
						if (KilpailuDatat.Ota_yh_tieto_sarjasta(hyppaajaLista.palautaViittausArvo().OtaSarja()) &&
								KilpailuDatat.Ota_sarjan_hiihtomatka_str(hyppaajaLista.palautaViittausArvo().OtaSarja())!=null &&
								!KilpailuDatat.Ota_sarjan_hiihtomatka_str(hyppaajaLista.palautaViittausArvo().OtaSarja()).equals("")){
							
							out.newLine();
							out.write(MessageFormat.format(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTO: {0} KM"),
									KilpailuDatat.Ota_sarjan_hiihtomatka_str(hyppaajaLista.palautaViittausArvo().OtaSarja())));
						}

						out.newLine();
						out.write("----------------------------------------------------------------------------");
						out.newLine();

						out.write(jumper.JononTasaus(hyppaajaLista.palautaViittausArvo().OtaKilpailunro_str(),7) + " "
								+jumper.JononTasaus(hyppaajaLista.palautaViittausArvo().OtaNimi(),25) + " , "+ 
								jumper.JononTasaus(hyppaajaLista.palautaViittausArvo().OtaSeura(),25)+ 
								yh_str+" , "+ Integer.toString(jumper.OtaArvontaRyhma()));
					}

					edellinen_sarja=jumper.OtaSarja();
				}

				out.newLine();
				out.close();

				jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJALISTA SARJOINEEN TALLENNETTU TIEDOSTOON: ")+fname);
			}

		} catch (Exception ie){
			JOptionPane.showMessageDialog(this, 
					ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU TALLENTAA.\\NTARKISTA ETTEI TIEDOSTO OLE KÄYTÖSSÄ TMS."),
					ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU TALLENTAA"),JOptionPane.INFORMATION_MESSAGE);
			jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJALISTAA EI VOITU TALLENTAA"));		
		}
	}


	// Muuntaa esitysformaattikombon valinnan makitulosten esitystavaksi, -1 jos ei valintaa.
	private int Makituloksien_naytto(){
		int retVal=-1;
		if (jComboBox_tab4_tuloksien_esitysformaatti.isEnabled() && jComboBox_tab4_tuloksien_esitysformaatti.getSelectedIndex()>-1){
			retVal=jComboBox_tab4_tuloksien_esitysformaatti.getSelectedIndex();

			//MANUAALINEN KÄÄNTÖ
			switch(retVal){
			case 0: retVal=0; break;
			case 1: retVal=2; break;
			case 2: retVal=1; break;
			default: retVal=-1;
			}
			return retVal;
		}
		return -1;
	}


	// Muuntaa esitysformaattikombon valinnan YH-tulosten esitystavaksi, -1 jos ei valintaa.
	private int YHtuloksien_naytto(){
		int retVal=-1;

		if (jComboBox_tab4_tuloksien_esitysformaatti.isEnabled() && jComboBox_tab4_tuloksien_esitysformaatti.getSelectedIndex()>-1){
			retVal=jComboBox_tab4_tuloksien_esitysformaatti.getSelectedIndex();
			//MANUAALINEN KÄÄNTÖ
			switch(retVal){
			case 0: retVal=4; break;
			case 1: retVal=6; break;
			case 2: retVal=5;break;
			case 3: retVal=7;break;
			case 4: retVal=8;break;
			case 5: retVal=9;break;
			case 6: retVal=10;break;
			case 7: retVal=11;break;
			case 8: retVal=12;break;
			case 9: retVal=13;break;
			case 10: retVal=14;break;
			case 11: retVal=15;break;
			case 12: retVal=16;break;
			default: retVal=-1;

			}
			return retVal;	
		}
		return -1;
	}



	//--------------------------------------------------------------------------
	private void initSJresultUI(){

		//-----------------------tyhjennetaan kentat---------------------------------------------------------------
		jText_nro.setText("1");
		((AutoCompleteComboBox)jCText_nimi).setText("");
		((AutoCompleteComboBox)jCText_seura).setText("");
		((AutoCompleteComboBox)jCText_lisenssinro).setText("");
		jText_sarja.setText("");
		jRadioButton_kierros1.setSelected(true);
		jRadioButton_arvontaryhma1.setSelected(true);
		//-----lajittelutavan-valinta comboboksi---
		if (jComboBox_tab1_lajittelu.getItemCount()>0){
			jComboBox_tab1_lajittelu.setSelectedIndex(0);
		}
		list_osanottajat_Model.removeAllElements();

		jText_metrit.setText("");
		jText_tuomariA.setText("");jText_tuomariB.setText("");jText_tuomariC.setText("");jText_tuomariD.setText("");jText_tuomariE.setText("");

		Aseta_tab2_jLabel_k_piste_info_txt("");
		Aseta_tab2_jLabel_pituuspisteet_txt("");

		if (jComboBox_kilp_sarja.getItemCount()>0){
			jComboBox_kilp_sarja.setSelectedIndex(0);
		}
		//tyhjentaa hyppyjarjestys ruudun--.
		list_tab2_kilpailu_Model.removeAllElements(); 

		//10 parasta
		list_tab2_10parasta_Model.removeAllElements();

		list_tab2_edell_hyppaaja_Model.removeAllElements();

		list_tab3_yh_sarjojenlahtoajat_Model.removeAllElements();

		// The class start time is reset to the h:mm:ss form with all zeros.
		jTextField_sarjan_lahtoaika.setText("0:00:00");
		jTextField_tuloaika_tunnit.setText("");
		jTextField_tuloaika_minuutit.setText("");
		jTextField_tuloaika_sekunnit_kymmenykset.setText("");

		list_tab3_yh_hiihto_Model.removeAllElements();
		list_tab3_yh_sarjojenlahtoajat_Model.removeAllElements();

		jComboBox_hiihto_nro.removeAllItems();

		if (jComboBox_tab3_yh_sarja.getItemCount()>0){
			jComboBox_tab3_yh_sarja.setSelectedIndex(0);
		}

		jComboBox_hiihto_nro.removeAllItems();

		//LOPPU LISTAN SARJAVALINTA
		jComboBox_tab4_Lopputulos_sarja.setSelectedIndex(-1);

		list_tab4_lopputulos_Model.removeAllElements(); 

		//loppulistan radiobuttons
		jRadioButton_esita_makihyppy.setSelected(true);

		// The format combo must be enabled, or both format mappings return -1.
		jComboBox_tab4_tuloksien_esitysformaatti.setEnabled(true);

		//2. kierroksen teksti
		if (KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool()) {

			jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS (KÄÄNNETTY)"));

		} else {

			jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS AKTIIVINEN"));
			
		}

		// Competitors, final results and class data are cleared before the configuration is
		// reloaded, so each competition starts from empty lists.
		PisteList.TyhjaaPisteList(); //tyhjaa tiedot jokaisen kilpailun alkuun
		LoppuList.TyhjaaLoppuList();
		KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
		KilpailuDatat.Init_kilpailu_data();

		jRadioButtonMenuItemNONE.setSelected(true);

		//Lataa perusarvot properties tiedostosta
		DynPerusData.initstatic();

		DynPerusData dyn_data=new DynPerusData();
		boolean onkoAvausOK=dyn_data.Avaa_tiedostosta_kaikki_DynPerusData();

		// The active classes are added to the combo only when the configuration loads; on failure
		// only the message is shown.
		if (onkoAvausOK){  

			//LOPUKSI LISAA AKTIIVISET SARJAT COMBOON
			Lataa_aktiiviset_sarjat_comboon(true);

		} else
			JOptionPane.showMessageDialog(this,
					ResourceBundle.getBundle("tallavo/util/Bundle").getString("KONFIGURAATIO TIEDOSTOA TALLAVO.PROPERTIES EI VOITU AUKAISTA TAI LUKEA KOKONAAN\\NHUOM. OHJELMA ASETTI OLETUSARVOT KAIKKIALLE OHJELMAAN JA\\NMUODOSTI UUDEN TALLAVO.PROPERTIES TIEDOSTON!!!"),
					ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"),JOptionPane.INFORMATION_MESSAGE);

		//tyhjenna projektin nimi ja alkuaika
		jTextField_kisa_nimi.setText("");	
		jTextField_CompetitonStartTime.setText("");

		// Shown as total participants / combined participants, for example 12/5.
		jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString()+
				"/"+String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());

		//Muutetaan statusbar takaisin "OK"
		jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));
	}

	//---------poistaa hyppaajat ja sarjatiedot----------------------
	private void removeSportersAndSeries(){

		// Unlike initSJresultUI, this leaves the GUI fields and loaded configuration untouched.
		PisteList.TyhjaaPisteList(); //tyhjaa listalta kaikki hyppaajat
		LoppuList.TyhjaaLoppuList();
		KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();


	}	

}
