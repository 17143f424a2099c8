/*
 * Keeps the competition settings in static fields, so one set is shared across the JVM, and each
 * fill replaces the values for every reader. The static initializer runs Init_kilpailu_data when
 * the class is first used. Before anything is loaded, the getters therefore see the defaults: 19
 * empty info strings, 5 judges, 30 to the second round and no series. Calling it again resets
 * them.
 */
package org.jfree.report.SJ;

import java.io.Serializable;

/**
 * Static competition settings of the old version 1.2. KilpailunTallennus.AsetaKilpailuDataTallennuksesta
 * fills them from a loaded file; V1_2main reads them with the getters below.
 */
public class KilpailuData implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** Kilpailun yleistietojen määrä */
    public static final int YLEISTIETO_MAARA = 19;

    /**
     * Indexes run from 0 to YLEISTIETO_MAARA - 1, that is 0 to 18;
     * OtaKilpailunAktiivinenYleistieto throws outside that range.
     */
    static String[] kilpailun_yleistieto;
    static int tuomareiden_maara;
    static boolean onko_uudet_kilpailunrot_hiihtoosuudella;
    static boolean onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella;
    static int maara2kierroksellePaasee;
    static boolean kaannettyJarjestys2kierroksella;
    static boolean kaikki2kierrokselle;
    static Sarja[] sarjat;

    static
    {
        Init_kilpailu_data();
    }

    /** Palauttaa kilpailun tiedot oletusarvoihin. */
    public static void Init_kilpailu_data()
    {
        kilpailun_yleistieto = new String[YLEISTIETO_MAARA];
        for (int i = 0; i < YLEISTIETO_MAARA; i++)
        {
            kilpailun_yleistieto[i] = "";
        }
        tuomareiden_maara = 5;
        onko_uudet_kilpailunrot_hiihtoosuudella = false;
        onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella = false;
        maara2kierroksellePaasee = 30;
        kaannettyJarjestys2kierroksella = false;
        kaikki2kierrokselle = false;
        // An empty array, not null, so after a reset Ota_sarjat returns zero series.
        sarjat = new Sarja[0];
    }

    public static String OtaKilpailunAktiivinenYleistieto(int ind)
    {
        return kilpailun_yleistieto[ind];
    }

    public static int Ota_tuomareiden_maara()
    {
        return tuomareiden_maara;
    }

    public static boolean Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool()
    {
        return onko_uudet_kilpailunrot_hiihtoosuudella;
    }

    public static boolean Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool()
    {
        return onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella;
    }

    public static int Ota_Maara2kierroksellePaasee()
    {
        return maara2kierroksellePaasee;
    }

    public static boolean Ota_kaannettyJarjestys2kierroksella_bool()
    {
        return kaannettyJarjestys2kierroksella;
    }

    public static boolean Ota_kaikki2kierrokselle_bool()
    {
        return kaikki2kierrokselle;
    }

    /** Sarjataulukko; tyhjät paikat ovat null. */
    public static Sarja[] Ota_sarjat()
    {
        return sarjat;
    }
}
