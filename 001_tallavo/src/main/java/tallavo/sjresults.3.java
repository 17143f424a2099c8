package tallavo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;
import tallavo.util.AutoCompleteComboBox;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * This is the main results window. initComponents builds the status bar at the bottom, the toolbar
 * strip at the top, the jTreeSarjat/jTableTietoKentta split on the left, and nine tabs on the
 * right.
 */
public class sjresults extends JFrame implements PropertyChangeListener {
    /**
     * This lookup runs in the field initialisers, before any constructor body. A missing key
     * throws MissingResourceException and the frame is never created. The suffix is appended as it
     * stands, without localisation.
     */
    final String titleBase = ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO - MÄKIHYPYN & YHDISTETYN TULOSOHJELMA") + " v3.0 © Kilipan";
    /**
     * These models are passed straight into the JList constructors in initComponents. They must be
     * non-null by then, and any code that fills them is changing what the lists show.
     */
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
    /**
     * Installed on jTableTietoKentta in initComponents. It must be non-null and have at least one
     * column at that point, because column 0 is sized right after.
     */
    private DefaultTableModel tietokenttaModel;

    private ButtonGroup buttonGroupKilpailuMuoto;

    private ButtonGroup buttonGroup_TeamResultsSJorNC;

    private ButtonGroup buttonGroup_arvontaryhma;

    private ButtonGroup buttonGroup_joukkuekisatila;

    private ButtonGroup buttonGroup_joukkuelahtopaikka;

    private ButtonGroup buttonGroup_kierros;

    private ButtonGroup buttonGroup_yh_vai_maki_tulokset;

    private JButton jButtonAnnaSiirrettyLahtoaika;

    private JButton jButtonAnnaSiirrettyLahtoaika1;

    private JButton jButtonIconAsetukset;

    private JButton jButtonIconAvaa;

    private JButton jButtonIconEsikatseluTulosta;

    private JButton jButtonIconTallenna;

    private JButton jButtonIconTulosta;

    private JButton jButtonLisaaJoukkue;

    private JButton jButtonNew;

    private JButton jButtonPoistaJoukkue;

    private JButton jButtonSendSkijumpingLIVE;

    private JButton jButtonStartUpIndividual;

    private JButton jButtonStartUpOpenExisting;

    private JButton jButtonStartUpTeam;

    private JButton jButtonTyhjaaSiirrettyAika;

    private JButton jButtonTyhjaaSiirrettyAika1;

    private JButton jButton_Joukkue_pisteettyhjaa;

    private JButton jButton_PublishAllLIVEResults;

    private JButton jButton_PublishLIVEStartlist;

    private JButton jButton_joukkuemakiTab_Lisaa;

    private JButton jButton_joukkuemakiTab_Poista;

    private JButton jButton_lisaa;

    private JButton jButton_lisaaOsallistujaJoukkueeseen;

    private JButton jButton_lisaa_hiihtoaika;

    private JButton jButton_lisaa_hiihtoaika1;

    private JButton jButton_poista;

    private JButton jButton_poistaOsallistujaJoukkueesta;

    private JButton jButton_printtaaMakiTulokset;

    private JButton jButton_printtaaYhlahto;

    private JButton jButton_sarjanlahtoHyvaksy;

    private JButton jButton_sarjanlahtoHyvaksy1;

    private JButton jButton_tab2_OK;

    private JButton jButton_tab2_poista;

    private JButton jButton_tyhjaa;

    private JButton jButton_tyhjaaJoukkueOsallistujanTiedot;

    private JButton jButton_tyhjaa_yh;

    private JButton jButton_tyhjaa_yh1;

    private JButton jButton_tyhjaakentat;

    private JCheckBox jCB_osallistuu_yh;

    private JComboBox jCText_lisenssinro;

    private JComboBox jCText_lisenssinroJoukkueessa;

    private JComboBox jCText_nimi;

    private JComboBox jCText_nimiJoukkeessa;

    private JComboBox jCText_seura;

    private JComboBox jCText_seuraJoukkueessa;

    private JComboBox jComboBoxJoukkue;

    private JComboBox jComboBox_CurrentGate;

    private JComboBox jComboBox_ReferenceGate;

    private JComboBox jComboBox_hiihto_nro;

    private JComboBox jComboBox_joukkuehiihto_nro;

    private JComboBox jComboBox_kilp_sarja;

    private JComboBox jComboBox_tab1_akt_sarja;

    private JComboBox jComboBox_tab1_lajittelu;

    private JComboBox jComboBox_tab3_yh_sarja;

    private JComboBox jComboBox_tab4_Lopputulos_sarja;

    private JComboBox jComboBox_tab4_joukkuetuloksien_esitysformaatti;

    private JComboBox jComboBox_tab4_tuloksien_esitysformaatti;

    private JLabel jLabel1;

    private JLabel jLabel10;

    private JLabel jLabel11;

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
        jStatusBar1.setFont(new Font("DejaVu Sans", 0, 12));
        jStatusBar1.setHorizontalAlignment(SwingConstants.LEFT);
        jStatusBar1.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
        jStatusBar1.setHorizontalTextPosition(SwingConstants.LEFT);
        jStatusBar1.setMinimumSize(new Dimension(600, 21));
        jStatusBar1.setPreferredSize(new Dimension(600, 21));
        jPanel3.add(jStatusBar1);

        jStatusBar2nd.setFont(new Font("DejaVu Sans", 0, 12));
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

        jButton_printtaaMakiTulokset.setFont(new Font("DejaVu Sans", 0, 11));
        jButton_printtaaMakiTulokset.setText(bundle1.getString("sjresults.jButton_printtaaMakiTulokset.text"));
        jButton_printtaaMakiTulokset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_printtaaMakiTuloksetActionPerformed(evt);
            }
        });

        jPanel_sarja_ja_kierros.add(jButton_printtaaMakiTulokset);
        jButton_printtaaMakiTulokset.setBounds(150, 120, 170, 30);

        jButton_printtaaYhlahto.setFont(new Font("DejaVu Sans", 0, 11));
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
        jList_tab2_kilpailu.setFont(new Font("Tahoma", 1, 11));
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
        jList_yh_hiihtoajat.setFont(new Font("Arial", 1, 12));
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
        jList_tab2_joukkuemakikilpailu.setFont(new Font("Tahoma", 1, 11));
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
        jList_yhjoukkue_hiihtoajat.setFont(new Font("Arial", 1, 12));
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

        jTableTietoKentta.setFont(new Font("SansSerif", 0, 10));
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
}
