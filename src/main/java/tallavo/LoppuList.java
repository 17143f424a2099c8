/*
 * Keeps one shared singly linked list of Hyppaaja entries in static head and tail fields, fills it
 * in a chosen order, and turns it into places, list-box text and print-preview tables for ski
 * jumping and nordic combined results. The Paivita_ methods read entries from PisteList by index
 * and insert each one after the node that a hae...LisaysKohta search returns, so each sarja stays
 * sorted by points, start time or ski time. Ranking methods such as LaskeMakiTulokset and
 * asetaKierrosSijaNroKierroksenMukaan then walk the sorted list and store places on the Hyppaaja
 * objects, and the siirra methods read those places back to build output. Every method works on
 * the same static list, so a fill must come before the ranking and output calls that read it, and
 * a later fill with tyhjaaListaEnsin set replaces what an earlier caller left there. Disqualified
 * and no-performance entries appear as flagged clones, which most counts and formatters handle
 * separately.
 */
package tallavo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.klpdatapackage.Seura;
import tallavo.nordiccombined.HiihtoajanLasku;
import tallavo.nordiccombined.YhHiihtoNumeroJakaja;
import tallavo.printpreview.EiSuoritustaUrheilijaDataTable;
import tallavo.printpreview.HylattyUrheilijaDataTable;
import tallavo.printpreview.TulosDataEsikatseluunDataTable;
import tallavo.skijumping.ToinenKierrosList;

import org.apache.log4j.Logger;

// This class creates a list object with pointers to Hyppaaja objects.
// The list is used for printing and for the combined/nordic combined results

public class LoppuList
{

    // Printing styles for the list box and the print preview
    public static final int PRINTTAUSTYYLI_YH_LOPPUTULOKSET = -1;//nordic
    /**
     * Style codes select header and row layouts in Aseta_Otsikko_LstBoxiin,
     * TulostaMakihypynLoppuTulos_LstBoxiin and siirraLstBoxiin_YH_tulokset, and the same int
     * reaches the preview tables as TulostusTyyli. siirraLstBoxiin_YH_tulokset also compares its
     * format argument against these values and treats 7 through 16 as the start-gate layout.
     */
    public static final int PRINTTAUSTYYLI_MAKINORMAALI_LAHTOAIKA = 0;
    public static final int PRINTTAUSTYYLI_MAKINORMAALI = 1;
    public static final int PRINTTAUSTYYLI_MAKI_3_RIVILLA = 2;
    public static final int PRINTTAUSTYYLI_MAKI_3_RIVILLA_LAHTOAIKA = 3;
    public static final int PRINTTAUSTYYLI_MAKI_2_KIERROS_KAANNETTY = 4;
    public static final int PRINTTAUSTYYLI_MAKI_LEHDISTOFORMAATTI = 5;
    public static final int PRINTTAUSTYYLI_YH_LEHDISTOFORMAATTI = 6;
    public static final int PRINTTAUSTYYLI_YH_LAHTOPORTTI = 7;
    public static final int PRINTTAUSTYYLI_MAKINORMAALI_NOPEUS = 8;
    public static final int PRINTTAUSTYYLI_MAKINORMAALI_LAHTOAIKA_NOPEUS = 9;

    // Pointers to beginning and end...
    private static LoppuList m_head = null;
    /**
     * m_head and m_tail are static, so the whole program shares one list and each LoppuList object
     * is only a node in it. m_tail must point at the last node: LisaaListaan and LisaaUusi append
     * through it, and both Poista methods move it back when the last node is unlinked.
     */
    private static LoppuList m_tail = null;
    // member variables
    private LoppuList m_next;
    // store one jumper
    private Hyppaaja m_Object;
    private static Logger logger = Logger.getLogger(LoppuList.class);

    /**
     * Creates a node holding siirto and linking to solmu; LisaaListaan uses it to splice a node in
     * front of solmu, or at the end when solmu is null.
     */
    public LoppuList(Hyppaaja siirto, LoppuList solmu)
    {
        m_next = solmu;
        m_Object = siirto;
    }

    /**
     * Creates a link-only node whose m_Object stays null, so palautaViittausArvo returns null for
     * it.
     */
    public LoppuList(LoppuList solmu)
    {
        m_next = solmu;
    }

    // Reset linked list
    public static void TyhjaaLoppuList()
    {
        // Dropping both ends empties the list for every caller at once; the Hyppaaja objects
        // themselves are not touched, so places already stored on them remain.
        m_head = null;
        m_tail = null;
    }

    /**
     * Inserts siirto at the position haeLisaysKohta finds from yhteispisteet and sarja, the same
     * placement as the three-argument Lisaa. Entries whose OtaOnkoMakiSuorituksia is false never
     * match the search and go to the tail.
     */
    public static void Lisaa(int kierros, int data_update, int apukilpnro, Hyppaaja siirto, double yhteispisteet, String sarja)
    {
        LoppuList kohta = haeLisaysKohta(yhteispisteet, sarja, siirto.OtaOnkoMakiSuorituksia());
        LisaaListaan(kohta, siirto);
    }

    /**
     * Appends at the tail with no ordering; Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan
     * uses it to put no-performance and disqualified entries after the sorted results. On an empty
     * list m_tail is null and LisaaListaan makes siirto the head instead.
     */
    public static void LisaaUusi(Hyppaaja siirto)
    {

        LoppuList kohta = m_tail;
        LisaaListaan(kohta, siirto);
    }

    /**
     * Keeps a sarja ordered by yhteispisteet from high to low. Example: the list holds A 120.0 and
     * B 110.0 in one sarja and C arrives with 115.0; the search stops at B because 110.0 < 115.0
     * and returns A, so the order becomes A, C, B. A tie goes after the entries it equals, because
     * the test is strict.
     */
    public static void Lisaa(Hyppaaja siirto, double yhteispisteet, String sarja)
    {
        LoppuList kohta = haeLisaysKohta(yhteispisteet, sarja, siirto.OtaOnkoMakiSuorituksia());

        LisaaListaan(kohta, siirto);


    }

    /**
     * Orders by a single round's points through haeLisaysKohtaKierroskohtainenSija: kierros 1
     * compares round-1 points and any other value compares round-2 points.
     */
    public static void LisaaKierrosSijaKierroksenMukaan(Hyppaaja siirto, double kierrosTaiYhteispisteet, String sarja, int kierros)
    {
        LoppuList kohta = haeLisaysKohtaKierroskohtainenSija(kierrosTaiYhteispisteet, sarja, siirto.OtaOnkoMakiSuorituksia(), kierros);
        LisaaListaan(kohta, siirto);
    }

    /**
     * Orders by the standing after a round: kierros 1 compares round-1 points and any other value
     * compares yhteispisteet.
     */
    public static void LisaaLopputilanneKierroksenMukaan(Hyppaaja siirto, double kierrosTaiYhteispisteet, String sarja, int kierros)
    {
        LoppuList kohta = haeLisaysKohtaKierrosLopputilanne(kierrosTaiYhteispisteet, sarja, siirto.OtaOnkoMakiSuorituksia(), kierros);
        LisaaListaan(kohta, siirto);
    }

    /**
     * Orders entries for the ski start by jump points with the same comparison as
     * LisaaLopputilanneKierroksenMukaan: round-1 points when kierros is 1, yhteispisteet
     * otherwise.
     */
    public static void LisaaHiihtoonLahtija(Hyppaaja siirto, double kierrosTaiyhteispisteet, String sarja, int kierros)
    {
        LoppuList kohta = haeLisaysKohtaHiihtoonLahto(kierrosTaiyhteispisteet, sarja, siirto.OtaOnkoMakiSuorituksia(), kierros);
        LisaaListaan(kohta, siirto);


    }

    /**
     * Orders a sarja by finish time in tenths of a second, each side shifted by its start-time
     * offset, shortest first; haeYHLisaysKohta holds the comparison.
     */
    public static void LisaaYH(Hyppaaja siirto, String sarja)
    {
        LoppuList kohta = haeYHLisaysKohta(siirto.OtaYHTuloaikaSekunteina_x10(), siirto.OtaSiirrettyLahtoaikaEro(), sarja);
        LisaaListaan(kohta, siirto);
    }

    /**
     * Adds siirto to a start order sorted by absolute ski start time, leaving it out when no YH
     * start time is set.
     */
    public static void LisaaYhHiihtolahtolista(Hyppaaja siirto, String sarja)
    {

        int hyppaajanlahtoaika_x10 = 0;
        HiihtoajanLasku laskuri = new HiihtoajanLasku();
        // LaskeYHLahtoTulokset writes an empty start time when a sarja has no ski distance, so
        // such entries never reach this start list.
        if (siirto.OtaYHStarttiaika().equals("")) //Ei jos lahtoaika puuttuu
        {
            return;
        } else {
            // The start time is converted to tenths of a second and shifted by
            // OtaSiirrettyLahtoaikaEro, the same adjustment the search applies to every listed
            // node, so both sides of the comparison are on one scale.
            hyppaajanlahtoaika_x10 = laskuri.Laske_Aika_sekunteina_x10(siirto.OtaYHStarttiaika()) + siirto.OtaSiirrettyLahtoaikaEro();
            LoppuList kohta = haeYhHiihtoLahtolistaLisaysKohta(hyppaajanlahtoaika_x10, sarja);
            LisaaListaan(kohta, siirto);
        }
    }

    /**
     * Returns the node after which an entry starting at lahtoaika_x10 belongs: the predecessor of
     * the first node in Sarja whose adjusted start is later. Null means insert at the head (empty
     * list, or the head already starts later); the last node means append. Example: nodes at 600
     * and 900 tenths and a new 750; the 900 node is the first later one, so the 600 node is
     * returned. Equal times are passed over, so ties keep arrival order.
     */
    public static LoppuList haeYhHiihtoLahtolistaLisaysKohta(int lahtoaika_x10, String Sarja)
    {

        LoppuList edellinen;
        LoppuList seuraava;
        Hyppaaja apu;
        // An empty list gives null, which LisaaListaan turns into a new head.
        if (m_head == null)
        {
            return null;
        }
        edellinen = null;
        seuraava = m_head;

        HiihtoajanLasku laskuri = new HiihtoajanLasku();
        int hyppaajanlahtoaika_x10 = 0;
        while (seuraava != null)
        {
            apu = seuraava.palautaViittausArvo();
            // Every node's start string is parsed on each call, including nodes of other sarjat,
            // before the sarja test is applied.
            hyppaajanlahtoaika_x10 = laskuri.Laske_Aika_sekunteina_x10(apu.OtaYHStarttiaika()) + apu.OtaSiirrettyLahtoaikaEro();
            if (hyppaajanlahtoaika_x10 > lahtoaika_x10 && Sarja.equals(apu.OtaSarja()))
            {
                return edellinen;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return edellinen;
    }

    /**
     * Adds siirto in ski-time order: its time string is parsed to seconds with HiihtoajanLasku and
     * placed by haeHiihtoLisaysKohta.
     */
    public static void LisaaHiihtoaika(Hyppaaja siirto, String sarja)
    {

        double hiihtoaika_dbl = 0.0;
        String Hiihtoaika_str = siirto.OtaHiihtoaika();
        HiihtoajanLasku hiihtajalle = new HiihtoajanLasku();
        hiihtoaika_dbl = hiihtajalle.Laske_Aika_sekunteina(Hiihtoaika_str);
        LoppuList kohta = haeHiihtoLisaysKohta(hiihtoaika_dbl, sarja);
        LisaaListaan(kohta, siirto);
    }

    /**
     * Splices a new node for siirto in after kohta, the node a search method returned. kohta null
     * means in front of the head, and kohta equal to m_tail means append, which also moves m_tail.
     * On an empty list kohta is ignored and the new node becomes both head and tail.
     */
    private static void LisaaListaan(LoppuList kohta, Hyppaaja siirto)
    {


        // If list is empty...
        if (m_head == null)
        {
            m_head = new LoppuList(siirto, null);
            m_tail = m_head;
            // If null is returned add as a head
        } else if (kohta == null)
        {
            // The new node points at the old head, so no existing node moves.
            m_head = new LoppuList(siirto, m_head);
            // If entry is at the very end...
        } else if (kohta == m_tail)
        {
            // Appending must also advance m_tail; otherwise the next append through m_tail would
            // replace this node's place as the old tail's successor and drop it from the list.
            m_tail.m_next = new LoppuList(siirto, null);
            m_tail = m_tail.m_next;
            // otherwise it is somewhere in between...
        } else
        {
            // Build a completely new node..
            kohta.m_next = new LoppuList(siirto, kohta.m_next);
        }

    }

    /**
     * Returns the stored Hyppaaja itself, so callers that set places or flags on it change the
     * object in place.
     */
    public Hyppaaja palautaViittausArvo()
    {
        return m_Object;
    }

    /**
     * Same descending yhteispisteet search as haeLisaysKohta but without the has-jumps condition,
     * so any newcomer with more points than a listed entry of Sarja is placed before it. Returns
     * null for an empty list or a new head and the last node when nothing in Sarja scores lower.
     */
    public static LoppuList haeUusiLisaysKohta(double Yhteispist, String Sarja)
    {
        LoppuList edellinen = null;
        LoppuList seuraava = m_head;
        Hyppaaja apu;
        if (m_head == null)
        {
            return null;
        }
        // Nodes of other sarjat are passed over, so the position found is relative to the entries
        // of Sarja only.
        while (seuraava != null)
        {
            apu = seuraava.palautaViittausArvo();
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
     * Returns the predecessor of the first node in Sarja with fewer yhteispisteet than Yhteispist,
     * null to insert at the head, or the last node to append. With OnkoHypannyt false the
     * condition never holds, so the result is the last node (null on an empty list) and entries
     * without jumps pile up at the end in arrival order.
     */
    public static LoppuList haeLisaysKohta(double Yhteispist, String Sarja, boolean OnkoHypannyt)
    {
        LoppuList edellinen = null;
        LoppuList seuraava = m_head;
        Hyppaaja apu = null;
        if (m_head == null)
        {
            return null;
        }
        while (seuraava != null)
        {
            apu = seuraava.palautaViittausArvo();
            if (apu.OtaYhteispisteet() < Yhteispist && Sarja.equals(apu.OtaSarja()) && OnkoHypannyt)
            {
                return edellinen;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return edellinen;
    }

    /**
     * Descending search on one round: kierros 1 reads OtaKierrosPisteet(1) and any other value
     * OtaKierrosPisteet(2). Example for kierros 2: listed round-2 scores 60.0 and 55.5 and a new
     * 58.0; the 55.5 node is the first lower one, so the 60.0 node is returned and the newcomer
     * lands between them.
     */
    public static LoppuList haeLisaysKohtaKierroskohtainenSija(double kierrosPist, String Sarja, boolean OnkoHypannyt, int kierros)
    {
        LoppuList edellinen = null;
        LoppuList seuraava = m_head;
        Hyppaaja apu;
        double pisteet = 0;
        if (m_head == null)
        {
            return null;
        }
        while (seuraava != null)
        {
            apu = seuraava.palautaViittausArvo();
            if (kierros == 1)
            {
                pisteet = apu.OtaKierrosPisteet(1);
            } else
            {
                pisteet = apu.OtaKierrosPisteet(2);
            }


            if (pisteet < kierrosPist && Sarja.equals(apu.OtaSarja()) && OnkoHypannyt)
            {
                return edellinen;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return edellinen;
    }

    /**
     * Descending search on the running standing: round-1 points when kierros is 1 and
     * yhteispisteet for any other value. Apart from the key it behaves like haeLisaysKohta,
     * including the append result when OnkoHypannyt is false.
     */
    public static LoppuList haeLisaysKohtaKierrosLopputilanne(double kierrosTaiYhteispist, String Sarja, boolean OnkoHypannyt, int kierros)
    {
        LoppuList edellinen = null;
        LoppuList seuraava = m_head;
        Hyppaaja apu;
        double pisteet = 0;
        if (m_head == null)
        {
            return null;
        }
        while (seuraava != null)
        {
            apu = seuraava.palautaViittausArvo();
            if (kierros == 1)
            {
                pisteet = apu.OtaKierrosPisteet(1);
            } else
            {
                pisteet = apu.OtaYhteispisteet();
            }


            // Ties do not match the strict comparison, so an entry with equal points goes after
            // those already listed.
            if (pisteet < kierrosTaiYhteispist && Sarja.equals(apu.OtaSarja()) && OnkoHypannyt)
            {
                return edellinen;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return edellinen;
    }

    /**
     * Same key choice and comparison as haeLisaysKohtaKierrosLopputilanne; it serves
     * LisaaHiihtoonLahtija when the ski start order is built from jump points.
     */
    public static LoppuList haeLisaysKohtaHiihtoonLahto(double kierrosTaiYhteispist, String Sarja, boolean OnkoHypannyt, int kierros)
    {
        LoppuList edellinen = null;
        LoppuList seuraava = m_head;
        Hyppaaja apu;
        double pisteet = 0;
        if (m_head == null)
        {
            return null;
        }
        while (seuraava != null)
        {
            apu = seuraava.palautaViittausArvo();
            if (kierros == 1)
            {
                pisteet = apu.OtaKierrosPisteet(1);
            } else
            {
                pisteet = apu.OtaYhteispisteet();
            }


            if (pisteet < kierrosTaiYhteispist && Sarja.equals(apu.OtaSarja()) && OnkoHypannyt)
            {
                return edellinen;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return edellinen;
    }

    /**
     * Ascending search on adjusted finish time: each node's value is its finish time in tenths
     * minus its OtaSiirrettyLahtoaikaEro, and the newcomer's is Tuloaika_x10 minus
     * AaltolahtoAikaero. Example: a new 30000 with offset 100 gives 29900; a node with 31000 and
     * offset 0 is later, so the newcomer goes in front of it. A Tuloaika_x10 of 0 or less never
     * matches, so entries without a finish time are appended.
     */
    public static LoppuList haeYHLisaysKohta(int Tuloaika_x10, int AaltolahtoAikaero, String Sarja)
    {
        LoppuList edellinen = null;
        int tuloaika;
        LoppuList seuraava = m_head;
        Hyppaaja apu;
        if (m_head == null)
        {
            return null;
        }
        while (seuraava != null)
        {
            apu = seuraava.palautaViittausArvo();
            tuloaika = apu.OtaYHTuloaikaSekunteina_x10() - apu.OtaSiirrettyLahtoaikaEro();

            if (Tuloaika_x10 > 0 && tuloaika > Tuloaika_x10 - AaltolahtoAikaero && Sarja.equals(apu.OtaSarja()))
            {
                return edellinen;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }

        return edellinen;
    }

    /**
     * Ascending search on ski time in seconds, with each listed node's time string parsed again on
     * every call. The newcomer goes before the first node of Sarja with a longer time and after
     * any equal ones. An OmaHiihtoaika of 0 or less never matches, so entries without a time are
     * appended where they arrive.
     */
    public static LoppuList haeHiihtoLisaysKohta(double OmaHiihtoaika, String Sarja)
    {
        LoppuList edellinen = null;
        double hiihtoaika = 0.0;
        String Hiihtoaika_str = "";
        HiihtoajanLasku hiihtajalle = new HiihtoajanLasku();
        LoppuList seuraava = m_head;
        Hyppaaja apu;
        if (m_head == null)
        {
            return null;
        }
        while (seuraava != null)
        {
            apu = seuraava.palautaViittausArvo();
            Hiihtoaika_str = apu.OtaHiihtoaika();
            hiihtoaika = hiihtajalle.Laske_Aika_sekunteina(Hiihtoaika_str);
            if (OmaHiihtoaika > 0.0 && hiihtoaika > OmaHiihtoaika && Sarja.equals(apu.OtaSarja()))
            {
                return edellinen;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return edellinen;
    }

    // Hakee listasta poistettavaa tietoa vastaavaa solmua, tehokkuus ei tarkeaa
    public static LoppuList haePoistaKohta(int kilpnro, String Sarja)
    {
        // Returns the node before the one with this kilpnro in Sarja, null when that node is the
        // head or the list is empty, and the last node when nothing matches; Poista branches on
        // these cases.
        LoppuList edellinen = null;

        LoppuList seuraava = m_head;
        Hyppaaja apu2;
        if (m_head == null)
        {
            return null;
        }
        // hae poistettavaa edeltava kohta
        while (seuraava != null)
        {
            apu2 = seuraava.palautaViittausArvo();
            if (kilpnro == apu2.OtaKilpailunro() && Sarja.equals(apu2.OtaSarja()))
            {
                return edellinen;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return edellinen;
    }

    /**
     * Iteration step used by every walk in this class: null gives the head, any node gives its
     * successor, and null comes back after the last node. The usual loop is while ((ll =
     * palautaSeuraavaSolmu(ll)) != null).
     */
    public static LoppuList palautaSeuraavaSolmu(LoppuList ll)
    {
        if (ll == null)
        {
            return m_head;
        } else
        {
            return ll.m_next;
        }
    }

    // Poistaa annettua kilpailunroa vastaavan solmun
    public static void Poista(int kilpnro, String sarja)
    {
        // kohta is the predecessor of the node to remove, and null means the head itself is
        // removed.
        LoppuList kohta = haePoistaKohta(kilpnro, sarja);
        if (m_head == null)
        {
            return;
        }
        if (kohta == null)
        {
            //Poistetaan eka
            m_head = m_head.m_next;
        } else if (kohta.m_next == m_tail)
        {
            // Poistetaan vika
            m_tail = kohta;
            // Cutting this link detaches the old last node; m_tail has just been moved back to
            // kohta so later appends attach after it.
            kohta.m_next = null;
        } else
        {
            // Poistetaan tavallinen
            kohta.m_next = kohta.m_next.m_next;
            // Clearing kohta only drops the local reference; the unlinking is done by the line
            // above.
            kohta = null;
        }
    }

    // Hakee listasta poistettavaa tietoa vastaavaa solmua, tehokkuus ei tarkeaa
    private static LoppuList haePoistaKohta(Hyppaaja hyp)
    {
        // Finds the predecessor by Hyppaaja.equals rather than by number and sarja, with the same
        // null and last-node results as the int overload; being private, it serves
        // Poista(Hyppaaja).
        LoppuList edellinen = null;
        LoppuList seuraava = m_head;
        Hyppaaja apu;
        if (m_head == null)
        {
            return null;
        }
        // hae poistettavaa edeltava kohta
        while (seuraava != null)
        {
            apu = seuraava.palautaViittausArvo();
            if (hyp.equals(apu))
            {
                return edellinen;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return edellinen;
    }

    // Poistaa annettua hyppaajaa vastaavan solmun
    public static void Poista(Hyppaaja hyp)
    {
        // Unlinks the node holding hyp using the same three cases as Poista(int, String): the
        // head, the tail, or a node in between.
        LoppuList kohta = haePoistaKohta(hyp);
        
        if (m_head == null)
        {
            
            return;
        }
        
        if (kohta == null)
        {
            
            m_head = m_head.m_next;
        } else if (kohta.m_next == m_tail)
        {
            
            m_tail = kohta;
            kohta.m_next = null;
        } else
        {
            // Poistetaan tavallinen
            
            kohta.m_next = kohta.m_next.m_next;
            kohta = null;
        }
    }


    // palauttaa totuusarvon siita onko lista tyhja
    public static boolean OnkotyhjaLista()
    {
        // The list counts as empty when it has no head; m_tail is not consulted.
        if (m_head == null)
        {
            
            return true;
        } else
        {
            
            return false;
        }
    }

    /**
     * Copies the node order into a new ArrayList. The elements are the same Hyppaaja objects, so
     * the ArrayList can be reordered freely while changes to its elements show through the linked
     * list.
     */
    public static ArrayList<Hyppaaja> getArrayList()
    {
        Hyppaaja pal = null;
        LoppuList ll = null;


        ArrayList<Hyppaaja> list = new ArrayList<Hyppaaja>();

        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {
            pal = ll.palautaViittausArvo();
            list.add(pal);
        }
        return list;

    }

    /**
     * Same snapshot restricted to one sarja by exact string match; the "All classes" bundle text
     * gets no special meaning here, unlike most filters in this class.
     */
    public static ArrayList<Hyppaaja> getArrayList(String iValittuSarja)
    {
        Hyppaaja pal = null;
        LoppuList ll = null;


        ArrayList<Hyppaaja> list = new ArrayList<Hyppaaja>();

        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {
            pal = ll.palautaViittausArvo();
            if (iValittuSarja.equals(pal.OtaSarja()))
            {
                list.add(pal);

            }
        }
        return list;

    }

    /**
     * Stores hill places in list order, so each sarja must already be sorted by yhteispisteet, as
     * Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan leaves it. Places restart at 1 when the
     * sarja differs from the previous counted entry, and a tie with the previous entry copies its
     * place: totals 250.0, 240.0, 240.0, 230.0 give 1, 2, 2, 4.
     */
    public static void LaskeMakiTulokset(String iValSarja)
    {

        Hyppaaja pal2 = null;
        int sijnro = 1;
        Hyppaaja pal = null;
        LoppuList ll = null;
        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {
            pal = ll.palautaViittausArvo();

            // With the "All classes" bundle text selected only entries flagged for hill final
            // results are counted; with one sarja selected every entry of it is counted, clones
            // included.
            if (iValSarja.equals(pal.OtaSarja()) || (iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")) && pal.OtaNaytetaankoMaenLopputuloksia() == true))
            {
                // A sarja change drops the previous entry, which restarts numbering at 1 and stops
                // ties from reaching across sarjat.
                if (pal2 != null && pal2.OtaSarja().equals(pal.OtaSarja()) == false)
                {
                    pal2 = null;
                }
                if (pal2 == null)
                {
                    sijnro = 1;
                }

                // The running number is written first and then replaced by the previous entry's
                // place on an exact tie in yhteispisteet.
                pal.AsetaMaenSijanro(sijnro);
                // Tasapisteissa sama sija kuin edellisella
                if (pal2 != null && pal2.OtaYhteispisteet() == pal.OtaYhteispisteet())
                {
                    pal.AsetaMaenSijanro(pal2.OtaMaenSijanro());
                }
                // Team points are reset to 0 on every counted entry during this pass.
                pal.AsetaJoukkuePisteet(0);
                pal2 = ll.palautaViittausArvo();
                // sijnro advances for every counted entry, ties included, which is why the entry
                // after a tie skips a place.
                sijnro++;

            }
        }
    }

    /**
     * Turns the jump order already in the list into nordic combined data: a YH jump place, the
     * points stored as the jump result, a time gap to the sarja leader, an absolute ski start time
     * and a sequential ski-leg number. kierros 1 uses round-1 points and any other value uses
     * yhteispisteet. The list must be sorted best first within each sarja, because the first YH
     * entry of a sarja is taken as the leader every gap is measured from.
     */
    public static void LaskeYHLahtoTulokset(String iValSarja, int kierros)
    {

        Hyppaaja pal2 = null;
        Hyppaaja yhpal2 = null;
        boolean Ekanpisteet_saatu = false;
        double EkanPisteet_x10 = 0.0;
        double minuttiPisteet = 0.0;
        int piste_ero_ekaan_x10_int = 0;
        int EkanPisteet_x10_int = 0;
        int sijnro = 1;
        int item = 0;
        int hiihtoNumero = 1;
        int yhsijanro = 1;
        Hyppaaja pal = null;
        LoppuList ll = null;
        // The ski-leg number is reset to 0 on every YH entry of PisteList in the chosen sarja, or
        // in all sarjat, before the LoppuList walk below hands out new numbers.
        PisteList pl = null;
        // Nollataan ensin yhdistetyn hiihto-osuuden kilpailunumerot
        while ((pl = PisteList.palautaSeuraavaSolmu(pl)) != null)
        {
            pal = pl.palautaViittausArvo();
            if (pal.OtaOsallistuukoYH() == true)
            {
                if (iValSarja.equals(pal.OtaSarja()) || iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")))
                {

                    pal.AsetaYhHiihtoosuudenKilpailunro(0);
                }
            }
        }
        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {
            pal = ll.palautaViittausArvo();

            // With "All classes" the flagged clones are skipped; with one sarja chosen every entry
            // of that sarja is processed.
            if (iValSarja.equals(pal.OtaSarja()) || (iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")) && pal.OtaOnkoEisuoritustalistanKlooni() == false && pal.OtaOnkoHylattylistanKlooni() == false))
            {
                // A sarja change resets the place counter, the ski-leg counter and the leader
                // flag, so each sarja gets its own ranking and its own leader.
                if (pal2 != null && pal2.OtaSarja().equals(pal.OtaSarja()) == false)
                {
                    pal2 = null;
                    yhpal2 = null;
                }
                if (pal2 == null)
                {
                    yhsijanro = 1;
                    hiihtoNumero = 1;
                    Ekanpisteet_saatu = false;
                }

                // Only YH participants get a YH jump place. yhsijanro advances on each of them,
                // and a tie with the previous YH entry (yhteispisteet for kierros 2, round-1
                // points for kierros 1) copies that entry's place, so 250.0, 240.0, 240.0 give 1,
                // 2, 2.
                if (pal.OtaOsallistuukoYH() == true)
                {
                    pal.AsetaYhdistetynMaenSijanro(yhsijanro);
                    yhsijanro++;
                    if (yhpal2 != null && (kierros == 2 && yhpal2.OtaYhteispisteet() == pal.OtaYhteispisteet() || kierros == 1 && yhpal2.OtaKierrosPisteet(1) == pal.OtaKierrosPisteet(1)))
                    {
                        pal.AsetaYhdistetynMaenSijanro(yhpal2.OtaYhdistetynMaenSijanro());
                         
                    }
                }

                // The first YH entry of the sarja fixes the leader's points in tenths, so 253.5
                // points become 2535.0.
                if (pal.OtaOsallistuukoYH() == true && Ekanpisteet_saatu == false)
                {
                    if (kierros == 1)
                    {
                        EkanPisteet_x10 = pal.OtaKierrosPisteet(1) * 10.0;
                    } else
                    {
                        EkanPisteet_x10 = pal.OtaYhteispisteet() * 10.0;
                    }
                    // The String round trip gives back the same double and intValue drops the
                    // fraction, so 2535.0 becomes the int 2535.
                    EkanPisteet_x10_int = Double.valueOf(String.valueOf(EkanPisteet_x10).toString()).intValue();
                    Ekanpisteet_saatu = true;
                }

                //Onko sarjalle asetettu hiihtomatka, muutoin ei lahtoaikaa jaeta.
                if (KilpailuDatat.Onko_YH_Sarjan_KilpailuData_HiihtoMatka_Asetettu(pal.OtaSarja()) && Ekanpisteet_saatu == true)
                {
                    // This block runs for each processed entry of a sarja with a ski distance once
                    // the leader's points are known; otherwise the start time is set to an empty
                    // string, which LisaaYhHiihtolahtolista treats as no start.
                    int pisteet_x10_int;
                    double pisteet_x10 = 0.0;
                    HiihtoajanLasku hiihtajalle = new HiihtoajanLasku();
                    String StarttiAika = "";

                    // Own points in tenths come from the same field as the leader's, and the
                    // matching points string is stored as the YH jump result that the formatters
                    // print.
                    if (kierros == 1)
                    {
                        pisteet_x10 = pal.OtaKierrosPisteet(1) * 10.0;
                        pal.AsetaYhMaenLoppuPisteet(pal.OtaKierrosPisteet_str(1));//Saadaan 1. kierroksen pisteet
                    } else
                    {
                        pisteet_x10 = pal.OtaYhteispisteet() * 10.0;
                        pal.AsetaYhMaenLoppuPisteet(pal.OtaYhteispisteet_str());//Saadaan yhteispisteet
                    }

                    pisteet_x10_int = Double.valueOf(String.valueOf(pisteet_x10).toString()).intValue();


                    int aikaEro_x10 = 0;
                    int sarjalahtoaika_x10 = 0;
                    // The sarja supplies the ski start time and KilpailuDatat the minute points
                    // value that converts a points gap into time.
                    Sarja yhSarja = KilpailuDatat.OtaSarja(pal.OtaSarja());
                    String sarjanOikeaLahtoaika = yhSarja.OtaSarjanHiihtoLahtoaika();
                    minuttiPisteet = KilpailuDatat.Etsi_yh_Minuuttipisteet_sarjalle(pal.OtaSarja());
                      
                    // The gap is in tenths of a point: a leader at 2535 and an entry at 2450 give
                    // 85, and the leader itself gives 0. Laske_StarttiAikaEkaanVerrattuna_str
                    // turns that gap and the sarja's minuttiPisteet into a time string that is
                    // stored as the gap to the leader.
                    piste_ero_ekaan_x10_int = EkanPisteet_x10_int - pisteet_x10_int;
                    StarttiAika = hiihtajalle.Laske_StarttiAikaEkaanVerrattuna_str(minuttiPisteet, piste_ero_ekaan_x10_int);
                    pal.AsetaYhStarttiAikaEroEkaan(StarttiAika);

                    //laitetaan yhdistetty starttiaika tiedot
                    aikaEro_x10 = hiihtajalle.Laske_Aika_sekunteina_x10(StarttiAika);
                    // The gap string is converted to tenths of a second and added to the sarja's
                    // ski start time, and the sum is turned back into a time string, so the stored
                    // start time is absolute rather than relative to the leader.
                    sarjalahtoaika_x10 = hiihtajalle.Laske_Aika_sekunteina_x10(sarjanOikeaLahtoaika);
                    StarttiAika = hiihtajalle.MuunnaSekunnitx10Stringiksi(sarjalahtoaika_x10 + aikaEro_x10);
                    pal.AsetaYHStarttiaika(StarttiAika);

                } else
                {
                    // An empty start time marks the entry as having no ski start.
                    pal.AsetaYHStarttiaika("");
                }

                // pal2 follows every processed entry for the sarja-change test, while yhpal2
                // follows only YH entries for the tie test.
                pal2 = ll.palautaViittausArvo();
                if (pal.OtaOsallistuukoYH() == true)
                {
                    // Ski-leg numbers run 1, 2, 3 in jump order within the sarja.
                    pal.AsetaYhHiihtoosuudenKilpailunro(hiihtoNumero);
                    yhpal2 = ll.palautaViittausArvo();
                    hiihtoNumero++;
                }
            }
        }
        // After the walk, YhHiihtoNumeroJakaja is called for the chosen sarja unless the
        // ainaYksiEkana setting is true: jaaMaenNumerotYhHiihtoOsuudelle when new ski-leg numbers
        // are enabled and annaMaaritetytNumerotYhHiihtoOsuudelle otherwise.
        if (KilpailuDatat.Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool() == false)
        {
            if (KilpailuDatat.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool() == true)
            {
                YhHiihtoNumeroJakaja.jaaMaenNumerotYhHiihtoOsuudelle(iValSarja);
            } else
            {
                YhHiihtoNumeroJakaja.annaMaaritetytNumerotYhHiihtoOsuudelle(iValSarja);
            }
        }
    }

    /**
     * Fills list1 with hill results from the current list, one header block per sarja followed by
     * rows from TulostaMakihypynLoppuTulos_LstBoxiin. esitysFormaatti -1 leaves list1 untouched, 1
     * delegates to the reversed second-round start order, 2 selects the press layout and 0 the
     * normal layout; other values fall back to normal. Places are read from the Hyppaaja objects,
     * not computed here, so they must already be set, as LaskeMakiTulokset does.
     */
    public static void siirraLstBoxiin_MakiTulokset(javax.swing.DefaultListModel list1, String iValSarja, int esitysFormaatti)
    {
        Hyppaaja pal2 = null;
        boolean onkoSarjaanPrintattuTuloksia = false;
        boolean onkoSarjassaSuorituksia = false;
        int printtausTyyli = PRINTTAUSTYYLI_MAKINORMAALI;
        int viimeinenSijanroSarjassa = 0;
        Hyppaaja pal = null;
        LoppuList ll = null;
        // Format -1 returns before the clear, so list1 keeps its previous contents.
        if (esitysFormaatti == -1)
        {
            return;
        }

        if (esitysFormaatti == 1)
        {
            Tulosta2KierrosKaannettyJarjestys_LstBoxiin(list1, iValSarja);
            return;
        }

        // Every other path rebuilds list1 from scratch.
        list1.removeAllElements();
        // With no non-clone entry in the whole list only a message is shown: for one chosen sarja
        // it names the active round from the sarja state (1 or 2), otherwise it is a general
        // no-results line.
        if (onkoLoppuListissaMakiSuorituksia() == false)
        {
            if (iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")) == false && iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE SARJA")) == false)
            {
                Sarja sarjaObj = KilpailuDatat.OtaSarja(iValSarja);
                int sarjaKisaTila = sarjaObj.OtaSarjanTila();
                String TulosOtsikko;
                if (sarjaKisaTila == 1)
                {
                    TulosOtsikko = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("AKTIIVISELTA 1. KIERROKSELTA");
                } else if (sarjaKisaTila == 2)
                {
                    TulosOtsikko = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("AKTIIVISELTA 2. KIERROKSELTA");
                } else
                {
                    TulosOtsikko = "";
                }
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI TULOKSIA ") + TulosOtsikko);
            } else
            {
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJOISSA EI OLE TULOKSIA."));
            }
        } else
        {
            // Loopataan kaikki hyppaajat jarjestyksessa lapi
            while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
            {
                pal = ll.palautaViittausArvo();

                if (iValSarja.equals(pal.OtaSarja()) || iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")))
                {
                    // On entering a new sarja, a sarja that produced no rows gets the no-results
                    // line with its round state, and a blank separator follows in either case.
                    if (pal2 != null && pal2.OtaSarja().equals(pal.OtaSarja()) == false)
                    {
                        pal2 = null;
                        if (onkoSarjaanPrintattuTuloksia == false)
                        {
                            int sarjaKisaTila = KilpailuDatat.OtaSarja(pal.OtaSarja()).OtaSarjanTila();

                            String TulosOtsikko;
                            if (sarjaKisaTila == 1)
                            {
                                TulosOtsikko = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("AKTIIVISELTA 1. KIERROKSELTA");
                            } else if (sarjaKisaTila == 2)
                            {
                                TulosOtsikko = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("AKTIIVISELTA 2. KIERROKSELTA");
                            } else
                            {
                                TulosOtsikko = "";
                            }
                            list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI TULOKSIA ") + TulosOtsikko);
                        }

                        list1.addElement(" ");
                        onkoSarjaanPrintattuTuloksia = false;
                    }

                    if (pal2 == null)
                    {//uuden sarjan eka hyppaaja
                        // The last hill place in the sarja decides whether rows are printed at all
                        // (0 means none), and the press layout uses it to end the final row with a
                        // full stop.
                        viimeinenSijanroSarjassa = haeViimeinenSarjanMaenSijaNro(pal.OtaSarja());
                        if (viimeinenSijanroSarjassa > 0)
                        {
                            onkoSarjassaSuorituksia = true;
                        } else
                        {
                            onkoSarjassaSuorituksia = false;
                        }

                        // The style is chosen once per sarja and reused for each of its rows;
                        // format 0 becomes the speed layout when KilpailuDatat's speed option is
                        // set.
                        if (esitysFormaatti == 0 && KilpailuDatat.Ota_nopeusvalinta_bool() == true)
                        {
                            printtausTyyli = PRINTTAUSTYYLI_MAKINORMAALI_NOPEUS;
                            Aseta_Otsikko_LstBoxiin(list1, printtausTyyli, false, pal);
                        } else if (esitysFormaatti == 0)
                        {
                            printtausTyyli = PRINTTAUSTYYLI_MAKINORMAALI;
                            Aseta_Otsikko_LstBoxiin(list1, printtausTyyli, false, pal);
                        } else if (esitysFormaatti == 2)
                        {
                            printtausTyyli = PRINTTAUSTYYLI_MAKI_LEHDISTOFORMAATTI;

                            Aseta_Otsikko_LstBoxiin(list1, printtausTyyli, false, pal);
                        } else
                        {
                            printtausTyyli = PRINTTAUSTYYLI_MAKINORMAALI;
                            Aseta_Otsikko_LstBoxiin(list1, printtausTyyli, false, pal);
                        }
                    }

                    // Rows are printed only for sarjat with a last place above 0, and
                    // onkoSarjaanPrintattuTuloksia records that the sarja produced output.
                    if (onkoSarjassaSuorituksia == true)
                    {
                        TulostaMakihypynLoppuTulos_LstBoxiin(list1, pal, printtausTyyli, false, viimeinenSijanroSarjassa);

                        onkoSarjaanPrintattuTuloksia = true;
                    }
                    pal2 = ll.palautaViittausArvo();
                }
            }
        }
    }

    /**
     * Appends the rows for one entry in the given style: the normal and speed styles take two
     * lines plus a blank, the three-row style three lines plus a blank, the press style one line.
     * Disqualified and no-performance clones get a name line with the reason instead of scores.
     * tyhjays true clears list1 first, and a style without a case adds nothing.
     */
    private static void TulostaMakihypynLoppuTulos_LstBoxiin(javax.swing.DefaultListModel list1, Hyppaaja pal, int tyyli, boolean tyhjays, int viimeinenSijanroSarjassa)
    {
        String sijanro_temp = "";
        String tyylit1 = "";
        String tyylit2 = "";
        String[] metrit = new String[2];
        String Otapp = "";
        String valiMerkki = "-";
        String pistettaTeksti = "";
        String pilkku = "";
        String yhteisPisteet = "";
        int kilpailuNro = 0;
        String nopeus1 = "";
        String nopeus2 = "";

        if (tyhjays == true)
        {
            list1.removeAllElements();
        }

        kilpailuNro = pal.OtaKilpailunro();

        switch (tyyli)
        {

            // Speed and normal share one layout; the speed style only inserts the two speed
            // columns, which are empty strings otherwise.
            case PRINTTAUSTYYLI_MAKINORMAALI_NOPEUS:
            case PRINTTAUSTYYLI_MAKINORMAALI:
                if (pal.OtaOnkoHylattylistanKlooni() == false && pal.OtaOnkoEisuoritustalistanKlooni() == false)
                {
                    if (tyyli == PRINTTAUSTYYLI_MAKINORMAALI_NOPEUS)
                    {
                        nopeus1 = pal.JononTasausEtuosa(pal.OtaNopeus(1), 6) + " ";
                        nopeus2 = pal.JononTasausEtuosa(pal.OtaNopeus(2), 6) + " ";
                    } else
                    {
                        nopeus1 = "";
                        nopeus2 = "";
                    }
                    metrit[0] = pal.JononTasausEtuosa(Double.toString(pal.OtaMetrit(1)), 6);
                    metrit[1] = pal.JononTasausEtuosa(Double.toString(pal.OtaMetrit(2)), 6);

                    // Five style marks per round, judges 1 to 5, each right-aligned in four
                    // characters.
                    for (int j = 1; j < 6; j++)
                    {
                        tyylit1 = tyylit1 + " " + pal.JononTasausEtuosa(Double.toString(pal.OtaTyylipisteet(1, j)), 4);
                        tyylit2 = tyylit2 + " " + pal.JononTasausEtuosa(Double.toString(pal.OtaTyylipisteet(2, j)), 4);
                    }
                    // An entry without jumps shows a blank place and has its stored hill place set
                    // to 0, so formatting changes data that later readers see.
                    if (pal.OtaOnkoMakiSuorituksia())
                    {
                        sijanro_temp = pal.OtaMaenSijanro_str();
                    } else
                    {
                        sijanro_temp = " ";
                        pal.AsetaMaenSijanro(0);
                    }
                    Otapp = Double.toString(pal.OtaPituuspisteet(1));

                    // First line: place, bib in parentheses, name, round-1 metres, optional speed,
                    // distance points, the five marks, judges' total and round points; the second
                    // line holds the club, the same round-2 values and the overall total.
                    list1.addElement(pal.JononTasaus(sijanro_temp, 5) + " " + "(" + pal.JononTasausEtuosa(Integer.toString(kilpailuNro), 3) + ")  " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + metrit[0] + " " + nopeus1 + pal.JononTasausEtuosa(Otapp, 6) + " " + tyylit1 + " " + pal.JononTasausEtuosa(pal.OtaTuomariYhteispisteet_str(1), 6) + " " + pal.JononTasausEtuosa(pal.OtaKierrosPisteet_str(1), 6));
                    list1.addElement(pal.JononTasaus(" ", 13) + pal.JononTasaus(pal.OtaSeura(), 25) + " " + metrit[1] + " " + nopeus2 + pal.JononTasausEtuosa(pal.OtaPituuspisteet_str(2), 6) + " " + tyylit2 + " " + pal.JononTasausEtuosa(pal.OtaTuomariYhteispisteet_str(2), 6) + " " + pal.JononTasausEtuosa(pal.OtaKierrosPisteet_str(2), 6) + " " + pal.JononTasausEtuosa(pal.OtaYhteispisteet_str(), 6));
                    list1.addElement(" ");
                } else if (pal.OtaOnkoHylattylistanKlooni() == true)
                {
                    // A disqualified clone shows no place, only its bib, name, the disqualified
                    // text and the reason, with the club on the next line.
                    list1.addElement(pal.JononTasaus("", 5) + " " + "(" + pal.JononTasausEtuosa(Integer.toString(kilpailuNro), 3) + ")  " + pal.JononTasaus(pal.OtaNimi(), 25) + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("    HYL\u00C4TTY ") + "(" + pal.OtaHylkayksenSyy() + ")");
                    list1.addElement(pal.JononTasaus(" ", 13) + pal.JononTasaus(pal.OtaSeura(), 25));

                    list1.addElement(" ");
                } else if (pal.OtaOnkoEisuoritustalistanKlooni() == true)
                {
                    list1.addElement(pal.JononTasaus("", 5) + " " + "(" + pal.JononTasausEtuosa(Integer.toString(kilpailuNro), 3) + ")  " + pal.JononTasaus(pal.OtaNimi(), 25) + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("    EI SUORITUSTA ") + "(" + pal.OtaEiSuoritustaSyyMaenLopputuloksiin() + ")");
                    list1.addElement(pal.JononTasaus(" ", 13) + pal.JononTasaus(pal.OtaSeura(), 25));

                    list1.addElement(" ");
                }

                break;
            case PRINTTAUSTYYLI_MAKI_3_RIVILLA:
                if (pal.OtaOnkoHylattylistanKlooni() == false && pal.OtaOnkoEisuoritustalistanKlooni() == false)
                {
                    // In the three-row style the ski-leg number replaces the bib when
                    // KilpailuDatat's new-numbers option is on.
                    if (KilpailuDatat.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool() == true)
                    {
                        kilpailuNro = pal.OtaYhHiihtoosuudenKilpailunro();
                    }

                    metrit[0] = pal.JononTasausEtuosa(Double.toString(pal.OtaMetrit(1)), 6);
                    metrit[1] = pal.JononTasausEtuosa(Double.toString(pal.OtaMetrit(2)), 6);

                    for (int j = 1; j < 6; j++)
                    {
                        tyylit1 = tyylit1 + " " + pal.JononTasausEtuosa(Double.toString(pal.OtaTyylipisteet(1, j)), 4);
                        tyylit2 = tyylit2 + " " + pal.JononTasausEtuosa(Double.toString(pal.OtaTyylipisteet(2, j)), 4);
                    }
                    if (pal.OtaOnkoMakiSuorituksia())
                    {
                        sijanro_temp = pal.OtaMaenSijanro_str();
                    } else
                    {
                        sijanro_temp = " ";
                        pal.AsetaMaenSijanro(0);
                    }

                    // The first of three lines carries place, number, name, club and total; the
                    // next two hold each round's metres, distance points, marks and round points.
                    list1.addElement("  " + pal.JononTasaus(sijanro_temp, 4) + pal.JononTasausEtuosa(Integer.toString(kilpailuNro), 4) + "   " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + pal.JononTasaus(pal.OtaSeura(), 25) + pal.JononTasausEtuosa(pal.OtaYhteispisteet_str(), 8));
                    Otapp = Double.toString(pal.OtaPituuspisteet(1));
                    list1.addElement("               " + metrit[0] + " " + pal.JononTasausEtuosa(Otapp, 7) + " " + tyylit1 + " " + pal.JononTasausEtuosa(pal.OtaKierrosPisteet_str(1), 6));
                    list1.addElement("               " + metrit[1] + " " + pal.JononTasausEtuosa(pal.OtaPituuspisteet_str(2), 7) + " " + tyylit2 + " " + pal.JononTasausEtuosa(pal.OtaKierrosPisteet_str(2), 6));
                    list1.addElement(" ");
                } else if (pal.OtaOnkoHylattylistanKlooni() == true)
                {
                    list1.addElement("   " + pal.JononTasaus("", 4) + pal.JononTasausEtuosa(Integer.toString(kilpailuNro), 4) + "   " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + pal.JononTasaus(pal.OtaSeura(), 25) + " " + pal.JononTasausEtuosa(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYL\u00C4TTY"), 8) + " " + "(" + pal.OtaHylkayksenSyy() + ")");
                    list1.addElement(" ");
                } else if (pal.OtaOnkoEisuoritustalistanKlooni() == true)
                {
                    list1.addElement("   " + pal.JononTasaus("", 4) + pal.JononTasausEtuosa(Integer.toString(kilpailuNro), 4) + "   " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + pal.JononTasaus(pal.OtaSeura(), 25) + " " + pal.JononTasausEtuosa(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SUORITUSTA"), 8) + " " + "(" + pal.OtaEiSuoritustaSyyMaenLopputuloksiin() + ")");
                    list1.addElement(" ");
                }
                break;

            // Lehdiston tulosformaatti
            case PRINTTAUSTYYLI_MAKI_LEHDISTOFORMAATTI:
                if (pal.OtaOnkoHylattylistanKlooni() == false && pal.OtaOnkoEisuoritustalistanKlooni() == false)
                {

                    // The press style writes metres as text: a trailing ".0" is dropped and the
                    // decimal point becomes a comma, so 102.0 gives "102" and 101.5 gives "101,5";
                    // 0.0 becomes "0" and then empty, which marks a round without a jump.
                    metrit[0] = Double.toString(pal.OtaMetrit(1));
                    metrit[1] = Double.toString(pal.OtaMetrit(2));

                    if (metrit[0].indexOf(".0") > 0)
                    {
                        metrit[0] = metrit[0].substring(0, metrit[0].indexOf(".0"));
                    }
                    if (metrit[1].indexOf(".0") > 0)
                    {
                        metrit[1] = metrit[1].substring(0, metrit[1].indexOf(".0"));
                    }

                    metrit[0] = metrit[0].replace('.', ',');
                    metrit[1] = metrit[1].replace('.', ',');
                    if (metrit[0].equals("0") == true)
                    {
                        metrit[0] = "";
                    }
                    if (metrit[1].equals("0") == true)
                    {
                        metrit[1] = "";
                    }

                    // Only entries with jumps produce a press line; the winner's line adds the "M"
                    // unit to each distance and the " PIST." text after the points, while later
                    // places carry bare numbers.
                    if (pal.OtaOnkoMakiSuorituksia())
                    {
                        sijanro_temp = pal.OtaMaenSijanroEiPiste_str();
                        int sija = pal.OtaMaenSijanro();
                        if (sija == 1)
                        {
                            metrit[0] = metrit[0].concat(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"));
                            if (metrit[1].equals("") == false)
                            {
                                metrit[1] = metrit[1].concat(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"));
                            }
                            pistettaTeksti = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" PIST.");
                        } else
                        {
                            pistettaTeksti = "";
                        }

                        // The dash between the two distances appears only when both rounds have
                        // metres, so a one-round result reads like (98,5).
                        if (metrit[1].equals("") == false && metrit[0].equals("") == false)
                        {
                            valiMerkki = "-";
                        } else
                        {
                            valiMerkki = "";
                        }
                        // Sarjan viimeinen paattyy pisteeseen, muut pilkkuun
                        if (viimeinenSijanroSarjassa == sija)
                        {
                            pilkku = ".";
                        } else
                        {
                            pilkku = ",";
                        }
                        // The line ends with a full stop when its place equals the sarja's last
                        // place and with a comma otherwise, so two entries tied for last place
                        // both end with a full stop; the total also switches to a decimal comma.
                        yhteisPisteet = pal.OtaYhteispisteet_str().replace('.', ',');
                        list1.addElement(sijanro_temp + ") " + pal.OtaNimi() + " " + OtaSeuranNimilyhenne(pal.OtaSeura()) + " " + yhteisPisteet + pistettaTeksti + " (" + metrit[0] + valiMerkki + metrit[1] + ")" + pilkku);
                    } else
                    {
                        sijanro_temp = " ";
                    }
                } else if (pal.OtaOnkoHylattylistanKlooni() == true)
                {
                    // Disqualified clones get a press line without a place; no-performance clones
                    // get no line in this style.
                    list1.addElement("  " + pal.OtaNimi() + " " + OtaSeuranNimilyhenne(pal.OtaSeura()) + " " + java.text.MessageFormat.format(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("  HYL\u00C4TTY ({0})"), pal.OtaHylkayksenSyy()));
                }
                break;
        }
    }

    /**
     * Looks up the club abbreviation by exact name in KilpailuDatat's club Vector and returns the
     * first match; an unknown club comes back under its full name.
     */
    private static String OtaSeuranNimilyhenne(String seuranimi)
    {
        String nimilyhenne = seuranimi;
        Vector seuraVector = KilpailuDatat.OtaPerusasetusSeuraVector();

        for (int i = 0; i < seuraVector.size(); i++)
        {
            Seura seura = (Seura) seuraVector.elementAt(i);

            if (seura.OtaNimi().equals(seuranimi))
            {
                nimilyhenne = seura.OtaNimilyhenne();
                break;
            }
        }

        return nimilyhenne;
    }

    /**
     * Writes the header block for a sarja in the given style, taking the sarja name, K point, HS
     * value and ski distance from KilpailuDatat. The title depends on the sarja state: 1 and 2
     * give the intermediate titles for the active round and any other value the final-results
     * title. tyhjays true clears list1 first, and an unknown style adds nothing.
     */
    private static void Aseta_Otsikko_LstBoxiin(javax.swing.DefaultListModel list1, int tyyli, boolean tyhjays, Hyppaaja jumper)
    {
        String TulosOtsikko = "";
        String sarjaStr = "";
        String maenKPiste = "";
        String maenHS = "";
        String hiihtoMatka = "";
        int sarjaKisaTila = 0;

        if (tyhjays == true)
        {
            list1.removeAllElements();
        }

        Sarja sarjaObj = KilpailuDatat.OtaSarja(jumper.OtaSarja());
        sarjaKisaTila = KilpailuDatat.OtaSarja(jumper.OtaSarja()).OtaSarjanTila();
        // OtaSarjaLeikkaaYhTieto supplies the name shown in the header, while the KilpailuDatat
        // lookups use the full OtaSarja value.
        sarjaStr = jumper.OtaSarjaLeikkaaYhTieto();
        maenKPiste = String.valueOf(sarjaObj.OtaSarjanKPiste()).toString();
        maenHS = sarjaObj.OtaHSPiste();
        hiihtoMatka = KilpailuDatat.OtaSarja(jumper.OtaSarja()).OtaSarjanHiihtomatka();

        if (sarjaKisaTila == 1)
        {
            TulosOtsikko = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET - V\u00C4LITULOKSET, 1. KIERROS AKTIIVINEN");
        } else if (sarjaKisaTila == 2)
        {
            TulosOtsikko = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET - V\u00C4LITULOKSET, 2. KIERROS AKTIIVINEN");
        } else
        {
            TulosOtsikko = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("LOPPUTULOKSET");
        }

        switch (tyyli)
        {
            // The combined final header does not use the state-dependent title; it always shows
            // the combined final-results heading.
            case PRINTTAUSTYYLI_YH_LOPPUTULOKSET:
                list1.addElement("_________________________________________________________________________________________________");
                list1.addElement("  ");
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN LOPPUTULOKSET"));
                list1.addElement("  ");
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("             NIMI"));
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA   NRO   SEURA                     M\u00C4KIPIST. SIJA      HIIHTOAIKA   SIJA        ERO"));
                list1.addElement("_________________________________________________________________________________________________");
                list1.addElement(" ");
                break;

            case PRINTTAUSTYYLI_MAKINORMAALI_LAHTOAIKA:
                // The start-time layouts have two widths: with two YH jump rounds the column heads
                // include a round-points column before the total, with one round they do not,
                // matching the rows siirraLstBoxiin_YH_tulokset writes.
                if (KilpailuDatat.Ota_yhmakikilpailunkierrokset() == 2)
                {
                    list1.addElement("_______________________________________________________________________________________________________________");
                    list1.addElement("  ");
                    list1.addElement(TulosOtsikko);
                    list1.addElement("  ");
                    list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                    list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA  NRO    NIMI/SEURA                     M     PP     A    B    C    D    E     TP  PIST.   YHT.     AIKAERO"));
                    list1.addElement("_______________________________________________________________________________________________________________");
                } else
                {
                    list1.addElement("___________________________________________________________________________________________________________");
                    list1.addElement("  ");
                    list1.addElement(TulosOtsikko);
                    list1.addElement("  ");
                    list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                    list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA  NRO    NIMI/SEURA                     M     PP     A    B    C    D    E     TP   YHT.        AIKAERO"));
                    list1.addElement("___________________________________________________________________________________________________________");
                }
                list1.addElement(" ");
                break;

            // The normal header matches the two-line rows of TulostaMakihypynLoppuTulos_LstBoxiin,
            // column for column.
            case PRINTTAUSTYYLI_MAKINORMAALI:
                list1.addElement("__________________________________________________________________________________________________");
                list1.addElement("  ");
                list1.addElement(TulosOtsikko);
                list1.addElement("  ");
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA  NRO    NIMI/SEURA                     M     PP     A    B    C    D    E     TP  PIST.   YHT."));
                list1.addElement("___________________________________________________________________________________________________");
                list1.addElement(" ");
                break;

            case PRINTTAUSTYYLI_MAKI_3_RIVILLA:
                list1.addElement("__________________________________________________________________________");
                list1.addElement("  ");
                list1.addElement(TulosOtsikko);
                list1.addElement("  ");
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("             NIMI                      SEURA"));
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA   NRO          M      PP     A    B    C    D    E  PIST.  YHTEENS\u00C4"));
                list1.addElement("__________________________________________________________________________");
                list1.addElement(" ");
                break;

            case PRINTTAUSTYYLI_MAKI_3_RIVILLA_LAHTOAIKA:
                list1.addElement("____________________________________________________________________________________");
                list1.addElement("  ");
                list1.addElement(TulosOtsikko);
                list1.addElement("  ");
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("             NIMI                      SEURA                               YH"));
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA   NRO          M      PP     A    B    C    D    E  PIST.  YHTEENS\u00C4   L\u00C4HT\u00D6AIKA"));
                list1.addElement("____________________________________________________________________________________");
                list1.addElement(" ");
                break;

            // The reversed second-round header uses its own start-order title instead of the
            // state-dependent one.
            case PRINTTAUSTYYLI_MAKI_2_KIERROS_KAANNETTY:
                list1.addElement("____________________________________________________________________________________");
                list1.addElement("  ");
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("L\u00C4HT\u00D6J\u00C4RJESTYS 2 KIERROS"));
                list1.addElement("  ");
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("L\u00C4HT\u00D6-"));
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("J\u00C4RJ. NRO    NIMI/SEURA                     M      A    B    C    D    E  PIST. SIJA"));
                list1.addElement("____________________________________________________________________________________");
                list1.addElement(" ");
                break;

            case PRINTTAUSTYYLI_MAKI_LEHDISTOFORMAATTI:
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("M\u00C4KIHYPYN TULOKSET"));
                // The HS part is added only when an HS value is set, so a hill without HS shows
                // only the K value before the colon.
                if (maenHS.isEmpty() == false)
                {
                    maenHS = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" HS") + maenHS;
                }
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" K") + maenKPiste + maenHS + ":");
                break;

            case PRINTTAUSTYYLI_YH_LEHDISTOFORMAATTI:
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN TULOKSET"));
                if (maenHS.isEmpty() == false)
                {
                    maenHS = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" HS") + maenHS;
                }
                // The combined press header also appends the ski distance followed by the bundle's
                // "KM" text.
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" K") + maenKPiste + maenHS + " " + hiihtoMatka + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KM") + ":");
                break;

            case PRINTTAUSTYYLI_YH_LAHTOPORTTI:
                list1.addElement("_______________________________________________________________________________");
                list1.addElement("  ");
                // The start-gate header shows the gate read from the entry that opened the sarja.
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("L\u00C4HT\u00D6J\u00C4RJESTYS L\u00C4HT\u00D6PORTTI ") + jumper.OtaLahtoPortti_str());
                list1.addElement("  ");
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA  NRO    NIMI                      SEURA                          L\u00C4HT\u00D6AIKA"));
                list1.addElement("_______________________________________________________________________________");
                list1.addElement(" ");
                break;

            // The speed header adds a KM/H column after the metres, matching the extra speed
            // column in the speed rows.
            case PRINTTAUSTYYLI_MAKINORMAALI_NOPEUS:
                list1.addElement("__________________________________________________________________________________________________________");
                list1.addElement("  ");
                list1.addElement(TulosOtsikko);
                list1.addElement("  ");
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA  NRO    NIMI/SEURA                     M   KM/H     PP     A    B    C    D    E     TP  PIST.   YHT."));
                list1.addElement("__________________________________________________________________________________________________________");
                list1.addElement(" ");
                break;

            case PRINTTAUSTYYLI_MAKINORMAALI_LAHTOAIKA_NOPEUS:
                if (KilpailuDatat.Ota_yhmakikilpailunkierrokset() == 2)
                {
                    list1.addElement("______________________________________________________________________________________________________________________");
                    list1.addElement("  ");
                    list1.addElement(TulosOtsikko);
                    list1.addElement("  ");
                    list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                    list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA  NRO    NIMI/SEURA                     M   KM/H     PP     A    B    C    D    E     TP  PIST.   YHT.     AIKAERO"));
                    list1.addElement("______________________________________________________________________________________________________________________");
                } else
                {
                    list1.addElement("__________________________________________________________________________________________________________________");
                    list1.addElement("  ");
                    list1.addElement(TulosOtsikko);
                    list1.addElement("  ");
                    list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
                    list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA  NRO    NIMI/SEURA                     M   KM/H     PP     A    B    C    D    E     TP   YHT.        AIKAERO"));
                    list1.addElement("__________________________________________________________________________________________________________________");
                }
                list1.addElement(" ");
                break;
        }
    }

    // Tarkistaa onko sarjassa jo annettu kilpailunumero
    public static boolean EtsiOnkoSamaKilpnro(int kilpanro, String Sarja)
    {
        // Returns true as soon as a node in Sarja has this kilpnro and false for an empty list or
        // no match; clones count too, since their flags are not checked.
        LoppuList edellinen = null;
        LoppuList seuraava = m_head;
        Hyppaaja apu2;
        if (m_head == null)
        {
            return false;
        }
        while (seuraava != null)
        {
            apu2 = seuraava.palautaViittausArvo();
            if (apu2.OtaKilpailunro() == kilpanro && Sarja.equals(apu2.OtaSarja()))
            {
                return true;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return false;
    }

    /**
     * Builds the list used for round places of kierros 1 or 2: reads PisteList entries of ValSarja
     * by index until null and inserts those flagged for hill final results by that round's points,
     * best first. kierros 0 shows an internal-error dialog and returns.
     * calcAndSaveFirstRoundResults relies on the order it leaves.
     */
    public static void Paivita_HyppaajatListaanKierrosSijanAntamistaVarten(boolean tyhjaaListaEnsin, String ValSarja, int kierros)
    {
        int point = 0;
        Hyppaaja jumper = null;
        Hyppaaja jumperTemp = null;


        boolean hyppaajaOk = false;


        double pisteet = 0;


        ArrayList<Hyppaaja> hylatytList = new ArrayList<Hyppaaja>();
        ArrayList<Hyppaaja> eiSuoritustaList = new ArrayList<Hyppaaja>();


        // With tyhjaaListaEnsin false the new entries are merged into what the list already holds,
        // each still placed by the search within its own sarja.
        if (tyhjaaListaEnsin == true)
        {
            LoppuList.TyhjaaLoppuList();
        }

        // The zero check comes after the optional clear, so a call with kierros 0 can still leave
        // the list empty.
        if (kierros == 0)
        {
            JOptionPane.showMessageDialog(null, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE ON TAPAHTUNUT P\u00C4IVITETT\u00C4ESS\u00C4 LOPPUTULOKSIA.\\NJOTAIN ON VIALLA OHJELMAN RAKENTEESSA.\\NOTA YHTEYS VALMISTAJAAN."), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIS\u00C4INEN VIRHE"), JOptionPane.OK_OPTION);
            return;
        }


        do
        {

            // PisteList.haeHyppaaja is asked for index 0, 1, 2 and onward, and the first null ends
            // the do-while.
            jumper = PisteList.haeHyppaaja(point, ValSarja);

            if (jumper != null && jumper.OtaMetrit(kierros) > 0.0)
            {
                hyppaajaOk = true;

            }

            if (jumper != null)
            {
                // pisteet is the sort key: round-1 points for kierros 1 and round-2 points for
                // kierros 2.
                if (kierros == 1)
                {
                    pisteet = jumper.OtaKierrosPisteet(1);
                } else if (kierros == 2)
                {
                    pisteet = jumper.OtaKierrosPisteet(2);
                }
            }


            // Insertion uses the round points picked above, so the list comes out in the order
            // that asetaKierrosSijaNroKierroksenMukaan ranks.
            if (jumper != null && jumper.OtaNaytetaankoMaenLopputuloksia()==true && hyppaajaOk)
            {
                LisaaKierrosSijaKierroksenMukaan(jumper, pisteet, ValSarja, kierros);
            }
            point++;
        } while (jumper != null);





    }

    /**
     * Builds the list for the standing after a round: kierros 1 orders by round-1 points, 2 and 3
     * by yhteispisteet. For kierros 3 an entry qualifies when it has jumps at all; for 1 and 2 the
     * test is metres in that round. Visibility uses OtaNaytetaankoMaenKierrosTuloksissa for rounds
     * 1 and 2 and the hill final-results flag otherwise.
     */
    public static void Paivita_HyppaajatListaanKierrosTilanteenMukaan(boolean tyhjaaListaEnsin, String ValSarja, int kierros)
    {
        int point = 0;
        Hyppaaja jumper = null;
        Hyppaaja jumperTemp = null;


        boolean hyppaajaOk = false;


        double pisteet = 0;


        // The sarja object is looked up once because the per-round visibility check needs it for
        // every entry.
        Sarja sarjaObj = KilpailuDatat.OtaSarja(ValSarja);


        if (tyhjaaListaEnsin == true)
        {
            LoppuList.TyhjaaLoppuList();
        }

        if (kierros == 0)
        {
            JOptionPane.showMessageDialog(null, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE ON TAPAHTUNUT P\u00C4IVITETT\u00C4ESS\u00C4 LOPPUTULOKSIA.\\NJOTAIN ON VIALLA OHJELMAN RAKENTEESSA.\\NOTA YHTEYS VALMISTAJAAN."), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIS\u00C4INEN VIRHE"), JOptionPane.OK_OPTION);
            return;
        }


        do
        {

            jumper = PisteList.haeHyppaaja(point, ValSarja);



            // kierros 3 means the final standing, where having any jump is enough.
            if (jumper != null && kierros == 3)
            {
                if (jumper != null && jumper.OtaOnkoMakiSuorituksia() == true)
                {
                    hyppaajaOk = true;
                } else
                {
                    hyppaajaOk = false;
                }
            } else
            {

                if (jumper != null && jumper.OtaMetrit(kierros) > 0.0)
                {
                    hyppaajaOk = true;

                }

            }



            // Rounds 2 and 3 both sort on yhteispisteet, so the list shows the cumulative
            // standing.
            if (jumper != null)
            {
                if (kierros == 1)
                {
                    pisteet = jumper.OtaKierrosPisteet(1);
                } else if (kierros == 2 || kierros == 3)
                {
                    pisteet = jumper.OtaYhteispisteet();
                }
            }

            if (kierros != 1 && kierros != 2)
            {
                if (jumper != null && jumper.OtaNaytetaankoMaenLopputuloksia()==true && hyppaajaOk)
                {
                    LisaaLopputilanneKierroksenMukaan(jumper, pisteet, ValSarja, kierros);
                }
            } else
            {
                // Rounds 1 and 2 use the sarja-aware round visibility check; kierros 3 uses the
                // hill final-results flag.
                if (jumper != null && jumper.OtaNaytetaankoMaenKierrosTuloksissa(sarjaObj, kierros) == true && hyppaajaOk)
                {
                    LisaaLopputilanneKierroksenMukaan(jumper, pisteet, ValSarja, kierros);
                }
            }

            point++;
        } while (jumper != null);





    }

    // laittaa listaan vain kisatuloksia omaavat hyppaajat,ja myos hylatyt ja suorituksen jattaneet
    public static void Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan(boolean tyhjaaListaEnsin, String ValSarja, int kierros)
    {
        // Final order built here: ranked entries by yhteispisteet first, then the no-performance
        // list, then the disqualified clones, both appended with LisaaUusi after the loop. For
        // kierros 3 only entries with jumps are ranked, and flagged entries are copied as clones
        // carrying the disqualified or no-performance flag; for kierros 1 and 2, entries failing
        // the jump test are collected as they are.
        int point = 0;
        Hyppaaja jumper = null;
        Hyppaaja jumperTemp = null;


        boolean hyppaajaOk = false;


        double pisteet = 0;


        Sarja sarjaObj = KilpailuDatat.OtaSarja(ValSarja);

        ArrayList<Hyppaaja> hylatytList = new ArrayList<Hyppaaja>();
        ArrayList<Hyppaaja> eiSuoritustaList = new ArrayList<Hyppaaja>();


        if (tyhjaaListaEnsin == true)
        {
            LoppuList.TyhjaaLoppuList();
        }

        // kierros 0 shows the internal-error dialog and returns before any entry is read.
        if (kierros == 0)
        {
            JOptionPane.showMessageDialog(null, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE ON TAPAHTUNUT P\u00C4IVITETT\u00C4ESS\u00C4 LOPPUTULOKSIA.\\NJOTAIN ON VIALLA OHJELMAN RAKENTEESSA.\\NOTA YHTEYS VALMISTAJAAN."), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIS\u00C4INEN VIRHE"), JOptionPane.OK_OPTION);
            return;
        }


        do
        {
            jumper = PisteList.haeHyppaaja(point, ValSarja);


            //PisteList sisaltaa myos hylatyt ja suorituksen jattaneet, lopputilanteessa ne poistetaan.
            if (jumper != null && kierros == 3)
            {
                // In the final standing an entry is ranked only when OtaOnkoMakiSuorituksia is
                // true.
                if (jumper != null && jumper.OtaOnkoMakiSuorituksia() == true)
                {
                    hyppaajaOk = true;
                } else
                {
                    hyppaajaOk = false;
                }
            }
            else
            {

                if (jumper != null)
                {
                    hyppaajaOk = true;
                }

                // For rounds 1 and 2 the test is per round: round 2 needs jumps at all, round 1
                // needs metres above 0 in round 1. It overwrites the true set just above, so this
                // test decides.
                if (jumper != null && ((kierros == 2 && jumper.OtaOnkoMakiSuorituksia() == true) || (kierros == 1 && jumper.OtaMetrit(1) > 0.0)))
                {
                    hyppaajaOk = true;
                } else
                {
                    hyppaajaOk = false;
                }

            }
            
           
            // kierros values other than 1 and 2 take the final-results branch; only kierros 3 also
            // collects clones.
            if (kierros!=1 && kierros!=2)
            {//Lopputulokset
                
                // Each ranked entry is inserted by yhteispisteet with Lisaa, which keeps the sarja
                // in descending order.
                if( jumper!=null && 
                        jumper.OtaNaytetaankoMaenLopputuloksia()==true && hyppaajaOk)
                    LoppuList.Lisaa(jumper, jumper.OtaYhteispisteet(), ValSarja);
                 
                 if(kierros==3 && jumper!=null && jumper.OtaNaytetaankoHylkaysMaenLopputuloksissa()==true)
                 {
                     // A clone carries the flag so the original is unchanged; an athlete can then
                     // appear both in the ranked part, if the original qualified, and in the
                     // disqualified section as the clone.
                     jumperTemp=jumper.CloneHyppaaja();
                     jumperTemp.AsetaOnkoHylattylistanKlooni(true);
                     hylatytList.add(jumperTemp);                     
                    }
                    // No-performance clones are kept apart from the disqualified ones so that they
                    // can be appended first.
                    if(kierros==3 && jumper!=null && jumper.OtaNaytetaankoEiSuoritustaListassaMaenLopputuloksissa()==true)
                    {
                     jumperTemp=jumper.CloneHyppaaja();
                     jumperTemp.AsetaOnkoEisuoritustalistanKlooni(true);
                     eiSuoritustaList.add(jumperTemp);//lisataan listan loppuun tulosten jalkeen
                 
                    }
            } else  { 
                // For rounds 1 and 2 the round visibility check decides, with the sarja object
                // looked up above.
                if(jumper!=null && jumper.OtaNaytetaankoMaenKierrosTuloksissa(sarjaObj,kierros)==true && hyppaajaOk)
                    LoppuList.Lisaa(jumper, jumper.OtaYhteispisteet(), ValSarja);
                // Entries failing the jump test for the round go to the no-performance list as the
                // original objects, not clones.
                if(jumper!=null && hyppaajaOk==false) {
                     eiSuoritustaList.add(jumper);//lisataan listan loppuun tulosten jalkeen
                }
                
            }
            point++;
        } while (jumper != null);

        // ei suoritusta -listan kloonit tulosten jalkeen
        Iterator<Hyppaaja> itr = eiSuoritustaList.iterator();
        // Appending keeps collection order, which is PisteList index order, so these tail sections
        // are not sorted by points.
        while (itr.hasNext())
        {
            jumper = itr.next();
            LoppuList.LisaaUusi(jumper);


        }

        // hylatyt viimeisiksi
        itr = hylatytList.iterator();

        // Disqualified clones are appended after the no-performance entries, making them the last
        // section of the list.
        while (itr.hasNext())
        {
            jumper = itr.next();
            LoppuList.LisaaUusi(jumper);

        }
    }

    // Lisaa tiedon yhdistetyn lahtolistaan
    public static void Paivita_HiihtajatLahtoListaanKierrostenMukaan(boolean tyhjaaListaEnsin, String ValSarja, int yh_maen_kierroksia_kisassa)
    {
        // Builds the jump-ordered list that LaskeYHLahtoTulokset turns into ski start times,
        // ordered by jump points within ValSarja. With one YH jump round an entry needs round-1
        // metres above 0 and is ordered by round-1 points; with two it needs the YH jump-results
        // flag and is ordered by yhteispisteet. A round count of 0 shows the internal-error dialog
        // and returns.
        int point = 0;
        Hyppaaja jumper = null;

        boolean hyppaajaOk = false;


        double pisteet = 0;

        ArrayList<Hyppaaja> hylatytList = new ArrayList<Hyppaaja>();
        ArrayList<Hyppaaja> eiSuoritustaList = new ArrayList<Hyppaaja>();
        
        if(tyhjaaListaEnsin == true)        
        {   
            LoppuList.TyhjaaLoppuList();
        }

        if (yh_maen_kierroksia_kisassa == 0)
        {
            JOptionPane.showMessageDialog(null, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE ON TAPAHTUNUT P\u00C4IVITETT\u00C4ESS\u00C4 LOPPUTULOKSIA.\\NJOTAIN ON VIALLA OHJELMAN RAKENTEESSA.\\NOTA YHTEYS VALMISTAJAAN."), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIS\u00C4INEN VIRHE"), JOptionPane.OK_OPTION);
            return;
        }


        do
        {
                   

            // 1.kierros tai loppupisteet
            jumper = PisteList.haeHyppaaja(point, ValSarja);
            // hyppaajaOk is recomputed for every entry here, so one entry's result does not carry
            // over to the next.
            if (jumper != null && ((yh_maen_kierroksia_kisassa == 1 && jumper.OtaMetrit(1) > 0.0) || (yh_maen_kierroksia_kisassa == 2 && jumper.OtaNaytetaankoYhMakiosuusLopputuloksia() == true)))
            {

                hyppaajaOk = true;
                if (yh_maen_kierroksia_kisassa == 1)
                {
                    pisteet = jumper.OtaKierrosPisteet(1);
                } else
                {
                    pisteet = jumper.OtaYhteispisteet();
                }
            } else
            {
                hyppaajaOk = false;
            }


            // Insertion goes through LisaaHiihtoonLahtija, whose key choice matches the points
            // picked above for the given round count.
            if (jumper != null && jumper.OtaNaytetaankoYhMakiosuusLopputuloksia() == true && hyppaajaOk)
            {
                LisaaHiihtoonLahtija(jumper, pisteet, ValSarja, yh_maen_kierroksia_kisassa);
            }
            point++;
        } while (jumper != null);


    }

    /**
     * Shows the top of the standing for one sarja, at most 15 rows of place, name and points.
     * kierros 1 shows round-1 points and kierros 2 the total; other values add only the header.
     * Places come from OtaMaenKierrostilanneSijanro, so they must already be set, as
     * asetaKierrosTilanneSijaNroKierroksenMukaan does.
     */
    public static void siirraListBoxiin_15parasta(javax.swing.DefaultListModel lista, String iValittuSarja, int kierros)
    {


        Hyppaaja pal = null;

        int item = 0;
        int sijanro = 1;
        boolean OnHypannyt = false;

        lista.removeAllElements();
        LoppuList ll = null;

        lista.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA  KILPAILIJA               PIST."));
        lista.addElement(" ");

        // Loopataan kaikki hyppaajat jarjestyksessa lapi
        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {
            pal = ll.palautaViittausArvo();
            OnHypannyt = false;
            // For rounds 1 and 2 an entry counts only with metres in that round; other kierros
            // values accept every entry but no branch below prints them.
            if (kierros == 1 || kierros == 2)
            {
                if (pal.OtaMetrit(kierros) > 0.0)
                {
                    OnHypannyt = true;
                }
            } else
            {
                OnHypannyt = true;
            }

            // Entries must be in the chosen sarja and not disqualified in that round; clone flags
            // are not checked.
            if (kierros == 1 && iValittuSarja.equals(pal.OtaSarja()) && OnHypannyt == true && pal.OtaOnkoHylattyMaessa(kierros) == false)
            {
                sijanro = pal.OtaMaenKierrostilanneSijanro();
                lista.addElement(pal.JononTasaus(Integer.toString(sijanro) + ".", 4) + " " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + pal.JononTasausEtuosa(pal.OtaKierrosPisteet_str(kierros), 5));

                item++;
            } else if (kierros == 2 && iValittuSarja.equals(pal.OtaSarja()) && OnHypannyt == true && pal.OtaOnkoHylattyMaessa(kierros) == false)
            {
                sijanro = pal.OtaMaenKierrostilanneSijanro();
                lista.addElement(pal.JononTasaus(Integer.toString(sijanro) + ".", 4) + " " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + pal.JononTasausEtuosa(pal.OtaYhteispisteet_str(), 5));

                item++;

            }


            // item counts only shown rows, so skipped entries do not use up the 15 slots.
            if (item == 15)
            {
                break;
            }

        }
    }

    /**
     * Replaces the sarja's ongoing result list with the list entries of that sarja that have
     * metres in round kierros and are not disqualified in it, in list order. The same Hyppaaja
     * objects are stored, not clones, so later edits show in the saved list; any kierros other
     * than 1 or 2 leaves it empty.
     */
    public static void saveOngoingSkiJumpingResults(Sarja sarjaObj, int kierros)
    {

        Hyppaaja pal = null;

        int item = 0;
        int sijanro = 1;
        boolean OnHypannyt = false;

        LoppuList ll = null;

        String iValittuSarja = sarjaObj.OtaSarjanNimi();

        // The saved list is cleared first, so it reflects only the current walk.
        sarjaObj.getOngoingResultList().clear();

        // Loopataan kaikki hyppaajat jarjestyksessa lapi
        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {
            pal = ll.palautaViittausArvo();
            OnHypannyt = false;
            if (kierros == 1 || kierros == 2)
            {
                if (pal.OtaMetrit(kierros) > 0.0)
                {
                    OnHypannyt = true;
                }
            } else
            {
                OnHypannyt = true;
            }

            if (kierros == 1 && iValittuSarja.equals(pal.OtaSarja()) && OnHypannyt == true && pal.OtaOnkoHylattyMaessa(kierros) == false)
            {


                sarjaObj.getOngoingResultList().add(pal);

            } else if (kierros == 2 && iValittuSarja.equals(pal.OtaSarja()) && OnHypannyt == true && pal.OtaOnkoHylattyMaessa(kierros) == false)
            {
                sarjaObj.getOngoingResultList().add(pal);
            }
        }
    }

    /**
     * Rebuilds the shared list in round-1 order for the sarja, then stores clones of its round-1
     * finishers in the sarja's first-round list, so the saved copies do not change with later
     * rounds. The rebuild clears whatever another caller had put in the shared list.
     */
    public static void calcAndSaveFirstRoundResults(Sarja sarjaObj)
    {

        Hyppaaja pal = null;

        int item = 0;
        int sijanro = 1;
        boolean OnHypannyt = false;

        LoppuList ll = null;

        int kierros = 1;


        String iValittuSarja = sarjaObj.OtaSarjanNimi();

        // The fill clears the list first, so only this sarja's entries are walked below.
        Paivita_HyppaajatListaanKierrosSijanAntamistaVarten(true, sarjaObj.OtaSarjanNimi(), kierros);

        sarjaObj.getFirstRoundResultList().clear();



        // Loopataan kaikki hyppaajat jarjestyksessa lapi
        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {
            pal = ll.palautaViittausArvo();
            OnHypannyt = false;
            if (kierros == 1 || kierros == 2)
            {
                if (pal.OtaMetrit(kierros) > 0.0)
                {
                    OnHypannyt = true;
                }
            } else
            {
                OnHypannyt = true;
            }


            // kierros is fixed at 1 here, so only this first branch can add entries.
            if (kierros == 1 && iValittuSarja.equals(pal.OtaSarja()) && OnHypannyt == true && pal.OtaOnkoHylattyMaessa(kierros) == false)
            {
                // Clones are stored, which freezes the first-round values of each saved entry.
                sarjaObj.getFirstRoundResultList().add(pal.CloneHyppaaja());
                  
            } else if (kierros == 2 && iValittuSarja.equals(pal.OtaSarja()) && OnHypannyt == true && pal.OtaOnkoHylattyMaessa(kierros) == false)
            {
                sarjaObj.getFirstRoundResultList().add(pal.CloneHyppaaja());
            }
            
        }

    }

    /**
     * Stores round places with AsetaKierrosSija in list order, so the list must be sorted by that
     * round's points. Counted entries need metres in the round (any entry for other kierros
     * values) and no disqualification; a tie with the previous counted entry copies its place, so
     * 60.5, 58.0, 58.0, 55.0 give 1, 2, 2, 4. kierros 1 compares round-1 points and any other
     * value round-2 points.
     */
    public static void asetaKierrosSijaNroKierroksenMukaan(String Sarja, int kierros)
    {

        int temp_sija = 1;
        LoppuList ll = null;
        Hyppaaja jump = null, jump_edellinen = null;
        boolean lisaaHyppaaja = false;
        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {
            jump = ll.palautaViittausArvo();
            lisaaHyppaaja = false;
            if (kierros == 1 || kierros == 2)
            {
                if (jump.OtaMetrit(kierros) > 0.0)
                {
                    lisaaHyppaaja = true;
                }
            } else
            {
                lisaaHyppaaja = true;
            }

            // Only counted entries advance the counter and become the tie reference, so skipped
            // entries leave no gap in the places.
            if (lisaaHyppaaja == true && Sarja.equals(jump.OtaSarja()) && jump.OtaOnkoHylattyMaessa(kierros) == false)
            {
                jump.AsetaKierrosSija(temp_sija, kierros);

                if (jump_edellinen != null)
                {
                    if (kierros == 1)
                    {
                        if (jump_edellinen.OtaKierrosPisteet(kierros) == jump.OtaKierrosPisteet(kierros))
                        {
                            jump.AsetaKierrosSija(jump_edellinen.OtaKierrosSija(kierros), kierros);
                        }
                    } else
                    {
                        if (jump_edellinen.OtaKierrosPisteet(2) == jump.OtaKierrosPisteet(2))
                        {
                            jump.AsetaKierrosSija(jump_edellinen.OtaKierrosSija(kierros), kierros);
                        }
                    }
                }

                // jump_edellinen is updated only for counted entries, so a tie is always checked
                // against the last placed entry.
                jump_edellinen = ll.palautaViittausArvo();
                temp_sija++;
            }
        }
    }
  
    /**
     * Same scheme as asetaKierrosSijaNroKierroksenMukaan but writes the standing place: kierros 1
     * compares round-1 points and any other value yhteispisteet, matching the order
     * Paivita_HyppaajatListaanKierrosTilanteenMukaan builds.
     */
    public static void asetaKierrosTilanneSijaNroKierroksenMukaan(String Sarja, int kierros)
    {

        int temp_sija = 1;
        LoppuList ll = null;
        Hyppaaja jump = null, jump_edellinen = null;
        boolean lisaaHyppaaja = false;
        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {
            jump = ll.palautaViittausArvo();
            lisaaHyppaaja = false;
            if (kierros == 1 || kierros == 2)
            {
                if (jump.OtaMetrit(kierros) > 0.0)
                {
                    lisaaHyppaaja = true;
                }
            } else
            {
                lisaaHyppaaja = true;
            }

            if (lisaaHyppaaja == true && Sarja.equals(jump.OtaSarja()) && jump.OtaOnkoHylattyMaessa(kierros) == false)
            {
                jump.AsetaMaenKierrostilanneSijanro(temp_sija);

                if (jump_edellinen != null)
                {
                    if (kierros == 1)
                    {
                        if (jump_edellinen.OtaKierrosPisteet(kierros) == jump.OtaKierrosPisteet(kierros))
                        {
                            jump.AsetaMaenKierrostilanneSijanro(jump_edellinen.OtaMaenKierrostilanneSijanro());
                        }
                    } else
                    {
                        // Rounds after the first tie on yhteispisteet, the same key the standing
                        // list is sorted by.
                        if (jump_edellinen.OtaYhteispisteet() == jump.OtaYhteispisteet())
                        {
                            jump.AsetaMaenKierrostilanneSijanro(jump_edellinen.OtaMaenKierrostilanneSijanro());
                        }
                    }
                }

                jump_edellinen = ll.palautaViittausArvo();
                temp_sija++;
            }
        }
    }

    // Antaa sarjan hiihtoajoille sijanumerot LoppuListin jarjestyksessa
    public static void Anna_HiihtoAikojenSijat(String iValittuSarja)
    {

        // Places follow list order, so the list must be sorted by ski time as LisaaHiihtoaika
        // builds it. Ties are found by comparing time strings, not parsed values: times 25:30.0,
        // 25:30.0, 25:41.2 give places 1, 1, 3.
        Hyppaaja pal = null;
        Hyppaaja pal2 = null;
        int sija = 1;

        LoppuList ll = null;

        // Loopataan kaikki hyppaajat jarjestyksessa lapi
        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {


            pal = ll.palautaViittausArvo();

            if (iValittuSarja.equals(pal.OtaSarja()))
            {

                pal.AsetaHiihdonSijanro(sija);

                // Sama hiihtoaika saa saman sijan
                if (pal2 != null && pal.OtaHiihtoaika().equals(pal2.OtaHiihtoaika()))
                {
                    pal.AsetaHiihdonSijanro(pal2.OtaHiihdonSijanro());
                }
                pal2 = pal;
                sija++;

            }
        }

    }

    /**
     * Counts every node, clones included, across all sarjat.
     */
    public static int haeOsanottajaMaaraLopputulosListassa()
    {
        LoppuList edellinen;
        LoppuList seuraava;
        int maara = 0;
        if (m_head == null)
        {
            return 0;
        }
        edellinen = null;
        seuraava = m_head;
        while (seuraava != null)
        {
            maara++;
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return maara;
    }

    /**
     * Counts non-clone entries of one sarja, or of all sarjat when sarja is the "All classes"
     * text; siirraMakihyppyTableModeliin sizes its table with this.
     */
    public static int haeNakyvaOsanottajaMaaraLopputulosListassa(String sarja)
    {
        LoppuList edellinen;
        LoppuList seuraava;
        int maara = 0;
        if (m_head == null)
        {
            return 0;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if ((jump.OtaSarja().equals(sarja) || sarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))) && jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false)
            {
                maara++;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return maara;
    }

    /**
     * Counts non-clone entries across all sarjat.
     */
    public static int haeNakyvaMaenOsanottajaMaaraLopputulosListassa()
    {
        LoppuList edellinen;
        LoppuList seuraava;
        int maara = 0;
        if (m_head == null)
        {
            return 0;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false)
            {
                maara++;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return maara;
    }

    /**
     * Returns the disqualified clones of every sarja in list order; the callers filter them by
     * sarja.
     */
    public static ArrayList<Hyppaaja> haeNakyvaHylatytOsanottajaMaaraLopputulosListassa()
    {
        LoppuList edellinen;
        LoppuList seuraava;
        int maara = 0;

        ArrayList<Hyppaaja> list = new ArrayList<Hyppaaja>();
        if (m_head == null)
        {
            return list;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (jump.OtaOnkoHylattylistanKlooni() == true)
            {
                maara++;
                list.add(jump);
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return list;
    }

    /**
     * Counts non-clone entries of the sarja, or of all sarjat for "All classes"; the filter is the
     * same as in haeYHOsanottajaMaaraLopputulosListassa.
     */
    public static int haeMakiosuudenYHOsanottajaMaaraLopputulosListassa(String sarja)
    {
        LoppuList edellinen;
        LoppuList seuraava;
        int maara = 0;
        if (m_head == null)
        {
            return 0;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;


        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false && (jump.OtaSarja().equals(sarja) || sarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))))
            {
                maara++;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return maara;
    }

    /**
     * Lists non-clone entries of the sarja, or of all sarjat for "All classes", in list order;
     * siirraYhdistettyTableModeliin uses it for the jump-part styles.
     */
    public static ArrayList<Hyppaaja> haeMakiosuudenYHOsanottajatLopputulosListassa(String sarja)
    {
        LoppuList edellinen;
        LoppuList seuraava;
        int maara = 0;
        ArrayList<Hyppaaja> list = new ArrayList<Hyppaaja>();
        if (m_head == null)
        {
            return list;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false && (jump.OtaSarja().equals(sarja) || sarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))))
            {
                maara++;
                list.add(jump);
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return list;
    }

    /**
     * Disqualified clones of all sarjat, in list order.
     */
    public static ArrayList<Hyppaaja> haeHylatytYHOsanottajatLopputulosListassa()
    {
        LoppuList edellinen;
        LoppuList seuraava;
        int maara = 0;
        ArrayList<Hyppaaja> list = new ArrayList<Hyppaaja>();
        if (m_head == null)
        {
            return list;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (jump.OtaOnkoHylattylistanKlooni() == true)
            {
                maara++;
                list.add(jump);

            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return list;
    }

    /**
     * No-performance clones of all sarjat, in list order.
     */
    public static ArrayList<Hyppaaja> haeEiSuoritustaYHOsanottajatLopputulosListassa()
    {
        LoppuList edellinen;
        LoppuList seuraava;
        int maara = 0;
        ArrayList<Hyppaaja> list = new ArrayList<Hyppaaja>();
        if (m_head == null)
        {
            return list;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (jump.OtaOnkoEisuoritustalistanKlooni() == true)
            {
                maara++;
                list.add(jump);
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return list;
    }

    /**
     * Same selection as haeEiSuoritustaYHOsanottajatLopputulosListassa: every no-performance
     * clone, in list order.
     */
    public static ArrayList<Hyppaaja> haeEiSuoritustaYHMakiosuudenOsanottajatLopputulosListassa()
    {
        LoppuList edellinen;
        LoppuList seuraava;
        int maara = 0;
        ArrayList<Hyppaaja> list = new ArrayList<Hyppaaja>();
        if (m_head == null)
        {
            return list;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (jump.OtaOnkoEisuoritustalistanKlooni() == true)
            {
                maara++;
                list.add(jump);
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return list;
    }

    /**
     * Same selection again: every no-performance clone of every sarja, in list order.
     */
    public static ArrayList<Hyppaaja> haeEiSuoritustaMakiOsanottajatLopputulosListassa()
    {
        LoppuList edellinen;
        LoppuList seuraava;
        int maara = 0;
        ArrayList<Hyppaaja> list = new ArrayList<Hyppaaja>();
        if (m_head == null)
        {
            return list;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (jump.OtaOnkoEisuoritustalistanKlooni() == true)
            {
                maara++;
                list.add(jump);
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return list;
    }

    /**
     * Counts non-clone entries of the sarja, or of all sarjat for "All classes".
     */
    public static int haeYHOsanottajaMaaraLopputulosListassa(String sarja)
    {
        LoppuList edellinen;
        LoppuList seuraava;
        int maara = 0;
        if (m_head == null)
        {
            return 0;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false && (jump.OtaSarja().equals(sarja) || sarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))))
            {
                maara++;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;

        }
        return maara;
    }

    /**
     * Non-clone entries of the sarja in list order; siirraYhdistettyTableModeliin uses it for the
     * full combined styles.
     */
    public static ArrayList<Hyppaaja> haeYHOsanottajatLopputulosListassa(String sarja)
    {
        LoppuList edellinen;
        LoppuList seuraava;
        int maara = 0;
        ArrayList<Hyppaaja> list = new ArrayList<Hyppaaja>();
        if (m_head == null)
        {
            return list;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false && (jump.OtaSarja().equals(sarja) || sarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))))
            {
                maara++;
                list.add(jump);
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;

        }
        return list;
    }

    /**
     * Fills list1 with nordic combined output for YH participants, one header block per sarja.
     * yhTulosEsitysFormaatti picks the layout: 5 gives the jump result with start gap for YH
     * sarjat (with speed columns when enabled), 6 the combined press line, 7 to 16 the start-gate
     * list, anything else the full final table; -1 shows only a no-results line. Places, times and
     * gaps are read from the Hyppaaja objects, so they must already be stored there.
     */
    public static void siirraLstBoxiin_YH_tulokset(javax.swing.DefaultListModel list1, String iValSarja, int yhTulosEsitysFormaatti)
    {
        Hyppaaja pal = null;
        Hyppaaja pal2 = null;

        String sijanro_temp = "";
        String tyylit1 = "";
        String tyylit2 = "";
        String[] metrit = new String[2];
        String Otapp = "";
        int sijnro = 1;
        int item = 0;
        int viimeinenSijanroSarjassa = 0;
        String YHsijanro_temp = "";
        String HiihtoSijanro_temp = "";
        String kisanumero = "";
        String valiMerkki = "/";
        String maenPisteetTxt = "";
        String hiihtoAikaTxt = "";
        String loppuMerkki = "";
        String plusMerkki = "";
        String nopeus1 = "";
        String nopeus2 = "";


        int printtausTyyli = LoppuList.PRINTTAUSTYYLI_YH_LOPPUTULOKSET;

        list1.removeAllElements();

        LoppuList ll = null;

        boolean onkoSarjaanPrintattuTuloksia = false;
        boolean onkoSarjassaSuorituksia = false;

        // Format -1 clears list1 and leaves just the no-results line.
        if (yhTulosEsitysFormaatti == -1)
        {

            list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI YHDISTETYN TULOKSIA"));
            return;
        }

        boolean onkoOllenkaanSuorituksia = false;
        // The whole-list check before any output uses the helper that matches the format; both
        // helpers test only for some non-clone entry.
        if (yhTulosEsitysFormaatti == LoppuList.PRINTTAUSTYYLI_MAKI_LEHDISTOFORMAATTI)
        {
            onkoOllenkaanSuorituksia = onkoLoppuListissaMakiSuorituksia();
        } else if (yhTulosEsitysFormaatti == LoppuList.PRINTTAUSTYYLI_YH_LEHDISTOFORMAATTI)
        {
            onkoOllenkaanSuorituksia = onkoLoppuListissaMakiJaHiihtoSuorituksia();
        } else if (yhTulosEsitysFormaatti >= LoppuList.PRINTTAUSTYYLI_YH_LAHTOPORTTI && yhTulosEsitysFormaatti <= 16)
        {
            onkoOllenkaanSuorituksia = onkoLoppuListissaMakiSuorituksia();
        } else
        {
            onkoOllenkaanSuorituksia = onkoLoppuListissaMakiJaHiihtoSuorituksia();
        }
        if (onkoOllenkaanSuorituksia == true)
        {

            // Loopataan kaikki hyppaajat jarjestyksessa lapi
            while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
            {
                pal = ll.palautaViittausArvo();

                if (iValSarja.equals(pal.OtaSarja()) || iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")))
                {
                    // Entries that do not take part in YH are skipped entirely and do not count as
                    // a sarja change.
                    if (pal.OtaOsallistuukoYH() == true)
                    {
                        // Leaving a sarja that printed nothing adds the no-results line before the
                        // blank separator.
                        if (pal2 != null && pal2.OtaSarja().equals(pal.OtaSarja()) == false)
                        {
                            pal2 = null;
                            if (onkoSarjaanPrintattuTuloksia == false)
                            {
                                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI TULOKSIA"));
                            }
                            list1.addElement(" ");
                            onkoSarjaanPrintattuTuloksia = false;
                        }

                        if (pal2 == null)
                        {//uuden sarjan eka hyppaaja
                            viimeinenSijanroSarjassa = haeViimeinenSarjanYHSijaNro(pal.OtaSarja());
                            onkoSarjassaSuorituksia = false;

                            // The layout is fixed per sarja from the format, the sarja's YH
                            // setting and the speed option, and the same choice decides which
                            // helper says whether the sarja has output.
                            if (KilpailuDatat.Ota_yh_tieto_sarjasta(pal.OtaSarja()) && KilpailuDatat.Ota_nopeusvalinta_bool() && yhTulosEsitysFormaatti == LoppuList.PRINTTAUSTYYLI_MAKI_LEHDISTOFORMAATTI)
                            {
                                printtausTyyli = LoppuList.PRINTTAUSTYYLI_MAKINORMAALI_LAHTOAIKA_NOPEUS;
                                onkoSarjassaSuorituksia = onkoSarjassaMakiSuorituksia(pal.OtaSarja());
                            } else if (KilpailuDatat.Ota_yh_tieto_sarjasta(pal.OtaSarja()) && yhTulosEsitysFormaatti == LoppuList.PRINTTAUSTYYLI_MAKI_LEHDISTOFORMAATTI)
                            {
                                printtausTyyli = LoppuList.PRINTTAUSTYYLI_MAKINORMAALI_LAHTOAIKA;
                                onkoSarjassaSuorituksia = onkoSarjassaMakiSuorituksia(pal.OtaSarja());
                            } else if (yhTulosEsitysFormaatti == LoppuList.PRINTTAUSTYYLI_YH_LEHDISTOFORMAATTI)
                            {
                                printtausTyyli = LoppuList.PRINTTAUSTYYLI_YH_LEHDISTOFORMAATTI;
                                onkoSarjassaSuorituksia = onkoSarjassaMakiJaHiihtoSuorituksia(pal.OtaSarja());
                            } else if (yhTulosEsitysFormaatti >= LoppuList.PRINTTAUSTYYLI_YH_LAHTOPORTTI && yhTulosEsitysFormaatti <= 16)
                            {
                                printtausTyyli = LoppuList.PRINTTAUSTYYLI_YH_LAHTOPORTTI;
                                onkoSarjassaSuorituksia = onkoSarjassaMakiSuorituksia(pal.OtaSarja());
                            } else
                            {
                                // The fallback is the full final table, which shows both jump and
                                // ski data.
                                printtausTyyli = LoppuList.PRINTTAUSTYYLI_YH_LOPPUTULOKSET;//maki + hiihto mukana
                                onkoSarjassaSuorituksia = onkoSarjassaMakiJaHiihtoSuorituksia(pal.OtaSarja());
                            }

                            Aseta_Otsikko_LstBoxiin(list1, printtausTyyli, false, pal); //Aseta otsikot kun siirtyy uuteen sarjaan
                        }

                        if (onkoSarjassaSuorituksia == true)
                        {
                            onkoSarjaanPrintattuTuloksia = true;

                            String starttiAika = "";
                            // A wave start time, when set, is shown with a leading asterisk in
                            // place of the computed YH start time; only the start-gate layout
                            // prints this value.
                            if (pal.OtaOsallistuukoYH() == true)
                            {
                                if (pal.OtaAaltoStarttiaika().equals("") == false)
                                {
                                    starttiAika = pal.JononTasausEtuosa("*" + pal.OtaAaltoStarttiaika(), 12);
                                } else
                                {
                                    starttiAika = pal.JononTasausEtuosa(pal.OtaYHStarttiaika(), 12);
                                }
                            }
                            switch (printtausTyyli)
                            {
                                case PRINTTAUSTYYLI_YH_LOPPUTULOKSET:

                                    if ((pal.OtaOnkoHylattylistanKlooni() == false && pal.OtaOnkoEisuoritustalistanKlooni() == false))
                                    {
                                        // The combined place appears only with a finish time above
                                        // 0, and the ski place only when above 0, so unfinished
                                        // skiers keep blank place columns.
                                        if (pal.OtaYHTuloaikaSekunteina_x10() > 0)
                                        {
                                            YHsijanro_temp = pal.OtaYhdistetynSijanro_str();
                                        }
                                        else
                                        {
                                            YHsijanro_temp = " ";
                                        }

                                        if (pal.OtaHiihdonSijanro() > 0)
                                        {
                                            HiihtoSijanro_temp = pal.OtaHiihdonSijanro_str();
                                        } else
                                        {
                                            HiihtoSijanro_temp = " ";
                                        }

                                        kisanumero = pal.OtaYhHiihtoosuudenKilpailunro_str();
                                        // The row carries combined place, ski-leg number, name, YH
                                        // jump points and place, start gap, ski time, ski place
                                        // and gap to the fastest, with the club on a second line.
                                        list1.addElement(pal.JononTasaus(YHsijanro_temp, 5) + " " + "(" + pal.JononTasausEtuosa(kisanumero, 3) + ")  " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + pal.JononTasausEtuosa(pal.OtaYhMaenLoppuPisteet(), 8) + "   " + pal.JononTasaus(pal.OtaYhdistetynMaenSijanro_str(), 4) + " " + pal.JononTasausEtuosa(HiihtoajanLasku.cleanTimeDifferenceString(pal.OtaYhStarttiAikaEroEkaan()), 8) + "     " + pal.JononTasausEtuosa(HiihtoajanLasku.cleanTimeString(pal.OtaHiihtoaika()), 11) + "   " + pal.JononTasaus(HiihtoSijanro_temp, 4) + " " + pal.JononTasausEtuosa(" " + pal.OtaHiihtoaikaEroEkaan(), 10));
                                        list1.addElement("             " + pal.JononTasaus(pal.OtaSeura(), 25));
                                        list1.addElement(" ");

                                    } else if (pal.OtaOnkoHylattylistanKlooni() == true)
                                    {
                                        String makiTulos = "";
                                        String hiihtoTulos = "";
                                        // A disqualified clone shows its jump part unless
                                        // disqualified for the whole YH jump and its ski time
                                        // unless disqualified in skiing. The text then depends on
                                        // which exists: jump part plus the reason, the reason
                                        // padded to 20 plus the ski time, or only the reason when
                                        // both or neither exist.
                                        if (pal.OtaOnkoHylattyKokonaanYhMakiosuudella() == false)
                                        {
                                            makiTulos = " " + pal.JononTasausEtuosa(pal.OtaYhMaenLoppuPisteet(), 8) + "  " + pal.JononTasaus(pal.OtaYhdistetynMaenSijanro_str(), 7);
                                        }
                                        if (pal.OtaOnkoHylattyHiihdossa() == false)
                                        {
                                            if (pal.OtaYHTuloaikaSekunteina_x10() > 0)
                                            {
                                                YHsijanro_temp = pal.OtaYhdistetynSijanro_str();
                                            }
                                            else
                                            {
                                                YHsijanro_temp = " ";
                                            }

                                            if (pal.OtaHiihdonSijanro() > 0)
                                            {
                                                HiihtoSijanro_temp = pal.OtaHiihdonSijanro_str();
                                            } else
                                            {
                                                HiihtoSijanro_temp = " ";
                                            }
                                            hiihtoTulos = hiihtoTulos + "  " + pal.JononTasaus(pal.OtaHiihtoaika(), 11);
                                        }
                                        kisanumero = pal.OtaYhHiihtoosuudenKilpailunro_str();
                                        String tulos = "";

                                        if (hiihtoTulos.isEmpty() && makiTulos.isEmpty() == false)
                                        {
                                            tulos = makiTulos + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("    HYL\u00C4TTY (") + pal.OtaHylkayksenSyy() + ")";
                                        } else if (makiTulos.isEmpty() && hiihtoTulos.isEmpty() == false)
                                        {
                                            tulos = pal.JononTasaus(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYL\u00C4TTY (") + pal.OtaHylkayksenSyy() + ")", 20) + hiihtoTulos;
                                        } else
                                        {
                                            tulos = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYL\u00C4TTY (") + pal.OtaHylkayksenSyy() + ")";
                                        }



                                        list1.addElement(pal.JononTasaus("", 5) + " " + "(" + pal.JononTasausEtuosa(kisanumero, 3) + ")  " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + tulos);

                                        list1.addElement("             " + pal.JononTasaus(pal.OtaSeura(), 25));
                                        list1.addElement(" ");
                                    } else
                                    {// ei suoritusta -listan klooni
                                        // No-performance clones show the reason for missing the
                                        // combined results instead of any scores.
                                        String teksti = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SUORITUSTA");

                                        teksti = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SUORITUSTA (") + pal.OtaEiSuoritustaSyyYhLopputuloksiin() + ")";

                                        kisanumero = pal.OtaYhHiihtoosuudenKilpailunro_str();
                                        list1.addElement(pal.JononTasaus("", 5) + " " + "(" + pal.JononTasausEtuosa(kisanumero, 3) + ")  " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + teksti);
                                        list1.addElement("             " + pal.JononTasaus(pal.OtaSeura(), 25));
                                        list1.addElement(" ");
                                    }

                                    break;

                                case PRINTTAUSTYYLI_MAKINORMAALI_LAHTOAIKA_NOPEUS:
                                case PRINTTAUSTYYLI_MAKINORMAALI_LAHTOAIKA:

                                    // Both start-time layouts share this code; the speed variant
                                    // only fills the two speed columns.
                                    if (printtausTyyli == LoppuList.PRINTTAUSTYYLI_MAKINORMAALI_LAHTOAIKA_NOPEUS)
                                    {
                                        nopeus1 = pal.JononTasausEtuosa(pal.OtaNopeus(1), 6) + " ";
                                        nopeus2 = pal.JononTasausEtuosa(pal.OtaNopeus(2), 6) + " ";
                                    } else
                                    {
                                        nopeus1 = "";
                                        nopeus2 = "";
                                    }

                                    // In the start-time layouts a disqualified clone shows its
                                    // jump bib from OtaKilpailunro_str, while the other rows use
                                    // the ski-leg number.
                                    if (pal.OtaOnkoHylattylistanKlooni() == true)
                                    {

                                        kisanumero = pal.OtaKilpailunro_str();
                                        list1.addElement(pal.JononTasaus("", 5) + " " + "(" + pal.JononTasausEtuosa(kisanumero, 3) + ")  " + pal.JononTasaus(pal.OtaNimi(), 25) + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" HYL\u00C4TTY (") + pal.OtaHylkayksenSyy() + ")");
                                        list1.addElement(pal.JononTasaus(" ", 13) + pal.JononTasaus(pal.OtaSeura(), 25));

                                        list1.addElement(" ");
                                    } else if (pal.OtaOnkoEisuoritustalistanKlooni() == false)
                                    {

                                        kisanumero = pal.OtaYhHiihtoosuudenKilpailunro_str();
                                        metrit[0] = pal.JononTasausEtuosa(Double.toString(pal.OtaMetrit(1)), 6);
                                        metrit[1] = pal.JononTasausEtuosa(Double.toString(pal.OtaMetrit(2)), 6);

                                        tyylit1 = "";
                                        tyylit2 = "";
                                        for (int j = 1; j < 6; j++)
                                        {
                                            tyylit1 = tyylit1 + " " + pal.JononTasausEtuosa(Double.toString(pal.OtaTyylipisteet(1, j)), 4);
                                            tyylit2 = tyylit2 + " " + pal.JononTasausEtuosa(Double.toString(pal.OtaTyylipisteet(2, j)), 4);
                                        }

                                        plusMerkki = "";
                                        // A "+" goes before the start gap for every YH jump place
                                        // above 1; an entry without jumps gets a blank place and
                                        // its stored YH jump place is set to 0.
                                        if (pal.OtaOnkoMakiSuorituksia())
                                        {
                                            sijanro_temp = pal.OtaYhdistetynMaenSijanro_str();
                                            if (pal.OtaYhdistetynMaenSijanro() > 1)
                                            {
                                                plusMerkki = "+";
                                            }
                                        } else
                                        {
                                            sijanro_temp = " ";
                                            pal.AsetaYhdistetynMaenSijanro(0);
                                        }

                                        // With two YH jump rounds the second line carries round-2
                                        // values, the YH jump result and the gap; with one round
                                        // the first line ends with the result and the gap.
                                        if (KilpailuDatat.Ota_yhmakikilpailunkierrokset() == 2)
                                        {
             
                                            Otapp = Double.toString(pal.OtaPituuspisteet(1));

                                            list1.addElement(pal.JononTasaus(sijanro_temp, 5) + " " + "(" + pal.JononTasausEtuosa(kisanumero, 3) + ")  " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + metrit[0] + " " + nopeus1 + pal.JononTasausEtuosa(Otapp, 6) + " " + tyylit1 + " " + pal.JononTasausEtuosa(pal.OtaTuomariYhteispisteet_str(1), 6) + " " + pal.JononTasausEtuosa(pal.OtaKierrosPisteet_str(1), 6));
                                            list1.addElement(pal.JononTasaus(" ", 13) + pal.JononTasaus(pal.OtaSeura(), 25) + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" ") + metrit[1] + " " + nopeus2 + pal.JononTasausEtuosa(pal.OtaPituuspisteet_str(2), 6) + " " + tyylit2 + " " + pal.JononTasausEtuosa(pal.OtaTuomariYhteispisteet_str(2), 6) + " " + pal.JononTasausEtuosa(pal.OtaKierrosPisteet_str(2), 6) + " " + pal.JononTasausEtuosa(pal.OtaYhMaenLoppuPisteet(), 6) + pal.JononTasausEtuosa(plusMerkki + pal.OtaYhStarttiAikaEroEkaan(), 12));


                                        } else
                                        {
      
                                            Otapp = Double.toString(pal.OtaPituuspisteet(1));

                                            list1.addElement(pal.JononTasaus(sijanro_temp, 5) + " " + "(" + pal.JononTasausEtuosa(kisanumero, 3) + ")  " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + metrit[0] + " " + nopeus1 + pal.JononTasausEtuosa(Otapp, 6) + " " + tyylit1 + " " + pal.JononTasausEtuosa(pal.OtaTuomariYhteispisteet_str(1), 6) + " " + pal.JononTasausEtuosa(pal.OtaYhMaenLoppuPisteet(), 6) + "   " + pal.JononTasausEtuosa(plusMerkki + pal.OtaYhStarttiAikaEroEkaan(), 12));
                                            list1.addElement(pal.JononTasaus(" ", 13) + pal.JononTasaus(pal.OtaSeura(), 25));


                                        }
                                        list1.addElement(" ");
                                    } else
                                    {
                                        kisanumero = pal.OtaYhHiihtoosuudenKilpailunro_str();
                                        list1.addElement(pal.JononTasaus("", 5) + " " + "(" + pal.JononTasausEtuosa(kisanumero, 3) + ")  " + pal.JononTasaus(pal.OtaNimi(), 25) + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EI SUORITUSTA (") + pal.OtaEiSuoritustaSyyYhLopputuloksiin() + ")");
                                        list1.addElement(pal.JononTasaus(" ", 13) + pal.JononTasaus(pal.OtaSeura(), 25));

                                        list1.addElement(" ");
                                    }

                                    break;

                                case PRINTTAUSTYYLI_YH_LEHDISTOFORMAATTI:

                                    if (pal.OtaOnkoHylattylistanKlooni() == false)
                                    {
                                        // sijnro is updated only for entries with a finish time;
                                        // otherwise the value from the previous row stays in use
                                        // for the winner and closing-mark checks below.
                                        if (pal.OtaYHTuloaikaSekunteina_x10() > 0)
                                        {
                                            YHsijanro_temp = pal.OtaYhdistetynSijanroEiPiste_str();
                                            sijnro = pal.OtaYhdistetynSijanro();
                                        }
                                        else
                                        {
                                            YHsijanro_temp = " ";
                                        }

                                        // The ski time is shortened for print: text from the first
                                        // ".0" on is dropped, a leading "0:" is removed and colons
                                        // become dots, so "0:25:31.0" becomes "25.31".
                                        if (pal.OtaHiihtoaika().indexOf(".0") > 0)
                                        {
                                            hiihtoAikaTxt = pal.OtaHiihtoaika().substring(0, pal.OtaHiihtoaika().indexOf(".0"));
                                        } else
                                        {
                                            hiihtoAikaTxt = pal.OtaHiihtoaika();
                                        }
                                        if (hiihtoAikaTxt.startsWith("0:"))
                                        {
                                            hiihtoAikaTxt = hiihtoAikaTxt.substring(2);
                                        }
                                        hiihtoAikaTxt = hiihtoAikaTxt.replace(":", ".");


                                        // The winner's line spells out the labels for the jump
                                        // points and the ski time; later lines carry the bare
                                        // values.
                                        if (sijnro == 1)
                                        {
                                            maenPisteetTxt = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("M\u00C4KI ") + pal.OtaYhMaenLoppuPisteet() + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" PISTETT\u00C4");
                                            hiihtoAikaTxt = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKA ") + hiihtoAikaTxt;
                                        } else
                                        {
                                            maenPisteetTxt = pal.OtaYhMaenLoppuPisteet();
                                        }

                                        // As in the hill press layout, the row matching the
                                        // sarja's last combined place ends with a full stop and
                                        // the others with a comma.
                                        if (viimeinenSijanroSarjassa == sijnro)
                                        {
                                            loppuMerkki = ".";
                                        } else
                                        {
                                            loppuMerkki = ",";
                                        }

                                        // A no-performance clone gets its jump points with a
                                        // no-ski note when it has no finish time, or only its
                                        // reason when it has one.
                                        if (pal.OtaOnkoEisuoritustalistanKlooni() == true)
                                        {
                                            if (pal.OtaYHTuloaikaSekunteina_x10() == 0)
                                            {
                                                list1.addElement("   " + pal.OtaNimi() + " " + OtaSeuranNimilyhenne(pal.OtaSeura()) + " " + "(" + maenPisteetTxt + valiMerkki + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI HIIHTO SUORITUSTA)"));
                                            } else
                                            {
                                                list1.addElement("   " + pal.OtaNimi() + " " + OtaSeuranNimilyhenne(pal.OtaSeura()) + " " + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EI SUORITUSTA (") + pal.OtaEiSuoritustaSyyYhLopputuloksiin() + ")");
                                            }
                                        } else
                                        {

                                            list1.addElement(YHsijanro_temp + ") " + pal.OtaNimi() + " " + OtaSeuranNimilyhenne(pal.OtaSeura()) + " " + "(" + maenPisteetTxt + valiMerkki + hiihtoAikaTxt + ")" + loppuMerkki);

                                        }



                                    } else if (pal.OtaOnkoHylattylistanKlooni() == true)
                                    {
                                        // A disqualified clone keeps its jump points in
                                        // parentheses unless disqualified for the whole YH jump.
                                        String makiTulos = "";
                                        if (pal.OtaOnkoHylattyKokonaanYhMakiosuudella() == false)
                                        {
                                            makiTulos = "(" + pal.OtaYhMaenLoppuPisteet() + ")";
                                        }

                                        list1.addElement("   " + pal.OtaNimi() + " " + OtaSeuranNimilyhenne(pal.OtaSeura()) + " " + makiTulos + java.text.MessageFormat.format(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" HYL\u00C4TTY ({0})"), pal.OtaHylkayksenSyy()));
                                    }

                                    break;

                                case PRINTTAUSTYYLI_YH_LAHTOPORTTI:
                                    // The start-gate list shows only entries flagged for the YH
                                    // jump results, with YH jump place, ski-leg number, name, club
                                    // and the start time chosen above.
                                    if (pal.OtaNaytetaankoYhMakiosuusLopputuloksia() == true)
                                    {
                                        kisanumero = pal.OtaYhHiihtoosuudenKilpailunro_str();

                                        sijanro_temp = pal.OtaYhdistetynMaenSijanro_str();
                                        list1.addElement(pal.JononTasaus(sijanro_temp, 5) + " " + "(" + pal.JononTasausEtuosa(kisanumero, 3) + ")  " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + pal.JononTasaus(pal.OtaSeura(), 25) + "   " + starttiAika);
                                    }
                                    break;

                                default:
                                    break;
                            } //switch
                            // pal2 marks the last printed entry, which the sarja-change test above
                            // compares against.
                            pal2 = ll.palautaViittausArvo();
                        } // if suorituksia
                    } // if yhdistetty
                } // jos sarja valittu
            } //while
        } else if (!iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")) && !iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE SARJA")))
        {
            // With nothing to show for one chosen sarja, the message is followed by the first
            // matching reason: the sarja is not YH, no ski distance is set, or, for formats 6 and
            // 4, a hint to choose another format.
            list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJASSA EI OLE YHDISTETYN TULOKSIA T\u00C4LL\u00C4 ESITYSMUODOLLA"));

            Sarja sarjaObj = KilpailuDatat.OtaSarja(iValSarja);
            if (sarjaObj.OtaSarjanYhTieto() == false)
            {
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KOSKA YHDISTETTY EI OLE SARJAN LAJINA ASETUKSISSA."));
            } else if (KilpailuDatat.Onko_YH_Sarjan_KilpailuData_HiihtoMatka_Asetettu(iValSarja) == false)
            {
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KOSKA HIIHTOMATKA PUUTTUU ASETUKSISTA."));
            } else if (yhTulosEsitysFormaatti == 6 || yhTulosEsitysFormaatti == 4)
            {
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" - SAAT HIIHDON L\u00C4HT\u00D6LISTAN VALITSEMALLA ERI ESITYSMUODON"));
            }
        } else
        {

            // For "All classes" or no sarja chosen, only the general message and, for formats 6
            // and 4, the format hint are shown.
            list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJOISSA EI OLE YHDISTETYN TULOKSIA T\u00C4LL\u00C4 ESITYSMUODOLLA."));
            if (yhTulosEsitysFormaatti == 6 || yhTulosEsitysFormaatti == 4)
            {
                list1.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" - SAAT HIIHDON L\u00C4HT\u00D6LISTAT VALITSEMALLA ERI ESITYSMUODON"));
            }


        }
    }


    /**
     * Builds the hill preview table: sized by haeNakyvaOsanottajaMaaraLopputulosListassa, then
     * filled in list order with clones of the non-clone entries of the sarja, or of all sarjat.
     * SetDataIntoTable returns a pair whose first value becomes the next hyppaaja_id and second
     * the row, which is then advanced by one. Returns null when nothing is visible.
     */
    public static TulosDataEsikatseluunDataTable siirraMakihyppyTableModeliin(String iValSarja, int esitysFormaatti, int TulostusTyyli)
    {
        TulosDataEsikatseluunDataTable ResultTable = null;

        Hyppaaja pal = null;
        Hyppaaja pal2 = null;
        boolean YhMukanaSarjassa = false;

        int hyppaaja_id = 0;
        int rivi = 0;
        int[] info = new int[2];

        int osanottajaMaara = 0;
        boolean onkoSarjassaSuorituksia = false;
        LoppuList ll = null;
        osanottajaMaara = LoppuList.haeNakyvaOsanottajaMaaraLopputulosListassa(iValSarja);

        YhMukanaSarjassa = false;
        if (osanottajaMaara > 0)
        {
            ResultTable = new TulosDataEsikatseluunDataTable(osanottajaMaara, TulostusTyyli, YhMukanaSarjassa, KilpailuDatat.Ota_nopeusvalinta_bool());

            while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
            {
                pal = ll.palautaViittausArvo();
                // The filter matches the one used for the size count, so the rows never exceed the
                // table size.
                if ((iValSarja.equals(pal.OtaSarja()) || iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))) && pal.OtaOnkoHylattylistanKlooni() == false && pal.OtaOnkoEisuoritustalistanKlooni() == false)
                {

                    Sarja sarjaObj = KilpailuDatat.OtaSarja(pal.OtaSarja());

                    info = ResultTable.SetDataIntoTable(rivi, YhMukanaSarjassa, pal.CloneHyppaaja(), hyppaaja_id, TulostusTyyli, sarjaObj);

                    hyppaaja_id = info[0];
                    rivi = info[1];

                    rivi++;

                }
                pal2 = pal;

            } //while

        }

        return ResultTable;
    }

    /**
     * Builds the preview table of disqualified clones with kind 0. The table is sized by the clone
     * count over all sarjat, and rows are added only for clones of the chosen sarja whose sarja
     * also has a non-clone entry. Returns null when no disqualified clone exists at all.
     */
    public static HylattyUrheilijaDataTable siirraHylatytMakihypynOsallistujatTableModeliin(String iValSarja, int esitysFormaatti)
    {
        ArrayList<Hyppaaja> hylatytLista = null;
        HylattyUrheilijaDataTable ResultTable = null;

        Hyppaaja pal = null;
        Hyppaaja pal2 = null;
        boolean YhMukanaSarjassa = false;

        int hyppaaja_id = 0;
        int rivi = 0;
        int[] info = new int[2];
        String laji = "";
        boolean onkoSarjassaSuorituksia = false;
        hylatytLista = haeNakyvaHylatytOsanottajaMaaraLopputulosListassa();
        YhMukanaSarjassa = false;

        if (hylatytLista.isEmpty() == false)
        {
            ResultTable = new HylattyUrheilijaDataTable(hylatytLista.size(), 0);
            boolean lisaa = false;
            Iterator<Hyppaaja> itr = hylatytLista.iterator();
            while (itr.hasNext())
            {
                pal = itr.next();

                if (iValSarja.equals(pal.OtaSarja()) || iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")))
                {
                    if (pal2 != null && pal2.OtaSarja().equals(pal.OtaSarja()) == false)
                    {

                        pal2 = null;

                    }
                    // The sarja check runs once per sarja, on its first clone in list order, and
                    // its answer is reused for the following clones of that sarja.
                    if (pal2 == null)
                    {
                        onkoSarjassaSuorituksia = onkoSarjassaMakiSuorituksia(pal.OtaSarja());
                    }


                    if (true == onkoSarjassaSuorituksia)
                    {
                        Sarja sarjaObj = KilpailuDatat.OtaSarja(pal.OtaSarja());

                        info = ResultTable.SetDataIntoTable(rivi, pal.CloneHyppaaja(), hyppaaja_id, sarjaObj);

                        hyppaaja_id = info[0];
                        rivi = info[1];

                        rivi++;

                        lisaa = false;

                    }
                    pal2 = pal;
                }


            }

        }

        return ResultTable;

    }

    /**
     * Same scheme for no-performance clones, except that it returns null whenever no row was
     * added, not only when there are no clones.
     */
    public static EiSuoritustaUrheilijaDataTable siirraEiSuoritustaMakihypynOsallistujatTableModeliin(String iValSarja, int esitysFormaatti)
    {
        ArrayList<Hyppaaja> eiSuoritustaLista = null;
        EiSuoritustaUrheilijaDataTable ResultTable = null;

        Hyppaaja pal = null;
        Hyppaaja pal2 = null;
        boolean YhMukanaSarjassa = false;

        int hyppaaja_id = 0;
        int rivi = 0;
        int[] info = new int[2];
        boolean onkoSarjassaSuorituksia = false;

        boolean lisattiinkoYhtaan = false;

        LoppuList ll = null;

        eiSuoritustaLista = haeEiSuoritustaMakiOsanottajatLopputulosListassa();
        YhMukanaSarjassa = false;

        if (eiSuoritustaLista.isEmpty() == false)
        {
            ResultTable = new EiSuoritustaUrheilijaDataTable(eiSuoritustaLista.size(), 0);

            boolean lisaa = false;
            Iterator<Hyppaaja> itr = eiSuoritustaLista.iterator();

            while (itr.hasNext())
            {
                pal = itr.next();
                if (iValSarja.equals(pal.OtaSarja()) || iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")))
                {
                    if (pal2 != null && pal2.OtaSarja().equals(pal.OtaSarja()) == false)
                    {
                        pal2 = null;

                    }
                    if (pal2 == null)
                    {
                        onkoSarjassaSuorituksia = onkoSarjassaMakiSuorituksia(pal.OtaSarja());
                    }


                    if (true == onkoSarjassaSuorituksia)
                    {
                        lisattiinkoYhtaan = true;
                        Sarja sarjaObj = KilpailuDatat.OtaSarja(pal.OtaSarja());

                        info = ResultTable.SetDataIntoTable(rivi, pal.CloneHyppaaja(), hyppaaja_id, sarjaObj);

                        hyppaaja_id = info[0];
                        rivi = info[1];

                        rivi++;

                        lisaa = false;

                    }
                    pal2 = pal;
                }


            }

        }

        // A table that received no rows is discarded, so callers see null instead of an empty
        // table.
        if (lisattiinkoYhtaan == false)
        {
            ResultTable = null;
        }
        return ResultTable;

    }





    /**
     * Builds the combined preview table. Speed, start-gate and combined press styles take their
     * entries from haeMakiosuudenYHOsanottajatLopputulosListassa and other styles from
     * haeYHOsanottajatLopputulosListassa; each entry is cloned into the table in list order with
     * the YH flag true. Returns null when the selection is empty.
     */
    public static TulosDataEsikatseluunDataTable siirraYhdistettyTableModeliin(String iValSarja, int TulostusTyyli)
    {
        ArrayList<Hyppaaja> urheilijaLista = null;
        TulosDataEsikatseluunDataTable ResultTable = null;

        Hyppaaja pal = null;
        int sijnro = 1;
        int hyppaaja_id = 0;
        int rivi = 0;

        int[] info = new int[2];

        if (TulostusTyyli != LoppuList.PRINTTAUSTYYLI_MAKINORMAALI_NOPEUS && TulostusTyyli != LoppuList.PRINTTAUSTYYLI_YH_LAHTOPORTTI && TulostusTyyli != LoppuList.PRINTTAUSTYYLI_YH_LEHDISTOFORMAATTI)
        {

            urheilijaLista = LoppuList.haeYHOsanottajatLopputulosListassa(iValSarja);

        } else
        {
            urheilijaLista = LoppuList.haeMakiosuudenYHOsanottajatLopputulosListassa(iValSarja);
        }


        if (urheilijaLista.isEmpty() == false)
        {
            // The table is sized to the selection, and every selected entry gets a row, since no
            // further filter is applied in the loop.
            ResultTable = new TulosDataEsikatseluunDataTable(urheilijaLista.size(), TulostusTyyli, true, KilpailuDatat.Ota_nopeusvalinta_bool());

            Iterator<Hyppaaja> itr = urheilijaLista.iterator();
            while (itr.hasNext())
            {
                pal = itr.next();

                Sarja sarjaObj = KilpailuDatat.OtaSarja(pal.OtaSarja());

                info = ResultTable.SetDataIntoTable(rivi, true, pal.CloneHyppaaja(), hyppaaja_id, TulostusTyyli, sarjaObj);

                hyppaaja_id = info[0];
                rivi = info[1];

                rivi++;
            }

        }

        return ResultTable;
    }



    /**
     * Disqualified clones for the combined preview: kind 2 for the press hill format and 1
     * otherwise, both from the same clone list. Rows are limited to the chosen sarja and to sarjat
     * with a non-clone entry; returns null only when no clone exists.
     */
    public static HylattyUrheilijaDataTable siirraHylatytYHOsallistujatTableModeliin(String iValSarja, int esitysFormaatti)
    {
        ArrayList<Hyppaaja> hylatytLista = null;
        HylattyUrheilijaDataTable ResultTable = null;
        boolean onkoSarjassaSuorituksia = false;

        Hyppaaja pal = null;
        Hyppaaja pal2 = null;
        int hyppaaja_id = 0;
        int rivi = 0;
        int[] info = new int[2];
        int laji = -1;

        if (esitysFormaatti == LoppuList.PRINTTAUSTYYLI_MAKI_LEHDISTOFORMAATTI)
        {
            laji = 2;
            hylatytLista = LoppuList.haeHylatytYHOsanottajatLopputulosListassa();
        } else
        {
            laji = 1;
            hylatytLista = LoppuList.haeHylatytYHOsanottajatLopputulosListassa();
        }


        if (hylatytLista.isEmpty() == false)
        {
            ResultTable = new HylattyUrheilijaDataTable(hylatytLista.size(), laji);



            Iterator<Hyppaaja> itr = hylatytLista.iterator();
            while (itr.hasNext())
            {
                pal = itr.next();
                if (iValSarja.equals(pal.OtaSarja()) == true || iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")))
                {
                    if (pal2 != null && pal2.OtaSarja().equals(pal.OtaSarja()) == false)
                    {
                        pal2 = null;
                    }
                    if (pal2 == null)
                    {
                        onkoSarjassaSuorituksia = onkoSarjassaMakiJaHiihtoSuorituksia(pal.OtaSarja());
                    }

                    if (true == onkoSarjassaSuorituksia)
                    {

                        Sarja sarjaObj = KilpailuDatat.OtaSarja(pal.OtaSarja());

                        info = ResultTable.SetDataIntoTable(rivi, pal.CloneHyppaaja(), hyppaaja_id, sarjaObj);

                        hyppaaja_id = info[0];
                        rivi = info[1];

                        rivi++;
                    }
                    pal2 = pal;
                }
            }
        }

        return ResultTable;
    }





    /**
     * No-performance clones for the combined preview: kind 2 with the jump-part list for the press
     * hill format and kind 1 otherwise, filtered by sarja like
     * siirraHylatytYHOsallistujatTableModeliin.
     */
    public static EiSuoritustaUrheilijaDataTable siirraEiSuoritustaYHOsallistujatTableModeliin(String iValSarja, int esitysFormaatti)
    {
        ArrayList<Hyppaaja> eiSuoritustaLista = null;
        EiSuoritustaUrheilijaDataTable ResultTable = null;

        Hyppaaja pal = null, pal2 = null;

        boolean onkoSarjassaSuorituksia = false;
        int hyppaaja_id = 0;
        int rivi = 0;
        int[] info = new int[2];
        int laji = -1;

        if (esitysFormaatti == LoppuList.PRINTTAUSTYYLI_MAKI_LEHDISTOFORMAATTI)
        {
            laji = 2;
            eiSuoritustaLista = LoppuList.haeEiSuoritustaYHMakiosuudenOsanottajatLopputulosListassa();
        } else
        {
            laji = 1;
            eiSuoritustaLista = LoppuList.haeEiSuoritustaYHOsanottajatLopputulosListassa();
        }

        if (eiSuoritustaLista.isEmpty() == false)
        {
            ResultTable = new EiSuoritustaUrheilijaDataTable(eiSuoritustaLista.size(), laji);


            Iterator<Hyppaaja> itr = eiSuoritustaLista.iterator();
            while (itr.hasNext())
            {
                pal = itr.next();

                if (iValSarja.equals(pal.OtaSarja()) == true || iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")))
                {
                    if (pal2 != null && pal2.OtaSarja().equals(pal.OtaSarja()) == false)
                    {
                        pal2 = null;
                    }
                    if (pal2 == null)
                    {
                        onkoSarjassaSuorituksia = onkoSarjassaMakiJaHiihtoSuorituksia(pal.OtaSarja());
                    }


                    if (true == onkoSarjassaSuorituksia)
                    {
                        Sarja sarjaObj = KilpailuDatat.OtaSarja(pal.OtaSarja());

                        info = ResultTable.SetDataIntoTable(rivi, pal.CloneHyppaaja(), hyppaaja_id, sarjaObj);

                        hyppaaja_id = info[0];
                        rivi = info[1];

                        rivi++;

                    }
                    pal2 = pal;
                }

            }
        }
        return ResultTable;
    }





    /**
     * Lists the YH entries of one sarja for ski result entry, in list order and without clones.
     * Entries with ski-leg number 0 get a "-" row with empty times and are not counted in the
     * returned number; the no-competitor message appears only when no YH entry was found at all.
     */
    public static int siirraListBoxiin_hiihtajat(javax.swing.DefaultListModel lista, String iValittuSarja)
    {

        Hyppaaja pal = null;

        int sija = 0;
        String sija_str = "";
        int kilpnro = -1;
        int item = 0;

        lista.removeAllElements();
        LoppuList ll = null;
        String kisanrot = "";
        int kilpailijamaara = 0;
        int kaikkiMaara = 0;

        lista.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO   KILPAILIJA                SEURA                     TULOAIKA   HIIHTOAIKA  HIIHTO"));
        lista.addElement(" ");

        // Loopataan kaikki hyppaajat jarjestyksessa lapi
        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {

            pal = ll.palautaViittausArvo();
            if (iValittuSarja.equals(pal.OtaSarja()) && pal.OtaOsallistuukoYH() == true)
            {
                if (pal.OtaOnkoHylattylistanKlooni() == false && pal.OtaOnkoEisuoritustalistanKlooni() == false)
                {

                    sija_str = " ";
                    sija = pal.OtaHiihdonSijanro();
                    if (sija > 0)
                    {
                        sija_str = pal.OtaHiihdonSijanro_str();
                    }
                    kisanrot = pal.OtaYhHiihtoosuudenKilpailunro_str();
                    // A ski-leg number of 0 means none has been assigned yet, so no finish or ski
                    // time is shown for that entry.
                    if (pal.OtaYhHiihtoosuudenKilpailunro() == 0)
                    {
                        lista.addElement(pal.JononTasaus("-", 4) + "  " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + pal.JononTasaus(pal.OtaSeura(), 25) + " " + pal.JononTasaus("", 10) + " " + pal.JononTasaus("", 10) + "  " + pal.JononTasaus("", 4));
                    } else
                    {
                        lista.addElement(pal.JononTasaus(kisanrot, 4) + "  " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + pal.JononTasaus(pal.OtaSeura(), 25) + " " + pal.JononTasaus(pal.OtaYHTuloaika(), 10) + " " + pal.JononTasaus(pal.OtaHiihtoaika(), 10) + "  " + pal.JononTasaus(sija_str, 4));
                        kilpailijamaara++;
                    }
                    kaikkiMaara++;
                }
            }
        }
        if (kaikkiMaara == 0)
        {
            lista.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI YHDISTETYN KILPAILIJOITA JOILLE VOISIT SY\u00D6TT\u00C4\u00C4 HIIHTOTULOKSIA"));
        }

        return kilpailijamaara;
    }

    /**
     * Collects the ski-leg number strings of the sarja's non-clone YH entries in list order; an
     * empty list gives an empty Vector.
     */
    public static Vector HaeSarjanYHKilpnrot(String Sarja)
    {
        Vector kilpanrot = new Vector();
        LoppuList edellinen;
        LoppuList seuraava;
        if (m_head == null)
        {
            return kilpanrot;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump = seuraava.palautaViittausArvo();
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (Sarja.equals(jump.OtaSarja()) && jump.OtaOsallistuukoYH() == true && jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false)
            {
                kilpanrot.addElement(jump.OtaYhHiihtoosuudenKilpailunro_str());
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;
        }
        return kilpanrot;
    }

    /**
     * Returns the combined place of the last non-clone entry of the sarja in list order, or 0 when
     * there is none; the combined press layout compares each row's place with it.
     */
    private static int haeViimeinenSarjanYHSijaNro(String Sarja)
    {
        int viimeinenNro = 0;
        LoppuList edellinen;
        LoppuList seuraava;
        if (m_head == null)
        {
            return 0;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (Sarja.equals(jump.OtaSarja()) && jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false)
            {
                viimeinenNro = jump.OtaYhdistetynSijanro();
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;

        }

        return viimeinenNro;
    }

    /**
     * Returns the hill place of the last non-clone entry of the sarja in list order, or 0;
     * siirraLstBoxiin_MakiTulokset treats 0 as a sarja with nothing to print.
     */
    private static int haeViimeinenSarjanMaenSijaNro(String Sarja)
    {
        int viimeinenNro = 0;
        LoppuList edellinen;
        LoppuList seuraava;
        if (m_head == null)
        {
            return 0;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (Sarja.equals(jump.OtaSarja()) && jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false)
            {
                viimeinenNro = jump.OtaMaenSijanro();
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;

        }

        return viimeinenNro;
    }

    /**
     * True when the sarja has any non-clone entry.
     */
    private static boolean onkoSarjassaMakiSuorituksia(String Sarja)
    {
        boolean on = false;
        LoppuList edellinen;
        LoppuList seuraava;
        if (m_head == null)
        {
            return false;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (Sarja.equals(jump.OtaSarja()) && jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false)
            {
                on = true;
                break;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;

        }

        return on;
    }

    /**
     * Applies the same test as onkoSarjassaMakiSuorituksia: any non-clone entry of the sarja.
     */
    private static boolean onkoSarjassaMakiJaHiihtoSuorituksia(String Sarja)
    {
        boolean on = false;
        LoppuList edellinen;
        LoppuList seuraava;
        if (m_head == null)
        {
            return false;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (Sarja.equals(jump.OtaSarja()) && jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false)
            {
                on = true;
                break;
            }

            edellinen = seuraava;
            seuraava = seuraava.m_next;

        }

        return on;
    }

    /**
     * True when any non-clone entry exists, whatever its sarja.
     */
    private static boolean onkoLoppuListissaMakiSuorituksia()
    {
        boolean on = false;
        LoppuList edellinen;
        LoppuList seuraava;
        if (m_head == null)
        {
            return false;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false)
            {
                on = true;
                break;
            }
            edellinen = seuraava;
            seuraava = seuraava.m_next;

        }

        return on;
    }

    /**
     * Same test as onkoLoppuListissaMakiSuorituksia.
     */
    private static boolean onkoLoppuListissaMakiJaHiihtoSuorituksia()
    {
        boolean on = false;
        LoppuList edellinen;
        LoppuList seuraava;
        if (m_head == null)
        {
            return false;
        }
        edellinen = null;
        seuraava = m_head;
        Hyppaaja jump;
        while (seuraava != null)
        {
            jump = seuraava.palautaViittausArvo();
            if (jump.OtaOnkoHylattylistanKlooni() == false && jump.OtaOnkoEisuoritustalistanKlooni() == false)
            {
                on = true;
                break;
            }

            edellinen = seuraava;
            seuraava = seuraava.m_next;

        }

        return on;
    }

    /**
     * Shows the second-round start order per sarja: entries flagged for round 2 are cloned into a
     * ToinenKierrosList by round-1 points, and each finished sarja is finalized and written to
     * list1. For one sarja a single ToinenKierrosList collects it and is flushed after the walk.
     * For "All classes" a new ToinenKierrosList starts at each sarja boundary after the previous
     * one is flushed and cleared, so sarjat appear in list order.
     */
    private static void Tulosta2KierrosKaannettyJarjestys_LstBoxiin(javax.swing.DefaultListModel list1, String iValSarja)
    {
        Hyppaaja pal = null;
        Hyppaaja pal2 = null;
        boolean ekaSarjaKasitelty = false;
        LoppuList ll = null;

        ToinenKierrosList toinenKierrosList = null;
        String nykSarja = iValSarja;
        boolean YksiSarja = false;
        int temp_sija = 1;
        Sarja sarjaObj = null;
        list1.removeAllElements();


        if (iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")) == false)//vain valitulla sarjalla
        {
            toinenKierrosList = new ToinenKierrosList();
            YksiSarja = true;
        }
        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {
            pal = ll.palautaViittausArvo();
            sarjaObj = KilpailuDatat.OtaSarja(pal.OtaSarja());

            if (iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")) && pal.OtaNaytetaanko2Kierroksella(sarjaObj) == true)
            {
                if (pal2 != null && pal2.OtaSarja().equals(pal.OtaSarja()) == false)
                {

                    ekaSarjaKasitelty = true;
                    pal2 = null;
                    temp_sija = 1;
                }
                if (pal2 == null)
                {

                    // ekaSarjaKasitelty stays false for the first sarja, so nothing is flushed
                    // before any list has been filled.
                    if (ekaSarjaKasitelty && toinenKierrosList != null)
                    {// Tulostetaan edellinen sarja ennen uuden aloittamista
                        // The three calls run in this order for each sarja: fix the round-2 field
                        // size, set round-1 places for the reversed order, then write the rows.
                        toinenKierrosList.fiksaaHyppaajaMaara2Kierrokselle(nykSarja);
                        toinenKierrosList.aseta1KierrosSijaNroKaannetylle2Kierrokselle(nykSarja, 1);
                        toinenKierrosList.siirraLopputulosLstBoxiin_KaannettyLahtojarjestys(list1, nykSarja);
                        toinenKierrosList.TyhjaaList();
                    }
                    toinenKierrosList = new ToinenKierrosList();

                }

                toinenKierrosList.LisaaEkanKierrosPisteidenMukaan(pal.CloneHyppaaja(), pal.OtaKierrosPisteet(1));
                pal2 = ll.palautaViittausArvo();
                // nykSarja follows the sarja being filled, so the flush at the next boundary and
                // the final flush use its name.
                nykSarja = pal2.OtaSarja();
            }
            else if (iValSarja.equals(pal.OtaSarja()) && pal.OtaNaytetaanko2Kierroksella(sarjaObj) == true)
            {
                // With one sarja chosen every qualifying entry goes into the list created before
                // the walk.
                toinenKierrosList.LisaaEkanKierrosPisteidenMukaan(pal.CloneHyppaaja(), pal.OtaKierrosPisteet(1));
                nykSarja = pal.OtaSarja();
                pal2 = ll.palautaViittausArvo();
            }

        } //while 
        // Viimeinen sarja
        if (toinenKierrosList != null)
        {
            // The last sarja has no following boundary, so it is finalized and written here.
            toinenKierrosList.fiksaaHyppaajaMaara2Kierrokselle(nykSarja);
            toinenKierrosList.aseta1KierrosSijaNroKaannetylle2Kierrokselle(nykSarja, 1);
            toinenKierrosList.siirraLopputulosLstBoxiin_KaannettyLahtojarjestys(list1, nykSarja);
        }
    }

    /**
     * Builds the reversed second-round start order as a table model. Unlike the list-box version,
     * one ToinenKierrosList collects every sarja: at each boundary the previous sarja is finalized
     * but not cleared, and the model for iValSarja is taken from that list at the end. When no
     * entry qualified nykSarja stays empty and the finalizing step is skipped.
     */
    public static TulosDataEsikatseluunDataTable siirra2KierrosKaannettyJarjestys_TableModeliin(String iValSarja)
    {
        Hyppaaja pal = null, pal2 = null;
        String sijanro_temp = "";
        String tyylit1 = "";
        String tyylit2 = "";
        String[] metrit = new String[2];
        int lahtonro = 0;
        int listIndex = 0;
        int addIndex = 0;
        int maki2kierrosTyyli = LoppuList.PRINTTAUSTYYLI_MAKI_2_KIERROS_KAANNETTY;
        boolean ekaSarjaKasitelty = false;
        LoppuList ll = null;

        ToinenKierrosList toinenKierrosList = null;
        String nykSarja = "";
        boolean YksiSarja = false;
        int temp_sija = 1;
        Sarja sarjaObj = null;
        toinenKierrosList = new ToinenKierrosList();

        while ((ll = LoppuList.palautaSeuraavaSolmu(ll)) != null)
        {
            pal = ll.palautaViittausArvo();

            sarjaObj = KilpailuDatat.OtaSarja(pal.OtaSarja());
            if (iValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")) && pal.OtaNaytetaanko2Kierroksella(sarjaObj) == true)
            {

                if (pal2 != null && pal2.OtaSarja().equals(pal.OtaSarja()) == false)
                {

                    ekaSarjaKasitelty = true;
                    pal2 = null;
                    temp_sija = 1;
                }

                if (pal2 == null)
                {
                    if (ekaSarjaKasitelty && toinenKierrosList != null)
                    {// Viimeistellaan edellinen sarja
                        toinenKierrosList.fiksaaHyppaajaMaara2Kierrokselle(nykSarja);
                        toinenKierrosList.aseta1KierrosSijaNroKaannetylle2Kierrokselle(nykSarja, 1);
                    }

                }

                toinenKierrosList.LisaaEkanKierrosPisteidenMukaan(pal.CloneHyppaaja(), pal.OtaKierrosPisteet(1));
                pal2 = ll.palautaViittausArvo();
                nykSarja = pal2.OtaSarja();
            }
            else if (iValSarja.equals(pal.OtaSarja()) && pal.OtaNaytetaanko2Kierroksella(sarjaObj) == true)
            {

                toinenKierrosList.LisaaEkanKierrosPisteidenMukaan(pal.CloneHyppaaja(), pal.OtaKierrosPisteet(1));
                nykSarja = pal.OtaSarja();
                pal2 = ll.palautaViittausArvo();

            }

        } //while 

        // Viimeinen sarja
        if (nykSarja.isEmpty() == false)
        {
            toinenKierrosList.fiksaaHyppaajaMaara2Kierrokselle(nykSarja);
            toinenKierrosList.aseta1KierrosSijaNroKaannetylle2Kierrokselle(nykSarja, 1);
        }
        // The model is built from the whole collected list, with iValSarja deciding which sarja it
        // shows.
        return toinenKierrosList.otaMakihyppy2KierrosKaannettynaTableModel(iValSarja);
    }

}
