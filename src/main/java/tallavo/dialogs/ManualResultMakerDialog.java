/*
 * Lets the user type a result for one competitor in one of two modes, fixed at construction: a
 * ski-jump round, or a nordic combined ski finish time. Choosing a series refills the number list
 * from PisteList, and choosing a number shows that competitor's name and club. Saving looks the
 * competitor up from the two combo boxes and hands it to the save method for the mode. That method
 * writes the values into the Hyppaaja and recalculates the competitor's series. If it returns an
 * error text, the text is shown in a message box; on success the name label says so. The two mode
 * panels share the same bounds, and only the panel for the current mode is made visible.
 */
package tallavo.dialogs;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.HiihtoTulosLaskija;
import tallavo.nordiccombined.HiihtoaikaValidaattori;
import tallavo.nordiccombined.HiihtoajanLasku;
import tallavo.skijumping.MakiTulosLaskija;

import org.apache.log4j.Logger;

/**
 * Tuloksen antaminen käsin yhdelle kilpailijalle. Mäkihypyssä annetaan kierroksen pituus,
 * pituuspisteet ja tyylipisteiden summa (kierrospisteet ovat niiden summa); yhdistetyssä
 * hiihtäjän tuloaika, josta hiihtoaika lasketaan kuten hiihtotuloksissa.
 */
public class ManualResultMakerDialog extends javax.swing.JDialog {

    private static final Logger logger = Logger.getLogger(ManualResultMakerDialog.class);

    /** true: mäkihypyn tulos (kilpailunumerot), false: yhdistetyn hiihtotulos (hiihtonumerot). */
    private boolean makihyppy;

    /**
     * makihyppy is assigned before the series list is filled. Filling the list triggers the series
     * listener, which reads makihyppy.
     */
    public ManualResultMakerDialog(java.awt.Frame parent, boolean modal, boolean iMakihyppy) {
        super(parent, modal);
        makihyppy = iMakihyppy;
        initComponents();
        // A null argument centres the dialog on the screen rather than on the parent frame.
        setLocationRelativeTo(null);

        // Both panels sit at (10, 110) with size 400x150. Only one may be visible, or the hidden
        // one would still be drawn underneath.
        jPanel_makihyppy.setVisible(makihyppy);
        jPanel_yhdistetty.setVisible(!makihyppy);
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        setTitle(bundle.getString(makihyppy ? "KÄSIN TEHTY TULOS" : "KÄSIN TEHTY YH-TULOS"));
        jLabel_nro.setText(bundle.getString(makihyppy ? "NRO" : "HIIHTONUMERO"));

        // Series with a null or empty name are skipped. In combined mode a series is listed only
        // when Ota_yh_tieto_sarjasta returns true for it.
        for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
            String sarja = KilpailuDatat.Ota_kilpa_sarjanimi(j);
            if (sarja != null && !sarja.equals("") && (makihyppy || KilpailuDatat.Ota_yh_tieto_sarjasta(sarja))) {
                // The first addItem into an empty JComboBox selects that item and fires an item
                // event. So the first series' numbers are loaded, and the first competitor shown,
                // without the user choosing anything.
                jComboBox_sarja.addItem(sarja);
            }
        }
    }

    private void initComponents() {
        buttonGroup_kierros = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jLabel_sarja = new javax.swing.JLabel();
        jComboBox_sarja = new javax.swing.JComboBox();
        jLabel_nro = new javax.swing.JLabel();
        jComboBox_nro = new javax.swing.JComboBox();
        jLabel_kilpailija = new javax.swing.JLabel();
        jPanel_makihyppy = new javax.swing.JPanel();
        jRadioButton_kierros1 = new javax.swing.JRadioButton();
        jRadioButton_kierros2 = new javax.swing.JRadioButton();
        jLabel_metrit = new javax.swing.JLabel();
        jTextField_metrit = new javax.swing.JTextField();
        jLabel_pituuspisteet = new javax.swing.JLabel();
        jTextField_pituuspisteet = new javax.swing.JTextField();
        jLabel_tyylipisteet = new javax.swing.JLabel();
        jTextField_tyylipisteet = new javax.swing.JTextField();
        jPanel_yhdistetty = new javax.swing.JPanel();
        jLabel_tuloaika = new javax.swing.JLabel();
        jTextField_tunnit = new javax.swing.JTextField();
        jTextField_minuutit = new javax.swing.JTextField();
        jTextField_sekunnit = new javax.swing.JTextField();
        jButton_tallenna = new javax.swing.JButton();
        jButton_sulje = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        setName("ManualResultMakerDialog"); // NOI18N
        setResizable(false);

        // The panel has a null layout, so pack needs this preferred size (420x330) to give the
        // dialog its size.
        jPanel1.setLayout(null);
        jPanel1.setPreferredSize(new java.awt.Dimension(420, 330));

        jLabel_sarja.setText(bundle.getString("SARJA"));
        jPanel1.add(jLabel_sarja);
        jLabel_sarja.setBounds(10, 10, 120, 20);

        jComboBox_sarja.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_sarjaItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox_sarja);
        jComboBox_sarja.setBounds(140, 10, 200, 25);

        jPanel1.add(jLabel_nro);
        jLabel_nro.setBounds(10, 45, 120, 20);

        jComboBox_nro.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_nroItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox_nro);
        jComboBox_nro.setBounds(140, 45, 80, 25);

        jPanel1.add(jLabel_kilpailija);
        jLabel_kilpailija.setBounds(10, 80, 400, 20);

        jPanel_makihyppy.setLayout(null);
        jPanel_makihyppy.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("MÄKIHYPYN TULOS")));

        // The button group keeps the two rounds exclusive. Round 1 is preselected, so the save
        // code always finds one round chosen.
        buttonGroup_kierros.add(jRadioButton_kierros1);
        jRadioButton_kierros1.setSelected(true);
        jRadioButton_kierros1.setText(bundle.getString("1.KIERROS"));
        jPanel_makihyppy.add(jRadioButton_kierros1);
        jRadioButton_kierros1.setBounds(10, 20, 120, 25);

        buttonGroup_kierros.add(jRadioButton_kierros2);
        jRadioButton_kierros2.setText(bundle.getString("2.KIERROS"));
        jPanel_makihyppy.add(jRadioButton_kierros2);
        jRadioButton_kierros2.setBounds(140, 20, 120, 25);

        jLabel_metrit.setText(bundle.getString("METRIT"));
        jPanel_makihyppy.add(jLabel_metrit);
        jLabel_metrit.setBounds(10, 55, 150, 20);
        jPanel_makihyppy.add(jTextField_metrit);
        jTextField_metrit.setBounds(170, 55, 70, 25);

        jLabel_pituuspisteet.setText(bundle.getString("PITUUSPISTEET"));
        jPanel_makihyppy.add(jLabel_pituuspisteet);
        jLabel_pituuspisteet.setBounds(10, 85, 150, 20);
        jPanel_makihyppy.add(jTextField_pituuspisteet);
        jTextField_pituuspisteet.setBounds(170, 85, 70, 25);

        jLabel_tyylipisteet.setText(bundle.getString("TYYLIPISTEET YHTEENSÄ"));
        jPanel_makihyppy.add(jLabel_tyylipisteet);
        jLabel_tyylipisteet.setBounds(10, 115, 150, 20);
        jPanel_makihyppy.add(jTextField_tyylipisteet);
        jTextField_tyylipisteet.setBounds(170, 115, 70, 25);

        jPanel1.add(jPanel_makihyppy);
        jPanel_makihyppy.setBounds(10, 110, 400, 150);

        jPanel_yhdistetty.setLayout(null);
        jPanel_yhdistetty.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("YHDISTETYN HIIHTOTULOS")));

        jLabel_tuloaika.setText(bundle.getString("TULOAIKA (H:MM:SS.K)"));
        jPanel_yhdistetty.add(jLabel_tuloaika);
        jLabel_tuloaika.setBounds(10, 30, 150, 20);
        jPanel_yhdistetty.add(jTextField_tunnit);
        jTextField_tunnit.setBounds(170, 30, 35, 25);
        jPanel_yhdistetty.add(jTextField_minuutit);
        jTextField_minuutit.setBounds(210, 30, 35, 25);
        jPanel_yhdistetty.add(jTextField_sekunnit);
        jTextField_sekunnit.setBounds(250, 30, 50, 25);

        jPanel1.add(jPanel_yhdistetty);
        jPanel_yhdistetty.setBounds(10, 110, 400, 150);

        jButton_tallenna.setText(bundle.getString("TALLENNA TULOS"));
        jButton_tallenna.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_tallennaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_tallenna);
        jButton_tallenna.setBounds(80, 280, 150, 30);

        jButton_sulje.setText(bundle.getString("SULJE"));
        jButton_sulje.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_suljeActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_sulje);
        jButton_sulje.setBounds(250, 280, 100, 30);

        getContentPane().add(jPanel1);
        pack();
    }

    /**
     * Sarjan vaihtuessa numerolistaksi sarjan kilpailunumerot, yhdistetyssä niiden hiihtonumerot,
     * joilla on mäkitulos.
     */
    private void jComboBox_sarjaItemStateChanged(java.awt.event.ItemEvent evt) {
        // An ItemListener runs for both the deselect and the select event of one change, each time
        // with the new selection already in place. Clearing the list first keeps the numbers from
        // being added twice. removeAllItems also fires the number listener, which then finds no
        // selection and empties the name label.
        jComboBox_nro.removeAllItems();
        jLabel_kilpailija.setText("");
        // The index is -1 when nothing is selected.
        if (jComboBox_sarja.getSelectedIndex() < 0) {
            return;
        }
        String sarja = jComboBox_sarja.getSelectedItem().toString();
        // Jumping lists every competition number of the series. Combined mode uses PisteList's
        // filtered list of ski numbers.
        Vector<String> nrot = makihyppy ? PisteList.HaeSarjanKilpnrot(sarja) : PisteList.HaeSarjanValiditYHKilpnrot(sarja);
        for (String nro : nrot) {
            jComboBox_nro.addItem(nro);
        }
    }

    /**
     * This also runs while the number list is cleared or refilled. The label is then emptied or
     * shows the newly selected competitor.
     */
    private void jComboBox_nroItemStateChanged(java.awt.event.ItemEvent evt) {
        Hyppaaja hyp = valittuKilpailija();
        jLabel_kilpailija.setText(hyp == null ? "" : hyp.OtaNimi() + ", " + hyp.OtaSeura());
    }

    /**
     * Valitun sarjan ja numeron kilpailija, tai null.
     */
    private Hyppaaja valittuKilpailija() {
        // A null return covers both an unselected series and an unselected number. The save
        // handler turns that null into a prompt message.
        if (jComboBox_sarja.getSelectedIndex() < 0 || jComboBox_nro.getSelectedIndex() < 0) {
            return null;
        }
        String sarja = jComboBox_sarja.getSelectedItem().toString();
        // The items are number strings supplied by PisteList, so they are parsed back into an int
        // for the lookup.
        int nro = Integer.parseInt(jComboBox_nro.getSelectedItem().toString());
        // In combined mode the competitor is looked up by ski number and series.
        if (!makihyppy) {
            return PisteList.haeHyppaajaYHHiihtoNronJaSarjanAvulla(nro, sarja);
        }
        // Jumping scans the series participants and returns the first one whose competition number
        // matches. The method returns null if none matches.
        for (Hyppaaja hyp : PisteList.haeSarjanOsallistujat(sarja)) {
            if (hyp.OtaKilpailunro() == nro) {
                return hyp;
            }
        }
        return null;
    }

    void jButton_tallennaActionPerformed(java.awt.event.ActionEvent evt) {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        Hyppaaja hyp = valittuKilpailija();
        if (hyp == null) {
            JOptionPane.showMessageDialog(this, bundle.getString("VALITSE ENSIN SARJA JA KILPAILIJAN NUMERO."),
                    bundle.getString("KÄSIN TEHTY TULOS"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // Both save methods return null on success or a text to show. This keeps the message
        // handling in one place.
        String virhe = makihyppy ? tallennaMakihyppy(hyp) : tallennaHiihto(hyp);
        if (virhe != null) {
            JOptionPane.showMessageDialog(this, virhe, bundle.getString("KÄSIN TEHTY TULOS"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        logger.debug("Manual result saved for " + hyp.OtaNimi());
        // Success is shown on the label rather than in a message box, so several results can be
        // entered in a row.
        jLabel_kilpailija.setText(hyp.OtaNimi() + ", " + hyp.OtaSeura() + ": " + bundle.getString("TULOS TALLENNETTU"));
    }

    /**
     * Tallentaa kierroksen hypyn; palauttaa virhetekstin tai null.
     */
    private String tallennaMakihyppy(Hyppaaja hyp) {
        double metrit;
        double pituuspisteet;
        double tyylipisteet;
        try {
            // A comma is turned into a dot, so "98,5" parses as 98.5. An empty or non-numeric
            // field throws NumberFormatException.
            metrit = Double.parseDouble(jTextField_metrit.getText().trim().replace(',', '.'));
            pituuspisteet = Double.parseDouble(jTextField_pituuspisteet.getText().trim().replace(',', '.'));
            tyylipisteet = Double.parseDouble(jTextField_tyylipisteet.getText().trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            // Any parse failure sets these values, which the check below rejects with the same
            // message as bad numbers.
            metrit = -1;
            pituuspisteet = 0;
            tyylipisteet = -1;
        }
        // Metres must be above 0 and style points 0 or more. Length points are not range-checked,
        // so they may be negative.
        if (metrit <= 0 || tyylipisteet < 0) {
            return ResourceBundle.getBundle("tallavo/util/Bundle").getString("ANNA METRIT, PITUUSPISTEET JA TYYLIPISTEET LUKUINA. METRIEN ON OLTAVA SUUREMPI KUIN 0.");
        }
        int kierros = jRadioButton_kierros2.isSelected() ? 2 : 1;
        // Points are kept as tenths in an int. For example, 54.3 length points become 543.
        int pituuspisteet_x10 = (int) Math.round(pituuspisteet * 10);
        // The round points are the tenths sum, never below zero. 60.0 and 54.5 give 600 + 545 =
        // 1145, that is 114.5 points. Length points of -5.0 with style points of 3.0 give -50 + 30
        // = -20, which is clamped to 0.
        int kierrospisteet_x10 = Math.max(0, pituuspisteet_x10 + (int) Math.round(tyylipisteet * 10));
        // The style-point total is stored as a double for the round, before the round's distance
        // and points.
        hyp.AsetaTuomariYhteispisteet(kierros, tyylipisteet);
        hyp.AsetaPisteet(kierros, metrit, pituuspisteet_x10, kierrospisteet_x10, null);
        // The whole series of the competitor is recalculated, so other competitors' results
        // reflect the new round.
        MakiTulosLaskija.laske(hyp.OtaSarja());
        return null;
    }

    /**
     * Tallentaa yhdistetyn tuloajan ja siitä lasketun hiihtoajan; palauttaa virhetekstin tai null.
     */
    private String tallennaHiihto(Hyppaaja hyp) {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        // Only the seconds field gets the comma-to-dot change, since it is the one that carries
        // the tenths.
        String tunnit = jTextField_tunnit.getText().trim();
        String minuutit = jTextField_minuutit.getText().trim();
        String sekunnit = jTextField_sekunnit.getText().trim().replace(',', '.');

        // The validator checks the three parts, and its own error text is returned unchanged when
        // the code is not OK.
        HiihtoaikaValidaattori.Tulos tulos = new HiihtoaikaValidaattori().validoiAika(tunnit, minuutit, sekunnit);
        if (tulos.koodi != HiihtoaikaValidaattori.Tulos.VALIDOINTI_TULOS_OK) {
            return tulos.virheTeksti;
        }
        // The series object is looked up by the competitor's series name.
        Sarja sarjaObj = KilpailuDatat.OtaSarja(hyp.OtaSarja());
        // Both the competitor's start time and the series' ski start time are required. The series
        // value counts as empty even when it holds only spaces.
        if (hyp.OtaYHStarttiaika() == null || hyp.OtaYHStarttiaika().isEmpty()
                || sarjaObj.OtaSarjanHiihtoLahtoaika() == null || sarjaObj.OtaSarjanHiihtoLahtoaika().trim().isEmpty()) {
            return bundle.getString("HIIHTÄJÄLLÄ EI OLE LÄHTÖAIKAA. ANNA SARJAN LÄHTÖAIKA JA LASKE MÄKIOSUUDEN TULOKSET ENSIN.");
        }
        // The series start time gets the same normalising as the seconds: comma to dot, then trim.
        String status = new HiihtoajanLasku().LaskeHiihtoaika(hyp, sarjaObj.OtaSarjanHiihtoLahtoaika().replace(',', '.').trim(),
                tunnit, minuutit, sekunnit);
        // The returned status is compared with the bundle's "OK" text. Any other string is taken
        // as an error and shown as it is.
        if (!status.equals(bundle.getString("OK"))) {
            return status;
        }
        // Ski placings of the whole series are recomputed after the new time is stored.
        HiihtoTulosLaskija.laskeHiihtoSijat(hyp.OtaSarja());
        return null;
    }

    /**
     * Closing only hides and disposes the dialog. Each saved result has already been written when
     * its save button was pressed.
     */
    private void jButton_suljeActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
        dispose();
    }

    private javax.swing.ButtonGroup buttonGroup_kierros;
    private javax.swing.JButton jButton_sulje;
    javax.swing.JButton jButton_tallenna;
    javax.swing.JComboBox jComboBox_nro;
    javax.swing.JComboBox jComboBox_sarja;
    private javax.swing.JLabel jLabel_kilpailija;
    private javax.swing.JLabel jLabel_metrit;
    private javax.swing.JLabel jLabel_nro;
    private javax.swing.JLabel jLabel_pituuspisteet;
    private javax.swing.JLabel jLabel_sarja;
    private javax.swing.JLabel jLabel_tuloaika;
    private javax.swing.JLabel jLabel_tyylipisteet;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel_makihyppy;
    private javax.swing.JPanel jPanel_yhdistetty;
    javax.swing.JRadioButton jRadioButton_kierros2;
    javax.swing.JRadioButton jRadioButton_kierros1;
    javax.swing.JTextField jTextField_metrit;
    javax.swing.JTextField jTextField_minuutit;
    javax.swing.JTextField jTextField_pituuspisteet;
    javax.swing.JTextField jTextField_sekunnit;
    javax.swing.JTextField jTextField_tunnit;
    javax.swing.JTextField jTextField_tyylipisteet;
}
