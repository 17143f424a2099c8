/*
 * Checks a skier's finish time, given as separate hours, minutes and seconds-with-tenths strings,
 * and reports the result as a Tulos holding a numeric code and a localized message. Each part is
 * trimmed and checked in the order hours, minutes, seconds, and the first part that fails decides
 * the code returned. Any exception while trimming or parsing, for example a null or non-numeric
 * part, is logged and reported with the hours-error code, whichever part caused it. Messages come
 * from the tallavo/util/Bundle resource bundle, looked up with their own texts as keys.
 */
package tallavo.nordiccombined;

import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class HiihtoaikaValidaattori {

    private static Logger logger = Logger.getLogger(HiihtoaikaValidaattori.class);

    /**
     * Returns code 0 only when all three parts pass; otherwise codes 1 to 3 name the failing
     * hours, minutes or seconds part.
     */
    public Tulos validoiAika(String tuloaikaTunnit, String tuloaikaMinuutit, String tuloaikaSekunnitKymmenykset) {
        String tuloaika[] = new String[3];
        String sekkymm[] = new String[3];
        boolean onkoSecKymmOK = true;
        int test = 0;
        
        try {
        	
            double test_dbl = 0;
            tuloaika[0] = tuloaikaTunnit.trim();
            tuloaika[1] = tuloaikaMinuutit.trim();
            tuloaika[2] = tuloaikaSekunnitKymmenykset.trim();
            
            // Tarkista, että ajat annettu oikein.
            for (int i = 0; i < 3; i++) {
                // The seconds part accepts either a comma or a dot as the decimal mark. With a
                // mark it must be 3 or 4 characters long, e.g. "5.3" or "45.9", and without one it
                // must be 1 or 2 characters long.
                if (i == 2) {
                    tuloaika[i] = tuloaika[i].replace(',', '.');
                    
                    if (tuloaika[i].contains(".")) {
                        if (tuloaika[i].length() > 4 || tuloaika[i].length() < 3) {
                            return new Tulos(Tulos.VALIDOINTI_TULOS_VIKA_SEKUNTI_KYMMENYKSET_FORMAATISSA, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN TULOAIKA ") + tuloaika[i] + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" (SEKUNNIT JA KYMMENYKSET) EI OLE OIKEIN.\\NANNA TULOAIKA MUODOSSA '01:23:45.9' ELI 'HH:MM:SS.K'!"));
                        }
                    } else {
                    	if (tuloaika[i].length() > 2 || tuloaika[i].length() < 1) {
                            return new Tulos(Tulos.VALIDOINTI_TULOS_VIKA_SEKUNTI_KYMMENYKSET_FORMAATISSA, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN TULOAIKA ") + tuloaika[i] + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" (SEKUNNIT JA KYMMENYKSET) EI OLE OIKEIN.\\NANNA TULOAIKA MUODOSSA '01:23:45.9' ELI 'HH:MM:SS.K'!"));
                    	}
                    }

                    if (!(tuloaika[i].contains(".")) && (tuloaika[i].length() == 2 || tuloaika[i].length() == 1)) {
                    	// A whole number of seconds gets ".0" appended, so "7" becomes "7.0"
                    	// before parsing.
                    	tuloaika[i] += ".0";
                    }

                    // Onko aikojen sekunnit ja/tai kymmenykset yli max rajan 59?
                    test_dbl = Double.valueOf(tuloaika[i]);
                    // Values above 59.9 fail: "60" passes the length check, becomes "60.0" and is
                    // rejected here.
                    if (test_dbl > 59.9) {
                        return new Tulos(Tulos.VALIDOINTI_TULOS_VIKA_SEKUNTI_KYMMENYKSET_FORMAATISSA, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN TULOAIKA ") + tuloaika[i] + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" (SEKUNNIT JA/TAI KYMMENYKSET) EIVÄT OLE OIKEIN.\\NANNA TULOAIKA ESIM. MUODOSSA '01:03:45.9' ELI 'HH:MM:SS.K'!"));
                    }
                } else {
                    // Hours and minutes are parsed before their range checks, so a non-numeric
                    // value throws and lands in the catch block.
                    test = Integer.valueOf(tuloaika[i]);
                    if (i == 1) {
                        // Minutes must be one or two characters long and lie within 0 to 60, so
                        // "5" and "05" both pass.
                        if (tuloaika[i].length() > 2 || tuloaika[i].length() < 1) {
                            return new Tulos(Tulos.VALIDOINTI_TULOS_VIKA_MINUUTTI_FORMAATISSA, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN TULOAIKA ") + tuloaika[i] + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" (MINUUTIT) EIVÄT OLE OIKEIN.\\NANNA TULOAIKA ESIM. MUODOSSA '01:03:45.9' ELI 'HH:MM:SS.K'!"));
                        }
                        if (test > 60 || test < 0) {
                           return new Tulos(Tulos.VALIDOINTI_TULOS_VIKA_MINUUTTI_FORMAATISSA, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN TULOAJAN MINUUTIT ") + tuloaika[i]	+ ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EIVÄT OLE OIKEIN.\\NANNA TULOAIKA ESIM. MUODOSSA '01:23:45.9' ELI 'HH:MM:SS.K'!"));
                        }
                    } else {
                        if (i == 0) {
                            // Hours are only range-checked, 0 to 24, with no length limit, so
                            // "001" passes as 1.
                            if (test > 24 || test < 0) {
                                return new Tulos(Tulos.VALIDOINTI_TULOS_VIKA_TUNTI_FORMAATISSA, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN TULOAJAN TUNNIT ") + tuloaika[i] + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EIVÄT OLE OIKEIN.\\NANNA TULOAIKA ESIM. MUODOSSA '01:23:45.9' ELI 'HH:MM:SS.K'!"));
                            }
                        }
                    }
                }
            }

        } catch (Exception poikkeusOlio) {
        	logger.error(poikkeusOlio);
           return new Tulos(Tulos.VALIDOINTI_TULOS_VIKA_TUNTI_FORMAATISSA, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN TULOAIKA EI OLE OIKEIN.\\N\\NANNA TULOAIKA ESIM. MUODOSSA '01:23:45.9' ELI 'HH:MM:SS.K'!"));
        }

        return new Tulos(Tulos.VALIDOINTI_TULOS_OK, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN TULOAIKA FORMAATTI ON OK!"));

    }

    /**
     * Inner, non-static class, so creating one needs an enclosing HiihtoaikaValidaattori instance.
     * koodi holds one of the constants below and virheTeksti holds the message, which on success
     * is the OK text rather than an error.
     */
    public class Tulos {

        public static final int VALIDOINTI_TULOS_OK = 0;
        public static final int VALIDOINTI_TULOS_VIKA_TUNTI_FORMAATISSA = 1;
        public static final int VALIDOINTI_TULOS_VIKA_MINUUTTI_FORMAATISSA = 2;
        public static final int VALIDOINTI_TULOS_VIKA_SEKUNTI_KYMMENYKSET_FORMAATISSA = 3;
        public String virheTeksti;
        public int koodi;

        public Tulos(int ikoodi, String teksti) {
            this.koodi = ikoodi;
            this.virheTeksti = teksti;
        }
    }
}
