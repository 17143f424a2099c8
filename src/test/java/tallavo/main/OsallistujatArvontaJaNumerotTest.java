/*
 * These tests drive the main window through its menu handlers, calling each by name with mw.call
 * or mw.callAnswering. Message boxes and file choosers are answered by a DialogAnswerer, and modal
 * dialogs are scripted by a DialoginKaytto whose steps run once the dialog of the given class
 * opens. A test seeds participants with lisaa, a written CSV or spreadsheet, or the competition
 * set up before it. It then runs one menu action and checks the shared static state (PisteList
 * order, KilpailuDatat, Sarja) and the window's fields and list models. The helpers below flatten
 * that state into strings, so an expected list can be compared whole.
 */
package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.PisteList;
import tallavo.TestiKilpailu;
import tallavo.dialogs.ArvontaDialog;
import tallavo.dialogs.IlmoittautumisLatausYhteenvetoDialog;
import tallavo.dialogs.UrheilijaRekisteriDialog;
import tallavo.dialogs.UudetHiihtoNumerotJDialog;
import tallavo.dialogs.UudetMakihyppyNumerotJDialog;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.YhHiihtoLahtolistaLaskija;

/**
 * Participants from and to a file, registrations, the athlete register, the draw and the new jump
 * and ski numbers, run from the main window's menus (needs a display; run under xvfb). Each test
 * starts a new individual competition whose series M (Nordic combined, 10 km) and N are made in
 * the competition info dialog.
 */
public class OsallistujatArvontaJaNumerotTest extends PaaikkunanTesti {

    /**
     * Header row of the participant file, with eleven semicolon-separated quoted columns. A file
     * holds one block per series: a header, its rows, then an empty line before the next header.
     * The save test expects this same shape back line for line.
     */
    private static final String OTSIKKO = "\"Laji\";\"Sarja\";\"Kilpanumero\";\"Nimi\";\"Seura\";\"Lisenssi\";\"Arvontaryhmä\";\"Yhdistetty\";\"K-piste\";\"HS\";\"Hiihtomatka\"";

    /**
     * Runs before each test, so every test starts from the same two series and no participants.
     */
    @Before
    public void uusiKilpailu() throws Exception {
        // The window is assigned to the inherited field, so the inherited tearDown closes it after
        // the test.
        mw = new MainWindow();
        // This local answerer shadows the inherited kayttaja field, so it is closed here by
        // try-with-resources and not by tearDown; it is given the competition file the
        // new-competition flow is to use.
        try (DialogAnswerer kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "kisa.klp"))) {
            DialoginKaytto.uusiKilpailu(mw, "jButtonStartUpIndividualActionPerformed", new DialoginKaytto.Askeleet() {
                @Override
                public void tee(Window d) throws Exception {
                    // Index 0 of the basic-info fields is filled with the competition name before
                    // the series are added and OK is pressed.
                    DialoginKaytto.<JTextField[]>kentta(d, "jTextField_perustiedot")[0].setText("Testikisa");
                    // The three numeric texts match the last three columns (90, 100, 10) of the M
                    // rows in the participant file; the final flag marks M as Nordic combined.
                    DialoginKaytto.lisaaSarja(d, "M", "90", "100", "10", true);
                    // Series N gets an empty ski distance and no Nordic combined flag, so later
                    // tests expect N rows never to carry YH and never to get ski numbers.
                    DialoginKaytto.lisaaSarja(d, "N", "90", "100", "", false);
                    DialoginKaytto.paina(d, "jButton_OK");
                }
            });
        }
        // Checks the setup itself, so that a broken competition dialog fails here rather than
        // inside a test's own assertions.
        assertEquals(Arrays.asList("M", "N"), sarjat());
    }

    @Test
    public void participantFileLoadsIntoTheWindowAndIsSavedBack() throws Exception {
        // Two series blocks. In M the second row has an empty Yhdistetty column, so that jumper is
        // loaded without YH, while the first and third carry 1.
        List<String> rivit = Arrays.asList(OTSIKKO,
                "\"Mäkihyppy ja YH\";\"M\";\"1\";\"Matti Mäkelä\";\"Lahden Hiihtoseura\";\"1001\";\"1\";\"1\";\"90\";\"100\";\"10\"",
                "\"Mäkihyppy ja YH\";\"M\";\"2\";\"Pekka Virtanen\";\"Puijon Hiihtoseura\";\"1002\";\"1\";\"\";\"90\";\"100\";\"10\"",
                "\"Mäkihyppy ja YH\";\"M\";\"3\";\"Jussi Korhonen\";\"Ounasvaaran Hiihtoseura\";\"1003\";\"2\";\"1\";\"90\";\"100\";\"10\"",
                "",
                OTSIKKO,
                "\"Mäkihyppy\";\"N\";\"11\";\"Anna Laine\";\"Lahden Hiihtoseura\";\"2001\";\"1\";\"\";\"90\";\"100\";\"\"");
        // newFile creates the file in the temporary folder, and Files.write then replaces its
        // empty content in UTF-8.
        File csv = kansio.newFile("osallistujat.csv");
        Files.write(csv.toPath(), rivit, StandardCharsets.UTF_8);

        // The answerer hands the CSV to the file chooser that the open-participants menu shows.
        try (DialogAnswerer kayttaja = new DialogAnswerer(csv)) {
            mw.call("menu_AvaaOsallistujat_click");
        }
        // The field reads "participants/Nordic combined participants": four rows, two of them with
        // Yhdistetty 1, give "4/2". The other tests agree, for example "1/0" for one N jumper.
        assertEquals("4/2", mw.<JTextField>get("jTextField_osanottajamaara").getText());
        // The rows come in file order, and each keeps its number, draw group and YH flag from the
        // columns.
        assertEquals(Arrays.asList("M 1 Matti Mäkelä 1 YH", "M 2 Pekka Virtanen 1", "M 3 Jussi Korhonen 2 YH", "N 11 Anna Laine 1"), kilpailijat(true));
        // The participant list model in the window is refreshed too, not only PisteList.
        assertTrue(teksti(mw.<DefaultListModel>get("list_osanottajat_Model")).contains("Jussi Korhonen"));

        // Saving is given the name without an extension; the assertion below reads
        // tallennettu.csv, so ".csv" is added when saving.
        try (DialogAnswerer kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "tallennettu"))) {
            mw.call("menuTallenna_Osanottajat_Txt_click");
        }
        // A full round trip: the per-series headers, the empty separator line and the empty cells
        // must all be written back exactly as read.
        assertEquals(rivit, Files.readAllLines(new File(kansio.getRoot(), "tallennettu.csv").toPath(), StandardCharsets.UTF_8));
    }

    @Test
    public void participantFileMistakesAreTold() throws Exception {
        // Rows two and three share number 1 in series N, and the fourth has a free number, so the
        // test can show where loading stops.
        File csv = kansio.newFile("tupla.csv");
        Files.write(csv.toPath(), Arrays.asList(OTSIKKO,
                "\"Mäkihyppy\";\"N\";\"1\";\"Eka Hyppääjä\";\"Seura A\";\"\";\"1\";\"\";\"90\";\"100\";\"\"",
                "\"Mäkihyppy\";\"N\";\"1\";\"Toka Hyppääjä\";\"Seura B\";\"\";\"1\";\"\";\"90\";\"100\";\"\"",
                "\"Mäkihyppy\";\"N\";\"2\";\"Kolmas Hyppääjä\";\"Seura B\";\"\";\"1\";\"\";\"90\";\"100\";\"\""), StandardCharsets.UTF_8);
        List<String> viestit;
        try (DialogAnswerer kayttaja = new DialogAnswerer(csv)) {
            // Saving runs first, while the competition has no participants, so the first collected
            // message is the empty-list refusal.
            mw.call("menuTallenna_Osanottajat_Txt_click");
            mw.call("menu_AvaaOsallistujat_click");
            // Texts of both actions are collected in the order shown, which is why the empty-list
            // message is at index 0.
            viestit = kayttaja.texts();
        }
        assertTrue(viestit.get(0).startsWith(bundle.getString("TYHJÄÄ OSALLISTUJALUETTELOA EI VOI TALLENTAA.\\NLISÄÄ HYPPÄÄJIÄ PROJEKTIIN")));
        // The number in use is told and the user stops the load.
        assertTrue(teksti(viestit).contains(bundle.getString("SAMA HYPPÄÄJÄN KILPAILUNUMERO (") + "1"));
        // Only the first row is kept. The duplicate number stops the load, so the later row with
        // the free number 2 is not read either.
        assertEquals(Arrays.asList("N 1 Eka Hyppääjä 1"), kilpailijat(true));
        // "1/0" gives one participant and no Nordic combined one, since the N rows have an empty
        // Yhdistetty column.
        assertEquals("1/0", mw.<JTextField>get("jTextField_osanottajamaara").getText());
    }

    /**
     * The pre-existing M jumper lets the sheet's matching row be rejected as already registered.
     */
    @Test
    public void registrationsAreReadWithTheirSummaryAndAdded() throws Exception {
        lisaa("Matti Mäkelä", "M", 1, 1, true);
        // A plain File, not newFile, because tallenna creates it when writing the workbook.
        File xls = new File(kansio.getRoot(), "ilmoittautumiset.xls");
        Workbook wb = new HSSFWorkbook();
        Sheet s = wb.createSheet();
        // Row 0 gives the club for every registration, row 1 is left blank, and row 2 holds the
        // column headers.
        rivi(s, 0, "Seura:", "Kuopion Hiihtoseura");
        rivi(s, 2, "Sarja", "Sukunimi", "Etunimi", "Lisenssinumero", "Mäkihyppy", "Yhdistetty");
        // Names in mixed case are normalised: "KORHONEN","ville" is expected as "Ville Korhonen",
        // and "salo","anna-liisa" as "Anna-Liisa Salo", with each hyphenated part capitalised.
        rivi(s, 3, "M", "KORHONEN", "ville", "3001", "x", "x");
        // Same name and licence as the jumper added first in M, so this row lands in the rejected
        // list.
        rivi(s, 4, "M", "mäkelä", "matti", "1001", "x", "");
        // Marked for Nordic combined, but N is not a Nordic combined series, so the jumper is
        // added without YH.
        rivi(s, 5, "N", "salo", "anna-liisa", "3002", "x", "x");
        // No series P12 exists, so the row is rejected with the series-not-found text.
        rivi(s, 6, "P12", "Virta", "Olli", "3003", "x", "");
        tallenna(wb, xls);

        // Filled inside the dialog steps; it is final so the anonymous class can add to it.
        final List<String> yhteenveto = new ArrayList<String>();
        DialoginKaytto kaytto = new DialoginKaytto(IlmoittautumisLatausYhteenvetoDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                // A path with an extra "x" names no file, and reading it yields the
                // no-registrations message checked below.
                DialoginKaytto.<JTextField>kentta(d, "jTextField_tiedosto").setText(xls.getPath() + "x");
                DialoginKaytto.paina(d, "jButton_lue");
                DialoginKaytto.<JTextField>kentta(d, "jTextField_tiedosto").setText(xls.getPath());
                DialoginKaytto.paina(d, "jButton_lue");
                // The accepted and rejected list models are captured before Add is pressed, since
                // adding may change what they show.
                yhteenveto.add(teksti(DialoginKaytto.<JList>kentta(d, "jList_hyvaksytyt").getModel()));
                yhteenveto.add(teksti(DialoginKaytto.<JList>kentta(d, "jList_hylatyt").getModel()));
                DialoginKaytto.paina(d, "jButton_lisaa");
            }
        });
        // The DialoginKaytto is created before this call so its steps are ready when the
        // registration dialog opens; the call returns every message shown meanwhile.
        List<String> viestit = mw.callAnswering("jMenuItem_LataaIlmoittautumisiaActionPerformed");
        // Called after the menu call returns, to finish the scripted dialog run before anything is
        // asserted.
        kaytto.loppuun();

        // A file that cannot be read gives no registrations, and that is told.
        assertEquals(Arrays.asList(bundle.getString("TIEDOSTOSTA EI LÖYTYNYT ILMOITTAUTUMISIA. TARKISTA TIEDOSTO JA SEN SARAKKEET.")), viestit);
        assertTrue(yhteenveto.get(0).contains("Ville Korhonen") && yhteenveto.get(0).contains("Anna-Liisa Salo"));
        assertTrue(yhteenveto.get(1).contains(bundle.getString("ON JO ILMOITTAUTUNUT SARJAAN ") + "M"));
        assertTrue(yhteenveto.get(1).contains(bundle.getString("SARJAA EI LÖYDY: ") + "P12"));
        // Next free numbers of the series; Nordic combined only in the Nordic combined series.
        assertEquals(Arrays.asList("M 1 Matti Mäkelä 1 YH", "M 2 Ville Korhonen 1 YH", "N 1 Anna-Liisa Salo 1"), kilpailijat(true));
        // The club comes from the "Seura:" row, since the registration rows have no club column.
        assertEquals("Kuopion Hiihtoseura", PisteList.haeSarjanOsallistujat("N").get(0).OtaSeura());
        // Three participants, of whom the earlier jumper and the new M jumper are Nordic combined,
        // give "3/2".
        assertEquals("3/2", mw.<JTextField>get("jTextField_osanottajamaara").getText());
    }

    @Test
    public void athleteRegisterFillsTheNameLicenceAndClubLists() throws Exception {
        // A workbook with a header row only, used to show that a file without athletes is refused.
        final File tyhja = kansio.newFile("tyhja.xlsx");
        Workbook wb = new XSSFWorkbook();
        rivi(wb.createSheet(), 0, "Nimi", "Seura");
        tallenna(wb, tyhja);
        final File xlsx = new File(kansio.getRoot(), "rekisteri.xlsx");
        wb = new XSSFWorkbook();
        Sheet s = wb.createSheet();
        // Row 0 is a title and row 1 the headers, so athletes start at row 2.
        rivi(s, 0, "Urheilijarekisteri");
        rivi(s, 1, "Sukunimi", "Etunimi", "Seura", "Lisenssinumero", "Syntymäaika");
        // Upper-case names and club are normalised, and only the first given name is kept:
        // "LAAKSO","Tero Juhani" is expected as "Tero Laakso".
        rivi(s, 2, "LAAKSO", "Tero Juhani", "ROVANIEMEN HIIHTOSEURA", "5001", "5.5.1999");
        rivi(s, 3, "Nieminen", "Sanna", "Lahden hiihtoseura", "5002", "6.6.2003");
        // This row has no licence and is expected in none of the lists checked below.
        rivi(s, 4, "Ilman", "Lisenssia", "Jokin Seura", "", "");
        tallenna(wb, xlsx);

        final List<String> rekisteri = new ArrayList<String>();
        DialoginKaytto kaytto = new DialoginKaytto(UrheilijaRekisteriDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                // A file without athletes is told and not taken into use.
                DialoginKaytto.<JTextField>kentta(d, "jTextField_tiedosto").setText(tyhja.getPath());
                DialoginKaytto.paina(d, "jButton_lataa");
                // The path field is read back after the empty file, and it is expected to be
                // cleared to "".
                rekisteri.add(DialoginKaytto.<JTextField>kentta(d, "jTextField_tiedosto").getText());
                DialoginKaytto.<JTextField>kentta(d, "jTextField_tiedosto").setText(xlsx.getPath());
                DialoginKaytto.paina(d, "jButton_lataa");
                DialoginKaytto.paina(d, "jButton_ok");
            }
        });
        List<String> viestit = mw.callAnswering("jMenuItem_UrheilijaRekisteriActionPerformed");
        kaytto.loppuun();

        assertEquals(Arrays.asList(bundle.getString("TIEDOSTOSTA EI LÖYTYNYT URHEILIJOITA. TARKISTA TIEDOSTO JA SEN SARAKKEET.")), viestit);
        assertEquals(Arrays.asList(""), rekisteri);
        // The register file's path is stored in DynPerusData once a file with athletes has loaded.
        assertEquals(xlsx.getPath(), DynPerusData.Ota_urheilijaRekisteriTiedosto());
        // The name and licence combo lists hold exactly the two licensed athletes, in sheet order.
        assertEquals(Arrays.asList("Tero Laakso", "Sanna Nieminen"), mw.items("jCText_nimi"));
        assertEquals(Arrays.asList("5001", "5002"), mw.items("jCText_lisenssinro"));
        // The club list may hold other clubs, so only the normalised club is checked to be in it.
        assertTrue(mw.items("jCText_seura").contains("Rovaniemen Hiihtoseura"));
    }

    @Test
    public void drawKeepsTheSeriesNumbersWithDrawGroupsInOrder() throws Exception {
        // M numbers 1, 2, 4 and 5, with the only draw group 2 given to the second jumper, test
        // that the gap at 3 and the group order both survive the draw.
        lisaa("Matti Mäkelä", "M", 1, 1, true);
        lisaa("Pekka Virtanen", "M", 2, 2, false);
        lisaa("Jussi Korhonen", "M", 4, 1, true);
        lisaa("Ville Korhonen", "M", 5, 1, false);
        Hyppaaja anna = lisaa("Anna Laine", "N", 11, 1, false);
        lisaa("Liisa Niemi", "N", 12, 1, false);
        // A jump result in N is the reason N is not drawn.
        TestiKilpailu.hyppy(anna, 1, 90, 17);

        DialoginKaytto kaytto = new DialoginKaytto(ArvontaDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                DialoginKaytto.paina(d, "jButton_Arvonta");
                DialoginKaytto.paina(d, "jButton_ok");
            }
        });
        List<String> viestit = mw.callAnswering("jMenuItem_arvontaActionPerformed");
        kaytto.loppuun();

        // The series with jumps already is told and left as it was.
        String viesti = viestit.get(0);
        // The result message lists the drawn series, M, and then under its own heading the series
        // left undrawn because they have jump results, N.
        assertTrue(viesti.startsWith(bundle.getString("ARVONTA SUORITETTU SARJOILLE: \\N") + "M\n"));
        assertTrue(viesti.contains(bundle.getString("\\NSARJOISSA ON JO MÄKITULOKSIA, NIITÄ EI ARVOTTU: \\N") + "N\n"));
        // N keeps its order after the four M jumpers in the main list.
        assertEquals(Arrays.asList("N 11 Anna Laine", "N 12 Liisa Niemi"), kilpailijat(false).subList(4, 6));
        List<Integer> numerot = new ArrayList<Integer>();
        for (Hyppaaja h : PisteList.haeSarjanOsallistujat("M")) {
            numerot.add(h.OtaKilpailunro());
        }
        // The draw reuses M's existing numbers, including the gap, and does not renumber them 1 to
        // 4.
        assertEquals(Arrays.asList(1, 2, 4, 5), numerot);
        // The group 2 jumper is drawn after all three group 1 jumpers, so it ends last, at index
        // 3.
        assertEquals("Pekka Virtanen", PisteList.haeSarjanOsallistujat("M").get(3).OtaNimi());
        // The jump list follows the drawn order, as the jumps are given by its rows.
        assertEquals(nimetNumerojarjestyksessa("M"), nimetListassa(mw.<DefaultListModel>get("list_tab2_kilpailu_Model")));
    }

    @Test
    public void newJumpNumbersSkipTheNumbersOutOfUse() throws Exception {
        // M holds 7 to 9 and N holds 1 to 2, so both series get visibly new numbers.
        lisaa("Matti Mäkelä", "M", 7, 1, true);
        lisaa("Pekka Virtanen", "M", 8, 1, false);
        lisaa("Jussi Korhonen", "M", 9, 1, true);
        lisaa("Anna Laine", "N", 1, 1, false);
        lisaa("Liisa Niemi", "N", 2, 1, false);

        DialoginKaytto kaytto = new DialoginKaytto(UudetMakihyppyNumerotJDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                JTextField nro = DialoginKaytto.kentta(d, "jTextField_poistetutNumerot");
                // A non-numeric value is refused, giving the first message.
                nro.setText("x");
                DialoginKaytto.paina(d, "jButton_PoistakaytostaNro");
                // Number 2 is taken out of use, so the renumbering below passes over it.
                nro.setText("2");
                DialoginKaytto.paina(d, "jButton_PoistakaytostaNro");
                // With "next ten", each series after the first starts at the next multiple of ten
                // after the previous series' last number.
                DialoginKaytto.paina(d, "jRadioButton_seuraavaKymmen");
                DialoginKaytto.paina(d, "jButton_annaUudetNumerot");
                DialoginKaytto.paina(d, "jButton_Ok");
            }
        });
        List<String> viestit = mw.callAnswering("jMenuItem_annaUudetMakihyppyNumerotActionPerformed");
        kaytto.loppuun();

        assertEquals(bundle.getString("POISTETTAVAA NUMEROA EI OLE ANNETTU OIKEIN."), viestit.get(0));
        // The confirmation for renumbering all series is the second message, and the numbers below
        // show it was accepted.
        assertEquals(bundle.getString("HALUATKO VARMASTI ANTAA UUDET KILPAILUNUMEROT KAIKILLE SARJOILLE?"), viestit.get(1));
        // M is numbered from 1 in its old order and skips the removed 2, giving 1, 3 and 4. N then
        // starts at the next ten after 4, giving 10 and 11.
        assertEquals(Arrays.asList("M 1 Matti Mäkelä", "M 3 Pekka Virtanen", "M 4 Jussi Korhonen", "N 10 Anna Laine", "N 11 Liisa Niemi"), kilpailijat(false));
        // The removed number stays recorded in the competition data.
        assertEquals(Arrays.asList(2), KilpailuDatat.OtaPoistetutMakihypynnumerotArrayList());
        // The window's participant list shows the new number before the name.
        assertTrue(teksti(mw.<DefaultListModel>get("list_osanottajat_Model")).matches("(?s).*\\b3\\s+Pekka Virtanen.*"));
        // The jump list is re-sorted to the new number order.
        assertEquals(nimetNumerojarjestyksessa("M"), nimetListassa(mw.<DefaultListModel>get("list_tab2_kilpailu_Model")));
    }

    @Test
    public void newSkiNumbersGiveTheSeriesItsRange() throws Exception {
        // Two of the three M jumpers are Nordic combined, so two ski numbers are expected.
        lisaa("Matti Mäkelä", "M", 1, 1, true);
        lisaa("Pekka Virtanen", "M", 2, 1, false);
        lisaa("Jussi Korhonen", "M", 3, 1, true);
        lisaa("Anna Laine", "N", 11, 1, false);
        // One set of steps serves both runs below: start at 101, give the numbers, then accept.
        final DialoginKaytto.Askeleet numerot = new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                DialoginKaytto.<JSpinner>kentta(d, "jSpinner_ekaNumero").setValue(101);
                DialoginKaytto.paina(d, "jButton_annaUudetNumerot");
                DialoginKaytto.paina(d, "jButton_Ok");
            }
        };
        DialoginKaytto kaytto = new DialoginKaytto(UudetHiihtoNumerotJDialog.class, numerot);
        List<String> viestit = mw.callAnswering("jMenuItem_annaUudetYhHiihtoNumerotActionPerformed");
        kaytto.loppuun();

        Sarja m = KilpailuDatat.OtaSarja("M");
        // The range begins at the spinner's value and covers only M's two Nordic combined skiers:
        // 101 to 102.
        assertEquals(101, m.OtaMaaritellytYhHiihtonumerotAlku());
        assertEquals(102, m.OtaMaaritellytYhHiihtonumerotLoppu());
        // N has no Nordic combined skiers, and the last message names it among the series without
        // participants.
        assertTrue(viestit.get(viestit.size() - 1).contains(bundle.getString("\\NSARJOISSA EI OSANOTTAJIA: \\N") + "N"));

        // With ski numbers from the jump results, the numbers given here are told to be unused.
        KilpailuDatat.Aseta_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool(true);
        kaytto = new DialoginKaytto(UudetHiihtoNumerotJDialog.class, numerot);
        viestit = mw.callAnswering("jMenuItem_annaUudetYhHiihtoNumerotActionPerformed");
        kaytto.loppuun();
        assertTrue(viestit.get(viestit.size() - 1).startsWith(bundle.getString("ASETUKSISSA (ASETUKSET -> KILPAILUN TIEDOT..) SINULLA EI OLE ITSE MÄÄRITELTYJÄ HIIHTONUMEROITA AKTIIVISENA.\\N\\NJOS HALUAT AKTIVOIDA HIIHTÄJILLE TÄSSÄ MÄÄRITTELEMÄSI NUMEROT \\NSINUN TULEE ASETTAA ASETUS YHDISTETYN VÄLILEHDELTÄ:\\N\\N'MÄÄRITTELE ITSE YH:N HIIHTONUMEROT'")));
    }

    @Test
    public void aSkiNumberOutOfUseIsPassedOverForTheNextSkier() throws Exception {
        // The four skiers are kept in the order they were added, to compare their ski numbers
        // after the start list is computed.
        final List<Hyppaaja> hiihtajat = new ArrayList<Hyppaaja>();
        for (int nro = 1; nro <= 4; nro++) {
            hiihtajat.add(lisaa("Hiihtäjä " + nro, "M", nro, 1, true));
            // Skier 1 is given the largest values in both rounds (99, then 98, 97, 96 for the
            // next), so the skiers added first rank highest.
            TestiKilpailu.hyppy(hiihtajat.get(nro - 1), 1, 100 - nro, 17);
            TestiKilpailu.hyppy(hiihtajat.get(nro - 1), 2, 100 - nro, 17);
        }
        final List<String> rivit = new ArrayList<String>();
        DialoginKaytto kaytto = new DialoginKaytto(UudetHiihtoNumerotJDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                // 102 is removed before numbers are given, so it must be skipped inside the range.
                DialoginKaytto.<JTextField>kentta(d, "jTextField_poistetutHiihtonumerot").setText("102");
                DialoginKaytto.paina(d, "jButton_PoistakaytostaHiihtonro");
                DialoginKaytto.<JSpinner>kentta(d, "jSpinner_ekaNumero").setValue(101);
                DialoginKaytto.paina(d, "jButton_annaUudetNumerot");
                // The dialog's number list is read as lines before OK closes the dialog.
                rivit.addAll(Arrays.asList(teksti(DialoginKaytto.kentta(d, "list_Numerot_Model")).split("\n")));
                DialoginKaytto.paina(d, "jButton_Ok");
            }
        });
        mw.callAnswering("jMenuItem_annaUudetYhHiihtoNumerotActionPerformed");
        kaytto.loppuun();

        // Four skiers starting at 101 with 102 skipped end the range at 105, not 104.
        assertEquals(105, KilpailuDatat.OtaSarja("M").OtaMaaritellytYhHiihtonumerotLoppu());
        List<String> listassa = new ArrayList<String>();
        for (String rivi : rivit) {
            // Only the lines holding a participant are kept, and each one's first five characters
            // carry its number, such as "101.".
            if (rivi.contains(bundle.getString("  OSALLISTUJA"))) {
                listassa.add(rivi.substring(0, 5).trim());
            }
        }
        assertEquals(Arrays.asList("101.", "103.", "104.", "105."), listassa);
        // Computing the start list gives the ski numbers out, so it must run before they are read.
        YhHiihtoLahtolistaLaskija.laske("M");
        List<Integer> numerot = new ArrayList<Integer>();
        for (Hyppaaja h : hiihtajat) {
            numerot.add(h.OtaYhHiihtoosuudenKilpailunro());
        }
        // The skiers get 101, 103, 104 and 105 in the order they were added, with the removed 102
        // passed over.
        assertEquals(Arrays.asList(101, 103, 104, 105), numerot);
    }

    // ----------------------------------------------------------------------------------------

    /** As the add button does it, on the event thread. */
    private Hyppaaja lisaa(final String nimi, final String sarja, final int nro, final int arvontaryhma, final boolean yh) throws Exception {
        // The jumper is added on the event thread, where the window's models are updated, and
        // returned so a test can give it jumps.
        return DialogAnswerer.onEdt(new Callable<Hyppaaja>() {
            @Override
            public Hyppaaja call() {
                Hyppaaja h = TestiKilpailu.lisaa(nimi, "Lahden Hiihtoseura", sarja, nro, yh);
                h.AsetaArvontaRyhma(arvontaryhma);
                return h;
            }
        });
    }

    /**
     * Series names read by index, from 0 to the series count.
     */
    private static List<String> sarjat() {
        List<String> sarjat = new ArrayList<String>();
        for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
            sarjat.add(KilpailuDatat.Ota_kilpa_sarjanimi(j));
        }
        return sarjat;
    }

    /** "series number name" of the competitors in list order, with the draw group and "YH" if asked. */
    private static List<String> kilpailijat(boolean tiedot) {
        // Walks the whole participant list; passing null gives the first node, and null ends the
        // walk.
        List<String> rivit = new ArrayList<String>();
        PisteList solmu = null;
        while ((solmu = PisteList.palautaSeuraavaSolmu(solmu)) != null) {
            Hyppaaja h = solmu.palautaViittausArvo();
            String rivi = h.OtaSarja() + " " + h.OtaKilpailunro() + " " + h.OtaNimi();
            if (tiedot) {
                // The draw group is always added; " YH" is added only for a Nordic combined
                // jumper.
                rivi += " " + h.OtaArvontaRyhma() + (h.OtaOsallistuukoYH() ? " YH" : "");
            }
            rivit.add(rivi);
        }
        return rivit;
    }

    /**
     * Names in the order that haeSarjanOsallistujat returns them; the draw and renumbering tests
     * compare this order with the window's jump list.
     */
    private static List<String> nimetNumerojarjestyksessa(String sarja) {
        List<String> nimet = new ArrayList<String>();
        for (Hyppaaja h : PisteList.haeSarjanOsallistujat(sarja)) {
            nimet.add(h.OtaNimi());
        }
        return nimet;
    }

    /** The competitors' names in the order the jump list shows them. */
    private static List<String> nimetListassa(DefaultListModel lista) {
        // Only the four M names are searched, so the result is the M jumpers' order in the list's
        // text.
        return MainWindow.inOrder(teksti(lista), "Matti Mäkelä", "Pekka Virtanen", "Jussi Korhonen", "Ville Korhonen");
    }

    /**
     * Accepts a ListModel or a List, and any other type fails the List cast. Each element ends
     * with a newline, so an empty list gives "".
     */
    private static String teksti(Object lista) {
        StringBuilder sb = new StringBuilder();
        if (lista instanceof javax.swing.ListModel) {
            javax.swing.ListModel malli = (javax.swing.ListModel) lista;
            for (int i = 0; i < malli.getSize(); i++) {
                sb.append(malli.getElementAt(i)).append('\n');
            }
        } else {
            for (Object o : (List<?>) lista) {
                sb.append(o).append('\n');
            }
        }
        return sb.toString();
    }

    /**
     * Writes string cells from column 0 on; rows that are never given, such as row 1 in the
     * registration sheet, are left out of the sheet.
     */
    private static void rivi(Sheet s, int nro, String... solut) {
        Row r = s.createRow(nro);
        for (int i = 0; i < solut.length; i++) {
            r.createCell(i).setCellValue(solut[i]);
        }
    }

    /**
     * The stream is closed even when writing fails, so the file can be read back by the dialog.
     */
    private static void tallenna(Workbook wb, File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            wb.write(out);
        }
    }
}
