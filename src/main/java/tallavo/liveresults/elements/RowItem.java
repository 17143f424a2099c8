package tallavo.liveresults.elements;

/**
 * Class to contain a format of a row and a text string.
 */
public class RowItem {
	/**
	 * The format decides whether a row is wrapped inside table tags when the text is built.
	 */
	private RowFormat format;
	private String text;
	private boolean hasLineEnding;
	
	/**
	 * Rows get a trailing newline by default.
	 */
	public RowItem(String text, RowFormat format) {
		this.text = text;
		this.format = format; 
		this.hasLineEnding = true;
	}
	
	public RowItem(String text, RowFormat format, boolean hasLineEnding) {
		this.text = text;
		this.format = format; 
		this.hasLineEnding = hasLineEnding;
	}

	/**
	 * @return the format
	 */
	public RowFormat getFormat() {
		return format;
	}

	/**
	 * @param format the format to set
	 */
	public void setFormat(RowFormat format) {
		this.format = format;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return the hasLineEnding
	 */
	public boolean hasLineEnding() {
		return hasLineEnding;
	}

	/**
	 * @param hasLineEnding the hasLineEnding to set
	 */
	public void setHasLineEnding(boolean hasLineEnding) {
		this.hasLineEnding = hasLineEnding;
	}
}
