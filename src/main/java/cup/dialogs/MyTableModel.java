package cup.dialogs;

import javax.swing.table.DefaultTableModel;

/**
 * Table model of the cup info table: column 0 holds the row labels, the other columns the values
 * the user types in.
 */
public class MyTableModel extends DefaultTableModel {

    /**
     * DefaultTableModel takes the data before the column names, hence the swapped order.
     */
    public MyTableModel(String[] columnNames, Object[][] data) {
        super(data, columnNames);
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return col > 0;
    }
}
