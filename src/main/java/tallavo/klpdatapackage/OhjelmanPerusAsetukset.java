package tallavo.klpdatapackage;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Holds the series names and clubs currently on display; both lists start empty.
 */
public class OhjelmanPerusAsetukset {
	
	// Kaikki esillä olevat sarjat (luokat)
	public ArrayList<String> esilla_olevat_sarjat;
	// Kaikki esillä olevat seurat
	public Vector<Seura> esilla_olevat_seurat;
	
	public OhjelmanPerusAsetukset(){
		esilla_olevat_sarjat = new ArrayList<String>();
		esilla_olevat_seurat = new Vector<Seura>();
	}


}
