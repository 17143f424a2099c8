/*
 * Checks that the cup start-list dialog renumbers series M by a saved cup's standings. The cup
 * file is built from two competition files saved here, then a five-jumper competition is saved and
 * reopened. The dialog is driven through its buttons while a DialogAnswerer built with the cup
 * file answers the dialogs and collects their texts. Pressing the order button before a cup is
 * chosen must give exactly one message. After that, the participant list and the jump list are
 * both read back and compared with the expected numbering.
 */
package tallavo.main;

import static org.junit.Assert.assertEquals;

import cup.Cup;
import cup.CupMain;
import cup.SportType;
import cup.util.CupFileManager;
import cup.util.TallavoCupInternalPath;

import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;

import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.TestiKilpailu;
import tallavo.dialogs.LahtolistaCupinMukaanDialog;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailunTallennus;
import tallavo.klpdatapackage.Sarja;
import tallavo.klpsaver.KlpSaver;

/**
 * The start list of a series ordered by a saved cup's standings, from the main window's task menu
 * (needs a display; run under xvfb): the cup leader jumps last, jumpers outside the cup first,
 * and the participant and jump lists show the new numbers.
 */
public class LahtolistaCupistaTest extends PaaikkunanTesti {

    /** A cup of two competitions of series M, saved with the cup program's classes. */
    private File cup() throws Exception {
        // The cup's settings files are copied from test resources into a work folder, and
        // try-with-resources closes each stream.
        File tyokansio = kansio.newFolder("cupwork");
        for (String nimi : new String[] {"cupbasic.properties", "cuppoints.xml"}) {
            try (InputStream in = getClass().getResourceAsStream("/" + nimi)) {
                Files.copy(in, new File(tyokansio, nimi).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // user.dir points at the work folder only while the internal directory is created, and the
        // finally block restores it even if creation throws, so later code sees the original
        // value.
        String userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", tyokansio.getPath());
        try {
            TallavoCupInternalPath.createInternalDirectory();
        } finally {
            System.setProperty("user.dir", userDir);
        }
        Cup cup = CupMain.createNewCup();
        cup.getCupData().addCupSerie("M (SJ)").setSportType(SportType.SKIJUMPING);
        // Kisa 1 finishes B, A, C and Kisa 2 finishes B, D, A, so the totals noted in the test (B
        // 200, A 140, D 80, C 60) match 100, 80 and 60 points for places one to three.
        CupMain.addCompetition(cup, klp("Kisa 1", "Bertil Berg", "Antti Aalto", "Cecilia Carlsson"));
        CupMain.addCompetition(cup, klp("Kisa 2", "Bertil Berg", "David Dahl", "Antti Aalto"));
        File tiedosto = new File(kansio.getRoot(), "cup.cup");
        CupFileManager.save(cup, tiedosto);
        return tiedosto;
    }

    /** The jumpers are given in their final order. */
    private File klp(String kisa, String... nimet) throws Exception {
        KilpailunTallennus tallenne = new KilpailunTallennus();
        tallenne.otaKilpaDataNonStatic().Aseta_kilpailun_yleistieto(0, kisa);
        Sarja sarja = new Sarja();
        sarja.AsetaSarjanNimi("M");
        tallenne.otaKilpaDataNonStatic().LisaaSarja(sarja);
        for (int i = 0; i < nimet.length; i++) {
            // Jumper i gets start number i + 1, hill place i + 1 and points that fall with i, so
            // the array order is the finish order.
            Hyppaaja h = new Hyppaaja(nimet[i], "Seura " + nimet[i].charAt(0), "M", i + 1, false, 1, "", "");
            h.AsetaPisteet(1, 90.0 - i, 600 - 10 * i, 1100 - 10 * i, new double[] {17, 17, 17});
            h.AsetaMaenSijanro(i + 1);
            tallenne.lisaaKilpailija(h);
        }
        // The file name comes from the competition name with spaces replaced, so "Kisa 1" becomes
        // Kisa_1.klp and the two files stay apart.
        File tiedosto = new File(kansio.getRoot(), kisa.replace(' ', '_') + ".klp");
        KlpSaver.save(tallenne, tiedosto.getPath());
        return tiedosto;
    }

    @Test
    public void leaderJumpsLastAndTheListsShowTheNewNumbers() throws Exception {
        mw = new MainWindow();
        File cup = cup(); // B 200, A 140, D 80, C 60
        TestiKilpailu.sarja("M", 90);
        // Numbers 11 to 15 go in alphabetical order, and Eero Ek has no cup points.
        String[] nimet = {"Antti Aalto", "Bertil Berg", "Cecilia Carlsson", "David Dahl", "Eero Ek"};
        for (int i = 0; i < nimet.length; i++) {
            TestiKilpailu.lisaa(nimet[i], "Seura " + nimet[i].charAt(0), "M", 11 + i, false);
        }
        mw.saveAndOpen(new File(kansio.getRoot(), "kisa.klp"));

        DialoginKaytto kaytto = new DialoginKaytto(LahtolistaCupinMukaanDialog.class, new DialoginKaytto.Askeleet() {
            @Override
            public void tee(Window d) throws Exception {
                // This press gives the only message, which is checked after the dialog closes.
                DialoginKaytto.paina(d, "jButton_asetaJarjestys"); // no cup chosen yet
                DialoginKaytto.paina(d, "jButton_valitseCup");
                DialoginKaytto.paina(d, "jButton_asetaJarjestys");
                DialoginKaytto.paina(d, "jButton_sulje");
            }
        });
        List<String> viestit;
        try (DialogAnswerer kayttaja = new DialogAnswerer(cup)) {
            mw.call("jMenuItem_LahtolistaCupistaActionPerformed", (Object) null);
            viestit = kayttaja.texts();
        }
        kaytto.loppuun();
        assertEquals(1, viestit.size());
        assertEquals(bundle.getString("VALITSE ENSIN CUP-TIEDOSTO, SARJA JA CUP-SARJA."), viestit.get(0));

        for (String malli : new String[] {"list_osanottajat_Model", "list_tab2_kilpailu_Model"}) {
            // The jumper without cup points comes first, then the others by rising cup points: C
            // 60, D 80, A 140, B 200. They take 11 to 15 in that order.
            assertEquals(malli, "11 Eero Ek, 12 Cecilia Carlsson, 13 David Dahl, 14 Antti Aalto, 15 Bertil Berg", numerot(malli));
        }
    }

    /** "number name" of each row of the list that starts with a number followed by a name. */
    private String numerot(String malli) throws Exception {
        DefaultListModel m = mw.get(malli);
        // Only rows that start with a number and then two capitalised words count, and other rows
        // are skipped; "  12 Cecilia Carlsson ..." gives "12 Cecilia Carlsson".
        Pattern rivi = Pattern.compile("^\\s*(\\d+)\\s+([A-Z][a-z]+ [A-Z][a-z]+)");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < m.size(); i++) {
            Matcher osuma = rivi.matcher(m.get(i).toString());
            if (osuma.find()) {
                // A separator goes in only once something is already in the buffer.
                sb.append(sb.length() == 0 ? "" : ", ").append(osuma.group(1)).append(' ').append(osuma.group(2));
            }
        }
        return sb.toString();
    }
}
