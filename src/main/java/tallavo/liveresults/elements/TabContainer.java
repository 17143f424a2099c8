package tallavo.liveresults.elements;

/**
 * Specialized container to create a set of TabSection(s) to be used side by side.
 * <p>
 * Code example:<br/>
 * TabContainer tabContainer = new TabContainer();<br/> 
 * TabSection grandPrixList = tabContainer.addSection("GPs");
 * </p>
 */
public class TabContainer extends ElementContainer {
	/**
	 * Copied into the superclass tag fields by the constructor; changing these fields later has no
	 * effect.
	 */
	private String tabBeginTag = "[rb_tabs style=\"white\" width=\"1/1\" el_position=\"first last\"]";
    private String tabEndTag = "[/rb_tabs]";

    public TabContainer() {
    	setTags(tabBeginTag,tabEndTag);
    } 
	
    /**
     * Creates a new tab section with the given title and adds it to this container
     */
    public TabSection addSection(String title) {
    	TabSection tabSection = new TabSection(title);
    	addSection(tabSection);
    	return tabSection;
    }
}
