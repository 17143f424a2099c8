package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.dialogs.KilpailuTiedotDialog_form;
import tallavo.dialogs.LiveResultsSettingDialog;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.CompetitionType;

/**
 * Live results from the main window (needs a display; run under xvfb). The results site's address
 * is refused by the site client's check, so every publish action must end in the refusal shown on
 * the status label, without an exception. (Publishing itself is tested in tallavo.liveresults.)
 */
public class LiveTuloksetTest {

    private final ResourceBundle live = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang");

    @Rule
    public TemporaryFolder kansio = new TemporaryFolder();

    private MainWindow mw;
    private DialogAnswerer kayttaja;
    private final List<Throwable> kaatumiset = new ArrayList<Throwable>();
    private Thread.UncaughtExceptionHandler entinen;

    @Before
    public void uusiKilpailu() throws Exception {
        entinen = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> kaatumiset.add(e));
        KilpailuDatat.AsetaMode(CompetitionType.NONE);
        mw = new MainWindow();
        kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "kisa.klp"));
        DialoginKaytto tiedot = new DialoginKaytto(KilpailuTiedotDialog_form.class, d -> {
            DialoginKaytto.<JTextField>kentta(d, "jTextField_sarjanNimi").setText("M");
            DialoginKaytto.<JTextField>kentta(d, "jTextField_kPiste").setText("90");
            DialoginKaytto.<JTextField>kentta(d, "jTextField_hsPiste").setText("100");
            DialoginKaytto.paina(d, "jButton_lisaaSarja");
            DialoginKaytto.paina(d, "jButton_OK");
        });
        mw.call("jButtonStartUpIndividualActionPerformed", (Object) null);
        tiedot.loppuun();
        osallistuja(1, "Antti Aalto");
        osallistuja(2, "Bertil Berg");
    }

    @After
    public void tearDown() throws Exception {
        kayttaja.close();
        mw.close();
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
        tyhjaaTila();
        mw.call("jToolBarLiveResultsMouseClicked", (Object) null);
        asetukset.loppuun();
        assertTrue(DynPerusData.Ota_tallavoComLiveResultEnabled());
        assertEquals("kayttaja", DynPerusData.Ota_tallavoComUserName());
        assertTrue(mw.<JPanel>get("jPane_LIVEStartlist_in_tab1").isVisible() && mw.<JPanel>get("jPanelLiveResultActions").isVisible());
        assertEquals(live.getString("EI YHTEYTTÄ"), odotaTila());

        // Start lists (confirmed), a jump of the ongoing round, the final on "competition over",
        // the final of the chosen series and the finals of all series.
        tyhjaaTila();
        mw.call("jButton_PublishLIVEStartlistActionPerformed", (Object) null);
        assertEquals(live.getString("EPÄONNISTUI (") + "1/1)", odotaTila());

        DialogAnswerer.onEdt(() -> {
            mw.<JComboBox>get("jComboBox_kilp_sarja").setSelectedItem("M");
            return null;
        });
        tyhjaaTila();
        hyppy("95.5");
        assertEquals(live.getString("EI YHTEYTTÄ"), odotaTila());
        tyhjaaTila();
        hyppy("88");
        assertEquals(live.getString("EI YHTEYTTÄ"), odotaTila());

        tyhjaaTila();
        klikkaa("jRadioButton_kilp_ohi");
        assertEquals(live.getString("EI YHTEYTTÄ"), odotaTila());

        tyhjaaTila();
        mw.call("jButtonSendSkijumpingLIVEActionPerformed", (Object) null);
        assertEquals(live.getString("EI YHTEYTTÄ"), odotaTila());

        tyhjaaTila();
        mw.call("jButton_PublishAllLIVEResultsActionPerformed", (Object) null);
        assertEquals(live.getString("EPÄONNISTUI (") + "1/1)", odotaTila());

        assertEquals(3, kayttaja.texts().size());
        assertEquals(new ArrayList<Throwable>(), kaatumiset);
    }

    // ----------------------------------------------------------------------------------------

    private void osallistuja(final int nro, final String nimi) throws Exception {
        DialogAnswerer.onEdt(() -> {
            mw.<JComboBox>get("jComboBox_tab1_akt_sarja").setSelectedItem("M");
            mw.<JTextField>get("jText_nro").setText(String.valueOf(nro));
            mw.<JComboBox>get("jCText_nimi").setSelectedItem(nimi);
            mw.<JComboBox>get("jCText_seura").setSelectedItem("Lahden Hiihtoseura");
            return null;
        });
        mw.call("jButton_lisaaActionPerformed", (Object) null);
    }

    /** The selected jumper's distance with five marks of 18, and Enter on OK. */
    private void hyppy(final String metrit) throws Exception {
        DialogAnswerer.onEdt(() -> {
            mw.<JTextField>get("jText_metrit").setText(metrit);
            for (String kentta : new String[] { "jText_tuomariA", "jText_tuomariB", "jText_tuomariC", "jText_tuomariD", "jText_tuomariE" }) {
                mw.<JTextField>get(kentta).setText("18");
            }
            return null;
        });
        Component ok = mw.get("jButton_tab2_OK");
        mw.call("jButton_tab2_OKKeyTyped_tab2_Enter_OK_napilla", new KeyEvent(ok, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '\n'));
    }

    private void klikkaa(final String nappi) throws Exception {
        DialogAnswerer.onEdt(() -> {
            mw.<AbstractButton>get(nappi).doClick();
            return null;
        });
    }

    private void tyhjaaTila() throws Exception {
        DialogAnswerer.onEdt(() -> {
            mw.<JLabel>get("jLabelLiveResultsStatusTextColor").setText("");
            return null;
        });
    }

    /** The live status label's text once the background task has ended (red: not sent). */
    private String odotaTila() throws Exception {
        final JLabel tila = mw.get("jLabelLiveResultsStatusTextColor");
        for (int i = 0; i < 250; i++) {
            String teksti = DialogAnswerer.onEdt(new Callable<String>() {
                @Override
                public String call() {
                    boolean kesken = tila.getText().endsWith("...");
                    return Color.RED.equals(tila.getBackground()) && !kesken ? tila.getText() : "";
                }
            });
            Thread.sleep(40);
            if (!teksti.isEmpty()) {
                // the task's done() repeats its outcome on the event thread a moment later
                Thread.sleep(300);
                String lopuksi = DialogAnswerer.onEdt(() -> tila.getText());
                if (lopuksi.equals(teksti)) {
                    return teksti;
                }
            }
        }
        return "still " + tila.getText();
    }
}
