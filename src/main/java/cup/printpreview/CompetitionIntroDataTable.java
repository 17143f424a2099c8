/*
 * Keeps one row per competition (ID, name, date and serie) and, for a given serie, reshapes that
 * serie's competitions into a six-column table for a print subreport. getCompetitionSubReportTable
 * filters rows by the "Serie" column. It fills the left three columns with the first half of the
 * matches and the right three with the rest, so the list prints as two side-by-side columns.
 * getSubReportColumnNames supplies the six output column names, and
 * createControlTableForColumnFields gives each of them a width, x position and alignment on the
 * page.
 */
package cup.printpreview;

import javax.swing.table.DefaultTableModel;

import org.apache.log4j.Logger;

/*
    A sub report table for printing the competitions of a serie (competition intro)
 */
public class CompetitionIntroDataTable extends DefaultTableModel
{
 String[] columnNames;
    private static Logger logger = Logger.getLogger(CompetitionIntroDataTable.class);
  
    /**
     * setColumnNames must run first, since it fills the columnNames field that then becomes the
     * model's column identifiers.
     */
    public CompetitionIntroDataTable() {
        setColumnNames();
        setColumnIdentifiers(columnNames);
    }

    public DefaultTableModel getCompetitionSubReportTable(String SerieStr)
    {
        // Table data for adding countinuously
        Object[][] subreportData;
        
        // Serie index
        int sarjaIndex = findColumn("Serie");
        int newItemCount = 0;

        if (sarjaIndex == -1){
           logger.error("Serie index not found");
          return null;
        }


        // The first pass only counts matches so the output array can be sized before filling; a
        // null SerieStr never matches and ends in the blank-row branch.
        for (int i=0; i< this.getRowCount(); i++) {
            // The serie values must be Strings, or this cast throws ClassCastException.
            String str = (String) this.getValueAt(i,sarjaIndex);
            if (str!= null &&str.equals(SerieStr))
                newItemCount++;
        }
        
        if (newItemCount > 0){

            int half = 0;
            int firstColumnRow = 0;
            int colCount = getSubReportColumnNames().length;

            // define data size
            if (newItemCount == 1)
                half =1;
            else{
                // Float division then rounding puts the extra row on the left: 5 matches give 2.5,
                // rounded to 3 rows, so three competitions go left and two go right, and the
                // right-hand cells of the last row stay null.
                float dbl = newItemCount;
                dbl=dbl/2;
                half = Math.round(dbl);
            }
            subreportData  = new Object[half][ colCount];

            int rowForSecondColumn = 0;
            // The second pass walks matches in model order: while firstColumnRow is below half
            // they fill left slots row by row, and after that rowForSecondColumn restarts at row 0
            // for the right slots.
            for (int i=0; i< this.getRowCount(); i++) {
                String str = (String) this.getValueAt(i,sarjaIndex);
                if (str!= null &&str.equals(SerieStr)){
                     if (firstColumnRow< half){
                        // first column >> on the left > 3 elements in array
                        for (int j=0; j<3 ;j++){
                            if (j < this.getColumnCount())
                                subreportData[firstColumnRow][j] = this.getValueAt(i,j);
                            else
                                subreportData[firstColumnRow][j+3] ="";
                        }
                        firstColumnRow++;
                    }
                    else{
                        // second column >> on the right > 3 elements in array
                         int col=0;

                        // Output columns 3 to 5 take source columns 0 to 2 (ID, name, date); col
                        // tracks the source index separately from j.
                        for (int j=3; j<colCount; j++){
                            if (col < this.getColumnCount())
                                subreportData[rowForSecondColumn][j] = this.getValueAt(i,col);
                            else
                                subreportData[rowForSecondColumn][j] ="";
                           col++;
                        }
                        rowForSecondColumn++;

                        firstColumnRow++;
                    }
                }
            }

            return new DefaultTableModel(subreportData, getSubReportColumnNames());
        }
        else{
            // With no matching competition the subreport still gets one row of six empty strings
            // rather than an empty table.
            subreportData  = new Object[1][getSubReportColumnNames().length];
            subreportData[0] = new Object[]{"","","","","",""};

            return new DefaultTableModel(subreportData, getSubReportColumnNames());
        }
       
    } 
    

    /** Method to create dynamic table structure for subreport */
    public String[] getSubReportColumnNames()
    {
        // A new array is built on each call, so a caller may change it without affecting later
        // calls.
        String[] colnames = {"CompetitionIDCol1","CompetitionCol1","DateCol1","CompetitionIDCol2","CompetitionCol2","DateCol2"};
        return colnames;
    }

    private void setColumnNames() {
        columnNames = new String[]{
            "CompetitionID",
            "Competition",
            "Date",
            "Serie"
        };
    }

    public String[] getColumnNames()
    {
        return columnNames;
    }

public int getColumnIndex(String columnName)
{
    // Linear search over this class's own name array; a null columnName throws
    // NullPointerException.
    for (int i =0; i < columnNames.length; i++) {
        if (columnName.equals(columnNames[i]))
          return i;
    }
    return -1; // -1 not found
}

  /**
  * Control table for the sub report column fields:
  * <field, sub report column, width, x position in page, header text, alignment>
  */

public Object[][] createControlTableForColumnFields() {

    // Each row maps a report field to a subreport column; each right-hand column sits 250 units to
    // the right of its left-hand counterpart, and all header texts are empty.
    Object[][] SarakeTable = {
    {"Sar1",  "CompetitionIDCol1",  new Integer(20),new Integer(0),"","RIGHT"},
    {"Sar2",  "CompetitionCol1",  new Integer(100),new Integer(30),"","LEFT"},
    {"Sar3",  "DateCol1",  new Integer(60),new Integer(130),"","RIGHT"},
    {"Sar4",  "CompetitionIDCol2",  new Integer(20),new Integer(250),"","RIGHT"},
    {"Sar5",  "CompetitionCol2",  new Integer(100),new Integer(280),"","LEFT"},
    {"Sar6",  "DateCol2",  new Integer(70),new Integer(380),"","RIGHT"}  
    };

    return SarakeTable;
}

}
