package tallavo.liveresults.elements;

/**
 * Specialized section to handle the specific shortcode to format a document in a single accordion tab view
 */
public class AccordionSection extends ElementSection {
    /**
     * The title is placed between these two parts to build the opening shortcode.
     */
    private static String tabSectionStartPartBegin = "[ac_section title=\"";
    private static String tabSectionStartPartEnd = "\"]";
    private static String tabSectionEnd = "[/ac_section]";
    
    /**
     * The title may not be null; a null title would print as the word "null" in the shortcode.
     */
    public AccordionSection(String title) {
    	super.setTitle(title);
    	
    	super.setTags(tabSectionStartPartBegin,tabSectionStartPartEnd,tabSectionEnd);
    }
}
