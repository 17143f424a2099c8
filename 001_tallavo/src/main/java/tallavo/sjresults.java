package tallavo;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.table.DefaultTableModel;
import tallavo.joukkue.TeamList;
import tallavo.joukkue.TeamMain;
import tallavo.util.Urheilija;

import org.apache.log4j.Logger;

/**
 * The main application window. It implements PropertyChangeListener so it can be registered for
 * bound-property change events and react to them.
 */
public class sjresults extends javax.swing.JFrame implements PropertyChangeListener {

	/**
	 * Appended to the bundle text to form the window title base. The © sign is non-ASCII, so the
	 * source must be compiled with the encoding it was saved in, or the title shows garbled
	 * characters.
	 */
	final String version = " v3.0 © Kilipan";
	/**
	 * Field initializers run in textual order on every construction, so version above is already
	 * set when this line runs. ResourceBundle.getString throws MissingResourceException if the key
	 * is absent, and that aborts construction of the window. The key contains non-ASCII letters
	 * and must match the bundle entry character for character.
	 */
	final String titleBase=ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO - MÄKIHYPYN & YHDISTETYN TULOSOHJELMA") + sjresults.this.version;
	
	
	/**
	 * Presentation formats for ski jumping results.
	 */ 
	public final static int MAKITULOKSIEN_ESITYS_EI_MITAAN = -1;
	/**
	 * Ski jumping formats are consecutive from 0. Combined formats continue from 4, so the named
	 * values of both sets are distinct and one int can identify any of them. Both "none" values
	 * are -1, so -1 alone does not tell which set it came from.
	 */
	public final static int MAKITULOKSIEN_ESITYS_NORM_TULOKSET = 0;
	public final static int MAKITULOKSIEN_ESITYS_KAANNETTY_2_KIERROS = 1;
	public final static int MAKITULOKSIEN_ESITYS_LEHDISTOFORMAATTI = 2;
	/**
	 * Holds 3, one above the last named ski jumping format (2). It follows the same pattern as
	 * YHTULOKSIEN_ESITYS_VIIMEINEN, which is one above gate 10.
	 */
	public final static int MAKITULOKSIEN_ESITYS_VIIMEINEN = 3;

	/**
	 * Presentation formats for Nordic combined results and start times per start gate.
	 */ 
	public final static int YHTULOKSIEN_ESITYS_EI_MITAAN = -1;
	/**
	 * This is the literal 4, not derived from the ski jumping constants. Ski jumping uses 0 to 3,
	 * so adding a ski jumping format above 3 means moving this base up by hand, or the two ranges
	 * would share values.
	 */
	public final static int YHTULOKSIEN_ESITYS_NORM_TULOKSET = 4;
	public final static int YHTULOKSIEN_ESITYS_MAKIOSUUDEN_TULOKSET_JA_AIKAEROT = 5;
	public final static int YHTULOKSIEN_ESITYS_LEHDISTOFORMAATTI = 6;

	/**
	 * Each start gate format is the previous one plus one, so gate n has the value 6 + n. Gate 1
	 * is 7 and gate 10 is 16. Inserting or removing a gate constant shifts every later value,
	 * including YHTULOKSIEN_ESITYS_VIIMEINEN.
	 */
	public final static int YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_1 = YHTULOKSIEN_ESITYS_LEHDISTOFORMAATTI+1;
	public final static int YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_2 = YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_1+1;
	public final static int YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_3 = YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_2+1;
	public final static int YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_4 = YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_3+1;
	public final static int YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_5 = YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_4+1;
	public final static int YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_6 = YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_5+1;
	public final static int YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_7 = YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_6+1;
	public final static int YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_8 = YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_7+1;
	public final static int YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_9 = YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_8+1;
	public final static int YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_10 = YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_9+1;	
	/**
	 * Evaluates to 17, one past the gate 10 format. It moves automatically when the gate chain
	 * changes length.
	 */
	public final static int YHTULOKSIEN_ESITYS_VIIMEINEN = YHTULOKSIEN_ESITYS_LAHTOAJAT_LAHTOPORTTI_10+1;	

	/**
	 * Static, so a single dialog reference is shared by every sjresults instance rather than held
	 * per window.
	 */
	private static JDialog dialog;
	/**
	 * Starts at 0 until set otherwise.
	 */
	private int lstindex = 0;
	/**
	 * Starts false until set otherwise.
	 */
	private boolean PoistettuJustItemi = false;
	
	/**
	 * List models backing the individual-competition lists. DefaultListModel is used raw here, so
	 * elements are plain Objects and every read needs a cast.
	 */
	private DefaultListModel list_osanottajat_Model;	
	private DefaultListModel list_tab2_kilpailu_Model;
	private DefaultListModel list_tab4_lopputulos_Model;
	private DefaultListModel list_tab2_edell_hyppaaja_Model;
	private DefaultListModel list_tab3_yh_hiihto_Model;
	private DefaultListModel list_tab2_10parasta_Model;
	private DefaultListModel list_tab3_yh_sarjojenlahtoajat_Model;

	/**
	 * Team-competition counterparts of the individual list models above, one model per team list.
	 */
	private DefaultListModel list_joukkueosanottajat_Model;	
	private DefaultListModel list_joukkuemakikilpailu_Model;
	private DefaultListModel list_joukkuelopputulos_Model;
	private DefaultListModel list_joukkueyh_hiihto_Model;
	private DefaultListModel list_tab2_edell_joukkuehyppaaja_Model;
	private DefaultListModel list_tab2_10parastajoukkuetta_Model;
	private DefaultListModel list_yh_joukkuelahtoajat_Model;

	/**
	 * Table model backing jTableTietoKentta. Changes made to the model show in the table without
	 * touching the table itself.
	 */
	private DefaultTableModel tietokenttaModel;
	/**
	 * Holds the last saved participants CSV file name. Like the next field, it is null until
	 * assigned, so readers must handle null.
	 */
	private String viimeksiTallennettuOsallistujatCsvTiedosto;
	private String viimeksiTallennettuHiihtoajatCsvTiedosto;
    /**
     * List of Urheilija entries. It is null until assigned, because nothing in its declaration
     * initializes it.
     */
    private java.util.ArrayList<Urheilija> urheilijaTietokanta;

	private TeamMain teamModeUIHandler;
    private TeamList teamList;
    
    /**
     * Ski jumping and Nordic combined team results are held in two separate TeamList fields, apart
     * from teamList above. Each must be kept current on its own.
     */
    private TeamList teamSkijumpResultList;
    private TeamList teamNordicCombResultList;
    
   
	/** Lokitus, loggeri*/
	private static Logger logger = Logger.getLogger(sjresults.class);
	/**
	 * Each ButtonGroup makes the radio buttons added to it mutually exclusive. A button left out
	 * of its group can be selected alongside the others.
	 */
	private javax.swing.ButtonGroup buttonGroupKilpailuMuoto;
	private javax.swing.ButtonGroup buttonGroup_TeamResultsSJorNC;
	private javax.swing.ButtonGroup buttonGroup_arvontaryhma;
	private javax.swing.ButtonGroup buttonGroup_joukkuekisatila;
	private javax.swing.ButtonGroup buttonGroup_joukkuelahtopaikka;
	private javax.swing.ButtonGroup buttonGroup_kierros;
	private javax.swing.ButtonGroup buttonGroup_yh_vai_maki_tulokset;
	private javax.swing.JButton jButtonAnnaSiirrettyLahtoaika;
	private javax.swing.JButton jButtonAnnaSiirrettyLahtoaika1;
	private javax.swing.JButton jButtonIconAsetukset;
	private javax.swing.JButton jButtonIconAvaa;
	private javax.swing.JButton jButtonIconEsikatseluTulosta;
	private javax.swing.JButton jButtonIconTallenna;
	private javax.swing.JButton jButtonIconTulosta;
	private javax.swing.JButton jButtonLisaaJoukkue;
	private javax.swing.JButton jButtonNew;
	private javax.swing.JButton jButtonPoistaJoukkue;
	private javax.swing.JButton jButtonSendSkijumpingLIVE;
	private javax.swing.JButton jButtonStartUpIndividual;
	private javax.swing.JButton jButtonStartUpOpenExisting;
	private javax.swing.JButton jButtonStartUpTeam;
	private javax.swing.JButton jButtonTyhjaaSiirrettyAika;
	private javax.swing.JButton jButtonTyhjaaSiirrettyAika1;
	private javax.swing.JButton jButton_Joukkue_pisteettyhjaa;
	private javax.swing.JButton jButton_PublishAllLIVEResults;
	private javax.swing.JButton jButton_PublishLIVEStartlist;
	private javax.swing.JButton jButton_joukkuemakiTab_Lisaa;
	private javax.swing.JButton jButton_joukkuemakiTab_Poista;
	private javax.swing.JButton jButton_lisaa;
	private javax.swing.JButton jButton_lisaaOsallistujaJoukkueeseen;
	private javax.swing.JButton jButton_lisaa_hiihtoaika;
	private javax.swing.JButton jButton_lisaa_hiihtoaika1;
	private javax.swing.JButton jButton_poista;
	private javax.swing.JButton jButton_poistaOsallistujaJoukkueesta;
	private javax.swing.JButton jButton_printtaaMakiTulokset;
	private javax.swing.JButton jButton_printtaaYhlahto;
	private javax.swing.JButton jButton_sarjanlahtoHyvaksy;
	private javax.swing.JButton jButton_sarjanlahtoHyvaksy1;
	private javax.swing.JButton jButton_tab2_OK;
	private javax.swing.JButton jButton_tab2_poista;
	private javax.swing.JButton jButton_tyhjaa;
	private javax.swing.JButton jButton_tyhjaaJoukkueOsallistujanTiedot;
	private javax.swing.JButton jButton_tyhjaa_yh;
	private javax.swing.JButton jButton_tyhjaa_yh1;
	private javax.swing.JButton jButton_tyhjaakentat;
	private javax.swing.JCheckBox jCB_osallistuu_yh;
	/**
	 * Raw JComboBox, so getSelectedItem returns Object and callers must cast or convert it.
	 */
	private javax.swing.JComboBox jCText_lisenssinro;
	private javax.swing.JComboBox jCText_lisenssinroJoukkueessa;
	private javax.swing.JComboBox jCText_nimi;
	private javax.swing.JComboBox jCText_nimiJoukkeessa;
	private javax.swing.JComboBox jCText_seura;
	private javax.swing.JComboBox jCText_seuraJoukkueessa;
	private javax.swing.JComboBox jComboBoxJoukkue;
	private javax.swing.JComboBox jComboBox_CurrentGate;
	private javax.swing.JComboBox jComboBox_ReferenceGate;
	private javax.swing.JComboBox jComboBox_hiihto_nro;
	private javax.swing.JComboBox jComboBox_joukkuehiihto_nro;
	private javax.swing.JComboBox jComboBox_kilp_sarja;
	private javax.swing.JComboBox jComboBox_tab1_akt_sarja;
	private javax.swing.JComboBox jComboBox_tab1_lajittelu;
	private javax.swing.JComboBox jComboBox_tab3_yh_sarja;
	private javax.swing.JComboBox jComboBox_tab4_Lopputulos_sarja;
	private javax.swing.JComboBox jComboBox_tab4_joukkuetuloksien_esitysformaatti;
	private javax.swing.JComboBox jComboBox_tab4_tuloksien_esitysformaatti;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel10;
	private javax.swing.JLabel jLabel11;
	private javax.swing.JLabel jLabel12;
	private javax.swing.JLabel jLabel13;
	private javax.swing.JLabel jLabel14;
	private javax.swing.JLabel jLabel15;
	private javax.swing.JLabel jLabel16;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JLabel jLabel5;
	private javax.swing.JLabel jLabel6;
	private javax.swing.JLabel jLabel7;
	private javax.swing.JLabel jLabel8;
	private javax.swing.JLabel jLabel9;
	private javax.swing.JLabel jLabelLiveResultsStatusTextColor;
	private javax.swing.JLabel jLabelLiveResultsText;
	private javax.swing.JLabel jLabel_KilpailunNimi;
	private javax.swing.JLabel jLabel_KilpailunNimi1;
	private javax.swing.JLabel jLabel_StartTime;
	private javax.swing.JLabel jLabel_kaksoispiste;
	private javax.swing.JLabel jLabel_kaksoispiste1;
	private javax.swing.JLabel jLabel_kilpa_nro;
	private javax.swing.JLabel jLabel_kilpa_nro1;
	private javax.swing.JLabel jLabel_laji_valinta;
	private javax.swing.JLabel jLabel_nopeus;
	private javax.swing.JLabel jLabel_nopeusJoukkue;
	private javax.swing.JLabel jLabel_osanottajamaara;
	private javax.swing.JLabel jLabel_osanottajamaara1;
	private javax.swing.JLabel jLabel_sarjan_lahtoaika;
	private javax.swing.JLabel jLabel_sarjan_lahtoaika1;
	private javax.swing.JLabel jLabel_tab1_akt_sarja;
	private javax.swing.JLabel jLabel_tab1_arvontaryhma;
	private javax.swing.JLabel jLabel_tab1_arvontaryhma1;
	private javax.swing.JLabel jLabel_tab1_nimi;
	private javax.swing.JLabel jLabel_tab1_nimi1;
	private javax.swing.JLabel jLabel_tab1_nro;
	private javax.swing.JLabel jLabel_tab1_nro1;
	private javax.swing.JLabel jLabel_tab1_seura;
	private javax.swing.JLabel jLabel_tab1_seura1;
	private javax.swing.JLabel jLabel_tab2_metrit;
	private javax.swing.JLabel jLabel_tab2_metrit1;
	private javax.swing.JLabel jLabel_tab2_tuomariA;
	private javax.swing.JLabel jLabel_tab2_tuomariA1;
	private javax.swing.JLabel jLabel_tab2_tuomariB;
	private javax.swing.JLabel jLabel_tab2_tuomariB1;
	private javax.swing.JLabel jLabel_tab2_tuomariC;
	private javax.swing.JLabel jLabel_tab2_tuomariC1;
	private javax.swing.JLabel jLabel_tab2_tuomariD;
	private javax.swing.JLabel jLabel_tab2_tuomariD1;
	private javax.swing.JLabel jLabel_tab2_tuomariE;
	private javax.swing.JLabel jLabel_tab2_tuomariE1;
	private javax.swing.JLabel jLabel_yh_tuloaika;
	private javax.swing.JLabel jLabel_yh_tuloaika1;
	private javax.swing.JList jList_joukkue_lahtoajat;
	private javax.swing.JList jList_joukkuelopputulokset;
	private javax.swing.JList jList_lopputulokset;
	private javax.swing.JList jList_osanottajaJoukkueet;
	private javax.swing.JList jList_osanottajat;
	private javax.swing.JList jList_sarjojen_lahtoajat;
	private javax.swing.JList jList_tab2_10parasta;
	private javax.swing.JList jList_tab2_10parastajoukkuetta;
	private javax.swing.JList jList_tab2_edellinenhyppaaja;
	private javax.swing.JList jList_tab2_edellinenjoukkuehyppaaja;
	private javax.swing.JList jList_tab2_joukkuemakikilpailu;
	private javax.swing.JList jList_tab2_kilpailu;
	private javax.swing.JList jList_yh_hiihtoajat;
	private javax.swing.JList jList_yhjoukkue_hiihtoajat;
	private javax.swing.JMenuBar jMenuBar1;
	private javax.swing.JMenuItem jMenuItemAnnaArvontaryhma1;
	private javax.swing.JMenuItem jMenuItemAnnaArvontaryhma2;
	private javax.swing.JMenuItem jMenuItemAnnaArvontaryhma3;
	private javax.swing.JMenuItem jMenuItemAnnaArvontaryhma4;
	private javax.swing.JMenuItem jMenuItemAnnaYhLaji;
	private javax.swing.JMenuItem jMenuItemHylkaaUrheilija;
	private javax.swing.JMenuItem jMenuItemMainmenuNewIndividual;
	private javax.swing.JMenuItem jMenuItemMainmenuNewTeamSj;
	private javax.swing.JMenuItem jMenuItemNewIndividual;
	private javax.swing.JMenuItem jMenuItemNewSjTeam;
	private javax.swing.JMenuItem jMenuItemPoistaLajiYh;
	private javax.swing.JMenuItem jMenuItemSeurojenNimet;
	private javax.swing.JMenuItem jMenuItemTestGeneroiHiihtoajat;
	private javax.swing.JMenuItem jMenuItemTestGeneroiJoukkueMakitulokset;
	private javax.swing.JMenuItem jMenuItemTestGeneroiJoukkueYhHiihtoajat;
	private javax.swing.JMenuItem jMenuItemTestGeneroiTulokset;
	private javax.swing.JMenuItem jMenuItem_LahtolistaCupista;
	private javax.swing.JMenuItem jMenuItem_LataaIlmoittautumisia;
	private javax.swing.JMenuItem jMenuItem_LiveResults;
	private javax.swing.JMenuItem jMenuItem_ManualResults;
	private javax.swing.JMenuItem jMenuItem_ManualResults_NC;
	private javax.swing.JMenuItem jMenuItem_Ohjekirja;
	private javax.swing.JMenuItem jMenuItem_SarjanNimiVaihto;
	private javax.swing.JMenuItem jMenuItem_Tallenna_yh_hiihtoajat;
	private javax.swing.JMenuItem jMenuItem_Tulosta;
	private javax.swing.JMenuItem jMenuItem_UrheilijaRekisteri;
	private javax.swing.JMenuItem jMenuItem_Varmuuskopio;
	private javax.swing.JMenuItem jMenuItem_annaUudetMakihyppyNumerot;
	private javax.swing.JMenuItem jMenuItem_annaUudetYhHiihtoNumerot;
	private javax.swing.JMenuItem jMenuItem_arvonta;
	private javax.swing.JMenuItem jMenuItem_avaa_kilpailu;
	private javax.swing.JMenuItem jMenuItem_avaa_osanottajat;
	private javax.swing.JMenuItem jMenuItem_esikatsele;
	private javax.swing.JMenuItem jMenuItem_kilpailun_tiedot;
	private javax.swing.JMenuItem jMenuItem_lataa_yh_hiihtoajat;
	private javax.swing.JMenuItem jMenuItem_metripisteet;
	private javax.swing.JMenuItem jMenuItem_sulje;
	private javax.swing.JMenuItem jMenuItem_tallenna_aktiivinen_kilp;
	private javax.swing.JMenuItem jMenuItem_tallenna_kilp;
	private javax.swing.JMenuItem jMenuItem_tallenna_osanottajat;
	private javax.swing.JMenuItem jMenuItem_tallennatulos_txt;
	private javax.swing.JMenu jMenuMainmenuNewCompetition;
	private javax.swing.JMenu jMenuTEST;
	private javax.swing.JMenu jMenuTeamCompetition;
	private javax.swing.JMenu jMenu_Kilpailumuoto;
	private javax.swing.JMenu jMenu_Ohjeet;
	private javax.swing.JMenu jMenu_asetukset;
	private javax.swing.JMenu jMenu_tehtavat;
	private javax.swing.JMenu jMenu_tiedosto;
	private javax.swing.JPanel jPane_LIVEStartlist_in_tab1;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JPanel jPanel2;
	private javax.swing.JPanel jPanel3;
	private javax.swing.JPanel jPanel4;
	private javax.swing.JPanel jPanel5;
	private javax.swing.JPanel jPanel6;
	private javax.swing.JPanel jPanelAktiivinenTallennus;
	private javax.swing.JPanel jPanelLiveResultActions;
	private javax.swing.JPanel jPanelSiirrettyLahtoaika;
	private javax.swing.JPanel jPanelSiirrettyLahtoaika1;
	private javax.swing.JPanel jPanelStartUp;
	private javax.swing.JPanel jPanel_JoukkueYhdHiihto;
	private javax.swing.JPanel jPanel_Joukkuemaki;
	private javax.swing.JPanel jPanel_Joukkuetulokset;
	private javax.swing.JPanel jPanel_SjGateSelector;
	private javax.swing.JPanel jPanel_kilpailijan_suoritus;
	private javax.swing.JPanel jPanel_kilpailijan_suoritus1;
	private javax.swing.JPanel jPanel_kilpailun_tietoja;
	private javax.swing.JPanel jPanel_kilpailun_tietoja1;
	private javax.swing.JPanel jPanel_makihyppy;
	private javax.swing.JPanel jPanel_osanottajaJoukkueet;
	private javax.swing.JPanel jPanel_osanottajat;
	private javax.swing.JPanel jPanel_sarja_ja_kierros;
	private javax.swing.JPanel jPanel_sarja_ja_kierros1;
	private javax.swing.JPanel jPanel_tab1_tiedot;
	private javax.swing.JPanel jPanel_tab1_tiedot1;
	private javax.swing.JPanel jPanel_tulokset;
	private javax.swing.JPanel jPanel_yhdistetty;
	private javax.swing.JPopupMenu jPopupMenuNewCompetitionChooser;
	private javax.swing.JPopupMenu jPopupMenuOsallistujat;
	private javax.swing.JRadioButtonMenuItem jRadioButtonMenuItemNONE;
	private javax.swing.JRadioButtonMenuItem jRadioButtonMenuItemTeamNC;
	private javax.swing.JRadioButtonMenuItem jRadioButtonMenuItemTeamNC_PAIR_SPRINT;
	private javax.swing.JRadioButtonMenuItem jRadioButtonMenuItemTeamSkijumping;
	private javax.swing.JRadioButtonMenuItem jRadioButtonMenuItemYksilo;
	private javax.swing.JRadioButton jRadioButton_arvontaryhma1;
	private javax.swing.JRadioButton jRadioButton_arvontaryhma2;
	private javax.swing.JRadioButton jRadioButton_arvontaryhma3;
	private javax.swing.JRadioButton jRadioButton_arvontaryhma4;
	private javax.swing.JRadioButton jRadioButton_esita_joukkuemakihyppy;
	private javax.swing.JRadioButton jRadioButton_esita_makihyppy;
	private javax.swing.JRadioButton jRadioButton_esita_yhdistetty;
	private javax.swing.JRadioButton jRadioButton_esita_yhdistetty1;
	private javax.swing.JRadioButton jRadioButton_joukkuemaki_kierros1;
	private javax.swing.JRadioButton jRadioButton_joukkuemaki_kierros2;
	private javax.swing.JRadioButton jRadioButton_joukkuemaki_kilp_ohi;
	private javax.swing.JRadioButton jRadioButton_kierros1;
	private javax.swing.JRadioButton jRadioButton_kierros2;
	private javax.swing.JRadioButton jRadioButton_kilp_ohi;
	private javax.swing.JRadioButton jRadioButton_lahtopaikka1;
	private javax.swing.JRadioButton jRadioButton_lahtopaikka2;
	private javax.swing.JRadioButton jRadioButton_lahtopaikka3;
	private javax.swing.JRadioButton jRadioButton_lahtopaikka4;
	private javax.swing.JScrollPane jScrollPane1;
	private javax.swing.JScrollPane jScrollPane3;
	private javax.swing.JScrollPane jScrollPane4;
	private javax.swing.JScrollPane jScrollPane5;
	private javax.swing.JScrollPane jScrollPane6;
	private javax.swing.JScrollPane jScrollPane7;
	private javax.swing.JScrollPane jScrollPane_10parasta;
	private javax.swing.JScrollPane jScrollPane_10parasta1;
	private javax.swing.JScrollPane jScrollPane_edellinen_hypp;
	private javax.swing.JScrollPane jScrollPane_edellinen_hypp1;
	private javax.swing.JScrollPane jScrollPane_kilpa_listbox;
	private javax.swing.JScrollPane jScrollPane_kilpa_listbox1;
	private javax.swing.JScrollPane jScrollPane_sarjojenLahtoajat;
	private javax.swing.JScrollPane jScrollPane_sarjojenLahtoajat1;
	private javax.swing.JScrollPane jScrollPane_yh_hiihto;
	private javax.swing.JScrollPane jScrollPane_yh_hiihto1;
	private javax.swing.JSeparator jSeparator1;
	/**
	 * JPopupMenu.Separator is the separator type for menus and popup menus. JSeparator and
	 * JToolBar.Separator are the types used in panels and on the toolbar.
	 */
	private javax.swing.JPopupMenu.Separator jSeparator10;
	private javax.swing.JPopupMenu.Separator jSeparator11;
	private javax.swing.JPopupMenu.Separator jSeparator12;
	private javax.swing.JSeparator jSeparator2;
	private javax.swing.JSeparator jSeparator3;
	private javax.swing.JSeparator jSeparator4;
	private javax.swing.JSeparator jSeparator5;
	private javax.swing.JPopupMenu.Separator jSeparator6;
	private javax.swing.JPopupMenu.Separator jSeparator7;
	private javax.swing.JPopupMenu.Separator jSeparator8;
	/**
	 * JToolBar.Separator is the toolbar's own spacer type. It lays out along the toolbar's
	 * orientation.
	 */
	private javax.swing.JToolBar.Separator jSeparator9;
	private javax.swing.JSplitPane jSplitPane2;
	private javax.swing.JSplitPane jSplitPaneVasenOikea;
	/**
	 * Status bars are plain JLabels, so status text is set with setText.
	 */
	private javax.swing.JLabel jStatusBar1;
	private javax.swing.JLabel jStatusBar2nd;
	/**
	 * Holds the main tabs. Tab order follows the order in which tabs are added.
	 */
	private javax.swing.JTabbedPane jTabbedPane1;
	private javax.swing.JTable jTableTietoKentta;
	private javax.swing.JTextField jTextFieldSiirrettyLahtoaika;
	private javax.swing.JTextField jTextFieldSiirrettyLahtoaika1;
	private javax.swing.JTextField jTextField_CompetitonStartTime;
	private javax.swing.JTextField jTextField_joukkue_lahtoaika;
	private javax.swing.JTextField jTextField_joukkue_tuloaika_minuutit;
	private javax.swing.JTextField jTextField_joukkue_tuloaika_sekunnit_kymmenykset;
	private javax.swing.JTextField jTextField_joukkue_tuloaika_tunnit;
	private javax.swing.JTextField jTextField_joukkuekisa_nimi;
	private javax.swing.JTextField jTextField_kisa_nimi;
	private javax.swing.JTextField jTextField_nopeus;
	private javax.swing.JTextField jTextField_nopeusJoukkue;
	private javax.swing.JTextField jTextField_osanottajamaara;
	private javax.swing.JTextField jTextField_osanottajamaaraJoukkue;
	private javax.swing.JTextField jTextField_sarjan_lahtoaika;
	private javax.swing.JTextField jTextField_tuloaika_minuutit;
	private javax.swing.JTextField jTextField_tuloaika_sekunnit_kymmenykset;
	private javax.swing.JTextField jTextField_tuloaika_tunnit;
	private javax.swing.JTextField jText_joukkuenro;
	private javax.swing.JTextField jText_metrit;
	private javax.swing.JTextField jText_metrit1;
	private javax.swing.JTextField jText_nro;
	private javax.swing.JTextField jText_sarja;
	/**
	 * Judge score fields come in five letters, A to E. Each has a parallel field with the suffix
	 * 1, and the two sets must be kept in step when a judge field is added or removed.
	 */
	private javax.swing.JTextField jText_tuomariA;
	private javax.swing.JTextField jText_tuomariA1;
	private javax.swing.JTextField jText_tuomariB;
	private javax.swing.JTextField jText_tuomariB1;
	private javax.swing.JTextField jText_tuomariC;
	private javax.swing.JTextField jText_tuomariC1;
	private javax.swing.JTextField jText_tuomariD;
	private javax.swing.JTextField jText_tuomariD1;
	private javax.swing.JTextField jText_tuomariE;
	private javax.swing.JTextField jText_tuomariE1;
	private javax.swing.JToolBar jToolBar1;
	private javax.swing.JToolBar jToolBarLiveResults;
	/**
	 * Tree whose content comes from its model. Node changes must go through the model to be
	 * displayed.
	 */
	private javax.swing.JTree jTreeSarjat;

}
