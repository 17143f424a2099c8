/*
 * JAXB bean for one entry in the backup list: the action is written as an XML attribute and the
 * path as a child element. Field access is NONE, so only the two annotated fields are mapped. Both
 * fields start as empty strings.
 */
package tallavo.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/** 
 * Yksittäinen tallenne varmuuskopioiden listaan.
 *
 */
@XmlRootElement(name = "backupItem")
@XmlAccessorType(XmlAccessType.NONE)
public class VarmuuskopioItem {

	@XmlAttribute
    private String action = "";
	@XmlElement
	private String path = "";
	
    public VarmuuskopioItem()
    {
       
    }

    public String getAction() {
      return action;
    }
    
    public void setAction(String newAction) {
        action = newAction;
      }
    
    public String getPath() {
      return path;
    }
    
    public void setPath(String newPath) {
        path = newPath;
      }
    
   
}
