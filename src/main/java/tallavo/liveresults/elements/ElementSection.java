/*
 * A titled block made of header, result and footer TextLists wrapped in shortcode-style tags. The
 * opening tag is built as part1 + title + part2, and subclasses supply these parts through
 * setTags. getFormattedText renders the opening line, then the header, result and footer text,
 * then the closing tag with no trailing newline.
 */
package tallavo.liveresults.elements;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Superclass for all container section types 
 */
public class ElementSection extends ResultText {
	/**
	 * Stays null unless setTitle is called, and a null title then appears as "null" in the opening
	 * tag.
	 */
	protected String title;
	protected TextList resultHeaderList;
	protected TextList resultList;
	protected TextList resultFooterList;
	protected String tabSectionStartPartBegin;
	protected String tabSectionStartPartEnd;
	protected String tabSectionEnd;
	
    public ElementSection() {
    	tabSectionStartPartBegin = ""; 
    	tabSectionStartPartEnd = "";
    	tabSectionEnd = "";
    	
    	resultHeaderList = new TextList();
    	resultList = new TextList();
    	resultFooterList = new TextList();
    }
	
	public void setTags(String beginTagPart1, String beginTagPart2, String endTag) {
		tabSectionStartPartBegin = beginTagPart1; 
		tabSectionStartPartEnd = beginTagPart2;
        tabSectionEnd = endTag;
    }
	
	public void setHeaderFormat(RowFormat format) {
		getResultHeaderList().setDefaultFormat(format);
	}
	
	public void setFooterFormat(RowFormat format) {
		getResultFooterList().setDefaultFormat(format);
	}
	
	/**
	 * Each row takes the list's default format at the moment it is added, so set the format before
	 * adding rows; rows already added keep theirs.
	 */
	public void setResultFormat(RowFormat format) {
		getResultList().setDefaultFormat(format);
	}
	
	public void addResultRow(String row) {
		getResultList().add(row);
	}

	public void addResultRowList(TextList row) {
		getResultList().addAll(row);
	}

	/**
	 * Joins the columns with commas and appends the row to the result list, for example
	 * ["1","Smith","120.5"] gives "1,Smith,120.5"; an empty list adds an empty row.
	 */
	public void addResultCsvRow(ArrayList<String> colList) {
        Iterator<String> itrText = colList.iterator();
        String row = "";
        
        while (itrText.hasNext()) {
        	row += itrText.next() + ",";
        }

        row = removeLastCommaChar(row);
        
		getResultList().add(row);
	}

    /**
     * Null or empty input comes back unchanged, and only one trailing comma is cut, so "a,,"
     * becomes "a,".
     */
    protected String removeLastCommaChar(String s) {

        if (s == null || s.length() == 0) {
          return s;
        }

        if (s.substring(s.length() - 1, s.length()).equals(",")) {
          s = s.substring(0, s.length() - 1);
        }

        return s;
     }
	
	/**
	 * Builds the row the same way as addResultCsvRow and also appends it to the result list.
	 */
	public void addHeaderCsvTableRow(ArrayList<String> colList) {
        Iterator<String> itrText = colList.iterator();
        String row = "";
        
        while (itrText.hasNext()) {
        	row += itrText.next() + ",";
        }
        row = removeLastCommaChar(row);
        
		getResultList().add(row);
	}
	
	@Override
	public String getFormattedText() {
    	String text = "";

    	text = tabSectionStartPartBegin + title + tabSectionStartPartEnd + "\n";
    	text += getResultHeaderList().getFormattedText();
    	text += getResultList().getFormattedText();
    	text += getResultFooterList().getFormattedText();
    	text += tabSectionEnd;
    	
		return text;
	}
	
	// Get ResultList and add in first and last section lines
	public TextList getFormattedResultList() {
    	// Changes resultList itself, so each call inserts another opening row at the front and
    	// another closing row without a line ending at the end.
    	resultList.getTextList().add(0, new RowItem(tabSectionStartPartBegin + title + tabSectionStartPartEnd, RowFormat.TEXT));
    	resultList.getTextList().add(new RowItem(tabSectionEnd, RowFormat.TEXT,false));

    	return resultList;
	}

	public TextList getResultHeaderList() {
		return resultHeaderList;
	}

	public void setResultHeaderList(TextList resultHeaderList) {
		this.resultHeaderList = resultHeaderList;
	}

	public TextList getResultList() {
		return resultList;
	}

	public void setResultList(TextList resultList) {
		this.resultList = resultList;
	}

	public TextList getResultFooterList() {
		return resultFooterList;
	}

	public void setResultFooterList(TextList resultFooterList) {
		this.resultFooterList = resultFooterList;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
