/*
 * Holds one jumper's entry and results from a version 1.2 competition file. The constructor sets
 * the identity fields once, setters fill in draw and start numbers, and each round's jump data
 * goes into two-slot arrays with five style scores per round. Round and judge numbers are 1-based
 * and become array indexes by subtracting one, so round 3 or judge 6 throws
 * ArrayIndexOutOfBoundsException. Several ranks and times have only getters, so they keep their
 * defaults (0 or "") unless deserialization fills them.
 */
package org.jfree.report.SJ;

import java.io.Serializable;

/**
 * Jumper (hyppääjä) of the old version 1.2 competition file, read with ObjectInputStream. Only
 * kept so that V1_2main can convert old files into tallavo.klpdatapackage.Hyppaaja. Rounds are
 * numbered 1-2 and judges 1-5.
 */
public class Hyppaaja implements Serializable
{
    /**
     * ObjectInputStream reads a stored object only if the stream carries this same id, 1.
     */
    private static final long serialVersionUID = 1L;

    private String nimi;
    private String seura;
    private String sarja;
    private int kilpailunro;
    private boolean osallistuukoYH;
    private int arvontaRyhma;
    private String lisenssiNro;
    private int arvontaNro;
    private int lahtoNro;

    /**
     * Index 0 is round 1 and index 1 is round 2; tyylipisteet is indexed [round][judge].
     */
    private double[] metrit = new double[2];
    private double[] pituuspisteet = new double[2];
    private double[] kierrosPisteet = new double[2];
    private double[][] tyylipisteet = new double[2][5];

    private int maenSijanro;
    private int yhdistetynSijanro;
    private int yhdistetynMaenSijanro;
    private int hiihdonSijanro;

    /**
     * Time strings start as "" rather than null, so their getters return "" when nothing was set.
     */
    private String hiihtoaika = "";
    private String hiihtoaikaEroEkaan = "";
    private String yhStarttiaika = "";
    private String yhTuloaika = "";
    private int yhTuloaikaSekunteina_x10;
    private int yhHiihtoosuudenKilpailunro;

    public Hyppaaja(String nimi, String seura, String sarja, int kilpailunro,
                    boolean osallistuukoYH, int arvontaRyhma, String lisenssiNro)
    {
        this.nimi = nimi;
        this.seura = seura;
        this.sarja = sarja;
        this.kilpailunro = kilpailunro;
        this.osallistuukoYH = osallistuukoYH;
        this.arvontaRyhma = arvontaRyhma;
        this.lisenssiNro = lisenssiNro;
    }

    public String OtaNimi() { return nimi; }
    public String OtaSeura() { return seura; }
    public String OtaSarja() { return sarja; }
    public int OtaKilpailunro() { return kilpailunro; }
    public boolean OtaOsallistuukoYH() { return osallistuukoYH; }
    public int OtaArvontaRyhma() { return arvontaRyhma; }
    public String OtaLisenssiNro() { return lisenssiNro; }

    public int OtaArvontaNro() { return arvontaNro; }
    public void AsetaArvontaNro(int nro) { arvontaNro = nro; }

    public int OtaLahtoNro() { return lahtoNro; }
    public void AsetaLahtoNro(int nro) { lahtoNro = nro; }

    /**
     * Asettaa kierroksen hypyn tiedot.
     * @param kierros 1 tai 2
     * @param imetrit hypyn pituus
     * @param ipituuspisteet pituuspisteet
     * @param ikierrosPisteet kierroksen pisteet
     * @param tyylit tuomareiden tyylipisteet (enintään 5)
     */
    public void AsetaPisteet(int kierros, double imetrit, double ipituuspisteet,
                             double ikierrosPisteet, double[] tyylit)
    {
        metrit[kierros - 1] = imetrit;
        pituuspisteet[kierros - 1] = ipituuspisteet;
        kierrosPisteet[kierros - 1] = ikierrosPisteet;
        // At most five style scores are copied and extra ones are ignored. With fewer, the
        // remaining judges keep their earlier values, which are 0 at first.
        for (int i = 0; i < tyylit.length && i < 5; i++)
        {
            tyylipisteet[kierros - 1][i] = tyylit[i];
        }
    }

    public double OtaMetrit(int kierros) { return metrit[kierros - 1]; }
    public double OtaPituuspisteet(int kierros) { return pituuspisteet[kierros - 1]; }
    public double OtaKierrosPisteet(int kierros) { return kierrosPisteet[kierros - 1]; }

    public double OtaTyylipisteet(int kierros, int tuomari)
    {
        // Both numbers are 1-based: OtaTyylipisteet(2, 5) reads tyylipisteet[1][4].
        return tyylipisteet[kierros - 1][tuomari - 1];
    }

    public int OtaMaenSijanro() { return maenSijanro; }
    public void AsetaMaenSijanro(int sija) { maenSijanro = sija; }

    public int OtaYhdistetynSijanro() { return yhdistetynSijanro; }
    public void AsetaYhdistetynSijanro(int sija) { yhdistetynSijanro = sija; }

    public int OtaYhdistetynMaenSijanro() { return yhdistetynMaenSijanro; }

    public int OtaHiihdonSijanro() { return hiihdonSijanro; }

    public String OtaHiihtoaika() { return hiihtoaika; }
    public void AsetaHiihtoaika(String aika) { hiihtoaika = aika; }

    public String OtaHiihtoaikaEroEkaan() { return hiihtoaikaEroEkaan; }

    public String OtaYHStarttiaika() { return yhStarttiaika; }

    public String OtaYHTuloaika() { return yhTuloaika; }

    public int OtaYHTuloaikaSekunteina_x10() { return yhTuloaikaSekunteina_x10; }
    public void AsetaYHTuloaikaSekunteina_x10(int aika) { yhTuloaikaSekunteina_x10 = aika; }

    public int OtaYhHiihtoosuudenKilpailunro() { return yhHiihtoosuudenKilpailunro; }
    public void AsetaYhHiihtoosuudenKilpailunro(int nro) { yhHiihtoosuudenKilpailunro = nro; }
}
