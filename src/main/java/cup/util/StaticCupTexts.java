/*
 * Supplies three fixed suffix strings through static getters, so callers can append a tag to a
 * name.
 */
package cup.util;

// ******************************************************************************
// ******************************************************************************
//
//
/**
 *
 * <h1>Class is used to store static texts into CupData elements.</h1>
 */

public class StaticCupTexts {

/**
 * The leading space lets the tag be appended directly: "Name" + " (SJ)" gives "Name (SJ)".
 */
private static final String tagSkiJumping             = " (SJ)";
private static final String tagNordicCombined         = " (NC)";
private static final String tagSkiJumpingAndNordicCombined = " (SJ&NC)";

public static String getTagSkiJumping() {
   
   return tagSkiJumping;
}


public static String getTagNordicCombined() {
   
   return tagNordicCombined;
}
      
public static String getTagSkiJumpingAndNordicCombined() {
   
   return tagSkiJumpingAndNordicCombined;
}

} // StaticCupTexts
