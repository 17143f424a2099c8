/*
 * Loads a generated Excel athlete register into the register dialog and checks which file the
 * dialog keeps. A helper writes the given rows into a new sheet and saves it as a temporary .xls
 * file. The tests then point the dialog at a good file and a bad one and call its action handlers
 * directly.
 */
package tallavo.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.util.Urheilija;

public class UrheilijaRekisteriDialogTest {

    /**
     * Each string is one row, with cells separated by ";", so "a;b" fills columns 0 and 1 with
     * text cells. The file is deleted when the JVM exits.
     */
    private static File rekisteri(String... rivit) throws Exception {
        HSSFWorkbook wb = new HSSFWorkbook();
        Sheet sheet = wb.createSheet();
        for (int r = 0; r < rivit.length; r++) {
            Row row = sheet.createRow(r);
            String[] solut = rivit[r].split(";");
            for (int c = 0; c < solut.length; c++) {
                row.createCell(c).setCellValue(solut[c]);
            }
        }
        File f = File.createTempFile("rekisteri", ".xls");
        f.deleteOnExit();
        FileOutputStream out = new FileOutputStream(f);
        wb.write(out);
        out.close();
        return f;
    }

    @Test(timeout = 60000)
    public void loadedRegisterBecomesTheFileAndEmptyFileIsRefused() throws Exception {
        // The header row names the columns. The first data row is written in lower case, yet the
        // list shows "Matti Virtanen", first name first and capitalized.
        File hyva = rekisteri("Sukunimi;Etunimi;Seura;Lisenssinumero",
                "virtanen;matti;Lahden Hiihtoseura;1234",
                "Korhonen;Liisa;Kouvolan Urheilijat;5678");
        // This sheet lacks the register's column names, so the dialog refuses it.
        File tyhja = rekisteri("Nimi;Osoite", "Matti;Katu 1");

        UrheilijaRekisteriDialog dlg = new UrheilijaRekisteriDialog(null, true, new ArrayList<Urheilija>(), "");
        dlg.jTextField_tiedosto.setText(hyva.getAbsolutePath());
        dlg.jButton_lataaActionPerformed(null);
        assertEquals(hyva.getAbsolutePath(), dlg.getRekisteriTiedosto());
        // Three rows give two athletes, because the header row is not listed.
        assertEquals(2, dlg.jList_urheilijat.getModel().getSize());
        assertTrue(dlg.jList_urheilijat.getModel().getElementAt(0).toString().contains("Matti Virtanen"));

        try (DialogAnswerer vastaaja = new DialogAnswerer(null)) {
            dlg.jTextField_tiedosto.setText(tyhja.getAbsolutePath());
            DialogAnswerer.onEdt(() -> {
                // The refused load shows one message and leaves the earlier file as the register
                // file.
                dlg.jButton_lataaActionPerformed(null);
                return null;
            });
            assertEquals(1, vastaaja.texts().size());
        }
        assertEquals(hyva.getAbsolutePath(), dlg.getRekisteriTiedosto());

        // Choosing no register clears the file name to an empty string.
        dlg.jButton_eiRekisteriaActionPerformed(null);
        assertEquals("", dlg.getRekisteriTiedosto());
        dlg.dispose();
    }
}
