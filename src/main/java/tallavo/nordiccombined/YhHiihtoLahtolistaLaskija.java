/*
 * Drives the cross-country start list of a Nordic combined event through the shared LoppuList.
 * laske refreshes LoppuList from the jump rounds, lets LaskeYHLahtoTulokset compute start results,
 * then empties it again. The lisaaLoppuListiin methods instead leave start-ordered competitors in
 * LoppuList. Single-class forms append without clearing, all-class forms clear once and then
 * append class after class, and the gate variants keep only competitors assigned to one start
 * gate.
 */
package tallavo.nordiccombined;

import tallavo.LoppuList;
import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.TallavoLinkedList;

public class YhHiihtoLahtolistaLaskija {
  
    public YhHiihtoLahtolistaLaskija() {
    }
    /**
     * Lasketaan sarjan yhdistetyn hiihdon lähtötulokset.
     * @param ValSarja
     */
    public static void laske(String ValSarja)
    {
        // LoppuList is emptied both before and after, so callers find it empty when this returns.
        LoppuList.TyhjaaLoppuList();
        KilpailuDatat.OtaSarja(ValSarja);
        LoppuList.Paivita_HiihtajatLahtoListaanKierrostenMukaan(false, ValSarja, KilpailuDatat.Ota_yhmakikilpailunkierrokset());
        // laskee lisäksi myös eri tulokset.
        LoppuList.LaskeYHLahtoTulokset(ValSarja, KilpailuDatat.Ota_yhmakikilpailunkierrokset());
        
        LoppuList.TyhjaaLoppuList();
    }
    public static void laske()
    {
        LoppuList.TyhjaaLoppuList();
        String sarja;
        // Slots whose class name is null are skipped; each laske(sarja) clears LoppuList itself.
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
    public static void lisaaLoppuListiinLahtolista(String ValSarja)
    {
        Hyppaaja jumper = null;
        int point=0;
        // PisteList is read by index until the first null. Only combined participants whose jump
        // part is shown are added.
        do
        {  
            jumper = PisteList.haeHyppaaja(point, ValSarja);
            if(jumper != null)
            {  
                if(jumper.OtaOsallistuukoYH())
                {   
                    if(jumper.OtaNaytetaankoYhMakiosuusLopputuloksia())
                    {
                      LoppuList.LisaaYhHiihtolahtolista(jumper, ValSarja);
                    }
                }
            }    
            point++;
        }while(jumper != null);
    }
    
    
    public static void lisaaLoppuListiinLahtolistat()
    {
        LoppuList.TyhjaaLoppuList();
        String sarja="";
        for(int i=0; i<KilpailuDatat.Ota_kilpasarja_maara(); i++)
        {
            if(KilpailuDatat.Ota_kilpa_sarjanimi(i) != null)
            {
               sarja=KilpailuDatat.Ota_kilpa_sarjanimi(i);
               lisaaLoppuListiinLahtolista(sarja);
            }
        }
    }
    
    
    
    /**
     * ei tyhjennä loppuListiä
     * Lisää loppuListiin vain annetusta lähtöportista lähtevät.
     * @param ValSarja
     * @param lahtoportti
     */
    public static void lisaaLoppuListiinLahtolista(String ValSarja, int lahtoportti)
    {
        // A local list sorts the class by effective start time, so gates are dealt in start order
        // without touching LoppuList.
        YhHiihtoAikaList aikaList = new YhHiihtoAikaList();
        Hyppaaja jumper = null;
        TallavoLinkedList kohta=null;
        
        int otajokaX = KilpailuDatat.Ota_lahtoporttienmaara();
        int juoksevaPortti=1;
        
        int point=0;
    
        do
        {  
            jumper = PisteList.haeHyppaaja(point, ValSarja);
            if(jumper != null)
            {  
               if(jumper.OtaOsallistuukoYH())
               {   
                  if(jumper.OtaNaytetaankoYhMakiosuusLopputuloksia())
                  {
                    aikaList.LisaaYhHiihtolahtolista(jumper, ValSarja);
                  } 
               }    
            }
            point++;
        }while(jumper != null);
        // looppi jolla käydään jo laskettu lahtolista läpi
            kohta = null;
            // Gates are dealt round-robin from 1 up to the gate count: with 3 gates the starters
            // get 1, 2, 3, 1, 2, and asking for gate 2 keeps the second and fifth. Every
            // competitor gets a gate set, even those not added. A gate count of 1 or less gives
            // everyone gate 1. The counter restarts at 1 for each class.
            while ( (kohta = aikaList.palautaSeuraavaSolmu(kohta))!= null)
            {
                jumper = kohta.palautaViittausArvo();
                   
                jumper.AsetaLahtoPortti(juoksevaPortti);
                
                if(juoksevaPortti == lahtoportti)
                {
                    LoppuList.LisaaYhHiihtolahtolista(jumper, ValSarja);
                }
                
                // portit jaetaan vuorotellen
                if(juoksevaPortti >= otajokaX)
                {
                    juoksevaPortti = 1;
                }
                else juoksevaPortti++;  
            }
   }
    
    
    
    public static void lisaaLoppuListiinLahtolistat(int lahtoportti)
    {
        // Cleared once here, so the competitors of the given gate from all classes accumulate in
        // LoppuList.
        LoppuList.TyhjaaLoppuList();
        String sarja="";
        for(int i=0; i<KilpailuDatat.Ota_kilpasarja_maara(); i++)
        {
            if(KilpailuDatat.Ota_kilpa_sarjanimi(i) != null)
            {
               sarja=KilpailuDatat.Ota_kilpa_sarjanimi(i);
               lisaaLoppuListiinLahtolista(sarja,lahtoportti);
            }
        }
    }
    
  
}
