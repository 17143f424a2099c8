package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.PisteList;
import tallavo.dialogs.ManualResultMakerDialog;
import tallavo.dialogs.UrheilijanHylkaysDialog;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;

/**
 * Nordic combined, disqualification and manual results, run from the main window as a user does
 * it (needs a display; run under xvfb). Each test starts a new individual competition with the NC
 * series M made in the competition info dialog: K 90 (2.0 points a metre), 10 km, one jump round,
 * the jump numbers handed out as ski numbers, two start gates. Aalto, Carlsson, Ek and Fors take
 * part in NC, Berg and Dahl jump only. Jumps with 18 from every judge: Ek 100 m = 134.0, Aalto
 * 95 m = 124.0, Berg 90 m = 114.0, Dahl 88 m = 110.0, Carlsson 85 m = 104.0, Fors 80 m = 94.0. The
 * NC table gives 15 points a minute for 10 km, so a point is 4 seconds: from Ek's 134.0 Aalto
 * starts 40 s, Carlsson 2:00 and Fors 2:40 behind. The ski numbers are the NC jumpers' jump
 * numbers (1, 3, 5, 6) in the order of the jump: Ek 1, Aalto 3, Carlsson 5, Fors 6.
 */
public class YhdistettyJaHylkaysTest extends PaaikkunanTesti {

    @Before
    public void uusiKilpailu() throws Exception {
        mw = new MainWindow();
        kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "yh.klp"));
        DialoginKaytto.uusiKilpailu(mw, "jButtonStartUpIndividualActionPerformed", new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                DialoginKaytto.<JTextField[]>kentta(d, "jTextField_perustiedot")[0].setText("YH-kisa");
                DialoginKaytto.lisaaSarja(d, "M", "90", "100", "10", true);
                // Only one jump round counts for NC.
                DialoginKaytto.<AbstractButton>kentta(d, "jRadioButton_yhKierros1").setSelected(true);
                // The jump numbers are handed out as ski numbers.
                DialoginKaytto.<AbstractButton>kentta(d, "jRadioButton_maennumerot").setSelected(true);
                DialoginKaytto.<JSpinner>kentta(d, "jSpinner_lahtoportit").setValue(2);
                DialoginKaytto.paina(d, "jButton_OK");
            }
        });

        mw.addParticipant("M", 1, "Antti Aalto", "Seura", true);
        mw.addParticipant("M", 2, "Bertil Berg", "Seura", false);
        mw.addParticipant("M", 3, "Carl Carlsson", "Seura", true);
        mw.addParticipant("M", 4, "David Dahl", "Seura", false);
        mw.addParticipant("M", 5, "Erik Ek", "Seura", true);
        mw.addParticipant("M", 6, "Frans Fors", "Seura", true);
        // There are six participants, four of them in NC.
        assertEquals("6/4", mw.<JTextField>get("jTextField_osanottajamaara").getText());
        // 15 points a minute makes one point worth 4 seconds.
        assertEquals(15.0, KilpailuDatat.Etsi_yh_Minuuttipisteet_sarjalle("M"), 0.0);

        mw.select("jComboBox_kilp_sarja", "M");
        // The lengths are in jump number order, 1 to 6. Ek's 100 m gives 60 + 2.0 × 10 = 80 length
        // points plus 3 × 18 = 54 from the middle three judges, 134.0 in all.
        for (String metrit : new String[] { "95", "90", "85", "88", "100", "80" }) {
            mw.jump(metrit, "18", "18", "18", "18", "18");
        }
        // Set-up messages are dropped, so each test sees only its own.
        kayttaja.close();
        kayttaja = new DialogAnswerer(null);
    }

    @Test
    public void gundersenStartTimesGatesFinishTimesResultsAndTheSkiTimesFile() throws Exception {
        hiihtoValmiiksi();
        assertEquals(Arrays.asList("1", "3", "5", "6"), mw.items("jComboBox_hiihto_nro"));
        // The list is in start number order: Aalto, Carlsson, Ek, Fors. At 4 s a point, Aalto is
        // 10 points × 4 = 40 s behind, Carlsson 30 × 4 = 2:00 and Fors 40 × 4 = 2:40.
        assertEquals(Arrays.asList("12:00:40.0", "12:02:00.0", "12:00:00.0", "12:02:40.0"), lahtoajat());

        // These are ski numbers: 1 is Ek, 3 Aalto, 5 Carlsson, 6 Fors. Ek gets 12:25:00 − 12:00:00
        // = 25:00.0, Aalto 12:25:10.5 − 12:00:40 = 24:30.5 and Carlsson 12:26:00 − 12:02:00 =
        // 24:00.0.
        tuloaika("1", "12", "25", "00.0");
        tuloaika("3", "12", "25", "10.5");
        tuloaika("5", "12", "26", "00.0");
        tuloaika("6", "12", "24", "50.0");
        // Fors started 20 s late: his ski time runs from the moved start.
        mw.select("jComboBox_hiihto_nro", "6");
        teksti("jTextFieldSiirrettyLahtoaika", "12:03:00");
        mw.call("jButtonAnnaSiirrettyLahtoaikaActionPerformed", (Object) null);
        // Fors gets 12:24:50 − 12:03:00 = 21:50.0, not 22:10.0 as from 12:02:40.
        assertEquals(Arrays.asList("0:24:30.5", "0:24:00.0", "0:25:00.0", "0:21:50.0"), hiihtoajat());
        // Only one message is shown in all these steps.
        assertTrue(kayttaja.texts().toString(), kayttaja.texts().size() == 1);

        // Results: the start gap plus the ski time, Fors 2:40 + 21:50 = 24:30.0 first.
        tulokset(0);
        String tulos = mw.text("list_tab4_lopputulos_Model");
        assertEquals(Arrays.asList("Frans Fors", "Erik Ek", "Antti Aalto", "Carl Carlsson"), nimetJarjestyksessa(tulos));
        // Ek has 0:00 + 25:00.0 = 25:00.0, so +30.0. Aalto has 0:40 + 24:30.5 = 25:10.5, so +40.5.
        // Carlsson has 2:00 + 24:00.0 = 26:00.0, so +1:30.0.
        assertTrue(tulos, tulos.matches("(?s).*1\\.\\s+\\(\\s*6\\)\\s+Frans Fors\\s+94\\.0\\s+4\\.\\s+2:40\\s+21:50\\.0\\s+1\\.\\s+24:30\\.0\\s.*"));
        assertTrue(tulos, tulos.matches("(?s).*Erik Ek\\s+134\\.0\\s+1\\.\\s+0:00\\s+25:00\\.0\\s+4\\.\\s+\\+30\\.0\\s.*"));
        assertTrue(tulos, tulos.matches("(?s).*Antti Aalto.*\\+40\\.5\\s.*Carl Carlsson.*\\+1:30\\.0\\s.*"));
        // The start gates take the starters in turn; a moved start is marked.
        tulokset(3);
        assertEquals(Arrays.asList("Erik Ek", "Carl Carlsson"), nimetJarjestyksessa(mw.text("list_tab4_lopputulos_Model")));
        tulokset(4);
        tulos = mw.text("list_tab4_lopputulos_Model");
        assertEquals(Arrays.asList("Antti Aalto", "Frans Fors"), nimetJarjestyksessa(tulos));
        assertTrue(tulos, tulos.contains("12:00:40.0") && tulos.contains("*12:03:00.0"));

        // Ski times to a CSV file and back, with Carlsson's finish time changed in the file.
        File ajat = new File(kansio.getRoot(), "ajat.csv");
        kayttaja.close();
        kayttaja = new DialogAnswerer(ajat);
        mw.call("jMenuItem_Tallenna_yh_hiihtoajatActionPerformed", (Object) null);
        String csv = new String(Files.readAllBytes(ajat.toPath()), StandardCharsets.UTF_8);
        // The fields are quoted and separated by semicolons: series, ski number, name, club, an
        // empty field, series start, start, moved start and finish.
        assertTrue(csv, csv.contains("\"M\";\"6\";\"Frans Fors\";\"Seura\";\"\";\"12:00:00\";\"12:02:40.0\";\"12:03:00.0\";\"12:24:50.0\""));
        File muutettu = new File(kansio.getRoot(), "ajat2.csv");
        // 12:26:00.0 is Carlsson's finish only. The new 12:23:00.0 gives a ski time of 21:00.0 and
        // a total of 2:00 + 21:00 = 23:00.0, the best.
        Files.write(muutettu.toPath(), csv.replace("\"12:26:00.0\"", "\"12:23:00.0\"").getBytes(StandardCharsets.UTF_8));
        kayttaja.close();
        kayttaja = new DialogAnswerer(muutettu);
        mw.call("jMenuItem_lataa_yh_hiihtoajatActionPerformed", (Object) null);
        assertEquals(Arrays.asList("0:24:30.5", "0:21:00.0", "0:25:00.0", "0:21:50.0"), hiihtoajat());
        tulokset(0);
        // The totals are Carlsson 23:00.0, Fors 24:30.0, Ek 25:00.0 and Aalto 25:10.5.
        assertEquals(Arrays.asList("Carl Carlsson", "Frans Fors", "Erik Ek", "Antti Aalto"), nimetJarjestyksessa(mw.text("list_tab4_lopputulos_Model")));
    }

    @Test
    public void disqualifiedAndNoPerformanceLeaveTheRanksAndManualResultsShowAtOnce() throws Exception {
        hiihtoValmiiksi();
        tuloaika("1", "12", "25", "00.0");
        tuloaika("3", "12", "25", "10.5");
        tuloaika("5", "12", "26", "00.0");
        tuloaika("6", "12", "24", "50.0");

        // Carlsson (ski number 5) out of the skiing, Berg (jump number 2) out of the first round.
        DialoginKaytto kaytto = new DialoginKaytto(UrheilijanHylkaysDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                DialoginKaytto.<JComboBox>kentta(d, "jComboBoxSarja").setSelectedItem("M");
                DialoginKaytto.paina(d, "jRadioButtonYHNumerot");
                DialoginKaytto.<JComboBox>kentta(d, "jComboBoxNro").setSelectedItem("5");
                DialoginKaytto.<AbstractButton>kentta(d, "jCheckBox_hylatty_yh_hiihto").setSelected(true);
                DialoginKaytto.paina(d, "jButtonHylkaa");
                // The NC box is cleared before Berg is chosen, so he is disqualified from the
                // first round only.
                DialoginKaytto.paina(d, "jRadioButtonMakiNumerot");
                DialoginKaytto.<JComboBox>kentta(d, "jComboBoxNro").setSelectedItem("2");
                DialoginKaytto.<AbstractButton>kentta(d, "jCheckBox_hylatty_yh_hiihto").setSelected(false);
                DialoginKaytto.<AbstractButton>kentta(d, "jCheckBox_hylatty_maki_1kierros").setSelected(true);
                DialoginKaytto.paina(d, "jButtonHylkaa");
                DialoginKaytto.paina(d, "jButtonOK");
            }
        });
        mw.call("jMenuItemHylkaaUrheilijaActionPerformed", (Object) null);
        kaytto.loppuun();
        tulokset(0);
        String tulos = mw.text("list_tab4_lopputulos_Model");
        assertEquals(Arrays.asList("Frans Fors", "Erik Ek", "Antti Aalto", "Carl Carlsson"), nimetJarjestyksessa(tulos));
        // With no moved start, Fors has 12:24:50 − 12:02:40 = 22:10 plus 2:40, 24:50.0 in all. Ek
        // is +10.0 and Aalto +20.5. Carlsson keeps his jump rank 3 among the NC jumpers but has no
        // rank overall.
        assertTrue(tulos, tulos.matches("(?s).*3\\.\\s+\\(\\s*3\\)\\s+Antti Aalto.*\\+20\\.5\\s.*\n\\s+\\(\\s*5\\)\\s+Carl Carlsson\\s+104\\.0\\s+3\\.\\s+"
                + Pattern.quote(bundle.getString("HYLÄTTY") + " (" + bundle.getString("HIIHTO") + ")") + ".*"));
        mw.click("jRadioButton_esita_makihyppy");
        tulos = mw.text("list_tab4_lopputulos_Model");
        // Without Berg the jump ranks are Ek 1, Aalto 2, Dahl 3, Carlsson 4 and Fors 5, and Berg
        // is listed after them with no rank.
        assertTrue(tulos, tulos.matches("(?s).*5\\.\\s+\\(\\s*6\\)\\s+Frans Fors.*\n\\s+\\(\\s*2\\)\\s+Bertil Berg\\s+"
                + Pattern.quote(bundle.getString("HYLÄTTY") + " (" + bundle.getString("1.KIERROS") + ")") + ".*"));

        // Ek's finish time cleared: no performance, and Aalto moves up.
        mw.select("jComboBox_tab3_yh_sarja", "M");
        mw.select("jComboBox_hiihto_nro", "1");
        // Ski number 1 is Ek.
        mw.call("jButton_tyhjaa_yhActionPerformed", (Object) null);
        tulokset(0);
        tulos = mw.text("list_tab4_lopputulos_Model");
        // With Ek out, Fors is 1 and Aalto 2.
        assertTrue(tulos, tulos.matches("(?s).*2\\.\\s+\\(\\s*3\\)\\s+Antti Aalto.*\n\\s+\\(\\s*1\\)\\s+Erik Ek\\s+"
                + Pattern.quote(bundle.getString("EI SUORITUSTA (") + bundle.getString("HIIHTO") + ")") + ".*"));

        // Ek's finish time given by hand, and a jump of Dahl's: the lists show them as the dialog closes.
        kaytto = new DialoginKaytto(ManualResultMakerDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                DialoginKaytto.<JComboBox>kentta(d, "jComboBox_sarja").setSelectedItem("M");
                DialoginKaytto.<JComboBox>kentta(d, "jComboBox_nro").setSelectedItem("1");
                DialoginKaytto.<JTextField>kentta(d, "jTextField_tunnit").setText("12");
                DialoginKaytto.<JTextField>kentta(d, "jTextField_minuutit").setText("25");
                DialoginKaytto.<JTextField>kentta(d, "jTextField_sekunnit").setText("00.0");
                DialoginKaytto.paina(d, "jButton_tallenna");
                DialoginKaytto.paina(d, "jButton_sulje");
            }
        });
        mw.call("jMenuItem_ManualResults_NCActionPerformed", (Object) null);
        kaytto.loppuun();
        tulos = mw.text("list_tab4_lopputulos_Model");
        assertEquals(Arrays.asList("Frans Fors", "Erik Ek", "Antti Aalto", "Carl Carlsson"), nimetJarjestyksessa(tulos));
        // Ek is back at 25:00.0, +10.0 from Fors's 24:50.0.
        assertTrue(tulos, tulos.contains("+10.0"));

        kaytto = new DialoginKaytto(ManualResultMakerDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                DialoginKaytto.<JComboBox>kentta(d, "jComboBox_sarja").setSelectedItem("M");
                DialoginKaytto.<JComboBox>kentta(d, "jComboBox_nro").setSelectedItem("4");
                DialoginKaytto.<JTextField>kentta(d, "jTextField_metrit").setText("92");
                DialoginKaytto.<JTextField>kentta(d, "jTextField_pituuspisteet").setText("64");
                DialoginKaytto.<JTextField>kentta(d, "jTextField_tyylipisteet").setText("55");
                DialoginKaytto.paina(d, "jButton_tallenna");
                DialoginKaytto.paina(d, "jButton_sulje");
            }
        });
        // The jump view is chosen first, so the list shows the jump results as the dialog closes.
        mw.click("jRadioButton_esita_makihyppy");
        mw.call("jMenuItem_ManualResultsActionPerformed", (Object) null);
        kaytto.loppuun();
        tulos = mw.text("list_tab4_lopputulos_Model");
        // 64 + 55 = 119.0 replaces Dahl's 110.0 and puts him third, behind Ek and Aalto, since
        // Berg is out.
        assertTrue(tulos, tulos.matches("(?s).*3\\.\\s+\\(\\s*4\\)\\s+David Dahl\\s+92\\.0\\s+64\\.0.*55\\.0\\s+119\\.0\\s.*"));
    }

    @Test
    public void mistakesInTheSkiingAreToldAndNothingIsStored() throws Exception {
        // Finish times only after the jump part is marked over.
        mw.select("jComboBox_tab3_yh_sarja", "M");
        tuloaika("1", "12", "25", "00.0");
        hiihtoValmiiksi();
        // Minutes need two digits, so this is refused and the start stays 12:00:00.
        sarjanLahtoaika("12:5:00");
        tuloaika("1", "12", "75", "00.0");
        tuloaika("1", "11", "50", "00.0");
        mw.select("jComboBox_hiihto_nro", "6");
        teksti("jTextFieldSiirrettyLahtoaika", "12:3:00");
        mw.call("jButtonAnnaSiirrettyLahtoaikaActionPerformed", (Object) null);
        DialoginKaytto kaytto = new DialoginKaytto(UrheilijanHylkaysDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                DialoginKaytto.<JComboBox>kentta(d, "jComboBoxSarja").setSelectedItem("M");
                DialoginKaytto.paina(d, "jButtonHylkaa");
                DialoginKaytto.paina(d, "jButtonOK");
            }
        });
        mw.call("jMenuItemHylkaaUrheilijaActionPerformed", (Object) null);
        kaytto.loppuun();

        List<String> tekstit = kayttaja.texts();
        // The seven texts are: the finish time given too early, the hiihtoValmiiksi question, the
        // bad series start, minutes 75, the finish at 11:50:00 (earlier than the 12:00:00 start),
        // the bad moved start and the disqualification with no reason.
        assertEquals(tekstit.toString(), 7, tekstit.size());
        assertEquals(bundle.getString("HUOM! SARJAN ") + "M" + bundle.getString(" MÄKIOSUUTTA EI OLE MERKITTY VALMIIKSI.\\NVALITSE 'MÄKIKILPAILU OHI' SARJALLE KILPAILU-VÄLILEHDELTÄ ENNEN KUIN SYÖTÄT HIIHTOAIKOJA."), tekstit.get(0));
        assertEquals(bundle.getString("SARJAN LÄHTÖAIKA EI OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"), tekstit.get(2));
        assertTrue(tekstit.get(3), tekstit.get(3).contains("75"));
        assertTrue(tekstit.get(4), tekstit.get(4).contains("(nro 1)"));
        assertEquals(bundle.getString("SIIRRETTY LÄHTÖAIKA EI OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"), tekstit.get(5));
        assertEquals(bundle.getString("ET OLE VALINNUT HYLKÄYS SYYTÄ: 1.KIERROS, 2. KIERROS TAI HIIHTO. VALITSE YKSI TAI USEAMPI SYY ENSIN."), tekstit.get(6));
        assertEquals(Arrays.asList("", "", "", ""), hiihtoajat());
        for (Hyppaaja h : PisteList.haeSarjanOsallistujat("M")) {
            // None of the refused steps stored anything.
            assertTrue(h.OtaNimi(), !h.OtaOnkoHylatty() && h.OtaAaltoStarttiaika().isEmpty() && h.OtaYHTuloaika().isEmpty());
        }
    }

    // ----------------------------------------------------------------------------------------

    /**
     * The jump part marked over on the ski jumping tab, series M chosen on the NC tab and its
     * start time set to 12:00:00 (the series has results, so the question is answered yes).
     */
    private void hiihtoValmiiksi() throws Exception {
        mw.click("jRadioButton_kilp_ohi");
        mw.select("jComboBox_tab3_yh_sarja", "M");
        sarjanLahtoaika("12:00:00");
    }

    /** The NC tab: the series picked from the start time list, the time typed and accepted. */
    private void sarjanLahtoaika(final String aika) throws Exception {
        // The Swing fields are set on the EDT.
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Index 0 is series M, the only series in the competition.
                mw.<JList<?>>get("jList_sarjojen_lahtoajat").setSelectedIndex(0);
                mw.<JTextField>get("jTextField_sarjan_lahtoaika").setText(aika);
                return null;
            }
        });
        mw.call("jButton_sarjanlahtoHyvaksyActionPerformed", (Object) null);
    }

    /** A finish time for the ski number on the NC tab, "Add ski time" pressed. */
    private void tuloaika(final String nro, final String tunnit, final String minuutit, final String sekunnit) throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<JComboBox>get("jComboBox_hiihto_nro").setSelectedItem(nro);
                mw.<JTextField>get("jTextField_tuloaika_tunnit").setText(tunnit);
                mw.<JTextField>get("jTextField_tuloaika_minuutit").setText(minuutit);
                mw.<JTextField>get("jTextField_tuloaika_sekunnit_kymmenykset").setText(sekunnit);
                return null;
            }
        });
        mw.call("jButton_lisaa_hiihtoaikaActionPerformed", (Object) null);
    }

    /** The NC results on the results tab, in the format at this place of the combo. */
    private void tulokset(final int muoto) throws Exception {
        mw.click("jRadioButton_esita_yhdistetty");
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<JComboBox>get("jComboBox_tab4_Lopputulos_sarja").setSelectedItem("M");
                // Format index 0 gives the results, 3 start gate 1 and 4 start gate 2.
                mw.<JComboBox>get("jComboBox_tab4_tuloksien_esitysformaatti").setSelectedIndex(muoto);
                return null;
            }
        });
    }

    /** Ski start times of the NC jumpers, in start number order. */
    private static List<String> lahtoajat() {
        return ajat(Hyppaaja::OtaYHStarttiaika);
    }

    /** Ski times of the NC jumpers, in start number order. */
    private static List<String> hiihtoajat() {
        return ajat(Hyppaaja::OtaHiihtoaika);
    }

    /**
     * Only NC participants are taken, in the order haeSarjanOsallistujat returns them.
     */
    private static List<String> ajat(Function<Hyppaaja, String> aika) {
        List<String> ajat = new ArrayList<String>();
        for (Hyppaaja h : PisteList.haeSarjanOsallistujat("M")) {
            if (h.OtaOsallistuukoYH()) {
                ajat.add(aika.apply(h));
            }
        }
        return ajat;
    }

    private void teksti(final String kentta, final String arvo) throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<JTextField>get(kentta).setText(arvo);
                return null;
            }
        });
    }

    /** The NC jumpers' names in the order the text shows them. */
    private static List<String> nimetJarjestyksessa(String teksti) {
        return MainWindow.inOrder(teksti, "Antti Aalto", "Carl Carlsson", "Erik Ek", "Frans Fors");
    }
}
