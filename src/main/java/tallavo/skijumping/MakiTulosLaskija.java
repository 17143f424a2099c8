package tallavo.skijumping;

import java.util.ArrayList;
import java.util.Iterator;

import tallavo.LoppuList;
import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.util.StatisticsMaker;

/**
 * Laskee Mäkihyppykilpailun tulokset (sekä yksi- että kaksikierroksiselle 
 * kilpasarjalle). Myös uusimpien hyppytulosten lisääminen kilpailulistaan.
 */
public class MakiTulosLaskija
{
    /**
     * Lasketaan hyppytulokset määrättyyn kilpailusarjaan kuuluville
     * hypppääjille.
     * @param sarja Kilpailusarjan nimi.
     */
    public static void laske(String sarja) {
       
        int kierros = 1; //1=1. kierros, 2 = 2.kierros
        Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja);
        
        LoppuList.TyhjaaLoppuList(); // tyhjentää loppulistan
        kierros = 1;
        // Each round's list is filled before its round places are assigned. Round 1 is handled
        // before round 2.
        LoppuList.Paivita_HyppaajatListaanKierrosSijanAntamistaVarten(true,sarjaObj.OtaSarjanNimi(),kierros);
        LoppuList.asetaKierrosSijaNroKierroksenMukaan(sarjaObj.OtaSarjanNimi(),kierros);
        // kierros stays 2 after this block, so the speed calculation at the end works on the
        // second round.
        kierros = 2;
        LoppuList.Paivita_HyppaajatListaanKierrosSijanAntamistaVarten(true,sarjaObj.OtaSarjanNimi(),kierros);
        LoppuList.asetaKierrosSijaNroKierroksenMukaan(sarjaObj.OtaSarjanNimi(),kierros);
        
        // The round-place lists above are cleared here, so the final result list starts empty
        // before it is filled.
        LoppuList.TyhjaaLoppuList(); // loppusijoituksia varten
        LoppuList.Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan(false, sarja,
            sarjaObj.OtaSarjanTila());
        LoppuList.LaskeMakiTulokset(sarja);
        
        // The list is cleared first so that repeated calls do not add the same jumpers twice. Any
        // state other than 2 or 3 leaves it empty.
        sarjaObj.getSecondRoundStartList().clear(); // lista muodostetaan joka kerta alusta
        if (sarjaObj.OtaSarjanTila() == 2) {
            sarjaObj.getSecondRoundStartList().addAll(PisteList.getSecondRoundStartList(sarjaObj));
        }
        else if (sarjaObj.OtaSarjanTila() == 3) {            
            sarjaObj.getSecondRoundStartList().addAll(PisteList.getSecondRoundStartList(sarjaObj));
        }
        //laskettaessa nopeudet on käytettävä 2 etenemiskierroksen lähtölistaa
        StatisticsMaker.calculateAllSpeedsForRound(kierros,sarjaObj);
    }
    
     /**
     * Lasketaan hyppytulokset kaikkiin kilpailusarjoihin kuuluville
     * hypppääjille.
     */
    public static void laske() {

        int ind = 0;
        String sarja = "";
        LoppuList.TyhjaaLoppuList(); // tyhjentää loppulistan

        for (int i = 0; i < KilpailuDatat.Ota_kilpasarja_maara(); i++) {
            // Series indexes that return a null name are skipped.
            if (KilpailuDatat.Ota_kilpa_sarjanimi(i) != null) {
                sarja = KilpailuDatat.Ota_kilpa_sarjanimi(i);
                laske(sarja);
            }
        }
    }

    /**
     * Lisätään vanhaan loppulistaan laskettu makihyppytulos.<p>
     * HUOM! Uusi loppulista on saatava ennen kun tämä kutsutaan. Ei ole keskeinen
     * metodi.
     * @param sarja kilpasarjan nimi
     */
    public static void lisaaLoppuListiinMakiTulos(String sarja) {
	Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja);
        LoppuList.Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan(false, sarja,
            sarjaObj.OtaSarjanTila());
    }
    
    /**
     * Laskee uudestaan yhden kilpasarjan kaikkien osallistuneiden pisteet.
     * Kutsutaan tietojen vaihtuessa (esim. tuomaripistettä muutettaessa, yhden
     * k-pisteen arvo muuttuu yms. ) sellaisessa sarjassa, josta jo
     * kilpailutuloksia on laskettu.<p>
     * Metodi ei ota huomioon sarjan tilaa ollenkaan, eli se ei voi esimerkiksi
     * tietää onko sarjan toisella kierroksella vielä hyppäämättä.
     * @param sarjaObj Tiedoiltaan muuttunut kilpasarja.
     */
    public static void recalculateAllPoints(Sarja sarjaObj) {
        Hyppaaja jumper = null;
        int distancePoints_x10 = 0;
        int roundPoints_x10 = 0;
        int round = 1;
        ArrayList<Hyppaaja> pointsList =
                PisteList.haeSarjanOsallistujat(sarjaObj.OtaSarjanNimi());
        Iterator<Hyppaaja> iter = pointsList.iterator();
        while(iter.hasNext()) {
            jumper = iter.next();
            // The K-point and the points per K-point are read from the series for each jumper. A
            // changed value is therefore picked up on every recalculation.
            PisteidenLasku calculator = new PisteidenLasku(sarjaObj.OtaSarjanKPiste(),
                    Double.valueOf(KilpailuDatat.getPointsPerKPoint(sarjaObj))
                    .doubleValue());
            //1. kierros
            round = 1;
            double[] judgePointsArray = getJudgePointsArray(jumper,round);
            calculator.LaskePisteet(jumper.OtaMetritPureValue(round),
                judgePointsArray,
                KilpailuDatat.Ota_tuomareiden_maara());
            // These values are valid only after the LaskePisteet call above for the same round.
            distancePoints_x10 = calculator.OtaLasketutPitPisteet_x10();
            roundPoints_x10 = calculator.OtaLasketutKierrPisteet_x10();
            jumper.AsetaTuomariYhteispisteet(round,
                calculator.OtaTuomariYhtPisteet());
            jumper.AsetaPisteet(round,jumper.OtaMetritPureValue(round),
              distancePoints_x10,roundPoints_x10,judgePointsArray);
            
            //2. kierros
            round = 2;
            // The second round is recalculated for every participant, whether or not they have
            // jumped it yet.
            judgePointsArray = getJudgePointsArray(jumper,round);
            calculator.LaskePisteet(jumper.OtaMetritPureValue(round),
                judgePointsArray,
                KilpailuDatat.Ota_tuomareiden_maara());
            distancePoints_x10 = calculator.OtaLasketutPitPisteet_x10();
            roundPoints_x10 = calculator.OtaLasketutKierrPisteet_x10();
            jumper.AsetaTuomariYhteispisteet(round,
                calculator.OtaTuomariYhtPisteet());
            jumper.AsetaPisteet(round,jumper.OtaMetritPureValue(round),
              distancePoints_x10,roundPoints_x10,judgePointsArray);
        }
    }
    
    /**
    * Nouta hyppääjän kummankin kierroksen metrit.
    * @param jumper Hyppääjä.
    * @return Kahdesta kierroksesta (osa ehkä nollia) koostuva taulukko.
    */
    private static double[] getMetersArray(Hyppaaja jumper) {
        double[] meters = new double[2];
        meters[0] = jumper.OtaMetrit(1);
        meters[1] = jumper.OtaMetrit(2);
        return meters;
    }
    
    
    /**
    * Nouta hyppääjän yhden tietyn kierroksen tuomaripisteet
    * nollaamalla taulukon jäsenet ensin.
    * @param jumper Hyppäaja-olio.
    * @param round Kierros (1 ... n)
    * @return Tuomarien tyylipisteitä vastaava taulukko.
    */
    private static double[] getJudgePointsArray(Hyppaaja jumper, int round) {
        // The array always has five slots, so a judge count above five throws
        // ArrayIndexOutOfBoundsException at the loop below. With fewer judges, the remaining slots
        // stay zero.
        double[] tuomarit = new double[5];
        for (int i=0;i<tuomarit.length;i++) tuomarit[i]=0;
        for (int i=0;i<KilpailuDatat.Ota_tuomareiden_maara();i++) {
            // Judges are numbered from 1 in OtaTyylipisteet, while the array is indexed from 0.
            tuomarit[i] = jumper.OtaTyylipisteet(round,i+1);
        }
        return tuomarit;
    }
}
