/*
 * String helpers for fixed-width padding, truncation, space clean-up and capitalising words; each
 * returns a new String and throws NullPointerException on null input.
 */
package tallavo.util;

public class StringUtils {

    /**
     * Pads on the right with spaces up to def_pituus, so "ab" with 5 gives "ab   "; a string that
     * is already that long or longer comes back unchanged, never cut.
     */
    public static String JononTasausTakaosa( String jono, int def_pituus)
    {
        int ero = def_pituus - jono.length();

        for (int i=0;i<ero;i++)
        {
          jono = jono + " ";
        }
        return jono;
    }

    /**
     * Prepends the spaces instead, so "ab" with 5 gives "   ab".
     */
    public static String JononTasausEtuosa( String jono, int def_pituus)
    {
        int ero = def_pituus - jono.length();

        for (int i=0;i<ero;i++)
        {
          jono = " " + jono;
        }
        return jono;
    }

    /**
     * Keeps the text before the first "(" and trims it, so "Open (x)" gives "Open"; without a "("
     * the input is returned untrimmed.
     */
    public static String leikkaaSarjanNimenLisaTieto(String isarja)
    {
        int ind = -1;
        String temp_sarja = isarja;

        // Drop the extra info in parentheses
        if ( temp_sarja.indexOf("(") > -1)
        {
            ind = temp_sarja.indexOf("(");
            temp_sarja = temp_sarja.substring(0, ind);

            temp_sarja = temp_sarja.trim();
        }

        return temp_sarja;
    }

    public static String cutTo(String jono, int length) {

        if (jono.length() > length) {
            
            return jono.substring(0, length);
        }
        return jono;        
    }
    
    public static String removeMultipleSpaces(String input) {
    
		String out = input.trim().replaceAll(" +", " ");		
		return out;
    }
    
    public static String replaceSpacesToUnderline(String input) {	    
		// Each inner space becomes one "_", so "a  b" gives "a__b"; inner tabs are left alone.
		String out = input.trim().replaceAll(" ", "_");		
		return out;
    }
    
    /**
     * Lowercases everything, then uppercases a letter at the start or after whitespace or "-"; any
     * other non-letter ends the word without starting a new one, so "ab-cd x'yz" gives "Ab-Cd
     * X'yz".
     */
    public static String uppercaseOnlyFirstLetters(String str) {
	
    	boolean prevWasWhiteSp = true;
   	  	char[] chars = str.toLowerCase().toCharArray();
   	  	
   	  	for (int i = 0; i < chars.length; i++) {
   	    	if (Character.isLetter(chars[i]) && chars[i] != '-') {
   	      		if (prevWasWhiteSp) {
   	        		chars[i] = Character.toUpperCase(chars[i]);
   	      		}
   	      		prevWasWhiteSp = false;
   	    	} else {     		  
   	      		prevWasWhiteSp = Character.isWhitespace(chars[i]) || (chars[i] == '-');
   	    	}
   	  	}
   	  	return new String(chars);
  }

}
