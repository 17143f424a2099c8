package tallavo.dialogs;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;

/**
 * Renames a series everywhere it is used: the series itself, every competitor of the series and,
 * when it is the team series, the team series name. The caller reloads its views when
 * isNameChanged() tells that some name was changed.
 */
public class SarjanNimenVaihtoDialog extends javax.swing.JDialog {

    private static final Logger logger = Logger.getLogger(SarjanNimenVaihtoDialog.class);

    /**
     * Set by the first successful rename and never reset while the dialog lives.
     */
    private boolean nameChanged = false;

    /** Creates new form SarjanNimenVaihtoDialog */
    public SarjanNimenVaihtoDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Filling the combo selects its first item, and the action listener then copies that name
        // into the text field.
        taytaSarjat();
        pack();
        setLocationRelativeTo(null);
    }

    /** True when at least one series got a new name while the dialog was open. */
    public boolean isNameChanged() {
        return nameChanged;
    }

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jLabel_sarja = new javax.swing.JLabel();
        jComboBox_sarjat = new javax.swing.JComboBox();
        jLabel_uusiNimi = new javax.swing.JLabel();
        jTextField_uusiNimi = new javax.swing.JTextField();
        jButton_vaihda = new javax.swing.JButton();
        jButton_ok = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle"); // NOI18N
        setTitle(bundle.getString("SARJAN NIMEN VAIHTO")); // NOI18N
        // This overrides the modal argument given to the constructor, so the dialog is always
        // modal.
        setModal(true);
        setResizable(false);

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("SARJAN NIMEN VAIHTO"))); // NOI18N
        jPanel1.setLayout(null);

        jLabel_sarja.setText(bundle.getString("SARJA:")); // NOI18N
        jPanel1.add(jLabel_sarja);
        jLabel_sarja.setBounds(20, 30, 100, 25);

        jComboBox_sarjat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_sarjatActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox_sarjat);
        jComboBox_sarjat.setBounds(130, 30, 220, 25);

        jLabel_uusiNimi.setText(bundle.getString("UUSI NIMI:")); // NOI18N
        jPanel1.add(jLabel_uusiNimi);
        jLabel_uusiNimi.setBounds(20, 70, 100, 25);
        jPanel1.add(jTextField_uusiNimi);
        jTextField_uusiNimi.setBounds(130, 70, 220, 25);

        jButton_vaihda.setText(bundle.getString("VAIHDA")); // NOI18N
        jButton_vaihda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_vaihdaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_vaihda);
        jButton_vaihda.setBounds(370, 70, 90, 25);

        jButton_ok.setText(bundle.getString("OK")); // NOI18N
        jButton_ok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_okActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_ok);
        jButton_ok.setBounds(190, 120, 100, 30);

        jPanel1.setPreferredSize(new java.awt.Dimension(480, 170));
        getContentPane().add(jPanel1);
        pack();
    }

    private void taytaSarjat() {
        jComboBox_sarjat.removeAllItems();
        for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
            String sarja = KilpailuDatat.Ota_kilpa_sarjanimi(j);
            if (sarja != null && !sarja.equals("")) {
                jComboBox_sarjat.addItem(sarja);
            }
        }
    }

    /** The new name starts as the selected name, ready for editing. */
    void jComboBox_sarjatActionPerformed(java.awt.event.ActionEvent evt) {
        // The combo fires action events with no selection while it is being emptied.
        if (jComboBox_sarjat.getSelectedIndex() > -1) {
            jTextField_uusiNimi.setText(jComboBox_sarjat.getSelectedItem().toString());
        }
    }

    /**
     * Renames the selected series. An empty name, an unchanged name and a name that another
     * series already has are refused with a message.
     */
    void jButton_vaihdaActionPerformed(java.awt.event.ActionEvent evt) {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        if (jComboBox_sarjat.getSelectedIndex() < 0) {
            JOptionPane.showMessageDialog(this, bundle.getString("VALITSE SARJA"), bundle.getString("SARJAN NIMEN VAIHTO"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        String vanhaNimi = jComboBox_sarjat.getSelectedItem().toString();
        String uusiNimi = jTextField_uusiNimi.getText().trim();

        if (uusiNimi.equals("")) {
            JOptionPane.showMessageDialog(this, bundle.getString("ANNA SARJALLE UUSI NIMI."), bundle.getString("SARJAN NIMEN VAIHTO"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // An unchanged name returns without any message and leaves nameChanged untouched.
        if (uusiNimi.equals(vanhaNimi)) {
            return;
        }
        if (KilpailuDatat.OtaSarja(uusiNimi) != null) {
            JOptionPane.showMessageDialog(this, bundle.getString("SARJA ON JO OLEMASSA: ") + uusiNimi, bundle.getString("SARJAN NIMEN VAIHTO"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Order matters. The rename runs first, then the flag is set. Refilling the combo resets
        // the text field to the first name, so the new name is selected last to show it again.
        vaihdaSarjanNimi(vanhaNimi, uusiNimi);
        nameChanged = true;
        taytaSarjat();
        jComboBox_sarjat.setSelectedItem(uusiNimi);
    }

    void jButton_okActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
        dispose();
    }

    /**
     * Gives the series, its competitors (in the competitor list and in the series' start list)
     * and, for the team series, the team series name the new name.
     */
    private void vaihdaSarjanNimi(String vanhaNimi, String uusiNimi) {
        // The series is found by its old name, so the lookup must come before the rename.
        Sarja sarja = KilpailuDatat.OtaSarja(vanhaNimi);
        sarja.AsetaSarjanNimi(uusiNimi);

        // Competitors are looked up by the old name, so this runs before any of them has been
        // renamed.
        for (Hyppaaja hyppaaja : PisteList.haeSarjanOsallistujat(vanhaNimi)) {
            hyppaaja.AsetaSarja(uusiNimi);
        }
        for (Hyppaaja hyppaaja : sarja.getStartList()) {
            // Only entries that still hold the old name are changed, so competitors already
            // renamed by the loop above are skipped.
            if (vanhaNimi.equals(hyppaaja.OtaSarja())) {
                hyppaaja.AsetaSarja(uusiNimi);
            }
        }
        // The team series name follows only when it was exactly the old name.
        if (vanhaNimi.equals(KilpailuDatat.otaJoukkueSarjaNimi())) {
            KilpailuDatat.asetaJoukkueSarjaNimi(uusiNimi);
        }
        logger.info("Series " + vanhaNimi + " renamed to " + uusiNimi);
    }

    // Variables declaration - do not modify
    javax.swing.JButton jButton_ok;
    javax.swing.JButton jButton_vaihda;
    javax.swing.JComboBox jComboBox_sarjat;
    private javax.swing.JLabel jLabel_sarja;
    private javax.swing.JLabel jLabel_uusiNimi;
    private javax.swing.JPanel jPanel1;
    javax.swing.JTextField jTextField_uusiNimi;
    // End of variables declaration
}
