package tallavo.liveresults.elements;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Simple helper class for maintaining text lists to be used for building up posts  
 */
public class TextList extends ResultText {
	private ArrayList<RowItem> textList;
	/**
	 * The default format is used by add(String); it does not change rows already in the list.
	 */
	private RowFormat format;
	private static String tableBeginTag = "[table]";
	private static String tableEndTag = "[/table]";
	
	public TextList() {
		format = RowFormat.TEXT;
		textList = new ArrayList<>();
	}
	
	/**
	 * @return the format
	 */
	public RowFormat getDefaultFormat() {
		return format;
	}
	/**
	 * @param format the format to set
	 */
	public void setDefaultFormat(RowFormat format) {
		this.format = format;
	}
	
	public void add(String row) {
		getTextList().add(new RowItem(row , format));
	}
	
	public void add(String row, RowFormat format) {
		getTextList().add(new RowItem(row , format));
	}
	
	public void add(String row, RowFormat format, boolean hasLineEnding) {
		getTextList().add(new RowItem(row , format, hasLineEnding));
	}
	
	public void addAll(TextList list) {
		getTextList().addAll(list.getTextList());
	}
	
	public boolean remove(int row) {
		if (row < getTextList().size() && row >= 0) {
			getTextList().remove(row);
			return true;
		} else {
			// This row does not exist!!!
			return false;
		}
	}
	
	public void removeAll() {
		getTextList().clear();
	}
	
	public int size() {
		return getTextList().size();
	}
	
	/**
	 * Returns null for a missing index instead of throwing.
	 */
	public RowItem get(int index) {
		RowItem item = null;
		
		try {
			item = getTextList().get(index);
		} catch (IndexOutOfBoundsException e) {
			// This row from the list does not exist!!!
		}
		
		return item;
	}
	
	public Iterator<RowItem> iterator() {
		return getTextList().iterator();
	}
	
	/**
	 * List manipulation and rebuild to ensure all tables with their correct begin and end tags 
	 */
	private TextList getFormattedTextList() {
    	TextList tempList = new TextList();
    	tempList.setDefaultFormat(RowFormat.TEXT);
    	
		Iterator<RowItem> rowIt = getTextList().iterator();
		RowItem item = null;
		// Starting as TEXT makes a leading CSV row open a table.
		RowFormat previousFormat = RowFormat.TEXT;
		while (rowIt.hasNext()) {
			item = rowIt.next();
			
			if (item.getFormat() == RowFormat.CSVTABLE && previousFormat != RowFormat.CSVTABLE) {
				// Add the begin tag
				tempList.add(tableBeginTag);
	            tempList.add(item.getText(), item.getFormat(), item.hasLineEnding());
			} else if (item.getFormat() == RowFormat.TEXT && previousFormat == RowFormat.CSVTABLE) {
				// Add the end tag
				tempList.add(tableEndTag);
	            tempList.add(item.getText(), item.getFormat(), item.hasLineEnding());
			} else {
    			// No additional tags required
	            tempList.add(item.getText(), item.getFormat(), item.hasLineEnding());
			}
			
			// Next round we need to modify the previous setting for the line in this round
			previousFormat = item.getFormat();
		}
		
		// Need to add a table end tag after as this item is not added anywhere
		if (item != null && previousFormat == RowFormat.CSVTABLE) {
			// This compares a RowItem with a String, so the check is always true and the end tag
			// is always added.
			if (!tempList.get(tempList.size()-1).equals(tableEndTag)) {
				// The closing tag takes the last row's format and line ending, so it has no
				// newline if that row had none.
				tempList.add(tableEndTag, item.getFormat(), item.hasLineEnding());
			}
		}
		
		return tempList;
	}
	
	@Override
	public String getFormattedText() {
		TextList tempList = getFormattedTextList();
		
    	String text = "";
    	
		Iterator<RowItem> itr = tempList.iterator();
		while (itr.hasNext()) {
			RowItem item = itr.next();
			if (item.hasLineEnding()) {
				text += item.getText() + '\n';
			} else {
				text += item.getText();
			}
		}
		
		return text;
	}

	/**
	 * @return the text list
	 */
	public ArrayList<RowItem> getTextList() {
		return textList;
	}
}
