/*
 * Keeps the jumpers of a ski jumping competition in list order and works on them for the second
 * round. It sets start numbers and round places, drops jumpers outside the second-round quota,
 * finds a jumper by a transfer number, and writes round data into Swing list models or a
 * print-preview table. All methods walk the same nodes and read or change the same jumper objects.
 * The result listing prints round-one places, so one of the place-setting methods must run first.
 * Setting places also rewrites start numbers, and so does the first listing method.
 */
package tallavo.skijumping;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.printpreview.TulosDataEsikatseluunDataTable;
import tallavo.util.TallavoLinkedList;

public class ToinenKierrosList extends TallavoLinkedList {

/*
 * Hakee annetun sarjan hyppääjän, jonka kohta vastaa laskuria. Laskuri alkaa
 * 3:sta ja kasvaa 3:lla jokaista sarjan hyppääjää kohden. Palauttaa null, jos
 * sopivaa hyppääjää ei löydy.
 */

	public Hyppaaja hae2kierroksenHyppaaja(int siirtohypyn_no, String Sarja) {
		TallavoLinkedList ll;
		Hyppaaja jump = null;
		// mika_kierros is fixed at 2, so the counter always starts at 3.
		int laskuri = 2;
		int siirtonro;
		int mika_kierros = 2;
		if (mika_kierros == 2)
			laskuri = 3; // 2. kierroksella laskuri alkaa 3:sta
		if (OnkotyhjaLista()) {
			return null;
		}
		TallavoLinkedList edellinen = null;
		ll = OtaHead();
		while (ll != null) {
			jump = ll.palautaViittausArvo();
			siirtonro = siirtohypyn_no;
			// A match needs the counter to equal the transfer number. The nth jumper of the
			// series, counting from zero, therefore matches number 3 + 3n: number 9 picks the
			// third one. A number that is not a multiple of 3 from 3 upwards finds no one and ends
			// in null.
			if ((siirtonro == laskuri) && siirtonro > -1
					&& (Sarja.equals(jump.OtaSarja())))
				return jump;
			edellinen = ll;
			ll = OtaSeuraava(ll);
			// The counter grows only for jumpers of the requested series, so jumpers of other
			// classes in between do not shift the numbering.
			if (Sarja.equals(jump.OtaSarja()))
				laskuri = laskuri + 3;
		}
		return null;
	}


	/*
	 * Asettaa 1. kierroksen sijat ja poistaa listalta hyppääjät, joiden sija
	 * ylittää 2. kierrokselle pääsevien määrän (ellei kaikki pääse 2. kierrokselle).
	 */
	public void fiksaaHyppaajaMaara2Kierrokselle( String Sarja  ) {
		Hyppaaja pal = null;
		TallavoLinkedList ll = null;
		// Only jumpers of the series with round-one metres above zero get fresh places here. Those
		// same jumpers also get new start numbers.
		asetaKierrosSijaNroKierroksenMukaan( Sarja, 1 );
		// When everyone advances, the list is left untouched after the places are set.
		if ( KilpailuDatat.Ota_kaikki2kierrokselle_bool() )
			return;
		// Every node is checked against the quota, whatever its series. A jumper without round-one
		// metres is judged by whatever place it already had.
		while ((ll = this.palautaSeuraavaSolmu(ll)) != null) {
			pal = ll.palautaViittausArvo();
			if (pal.OtaKierrosSija(1) > KilpailuDatat.Ota_Maara2kierroksellePaasee()) {
				Poista(pal);
			}
		}
	}

	/**
	 * Lisää listaan 2. kierroksen lähtöjärjestyksen 1. kierroksen metreineen,
	 * tyylipisteineen, pisteineen ja sijoineen. Asettaa samalla hyppääjien
	 * lähtönumerot.
	 *
	 * @param list1
	 * @param sarjaStr
	 */

	public void siirraLopputulosLstBoxiin_KaannettyLahtojarjestys(
			javax.swing.DefaultListModel list1, String sarjaStr) {
		TallavoLinkedList ll = null;
		Hyppaaja pal = null;
		int kilpnro = 0,  lahtonro=0;

		String tyylit1 = "", tyylit2 = "";
		String nopeus1;
		String[] metrit = new String[1];
		int j;
		int laskuri =0;
		
		// The header's divider width and column row depend on whether speed is shown, so they
		// match the optional KM/H field in each jumper row.
		if (KilpailuDatat.Ota_nopeusvalinta_bool()==false)
			{list1.addElement("____________________________________________________________________________________");
			list1.addElement(" ");
			list1.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
			list1.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("L\u00c4HT\u00d6-"));
			list1.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("J\u00c4RJ. NRO    NIMI/SEURA                     M      A    B    C    D    E  PIST. SIJA"));
			
			list1.addElement("____________________________________________________________________________________");
			list1.addElement(" ");
			}
			else {
				list1.addElement("____________________________________________________________________________________________");
				list1.addElement(" ");
				list1.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + sarjaStr);
				list1.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("L\u00c4HT\u00d6-"));
				list1.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("J\u00c4RJ. NRO    NIMI/SEURA                     M   KM/H     A    B    C    D    E  PIST. SIJA"));
				
				list1.addElement("____________________________________________________________________________________________");
				list1.addElement(" ");
			}
			// Nodes are written in list order without filtering by series. Each node gets the next
			// start number, so the first printed jumper has number 1. The model is appended to,
			// not cleared.
			while ((ll = this.palautaSeuraavaSolmu(ll)) != null) {
				pal = ll.palautaViittausArvo();
				lahtonro++;
				kilpnro=pal.OtaKilpailunro();
				tyylit1 = "";
				pal.AsetaLahtoNro(lahtonro);		
					
						if (KilpailuDatat.Ota_nopeusvalinta_bool())
							nopeus1 = pal.JononTasausEtuosa(pal.OtaNopeus(1), 6) + " ";
						else nopeus1="";
					

					metrit[0] = pal.JononTasausEtuosa(Double.toString(pal.OtaMetrit(1)),
							6);
					
					for (j = 1; j < 6; j++) {
						tyylit1 = tyylit1 + " "
								+ pal.JononTasausEtuosa(Double.toString(pal
										.OtaTyylipisteet(1, j)), 4);
					}
									String sijanro_temp = pal.OtaKierrosSija_str(1);

						// Start number padded to 5, competitor number right-aligned to 3 in
						// parentheses, name padded to 25, metres to 6, optional speed, five style
						// marks of width 4 each, round-one points of width 6, then the place text.
						list1.addElement(pal.JononTasaus(Integer.toString(lahtonro), 5) + " " + "("+
								 pal.JononTasausEtuosa(Integer.toString(kilpnro), 3)+ ")  "+ pal.JononTasaus(pal.OtaNimi(), 25) + " "
							+ metrit[0] + "  " 
							+ nopeus1 + tyylit1 + " "+
							pal.JononTasausEtuosa(
									pal.OtaKierrosPisteet_str(1), 6) + "   "+sijanro_temp );

				// The second row indents 13 spaces so the club falls under the name column.
				list1.addElement(pal.JononTasaus(" ", 13) + pal.JononTasaus(pal.OtaSeura(), 25));
			}
			// For an empty list, a note explains why. A series that is only Nordic combined with
			// one jump round gets the no-second-round text. A series with combined data under the
			// same round count gets the combined text. Anything else gets the
			// no-first-round-results text.
			if (OnkotyhjaLista())
			{
				 String lisatieto = "";
				Sarja sarjaObj = KilpailuDatat.OtaSarja(sarjaStr);
				if (sarjaObj.OtaOnkoPelkkaYH() && (KilpailuDatat.Ota_yhmakikilpailunkierrokset()==1))
				   lisatieto = ResourceBundle.getBundle("tallavo/util/Bundle").getString("YH:N M\u00c4KIOSUUDELLA EI 2. KIERROSTA");
				else if (sarjaObj.OtaSarjanYhTieto() && (KilpailuDatat.Ota_yhmakikilpailunkierrokset()==1))
					lisatieto = ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI ENSIMM\u00c4ISEN KIERROKSEN TULOKSIA TAI YH:N M\u00c4KIOSUUDELLA EI 2. KIERROSTA");
				else lisatieto = ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI ENSIMM\u00c4ISEN KIERROKSEN TULOKSIA");
				list1.addElement(lisatieto);
				
			}
			list1.addElement(" ");
		list1.addElement(" ");
		list1.addElement(" ");
	}

	/**
	 * Tyhjentää listan ja lisää siihen hyppääjien molempien kierrosten metrit,
	 * nopeudet, tyylipisteet, kierrospisteet ja yhteispisteet.
	 *
	 * @param lista
	 * @param sarjaStr
	 */

	public void siirraPisteLstBoxiin_Jarjestys(
			javax.swing.DefaultListModel lista, String sarjaStr) {
		int j;
		Hyppaaja palEdellinen = null;
		int kilpnro = -1;
		int item = 0;
		String tyylit1 = "", tyylit2 = "";
		TallavoLinkedList ll = null;
		String[] metrit = new String[2];
		String[] sarjaInfo = new String[2];

		// Unlike the result listing, this one replaces the model's whole content.
		lista.removeAllElements();
		lista.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO  KILPAILIJA                    M   KM/H     A    B    C    D    E  PIST.   YHT."));
		lista.addElement(" ");
		while ((ll = this.palautaSeuraavaSolmu(ll)) != null) {
			
			Hyppaaja pal = ll.palautaViittausArvo();
			kilpnro = pal.OtaKilpailunro();
			tyylit1 = "";
			tyylit2 = "";

					metrit[0] = pal.JononTasausEtuosa(Double.toString(pal.OtaMetrit(1)),
							6);
					metrit[1] = pal.JononTasausEtuosa(Double.toString(pal.OtaMetrit(2)),
							6);

					for (j = 1; j < 6; j++) {
						tyylit1 = tyylit1
								+ " "
								+ pal
										.JononTasausEtuosa(Double.toString(pal
												.OtaTyylipisteet(1, j)), 4);
						tyylit2 = tyylit2
								+ " "
								+ pal
										.JononTasausEtuosa(Double.toString(pal
												.OtaTyylipisteet(2, j)), 4);
					}
					String str = "";
					// The padding makes number plus spaces four characters wide up to 999, for
					// example 7 becomes "7" plus three spaces. From 9000 upwards no space is
					// added.
					if (kilpnro < 10)
						str = "   ";
					else if ((kilpnro >= 10) && (kilpnro < 100))
						str = "  ";
					else if ((kilpnro >= 100) && (kilpnro < 9000))
						str = " ";

					lista.addElement(kilpnro + str
							+ pal.JononTasaus(pal.OtaNimi(), 25) + " "
							+ metrit[0] + " "
							+ pal.JononTasausEtuosa(pal.OtaNopeus(1),6) + " "   
							+ tyylit1 + " "
							+ pal.JononTasausEtuosa(
									pal.OtaKierrosPisteet_str(1), 6));

					// Four leading spaces match that four-character number column, so club and
					// round-two data line up under the name and round-one data. The line ends with
					// the total points.
					lista.addElement("    "
							+ pal.JononTasaus(pal.OtaSeura(), 25) + " "
							+ metrit[1] + " " 
							+ pal.JononTasausEtuosa(pal.OtaNopeus(2),6) + " "
							+ tyylit2 + " "
							+ pal.JononTasausEtuosa(pal.OtaKierrosPisteet_str(2), 6)
							+ " "
							+ pal.JononTasausEtuosa(pal.OtaYhteispisteet_str(), 6));
					lista.addElement(" ");
			 }
		// The note for an empty list uses the same three-way choice as the result listing.
		if (OnkotyhjaLista())
		{
			 String lisatieto = "";
			Sarja sarjaObj = KilpailuDatat.OtaSarja(sarjaStr);
			if (sarjaObj.OtaOnkoPelkkaYH() && (KilpailuDatat.Ota_yhmakikilpailunkierrokset()==1))
			   lisatieto = ResourceBundle.getBundle("tallavo/util/Bundle").getString("YH:N M\u00c4KIOSUUDELLA EI 2. KIERROSTA");
			else if (sarjaObj.OtaSarjanYhTieto() && (KilpailuDatat.Ota_yhmakikilpailunkierrokset()==1))
				lisatieto = ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI ENSIMM\u00c4ISEN KIERROKSEN TULOKSIA TAI YH:N M\u00c4KIOSUUDELLA EI 2. KIERROSTA");
			else lisatieto = ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI ENSIMM\u00c4ISEN KIERROKSEN TULOKSIA");
			lista.addElement(lisatieto);
			
		}
		lista.addElement(" ");
		lista.addElement(" ");
		lista.addElement(" ");
	}

	/*
	 * Asettaa sarjan hyppääjille lähtönumerot listan järjestyksessä ja
	 * kierroksen sijat käänteisessä järjestyksessä. Tasapisteissä hyppääjä saa
	 * edellisen sijan.
	 */

	public void aseta1KierrosSijaNroKaannetylle2Kierrokselle(String Sarja, int mika_kierros) {
		int temp_sija = 1;
		Hyppaaja jump_edellinen, jump;
		int i;
		int lahtonro = 1;
		TallavoLinkedList ll = null;
		jump_edellinen = null;
		Vector vHyppaajaLista = new Vector();

		// Start numbers follow list order within the series. Inserting each jumper at index 0
		// leaves the vector in reverse, so the last listed jumper comes first.
		while ((ll = this.palautaSeuraavaSolmu(ll)) != null) {
			jump = ll.palautaViittausArvo();
			if (Sarja.equals(jump.OtaSarja())) {
				jump.AsetaLahtoNro(lahtonro);
				lahtonro++;
				vHyppaajaLista.add(0, jump);
			}
		}
		// Places run 1, 2, 3 down the reversed vector, so the last listed jumper gets place 1. The
		// series check repeats a filter the first loop already applied.
		for (i = 0; i < vHyppaajaLista.size(); i++) {
			jump = (Hyppaaja) vHyppaajaLista.get(i);
			if (Sarja.equals(jump.OtaSarja())) {
				jump.AsetaKierrosSija(temp_sija, mika_kierros);
				// A jumper whose points equal the previous jumper's gets that place. The counter
				// still grows, so points 120, 115, 115, 110 give places 1, 2, 2, 4.
				if (jump_edellinen != null
						&& jump_edellinen
								.OtaKierrosPisteet(mika_kierros) == jump
								.OtaKierrosPisteet(mika_kierros)) {
					jump.AsetaKierrosSija(jump_edellinen
							.OtaKierrosSija(mika_kierros), mika_kierros);
				}
				jump_edellinen = jump;
				temp_sija++;
			}
		}

	}

	/*
	 * Kuten edellä, mutta vain hyppääjille, joilla on kierrokselta metrejä.
	 */
	public void asetaKierrosSijaNroKierroksenMukaan(String Sarja,
			int mika_kierros) {
		int temp_sija = 1;
		Hyppaaja jump_edellinen, jump;
		int i;
		int lahtonro = 1;
		TallavoLinkedList ll = null;
		jump_edellinen = null;
		Vector vHyppaajaLista = new Vector();

		// Only jumpers with metres above zero in the given round take part. Others keep their old
		// start number and place, and the numbering counts only the included jumpers.
		while ((ll = this.palautaSeuraavaSolmu(ll)) != null) {
			jump = ll.palautaViittausArvo();
			if (jump
					.OtaMetrit(mika_kierros) > 0.0
					&& Sarja.equals(jump.OtaSarja())) {
				jump.AsetaLahtoNro(lahtonro);
				lahtonro++;
				vHyppaajaLista.add(0, jump);
			}
		}
		for (i = 0; i < vHyppaajaLista.size(); i++) {
			jump = (Hyppaaja) vHyppaajaLista.get(i);
			if (jump.OtaMetrit(mika_kierros) > 0.0 && Sarja.equals(jump.OtaSarja())) {
				jump.AsetaKierrosSija(temp_sija, mika_kierros);
				if (jump_edellinen != null
						&& jump_edellinen
								.OtaKierrosPisteet(mika_kierros) == jump
								.OtaKierrosPisteet(mika_kierros)) {
					jump.AsetaKierrosSija(jump_edellinen
							.OtaKierrosSija(mika_kierros), mika_kierros);
				}
				jump_edellinen = jump;
				temp_sija++;
			}
		}

	}
	
	/*
     * Muodostaa 2. kierroksen käännetyn tuloksen esikatselutaulukon valitulle
     * sarjalle tai kaikille sarjoille.
     */
 public TulosDataEsikatseluunDataTable otaMakihyppy2KierrosKaannettynaTableModel(
							String iValSarja) {

		int hyppaaja_id = 0;
		int rivi = 0;
		int sar = 0;
		int[] info = new int[2];
		String KpisteSarjassa = "";
		TallavoLinkedList ll = null;
		Hyppaaja pal;
		int osanottajaMaara = 0;
		int tulostusTyyli = TulosDataEsikatseluunDataTable.MAKI_2_KIERROS_KAANNETTY_TYYLI;
		// The table is sized by the inherited jumper count and shows speed according to the same
		// competition setting as the lists.
		TulosDataEsikatseluunDataTable ResultTable = new TulosDataEsikatseluunDataTable(
				m_HyppaajaMaara, tulostusTyyli, false, KilpailuDatat.Ota_nopeusvalinta_bool());
		while ((ll = this.palautaSeuraavaSolmu(ll)) != null) {
			pal = ll.palautaViittausArvo();

			// A jumper is skipped unless its series matches, or the argument equals the localized
			// "All classes" text, which lets every jumper through.
			if (!(iValSarja.equals(pal.OtaSarja())
					|| iValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))))
			
			{
				continue;
			}
			Sarja sarjaObj = KilpailuDatat.OtaSarja(pal.OtaSarja());
			// The table returns the next jumper id in info[0] and the last row written in info[1].
			// The id is passed back on the next call, and the row moves one past the returned row.
			info = ResultTable.SetDataIntoTable(rivi, false, pal, hyppaaja_id,
					tulostusTyyli, sarjaObj);
			hyppaaja_id = info[0];
			rivi = info[1];
			rivi++;
		}
		return ResultTable;
	}

}
