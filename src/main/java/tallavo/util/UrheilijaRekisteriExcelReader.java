package tallavo.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import tallavo.filetexts.StaticTexts;

import org.apache.log4j.Logger;

/**
 * Luokka, joka lataa urheilijat Excel formaatissa ulkoisen urheilijarekisterin tiedostosta.
 * Jos tiedoston muoto on väärin, se ei lue tiedostoa. Luokka alustaa Excel tiedoston lukijan
 * ja asettaa pakolliset tiedot, jotka pitää olla tiedostossa. Ominaisuudet
 * voi muuttaa StaticTexts luokan arvoja muuttamalla.
 */

public class UrheilijaRekisteriExcelReader extends TaulukkoTiedostoLataaja {

	private static Logger logger = Logger.getLogger(UrheilijaRekisteriExcelReader.class);
	ExcelFileReader excelReader;
	
	public UrheilijaRekisteriExcelReader(){

		super();
		 
		 // These three header texts are required; the parent reader uses them to decide whether a
		 // header row is valid.
		 String[] kenttiEnnakysaannot = {StaticTexts.getTEXT_ATHLETIC_REGISTER_MANDATORY_FIELD1(), 
				 StaticTexts.getTEXT_ATHLETIC_REGISTER_MANDATORY_FIELD2(),
				 StaticTexts.getTEXT_ATHLETIC_REGISTER_MANDATORY_FIELD3()};


		 AsetaPakollinenOtsikko(kenttiEnnakysaannot);
	}
	
	/**
	 * Lukee urheilijat Excel tiedostosta. Ensimmäinen otsikkorivi määrää sarakkeiden
	 * merkityksen; jos otsikkorivi ei ole validi, lukeminen lopetetaan.
	 * Sarakkeet tunnistetaan nimen perusteella, joten niiden järjestyksellä ei ole väliä
	 * ja ylimääräiset sarakkeet ohitetaan.
	 *
	 * @param tiedostonimi Luettava tiedosto.
	 * @return Lista tiedostosta luetuista urheilijoista.
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public ArrayList<Urheilija> lueOsallistujat(String tiedostonimi) 
		throws Exception, FileNotFoundException, IOException {

		ArrayList<Urheilija> osallistujaLista = new ArrayList<Urheilija>();

		Urheilija uusiOsallistuja;
		excelReader = new ExcelFileReader(tiedostonimi);
		String nextLine[];
		Vector sarakkeet = null;

		// The file is read one row at a time. Rows that come before the header row are ignored,
		// and only the first header row sets the column order.
		while ((nextLine = excelReader.readNext()) != null) {
			
			if (sarakkeet == null && onkoRiviOtsikko(nextLine) == true) {	/*Vaadittu excel kenttien nimet*/
								
				/* Lue kenttien nimet otsikkoriviltä*/
				sarakkeet = lueRivi(nextLine);
				// If the first header row lacks a required column, reading stops at once and
				// returns the list as it stands, which is empty at that point.
				if (onkoRiviValidiOtsikko(sarakkeet) != true) {
					return osallistujaLista;
				}

			} else if (sarakkeet != null && sarakkeet.size() > 0) {
				
				/* Lue urheilija rivistä otsikkorivin sarakkeiden mukaan.*/
				uusiOsallistuja = lueUrheilija(sarakkeet, nextLine);
				// Rows missing a required value come back as null and are left out, so a single
				// bad row does not stop the import.
				if (uusiOsallistuja != null) {
					osallistujaLista.add(uusiOsallistuja);
				}
			}
		}

		return osallistujaLista;
	}
	
	/*
	 * Lukee yhden urheilijan rivistä sarakeotsikoiden mukaan.
	 */
	public Urheilija lueUrheilija(Vector sarakkeet, String[] nextLine) throws Exception {
		
		Urheilija uusiOsallistuja = null;
		String seuraNimi = "";
		String kaikkiEtunimet = "";
		String kaikkiSukunimet = "";
		String lisenssiMaksu = "";
		String lisenssitiedot = "";
		String lisenssinumero = "";
		String osallistujanTiedotTiedostossa = "";

		String synttaika = "";
		boolean onkoRiviLuettu = false;
		
		// Column index i of the header is used directly as an index into the row. A row shorter
		// than the header can therefore fail on nextLine[i].
		if(onkoRivillaPakollisetTiedot(sarakkeet, nextLine) == true)
			{
			onkoRiviLuettu = true;
		
			/* Pakolliset tiedot löytyvät, luetaan urheilijan tiedot.*/
			for (int i = 0; i < sarakkeet.size(); i++) {
					// The licence-number test runs first and uses contains, so a header that
					// matches both it and a later rule always counts as the licence number.
					osallistujanTiedotTiedostossa = (String) sarakkeet.elementAt(i);

				/* Lisenssinumeron sarake voidaan tunnistaa usealla eri tekstillä*/
					if (	(!StaticTexts.getTEXT_ATHLETIC_REGISTER_LIC_COL_MATCHER1().isEmpty() && osallistujanTiedotTiedostossa.contains(StaticTexts.getTEXT_ATHLETIC_REGISTER_LIC_COL_MATCHER1())) || 
							(!StaticTexts.getTEXT_ATHLETIC_REGISTER_LIC_COL_MATCHER2().isEmpty() && osallistujanTiedotTiedostossa.contains(StaticTexts.getTEXT_ATHLETIC_REGISTER_LIC_COL_MATCHER2())) || 
							(!StaticTexts.getTEXT_ATHLETIC_REGISTER_LIC_COL_MATCHER3().isEmpty() && osallistujanTiedotTiedostossa.contains(StaticTexts.getTEXT_ATHLETIC_REGISTER_LIC_COL_MATCHER3()))) {
				
						lisenssinumero = nextLine[i];
					} else {
						// Surname, first name and club are matched by exact text with case
						// ignored. The remaining fields are matched by substring, case-sensitive.
						if(osallistujanTiedotTiedostossa.equalsIgnoreCase(StaticTexts.getTEXT_ATHLETIC_REGISTER_SURENAME_COL_MATCHER())) {
							kaikkiSukunimet = nimenKorjausAlgoritmi(nextLine[i]);
						} else {
							if(osallistujanTiedotTiedostossa.equalsIgnoreCase(StaticTexts.getTEXT_ATHLETIC_REGISTER_FIRSTNAME_COL_MATCHER())) {
								kaikkiEtunimet = nimenKorjausAlgoritmi(nextLine[i]);
							} else {
								if(osallistujanTiedotTiedostossa.equalsIgnoreCase(StaticTexts.getTEXT_ATHLETIC_REGISTER_CLUB_COL_MATCHER())) {
									seuraNimi = seuranNimenKorjausAlgoritmi(nextLine[i]);
								} else {
									if(osallistujanTiedotTiedostossa.contains(StaticTexts.getTEXT_ATHLETIC_REGISTER_LICENCE_TYPE_COL_MATCHER())) { 
										lisenssitiedot = nextLine[i];
									} else {
										if(osallistujanTiedotTiedostossa.contains(StaticTexts.getTEXT_ATHLETIC_REGISTER_BIRTH_DATE_COL_MATCHER())) { 
											synttaika = nextLine[i];
									
										} else {
											if(osallistujanTiedotTiedostossa.contains(StaticTexts.getTEXT_ATHLETIC_REGISTER_PAID_DATE_COL_MATCHER())) { 
												lisenssiMaksu = nextLine[i];
											} 										
										}
									}
								}
							}
						}
					}
				}
			}

		
		/*Jos pakolliset tiedot löytyivät, luodaan uusi osallistuja*/
		if(onkoRiviLuettu == true && kaikkiEtunimet.isEmpty() == false && kaikkiSukunimet.isEmpty() == false && 
				lisenssinumero.isEmpty() == false && seuraNimi.isEmpty() == false) {
			uusiOsallistuja = new Urheilija();
		
  
			/* Asetetaan tiedostosta luetut kentät osallistujalle.*/
			uusiOsallistuja.AsetaNimi(kaikkiEtunimet + " " + kaikkiSukunimet);
			uusiOsallistuja.AsetaLisenssimaksu(lisenssiMaksu);
			uusiOsallistuja.AsetaLisenssinumero(lisenssinumero);
			uusiOsallistuja.AsetaSeura(seuraNimi);
			uusiOsallistuja.AsetaSyntymaaika(synttaika);
			uusiOsallistuja.AsetaLisenssitiedot(lisenssitiedot);
		}

		return uusiOsallistuja;
	}

	/**
	 * Korjaa seuran nimen kirjainkoon: ensimmäinen kirjain isoksi ja muut pieniksi,
	 * lisäksi väliviivan tai välilyönnin jälkeinen kirjain isoksi.
	 * @param potentiaalinenNimi Korjattava nimi
	 * @return Korjattu nimi.
	 */
	private String seuranNimenKorjausAlgoritmi(String potentiaalinenNimi) {
		
		String retStr = "";
		int ind;
		String ekaNimi;
		String tokaNimi;
		
		// A name of zero or one character is returned as it is.
		if(potentiaalinenNimi.length() > 1) {
			retStr = potentiaalinenNimi.substring(1).toLowerCase();
			potentiaalinenNimi = potentiaalinenNimi.substring(0, 1).toUpperCase() + retStr;
			
			// The index comes from retStr, which has the first character removed, so ind + 2 is
			// the position in the full name just after the hyphen. For "HELSINGIN-KISA", ind is 8
			// and the result is "Helsingin-Kisa".
			if ((ind = retStr.indexOf("-")) > 0 && retStr.length() > ind + 2) {

				ekaNimi = potentiaalinenNimi.substring(0, ind + 2);
				tokaNimi = potentiaalinenNimi.substring(ind + 2);

				String tempStr = tokaNimi.substring(1).toLowerCase();
				potentiaalinenNimi = ekaNimi
						+ tokaNimi.substring(0, 1).toUpperCase() + tempStr;
				
			/* Jos nimessä on välilyönti, korjataan myös toisen sanan alkukirjain*/
			} else if ((ind = retStr.indexOf(" ")) > 0 && retStr.length() > ind + 2) {
				ekaNimi = potentiaalinenNimi.substring(0, ind + 2);
				tokaNimi = potentiaalinenNimi.substring(ind + 2);

				String tempStr = tokaNimi.substring(1).toLowerCase();
				potentiaalinenNimi = ekaNimi
						+ tokaNimi.substring(0, 1).toUpperCase() + tempStr;
			}
		}
		
		return potentiaalinenNimi;
	}
	

	/**
	 * Korjaa nimen kirjainkoon: ensimmäinen kirjain isoksi ja muut pieniksi,
	 * lisäksi väliviivan jälkeinen kirjain isoksi.
	 * Jos nimiä on useampi välilyönnillä erotettuna, vain ensimmäinen otetaan.
	 * @param potentiaalinenNimi Korjattava nimi
	 * @return Korjattu nimi.
	 */
	private String nimenKorjausAlgoritmi(String potentiaalinenNimi) {
		
		String retStr = "";
		int ind;
		String ekaNimi;
		String tokaNimi;
		
		// Everything from the first space onward is dropped, so "matti juhani" becomes "Matti".
		potentiaalinenNimi = potentiaalinenNimi.trim();
		if(potentiaalinenNimi.length() > 1) {
			/* Otetaan vain ensimmäinen nimi*/
			int ekanimiInd = potentiaalinenNimi.indexOf(" ");
			
			if(ekanimiInd > -1) {
				potentiaalinenNimi = potentiaalinenNimi.substring(0, ekanimiInd);
			}
			
			retStr = potentiaalinenNimi.substring(1).toLowerCase();
			potentiaalinenNimi = potentiaalinenNimi.substring(0, 1).toUpperCase() + retStr;
			
			// For "anna-liisa", ind in retStr is 3, and the name is split at 5, giving
			// "Anna-Liisa".
			if ((ind = retStr.indexOf("-")) > 0 && retStr.length() > ind + 2) {

				ekaNimi = potentiaalinenNimi.substring(0, ind + 2);
				tokaNimi = potentiaalinenNimi.substring(ind + 2);

				String tempStr = tokaNimi.substring(1).toLowerCase();
				potentiaalinenNimi = ekaNimi
						+ tokaNimi.substring(0, 1).toUpperCase() + tempStr;
			}
		}
		
		return potentiaalinenNimi;
	}
	
}
