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
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import tallavo.dialogs.ArvontaDialog;
import tallavo.dialogs.AsetuksetDialog;
import tallavo.dialogs.IlmoittautumisLatausYhteenvetoDialog;
import tallavo.dialogs.KilpailuTiedotDialog_form;
import tallavo.dialogs.LahtolistaCupinMukaanDialog;
import tallavo.dialogs.LiveResultsSettingDialog;
import tallavo.dialogs.ManualResultMakerDialog;
import tallavo.dialogs.SarjanNimenVaihtoDialog;
import tallavo.dialogs.SeuraAsetuksetDialog;
import tallavo.dialogs.UrheilijaRekisteriDialog;
import tallavo.dialogs.UrheilijanHylkaysDialog;
import tallavo.dialogs.UudetHiihtoNumerotJDialog;
import tallavo.dialogs.UudetMakihyppyNumerotJDialog;
import tallavo.dialogs.VarmuuskopioDialog;
import tallavo.filetexts.StaticTexts;
import tallavo.joukkue.ArvontaJoukkueilleDialog;
import tallavo.joukkue.JoukkueUrheilijanHylkaysDialog;
import tallavo.joukkue.TeamActivePanelType;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.KilpailunTallennus;
import tallavo.klpdatapackage.Sarja;
import tallavo.klpdatapackage.Seura;
import tallavo.klpsaver.KlpSaver;
import tallavo.liveresults.TallavoComClient;
import tallavo.livewrapper.ClassResultItem;
import tallavo.livewrapper.LivePublishActions;
import tallavo.livewrapper.LivePublisherWrapper;
import tallavo.nordiccombined.HiihtoTulosLaskija;
import tallavo.nordiccombined.HiihtoaikaValidaattori;
import tallavo.nordiccombined.HiihtoajanLasku;
import tallavo.nordiccombined.YhHiihtoAikaLataaja;
import tallavo.nordiccombined.YhHiihtoAikaList;
import tallavo.nordiccombined.YhHiihtoLahtolistaLaskija;
import tallavo.nordiccombined.YhMakiosuudenLaskija;
import tallavo.nordiccombined.YhTulosLaskija;
import tallavo.printpreview.EiSuoritustaUrheilijaDataTable;
import tallavo.printpreview.HylattyUrheilijaDataTable;
import tallavo.printpreview.PrintDataManager;
import tallavo.printpreview.TulosDataEsikatseluunDataTable;
import tallavo.skijumping.MakiTulosLaskija;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.CompetitionType;
import tallavo.util.HtmlLaunch;
import tallavo.util.KilpaFileFilter;
import tallavo.util.KilpaNumeroValidaattori;
import tallavo.util.OsallistujatTiedostoLataaja;
import tallavo.util.StatisticsMaker;
import tallavo.util.StringUtils;
import tallavo.util.TallavoInternalPath;
import tallavo.util.TietoKentta;
import tallavo.util.Tracer;
import tallavo.util.TxtFileDataHandler;
import tallavo.util.UrheilijaRekisteriExcelReader;
import tallavo.util.VarmuuskopioManageri;
import tallavo.util.sorters.SortBySkijumpingStartNumber;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.jfree.report.SJ.V1_2main;
import org.pentaho.reporting.engine.classic.core.ClassicEngineBoot;

/*
 * Mäkihypyn ja yhdistetyn tulosohjelman pääikkuna.
 *
 * This is the main results window. initComponents builds the status bar at the bottom, the toolbar
 * strip at the top, the jTreeSarjat/jTableTietoKentta split on the left, and nine tabs on the
 * right.
 *
 * Main window of the competition. Its handlers keep the tab lists, the combos and the competition
 * data in step, and make restore points after changes to the data.
 *
 * Frame holding the participant list and the result tabs. It also implements
 * PropertyChangeListener. Jumpers are matched back from the list by the row text, so the text
 * format of a row matters to the click handling.
 *
 * Main window. Each handler keeps PisteList, the per-class start lists and the result lists in
 * step, then makes a restore point.
 *
 * Pääikkuna, jossa syötetään hyppyjen tulokset.
 *
 * This is the main class for program. Using Swing GUI.
 *
 * Main window of the ski jumping and Nordic combined results program. It holds the list models for
 * the tabs and the team list that is saved with the competition.
 *
 * Main frame. Each handler here works on the series chosen in its own combo box and refreshes
 * places and lists after a change.
 *
 * Main window. Team-mode buttons, lists and radio buttons are forwarded to teamModeUIHandler,
 * which must be set before any of them fire.
 *
 * Main frame. Each competition-mode radio handler rebuilds the tab strip, menus and toolbar for
 * that mode and resets the competition's series list.
 *
 * Main results window. It keeps the participant list, the class tree and the class info table in
 * step with the static competition data in KilpailuDatat.
 */
/**
 * The main application window. It implements PropertyChangeListener so it can be registered for
 * bound-property change events and react to them.
 */
@SuppressWarnings("serial")
public class sjresults extends javax.swing.JFrame implements PropertyChangeListener {

	/**
	 * Appended to the bundle text to form the window title base. The © sign is non-ASCII, so the
	 * source must be compiled with the encoding it was saved in, or the title shows garbled
	 * characters.
	 */
	final String version = " v3.0 © Kilipan";
    /**
     * This lookup runs in the field initialisers, before any constructor body. A missing key
     * throws MissingResourceException and the frame is never created. The suffix is appended as it
     * stands, without localisation.
     */
    /**
     * Base window title. After a save, the file name is shown in brackets in front of it.
     */
    /**
     * Application main title
     */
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
     * Set true once a jumper is removed. Cleared at the start of every add or update.
     */
	/**
	 * Starts false until set otherwise.
	 */
	private boolean PoistettuJustItemi = false;
	
    /**
     * These models are passed straight into the JList constructors in initComponents. They must be
     * non-null by then, and any code that fills them is changing what the lists show.
     */
    /**
     * Rows are plain text. A row's text is the key used to find its jumper again.
     */
	//----listbox data, gui modelit---------
	//listboxin tiedot tämä
	//Osanottajat
	/**
	 * List models backing the individual-competition lists. DefaultListModel is used raw here, so
	 * elements are plain Objects and every read needs a cast.
	 */
	private DefaultListModel list_osanottajat_Model;	
	//listboxin tiedot tämä
	//Kilpailulista välillä 2
	private DefaultListModel list_tab2_kilpailu_Model;
	//listboxin tiedot tämä
	private DefaultListModel list_tab4_lopputulos_Model;
	//Edellinen hyppääjä välillä 2
	private DefaultListModel list_tab2_edell_hyppaaja_Model;
	//Yhdistetyn sarjan hiihtoajat välillä 3
	private DefaultListModel list_tab3_yh_hiihto_Model;
	//listboxin tiedot tämä
	private DefaultListModel list_tab2_10parasta_Model;
    //YH TAB2:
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
     * Installed on jTableTietoKentta in initComponents. It must be non-null and have at least one
     * column at that point, because column 0 is sized right after.
     */
	/**
	 * Table model backing jTableTietoKentta. Changes made to the model show in the table without
	 * touching the table itself.
	 */
	private DefaultTableModel tietokenttaModel;
	//--muistetaan viimeksi tallennetun osanottajien csv tiedoston nimi---
	/**
	 * Holds the last saved participants CSV file name. Like the next field, it is null until
	 * assigned, so readers must handle null.
	 */
	private String viimeksiTallennettuOsallistujatCsvTiedosto;
	private String viimeksiTallennettuHiihtoajatCsvTiedosto = ""; // alustetaan.
    /**
     * May be null, in which case the name and licence autocomplete handlers return without filling
     * any field.
     */
    /**
     * URH-TIETOKANTA
     */
    //for name & licence autocompletion
    /**
     * List of Urheilija entries. It is null until assigned, because nothing in its declaration
     * initializes it.
     */
    private java.util.ArrayList<Urheilija> urheilijaTietokanta;

    /**
     * The team-mode buttons and the result-format combo pass their work to this handler.
     */
	private TeamMain teamModeUIHandler;
    //list of joukkues.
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
    /**
     * Info table layout, with values in column 1 and labels in column 0. Rows 0–11 hold
     * competition and class facts, rows 13–17 the officials and rows 20–24 judges A–E. Rows 12, 18
     * and 19 are never written here.
     */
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
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUNNIMI") ) ,TietoKentta.KILPAILUNNIMI,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA") ) ,TietoKentta.SARJA,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("LAJI") ) ,TietoKentta.LAJI,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("HS-PISTE") ) ,TietoKentta.HS_PISTE,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("K-PISTE") ) ,TietoKentta.K_PISTE,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST./M") ) ,TietoKentta.PISTEET_METRI,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS") ) ,TietoKentta.KAANNETTY_2_KIERROS,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("KARSINTA") ) ,TietoKentta.KARSINTA,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOMATKA") ) ,TietoKentta.HIIHTOMATKA,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST./MIN.") ) ,TietoKentta.PISTEET_MINUUTTI,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("YH MÄEN KIERROKSET") ) ,TietoKentta.YH_MAEN_KIERROKSET,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖPORTIT") ) ,TietoKentta.LAHTOPORTIT,0);
        jTableTietoKentta.getModel().setValueAt( new String( KilpailuDatat.OtaJurynRooliNimi(9) ) ,TietoKentta.KILPAILUNJOHTAJA,0);
        jTableTietoKentta.getModel().setValueAt( new String( KilpailuDatat.OtaJurynRooliNimi(10) ) ,TietoKentta.TEKNINENASIANTUNTIJA,0);
        jTableTietoKentta.getModel().setValueAt( new String( KilpailuDatat.OtaJurynRooliNimi(11) ) ,TietoKentta.TA_ASSISTENTTI,0);
        jTableTietoKentta.getModel().setValueAt( new String( KilpailuDatat.OtaJurynRooliNimi(12) ) ,TietoKentta.JURY_ARVOSTELUTUOMARI,0);
        jTableTietoKentta.getModel().setValueAt( new String( KilpailuDatat.OtaJurynRooliNimi(13) ) ,TietoKentta.RATAMESTARI,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("TUOMARIT:") ) ,19,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("A") ) ,TietoKentta.TUOMARI_A,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("B") ) ,TietoKentta.TUOMARI_B,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("C") ) ,TietoKentta.TUOMARI_C,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("D") ) ,TietoKentta.TUOMARI_D,0);
        jTableTietoKentta.getModel().setValueAt( new String( ResourceBundle.getBundle("tallavo/util/Bundle").getString("E") ) ,TietoKentta.TUOMARI_E,0);
        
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

    /**
     * Every component is constructed in the first block, before any of them is configured. Later
     * calls depend on that order: setNextFocusableComponent, ButtonGroup.add and listener code
     * refer to fields that are configured further down. For example, jText_metrit points at
     * jTextField_nopeus, which is configured after it. If a constructor call were moved below its
     * first reference, that reference would be null.
     */
    private void initComponents()
    {
        buttonGroup_kierros = new ButtonGroup();
        buttonGroup_yh_vai_maki_tulokset = new ButtonGroup();
        buttonGroup_arvontaryhma = new ButtonGroup();
        buttonGroupKilpailuMuoto = new ButtonGroup();
        jPopupMenuOsallistujat = new JPopupMenu();
        jMenuItemAnnaArvontaryhma1 = new JMenuItem();
        jMenuItemAnnaArvontaryhma2 = new JMenuItem();
        jMenuItemAnnaArvontaryhma3 = new JMenuItem();
        jMenuItemAnnaArvontaryhma4 = new JMenuItem();
        jMenuItemAnnaYhLaji = new JMenuItem();
        jMenuItemPoistaLajiYh = new JMenuItem();
        buttonGroup_joukkuelahtopaikka = new ButtonGroup();
        buttonGroup_joukkuekisatila = new ButtonGroup();
        jPopupMenuNewCompetitionChooser = new JPopupMenu();
        jMenuItemNewIndividual = new JMenuItem();
        jMenuItemNewSjTeam = new JMenuItem();
        buttonGroup_TeamResultsSJorNC = new ButtonGroup();
        jPanel3 = new JPanel();
        jStatusBar1 = new JLabel();
        jStatusBar2nd = new JLabel();
        jPanelAktiivinenTallennus = new JPanel();
        jToolBar1 = new JToolBar();
        jButtonNew = new JButton();
        jButtonIconAvaa = new JButton();
        jButtonIconTallenna = new JButton();
        jSeparator9 = new JToolBar.Separator();
        jButtonIconAsetukset = new JButton();
        jButtonIconEsikatseluTulosta = new JButton();
        jButtonIconTulosta = new JButton();
        jToolBarLiveResults = new JToolBar();
        jLabelLiveResultsText = new JLabel();
        jLabelLiveResultsStatusTextColor = new JLabel();
        jSplitPaneVasenOikea = new JSplitPane();
        jTabbedPane1 = new JTabbedPane();
        jPanel_osanottajat = new JPanel();
        jPanel_kilpailun_tietoja = new JPanel();
        jLabel_KilpailunNimi = new JLabel();
        jLabel_osanottajamaara = new JLabel();
        jTextField_kisa_nimi = new JTextField();
        jTextField_osanottajamaara = new JTextField();
        jComboBox_tab1_akt_sarja = new JComboBox<>();
        jLabel_tab1_akt_sarja = new JLabel();
        jComboBox_tab1_lajittelu = new JComboBox<>();
        jLabel_laji_valinta = new JLabel();
        jLabel6 = new JLabel();
        jPanel_tab1_tiedot = new JPanel();
        jText_nro = new JTextField();
        jLabel_tab1_nro = new JLabel();
        jLabel_tab1_nimi = new JLabel();
        jLabel_tab1_seura = new JLabel();
        jLabel1 = new JLabel();
        jButton_lisaa = new JButton();
        jButton_poista = new JButton();
        jLabel2 = new JLabel();
        jText_sarja = new JTextField();
        jCB_osallistuu_yh = new JCheckBox();
        jRadioButton_arvontaryhma1 = new JRadioButton();
        jRadioButton_arvontaryhma2 = new JRadioButton();
        jRadioButton_arvontaryhma3 = new JRadioButton();
        jRadioButton_arvontaryhma4 = new JRadioButton();
        jLabel_tab1_arvontaryhma = new JLabel();
        jButton_tyhjaa = new JButton();
        jCText_seura = new AutoCompleteComboBox();
        jCText_nimi = new AutoCompleteComboBox();
        jCText_lisenssinro = new AutoCompleteComboBox();
        jPane_LIVEStartlist_in_tab1 = new JPanel();
        jButton_PublishLIVEStartlist = new JButton();
        jTextField_CompetitonStartTime = new JTextField();
        jLabel_StartTime = new JLabel();
        jScrollPane1 = new JScrollPane();
        // JList rejects a null model with IllegalArgumentException, so list_osanottajat_Model and
        // every other list model passed to a JList below must already be assigned when
        // initComponents runs. Each list keeps the model object it is given, so later changes to
        // that model show up in the list without another setModel.
        jList_osanottajat = new JList<>(list_osanottajat_Model);
        jPanel_makihyppy = new JPanel();
        jPanel_kilpailijan_suoritus = new JPanel();
        jText_metrit = new JTextField();
        jText_tuomariA = new JTextField();
        jText_tuomariB = new JTextField();
        jText_tuomariC = new JTextField();
        jText_tuomariD = new JTextField();
        jText_tuomariE = new JTextField();
        jLabel_tab2_metrit = new JLabel();
        jLabel_tab2_tuomariA = new JLabel();
        jLabel_tab2_tuomariB = new JLabel();
        jLabel_tab2_tuomariC = new JLabel();
        jLabel_tab2_tuomariD = new JLabel();
        jLabel_tab2_tuomariE = new JLabel();
        jButton_tab2_OK = new JButton();
        jButton_tab2_poista = new JButton();
        jTextField_nopeus = new JTextField();
        jLabel_nopeus = new JLabel();
        jButton_tyhjaakentat = new JButton();
        jPanel_sarja_ja_kierros = new JPanel();
        jComboBox_kilp_sarja = new JComboBox<>();
        jRadioButton_kierros1 = new JRadioButton();
        jRadioButton_kierros2 = new JRadioButton();
        jRadioButton_kilp_ohi = new JRadioButton();
        jButton_printtaaMakiTulokset = new JButton();
        jButton_printtaaYhlahto = new JButton();
        jScrollPane_kilpa_listbox = new JScrollPane();
        jList_tab2_kilpailu = new JList<>(list_tab2_kilpailu_Model);
        jScrollPane_edellinen_hypp = new JScrollPane();
        jList_tab2_edellinenhyppaaja = new JList<>(list_tab2_edell_hyppaaja_Model);
        jScrollPane_10parasta = new JScrollPane();
        jList_tab2_10parasta = new JList<>(list_tab2_10parasta_Model);
        jPanel_SjGateSelector = new JPanel();
        jComboBox_ReferenceGate = new JComboBox<>();
        jComboBox_CurrentGate = new JComboBox<>();
        jLabel15 = new JLabel();
        jLabel16 = new JLabel();
        jPanel_yhdistetty = new JPanel();
        jTextField_tuloaika_tunnit = new JTextField();
        jButton_lisaa_hiihtoaika = new JButton();
        jLabel_kilpa_nro = new JLabel();
        jLabel_yh_tuloaika = new JLabel();
        jScrollPane_yh_hiihto = new JScrollPane();
        jList_yh_hiihtoajat = new JList<>(list_tab3_yh_hiihto_Model);
        jComboBox_hiihto_nro = new JComboBox<>();
        jComboBox_tab3_yh_sarja = new JComboBox<>();
        jButton_tyhjaa_yh = new JButton();
        jTextField_tuloaika_minuutit = new JTextField();
        jTextField_tuloaika_sekunnit_kymmenykset = new JTextField();
        jLabel_kaksoispiste = new JLabel();
        jLabel5 = new JLabel();
        jPanel2 = new JPanel();
        jTextField_sarjan_lahtoaika = new JTextField();
        jLabel_sarjan_lahtoaika = new JLabel();
        jButton_sarjanlahtoHyvaksy = new JButton();
        jScrollPane_sarjojenLahtoajat = new JScrollPane();
        jList_sarjojen_lahtoajat = new JList<>(list_tab3_yh_sarjojenlahtoajat_Model);
        jPanelSiirrettyLahtoaika = new JPanel();
        jTextFieldSiirrettyLahtoaika = new JTextField();
        jButtonAnnaSiirrettyLahtoaika = new JButton();
        jButtonTyhjaaSiirrettyAika = new JButton();
        jPanel_osanottajaJoukkueet = new JPanel();
        jPanel_kilpailun_tietoja1 = new JPanel();
        jLabel_KilpailunNimi1 = new JLabel();
        jLabel_osanottajamaara1 = new JLabel();
        jTextField_joukkuekisa_nimi = new JTextField();
        jTextField_osanottajamaaraJoukkue = new JTextField();
        jLabel7 = new JLabel();
        jPanel_tab1_tiedot1 = new JPanel();
        jText_joukkuenro = new JTextField();
        jLabel_tab1_nro1 = new JLabel();
        jLabel_tab1_nimi1 = new JLabel();
        jLabel_tab1_seura1 = new JLabel();
        jLabel8 = new JLabel();
        jButton_lisaaOsallistujaJoukkueeseen = new JButton();
        jButton_poistaOsallistujaJoukkueesta = new JButton();
        jRadioButton_lahtopaikka1 = new JRadioButton();
        jRadioButton_lahtopaikka2 = new JRadioButton();
        jRadioButton_lahtopaikka3 = new JRadioButton();
        jRadioButton_lahtopaikka4 = new JRadioButton();
        jLabel_tab1_arvontaryhma1 = new JLabel();
        jButton_tyhjaaJoukkueOsallistujanTiedot = new JButton();
        jCText_seuraJoukkueessa = new AutoCompleteComboBox();
        jCText_nimiJoukkeessa = new AutoCompleteComboBox();
        jCText_lisenssinroJoukkueessa = new AutoCompleteComboBox();
        jComboBoxJoukkue = new AutoCompleteComboBox();
        jLabel9 = new JLabel();
        jButtonLisaaJoukkue = new JButton();
        jButtonPoistaJoukkue = new JButton();
        jLabel11 = new JLabel();
        jScrollPane6 = new JScrollPane();
        jList_osanottajaJoukkueet = new JList<>(list_joukkueosanottajat_Model);
        jPanel_Joukkuemaki = new JPanel();
        jPanel_kilpailijan_suoritus1 = new JPanel();
        jText_metrit1 = new JTextField();
        jText_tuomariA1 = new JTextField();
        jText_tuomariB1 = new JTextField();
        jText_tuomariC1 = new JTextField();
        jText_tuomariD1 = new JTextField();
        jText_tuomariE1 = new JTextField();
        jLabel_tab2_metrit1 = new JLabel();
        jLabel_tab2_tuomariA1 = new JLabel();
        jLabel_tab2_tuomariB1 = new JLabel();
        jLabel_tab2_tuomariC1 = new JLabel();
        jLabel_tab2_tuomariD1 = new JLabel();
        jLabel_tab2_tuomariE1 = new JLabel();
        jButton_joukkuemakiTab_Lisaa = new JButton();
        jButton_joukkuemakiTab_Poista = new JButton();
        jTextField_nopeusJoukkue = new JTextField();
        jLabel_nopeusJoukkue = new JLabel();
        jButton_Joukkue_pisteettyhjaa = new JButton();
        jPanel_sarja_ja_kierros1 = new JPanel();
        jRadioButton_joukkuemaki_kierros1 = new JRadioButton();
        jRadioButton_joukkuemaki_kierros2 = new JRadioButton();
        jRadioButton_joukkuemaki_kilp_ohi = new JRadioButton();
        jScrollPane_kilpa_listbox1 = new JScrollPane();
        jList_tab2_joukkuemakikilpailu = new JList<>(list_joukkuemakikilpailu_Model);
        jScrollPane_edellinen_hypp1 = new JScrollPane();
        jList_tab2_edellinenjoukkuehyppaaja = new JList<>(list_tab2_edell_joukkuehyppaaja_Model);
        jScrollPane_10parasta1 = new JScrollPane();
        jList_tab2_10parastajoukkuetta = new JList<>(list_tab2_10parastajoukkuetta_Model);
        jPanel_JoukkueYhdHiihto = new JPanel();
        jTextField_joukkue_tuloaika_tunnit = new JTextField();
        jButton_lisaa_hiihtoaika1 = new JButton();
        jLabel_kilpa_nro1 = new JLabel();
        jLabel_yh_tuloaika1 = new JLabel();
        jScrollPane_yh_hiihto1 = new JScrollPane();
        jList_yhjoukkue_hiihtoajat = new JList<>(list_joukkueyh_hiihto_Model);
        jComboBox_joukkuehiihto_nro = new JComboBox<>();
        jButton_tyhjaa_yh1 = new JButton();
        jTextField_joukkue_tuloaika_minuutit = new JTextField();
        jTextField_joukkue_tuloaika_sekunnit_kymmenykset = new JTextField();
        jLabel_kaksoispiste1 = new JLabel();
        jLabel10 = new JLabel();
        jPanel4 = new JPanel();
        jTextField_joukkue_lahtoaika = new JTextField();
        jLabel_sarjan_lahtoaika1 = new JLabel();
        jButton_sarjanlahtoHyvaksy1 = new JButton();
        jScrollPane_sarjojenLahtoajat1 = new JScrollPane();
        jList_joukkue_lahtoajat = new JList<>(list_yh_joukkuelahtoajat_Model);
        jPanelSiirrettyLahtoaika1 = new JPanel();
        jTextFieldSiirrettyLahtoaika1 = new JTextField();
        jButtonAnnaSiirrettyLahtoaika1 = new JButton();
        jButtonTyhjaaSiirrettyAika1 = new JButton();
        jPanel_Joukkuetulokset = new JPanel();
        jScrollPane7 = new JScrollPane();
        jList_joukkuelopputulokset = new JList<>(list_joukkuelopputulos_Model);
        jPanel5 = new JPanel();
        jRadioButton_esita_joukkuemakihyppy = new JRadioButton();
        jRadioButton_esita_yhdistetty1 = new JRadioButton();
        jComboBox_tab4_joukkuetuloksien_esitysformaatti = new JComboBox<>();
        jLabel12 = new JLabel();
        jPanel_tulokset = new JPanel();
        jScrollPane3 = new JScrollPane();
        jList_lopputulokset = new JList<>(list_tab4_lopputulos_Model);
        jPanel1 = new JPanel();
        jRadioButton_esita_makihyppy = new JRadioButton();
        jRadioButton_esita_yhdistetty = new JRadioButton();
        jComboBox_tab4_Lopputulos_sarja = new JComboBox<>();
        jComboBox_tab4_tuloksien_esitysformaatti = new JComboBox<>();
        jLabel3 = new JLabel();
        jPanelLiveResultActions = new JPanel();
        jButton_PublishAllLIVEResults = new JButton();
        jButtonSendSkijumpingLIVE = new JButton();
        jPanelStartUp = new JPanel();
        jPanel6 = new JPanel();
        jLabel13 = new JLabel();
        jButtonStartUpIndividual = new JButton();
        jButtonStartUpTeam = new JButton();
        jButtonStartUpOpenExisting = new JButton();
        jLabel14 = new JLabel();
        jSplitPane2 = new JSplitPane();
        jScrollPane4 = new JScrollPane();
        jTableTietoKentta = new JTable();
        jScrollPane5 = new JScrollPane();
        jTreeSarjat = new JTree();
        jMenuBar1 = new JMenuBar();
        jMenu_tiedosto = new JMenu();
        jMenuMainmenuNewCompetition = new JMenu();
        jMenuItemMainmenuNewIndividual = new JMenuItem();
        jMenuItemMainmenuNewTeamSj = new JMenuItem();
        jSeparator6 = new JPopupMenu.Separator();
        jMenuItem_avaa_kilpailu = new JMenuItem();
        jMenuItem_tallenna_kilp = new JMenuItem();
        jMenuItem_tallenna_aktiivinen_kilp = new JMenuItem();
        jSeparator1 = new JSeparator();
        jMenuItem_avaa_osanottajat = new JMenuItem();
        jMenuItem_tallenna_osanottajat = new JMenuItem();
        jSeparator5 = new JSeparator();
        jMenuItem_lataa_yh_hiihtoajat = new JMenuItem();
        jMenuItem_Tallenna_yh_hiihtoajat = new JMenuItem();
        jSeparator3 = new JSeparator();
        jMenuItem_tallennatulos_txt = new JMenuItem();
        jSeparator2 = new JSeparator();
        jMenuItem_esikatsele = new JMenuItem();
        jMenuItem_Tulosta = new JMenuItem();
        jSeparator4 = new JSeparator();
        jMenuItem_sulje = new JMenuItem();
        jMenu_tehtavat = new JMenu();
        jMenuItem_LataaIlmoittautumisia = new JMenuItem();
        jMenuItem_arvonta = new JMenuItem();
        jMenuItem_LahtolistaCupista = new JMenuItem();
        jSeparator8 = new JPopupMenu.Separator();
        jMenuItem_annaUudetMakihyppyNumerot = new JMenuItem();
        jMenuItem_annaUudetYhHiihtoNumerot = new JMenuItem();
        jSeparator7 = new JPopupMenu.Separator();
        jMenuItemHylkaaUrheilija = new JMenuItem();
        jMenuItem_SarjanNimiVaihto = new JMenuItem();
        jSeparator12 = new JPopupMenu.Separator();
        jMenuItem_ManualResults = new JMenuItem();
        jMenuItem_ManualResults_NC = new JMenuItem();
        jMenu_asetukset = new JMenu();
        jMenuItem_kilpailun_tiedot = new JMenuItem();
        jMenuItem_metripisteet = new JMenuItem();
        jSeparator11 = new JPopupMenu.Separator();
        jMenuItemSeurojenNimet = new JMenuItem();
        jMenuItem_UrheilijaRekisteri = new JMenuItem();
        jSeparator10 = new JPopupMenu.Separator();
        jMenuItem_Varmuuskopio = new JMenuItem();
        jMenuItem_LiveResults = new JMenuItem();
        jMenu_Kilpailumuoto = new JMenu();
        jRadioButtonMenuItemYksilo = new JRadioButtonMenuItem();
        jRadioButtonMenuItemNONE = new JRadioButtonMenuItem();
        jMenuTeamCompetition = new JMenu();
        jRadioButtonMenuItemTeamSkijumping = new JRadioButtonMenuItem();
        jRadioButtonMenuItemTeamNC = new JRadioButtonMenuItem();
        jRadioButtonMenuItemTeamNC_PAIR_SPRINT = new JRadioButtonMenuItem();
        jMenu_Ohjeet = new JMenu();
        jMenuItem_Ohjekirja = new JMenuItem();
        jMenuTEST = new JMenu();
        jMenuItemTestGeneroiTulokset = new JMenuItem();
        jMenuItemTestGeneroiHiihtoajat = new JMenuItem();
        jMenuItemTestGeneroiJoukkueMakitulokset = new JMenuItem();
        jMenuItemTestGeneroiJoukkueYhHiihtoajat = new JMenuItem();
        // Two bundles are in use. bundle is tallavo/util/Bundle and is keyed by the display text
        // itself. bundle1, created further down, is tallavo/Bundle and is keyed as
        // "sjresults.<field>.<property>". getString throws MissingResourceException for a key that
        // is absent from the bundle being queried, which aborts the whole window build. A new key
        // therefore has to go into the bundle it is looked up in.
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        jMenuItemAnnaArvontaryhma1.setText(bundle.getString("MERKKAA ARVONTARYHMÄ 1"));
        jMenuItemAnnaArvontaryhma1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAnnaArvontaryhma1ActionPerformed(evt);
            }
        });

        jPopupMenuOsallistujat.add(jMenuItemAnnaArvontaryhma1);

        jMenuItemAnnaArvontaryhma2.setText(bundle.getString("MERKKAA ARVONTARYHMÄ 2"));
        jMenuItemAnnaArvontaryhma2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAnnaArvontaryhma2ActionPerformed(evt);
            }
        });

        jPopupMenuOsallistujat.add(jMenuItemAnnaArvontaryhma2);

        jMenuItemAnnaArvontaryhma3.setText(bundle.getString("MERKKAA ARVONTARYHMÄ 3"));
        jMenuItemAnnaArvontaryhma3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAnnaArvontaryhma3ActionPerformed(evt);
            }
        });

        jPopupMenuOsallistujat.add(jMenuItemAnnaArvontaryhma3);

        jMenuItemAnnaArvontaryhma4.setText(bundle.getString("MERKKAA ARVONTARYHMÄ 4"));
        jMenuItemAnnaArvontaryhma4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAnnaArvontaryhma4ActionPerformed(evt);
            }
        });

        jPopupMenuOsallistujat.add(jMenuItemAnnaArvontaryhma4);

        jMenuItemAnnaYhLaji.setText(bundle.getString("MERKKAA LAJI YH"));
        jMenuItemAnnaYhLaji.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAnnaYhLajiActionPerformed(evt);
            }
        });

        jPopupMenuOsallistujat.add(jMenuItemAnnaYhLaji);

        jMenuItemPoistaLajiYh.setText(bundle.getString("POISTA LAJI YH"));
        jMenuItemPoistaLajiYh.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemPoistaLajiYhActionPerformed(evt);
            }
        });

        jPopupMenuOsallistujat.add(jMenuItemPoistaLajiYh);

        jMenuItemNewIndividual.setText(bundle.getString("UUSI YKSILÖKILPAILU"));
        jMenuItemNewIndividual.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemNewIndividualActionPerformed(evt);
            }
        });

        jPopupMenuNewCompetitionChooser.add(jMenuItemNewIndividual);

        jMenuItemNewSjTeam.setText(bundle.getString("UUSI JOUKKUEMÄKI"));
        jMenuItemNewSjTeam.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemNewSjTeamActionPerformed(evt);
            }
        });

        jPopupMenuNewCompetitionChooser.add(jMenuItemNewSjTeam);

        // With DO_NOTHING_ON_CLOSE the window's close button neither hides nor disposes the frame.
        // Whether the window actually closes depends entirely on exitForm, which the windowClosing
        // listener below calls.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle(titleBase);
        setIconImages(IconLoader.loadImages(this));
        setMinimumSize(new Dimension(1000, 700));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });

        jPanel3.setMinimumSize(new Dimension(10, 21));
        // GridLayout(1, 0) means one row with as many equal-width columns as there are components.
        // When laying out it ignores the labels' own sizes, which only count toward the strip's
        // preferred size: 2 × 600 = 1200 px wide and 23 px high.
        jPanel3.setLayout(new GridLayout(1, 0));

        // Style 0 is Font.PLAIN. If DejaVu Sans is not installed, AWT substitutes its Dialog
        // logical font; the point size stays the same but glyph widths may change.
        jStatusBar1.setFont(new Font("DejaVu Sans", Font.PLAIN, 12));
        jStatusBar1.setHorizontalAlignment(SwingConstants.LEFT);
        jStatusBar1.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
        jStatusBar1.setHorizontalTextPosition(SwingConstants.LEFT);
        jStatusBar1.setMinimumSize(new Dimension(600, 21));
        jStatusBar1.setPreferredSize(new Dimension(600, 21));
        jPanel3.add(jStatusBar1);

        jStatusBar2nd.setFont(new Font("DejaVu Sans", Font.PLAIN, 12));
        jStatusBar2nd.setHorizontalAlignment(SwingConstants.LEFT);
        jStatusBar2nd.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
        jStatusBar2nd.setMaximumSize(new Dimension(500, 23));
        jStatusBar2nd.setMinimumSize(new Dimension(500, 23));
        jStatusBar2nd.setPreferredSize(new Dimension(500, 23));
        jStatusBar2nd.addInputMethodListener(new java.awt.event.InputMethodListener() {
            public void caretPositionChanged(java.awt.event.InputMethodEvent evt) {
            }
            public void inputMethodTextChanged(java.awt.event.InputMethodEvent evt) {
                jStatusBar2ndInputMethodTextChanged(evt);
            }
        });

        jPanel3.add(jStatusBar2nd);

        getContentPane().add(jPanel3, BorderLayout.PAGE_END);

        jPanelAktiivinenTallennus.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jPanelAktiivinenTallennus.setMinimumSize(new Dimension(14, 30));
        jPanelAktiivinenTallennus.setPreferredSize(new Dimension(100, 30));
        // With a null layout, children keep exactly the bounds given by setBounds. The 100x30
        // preferred size only fixes the 30 px height at PAGE_START; BorderLayout stretches the
        // strip's width to match the frame.
        jPanelAktiivinenTallennus.setLayout(null);

        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);

        // getResource returns null for a file it cannot find, and ImageIcon then throws
        // NullPointerException, so every icon path here must exist on the classpath. The leading
        // slash makes the path resolve from the classpath root, not from this class's package.
        jButtonNew.setIcon(new ImageIcon(getClass().getResource("/tallavo/resources/2.png")));
        jButtonNew.setToolTipText(bundle.getString("LUO UUSI KILPAILU"));
        // The toolbar buttons do not take focus, so clicking one leaves the caret in whichever
        // entry field was active.
        jButtonNew.setFocusable(false);
        jButtonNew.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonNew.setVerticalTextPosition(SwingConstants.BOTTOM);
        jToolBar1.add(jButtonNew);

        jButtonIconAvaa.setIcon(new ImageIcon(getClass().getResource("/tallavo/resources/52.png")));
        jButtonIconAvaa.setToolTipText(bundle.getString("AVAA KILPAILUTIEDOSTO"));
        jButtonIconAvaa.setFocusable(false);
        jButtonIconAvaa.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonIconAvaa.setVerticalTextPosition(SwingConstants.BOTTOM);
        // One mouse click runs mousePressed first and then actionPerformed, so both handlers run
        // for the same click.
        jButtonIconAvaa.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButtonIconAvaaMousePressed(evt);
            }
        });
        jButtonIconAvaa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonIconAvaaActionPerformed(evt);
            }
        });

        jToolBar1.add(jButtonIconAvaa);

        jButtonIconTallenna.setIcon(new ImageIcon(getClass().getResource("/tallavo/resources/22.png")));
        jButtonIconTallenna.setToolTipText(bundle.getString("TALLENNA AKTIIVINEN KILPAILU"));
        // Saving starts disabled both here and in the File menu item
        // jMenuItem_tallenna_aktiivinen_kilp.
        jButtonIconTallenna.setEnabled(false);
        jButtonIconTallenna.setFocusable(false);
        jButtonIconTallenna.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonIconTallenna.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButtonIconTallenna.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonIconTallennaActionPerformed(evt);
            }
        });

        jToolBar1.add(jButtonIconTallenna);

        jToolBar1.add(jSeparator9);

        jButtonIconAsetukset.setIcon(new ImageIcon(getClass().getResource("/tallavo/resources/73.png")));
        jButtonIconAsetukset.setToolTipText(bundle.getString("KILPAILUNTIEDOT JA ASETUKSET"));
        jButtonIconAsetukset.setFocusable(false);
        jButtonIconAsetukset.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonIconAsetukset.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButtonIconAsetukset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonIconAsetuksetActionPerformed(evt);
            }
        });

        jToolBar1.add(jButtonIconAsetukset);

        jButtonIconEsikatseluTulosta.setIcon(new ImageIcon(getClass().getResource("/tallavo/resources/87.png")));
        jButtonIconEsikatseluTulosta.setToolTipText(bundle.getString("ESIKATSELE VALITTUA NÄKYMÄÄ JA TULOSTA"));
        jButtonIconEsikatseluTulosta.setFocusable(false);
        jButtonIconEsikatseluTulosta.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonIconEsikatseluTulosta.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButtonIconEsikatseluTulosta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonIconEsikatseluTulostaActionPerformed(evt);
            }
        });

        jToolBar1.add(jButtonIconEsikatseluTulosta);

        jButtonIconTulosta.setIcon(new ImageIcon(getClass().getResource("/tallavo/resources/16.png")));
        jButtonIconTulosta.setToolTipText(bundle.getString("TULOSTA SUORAAN TULOSTIMEEN"));
        jButtonIconTulosta.setFocusable(false);
        jButtonIconTulosta.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonIconTulosta.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButtonIconTulosta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonIconTulostaActionPerformed(evt);
            }
        });

        jToolBar1.add(jButtonIconTulosta);

        jPanelAktiivinenTallennus.add(jToolBar1);
        // The toolbar is a fixed 230x30 box, so another toolbar button needs wider bounds to fit.
        // y = -1 lifts it by 1 px.
        jToolBar1.setBounds(3, -1, 230, 30);

        jToolBarLiveResults.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jToolBarLiveResults.setFloatable(false);
        jToolBarLiveResults.setRollover(true);
        jToolBarLiveResults.setFocusable(false);
        jToolBarLiveResults.setRequestFocusEnabled(false);
        // The two labels in this toolbar have no mouse listeners or tooltips, so clicks on them
        // fall through to the toolbar and reach these handlers. Giving either label a tooltip or a
        // mouse listener would make the label take those clicks instead.
        jToolBarLiveResults.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jToolBarLiveResultsMouseClicked(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jToolBarLiveResultsMouseReleased(evt);
            }
        });

        // The two trailing spaces are part of the key; a key without them is a different key.
        jLabelLiveResultsText.setText(bundle.getString("LIVE TULOKSET:  "));
        jToolBarLiveResults.add(jLabelLiveResultsText);

        jLabelLiveResultsStatusTextColor.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelLiveResultsStatusTextColor.setText(bundle.getString("EI PÄÄLLÄ"));
        jLabelLiveResultsStatusTextColor.setFocusable(false);
        // A JLabel is transparent by default. Without setOpaque(true), a background colour set on
        // this label would not be painted.
        jLabelLiveResultsStatusTextColor.setOpaque(true);
        jLabelLiveResultsStatusTextColor.setPreferredSize(new Dimension(200, 17));
        jLabelLiveResultsStatusTextColor.setRequestFocusEnabled(false);
        jLabelLiveResultsStatusTextColor.setVerifyInputWhenFocusTarget(false);
        jToolBarLiveResults.add(jLabelLiveResultsStatusTextColor);

        jPanelAktiivinenTallennus.add(jToolBarLiveResults);
        // The toolbar spans x = 610 to 920, which is within the frame's 1000 px minimum width, so
        // it stays fully visible at the smallest window size. A wider window leaves it at x = 610;
        // it does not follow the right edge.
        jToolBarLiveResults.setBounds(610, 0, 310, 30);

        getContentPane().add(jPanelAktiivinenTallennus, BorderLayout.PAGE_START);

        jSplitPaneVasenOikea.setDividerLocation(170);
        jSplitPaneVasenOikea.setDividerSize(3);
        // resizeWeight 0.1 gives the left side 10% of any size change. Widening the window by 100
        // px adds 10 px to the tree/table side and 90 px to the tabs, starting from the 170 px
        // divider.
        jSplitPaneVasenOikea.setResizeWeight(0.1);
        jSplitPaneVasenOikea.setAutoscrolls(true);
        // With continuous layout, both sides are re-laid-out while the divider is being dragged,
        // not only when it is released.
        jSplitPaneVasenOikea.setContinuousLayout(true);
        jSplitPaneVasenOikea.setMinimumSize(new Dimension(1000, 740));
        jSplitPaneVasenOikea.setOneTouchExpandable(true);
        jSplitPaneVasenOikea.setPreferredSize(new Dimension(1150, 740));

        ResourceBundle bundle1 = ResourceBundle.getBundle("tallavo/Bundle");
        jTabbedPane1.setToolTipText(bundle1.getString("sjresults.jTabbedPane1.toolTipText"));
        // A 50000x50000 maximum puts no practical limit on the tab area's size.
        jTabbedPane1.setMaximumSize(new Dimension(50000, 50000));
        jTabbedPane1.setMinimumSize(new Dimension(700, 640));
        jTabbedPane1.setPreferredSize(new Dimension(1050, 740));
        jTabbedPane1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTabbedPane1MouseClicked(evt);
            }
        });

        jPanel_osanottajat.setBorder(BorderFactory.createTitledBorder(""));
        jPanel_osanottajat.setAlignmentX(0.1F);
        jPanel_osanottajat.setAlignmentY(0.1F);
        jPanel_osanottajat.setMinimumSize(new Dimension(1012, 740));
        jPanel_osanottajat.setPreferredSize(new Dimension(1012, 740));
        // JTabbedPane hides the previous tab's component and shows the new one on every switch, so
        // componentShown runs each time this tab is selected, not just once.
        jPanel_osanottajat.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel_osanottajatComponentShown(evt);
            }
        });
        jPanel_osanottajat.setLayout(new java.awt.GridBagLayout());

        jPanel_kilpailun_tietoja.setBorder(BorderFactory.createEtchedBorder());
        jPanel_kilpailun_tietoja.setRequestFocusEnabled(false);
        jPanel_kilpailun_tietoja.setVerifyInputWhenFocusTarget(false);
        jPanel_kilpailun_tietoja.setLayout(null);

        jLabel_KilpailunNimi.setText(bundle.getString("KILPAILUN NIMI"));
        jPanel_kilpailun_tietoja.add(jLabel_KilpailunNimi);
        jLabel_KilpailunNimi.setBounds(20, 10, 100, 20);

        jLabel_osanottajamaara.setText(bundle.getString("OSANOTTAJAMÄÄRÄ"));
        jPanel_kilpailun_tietoja.add(jLabel_osanottajamaara);
        jLabel_osanottajamaara.setBounds(20, 40, 110, 20);

        // The field cannot be edited here. As its tooltip says, the name is set through the
        // settings menu.
        jTextField_kisa_nimi.setEditable(false);
        jTextField_kisa_nimi.setBackground(Color.lightGray);
        jTextField_kisa_nimi.setToolTipText(bundle.getString("KILPAILUN NIMI ASETETAAN VALIKON KAUTTA: ASETUKSET -> KILPAILUN TIEDOT -> TIEDOT TULOKSIIN"));
        jTextField_kisa_nimi.setSelectedTextColor(Color.gray);
        jPanel_kilpailun_tietoja.add(jTextField_kisa_nimi);
        jTextField_kisa_nimi.setBounds(130, 10, 240, 20);

        jTextField_osanottajamaara.setEditable(false);
        // The 242,242,242 grey marks read-only fields here, on jText_sarja and on
        // jTextField_CompetitonStartTime. jTextField_kisa_nimi uses Color.lightGray instead.
        jTextField_osanottajamaara.setBackground(new Color(242, 242, 242));
        jPanel_kilpailun_tietoja.add(jTextField_osanottajamaara);
        jTextField_osanottajamaara.setBounds(130, 40, 70, 20);

        // The model is installed before the listeners are added, so its initial selection triggers
        // no handler.
        jComboBox_tab1_akt_sarja.setModel(new DefaultComboBoxModel<>(new String[]{bundle.getString("VALITSE SARJA")}));
        jComboBox_tab1_akt_sarja.setToolTipText(bundle.getString("VALITSE AKTIIVINEN SARJA"));
        // When the selection changes, JComboBox fires itemStateChanged first (DESELECTED for the
        // old entry, SELECTED for the new one) and actionPerformed after that. It fires both for
        // programmatic setSelectedItem or setSelectedIndex as well as for user choices.
        jComboBox_tab1_akt_sarja.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox_tab1_akt_sarjaItemStateChanged(evt);
            }
        });
        jComboBox_tab1_akt_sarja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_tab1_akt_sarjaActionPerformed(evt);
            }
        });

        jPanel_kilpailun_tietoja.add(jComboBox_tab1_akt_sarja);
        jComboBox_tab1_akt_sarja.setBounds(390, 30, 250, 30);

        jLabel_tab1_akt_sarja.setText(bundle.getString("AKTIIVINEN:"));
        jPanel_kilpailun_tietoja.add(jLabel_tab1_akt_sarja);
        jLabel_tab1_akt_sarja.setBounds(390, 0, 150, 30);

        // The order of the entries fixes their indices: 0 is SEURAN MUKAAN and 1 is SARJAN MUKAAN.
        jComboBox_tab1_lajittelu.setModel(new DefaultComboBoxModel<>(new String[]{bundle.getString("SEURAN MUKAAN"), bundle.getString("SARJAN MUKAAN")}));
        jComboBox_tab1_lajittelu.setToolTipText(bundle.getString("VALITSE MITEN URHEILIJAT ON JAOTELTU"));
        jComboBox_tab1_lajittelu.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox_tab1_lajittelu_itemStateChanged(evt);
            }
        });
        jComboBox_tab1_lajittelu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_tab1_lajitteluActionPerformed(evt);
            }
        });

        jPanel_kilpailun_tietoja.add(jComboBox_tab1_lajittelu);
        jComboBox_tab1_lajittelu.setBounds(670, 30, 250, 30);

        jLabel_laji_valinta.setText(bundle.getString("LAJITTELU:"));
        jPanel_kilpailun_tietoja.add(jLabel_laji_valinta);
        jLabel_laji_valinta.setBounds(670, 0, 90, 30);

        jLabel6.setText(bundle.getString("(KAIKKI/YHDISTETTY)"));
        jPanel_kilpailun_tietoja.add(jLabel6);
        jLabel6.setBounds(200, 40, 170, 20);

        // jPanel_kilpailun_tietoja uses a null layout and has no usable preferred size of its own,
        // so ipadx 998 and ipady 79 effectively set its size. Its children reach x = 920 (670 +
        // 250) and y = 60, both inside that box.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.ipadx = 998;
        gridBagConstraints.ipady = 79;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(6, 7, 0, 13);
        jPanel_osanottajat.add(jPanel_kilpailun_tietoja, gridBagConstraints);

        jPanel_tab1_tiedot.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanel_tab1_tiedot.border.title")));
        jPanel_tab1_tiedot.setLayout(null);

        jPanel_tab1_tiedot.add(jText_nro);
        jText_nro.setBounds(90, 40, 80, 20);

        jLabel_tab1_nro.setText(bundle.getString("NRO"));
        jPanel_tab1_tiedot.add(jLabel_tab1_nro);
        jLabel_tab1_nro.setBounds(20, 40, 70, 14);

        jLabel_tab1_nimi.setText(bundle.getString("NIMI"));
        jPanel_tab1_tiedot.add(jLabel_tab1_nimi);
        jLabel_tab1_nimi.setBounds(20, 70, 70, 14);

        jLabel_tab1_seura.setText(bundle.getString("SEURA"));
        jPanel_tab1_tiedot.add(jLabel_tab1_seura);
        jLabel_tab1_seura.setBounds(20, 100, 70, 14);

        jLabel1.setText(bundle.getString("LISENSSINRO"));
        jPanel_tab1_tiedot.add(jLabel1);
        jLabel1.setBounds(20, 130, 70, 20);

        jButton_lisaa.setText(bundle.getString("LISÄÄ >"));
        jButton_lisaa.setToolTipText(bundle.getString("LISÄÄ URHEILIJA OSALLISTUJALISTALLE"));
        jButton_lisaa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_lisaaActionPerformed(evt);
            }
        });
        // A JButton is not pressed by Enter unless it is the root pane's default button. This key
        // listener is what lets Enter on the focused button run the add handler.
        jButton_lisaa.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                keyTyped_tab1_Enter_lisaa_napilla(evt);
            }
        });

        jPanel_tab1_tiedot.add(jButton_lisaa);
        jButton_lisaa.setBounds(290, 40, 90, 30);

        jButton_poista.setText(bundle.getString("< POISTA"));
        jButton_poista.setToolTipText(bundle.getString("POISTA URHEILIJA OSALLISTUJA LISTALTA"));
        jButton_poista.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_poistaActionPerformed(evt);
            }
        });

        jPanel_tab1_tiedot.add(jButton_poista);
        jButton_poista.setBounds(290, 90, 90, 30);

        jLabel2.setText(bundle.getString("SARJA"));
        jPanel_tab1_tiedot.add(jLabel2);
        jLabel2.setBounds(20, 160, 70, 20);

        jText_sarja.setEditable(false);
        jText_sarja.setBackground(new Color(242, 242, 242));
        jPanel_tab1_tiedot.add(jText_sarja);
        jText_sarja.setBounds(90, 160, 190, 20);

        jCB_osallistuu_yh.setText(bundle.getString("OSALLISTUU YHDISTETTYYN MÄEN OHELLA"));
        jCB_osallistuu_yh.setToolTipText(bundle.getString("TIETO URHEILIJAN OSALLISTUMISESTA YHDISTETTYYN"));
        // The ItemListener also fires when code calls setSelected. The ActionListener fires only
        // on a user click or doClick, so a programmatic change reaches only the item handler.
        jCB_osallistuu_yh.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCB_osallistuu_yhItemStateChanged(evt);
            }
        });
        jCB_osallistuu_yh.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCB_osallistuu_yhActionPerformed(evt);
            }
        });

        jPanel_tab1_tiedot.add(jCB_osallistuu_yh);
        jCB_osallistuu_yh.setBounds(100, 200, 210, 23);

        // The first button is selected before any listener exists, so this default fires nothing.
        // The four buttons in buttonGroup_arvontaryhma carry no listeners at all.
        buttonGroup_arvontaryhma.add(jRadioButton_arvontaryhma1);
        jRadioButton_arvontaryhma1.setSelected(true);
        jRadioButton_arvontaryhma1.setText(bundle.getString("1"));
        jRadioButton_arvontaryhma1.setToolTipText(bundle.getString("ARVONTA RYHMÄ 1"));
        jPanel_tab1_tiedot.add(jRadioButton_arvontaryhma1);
        jRadioButton_arvontaryhma1.setBounds(100, 240, 40, 23);

        buttonGroup_arvontaryhma.add(jRadioButton_arvontaryhma2);
        jRadioButton_arvontaryhma2.setText(bundle.getString("2"));
        jRadioButton_arvontaryhma2.setToolTipText(bundle.getString("ARVONTARYHMÄ 2"));
        jPanel_tab1_tiedot.add(jRadioButton_arvontaryhma2);
        jRadioButton_arvontaryhma2.setBounds(140, 240, 40, 23);

        buttonGroup_arvontaryhma.add(jRadioButton_arvontaryhma3);
        jRadioButton_arvontaryhma3.setText(bundle.getString("3"));
        jRadioButton_arvontaryhma3.setToolTipText(bundle.getString("ARVONTARYHMÄ 3"));
        jPanel_tab1_tiedot.add(jRadioButton_arvontaryhma3);
        jRadioButton_arvontaryhma3.setBounds(180, 240, 40, 23);

        buttonGroup_arvontaryhma.add(jRadioButton_arvontaryhma4);
        // The wider bounds (100 px instead of 40) make room for this button's longer label.
        jRadioButton_arvontaryhma4.setText(bundle.getString("4 (KUUMA)"));
        jRadioButton_arvontaryhma4.setToolTipText(bundle.getString("ARVONTARYHMÄ 4"));
        jPanel_tab1_tiedot.add(jRadioButton_arvontaryhma4);
        jRadioButton_arvontaryhma4.setBounds(220, 240, 100, 23);

        jLabel_tab1_arvontaryhma.setText(bundle.getString("ARVONTARYHMÄ"));
        jPanel_tab1_tiedot.add(jLabel_tab1_arvontaryhma);
        jLabel_tab1_arvontaryhma.setBounds(20, 240, 80, 20);

        jButton_tyhjaa.setText(bundle.getString("TYHJENNÄ"));
        jButton_tyhjaa.setToolTipText(bundle.getString("TYHJENNÄ KILPAILIJAN TIEDOT"));
        jButton_tyhjaa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_tyhjaaActionPerformed(evt);
            }
        });

        jPanel_tab1_tiedot.add(jButton_tyhjaa);
        jButton_tyhjaa.setBounds(290, 140, 90, 30);

        jCText_seura.setEditable(true);
        jPanel_tab1_tiedot.add(jCText_seura);
        jCText_seura.setBounds(90, 100, 190, 20);
        jCText_seura.getAccessibleContext().setAccessibleName(bundle1.getString("sjresults.jCText_seura.AccessibleContext.accessibleName"));

        jCText_nimi.setEditable(true);
        jCText_nimi.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCText_nimiPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });
        // An editable combo delivers typed keys to its editor text field, not to the combo itself.
        // That is why the key listener is attached to getEditor().getEditorComponent(). Replacing
        // the editor with setEditor would drop this listener.
        jCText_nimi.getEditor().getEditorComponent().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jCText_nimiKeyReleased(evt);
            }
        });

        jPanel_tab1_tiedot.add(jCText_nimi);
        jCText_nimi.setBounds(90, 70, 190, 20);
        jCText_nimi.getAccessibleContext().setAccessibleName(bundle1.getString("sjresults.jCText_nimi.AccessibleContext.accessibleName"));

        jCText_lisenssinro.setEditable(true);
        jCText_lisenssinro.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCText_lisenssinroMouseClicked(evt);
            }
        });
        jCText_lisenssinro.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCText_lisenssinroPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });
        // In an editable combo, the ItemListener fires when an entry is picked or when edited text
        // is committed with Enter. It fires only if the value differs from the current selection,
        // and never once per keystroke.
        jCText_lisenssinro.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCText_lisenssinroItemStateChanged(evt);
            }
        });
        jCText_lisenssinro.getEditor().getEditorComponent().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jCText_lisenssinroKeyReleased(evt);
            }
        });

        jPanel_tab1_tiedot.add(jCText_lisenssinro);
        jCText_lisenssinro.setBounds(90, 130, 190, 20);
        jCText_lisenssinro.getAccessibleContext().setAccessibleName(bundle1.getString("sjresults.jCText_lisenssinro.AccessibleContext.accessibleName"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // jPanel_tab1_tiedot has a null layout, so the 390x279 padding is its size. The children
        // reach x = 380 (button at 290 + 90) and y = 263 (radio row at 240 + 23).
        gridBagConstraints.ipadx = 390;
        gridBagConstraints.ipady = 279;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(2, 7, 0, 0);
        jPanel_osanottajat.add(jPanel_tab1_tiedot, gridBagConstraints);

        jPane_LIVEStartlist_in_tab1.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPane_LIVEStartlist_in_tab1.border.title")));

        jButton_PublishLIVEStartlist.setText(bundle.getString("JULKISTA LIVE LÄHTÖLISTAT"));
        jButton_PublishLIVEStartlist.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_PublishLIVEStartlistActionPerformed(evt);
            }
        });

        jTextField_CompetitonStartTime.setEditable(false);
        jTextField_CompetitonStartTime.setBackground(new Color(242, 242, 242));
        jTextField_CompetitonStartTime.setText("");

        jLabel_StartTime.setText(bundle1.getString("sjresults.jLabel_StartTime.text"));

        // This is the swing-layout GroupLayout. add(n, n, n) is a fixed gap of n px, and
        // addContainerGap(n, Short.MAX_VALUE) is an n px gap that may grow. The inner TRAILING
        // group is created non-resizable (false), so its width is its widest child's preferred
        // width, and the button and the label/field row line up on the right.
        GroupLayout jPane_LIVEStartlist_in_tab1Layout = new GroupLayout(jPane_LIVEStartlist_in_tab1);
        jPane_LIVEStartlist_in_tab1.setLayout(jPane_LIVEStartlist_in_tab1Layout);
        jPane_LIVEStartlist_in_tab1Layout.setHorizontalGroup(
            jPane_LIVEStartlist_in_tab1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPane_LIVEStartlist_in_tab1Layout.createSequentialGroup()
                .add(89, 89, 89)
                .add(jPane_LIVEStartlist_in_tab1Layout.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(jButton_PublishLIVEStartlist, GroupLayout.PREFERRED_SIZE, 188, GroupLayout.PREFERRED_SIZE)
                    .add(jPane_LIVEStartlist_in_tab1Layout.createSequentialGroup()
                        .add(jLabel_StartTime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jTextField_CompetitonStartTime, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(101, Short.MAX_VALUE))
        );
        // The 22 px gap above the button may grow while the 16 px below it is fixed, so extra
        // height pushes the content down. The label and the field are aligned on their text
        // baseline.
        jPane_LIVEStartlist_in_tab1Layout.setVerticalGroup(
            jPane_LIVEStartlist_in_tab1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPane_LIVEStartlist_in_tab1Layout.createSequentialGroup()
                .addContainerGap(22, Short.MAX_VALUE)
                .add(jButton_PublishLIVEStartlist)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPane_LIVEStartlist_in_tab1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jTextField_CompetitonStartTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel_StartTime))
                .add(16, 16, 16))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 91;
        gridBagConstraints.ipady = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(6, 7, 0, 0);
        jPanel_osanottajat.add(jPane_LIVEStartlist_in_tab1, gridBagConstraints);

        // The titled border sits on the list inside the viewport, so it scrolls out of sight along
        // with the list's top rows.
        jList_osanottajat.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jList_osanottajat.border.title")));
        jList_osanottajat.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jList_osanottajatMouseClicked(evt);
            }
        });

        jScrollPane1.setViewportView(jList_osanottajat);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        // The list spans rows 1–3, beside jPanel_tab1_tiedot and jPane_LIVEStartlist_in_tab1.
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 583;
        gridBagConstraints.ipady = 593;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Only the participant list carries weight, so on resize the three panels on the left keep
        // their padded sizes and the list takes all the extra width and height.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(6, 3, 0, 13);
        jPanel_osanottajat.add(jScrollPane1, gridBagConstraints);

        // Tabs take indices in the order they are added: 0 jPanel_osanottajat, 1 jPanel_makihyppy,
        // 2 jPanel_yhdistetty, 3 jPanel_osanottajaJoukkueet, 4 jPanel_Joukkuemaki, 5
        // jPanel_JoukkueYhdHiihto, 6 jPanel_Joukkuetulokset, 7 jPanel_tulokset, 8 jPanelStartUp.
        // Any lookup by tab index depends on this order.
        jTabbedPane1.addTab(bundle1.getString("sjresults.jPanel_osanottajat.TabConstraints.tabTitle"), null, jPanel_osanottajat, bundle1.getString("sjresults.jPanel_osanottajat.TabConstraints.tabToolTip"));
        jPanel_osanottajat.getAccessibleContext().setAccessibleName(bundle1.getString("sjresults.jPanel_osanottajat.AccessibleContext.accessibleName"));

        jPanel_makihyppy.setToolTipText(bundle1.getString("sjresults.jPanel_makihyppy.toolTipText"));
        jPanel_makihyppy.setMinimumSize(new Dimension(1012, 740));
        jPanel_makihyppy.setPreferredSize(new Dimension(1012, 740));
        jPanel_makihyppy.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel_makihyppyComponentShown(evt);
            }
        });
        jPanel_makihyppy.setLayout(new java.awt.GridBagLayout());

        jPanel_kilpailijan_suoritus.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanel_kilpailijan_suoritus.border.title")));
        jPanel_kilpailijan_suoritus.setLayout(null);

        // Focus order for one entry is: jText_metrit, then jTextField_nopeus. No successor is set
        // for jTextField_nopeus here. jText_tuomariA through jText_tuomariE then lead to
        // jButton_tab2_OK, which points back to jText_metrit and closes the loop.
        jText_metrit.setNextFocusableComponent(jTextField_nopeus);
        jText_metrit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jText_metritActionPerformed(evt);
            }
        });
        jText_metrit.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jText_metritFocusLost(evt);
            }
        });
        jText_metrit.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jText_metritKeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus.add(jText_metrit);
        jText_metrit.setBounds(30, 70, 60, 30);

        jText_tuomariA.setNextFocusableComponent(jText_tuomariB);
        jText_tuomariA.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jText_tuomariAFocusLost(evt);
            }
        });
        jText_tuomariA.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jText_tuomariAKeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus.add(jText_tuomariA);
        jText_tuomariA.setBounds(200, 70, 60, 30);

        jText_tuomariB.setNextFocusableComponent(jText_tuomariC);
        jText_tuomariB.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jText_tuomariBFocusLost(evt);
            }
        });
        jText_tuomariB.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jText_tuomariBKeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus.add(jText_tuomariB);
        jText_tuomariB.setBounds(260, 70, 60, 30);

        jText_tuomariC.setNextFocusableComponent(jText_tuomariD);
        jText_tuomariC.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jText_tuomariCFocusLost(evt);
            }
        });
        jText_tuomariC.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jText_tuomariCKeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus.add(jText_tuomariC);
        jText_tuomariC.setBounds(320, 70, 60, 30);

        jText_tuomariD.setNextFocusableComponent(jText_tuomariE);
        jText_tuomariD.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jText_tuomariDFocusLost(evt);
            }
        });
        jText_tuomariD.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jText_tuomariDKeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus.add(jText_tuomariD);
        jText_tuomariD.setBounds(380, 70, 60, 30);

        // The last judge-letter field hands focus to OK, and OK hands it back to jText_metrit, so
        // tabbing cycles within this panel.
        jText_tuomariE.setNextFocusableComponent(jButton_tab2_OK);
        jText_tuomariE.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jText_tuomariEFocusLost(evt);
            }
        });
        jText_tuomariE.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jText_tuomariEKeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus.add(jText_tuomariE);
        jText_tuomariE.setBounds(440, 70, 60, 30);

        jLabel_tab2_metrit.setText(bundle1.getString("sjresults.jLabel_tab2_metrit.text"));
        jPanel_kilpailijan_suoritus.add(jLabel_tab2_metrit);
        jLabel_tab2_metrit.setBounds(30, 50, 70, 14);

        jLabel_tab2_tuomariA.setText(bundle1.getString("sjresults.jLabel_tab2_tuomariA.text"));
        jPanel_kilpailijan_suoritus.add(jLabel_tab2_tuomariA);
        jLabel_tab2_tuomariA.setBounds(220, 50, 20, 14);

        jLabel_tab2_tuomariB.setText(bundle1.getString("sjresults.jLabel_tab2_tuomariB.text"));
        jPanel_kilpailijan_suoritus.add(jLabel_tab2_tuomariB);
        jLabel_tab2_tuomariB.setBounds(280, 50, 20, 14);

        jLabel_tab2_tuomariC.setText(bundle1.getString("sjresults.jLabel_tab2_tuomariC.text"));
        jPanel_kilpailijan_suoritus.add(jLabel_tab2_tuomariC);
        jLabel_tab2_tuomariC.setBounds(340, 50, 20, 14);

        jLabel_tab2_tuomariD.setText(bundle1.getString("sjresults.jLabel_tab2_tuomariD.text"));
        jPanel_kilpailijan_suoritus.add(jLabel_tab2_tuomariD);
        jLabel_tab2_tuomariD.setBounds(400, 50, 20, 14);

        jLabel_tab2_tuomariE.setText(bundle1.getString("sjresults.jLabel_tab2_tuomariE.text"));
        jPanel_kilpailijan_suoritus.add(jLabel_tab2_tuomariE);
        jLabel_tab2_tuomariE.setBounds(460, 50, 20, 14);

        jButton_tab2_OK.setText(bundle1.getString("sjresults.jButton_tab2_OK.text"));
        jButton_tab2_OK.setNextFocusableComponent(jText_metrit);
        // With requestFocusEnabled false, a mouse click on OK does not pull focus out of the entry
        // fields. The button can still be reached with Tab from jText_tuomariE.
        jButton_tab2_OK.setRequestFocusEnabled(false);
        jButton_tab2_OK.setRolloverEnabled(false);
        jButton_tab2_OK.setVerifyInputWhenFocusTarget(false);
        // A single mouse click on this button runs this mouseClicked handler and also
        // actionPerformed below, so both handlers run for one click.
        jButton_tab2_OK.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton_tab2_OKMouseClicked(evt);
            }
        });
        jButton_tab2_OK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_tab2_OKActionPerformed(evt);
            }
        });
        // Enter on this button is handled only through this key listener. Space on the focused
        // button goes to actionPerformed instead.
        jButton_tab2_OK.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jButton_tab2_OKKeyTyped_tab2_Enter_OK_napilla(evt);
            }
        });

        jPanel_kilpailijan_suoritus.add(jButton_tab2_OK);
        jButton_tab2_OK.setBounds(530, 20, 100, 40);

        jButton_tab2_poista.setText(bundle1.getString("sjresults.jButton_tab2_poista.text"));
        jButton_tab2_poista.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_tab2_poistaActionPerformed(evt);
            }
        });

        jPanel_kilpailijan_suoritus.add(jButton_tab2_poista);
        jButton_tab2_poista.setBounds(530, 100, 100, 20);

        jTextField_nopeus.setToolTipText(bundle1.getString("sjresults.jTextField_nopeus.toolTipText"));
        jTextField_nopeus.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField_nopeusKeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus.add(jTextField_nopeus);
        jTextField_nopeus.setBounds(120, 70, 60, 30);

        jLabel_nopeus.setText(bundle1.getString("sjresults.jLabel_nopeus.text"));
        jPanel_kilpailijan_suoritus.add(jLabel_nopeus);
        jLabel_nopeus.setBounds(120, 50, 80, 14);

        jButton_tyhjaakentat.setText(bundle1.getString("sjresults.jButton_tyhjaakentat.text"));
        jButton_tyhjaakentat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_tyhjaakentatActionPerformed(evt);
            }
        });

        jPanel_kilpailijan_suoritus.add(jButton_tyhjaakentat);
        jButton_tyhjaakentat.setBounds(530, 69, 100, 20);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The null-layout panel is sized by this padding at 658x129. The children reach x = 630
        // (530 + 100) and y = 120.
        gridBagConstraints.ipadx = 658;
        gridBagConstraints.ipady = 129;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(8, 0, 0, 0);
        jPanel_makihyppy.add(jPanel_kilpailijan_suoritus, gridBagConstraints);

        jPanel_sarja_ja_kierros.setBackground(new Color(217, 221, 220));
        jPanel_sarja_ja_kierros.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanel_sarja_ja_kierros.border.title")));
        jPanel_sarja_ja_kierros.setLayout(null);

        jComboBox_kilp_sarja.setBackground(new Color(217, 221, 220));
        // This is a placeholder entry. The literal is not looked up in any bundle.
        jComboBox_kilp_sarja.setModel(new DefaultComboBoxModel<>(new String[]{"sarja"}));
        jComboBox_kilp_sarja.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox_kilp_sarjaItemStateChanged(evt);
            }
        });
        jComboBox_kilp_sarja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_kilp_sarjaActionPerformed(evt);
            }
        });

        jPanel_sarja_ja_kierros.add(jComboBox_kilp_sarja);
        jComboBox_kilp_sarja.setBounds(10, 20, 250, 30);

        jRadioButton_kierros1.setBackground(new Color(217, 221, 220));
        // None of the three buttons in buttonGroup_kierros is selected here. Until code selects
        // one, buttonGroup_kierros.getSelection() returns null.
        buttonGroup_kierros.add(jRadioButton_kierros1);
        jRadioButton_kierros1.setText(bundle1.getString("sjresults.jRadioButton_kierros1.text"));
        jRadioButton_kierros1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_kierros1ActionPerformed(evt);
            }
        });

        jPanel_sarja_ja_kierros.add(jRadioButton_kierros1);
        jRadioButton_kierros1.setBounds(10, 60, 140, 23);

        jRadioButton_kierros2.setBackground(new Color(217, 221, 220));
        buttonGroup_kierros.add(jRadioButton_kierros2);
        jRadioButton_kierros2.setText(bundle1.getString("sjresults.jRadioButton_kierros2.text"));
        // The ItemListener also runs for DESELECTED. This handler therefore also runs when
        // jRadioButton_kierros1 or jRadioButton_kilp_ohi takes the selection away from this
        // button.
        jRadioButton_kierros2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jRadioButton_kierros2ItemStateChanged(evt);
            }
        });
        jRadioButton_kierros2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_kierros2ActionPerformed(evt);
            }
        });

        jPanel_sarja_ja_kierros.add(jRadioButton_kierros2);
        jRadioButton_kierros2.setBounds(10, 90, 140, 23);

        jRadioButton_kilp_ohi.setBackground(new Color(217, 221, 220));
        buttonGroup_kierros.add(jRadioButton_kilp_ohi);
        jRadioButton_kilp_ohi.setText(bundle1.getString("sjresults.jRadioButton_kilp_ohi.text"));
        // A ChangeListener hears every change to the button model, including rollover, arm and
        // press. This handler therefore runs repeatedly while the mouse moves over or presses the
        // button, not only when the selection changes. The item and action handlers below run only
        // on an actual selection.
        jRadioButton_kilp_ohi.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jRadioButton_kilp_ohiStateChanged(evt);
            }
        });
        jRadioButton_kilp_ohi.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jRadioButton_kilp_ohiItemStateChanged(evt);
            }
        });
        jRadioButton_kilp_ohi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_kilp_ohiActionPerformed(evt);
            }
        });

        jPanel_sarja_ja_kierros.add(jRadioButton_kilp_ohi);
        jRadioButton_kilp_ohi.setBounds(10, 120, 93, 23);

        jButton_printtaaMakiTulokset.setFont(new Font("DejaVu Sans", Font.PLAIN, 11));
        jButton_printtaaMakiTulokset.setText(bundle1.getString("sjresults.jButton_printtaaMakiTulokset.text"));
        jButton_printtaaMakiTulokset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_printtaaMakiTuloksetActionPerformed(evt);
            }
        });

        jPanel_sarja_ja_kierros.add(jButton_printtaaMakiTulokset);
        jButton_printtaaMakiTulokset.setBounds(150, 120, 170, 30);

        jButton_printtaaYhlahto.setFont(new Font("DejaVu Sans", Font.PLAIN, 11));
        jButton_printtaaYhlahto.setText(bundle1.getString("sjresults.jButton_printtaaYhlahto.text"));
        jButton_printtaaYhlahto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_printtaaYhlahtoActionPerformed(evt);
            }
        });

        jPanel_sarja_ja_kierros.add(jButton_printtaaYhlahto);
        jButton_printtaaYhlahto.setBounds(150, 90, 170, 30);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The 346x165 padding sizes the null-layout panel. Its children reach x = 320 (150 + 170)
        // and y = 150 (120 + 30). The HORIZONTAL fill can widen it further.
        gridBagConstraints.ipadx = 346;
        gridBagConstraints.ipady = 165;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 0, 2);
        jPanel_makihyppy.add(jPanel_sarja_ja_kierros, gridBagConstraints);
        jPanel_sarja_ja_kierros.getAccessibleContext().setAccessibleName(bundle1.getString("sjresults.jPanel_sarja_ja_kierros.AccessibleContext.accessibleName"));

        jScrollPane_kilpa_listbox.setAutoscrolls(true);

        jList_tab2_kilpailu.setBorder(BorderFactory.createEtchedBorder());
        // Style 1 is Font.BOLD.
        jList_tab2_kilpailu.setFont(new Font("Tahoma", Font.BOLD, 11));
        jList_tab2_kilpailu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jList_tab2_kilpailuMouseClicked(evt);
            }
        });

        jScrollPane_kilpa_listbox.setViewportView(jList_tab2_kilpailu);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 641;
        gridBagConstraints.ipady = 543;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The list here and the two lists in column 2 are the only weighted components on this
        // tab. Extra space goes to them, while jPanel_kilpailijan_suoritus,
        // jPanel_sarja_ja_kierros and the gate selector keep their padded sizes.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(6, 0, 0, 0);
        jPanel_makihyppy.add(jScrollPane_kilpa_listbox, gridBagConstraints);

        // These lists cannot take focus, so Tab skips them and clicking them does not pull focus
        // away from the entry fields.
        jList_tab2_edellinenhyppaaja.setBackground(new Color(255, 255, 153));
        jList_tab2_edellinenhyppaaja.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jList_tab2_edellinenhyppaaja.border.title")));
        jList_tab2_edellinenhyppaaja.setFocusable(false);
        jList_tab2_edellinenhyppaaja.setMinimumSize(new Dimension(100, 30));
        jList_tab2_edellinenhyppaaja.setRequestFocusEnabled(false);
        jScrollPane_edellinen_hypp.setViewportView(jList_tab2_edellinenhyppaaja);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 323;
        gridBagConstraints.ipady = 93;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(6, 6, 0, 0);
        jPanel_makihyppy.add(jScrollPane_edellinen_hypp, gridBagConstraints);

        jList_tab2_10parasta.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jList_tab2_10parasta.border.title")));
        jList_tab2_10parasta.setFocusable(false);
        jList_tab2_10parasta.setRequestFocusEnabled(false);
        jScrollPane_10parasta.setViewportView(jList_tab2_10parasta);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 323;
        gridBagConstraints.ipady = 310;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(6, 6, 0, 0);
        jPanel_makihyppy.add(jScrollPane_10parasta, gridBagConstraints);

        jPanel_SjGateSelector.setBorder(BorderFactory.createEtchedBorder());

        // Both gate combos get the same descending list and the same starting index, so the
        // current and reference gate start out equal.
        jComboBox_ReferenceGate.setModel(new DefaultComboBoxModel<>(new String[]{"40", "39", "38", "37", "36", "35", "34", "33", "32", "31", "30", "29", "28", "27", "26", "25", "24", "23", "22", "21", "20", "19", "18", "17", "16", "15", "14", "13", "12", "11", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1"}));
        // The list runs from "40" down to "1", so index i holds gate 40 - i, and index 25 selects
        // "15". The entries are Strings, so a selected gate must be parsed before any arithmetic.
        // No listener is attached, so setting the index here fires nothing.
        jComboBox_ReferenceGate.setSelectedIndex(25);

        jComboBox_CurrentGate.setModel(new DefaultComboBoxModel<>(new String[]{"40", "39", "38", "37", "36", "35", "34", "33", "32", "31", "30", "29", "28", "27", "26", "25", "24", "23", "22", "21", "20", "19", "18", "17", "16", "15", "14", "13", "12", "11", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1"}));
        jComboBox_CurrentGate.setSelectedIndex(25);

        jLabel15.setText(bundle1.getString("sjresults.jLabel15.text"));

        jLabel16.setText(bundle1.getString("sjresults.jLabel16.text"));

        GroupLayout jPanel_SjGateSelectorLayout = new GroupLayout(jPanel_SjGateSelector);
        jPanel_SjGateSelector.setLayout(jPanel_SjGateSelectorLayout);
        // The current-gate combo is 111 px wide and sits on the left; the reference-gate combo is
        // 69 px wide and sits on the right, 45 px further over. The growable 66 px trailing gap
        // absorbs any extra width.
        jPanel_SjGateSelectorLayout.setHorizontalGroup(
            jPanel_SjGateSelectorLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel_SjGateSelectorLayout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel_SjGateSelectorLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel15)
                    .add(jComboBox_CurrentGate, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE))
                .add(45, 45, 45)
                .add(jPanel_SjGateSelectorLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel16, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                    .add(jComboBox_ReferenceGate, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(66, Short.MAX_VALUE))
        );
        // The top gap is the one that grows, so extra height pushes both gate rows to the bottom
        // of the panel.
        jPanel_SjGateSelectorLayout.setVerticalGroup(
            jPanel_SjGateSelectorLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanel_SjGateSelectorLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jPanel_SjGateSelectorLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel15)
                    .add(jLabel16))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel_SjGateSelectorLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jComboBox_ReferenceGate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jComboBox_CurrentGate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 48;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(6, 6, 0, 0);
        jPanel_makihyppy.add(jPanel_SjGateSelector, gridBagConstraints);

        jTabbedPane1.addTab(bundle1.getString("sjresults.jPanel_makihyppy.TabConstraints.tabTitle"), null, jPanel_makihyppy, bundle1.getString("sjresults.jPanel_makihyppy.TabConstraints.tabToolTip"));

        jPanel_yhdistetty.setToolTipText(bundle1.getString("sjresults.jPanel_yhdistetty.toolTipText"));
        jPanel_yhdistetty.setMinimumSize(new Dimension(1012, 740));
        jPanel_yhdistetty.setPreferredSize(new Dimension(1012, 740));
        jPanel_yhdistetty.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel_yhdistettyComponentShown(evt);
            }
        });
        jPanel_yhdistetty.setLayout(new java.awt.GridBagLayout());

        jTextField_tuloaika_tunnit.setToolTipText(bundle1.getString("sjresults.jTextField_tuloaika_tunnit.toolTipText"));
        jTextField_tuloaika_tunnit.setMinimumSize(new Dimension(12, 27));
        jTextField_tuloaika_tunnit.setNextFocusableComponent(jTextField_tuloaika_minuutit);
        jTextField_tuloaika_tunnit.setPreferredSize(new Dimension(12, 27));
        jTextField_tuloaika_tunnit.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField_tuloaika_tunnitKeyTyped(evt);
            }
        });

        // Columns in the entry row: number combo 3–4, hours 5, jLabel_kaksoispiste 6, minutes 7,
        // jLabel5 8, seconds-and-tenths 9–14, add button 15, clear 16. The list below spans
        // columns 3–17.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.ipadx = 19;
        // ipady -7 shrinks the 27 px preferred height to 20, which matches the combo next to it.
        // The width is 12 + 19 = 31 px.
        gridBagConstraints.ipady = -7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 17, 0, 0);
        jPanel_yhdistetty.add(jTextField_tuloaika_tunnit, gridBagConstraints);

        jButton_lisaa_hiihtoaika.setText(bundle1.getString("sjresults.jButton_lisaa_hiihtoaika.text"));
        jButton_lisaa_hiihtoaika.setToolTipText(bundle1.getString("sjresults.jButton_lisaa_hiihtoaika.toolTipText"));
        // After adding, focus goes back to the first time field, jTextField_tuloaika_tunnit.
        // Together with the chain tunnit, minuutit, sekunnit_kymmenykset and this button, that
        // lets times be entered one after another from the keyboard.
        jButton_lisaa_hiihtoaika.setNextFocusableComponent(jTextField_tuloaika_tunnit);
        jButton_lisaa_hiihtoaika.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_lisaa_hiihtoaikaActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 6;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 12, 0, 0);
        jPanel_yhdistetty.add(jButton_lisaa_hiihtoaika, gridBagConstraints);

        jLabel_kilpa_nro.setText(bundle1.getString("sjresults.jLabel_kilpa_nro.text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 27;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(44, 10, 0, 0);
        jPanel_yhdistetty.add(jLabel_kilpa_nro, gridBagConstraints);

        jLabel_yh_tuloaika.setText(bundle1.getString("sjresults.jLabel_yh_tuloaika.text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.ipadx = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(44, 16, 0, 0);
        jPanel_yhdistetty.add(jLabel_yh_tuloaika, gridBagConstraints);

        // The 258x120 preferred size plus ipadx 725 and ipady 571 asks for a 983x691 cell. Weight
        // 1.0 on both axes gives it all the extra space as well.
        jScrollPane_yh_hiihto.setPreferredSize(new Dimension(258, 120));

        jList_yh_hiihtoajat.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jList_yh_hiihtoajat.border.title")));
        jList_yh_hiihtoajat.setFont(new Font("Arial", Font.BOLD, 12));
        jList_yh_hiihtoajat.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jList_yh_hiihtoajat_mouseClicked(evt);
            }
        });

        jScrollPane_yh_hiihto.setViewportView(jList_yh_hiihtoajat);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 725;
        gridBagConstraints.ipady = 571;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(18, 6, 12, 12);
        jPanel_yhdistetty.add(jScrollPane_yh_hiihto, gridBagConstraints);

        jComboBox_hiihto_nro.setEditable(true);
        // A maximum of zero visible rows leaves the drop-down empty, so the editable field works
        // as a typed number entry.
        jComboBox_hiihto_nro.setMaximumRowCount(0);
        jComboBox_hiihto_nro.setToolTipText(bundle1.getString("sjresults.jComboBox_hiihto_nro.toolTipText"));
        jComboBox_hiihto_nro.setMinimumSize(new Dimension(70, 20));
        jComboBox_hiihto_nro.setNextFocusableComponent(jTextField_tuloaika_tunnit);
        jComboBox_hiihto_nro.setPreferredSize(new Dimension(70, 20));
        jComboBox_hiihto_nro.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox_hiihto_nroItemStateChanged(evt);
            }
        });
        // In an editable combo, actionPerformed also fires each time Enter is pressed in the
        // editor, even if the value has not changed. The item handler above runs only on a real
        // change.
        jComboBox_hiihto_nro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_hiihto_nroActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 4;
        // The preferred width of 70 px less 10 gives a 60 px combo.
        gridBagConstraints.ipadx = -10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 6, 0, 0);
        jPanel_yhdistetty.add(jComboBox_hiihto_nro, gridBagConstraints);

        jComboBox_tab3_yh_sarja.setModel(new DefaultComboBoxModel<>(new String[]{bundle.getString("VALITSE SARJA")}));
        jComboBox_tab3_yh_sarja.setToolTipText(bundle1.getString("sjresults.jComboBox_tab3_yh_sarja.toolTipText"));
        jComboBox_tab3_yh_sarja.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox_tab3_yh_sarjaItemStateChanged(evt);
            }
        });
        jComboBox_tab3_yh_sarja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_tab3_yh_sarjaActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 170;
        gridBagConstraints.ipady = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(54, 37, 0, 0);
        jPanel_yhdistetty.add(jComboBox_tab3_yh_sarja, gridBagConstraints);

        jButton_tyhjaa_yh.setText(bundle1.getString("sjresults.jButton_tyhjaa_yh.text"));
        jButton_tyhjaa_yh.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_tyhjaa_yhActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 16;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.ipadx = 2;
        gridBagConstraints.ipady = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 7, 0, 0);
        jPanel_yhdistetty.add(jButton_tyhjaa_yh, gridBagConstraints);

        jTextField_tuloaika_minuutit.setToolTipText(bundle1.getString("sjresults.jTextField_tuloaika_minuutit.toolTipText"));
        jTextField_tuloaika_minuutit.setMinimumSize(new Dimension(12, 27));
        jTextField_tuloaika_minuutit.setNextFocusableComponent(jTextField_tuloaika_sekunnit_kymmenykset);
        jTextField_tuloaika_minuutit.setPreferredSize(new Dimension(12, 27));
        jTextField_tuloaika_minuutit.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField_tuloaika_minuutitKeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.ipadx = 18;
        // The width is 12 + 18 = 30 px, and the height is again 27 - 7 = 20 px.
        gridBagConstraints.ipady = -7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        jPanel_yhdistetty.add(jTextField_tuloaika_minuutit, gridBagConstraints);

        jTextField_tuloaika_sekunnit_kymmenykset.setToolTipText(bundle1.getString("sjresults.jTextField_tuloaika_sekunnit_kymmenykset.toolTipText"));
        jTextField_tuloaika_sekunnit_kymmenykset.setMinimumSize(new Dimension(12, 27));
        jTextField_tuloaika_sekunnit_kymmenykset.setNextFocusableComponent(jButton_lisaa_hiihtoaika);
        jTextField_tuloaika_sekunnit_kymmenykset.setPreferredSize(new Dimension(12, 27));
        jTextField_tuloaika_sekunnit_kymmenykset.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField_tuloaika_sekunnit_kymmenyksetKeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.ipadx = 27;
        // The width is 12 + 27 = 39 px, spread across columns 9–14, with the same 20 px height.
        gridBagConstraints.ipady = -7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        jPanel_yhdistetty.add(jTextField_tuloaika_sekunnit_kymmenykset, gridBagConstraints);

        jLabel_kaksoispiste.setText(bundle1.getString("sjresults.jLabel_kaksoispiste.text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.ipady = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 1, 0, 0);
        jPanel_yhdistetty.add(jLabel_kaksoispiste, gridBagConstraints);

        jLabel5.setText(bundle1.getString("sjresults.jLabel5.text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        jPanel_yhdistetty.add(jLabel5, gridBagConstraints);

        jPanel2.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanel2.border.title")));

        jTextField_sarjan_lahtoaika.setToolTipText(bundle1.getString("sjresults.jTextField_sarjan_lahtoaika.toolTipText"));

        jLabel_sarjan_lahtoaika.setText(bundle1.getString("sjresults.jLabel_sarjan_lahtoaika.text"));

        jButton_sarjanlahtoHyvaksy.setText(bundle1.getString("sjresults.jButton_sarjanlahtoHyvaksy.text"));
        jButton_sarjanlahtoHyvaksy.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_sarjanlahtoHyvaksyActionPerformed(evt);
            }
        });

        jScrollPane_sarjojenLahtoajat.setViewportView(jList_sarjojen_lahtoajat);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The list's scroll pane has a preferred width of 0 but may grow, and its parallel group
        // is non-resizable. It therefore takes the width of the row above it: 90 (button) + 12 +
        // 119 (field) = 221 px.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(12, 12, 12)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(jScrollPane_sarjojenLahtoajat, 0, 0, Short.MAX_VALUE)
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(jButton_sarjanlahtoHyvaksy, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .add(12, 12, 12)
                        .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jLabel_sarjan_lahtoaika, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                            .add(jTextField_sarjan_lahtoaika, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(jLabel_sarjan_lahtoaika)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jButton_sarjanlahtoHyvaksy, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .add(jTextField_sarjan_lahtoaika, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jScrollPane_sarjojenLahtoajat, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(14, Short.MAX_VALUE))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.ipady = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(19, 0, 0, 0);
        jPanel_yhdistetty.add(jPanel2, gridBagConstraints);

        jPanelSiirrettyLahtoaika.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanelSiirrettyLahtoaika.border.title")));
        jPanelSiirrettyLahtoaika.setToolTipText(bundle1.getString("sjresults.jPanelSiirrettyLahtoaika.toolTipText"));

        jTextFieldSiirrettyLahtoaika.setText(bundle1.getString("sjresults.jTextFieldSiirrettyLahtoaika.text"));

        jButtonAnnaSiirrettyLahtoaika.setText(bundle1.getString("sjresults.jButtonAnnaSiirrettyLahtoaika.text"));
        jButtonAnnaSiirrettyLahtoaika.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAnnaSiirrettyLahtoaikaActionPerformed(evt);
            }
        });

        jButtonTyhjaaSiirrettyAika.setText(bundle1.getString("sjresults.jButtonTyhjaaSiirrettyAika.text"));
        jButtonTyhjaaSiirrettyAika.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonTyhjaaSiirrettyAikaActionPerformed(evt);
            }
        });

        GroupLayout jPanelSiirrettyLahtoaikaLayout = new GroupLayout(jPanelSiirrettyLahtoaika);
        jPanelSiirrettyLahtoaika.setLayout(jPanelSiirrettyLahtoaikaLayout);
        // All three children may stretch inside a non-resizable group, so they end up the same
        // width. That width is at least 174 px, the clear button's preferred width.
        jPanelSiirrettyLahtoaikaLayout.setHorizontalGroup(
            jPanelSiirrettyLahtoaikaLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelSiirrettyLahtoaikaLayout.createSequentialGroup()
                .addContainerGap()
                .add(jPanelSiirrettyLahtoaikaLayout.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(GroupLayout.LEADING, jButtonAnnaSiirrettyLahtoaika, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, jButtonTyhjaaSiirrettyAika, GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, jTextFieldSiirrettyLahtoaika))
                .addContainerGap(53, Short.MAX_VALUE))
        );
        jPanelSiirrettyLahtoaikaLayout.setVerticalGroup(
            jPanelSiirrettyLahtoaikaLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelSiirrettyLahtoaikaLayout.createSequentialGroup()
                .add(6, 6, 6)
                .add(jTextFieldSiirrettyLahtoaika, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(jButtonAnnaSiirrettyLahtoaika)
                .add(12, 12, 12)
                .add(jButtonTyhjaaSiirrettyAika)
                .addContainerGap(52, Short.MAX_VALUE))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.ipadx = 43;
        gridBagConstraints.ipady = 41;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(9, 3, 0, 0);
        jPanel_yhdistetty.add(jPanelSiirrettyLahtoaika, gridBagConstraints);

        // This form of addTab sets no tooltip, unlike the first two tabs.
        jTabbedPane1.addTab(bundle1.getString("sjresults.jPanel_yhdistetty.TabConstraints.tabTitle"), jPanel_yhdistetty);

        jPanel_osanottajaJoukkueet.setBorder(BorderFactory.createTitledBorder(""));
        jPanel_osanottajaJoukkueet.setAlignmentX(0.1F);
        jPanel_osanottajaJoukkueet.setAlignmentY(0.1F);
        jPanel_osanottajaJoukkueet.setMinimumSize(new Dimension(1012, 740));
        jPanel_osanottajaJoukkueet.setPreferredSize(new Dimension(1012, 740));
        jPanel_osanottajaJoukkueet.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel_osanottajaJoukkueetComponentShown(evt);
            }
        });
        jPanel_osanottajaJoukkueet.setLayout(new java.awt.GridBagLayout());

        jPanel_kilpailun_tietoja1.setBorder(BorderFactory.createEtchedBorder());
        jPanel_kilpailun_tietoja1.setRequestFocusEnabled(false);
        jPanel_kilpailun_tietoja1.setVerifyInputWhenFocusTarget(false);

        jLabel_KilpailunNimi1.setText(bundle1.getString("sjresults.jLabel_KilpailunNimi1.text"));

        jLabel_osanottajamaara1.setText(bundle1.getString("sjresults.jLabel_osanottajamaara1.text"));

        jTextField_joukkuekisa_nimi.setEditable(false);
        jTextField_joukkuekisa_nimi.setToolTipText(bundle1.getString("sjresults.jTextField_joukkuekisa_nimi.toolTipText"));

        jTextField_osanottajamaaraJoukkue.setEditable(false);

        jLabel7.setText(bundle1.getString("sjresults.jLabel7.text"));

        GroupLayout jPanel_kilpailun_tietoja1Layout = new GroupLayout(jPanel_kilpailun_tietoja1);
        jPanel_kilpailun_tietoja1.setLayout(jPanel_kilpailun_tietoja1Layout);
        // Both rows are 350 px wide: 100 + 10 + 240, and 110 + 0 + 70 + 0 + 170. With 18 px on the
        // left and a growable 640 px gap on the right, the preferred width comes to 1008 px.
        jPanel_kilpailun_tietoja1Layout.setHorizontalGroup(
            jPanel_kilpailun_tietoja1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel_kilpailun_tietoja1Layout.createSequentialGroup()
                .add(18, 18, 18)
                .add(jPanel_kilpailun_tietoja1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel_kilpailun_tietoja1Layout.createSequentialGroup()
                        .add(jLabel_KilpailunNimi1, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .add(10, 10, 10)
                        .add(jTextField_joukkuekisa_nimi, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE))
                    .add(jPanel_kilpailun_tietoja1Layout.createSequentialGroup()
                        .add(jLabel_osanottajamaara1, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                        .add(0, 0, 0)
                        .add(jTextField_osanottajamaaraJoukkue, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                        .add(0, 0, 0)
                        .add(jLabel7, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(640, Short.MAX_VALUE))
        );
        jPanel_kilpailun_tietoja1Layout.setVerticalGroup(
            jPanel_kilpailun_tietoja1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel_kilpailun_tietoja1Layout.createSequentialGroup()
                .add(8, 8, 8)
                .add(jPanel_kilpailun_tietoja1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel_KilpailunNimi1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .add(jTextField_joukkuekisa_nimi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(3, 3, 3)
                .add(jPanel_kilpailun_tietoja1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel_osanottajamaara1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .add(jTextField_osanottajamaaraJoukkue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 597;
        gridBagConstraints.ipady = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(2, 0, 0, 5);
        jPanel_osanottajaJoukkueet.add(jPanel_kilpailun_tietoja1, gridBagConstraints);

        jPanel_tab1_tiedot1.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanel_tab1_tiedot1.border.title")));
        jPanel_tab1_tiedot1.setLayout(null);

        jText_joukkuenro.setText(bundle1.getString("sjresults.jText_joukkuenro.text"));
        jPanel_tab1_tiedot1.add(jText_joukkuenro);
        jText_joukkuenro.setBounds(90, 60, 80, 20);

        jLabel_tab1_nro1.setText(bundle1.getString("sjresults.jLabel_tab1_nro1.text"));
        jPanel_tab1_tiedot1.add(jLabel_tab1_nro1);
        jLabel_tab1_nro1.setBounds(20, 60, 70, 14);

        jLabel_tab1_nimi1.setText(bundle1.getString("sjresults.jLabel_tab1_nimi1.text"));
        jPanel_tab1_tiedot1.add(jLabel_tab1_nimi1);
        jLabel_tab1_nimi1.setBounds(20, 170, 70, 14);

        jLabel_tab1_seura1.setText(bundle1.getString("sjresults.jLabel_tab1_seura1.text"));
        jPanel_tab1_tiedot1.add(jLabel_tab1_seura1);
        jLabel_tab1_seura1.setBounds(20, 230, 70, 14);

        jLabel8.setText(bundle1.getString("sjresults.jLabel8.text"));
        jPanel_tab1_tiedot1.add(jLabel8);
        jLabel8.setBounds(20, 200, 70, 20);

        jButton_lisaaOsallistujaJoukkueeseen.setText(bundle1.getString("sjresults.jButton_lisaaOsallistujaJoukkueeseen.text"));
        jButton_lisaaOsallistujaJoukkueeseen.setToolTipText(bundle1.getString("sjresults.jButton_lisaaOsallistujaJoukkueeseen.toolTipText"));
        jButton_lisaaOsallistujaJoukkueeseen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_lisaaOsallistujaJoukkueeseenActionPerformed(evt);
            }
        });
        // As on the individual tab, Enter on this button reaches only this keyTyped handler; a
        // JButton does not act on Enter by default.
        jButton_lisaaOsallistujaJoukkueeseen.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jButton_lisaaOsallistujaJoukkueeseenkeyTyped_tab1_Enter_lisaa_napilla(evt);
            }
        });

        jPanel_tab1_tiedot1.add(jButton_lisaaOsallistujaJoukkueeseen);
        jButton_lisaaOsallistujaJoukkueeseen.setBounds(290, 170, 90, 30);

        jButton_poistaOsallistujaJoukkueesta.setText(bundle1.getString("sjresults.jButton_poistaOsallistujaJoukkueesta.text"));
        jButton_poistaOsallistujaJoukkueesta.setToolTipText(bundle1.getString("sjresults.jButton_poistaOsallistujaJoukkueesta.toolTipText"));
        jButton_poistaOsallistujaJoukkueesta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_poistaOsallistujaJoukkueestaActionPerformed(evt);
            }
        });

        jPanel_tab1_tiedot1.add(jButton_poistaOsallistujaJoukkueesta);
        jButton_poistaOsallistujaJoukkueesta.setBounds(290, 210, 90, 30);

        buttonGroup_joukkuelahtopaikka.add(jRadioButton_lahtopaikka1);
        // The first button is the default, set without firing anything because the group's buttons
        // have no listeners.
        jRadioButton_lahtopaikka1.setSelected(true);
        jRadioButton_lahtopaikka1.setText(bundle1.getString("sjresults.jRadioButton_lahtopaikka1.text"));
        jRadioButton_lahtopaikka1.setToolTipText(bundle1.getString("sjresults.jRadioButton_lahtopaikka1.toolTipText"));
        jPanel_tab1_tiedot1.add(jRadioButton_lahtopaikka1);
        jRadioButton_lahtopaikka1.setBounds(100, 140, 40, 23);

        buttonGroup_joukkuelahtopaikka.add(jRadioButton_lahtopaikka2);
        jRadioButton_lahtopaikka2.setText(bundle1.getString("sjresults.jRadioButton_lahtopaikka2.text"));
        jRadioButton_lahtopaikka2.setToolTipText(bundle1.getString("sjresults.jRadioButton_lahtopaikka2.toolTipText"));
        jPanel_tab1_tiedot1.add(jRadioButton_lahtopaikka2);
        jRadioButton_lahtopaikka2.setBounds(140, 140, 40, 23);

        buttonGroup_joukkuelahtopaikka.add(jRadioButton_lahtopaikka3);
        jRadioButton_lahtopaikka3.setText(bundle1.getString("sjresults.jRadioButton_lahtopaikka3.text"));
        jRadioButton_lahtopaikka3.setToolTipText(bundle1.getString("sjresults.jRadioButton_lahtopaikka3.toolTipText"));
        jPanel_tab1_tiedot1.add(jRadioButton_lahtopaikka3);
        jRadioButton_lahtopaikka3.setBounds(180, 140, 40, 23);

        buttonGroup_joukkuelahtopaikka.add(jRadioButton_lahtopaikka4);
        jRadioButton_lahtopaikka4.setText(bundle1.getString("sjresults.jRadioButton_lahtopaikka4.text"));
        jRadioButton_lahtopaikka4.setToolTipText(bundle1.getString("sjresults.jRadioButton_lahtopaikka4.toolTipText"));
        jPanel_tab1_tiedot1.add(jRadioButton_lahtopaikka4);
        jRadioButton_lahtopaikka4.setBounds(220, 140, 100, 23);

        jLabel_tab1_arvontaryhma1.setText(bundle1.getString("sjresults.jLabel_tab1_arvontaryhma1.text"));
        jPanel_tab1_tiedot1.add(jLabel_tab1_arvontaryhma1);
        jLabel_tab1_arvontaryhma1.setBounds(20, 140, 80, 20);

        jButton_tyhjaaJoukkueOsallistujanTiedot.setText(bundle1.getString("sjresults.jButton_tyhjaaJoukkueOsallistujanTiedot.text"));
        jButton_tyhjaaJoukkueOsallistujanTiedot.setToolTipText(bundle1.getString("sjresults.jButton_tyhjaaJoukkueOsallistujanTiedot.toolTipText"));
        jButton_tyhjaaJoukkueOsallistujanTiedot.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_tyhjaaJoukkueOsallistujanTiedotActionPerformed(evt);
            }
        });

        jPanel_tab1_tiedot1.add(jButton_tyhjaaJoukkueOsallistujanTiedot);
        jButton_tyhjaaJoukkueOsallistujanTiedot.setBounds(290, 250, 90, 30);

        jCText_seuraJoukkueessa.setEditable(true);
        jCText_seuraJoukkueessa.setToolTipText(bundle1.getString("sjresults.jCText_seuraJoukkueessa.toolTipText"));
        jPanel_tab1_tiedot1.add(jCText_seuraJoukkueessa);
        jCText_seuraJoukkueessa.setBounds(90, 230, 190, 20);

        jCText_nimiJoukkeessa.setEditable(true);
        jCText_nimiJoukkeessa.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCText_nimiJoukkeessaPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });
        jCText_nimi.getEditor().getEditorComponent().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jCText_nimiKeyReleased(evt);
            }
        });

        jPanel_tab1_tiedot1.add(jCText_nimiJoukkeessa);
        jCText_nimiJoukkeessa.setBounds(90, 170, 190, 20);

        jCText_lisenssinroJoukkueessa.setEditable(true);
        jCText_lisenssinroJoukkueessa.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCText_lisenssinroJoukkueessaMouseClicked(evt);
            }
        });
        jCText_lisenssinroJoukkueessa.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCText_lisenssinroJoukkueessaPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });
        jCText_lisenssinroJoukkueessa.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCText_lisenssinroJoukkueessaItemStateChanged(evt);
            }
        });
        jCText_lisenssinro.getEditor().getEditorComponent().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jCText_lisenssinroKeyReleased(evt);
            }
        });

        jPanel_tab1_tiedot1.add(jCText_lisenssinroJoukkueessa);
        jCText_lisenssinroJoukkueessa.setBounds(90, 200, 190, 20);

        jComboBoxJoukkue.setEditable(true);
        jPanel_tab1_tiedot1.add(jComboBoxJoukkue);
        jComboBoxJoukkue.setBounds(90, 30, 190, 20);

        jLabel9.setText(bundle1.getString("sjresults.jLabel9.text"));
        jPanel_tab1_tiedot1.add(jLabel9);
        jLabel9.setBounds(20, 30, 60, 14);

        jButtonLisaaJoukkue.setText(bundle1.getString("sjresults.jButtonLisaaJoukkue.text"));
        jButtonLisaaJoukkue.setToolTipText(bundle1.getString("sjresults.jButtonLisaaJoukkue.toolTipText"));
        jButtonLisaaJoukkue.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonLisaaJoukkueActionPerformed(evt);
            }
        });

        jPanel_tab1_tiedot1.add(jButtonLisaaJoukkue);
        jButtonLisaaJoukkue.setBounds(290, 30, 90, 23);

        jButtonPoistaJoukkue.setText(bundle1.getString("sjresults.jButtonPoistaJoukkue.text"));
        jButtonPoistaJoukkue.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPoistaJoukkueActionPerformed(evt);
            }
        });

        jPanel_tab1_tiedot1.add(jButtonPoistaJoukkue);
        jButtonPoistaJoukkue.setBounds(290, 60, 90, 23);

        jLabel11.setText(bundle1.getString("sjresults.jLabel11.text"));
        jPanel_tab1_tiedot1.add(jLabel11);
        jLabel11.setBounds(20, 120, 70, 20);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        // The 393x264 padding sizes this null-layout panel, and the VERTICAL fill stretches it to
        // the height of rows 1–2. Its lowest child ends at y = 280 (250 + 30).
        gridBagConstraints.ipadx = 393;
        gridBagConstraints.ipady = 264;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 2, 0);
        jPanel_osanottajaJoukkueet.add(jPanel_tab1_tiedot1, gridBagConstraints);

        jList_osanottajaJoukkueet.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jList_osanottajaJoukkueet.border.title")));
        jList_osanottajaJoukkueet.setToolTipText(bundle1.getString("sjresults.jList_osanottajaJoukkueet.toolTipText"));
        jList_osanottajaJoukkueet.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jList_osanottajaJoukkueetMouseClicked(evt);
            }
        });

        jScrollPane6.setViewportView(jList_osanottajaJoukkueet);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 563;
        gridBagConstraints.ipady = 532;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 1, 6);
        jPanel_osanottajaJoukkueet.add(jScrollPane6, gridBagConstraints);

        // The title comes from tallavo/Bundle but the tooltip comes from tallavo/util/Bundle, so
        // each key has to exist in its own bundle.
        jTabbedPane1.addTab(bundle1.getString("sjresults.jPanel_osanottajaJoukkueet.TabConstraints.tabTitle"), null, jPanel_osanottajaJoukkueet, bundle.getString("OSANOTTAJALISTAN MUOKKAUS"));

        jPanel_Joukkuemaki.setToolTipText(bundle.getString("MÄKIHYPYN KILPAILU"));
        jPanel_Joukkuemaki.setMinimumSize(new Dimension(1012, 740));
        jPanel_Joukkuemaki.setPreferredSize(new Dimension(1012, 740));
        jPanel_Joukkuemaki.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel_JoukkuemakiComponentShown(evt);
            }
        });
        jPanel_Joukkuemaki.setLayout(new java.awt.GridBagLayout());

        jPanel_kilpailijan_suoritus1.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanel_kilpailijan_suoritus1.border.title")));
        jPanel_kilpailijan_suoritus1.setLayout(null);

        // Here jText_metrit1 hands focus straight to jText_tuomariA1, so jTextField_nopeusJoukkue
        // is not in the explicit chain. After jText_tuomariE1 comes jButton_joukkuemakiTab_Lisaa,
        // which returns focus to jText_metrit1.
        jText_metrit1.setNextFocusableComponent(jText_tuomariA1);
        jText_metrit1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jText_metrit1ActionPerformed(evt);
            }
        });
        jText_metrit1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jText_metrit1FocusLost(evt);
            }
        });
        jText_metrit1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jText_metrit1KeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus1.add(jText_metrit1);
        jText_metrit1.setBounds(30, 70, 60, 30);

        jText_tuomariA1.setNextFocusableComponent(jText_tuomariB1);
        jText_tuomariA1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jText_tuomariA1FocusLost(evt);
            }
        });
        jText_tuomariA1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jText_tuomariA1KeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus1.add(jText_tuomariA1);
        jText_tuomariA1.setBounds(200, 70, 60, 30);

        jText_tuomariB1.setNextFocusableComponent(jText_tuomariC1);
        jText_tuomariB1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jText_tuomariB1FocusLost(evt);
            }
        });
        jText_tuomariB1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jText_tuomariB1KeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus1.add(jText_tuomariB1);
        jText_tuomariB1.setBounds(260, 70, 60, 30);

        jText_tuomariC1.setNextFocusableComponent(jText_tuomariD1);
        jText_tuomariC1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jText_tuomariC1FocusLost(evt);
            }
        });
        jText_tuomariC1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jText_tuomariC1KeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus1.add(jText_tuomariC1);
        jText_tuomariC1.setBounds(320, 70, 60, 30);

        jText_tuomariD1.setNextFocusableComponent(jText_tuomariE1);
        jText_tuomariD1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jText_tuomariD1FocusLost(evt);
            }
        });
        jText_tuomariD1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jText_tuomariD1KeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus1.add(jText_tuomariD1);
        jText_tuomariD1.setBounds(380, 70, 60, 30);

        jText_tuomariE1.setNextFocusableComponent(jButton_joukkuemakiTab_Lisaa);
        jText_tuomariE1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jText_tuomariE1FocusLost(evt);
            }
        });
        jText_tuomariE1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jText_tuomariE1KeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus1.add(jText_tuomariE1);
        jText_tuomariE1.setBounds(440, 70, 60, 30);

        jLabel_tab2_metrit1.setText(bundle.getString("METRIT"));
        jPanel_kilpailijan_suoritus1.add(jLabel_tab2_metrit1);
        jLabel_tab2_metrit1.setBounds(30, 50, 70, 14);

        jLabel_tab2_tuomariA1.setText(bundle.getString("A"));
        jPanel_kilpailijan_suoritus1.add(jLabel_tab2_tuomariA1);
        jLabel_tab2_tuomariA1.setBounds(220, 50, 20, 14);

        jLabel_tab2_tuomariB1.setText(bundle.getString("B"));
        jPanel_kilpailijan_suoritus1.add(jLabel_tab2_tuomariB1);
        jLabel_tab2_tuomariB1.setBounds(280, 50, 20, 14);

        jLabel_tab2_tuomariC1.setText(bundle.getString("C"));
        jPanel_kilpailijan_suoritus1.add(jLabel_tab2_tuomariC1);
        jLabel_tab2_tuomariC1.setBounds(340, 50, 20, 14);

        jLabel_tab2_tuomariD1.setText(bundle.getString("D"));
        jPanel_kilpailijan_suoritus1.add(jLabel_tab2_tuomariD1);
        jLabel_tab2_tuomariD1.setBounds(400, 50, 20, 14);

        jLabel_tab2_tuomariE1.setText(bundle.getString("E"));
        jPanel_kilpailijan_suoritus1.add(jLabel_tab2_tuomariE1);
        jLabel_tab2_tuomariE1.setBounds(460, 50, 20, 14);

        jButton_joukkuemakiTab_Lisaa.setText(bundle.getString("LISÄÄ"));
        jButton_joukkuemakiTab_Lisaa.setNextFocusableComponent(jText_metrit1);
        jButton_joukkuemakiTab_Lisaa.setRequestFocusEnabled(false);
        jButton_joukkuemakiTab_Lisaa.setRolloverEnabled(false);
        jButton_joukkuemakiTab_Lisaa.setVerifyInputWhenFocusTarget(false);
        // As on jButton_tab2_OK, one mouse click runs both mouseClicked and actionPerformed.
        jButton_joukkuemakiTab_Lisaa.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton_joukkuemakiTab_LisaaMouseClicked(evt);
            }
        });
        jButton_joukkuemakiTab_Lisaa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_joukkuemakiTab_LisaaActionPerformed(evt);
            }
        });
        // Enter on this button is handled only here. A mouse click instead runs the mouseClicked
        // and actionPerformed handlers above.
        jButton_joukkuemakiTab_Lisaa.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jButton_joukkuemakiTab_LisaaKeyTyped_tab2_Enter_OK_napilla(evt);
            }
        });

        jPanel_kilpailijan_suoritus1.add(jButton_joukkuemakiTab_Lisaa);
        jButton_joukkuemakiTab_Lisaa.setBounds(530, 20, 110, 40);

        jButton_joukkuemakiTab_Poista.setText(bundle.getString("POISTA PISTEET"));
        jButton_joukkuemakiTab_Poista.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_joukkuemakiTab_PoistaActionPerformed(evt);
            }
        });

        jPanel_kilpailijan_suoritus1.add(jButton_joukkuemakiTab_Poista);
        jButton_joukkuemakiTab_Poista.setBounds(530, 100, 110, 20);

        jTextField_nopeusJoukkue.setToolTipText(bundle.getString("NOPEUS (KM/H)"));
        jTextField_nopeusJoukkue.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField_nopeusJoukkueKeyTyped(evt);
            }
        });

        jPanel_kilpailijan_suoritus1.add(jTextField_nopeusJoukkue);
        jTextField_nopeusJoukkue.setBounds(120, 70, 60, 30);

        jLabel_nopeusJoukkue.setText(bundle.getString("NOPEUS (KM/H)"));
        jPanel_kilpailijan_suoritus1.add(jLabel_nopeusJoukkue);
        jLabel_nopeusJoukkue.setBounds(120, 50, 70, 14);

        jButton_Joukkue_pisteettyhjaa.setText(bundle.getString("TYHJÄÄ KENTÄT"));
        jButton_Joukkue_pisteettyhjaa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_Joukkue_pisteettyhjaaActionPerformed(evt);
            }
        });

        jPanel_kilpailijan_suoritus1.add(jButton_Joukkue_pisteettyhjaa);
        jButton_Joukkue_pisteettyhjaa.setBounds(530, 70, 110, 20);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // This null-layout panel gets 719x129 from padding. The children reach x = 640 (530 +
        // 110).
        gridBagConstraints.ipadx = 719;
        gridBagConstraints.ipady = 129;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        jPanel_Joukkuemaki.add(jPanel_kilpailijan_suoritus1, gridBagConstraints);

        jPanel_sarja_ja_kierros1.setBackground(new Color(217, 221, 220));
        jPanel_sarja_ja_kierros1.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanel_sarja_ja_kierros1.border.title")));
        jPanel_sarja_ja_kierros1.setLayout(null);

        jRadioButton_joukkuemaki_kierros1.setBackground(new Color(217, 221, 220));
        buttonGroup_joukkuekisatila.add(jRadioButton_joukkuemaki_kierros1);
        // Unlike buttonGroup_kierros, this group starts with its first button selected.
        jRadioButton_joukkuemaki_kierros1.setSelected(true);
        jRadioButton_joukkuemaki_kierros1.setText(bundle1.getString("sjresults.jRadioButton_joukkuemaki_kierros1.text"));
        jRadioButton_joukkuemaki_kierros1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_joukkuemaki_kierros1ActionPerformed(evt);
            }
        });

        jPanel_sarja_ja_kierros1.add(jRadioButton_joukkuemaki_kierros1);
        jRadioButton_joukkuemaki_kierros1.setBounds(20, 40, 130, 23);

        jRadioButton_joukkuemaki_kierros2.setBackground(new Color(217, 221, 220));
        buttonGroup_joukkuekisatila.add(jRadioButton_joukkuemaki_kierros2);
        jRadioButton_joukkuemaki_kierros2.setText(bundle1.getString("sjresults.jRadioButton_joukkuemaki_kierros2.text"));
        // As with jRadioButton_kierros2, this handler also gets DESELECTED when another button in
        // buttonGroup_joukkuekisatila is chosen.
        jRadioButton_joukkuemaki_kierros2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jRadioButton_joukkuemaki_kierros2ItemStateChanged(evt);
            }
        });
        jRadioButton_joukkuemaki_kierros2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_joukkuemaki_kierros2ActionPerformed(evt);
            }
        });

        jPanel_sarja_ja_kierros1.add(jRadioButton_joukkuemaki_kierros2);
        jRadioButton_joukkuemaki_kierros2.setBounds(20, 80, 130, 23);

        jRadioButton_joukkuemaki_kilp_ohi.setBackground(new Color(217, 221, 220));
        buttonGroup_joukkuekisatila.add(jRadioButton_joukkuemaki_kilp_ohi);
        jRadioButton_joukkuemaki_kilp_ohi.setText(bundle1.getString("sjresults.jRadioButton_joukkuemaki_kilp_ohi.text"));
        // This runs on rollover and press as well as on selection, so it fires far more often than
        // the item and action handlers that follow.
        jRadioButton_joukkuemaki_kilp_ohi.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jRadioButton_joukkuemaki_kilp_ohiStateChanged(evt);
            }
        });
        jRadioButton_joukkuemaki_kilp_ohi.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jRadioButton_joukkuemaki_kilp_ohiItemStateChanged(evt);
            }
        });
        jRadioButton_joukkuemaki_kilp_ohi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_joukkuemaki_kilp_ohiActionPerformed(evt);
            }
        });

        jPanel_sarja_ja_kierros1.add(jRadioButton_joukkuemaki_kilp_ohi);
        jRadioButton_joukkuemaki_kilp_ohi.setBounds(20, 120, 150, 23);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // This null-layout panel gets 273x179 from padding. The children reach x = 170 and y =
        // 143.
        gridBagConstraints.ipadx = 273;
        gridBagConstraints.ipady = 179;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 0, 3);
        jPanel_Joukkuemaki.add(jPanel_sarja_ja_kierros1, gridBagConstraints);

        jScrollPane_kilpa_listbox1.setAutoscrolls(true);

        jList_tab2_joukkuemakikilpailu.setBorder(BorderFactory.createEtchedBorder());
        jList_tab2_joukkuemakikilpailu.setFont(new Font("Tahoma", Font.BOLD, 11));
        jList_tab2_joukkuemakikilpailu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jList_tab2_joukkuemakikilpailuMouseClicked(evt);
            }
        });

        jScrollPane_kilpa_listbox1.setViewportView(jList_tab2_joukkuemakikilpailu);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 696;
        gridBagConstraints.ipady = 539;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(6, 0, 0, 0);
        jPanel_Joukkuemaki.add(jScrollPane_kilpa_listbox1, gridBagConstraints);

        // These lists are not focusable, so Tab skips them, just as on jPanel_makihyppy.
        jList_tab2_edellinenjoukkuehyppaaja.setBackground(new Color(255, 255, 153));
        jList_tab2_edellinenjoukkuehyppaaja.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jList_tab2_edellinenjoukkuehyppaaja.border.title")));
        jList_tab2_edellinenjoukkuehyppaaja.setFocusable(false);
        jList_tab2_edellinenjoukkuehyppaaja.setMinimumSize(new Dimension(100, 30));
        jList_tab2_edellinenjoukkuehyppaaja.setRequestFocusEnabled(false);
        jScrollPane_edellinen_hypp1.setViewportView(jList_tab2_edellinenjoukkuehyppaaja);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 250;
        gridBagConstraints.ipady = 95;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(6, 6, 0, 3);
        jPanel_Joukkuemaki.add(jScrollPane_edellinen_hypp1, gridBagConstraints);

        jList_tab2_10parastajoukkuetta.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jList_tab2_10parastajoukkuetta.border.title")));
        jList_tab2_10parastajoukkuetta.setFocusable(false);
        jList_tab2_10parastajoukkuetta.setRequestFocusEnabled(false);
        jScrollPane_10parasta1.setViewportView(jList_tab2_10parastajoukkuetta);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 250;
        gridBagConstraints.ipady = 367;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(6, 6, 0, 3);
        jPanel_Joukkuemaki.add(jScrollPane_10parasta1, gridBagConstraints);

        jTabbedPane1.addTab(bundle1.getString("sjresults.jPanel_Joukkuemaki.TabConstraints.tabTitle"), null, jPanel_Joukkuemaki, bundle1.getString("sjresults.jPanel_Joukkuemaki.TabConstraints.tabToolTip"));

        jPanel_JoukkueYhdHiihto.setToolTipText(bundle1.getString("sjresults.jPanel_JoukkueYhdHiihto.toolTipText"));
        jPanel_JoukkueYhdHiihto.setMinimumSize(new Dimension(1012, 740));
        jPanel_JoukkueYhdHiihto.setPreferredSize(new Dimension(1012, 740));
        jPanel_JoukkueYhdHiihto.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel_JoukkueYhdHiihtoComponentShown(evt);
            }
        });
        jPanel_JoukkueYhdHiihto.setLayout(new java.awt.GridBagLayout());

        jTextField_joukkue_tuloaika_tunnit.setToolTipText(bundle1.getString("sjresults.jTextField_joukkue_tuloaika_tunnit.toolTipText"));
        jTextField_joukkue_tuloaika_tunnit.setMinimumSize(new Dimension(12, 27));
        jTextField_joukkue_tuloaika_tunnit.setNextFocusableComponent(jTextField_tuloaika_minuutit);
        jTextField_joukkue_tuloaika_tunnit.setPreferredSize(new Dimension(12, 27));
        jTextField_joukkue_tuloaika_tunnit.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField_joukkue_tuloaika_tunnitKeyTyped(evt);
            }
        });

        // The team row sits one column further left than the individual row: hours 4, colon 5,
        // minutes 6, jLabel10 7, seconds 8, add 10, clear 11. The field sizes are the same as on
        // jPanel_yhdistetty.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 19;
        gridBagConstraints.ipady = -7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 11, 0, 0);
        jPanel_JoukkueYhdHiihto.add(jTextField_joukkue_tuloaika_tunnit, gridBagConstraints);

        jButton_lisaa_hiihtoaika1.setText(bundle1.getString("sjresults.jButton_lisaa_hiihtoaika1.text"));
        jButton_lisaa_hiihtoaika1.setToolTipText(bundle1.getString("sjresults.jButton_lisaa_hiihtoaika1.toolTipText"));
        jButton_lisaa_hiihtoaika1.setNextFocusableComponent(jTextField_tuloaika_tunnit);
        jButton_lisaa_hiihtoaika1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_lisaa_hiihtoaika1ActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 12, 0, 0);
        jPanel_JoukkueYhdHiihto.add(jButton_lisaa_hiihtoaika1, gridBagConstraints);

        jLabel_kilpa_nro1.setText(bundle1.getString("sjresults.jLabel_kilpa_nro1.text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 27;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(50, 10, 0, 0);
        jPanel_JoukkueYhdHiihto.add(jLabel_kilpa_nro1, gridBagConstraints);

        jLabel_yh_tuloaika1.setText(bundle1.getString("sjresults.jLabel_yh_tuloaika1.text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.ipadx = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(50, 10, 0, 0);
        jPanel_JoukkueYhdHiihto.add(jLabel_yh_tuloaika1, gridBagConstraints);

        jScrollPane_yh_hiihto1.setPreferredSize(new Dimension(258, 120));

        jList_yhjoukkue_hiihtoajat.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jList_yhjoukkue_hiihtoajat.border.title")));
        jList_yhjoukkue_hiihtoajat.setFont(new Font("Arial", Font.BOLD, 12));
        jList_yhjoukkue_hiihtoajat.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jList_yhjoukkue_hiihtoajat_mouseClicked(evt);
            }
        });

        jScrollPane_yh_hiihto1.setViewportView(jList_yhjoukkue_hiihtoajat);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // With the same 258x120 preferred size, this list asks for 931x666 (258 + 673, 120 + 546).
        gridBagConstraints.ipadx = 673;
        gridBagConstraints.ipady = 546;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(18, 6, 12, 12);
        jPanel_JoukkueYhdHiihto.add(jScrollPane_yh_hiihto1, gridBagConstraints);

        jComboBox_joukkuehiihto_nro.setEditable(true);
        // Zero visible rows, as for jComboBox_hiihto_nro: numbers are typed into the editor.
        jComboBox_joukkuehiihto_nro.setMaximumRowCount(0);
        jComboBox_joukkuehiihto_nro.setToolTipText(bundle1.getString("sjresults.jComboBox_joukkuehiihto_nro.toolTipText"));
        jComboBox_joukkuehiihto_nro.setMinimumSize(new Dimension(70, 20));
        jComboBox_joukkuehiihto_nro.setNextFocusableComponent(jTextField_tuloaika_tunnit);
        jComboBox_joukkuehiihto_nro.setPreferredSize(new Dimension(70, 20));
        jComboBox_joukkuehiihto_nro.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox_joukkuehiihto_nroItemStateChanged(evt);
            }
        });
        jComboBox_joukkuehiihto_nro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_joukkuehiihto_nroActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.ipadx = -10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 6, 0, 0);
        jPanel_JoukkueYhdHiihto.add(jComboBox_joukkuehiihto_nro, gridBagConstraints);

        jButton_tyhjaa_yh1.setText(bundle1.getString("sjresults.jButton_tyhjaa_yh1.text"));
        jButton_tyhjaa_yh1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_tyhjaa_yh1ActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.ipadx = 2;
        gridBagConstraints.ipady = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 7, 0, 0);
        jPanel_JoukkueYhdHiihto.add(jButton_tyhjaa_yh1, gridBagConstraints);

        jTextField_joukkue_tuloaika_minuutit.setToolTipText(bundle1.getString("sjresults.jTextField_joukkue_tuloaika_minuutit.toolTipText"));
        jTextField_joukkue_tuloaika_minuutit.setMinimumSize(new Dimension(12, 27));
        jTextField_joukkue_tuloaika_minuutit.setNextFocusableComponent(jTextField_tuloaika_sekunnit_kymmenykset);
        jTextField_joukkue_tuloaika_minuutit.setPreferredSize(new Dimension(12, 27));
        jTextField_joukkue_tuloaika_minuutit.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField_joukkue_tuloaika_minuutitKeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 18;
        gridBagConstraints.ipady = -7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        jPanel_JoukkueYhdHiihto.add(jTextField_joukkue_tuloaika_minuutit, gridBagConstraints);

        jTextField_joukkue_tuloaika_sekunnit_kymmenykset.setToolTipText(bundle1.getString("sjresults.jTextField_joukkue_tuloaika_sekunnit_kymmenykset.toolTipText"));
        jTextField_joukkue_tuloaika_sekunnit_kymmenykset.setMinimumSize(new Dimension(12, 27));
        jTextField_joukkue_tuloaika_sekunnit_kymmenykset.setNextFocusableComponent(jButton_lisaa_hiihtoaika);
        jTextField_joukkue_tuloaika_sekunnit_kymmenykset.setPreferredSize(new Dimension(12, 27));
        jTextField_joukkue_tuloaika_sekunnit_kymmenykset.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField_joukkue_tuloaika_sekunnit_kymmenyksetKeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 27;
        gridBagConstraints.ipady = -7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        jPanel_JoukkueYhdHiihto.add(jTextField_joukkue_tuloaika_sekunnit_kymmenykset, gridBagConstraints);

        jLabel_kaksoispiste1.setText(bundle1.getString("sjresults.jLabel_kaksoispiste1.text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipady = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 1, 0, 0);
        jPanel_JoukkueYhdHiihto.add(jLabel_kaksoispiste1, gridBagConstraints);

        jLabel10.setText(bundle1.getString("sjresults.jLabel10.text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        jPanel_JoukkueYhdHiihto.add(jLabel10, gridBagConstraints);

        jPanel4.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanel4.border.title")));

        jTextField_joukkue_lahtoaika.setToolTipText(bundle1.getString("sjresults.jTextField_joukkue_lahtoaika.toolTipText"));

        jLabel_sarjan_lahtoaika1.setText(bundle1.getString("sjresults.jLabel_sarjan_lahtoaika1.text"));

        jButton_sarjanlahtoHyvaksy1.setText(bundle1.getString("sjresults.jButton_sarjanlahtoHyvaksy1.text"));
        jButton_sarjanlahtoHyvaksy1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_sarjanlahtoHyvaksy1ActionPerformed(evt);
            }
        });

        jScrollPane_sarjojenLahtoajat1.setViewportView(jList_joukkue_lahtoajat);

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // Same sizing as jPanel2: the list takes the row width, 90 + 12 + 119 = 221 px.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel4Layout.createSequentialGroup()
                .add(12, 12, 12)
                .add(jPanel4Layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(jScrollPane_sarjojenLahtoajat1, 0, 0, Short.MAX_VALUE)
                    .add(jPanel4Layout.createSequentialGroup()
                        .add(jButton_sarjanlahtoHyvaksy1, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .add(12, 12, 12)
                        .add(jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jLabel_sarjan_lahtoaika1, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                            .add(jTextField_joukkue_lahtoaika, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel4Layout.createSequentialGroup()
                .add(jLabel_sarjan_lahtoaika1)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel4Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jButton_sarjanlahtoHyvaksy1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .add(jTextField_joukkue_lahtoaika, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jScrollPane_sarjojenLahtoajat1, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(12, Short.MAX_VALUE))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipady = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(19, 0, 5, 0);
        jPanel_JoukkueYhdHiihto.add(jPanel4, gridBagConstraints);

        jPanelSiirrettyLahtoaika1.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanelSiirrettyLahtoaika1.border.title")));
        jPanelSiirrettyLahtoaika1.setToolTipText(bundle1.getString("sjresults.jPanelSiirrettyLahtoaika1.toolTipText"));

        jTextFieldSiirrettyLahtoaika1.setText(bundle1.getString("sjresults.jTextFieldSiirrettyLahtoaika1.text"));

        jButtonAnnaSiirrettyLahtoaika1.setText(bundle1.getString("sjresults.jButtonAnnaSiirrettyLahtoaika1.text"));
        jButtonAnnaSiirrettyLahtoaika1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAnnaSiirrettyLahtoaika1ActionPerformed(evt);
            }
        });

        jButtonTyhjaaSiirrettyAika1.setText(bundle1.getString("sjresults.jButtonTyhjaaSiirrettyAika1.text"));
        jButtonTyhjaaSiirrettyAika1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonTyhjaaSiirrettyAika1ActionPerformed(evt);
            }
        });

        GroupLayout jPanelSiirrettyLahtoaika1Layout = new GroupLayout(jPanelSiirrettyLahtoaika1);
        jPanelSiirrettyLahtoaika1.setLayout(jPanelSiirrettyLahtoaika1Layout);
        // Here the 174 px preferred width sits on the text field, and both buttons stretch to
        // match it.
        jPanelSiirrettyLahtoaika1Layout.setHorizontalGroup(
            jPanelSiirrettyLahtoaika1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelSiirrettyLahtoaika1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanelSiirrettyLahtoaika1Layout.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(GroupLayout.LEADING, jButtonAnnaSiirrettyLahtoaika1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, jButtonTyhjaaSiirrettyAika1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, jTextFieldSiirrettyLahtoaika1, GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE))
                .addContainerGap(55, Short.MAX_VALUE))
        );
        jPanelSiirrettyLahtoaika1Layout.setVerticalGroup(
            jPanelSiirrettyLahtoaika1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelSiirrettyLahtoaika1Layout.createSequentialGroup()
                .add(6, 6, 6)
                .add(jTextFieldSiirrettyLahtoaika1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(jButtonAnnaSiirrettyLahtoaika1)
                .add(12, 12, 12)
                .add(jButtonTyhjaaSiirrettyAika1)
                .addContainerGap(50, Short.MAX_VALUE))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 16;
        gridBagConstraints.ipady = 39;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 3, 12, 1);
        jPanel_JoukkueYhdHiihto.add(jPanelSiirrettyLahtoaika1, gridBagConstraints);

        jTabbedPane1.addTab(bundle1.getString("sjresults.jPanel_JoukkueYhdHiihto.TabConstraints.tabTitle"), jPanel_JoukkueYhdHiihto);

        jPanel_Joukkuetulokset.setMinimumSize(new Dimension(1012, 700));
        jPanel_Joukkuetulokset.setPreferredSize(new Dimension(1012, 700));
        jPanel_Joukkuetulokset.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel_JoukkuetuloksetComponentShown(evt);
            }
        });
        jPanel_Joukkuetulokset.setLayout(new java.awt.GridBagLayout());

        // createTitledBorder(Border) wraps the inner titled border in an outer border that has no
        // title, so the caption you see is the inner one.
        jList_joukkuelopputulokset.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jList_joukkuelopputulokset.border.border.title"))));
        jScrollPane7.setViewportView(jList_joukkuelopputulokset);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 973;
        gridBagConstraints.ipady = 579;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(6, 3, 0, 3);
        jPanel_Joukkuetulokset.add(jScrollPane7, gridBagConstraints);

        jPanel5.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanel5.border.title")));
        jPanel5.setLayout(null);

        // Nothing in buttonGroup_TeamResultsSJorNC is selected here, so its getSelection() returns
        // null until a button is chosen.
        buttonGroup_TeamResultsSJorNC.add(jRadioButton_esita_joukkuemakihyppy);
        jRadioButton_esita_joukkuemakihyppy.setText(bundle.getString("MÄKIHYPPY"));
        jRadioButton_esita_joukkuemakihyppy.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jRadioButton_esita_joukkuemakihyppyItemStateChanged(evt);
            }
        });
        jRadioButton_esita_joukkuemakihyppy.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_esita_joukkuemakihyppyActionPerformed(evt);
            }
        });

        jPanel5.add(jRadioButton_esita_joukkuemakihyppy);
        jRadioButton_esita_joukkuemakihyppy.setBounds(70, 20, 110, 23);

        buttonGroup_TeamResultsSJorNC.add(jRadioButton_esita_yhdistetty1);
        jRadioButton_esita_yhdistetty1.setText(bundle1.getString("sjresults.jRadioButton_esita_yhdistetty1.text"));
        jRadioButton_esita_yhdistetty1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_esita_yhdistetty1ActionPerformed(evt);
            }
        });

        jPanel5.add(jRadioButton_esita_yhdistetty1);
        jRadioButton_esita_yhdistetty1.setBounds(70, 50, 110, 23);

        jComboBox_tab4_joukkuetuloksien_esitysformaatti.setToolTipText(bundle1.getString("sjresults.jComboBox_tab4_joukkuetuloksien_esitysformaatti.toolTipText"));
        jComboBox_tab4_joukkuetuloksien_esitysformaatti.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox_tab4_joukkuetuloksien_esitysformaattiItemStateChanged(evt);
            }
        });
        jComboBox_tab4_joukkuetuloksien_esitysformaatti.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_tab4_joukkuetuloksien_esitysformaattiActionPerformed(evt);
            }
        });

        jPanel5.add(jComboBox_tab4_joukkuetuloksien_esitysformaatti);
        jComboBox_tab4_joukkuetuloksien_esitysformaatti.setBounds(230, 40, 280, 20);

        jLabel12.setText(bundle1.getString("sjresults.jLabel12.text"));
        jPanel5.add(jLabel12);
        jLabel12.setBounds(230, 20, 140, 14);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // This null-layout panel gets 679x79 from padding. The children reach x = 510 and y = 73.
        gridBagConstraints.ipadx = 679;
        gridBagConstraints.ipady = 79;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(12, 12, 0, 0);
        jPanel_Joukkuetulokset.add(jPanel5, gridBagConstraints);

        jTabbedPane1.addTab(bundle1.getString("sjresults.jPanel_Joukkuetulokset.TabConstraints.tabTitle"), jPanel_Joukkuetulokset);

        jPanel_tulokset.setMinimumSize(new Dimension(1012, 700));
        jPanel_tulokset.setPreferredSize(new Dimension(1012, 700));
        jPanel_tulokset.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel_tuloksetComponentShown(evt);
            }
        });
        jPanel_tulokset.setLayout(new GridBagLayout());

        jList_lopputulokset.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jList_lopputulokset.border.border.title"))));
        jScrollPane3.setViewportView(jList_lopputulokset);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 992;
        gridBagConstraints.ipady = 579;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(7, 3, 0, 3);
        jPanel_tulokset.add(jScrollPane3, gridBagConstraints);

        jPanel1.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanel1.border.title")));
        jPanel1.setLayout(null);

        buttonGroup_yh_vai_maki_tulokset.add(jRadioButton_esita_makihyppy);
        jRadioButton_esita_makihyppy.setText(bundle1.getString("sjresults.jRadioButton_esita_makihyppy.text"));
        jRadioButton_esita_makihyppy.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_esita_makihyppyActionPerformed(evt);
            }
        });

        jPanel1.add(jRadioButton_esita_makihyppy);
        jRadioButton_esita_makihyppy.setBounds(270, 20, 110, 23);

        buttonGroup_yh_vai_maki_tulokset.add(jRadioButton_esita_yhdistetty);
        jRadioButton_esita_yhdistetty.setText(bundle1.getString("sjresults.jRadioButton_esita_yhdistetty.text"));
        jRadioButton_esita_yhdistetty.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_esita_yhdistettyActionPerformed(evt);
            }
        });

        jPanel1.add(jRadioButton_esita_yhdistetty);
        jRadioButton_esita_yhdistetty.setBounds(270, 50, 110, 23);

        jComboBox_tab4_Lopputulos_sarja.setModel(new DefaultComboBoxModel<>(new String[]{bundle.getString("VALITSE SARJA")}));
        jComboBox_tab4_Lopputulos_sarja.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox_tab4_Lopputulos_sarjaItemStateChanged(evt);
            }
        });
        jComboBox_tab4_Lopputulos_sarja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_tab4_Lopputulos_sarjaActionPerformed(evt);
            }
        });

        jPanel1.add(jComboBox_tab4_Lopputulos_sarja);
        jComboBox_tab4_Lopputulos_sarja.setBounds(10, 30, 205, 29);

        jComboBox_tab4_tuloksien_esitysformaatti.setToolTipText(bundle1.getString("sjresults.jComboBox_tab4_tuloksien_esitysformaatti.toolTipText"));
        jComboBox_tab4_tuloksien_esitysformaatti.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox_tab4_tuloksien_esitysformaattiItemStateChanged(evt);
            }
        });
        jComboBox_tab4_tuloksien_esitysformaatti.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_tab4_tuloksien_esitysformaattiActionPerformed(evt);
            }
        });

        jPanel1.add(jComboBox_tab4_tuloksien_esitysformaatti);
        jComboBox_tab4_tuloksien_esitysformaatti.setBounds(380, 40, 280, 20);

        jLabel3.setText(bundle1.getString("sjresults.jLabel3.text"));
        jPanel1.add(jLabel3);
        jLabel3.setBounds(380, 20, 140, 14);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // This null-layout panel gets 679x89 from padding. The children reach x = 660 and y = 73.
        gridBagConstraints.ipadx = 679;
        gridBagConstraints.ipady = 89;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 10, 0, 0);
        jPanel_tulokset.add(jPanel1, gridBagConstraints);

        jPanelLiveResultActions.setBorder(BorderFactory.createTitledBorder(bundle1.getString("sjresults.jPanelLiveResultActions.border.title")));

        jButton_PublishAllLIVEResults.setText(bundle1.getString("sjresults.jButton_PublishAllLIVEResults.text"));
        jButton_PublishAllLIVEResults.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_PublishAllLIVEResultsActionPerformed(evt);
            }
        });

        jButtonSendSkijumpingLIVE.setText(bundle1.getString("sjresults.jButtonSendSkijumpingLIVE.text"));
        jButtonSendSkijumpingLIVE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonSendSkijumpingLIVEActionPerformed(evt);
            }
        });

        GroupLayout jPanelLiveResultActionsLayout = new GroupLayout(jPanelLiveResultActions);
        jPanelLiveResultActions.setLayout(jPanelLiveResultActionsLayout);
        jPanelLiveResultActionsLayout.setHorizontalGroup(
            jPanelLiveResultActionsLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelLiveResultActionsLayout.createSequentialGroup()
                .addContainerGap()
                .add(jPanelLiveResultActionsLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(jButton_PublishAllLIVEResults, GroupLayout.DEFAULT_SIZE, 196, Short.MAX_VALUE)
                    .add(jButtonSendSkijumpingLIVE, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanelLiveResultActionsLayout.setVerticalGroup(
            jPanelLiveResultActionsLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelLiveResultActionsLayout.createSequentialGroup()
                .add(jButton_PublishAllLIVEResults)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jButtonSendSkijumpingLIVE)
                .addContainerGap(15, Short.MAX_VALUE))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 6, 0, 0);
        jPanel_tulokset.add(jPanelLiveResultActions, gridBagConstraints);

        jTabbedPane1.addTab(bundle1.getString("sjresults.jPanel_tulokset.TabConstraints.tabTitle"), jPanel_tulokset);

        jPanelStartUp.setBackground(Color.white);

        jPanel6.setBackground(Color.white);
        jPanel6.setBorder(BorderFactory.createEtchedBorder());

        // Same rule as the toolbar icons: if this image is missing from the classpath, getResource
        // returns null and building the window fails.
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/tallavo/resources/Tallavo_startup_kuva3.jpg")));

        jButtonStartUpIndividual.setBackground(new Color(222, 233, 237));

        jButtonStartUpIndividual.setText(bundle1.getString("sjresults.jButtonStartUpIndividual.text"));
        jButtonStartUpIndividual.setToolTipText(bundle1.getString("sjresults.jButtonStartUpIndividual.toolTipText"));
        jButtonStartUpIndividual.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonStartUpIndividualActionPerformed(evt);
            }
        });

        jButtonStartUpTeam.setBackground(new Color(214, 222, 236));

        jButtonStartUpTeam.setText(bundle1.getString("sjresults.jButtonStartUpTeam.text"));
        jButtonStartUpTeam.setToolTipText(bundle1.getString("sjresults.jButtonStartUpTeam.toolTipText"));
        jButtonStartUpTeam.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonStartUpTeamActionPerformed(evt);
            }
        });

        jButtonStartUpOpenExisting.setBackground(new Color(165, 200, 235));

        jButtonStartUpOpenExisting.setText(bundle1.getString("sjresults.jButtonStartUpOpenExisting.text"));
        jButtonStartUpOpenExisting.setToolTipText(bundle1.getString("sjresults.jButtonStartUpOpenExisting.toolTipText"));
        jButtonStartUpOpenExisting.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonStartUpOpenExistingActionPerformed(evt);
            }
        });

        jLabel14.setForeground(new Color(117, 110, 110));
        jLabel14.setText(bundle1.getString("sjresults.jLabel14.text"));

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, jLabel13)
                    .add(jPanel6Layout.createSequentialGroup()
                        .add(jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jPanel6Layout.createParallelGroup(GroupLayout.TRAILING)
                                .add(GroupLayout.LEADING, jButtonStartUpTeam, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(GroupLayout.LEADING, jButtonStartUpIndividual, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .add(jPanel6Layout.createSequentialGroup()
                                .add(64, 64, 64)
                                .add(jLabel14)))
                        .add(17, 17, 17)
                        .add(jButtonStartUpOpenExisting, GroupLayout.PREFERRED_SIZE, 261, GroupLayout.PREFERRED_SIZE)
                        .add(10, 10, 10)))
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanel6Layout.createSequentialGroup()
                .add(18, 18, 18)
                .add(jPanel6Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel14)
                    .add(jButtonStartUpOpenExisting, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(jButtonStartUpIndividual, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jButtonStartUpTeam, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                .add(12, 12, 12)
                .add(jLabel13)
                .addContainerGap())
        );

        GroupLayout jPanelStartUpLayout = new GroupLayout(jPanelStartUp);
        jPanelStartUp.setLayout(jPanelStartUpLayout);
        // The start-up box sits 52 px from the left and 26 px from the top. The growable gaps of
        // 395 px and 267 px take up the rest of the space.
        jPanelStartUpLayout.setHorizontalGroup(
            jPanelStartUpLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelStartUpLayout.createSequentialGroup()
                .add(52, 52, 52)
                .add(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(395, Short.MAX_VALUE))
        );
        jPanelStartUpLayout.setVerticalGroup(
            jPanelStartUpLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelStartUpLayout.createSequentialGroup()
                .add(26, 26, 26)
                .add(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(267, Short.MAX_VALUE))
        );

        // jPanelStartUp is added last and gets index 8.
        jTabbedPane1.addTab(bundle1.getString("sjresults.jPanelStartUp.TabConstraints.tabTitle"), jPanelStartUp);

        jSplitPaneVasenOikea.setRightComponent(jTabbedPane1);

        // In a VERTICAL_SPLIT the left component is the top one, so jTreeSarjat sits above
        // jTableTietoKentta. The divider starts 250 px down, and the top part gets 10% of any
        // height change.
        jSplitPane2.setDividerLocation(250);
        jSplitPane2.setDividerSize(2);
        jSplitPane2.setOrientation(JSplitPane.VERTICAL_SPLIT);
        jSplitPane2.setResizeWeight(0.1);
        jSplitPane2.setContinuousLayout(true);

        jTableTietoKentta.setFont(new Font("SansSerif", Font.PLAIN, 10));
        // JTable.setModel throws IllegalArgumentException on null, so tietokenttaModel must exist
        // before this line. The column sizing just below also needs it to have at least one
        // column.
        jTableTietoKentta.setModel(tietokenttaModel);
        // Width changes go to the last column only, so column 0 keeps the 53 px set below.
        jTableTietoKentta.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_LAST_COLUMN);
        // Row selection is off and column selection is off by default, so clicking a cell
        // highlights nothing.
        jTableTietoKentta.setRowSelectionAllowed(false);
        // Because column reordering is turned off, view column 0 stays model column 0, which is
        // the column given 53 px below.
        jTableTietoKentta.getTableHeader().setReorderingAllowed(false);
        jTableTietoKentta.setUpdateSelectionOnSort(false);
        jScrollPane4.setViewportView(jTableTietoKentta);
        // getColumn(0) throws if the model has no columns. The 53 px width belongs to the column
        // object JTable built from the model. If the model's column structure is changed later,
        // for example by new column identifiers, JTable rebuilds its columns and this width is
        // lost.
        TableColumn col = jTableTietoKentta.getColumnModel().getColumn(0);
        int pWidth = 53;
        col.setPreferredWidth(pWidth);

        jSplitPane2.setRightComponent(jScrollPane4);

        // The root node's text comes from the tallavo/Bundle key "All classes". The tree starts out
        // with only this root.
        jTreeSarjat.setModel(new DefaultTreeModel(new DefaultMutableTreeNode(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))));
        jTreeSarjat.setMaximumSize(new Dimension(170, 80));
        jTreeSarjat.setPreferredSize(new Dimension(160, 80));
        // A single click toggles a node open or closed, instead of the default double click.
        jTreeSarjat.setToggleClickCount(1);
        jTreeSarjat.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTreeSarjatMouseClicked(evt);
            }
        });
        // Only collapsing is handled; expanding a node runs no code.
        jTreeSarjat.addTreeExpansionListener(new javax.swing.event.TreeExpansionListener() {
            public void treeCollapsed(javax.swing.event.TreeExpansionEvent evt) {
                jTreeSarjatTreeCollapsed(evt);
            }
            public void treeExpanded(javax.swing.event.TreeExpansionEvent evt) {
            }
        });
        jTreeSarjat.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
            public void valueChanged(javax.swing.event.TreeSelectionEvent evt) {
                jTreeSarjatValueChanged(evt);
            }
        });
        jScrollPane5.setViewportView(jTreeSarjat);

        // In single-selection mode, valueChanged never sees more than one selected path.
        jTreeSarjat.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        jSplitPane2.setLeftComponent(jScrollPane5);

        // The two split panes are nested: jSplitPane2, holding the tree and the table, is the left
        // side of jSplitPaneVasenOikea, and the tabs are the right side.
        jSplitPaneVasenOikea.setLeftComponent(jSplitPane2);

        getContentPane().add(jSplitPaneVasenOikea, BorderLayout.CENTER);

        // Alt+T opens this menu. The letter is fixed here rather than taken from the bundle text,
        // so it still works with a translated title, but it is underlined only if that letter
        // appears in the title.
        jMenu_tiedosto.setMnemonic('T');
        jMenu_tiedosto.setText(bundle1.getString("sjresults.jMenu_tiedosto.text"));
        jMenu_tiedosto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenu_tiedostoActionPerformed(evt);
            }
        });

        jMenuMainmenuNewCompetition.setText(bundle1.getString("sjresults.jMenuMainmenuNewCompetition.text"));

        jMenuItemMainmenuNewIndividual.setText(bundle1.getString("sjresults.jMenuItemMainmenuNewIndividual.text"));
        jMenuItemMainmenuNewIndividual.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemMainmenuNewIndividualActionPerformed(evt);
            }
        });

        jMenuMainmenuNewCompetition.add(jMenuItemMainmenuNewIndividual);

        jMenuItemMainmenuNewTeamSj.setText(bundle1.getString("sjresults.jMenuItemMainmenuNewTeamSj.text"));
        jMenuItemMainmenuNewTeamSj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemMainmenuNewTeamSjActionPerformed(evt);
            }
        });

        jMenuMainmenuNewCompetition.add(jMenuItemMainmenuNewTeamSj);

        jMenu_tiedosto.add(jMenuMainmenuNewCompetition);

        jMenu_tiedosto.add(jSeparator6);

        jMenuItem_avaa_kilpailu.setText(bundle1.getString("sjresults.jMenuItem_avaa_kilpailu.text"));
        jMenuItem_avaa_kilpailu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_avaa_kilpailuActionPerformed1(evt);
            }
        });

        jMenu_tiedosto.add(jMenuItem_avaa_kilpailu);

        jMenuItem_tallenna_kilp.setText(bundle1.getString("sjresults.jMenuItem_tallenna_kilp.text"));
        jMenuItem_tallenna_kilp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_tallenna_kilpActionPerformed(evt);
            }
        });

        jMenu_tiedosto.add(jMenuItem_tallenna_kilp);

        // A disabled menu item also ignores its accelerator, so Ctrl+S does nothing until this
        // item is enabled.
        jMenuItem_tallenna_aktiivinen_kilp.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, java.awt.event.InputEvent.CTRL_MASK));
        jMenuItem_tallenna_aktiivinen_kilp.setText(bundle1.getString("sjresults.jMenuItem_tallenna_aktiivinen_kilp.text"));
        jMenuItem_tallenna_aktiivinen_kilp.setEnabled(false);
        jMenuItem_tallenna_aktiivinen_kilp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_tallenna_aktiivinen_kilpActionPerformed(evt);
            }
        });

        jMenu_tiedosto.add(jMenuItem_tallenna_aktiivinen_kilp);

        jMenu_tiedosto.add(jSeparator1);

        jMenuItem_avaa_osanottajat.setText(bundle1.getString("sjresults.jMenuItem_avaa_osanottajat.text"));
        jMenuItem_avaa_osanottajat.setToolTipText(bundle1.getString("sjresults.jMenuItem_avaa_osanottajat.toolTipText"));
        jMenuItem_avaa_osanottajat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_avaa_osanottajatActionPerformed(evt);
            }
        });

        jMenu_tiedosto.add(jMenuItem_avaa_osanottajat);

        jMenuItem_tallenna_osanottajat.setText(bundle1.getString("sjresults.jMenuItem_tallenna_osanottajat.text"));
        jMenuItem_tallenna_osanottajat.setToolTipText(bundle1.getString("sjresults.jMenuItem_tallenna_osanottajat.toolTipText"));
        jMenuItem_tallenna_osanottajat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_tallenna_osanottajatActionPerformed(evt);
            }
        });

        jMenu_tiedosto.add(jMenuItem_tallenna_osanottajat);

        jMenu_tiedosto.add(jSeparator5);

        jMenuItem_lataa_yh_hiihtoajat.setText(bundle1.getString("sjresults.jMenuItem_lataa_yh_hiihtoajat.text"));
        jMenuItem_lataa_yh_hiihtoajat.setToolTipText(bundle1.getString("sjresults.jMenuItem_lataa_yh_hiihtoajat.toolTipText"));
        jMenuItem_lataa_yh_hiihtoajat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_lataa_yh_hiihtoajatActionPerformed(evt);
            }
        });

        jMenu_tiedosto.add(jMenuItem_lataa_yh_hiihtoajat);

        jMenuItem_Tallenna_yh_hiihtoajat.setText(bundle1.getString("sjresults.jMenuItem_Tallenna_yh_hiihtoajat.text"));
        jMenuItem_Tallenna_yh_hiihtoajat.setToolTipText(bundle1.getString("sjresults.jMenuItem_Tallenna_yh_hiihtoajat.toolTipText"));
        jMenuItem_Tallenna_yh_hiihtoajat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_Tallenna_yh_hiihtoajatActionPerformed(evt);
            }
        });

        jMenu_tiedosto.add(jMenuItem_Tallenna_yh_hiihtoajat);

        jMenu_tiedosto.add(jSeparator3);

        jMenuItem_tallennatulos_txt.setText(bundle1.getString("sjresults.jMenuItem_tallennatulos_txt.text"));
        jMenuItem_tallennatulos_txt.setToolTipText(bundle1.getString("sjresults.jMenuItem_tallennatulos_txt.toolTipText"));
        // The action command comes from the bundle, so a handler that compares getActionCommand()
        // sees the localised string.
        jMenuItem_tallennatulos_txt.setActionCommand(bundle1.getString("sjresults.jMenuItem_tallennatulos_txt.actionCommand"));
        jMenuItem_tallennatulos_txt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_tallennatulos_txtActionPerformed(evt);
            }
        });

        jMenu_tiedosto.add(jMenuItem_tallennatulos_txt);

        jMenu_tiedosto.add(jSeparator2);

        jMenuItem_esikatsele.setText(bundle1.getString("sjresults.jMenuItem_esikatsele.text"));
        jMenuItem_esikatsele.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_esikatseleActionPerformed(evt);
            }
        });

        jMenu_tiedosto.add(jMenuItem_esikatsele);

        // This item starts enabled, so Ctrl+P is active from startup.
        jMenuItem_Tulosta.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, java.awt.event.InputEvent.CTRL_MASK));
        jMenuItem_Tulosta.setText(bundle1.getString("sjresults.jMenuItem_Tulosta.text"));
        jMenuItem_Tulosta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_TulostaActionPerformed(evt);
            }
        });

        jMenu_tiedosto.add(jMenuItem_Tulosta);

        jMenu_tiedosto.add(jSeparator4);

        jMenuItem_sulje.setText(bundle1.getString("sjresults.jMenuItem_sulje.text"));
        jMenuItem_sulje.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_suljeActionPerformed(evt);
            }
        });

        jMenu_tiedosto.add(jMenuItem_sulje);

        jMenuBar1.add(jMenu_tiedosto);

        jMenu_tehtavat.setMnemonic('e');
        jMenu_tehtavat.setText(bundle1.getString("sjresults.jMenu_tehtavat.text"));

        jMenuItem_LataaIlmoittautumisia.setText(bundle1.getString("sjresults.jMenuItem_LataaIlmoittautumisia.text"));
        jMenuItem_LataaIlmoittautumisia.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_LataaIlmoittautumisiaActionPerformed(evt);
            }
        });

        jMenu_tehtavat.add(jMenuItem_LataaIlmoittautumisia);

        jMenuItem_arvonta.setMnemonic('A');
        jMenuItem_arvonta.setText(bundle1.getString("sjresults.jMenuItem_arvonta.text"));
        jMenuItem_arvonta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_arvontaActionPerformed(evt);
            }
        });

        jMenu_tehtavat.add(jMenuItem_arvonta);

        jMenuItem_LahtolistaCupista.setText(bundle1.getString("sjresults.jMenuItem_LahtolistaCupista.text"));
        jMenuItem_LahtolistaCupista.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_LahtolistaCupistaActionPerformed(evt);
            }
        });

        jMenu_tehtavat.add(jMenuItem_LahtolistaCupista);

        jMenu_tehtavat.add(jSeparator8);

        jMenuItem_annaUudetMakihyppyNumerot.setMnemonic('s');
        jMenuItem_annaUudetMakihyppyNumerot.setText(bundle1.getString("sjresults.jMenuItem_annaUudetMakihyppyNumerot.text"));
        jMenuItem_annaUudetMakihyppyNumerot.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_annaUudetMakihyppyNumerotActionPerformed(evt);
            }
        });

        jMenu_tehtavat.add(jMenuItem_annaUudetMakihyppyNumerot);

        jMenuItem_annaUudetYhHiihtoNumerot.setText(bundle1.getString("sjresults.jMenuItem_annaUudetYhHiihtoNumerot.text"));
        jMenuItem_annaUudetYhHiihtoNumerot.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_annaUudetYhHiihtoNumerotActionPerformed(evt);
            }
        });

        jMenu_tehtavat.add(jMenuItem_annaUudetYhHiihtoNumerot);

        jMenu_tehtavat.add(jSeparator7);

        jMenuItemHylkaaUrheilija.setText(bundle1.getString("sjresults.jMenuItemHylkaaUrheilija.text"));
        jMenuItemHylkaaUrheilija.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemHylkaaUrheilijaActionPerformed(evt);
            }
        });

        jMenu_tehtavat.add(jMenuItemHylkaaUrheilija);

        jMenuItem_SarjanNimiVaihto.setText(bundle1.getString("sjresults.jMenuItem_SarjanNimiVaihto.text"));
        jMenuItem_SarjanNimiVaihto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_SarjanNimiVaihtoActionPerformed(evt);
            }
        });

        jMenu_tehtavat.add(jMenuItem_SarjanNimiVaihto);

        jMenu_tehtavat.add(jSeparator12);

        jMenuItem_ManualResults.setText(bundle1.getString("sjresults.jMenuItem_ManualResults.text"));
        jMenuItem_ManualResults.setToolTipText(bundle1.getString("sjresults.jMenuItem_ManualResults.toolTipText"));
        jMenuItem_ManualResults.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_ManualResultsActionPerformed(evt);
            }
        });

        jMenu_tehtavat.add(jMenuItem_ManualResults);

        jMenuItem_ManualResults_NC.setText(bundle1.getString("sjresults.jMenuItem_ManualResults_NC.text"));
        jMenuItem_ManualResults_NC.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_ManualResults_NCActionPerformed(evt);
            }
        });

        jMenu_tehtavat.add(jMenuItem_ManualResults_NC);

        jMenuBar1.add(jMenu_tehtavat);

        jMenu_asetukset.setMnemonic('A');
        jMenu_asetukset.setText(bundle1.getString("sjresults.jMenu_asetukset.text"));

        // F3 and F4 take no modifier key.
        jMenuItem_kilpailun_tiedot.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
        jMenuItem_kilpailun_tiedot.setText(bundle1.getString("sjresults.jMenuItem_kilpailun_tiedot.text"));
        jMenuItem_kilpailun_tiedot.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_kilpailun_tiedotActionPerformed(evt);
            }
        });

        jMenu_asetukset.add(jMenuItem_kilpailun_tiedot);

        jMenuItem_metripisteet.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
        jMenuItem_metripisteet.setMnemonic('M');
        jMenuItem_metripisteet.setText(bundle1.getString("sjresults.jMenuItem_metripisteet.text"));
        jMenuItem_metripisteet.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_metripisteetActionPerformed(evt);
            }
        });

        jMenu_asetukset.add(jMenuItem_metripisteet);

        jMenu_asetukset.add(jSeparator11);

        jMenuItemSeurojenNimet.setText(bundle1.getString("sjresults.jMenuItemSeurojenNimet.text"));
        jMenuItemSeurojenNimet.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemSeurojenNimetActionPerformed(evt);
            }
        });

        jMenu_asetukset.add(jMenuItemSeurojenNimet);

        jMenuItem_UrheilijaRekisteri.setText(bundle1.getString("sjresults.jMenuItem_UrheilijaRekisteri.text"));
        jMenuItem_UrheilijaRekisteri.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_UrheilijaRekisteriActionPerformed(evt);
            }
        });

        jMenu_asetukset.add(jMenuItem_UrheilijaRekisteri);

        jMenu_asetukset.add(jSeparator10);

        jMenuItem_Varmuuskopio.setText(bundle1.getString("sjresults.jMenuItem_Varmuuskopio.text"));
        jMenuItem_Varmuuskopio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_VarmuuskopioActionPerformed(evt);
            }
        });

        jMenu_asetukset.add(jMenuItem_Varmuuskopio);

        jMenuItem_LiveResults.setText(bundle1.getString("sjresults.jMenuItem_LiveResults.text"));
        jMenuItem_LiveResults.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_LiveResultsActionPerformed(evt);
            }
        });

        jMenu_asetukset.add(jMenuItem_LiveResults);

        jMenuBar1.add(jMenu_asetukset);

        jMenu_Kilpailumuoto.setText(bundle1.getString("sjresults.jMenu_Kilpailumuoto.text"));

        // One ButtonGroup spans the top-level menu and the jMenuTeamCompetition submenu, so at
        // most one of the five format items is selected at a time. On a switch, the previous
        // item's itemStateChanged receives DESELECTED before the new item receives SELECTED.
        buttonGroupKilpailuMuoto.add(jRadioButtonMenuItemYksilo);
        jRadioButtonMenuItemYksilo.setText(bundle1.getString("sjresults.jRadioButtonMenuItemYksilo.text"));
        jRadioButtonMenuItemYksilo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jRadioButtonMenuItemYksiloItemStateChanged(evt);
            }
        });

        jMenu_Kilpailumuoto.add(jRadioButtonMenuItemYksilo);

        buttonGroupKilpailuMuoto.add(jRadioButtonMenuItemNONE);
        // NONE is selected before its listener is attached, so no format handler runs at startup.
        jRadioButtonMenuItemNONE.setSelected(true);
        jRadioButtonMenuItemNONE.setText(bundle1.getString("sjresults.jRadioButtonMenuItemNONE.text"));
        jRadioButtonMenuItemNONE.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jRadioButtonMenuItemNONEItemStateChanged(evt);
            }
        });

        jMenu_Kilpailumuoto.add(jRadioButtonMenuItemNONE);

        jMenuTeamCompetition.setText(bundle1.getString("sjresults.jMenuTeamCompetition.text"));

        buttonGroupKilpailuMuoto.add(jRadioButtonMenuItemTeamSkijumping);
        jRadioButtonMenuItemTeamSkijumping.setText(bundle.getString("JOUKKUEMÄKI"));
        jRadioButtonMenuItemTeamSkijumping.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jRadioButtonMenuItemTeamSkijumpingItemStateChanged(evt);
            }
        });

        jMenuTeamCompetition.add(jRadioButtonMenuItemTeamSkijumping);

        buttonGroupKilpailuMuoto.add(jRadioButtonMenuItemTeamNC);
        jRadioButtonMenuItemTeamNC.setText(bundle.getString("JOUKKUEYHDISTETTY"));
        jRadioButtonMenuItemTeamNC.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jRadioButtonMenuItemTeamNCItemStateChanged(evt);
            }
        });

        jMenuTeamCompetition.add(jRadioButtonMenuItemTeamNC);

        buttonGroupKilpailuMuoto.add(jRadioButtonMenuItemTeamNC_PAIR_SPRINT);
        jRadioButtonMenuItemTeamNC_PAIR_SPRINT.setText(bundle.getString("YHDISTETYN PARISPRINT"));
        jRadioButtonMenuItemTeamNC_PAIR_SPRINT.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jRadioButtonMenuItemTeamNC_PAIR_SPRINTItemStateChanged(evt);
            }
        });

        jMenuTeamCompetition.add(jRadioButtonMenuItemTeamNC_PAIR_SPRINT);

        jMenu_Kilpailumuoto.add(jMenuTeamCompetition);

        jMenuBar1.add(jMenu_Kilpailumuoto);

        jMenu_Ohjeet.setText(bundle.getString("OHJE"));

        // F1 with no modifier opens this item.
        jMenuItem_Ohjekirja.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        // Keys are matched exactly, so the leading space is part of this key and has to appear in
        // every properties file.
        jMenuItem_Ohjekirja.setText(bundle.getString(" OHJEKIRJA"));
        jMenuItem_Ohjekirja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem_OhjekirjaActionPerformed(evt);
            }
        });

        jMenu_Ohjeet.add(jMenuItem_Ohjekirja);

        jMenuBar1.add(jMenu_Ohjeet);

        jMenuTEST.setText(bundle1.getString("sjresults.jMenuTEST.text"));

        jMenuItemTestGeneroiTulokset.setText(bundle1.getString("sjresults.jMenuItemTestGeneroiTulokset.text"));
        jMenuItemTestGeneroiTulokset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemTestGeneroiTuloksetActionPerformed(evt);
            }
        });

        jMenuTEST.add(jMenuItemTestGeneroiTulokset);

        jMenuItemTestGeneroiHiihtoajat.setText(bundle1.getString("sjresults.jMenuItemTestGeneroiHiihtoajat.text"));
        jMenuItemTestGeneroiHiihtoajat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemTestGeneroiHiihtoajatActionPerformed(evt);
            }
        });

        jMenuTEST.add(jMenuItemTestGeneroiHiihtoajat);

        jMenuItemTestGeneroiJoukkueMakitulokset.setText(bundle1.getString("sjresults.jMenuItemTestGeneroiJoukkueMakitulokset.text"));
        jMenuItemTestGeneroiJoukkueMakitulokset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemTestGeneroiJoukkueMakituloksetActionPerformed(evt);
            }
        });

        jMenuTEST.add(jMenuItemTestGeneroiJoukkueMakitulokset);

        jMenuItemTestGeneroiJoukkueYhHiihtoajat.setText(bundle1.getString("sjresults.jMenuItemTestGeneroiJoukkueYhHiihtoajat.text"));
        jMenuTEST.add(jMenuItemTestGeneroiJoukkueYhHiihtoajat);

        jMenuBar1.add(jMenuTEST);

        setJMenuBar(jMenuBar1);
    }
    // End of variables declaration//GEN-END:variables

    private void jComboBox_tab4_Lopputulos_sarjaActionPerformed(java.awt.event.ActionEvent evt) {
        
    }
    
    /**
     * Loads ski times from a CSV file and then refreshes the start-time list, the ski-number views
     * and, in combined mode, the final results.
     */
    private void jMenuItem_lataa_yh_hiihtoajatActionPerformed(java.awt.event.ActionEvent evt) {
        //  Valitaan ladattava hiihtoaikojen tiedosto. 
        //  Procedure laukaisee lataustapahtuman ja sen jälkeen 
        //  meidän on päivitettävä osanottoajat miettien samalla
        //  mitä kaikkia comboboxin muuttumiset aiheuttaa.
        
        YhHiihtoAikaLataaja hiihtoAikaLataaja = new YhHiihtoAikaLataaja(this,jStatusBar1);
        // The previously loaded file name is passed in as the starting point. An empty name means
        // no file has been loaded yet.
        hiihtoAikaLataaja.lataaTiedostosta(viimeksiTallennettuHiihtoajatCsvTiedosto);        
        
        // An empty new name means nothing was loaded, so the remembered file and the status bar
        // keep their old values. The refreshes and the restore point below still run.
        if (!hiihtoAikaLataaja.getUusiTiedostoNimi().equals("")){
            viimeksiTallennettuHiihtoajatCsvTiedosto = hiihtoAikaLataaja.getUusiTiedostoNimi();  
            // Onnistuneella latauksella nyt uusi tiedosto... laitetaan nimi näytölle...
            File file = new File (viimeksiTallennettuHiihtoajatCsvTiedosto);
            // Only the file name is shown in the status bar, not the full path.
            jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAJAT LADATTU TIEDOSTOSTA: ")+file.getName());
        }
               
        Paivita_list_tab3_yh_sarjojenlahtoajat();
        Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();    
        
        // tässä välissä valitettavasti on parasta raakasti päivittää automaattisesti myös sarja (ja ei piitata siitä käyttikö niitä):
        if (jRadioButton_esita_yhdistetty.isSelected()== true) {
            Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
        }
        
        VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
        mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("LATAA HIIHTOAJAT"));
    }
    
    
    private void jComboBox_tab4_tuloksien_esitysformaattiActionPerformed(java.awt.event.ActionEvent evt) {
                
    }
    

    private void jMenuItem_annaUudetYhHiihtoNumerotActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog numeroDialog = new UudetHiihtoNumerotJDialog (this, true);
        numeroDialog.setVisible(true);  
        // The dialog is modal, so setVisible(true) blocks until it closes. These flags are
        // therefore read after the user's choices.
        if( true == KilpailuDatat.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool() ||
                true == KilpailuDatat.Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool()){
            JOptionPane.showMessageDialog (this, 
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETUKSISSA (ASETUKSET -> KILPAILUN TIEDOT..) SINULLA EI OLE ITSE MÄÄRITELTYJÄ HIIHTONUMEROITA AKTIIVISENA.\\N\\NJOS HALUAT AKTIVOIDA HIIHTÄJILLE TÄSSÄ MÄÄRITTELEMÄSI NUMEROT \\NSINUN TULEE ASETTAA ASETUS YHDISTETYN VÄLILEHDELTÄ:\\N\\N'MÄÄRITTELE ITSE YH:N HIIHTONUMEROT'"),
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAA EI VALITTU LISTASTA"), JOptionPane.INFORMATION_MESSAGE);
        }
         
        Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
        
        // The final list is recalculated in whichever presentation mode is selected, because the
        // new numbers appear in both.
        if (jRadioButton_esita_makihyppy.isSelected()== true) {
            LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
        }
        else  { 
            Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
        }
        VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
        mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("ANNA UUDET HIIHTONROT"));
    }

    private void jButton_tab2_OKActionPerformed(java.awt.event.ActionEvent evt) {
        
    }//GEN-LAST:event_jButton_tab2_OKActionPerformed

    private void jButton_sarjanlahtoHyvaksyActionPerformed(java.awt.event.ActionEvent evt) {
        // 1. päivitetään uuden sarjan listassa vakiolähtöajaksi hh:mm:ss tuo aika.
        // 2. tarkistetaan, että annettu aika on muotoa H:MM:SS.
        int ind = 0;
        int test = 0;
        String[] lahtoaika = new String[3];
         if( (ind  = jList_sarjojen_lahtoajat.getSelectedIndex()) > -1 ) {
            // Muistetaan tämän listan tiedot omaan muuttujaan..
            // siis tiedot jotka on sarjan ensimmäisenä pilkkuun asti.
            String sarjaJaLahtoaikaListassa = list_tab3_yh_sarjojenlahtoajat_Model.get(ind).toString();
            // Entries are always built as name + " , " + start time (see
            // Paivita_list_tab3_yh_sarjojenlahtoajat), so the text before the first " ," is the
            // series name that is matched against Sarja names below.
            int i = sarjaJaLahtoaikaListassa.indexOf(" ,"); // välilyönti ja pilkku!
            
            sarjaJaLahtoaikaListassa  = sarjaJaLahtoaikaListassa.substring(0, i).trim();

            try {
                // The limit 3 yields at most three parts. "1:23" gives two parts, so reading
                // lahtoaika[2] throws and lands in the catch. "1:23:45:00" leaves "45:00" as the
                // third part, which fails Integer.valueOf and also lands in the catch.
                lahtoaika = jTextField_sarjan_lahtoaika.getText().trim().split(":",3);
                for(int a=0;a<3;a++){
                    test=Integer.valueOf(lahtoaika[a]);// jos ok, niin menee läpi
                    if ((a==1) ||(a==2)  ) {
                        // Minutes and seconds must be exactly two digits, so "1:5:00" is rejected.
                        // The hour part only has to parse as an integer.
                        if (lahtoaika[a].length() != 2) {
                            JOptionPane.showMessageDialog (this, 
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString(
                                "SARJAN LÄHTÖAIKA EI OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"),
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), JOptionPane.INFORMATION_MESSAGE);
                            jTextField_sarjan_lahtoaika.grabFocus();
                            return;
                        }
                        // Minutes and seconds pass only in the range 0 to 60 as written here.
                        if ((test > 60) || (test< 0)  ) {
                            JOptionPane.showMessageDialog (this, 
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString(
                                    "SARJAN LÄHTÖAJAN MINUUTIT TAI SEKUNNIT EIVÄT OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"),
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), JOptionPane.INFORMATION_MESSAGE);
                            jTextField_sarjan_lahtoaika.grabFocus();
                            return;
                        }                
                    }
                } 
           }
                catch ( Exception poikkeusOlio){
                      JOptionPane.showMessageDialog (this, 
                 ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN LÄHTÖAIKA EI OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"),
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), JOptionPane.INFORMATION_MESSAGE);
                jTextField_sarjan_lahtoaika.grabFocus();
                return;
                }
        // The list is emptied before the loop and rebuilt from the series data. Every exit after
        // this point must rebuild it, or the list stays blank.
        list_tab3_yh_sarjojenlahtoajat_Model.removeAllElements();
        for ( int j=0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++ ) {
                Sarja tempSarja = KilpailuDatat.OtaSarja(j);
                String sarjaText = tempSarja.OtaSarjanNimi();
                if (tempSarja !=null && sarjaText != null) {
                    if (sarjaJaLahtoaikaListassa.equals( sarjaText) ) {                
                        PisteList ll = null;
                        // Confirmation is asked only when the series already has results, because
                        // changing its start time recalculates the ski times of those competitors.
                        if (PisteList.hasAnyResultsYet(tempSarja) //jo yhden hyppyjä ollut tehty
                                &&  JOptionPane.showConfirmDialog (this, 
                                    ResourceBundle.getBundle("tallavo/util/Bundle").getString(
                                        "NEW_CLASS_START_TIME_CONFIRM_DIALOG"),
                                    ResourceBundle.getBundle("tallavo/Bundle").getString(
                                        "HEADER_NEW_CLASS_START_TIME_CONFIRM_DIALOG"),
                                    JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
                                    // palautetaan tyhjennetty lista ennalleen
                                    Paivita_list_tab3_yh_sarjojenlahtoajat();
                                    // Declining keeps the old start time. The list was already
                                    // cleared above, so it is refilled before returning.
                                    return;
                                }                         
                        tempSarja.AsetaSarjanHiihtoLahtoaika(jTextField_sarjan_lahtoaika.getText());
                        //nyt laskentaan

                        HiihtoTulosLaskija.laske(sarjaText);

                        //nyt päivitetään loppulista, mutta vain tämä sarja.
                        YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(sarjaText);
                        {
                            // kerätään hiihtäjät, joiden hiihtoaika muuttui maksimiksi
                            String str = "";
                        StringUtils org = new StringUtils();
                            // HiihtoTulosLaskija.laske has already run, so this pass sees the
                            // recalculated times. It collects YH competitors of this series who
                            // have a finish time but whose ski time is now the maximum
                            // "23:59:59.9".
                            while ((ll = PisteList.palautaSeuraavaSolmu(ll)) != null) {
                                Hyppaaja yhdistetynHyppaaja = ll.palautaViittausArvo();
                                if ((yhdistetynHyppaaja.OtaOsallistuukoYH() == true) &&
                                        (sarjaText.equals(yhdistetynHyppaaja.OtaSarja())) && 
                                        (yhdistetynHyppaaja.OtaYHTuloaikaSekunteina_x10()>0 ) &&
                                        (yhdistetynHyppaaja.OtaHiihtoaika().equals("23:59:59.9"))) { 

                                    str = str + org.JononTasausTakaosa(yhdistetynHyppaaja.OtaYhHiihtoosuudenKilpailunro_str(),4)
                                         +" " + org.JononTasausTakaosa(yhdistetynHyppaaja.OtaNimi(),25) + 
                                        " " + yhdistetynHyppaaja.OtaSeura() + "\n";

                                }//if printtilistalle
                            }//while
                            // With no affected skiers there is nothing to report, so no dialog is
                            // shown.
                            if (str.isEmpty())
                                {

                                }
                            else {
                        JOptionPane.showMessageDialog (this,
                        ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAIHDOIT SARJAN LÄHTÖAIKAA, JA SEN SEURAUKSENA NÄILLÄ HIIHTÄJILLÄ EI OLE\\NENÄÄ VALIDIA TULOAIKAA (ESIM. AIKAISEMPI KUIN SARJAN LÄHTÖAIKA)\\NJA SIKSI HEIDÄN HIIHTOAIKA MUUTETAAN MAKSIMIKSI:\\N") + 
                                str + ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\N\\NASETA NÄIDEN HIIHTÄJIEN TULOAIKA UUDELLEEN."),
                        ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN LÄHTÖAJAN VAIKUTUS HIIHTOAIKOIHIN"),
                        JOptionPane.INFORMATION_MESSAGE); }

                        }
                        
                    }// end if vertaa listamerkkeihin ja sitten vasta sarjaan
                    // Every series with YH data is re-added, including the one just changed, which
                    // now shows its new start time.
                    if (KilpailuDatat.Ota_yh_tieto_sarjasta( j) == true &&
                            tempSarja!=null && sarjaText != null ) {
                            // A missing start time is stored into the Sarja itself as "0:00:00",
                            // not only shown, so the list never displays null.
                            if (tempSarja.OtaSarjanHiihtoLahtoaika()== null) {
                                   tempSarja.AsetaSarjanHiihtoLahtoaika("0:00:00");
                            }
                        list_tab3_yh_sarjojenlahtoajat_Model.addElement ( sarjaText + " , " +tempSarja.OtaSarjanHiihtoLahtoaika());
                    }
                }
           }
            // Kilipan sisäisesti tallennetaan muistiin:
            // Varmuuskopioidaan kilpailun tiedot:
            VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
            mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETA SARJAN LÄHTÖAIKA"));

                Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
                
         } // end if
         else {
      JOptionPane.showMessageDialog (this,
    ResourceBundle.getBundle ("tallavo/util/Bundle").getString("VALITSE LISTASTA SARJA JOLLE HALUAT ANTAA LÄHTÖAJAN"),
     ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAA EI VALITTU LISTASTA"),
    JOptionPane.INFORMATION_MESSAGE);
    }
    
    }

    /**
     * Rebuilds the start-time list from scratch and includes only series that have YH data. Each
     * entry has the form "name , H:MM:SS", which the accept button parses back.
     */
    private void Paivita_list_tab3_yh_sarjojenlahtoajat(){
                list_tab3_yh_sarjojenlahtoajat_Model.removeAllElements();
                    String sarjaText;
                    Sarja tempSarja;
        for ( int j=0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++ )
        {
                sarjaText = KilpailuDatat.Ota_kilpa_sarjanimi( j );
                tempSarja = KilpailuDatat.OtaSarja(j);
                if (tempSarja !=null && sarjaText != null)
                {
                    if (KilpailuDatat.Ota_yh_tieto_sarjasta( j)){
                            if (tempSarja.OtaSarjanHiihtoLahtoaika()== null) {
                                    tempSarja.AsetaSarjanHiihtoLahtoaika("0:00:00");
                            }
                        list_tab3_yh_sarjojenlahtoajat_Model.addElement ( sarjaText + " , " +tempSarja.OtaSarjanHiihtoLahtoaika());
                    }
                }
        }
    }

    
    private void jMenuItem_OhjekirjaActionPerformed(java.awt.event.ActionEvent evt) {
        
        // The guide path is built as <working dir>/Tallavo_userguide_files/<localized file name>.
        // The file name comes from the bundle, so each language opens its own guide.
        String Dir = System.getProperty("user.dir");
        String strFileSeparator = System.getProperty("file.separator");
        String ohje = "Tallavo_userguide_files" + strFileSeparator + ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO_OHJEKIRJA.HTML");
        
        HtmlLaunch.openURL(Dir + strFileSeparator + ohje); 
    }

    /**
     * The format combo is refreshed first so that the results are listed with formats valid for
     * ski jumping.
     */
    private void jRadioButton_esita_makihyppyActionPerformed(java.awt.event.ActionEvent evt) {
        
        Paivita_tuloksien_esitysformaatit_tab4_comboon();
        LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
        
    }

    /**
     * The format combo is refreshed first so that the results are listed with formats valid for
     * the combined event.
     */
    private void jRadioButton_esita_yhdistettyActionPerformed(java.awt.event.ActionEvent evt) {
        
        Paivita_tuloksien_esitysformaatit_tab4_comboon();
        Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
    }

    private void jList_tab2_kilpailuMouseClicked(java.awt.event.MouseEvent evt) {
        
        Hyppaaja jumper = null;
        PisteList kohta;
        boolean isSet = false;
        if( (jList_tab2_kilpailu.getSelectedIndex()) > -1 && testaaindex() == 1 ){
            int kierros = radiobtn_kierrroksenTila();

            String iSarja = jComboBox_kilp_sarja.getSelectedItem().toString();
            // With reversed order in round 2, the list position maps to a jumper differently, so a
            // separate lookup is used.
            if(KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool() && kierros == 2){
                jumper = PisteList.hae2KierroksenHyppaajaKaannettyJarjestys( jList_tab2_kilpailu.getSelectedIndex(), iSarja );
            }
            else{
            kohta = PisteList.haePisteLisaysKohta( jList_tab2_kilpailu.getSelectedIndex(), kierros, iSarja );
            if (kohta != null){
                jumper = kohta.palautaViittausArvo();
                }
            }
            if ( jumper != null )
            {
                // näytetään kentissä jo annettu hyppy
                if (  ( (kierros == 1) && (jumper.OtaMetrit(1) > 0 ) )
                   || ( (kierros == 2) && (jumper.OtaMetrit(2) > 0) ) )
                {
                    // Double.toString shows whole values with ".0", for example 95 becomes "95.0".
                    jText_metrit.setText( Double.valueOf(jumper.OtaMetrit(kierros)).toString() );
                    if(KilpailuDatat.Ota_nopeusvalinta_bool())
                        jTextField_nopeus.setText(jumper.OtaNopeus(kierros));
                    jText_tuomariA.setText( Double.valueOf(jumper.OtaTyylipisteet( kierros, 1 )).toString() );
                    // Only the judge fields within the configured judge count are filled. Field E
                    // is filled only when the count is exactly 5.
                    if (KilpailuDatat.Ota_tuomareiden_maara() >= 2 )
                    {
                        jText_tuomariB.setText( Double.valueOf(jumper.OtaTyylipisteet( kierros, 2 )).toString() );
                    }
                    if (KilpailuDatat.Ota_tuomareiden_maara() >= 3 )
                    {
                        jText_tuomariC.setText( Double.valueOf(jumper.OtaTyylipisteet( kierros, 3 )).toString() );
                    }
                    if (KilpailuDatat.Ota_tuomareiden_maara() >= 4 )
                    {
                        jText_tuomariD.setText( Double.valueOf(jumper.OtaTyylipisteet( kierros, 4 )).toString() );
                    }
                    if (KilpailuDatat.Ota_tuomareiden_maara() == 5 )
                    {
                        jText_tuomariE.setText( Double.valueOf(jumper.OtaTyylipisteet( kierros, 5 )).toString() );
                    }
                    isSet = true;
                }
            }
        }
           
    }

    private void jTabbedPane1MouseClicked(java.awt.event.MouseEvent evt) {
        // Individual mode refreshes the final list through the series combo handler with a null
        // event. Team mode hands the printing to the team UI.
        if(KilpailuDatat.OtaMode() == CompetitionType.INDIVIDUAL){
            jComboBox_tab4_Lopputulos_sarjaItemStateChanged(null);
        }
        else{
            teamModeUIHandler.printSkijumpingList();
        }
    }

    private void jButton_tab2_OKMouseClicked(java.awt.event.MouseEvent evt) {
        Tab2_Makikilpailu_OK_button_pressed(evt);
    }

    private void jText_metritActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    private void jComboBox_tab1_lajitteluActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    private void jMenuItem_annaUudetMakihyppyNumerotActionPerformed(java.awt.event.ActionEvent evt) {
        
        // The dialog is modal, so the refreshes below run after the new numbers are saved.
        JDialog numeroDialog = new UudetMakihyppyNumerotJDialog (this, true);
        numeroDialog.setVisible(true);
               
        
        // The participant list shows jump numbers, so it is refreshed before the final results.
        Paivita_osanottajat_tab1_akt_sarjan_mukaan();
        Paivita_MakihypynKilpailuListbox();

            if (jRadioButton_esita_makihyppy.isSelected()== true) {
                LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
            }
            else  { 
                Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
            }
            // Varmuuskopioidaan kilpailun tiedot:
            VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
            mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("ANNA UUDET MÄKINUMEROT"));
    }

/**
 * Clears one combined skier's skiing time, time gap, rank and finish time. The skier is found by
 * the number in the combo within the chosen series.
 */
private void jButton_tyhjaa_yhActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton_tyhjaa_hiihtoActionPerformed
    int kilpanro= 0;
    int point= 0;
    boolean kilpanumero_ok= false;

    // Index 0 counts as no series, the same as -1.
    if(jComboBox_tab3_yh_sarja.getSelectedIndex() <= 0){

        JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SARJA VALINTAA.\\NVALITSE SARJA JOLLE HALUAT POISTAA TIETOJA."),ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI POISTAA"),JOptionPane.INFORMATION_MESSAGE);
        return;
    }
    else
    {
        // sarja valittu
        String valYhSarja = jComboBox_tab3_yh_sarja.getSelectedItem().toString();
        // An empty vector means the series has no skiers with both jumping results and skiing
        // numbers.
        Vector KilpaNrot = PisteList.HaeSarjanValiditYHKilpnrot(valYhSarja);

        if(KilpaNrot.size() > 0)
        {

          // käydään läpi haettu data, tarkastetaan arvot
          try
          {
            // The number is parsed before asking for confirmation. A '-' entry, or no selection at
            // all, lands in the catch and stops here.
            kilpanro = (Integer.valueOf(jComboBox_hiihto_nro.getSelectedItem().toString()));
          }
          catch (Exception  poikkeusOlio){
                // nyt haluttu alkio ei ollutkaan integeriä !!!

                JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN KILPAILUNUMERO EI OLE ANNETTU OIKEIN.\\N\\NHUOM! '-' HIIHTONUMERON TILALLA MERKITSEE ETTÄ KILPAILIJALLA EI OLE MÄKITULOKSIA"),ResourceBundle.getBundle("tallavo/util/Bundle").getString("NUMERO EI OLE OIKEIN"),JOptionPane.INFORMATION_MESSAGE);
                jComboBox_hiihto_nro.grabFocus();
                return;
            }

        // The value 1 is JOptionPane.NO_OPTION, so answering No leaves the skier's times as they
        // were.
        if(JOptionPane.showConfirmDialog(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI TYHJÄTÄ HIIHTOAJAT HIIHTÄJÄLTÄ?\\NMENETÄT KAIKKI TALLENTAMATTOMAT TIEDOT."),ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAJAN TYHJENNYS"),JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION){return;}

       // tarkistetaan löytyykö valittu numero sarjan kilpailunumeroista
       for (int k=0;k< KilpaNrot.size();k++)
       {
           // The combo text is trimmed before it is compared with the string form of each valid
           // number.
           if( KilpaNrot.get(k).toString().equals(jComboBox_hiihto_nro.getSelectedItem().toString().trim())==true) { kilpanumero_ok= true; break;}
       }// for

        // If the number is not among the series' valid numbers, nothing is cleared and no message
        // is shown.
        if(kilpanumero_ok==true){
             Hyppaaja yhdistetynHyppaaja= PisteList.haeHyppaajaYHHiihtoNronJaSarjanAvulla(kilpanro ,valYhSarja);

             yhdistetynHyppaaja.AsetaHiihtoaika("");
             yhdistetynHyppaaja.AsetaHiihtoaikaEroEkaan("");
             yhdistetynHyppaaja.AsetaHiihdonSijanro(0);
             yhdistetynHyppaaja.AsetaYHTuloaika("");
             // KILPAILIJOIDEN YHDISTETYN LOPPUTULOSTEN LASKENTA SARJALLE

             yhdistetynHyppaaja.AsetaYHTuloaikaSekunteina_x10(0);
             // Ranks and combined results are recalculated before the restore point is made, so
             // the restore point holds the cleared and re-ranked state.
             YHTabKomento_LaskeHiihtoAikaSijat(valYhSarja);
             YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(valYhSarja);

             VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
             mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TYHJÄÄ HIIHTOAIKA") );
        }
        return;
    }else
        {
        // sarjaa ei ole eikä kilipkanumeroita
        JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI TYHJÄTÄ.\\NEI KILPAILIJOITA JOILLA MÄKIOSUUDEN TULOKSIA JA HIIHTO-OSUUDEN NUMEROITA.\\N\\NHUOM! '-' HIIHTONUMERON TILALLA MERKITSEE ETTÄ KILPAILIJALLA EI OLE MÄKITULOKSIA"),ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI KILPAILIJOITA"),JOptionPane.INFORMATION_MESSAGE);
        return ;
        }
    }


}//GEN-LAST:event_jButton_tyhjaa_hiihtoActionPerformed

/**
 * The radio button chooses between ski jumping results and combined results for the results list.
 */
private void jComboBox_tab4_tuloksien_esitysformaattiItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox_tab4_tuloksien_esitysformaattiItemStateChanged
    if(jRadioButton_esita_makihyppy.isSelected())
    {
    LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);

    }
    else{// esitetäänkö yhdistetty
    Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();

    }
}//GEN-LAST:event_jComboBox_tab4_tuloksien_esitysformaattiItemStateChanged

/**
 * The first panel that is showing decides which list is saved. If none is showing, nothing is
 * saved.
 */
private void jMenuItem_tallennatulos_txtActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMenuItem_tallennatulos_txtActionPerformed
    // tarkastaa missä sivulla ollaan
    if(jPanel_osanottajat.isShowing())
    {// osanottajat
       menuTallenna_pelkkaan_Txt_muotoon(jList_osanottajat);
    } else if (jPanel_makihyppy.isShowing())
    {// mäkihyppykilpailu
       menuTallenna_pelkkaan_Txt_muotoon(jList_tab2_kilpailu);
    } else if(jPanel_yhdistetty.isShowing())
    {// yhdistetty
        menuTallenna_pelkkaan_Txt_muotoon(jList_yh_hiihtoajat);
    } else if(jPanel_tulokset.isShowing())
    {// tulokset

       // The results tab has its own save routine instead of dumping a single list.
       menuTallenna_Tulokset_Txt_click();
    }else if (jPanel_osanottajaJoukkueet.isShowing())
    {// joukkue teams UI für viewing registered teams and members
     menuTallenna_pelkkaan_Txt_muotoon(jList_osanottajaJoukkueet);
    } else if(jPanel_Joukkuemaki.isShowing())
    {// joukkue mäkikilpailu
      menuTallenna_pelkkaan_Txt_muotoon(jList_tab2_joukkuemakikilpailu);
    } else if (jPanel_JoukkueYhdHiihto.isShowing())
    {// joukkue yhdistetty hiihto
     menuTallenna_pelkkaan_Txt_muotoon(jList_yhjoukkue_hiihtoajat);
    } else if(jPanel_Joukkuetulokset.isShowing())
    {// joukkue lopputulokset
      menuTallenna_pelkkaan_Txt_muotoon(jList_joukkuelopputulokset);
    }
}//GEN-LAST:event_jMenuItem_tallennatulos_txtActionPerformed

private void jPanel_tuloksetComponentShown(ComponentEvent evt) {//GEN-FIRST:event_jPanel_tuloksetComponentShown
    jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET"));
}//GEN-LAST:event_jPanel_tuloksetComponentShown

private void jPanel_yhdistettyComponentShown(ComponentEvent evt) {//GEN-FIRST:event_jPanel_yhdistettyComponentShown
    jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN HIIHTO-OSUUS"));
}//GEN-LAST:event_jPanel_yhdistettyComponentShown

private void jPanel_osanottajatComponentShown(ComponentEvent evt) {//GEN-FIRST:event_jPanel_osanottajatComponentShown

    jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUN OSANOTTAJAT. VOIT LISÄTÄ, POISTAA TAI MUOKATA URHEILIJOITA"));
}//GEN-LAST:event_jPanel_osanottajatComponentShown

private void jPanel_makihyppyComponentShown(ComponentEvent evt) {//GEN-FIRST:event_jPanel_makihyppyComponentShown
    jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄKIHYPYN KILPAILU"));
}//GEN-LAST:event_jPanel_makihyppyComponentShown

private void jComboBox_tab4_Lopputulos_sarjaItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox_tab4_Lopputulos_sarjaItemStateChanged
    if(jRadioButton_esita_makihyppy.isSelected())
    {
    LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);

    }
    else{// esitetäänkö yhdistetty
    Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();

    }
    // Guards getSelectedItem, which is null when nothing is selected.
    int index= jComboBox_tab4_Lopputulos_sarja.getSelectedIndex();
    if (index>-1)
    {
     String ValSarja= jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString();
     Paivita_TableTietoKentta(ValSarja);
    }
}//GEN-LAST:event_jComboBox_tab4_Lopputulos_sarjaItemStateChanged

/**
 * When a skiing row is clicked, this puts that skier's skiing number into the number combo.
 */
private void jList_yh_hiihtoajat_mouseClicked(MouseEvent evt) {//GEN-FIRST:event_jList_yh_hiihtoajat_mouseClicked

    int ind= -1;
    Hyppaaja jumper= null;

    if((ind= jList_yh_hiihtoajat.getSelectedIndex())>-1)
    {// listata valittu sarja
        String hiihtajaListassa= list_tab3_yh_hiihto_Model.get(ind).toString();
        jComboBox_tab3_yh_sarja.getSelectedItem().toString();

        jumper=PisteList.haeYHHiihtajaTekstinAvulla (hiihtajaListassa);
        // The text lookup counts as a match only if the row contains the jumper's name, club and
        // skiing number. Otherwise the number combo is cleared, so a stale number cannot stay
        // selected.
        if((jumper!=null) &&(hiihtajaListassa.indexOf(jumper.OtaNimi().trim())>-1)&&(hiihtajaListassa.indexOf(jumper.OtaSeura().trim() )>-1) && (hiihtajaListassa.indexOf(jumper.OtaYhHiihtoosuudenKilpailunro_str().trim())>-1)){
             // löytyy rivi

            jComboBox_hiihto_nro.setSelectedItem(jumper.OtaYhHiihtoosuudenKilpailunro_str().trim()) ;
             }
        else
        {// ei paalinorasta vastaavaa hyppääjää
            // asetetaan nro combo tyhjäksi
            jComboBox_hiihto_nro.getModel().setSelectedItem(null);
       }//else


    }

}//GEN-LAST:event_jList_yh_hiihtoajat_mouseClicked

private void jComboBox_tab1_akt_sarjaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox_tab1_akt_sarjaActionPerformed
    // sarjan valinta tietojen päivitys

    Paivita_osanottajat_tab1_akt_sarjan_mukaan();
}//GEN-LAST:event_jComboBox_tab1_akt_sarjaActionPerformed

private void jComboBox_tab1_lajittelu_itemStateChanged(ItemEvent evt) {


    // PITÄÄ PÄIVITTÄÄ KUN LAJITTELU MUUTTUU AKTIIVISELLE TUPLE_COLLECTIONILLE
    Lataa_aktiiviset_sarjat_comboon(false);

}//GEN-LAST:event_jComboBox_tab1_lajittelu_itemStateChanged

private void jMenuItem_arvontaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMenuItem_arvontaActionPerformed
    // perus toiminto
    if (KilpailuDatat.OtaMode()==CompetitionType.INDIVIDUAL){
    // The lists are refreshed after setVisible returns. With a modal dialog, that is after the
    // draw is finished.
    JDialog ArpaDialog= new ArvontaDialog(this,true);
    ArpaDialog.setVisible(true);
    Paivita_osanottajat_tab1_akt_sarjan_mukaan();
    Paivita_MakihypynKilpailuListbox();
    }
    else{
        JDialog ArpaDialog =new ArvontaJoukkueilleDialog(this,true, teamList);
        ArpaDialog.setVisible(true);
        teamModeUIHandler.printRegisteredTeamsAndCompetitorsList();
        teamModeUIHandler.printSkijumpingList();

    }
    // A restore point is made after the draw in both individual and team mode.
    VarmuuskopioManageri mgr= new VarmuuskopioManageri(null);

    mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("ARVONTA") );
}//GEN-LAST:event_jMenuItem_arvontaActionPerformed

private void jButton_tyhjaaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton_tyhjaaActionPerformed
    // clears all fields

   ((AutoCompleteComboBox)jCText_nimi).setSelectedItem("");
   ((AutoCompleteComboBox)jCText_seura).setSelectedItem("");
   ((AutoCompleteComboBox)jCText_lisenssinro).setText("");

   // Resets the flag together with the fields, so the cleared form is not treated as a
   // just-removed entry.
   PoistettuJustItemi=false;
   jCB_osallistuu_yh.setSelected(false);
   // Draw group 1 is the default for a new competitor.
   jRadioButton_arvontaryhma1.setSelected(true);
   // päivittään status canvakseen
   jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));


}//GEN-LAST:event_jButton_tyhjaaActionPerformed

private void jComboBox_hiihto_nroActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox_hiihto_nroActionPerformed

}//GEN-LAST:event_jComboBox_hiihto_nroActionPerformed

/**
 * Keeps the skiing list selection in step with the number combo.
 */
private void jComboBox_hiihto_nroItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox_hiihto_nroItemStateChanged
    int Cin= jComboBox_hiihto_nro.getSelectedIndex();
    int Lin= -1;
        if (Cin>-1)
        {
            // The list index is the combo index plus 2, so combo entry 0 selects list row 2. The
            // two rows above the first skier have no combo entry. The size check skips the
            // selection when the list is shorter, rather than throwing.
            Lin= Cin+2; // koordinoitu  jcomboboxin ja listboxin indeksit
            if(Lin<list_tab3_yh_hiihto_Model.getSize() )
            {// poistumista ei tapahdu
                jList_yh_hiihtoajat.setSelectedIndex(Lin);// PITÄÄ OLLA INDEKSOITU JLIST FILTTERIÖINNIN HETKELLÄ ==> KORJAA IMPLEMENTOI SWINGX FILTTERIT
            }
        }
}//GEN-LAST:event_jComboBox_hiihto_nroItemStateChanged

private void jButton_lisaa_hiihtoaikaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton_lisaa_hiihtoaikaActionPerformed
    AnnaHiihtoAika_click();

}//GEN-LAST:event_jButton_lisaa_hiihtoaikaActionPerformed

private void jComboBox_tab3_yh_sarjaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox_tab3_yh_sarjaActionPerformed
        Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
}//GEN-LAST:event_jComboBox_tab3_yh_sarjaActionPerformed

private void jCB_osallistuu_yhItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jCB_osallistuu_yhItemStateChanged

    if (evt.getStateChange()== java.awt.event.ItemEvent.SELECTED)
    {
    }
}//GEN-LAST:event_jCB_osallistuu_yhItemStateChanged

private void jCB_osallistuu_yhActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCB_osallistuu_yhActionPerformed

}//GEN-LAST:event_jCB_osallistuu_yhActionPerformed

/**
 * Ends the selected jumping series. It marks the series over, recalculates the results, publishes
 * them and clears the entry fields.
 */
private void jRadioButton_kilp_ohiActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton_kilp_ohiActionPerformed
    // More than two rows means the list holds entries past its two leading rows. Only then is the
    // selection cleared and the results recalculated.
    if(list_tab2_kilpailu_Model.getSize() > 2)
    {
    // The selection is cleared and lstindex reset so that no jumper stays marked as current after
    // the series ends.
    jList_tab2_kilpailu.setSelectedIndex(-1);//poistetaan listalta valittu hyppääjä
    lstindex= 0;
    LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_kilp_sarja);
    jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));
    }
    // After a series ends, the results tab is switched to the ski jumping format.
    jRadioButton_esita_makihyppy.setSelected(true);

    Paivita_tuloksien_esitysformaatit_tab4_comboon();


if (jComboBox_kilp_sarja.getSelectedIndex()>-1)
{// kilpasarja on valittu
  String sarja_str= jComboBox_kilp_sarja.getSelectedItem().toString();
  Sarja sarjaObj= KilpailuDatat.OtaSarja(sarja_str);
  sarjaObj.AsetaSarjanTila(3);// kilpailu ohi
  // tyhjätään kilpa list
  list_tab2_kilpailu_Model.removeAllElements();
  list_tab2_kilpailu_Model.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILU OHI TÄLLE SARJALLE"));
      // setSelectedItem with the item already selected raises no item event, so the matching
      // series is recalculated here directly.
      if(jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString().equals(jComboBox_kilp_sarja.getSelectedItem().toString()) )
    {
      LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
    }else
        {
        // valitaan tulososioon
        jComboBox_tab4_Lopputulos_sarja.setSelectedItem(jComboBox_kilp_sarja.getSelectedItem().toString());
        }

      // The final is sent to live publishing only once the series has at least one result.
      if(PisteList.hasAnyResultsYet (sarjaObj) ==true )
      {
        LivePublisherWrapper.sendAsSkiJumpingFinal(sarjaObj, LoppuList.getArrayList(sarja_str));

      }

}// kilpasarja on vaittu




    // EMPTY THE FIELDS
    jText_metrit.setText("");
    jTextField_nopeus.setText("");
    jText_tuomariA.setText("");
    // Only the judge fields in use are cleared. Field A is always cleared, and E only when the
    // count is exactly 5.
    if (KilpailuDatat.Ota_tuomareiden_maara() >= 2){jText_tuomariB.setText("");}
    if (KilpailuDatat.Ota_tuomareiden_maara() >= 3){jText_tuomariC.setText("");}
    if (KilpailuDatat.Ota_tuomareiden_maara() >= 4){jText_tuomariD.setText("");}
    if (KilpailuDatat.Ota_tuomareiden_maara() == 5){jText_tuomariE.setText("");}


}//GEN-LAST:event_jRadioButton_kilp_ohiActionPerformed

private void jText_metritKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jText_metritKeyTyped
    // Jano kentälle kirjoituksen jälkeen siitä pois
    if (evt.getKeyChar()== '\n')
    {
      // The speed field is part of the Enter chain only when speed entry is enabled. Otherwise
      // Enter skips to judge A.
      if(KilpailuDatat.Ota_nopeusvalinta_bool()==true) {jTextField_nopeus.grabFocus();}
      else{jText_tuomariA.grabFocus();}
    }
}//GEN-LAST:event_jText_metritKeyTyped

private void jText_tuomariEKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jText_tuomariEKeyTyped
            if (evt.getKeyChar()== '\n')
            {jButton_tab2_OK .grabFocus();}
 }//GEN-LAST:event_jText_tuomariEKeyTyped

private void jText_tuomariDKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jText_tuomariDKeyTyped

        if (evt.getKeyChar()== '\n')
        {
          // With 4 judges, D moves focus to OK. With 5 it goes on to E.
          if(KilpailuDatat.Ota_tuomareiden_maara()==4){jButton_tab2_OK .grabFocus();}
          else{jText_tuomariE.grabFocus();}

        }
}//GEN-LAST:event_jText_tuomariDKeyTyped

private void jText_tuomariCKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jText_tuomariCKeyTyped
        if (evt.getKeyChar()== '\n')
        {
          // With 3 judges, C is the last field and moves focus to OK. Otherwise Enter goes on to
          // D.
          if(KilpailuDatat.Ota_tuomareiden_maara()==3){jButton_tab2_OK .grabFocus();}
          else{jText_tuomariD.grabFocus();}

        }
}//GEN-LAST:event_jText_tuomariCKeyTyped

private void jText_tuomariBKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jText_tuomariBKeyTyped
        if (evt.getKeyChar()== '\n')
        {
          // The Enter chain ends at the last judge field in use. With 2 judges, B moves focus to
          // OK.
          if(KilpailuDatat.Ota_tuomareiden_maara() == 2 ){jButton_tab2_OK .grabFocus();}
          else{jText_tuomariC.grabFocus();}

        }
}//GEN-LAST:event_jText_tuomariBKeyTyped

private void jText_tuomariAKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jText_tuomariAKeyTyped

        if (evt.getKeyChar()== '\n')
        {
          // With a single judge, Enter in A moves focus straight to OK.
          if(KilpailuDatat.Ota_tuomareiden_maara() == 1 ){jButton_tab2_OK .grabFocus();}
          else{jText_tuomariB.grabFocus();}

        }

}//GEN-LAST:event_jText_tuomariAKeyTyped

private void jText_metritFocusLost(FocusEvent evt) {//GEN-FIRST:event_jText_metritFocusLost

}//GEN-LAST:event_jText_metritFocusLost

private void jText_tuomariEFocusLost(FocusEvent evt) {//GEN-FIRST:event_jText_tuomariEFocusLost

}//GEN-LAST:event_jText_tuomariEFocusLost

private void jText_tuomariDFocusLost(FocusEvent evt) {//GEN-FIRST:event_jText_tuomariDFocusLost

}//GEN-LAST:event_jText_tuomariDFocusLost

private void jText_tuomariCFocusLost(FocusEvent evt) {//GEN-FIRST:event_jText_tuomariCFocusLost

}//GEN-LAST:event_jText_tuomariCFocusLost

private void jText_tuomariBFocusLost(FocusEvent evt) {//GEN-FIRST:event_jText_tuomariBFocusLost

}//GEN-LAST:event_jText_tuomariBFocusLost

private void jText_tuomariAFocusLost(FocusEvent evt) {//GEN-FIRST:event_jText_tuomariAFocusLost

}//GEN-LAST:event_jText_tuomariAFocusLost

/**
 * Validates the speed field and returns true when it may be used. Empty text is valid. A comma is
 * read as the decimal point, so "92,3" gives 92.3 and is accepted. The range 0 to 200 is
 * inclusive, so "201" is rejected. On failure, focus returns to the field with its text selected.
 */
private boolean tarkistaSpeedBox(){
    double value=0.0;
    try
    {
        // The comma is replaced first so that Double.valueOf accepts decimal commas.
        String temp = jTextField_nopeus.getText().replace(',','.');
        if (!jTextField_nopeus.getText().equals("") ==true)//  onko tekstiä laatikossa
        {
            // Tekstiä on tarkastetaan arvo
        value = Double.valueOf(temp);
        if(value >200 ||(value < 0) ){
                JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAUHTI ")+jTextField_nopeus.getText()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(" ON LIIAN SUURI TAI PIENI.\\NANNA 0...200"),ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAUHTILUKEMA"),JOptionPane.INFORMATION_MESSAGE);
                jTextField_nopeus.grabFocus();
                jTextField_nopeus.selectAll();
                return false;
         }
        }// tarkastelut
        return true;

    }
    catch(NumberFormatException poikkeusOlio){
        JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("ONKO LUKUARVO ANNETTU?\\N HUOM. VAIN LUKUARVOT KELPAAVAT!"),ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAUHTILUKEMA"),JOptionPane.INFORMATION_MESSAGE);
        jTextField_nopeus.grabFocus();
        jTextField_nopeus.selectAll();
        return false;

    }
}// end chekboxpeed

    // Accepts an empty value, or 0...300 in whole or half metres.
    private boolean tarkistaMetritBox(){
        double value=0; 
        try {
            // A decimal comma is turned into a dot so "17,5" and "17.5" both parse. The empty
            // check below still uses the raw text.
            String temp = jText_metrit.getText().replace(',', '.');
            if (jText_metrit.getText().equals("")) {
                return true;
            }
            value = Double.valueOf(temp);
            // Both bounds are inclusive: 0 and 300 pass.
            if (value > 300 || value < 0) {
                java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");

                JOptionPane.showMessageDialog(this, bundle.getString("METRIM\u00c4\u00c4R\u00c4 ") + jText_metrit.getText() + bundle.getString(" LIIAN SUURI TAI PIENI.\\NANNA 0...300"), bundle.getString("METRINARVO"), JOptionPane.INFORMATION_MESSAGE);
                // After a rejection the field gets focus with its text selected, so the user can
                // type over it at once.
                jText_metrit.grabFocus();
                jText_metrit.selectAll();
                return false;
            }
            //value is positive and < 300
            int index = 0;
            int int_value = 0;
            // The digits after the dot are read as a whole number, and only 5 or 0 pass. For
            // example, 17.5 gives 5 and 17.3 gives 3. A trailing dot with no digits ends in the
            // number-format dialog.
            if ((index = temp.indexOf('.')) > -1) {
                temp = temp.substring(index + 1);
                int_value = Integer.valueOf(temp);
                if (int_value == 5 || int_value == 0) {
                    return true;
                }
                java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");

                JOptionPane.showMessageDialog(this, bundle.getString("VAIN T\u00c4YDET TAI PUOLIKKAAT PISTEET K\u00c4YV\u00c4T METREILLE, ESIM 17.5 TAI 17"), bundle.getString("METRINARVO"), JOptionPane.INFORMATION_MESSAGE);
                jText_metrit.grabFocus();
                jText_metrit.selectAll();
                return false;
            } else { //no dot found, value is positive and int.
                return true;
            }
        } catch (NumberFormatException poikkeusOlio) {
            java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");
            JOptionPane.showMessageDialog(this, bundle.getString("ONKO LUKUARVO ANNETTU?\\N HUOM. VAIN LUKUARVOT KELPAAVAT!"), bundle.getString("METRINARVO"), JOptionPane.INFORMATION_MESSAGE);
            jText_metrit.grabFocus();
            jText_metrit.selectAll();
            return false;
        }
    }
    
    // Accepts an empty value, or 0...20 in whole or half points.
    private boolean tarkistaTuomariBox(javax.swing.JTextField tuomariBox){
        double value = 0;
        try {
            // Same rules as the metre check, with the range 0...20 inclusive.
            String temp = tuomariBox.getText().replace(',', '.');
            if (tuomariBox.getText().equals("")) {
                return true;
            }
            value = Double.valueOf(temp);
            if (value > 20 || value < 0) {
                java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");
                JOptionPane.showMessageDialog(this, bundle.getString("TUOMARIN LUKUARVO ") + tuomariBox.getText() + bundle.getString(" ON LIIAN SUURI TAI PIENI.\\NANNA 0...20"), bundle.getString("TUOMARIN PISTEET"), JOptionPane.INFORMATION_MESSAGE);
                tuomariBox.grabFocus();
                tuomariBox.selectAll();
                return false;
            }
            //value is positive and < 20.
            int index = 0;
            int int_value = 0;
            // 18.5 gives 5 and is accepted, while 18.25 gives 25 and is rejected.
            if ((index = temp.indexOf('.')) > -1) {
                temp = temp.substring(index + 1);
                int_value = Integer.valueOf(temp);
                if (int_value == 5 || int_value == 0) {
                    return true;
                }
                java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");
                JOptionPane.showMessageDialog(this, bundle.getString("VAIN T\u00c4YDET TAI PUOLIKKAAT PISTEET K\u00c4YV\u00c4T, ESIM 17.5 TAI 17"), bundle.getString("TUOMARIN PISTEET"), JOptionPane.INFORMATION_MESSAGE);
                tuomariBox.grabFocus();
                tuomariBox.selectAll();
                return false;
            } else { //no dot found, value is positive and int.
                return true;
            }
        } catch (NumberFormatException poikkeusOlio) {
            java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");
            JOptionPane.showMessageDialog(this, bundle.getString("ONKO LUKUARVO ANNETTU?\\N HUOM. VAIN LUKUARVOT KELPAAVAT!\\NANNA LUKU UUDELLEEN"), bundle.getString("TUOMARIN PISTEET"), JOptionPane.INFORMATION_MESSAGE);
            tuomariBox.grabFocus();
            tuomariBox.selectAll();
            return false;
        }
    }
            
   
     
  
   private void jButton_tab2_OKKeyTyped_tab2_Enter_OK_napilla(java.awt.event.KeyEvent evt) {
        boolean isOK=false;
    if (evt.getKeyChar() == '\n'){
        isOK=Tab2_Makikilpailu_OK_button_pressed(evt);
        // Focus goes back to the metre field only when the OK handler accepted the entry, so a
        // rejected entry keeps focus where the handler left it.
        if (isOK){ jText_metrit.grabFocus();}
        
    }
    }    
   
   
      
    private void jMenuItem_avaa_kilpailuActionPerformed(java.awt.event.ActionEvent evt) {
         // The handler is given a null event, so it must not read its argument.
         menu_Avaa_Kilpailu_click(null);
    }

    private void jList_osanottajatMouseClicked(java.awt.event.MouseEvent evt) {
        int ind = -1;
        Hyppaaja jumper = null;
        boolean onkoPelkkaYH = false;
        boolean JosVainYksiSarjaValittuEikaHyppaajaa = false;
        if ((ind = jList_osanottajat.getSelectedIndex()) > -1) {
            String hyppaaja_listassa = list_osanottajat_Model.get(ind).toString();
            // A class must be selected in the combo when a row is clicked, because toString is
            // called on the selection.
            String ValSarja = jComboBox_tab1_akt_sarja.getSelectedItem().toString();
            jumper = PisteList.haeHyppaajaTekstinAvulla(hyppaaja_listassa);
            //an existing jumper was clicked: load its data for editing
            if (jumper != null && hyppaaja_listassa.indexOf(jumper.OtaNimi().trim()) > -1
                    && hyppaaja_listassa.indexOf(jumper.OtaSeura().trim()) > -1
                    && hyppaaja_listassa.indexOf(jumper.OtaKilpailunro_str().trim()) > -1) {
                boolean osallistuukoYH = false;
                ((AutoCompleteComboBox) jCText_nimi).setSelectedItem(jumper.OtaNimi().trim());
                ((AutoCompleteComboBox) jCText_seura).setSelectedItem(jumper.OtaSeura().trim());
                jText_nro.setText(jumper.OtaKilpailunro_str().trim());
                jText_sarja.setText(jumper.OtaSarja());
                ((AutoCompleteComboBox) jCText_lisenssinro).setText(jumper.OtaLisenssiNro());
                jCB_osallistuu_yh.setSelected(jumper.OtaOsallistuukoYH());
                AsetaJRadioButton_arvontaryhma(jumper.OtaArvontaRyhma());
                KilpailuDatat.Ota_sarjan_kilpailumaki_str(jumper.OtaSarja());
                jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("MUOKKAA URHEILIJAN TIETOJA. MUISTA TALLENTAA MUUTOKSET LOPULLISESTI 'LIS\u00c4\u00c4 >' NAPILLA."));
            }
            //a row without a jumper was clicked: prepare adding a new jumper to the class of the row above
            if (jumper == null && ind - 1 >= 0) {
                String hyppaaja_listassa2 = list_osanottajat_Model.get(ind - 1).toString();
                String sarjaNimi = "";
                jumper = PisteList.haeHyppaajaTekstinAvulla(hyppaaja_listassa2);
                // If the row above is not a jumper, a single chosen class is used instead. "All
                // classes", "All clubs" and an empty choice give no class, and nothing is filled
                // in.
                if (!ValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))
                        && !ValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All clubs"))
                        && !ValSarja.equals("") && jumper == null) {
                    sarjaNimi = ValSarja;
                    JosVainYksiSarjaValittuEikaHyppaajaa = true;
                } else if (jumper != null) {
                    sarjaNimi = jumper.OtaSarja();
                }
                if (jumper != null || JosVainYksiSarjaValittuEikaHyppaajaa) {
                    try {
                        // The new number is the last number in the class plus one: 14 gives 15.
                        // Any failure leaves the number field blank instead of aborting.
                        jText_nro.setText(String.valueOf(PisteList.haeSarjanViimeinenNumero(sarjaNimi) + 1).toString());
                    } catch (Exception e) {
                        jText_nro.setText("");
                    }
                    KilpailuDatat.Ota_sarjan_kilpailumaki_str(sarjaNimi);
                    jText_sarja.setText(sarjaNimi);
                    jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIS\u00c4\u00c4 UUSI URHEILIJA"));
                }
            }
        }
    }

    private void jMenuItem_tallenna_kilpActionPerformed(java.awt.event.ActionEvent evt) {
        menu_Tallenna_Kilpailu_click(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUTIEDOSTON TALLENTAMINEN"));
    }

    private void jMenuItem_tallenna_osanottajatActionPerformed(java.awt.event.ActionEvent evt) {
        menuTallenna_Osanottajat_Txt_click();
    }

    private void jMenuItem_esikatseleActionPerformed(java.awt.event.ActionEvent evt) {
        Esikatsele_tai_Tulosta(false);
    }

    private void jMenuItem_suljeActionPerformed(java.awt.event.ActionEvent evt) {
        menu_Exit_click();
    }

    private void jMenuItem_avaa_osanottajatActionPerformed(java.awt.event.ActionEvent evt) {
        menu_AvaaOsallistujat_click();
    }

    private void keyTyped_tab1_Enter_lisaa_napilla(java.awt.event.KeyEvent evt) {
        // The handler gets a null ActionEvent.
        if (evt.getKeyChar() == '\n') {
            jButton_lisaaActionPerformed(null);
        }
    }


    private void Aseta_tab2_jLabel_k_piste_info_txt(String k_piste){
    }

    private void Aseta_tab2_jLabel_pituuspisteet_txt(String pp){
    }

    
    
    
    private void jComboBox_kilp_sarjaActionPerformed(java.awt.event.ActionEvent evt) {
        Paivita_MakihypynKilpailuListbox();
         
    }

    

    
    
    private void jMenuItem_kilpailun_tiedotActionPerformed(java.awt.event.ActionEvent evt) {

        KilpailuTiedotDialog_form.initialize(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETUKSET - KILPAILUN TIETOJA"));
        // Everything below runs only when the dialog was accepted. Cancelling changes nothing.
        if (KilpailuTiedotDialog_form.showDialog()) {
            // The table field is cleared first and refilled near the end, after the mode-dependent
            // results are ready.
            this.Tyhjaa_TableTietoKentta();
            //the dialog was accepted, refresh what depends on it
            Lataa_aktiiviset_sarjat_comboon(true);

            this.Tuomariboxien_aktivointi();
            
            // The format combo is rebuilt here because its entries depend on settings the dialog
            // may just have changed.
            this.Paivita_tuloksien_esitysformaatit_tab4_comboon();

           
            if (KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool()) {
                jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS (K\u00c4\u00c4NNETTY)"));
            } else {
                jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS AKTIIVINEN"));
            }




            // General info index 0 fills the name field and index 5 fills the start time field.
            jTextField_kisa_nimi.setText(KilpailuDatat.Ota_kilpailun_yleistieto(0));
            jTextField_CompetitonStartTime.setText(KilpailuDatat.Ota_kilpailun_yleistieto(5));
            // Shown as all participants / YH participants, e.g. "42/10".
            jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + "/" + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());

            Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
            Paivita_osanottajat_tab1_akt_sarjan_mukaan();
            if (jRadioButton_esita_makihyppy.isSelected()) {
                LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
            } else {
                //YH tulokset!
                Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
            }
            // Team formats follow the team radio button, the same way the individual formats
            // follow the jump button.
            this.teamModeUIHandler.UpdateResultsPresentationformatsToCombo(jRadioButton_esita_joukkuemakihyppy.isSelected());
            if (KilpailuDatat.OtaMode() == CompetitionType.INDIVIDUAL){
            	Paivita_TableTietoKentta(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"));
            } else {
            	// Team results are recalculated before the table is filled with the team class, so
            	// the table does not show stale totals.
            	this.teamModeUIHandler.recalculateResults();
                Paivita_TableTietoKentta(KilpailuDatat.otaJoukkueSarjaNimi());
               this.jTextField_joukkuekisa_nimi.setText(KilpailuDatat.Ota_kilpailun_yleistieto(0));
                // Shown as teams / team members, e.g. "8/24".
                this.jTextField_osanottajamaaraJoukkue.setText(String.valueOf(this.teamList.size()).toString() + "/" + String.valueOf(this.teamList.getNumberOfSporters()).toString());

            }
            // The restore point is taken after all refreshes, so it captures the state just
            // edited.
            VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
            mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("MUOKKAA KILPAILUNTIETOJA"));
            jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));

        }
    }

  
	
    private void Paivita_tuloksien_esitysformaatit_tab4_comboon() {
    if (this.jRadioButton_esita_makihyppy.isSelected()) {
        // Clearing first keeps repeated calls from adding duplicate entries.
        this.jComboBox_tab4_tuloksien_esitysformaatti.removeAllItems();
        jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("M\u00c4KITULOKSET"));
        jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("M\u00c4KITULOKSET - LEHDIST\u00d6FORMAATTI"));
        // The reversed-order start list is offered only when second-round order is reversed.
        if (KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool()) {
            jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("K\u00c4\u00c4NNETTY L\u00c4HT\u00d6J\u00c4RJESTYS 2 KIERROKSELLE"));
        }
    } else {
        this.jComboBox_tab4_tuloksien_esitysformaatti.removeAllItems();
        jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("YH TULOKSET"));
        jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("YH TULOKSET - LEHDIST\u00d6FORMAATTI"));
        // The checks are tried in order: split numbers win over numbering from 1 when both are
        // set.
        if (KilpailuDatat.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool()) {
            jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("M\u00c4KIOSUUS JA AIKAEROT (M\u00c4ENNROT JAETTU NROIKSI)"));
            // One start list per gate, 1 to Ota_lahtoporttienmaara() inclusive. For example, 3
            // gates add three entries, and 0 gates add none.
            for (int i = 1; i <= KilpailuDatat.Ota_lahtoporttienmaara(); i++) {
                    jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("PORTTI ") + Integer.toString(i)+ ResourceBundle.getBundle("tallavo/util/Bundle").getString(" L\u00c4HT\u00d6LISTA (M\u00c4ENNROT JAETTU NROIKSI)"));
                }
        } else if (KilpailuDatat.Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool()) {
            jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("M\u00c4KIOSUUS JA AIKAEROT (NROT 1:STA ALKAEN)"));
            for (int i = 1; i <= KilpailuDatat.Ota_lahtoporttienmaara(); i++) {
                    jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("PORTTI ") + Integer.toString(i)+ ResourceBundle.getBundle("tallavo/util/Bundle").getString(" L\u00c4HT\u00d6LISTA (NROT 1:STA ALKAEN)"));
                }
        } else {
           jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("M\u00c4KIOSUUS JA AIKAEROT (M\u00c4\u00c4RITETYT L\u00c4HT\u00d6NROT)"));
            for (int i = 1; i <= KilpailuDatat.Ota_lahtoporttienmaara(); i++) {
                jComboBox_tab4_tuloksien_esitysformaatti.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("PORTTI ") + Integer.toString(i)+ ResourceBundle.getBundle("tallavo/util/Bundle").getString(" L\u00c4HT\u00d6LISTA (M\u00c4\u00c4RITETYT NROT)"));
            }
        }
        }
    }

    public void AnnaHiihtoAika_click() {
        boolean kilpanumero_ok = false;
        int kilpanro = 0;
        int test = 0;
        int Cindex = -1, Lindex = -1;
        Hyppaaja yhdistetynHyppaaja = null;
        String status = "";
        String[] tuloaika = new String[3];

        {
            // Index 0 of this combo is the "VALITSE SARJA" placeholder added when the combos are
            // loaded, so the state check runs only for a real class. A missing selection is
            // rejected later in check2.
            int SelInd = jComboBox_tab3_yh_sarja.getSelectedIndex();
            String valYhSarja;
            if (SelInd > 0) {
                valYhSarja = jComboBox_tab3_yh_sarja.getSelectedItem().toString();
                int sarjaKisaTila = (KilpailuDatat.OtaSarja(valYhSarja)).OtaSarjanTila();
                // Times are accepted only in class state 3. The round handlers below set state 1
                // and 2, so a class still in either round is refused here.
                if (sarjaKisaTila != 3) {
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HUOM! SARJAN ") + valYhSarja + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" MÄKIOSUUTTA EI OLE MERKITTY VALMIIKSI.\\NVALITSE 'MÄKIKILPAILU OHI' SARJALLE KILPAILU-VÄLILEHDELTÄ ENNEN KUIN SYÖTÄT HIIHTOAIKOJA."),ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄKIKILPAILUN TILA"), JOptionPane.INFORMATION_MESSAGE);
                    return ;
                }
            }
        }
        
        HiihtoaikaValidaattori.Tulos tulos;
        HiihtoaikaValidaattori validaattori = new HiihtoaikaValidaattori();
        tulos = validaattori.validoiAika(jTextField_tuloaika_tunnit.getText(), jTextField_tuloaika_minuutit.getText(),
                jTextField_tuloaika_sekunnit_kymmenykset.getText());

        // Labeled so that any branch can leave the whole method with break check. The hour, minute
        // and second codes each point to the field to refocus; any other code counts as a valid
        // time.
        check:
        switch (tulos.koodi) {
            case HiihtoaikaValidaattori.Tulos.VALIDOINTI_TULOS_VIKA_TUNTI_FORMAATISSA:
                JOptionPane.showMessageDialog(this, tulos.virheTeksti,ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOAIKA"), JOptionPane.INFORMATION_MESSAGE);
                jTextField_tuloaika_tunnit.grabFocus();
                break check;
            case HiihtoaikaValidaattori.Tulos.VALIDOINTI_TULOS_VIKA_MINUUTTI_FORMAATISSA:
                JOptionPane.showMessageDialog(this, tulos.virheTeksti, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOAIKA"), JOptionPane.INFORMATION_MESSAGE);
                jTextField_tuloaika_minuutit.grabFocus();
                break check;
            case HiihtoaikaValidaattori.Tulos.VALIDOINTI_TULOS_VIKA_SEKUNTI_KYMMENYKSET_FORMAATISSA:
                JOptionPane.showMessageDialog(this, tulos.virheTeksti,ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOAIKA"), JOptionPane.INFORMATION_MESSAGE);
                jTextField_tuloaika_sekunnit_kymmenykset.grabFocus();
                break check;
                
            default: {
                tuloaika[0]=jTextField_tuloaika_tunnit.getText();
                // A one-digit hour or minute is padded, so "5" becomes "05". Other lengths are
                // passed on unchanged.
                if (tuloaika[0].length() ==1) tuloaika[0] = "0"+tuloaika[0];

                tuloaika[1]=jTextField_tuloaika_minuutit.getText();
                if (tuloaika[1].length() ==1) tuloaika[1] = "0"+tuloaika[1];

                tuloaika[2]=jTextField_tuloaika_sekunnit_kymmenykset.getText();
                // Only a two-digit whole second gets a tenth: "07" becomes "07.0". "7" stays "7".
                // "07,3" is not padded, because it has no dot yet, and becomes "07.3" on the next
                // line.
                if (!tuloaika[2].contains(".") ){
                            if (tuloaika[2].length()==2) tuloaika[2]=tuloaika[2] + ".0";  }

                tuloaika[2] = tuloaika[2].replace(",",".");

                check2:{
                    // Index 0 is the placeholder, so 0 or -1 means no class is chosen. break check
                    // leaves the method with nothing saved.
                    if (jComboBox_tab3_yh_sarja.getSelectedIndex() <= 0){
                       JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SARJA VALINTAA.\\NVALITSE SARJA JOLLE HALUAT SYÖTTÄÄ TIETOJA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI LISÄTÄ"), JOptionPane.INFORMATION_MESSAGE);
                       break check;
                    }
                    String valYhSarja = jComboBox_tab3_yh_sarja.getSelectedItem().toString(); 
                
                    if ( !KilpailuDatat.Onko_YH_Sarjan_KilpailuData_HiihtoMatka_Asetettu(valYhSarja)) {
                        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI ANTAA HIIHTOAIKAA KOSKA HIIHTOMATKA PUUTTUU ASETUKSISTA.\\NLISÄÄ HIIHTOMATKA SARJALLE VALIKOSTA ASETUKSET -> KILPAILUTIEDOT JA ASETUKSET -> YH ASETUKSET."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI LISÄTÄ"), JOptionPane.INFORMATION_MESSAGE);
                        // Nothing follows check2, so break check2 also ends the method without
                        // saving.
                        break check2;
                    }
                
                KilpaNumeroValidaattori numeroValidaattori = new KilpaNumeroValidaattori();
                KilpaNumeroValidaattori.Tulos tulos2 = numeroValidaattori.validoiHiihtonro(
                        valYhSarja, jComboBox_hiihto_nro.getSelectedItem().toString());
                // A number that is no number or is not found is rejected and the number combo
                // refocused. Any other code accepts it.
                switch(tulos2.koodi) {

                    case KilpaNumeroValidaattori.Tulos.VALIDOINTI_TULOS_EI_NUMEROARVO:
                    case KilpaNumeroValidaattori.Tulos.VALIDOINTI_TULOS_NUMEROA_EI_OLE:
                        JOptionPane.showMessageDialog(this, tulos2.virheTeksti, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTONUMERO"), JOptionPane.INFORMATION_MESSAGE);
                        jComboBox_hiihto_nro.grabFocus();
                        break check2;
                    default:
                        kilpanumero_ok = true;
                        // The combo text is trimmed before parsing, so surrounding spaces in the
                        // item do not break the number.
                        kilpanro = Integer.valueOf(jComboBox_hiihto_nro.getSelectedItem().toString().trim());


                       if (kilpanumero_ok) {
                         // The count of valid combined numbers for the class is the upper bound
                         // used below when stepping to the next number.
                         Vector KilpaNrot = PisteList.HaeSarjanValiditYHKilpnrot(valYhSarja);

                         // A time is given only to a jumper who exists in this class, has a
                         // non-empty start time and has jump results. Otherwise the user gets a
                         // message and nothing changes.
                         yhdistetynHyppaaja = PisteList.haeHyppaajaYHHiihtoNronJaSarjanAvulla(kilpanro, valYhSarja);
                             // hiihtoajan voi antaa vain hyppääjälle, jolla on lähtöaika ja mäkisuorituksia

                             if (( yhdistetynHyppaaja != null) &&
                                (yhdistetynHyppaaja.OtaYHStarttiaika() != null) &&
                                  !(yhdistetynHyppaaja.OtaYHStarttiaika().equals("")) &&
                                    (yhdistetynHyppaaja.OtaOnkoMakiSuorituksia())){
                                 try {

                                    // millä lähtöajalla hiihto alkoi yhdistelmäsarjalta
                                    Sarja yhSarja = KilpailuDatat.OtaSarja(yhdistetynHyppaaja.OtaSarja());
                                    // A comma in the class start time is turned into a dot,
                                    // matching the normalization of the seconds field above.
                                    String SarjanLahtoAika = yhSarja.OtaSarjanHiihtoLahtoaika().replace(',', '.').trim();

                                    // lasketaan hiihtoaika lähtö- ja tuloajasta
                                    HiihtoajanLasku hiihtoLasku = new HiihtoajanLasku();
                                    status = hiihtoLasku.LaskeHiihtoaika(yhdistetynHyppaaja, SarjanLahtoAika, tuloaika[0],
                                         tuloaika[1],tuloaika[2]);

                                    // The calculator's status is compared with the localized "OK"
                                    // text, so success depends on both sides using the same bundle
                                    // string. Any other status is shown to the user as the error.
                                    if (status.equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"))) {
                                        // A restore point is created only after a successful
                                        // calculation and before ranks and lists are rebuilt.
                                        VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
                                        mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("ANNA HIIHTOAIKA"));

                                        // Ranks are computed first so that the list refresh on the
                                        // next line shows current positions.
                                        YHTabKomento_LaskeHiihtoAikaSijat(valYhSarja);
                                        YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(valYhSarja);


                                        // siirrytään seuraavaan hiihtonumeroon
                                        Cindex = jComboBox_hiihto_nro.getSelectedIndex();
                                        Cindex++;

                                        // Steps to the next number only while it is within the
                                        // valid count. Past the end, the number stays and the last
                                        // row of the time list is selected.
                                        if ((Cindex < KilpaNrot.size())  && (Cindex > -1)){
                                            jComboBox_hiihto_nro.setSelectedIndex(Cindex);
                                            // List rows sit two ahead of combo indexes: combo
                                            // index 3 selects list row 5. Past the list end, the
                                            // last row is used.
                                            Lindex = Cindex + 2;
                                            // valitaan hiihtoaikalistasta vastaava rivi
                                            if (Lindex < list_tab3_yh_hiihto_Model.getSize())
                                                  jList_yh_hiihtoajat.setSelectedIndex(Lindex);
                                                else jList_yh_hiihtoajat.setSelectedIndex(list_tab3_yh_hiihto_Model.getSize()-1);
                                        }
                                            else  jList_yh_hiihtoajat.setSelectedIndex(list_tab3_yh_hiihto_Model.getSize()-1);

                                        // The fields are cleared only on success. On an error the
                                        // typed time stays so it can be corrected.
                                        jTextField_tuloaika_tunnit.setText("");
                                        jTextField_tuloaika_minuutit.setText("");
                                        jTextField_tuloaika_sekunnit_kymmenykset.setText("");
                                    }
                                    else {
                                        JOptionPane.showMessageDialog(this, status,
                                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOAIKA EI OLE OIKEIN"), JOptionPane.INFORMATION_MESSAGE);
                                    }
                                    }
                                    catch (Exception e) {
                                       // Any exception from lookup or calculation is logged and
                                       // shown. No restore point is made in that case.
                                       logger.error(e) ;
                                        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("OHJELMA EI VOINUT LASKEA YHDISTETYN HIIHTOAIKAA (") + e.getLocalizedMessage() + ResourceBundle.getBundle("tallavo/util/Bundle").getString("). MAHDOLLISIA SYITÄ: JOKIN TÄRKEÄ TIETO VOI PUUTTUA ASETUKSISTA, SISÄINEN VIRHE TAI SYÖTEVIRHE."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"), JOptionPane.INFORMATION_MESSAGE);
                                    }
                            }
                             else JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI ANTAA YHDISTETYN HIIHTÄJÄLLE HIIHTOAIKAA, JOS\\NSARJAA EI OLE HYPÄTTY TAI HYPPÄÄJÄ EI OLE HYPÄNNYT.\\NHYPPÄÄ MÄKIKILPAILU ENSIN TÄLLE HYPPÄÄJÄLLE TAI SARJALLE."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYPPÄÄJÄLLE EI VOI ANTAA HIIHTOAIKAA"), JOptionPane.INFORMATION_MESSAGE);
                     }
                      else JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE: EI KILPANUMEROA HYPPÄÄJÄLLE"), "??", JOptionPane.INFORMATION_MESSAGE);
                    }
                } // check2
            } // default
        } // check
    }

        /**
         * Rebuilds every class combo, the class tree and the start-time list from KilpailuDatat.
         * The first item of the combined combo and the results combo is a placeholder. Callers
         * rely on index 0 meaning "no class" and on getItemCount() > 1 meaning at least one real
         * class.
         */
        private void Lataa_aktiiviset_sarjat_comboon (boolean forceSarjatMode) {
             String lisaTieto="";
             Sarja tempSarja;

             
                 jComboBox_tab1_akt_sarja.removeAllItems();
                 jComboBox_kilp_sarja.removeAllItems();
                 
                 
                 jComboBox_tab3_yh_sarja.removeAllItems();
                 jComboBox_tab3_yh_sarja.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE SARJA"));
                 
                 jComboBox_tab4_Lopputulos_sarja.removeAllItems();
                 jComboBox_tab4_Lopputulos_sarja.addItem(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"));

                 list_tab3_yh_sarjojenlahtoajat_Model.removeAllElements();



                 // The sort mode is forced before the club test below, so the tab 1 combo is
                 // filled with classes.
                 if (forceSarjatMode) jComboBox_tab1_lajittelu.setSelectedItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN MUKAAN"));


                  // lisätään seurat sarjojen sijaan, jos lajittelu on seuran mukaan
                 if ((jComboBox_tab1_lajittelu.getSelectedIndex() > -1 ) && (jComboBox_tab1_lajittelu.getSelectedItem().toString().equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SEURAN MUKAAN")))) {
                    jComboBox_tab1_akt_sarja.addItem(ResourceBundle.getBundle("tallavo/Bundle").getString("All clubs"));
                    PisteList.lisaaComboonSeurat(jComboBox_tab1_akt_sarja);
                      
                 
                 }
                else jComboBox_tab1_akt_sarja.addItem(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")); // jos seurojen sijaan sarjat....


              {

                String sarja;

                DefaultTreeModel treeModel = (DefaultTreeModel) jTreeSarjat.getModel();
                TreeNode root = (TreeNode) treeModel.getRoot();


                // remove existing nodes
                while (treeModel.getChildCount(root)>0){

                 treeModel.removeNodeFromParent((MutableTreeNode)treeModel.getChild(root, 0));

                }


                   for (int c = 0; c < KilpailuDatat.Ota_kilpasarja_maara(); c++) {
                       sarja = KilpailuDatat.Ota_kilpa_sarjanimi(c);
                       tempSarja = KilpailuDatat.OtaSarja(c); // hae sarja indexin avulla
                       // Null or empty class names are left out of every combo, the tree and the
                       // start-time list.
                       if ((sarja != null) && (!sarja.equals(""))) {


                          if ((jComboBox_tab1_lajittelu.getSelectedIndex() > -1 ) && (jComboBox_tab1_lajittelu.getSelectedItem().toString().equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN MUKAAN")))){
                              jComboBox_tab1_akt_sarja.addItem(sarja);
                             }

                          jComboBox_kilp_sarja.addItem(sarja);

                          // OtaOnkoPelkkaYH is checked before OtaSarjanYhTieto, so a class that
                          // answers true to both gets the " (Y)" suffix.
                          if(tempSarja.OtaOnkoPelkkaYH())
                              lisaTieto = ResourceBundle.getBundle("tallavo/util/Bundle").getString(" (Y)");
                              else if (tempSarja.OtaSarjanYhTieto())
                              {
                                  lisaTieto  = ResourceBundle.getBundle("tallavo/util/Bundle").getString(" (M&Y)");
                              }
                             else lisaTieto = ResourceBundle.getBundle("tallavo/util/Bundle").getString(" (M)");
                          DefaultMutableTreeNode treeSarjaNode = new DefaultMutableTreeNode(sarja + lisaTieto);

                          root = (TreeNode) treeModel.getRoot();
                          treeModel.insertNodeInto(treeSarjaNode, (DefaultMutableTreeNode) root, root.getChildCount());

                          jComboBox_tab4_Lopputulos_sarja.addItem(sarja);
                          // Only classes with combined data reach the combined combo and the
                          // start-time list. The list rows use the format "name , starttime".
                          if(KilpailuDatat.Ota_yh_tieto_sarjasta(sarja))
                          {
                              jComboBox_tab3_yh_sarja.addItem(sarja);
                              list_tab3_yh_sarjojenlahtoajat_Model.addElement(sarja + " , " + tempSarja.OtaSarjanHiihtoLahtoaika());
                          }
                          


                      }
                   }

                   // Row 0 is the root, so the class nodes are shown expanded.
                   jTreeSarjat.expandRow(0);

                   

                  }

    }

        private void jMenuItem_metripisteetActionPerformed(ActionEvent evt) {
            AsetuksetDialog.initialize(this,ResourceBundle.getBundle("tallavo/util/Bundle").getString("ASETUKSET - METRIPISTEET"));
                
            String onkoOK = AsetuksetDialog.showDialog(this);
            // Saving and the restore point happen only when the dialog returns the localized "OK"
            // text.
            if (onkoOK.equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")))
            {     
                     
                new DynPerusData();
                DynPerusData.Talleta_tiedostoon_kaikki_DynPerusData();
                
                VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
                mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("MUOKKAA PISTETAULUKKOA"));
            }
        }

    private void jMenu_asetuksetActionPerformed(ActionEvent evt) {
    }

    private void jRadioButton_kierros2ActionPerformed(ActionEvent evt) {
       // With more than two rows in the list, the round-2 row is index 3 (round 1 uses 2).
       // lstindex mirrors the selected row, and the final results are emptied.
       if (list_tab2_kilpailu_Model.getSize() >2)
       {
           jList_tab2_kilpailu.setSelectedIndex(3);
           lstindex=3;

           LoppuList.TyhjaaLoppuList();
           jList_lopputulokset.removeAll();
           jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));
       }


        if (jComboBox_kilp_sarja.getSelectedIndex() > -1) {
            String sarja_str = jComboBox_kilp_sarja.getSelectedItem().toString();
            Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja_str);
            // State 2 marks the class as being in round 2. AnnaHiihtoAika accepts times only in
            // state 3.
            sarjaObj.AsetaSarjanTila(2); 


          if (PisteList.haeSarjanOsanottajat(jComboBox_kilp_sarja.getSelectedItem().toString()) > 0) {
            PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, 2,jComboBox_kilp_sarja.getSelectedItem().toString());
            // The selection is reset only if nothing is selected and the competition is not marked
            // over. The row is chosen from the round-2 button.
            if ((jList_tab2_kilpailu.getSelectedIndex() == -1) && (!jRadioButton_kilp_ohi.isSelected())) {
                if (jRadioButton_kierros2.isSelected()) lstindex = 3;
                else  lstindex = 2;
                jList_tab2_kilpailu.setSelectedIndex(lstindex);
            }
          }
            else {
                 // A class with no participants replaces the whole list with a single message row.
                 list_tab2_kilpailu_Model.removeAllElements();
                 list_tab2_kilpailu_Model.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJASSA EI OSANOTTAJIA"));
                 }
       }
 
       
       // Lopputulokset-paneeli radio-buttonin valinnan mukaisesti

       if (jComboBox_tab4_Lopputulos_sarja.getItemCount() > 1)
       {

            // The results view is switched to jumping before the formats are refreshed.
            jRadioButton_esita_makihyppy.setSelected(true);
            Paivita_tuloksien_esitysformaatit_tab4_comboon();

            // For the same class the results are recomputed at once. Otherwise the class is
            // selected in the results combo.
            if (jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString() == jComboBox_kilp_sarja.getSelectedItem().toString())
            {
                LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
            }


            else {
                jComboBox_tab4_Lopputulos_sarja.setSelectedItem(jComboBox_kilp_sarja.getSelectedItem().toString());
            }

       }
       
    }

    private void jRadioButton_kierros1ActionPerformed(ActionEvent evt) {
       if (list_tab2_kilpailu_Model.getSize() >2)
       {
           jList_tab2_kilpailu.setSelectedIndex(2);
           lstindex=2;

           LoppuList.TyhjaaLoppuList();
           jList_lopputulokset.removeAll();
           jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));
       }       

    if (jComboBox_kilp_sarja.getSelectedIndex() > -1)
    {
                String sarja_str = jComboBox_kilp_sarja.getSelectedItem().toString();
                // State 1 marks the class as being in round 1.
                KilpailuDatat.OtaSarja(sarja_str).AsetaSarjanTila(1); // asetta kilpailu-kierrokseksi (kierros 1)


              if (PisteList.haeSarjanOsanottajat(jComboBox_kilp_sarja.getSelectedItem().toString()) > 0) {
                PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, 1,jComboBox_kilp_sarja.getSelectedItem().toString());
                // Same selection rule as in round 2: row 3 if the round-2 button is selected,
                // otherwise row 2.
                if ((jList_tab2_kilpailu.getSelectedIndex() == -1) && (!jRadioButton_kilp_ohi.isSelected())) {
                    if (jRadioButton_kierros2.isSelected()) lstindex = 3;
                    else lstindex = 2;
                    jList_tab2_kilpailu.setSelectedIndex(lstindex);
                }
}
            else {
                 list_tab2_kilpailu_Model.removeAllElements();
                 list_tab2_kilpailu_Model.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJASSA EI OSANOTTAJIA"));
                 }
    }


    // Lopputulokset-paneeli radio-buttonin valinnan mukaisesti

    if (jComboBox_tab4_Lopputulos_sarja.getItemCount() > 1)
       {
           jRadioButton_esita_makihyppy.setSelected(true);
           Paivita_tuloksien_esitysformaatit_tab4_comboon();

            if (jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString() == jComboBox_kilp_sarja.getSelectedItem().toString())
            {
                  // lasketaan valitun sarjan lopputulokset
                  LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
            }
            else jComboBox_tab4_Lopputulos_sarja.setSelectedItem(jComboBox_kilp_sarja.getSelectedItem().toString());

       }

    }

    /**
     * when 'remove' button is used on second tab, consider
     * if it is first or second round or worse (for example
     * 'no recent activity' at all which needs to be prevented)
     * then initiates the removal of the first or second round score
     * or immediately dismisses the 'no action' case.
     * <p/>
     * Performed final result list creation and updates.
     *
     */
    private void jButton_tab2_poistaActionPerformed(java.awt.event.ActionEvent evt) {

        int sumCount = 0;
        int rowIndex = 0;
        int kilpaupunro = 0;
        Hyppaaja nykHyppaaja = null;
        double[] tyylit = new double[5];

        int SelIndex = this.jList_tab2_kilpailu.getSelectedIndex();

        // testaaindex() returning 0 means the selected row or round cannot have points removed.
        // Nothing is changed.
        if(this.testaaindex() == 0){
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VÄÄRÄ KOHTA - ET VOI POISTAA TÄSTÄ PISTEITÄ.\\NKATSO ONKO KIERROS VALITTU OIKEIN?"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("POISTA"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$

        } else if(SelIndex > -1) {

            int ret = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI POISTAA HYPPÄÄJÄN PISTEET?"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("POISTA"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$ //$NON-NLS-2$
            if (ret == JOptionPane.YES_OPTION) {

                Sarja sarjaObj = KilpailuDatat.OtaSarja(this.jComboBox_kilp_sarja.getSelectedItem().toString());
                int kierros = radiobtn_kierrroksenTila();

                // All five style marks are zeroed so no earlier marks survive the removal.
                for (int c = 0; c < 5; c++) {
                    tyylit[c] = 0.0;
                }

                // The selected row's score for this round is overwritten with -1.0 and the zeroed
                // style marks. The returned jumper is used for every step below.
                nykHyppaaja = PisteList.EtsiKohtaLisaaPist(kierros, -1.0, KilpailuDatat.Ota_tuomareiden_maara(), 0.0, tyylit, jList_tab2_kilpailu.getSelectedIndex(), sarjaObj.OtaSarjanNimi());
                // The speed for this round is cleared along with the score.
                nykHyppaaja.AsetaNopeus("", kierros);

                PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, kierros , sarjaObj.OtaSarjanNimi());

                // If the jump part is no longer complete, the ski part number goes back to 0 and
                // the jump final points to "0.0" before tab 3 is refreshed.
                if(nykHyppaaja.OtaOnkoYhMakiosuusSuorituksetOK() == false)
                {
                    nykHyppaaja.AsetaYhHiihtoosuudenKilpailunro(0);
                    nykHyppaaja.AsetaYhMaenLoppuPisteet("0.0");
                    Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
                }

                YhHiihtoLahtolistaLaskija.laske(sarjaObj.OtaSarjanNimi());
                MakiTulosLaskija.laske(sarjaObj.OtaSarjanNimi());
                LoppuList.Paivita_HyppaajatListaanKierrosTilanteenMukaan(true, sarjaObj.OtaSarjanNimi(), kierros);
                LoppuList.asetaKierrosTilanneSijaNroKierroksenMukaan(sarjaObj.OtaSarjanNimi(), kierros);
                LoppuList.saveOngoingSkiJumpingResults(sarjaObj, kierros);
                LoppuList.siirraListBoxiin_15parasta(list_tab2_10parasta_Model, sarjaObj.OtaSarjanNimi(), kierros);
                // Removing a second-round score also reruns the first-round results and rebuilds
                // the second-round start list. It is cleared and refilled in place, so the same
                // list object is kept.
                if(kierros == 1)
                    LoppuList.calcAndSaveFirstRoundResults(sarjaObj);
                else if(kierros == 2) {

                    LoppuList.calcAndSaveFirstRoundResults(sarjaObj);
                    sarjaObj.getSecondRoundStartList().clear();
                    sarjaObj.getSecondRoundStartList().addAll(PisteList.getSecondRoundStartList(sarjaObj));
                }
                StatisticsMaker.calculateAllSpeedsForRound(kierros, sarjaObj);
                jRadioButton_esita_makihyppy.setSelected(true);
                Paivita_tuloksien_esitysformaatit_tab4_comboon();

                // If tab 4 already shows this class, results are recalculated directly. Otherwise
                // it is switched to this class.
                if (jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString().equals(this.jComboBox_kilp_sarja.getSelectedItem().toString()))
                    LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
                else this.jComboBox_tab4_Lopputulos_sarja.setSelectedItem(this.jComboBox_kilp_sarja.getSelectedItem().toString());

                // Sent after all recalculation so the live ongoing list already lacks the removed
                // score.
                LivePublisherWrapper.sendAsSjOngoing(nykHyppaaja, kierros, sarjaObj, sarjaObj.getOngoingResultList());
                // The restore point is created last, after the live update, so it includes the
                // cleared score.
                VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
                mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("POISTA MÄKIPIST."));
                this.jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")); //$NON-NLS-1$
            }
        }
    }


    /**
     * Removes the selected participant after one or two confirmations, then recalculates that
     * jumper's class.
     */
    private void jButton_poistaActionPerformed(java.awt.event.ActionEvent evt) {

	int i = 0;
	// Starts at 1, which is not YES_OPTION (0), so the plain confirmation below is shown unless
	// the results warning above was already answered Yes. The user is asked only once either way.
	int ret = 1; 
	int ListIndex = -1;
	boolean varmistus = true;
	String poistetunUrhSarja = "";
    Hyppaaja jumperToBeRemoved = null;
    Sarja sarjaObj = null;
	
	    if(this.jComboBox_tab1_akt_sarja.getSelectedIndex() == -1)
	    {
	        varmistus = false;
	        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE ENSIN SARJA HYPPÄÄJÄLLE"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VALINTAA"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
                return;

	    } else if((ListIndex = jList_osanottajat.getSelectedIndex()) == -1) {

	        varmistus = false;
			JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE ENSIN POISTETTAVA URHEILIJA OSANOTTAJALISTASTA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VALINTAA"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
            return;
	    }

		String hyppaaja_listassa = list_osanottajat_Model.get(ListIndex).toString();

        // A row is matched back to a jumper by its displayed text. A row matching no jumper ends
        // here.
        jumperToBeRemoved = PisteList.haeHyppaajaTekstinAvulla(hyppaaja_listassa);
        if(jumperToBeRemoved == null) {

            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE ENSIN POISTETTAVA URHEILIJA OSANOTTAJALISTASTA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI KUNNOLLISTA VALINTAA"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
            return;
        }
        poistetunUrhSarja = jumperToBeRemoved.OtaSarja();
        sarjaObj = KilpailuDatat.OtaSarja(poistetunUrhSarja);
		
		if(varmistus)
		{			
			// A class that already has results gets the stronger warning. A Yes there sets ret,
			// which skips the second dialog.
			if(PisteList.hasAnyResultsYet(sarjaObj)){
			
				ret = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUSSA ON JO TULOKSIA - HALUATKO VARMASTI POISTAA?\\N(HYPPÄÄJÄN TIEDOT JÄÄVÄT VIELÄ VASEMMALLE)"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILIJAN POISTAMINEN?"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$ //$NON-NLS-2$
				 
				if(ret == JOptionPane.YES_OPTION)
				{ varmistus = true;
				} else {	            
			    	 varmistus = false;				 
				}
			}
			 if (varmistus){ 				  
			 	 if(ret != JOptionPane.YES_OPTION)
			 	 ret = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI POISTAA HYPPÄÄJÄN?\\N(HYPPÄÄJÄN TIEDOT JÄÄVÄT VIELÄ VASEMMALLE)"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("POISTA"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$ //$NON-NLS-2$
			 	 
	             if(ret == JOptionPane.YES_OPTION)
	             {
                     this.PoistettuJustItemi = true;
                     // The jumper leaves both PisteList and the class start list. Adding also
                     // writes to both, so they stay in step.
                     PisteList.Poista(jumperToBeRemoved);
                     sarjaObj.getStartList().remove(jumperToBeRemoved);

                     Paivita_osanottajat_tab1_akt_sarjan_mukaan();
	                 // Shown as all participants / combined participants, e.g. "24/6".
	                 this.jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + "/" + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString()); //$NON-NLS-1$

                     if(this.jComboBox_kilp_sarja.getSelectedIndex() > -1)
	                 {	                     
                         PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, radiobtn_kierrroksenTila() , this.jComboBox_kilp_sarja.getSelectedItem().toString());
	                 } // if

                    // Recalculation uses the removed jumper's own class, which may differ from the
                    // class shown on tab 2.
                    YhHiihtoLahtolistaLaskija.laske(poistetunUrhSarja);
                    HiihtoTulosLaskija.laskeHiihtoSijat(poistetunUrhSarja);
                    MakiTulosLaskija.laske(poistetunUrhSarja);

                    // The final result list is emptied rather than rebuilt and has to be produced
                    // again.
                    LoppuList.calcAndSaveFirstRoundResults(sarjaObj);
	                 jList_lopputulokset.removeAll();
	                 LoppuList.TyhjaaLoppuList();

                    VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
                    mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("POISTA OSALLISTUJA"));
                    this.jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")); //$NON-NLS-1$

	             }  
			 }		
		} 	
	}

    //adds a new jumper or updates the selected one
    private void jButton_lisaaActionPerformed(java.awt.event.ActionEvent evt) {
	
	int i = 0; 
	int boxit_ok = 1;
	int kilpailunumero = 0;
	int ret = 0;
	int indi = -1;
	int ListaInd = -1;
	boolean PaivitaTietoja = false;
    Hyppaaja jumper = null;
	boolean jatka = false;
	boolean onkoNumeroSamassaSarjassa = false;
    boolean updateSarjaCombot = false;

    // Adds a jumper, or updates the selected one after confirmation. All fields are checked first.
    this.PoistettuJustItemi = false;

	// Adding needs the list sorted by class, so the class of the new jumper is known.
	if(this.jComboBox_tab1_lajittelu.getSelectedItem().toString().equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SEURAN MUKAAN"))) //adding requires listing by class
	{
		JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAIHDA LAJITTELU 'SARJAN MUKAAN' JONKA JÄLKEEN VOIT VALITA SARJAN JA LISÄTÄ HYPPÄÄJIÄ"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("VÄÄRÄ VALINTA"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
        return;
	}

	// With "All classes" selected and no jumpers yet, there is no class to give the new jumper.
	if(jComboBox_tab1_akt_sarja.getSelectedItem().toString().equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")) && PisteList.OnkotyhjaLista())
	{
		JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJATIETO EI SELVILLÄ. VALITSE ENSIN JOKIN YKSITTÄINEN SARJA ALASVETOVALIKOSTA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ENSIMMÄISEN URHEILIJAN SYÖTTÄ"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
        return;
	}

	// Either check returning 0 means its own message was already shown; stop here.
	boxit_ok = OnkoKaikkiBoxitTaytetty();
    if(boxit_ok == 0)
        return;
	kilpailunumero = OnkoKilp_numero_OK(boxit_ok);
    if(kilpailunumero == 0)
        return;
	
	// Rows 0–3 are never taken as a jumper, so with one of them selected the press adds a new
	// jumper instead of changing one.
	if(boxit_ok == 1 && kilpailunumero > 0 && (ListaInd = this.jList_osanottajat.getSelectedIndex()) > 3) //existing jumper selected: change info
	{		
		indi = ListaInd - 3; // - 3 on 3 rivin summarivien takia
			
	    String hyppaaja_listassa = list_osanottajat_Model.get(ListaInd).toString();
	    hyppaaja_listassa = hyppaaja_listassa.trim();
		// A blank row leaves jatka false, which also falls through to adding a new jumper.
		if(hyppaaja_listassa.equals(""))		
		{
            jumper = null;
            jatka = false;
			
		} else { //jatka
	         
            jumper = PisteList.haeHyppaajaTekstinAvulla(hyppaaja_listassa);
	        jatka = true;
		}
	}
		
	if(jatka && jumper != null)
	{
	    ret = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI VAIHTAA HYPPÄÄJÄN (") + jumper.OtaNimi() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(") TIETOJA?"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAIHDA"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$ //$NON-NLS-2$
		if(ret == JOptionPane.YES_OPTION)
		{
			PaivitaTietoja = true;				
					
		} else boxit_ok = 0;
	}

	// When updating, a clash within the same class is allowed, since the jumper may keep its own
	// number.
	onkoNumeroSamassaSarjassa = PisteList.TestaaOnkoNumeroKaytossaSarjassa(jText_sarja.getText(), kilpailunumero);
		
	if(PaivitaTietoja == false && onkoNumeroSamassaSarjassa)
	{
		JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILU NUMERO ON JO KÄYTÖSSÄ TÄSSÄ SARJASSA, VALITSE UUSI"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NUMERO JO KÄYTÖSSÄ"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
        return;
		
	} else if(onkoNumeroSamassaSarjassa == false && PisteList.TestaaOnkoNumeroKaytossa(kilpailunumero) == 1) { //number used in another class: ask before allowing it
			
		ret = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("NUMERO ON JO KÄYTÖSSÄ TOISESSA SARJASSA.\\N HALUATKO SILTI ANTAA SEN TÄLLE HYPPÄÄJÄLLE?"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NUMERON KÄYTTÄ"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$ //$NON-NLS-2$
		// Only an explicit No stops here; closing the dialog lets the jumper take the number.
		if(ret == JOptionPane.NO_OPTION)
		return;
	}	
			
	if(boxit_ok == 1 && kilpailunumero > 0)
	{
	    boolean osallistuu_yh = this.jCB_osallistuu_yh.isSelected();

        Sarja sarjaObj = KilpailuDatat.OtaSarja(this.jText_sarja.getText());
        // A class that is only nordic combined forces the combined flag on, whatever the checkbox
        // says.
        if(sarjaObj.OtaOnkoPelkkaYH())
            osallistuu_yh = true;

	    // A combined jumper in a class without combined either turns combined on for the class
	    // (Yes) or loses the combined flag (No).
	    if(osallistuu_yh && sarjaObj.OtaSarjanYhTieto() == false)
        {
            ret = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJALLE ") + this.jText_sarja.getText() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EI OLE MÄÄRITELTY YHDISTETTYÄ, VAIKKA LISÄTTÄVÄLLE HYPPÄÄJÄLLE (") + ((AutoCompleteComboBox) this.jCText_nimi).getText().trim() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(") ON NYT MERKITTY YHDISTETTY.\\N\\NHALUATKO ETTÄ OHJELMA LISÄÄ SARJALLE YHDISTETYN TIEDON: ") + StaticTexts.getTextTagSJandNCSportType() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" \\NKYLLÄ, VAI\\N EI JOLLOIN YHDISTETTY POISTETAAN HYPPÄÄJÄLTÄ?"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN TIEDON LISÄYS SARJALLE"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$ //$NON-NLS-2$
            if(ret == JOptionPane.YES_OPTION)
            {
                KilpailuDatat.Aseta_yh_tahan_sarjaan(this.jText_sarja.getText(), true);
                // Remembered so the class combos are reloaded once, at the end.
                updateSarjaCombot = true;

            } else  osallistuu_yh = false;

	    } // if

	    if(!PaivitaTietoja)
	    {
            String seura = ((AutoCompleteComboBox) this.jCText_seura).getText();
            String nimi = ((AutoCompleteComboBox) this.jCText_nimi).getText();
            // Runs of spaces are collapsed in name and club, and the licence number is trimmed.
            // Differing spacing then does not create a new text.
            seura = StringUtils.removeMultipleSpaces(seura);
            nimi = StringUtils.removeMultipleSpaces(nimi);

            Hyppaaja uusiHyppaaja = new Hyppaaja(nimi, seura, this.jText_sarja.getText().trim(), kilpailunumero, osallistuu_yh, radiobtn_arvontaryhmaTila(), ((AutoCompleteComboBox) this.jCText_lisenssinro).getText().trim(), "");
            PisteList.Lisaa(uusiHyppaaja);

            this.jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + "/" + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());

            sarjaObj.getStartList().add(uusiHyppaaja);
            // The start list is kept in start-number order after every insert.
            Collections.sort(sarjaObj.getStartList(), new SortBySkijumpingStartNumber());

            YhHiihtoLahtolistaLaskija.laske(this.jText_sarja.getText().trim());
            MakiTulosLaskija.laske(this.jText_sarja.getText().trim());

	    } else {
	        //update the selected jumper

            String seura = ((AutoCompleteComboBox) this.jCText_seura).getText();
            String nimi = ((AutoCompleteComboBox) this.jCText_nimi).getText();
            seura = StringUtils.removeMultipleSpaces(seura);
            nimi = StringUtils.removeMultipleSpaces(nimi);

            jumper.VaihdaNimi(nimi);
            jumper.VaihdaSeura(seura);
            jumper.AsetaJoukkueNimi(""); //puhdistetaan vanhat joukkueet

            jumper.AsetaOsallistuukoYH(osallistuu_yh);
            jumper.AsetaArvontaRyhma(radiobtn_arvontaryhmaTila());
            jumper.AsetaLisenssiNro(((AutoCompleteComboBox) jCText_lisenssinro).getText().trim());

	        if(KilpailuDatat.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool() == false) {
	            jumper.AsetaYhHiihtoosuudenKilpailunro(jumper.OtaKilpailunro());
            }

            // If number has changed, remove from old place and re-insert!
            if(jumper.OtaKilpailunro() != kilpailunumero) {
                jumper.AsetaKilpailunro(kilpailunumero);
                PisteList.Poista(jumper);
                PisteList.Lisaa(jumper);

                Collections.sort(sarjaObj.getStartList(), new SortBySkijumpingStartNumber());
            }
	    }

        // Earlier final results no longer match the participants, so they are dropped.
        list_tab4_lopputulos_Model.removeAllElements();
        PisteList.siirraListBoxiin(list_osanottajat_Model, 0, jComboBox_tab1_akt_sarja.getSelectedItem().toString());

        // Tab 2 is refreshed only when it shows the same class as tab 1.
        if(this.jComboBox_kilp_sarja.getSelectedIndex() > -1 && this.jComboBox_kilp_sarja.getSelectedItem().toString().equals(this.jComboBox_tab1_akt_sarja.getSelectedItem().toString()))
             PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, radiobtn_kierrroksenTila() , this.jComboBox_kilp_sarja.getSelectedItem().toString());
	         
	    ((AutoCompleteComboBox) this.jCText_lisenssinro).setText("");
        ((AutoCompleteComboBox) this.jCText_nimi).setText("");
	    // Suggests the next number: after saving 12 the field shows 13.
	    kilpailunumero++;
	    this.jText_nro.setText(String.valueOf(kilpailunumero).toString());
	    // Clearing the selection makes the next press add rather than update.
	    this.jList_osanottajat.setSelectedIndex(-1);
        YhHiihtoLahtolistaLaskija.laske(this.jText_sarja.getText().trim());
        MakiTulosLaskija.laske(this.jText_sarja.getText().trim());
        // A changed field can alter both rounds, so speeds are recalculated for each.
        StatisticsMaker.calculateAllSpeedsForRound(1, sarjaObj);
        StatisticsMaker.calculateAllSpeedsForRound(2, sarjaObj);


        // The restore point is made only after all lists are recalculated, so it holds the
        // finished state.
        VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
	    mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("LISÄÄ OSALLISTUJA"));

	    if(updateSarjaCombot)
            sjresults.this.Lataa_aktiiviset_sarjat_comboon(true);

	    this.jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")); //$NON-NLS-1$
	}
}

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

    /**
     * Asetetaan tuomarin tekst-boxit aktiivisiksi tai ei tuomarimäärän mukaan
     */
    private void Tuomariboxien_aktivointi() {
        // Counts 1 to 4 enable the first N judge fields and grey out the rest. Any other value,
        // including 0 or 5, enables all five.
        int Suoritusluku1 = KilpailuDatat.Ota_tuomareiden_maara();
        // Disabled fields are painted this grey, and enabled ones white.
        java.awt.Color Harmaa = new java.awt.Color(192, 192, 192);

        // The speed field follows the speed setting independently of the judge count.
        if (KilpailuDatat.Ota_nopeusvalinta_bool() == true) {
            jTextField_nopeus.setEnabled(true);  // Piste- nopeusvalinta
            jTextField_nopeus.setBackground(new java.awt.Color(255, 255, 255));
        } else {
            jTextField_nopeus.setEnabled(false);
            jTextField_nopeus.setBackground(Harmaa);
        }

        if (Suoritusluku1 == 4) {
            jText_tuomariA.setEnabled(true);
            jText_tuomariB.setEnabled(true);
            jText_tuomariC.setEnabled(true);
            jText_tuomariD.setEnabled(true);
            jText_tuomariA.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariB.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariC.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariD.setBackground(new java.awt.Color(255, 255, 255));

            jText_tuomariE.setEnabled(false);
            jText_tuomariE.setBackground(Harmaa);

        } else if (Suoritusluku1 == 3) {
            jText_tuomariA.setEnabled(true);
            jText_tuomariB.setEnabled(true);
            jText_tuomariC.setEnabled(true);
            jText_tuomariA.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariB.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariC.setBackground(new java.awt.Color(255, 255, 255));

            jText_tuomariD.setEnabled(false);
            jText_tuomariE.setEnabled(false);
            jText_tuomariD.setBackground(Harmaa);
            jText_tuomariE.setBackground(Harmaa);
        } else if (Suoritusluku1 == 2) {

            jText_tuomariA.setEnabled(true);
            jText_tuomariB.setEnabled(true);
            jText_tuomariA.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariB.setBackground(new java.awt.Color(255, 255, 255));

            jText_tuomariC.setEnabled(false);
            jText_tuomariD.setEnabled(false);
            jText_tuomariE.setEnabled(false);
            jText_tuomariC.setBackground(Harmaa);
            jText_tuomariD.setBackground(Harmaa);
            jText_tuomariE.setBackground(Harmaa);

        } else if (Suoritusluku1 == 1) {
            jText_tuomariA.setEnabled(true);
            jText_tuomariA.setBackground(new java.awt.Color(255, 255, 255));

            jText_tuomariB.setEnabled(false);
            jText_tuomariC.setEnabled(false);
            jText_tuomariD.setEnabled(false);
            jText_tuomariE.setEnabled(false);
            jText_tuomariB.setBackground(Harmaa);
            jText_tuomariC.setBackground(Harmaa);
            jText_tuomariD.setBackground(Harmaa);
            jText_tuomariE.setBackground(Harmaa);
        } else {  // Tarkoittaa kaikki 5 tuomaria
            jText_tuomariA.setEnabled(true);
            jText_tuomariB.setEnabled(true);
            jText_tuomariC.setEnabled(true);
            jText_tuomariD.setEnabled(true);
            jText_tuomariE.setEnabled(true);
            jText_tuomariA.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariB.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariC.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariD.setBackground(new java.awt.Color(255, 255, 255));
            jText_tuomariE.setBackground(new java.awt.Color(255, 255, 255));
        }
    }

    /**
     * Luetaan tuomareiden pisteet tekstikentistä
     *
     * @return tuomaripisteet
     */
    private double[] tuomaripisteet() {
        String[] Boksiteksti = new String[5];
        double[] Tekstiboksista = new double[5];
        Boksiteksti[0] = jText_tuomariA.getText();
        Boksiteksti[1] = jText_tuomariB.getText();
        Boksiteksti[2] = jText_tuomariC.getText();
        Boksiteksti[3] = jText_tuomariD.getText();
        Boksiteksti[4] = jText_tuomariE.getText();


        // Only the first judge-count fields are read; the returned array always has five slots,
        // and unread slots stay 0.0.
        for (int k = 0; k < KilpailuDatat.Ota_tuomareiden_maara(); k++) {
            Tekstiboksista[k] = (double) 0;
        }
        for (int k = 0; k < KilpailuDatat.Ota_tuomareiden_maara(); k++) {
            // A decimal comma is accepted, so "18,5" becomes 18.5. Empty or non-numeric text
            // throws NumberFormatException out of this method.
            Boksiteksti[k] = Boksiteksti[k].replace(',', '.');
            Tekstiboksista[k] = Double.valueOf(Boksiteksti[k]);
        }

        return Tekstiboksista;
    }

    /**
     * Määritetään aktiivisen sarjan K-pisteen mukaan pituuspistemäärä asetuksista
     *
     * @return pisteet
     */
    private String Ota_akt_Pituuspisteet_str(int sijainti) {
        String[] tbl_k_pisteet = new String[2];
        int Eka;
        int Toka;
        int K_piste = 0;
        String pisteet;

        try {
            tbl_k_pisteet[0] = "";
            tbl_k_pisteet[1] = "";

            // Aktiivisen sarjan K-piste
            K_piste = KilpailuDatat.Ota_sarjan_kilpailumaki(jComboBox_kilp_sarja.getSelectedItem().toString());

            // Etsitään oikea rivi K-pisteen mukaan
            for (int rivi = 0; rivi < 12; rivi++) {
                // Tarkistetaan ensin onko kenttä syötetty...
                pisteet = KilpailuDatat.Ota_hyppyrin_pisteet(0, rivi);
                // Empty or unset rows are skipped rather than parsed.
                if (pisteet != null && !pisteet.equals("")) {
                    // asetuksissa on syötetty taulukkoon pisteet...
                    tbl_k_pisteet = pisteet.split("-", 2);
                    Eka = Integer.valueOf(tbl_k_pisteet[0]).intValue();
                    Toka = Integer.valueOf(tbl_k_pisteet[1]).intValue();
                    if (K_piste >= Eka && K_piste <= Toka) {
                        return KilpailuDatat.Ota_hyppyrin_pisteet(1, rivi);
                    }
                }
            }
            // No matching row gives an empty string, the same as on error.
            return "";
        } catch (Exception olio) {
            // Any failure lands here, including a non-numeric range, a row without a dash, or no
            // series selected in the combo.
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE ASETUKSISSA PITUUSPISTEIDEN JA MÄKIEN PISTETAULUKOSSA.\\N - ESIM. ASETA K-PISTEET MUODOSSA: 10-35"),
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("KORJAA ENSIN"), JOptionPane.ERROR_MESSAGE);
            return "";
        }

    }

    public void YHTabKomento_LaskeHiihtoAikaSijat(String valYhSarja) {
        HiihtoTulosLaskija.laskeHiihtoSijat(valYhSarja);

    }

    public void YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(String valYhSarja) {
        jRadioButton_esita_yhdistetty.setSelected(true);
        Paivita_tuloksien_esitysformaatit_tab4_comboon();

        // When the combo already shows this series the list is refreshed directly here. Otherwise
        // only the selection is changed and the refresh is left to the combo's own handling.
        if (jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString().equals(valYhSarja)) {
            Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
        } else {
            jComboBox_tab4_Lopputulos_sarja.setSelectedItem(valYhSarja);
        }

        // The ski list is rebuilt from PisteList after the results so that it reflects the times
        // just ranked.
        YhHiihtoAikaList tempLoppuLista = PisteList.siirraYhHiihtoAikaListiin(valYhSarja);
        // Siirretään hiihtäjät ListBoxissa olevaan listaan
        tempLoppuLista.siirraListBoxiin_hiihtajat(this.list_tab3_yh_hiihto_Model, valYhSarja);

    }


    private void menu_Exit_click() {
        // Only a confirmed exit saves the basic data and ends the JVM. Cancelling leaves
        // everything running, and the competition itself is not saved here.
        if (JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO SULKEA OHJELMAN?\\NMENETÄT KAIKKI TALLENTAMATTOMAT TIEDOT"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("OHJELMAN SULKEMINEN?"), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
            // Tallennetaan perustiedot ennen sulkemista
            DynPerusData Tallennustieto = new DynPerusData();
            Tallennustieto.Talleta_tiedostoon_kaikki_DynPerusData();
            System.exit(0); // Suljetaan ohjelma
        }
    }

    public void menu_Avaa_Kilpailu_v1_2_click(File testFile) {

    }

    /**
     * Avataan aiemmin tallennettu kilpailuprojekti
     */
    public void menu_Avaa_Kilpailu_click(File testFile) {
        int i = 0;
        int message = 0;
        int dlgResult = 0;
        boolean onkoVanhaFormaatti = false;

        int ok = 1;
        boolean oldVersionOK = false;

        final JFileChooser chooser = new JFileChooser();

        KilpaFileFilter filter = new KilpaFileFilter();
        filter.addExtension("klp");
        filter.setDescription(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILU TIEDOSTOT (*.KLP)"));
        chooser.setFileFilter(filter);
        chooser.setDialogTitle(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUTIEDOSTON AVAAMINEN"));
        chooser.setMultiSelectionEnabled(false);
        chooser.setAcceptAllFileFilterUsed(false);
        // The chooser opens in the location of the currently loaded .klp path.
        chooser.setCurrentDirectory(new File(KilpailuDatat.getCurrentKlpFile()));
        if (testFile != null) {
            chooser.setSelectedFile(testFile);
        }
        if (testFile == null) {
            dlgResult = chooser.showOpenDialog(this);
        }

        // With a testFile the chooser and the overwrite confirmation are skipped; the chooser only
        // carries the file.
        if (testFile != null || dlgResult == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            if (testFile == null) {
                // Only an explicit yes goes on; answering no or closing the dialog cancels before
                // anything is cleared.
                int retVal = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUTIEDOSTON AVAAMINEN HÄVITTÄÄ NYKYISET OSALLISTUJATIEDOT JA KILPAILUASETUKSET.\\N\\NHALUATKO VARMASTI AVATA UUDEN KILPAILUN?"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUS"), JOptionPane.YES_NO_OPTION);

                if (retVal != JOptionPane.YES_OPTION) {
                    return;
                }
            }
            // Created before parsing so the old-format import in the catch below receives an
            // instance even when unmarshalling fails.
            KilpailunTallennus avattuKilpailu = new KilpailunTallennus();
            try {
                JAXBContext jc = JAXBContext.newInstance(KilpailunTallennus.class);

                Unmarshaller u = jc.createUnmarshaller();
                try {
                    // Ei DTD:tä eikä ulkoisia entiteettejä
                    XMLInputFactory xif = XMLInputFactory.newInstance();
                    xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
                    xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
                    // Any failure while parsing, including a JAXBException from unmarshal, lands
                    // in the catch below and is retried with the old-format import. The outer
                    // JAXBException catch only sees failures from creating the context or the
                    // unmarshaller.
                    avattuKilpailu = (KilpailunTallennus) u.unmarshal(xif.createXMLStreamReader(new FileReader(file.getAbsolutePath())));
                } catch (Exception e) {
                	// Perhaps an old file version instead. Try the old import module
                    oldVersionOK = V1_2main.avaa_klp_ja_lataa_Tallenne(this, file, avattuKilpailu);
                    // When both the new and old format fail, the state is untouched and the method
                    // returns.
                    if (!oldVersionOK) {
                        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU AUKAISTA OIKEIN (EXCEPTION). AVATTU TIEDOSTO EI OLE YHTEENSOPIVA OHJELMAN KANSSA TAI ON MAHDOLLISESTI KORRUPTOITUNUT"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUSVIRHE"), JOptionPane.INFORMATION_MESSAGE);
                        logger.error(e);
                        jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU AUKAISTA: ") + file.getName());
                        return;
                    } else {
                        // This flag is passed to setKilpailuDataFromTallenne, so the series data
                        // is taken from the partially read old-format file.
                        onkoVanhaFormaatti = true;
                        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("AVATTU TIEDOSTO TUNNISTETTIIN KILIPAN VANHEMMAKSI FORMAATIKSI, MUTTA TALLAVO PYSTYI AVAAMAAN TIEDOSTON VAIN OSITTAIN.\\NOSALLISTUJAT JA TULOKSET LUETTIIN, MUTTA JOITAKIN ASETUKSIA VOI JÄÄDÄ PUUTTUMAAN."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTO OLI VANHAA FORMAATTIA"), JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            } catch (JAXBException e) {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU AUKAISTA OIKEIN (JAXB EXCEPTION). AVATTU TIEDOSTO EI OLE YHTEENSOPIVA OHJELMAN KANSSA TAI ON MAHDOLLISESTI KORRUPTOITUNUT"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUSVIRHE"), JOptionPane.INFORMATION_MESSAGE);
                ok = 0;
                logger.error(e);
                jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU AUKAISTA: ") + file.getName());
                return;
            }
            //  Nollataan komponentit ja tyhjennetään tulos-listat
            if (PisteList.OnkotyhjaLista() == false) {
                this.initSJresultUI();
            }
            this.teamModeUIHandler.initSJresultUI();

            // Nollataan kaikki sarjatiedot - ensiksi sarjoista!
            KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
            avattuKilpailu.setKilpailuDataFromTallenne(onkoVanhaFormaatti);

            // Siirretään urheilijat listoihin:
            Iterator<Hyppaaja> iter = avattuKilpailu.getJumperList().iterator();
            Hyppaaja jumper;
            Sarja sarjaObj;
            while (iter.hasNext()) {
                jumper = iter.next();
                // The jumper goes into PisteList before its series is looked up. On a mismatch
                // that jumper stays in PisteList, later jumpers are not added at all, and loading
                // still carries on past the loop.
                PisteList.SiirraListanLoppuun(jumper);
                sarjaObj = KilpailuDatat.OtaSarja(jumper.OtaSarja());
                if (sarjaObj == null) {
                    logger.debug("File seems to be corrupted as no class found: " + jumper.OtaSarja() + " for the jumper: " + jumper.OtaNimi());
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU AUKAISTA OIKEIN (URHEILIJAT JA SARJAT EIVÄT TÄSMÄÄ). AVATTU TIEDOSTO EI OLE YHTEENSOPIVA OHJELMAN KANSSA TAI ON MAHDOLLISESTI KORRUPTOITUNUT"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUSVIRHE"), JOptionPane.INFORMATION_MESSAGE);
                    break;
                }
                sarjaObj.getStartList().add(jumper);
            }

            if (KilpailuDatat.getCountry().trim().isEmpty()) {
            	// Country category was not set: fill it with default data
            	KilpailuDatat.setCountry(TallavoComClient.getDefaultCountryGategory());
            }
            this.teamModeUIHandler.loadNewCompetition(avattuKilpailu.otaTeamList());

            // Reset the mode and select the matching mode menu item
            jRadioButtonMenuItemNONE.setSelected(true);
            if (KilpailuDatat.OtaMode() == CompetitionType.TEAM_SKIJUMP) {
            	// This is to reset the settings
            	KilpailuDatat.AsetaMode(CompetitionType.NONE);
            	jRadioButtonMenuItemTeamSkijumping.setSelected(true);
            } else if (KilpailuDatat.OtaMode() == CompetitionType.TEAM_NC) {
            	// This is to reset the settings
            	KilpailuDatat.AsetaMode(CompetitionType.NONE);
            	jRadioButtonMenuItemTeamNC.setSelected(true);
            } else if (KilpailuDatat.OtaMode() == CompetitionType.TEAM_NC_PAIRSPRINT) {
            	// This is to reset the settings
            	KilpailuDatat.AsetaMode(CompetitionType.NONE);
            	jRadioButtonMenuItemTeamNC_PAIR_SPRINT.setSelected(true);
            } else {
            	// This is to reset the settings
            	KilpailuDatat.AsetaMode(CompetitionType.NONE);
            	jRadioButtonMenuItemYksilo.setSelected(true);
            }
            // Team lists and team fields are filled only when a team mode item ended up selected.
            if (!jRadioButtonMenuItemYksilo.isSelected()) {
                this.teamModeUIHandler.printResultList();
                this.teamModeUIHandler.printSkijumpingList();
                this.teamModeUIHandler.printNcSkiingList();
                this.teamModeUIHandler.printRegisteredTeamsAndCompetitorsList();
            	this.teamModeUIHandler.setActiveCompetitionState();
                jTextField_joukkuekisa_nimi.setText(KilpailuDatat.Ota_kilpailun_yleistieto(0));
                // Shown as teams/competitors, e.g. 4 teams with 12 competitors gives "4/12".
                jTextField_osanottajamaaraJoukkue.setText(String.valueOf(this.teamList.size()).toString() + "/" + String.valueOf(this.teamList.getNumberOfSporters()).toString());
            }
            jRadioButton_kierros1.setSelected(true);
			// Talletetaan perustiedot tiedostoon
			DynPerusData Tallennustieto = new DynPerusData();
            // The basic data is written back to its file right after loading.
            Tallennustieto.Talleta_tiedostoon_kaikki_DynPerusData();

            this.Lataa_aktiiviset_sarjat_comboon(true);
            this.Paivita_osanottajat_tab1_akt_sarjan_mukaan();

            // ###########################   TAB4 - LOPPUTULOKSET   ###############
            this.jList_lopputulokset.removeAll();

            // #####################  Tuomaripisteiden asetusten määritys ##########
            Tuomariboxien_aktivointi();  // Aktivoidaan / deaktivoidaan tuomarikentät

            if (ok == 1 && i > 0) {
                // ##############################  TULOSTEN LASKENTA JA TULOSTEN SIIRTO LISTAAN ############
                LaskeKaikkiLoppuTulokset();

                if (this.jComboBox_kilp_sarja.getSelectedIndex() > -1) {
					PisteList.siirraListBoxiin(list_osanottajat_Model, 0, this.jComboBox_tab1_akt_sarja.getSelectedItem().toString());

                    PisteList.siirraMakiKilpaListBoxiin(this.list_tab2_kilpailu_Model, this.radiobtn_kierrroksenTila(), this.jComboBox_kilp_sarja.getSelectedItem().toString());

                    Paivita_tuloksien_esitysformaatit_tab4_comboon();
                    if (this.jComboBox_tab4_Lopputulos_sarja.getSelectedIndex() > -1 && this.jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString() == this.jComboBox_kilp_sarja.getSelectedItem().toString()) {
                        LaskeLoppuTulokset_ja_Siirra_Listboxiin(this.jComboBox_tab4_Lopputulos_sarja);
                    } else {
                        this.jComboBox_tab4_Lopputulos_sarja.setSelectedItem(this.jComboBox_kilp_sarja.getSelectedItem().toString());
                    }
                }
            }
            if (KilpailuDatat.OtaMode() == CompetitionType.INDIVIDUAL) {
                Paivita_TableTietoKentta(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes")); // Päivitetään taulukko
            } else {
                Paivita_TableTietoKentta(KilpailuDatat.otaJoukkueSarjaNimi());
            }
            jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUPROJEKTI LADATTU TIEDOSTOSTA: ") + file.getName());
            // Stored so the next open dialog starts from this file's location.
            KilpailuDatat.setCurrentKlpFile(file.getAbsolutePath());
            // The first series alone decides whether results start in combined or ski jumping
            // presentation.
            if (KilpailuDatat.Ota_KilpailuSarjaArrayList().size() > 0) {
                sarjaObj = KilpailuDatat.Ota_KilpailuSarjaArrayList().get(0);
                if (sarjaObj != null && sarjaObj.OtaOnkoPelkkaYH() == true) {
                    jRadioButton_esita_yhdistetty.setSelected(true);
                } else {
                    jRadioButton_esita_makihyppy.setSelected(true);
                }
                Paivita_tuloksien_esitysformaatit_tab4_comboon();
            }
            jRadioButton_esita_joukkuemakihyppy.setSelected(true);

            jStatusBar2nd.setText(file.getName());

            // The title becomes e.g. "[kisa.klp] " followed by titleBase.
            this.setTitle("[" + jStatusBar2nd.getText() + "] " + this.titleBase);

            this.jMenuItem_tallenna_aktiivinen_kilp.setEnabled(true);
            this.jButtonIconTallenna.setEnabled(true);

            // Shown as participants/combined participants, e.g. "20/8".
            this.jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + '/' + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());
            this.jTextField_kisa_nimi.setText(KilpailuDatat.Ota_kilpailun_yleistieto(0));
            // Index 0 of the general info is the competition name and index 5 the start time.
            this.jTextField_CompetitonStartTime.setText(KilpailuDatat.Ota_kilpailun_yleistieto(5));
        }
    }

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
                if (retVal != JOptionPane.YES_OPTION)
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
                    // Pakotetaan tiedostopääte, jos sitä ei ole annettu
                    String fname = file.toString();
                    if (fname.contains(".txt") == false)
                    {
                        fname = fname + "." + filter.getDefaultExtension(file);
                    }

                    if (new File(fname).exists() == true)
                    {
                        int retVal = JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SAMANNIMINEN TIEDOSTO ON JO OLEMASSA.\\NHALUATKO KORVATA SEN?"),
                                java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON KORVAUS"),
                                JOptionPane.YES_NO_OPTION);
                        if (retVal != JOptionPane.YES_OPTION)
                        {
                            return;
                        }
                    }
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
// Pakota tiedostopääte, jos sitä ei ole annettu
                String fname = file.toString();
                if (fname.contains(".txt") == false)
                {
                    fname = fname + "." + filter.getDefaultExtension(file);
                }

                if (new File(fname).exists() == true)
                {
                    int retVal = JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SAMANNIMINEN TIEDOSTO ON JO OLEMASSA.\\NHALUATKO KORVATA SEN?"),
                            java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON KORVAUS"),
                            JOptionPane.YES_NO_OPTION);
                    if (retVal != JOptionPane.YES_OPTION)
                    {
                        return;
                    }
                }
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

	/** Laskee valitun sarjan (tai kaikkien sarjojen) yhdistetyn kilpailun tulokset valitussa esitysmuodossa ja siirtaa ne lopputuloslistaan. */
	private void Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin(){

		int point = 0;
		int sarja_index=-1;
		int yh_tuloksiennaytto=0;
		Hyppaaja jumper=null;

		String ValSarja="";

		if (jComboBox_tab4_Lopputulos_sarja.isEnabled()){
			sarja_index=jComboBox_tab4_Lopputulos_sarja.getSelectedIndex();
			if (sarja_index>-1){
				ValSarja = jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString();
			}
		}

		// Nothing happens when the class combo is disabled or has no selection; initSJresultUI
		// sets the selection to -1 to reach this state.
		if (sarja_index>-1){

			//YH_lopputulostietojen esityksen muuttuja
			yh_tuloksiennaytto=YHtuloksien_naytto();
			// LoppuList is emptied before the "All classes" check, so the early return below
			// leaves it empty while the list model keeps its previous rows.
			LoppuList.TyhjaaLoppuList();
			// The "All classes" entry is recognised by its translated bundle text, so a class
			// whose name equals that text also takes this branch.
			if (ValSarja.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))){ 
				//ONKO VALITTUNA ALL CLASSES
				//comboon tarvitaan "All classes" + vahintaan 1 sarja
				if (!jComboBox_tab4_Lopputulos_sarja.isEnabled() || jComboBox_tab4_Lopputulos_sarja.getItemCount()<2){
					return;
				}

				// Ski placements are calculated first for every display format, including the
				// jumping-part-only format 5.
				HiihtoTulosLaskija.laske();

				if (yh_tuloksiennaytto==5){
					//makiosuudet kaikista sarjoista
					YhMakiosuudenLaskija.laske();
					
					YhMakiosuudenLaskija.lisaaLoppuListiinMakiosuus();

				} else if (yh_tuloksiennaytto>=7 && yh_tuloksiennaytto<=16) {

					//lasketaan sarjojen hiihdon lahtolistat
					YhHiihtoLahtolistaLaskija.laske();

					// Display codes 7–16 become start-list numbers 1–10 here, so code 7 gives 1
					// and code 16 gives 10.
					YhHiihtoLahtolistaLaskija.lisaaLoppuListiinLahtolistat(yh_tuloksiennaytto+1-7);

				} else {

					//laskee YH kisan lopputulokset ja lisaa ne loppulistaan
					YhTulosLaskija.laske();

					YhTulosLaskija.lisaaLoppuListiinYhTulokset();
				}

			} else {

				HiihtoTulosLaskija.laskeHiihtoSijat(ValSarja);


				if (yh_tuloksiennaytto==5){

					YhMakiosuudenLaskija.laske(ValSarja);

					YhMakiosuudenLaskija.lisaaLoppuListiinMakiosuus(ValSarja);

				} else if (yh_tuloksiennaytto>=7 && yh_tuloksiennaytto<=16) {

					//lasketaan sarjan hiihdon lahtolista
					YhHiihtoLahtolistaLaskija.laske(ValSarja);

					YhHiihtoLahtolistaLaskija.lisaaLoppuListiinLahtolista(ValSarja, yh_tuloksiennaytto+1-7);

				} else {

					//Laskee tulokset ja lisaa ne loppulistaan
					YhTulosLaskija.laske(ValSarja);

					YhTulosLaskija.lisaaLoppuListiinYhTulokset(ValSarja, true);
				}

			}

			// The display format is read again from the combo and mapped the same way as above.
			LoppuList.siirraLstBoxiin_YH_tulokset( list_tab4_lopputulos_Model, ValSarja, YHtuloksien_naytto());

		}
	}

	//--osanottajaluettelon tallennus OsallistujatTiedostoLataaja:n avulla---
	private void menuTallenna_Osanottajat_Txt_click(){

		OsallistujatTiedostoLataaja osallistujaTallennin= new OsallistujatTiedostoLataaja(this, jStatusBar1);
		
		// The remembered file name is null until a save has returned a name.
		osallistujaTallennin.tallennaTiedostoon(viimeksiTallennettuOsallistujatCsvTiedosto);
		
		//jos on tallennettu, niin muistetaan uusi csv tiedosto
		if(!osallistujaTallennin.getUusiTiedostoNimi().equals("")){
			viimeksiTallennettuOsallistujatCsvTiedosto = osallistujaTallennin.getUusiTiedostoNimi();
		}
	}
	
	private void menuTallenna_Osanottajat_Txt_clickOLDFORMAT(){

		String edellinen_sarja="";
		int i=0;

		PisteList hyppaajaLista=null;

		if (PisteList.OnkotyhjaLista()){
			JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TYHJÄÄ OSALLISTUJALUETTELOA EI VOI TALLENTAA.\\NLISÄÄ HYPPÄÄJIÄ PROJEKTIIN"),
					ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU TALLENTAA"),JOptionPane.INFORMATION_MESSAGE);
			jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TYHJÄÄ OSALLISTUJALUETTELOA EI VOI TALLENTAA."));
			return;
		}	

		try {

			JFileChooser fc = new JFileChooser();

			//OSANOTTAJA Tiedoston suodatin
			KilpaFileFilter filter = new KilpaFileFilter();
			filter.addExtension("txt");
			filter.setDescription(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTA (*.TXT)"));
			fc.setFileFilter(filter);

			fc.setDialogTitle(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTAN TALLENTAMINEN"));
			fc.setAcceptAllFileFilterUsed(false);
			fc.setMultiSelectionEnabled(false);
			int returnVal = fc.showSaveDialog(this);

			if (returnVal == JFileChooser.APPROVE_OPTION) {

				File file = fc.getSelectedFile();

				if (file.exists()) {
					int retVal = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SAMANNIMINEN TIEDOSTO ON JO OLEMASSA.\\NHALUATKO KORVATA SEN?"),
							ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON KORVAUS"),
							JOptionPane.YES_NO_OPTION);
					// Only an explicit Yes goes on and writes the file.
					if (retVal != JOptionPane.YES_OPTION) return;
				}

				// The file written is the chosen name plus "." and the filter's default extension,
				// not the exact path checked for existence above.
				String fname=file.toString()+"."+ filter.getDefaultExtension(file);

				//false: vanha tiedosto korvataan
				BufferedWriter out = new BufferedWriter(new FileWriter(fname,false));

				if (i==0){
					
					out.newLine();			
					out.write(KilpailuDatat.Ota_kilpailun_yleistieto(3));
					out.newLine();
					
					// When general item 0 is null, a blank line takes the place of the item 0 and
					// item 2 line.
					if (KilpailuDatat.Ota_kilpailun_yleistieto(0)!=null) {
							out.write(KilpailuDatat.Ota_kilpailun_yleistieto(0) 
									+ " " + KilpailuDatat.Ota_kilpailun_yleistieto(2));
					} else {
						out.newLine();
					}
					
					out.newLine();
					out.newLine();

					//----OSANOTTAJAMÄÄRÄ----
					out.write(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUN OSANOTTAJAMÄÄRÄ: ")
							+ String.valueOf(PisteList.haeOsanottajaMaara()).toString());

					out.newLine();
					out.newLine();

					out.write(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYPPYJÄRJESTYS"));
					i++;
				}

				Sarja sarjaObj = null;

				// The loop ends once i reaches 4000. i is raised by the header block and by each
				// row written under an already started class.
				while ( (hyppaajaLista=PisteList.palautaSeuraavaSolmu(hyppaajaLista))!=null && i<4000){

					String yh_str="";
					Hyppaaja jumper=hyppaajaLista.palautaViittausArvo();
					
					if (jumper.OtaOsallistuukoYH()) {
						yh_str=ResourceBundle.getBundle("tallavo/util/Bundle").getString(" , YH");
					}

					// Rows are grouped by consecutive class names, so one header per class needs a
					// list ordered by class. Because edellinen_sarja starts as "", the first
					// competitor always opens a class header unless its class is itself "".
					if (edellinen_sarja.equals(jumper.OtaSarja())){
						out.newLine();
							
						out.write(jumper.JononTasaus(hyppaajaLista.palautaViittausArvo().OtaKilpailunro_str(),7) + " "
								+jumper.JononTasaus(hyppaajaLista.palautaViittausArvo().OtaNimi(),25) + " , "+ 
								jumper.JononTasaus(hyppaajaLista.palautaViittausArvo().OtaSeura(),25)+ 
								yh_str+" , "+ Integer.toString(jumper.OtaArvontaRyhma()));
						i++;
					} else {	
						//uuden sarjan otsikko
						out.newLine();
						out.newLine();
						out.newLine();
						out.newLine();
						
						out.write(MessageFormat.format(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: {0}"),
								hyppaajaLista.palautaViittausArvo().OtaSarja()));
						
						out.newLine();
						
						out.write(MessageFormat.format(ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄKI:  K-{0}"),
								KilpailuDatat.Ota_sarjan_kilpailumaki_str(hyppaajaLista.palautaViittausArvo().OtaSarja())));
						
						// The ski distance line is written only for combined classes with a
						// non-empty distance.
						if (KilpailuDatat.Ota_yh_tieto_sarjasta(hyppaajaLista.palautaViittausArvo().OtaSarja()) &&
								KilpailuDatat.Ota_sarjan_hiihtomatka_str(hyppaajaLista.palautaViittausArvo().OtaSarja())!=null &&
								!KilpailuDatat.Ota_sarjan_hiihtomatka_str(hyppaajaLista.palautaViittausArvo().OtaSarja()).equals("")){
							
							out.newLine();
							out.write(MessageFormat.format(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTO: {0} KM"),
									KilpailuDatat.Ota_sarjan_hiihtomatka_str(hyppaajaLista.palautaViittausArvo().OtaSarja())));
						}

						out.newLine();
						out.write("----------------------------------------------------------------------------");
						out.newLine();

						out.write(jumper.JononTasaus(hyppaajaLista.palautaViittausArvo().OtaKilpailunro_str(),7) + " "
								+jumper.JononTasaus(hyppaajaLista.palautaViittausArvo().OtaNimi(),25) + " , "+ 
								jumper.JononTasaus(hyppaajaLista.palautaViittausArvo().OtaSeura(),25)+ 
								yh_str+" , "+ Integer.toString(jumper.OtaArvontaRyhma()));
					}

					edellinen_sarja=jumper.OtaSarja();
				}

				out.newLine();
				out.close();

				jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJALISTA SARJOINEEN TALLENNETTU TIEDOSTOON: ")+fname);
			}

		} catch (Exception ie){
			JOptionPane.showMessageDialog(this, 
					ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU TALLENTAA.\\NTARKISTA ETTEI TIEDOSTO OLE KÄYTÖSSÄ TMS."),
					ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU TALLENTAA"),JOptionPane.INFORMATION_MESSAGE);
			jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJALISTAA EI VOITU TALLENTAA"));		
		}
	}


	// Muuntaa esitysformaattikombon valinnan makitulosten esitystavaksi, -1 jos ei valintaa.
	private int Makituloksien_naytto(){
		int retVal=-1;
		if (jComboBox_tab4_tuloksien_esitysformaatti.isEnabled() && jComboBox_tab4_tuloksien_esitysformaatti.getSelectedIndex()>-1){
			retVal=jComboBox_tab4_tuloksien_esitysformaatti.getSelectedIndex();

			//MANUAALINEN KÄÄNTÖ
			switch(retVal){
			case 0: retVal=0; break;
			case 1: retVal=2; break;
			case 2: retVal=1; break;
			default: retVal=-1;
			}
			return retVal;
		}
		return -1;
	}


	// Muuntaa esitysformaattikombon valinnan YH-tulosten esitystavaksi, -1 jos ei valintaa.
	private int YHtuloksien_naytto(){
		int retVal=-1;

		if (jComboBox_tab4_tuloksien_esitysformaatti.isEnabled() && jComboBox_tab4_tuloksien_esitysformaatti.getSelectedIndex()>-1){
			retVal=jComboBox_tab4_tuloksien_esitysformaatti.getSelectedIndex();
			//MANUAALINEN KÄÄNTÖ
			switch(retVal){
			case 0: retVal=4; break;
			case 1: retVal=6; break;
			case 2: retVal=5;break;
			case 3: retVal=7;break;
			case 4: retVal=8;break;
			case 5: retVal=9;break;
			case 6: retVal=10;break;
			case 7: retVal=11;break;
			case 8: retVal=12;break;
			case 9: retVal=13;break;
			case 10: retVal=14;break;
			case 11: retVal=15;break;
			case 12: retVal=16;break;
			default: retVal=-1;

			}
			return retVal;	
		}
		return -1;
	}



	//--------------------------------------------------------------------------
	private void initSJresultUI(){

		//-----------------------tyhjennetaan kentat---------------------------------------------------------------
		jText_nro.setText("1");
		((AutoCompleteComboBox)jCText_nimi).setText("");
		((AutoCompleteComboBox)jCText_seura).setText("");
		((AutoCompleteComboBox)jCText_lisenssinro).setText("");
		jText_sarja.setText("");
		jRadioButton_kierros1.setSelected(true);
		jRadioButton_arvontaryhma1.setSelected(true);
		//-----lajittelutavan-valinta comboboksi---
		if (jComboBox_tab1_lajittelu.getItemCount()>0){
			jComboBox_tab1_lajittelu.setSelectedIndex(0);
		}
		list_osanottajat_Model.removeAllElements();

		jText_metrit.setText("");
		jText_tuomariA.setText("");jText_tuomariB.setText("");jText_tuomariC.setText("");jText_tuomariD.setText("");jText_tuomariE.setText("");

		Aseta_tab2_jLabel_k_piste_info_txt("");
		Aseta_tab2_jLabel_pituuspisteet_txt("");

		if (jComboBox_kilp_sarja.getItemCount()>0){
			jComboBox_kilp_sarja.setSelectedIndex(0);
		}
		//tyhjentaa hyppyjarjestys ruudun--.
		list_tab2_kilpailu_Model.removeAllElements(); 

		//10 parasta
		list_tab2_10parasta_Model.removeAllElements();

		list_tab2_edell_hyppaaja_Model.removeAllElements();

		list_tab3_yh_sarjojenlahtoajat_Model.removeAllElements();

		// The class start time is reset to the h:mm:ss form with all zeros.
		jTextField_sarjan_lahtoaika.setText("0:00:00");
		jTextField_tuloaika_tunnit.setText("");
		jTextField_tuloaika_minuutit.setText("");
		jTextField_tuloaika_sekunnit_kymmenykset.setText("");

		list_tab3_yh_hiihto_Model.removeAllElements();
		list_tab3_yh_sarjojenlahtoajat_Model.removeAllElements();

		jComboBox_hiihto_nro.removeAllItems();

		if (jComboBox_tab3_yh_sarja.getItemCount()>0){
			jComboBox_tab3_yh_sarja.setSelectedIndex(0);
		}

		jComboBox_hiihto_nro.removeAllItems();

		//LOPPU LISTAN SARJAVALINTA
		jComboBox_tab4_Lopputulos_sarja.setSelectedIndex(-1);

		list_tab4_lopputulos_Model.removeAllElements(); 

		//loppulistan radiobuttons
		jRadioButton_esita_makihyppy.setSelected(true);

		// The format combo must be enabled, or both format mappings return -1.
		jComboBox_tab4_tuloksien_esitysformaatti.setEnabled(true);

		//2. kierroksen teksti
		if (KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool()) {

			jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS (KÄÄNNETTY)"));

		} else {

			jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS AKTIIVINEN"));
			
		}

		// Competitors, final results and class data are cleared before the configuration is
		// reloaded, so each competition starts from empty lists.
		PisteList.TyhjaaPisteList(); //tyhjaa tiedot jokaisen kilpailun alkuun
		LoppuList.TyhjaaLoppuList();
		KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
		KilpailuDatat.Init_kilpailu_data();

		jRadioButtonMenuItemNONE.setSelected(true);

		//Lataa perusarvot properties tiedostosta
		DynPerusData.initstatic();

		DynPerusData dyn_data=new DynPerusData();
		boolean onkoAvausOK=dyn_data.Avaa_tiedostosta_kaikki_DynPerusData();

		// The active classes are added to the combo only when the configuration loads; on failure
		// only the message is shown.
		if (onkoAvausOK){  

			//LOPUKSI LISAA AKTIIVISET SARJAT COMBOON
			Lataa_aktiiviset_sarjat_comboon(true);

		} else
			JOptionPane.showMessageDialog(this,
					ResourceBundle.getBundle("tallavo/util/Bundle").getString("KONFIGURAATIO TIEDOSTOA TALLAVO.PROPERTIES EI VOITU AUKAISTA TAI LUKEA KOKONAAN\\NHUOM. OHJELMA ASETTI OLETUSARVOT KAIKKIALLE OHJELMAAN JA\\NMUODOSTI UUDEN TALLAVO.PROPERTIES TIEDOSTON!!!"),
					ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"),JOptionPane.INFORMATION_MESSAGE);

		//tyhjenna projektin nimi ja alkuaika
		jTextField_kisa_nimi.setText("");	
		jTextField_CompetitonStartTime.setText("");

		// Shown as total participants / combined participants, for example 12/5.
		jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString()+
				"/"+String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());

		//Muutetaan statusbar takaisin "OK"
		jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"));
	}

	//---------poistaa hyppaajat ja sarjatiedot----------------------
	private void removeSportersAndSeries(){

		// Unlike initSJresultUI, this leaves the GUI fields and loaded configuration untouched.
		PisteList.TyhjaaPisteList(); //tyhjaa listalta kaikki hyppaajat
		LoppuList.TyhjaaLoppuList();
		KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();


	}	

    private void Esikatsele_tai_Tulosta(boolean printDirectly) {
        int sarja_index = -1,
                TulostusMuoto = TulosDataEsikatseluunDataTable.OSALLISTUJATLISTA_SARJAT_TYYLI;
        // sarja_index -1 = ei valintaa, muuten > -1
        String ValSarja;                            // valitulle tulostettavalle sarjalle
        boolean Opastenaytetty = false;

        // ----- variable declarations for generating print out data tables ---------
        TulosDataEsikatseluunDataTable data;
        HylattyUrheilijaDataTable hylatytDataTable = null;
        EiSuoritustaUrheilijaDataTable eiStartDataTable = null;
        PrintDataManager Dialog_printtaus = null;
        JComboBox SarjaValintaComboBox;
        boolean haluatkoTulostaaYh = false;
        // ---------------------------------------------------------------------------

        ValSarja = "";                              // palautusargumentiksi esikatseluun
        data = null;                                // alustukset
        SarjaValintaComboBox = null;

        // valitaan aktiivisen välilehden sarjavalinta, joukkuevälilehdet tulostetaan erikseen
        if (jPanel_osanottajat.isShowing()) {
            SarjaValintaComboBox = jComboBox_tab1_akt_sarja;
        } else if (jPanel_makihyppy.isShowing()) {
            SarjaValintaComboBox = jComboBox_kilp_sarja;
        } else if (jPanel_yhdistetty.isShowing()) {
            SarjaValintaComboBox = jComboBox_tab3_yh_sarja;
        } else if (jPanel_tulokset.isShowing()) {
            SarjaValintaComboBox = jComboBox_tab4_Lopputulos_sarja;
        } else if (jPanel_osanottajaJoukkueet.isShowing()) {
            teamModeUIHandler.printPreviewOrPrint(TeamActivePanelType.REGISTERED_TEAMS_PANEL,
                    printDirectly);
            return;
        } else if (jPanel_Joukkuemaki.isShowing()) {
            teamModeUIHandler.printPreviewOrPrint(TeamActivePanelType.SJ_TEAM_COMPETITION_PANEL,
                    printDirectly);
            return;
        } else if (jPanel_JoukkueYhdHiihto.isShowing()) {
            teamModeUIHandler.printPreviewOrPrint(TeamActivePanelType.NC_TEAM_SKIING_COMPETITION_PANEL,
                    printDirectly);
            return;
        } else if (jPanel_Joukkuetulokset.isShowing()) {
            teamModeUIHandler.printPreviewOrPrint(TeamActivePanelType.TEAM_RESULT_PANEL,
                    printDirectly);
            return;
        }

        // -------------------------------------------------------------------------

        if (SarjaValintaComboBox.isEnabled()) {
            sarja_index = SarjaValintaComboBox.getSelectedIndex();
            if (sarja_index > -1) {
                ValSarja = SarjaValintaComboBox.getSelectedItem().toString();
            }
        }

        // ---------------- ASETA YHDISTETTYJEN HIIHTOAJAT, SIJAT KUN TULOSTETAAN -----------------------------------
        if (jPanel_yhdistetty.isShowing()) {

            // Ski times alone cannot be printed. On OK, the ski times and ranks are computed and
            // the combined final results are refreshed before the data is fetched.
            // haluatkoTulostaaYh then opens the combined branch at 162. On Cancel no data is
            // built, and the message at 226 is shown.
            if (JOptionPane.showConfirmDialog(this, (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("PELKKIÄ YHDISTETYN HIIHTOAIKOJA EI VOI ESIKATSELLA JA TULOSTAA.\\N")
                    + (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("HALUATKO YRITTÄÄ TULOSTAA YHDISTETYN LOPPUTULOKSET?\\N\\N ")
                    + (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("(TÄLLÄIN TULOKSET-VÄLILEHDELLE PÄIVITETÄÄN YHDISTETYN LOPPUTULOKSET JA NE ESIKATSELLAAN)?"),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("HIIHTOAIKOJEN TULOSTUS?"),
                    JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
                YHTabKomento_LaskeHiihtoAikaSijat(ValSarja);
                YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(ValSarja);
                haluatkoTulostaaYh = true;
            }
        }


        // ------------- PERUSTULOSTUS OSA - HAE DATAT LAJIN MUKAAN TAULUKOIHIN --------------------------------
        if ((jPanel_yhdistetty.isShowing() || jPanel_makihyppy.isShowing() || jPanel_tulokset.isShowing()) && !LoppuList.OnkotyhjaLista() && sarja_index > -1) {
            if (jPanel_makihyppy.isShowing() || (jPanel_tulokset.isShowing() && jRadioButton_esita_makihyppy.isSelected())) {

                // *********************** MAKIHYPPY ************
                if (jPanel_tulokset.isShowing() && jRadioButton_esita_makihyppy.isSelected() && Makituloksien_naytto() == 2) {
                    JOptionPane.showMessageDialog(this, (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("ET VOI ESIKATSELLA LEHDISTÖFORMAATTIA.\\NVOIT TULOSTAA LEHDISTÖFORMAATIN TEKSTITIEDOSTOSTA KUN\\NENSIN VALITSET 'TALLENNA NÄKYMÄ TEKSTITIEDOSTOON..."),
                            (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("TULOSTAMINEN"), JOptionPane.INFORMATION_MESSAGE);
                    return;
                } else {
                    // ------------------------------------------------------------------------------------------------------
                    if (jPanel_tulokset.isShowing() && jRadioButton_esita_makihyppy.isSelected() && Makituloksien_naytto() == 1) {
                        data = LoppuList.siirra2KierrosKaannettyJarjestys_TableModeliin(ValSarja);
                    } else {
                        TulostusMuoto = TulosDataEsikatseluunDataTable.MAKI_2_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN;
                        data = LoppuList.siirraMakihyppyTableModeliin(ValSarja, Makituloksien_naytto(), TulostusMuoto);

                        // The disqualified and no-start tables are fetched only when the main
                        // table exists. Otherwise they stay null and the print is skipped.
                        if (data != null) {                                                             // OK DATAN SIIRTO ONNISTUI
                            hylatytDataTable = LoppuList.siirraHylatytMakihypynOsallistujatTableModeliin(ValSarja, Makituloksien_naytto());
                            eiStartDataTable = LoppuList.siirraEiSuoritustaMakihypynOsallistujatTableModeliin(ValSarja, Makituloksien_naytto());
                        }
                    }
                }

                // *********************** YHDISTETYN TULOKSET ********************************************
            } else if ((jPanel_yhdistetty.isShowing() && haluatkoTulostaaYh == true) || (jPanel_tulokset.isShowing() && jRadioButton_esita_yhdistetty.isSelected())) {

                int yhtuloksiennaytto = YHtuloksien_naytto();
                logger.debug("YHDISTETYN TULOKSET - YHTULOKSIENNAYTTO:" + yhtuloksiennaytto);

                // Display mode 5 maps to format 8 for a one-round jumping competition and to 7
                // otherwise. Modes 7 to 16 map to format 6. Mode 6 on the results tab is the press
                // format and stops here. Any other mode goes on with format -1.
                if (yhtuloksiennaytto == 5) {
                    if (KilpailuDatat.Ota_yhmakikilpailunkierrokset() == 1) {
                        TulostusMuoto = TulosDataEsikatseluunDataTable.YH_LAHTO_TYYLI_1_KIERROS_RIVIA_NIMI_SEURA_ALLEKKAIN;
                    } else {
                        TulostusMuoto = TulosDataEsikatseluunDataTable.YH_LAHTO_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN;
                    }
                } else if (yhtuloksiennaytto >= 7 && yhtuloksiennaytto <= 16) {
                    TulostusMuoto = TulosDataEsikatseluunDataTable.YH_HIIHTO_LAHTOLISTA_PORTISTA_TYYLI;
                } else {
                    TulostusMuoto = TulosDataEsikatseluunDataTable.YH_1_TYYLI_1_RIVIA_TIEDOT_JA_PISTEET;
                    // lehdistöformaattia ei voi esikatsella
                    if (jPanel_tulokset.isShowing() && jRadioButton_esita_yhdistetty.isSelected() && yhtuloksiennaytto == 6) {
                        JOptionPane.showMessageDialog(this,
                                (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("ET VOI ESIKATSELLA LEHDISTÖFORMAATTIA.\\NVOIT TULOSTAA LEHDISTÖFORMAATIN TEKSTITIEDOSTOSTA KUN\\NENSIN VALITSET 'TALLENNA NÄKYMÄ TEKSTITIEDOSTOON..."),
                                (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("TULOSTAMINEN"),
                                JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }
                }

                // HAE DATA -----------------------------------------------------------------
                data = LoppuList.siirraYhdistettyTableModeliin(ValSarja, TulostusMuoto);

                if (data != null) {                                             // OK DATAN SIIRTO ONNISTUI?
                    // ------------ HAE HYLÄTYT JA EI-SUORITTANEIDEN TIEDOT --------
                    hylatytDataTable = LoppuList.siirraHylatytYHOsallistujatTableModeliin(ValSarja, YHtuloksien_naytto());
                    eiStartDataTable = LoppuList.siirraEiSuoritustaYHOsallistujatTableModeliin(ValSarja, YHtuloksien_naytto());
                }
            }
        } else {
            /*
             * MAKIKILPAILUJEN OSALLISTUJATIEDOT LAJITTELU VALINNAT
             */
            if (!(PisteList.OnkotyhjaLista()) && jPanel_osanottajat.isShowing()) {
                // The match is made against the localized bundle text, so club sorting (format 4)
                // depends on the combo holding the same translated string. Every other choice
                // prints in format 3.
                if (jComboBox_tab1_lajittelu.getSelectedIndex() > -1
                        && jComboBox_tab1_lajittelu.getSelectedItem().toString().equals((ResourceBundle.getBundle("tallavo/util/Bundle")).getString("SEURAN MUKAAN"))) {
                    TulostusMuoto = TulosDataEsikatseluunDataTable.OSALLISTUJATLISTA_SEURAT_TYYLI;
                } else {
                    TulostusMuoto = TulosDataEsikatseluunDataTable.OSALLISTUJATLISTA_SARJAT_TYYLI;
                }

                data = PisteList.siirraOsallistujatTableModeliin(ValSarja, jComboBox_tab1_akt_sarja.getItemCount(), TulostusMuoto);
            }
        }



        // ---------- TULOSTA tarvittaessa myös hylätyt ja ei startanneet -------------
        if (data != null) {
            // The logos must be set on the data before PrintDataManager receives it.
            data.setLeftLogoPath(DynPerusData.getLeftLogoPath());
            data.setRightLogoPath(DynPerusData.getRightLogoPath());

            Dialog_printtaus = new PrintDataManager(this, data, hylatytDataTable, eiStartDataTable, false);
            // printDirectly prints without showing a preview.
            if (printDirectly == true) {
                Dialog_printtaus.printSilently(true);
            } else {
                Dialog_printtaus.showPrintPreview(this);
            }
        } else {
            // Null data covers an empty list, missing results, no selected series and a cancelled
            // combined-print prompt alike.
            JOptionPane.showMessageDialog(this,
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("OSALLISTUJIA EI OLE LISTASSA KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT TULOSTAA KUN OSALLISTUJIA ON KILPAILUSSA TAI KUN ON TULOKSIA"),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("TULOSTAMINEN"), JOptionPane.INFORMATION_MESSAGE);
            jStatusBar1.setText((ResourceBundle.getBundle("tallavo/util/Bundle")).getString("TULOSTAMINEN: HYPPÄÄJIÄ EI OLE KILPAILUSSA, EI OLE TULOKSIA TAI ET OLE VALINNUT SARJAA"));
        }
    }

    /* -------------------------------------------
     *
     * KILPAILUVALINTAPANEELIN OK BUTTON PAINALLUS
     * -------------------------------------------
     */
    private boolean Tab2_Makikilpailu_OK_button_pressed(InputEvent evt) {
        int counter = 0,
                rowIndex = 0,
                SelIndex = 0,
                varmistus = 1,
                K_piste = 0;
        double[] tyylit = new double[5];             // tuomaripisteet
        Sarja sarjaObj = null;
        boolean haluanMuuttaa = false;
        boolean retValue = false;
        double speed = 0;

        // -------------- TARKISTA TXT-BOXIEN SISALTÖ ---
        if (!tarkistaMetritBox() || !tarkistaSpeedBox() || !tarkistaTuomariBox(jText_tuomariE) || !tarkistaTuomariBox(jText_tuomariD) || !tarkistaTuomariBox(jText_tuomariC) || !tarkistaTuomariBox(jText_tuomariB) || !tarkistaTuomariBox(jText_tuomariA)) {
            evt.consume();
            return false;
        }
        // -----------------------------------------------------------------------

        String p_pisteet = Ota_akt_Pituuspisteet_str(2);
        // The round is read once here, and that same value is used for scoring, saving and
        // publishing.
        int kierros = radiobtn_kierrroksenTila();

        SelIndex = jList_tab2_kilpailu.getSelectedIndex();

        // ------- tutkitaan onko hyppääjä valittu
        if (SelIndex == -1) {
            varmistus = 0;
            JOptionPane.showMessageDialog(this, (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("VALITSE ENSIN HYPPÄÄJÄ JOLLE ANNAT PISTEET"), (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("EI VALINTAA"), JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        // ---------------------------------------------------------------------------

        // kun pisteet on annettu jo kyseiselle kierrokselle, varmistetaan muutos
        if (testaaOnkojopisteetAnnettu()) {
            if (JOptionPane.showConfirmDialog(this,
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("HYPPÄÄJÄLLÄ ON JO VALITUN KIERROKSEN PISTEET.\\N\\N-HALUATKO VARMASTI ANTAA UUDET PISTEET (KIERROS = ") + kierros + (ResourceBundle.getBundle("tallavo/util/Bundle")).getString(") ?\\N"),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("PISTEIDEN MUUTTAMINEN?"),
                    JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
                return false;
            }
            haluanMuuttaa = true;
        }
        // ** ---------------------------------------------------------------------------

        if (testaaindex() == 0) {
            JOptionPane.showMessageDialog(this,
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("ET VOI ANTAA TÄHÄN PISTEITÄ.\\NTARKISTA ONKO HYPPÄÄJÄ VALITTU LISTASTA TAI\\NONKO KIERROS VALITTU OIKEIN?\\NVOIT LISÄTÄ KIERROSPISTEET VAIN KUN OIKEA KIERROS ON AKTIIVINEN."),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("EI OIKEA VALINTAA"), JOptionPane.INFORMATION_MESSAGE);
        } else if (KilpailuDatat.OtaSarja(jComboBox_kilp_sarja.getSelectedItem().toString()).OtaSarjanKPiste() <= 0) {

            JOptionPane.showMessageDialog(this, (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("K-PISTETTÄ EI OLE SARJAN ASETUKSISSA"),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("K-PISTE PUUTTUU"), JOptionPane.INFORMATION_MESSAGE);
        } else if (p_pisteet.equals("")) {
            JOptionPane.showMessageDialog(this, (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("PITUUSPISTEITÄ EI OLE ASETUKSISSA"),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("PITUUSPISTEET PUUTTUVAT"), JOptionPane.INFORMATION_MESSAGE);
        } else if (KilpailuDatat.Onko_YH_Sarjan_KilpailuData_HiihtoMatka_Asetettu(jComboBox_kilp_sarja.getSelectedItem().toString()) == false && KilpailuDatat.Ota_yh_tieto_sarjasta(jComboBox_kilp_sarja.getSelectedItem().toString()) == true) {
            JOptionPane.showMessageDialog(this,
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("SARJALLE EI OLE MÄÄRITELTY KAIKKIA YHDISTETYN ASETUKSIA, KUTEN HIIHTOMATKAA.\\NASETA NE KILPAILUN TIETOIHIN ENNEN KUIN JATKAT MÄKIKILPAILUA."),
                    (ResourceBundle.getBundle("tallavo/util/Bundle")).getString("YHDISTETYN TIETOJA PUUTTUU"), JOptionPane.INFORMATION_MESSAGE);
        } else if (testaaOnkoTxtBoxitOK() == 1 && varmistus == 1 && SelIndex > -1) {
            Hyppaaja hyppaaja = null;
            // The decimal comma is turned into a dot so that Double.valueOf accepts input such as
            // "98,5" as 98.5. The speed box at 318 is parsed the same way.
            String sarja = jComboBox_kilp_sarja.getSelectedItem().toString(),
                    metrit = jText_metrit.getText().replace(',', '.');

            sarjaObj = KilpailuDatat.OtaSarja(sarja);

            // ********** ANNA UUDET PISTEET ************************************************************************************
            tyylit = tuomaripisteet();                                      // rakenna tyylipisteet taulukkoon
            
            hyppaaja = PisteList.EtsiKohtaLisaaPist(kierros,
                    Double.valueOf(metrit),
                    KilpailuDatat.Ota_tuomareiden_maara(),
                    Double.valueOf(p_pisteet),
                    tyylit,
                    jList_tab2_kilpailu.getSelectedIndex(),
                    jComboBox_kilp_sarja.getSelectedItem().toString());

            if (KilpailuDatat.Ota_nopeusvalinta_bool()) {
                // The pattern "#.0" keeps one decimal, rounds, drops a leading zero and uses the
                // default locale's decimal separator, e.g. 87.46 becomes "87.5", or "87,5" under a
                // locale with a decimal comma, and 0.5 becomes ".5".
                DecimalFormat numberFormat = new DecimalFormat("#.0");

                speed = Double.valueOf(jTextField_nopeus.getText().replace(',', '.'));

                hyppaaja.AsetaNopeus(numberFormat.format(speed), kierros);
            }            // ***********************************************************************************************************

            // ------------ 1 PÄIVITÄ KILPAILULISTA --------------------------------------
            PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, radiobtn_kierrroksenTila(), jComboBox_kilp_sarja.getSelectedItem().toString());

            // --------------- 2 LASKE YHDISTETYN HIIHDON LÄHTÖLISTA ------------------------
            YhHiihtoLahtolistaLaskija.laske(sarja);

            // --------------- 3 LASKE MÄKITULOKSET ------------
            MakiTulosLaskija.laske(sarja);

            // -------------- 4 PÄIVITÄ HYPPÄÄJÄT KIERROSTILANTEEN MUKAAN ------------ 
            LoppuList.Paivita_HyppaajatListaanKierrosTilanteenMukaan(true, sarja, kierros);

            // ----------------- 5 ASETA KIERROSTILANTEEN SIJAT ------------------------------------
            LoppuList.asetaKierrosTilanneSijaNroKierroksenMukaan(sarja, kierros);

            // -----------------------------------------------------------------------
            //SAVER

            LoppuList.saveOngoingSkiJumpingResults(sarjaObj, kierros);

            // -------------- PÄIVITÄ EDELLISEN HYPPÄÄJÄN ListBox ---
            Paivita_edellisen_hyppaajan_listbox(kierros, hyppaaja, jComboBox_kilp_sarja.getSelectedItem().toString());

            // ------------- PÄIVITÄ PARHAIDEN LISTBOX -----------------------------------------------------------------------------------            
            LoppuList.siirraListBoxiin_15parasta(list_tab2_10parasta_Model, sarja, radiobtn_kierrroksenTila());

            // Seuraavien hyppääjien asetus sarjalle
            sarjaObj.setOngoingNextJumpersList(PisteList.haeViisiSeuraavaa(hyppaaja, kierros));

            // ------------------------------------------------------------------------------------
            if (kierros == 1) {
                LoppuList.calcAndSaveFirstRoundResults(sarjaObj);
                StatisticsMaker.calculateAllSpeedsForRound(kierros, sarjaObj);
            } else if (kierros == 2) {
                LoppuList.calcAndSaveFirstRoundResults(sarjaObj);
                sarjaObj.getSecondRoundStartList().clear();
                sarjaObj.getSecondRoundStartList().addAll(PisteList.getSecondRoundStartList(sarjaObj));
                StatisticsMaker.calculateAllSpeedsForRound(kierros, sarjaObj);
            }

            // ------------- ASETA LOPPUTULOKSET -----------                
            jRadioButton_esita_makihyppy.setSelected(true);               // LOPPUTULOSTEN ESITYSFORMAATTI

            Paivita_tuloksien_esitysformaatit_tab4_comboon();

            // If tab 4 already shows this series, its final results are recomputed here. Otherwise
            // only the combo selection is switched to this series, and no recomputation is called
            // directly.
            if (jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString().equals(sarja)) {
                LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
            } else {
                jComboBox_tab4_Lopputulos_sarja.setSelectedItem(jComboBox_kilp_sarja.getSelectedItem().toString());
            }

            // ------------ valitse seuraava listassa ----------------------
            lstindex = SelIndex;
            lstindex += 3;
            if (list_tab2_kilpailu_Model.getSize() > lstindex) {
                jList_tab2_kilpailu.setSelectedIndex(lstindex);
                jList_tab2_kilpailu.ensureIndexIsVisible(lstindex);
                jList_tab2_kilpailu.scrollRectToVisible(jList_tab2_kilpailu.getCellBounds(SelIndex, list_tab2_kilpailu_Model.getSize() - 1));
            }
            // -------------------------------------------------------------
            jText_metrit.setText("");
            jTextField_nopeus.setText("");
            jText_tuomariA.setText("");
            jText_tuomariB.setText("");
            jText_tuomariC.setText("");
            jText_tuomariE.setText("");
            jText_tuomariD.setText("");


            // ----------
            jStatusBar1.setText((ResourceBundle.getBundle("tallavo/util/Bundle")).getString("OK"));
            retValue = true;

            // Publishing happens after the results are saved and the screen is updated, so it
            // sends the standings that were just computed.
            LivePublisherWrapper.sendAsSjOngoing(hyppaaja, kierros, sarjaObj, sarjaObj.getOngoingResultList());

            // tallennetaan kilpailun palautuspiste jokaisen pisteiden lisäyksen jälkeen
            VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
            mgr.luoKilpailunPalautusPiste((ResourceBundle.getBundle("tallavo/util/Bundle")).getString("LISÄÄ MÄKIPIST."));
        }

        return retValue;
    }

    void Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox() {
        int SelInd = jComboBox_tab3_yh_sarja.getSelectedIndex();
        // This only runs when the selected index is above 0, so the first entry and no selection
        // (-1) leave the combo and list box as they were.
        if (SelInd > 0) {
                //päivitä valitun sarjan hiihtonumerot ja hiihtoajat
                jComboBox_hiihto_nro.removeAllItems();
                String valYhSarja = jComboBox_tab3_yh_sarja.getSelectedItem().toString();
                // The start lists and skiing places are recomputed before the list is moved into
                // the YH list, so the combo and list box show fresh data.
                YhHiihtoLahtolistaLaskija.laske();
                YhHiihtoLahtolistaLaskija.lisaaLoppuListiinLahtolistat();
                HiihtoTulosLaskija.laskeHiihtoSijat(valYhSarja);
                YhHiihtoAikaList tempLoppuLista = PisteList.siirraYhHiihtoAikaListiin(valYhSarja);
                Vector KilpaNrot = tempLoppuLista.HaeSarjanYHKilpnrot(valYhSarja);
                for (int k = 0; k < KilpaNrot.size(); k++) {
                    jComboBox_hiihto_nro.addItem(KilpaNrot.get(k).toString());
                }
                tempLoppuLista.siirraListBoxiin_hiihtajat(list_tab3_yh_hiihto_Model, valYhSarja);
                KilpailuDatat.OtaSarja(valYhSarja).OtaSarjanTila();
                if (KilpaNrot.size() > 0) {
                    int Cin = jComboBox_hiihto_nro.getSelectedIndex();
                    int Lin = -1;
                    if (Cin > -1) {
                        // The list row sits two places below the combo index, so combo entry 0
                        // selects list row 2 and entry 3 selects row 5. The size check keeps a
                        // short list from getting an out-of-range selection.
                        Lin = Cin + 2;
                        if (Lin < list_tab3_yh_hiihto_Model.getSize()) {
                            jList_yh_hiihtoajat.setSelectedIndex(Lin);
                        }
                    }
                }
            }
    }
    private void Paivita_MakihypynKilpailuListbox() {
        String sarjaStr = "";
        if (jComboBox_kilp_sarja.getSelectedIndex() > -1) {
            // Nothing is done when no series is selected (index -1).
            jList_tab2_kilpailu.removeAll();
            jList_lopputulokset.removeAll();
            sarjaStr = jComboBox_kilp_sarja.getSelectedItem().toString();
            //Tarkista että sarjassa hyppääjia
            if (PisteList.haeSarjanOsanottajat(sarjaStr) > 0) {
                jText_metrit.setBackground(Color.WHITE);
                jText_metrit.setEnabled(true);
                //Aseta radiobutton kohdalleen
                int sarjanTila = KilpailuDatat.OtaSarja(sarjaStr).OtaSarjanTila();
                setRadiobtn_kierroksenTila(sarjanTila);
                int kierros = radiobtn_kierrroksenTila();
                list_tab2_edell_hyppaaja_Model.removeAllElements();
                list_tab2_10parasta_Model.removeAllElements();
                // State 3 shows the competition-over message instead of the jump list, so nothing
                // is recomputed for that series.
                if (3 == sarjanTila) {
                    list_tab2_kilpailu_Model.removeAllElements();
                    list_tab2_kilpailu_Model.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILU OHI TÄLLE SARJALLE"));
                } else {
                    PisteList.siirraMakiKilpaListBoxiin(list_tab2_kilpailu_Model, radiobtn_kierrroksenTila(), jComboBox_kilp_sarja.getSelectedItem().toString());
                    jComboBox_tab4_Lopputulos_sarja.setSelectedItem(jComboBox_kilp_sarja.getSelectedItem().toString());
                    if (jRadioButton_kierros2.isSelected()) {
                        // Round 2 selects row 3 of the competition list and any other round
                        // selects row 2.
                        lstindex = 3;
                    } else {
                        lstindex = 2;
                    }
                    jList_tab2_kilpailu.setSelectedIndex(lstindex);
                    //lisää hyppääjät kierrostilanteen mukaan
                    LoppuList.TyhjaaLoppuList();
                    LoppuList.Paivita_HyppaajatListaanKierrosTilanteenMukaan(true, sarjaStr, kierros);
                    //aseta tämän hetkisen kierroksen sijanumerot
                    LoppuList.asetaKierrosTilanneSijaNroKierroksenMukaan(sarjaStr, kierros);
                    LoppuList.siirraListBoxiin_15parasta(list_tab2_10parasta_Model, sarjaStr, kierros);
                    //lisää hyppääjät sijan antamista varten
                    LoppuList.Paivita_HyppaajatListaanKierrosSijanAntamistaVarten(true, sarjaStr, kierros);
                    //Anna kierrokselle sijanumerot kierrosten tilanteen mukaan
                    LoppuList.asetaKierrosSijaNroKierroksenMukaan(sarjaStr, kierros);
                    //päivitä hyppääjien sijat
                    MakiTulosLaskija.laske(sarjaStr);
                }
            } else {
                list_tab2_kilpailu_Model.removeAllElements();
                list_tab2_kilpailu_Model.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJASSA EI OSANOTTAJIA"));
            }
            Aseta_tab2_jLabel_k_piste_info_txt(KilpailuDatat.Ota_sarjan_kilpailumaki_str(jComboBox_kilp_sarja.getSelectedItem().toString()));
            String pit_pist = Ota_akt_Pituuspisteet_str(2);
            // An empty distance-point text leaves the label as it was.
            if (!pit_pist.equals("")) {
                Aseta_tab2_jLabel_pituuspisteet_txt(pit_pist);
            }
        }
    }

    /** Exit the Application */
    private void exitForm(WindowEvent evt) {
        // Data is cleared and the program exits only on OK. Cancel leaves everything untouched.
        if (JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO LOPETTAA OHJELMAN?\\NMENETÄT KAIKKI TALLENTAMATTOMAT TIEDOT"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("OHJELMAN SULKEMINEN?"), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
            jList_tab2_kilpailu.removeAll();
            list_osanottajat_Model.removeAllElements();
            jList_lopputulokset.removeAll();
            PisteList.TyhjaaPisteList();
            LoppuList.TyhjaaLoppuList();
            System.exit(0);
        }
    }

    private void jMenuItem_Tallenna_yh_hiihtoajatActionPerformed(ActionEvent evt) {
        YhHiihtoAikaLataaja hiihtoAikaLataaja = new YhHiihtoAikaLataaja(this, jStatusBar1);
        hiihtoAikaLataaja.tallennaTiedostoon(viimeksiTallennettuHiihtoajatCsvTiedosto);
        // The stored path changes only when the loader reports a non-empty new name. Otherwise the
        // previous file is reused on the next save.
        if (!hiihtoAikaLataaja.getUusiTiedostoNimi().equals("")) {
            viimeksiTallennettuHiihtoajatCsvTiedosto = hiihtoAikaLataaja.getUusiTiedostoNimi();
        }
    }

    private void jMenuItem_tallenna_aktiivinen_kilpActionPerformed(ActionEvent evt) {
        // Saving happens only when a current competition file is set. With none, nothing is saved.
        if (!KilpailuDatat.getCurrentKlpFile().equals("")) {
            menu_Tallenna_Kilpailu_KlpTiedostoon(KilpailuDatat.getCurrentKlpFile());
        }
    }

    private void jButtonIconAvaaMousePressed(MouseEvent evt) {
    }

    private void jButtonIconAvaaActionPerformed(ActionEvent evt) {
        menu_Avaa_Kilpailu_click(null);
    }

    private void jButtonIconTallennaActionPerformed(ActionEvent evt) {
        if (!KilpailuDatat.getCurrentKlpFile().equals("")) {
            menu_Tallenna_Kilpailu_KlpTiedostoon(KilpailuDatat.getCurrentKlpFile());
        }
    }

    private void jButtonIconAsetuksetActionPerformed(ActionEvent evt) {
        jMenuItem_kilpailun_tiedotActionPerformed(null);
    }

    private void jButtonIconEsikatseluTulostaActionPerformed(ActionEvent evt) {
        Esikatsele_tai_Tulosta(false);
    }

    /** kayttaja haluaa nimetä seurat */
    private void jMenuItemSeurojenNimetActionPerformed(ActionEvent evt) {
        JDialog seuranimiDialog = new SeuraAsetuksetDialog(this, true);
        seuranimiDialog.setVisible(true);
        // talleta muutokset
        DynPerusData apuDynPerusData = new DynPerusData();
        apuDynPerusData.Talleta_tiedostoon_kaikki_DynPerusData();
        // nimetyt seurat -> päivitetään ne seuralistaan
        Vector<Seura> clubList = KilpailuDatat.OtaPerusasetusSeuraVector();
        jCText_seura.removeAllItems();
        // The combo is rebuilt from the base clubs. Clubs found in the athlete database are then
        // added only when not already present, so no name appears twice. A null or empty database
        // adds nothing.
        for (Seura seura : clubList) {
            ((AutoCompleteComboBox) jCText_seura).addItem(
                    seura.OtaNimi());
        }
        if (urheilijaTietokanta != null && !urheilijaTietokanta.isEmpty()) {
            Iterator<Urheilija> itr = urheilijaTietokanta.iterator();
            while (itr.hasNext()) {
                Urheilija urheilija = itr.next();
                if (!((AutoCompleteComboBox) jCText_seura).doesTextExist(urheilija.OtaSeura())) {
                    ((AutoCompleteComboBox) jCText_seura).addItem(urheilija.OtaSeura());
                }
            }
        }
    }

    private void jMenuItemHylkaaUrheilijaActionPerformed(ActionEvent evt) {

        // Individual mode refreshes every tab that shows participants. Other modes use the team
        // dialog and reprint the team lists.
        if (KilpailuDatat.OtaMode() == CompetitionType.INDIVIDUAL) {
            JDialog hylkaysDialog = new UrheilijanHylkaysDialog(this, true);
            hylkaysDialog.setVisible(true);
            Paivita_osanottajat_tab1_akt_sarjan_mukaan();
            Paivita_MakihypynKilpailuListbox();
            Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
            jComboBox_tab4_Lopputulos_sarjaItemStateChanged(null);
        } else {
            JDialog hylkaysDialog = new JoukkueUrheilijanHylkaysDialog(this, true, teamList);
            hylkaysDialog.setVisible(true);

            teamModeUIHandler.printRegisteredTeamsAndCompetitorsList();
            teamModeUIHandler.printSkijumpingList();
            teamModeUIHandler.printResultList();
        }

        // A restore point is created after either dialog closes, whether or not anyone was
        // rejected.
        VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
        mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYLKÄÄ URHEILIJA"));
    }

    private void jTreeSarjatTreeCollapsed(TreeExpansionEvent evt) {
        // Collapsing the root immediately expands row 0 again, so the tree root never stays
        // collapsed.
        jTreeSarjat.expandRow(0);
    }

    private void jTreeSarjatMouseClicked(MouseEvent evt) {
    }

    private void jTreeSarjatValueChanged(TreeSelectionEvent evt) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSarjat.getLastSelectedPathComponent();
        if (node == null) {
            return;
        }
        // The user object must be a String, otherwise the cast throws ClassCastException.
        String sarjaNimi = (String) node.getUserObject();
        //poista nimen perässä oleva sulkuosa
        if (sarjaNimi.indexOf(" (") > 0) {
            sarjaNimi = sarjaNimi.substring(0, sarjaNimi.indexOf(" ("));
        }
        jComboBox_tab1_akt_sarja.setSelectedItem(sarjaNimi);
        jComboBox_kilp_sarja.setSelectedItem(sarjaNimi);
        jComboBox_tab3_yh_sarja.setSelectedItem(sarjaNimi);
        jComboBox_tab4_Lopputulos_sarja.setSelectedItem(sarjaNimi);
        //valittu sarja muuttui, joten sarjan tiedot näytölle
        if (KilpailuDatat.OtaMode() == CompetitionType.INDIVIDUAL) {
            Paivita_TableTietoKentta(sarjaNimi);
        } else {
            // In team modes the info field always shows the team series, whatever node was picked.
            Paivita_TableTietoKentta(KilpailuDatat.otaJoukkueSarjaNimi());
        }
    }

    private void jMenuItem_VarmuuskopioActionPerformed(ActionEvent evt) {
        VarmuuskopioDialog varmuuskopioDialog = new VarmuuskopioDialog(this, true);
        // The restore resets the competition data and with it the current file, which the title
        // still shows and the quick save writes to.
        String klpTiedosto = KilpailuDatat.getCurrentKlpFile();
        varmuuskopioDialog.setVisible(true);
        if (varmuuskopioDialog.otaOnkoPalautettu()) {
            KilpailuDatat.setCurrentKlpFile(klpTiedosto);
            //tyhjennä kentät
            Tyhjaa_TableTietoKentta();
            Lataa_aktiiviset_sarjat_comboon(true);
            Tuomariboxien_aktivointi();
            // The none item is selected first, before the item for the restored mode.
            jRadioButtonMenuItemNONE.setSelected(true);
            // The mode read here comes from the restored data. It is reset to NONE and the
            // matching menu item is selected. Both INDIVIDUAL and NONE end with the individual
            // item selected.
            if (KilpailuDatat.OtaMode() == CompetitionType.TEAM_SKIJUMP) {
                KilpailuDatat.AsetaMode(CompetitionType.NONE);
                jRadioButtonMenuItemTeamSkijumping.setSelected(true);
            } else if (KilpailuDatat.OtaMode() == CompetitionType.TEAM_NC) {
                KilpailuDatat.AsetaMode(CompetitionType.NONE);
                jRadioButtonMenuItemTeamNC.setSelected(true);
            } else if (KilpailuDatat.OtaMode() == CompetitionType.TEAM_NC_PAIRSPRINT) {
                KilpailuDatat.AsetaMode(CompetitionType.NONE);
                jRadioButtonMenuItemTeamNC_PAIR_SPRINT.setSelected(true);
            } else {
                KilpailuDatat.AsetaMode(CompetitionType.NONE);
                jRadioButtonMenuItemYksilo.setSelected(true);
            }
            // The branch follows the selected menu item, not KilpailuDatat's mode, which is NONE
            // at this point.
            if (!jRadioButtonMenuItemYksilo.isSelected()) {
                teamModeUIHandler.printResultList();
                teamModeUIHandler.printSkijumpingList();
                teamModeUIHandler.printNcSkiingList();
                teamModeUIHandler.printRegisteredTeamsAndCompetitorsList();
                teamModeUIHandler.setActiveCompetitionState();
                jTextField_joukkuekisa_nimi.setText(KilpailuDatat.Ota_kilpailun_yleistieto(0));
                // The text is shown as teams/competitors, for example "4/12".
                jTextField_osanottajamaaraJoukkue.setText(String.valueOf(teamList.size()).toString() + "/" + String.valueOf(teamList.getNumberOfSporters()).toString());
            } else {
                Paivita_tuloksien_esitysformaatit_tab4_comboon();
                if (KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool()) {
                    jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS (KÄÄNNETTY)"));
                } else {
                    jRadioButton_kierros2.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("2 KIERROS AKTIIVINEN"));
                }
                jTextField_kisa_nimi.setText(KilpailuDatat.Ota_kilpailun_yleistieto(0));
                jTextField_CompetitonStartTime.setText(KilpailuDatat.Ota_kilpailun_yleistieto(5));
                // The text is shown as all participants/YH participants, for example "30/8".
                jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + "/" + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());
                if (jRadioButton_esita_makihyppy.isSelected()) {
                    LaskeLoppuTulokset_ja_Siirra_Listboxiin(jComboBox_tab4_Lopputulos_sarja);
                } else {
                    Paivita_LoppuTulosLista_YH_Lopputuloksilla_ja_Siirra_Listboxiin();
                }
                Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
                Paivita_osanottajat_tab1_akt_sarjan_mukaan();
            }
            DynPerusData apuDynPerusData = new DynPerusData();
            apuDynPerusData.Talleta_tiedostoon_kaikki_DynPerusData();
            jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("PALAUTETTU TIEDOT ONNISTUNEESTI"));
        }
    }

    private void jMenuItem_LataaIlmoittautumisiaActionPerformed(ActionEvent evt) {
        // The count before the dialog is compared with the count after it, so a restore point is
        // made only when the number of participants changed.
        int osanottajatEnnen = PisteList.haeOsanottajaMaara();
        IlmoittautumisLatausYhteenvetoDialog dlg = new IlmoittautumisLatausYhteenvetoDialog(this, true);
        dlg.setVisible(true);
        int osanottajat = PisteList.haeOsanottajaMaara();
        // When the count is 0 after loading, the participant list and the count field are not
        // refreshed.
        if (osanottajat > 0) {
            Paivita_osanottajat_tab1_akt_sarjan_mukaan();
            jTextField_osanottajamaara.setText(String.valueOf(PisteList.haeOsanottajaMaara()).toString() + "/" + String.valueOf(PisteList.haeOsanottajaMaaraYH()).toString());
        }
        // varmuuskopioi ilmoittautumiset
        if (osanottajatEnnen != osanottajat) {
            VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
            mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("LATAA ILMOITTAUTUMISIA"));
        }
    }

    private void jStatusBar2ndInputMethodTextChanged(InputMethodEvent evt) {
        // The title is built as "[text] " followed by the base title.
        setTitle("[" + jStatusBar2nd.getText() + "] " + titleBase);
    }

    private void jMenuItemTestGeneroiTuloksetActionPerformed(ActionEvent evt) {
        Random generator = new Random();
        if (jComboBox_kilp_sarja.getSelectedIndex() > -1) {
            String sarja_str = jComboBox_kilp_sarja.getSelectedItem().toString();
            Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja_str);
            int kPiste = sarjaObj.OtaSarjanKPiste();
            // Every jumper in the selected series gets random jumps for both round 1 and round 2.
            for (int kierros = 1; kierros <= 2; kierros++) {
                PisteList listl = null;
                // jos hyppääjä sarjassa, luo hyppy satunnaisilla tuloksilla
                while ((listl = PisteList.palautaSeuraavaSolmu(listl)) != null) {
                    Hyppaaja jumper = listl.palautaViittausArvo();
                    if (jumper.OtaSarja().equals(sarja_str)) {
                        // The distance is a whole number from 5 up to about 1.2 × K-point + 5,
                        // plus an optional half metre. With K-point 90 and a draw of 0.5 this
                        // gives 54 + 5 = 59 or 59.5 metres.
                        double meter = Double.valueOf((generator.nextDouble()) * (kPiste) * 1.2).intValue() + 5;
                        meter += (generator.nextBoolean()) ? 0.5 : 0;
                        double[] tuomari = new double[5];
                        // Each judge score is a whole number from 5 to 19, plus an optional half,
                        // so scores run from 5.0 to 19.5.
                        tuomari[0] = Double.valueOf((generator.nextDouble()) * 14.5).intValue() + 5 + ((generator.nextBoolean()) ? 0.5 : 0);
                        tuomari[1] = Double.valueOf((generator.nextDouble()) * 14.5).intValue() + 5 + ((generator.nextBoolean()) ? 0.5 : 0);
                        tuomari[2] = Double.valueOf((generator.nextDouble()) * 14.5).intValue() + 5 + ((generator.nextBoolean()) ? 0.5 : 0);
                        tuomari[3] = Double.valueOf((generator.nextDouble()) * 14.5).intValue() + 5 + ((generator.nextBoolean()) ? 0.5 : 0);
                        tuomari[4] = Double.valueOf((generator.nextDouble()) * 14.5).intValue() + 5 + ((generator.nextBoolean()) ? 0.5 : 0);
                        meter = Math.abs(meter);
                        for (int a = 0; a < 5; a++) {
                            tuomari[a] = Math.abs(tuomari[a]);
                        }
                        String pitpist = Ota_akt_Pituuspisteet_str(2);
                        // This throws NumberFormatException when the distance-point text is empty
                        // or not a number.
                        double pp_per_metri = Double.valueOf(pitpist);
                        PisteList.LisaaPist(jumper, kierros, meter, 5, pp_per_metri, tuomari);
                    }
                }
            }
        }
        // The jump list is refreshed even when no series is selected.
        Paivita_MakihypynKilpailuListbox();
    }

    private void jButtonAnnaSiirrettyLahtoaikaActionPerformed(java.awt.event.ActionEvent evt)
    {
        int ind=0;
        int test=0;
        String [] lahtoaika=new String[3];
        boolean kilpanumero_ok=false;
        int kilpanro=0;

        String siirrettyAaltoaika;
        try
        {
            siirrettyAaltoaika=jTextFieldSiirrettyLahtoaika.getText();
            // With limit 3, split yields at most three parts. Input with fewer parts makes
            // lahtoaika[a] throw, and input with extra colons leaves them in the third part, where
            // Integer.valueOf fails. Both cases land in the catch below with the format message.
            lahtoaika=siirrettyAaltoaika.trim().split(":",3);

            for (int a=0;a<3;a++)
            {
                test=Integer.valueOf(lahtoaika[a]);
                if (a==1||a==2)
                {
                    // Minutes and seconds must be exactly two characters, so "1:5:00" is rejected.
                    // The hour part has no length rule.
                    if (lahtoaika[a].length()!=2)
                    {
                        JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIIRRETTY LÄHTÖAIKA EI OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), JOptionPane.INFORMATION_MESSAGE);
                        jTextFieldSiirrettyLahtoaika.grabFocus();
                        return;
                    }
                    // Minutes and seconds must parse to 0 through 60. A two-character negative
                    // such as "-5" is caught here.
                    if (test>60||test<0)
                    {
                        JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIIRRETTY LÄHTÖAJAN MINUUTIT TAI SEKUNNIT EIVÄT OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), JOptionPane.INFORMATION_MESSAGE);
                        jTextFieldSiirrettyLahtoaika.grabFocus();
                        return;
                    }
                }
            }
        }
        catch (Exception poikkeusOlio)
        {
            JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIIRRETTY LÄHTÖAIKA EI OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), JOptionPane.INFORMATION_MESSAGE);
            jTextFieldSiirrettyLahtoaika.grabFocus();
            return;
        }

        // Index 0 counts as no series, just like -1.
        if (jComboBox_tab3_yh_sarja.getSelectedIndex()<=0)
        {
            JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SARJA VALINTAA.\\NVALITSE SARJA JOLLE HALUAT SYÖTTÄÄ TIETOJA."),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI LISÄTÄ"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // lisätään desimaali-osa sekunteihin
        siirrettyAaltoaika=siirrettyAaltoaika+".0";
        // From here the stored value carries a tenths part, for example "1:23:45" becomes
        // "1:23:45.0". The checks above ran on the plain form.
        String valYhSarja=jComboBox_tab3_yh_sarja.getSelectedItem().toString();
        KilpaNumeroValidaattori numeroValidaattori=new KilpaNumeroValidaattori();
        // tsekataan onko hiihtonro oikea
        KilpaNumeroValidaattori.Tulos tulos2=numeroValidaattori.validoiHiihtonro(valYhSarja,jComboBox_hiihto_nro.getSelectedItem().toString());
        // Only a number that is no number or is not found is rejected; any other code is accepted.
        // The selection is then parsed without a catch, so a non-numeric entry that passed the
        // validator would throw out of this handler.
        switch (tulos2.koodi)
        {
            case KilpaNumeroValidaattori.Tulos.VALIDOINTI_TULOS_EI_NUMEROARVO:
            case KilpaNumeroValidaattori.Tulos.VALIDOINTI_TULOS_NUMEROA_EI_OLE:
                JOptionPane.showMessageDialog (this, tulos2.virheTeksti,java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTONUMERO"), JOptionPane.INFORMATION_MESSAGE);
                jComboBox_hiihto_nro.grabFocus();
                return;
            default:
                kilpanumero_ok=true;
                kilpanro=Integer.valueOf(jComboBox_hiihto_nro.getSelectedItem().toString().trim());
                break;
        }

        if (kilpanumero_ok==true)
        {
            // Returns null when no competitor in the series has this number.
            Hyppaaja yhdistetynHyppaaja=PisteList.haeHyppaajaYHHiihtoNronJaSarjanAvulla(kilpanro,valYhSarja);

            // The shifted start time is stored whenever the competitor is found, even when the ski
            // time cannot be recomputed yet. The recompute needs jump results, a non-empty start
            // time and a non-empty arrival time.
            if (yhdistetynHyppaaja!=null)
                yhdistetynHyppaaja.AsetaAaltoStarttiaika(siirrettyAaltoaika);
            //jos makitulokset on laskettu ja on annettu lähtöaika ja tuloaika -> lasketaan hiihtoaika uudelleen
            if (yhdistetynHyppaaja!=null&&yhdistetynHyppaaja.OtaOnkoMakiSuorituksia()&&yhdistetynHyppaaja.OtaYHStarttiaika()!=null&&!yhdistetynHyppaaja.OtaYHStarttiaika().equals("")&&!yhdistetynHyppaaja.OtaYHTuloaika().equals(""))
            {

                // Looks up the series by the competitor's own series name.
                Sarja yhSarja=KilpailuDatat.OtaSarja(yhdistetynHyppaaja.OtaSarja());
                //haetaan sarjan lähtöaika
                String SarjanLahtoAika=yhSarja.OtaSarjanHiihtoLahtoaika().replace(',','.').trim();

                // lasketaan hiihtoaika
                HiihtoajanLasku hiihtoLasku=new HiihtoajanLasku();
                String [] tuloaika=new String[3];
                // The arrival time is expected as H:MM:SS. Fewer than three parts would make the
                // tuloaika indexes below throw.
                tuloaika=yhdistetynHyppaaja.OtaYHTuloaika().trim().split(":",3);

                String status=hiihtoLasku.LaskeHiihtoaika(yhdistetynHyppaaja,SarjanLahtoAika,tuloaika[0],tuloaika[1],tuloaika[2]);
                // Success is the localized "OK" text from the same bundle, so both sides must keep
                // using that key.
                if (!status.equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")))
                {
                    JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("ODOTTAMATON VIRHE HIIHTOAJAN LASKUSSA. ONKO SIIRRETTY AIKA OIKEIN JA REALISTINEN?"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE"), JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
                // A restore point is made only after a successful recompute. A failed recompute
                // returns before it and also before the place refresh.
                VarmuuskopioManageri mgr=new VarmuuskopioManageri(null);
                mgr.luoKilpailunPalautusPiste(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIIRRÄ HIIHTOAIKA"));
            }

            // Places are computed before the list boxes are filled, so the lists show the new
            // order. This also runs when no competitor matched the number.
            YHTabKomento_LaskeHiihtoAikaSijat(valYhSarja);
            YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(valYhSarja);
        }
    }

    /**
     * Clears the shifted start time of one skier and recomputes the ski time without it.
     */
    private void jButtonTyhjaaSiirrettyAikaActionPerformed(java.awt.event.ActionEvent evt)
    {
        int kilpanro=0;
        int point=0;
        boolean kilpanumero_ok = false;

        if (jComboBox_tab3_yh_sarja.getSelectedIndex()<=0)
        {
            JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SARJA VALINTAA.\\NVALITSE SARJA JOLLE HALUAT POISTAA TIETOJA."),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI POISTAA"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        String valYhSarja=jComboBox_tab3_yh_sarja.getSelectedItem().toString();
        //kaydään läpi ko sarjan hiihtonumerot
        Vector KilpaNrot=PisteList.HaeSarjanValiditYHKilpnrot(valYhSarja);

        //tarkastetaan, onko sarjassa kilpailijoita, joilla on hiihtonumero
        if (KilpaNrot.size() > 0)
        {
            try
            {
                // "-" marks a competitor without jump results and fails to parse here. This parse
                // does not trim, unlike the comparison below.
                kilpanro=Integer.valueOf(jComboBox_hiihto_nro.getSelectedItem().toString());
            }
            catch (Exception poikkeusOlio)
            {
                JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN KILPAILUNUMERO EI OLE ANNETTU OIKEIN.\\N\\NHUOM! '-' HIIHTONUMERON TILALLA MERKITSEE ETTÄ KILPAILIJALLA EI OLE MÄKITULOKSIA"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("NUMERO EI OLE OIKEIN"), JOptionPane.INFORMATION_MESSAGE);
                jComboBox_hiihto_nro.grabFocus();
                return;
            }

            // A number missing from the list of valid numbers ends the handler with no message.
            for (int k=0; k<KilpaNrot.size(); k++)
            {
                //Tarkistetaan, onko haluttu hiihtäjän numero vaihtoehtojen sisällä
                if (KilpaNrot.get(k).toString().equals(jComboBox_hiihto_nro.getSelectedItem().toString().trim()))
                {
                    kilpanumero_ok = true;
                    break;
                }
            }
            if (kilpanumero_ok)
            {
                Hyppaaja yhdistetynHyppaaja=PisteList.haeHyppaajaYHHiihtoNronJaSarjanAvulla(kilpanro,valYhSarja);
                // An empty string means no shifted start time.
                if (yhdistetynHyppaaja!=null)
                    yhdistetynHyppaaja.AsetaAaltoStarttiaika("");
                //jos makitulokset on laskettu ja on annettu lähtöaika ja tuloaika, lasketaan hiihtoaika uudelleen ilman siirrettyä aikaa
                if (yhdistetynHyppaaja!=null&&yhdistetynHyppaaja.OtaYHStarttiaika()!=null&&!yhdistetynHyppaaja.OtaYHStarttiaika().equals("")&&yhdistetynHyppaaja.OtaOnkoMakiSuorituksia()&&!yhdistetynHyppaaja.OtaYHTuloaika().equals(""))
                {
                    Sarja yhSarja=KilpailuDatat.OtaSarja(yhdistetynHyppaaja.OtaSarja());
                           //haetaan sarjan lähtöaika

                    String SarjanLahtoAika=yhSarja.OtaSarjanHiihtoLahtoaika().replace(',','.').trim();

                    // lasketaan hiihtoaika
                    HiihtoajanLasku hiihtoLasku=new HiihtoajanLasku();
                    String [] tuloaika=new String[3];
                    tuloaika=yhdistetynHyppaaja.OtaYHTuloaika().trim().split(":",3);

                    String status=hiihtoLasku.LaskeHiihtoaika(yhdistetynHyppaaja,SarjanLahtoAika,tuloaika[0],tuloaika[1],tuloaika[2]);
                    if (!status.equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")))
                    {
                        JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("ODOTTAMATON VIRHE HIIHTOAJAN LASKUSSA."),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE"), JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }
                    //Luodaan varmuuskopio palautuspiste tyhjäyksen ajankohdalle
                    VarmuuskopioManageri mgr=new VarmuuskopioManageri(null);
                    mgr.luoKilpailunPalautusPiste(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TYHJÄÄ SIIRRETTY HIIHTOAIKA"));
                }
                YHTabKomento_LaskeHiihtoAikaSijat(valYhSarja);
                YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(valYhSarja);
            }
        }
        else
            JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI TYHJÄTÄ.\\NEI KILPAILIJOITA JOILLA MÄKIOSUUDEN TULOKSIA JA HIIHTO-OSUUDEN NUMEROITA.\\N\\NHUOM! '-' HIIHTONUMERON TILALLA MERKITSEE ETTÄ KILPAILIJALLA EI OLE MÄKITULOKSIA"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI KILPAILIJOITA"), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * The register file name is read back after the dialog returns. It is saved to DynPerusData
     * and its file only when it changed.
     */
    private void jMenuItem_UrheilijaRekisteriActionPerformed(java.awt.event.ActionEvent evt) {

        UrheilijaRekisteriDialog urheilijaRekisteriDialog = new UrheilijaRekisteriDialog(this, true, urheilijaTietokanta, DynPerusData.Ota_urheilijaRekisteriTiedosto());
        urheilijaRekisteriDialog.setVisible(true);
        if(!(DynPerusData.Ota_urheilijaRekisteriTiedosto().equals(urheilijaRekisteriDialog.getRekisteriTiedosto())))
        {
            DynPerusData.Talleta_urheilijaRekisteriTiedosto(urheilijaRekisteriDialog.getRekisteriTiedosto());
            DynPerusData.Talleta_tiedostoon_kaikki_DynPerusData();// Talletataan muutos myös tiedostoon
        }

        // With no register file, the current database and combo boxes stay as they are. Otherwise
        // the register is reread on every close.
        if(!(DynPerusData.Ota_urheilijaRekisteriTiedosto().isEmpty()))
        {
            try
            {
                UrheilijaRekisteriExcelReader reader = new UrheilijaRekisteriExcelReader(); //haetaan hiihtäjän tiedot excelistä tietokantaan
                urheilijaTietokanta = reader.lueOsallistujat(DynPerusData.Ota_urheilijaRekisteriTiedosto());

                // Name and licence lists are rebuilt from scratch. Clubs are never cleared; a club
                // is added only if its text is not already present, so clubs gather across reloads
                // without duplicates.
                jCText_nimi.removeAllItems();
                jCText_lisenssinro.removeAllItems();
                Iterator<Urheilija> itr = urheilijaTietokanta.iterator();

                while(itr.hasNext())
                {
                    Urheilija urheilija = itr.next();

                    jCText_nimi.addItem(urheilija.OtaNimi());
                    jCText_lisenssinro.addItem(urheilija.OtaLisenssinumero());

                    if (!( (AutoCompleteComboBox) jCText_seura).doesTextExist(urheilija.OtaSeura() ))
                        ( (AutoCompleteComboBox) jCText_seura).addItem(urheilija.OtaSeura());
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    private void jCText_lisenssinroItemStateChanged(java.awt.event.ItemEvent evt)
    {
    }

    private void jCText_lisenssinroMouseClicked(java.awt.event.MouseEvent evt)
    {
    }

    /**
     * When the name popup closes, the licence and club of the first athlete with exactly that name
     * are filled in. With duplicate names the first one wins. No match, or no register loaded,
     * leaves the fields untouched.
     */
    private void jCText_nimiPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        String strNimi = ( (AutoCompleteComboBox) jCText_nimi).getText();

        if(urheilijaTietokanta == null)
            return;

        Iterator<Urheilija> itr = urheilijaTietokanta.iterator();

        while(itr.hasNext())
        {
            Urheilija urheilija = itr.next();

            if(urheilija.OtaNimi().equals(strNimi))
            {
                ( (AutoCompleteComboBox) jCText_lisenssinro).setText(urheilija.OtaLisenssinumero());
                ( (AutoCompleteComboBox) jCText_seura).setText(urheilija.OtaSeura());

                break;
            }
        }
    }

    /**
     * Same as the name lookup, keyed on the licence number.
     */
    private void jCText_lisenssinroPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        String strNro = ( (AutoCompleteComboBox) jCText_lisenssinro).getText();

        if(urheilijaTietokanta == null)
            return;

        Iterator<Urheilija> itr = urheilijaTietokanta.iterator();

        while(itr.hasNext())
        {
            Urheilija urheilija = itr.next();

            if(urheilija.OtaLisenssinumero().equals(strNro))
            {
                ( (AutoCompleteComboBox) jCText_nimi).setText(urheilija.OtaNimi());
                ( (AutoCompleteComboBox) jCText_seura).setText(urheilija.OtaSeura());

                break;
            }
        }
    }

    /**
     * Test helper. It gives every jumper in the selected series a random arrival time, twice over.
     * Hours fall in 0..22, minutes in 0..58 without zero padding, and seconds in [0, 59.9) with at
     * most one decimal. For example, with every draw at 0.25 the time is "5:14:15", because "#.#"
     * drops a trailing ".0".
     */
    private void jMenuItemTestGeneroiHiihtoajatActionPerformed(java.awt.event.ActionEvent evt)
    {
        Random generator=new Random();

        // haetaan valittu sarja
        if (jComboBox_tab3_yh_sarja.getSelectedIndex()>0)
        {
            String sarja_str=jComboBox_tab3_yh_sarja.getSelectedItem().toString();

            Sarja sarjaObj= KilpailuDatat.OtaSarja(sarja_str);
            sarjaObj.OtaSarjanKPiste();
            //generoidaan satunnaiset tuloajat kahdesti sarjan hyppääjille
            for (int kierros=1; kierros<=2; kierros++)
            {
                PisteList listl=null;
                Hyppaaja jumper;
                // The walk starts from null and ends when null is returned.
                while((listl=PisteList.palautaSeuraavaSolmu(listl))!=null)
                {
                    jumper=listl.palautaViittausArvo();
                    if (jumper.OtaSarja().equals(sarja_str))
                    {
                        DecimalFormat df=new DecimalFormat("#.#");
                        String [] tuloaika=new String[3];
                        // random tuloaika
                        int tunnit=Math.abs((Double.valueOf(generator.nextDouble()*23)).intValue());
                        int min=Math.abs((Double.valueOf(generator.nextDouble()*59)).intValue());
                        double sec_kymm=Math.abs(generator.nextDouble()*59.9);
                        tuloaika[0]=Integer.toString(tunnit);
                        tuloaika[1]=Integer.toString(min);
                        // DecimalFormat follows the default locale, which may use a comma, so the
                        // separator is forced to a dot as the ski time calculation expects.
                        tuloaika[2]=df.format(sec_kymm).replace(',','.');
                        logger.debug("random tuloaika:"+tuloaika[0]+":"+tuloaika[1]+":"+tuloaika[2]);

                        // haetaan sarjan lähtöaika
                        String SarjanLahtoAika=sarjaObj.OtaSarjanHiihtoLahtoaika().replace(',','.').trim();
                        // lasketaan hiihtoaika
                        HiihtoajanLasku hiihtoLasku=new HiihtoajanLasku();
                        String status=hiihtoLasku.LaskeHiihtoaika(jumper,SarjanLahtoAika,tuloaika[0],tuloaika[1],tuloaika[2]);
                        if (!status.equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")))
                        {
                            JOptionPane.showMessageDialog (this, status, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOAIKA EI OLE OIKEIN"), JOptionPane.INFORMATION_MESSAGE);
                            // An error stops the whole run, and times already given to earlier
                            // jumpers stay in place.
                            return;
                        }

                        // Lasketaan sijoitukset
                        YHTabKomento_LaskeHiihtoAikaSijat(sarja_str);
                        YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(sarja_str);
                    }
                }
            }
        }
    }

    private void jRadioButton_kilp_ohiStateChanged(javax.swing.event.ChangeEvent evt)
    {
    }

    /**
     * Unlike the tab 3 series box, index 0 counts as a chosen series here. For a series without
     * the yh flag, the yh start list button keeps whatever visibility it had.
     */
    private void jRadioButton_kilp_ohiItemStateChanged(java.awt.event.ItemEvent evt)
    {
        // haetaan valittu sarja
        if (evt.getStateChange()==ItemEvent.SELECTED&&jComboBox_kilp_sarja.getSelectedIndex()>-1)
        {
            String sarja_str=jComboBox_kilp_sarja.getSelectedItem().toString();
            Sarja sarjaObj=KilpailuDatat.OtaSarja(sarja_str);
            jButton_printtaaMakiTulokset.setVisible(true);
            if (sarjaObj.OtaSarjanYhTieto())
                jButton_printtaaYhlahto.setVisible(true);
        }
        else
        {
            jButton_printtaaMakiTulokset.setVisible(false);
            jButton_printtaaYhlahto.setVisible(false);
        }
    }

    /**
     * Prints jump results for the chosen series directly, with no preview.
     */
    private void jButton_printtaaMakiTuloksetActionPerformed(java.awt.event.ActionEvent evt)
    {
        TulosDataEsikatseluunDataTable data=null;
        HylattyUrheilijaDataTable hylatytDataTable=null;
        EiSuoritustaUrheilijaDataTable eiStartDataTable=null;
        PrintDataManager Dialog_printtaus=null;

        // haetaan valittu sarja
        if (jComboBox_kilp_sarja.getSelectedIndex()>-1)
        {
            String ValSarja=jComboBox_kilp_sarja.getSelectedItem().toString();
            KilpailuDatat.OtaSarja(ValSarja);
            // The final list must be refreshed from the rounds before places are computed and
            // copied to the table model, or stale results would print.
            LoppuList.Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan(true,ValSarja,OtaSarjanKilpailuTila(ValSarja));
            // lasketaan sijoitukset
            LoppuList.LaskeMakiTulokset(ValSarja);

            int TulostusMuoto=TulosDataEsikatseluunDataTable.MAKI_2_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN;

            data=LoppuList.siirraMakihyppyTableModeliin(ValSarja,0,TulostusMuoto);
            // The disqualified and no-start tables are built only when there are results to print.
            if (data!=null)
            {
                hylatytDataTable=LoppuList.siirraHylatytMakihypynOsallistujatTableModeliin(ValSarja, 0);
                eiStartDataTable=LoppuList.siirraEiSuoritustaMakihypynOsallistujatTableModeliin(ValSarja, 0);
            }
        }


        if (data!=null)
        {
            // tulostetaan suoraan ilman esikatselua
            Dialog_printtaus=new PrintDataManager(this, data, hylatytDataTable, eiStartDataTable, false);
            Dialog_printtaus.printSilently(true);
        }
        else
        {
            // Shown both when there is nothing to print and when no series is selected.
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJIA EI OLE LISTASSA KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT TULOSTAA KUN OSALLISTUJIA ON KILPAILUSSA TAI KUN ON TULOKSIA"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOSTAMINEN"), JOptionPane.INFORMATION_MESSAGE);

            jStatusBar1.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOSTAMINEN: HYPPÄÄJIÄ EI OLE KILPAILUSSA, EI OLE TULOKSIA TAI ET OLE VALINNUT SARJAA"));
        }
    }

    private void jButton_printtaaYhlahtoActionPerformed(ActionEvent evt) {
        //tulostetaan yhdistetyn hiihdon lähtölistat, yksi kutakin lähtöporttia kohden
        TulosDataEsikatseluunDataTable data = null;
        HylattyUrheilijaDataTable hylatytDataTable = null;
        EiSuoritustaUrheilijaDataTable eiStartDataTable = null;
        PrintDataManager Dialog_printtaus = null;
        
        if (jComboBox_kilp_sarja.getSelectedIndex() > -1) {
            String ValSarja = jComboBox_kilp_sarja.getSelectedItem().toString();
            KilpailuDatat.OtaSarja(ValSarja);
            int lahtoportti = 7;
            PrinterJob printerJob = null;
            // This notice is shown before any printing, even when the gate count is zero.
            JOptionPane.showMessageDialog(this,
                                          ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUN ASETUKSISSA ") +
                                          Integer.toString(
                                                  KilpailuDatat.Ota_lahtoporttienmaara()) +
                                          ResourceBundle.getBundle("tallavo/util/Bundle").getString(" LÄHTÖPORTTI(A).\\N") +
                ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOSTETAAN ") +
                                          Integer.toString(
                                                  KilpailuDatat.Ota_lahtoporttienmaara()) +
                                          ResourceBundle.getBundle("tallavo/util/Bundle").getString(" LÄHTÖLISTA(A)"),
                                          ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOSTAMINEN"),
                                          JOptionPane.INFORMATION_MESSAGE);
            // The gate count is read again on every pass. The start order is recalculated before
            // each gate's list is added to the final lists.
            for (int i = 0; i < KilpailuDatat.Ota_lahtoporttienmaara(); i++) {
                YhHiihtoLahtolistaLaskija.laske(ValSarja);
                
                //lisää loppulistiin lähtöportin i + 1 lähtölista
                YhHiihtoLahtolistaLaskija.lisaaLoppuListiinLahtolista(ValSarja, (lahtoportti + 1 - 7));
                TulosDataEsikatseluunDataTable table = data;
                data = LoppuList.siirraYhdistettyTableModeliin(ValSarja, 6);
                if (data != null) {
                    hylatytDataTable =LoppuList.siirraHylatytYHOsallistujatTableModeliin(ValSarja, 7);
                    eiStartDataTable = LoppuList.siirraEiSuoritustaYHOsallistujatTableModeliin(ValSarja, 7);
                    Dialog_printtaus = new PrintDataManager(this, data, hylatytDataTable, eiStartDataTable, false);
                    // Only the first gate's list opens the print dialog. Its PrinterJob is reused
                    // for every later gate, so the printer is chosen once for the whole set.
                    if(i == 0){
                        printerJob = Dialog_printtaus.printWithDialog(null);
                        if (printerJob == null){ //tulostusta ei aloitettu
                            // If the first dialog is cancelled, the loop stops, so no later gate
                            // list is printed either.
                            break;
                        }                            
                    }else{
                       // Later lists print only when the first pass produced a job. If the first
                       // gate had no data, printerJob stays null and nothing after it is printed.
                       if(printerJob != null){
                          //seuraavat listat tulostetaan ensimmäisen dialogin tulostustyöllä
                          Dialog_printtaus.printWithPrintJob(printerJob, ResourceBundle.getBundle("tallavo/util/Bundle")
                                                                 .getString("LÄHTÖLISTA ") +
                                                             Integer.toString(i + 1), null);
                          
                       } 
                    } 
                }
                lahtoportti++;
            }
        }
        // data holds only the last pass's result. It also stays null when no class is selected or
        // the gate count is zero, so this message covers all of those cases.
        if (data == null) {
            JOptionPane.showMessageDialog(this,
                                          ResourceBundle.getBundle("tallavo/util/Bundle").getString(
                                                  "OSALLISTUJIA EI OLE LISTASSA KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT TULOSTAA KUN OSALLISTUJIA ON KILPAILUSSA TAI KUN ON TULOKSIA"),
                                          ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOSTAMINEN"),
                                          JOptionPane.INFORMATION_MESSAGE);
            jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString(
                    "TULOSTAMINEN: HYPPÄÄJIÄ EI OLE KILPAILUSSA, EI OLE TULOKSIA TAI ET OLE VALINNUT SARJAA"));
        }
    }

    private void jMenuItem_TulostaActionPerformed(ActionEvent evt) {
        Esikatsele_tai_Tulosta(true);
    }

    private void jButtonIconTulostaActionPerformed(ActionEvent evt) {
        Esikatsele_tai_Tulosta(true);
    }

    private void jRadioButton_kierros2ItemStateChanged(ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED && jComboBox_kilp_sarja.getSelectedIndex() > -1) {
            String sarja_str = jComboBox_kilp_sarja.getSelectedItem().toString();
            Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja_str);
            // The combined start-list print button appears only when the second round is selected,
            // a class is chosen, that class has the combination flag, and the combined jump has
            // exactly one round. Every other state hides it, including deselecting the button.
            if (sarjaObj.OtaSarjanYhTieto() && KilpailuDatat.Ota_yhmakikilpailunkierrokset() == 1) {
                //sarjassa on lajiyhdistelmä ja yhdistetyn mäkikilpailussa on yksi kierros
                jButton_printtaaYhlahto.setVisible(true);
            } else {
                jButton_printtaaYhlahto.setVisible(false);
            }
        } else {
            jButton_printtaaYhlahto.setVisible(false);
        }

    }

    private void jComboBox_tab3_yh_sarjaItemStateChanged(ItemEvent evt) {
        int index = jComboBox_tab3_yh_sarja.getSelectedIndex();

        // Unlike the other class combos, index 0 here never refreshes the table; only items from
        // index 1 on do.
        if (index > 0) {
            String ValSarja = jComboBox_tab3_yh_sarja.getSelectedItem().toString();
            Paivita_TableTietoKentta(ValSarja);
        }

    }

    private void jComboBox_kilp_sarjaItemStateChanged(ItemEvent evt) {
        int index = jComboBox_kilp_sarja.getSelectedIndex();

        if (index > -1) {
            String ValSarja = jComboBox_kilp_sarja.getSelectedItem().toString();
            Paivita_TableTietoKentta(ValSarja);
        }

    }

    private void jComboBox_tab1_akt_sarjaItemStateChanged(ItemEvent evt) {
        int index = jComboBox_tab1_akt_sarja.getSelectedIndex();

        if (index > -1) {
            String ValSarja = jComboBox_tab1_akt_sarja.getSelectedItem().toString();
            Paivita_TableTietoKentta(ValSarja);
        }

    }

    private void jMenuItem_LahtolistaCupistaActionPerformed(ActionEvent evt) {
        LahtolistaCupinMukaanDialog numeroDialog = new LahtolistaCupinMukaanDialog(this, true);
        numeroDialog.setVisible(true);
        // The participant list is refreshed only after setVisible returns, so changes made in the
        // dialog show up in tab 1.
        Paivita_osanottajat_tab1_akt_sarjan_mukaan();
        Paivita_MakihypynKilpailuListbox();
    }

    private void jTextField_tuloaika_tunnitKeyTyped(KeyEvent evt) {
        // Enter chains focus through the finish-time fields: hours to minutes, minutes to seconds
        // and tenths, then to the add button.
        if(evt.getKeyChar() == '\n'){
            jTextField_tuloaika_minuutit.grabFocus();
        }     
    }

    private void jTextField_tuloaika_minuutitKeyTyped(KeyEvent evt) {
       if(evt.getKeyChar() == '\n'){
            jTextField_tuloaika_sekunnit_kymmenykset.grabFocus();
        }  
    }

    private void jTextField_tuloaika_sekunnit_kymmenyksetKeyTyped(KeyEvent evt) {
       if(evt.getKeyChar() == '\n'){
           jButton_lisaa_hiihtoaika.grabFocus();
        }  
    }


        private void jButton_lisaaOsallistujaJoukkueeseenActionPerformed(ActionEvent evt) {
            teamModeUIHandler.jButton_lisaaOsallistujaJoukkueeseenActionPerformed();
        }
       
        /**
         * The event is passed as null, which the add handler accepts because it never reads its
         * argument.
         */
        private void jButton_lisaaOsallistujaJoukkueeseenkeyTyped_tab1_Enter_lisaa_napilla(KeyEvent evt){              
           //enter suorittaa saman kuin lisää-nappi
           if(evt.getKeyChar() == '\n'){
               jButton_lisaaOsallistujaJoukkueeseenActionPerformed(null);
           }
       }
       
        private void jButton_poistaOsallistujaJoukkueestaActionPerformed(ActionEvent evt) {
            teamModeUIHandler.jButton_poistaOsallistujaJoukkueestaActionPerformed();
        }

        private void jButton_tyhjaaJoukkueOsallistujanTiedotActionPerformed(ActionEvent evt) {
            teamModeUIHandler.jButton_tyhjaaJoukkueOsallistujanTiedotActionPerformed();
        }
 //samalla tehdään/täytetään tiedot lisenssinumero, seura-kenttiin
        private void jCText_nimiJoukkeessaPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
           // The casts assume these combos are AutoCompleteComboBox instances; any other type
           // throws ClassCastException.
           String strNimi = ((AutoCompleteComboBox)jCText_nimi).getText();
           // With no athlete list loaded, the fields are left as they are.
           if(urheilijaTietokanta == null){
             return;  
           }
           // This is a linear search by exact name. With duplicate names the first athlete in the
           // list wins, and no match leaves the licence and club fields unchanged.
           Iterator<Urheilija> itr = urheilijaTietokanta.iterator();
            while (itr.hasNext()) {
                Urheilija urheilija = itr.next();
                if(urheilija.OtaNimi().equals(strNimi)){
                    ((AutoCompleteComboBox)jCText_lisenssinro).setText(urheilija.OtaLisenssinumero());
                    ((AutoCompleteComboBox)jCText_seura).setText(urheilija.OtaSeura());
                    break;
                }
            }

        }

        private void jCText_lisenssinroJoukkueessaMouseClicked(MouseEvent evt) {
        }

        //samalla tehdään/täytetään tiedot nimi, seura-kenttiin
        private void jCText_lisenssinroJoukkueessaPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
            String strNro = ((AutoCompleteComboBox)jCText_lisenssinro).getText();
            if(urheilijaTietokanta == null){
              return;
            }
            // Same rule keyed by exact licence number: the first match fills name and club, and no
            // match changes nothing.
            Iterator<Urheilija> itr = urheilijaTietokanta.iterator();
            while (itr.hasNext()) {
                Urheilija urheilija = itr.next();
                if(urheilija.OtaLisenssinumero().equals(strNro)){
                    ((AutoCompleteComboBox)jCText_nimi).setText(urheilija.OtaNimi());
                    ((AutoCompleteComboBox)jCText_seura).setText(urheilija.OtaSeura());
                    break;
                }
            }
        }
        
                 private void jCText_lisenssinroJoukkueessaItemStateChanged(ItemEvent evt){
            }
        
        private void jList_osanottajaJoukkueetMouseClicked(MouseEvent evt) {
            teamModeUIHandler.jList_osanottajaJoukkueetMouseClicked();
        }     

    private void jPanel_osanottajaJoukkueetComponentShown(ComponentEvent evt) {
           jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString(
                                "KILPAILUN OSANOTTAJAT. VOIT LISÄTÄ, POISTAA TAI MUOKATA URHEILIJOITA"));
    }

 
    private void jText_metrit1ActionPerformed(ActionEvent evt) {
       
    }

    private void jText_metrit1FocusLost(FocusEvent evt) {

    }


    private void jText_metrit1KeyTyped(KeyEvent evt) {
               // Enter moves from the metres field to the speed field.
               if(evt.getKeyChar() == '\n'){
            jTextField_nopeusJoukkue.grabFocus();
        }
    }

    private void jText_tuomariA1FocusLost(FocusEvent evt) {

    }

    private void jText_tuomariA1KeyTyped(KeyEvent evt) {
       // The judge fields chain on Enter from A to B, C, D and E, and E hands focus to the add
       // button.
       if(evt.getKeyChar() == '\n'){
            jText_tuomariB1.grabFocus();
        }
    }

    private void jText_tuomariB1FocusLost(FocusEvent evt) {

    }

    private void jText_tuomariB1KeyTyped(KeyEvent evt) {
       if(evt.getKeyChar() == '\n'){
            jText_tuomariC1.grabFocus();
        }
    }

    private void jText_tuomariC1FocusLost(FocusEvent evt) {

    }

    private void jText_tuomariC1KeyTyped(KeyEvent evt) {
        if(evt.getKeyChar() == '\n'){
            jText_tuomariD1.grabFocus();
        } 
    }

    private void jText_tuomariD1FocusLost(FocusEvent evt) {

    }

    private void jText_tuomariD1KeyTyped(KeyEvent evt) {
        if(evt.getKeyChar() == '\n'){
            jText_tuomariE1.grabFocus();
        }         
    }

    private void jText_tuomariE1FocusLost(FocusEvent evt) {

    }

    private void jText_tuomariE1KeyTyped(KeyEvent evt) {
        if(evt.getKeyChar() == '\n'){
            jButton_joukkuemakiTab_Lisaa.grabFocus();
        }
    }

 
    private void jButton_joukkuemakiTab_LisaaMouseClicked(MouseEvent evt) {
       boolean isOK = teamModeUIHandler.jButton_joukkuemakiTab_LisaaActionPerformed(evt);
       // Focus goes back to the metres field only when the handler accepts the entry, ready for
       // the next jump. A rejected entry leaves focus where it was.
       if(isOK){
           jText_metrit1.grabFocus();
       }
    }

    private void jButton_joukkuemakiTab_LisaaActionPerformed(ActionEvent evt) {
    }

    private void jButton_joukkuemakiTab_LisaaKeyTyped_tab2_Enter_OK_napilla(KeyEvent evt) {
       boolean isOK = false;
       // Enter on the button does the same as clicking it, including the return to the metres
       // field on success.
       if(evt.getKeyChar() == '\n'){
          isOK = teamModeUIHandler.jButton_joukkuemakiTab_LisaaActionPerformed(evt);
          if(isOK){
            jText_metrit1.grabFocus(); 
          } 
        }
    }

 
    private void jButton_joukkuemakiTab_PoistaActionPerformed(ActionEvent evt) {
        teamModeUIHandler.jButton_team_poistatulosActionPerformed();
    }

        private void jRadioButton_joukkuemaki_kierros1ActionPerformed(ActionEvent evt) {
           teamModeUIHandler.jRadioButton_joukkuemaki_kierros1ActionPerformed();
        }


        private void jRadioButton_joukkuemaki_kierros2ItemStateChanged(ItemEvent evt) {

        }

        private void jRadioButton_joukkuemaki_kierros2ActionPerformed(ActionEvent evt) {
            teamModeUIHandler.jRadioButton_joukkuemaki_kierros2ActionPerformed();
        }

        private void jRadioButton_joukkuemaki_kilp_ohiStateChanged(ChangeEvent evt) {
        }

        private void jRadioButton_joukkuemaki_kilp_ohiItemStateChanged(ItemEvent evt) {
        }

        private void jRadioButton_joukkuemaki_kilp_ohiActionPerformed(ActionEvent evt) {
            teamModeUIHandler.jRadioButton_joukkuemaki_kilp_ohiActionPerformed();
        }

        private void jList_tab2_joukkuemakikilpailuMouseClicked(MouseEvent evt) {
            teamModeUIHandler.jList_skijumpUIListMouseClicked();
        }
        
           private void jPanel_JoukkuemakiComponentShown(ComponentEvent evt) {
        }

        private void jTextField_joukkue_tuloaika_tunnitKeyTyped(KeyEvent evt) {
            
        }

        private void jButton_lisaa_hiihtoaika1ActionPerformed(ActionEvent evt) {
        }

        private void jList_yhjoukkue_hiihtoajat_mouseClicked(MouseEvent evt) {          
        }

        private void jComboBox_joukkuehiihto_nroItemStateChanged(ItemEvent evt) {
        }

        private void jComboBox_joukkuehiihto_nroActionPerformed(ActionEvent evt) {
            
        }

        private void jButton_tyhjaa_yh1ActionPerformed(ActionEvent evt) {
                   
        }

        private void jTextField_joukkue_tuloaika_minuutitKeyTyped(KeyEvent evt) {
          
        }

        private void jTextField_joukkue_tuloaika_sekunnit_kymmenyksetKeyTyped(KeyEvent evt) {
              
        }

        private void jButton_sarjanlahtoHyvaksy1ActionPerformed(ActionEvent evt) {
           
        }

        private void jButtonAnnaSiirrettyLahtoaika1ActionPerformed(ActionEvent evt) {
            
        }

        private void jButtonTyhjaaSiirrettyAika1ActionPerformed(ActionEvent evt) {
        }

        private void jPanel_JoukkueYhdHiihtoComponentShown(ComponentEvent evt) {
            
        }

    private void jMenuItem_SarjanNimiVaihtoActionPerformed(ActionEvent evt) {
        SarjanNimenVaihtoDialog sarjanimiDialog = new SarjanNimenVaihtoDialog(this, true);
        sarjanimiDialog.setVisible(true);
        // Nothing is reloaded and no restore point is made unless the dialog reports that a name
        // actually changed.
        if (sarjanimiDialog.isNameChanged()) {
            Tyhjaa_TableTietoKentta();
            Lataa_aktiiviset_sarjat_comboon(true);
            Paivita_osanottajat_tab1_akt_sarjan_mukaan();
            if (KilpailuDatat.OtaMode() == CompetitionType.INDIVIDUAL) {
                // Individual mode shows the all-classes view, whose key comes from tallavo/Bundle
                // rather than the tallavo/util/Bundle used for the other strings. Team mode shows
                // the team class instead.
                Paivita_TableTietoKentta(
                        ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"));
            } else {
                Paivita_TableTietoKentta(KilpailuDatat.otaJoukkueSarjaNimi());
            }
            //luodaan palautuspiste nimenvaihdon jälkeen
            VarmuuskopioManageri mgr = new VarmuuskopioManageri(null);
            // The restore point is taken after the combos and tables have been reloaded with the
            // new name.
            mgr.luoKilpailunPalautusPiste(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN NIMEN VAIHTO"));


        }
    }

    private void jMenuItemAnnaArvontaryhma1ActionPerformed(ActionEvent evt) {
        // Each of the four menu items passes its own group number, 1 to 4.
        annaArvontaryhmaOsallistujalistanValinnanMukaan(1);

    }

    private void jMenuItemAnnaArvontaryhma2ActionPerformed(ActionEvent evt) {
        annaArvontaryhmaOsallistujalistanValinnanMukaan(2);
    }

    private void jMenuItemAnnaArvontaryhma3ActionPerformed(ActionEvent evt) {
        annaArvontaryhmaOsallistujalistanValinnanMukaan(3);
    }


    private void jMenuItemAnnaArvontaryhma4ActionPerformed(ActionEvent evt) {
        annaArvontaryhmaOsallistujalistanValinnanMukaan(4);
    }

    private void jMenuItemAnnaYhLajiActionPerformed(ActionEvent evt) {
        // true sets the combination event for the selected participants, and false removes it.
        asetaLajiYHOsallistujalistanValinnanMukaan(true);
    }

    private void jMenuItemPoistaLajiYhActionPerformed(ActionEvent evt) {
        asetaLajiYHOsallistujalistanValinnanMukaan(false);
    }

    private void jButtonLisaaJoukkueActionPerformed(ActionEvent evt) {
        teamModeUIHandler.jButtonLisaaJoukkueActionPerformed();
    }

    private void jButtonPoistaJoukkueActionPerformed(ActionEvent evt) {
        teamModeUIHandler.jButtonPoistaJoukkueActionPerformed();
    }


    /** Called when the team ski jumping radio button changes state */
    private void jRadioButtonMenuItemTeamSkijumpingItemStateChanged(java.awt.event.ItemEvent evt) {
        // Only on the first mode choice is the start-up panel still showing. It is taken out
        // before any mode tabs go in.
        if (KilpailuDatat.OtaMode() == CompetitionType.NONE) {
            jTabbedPane1.remove(jPanelStartUp);
        }

        // The event's state is never checked, so deselection events reach this handler too. This
        // comparison is all that stops a repeat for the active mode from rebuilding the tabs and
        // resetting the series list.
        if (KilpailuDatat.OtaMode()!= CompetitionType.TEAM_SKIJUMP) {
            // All four team panels come out first. The ski-skiing panel is not put back in this
            // mode, so it stays hidden.
            jTabbedPane1.remove(jPanel_JoukkueYhdHiihto);
            jTabbedPane1.remove(jPanel_Joukkuemaki);
            jTabbedPane1.remove(jPanel_osanottajaJoukkueet);
            jTabbedPane1.remove(jPanel_Joukkuetulokset);


            /*add tabs to correct positions in tabstrip*/
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET"), null, jPanel_Joukkuetulokset, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUETULOKSET"), 0);
            // Every insert goes to index 0, so the last one inserted ends up first. The final
            // order is teams and participants, team hill, results.
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEMÄKI"), null, jPanel_Joukkuemaki, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEMÄKI"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEET JA OSANOTTAJAT"), null, jPanel_osanottajaJoukkueet, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEIDEN JA OSANOTTAJIEN MUOKKAUS"), 0);


            /*Remove and disable components not needed in this mode*/
            jTabbedPane1.remove(jPanel_yhdistetty);
            jTabbedPane1.remove(jPanel_makihyppy);

            // Removing a panel that is not in the pane changes nothing, so these calls work
            // whatever mode came before.
            jTabbedPane1.remove(jPanel_osanottajat);
            jTabbedPane1.remove(jPanel_tulokset);

            jMenuItem_tallenna_kilp.setEnabled(true);
            // Hiding the start-list load item later would not be enough. It is also disabled here.
            jMenuItem_avaa_osanottajat.setEnabled(false); // load startlist
            jMenuItem_tallenna_osanottajat.setEnabled(false);
            jMenuItem_lataa_yh_hiihtoajat.setEnabled(false);
            jMenuItem_Tallenna_yh_hiihtoajat.setEnabled(false);
            jMenuItem_tallennatulos_txt.setEnabled(true);
            jMenuItem_esikatsele.setEnabled(true);
            jMenuItem_Tulosta.setEnabled(true);
            jMenu_tehtavat.setEnabled(true);  //menu tehtävät
            jMenuItem_annaUudetYhHiihtoNumerot.setEnabled(false);
            jMenu_asetukset.setEnabled(true);
            jButtonIconAsetukset.setEnabled(true);
            jButtonIconEsikatseluTulosta.setEnabled(true);
            jButtonIconTulosta.setEnabled(true);

            // Cup starlist picking disabled in teammodes
            jMenuItem_LataaIlmoittautumisia.setVisible(false);
            // The draw stays available in team modes; only the cup and registration items are
            // hidden.
            jMenuItem_arvonta.setVisible(true);
            jSeparator7.setVisible(false);
            jMenuItem_LahtolistaCupista.setVisible(false);

            // This item is hidden in every team mode, whatever enabled state was set above.
            jMenuItem_annaUudetYhHiihtoNumerot.setVisible(false);
            jMenuItem_annaUudetMakihyppyNumerot.setVisible(false);

            // show/hide toolbar items
            jToolBarLiveResults.setVisible(false);
            // Live and manual result entry exist only in individual mode.
            jMenuItem_LiveResults.setVisible(false);
            jSeparator12.setVisible(false);
            jMenuItem_ManualResults.setVisible(false);
            jMenuItem_ManualResults_NC.setVisible(false);


            // select the first tab on mode change
            jTabbedPane1.setSelectedIndex(0);

            // reuse the existing team serie under the new name, or create one
            Sarja sarja = KilpailuDatat.OtaSarja(KilpailuDatat.otaJoukkueSarjaNimi());
            // The lookup on the line above must use the team series name from before this rename.
            // Switching between team modes then keeps the same Sarja object and only renames it.
            KilpailuDatat.asetaJoukkueSarjaNimi(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEMÄKI"));

            // A null result means no team series exists under the old name, for example when
            // coming from individual mode.
            if (sarja !=null){
                sarja.AsetaSarjanNimi(KilpailuDatat.otaJoukkueSarjaNimi());
                
                // The reference is taken before the list is cleared, so clearing does not lose it.
                // The team series becomes the only entry and all other series are dropped.
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
                KilpailuDatat.LisaaSarja(sarja);
            }
            else{
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
                // A new series is created under the new name, so the list again holds exactly one
                // entry.
                KilpailuDatat.Lisaa_kilpa_sarja(KilpailuDatat.otaJoukkueSarjaNimi());
            }

            // SET MODE
            KilpailuDatat.AsetaMode(CompetitionType.TEAM_SKIJUMP);

            // Set mode specific logic, such as what is possible and should be limited by this competition mode
            KilpailuDatat.setTeamSerieSettings();

            // populates combo box list
            Lataa_aktiiviset_sarjat_comboon(true);
        }
    }

    /** Called when the team Nordic combined radio button changes state */
    private void jRadioButtonMenuItemTeamNCItemStateChanged(java.awt.event.ItemEvent evt) {
        // Same first-choice handling as the team ski jumping handler.
        if (KilpailuDatat.OtaMode() == CompetitionType.NONE) {
            jTabbedPane1.remove(jPanelStartUp);
        }
        // Deselection events also end here. The mode comparison makes them no-ops.
        if (KilpailuDatat.OtaMode()!= CompetitionType.TEAM_NC) {

            // Unlike team ski jumping, the team skiing panel is inserted again below, between the
            // hill and results tabs.
            jTabbedPane1.remove(jPanel_JoukkueYhdHiihto);
            jTabbedPane1.remove(jPanel_Joukkuemaki);
            jTabbedPane1.remove(jPanel_osanottajaJoukkueet);
            jTabbedPane1.remove(jPanel_Joukkuetulokset);

            /*add tabs to correct positions in tabstrip*/
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET"), null, jPanel_Joukkuetulokset, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUETULOKSET"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEYHDISTETYN HIIHTO"), null, jPanel_JoukkueYhdHiihto, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEYHDISTETYN HIIHTO-OSUUS"), 0);
            // The final order after these inserts is teams and participants, hill leg, skiing leg,
            // results.
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEMÄKIOSUUS"), null, jPanel_Joukkuemaki, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEMÄKI"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEET JA OSANOTTAJAT"), null, jPanel_osanottajaJoukkueet, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEIDEN JA OSANOTTAJIEN MUOKKAUS"), 0);

            /*Remove and disable components not needed in this mode*/
            jTabbedPane1.remove(jPanel_yhdistetty);
            jTabbedPane1.remove(jPanel_makihyppy);

            jTabbedPane1.remove(jPanel_osanottajat);
            jTabbedPane1.remove(jPanel_tulokset);

            jMenuItem_tallenna_kilp.setEnabled(true);
            jMenuItem_avaa_osanottajat.setEnabled(false); // load startlist
            jMenuItem_tallenna_osanottajat.setEnabled(false);
            jMenuItem_lataa_yh_hiihtoajat.setEnabled(false);
            jMenuItem_Tallenna_yh_hiihtoajat.setEnabled(false);
            jMenuItem_tallennatulos_txt.setEnabled(true);
            jMenuItem_esikatsele.setEnabled(true);
            jMenuItem_Tulosta.setEnabled(true);
            jMenu_tehtavat.setEnabled(true);  //menu tehtävät
            // It is enabled here, but hidden a few lines below like in every team mode.
            jMenuItem_annaUudetYhHiihtoNumerot.setEnabled(true);
            jMenu_asetukset.setEnabled(true);
            jButtonIconAsetukset.setEnabled(true);
            jButtonIconEsikatseluTulosta.setEnabled(true);
            jButtonIconTulosta.setEnabled(true);

            // Cup starlist picking disabled in teammodes
            jMenuItem_LataaIlmoittautumisia.setVisible(false);
            jMenuItem_arvonta.setVisible(true);
            jSeparator7.setVisible(false);
            jMenuItem_LahtolistaCupista.setVisible(false);

            jMenuItem_annaUudetYhHiihtoNumerot.setVisible(false);
            jMenuItem_annaUudetMakihyppyNumerot.setVisible(false);

            // show/hide toolbar items
            jToolBarLiveResults.setVisible(false);
            jMenuItem_LiveResults.setVisible(false);
            jSeparator12.setVisible(false);
            jMenuItem_ManualResults.setVisible(false);
            jMenuItem_ManualResults_NC.setVisible(false);


            // select the first tab on mode change
            jTabbedPane1.setSelectedIndex(0);



            // reuse the existing team serie under the new name, or create one
            Sarja sarja = KilpailuDatat.OtaSarja(KilpailuDatat.otaJoukkueSarjaNimi());
            // The rename uses the previous name looked up above. A team series carried over from
            // another team mode keeps its object and gets this mode's name.
            KilpailuDatat.asetaJoukkueSarjaNimi(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEYHDISTETTY"));

            // This is the same reuse-or-create rule as in team ski jumping. The list always ends
            // with a single team series.
            if (sarja !=null){
                sarja.AsetaSarjanNimi(KilpailuDatat.otaJoukkueSarjaNimi());
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
                KilpailuDatat.LisaaSarja(sarja);
            }
            else{
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
                KilpailuDatat.Lisaa_kilpa_sarja(KilpailuDatat.otaJoukkueSarjaNimi());
            }
            

            // SET MODE
            KilpailuDatat.AsetaMode(CompetitionType.TEAM_NC);

            // Set mode specific logic, such as what is possible and should be limited by this competition mode
            KilpailuDatat.setTeamSerieSettings();

            // The combo is filled only after the series list and mode are final.
            Lataa_aktiiviset_sarjat_comboon(true);

        }
    }

    /** Called when the Nordic combined pair sprint radio button changes state */
    private void jRadioButtonMenuItemTeamNC_PAIR_SPRINTItemStateChanged(java.awt.event.ItemEvent evt) {
        if (KilpailuDatat.OtaMode() == CompetitionType.NONE) {
            jTabbedPane1.remove(jPanelStartUp);

        }
        // Deselection events also end here. The mode comparison makes them no-ops.
        if (KilpailuDatat.OtaMode()!= CompetitionType.TEAM_NC_PAIRSPRINT) {

            jTabbedPane1.remove(jPanel_JoukkueYhdHiihto);
            jTabbedPane1.remove(jPanel_Joukkuemaki);
            jTabbedPane1.remove(jPanel_osanottajaJoukkueet);
            jTabbedPane1.remove(jPanel_Joukkuetulokset);

            /*add tabs to correct positions in tabstrip*/
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET"), null, jPanel_Joukkuetulokset, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUETULOKSET"), 0);
            // Pair sprint reuses the team combined panels. Only the tab titles differ; the
            // tooltips are the team combined ones.
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("PARISPRINT HIIHTO"), null, jPanel_JoukkueYhdHiihto, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEYHDISTETYN HIIHTO-OSUUS"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("PARISPRINT MÄKIOSUUS"), null, jPanel_Joukkuemaki, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEMÄKI"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEET JA OSANOTTAJAT"), null, jPanel_osanottajaJoukkueet, ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUEIDEN JA OSANOTTAJIEN MUOKKAUS"), 0);

            /*Remove and disable components not needed in this mode*/
            jTabbedPane1.remove(jPanel_yhdistetty);
            jTabbedPane1.remove(jPanel_makihyppy);

            jTabbedPane1.remove(jPanel_osanottajat);
            jTabbedPane1.remove(jPanel_tulokset);

            jMenuItem_tallenna_kilp.setEnabled(true);
            jMenuItem_avaa_osanottajat.setEnabled(false); // load startlist
            jMenuItem_tallenna_osanottajat.setEnabled(false);
            jMenuItem_lataa_yh_hiihtoajat.setEnabled(false);
            jMenuItem_Tallenna_yh_hiihtoajat.setEnabled(false);
            jMenuItem_tallennatulos_txt.setEnabled(true);
            jMenuItem_esikatsele.setEnabled(true);
            jMenuItem_Tulosta.setEnabled(true);
            jMenu_tehtavat.setEnabled(true);  //menu tehtävät
            jMenuItem_annaUudetYhHiihtoNumerot.setEnabled(true);
            jMenu_asetukset.setEnabled(true);
            jButtonIconAsetukset.setEnabled(true);
            jButtonIconEsikatseluTulosta.setEnabled(true);
            jButtonIconTulosta.setEnabled(true);

            // Cup starlist picking disabled in teammodes
            jMenuItem_LataaIlmoittautumisia.setVisible(false);
            jMenuItem_arvonta.setVisible(true);
            jSeparator7.setVisible(false);
            jMenuItem_LahtolistaCupista.setVisible(false);

            jMenuItem_annaUudetYhHiihtoNumerot.setVisible(false);
            jMenuItem_annaUudetMakihyppyNumerot.setVisible(false);

            // show/hide toolbar items
            jToolBarLiveResults.setVisible(false);
            jMenuItem_LiveResults.setVisible(false);
            jSeparator12.setVisible(false);
            jMenuItem_ManualResults.setVisible(false);
            jMenuItem_ManualResults_NC.setVisible(false);


            // select the first tab on mode change
            jTabbedPane1.setSelectedIndex(0);

            // reuse the existing team serie under the new name, or create one
            Sarja sarja = KilpailuDatat.OtaSarja(KilpailuDatat.otaJoukkueSarjaNimi());
            // The series found above under the old name is carried over and renamed for pair
            // sprint.
            KilpailuDatat.asetaJoukkueSarjaNimi(ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETTY PARISPRINT"));

            if (sarja !=null){
                sarja.AsetaSarjanNimi(KilpailuDatat.otaJoukkueSarjaNimi());
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
                KilpailuDatat.LisaaSarja(sarja);
            }
            else{
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
                KilpailuDatat.Lisaa_kilpa_sarja(KilpailuDatat.otaJoukkueSarjaNimi());
            }

            // SET MODE
            KilpailuDatat.AsetaMode(CompetitionType.TEAM_NC_PAIRSPRINT);
            KilpailuDatat.setTeamSerieSettings();
            KilpailuDatat.asetaJoukkueSarjaNimi(ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETTY PARISPRINT"));
            

            // populates combo box list
            Lataa_aktiiviset_sarjat_comboon(true);
            

        }
    }
    

    /** Called when the individual competition radio button changes state */
    private void jRadioButtonMenuItemYksiloItemStateChanged(java.awt.event.ItemEvent evt) {
        // Same first-choice handling as the team handlers.
        if (KilpailuDatat.OtaMode() == CompetitionType.NONE) {
            jTabbedPane1.remove(jPanelStartUp);
        }
        // Deselection events also end here. The mode comparison makes them no-ops.
        if (KilpailuDatat.OtaMode()!= CompetitionType.INDIVIDUAL) {

            /*add tabs to correct positions in tabstrip*/
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET"), null, jPanel_tulokset, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOKSET"), 0);
            // insertTab moves a panel that is already present, so individual panels do not need
            // removing first. The final order is participants, ski jumping, combined skiing,
            // results.
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN HIIHTO"), null, jPanel_yhdistetty, ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN HIIHTO-OSUUS"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SKI_JUMPING_TAB_TEXT"), null, jPanel_makihyppy, ResourceBundle.getBundle("tallavo/util/Bundle").getString("ERIKOISMÄKI & YHDISTETYN MÄKIOSUUS"), 0);
            jTabbedPane1.insertTab(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJAT"), null, jPanel_osanottajat, ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJIEN MUOKKAUS"), 0);


            /*Remove and disable components not needed in this mode*/
            jTabbedPane1.remove(jPanel_osanottajaJoukkueet);
            jTabbedPane1.remove(jPanel_Joukkuemaki);
            jTabbedPane1.remove(jPanel_JoukkueYhdHiihto);
            jTabbedPane1.remove(jPanel_Joukkuetulokset);


            jMenuItem_tallenna_kilp.setEnabled(true);
            // Start-list and skiing-time files are handled only in individual mode. Team modes
            // disable these items.
            jMenuItem_avaa_osanottajat.setEnabled(true);
            jMenuItem_tallenna_osanottajat.setEnabled(true);
            jMenuItem_lataa_yh_hiihtoajat.setEnabled(true);
            jMenuItem_Tallenna_yh_hiihtoajat.setEnabled(true);
            jMenuItem_tallennatulos_txt.setEnabled(true);
            jMenuItem_esikatsele.setEnabled(true);
            jMenuItem_Tulosta.setEnabled(true);
            jMenu_tehtavat.setEnabled(true);
            jMenuItem_annaUudetYhHiihtoNumerot.setEnabled(true);
            jMenu_asetukset.setEnabled(true);
            jButtonIconAsetukset.setEnabled(true);
            jButtonIconEsikatseluTulosta.setEnabled(true);
            jButtonIconTulosta.setEnabled(true);

            // cup and registration items are available in individual mode
            jMenuItem_LataaIlmoittautumisia.setVisible(true);
            jMenuItem_arvonta.setVisible(true);
            jSeparator7.setVisible(true);
            jMenuItem_LahtolistaCupista.setVisible(true);

            jMenuItem_annaUudetYhHiihtoNumerot.setVisible(true);
            jMenuItem_annaUudetMakihyppyNumerot.setVisible(true);

            // show/hide toolbar items
            jToolBarLiveResults.setVisible(true);
            // Live and manual result entry reappear along with their separator.
            jMenuItem_LiveResults.setVisible(true);
            jSeparator12.setVisible(true);
            jMenuItem_ManualResults.setVisible(true);
            jMenuItem_ManualResults_NC.setVisible(true);


            // select the first tab on mode change
            jTabbedPane1.setSelectedIndex(0);

            // clear the competition list when leaving a team mode; from NONE (start, a new or an
            // opened competition) the series are already the ones to keep
            if (KilpailuDatat.OtaMode() != CompetitionType.NONE) {
                KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
            }
            // SET MODE
            KilpailuDatat.AsetaMode(CompetitionType.INDIVIDUAL);

        }

    }

    /** Called when Button poista pisteet on popupmenu gets pressed*/
    private void jButton_Joukkue_pisteettyhjaaActionPerformed(java.awt.event.ActionEvent evt) {


        teamModeUIHandler.jButton_Joukkue_pisteettyhjaaActionPerformed();
    }

    /** Called when Tyhjää tulosruudut gets pressed*/
    private void jButton_tyhjaakentatActionPerformed(java.awt.event.ActionEvent evt) {
        jText_metrit.setText("");
        jTextField_nopeus.setText("");

        jText_tuomariA.setText("");

        // Judge A is always cleared. B to D are cleared as the judge count reaches 2, 3 and 4. E
        // is cleared only when the count is exactly 5, so a count of 1 or less clears only A.
        if (KilpailuDatat.Ota_tuomareiden_maara() >= 2) {
            jText_tuomariB.setText("");
        }
        if (KilpailuDatat.Ota_tuomareiden_maara() >= 3) {
            jText_tuomariC.setText("");
        }
        if (KilpailuDatat.Ota_tuomareiden_maara() >= 4) {
            jText_tuomariD.setText("");
        }

        if (KilpailuDatat.Ota_tuomareiden_maara() == 5) {
            jText_tuomariE.setText("");
        }
    }

    private void jRadioButton_esita_joukkuemakihyppyActionPerformed(java.awt.event.ActionEvent evt) {
        // Painallus ei tee mitään
    }

    private void jRadioButton_esita_yhdistetty1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Painallus ei tee mitään
    }


    private void jComboBox_tab4_joukkuetuloksien_esitysformaattiItemStateChanged(java.awt.event.ItemEvent evt) {

    }

    /**  SET RESULTS TABLE TYPE BY COMBOBOX SELECTION*/
    private void jComboBox_tab4_joukkuetuloksien_esitysformaattiActionPerformed(java.awt.event.ActionEvent evt) {
        teamModeUIHandler.jComboBox_tab4_joukkuetuloksien_esitysformaattiActionPerformed();
       
    }

    private void jPanel_JoukkuetuloksetComponentShown(java.awt.event.ComponentEvent evt) {
    }

                
    /**
     * Passes the current selection, so the presentation formats combo follows team mode on both
     * select and deselect.
     */
    private void jRadioButton_esita_joukkuemakihyppyItemStateChanged(java.awt.event.ItemEvent evt) 
    {                                                                                    
        teamModeUIHandler.UpdateResultsPresentationformatsToCombo(  jRadioButton_esita_joukkuemakihyppy.isSelected() );
    }                                                                                   

    /**
     * Several menu items and buttons route to the same two starters, so behaviour changes belong
     * in startNewIndividualCompetition and startNewTeamCompetition.
     */
    private void jMenuItemMainmenuNewIndividualActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                              
             startNewIndividualCompetition();
    
    }                                                                                             

    private void jMenuItemMainmenuNewTeamSjActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                          
         startNewTeamCompetition();
    }                                                                                         

    private void jMenuItemNewIndividualActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                              
         startNewIndividualCompetition();
    }                                                                                             

    private void jMenuItemNewSjTeamActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                               
          startNewTeamCompetition();
    }                                                                                              

    private void jButtonStartUpIndividualActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                              
          startNewIndividualCompetition();
    }                                                                                             

    private void jButtonStartUpTeamActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                           
        startNewTeamCompetition();
    }                                                                                          

    private void jMenuItem_avaa_kilpailuActionPerformed1(java.awt.event.ActionEvent evt) 
    {            
        // open existing competition
        this.menu_Avaa_Kilpailu_click(null);
    }      

    private void jButtonStartUpOpenExistingActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                                 
      // open existing competition
      this.menu_Avaa_Kilpailu_click(null);
    }                                                                                                

    private void jRadioButtonMenuItemNONEItemStateChanged(java.awt.event.ItemEvent evt) 
    {                                                                                              
                // This handler runs on both selection and deselection. Either way it writes only
                // when the mode differs from NONE.
                if( CompetitionType.NONE != KilpailuDatat.OtaMode() )
                {
                    KilpailuDatat.AsetaMode(CompetitionType.NONE);
                }        
                
    }                                                                                             

    private void jMenuItemTestGeneroiJoukkueMakituloksetActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                                                                      
        teamModeUIHandler.TestGeneroiTuloksetActionPerformed();
    }   
   
    /**
     * The dialog is modal, so setVisible blocks until it closes. Only then are the possibly
     * changed credentials passed to LivePublisherWrapper.init, together with the status label it
     * reports to.
     */
    private void jMenuItem_LiveResultsActionPerformed(java.awt.event.ActionEvent evt) 
    {        
       LiveResultsSettingDialog dlg = new LiveResultsSettingDialog(this, true);
       dlg.setVisible(true);
          
       LivePublisherWrapper.init(DynPerusData.Ota_tallavoComUserName(), DynPerusData.Ota_tallavoComPassword(),this.jLabelLiveResultsStatusTextColor );
          
       // The live action panel, the ski jumping send button and the start list panel all follow
       // the same enabled flag, so turning live results off hides all three.
       jPanelLiveResultActions.setVisible(DynPerusData.Ota_tallavoComLiveResultEnabled());
       jButtonSendSkijumpingLIVE.setVisible(DynPerusData.Ota_tallavoComLiveResultEnabled());
       jPane_LIVEStartlist_in_tab1.setVisible(DynPerusData.Ota_tallavoComLiveResultEnabled());
       
       // Save app data changes
       DynPerusData.Talleta_tiedostoon_kaikki_DynPerusData();
    }                                                                                                

    /**
     * Swing reports Enter in keyTyped as the char '\n' (0x0a); other keys are left to the field.
     */
    private void jTextField_nopeusKeyTyped(java.awt.event.KeyEvent evt) 
    {                                                                         
        // Enter moves focus to the judge A field
        if( 0x0a == evt.getKeyChar())
           jText_tuomariA.grabFocus();
       
    }                                                                        

    private void jTextField_nopeusJoukkueKeyTyped(java.awt.event.KeyEvent evt) 
    {                                                                               
        // Enter moves focus to the judge A field
        if( 0x0a == evt.getKeyChar())
           jText_tuomariA1.grabFocus();
    }    
    
     
    private void jToolBarLiveResultsMouseReleased(java.awt.event.MouseEvent evt) 
    {    
        
        
    }
  
    
    /**
     * jMenuItem_LiveResultsActionPerformed does not use its event, so null is passed.
     */
    private void jToolBarLiveResultsMouseClicked(java.awt.event.MouseEvent evt) 
    {  
        // Call Setting Dialog to open
        // No need to do it in MouseRelease event also
        this.jMenuItem_LiveResultsActionPerformed(null);
    } 
    
    /**
     * The two manual result items differ only in the third constructor argument: true here, false
     * for the _NC item.
     */
    private void jMenuItem_ManualResultsActionPerformed(java.awt.event.ActionEvent evt) 
    {      
       // Create manual result for list
       ManualResultMakerDialog dialog = new ManualResultMakerDialog( this, true, true);
       dialog.setVisible(true);
       Paivita_MakihypynKilpailuListbox();
       Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
       jComboBox_tab4_Lopputulos_sarjaItemStateChanged(null);
    }   
    
    
    private void jMenuItem_ManualResults_NCActionPerformed(java.awt.event.ActionEvent evt) 
    {      
       // Create manual result for list
       ManualResultMakerDialog dialog = new ManualResultMakerDialog( this, true, false);
       dialog.setVisible(true);
       Paivita_MakihypynKilpailuListbox();
       Paivita_yhdistetyn_hiihtoaika_tab3n_hiihtonumeroComboBoxJaListBox();
       jComboBox_tab4_Lopputulos_sarjaItemStateChanged(null);
    }                                                                                                                       

       
    /**
     * Gathers every class with results into one list so that a single confirmation and one
     * sendAsFinalMultiple call publish them all.
     */
    private void jButton_PublishAllLIVEResultsActionPerformed(java.awt.event.ActionEvent evt) 
    {       
            Sarja sarjaObj = null;
            String strend = "";            
            ArrayList<ClassResultItem> itemList = new ArrayList<>();
         
            setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );  
      
            
            // Null entries from OtaSarja(i) are skipped. The wait cursor covers the scan because
            // hasAnyResultsYet and the item building run for every class inside this event
            // handler.
            for(int i=0;i < KilpailuDatat.Ota_kilpasarja_maara(); i++)
            {
                sarjaObj = KilpailuDatat.OtaSarja(i);
                if( null != sarjaObj )
                {
                    ClassResultItem item = new ClassResultItem();
                    
                    if( PisteList.hasAnyResultsYet(sarjaObj) )
                    {                                            
                            // The item is filled by actionPublishMultiResultItemFinal before
                            // setSarja attaches the class. Classes without results get no item and
                            // are left out of strend.
                            LivePublishActions.actionPublishMultiResultItemFinal(item, sarjaObj);
                            item.setSarja(sarjaObj);
                            itemList.add(item);
                            strend += sarjaObj.OtaSarjanNimi() + "\n";
                    }                    
                }                                
            }
            // setCursor(null) makes the frame inherit its parent's cursor again, ending the wait
            // cursor before any dialog appears.
            setCursor(null);            
           
            Object value;  
               
            // Nothing is sent when the point list is empty or no class had results; only this
            // message is shown.
            if( PisteList.OnkotyhjaLista() || itemList.isEmpty() )
            {                    
                JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "OSALLISTUJIA EI OLE LISTASSA KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT TULOSTAA KUN KILPAILUSSA ON TULOKSIA"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                     
            }  
            else
            {                        
                
                // Bundle keys are the Finnish texts themselves, including the backslash-N pairs
                // written as "\\N" in source. A key must match its bundle entry character for
                // character, or getString throws MissingResourceException.
                String titleStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI JULKISTAA LIVE LOPPUTULOKSET KAIKISTA SARJOISTA (");
                // The count is the total of all classes, while strend lists only the classes that
                // have results. With 5 classes of which 3 have results, the text says 5 and names
                // 3.
                titleStr += KilpailuDatat.Ota_kilpasarja_maara() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" KPL)?\\N\\N");
                titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE LOPPUTULOKSET LÄHETETÄÄN SEURAAVILLE SARJOILLE:\\N") + strend;                
                titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("VARMISTATHAN ETTÄ INTERNET YHTEYS ON AVOINNA JA\\N");                
                titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("KAIKILLA SARJOILLA ON JO KILPAILU OHI JA\\N");
                titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("LOPPUTULOKSET-TILA AKTIIVISENA MÄKIHYPPY-VÄLILEHDELLÄ\\N\\N"); 
                titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("TOIMINTO KESTÄÄ HETKEN, VOIT SEURATA TULOKSIEN JULKAISUN\\N"); 
                titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("ONNISTUMISTA YLÄPALKIN LIVE TIEDOISTA.\\NÄLÄ SAMMUTA OHJELMAA KESKEN JULKISTUKSEN.\\N");
                
                value = JOptionPane.showConfirmDialog( 
                                                                   this, titleStr,                                                               
                                                                   ResourceBundle.getBundle("tallavo/util/Bundle").getString("JULKISTA KAIKKI LIVETULOKSET"),
                                                                   JOptionPane.OK_CANCEL_OPTION);                
                
                // showConfirmDialog returns an int, boxed into value here. Only OK sends; Cancel
                // or closing the window sends nothing.
                if( JOptionPane.OK_OPTION == (int)value )
                {    
                    LivePublisherWrapper.sendAsFinalMultiple( itemList );                    
                }    
            }           
        
    }  
    
     
    
    
    /**
     * Publishes final live results for the class chosen in jComboBox_tab4_Lopputulos_sarja. Which
     * publisher runs depends on the class type and on jRadioButton_esita_yhdistetty, and every
     * send is preceded by a confirmation.
     */
    private void jButtonSendSkijumpingLIVEActionPerformed(java.awt.event.ActionEvent evt) 
    {                
              int SelInd = jComboBox_tab4_Lopputulos_sarja.getSelectedIndex();

              // 0 = lajia tai sarjaa ei valittu            
              if ( 0 < SelInd )
              {
             
                // Get selected competition
                Sarja sarjaObj = KilpailuDatat.OtaSarja( jComboBox_tab4_Lopputulos_sarja.getSelectedItem().toString() );
               
                                         
                    // Classes where OtaOnkoPelkkaYH() is true never reach the state 3 check or the
                    // PisteList check of the else branch. They are published only through
                    // jButtonSendNCSkiLIVEActionPerformed, which does its own state check, and
                    // only while jRadioButton_esita_yhdistetty is selected.
                    if( sarjaObj.OtaOnkoPelkkaYH() )
                    {
                          
                          if( jRadioButton_esita_yhdistetty.isSelected() )
                          {
                                // Publish NCSki YH result only without SkiJumping data
                                String titleStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI JULKISTAA LIVE YH LOPPUTULOKSET SARJALLE");
                                titleStr += sarjaObj.OtaSarjanNimi() + "?";

                                Object value = JOptionPane.showConfirmDialog( 
                                                                               this, titleStr,                                                               
                                                                               ResourceBundle.getBundle("tallavo/util/Bundle").getString("JULKISTA LIVETULOKSET"),
                                                                               JOptionPane.OK_CANCEL_OPTION);                

                                if( JOptionPane.CANCEL_OPTION == (int)value )
                                {                         
                                    return;
                                }        
                                
                                // Yhdistetty             
                                this.jButtonSendNCSkiLIVEActionPerformed(sarjaObj);                 
                          } 
                          else
                          {
                                // Yhdistetty  vaaditaan nyt   
                                JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "SPORT_NC_NOT_SELECTED_LIVE_END_RESULTS"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                              
                          }
                    }
                    else
                    {
                    
                            // Normi logiikka alla
                            if( 3 == sarjaObj.OtaSarjanTila() )
                            {
                                // seems have valid skijumping results available 
                                // Send now
                                if( PisteList.hasAnyResultsYet(sarjaObj) )
                                {
                                      // The confirmation here is asked only when the combined
                                      // radio button is off. The combined path below asks its own,
                                      // so either path shows one confirmation.
                                      if( !jRadioButton_esita_yhdistetty.isSelected() )
                                      {
                                        // Need to inquiry for publish or not
                                        
                                        String titleStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI JULKISTAA LIVE LOPPUTULOKSET SARJALLE ");
                                        titleStr += sarjaObj.OtaSarjanNimi() + "?\n\n";
                                        titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("HUOMAATHAN ETTÄ NORMAALISTI ET TARVITSE TÄTÄ TOIMINTOA SILLÄ OHJELMA LÄHETTÄÄ\\N");
                                        titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("REAALIAIKAISET TULOKSET AUTOMAATTISESTI KILPAILUN AIKANA JA KUN VAIHDAT SARJAN KILPAILUN TILAA.\\N\\N");
                                        titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("TÄLLÄ TOIMINNOLLA SINUN SEN HETKISET LIVE TULOKSET YLIKIRJOITTUVAT NS. LOPPUTULOSFORMAATILLA.\\N");
                                        titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("TÄMÄ TOIMINTO ON ESIM. HYÖDYLLINEN JOS SINULLA ON INTERNET YHTEYKSISSÄ ONGELMIA KILPAILUN AIKANA JA\\N");
                                        titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUAT JULKAISTA SEN JÄLKEEN MÄEN LOPPUTULOKSET YKSITTÄISELLE SARJALLE.");
                                        
                                        Object value = JOptionPane.showConfirmDialog( 
                                                                                           this, titleStr,                                                               
                                                                                           ResourceBundle.getBundle("tallavo/util/Bundle").getString("JULKISTA LIVETULOKSET"),
                                                                                           JOptionPane.OK_CANCEL_OPTION);                

                                        if( JOptionPane.CANCEL_OPTION == (int)value )
                                        {                         
                                            return;
                                        }               
                                      }     
                                      
                                      // list is filled only in the non-combined branch below.
                                      // There, for a class with OtaSarjanYhTieto(), the combined
                                      // jumping part is computed and attached from
                                      // LoppuList.getArrayList() before MakiTulosLaskija.laske
                                      // runs and before the per-class list is read. Keep this
                                      // order so the attached results are taken before that later
                                      // computation.
                                      ArrayList<Hyppaaja> list = null;
                                      
                                      // The combined path sends no ski jumping list. It publishes
                                      // only through jButtonSendNCSkiLIVEActionPerformed, and only
                                      // when OtaSarjanYhTieto() is true.
                                      if( jRadioButton_esita_yhdistetty.isSelected() )
                                      {                                        
                                            // Yhdistetty
                                            // Publish NCSki YH result only without SkiJumping data
                                            if( sarjaObj.OtaSarjanYhTieto() )
                                            {                                                  
                                                String titleStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI JULKISTAA LIVE YH LOPPUTULOKSET SARJALLE");
                                                titleStr += sarjaObj.OtaSarjanNimi() + "?";

                                                Object value = JOptionPane.showConfirmDialog( 
                                                                                               this, titleStr,                                                               
                                                                                               ResourceBundle.getBundle("tallavo/util/Bundle").getString("JULKISTA LIVETULOKSET"),
                                                                                               JOptionPane.OK_CANCEL_OPTION);                

                                                if( JOptionPane.CANCEL_OPTION == (int)value )
                                                {                         
                                                    return;
                                                }            
                                               
                                                this.jButtonSendNCSkiLIVEActionPerformed(sarjaObj);        
                                            }
                                            else
                                            {                            
                                                JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "OSALLISTUJIA EI OLE KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT LÄHETTÄÄ TULOKSET KUN KILPAILUSSA ON TULOKSIA"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                              
                                            }                                      
                                      }
                                      else
                                      {      
                                            // Normi hyppääjätilanne, ks. jos on vielä Nordic Combined tietoja mukana myös ensin
                                            // Yhdistetty on kyseessä                            
                                            if( sarjaObj.OtaSarjanYhTieto() )
                                            {
                                            
                                                // Count the ski jumping part of Nordic Combined
                                                YhMakiosuudenLaskija.laske(sarjaObj.OtaSarjanNimi());
                                            
                                                // Add the ski jumping part to the final list
                                                YhMakiosuudenLaskija.lisaaLoppuListiinMakiosuus(sarjaObj.OtaSarjanNimi());
                                                
                                                // Attach NC ski jumping results to the class
                                                sarjaObj.setNcSkijumpingResults( LoppuList.getArrayList() );
                                            }

                                            // Count SkiJumping results to list                           
                                            MakiTulosLaskija.laske(sarjaObj.OtaSarjanNimi());    

                                            // Read entire results list
                                            list = LoppuList.getArrayList(sarjaObj.OtaSarjanNimi());

                                            // A null list and an empty list show the same message
                                            // and send nothing.
                                            if( null != list )
                                                {   
                                                   if( !list.isEmpty() )
                                                   {                                   
                                                         // Valid List
                                                         LivePublisherWrapper.sendAsSkiJumpingFinal(sarjaObj,list);   

                                                   }    
                                                   else
                                                   {
                                                       JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "OSALLISTUJIA EI OLE KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT LÄHETTÄÄ TULOKSET KUN KILPAILUSSA ON TULOKSIA"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                                              
                                                   }                        
                                            }
                                            else
                                            {                            
                                                JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "OSALLISTUJIA EI OLE KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT LÄHETTÄÄ TULOKSET KUN KILPAILUSSA ON TULOKSIA"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                              
                                            }                                    
                                      }                                              
                                }
                                else
                                {
                                      // Reached when the class is in state 3 but
                                      // PisteList.hasAnyResultsYet is false.
                                      JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "KILPAILUSSA EI OLE VIELÄ SUORITUKSIA.\\NET VOI LÄHETTÄÄ LOPPUTULOKSIA ENNEN KUIN KILPAILU ON OHI JA URHEILIJOILLA ON SUORITUKSIA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                                      
                                }
                            }
                            else
                            {                        
                              // Reached for any class state other than 3.
                              JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString( "KILPAILUSSA ON VIELÄ 1. TAI 2. KIERROS KÄYNNISSÄ.\\NET VOI LÄHETTÄÄ LOPPUTULOKSIA ENNEN KUIN KILPAILU ON OHI JA OLET VALINNUT 'LOPPUTULOKSET'.\\N\\NHUOMAATHAN, ETTÄ TILAN VAIHDOKSESSA OHJELMA LÄHETTÄÄ LOPPUTULOKSET JO AUTOMAATTISESTI."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                                      
                            }             
                    }
            }    
            else
            {
                  JOptionPane.showMessageDialog( this,   ResourceBundle.getBundle("tallavo/util/Bundle").getString("NO_CLASS_SELECTED_LIVE"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                                              
            }     
    }

    /**
     * Shared by both combined publish paths. It rechecks that the class is non-null and in state
     * 3, so a caller that skipped those checks still gets the matching message instead of a send.
     */
    private void jButtonSendNCSkiLIVEActionPerformed(Sarja sarjaObj) 
    {                
    
        if( null != sarjaObj )
        {                                    
            // Check competition status
            if( 3 ==  sarjaObj.OtaSarjanTila() )
            {                       
               LivePublishActions.actionPublishNordicCombinedFinal(sarjaObj);
            }
            else
            {                            
               JOptionPane.showMessageDialog( this,  ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUSSA ON VIELÄ 1. TAI 2. KIERROS KÄYNNISSÄ.\\NET VOI LÄHETTÄÄ LOPPUTULOKSIA ENNEN KUIN KILPAILU ON OHI JA OLET VALINNUT 'LOPPUTULOKSET'.\\N\\NHUOMAATHAN, ETTÄ TILAN VAIHDOKSESSA OHJELMA LÄHETTÄÄ LOPPUTULOKSET JO AUTOMAATTISESTI."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                                 
            }        
        }
        else
        { 
            JOptionPane.showMessageDialog( this,   ResourceBundle.getBundle("tallavo/util/Bundle").getString("NO_CLASS_SELECTED_LIVE"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE TULOKSET"), JOptionPane.INFORMATION_MESSAGE);                                              
        }                        
    }
   
   
        
    
    /**
     * Index 0 publishes start lists for every non-null class. Any other index publishes only the
     * class found by its combo text.
     */
    private void jButton_PublishLIVEStartlistActionPerformed(java.awt.event.ActionEvent evt) 
    {     
                
                int SelInd = jComboBox_tab1_akt_sarja.getSelectedIndex();
                
                // Index 0 is the all-classes entry, so the combo always holds at least that one
                // item. A size above 1 means at least one real class exists, and -1 means nothing
                // is selected.
                if( -1 < SelInd && jComboBox_tab1_akt_sarja.getModel().getSize() > 1 ) 
                {   
                    ArrayList<ClassResultItem> itemList = new ArrayList<>();
                    String strend = "";
                    Sarja sarjaObj = null;
                    // 0 = sisältää kaikki sarjat
                   
                    
                    if( SelInd > 0 )
                    {                              
                        // Get selected competition
                        sarjaObj = KilpailuDatat.OtaSarja( jComboBox_tab1_akt_sarja.getSelectedItem().toString() );
                        // A start list item carries only the class; no results are filled in.
                        ClassResultItem item = new ClassResultItem();
                        item.setSarja(sarjaObj);
                        itemList.add(item);                         
                        strend += sarjaObj.OtaSarjanNimi() + "\n";
                    }  
                    else
                    {
                        // The wait cursor is needed only for the all-classes loop.
                        setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));                
                        // Add all classes
                        for(int i=0; i < KilpailuDatat.Ota_kilpasarja_maara(); i++)
                        {
                            sarjaObj = KilpailuDatat.OtaSarja(i);

                            if( null != sarjaObj )
                            {
                                ClassResultItem item = new ClassResultItem();
                                item.setSarja(sarjaObj);
                                itemList.add(item);

                                strend += sarjaObj.OtaSarjanNimi() + "\n";
                            }

                        }    
                        setCursor(null);
                        
                    }                     
                
                    // MessageFormat replaces {0} with the class names and treats a single quote as
                    // a quoting character, so a translated bundle text containing an apostrophe
                    // must have it doubled. Only this first text goes through MessageFormat; the
                    // texts appended after it are used as they are.
                    String titleStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO LÄHETTÄÄ LÄHTÖLISTAT WWW.TALLAVO.COM SIVUSTOLLE?\\N\\NVALITUT SARJAT:\\N{0}");
                    titleStr =   MessageFormat.format( titleStr, strend ); 
                    
                    titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NON TÄRKEÄÄ, ETTÄ LÄHTÖLISTAN LÄHETYKSEN JÄLKEEN TALLENNAT KLP-TIEDOSTON KERTAALLEEN.\\N");
                    titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOS SAMMUTAT OHJELMAN VÄLILLÄ, NIIN KÄYTÄ SAMAA TALLENNETTUA KLP-TIEDOSTOA ITSE KILPAILUUN.\\N");
                    titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("TÄMÄ SIKSI, ETTÄ WWW.TALLAVO.COM SIVUSTON TUNNISTE TALLENTUU KLP-TIEDOSTOON JA SAMAA TUNNISTETTA\\N");
                    titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULISI KÄYTTÄÄ ITSE KILPAILUSSA.\\N\\NNÄIN TOIMIESSA SIVUSTOLLE EI JÄÄ ERILLISIÄ LÄHTÖLISTOJA JA TULOKSIA KILPAILUN LOPUTTUA,\\N");
                    titleStr += ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAAN NE OVAT SIISTISTI SAMASSA LOPPUTULOSLIUSKASSA.");
                    
                    Object value = JOptionPane.showConfirmDialog( 
                                                                       this, titleStr,                                                               
                                                                       ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE LÄHTÖLISTAT"),
                                                                       JOptionPane.OK_CANCEL_OPTION);                
                
                    // Only OK sends the start lists; Cancel or closing the window sends nothing.
                    if( JOptionPane.OK_OPTION == (int)value )
                    {    
                            LivePublisherWrapper.sendAsSkiJumpingStartList(itemList);
                    } 
                               
                }    
                else
                {
                   JOptionPane.showMessageDialog( this,   ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUSSA EI OLE SARJOJA."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LIVE LÄHTÖLISTAT"), JOptionPane.INFORMATION_MESSAGE);                                                             
                }
            
            
    }
    

    private void asetaLajiYHOsallistujalistanValinnanMukaan(boolean LajiYHpaalla) {

        int ListaInd = 0;
        Hyppaaja jumper = null;
        
        // Asetetaan kaikkien listasta valittujen laji $param mukaan:
        if ((ListaInd = jList_osanottajat.getSelectedIndex()) > 3) { // jos listasta on valittu kenties hyppaaja. Yleensa osoitetaan listan osallistujia, jolloin indeksi > 3)

            // Walks every row from the lowest to the highest selected index. Rows that are blank
            // after trimming, or whose text matches no jumper, are skipped.
            do { // kaikki listasta valitut kaydaan lapi

                String hyppaaja_listassa = list_osanottajat_Model.get(ListaInd).toString();
                hyppaaja_listassa = hyppaaja_listassa.trim(); // ota pois ylimaaraiset valilyonnit
                if (!(hyppaaja_listassa.equals(""))) { // jos valittu paikka ei ole tyhjä (alhaalla kenties)
                    jumper = PisteList.haeHyppaajaTekstinAvulla(hyppaaja_listassa);
                    if (jumper != null) {
                        jumper.AsetaOsallistuukoYH(LajiYHpaalla);
                    }
                }
                ListaInd++;
            } while (ListaInd <= jList_osanottajat.getMaxSelectionIndex());

            // ToDo: halutaanko pituuden keskiarvosivu paivittaa ihan heti? Jos, niin pitaa ottaa selville, onko se valmiina gridissa!
            Paivita_osanottajat_tab1_akt_sarjan_mukaan();
        }
    }

    /**
     * Same walk as the YH setter above, but stores the draw group. The value is passed through
     * unchecked.
     */
    private void annaArvontaryhmaOsallistujalistanValinnanMukaan(int arvontaRyhma) {

        int ListaInd = 0;
        Hyppaaja jumper = null;

        // Asetetaan kaikkien listasta valittujen arvontaryhmä
        if ((ListaInd = jList_osanottajat.getSelectedIndex()) > 3) { // jos listasta on valittu kenties hyppaaja. Yleensa osoitetaan listan osallistujia, jolloin indeksi > 3)

            do { // kaikki listasta valitut kaydaan lapi
                String hyppaaja_listassa = list_osanottajat_Model.get(ListaInd).toString();
                hyppaaja_listassa = hyppaaja_listassa.trim(); // ota pois ylimaaraiset valilyonnit
                if (!(hyppaaja_listassa.equals(""))) { // jos valittu paikka ei ole tyhjä (alhaalla kenties)
                    jumper = PisteList.haeHyppaajaTekstinAvulla(hyppaaja_listassa);
                    if (jumper != null) {
                        jumper.AsetaArvontaRyhma(arvontaRyhma);
                    }
                }
                ListaInd++;
            } while (ListaInd <= jList_osanottajat.getMaxSelectionIndex());

            // ToDo: halutaanko pituuden keskiarvosivu paivittaa ihan heti? Jos, niin pitaa ottaa selville, onko se valmiina gridissa!
            Paivita_osanottajat_tab1_akt_sarjan_mukaan();
        }
    }


    /**
     * Fills licence and club only on Enter. The first athlete whose name equals the typed text
     * exactly (case-sensitive) wins. With no match the other fields are left as they were.
     */
    private void jCText_nimiKeyReleased(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            // The name, licence and club combos must be AutoCompleteComboBox instances, or these
            // casts throw.
            String strNimi = ((AutoCompleteComboBox) jCText_nimi).getText();

            Iterator<Urheilija> itr = urheilijaTietokanta.iterator();
            while (itr.hasNext()) {
                Urheilija urheilija = itr.next();
                if (urheilija.OtaNimi().equals(strNimi)) { // found the match
                    ((AutoCompleteComboBox) jCText_lisenssinro).setText(urheilija.OtaLisenssinumero());
                    ((AutoCompleteComboBox) jCText_seura).setText(urheilija.OtaSeura());
                    break;
                }
            }
        }
    }

    /**
     * Mirror of the name lookup: an exact licence match fills in name and club. The first match
     * wins.
     */
    private void jCText_lisenssinroKeyReleased(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            String strNro = ((AutoCompleteComboBox) jCText_lisenssinro).getText();

            Iterator<Urheilija> itr = urheilijaTietokanta.iterator();
            while (itr.hasNext()) {
                Urheilija urheilija = itr.next();
                if (urheilija.OtaLisenssinumero().equals(strNro)) { // found the match
                    ((AutoCompleteComboBox) jCText_nimi).setText(urheilija.OtaNimi());
                    ((AutoCompleteComboBox) jCText_seura).setText(urheilija.OtaSeura());
                    break;
                }
            }
        }
    }


    /**
     * Clears only the value column, so the labels in column 0 stay.
     */
    private void Tyhjaa_TableTietoKentta() {
        for (int i = 0; i < jTableTietoKentta.getModel().getRowCount(); i++) {
            // Writes an empty string rather than null, so renderers always get text.
            jTableTietoKentta.getModel().setValueAt("", i, 1);

        }
    }

    /**
     * Paivittaa sarjan tietokentta: mennaan aina kesken
     * kilpailun katselemaan sarjan yleistietoja Yleisia tietoja taulukossa...
     */
    private void Paivita_TableTietoKentta(String sarjaNimi) {

        jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(0)), TietoKentta.KILPAILUNNIMI, 1);
        jTableTietoKentta.getModel().setValueAt(new String(sarjaNimi), TietoKentta.SARJA, 1);

        // The "All classes" label comes from the bundle, so the tree label must match that
        // localized text exactly. An empty name also skips this branch and falls through to the
        // final else below.
        if (!(sarjaNimi.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))) && !(sarjaNimi.isEmpty())) { // Vain sarjoille
            Sarja sarjaObj = KilpailuDatat.OtaSarja(sarjaNimi);
            if (sarjaObj == null) {
                // If the class is not found, only rows 0 and 1 have been refreshed. Rows 2 onward
                // keep whatever the previously shown class put there.
                return;
            }

            String laji = "";
            // The pure-YH flag is tested first, so a class with both flags set shows as combined
            // only.
            if (sarjaObj.OtaOnkoPelkkaYH() == true) {
                laji = ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETTY");
            } else if (sarjaObj.OtaSarjanYhTieto() == true) {
                laji = ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄKI&YHD");
            } else {
                laji = ResourceBundle.getBundle("tallavo/util/Bundle").getString("ERIKOISMÄKI");
            }
            jTableTietoKentta.getModel().setValueAt(new String(laji), TietoKentta.LAJI, 1);



            jTableTietoKentta.getModel().setValueAt(new String(sarjaObj.OtaHSPiste()), TietoKentta.HS_PISTE, 1);
            jTableTietoKentta.getModel().setValueAt(new String(sarjaObj.OtaSarjanKPiste_str()), TietoKentta.K_PISTE, 1);
            jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_Pituuspisteet_str(sarjaNimi)), TietoKentta.PISTEET_METRI, 1);


            String str = KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool() ? ResourceBundle.getBundle("tallavo/util/Bundle").getString("KÄÄNNETTY") : ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI KÄÄNNETTY");
            jTableTietoKentta.getModel().setValueAt(new String(str), TietoKentta.KAANNETTY_2_KIERROS, 1);

            // Shows the bundle's "no" text when everyone advances to the second round. Otherwise
            // it shows the number who advance.
            str = KilpailuDatat.Ota_kaikki2kierrokselle_bool() ? ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI") : Integer.toString(KilpailuDatat.Ota_Maara2kierroksellePaasee());
            jTableTietoKentta.getModel().setValueAt(new String(str), TietoKentta.KARSINTA, 1);


            jTableTietoKentta.getModel().setValueAt(new String(sarjaObj.OtaSarjanHiihtomatka()), TietoKentta.HIIHTOMATKA, 1);

            // yh lajin kohdalla...
            jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_yh_Minuuttipisteet_sarjalle_str(sarjaNimi)), TietoKentta.PISTEET_MINUUTTI, 1);
            jTableTietoKentta.getModel().setValueAt(new String(Integer.toString(KilpailuDatat.Ota_yhmakikilpailunkierrokset())), TietoKentta.YH_MAEN_KIERROKSET, 1);
            jTableTietoKentta.getModel().setValueAt(new String(Integer.toString(KilpailuDatat.Ota_lahtoporttienmaara())), TietoKentta.LAHTOPORTIT, 1);


            // With per-class officials the names come from the class. Otherwise they come from
            // general info slots 9–18, in order, for rows 13–17 and 20–24.
            if (KilpailuDatat.Ota_sarjaKohtaisetToimihenkilot()) { // Jos sarjalla on omat toimihenkilonsa

                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_kilpailunjohtaja(sarjaNimi)), TietoKentta.KILPAILUNJOHTAJA, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_teknasiantuntija(sarjaNimi)), TietoKentta.TEKNINENASIANTUNTIJA, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_ta_assistentti(sarjaNimi)), TietoKentta.TA_ASSISTENTTI, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_jury_arvtuomari(sarjaNimi)), TietoKentta.JURY_ARVOSTELUTUOMARI, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_ratamestari(sarjaNimi)), TietoKentta.RATAMESTARI, 1);

                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_tuomariA(sarjaNimi)), TietoKentta.TUOMARI_A, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_tuomariB(sarjaNimi)), TietoKentta.TUOMARI_B, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_tuomariC(sarjaNimi)), TietoKentta.TUOMARI_C, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_tuomariD(sarjaNimi)), TietoKentta.TUOMARI_D, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_sarjan_tuomariE(sarjaNimi)), TietoKentta.TUOMARI_E, 1);


            } else {// Jos ei; ota aina oman kilon tiedot
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(9)), TietoKentta.KILPAILUNJOHTAJA, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(10)), TietoKentta.TEKNINENASIANTUNTIJA, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(11)), TietoKentta.TA_ASSISTENTTI, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(12)), TietoKentta.JURY_ARVOSTELUTUOMARI, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(13)), TietoKentta.RATAMESTARI, 1);

                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(14)), TietoKentta.TUOMARI_A, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(15)), TietoKentta.TUOMARI_B, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(16)), TietoKentta.TUOMARI_C, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(17)), TietoKentta.TUOMARI_D, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(18)), TietoKentta.TUOMARI_E, 1);


            }
        } else {
            // For all classes, only the competition-wide settings are shown. Class-specific rows
            // 2–5, 8 and 9 are blanked.
            if (sarjaNimi.equals(ResourceBundle.getBundle("tallavo/Bundle").getString("All classes"))) { // Kaikille
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.LAJI, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.HS_PISTE, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.K_PISTE, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.PISTEET_METRI, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool() ? ResourceBundle.getBundle("tallavo/util/Bundle").getString("KÄÄNNETTY") : ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI KÄÄNNETTY")), TietoKentta.KAANNETTY_2_KIERROS, 1);
                jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.Ota_kaikki2kierrokselle_bool() ? ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI") : Integer.toString(KilpailuDatat.Ota_Maara2kierroksellePaasee())), TietoKentta.KARSINTA, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.HIIHTOMATKA, 1);

                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.PISTEET_MINUUTTI, 1);
                jTableTietoKentta.getModel().setValueAt(new String(Integer.toString(KilpailuDatat.Ota_yhmakikilpailunkierrokset())), TietoKentta.YH_MAEN_KIERROKSET, 1);

                jTableTietoKentta.getModel().setValueAt(new String(Integer.toString(KilpailuDatat.Ota_lahtoporttienmaara())), TietoKentta.LAHTOPORTIT, 1);

                if (!(KilpailuDatat.Ota_sarjaKohtaisetToimihenkilot())) {// Jos ei; ota aina oman kilon tiedot
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(9)), TietoKentta.KILPAILUNJOHTAJA, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(10)), TietoKentta.TEKNINENASIANTUNTIJA, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(11)), TietoKentta.TA_ASSISTENTTI, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(12)), TietoKentta.JURY_ARVOSTELUTUOMARI, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(13)), TietoKentta.RATAMESTARI, 1);

                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(14)), TietoKentta.TUOMARI_A, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(15)), TietoKentta.TUOMARI_B, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(16)), TietoKentta.TUOMARI_C, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(17)), TietoKentta.TUOMARI_D, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(18)), TietoKentta.TUOMARI_E, 1);
                } else { // Halutaanko tyhjentaa
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.KILPAILUNJOHTAJA, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TEKNINENASIANTUNTIJA, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TA_ASSISTENTTI, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.JURY_ARVOSTELUTUOMARI, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.RATAMESTARI, 1);

                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TUOMARI_A, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TUOMARI_B, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TUOMARI_C, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TUOMARI_D, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TUOMARI_E, 1);
                }
            } else { // ei tietoa ??
                // This branch is only reached with an empty name. Because of that, the isEmpty
                // test below always sends it to the clearing branch, so rows 13–24 end up blank.
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.LAJI, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.HS_PISTE, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.K_PISTE, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.PISTEET_METRI, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.KAANNETTY_2_KIERROS, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.KARSINTA, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.HIIHTOMATKA, 1);

                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.PISTEET_MINUUTTI, 1);
                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.YH_MAEN_KIERROKSET, 1);

                jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.LAHTOPORTIT, 1);

                if (!(KilpailuDatat.Ota_sarjaKohtaisetToimihenkilot()) && !(sarjaNimi.isEmpty())) { // Jos ei; ota aina oman kilon tiedot
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(9)), TietoKentta.KILPAILUNJOHTAJA, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(10)), TietoKentta.TEKNINENASIANTUNTIJA, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(11)), TietoKentta.TA_ASSISTENTTI, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(12)), TietoKentta.JURY_ARVOSTELUTUOMARI, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(13)), TietoKentta.RATAMESTARI, 1);

                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(14)), TietoKentta.TUOMARI_A, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(15)), TietoKentta.TUOMARI_B, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(16)), TietoKentta.TUOMARI_C, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(17)), TietoKentta.TUOMARI_D, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(18)), TietoKentta.TUOMARI_E, 1);
                } else { // Halutaanko tyhjentaa
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.KILPAILUNJOHTAJA, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TEKNINENASIANTUNTIJA, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TA_ASSISTENTTI, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.JURY_ARVOSTELUTUOMARI, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.RATAMESTARI, 1);

                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TUOMARI_A, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TUOMARI_B, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TUOMARI_C, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TUOMARI_D, 1);
                    jTableTietoKentta.getModel().setValueAt(new String(""), TietoKentta.TUOMARI_E, 1);
                }
            }
        }
    }




    /**
     * Matches the tree node to a class by name with the extra info stripped from both sides, and
     * the first match wins. Tree row j is assumed to be class j. Without a match, row 0 is
     * selected.
     */
    private void searchAndSetSarjatNodeJTree(String nodeStr){
        String sarja = null;
        StringUtils str_lisa = new StringUtils();
        boolean found = false;
        // Haetaan sarja, jonka nimi ilman lisatietoa vastaa solmun nimea
        for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
            sarja = KilpailuDatat.Ota_kilpa_sarjanimi(j);
            // Both sides go through the same trimming, so a node label with or without extra info
            // still matches.
            if (str_lisa.leikkaaSarjanNimenLisaTieto(sarja).equals(str_lisa.leikkaaSarjanNimenLisaTieto(nodeStr))) {
                jTreeSarjat.setSelectionRow(j);
                found = true;
                break;
            }
        }

        if (!found) jTreeSarjat.setSelectionRow(0);
    }

    /**
     * Asks for confirmation only when a competition mode is already active. With mode NONE the
     * dialog is skipped by short-circuit. Steps run in order: the UI is reset before the save
     * location is chosen, so the reset cannot wipe the new file path.
     */
    private void startNewIndividualCompetition(){

        // Aloitetaanko uuden kisan luonti?
        if (    KilpailuDatat.OtaMode() == CompetitionType.NONE
                ||
                JOptionPane.showConfirmDialog(
                sjresults.this,
                ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO ALOITTAA UUDEN YKSILÖKILPAILUN?\\NMENETÄT KAIKKI TALLENTAMATTOMAT TIEDOT."),
                 ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUSI KILPAILU"), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {

            // 1. Siivoa ensin edellisen kilpailun tiedot
            initSJresultUI();

            // 2. Uuden kilpailuprojektin tallennuspaikka
            menu_Tallenna_Kilpailu_click(ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUDEN KILPAILUPROJEKTIN TALLENNUSPAIKKA"));

            // 3. Oletus on yksilö
            jRadioButtonMenuItemYksilo.setSelected(true);

            // 4. Perustiedot ekalle kisalle + mahdollinen sarjojen muuttelu
            jMenuItem_kilpailun_tiedotActionPerformed(null);

            // 5. Viela tallenna
            if( false == KilpailuDatat.getCurrentKlpFile().isEmpty()){
                // A non-empty current file means a save location was picked, so the project is
                // saved right away. The title shows only the file name, for example "[kisa.klp] "
                // followed by the base title.
                menu_Tallenna_Kilpailu_KlpTiedostoon( KilpailuDatat.getCurrentKlpFile() );
                setTitle("[" + new File( KilpailuDatat.getCurrentKlpFile() ).getName() + "] " + titleBase);
            }
            else{
                // No file chosen, so both save controls are disabled and the title loses its file
                // prefix.
                jMenuItem_tallenna_aktiivinen_kilp.setEnabled( false );
                jButtonIconTallenna.setEnabled( false );
                setTitle(titleBase);
            }

            // 6. Tilarivin paivitys
            jStatusBar1.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUSI KILPAILU ALOITETTU"));
            // Shows the full path, or stays blank when no file was chosen.
            jStatusBar2nd.setText(KilpailuDatat.getCurrentKlpFile());
        }
    }


    private void startNewTeamCompetition() {
        // The confirmation is skipped when no competition is active. OK_OPTION and YES_OPTION are
        // both 0, so OK here counts as yes.
        if ((KilpailuDatat.OtaMode() == CompetitionType.NONE) ||
            JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO ALOITTAA UUDEN JOUKKUEKILPAILUN?\\NMENETÄT KAIKKI TALLENTAMATTOMAT TIEDOT.\\N\\NJOS VALITSET KYLLÄ, NIIN SEURAAVAKSI VALITSET KILPAILUN TALLENNUSPAIKAN."), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUSI KILPAILU"), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.YES_OPTION) {
            teamModeUIHandler.initSJresultUI(); // initiate UI
            menu_Tallenna_Kilpailu_click(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUDEN KILPAILUPROJEKTIN TALLENNUSPAIKKA"));
            this.jRadioButtonMenuItemTeamSkijumping.setSelected(true);
            // This handler is called directly, so the event is null.
            this.jMenuItem_kilpailun_tiedotActionPerformed(null);
            // An empty current file path means there is no file to save to. The save menu item and
            // toolbar button are then disabled and the title has no file name.
            if (false == KilpailuDatat.getCurrentKlpFile().isEmpty()) {
                menu_Tallenna_Kilpailu_KlpTiedostoon(KilpailuDatat.getCurrentKlpFile());
                // The title is "[name] " plus titleBase, e.g. "[kisa.klp] TALLAVO…", and holds only
                // the file name, not the full path.
                this.setTitle("[" + new File(KilpailuDatat.getCurrentKlpFile()).getName() + "] " + titleBase);
            } else {
                this.jMenuItem_tallenna_aktiivinen_kilp.setEnabled(false);
                this.jButtonIconTallenna.setEnabled(false);
                this.setTitle(titleBase);
            }
            this.jStatusBar1.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUSI KILPAILU ALOITETTU"));
            this.jStatusBar2nd.setText(KilpailuDatat.getCurrentKlpFile());
        }
    }

    /**
     * Invoked when task's progress property changes.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if ("progress".equals(evt.getPropertyName())) {
            int progress = (Integer) evt.getNewValue();
        } 
    }


    
/** Main method to display this JFrame */
    public static void main(String args[]) {

        final File fileInput;

        // Only exactly one argument is taken as a competition file to open; any other count starts
        // with none.
        if (args.length == 1) {
            fileInput = new File(args[0]);
        } else {
            fileInput = null;
        }

            // Swing components are created and shown on the event dispatch thread.
            EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
                    // The look and feel is set before the frame is built so its components use it.
                    // On failure the default look stays and startup goes on.
                    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                } catch (Exception e) {System.err.println("Look and feel problem.");}

               
                final sjresults sj = new sjresults();
                sj.addWindowListener(new java.awt.event.WindowAdapter() {

                    @Override
                    public void windowActivated(WindowEvent e) {
                        // This runs on every activation, so a window the user restored to a
                        // smaller size is maximized again when it regains focus.
                        sj.setExtendedState(MAXIMIZED_BOTH);
                    }
                });
                sj.pack();
                sj.setLocationRelativeTo(null);

                // The file is opened before the frame is shown. An open error only shows a dialog,
                // and the frame still appears.
                if (fileInput != null) {
                    try {
                        sj.menu_Avaa_Kilpailu_click(fileInput);
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(sj, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO OHJELMA EI VOINUT AVATA TIEDOSTOA"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE TIEDOSTON AVAUKSESSA"), JOptionPane.ERROR_MESSAGE);
                    }
                }

                sj.setVisible(true);
            }
        });
    }

    class PopupListener extends MouseAdapter {

        private JPopupMenu popupMenu;

        public PopupListener(JPopupMenu menu) {
            super();
            popupMenu = menu;
        }

        @Override
        public void mousePressed(MouseEvent e) {
            // Which event is the popup trigger depends on the platform (press on some, release on
            // others), so both are checked.
            maybeShowPopup(e);
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            maybeShowPopup(e);
        }

        //Show the popup menu on a
        //right button-click.
        @Override
        public void mouseClicked(MouseEvent e) {
            if (SwingUtilities.isRightMouseButton(e)) {
                this.popupMenu.show(e.getComponent(), e.getX(), e.getY());
            }
        }

        private void maybeShowPopup(MouseEvent e) {
            if (e.isPopupTrigger()) {
                this.popupMenu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    class LeftClickPopupListener extends MouseAdapter {

        private JPopupMenu popupMenu;

        public LeftClickPopupListener(JPopupMenu menu) {
            super();
            popupMenu = menu;
        }

        //Show the popup menu on a
        //left button-click.
        @Override
        public void mouseClicked(MouseEvent e) {
            // Unlike PopupListener, a plain left click opens the menu.
            if (SwingUtilities.isLeftMouseButton(e)) {
                this.popupMenu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

}
