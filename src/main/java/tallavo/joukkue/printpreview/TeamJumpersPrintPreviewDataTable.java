/*
 * Holds the team members of the team print preview as a fixed-size grid of strings whose column
 * set depends on the print style, and gives the member sub-report the rows of one team. The caller
 * sizes the table with the member count and then fills rows by index through SetDataIntoTable,
 * which picks each cell by its column name. Rows that are never filled keep null cells, so the
 * team filter skips them. The control table is built once for the style and tells the report which
 * of these columns to lay out and where.
 */
package tallavo.joukkue.printpreview;

import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

import tallavo.joukkue.Team;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.Sarja;

/**
 * The team members of the team print preview, one row per member; the "teammembers" sub-report
 * asks for the rows of one team. Sibling of TeamNoPerformanceJumpersPrintPreviewDataTable with the
 * same column sets per style, the ski jumping result style extended with the round results.
 */
public class TeamJumpersPrintPreviewDataTable extends DefaultTableModel {

    /**
     * Row-major cells, item_count rows by column_count columns; cells are written only through
     * SetDataIntoTable, and a row that is never filled keeps all cells null.
     */
    private final Object[][] data;
    private final String[] columnNames;
    /**
     * Layout entries for the member sub-report, built once from the constructor's style; every
     * field it names is in that style's column set, so each laid-out field has a value.
     */
    private final Object[][] JumperControlTable;
    private final int item_count;
    private final int column_count;

    /**
     * The row count is fixed here, so filling a row at or beyond hyppaajaMaara throws
     * ArrayIndexOutOfBoundsException. Column names are built first because the data width comes
     * from them.
     */
    public TeamJumpersPrintPreviewDataTable(int hyppaajaMaara, TeamPrintPreviewStyleType Tulostus_tyyli) {
        super();
        columnNames = createColumnNames(Tulostus_tyyli);
        item_count = hyppaajaMaara;
        column_count = columnNames.length;
        data = new Object[item_count][column_count];
        JumperControlTable = createJumperControlTableForColumnFields(Tulostus_tyyli);
    }

    /**
     * Linear, case-sensitive search by exact name that returns -1 when the name is absent, so a
     * caller indexing with the result must know the column exists in this style; a null columnName
     * throws NullPointerException.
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
     * Returns the rows whose Joukkue cell equals teamNameStr, or a single placeholder row when
     * there are none; null when teamNameStr is null.
     */
    public DefaultTableModel getTeamMembersDataTable(String teamNameStr) {
        if (teamNameStr == null) {
            return null;
        }
        // Every style's column set has Joukkue at index 1, so this index is never -1.
        int teamIndex = getColumnIndex("Joukkue");
        // The names and each matching row are cloned, so later fills of this table leave the
        // returned model unchanged.
        DefaultTableModel malli = new DefaultTableModel(columnNames.clone(), 0);
        for (int i = 0; i < item_count; i++) {
            if (data[i][teamIndex] != null && data[i][teamIndex].equals(teamNameStr)) {
                malli.addRow(data[i].clone());
            }
        }
        // Placeholder so the sub-report still gets a row for a team with no members: Hyppaaja_id
        // is "-" and every other cell is null.
        if (malli.getRowCount() == 0) {
            Object[] rivi = new Object[column_count];
            rivi[0] = "-";
            malli.addRow(rivi);
        }
        return malli;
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
     * Fills row rivi with the member; the values go to the columns of the style by name. Returns
     * the next free jumper id and the row used, like the sibling tables.
     */
    public int[] SetDataIntoTable(int rivi, Team team, Hyppaaja jumper, int hyppaaja_id,
            TeamPrintPreviewStyleType TulostusTyyli, Sarja sarjaObj) {
        // Each cell is chosen by its column name, so this one loop fills any style's column set;
        // for example, in the default style column 6 is Metrit1 and receives the jumper's round-1
        // metres.
        for (int c = 0; c < column_count; c++) {
            data[rivi][c] = arvo(columnNames[c], team, jumper, hyppaaja_id, sarjaObj);
        }
        // The first element is the id for the caller's next jumper; the row index comes back
        // unchanged, so the caller advances rivi itself.
        return new int[] {hyppaaja_id + 1, rivi};
    }

    /**
     * Maps one column name to its printable value. Names with no case here, such as Sija,
     * JuryNimet or Arvontaryhma, get an empty string, so those cells print blank from this table.
     */
    private static String arvo(String sarake, Team team, Hyppaaja jumper, int hyppaaja_id, Sarja sarjaObj) {
        switch (sarake) {
        case "Hyppaaja_id": return Integer.toString(hyppaaja_id);
        case "Joukkue": return team.getTeamNimi();
        case "Sarja": return sarjaObj.OtaSarjanNimi();
        case "JoukkueNro": return team.getNro_str();
        case "Hiihtomatka": return sarjaObj.OtaSarjanHiihtomatka();
        case "MakiK": return sarjaObj.OtaSarjanKPiste_str();
        case "MakiHS": return sarjaObj.OtaHSPiste();
        // Joins the team and member numbers; for example, team 3 and member 2 give "3-2".
        case "Nro": return team.getNro_str() + "-" + jumper.OtaKilpailunro_str();
        case "Nimi": return jumper.OtaNimi();
        case "Seura": return jumper.OtaSeura();
        case "Lisenssinro": return jumper.OtaLisenssiNro();
        case "YhOsallistuminen": return jumper.OtaYH_str();
        case "Metrit1": return jumper.OtaMetrit_str(1);
        case "Pisteet1": return jumper.OtaKierrosPisteet_str(1);
        case "Metrit2": return jumper.OtaMetrit_str(2);
        case "Pisteet2": return jumper.OtaKierrosPisteet_str(2);
        // Yhteensa and Makipisteet both get the jumper's total; which of them exists depends on
        // the style.
        case "Yhteensa":
        case "Makipisteet": return jumper.OtaYhteispisteet_str();
        // Only the round-1 team points are used here.
        case "JoukkueKierrosPist": return team.getTeamKierrosPisteet_str(1);
        case "JoukkuePistYhteensa": return team.getTeamYhteisPisteet_str();
        // Only the member with competition number 1 shows the team's skiing start time; for
        // members 1, 2 and 3 of a team this gives the time, blank, blank.
        case "Lahtoaika": return jumper.OtaKilpailunro() == 1 ? team.getHiihtoLahtoaika() : "";
        case "Hiihtoaika": return jumper.OtaHiihtoaika();
        case "Aikaero": return jumper.OtaHiihtoaikaEroEkaan();
        default: return "";
        }
    }

    public Object[][] getJumperControlTableForColumnFields() {
        return JumperControlTable;
    }

    /**
     * Every set starts with Hyppaaja_id and Joukkue, which the placeholder row and the team filter
     * rely on; any style not listed falls back to the ski jumping round results.
     */
    private static String[] createColumnNames(TeamPrintPreviewStyleType TulostusTyyli) {
        switch (TulostusTyyli) {
        case NC_TEAM_OFFICIALRESULT_STYLE:
            return new String[] {"Hyppaaja_id", "Joukkue", "Sarja", "KilpJohtaja", "TA", "JuryNimet", "TuomaritNimet",
                "KisaInfo", "Sija", "Nro", "Nimi", "Seura", "Makipisteet", "Makisija", "Hiihtoaika", "Hiihtosija", "Aikaero"};
        case REGISTERED_TEAM_LIST_STYLE:
            return new String[] {"Hyppaaja_id", "Joukkue", "Sarja", "JoukkueNro", "Hiihtomatka", "MakiK", "MakiHS",
                "JuryNimet", "TuomaritNimet", "KisaInfo", "Nro", "Nimi", "Seura", "Lisenssinro", "YhOsallistuminen", "Arvontaryhma"};
        case NC_TEAM_SKIING_STARTGATE_STYLE:
            return new String[] {"Hyppaaja_id", "Joukkue", "Sarja", "JoukkueNro", "JoukkueKierrosPist", "JoukkueKierrosSija",
                "JoukkuePistYhteensa", "Hiihtomatka", "Lahtoportti", "Sija", "Nro", "Nimi", "Seura", "Makipisteet", "Lahtoaika"};
        default:
            return new String[] {"Hyppaaja_id", "Joukkue", "Sarja", "Nro", "Nimi", "Seura", "Metrit1", "Pisteet1",
                "Metrit2", "Pisteet2", "Yhteensa"};
        }
    }

    /**
     * Builds one layout entry whose element name is the field prefixed with "Sar", so Nro gives
     * SarNro. The heading is read from the bundle on each call, and a missing key makes getString
     * throw MissingResourceException, which fails the constructor.
     */
    private static Object[] sarake(String kentta, int leveys, int x, String otsikkoAvain, String tasaus) {
        return new Object[] {"Sar" + kentta, kentta, Integer.valueOf(leveys), Integer.valueOf(x),
            ResourceBundle.getBundle("tallavo/util/Bundle").getString(otsikkoAvain), tasaus, "NORMAL", "FONT_SIZE_8"};
    }

    /**
     * Each entry: element name, field, width, x position, heading, alignment, weight, font size.
     */
    private static Object[][] createJumperControlTableForColumnFields(TeamPrintPreviewStyleType TulostusTyyli) {
        // In the default layout each column ends before the next one starts; for example, Seura at
        // x 230 with width 120 ends at 350, before Metrit1 at 360.
        switch (TulostusTyyli) {
        case REGISTERED_TEAM_LIST_STYLE:
            return new Object[][] {sarake("Nro", 30, 30, "NRO", "RIGHT"), sarake("Nimi", 150, 70, "NIMI", "LEFT"),
                sarake("Seura", 150, 230, "SEURA", "LEFT"), sarake("Lisenssinro", 80, 390, "LISENSSINRO", "LEFT")};
        case NC_TEAM_SKIING_STARTGATE_STYLE:
        case NC_TEAM_OFFICIALRESULT_STYLE:
            return new Object[][] {sarake("Nro", 30, 30, "NRO", "RIGHT"), sarake("Nimi", 150, 70, "NIMI", "LEFT"),
                sarake("Seura", 150, 230, "SEURA", "LEFT"), sarake("Makipisteet", 50, 390, "MÄKIPIST.", "RIGHT")};
        default:
            return new Object[][] {sarake("Nro", 30, 30, "NRO", "RIGHT"), sarake("Nimi", 150, 70, "NIMI", "LEFT"),
                sarake("Seura", 120, 230, "SEURA", "LEFT"), sarake("Metrit1", 40, 360, "METRIT", "RIGHT"),
                sarake("Pisteet1", 40, 405, "PIST.", "RIGHT"), sarake("Metrit2", 40, 450, "METRIT", "RIGHT"),
                sarake("Pisteet2", 40, 495, "PIST.", "RIGHT"), sarake("Yhteensa", 45, 540, "YHT.", "RIGHT")};
        }
    }
}
