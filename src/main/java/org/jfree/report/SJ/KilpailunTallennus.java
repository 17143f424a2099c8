/*
 * Holds the competitor list and the competition settings in one serializable object. The setters
 * fill it, and AsetaKilpailuDataTallennuksesta then pushes the settings into static KilpailuData
 * fields, replacing whatever those held. The competitor list is not copied there; callers read it
 * through OtaKilpailija and OtaKilpailijaMaara.
 */
package org.jfree.report.SJ;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The object written by the old version 1.2 into a competition file with ObjectOutputStream:
 * the competitors and the competition settings. AsetaKilpailuDataTallennuksesta copies the
 * settings into the static KilpailuData.
 */
public class KilpailunTallennus implements Serializable
{
    /**
     * Streams written with this UID only deserialize while the value stays 1L; changing it makes
     * reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private ArrayList<Hyppaaja> hyppaajaList = new ArrayList<Hyppaaja>();

    private String[] kilpailun_yleistieto = new String[KilpailuData.YLEISTIETO_MAARA];
    private int tuomareiden_maara = 5;
    private boolean onko_uudet_kilpailunrot_hiihtoosuudella;
    private boolean onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella;
    private int maara2kierroksellePaasee = 30;
    private boolean kaannettyJarjestys2kierroksella;
    private boolean kaikki2kierrokselle;
    private Sarja[] sarjat = new Sarja[0];

    public KilpailunTallennus()
    {
        // Constructors and field initializers do not run when this class is deserialized, so a
        // loaded object's fields come only from the stream.
        for (int i = 0; i < kilpailun_yleistieto.length; i++)
        {
            kilpailun_yleistieto[i] = "";
        }
    }

    public void lisaaKilpailija(Hyppaaja hyppaaja)
    {
        hyppaajaList.add(hyppaaja);
    }

    public Hyppaaja OtaKilpailija(int ind)
    {
        // Throws IndexOutOfBoundsException unless 0 <= ind < OtaKilpailijaMaara().
        return hyppaajaList.get(ind);
    }

    public int OtaKilpailijaMaara()
    {
        return hyppaajaList.size();
    }

    /**
     * ind must lie in 0..YLEISTIETO_MAARA-1, otherwise ArrayIndexOutOfBoundsException.
     */
    public void Aseta_kilpailun_yleistieto(int ind, String tieto) { kilpailun_yleistieto[ind] = tieto; }
    public void Aseta_tuomareiden_maara(int maara) { tuomareiden_maara = maara; }
    public void Aseta_onko_uudet_kilpailunrot_hiihtoosuudella_bool(boolean arvo) { onko_uudet_kilpailunrot_hiihtoosuudella = arvo; }
    public void Aseta_Maara2kierroksellePaasee(int maara) { maara2kierroksellePaasee = maara; }
    public void Aseta_kaannettyJarjestys2kierroksella_bool(boolean arvo) { kaannettyJarjestys2kierroksella = arvo; }
    /**
     * Keeps the caller's array itself, so later edits to it show up here.
     */
    public void Aseta_sarjat(Sarja[] sarjataulukko) { sarjat = sarjataulukko; }

    /**
     * Siirtää tallenteen kilpailutiedot staattiseen KilpailuDataan; aiemmat arvot korvautuvat.
     */
    public void AsetaKilpailuDataTallennuksesta()
    {
        // The clone gives KilpailuData its own array, so editing either one leaves the other
        // unchanged.
        KilpailuData.kilpailun_yleistieto = kilpailun_yleistieto.clone();
        KilpailuData.tuomareiden_maara = tuomareiden_maara;
        KilpailuData.onko_uudet_kilpailunrot_hiihtoosuudella = onko_uudet_kilpailunrot_hiihtoosuudella;
        KilpailuData.onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella = onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella;
        KilpailuData.maara2kierroksellePaasee = maara2kierroksellePaasee;
        KilpailuData.kaannettyJarjestys2kierroksella = kaannettyJarjestys2kierroksella;
        KilpailuData.kaikki2kierrokselle = kaikki2kierrokselle;
        // This clone is shallow: the array is new, but KilpailuData and this object share the same
        // Sarja instances.
        KilpailuData.sarjat = sarjat.clone();
    }
}
