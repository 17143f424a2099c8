package tallavo.klpsaver;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ResourceBundle;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailunTallennus;
import tallavo.klpdatapackage.Sarja;

import org.apache.log4j.Logger;

public class KlpSaver {
	
	private static Logger logger = Logger.getLogger(KlpSaver.class);
	
	/**
	 * Marshals the whole saveUnit to filename as unindented XML, replacing any existing file. JAXB
	 * and I/O failures propagate to the caller.
	 */
	public static void save(KilpailunTallennus saveUnit, String filename) throws JAXBException, IOException{
		JAXBContext context = JAXBContext.newInstance(KilpailunTallennus.class);
		Marshaller m = context.createMarshaller();
		m.setProperty("jaxb.formatted.output", Boolean.FALSE);
		// The encoding name is read from the tallavo/util/Bundle resource under this key, so the
		// written encoding follows that bundle entry. A missing key throws
		// MissingResourceException before the file is opened.
		m.setProperty("jaxb.encoding", ResourceBundle.getBundle("tallavo/util/Bundle").getString("ISO-8859-1"));
		
		Writer w = null;
		try {
		    w = new FileWriter(filename);
		    w.flush();
		    m.marshal(saveUnit, w);
		    w.close();
		}
		finally{
			// On success the writer is already closed; close errors on the failure path are only
			// logged. If the FileWriter constructor failed, w is still null,
			// and the resulting exception is logged here while the original I/O error propagates.
			try{w.close();}catch(Exception e){logger.debug(e);}
		}
	}

   /**
	 * Metodi laittaa sarjan kilpailijat serialisoituna xml-tiedostoon.
     * @param filename tallennettavan tiedoston nimi
     * @param classObj Sarjatason tiedot
	 * @return onnistuiko
	 */
	public static boolean saveSingleCompetitionSilently(String filename, Sarja classObj){
		// Returns false instead of throwing when saving fails; failures are logged only at debug
		// level.
		boolean isOK = false;
		KilpailunTallennus kilpailuTallenne = new KilpailunTallennus();
		Hyppaaja jumper = null;
		PisteList listl = null;
		//Käydään kilpailijalista läpi
		while((listl = PisteList.palautaSeuraavaSolmu(listl)) != null){
		    jumper = listl.palautaViittausArvo();
		    //Otetaan vain oikeasta sarjasta kilpailevat
		    if (classObj.OtaSarjanNimi().equals(jumper.OtaSarja())) {
                kilpailuTallenne.lisaaKilpailija(jumper);
            }
		}
		// Series-level data is added after the jumpers and before marshalling, so it is included
		// in the saved file.
		kilpailuTallenne.setKilpailuDataToTallenne(classObj);
		//tallennetaan serialisoituna Xml-tiedostoon
		try {
			save(kilpailuTallenne, filename);
			isOK = true;
		} catch (JAXBException jaxb) {
			logger.debug(jaxb);
			isOK = false;
		} catch (IOException ioe){
			logger.debug(ioe);
			isOK = false;
		}
		
		return isOK;
	}
					
}
