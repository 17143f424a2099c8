/*
 * Drives the main window through the test base class PaaikkunanTesti, whose inherited mw calls the
 * window's handlers and reads its fields and list models by name, while callAnswering returns the
 * texts of the messages answered along the way. DialogAnswerer answers messages and file choosers,
 * and DialoginKaytto plays the user in the program's own dialogs from a second thread. The helpers
 * share one flow: uusiKilpailu makes the competition, valitse picks a series in the tree, lisaa
 * fills the participant fields and presses Lisää, and valitseRivi picks a list row. Each test
 * starts a new MainWindow, so no test depends on another.
 */
package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.PisteList;
import tallavo.dialogs.AsetuksetDialog;
import tallavo.dialogs.SarjanNimenVaihtoDialog;
import tallavo.dialogs.SeuraAsetuksetDialog;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.CompetitionType;
import tallavo.util.Urheilija;

/**
 * The start screen (new individual and team competition, opening a saved one), the competition
 * info, meter points, club names and series rename, and the participants (add, edit, delete,
 * sort, series tree, draw group, Nordic combined flag, athlete register lookup), run from the main
 * window (needs a display; run under xvfb).
 */
public class AloitusJaOsallistujatTest extends PaaikkunanTesti {

    @Test
    public void newIndividualCompetitionIsSavedAndOpensAgainWithItsSeries() throws Exception {
        // Creates kisa.klp in the test folder with series M and N, as the helper below describes.
        File klp = uusiKilpailu();
        assertTrue(klp.isFile());
        // The window title begins with the competition file's name in brackets.
        assertTrue(mw.window.getTitle().startsWith("[kisa.klp] "));
        // Tree labels give the series name and its type; M is Nordic combined, so it reads M&Y.
        assertEquals(Arrays.asList("M (M&Y)", "N (M)"), mw.seriesNodes());
        assertEquals("Testikisa", mw.<JTextField>get("jTextField_kisa_nimi").getText());
        assertEquals(CompetitionType.INDIVIDUAL, KilpailuDatat.OtaMode());

        lisaa("M", "1", "Matti Mäkelä", "Lahden Hiihtoseura", true);
        lisaa("N", "1", "Sanna Nieminen", "Ounasvaaran Hiihtoseura", false);
        // Saves to the given path directly, without the file chooser.
        mw.call("menu_Tallenna_Kilpailu_KlpTiedostoon", klp.getPath());
        mw.close();

        // A fresh program opens it from the start screen with its series and participants.
        mw = new MainWindow();
        try (DialogAnswerer kayttaja = new DialogAnswerer(klp)) {
            mw.call("jButtonStartUpOpenExistingActionPerformed", (Object) null);
        }
        assertEquals(Arrays.asList("M (M&Y)", "N (M)"), mw.seriesNodes());
        // The reopened series M keeps its K point of 90.
        assertEquals(90, KilpailuDatat.OtaSarja("M").OtaSarjanKPiste());
        assertEquals(1, KilpailuDatat.OtaSarja("N").getStartList().size());
        assertTrue(mw.text("list_osanottajat_Model").contains("Matti Mäkelä"));
        // The field fits participants over Nordic combined participants: two added, of whom only
        // Matti takes part in Nordic combined.
        assertEquals("2/1", mw.<JTextField>get("jTextField_osanottajamaara").getText());
    }

    @Test
    public void newTeamCompetitionOpensTheTeamMode() throws Exception {
        mw = new MainWindow();
        // The answerer supplies joukkue.klp as the file for the new team competition.
        try (DialogAnswerer kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "joukkue.klp"))) {
            DialoginKaytto.uusiKilpailu(mw, "jButtonStartUpTeamActionPerformed", new DialoginKaytto.Askeleet() {
                @Override
                public void tee(Window d) throws Exception {
                    DialoginKaytto.paina(d, "jButton_OK");
                }
            });
        }
        assertEquals(CompetitionType.TEAM_SKIJUMP, KilpailuDatat.OtaMode());
        // A team competition starts with one series, named from the bundle.
        assertEquals(Arrays.asList(bundle.getString("JOUKKUEMÄKI") + bundle.getString(" (M)")), mw.seriesNodes());
        JTabbedPane valilehdet = mw.get("jTabbedPane1");
        // Team mode shows the team participants tab and removes the individual participants tab.
        assertTrue(valilehdet.indexOfComponent(mw.get("jPanel_osanottajaJoukkueet")) > -1);
        assertEquals(-1, valilehdet.indexOfComponent(mw.get("jPanel_osanottajat")));
    }

    @Test
    public void participantsAreAddedEditedSortedAndDeleted() throws Exception {
        uusiKilpailu();
        lisaa("M", "1", "Matti Mäkelä", "Lahden Hiihtoseura", true);
        lisaa("M", "2", "Pekka Virtanen", "Kuopion Hiihtoseura", false);

        // The mistakes the window checks: an empty name, a number in use, a number that is none.
        assertEquals(Arrays.asList(bundle.getString("HYPPÄÄJÄLLE TÄYTYY ASETTAA NIMI")), lisaa("M", "3", "", "Seura", false));
        assertEquals(Arrays.asList(bundle.getString("KILPAILU NUMERO ON JO KÄYTÖSSÄ TÄSSÄ SARJASSA, VALITSE UUSI")),
                lisaa("M", "1", "Jussi Korhonen", "Seura", false));
        // The number "x" is refused with one message; its text is not checked.
        assertEquals(1, lisaa("M", "x", "Jussi Korhonen", "Seura", false).size());
        // Only Matti and Pekka joined M; the three refused additions left no trace.
        assertEquals(2, PisteList.haeSarjanOsanottajat("M"));

        // A number of another series is asked about; the Nordic combined flag in a series without
        // it is asked about too, and Yes makes the series Nordic combined.
        assertEquals(2, lisaa("N", "2", "Sanna Nieminen", "Ounasvaaran Hiihtoseura", true).size());
        assertTrue(KilpailuDatat.OtaSarja("N").OtaSarjanYhTieto());
        assertEquals(Arrays.asList("M (M&Y)", "N (M&Y)"), mw.seriesNodes());
        // Three participants now, two of them in Nordic combined: Matti and Sanna.
        assertEquals("3/2", mw.<JTextField>get("jTextField_osanottajamaara").getText());

        // Edit: the row is picked, the club and number changed and the change confirmed.
        valitse("M");
        valitseRivi("Pekka Virtanen");
        // Clicking the row loads the participant into the fields, so the button then changes that
        // participant.
        mw.call("jList_osanottajatMouseClicked", (Object) null);
        mw.select("jCText_seura", "Puijon Hiihtoseura");
        mw.<JTextField>get("jText_nro").setText("5");
        mw.callAnswering("jButton_lisaaActionPerformed");
        // Index 1 of series M is Pekka, the second of its two participants.
        Hyppaaja pekka = PisteList.haeSarjanOsallistujat("M").get(1);
        assertEquals("Pekka Virtanen", pekka.OtaNimi());
        assertEquals("Puijon Hiihtoseura", pekka.OtaSeura());
        assertEquals(5, pekka.OtaKilpailunro());

        // The popup marks the draw group and the Nordic combined flag of the picked rows.
        valitseRivi("Pekka Virtanen");
        // The menu item sets draw group 4 for the picked rows.
        mw.call("jMenuItemAnnaArvontaryhma4ActionPerformed", (Object) null);
        valitseRivi("Pekka Virtanen");
        mw.call("jMenuItemAnnaYhLajiActionPerformed", (Object) null);
        assertEquals(4, pekka.OtaArvontaRyhma());
        assertTrue(pekka.OtaOsallistuukoYH());

        // Sorting by club lists the clubs; adding is refused until sorting is by series again.
        mw.select("jComboBox_tab1_lajittelu", bundle.getString("SEURAN MUKAAN"));
        // Sorted by club, the list shows club headings.
        assertTrue(mw.text("list_osanottajat_Model").contains(bundle.getString("SEURA") + ": Puijon Hiihtoseura"));
        // While the list is sorted by club, adding is refused with this message.
        assertEquals(Arrays.asList(bundle.getString("VAIHDA LAJITTELU 'SARJAN MUKAAN' JONKA JÄLKEEN VOIT VALITA SARJAN JA LISÄTÄ HYPPÄÄJIÄ")),
                mw.callAnswering("jButton_lisaaActionPerformed"));
        mw.select("jComboBox_tab1_lajittelu", bundle.getString("SARJAN MUKAAN"));

        valitse("M");
        valitseRivi("Matti Mäkelä");
        // Deleting Matti removes him from both the participant count and the series start list.
        mw.callAnswering("jButton_poistaActionPerformed");
        assertEquals(1, PisteList.haeSarjanOsanottajat("M"));
        assertEquals(1, KilpailuDatat.OtaSarja("M").getStartList().size());
        assertFalse(mw.text("list_osanottajat_Model").contains("Matti Mäkelä"));
    }

    @Test
    public void athleteRegisterFillsLicenceAndClubOnEnter() throws Exception {
        uusiKilpailu();
        Urheilija u = new Urheilija();
        u.AsetaNimi("Kalle Kojonkoski");
        u.AsetaLisenssinumero("55501");
        u.AsetaSeura("Rovaniemen Ski");
        // The register is a private field, set by reflection to a list holding one athlete.
        Field f = mw.window.getClass().getDeclaredField("urheilijaTietokanta");
        f.setAccessible(true);
        f.set(mw.window, new ArrayList<Urheilija>(Arrays.asList(u)));

        mw.select("jCText_nimi", "Kalle Kojonkoski");
        // Enter on the name looks up the athlete and fills licence number and club.
        mw.call("jCText_nimiKeyReleased", enter("jCText_nimi"));
        assertEquals("55501", ((AutoCompleteComboBox) mw.get("jCText_lisenssinro")).getText());
        assertEquals("Rovaniemen Ski", ((AutoCompleteComboBox) mw.get("jCText_seura")).getText());

        mw.select("jCText_nimi", "");
        // With the name emptied, Enter on the licence number fills the name the other way round.
        mw.select("jCText_lisenssinro", "55501");
        mw.call("jCText_lisenssinroKeyReleased", enter("jCText_lisenssinro"));
        assertEquals("Kalle Kojonkoski", ((AutoCompleteComboBox) mw.get("jCText_nimi")).getText());
    }

    @Test
    public void meterPointsClubNamesAndSeriesRenameReachTheWindow() throws Exception {
        uusiKilpailu();
        lisaa("M", "1", "Matti Mäkelä", "Lahden Hiihtoseura", true);

        // A one-slot array lets the dialog steps, run in an anonymous class, hand a value back to
        // the test.
        final String[] kesken = new String[1];
        DialoginKaytto kaytto = new DialoginKaytto(AsetuksetDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                JTable taulukko = DialoginKaytto.kentta(d, "jTable_hyppyrienpisteet");
                // Row 8 covers 80-99, the range holding M's K point of 90.
                assertEquals("80-99", taulukko.getValueAt(8, 0));
                taulukko.setValueAt("2.5", 8, 1);
                // a later row with a range but no points is told, and nothing is saved yet
                taulukko.setValueAt("301-400", 11, 0);
                DialoginKaytto.paina(d, "jButton_aset_OK");
                kesken[0] = KilpailuDatat.Ota_hyppyrin_pisteet(1, 8);
                // Clearing row 11's range lets the second OK save the 2.5.
                taulukko.setValueAt("", 11, 0);
                DialoginKaytto.paina(d, "jButton_aset_OK");
            }
        });
        mw.callAnswering("jMenuItem_metripisteetActionPerformed");
        kaytto.loppuun();
        assertEquals("2.0", kesken[0]);
        // M's K point of 90 lies in 80-99, so its points per K-point metre become 2.5.
        assertEquals(2.5, KilpailuDatat.getPointsPerKPoint(KilpailuDatat.OtaSarja("M")), 1e-9);

        // closing the window ends only the dialog
        kaytto = new DialoginKaytto(AsetuksetDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                // The close event goes to the dialog only.
                d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
            }
        });
        mw.callAnswering("jMenuItem_metripisteetActionPerformed");
        kaytto.loppuun();
        assertTrue(mw.window.isDisplayable());
        valitse("M");
        // The competition info table shows the new 2.5 in row 5 for series M.
        assertEquals("2.5", mw.<JTable>get("jTableTietoKentta").getValueAt(5, 1));

        kaytto = new DialoginKaytto(SeuraAsetuksetDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                DialoginKaytto.<JTextField>kentta(d, "jTextField_nimi").setText("Kuusamon Erä-Veikot");
                DialoginKaytto.<JTextField>kentta(d, "jTextField_lyhenne").setText("KEV");
                DialoginKaytto.paina(d, "jButton_lisaa");
                DialoginKaytto.paina(d, "jButton_ok");
            }
        });
        mw.callAnswering("jMenuItemSeurojenNimetActionPerformed");
        kaytto.loppuun();
        // The new club becomes the first entry of the club combo.
        assertEquals("Kuusamon Erä-Veikot", mw.<JComboBox>get("jCText_seura").getItemAt(0));
        // The config file is read as ISO-8859-1 and holds the club's short name under
        // seura.1.lyhenne.
        String asetukset = new String(Files.readAllBytes(DynPerusData.otaConfigTiedosto().toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(asetukset.contains("seura.1.lyhenne=KEV"));

        kaytto = new DialoginKaytto(SarjanNimenVaihtoDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                DialoginKaytto.<JComboBox>kentta(d, "jComboBox_sarjat").setSelectedItem("M");
                DialoginKaytto.<JTextField>kentta(d, "jTextField_uusiNimi").setText("Miehet");
                DialoginKaytto.paina(d, "jButton_vaihda");
                DialoginKaytto.paina(d, "jButton_ok");
            }
        });
        mw.callAnswering("jMenuItem_SarjanNimiVaihtoActionPerformed");
        kaytto.loppuun();
        // The rename reaches the tree, the participant's series and the list heading.
        assertEquals(Arrays.asList("Miehet (M&Y)", "N (M)"), mw.seriesNodes());
        assertEquals("Miehet", PisteList.haeSarjanOsallistujat("Miehet").get(0).OtaSarja());
        assertTrue(mw.text("list_osanottajat_Model").contains(bundle.getString("SARJA: ") + "Miehet"));
    }

    // ----------------------------------------------------------------------------------------

    /**
     * A new individual competition from the start screen, saved as kisa.klp, with the name
     * Testikisa and the series M (K 90, Nordic combined, 10 km) and N (K 64).
     */
    private File uusiKilpailu() throws Exception {
        mw = new MainWindow();
        File klp = new File(kansio.getRoot(), "kisa.klp");
        try (DialogAnswerer kayttaja = new DialogAnswerer(klp)) {
            DialoginKaytto.uusiKilpailu(mw, "jButtonStartUpIndividualActionPerformed", new DialoginKaytto.Askeleet() {
                @Override
                public void tee(Window d) throws Exception {
                    // The first basic info field is the competition name.
                    DialoginKaytto.<JTextField[]>kentta(d, "jTextField_perustiedot")[0].setText("Testikisa");
                    // M gets K 90, no HS, 10 km of skiing and the Nordic combined box; N gets K 64
                    // only.
                    DialoginKaytto.lisaaSarja(d, "M", "90", "", "10", true);
                    DialoginKaytto.lisaaSarja(d, "N", "64", "", "", false);
                    DialoginKaytto.paina(d, "jButton_OK");
                }
            });
        }
        return klp;
    }

    /** Picks the series in the tree, fills the fields and presses Lisää; returns the texts shown. */
    private List<String> lisaa(String sarja, String nro, String nimi, String seura, boolean yh) throws Exception {
        valitse(sarja);
        // A picked row is cleared first; the edit step above uses the same button with a row
        // picked.
        mw.<JList>get("jList_osanottajat").clearSelection();
        mw.<JTextField>get("jText_nro").setText(nro);
        mw.select("jCText_nimi", nimi);
        mw.select("jCText_seura", seura);
        mw.<AbstractButton>get("jCB_osallistuu_yh").setSelected(yh);
        return mw.callAnswering("jButton_lisaaActionPerformed");
    }

    /** Selects the series node of the tree, as a click on it does. */
    private void valitse(final String sarja) throws Exception {
        final JTree puu = mw.get("jTreeSarjat");
        // Labels are taken before the event thread runs, and a label matches when it starts with
        // the name and " (", so "M" does not pick "Miehet".
        final List<String> solmut = mw.seriesNodes();
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() {
                puu.clearSelection();
                for (int i = 0; i < solmut.size(); i++) {
                    if (solmut.get(i).startsWith(sarja + " (")) {
                        // Rows are offset by one: the tree's first row sits above the series
                        // nodes.
                        puu.setSelectionRow(i + 1);
                    }
                }
                return null;
            }
        });
        // Picking the node must also set the active series combo, which the add step relies on.
        assertEquals(sarja, mw.<JComboBox>get("jComboBox_tab1_akt_sarja").getSelectedItem());
    }

    private void valitseRivi(final String nimi) throws Exception {
        final JList lista = mw.get("jList_osanottajat");
        final DefaultListModel malli = mw.get("list_osanottajat_Model");
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() {
                // Each matching row is selected in turn, so with several matches the last one
                // stays picked.
                for (int i = 0; i < malli.size(); i++) {
                    if (malli.get(i).toString().contains(nimi)) {
                        lista.setSelectedIndex(i);
                    }
                }
                return null;
            }
        });
        assertNotNull(lista.getSelectedValue());
    }

    private KeyEvent enter(String kentta) throws Exception {
        // Builds a released Enter key event on the named combo, as the key handlers expect.
        return new KeyEvent(mw.<JComboBox>get(kentta), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n');
    }
}
