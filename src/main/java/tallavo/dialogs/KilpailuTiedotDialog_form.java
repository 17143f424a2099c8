/*
 * The dialog edits a working copy and writes it back in one step. The constructor fills the
 * fields, and a list of SarjaRivi rows, from KilpailuDatat. The series tab changes only those
 * rows, and jButton_OKActionPerformed copies the fields and rows back, reusing each row's Sarja or
 * making a new one. The static palautusArvo carries the answer out of the modal dialog: initialize
 * resets it to false, OK sets it to true, and cancel or closing the window leaves it false.
 * Callers must call initialize before showDialog, which blocks until the dialog is closed.
 */
package tallavo.dialogs;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import org.apache.log4j.Logger;

import tallavo.PisteList;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.util.CompetitionType;

/**
 * Modal dialog for the competition info and settings: the general info and officials, the
 * series (name, K-point, HS-point, Nordic combined, ski distance, fee and the series' own
 * officials), the competition rules and the Nordic combined settings. One shared instance is
 * built by initialize and shown by showDialog; everything is read from KilpailuDatat when it is
 * built and written back only on OK.
 */
public class KilpailuTiedotDialog_form extends javax.swing.JDialog {

    private static final Logger logger = Logger.getLogger(KilpailuTiedotDialog_form.class);

    /** General info slots on the first tab: name, place, date, organizer and start time. */
    private static final int[] PERUSTIETO_PAIKAT = { 0, 1, 2, 3, 5 };
    /**
     * Bundle keys of the general info labels, in the same order as PERUSTIETO_PAIKAT. Field i
     * shows slot PERUSTIETO_PAIKAT[i], so field 4 (start time) shows slot 5.
     */
    private static final String[] PERUSTIETO_OTSIKOT = { "KILPAILUN NIMI", "PAIKKA", "PÄIVÄMÄÄRÄ", "JÄRJESTÄJÄ", "ALKAMISAIKA" };
    /**
     * The officials are general info slots 9..18: chief of competition, technical delegate, TD
     * assistant, judge in the jury, chief of course and judges A-E. The series' own officials use
     * the same order.
     */
    private static final int EKA_TOIMIHENKILO = 9;
    /**
     * Ten officials: slots 9 to 18 of the general info, and indexes 0 to 9 in otaToimihenkilo,
     * asetaToimihenkilo and toimihenkilonOtsikko.
     */
    private static final int TOIMIHENKILOITA = 10;

    /**
     * The answer read by showDialog after the modal dialog closes. It is static, so it always
     * belongs to the latest dialog built by initialize.
     */
    static boolean palautusArvo;
    /**
     * The only instance showDialog uses; initialize replaces it, so each showing reads fresh
     * values.
     */
    static KilpailuTiedotDialog_form dialog;

    /** Working copy of the series, in the order of the list rows. */
    private ArrayList<SarjaRivi> sarjaRivit = new ArrayList<SarjaRivi>();
    /**
     * Row i of this model shows sarjaRivit.get(i); paivitaSarjaLista rebuilds the model from the
     * rows so the two stay in step.
     */
    private DefaultListModel list_Sarjat_Model = new DefaultListModel();

    /** One series as edited in the dialog; sarja is null for a series added in this dialog. */
    private static class SarjaRivi {
        Sarja sarja;
        String nimi = "";
        int kPiste;
        String hsPiste = "";
        boolean yh;
        boolean pelkkaYh;
        String hiihtomatka = "";
        /**
         * A new row starts with a fee of 0.0, the same value an empty fee field is stored as.
         */
        String osanottomaksu = "0.0";
        /**
         * Index i is official i, in the order of slots from EKA_TOIMIHENKILO. A row read from a
         * series or from the fields has all ten set.
         */
        String[] toimihenkilot = new String[TOIMIHENKILOITA];
    }

    /**
     * Builds the dialog again, so it shows the current KilpailuDatat values, and resets the
     * answer so an earlier OK does not carry over.
     */
    public static void initialize(Component comp, String title) {
        // Reset first, so a dialog closed without OK is never taken as OK from an earlier showing.
        palautusArvo = false;
        Frame frame = JOptionPane.getFrameForComponent(comp);
        // The constructor reads KilpailuDatat, so values changed since the last showing appear.
        dialog = new KilpailuTiedotDialog_form(frame, title);
    }

    /**
     * Shows the modal dialog; returns true when it was closed with OK and the settings were
     * written to KilpailuDatat, false when it was cancelled.
     */
    public static boolean showDialog() {
        // Without initialize there is no dialog, and the answer stays false.
        if (dialog != null) {
            // setVisible on a modal dialog returns only after the dialog is closed, so
            // palautusArvo then holds the answer.
            dialog.setVisible(true);
        } else {
            logger.error("KilpailuTiedotDialog_form.initialize must be called before showDialog");
        }
        return palautusArvo;
    }

    private KilpailuTiedotDialog_form(Frame frame, String title) {
        super(frame, true);
        setTitle(title);
        // initComponents must run first, because lueKilpailuDatat fills the fields that it
        // creates.
        initComponents();
        lueKilpailuDatat();
        pack();
        setLocationRelativeTo(null);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        jTabbedPane1 = new JTabbedPane();
        jPanel_perustiedot = new JPanel(null);
        jPanel_sarjat = new JPanel(null);
        jPanel_saannot = new JPanel(null);
        jPanel_yhdistetty = new JPanel(null);
        jButton_OK = new JButton(bundle.getString("OK"));
        jButton_peruuta = new JButton(bundle.getString("PERUUTA"));

        // Closing with the window button only disposes the dialog, so palautusArvo keeps the false
        // set by initialize.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(null);

        // --- general info and officials
        jTextField_perustiedot = new JTextField[PERUSTIETO_PAIKAT.length];
        for (int i = 0; i < PERUSTIETO_PAIKAT.length; i++) {
            jTextField_perustiedot[i] = new JTextField();
            // Rows are 32 pixels apart from y = 20, so the fifth field (i = 4) sits at y = 148.
            lisaaKentta(jPanel_perustiedot, bundle.getString(PERUSTIETO_OTSIKOT[i]), jTextField_perustiedot[i], 20, 20 + i * 32, 180);
        }
        jTextField_toimihenkilot = new JTextField[TOIMIHENKILOITA];
        for (int i = 0; i < TOIMIHENKILOITA; i++) {
            jTextField_toimihenkilot[i] = new JTextField();
            // The officials form a second column at x = 360; its ten rows reach y = 308.
            lisaaKentta(jPanel_perustiedot, toimihenkilonOtsikko(i), jTextField_toimihenkilot[i], 360, 20 + i * 32, 200);
        }

        // --- series
        jList_sarjat = new JList(list_Sarjat_Model);
        // Only one row can be selected, because the save and remove buttons act on the selected
        // row.
        jList_sarjat.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jList_sarjat.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("SARJAT")));
        jList_sarjat.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                jList_sarjatValueChanged(evt);
            }
        });
        jScrollPane_sarjat = new JScrollPane(jList_sarjat);
        jPanel_sarjat.add(jScrollPane_sarjat);
        jScrollPane_sarjat.setBounds(10, 10, 180, 300);

        jTextField_sarjanNimi = new JTextField();
        jTextField_kPiste = new JTextField();
        jTextField_hsPiste = new JTextField();
        jTextField_hiihtomatka = new JTextField();
        jTextField_osanottomaksu = new JTextField();
        lisaaKentta(jPanel_sarjat, bundle.getString("SARJA"), jTextField_sarjanNimi, 200, 10, 180);
        lisaaKentta(jPanel_sarjat, bundle.getString("K-PISTE"), jTextField_kPiste, 200, 40, 180);
        lisaaKentta(jPanel_sarjat, bundle.getString("HS-PISTE"), jTextField_hsPiste, 200, 70, 180);
        lisaaKentta(jPanel_sarjat, bundle.getString("HIIHTOMATKA"), jTextField_hiihtomatka, 200, 100, 180);
        lisaaKentta(jPanel_sarjat, bundle.getString("OSANOTTOMAKSU"), jTextField_osanottomaksu, 200, 130, 180);
        jCheckBox_yh = new JCheckBox(bundle.getString("YHDISTETTY"));
        jPanel_sarjat.add(jCheckBox_yh);
        jCheckBox_yh.setBounds(200, 160, 150, 22);
        jCheckBox_pelkkaYh = new JCheckBox(bundle.getString("PELKKÄ YHDISTETTY"));
        jPanel_sarjat.add(jCheckBox_pelkkaYh);
        jCheckBox_pelkkaYh.setBounds(360, 160, 180, 22);

        jTextField_sarjanToimihenkilot = new JTextField[TOIMIHENKILOITA];
        for (int i = 0; i < TOIMIHENKILOITA; i++) {
            jTextField_sarjanToimihenkilot[i] = new JTextField();
            // The series' officials form two columns of five: i / 5 picks the column and i % 5 the
            // row. For example, i = 6 is placed at x = 450, y = 223.
            lisaaKentta(jPanel_sarjat, toimihenkilonOtsikko(i), jTextField_sarjanToimihenkilot[i], 200 + (i / 5) * 250, 195 + (i % 5) * 28, 110);
        }

        jButton_lisaaSarja = new JButton(bundle.getString("LISÄÄ UUSI SARJA"));
        jButton_lisaaSarja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_lisaaSarjaActionPerformed(evt);
            }
        });
        jButton_tallennaSarja = new JButton(bundle.getString("TALLENNA SARJAN TIEDOT"));
        jButton_tallennaSarja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_tallennaSarjaActionPerformed(evt);
            }
        });
        jButton_poistaSarja = new JButton(bundle.getString("POISTA SARJA"));
        jButton_poistaSarja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_poistaSarjaActionPerformed(evt);
            }
        });
        jPanel_sarjat.add(jButton_lisaaSarja);
        jButton_lisaaSarja.setBounds(10, 340, 180, 28);
        jPanel_sarjat.add(jButton_tallennaSarja);
        jButton_tallennaSarja.setBounds(200, 340, 200, 28);
        jPanel_sarjat.add(jButton_poistaSarja);
        jButton_poistaSarja.setBounds(410, 340, 180, 28);

        // --- competition rules
        jSpinner_tuomarit = new JSpinner(new SpinnerNumberModel(5, 1, 5, 1));
        jSpinner_lahtoportit = new JSpinner(new SpinnerNumberModel(1, 1, 20, 1));
        jSpinner_maara2kierrokselle = new JSpinner(new SpinnerNumberModel(30, 0, 999, 1));
        lisaaKentta(jPanel_saannot, bundle.getString("TUOMAREIDEN MÄÄRÄ"), jSpinner_tuomarit, 20, 20, 60);
        lisaaKentta(jPanel_saannot, bundle.getString("LÄHTÖPORTTIEN MÄÄRÄ"), jSpinner_lahtoportit, 20, 55, 60);
        lisaaKentta(jPanel_saannot, bundle.getString("2. KIERROKSELLE PÄÄSEE"), jSpinner_maara2kierrokselle, 20, 90, 60);
        jCheckBox_kaikki2kierrokselle = new JCheckBox(bundle.getString("KAIKKI PÄÄSEVÄT 2. KIERROKSELLE"));
        jCheckBox_kaannettyJarjestys = new JCheckBox(bundle.getString("KÄÄNNETTY LÄHTÖJÄRJESTYS 2. KIERROKSELLA"));
        jCheckBox_nopeudet = new JCheckBox(bundle.getString("KIRJATAAN HYPPYJEN NOPEUDET"));
        jCheckBox_sarjakohtaisetToimihenkilot = new JCheckBox(bundle.getString("SARJAKOHTAISET TOIMIHENKILÖT"));
        jCheckBox_sarjakohtaisetToimihenkilot.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox_sarjakohtaisetToimihenkilotActionPerformed(evt);
            }
        });
        JCheckBox[] valinnat = { jCheckBox_kaikki2kierrokselle, jCheckBox_kaannettyJarjestys, jCheckBox_nopeudet, jCheckBox_sarjakohtaisetToimihenkilot };
        for (int i = 0; i < valinnat.length; i++) {
            jPanel_saannot.add(valinnat[i]);
            valinnat[i].setBounds(20, 130 + i * 30, 400, 22);
        }

        // --- Nordic combined
        buttonGroup_kierrokset = new ButtonGroup();
        jRadioButton_yhKierros1 = new JRadioButton(bundle.getString("YHDISTETYN MÄKIOSUUDELLA 1 KIERROS"));
        jRadioButton_yhKierros2 = new JRadioButton(bundle.getString("YHDISTETYN MÄKIOSUUDELLA 2 KIERROSTA"));
        buttonGroup_hiihtonumerot = new ButtonGroup();
        jRadioButton_maennumerot = new JRadioButton(bundle.getString("MÄENNUMEROT JAETAAN HIIHTONUMEROIKSI"));
        jRadioButton_numerotYkkosesta = new JRadioButton(bundle.getString("HIIHTONUMEROT 1:STÄ ALKAEN, YKKÖNEN ENSIMMÄISENÄ LÄHTEVÄLLE"));
        jRadioButton_maaritellytNumerot = new JRadioButton(bundle.getString("MÄÄRITTELE ITSE YH:N HIIHTONUMEROT"));
        JRadioButton[] napit = { jRadioButton_yhKierros1, jRadioButton_yhKierros2, jRadioButton_maennumerot, jRadioButton_numerotYkkosesta, jRadioButton_maaritellytNumerot };
        for (int i = 0; i < napit.length; i++) {
            (i < 2 ? buttonGroup_kierrokset : buttonGroup_hiihtonumerot).add(napit[i]);
            jPanel_yhdistetty.add(napit[i]);
            // The ski number buttons get an extra 30 pixels, leaving a gap below the round
            // buttons; i = 2 lands at y = 110.
            napit[i].setBounds(20, 20 + i * 30 + (i < 2 ? 0 : 30), 500, 22);
        }

        jTabbedPane1.addTab(bundle.getString("KILPAILUN TIEDOT"), jPanel_perustiedot);
        jTabbedPane1.addTab(bundle.getString("SARJAT"), jPanel_sarjat);
        jTabbedPane1.addTab(bundle.getString("KILPAILUN SÄÄNNÖT"), jPanel_saannot);
        jTabbedPane1.addTab(bundle.getString("YHDISTETTY"), jPanel_yhdistetty);
        getContentPane().add(jTabbedPane1);
        jTabbedPane1.setBounds(10, 10, 720, 420);

        jButton_OK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_OKActionPerformed(evt);
            }
        });
        jButton_peruuta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_peruutaActionPerformed(evt);
            }
        });
        getContentPane().add(jButton_OK);
        jButton_OK.setBounds(250, 440, 100, 30);
        getContentPane().add(jButton_peruuta);
        jButton_peruuta.setBounds(370, 440, 100, 30);

        getContentPane().setPreferredSize(new java.awt.Dimension(740, 480));
        pack();
    }

    /** Adds a label (125 wide) and its field side by side at x, y. */
    private static void lisaaKentta(JPanel paneeli, String otsikko, Component kentta, int x, int y, int leveys) {
        JLabel label = new JLabel(otsikko);
        paneeli.add(label);
        label.setBounds(x, y, 125, 22);
        paneeli.add(kentta);
        // The field starts 130 pixels right of x; leveys sets only the field's width.
        kentta.setBounds(x + 130, y, leveys, 22);
    }

    /** Label of the i:th official: the jury roles, then judges A-E. */
    private static String toimihenkilonOtsikko(int i) {
        // Indexes 0 to 4 use the jury role names of slots 9 to 13. Indexes 5 to 9 become judge
        // letters, so i = 7 gives judge C ('A' + 2).
        if (i < 5) {
            return KilpailuDatat.OtaJurynRooliNimi(EKA_TOIMIHENKILO + i);
        }
        return ResourceBundle.getBundle("tallavo/util/Bundle").getString("TUOMARI") + " " + (char) ('A' + i - 5);
    }

    /**
     * Maps official index 0 to 9 to the matching Sarja getter; any index above 8 reads judge E.
     */
    private static String otaToimihenkilo(Sarja sarja, int i) {
        switch (i) {
            case 0: return sarja.otaTietoKilpailunJohtaja();
            case 1: return sarja.otaTietoTekninenAsiantuntija();
            case 2: return sarja.otaTietoTeknisenAsiantuntijanAssistentti();
            case 3: return sarja.otaTietoArvosteluTuomari();
            case 4: return sarja.otaTietoKilpailunRataMestari();
            case 5: return sarja.otaTietoTuomari_A();
            case 6: return sarja.otaTietoTuomari_B();
            case 7: return sarja.otaTietoTuomari_C();
            case 8: return sarja.otaTietoTuomari_D();
            default: return sarja.otaTietoTuomari_E();
        }
    }

    /**
     * The setter counterpart of otaToimihenkilo, with the same index order; any index above 8
     * writes judge E.
     */
    private static void asetaToimihenkilo(Sarja sarja, int i, String nimi) {
        switch (i) {
            case 0: sarja.asetaTietoKilpailunJohtaja(nimi); break;
            case 1: sarja.asetaTietoTekninenAsiantuntija(nimi); break;
            case 2: sarja.asetaTietoTeknisenAsiantuntijanAssistentti(nimi); break;
            case 3: sarja.asetaTietoArvosteluTuomari(nimi); break;
            case 4: sarja.asetaTietoKilpailunRataMestari(nimi); break;
            case 5: sarja.asetaTietoTuomari_A(nimi); break;
            case 6: sarja.asetaTietoTuomari_B(nimi); break;
            case 7: sarja.asetaTietoTuomari_C(nimi); break;
            case 8: sarja.asetaTietoTuomari_D(nimi); break;
            default: sarja.asetaTietoTuomari_E(nimi); break;
        }
    }

    /**
     * Null values from Sarja become empty strings, so rows can be compared with equals and shown
     * in the fields.
     */
    private static String tyhjaJosNull(String teksti) {
        return teksti == null ? "" : teksti;
    }

    /** Fills every tab from KilpailuDatat. */
    private void lueKilpailuDatat() {
        for (int i = 0; i < PERUSTIETO_PAIKAT.length; i++) {
            jTextField_perustiedot[i].setText(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(PERUSTIETO_PAIKAT[i]));
        }
        for (int i = 0; i < TOIMIHENKILOITA; i++) {
            jTextField_toimihenkilot[i].setText(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(EKA_TOIMIHENKILO + i));
        }

        // Rows keep their Sarja, so OK updates the same objects and keeps everything in them that
        // the dialog does not edit.
        for (Sarja sarja : KilpailuDatat.Ota_KilpailuSarjaArrayList()) {
            SarjaRivi rivi = new SarjaRivi();
            rivi.sarja = sarja;
            rivi.nimi = tyhjaJosNull(sarja.OtaSarjanNimi());
            rivi.kPiste = sarja.OtaSarjanKPiste();
            rivi.hsPiste = tyhjaJosNull(sarja.OtaHSPiste());
            rivi.yh = sarja.OtaSarjanYhTieto();
            rivi.pelkkaYh = sarja.OtaOnkoPelkkaYH();
            rivi.hiihtomatka = tyhjaJosNull(sarja.OtaSarjanHiihtomatka());
            rivi.osanottomaksu = tyhjaJosNull(sarja.OtaSarjanOsanottomaksu());
            for (int i = 0; i < TOIMIHENKILOITA; i++) {
                rivi.toimihenkilot[i] = tyhjaJosNull(otaToimihenkilo(sarja, i));
            }
            sarjaRivit.add(rivi);
        }
        paivitaSarjaLista();

        // The team modes keep exactly one series, named by the mode, so it can only be edited.
        boolean joukkueMuoto = KilpailuDatat.OtaMode() != CompetitionType.INDIVIDUAL && KilpailuDatat.OtaMode() != CompetitionType.NONE;
        jButton_lisaaSarja.setEnabled(!joukkueMuoto);
        jButton_poistaSarja.setEnabled(!joukkueMuoto);
        jTextField_sarjanNimi.setEditable(!joukkueMuoto);
        if (!sarjaRivit.isEmpty()) {
            // Selecting the first row fires jList_sarjatValueChanged, which fills the series
            // fields.
            jList_sarjat.setSelectedIndex(0);
        }

        // Stored values are clamped into each spinner's range first, so 7 judges shows as 5 and 0
        // gates shows as 1.
        jSpinner_tuomarit.setValue(Math.max(1, Math.min(5, KilpailuDatat.Ota_tuomareiden_maara())));
        jSpinner_lahtoportit.setValue(Math.max(1, Math.min(20, KilpailuDatat.Ota_lahtoporttienmaara())));
        jSpinner_maara2kierrokselle.setValue(Math.max(0, Math.min(999, KilpailuDatat.Ota_Maara2kierroksellePaasee())));
        jCheckBox_kaikki2kierrokselle.setSelected(KilpailuDatat.Ota_kaikki2kierrokselle_bool());
        jCheckBox_kaannettyJarjestys.setSelected(KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool());
        jCheckBox_nopeudet.setSelected(KilpailuDatat.Ota_nopeusvalinta_bool());
        jCheckBox_sarjakohtaisetToimihenkilot.setSelected(KilpailuDatat.Ota_sarjaKohtaisetToimihenkilot());
        // Called directly with no event so that the series officials' fields start enabled or
        // disabled to match the loaded setting.
        jCheckBox_sarjakohtaisetToimihenkilotActionPerformed(null);

        jRadioButton_yhKierros1.setSelected(KilpailuDatat.Ota_yhmakikilpailunkierrokset() == 1);
        // Any round count other than 1 selects two rounds.
        jRadioButton_yhKierros2.setSelected(KilpailuDatat.Ota_yhmakikilpailunkierrokset() != 1);
        // The checks go in the order the results use them: jump numbers win over numbers from 1.
        if (KilpailuDatat.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool()) {
            jRadioButton_maennumerot.setSelected(true);
        } else if (KilpailuDatat.Ota_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool()) {
            jRadioButton_numerotYkkosesta.setSelected(true);
        } else {
            // This button stands for both flags being false, which is how OK writes it back.
            jRadioButton_maaritellytNumerot.setSelected(true);
        }
    }

    /** One row per series: the name and its sport, e.g. "Miehet (M&Y)". */
    private void paivitaSarjaLista() {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        list_Sarjat_Model.removeAllElements();
        for (SarjaRivi rivi : sarjaRivit) {
            // Nordic combined only is tested first, so a row with both flags shows (Y).
            String laji = rivi.pelkkaYh ? bundle.getString(" (Y)") : rivi.yh ? bundle.getString(" (M&Y)") : bundle.getString(" (M)");
            list_Sarjat_Model.addElement(rivi.nimi + laji);
        }
    }

    /** The series' own officials can be edited only when they are in use. */
    void jCheckBox_sarjakohtaisetToimihenkilotActionPerformed(java.awt.event.ActionEvent evt) {
        for (JTextField kentta : jTextField_sarjanToimihenkilot) {
            kentta.setEnabled(jCheckBox_sarjakohtaisetToimihenkilot.isSelected());
        }
    }

    /** Shows the selected series in the fields. */
    void jList_sarjatValueChanged(javax.swing.event.ListSelectionEvent evt) {
        int ind = jList_sarjat.getSelectedIndex();
        // An empty selection (-1) leaves the fields as they are.
        if (ind < 0 || ind >= sarjaRivit.size()) {
            return;
        }
        SarjaRivi rivi = sarjaRivit.get(ind);
        jTextField_sarjanNimi.setText(rivi.nimi);
        jTextField_kPiste.setText(Integer.toString(rivi.kPiste));
        jTextField_hsPiste.setText(rivi.hsPiste);
        jTextField_hiihtomatka.setText(rivi.hiihtomatka);
        jTextField_osanottomaksu.setText(rivi.osanottomaksu);
        jCheckBox_yh.setSelected(rivi.yh);
        jCheckBox_pelkkaYh.setSelected(rivi.pelkkaYh);
        for (int i = 0; i < TOIMIHENKILOITA; i++) {
            jTextField_sarjanToimihenkilot[i].setText(rivi.toimihenkilot[i]);
        }
    }

    /** Adds a new series from the fields; the name must be new and the numbers valid. */
    void jButton_lisaaSarjaActionPerformed(java.awt.event.ActionEvent evt) {
        SarjaRivi rivi = new SarjaRivi();
        // Passing null checks the name against every row; the fields are copied only if both
        // checks pass.
        if (onkoSarjanNimiVirheellinen(jTextField_sarjanNimi.getText().trim(), null) || !lueKentatRiviin(rivi)) {
            return;
        }
        // The row has no Sarja yet; OK creates one for it.
        sarjaRivit.add(rivi);
        paivitaSarjaLista();
        // Selecting the new last row refills the fields from it, now with normalized values, such
        // as 7.5 for 7,5.
        jList_sarjat.setSelectedIndex(sarjaRivit.size() - 1);
    }

    /**
     * Stores the fields to the selected series. A series with competitors keeps its name here;
     * it is renamed with the series rename, which renames its competitors too.
     */
    void jButton_tallennaSarjaActionPerformed(java.awt.event.ActionEvent evt) {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        int ind = jList_sarjat.getSelectedIndex();
        if (ind < 0) {
            JOptionPane.showMessageDialog(this, bundle.getString("VALITSE SARJA"), bundle.getString("SARJAT"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        SarjaRivi rivi = sarjaRivit.get(ind);
        String nimi = jTextField_sarjanNimi.getText().trim();
        // Name checks run only when the name changes, and they skip this row, so other values can
        // be saved under the same name.
        if (!nimi.equals(rivi.nimi)) {
            // Competitors are counted under the series' stored name, not under the row's name,
            // which may already hold an earlier saved new name.
            if (rivi.sarja != null && PisteList.haeSarjanOsanottajat(rivi.sarja.OtaSarjanNimi()) > 0) {
                JOptionPane.showMessageDialog(this, bundle.getString("SARJASSA ON OSANOTTAJIA. VAIHDA SARJAN NIMI TOIMINNOLLA SARJAN NIMEN VAIHTO."), bundle.getString("SARJAT"), JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            if (onkoSarjanNimiVirheellinen(nimi, rivi)) {
                return;
            }
        }
        if (lueKentatRiviin(rivi)) {
            paivitaSarjaLista();
            // The list was rebuilt, so the row is selected again to keep its fields shown.
            jList_sarjat.setSelectedIndex(ind);
        }
    }

    /** Removes the selected series; a series with competitors is not removed. */
    void jButton_poistaSarjaActionPerformed(java.awt.event.ActionEvent evt) {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        int ind = jList_sarjat.getSelectedIndex();
        if (ind < 0) {
            return;
        }
        SarjaRivi rivi = sarjaRivit.get(ind);
        // Only a series already in KilpailuDatat is checked for competitors; a row added in this
        // dialog can always be removed.
        if (rivi.sarja != null && PisteList.haeSarjanOsanottajat(rivi.sarja.OtaSarjanNimi()) > 0) {
            JOptionPane.showMessageDialog(this, bundle.getString("SARJAA EI VOI POISTAA, SILLÄ SIINÄ ON OSANOTTAJIA: ") + rivi.nimi, bundle.getString("SARJAT"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // The series leaves KilpailuDatat only on OK, when the series list is replaced by the
        // remaining rows.
        sarjaRivit.remove(ind);
        paivitaSarjaLista();
    }

    /** An empty name, or a name another series (other than ohitettava) has, is told and refused. */
    private boolean onkoSarjanNimiVirheellinen(String nimi, SarjaRivi ohitettava) {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        if (nimi.equals("")) {
            JOptionPane.showMessageDialog(this, bundle.getString("ANNA SARJALLE NIMI."), bundle.getString("SARJAT"), JOptionPane.INFORMATION_MESSAGE);
            return true;
        }
        for (SarjaRivi rivi : sarjaRivit) {
            // The name check is case-sensitive, so Miehet and miehet count as different names.
            if (rivi != ohitettava && rivi.nimi.equals(nimi)) {
                JOptionPane.showMessageDialog(this, bundle.getString("SARJA ON JO OLEMASSA: ") + nimi, bundle.getString("SARJAT"), JOptionPane.INFORMATION_MESSAGE);
                return true;
            }
        }
        return false;
    }

    private static boolean onkoLuku(String teksti) {
        try {
            // Anything Double.parseDouble reads counts as a number, including negative values such
            // as -5.
            Double.parseDouble(teksti);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Copies the series fields to the row. The K-point must be a whole number of at least 0; the
     * ski distance (may be empty) and the fee must be numbers, a comma being read as a decimal
     * point. Nothing is copied if a value is wrong.
     */
    private boolean lueKentatRiviin(SarjaRivi rivi) {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        int kPiste;
        try {
            kPiste = Integer.parseInt(jTextField_kPiste.getText().trim());
        } catch (NumberFormatException e) {
            // An unreadable K-point becomes -1, so the single check below refuses it along with
            // negative values; 90.5 is refused.
            kPiste = -1;
        }
        if (kPiste < 0) {
            JOptionPane.showMessageDialog(this, bundle.getString("K-PISTE PUUTTUU TAI SE EI OLE KOKONAISLUKU."), bundle.getString("K-PISTE PUUTTUU"), JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        // Commas become points before the check and are stored that way, so 7,5 is kept as 7.5.
        String matka = jTextField_hiihtomatka.getText().trim().replace(',', '.');
        String maksu = jTextField_osanottomaksu.getText().trim().replace(',', '.');
        // An empty fee is stored as 0.0, while an empty ski distance stays empty.
        if (maksu.equals("")) {
            maksu = "0.0";
        }
        // The distance may be empty, but the fee must always parse.
        if ((!matka.equals("") && !onkoLuku(matka)) || !onkoLuku(maksu)) {
            JOptionPane.showMessageDialog(this, bundle.getString("HIIHTOMATKAN JA OSANOTTOMAKSUN TULEE OLLA LUKUJA."), bundle.getString("KORJAA ENSIN"), JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        // All checks are done before this point, so a refused input leaves the row unchanged.
        rivi.nimi = jTextField_sarjanNimi.getText().trim();
        rivi.kPiste = kPiste;
        rivi.hsPiste = jTextField_hsPiste.getText().trim();
        rivi.hiihtomatka = matka;
        rivi.osanottomaksu = maksu;
        // A series of Nordic combined only is a Nordic combined series too.
        rivi.pelkkaYh = jCheckBox_pelkkaYh.isSelected();
        rivi.yh = jCheckBox_yh.isSelected() || rivi.pelkkaYh;
        for (int i = 0; i < TOIMIHENKILOITA; i++) {
            rivi.toimihenkilot[i] = jTextField_sarjanToimihenkilot[i].getText().trim();
        }
        return true;
    }

    /** Writes every tab to KilpailuDatat and closes with the answer true. */
    void jButton_OKActionPerformed(java.awt.event.ActionEvent evt) {
        for (int i = 0; i < PERUSTIETO_PAIKAT.length; i++) {
            // Values are trimmed, so a field holding only spaces is stored as empty.
            KilpailuDatat.Aseta_kilpailun_yleistieto(PERUSTIETO_PAIKAT[i], jTextField_perustiedot[i].getText().trim());
        }
        for (int i = 0; i < TOIMIHENKILOITA; i++) {
            KilpailuDatat.Aseta_kilpailun_yleistieto(EKA_TOIMIHENKILO + i, jTextField_toimihenkilot[i].getText().trim());
        }

        ArrayList<Sarja> sarjat = new ArrayList<Sarja>();
        for (SarjaRivi rivi : sarjaRivit) {
            // Existing rows update their own Sarja, so anything the dialog does not edit stays;
            // rows added in the dialog get a new Sarja.
            Sarja sarja = rivi.sarja != null ? rivi.sarja : new Sarja();
            sarja.AsetaSarjanNimi(rivi.nimi);
            sarja.AsetaSarjanKPiste(rivi.kPiste);
            sarja.AsetaHSPiste(rivi.hsPiste);
            sarja.AsetaSarjanYhTieto(rivi.yh);
            sarja.AsetaOnkoPelkkaYH(rivi.pelkkaYh);
            sarja.AsetaSarjanHiihtomatka(rivi.hiihtomatka);
            sarja.AsetaSarjanOsanottomaksu(rivi.osanottomaksu);
            for (int i = 0; i < TOIMIHENKILOITA; i++) {
                asetaToimihenkilo(sarja, i, rivi.toimihenkilot[i]);
            }
            sarjat.add(sarja);
        }
        // The series list is emptied and refilled in row order, so removed rows drop out and the
        // order follows the dialog.
        KilpailuDatat.Ota_KilpailuSarjaArrayList().clear();
        KilpailuDatat.Ota_KilpailuSarjaArrayList().addAll(sarjat);

        // The models were built with int values, so getValue returns an Integer.
        KilpailuDatat.Aseta_tuomareiden_maara(((Integer) jSpinner_tuomarit.getValue()).intValue());
        KilpailuDatat.Aseta_lahtoporttienmaara(((Integer) jSpinner_lahtoportit.getValue()).intValue());
        KilpailuDatat.Aseta_Maara2kierroksellePaasee(((Integer) jSpinner_maara2kierrokselle.getValue()).intValue());
        KilpailuDatat.Aseta_kaikki2kierrokselle_bool(jCheckBox_kaikki2kierrokselle.isSelected());
        KilpailuDatat.Aseta_kaannettyJarjestys2kierroksella_bool(jCheckBox_kaannettyJarjestys.isSelected());
        KilpailuDatat.Aseta_nopeusvalinta_bool(jCheckBox_nopeudet.isSelected());
        KilpailuDatat.Aseta_sarjaKohtaisetToimihenkilot(jCheckBox_sarjakohtaisetToimihenkilot.isSelected());

        KilpailuDatat.Aseta_yhmakikilpailunkierrokset(jRadioButton_yhKierros1.isSelected() ? 1 : 2);
        // Choosing the own-numbers button writes both flags as false.
        KilpailuDatat.Aseta_onko_uudet_kilpailunrot_hiihtoosuudella_bool(jRadioButton_maennumerot.isSelected());
        KilpailuDatat.Aseta_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool(jRadioButton_numerotYkkosesta.isSelected());

        logger.info("Competition info saved, series: " + sarjat.size());
        // Set before closing, because showDialog reads it as soon as setVisible returns.
        palautusArvo = true;
        setVisible(false);
        dispose();
    }

    void jButton_peruutaActionPerformed(java.awt.event.ActionEvent evt) {
        // Nothing has been written to KilpailuDatat, so the edits made in the dialog are dropped.
        palautusArvo = false;
        setVisible(false);
        dispose();
    }

    // Variables declaration - do not modify
    private ButtonGroup buttonGroup_hiihtonumerot;
    private ButtonGroup buttonGroup_kierrokset;
    JButton jButton_OK;
    JButton jButton_lisaaSarja;
    JButton jButton_peruuta;
    JButton jButton_poistaSarja;
    JButton jButton_tallennaSarja;
    JCheckBox jCheckBox_kaannettyJarjestys;
    JCheckBox jCheckBox_kaikki2kierrokselle;
    JCheckBox jCheckBox_nopeudet;
    JCheckBox jCheckBox_pelkkaYh;
    JCheckBox jCheckBox_sarjakohtaisetToimihenkilot;
    JCheckBox jCheckBox_yh;
    JList jList_sarjat;
    private JPanel jPanel_perustiedot;
    private JPanel jPanel_saannot;
    private JPanel jPanel_sarjat;
    private JPanel jPanel_yhdistetty;
    JRadioButton jRadioButton_maaritellytNumerot;
    JRadioButton jRadioButton_maennumerot;
    JRadioButton jRadioButton_numerotYkkosesta;
    JRadioButton jRadioButton_yhKierros1;
    JRadioButton jRadioButton_yhKierros2;
    private JScrollPane jScrollPane_sarjat;
    JSpinner jSpinner_lahtoportit;
    JSpinner jSpinner_maara2kierrokselle;
    JSpinner jSpinner_tuomarit;
    private JTabbedPane jTabbedPane1;
    JTextField jTextField_hiihtomatka;
    JTextField jTextField_hsPiste;
    JTextField jTextField_kPiste;
    JTextField jTextField_osanottomaksu;
    /**
     * Indexes follow PERUSTIETO_PAIKAT; the two officials arrays follow the official order 0 to 9.
     */
    JTextField[] jTextField_perustiedot;
    JTextField jTextField_sarjanNimi;
    JTextField[] jTextField_sarjanToimihenkilot;
    JTextField[] jTextField_toimihenkilot;
    // End of variables declaration
}
