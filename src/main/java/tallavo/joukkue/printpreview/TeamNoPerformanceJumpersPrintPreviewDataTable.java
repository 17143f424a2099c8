package tallavo.joukkue.printpreview;

import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tallavo.joukkue.Team;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.Sarja;

/**
 * Table model for the team print preview that keeps its own data array sized at construction
 * and grown by AddRow, rather than using the vector storage of DefaultTableModel.
 */
public class TeamNoPerformanceJumpersPrintPreviewDataTable extends DefaultTableModel {

    /** The data */
    private Object[][] data;
    // Columns names
    String[] columnNames;
    Object[][] JumperControlTable = null;
    Object[][] TeamLevelControlTable = null;
    boolean YhdistettyMaenTuloksiin;
    boolean YhdistetynTulokset;
    TeamPrintPreviewStyleType SelectedOutPutStyle;
    int item_count;
    int column_count;

    /**
     * Column names are chosen before the row count is computed and the array allocated, because
     * the array width comes from columnNames.length. With five jumpers and the single-jumping
     * style, data is 5 x 5.
     */
    public TeamNoPerformanceJumpersPrintPreviewDataTable(int hyppaajaMaara, TeamPrintPreviewStyleType Tulostus_tyyli) {
        int multiplier = 1;

        // Set to false before setColumnNames, which flips it to true for the Nordic combined
        // official result style.
        this.YhdistetynTulokset = false;

        // Set proper column names
        SelectedOutPutStyle = Tulostus_tyyli;
        setColumnNames(Tulostus_tyyli);
        multiplier = getRowCountMultiplier(Tulostus_tyyli);
        // Every style returns a multiplier of 1, so the row count always equals hyppaajaMaara.
        this.item_count = hyppaajaMaara * multiplier;
        this.column_count = columnNames.length;

        this.data = new Object[item_count][column_count];

        // Luodaan pelkät kenttien sarakkeet taulukko
        this.JumperControlTable = createJumperControlTableForColumnFields(Tulostus_tyyli);
    }

    /**
     * Linear search by exact, case-sensitive name. Returns -1 when the current style has no such
     * column.
     */
    public int getColumnIndex(String columnName) {
        for (int i = 0; i < this.getColumnCount(); i++) {
            if (columnName.equals(this.columnNames[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns all the signatures data table element for a group Sarja in team jumping
     *
     * @param  String SarjaStr - Name of group Sarja
     * @return Allekirjoitustaulukko
     */
    public DefaultTableModel getAllekirjoituksetDataTable(String SarjaStr) {
        // Returns null when the style has no "Sarja" column or the name is null. Otherwise at most
        // one row is returned: the first match.
        int sarjaIndex = this.getColumnIndex("Sarja");
        int rowIndex;
        int newItemCount = 0;
        int i;
        Object[][] sarjaData;

        if (sarjaIndex == -1) {
            return null;
        }

        if (SarjaStr == null) {
            return null;
        }

        rowIndex = 0;
        sarjaData = new Object[1][this.column_count];

        for (i = 0; i < this.getRowCount(); i++) {
            if ((this.data[i] != null) &&
                (this.data[i][sarjaIndex] != null) &&
                (this.data[i][sarjaIndex].equals(SarjaStr))) {
                // The row is cloned so that the returned model does not share row arrays with this
                // table.
                sarjaData[rowIndex] = this.data[i].clone();
                newItemCount = 1;
                break;
            }
        }

        if (newItemCount > 0) {
            return new DefaultTableModel(sarjaData, this.getColumnNames().clone());
        } else {

            // The placeholder row always has five cells, whatever the column count. That matches
            // only the five-column single-jumping layout.
            sarjaData[0] = new Object[]{"-", "", "", "", ""};
            return new DefaultTableModel(sarjaData, this.getColumnNames().clone());
        }
    }

    /**
     * Returns data table element for particular team
     *
     * @param  String teamNameStr - The name of the team
     * @return Team members taulukko
     */
    public DefaultTableModel getTeamMembersDataTable(String teamNameStr) {
        // Returns null when the style has no "Joukkue" column or the name is null.
        int teamIndex = this.getColumnIndex("Joukkue");
        int rowIndex;
        int newItemCount = 0;
        int i;
        Object[][] teamData;

        if (teamIndex == -1) {
            return null;
        }

        if (teamNameStr == null) {
            return null;
        }

        rowIndex = 0;

        // Check how many match in this team and then initialize
        for (i = 0; i < this.getRowCount(); i++) {
            if ((this.data[i] != null) && (this.data[i][teamIndex] != null) &&
                (this.data[i][teamIndex].equals(teamNameStr))) {
                newItemCount++;
            }
        }

        if (newItemCount > 0) {
            teamData = new Object[newItemCount][this.column_count];

            for (i = 0; i < this.getRowCount(); i++) {
                if ((this.data[i] != null) &&
                    (this.data[i][teamIndex] != null) &&
                    (this.data[i][teamIndex].equals(teamNameStr))) {
                    // Copy team member information
                    teamData[rowIndex] = this.data[i].clone();
                    rowIndex++;
                }
            }

            return new DefaultTableModel(teamData, this.getColumnNames().clone());
        } else {

            // With no members a single placeholder row is returned, so the report still shows a
            // line.
            teamData = new Object[1][this.column_count];
            teamData[0] = new Object[]{"-", "", "", "", ""};
            return new DefaultTableModel(teamData, this.getColumnNames().clone());
        }
    }

    /**
     * The row count comes from item_count, not from the parent's storage. Rows added through the
     * parent's methods are not seen here.
     */
    @Override
    public int getRowCount() {
        return this.item_count;
    }

    @Override
    public int getColumnCount() {
        return this.column_count;
    }

    /**
     * All branches, including the default, return 1. To give a style more rows, change its branch
     * here; the data array size follows from it.
     */
    public int getRowCountMultiplier(TeamPrintPreviewStyleType TulostusTyyli) {
        int times = 1;

        switch (TulostusTyyli) {
        case SJ_TEAM_OFFICIALRESULT_STYLE:
            times = 1;
            break;

        case NC_TEAM_OFFICIALRESULT_STYLE:
            times = 1;
            break;

        case REGISTERED_TEAM_LIST_STYLE:
            times = 1;
            break;

        case NC_TEAM_SKIING_STARTGATE_STYLE:
            times = 1;
            break;

        default:
            times = 1;
            break;
        }

        return times;
    }

    /**
     * @param TulostusTyyli the TulostusTyyli to set
     */
    private void setColumnNames(TeamPrintPreviewStyleType TulostusTyyli) {
        // The column order fixes the positions SetDataIntoTable writes to by index. Hyppaaja_id,
        // Joukkue and Sarja are always first.
        switch (TulostusTyyli) {
        case SJ_TEAM_OFFICIALRESULT_STYLE:
            // Column names
            this.columnNames = new String[] {"Hyppaaja_id", "Joukkue", "Sarja", "Nro", "Nimi"
                                        };

            break;

        case NC_TEAM_OFFICIALRESULT_STYLE:
            // Only this style marks the table as Nordic combined results.
            this.YhdistetynTulokset = true;
            this.columnNames = new String[] {"Hyppaaja_id", "Joukkue", "Sarja", "KilpJohtaja", "TA",
                                        "JuryNimet", "TuomaritNimet", "KisaInfo", "Sija", "Nro", "Nimi",
                                        "Seura", "Makipisteet", "Makisija", "Hiihtoaika", "Hiihtosija",
                                        "Aikaero"
                                        };
            break;

        case REGISTERED_TEAM_LIST_STYLE:
            this.columnNames = new String[] {"Hyppaaja_id", "Joukkue", "Sarja", "JoukkueNro",
                                        "Hiihtomatka", "MakiK", "MakiHS", "JuryNimet", "TuomaritNimet",
                                        "KisaInfo", "Nro", "Nimi", "Seura", "Lisenssinro",
                                        "YhOsallistuminen", "Arvontaryhma"
                                        };
            break;

        case NC_TEAM_SKIING_STARTGATE_STYLE:
            this.columnNames = new String[] {"Hyppaaja_id", "Joukkue", "Sarja", "JoukkueNro",
                                        "JoukkueKierrosPist", "JoukkueKierrosSija", "JoukkuePistYhteensa",
                                        "Hiihtomatka", "Lahtoportti", "Sija", "Nro", "Nimi", "Seura",
                                        "Lahtoaika"
                                        };
            break;

        // An unknown style, for example NC_TEAM_AFTER_SKIJUMP_STYLE, shows an error dialog and
        // falls back to a single column.
        default:

            JOptionPane.showMessageDialog(null,
                ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE: CLASS TULOSDATAESIKATSELUUN, SETCOLUMNNAMES - EI TYYLIÄ DATALLE"),
                ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"),
                JOptionPane.ERROR_MESSAGE);
            // Column names
            this.columnNames = new String[] {"Hyppaaja_id"
                                        };
        }
    }

    public String[] getColumnNames() {
        return this.columnNames;
    }

    public void AddRow() {
        // The data array is allocated with item_count rows, so it is grown by one row before
        // writing at index item_count.
        this.data = Arrays.copyOf(this.data, item_count + 1);
        this.data[item_count] = new Object[column_count];
        item_count++;
    }

    public boolean IsNordicCombInSkijumpResults() {
        return YhdistettyMaenTuloksiin;
    }

    public boolean IsResultsOfNordicComb() {
        return YhdistetynTulokset;
    }

    /**
     * @return the OsallistujatTulostus
     */
    public boolean isOsallistujatTulostus() {
        boolean retVal = false;

        if (TeamPrintPreviewStyleType.REGISTERED_TEAM_LIST_STYLE == SelectedOutPutStyle) {
            retVal = true;
        }

        return retVal;
    }

    /**
     * A smaller group heading is used only for the registration list and the skiing start gate
     * styles.
     */
    public boolean isPienempiOtsikkoSarjalle() {
        boolean retVal = false;

        if ((TeamPrintPreviewStyleType.REGISTERED_TEAM_LIST_STYLE == SelectedOutPutStyle) ||
            (TeamPrintPreviewStyleType.NC_TEAM_SKIING_STARTGATE_STYLE == SelectedOutPutStyle)) {
            retVal = true;
        }

        return retVal;
    }

    /**
     * Returns the most specific superclass for all the cell values
     * in the column.
     *
     * @param column  the index of the column
     *
     * @return the common ancestor class of the object values in the model.
     */
    @Override
    public Class getColumnClass(int column) {
        return String.class;
    }

    /**
     * Returns the name of the column at <code>columnIndex</code>.  This is used
     * to initialize the table's column header name.  Note: this name does
     * not need to be unique; two columns in a table can have the same name.
     *
     * @param   column  the index of the column
     * @return  the name of the column
     */
    @Override
    public String getColumnName(int column) {
        return columnNames[column];
    }

    /**
     * Returns the value at the given row and column.
     *
     * @param row row number
     * @param column column number
     * @return Object at specified row and column, or null when out of range
     */
    @Override
    public Object getValueAt(int row, int column) {
        Object returnValue = null;

        // Only upper bounds are checked. A negative index still throws from the array access.
        if (column < this.column_count) {
            if (row < this.item_count) {
                returnValue = this.data[row][column];
            }
        }

        return returnValue;
    }

    /**
     * This overload takes a String, so it does not override DefaultTableModel.setValueAt(Object,
     * int, int). It returns the stored value, or null when out of range.
     */
    public Object setValueAt(String value, int row, int column) {
        Object returnValue = null;

        if (column < this.column_count) {
            if (row < this.item_count) {
                this.data[row][column] = value;
                returnValue = value;
            }
        }

        return returnValue;
    }

    /**
     * @param rivi - On the table the index in the JTable
     * @param team - Team object
     * @param jumper - Jumper object
     * @param hyppaaja_id - On the column the Index +1 on the table from table view "Hyppaaja_id" column
     * @param TulostusTyyli - Selected output style
     * @param sarjaObj - Sarja object
     */
    public int[] SetDataIntoTable(int rivi, Team team, Hyppaaja jumper, int hyppaaja_id,
        TeamPrintPreviewStyleType TulostusTyyli, Sarja sarjaObj) {
        // Every style takes the default branch, which writes the first three cells by index and
        // the number and name into the style's "Nro" and "Nimi" columns.
        String sijanro_temp = " ";
        String yh_sijanro_temp = " ";
        int[] info = new int[2];
        int sar = 0;
        String kilpailuNro = "";
        String yhKisaTiedot = "";
        String ratamestariNimi = "";
        String starttiAika = "";
        String kilpailunJohtajanNimi = "";
        String TANimi = "";
        String plusMerkki = "";

        // The start number is the team number and the jumper's competition number joined with a
        // dash, for example team 3 and jumper 2 give "3-2".
        kilpailuNro = team.getNro_str() + "-" + jumper.OtaKilpailunro_str();

        switch (TulostusTyyli) {
        default:
            // Taulun kaikki sarakkeet
            String kierrosSija1 = jumper.OtaKierrosSija_str(1);
            String kierrosSija2 = jumper.OtaKierrosSija_str(2);

            // This is a reference comparison, so only the interned empty literal matches. The
            // round placings are not written to the table either way.
            if (kierrosSija1 == "") {
                kierrosSija1 = " ";
            }

            if (kierrosSija2 == "") {
                kierrosSija2 = " ";
            }

            sar = 0;

            setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);

            setValueAt(team.getTeamNimi(), rivi, sar++);

            setValueAt(sarjaObj.OtaSarjanNimi(), rivi, sar++);

            if (getColumnIndex("Nro") != -1) {
                setValueAt(kilpailuNro, rivi, getColumnIndex("Nro"));
            }

            if (getColumnIndex("Nimi") != -1) {
                setValueAt(jumper.OtaNimi(), rivi, getColumnIndex("Nimi"));
            }

            // Returns the next free jumper id and the row used, for example id 7 on row 4 gives
            // {8, 4}.
            hyppaaja_id++;
            info[0] = hyppaaja_id;
            info[1] = rivi;

            break;
        }

        return info;
    }

    public Object[][] getJumperControlTableForColumnFields() {
        return this.JumperControlTable;
    }

    /**
     * Each entry holds the field key, the column name, the X and Y values, the localized header,
     * the alignment, the weight and the font size. The X and Y values are used as given.
     */
    private Object[][] createJumperControlTableForColumnFields(TeamPrintPreviewStyleType TulostusTyyli) {
        Object[][] SarakeTable = null;

        switch (TulostusTyyli) {
        default:

            // 'Kenttä', 'Kentän nimi', X, Y, 'Kentän otsikko'
            SarakeTable = new Object[][] {{"Sar2", "Nro", new Integer(20), new Integer(18),
                                              ResourceBundle
                                              .getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT",
                                              "NORMAL", "FONT_SIZE_8"},
                                          {"Sar3", "Nimi", new Integer(110), new Integer(53),
                                              ResourceBundle
                                              .getBundle("tallavo/util/Bundle")
                                              .getString("JOUKKUE\\NNIMI"), "LEFT", "NORMAL",
                                              "FONT_SIZE_8"}
                                         };

            return SarakeTable;
        }
    }
}
