/*
 * Checks the dialog that reads registrations from an Excel sheet. Valid rows go to
 * ValiditIlmoittautumisetList and rejected rows to EiValiditIlmoittautumisetList, and adding turns
 * the valid rows into competitors. setUp resets series M16 and both lists, then adds Matti
 * Virtanen with number 7, so a row for him in a file is a duplicate. The second test runs both
 * buttons on the event thread with an answerer and expects two panes and no new competitor.
 */
package tallavo.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.EiValiditIlmoittautumisetList;
import tallavo.PisteList;
import tallavo.ValiditIlmoittautumisetList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;

public class IlmoittautumisLatausYhteenvetoDialogTest {

    /**
     * Writes an .xls sheet with one row per argument, splitting cells at semicolons; the limit of
     * -1 keeps trailing empty fields as cells too.
     */
    private static File ilmoittautumiset(String... rivit) throws Exception {
        HSSFWorkbook wb = new HSSFWorkbook();
        Sheet sheet = wb.createSheet();
        for (int r = 0; r < rivit.length; r++) {
            Row row = sheet.createRow(r);
            String[] solut = rivit[r].split(";", -1);
            for (int c = 0; c < solut.length; c++) {
                row.createCell(c).setCellValue(solut[c]);
            }
        }
        File f = File.createTempFile("ilmoittautumiset", ".xls");
        // The file is deleted when the JVM exits.
        f.deleteOnExit();
        FileOutputStream out = new FileOutputStream(f);
        wb.write(out);
        out.close();
        return f;
    }

    @Before
    public void setUp() {
        KilpailuDatat.Init_kilpailu_data();
        KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
        KilpailuDatat.Lisaa_kilpa_sarja("M16");
        PisteList.TyhjaaPisteList();
        ValiditIlmoittautumisetList.init();
        EiValiditIlmoittautumisetList.init();
        // This competitor exists before the read, so the Virtanen Matti row of the file counts as
        // a duplicate.
        PisteList.Lisaa(new Hyppaaja("Matti Virtanen", "Lahden Hiihtoseura", "M16", 7, false, 1, "", ""));
    }

    @Test(timeout = 60000)
    public void acceptedRegistrationsBecomeCompetitorsAndUnknownSeriesOrDuplicatesAreRejected() throws Exception {
        // A club row, a header row and three entries: Korhonen is new, Virtanen duplicates the
        // competitor from setUp, and N99 names no series.
        File tiedosto = ilmoittautumiset("Seura;Lahden Hiihtoseura",
                "Sarja;Sukunimi;Etunimi;Mäki;Yhdistetty;Lisenssinumero",
                "M16;Korhonen;Liisa;x;;111",
                "M16;Virtanen;Matti;x;;222",
                "N99;Nieminen;Pekka;x;;333");

        IlmoittautumisLatausYhteenvetoDialog dlg = new IlmoittautumisLatausYhteenvetoDialog(null, true);
        dlg.jTextField_tiedosto.setText(tiedosto.getAbsolutePath());
        // Called directly on the test thread, with no answerer running.
        dlg.jButton_lueActionPerformed(null);
        assertEquals(1, ValiditIlmoittautumisetList.OtaKoko());
        // One row is accepted and two are rejected; the rejected list shows them in file order, so
        // N99 is second.
        assertEquals(2, EiValiditIlmoittautumisetList.OtaKoko());
        assertEquals(2, dlg.jList_hylatyt.getModel().getSize());
        assertTrue(dlg.jList_hylatyt.getModel().getElementAt(1).toString().contains("N99"));

        // Adding moves the accepted entry into the competitor list and empties the accepted list.
        dlg.jButton_lisaaActionPerformed(null);
        assertEquals(2, PisteList.haeOsanottajaMaara());
        Hyppaaja uusi = PisteList.haeHyppaaja(1, "M16");
        assertNotNull(uusi);
        assertEquals("Liisa Korhonen", uusi.OtaNimi());
        // The new jumper gets 8, the number after the existing 7 in M16, and sits at position 1 of
        // the series.
        assertEquals(8, uusi.OtaKilpailunro());
        assertEquals(0, ValiditIlmoittautumisetList.OtaKoko());
    }

    @Test(timeout = 60000)
    public void fileWithoutRegistrationsAddsNobody() throws Exception {
        // The sheet has neither the club row nor the series header, so no row is accepted.
        File tiedosto = ilmoittautumiset("Nimi;Osoite", "Liisa;Katu 1");
        IlmoittautumisLatausYhteenvetoDialog dlg = new IlmoittautumisLatausYhteenvetoDialog(null, true);
        try (DialogAnswerer vastaaja = new DialogAnswerer(null)) {
            dlg.jTextField_tiedosto.setText(tiedosto.getAbsolutePath());
            DialogAnswerer.onEdt(() -> {
                dlg.jButton_lueActionPerformed(null);
                dlg.jButton_lisaaActionPerformed(null);
                return null;
            });
            // Two panes were shown and closed during the read and the add.
            assertEquals(2, vastaaja.texts().size());
        }
        // Only the competitor from setUp remains.
        assertEquals(1, PisteList.haeOsanottajaMaara());
    }
}
