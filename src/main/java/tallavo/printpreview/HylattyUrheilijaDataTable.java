package tallavo.printpreview;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.Sarja;

/**
 * Disqualified athletes for the print preview, the counterpart of EiSuoritustaUrheilijaDataTable:
 * the same columns and layouts, chosen by the same lajitulokset values, with the disqualification
 * reason in Lisatieto. The table is sized up front for hyppaajaMaara rows; rows not filled have no
 * series and are left out of the series tables.
 */
public class HylattyUrheilijaDataTable extends DefaultTableModel
{

    int lajitulokset;
    Object[][] ControlTable = null;

    public HylattyUrheilijaDataTable(int hyppaajaMaara, int ilajitulokset)
    {
        // The column names come from a static method because they must be ready before the fields
        // are set. The table starts with hyppaajaMaara empty rows, and their cells stay null until
        // SetDataIntoTable fills them.
        super(createColumnNames(ilajitulokset), hyppaajaMaara);
        lajitulokset = ilajitulokset;
        // This runs after lajitulokset is set, because the layout is chosen from that field.
        ControlTable = createControlTableForColumnFields();
    }

    private static String[] createColumnNames(int lajitulokset)
    {
        if (lajitulokset == EiSuoritustaUrheilijaDataTable.LAJILOPPUTULOKSET_YHDISTETTY)
        {
            return new String[]
            {
                "Hyppaaja_id", "Sarja", "Nro", "Nimi", "Seura", "Makipisteet", "Makisija", "Lisatieto"
            };
        }
        //LAJILOPPUTULOKSET_MAKIHYPPY, LAJITULOKSET_MAKIOSUUS_YH
        return new String[]
        {
            "Hyppaaja_id", "Sarja", "Nro", "NimiJaSeura", "Lisatieto"
        };
    }

    /**
     * Copies of the rows whose Sarja equals SarjaStr, in table order. A series with no disqualified
     * athletes gets a table with the columns and no rows.
     */
    public DefaultTableModel getHylatytDataTable(String SarjaStr)
    {
        int sarjaIndex = findColumn("Sarja");
        // The column list is copied, so the returned table does not share its headings with this
        // one.
        DefaultTableModel sarjanRivit = new DefaultTableModel(new Vector<Object>(columnIdentifiers), 0);
        for (int i = 0; i < getRowCount(); i++)
        {
            // A null SarjaStr matches no row. Unfilled rows have a null Sarja, so they are skipped
            // too.
            if (SarjaStr != null && SarjaStr.equals(getValueAt(i, sarjaIndex)))
            {
                // The row vector is copied, so changes to the returned table leave this table
                // unchanged.
                sarjanRivit.addRow(new Vector<Object>(dataVector.get(i)));
            }
        }
        return sarjanRivit;
    }

    @Override
    public Class getColumnClass(int column)
    {
        // Every column is reported as String, whatever type the stored value has.
        return String.class;
    }

    /**
     * Fills row rivi in the column order of the layout. The number is the combined ski number
     * ("-" when not given) in the combined layouts, otherwise the jumping number. In the combined
     * final results the hill points and place stay when only the skiing was disqualified. Returns
     * {hyppaaja_id + 1, rivi}.
     */
    public int[] SetDataIntoTable(int rivi, Hyppaaja jumper, int hyppaaja_id, Sarja sarjaObj)
    {
        int sar = 0;
        String kilpailuNroStr = Integer.toString(jumper.OtaKilpailunro());

        if (lajitulokset == EiSuoritustaUrheilijaDataTable.LAJILOPPUTULOKSET_YHDISTETTY
                || lajitulokset == EiSuoritustaUrheilijaDataTable.LAJITULOKSET_MAKIOSUUS_YH)
        {
            int kilpailuNro = jumper.OtaYhHiihtoosuudenKilpailunro();
            // A combined ski number of 0 is shown as "-".
            kilpailuNroStr = (kilpailuNro == 0) ? "-" : Integer.toString(kilpailuNro);
        }

        // sar walks the columns in the order createColumnNames gives for the same layout, so the
        // two must change together.
        setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);
        setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);
        setValueAt(kilpailuNroStr, rivi, sar++);
        if (lajitulokset == EiSuoritustaUrheilijaDataTable.LAJILOPPUTULOKSET_YHDISTETTY)
        {
            // The hill points and place are cleared only when the whole hill part was
            // disqualified.
            boolean makiosuusKelpaa = !jumper.OtaOnkoHylattyKokonaanYhMakiosuudella();
            setValueAt(jumper.OtaNimi(), rivi, sar++);
            setValueAt(jumper.OtaSeura(), rivi, sar++);
            setValueAt(makiosuusKelpaa ? jumper.OtaYhMaenLoppuPisteet() : "", rivi, sar++);
            setValueAt(makiosuusKelpaa ? jumper.OtaYhdistetynMaenSijanro_str() : "", rivi, sar++);
        }
        else
        {
            setValueAt(jumper.OtaNimi() + ", " + jumper.OtaSeura(), rivi, sar++);
        }
        // The bundle key already holds the opening parenthesis, so only the closing one is
        // appended after the reason.
        setValueAt(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYLÄTTY (") + jumper.OtaHylkayksenSyy() + ")", rivi, sar++);

        return new int[]
        {
            hyppaaja_id + 1, rivi
        };
    }

    public Object[][] getControlTableForColumnFields()
    {
        return this.ControlTable;
    }

    /**
     * Each entry holds panel name, column key, width, x position, header text and alignment, in
     * the same places as in EiSuoritustaUrheilijaDataTable so both tables line up.
     */
    private Object[][] createControlTableForColumnFields()
    {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        if (lajitulokset == EiSuoritustaUrheilijaDataTable.LAJILOPPUTULOKSET_YHDISTETTY)
        {
            return new Object[][]
            {
                {"Sar2", "Nro", 25, 20, bundle.getString("NRO"), "RIGHT"},
                {"Sar3", "Nimi", 115, 55, bundle.getString("NIMI"), "LEFT"},
                {"Sar4", "Seura", 115, 170, bundle.getString("SEURA"), "LEFT"},
                {"Sar5", "Makipisteet", 33, 285, bundle.getString("MÄKIPIST."), "RIGHT"},
                {"Sar6", "Makisija", 25, 320, bundle.getString("SIJ."), "RIGHT"},
                {"Sar7", "Lisatieto", 100, 355, "", "LEFT"}
            };
        }
        return new Object[][]
        {
            {"Sar2", "Nro", 20, 10, "", "LEFT"},
            {"Sar3", "NimiJaSeura", 185, 35, "", "LEFT"},
            {"Sar4", "Lisatieto", 100, 220, "", "LEFT"}
        };
    }
}
