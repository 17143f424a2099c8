package tallavo;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.AutoCompleteComboBox;

/**
 * Pääikkuna, jossa syötetään hyppyjen tulokset.
 *
 */
public class sjresults extends JFrame implements PropertyChangeListener {
    private DefaultListModel list_tab2_kilpailu_Model;
    private DefaultListModel list_tab2_edell_hyppaaja_Model;
    private JComboBox jCText_lisenssinro;
    private JComboBox jCText_nimi;
    private JComboBox jCText_seura;
    private JComboBox jComboBox_kilp_sarja;
    private JComboBox jComboBox_tab1_akt_sarja;
    private JList jList_tab2_kilpailu;
    private JRadioButton jRadioButton_arvontaryhma1;
    private JRadioButton jRadioButton_arvontaryhma2;
    private JRadioButton jRadioButton_arvontaryhma3;
    private JRadioButton jRadioButton_arvontaryhma4;
    private JRadioButton jRadioButton_kierros1;
    private JRadioButton jRadioButton_kierros2;
    private JRadioButton jRadioButton_kilp_ohi;
    private JTextField jTextField_nopeus;
    private JTextField jText_metrit;
    private JTextField jText_nro;
    private JTextField jText_sarja;
    private JTextField jText_tuomariA;
    private JTextField jText_tuomariB;
    private JTextField jText_tuomariC;
    private JTextField jText_tuomariD;
    private JTextField jText_tuomariE;

    private void jMenu_tiedostoActionPerformed(ActionEvent evt) {
    }

    private int OnkoKaikkiBoxitTaytetty() {
        int varmistus = 1;
        // tarkistaa ettei käytetä kiellettyä merkkiä hyppääjän nimessä
        if (jCText_nimi.getSelectedItem() != null && ((((AutoCompleteComboBox) jCText_nimi).getText().indexOf(':') > -1)
                || (((AutoCompleteComboBox) jCText_nimi).getText().indexOf(',') > -1)
                || (((AutoCompleteComboBox) jCText_nimi).getText().indexOf('.') > -1)
                || (((AutoCompleteComboBox) jCText_nimi).getText().indexOf(';') > -1)
                || (((AutoCompleteComboBox) jCText_nimi).getText().indexOf("--") > -1)
                || (((AutoCompleteComboBox) jCText_nimi).getText().indexOf("(") > -1)
                || (((AutoCompleteComboBox) jCText_nimi).getText().indexOf("&") > -1)
                || (((AutoCompleteComboBox) jCText_nimi).getText().indexOf(")") > -1))) {
            // The Finnish text is the lookup key in tallavo/util/Bundle. Editing it here means
            // editing the bundle key as well, or getString throws MissingResourceException.
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI KÄYTTÄÄ HYPPÄÄJÄN NIMESSÄ KIELLETTYJÄ MERKKEJÄ:\\N ':' TAI '.' TAI ',' TAI '--' TAI ')' TAI '&' TAI ')'"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("KIELLETTYÄ MERKKIÄ KÄYTETTY"), JOptionPane.INFORMATION_MESSAGE);
            return 0;
        }
        // tarkistaa ettei käytetä kiellettyä merkkiä seuran nimessä
        if (((AutoCompleteComboBox) jCText_seura).getSelectedItem() != null && ((((AutoCompleteComboBox) jCText_seura).getText().indexOf(':') > -1)
                || (((AutoCompleteComboBox) jCText_seura).getText().indexOf(',') > -1)
                || (((AutoCompleteComboBox) jCText_seura).getText().indexOf('.') > -1)
                || (((AutoCompleteComboBox) jCText_seura).getText().indexOf(';') > -1)
                || (((AutoCompleteComboBox) jCText_seura).getText().indexOf("--") > -1)
                || (((AutoCompleteComboBox) jCText_seura).getText().indexOf("(") > -1)
                || (((AutoCompleteComboBox) jCText_seura).getText().indexOf("&") > -1)
                || (((AutoCompleteComboBox) jCText_seura).getText().indexOf(")") > -1))) {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI KÄYTTÄÄ SEURAN NIMESSÄ KIELLETTYJÄ MERKKEJÄ:\\N ':' TAI '.' TAI ',' TAI '--' TAI ')' TAI '&' TAI ')'"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("KIELLETTYÄ MERKKIÄ KÄYTETTY"), JOptionPane.INFORMATION_MESSAGE);
            return 0;
        }
        // onko lisenssinumero liian pitkä?
        if (((AutoCompleteComboBox) jCText_lisenssinro).getText().length() > 11) {
            // ero is the number of characters to remove. For example, a 14-character licence
            // number gives "3".
            String ero = String.valueOf(((AutoCompleteComboBox) jCText_lisenssinro).getText().length() - 11).toString();
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("LISENSSINUMERO ON LIIAN PITKÄ.\\NPOISTA MERKKEJÄ AINAKIN ") + ero + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" KAPPALETTA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIIAN PITKÄ"), JOptionPane.INFORMATION_MESSAGE);
            return 0;
        }
        // onko hyppääjän nimi liian pitkä?
        if (((AutoCompleteComboBox) jCText_nimi).getText().length() > 25) {
            String ero = String.valueOf((((AutoCompleteComboBox) jCText_nimi).getText().length()) - 25).toString();
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI ON LIIAN PITKÄ.POISTA MERKKEJÄ\\NAINAKIN ") + ero + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" KAPPALETTA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIIAN PITKÄ NIMI"), JOptionPane.INFORMATION_MESSAGE);
            return 0;
        }
        // onko seuran nimi liian pitkä?
        if (((AutoCompleteComboBox) jCText_seura).getSelectedItem() != null && (((AutoCompleteComboBox) jCText_seura).getText().length() > 25)) {
            String ero = String.valueOf((((AutoCompleteComboBox) jCText_seura).getText().length()) - 25).toString();
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SEURA ON LIIAN PITKÄ.POISTA MERKKEJÄ\\NAINAKIN ") + ero + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" KAPPALETTA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIIAN PITKÄ SEURAN NIMI"), JOptionPane.INFORMATION_MESSAGE);
            return 0;
        }
        // tarkistaa onko sarja valittu jonka alle hypätään
        if (jComboBox_tab1_akt_sarja.getSelectedIndex() == -1) {
            varmistus = 0;
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE ENSIN SARJA HYPPÄÄJÄLLE"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VALINTAA"), JOptionPane.INFORMATION_MESSAGE);
        }
        // tarkistaa onko nimi annettu
        if ((((AutoCompleteComboBox) jCText_nimi).getSelectedItem() == null)
                || ((((AutoCompleteComboBox) jCText_nimi).getSelectedItem() != null) && ((AutoCompleteComboBox) jCText_nimi).getText().equals("")) && (varmistus == 1)) {
            varmistus = 0;
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYPPÄÄJÄLLE TÄYTYY ASETTAA NIMI"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI NIMEÄ!!!"), JOptionPane.INFORMATION_MESSAGE);
        }
        // tarkistaa onko kilpailunumero annettu
        if ((jText_nro.getText().equals("")) && (varmistus == 1)) {
            varmistus = 0;
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE ENSIN KILPAILUNUMERO HYPPÄÄJÄLLE"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI NUMEROA"), JOptionPane.INFORMATION_MESSAGE);
        }
        // tarkastaa onko seura annettu
        if ((((AutoCompleteComboBox) jCText_seura).getSelectedItem() == null)
                || ((((AutoCompleteComboBox) jCText_seura).getSelectedItem() != null) && ((AutoCompleteComboBox) jCText_seura).getText().trim().equals("")) && (varmistus == 1)) {
            varmistus = 0;
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ANNA ENSIN SEURA HYPPÄÄJÄLLE."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SEURAA"), JOptionPane.INFORMATION_MESSAGE);
        }
        // tarkista onko sarja annettu hyppääjälle
        if (jText_sarja.getText().trim().equals("") && (varmistus == 1)) {
            varmistus = 0;
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE ENSIN SARJA HYPPÄÄJÄLLE."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SARJAA"), JOptionPane.INFORMATION_MESSAGE);
        }
        // tarkistaa että sarjalle on määritetty asetuksista K-piste
        if (KilpailuDatat.OtaSarja(jText_sarja.getText()).OtaSarjanKPiste() == 0 && varmistus == 1) {
            varmistus = 0;
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄÄRITÄ SARJALLE ENSIN K-PISTE ASETUKSISTA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI K-PISTETTÄ"), JOptionPane.INFORMATION_MESSAGE);
        }
        // kilpailussa on jo maksimimäärä osanottajia
        if (PisteList.haeOsanottajaMaara() > 4000) {
            varmistus = 0;
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI MÄÄRITTÄÄ ENEMPÄÄ OSANOTTAJIA.\\NKILPAILUSSA ON JO ") + Integer.toString(4000) + ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJAA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("MAKSIMIMÄÄRÄ OSANOTTAJIA"), JOptionPane.INFORMATION_MESSAGE);
        }
        // Returns 1 only when every check passed, otherwise 0.
        return varmistus;
    }

    /** Tarkistaa, että kilpailunumero on luku väliltä 1..4999.
    @return annettu numero, 0 jos numero ei kelpaa, tai 1 jos tarkistusta ei tehty
     */
    private int OnkoKilp_numero_OK(int varmistus) {
        // Starts at 1, so the method returns 1 when varmistus is not 1. It also returns 1 when the
        // field is empty, because parsing then throws before the number is stored and no dialog is
        // shown.
        int talletettu_numero = 1;
        int indi = -1;
        int nro_tassa_sarjassa = 0;
        boolean vaihdetaanko_tullaan_kysymaan = false;
        boolean kysy_onko_nro_jossakin = true;
        // muunnetaan kilpailunro intiksi. Antaa virheen jos ei numero, ja ei lupaa talletteluun.
        if (varmistus == 1) {
            try {
                int i_num = Integer.valueOf(jText_nro.getText()).intValue();
                // The parsed value is stored before the range check, so a number in range is
                // returned as is. A number out of range is overwritten with 0.
                talletettu_numero = i_num;
                // kilpailunumero on rajoitettu alueelle 1..4999
                if ((i_num < 5000) && (i_num > 0)) {
                    i_num = i_num + 1;
                } else {
                    talletettu_numero = 0;
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("NUMERO 1 ON PIENIN JA 4999 ON SUURIN!"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE"), JOptionPane.INFORMATION_MESSAGE);
                }
            } catch (Exception poikkeusOlio) {
                // virheilmoitus vain, jos kenttään on kirjoitettu jotain muuta kuin luku
                if (!(jText_nro.getText().equals(""))) {
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ONKO LUKUARVO ANNETTU KILPAILUNUMERONA?\\N HUOM. VAIN LUKU ARVOT KELPAAVAT!"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE"), JOptionPane.INFORMATION_MESSAGE);
                    jText_nro.grabFocus();
                    jText_nro.selectAll();
                    talletettu_numero = 0;
                }
            }
        }
        return talletettu_numero;
    }

    /** Tarkistaa, osuuko listasta valittu rivi aktiivisen kierroksen rivi-indeksiin
  (1. kierros: 2, 5, 8, ...; 2. kierros: 3, 6, 9, ...), johon hypyn pisteet voi syöttää.
  @return 1, jos valittu rivi on tällainen rivi, muutoin 0
     */
    private int testaaindex() {
        int j, k, count, f = 0;
        j = jList_tab2_kilpailu.getSelectedIndex(); // listasta valittu rivi
        count = list_tab2_kilpailu_Model.getSize();
        // Only the first count entries are filled and compared; the extra last slot stays 0 and is
        // never read. With 7 rows in round 1 the allowed rows are 2, 5, 8, ... 20, so row 5 gives
        // 1 and row 6 gives 0. No selection (-1) never matches, because every allowed row is at
        // least 2.
        int oletus_indeksit[] = new int[count + 1]; // luo taulukon mihin lasketaan hypyn tallettavat oletusindexit.
        int error = 0;
        // Round 1 allows rows 2, 5, 8, ... and round 2 allows rows 3, 6, 9, ..., one allowed row
        // per list entry.
        if (radiobtn_kierrroksenTila() == 1) { // ekan kierroksen data-tilassa = 1
            f = 2;
            for (k = 0; k < list_tab2_kilpailu_Model.getSize(); k++) {  // asettaa oletusindeksit, josta data editoitavissa
                oletus_indeksit[k] = f;
                f = f + 3;
            }
        } else if (radiobtn_kierrroksenTila() == 2) { // toisen kierroksen_data_tilassa = 2
            f = 3;
            for (k = 0; k < list_tab2_kilpailu_Model.getSize(); k++) {
                oletus_indeksit[k] = f;
                f = f + 3;
            }
        } else {
            // Covers the "competition over" button and also the case where no round button is
            // selected.
            return 0; // kilpailu ohi: ei syötettävää riviä
        }
        // käydään läpi indeksilistaus ja katsotaan vastaako valittu rivi jotakin oletusindeksiä
        for (f = 0; f < list_tab2_kilpailu_Model.getSize(); f++) {
            if (j == oletus_indeksit[f]) {
                return 1;
            }
        }
        return 0;
    }

    /** Tarkistaa, onko valitulle hyppääjälle jo annettu pisteitä.
    @return true jos on, muutoin false
     */
    private boolean testaaOnkojopisteetAnnettu() {
        boolean j = false;
        Hyppaaja jumper = null;
        if (radiobtn_kierrroksenTila() == 1) {
            // Needs an item selected in jComboBox_kilp_sarja, otherwise toString is called on
            // null. Any positive return value counts as points already given.
            int metrit = PisteList.haeIndexkisinmukaan(2, jList_tab2_kilpailu.getSelectedIndex(), jComboBox_kilp_sarja.getSelectedItem().toString());
            if (metrit > 0) {
                j = true;
            }
        } else if (radiobtn_kierrroksenTila() == 2) {
            jumper = PisteList.haeHyppaaja(radiobtn_kierrroksenTila(), // haetaan hyppääjä ja tarkistetaan sen toisen kierroksen metrit
                    jList_tab2_kilpailu.getSelectedIndex(), jComboBox_kilp_sarja.getSelectedItem().toString());
            // In round 2 a jumper that is not found counts as having no points. In any other round
            // state the method always returns false.
            if ((jumper != null) && (jumper.OtaMetrit(2) > 0)) {
                j = true;
            }
        }
        return j;
    }

    /** 
    Tarkistaa, ettei metrien, tuomareiden pisteiden tai vaadittaessa vauhdin kenttä ole tyhjä.
    @return 1 jos kentät on täytetty, muutoin 0
     */
    private int testaaOnkoTxtBoxitOK() {
        int tmr = KilpailuDatat.Ota_tuomareiden_maara();
        // The judge count decides how many of fields A..E must be filled, along with the metres. A
        // count outside 1..5 skips these checks, including the metres.
        if (tmr == 5) {   // katsotaan tuomareiden määrä, niin tiedetään mitkä kentät pitää tarkistaa.
            // Only exactly empty text is rejected. Whitespace or text that is not a number passes
            // this method.
            if (jText_metrit.getText().equals("") || jText_tuomariA.getText().equals("") || jText_tuomariB.getText().equals("")
                    || jText_tuomariC.getText().equals("") || jText_tuomariD.getText().equals("") || jText_tuomariE.getText().equals("")) {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("METRIT TAI JONKIN TUOMARIN PISTEET ON TYHJÄ.\\N  -VOIT MUUTTAA ASETUKSISTA TUOMAREIDEN MÄÄRÄN."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETA LUKUARVO"), JOptionPane.INFORMATION_MESSAGE);
                return 0;
            }
        } else if (tmr == 4) {
            if (jText_metrit.getText().equals("") || jText_tuomariA.getText().equals("") || jText_tuomariB.getText().equals("") || jText_tuomariC.getText().equals("") || jText_tuomariD.getText().equals("")) {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("METRIT TAI JONKIN TUOMARIN PISTEET ON TYHJÄ.\\N  -VOIT MUUTTAA ASETUKSISTA TUOMAREIDEN MÄÄRÄN."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETA LUKUARVO"), JOptionPane.INFORMATION_MESSAGE);
                return 0;
            }
        } else if (tmr == 3) {
            if (jText_metrit.getText().equals("") || jText_tuomariA.getText().equals("") || jText_tuomariB.getText().equals("") || jText_tuomariC.getText().equals("")) {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("METRIT TAI JONKIN TUOMARIN PISTEET ON TYHJÄ.\\N  -VOIT MUUTTAA ASETUKSISTA TUOMAREIDEN MÄÄRÄN."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETA LUKUARVO"), JOptionPane.INFORMATION_MESSAGE);
                return 0;
            }
        } else if (tmr == 2) {
            if (jText_metrit.getText().equals("") || jText_tuomariA.getText().equals("") || jText_tuomariB.getText().equals("")) {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("METRIT TAI JONKIN TUOMARIN PISTEET ON TYHJÄ.\\N  -VOIT MUUTTAA ASETUKSISTA TUOMAREIDEN MÄÄRÄN."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETA LUKUARVO"), JOptionPane.INFORMATION_MESSAGE);
                return 0;
            }
        } else if (tmr == 1) {
            if (jText_metrit.getText().equals("") || jText_tuomariA.getText().equals("")) {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("METRIT TAI TUOMARIN A PISTEET ON TYHJÄ.\\N  -VOIT MUUTTAA ASETUKSISTA TUOMAREIDEN MÄÄRÄN."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETA LUKUARVO"), JOptionPane.INFORMATION_MESSAGE);
                return 0;
            }
        }
        // tarkistetaan että vaadittaessa vauhtikenttään on annettu arvo
        if (KilpailuDatat.Ota_nopeusvalinta_bool() && jTextField_nopeus.getText().equals("")) {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAUHDIT KENTTÄ ON TYHJÄ.\\N  -VOIT MUUTTAA ASETUKSISTA VAUHTIEN SYÖTÖN POIS."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETA LUKUARVO"), JOptionPane.INFORMATION_MESSAGE);
            return 0;
        }
        return 1;
    }

    /** Kertoo radiobuttonien tilasta, mikä kierros on valittuna.
    @return 1 jos ensimmäinen kierros, 2 jos toinen kierros, muutoin 3
     */
    private int radiobtn_kierrroksenTila() {
        if (jRadioButton_kierros1.isSelected()) {
            return 1;
        } else if (jRadioButton_kierros2.isSelected()) {
            return 2;
        } else {
            // Returns 3 both for the "competition over" button and when neither round button is
            // selected.
            return 3;
        }
    }

    /** Valitsee kierroksen radiobuttonin.
    Voidaan asettaa arvoksi ykkönen, kakkonen tai kolmonen 
    @param tila,  joka tilaan asetetaan
     */
    private void setRadiobtn_kierroksenTila(int tila) {
        // Values other than 1, 2 and 3 change no button.
        if (tila == 1) {
            jRadioButton_kierros1.setSelected(true);
        } else if (tila == 2) {
            jRadioButton_kierros2.setSelected(true);
        } else if (tila == 3) {
            jRadioButton_kilp_ohi.setSelected(true);
        }
    }

    /** Luetaan arvontaryhmän radiobuttonista mikä on valittu.
    @return 1...4
     */
    private int radiobtn_arvontaryhmaTila() {
        if (jRadioButton_arvontaryhma1.isSelected()) {
            return 1;
        } else if (jRadioButton_arvontaryhma2.isSelected()) {
            return 2;
        } else if (jRadioButton_arvontaryhma3.isSelected()) {
            return 3;
        } else if (jRadioButton_arvontaryhma4.isSelected()) {
            return 4;
        } else {
            // With nothing selected, group 1 is reported, matching the default in
            // AsetaJRadioButton_arvontaryhma.
            return 1; // oletuksena ryhmä 1
        }
    }

    /** Valitsee annetun arvontaryhmän radiobuttonin.
     */
    private void AsetaJRadioButton_arvontaryhma(int arvontaRyhmaNro) {
        switch (arvontaRyhmaNro) {
            case 1:
                jRadioButton_arvontaryhma1.setSelected(true);
                break;
            case 2:
                jRadioButton_arvontaryhma2.setSelected(true);
                break;
            case 3:
                jRadioButton_arvontaryhma3.setSelected(true);
                break;
            case 4:
                jRadioButton_arvontaryhma4.setSelected(true);
                break;
            // Numbers outside 1..4 select group 1, so a round trip through
            // radiobtn_arvontaryhmaTila gives 1 for them.
            default:
                jRadioButton_arvontaryhma1.setSelected(true);
                break;
        }
    }

    /** Asettaa listboxiin kaksi riviä edellisen hyppääjän tiedoista:
    kierrostilanteen sijoitus, nimi ja metrit sekä seura ja yhteispisteet.
    @param kierros kierros, jonka metrit näytetään
    @param hyppelija hyppääjän tiedot 
    @return molemmat rivit rivinvaihdoin erotettuina
     */
    private String Paivita_edellisen_hyppaajan_listbox(int kierros, Hyppaaja hyppelija, String sarja_item) {
        int length = 0;
        String element_str = "";
        String element_str2 = "";
        String element_str3 = hyppelija.OtaMaenKierrostilanneSijanro_str() + " " + hyppelija.JononTasaus(hyppelija.OtaNimi(), 25)
                + hyppelija.JononTasausEtuosa(hyppelija.OtaMetrit_str(kierros) + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" M"), 8);
        // The list always ends up holding exactly these two rows for the latest jumper.
        list_tab2_edell_hyppaaja_Model.removeAllElements();
        list_tab2_edell_hyppaaja_Model.addElement(element_str3);
        // The seura column is padded to the width of rank length + 25 + 1, which is the rank, the
        // space and the 25-wide name slot of the first row. For rank "12" this width is 28. The
        // points are then padded to 8, the same width as the metres above.
        element_str2 = hyppelija.JononTasausEtuosa(hyppelija.JononTasaus(hyppelija.OtaSeura(), 25), hyppelija.OtaMaenKierrostilanneSijanro_str().length()
                + 25 + 1) + hyppelija.JononTasausEtuosa(Double.toString(hyppelija.OtaYhteispisteet()) + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" P"), 8);
        list_tab2_edell_hyppaaja_Model.addElement(element_str2);
        // The returned text ends with a newline after each of the two rows.
        element_str = element_str3 + "\n" + element_str2 + "\n";
        return element_str;
    }
}
