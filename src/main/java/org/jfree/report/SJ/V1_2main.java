/*
 * Converts a competition saved in an older serialized format into the newer tallavo.klpdatapackage
 * model. avaa_klp_ja_lataa_Tallenne deserializes the old KilpailunTallennus from a file. It then
 * calls kopioKilpailuData to copy competition-wide settings and series, and converts each jumper
 * with copyHyppaaja into the new save. kopioKilpailuData reads through the static KilpailuData, so
 * the old save must first load its values into that shared state. lataa_Osanottajat offers a
 * second route that walks the PisteList chain instead of a file.
 */
package org.jfree.report.SJ;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.swing.JFrame;

import tallavo.klpdatapackage.KilpailuDataNonStatic;
import tallavo.util.StringUtils;

import org.apache.log4j.Logger;

public class V1_2main
{
    private static Logger logger = Logger.getLogger(V1_2main.class);


    /**
     * Starts the walk from null, so palautaSeuraavaSolmu(null) yields the first node and a null
     * return ends the loop; each node's referenced jumper is converted and appended to the new
     * save in list order.
     */
    public static void lataa_Osanottajat(tallavo.klpdatapackage.KilpailunTallennus kilpailuTallenne)
    {
        PisteList listl = null;
        while((listl=PisteList.palautaSeuraavaSolmu(listl))!= null)
        {
            tallavo.klpdatapackage.Hyppaaja v2_x_jumper = copyHyppaaja(listl.palautaViittausArvo());
            kilpailuTallenne.lisaaKilpailija(v2_x_jumper);
        }
    }


    /**
     * Muuntaa vanhan formaatin Hyppaajan uuden formaatin Hyppaajaksi
     * @param vanha vanhan tyypin Hyppaaja
     * @return kopioitu Hyppaaja uuden formaatin mukaisesti
     */
    private static tallavo.klpdatapackage.Hyppaaja copyHyppaaja(Hyppaaja vanha)
    {

        tallavo.klpdatapackage.Hyppaaja hyp = new tallavo.klpdatapackage.Hyppaaja();

        // Name and club are recased with uppercaseOnlyFirstLetters and the series name passes
        // through leikkaaSarjanNimenLisaTieto; every other field is copied unchanged.
        hyp.AsetaNimi(StringUtils.uppercaseOnlyFirstLetters(vanha.OtaNimi()));
        hyp.AsetaSeura(StringUtils.uppercaseOnlyFirstLetters(vanha.OtaSeura()));
        hyp.AsetaKilpailunro(vanha.OtaKilpailunro());
        hyp.AsetaSarja(StringUtils
                .leikkaaSarjanNimenLisaTieto(vanha.OtaSarja()));
        hyp.AsetaLisenssiNro(vanha.OtaLisenssiNro());

        hyp.AsetaOsallistuukoYH(vanha.OtaOsallistuukoYH());
        hyp.AsetaArvontaRyhma(vanha.OtaArvontaRyhma());
        hyp.AsetaArvontaNro(vanha.OtaArvontaNro());
        hyp.AsetaMaenSijanro(vanha.OtaMaenSijanro());
        hyp.AsetaYhdistetynSijanro(vanha.OtaYhdistetynSijanro());
        hyp.AsetaYhdistetynMaenSijanro(vanha.OtaYhdistetynMaenSijanro());
        hyp.AsetaHiihdonSijanro(vanha.OtaHiihdonSijanro());
        // Holds style scores for two rounds and five judges. The old getter is 1-based in both
        // round and judge, while the array is 0-based, so judge b of round 1 lands in
        // tyylitkierros[0][b - 1].
        double tyylitkierros[][] = new double[2][5];

        for (int b = 1; b < 6; b++)
        {
            tyylitkierros[0][b - 1] = vanha.OtaTyylipisteet(1, b);
            tyylitkierros[1][b - 1] = vanha.OtaTyylipisteet(2, b);

        }

        // Distance and round points are scaled by ten and truncated toward zero by intValue, so
        // 57.5 becomes 575; any digits past the first decimal are dropped.
        int inte1 = Double
                .valueOf(vanha.OtaPituuspisteet(1) * 10d).intValue();

        int inte2 = Double
                .valueOf(vanha.OtaPituuspisteet(2) * 10d).intValue();

        int intep1 = Double.valueOf(
                vanha.OtaKierrosPisteet(1) * 10d).intValue();

        int intep2 = Double.valueOf(
                vanha.OtaKierrosPisteet(2) * 10d).intValue();

        // Each round receives its metres, the two scaled point values and its row of five style
        // scores.
        hyp.AsetaPisteet(1, vanha.OtaMetrit(1), inte1, intep1,
                tyylitkierros[0]);

        hyp.AsetaPisteet(2, vanha.OtaMetrit(2), inte2, intep2,
                tyylitkierros[1]);

        hyp.AsetaHiihtoaika(vanha.OtaHiihtoaika());
        hyp.AsetaYHStarttiaika(vanha.OtaYHStarttiaika());
        hyp.AsetaYHTuloaika(vanha.OtaYHTuloaika());
        hyp.AsetaHiihtoaikaEroEkaan(vanha.OtaHiihtoaikaEroEkaan());
        hyp.AsetaYHTuloaikaSekunteina_x10(vanha.OtaYHTuloaikaSekunteina_x10());
        hyp.AsetaYhHiihtoosuudenKilpailunro(vanha.OtaYhHiihtoosuudenKilpailunro());
        hyp.AsetaLahtoNro(vanha.OtaLahtoNro());

        return hyp;
    }


    /**
     * Returns false, leaving the new save unchanged, if opening, reading or casting the file
     * fails; the exception is only logged at debug level. On success it returns true after the
     * competition data and all jumpers have been appended.
     */
    public static boolean avaa_klp_ja_lataa_Tallenne(JFrame frame, File file,
                                                     tallavo.klpdatapackage.KilpailunTallennus uusiFormaattiKilpailuTallenne)
    {
        int i = 0;
        int message = 0;

        int ok = 1;

        // Resets the static competition data before loading, because kopioKilpailuData later reads
        // that static state after the old save fills it.
        KilpailuData.Init_kilpailu_data();

        KilpailunTallennus avaa_hyppaajat = new KilpailunTallennus();

        try
        {
            FileInputStream avaus = new FileInputStream(file);
            ObjectInputStream oavaus = new ObjectInputStream(avaus);

            // A file holding some other serialized type fails the cast with ClassCastException,
            // which the general Exception branch turns into a false result.
            avaa_hyppaajat = (KilpailunTallennus) oavaus.readObject();
            oavaus.close();
            ok = 1;
        }
        catch (IOException e)
        {
            ok = 0;
            logger.debug(e);
            return false;
        }
        catch (ClassNotFoundException e)
        {
            ok = 0;
            logger.debug(e);
            return false;
        }
        catch (Exception e)
        {
            ok = 0;
            logger.debug(e);
            return false;
        }

        /**
         * Muunna vanhan formaatin kilpailutiedot uuden formaatin mukaan
         */
        kopioKilpailuData(avaa_hyppaajat, uusiFormaattiKilpailuTallenne);

        // Copying stops at the first null jumper, even if OtaKilpailijaMaara reports more, so
        // entries after a gap are not transferred.
        for (i = 0; avaa_hyppaajat != null
                && i < avaa_hyppaajat.OtaKilpailijaMaara()
                && avaa_hyppaajat.OtaKilpailija(i) != null; i++)
        {
            /**
             * Muunna vanhan formaatin Hyppaaja uuden formaatin mukaan
             */
            tallavo.klpdatapackage.Hyppaaja v2_x_jumper = copyHyppaaja(avaa_hyppaajat.OtaKilpailija(i));

            uusiFormaattiKilpailuTallenne.lisaaKilpailija(v2_x_jumper);
        }
        return true;
    }

    /**
     * AsetaKilpailuDataTallennuksesta pushes the old save's values into the static KilpailuData.
     * Every later read comes from that static state rather than from vanhatallenne directly, so
     * the call must come first.
     */
    public static void kopioKilpailuData(KilpailunTallennus vanhatallenne,
                                         tallavo.klpdatapackage.KilpailunTallennus uusiTallenne)
    {
        KilpailuDataNonStatic kilpaData = uusiTallenne
                .otaKilpaDataNonStatic();

        vanhatallenne.AsetaKilpailuDataTallennuksesta();

        // Copies only general information items 1 and 2, using their active values.
        kilpaData.Aseta_kilpailun_yleistieto(1, KilpailuData.OtaKilpailunAktiivinenYleistieto(1));
        kilpaData.Aseta_kilpailun_yleistieto(2, KilpailuData.OtaKilpailunAktiivinenYleistieto(2));

        kilpaData.Aseta_tuomareiden_maara(KilpailuData.Ota_tuomareiden_maara());
        kilpaData
                .Aseta_onko_uudet_kilpailunrot_hiihtoosuudella_bool(KilpailuData.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool());
        kilpaData
                .Aseta_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool(KilpailuData.Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool());

        kilpaData.Aseta_Maara2kierroksellePaasee(KilpailuData.Ota_Maara2kierroksellePaasee());
        kilpaData.Aseta_kaannettyJarjestys2kierroksella_bool(KilpailuData.Ota_kaannettyJarjestys2kierroksella_bool());
        kilpaData.Aseta_kaikki2kierrokselle_bool(KilpailuData.Ota_kaikki2kierrokselle_bool());

        Sarja sarjatable[] = KilpailuData.Ota_sarjat();



        // Skips series slots that are null or have no name. Each remaining series is copied field
        // by field, with trailing extra information trimmed from its name, and added with
        // LisaaSarja in table order.
        for(int i=0; i<sarjatable.length; i++)
        {
            if(sarjatable[i] !=null && sarjatable[i].OtaSarjanNimi() !=null)
            {
                tallavo.klpdatapackage.Sarja uusiSarja = new tallavo.klpdatapackage.Sarja();

                uusiSarja.AsetaOnkoPelkkaYH(sarjatable[i].OtaOnkoPelkkaYH());
                uusiSarja.AsetaSarjanKPiste(sarjatable[i].OtaSarjanKPiste());
                uusiSarja.AsetaSarjanNimi(sarjatable[i].OtaSarjanNimiLeikkaaLoppuTieto(sarjatable[i]
                        .OtaSarjanNimi()));
                uusiSarja.AsetaSarjanTila(sarjatable[i].OtaSarjanTila());
                uusiSarja.AsetaSarjanYhTieto(sarjatable[i].OtaSarjanYhTieto());
                uusiSarja.AsetaSarjanHiihtomatka(sarjatable[i].OtaSarjanHiihtomatka());
                uusiSarja.AsetaSarjaTieto3(sarjatable[i].OtaSarjaTieto3());
                uusiSarja.AsetaMaaritellytYhHiihtonumerotAlku(sarjatable[i].OtaMaaritellytYhHiihtonumerotAlku());
                uusiSarja.AsetaMaaritellytYhHiihtonumerotLoppu(sarjatable[i].OtaMaaritellytYhHiihtonumerotLoppu());
                uusiSarja.AsetaSarjanHiihtoLahtoaika(sarjatable[i].OtaSarjanHiihtoLahtoaika());
                uusiSarja.AsetaSarjaTieto1(sarjatable[i].OtaSarjaTieto1());
                uusiSarja.AsetaSarjaTieto2(sarjatable[i].OtaSarjaTieto2());

                kilpaData.LisaaSarja(uusiSarja);
            }

        }

    }
}
