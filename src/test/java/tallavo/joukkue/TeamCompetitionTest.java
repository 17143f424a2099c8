/*
 * Runs team competitions through TeamCompetitionFixture, which starts a competition of a given
 * CompetitionType and offers helpers to add teams, members and jumps and to choose the shown
 * round. The tests then read the totals from teamList, the list models parhaat, lopputulos and
 * makikilpailu, and the status label. Team points are ints scaled by ten, so 2180 reads as 218.0.
 * The three tests cover summing and ranking by round, the reversed second-round order with a
 * removed jump, and input that is refused and leaves the competition as it was.
 */
package tallavo.joukkue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.CompetitionType;

public class TeamCompetitionTest {

    @Test
    public void teamPointsAreSummedPerRoundAndTeamsRankedAfterEachRound() {
        // Every test starts its own competition; uusiKilpailu returns the fixture itself, so the
        // calls chain.
        TeamCompetitionFixture f = new TeamCompetitionFixture().uusiKilpailu(CompetitionType.TEAM_SKIJUMP, "Joukkuemäki");
        f.lisaaJoukkue("Alfa", "1");
        f.lisaaJoukkue("Bravo", "2");
        // "2/0" is teams over members: two teams and no members yet, because
        // kaksiKierrostaKahdellaJoukkueella adds the members.
        assertEquals("2/0", teamCount(f));
        f.kaksiKierrostaKahdellaJoukkueella();

        Team alfa = f.teamList.haeJoukkue("Alfa");
        Team bravo = f.teamList.haeJoukkue("Bravo");
        // The _intx10 values are points times ten: 2180 is 218.0 for Alfa's first round and 2220
        // is 222.0 for Bravo's.
        assertEquals(2180, alfa.getTeamYhteisPisteet_intx10_1stRound());
        assertEquals(2220, bravo.getTeamYhteisPisteet_intx10_1stRound());
        assertEquals(2280, alfa.getTeamYhteisPisteet_intx10_2ndRound());
        // Totals are round sums: Alfa 2180 + 2280 = 4460, and Bravo's 4300 leaves 2080 for its
        // second round.
        assertEquals(4460, alfa.getTeamYhteisPisteet_intx10());
        assertEquals(4300, bravo.getTeamYhteisPisteet_intx10());
        // Member 1 of Alfa scored 118.0 in round 2, returned as text.
        assertEquals("118.0", alfa.getJasen(1).OtaKierrosPisteet_str(2));

        // after the last jump the standings list ranks by the total, the result list too
        assertTrue(f.parhaat.get(2).toString().startsWith("1.") && f.parhaat.get(2).toString().contains("Alfa"));
        // After both rounds, round 3 selects the final view: Alfa's 446.0 ranks above Bravo's
        // 430.0, and the first jump-list row says the competition is over for this series.
        f.kierros(3);
        assertTrue(f.lopputulos.get(1).toString().contains("Alfa") && f.lopputulos.get(1).toString().contains("446.0"));
        assertTrue(f.lopputulos.get(2).toString().startsWith("2.") && f.lopputulos.get(2).toString().contains("430.0"));
        assertEquals(teksti("KILPAILU OHI TÄLLE SARJALLE"), f.makikilpailu.get(0));

        // round 1 standings: Bravo first
        f.kierros(1);
        // Round 1 ranks only the first jumps, so Bravo's 222.0 beats Alfa's 218.0.
        assertTrue(f.parhaat.get(2).toString().contains("Bravo") && f.parhaat.get(2).toString().contains("222.0"));

        // the second format lists the members under their team
        f.esitysformaatti.setSelectedIndex(1);
        // Setting the index does not by itself rebuild the list, so the combo's action handler is
        // called directly.
        f.teamMain.jComboBox_tab4_joukkuetuloksien_esitysformaattiActionPerformed();
        // In this format members appear under their team, numbered team-place, such as 1-1 for
        // Aatu Alfa.
        assertTrue(f.lopputulos.get(2).toString().contains("1-1") && f.lopputulos.get(2).toString().contains("Aatu Alfa"));
    }

    @Test
    public void secondRoundInReversedOrderStartsWithTheLastTeamOfRoundOne() {
        TeamCompetitionFixture f = new TeamCompetitionFixture().uusiKilpailu(CompetitionType.TEAM_SKIJUMP, "Joukkuemäki");
        f.lisaaJoukkue("Alfa", "1");
        f.lisaaJoukkue("Bravo", "2");
        f.lisaaJasen("Alfa", 1, "Aatu Alfa");
        f.lisaaJasen("Bravo", 1, "Bertta Bravo");
        f.hyppy("Aatu Alfa", "80", "17");
        f.hyppy("Bertta Bravo", "90", "17");
        // With this flag set, round 2 runs in reverse round-1 order: Bertta's 90 m beats Aatu's 80
        // m, so Alfa is last and Aatu's row comes before Bertta's.
        KilpailuDatat.Aseta_kaannettyJarjestys2kierroksella_bool(true);
        f.kierros(2);
        assertTrue(f.makikilpailu.get(2).toString().contains("Aatu Alfa"));
        assertTrue(f.makikilpailu.get(3).toString().contains("Bertta Bravo"));
        // a removed jump leaves the team total
        f.kierros(1);
        f.valitseHyppaaja("Bertta Bravo");
        // The removed jump was Bertta's only one, since round 2 was never jumped, so Bravo's total
        // falls to 0.
        f.teamMain.jButton_team_poistatulosActionPerformed();
        assertEquals(0, f.teamList.haeJoukkue("Bravo").getTeamYhteisPisteet_intx10());
    }

    @Test
    public void mistakesAreRefusedAndLeaveTheCompetitionUnchanged() {
        // Each refused input sets a status text, checked right after the step, and the counts at
        // the end show that nothing was added.
        TeamCompetitionFixture f = new TeamCompetitionFixture().uusiKilpailu(CompetitionType.TEAM_SKIJUMP, "Joukkuemäki");
        f.lisaaJoukkue("Alfa", "1");

        f.lisaaJoukkue(" ", "");
        assertEquals(teksti("JOUKKUEELLE TÄYTYY ASETTAA NIMI"), f.status.getText());
        // "alfa" clashes with "Alfa", so team names are compared without regard to case.
        f.lisaaJoukkue("alfa", "");
        assertEquals(teksti("JOUKKUE ON JO KILPAILUSSA"), f.status.getText());
        f.lisaaJoukkue("Bravo", "1");
        assertEquals(teksti("NUMERO JO KÄYTÖSSÄ"), f.status.getText());
        f.lisaaJoukkue("Bravo", "x");
        assertEquals(teksti("NUMERO EI OLE OIKEIN"), f.status.getText());
        // None of the four bad teams was added; only Alfa remains.
        assertEquals(1, f.teamList.size());

        // Charlie is not a team of the competition, so there is no team to add to.
        f.lisaaJasen("Charlie", 1, "Nimetön");
        assertEquals(teksti("VALITSE JOUKKUE ENSIN"), f.status.getText());
        f.lisaaJasen("Alfa", 1, "");
        assertEquals(teksti("HYPPÄÄJÄLLE TÄYTYY ASETTAA NIMI"), f.status.getText());
        assertEquals(0, f.teamList.getNumberOfSporters());

        f.lisaaJasen("Alfa", 1, "Aatu Alfa");
        // Each jump is refused: 301 m, metres with a decimal, a mark of 20.5 and an empty mark;
        // hyppy returns false for each.
        assertFalse(f.hyppy("Aatu Alfa", "301", "18"));
        assertFalse(f.hyppy("Aatu Alfa", "90.3", "18"));
        assertFalse(f.hyppy("Aatu Alfa", "90", "20.5"));
        assertFalse(f.hyppy("Aatu Alfa", "90", ""));
        // With no jumper picked on the jump list, the add handler refuses even though metres are
        // given.
        f.makiLista.clearSelection();
        f.metrit.setText("90");
        assertFalse(f.teamMain.jButton_joukkuemakiTab_LisaaActionPerformed(null));
        // None of the refused jumps reached Aatu's round-1 metres.
        assertEquals(0.0, f.teamList.haeJoukkue("Alfa").getJasen(1).OtaMetrit(1), 0.0);

        // a pair sprint team has two places and its ski jumping only one round
        f.uusiKilpailu(CompetitionType.TEAM_NC_PAIRSPRINT, "Parisprintti");
        f.lisaaJoukkue("Delta", "");
        // A pair sprint team has only places 1 and 2, so place 3 stays empty.
        f.lisaaJasen("Delta", 3, "Kolmas");
        assertNull(f.teamList.haeJoukkue("Delta").getJasen(3));
        f.lisaaJasen("Delta", 1, "Eka");
        // Ski jumping in the pair sprint has only one round, so a jump in round 2 is refused with
        // this status text.
        f.kierros(2);
        assertFalse(f.hyppy("Eka", "90", "18"));
        assertEquals(teksti("ET VOI ANTAA TÄHÄN PISTEITÄ.\\NTARKISTA ONKO HYPPÄÄJÄ VALITTU LISTASTA TAI\\NONKO KIERROS VALITTU OIKEIN?\\NVOIT LISÄTÄ KIERROSPISTEET VAIN KUN OIKEA KIERROS ON AKTIIVINEN."),
                f.status.getText());
    }

    /**
     * Builds "teams/members" for a quick count check.
     */
    private static String teamCount(TeamCompetitionFixture f) {
        return f.teamList.size() + "/" + f.teamList.getNumberOfSporters();
    }

    /**
     * Resolves a text key through the fixture, so the checks compare with the shown text.
     */
    private static String teksti(String avain) {
        return TeamCompetitionFixture.teksti(avain);
    }
}
