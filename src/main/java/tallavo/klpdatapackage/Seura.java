package tallavo.klpdatapackage;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Only the name and the abbreviation are stored, and both go to XML as elements.
 */
@XmlRootElement(name="team")
public class Seura{
    
    /* Seuran tiedot */
    @XmlElement(name="name")
    private String nimi;
    
    @XmlElement(name="abbr")
    private String nimiLyhenne;
    
    /**
     * The no-argument constructor starts both fields as "" so that reads return an empty string
     * rather than null.
     */
    public Seura (){
        nimi="";
        nimiLyhenne="";
    }
    /**
     * Both values are stored as given. Null is not checked, so a getter can later return null.
     */
    public Seura (String iNimi, String iNimilyhenne){
        nimi=iNimi;
        nimiLyhenne=iNimilyhenne;
    }
    
    /**
     * Otetaan seuran nimi.
     * @return seuran nimi
     */
    public String OtaNimi (){
        return nimi;
    }
    /**
     * Otetaan seuran nimilyhenne.
     * @return seuran nimilyhenne
     */
    public String OtaNimilyhenne (){
        return nimiLyhenne;
    }
    /**
     * Aseta tälle seuralle nimi
     * @param iNimi asetettava nimi
     */
    public void AsetaNimi (String iNimi){
        nimi=iNimi;
    }
    /**
     * Aseta tälle seuralle nimilyhenne
     * @param iNimilyhenne asetettava nimilyhenne
     */
    public void AsetaNimilyhenne(String iNimilyhenne){
        nimiLyhenne = iNimilyhenne;
    }
    
}
