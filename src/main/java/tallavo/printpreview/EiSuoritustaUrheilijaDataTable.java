/*
 * Stores rows that list athletes, each with a reason text, in its own array and serves them
 * through overridden table model methods. The lajitulokset mode chosen in the constructor fixes
 * the column set, which competition number is shown, which reason getter is used and the control
 * table of printed columns. Callers fill rows with SetDataIntoTable and take per-series copies
 * through getEiSuoritustaDataTable.
 */
package tallavo.printpreview;

import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.Sarja;

public class EiSuoritustaUrheilijaDataTable extends DefaultTableModel
{

    /**
     * Sized once in the constructor; the final reference cannot be replaced, so the row count at
     * construction fixes the array length.
     */
    private final Object[][] data;
    String[] columnNames;
    Object[][] ControlTable = null;
    int item_count;
    int column_count;
    /**
     * Holds one of the three constants below; any other value falls into the default branches,
     * which behave like the ski jump mode.
     */
    int lajitulokset;
    public static final int LAJILOPPUTULOKSET_MAKIHYPPY = 0;
    public static final int LAJILOPPUTULOKSET_YHDISTETTY = 1;
    public static final int LAJITULOKSET_MAKIOSUUS_YH = 2;

    public EiSuoritustaUrheilijaDataTable(int hyppaajaMaara, int ilajitulokset)
    {

        super();

        int multiplier = 1;

        // Must be set before setColumnNames and createControlTableForColumnFields run, because
        // both switch on it.
        lajitulokset = ilajitulokset;

        setColumnNames();
        multiplier = getRowCountMultiplier();

        // The multiplier is always 1, so for example 20 athletes give 20 rows.
        item_count = hyppaajaMaara * multiplier;

        column_count = columnNames.length;

        data
                = new Object[item_count][column_count];

        ControlTable = this.createControlTableForColumnFields();

    }

    /**
     * Finds the series column through the localized SARJA resource, so the translated text must
     * equal a column name exactly (the arrays use "Sarja"), otherwise the method returns null. It
     * then counts the matching rows, allocates exactly that many and copies them in order. A null
     * or unmatched SarjaStr yields a single placeholder row beginning with "-".
     */
    public DefaultTableModel getEiSuoritustaDataTable(String SarjaStr)
    {
        int sarjaIndex = getColumnIndex(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA"));
        int newItemCount = 0;
        if (sarjaIndex == -1)
        {
            return null;
        }

        for (int i = 0; i < this.getRowCount(); i++)
        {
            // Prints once for every stored row, not once per call.
            System.out.println(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + SarjaStr);
            if ((data[i] != null) && (data[i][sarjaIndex] != null) && (data[i][sarjaIndex].equals(SarjaStr) == true))
            {
                newItemCount++;
            }
        }

        if (newItemCount > 0)
        {
            int sarjaRow = 0;
            Object sarjaData[][]
                   = new Object[newItemCount][column_count];

            for (int i = 0; i < this.getRowCount(); i++)
            {
                if ((data[i] != null) && (data[i][sarjaIndex] != null) && (data[i][sarjaIndex].equals(SarjaStr) == true))
                {
                    sarjaData[sarjaRow] = data[i].clone();
                    sarjaRow++;
                }
            }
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
     * Exact-match linear search over columnNames that returns -1 when the name is missing.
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

    public int getRowCountMultiplier()
    {
        int times = 1;

        return times;
    }

    /**
     * The combined mode gets eight columns, with separate name, club and hill result fields; the
     * other modes get five, with name and club joined in NimiJaSeura. SetDataIntoTable fills these
     * by position, so this order must match the order of its writes.
     */
    private void setColumnNames()
    {
        switch (lajitulokset)
        {
            case LAJILOPPUTULOKSET_YHDISTETTY:
                columnNames = new String[]
                {
                    "Hyppaaja_id", "Sarja", "Nro", "Nimi", "Seura", "Makipisteet", "Makisija", "Lisatieto"
                };
                break;
            default://LAJILOPPUTULOKSET_MAKIHYPPY, LAJITULOKSET_MAKIOSUUS_YH
                columnNames = new String[]
                {
                    "Hyppaaja_id", "Sarja", "Nro", "NimiJaSeura", "Lisatieto"
                };
                break;
        }
    }

    public String[] getColumnNames()
    {
        return this.columnNames;
    }

    /**
     * Puts an empty row at index item_count and counts it; the array itself is not enlarged.
     */
    public void AddRow()
    {
        this.data[item_count] = new Object[column_count];
        item_count++;
    }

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
     * Writes only inside the current counts; outside them the value is dropped and null is
     * returned.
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
     * Fills row rivi and returns {next id, rivi}: id 5 at row 0 gives {6, 0}. The caller advances
     * the row itself.
     */
    public int[] SetDataIntoTable(int rivi, Hyppaaja jumper, int hyppaaja_id, Sarja sarjaObj)
    {
        int[] info = new int[2];
        int sar = 0;
        int kilpailuNro = 0;
        String kilpailuNroStr = "";

        // Both combined modes use OtaYhHiihtoosuudenKilpailunro, where 0 is shown as "-"; the ski
        // jump mode prints OtaKilpailunro as it is, so 0 appears as "0".
        if (lajitulokset == LAJILOPPUTULOKSET_YHDISTETTY || lajitulokset == LAJITULOKSET_MAKIOSUUS_YH)
        {
            kilpailuNro = jumper.OtaYhHiihtoosuudenKilpailunro();
            if (kilpailuNro == 0)
            {
                kilpailuNroStr = "-";
            }
            else
            {
                kilpailuNroStr = Integer.toString(kilpailuNro);
            }
        }
        else
        {
            kilpailuNro = jumper.OtaKilpailunro();
            kilpailuNroStr = Integer.toString(kilpailuNro);
        }

        switch (lajitulokset)
        {
            case LAJILOPPUTULOKSET_YHDISTETTY:
                //RIVI: Hyppaaja_id", "Sarja", "Nro", ""Nimi", "Seura", "Makipisteet", "Makisija", "Lisatieto"

                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);
                //kilpailunro
                setValueAt(kilpailuNroStr, rivi, sar++);
                setValueAt(jumper.OtaNimi(), rivi, sar++);
                setValueAt(jumper.OtaSeura(), rivi, sar++);

                //jos ei tuloksia, tyhjä
                if (jumper.OtaNaytetaankoYhMakiosuusLopputuloksia() && !jumper.OtaNaytetaankoYhLopputuloksia())
                {
                    setValueAt(jumper.OtaYhMaenLoppuPisteet(), rivi, sar++);
                    setValueAt(jumper.OtaYhdistetynMaenSijanro_str(), rivi, sar++);
                }
                else
                {
                    setValueAt("", rivi, sar++);
                    setValueAt("", rivi, sar++);
                }

                setValueAt("(" + jumper.OtaEiSuoritustaSyyYhLopputuloksiin() + ")", rivi, sar++);

                hyppaaja_id++;

                info[0] = hyppaaja_id;
                info[1] = rivi;
                break;
            default://LAJILOPPUTULOKSET_MAKIHYPPY, LAJITULOKSET_MAKIOSUUS_YH
                //RIVI: Hyppaaja_id", "Sarja", "Nro", "NimiJaSeura", "Lisatieto"
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);

                setValueAt(kilpailuNroStr, rivi, sar++);

                setValueAt(jumper.OtaNimi() + ", " + jumper.OtaSeura(), rivi, sar++);

                //Lisätieto: joko Yh. tuloksista tai maen tuloksista
                if (lajitulokset == LAJITULOKSET_MAKIOSUUS_YH)
                {
                    setValueAt("(" + jumper.OtaEiSuoritustaSyyYhLopputuloksiin() + ")", rivi, sar++);
                }
                else //MAKIHYPPY
                {
                    setValueAt("(" + jumper.OtaEiSuoritustaSyyMaenLopputuloksiin() + ")", rivi, sar++);
                }
                hyppaaja_id++;

                info[0] = hyppaaja_id;
                info[1] = rivi;
        }

        return info;
    }

    public Object[][] getControlTableForColumnFields()
    {
        return this.ControlTable;
    }

    /**
     * Each row gives a panel name ("Sar" + 2 gives "Sar2"), a column key, two integers, a header
     * text and an alignment. The combined layout describes six columns and the other layout three,
     * and only the combined layout takes its headers from the resource bundle.
     */
    private Object[][] createControlTableForColumnFields()
    {
        String columnPanelName = "Sar";
        Object[][] SarakeTable = null;
        switch (lajitulokset)
        {
            case LAJILOPPUTULOKSET_YHDISTETTY:
                SarakeTable = new Object[][]
                {
                    {columnPanelName + 2, "Nro",
                        new Integer(25), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},
                        {columnPanelName + 3, "Nimi",
                            new Integer(115), new Integer(55), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI"), "LEFT"},
                        {columnPanelName + 4, "Seura",
                            new Integer(115), new Integer(170), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SEURA"), "LEFT"},
                        {columnPanelName + 5, "Makipisteet",
                            new Integer(33), new Integer(285), ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄKIPIST."), "RIGHT"},
                        {columnPanelName + 6, "Makisija",
                            new Integer(25), new Integer(320), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},
                        {columnPanelName + 4, "Lisatieto",
                            new Integer(65), new Integer(355), "", "LEFT"} //Hylatty
                };
                break;
            default://LAJILOPPUTULOKSET_MAKIHYPPY, LAJITULOKSET_MAKIOSUUS_YH
                SarakeTable = new Object[][]
                {
                    {columnPanelName + 2, "Nro",
                        new Integer(20), new Integer(10), "", "LEFT"},
                        {columnPanelName + 3, "NimiJaSeura",
                            new Integer(185), new Integer(35), "", "LEFT"},
                        {columnPanelName + 4, "Lisatieto",
                            new Integer(65), new Integer(220), "", "LEFT"} //Hylatty
                };
                break;
        }
        return SarakeTable;
    }
}
