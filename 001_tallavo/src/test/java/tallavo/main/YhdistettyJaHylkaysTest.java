package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.PisteList;
import tallavo.dialogs.KilpailuTiedotDialog_form;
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
public class YhdistettyJaHylkaysTest {

    private final ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");

    @Rule
    public TemporaryFolder kansio = new TemporaryFolder();

    private MainWindow mw;
    private DialogAnswerer kayttaja;
    private volatile Exception kaytonVirhe;

    /** The steps a user takes in a dialog of the window. */
    private interface Askeleet {
        void tee(Window dialogi) throws Exception;
    }

    @Before
    public void uusiKilpailu() throws Exception {
        mw = new MainWindow();
        kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "yh.klp"));
        Thread kaytto = kayta(KilpailuTiedotDialog_form.class, new Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                YhdistettyJaHylkaysTest.<JTextField[]>kentta(d, "jTextField_perustiedot")[0].setText("YH-kisa");
                YhdistettyJaHylkaysTest.<JTextField>kentta(d, "jTextField_sarjanNimi").setText("M");
                YhdistettyJaHylkaysTest.<JTextField>kentta(d, "jTextField_kPiste").setText("90");
                YhdistettyJaHylkaysTest.<JTextField>kentta(d, "jTextField_hsPiste").setText("100");
                YhdistettyJaHylkaysTest.<JTextField>kentta(d, "jTextField_hiihtomatka").setText("10");
                YhdistettyJaHylkaysTest.<AbstractButton>kentta(d, "jCheckBox_yh").setSelected(true);
                paina(d, "jButton_lisaaSarja");
                YhdistettyJaHylkaysTest.<AbstractButton>kentta(d, "jRadioButton_yhKierros1").setSelected(true);
                YhdistettyJaHylkaysTest.<AbstractButton>kentta(d, "jRadioButton_maennumerot").setSelected(true);
                YhdistettyJaHylkaysTest.<JSpinner>kentta(d, "jSpinner_lahtoportit").setValue(2);
                paina(d, "jButton_OK");
            }
        });
        mw.call("jButtonStartUpIndividualActionPerformed", (Object) null);
        loppuun(kaytto);

        osallistuja(1, "Antti Aalto", true);
        osallistuja(2, "Bertil Berg", false);
        osallistuja(3, "Carl Carlsson", true);
        osallistuja(4, "David Dahl", false);
        osallistuja(5, "Erik Ek", true);
        osallistuja(6, "Frans Fors", true);
        assertEquals("6/4", mw.<JTextField>get("jTextField_osanottajamaara").getText());
        assertEquals(15.0, KilpailuDatat.Etsi_yh_Minuuttipisteet_sarjalle("M"), 0.0);

        aseta("jComboBox_kilp_sarja", "M");
        for (String metrit : new String[] { "95", "90", "85", "88", "100", "80" }) {
            hyppy(metrit);
        }
        kayttaja.close();
        kayttaja = new DialogAnswerer(null);
    }

    @After
    public void tearDown() throws Exception {
        kayttaja.close();
        mw.close();
    }

    @Test
    public void gundersenStartTimesGatesFinishTimesResultsAndTheSkiTimesFile() throws Exception {
        hiihtoValmiiksi();
        assertEquals(Arrays.asList("1", "3", "5", "6"), rivit("jComboBox_hiihto_nro"));
        assertEquals(Arrays.asList("12:00:40.0", "12:02:00.0", "12:00:00.0", "12:02:40.0"), lahtoajat());

        tuloaika("1", "12", "25", "00.0");
        tuloaika("3", "12", "25", "10.5");
        tuloaika("5", "12", "26", "00.0");
        tuloaika("6", "12", "24", "50.0");
        // Fors started 20 s late: his ski time runs from the moved start.
        aseta("jComboBox_hiihto_nro", "6");
        teksti("jTextFieldSiirrettyLahtoaika", "12:03:00");
        mw.call("jButtonAnnaSiirrettyLahtoaikaActionPerformed", (Object) null);
        assertEquals(Arrays.asList("0:24:30.5", "0:24:00.0", "0:25:00.0", "0:21:50.0"), hiihtoajat());
        assertTrue(kayttaja.texts().toString(), kayttaja.texts().size() == 1);

        // Results: the start gap plus the ski time, Fors 2:40 + 21:50 = 24:30.0 first.
        tulokset(0);
        String tulos = malli("list_tab4_lopputulos_Model");
        assertEquals(Arrays.asList("Frans Fors", "Erik Ek", "Antti Aalto", "Carl Carlsson"), nimetJarjestyksessa(tulos));
        assertTrue(tulos, tulos.matches("(?s).*1\\.\\s+\\(\\s*6\\)\\s+Frans Fors\\s+94\\.0\\s+4\\.\\s+2:40\\s+21:50\\.0\\s+1\\.\\s+24:30\\.0\\s.*"));
        assertTrue(tulos, tulos.matches("(?s).*Erik Ek\\s+134\\.0\\s+1\\.\\s+0:00\\s+25:00\\.0\\s+4\\.\\s+\\+30\\.0\\s.*"));
        assertTrue(tulos, tulos.matches("(?s).*Antti Aalto.*\\+40\\.5\\s.*Carl Carlsson.*\\+1:30\\.0\\s.*"));
        // The start gates take the starters in turn; a moved start is marked.
        tulokset(3);
        assertEquals(Arrays.asList("Erik Ek", "Carl Carlsson"), nimetJarjestyksessa(malli("list_tab4_lopputulos_Model")));
        tulokset(4);
        tulos = malli("list_tab4_lopputulos_Model");
        assertEquals(Arrays.asList("Antti Aalto", "Frans Fors"), nimetJarjestyksessa(tulos));
        assertTrue(tulos, tulos.contains("12:00:40.0") && tulos.contains("*12:03:00.0"));

        // Ski times to a CSV file and back, with Carlsson's finish time changed in the file.
        File ajat = new File(kansio.getRoot(), "ajat.csv");
        kayttaja.close();
        kayttaja = new DialogAnswerer(ajat);
        mw.call("jMenuItem_Tallenna_yh_hiihtoajatActionPerformed", (Object) null);
        String csv = new String(Files.readAllBytes(ajat.toPath()), StandardCharsets.UTF_8);
        assertTrue(csv, csv.contains("\"M\";\"6\";\"Frans Fors\";\"Seura\";\"\";\"12:00:00\";\"12:02:40.0\";\"12:03:00.0\";\"12:24:50.0\""));
        File muutettu = new File(kansio.getRoot(), "ajat2.csv");
        Files.write(muutettu.toPath(), csv.replace("\"12:26:00.0\"", "\"12:23:00.0\"").getBytes(StandardCharsets.UTF_8));
        kayttaja.close();
        kayttaja = new DialogAnswerer(muutettu);
        mw.call("jMenuItem_lataa_yh_hiihtoajatActionPerformed", (Object) null);
        assertEquals(Arrays.asList("0:24:30.5", "0:21:00.0", "0:25:00.0", "0:21:50.0"), hiihtoajat());
        tulokset(0);
        assertEquals(Arrays.asList("Carl Carlsson", "Frans Fors", "Erik Ek", "Antti Aalto"), nimetJarjestyksessa(malli("list_tab4_lopputulos_Model")));
    }

    @Test
    public void disqualifiedAndNoPerformanceLeaveTheRanksAndManualResultsShowAtOnce() throws Exception {
        hiihtoValmiiksi();
        tuloaika("1", "12", "25", "00.0");
        tuloaika("3", "12", "25", "10.5");
        tuloaika("5", "12", "26", "00.0");
        tuloaika("6", "12", "24", "50.0");

        // Carlsson (ski number 5) out of the skiing, Berg (jump number 2) out of the first round.
        Thread kaytto = kayta(UrheilijanHylkaysDialog.class, new Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                YhdistettyJaHylkaysTest.<JComboBox>kentta(d, "jComboBoxSarja").setSelectedItem("M");
                paina(d, "jRadioButtonYHNumerot");
                YhdistettyJaHylkaysTest.<JComboBox>kentta(d, "jComboBoxNro").setSelectedItem("5");
                YhdistettyJaHylkaysTest.<AbstractButton>kentta(d, "jCheckBox_hylatty_yh_hiihto").setSelected(true);
                paina(d, "jButtonHylkaa");
                paina(d, "jRadioButtonMakiNumerot");
                YhdistettyJaHylkaysTest.<JComboBox>kentta(d, "jComboBoxNro").setSelectedItem("2");
                YhdistettyJaHylkaysTest.<AbstractButton>kentta(d, "jCheckBox_hylatty_yh_hiihto").setSelected(false);
                YhdistettyJaHylkaysTest.<AbstractButton>kentta(d, "jCheckBox_hylatty_maki_1kierros").setSelected(true);
                paina(d, "jButtonHylkaa");
                paina(d, "jButtonOK");
            }
        });
        mw.call("jMenuItemHylkaaUrheilijaActionPerformed", (Object) null);
        loppuun(kaytto);
        tulokset(0);
        String tulos = malli("list_tab4_lopputulos_Model");
        assertEquals(Arrays.asList("Frans Fors", "Erik Ek", "Antti Aalto", "Carl Carlsson"), nimetJarjestyksessa(tulos));
        assertTrue(tulos, tulos.matches("(?s).*3\\.\\s+\\(\\s*3\\)\\s+Antti Aalto.*\\+20\\.5\\s.*\n\\s+\\(\\s*5\\)\\s+Carl Carlsson\\s+104\\.0\\s+3\\.\\s+"
                + Pattern.quote(bundle.getString("HYLÄTTY") + " (" + bundle.getString("HIIHTO") + ")") + ".*"));
        klikkaa("jRadioButton_esita_makihyppy");
        tulos = malli("list_tab4_lopputulos_Model");
        assertTrue(tulos, tulos.matches("(?s).*5\\.\\s+\\(\\s*6\\)\\s+Frans Fors.*\n\\s+\\(\\s*2\\)\\s+Bertil Berg\\s+"
                + Pattern.quote(bundle.getString("HYLÄTTY") + " (" + bundle.getString("1.KIERROS") + ")") + ".*"));

        // Ek's finish time cleared: no performance, and Aalto moves up.
        aseta("jComboBox_tab3_yh_sarja", "M");
        aseta("jComboBox_hiihto_nro", "1");
        mw.call("jButton_tyhjaa_yhActionPerformed", (Object) null);
        tulokset(0);
        tulos = malli("list_tab4_lopputulos_Model");
        assertTrue(tulos, tulos.matches("(?s).*2\\.\\s+\\(\\s*3\\)\\s+Antti Aalto.*\n\\s+\\(\\s*1\\)\\s+Erik Ek\\s+"
                + Pattern.quote(bundle.getString("EI SUORITUSTA (") + bundle.getString("HIIHTO") + ")") + ".*"));

        // Ek's finish time given by hand, and a jump of Dahl's: the lists show them as the dialog closes.
        kaytto = kayta(ManualResultMakerDialog.class, new Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                YhdistettyJaHylkaysTest.<JComboBox>kentta(d, "jComboBox_sarja").setSelectedItem("M");
                YhdistettyJaHylkaysTest.<JComboBox>kentta(d, "jComboBox_nro").setSelectedItem("1");
                YhdistettyJaHylkaysTest.<JTextField>kentta(d, "jTextField_tunnit").setText("12");
                YhdistettyJaHylkaysTest.<JTextField>kentta(d, "jTextField_minuutit").setText("25");
                YhdistettyJaHylkaysTest.<JTextField>kentta(d, "jTextField_sekunnit").setText("00.0");
                paina(d, "jButton_tallenna");
                paina(d, "jButton_sulje");
            }
        });
        mw.call("jMenuItem_ManualResults_NCActionPerformed", (Object) null);
        loppuun(kaytto);
        tulos = malli("list_tab4_lopputulos_Model");
        assertEquals(Arrays.asList("Frans Fors", "Erik Ek", "Antti Aalto", "Carl Carlsson"), nimetJarjestyksessa(tulos));
        assertTrue(tulos, tulos.contains("+10.0"));

        kaytto = kayta(ManualResultMakerDialog.class, new Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                YhdistettyJaHylkaysTest.<JComboBox>kentta(d, "jComboBox_sarja").setSelectedItem("M");
                YhdistettyJaHylkaysTest.<JComboBox>kentta(d, "jComboBox_nro").setSelectedItem("4");
                YhdistettyJaHylkaysTest.<JTextField>kentta(d, "jTextField_metrit").setText("92");
                YhdistettyJaHylkaysTest.<JTextField>kentta(d, "jTextField_pituuspisteet").setText("64");
                YhdistettyJaHylkaysTest.<JTextField>kentta(d, "jTextField_tyylipisteet").setText("55");
                paina(d, "jButton_tallenna");
                paina(d, "jButton_sulje");
            }
        });
        klikkaa("jRadioButton_esita_makihyppy");
        mw.call("jMenuItem_ManualResultsActionPerformed", (Object) null);
        loppuun(kaytto);
        tulos = malli("list_tab4_lopputulos_Model");
        assertTrue(tulos, tulos.matches("(?s).*3\\.\\s+\\(\\s*4\\)\\s+David Dahl\\s+92\\.0\\s+64\\.0.*55\\.0\\s+119\\.0\\s.*"));
    }

    @Test
    public void mistakesInTheSkiingAreToldAndNothingIsStored() throws Exception {
        // Finish times only after the jump part is marked over.
        aseta("jComboBox_tab3_yh_sarja", "M");
        tuloaika("1", "12", "25", "00.0");
        hiihtoValmiiksi();
        sarjanLahtoaika("12:5:00");
        tuloaika("1", "12", "75", "00.0");
        tuloaika("1", "11", "50", "00.0");
        aseta("jComboBox_hiihto_nro", "6");
        teksti("jTextFieldSiirrettyLahtoaika", "12:3:00");
        mw.call("jButtonAnnaSiirrettyLahtoaikaActionPerformed", (Object) null);
        Thread kaytto = kayta(UrheilijanHylkaysDialog.class, new Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                YhdistettyJaHylkaysTest.<JComboBox>kentta(d, "jComboBoxSarja").setSelectedItem("M");
                paina(d, "jButtonHylkaa");
                paina(d, "jButtonOK");
            }
        });
        mw.call("jMenuItemHylkaaUrheilijaActionPerformed", (Object) null);
        loppuun(kaytto);

        List<String> tekstit = kayttaja.texts();
        assertEquals(tekstit.toString(), 7, tekstit.size());
        assertEquals(bundle.getString("HUOM! SARJAN ") + "M" + bundle.getString(" MÄKIOSUUTTA EI OLE MERKITTY VALMIIKSI.\\NVALITSE 'MÄKIKILPAILU OHI' SARJALLE KILPAILU-VÄLILEHDELTÄ ENNEN KUIN SYÖTÄT HIIHTOAIKOJA."), tekstit.get(0));
        assertEquals(bundle.getString("SARJAN LÄHTÖAIKA EI OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"), tekstit.get(2));
        assertTrue(tekstit.get(3), tekstit.get(3).contains("75"));
        assertTrue(tekstit.get(4), tekstit.get(4).contains("(nro 1)"));
        assertEquals(bundle.getString("SIIRRETTY LÄHTÖAIKA EI OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"), tekstit.get(5));
        assertEquals(bundle.getString("ET OLE VALINNUT HYLKÄYS SYYTÄ: 1.KIERROS, 2. KIERROS TAI HIIHTO. VALITSE YKSI TAI USEAMPI SYY ENSIN."), tekstit.get(6));
        assertEquals(Arrays.asList("", "", "", ""), hiihtoajat());
        for (Hyppaaja h : PisteList.haeSarjanOsallistujat("M")) {
            assertTrue(h.OtaNimi(), !h.OtaOnkoHylatty() && h.OtaAaltoStarttiaika().isEmpty() && h.OtaYHTuloaika().isEmpty());
        }
    }

    // ----------------------------------------------------------------------------------------

    /**
     * The jump part marked over on the ski jumping tab, series M chosen on the NC tab and its
     * start time set to 12:00:00 (the series has results, so the question is answered yes).
     */
    private void hiihtoValmiiksi() throws Exception {
        klikkaa("jRadioButton_kilp_ohi");
        aseta("jComboBox_tab3_yh_sarja", "M");
        sarjanLahtoaika("12:00:00");
    }

    /** The NC tab: the series picked from the start time list, the time typed and accepted. */
    private void sarjanLahtoaika(final String aika) throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<JList<?>>get("jList_sarjojen_lahtoajat").setSelectedIndex(0);
                mw.<JTextField>get("jTextField_sarjan_lahtoaika").setText(aika);
                return null;
            }
        });
        mw.call("jButton_sarjanlahtoHyvaksyActionPerformed", (Object) null);
    }

    /** The participants tab: the fields filled, the NC box set and "Add" pressed. */
    private void osallistuja(final int nro, final String nimi, final boolean yh) throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<JComboBox>get("jComboBox_tab1_akt_sarja").setSelectedItem("M");
                mw.<JTextField>get("jText_nro").setText(String.valueOf(nro));
                mw.<JComboBox>get("jCText_nimi").setSelectedItem(nimi);
                mw.<JComboBox>get("jCText_seura").setSelectedItem("Seura");
                mw.<AbstractButton>get("jCB_osallistuu_yh").setSelected(yh);
                return null;
            }
        });
        mw.call("jButton_lisaaActionPerformed", (Object) null);
    }

    /** A jump of the selected row: the distance and 18 from every judge, Enter on OK. */
    private void hyppy(final String metrit) throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<JTextField>get("jText_metrit").setText(metrit);
                for (String kentta : new String[] { "jText_tuomariA", "jText_tuomariB", "jText_tuomariC", "jText_tuomariD", "jText_tuomariE" }) {
                    mw.<JTextField>get(kentta).setText("18");
                }
                return null;
            }
        });
        Component ok = mw.get("jButton_tab2_OK");
        mw.call("jButton_tab2_OKKeyTyped_tab2_Enter_OK_napilla", new KeyEvent(ok, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '\n'));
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
        klikkaa("jRadioButton_esita_yhdistetty");
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<JComboBox>get("jComboBox_tab4_Lopputulos_sarja").setSelectedItem("M");
                mw.<JComboBox>get("jComboBox_tab4_tuloksien_esitysformaatti").setSelectedIndex(muoto);
                return null;
            }
        });
    }

    /** Ski start times of the NC jumpers, in start number order. */
    private static List<String> lahtoajat() {
        List<String> ajat = new ArrayList<String>();
        for (Hyppaaja h : PisteList.haeSarjanOsallistujat("M")) {
            if (h.OtaOsallistuukoYH()) {
                ajat.add(h.OtaYHStarttiaika());
            }
        }
        return ajat;
    }

    /** Ski times of the NC jumpers, in start number order. */
    private static List<String> hiihtoajat() {
        List<String> ajat = new ArrayList<String>();
        for (Hyppaaja h : PisteList.haeSarjanOsallistujat("M")) {
            if (h.OtaOsallistuukoYH()) {
                ajat.add(h.OtaHiihtoaika());
            }
        }
        return ajat;
    }

    private void aseta(final String combo, final String arvo) throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<JComboBox>get(combo).setSelectedItem(arvo);
                return null;
            }
        });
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

    private void klikkaa(final String nappi) throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                mw.<AbstractButton>get(nappi).doClick();
                return null;
            }
        });
    }

    private List<String> rivit(String combo) throws Exception {
        JComboBox<?> c = mw.get(combo);
        List<String> rivit = new ArrayList<String>();
        for (int i = 0; i < c.getItemCount(); i++) {
            rivit.add(String.valueOf(c.getItemAt(i)));
        }
        return rivit;
    }

    private String malli(String nimi) throws Exception {
        ListModel<?> lista = mw.get(nimi);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lista.getSize(); i++) {
            sb.append(lista.getElementAt(i)).append('\n');
        }
        return sb.toString();
    }

    /** The NC jumpers' names in the order the text shows them. */
    private static List<String> nimetJarjestyksessa(final String teksti) {
        List<String> nimet = new ArrayList<String>();
        for (String nimi : Arrays.asList("Antti Aalto", "Carl Carlsson", "Erik Ek", "Frans Fors")) {
            if (teksti.contains(nimi)) {
                nimet.add(nimi);
            }
        }
        nimet.sort((a, b) -> teksti.indexOf(a) - teksti.indexOf(b));
        return nimet;
    }

    /** Plays the user in a modal dialog of this type once it shows; messages are left to the DialogAnswerer. */
    private Thread kayta(final Class<? extends Window> tyyppi, final Askeleet askeleet) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Window dialogi = null;
                    while (dialogi == null) {
                        Thread.sleep(40);
                        dialogi = DialogAnswerer.onEdt(new Callable<Window>() {
                            @Override
                            public Window call() {
                                for (Window w : Window.getWindows()) {
                                    if (tyyppi.isInstance(w) && w.isShowing()) {
                                        return w;
                                    }
                                }
                                return null;
                            }
                        });
                    }
                    final Window d = dialogi;
                    DialogAnswerer.onEdt(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            askeleet.tee(d);
                            return null;
                        }
                    });
                } catch (Exception e) {
                    kaytonVirhe = e;
                }
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }

    private void loppuun(Thread kaytto) throws Exception {
        kaytto.join(20000);
        if (kaytonVirhe != null) {
            throw kaytonVirhe;
        }
        assertTrue(!kaytto.isAlive());
    }

    @SuppressWarnings("unchecked")
    private static <T> T kentta(Object olio, String nimi) throws Exception {
        Field f = olio.getClass().getDeclaredField(nimi);
        f.setAccessible(true);
        return (T) f.get(olio);
    }

    private static void paina(Window d, String nappi) throws Exception {
        YhdistettyJaHylkaysTest.<AbstractButton>kentta(d, nappi).doClick();
    }
}
