package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.dialogs.LiveResultsSettingDialog;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.CompetitionType;

/**
 * Live results from the main window (needs a display; run under xvfb). The results site's address
 * is refused by the site client's check, so every publish action must end in the refusal shown on
 * the status label, without an exception. (Publishing itself is tested in tallavo.liveresults.)
 */
public class LiveTuloksetTest extends PaaikkunanTesti {

    private final ResourceBundle live = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang");

    private final List<Throwable> kaatumiset = new ArrayList<Throwable>();
    /**
     * This is restored in tearDown so the collecting handler does not outlive the test.
     */
    private Thread.UncaughtExceptionHandler entinen;

    @Before
    public void uusiKilpailu() throws Exception {
        entinen = Thread.getDefaultUncaughtExceptionHandler();
        // Any exception that escapes a thread without its own handler, such as the event thread or
        // a publish task, is collected here and fails the final check.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> kaatumiset.add(e));
        KilpailuDatat.AsetaMode(CompetitionType.NONE);
        mw = new MainWindow();
        kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "kisa.klp"));
        DialoginKaytto.uusiKilpailu(mw, "jButtonStartUpIndividualActionPerformed", d -> {
            DialoginKaytto.lisaaSarja(d, "M", "90", "100", "", false);
            DialoginKaytto.paina(d, "jButton_OK");
        });
        mw.addParticipant("M", 1, "Antti Aalto", "Lahden Hiihtoseura", false);
        mw.addParticipant("M", 2, "Bertil Berg", "Lahden Hiihtoseura", false);
    }

    @Override
    @After
    public void tearDown() throws Exception {
        kayttaja.close();
        mw.close();
        // The setting is held statically, so it is turned off for the tests that follow.
        DynPerusData.Talleta_tallavoComLiveResultEnabled(false);
        Thread.setDefaultUncaughtExceptionHandler(entinen);
    }

    @Test
    public void everyPublishActionReportsTheRefusedSiteWithoutAnException() throws Exception {
        // Settings from the status toolbar: live results on, user and password.
        DialoginKaytto asetukset = new DialoginKaytto(LiveResultsSettingDialog.class, d -> {
            DialoginKaytto.<AbstractButton>kentta(d, "jCheckBox_kaytossa").setSelected(true);
            DialoginKaytto.<JTextField>kentta(d, "jTextField_kayttajatunnus").setText("kayttaja");
            DialoginKaytto.<JTextField>kentta(d, "jPasswordField_salasana").setText("salasana");
            DialoginKaytto.paina(d, "jButton_OK");
        });
        // The label is cleared before every action so that the wait cannot return the previous
        // action's outcome.
        tyhjaaTila();
        // The cast passes one null argument rather than a null varargs array.
        mw.call("jToolBarLiveResultsMouseClicked", (Object) null);
        asetukset.loppuun();
        assertTrue(DynPerusData.Ota_tallavoComLiveResultEnabled());
        assertEquals("kayttaja", DynPerusData.Ota_tallavoComUserName());
        assertTrue(mw.<JPanel>get("jPane_LIVEStartlist_in_tab1").isVisible() && mw.<JPanel>get("jPanelLiveResultActions").isVisible());
        // Turning live results on already tries the site and reports that there is no connection.
        assertEquals(live.getString("EI YHTEYTTÄ"), odotaTila());

        // Start lists (confirmed), a jump of the ongoing round, the final on "competition over",
        // the final of the chosen series and the finals of all series.
        tyhjaaTila();
        mw.call("jButton_PublishLIVEStartlistActionPerformed", (Object) null);
        // There is one series with one start list, so the refused publish reads as one failure out
        // of one.
        assertEquals(live.getString("EPÄONNISTUI (") + "1/1)", odotaTila());

        mw.select("jComboBox_kilp_sarja", "M");
        tyhjaaTila();
        mw.jump("95.5", "18", "18", "18", "18", "18");
        assertEquals(live.getString("EI YHTEYTTÄ"), odotaTila());
        tyhjaaTila();
        mw.jump("88", "18", "18", "18", "18", "18");
        assertEquals(live.getString("EI YHTEYTTÄ"), odotaTila());

        tyhjaaTila();
        mw.click("jRadioButton_kilp_ohi");
        assertEquals(live.getString("EI YHTEYTTÄ"), odotaTila());

        tyhjaaTila();
        mw.call("jButtonSendSkijumpingLIVEActionPerformed", (Object) null);
        assertEquals(live.getString("EI YHTEYTTÄ"), odotaTila());

        tyhjaaTila();
        mw.call("jButton_PublishAllLIVEResultsActionPerformed", (Object) null);
        assertEquals(live.getString("EPÄONNISTUI (") + "1/1)", odotaTila());

        assertEquals(3, kayttaja.texts().size());
        // The list is compared with an empty one so that a failure prints the collected
        // throwables.
        assertEquals(new ArrayList<Throwable>(), kaatumiset);
    }

    // ----------------------------------------------------------------------------------------

    private void tyhjaaTila() throws Exception {
        DialogAnswerer.onEdt(() -> {
            mw.<JLabel>get("jLabelLiveResultsStatusTextColor").setText("");
            return null;
        });
    }

    /** The live status label's text once the background task has ended (red: not sent). */
    private String odotaTila() throws Exception {
        final JLabel tila = mw.get("jLabelLiveResultsStatusTextColor");
        // 250 polls of at least 40 ms each wait about ten seconds before giving up.
        for (int i = 0; i < 250; i++) {
            String teksti = DialogAnswerer.onEdt(new Callable<String>() {
                @Override
                public String call() {
                    boolean kesken = tila.getText().endsWith("...");
                    // Only a red, finished text counts. An empty string keeps the poll going.
                    return Color.RED.equals(tila.getBackground()) && !kesken ? tila.getText() : "";
                }
            });
            Thread.sleep(40);
            if (!teksti.isEmpty()) {
                // the task's done() repeats its outcome on the event thread a moment later
                Thread.sleep(300);
                // If the text has changed after the pause, the outcome is not final yet, so
                // polling goes on.
                String lopuksi = DialogAnswerer.onEdt(() -> tila.getText());
                if (lopuksi.equals(teksti)) {
                    return teksti;
                }
            }
        }
        // The prefix stops a timeout from ever matching an expected text, and the failure shows
        // the label's last text.
        return "still " + tila.getText();
    }
}
