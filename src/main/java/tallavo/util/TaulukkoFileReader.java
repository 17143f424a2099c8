/*
 * Wraps either an ExcelFileReader or an opencsv CSVReader behind one readNext, so callers read
 * rows the same way from both formats.
 */
package tallavo.util;

import au.com.bytecode.opencsv.CSVReader;

import java.io.File;
import java.io.IOException;

/**
 * This class reads an Excel or CSV file and returns one row at a time.
 */
public class TaulukkoFileReader {

    ExcelFileReader excelReader;
    CSVReader csvReader;
    File fileInput;

    public TaulukkoFileReader(File file)
    {
        fileInput = file;
        excelReader = null;
        csvReader = null;
    }

    public void initExcelReader(ExcelFileReader reader)
    {
        // Once a CSV reader is set, an Excel reader is refused; the assert fires only when
        // assertions are enabled, otherwise the call does nothing.
        if (csvReader == null)
        {
            excelReader = reader;
        } else {
            assert(false);
        }
    }

    public void initCsvReader(CSVReader reader)
    {
        if (excelReader == null)
        {
            csvReader = reader;
        } else {
            assert(false);
        }
    }

    public String[] readNext() throws IOException {
        // One init method must have run first; with neither reader set, csvReader is null and this
        // throws NullPointerException.
        if (excelReader != null) {
            return excelReader.readNext();
        } else {
            return csvReader.readNext();
        }
    }

    public File otaFile() {
        return fileInput;
    }
}
