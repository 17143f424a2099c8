/*
 * Holds one row of strings per team for the team print preview, and these rows are the master rows
 * of the report. SetDataIntoTable builds each row from the team, its rank text and the series
 * data, which includes the officials and hill data that are identical for every team of a series.
 * getAllekirjoituksetDataTable hands the signature sub-report the first row of a series so it can
 * use those shared cells. The control table chooses which columns each style lays out in the team
 * header.
 */
package tallavo.joukkue.printpreview;

import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

import tallavo.joukkue.Team;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;

/**
 * The master table of the team print preview: one row per team, in the order the caller adds
 * them. The "Joukkue" column is the parameter of the member sub-reports and "Sarja" that of the
 * signatures. Uses the same fixed-size table pattern as its sibling tables.
 */
public class TeamTeamsPrintPreviewDataTable extends DefaultTableModel {

    private final Object[][] data;
    /**
     * Seventeen names in the same order as the values SetDataIntoTable writes, so adding a column
     * means adding its value at the same position there.
     */
    private final String[] columnNames = {"Joukkue_id", "Joukkue", "Sarja", "KisaNimi", "KisaInfo",
        "KilpJohtaja", "TA", "JuryNimet", "TuomaritNimet", "Sija", "JoukkueNro", "Jasenet",
        "Kierros1", "Kierros2", "Yhteensa", "Aikaero", "Lahtoaika"};
    private final Object[][] TeamControlTable;
    private final int item_count;
    private final int column_count;

    /**
     * The team count fixes the row count; rows beyond it cannot be filled.
     */
    public TeamTeamsPrintPreviewDataTable(int joukkueMaara, TeamPrintPreviewStyleType Tulostus_tyyli) {
        super();
        item_count = joukkueMaara;
        column_count = columnNames.length;
        data = new Object[item_count][column_count];
        TeamControlTable = createTeamControlTableForColumnFields(Tulostus_tyyli);
    }

    /**
     * Exact-match linear search that returns -1 when the name is not among the fixed columns.
     */
    public int getColumnIndex(String columnName) {
        for (int i = 0; i < column_count; i++) {
            if (columnName.equals(columnNames[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns at most one row, the first whose Sarja cell equals SarjaStr, or null when SarjaStr
     * is null. With no match a single placeholder row is returned.
     */
    public DefaultTableModel getAllekirjoituksetDataTable(String SarjaStr) {
        if (SarjaStr == null) {
            return null;
        }
        // Sarja is a fixed column, so this index is always found.
        int sarjaIndex = getColumnIndex("Sarja");
        // Starts as a placeholder row, with "-" in Joukkue_id and null in the other cells, and
        // stays that way when no team matches.
        Object[][] sarjaData = new Object[1][column_count];
        sarjaData[0][0] = "-";
        for (int i = 0; i < item_count; i++) {
            if (data[i][sarjaIndex] != null && data[i][sarjaIndex].equals(SarjaStr)) {
                // Any team of the series would serve, since the officials and competition cells
                // are written the same way for each team; the break keeps the first match.
                sarjaData[0] = data[i].clone();
                break;
            }
        }
        return new DefaultTableModel(sarjaData, columnNames.clone());
    }

    @Override
    public int getRowCount() {
        return item_count;
    }

    @Override
    public int getColumnCount() {
        return column_count;
    }

    @Override
    public Class getColumnClass(int column) {
        return String.class;
    }

    @Override
    public String getColumnName(int column) {
        return columnNames[column];
    }

    @Override
    public Object getValueAt(int row, int column) {
        // Returns null for a row or column at or beyond the fixed size instead of throwing.
        if (column < column_count && row < item_count) {
            return data[row][column];
        }
        return null;
    }

    /**
     * Fills row rivi with the team, its rank text and the competition data of the series.
     * Returns the next free row.
     */
    public int SetDataIntoTable(int rivi, Team team, String sija, Sarja sarjaObj) {
        String sarja = sarjaObj.OtaSarjanNimi();
        String juryTiedot;
        String tuomariTiedot;
        String johtaja;
        String ta;
        // Officials come from the series when per-series officials are enabled and otherwise from
        // the competition's general info. The per-series jury has three lines and the general one
        // has four, while the judges take five lines in both cases.
        if (KilpailuDatat.Ota_sarjaKohtaisetToimihenkilot()) {
            johtaja = sarjaObj.otaTietoKilpailunJohtaja();
            ta = sarjaObj.otaTietoTekninenAsiantuntija();
            juryTiedot = johtaja + "\n" + ta + "\n" + sarjaObj.otaTietoArvosteluTuomari();
            tuomariTiedot = sarjaObj.otaTietoTuomari_A() + "\n" + sarjaObj.otaTietoTuomari_B() + "\n"
                    + sarjaObj.otaTietoTuomari_C() + "\n" + sarjaObj.otaTietoTuomari_D() + "\n" + sarjaObj.otaTietoTuomari_E();
        } else {
            johtaja = KilpailuDatat.OtaKilpailunAktiivinenYleistieto(9);
            ta = KilpailuDatat.OtaKilpailunAktiivinenYleistieto(10);
            juryTiedot = johtaja + "\n" + ta + "\n" + KilpailuDatat.OtaKilpailunAktiivinenYleistieto(11)
                    + "\n" + KilpailuDatat.OtaKilpailunAktiivinenYleistieto(12);
            tuomariTiedot = KilpailuDatat.OtaKilpailunAktiivinenYleistieto(14) + "\n" + KilpailuDatat.OtaKilpailunAktiivinenYleistieto(15)
                    + "\n" + KilpailuDatat.OtaKilpailunAktiivinenYleistieto(16) + "\n" + KilpailuDatat.OtaKilpailunAktiivinenYleistieto(17)
                    + "\n" + KilpailuDatat.OtaKilpailunAktiivinenYleistieto(18);
        }
        // The hill's HS point and K point, each followed by the bundle text for its key, then the
        // series length points.
        String kisaInfo = sarjaObj.OtaHSPiste() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" M\\N")
                + sarjaObj.OtaSarjanKPiste_str() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" M\\N")
                + KilpailuDatat.Ota_sarjan_Pituuspisteet_str(sarja);

        // Values in column order; Joukkue_id is 1-based, so row 0 gets "1", and Jasenet is the
        // member count as text.
        Object[] arvot = {Integer.toString(rivi + 1), team.getTeamNimi(), sarja, KilpailuDatat.Ota_kilpailun_yleistieto(0),
            kisaInfo, johtaja, ta, juryTiedot, tuomariTiedot, sija, team.getNro_str(),
            Integer.toString(team.getJasenet().size()), team.getTeamKierrosPisteet_str(1), team.getTeamKierrosPisteet_str(2),
            team.getTeamYhteisPisteet_str(), team.getHiihtoLahtoaikaEro(), team.getHiihtoLahtoaika()};
        // The whole row array is replaced, so cells from an earlier fill of this row are dropped.
        data[rivi] = arvot;
        return rivi + 1;
    }

    /**
     * Each entry: element name, field, width, x position, heading, alignment, weight, font size
     * (the layout of the cup report's control tables).
     */
    public Object[][] getTeamControlTableForColumnFields() {
        return TeamControlTable;
    }

    /**
     * Like the member layout entries, but prefixed with "Team", bold and one font size larger.
     */
    private static Object[] sarake(String kentta, int leveys, int x, String otsikkoAvain, String tasaus) {
        return new Object[] {"Team" + kentta, kentta, Integer.valueOf(leveys), Integer.valueOf(x),
            ResourceBundle.getBundle("tallavo/util/Bundle").getString(otsikkoAvain), tasaus, "BOLD", "FONT_SIZE_9"};
    }

    /**
     * The start gate and official result styles share a layout that shows the time difference and
     * start time. Every other style except the registered list shows both rounds' points.
     */
    private Object[][] createTeamControlTableForColumnFields(TeamPrintPreviewStyleType TulostusTyyli) {
        switch (TulostusTyyli) {
        case REGISTERED_TEAM_LIST_STYLE:
            return new Object[][] {sarake("JoukkueNro", 25, 0, "NRO", "RIGHT"), sarake("Joukkue", 200, 40, "JOUKKUE", "LEFT")};
        case NC_TEAM_SKIING_STARTGATE_STYLE:
        case NC_TEAM_OFFICIALRESULT_STYLE:
            return new Object[][] {sarake("Sija", 25, 0, "SIJA", "RIGHT"), sarake("JoukkueNro", 25, 30, "NRO", "RIGHT"),
                sarake("Joukkue", 200, 60, "JOUKKUE", "LEFT"), sarake("Yhteensa", 50, 270, "MÄKIPIST.", "RIGHT"),
                sarake("Aikaero", 60, 330, "AIKAERO", "RIGHT"), sarake("Lahtoaika", 60, 400, "LÄHTÖAIKA", "RIGHT")};
        default:
            return new Object[][] {sarake("Sija", 25, 0, "SIJA", "RIGHT"), sarake("JoukkueNro", 25, 30, "NRO", "RIGHT"),
                sarake("Joukkue", 200, 60, "JOUKKUE", "LEFT"), sarake("Kierros1", 50, 270, "1.KIERROS", "RIGHT"),
                sarake("Kierros2", 50, 330, "2.KIERROS", "RIGHT"), sarake("Yhteensa", 50, 390, "YHT.", "RIGHT")};
        }
    }
}
