/*
 * Holds the cup standings shown in an editable table and prepares a copy of them for printing. The
 * first Cup.NBR_OF_STATIC_COLUMNS_IN_CUPTABLE columns are fixed fields, and each later column is
 * one competition. finalizeForPreview renames the columns to report field names and records the
 * competition IDs; createControlTableForColumnFields then lays out one print column per recorded
 * ID. clone gives a separate model to finalize, so the original keeps its column names.
 */
package cup.printpreview;

import cup.Cup;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

// This class is extended DefaultTableModel, so we can alter cell editable status here
public class CupTableModel extends DefaultTableModel {

String[] columnCompetitionIDs;

public CupTableModel() {
    // The superclass no-arg constructor leaves the model with zero columns, so this array starts
    // empty and the control table has no competition columns until finalizeForPreview runs.
    columnCompetitionIDs = new String[getColumnCount()];
}

@Override
public boolean isCellEditable(int row, int col) {
    // only columns 2 and 3 are editable
    if (col == 2 || col == 3)
        return true;
    return false;
}

    public void setValueSilentlyAt(Object value, int row, int col){
        // Writes straight into the row vector without firing a table event, so listeners such as a
        // displaying JTable are not told of the change; an out-of-range row or col throws
        // ArrayIndexOutOfBoundsException.
        getDataVector().elementAt(row).setElementAt(value, col);

    }

    @Override
    public CupTableModel clone(){
        CupTableModel table = new CupTableModel();
        Vector columnNames = new Vector();
        for (int i = 0; i < getColumnCount(); i++){
            columnNames.add(getColumnName(i));
        }
        // Vector.clone is shallow: the copy gets a new outer vector but shares the row vectors, so
        // cell changes made on either model show in both; columnCompetitionIDs is not copied.
        table.setDataVector((Vector)getDataVector().clone(), columnNames);
        return table;
    }

    // renames the columns for the print preview and stores the competition column IDs
    public void finalizeForPreview(){
        int competitionInd = 0;
        String[] columnNames = new String[getColumnCount()];
        String[] staticFour = {"_Serie","_Rank", "_Name", "_Class", "_Points"};
        // keep the competition IDs so the report knows which competition columns are printed
        columnCompetitionIDs = new String[getColumnCount()- Cup.NBR_OF_STATIC_COLUMNS_IN_CUPTABLE];
        
        // staticFour holds five names, so the static column count must not exceed five; call this
        // once per model, since a second pass would prefix again, turning column "3" into
        // "Competition3" and then "CompetitionCompetition3".
        for (int i = 0; i < getColumnCount(); i++){
            if (i < Cup.NBR_OF_STATIC_COLUMNS_IN_CUPTABLE)
                columnNames[i] = staticFour[i];
            else {
                columnCompetitionIDs[competitionInd] = getColumnName(i);
                columnNames[i] = "Competition" +getColumnName(i);
                competitionInd++;
            }
        }
        setColumnIdentifiers(columnNames);
    }

//----------------------------------------------------------------------
// control table for the report column fields:
// <field, column, width, x position in page, header text, alignment, FontType "Normal|Bolt|Italic", FontSize>
//
public Object[][] createControlTableForColumnFields() {

    Vector vectorTable = new Vector();
    // Header texts come from the "Bundle" resource bundle, and a missing bundle or key throws
    // MissingResourceException; "_Serie" gets no print column.
    vectorTable.add(
            new Object[]{"Sar1",  "_Rank",  new Integer(23),new Integer(1), ResourceBundle.getBundle("Bundle").getString("SIJ."),"RIGHT","NORMAL","DEF_FONT_SIZE"}
            );
    vectorTable.add(
            new Object[]{"Sar2",  "_Name",  new Integer(130),new Integer(35), ResourceBundle.getBundle("Bundle").getString("NIMI"),"LEFT","NORMAL","DEF_FONT_SIZE"}
            );
    vectorTable.add(
            new Object[]{"Sar3",  "_Class",  new Integer(130),new Integer(175), ResourceBundle.getBundle("Bundle").getString("SEURA"),"LEFT","NORMAL","DEF_FONT_SIZE"}
            );
    vectorTable.add(
            new Object[]{"Sar4",  "_Points",  new Integer(40),new Integer(300), ResourceBundle.getBundle("Bundle").getString("PIST."),"LEFT","NORMAL","DEF_FONT_SIZE"}
            );

    // Competition columns are 29 wide and the increment is applied before use, so IDs at index 0
    // and 1 land at x 349 and 378.
    int columnPlace = 320;
    for (int i = 0; i < columnCompetitionIDs.length; i++){
        columnPlace +=29;
        vectorTable.add(
            new Object[]{"Sar" + Integer.toString(i+5),  "Competition" +columnCompetitionIDs[i],  new Integer(29),new Integer(columnPlace), columnCompetitionIDs[i] ,"LEFT","NORMAL","FONT_SIZE_7"}
            );
    }

    // Each row slot is replaced by its eight-entry array, so rows carry eight values despite the
    // six in the allocation.
    Object[][] SarakeTable = new Object[vectorTable.size()][6];
    for (int i = 0; i < vectorTable.size(); i++){
        Object[] obj = (Object[])vectorTable.get(i);
        SarakeTable[i] = obj;
    }

    return SarakeTable;
}
    



}
