package tallavo;
import java.awt.Font;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.table.DefaultTableModel;
import tallavo.joukkue.TeamList;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Seura;
import tallavo.livewrapper.LivePublisherWrapper;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.TallavoInternalPath;
import tallavo.util.Tracer;
import tallavo.util.Urheilija;
import tallavo.util.UrheilijaRekisteriExcelReader;
import tallavo.util.VarmuuskopioManageri;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.pentaho.reporting.engine.classic.core.ClassicEngineBoot;

/**
 * Mäkihypyn ja yhdistetyn tulosohjelman pääikkuna.
 */
public class sjresults extends JFrame implements PropertyChangeListener
{
    final String titleBase = ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO - MÄKIHYPYN & YHDISTETYN TULOSOHJELMA") + " v3.0 © Kilipan";
   
    private DefaultListModel list_osanottajat_Model;
    private DefaultListModel list_tab2_kilpailu_Model;
    private DefaultListModel list_tab4_lopputulos_Model;
    private DefaultListModel list_tab2_edell_hyppaaja_Model;
    private DefaultListModel list_tab3_yh_hiihto_Model;
    private DefaultListModel list_tab2_10parasta_Model;
    private DefaultListModel list_tab3_yh_sarjojenlahtoajat_Model;
    private DefaultListModel list_joukkueosanottajat_Model;
    private DefaultListModel list_joukkuemakikilpailu_Model;
    private DefaultListModel list_joukkuelopputulos_Model;
    private DefaultListModel list_joukkueyh_hiihto_Model;
    private DefaultListModel list_tab2_edell_joukkuehyppaaja_Model;
    private DefaultListModel list_tab2_10parastajoukkuetta_Model;
    private DefaultListModel list_yh_joukkuelahtoajat_Model;
    
    private DefaultTableModel tietokenttaModel;
    
    private String viimeksiTallennettuOsallistujatCsvTiedosto;
    private String viimeksiTallennettuHiihtoajatCsvTiedosto;
    
    private ArrayList<Urheilija> urheilijaTietokanta;
    private TeamMain teamModeUIHandler;
    private TeamList teamList;
    private TeamList teamSkijumpResultList;
    private TeamList teamNordicCombResultList;
    
    private static Logger logger = Logger.getLogger(sjresults.class);

    private JButton jButtonIconAsetukset;
    private JButton jButtonIconEsikatseluTulosta;
    private JButton jButtonIconTulosta;
    private JButton jButtonNew;
    private JButton jButtonSendSkijumpingLIVE;
    private JButton jButton_printtaaMakiTulokset;
    private JButton jButton_printtaaYhlahto;
    private JComboBox jCText_lisenssinro;
    private JComboBox jCText_lisenssinroJoukkueessa;
    private JComboBox jCText_nimi;
    private JComboBox jCText_nimiJoukkeessa;
    private JComboBox jCText_seura;
    private JComboBox jCText_seuraJoukkueessa;
    private JComboBox jComboBoxJoukkue;
    private JComboBox jComboBox_joukkuehiihto_nro;
    private JComboBox jComboBox_tab4_joukkuetuloksien_esitysformaatti;
    private JLabel jLabelLiveResultsStatusTextColor;
    private JList jList_joukkue_lahtoajat;
    private JList jList_joukkuelopputulokset;
    private JList jList_lopputulokset;
    private JList jList_osanottajaJoukkueet;
    private JList jList_osanottajat;
    private JList jList_sarjojen_lahtoajat;
    private JList jList_tab2_10parasta;
    private JList jList_tab2_10parastajoukkuetta;
    private JList jList_tab2_edellinenhyppaaja;
    private JList jList_tab2_edellinenjoukkuehyppaaja;
    private JList jList_tab2_joukkuemakikilpailu;
    private JList jList_tab2_kilpailu;
    private JList jList_yh_hiihtoajat;
    private JList jList_yhjoukkue_hiihtoajat;
    private JMenuItem jMenuItem_Tallenna_yh_hiihtoajat;
    private JMenuItem jMenuItem_Tulosta;
    private JMenuItem jMenuItem_avaa_osanottajat;
    private JMenuItem jMenuItem_esikatsele;
    private JMenuItem jMenuItem_lataa_yh_hiihtoajat;
    private JMenuItem jMenuItem_tallenna_kilp;
    private JMenuItem jMenuItem_tallenna_osanottajat;
    private JMenuItem jMenuItem_tallennatulos_txt;
    private JMenu jMenuTEST;
    private JMenu jMenu_Kilpailumuoto;
    private JMenu jMenu_asetukset;
    private JMenu jMenu_tehtavat;
    private JPanel jPane_LIVEStartlist_in_tab1;
    private JPanel jPanelLiveResultActions;
    private JPanel jPanel_JoukkueYhdHiihto;
    private JPanel jPanel_Joukkuemaki;
    private JPanel jPanel_Joukkuetulokset;
    private JPanel jPanel_SjGateSelector;
    private JPanel jPanel_makihyppy;
    private JPanel jPanel_osanottajaJoukkueet;
    private JPanel jPanel_osanottajat;
    private JPanel jPanel_tulokset;
    private JPanel jPanel_yhdistetty;
    private JPopupMenu jPopupMenuNewCompetitionChooser;
    private JPopupMenu jPopupMenuOsallistujat;
    private JRadioButtonMenuItem jRadioButtonMenuItemNONE;
    private JRadioButton jRadioButton_esita_joukkuemakihyppy;
    private JRadioButton jRadioButton_esita_makihyppy;
    private JLabel jStatusBar1;

    /** Creates new form sjresults
     */
    public sjresults()
    {
        // The Pentaho reporting engine is booted first, before any window or data is set up, so
        // that report preview and printing can run later.
        ClassicEngineBoot.getInstance().start();
        Font lista_fontti13;
        Font lista_fontti12;

        String strOSName=System.getProperty("os.name"); //get the operating system name as a string

        // The name match is exact and case-sensitive, so only "Linux" gets Courier and every other
        // system gets Lucida Console. Both are monospaced fonts.
        if (strOSName.equals("Linux"))  //detect linux
        {
            lista_fontti13 = new Font("Courier", Font.PLAIN, 13);
            lista_fontti12 = new Font("Courier", Font.PLAIN, 12);
        }
        else
        {
            lista_fontti13 = new Font("Lucida Console", Font.PLAIN, 13);
            lista_fontti12 = new Font("Lucida Console", Font.PLAIN, 12);
        }
       
        // Software requires an internal directory to save data files
        boolean isOK=TallavoInternalPath.createInternalDirectory();
        // A failure only shows an error dialog. Startup goes on, and the window still opens
        // without the internal directory.
        if (isOK==false)
        {
        JOptionPane.showMessageDialog(this, 
                                      ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO OHJELMA EI VOINUT LUODA SISÄISTÄ KANSIOTA. OHJELMA EI TOIMI OIKEIN.\\NTARKISTA OHJELMAN YHTEENSOPIVUUS JÄRJESTELMÄN KANSSA JA TARVITTAESSA OTA YHTEYTTÄ VALMISTAJAAN!"), 
                                      ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE KÄYNNISTYKSESSÄ"), 
                                      JOptionPane.ERROR_MESSAGE);        
        }
        // The result of creating the temporary directory is not checked.
        TallavoInternalPath.createTempInternalDirectory();
        // The log4j settings file is given as a relative path, so it is looked up in the working
        // directory. Log calls are made only after this line.
        PropertyConfigurator.configure("log4j.properties");
        Tracer.init();
        logger.debug(titleBase+" debugging log");
        
        viimeksiTallennettuOsallistujatCsvTiedosto = "";
        viimeksiTallennettuHiihtoajatCsvTiedosto = "";

        list_osanottajat_Model            = new DefaultListModel();
        list_tab2_kilpailu_Model          = new DefaultListModel();
        list_tab2_edell_hyppaaja_Model    = new DefaultListModel();
        list_tab4_lopputulos_Model        = new DefaultListModel();
        list_tab3_yh_hiihto_Model         = new DefaultListModel();
        list_tab2_10parasta_Model         = new DefaultListModel();
        list_tab3_yh_sarjojenlahtoajat_Model = new DefaultListModel();
        list_joukkueosanottajat_Model     = new DefaultListModel();
        list_joukkuemakikilpailu_Model    = new DefaultListModel();
        list_joukkuelopputulos_Model      = new DefaultListModel();               // jList_joukkuelopputulokset
        list_joukkueyh_hiihto_Model       = new DefaultListModel();               // jList_yhjoukkue_hiihtoajat
        list_tab2_edell_joukkuehyppaaja_Model  = new DefaultListModel();          // jList_tab2_edellinenjoukkuehyppaaja
        list_tab2_10parastajoukkuetta_Model= new DefaultListModel();
        list_yh_joukkuelahtoajat_Model    = new DefaultListModel();
        // The 25 rows give indices 0–24, which are the label rows written into jTableTietoKentta
        // further down. Fewer rows would make the writes to rows near 24 fail.
        tietokenttaModel=new DefaultTableModel();
        tietokenttaModel.setRowCount(25);
        tietokenttaModel.addColumn( ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIETOJA") );
        tietokenttaModel.addColumn("");

        // All Swing component fields are null until initComponents returns. The list models above
        // already exist when it runs.
        initComponents();

        MouseListener popupListener = new PopupListener(jPopupMenuOsallistujat);
        jList_osanottajat.addMouseListener(popupListener);

        // The New button opens its competition chooser popup on a left click, not only on the
        // platform popup trigger.
        popupListener = new LeftClickPopupListener(jPopupMenuNewCompetitionChooser);
        jButtonNew.addMouseListener(popupListener);

        jList_osanottajat.setFont(lista_fontti13);
        jList_tab2_kilpailu.setFont(lista_fontti13);
        jList_lopputulokset.setFont(lista_fontti13);
        jList_yh_hiihtoajat.setFont(lista_fontti13);
        jList_tab2_edellinenhyppaaja.setFont(lista_fontti12);
        jList_tab2_10parasta.setFont(lista_fontti12);
        jList_sarjojen_lahtoajat.setFont(lista_fontti12);
        jList_osanottajaJoukkueet.setFont(lista_fontti13);
        jList_tab2_joukkuemakikilpailu.setFont(lista_fontti13);
        jList_yhjoukkue_hiihtoajat.setFont(lista_fontti13);
        jList_tab2_edellinenjoukkuehyppaaja.setFont(lista_fontti12);
        jList_joukkuelopputulokset.setFont( lista_fontti13);
        jList_tab2_10parastajoukkuetta.setFont(lista_fontti12);
        jList_joukkue_lahtoajat.setFont(lista_fontti12);
        
        // Competition data and both registration lists are initialised before DynPerusData reads
        // its file.
        KilpailuDatat.Init_kilpailu_data();
        EiValiditIlmoittautumisetList.init();
        ValiditIlmoittautumisetList.init();
        DynPerusData dyn_data = new DynPerusData();
        DynPerusData.initstatic();
        // When reading fails, the active series are not loaded into the combo. The dialog only
        // tells the user that defaults were set and a new properties file was written.
        boolean onkoAvausOK=dyn_data.Avaa_tiedostosta_kaikki_DynPerusData();
        if(onkoAvausOK){
            Lataa_aktiiviset_sarjat_comboon(true);
        } else{
            JOptionPane.showMessageDialog(this,
                                              ResourceBundle.getBundle("tallavo/util/Bundle").getString("KONFIGURAATIO TIEDOSTOA TALLAVO.PROPERTIES EI VOITU AUKAISTA TAI LUKEA KOKONAAN\\NHUOM. OHJELMA ASETTI OLETUSARVOT KAIKKIALLE OHJELMAAN JA\\NMUODOSTI UUDEN TALLAVO.PROPERTIES TIEDOSTON!!!"),
                                              ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE KÄYNNISTYKSESSÄ"),
                                              JOptionPane.INFORMATION_MESSAGE);
        }

        // Club names from the base settings go in first. Clubs found in the athlete register are
        // added later only if their name is not already present.
        Vector<Seura> clubList=KilpailuDatat.OtaPerusasetusSeuraVector();
        for (Seura seura : clubList) { 
            ((AutoCompleteComboBox)jCText_seura).addItem(seura.OtaNimi()); // lisätään comboboxiin seuran nimi
        }
        
        
        UrheilijaRekisteriExcelReader reader=new UrheilijaRekisteriExcelReader();
        // The register is read only when a file path has been configured. An empty path gives an
        // empty athlete list.
        if( !DynPerusData.Ota_urheilijaRekisteriTiedosto().isEmpty() ){
            try {
                // The combos are cleared only after the read succeeds. If the read throws, they
                // keep what initComponents put in them, and urheilijaTietokanta keeps its null
                // default.
                urheilijaTietokanta=reader.lueOsallistujat(DynPerusData.Ota_urheilijaRekisteriTiedosto());
                jCText_nimi.removeAllItems();
                jCText_lisenssinro.removeAllItems();
                Iterator<Urheilija> itr=urheilijaTietokanta.iterator();
                while( itr.hasNext() ) { 
                    Urheilija urheilija=itr.next();
                        // Names and licence numbers are added in the same order, so index i in
                        // both combos refers to the same athlete. Duplicates are not removed here,
                        // unlike club names.
                        jCText_nimi.addItem(urheilija.OtaNimi());
                        jCText_lisenssinro.addItem(urheilija.OtaLisenssinumero());
                        if( !( ( (AutoCompleteComboBox)jCText_seura ).doesTextExist(urheilija.OtaSeura() ) ) ){
                            ((AutoCompleteComboBox)jCText_seura).addItem(urheilija.OtaSeura());
                        }
                }
            }catch (Exception e) {
                // Any exception thrown while reading or filling ends up here. Combo items added
                // before the failure stay in place.
                jStatusBar1.setText( ResourceBundle.getBundle("tallavo/util/Bundle").getString("URHEILIJATIETOKANTAA EI VOITU LUKEA") );
                logger.debug(ResourceBundle.getBundle("tallavo/util/Bundle").getString("URHEILIJATIETOKANTAA EI VOITU LUKEA"));
            }
        } else{
            urheilijaTietokanta=new ArrayList<Urheilija>();
            logger.debug(ResourceBundle.getBundle("tallavo/util/Bundle").getString("URHEILIJATIETOKANTAA EI OLE MÄÄRITELTY JA SE ON TYHJÄ"));
        }

        ((AutoCompleteComboBox)jCText_lisenssinro).setText("");
        ((AutoCompleteComboBox)jCText_nimi).setText("");
        ((AutoCompleteComboBox)jCText_seura).setText("");

        Tuomariboxien_aktivointi();
        jText_nro.setText("1");
        jRadioButton_kierros1.setSelected(true);
        jTextField_sarjan_lahtoaika.setText("0:00:00");
        jTextField_tuloaika_tunnit.setText("");
        jTextField_tuloaika_minuutit.setText("");
        jTextField_tuloaika_sekunnit_kymmenykset.setText("");
        jRadioButton_esita_makihyppy.setSelected(true);
        
        
        // 2. kierroksen napin teksti kertoo, onko järjestys käännetty
        if (KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool()==true)
        {
            jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS (KÄÄNNETTY)"));
        }
        else
        {
            jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS AKTIIVINEN"));
        }
        
        
        
        // These buttons and menus are hidden at startup, and nothing in this constructor shows
        // them again.
        jButton_printtaaMakiTulokset.setVisible(false);
        jButton_printtaaYhlahto.setVisible(false);
        jMenuTEST.setVisible(false);
        
        jMenu_Kilpailumuoto.setVisible(false);
        
        // This is hidden here but may be made visible again below, depending on the live-results
        // setting.
        jPane_LIVEStartlist_in_tab1.setVisible(false);
        
        
        // File, print and settings actions start disabled, and this constructor never enables
        // them.
        jMenuItem_tallenna_kilp.setEnabled(false);
        jMenuItem_avaa_osanottajat.setEnabled(false);
        jMenuItem_tallenna_osanottajat.setEnabled(false);
        jMenuItem_lataa_yh_hiihtoajat.setEnabled(false);
        jMenuItem_Tallenna_yh_hiihtoajat.setEnabled(false);
        jMenuItem_tallennatulos_txt.setEnabled(false);
        jMenuItem_esikatsele.setEnabled(false);
        jMenuItem_Tulosta.setEnabled(false);
        jMenu_tehtavat.setEnabled(false);
        jMenu_asetukset.setEnabled(false);
        
        jButtonIconAsetukset.setEnabled(false);
        jButtonIconEsikatseluTulosta.setEnabled(false);
        jButtonIconTulosta.setEnabled(false);
        
        // Kaikki kilpailuvälilehdet piiloon käynnistyksessä
        jTabbedPane1.remove(jPanel_osanottajaJoukkueet);
        jTabbedPane1.remove(jPanel_Joukkuemaki);
        jTabbedPane1.remove(jPanel_JoukkueYhdHiihto);
        jTabbedPane1.remove(jPanel_Joukkuetulokset);
        
        jTabbedPane1.remove(jPanel_yhdistetty);
        jTabbedPane1.remove(jPanel_makihyppy);
        jTabbedPane1.remove(jPanel_osanottajat);
        jTabbedPane1.remove(jPanel_tulokset);
        
        jPanel_SjGateSelector.setVisible(false);
        
        // määritellään tietokentta
        Paivita_TableTietoKentta("");
        // Column 0 holds the labels. Rows 12 and 18 are left empty, and rows 13–17 get the jury
        // role names for indices 9–13.
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUNNIMI") ) ,0,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA") ) ,1,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("LAJI") ) ,2,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("HS-PISTE") ) ,3,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("K-PISTE") ) ,4,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST./M") ) ,5,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS") ) ,6,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("KARSINTA") ) ,7,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOMATKA") ) ,8,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST./MIN.") ) ,9,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("YH MÄEN KIERROKSET") ) ,10,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖPORTIT") ) ,11,0);
        jTableTietoKentta.getModel().setValueAt( new String( KilpailuDatat.OtaJurynRooliNimi(9) ) ,13,0);
        jTableTietoKentta.getModel().setValueAt( new String( KilpailuDatat.OtaJurynRooliNimi(10) ) ,14,0);
        jTableTietoKentta.getModel().setValueAt( new String( KilpailuDatat.OtaJurynRooliNimi(11) ) ,15,0);
        jTableTietoKentta.getModel().setValueAt( new String( KilpailuDatat.OtaJurynRooliNimi(12) ) ,16,0);
        jTableTietoKentta.getModel().setValueAt( new String( KilpailuDatat.OtaJurynRooliNimi(13) ) ,17,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("TUOMARIT:") ) ,19,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("A") ) ,20,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("B") ) ,21,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("C") ) ,22,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("D") ) ,23,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("E") ) ,24,0);
        
        // Each of the three lists is a separate instance. TeamMain receives these references along
        // with the shared models, lists and fields.
        teamList=new TeamList();
        teamSkijumpResultList=new TeamList();
        teamNordicCombResultList=new TeamList();
        teamModeUIHandler = new TeamMain(this, 
                                         (AutoCompleteComboBox)jComboBoxJoukkue,
                                         jText_joukkuenro,
                                         (AutoCompleteComboBox)jCText_nimiJoukkeessa,
                                         (AutoCompleteComboBox)jCText_seuraJoukkueessa,
                                         (AutoCompleteComboBox)jCText_lisenssinroJoukkueessa,
                                         list_joukkueosanottajat_Model,
                                         list_joukkuemakikilpailu_Model,
                                         list_joukkueyh_hiihto_Model,
                                         list_joukkuelopputulos_Model,
                                         list_tab2_edell_joukkuehyppaaja_Model,
                                         list_tab2_10parastajoukkuetta_Model,
                                         list_yh_joukkuelahtoajat_Model, 
                                         jList_osanottajaJoukkueet,
                                         jList_tab2_joukkuemakikilpailu,
                                         jList_yhjoukkue_hiihtoajat,
                                         jList_joukkuelopputulokset,
                                         jList_sarjojen_lahtoajat,
                                         teamList,
                                         teamSkijumpResultList,
                                         teamNordicCombResultList,
                                         jRadioButton_lahtopaikka1, jRadioButton_lahtopaikka2, jRadioButton_lahtopaikka3, jRadioButton_lahtopaikka4,
                                         jRadioButton_joukkuemaki_kierros1, jRadioButton_joukkuemaki_kierros2, jRadioButton_joukkuemaki_kilp_ohi,
                                         jText_metrit1,
                                         jTextField_nopeusJoukkue,
                                         jText_tuomariA1, jText_tuomariB1, jText_tuomariC1, jText_tuomariD1, jText_tuomariE1,
                                         jStatusBar1,
                                         jStatusBar2nd,
                                         jComboBox_tab4_joukkuetuloksien_esitysformaatti, 
                                         jTextField_osanottajamaaraJoukkue,
                                         jTextField_joukkuekisa_nimi,
                                         jComboBox_joukkuehiihto_nro,
                                         jTextField_joukkue_tuloaika_tunnit,
                                         jTextField_joukkue_tuloaika_minuutit,
                                         jTextField_joukkue_tuloaika_sekunnit_kymmenykset,
                                         jTextField_joukkue_lahtoaika,
                                         jRadioButtonMenuItemNONE,
                                         true);
        
        
        // This must run after DynPerusData has been read, or after its defaults were set on
        // failure, since the user name, password and live flag come from there.
        LivePublisherWrapper.init(DynPerusData.Ota_tallavoComUserName(), DynPerusData.Ota_tallavoComPassword(), jLabelLiveResultsStatusTextColor);
        
        // A single setting controls all three live controls, and it overrides the earlier hiding
        // of the start-list panel.
        jPanelLiveResultActions.setVisible(DynPerusData.Ota_tallavoComLiveResultEnabled());
        jButtonSendSkijumpingLIVE.setVisible(DynPerusData.Ota_tallavoComLiveResultEnabled());
        jPane_LIVEStartlist_in_tab1.setVisible(DynPerusData.Ota_tallavoComLiveResultEnabled());
        
        // The backup manager takes teamModeUIHandler, so it must be initialised after TeamMain has
        // been created.
        VarmuuskopioManageri.init(teamModeUIHandler);
        
        jRadioButton_esita_makihyppy.setSelected(true);
        jRadioButton_esita_joukkuemakihyppy.setSelected(true);
        // The presentation formats depend on which team radio button is selected, so this call
        // must come after the selection just above. Here it always passes true.
        teamModeUIHandler.UpdateResultsPresentationformatsToCombo(jRadioButton_esita_joukkuemakihyppy.isSelected());
        
    }
    
}
