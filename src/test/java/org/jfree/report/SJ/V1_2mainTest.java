/*
 * Tests that V1_2main reads competitions saved as serialized objects of the old classes in this
 * package into the current KilpailunTallennus. One test writes an old save and checks that every
 * field arrives, with names and clubs turned to title case and the bracketed part dropped from
 * series names. Another checks that an XML file or a serialized non-competition is refused without
 * filling the target. The third copies participants from the old static PisteList.
 */
package org.jfree.report.SJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tallavo.klpdatapackage.KilpailuDataNonStatic;

public class V1_2mainTest {

    /**
     * Each test gets a fresh folder for the files it writes.
     */
    @Rule
    public TemporaryFolder kansio = new TemporaryFolder();

    @Before
    public void nollaa() {
        // The old classes keep static state, so it is set up again before each test and jumpers
        // added by one test cannot reach another.
        KilpailuData.Init_kilpailu_data();
        PisteList.TyhjaaLista();
    }

    /**
     * Every field gets a distinct value so a field mixed up in the conversion fails an assertion;
     * name and club are in mixed case to test the case change.
     */
    private static Hyppaaja vanhaHyppaaja() {
        Hyppaaja h = new Hyppaaja("MATTI meikäläinen", "lahden HIIHTOSEURA", "Miehet (K90)", 7, true, 2, "L123");
        // Arguments are round, metres, distance points, round points and the judges' style points,
        // as the assertions below read them back; judge indexes there start at 1, so
        // OtaTyylipisteet(1, 2) is 18.5.
        h.AsetaPisteet(1, 95.5, 61.0, 115.5, new double[] {18.0, 18.5, 18.0, 17.5, 18.0});
        h.AsetaPisteet(2, 90.0, 50.0, 103.5, new double[] {17.5, 18.0, 17.5, 17.5, 17.0});
        h.AsetaArvontaNro(4);
        h.AsetaLahtoNro(3);
        h.AsetaMaenSijanro(1);
        h.AsetaYhdistetynSijanro(2);
        h.AsetaHiihtoaika("0:25:10.5");
        // 15105 tenths of a second is 1510.5 s, i.e. 25 min 10.5 s, matching the ski time string.
        h.AsetaYHTuloaikaSekunteina_x10(15105);
        h.AsetaYhHiihtoosuudenKilpailunro(12);
        return h;
    }

    @Test
    public void vanhaKilpailuAukeaaUuteenFormaattiin() throws Exception {
        KilpailunTallennus vanha = new KilpailunTallennus();
        vanha.lisaaKilpailija(vanhaHyppaaja());
        vanha.lisaaKilpailija(new Hyppaaja("liisa", "seura", "Naiset", 8, false, 1, ""));
        vanha.Aseta_kilpailun_yleistieto(1, "Salpausselkä");
        vanha.Aseta_kilpailun_yleistieto(2, "1.3.2008");
        vanha.Aseta_tuomareiden_maara(3);
        vanha.Aseta_Maara2kierroksellePaasee(20);
        vanha.Aseta_kaannettyJarjestys2kierroksella_bool(true);
        vanha.Aseta_onko_uudet_kilpailunrot_hiihtoosuudella_bool(true);
        Sarja miehet = new Sarja("Miehet (K90)", 90);
        miehet.AsetaSarjanYhTieto(true);
        miehet.AsetaSarjanHiihtomatka("10 km");
        miehet.AsetaMaaritellytYhHiihtonumerotAlku(100);
        // The null slot between the two series must be skipped, which leaves exactly two series in
        // the converted data.
        vanha.Aseta_sarjat(new Sarja[] {miehet, null, new Sarja("Naiset", 64)});
        File tiedosto = kansio.newFile("vanha.klp");
        // Plain Java serialization of the old object, the form avaa_klp_ja_lataa_Tallenne has to
        // recognise as an old save.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tiedosto))) {
            out.writeObject(vanha);
        }

        tallavo.klpdatapackage.KilpailunTallennus uusi = new tallavo.klpdatapackage.KilpailunTallennus();
        assertTrue(V1_2main.avaa_klp_ja_lataa_Tallenne(null, tiedosto, uusi));

        assertEquals(2, uusi.OtaKilpailijaMaara());
        tallavo.klpdatapackage.Hyppaaja h = uusi.OtaKilpailija(0);
        // Each word gets an upper-case first letter and lower-case rest, so "MATTI meikäläinen"
        // becomes "Matti Meikäläinen".
        assertEquals("Matti Meikäläinen", h.OtaNimi());
        assertEquals("Lahden Hiihtoseura", h.OtaSeura());
        // The jumper's series loses its bracketed hill part in the same way as the series itself,
        // checked below.
        assertEquals("Miehet", h.OtaSarja());
        assertEquals(7, h.OtaKilpailunro());
        assertTrue(h.OtaOsallistuukoYH());
        assertEquals(2, h.OtaArvontaRyhma());
        assertEquals(4, h.OtaArvontaNro());
        assertEquals(3, h.OtaLahtoNro());
        assertEquals("L123", h.OtaLisenssiNro());
        assertEquals(95.5, h.OtaMetrit(1), 0.001);
        assertEquals(61.0, h.OtaPituuspisteet(1), 0.001);
        assertEquals(115.5, h.OtaKierrosPisteet(1), 0.001);
        assertEquals(18.5, h.OtaTyylipisteet(1, 2), 0.001);
        assertEquals(103.5, h.OtaKierrosPisteet(2), 0.001);
        assertEquals(17.0, h.OtaTyylipisteet(2, 5), 0.001);
        assertEquals(1, h.OtaMaenSijanro());
        assertEquals(2, h.OtaYhdistetynSijanro());
        assertEquals("0:25:10.5", h.OtaHiihtoaika());
        assertEquals(15105, h.OtaYHTuloaikaSekunteina_x10());
        assertEquals(12, h.OtaYhHiihtoosuudenKilpailunro());
        assertEquals("Liisa", uusi.OtaKilpailija(1).OtaNimi());

        KilpailuDataNonStatic data = uusi.otaKilpaDataNonStatic();
        assertEquals("Salpausselkä", data.OtaKilpailunAktiivinenYleistieto(1));
        assertEquals("1.3.2008", data.OtaKilpailunAktiivinenYleistieto(2));
        assertEquals(3, data.Ota_tuomareiden_maara());
        assertEquals(20, data.Ota_Maara2kierroksellePaasee());
        assertTrue(data.Ota_kaannettyJarjestys2kierroksella_bool());
        assertTrue(data.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool());
        // Never set on the old save, so the default false has to carry over.
        assertFalse(data.Ota_kaikki2kierrokselle_bool());
        assertEquals(2, data.Ota_kilpasarja_maara());
        assertEquals("Miehet", data.OtaSarja(0).OtaSarjanNimi());
        assertEquals(90, data.OtaSarja(0).OtaSarjanKPiste());
        assertTrue(data.OtaSarja(0).OtaSarjanYhTieto());
        assertEquals("10 km", data.OtaSarja(0).OtaSarjanHiihtomatka());
        assertEquals(100, data.OtaSarja(0).OtaMaaritellytYhHiihtonumerotAlku());
        // Naiset keeps its K point and is still found by name after the null slot before it was
        // skipped.
        assertEquals(64, data.OtaSarja("Naiset").OtaSarjanKPiste());
    }

    @Test
    public void muuTiedostoEiOleVanhaKilpailu() throws Exception {
        File xml = kansio.newFile("uusi.klp");
        Files.write(xml.toPath(), "<savedKlp></savedKlp>".getBytes(StandardCharsets.UTF_8));
        tallavo.klpdatapackage.KilpailunTallennus uusi = new tallavo.klpdatapackage.KilpailunTallennus();
        // An XML document is not a serialized old competition, so the loader must report false
        // even with the .klp name.
        assertFalse(V1_2main.avaa_klp_ja_lataa_Tallenne(null, xml, uusi));

        File merkkijono = kansio.newFile("merkkijono.klp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(merkkijono))) {
            out.writeObject("ei kilpailu");
        }
        // A serialized String can be read but is not a competition; the counts below show neither
        // refused file put jumpers or series into uusi.
        assertFalse(V1_2main.avaa_klp_ja_lataa_Tallenne(null, merkkijono, uusi));
        assertEquals(0, uusi.OtaKilpailijaMaara());
        assertEquals(0, uusi.otaKilpaDataNonStatic().Ota_kilpasarja_maara());
    }

    @Test
    public void osanottajatLuetaanPisteListasta() {
        // No file is involved: participants come from the old static PisteList in the order added,
        // as start numbers 7 then 9 show.
        PisteList.Lisaa(vanhaHyppaaja());
        PisteList.Lisaa(new Hyppaaja("b", "s", "Naiset", 9, false, 1, ""));
        tallavo.klpdatapackage.KilpailunTallennus uusi = new tallavo.klpdatapackage.KilpailunTallennus();
        V1_2main.lataa_Osanottajat(uusi);
        assertEquals(2, uusi.OtaKilpailijaMaara());
        assertEquals(7, uusi.OtaKilpailija(0).OtaKilpailunro());
        assertEquals(9, uusi.OtaKilpailija(1).OtaKilpailunro());
    }
}
