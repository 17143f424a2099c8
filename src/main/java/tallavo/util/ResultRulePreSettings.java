/*
 * Holds max_yhmakikilpailunkierrokset, maara2kierroksellepaasee and kaikki2kierrokselle in static
 * fields shared by the whole program. init copies all three from a KilpailuDataNonStatic, and the
 * setters change them one at a time. The constructor writes its defaults into the same static
 * fields, so creating an instance after init wipes the values init loaded.
 */
package tallavo.util;

import tallavo.klpdatapackage.KilpailuDataNonStatic;

public class ResultRulePreSettings {

    private static int max_yhmakikilpailunkierrokset;
	private static int maara2kierroksellepaasee;
	private static boolean kaikki2kierrokselle;
	
	/**
	 * Konstruktori asettaa oletusarvot: kierrokset 0, toiselle kierrokselle pääsevien määrä 0, kaikki 2. kierrokselle.
	 */
	public ResultRulePreSettings()
	{
		max_yhmakikilpailunkierrokset = 0;
		maara2kierroksellepaasee = 0;
		kaikki2kierrokselle = true;
	}
	
	/**
	 * Overwrites all three fields from data, so a null data raises NullPointerException before any
	 * field changes.
	 */
	public static void init(KilpailuDataNonStatic data) {
		max_yhmakikilpailunkierrokset = data.Ota_yhmakikilpailunkierrokset();
        maara2kierroksellepaasee = data.Ota_Maara2kierroksellePaasee();
        kaikki2kierrokselle = data.Ota_kaikki2kierrokselle_bool();
	}
	
	public static int getMax_yhmakikilpailunkierrokset() {
		return max_yhmakikilpailunkierrokset;
	}
	 
	public static int getMaara2kierroksellepaasee() {
		return maara2kierroksellepaasee;
	}
	
	public static boolean isKaikki2kierrokselle() {
		return kaikki2kierrokselle;
	}	
	
	public static void setMax_yhmakikilpailunkierrokset(int set) {
	     max_yhmakikilpailunkierrokset = set;
	}
	
	public static void setMaara2kierroksellepaasee(int set) {
		maara2kierroksellepaasee= set;
	}
	
	public static void setKaikki2kierrokselle(boolean set) {
		kaikki2kierrokselle = set;
	}

	
}
