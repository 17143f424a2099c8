/*
 * Builds a cup from two competition files written into one new home directory and checks its
 * standings, shown as name:rank:points per competitor. Each test makes its own cup through
 * cupOfTwoCompetitions, which relies on the directory set once in setUpHome. The tests cover the
 * standings table model, counting only the best competitions, saving and reopening, and removing a
 * competition with and without an earlier merge. The last test checks ranking by series on a
 * hand-built list.
 */
package cup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cup.util.CupFileManager;

import java.io.File;
import java.util.ArrayList;

import javax.swing.table.TableModel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Cup standings from two saved competitions, through the calls the cup main window makes.
 */
public class CupStandingsTest {

    /**
     * Shared by every test; written once before any test runs, so all competition files and the
     * saved cup land here.
     */
    private static File dir;

    @BeforeClass
    public static void setUpHome() throws Exception {
        dir = CupTestData.startInNewHome();
    }

    /** A (1st, 3rd), B (2nd, 1st), C (3rd), D (2nd) with the default 100-80-60 table. */
    private Cup cupOfTwoCompetitions() throws Exception {
        Cup cup = CupTestData.newCupWithSerie();
        // Competitions are added in this order, which gives them the order ids and column names
        // "1" and "2".
        CupMain.addCompetition(cup, CupTestData.writeKlp(dir, "Kisa 1", "1.2.2024", "A", "B", "C"));
        CupMain.addCompetition(cup, CupTestData.writeKlp(dir, "Kisa 2", "8.2.2024", "B", "D", "A"));
        return cup;
    }

    @Test
    public void standingsFromTwoCompetitionsAllAndBestOne() throws Exception {
        Cup cup = cupOfTwoCompetitions();
        assertEquals(2, cup.getCompetitionArrayList().size());
        // With 100-80-60: B has 80 + 100 = 180, A has 100 + 60 = 160, D has 80 from its one second
        // place and C has 60 from its one third place.
        assertEquals("B:1:180 A:2:160 D:3:80 C:4:60", CupTestData.standings(cup));

        // One column per competition, named by its order, with the points and rank of each
        ArrayList<CupCompetitor> competitors = new ArrayList<CupCompetitor>();
        // The competitors list starts empty and is filled with the rows of the model in standings
        // order, so index 1 is A and index 3 is C.
        TableModel model = CupMain.createTableModel(cup, cup.getCupData().findCupSerie("Yleinen (SJ)"), SportType.SKIJUMPING, competitors);
        // Five leading columns and then one per competition, so the two competitions sit at
        // indexes 5 and 6.
        assertEquals(7, model.getColumnCount());
        assertEquals("1", model.getColumnName(5));
        assertEquals("2", model.getColumnName(6));
        assertEquals("A", competitors.get(1).getName());
        // Row 1 is A: 100 for its first place in competition 1 and 60 for its third place in
        // competition 2.
        assertTrue(model.getValueAt(1, 5).toString().contains("100"));
        assertTrue(model.getValueAt(1, 6).toString().contains("60"));
        assertEquals("", model.getValueAt(3, 6)); // C did not take part in the 2nd competition

        // Only the best competition counts
        cup.getCupData().setCountAllCompetitions(false);
        cup.getCupData().set_NbrOfBestCompetitionsToBeCounted(1);
        // Recalculated after changing the settings, so the standings read below use them.
        cup.recalculateCupResults();
        String[] rows = CupTestData.standings(cup).split(" ");
        // With one best competition A and B both have 100; sorting the two tied entries makes the
        // check independent of the order they come out in.
        java.util.Arrays.sort(rows, 0, 2); // A and B share the first place
        assertEquals("A:1:100 B:1:100 D:3:80 C:4:60", String.join(" ", rows));
    }

    @Test
    public void saveAndReopenKeepsStandingsAndSettings() throws Exception {
        Cup cup = cupOfTwoCompetitions();
        cup.getCupData().setCountAllCompetitions(false);
        cup.getCupData().set_NbrOfBestCompetitionsToBeCounted(1);
        cup.recalculateCupResults();
        // Taken after the best-one recalculation, so the reopened cup must keep both that setting
        // and its results.
        String before = CupTestData.standings(cup);

        File file = new File(dir, "test.cup");
        CupFileManager.save(cup, file);
        Cup reopened = CupFileManager.open(file);

        assertEquals(before, CupTestData.standings(reopened));
        assertEquals(2, reopened.getCompetitionArrayList().size());
        assertEquals("8.2.2024", reopened.getCompetitionArrayList().get(1).getDate());
        assertEquals(1, reopened.getCupData().get_NbrOfBestCompetitionsToBeCounted());
        // Point value for first place in the active table after reopening.
        assertEquals(100, reopened.getActiveCupTable().getPoints(1));
    }

    @Test
    public void removingACompetitionRecalculatesAndRenumbers() throws Exception {
        Cup cup = cupOfTwoCompetitions();
        // Competition 2 is left and renumbered to order id "1"; C took part only in competition 1,
        // so it drops out.
        CupMain.removeCompetition(cup, cup.getCompetitionArrayList().get(0));

        assertEquals(1, cup.getCompetitionArrayList().size());
        assertEquals("1", cup.getCompetitionArrayList().get(0).getOrderId(SportType.SKIJUMPING));
        assertEquals("B:1:100 D:2:80 A:3:60", CupTestData.standings(cup)); // C is out of the cup
    }

    @Test
    public void removingACompetitionAfterAMergeTakesItsPointsOffTheMergedCompetitor() throws Exception {
        Cup cup = cupOfTwoCompetitions();
        ArrayList<CupCompetitor> rows = new ArrayList<CupCompetitor>();
        // A null series with an empty list fills rows for all competitors in standings order B, A,
        // D, C.
        CupMain.createTableModel(cup, null, SportType.SKIJUMPING, rows);
        cup.mergeCompetitorsAfterNameOrTeamChange(rows.get(3), rows.get(2)); // C (1st competition) into D
        // D now holds its own 80 and the 60 from C, giving 140.
        assertEquals("B:1:180 A:2:160 D:3:140", CupTestData.standings(cup));

        CupMain.removeCompetition(cup, cup.getCompetitionArrayList().get(0));
        // Removing competition 1 takes the 60 that came from C off D, leaving 80.
        assertEquals("B:1:100 D:2:80 A:3:60", CupTestData.standings(cup));
    }

    @Test
    public void rankingBySeriesKeepsEachSeriesTogetherAndRanksItApart() {
        ArrayList<CupCompetitor> list = new ArrayList<CupCompetitor>();
        String[][] rows = { { "A", "M", "100" }, { "B", "N", "90" }, { "C", "M", "80" }, { "D", "N", "70" } };
        for (String[] row : rows) {
            CupSerie serie = new CupSerie();
            serie.setName(row[1]);
            CupCompetitor competitor = new CupCompetitor();
            competitor.setName(row[0]);
            competitor.setSerie(serie);
            competitor.setTotalCupPoints(Integer.parseInt(row[2]));
            list.add(competitor);
        }
        // Rows come back grouped by series, M before N, and each series is ranked from 1 by
        // points.
        CupRankCalculator.rankBySeries(list);

        StringBuilder ranks = new StringBuilder();
        for (CupCompetitor competitor : list) {
            ranks.append(competitor.getName()).append(':').append(competitor.getRank()).append(' ');
        }
        assertEquals("A:1 C:2 B:1 D:2 ", ranks.toString());
    }
}
