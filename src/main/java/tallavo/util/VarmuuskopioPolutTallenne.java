package tallavo.util;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/** 
 * Varmuuskopioita pitävä lista.
 *
 */
@XmlRootElement(name = "backups")
public class VarmuuskopioPolutTallenne {

	@XmlElementWrapper(name = "backupList")
	@XmlElement(name="savedPoint")
    private ArrayList<VarmuuskopioItem> varmuuskopiotList;
    @XmlElement(name="activepath")
    private String polku;
    
    public String VarmuuskopiotTallenneTiedosto(){
  		String Dir = TallavoInternalPath.getDirectoryPath();
		// The directory path is concatenated as it is, so it must already end with a separator.
		return Dir + "backupinfo.xml";
	}
    
    public VarmuuskopioPolutTallenne() {
    	varmuuskopiotList = new ArrayList<VarmuuskopioItem>();
    }
    
    public ArrayList<VarmuuskopioItem> Ota_VarmuuskopiotList() {
        return varmuuskopiotList;
    }

    /**
     * Lisää varmuuskopiopisteen listan alkuun ja poistaa listan viimeisen, jos listassa on yli 10 kohdetta.
     * @param action Tapahtuma, joka vastaa tallennuksen syytä
     * @param filepath Tiedostopolku, johon varmistuskopio on tallennettu.
     * @return Listasta poistetun tiedoston polku, tai tyhjä jos mitään ei poistettu.
     */
    public String Lisaa_VarmuuskopiotItem(String action, String filepath) {
    	
    	VarmuuskopioItem poistettu=null;
    	String pathPoistettu="";
    	
        VarmuuskopioItem item = new VarmuuskopioItem();
        item.setAction(action);
        item.setPath(filepath);
       
        // The newest entry goes at index 0, so the list runs from newest to oldest.
        varmuuskopiotList.add(0, item);
        
        // The list is capped at ten entries. At most one entry is removed per call, which is
        // enough because each call adds only one.
        if(varmuuskopiotList.size() > 10) {
        	poistettu = varmuuskopiotList.get(varmuuskopiotList.size()-1);
        	varmuuskopiotList.remove(varmuuskopiotList.size()-1);
        	pathPoistettu = poistettu.getPath();
        }
       
        return pathPoistettu;
    }
    
    public boolean Poista_VarmuuskopiotItem(VarmuuskopioItem item) {    	
        return varmuuskopiotList.remove(item);
    }
    
    public void asetaPolku(String ipolku) {
    	polku = ipolku;
    }
    
    public String otaPolku() {
    	return polku;
    }
    
	public void asetaDefaultPolku() {
		polku = TallavoInternalPath.getDirectoryPath();
	}
}
