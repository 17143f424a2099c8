/*
 * Turns one jump's length and the judges' style marks into distance and round points, held as ints
 * in tenths of a point. A caller sets the K-point and points per metre through the two-argument
 * constructor or the setters, calls LaskePisteet with the length, the marks array and the judge
 * count, and then reads the getters. The _x10 getters return the raw tenths, and the other getters
 * show them with one decimal place as a double or a string. Results live in fields, so each getter
 * reflects the latest LaskePisteet call on that object.
 */
package tallavo.skijumping;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Kirjastoluokka, joka laskee kaikki pisteet (tyylipisteet ja mittapisteet)
 * annetuista luvuista.
 * <p>
 * Viiden tuomarin tyylipisteiden laskemisessa luvuista poistetaan yksi pienin
 * (tai pienimmistä jos useita on samoja) ja yksi korkein (tai korkeimmista
 * jos useita samoja), lopuista lasketaan summa.
 */
public class PisteidenLasku
{
    /**
     * Points per metre times ten, truncated to an int; LaskePisteet computes distance points only
     * when this and K_piste are both above zero.
     */
    int AsetusPitPisteet; //mittapisteet, sarjakohtainen asetus
    /**
     * Distance points in tenths of a point, e.g. 699 for 69.9.
     */
    int Pitp;           // laskee mittapisteet,
    /**
     * Round points in tenths: distance plus style, never stored below zero.
     */
    int kierrosPist;    // laskee kierrospisteet
    /**
     * Total in tenths, read by the OtaLasketutYhtPisteet getters; the shown code only ever sets it
     * to zero.
     */
    int YhteisP;        // yhteispisteet
    int K_piste;        // k-piste
    /**
     * Sum of the counted style marks in whole points, not tenths, overwritten by every
     * LaskePisteet call.
     */
    double tyylipisteet;
    
   // ****************************************************************************
    public PisteidenLasku()
    {
        AsetusPitPisteet = 0;
        K_piste = 0;
        Pitp = 0;
        kierrosPist = 0;
        YhteisP = 0;
        tyylipisteet = 0;
    }

   // ****************************************************************************
    /**
     * Luodaan olio tietyn tasoisella k-pisteellä ja pp per metri -arvolla.
     * @param k_pist k-pisteiden määrä 
     * @param pp_per_metri pisteet per metri
     */
    public PisteidenLasku(int k_pist, double pp_per_metri)
    {
		double temp = 0;

        temp = pp_per_metri;
		// Points per metre scaled to tenths so the later arithmetic stays in ints, e.g. 1.8
		// becomes 18.
		temp = 10 * temp;		// asetus pienissä yksiköissä

        K_piste = k_pist;
        // The round trip through String and Double ends in intValue, which truncates toward zero.
        AsetusPitPisteet = Double.valueOf(String.valueOf(temp).toString()).intValue();
    }
    
    /**
     * Returns the style sum from the last LaskePisteet call, or 0 before any call.
     */
    public double OtaTuomariYhtPisteet() {
        return tyylipisteet;
    }
    
   // ****************************************************************************
   /**
    * Lasketaan syötteistä pituuspisteiden ja kierrospisteiden tiedot ja
    * tallennetaan laskut yleisiin muuttujiin.
    * @param metrit hypyn pituus metreinä
    * @param tuomariPist tuomareiden antamat tyylipisteet
    * @param tuomarimaara Sarjan tuomareiden määrä
    */
    public void LaskePisteet(double metrit, double[] tuomariPist, int tuomarimaara)
    {
        //        tulot mittapisteistä
        String Tulos = null;
        String Kymmenys = null;
        int tyylit = 0;
        double tyylitx10 = 0;
        // Length in tenths of a metre, so 95.5 m becomes 955.
        double metritx10 = metrit * 10; //tuloksen muodostusta varten
        int metritx10_int = 0;
        int kpistex10_int = K_piste * 10;
        int asetuspx10_int = 0;
        int valitulos = 0, valitulos2 = 0;
        int tulos = 0;
         int length = 0;
        //		tuomareiden pistelaskennalle
        metritx10_int = Double.valueOf(String.valueOf(metritx10).toString()).intValue();
        // The style sum is computed first and kept even when the distance branch below is skipped,
        // in which case Pitp and kierrosPist keep their earlier values.
        tyylipisteet = tuomariPisteidenLasku(tuomariPist, tuomarimaara);
        tyylitx10 = tyylipisteet * 10;
        // ------------------------- mittapisteiden laskenta -----------------
        if (K_piste > 0 && AsetusPitPisteet > 0 )
        {         
            // Both factors are in tenths, so the product is in hundredths of a point. Below the
            // K-point it is positive and reduces the 60-point base; beyond it, it adds. With 1.8
            // (18), K 90 (900) and 95.5 m (955): 18 * (900 - 955) = -990.
            valitulos = AsetusPitPisteet * (kpistex10_int - metritx10_int);
            // 6000 is the 60-point base in hundredths; continuing the example, 6000 - (-990) =
            // 6990.
            valitulos2 = 600 * 10 - valitulos;
            // Integer division turns hundredths into tenths, truncating toward zero: 6990 / 10 =
            // 699, i.e. 69.9 points.
            tulos = (valitulos2) / 10;

            try {
                Pitp = tulos;
                // Style sum in tenths, e.g. 53.5 becomes 535.
                tyylit = Double.valueOf(String.valueOf(tyylitx10).toString()).intValue();                
            }
            catch (NumberFormatException n) {
                // On a parse failure both parts drop to zero and a localized dialog is shown, then
                // the calculation carries on with zero points.
                Pitp = 0;
                tyylit = 0;
                JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("tallavo/util/Bundle")
                 .getString("PISTEIDEN LASKEMINEN EI ONNISTUNUT"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"), JOptionPane.INFORMATION_MESSAGE);
            }

            // Continuing the example, 699 + 535 = 1234, i.e. 123.4 round points.
            kierrosPist = Pitp + tyylit;
            // A short jump can give negative distance points; the round total is then stored as 0,
            // while Pitp itself stays negative.
            if (kierrosPist < 0) kierrosPist = 0;
        }
    }
    // ****************************************************************************
    /**
    * Asettaa mäen k-pisteen.
    * @param Kpist K-piste metreinä.
    */
    public void AsetaMaenK_piste(int Kpist)
    {
        // Only changes the field; the stored results are not recomputed until the next
        // LaskePisteet call.
        K_piste = Kpist;
    }
    // ****************************************************************************
    /**
    * Aseta mittapisteiden määrä per metri.
    * @param annettuPp Pisteet per metri.
    */
    public void AsetaPp_per_metri(double annettuPp)
    {
        int pit_piste = 0;
        double temp = 0;

        temp = annettuPp;
        temp = 10 * temp;
		
        try {
		// Same tenths conversion as the two-argument constructor; on failure pit_piste stays 0.
		pit_piste = Double.valueOf(String.valueOf(temp).toString()).intValue();
		}
		catch (NumberFormatException n) {
		JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("tallavo/util/Bundle").getString("PISTEIDEN LASKEMINEN EI ONNISTUNUT : ") +
		String.valueOf(pit_piste).toString(), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"), JOptionPane.INFORMATION_MESSAGE);
		}
		// Assigned even after a failure, so the setting becomes 0 and LaskePisteet then skips
		// distance points.
		AsetusPitPisteet = pit_piste;
    }
    // **************************************************************************************************
    /**
    * Lasketaan annetut tuomareiden pisteet yhteen.
    * @param tuomarit Tuomareiden annetut pisteet.
    * @param tuomarimaara Kilpailusarjan vaatimien tuomareiden määrä (esim 5)
    * @return Tuomareiden annetut pisteet yhteensä
    */
    private double tuomariPisteidenLasku(double[] tuomarit, int tuomarimaara)
    {
        // apu1 starts at 5, outside indices 0..4, so if no highest mark is picked the sum excludes
        // only the lowest.
        int i, j, apu1=5, apu2 = 0;
        double isoin = 0.0, pienin = 0.0,tm;
        double tuompist = 0.0;
		pienin = tuomarit[0];
        
		// tuomareiden määrän mukaan
		if (tuomarimaara == 4)
		{
		// tuomarit 4	
			// max piste, jätetään pois
			for(i=0; i < 4 ; i++)
			{
				// The strict comparison starting from 0.0 keeps the first index of the highest
				// mark; if every mark is zero or less, apu2 stays 0.
				if(isoin < tuomarit[i])
				{
					isoin = tuomarit[i];
					apu2 = i;
				}
			}

			// summaa
			for(j=0 ; j < 4 ; j++)
			{
				if(apu2 != j)
					tuompist += tuomarit[j];
			   }
		}
        else if (tuomarimaara == 3) {
        // tuomarit 3
            tuompist += tuomarit[0] + tuomarit[1] + tuomarit[2];
        }
        else if (tuomarimaara==2) { // suurempi pisteistä lasketaan kahteen kertaan
            tm = tuomarit[1];
            if (tuomarit[0] > tuomarit[1]) tm = tuomarit[0];
            // Writes into the caller's array, so its third slot then holds the higher mark; marks
            // 17 and 18 sum to 17 + 18 + 18 = 53.
            tuomarit[2] = tm;
            tuompist = tuomarit[0]+tuomarit[1]+tuomarit[2];
        }
        else if (tuomarimaara==1) { // ainoa piste lasketaan kolmeen kertaan
            // Also overwrites slots 1 and 2 of the caller's array, so the single mark counts three
            // times.
            tuomarit[1] = tuomarit[0];
            tuomarit[2] = tuomarit[0];    
            tuompist = tuomarit[0]+tuomarit[0]+tuomarit[0];
        }      
	else
        {
				// etsi pienin
		for(i=0; i < 5 ; i++)
		{
			// Any count other than 1 to 4 is handled as five judges and reads indices 0..4, so the
			// array needs at least five entries. The strict comparison keeps the first index of
			// the lowest mark.
			if(pienin > tuomarit[i])
			{
				pienin = tuomarit[i];
				apu2 = i;
			}
		}
		
				// tuomarit 5
		for(i = 0; i < 5 ; i++ )
		{
			// Using <= together with i != apu2 picks the last index of the highest remaining mark,
			// so the dropped lowest and highest are always different judges. For 18, 17.5, 18, 19,
			// 17.5 the lowest is index 1 and the highest index 3, giving 18 + 18 + 17.5 = 53.5.
			if(isoin <= tuomarit[i] && i != apu2)
			{
				isoin = tuomarit[i];
				apu1 = i; // indeksi joka ei lasketa mukaan
			}
		}

			//  summaa
		for(j = 0 ; j < 5; j++)
		{
			if(apu1 != j && apu2 != j)
				tuompist += tuomarit[j];
			   }
        }
      return tuompist;
    }
//---------------------------------------     
      
    public int OtaLasketutYhtPisteet_x10() {
        // Raw tenths, with no decimal point.
        return YhteisP;
    }
//--------------------------------------- 
    public int OtaLasketutKierrPisteet_x10() {
        return kierrosPist;
    }
//--------------------------------------- 
    public int OtaLasketutPitPisteet_x10() {
       return Pitp;
    }
//--------------------------------------- 
    public double OtaLasketutYhtPisteet() {
      String Tulos = null;
	String Kymmenys = null;
	int length = 0;
	double temp = 0;

        try
		{
        // Puts a decimal point before the last digit: 699 gives "69" + "." + "9" = 69.9, and a
        // single digit 5 gives ".5", which parses as 0.5.
        Tulos = String.valueOf(YhteisP).toString();
		length = Tulos.length();
		Kymmenys = Tulos.substring(length - 1, length);
		Tulos = Tulos.substring(0, length - 1);
		temp = Double.valueOf(Tulos + "." + Kymmenys);
		return temp;
		}
		catch (NumberFormatException n) {
		// When parsing fails, a dialog shows the text that failed and the method returns 0.
		JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("tallavo/util/Bundle")
                            .getString("OTALASKETUTYHTPISTEET(), PISTEIDEN LASKEMINEN EI ONNISTUNUT : ") +
		Tulos + "." + Kymmenys, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"), JOptionPane.INFORMATION_MESSAGE);
		return 0;
		}
    }
    public double OtaLasketutKierrPisteet() {
      String Tulos = null;
	String Kymmenys = null;
	int length = 0;
	double temp = 0;

        try
		{
        // kierrosPist is never stored below zero, so 1234 comes back as 123.4.
        Tulos = String.valueOf(kierrosPist).toString();
		length = Tulos.length();
		Kymmenys = Tulos.substring(length - 1, length);
		Tulos = Tulos.substring(0, length - 1);
		temp = Double.valueOf(Tulos + "." + Kymmenys);
		return temp;
		}
		catch (NumberFormatException n) {
		JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("tallavo/util/Bundle")
                            .getString("OTALASKETUTKIERRPISTEET(), PISTEIDEN LASKEMINEN EI ONNISTUNUT : ") +
		Tulos + "." + Kymmenys, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"), JOptionPane.INFORMATION_MESSAGE);
		return 0;
		}
    }
//--------------------------------------- 
    public double OtaLasketutPitPisteet() {
       String Tulos = null;
	String Kymmenys = null;
	int length = 0;
	double temp = 0;

        try
		{
        // Pitp can be negative; -35 becomes "-3" + "." + "5" = -3.5.
        Tulos = String.valueOf(Pitp).toString();
		length = Tulos.length();
		Kymmenys = Tulos.substring(length - 1, length);
		Tulos = Tulos.substring(0, length - 1);
		temp = Double.valueOf(Tulos + "." + Kymmenys);
		return temp;
		}
		catch (NumberFormatException n) {
		JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("tallavo/util/Bundle")
                            .getString("OTALASKETUTPITPISTEET(), PISTEIDEN LASKEMINEN EI ONNISTUNUT : ") +
		Tulos + "." + Kymmenys, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"),JOptionPane.INFORMATION_MESSAGE);
		return 0;
		}
    }
    
    public String OtaLasketutYhtPisteet_str() {
        String Tulos = null;
        String Kymmenys = null;
        String palauta = null;
        int length = 0;
	// Same split returned as text without parsing, so 5 gives ".5" with no leading zero.
	Tulos = String.valueOf(YhteisP).toString();
	length = Tulos.length();
	Kymmenys = Tulos.substring(length-1, length);
	Tulos = Tulos.substring(0, length-1);
	palauta = Tulos + "." + Kymmenys;
        return palauta;
    }
//--------------------------------------- 
    public String OtaLasketutKierrPisteet_str() {
        String Tulos = null;
        String Kymmenys = null;
	String palauta = null;
        int length = 0;
	Tulos = String.valueOf(kierrosPist).toString();
	length = Tulos.length();
	Kymmenys = Tulos.substring(length-1, length);
	Tulos = Tulos.substring(0, length-1);
	palauta = Tulos + "." + Kymmenys;
        return palauta;
    }
//--------------------------------------- 
    public String OtaLasketutPitPisteet_str() {
        String Tulos = null;
        String Kymmenys = null;
	String palauta = null;
        int length = 0;
	Tulos = String.valueOf(Pitp).toString();
	length = Tulos.length();
	Kymmenys = Tulos.substring(length-1, length);
	Tulos = Tulos.substring(0, length-1);
	palauta = Tulos + "." + Kymmenys;
        return palauta;
    }
}
