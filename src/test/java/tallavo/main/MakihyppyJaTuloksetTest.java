/*
 * Drives the main window through a full ski jumping competition. Each test starts from the same
 * setup: an individual competition with series M and N, four M jumpers with start numbers 1 to 4,
 * and one N jumper. A jump is typed into the speed field and the main window's jump fields, then
 * checked through the round points stored for each jumper and the text of the main window's lists.
 * Results are chosen by series and by format index on the results tab, and the text-file save is
 * checked with whichever tab is shown. Error messages are read back from the DialogAnswerer in the
 * order they were shown.
 */
package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.PisteList;
import tallavo.dialogs.KilpailuTiedotDialog_form;
import tallavo.klpdatapackage.Hyppaaja;

/**
 * Jump entry of two rounds and the results in their formats, run from the main window as a user
 * does it (needs a display; run under xvfb). Each test starts a new individual competition with
 * series M (K 90, 2.0 points a metre) and N (K 64, 2.4 points a metre) made in the competition info
 * dialog, with speeds recorded, and adds the jumpers through the participants tab. The expected
 * points are worked out by hand: 60 points at K, the meter value for each metre off K, and of five
 * judges' marks the highest and the lowest dropped.
 */
public class MakihyppyJaTuloksetTest extends PaaikkunanTesti {

    @Before
    public void uusiKilpailu() throws Exception {
        mw = new MainWindow();
        kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "kisa.klp"));
        DialoginKaytto.uusiKilpailu(mw, "jButtonStartUpIndividualActionPerformed", new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                // The first basic-info field takes the competition name, which test one later
                // finds in the saved text file.
                DialoginKaytto.<JTextField[]>kentta(d, "jTextField_perustiedot")[0].setText("Testikisa");
                DialoginKaytto.lisaaSarja(d, "M", "90", "100", "", false);
                DialoginKaytto.lisaaSarja(d, "N", "64", "70", "", false);
                // Speeds are switched on so that the speed typed for each jump is stored and can
                // be read back.
                DialoginKaytto.<AbstractButton>kentta(d, "jCheckBox_nopeudet").setSelected(true);
                DialoginKaytto.paina(d, "jButton_OK");
            }
        });

        mw.addParticipant("M", 1, "Antti Aalto", "Lahden Hiihtoseura", false);
        mw.addParticipant("M", 2, "Bertil Berg", "Ounasvaaran Hiihtoseura", false);
        mw.addParticipant("M", 3, "Carl Corte", "Lahden Hiihtoseura", false);
        mw.addParticipant("M", 4, "David Dahl", "Kuopion Hiihtoseura", false);
        mw.addParticipant("N", 11, "Eeva Eerola", "Lahden Hiihtoseura", false);
        // The five participants across both series show on the left of the slash.
        assertEquals("5/0", mw.<JTextField>get("jTextField_osanottajamaara").getText());
    }

    @Test
    public void twoRoundsOfJumpsGiveThePointsListsAndResultsInEachFormat() throws Exception {
        mw.select("jComboBox_kilp_sarja", "M");
        // Worked example: 95.5 m on K 90 is 60 + 5.5 * 2.0 = 71.0, and the marks 18, 17.5 and 18
        // remain once 18.5 and 17 are dropped, giving 53.5, so the total is 124.5.
        hyppy("95.5", "88.3", "18", "17.5", "18.5", "17", "18");   // 71.0 + 53.5
        hyppy("88", "87.9", "17", "17", "16.5", "17.5", "17");     // 56.0 + 51.0
        // The speed is typed with a decimal comma and read back below as "88.0".
        hyppy("90", "88,0", "17.5", "17.5", "17.5", "17.5", "17.5"); // 60.0 + 52.5
        hyppy("101.5", "89.1", "19", "18.5", "19", "19.5", "18.5"); // 83.0 + 56.5
        assertEquals(Arrays.asList(124.5, 107.0, 112.5, 139.5), kierrosPisteet("M", 1));
        // Index 2 is the third jumper in start number order, which is Carl Corte.
        assertEquals("88.0", PisteList.haeSarjanOsallistujat("M").get(2).OtaNopeus(1));
        // The top list follows the points: 139.5, 124.5, 112.5, 107.0.
        assertEquals(Arrays.asList("David Dahl", "Antti Aalto", "Carl Corte", "Bertil Berg"), nimetJarjestyksessa(mw.text("list_tab2_10parasta_Model")));
        String edellinen = mw.text("list_tab2_edell_hyppaaja_Model");
        assertTrue(edellinen, edellinen.contains("David Dahl") && edellinen.contains("101.5 m") && edellinen.contains("139.5 P"));

        mw.click("jRadioButton_kierros2");
        hyppy("93", "88.5", "18", "18", "18", "18", "18");          // 66.0 + 54.0
        hyppy("85.5", "87", "16.5", "16", "17", "16.5", "16.5");    // 51.0 + 49.5
        hyppy("97", "88.2", "18", "18.5", "18", "17.5", "18");      // 74.0 + 54.0
        hyppy("99", "89", "18.5", "18.5", "19", "18.5", "18");      // 78.0 + 55.5
        // The two-round totals are D 273.0, A 244.5, C 240.5 and B 207.5, so the order stays the
        // same.
        assertEquals(Arrays.asList(120.0, 100.5, 128.0, 133.5), kierrosPisteet("M", 2));
        assertEquals(Arrays.asList("David Dahl", "Antti Aalto", "Carl Corte", "Bertil Berg"), nimetJarjestyksessa(mw.text("list_tab2_10parasta_Model")));

        // The other series' meter value: 66.5 m on K 64 is 60 + 2.5 * 2.4.
        mw.select("jComboBox_kilp_sarja", "N");
        // The marks leave 17, 17 and 16.5 once 17.5 and 16 are dropped, giving 50.5, and 66.0 +
        // 50.5 = 116.5.
        hyppy("66.5", "78.2", "17", "16.5", "17", "17.5", "16");
        assertEquals(Arrays.asList(116.5), kierrosPisteet("N", 1));

        // Results of one series, normal format and press format.
        tulokset("M", 0);
        String tulos = mw.text("list_tab4_lopputulos_Model");
        assertEquals(Arrays.asList("David Dahl", "Antti Aalto", "Carl Corte", "Bertil Berg"), nimetJarjestyksessa(tulos));
        // The first line shows the place, the start number in brackets, the name and round 1; the
        // next line shows the club, round 2 and the total 273.0.
        assertTrue(tulos, tulos.matches("(?s).*1\\.\\s+\\(\\s*4\\)\\s+David Dahl\\s+101\\.5\\s+89\\.1\\s+83\\.0.*56\\.5\\s+139\\.5\\s*\n"
                + "\\s+Kuopion Hiihtoseura\\s+99\\.0\\s+89\\.0\\s+78\\.0.*55\\.5\\s+133\\.5\\s+273\\.0.*"));
        // Only series M is listed, so the N jumper must not appear.
        assertTrue(tulos, tulos.matches("(?s).*Bertil Berg.*\\s207\\.5\\s.*") && !tulos.contains("Eeva Eerola"));
        tulokset("M", 1);
        tulos = mw.text("list_tab4_lopputulos_Model");
        // The second format writes decimals with commas and puts both distances in brackets.
        assertTrue(tulos, tulos.contains("1) David Dahl Kuopion Hiihtoseura 273,0 pist. (101,5m-99m),"));
        assertTrue(tulos, tulos.contains("4) Bertil Berg Ounasvaaran Hiihtoseura 207,5 (88-85,5)."));

        // All series into a text file, as shown.
        tulokset(bundle("tallavo/Bundle", "All classes"), 0);
        // The text save writes what the shown tab holds, so the results tab is brought forward
        // first.
        mw.showTab("jPanel_tulokset");
        kayttaja.close();
        // The name is given without an extension, and the file is then read as tulokses.txt.
        kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "tulokset"));
        mw.call("jMenuItem_tallennatulos_txtActionPerformed", (Object) null);
        String tiedosto = new String(Files.readAllBytes(new File(kansio.getRoot(), "tulokset.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(tiedosto, tiedosto.contains("Testikisa") && tiedosto.contains("Sarja: M") && tiedosto.contains("Sarja: N"));
        // Antti Aalto's second line holds 93.0, then round points 120.0 and total 244.5.
        assertTrue(tiedosto, tiedosto.matches("(?s).*Lahden Hiihtoseura\\s+93\\.0.*120\\.0\\s+244\\.5.*Eeva Eerola\\s+66\\.5\\s+78\\.2\\s+66\\.0.*116\\.5.*"));
    }

    @Test
    public void textFileGetsTxtOnlyWhenItsNameLacksItAndAnExistingOneIsAskedAbout() throws Exception {
        // An empty file with the target name exists; answering No to the overwrite question must
        // leave it empty.
        File vanha = kansio.newFile("tulokset.txt");
        tulokset("M", 0);
        mw.showTab("jPanel_tulokset");
        kayttaja.close();
        kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "tulokset"));
        kayttaja.answerNoTo(bundle.getString("SAMANNIMINEN TIEDOSTO ON JO OLEMASSA.\\NHALUATKO KORVATA SEN?"));
        mw.call("jMenuItem_tallennatulos_txtActionPerformed", (Object) null);
        assertEquals(0, vanha.length());

        mw.showTab("jPanel_osanottajat");
        kayttaja.close();
        // A name that already ends in .txt is used as it is, and no second extension is added.
        kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "osanottajat.txt"));
        mw.call("jMenuItem_tallennatulos_txtActionPerformed", (Object) null);
        String tiedosto = new String(Files.readAllBytes(new File(kansio.getRoot(), "osanottajat.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(tiedosto, tiedosto.contains("Eeva Eerola"));
        assertFalse(new File(kansio.getRoot(), "osanottajat.txt.txt").exists());
    }

    @Test
    public void reversedSecondRoundTakesTheQualifiedWorstFirst() throws Exception {
        mw.select("jComboBox_kilp_sarja", "M");
        hyppy("95.5", "88.3", "18", "17.5", "18.5", "17", "18");   // 124.5
        hyppy("88", "87.9", "17", "17", "16.5", "17.5", "17");     // 107.0
        hyppy("90", "88", "17.5", "17.5", "17.5", "17.5", "17.5"); // 112.5
        hyppy("101.5", "89.1", "19", "18.5", "19", "19.5", "18.5"); // 139.5

        // Reversed order is set for round 2 and the round is limited to three jumpers.
        DialoginKaytto kaytto = new DialoginKaytto(KilpailuTiedotDialog_form.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                DialoginKaytto.<AbstractButton>kentta(d, "jCheckBox_kaannettyJarjestys").setSelected(true);
                DialoginKaytto.<JSpinner>kentta(d, "jSpinner_maara2kierrokselle").setValue(3);
                DialoginKaytto.paina(d, "jButton_OK");
            }
        });
        mw.call("jMenuItem_kilpailun_tiedotActionPerformed", (Object) null);
        kaytto.loppuun();

        // The second-round start list: the three best, the worst of them first.
        tulokset("M", 2);
        assertEquals(bundle.getString("KÄÄNNETTY LÄHTÖJÄRJESTYS 2 KIERROKSELLE"), mw.<JComboBox>get("jComboBox_tab4_tuloksien_esitysformaatti").getSelectedItem());
        // The best three after round 1 are D 139.5, A 124.5 and C 112.5; Bertil Berg (107.0) drops
        // out, and the worst qualifier starts first.
        assertEquals(Arrays.asList("Carl Corte", "Antti Aalto", "David Dahl"), nimetJarjestyksessa(mw.text("list_tab4_lopputulos_Model")));

        // The jump list of round 2 follows that order, and a jump goes to the jumper of its row.
        mw.select("jComboBox_kilp_sarja", "M");
        mw.click("jRadioButton_kierros2");
        assertEquals(Arrays.asList("Carl Corte", "Antti Aalto", "David Dahl"), nimetJarjestyksessa(mw.text("list_tab2_kilpailu_Model")));
        hyppy("97", "88.2", "18", "18.5", "18", "17.5", "18");
        hyppy("93", "88.5", "18", "18", "18", "18", "18");
        // In start number order Antti Aalto has 93 m (120.0) and Carl Corte has 97 m (128.0);
        // David Dahl has not jumped yet and Bertil Berg did not qualify.
        assertEquals(Arrays.asList(120.0, 0.0, 128.0, 0.0), kierrosPisteet("M", 2));
        String edellinen = mw.text("list_tab2_edell_hyppaaja_Model");
        // 124.5 + 120.0 = 244.5.
        assertTrue(edellinen, edellinen.contains("Antti Aalto") && edellinen.contains("244.5 P"));
    }

    @Test
    public void mistakesInAJumpAreToldAndNothingIsScored() throws Exception {
        // Setup may already have shown messages, so only the texts added after this count are
        // compared.
        int ennen = kayttaja.texts().size();
        mw.select("jComboBox_kilp_sarja", "M");
        // The inputs in order are a distance that is not a number, a distance that is not a whole
        // or half metre, a mark above 20, a mark that is not a whole or half point, a speed that
        // is not a number, and a speed above 200; each one gives exactly one message.
        hyppy("9x", "88", "18", "18", "18", "18", "18");
        hyppy("95.3", "88", "18", "18", "18", "18", "18");
        hyppy("95", "88", "18", "21", "18", "18", "18");
        hyppy("95", "88", "18", "18", "18.2", "18", "18");
        hyppy("95", "nopea", "18", "18", "18", "18", "18");
        hyppy("95", "250", "18", "18", "18", "18", "18");
        assertEquals(Arrays.asList(
                bundle.getString("ONKO LUKUARVO ANNETTU?\\N HUOM. VAIN LUKUARVOT KELPAAVAT!"),
                bundle.getString("VAIN TÄYDET TAI PUOLIKKAAT PISTEET KÄYVÄT METREILLE, ESIM 17.5 TAI 17"),
                bundle.getString("TUOMARIN LUKUARVO ") + "21" + bundle.getString(" ON LIIAN SUURI TAI PIENI.\\NANNA 0...20"),
                bundle.getString("VAIN TÄYDET TAI PUOLIKKAAT PISTEET KÄYVÄT, ESIM 17.5 TAI 17"),
                bundle.getString("ONKO LUKUARVO ANNETTU?\\N HUOM. VAIN LUKUARVOT KELPAAVAT!"),
                bundle.getString("VAUHTI ") + "250" + bundle.getString(" ON LIIAN SUURI TAI PIENI.\\NANNA 0...200")), kayttaja.texts().subList(ennen, kayttaja.texts().size()));
        // No rejected jump leaves points or a previous-jumper entry.
        assertEquals(Arrays.asList(0.0, 0.0, 0.0, 0.0), kierrosPisteet("M", 1));
        assertEquals("", mw.text("list_tab2_edell_hyppaaja_Model"));
    }

    // ----------------------------------------------------------------------------------------

    /** Distance, speed and the five marks typed in and Enter pressed on OK, for the selected row. */
    private void hyppy(final String metrit, final String nopeus, final String... tuomarit) throws Exception {
        // The speed field is set on the event thread before the jump is entered.
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<JTextField>get("jTextField_nopeus").setText(nopeus);
                return null;
            }
        });
        mw.jump(metrit, tuomarit);
    }

    /** The results tab: the series and the presentation format (by its place in the combo). */
    private void tulokset(final String sarja, final int muoto) throws Exception {
        // Both combos are set in one event-thread call, with the series first and then the format.
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<JComboBox>get("jComboBox_tab4_Lopputulos_sarja").setSelectedItem(sarja);
                mw.<JComboBox>get("jComboBox_tab4_tuloksien_esitysformaatti").setSelectedIndex(muoto);
                return null;
            }
        });
    }

    /** The round's points of the series' jumpers in start number order. */
    private static List<Double> kierrosPisteet(String sarja, int kierros) {
        List<Double> pisteet = new ArrayList<Double>();
        for (Hyppaaja h : PisteList.haeSarjanOsallistujat(sarja)) {
            pisteet.add(h.OtaKierrosPisteet(kierros));
        }
        return pisteet;
    }

    /** The jumpers' names in the order the text shows them. */
    private static List<String> nimetJarjestyksessa(String teksti) {
        // Only the four M names are looked for, so the N jumper never shows up in the returned
        // order.
        return MainWindow.inOrder(teksti, "Antti Aalto", "Bertil Berg", "Carl Corte", "David Dahl");
    }

    private static String bundle(String nimi, String avain) {
        return ResourceBundle.getBundle(nimi).getString(avain);
    }
}
