/*
 * Writes registration forms as .xlsx files with Apache POI into a temporary folder, reads them
 * with IlmoittautumisExcelFileReader and compares the returned jumpers as one line of text each.
 * The series made in setUp are what the class names on the form are matched against, so their
 * names decide which series a row gets.
 */
package tallavo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.Hyppaaja;

/** Registrations from a club's Excel form (read for the registration summary dialog). */
public class IlmoittautumisExcelFileReaderTest {

    @Rule
    public TemporaryFolder kansio = new TemporaryFolder();

    @Before
    public void setUp() {
        TestiKilpailu.nollaa();
        TestiKilpailu.sarja("M", 90);
        TestiKilpailu.sarja("M16", 64);
        // Two series share the number 14, so only the word yli or alle can tell them apart.
        TestiKilpailu.sarja("N14 yli", 40);
        TestiKilpailu.sarja("N14 alle", 30);
    }

    /** An .xlsx file with the given rows; a number is written as a numeric cell. */
    private String excel(Object[]... rivit) throws Exception {
        File f = kansio.newFile("ilmo.xlsx");
        // The workbook and the stream are both closed before the path is returned, so the file is
        // complete when it is read.
        try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(f)) {
            Sheet sheet = wb.createSheet("Ilmoittautuminen");
            for (int r = 0; r < rivit.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rivit[r].length; c++) {
                    if (rivit[r][c] instanceof Number) {
                        // Numbers become numeric cells, so the licence 12345 tests that the reader
                        // gives it as 12345 with no decimal part.
                        row.createCell(c).setCellValue(((Number) rivit[r][c]).doubleValue());
                    } else {
                        row.createCell(c).setCellValue((String) rivit[r][c]);
                    }
                }
            }
            wb.write(out);
        }
        return f.getPath();
    }

    private static List<String> kuvaus(List<Hyppaaja> lista) {
        List<String> rivit = new ArrayList<String>();
        for (Hyppaaja h : lista) {
            // Fields are joined with slashes, empty ones included, so Bo Berg with no club,
            // licence or birth date reads Bo Berg//M/M///. The series is the matched one, and the
            // next field is the class as written on the form.
            rivit.add(h.OtaNimi() + "/" + h.OtaSeura() + "/" + h.OtaSarja() + "/" + h.OtaSarjaKandidaatti() + "/"
                    + h.OtaLisenssiNro() + "/" + h.OtaSyntymaaika() + "/" + h.OtaYH_str()
                    + (h.OtaOsallistuukoErikoismakeen() ? "/mäki" : ""));
        }
        return rivit;
    }

    @Test
    public void registrationFormGivesTheRegisteredWithClubAndSeries() throws Exception {
        // The title and club rows come before the header row. The row after the Yhteensä total
        // row, Mikko Myöhä, is expected not to be read.
        String tiedosto = excel(
                new Object[] { "Ilmoittautumislomake" },
                new Object[] { "Seura:", "Lahden Hiihtoseura (Lahti)" },
                new Object[] { "Sarja", "Sukunimi", "Etunimi", "Mäki", "Yhdistetty", "Lisenssinumero", "Syntymäaika" },
                new Object[] { "M", "mäkelä", "MATTI", "x", "", 12345, "1.2.1990" },
                new Object[] { "M16", "virtanen", "anna-liisa", "", "x", "", "" },
                new Object[] { "Miehet", "Koski", "Kalle", "x", "x", "", "" },
                new Object[] { "n14 YLI", "Lind", "Lea", "x", "", "", "" },
                new Object[] { "N99", "Ek", "Eva", "x", "", "", "" },
                new Object[] { "Yhteensä", "5" },
                new Object[] { "M", "Myöhä", "Mikko", "x", "", "", "" });

        // A mark in Mäki gives the trailing /mäki and one in Yhdistetty gives YH, as Kalle Koski
        // with both shows. A class that matches nothing still keeps the row, as for Eva Ek.
        List<Hyppaaja> luetut = new IlmoittautumisExcelFileReader().lueOsallistujat(tiedosto);

        // names get capitals, the club is cut at "(", a class is found by its name, by its number
        // and "yli" (N14 yli, N14 alle), or as the adult class (M); N99 matches none.
        assertEquals(Arrays.asList(
                "Matti Mäkelä/Lahden Hiihtoseura/M/M/12345/1.2.1990//mäki",
                "Anna-Liisa Virtanen/Lahden Hiihtoseura/M16/M16///YH",
                "Kalle Koski/Lahden Hiihtoseura/M/Miehet///YH/mäki",
                "Lea Lind/Lahden Hiihtoseura/N14 yli/n14 YLI////mäki",
                "Eva Ek/Lahden Hiihtoseura//N99////mäki"), kuvaus(luetut));
    }

    @Test
    public void rowWithoutAFirstNameIsLeftOutAndAFormWithoutNameColumnsGivesNone() throws Exception {
        // The header is the first row and there is no club row, so the club stays empty.
        String tiedosto = excel(
                new Object[] { "Sarja", "Sukunimi", "Etunimi" },
                new Object[] { "M", "Aalto", "" },
                new Object[] { "M", "Berg", "Bo" });
        List<Hyppaaja> luetut = new IlmoittautumisExcelFileReader().lueOsallistujat(tiedosto);
        // Aalto has an empty first name and is left out, while Berg on the next row is still read.
        assertEquals(Arrays.asList("Bo Berg//M/M///"), kuvaus(luetut));

        // TemporaryFolder.newFile throws when the file already exists, and excel always uses the
        // name ilmo.xlsx.
        new File(tiedosto).delete();
        tiedosto = excel(
                new Object[] { "Sarja", "Sukunimi", "Nimi" },
                new Object[] { "M", "Berg", "Bo" });
        // With Nimi in place of Etunimi the form counts as having no name columns, so even a full
        // data row gives an empty list.
        assertTrue(new IlmoittautumisExcelFileReader().lueOsallistujat(tiedosto).isEmpty());
    }
}
