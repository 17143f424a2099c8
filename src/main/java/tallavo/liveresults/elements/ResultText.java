package tallavo.liveresults.elements;

/**
 * Base class for all result text retrieval functions
 */
abstract class ResultText {
	/**
	 * Every element renders itself to the text posted to the site.
	 */
	public abstract String getFormattedText();
}
