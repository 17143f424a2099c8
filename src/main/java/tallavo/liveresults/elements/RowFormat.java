package tallavo.liveresults.elements;

/**
 * All formats for rows in the text list
 */
public enum RowFormat {
	CSVTABLE,
	TEXT;
}
