/*
 * Maps ranks to cup points as a named list of PointsUnit rows. JAXB binds it to a root element
 * holding a nameId element and a pointslist wrapper of unit elements, which is how
 * CupPointsStorageFileManager saves single tables and whole storages.
 */
package cup.util;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CupPointsTable {

    /**
     * Holds the table's name; CupPointsStorage.getTable looks tables up by it.
     */
    @XmlElement
    private String nameId;

    @XmlElementWrapper(name = "pointslist")
    @XmlElement(name = "unit")
    private ArrayList<PointsUnit> pointsList;    

    public CupPointsTable() {
        pointsList = new ArrayList<PointsUnit>();
    }
    
    public ArrayList<PointsUnit> getArrayList() {
        return pointsList;
    }
    
    public Iterator<PointsUnit> getIterator() {
        return pointsList.iterator();
    }

    public void setName(String name) {
        this.nameId = name;
    }

    public String getName() {
        return nameId;
    }
    
    /**
     * Rows are appended without any duplicate check; if a rank appears twice, getPoints uses the
     * earlier row.
     */
    public void addRow(int rank, int points) {
        PointsUnit unit = new PointsUnit(rank, points);
        pointsList.add(unit);      
    }
    
    /**
     * Searches the rows in order. Rank 0 and any rank without a row give 0 points: with rows
     * (1,100) and (2,80), rank 2 gives 80 and rank 5 gives 0.
     */
    public int getPoints(int rank) {
        int points = 0;
        if(rank==0)
            return 0;
        Iterator<PointsUnit> itr = pointsList.iterator();
        while(itr.hasNext()) {
            PointsUnit unit = itr.next();
            if(unit.getRank()==rank) {
                points = unit.getPoints();
                break;
            }
        }
        return points;
    }
    
    /**
     * Only the rows change and the table keeps its own name. The PointsUnit objects are shared
     * with newtable, not copied.
     */
    public void replace(CupPointsTable newtable) {
        pointsList.clear();
        pointsList.addAll(newtable.getArrayList());
    }
    
    public void removeAll() {
        pointsList.clear();
    }
}
