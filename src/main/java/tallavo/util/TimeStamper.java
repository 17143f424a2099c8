/*
 * Builds a day-month-year stamp from the current calendar date, with a random number as fallback.
 */
package tallavo.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;

public class TimeStamper {
    
  public static String getCurrentTimeStamp() {
	  
       String timestamp = "0";   
       String monthStr = "";
       String dayStr = "";
       String yearStr = "";
       
       try {
    	    
            Calendar calendar = new GregorianCalendar();
            
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            
            // Calendar.MONTH counts from 0, so 1 is added before zero-padding; month index 0
            // becomes "01".
            month = month + 1;
            
            monthStr = String.format("%02d", month );
            dayStr   = String.format("%02d", dayOfMonth );
            yearStr  = String.valueOf(year).toString();
            
            // Day and month are two digits and the year is unpadded, giving eight characters for a
            // four-digit year.
            timestamp = dayStr + monthStr + yearStr;
			            
       } catch (SecurityException ex) {
       
            // On SecurityException the stamp is a random number from 1 to 5000, so it has no fixed
            // length and need not be unique.
            Random rand = new Random();
            int n = rand.nextInt(5000) + 1;
            
            timestamp = String.valueOf(n).toString();            
        }

        return timestamp;
    }
  
}
