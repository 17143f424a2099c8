/*
 * Keeps one shared, ordered, singly linked result list of Hyppaaja entries for a nordic combined
 * event and renders it into Swing list models and print-preview tables. The static head and tail
 * pointers hold the list, so every method in the class works on the same single list. A caller
 * clears it with TyhjaaYhdistettyList and refills it with one of three ordered inserts: by total
 * points, by finish time or by ski time. Ranking passes such as Laske_YH_tulokset or
 * Anna_HiihtoAikojenSijat then write ranks into the Hyppaaja objects, and the display methods read
 * those ranks back. Every ordered insert first scans for a predecessor node and then links the new
 * node in LisaaListaan; traversal calls palautaSeuraavaSolmu, which returns the head when given
 * null.
 */
package tallavo.nordiccombined;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.printpreview.TulosDataEsikatseluunDataTable;

/***************************************************************************
 *
 *
 *   YhdistettyList sisältää yhdistetyn kilpailun tuloslistan.
 *
 ***************************************************************************/


public class YhdistettyList {

    /**
     * First node of the one shared list; null means the list is empty. Each static method reads or
     * rewrites it, and LisaaListaan tests it before its other branches.
     */
    private static YhdistettyList m_head = null;
    /**
     * Last node, kept so a tail append needs no scan. It is valid only while m_head is non-null;
     * Poista can leave it pointing at a dropped node, and the next insert resets it.
     */
    private static YhdistettyList m_tail = null;
    /**
     * Successor in list order; null on the tail node.
     */
    private YhdistettyList m_next;
    /**
     * The stored Hyppaaja reference itself. Setters reached through list entries, such as the rank
     * setters, change that same object.
     */
    private Hyppaaja m_Object;         //  Viitataan hyppaajalistaan


    /**
     * Builds a node holding the jumper and linking to solmu, so LisaaListaan can place it in front
     * of an existing chain in one step.
     */
    public YhdistettyList (Hyppaaja siirto, YhdistettyList solmu) {
        m_next = solmu;
        m_Object = siirto;
    }

    /**
     * Leaves m_Object null. LisaaListaan never uses this constructor, and the scans would fail on
     * such a node because they dereference palautaViittausArvo().
     */
    public YhdistettyList (YhdistettyList solmu) {
        m_next = solmu;
    }
    

/****************************************************************************
 *
 * TyhjaaYhdistettyList
 *
 * Tehdään tyhjennys YhdistettyList-olion aloitusmuuttujille.
 *
 ***************************************************************************/   
  public static void TyhjaaYhdistettyList(){

             // Dropping both pointers empties the list. The nodes become unreachable, but the
             // Hyppaaja objects they referred to are left unchanged.
             m_head = null;
             m_tail = null;

  }



/****************************************************************************
 *
 * Lisaa
 *
 * Lisataan listaan alkio oikealle paikalle jarjestyksessa
 * Jarjestys: yhteispisteet laskevassa jarjestyksessa
 *
 ***************************************************************************/
    public static void Lisaa (Hyppaaja siirto,  double yhteispisteet, String Sarja) {
        // Ordered by the yhteispisteet argument against each existing entry's OtaYhteispisteet. A
        // jumper without jumps gets OnkoHypannyt false, so the scan never stops early and the
        // jumper is appended at the tail.
        YhdistettyList kohta = haeLisaysKohta(yhteispisteet, Sarja, siirto.OtaOnkoMakiSuorituksia());
        LisaaListaan(kohta, siirto);
    }



/****************************************************************************
 *
 * LisaaYH
 *
 * Lisataan listaan alkio oikealle paikalle jarjestyksessa
 * Jarjestys: tuloajat kasvavassa jarjestyksessa
 *
 ***************************************************************************/
    public static void LisaaYH (Hyppaaja siirto, String Sarja) {
        // The key is the jumper's own finish-time value. A value of 0 or less sends the jumper to
        // the end, behind every timed entry.
        YhdistettyList kohta = haeYHLisaysKohta(siirto.OtaYHTuloaikaSekunteina_x10(), Sarja);
        LisaaListaan(kohta, siirto);
    }


/****************************************************************************
 *
 * LisaaHiihtoaika
 *
 * Lisataan listaan alkio oikealle paikalle jarjestyksessa
 * Jarjestys: hiihtoajat kasvavassa jarjestyksessa
 *
 ***************************************************************************/
    public static void LisaaHiihtoaika (Hyppaaja siirto, String Sarja) {
       double hiihtoaika_dbl = 0.0;
       String Hiihtoaika_str = siirto.OtaHiihtoaika();
       HiihtoajanLasku    hiihtajalle = new HiihtoajanLasku();

       // The ski-time string is turned into a number here once. haeHiihtoLisaysKohta parses every
       // existing entry's string again on each insert, so the cost grows with the list length.
       hiihtoaika_dbl = hiihtajalle.Laske_Aika_sekunteina(Hiihtoaika_str);
       YhdistettyList kohta = haeHiihtoLisaysKohta(hiihtoaika_dbl, Sarja);
       LisaaListaan(kohta, siirto);
    }


/****************************************************************************
 *
 * LisaaListaan
 *
 *  Lisataan oikeaan kohtaa listaa
 *
 ***************************************************************************/
   private static void LisaaListaan(YhdistettyList kohta, Hyppaaja siirto){

     // Empty list: the new node becomes both head and tail, whatever kohta is.
     if (m_head == null) {
        m_head = new YhdistettyList(siirto, null);
        m_tail = m_head;
     } 
     else {
        // A null predecessor means the new entry sorts before the current head, so it becomes the
        // new head.
        if (kohta == null) {
           m_head = new YhdistettyList(siirto, m_head);
        } 
        else if (kohta == m_tail) {
            m_tail.m_next = new YhdistettyList(siirto, null);
            m_tail = m_tail.m_next;
        } 
        else {
        // Middle insert: the new node takes over kohta's successor, which keeps the chain
        // unbroken.
        kohta.m_next = new YhdistettyList(siirto, kohta.m_next);
      }
     }

   }

/****************************************************************************
 *
 * palautaViittausArvo
 *
 ***************************************************************************/
   public Hyppaaja palautaViittausArvo(){
        // The display, ranking and lookup loops all reach the jumper through this accessor.
        return this.m_Object;
   }


/****************************************************************************
 *
 * haeLisaysKohta (Normihyppy)
 *
 * Haetaan lisattavan alkion kohta jarjestyksessa.  
 *
 ***************************************************************************/
    public static YhdistettyList haeLisaysKohta (double Yhteispist, String Sarja, boolean OnkoHypannyt) {

    // An empty list gives null, and LisaaListaan's empty branch ignores that value anyway.
    if (m_head==null) return null;
    YhdistettyList edellinen=null;


    for (YhdistettyList seuraava=m_head; seuraava!=null;) {
        Hyppaaja apu = seuraava.palautaViittausArvo();
        // The scan stops at the first entry of the same class with strictly fewer points and
        // returns its predecessor. With A at 100 and B at 90 in one class, inserting 95 returns A,
        // so the new entry lands between them; inserting 110 stops at A and returns null, so it
        // becomes the head. Equal points place the new entry after the existing ones, and entries
        // of other classes are stepped over.
        if ((apu.OtaYhteispisteet()< Yhteispist) && (Sarja.equals(apu.OtaSarja())) && OnkoHypannyt)  return edellinen;
        edellinen = seuraava;
        seuraava = seuraava.m_next;
    }

    // When no entry stops the scan, this is the tail, and LisaaListaan appends the new node there.
    return edellinen;
    }



/****************************************************************************
 *
 * haeYHLisaysKohta (Tuloaika)
 *
 * Haetaan lisattavan alkion kohta jarjestyksessa.  
 *
 ***************************************************************************/
    private static YhdistettyList haeYHLisaysKohta (int Tuloaika_x10, String Sarja) {

    // Same contract as haeLisaysKohta: null means insert at the head, and the last node means
    // append.
    if (m_head==null) return null;
    YhdistettyList edellinen=null;
    
    for (YhdistettyList seuraava=m_head; seuraava!=null;) {
        Hyppaaja apu = seuraava.palautaViittausArvo();
        // The scan stops before the first same-class entry whose finish time is larger or is 0 or
        // less, so timeless entries stay after timed ones. With stored values 950 and 1010,
        // inserting 980 stops at 1010 and returns the 950 node. A new value of 0 or less never
        // stops the scan and goes to the tail; ties go after existing entries.
        if ((Tuloaika_x10 > 0) && ((apu.OtaYHTuloaikaSekunteina_x10()>Tuloaika_x10) || (apu.OtaYHTuloaikaSekunteina_x10() <= 0)) && Sarja.equals(apu.OtaSarja())) return edellinen;
        edellinen = seuraava;
        seuraava = seuraava.m_next;
    }

    return edellinen;
    }


/****************************************************************************
 *
 * haeHiihtoLisaysKohta 
 *
 * Haetaan lisattavan alkion kohta jarjestyksessa.  
 *
 ***************************************************************************/
    private static YhdistettyList haeHiihtoLisaysKohta (double OmaHiihtoaika, String Sarja) {

       double hiihtoaika = 0.0;
       String Hiihtoaika_str = "";
       HiihtoajanLasku    hiihtajalle = new HiihtoajanLasku();

    // Checked after the helper is created, so an empty list still builds one HiihtoajanLasku
    // before returning null.
    if (m_head==null) return null;
    YhdistettyList edellinen=null;
    
    for (YhdistettyList seuraava=m_head; seuraava!=null;) {
        Hyppaaja apu = seuraava.palautaViittausArvo();
        Hiihtoaika_str = apu.OtaHiihtoaika();
        // Each existing entry's ski-time string is converted with the same HiihtoajanLasku used
        // for the new entry, so both sides of the comparison are in the same numeric form.
        hiihtoaika = hiihtajalle.Laske_Aika_sekunteina(Hiihtoaika_str);
        // Same rule as the finish-time order: a ski time of 0.0 or less is appended at the end,
        // and only a strictly slower or timeless entry of the same class stops the scan.
        if ((OmaHiihtoaika > 0.0) && ((hiihtoaika > OmaHiihtoaika) || (hiihtoaika <= 0.0)) && Sarja.equals(apu.OtaSarja())) return edellinen;
        edellinen = seuraava;
        seuraava = seuraava.m_next;
    }

    return edellinen;
    }

/****************************************************************************
 *
 * haePoistaKohta
 *
 * Haetaan poistettavan alkion ensimmaisen ilmentyman edeltaja.
 * Jos alkiota ei loydy, palautetaan listan viimeinen alkio.
 *
 ***************************************************************************/
    private static YhdistettyList haePoistaKohta (int kilpnro, String Sarja) {

    // An empty list returns null, which Poista separates from a head match by testing m_head
    // first.
    if (m_head==null) return null;
    YhdistettyList edellinen=null;

    for (YhdistettyList seuraava=m_head; seuraava!=null;) {
        Hyppaaja apu = seuraava.palautaViittausArvo();
        // Matches on both race number and class, because the same number may appear in different
        // classes. The first match in list order wins.
        if ((kilpnro == apu.OtaKilpailunro()) && Sarja.equals(apu.OtaSarja())) return edellinen;
        edellinen = seuraava;
        seuraava = seuraava.m_next;
    }

    // This is the tail when nothing matches. Poista depends on that to detect a miss.
    return edellinen;
    }

/****************************************************************************
 *
 * palautaSeuraavaSolmu
 *
 * Palautetaan osoitin listassa seuraavaan olioon.  Jos voidaan lahtea listan
 * alusta, metodilla OnkotyhjaLista() kayttaja voi tarkistaa, ettei lista ole
 * tyhja.
 *
 ***************************************************************************/
 public static YhdistettyList palautaSeuraavaSolmu(YhdistettyList ll) {
   // Passing null starts a traversal at the head, and the loops use the idiom while ((ll =
   // palautaSeuraavaSolmu(ll)) != null). Passing the tail returns null, which ends the loop.
   if (ll==null) return m_head;
   return ll.m_next;
 }



/****************************************************************************
 *
 * Poista
 *
 * poistetaan listasta kilpailunumeron ja sarjan mukainen alkio.
 * Poistetaan vain jos alkio loytyi listasta.
 *
 ***************************************************************************/
    public static void Poista (int kilpnro, String Sarja) {
      // The lookup runs before the empty check. haePoistaKohta returns null on an empty list, and
      // the next line then exits.
      YhdistettyList	kohta = haePoistaKohta(kilpnro,Sarja);
      
      if (m_head == null) return ;
      // A miss returns the tail. A real match at the tail returns its predecessor, and a match at
      // the head returns null, so a tail result never means a match. In a one-node list that does
      // not match, head and tail coincide and the node is kept.
      if (kohta == m_tail) return ;  // alkiota ei loytynyt
      // A match at the head is unlinked by advancing m_head. If it was the only node, m_head
      // becomes null and m_tail is reset by the next insert through LisaaListaan's empty branch.
      if (kohta == null) m_head = m_head.m_next;
      else if (kohta.m_next == m_tail) {
        m_tail = kohta;
        kohta.m_next = null;
	 }
      else {
        // A middle node is skipped by linking past it. Setting the local kohta to null only clears
        // the local variable.
        kohta.m_next = kohta.m_next.m_next;
        kohta = null;
      }
    }


/****************************************************************************
 *
 * OnkotyhjaLista
 *
 * Tarkistetaan, onko lista tyhja
 *
 ***************************************************************************/
    public static boolean OnkotyhjaLista(){
      // True exactly when there is no head node. Callers can use this before starting a traversal
      // from null.
      if (m_head == null) return true;
         else return false;
    }


/****************************************************************************
 *
 * annaUudetYhHiihtoOsuudenKisanumerot
 *
 * Annetaan sarjan YH-hiihtajille uudet hiihto-osuuden kisanumerot tuloslistan
 * jarjestyksessa.
 *
 ***************************************************************************/
 public static void annaUudetYhHiihtoOsuudenKisanumerot(String iValSarja, int YHajanNaytto){
   Hyppaaja  pal = null;
   PisteList pl = null;
   YhdistettyList ll = null;
   // Holds race numbers as strings in PisteList order. Entries of the selected class, or of all
   // classes when the "All classes" bundle text is given, are collected whether or not they take
   // part in the combined event.
   Vector kilpanrot = new Vector(); 
   String sarja = "";
   int index = 0, count=0,  kilpailunumero=0;

   // 1) Kerataan aluksi kisanumerot riippuen tehdaanko se koko kisasta, vai vain valitusta sarjasta.

   while ((pl=PisteList.palautaSeuraavaSolmu(pl)) != null) {
       // Step 1 walks PisteList, not this list, so the pool of numbers keeps PisteList's order.
       Hyppaaja jump = pl.palautaViittausArvo();
       // The "All classes" label comes from the resource bundle, so the comparison matches the
       // localized text. A missing key makes getString throw MissingResourceException.
       if (iValSarja.equals(jump.OtaSarja()) || iValSarja.equals(  ResourceBundle.getBundle("tallavo/Bundle").getString("All classes") ) ) {
           kilpanrot.addElement(jump.OtaKilpailunro_str()); 
           count++;
       }
   }
   //   2) Kaydaan tuloslista lapi ja annetaan YH-hiihtajille kerattyja numeroita jarjestyksessa.

   ll=null;
   // Step 2 hands out the pooled numbers in result-list order to combined participants only. If
   // PisteList gives 3, 7, 12 and the result list holds X (combined), Y (not combined), Z
   // (combined), then X gets 3 and Z gets 7.
   while ((ll=  palautaSeuraavaSolmu(ll)) != null) {
        pal=ll.palautaViittausArvo();
        // The index < count check stops the assignment once the pool runs out, so extra
        // participants keep their earlier ski-leg number.
        if ( (iValSarja.equals(pal.OtaSarja()) || iValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))) && index < count){
           if ( pal.OtaOsallistuukoYH() )  { 
              // The stored string is parsed back to an int. A value that is not an integer makes
              // Integer.valueOf throw NumberFormatException.
              kilpailunumero = (Integer.valueOf(kilpanrot.get(index).toString())).intValue();
              pal.AsetaYhHiihtoosuudenKilpailunro(kilpailunumero);
              index++;
           }
        }
   }
 }



/****************************************************************************
 *
 * siirraLstBoxiin_MakiTulokset
 *
 * Siirretaan makihypyn tulokset isolle lista laatikolle.
 * Tulostetaan kilpailijoiden pisteet ja tarvittaessa YH-lahtoajat.
 *
 ***************************************************************************/
 public static void siirraLstBoxiin_MakiTulokset(DefaultListModel list1, String iValSarja, int YHajanNaytto){
   Hyppaaja           pal2 = null, yhpal2 = null;
   boolean      YhMukanaSarjassa = false;
   int          yhLahtoAikaMukanaTyyli = 0, makiTyyli = 1;
   int          item = 0, yhsijanro = 1;
   YhdistettyList ll=null;


   // The model is rebuilt from scratch on every call.
   list1.removeAllElements();

   while ((ll= palautaSeuraavaSolmu(ll)) != null) {
        Hyppaaja pal=ll.palautaViittausArvo();

        if (iValSarja.equals(pal.OtaSarja())|| iValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))){

           // pal2 is the previous matching entry. A class change adds three blank lines and resets
           // pal2, so the next block prints a fresh header; this depends on entries of one class
           // sitting next to each other in the list.
           if ( (pal2 != null) && (!pal2.OtaSarja().equals(pal.OtaSarja())) ) {
                 pal2 = null;
                 yhpal2 = null;
                 list1.addElement(" ");
                 list1.addElement(" ");
                 list1.addElement(" ");
           }

           if (pal2 == null) {
              
               // Header style 0, with a start-time column, is used when YHajanNaytto is 4, or when
               // the class carries combined data and YHajanNaytto is positive.
               if ( (YHajanNaytto == 4) || ((KilpailuDatat.Ota_yh_tieto_sarjasta(pal.OtaSarja())) && ( YHajanNaytto > 0)) ) {

                   YhMukanaSarjassa = true;
                   Aseta_Otsikko_LstBoxiin(list1, yhLahtoAikaMukanaTyyli, false,  pal.OtaSarjaLeikkaaYhTieto() );
               }
               else {
                     // Header style 1 is used for YHajanNaytto 0, or for a class without combined
                     // data unless YHajanNaytto is 1 or 3. In those two modes such a class gets no
                     // header, and YhMukanaSarjassa keeps its value from the previous class.
                     if ( (YHajanNaytto == 0) || (!KilpailuDatat.Ota_yh_tieto_sarjasta(pal.OtaSarja()) &&
                                                (YHajanNaytto != 1) && (YHajanNaytto != 3)) ) {
                           YhMukanaSarjassa = false;
                           Aseta_Otsikko_LstBoxiin(list1, makiTyyli, false,  pal.OtaSarjaLeikkaaYhTieto() );
                     }

               }
           }

           String starttiAika = "";
           // The start time is shown only for combined participants in a class with combined data,
           // or for everyone in mode 4. It is left-padded to 12 characters to fill the header's
           // start-time column.
           if ((YhMukanaSarjassa == true && pal.OtaOsallistuukoYH()) || (YHajanNaytto == 4))
                starttiAika = pal.JononTasausEtuosa( pal.OtaYHStarttiaika() , 12);
           
          // Modes 0 and 4 print every matching entry. Other positive modes print only combined
          // participants, and negative modes print nobody.
          if ((pal.OtaOsallistuukoYH() && YHajanNaytto > 0) || YHajanNaytto == 4  || YHajanNaytto == 0) 
                  TulostaMakihypynLoppuTulos_LstBoxiin(list1, pal, makiTyyli, false, starttiAika, YHajanNaytto);

           // pal2 is updated for every matching entry, including ones not printed, so class-change
           // detection follows the list order and not the printed rows.
           pal2 = ll.palautaViittausArvo();
           if (pal.OtaOsallistuukoYH()) yhpal2 = ll.palautaViittausArvo();
        }
   }
 }



/****************************************************************************
 *
 * TulostaMakihypynLoppuTulos
 *
 * Tulostetaan makihypyn tuloksia listboxiin.
 * 
 * Para: Sijoitus: normihypyn sijoitus tai yhdistetyn sijoitus riippuen YHajanNaytto-arvosta.
 *
 **/

 private static void TulostaMakihypynLoppuTulos_LstBoxiin (DefaultListModel list1, Hyppaaja pal, int tyyli, boolean tyhjays,
                                                                                                    String starttiAika,  int YHajanNaytto)
 {
    String sijanro_temp = "";
    String tyylit1 = "";
    String tyylit2 = "";
    String[] metrit = new String[2];
    String Otapp = "";
    int kilpailuNro = 0;

    // Callers here pass false, so rows are appended under the header that was already written.
    if (tyhjays == true) list1.removeAllElements();

    // Modes 0 and 3 show the jump race number; other modes show the renumbered ski-leg number
    // assigned by annaUudetYhHiihtoOsuudenKisanumerot.
    if ( (YHajanNaytto == 0) || (YHajanNaytto == 3))
       kilpailuNro =  pal.OtaKilpailunro(); 
    else
       kilpailuNro =  pal.OtaYhHiihtoosuudenKilpailunro();

    // Style 0 gives a summary line followed by one line per round. Style 1 packs round 1 into the
    // name line and round 2 into the club line. Both end with a blank separator, and any other
    // style prints nothing.
    switch ( tyyli ) {

        case 0  : metrit[0] = pal.JononTasausEtuosa( Double.toString( pal.OtaMetrit(1) ), 6);
                  metrit[1] = pal.JononTasausEtuosa( Double.toString( pal.OtaMetrit(2) ), 6);
   
                  // Muodostetaan tyylipistejonot tuomareista 1-5
                  for ( int j=1; j < 6; j++) {
                        tyylit1 = tyylit1 + " " +  pal.JononTasausEtuosa( Double.toString( pal.OtaTyylipisteet(1,j) ), 4);
                        tyylit2 = tyylit2 + " " +  pal.JononTasausEtuosa( Double.toString( pal.OtaTyylipisteet(2,j) ), 4);
                  };
                   // The combined hill rank is shown only for combined participants in modes 1 and
                   // 3; everyone else shows the plain hill rank.
                   if (pal.OtaOnkoMakiSuorituksia() == true) {   
                       if (( pal.OtaOsallistuukoYH() ) && ( (YHajanNaytto == 1) || (YHajanNaytto == 3) ))
                            sijanro_temp = pal.OtaYhdistetynMaenSijanro_str();  // ota yh sija 
                       else
                            sijanro_temp = pal.OtaMaenSijanro_str(); // ota maen sija
                   } 
                   else {
                           sijanro_temp = " ";
                           // A jumper with no jumps gets a blank rank, and the stored hill rank is
                           // also reset to 0. Later readers of OtaMaenSijanro, such as
                           // siirraListBoxiin_15parasta, then skip this jumper.
                           pal.AsetaMaenSijanro(0);
                   }

                  // Fixed widths (rank 4, number 4, name 25, club 25, points 8) line up with the
                  // style 0 header from Aseta_Otsikko_LstBoxiin.
                  list1.addElement("  " + pal.JononTasaus( sijanro_temp, 4) + pal.JononTasausEtuosa(Integer.toString( kilpailuNro)  , 4)  + "   "
                                   + pal.JononTasaus(pal.OtaNimi(), 25) +  " " + pal.JononTasaus(pal.OtaSeura(), 25)
                                   + pal.JononTasausEtuosa( pal.OtaYhteispisteet_str() , 8) +  starttiAika );

                  Otapp = Double.toString( pal.OtaPituuspisteet(1) );
                  list1.addElement("               " +  metrit[0] + " " + pal.JononTasausEtuosa( Otapp, 7) + " " + tyylit1
                                    + " " + pal.JononTasausEtuosa( pal.OtaKierrosPisteet_str(1), 6 ) );
                  list1.addElement("               " +  metrit[1] +  " " + pal.JononTasausEtuosa( pal.OtaPituuspisteet_str(2), 7) + " " + tyylit2
                                    + " " + pal.JononTasausEtuosa( pal.OtaKierrosPisteet_str(2), 6 ) );
                  list1.addElement(" ");
                 break;

           case 1 : metrit[0] = pal.JononTasausEtuosa( Double.toString( pal.OtaMetrit(1) ), 6);
                  metrit[1] = pal.JononTasausEtuosa( Double.toString( pal.OtaMetrit(2) ), 6);

                  // Muodostetaan tyylipistejonot tuomareista 1-5
                  for ( int j=1; j < 6; j++) {
                        tyylit1 = tyylit1 + " " +  pal.JononTasausEtuosa( Double.toString( pal.OtaTyylipisteet(1,j) ), 4);
                        tyylit2 = tyylit2 + " " +  pal.JononTasausEtuosa( Double.toString( pal.OtaTyylipisteet(2,j) ), 4);
                  };

                  if (pal.OtaOnkoMakiSuorituksia() == true) {
                    if ( ( pal.OtaOsallistuukoYH() ) && (  (YHajanNaytto == 1) || (YHajanNaytto == 3)) )
                        sijanro_temp = pal.OtaYhdistetynMaenSijanro_str(); // ota yh sija
                     else
                         sijanro_temp = pal.OtaMaenSijanro_str(); // ota maen sija
                  }
                  else {
                         sijanro_temp = " ";
                         pal.AsetaMaenSijanro(0);
                  }

                  Otapp =  Double.toString( pal.OtaPituuspisteet(1));
                  // The rank is padded to 5 and the number is shown in parentheses at width 3,
                  // followed by round 1 length, length points, judge scores and round points on
                  // the same line.
                  list1.addElement ( pal.JononTasaus(sijanro_temp, 5)  + " " + "(" + pal.JononTasausEtuosa( Integer.toString( kilpailuNro), 3) + ")  " + pal.JononTasaus(pal.OtaNimi(), 25)
                                    +  " " +  metrit[0] + " " + pal.JononTasausEtuosa( Otapp, 6)+ " " + tyylit1  + " " + pal.JononTasausEtuosa( pal.OtaKierrosPisteet_str(1), 6)  );
                  // Thirteen spaces put the club under the name. Round 2 details, the total points
                  // and the optional start time follow on this line.
                  list1.addElement ( pal.JononTasaus(" ",13)  +  pal.JononTasaus(pal.OtaSeura(), 25)
                                    +  " " +  metrit[1] + " " + pal.JononTasausEtuosa( pal.OtaPituuspisteet_str(2), 6)  + " " + tyylit2
                                    + " " + pal.JononTasausEtuosa( pal.OtaKierrosPisteet_str(2), 6 )+ " " + pal.JononTasausEtuosa( pal.OtaYhteispisteet_str(),6)
                                    + starttiAika);
                  list1.addElement(" ");

                  break;

           default   : break;
    }

 }



/****************************************************************************
 *
 * Aseta_Otsikko_LstBoxiin
 *
 * Asetetaan tulosten otsikko list boksiin
 * 
 * Syottparametrit:  tyyli: -1 = yhdistetyn hiihtotulokset, 0 = maen tulokset lahtoaikoineen,
 *                   1 = maen tulokset, 2 = loppukilpailu, 3 = loppukilpailu lahtoaikoineen
 *                  tyhjays      true, tyhjennetaan list box
 *                  sarjaStr    sarjan nimi merkkijonossa        
 */

 private static void Aseta_Otsikko_LstBoxiin(DefaultListModel list1, int tyyli, boolean tyhjays, String sarjaStr)
 {

    // With tyhjays false the header is appended, which lets several class blocks share one model.
    if (tyhjays == true) list1.removeAllElements();

    // Muodostetaan otsikko riippuen tulosten tulostustyylista...
    switch ( tyyli ) {

        // Each case writes an underline rule, a blank, the class line, the localized column
        // headings, a closing rule and a blank. Rule lengths differ so each one matches the width
        // of its style's rows.
        case 0  :      // Tulostetaan Nordic combined maki-tulokset lahtoaikoineen
                  list1.addElement("________________________________________________________________________________________________________");
                  list1.addElement(" ");
                  list1.addElement( ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                  list1.addElement( ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA  NRO    NIMI/SEURA                     M     PP     A    B    C    D    E  PIST.   YHT.   LÄHTÖAIKA"));
                  list1.addElement("________________________________________________________________________________________________________");
                  list1.addElement(" ");
                  break;

           case 1 : // Tulostus listaan nordic-combinedin maki-tuloksista
                  list1.addElement("____________________________________________________________________________________________");
                  list1.addElement(" ");
                  list1.addElement( ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                  list1.addElement( ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA  NRO    NIMI/SEURA                     M     PP     A    B    C    D    E  PIST.   YHT."));
                  list1.addElement("____________________________________________________________________________________________");
                  list1.addElement(" ");
                  break;

           case 2 :  // Loppukilpailun tulosten otsikko
                 list1.addElement("__________________________________________________________________________");
                 list1.addElement(" ");
                  list1.addElement( ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                 list1.addElement(  ResourceBundle.getBundle("tallavo/util/Bundle").getString("             NIMI                      SEURA"));
                 list1.addElement(  ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA   NRO          M      PP     A    B    C    D    E  PIST.  YHTEENSÄ"));
                 list1.addElement("__________________________________________________________________________");
                 list1.addElement(" ");
                 break;

            case 3 : // Loppukilpailun tulosten otsikko YH-lahtoaikoineen
                 list1.addElement("____________________________________________________________________________________");
                 list1.addElement(" ");
                 list1.addElement( ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                 list1.addElement(  ResourceBundle.getBundle("tallavo/util/Bundle").getString("             NIMI                      SEURA                               YH"));
                 list1.addElement(  ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA   NRO          M      PP     A    B    C    D    E  PIST.  YHTEENSÄ   LÄHTÖAIKA"));
                 list1.addElement("____________________________________________________________________________________");
                 list1.addElement(" ");
                 break;

          // Style -1 serves siirraLstBoxiin_YH_tulokset. Its two heading lines match that method's
          // two-line rows of name and club.
          case -1 :        // tulostetaan Nordic-combined-sarjan hiihtotulokset aikoineen
             list1.addElement("________________________________________________________________________________________");
             list1.addElement(" ");
             list1.addElement( ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
             list1.addElement(  ResourceBundle.getBundle("tallavo/util/Bundle").getString("             NIMI"));
             list1.addElement(  ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA   NRO   SEURA                     MÄKIPIST. SIJA      HIIHTOAIKA   SIJA        ERO"));
             list1.addElement("________________________________________________________________________________________");
             list1.addElement(" ");
            break;
           default : break;
    }

 }


   /**
    * Returns true as soon as an entry with the same race number and class exists. An empty list
    * gives false, and entries of other classes never match.
    */
   public static boolean EtsiOnkoSamaKilpnro (int kilpanro, String Sarja) {
    if (m_head==null) return false;
    YhdistettyList edellinen=null;

    for (YhdistettyList seuraava=m_head; seuraava!=null;) {
        Hyppaaja apu2 = seuraava.palautaViittausArvo();
        if ((apu2.OtaKilpailunro()== kilpanro) && (Sarja.equals(apu2.OtaSarja()))) return true;
        edellinen = seuraava;
        seuraava = seuraava.m_next;
    }

    return false;
  }



/****************************************************************************
 *
 * Paivita_LoppuTulosListaKierrostenMukaan
 *
 * Paivitetaan loppukilpailun tuloslista kierrosten mukaan.
 *
 ***************************************************************************/

   public static void Paivita_LoppuTulosListaKierrostenMukaan_tuloksilla(String ValSarja, int kierros) {

     int point=0;
    Hyppaaja jumper = null;
    // The list is cleared before the round check, so a round of 0 leaves it empty while the error
    // dialog is shown.
    TyhjaaYhdistettyList();

    // Round 0 is rejected because OtaMetrit(kierros) below needs a real round number.
    if (kierros==0) {
        JOptionPane.showMessageDialog(null,
                                      ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE ON TAPAHTUNUT PÄIVITETTÄESSÄ LOPPUTULOKSIA.\\NJOTAIN ON VIALLA OHJELMAN RAKENTEESSA.\\NOTA YHTEYS VALMISTAJAAN."),
                                      ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"),
                                      JOptionPane.ERROR_MESSAGE);
        return;
     }

     // Reads jumpers from PisteList by increasing index and stops at the first index for which
     // haeHyppaaja returns null.
     do {
        
         jumper= PisteList.haeHyppaaja(point, ValSarja);
         // Only jumpers with a positive length in the given round are added, ordered by total
         // points within ValSarja.
         if (jumper != null)
            if ( jumper.OtaMetrit(kierros) > 0.0 )
                Lisaa (jumper, jumper.OtaYhteispisteet(), ValSarja );

        point++;
     } while (jumper != null);
  }



/****************************************************************************
 *
 * siirraListBoxiin_15parasta
 *
 * Siirretaan valitun sarjan 15 parasta isolle lista laatikolle.
 *
 ***************************************************************************/
 public static void siirraListBoxiin_15parasta(DefaultListModel lista, String iValittuSarja, int kierros){
   int item = 0;
   boolean OnHypannyt = false;
   // The model is rebuilt from scratch, starting with a heading and a blank line.
   lista.removeAllElements();
   YhdistettyList ll=null;

   // Otsikkorivi
   lista.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA  KILPAILIJA               PIST."));
   lista.addElement(" ");

   while ((ll= palautaSeuraavaSolmu(ll)) != null) {
       Hyppaaja pal=ll.palautaViittausArvo();
       OnHypannyt = false;
       // A nonzero round requires a positive length in that round; round 0 lets every entry
       // through.
       if (kierros != 0) {
           if (pal.OtaMetrit(kierros) > 0.0)  OnHypannyt = true;
       }
       else OnHypannyt = true;

       if (iValittuSarja.equals(pal.OtaSarja()) ) {
           // Only the exact selected class is shown; the "All classes" text is not handled here.
           // Entries with a hill rank of 0 or less, such as those reset for having no jumps, are
           // left out.
           if ( (pal.OtaMaenSijanro()>0) && OnHypannyt){
                 lista.addElement( pal.JononTasaus(pal.OtaMaenSijanro_str(),4)  + " " + pal.JononTasaus(pal.OtaNimi(), 25 )  +  " " +  pal.JononTasausEtuosa(pal.OtaYhteispisteet_str(), 5) );
                 item++;
           }
       }

       // item grows only for printed rows, so the loop ends after the fifteenth printed row even
       // if more matching entries follow.
       if (item == 15) break;  // Listataan vain 15 parasta
   }
 }



/****************************************************************************
 *
 * Anna_HiihtoAikojenSijat
 *
 *   Kaydaan lista lapi ja merkitaan tuloajan saaneille hiihdon sijat.
 *
 ***************************************************************************/
 public static void  Anna_HiihtoAikojenSijat(String iValittuSarja){

   // Ranks run from 1 in list order, so they are meaningful only if the list was filled in ski or
   // finish order.
   int sija = 1;
   YhdistettyList ll=null;

    while ((ll= palautaSeuraavaSolmu(ll)) != null) {
        Hyppaaja pal=ll.palautaViittausArvo();
        // Only entries of the selected class with a positive finish time are ranked. Equal times
        // get consecutive ranks, not a shared one, and entries without a time keep whatever ski
        // rank they already had.
        if (iValittuSarja.equals(pal.OtaSarja()))
             if ( pal.OtaYHTuloaikaSekunteina_x10() > 0) {
                 pal.AsetaHiihdonSijanro(sija);
                 sija++;
             }
    }
 }


  /**
   * Counts every node in every class; an empty list gives 0.
   */
  public static int haeOsanottajaMaaraLopputulosListassa(){

    int maara = 0;
    if (m_head==null) return 0;

    for (YhdistettyList seuraava=m_head; seuraava!=null;){
        maara++;
        seuraava = seuraava.m_next;
    }

     return maara;
  }



  /**
   * Counts combined participants across all classes, not just one class. This count sizes the
   * table in the two table-model methods.
   */
  public static int haeYHOsanottajaMaaraLopputulosListassa(){

    int maara = 0;
    if (m_head==null) return 0;

    for (YhdistettyList seuraava=m_head; seuraava!=null;){
        Hyppaaja jump = seuraava.palautaViittausArvo();
        if (jump.OtaOsallistuukoYH()) 
           maara++;
        seuraava = seuraava.m_next;
    }

     return maara;
  }
 


/****************************************************************************
 *
 * siirraLstBoxiin_YH_tulokset
 *
 * Siirretaan yhdistetyn loppukilpailun tuloslista isolle lista laatikolle.
 * Tulostetaan kilpailijoiden lopputulokset aikoineen.
 *
 ***************************************************************************/
 public static void siirraLstBoxiin_YH_tulokset(DefaultListModel list1, String iValSarja){
   Hyppaaja           pal2 = null;
   boolean      Ekanaika_saatu = false;
   int          Ekantuloaika_x10 = 0, sijnro=1;
   int          item = 0, yhTulostusTyyli = -1;
   String       sijanro_temp = "", kisanumero = "";
   YhdistettyList ll=null;

   // The model is rebuilt from scratch.
   list1.removeAllElements();

   while ((ll= palautaSeuraavaSolmu(ll)) != null) {
        Hyppaaja pal=ll.palautaViittausArvo();

        // Entries outside the selected class are skipped unless the "All classes" label was
        // passed.
        if (!iValSarja.equals(pal.OtaSarja())&& !iValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))) continue;

        // Only combined participants are listed, so pal2 and class-change detection track
        // participants only.
        if ( !pal.OtaOsallistuukoYH() ) continue;
           // A class change adds three blank lines and resets pal2, so the next block gets its own
           // style -1 header.
           if ( (pal2 != null) && (!pal2.OtaSarja().equals(pal.OtaSarja())) ) {
                 pal2 = null;
                 list1.addElement(" ");
                 list1.addElement(" ");
                 list1.addElement(" ");
           }

           if (pal2 == null) 
               Aseta_Otsikko_LstBoxiin(list1, yhTulostusTyyli, false, pal.OtaSarjaLeikkaaYhTieto() );

           // Rank text is blank for athletes without a finish time; the ski-rank column shows the
           // ski rank.
           if (pal.OtaYHTuloaikaSekunteina_x10() > 0)
                sijanro_temp = pal.OtaYhdistetynSijanro_str();
           else sijanro_temp = " ";

           // Tulostetaan hiihto-osuuden kilpailunumero.
           kisanumero = pal.OtaYhHiihtoosuudenKilpailunro_str();

           list1.addElement(pal.JononTasaus(sijanro_temp, 5) + " " + "("  +  pal.JononTasausEtuosa(kisanumero, 3) + ")  "+ pal.JononTasaus(pal.OtaNimi(), 25)
                                        +   " "  + pal.JononTasausEtuosa( pal.OtaYhteispisteet_str(),8)+ "  " + pal.JononTasaus(pal.OtaYhdistetynMaenSijanro_str(),7)
                                        +   "   " + pal.JononTasaus( pal.OtaHiihtoaika(), 11 ) +"  " + pal.JononTasaus( (pal.OtaHiihdonSijanro() > 0) ? pal.OtaHiihdonSijanro_str() : " ", 4)
                                        +  " " +  pal.JononTasausEtuosa( " " +  pal.OtaHiihtoaikaEroEkaan(), 10) );

           if (pal.OtaHiihdonSijanro() > 0)
               sijanro_temp = pal.OtaHiihdonSijanro_str();
           else sijanro_temp = " ";

           list1.addElement( "             "+ pal.JononTasaus(pal.OtaSeura(), 25)  );
           list1.addElement(" ");

           // pal2 remembers the last printed participant for the class-change check.
           pal2 = ll.palautaViittausArvo();
   }
 }



/****************************************************************************
 *
 * Laske_YH_tulokset
 *
 * Lasketaan yhdistetyn kilpailun sijat ja aikaerot ensimmaiseen.
 *
 ***************************************************************************/
 public static void Laske_YH_tulokset(String iValSarja){
   // Needs the list built by LisaaYH, so that within the class the fastest finisher comes first
   // and timeless entries come last.
   Hyppaaja           pal2 = null;
   boolean      Ekanaika_saatu = false;
   int          Ekantuloaika_x10 = 0, sijnro=1;
   int          item = 0;
   YhdistettyList ll=null;

   while ((ll= palautaSeuraavaSolmu(ll)) != null) {
        Hyppaaja pal=ll.palautaViittausArvo();

        if ( (iValSarja.equals(pal.OtaSarja()))   && (pal.OtaOsallistuukoYH() ) ) {

           // The running position is taken as the rank; ties and missing times overwrite it below.
           pal.AsetaYhdistetynSijanro(sijnro);   // Otetaan tuloslistan sijaluku
           
           // Equal positive finish times share the earlier entry's rank, while the counter keeps
           // counting. Times 950, 950, 1010 and 0 give ranks 1, 1, 3 and 0.
           if ( (pal2 != null) && (pal.OtaYHTuloaikaSekunteina_x10() > 0) ) {
                 if (pal2.OtaYHTuloaikaSekunteina_x10() == pal.OtaYHTuloaikaSekunteina_x10())
                     pal.AsetaYhdistetynSijanro(pal2.OtaYhdistetynSijanro());
           }

           // The first class participant's finish time becomes the reference for every gap. It is
           // read whatever its value, so if nobody has a time the reference is that entry's own
           // value.
           if ( (sijnro==1) && (!Ekanaika_saatu) ){
                   Ekantuloaika_x10 = pal.OtaYHTuloaikaSekunteina_x10();
                   Ekanaika_saatu = true;
           }

           // Timed entries get a formatted gap to the reference. Timeless entries get the fixed
           // text 0:00:00.0.
           if (Ekanaika_saatu) {
               if (pal.OtaYHTuloaikaSekunteina_x10() > 0) {
                   HiihtoajanLasku    hiihtajalle = new HiihtoajanLasku();
                   String AikaEroEkaan = "";
                   AikaEroEkaan = hiihtajalle.Laske_AikaEroEkaan_str(pal.OtaYHTuloaikaSekunteina_x10(), Ekantuloaika_x10);
                   pal.AsetaHiihtoaikaEroEkaan( AikaEroEkaan );
               }
               else
                    pal.AsetaHiihtoaikaEroEkaan("0:00:00.0");
            }

            // Entries without a finish time end up with rank 0, and the display methods show that
            // as a blank.
            if (pal.OtaYHTuloaikaSekunteina_x10() <= 0) 
                pal.AsetaYhdistetynSijanro(0);

           pal2 = ll.palautaViittausArvo();
           // The position grows for every participant in the class, timed or not.
           sijnro++;
       }
   }
 }



/****************************************************************************
 *
 * siirraMakihyppyTableModeliin
 *
 * Siirretaan  lista Nordic-combinedin maki-loppukilpailijoiden tulokset Tablemodeliin.
 * 
 ***************************************************************************/
 public static TulosDataEsikatseluunDataTable   siirraMakihyppyTableModeliin( String iValSarja, int YHajanNaytto, int SarjojenMaara, int TulostusTyyli){

   boolean      YhMukanaSarjassa = false, Ekanpisteet_saatu = false;
   double       EkanPisteet = 0.0;
   boolean      SarjaSoluTaytetty = false;
   double       minuttiPisteet = 0.0, piste_ero_ekaan = 0.0;
   int          sijnro = 1, hyppaaja_id = 0, yhsijanro = 1;
   int          rivi = 0, sar=0, info[] = new int[2];
   String       sijanro_temp = "", tyylit1 = "", tyylit2 = "", metrit[] = new String[2], KpisteSarjassa = "";
   boolean      YhJossakinSarjassa = false;

   YhdistettyList ll=null;

       // Tutkitaan, onko jossakin sarjassa YH-tieto mukana.
       if ( iValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))) {
           // For "All classes" the flag comes from whether any class carries combined data;
           // otherwise it comes from the selected class alone.
           if (KilpailuDatat.Onko_yh_tieto_kaikki_sarjat() ) YhJossakinSarjassa = true;
       }
       else YhJossakinSarjassa   = KilpailuDatat.Ota_yh_tieto_sarjasta(iValSarja);

        // Same rule as the style 0 header in siirraLstBoxiin_MakiTulokset: mode 4, or combined
        // data present with a positive mode.
        if ( (YHajanNaytto == 4) || ((YhJossakinSarjassa ) && ( YHajanNaytto > 0)) )
             YhMukanaSarjassa = true;
        else YhMukanaSarjassa = false;

      // Tehdään tyhjä tuloslista-table model....
      TulosDataEsikatseluunDataTable  ResultTable;
      // With combined columns the table is sized by the combined participant count across all
      // classes; otherwise it uses the total node count. Both counts ignore the class filter.
      if ( YhMukanaSarjassa == true )
           ResultTable = new TulosDataEsikatseluunDataTable( haeYHOsanottajaMaaraLopputulosListassa(), TulostusTyyli, YhMukanaSarjassa, KilpailuDatat.Ota_nopeusvalinta_bool() );
      else ResultTable = new TulosDataEsikatseluunDataTable( haeOsanottajaMaaraLopputulosListassa(), TulostusTyyli, YhMukanaSarjassa, KilpailuDatat.Ota_nopeusvalinta_bool() );

   while ((ll= palautaSeuraavaSolmu(ll)) != null) {
        Hyppaaja pal=ll.palautaViittausArvo();

        if ( iValSarja.equals(pal.OtaSarja()) || iValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))){
           String starttiAika = "";

           if (((YhMukanaSarjassa == true && pal.OtaOsallistuukoYH() && pal.OtaOnkoMakiSuorituksia())) || ( YHajanNaytto == 4))
                starttiAika = pal.OtaYHStarttiaika();
           
           // Same row filter as the list-box version: modes 0 and 4 take everyone, and other
           // positive modes take combined participants only.
           if ((pal.OtaOsallistuukoYH() && YHajanNaytto > 0) || YHajanNaytto == 4  || YHajanNaytto == 0) {
             Sarja sarjaObj =  KilpailuDatat.OtaSarja( pal.OtaSarja() );
             // Each row receives a clone of the jumper and that jumper's class settings. The
             // returned array gives the next jumper id in info[0] and the last row used in
             // info[1], so one jumper can take several rows.
             info = ResultTable.SetDataIntoTable(rivi, YhMukanaSarjassa, pal.CloneHyppaaja(), hyppaaja_id, TulostusTyyli, sarjaObj);
             hyppaaja_id = info[0];
             rivi = info[1];
             // The next jumper starts on the row after the last one SetDataIntoTable reported.
             rivi++;
          }
       }
   }
   return ResultTable;
 }



/****************************************************************************
 *
 * siirraYhdistettyTableModeliin
 *
 * Siirretaan  lista Nordic-combinedin YH-kilpailijoiden lopputulokset Tablemodeliin.
 * 
 ***************************************************************************/
 public static TulosDataEsikatseluunDataTable   siirraYhdistettyTableModeliin( String iValSarja, int SarjojenMaara, int TulostusTyyli){
   Hyppaaja           pal2 = null, yhpal2 = null;
   boolean      Ekanpisteet_saatu = false;
   double       EkanPisteet = 0.0;
   boolean      SarjaSoluTaytetty = false;
   double       minuttiPisteet = 0.0, piste_ero_ekaan = 0.0;
   int          sijnro = 1, hyppaaja_id = 0, yhsijanro = 1;
   int          rivi = 0, sar=0, info[] = new int[2];
   String       sijanro_temp = "", tyylit1 = "", tyylit2 = "", metrit[] = new String[2], KpisteSarjassa = "",
                                                      HiihtomatkaSarjassa = "";
   YhdistettyList ll=null;

    // Always sized by the combined participant count and built without the hill-result combined
    // columns, since only combined participants are written.
    TulosDataEsikatseluunDataTable  ResultTable = new TulosDataEsikatseluunDataTable(  haeYHOsanottajaMaaraLopputulosListassa(),
                                                                                                                                              TulostusTyyli, false, KilpailuDatat.Ota_nopeusvalinta_bool() );
  while ((ll= palautaSeuraavaSolmu(ll)) != null) {
        Hyppaaja pal=ll.palautaViittausArvo();

        if (iValSarja.equals(pal.OtaSarja()) || iValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))){
           // Non-participants are skipped, so row numbering counts combined participants only.
           if ( pal.OtaOsallistuukoYH() ) {
               String starttiAika = "";
                 starttiAika = pal.OtaYHStarttiaika();
                 Sarja sarjaObj =  KilpailuDatat.OtaSarja( pal.OtaSarja() );
                 // The row and jumper id are threaded through the calls the same way as in
                 // siirraMakihyppyTableModeliin.
                 info = ResultTable.SetDataIntoTable (rivi, false, pal.CloneHyppaaja(), hyppaaja_id, TulostusTyyli, sarjaObj);
                 hyppaaja_id = info[0];
                 rivi = info[1];
                 pal2 = ll.palautaViittausArvo();
                 if (pal.OtaOsallistuukoYH())  yhpal2 = ll.palautaViittausArvo();
                 sijnro++;
                 rivi++;
           }
       }

   }
   return ResultTable;
 }



/****************************************************************************
 *
 * siirraListBoxiin_hiihtajat
 *
 * Siirretaan lista Nordic-combinedin hiihtotulokset isolle lista laatikolle.
 * Tulostetaan kilpailijoiden hiihtotulokset sijoituksineen
 *
 ***************************************************************************/
 public static void siirraListBoxiin_hiihtajat(DefaultListModel lista, String iValittuSarja, boolean anna_uudet_hiihtonumerot){
    int sija = 0;
    String sija_str = "";
    int kilpnro = -1;
    int item = 0;
    lista.removeAllElements();
    YhdistettyList ll=null;
    String kisanrot = "";

    // The model is rebuilt from scratch, starting with a fixed heading and a blank line.
    lista.addElement( ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO   KILPAILIJA                SEURA                     TULOAIKA   HIIHTOAIKA  HIIHTO") );
    lista.addElement(" ");
   while ((ll= palautaSeuraavaSolmu(ll)) != null) {
       Hyppaaja pal=ll.palautaViittausArvo();
       // Only combined participants of the exact selected class are shown; the "All classes" text
       // is not handled here.
       if (iValittuSarja.equals(pal.OtaSarja()) && pal.OtaOsallistuukoYH()) {
           sija_str = " ";
           sija = pal.OtaHiihdonSijanro();
           // A ski rank of 0 or less prints as a blank.
           if (sija > 0)  sija_str = pal.OtaHiihdonSijanro_str();

           // Valitaan kisanumero riippuen siita, kaytetaanko uusia hiihtonumeroita vai ei.
           if ( !anna_uudet_hiihtonumerot )
               kisanrot = pal.OtaKilpailunro_str();
           else
               kisanrot = pal.OtaYhHiihtoosuudenKilpailunro_str();

           // Columns are number, name, club, finish time, ski time and ski rank, padded to 4, 25,
           // 25, 10 and 10 to fit the heading.
           lista.addElement( pal.JononTasaus( kisanrot, 4) + "  " + pal.JononTasaus(pal.OtaNimi(), 25 )  +  " " + pal.JononTasaus(pal.OtaSeura(), 25 ) + " "
                                                       + pal.JononTasaus( pal.OtaYHTuloaika(), 10)  +   " " + pal.JononTasaus(pal.OtaHiihtoaika(), 10)+  "  " + pal.JononTasaus(sija_str, 4) );
        }
   }
 }



/****************************************************************************
 *
 * HaeSarjanYHKilpnrot
 *
 * Haetaan annetun sarjan yh-osallistujien kilpnumerot.
 * Nama kilpnumerot tallennetaan vectoriin.
 *
 ***************************************************************************/
  public static Vector HaeSarjanYHKilpnrot(String Sarja, boolean anna_uudet_hiihtonumerot) {
    // A new, empty vector is returned when the list is empty, never null.
    Vector kilpanrot = new Vector();
    if (m_head==null) return kilpanrot;
    YhdistettyList edellinen=null;

    YhdistettyList seuraava=m_head;
    Hyppaaja jump = seuraava.palautaViittausArvo();

    for ( ; seuraava!=null; ) {
        jump = seuraava.palautaViittausArvo();
        // Numbers are collected as strings in list order, either the jump race number or the
        // ski-leg number depending on the flag.
        if ((Sarja.equals(jump.OtaSarja())) && (jump.OtaOsallistuukoYH()) ) {
                 if ( !anna_uudet_hiihtonumerot )
                      kilpanrot.addElement( jump.OtaKilpailunro_str() );
                 else
                     kilpanrot.addElement( jump.OtaYhHiihtoosuudenKilpailunro_str() );
        }
        edellinen = seuraava;
        seuraava = seuraava.m_next;
    }
    return kilpanrot;
  }



/****************************************************************************
 *
 * haeHyppaajaYHHiihtoNronJaSarjanAvulla
 *
 * Haetaan yksittaisen hyppaajan kilpailunumeron ja sarjan avulla Yh-loppulistasta.
 *
 ***************************************************************************/
 public static Hyppaaja haeHyppaajaYHHiihtoNronJaSarjanAvulla(int kilpnro, String Sarja, boolean onko_uudet_hiihtonumerot) {
    int vertaileNro = 0;

    // An empty list gives null, the same as a miss.
    if (m_head==null) return null;
    YhdistettyList edellinen=null;

    for (YhdistettyList seuraava=m_head; seuraava!=null;) {
        Hyppaaja jump = seuraava.palautaViittausArvo();
        // The flag chooses which number is compared: the jump race number, or the ski-leg number
        // set by annaUudetYhHiihtoOsuudenKisanumerot.
        if (!onko_uudet_hiihtonumerot) vertaileNro = jump.OtaKilpailunro(); else  vertaileNro = jump.OtaYhHiihtoosuudenKilpailunro();
        if ((kilpnro == vertaileNro) && (Sarja.equals(jump.OtaSarja()))) return jump;
        edellinen = seuraava;
        seuraava = seuraava.m_next;
    }

    return null;
 }


 /**
  * Finds an entry from a line of display text, such as a row taken from one of the list models.
  */
 public static Hyppaaja haeHyppaajaTekstinAvulla(String TekstiInfo) {

    if (m_head==null) return null;
    YhdistettyList edellinen=null;

    for (YhdistettyList seuraava=m_head; seuraava!=null;) {
        Hyppaaja jump = seuraava.palautaViittausArvo();
        // All three fields only have to appear somewhere in the text, so number 1 also matches
        // text containing 12 or a time. The first entry in list order whose number, name and club
        // all occur wins.
        if ( (TekstiInfo.indexOf(jump.OtaKilpailunro_str()) > -1) && (TekstiInfo.indexOf(jump.OtaNimi()) > -1) && (TekstiInfo.indexOf(jump.OtaSeura()) > -1)  ) return jump;
        edellinen = seuraava;
        seuraava = seuraava.m_next;
    }
    return null;
 }

}
