/*
 * Converts clock strings of the form "h:mm:ss" or "h:mm:ss.t" to whole tenths of a second and
 * back, and uses them to work out a skier's start gap and ski time. LaskeHiihtoaika parses the
 * series start, the skier's start and the finish with Laske_Aika_sekunteina_x10. It picks either
 * the wave start or the assigned start, subtracts with Laske_HiihtoAika_str, formats through
 * MuunnaSekunnitx10Stringiksi and writes the results onto the Hyppaaja. PisteEroEkaan and
 * SarjanYHPiste are shared state: the setters or the two-argument
 * Laske_StarttiAikaEkaanVerrattuna_str fill them, and the no-argument start-gap methods read them.
 * Failures come back as ResourceBundle messages or as JOptionPane dialogs with a 0 fallback.
 */
package tallavo.nordiccombined;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import tallavo.klpdatapackage.Hyppaaja;

/*  Ohjelman hiihtoajan laskentaluokka hoitaa mm. seuraavat aikalaskennat:
 *
 *  - Hiihtoajan laskeminen lähtöajan ja tuloajan avulla
 *  - Starttiajan (hiihtoon jäävän ajan laskeminen suhteessa hiihtosarjan ensimmäiseen hiihtäjään) 
 *    suhteessa sarjan ensimmäiseen (= suurimmat yhdistetyn pisteet)
 */
public class HiihtoajanLasku {

    private double PisteEroEkaan;    // Laskettu ensimmäisen kilpailijan yhdistetyn pisteiden ero yht. pistemäärään verrattuna (pistemäärä tuntia kohti hiihtäjän sijoituksesta)
    private int PisteEroEkaan_x10;   // Laskettu ensimmäisen kilpailijan yhdistetyn pisteiden ero yht. pistemäärään verrattuna (pistemäärä tuntia kohti hiihtäjän sijoituksesta)
    private double SarjanYHPiste = 0; // Sarjan ensimmäisen = voittajan yhdistetty piste tuntia kohti
    private int SarjanYHPiste_x10;   // Sarjan ensimmäisen = voittajan yhdistetty piste tuntia kohti

    public HiihtoajanLasku(){
        
        PisteEroEkaan = 0;
        SarjanYHPiste_x10 = 0;       // Sarjan ensimmäisen = voittajan yhdistetty piste tuntia kohti
        PisteEroEkaan_x10 = 0;       // Laskettu ensimmäisen kilpailijan yhdistetyn pisteiden ero yht. pistemäärään verrattuna (pistemäärä tuntia kohti hiihtäjän sijoituksesta)
    }
    
    /**
     * Feeds the divisor of both no-argument start-gap methods, so it must be set to a non-zero
     * value before they run.
     */
    public void Aseta_SarjanYHPiste(double annettu_yh_piste){
        SarjanYHPiste = annettu_yh_piste;
    }
    
    /**
     * Feeds the numerator of the no-argument start-gap methods; the two-argument string variant
     * also overwrites it.
     */
    public void Aseta_PisteEroEkaan(double annettu_pisteero){
        PisteEroEkaan = annettu_pisteero;
    }
    
    public double Ota_SarjanYHPiste(){
        return SarjanYHPiste;    
    }
    
    public double Ota_PisteEroEkaan(){
        return PisteEroEkaan;    
    }

    /**
     * Start gap from the stored fields as 60 × point gap ÷ series points. For example, 15 and 15
     * give 60.0. The division is in double, so a zero SarjanYHPiste gives Infinity or NaN, not an
     * exception.
     */
    public double Laske_StarttiAikaEkaanVerrattuna(){
        double Aika = 0;
        Aika = 60*PisteEroEkaan / SarjanYHPiste;
        return Aika; 
    }
    
    /**
     * Same formula as Laske_StarttiAikaEkaanVerrattuna, returned unrounded through
     * Double.toString, so 60 comes back as "60.0", not in h:mm:ss form.
     */
    public String Laske_StarttiAikaEkaanVerrattuna_str(){
        double Aika = 0;
        String ret;
        Aika = 60*PisteEroEkaan / SarjanYHPiste;
        ret = Double.toString(Aika);
        return ret;
    }
    
    
    
    // Laskee hiihtäjän hiihtoajan ja tallentaa sen hiihtäjälle; palauttaa "OK" tai virheilmoituksen
    public String LaskeHiihtoaika(Hyppaaja         yhdistetynHyppaaja, 
                                                String           SarjanLahtoaika, 
                                                String           tuloTunnit, 
                                                String           tuloMin,  
                                                String           tuloSek
                                               ){
        // Every time is kept in tenths of a second. aaltoLahtoaikaEro_sec_x10 stays 0 when no wave
        // time is given, and that 0 is what gets stored on the skier.
        int sarjanlahto_x10 = 0, TuloaikaSek_x10 = 0,hiihtajan_starttiaika_x10 = 0,
            hiihtajan_aaltostarttiaika_x10 = 0, aaltoLahtoaikaEro_sec_x10 = 0;
        String HiihtoAika = "";
        String HiihtajanStarttiAika = null, TodellinenLahtoAika = null;

        // The skier's assigned start string is read from the Hyppaaja and must be parseable by
        // Laske_Aika_sekunteina_x10, which needs at least two colons.
        HiihtajanStarttiAika = yhdistetynHyppaaja.OtaYHStarttiaika();
        
        // Muuttaa kaikki stringinä annetut ajat sekunneiksi
        sarjanlahto_x10 = Laske_Aika_sekunteina_x10(SarjanLahtoaika);
        hiihtajan_starttiaika_x10 = Laske_Aika_sekunteina_x10(HiihtajanStarttiAika);
        // The finish is joined from three parts with no dot, so its tenths digit is always 0. For
        // example, "0","25","10" gives 15100.
        TuloaikaSek_x10 = Laske_Aika_sekunteina_x10(tuloTunnit +":"+        
                                                    tuloMin     +":"+
                                                    tuloSek
                                                   );
        // Tuloajan on oltava sarjan lähtöaikaa suurempi
        if(sarjanlahto_x10 >= TuloaikaSek_x10  
           &&
           TuloaikaSek_x10 >= 0
          ){ 
            // Rejects a finish at or before the series start. An unparseable finish parses to 0,
            // so it also lands here whenever the series start is 0 or later. No setter has run
            // yet, so the skier is left untouched.
            return (ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN (NRO ") +
                    yhdistetynHyppaaja.OtaYhHiihtoosuudenKilpailunro_str() + 
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString(") TULOAIKA VÄÄRIN ANNETTU TAI EI OLLENKAAN. SE EI VOI OLLA SARJAN LÄHTÖAIKAA PIENEMPI TAI YHTÄSUURI.")
                   );
        } 
        
        // Huomioidaan tässä aalto, jos hiihtäjän aaltoajat on annettuna
        if(!yhdistetynHyppaaja.OtaAaltoStarttiaika().equals("")){ // aikaa on annettuna

            // A non-empty wave start replaces the assigned start as the real start of the ski
            // time.
            hiihtajan_aaltostarttiaika_x10 = Laske_Aika_sekunteina_x10(yhdistetynHyppaaja.OtaAaltoStarttiaika());
            
            if(hiihtajan_aaltostarttiaika_x10 < hiihtajan_starttiaika_x10){ // aaltolähtö ennen alkuperäistä lähtöaikaa
               
                // Both branches compute the same wave minus assigned difference. It is negative
                // when the wave starts earlier: assigned 0:02:00 (1200) and wave 0:01:00 (600)
                // give -600.
                aaltoLahtoaikaEro_sec_x10 = hiihtajan_aaltostarttiaika_x10-hiihtajan_starttiaika_x10; 
                                                                           // erona negatiivinen arvo
            } else {
                                                                            // tavallinen taso
                aaltoLahtoaikaEro_sec_x10 = hiihtajan_aaltostarttiaika_x10-hiihtajan_starttiaika_x10;
            }
            // Käytetään aalloista johdettua lähtöaikaa stringiksi muunnettuna
            TodellinenLahtoAika = MuunnaSekunnitx10Stringiksi(hiihtajan_aaltostarttiaika_x10);
        }else{            // ei jaeta aaltoihin
            // Käytetään alkuperäistä lähtöaikaa stringiksi muunnettuna
            TodellinenLahtoAika = MuunnaSekunnitx10Stringiksi(hiihtajan_starttiaika_x10);
        }
        
 
        // The chosen start is passed back as a string and reparsed, and its ".t" part keeps the
        // tenths. A start of "0:01:30.0" with a finish of 0:25:10 gives "0:23:40.0".
        HiihtoAika = Laske_HiihtoAika_str(TodellinenLahtoAika, // Heitetään lähtöajaksi hiihtäjän yksittäistä starttiaikaa
                                          tuloTunnit         ,
                                          tuloMin            , //ja vähennetään se tuloajasta
                                          tuloSek      
                                          );
                // Tyhjä hiihtoaika tulkitaan virheeksi
        if(HiihtoAika == ""){
            // Reached when Laske_HiihtoAika_str returned its empty literal, meaning the finish is
            // not after the chosen start. Both "" literals are the same interned String, so the
            // reference comparison matches.
            return (ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN (NRO ") 
                   + yhdistetynHyppaaja.OtaYhHiihtoosuudenKilpailunro_str() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(") TULOAIKA VÄÄRIN. SE EI VOI OLLA PIENEMPI TAI YHTÄSUURI KUIN HIIHTÄJÄN AIKAERO ENSIMMÄISEEN (AIKA-ERO ") +
                   TodellinenLahtoAika+ ResourceBundle.getBundle("tallavo/util/Bundle").getString(")\\NKUN SARJAN ENSIMMÄISEN HIIHTÄJÄN LÄHTÖAIKA ON ") + SarjanLahtoaika
                   );
        }
        // Results are written only after both checks pass, so a rejected call never leaves a
        // half-updated skier.
        yhdistetynHyppaaja.AsetaHiihtoaika(HiihtoAika);
        yhdistetynHyppaaja.AsetaYHTuloaika(tuloTunnit +":"+ 
                                           tuloMin    +":"+ 
                                           tuloSek);      // Asettaa hiihtäjälle tuloajan
        // The numeric finish is stored beside the string form so that later sums and gaps need not
        // reparse it.
        yhdistetynHyppaaja.AsetaYHTuloaikaSekunteina_x10(TuloaikaSek_x10);
        // The wave shift in tenths, negative for an earlier wave, is kept on the skier alongside
        // the ski time.
        yhdistetynHyppaaja.AsetaSiirrettyLahtoaikaEro(aaltoLahtoaikaEro_sec_x10);
        return (ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));
    }
    
    
    /*
     * Muuntaa kymmenkertaisen kokonaisluvun liukuluvuksi (esim. 123 -> 12.3)
     */
    public double MuunnaIntegerx10Doubleksi(int in){
        // Splits the decimal text of the int before its last digit. For example, 123 gives
        // "12"+"."+"3" = 12.3, a single digit 7 gives ".7" = 0.7, and -123 gives -12.3.
        String Tulos = null, Kymmenys = null;
        int length=0;
        double temp=0;
        try {
            Tulos = String.valueOf(in).toString();
            length = Tulos.length();
            Kymmenys =  Tulos.substring(length-1,length);
            Tulos = Tulos.substring(0,length-1);
            
            temp = Double.valueOf(Tulos + "." + Kymmenys);
        }catch (NumberFormatException n){
             // On a parse failure a dialog is shown and temp stays 0, so callers receive 0.0, not
             // an exception.
             JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("tallavo/util/Bundle").getString("MUUNNAINTEGERX10DOUBLEKSI(), PISTEIDEN LASKEMINEN EI ONNISTUNUT : ")+Tulos + "." + Kymmenys, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"), JOptionPane.INFORMATION_MESSAGE);
           
        }   
        return temp;
    }
    
    
    
    
    /**
     * Besides returning the gap as "h:mm:ss" without tenths, this overwrites PisteEroEkaan and
     * SarjanYHPiste. Later calls to the no-argument methods therefore use these values.
     */
    public String Laske_StarttiAikaEkaanVerrattuna_str(double  annettu_yh_piste, int annettu_pisteero_x10){
        
        String RetAika = "0:00:00";
        double AikaSekunteina = 0;
        double annettu_pisteero=0;
        int integer_sek = 0, tunnit = 0, min = 0, sekunnit = 0;
        String minstr = "", secstr = "";
        
        // The point gap arrives in tenths. For example, 1234 becomes 123.4.
        annettu_pisteero = MuunnaIntegerx10Doubleksi(annettu_pisteero_x10);
        
        PisteEroEkaan = annettu_pisteero;
        SarjanYHPiste = annettu_yh_piste;
        
        // With series points 15 and gap 123.4, 60 × 123.4 ÷ 15 = 493.6, which rounds to 494 below.
        AikaSekunteina = 60*PisteEroEkaan / SarjanYHPiste;
        
        //Muunnetaan double Stringiksi ja sitten integeriksi

        integer_sek = Math.round(Double.valueOf(Double.toString(AikaSekunteina)).floatValue());
        
        // 494 seconds splits into 0 hours, 8 minutes and 14 seconds, giving "0:08:14". The hours
        // are not padded.
        tunnit = integer_sek/3600;
        integer_sek = integer_sek - tunnit*3600;
        min = integer_sek/60;
        integer_sek = integer_sek - min*60;
        sekunnit = integer_sek;
        
        minstr = String.valueOf(min).toString();
        // Minutes and seconds are padded to two digits, so 8 becomes "08".
        if(minstr.length()<2){
            minstr = "0" + minstr; 
        }
        
        secstr = String.valueOf(sekunnit).toString();
        if(secstr.length()<2){
            secstr = "0" + secstr; 
        }
        RetAika = String.valueOf(tunnit).toString()+":"+minstr+":"+secstr;
        return RetAika;
    }
    
    /*
     * Hiihtoajan palauttaminen stringmuodossa 
     */
    public String Laske_HiihtoAika_str(String lahtoaika, String tuloTunnit, String tuloMin, String tuloSek){
        // Both ends are parsed to tenths and subtracted. For example, 15100 - 900 = 14200 becomes
        // "0:23:40.0". A difference of zero or less yields the empty-string error signal.
        int lahtoaika_x10 = Laske_Aika_sekunteina_x10(lahtoaika);
        int tuloaika_x10  = Laske_Aika_sekunteina_x10(tuloTunnit +":"+tuloMin +":"+tuloSek);
        int hiihtoaika_x10 = 0;
        hiihtoaika_x10 = tuloaika_x10 - lahtoaika_x10;
        if (hiihtoaika_x10 <= 0) return ""; // tulo ei lähdön jälkeen: tyhjä = virhe
        return (MuunnaSekunnitx10Stringiksi(hiihtoaika_x10));
    }
    
    /**
     * Unlike the _x10 variant, this keeps the whole fraction, so "1:02:03.45" gives 3723.45. It
     * has no catch, so bad digits throw NumberFormatException and fewer than two colons throw
     * ArrayIndexOutOfBoundsException.
     */
    public double Laske_Aika_sekunteina(String tuloaika){
        String[] tuloStr = new String[3];
        String Kymmenys="0"; 
        int kymmenyskohta = -1;
        int thours = 0, tmins =0, tsecs=0, tuloaika_in_secs =0, palauta;
        String secstr="";
        
        // A limit of 3 keeps any further colons inside the seconds part, where Integer.valueOf
        // would then reject them.
        tuloStr = tuloaika.split(":", 3);
        kymmenyskohta = tuloStr[2].indexOf(".");
        if(kymmenyskohta>-1){
            Kymmenys =  tuloStr[2].substring(kymmenyskohta+1);
            tuloStr[2] = tuloStr[2].substring(0,kymmenyskohta);
            
        }
        
        thours = Integer.valueOf(tuloStr[0]);
        tmins = Integer.valueOf(tuloStr[1]);
        tsecs = Integer.valueOf(tuloStr[2]);
        
        tuloaika_in_secs = thours*3600 + tmins*60 + tsecs;
        
        secstr = String.valueOf(tuloaika_in_secs).toString();
        // Without a dot the text gets ".0", so "1:02:03" parses to 3723.0.
        secstr = secstr + "." + Kymmenys;  // Lisätään kymmenykset takaisin
        return Double.valueOf(secstr);
 

    }
    
    /**
     * Parses "h:mm:ss" or "h:mm:ss.t" into tenths of a second. For example, "1:02:03.4" gives 3723
     * seconds with "4" appended, so 37234. Without a dot a "0" is appended, so "1:02:03" gives
     * 37230. Only the first digit after the dot is appended, so the ×10 scale holds. The string
     * needs at least two colons, or tuloStr[2] fails.
     */
    public int Laske_Aika_sekunteina_x10(String aika){
        
        String[] tuloStr = new String[3];
        String Kymmenys="0"; 
        int kymmenyskohta = -1;
        int thours = 0, tmins =0, tsecs=0, tuloaika_in_secs =0, palauta;
        String secstr="";
        
        // A limit of 3 means any extra colons stay in the seconds field and make the parse below
        // fail.
        tuloStr = aika.split(":", 3);
        kymmenyskohta = tuloStr[2].indexOf(".");
        if(kymmenyskohta>-1){
            // Appending "0" keeps the substring in range when nothing follows the dot, so "03."
            // yields tenths "0".
            Kymmenys =  (tuloStr[2] + "0").substring(kymmenyskohta+1, kymmenyskohta+2);
            tuloStr[2] = tuloStr[2].substring(0,kymmenyskohta);
            
        }
        
        try{
            thours = Integer.valueOf(tuloStr[0]);
            tmins = Integer.valueOf(tuloStr[1]);
            tsecs = Integer.valueOf(tuloStr[2]);
        }catch (NumberFormatException n){
            // Unparseable hours, minutes or seconds return 0 silently, with no dialog. Callers
            // such as LaskeHiihtoaika then see a time of 0.
            return 0;
        }
        
        tuloaika_in_secs = thours*3600 + tmins*60 + tsecs;
        
        secstr = String.valueOf(tuloaika_in_secs).toString();
        secstr = secstr + Kymmenys;  // Lisätään kymmenykset viimeiseksi numeroksi
        try{
            // The seconds digits plus the tenths digit can exceed Integer.MAX_VALUE once the total
            // is past 214748364 seconds. In that case the dialog is shown and 0 is returned.
            palauta = Integer.valueOf(secstr);
        }catch (NumberFormatException n){
             JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("tallavo/util/Bundle").getString("LASKE_AIKA_SEKUNTEINA(), AJAN LASKEMINEN EI ONNISTUNUT : ")+secstr, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"), JOptionPane.INFORMATION_MESSAGE);
            return 0;
        }
        return palauta;
 
    }    

    /**
     * Own finish minus leader's finish in tenths, formatted by MuunnaSekunnitx10Stringiksi. For
     * example, 15100 - 14850 = 250 gives "0:00:25.0".
     */
    public String Laske_AikaEroEkaan_str(int Omatuloaika_in_secs_x10, int Ekantuloaika_in_secs_x10){
        int eroaika_in_secs_x10 = 0;
        eroaika_in_secs_x10 = Omatuloaika_in_secs_x10 - Ekantuloaika_in_secs_x10;
        String str = MuunnaSekunnitx10Stringiksi(eroaika_in_secs_x10);
        return str;
    } 
    
    /**
     * Drops zero leading fields for display. "1:02:03.4" is returned unchanged, "0:05:07.3"
     * becomes "5:07.3" and "0:00:07.3" becomes "7.3". Only one leading zero is removed from the
     * field that is kept.
     */
    public static String cleanTimeString(String str){
    	String[] time = str.split(":");
    	String cleanedTime="";
    	if(!time[0].equals("0")){
    		cleanedTime = str;
    	}else if(time[0].equals("0") && !time[1].equals("00")){
    		if(time[1].charAt(0) == '0'){
    			time[1] = time[1].substring(1);
    		}
    		cleanedTime = time[1] + ":" + time[2];
    	}else{
    		if(time[2].charAt(0) == '0'){
    			time[2] = time[2].substring(1);
    		}
    		cleanedTime = time[2];
    	}
    	return cleanedTime;
    }
    
    /**
     * Always keeps at least minutes when hours are "0" and then cuts off the tenths. "0:00:07.3"
     * becomes "0:07" and "1:02:03.4" becomes "1:02:03".
     */
    public static String cleanTimeDifferenceString(String str){
    	String[] time = str.split(":");
    	String cleanedTime="";
    	if(!time[0].equals("0")){
    		cleanedTime = str;
    	}else if(time[0].equals("0")){
    		if(time[1].charAt(0) == '0'){
    			time[1] = time[1].substring(1);
    		}
    		cleanedTime = time[1] + ":" + time[2];
    	}
    	// Everything from the first dot onward is removed, so the result never shows tenths.
    	int ind = cleanedTime.indexOf(".");
    	if(ind>-1){
    		cleanedTime = cleanedTime.substring(0, cleanedTime.indexOf("."));
    	}
    	return cleanedTime;
    }

    /*
 *  Muuntaa kymmenyssekunteina annetun ajan h:mm:ss.s-stringiksi
 */
    public String MuunnaSekunnitx10Stringiksi(int eroaika_in_secs_x10){
        String Aika = "";
        String[] EkantuloStr = new String[3];
        String[] OmatuloStr = new String[3];
        String Kymmenys="0",Kymmenys2="0"; 
        int kymmenyskohta = -1;
        int thours = 0, tmins =0, tsecs=0;
        int lhours =  0, lmins = 0, lsecs = 0;
        int calc_hours = 0, calc_mins = 0, calc_secs = 0;
        int eroaika_in_secs = 0;
        int length = 0;
        String eroAika_str = "";
        String secstr="";
        String minstr="";


        // For 0 to 9 the decimal text has one character, and removing it as the tenths digit would
        // leave "", which Integer.valueOf rejects. For -9 to -1 it would leave "-", so both ranges
        // are handled apart.
        if(eroaika_in_secs_x10>=0 && eroaika_in_secs_x10 < 10){ // alle sekunnin aika, käytetään 0.x
            eroAika_str = "0";
            Kymmenys = String.valueOf(eroaika_in_secs_x10).toString();
        }else if(eroaika_in_secs_x10<0 && eroaika_in_secs_x10 > -10){
            eroAika_str = "-0";
            Kymmenys = String.valueOf(Math.abs(eroaika_in_secs_x10)).toString();
        } 
        else{
            // For example, 37234 is split into seconds "3723" and tenths "4".
            eroAika_str = String.valueOf(eroaika_in_secs_x10).toString();
            length = eroAika_str.length();
            Kymmenys =  eroAika_str.substring(length-1,length);
            eroAika_str = eroAika_str.substring(0,length-1); // Poistetaan viimeinen merkki (kymmenys), jäljelle jäävät sekunnit
        }
        
        try{
            // On a parse failure a dialog is shown and eroaika_in_secs stays 0, so the result
            // becomes "0:00:00." followed by the tenths digit.
            eroaika_in_secs = Integer.valueOf(eroAika_str);
        }catch(NumberFormatException e){
            JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("tallavo/util/Bundle").getString("LASKE_AIKAEROEKAAN_STR(): EI VOITU SUORITTAA HIIHTÄJIEN EROAJAN LASKUA: ")+eroAika_str, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"), JOptionPane.INFORMATION_MESSAGE);
        }

        // 3723 seconds gives 1 hour, 123 left over, then 2 minutes and 3 seconds, so the result is
        // "1:02:03.4".
        calc_hours = eroaika_in_secs/3600;
        eroaika_in_secs = eroaika_in_secs - calc_hours*3600;
        calc_mins = eroaika_in_secs/60;
        eroaika_in_secs = eroaika_in_secs - calc_mins*60;
        calc_secs = eroaika_in_secs;
        
        
        minstr = String.valueOf(calc_mins).toString();
        if(minstr.length()<2){
            minstr = "0" + minstr; 
        }
        
        secstr = String.valueOf(calc_secs).toString();
        if(secstr.length()<2){
            secstr = "0" + secstr; 
        }
        secstr = secstr + "." + Kymmenys;

                

        // The hours are not padded, and values of 24 or more are printed as they are.
        Aika =  String.valueOf(calc_hours).toString()+":"+minstr+":"+secstr;
        return Aika;
        
    }
    
    
    // Parametrit kymmenyssekunteina. Palauttaa niiden summan h:mm:ss.s-stringinä
    public String Laske_PlussaaAjat_str(int aika1_in_secs_x10, int aika2_in_secs_x10){
        String Aika = "";
        String[] EkantuloStr = new String[3];
        String[] OmatuloStr = new String[3];
        String Kymmenys="0",Kymmenys2="0"; 
        int kymmenyskohta = -1;
        int thours = 0, tmins =0, tsecs=0;
        int lhours =  0, lmins = 0, lsecs = 0;
        int calc_hours = 0, calc_mins = 0, calc_secs = 0;
        int eroaika_in_secs = 0;
        int eroaika_in_secs_x10 = 0;
        int length = 0;
        String eroAika_str = "";
        String secstr="";
        String minstr="";
        
        // Adds the two tenths values before formatting. For example, a start of 900 plus a ski
        // time of 14200 gives 15100, which is "0:25:10.0".
        eroaika_in_secs_x10 = aika1_in_secs_x10 + aika2_in_secs_x10;

        // The same sub-second special cases and last-digit split as MuunnaSekunnitx10Stringiksi,
        // applied to the sum.
        if(eroaika_in_secs_x10>=0 && eroaika_in_secs_x10 < 10){ // alle sekunnin aika, käytetään 0.x
            eroAika_str = "0";
            Kymmenys = String.valueOf(eroaika_in_secs_x10).toString();
        }else if(eroaika_in_secs_x10<0 && eroaika_in_secs_x10 > -10){
            eroAika_str = "-0";
            Kymmenys = String.valueOf(Math.abs(eroaika_in_secs_x10)).toString();
        } 
        else{
            eroAika_str = String.valueOf(eroaika_in_secs_x10).toString();
            length = eroAika_str.length();
            Kymmenys =  eroAika_str.substring(length-1,length);
            eroAika_str = eroAika_str.substring(0,length-1); // Poistetaan viimeinen merkki (kymmenys), jäljelle jäävät sekunnit
        }
        
        try{
            eroaika_in_secs = Integer.valueOf(eroAika_str);
        }catch(NumberFormatException e){
            JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("tallavo/util/Bundle").getString("LASKE_AIKAEROEKAAN_STR(): EI VOITU SUORITTAA HIIHTÄJIEN EROAJAN LASKUA")+eroAika_str, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"), JOptionPane.INFORMATION_MESSAGE);
        }

        calc_hours = eroaika_in_secs/3600;
        eroaika_in_secs = eroaika_in_secs - calc_hours*3600;
        calc_mins = eroaika_in_secs/60;
        eroaika_in_secs = eroaika_in_secs - calc_mins*60;
        calc_secs = eroaika_in_secs;
        
        
        minstr = String.valueOf(calc_mins).toString();
        if(minstr.length()<2){
            minstr = "0" + minstr; 
        }
        
        secstr = String.valueOf(calc_secs).toString();
        if(secstr.length()<2){
            secstr = "0" + secstr; 
        }
        secstr = secstr + "." + Kymmenys;

                

        Aika =  String.valueOf(calc_hours).toString()+":"+minstr+":"+secstr;
        return Aika;
        
    }

}
