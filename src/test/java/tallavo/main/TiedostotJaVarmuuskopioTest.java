/*
 * These tests save and open competition files through the main window's menu handlers and check
 * the window title, the series tree, the counts field and the bytes on disk. Each action runs
 * through tee, where a DialogAnswerer gives the file to any file chooser, can answer No to one
 * question, and collects every text shown. Each test starts from the inherited kilpailu(), which
 * makes a competition with two jumpers in series M. The command-line case starts a second program
 * window, finds it among the frames and disposes of it.
 */
package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.PisteList;
import tallavo.TestiKilpailu;
import tallavo.dialogs.VarmuuskopioDialog;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.sjresults;
import tallavo.util.VarmuuskopioManageri;

/**
 * Saving and opening competition files from the main window (needs a display; run under xvfb):
 * save as, the overwrite question, quick save, a file given on the command line, an old-format
 * (v1.2) file, a file that is no competition, and restoring a backup.
 */
public class TiedostotJaVarmuuskopioTest extends PaaikkunanTesti {

    /**
     * valittava is handed to file choosers, or null when none is expected. When eiKysymykseen is
     * given, a question containing that text is answered No. The answerer is closed before the
     * collected texts are returned.
     */
    private List<String> tee(File valittava, String toiminto, String eiKysymykseen) throws Exception {
        try (DialogAnswerer kayttaja = new DialogAnswerer(valittava)) {
            if (eiKysymykseen != null) {
                kayttaja.answerNoTo(eiKysymykseen);
            }
            mw.call(toiminto, (Object) null);
            return kayttaja.texts();
        }
    }

    /**
     * ISO-8859-1 maps each byte to one char, so any saved file decodes without error and ASCII
     * names in it can be found with contains.
     */
    private static String sisalto(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void saveAsAsksBeforeOverwritingQuickSaveWritesAndTheCommandLineFileOpens() throws Exception {
        kilpailu();
        File klp = new File(kansio.getRoot(), "kisa.klp");
        // Saving to a name without an extension creates kisa.klp, and the title then shows that
        // file.
        tee(new File(kansio.getRoot(), "kisa"), "jMenuItem_tallenna_kilpActionPerformed", null);
        assertTrue(klp.isFile());
        assertTrue(mw.window.getTitle().startsWith("[kisa.klp] "));
        assertTrue(sisalto(klp).contains("Bertil Berg"));

        TestiKilpailu.lisaa("Cecilia Carlsson", "Vuokatti Ski Team", "M", 3, false);
        // A second save-as to the same file asks to overwrite, which is answered No, so exactly
        // one question is shown and the newly added jumper is not written.
        List<String> kysytyt = tee(klp, "jMenuItem_tallenna_kilpActionPerformed", "korvata");
        assertEquals(1, kysytyt.size());
        assertFalse(sisalto(klp).contains("Cecilia Carlsson"));
        // Quick save writes to the open file without a chooser, so the new jumper now appears
        // there.
        tee(null, "jMenuItem_tallenna_aktiivinen_kilpActionPerformed", null);
        assertTrue(sisalto(klp).contains("Cecilia Carlsson"));
        mw.close();

        // The program started with the file as its one argument opens it with the window.
        mw = new MainWindow();
        // Frames existing before the start are recorded, so the loop below picks only the window
        // opened by main.
        final List<Frame> ennen = new ArrayList<Frame>(java.util.Arrays.asList(Frame.getFrames()));
        sjresults.main(new String[] {klp.getPath()});
        sjresults toinen = null;
        // Polls up to 250 times at 40 ms, about 10 s, and reads the frames on the event thread.
        for (int i = 0; i < 250 && toinen == null; i++) {
            Thread.sleep(40);
            toinen = DialogAnswerer.onEdt(new Callable<sjresults>() {
                @Override
                public sjresults call() {
                    for (Frame f : Frame.getFrames()) {
                        if (f instanceof sjresults && !ennen.contains(f) && f.isShowing()) {
                            return (sjresults) f;
                        }
                    }
                    return null;
                }
            });
        }
        final sjresults avattu = toinen;
        try {
            assertTrue(avattu.getTitle().startsWith("[kisa.klp] "));
            // The three jumpers saved above are loaded from the command-line file.
            assertEquals(3, PisteList.haeOsanottajaMaara());
            assertEquals(klp.getAbsolutePath(), KilpailuDatat.getCurrentKlpFile());
        } finally {
            // Disposed in finally so the second window does not outlive the test when an assertion
            // fails.
            DialogAnswerer.onEdt(new Callable<Object>() {
                @Override
                public Object call() {
                    avattu.dispose();
                    return null;
                }
            });
        }
    }

    @Test
    public void oldFormatOpensAndAFileThatIsNoCompetitionLeavesTheOpenOne() throws Exception {
        kilpailu();
        File vanha = kansio.newFile("vanha.klp");
        // Builds and serialises an object of the older format, holding one Nordic combined jumper
        // with round 1 points, in a series named "Miehet (K90)".
        org.jfree.report.SJ.KilpailunTallennus tallenne = new org.jfree.report.SJ.KilpailunTallennus();
        org.jfree.report.SJ.Hyppaaja h = new org.jfree.report.SJ.Hyppaaja("MATTI meikäläinen", "lahden HIIHTOSEURA", "Miehet (K90)", 7, true, 1, "");
        h.AsetaPisteet(1, 95.5, 61.0, 115.5, new double[] {18.0, 18.5, 18.0, 17.5, 18.0});
        tallenne.lisaaKilpailija(h);
        org.jfree.report.SJ.Sarja miehet = new org.jfree.report.SJ.Sarja("Miehet (K90)", 90);
        miehet.AsetaSarjanYhTieto(true);
        miehet.AsetaSarjanHiihtomatka("10");
        tallenne.Aseta_sarjat(new org.jfree.report.SJ.Sarja[] {miehet});
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(vanha))) {
            out.writeObject(tallenne);
        }

        List<String> viestit = tee(vanha, "jButtonIconAvaaActionPerformed", null);
        // Opening the old file shows two texts; the second says it was opened only partly.
        assertEquals(2, viestit.size());
        assertEquals(bundle.getString("AVATTU TIEDOSTO TUNNISTETTIIN KILIPAN VANHEMMAKSI FORMAATIKSI, MUTTA TALLAVO PYSTYI AVAAMAAN TIEDOSTON VAIN OSITTAIN.\\NOSALLISTUJAT JA TULOKSET LUETTIIN, MUTTA JOITAKIN ASETUKSIA VOI JÄÄDÄ PUUTTUMAAN."), viestit.get(1));
        // The old series appears in the tree as "Miehet (M&Y)".
        assertEquals("[Miehet (M&Y)]", mw.seriesNodes().toString());
        assertTrue(mw.window.getTitle().startsWith("[vanha.klp] "));
        assertEquals("1/1", mw.<JTextField>get("jTextField_osanottajamaara").getText());
        // Round 1 points are kept from the old file: 115.5.
        assertEquals(115.5, PisteList.haeHyppaaja(0, "Miehet").OtaKierrosPisteet(1), 0.001);

        File roska = kansio.newFile("roska.klp");
        // Plain text that is no serialised competition.
        Files.write(roska.toPath(), "ei kilpailu".getBytes(StandardCharsets.UTF_8));
        viestit = tee(roska, "jButtonIconAvaaActionPerformed", null);
        assertEquals(bundle.getString("TIEDOSTOA EI VOITU AUKAISTA OIKEIN (EXCEPTION). AVATTU TIEDOSTO EI OLE YHTEENSOPIVA OHJELMAN KANSSA TAI ON MAHDOLLISESTI KORRUPTOITUNUT"), viestit.get(1));
        // After the failed open the title, the series and the participant count still belong to
        // the previously opened file.
        assertTrue(mw.window.getTitle().startsWith("[vanha.klp] "));
        assertEquals("[Miehet (M&Y)]", mw.seriesNodes().toString());
        assertEquals(1, PisteList.haeOsanottajaMaara());
    }

    @Test
    public void restoredBackupIsShownAndQuickSaveKeepsTheOpenFile() throws Exception {
        kilpailu();
        // A restore point is made of the two-jumper competition before the data is reset.
        new VarmuuskopioManageri(null).luoKilpailunPalautusPiste("Testi");
        File klp = new File(kansio.getRoot(), "toinen.klp");
        TestiKilpailu.nollaa();
        TestiKilpailu.sarja("N", 64);
        TestiKilpailu.lisaa("Sanna Nieminen", "Ounasvaaran Hiihtoseura", "N", 1, false);
        // The reset competition, holding N and one jumper, is saved so that toinen.klp becomes the
        // open file.
        tee(klp, "jMenuItem_tallenna_kilpActionPerformed", null);

        DialoginKaytto kaytto = new DialoginKaytto(VarmuuskopioDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                // The first backup in the list is restored.
                DialoginKaytto.<JList>kentta(d, "jList_varmuuskopiot").setSelectedIndex(0);
                DialoginKaytto.paina(d, "jButton_palauta");
            }
        });
        List<String> viestit = tee(null, "jMenuItem_VarmuuskopioActionPerformed", null);
        kaytto.loppuun();
        assertEquals(bundle.getString("PALAUTUS SUORITETTU ONNISTUNEESTI"), viestit.get(1));
        assertEquals("[M (M)]", mw.seriesNodes().toString());
        assertEquals("Kisa", mw.<JTextField>get("jTextField_kisa_nimi").getText());
        // The restored data has two jumpers and no Nordic combined one, giving "2/0".
        assertEquals("2/0", mw.<JTextField>get("jTextField_osanottajamaara").getText());

        // The title still names the open file, and the quick save writes the restored data there.
        assertTrue(mw.window.getTitle().startsWith("[toinen.klp] "));
        tee(null, "jMenuItem_tallenna_aktiivinen_kilpActionPerformed", null);
        // Quick save writes the restored jumpers into toinen.klp, replacing the N competition
        // saved there before.
        assertTrue(sisalto(klp).contains("Bertil Berg"));
        assertFalse(sisalto(klp).contains("Sanna Nieminen"));
    }
}
