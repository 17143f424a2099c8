/*
 * Singly linked list of Hyppaaja objects in which one class plays two roles: a list object keeps
 * m_head, m_tail and the count, while node objects keep only m_next and the payload in m_Object.
 * Each ordered Lisaa method asks a haeLisaysKohta method for the node to insert after and hands it
 * to LisaaListaan, where null means a new head. The two Poista methods likewise find the
 * predecessor of the node to remove. Walking starts by passing null to OtaSeuraava or
 * palautaSeuraavaSolmu, which returns the head, and each later call passes the node just returned.
 */
package tallavo.util;

import java.util.ArrayList;

import tallavo.klpdatapackage.Hyppaaja;

/**
 * Linked List toteutus
 */
public class TallavoLinkedList extends Object{

    private TallavoLinkedList m_head = null;
    private TallavoLinkedList m_tail = null;
    private TallavoLinkedList m_next;
    private Hyppaaja m_Object;
    /**
     * Counts every add and is decremented only when a matching jumper is removed.
     */
    protected int m_HyppaajaMaara = 0;

	public TallavoLinkedList() {
		super();
		m_head = null;
		m_tail = null;
		
	}

    /**
     * Builds a node, not a list: m_head and m_tail stay null and the count stays 0.
     */
    public TallavoLinkedList(Hyppaaja siirto, TallavoLinkedList solmu) {
        m_next = solmu;
        m_Object = siirto;
    }  
 
    /**
     * Builds a node with no payload, so palautaViittausArvo returns null for it.
     */
    public TallavoLinkedList( TallavoLinkedList solmu) {
        m_next = solmu;
    }    

    /**
     * Resets by dropping the head and tail references; the count is zeroed directly because it is
     * kept apart from the chain.
     */
    public void TyhjaaList()
    {
        m_head = null;
        m_tail = null;
        m_HyppaajaMaara = 0;
    }

    public TallavoLinkedList OtaHead()
    {
        return m_head;
    }

    public TallavoLinkedList OtaSeuraava( TallavoLinkedList kohta)
    {
        if (kohta == null)
            return m_head;

        return kohta.m_next;
    }
    
    /**
     * Returns the kept counter, not a walk of the chain, so it matches the chain only while every
     * change goes through the add and remove methods.
     */
    public int OtaKoko()
    {
        return m_HyppaajaMaara;
    }

    /**
     * With an existing head and tail it links the new node after m_tail and moves m_tail to it;
     * for example appending C to A→B gives A→B→C with C as tail.
     */
    public void LisaaListanLoppuun(Hyppaaja siirto)
    {
        TallavoLinkedList kohta;
        kohta = m_tail;

        m_HyppaajaMaara++;

        if (m_head == null)
        {
            m_head = new TallavoLinkedList(siirto, null);
            m_tail = m_head;
        }
        else if (kohta == null)
        {
            // Ei pitais tapahtua
            m_head = new TallavoLinkedList(siirto, m_head);
        }
        else if (kohta == m_tail)
        {
            m_tail.m_next = new TallavoLinkedList(siirto, null);
            m_tail = m_tail.m_next;
        }
        else
        {
            kohta.m_next = new TallavoLinkedList(siirto, kohta.m_next);
        }
    }

    public void LisaaEkanKierrosPisteidenMukaan(Hyppaaja siirto, double pisteet)
    {
        // Position depends on first-round points within the jumper's own series, so nodes of other
        // series are stepped over.
        TallavoLinkedList kohta = haeLisaysKohtaKierrosPist(pisteet, siirto.OtaSarja(), siirto);
        LisaaListaan(kohta, siirto);
    }

    public void LisaaYhteispisteidenMukaan(Hyppaaja siirto, double yhteispisteet)
    {
        TallavoLinkedList kohta = haeLisaysKohtaYhtPist(yhteispisteet, siirto.OtaSarja());
        LisaaListaan(kohta, siirto);
    }

    public void LisaaYhYhteispisteidenMukaan(Hyppaaja siirto, double YhYhteispisteet)
    {
        TallavoLinkedList kohta = haeLisaysKohtaYhdistetynYhtPist(YhYhteispisteet, siirto.OtaSarja());
        LisaaListaan(kohta, siirto);
    }

    public void LisaaEkanKierroksenSijanMukaan(Hyppaaja siirto, int kierrosSija)
    {
        // Always orders by the round 1 placing.
        TallavoLinkedList kohta = haeLisaysKohtaKierrosSija(kierrosSija, siirto.OtaSarja(), 1);
        LisaaListaan(kohta, siirto);
    }

    public void LisaaMaenKilpaNronMukaan(Hyppaaja siirto)
    {
        TallavoLinkedList kohta = haeLisaysKohtaMaenKilpaNronMukaan(siirto.OtaKilpailunro());
        LisaaListaan(kohta, siirto);
    }

    public void LisaaMaenKilpaNronJaSarjanMukaan(Hyppaaja siirto)
    {
        TallavoLinkedList kohta = haeLisaysKohta_sarja_ja_nro(siirto.OtaKilpailunro(), siirto.OtaSarja());
        LisaaListaan(kohta, siirto);
    }

     public void LisaaSarjanMukaan(Hyppaaja siirto)
    {
        TallavoLinkedList kohta = haeLisaysKohta_sarja(siirto.OtaSarja());
        LisaaListaan(kohta, siirto);
    }

     /**
      * Returns the last node of the first run of nodes in series Sarja, so the new jumper joins
      * the end of that run; with A1→A2→B1 a new A returns A2 and lands between A2 and B1, and a
      * series not yet present returns the last node, appending at the end.
      */
     public TallavoLinkedList haeLisaysKohta_sarja(String Sarja)
    {
         String edellinen_sarja = "";
         if (m_head == null)
            return null;

        TallavoLinkedList edellinen = null;
        TallavoLinkedList seuraava = m_head;

        while (seuraava != null)
        {
            Hyppaaja jump = seuraava.palautaViittausArvo();
            // Lisätään sarjan viimeisen hyppääjän perään.
            if(Sarja.equals(jump.OtaSarja()) == false && edellinen_sarja.equals(Sarja))
                return edellinen;
            
            edellinen = seuraava;
            seuraava = seuraava.m_next;
            edellinen_sarja = jump.OtaSarja();
        }

        return edellinen;
    }
     /**
      * Within the run of series Sarja, returns the node before the first one with a larger
      * kilpailunro, or the run's last node when none is larger. With A:1→A:5→B:2, adding A:3 stops
      * at A:5 and returns A:1, while A:9 reaches B:2 after an A node and returns A:5; equal
      * numbers land after the existing ones because the test is strict.
      */
     public TallavoLinkedList haeLisaysKohta_sarja_ja_nro(int kilpnro, String Sarja)
     {
         String edellinen_sarja ="";
         if (m_head == null)
         {
             return null;
         }

         TallavoLinkedList edellinen = null;
         TallavoLinkedList seuraava = m_head;

         while (seuraava != null)
         {
             Hyppaaja jump = seuraava.palautaViittausArvo();
             // - lisätään edellisen kohtaan.
             if (kilpnro < jump.OtaKilpailunro() && Sarja.equals(jump.OtaSarja()) == true)
                 return edellinen;

             if(Sarja.equals(jump.OtaSarja()) == false && edellinen_sarja.equals(Sarja))
                 return edellinen;

             edellinen = seuraava;
             seuraava = seuraava.m_next;
             edellinen_sarja = jump.OtaSarja();
         }

         return edellinen;
     }
    /**
     * Orders by kilpailunro alone, ignoring series: with 2→5→7, adding 6 returns the node of 5,
     * and adding 1 returns null so the jumper becomes the head.
     */
    public TallavoLinkedList haeLisaysKohtaMaenKilpaNronMukaan(int kilpnro)
    {
        if (m_head == null)
            return null;

         TallavoLinkedList edellinen = null;
         TallavoLinkedList seuraava = m_head;

         while (seuraava != null)
         {
             Hyppaaja jump = seuraava.palautaViittausArvo();
             // lisätään edell. kohtaan.
             if (kilpnro < jump.OtaKilpailunro())
                 return edellinen;

             edellinen = seuraava;
             seuraava = seuraava.m_next;            
         }

        return edellinen;
    }

    /**
     * Precondition: kohta is null or a node of this list. The count rises before linking; null
     * makes a new head, m_tail appends and moves the tail, and any other node gets the new one
     * spliced right after it.
     */
    public void LisaaListaan(TallavoLinkedList kohta, Hyppaaja siirto)
    {
        m_HyppaajaMaara++;
        if (m_head == null)
        {
            m_head = new TallavoLinkedList(siirto, null);
            m_tail = m_head;
        }
        else if (kohta == null)
        {
            // Uusi head
            m_head = new TallavoLinkedList(siirto, m_head);

        }
        else if (kohta == m_tail)
        {
            m_tail.m_next = new TallavoLinkedList(siirto, null);
            m_tail = m_tail.m_next;
        }
        else
        {
            // Lisätään kohdan perään
            kohta.m_next = new TallavoLinkedList(siirto, kohta.m_next);
        }
    }

    /**
     * Returns the first jumper whose OtaNimi equals nimi, or null when none does or the list is
     * empty.
     */
    public Hyppaaja palautaHyppaajaNimella(String nimi)
    {
        if (m_head == null)
            return null;

         TallavoLinkedList edellinen = null;
         TallavoLinkedList seuraava = m_head;

         while (seuraava != null)
         {

             Hyppaaja apu = seuraava.palautaViittausArvo();
             if (apu.OtaNimi().equals(nimi))
             {
                 return apu;
             }

             edellinen = seuraava;
             seuraava = seuraava.m_next;
             
         }
        return null;
    }

    public Hyppaaja palautaViittausArvo()
    {
        return m_Object;
    }

    /**
     * Keeps each series in rising first-round points: it returns the node before the first
     * same-series node with higher points, so with 80→95 a new 90 returns the node of 80. Ties
     * land after existing equal scores.
     */
    public TallavoLinkedList haeLisaysKohtaKierrosPist(double Ekakierrospist, String iSarja, Hyppaaja uusiHyppaaja)
    {        
        if (m_head == null)
            return null;

         TallavoLinkedList edellinen = null;
         TallavoLinkedList seuraava = m_head;

         while (seuraava != null)
         {
             Hyppaaja apu = seuraava.palautaViittausArvo();
             // Jos uudella hyppääjällä ei ole metrejä, pisteiksi katsotaan -1.
             if (uusiHyppaaja.OtaMetrit(1) == 0)
             {
                 Ekakierrospist = -1;
             }
             if (apu.OtaKierrosPisteet(1) > Ekakierrospist && apu.OtaSarja().equals(iSarja))
             {
                 return edellinen;
             }
             edellinen = seuraava;
             seuraava = seuraava.m_next;

         }
        return edellinen;
    }

    /**
     * Keeps each series in falling total points: it returns the node before the first same-series
     * node with fewer points, so with 120→100 a new 110 returns the node of 120; ties land after
     * existing equal totals.
     */
    public TallavoLinkedList haeLisaysKohtaYhtPist(double Yhteispist, String Sarja)
    {
        if (m_head == null)
            return null;

         TallavoLinkedList edellinen = null;
         TallavoLinkedList seuraava = m_head;

         while (seuraava != null)
         {
             Hyppaaja apu = seuraava.palautaViittausArvo();
             if (apu.OtaYhteispisteet() < Yhteispist && Sarja.equals(apu.OtaSarja()))
             {
                 return edellinen;
             }
             edellinen = seuraava;
             seuraava = seuraava.m_next;
         }
        return edellinen;
    }

    /**
     * Same falling order as haeLisaysKohtaYhtPist, but compares the value of OtaYhMaenLoppuPisteet
     * after converting it with Double.valueOf.
     */
    public TallavoLinkedList haeLisaysKohtaYhdistetynYhtPist(double YhdYhteispist, String Sarja)
    {
        if (m_head == null)
            return null;

         TallavoLinkedList edellinen = null;
         TallavoLinkedList seuraava = m_head;

         while (seuraava != null)
         {
             Hyppaaja apu = seuraava.palautaViittausArvo();
              double value = Double.valueOf(apu.OtaYhMaenLoppuPisteet());
             if (value < YhdYhteispist && Sarja.equals(apu.OtaSarja()))
             {
                 return edellinen;
             }
             edellinen = seuraava;
             seuraava = seuraava.m_next;
         }
        return edellinen;
    }

    /**
     * Keeps each series in rising placing for round kierros; with placings 1→3, a new 2 returns
     * the node of 1, and ties go after existing equal placings.
     */
    public TallavoLinkedList haeLisaysKohtaKierrosSija(int kierrosSija, String iSarja, int kierros)
    {
        if (m_head == null)
            return null;

         TallavoLinkedList edellinen = null;
         TallavoLinkedList seuraava = m_head;

         while (seuraava != null)
         {
             Hyppaaja apu = seuraava.palautaViittausArvo();
             if (apu.OtaKierrosSija(kierros) > kierrosSija && apu.OtaSarja().equals(iSarja))
             {
                 return edellinen;
             }

             edellinen = seuraava;
             seuraava = seuraava.m_next;
         }
        return edellinen;
    }

    /**
     * Returns the predecessor of the first node named Nimi, null when the head matches, and the
     * last node when nothing matches; Poista reads a result equal to m_tail as no match.
     */
    protected TallavoLinkedList haePoistaKohta(String Nimi)
    {
        if (m_head == null)
            return null;
        TallavoLinkedList edellinen = null;
        TallavoLinkedList seuraava = m_head;

        while (seuraava != null)
        {
            Hyppaaja apu = seuraava.palautaViittausArvo();
            if (Nimi.equals(apu.OtaNimi()))
            {
                // oletetaan, että on vain 1 objekti nimen mukaan.
                return edellinen;
            }

            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }

        return edellinen;
    }

    /**
     * Same search using hyp.equals instead of the name, with the same three kinds of result.
     */
    protected TallavoLinkedList haePoistaKohta(Hyppaaja hyp)
    {
        if (m_head == null)
            return null;

        TallavoLinkedList edellinen = null;
        TallavoLinkedList seuraava = m_head;

        while (seuraava != null)
        {
            Hyppaaja apu = seuraava.palautaViittausArvo();
            if (hyp.equals(apu))
            {
                // oletetaan, että sama objekti on listassa vain kerran.
                return edellinen;
            }

            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }

        return edellinen;
    }

    /**
     * Same stepping as OtaSeuraava: null gives the head, any node gives its successor.
     */
    public TallavoLinkedList palautaSeuraavaSolmu(TallavoLinkedList ll)
    {
        if (ll == null)
            return m_head;
        else
            return ll.m_next;
    }

    

	/**
	 * Unlinks the node after kohta; for A→B→C, removing B sets A.m_next to C, removing C makes B
	 * the tail, and removing A moves the head to B. The count drops only on these paths, not when
	 * nothing matched.
	 */
	public void Poista(Hyppaaja hyp)
    {
        TallavoLinkedList kohta = haePoistaKohta(hyp);

        if (m_head == null)
            return;              // Ei pitäis tapahtua
        if (kohta == m_tail)
            return;

        if (kohta == null)
            m_head = m_head.m_next;
        else
            if (kohta.m_next == m_tail)
            {
                m_tail = kohta;
                kohta.m_next = null;
            }
            else
            {
                kohta.m_next = kohta.m_next.m_next;
                kohta = null;
            }
        m_HyppaajaMaara--;
    }

    /**
     * Same unlinking steps as Poista(Hyppaaja), with the node found by name.
     */
    public void Poista(String Nimi)
    {
        TallavoLinkedList kohta = haePoistaKohta(Nimi);

        if (m_head == null)
            return;              // Ei pitäis tapahtua
        if (kohta == m_tail)
            return;

        if (kohta == null)
            m_head = m_head.m_next;
        else
            if (kohta.m_next == m_tail)
            {
                m_tail = kohta;
                kohta.m_next = null;
            }
            else
            {
                kohta.m_next = kohta.m_next.m_next;
                kohta = null;
            }
        m_HyppaajaMaara--;
    }

   /**
    * Judged by m_head, not by the counter.
    */
   public boolean OnkotyhjaLista()
    {
        if (m_head == null)
            return true;
        return false;
    }
   
   /**
    * Builds a new ArrayList in list order on each call; it holds the same Hyppaaja objects, so
    * changes to them show through the returned list.
    */
   public ArrayList<Hyppaaja> getArrayList()
   {
	   TallavoLinkedList ll = null;
	   ArrayList<Hyppaaja> list = new ArrayList<Hyppaaja>(); 
       while ((ll = palautaSeuraavaSolmu(ll)) != null)
       {        
            Hyppaaja pal = ll.palautaViittausArvo();
            list.add(pal);                      
       }
       return list;
   }
   
   /**
    * Listan muunnos Hyppaaja arraylistaksi sarjakohtaisesti.
    */
   public ArrayList<Hyppaaja> getArrayList(String iValittuSarja)
   {
	   TallavoLinkedList ll = null;
	   ArrayList<Hyppaaja> list = new ArrayList<Hyppaaja>(); 
      while ((ll = palautaSeuraavaSolmu(ll)) != null)
      {        
    	  Hyppaaja pal = ll.palautaViittausArvo();
          // Onko valitun sarjan osanottaja?
          if(iValittuSarja.equals(pal.OtaSarja()))
          {
        	  list.add(pal);
          }  
      }
      return list;
   }

}
