package tallavo.main;

import java.util.ResourceBundle;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.TestiKilpailu;
import tallavo.klpdatapackage.KilpailuDatat;

/**
 * What the main-window tests share: the program's texts, a temporary folder, the window and the
 * answerer of its pop-ups (where the test keeps one open), both closed after each test.
 */
public abstract class PaaikkunanTesti {

    protected final ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");

    @Rule
    public TemporaryFolder kansio = new TemporaryFolder();

    protected MainWindow mw;
    protected DialogAnswerer kayttaja;

    /**
     * The answerer is closed first, and only where the test made one. Every test must set mw,
     * which is closed without a null check.
     */
    @After
    public void tearDown() throws Exception {
        if (kayttaja != null) {
            kayttaja.close();
        }
        mw.close();
    }

    /** A new window, and the competition Kisa with series M of two jumpers who have jumped the first round. */
    protected void kilpailu() throws Exception {
        mw = new MainWindow();
        KilpailuDatat.Aseta_kilpailun_yleistieto(0, "Kisa");
        TestiKilpailu.sarja("M", 90);
        // Both jumpers have a jump in round 1 only. Aalto's 92 m comes before Berg's 88 m.
        TestiKilpailu.hyppy(TestiKilpailu.lisaa("Antti Aalto", "Lahden Hiihtoseura", "M", 1, false), 1, 92, 18);
        TestiKilpailu.hyppy(TestiKilpailu.lisaa("Bertil Berg", "Ounasvaaran Hiihtoseura", "M", 2, false), 1, 88, 17);
    }
}
