package org.jfree.report.SJ;

import java.io.Serializable;

/**
 * Sarja (series) of the old version 1.2 competition file, read with ObjectInputStream. Only kept
 * so that V1_2main can convert old files into tallavo.klpdatapackage.Sarja.
 */
public class Sarja implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String sarjan_nimi;
    private int sarjan_k_piste;
    private boolean sarjassa_yh_ok;
    private boolean onkoPelkkaYH;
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
    public void AsetaOnkoPelkkaYH(boolean tila) { onkoPelkkaYH = tila; }

    public String OtaSarjanHiihtomatka() { return sarjan_hiihtomatka; }
    public void AsetaSarjanHiihtomatka(String hiihtomatka) { sarjan_hiihtomatka = hiihtomatka; }

    public int OtaSarjanTila() { return sarjan_tila; }
    public void AsetaSarjanTila(int tila) { sarjan_tila = tila; }

    public String OtaSarjanHiihtoLahtoaika() { return sarjanHiihtoLahtoaika; }
    public void AsetaSarjanHiihtoLahtoaika(String aika) { sarjanHiihtoLahtoaika = aika; }

    public int OtaMaaritellytYhHiihtonumerotAlku() { return maaritellytYhHiihtonumerotAlku; }
    public void AsetaMaaritellytYhHiihtonumerotAlku(int alku) { maaritellytYhHiihtonumerotAlku = alku; }

    public int OtaMaaritellytYhHiihtonumerotLoppu() { return maaritellytYhHiihtonumerotLoppu; }
    public void AsetaMaaritellytYhHiihtonumerotLoppu(int loppu) { maaritellytYhHiihtonumerotLoppu = loppu; }

    public String OtaSarjaTieto1() { return sarjaTieto1; }
    public void AsetaSarjaTieto1(String tieto) { sarjaTieto1 = tieto; }

    public boolean OtaSarjaTieto2() { return sarjaTieto2; }
    public void AsetaSarjaTieto2(boolean tieto) { sarjaTieto2 = tieto; }

    public int OtaSarjaTieto3() { return sarjaTieto3; }
    public void AsetaSarjaTieto3(int tieto) { sarjaTieto3 = tieto; }

    /**
     * Ota sarjan nimi ilman sulkeissa olevaa lopputietoa: "Miehet (HS100)" antaa "Miehet".
     * @param sarja alkuperäinen sarjan nimi
     * @return sarjan nimi ilman lopputietoa
     */
    public String OtaSarjanNimiLeikkaaLoppuTieto(String sarja)
    {
        int ind = sarja.indexOf("(");
        if (ind > -1)
        {
            return sarja.substring(0, ind).trim();
        }
        return sarja;
    }
}
