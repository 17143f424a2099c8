/*
 * Checks the club settings dialog, which holds its edits to the base-settings club list until OK
 * and drops them on Cancel. setUp clears that static list and puts one club into it, so the tests
 * see exactly what the dialog adds, changes or removes.
 */
package tallavo.dialogs;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tallavo.DialogAnswerer;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Seura;

public class SeuraAsetuksetDialogTest {

    /** Closes the option panes the dialog shows; the tests check the state the dialog leaves, not the messages. */
    private DialogAnswerer vastaaja;

    @After
    public void tearDown() throws InterruptedException {
        vastaaja.close();
    }

    @Before
    public void setUp() {
        KilpailuDatat.OtaPerusasetusSeuraVector().clear();
        KilpailuDatat.OtaPerusasetusSeuraVector().add(new Seura("Lahden Hiihtoseura", "LaHi"));
        vastaaja = new DialogAnswerer(null);
    }

    @Test(timeout = 60000)
    public void clubsAreAddedAndChangedOnOk() {
        SeuraAsetuksetDialog dlg = new SeuraAsetuksetDialog(null, true);
        // The double space in this name is stored as a single space, as the check on club 1 after
        // OK shows.
        dlg.jTextField_nimi.setText("Kuopion  Hiihtoseura");
        dlg.jTextField_lyhenne.setText("KuHi");
        dlg.jButton_lisaa.doClick();
        // Index 0 is the existing club; only its abbreviation is changed here, while its name
        // stays.
        dlg.jList_seurat.setSelectedIndex(0);
        dlg.jTextField_lyhenne.setText("LHS");
        dlg.jButton_muuta.doClick();
        // Nothing is stored before OK.
        assertEquals("LaHi", KilpailuDatat.OtaPerusasetusSeura(0).OtaNimilyhenne());

        // OK stores both edits, with the new club placed after the existing one at index 1.
        dlg.jButton_ok.doClick();
        assertEquals(2, KilpailuDatat.OtaPerusasetusSeuraMaara());
        assertEquals("Lahden Hiihtoseura", KilpailuDatat.OtaPerusasetusSeura(0).OtaNimi());
        assertEquals("LHS", KilpailuDatat.OtaPerusasetusSeura(0).OtaNimilyhenne());
        assertEquals("Kuopion Hiihtoseura", KilpailuDatat.OtaPerusasetusSeura(1).OtaNimi());
    }

    @Test(timeout = 60000)
    public void emptyOrDuplicateNameIsRefusedAndCancelKeepsTheClubs() throws Exception {
        SeuraAsetuksetDialog dlg = new SeuraAsetuksetDialog(null, true);
        // A name that differs from an existing club only by letter case is refused, and so is a
        // blank one. Both messages need the event thread so the answerer can close them.
        DialogAnswerer.onEdt(() -> {
            dlg.jTextField_nimi.setText("lahden hiihtoseura");
            dlg.jButton_lisaa.doClick();
            dlg.jTextField_nimi.setText(" ");
            dlg.jButton_lisaa.doClick();
            return null;
        });
        assertEquals(1, dlg.jList_seurat.getModel().getSize());

        dlg.jList_seurat.setSelectedIndex(0);
        // The club is removed in the dialog, then Cancel is pressed, so the stored list still has
        // its one club.
        dlg.jButton_poista.doClick();
        dlg.jButton_peruuta.doClick();
        assertEquals(1, KilpailuDatat.OtaPerusasetusSeuraMaara());
    }
}
