/*
 * Computes the jump-part results of a Nordic combined event through the shared LoppuList. laske
 * refreshes LoppuList from the combined jump rounds and runs LaskeYHLahtoTulokset, emptying the
 * list before and after. lisaaLoppuListiinMakiosuus leaves the refreshed entries in place.
 */
package tallavo.nordiccombined;

import tallavo.LoppuList;
import tallavo.klpdatapackage.KilpailuDatat;

public class YhMakiosuudenLaskija {
    
    public YhMakiosuudenLaskija() {
    }
    /**
     * Lasketaan sarjan yhdistetyn mäkiosuuden tulokset.
     * @param ValSarja
     */
    public static void laske(String ValSarja){
        // Nollataan tuloslista ennen laskentaa.
        LoppuList.TyhjaaLoppuList();
        LoppuList.Paivita_HiihtajatLahtoListaanKierrostenMukaan(false, ValSarja, KilpailuDatat.Ota_yhmakikilpailunkierrokset());
        // laskee lisäksi myös eri tulokset.
        LoppuList.LaskeYHLahtoTulokset(ValSarja, KilpailuDatat.Ota_yhmakikilpailunkierrokset());
        
        // Emptied again, so callers find LoppuList empty after the calculation.
        LoppuList.TyhjaaLoppuList();
    }
    public static void laske()
    {
        LoppuList.TyhjaaLoppuList();
        String sarja;
        for(int i=0; i<KilpailuDatat.Ota_kilpasarja_maara(); i++)
        {
            if(KilpailuDatat.Ota_kilpa_sarjanimi(i) != null)
            {
               sarja=KilpailuDatat.Ota_kilpa_sarjanimi(i);
               laske(sarja);
            }
        }
    }
    /**
     * ei tyhjennä loppuListiä
     * @param ValSarja
     */
    public static void lisaaLoppuListiinMakiosuus(String ValSarja)
    {
        // No clearing here, so calling it for several classes accumulates their entries.
        LoppuList.Paivita_HiihtajatLahtoListaanKierrostenMukaan(false, ValSarja, KilpailuDatat.Ota_yhmakikilpailunkierrokset());
    }
    public static void lisaaLoppuListiinMakiosuus()
    {
        // Cleared once, then every class with a non-null name is appended.
        LoppuList.TyhjaaLoppuList();
        String sarja="";
        for(int i=0; i<KilpailuDatat.Ota_kilpasarja_maara(); i++)
        {
            if(KilpailuDatat.Ota_kilpa_sarjanimi(i) != null)
            {
               sarja=KilpailuDatat.Ota_kilpa_sarjanimi(i);
               lisaaLoppuListiinMakiosuus(sarja);
            }
        }
    }
    
    
}
