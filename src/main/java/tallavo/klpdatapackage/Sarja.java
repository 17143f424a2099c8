package tallavo.klpdatapackage;

import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import tallavo.liveresults.RpcInfo;

/**
 * With XmlAccessType.NONE only annotated fields are marshalled. The competitor lists and the live
 * file name list have no annotation, so they are never written to or read from XML.
 */
@XmlRootElement(name = "serie")
@XmlAccessorType(XmlAccessType.NONE)
public class Sarja {
    /* Sarjan tiedot */
    @XmlAttribute(name="id")
    private String sarjan_nimi;
    @XmlElement(name="k")
    private int sarjan_k_piste;
    @XmlElement(name="hs")
    private String hs_piste;
    @XmlElement(name="nc")
    private boolean sarjassa_yh_ok;
    @XmlElement(name="fee")
    private String Osanottomaksu;
    
    @XmlElement(name="ncOnly")
    private boolean onkoPelkkaYH;
    
    @XmlElement(name="skiDist")
    private String sarjan_hiihtomatka;
    
    @XmlElement(name="state")
    private int sarjan_tila;
    
    @XmlElement(name="startTime")
    private String sarjanHiihtoLahtoaika;
    
    /**
     * These two number fields are package-private, unlike the rest, so other classes in this
     * package can read and write them directly without the setters.
     */
    @XmlElement(name="skiNbrsBegin")
    int maaritellytYhHiihtonumerotAlku;
    
    @XmlElement(name="skiNbrsEnd")
    int maaritellytYhHiihtonumerotLoppu;
    
    @XmlElement(name="chief")
    private String Kilpailun_johtaja;
    
    @XmlElement(name="td")
    private String Tekninen_asiantuntija;
    
    @XmlElement(name="jud")
    private String Kilpailunjury_arvostelutuomari;
    
    @XmlElement(name="tdAss")
    private String TeknisenAsiantuntijanAssistentti;
    
    @XmlElement(name="trackChief")
    private String KilpailunRataMestari;
    
    @XmlElement(name="judgeA")
    private String tuomari_A;
    
    @XmlElement(name="judgeB")
    private String tuomari_B;
    
    @XmlElement(name="judgeC")
    private String tuomari_C;
    
    @XmlElement(name="judgeD")
    private String tuomari_D;
    
    @XmlElement(name="judgeE")
    private String tuomari_E;
    
    @XmlElement(name="d1")
    private String sarjaTieto1;
    
    @XmlElement(name="d2")
    private boolean sarjaTieto2;
    
    @XmlElement(name="d3")
    private int sarjaTieto3;
    
    @XmlElement(name="live")
    private RpcInfo rpc;

    @XmlElement(name="avgSp1")
    private String averageSpeed1Round;
    
    @XmlElement(name="avgSp2")
    private String averageSpeed2Round;
    @XmlElement(name="faSp1")
    private String fastestSpeed1Round;
    @XmlElement(name="faSp2")
    private String fastestSpeed2Round;
    @XmlElement(name="sloSp1")
    private String slowestSpeed1Round;
    @XmlElement(name="sloSp2")
    private String slowestSpeed2Round;
    @XmlElement(name="minMe1")
    private String minMeters1Round;
    @XmlElement(name="minMe2")
    private String minMeters2Round;
    @XmlElement(name="maxMe1")
    private String maxMeters1Round;
    @XmlElement(name="maxMe2")
    private String maxMeters2Round;
   
    @XmlElement(name="gatefact")
    private String hillGateFactor;
    
    /**
     * These maps are XML elements but are never initialised in this class. They stay null until a
     * setter or unmarshalling fills them.
     */
    @XmlElement(name="asg1")
    private HashMap<Integer, String> averageSpeed1RoundGateMap;
    
    @XmlElement(name="asg2")
    private HashMap<Integer, String> averageSpeed2RoundGateMap;
    
    /* Sarjan kilpailijat (ei XML-tallennusta) */

    private ArrayList<Hyppaaja> firstRoundResultList;
    /**
     * The list getters and setters share the same instances with no copying. Changes made through
     * a returned list change this series directly.
     */
    private ArrayList<Hyppaaja> ongoingResultList;
    private ArrayList<Hyppaaja> secondRoundStartList;
    private ArrayList<Hyppaaja> originalStartList;
    private ArrayList<Hyppaaja> ongoingNextJumpersList;
    private ArrayList<Hyppaaja> ncSkijumpingResults;
    
    
    private ArrayList<String> liveFileNameList;

    
    public Sarja() {
    	// The constructor goes through reset() so that a new series and a reset series start from
    	// the same defaults. Every list is therefore non-null from the start.
    	reset();
    }
    
    /**
     * This returns the series to its defaults and replaces every competitor list with a new empty
     * list. Callers holding lists from the earlier getters keep the old instances and see no
     * further changes. The gate maps, the minimum and maximum meter values and the three series
     * data fields are not touched here, so they keep their earlier values.
     */
    public void reset() {
        // The name is null rather than "" after a reset, so code reading OtaSarjanNimi must handle
        // null.
        sarjan_nimi = null;
        sarjan_k_piste = 0;
        hs_piste = "";
        sarjassa_yh_ok = false;
        onkoPelkkaYH = false;
        // The fee is kept as text and starts as "0.0". No parsing or format check is done here.
        Osanottomaksu = "0.0";
        sarjan_hiihtomatka = "";
        // The state starts at 1, not 0. Code that tests the state should treat 1 as the value of a
        // fresh series.
        sarjan_tila = 1;
        // The ski start time is free text with a default of "0:00:00". Nothing here checks its
        // format.
        sarjanHiihtoLahtoaika = "0:00:00";
        maaritellytYhHiihtonumerotAlku = 0;
        maaritellytYhHiihtonumerotLoppu = 0;
        tuomari_A = "";
        tuomari_B = "";
        tuomari_C = "";
        tuomari_D = "";
        tuomari_E = "";
        Kilpailun_johtaja = "";
        Tekninen_asiantuntija = "";
        Kilpailunjury_arvostelutuomari = "";    	
        TeknisenAsiantuntijanAssistentti = "";
        KilpailunRataMestari = "";
        // A new RpcInfo built from "0" replaces any earlier live setting on every reset.
        setRpc(new RpcInfo("0"));
        
        averageSpeed1Round = "";
        averageSpeed2Round = "";
        fastestSpeed1Round = "";
        fastestSpeed2Round = "";
        slowestSpeed1Round = "";
        slowestSpeed2Round = "";
        hillGateFactor = "";
    	
    	firstRoundResultList = new ArrayList<Hyppaaja>();
    	ongoingResultList = new ArrayList<Hyppaaja>();
    	secondRoundStartList = new ArrayList<Hyppaaja>();
    	originalStartList = new ArrayList<Hyppaaja>();
    	ongoingNextJumpersList = new ArrayList<Hyppaaja>(); 
    	ncSkijumpingResults = new ArrayList<Hyppaaja>();
    	liveFileNameList = new ArrayList<String>();
    }
    
    // Getterit ja setterit -->>
    public ArrayList<Hyppaaja> getStartList() {
		// The series' start list is the one stored in originalStartList.
		return this.originalStartList;
		
	}
    
    public ArrayList<Hyppaaja> getSecondRoundStartList() {
        return secondRoundStartList;
    }
    
    public ArrayList<Hyppaaja> getOngoingResultList() {
    	return this.ongoingResultList;
    }

    public ArrayList<Hyppaaja> getFirstRoundResultList() {
    	return firstRoundResultList; 
    }
    
    /**
     * Otetaan sarjan nimi.
     * @return sarjan nimi
     */
    public String OtaSarjanNimi() {
        return sarjan_nimi;
    }

    /**
     * Asetetaan sarjan nimi 
     * @param Nimi sarjan nimi
     */
    public void AsetaSarjanNimi(String Nimi) {
        sarjan_nimi = Nimi;
    }

    /**
     * Otetaan sarjan k-pisteen arvo int muodossa
     * @return sarjan k pisteen arvo int muodossa
     */
    public int OtaSarjanKPiste() {
        return sarjan_k_piste;
    }

    /**
     * Otetaan sarjan k-pisteen arvo string muodossa
     * @return sarjan k pisteen arvo
     */
    public String OtaSarjanKPiste_str() {
        // This is the integer K-point as text, so 0 gives "0".
        return String.valueOf(sarjan_k_piste).toString();
    }
    /**
     * Asetetaan sarjan k-pisteen arvo tilanteeseen
     * @param Kpiste sarjan k-pisteen arvo
     */
    public void AsetaSarjanKPiste(int Kpiste) {
        sarjan_k_piste = Kpiste;
    }

    /**
     * Aseta sarjan osanottomaksu. OtaSarjanOsanottomaksu hakee arvon
     * @param arvo osanottomaksu merkkijonona
     */
    public void AsetaSarjanOsanottomaksu(String arvo) {
        Osanottomaksu = arvo;
    }
    /**
     * Ota sarjan osanottomaksu. AsetaSarjanOsanottomaksu asettaa arvon.
     * @return osanottomaksu merkkijonona
     */
    public String OtaSarjanOsanottomaksu() {
        return Osanottomaksu;
    }

    /**
     * Otetaan sarjasta yhdistetyn tieto.
     * @return boolean, onko sarja yhdistetty
     */
    public boolean OtaSarjanYhTieto() {
        return sarjassa_yh_ok;
    }

    /**
     * Aseta sarjan yhdistetty tieto
     * @param yhOk onko sarja yhdistetty
     */
    public void AsetaSarjanYhTieto(boolean yhOk) {
        sarjassa_yh_ok = yhOk;
    }
    /**
     * Ota sarjan hiihtomatka
     * @return sarjan hiihtomatka
     */
    public String OtaSarjanHiihtomatka() {
        return sarjan_hiihtomatka;
    }
    /**
     * Aseta sarjan hiihtomatka
     * @param Hiihtomatka sarjan hiihtomatkan pituus
     */
    public void AsetaSarjanHiihtomatka(String Hiihtomatka) {
        sarjan_hiihtomatka = Hiihtomatka;
    }
    /**
     * Otetaan sarjan tila
     * @return sarjan tila
     */
    public int OtaSarjanTila() {
        return sarjan_tila;
    }
    /**
     * Asetetaan sarjan tila
     * @param tila sarjan tila
     */
    public void AsetaSarjanTila(int tila) {
        sarjan_tila = tila;
    }
    /**
     * Onko sarjassa pelkkä yhdistetty
     * @return boolean onkoPelkkaYH-arvo
     */
    public boolean OtaOnkoPelkkaYH() {
        return onkoPelkkaYH;
    }
    /**
     * Asetetaan, onko sarjassa pelkkä yhdistetty
     * @param tila boolean onkoPelkkaYH-arvo
     */
    public void AsetaOnkoPelkkaYH(boolean tila) {
        onkoPelkkaYH = tila;
    }
    /**
     * Sarjan hiihdon lähtöaika
     * @return sarjanHiihtoLahtoaika
     */
    public String OtaSarjanHiihtoLahtoaika() {
        return sarjanHiihtoLahtoaika;
    }
    /**
     * Aseta sarjan hiihdon lähtöaika
     * @param tila sarjanHiihtoLahtoaika
     */
    public void AsetaSarjanHiihtoLahtoaika(String tila) {
        sarjanHiihtoLahtoaika = tila;
    }
    /**
     * Ota sarjan määriteltyjen yhdistetty hiihtonumeroiden loppuarvo.
     * @return maaritellytYhHiihtonumerotLoppu
     */
    public int OtaMaaritellytYhHiihtonumerotLoppu() {
        return maaritellytYhHiihtonumerotLoppu;
    }
    /**
     * Aseta sarjan määriteltyjen yhdistetty hiihtonumeroiden loppuarvo
     * @param loppu maaritellytYhHiihtonumerotLoppu 
     */
    public void AsetaMaaritellytYhHiihtonumerotLoppu(int loppu) {
        maaritellytYhHiihtonumerotLoppu = loppu;
    }
    /** Ota sarjan määriteltyjen yhdistetty hiihtonumeroiden alkupiste.
     * @return maaritellytYhHiihtonumerotAlku
     */
    public int OtaMaaritellytYhHiihtonumerotAlku() {
        return maaritellytYhHiihtonumerotAlku;
    }
    /**
     * Säädä sarjan määriteltyjen yhdistetty hiihtonumeroiden alkupiste.
     * @param alku sarjan ensimmäinen yhdistetyn hiihtonumero
     */
    public void AsetaMaaritellytYhHiihtonumerotAlku(int alku) {
        maaritellytYhHiihtonumerotAlku = alku;
    }
    
    
    /**
     * Ota sarjan HS-piste
     * @return hs_piste
     */
    public String OtaHSPiste() {
        return hs_piste;
    }
    /**
     * Aseta sarjan hs-piste
     * @param uusi_hs pisteen numerollinen arvo merkkijonona
     */
    public void AsetaHSPiste(String uusi_hs) {
        hs_piste = uusi_hs;
    }
    /**
     * Ota sarjan tieto 1
     * @return merkkijono
     */
    public String OtaSarjaTieto1() {
        return sarjaTieto1;
    }
    /**
     * Aseta sarjan tieto 1
     * @param tila merkkijono
     */
    public void AsetaSarjaTieto1(String tila) {
        sarjaTieto1 = tila;
    }
    /**
     * Ota sarjan tieto 2
     * @return totuusarvo
     */
    public boolean OtaSarjaTieto2() {
        return sarjaTieto2;
    }
    /**
     * Aseta sarjan tieto 2
     * @param tila totuusarvo
     */
    public void AsetaSarjaTieto2(boolean tila) {
        sarjaTieto2 = tila;
    }
    /**
     * Ota sarjan tieto 3
     * @return kokonaisluku
     */
    public int OtaSarjaTieto3() {
        return sarjaTieto3;
    }
    /**
     * Aseta sarjan tieto 3
     * @param tila kokonaisluku
     */
    public void AsetaSarjaTieto3(int tila) {
        sarjaTieto3 = tila;
    }
    
    // Tästä alkaa erilaisien sarjan ja kilpailun johtaja, arvosteluiden tiedot lueskeltava & kirjoitettava
    /**
     * Ota sarjan nimi ilman sulkeissa olevaa lopputietoa
     * @param sarja alkuperäinen sarjan nimi
     * @return sarjan nimi
     */
    public String OtaSarjanNimiLeikkaaLoppuTieto(String sarja) {
        int ind=-1;
        String temp_sarja =sarja;
        // Only the first "(" counts, and only the part before it is kept and trimmed, so "Miehet
        // (HS100)" gives "Miehet". A name without "(" is returned exactly as given, untrimmed. A
        // null argument throws NullPointerException, because indexOf is called on it.
        if(temp_sarja.indexOf("(") > -1) {
            ind = temp_sarja.indexOf("(");
            temp_sarja = temp_sarja.substring(0, ind);
            temp_sarja = temp_sarja.trim();
        }
        return temp_sarja;
    }
    
    /**
     * Ota tieto sarjan kilpailun johtajan nimestä.
     * @return Kilpailun_johtaja nimi
     */
    public String otaTietoKilpailunJohtaja() {
        return Kilpailun_johtaja;
    }
    /**
     * Ota tieto sarjan teknisen asiantuntijan nimestä.
     * @return Tekninen_asiantuntija nimi
     */
    public String otaTietoTekninenAsiantuntija() {
        return Tekninen_asiantuntija;
    }
    /**
     * Ota tieto sarjan arvostelutuomarin nimestä.
     * @return Kilpailunjury_arvostelutuomari nimi
     */
    public String otaTietoArvosteluTuomari() {
        return Kilpailunjury_arvostelutuomari;
    }
    /**
     * Ota tieto sarjan rata mestarin nimestä.
     * @return KilpailunRataMestari nimi
     */
    public String otaTietoKilpailunRataMestari() {
        return KilpailunRataMestari;
    }
    /**
     * Ota tieto teknisen asiantuntijan assistentin nimestä.
     * @return TeknisenAsiantuntijanAssistentti nimi 
     */
    public String otaTietoTeknisenAsiantuntijanAssistentti() {
        return TeknisenAsiantuntijanAssistentti;
    }
    /**
     * Aseta kilpailun johtajan nimi
     * @param johtaja Kilpailun johtajan nimi
     */
    public void asetaTietoKilpailunJohtaja(String johtaja) {
        Kilpailun_johtaja = johtaja;
    }
    /**
     * Aseta teknisen asiantuntija.
     * @param ta Tekninen_asiantuntija nimi
     */
    public void asetaTietoTekninenAsiantuntija(String ta) {
        Tekninen_asiantuntija = ta;
    }
    /**
     * Aseta arvostelutuomarin nimi
     * @param tuom Kilpailunjury_arvostelutuomari nimi
     */
    public void asetaTietoArvosteluTuomari(String tuom) {
        Kilpailunjury_arvostelutuomari = tuom;
    }
    /**
     * Asetetaan kilpailun ratamestarin nimi
     * @param mestari KilpailunRataMestari nimi
     */
    public void asetaTietoKilpailunRataMestari(String mestari) {
        KilpailunRataMestari = mestari;
    }
    /**
     * Asetetaan assistentin nimi
     * @param taAss TeknisenAsiantuntijanAssistentti nimi
     */
    public void asetaTietoTeknisenAsiantuntijanAssistentti(String taAss) {
        TeknisenAsiantuntijanAssistentti = taAss;
    }
    /**
     * Otetaan A-Tuomarin nimi
     * @return tuomari A-nimi
     */
    public String otaTietoTuomari_A() {
        return tuomari_A;
    }

    /**
     * Otetaan B-Tuomarin nimi
     * @return tuomari B-nimi
     */
    public String otaTietoTuomari_B() {
        return tuomari_B;
    }

    /**
     * Otetaan C-Tuomarin nimi
     * @return tuomari C-nimi
     */
    public String otaTietoTuomari_C() {
        return tuomari_C;
    }

    /**
     * Otetaan D-Tuomarin nimi
     * @return tuomari D-nimi
     */
    public String otaTietoTuomari_D() {
        return tuomari_D;
    }

    /**
     * Otetaan E-Tuomarin nimi
     * @return tuomari E-nimi
     */
    public String otaTietoTuomari_E() {
        return tuomari_E;
    }
    /**
     * Asetetaan Tuomari_A:n nimi
     * @param tA nimi
     */
    public void asetaTietoTuomari_A(String tA) {
       tuomari_A = tA;
    }

    /**
     * Asetetaan Tuomari_B:n nimi
     * @param tB nimi
     */
    public void asetaTietoTuomari_B(String tB) {
        tuomari_B = tB;
     }

    /**
     * Asetetaan Tuomari_C:n nimi
     * @param tC nimi
     */
    public void asetaTietoTuomari_C(String tC) {
        tuomari_C = tC;
     }

    /**
     * Asetetaan Tuomari_D:n nimi
     * @param tD nimi
     */
    public void asetaTietoTuomari_D(String tD) {
        tuomari_D = tD;
     }

    /**
     * Asetetaan Tuomari_E:n nimi
     * @param tE nimi
     */
    public void asetaTietoTuomari_E(String tE) {
        tuomari_E = tE;
     }

	public String getAverageSpeed1Round() {
		return averageSpeed1Round;
	}

	public void setAverageSpeed1Round(String averageSpeed1Round) {
		this.averageSpeed1Round = averageSpeed1Round;
	}

	public String getAverageSpeed2Round() {
		return averageSpeed2Round;
	}

	public void setAverageSpeed2Round(String averageSpeed2Round) {
		this.averageSpeed2Round = averageSpeed2Round;
	}

	public String getFastestSpeed1Round() {
		return fastestSpeed1Round;
	}

	public void setFastestSpeed1Round(String fastestSpeed1Round) {
		this.fastestSpeed1Round = fastestSpeed1Round;
	}

	public String getFastestSpeed2Round() {
		return fastestSpeed2Round;
	}

	public void setFastestSpeed2Round(String fastestSpeed2Round) {
		this.fastestSpeed2Round = fastestSpeed2Round;
	}

	public String getSlowestSpeed1Round() {
		return slowestSpeed1Round;
	}

	public void setSlowestSpeed1Round(String slowestSpeed1Round) {
		this.slowestSpeed1Round = slowestSpeed1Round;
	}

	public String getSlowestSpeed2Round() {
		return slowestSpeed2Round;
	}

	public void setSlowestSpeed2Round(String slowestSpeed2Round) {
		this.slowestSpeed2Round = slowestSpeed2Round;
	}
	public String getHillGateFactor() {
		return hillGateFactor;
	}
	public void setHillGateFactor(String hillGateFactor) {
		this.hillGateFactor = hillGateFactor;
	}
	
	public String getMinMeters1Round() {
		return minMeters1Round;
	}

	public void setMinMeters1Round(String minMeters1Round) {
		this.minMeters1Round = minMeters1Round;
	}

	public String getMinMeters2Round() {
		return minMeters2Round;
	}

	public void setMinMeters2Round(String minMeters2Round) {
		this.minMeters2Round = minMeters2Round;
	}

	public String getMaxMeters1Round() {
		return maxMeters1Round;
	}

	public void setMaxMeters1Round(String maxMeters1Round) {
		this.maxMeters1Round = maxMeters1Round;
	}

	public String getMaxMeters2Round() {
		return maxMeters2Round;
	}

	public void setMaxMeters2Round(String maxMeters2Round) {
		this.maxMeters2Round = maxMeters2Round;
	}
	public ArrayList<Hyppaaja> getOngoingNextJumpersList() {
		return ongoingNextJumpersList;
	}
	/**
	 * This replaces the whole list instance. A null argument is stored as is, and later reads then
	 * return null.
	 */
	public void setOngoingNextJumpersList(ArrayList<Hyppaaja> ongoingNextJumpersList) {
		this.ongoingNextJumpersList = ongoingNextJumpersList;
	}

	public HashMap<Integer, String> getAverageSpeed1RoundGateMap() {
		return averageSpeed1RoundGateMap;
	}

	public void setAverageSpeed1RoundGateMap(HashMap<Integer, String> averageSpeed1RoundGateMap) {
		this.averageSpeed1RoundGateMap = averageSpeed1RoundGateMap;
	}

	public HashMap<Integer, String> getAverageSpeed2RoundGateMap() {
		return averageSpeed2RoundGateMap;
	}

	public void setAverageSpeed2RoundGateMap(HashMap<Integer, String> averageSpeed2RoundGateMap) {
		this.averageSpeed2RoundGateMap = averageSpeed2RoundGateMap;
	}
	
	
	public RpcInfo getRpc() {
		return rpc;
	}
	/**
	 * Any RpcInfo is stored as given, including null. reset() always puts back a fresh instance.
	 */
	public void setRpc(RpcInfo rpc) {
		this.rpc = rpc;
	}
	public ArrayList<Hyppaaja> getNcSkijumpingResults() {
		return ncSkijumpingResults;
	}
	public void setNcSkijumpingResults(ArrayList<Hyppaaja> ncSkijumpingResults) {
		this.ncSkijumpingResults = ncSkijumpingResults;
	}

	/**
	 * There is no setter for this list. It is only created in reset(), and callers change it
	 * through the returned reference.
	 */
	public ArrayList<String> getLiveFileNameList() {
		return liveFileNameList;
	}

    
}
