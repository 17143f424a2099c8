/*
 * Holds the list of CupPointsTable objects that CupPointsStorageFileManager saves and loads as one
 * XML file. JAXB maps it to a root element whose listofcuppointtables wrapper contains one
 * pointtable element per table. Tables can be added, removed, looked up by name or have their rows
 * replaced in place.
 */
package cup.util;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CupPointsStorage {

    @XmlElementWrapper(name = "listofcuppointtables")
    @XmlElement(name = "pointtable")
    private ArrayList<CupPointsTable> cupPointsTableList;     
    
    /**
     * JAXB needs this no-argument constructor, and it starts the storage with an empty list rather
     * than null.
     */
    public CupPointsStorage() {
        cupPointsTableList = new ArrayList<CupPointsTable>();
    }
    
    /**
     * Returns the live list, so changes made by callers change this storage directly.
     */
    public ArrayList<CupPointsTable> getArrayList() {
        return cupPointsTableList;
    }    
    
    public Iterator<CupPointsTable> getIterator() {
        return cupPointsTableList.iterator();
    }    
    
    public void addTable(CupPointsTable table) {
        cupPointsTableList.add(table);
    }
    
    public void addTable(String name, CupPointsTable table) {
        table.setName(name);
        cupPointsTableList.add(table);
    }
    
    public void removeTable(CupPointsTable table) {
        cupPointsTableList.remove(table);
    }
    
    /**
     * Copies newtable's rows into oldtable, which keeps its name and its place in the list. The
     * storage's own list is not touched.
     */
    public void replace(CupPointsTable oldtable, CupPointsTable newtable) {
        oldtable.replace(newtable);
    }
     
    /**
     * Returns the first table whose name equals the given name, so the one added earliest wins
     * when names repeat. Returns null when no table matches.
     */
    public CupPointsTable getTable(String name) {
        Iterator<CupPointsTable> itr = cupPointsTableList.iterator();
        while(itr.hasNext()) {
            CupPointsTable table = itr.next();
            if(table.getName().equals(name))
                return table;
        }
        return null;
    }
    
    public void removeAll() {
        cupPointsTableList.clear();
    }
}
