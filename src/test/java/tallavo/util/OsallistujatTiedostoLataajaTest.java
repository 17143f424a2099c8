/*
 * Drives the participant CSV load and save the way the File menu does. Each call runs on the Swing
 * event thread through DialogAnswerer, which picks the file in the file dialog and records the
 * text of each message shown. The loaded competition is then read back through the PisteList nodes
 * and the KilpailuDatat series and compared as text. Saving and then loading back is tested as a
 * round trip against the state the test built in code.
 */
package tallavo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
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
import tallavo.PisteList;
import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;

/** Load participants from a CSV file and save them to one (File menu); needs a display. */
public class OsallistujatTiedostoLataajaTest {

    /**
     * This is the full header. Other tests use only Sarja, Kilpanumero, Nimi and Seura, which is
     * expected to work with the other fields left at their defaults, such as draw group 1.
     */
    private static final String OTSIKKO = "Laji;Sarja;Kilpanumero;Nimi;Seura;Lisenssi;Arvontaryhmä;Yhdistetty;K-piste;HS;Hiihtomatka";
    /**
     * Message texts come from this bundle under their Finnish keys, so the expected texts follow
     * any change made to the bundle.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");

    @Rule
    public TemporaryFolder kansio = new TemporaryFolder();

    @Before
    public void setUp() {
        TestiKilpailu.nollaa();
    }

    private File csv(String... rivit) throws Exception {
        File f = kansio.newFile("osallistujat.csv");
        Files.write(f.toPath(), Arrays.asList(rivit), StandardCharsets.UTF_8);
        return f;
    }

    /** As File - Open participants does it; the answerer picks the file and answers. */
    private boolean lataa(DialogAnswerer kayttaja) throws Exception {
        return DialogAnswerer.onEdt(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return new OsallistujatTiedostoLataaja(null, new JLabel()).lataaTiedostosta(kansio.getRoot().getPath());
            }
        });
    }

    /** "nro name / club / licence / draw group / NC" of each jumper, in list order. */
    private static List<String> osallistujat() {
        List<String> rivit = new ArrayList<String>();
        PisteList solmu = null;
        // Passing null gives the first node, and each later call gives the next one, until null
        // ends the list.
        while ((solmu = PisteList.palautaSeuraavaSolmu(solmu)) != null) {
            Hyppaaja h = solmu.palautaViittausArvo();
            rivit.add(h.OtaSarja() + " " + h.OtaKilpailunro() + " " + h.OtaNimi() + "/" + h.OtaSeura() + "/"
                    + h.OtaLisenssiNro() + "/" + h.OtaArvontaRyhma() + "/" + h.OtaYH_str());
        }
        return rivit;
    }

    @Test
    public void participantFileGivesTheJumpersAndTheirSeries() throws Exception {
        // The blank line and the second header between the blocks are expected to be skipped, and
        // the double space in Matti  Mäkelä to become one.
        File f = csv(OTSIKKO,
                "Mäkihyppy;M;3;Matti  Mäkelä;Lahden Hiihtoseura;123;2;;90;100;",
                "Mäkihyppy;M;1;Ville Virtanen;Puijon Hiihtoseura;;;;90;100;",
                "",
                OTSIKKO,
                "Yhdistetty;N16;7;Kalle Koski;Ounasvaaran Hiihtoseura;;1;1;64;70;10");
        try (DialogAnswerer kayttaja = new DialogAnswerer(f)) {
            assertTrue(lataa(kayttaja));
            assertEquals(1, kayttaja.texts().size());   // only "load from this file?"
        }

        // Jumpers come back by start number within a series, not in file order: Ville with 1 comes
        // before Matti with 3. An empty draw group gives 1.
        assertEquals(Arrays.asList(
                "M 1 Ville Virtanen/Puijon Hiihtoseura//1/",
                "M 3 Matti Mäkelä/Lahden Hiihtoseura/123/2/",
                "N16 7 Kalle Koski/Ounasvaaran Hiihtoseura//1/YH"), osallistujat());
        Sarja m = KilpailuDatat.OtaSarja("M");
        assertEquals(90, m.OtaSarjanKPiste());
        assertEquals("100", m.OtaHSPiste());
        assertFalse(m.OtaSarjanYhTieto());
        assertEquals(Arrays.asList(1, 3), Arrays.asList(m.getStartList().get(0).OtaKilpailunro(), m.getStartList().get(1).OtaKilpailunro()));
        Sarja n = KilpailuDatat.OtaSarja("N16");
        // Laji Yhdistetty makes N16 a combined series with only combined jumpers.
        assertTrue(n.OtaSarjanYhTieto());
        assertTrue(n.OtaOnkoPelkkaYH());
        assertEquals("10", n.OtaSarjanHiihtomatka());
        assertEquals(64, n.OtaSarjanKPiste());
    }

    @Test
    public void savedParticipantListLoadsBackTheSame() throws Exception {
        Sarja m = TestiKilpailu.sarja("M", 90);
        m.AsetaHSPiste("100");
        Sarja n = TestiKilpailu.sarja("N", 64);
        n.AsetaSarjanYhTieto(true);
        n.AsetaSarjanHiihtomatka("10");
        Hyppaaja v = TestiKilpailu.lisaa("Ville Virtanen", "Puijon Hiihtoseura", "M", 1, false);
        v.AsetaLisenssiNro("L-1");
        v.AsetaArvontaRyhma(2);
        TestiKilpailu.lisaa("Matti Mäkelä", "Lahden Hiihtoseura", "M", 3, false);
        TestiKilpailu.lisaa("Kalle Koski", "Ounasvaara", "N", 7, true);
        TestiKilpailu.lisaa("Leo Lind", "Ounasvaara", "N", 8, false);
        List<String> ennen = osallistujat();

        final OsallistujatTiedostoLataaja tallennin = new OsallistujatTiedostoLataaja(null, new JLabel());
        // The save dialog gets the name lista with no extension, and .csv is expected to be added.
        try (DialogAnswerer kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "lista"))) {
            assertTrue(DialogAnswerer.onEdt(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return tallennin.tallennaTiedostoon(kansio.getRoot().getPath());
                }
            }));
        }
        File tallennettu = new File(tallennin.getUusiTiedostoNimi());
        assertEquals("lista.csv", tallennettu.getName());

        TestiKilpailu.nollaa();
        try (DialogAnswerer kayttaja = new DialogAnswerer(tallennettu)) {
            assertTrue(lataa(kayttaja));
        }
        assertEquals(ennen, osallistujat());
        assertEquals(90, KilpailuDatat.OtaSarja("M").OtaSarjanKPiste());
        assertEquals("100", KilpailuDatat.OtaSarja("M").OtaHSPiste());
        assertTrue(KilpailuDatat.OtaSarja("N").OtaSarjanYhTieto());
        // Leo Lind, who is not combined, keeps N from counting as combined only.
        assertFalse(KilpailuDatat.OtaSarja("N").OtaOnkoPelkkaYH());
        assertEquals("10", KilpailuDatat.OtaSarja("N").OtaSarjanHiihtomatka());
    }

    @Test
    public void numberInUseAndNumberThatIsNoNumberAreToldAndTheirRowsLeftOut() throws Exception {
        // Only the four short columns are used, and the expected messages follow the row order.
        File f = csv("Sarja;Kilpanumero;Nimi;Seura",
                "M;1;Aalto;Lahti",
                "M;1;Berg;Lahti",
                "M;x2;Carlsson;Lahti",
                "M;4;Dahl;Lahti",
                "M;04;Eklund;Lahti",   // 4 again
                "N;abc;Ek;Lahti",   // the first row of its series
                "N;5;Fors;Lahti");
        String keskeyta = bundle.getString(" KOHDALLA. HALUATKO KESKEYTTÄÄ LATAAMISEN?\\NJOS VASTAAT KYLLÄ, NIIN TÄTÄ EI KYSYTÄ ENÄÄN.");
        try (DialogAnswerer kayttaja = new DialogAnswerer(f)) {
            // Answering no to the stop question lets loading go on past the bad rows.
            kayttaja.answerNoTo(keskeyta);   // go on loading
            assertTrue(lataa(kayttaja));
            List<String> tekstit = kayttaja.texts();
            // One confirmation comes first, then a message for each of the four bad rows, with the
            // stop question asked only once, right after the first bad row.
            assertEquals(6, tekstit.size());
            assertTrue(tekstit.get(1).startsWith(bundle.getString("SAMA HYPPÄÄJÄN KILPAILUNUMERO (") + "1)"));
            assertTrue(tekstit.get(2).contains(keskeyta));
            assertTrue(tekstit.get(3).startsWith(bundle.getString("HYPPÄÄJÄN KILPAILUNUMERO (") + "x2)"));
            // 04 counts as 4, already taken by Dahl, so numbers are compared as values, not as
            // text.
            assertTrue(tekstit.get(4).startsWith(bundle.getString("SAMA HYPPÄÄJÄN KILPAILUNUMERO (") + "04)"));
            assertTrue(tekstit.get(5).startsWith(bundle.getString("HYPPÄÄJÄN KILPAILUNUMERO (") + "abc)"));
        }
        // The first holder of a repeated number is kept and each refused row is dropped; N still
        // exists through Fors.
        assertEquals(Arrays.asList("M 1 Aalto/Lahti//1/", "M 4 Dahl/Lahti//1/", "N 5 Fors/Lahti//1/"), osallistujat());
    }

    @Test
    public void emptyNameStopsTheLoadAtItsRow() throws Exception {
        File f = csv("Sarja;Kilpanumero;Nimi;Seura",
                "M;1;Aalto;Lahti",
                "M;2;;Lahti",
                "M;3;Carlsson;Lahti");
        try (DialogAnswerer kayttaja = new DialogAnswerer(f)) {
            // A missing name stops the whole load, and the method answers false.
            assertFalse(lataa(kayttaja));
            List<String> tekstit = kayttaja.texts();
            // The texts are the confirmation and one error; no stop question is asked for this
            // kind of error.
            assertEquals(2, tekstit.size());
            // the header is row 1, so the empty name is on row 3
            assertTrue(tekstit.get(1).endsWith("3" + bundle.getString("\\N-VIIMEKSI KÄSITELTY SARAKE:") + "nimi"));
        }
        // Rows read before the empty name stay loaded, and Carlsson after it stays out.
        assertEquals(Arrays.asList("M 1 Aalto/Lahti//1/"), osallistujat());
    }
}
