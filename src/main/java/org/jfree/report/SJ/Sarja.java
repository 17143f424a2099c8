/*
 * Serializable record of one series: its name, K-point, combined-skiing flags, ski distance,
 * state, ski start time, ski number range and three extra values. It has mostly getters and only
 * three setters, plus a helper that cuts a trailing parenthesised part from a name.
 */
package org.jfree.report.SJ;

import java.io.Serializable;

/**
 * Sarja (series) of the old version 1.2 competition file, read with ObjectInputStream. Only kept
 * so that V1_2main can convert old files into tallavo.klpdatapackage.Sarja.
 */
public class Sarja implements Serializable
{
    /**
     * Keep at 1L, or streams written with this value no longer deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String sarjan_nimi;
    private int sarjan_k_piste;
    private boolean sarjassa_yh_ok;
    private boolean onkoPelkkaYH;
    /**
     * These defaults apply only to objects built with the constructor; a deserialized object takes
     * its values from the stream.
     */
    private String sarjan_hiihtomatka = "";
    private int sarjan_tila = 1;
    private String sarjanHiihtoLahtoaika = "0:00:00";
    private int maaritellytYhHiihtonumerotAlku;
    private int maaritellytYhHiihtonumerotLoppu;
    private String sarjaTieto1;
    private boolean sarjaTieto2;
    private int sarjaTieto3;

    public Sarja(String nimi, int kPiste)
    {
        sarjan_nimi = nimi;
        sarjan_k_piste = kPiste;
    }

    public String OtaSarjanNimi() { return sarjan_nimi; }

    public int OtaSarjanKPiste() { return sarjan_k_piste; }

    public boolean OtaSarjanYhTieto() { return sarjassa_yh_ok; }
    public void AsetaSarjanYhTieto(boolean yhOk) { sarjassa_yh_ok = yhOk; }

    public boolean OtaOnkoPelkkaYH() { return onkoPelkkaYH; }

    public String OtaSarjanHiihtomatka() { return sarjan_hiihtomatka; }
    public void AsetaSarjanHiihtomatka(String hiihtomatka) { sarjan_hiihtomatka = hiihtomatka; }

    public int OtaSarjanTila() { return sarjan_tila; }

    public String OtaSarjanHiihtoLahtoaika() { return sarjanHiihtoLahtoaika; }

    public int OtaMaaritellytYhHiihtonumerotAlku() { return maaritellytYhHiihtonumerotAlku; }
    public void AsetaMaaritellytYhHiihtonumerotAlku(int alku) { maaritellytYhHiihtonumerotAlku = alku; }

    public int OtaMaaritellytYhHiihtonumerotLoppu() { return maaritellytYhHiihtonumerotLoppu; }

    public String OtaSarjaTieto1() { return sarjaTieto1; }

    public boolean OtaSarjaTieto2() { return sarjaTieto2; }

    public int OtaSarjaTieto3() { return sarjaTieto3; }

    /**
     * Ota sarjan nimi ilman sulkeissa olevaa lopputietoa: "Miehet (HS100)" antaa "Miehet".
     * @param sarja alkuperäinen sarjan nimi
     * @return sarjan nimi ilman lopputietoa
     */
    public String OtaSarjanNimiLeikkaaLoppuTieto(String sarja)
    {
        // Only the first "(" counts. For example, "Naiset N (K90)" gives ind 9, and substring(0,
        // 9).trim() is "Naiset N". A name starting with "(" becomes "". A name without "(" comes
        // back untrimmed, and a null argument throws NullPointerException.
        int ind = sarja.indexOf("(");
        if (ind > -1)
        {
            return sarja.substring(0, ind).trim();
        }
        return sarja;
    }
}
