/*
 * A Swing dialog for marking one competitor in a chosen series as disqualified, or for releasing
 * them, by changing Hyppaaja objects held in the PisteList in place. The constructor fills the
 * series box with a placeholder and the series names. Picking a series rebuilds the number box
 * from that series' competitors, using jump numbers or skiing numbers depending on the radio
 * button. Picking a number shows that competitor's name, club and current status. The Hylkää and
 * Vapauta buttons then write the flag, sport type, round and reason into the competitor whose
 * number, name and club match what is shown, so a number must be picked before either button can
 * find anyone.
 */
package tallavo.dialogs;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;

import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.liveresults.DiscardedSjRound;

/**
 * The dialog keeps no competitor data of its own: every read and write goes through PisteList
 * nodes, and series names come from KilpailuDatat.
 */
public class UrheilijanHylkaysDialog extends javax.swing.JDialog {

    /**
     * Holds both radio buttons, so exactly one numbering scheme, jump or skiing, is active at a
     * time.
     */
    private ButtonGroup buttonGroupNumeroSarja;


    /**
     * initComponents must run first because it creates the combo boxes filled below;
     * setLocationRelativeTo(null) centres the dialog on the screen.
     */
    public UrheilijanHylkaysDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        this.pack();
        this.setLocationRelativeTo(null);

        String sarja = "";
        // Lisätään sarjavaihtoehdot.

        jComboBoxSarja.addItem(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VALITSE SARJA"));

        // Null or empty series names are skipped, so combo positions need not match KilpailuDatat
        // indexes. For that reason the handlers look competitors up by the series name text, not
        // by position.
        for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
            sarja = KilpailuDatat.Ota_kilpa_sarjanimi(j);
            if (sarja != null && !sarja.equals("")) {
                jComboBoxSarja.addItem(sarja);
            }

        }
    }

    /**
     * Standalone launcher that runs on the event thread with a throwaway frame; closing the window
     * here ends the JVM, whereas the dialog itself only disposes on close.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                UrheilijanHylkaysDialog dialog = new UrheilijanHylkaysDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Shared by both buttons: tila true disqualifies and false releases. It finds the single
     * competitor in the chosen series whose number, name and club equal the current selection and
     * labels, then updates that object and the status label.
     */
    private void AsetaUrheilijanHylkaysTila(boolean tila) {
        PisteList ll = null;
        Hyppaaja pal = null;

        String iValittuSarja;
        String iValittuNro;
        String valittuHylkaysLaji;  // SJ/SKIING/SJ&SKIING
        String valittuHylkaysSyy; // Human readable reason
        DiscardedSjRound round;

        // Tarkistetaan että sarja on valittu..
        if (jComboBoxSarja.getSelectedIndex() > 0) {

            // Tarkistetaan että numero on valittu...
            if (jComboBoxNro.getSelectedIndex() == -1) {
                // A series with an empty number list, or one where nothing is selected, ends here
                // with a message and changes nothing.
                JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").
                        getString("ET OLE VALINNUT NUMEROA. VALITSE NUMERO ENSIN."), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI NUMEROVALINTAA"),
                        JOptionPane.INFORMATION_MESSAGE);
                return;
            }

            // All checkbox-derived values are read once before the loop. On release they may be ""
            // or NONE, because Vapauta does not require a checkbox.
            iValittuSarja = jComboBoxSarja.getSelectedItem().toString();
            iValittuNro = jComboBoxNro.getSelectedItem().toString();
            valittuHylkaysLaji = getDiscardedSportType();
            valittuHylkaysSyy = getDiscardedReason();
            round = getDiscardedSjRound();

            // Luuppaillaan läpi rekisteröidyt sarjakilpailijat ja vaihdetaan niiden tila
            // Valitun nron perusteella.
            while ((ll = PisteList.palautaSeuraavaSolmu(ll)) != null) {
                // palautaSeuraavaSolmu(null) returns the first node, and each later call returns
                // the next one until null, so the loop walks the whole list. A number with no
                // match leaves everything as it was and shows no message.
                pal = ll.palautaViittausArvo();
                // Series membership is an exact string match against the name shown in the series
                // box.
                if (iValittuSarja.equals(pal.OtaSarja())) {

                    // Hypätään ja otetaan tapaus huomioon....
                    if (jRadioButtonMakiNumerot.isSelected()) {
                        // Besides the jump number, the shown name and club must match. These
                        // labels are filled by jComboBoxNroItemStateChanged, so if they are blank
                        // or belong to another selection, no competitor is changed.
                        if (pal.OtaKilpailunro_str().equals(iValittuNro) && jLabelNimenEsitys.getText().
                                equals(pal.OtaNimi()) && jLabelSeuranEsitys.getText().equals(pal.OtaSeura())) {
                            // The flag is stored first and then read back, so the branch below
                            // follows whatever the competitor object actually holds.
                            pal.AsetaOnkoHylatty(tila);
                            if (pal.OtaOnkoHylatty()) {
                                pal.AsetaHylkayksenLaji(valittuHylkaysLaji);
                                pal.AsetaHylkaysMakiKierros(round);
                                pal.AsetaHylkayksenSyy(valittuHylkaysSyy);
                                // Shows the same status text the number handler builds: the
                                // "KYLLÄ" entry, a separator and the stored reason.
                                jLabelHylattyIndicator.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KYLLÄ") + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("-") + pal.OtaHylkayksenSyy());

                            } else {
                                // Releasing clears sport type and reason to empty strings; the
                                // round is still written from the current checkboxes.
                                pal.AsetaHylkayksenLaji("");
                                pal.AsetaHylkaysMakiKierros(round);

                                pal.AsetaHylkayksenSyy("");
                                jLabelHylattyIndicator.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI"));
                            }
                            // Returning at the first match means one click changes at most one
                            // competitor, even if several in the series share the number.
                            return; // Nyt löytyi nro kyseisestä sarjasta.
                        }
                    } // Hiihtäjät:
                    else if (pal.OtaYhHiihtoosuudenKilpailunro_str().equals(iValittuNro) && jLabelNimenEsitys.getText().
                            equals(pal.OtaNimi()) && jLabelSeuranEsitys.getText().equals(pal.OtaSeura())) {
                        // Skiing branch: the same updates as the jump branch, but matched on the
                        // combined-skiing number instead of the jump number.
                        pal.AsetaOnkoHylatty(tila);
                        if (pal.OtaOnkoHylatty()) {
                            pal.AsetaHylkayksenLaji(valittuHylkaysLaji);
                            pal.AsetaHylkaysMakiKierros(round);
                            pal.AsetaHylkayksenSyy(valittuHylkaysSyy);
                            jLabelHylattyIndicator.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KYLLÄ") + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("-") + pal.OtaHylkayksenSyy());
                        } //Palautetaan takaisin
                        else {
                            pal.AsetaHylkayksenLaji("");
                            pal.AsetaHylkaysMakiKierros(round);
                            pal.AsetaHylkayksenSyy("");
                            jLabelHylattyIndicator.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI"));
                        }
                        return; // Nyt löytyi nro kyseisestä sarjasta.
                    }
                }
            }
        } else {
            // Reached when only the placeholder is selected, so no number or competitor is
            // examined.
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").
                    getString("ET OLE VALINNUT SARJAA. VALITSE SARJA ENSIN."), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SARJAVALINTAA"),
                    JOptionPane.INFORMATION_MESSAGE);

        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated form setup; every widget is created here before any listener or layout refers
        // to it.
        buttonGroupNumeroSarja = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jButtonHylkaa = new javax.swing.JButton();
        jComboBoxSarja = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabelNimenEsitys = new javax.swing.JLabel();
        jLabelSeuranEsitys = new javax.swing.JLabel();
        jButtonVapauta = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jRadioButtonMakiNumerot = new javax.swing.JRadioButton();
        jRadioButtonYHNumerot = new javax.swing.JRadioButton();
        jComboBoxNro = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabelHylattyIndicator = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jCheckBox_hylatty_yh_hiihto = new javax.swing.JCheckBox();
        jCheckBox_hylatty_maki_2kierros = new javax.swing.JCheckBox();
        jCheckBox_hylatty_maki_1kierros = new javax.swing.JCheckBox();
        jButtonOK = new javax.swing.JButton();

        // Closing the window frame disposes the dialog without ending the program; only main adds
        // an exit.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // One bundle lookup serves all labels in this method; the handlers fetch the bundle again
        // each time they need a string.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle"); // NOI18N
        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("Hylkää tai vapauta kilpailija valitsemalla sarja ja nro"))); // NOI18N

        jButtonHylkaa.setText(bundle.getString("HYLKÄÄ")); // NOI18N
        // The Hylkää button checks that a reason is chosen and then disqualifies.
        jButtonHylkaa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonHylkaaActionPerformed(evt);
            }
        });

        // Item events on the series box drive the rebuild of the number list; the action listener
        // below leads to an empty handler.
        jComboBoxSarja.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBoxSarjaItemStateChanged(evt);
            }
        });
        jComboBoxSarja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxSarjaActionPerformed(evt);
            }
        });

        jLabel2.setText(bundle.getString("NIMI")); // NOI18N

        jLabel3.setText(bundle.getString("SEURA")); // NOI18N

        jLabelNimenEsitys.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED));

        jLabelSeuranEsitys.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED));

        jButtonVapauta.setText(bundle.getString("VAPAUTA")); // NOI18N
        jButtonVapauta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonVapautaActionPerformed(evt);
            }
        });

        // This panel holds the number box and the two radio buttons that choose which numbering
        // the box lists.
        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("Valitse hylättävä nro - numerot lajin mukaan"))); // NOI18N

        buttonGroupNumeroSarja.add(jRadioButtonMakiNumerot);
        // The jump-number radio is selected before its item listener is attached, so construction
        // does not trigger a refresh and jump numbers are the default.
        jRadioButtonMakiNumerot.setSelected(true);
        jRadioButtonMakiNumerot.setText(bundle.getString("MÄEN NROT")); // NOI18N
        jRadioButtonMakiNumerot.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jRadioButtonMakiNumerotItemStateChanged(evt);
            }
        });

        buttonGroupNumeroSarja.add(jRadioButtonYHNumerot);
        jRadioButtonYHNumerot.setText(bundle.getString("HIIHTO NROT")); // NOI18N
        jRadioButtonYHNumerot.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jRadioButtonYHNumerotItemStateChanged(evt);
            }
        });

        // Item events on the number box update the name, club and status labels that the two
        // buttons later match against.
        jComboBoxNro.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBoxNroItemStateChanged(evt);
            }
        });
        jComboBoxNro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxNroActionPerformed(evt);
            }
        });

        jLabel1.setText(bundle.getString("NRO")); // NOI18N

        // Number panel layout: the number box and its label on the left, the radio buttons on the
        // right.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jComboBoxNro, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 58, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jRadioButtonMakiNumerot)
                    .addComponent(jRadioButtonYHNumerot))
                .addGap(50, 50, 50))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jRadioButtonMakiNumerot))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBoxNro, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jRadioButtonYHNumerot))
                .addContainerGap(18, Short.MAX_VALUE))
        );

        jLabel4.setText(bundle.getString("HYLKÄYSTIETO:")); // NOI18N

        jLabelHylattyIndicator.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED));

        jLabel5.setText(bundle.getString("HYLKÄYS VALINTA:")); // NOI18N

        jCheckBox_hylatty_yh_hiihto.setText(bundle.getString("HIIHTO")); // NOI18N

        jCheckBox_hylatty_maki_2kierros.setText(bundle.getString("MÄEN 2. KIERROS")); // NOI18N

        jCheckBox_hylatty_maki_1kierros.setText(bundle.getString("MÄEN 1. KIERROS")); // NOI18N

        // Main panel layout: series box on top, then the number panel, the three reason
        // checkboxes, the buttons beside the name and club labels, and the status row last.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jComboBoxSarja, javax.swing.GroupLayout.PREFERRED_SIZE, 266, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                .addComponent(jButtonVapauta, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 85, Short.MAX_VALUE)
                                .addComponent(jButtonHylkaa, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 85, Short.MAX_VALUE))
                            .addComponent(jLabel5))
                        .addGap(6, 6, 6)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabel4)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabelHylattyIndicator, javax.swing.GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel3)
                                    .addComponent(jLabel2))
                                .addGap(18, 18, 18)
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabelNimenEsitys, javax.swing.GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                                    .addComponent(jLabelSeuranEsitys, javax.swing.GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE))))))
                .addContainerGap())
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(39, 39, 39)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jCheckBox_hylatty_yh_hiihto)
                        .addContainerGap())
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addComponent(jCheckBox_hylatty_maki_2kierros, javax.swing.GroupLayout.DEFAULT_SIZE, 394, Short.MAX_VALUE)
                            .addContainerGap())
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addComponent(jCheckBox_hylatty_maki_1kierros, javax.swing.GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
                            .addGap(183, 183, 183)))))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(124, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jComboBoxSarja, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12)
                .addComponent(jLabel5)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jCheckBox_hylatty_maki_1kierros)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCheckBox_hylatty_maki_2kierros)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCheckBox_hylatty_yh_hiihto)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jButtonHylkaa)
                        .addComponent(jLabel2))
                    .addComponent(jLabelNimenEsitys, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButtonVapauta)
                    .addComponent(jLabel3)
                    .addComponent(jLabelSeuranEsitys, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addComponent(jLabelHylattyIndicator, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // OK only closes; the disqualification changes are already written when Hylkää or Vapauta
        // is clicked.
        jButtonOK.setText(bundle.getString("OK")); // NOI18N
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        // Content pane layout: the main panel fills the width, with the OK button below it at a
        // fixed offset.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(180, 180, 180)
                        .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 89, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(jButtonOK)
                .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Wired to the series box's action events but does nothing; the item listener does the work.
     */
    private void jComboBoxSarjaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxSarjaActionPerformed
    }//GEN-LAST:event_jComboBoxSarjaActionPerformed

    /**
     * Hides and then releases the window's resources; the competitor objects keep the changes
     * already made.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonOKActionPerformed
        setVisible(false);
        dispose();
    }//GEN-LAST:event_jButtonOKActionPerformed

    /**
     * Disqualifying needs at least one of the three reason checkboxes; otherwise a message is
     * shown and nothing changes.
     */
    private void jButtonHylkaaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonHylkaaActionPerformed

        if (isReasonSelected()) {
            AsetaUrheilijanHylkaysTila(true);
        } else {

            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").
                    getString("ET OLE VALINNUT HYLKÄYS SYYTÄ: 1.KIERROS, 2. KIERROS TAI HIIHTO."
                            + " VALITSE YKSI TAI USEAMPI SYY ENSIN."), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI HYLKÄYSVALINTAA"),
                    JOptionPane.INFORMATION_MESSAGE);
        }


}//GEN-LAST:event_jButtonHylkaaActionPerformed

    /**
     * Rebuilds the number list for the chosen series. It is also called with a null event from the
     * radio handlers, which works because the event is never read.
     */
    private void jComboBoxSarjaItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBoxSarjaItemStateChanged
        PisteList ll = null;
        Hyppaaja pal = null;

        String iValittuSarja;

        // Choosing the placeholder skips the rebuild, so the number box keeps its previous
        // entries.
        if (jComboBoxSarja.getSelectedIndex() > 0) {

            iValittuSarja = jComboBoxSarja.getSelectedItem().toString();
            // Clearing first prevents duplicates, since this runs on both the deselect and the
            // select item events of one series change. Adding the first number to the empty
            // default model makes it the selected item, which fires the number handler.
            jComboBoxNro.removeAllItems();
            // Lisätään sarjaan kuuluvien sarjakilpailijoiden numeroita listaan:
            while ((ll = PisteList.palautaSeuraavaSolmu(ll)) != null) {
                pal = ll.palautaViittausArvo();
                if (iValittuSarja.equals(pal.OtaSarja())) {

                    // Mäkinumerot lisätään kaikille, hiihtonumerot vain kilpailijoille,
                    // joilla on yhdistetyn hiihdon numero.
                    if (jRadioButtonMakiNumerot.isSelected()) {
                        // Every competitor in the series gets its jump number listed.
                        jComboBoxNro.addItem(pal.OtaKilpailunro_str());
                    } // Hiihtäjät:
                    else if (pal.OtaYhHiihtoosuudenKilpailunro() > 0) {
                        // Only positive combined-skiing numbers are listed; competitors with zero
                        // or a negative value have no skiing number to pick.
                        jComboBoxNro.addItem(pal.OtaYhHiihtoosuudenKilpailunro_str());
                    }
                }
            }
        }
}//GEN-LAST:event_jComboBoxSarjaItemStateChanged

    /**
     * Fills the name, club and status labels for the selected number, reading the same PisteList
     * and radio state as the rebuild above.
     */
    private void jComboBoxNroItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBoxNroItemStateChanged
        PisteList ll = null;
        Hyppaaja pal = null;

        String iValittuSarja;
        String iValittuNro;

        // Tarkistetaan että sarja on valittu..
        if (jComboBoxSarja.getSelectedIndex() > 0) {

            // Tarkistetaan että numero on valittu...
            if (jComboBoxNro.getSelectedIndex() == -1) {
                // After removeAllItems the index is -1, so the event fired while clearing returns
                // here without touching the labels.
                return;
            }

            // toString() on the selected item is safe at this point, because both indexes were
            // checked above.
            iValittuSarja = jComboBoxSarja.getSelectedItem().toString();
            iValittuNro = jComboBoxNro.getSelectedItem().toString();

            // Luuppaillaan läpi rekisteröidyt sarjakilpailijat ja näytetään nimet.
            while ((ll = PisteList.palautaSeuraavaSolmu(ll)) != null) {
                // Linear scan in list order, stopping at the first match, so a shared number shows
                // the earliest competitor in the list.
                pal = ll.palautaViittausArvo();
                if (iValittuSarja.equals(pal.OtaSarja())) {

                    // Hypätään ja otetaan tapaus huomioon....
                    if (jRadioButtonMakiNumerot.isSelected()) {
                        // Jump mode compares the string form of the jump number against the listed
                        // item, which was added in that same form.
                        if (pal.OtaKilpailunro_str().equals(iValittuNro)) {
                            jLabelNimenEsitys.setText(pal.OtaNimi());
                            jLabelSeuranEsitys.setText(pal.OtaSeura());
                            // The status text is built from the stored flag and reason, not from
                            // the checkboxes.
                            if (pal.OtaOnkoHylatty()) {
                                jLabelHylattyIndicator.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").
                                        getString("KYLLÄ") + "-" + pal.OtaHylkayksenSyy());
                            } else {
                                jLabelHylattyIndicator.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI"));
                            }
                            // If the loop finds nothing, the labels keep whatever text they had
                            // before.
                            return; // Nyt löytyi nro kyseisestä sarjasta.
                        }
                    } // Hiihtäjät:
                    else if (pal.OtaYhHiihtoosuudenKilpailunro_str().equals(iValittuNro)) {
                        // Skiing mode: the same display as the jump branch, matched on the
                        // combined-skiing number.
                        jLabelNimenEsitys.setText(pal.OtaNimi());
                        jLabelSeuranEsitys.setText(pal.OtaSeura());
                        if (pal.OtaOnkoHylatty()) {
                            jLabelHylattyIndicator.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KYLLÄ") + "-" + pal.OtaHylkayksenSyy());
                        } else {
                            jLabelHylattyIndicator.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI"));
                        }
                        return; // Nyt löytyi nro kyseisestä sarjasta.
                    }
                }
            }
        }
    }//GEN-LAST:event_jComboBoxNroItemStateChanged

    /**
     * Releasing ignores the reason checkboxes; the round still comes from them.
     */
    private void jButtonVapautaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonVapautaActionPerformed
        AsetaUrheilijanHylkaysTila(false);
    }//GEN-LAST:event_jButtonVapautaActionPerformed

    /**
     * Wired to the number box's action events but does nothing.
     */
    private void jComboBoxNroActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxNroActionPerformed
    }//GEN-LAST:event_jComboBoxNroActionPerformed

    /**
     * Switching radios fires item events for both the deselected and the selected button, so this
     * refresh and its twin both run. Both read isSelected(), not the event, so they produce the
     * same result.
     */
    private void jRadioButtonYHNumerotItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jRadioButtonYHNumerotItemStateChanged
        // Blanking the labels first means a stale name and club cannot satisfy the match in
        // AsetaUrheilijanHylkaysTila if no competitor is found for the new numbering.
        jLabelNimenEsitys.setText("");
        jLabelSeuranEsitys.setText("");
        jLabelHylattyIndicator.setText("");
        // Rebuild then display, in that order: the number list must hold the new numbering before
        // a number can be looked up.
        this.jComboBoxSarjaItemStateChanged(null);
        this.jComboBoxNroItemStateChanged(null);
}//GEN-LAST:event_jRadioButtonYHNumerotItemStateChanged

    /**
     * Twin of the skiing handler, for switching back to jump numbers.
     */
    private void jRadioButtonMakiNumerotItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jRadioButtonMakiNumerotItemStateChanged
        jLabelNimenEsitys.setText("");
        jLabelSeuranEsitys.setText("");
        jLabelHylattyIndicator.setText("");
        this.jComboBoxSarjaItemStateChanged(null);
        this.jComboBoxNroItemStateChanged(null);
}//GEN-LAST:event_jRadioButtonMakiNumerotItemStateChanged

    /**
     * True when any of the three reason checkboxes is ticked; this is the only check Hylkää makes
     * before writing.
     */
    private boolean isReasonSelected() {
        boolean bol = false;

        if (jCheckBox_hylatty_maki_1kierros.isSelected()
                || jCheckBox_hylatty_maki_2kierros.isSelected()
                || jCheckBox_hylatty_yh_hiihto.isSelected()) {
            bol = true;
        }

        return bol;
    }

    /**
     * Later checks overwrite earlier ones. Example: round 1 and skiing ticked gives "SJ", then
     * "SKIING", then "SJ&SKIING"; with no boxes ticked it returns "".
     */
    private String getDiscardedSportType() {
        String retType = "";

        if (jCheckBox_hylatty_maki_1kierros.isSelected()
                || jCheckBox_hylatty_maki_2kierros.isSelected())
         {
            retType = "SJ"; // Mäen hylkäys.
        }

        if (jCheckBox_hylatty_yh_hiihto.isSelected()) {
            retType = "SKIING"; // Hiihdon hylkäys.
        }

        if ((jCheckBox_hylatty_maki_1kierros.isSelected()
                || jCheckBox_hylatty_maki_2kierros.isSelected())
                && jCheckBox_hylatty_yh_hiihto.isSelected()) {
            retType = "SJ&SKIING"; // Mäki ja hiihto hylätään yhtä aikaa.
            java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄKI&HIIHTO");
        }

        return retType;
    }

    /**
     * Maps the two jump-round checkboxes to a DiscardedSjRound: neither gives NONE, round 1 only
     * gives ROUND_1, round 2 only gives ROUND_2, and both give ROUND_1_AND_2 through the override
     * below. The skiing checkbox has no effect here.
     */
    private DiscardedSjRound getDiscardedSjRound() {
        DiscardedSjRound retType = DiscardedSjRound.NONE;

        if (jCheckBox_hylatty_maki_1kierros.isSelected()) {
            retType = DiscardedSjRound.ROUND_1;
        } else if (jCheckBox_hylatty_maki_2kierros.isSelected()) {
            retType = DiscardedSjRound.ROUND_2;
        }

        if (jCheckBox_hylatty_maki_1kierros.isSelected()
                && jCheckBox_hylatty_maki_2kierros.isSelected()) {
            // Needed because the else-if above stops at ROUND_1 when both rounds are ticked.
            retType = DiscardedSjRound.ROUND_1_AND_2;
        }

        return retType;
    }

    /**
     * Builds the human-readable reason from bundle entries in checkbox order, separating with a
     * comma. Example: round 1 and skiing gives the "1.KIERROS" entry, ",", then the "HIIHTO"
     * entry.
     */
    private String getDiscardedReason() {
        String retType = "";

        if (jCheckBox_hylatty_maki_1kierros.isSelected()) {
            retType = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("1.KIERROS");
        }

        if (jCheckBox_hylatty_maki_2kierros.isSelected()) {
            if (!retType.isEmpty()) {
                // Both jump rounds ticked: the round 1 text is replaced by the single "MÄKI" entry
                // instead of being joined to a round 2 entry.
                retType = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄKI");
            }
            else
            {
                // Round 2 alone: appending to the empty string is the same as assigning the
                // "2.KIERROS" entry.
                retType += java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("2.KIERROS");
            }
        }

        if (jCheckBox_hylatty_yh_hiihto.isSelected()) {
            if (!retType.isEmpty()) {
                // A comma is added only when a jump reason came first, so skiing alone gives just
                // the "HIIHTO" entry.
                retType += ",";
            }

            retType += java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTO");
        }

        if (jCheckBox_hylatty_maki_1kierros.isSelected()
                && jCheckBox_hylatty_maki_2kierros.isSelected()
                && jCheckBox_hylatty_yh_hiihto.isSelected()) {
            // All three ticked: the built "MÄKI" + "," + "HIIHTO" is replaced by the single
            // "MÄKI,HIIHTO" bundle entry.
            retType = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("MÄKI,HIIHTO");
        }

        return retType;
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonHylkaa;
    private javax.swing.JButton jButtonOK;
    private javax.swing.JButton jButtonVapauta;
    private javax.swing.JCheckBox jCheckBox_hylatty_maki_1kierros;
    private javax.swing.JCheckBox jCheckBox_hylatty_maki_2kierros;
    private javax.swing.JCheckBox jCheckBox_hylatty_yh_hiihto;
    /**
     * Lists jump numbers or combined-skiing numbers of the chosen series, depending on the
     * selected radio button.
     */
    private javax.swing.JComboBox jComboBoxNro;
    /**
     * Index 0 is the placeholder and the rest are series names; index > 0 is the guard every
     * handler uses.
     */
    private javax.swing.JComboBox jComboBoxSarja;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    /**
     * Shows "KYLLÄ" with a separator and the stored reason, or "EI", for the shown competitor; the
     * radio handlers blank it.
     */
    private javax.swing.JLabel jLabelHylattyIndicator;
    /**
     * Besides display, its text is part of the match key used when writing a disqualification.
     */
    private javax.swing.JLabel jLabelNimenEsitys;
    /**
     * The club is also part of that match key, together with the number and the name.
     */
    private javax.swing.JLabel jLabelSeuranEsitys;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    /**
     * Default selection, set during initComponents; when checked, the number box lists and matches
     * jump numbers.
     */
    private javax.swing.JRadioButton jRadioButtonMakiNumerot;
    private javax.swing.JRadioButton jRadioButtonYHNumerot;
    // End of variables declaration//GEN-END:variables
}
