/*
 * Loads the three live-results settings from DynPerusData into the form when the dialog is built,
 * and writes them back only when OK is pressed. Cancel and the window's close box dispose the
 * dialog without storing anything. The test button hands the typed user name, the password and the
 * status label to LivePublisherWrapper.test, and keeps nothing itself. The controls sit at fixed
 * positions in two null-layout panels, which a GroupLayout stacks one above the other.
 */
package tallavo.dialogs;

import java.awt.Color;
import java.util.ResourceBundle;

import tallavo.klpdatapackage.DynPerusData;
import tallavo.livewrapper.LivePublisherWrapper;

import org.apache.log4j.Logger;
import org.jdesktop.layout.GroupLayout;

/**
 * Settings of the live results: whether they are in use, and the user name and password of the
 * results site, kept in DynPerusData. The test button tries the typed user name and password on
 * the site and shows the outcome on the status label.
 */
public class LiveResultsSettingDialog extends javax.swing.JDialog {

    private static final Logger logger = Logger.getLogger(LiveResultsSettingDialog.class);

    /**
     * The fields are filled only after initComponents has created the components. pack and
     * centring on the parent come last, so they work on the filled form.
     */
    public LiveResultsSettingDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        jCheckBox_kaytossa.setSelected(DynPerusData.Ota_tallavoComLiveResultEnabled());
        jTextField_kayttajatunnus.setText(DynPerusData.Ota_tallavoComUserName());
        jPasswordField_salasana.setText(DynPerusData.Ota_tallavoComPassword());
        this.pack();
        this.setLocationRelativeTo(parent);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jCheckBox_kaytossa = new javax.swing.JCheckBox();
        jLabel_kayttajatunnus = new javax.swing.JLabel();
        jTextField_kayttajatunnus = new javax.swing.JTextField();
        jLabel_salasana = new javax.swing.JLabel();
        jPasswordField_salasana = new javax.swing.JPasswordField();
        jButton_testaa = new javax.swing.JButton();
        jLabel_tila = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton_OK = new javax.swing.JButton();
        jButton_cancel = new javax.swing.JButton();

        // Closing the window this way acts like cancel: none of the three DynPerusData setters
        // runs.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The bundle keys are the display texts themselves. getString throws
        // MissingResourceException when a key is absent from the bundle.
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        setTitle(bundle.getString("LIVE TULOKSET"));

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("LIVE TULOKSET")));
        // With a null layout every child needs the setBounds call that follows it, or it is laid
        // out with zero size.
        jPanel1.setLayout(null);

        jCheckBox_kaytossa.setText(bundle.getString("LIVE TULOKSET KÄYTÖSSÄ"));
        jPanel1.add(jCheckBox_kaytossa);
        jCheckBox_kaytossa.setBounds(20, 30, 300, 23);

        jLabel_kayttajatunnus.setText(bundle.getString("KÄYTTÄJÄTUNNUS"));
        jPanel1.add(jLabel_kayttajatunnus);
        jLabel_kayttajatunnus.setBounds(20, 70, 120, 20);
        jPanel1.add(jTextField_kayttajatunnus);
        jTextField_kayttajatunnus.setBounds(150, 70, 200, 22);

        jLabel_salasana.setText(bundle.getString("SALASANA"));
        jPanel1.add(jLabel_salasana);
        jLabel_salasana.setBounds(20, 105, 120, 20);
        jPanel1.add(jPasswordField_salasana);
        jPasswordField_salasana.setBounds(150, 105, 200, 22);

        jButton_testaa.setText(bundle.getString("TESTAA YHTEYS"));
        jButton_testaa.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_testaaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_testaa);
        jButton_testaa.setBounds(20, 145, 120, 23);

        // The test task writes its progress and outcome on this label.
        jLabel_tila.setOpaque(true);
        // The grey background shows only because setOpaque(true) is set just above. A JLabel is
        // transparent by default.
        jLabel_tila.setBackground(Color.LIGHT_GRAY);
        // The label stays empty until the test button is first used.
        jLabel_tila.setText("");
        jPanel1.add(jLabel_tila);
        jLabel_tila.setBounds(150, 145, 200, 23);

        jPanel2.setLayout(null);

        jButton_OK.setText(bundle.getString("OK"));
        jButton_OK.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_OKActionPerformed(evt);
            }
        });
        jPanel2.add(jButton_OK);
        jButton_OK.setBounds(90, 15, 100, 23);

        jButton_cancel.setText(bundle.getString("KESKEYTÄ"));
        jButton_cancel.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_cancelActionPerformed(evt);
            }
        });
        jPanel2.add(jButton_cancel);
        jButton_cancel.setBounds(210, 15, 100, 23);

        // Both panels use null layouts, so the dialog's size comes from these fixed values: both
        // panels are 390 wide, and 190 and 55 high, stacked with no gap.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, 390, GroupLayout.PREFERRED_SIZE)
                .add(jPanel2, GroupLayout.PREFERRED_SIZE, 390, GroupLayout.PREFERRED_SIZE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                .add(0, 0, 0)
                .add(jPanel2, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)));

        pack();
    }

    /**
     * Tries the typed user name and password; nothing is saved.
     */
    private void jButton_testaaActionPerformed(java.awt.event.ActionEvent evt) {
        // getPassword returns a char array, so a String is built from it. The user name goes to
        // the test exactly as typed, without the trim that OK applies before storing.
        LivePublisherWrapper.test(jTextField_kayttajatunnus.getText(),
                new String(jPasswordField_salasana.getPassword()), jLabel_tila);
    }

    /**
     * Keeps the settings in DynPerusData; the caller reconnects and saves them to the file.
     */
    private void jButton_OKActionPerformed(java.awt.event.ActionEvent evt) {
        // The checkbox state is stored as it is. The user name is stored trimmed, so " abc "
        // becomes "abc", while the password is stored with any spaces it contains.
        DynPerusData.Talleta_tallavoComLiveResultEnabled(jCheckBox_kaytossa.isSelected());
        DynPerusData.Talleta_tallavoComUserName(jTextField_kayttajatunnus.getText().trim());
        DynPerusData.Talleta_tallavoComPassword(new String(jPasswordField_salasana.getPassword()));
        // Only the enabled flag is logged, not the user name or the password.
        logger.debug("Live results in use: " + jCheckBox_kaytossa.isSelected());
        // The dialog is hidden before it is disposed, like the cancel handler below.
        setVisible(false);
        dispose();
    }

    private void jButton_cancelActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
        dispose();
    }

    private javax.swing.JButton jButton_OK;
    private javax.swing.JButton jButton_cancel;
    private javax.swing.JButton jButton_testaa;
    private javax.swing.JCheckBox jCheckBox_kaytossa;
    private javax.swing.JLabel jLabel_kayttajatunnus;
    private javax.swing.JLabel jLabel_salasana;
    private javax.swing.JLabel jLabel_tila;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPasswordField jPasswordField_salasana;
    private javax.swing.JTextField jTextField_kayttajatunnus;
}
