/*
 * Loads and saves NC ski times with `YhHiihtoAikaLataaja`. Each load or save runs inside a
 * DialogAnswerer made with the file to use, and the texts shown to the user are checked
 * afterwards. Setup resets the competition, makes series M with two NC jumpers and their round 1
 * jumps, and computes the ski start list, so B starts 52 s after A. The tests cover finish times
 * that become ski times and places, a series start time given only on the first row, a save and
 * reload that keeps a moved start, and rows that are refused.
 */
package tallavo.nordiccombined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;

import javax.swing.JLabel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tallavo.DialogAnswerer;
import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.Hyppaaja;

/**
 * Ski times from a CSV file (Nordic combined menu); needs a display. A jumps 95 m / 18 = 124.0
 * and starts 10:00:00 with ski number 1, B 90 m / 17 = 111.0 and starts 13 points * 4 s = 52 s
 * later with number 2.
 */
public class YhHiihtoAikaLataajaTest {

    /**
     * Column order of the ski times file: series, ski number, name, club, licence, series start,
     * start time, moved start and finish time.
     */
    private static final String OTSIKKO = "Sarja;Hiihtonumero;Nimi;Seura;Lisenssi;Sarjan lähtöaika;Starttiaika;Siirretty lähtöaika;Tuloaika";
    private final ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
    private Hyppaaja a, b;

    @Rule
    public TemporaryFolder kansio = new TemporaryFolder();

    @Before
    public void setUp() {
        // The competition is reached through static calls, so each test resets it before building
        // its own.
        TestiKilpailu.nollaa();
        TestiKilpailu.yhSarja("M", 90);
        a = TestiKilpailu.lisaa("Aaro Aalto", "Lahti", "M", 1, true);
        b = TestiKilpailu.lisaa("Bo Berg", "Lahti", "M", 2, true);
        TestiKilpailu.hyppy(a, 1, 95.0, 18);
        TestiKilpailu.hyppy(b, 1, 90.0, 17);
        // A's 124.0 minus B's 111.0 is 13 points; at 4 s a point, B starts at 10:00:52.
        YhHiihtoLahtolistaLaskija.laske("M");
    }

    /**
     * This is called at most once per test, because `TemporaryFolder.newFile` fails when the file
     * already exists.
     */
    private File csv(String... rivit) throws Exception {
        File f = kansio.newFile("ajat.csv");
        Files.write(f.toPath(), Arrays.asList(rivit), StandardCharsets.UTF_8);
        return f;
    }

    /** As the menu item Load ski times does it. */
    private boolean lataa() throws Exception {
        // Loading is run on the event dispatch thread because it opens Swing dialogs; it has no
        // parent window and a throwaway label. It returns true when the load went through.
        return DialogAnswerer.onEdt(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return new YhHiihtoAikaLataaja(null, new JLabel()).lataaTiedostosta(kansio.getRoot().getPath());
            }
        });
    }

    @Test
    public void finishTimesFromTheFileGiveSkiTimesAndPlaces() throws Exception {
        File f = csv(OTSIKKO,
                "M;1;Aaro Aalto;Lahti;;10:00:00;;;10:30:05",
                "M;2;Bo Berg;Lahti;;10:00:00;;;10:30:00.4");
        try (DialogAnswerer kayttaja = new DialogAnswerer(f)) {
            assertTrue(lataa());
            assertEquals(1, kayttaja.texts().size());   // only "load from this file?"
        }
        assertEquals("0:30:05.0", a.OtaHiihtoaika());   // 10:30:05 - 10:00:00
        // B is faster than A's 0:30:05.0, so B is placed 1st in the skiing and A 2nd.
        assertEquals("0:29:08.4", b.OtaHiihtoaika());   // 10:30:00.4 - 10:00:52
        assertEquals(1, b.OtaHiihdonSijanro());
        assertEquals(2, a.OtaHiihdonSijanro());
    }

    @Test
    public void classStartTimeOnlyOnTheFirstRowOfTheClassServesItsOtherRows() throws Exception {
        // B's row leaves the series start time empty, and the 10:00:00 from the first M row is
        // used for it, giving the same ski times as a full file.
        File f = csv(OTSIKKO,
                "M;1;Aaro Aalto;Lahti;;10:00:00;;;10:30:05",
                "M;2;Bo Berg;Lahti;;;;;10:30:00.4");
        try (DialogAnswerer kayttaja = new DialogAnswerer(f)) {
            assertTrue(lataa());
            assertEquals(1, kayttaja.texts().size());
        }
        assertEquals("0:30:05.0", a.OtaHiihtoaika());
        assertEquals("0:29:08.4", b.OtaHiihtoaika());
    }

    @Test
    public void savedSkiTimesLoadBack() throws Exception {
        HiihtoajanLasku lasku = new HiihtoajanLasku();
        lasku.LaskeHiihtoaika(a, "10:00:00", "10", "30", "05");
        // The moved start is 60 s after B's own start of 10:00:52.
        b.AsetaAaltoStarttiaika("10:01:52.0");
        lasku.LaskeHiihtoaika(b, "10:00:00", "10", "30", "30.5");
        final YhHiihtoAikaLataaja tallennin = new YhHiihtoAikaLataaja(null, new JLabel());
        // The file is given as "ajat", and the reload below opens `getUusiTiedostoNimi()` instead
        // of this path.
        try (DialogAnswerer kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "ajat"))) {
            assertTrue(DialogAnswerer.onEdt(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return tallennin.tallennaTiedostoon(kansio.getRoot().getPath());
                }
            }));
        }
        // Every stored finish, ski time and moved start is cleared, so after the reload these
        // values can only come from the saved file.
        for (Hyppaaja h : Arrays.asList(a, b)) {
            h.AsetaYHTuloaika("");
            h.AsetaYHTuloaikaSekunteina_x10(0);
            h.AsetaHiihtoaika("");
            h.AsetaAaltoStarttiaika("");
        }

        try (DialogAnswerer kayttaja = new DialogAnswerer(new File(tallennin.getUusiTiedostoNimi()))) {
            assertTrue(lataa());
        }
        assertEquals("0:30:05.0", a.OtaHiihtoaika());
        assertEquals("10:01:52.0", b.OtaAaltoStarttiaika());
        assertEquals("0:28:38.5", b.OtaHiihtoaika());   // 10:30:30.5 - 10:01:52
        // The moved start's lead is rebuilt from the file as 600 tenths, that is 60.0 s.
        assertEquals(600, b.OtaSiirrettyLahtoaikaEro());
    }

    @Test
    public void rowWithAnotherNameOrAWrongTimeIsNotTaken() throws Exception {
        // The first data row names someone other than the jumper with ski number 1. The second row
        // has 75 seconds in its finish time.
        File f = csv(OTSIKKO,
                "M;1;Eero Ek;Lahti;;10:00:00;;;10:30:05",
                "M;2;Bo Berg;Lahti;;10:00:00;;;10:29:75");
        String keskeyta = bundle.getString(" KOHDALLA. HALUATKO KESKEYTTÄÄ LATAAMISEN, VAIKKA OSA TIEDOISTA ON JO VOITU LUKEA?\\NJOS VASTAAT KYLLÄ, NIIN TÄTÄ EI KYSYTÄ ENÄÄ.");
        try (DialogAnswerer kayttaja = new DialogAnswerer(f)) {
            // Answering no to the abort question keeps the load going, so the bad time on the next
            // row is reported too.
            kayttaja.answerNoTo(keskeyta);   // go on loading
            assertTrue(lataa());
            List<String> tekstit = kayttaja.texts();
            // Text 0 is the load question, then come the name mismatch for number 1, the abort
            // question, and the time error for row 3, counted with the header as row 1.
            assertTrue(tekstit.get(1).startsWith(bundle.getString("VIRHE! CSV TIEDOSTOSSA OLEVAN URHEILIJAN (NRO:") + "1"));
            assertTrue(tekstit.get(2).contains(keskeyta));
            assertTrue(tekstit.get(3).startsWith(bundle.getString("VIRHE - TULOAIKA SARAKKEESSA RIVILLÄ ") + "3"));
        }
        // Neither row is taken, even though the load still returns true: both ski times stay empty
        // and B's tenths stay 0.
        assertEquals("", a.OtaHiihtoaika());
        assertEquals("", b.OtaHiihtoaika());
        assertEquals(0, b.OtaYHTuloaikaSekunteina_x10());
    }
}
