/*
 * Disqualifies a team member's first-round jump through the disqualification dialog, checks the
 * team totals, and then releases the jump again. The dialog's widgets are private, so the helper
 * kentta fetches them by reflection before they are set as a user would set them.
 */
package tallavo.joukkue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.junit.Test;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.util.CompetitionType;

public class JoukkueUrheilijanHylkaysDialogTest {

    @Test
    public void disqualifiedRoundLeavesTheTeamTotalAndReleasingBringsItBack() throws Exception {
        TeamCompetitionFixture f = new TeamCompetitionFixture().uusiKilpailu(CompetitionType.TEAM_SKIJUMP, "Joukkuemäki");
        f.kaksiKierrostaKahdellaJoukkueella();
        Team alfa = f.teamList.haeJoukkue("Alfa");
        // Aapo is Alfa's member at position 2, the number chosen in the dialog below.
        Hyppaaja aapo = alfa.getJasen(2);

        JoukkueUrheilijanHylkaysDialog dialogi = new JoukkueUrheilijanHylkaysDialog(null, false, f.teamList);
        ((JComboBox) kentta(dialogi, "jComboBoxJoukkue")).setSelectedIndex(1);
        ((JComboBox) kentta(dialogi, "jComboBoxNro")).setSelectedItem("2");
        ((AbstractButton) kentta(dialogi, "jCheckBox_hylatty_maki_1kierros")).setSelected(true);
        ((AbstractButton) kentta(dialogi, "jButtonHylkaa")).doClick();

        assertTrue(aapo.OtaOnkoHylatty());
        assertEquals("SJ", aapo.OtaHylkayksenLaji());
        // Aapo's 104.0 of round 1 leaves Alfa's points, his round 2 stays
        assertEquals(2180 - 1040, alfa.getTeamYhteisPisteet_intx10_1stRound());
        assertEquals(4460 - 1040, alfa.getTeamYhteisPisteet_intx10());
        f.teamMain.printResultList();
        // With 342.0, Alfa falls behind Bravo's 430.0, so the result list shows Bravo at index 1.
        assertTrue(f.lopputulos.get(1).toString().contains("Bravo"));

        ((AbstractButton) kentta(dialogi, "jButtonVapauta")).doClick();
        assertFalse(aapo.OtaOnkoHylatty());
        assertEquals(4460, alfa.getTeamYhteisPisteet_intx10());
        dialogi.dispose();
    }

    /**
     * getDeclaredField looks only at the object's own class, so the field must be declared there;
     * otherwise it throws NoSuchFieldException.
     */
    private static Object kentta(Object olio, String nimi) throws Exception {
        java.lang.reflect.Field kentta = olio.getClass().getDeclaredField(nimi);
        kentta.setAccessible(true);
        return kentta.get(olio);
    }
}
