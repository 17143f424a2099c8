package org.jfree.report.SJ;

import java.io.Serializable;

/**
 * Linked list of the old version 1.2 jumpers. The list itself is static: passing null to
 * palautaSeuraavaSolmu starts from the head, and null comes back after the last node.
 */
public class PisteList implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The head and tail are static, so a single list is shared by every caller, and TyhjaaLista
     * empties it for all of them.
     */
    private static PisteList m_head = null;
    private static PisteList m_tail = null;

    private PisteList m_next;
    private Hyppaaja m_Object;

    private PisteList(Hyppaaja siirto)
    {
        m_Object = siirto;
    }

    public static void TyhjaaLista()
    {
        m_head = null;
        m_tail = null;
    }

    /** Lisää hyppääjän listan loppuun. */
    public static void Lisaa(Hyppaaja siirto)
    {
        PisteList solmu = new PisteList(siirto);
        if (m_head == null)
        {
            m_head = solmu;
        }
        else
        {
            // m_tail is set whenever m_head is, so it is never null in this branch.
            m_tail.m_next = solmu;
        }
        m_tail = solmu;
    }

    public static PisteList palautaSeuraavaSolmu(PisteList solmu)
    {
        // A null argument starts from the head. On an empty list the head is null too, so a loop
        // ends at once.
        if (solmu == null)
        {
            return m_head;
        }
        return solmu.m_next;
    }

    public Hyppaaja palautaViittausArvo()
    {
        return m_Object;
    }
}
