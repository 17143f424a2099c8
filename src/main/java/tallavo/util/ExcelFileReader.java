package tallavo.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Iterator;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * This class reads the first sheet of an Excel file and provides methods
 * for reading it line by line like a csv reader.
 *
 */
public class ExcelFileReader {

    Workbook workbook;
    Sheet sheet;
    Row row;
    Iterator rows;

    /**
     * Constructure for given file name
     * 
     * @param file
     * @throws Exception
     * @throws FileNotFoundException
     * @throws IOException
     */
    public ExcelFileReader(String file)throws Exception, FileNotFoundException, IOException {

        // Get the workbook object for the file
        FileInputStream in = new FileInputStream(file);
        try {
            workbook = WorkbookFactory.create(in);
        } finally {
            in.close();
        }
        // Get first sheet
        sheet = workbook.getSheetAt(0);
        //Iterate through each rows one by one
        rows = sheet.rowIterator();
        row = null;
    }

    /**
     * For reading next line.
     * @return String[] for each cell on line or null if file end is reached.
     */
    public String[] readNext() {

        String[] nextLine = null;

        if (rows.hasNext()) {
            row = (Row)rows.next();
            nextLine = readRow(row);
        }

        return nextLine;
    }

    /**
     * For reading single row
     * @param row
     * @return String[] for each cell on line or null if line was empty
     */
    private String[] readRow(Row row) {
        String cellStr = "";
        String[] rivi = null;
        // A row with no cells leaves the array null, and readNext then returns null before the end
        // of the sheet. Callers must not treat null as end of file without also checking for more
        // rows.
        if(row.getLastCellNum() > 0) {
            rivi = new String[row.getLastCellNum()];
        }
        
        for (int i=0; i < row.getLastCellNum(); i++) {
            Cell cell = row.getCell(i);
            cellStr = "";
            if (cell != null) {
                if (cell.getCellType() == Cell.CELL_TYPE_STRING) {
                    cellStr = cell.getStringCellValue();
                } else if(cell.getCellType() == Cell.CELL_TYPE_NUMERIC) {
                    // The "#" pattern drops the fraction, so a numeric cell holding 12345.0 reads
                    // as "12345". A decimal value is rounded, for example 3.6 becomes "4".
                    cellStr = new DecimalFormat("#").format(cell.getNumericCellValue());
                } else {
                    // Formula, boolean, blank and error cells all read as an empty string.
                    cellStr = "";
                }
            }

            // Cells missing inside the row still get an empty string, so each index matches its
            // column number.
            rivi[i] = cellStr.trim();
        }
        return rivi;
    }

    /**
     * Returns the zero-based sheet index of the row read last, or an empty string before the first
     * readNext.
     */
    public String getRow() {
        String str = "";

        if(row != null) {
            str = Integer.toString(row.getRowNum());
        }
        return str;
    }
}
