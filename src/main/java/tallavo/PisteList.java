package tallavo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.YhHiihtoAikaList;
import tallavo.printpreview.TulosDataEsikatseluunDataTable;
import tallavo.skijumping.PisteidenLasku;
import tallavo.skijumping.ToinenKierrosList;
import tallavo.util.TallavoLinkedList;

import org.apache.log4j.Logger;

/**
 * Every competitor of the competition in one static linked list. The list is kept grouped by
 * series (in the order the series first appear) and, inside a series, ascending by competition
 * number. The results, start lists and list boxes are all built from here.
 * <p>
 * The ski jumping list box (tab 2) shows each jumper on three rows after two header rows: row
 * 2 + 3k holds the k:th jumper's name and first round, row 3 + 3k the club and second round and
 * row 4 + 3k is blank. The participant list (tab 1) has four header rows before the jumpers.
 */
public class PisteList
{
    // Pointers to beginning and end...
    private static PisteList m_head = null;
    /**
     * The last node, or null exactly when m_head is null. Every change to the list must keep both
     * pointers in step.
     */
    private static PisteList m_tail = null;
    // member variables
    private PisteList m_next;
    // store one jumper
    private Hyppaaja m_Object;
    private static Logger logger = Logger.getLogger(PisteList.class);

    /** Row of the first jumper's first round in the ski jumping list box. */
    private static final int KILPALISTAN_EKA_HYPPAAJARIVI = 2;
    /**
     * Name and first round, club and second round, and a blank row.
     */
    private static final int KILPALISTAN_RIVEJA_HYPPAAJAA_KOHDEN = 3;
    private static final String VIIVA = "__________________________________________________________________________________";

    public PisteList(Hyppaaja siirto, PisteList solmu)
    {
        m_next = solmu;
        m_Object = siirto;
    }

    private static ResourceBundle bundle()
    {
        return ResourceBundle.getBundle("tallavo/util/Bundle");
    }

    private static String kaikkiSarjat()
    {
        return ResourceBundle.getBundle("tallavo/Bundle").getString("All classes");
    }

    private static String kaikkiSeurat()
    {
        return ResourceBundle.getBundle("tallavo/Bundle").getString("All clubs");
    }

    // ------------------------------------------------------------------ list handling

    // Reset linked list
    public static void TyhjaaPisteList()
    {
        // Both pointers are cleared together, so appends after a reset start a new list.
        m_head = null;
        m_tail = null;
    }

    public static boolean OnkotyhjaLista()
    {
        return m_head == null;
    }

    /**
     * Iteration step: null gives the head, a node gives its successor, the end gives null.
     */
    public static PisteList palautaSeuraavaSolmu(PisteList ll)
    {
        if (ll == null)
        {
            return m_head;
        }
        return ll.m_next;
    }

    public Hyppaaja palautaViittausArvo()
    {
        return m_Object;
    }

    /**
     * Adds a jumper to its series, after the series' jumpers with a smaller or equal number; a
     * new series is started at the end of the list.
     */
    public static void Lisaa(Hyppaaja siirto)
    {
        // Neither the jumper nor its series name may be null.
        LisaaListaan(haeLisaysKohta(siirto.OtaKilpailunro(), siirto.OtaSarja()), siirto);
    }

    /**
     * Appends without sorting; used when a saved competition is loaded in its saved order.
     */
    public static void SiirraListanLoppuun(Hyppaaja siirto)
    {
        // Appends at the tail without keeping number order. The caller must add the jumpers
        // already grouped by series.
        LisaaListaan(m_tail, siirto);
    }

    /**
     * Returns the node to insert after (null = new head): before the first jumper of the series
     * with a larger number, otherwise after the last jumper of the series or, for a new series,
     * after the tail.
     */
    private static PisteList haeLisaysKohta(int kilpnro, String sarja)
    {
        // Finds the insertion point for a number in a series. An equal number goes after the
        // jumpers that already have it, because only a strictly larger number stops the walk.
        // Example: series A holds 1, 3, 5 and 4 is added, so the node of 3 is returned. If A is
        // followed by series B, adding 9 to A returns A's last node, so the jumper stays inside A
        // and ends up ahead of B.
        PisteList edellinen = null;
        boolean sarjaLoytynyt = false;
        for (PisteList seuraava = m_head; seuraava != null; seuraava = seuraava.m_next)
        {
            Hyppaaja apu = seuraava.m_Object;
            if (sarja.equals(apu.OtaSarja()))
            {
                if (kilpnro < apu.OtaKilpailunro())
                {
                    return edellinen;
                }
                sarjaLoytynyt = true;
            } else if (sarjaLoytynyt)
            {
                // The first node of another series after the searched series has been met ends the
                // search. Because of this, each series stays one unbroken run even when it is not
                // the last one in the list.
                return edellinen;
            }
            edellinen = seuraava;
        }
        return edellinen;
    }

    private static void LisaaListaan(PisteList kohta, Hyppaaja siirto)
    {
        if (m_head == null)
        {
            m_head = new PisteList(siirto, null);
            m_tail = m_head;
        } else if (kohta == null)
        {
            // A head insert leaves m_tail untouched. The list is not empty here, so the old tail
            // is still last.
            m_head = new PisteList(siirto, m_head);
        } else if (kohta == m_tail)
        {
            // Appending after the tail must move m_tail too. Otherwise later appends would be
            // linked behind a node that is no longer last.
            m_tail.m_next = new PisteList(siirto, null);
            m_tail = m_tail.m_next;
        } else
        {
            kohta.m_next = new PisteList(siirto, kohta.m_next);
        }
    }

    /**
     * Removes the node holding this very jumper object; nothing happens if it is not listed.
     */
    public static void Poista(Hyppaaja hyp)
    {
        PisteList edellinen = null;
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            // The jumper is matched by reference, not by equals. A different object with the same
            // data is not removed.
            if (ll.m_Object == hyp)
            {
                if (edellinen == null)
                {
                    m_head = ll.m_next;
                } else
                {
                    edellinen.m_next = ll.m_next;
                }
                if (ll == m_tail)
                {
                    // Removing the last node makes its predecessor the tail. When the only node is
                    // removed, edellinen is null, so head and tail both become null together.
                    m_tail = edellinen;
                }
                return;
            }
            edellinen = ll;
        }
        logger.debug("Jumper to remove not found: " + hyp.OtaNimi());
    }

    // ------------------------------------------------------------------ counts and searches

    public static int haeOsanottajaMaara()
    {
        int maara = 0;
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            maara++;
        }
        return maara;
    }

    public static int haeOsanottajaMaaraYH()
    {
        int maara = 0;
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            if (ll.m_Object.OtaOsallistuukoYH())
            {
                maara++;
            }
        }
        return maara;
    }

    public static int haeSarjanOsanottajat(String sarja)
    {
        return haeSarjanOsallistujat(sarja).size();
    }

    public static int haeSarjanYhOsanottajat(String sarja)
    {
        int maara = 0;
        for (Hyppaaja pal : haeSarjanOsallistujat(sarja))
        {
            if (pal.OtaOsallistuukoYH())
            {
                maara++;
            }
        }
        return maara;
    }

    /**
     * The series' jumpers in list order (ascending competition number).
     */
    public static ArrayList<Hyppaaja> haeSarjanOsallistujat(String sarja)
    {
        ArrayList<Hyppaaja> lista = new ArrayList<Hyppaaja>();
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            // sarja must not be null, because equals is called on it. A series with no jumpers
            // gives an empty list.
            if (sarja.equals(ll.m_Object.OtaSarja()))
            {
                lista.add(ll.m_Object);
            }
        }
        return lista;
    }

    public static Vector<Hyppaaja> haeSeuranOsanottajat(String seura)
    {
        Vector<Hyppaaja> lista = new Vector<Hyppaaja>();
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            if (seura.equals(ll.m_Object.OtaSeura()))
            {
                lista.add(ll.m_Object);
            }
        }
        return lista;
    }

    /**
     * Largest competition number of the series ("All classes": of the whole competition), 0 when
     * there are no jumpers.
     */
    public static int haeSarjanViimeinenNumero(String sarja)
    {
        boolean kaikki = sarja.equals(kaikkiSarjat());
        int viimeinen = 0;
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            Hyppaaja pal = ll.m_Object;
            // Only numbers above 0 are counted, so a series with only zero or negative numbers
            // also gives 0.
            if ((kaikki || sarja.equals(pal.OtaSarja())) && pal.OtaKilpailunro() > viimeinen)
            {
                viimeinen = pal.OtaKilpailunro();
            }
        }
        return viimeinen;
    }

    /**
     * The point:th (0 = first) jumper of the series in list order, null past the last one.
     */
    public static Hyppaaja haeHyppaaja(int point, String sarja)
    {
        // A negative point also gives null.
        PisteList ll = haeSarjanSolmu(point, sarja);
        return ll == null ? null : ll.m_Object;
    }

    private static PisteList haeSarjanSolmu(int point, String sarja)
    {
        int laskuri = 0;
        // hyppaajanIndeksiRivilla answers -1 for rows that hold no jumper. That value must give
        // null here, not the first jumper.
        if (point < 0)
        {
            return null;
        }
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            if (sarja.equals(ll.m_Object.OtaSarja()))
            {
                if (laskuri == point)
                {
                    return ll;
                }
                laskuri++;
            }
        }
        return null;
    }

    /**
     * @return 1 if some jumper of any series has the number, otherwise 0
     */
    public static int TestaaOnkoNumeroKaytossa(int kilpnro)
    {
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            // The check covers every series, unlike TestaaOnkoNumeroKaytossaSarjassa.
            if (ll.m_Object.OtaKilpailunro() == kilpnro)
            {
                return 1;
            }
        }
        return 0;
    }

    public static boolean TestaaOnkoNumeroKaytossaSarjassa(String sarja, int kilpnro)
    {
        for (Hyppaaja pal : haeSarjanOsallistujat(sarja))
        {
            if (pal.OtaKilpailunro() == kilpnro)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Competition numbers of the series as strings, e.g. "7", in list order.
     */
    public static Vector<String> HaeSarjanKilpnrot(String sarja)
    {
        Vector<String> nrot = new Vector<String>();
        for (Hyppaaja pal : haeSarjanOsallistujat(sarja))
        {
            nrot.addElement(Integer.toString(pal.OtaKilpailunro()));
        }
        return nrot;
    }

    /**
     * Ski numbers (as strings) of the series' combined competitors who have a ski number.
     */
    public static Vector<String> HaeSarjanYHKilpnrot(String sarja)
    {
        return haeYhNumerot(sarja, false);
    }

    /**
     * As HaeSarjanYHKilpnrot, but only competitors who also have jumps, i.e. can be given a ski
     * time.
     */
    public static Vector<String> HaeSarjanValiditYHKilpnrot(String sarja)
    {
        return haeYhNumerot(sarja, true);
    }

    private static Vector<String> haeYhNumerot(String sarja, boolean vainHypanneet)
    {
        Vector<String> nrot = new Vector<String>();
        for (Hyppaaja pal : haeSarjanOsallistujat(sarja))
        {
            // Competitors without a ski number (0 or less) are left out, even when they take part
            // in the combined.
            if (pal.OtaOsallistuukoYH() && pal.OtaYhHiihtoosuudenKilpailunro() > 0
                    && (!vainHypanneet || pal.OtaOnkoMakiSuorituksia()))
            {
                nrot.addElement(Integer.toString(pal.OtaYhHiihtoosuudenKilpailunro()));
            }
        }
        return nrot;
    }

    /**
     * Smallest ski number in use in the series, 0 when none is given.
     */
    public static int HaeSarjanEkaYhHiihtoKilpnro(String sarja)
    {
        int eka = 0;
        for (Hyppaaja pal : haeSarjanOsallistujat(sarja))
        {
            int nro = pal.OtaYhHiihtoosuudenKilpailunro();
            // eka == 0 stands for "none found yet", and ski number 0 means "no number". Example:
            // numbers 12, 0 and 5 give 5.
            if (pal.OtaOsallistuukoYH() && nro > 0 && (eka == 0 || nro < eka))
            {
                eka = nro;
            }
        }
        return eka;
    }

    /**
     * The combined competitor of the series with this ski number, or null.
     */
    public static Hyppaaja haeHyppaajaYHHiihtoNronJaSarjanAvulla(int hiihtonro, String sarja)
    {
        for (Hyppaaja pal : haeSarjanOsallistujat(sarja))
        {
            if (pal.OtaOsallistuukoYH() && pal.OtaYhHiihtoosuudenKilpailunro() == hiihtonro)
            {
                return pal;
            }
        }
        return null;
    }

    /**
     * True when somebody of the series has a jump in either round.
     */
    public static boolean hasAnyResultsYet(Sarja sarjaObj)
    {
        for (Hyppaaja pal : haeSarjanOsallistujat(sarjaObj.OtaSarjanNimi()))
        {
            if (pal.OtaOnkoMakiSuorituksia())
            {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ ski jumping list (tab 2)

    private static boolean onkoKaannettyKierros(int kierros)
    {
        // Reversed order only ever applies to round 2, whatever the setting.
        return kierros == 2 && KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool();
    }

    /**
     * The jumpers who go to the second round, worst first-round points first (the reversed start
     * order), limited to the number that qualifies. Holds the jumpers themselves, not copies, so
     * their first-round places and start numbers get set.
     */
    private static ToinenKierrosList muodostaKaannettyToinenKierros(String sarja)
    {
        ToinenKierrosList toinenKierros = new ToinenKierrosList();
        Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja);
        for (Hyppaaja pal : haeSarjanOsallistujat(sarja))
        {
            if (pal.OtaNaytetaanko2Kierroksella(sarjaObj))
            {
                toinenKierros.LisaaEkanKierrosPisteidenMukaan(pal, pal.OtaKierrosPisteet(1));
            }
        }
        // The count is limited only after every candidate has been added. The cut then applies to
        // the complete ranking by first-round points.
        toinenKierros.fiksaaHyppaajaMaara2Kierrokselle(sarja);
        return toinenKierros;
    }

    /**
     * Fills the ski jumping list box of one series: reversed second-round order when the round is
     * 2 and reversed order is on, otherwise all jumpers in competition number order.
     */
    public static void siirraMakiKilpaListBoxiin(DefaultListModel lista, int kierros, String sarja)
    {
        ToinenKierrosList nakyma;
        // With reversed order, an empty series is not replaced by the "no participants" row; the
        // empty reversed list is shown as it is.
        if (onkoKaannettyKierros(kierros))
        {
            nakyma = muodostaKaannettyToinenKierros(sarja);
        } else
        {
            ArrayList<Hyppaaja> osallistujat = haeSarjanOsallistujat(sarja);
            if (osallistujat.isEmpty())
            {
                lista.removeAllElements();
                lista.addElement(bundle().getString("SARJASSA EI OSANOTTAJIA"));
                return;
            }
            nakyma = new ToinenKierrosList();
            for (Hyppaaja pal : osallistujat)
            {
                nakyma.LisaaListanLoppuun(pal);
            }
        }
        nakyma.siirraPisteLstBoxiin_Jarjestys(lista, sarja);
    }

    /**
     * Jumper index (0 = first) of a ski jumping list row in round 1 (rows 2, 5, 8, ...) or round 2
     * (rows 3, 6, 9, ...); -1 for any other row or round.
     */
    private static int hyppaajanIndeksiRivilla(int rivi, int kierros)
    {
        if (kierros != 1 && kierros != 2)
        {
            return -1;
        }
        // Round 2 rows start one below round 1 rows. Example: for round 1 the first row is 2, so
        // row 8 gives (8 - 2) / 3 = 2, the third jumper. For round 2 the first row is 3, so row 9
        // also gives index 2.
        int ekaRivi = KILPALISTAN_EKA_HYPPAAJARIVI + kierros - 1;
        // Header rows, other rounds' rows and the blank third row of each jumper all fail this
        // test and give -1.
        if (rivi < ekaRivi || (rivi - ekaRivi) % KILPALISTAN_RIVEJA_HYPPAAJAA_KOHDEN != 0)
        {
            return -1;
        }
        return (rivi - ekaRivi) / KILPALISTAN_RIVEJA_HYPPAAJAA_KOHDEN;
    }

    /**
     * The node of the jumper shown on a round's row of the list in competition number order, or
     * null.
     */
    public static PisteList haePisteLisaysKohta(int rivi, int kierros, String sarja)
    {
        return haeSarjanSolmu(hyppaajanIndeksiRivilla(rivi, kierros), sarja);
    }

    /**
     * The jumper on a second-round row (3, 6, 9, ...) of the reversed second-round list, or null.
     */
    public static Hyppaaja hae2KierroksenHyppaajaKaannettyJarjestys(int rivi, String sarja)
    {
        // The reversed list is rebuilt on every call. A row is looked up against the current
        // first-round points each time.
        return muodostaKaannettyToinenKierros(sarja).hae2kierroksenHyppaaja(rivi, sarja);
    }

    /**
     * The jumper on a round's row of the ski jumping list as it is shown for that round, or null.
     */
    public static Hyppaaja haeHyppaaja(int kierros, int rivi, String sarja)
    {
        if (onkoKaannettyKierros(kierros))
        {
            return hae2KierroksenHyppaajaKaannettyJarjestys(rivi, sarja);
        }
        PisteList kohta = haePisteLisaysKohta(rivi, kierros, sarja);
        return kohta == null ? null : kohta.m_Object;
    }

    /**
     * Distance (rounded up to whole metres) of the jumper on the row, for the round whose rows
     * start at ekaRivi (2 = round 1, 3 = round 2); 0 when the row holds no jump of that round.
     */
    public static int haeIndexkisinmukaan(int ekaRivi, int rivi, String sarja)
    {
        // Turns the first row back into the round: 2 gives round 1 and 3 gives round 2.
        int kierros = ekaRivi - KILPALISTAN_EKA_HYPPAAJARIVI + 1;
        Hyppaaja pal = haeHyppaaja(kierros, rivi, sarja);
        if (pal == null)
        {
            return 0;
        }
        // The distance is rounded up, so 97.5 becomes 98 and 97.0 stays 97.
        return (int) Math.ceil(pal.OtaMetrit(kierros));
    }

    /**
     * Gives the jumper on the list row the jump of the round and returns the jumper (null if the
     * row holds none). A distance of -1.0 with zero marks removes the jump.
     */
    public static Hyppaaja EtsiKohtaLisaaPist(int kierros, double metrit, int tuomarimaara, double pp_per_metri, double[] tyylit, int rivi, String sarja)
    {
        Hyppaaja pal = haeHyppaaja(kierros, rivi, sarja);
        if (pal == null)
        {
            logger.debug("No jumper on row " + rivi + " of round " + kierros + " in series " + sarja);
            return null;
        }
        LisaaPist(pal, kierros, metrit, tuomarimaara, pp_per_metri, tyylit);
        return pal;
    }

    /**
     * Computes the round's distance, style and round points with the series' K-point and stores
     * them with the distance and the judges' marks.
     */
    public static void LisaaPist(Hyppaaja pal, int kierros, double metrit, int tuomarimaara, double pp_per_metri, double[] tyylit)
    {
        Sarja sarjaObj = KilpailuDatat.OtaSarja(pal.OtaSarja());
        // A series that cannot be found is calculated with K-point 0.
        int kPiste = (sarjaObj != null) ? sarjaObj.OtaSarjanKPiste() : 0;
        PisteidenLasku laskin = new PisteidenLasku(kPiste, pp_per_metri);
        // The calculator fills in missing marks for one or two judges; the entered marks are
        // stored as given.
        laskin.LaskePisteet(metrit, tyylit.clone(), tuomarimaara);
        pal.AsetaTuomariYhteispisteet(kierros, laskin.OtaTuomariYhtPisteet());
        pal.AsetaPisteet(kierros, metrit, laskin.OtaLasketutPitPisteet_x10(), laskin.OtaLasketutKierrPisteet_x10(), tyylit);
    }

    /**
     * Start order of the second round: the qualified jumpers, reversed by first-round points when
     * reversed order is on, otherwise in competition number order.
     */
    public static ArrayList<Hyppaaja> getSecondRoundStartList(Sarja sarjaObj)
    {
        String sarja = sarjaObj.OtaSarjanNimi();
        // The reversed list is always built, because it alone decides who qualifies. Building it
        // also sets the first-round places and start numbers. The reversed-order setting only
        // chooses how the result is ordered.
        ArrayList<Hyppaaja> kaannetty = muodostaKaannettyToinenKierros(sarja).getArrayList();
        if (KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool())
        {
            return kaannetty;
        }
        ArrayList<Hyppaaja> lista = new ArrayList<Hyppaaja>();
        for (Hyppaaja pal : haeSarjanOsallistujat(sarja))
        {
            // Keeps competition number order but only the qualified jumpers. Each check is a
            // linear search, so the cost grows with the square of the series size.
            if (kaannetty.contains(pal))
            {
                lista.add(pal);
            }
        }
        return lista;
    }

    /**
     * Up to five jumpers after the given one in the round's start order.
     */
    public static ArrayList<Hyppaaja> haeViisiSeuraavaa(Hyppaaja hyp, int kierros)
    {
        ArrayList<Hyppaaja> seuraavat = new ArrayList<Hyppaaja>();
        // No jumper, or a jumper missing from the round's start order, gives an empty list.
        if (hyp == null)
        {
            return seuraavat;
        }
        ArrayList<Hyppaaja> jarjestys;
        if (kierros == 2)
        {
            jarjestys = getSecondRoundStartList(KilpailuDatat.OtaSarja(hyp.OtaSarja()));
        } else
        {
            jarjestys = haeSarjanOsallistujat(hyp.OtaSarja());
        }
        int ind = jarjestys.indexOf(hyp);
        if (ind < 0)
        {
            return seuraavat;
        }
        // Near the end of the order fewer than five are returned.
        for (int i = ind + 1; i < jarjestys.size() && seuraavat.size() < 5; i++)
        {
            seuraavat.add(jarjestys.get(i));
        }
        return seuraavat;
    }

    // ------------------------------------------------------------------ participant list (tab 1)

    private static String osallistujaRivi(Hyppaaja pal)
    {
        // Column widths are 4 (right-aligned), 25, 25, 12 and 3. They must stay equal to
        // osallistujaOtsikko for the header to line up.
        return pal.JononTasausEtuosa(pal.OtaKilpailunro_str(), 4) + "  " + pal.JononTasaus(pal.OtaNimi(), 25) + " "
                + pal.JononTasaus(pal.OtaSeura(), 25) + " " + pal.JononTasaus(pal.OtaLisenssiNro(), 12) + " "
                + pal.JononTasaus(pal.OtaYH_str(), 3) + " " + pal.OtaArvontaRyhma();
    }

    private static String osallistujaOtsikko(Hyppaaja apu)
    {
        ResourceBundle b = bundle();
        return apu.JononTasausEtuosa(b.getString("NRO"), 4) + "  " + apu.JononTasaus(b.getString("NIMI"), 25) + " "
                + apu.JononTasaus(b.getString("SEURA"), 25) + " " + apu.JononTasaus(b.getString("LISENSSI"), 12) + " "
                + apu.JononTasaus("YH", 3) + " " + b.getString("ARVONTARYHMÄ");
    }

    private static String seuraRivi(Hyppaaja pal)
    {
        return pal.JononTasausEtuosa(pal.OtaKilpailunro_str(), 4) + "  " + pal.JononTasaus(pal.OtaNimi(), 25) + " "
                + pal.JononTasaus(pal.OtaSeura(), 25) + " " + pal.JononTasaus(pal.OtaSarja(), 20) + " " + pal.OtaYH_str();
    }

    private static String seuraOtsikko(Hyppaaja apu)
    {
        ResourceBundle b = bundle();
        return apu.JononTasausEtuosa(b.getString("NRO"), 4) + "  " + apu.JononTasaus(b.getString("NIMI"), 25) + " "
                + apu.JononTasaus(b.getString("SEURA"), 25) + " " + apu.JononTasaus(b.getString("SARJA"), 20) + " YH";
    }

    /**
     * Adds the four header rows: title, participant count as "all/combined", column names and a
     * line.
     */
    private static void lisaaOtsikkorivit(DefaultListModel lista, String otsikko, ArrayList<Hyppaaja> hyppaajat, String sarakkeet)
    {
        int yhMaara = 0;
        for (Hyppaaja pal : hyppaajat)
        {
            if (pal.OtaOsallistuukoYH())
            {
                yhMaara++;
            }
        }
        lista.addElement(otsikko);
        // Example: 12 jumpers of whom 5 take part in the combined give "12/5".
        lista.addElement(bundle().getString("OSANOTTAJAMÄÄRÄ") + ": " + hyppaajat.size() + "/" + yhMaara);
        lista.addElement(sarakkeet);
        lista.addElement(VIIVA);
    }

    /**
     * Fills the participant list of one series or of all series ("All classes"): four header
     * rows, then one row per jumper (number, name, club, licence, YH, draw group). With all series
     * each series starts with a "SARJA: " row and ends with a blank row. Rounds 1 and 2 give the
     * ski jumping list instead.
     */
    public static void siirraListBoxiin(DefaultListModel lista, int kierros, String iValittuSarja)
    {
        if (kierros == 1 || kierros == 2)
        {
            siirraMakiKilpaListBoxiin(lista, kierros, iValittuSarja);
            return;
        }
        ResourceBundle b = bundle();
        boolean kaikki = iValittuSarja.equals(kaikkiSarjat());
        ArrayList<Hyppaaja> hyppaajat = new ArrayList<Hyppaaja>();
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            if (kaikki || iValittuSarja.equals(ll.m_Object.OtaSarja()))
            {
                hyppaajat.add(ll.m_Object);
            }
        }
        // A blank jumper is needed only to reach the padding helpers for the header row.
        Hyppaaja apu = new Hyppaaja();
        lista.removeAllElements();
        // For "All classes" the title is the selection itself. Each series then gets its own
        // "SARJA: " row below.
        lisaaOtsikkorivit(lista, kaikki ? iValittuSarja : b.getString("SARJA: ") + iValittuSarja, hyppaajat, osallistujaOtsikko(apu));
        if (hyppaajat.isEmpty())
        {
            lista.addElement(b.getString("EI OSALLISTUJIA"));
            return;
        }
        String edellinenSarja = null;
        for (Hyppaaja pal : hyppaajat)
        {
            if (kaikki && !pal.OtaSarja().equals(edellinenSarja))
            {
                // The blank separator goes only between series, never before the first one.
                if (edellinenSarja != null)
                {
                    lista.addElement(" ");
                }
                lista.addElement(b.getString("SARJA: ") + pal.OtaSarja());
            }
            lista.addElement(osallistujaRivi(pal));
            edellinenSarja = pal.OtaSarja();
        }
        // The list always ends with a blank row after the jumpers.
        lista.addElement(" ");
    }

    /**
     * Jumpers of one club or of all clubs, sorted by club; inside a club in list order.
     */
    private static ArrayList<Hyppaaja> haeSeuroittain(String seura)
    {
        boolean kaikki = seura.equals(kaikkiSeurat());
        ArrayList<Hyppaaja> hyppaajat = new ArrayList<Hyppaaja>();
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            if (kaikki || seura.equals(ll.m_Object.OtaSeura()))
            {
                hyppaajat.add(ll.m_Object);
            }
        }
        // Collections.sort is stable, so jumpers of the same club keep their list order: series by
        // series, ascending number. The comparison is case-sensitive String order.
        Collections.sort(hyppaajat, new Comparator<Hyppaaja>()
        {
            @Override
            public int compare(Hyppaaja h1, Hyppaaja h2)
            {
                return h1.OtaSeura().compareTo(h2.OtaSeura());
            }
        });
        return hyppaajat;
    }

    /**
     * Fills the participant list of one club or of all clubs ("All clubs"): four header rows, then
     * one row per jumper (number, name, club, series, YH). With all clubs each club starts with a
     * club row and ends with a blank row.
     */
    public static void siirraListBoxiinSeuraLajittelu(DefaultListModel lista, String iValittuSeura)
    {
        ResourceBundle b = bundle();
        boolean kaikki = iValittuSeura.equals(kaikkiSeurat());
        ArrayList<Hyppaaja> hyppaajat = haeSeuroittain(iValittuSeura);
        Hyppaaja apu = new Hyppaaja();
        lista.removeAllElements();
        lisaaOtsikkorivit(lista, kaikki ? iValittuSeura : b.getString("SEURA") + ": " + iValittuSeura, hyppaajat, seuraOtsikko(apu));
        if (hyppaajat.isEmpty())
        {
            lista.addElement(b.getString("EI OSALLISTUJIA"));
            return;
        }
        String edellinenSeura = null;
        for (Hyppaaja pal : hyppaajat)
        {
            if (kaikki && !pal.OtaSeura().equals(edellinenSeura))
            {
                if (edellinenSeura != null)
                {
                    lista.addElement(" ");
                }
                lista.addElement(b.getString("SEURA") + ": " + pal.OtaSeura());
            }
            lista.addElement(seuraRivi(pal));
            edellinenSeura = pal.OtaSeura();
        }
        lista.addElement(" ");
    }

    /**
     * Adds every club of the competition once, in alphabetical order.
     */
    public static void lisaaComboonSeurat(JComboBox combo)
    {
        // The TreeSet removes duplicate clubs and sorts them by String order. Entries already in
        // the combo are kept.
        TreeSet<String> seurat = new TreeSet<String>();
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            seurat.add(ll.m_Object.OtaSeura());
        }
        for (String seura : seurat)
        {
            combo.addItem(seura);
        }
    }

    /**
     * The jumper whose participant row (series or club listing) is the given text; surrounding
     * spaces are ignored. Null for header, blank and unknown rows.
     */
    public static Hyppaaja haeHyppaajaTekstinAvulla(String rivi)
    {
        String haettava = rivi.trim();
        if (haettava.isEmpty())
        {
            return null;
        }
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            Hyppaaja pal = ll.m_Object;
            // The row is rebuilt with the same functions that wrote it, so a row from either the
            // series listing or the club listing matches. When two jumpers give identical rows,
            // the first in list order is returned.
            if (osallistujaRivi(pal).trim().equals(haettava) || seuraRivi(pal).trim().equals(haettava))
            {
                return pal;
            }
        }
        return null;
    }

    /**
     * The combined competitor on a row of the ski time list (YhHiihtoAikaList.siirraListBoxiin_hiihtajat),
     * found by the row's start: ski number ("-" when none), name and club. Null if no one fits.
     */
    public static Hyppaaja haeYHHiihtajaTekstinAvulla(String rivi)
    {
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            Hyppaaja pal = ll.m_Object;
            if (!pal.OtaOsallistuukoYH())
            {
                continue;
            }
            // A missing ski number (0) is shown as "-", so it is matched the same way.
            String nro = pal.OtaYhHiihtoosuudenKilpailunro() == 0 ? "-" : pal.OtaYhHiihtoosuudenKilpailunro_str();
            // Must match the start of the rows YhHiihtoAikaList writes: number in 4 columns, two
            // spaces, name in 25, one space, club in 25, one space. If either side changes its
            // widths, lookups from the ski time list stop finding anyone.
            String alku = pal.JononTasaus(nro, 4) + "  " + pal.JononTasaus(pal.OtaNimi(), 25) + " " + pal.JononTasaus(pal.OtaSeura(), 25) + " ";
            // A trimmed row loses the blank columns at its end, so it is padded back first.
            if (pal.JononTasaus(rivi, alku.length()).startsWith(alku))
            {
                return pal;
            }
        }
        return null;
    }

    /**
     * Print preview table of the participants: tulostusMuoto 3 lists a series or all series
     * ("All classes") in list order, 4 a club or all clubs ("All clubs") sorted by club.
     * valintojenMaara is the number of entries in the selection combo; with none, or when nobody
     * matches, null is returned.
     */
    public static TulosDataEsikatseluunDataTable siirraOsallistujatTableModeliin(String valinta, int valintojenMaara, int tulostusMuoto)
    {
        // With no selectable entries or no selection there is nothing to print.
        if (valintojenMaara < 1 || valinta == null || valinta.isEmpty())
        {
            return null;
        }
        ArrayList<Hyppaaja> hyppaajat;
        if (tulostusMuoto == TulosDataEsikatseluunDataTable.OSALLISTUJATLISTA_SEURAT_TYYLI)
        {
            hyppaajat = haeSeuroittain(valinta);
        } else
        {
            boolean kaikki = valinta.equals(kaikkiSarjat());
            hyppaajat = new ArrayList<Hyppaaja>();
            for (PisteList ll = m_head; ll != null; ll = ll.m_next)
            {
                if (kaikki || valinta.equals(ll.m_Object.OtaSarja()))
                {
                    hyppaajat.add(ll.m_Object);
                }
            }
        }
        if (hyppaajat.isEmpty())
        {
            return null;
        }
        // The table is sized for every jumper, including any that the loop below skips.
        TulosDataEsikatseluunDataTable taulu = new TulosDataEsikatseluunDataTable(hyppaajat.size(), tulostusMuoto, false, KilpailuDatat.Ota_nopeusvalinta_bool());
        int hyppaaja_id = 0;
        int rivi = 0;
        for (Hyppaaja pal : hyppaajat)
        {
            Sarja sarjaObj = KilpailuDatat.OtaSarja(pal.OtaSarja());
            if (sarjaObj == null)
            {
                logger.debug("No series " + pal.OtaSarja() + " for " + pal.OtaNimi());
                continue;
            }
            // info[0] is carried over as the next jumper id. The next jumper starts one row below
            // info[1]. A jumper whose series is missing is skipped without using a row.
            int[] info = taulu.SetDataIntoTable(rivi, sarjaObj.OtaSarjanYhTieto(), pal, hyppaaja_id, tulostusMuoto, sarjaObj);
            hyppaaja_id = info[0];
            rivi = info[1] + 1;
        }
        return taulu;
    }

    // ------------------------------------------------------------------ Nordic combined skiing

    private static boolean onkoLahtoaika(Hyppaaja pal)
    {
        return pal.OtaYHStarttiaika() != null && !pal.OtaYHStarttiaika().equals("");
    }

    /**
     * The series' combined competitors for the ski time list: those with a start time in start
     * order, then those without one in list order.
     */
    public static YhHiihtoAikaList siirraYhHiihtoAikaListiin(String sarja)
    {
        YhHiihtoAikaList lista = new YhHiihtoAikaList();
        ArrayList<Hyppaaja> osallistujat = haeSarjanOsallistujat(sarja);
        for (Hyppaaja pal : osallistujat)
        {
            if (pal.OtaOsallistuukoYH() && onkoLahtoaika(pal))
            {
                lista.LisaaYhHiihtolahtolista(pal, sarja);
            }
        }
        // Added only after the timed ones: the start order search parses every listed start time.
        for (Hyppaaja pal : osallistujat)
        {
            if (pal.OtaOsallistuukoYH() && !onkoLahtoaika(pal))
            {
                lista.LisaaListanLoppuun(pal);
            }
        }
        return lista;
    }

    /**
     * As siirraYhHiihtoAikaListiin(String) for every series, one series after another in the
     * order the series appear in this list.
     */
    public static YhHiihtoAikaList siirraYhHiihtoAikaListiin()
    {
        YhHiihtoAikaList kaikki = new YhHiihtoAikaList();
        ArrayList<String> sarjat = new ArrayList<String>();
        for (PisteList ll = m_head; ll != null; ll = ll.m_next)
        {
            // Collects the series in the order they first appear. The list keeps each series
            // together, so this is also the order of the series' blocks.
            if (!sarjat.contains(ll.m_Object.OtaSarja()))
            {
                sarjat.add(ll.m_Object.OtaSarja());
            }
        }
        for (String sarja : sarjat)
        {
            YhHiihtoAikaList osa = siirraYhHiihtoAikaListiin(sarja);
            TallavoLinkedList ll = null;
            // Starting from null gives the first node. The loop stops at null after the last one.
            while ((ll = osa.palautaSeuraavaSolmu(ll)) != null)
            {
                kaikki.LisaaListanLoppuun(ll.palautaViittausArvo());
            }
        }
        return kaikki;
    }
}
