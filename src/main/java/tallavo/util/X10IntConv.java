package tallavo.util;

import org.apache.log4j.Logger;

public class X10IntConv {

	private static Logger logger = Logger.getLogger(X10IntConv.class);
	int int_nbr_x10;

	public X10IntConv() {

	}
	
	public static double toDouble(int nbr_x10) {

		String Tulos = null;
		String Kymmenys = null;

		int length = 0;
		double temp=0.0;

		try {

			// Values from -9 to 9 have only one digit, so they get a 0 or -0 whole part: 7 gives
			// 0.7 and -3 gives -0.3. Otherwise the last digit is split off, so 123 gives 12.3 and
			// -45 gives -4.5.
			if (nbr_x10 >= 0 && nbr_x10 < 10) {

				Tulos = "0";
				Kymmenys = String.valueOf(nbr_x10).toString();

			} else if (nbr_x10 < 0 && nbr_x10 > -10) {

				Tulos = "-0";
				Kymmenys = String.valueOf(Math.abs(nbr_x10)).toString();
			} else {
				Tulos = String.valueOf(nbr_x10).toString();
				length = Tulos.length();
				Kymmenys = Tulos.substring(length - 1, length);
				Tulos = Tulos.substring(0, length - 1);
			}

			temp = Double.valueOf(Tulos + "." + Kymmenys);
			return temp;
		} catch(NumberFormatException n) {
			logger.debug(n);
			// A NumberFormatException from the assembled text gives 0.
			return 0;
		}
	}

	public static int to_intx10(String double_nbr) {

		// A non-numeric string throws NumberFormatException to the caller.
		double doubleVal = Double.valueOf(double_nbr);
		
		// intValue truncates the product toward zero, so 1.25 becomes 12.5 and then 12.
		doubleVal = doubleVal * 10;
		int x10_int = Double.valueOf(String.valueOf(doubleVal).toString()).intValue();
		
		return x10_int;
	}
	
	public static int to_intx10(double normal_double_nbr) {
		
		double doubleVal = normal_double_nbr;
		
		doubleVal = doubleVal * 10;
		int x10_int = Double.valueOf(String.valueOf(doubleVal).toString()).intValue();
		
		return x10_int;
	}
		
	public static String toString(int nbr_x10) {
		String Tulos = null;
		String Kymmenys = null;
		String palauta = null;
		
		int length = 0;

		if (nbr_x10 >= 0 && nbr_x10 < 10) {

			Tulos = "0";
			Kymmenys = String.valueOf(nbr_x10).toString();

		} else if (nbr_x10 < 0 && nbr_x10 > -10) {
			
			Tulos = "-0";
			Kymmenys = String.valueOf(Math.abs(nbr_x10)).toString();
		} else {
			Tulos = String.valueOf(nbr_x10).toString();
			length = Tulos.length();
			Kymmenys = Tulos.substring(length - 1, length);
			Tulos = Tulos.substring(0, length - 1);
		}
		
		palauta = Tulos + "." + Kymmenys;
		return palauta;
	}	

	/**
	 * Muuttaa String muotoisen tuloaikamerkinnän sekunneiksi x10 niin, että
	 * implisiittisesti tallennetaan kymmenyssekunnit
	 * 
	 * @param time
	 *            String muotoinen tuloaika
	 * @return int sekunteja x10
	 */
	public static int toSecs_x10(String time) {

		String[] tuloStr = new String[3];
		String Kymmenys = "0";
		int kymmenyskohta = -1;

		int thours = 0;
		int tmins = 0;
		int tsecs = 0;
		int tuloaika_in_secs = 0;
		int palauta = 0;

		String secstr = "";

		// The input must contain two colons; with a limit of 3, anything after the second colon
		// stays in the seconds part.
		tuloStr = time.split(":", 3);

		if ((kymmenyskohta = tuloStr[2].indexOf(".")) > -1) {
			// Appending "0" gives a trailing dot a digit to read, so "12." yields tenth 0.
			Kymmenys = (tuloStr[2] + "0").substring(kymmenyskohta+1, kymmenyskohta+2);
			tuloStr[2] = tuloStr[2].substring(0, kymmenyskohta);
		}

		thours = Integer.valueOf(tuloStr[0]);
		tmins = Integer.valueOf(tuloStr[1]);
		tsecs = Integer.valueOf(tuloStr[2]);

		// For example, 1:02:03.4 gives 3600 + 120 + 3 = 3723 seconds, and appending the tenth
		// digit 4 yields 37234.
		tuloaika_in_secs = thours * 3600 + tmins * 60 + tsecs;
		
		secstr = String.valueOf(tuloaika_in_secs).toString();
		// Only the first fraction digit is appended as text, so ".45" gives 4 tenths.
		// A result that exceeds int range, or a non-number, returns 0.
		secstr = secstr + Kymmenys;
		
		try {
			palauta = Integer.valueOf(secstr).intValue();
			return palauta;
		} catch(NumberFormatException n) {
			return 0;
		} 
	}
}
