/*
 * Holds a saved competition for XML mapping through JAXB annotations: the jumper list, the team
 * list and a KilpailuDataNonStatic instance that carries the competition settings and series. The
 * settings and series are normally held in the static KilpailuDatat store.
 * setKilpailuDataToTallenne copies that static state into kilpaData, for all series or for one
 * chosen series. setKilpailuDataFromTallenne copies kilpaData back into the static store. The
 * jumper and team lists are never touched by these copy methods and are handled through their own
 * accessors.
 */
package tallavo.klpdatapackage;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import tallavo.joukkue.TeamList;

@XmlRootElement(name = "savedKlp")
public class KilpailunTallennus {
	
	/**
	 * Each Hyppaaja becomes a sporter element nested inside one sporterList wrapper element.
	 */
	@XmlElementWrapper(name = "sporterList")
	@XmlElement(name = "sporter")
	private ArrayList<Hyppaaja> hyppaajaList; // Kaikki Hyppaaja-oliot
	
	@XmlElementWrapper(name = "teamList")
	@XmlElement(name = "teams")
	private TeamList teamList;
	
	@XmlElement(name = "klpSettings")
	private KilpailuDataNonStatic kilpaData;
	
	/**
	 * JAXB needs this no-argument constructor. All three fields start as empty containers, so the
	 * accessors below work before anything is loaded.
	 */
	public KilpailunTallennus(){
		hyppaajaList = new ArrayList<Hyppaaja>();
		teamList = new TeamList();
		kilpaData = new KilpailuDataNonStatic();
	}
	
	public boolean lisaaKilpailija( Hyppaaja hyppaaja ){
		return hyppaajaList.add(hyppaaja);
	}
	
	/**
	 * Reads by position in the live list and throws IndexOutOfBoundsException for any index
	 * outside 0 to OtaKilpailijaMaara() - 1.
	 */
	public Hyppaaja OtaKilpailija(int ind){
		return hyppaajaList.get(ind);
	}
	
	/**
	 * Returns the same list object as otaHyppaajaList, not a copy, so callers that change it
	 * change what is saved.
	 */
	public ArrayList<Hyppaaja> getJumperList(){
		return hyppaajaList;
	}
	
	public int OtaKilpailijaMaara(){
		return hyppaajaList.size();
	}
	
	/**
	 * Replaces the list reference itself. Passing null makes the later add, get and size calls
	 * throw NullPointerException.
	 */
	public void asetaHyppaajaLista( ArrayList<Hyppaaja> ihyppaajaLista){
		hyppaajaList = ihyppaajaLista;
	}
	
	public ArrayList<Hyppaaja> otaHyppaajaLista(){
		return hyppaajaList;
	}
	
	public void asetaTeamList( TeamList iteamLista){
		teamList = iteamLista;
	}
	
	public TeamList otaTeamList(){
		return teamList;
	}

	public KilpailuDataNonStatic otaKilpaDataNonStatic(){
		return kilpaData;
	}
	
	/**
	 * Loads the saved general info into the static store as a fixed block of 19 slots. Slots the
	 * save lacks are written as "", so values left over from an earlier competition do not
	 * survive. For example, a save holding 12 entries copies indexes 0 to 11 and blanks 12 to 18.
	 * Series are passed to KilpailuDatat.LisaaSarja in saved order, and this method does nothing
	 * itself to clear series already held there.
	 */
	public void setKilpailuDataFromTallenne( boolean vanhaFormaatti ){
		// Kisan yleistiedot
		for (int i=0; i < 19; i++){
			if (i < kilpaData.Ota_kilpailun_yleistieto_maara()){
				KilpailuDatat.Aseta_kilpailun_yleistieto(i, kilpaData.Ota_kilpailun_yleistieto(i));
			}
			else{
				KilpailuDatat.Aseta_kilpailun_yleistieto(i, "");
			}			
		}
		// Muut kilpailun yleistiedot ja asetukset
		KilpailuDatat.Aseta_tuomareiden_maara(kilpaData.Ota_tuomareiden_maara());
		KilpailuDatat.Aseta_lahtoporttienmaara(kilpaData.Ota_lahtoporttienmaara());
		KilpailuDatat.Aseta_yhmakikilpailunkierrokset(kilpaData.Ota_yhmakikilpailunkierrokset());
		KilpailuDatat.Aseta_onko_uudet_kilpailunrot_hiihtoosuudella_bool(kilpaData.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool());
		KilpailuDatat.Aseta_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool(kilpaData.Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool());		
		KilpailuDatat.Aseta_Maara2kierroksellePaasee(kilpaData.Ota_Maara2kierroksellePaasee());
		// Old-format saves carry no hill or combined points. Those two settings are skipped, so
		// the static store keeps whatever values it already had.
		if (!vanhaFormaatti){
			KilpailuDatat.Aseta_hyppyrin_pisteet_kaikki(kilpaData.Ota_hyppyrin_pisteet_kaikki());
			KilpailuDatat.Aseta_yh_pisteet_kaikki(kilpaData.Ota_yh_pisteet_kaikki());
		}
		KilpailuDatat.Aseta_kaannettyJarjestys2kierroksella_bool(kilpaData.Ota_kaannettyJarjestys2kierroksella_bool());
		KilpailuDatat.Aseta_nopeusvalinta_bool(kilpaData.Ota_nopeusvalinta_bool());
		KilpailuDatat.Aseta_kaikki2kierrokselle_bool(kilpaData.Ota_kaikki2kierrokselle_bool());
		KilpailuDatat.Aseta_sarjaKohtaisetToimihenkilot(kilpaData.Ota_sarjaKohtaisetToimihenkilot());
		KilpailuDatat.AsetaPoistetutYhHiihtonumeroArrayList(kilpaData.OtaPoistetutYhHiihtonumeroArrayList());
		KilpailuDatat.AsetaPoistetutMakihypynnumerotArrayList(kilpaData.OtaPoistetutMakihypynnumerotArrayList());

		KilpailuDatat.asetaTeamNcSize(kilpaData.otaTeamNcSize());
		KilpailuDatat.asetaTeamSjSize(kilpaData.otaTeamSjSize());
		KilpailuDatat.asetaJoukkueSarjaNimi( kilpaData.otaJoukkueSarjaNimi() );
		KilpailuDatat.AsetaMode( kilpaData.otaMode() );
		KilpailuDatat.setCountry(kilpaData.getCountry());
		
		
		///////////////////////////
		// Kilpasarjat ja sarjan kisan tiedot (kilpailtavat kierrokset)etc...
		
		for (int i=0; i < kilpaData.Ota_kilpasarja_maara(); i++){
			// Ladataan sarjan tiedot
			KilpailuDatat.LisaaSarja(kilpaData.OtaSarja(i));			
		}
	}
	
	/**
	 * Copies the general settings, then every series in the static store, in index order, into
	 * kilpaData.
	 */
	public void setKilpailuDataToTallenne(){
		// Ensin kaikki yleisasetukset
		setKilpailuDataToTallenneGeneral();
	    // Kilpasarjat ja sarjan kisan tiedot (kilpailtavat kierrokset)etc...
		
		for (int i=0; i < KilpailuDatat.Ota_kilpasarja_maara(); i++){
			Sarja sarjaObj = KilpailuDatat.OtaSarja(i);
			// Lisätään sarjan tiedot tallenteeseen
			kilpaData.LisaaSarja(sarjaObj);
		}
		
	}
	
	/**
	 * Mirrors the loading step field by field, with the same 19-slot padding. It always writes the
	 * hill and combined points, so every save made here counts as new format when loaded.
	 */
	private void setKilpailuDataToTallenneGeneral(){
		// Kisan yleistiedot
		for (int i=0; i < 19; i++){
			// If the static store holds fewer than 19 entries, the remaining slots are saved as
			// "". For example, 5 entries are saved as 5 values followed by 14 blanks.
			if (i < KilpailuDatat.Ota_kilpailun_yleistieto_maara()){
				kilpaData.Aseta_kilpailun_yleistieto(i, KilpailuDatat.Ota_kilpailun_yleistieto(i));
			}
			else{
				kilpaData.Aseta_kilpailun_yleistieto(i, "");
			}			
		}
		// Muut kilpailun yleistiedot ja asetukset
		kilpaData.Aseta_tuomareiden_maara(KilpailuDatat.Ota_tuomareiden_maara());
		kilpaData.Aseta_lahtoporttienmaara(KilpailuDatat.Ota_lahtoporttienmaara());
		kilpaData.Aseta_yhmakikilpailunkierrokset(KilpailuDatat.Ota_yhmakikilpailunkierrokset());
		kilpaData.Aseta_onko_uudet_kilpailunrot_hiihtoosuudella_bool(KilpailuDatat.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool());
		kilpaData.Aseta_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool(KilpailuDatat.Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool());		
		kilpaData.Aseta_Maara2kierroksellePaasee(KilpailuDatat.Ota_Maara2kierroksellePaasee());
		kilpaData.Aseta_hyppyrin_pisteet_kaikki(KilpailuDatat.Ota_hyppyrin_pisteet_kaikki());
		kilpaData.Aseta_yh_pisteet_kaikki(KilpailuDatat.Ota_yh_pisteet_kaikki());
		kilpaData.Aseta_kaannettyJarjestys2kierroksella_bool(KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool());
		kilpaData.Aseta_nopeusvalinta_bool(KilpailuDatat.Ota_nopeusvalinta_bool());
		kilpaData.Aseta_kaikki2kierrokselle_bool(KilpailuDatat.Ota_kaikki2kierrokselle_bool());

		kilpaData.Aseta_sarjaKohtaisetToimihenkilot(KilpailuDatat.Ota_sarjaKohtaisetToimihenkilot());
		kilpaData.AsetaPoistetutYhHiihtonumeroArrayList(KilpailuDatat.OtaPoistetutYhHiihtonumeroArrayList());
		kilpaData.AsetaPoistetutMakihypynnumerotArrayList(KilpailuDatat.OtaPoistetutMakihypynnumerotArrayList());
		kilpaData.asetaTeamNcSize(KilpailuDatat.otaTeamNcSize());
		kilpaData.asetaTeamSjSize(KilpailuDatat.otaTeamSjSize());
		kilpaData.asetaJoukkueSarjaNimi( KilpailuDatat.otaJoukkueSarjaNimi() );
		kilpaData.asetaMode( KilpailuDatat.OtaMode() );
		kilpaData.setCountry(KilpailuDatat.getCountry());
		
	}
	
	/**
	 * Saves every general setting but only the series whose name string equals the name of
	 * classSelected. If several series share that name, all of them are saved. If none match, no
	 * series is saved. A null classSelected throws NullPointerException once the static store
	 * holds at least one series.
	 */
	public void setKilpailuDataToTallenne(Sarja classSelected){
		// Ensin kaikki yleisasetukset
		setKilpailuDataToTallenneGeneral();
	    // Kilpasarjat ja sarjan kisan tiedot (kilpailtavat kierrokset)etc...
		
		for (int i=0; i < KilpailuDatat.Ota_kilpasarja_maara(); i++){
			// Series are matched by name through equals, not by object identity, so a different
			// Sarja object with the same name still selects the stored series.
			Sarja sarjaObj = KilpailuDatat.OtaSarja(i);
			
			// Jos kyseessä on valittu sarja tallennetaan sarja ja lisätään sitä sarjalistaan
			// muuten ei sarjaa ylipäätään lisätä tallennettavien sarjojen listaan
			if (classSelected.OtaSarjanNimi().equals(sarjaObj.OtaSarjanNimi())){
				// Lisätään sarjan tiedot tallenteeseen
				kilpaData.LisaaSarja(sarjaObj);
			}
		}
		
	}

}
