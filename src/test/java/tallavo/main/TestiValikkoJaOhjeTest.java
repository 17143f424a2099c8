package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.CompetitionType;
import tallavo.util.HtmlLaunch;

/**
 * The TEST menu's generators of jumps and ski times, and the help menu's user guide, from the main
 * window (needs a display; run under xvfb). The competition has the Nordic combined series M
 * (K 90, 10 km) made in the competition info dialog and three NC jumpers.
 */
public class TestiValikkoJaOhjeTest extends PaaikkunanTesti {

    @Before
    public void uusiKilpailu() throws Exception {
        KilpailuDatat.AsetaMode(CompetitionType.NONE);
        mw = new MainWindow();
        // Any file chooser opened while the competition is made is given testi.klp in the
        // temporary folder.
        kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "testi.klp"));
        DialoginKaytto.uusiKilpailu(mw, "jButtonStartUpIndividualActionPerformed", d -> {
            DialoginKaytto.lisaaSarja(d, "M", "90", "100", "10", true);
            DialoginKaytto.paina(d, "jButton_OK");
        });
        String[] nimet = { "Antti Aalto", "Bertil Berg", "Carl Carlsson" };
        for (int i = 0; i < nimet.length; i++) {
            // Jump numbers are 1 to 3. The last argument puts each jumper in NC.
            mw.addParticipant("M", i + 1, nimet[i], "Seura", true);
        }
    }

    @Test
    public void generatorsGiveEveryJumperJumpsOfBothRoundsAndASkiTime() throws Exception {
        mw.select("jComboBox_kilp_sarja", "M");
        mw.call("jMenuItemTestGeneroiTuloksetActionPerformed", (Object) null);
        List<Hyppaaja> hyppaajat = PisteList.haeSarjanOsallistujat("M");
        assertEquals(3, hyppaajat.size());
        for (Hyppaaja h : hyppaajat) {
            for (int kierros = 1; kierros <= 2; kierros++) {
                // The length must be between 5 m and 113.5 m (1.2 × K 90 + 5.5). The value at
                // style index 3 must be between 5 and 19.5.
                assertTrue(h.OtaNimi(), h.OtaMetrit(kierros) >= 5 && h.OtaMetrit(kierros) <= 90 * 1.2 + 5.5);
                assertTrue(h.OtaNimi(), h.OtaTyylipisteet(kierros, 3) >= 5 && h.OtaTyylipisteet(kierros, 3) <= 19.5);
            }
            assertTrue(mw.text("list_tab2_kilpailu_Model").contains(h.OtaMetrit_str(1)));
        }

        // Finish times are taken only after the jump part is marked over.
        mw.click("jRadioButton_kilp_ohi");
        mw.select("jComboBox_tab3_yh_sarja", "M");
        // A drawn finish time within a jumper's start gap is refused and ends the run; it is run
        // again then, as a user would.
        for (int kerta = 0; kerta < 5 && (kerta == 0 || !kayttaja.texts().isEmpty()); kerta++) {
            kayttaja.close();
            kayttaja = new DialogAnswerer(null);
            mw.call("jMenuItemTestGeneroiHiihtoajatActionPerformed", (Object) null);
        }
        assertEquals(new ArrayList<String>(), kayttaja.texts());
        for (Hyppaaja h : hyppaajat) {
            assertFalse(h.OtaNimi(), h.OtaHiihtoaika().isEmpty());
        }
    }

    @Test
    public void userGuideIsOpenedFromTheWorkingFolderAndAMissingBrowserIsOnlyLogged() throws Exception {
        String sep = File.separator;
        String opas = System.getProperty("user.dir") + sep + "Tallavo_userguide_files" + sep
                + ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO_OHJEKIRJA.HTML");
        // The guide is looked up under the working folder, so the test must run from the project
        // folder.
        assertTrue(opas, new File(opas).isFile());
        final List<String> loki = new ArrayList<String>();
        AppenderSkeleton kirjaus = new AppenderSkeleton() {
            @Override
            protected void append(LoggingEvent tapahtuma) {
                loki.add(String.valueOf(tapahtuma.getMessage()));
            }

            @Override
            public void close() {
            }

            @Override
            public boolean requiresLayout() {
                return false;
            }
        };
        // The appender is removed in finally, so it does not stay on the logger for later tests.
        Logger.getLogger(HtmlLaunch.class).addAppender(kirjaus);
        try {
            mw.call("jMenuItem_OhjekirjaActionPerformed", (Object) null);
        } finally {
            Logger.getLogger(HtmlLaunch.class).removeAppender(kirjaus);
        }
        // Where no browser can be started the attempt is only logged, with the guide's path.
        for (String rivi : loki) {
            assertTrue(rivi, rivi.contains(opas));
        }
    }
}
