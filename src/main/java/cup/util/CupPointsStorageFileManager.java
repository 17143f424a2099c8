/*
 * Saves and loads cup points tables as XML with JAXB. write and load handle the whole
 * CupPointsStorage in cuppoints.xml inside the directory from TallavoCupInternalPath. loadTable
 * and writeTable move a single CupPointsTable to or from a file the caller chooses. Output is
 * formatted XML declared as ISO-8859-1, and input is read through a StAX reader with DTD support
 * and external entities switched off. Errors are logged in Finnish instead of being thrown: load
 * then returns an empty storage, loadTable returns null and writeTable returns false.
 */
package cup.util;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Logger;

public class CupPointsStorageFileManager {

	private static Logger logger = Logger.getLogger(CupPointsStorageFileManager.class);	
	/**
	 * The file name used by write, load and both getConfigFile methods. It is appended straight to
	 * the directory path, and no separator is added here.
	 */
	private final static String cupStorageFileStr = "cuppoints.xml";

	public CupPointsStorageFileManager() {
	}
		
	public void write(CupPointsStorage pointsStorage) {
		File file = new File(TallavoCupInternalPath.getDirectoryPath() + cupStorageFileStr);				
		try {
                        // A new JAXBContext is created on every call, so a failure to build it is
                        // reported through the same JAXBException handler as a marshalling error.
                        JAXBContext context = JAXBContext.newInstance(CupPointsStorage.class);
                        Marshaller m = context.createMarshaller();
                        m.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);                
                        m.setProperty( javax.xml.bind.Marshaller.JAXB_ENCODING, "ISO-8859-1" );                        
                        // w starts as null so the finally block still runs when opening the file
                        // fails. close then throws, the inner catch swallows that, and the
                        // IOException from FileWriter reaches the outer handler.
                        Writer w = null;
                        try {
                            // FileWriter truncates any existing file, so a marshalling failure
                            // after this point leaves the old contents lost.
                            w = new FileWriter( file );
                            w.flush();
                            m.marshal( pointsStorage, w );
                        } finally {
                            try {
                                w.close();
                            } catch (Exception e) {
                            }
                        }   
                    }	
                catch (JAXBException jaxb) {            
			logger.error("Sisäinen virhe. Tiedot:" + cupStorageFileStr + " tiedostoa ei voitu tallentaa XML formaatissa (JAXBException: " + jaxb.getLocalizedMessage() + ", " + jaxb.getErrorCode() + ")." );
		}
		catch (IOException ioe) {            
			logger.error("Sisäinen virhe. Tiedot:" + cupStorageFileStr + " tiedostoa ei voitu tallentaa, IOException" );
		}
	}
    
	public CupPointsStorage load() {		
		// This empty storage is returned unchanged if building the context, opening the file or
		// parsing fails.
		CupPointsStorage pointsStorage = new CupPointsStorage();
		File file = new File(TallavoCupInternalPath.getDirectoryPath() + cupStorageFileStr);
		try {
			JAXBContext jc = JAXBContext.newInstance( CupPointsStorage.class );
			Unmarshaller u = jc.createUnmarshaller();
			// Any failure in this block is caught here and leaves the empty default, including a
			// missing file or XML that does not match CupPointsStorage.
			try {
				// DTDs and external entities are not allowed in the read XML
				XMLInputFactory xif = XMLInputFactory.newFactory();
				xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
				xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
				XMLStreamReader xsr = xif.createXMLStreamReader( new FileReader( file.getAbsolutePath() ) );
				// The cast assumes the root element unmarshals to a CupPointsStorage; a
				// ClassCastException also falls into the catch below.
				pointsStorage = (CupPointsStorage)u.unmarshal( xsr );
			}
			catch (Exception e) {
				logger.error("Sisäinen virhe. Tiedot:" + cupStorageFileStr + " tiedostoa ei voitu aukaista oikein (Exception). Avattu tiedosto ei ole yhteensopiva ohjelman kanssa tai on mahdollisesti korruptoitunut");
			}
		}
		catch (JAXBException jaxb) {						
			logger.error("Sisäinen virhe. n" + "Tiedot:"+cupStorageFileStr+" tiedostoa ei voitu aukaista oikein (JAXBException: "+jaxb.getLocalizedMessage()+", "+jaxb.getErrorCode()+"). Avattu tiedosto ei ole yhteensopiva ohjelman kanssa tai on mahdollisesti korruptoitunut");
		}		
		return pointsStorage;
	}	
    
	public CupPointsTable loadTable(File file) {		
		// Starts as an empty table, but every failure path below sets it to null, so callers must
		// check the result for null.
		CupPointsTable pointsTable = new CupPointsTable();		
		try {
			JAXBContext jc = JAXBContext.newInstance( CupPointsTable.class );
			Unmarshaller u = jc.createUnmarshaller();
			try {
				// DTDs and external entities are not allowed in the read XML
				XMLInputFactory xif = XMLInputFactory.newFactory();
				xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
				xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
				XMLStreamReader xsr = xif.createXMLStreamReader( new FileReader( file.getAbsolutePath() ) );
				// On success this is the table as stored in the file, with its nameId and
				// pointslist rows.
				pointsTable = (CupPointsTable)u.unmarshal( xsr );
			}
			catch (Exception e) {
				logger.error("Sisäinen virhe. Tiedot:" + file.toString() + " tiedostoa ei voitu aukaista oikein (Exception). Avattu tiedosto ei ole yhteensopiva ohjelman kanssa tai on mahdollisesti korruptoitunut: " + e);
                                pointsTable = null;
			}
		}
		catch (JAXBException jaxb) {						
			logger.error("Sisäinen virhe. n" + "Tiedot:" + file.toString() + " tiedostoa ei voitu aukaista oikein (JAXBException: "+jaxb.getLocalizedMessage()+", "+jaxb.getErrorCode()+"). Avattu tiedosto ei ole yhteensopiva ohjelman kanssa tai on mahdollisesti korruptoitunut");
                        pointsTable = null;
		}		
		return pointsTable;
	}    
    
	/**
	 * The result is true only if the file was written and closed. A marshalling error first sets
	 * it to true in the finally block, then the JAXBException catch runs and resets it to false. A
	 * failure to open the file leaves it false, because close throws before the assignment.
	 */
	public boolean writeTable(String filename, CupPointsTable pointsTable) {
		boolean isOK = false;
		File file = new File(filename);				
		try {
                        JAXBContext context = JAXBContext.newInstance(CupPointsTable.class);
                        Marshaller m = context.createMarshaller();
                        m.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);                
                        m.setProperty( javax.xml.bind.Marshaller.JAXB_ENCODING, "ISO-8859-1" );                        
                        Writer w = null;
                        try {
                            // The path is used exactly as given, and an existing file is
                            // overwritten.
                            w = new FileWriter( file );
                            w.flush();
                            m.marshal( pointsTable, w );
                        }  finally {
                            try {
                                w.close();
                                isOK = true;
                            } catch (Exception e) {
                            }
                        }   
                }
		catch (JAXBException jaxb) {            
                    logger.error("Sisäinen virhe. Tiedot:"+ file.toString() + " tiedostoa ei voitu tallentaa XML formaatissa (JAXBException: " + jaxb.getLocalizedMessage() + ", " + jaxb.getErrorCode() + ")." );
                    isOK = false;
                }
		catch (IOException ioe) {            
                    logger.error("Sisäinen virhe. Tiedot:"+ file.toString() + " tiedostoa ei voitu tallentaa, IOException" );
                    isOK = false;
		}
                return isOK;
	}   
    
    /**
     * Only builds the File for the internal storage location; it does not check that the file
     * exists.
     */
    public static File getConfigFile() {
        File fle  = new File(TallavoCupInternalPath.getDirectoryPath() + cupStorageFileStr);
        return fle;
    }
    
    /**
     * Builds the same file name in the working directory by appending the platform separator to
     * the user.dir property.
     */
    public static File getConfigFileFromUserDir() {
        String dir = System.getProperty("user.dir");
        String strFileSeparator = System.getProperty("file.separator");
        dir = dir + strFileSeparator;
        File fle  = new File(dir + cupStorageFileStr);
        return fle;
    }     
}
