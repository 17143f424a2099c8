/*
 * Keeps a capped list of competition snapshots on disk and restores a competition from one of
 * them. init must run first: it fills the static tallenneInfo (the snapshot list plus the active
 * directory, read from its XML file) and teamModeMain, and all instances share both.
 * luoKilpailunPalautusPiste marshals the PisteList competitors, the team list and the competition
 * data to a temporary file. It then renames that file with a timestamp, records it in tallenneInfo
 * and writes the list back out. palautaKilpailu asks the user to confirm, unmarshals a chosen
 * file, clears the current lists and data and refills them from it, showing a dialog on the parent
 * window for each outcome.
 */
package tallavo.util;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

import tallavo.LoppuList;
import tallavo.PisteList;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.KilpailunTallennus;

import org.apache.log4j.Logger;

/** 
 * Varmuuskopioita hallitseva luokka. Kutsu init ennen kuin varmuuskopioita
 * tallennetaan tai niiden listoja haetaan.
 *
 */


public class VarmuuskopioManageri  {
	
	private static Logger logger = Logger.getLogger(VarmuuskopioManageri.class);
	/**
	 * Fixed name that every snapshot is first written under in the active directory;
	 * lisaaAikaleimaNimeen renames it afterwards so successive saves end up as separate files.
	 */
	private final String tallenneTempNimi;

    /**
     * Parent window for every message and confirmation dialog this class shows.
     */
    JDialog frame;

    /**
     * Static, so all instances and the static read and save methods share one list; it is null
     * until init runs.
     */
    private static VarmuuskopioPolutTallenne tallenneInfo;
   
    private static TeamMain teamModeMain;
   
     
    public VarmuuskopioManageri(JDialog isaIkkuna) {
    	
    	frame = isaIkkuna;
    	tallenneTempNimi = "backup.klp";

    }
    
    /** 
     * Tämä metodi pitää kutsua ennen kuin varmuuskopioiden polkuja tai tiedostoja käytetään.
     */
    public static void init(TeamMain mainTeamTallavoIn) {

		// Created before reading because lueVarmuuskopioInfo asks this instance for the info
		// file's location. If the read fails, this empty list stays and its null path is replaced
		// by the default directory.
		tallenneInfo = new VarmuuskopioPolutTallenne();
		
		lueVarmuuskopioInfo();
		teamModeMain = mainTeamTallavoIn;
    }
    
    /**
     * Palauttaa nykyisen varmuuskopiolistan.
     * @return Varmuuskopiot tallenne lista
     */
    public static VarmuuskopioPolutTallenne otaTallenneInfo() {
		return tallenneInfo;
    }
   
    /**
     * Lisää tallenteen nimeen aikaleiman, jotta se ei mene päällekkäin muiden tallennusten kanssa
     * @param tiedostonimi Nykyinen tallennuspolku
     * @return Uusi tallennuspolku
     */
    private String lisaaAikaleimaNimeen(String tiedostonimi) {
    	
    	// Names the file after its own last-modified time in milliseconds, so /dir/backup.klp
    	// modified at 12345 becomes /dir/backup12345.klp. File.lastModified gives 0 for a missing
    	// file, and a SecurityException also falls back to 0.
    	File file = new File(tiedostonimi);
    	String aikaleima = "0";
        String uusitiedostonimi;
    	try {
    		aikaleima = Long.toString(file.lastModified());
    	}catch(SecurityException se) {
    		aikaleima = "0";
    	}  
    	// Everything before the first ".klp" is kept, so the input must contain that extension;
    	// the temporary name used by this class always does.
    	uusitiedostonimi = tiedostonimi.substring(0, tiedostonimi.indexOf(".klp"));
    	
    	File newfile = new File(uusitiedostonimi + aikaleima + ".klp");
    	
    	try {
    		// A SecurityException from the rename returns the original path unchanged.
    		file.renameTo(newfile);
    		return newfile.getAbsolutePath();
    	} catch(SecurityException se) {
    		return tiedostonimi;
    	}
    
    }
    
    /**
     * Nollaa tietorakenteet ja lataa kilpailun annetusta varmuuskopiotiedostosta.
     * Hakee perusohjelman datan tiedostosta.
     * @param klptiedosto Palautettava varmuuskopiotiedosto
     * @return Onnistuiko palautus
     */
	public boolean palautaKilpailu(String klptiedosto) {

		File file;
		
		file = new File(klptiedosto);
		
		try {
			// Missing or unreadable files are rejected before the user is asked anything, so no
			// data is cleared.
			if(!file.canRead() || !file.exists()) {
			    JOptionPane.showMessageDialog(frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("PALAUTUSTIEDOSTOA EI VOIDA LUKEA. AVATTU TIEDOSTO EI OLE YHTEENSOPIVA OHJELMAN KANSSA, SE ON POISTETTU TAI ON MAHDOLLISESTI KORRUPTOITUNUT"),
				        ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUSVIRHE"),JOptionPane.INFORMATION_MESSAGE);
		 		return false;
		    }
		}catch(SecurityException ex) {
			JOptionPane.showMessageDialog(frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("PALAUTUSTIEDOSTOA EI VOIDA LUKEA. SYSTEEMIN TIETOTURVA EI MAHDOLLISESTI SALLI AVAUSTA."),
			        ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUSVIRHE"),JOptionPane.INFORMATION_MESSAGE);
			return false;
		}

		int retVal = JOptionPane.showConfirmDialog(frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUN PALAUTTAMINEN H\u00c4VITT\u00c4\u00c4 NYKYISET OSALLISTUJATIEDOT JA KILPAILUASETUKSET.\\N\\NHALUATKO VARMASTI JATKAA?"),
				ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIETOJEN PALAUTTAMINEN"),JOptionPane.YES_NO_OPTION);
		
		// Only an explicit Yes continues. Closing the dialog returns CLOSED_OPTION and cancels
		// the restore.
		if(retVal != JOptionPane.YES_OPTION) {
			return false;
		}
	
	    KilpailunTallennus avattuKilpailu;
	   
	    avattuKilpailu = new KilpailunTallennus();
	    
			try {
				JAXBContext jc = JAXBContext.newInstance(KilpailunTallennus.class);
				
		    	Unmarshaller u = jc.createUnmarshaller();
		    	try {
		    		// The StAX reader has DTD support and external entities switched off before
		    		// JAXB reads the file through it. Any parse failure returns false while the
		    		// current competition is still intact.
		    		XMLInputFactory xif = XMLInputFactory.newInstance();
		    		xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		    		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		    		avattuKilpailu = (KilpailunTallennus) u.unmarshal( xif.createXMLStreamReader( new FileReader( klptiedosto ) ) );
		    	} catch(Exception e) {
				    JOptionPane.showMessageDialog(frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("PALAUTUSTIEDOSTOA EI VOITU AUKAISTA OIKEIN (EXCEPTION). AVATTU TIEDOSTO EI OLE YHTEENSOPIVA OHJELMAN KANSSA TAI ON MAHDOLLISESTI KORRUPTOITUNUT"),
				    		ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUSVIRHE"), JOptionPane.INFORMATION_MESSAGE);
				    return false;
		    	}
	       	} catch( JAXBException e ) {
				    JOptionPane.showMessageDialog(frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("PALAUTUSTIEDOSTOA EI VOITU AUKAISTA OIKEIN (JAXB EXCEPTION). AVATTU TIEDOSTO EI OLE YHTEENSOPIVA OHJELMAN KANSSA TAI ON MAHDOLLISESTI KORRUPTOITUNUT"),
				    		ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUSVIRHE"), JOptionPane.INFORMATION_MESSAGE);
			   	return false;
	        }
	
	    /*
	     * Tyhjennetään kaikki kilpailukohtaiset tiedot.
	    */
	    PisteList.TyhjaaPisteList();
	    // Clearing happens only after the file has parsed, so a bad file leaves the current
	    // competitors, final list and series data untouched.
	    LoppuList.TyhjaaLoppuList();
	    KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
	    KilpailuDatat.Init_kilpailu_data();
	    
	    DynPerusData dyn_data = new DynPerusData();
	    
	    // Base data is reinitialised and reloaded from its own file before the snapshot's
	    // competition data and competitors are applied on top.
	    dyn_data.Avaa_tiedostosta_kaikki_DynPerusData();
	
	   /* Palautetaan kilpailudata ja kilpailijat pistelistaan.
	    */
	    
	    avattuKilpailu.setKilpailuDataFromTallenne(false);  
	    // Competitors are appended in their saved order. The loop stops at the saved count or at
	    // the first null competitor, whichever comes first.
	    for(int i = 0; avattuKilpailu != null && i < avattuKilpailu.OtaKilpailijaMaara() && avattuKilpailu.OtaKilpailija(i) != null; i ++){
	 	 	 PisteList.SiirraListanLoppuun(avattuKilpailu.OtaKilpailija(i));
	    }
	
		// The saved team list replaces the team mode's competition through the TeamMain given to
		// init.
		teamModeMain.loadNewCompetition(avattuKilpailu.otaTeamList());
		
		JOptionPane.showMessageDialog(frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("PALAUTUS SUORITETTU ONNISTUNEESTI"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PALAUTUS"),JOptionPane.INFORMATION_MESSAGE);
		return true;
	}
   
	/**
	 * Tallentaa kilpailun nykyisen tilan varmuuskopioksi ja lisää sen varmuuskopiolistaan.
	 * @param action Tapahtuma, jonka vuoksi varmuuskopio tehdään
	 * @return Tallennetun tiedoston polku, tai tyhjä jos tallennus epäonnistui
	 */
    public String luoKilpailunPalautusPiste(String action){
  
	    String strFileSeparator = System.getProperty("file.separator");
	    // With active path /data and separator /, the target is /data/backup.klp; the same name is
	    // overwritten on every call until it is renamed below.
	    String tiedostonimi = tallenneInfo.otaPolku() + strFileSeparator + tallenneTempNimi;
	    KilpailunTallennus kilpailuTallenne;
	    
	    PisteList listl=null;
	    kilpailuTallenne = new KilpailunTallennus();
	
	    // Passing null and then each returned node walks the PisteList chain until null; each
	    // node's value is added to the snapshot.
	    while((listl = PisteList.palautaSeuraavaSolmu(listl)) != null){
	    	kilpailuTallenne.lisaaKilpailija(listl.palautaViittausArvo());
	    }
	    // The team list is stored only when init received a TeamMain.
	    if (teamModeMain != null) kilpailuTallenne.asetaTeamList(teamModeMain.otaTeamList());
	      
	    kilpailuTallenne.setKilpailuDataToTallenne();

	    try {

	    	JAXBContext context = JAXBContext.newInstance(KilpailunTallennus.class);
	    	
	    	Marshaller m = context.createMarshaller();
	    	m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	    	// Output is indented, and the encoding name is looked up in the resource bundle.
	    	m.setProperty(Marshaller.JAXB_ENCODING,ResourceBundle.getBundle("tallavo/util/Bundle").getString("ISO-8859-1"));

	        Writer w = null;
	        try {
	            w = new FileWriter(tiedostonimi);
	            w.flush();
	            m.marshal(kilpailuTallenne, w);
	        } finally {
	            // A failure while closing the writer returns "" even when marshalling succeeded.
	            try { w.close(); } 
	            catch (Exception e) { return ""; }
	        }
	    } catch (JAXBException jaxb) {
	        // A JAXB or I/O failure gives "", so callers can test for an empty path; the list and
	        // the info file are then left unchanged.
	        return "";
	    } catch (IOException ioe) {
	        return "";
	    }

	    String lopullinenNimi = lisaaAikaleimaNimeen(tiedostonimi);
	    // The new entry goes to the front of the list. Once the list holds more than 10 entries,
	    // the last one is removed and its path returned, so with 10 entries already stored the
	    // next save returns the oldest save's path; otherwise "" is returned.
	    String poistettuFileNimi = tallenneInfo.Lisaa_VarmuuskopiotItem(action, lopullinenNimi);
	    
	    // Listasta pudonnut vanhin varmuuskopio poistetaan levyltä.
	    if(!poistettuFileNimi.equals("")) {
	    	File file = new File(poistettuFileNimi);
	    	try {
	    		// A SecurityException on delete is ignored; the entry is already gone from the
	    		// list.
	    		file.delete();
	    	} catch(SecurityException se) {
	    		
	    	}
	    }
	    // The updated list is written back to the info file so that it survives a restart.
	    tallennaVarmuuskopioInfo();
	    
	    return lopullinenNimi;
    }
    
    /**
     * Lukee varmuuskopioiden tiedot tiedostosta.
     * @return Onnistuiko tiedoston luku.
     */
	public static boolean lueVarmuuskopioInfo() {
		
		boolean ok = false;
	    
	    try {
	        // Reads the list from the file whose location the current tallenneInfo reports and
	        // replaces that instance on success. Any failure leaves the instance as it was and
	        // returns false.
	        JAXBContext jc = JAXBContext.newInstance(VarmuuskopioPolutTallenne.class);
	        Unmarshaller u = jc.createUnmarshaller();
	        try {
	    	    XMLInputFactory xif = XMLInputFactory.newInstance();
	    	    xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
	    	    xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
	    	    tallenneInfo = (VarmuuskopioPolutTallenne) u.unmarshal(
	    	    xif.createXMLStreamReader(new FileReader(tallenneInfo.VarmuuskopiotTallenneTiedosto())));
	    	    ok = true;
	        } catch(Exception e){
	    		ok = false;
	        }
	    } catch( JAXBException e ) {
	    	ok = false;
	    }
	    
	    // A null or empty active path, as in a freshly created instance or a file with no
	    // activepath element, is replaced by the default directory.
	    if((tallenneInfo != null && tallenneInfo.otaPolku() != null && tallenneInfo.otaPolku().isEmpty()) ||
	    		(tallenneInfo != null && tallenneInfo.otaPolku() == null)) {
	    	tallenneInfo.asetaDefaultPolku();
	    }
	    
	    return ok;
	}
	
	
	/**
	 * Tallentaa varmuuskopioiden tiedot
	 * @return Onnistuiko tallennus
	 */
	public static boolean tallennaVarmuuskopioInfo() {

        try {
            JAXBContext context = JAXBContext.newInstance(VarmuuskopioPolutTallenne.class);
            Marshaller m = context.createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            m.setProperty(Marshaller.JAXB_ENCODING,ResourceBundle.getBundle("tallavo/util/Bundle").getString("ISO-8859-1"));

            Writer w = null;
            try {
                w = new FileWriter(tallenneInfo.VarmuuskopiotTallenneTiedosto());
                w.flush();
                m.marshal(tallenneInfo, w);
        	    return true;
            } finally {
                // The try block returns true, but if close then throws, the return false here
                // replaces it.
                try { 
                	w.close(); 
          	    } catch (Exception e) {
        	    	return false; 
        	    }
            }
        } catch (JAXBException jaxb) {
        	// JAXB and I/O errors are logged at debug level only and reported as false.
        	logger.debug(jaxb);
    	    return false;
        } catch (IOException v) {
        	logger.debug(v);
    	    return false;
        }
	}
}
