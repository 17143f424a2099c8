/*
 * Saves a competition the way the menu's save does and opens it the way open does, then checks
 * what was restored from the file. Competitors are read from PisteList into a fresh
 * KilpailunTallennus, marshalled by KlpSaver and unmarshalled again, after which the static
 * KilpailuDatat is cleared and refilled from the file and the results are recounted. The static
 * state is reset before each test and again between saving and opening, so every value checked
 * after opening must come from the file. The second test saves a single series and checks that a
 * save to a missing folder reports false.
 */
package tallavo.klpsaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.util.ResourceBundle;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tallavo.LoppuList;
import tallavo.PisteList;
import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.KilpailunTallennus;
import tallavo.klpdatapackage.Sarja;
import tallavo.liveresults.DiscardedSjRound;
import tallavo.nordiccombined.HiihtoTulosLaskija;
import tallavo.nordiccombined.HiihtoajanLasku;
import tallavo.nordiccombined.YhHiihtoLahtolistaLaskija;
import tallavo.nordiccombined.YhTulosLaskija;
import tallavo.skijumping.MakiTulosLaskija;

public class KlpSaverTest {

    @Rule
    public TemporaryFolder kansio = new TemporaryFolder();

    @Before
    public void setUp() {
        // KilpailuDatat and PisteList are static, so each test starts from a reset competition.
        TestiKilpailu.nollaa();
    }

    /** As File - Save does it. */
    private static void tallenna(String tiedosto) throws Exception {
        // A new instance every time, because setKilpailuDataToTallenne appends series and a reused
        // one would hold them twice.
        KilpailunTallennus tallenne = new KilpailunTallennus();
        PisteList solmu = null;
        // Walks PisteList node by node until palautaSeuraavaSolmu returns null.
        while ((solmu = PisteList.palautaSeuraavaSolmu(solmu)) != null) {
            tallenne.lisaaKilpailija(solmu.palautaViittausArvo());
        }
        tallenne.setKilpailuDataToTallenne();
        KlpSaver.save(tallenne, tiedosto);
    }

    /** As File - Open does it, results recounted at the end. */
    private static KilpailunTallennus avaa(String tiedosto) throws Exception {
        Unmarshaller u = JAXBContext.newInstance(KilpailunTallennus.class).createUnmarshaller();
        XMLInputFactory xif = XMLInputFactory.newInstance();
        // DTDs and external entities are switched off for reading the file.
        xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        KilpailunTallennus avattu = (KilpailunTallennus) u.unmarshal(xif.createXMLStreamReader(new FileReader(tiedosto)));
        // setKilpailuDataFromTallenne appends series, so the present ones are cleared first or
        // each series would appear twice.
        KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
        // false means the new format, so the point tables are also restored.
        avattu.setKilpailuDataFromTallenne(false);
        for (Hyppaaja h : avattu.getJumperList()) {
            PisteList.SiirraListanLoppuun(h);
            // The series must already be loaded, since each jumper is placed in the start list of
            // the series found by its series name.
            KilpailuDatat.OtaSarja(h.OtaSarja()).getStartList().add(h);
        }
        // Results are recounted in this order: ski start list, ski results, jump results, then
        // combined results.
        YhHiihtoLahtolistaLaskija.laske();
        HiihtoTulosLaskija.laske();
        MakiTulosLaskija.laske();
        YhTulosLaskija.laske();
        return avattu;
    }

    @Test
    public void savedCompetitionOpensWithItsJumpersResultsAndSettings() throws Exception {
        Sarja m = TestiKilpailu.yhSarja("M", 90);
        m.AsetaHSPiste("100");
        TestiKilpailu.sarja("N", 64);
        KilpailuDatat.Aseta_kilpailun_yleistieto(0, "Mäkiviikko");
        KilpailuDatat.Aseta_kaannettyJarjestys2kierroksella_bool(true);
        KilpailuDatat.Aseta_Maara2kierroksellePaasee(20);
        Hyppaaja a = TestiKilpailu.lisaa("Antti Mäkelä", "Lahden Hiihtoseura", "M", 1, true);
        Hyppaaja b = TestiKilpailu.lisaa("Berg", "Lahti", "M", 2, true);
        Hyppaaja n = TestiKilpailu.lisaa("Nieminen", "Kuopio", "N", 5, false);
        TestiKilpailu.hyppy(a, 1, 95.0, 18);   // 124.0
        TestiKilpailu.hyppy(b, 1, 90.0, 17);   // 111.0, starts 52 s later
        TestiKilpailu.hyppy(n, 1, 66.0, 17.5); // K 64: 2.4 a metre, 60 + 4.8 + 52.5 = 117.3
        // Start list of the combined series M: the 124.0 leads and the 111.0 starts 52 s behind.
        YhHiihtoLahtolistaLaskija.laske("M");
        // Start 10:00:00 and finish 10:30:05 give a ski time of 0:30:05.
        new HiihtoajanLasku().LaskeHiihtoaika(a, "10:00:00", "10", "30", "05");
        new HiihtoajanLasku().LaskeHiihtoaika(b, "10:00:00", "10", "30", "00");
        // The N jumper is disqualified in the second jump round, which it never jumped.
        n.AsetaOnkoHylatty(true);
        n.AsetaHylkayksenLaji("SJ");
        n.AsetaHylkaysMakiKierros(DiscardedSjRound.ROUND_2);
        n.AsetaHylkayksenSyy("V-suksi");
        String tiedosto = new File(kansio.getRoot(), "kisa.klp").getPath();
        // The round lists are filled before saving so the test can check that saving leaves them
        // in place.
        LoppuList.calcAndSaveFirstRoundResults(m);
        LoppuList.saveOngoingSkiJumpingResults(m, 1);
        tallenna(tiedosto);
        // saving leaves the round lists the live results are sent from
        assertEquals(2, m.getFirstRoundResultList().size());
        assertEquals(2, m.getOngoingResultList().size());

        // Clears everything so the asserts below only see what the file brings back.
        TestiKilpailu.nollaa();
        avaa(tiedosto);

        assertEquals("Mäkiviikko", KilpailuDatat.Ota_kilpailun_yleistieto(0));
        assertTrue(KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool());
        assertEquals(20, KilpailuDatat.Ota_Maara2kierroksellePaasee());
        assertEquals(1, KilpailuDatat.Ota_yhmakikilpailunkierrokset());
        Sarja m2 = KilpailuDatat.OtaSarja("M");
        assertEquals(90, m2.OtaSarjanKPiste());
        assertEquals("100", m2.OtaHSPiste());
        assertTrue(m2.OtaSarjanYhTieto());
        assertEquals("10:00:00", m2.OtaSarjanHiihtoLahtoaika());
        assertEquals(2, m2.getStartList().size());

        Hyppaaja a2 = PisteList.haeHyppaaja(0, "M");
        assertEquals("Antti Mäkelä", a2.OtaNimi());
        assertEquals("Lahden Hiihtoseura", a2.OtaSeura());
        assertTrue(a2.OtaOsallistuukoYH());
        assertEquals(95.0, a2.OtaMetrit(1), 0.001);
        assertEquals(18.0, a2.OtaTyylipisteet(1, 5), 0.001);
        assertEquals("124.0", a2.OtaKierrosPisteet_str(1));
        assertEquals("10:00:00.0", a2.OtaYHStarttiaika());
        assertEquals("0:30:05.0", a2.OtaHiihtoaika());
        assertEquals("10:30:05", a2.OtaYHTuloaika());
        Hyppaaja b2 = PisteList.haeHyppaaja(1, "M");
        assertEquals("10:00:52.0", b2.OtaYHStarttiaika());
        // results recounted from the file: B 29:08 + 52 s = 30:00 beats A 30:05
        assertEquals(1, b2.OtaYhdistetynSijanro());
        assertEquals(2, a2.OtaYhdistetynSijanro());
        assertEquals("+5.0", a2.OtaHiihtoaikaEroEkaan());

        Hyppaaja n2 = PisteList.haeHyppaaja(0, "N");
        // Only the first round counts, so the disqualification in round 2 keeps the 117.3.
        assertEquals("117.3", n2.OtaYhteispisteet_str());
        assertTrue(n2.OtaOnkoHylattyMaessa(2));
        assertFalse(n2.OtaOnkoHylattyMaessa(1));
        assertEquals("V-suksi", n2.OtaHylkayksenSyy());
        // First place as the only jumper in series N.
        assertEquals(1, n2.OtaMaenSijanro());
    }

    @Test
    public void oneSeriesIsSavedAloneAndAFailedSaveIsReported() throws Exception {
        TestiKilpailu.sarja("M", 90);
        Sarja n = TestiKilpailu.sarja("N", 64);
        TestiKilpailu.lisaa("Aalto", "Lahti", "M", 1, false);
        TestiKilpailu.hyppy(TestiKilpailu.lisaa("Nieminen", "Kuopio", "N", 5, false), 1, 66.0, 17.5);
        LoppuList.calcAndSaveFirstRoundResults(n);
        File tiedosto = new File(kansio.getRoot(), "n.klp");

        // Only series N and its jumper go into the file; the jumper in M is left out.
        assertTrue(KlpSaver.saveSingleCompetitionSilently(tiedosto.getPath(), n));
        assertEquals(1, n.getFirstRoundResultList().size());
        KilpailunTallennus luettu = (KilpailunTallennus) JAXBContext.newInstance(KilpailunTallennus.class)
                .createUnmarshaller().unmarshal(tiedosto);
        assertEquals(1, luettu.OtaKilpailijaMaara());
        assertEquals("Nieminen", luettu.OtaKilpailija(0).OtaNimi());
        assertEquals(1, luettu.otaKilpaDataNonStatic().Ota_kilpasarja_maara());
        assertEquals(64, luettu.otaKilpaDataNonStatic().OtaSarja("N").OtaSarjanKPiste());

        // The folder does not exist, so the save fails and returns false rather than throwing.
        assertFalse(KlpSaver.saveSingleCompetitionSilently(new File(kansio.getRoot(), "puuttuu/n.klp").getPath(), n));
    }
}
