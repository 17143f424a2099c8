/*
 * Checks that the team draw dialog gives six teams new places while keeping start numbers 1 to 6.
 * The draw button is a private field, so it is reached by reflection. It is clicked while a helper
 * closes any dialog the draw opens.
 */
package tallavo.joukkue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;

import org.junit.Test;

import tallavo.util.CompetitionType;

public class ArvontaJoukkueilleDialogTest {

    @Test
    public void drawGivesTheSameNumbersToTheTeamsInANewOrder() throws Exception {
        TeamCompetitionFixture f = new TeamCompetitionFixture().uusiKilpailu(CompetitionType.TEAM_SKIJUMP, "Joukkuemäki");
        for (String nimi : new String[] {"A", "B", "C", "D", "E", "F"}) {
            // The teams are added with no number, and after each draw their numbers read 1 to 6.
            f.lisaaJoukkue(nimi, "");
        }
        ArvontaJoukkueilleDialog dialogi = new ArvontaJoukkueilleDialog(null, false, f.teamList);
        java.lang.reflect.Field nappi = ArvontaJoukkueilleDialog.class.getDeclaredField("jButton_Arvonta");
        nappi.setAccessible(true);
        boolean jarjestysMuuttui = false;
        // A draw may keep the order A to F, so up to ten draws are made and the loop stops at the
        // first changed order. The test fails only if all ten draws keep that order.
        for (int kerta = 0; kerta < 10 && !jarjestysMuuttui; kerta++) {
            TeamCompetitionFixture.suljeDialogit(() -> {
                try {
                    ((JButton) nappi.get(dialogi)).doClick();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
            assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), f.teamList.getTeamNumbers());
            ArrayList<String> nimet = new ArrayList<String>();
            for (int i = 0; i < f.teamList.size(); i++) {
                // the list stays in start number order
                assertEquals(i + 1, f.teamList.get(i).getNro());
                nimet.add(f.teamList.get(i).getTeamNimi());
            }
            // Every team is still present, only placed under a different number.
            assertTrue(nimet.containsAll(Arrays.asList("A", "B", "C", "D", "E", "F")));
            jarjestysMuuttui = !nimet.equals(Arrays.asList("A", "B", "C", "D", "E", "F"));
        }
        dialogi.dispose();
        assertTrue(jarjestysMuuttui);
    }
}
