package tallavo;

import java.awt.Event;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.xml.bind.JAXBException;
import tallavo.joukkue.TeamList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.KilpailunTallennus;
import tallavo.klpsaver.KlpSaver;
import tallavo.nordiccombined.HiihtoTulosLaskija;
import tallavo.nordiccombined.YhHiihtoLahtolistaLaskija;
import tallavo.nordiccombined.YhTulosLaskija;
import tallavo.skijumping.MakiTulosLaskija;
import tallavo.util.KilpaFileFilter;
import tallavo.util.OsallistujatTiedostoLataaja;
import tallavo.util.TxtFileDataHandler;
import tallavo.util.VarmuuskopioManageri;

import org.apache.log4j.Logger;

/**
 * Main window of the ski jumping and Nordic combined results program. It holds the list models for
 * the tabs and the team list that is saved with the competition.
 */
public class sjresults extends JFrame implements PropertyChangeListener
{
    /**
     * Base window title. After a save, the file name is shown in brackets in front of it.
     */
    final String titleBase = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO - MÄKIHYPYN & YHDISTETYN TULOSOHJELMA") + " v3.0 © Kilipan";
    private DefaultListModel list_osanottajat_Model;
    private DefaultListModel list_tab2_kilpailu_Model;
    private DefaultListModel list_tab4_lopputulos_Model;
    private DefaultListModel list_tab2_edell_hyppaaja_Model;
    private DefaultListModel list_tab3_yh_hiihto_Model;
    private DefaultListModel list_tab2_10parasta_Model;
    private String viimeksiTallennettuOsallistujatCsvTiedosto;
    private TeamList teamList;
    private static org.apache.log4j.Logger logger = Logger.getLogger(sjresults.class);
    private javax.swing.JButton jButtonIconTallenna;
    private javax.swing.JComboBox jComboBox_tab1_akt_sarja;
    private javax.swing.JComboBox jComboBox_tab1_lajittelu;
    private javax.swing.JComboBox jComboBox_tab4_Lopputulos_sarja;
    private javax.swing.JList jList_lopputulokset;
    private javax.swing.JMenuItem jMenuItem_tallenna_aktiivinen_kilp;
    private javax.swing.JLabel jStatusBar1;
    private javax.swing.JLabel jStatusBar2nd;
    private javax.swing.JTextField jTextField_osanottajamaara;
    private javax.swing.JTextField jText_nro;
    private javax.swing.JTextField jText_sarja;

    /** 
     * Lataa osallistujat tiedosto ja sarjat
     */
    private void menu_AvaaOsallistujat_click()
    {

        // Jos nykyinen lista ei ole tyhjä, kysytään käyttäjältä lupa tyhjentää nykyinen
        if (!PisteList.OnkotyhjaLista())
        {
            if (JOptionPane.showConfirmDialog(this,
                    java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO AVATA UUDEN OSALLISTUJALISTAN?\\NMENETÄT KAIKKI NYKYISET TALLENTAMATTOMAT TIEDOT KOSKA\\NOSALLISTUJAT JA SARJAT KIRJOITETAAN UUSIKSI LISTAN MUKAISESTI."),
                    java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTAN AVAAMINEN?"),
                    JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
            {
                removeSportersAndSeries();
            }
        }

        // Checked again after the prompt. If the user cancelled, the list is still filled and
        // nothing is loaded. If the list was empty from the start, loading goes ahead without
        // asking.
        if (PisteList.OnkotyhjaLista())
        {
            // Avataan osallistujat CSV-tiedostosta
            OsallistujatTiedostoLataaja osallistujatAvaaja = new OsallistujatTiedostoLataaja(this, jStatusBar1);
            boolean ok = osallistujatAvaaja.lataaTiedostosta(viimeksiTallennettuOsallistujatCsvTiedosto);

            // Laita talteen viimeksi avatun CSV-tiedoston nimi
            if (!osallistujatAvaaja.getUusiTiedostoNimi().equals("")) {
                // The loader's new file name is kept only when it is non-empty. Otherwise the
                // previous name stays and becomes the starting point for the next open.
                viimeksiTallennettuOsallistujatCsvTiedosto = osallistujatAvaaja.getUusiTiedostoNimi();
            }
            
            if( ok )
            {

                // This must run before the participant refresh below, because that refresh reads
                // the selection of jComboBox_tab1_akt_sarja.
                Lataa_aktiiviset_sarjat_comboon(true);

                Paivita_osanottajat_tab1_akt_sarjan_mukaan();

                // Tyhjaa tulokset-listbox
                jList_lopputulokset.removeAll();
                // Old results belong to the previous participants, so both the results list and
                // LoppuList are cleared whenever a new list is loaded.
                LoppuList.TyhjaaLoppuList();
                // Shows two counts as "total/YH". For example, 12 participants of whom 5 are in YH
                // gives "12/5".
                jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + "/" + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());
                
                // Luodaan kilpailun palautuspiste
                VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
                // A restore point is created only after a successful load. A failed or cancelled
                // load leaves the restore points unchanged.
                mgr.luoKilpailunPalautusPiste( java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("AVAA OSALLISTUJALISTA") );
            }            
            
        }

    }

    /**
     * Lets the user choose a KLP file and saves the competition to it. Answering No to the
     * overwrite question cancels the save without writing anything.
     */
    private void menu_Tallenna_Kilpailu_click(String title)
    {
        JFileChooser fc = new JFileChooser();
        // Lisää asetettu tiedostofiltteri
        KilpaFileFilter filter = new KilpaFileFilter();
        filter.addExtension("klp");
        filter.setDescription(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUTIEDOSTOT (*.KLP)"));
        fc.setFileFilter(filter);

        fc.setDialogTitle(title);
        fc.setMultiSelectionEnabled(false);
        fc.setAcceptAllFileFilterUsed(false);
        // Aloitetaan nykyisen kilpailutiedoston sijainnista
        fc.setCurrentDirectory(new File(KilpailuDatat.getCurrentKlpFile()));

        // Odota kunnes JFileChooser-komponentti on suljettu ja tutki sen paluuarvoa
        int returnVal = fc.showSaveDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            int i = 0;
            File file = fc.getSelectedFile();

            if (file.exists() == true)
            {
                int retVal = JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SAMANNIMINEN TIEDOSTO ON JO OLEMASSA.\\NHALUATKO KORVATA SEN?"),
                        java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON KORVAUS"),
                        JOptionPane.YES_NO_OPTION);
                if (retVal == JOptionPane.NO_OPTION)
                {
                    return;
                }
            }
            // Varmista että tiedoston päätteeksi tulee täydellinen pääte 
            String fname;
            // The check matches ".klp" anywhere in the path. "kisa" becomes "kisa" plus "." plus
            // the filter's default extension, while "kisa.klp" is used as is.
            if (file.toString().contains(".klp") == false)
            {
                fname = file.toString() + "." + filter.getDefaultExtension(file);
            }
            else
            {
                fname = file.toString();
            }

            menu_Tallenna_Kilpailu_KlpTiedostoon(fname);
        }

    }

    /**
     * Tallenna kilpailu KLP tiedostoon
     * @param tiedostonimi klp-tiedoston nimi, mihin tallenetaan
     */
    public void menu_Tallenna_Kilpailu_KlpTiedostoon(String tiedostonimi)
    {

        // Tiedot kootaan erilliseen rakenteeseen, joka tallennetaan JAXB:n avulla
        KilpailunTallennus kilpailuTallenne = new KilpailunTallennus();

        // Loopataan listasta läpi kaikki kilpailijat ja tallenetaan kilpailu rakenteeseen.
        PisteList listl = null;
        // Starting from null, each call returns the node after the given one, until it returns
        // null. The saved competitors follow the list order.
        while ((listl = PisteList.palautaSeuraavaSolmu(listl)) != null)
        {
            kilpailuTallenne.lisaaKilpailija(listl.palautaViittausArvo());
        }

        // Lisätään joukkueet tallenteeseen
        kilpailuTallenne.asetaTeamList(teamList);

        // Lisätään kilpailun yleistiedot tallenteeseen
        kilpailuTallenne.setKilpailuDataToTallenne();

        try {
            KlpSaver.save(kilpailuTallenne, tiedostonimi);

            jStatusBar1.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILU TALLENNETTU: ") + tiedostonimi);
            // The current KLP file, status bar, title and quick-save controls are updated only
            // after KlpSaver.save returns. A failed save keeps the previous file as current.
            KilpailuDatat.setCurrentKlpFile(tiedostonimi);
            File fileKlp = new File(KilpailuDatat.getCurrentKlpFile());
            jStatusBar2nd.setText(fileKlp.getName());
            // For example, saving to a file named kisa.klp gives the title "[kisa.klp] " followed
            // by titleBase.
            setTitle("[" + jStatusBar2nd.getText() + "] " + titleBase);

            // Quick save needs a current file name, so these controls are enabled only once a save
            // has succeeded.
            jMenuItem_tallenna_aktiivinen_kilp.setEnabled( true );
            jButtonIconTallenna.setEnabled( true );

        } catch (JAXBException jaxb) {
            JOptionPane.showMessageDialog(this,
                    java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU TALLENTAA XML FORMAATISSA, JAXBEXCEPTION (") + jaxb.getLocalizedMessage() + ", " + jaxb.getErrorCode() + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(").\\NSISÄINEN VIRHE XML:N MUODOSTAMISESSA."),
                    java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU TALLENTAA"),
                    JOptionPane.INFORMATION_MESSAGE);
            jStatusBar1.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUTIEDOSTOA EI VOITU TALLENTAA"));
        } catch (IOException v) {
            JOptionPane.showMessageDialog(this,
                    java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU TALLENTAA.\\NTARKISTA ETTEI TIEDOSTO OLE JO KÄYTÖSSÄ TMS."),
                    java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU TALLENTAA"),
                    JOptionPane.INFORMATION_MESSAGE);
            jStatusBar1.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUTIEDOSTOA EI VOITU TALLENTAA"));
        }
        
    }


    /**
     * Fills the participant list on tab 1 according to the selected series and sort order.
     */
    private void Paivita_osanottajat_tab1_akt_sarjan_mukaan()
    {
        int number = 1;
        String str = "";
        int index = jComboBox_tab1_akt_sarja.getSelectedIndex();

        // The branch is chosen by comparing the selected sort item with localized bundle text.
        // Changing that text in the bundle changes which branch runs.
        if (jComboBox_tab1_lajittelu.getSelectedItem().toString().equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN MUKAAN")) == true) // sarjan mukaan
        {
            if (index > -1)
            {

                String ValSarja = jComboBox_tab1_akt_sarja.getSelectedItem().toString();
                // "All classes" is read from tallavo/Bundle, not tallavo/util/Bundle. The same key
                // and bundle are used in LaskeLoppuTulokset_ja_Siirra_Listboxiin, and the two must
                // match.
                if (jComboBox_tab1_akt_sarja.getSelectedItem().toString().equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")) == true)
                {
                    jText_sarja.setText("");
                }
                else
                {
                    str = KilpailuDatat.Ota_sarjan_kilpailumaki_str(ValSarja);
                    jText_sarja.setText(jComboBox_tab1_akt_sarja.getSelectedItem().toString());
                }

                list_osanottajat_Model.removeAllElements();
                PisteList.siirraListBoxiin(list_osanottajat_Model, 0, jComboBox_tab1_akt_sarja.getSelectedItem().toString());
                // The suggested next start number is the series' last number plus one. For
                // example, if the last number is 17, the field shows 18.
                number = PisteList.haeSarjanViimeinenNumero(jComboBox_tab1_akt_sarja.getSelectedItem().toString());
                number++;
                jText_nro.setText(String.valueOf(number).toString());
            }
            else
            {
                // With no series selected, every participant and result list model is emptied.
                list_osanottajat_Model.removeAllElements();
                list_tab2_kilpailu_Model.removeAllElements();
                list_tab2_edell_hyppaaja_Model.removeAllElements();
                list_tab4_lopputulos_Model.removeAllElements();
                list_tab3_yh_hiihto_Model.removeAllElements();
                list_tab2_10parasta_Model.removeAllElements();
            }
        }
        else if (index > -1)
        {
            jText_sarja.setText("");
            // Club sort fills list_osanottajat_Model without the removeAllElements call used in
            // the series branch.
            PisteList.siirraListBoxiinSeuraLajittelu(list_osanottajat_Model, jComboBox_tab1_akt_sarja.getSelectedItem().toString());
        }

    }


    private void jComboBox_kilp_sarja_selectedIndexChanged(Object source, Event e)
    {
    }


    /**
     * Tallenna tulokset lista tekstitiedostoon
     */
    private void menuTallenna_Tulokset_Txt_click()
    {
        // Tarkista onko tuloksia
        try {
            // The first combo item is skipped when results are gathered (see the loop starting at
            // index 1). At least two items are therefore needed before there is anything to save.
            if (jComboBox_tab4_Lopputulos_sarja.isEnabled() && jComboBox_tab4_Lopputulos_sarja.getItemCount() > 1)
            {
                // Varmistetaan, että sarja on valittu
                if (jComboBox_tab4_Lopputulos_sarja.getSelectedIndex() == -1)
                {
                    JOptionPane.showMessageDialog(this,
                            java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLENNETTAVAA SARJAA EI OLE VALITTU TULOKSET VÄLILEHDELTÄ"),
                            java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE SARJA"),
                            JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
                JFileChooser fc = new JFileChooser();
                // Lisää asetettu tiedostofiltteri
                KilpaFileFilter filter = new KilpaFileFilter();
                filter.addExtension("txt");
                filter.setDescription(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TEKSTITIEDOSTO (.TXT)"));
                fc.setFileFilter(filter);

                fc.setDialogTitle(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TEKSTITIEDOSTON TALLENTAMINEN"));
                fc.setAcceptAllFileFilterUsed(false);
                fc.setMultiSelectionEnabled(false);

                // Odota kunnes JFileChooser-komponentti on suljettu ja tutki sen paluuarvoa
                int returnVal = fc.showSaveDialog(this);
                if (returnVal == JFileChooser.APPROVE_OPTION)
                {
                    int i = 0;
                    File file = fc.getSelectedFile();

                    if (file.exists() == true)
                    {
                        int retVal = JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SAMANNIMINEN TIEDOSTO ON JO OLEMASSA.\\NHALUATKO KORVATA SEN?"),
                                java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON KORVAUS"),
                                JOptionPane.YES_NO_OPTION);
                        if (retVal == JOptionPane.NO_OPTION)
                        {
                            return;
                        }
                    }
                    // Pakotetaan tiedostopääte
                    String fname = file.toString() + "." + filter.getDefaultExtension(file);

                    TxtFileDataHandler f = new TxtFileDataHandler();

                    // Tehdään header-tiedot
                    Vector v = new Vector();
                    v.addElement(" ");
                    v.addElement(KilpailuDatat.Ota_kilpailun_yleistieto(3));
                    v.addElement(" ");
                    v.addElement(KilpailuDatat.Ota_kilpailun_yleistieto(0) + "  " + KilpailuDatat.Ota_kilpailun_yleistieto(2));
                    v.addElement(" ");

                    // Lisätään tuloslistan rivit
                    for (int j = 0; j < jList_lopputulokset.getModel().getSize(); j++)
                    {
                        v.addElement(jList_lopputulokset.getModel().getElementAt(j));
                    }

                    // Tallennetaan tiedostoon
                    f.tallenna_tiedostoon(fname, v);

                    jStatusBar1.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TEKSTI TALLENNETTU TIEDOSTOON: ") + fname);
                }
            }
            else
            {
                JOptionPane.showMessageDialog(this,
                        java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLENNETTAVIA TULOKSIA EI OLE.\\NAVAA KILPAILU TAI JÄRJESTÄ KILPAILU."),
                        java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI TULOKSIA"),
                        JOptionPane.INFORMATION_MESSAGE);
            }
        }
        catch (Exception ie) {
            JOptionPane.showMessageDialog(this,
                    java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TEKSTITIEDOSTOA EI VOITU TALLENTAA.\\NTARKISTA ETTEI TIEDOSTO OLE KÄYTÖSSÄ TMS."),
                    java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU TALLENTAA"),
                    JOptionPane.INFORMATION_MESSAGE);
            logger.error(ie);
            jStatusBar1.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TEKSTITIEDOSTOA EI VOITU TALLENTAA"));
        }

    }

    /**
     * Tallenna lista tekstitiedostoon
     * @param lista_josta_rivit_otetaan lista, josta rivit kopioidaan
     */
    private void menuTallenna_pelkkaan_Txt_muotoon(javax.swing.JList lista_josta_rivit_otetaan)
    {
        String hiihtomatka = "";
        try {
            JFileChooser fc = new JFileChooser();
            // Lisää asetettu tiedostofiltteri
            KilpaFileFilter filter = new KilpaFileFilter();
            filter.addExtension("txt");
            filter.setDescription(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TEKSTITIEDOSTO (.TXT)"));
            fc.setFileFilter(filter);
            fc.setDialogTitle(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TEKSTITIEDOSTON TALLENTAMINEN"));
            fc.setAcceptAllFileFilterUsed(false);
            fc.setMultiSelectionEnabled(false);
            // Odota kunnes JFileChooser-komponentti on suljettu ja tutki sen paluuarvoa
            int returnVal = fc.showSaveDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                int i = 0;
                File file = fc.getSelectedFile();

                if (file.exists() == true)
                {
                    int retVal = JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SAMANNIMINEN TIEDOSTO ON JO OLEMASSA.\\NHALUATKO KORVATA SEN?"),
                            java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON KORVAUS"),
                            JOptionPane.YES_NO_OPTION);
                    if (retVal == JOptionPane.NO_OPTION)
                    {
                        return;
                    }
                }
// Pakota tiedostopääte
                String fname = file.toString() + "." + filter.getDefaultExtension(file);

                TxtFileDataHandler f = new TxtFileDataHandler();
// Lisää kilpailun yleistiedot
                Vector v = new Vector();
                v.addElement(" ");
                v.addElement(KilpailuDatat.Ota_kilpailun_yleistieto(3));
                v.addElement(" ");
                v.addElement(KilpailuDatat.Ota_kilpailun_yleistieto(0));
                v.addElement(" ");
                v.addElement(" ");

// Lisätään listan rivit, paitsi uuden lisäämisen rivi
                for (int j = 0; j < lista_josta_rivit_otetaan.getModel().getSize(); j++)
                {
                    // The "add new" placeholder row is left out. It is matched against the
                    // localized bundle text, leading spaces included, so the list row and the
                    // bundle text must stay identical.
                    if (lista_josta_rivit_otetaan.getModel().getElementAt(j).toString().equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("       <LISÄÄ UUSI>")) == false)
                    {
                        v.addElement(lista_josta_rivit_otetaan.getModel().getElementAt(j));
                    }
                }

// Tallennetaan tiedostoon
                f.tallenna_tiedostoon(fname, v);

                jStatusBar1.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLENNETTU TIEDOSTOON: ") + fname);
            }
        }
        catch (Exception ie) {
            JOptionPane.showMessageDialog(this,
                    java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU TALLENTAA.\\NTARKISTA ETTEI TIEDOSTO OLE KÄYTÖSSÄ TMS."),
                    java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU TALLENTAA"),
                    JOptionPane.INFORMATION_MESSAGE);
            logger.error(ie);
            jStatusBar1.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TEKSTITIEDOSTOA EI VOITU TALLENTAA"));
        }
    }

    /**
     * Lasketaan kaikki lopputulokset
     */
    private void LaskeKaikkiLoppuTulokset()
    {
        YhHiihtoLahtolistaLaskija.laske();
        HiihtoTulosLaskija.laske();
        MakiTulosLaskija.laske();
        YhTulosLaskija.laske();
    }

    
    /**
     * Recalculates the jumping results of one series, or of all series, and moves them to the
     * results list model on tab 4.
     */
    private void LaskeLoppuTulokset_ja_Siirra_Listboxiin(JComboBox comboBoxSarjaValinta)
    {
        int point = 0;
        int ind = 0;
        int sarja_index = -1;
        Hyppaaja jumper = null;
        String ValSarja = "";
        String KaikkiSarjat = "";
        int SarjanKilpailuTila = 0;

        // LoppuList is always emptied first. The early returns below never reach the final
        // transfer, so list_tab4_lopputulos_Model keeps its earlier rows in those cases.
        LoppuList.TyhjaaLoppuList();

        if (comboBoxSarjaValinta.isEnabled())
        {
            sarja_index = comboBoxSarjaValinta.getSelectedIndex();
            if (sarja_index > -1)
            {
                ValSarja = comboBoxSarjaValinta.getSelectedItem().toString();
            }
        }

        // Tulostetaan vain valitun sarjan tiedot TAI kaikki sarjat jos valittuna ko. data
        if (sarja_index > -1)
        {

            // "All classes" computes every series listed in jComboBox_tab4_Lopputulos_sarja,
            // whichever combo was passed in.
            if (ValSarja.equals(java.util.ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")))
            {

                // tarkastetaan onko sarjoja, joille tuloksia lasketaan
                if (jComboBox_tab4_Lopputulos_sarja.isEnabled())
                {

                    // Fewer than two items means the combo holds no series beyond the first item,
                    // which the loop skips.
                    if (jComboBox_tab4_Lopputulos_sarja.getItemCount() < 2)
                    {
                        return;
                    }

                }
                else
                {
                    return;
                }


                ind = 1;
                // A do-while always runs at least once. That is safe only because the item count
                // was checked above to be at least two.
                do
                {
                    point = 0;
                    KaikkiSarjat = jComboBox_tab4_Lopputulos_sarja.getItemAt(ind).toString();
                    LoppuList.Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan(false, KaikkiSarjat, OtaSarjanKilpailuTila(KaikkiSarjat));
                    LoppuList.LaskeMakiTulokset(KaikkiSarjat);
                    ind++;
                }
                while (ind < jComboBox_tab4_Lopputulos_sarja.getItemCount());

            }
            else
            {
                // Haetaan valitun sarjan tulokset
                LoppuList.Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan(true, ValSarja, OtaSarjanKilpailuTila(ValSarja));
                LoppuList.LaskeMakiTulokset(ValSarja);
            }

            // ValSarja may be the "All classes" text here, and it is passed on as is.
            LoppuList.siirraLstBoxiin_MakiTulokset(list_tab4_lopputulos_Model, ValSarja, Makituloksien_naytto());

        }
    }

    /**
     * The state is 1 when Makituloksien_naytto() returns 1 or when the series is not found.
     * Otherwise the series' own state is used.
     */
    private int OtaSarjanKilpailuTila(String ValSarja)
    {
        int SarjanKilpailuTila = 0;
        if (Makituloksien_naytto() == 1)
        {
            SarjanKilpailuTila = 1;
        }
        else
        {
            if (KilpailuDatat.OtaSarja(ValSarja) != null)
            {
                SarjanKilpailuTila = KilpailuDatat.OtaSarja(ValSarja).OtaSarjanTila();
            }
            else
            {
                SarjanKilpailuTila = 1;
            }
        }
        return SarjanKilpailuTila;
    }

}
