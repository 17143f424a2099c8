/*
 * Checks the draw dialog on the static data: series M16 has six jumpers in two draw groups, and
 * series N16 has a jumper who has already jumped. setUp resets the series and the competitor list,
 * then starts a DialogAnswerer that closes every option pane; tearDown stops it. The test presses
 * the draw button on the event thread, then checks the numbers, the groups, the start list and the
 * list order.
 */
package tallavo.dialogs;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;

public class ArvontaDialogTest {

    /** Closes the option panes the dialog shows; the tests check the state the dialog leaves, not the messages. */
    private DialogAnswerer vastaaja;

    @After
    public void tearDown() throws InterruptedException {
        vastaaja.close();
    }

    /**
     * Adds to the competitor list and appends to the series' start list without sorting it.
     */
    private static Hyppaaja lisaa(String nimi, String sarja, int nro, int ryhma) {
        Hyppaaja hyppaaja = new Hyppaaja(nimi, "Lahden Hiihtoseura", sarja, nro, false, ryhma, "", "");
        PisteList.Lisaa(hyppaaja);
        KilpailuDatat.OtaSarja(sarja).getStartList().add(hyppaaja);
        return hyppaaja;
    }

    @Before
    public void setUp() {
        KilpailuDatat.Init_kilpailu_data();
        KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
        KilpailuDatat.Lisaa_kilpa_sarja("M16");
        KilpailuDatat.Lisaa_kilpa_sarja("N16");
        PisteList.TyhjaaPisteList();
        // Started last so that the panes the draw shows are closed; it takes no file.
        vastaaja = new DialogAnswerer(null);
    }

    @Test(timeout = 60000)
    public void drawKeepsTheNumbersAndStartsTheDrawGroupsInOrderButSkipsSeriesWithJumps() throws Exception {
        // Draw group 2 jumpers hold the smallest numbers before the draw.
        for (int nro = 1; nro <= 6; nro++) {
            // Numbers 1 to 3 get draw group 2 and numbers 4 to 6 get group 1.
            lisaa("Hyppaaja " + nro, "M16", nro, nro <= 3 ? 2 : 1);
        }
        Hyppaaja hypannyt = lisaa("Daniela", "N16", 1, 1);
        Hyppaaja toinen = lisaa("Eveliina", "N16", 2, 1);
        // A round 1 jump for Daniela makes N16 a series with jumps.
        hypannyt.AsetaPisteet(1, 60.0, 600, 1100, new double[] { 17, 17, 17, 17, 17 });

        ArvontaDialog dlg = new ArvontaDialog(null, true);
        dlg.jComboBox_sarjat.setSelectedIndex(0);
        // The click runs on the event thread, where each option pane of the dialog waits until the
        // answerer closes it.
        DialogAnswerer.onEdt(() -> {
            dlg.jButton_Arvonta.doClick();
            return null;
        });

        ArrayList<Hyppaaja> m16 = PisteList.haeSarjanOsallistujat("M16");
        ArrayList<Integer> numerot = new ArrayList<Integer>();
        for (Hyppaaja hyppaaja : m16) {
            numerot.add(hyppaaja.OtaKilpailunro());
        }
        // Numbers 1 to 6 stay in order, but group 1 now holds numbers 1 to 3, so the jumpers were
        // moved to new numbers with the lower group first.
        assertEquals(List.of(1, 2, 3, 4, 5, 6), numerot);
        for (int i = 0; i < 6; i++) {
            assertEquals(i < 3 ? 1 : 2, m16.get(i).OtaArvontaRyhma());
        }
        // The M16 start list matches the competitor list's order for the series.
        assertEquals(m16, KilpailuDatat.OtaSarja("M16").getStartList());
        // The series order of the competitor list stays.
        assertEquals("M16", PisteList.palautaSeuraavaSolmu(null).palautaViittausArvo().OtaSarja());

        // N16 has a jump, so its numbers and order are left as they were.
        assertEquals(1, hypannyt.OtaKilpailunro());
        assertEquals(2, toinen.OtaKilpailunro());
        assertEquals(hypannyt, PisteList.haeSarjanOsallistujat("N16").get(0));
    }
}
