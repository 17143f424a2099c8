package tallavo.liveresults.elements;

/**
 * Specialized section to handle the specific shortcode to format a tab 
 */
public class TabSection extends ElementSection {
    /**
     * Same structure as the accordion section tags, but for tab shortcodes.
     */
    private static String tabSectionStartPartBegin = "[tb_section title=\"";
    private static String tabSectionStartPartEnd = "\"]";
    private static String tabSectionEnd = "[/tb_section]";
    
    /**
     * The title may not be null; a null title would print as the word "null" in the shortcode.
     */
    public TabSection(String title) {
    	super.setTitle(title);
    	
    	super.setTags(tabSectionStartPartBegin,tabSectionStartPartEnd,tabSectionEnd);
    }
}
