/*
 * Wraps a TextList in bracketed column shortcode tags for output. getColumn builds a new list with
 * an opening tag carrying a width fraction and a position marker, then every row of the given list
 * in order, then a closing tag. The caller's part number decides whether the column is marked
 * first, last or neither.
 */
package tallavo.liveresults;

import tallavo.liveresults.elements.RowFormat;
import tallavo.liveresults.elements.TextList;

public class ColumnUtil {
	
	/**
	 * The opening tag is put together as columnStartTag, then the width fraction, then one of the
	 * three endings below.
	 */
	private static final String columnStartTag = "[vc_column width=\"";
	private static final String columnStartTagFirstEnd = "\" el_position=\"first\"]";
	private static final String columnStartTagLastEnd = "\" el_position=\"last\"]";
	private static final String columnStartTagEnd  = "\"]";
	
	private static final String columnEndTag = "[/vc_column]";
	
	//Sarakkeen leveys
	public static enum EColWidth{COL1of2, COL1of3, COL1of4};
	
	/**
	 * Muuntaa Nykyisen rakenteen sarakemuotoon
	 * @param part sarakkeen numero
	 * @param width leveys, jonka sarake vie
	 * @param textList Sisältö
	 * @return muunnettu sisältö
	 */
	public static TextList getColumn(int part, EColWidth width, TextList textList){
		boolean hasLineEnding = false;
		String widthStr = "";
		String endtag = columnStartTagEnd;
		TextList newList = new TextList(); 
		
		// Any value other than COL1of2 or COL1of3 falls through to "1/4", including null.
		if (width == EColWidth.COL1of2) {
            widthStr = "1/2";
        } else if (width == EColWidth.COL1of3) {
            widthStr = "1/3";
        } else {
            widthStr = "1/4";
        }
		
		// Part 1 is tested first, so it is always marked first and never last. A part at or past
		// the column count is marked last; for example, part 3 with COL1of3 gives [vc_column
		// width="1/3" el_position="last"], while part 2 with COL1of3 keeps the plain "] ending.
		if (part == 1) {
            endtag = columnStartTagFirstEnd;
        } else if (width == EColWidth.COL1of2 && part >= 2) {
            endtag = columnStartTagLastEnd;
			hasLineEnding = true;
		} else if (width == EColWidth.COL1of3 && part >= 3) {
            endtag = columnStartTagLastEnd;
			hasLineEnding = true;
		} else if (width == EColWidth.COL1of4 && part >= 4) {
            endtag = columnStartTagLastEnd;
			hasLineEnding = true;
		}  
		
		newList.add(columnStartTag+widthStr+endtag, RowFormat.TEXT);
		newList.addAll(textList);
		newList.add(ColumnUtil.columnEndTag, RowFormat.TEXT, false);
		
		return newList;
	}

	
	
}
