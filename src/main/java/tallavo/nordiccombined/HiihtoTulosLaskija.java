/*
 * Computes cross-country skiing results for a combined series in three steps: build the start
 * list, turn each competitor's finish clock time into a ski time, then rank those times.
 * Competitors are read from the shared PisteList, and the rankings are gathered in the shared
 * LoppuList. The ranking step therefore depends on the time step having already stored each
 * competitor's ski time.
 */
package tallavo.nordiccombined;

import java.util.ResourceBundle;

import tallavo.LoppuList;
import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;

import org.apache.log4j.Logger;

public class HiihtoTulosLaskija {

    private static Logger logger = Logger.getLogger(HiihtoTulosLaskija.class);

    /**
     * Empties LoppuList and adds every competitor of the given series whose ski-time rank is
     * flagged to be counted. It then ranks the collected times for that series.
     */
    public static void laskeHiihtoSijat(String valYhSarja) {
        int point = 0;
        Hyppaaja jumper = null;

        LoppuList.TyhjaaLoppuList();       
        point = 0;
        PisteList ll = null;
        // Passing null starts the walk at the first node; each returned node is passed back in to
        // get the next one, until null ends the loop.
        while ((ll = PisteList.palautaSeuraavaSolmu(ll)) != null) {
            jumper = ll.palautaViittausArvo();
            if (jumper.OtaSarja().equals(valYhSarja) && jumper.OtaLasketaankoHiihtoaikaSija()) {
                LoppuList.LisaaHiihtoaika(jumper, valYhSarja);
            }
        }

        LoppuList.Anna_HiihtoAikojenSijat(valYhSarja);

    }
    
    /**
     * Only competitors of this series with a positive finish time, stored in tenths of a second,
     * are calculated. Commas in the series start time are turned into dots before it is used.
     */
    public static void laskeHiihtoajat(String valYhSarja) {
        Sarja yhSarja = KilpailuDatat.OtaSarja(valYhSarja);
        String SarjanLahtoAika = yhSarja.OtaSarjanHiihtoLahtoaika().replace(',', '.').trim();
       
        HiihtoajanLasku hiihtoLasku = new HiihtoajanLasku();
        PisteList ll = null;
        String tuloaika[] = new String[3];
        
        // Lasketaan hiihtotulokset		
        while ((ll = PisteList.palautaSeuraavaSolmu(ll)) != null) {
            Hyppaaja yhdistetynHyppaaja = ll.palautaViittausArvo();

            if (yhdistetynHyppaaja.OtaYHTuloaikaSekunteina_x10() > 0 && valYhSarja.equals(yhdistetynHyppaaja.OtaSarja())) {
                
            	try {
                    // A finish time such as "01:23:45.9" splits into hours, minutes and
                    // seconds-with-tenths. With fewer than three parts the index access throws,
                    // and the exception is only logged.
                    tuloaika = yhdistetynHyppaaja.OtaYHTuloaika().split(":", 3);
                    String status = hiihtoLasku.LaskeHiihtoaika(yhdistetynHyppaaja, SarjanLahtoAika, tuloaika[0], tuloaika[1], tuloaika[2]);
                    if (!status.equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"))) {
                        logger.error(ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU LASKEA HIIHTOAIKAA, NRO:") + yhdistetynHyppaaja.OtaYhHiihtoosuudenKilpailunro_str()
                                + ResourceBundle.getBundle("tallavo/util/Bundle").getString(", NIMI:") + yhdistetynHyppaaja.OtaNimi()
                                + ResourceBundle.getBundle("tallavo/util/Bundle").getString(", JA SE TYHJÄTÄÄN."));
                        logger.error(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SYY: ") + status);
                        // When the status text differs from the bundle's OK text, the competitor
                        // is given the fixed time 23:59:59.9 instead.
                        yhdistetynHyppaaja.AsetaHiihtoaika("23:59:59.9");
                    }
                } catch (Exception e) {
                    logger.error(e);
                }
            }
        }
    }
    
    /**
     * Runs the three steps for one series in order; ranking must come after the ski times have
     * been calculated.
     */
    public static void laske(String sarja) {
    	YhHiihtoLahtolistaLaskija.laske(sarja);
    	laskeHiihtoajat(sarja); 
    	laskeHiihtoSijat(sarja);
    }
    	
    public static void laske() {
    	LoppuList.TyhjaaLoppuList();
    	
    	// Series slots whose name is null are skipped. Each named series runs the same three steps
    	// as laske(String), and each ranking step empties LoppuList again.
    	for (int i = 0; i < KilpailuDatat.Ota_kilpasarja_maara(); i++) {
    		if (KilpailuDatat.Ota_kilpa_sarjanimi(i) != null) {
    			String sarja = KilpailuDatat.Ota_kilpa_sarjanimi(i);
    			
    			YhHiihtoLahtolistaLaskija.laske(sarja);
    	    	laskeHiihtoajat(sarja); 
    	    	laskeHiihtoSijat(sarja);
    		}
    	}
    }
}
