package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.PisteList;
import tallavo.dialogs.KilpailuTiedotDialog_form;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.CompetitionType;
import tallavo.util.HtmlLaunch;

/**
 * The TEST menu's generators of jumps and ski times, and the help menu's user guide, from the main
 * window (needs a display; run under xvfb). The competition has the Nordic combined series M
 * (K 90, 10 km) made in the competition info dialog and three NC jumpers.
 */
public class TestiValikkoJaOhjeTest {

    @Rule
    public TemporaryFolder kansio = new TemporaryFolder();

    private MainWindow mw;
    private DialogAnswerer kayttaja;

    @Before
    public void uusiKilpailu() throws Exception {
        KilpailuDatat.AsetaMode(CompetitionType.NONE);
        mw = new MainWindow();
        kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "testi.klp"));
        DialoginKaytto tiedot = new DialoginKaytto(KilpailuTiedotDialog_form.class, d -> {
            DialoginKaytto.<JTextField>kentta(d, "jTextField_sarjanNimi").setText("M");
            DialoginKaytto.<JTextField>kentta(d, "jTextField_kPiste").setText("90");
            DialoginKaytto.<JTextField>kentta(d, "jTextField_hsPiste").setText("100");
            DialoginKaytto.<JTextField>kentta(d, "jTextField_hiihtomatka").setText("10");
            DialoginKaytto.<AbstractButton>kentta(d, "jCheckBox_yh").setSelected(true);
            DialoginKaytto.paina(d, "jButton_lisaaSarja");
            DialoginKaytto.paina(d, "jButton_OK");
        });
        mw.call("jButtonStartUpIndividualActionPerformed", (Object) null);
        tiedot.loppuun();
        String[] nimet = { "Antti Aalto", "Bertil Berg", "Carl Carlsson" };
        for (int i = 0; i < nimet.length; i++) {
            final int nro = i + 1;
            final String nimi = nimet[i];
            DialogAnswerer.onEdt(() -> {
                mw.<JComboBox>get("jComboBox_tab1_akt_sarja").setSelectedItem("M");
                mw.<JTextField>get("jText_nro").setText(String.valueOf(nro));
                mw.<JComboBox>get("jCText_nimi").setSelectedItem(nimi);
                mw.<JComboBox>get("jCText_seura").setSelectedItem("Seura");
                mw.<AbstractButton>get("jCB_osallistuu_yh").setSelected(true);
                return null;
            });
            mw.call("jButton_lisaaActionPerformed", (Object) null);
        }
    }

    @After
    public void tearDown() throws Exception {
        kayttaja.close();
        mw.close();
    }

    @Test
    public void generatorsGiveEveryJumperJumpsOfBothRoundsAndASkiTime() throws Exception {
        aseta("jComboBox_kilp_sarja", "M");
        mw.call("jMenuItemTestGeneroiTuloksetActionPerformed", (Object) null);
        List<Hyppaaja> hyppaajat = PisteList.haeSarjanOsallistujat("M");
        assertEquals(3, hyppaajat.size());
        for (Hyppaaja h : hyppaajat) {
            for (int kierros = 1; kierros <= 2; kierros++) {
                assertTrue(h.OtaNimi(), h.OtaMetrit(kierros) >= 5 && h.OtaMetrit(kierros) <= 90 * 1.2 + 5.5);
                assertTrue(h.OtaNimi(), h.OtaTyylipisteet(kierros, 3) >= 5 && h.OtaTyylipisteet(kierros, 3) <= 19.5);
            }
            assertTrue(malli("list_tab2_kilpailu_Model").contains(h.OtaMetrit_str(1)));
        }

        DialogAnswerer.onEdt(() -> {
            mw.<AbstractButton>get("jRadioButton_kilp_ohi").doClick();
            return null;
        });
        aseta("jComboBox_tab3_yh_sarja", "M");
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

    private void aseta(final String combo, final String arvo) throws Exception {
        DialogAnswerer.onEdt(() -> {
            mw.<JComboBox>get(combo).setSelectedItem(arvo);
            return null;
        });
    }

    private String malli(String nimi) throws Exception {
        ListModel<?> lista = mw.get(nimi);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lista.getSize(); i++) {
            sb.append(lista.getElementAt(i)).append('\n');
        }
        return sb.toString();
    }
}
