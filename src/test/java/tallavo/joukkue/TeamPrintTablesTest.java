/*
 * Checks the tables behind the printed team reports. luoTulostusData builds a TeamPrintDataManager
 * for a panel type, and its data factory answers named queries with a TableModel: "default" lists
 * the teams, while "teammembers", "noperformance", "disqualified" and "allekirjoitus" take a
 * DataRow parameter that names a team or a series. The helpers parametri and arvo build that
 * parameter and read a cell by column name.
 */
package tallavo.joukkue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.table.TableModel;

import org.junit.Test;
import org.pentaho.reporting.engine.classic.core.DataRow;
import org.pentaho.reporting.engine.classic.core.modules.gui.base.PreviewFrame;

import tallavo.joukkue.printpreview.TeamPrintDataManager;
import tallavo.joukkue.printpreview.TeamPrintPreviewTableDataFactory;
import tallavo.util.CompetitionType;

public class TeamPrintTablesTest {

    @Test
    public void resultPrintListsTeamsInRankOrderWithMembersDisqualifiedAndNoPerformanceApart() throws Exception {
        TeamCompetitionFixture f = new TeamCompetitionFixture().uusiKilpailu(CompetitionType.TEAM_SKIJUMP, "Joukkuemäki");
        f.kaksiKierrostaKahdellaJoukkueella();
        // Bea gets place 3 and no jumps, so she belongs in the no-performance table and not among
        // the members.
        f.lisaaJasen("Bravo", 3, "Bea Bravo");
        // Disqualifying Alfa's member 2 moves that member to the disqualified table, leaving Alfa
        // one member row.
        f.teamList.haeJoukkue("Alfa").getJasen(2).AsetaOnkoHylatty(true);

        TeamPrintPreviewTableDataFactory data = f.teamMain.luoTulostusData(TeamActivePanelType.TEAM_RESULT_PANEL).getDataFactory();
        TableModel joukkueet = data.queryData("default", null);
        // Teams come in rank order, Alfa first with 446.0 over Bravo.
        assertEquals(2, joukkueet.getRowCount());
        assertEquals("Alfa", arvo(joukkueet, 0, "Joukkue"));
        assertEquals("1.", arvo(joukkueet, 0, "Sija"));
        assertEquals("446.0", arvo(joukkueet, 0, "Yhteensa"));
        assertEquals("222.0", arvo(joukkueet, 1, "Kierros1"));

        TableModel bravo = data.queryData("teammembers", parametri("Joukkue", "Bravo"));
        // Bravo's two jumpers are listed; Bea without a jump is not. Member numbers read
        // team-place, so "2-1" is Bravo's place 1.
        assertEquals(2, bravo.getRowCount());
        assertEquals("2-1", arvo(bravo, 0, "Nro"));
        assertEquals("124.0", arvo(bravo, 0, "Pisteet1"));
        assertEquals("Bea Bravo", arvo(data.queryData("noperformance", parametri("Joukkue", "Bravo")), 0, "Nimi"));
        assertEquals("1-2", arvo(data.queryData("disqualified", parametri("Joukkue", "Alfa")), 0, "Nro"));
        assertEquals(1, data.queryData("teammembers", parametri("Joukkue", "Alfa")).getRowCount());
        // The signature table is queried by series name and gives a row per team, Alfa first.
        assertEquals("Alfa", arvo(data.queryData("allekirjoitus", parametri("Sarja", "Joukkuemäki")), 0, "Joukkue"));
    }

    @Test
    public void registeredTeamsPrintListsAllMembersByTeamNumberAndPreviews() throws Exception {
        TeamCompetitionFixture f = new TeamCompetitionFixture().uusiKilpailu(CompetitionType.TEAM_SKIJUMP, "Joukkuemäki");
        // Teams are added Bravo first, but the print lists them by team number, so Alfa with
        // number 1 comes first.
        f.lisaaJoukkue("Bravo", "2");
        f.lisaaJoukkue("Alfa", "1");
        // Members are added place 2 first; the print lists them by place, so Bertta at place 1 is
        // row 0.
        f.lisaaJasen("Bravo", 2, "Benni Bravo");
        f.lisaaJasen("Bravo", 1, "Bertta Bravo");
        f.teamMain.TestGeneroiTuloksetActionPerformed();

        TeamPrintDataManager tuloste = f.teamMain.luoTulostusData(TeamActivePanelType.REGISTERED_TEAMS_PANEL);
        TeamPrintPreviewTableDataFactory data = tuloste.getDataFactory();
        TableModel joukkueet = data.queryData("default", null);
        assertEquals("Alfa", arvo(joukkueet, 0, "Joukkue"));
        // The registered-teams print gives no rank, so Sija is empty.
        assertEquals("", arvo(joukkueet, 0, "Sija"));
        TableModel bravo = data.queryData("teammembers", parametri("Joukkue", "Bravo"));
        assertEquals("Bertta Bravo", arvo(bravo, 0, "Nimi"));
        assertEquals("L2", arvo(bravo, 1, "Lisenssinro"));
        // a team without members prints a placeholder row
        assertEquals("-", arvo(data.queryData("teammembers", parametri("Joukkue", "Alfa")), 0, "Hyppaaja_id"));
        // the TEST generator jumped both rounds for every member
        assertTrue(f.teamList.haeJoukkue("Bravo").getJasen(2).OtaMetrit(2) > 0);

        // Building a preview from the report checks that the report can be laid out; the frame is
        // disposed at once.
        PreviewFrame esikatselu = new PreviewFrame(tuloste.getReport());
        esikatselu.dispose();
    }

    /**
     * The DataRow answers the one named field with the value and any other name with null.
     */
    private static DataRow parametri(String nimi, String arvo) {
        return kentta -> nimi.equals(kentta) ? arvo : null;
    }

    /**
     * Finds the column by its name, so the checks do not depend on column order; a missing name
     * fails the test with that name.
     */
    private static Object arvo(TableModel taulu, int rivi, String sarake) {
        for (int c = 0; c < taulu.getColumnCount(); c++) {
            if (sarake.equals(taulu.getColumnName(c))) {
                return taulu.getValueAt(rivi, c);
            }
        }
        throw new AssertionError("no column " + sarake);
    }
}
