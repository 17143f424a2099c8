/*
 * Checks a race number typed in for a series against number lists fetched from PisteList, and
 * reports the outcome as a Tulos carrying a numeric code and a message looked up from the
 * tallavo/util/Bundle resource bundle. validoiHiihtonro requires the number to be present in its
 * list, while validoiErikoismaennro requires it to be absent. Both trim the input, parse it as an
 * int, then compare that int to the list elements as text. Each call fetches the current list
 * again, and nothing is kept between calls.
 */
package tallavo.util;

import java.util.ResourceBundle;
import java.util.Vector;

import tallavo.PisteList;

public class KilpaNumeroValidaattori 
{
	public KilpaNumeroValidaattori()
	{
		
	}
	
	/**
	 * Returns OK only when the list for the series is non-empty, the trimmed input parses as an
	 * int, and that int in decimal form equals some element's toString; for example an input of "
	 * 007 " becomes 7 and matches an element "7".
	 */
	public Tulos validoiHiihtonro(String sarja, String hiihtoNumero)
	{
		Vector KilpaNrot = PisteList.HaeSarjanYHKilpnrot(sarja);
		String valittuKilpailuNumero = hiihtoNumero.trim();
		boolean kilpanumero_ok = false;
		int kilpanro = 0;
		
		if (KilpaNrot.size() > 0)
        {
            try
            {
                // Integer.valueOf throws on text such as "-", and any exception here ends the
                // check with the not-a-number code.
                kilpanro = Integer.valueOf(valittuKilpailuNumero);
            }
            catch (Exception poikkeusOlio)
            {
            	return new Tulos(Tulos.VALIDOINTI_TULOS_EI_NUMEROARVO,ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN KILPAILUNUMERO (") + valittuKilpailuNumero + ResourceBundle.getBundle("tallavo/util/Bundle").getString(") EI OLE LUKUARVOMUODOSSA.\\N\\NHUOM! MAHDOLLINEN '-' HIIHTONUMERON TILALLA MERKITSEE ETTÄ KILPAILIJALLA EI OLE MÄKITULOKSIA."));
            }
            for(int k=0;k < KilpaNrot.size();k++)
            {
                // Comparing the re-formatted int rather than the raw input lets leading zeros in
                // the input still match.
                if(KilpaNrot.get(k).toString().equals(String.valueOf(kilpanro)))
                {
                    kilpanumero_ok = true;                    
                    break;
                }
            }
           
            if(kilpanumero_ok == false)
            {
            	return new Tulos(Tulos.VALIDOINTI_TULOS_NUMEROA_EI_OLE,ResourceBundle.getBundle("tallavo/util/Bundle").getString("URHEILIJAA HIIHTONUMEROLLA (") + valittuKilpailuNumero + ResourceBundle.getBundle("tallavo/util/Bundle").getString(") EI LÖYDY OHJELMASTA."));
            }            
            
        }
        else
		{
            // An empty list is rejected before any parsing, so even a well-formed number fails
            // here.
            return new Tulos(Tulos.VALIDOINTI_TULOS_NUMEROA_EI_OLE,ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI LISÄTÄ AIKAA.\\NEI OLE OLLENKAAN KILPAILIJOITA JOILLA MÄKIOSUUDEN TULOKSIA JA HIIHTO-OSUUDEN NUMEROITA.\\N\\NHUOM! MAHDOLLINEN '-' HIIHTONUMERON TILALLA MERKITSEE ETTÄ KILPAILIJALLA EI OLE MÄKITULOKSIA JA ET VOI SYÖTTÄÄ HIIHTOAIKOJA"));
		}
        
		
		return new Tulos(Tulos.VALIDOINTI_TULOS_OK,ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTONUMERO ON OK"));
	}
	
	/**
	 * Here a match is the failure: finding the parsed number among the series' numbers gives the
	 * already-in-use code, and no match gives OK. Unlike validoiHiihtonro, an empty list passes
	 * once the input parses.
	 */
	public Tulos validoiErikoismaennro(String sarja, String kilpaNumero)
    {
        Vector KilpaNrot = PisteList.HaeSarjanKilpnrot(sarja);
        String valittuKilpailuNumero =  kilpaNumero.trim();
        boolean kilpanumero_on_jo_annettu = false;
        int kilpanro = 0;

        try
        {
            kilpanro = Integer.valueOf(valittuKilpailuNumero);
        }
        catch (Exception poikkeusOlio)
        {
        	return new Tulos(Tulos.VALIDOINTI_TULOS_EI_NUMEROARVO,ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYPPÄÄJÄN KILPAILUNUMERO (") + valittuKilpailuNumero + ResourceBundle.getBundle("tallavo/util/Bundle").getString(") EI OLE LUKUARVOMUODOSSA."));
        }
        
            for(int k=0;k < KilpaNrot.size();k++)
            {
                if(KilpaNrot.get(k).toString().equals(String.valueOf(kilpanro)))
                {
                    kilpanumero_on_jo_annettu = true;                    
                    break;
                }
            }
           
            if(kilpanumero_on_jo_annettu == true)
            {
            	return new Tulos(Tulos.VALIDOINTI_TULOS_NUMERO_ON_JO_KAYTOSSA,ResourceBundle.getBundle("tallavo/util/Bundle").getString("SAMA HYPPÄÄJÄN KILPAILUNUMERO (") + valittuKilpailuNumero + ResourceBundle.getBundle("tallavo/util/Bundle").getString(") ESIINTYY USEAMMIN KUIN KERRAN SARJASSA ") + sarja + ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NKORJAA TIETO."));
            }
            
        return new Tulos(Tulos.VALIDOINTI_TULOS_OK,ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTONUMERO ON OK"));
            }
	
	/**
	 * Inner non-static class, so each instance needs an enclosing KilpaNumeroValidaattori; koodi
	 * holds one of the four constants and virheTeksti the message, which is filled in for the OK
	 * code too.
	 */
	public class Tulos
	{
	    public static final int VALIDOINTI_TULOS_OK = 0;
	    public static final int VALIDOINTI_TULOS_EI_NUMEROARVO = 1;
	    public static final int VALIDOINTI_TULOS_NUMEROA_EI_OLE = 2; 
	    public static final int VALIDOINTI_TULOS_NUMERO_ON_JO_KAYTOSSA = 3;
	
	    public String virheTeksti;
	    public int koodi;
	    
	    public Tulos(int ikoodi, String teksti)
	    {
	        koodi = ikoodi;
	        virheTeksti = teksti;                	
        }
		
	}
}
