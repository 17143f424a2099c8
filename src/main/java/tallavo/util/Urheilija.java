/*
 * Plain holder of six String fields, each with an Ota getter and an Aseta setter that return and
 * store the value as given, without checks.
 */
package tallavo.util;

public class Urheilija {

	public Urheilija() {	
	}

	/**
	 * Every field starts as "" rather than null, so a new instance returns empty strings until a
	 * setter runs; a setter can still store null.
	 */
	private String nimi = "";
	private String seura = "";
	private String syntymaaika = "";
	private String lisenssinumero = "";
	private String lisenssitiedot = "";
	private String lisenssimaksu = "";

	public String OtaNimi() { return nimi; };
	public void   AsetaNimi(String str) { nimi = str; };

	public String OtaSeura() { return seura; };
	public void AsetaSeura(String str) { seura = str; };

	public String OtaSyntymaaika() { return syntymaaika; };
	public void AsetaSyntymaaika(String str) { syntymaaika = str; };

	public String OtaLisenssinumero() { return lisenssinumero; };
	public void AsetaLisenssinumero(String str) { lisenssinumero = str; };

	public String OtaLisenssitiedot() { return lisenssitiedot; };
	public void AsetaLisenssitiedot(String str) { lisenssitiedot = str; };

	public String OtaLisenssimaksu() { return lisenssimaksu; };
	public void AsetaLisenssimaksu(String str) { lisenssimaksu = str; };
}
