/*
 * Tests VarmuuskopioManageri restore points against a real folder: user.home is pointed at a
 * temporary folder so that TallavoInternalPath puts the points and their list there. Each test
 * starts from series M with Aalto, who has one jump, and Berg, who has none, after init has been
 * called once. A test calls init again to act as a restart. Restoring goes through DialogAnswerer
 * on the event thread, which answers the confirmation and counts the messages.
 */
package tallavo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tallavo.DialogAnswerer;
import tallavo.PisteList;
import tallavo.TestiKilpailu;
import tallavo.joukkue.TeamList;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;

/**
 * Restore points (made after each change) and restoring one; the points and their list live in
 * the settings folder under the user's home, here a temporary folder. Restoring needs a display.
 */
public class VarmuuskopioManageriTest {

    @Rule
    public TemporaryFolder kansio = new TemporaryFolder();
    private String koti;

    @Before
    public void setUp() {
        // The old home is kept so that tearDown can put it back for the tests that follow in the
        // same JVM.
        koti = System.getProperty("user.home");
        System.setProperty("user.home", kansio.getRoot().getPath());
        // The folder is made only after user.home is changed, so it lands inside the temporary
        // one.
        TallavoInternalPath.createInternalDirectory();
        TestiKilpailu.nollaa();
        kaynnista();
        TestiKilpailu.sarja("M", 90);
        TestiKilpailu.hyppy(TestiKilpailu.lisaa("Aalto", "Lahti", "M", 1, false), 1, 95.0, 18);
        TestiKilpailu.lisaa("Berg", "Lahti", "M", 2, false);
    }

    @After
    public void tearDown() {
        System.setProperty("user.home", koti);
    }

    /** As the main window does at start; the list of points is read from its file. */
    private static void kaynnista() {
        VarmuuskopioManageri.init(new TeamMain(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, new TeamList(), new TeamList(), new TeamList(), null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false));
    }

    private static boolean palauta(final String tiedosto) throws Exception {
        return DialogAnswerer.onEdt(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return new VarmuuskopioManageri(null).palautaKilpailu(tiedosto);
            }
        });
    }

    @Test
    public void restorePointBringsBackTheCompetitionAsItWas() throws Exception {
        String tiedosto = new VarmuuskopioManageri(null).luoKilpailunPalautusPiste("Lisää osallistuja");
        assertTrue(new File(tiedosto).isFile());
        // The point is a file directly inside the internal folder.
        assertEquals(new File(TallavoInternalPath.getDirectoryPath()), new File(tiedosto).getParentFile());

        // Three changes follow the point: a new jumper, a new jump given to the jumper at index 0,
        // and a new K point.
        TestiKilpailu.lisaa("Carlsson", "Lahti", "M", 3, false);
        TestiKilpailu.hyppy(PisteList.haeHyppaaja(0, "M"), 1, 80.0, 15);
        KilpailuDatat.OtaSarja("M").AsetaSarjanKPiste(100);

        kaynnista();   // as after a restart
        // After the restart the list is read back from its file, newest first, and keeps the
        // action text given when the point was made.
        VarmuuskopioItem kohta = VarmuuskopioManageri.otaTallenneInfo().Ota_VarmuuskopiotList().get(0);
        assertEquals("Lisää osallistuja", kohta.getAction());
        try (DialogAnswerer kayttaja = new DialogAnswerer(null)) {
            assertTrue(palauta(kohta.getPath()));
        }
        // Carlsson is gone, leaving two participants, and the first M jumper is Aalto with the
        // saved 95 m jump.
        assertEquals(2, PisteList.haeOsanottajaMaara());
        Hyppaaja a = PisteList.haeHyppaaja(0, "M");
        assertEquals("Aalto", a.OtaNimi());
        assertEquals(95.0, a.OtaMetrit(1), 0.001);
        assertEquals("124.0", a.OtaKierrosPisteet_str(1));   // 70 + 54
        // The K point is back at 90, not 100.
        assertEquals(90, KilpailuDatat.OtaSarja("M").OtaSarjanKPiste());
    }

    @Test
    public void eleventhPointDropsTheOldestAndDeletesItsFile() throws Exception {
        VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
        String vanhin = mgr.luoKilpailunPalautusPiste("1");
        // Points 2 to 11 make eleven in all, one more than the list holds.
        for (int i = 2; i <= 11; i++) {
            Thread.sleep(5);   // the file name is its time stamp in milliseconds
            mgr.luoKilpailunPalautusPiste(Integer.toString(i));
        }
        List<VarmuuskopioItem> lista = VarmuuskopioManageri.otaTallenneInfo().Ota_VarmuuskopiotList();
        // Ten are kept, newest first: 11 at the top and 2 at the bottom. Point 1 is dropped and
        // its file deleted, while the file of point 2 stays.
        assertEquals(10, lista.size());
        assertEquals("11", lista.get(0).getAction());
        assertEquals("2", lista.get(9).getAction());
        assertFalse(new File(vanhin).exists());
        assertTrue(new File(lista.get(9).getPath()).exists());
    }

    @Test
    public void missingOrUnreadablePointIsToldAndTheCompetitionIsKept() throws Exception {
        try (DialogAnswerer kayttaja = new DialogAnswerer(null)) {
            // A file that does not exist gives one message and false.
            assertFalse(palauta(new File(kansio.getRoot(), "poistettu.klp").getPath()));
            assertEquals(1, kayttaja.texts().size());
        }
        assertEquals(2, PisteList.haeOsanottajaMaara());

        // confirmed, but the file is no competition
        File rikki = kansio.newFile("rikki.klp");
        Files.write(rikki.toPath(), "ei kilpailu".getBytes(StandardCharsets.ISO_8859_1));
        try (DialogAnswerer kayttaja = new DialogAnswerer(null)) {
            assertFalse(palauta(rikki.getPath()));
            // This time there are two texts: the confirmation and the error after reading fails.
            assertEquals(2, kayttaja.texts().size());
        }
        assertEquals(2, PisteList.haeOsanottajaMaara());
        // Neither failure changed the competition: two participants and K point 90 stay.
        assertEquals(90, KilpailuDatat.OtaSarja("M").OtaSarjanKPiste());
    }
}
