/*
 * Builds Nordic combined final results in the shared LoppuList from the competitors in PisteList.
 * Each class pass adds the competitors shown in the results through LisaaYH. It also collects
 * clones of no-performance and disqualified competitors, which are appended after the class's
 * entries, no-performance first. laske also runs Laske_YH_tulokset before appending, so ranks and
 * time gaps cover only the regular entries; lisaaLoppuListiinYhTulokset skips that step.
 */
package tallavo.nordiccombined;

import java.util.ArrayList;
import java.util.Iterator;

import tallavo.LoppuList;
import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.X10IntConv;

/**
 * YH tulosta varten. Kopioi yhdistetyn tulokset loppulistaan ja
 * laskee tulosten järjestykset ja ajat. Ei suoritusta ja hylätyt
 * lisätään loppulistan loppuun.
 */
public class YhTulosLaskija 
{
    
    public YhTulosLaskija() {
    }
    /**
     * Lasketaan sarjan yhdistetyn lopputulokset.
     * @param ValSarja
     */
    public static void laske(String ValSarja)
    {
        ArrayList<Hyppaaja> hylatytList = new ArrayList<Hyppaaja>();
        ArrayList<Hyppaaja> eiSuoritustaList = new ArrayList<Hyppaaja>();
        LoppuList.TyhjaaLoppuList();
        int point=0;
        
        Hyppaaja jumper = null;
        do
        {  
            jumper = PisteList.haeHyppaaja(point, ValSarja);
            if(jumper !=null){
             if(jumper.OtaNaytetaankoYhLopputuloksia())
             {
                LoppuList.LisaaYH(jumper, ValSarja);
             }
            
             // hylätyt eivät saa tulla tulosluetteloon. Näytetään erikseen 
             // lopputuloksien loppuun
             //hylkäystulos lisätään hylattyListiin
             if(jumper.OtaNaytetaankoHylkaysYhLopputuloksissa())
             {
                 // The stored clone is flagged as a disqualified-list copy and is a separate
                 // object from the regular entry. YhHiihtoNumeroJakaja checks these flags and
                 // gives such copies no ski number.
                 Hyppaaja jumperTemp = jumper.CloneHyppaaja();
                 jumperTemp.AsetaOnkoHylattylistanKlooni(true);
                 
                 hylatytList.add(jumperTemp);
                    
             } 
             // ei suoritukset lisätään listoin.
             if(jumper != null && jumper.OtaOnkoEiSuoritustaYhLopputuloksissa())
             {
                 Hyppaaja jumperTemp = jumper.CloneHyppaaja();
                 jumperTemp.AsetaOnkoEisuoritustalistanKlooni(true);
                 eiSuoritustaList.add(jumperTemp);
                       
             }
            } 
            point++;
        }while(jumper != null);
        // Ranking runs before the clones are appended, so they get no rank or time gap.
        Laske_YH_tulokset(ValSarja);
        Iterator<Hyppaaja>    itr        =eiSuoritustaList.iterator();
        while(itr.hasNext())
        {
            jumper = itr.next(); 
            LoppuList.LisaaUusi(jumper);
        }
        itr        =hylatytList.iterator();
        while(itr.hasNext())
        {
            jumper = itr.next(); 
            LoppuList.LisaaUusi(jumper);
        }
    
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
     * Lisätään yhdistedyn (NC) tuloksia loppulistan loppuun
     * mukaanlukien eisuorus ja hylkäykset.
     */
    public static void lisaaLoppuListiinYhTulokset()
    {
        // Cleared once, then each class is appended with tyhjaaEnsin false, so its regular entries
        // and its clones follow one another class by class; no ranks are computed here.
        LoppuList.TyhjaaLoppuList();
        String sarja;
        for(int i=0; i<KilpailuDatat.Ota_kilpasarja_maara(); i++)
        {
            if(KilpailuDatat.Ota_kilpa_sarjanimi(i) != null)
            {
               sarja=KilpailuDatat.Ota_kilpa_sarjanimi(i);
               lisaaLoppuListiinYhTulokset(sarja, false);
            }
        }
    }
    
    /**
     * Lisätään yhdistedyn (NC) tuloksia loppulistan loppuun
     * mukaanlukien eisuorus ja hylkäykset.
     * @param ValSarja
     * @param tyhjaaEnsin
     */
    public static void lisaaLoppuListiinYhTulokset(String ValSarja, boolean tyhjaaEnsin)
    {
        int point;
        ArrayList<Hyppaaja> hylatytList = new ArrayList<Hyppaaja>();
        ArrayList<Hyppaaja> eiSuoritustaList = new ArrayList<Hyppaaja>();
        // With tyhjaaEnsin false, the class is appended after whatever LoppuList already holds.
        if(tyhjaaEnsin)LoppuList.TyhjaaLoppuList();
        point=0;
        
        Hyppaaja jumper = null;
        do
        {  
            jumper = PisteList.haeHyppaaja(point, ValSarja);
            if(jumper !=null){
             if(jumper.OtaNaytetaankoYhLopputuloksia())
             {
                LoppuList.LisaaYH(jumper, ValSarja);
             }
            
             // hylätyt eivät saa tulla tulosluetteloon. Näytetään erikseen 
             // lopputuloksien loppuun
             //hylkäystulos lisätään hylattyListiin
             if(jumper.OtaNaytetaankoHylkaysYhLopputuloksissa())
             {
                 Hyppaaja jumperTemp = jumper.CloneHyppaaja();
                 jumperTemp.AsetaOnkoHylattylistanKlooni(true);
                 
                 hylatytList.add(jumperTemp);
                    
             } 
             // ei suoritukset lisätään listoin.
             if(jumper != null && jumper.OtaOnkoEiSuoritustaYhLopputuloksissa())
             {
                 Hyppaaja jumperTemp = jumper.CloneHyppaaja();
                 jumperTemp.AsetaOnkoEisuoritustalistanKlooni(true);
                 eiSuoritustaList.add(jumperTemp);
                       
             }
            } 
            point++;
        }while(jumper != null);
        Iterator<Hyppaaja>    itr        =eiSuoritustaList.iterator();
        while(itr.hasNext())
        {
            jumper = itr.next(); 
            LoppuList.LisaaUusi(jumper);
        }
        itr        =hylatytList.iterator();
        while(itr.hasNext())
        {
            jumper = itr.next(); 
            LoppuList.LisaaUusi(jumper);
        }
    
    }

   /**
    * Laskee yhdistettyjen kilpailujen lopputulokset. 
    */   
   private static void Laske_YH_tulokset(String iValSarja)
   {
        Hyppaaja pal = null;
        Hyppaaja pal2 = null;
        boolean Ekanaika_saatu = false;
        int Ekantuloaika_x10 = 0;
        int sijnro = 1;
        int item = 0;
        int lopullinenSijoitusAika=0;
        int lopullinenSijoitusAikaEdellinen=0;

        LoppuList ll = null;
        // Walks LoppuList in order, so ranks follow the order the entries already have. Only class
        // members in the combined event with an arrival time above 0 are counted. Others keep
        // their values and do not break a tie chain, because pal2 tracks the previous counted
        // competitor.
        while((ll=LoppuList.palautaSeuraavaSolmu(ll))!=null)     
        {
           pal = ll.palautaViittausArvo(); 
           if(iValSarja.equals(pal.OtaSarja()) && pal.OtaOsallistuukoYH())
           {
              if (pal.OtaYHTuloaikaSekunteina_x10() > 0 )
              {    
                  pal.AsetaYhdistetynSijanro(sijnro);
                  // tässä mahdollisuus tupla tuloksiin 2 sijoilla.
                  lopullinenSijoitusAika=pal.OtaYHTuloaikaSekunteina_x10()-pal.OtaSiirrettyLahtoaikaEro();
                  // Ranking uses the arrival time minus the start shift. When this equals the
                  // previous counted competitor's and is positive, the rank is shared, but sijnro
                  // still advances, so times 1000, 1000 and 1100 give ranks 1, 1 and 3.
                  if( pal2 != null)
                  {
                      lopullinenSijoitusAikaEdellinen=pal2.OtaYHTuloaikaSekunteina_x10()-pal2.OtaSiirrettyLahtoaikaEro();
                      if(lopullinenSijoitusAika >0)
                      {  
                        if(lopullinenSijoitusAikaEdellinen == lopullinenSijoitusAika)
                        {
                            pal.AsetaYhdistetynSijanro(pal2.OtaYhdistetynSijanro());
                        }
                      }
                  }   
                  // The first counted competitor's effective time becomes the reference for all
                  // gaps.
                  if(sijnro == 1 && Ekanaika_saatu == false)
                  {   
                      Ekantuloaika_x10 = lopullinenSijoitusAika;
                      Ekanaika_saatu = true;
                  }
                  if(Ekanaika_saatu)
                  {
                      if(lopullinenSijoitusAika > 0)
                      {
                        int voittajan_lahto_eroaika_in_secs_x10 =  0;
                        HiihtoajanLasku hiihtajalle = new HiihtoajanLasku();
                        String AikaEroEkaan = "";
                        int voittajanMaaliAika = 0;    
                        voittajan_lahto_eroaika_in_secs_x10 = X10IntConv.toSecs_x10(pal.OtaYhStarttiAikaEroEkaan());
                        AikaEroEkaan =hiihtajalle.Laske_AikaEroEkaan_str(lopullinenSijoitusAika, Ekantuloaika_x10);
                        //voittajalle asetetaan oma tuloksensa, muille ero ekaan.
                        if (sijnro == 1)
                        {
                           // The winner shows a finishing time, its ski time plus its start gap to
                           // the first starter. The others get a plus sign and the difference
                           // between their effective time and the reference.
                           voittajanMaaliAika = X10IntConv.toSecs_x10(pal.OtaHiihtoaika()) + voittajan_lahto_eroaika_in_secs_x10;
                           String str = hiihtajalle.MuunnaSekunnitx10Stringiksi(voittajanMaaliAika);
                           pal.AsetaHiihtoaikaEroEkaan(HiihtoajanLasku.cleanTimeString(str));
                        }  
                        else pal.AsetaHiihtoaikaEroEkaan("+"+HiihtoajanLasku.cleanTimeString(AikaEroEkaan));
                      }
                      else
                      {    
                        // An effective time of 0 or less gets a zero gap and then rank 0, while
                        // still advancing sijnro.
                        pal.AsetaHiihtoaikaEroEkaan("0:00:00.0");
                      }

                  }
                  
                  if(lopullinenSijoitusAika <= 0 )
                  {
                     pal.AsetaYhdistetynSijanro(0);
                  }
                  
                  // Remembered as the previous counted competitor for the tie check.
                  pal2 = ll.palautaViittausArvo();
                  sijnro++;
              }
            }           
        }        
    }
    
}
