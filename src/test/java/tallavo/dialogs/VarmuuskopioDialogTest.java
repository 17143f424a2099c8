/*
 * Creates a restore point of the competition, clears the jumpers, and restores them through the
 * backup dialog. setUp first points user.home at a new temporary directory and then creates the
 * program's internal directory. It also resets the static competition data and starts the backup
 * manager with a team main whose three team lists are empty and whose other parts are null.
 */
package tallavo.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.LoppuList;
import tallavo.PisteList;
import tallavo.joukkue.TeamList;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.TallavoInternalPath;
import tallavo.util.VarmuuskopioManageri;

public class VarmuuskopioDialogTest {

    @Before
    public void setUp() throws Exception {
        File koti = Files.createTempDirectory("koti").toFile();
        koti.deleteOnExit();
        System.setProperty("user.home", koti.getAbsolutePath());
        TallavoInternalPath.createInternalDirectory();

        KilpailuDatat.Init_kilpailu_data();
        KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
        KilpailuDatat.Lisaa_kilpa_sarja("M16");
        PisteList.TyhjaaPisteList();
        LoppuList.TyhjaaLoppuList();
        VarmuuskopioManageri.init(new TeamMain(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, new TeamList(), new TeamList(), new TeamList(), null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false));
    }

    @Test(timeout = 60000)
    public void chosenBackupIsRestoredAndNothingHappensWithoutAChoice() throws Exception {
        PisteList.Lisaa(new Hyppaaja("Matti Virtanen", "Lahden Hiihtoseura", "M16", 5, false, 1, "", ""));
        // The restore point named Testi holds one jumper. Clearing the list afterwards makes the
        // restore show up as the jumper count going from 0 to 1.
        new VarmuuskopioManageri(null).luoKilpailunPalautusPiste("Testi");
        PisteList.TyhjaaPisteList();

        VarmuuskopioDialog dlg = new VarmuuskopioDialog(null, true);
        assertEquals(1, dlg.jList_varmuuskopiot.getModel().getSize());
        // The dialog lists the one backup, and its entry ends with the given name.
        assertTrue(dlg.jList_varmuuskopiot.getModel().getElementAt(0).toString().endsWith("Testi"));

        try (DialogAnswerer vastaaja = new DialogAnswerer(null)) {
            DialogAnswerer.onEdt(() -> {
                // Restoring with nothing chosen brings up one message. It leaves the dialog's flag
                // false and the jumper list empty.
                dlg.jButton_palautaActionPerformed(null);
                return null;
            });
            assertEquals(1, vastaaja.texts().size());
            assertFalse(dlg.otaOnkoPalautettu());
            assertEquals(0, PisteList.haeOsanottajaMaara());

            // vahvistukseen vastataan kyllä
            dlg.jList_varmuuskopiot.setSelectedIndex(0);
            DialogAnswerer.onEdt(() -> {
                dlg.jButton_palautaActionPerformed(null);
                return null;
            });
            assertTrue(dlg.otaOnkoPalautettu());
        }
        // The restored jumper is back in M16 at index 0.
        assertEquals(1, PisteList.haeOsanottajaMaara());
        assertEquals("Matti Virtanen", PisteList.haeHyppaaja(0, "M16").OtaNimi());
    }
}
