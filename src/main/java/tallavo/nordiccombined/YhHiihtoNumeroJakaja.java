/*
 * Assigns ski-part competition numbers to the Nordic combined competitors of one class.
 * annaMaaritetytNumerotYhHiihtoOsuudelle hands out consecutive numbers from the class's configured
 * start value, skipping numbers listed as removed. jaaMaenNumerotYhHiihtoOsuudelle instead reuses
 * the jump-part numbers collected from PisteList. Both assign in LoppuList order, so the numbering
 * follows whatever order that list holds when called.
 */
package tallavo.nordiccombined;

import java.util.Vector;

import tallavo.LoppuList;
import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;

public class YhHiihtoNumeroJakaja {
    
    public YhHiihtoNumeroJakaja() {
    }
    
    public static void annaMaaritetytNumerotYhHiihtoOsuudelle( String SarjanNimi)
    {
       int maara = 0;
       Hyppaaja pal = null; 
       LoppuList ll = null;
       PisteList pl = null;
       Sarja sarja = KilpailuDatat.OtaSarja(SarjanNimi);
       if(sarja != null)
       {
            //sarjan henkilöistä järjestyksessä
            int nro = sarja.OtaMaaritellytYhHiihtonumerotAlku();
            // A start value of 0 resets every combined participant of the class in PisteList to 0,
            // and LoppuList is not read.
            if(nro == 0)
            {
              // ei määriteltyä alkunumeroa, numerot nollataan
              while((pl = PisteList.palautaSeuraavaSolmu(pl)) != null)     
              {
                pal = pl.palautaViittausArvo();
                if(pal.OtaOsallistuukoYH())
                {
                  if(SarjanNimi.equals(pal.OtaSarja()))
                  {  
                   pal.AsetaYhHiihtoosuudenKilpailunro(0);
                  }        
                 }
              }
            }  
            else 
            {  
              // Every LoppuList entry is written. Eligible class members get numbers, while
              // entries of other classes, non-participants and clones from the no-performance or
              // disqualified lists are set to 0.
              while((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)     
              {
                pal = ll.palautaViittausArvo();     
                if( pal.OtaOsallistuukoYH() && !pal.OtaOnkoEisuoritustalistanKlooni()  
                                            && !pal.OtaOnkoHylattylistanKlooni())
                {
                  if(SarjanNimi.equals(pal.OtaSarja()))
                  {  
                    // Removed numbers are passed over, so the competitor gets the next free one.
                    while(tarkistaOnkoPoistettu(nro))
                    {
                        nro++;
                    }
                    // With a start of 101 and 102 removed, successive competitors get 101, 103 and
                    // 104.
                    pal.AsetaYhHiihtoosuudenKilpailunro(nro);
                    if(nro > 0 )nro++;
                  }
                  else 
                  {  
                     pal.AsetaYhHiihtoosuudenKilpailunro(0);
                  }    
                }
                else
                {
                    pal.AsetaYhHiihtoosuudenKilpailunro(0);
                }   
              }
            }  
        }
    }
    
    public static boolean tarkistaOnkoPoistettu(int numero)
    {
      int j = 0;
      int poistettuHiihtonro = 0;  
      boolean onkoPoistettu=false;
      // Only positive stored entries are compared, so asking about 0 or a negative number returns
      // false; the scan stops at the first match.
      for(j=0; j<KilpailuDatat.OtaPoistetutYhHiihtonumeroMaara(); j++)
      {
          poistettuHiihtonro =KilpailuDatat.OtaPoistettuYhHiihtonumero(j);
          if (poistettuHiihtonro > 0)
          {
            if(poistettuHiihtonro == numero)
            {
              onkoPoistettu = true;
              break;
            }

          }

      }
      return onkoPoistettu;
    }  
    
    public static boolean tarkistaOnkoPoistettu(int numero, int [] poistetutNumerotArray)
    {
      int j = 0;
      int poistettuHiihtonro = 0;  
      boolean onkoPoistettu=false;
      // Same check against a caller-supplied array; entries of 0 or less are ignored, and a null
      // array throws NullPointerException.
      for(j=0; j<poistetutNumerotArray.length; j++)
      {
          poistettuHiihtonro =poistetutNumerotArray[j];
          if (poistettuHiihtonro > 0)
          {
            if(poistettuHiihtonro == numero)
            {
              onkoPoistettu = true;
              break;
            }

          }

      }
      return onkoPoistettu;
    } 
    
  public static void jaaMaenNumerotYhHiihtoOsuudelle(String iValSarja)
 {
   // Jaetaan hiihto-osuuden numeroiksi mäkiosuuden kilpailunumerot
    Hyppaaja pal = null; 
    PisteList pl = null;
    LoppuList ll = null;
    Vector apuNrot = new Vector();
    String apuNumero="";
    String sarja="";
    int index=0;
    int count =0;
    int kilpailunumero=0;
        
    // hakee mäkiosuuden kilpailunumerot talteen
    while((pl = PisteList.palautaSeuraavaSolmu(pl)) != null)     
    {
      // The first pass keeps, in PisteList order, the jump numbers of class members whose jump
      // part is shown.
      Hyppaaja jump = pl.palautaViittausArvo();
      if(iValSarja.equals(jump.OtaSarja()) && jump.OtaNaytetaankoYhMakiosuusLopputuloksia())
      {
         apuNrot.addElement(jump.OtaKilpailunro_str());
         count++;
      } 
    }
    

    
    while((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)     
    {
        pal = ll.palautaViittausArvo();     
        // ei ole vielä käyty läpi kaikkia Vectorin arvoja
        if(iValSarja.equals(pal.OtaSarja()) && index<count)
        {  
           // Pairing is by position, not by competitor: with collected numbers 7, 3 and 12, the
           // first three eligible entries get 7, 3 and 12. Ineligible class entries are set to 0.
           // Once the numbers run out, later class entries are left unchanged.
           if(pal.OtaOsallistuukoYH() && pal.OtaNaytetaankoYhMakiosuusLopputuloksia() && 
             !pal.OtaOnkoEisuoritustalistanKlooni() && !pal.OtaOnkoHylattylistanKlooni())
           {
             apuNumero = "";
             apuNumero = apuNrot.get(index).toString();
             // Integer.valueOf throws NumberFormatException if a stored number string is not
             // numeric.
             kilpailunumero = Integer.valueOf(apuNumero);
             pal.AsetaYhHiihtoosuudenKilpailunro(kilpailunumero);
             index++;
           }
           else pal.AsetaYhHiihtoosuudenKilpailunro(0);
        }
    }
 }    
    
}
