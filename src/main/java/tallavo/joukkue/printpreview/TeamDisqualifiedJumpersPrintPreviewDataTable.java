/*
 * Holds the rows of a team print preview of disqualified jumpers in its own two-dimensional array
 * rather than in the DefaultTableModel row store, and the overridden getRowCount, getColumnCount,
 * getValueAt and getColumnName read from that array. The constructor picks the column set from the
 * print style, sizes the array to one row per jumper, and builds a control table describing the
 * printed columns. Callers fill rows one at a time through SetDataIntoTable. They then take
 * per-team or per-series copies as separate DefaultTableModel instances for printing.
 */
package tallavo.joukkue.printpreview;

import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tallavo.joukkue.Team;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.Sarja;

public class TeamDisqualifiedJumpersPrintPreviewDataTable extends DefaultTableModel
{

    /**
     * Row store of item_count by column_count cells; cells stay null until SetDataIntoTable or
     * setValueAt writes them.
     */
    private Object[][] data;
    String[] columnNames;
    /**
     * Built once in the constructor and handed out by getJumperControlTableForColumnFields; each
     * row holds a panel name, a column key, two integers, a localized header and three style
     * strings.
     */
    Object[][] JumperControlTable = null;
    Object[][] TeamLevelControlTable = null;
    boolean YhdistettyMaenTuloksiin;
    /**
     * Set to true only by setColumnNames, and only for the NC official result style.
     */
    boolean YhdistetynTulokset;
    TeamPrintPreviewStyleType SelectedOutPutStyle; 
    int item_count;
    int column_count;

    public TeamDisqualifiedJumpersPrintPreviewDataTable(int hyppaajaMaara, TeamPrintPreviewStyleType Tulostus_tyyli)
    {
        super();

        int multiplier = 1;
        // Reset before setColumnNames runs, because that call may set the flag to true for the NC
        // official result style; reversing the order would erase that value.
        YhdistetynTulokset = false;
        SelectedOutPutStyle = Tulostus_tyyli;

        setColumnNames(Tulostus_tyyli);
        multiplier = getRowCountMultiplier(Tulostus_tyyli);

        // The multiplier is 1 for every style, so for example 12 jumpers give 12 rows.
        item_count = hyppaajaMaara * multiplier;

        // Must come after setColumnNames, which is what assigns columnNames; for the SJ style this
        // is 5.
        column_count = columnNames.length;

        data
                = new Object[item_count][column_count];

        JumperControlTable = createJumperControlTableForColumnFields(Tulostus_tyyli);
    }

    /**
     * Linear, case-sensitive search by exact name that returns -1 when the column is absent, and
     * the filtering methods turn that -1 into a null result; a null columnName throws.
     */
    public int getColumnIndex(String columnName)
    {
        for (int i = 0; i < this.getColumnCount(); i++)
        {
            if (columnName.equals(columnNames[i]) == true)
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds a one-row model from a copy of the first stored row whose Sarja column equals
     * SarjaStr; the break skips any later matches. It returns null when the style has no Sarja
     * column or SarjaStr is null, and a placeholder row beginning with "-" when nothing matches.
     */
    public DefaultTableModel getAllekirjoituksetDataTable(String SarjaStr)
    {
        int sarjaIndex = getColumnIndex("Sarja");
        int newItemCount = 0, rowIndex = 0;
        if (sarjaIndex == -1)
        {
            return null;
        }
        if (SarjaStr == null)
        {
            return null;
        }

        Object sarjaData[][]
               = new Object[1][column_count];

        for (int i = 0; i < this.getRowCount(); i++)
        {
            if ((data[i] != null) && (data[i][sarjaIndex] != null) && (data[i][sarjaIndex].equals(SarjaStr) == true))
            {
                // rowIndex is always 0 here; the clone keeps the returned row array separate from
                // the one held in data.
                sarjaData[rowIndex] = data[i].clone();
                newItemCount = 1;
                break;
            }
        }

        if (newItemCount > 0)
        {
            return (new DefaultTableModel(sarjaData, (Object[]) this.getColumnNames().clone()));
        }
        else
        {
            sarjaData[0] = new Object[]
            {
                "-", "", "", "", ""
            };
            return (new DefaultTableModel(sarjaData, (Object[]) this.getColumnNames().clone()));
        }
    }

    /**
     * Returns a model holding copies of every row whose Joukkue column equals teamNameStr, in
     * stored order. The first pass counts and the second copies, so the result is sized exactly: 3
     * matches among 12 rows give a 3-row array. Null results and the "-" placeholder follow the
     * same rules as getAllekirjoituksetDataTable.
     */
    public DefaultTableModel getTeamMembersDataTable(String teamNameStr)
    {
        int teamIndex = getColumnIndex("Joukkue");
        int newItemCount = 0, rowIndex = 0;
        if (teamIndex == -1)
        {
            return null;
        }
        if (teamNameStr == null)
        {
            return null;
        }

        for (int i = 0; i < this.getRowCount(); i++)
        {
            if ((data[i] != null) && (data[i][teamIndex] != null) && (data[i][teamIndex].equals(teamNameStr) == true))
            {
                newItemCount++;
            }
        }

        if (newItemCount > 0)
        {
            Object sarjaData[][]
                   = new Object[newItemCount][column_count];

            for (int i = 0; i < this.getRowCount(); i++)
            {
                if ((data[i] != null) && (data[i][teamIndex] != null) && (data[i][teamIndex].equals(teamNameStr) == true))
                {
                    sarjaData[rowIndex] = data[i].clone();
                    rowIndex++;
                }
            }
            // The column name array is cloned, so the returned model gets its own copy of it.
            return (new DefaultTableModel(sarjaData, (Object[]) this.getColumnNames().clone()));
        }
        else
        {
            Object sarjaData[][]
                   = new Object[1][column_count];
            sarjaData[0] = new Object[]
            {
                "-", "", "", "", ""
            };
            return (new DefaultTableModel(sarjaData, (Object[]) this.getColumnNames().clone()));
        }
    }

    /**
     * Reports the size of this class's own array, not the superclass row vector, so table and
     * print code see the stored rows.
     */
    @Override
    public int getRowCount()
    {
        return item_count;
    }

    @Override
    public int getColumnCount()
    {
        return column_count;
    }

    /**
     * Every branch, including the default, yields 1, so the row count always equals the jumper
     * count passed to the constructor.
     */
    public int getRowCountMultiplier(TeamPrintPreviewStyleType TulostusTyyli)
    {
        int times = 1;
        switch (TulostusTyyli)
        {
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
     * Chooses the column set for the style. SetDataIntoTable writes by position rather than by
     * name, so reordering these arrays shifts every stored value. Any other style shows an
     * internal-error dialog and falls back to a single Hyppaaja_id column, after which the Sarja
     * and Joukkue lookups return null.
     */
    private void setColumnNames(TeamPrintPreviewStyleType TulostusTyyli)
    {
        switch (TulostusTyyli)
        {
            case SJ_TEAM_OFFICIALRESULT_STYLE:
                columnNames = new String[]
                {
                    "Hyppaaja_id", "Joukkue", "Sarja", "Nro", "Nimi"
                };
                break;
            case NC_TEAM_OFFICIALRESULT_STYLE:
                // Only this style marks the table as holding nordic combined results.
                YhdistetynTulokset = true;
                columnNames = new String[]
                {
                    "Hyppaaja_id", "Joukkue", "Sarja", "KilpJohtaja", "TA", "JuryNimet", "TuomaritNimet", "KisaInfo", "Sija", "Nro", "Nimi", "Seura", "Makipisteet", "Makisija", "Hiihtoaika", "Hiihtosija", "Aikaero"
                };
                break;
            case REGISTERED_TEAM_LIST_STYLE:
                columnNames = new String[]
                {
                    "Hyppaaja_id", "Joukkue", "Sarja","JoukkueNro","Hiihtomatka","MakiK","MakiHS", "JuryNimet", "TuomaritNimet", "KisaInfo", "Nro", "Nimi", "Seura", "Lisenssinro", "YhOsallistuminen", "Arvontaryhma"
                };
                break;
            case NC_TEAM_SKIING_STARTGATE_STYLE:
                columnNames = new String[]
                {
                    //JoukkueKierrosPist (yhteis kierrokset)
                    //JoukkuePistYhteensa (joukkue yhteensa)
                    //JoukkueKierrosSija (joukkueen sijoitus ko. kierroksella) 
                    //JoukkueNro: joukkueen sisäinen numerointi
                    "Hyppaaja_id", "Joukkue", "Sarja", "JoukkueNro", "JoukkueKierrosPist", "JoukkueKierrosSija", "JoukkuePistYhteensa", "Hiihtomatka", "Lahtoportti", "Sija", "Nro", "Nimi", "Seura", "Lahtoaika"
                };
                break;  
            default:
                JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE: CLASS TULOSDATAESIKATSELUUN, SETCOLUMNNAMES - EI TYYLIÄ DATALLE"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"), JOptionPane.ERROR_MESSAGE);
                columnNames = new String[]
                {
                    "Hyppaaja_id"
                };
                break;
        }
    }

    public String[] getColumnNames()
    {
        return this.columnNames;
    }

    /**
     * Grows the array by one row with Arrays.copyOf, which carries the existing row arrays over by
     * reference; for example 12 rows become 13, and index 12 gets a fresh row of nulls.
     */
    public void AddRow()
    {
        this.data = Arrays.copyOf(this.data, item_count + 1);
        this.data[item_count] = new Object[column_count];
        item_count++;
    }

    /**
     * Returns the flag as stored; the constructor leaves it at its default of false.
     */
    public boolean IsNordicCombInSkijumpResults()
    {
        return (YhdistettyMaenTuloksiin);
    }

    public boolean IsResultsOfNordicComb()
    {
        return (YhdistetynTulokset);
    }
    
    /**
     * True only for the registered team list style.
     */
    public boolean isOsallistujatTulostus()
    {
        boolean retVal = false;
        if( TeamPrintPreviewStyleType.REGISTERED_TEAM_LIST_STYLE == this.SelectedOutPutStyle )
        {
            retVal = true;
        }
        return (retVal);
    }
    
    /**
     * True for the registered team list style and the NC start gate style.
     */
    public boolean isPienempiOtsikkoSarjalle()
    {
        boolean retVal = false;
        if( TeamPrintPreviewStyleType.REGISTERED_TEAM_LIST_STYLE == this.SelectedOutPutStyle || TeamPrintPreviewStyleType.NC_TEAM_SKIING_STARTGATE_STYLE == this.SelectedOutPutStyle )
        {
            retVal = true;
        }
        return (retVal);
    }

    /**
     * Every column reports String, so all values render as text.
     */
    @Override
    public Class getColumnClass(int column)
    {
        return String.class;
    }

    @Override
    public String getColumnName(int column)
    {
        return columnNames[column];
    }

    /**
     * Indices at or above the current counts return null instead of throwing.
     */
    @Override
    public Object getValueAt(int row, int column)
    {
        if (this.column_count > column && this.item_count > row)
        {
            return data[row][column];
        }
        else
        {

            return null;
        }
    }

    /**
     * Overload taking a String; it returns the stored value, or null when the position lies beyond
     * the table, in which case nothing is written. Because of that, rivi must stay below
     * getRowCount.
     */
    public Object setValueAt(String value, int row, int column)
    {
        if (this.column_count > column && this.item_count > row)
        {
            data[row][column] = value;
            return value;
        }
        else
        {


            return null;
        }
    }

    /**
     * Writes one jumper's row at index rivi and returns {next id, rivi}: hyppaaja_id 7 at rivi 3
     * returns {8, 3}. The row index is not advanced here, so the caller moves to the next row.
     * Every style takes the same path and fills the first five columns by position.
     */
    public int[] SetDataIntoTable(int rivi, Team team, Hyppaaja jumper, int hyppaaja_id, TeamPrintPreviewStyleType TulostusTyyli, Sarja sarjaObj)
    {
        String sijanro_temp = " ", yh_sijanro_temp = " ";
        int[] info = new int[2];
        int sar = 0;
        String kilpailuNro = "";
        String yhKisaTiedot = "", ratamestariNimi = "", starttiAika = "", kilpailunJohtajanNimi = "", TANimi = "", plusMerkki = "";

        // Joins the team and jumper numbers with a dash: team "4" and jumper "2" give "4-2".
        kilpailuNro = team.getNro_str()+ "-" + jumper.OtaKilpailunro_str();

        switch (TulostusTyyli)
        {            
            default:
                //RIVI: Hyppaaja_id", "Joukkue", "Sarja", "Nro", "Nimi"

                String kierrosSija1 = jumper.OtaKierrosSija_str(1);
                String kierrosSija2 = jumper.OtaKierrosSija_str(2);
                if (kierrosSija1 == "")
                {
                    kierrosSija1 = " ";
                }

                if (kierrosSija2 == "")
                {
                    kierrosSija2 = " ";
                }

                sar = 0;
                // sar++ walks columns 0 to 4 in order, matching the SJ column list.
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);
                setValueAt(team.getTeamNimi(), rivi, sar++);
                setValueAt(sarjaObj.OtaSarjanNimi(), rivi, sar++);
                setValueAt(kilpailuNro, rivi, sar++);
                // The value of OtaHylkayksenSyy is appended in parentheses after the name.
                setValueAt(jumper.OtaNimi()+ "  ("+jumper.OtaHylkayksenSyy()+")", rivi, sar++);

                hyppaaja_id++;

                info[0] = hyppaaja_id;
                info[1] = rivi;
                return (info);
        }
    }

    public Object[][] getJumperControlTableForColumnFields()
    {
        return this.JumperControlTable;
    }

    /**
     * Builds a two-row control table for the Nro and Nimi columns, with panel names "Sar2" and
     * "Sar3" made by string concatenation; every style gets this same table.
     */
    private Object[][] createJumperControlTableForColumnFields(TeamPrintPreviewStyleType TulostusTyyli)
    {
        String columnPanelName = "Sar";
        Object[][] SarakeTable = null;
        switch (TulostusTyyli)
        {
            default:
                SarakeTable = new Object[][]
                {
                    {columnPanelName + 2, "Nro",
                        new Integer(20), new Integer(18), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT", "NORMAL", "FONT_SIZE_8"},
                        {columnPanelName + 3, "Nimi",
                            new Integer(110), new Integer(53), ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUE\\NNIMI"), "LEFT", "NORMAL", "FONT_SIZE_8"} //Hylatty
                };

                return SarakeTable;
        }

    }
}
