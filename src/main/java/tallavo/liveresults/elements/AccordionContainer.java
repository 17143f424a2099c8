package tallavo.liveresults.elements;

/**
 * Specialized container to create a set of AccordionSection(s) to be used for a collection
 * of accordion tabs.
 * <p>
 * Code example:<br/>
 * AccordionContainer accordionContainer = new AccordionContainer();<br/> 
 * AccordionSection grandPrixList = accordionContainer.addSection("GPs");
 * </p>
 */
public class AccordionContainer extends ElementContainer {
	/**
	 * Shortcode pair that wraps all accordion sections; opened="0" and type="toggle" are sent to
	 * the site as written.
	 */
	private final String tabBeginTag = "[rb_accordion size=\"small\" style=\"one\" type=\"toggle\" opened=\"0\" width=\"1/1\" el_position=\"first last\"]";
	private final String tabEndTag = "[/rb_accordion]";
	
	/**
	 * The subclass keeps its own fields of the same names as the superclass; setTags copies them
	 * into the superclass fields that the formatting reads.
	 */
	public AccordionContainer() {
		setTags(tabBeginTag,tabEndTag);
	} 
	
    /**
     * Returns the new section so the caller can fill it after it has been added.
     */
    public AccordionSection addSection(String title) {
    	AccordionSection tabSection = new AccordionSection(title);
    	addSection(tabSection);
    	return tabSection;
    }
}
