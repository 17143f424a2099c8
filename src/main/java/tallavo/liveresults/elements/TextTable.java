/*
 * Holds a table as a list of rows, each a list of cell strings, addressed by 1-based row and
 * column numbers. It renders the table as text: a begin tag line, one comma-joined line per row,
 * and an end tag line, each followed by a newline.
 */
package tallavo.liveresults.elements;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextTable extends ResultText {
    /**
     * The outer list holds rows in display order and the inner lists hold cells; rows may have
     * different lengths.
     */
    List<List<String>> listOfLists = new ArrayList<List<String>>();

    private static String tableBeginTag = "[table]";
    private static String tableEndTag = "[/table]";

    public TextTable() {}

    /**
     * Appends a cell to the end of the given 1-based row and returns false when that row does not
     * exist, for example row 0, or row 3 of a two-row table.
     */
    public boolean addCol(int row, String ColText) {
        try {
            listOfLists.get(row - 1).add(ColText);
            return true;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Inserts at the 1-based column and shifts later cells right, so col can be at most one past
     * the last cell; any exception, including a bad row or column, yields false.
     */
    public boolean addText(int row, int col, String text) {
        try {
            listOfLists.get(row - 1).add(col - 1, text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The passed list itself is stored, so later changes made to it by the caller show up in the
     * table.
     */
    public void addRow(ArrayList<String> rowWithColumnTexts) {
        this.listOfLists.add(rowWithColumnTexts);
    }

    public boolean removeRow(int row) {
        if (row > listOfLists.size() || row <= 0) {
            return false;
        } else {
            listOfLists.remove(row - 1);
            return true;
        }
    }

    public void removeAll() {
        listOfLists.clear();
    }

    private ArrayList<String> getFormattedTextList() {

        ArrayList<String> tempList = new ArrayList<String>();
        String row = "";
        String text = "";
        tempList.add(tableBeginTag);

        // For the row ["1", "Smith", "12:30"] this builds "1,Smith,12:30," and the trailing comma
        // is then dropped; an empty row gives an empty line.
        for (Iterator itr = listOfLists.iterator(); itr.hasNext(); ) {
            List<String> element = (List<String>)itr.next();
            row = "";
            for (Iterator itrText = element.iterator(); itrText.hasNext(); ) {
                row += itrText.next() + ",";
            }
            row = removeLastCommaChar(row);
            tempList.add(row);
        }
        tempList.add(tableEndTag);

        return tempList;
    }

    private String removeLastCommaChar(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        if (str.substring(str.length() - 1, str.length()).equals(",")) {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    @Override
    public String getFormattedText() {

        ArrayList<String> tempList = getFormattedTextList();
        String text = "";

        for (Iterator itr = tempList.iterator(); itr.hasNext(); ) {
            text += itr.next() + "\n";
        }

        return text;
    }
}
