/*
 * Keeps an ordered list of sections and renders them between a begin tag and an end tag, which
 * subclasses set in their constructors. Rendering joins the begin tag, each section's formatted
 * text in insertion order, the end tag and a newline.
 */
package tallavo.liveresults.elements;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Superclass for all container types
 */
public class ElementContainer  {
    protected ArrayList<ElementSection> tabList;
    protected String tabBeginTag;
    protected String tabEndTag;

    public ElementContainer() {
    	tabBeginTag = ""; 
    	tabEndTag = "";
    	tabList = new ArrayList<>();
    }
    
    public void setTags(String beginTag, String endTag) {
    	tabBeginTag = beginTag;
    	tabEndTag = endTag;
    }
    
    public void addSection(ElementSection section) {
    	tabList.add(section);    	
    }
    
    /**
     * Returns false instead of throwing for a negative or too-large index.
     */
    public boolean removeSection(int index) {
    	if (index < tabList.size() && index >= 0) {
    		tabList.remove(index);
    		return true;
    	} else {
        	// This section does not exist
    		return false;
    	}
    }
    
    public void clear() {
    	tabList.clear();
    }
    
    /**
     * Returns null for any index outside the list, so callers must check for null.
     */
    public ElementSection getSection(int index) {
    	ElementSection tab = null; 
    	
    	try {
        	tab = tabList.get(index);
    	} catch (IndexOutOfBoundsException e) {
        	// This section does not exist - should be tested for
    		return null;
    	}
    	
    	return tab;
    }
    
    /**
     * Get formatted text from all sections
     */
    public String getFormattedTextForAllSections() {
    	// With no sections this returns just the two tags plus "\n", which is only "\n" with the
    	// default empty tags.
    	String text = "";

    	text = tabBeginTag;
    	
    	ElementSection tabSection;
    	Iterator<ElementSection> itr = tabList.iterator();
    	while (itr.hasNext()) {
    		tabSection = itr.next();
    		text += tabSection.getFormattedText();
    	}
    	
		text += tabEndTag + "\n";
    	
    	return text;
    }
}
