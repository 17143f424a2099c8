/*
 * Holds competitors for the cross-country part of a Nordic combined event in a linked list ordered
 * by effective start time, and renders them as fixed-width text rows. LisaaYhHiihtolahtolista
 * computes a competitor's start as the start time plus a shift. It then asks
 * haeYhHiihtoLahtolistaLisaysKohta for the neighbouring node, so the list stays sorted as
 * competitors are added one by one. siirraListBoxiin_hiihtajat and HaeSarjanYHKilpnrot read the
 * list front to back, keeping only one class and only those who take part in the combined event.
 */
package tallavo.nordiccombined;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.util.TallavoLinkedList;

public class YhHiihtoAikaList extends TallavoLinkedList 
{
 /**
  * Kun haetaan hiihtoaikoja yhdistetyistä kilpailuista.
  */
  public int siirraListBoxiin_hiihtajat(  DefaultListModel lista, String iValittuSarja) 
  {
    String dataRivi = "";
    int sija = 0;
    String sija_str = "";
    String siirrettyLahtoaika = "";
    int kilpnro = -1;
    int item= 0;
    
    // Clears the model, then adds a header and a blank line, followed by one row per matching
    // competitor. The return value counts only full result rows. Disqualified rows and rows
    // without a ski number are shown but not counted, so one normal, one disqualified and one
    // unnumbered competitor give three rows and a return of 1.
    lista.removeAllElements();
    TallavoLinkedList ll = null;
    Hyppaaja pal = null;
    String kisanrot = "";
    // tulostaa suoritukset järjestyksessä,
    //joten voidaan aloittaa alusta alkaen
    int kilpailijamaara = 0;
    int kaikkiMaara = 0;
    String nro = "";
    
   dataRivi=ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO   KILPAILIJA                SEURA                     TULOAIKA   HIIHTOAIKA SIJ. LÄHTÖAIKA  SIIR.LÄHTÖ") ;

    lista.addElement(dataRivi);
    lista.addElement(" ");
    while((ll=palautaSeuraavaSolmu(ll))!=null)     
    {
      pal = ll.palautaViittausArvo();     
      if(iValittuSarja.equals(pal.OtaSarja()) && pal.OtaOsallistuukoYH())
      {  
          sija_str = " ";
          sija = pal.OtaHiihdonSijanro();
          // A rank of 0 or less leaves the rank column blank.
          if(sija > 0)  sija_str = pal.OtaHiihdonSijanro_str();
          
          kisanrot = pal.OtaYhHiihtoosuudenKilpailunro_str();
          // Disqualification in either the ski or the jump part takes precedence over the other
          // row forms and shows the reason instead of times.
          if(pal.OtaOnkoHylattyHiihdossa() || pal.OtaOnkoHylattyKokonaanYhMakiosuudella())
          {    
            // A disqualified competitor with no ski number shows a dash in the number column.
            if(pal.OtaYhHiihtoosuudenKilpailunro()== 0 )kisanrot = "-";
            dataRivi = pal.JononTasaus(kisanrot,4) + "  " +
            pal.JononTasaus(pal.OtaNimi(),25) +" "+  
            pal.JononTasaus(pal.OtaSeura(),25) + " "+
            pal.JononTasaus(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYLÄTTY"),7) + " " +
            pal.JononTasaus("("+pal.OtaHylkayksenSyy()+")",18);
            
          }
          else if (pal.OtaYhHiihtoosuudenKilpailunro() == 0 )
          {
            dataRivi = pal.JononTasaus("-",4) + "  " +
            pal.JononTasaus(pal.OtaNimi(),25) +" "+  
            pal.JononTasaus(pal.OtaSeura(),25) + " "+
            pal.JononTasaus(ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI MÄKITULOKSIA TAI HIIHTONUMEROA"),15) + " " +
            pal.JononTasaus("",5) + " "  + 
            pal.JononTasaus("",4);
           
          }
          else
          {
            siirrettyLahtoaika = pal.OtaAaltoStarttiaika();
            dataRivi = pal.JononTasaus(kisanrot,4) + "  " +
                       pal.JononTasaus(pal.OtaNimi(),25) +" "+  
                       pal.JononTasaus(pal.OtaSeura(),25) + " "+
                       pal.JononTasaus(pal.OtaYHTuloaika(),10) + " " + 
                                                            pal.JononTasaus(pal.OtaHiihtoaika(),10) + " " + 
                                                            pal.JononTasaus(sija_str,4) + " " + 
                                                            pal.JononTasaus(pal.OtaYHStarttiaika(),10) + " " + 
                                                            pal.JononTasaus(siirrettyLahtoaika,10);                   
            kilpailijamaara++;
          }  
          lista.addElement(dataRivi);

          // Counts every matching row, including disqualified and unnumbered ones, so the
          // empty-list message appears only when no competitor of the class matched at all.
          kaikkiMaara++;
          
      }  
    }
    // ei yhtään kilpailijaa
    if(kaikkiMaara == 0)
    {
      lista.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI YHDISTETYN KILPAILIJOITA JOILLE VOISIT SYÖTTÄÄ HIIHTOTULOKSIA"));
    }
    
    return kilpailijamaara;
  }
  
  /**
   * Palauttaa sarjan yhdistetyn kilpailijoiden hiihto-osuuden kilpailunumerot.
   */
  public Vector HaeSarjanYHKilpnrot(String Sarja)
  {
        // Numbers come out as strings in list order, and competitors with a ski number of 0 or
        // less are left out; an empty list gives an empty Vector.
        Vector kilpanrot = new Vector();
        if(OnkotyhjaLista() )return kilpanrot;
        
        TallavoLinkedList edellinen = null;
        TallavoLinkedList seuraava = OtaHead();
        Hyppaaja jump =  seuraava.palautaViittausArvo();
        while(seuraava != null)
        { 
             jump =  seuraava.palautaViittausArvo();
             if(Sarja.equals(jump.OtaSarja()) && jump.OtaOsallistuukoYH() && jump.OtaYhHiihtoosuudenKilpailunro() > 0)
             {
                  kilpanrot.addElement(jump.OtaYhHiihtoosuudenKilpailunro_str());
             }
             edellinen = seuraava;
             seuraava = OtaSeuraava(seuraava);
        }
        return kilpanrot;
  }
  
  public void LisaaYhHiihtolahtolista(Hyppaaja siirto, String sarja) 
  {
      TallavoLinkedList kohta=null;
      HiihtoajanLasku laskuri = new HiihtoajanLasku();
      int hyppaajanlahtoaika_x10 = 0;
      // Competitors with an empty start time are not inserted at all. With a converted start of
      // 600 and a shift of 20, the competitor sorts as 620.
      if(!siirto.OtaYHStarttiaika().equals(""))
      {
          //lasketaan lähtöaika aallotukseen eroaika huomioon ottaen
          hyppaajanlahtoaika_x10 = laskuri.Laske_Aika_sekunteina_x10(siirto.OtaYHStarttiaika()) 
          + siirto.OtaSiirrettyLahtoaikaEro();

          kohta= haeYhHiihtoLahtolistaLisaysKohta(hyppaajanlahtoaika_x10, sarja);
          LisaaListaan(kohta,siirto);
      }
       
  }    
  
  /**
   * Returns the node before the first same-class competitor whose effective start is strictly
   * later, or null when the list is empty or the head already starts later. Ties do not stop the
   * scan, so a newcomer at 650 goes after an existing 650. Other classes are stepped over, so with
   * no later starter the last node is returned.
   */
  private TallavoLinkedList haeYhHiihtoLahtolistaLisaysKohta(int lahtoaika_x10, String Sarja)
  {
    // jos tyhjä lista, kohta = null
    if( OnkotyhjaLista())return null;
    
    TallavoLinkedList edellinen = null;
    TallavoLinkedList seuraava = OtaHead();

    HiihtoajanLasku laskuri = new HiihtoajanLasku();
    int hyppaajanlahtoaika_x10 = 0;
    
    while(seuraava != null)
    {
        Hyppaaja apu = seuraava.palautaViittausArvo();  
        hyppaajanlahtoaika_x10 = laskuri.Laske_Aika_sekunteina_x10(apu.OtaYHStarttiaika()) + apu.OtaSiirrettyLahtoaikaEro();
        // eka hyppaaja joka lähtee myöhemmin on kohta
        if( (hyppaajanlahtoaika_x10 > lahtoaika_x10) && Sarja.equals(apu.OtaSarja()))
        {
          return edellinen;
        }

        edellinen = seuraava;
        seuraava = seuraava.OtaSeuraava(seuraava);        
    }
    return edellinen;
 } 
  

}
