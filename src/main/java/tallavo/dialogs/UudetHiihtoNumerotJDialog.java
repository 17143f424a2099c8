/*
 * Lets the user give each series a contiguous block of start numbers, skipping numbers on an
 * excluded list, and previews the number each participant would get. The constructor loads the
 * stored excluded numbers from KilpailuDatat and the series names into a combo box whose first
 * entry stands for all series. Choosing an entry enables or disables the spacing controls,
 * refreshes the first-number spinner and rebuilds the preview. The assign button validates the
 * spinners and calls AnnaNumerotYhdelleSarjalle for one series or for each series in turn; that
 * method writes only a first and last number into each Sarja, and the preview then recomputes
 * per-participant numbers from those stored starts. Excluded-number edits live only in the
 * dialog's list model until OK replaces KilpailuDatat's stored list; closing the window any other
 * way discards them.
 */
package tallavo.dialogs;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;

public class UudetHiihtoNumerotJDialog extends javax.swing.JDialog {

    /**
     * Preview lines for jList_uudetNumerot: series headers plus one number-and-participant line
     * per participant, always rebuilt from scratch by siirraListBoxiinNumeroJarjestys.
     */
    private DefaultListModel list_Numerot_Model;
    /**
     * Excluded numbers kept as decimal strings, because every lookup compares them as text with
     * Integer.toString(n); this is the working copy that jButton_OkActionPerformed writes back to
     * KilpailuDatat.
     */
    private DefaultListModel list_PoistetutHiihtoNumerot_Model;
    /**
     * Raised as soon as the assign button runs with a selection, even if validation then fails or
     * the user declines the confirmation; the caller can read it after the modal dialog returns.
     */
    public boolean onkoAnnettuUudetNumerot;

    public UudetHiihtoNumerotJDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);

        Font lista_fontti = new Font("Lucida Console", Font.PLAIN, 13);

        // Both models must exist before initComponents, which builds the two JList instances on
        // them; JList rejects a null model.
        list_Numerot_Model = new DefaultListModel();
        list_PoistetutHiihtoNumerot_Model = new DefaultListModel();


        initComponents();
        pack();
        setLocationRelativeTo(null);

        onkoAnnettuUudetNumerot = false;
        int poistettuHiihtonro = 0;

        // Only positive stored numbers are loaded, so zero or negative entries are dropped from
        // KilpailuDatat too once OK rebuilds its list from this model.
        for (int j = 0; j < KilpailuDatat.OtaPoistetutYhHiihtonumeroMaara(); j++) {
            poistettuHiihtonro = KilpailuDatat.OtaPoistettuYhHiihtonumero(j);
            if (poistettuHiihtonro > 0) {
                list_PoistetutHiihtoNumerot_Model.addElement(Integer.toString(poistettuHiihtonro));
            }
        }

        String sarja = "";
        // Index 0 must stay the all-series entry: annaUudetNumerot's all-series loop starts at
        // index 1. Adding the first item to the empty combo box also selects it, which already
        // fires the item listener.
        jComboBox_sarjat.addItem(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KAIKILLE SARJOILLE"));
        for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
            sarja = KilpailuDatat.Ota_kilpa_sarjanimi(j);
            // Null or empty names are skipped, so combo indexes need not match KilpailuDatat's
            // series indexes; later code looks a series up by its name.
            if (sarja != null && !sarja.equals("")) {
                jComboBox_sarjat.addItem(sarja);
            }
        }

        jList_uudetNumerot.setFont(lista_fontti);
        jList_poistetutHiihtonumerot.setFont(lista_fontti);

        // Always true here because the all-series entry was just added; the explicit preview build
        // makes sure the list is filled, since reselecting the already selected index fires no new
        // event.
        if (jComboBox_sarjat.getItemCount() > 0) {
            jComboBox_sarjat.setSelectedIndex(0);
            siirraListBoxiinNumeroJarjestys(list_Numerot_Model, jComboBox_sarjat.getSelectedItem().toString());
        }
    }

    /**
     * Places every control at fixed pixel positions on a 600 by 530 panel, wires each listener to
     * its handler method and reads every caption from the tallavo/util/Bundle resource bundle, so
     * a missing key there fails while the dialog is being built.
     */
    private void initComponents() {

        buttonGroup_numeroAsetukset = new ButtonGroup();
        DialogAlusta = new JPanel();
        jScrollPane_listalle = new JScrollPane();
        jList_uudetNumerot = new JList(list_Numerot_Model);
        jPanel_NumeroAsetukset = new JPanel();
        jLabel1 = new JLabel();
        jSpinner_ekaNumero = new JSpinner();
        jComboBox_sarjat = new JComboBox();
        jRadioButton_sarjojen_vali = new JRadioButton();
        jRadioButton_seuraavaKymmen = new JRadioButton();
        jCheckBox_varoita = new JCheckBox();
        jSpinner_sarjojenValissaTyhjaa = new JSpinner();
        jLabel2 = new JLabel();
        jButton_annaUudetNumerot = new JButton();
        jSpinner_SeuraavaKymmenPlus = new JSpinner();
        jButton_Ok = new JButton();
        jPanel_poistetutHiihtonumerot = new JPanel();
        jScrollPane_poistetutHiihtonumerot = new JScrollPane();
        jList_poistetutHiihtonumerot = new JList(list_PoistetutHiihtoNumerot_Model);
        jButton_PoistakaytostaHiihtonro = new JButton();
        jButton_OtakayttoonHiihtonro = new JButton();
        jTextField_poistetutHiihtonumerot = new JTextField();
        jLabel3 = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle"); // NOI18N
        setTitle(bundle.getString("ANNA UUDET KILPAILUNUMEROT")); // NOI18N
        setFocusTraversalPolicyProvider(true);
        // Overrides the constructor's modal argument, so the dialog always blocks its caller until
        // it is hidden.
        setModal(true);
        setName("uudetKilpailunumerot"); // NOI18N
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        DialogAlusta.setOpaque(false);
        DialogAlusta.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jList_uudetNumerot.setBorder(BorderFactory.createTitledBorder(bundle.getString("Määritellyt hiihtonumerot"))); // NOI18N
        jScrollPane_listalle.setViewportView(jList_uudetNumerot);

        DialogAlusta.add(jScrollPane_listalle, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 380, 290));

        jPanel_NumeroAsetukset.setBorder(BorderFactory.createTitledBorder(bundle.getString("YH hiihdon kilpailunumeroasetukset"))); // NOI18N
        jPanel_NumeroAsetukset.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setText(bundle.getString("ENSIMMÄINEN NUMERO:")); // NOI18N
        jPanel_NumeroAsetukset.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 130, 20));

        // The spinner uses the default unbounded number model, so any integer can be entered;
        // annaUudetNumerot enforces the 0-9000 range when numbers are assigned.
        jSpinner_ekaNumero.setValue(1);
        jPanel_NumeroAsetukset.add(jSpinner_ekaNumero, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 30, 50, 20));

        jComboBox_sarjat.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox_sarjatItemStateChanged(evt);
            }
        });
        jPanel_NumeroAsetukset.add(jComboBox_sarjat, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 40, 190, 30));

        // Sharing one group makes the two spacing modes exclusive; gap mode is selected by
        // default.
        buttonGroup_numeroAsetukset.add(jRadioButton_sarjojen_vali);
        jRadioButton_sarjojen_vali.setSelected(true);
        jRadioButton_sarjojen_vali.setText(bundle.getString("SARJOJEN VÄLISSÄ TYHJÄÄ")); // NOI18N
        jPanel_NumeroAsetukset.add(jRadioButton_sarjojen_vali, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        buttonGroup_numeroAsetukset.add(jRadioButton_seuraavaKymmen);
        jRadioButton_seuraavaKymmen.setText(bundle.getString("ALOITA SARJA SEURAAVALTA KYMMENELTÄ, LISÄKSI:")); // NOI18N
        jRadioButton_seuraavaKymmen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton_seuraavaKymmenActionPerformed(evt);
            }
        });
        jPanel_NumeroAsetukset.add(jRadioButton_seuraavaKymmen, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 250, -1));

        // Overlap warnings are on by default; AnnaNumerotYhdelleSarjalle checks this box for every
        // number it hands out.
        jCheckBox_varoita.setSelected(true);
        jCheckBox_varoita.setText(bundle.getString("VAROITA PÄÄLLEKKÄISISTÄ NUMEROISTA ERI SARJOISSA")); // NOI18N
        jPanel_NumeroAsetukset.add(jCheckBox_varoita, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, -1, -1));
        // The gap spinner and the ten-plus spinner both start at 0, so by default each series
        // begins right after the previous one or exactly on the next ten.
        jPanel_NumeroAsetukset.add(jSpinner_sarjojenValissaTyhjaa, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 60, 50, 20));

        jLabel2.setText(bundle.getString("SARJA:")); // NOI18N
        jPanel_NumeroAsetukset.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 20, 80, 20));

        jButton_annaUudetNumerot.setText(bundle.getString("ANNA UUDET HIIHTONUMEROT")); // NOI18N
        jButton_annaUudetNumerot.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_annaUudetNumerotActionPerformed(evt);
            }
        });
        jPanel_NumeroAsetukset.add(jButton_annaUudetNumerot, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 100, -1, 30));

        jPanel_NumeroAsetukset.add(jSpinner_SeuraavaKymmenPlus, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 90, 50, 20));

        DialogAlusta.add(jPanel_NumeroAsetukset, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 580, 170));

        jButton_Ok.setText(bundle.getString("OK")); // NOI18N
        jButton_Ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_OkActionPerformed(evt);
            }
        });
        DialogAlusta.add(jButton_Ok, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 490, 100, 30));

        jPanel_poistetutHiihtonumerot.setBorder(BorderFactory.createTitledBorder(bundle.getString("Poistetut hiihtonumerot"))); // NOI18N
        jPanel_poistetutHiihtonumerot.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jList_poistetutHiihtonumerot.setBorder(BorderFactory.createTitledBorder(bundle.getString("Ei käytössä"))); // NOI18N
        jList_poistetutHiihtonumerot.setToolTipText(bundle.getString("LAITA NUMERO TEKSTIBOXIIN")); // NOI18N
        jScrollPane_poistetutHiihtonumerot.setViewportView(jList_poistetutHiihtonumerot);

        jPanel_poistetutHiihtonumerot.add(jScrollPane_poistetutHiihtonumerot, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 160, 160));

        jButton_PoistakaytostaHiihtonro.setText(bundle.getString("POISTA KÄYTÖSTÄ")); // NOI18N
        jButton_PoistakaytostaHiihtonro.setToolTipText(bundle.getString("ASETA NUMERO TEKSTIBOXIIN")); // NOI18N
        jButton_PoistakaytostaHiihtonro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_PoistakaytostaHiihtonroActionPerformed(evt);
            }
        });
        jPanel_poistetutHiihtonumerot.add(jButton_PoistakaytostaHiihtonro, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 110, -1));

        jButton_OtakayttoonHiihtonro.setText(bundle.getString("OTA KÄYTTÖÖN")); // NOI18N
        jButton_OtakayttoonHiihtonro.setToolTipText(bundle.getString("MÄÄRITÄ POISTETTAVA NUMERO")); // NOI18N
        jButton_OtakayttoonHiihtonro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_OtakayttoonHiihtonroActionPerformed(evt);
            }
        });
        jPanel_poistetutHiihtonumerot.add(jButton_OtakayttoonHiihtonro, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 110, -1));
        jPanel_poistetutHiihtonumerot.add(jTextField_poistetutHiihtonumerot, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 40, -1));

        jLabel3.setText(bundle.getString("NRO")); // NOI18N
        jPanel_poistetutHiihtonumerot.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 30, -1, -1));

        DialogAlusta.add(jPanel_poistetutHiihtonumerot, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 190, 190, 260));

        getContentPane().add(DialogAlusta, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 530));

        pack();
        setLocationRelativeTo(null);
    }

    private void jRadioButton_seuraavaKymmenActionPerformed(ActionEvent evt) {
    }

    /**
     * Removes the typed number from the excluded list. The text must parse as an int but is
     * removed by exact string match, so "07" does not remove "7"; empty or non-numeric input is
     * ignored and left in the field.
     */
    private void jButton_OtakayttoonHiihtonroActionPerformed(ActionEvent evt) {
        if (jTextField_poistetutHiihtonumerot.getText().trim().equals("") == false) {
            String otakayttoonNroText = jTextField_poistetutHiihtonumerot.getText().trim();
            try {
                Integer.valueOf(otakayttoonNroText); //tarkistetaan, että annettu teksti on numero
                list_PoistetutHiihtoNumerot_Model.removeElement(otakayttoonNroText);
                jTextField_poistetutHiihtonumerot.setText("");
            } catch (NumberFormatException e) {
                return;
            }

        }
    }

    /**
     * Adds the typed number to the excluded list as its trimmed text. Zero, negative input or a
     * list already holding more than 1000 entries gets a message; non-numeric or out-of-int-range
     * text is ignored silently. Duplicates are not checked, and nothing reaches KilpailuDatat
     * before OK.
     */
    private void jButton_PoistakaytostaHiihtonroActionPerformed(ActionEvent evt) {
        if (jTextField_poistetutHiihtonumerot.getText().trim().equals("") == false) {
            String poistettavaNroText = jTextField_poistetutHiihtonumerot.getText().trim();
            try {
                int iNro = Integer.valueOf(poistettavaNroText);
                if (iNro <= 0 || list_PoistetutHiihtoNumerot_Model.getSize() > 1000) {
                    JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("POISTETTAVAA HIIHTO NUMEROA EI OLE ANNETTU OIKEIN (LIIAN PIENI) TAI MAKSIMIMÄÄRÄ (") + 1000 + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(") POISTETTAVIA ON YLITETTY!\\N"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOI LISÄTÄ"), JOptionPane.INFORMATION_MESSAGE);
                    return;
                } else {

                    list_PoistetutHiihtoNumerot_Model.addElement(poistettavaNroText);
                    jTextField_poistetutHiihtonumerot.setText("");
                }
            } catch (NumberFormatException e) {
                return;
            }

        }
    }

    /**
     * A selection change delivers a deselect event and then a select event, and getSelectedItem
     * already returns the new entry in both, so this body runs twice with the same result.
     */
    private void jComboBox_sarjatItemStateChanged(ItemEvent evt) {

        if (jComboBox_sarjat.getItemCount() > 0 && jComboBox_sarjat.getSelectedIndex() > -1) {
            // Spacing settings only matter when all series are numbered in sequence.
            // annaUudetNumerot reads those spinners only while they are enabled, so with a single
            // series the gap and plus values stay 0.
            if (jComboBox_sarjat.getSelectedItem()
                  .toString().equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle")
                  .getString("KAIKILLE SARJOILLE"))) {
                jRadioButton_sarjojen_vali.setEnabled(true);
                jSpinner_sarjojenValissaTyhjaa.setEnabled(true);
                jRadioButton_seuraavaKymmen.setEnabled(true);
                jSpinner_SeuraavaKymmenPlus.setEnabled(true);
            } else {
                jRadioButton_sarjojen_vali.setEnabled(false);
                jSpinner_sarjojenValissaTyhjaa.setEnabled(false);
                jRadioButton_seuraavaKymmen.setEnabled(false);
                jSpinner_SeuraavaKymmenPlus.setEnabled(false);
            }

            // Loads that series' stored first number into the spinner before the preview is
            // rebuilt.
            asetaEkaNumeroSpinneriin(jComboBox_sarjat.getSelectedItem().toString());
            siirraListBoxiinNumeroJarjestys(list_Numerot_Model, jComboBox_sarjat.getSelectedItem().toString());
        }
    }

    /**
     * The preview is rebuilt afterwards whether or not annaUudetNumerot actually assigned
     * anything.
     */
    private void jButton_annaUudetNumerotActionPerformed(ActionEvent evt) {
        if (jComboBox_sarjat.getItemCount() > 0 && jComboBox_sarjat.getSelectedIndex() > -1) {
            onkoAnnettuUudetNumerot = true;
            annaUudetNumerot();
            siirraListBoxiinNumeroJarjestys(list_Numerot_Model, jComboBox_sarjat.getSelectedItem().toString());
        }

    }

    /**
     * Replaces KilpailuDatat's excluded list with this dialog's list. The stored list is cleared
     * first and each entry that parses as an int is re-added in list order; without the clear,
     * every previously stored number would be added again.
     */
    private void jButton_OkActionPerformed(ActionEvent evt) {
        int poistettuHiihtonro = 0;
        int Nro = 0;
        //Tallennetaan karsitut numerot datoihin
        //Ensin poistetaan aiemmat poistetutnumerot from arraylist
        KilpailuDatat.OtaPoistetutYhHiihtonumeroArrayList().clear();
        for (int j = 0; j < list_PoistetutHiihtoNumerot_Model.getSize(); j++) {
            try {
                Nro = Integer.valueOf(list_PoistetutHiihtoNumerot_Model.getElementAt(j).toString());
                KilpailuDatat.LisaaPoistettuYhHiihtonumero(Nro);
            } catch (NumberFormatException e) {
            }
        }

        setVisible(false);
        dispose();
    }

    private void siirraListBoxiinNumeroJarjestys(DefaultListModel lista, String iValittuSarja) {

        Hyppaaja pal;
        Hyppaaja palEdellinen = null;

        String edellinenSarja = "";
        int index = 1;
        int i = 0;
        int juoksevaNumero = 1;

        final int maxNumeroMaara = 10;
        boolean ensimmSarjaKasitelty = false;

        int viimeinenPrintattuTyhjaNumero = 0;
        int ensimmPrintattuTyhjaNumero = 0;
        int edellisenSarjanNumero = 1;
        int kilpailuNumero = 1;

        PisteList ll = null;
        pal = null;
        edellisenSarjanNumero = 1;
        kilpailuNumero = 1;
        // The list is emptied first because it is rebuilt on every selection change and after
        // every assignment.
        lista.removeAllElements();

        while ((ll = PisteList.palautaSeuraavaSolmu(ll)) != null) {
            pal = ll.palautaViittausArvo();
            if (iValittuSarja.equals(pal.OtaSarja())
                  || iValittuSarja.equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle")
                  .getString("KAIKILLE SARJOILLE"))) {
                if (pal.OtaOsallistuukoYH() == true && pal.OtaOnkoHylattyKokonaanMaessa() == false) {
                    if (!edellinenSarja.equals(pal.OtaSarja())) {
                        lista.addElement("____________________________________");
                        lista.addElement(" ");
                        lista.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle")
                              .getString("SARJA: ") + pal.OtaSarja());
                        lista.addElement("____________________________________");
                        // Numbers come from the start stored in the Sarja, not from the spinner,
                        // so the preview shows what was last assigned rather than what the current
                        // settings would give.
                        kilpailuNumero = KilpailuDatat.OtaSarja(pal.OtaSarja()).OtaMaaritellytYhHiihtonumerotAlku();
                        juoksevaNumero = 1;
                    }

                    // Excluded numbers are passed over, so the participant gets the next free one.
                    while (list_PoistetutHiihtoNumerot_Model.contains(Integer.toString(kilpailuNumero))) {
                        kilpailuNumero++;
                    }
                    // JononTasaus is given width 5 for the number column; the monospaced font set
                    // in the constructor keeps equal-width text aligned.
                    lista.addElement(pal.JononTasaus(Integer.toString(kilpailuNumero) + ".", 5)
                          + java.util.ResourceBundle.getBundle("tallavo/util/Bundle")
                          .getString("  OSALLISTUJA") + Integer.toString(juoksevaNumero));
                    edellinenSarja = pal.OtaSarja();
                    edellisenSarjanNumero = kilpailuNumero;

                    // A start of 0 or less is never advanced, so every participant of such a
                    // series shows that same value.
                    if (kilpailuNumero > 0) {
                        kilpailuNumero++;
                    }

                    juoksevaNumero++;
                }
            }

        }

        lista.addElement(" ");

    }

    /**
     * Range-checks the spinner values, with first number 0-9000 and gap 0-2000; any failure shows
     * a message and assigns nothing. After a yes/no confirmation it numbers either every series in
     * combo order or only the selected one. For each series, AnnaNumerotYhdelleSarjalle returns
     * the number after its last used number, and that value seeds the next series' start.
     */
    private void annaUudetNumerot() {
        int ind = 0;
        int ret = 0;
        int sarja_index = jComboBox_sarjat.getSelectedIndex();
        String sarja_item = jComboBox_sarjat.getSelectedItem().toString();
        String tyhjatSarjat = "";
        String okSarjat = "";
        int uudetKilpaNroValit = 0;
        int plusNumero = 0;
        int UusiKilpaNro = 1;
        int retUudetNrot = 0;
        int ekaNro = 1;
        boolean IhanEnsimmainenSarja = true;

        try {
            // While the spinner is disabled the first number stays 1.
            if (jSpinner_ekaNumero.isEnabled()) {
                ekaNro = Integer.valueOf(jSpinner_ekaNumero.getValue().toString());
            }
            if (ekaNro > 9000 || ekaNro < 0) {
                throw (new NumberFormatException());
            }
        }//try
        catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KORJAA UUDEKSI ENSIMMÄISEKSI NUMEROKSI JOKIN LUKU VÄLILTÄ 0-9000.\\N!\\N"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KORJAA ENSIMMÄINEN NUMERO ASETUKSISTA"), JOptionPane.INFORMATION_MESSAGE);

            return;
        } //catch(NumberFormatException e)


        try {
            UusiKilpaNro = ekaNro;
            // The gap is read only in gap mode and while its spinner is enabled; otherwise it
            // stays 0.
            if (jSpinner_sarjojenValissaTyhjaa.isEnabled() && jRadioButton_sarjojen_vali.isSelected()) {
                uudetKilpaNroValit = Integer.valueOf(jSpinner_sarjojenValissaTyhjaa.getValue().toString());
            }
        }//try
        catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KORJAA UUDEKSI KILPAILUNUMEROVÄLIKSI JOKIN LUKU VÄLILTÄ 0-1000.\\NUUSIA NUMEROITA EI VOITU ANTAA!\\N"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KORJAA NUMEROIDEN VÄLI"), JOptionPane.INFORMATION_MESSAGE);

            return;
        } //catch(NumberFormatException e)

        try {
            // The plus value is read only in next-ten mode with its spinner enabled; otherwise it
            // stays 0.
            if (jRadioButton_seuraavaKymmen.isSelected() && jSpinner_SeuraavaKymmenPlus.isEnabled()) {
                plusNumero = Integer.valueOf(jSpinner_SeuraavaKymmenPlus.getValue().toString());
            }
        }//try
        catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KORJAA UUDEKSI KYMMEN PLUS LUVUKSI JOKIN LUKU VÄLILTÄ 0-100.\\NUUSIA NUMEROITA EI VOITU ANTAA!\\N"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KORJAA NUMEROIDEN VÄLI"), JOptionPane.INFORMATION_MESSAGE);

            return;
        } //catch(NumberFormatException e)


        if (uudetKilpaNroValit > 2000 || uudetKilpaNroValit < 0) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KORJAA UUDEKSI KILPAILUNUMEROVÄLIKSI JOKIN LUKU VÄLILTÄ 0-2000.\\NNUMEROIDEN ANTAMISTA EI VOITU SUORITTAA!\\N"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KORJAA NUMEROIDEN VÄLI"), JOptionPane.INFORMATION_MESSAGE);

            return;
        }

        if (sarja_index > -1 && sarja_item.equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KAIKILLE SARJOILLE"))) {
            ret = JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI ANTAA UUDET KILPAILUNUMEROT KAIKILLE SARJOILLE?"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("NUMEROT KILPAILIJOILLE"), JOptionPane.YES_NO_OPTION);

            if (ret == JOptionPane.YES_OPTION) {
                // Starts at 1 to skip the all-series entry. Example with first number 1 and a
                // first series A of 5 participants: A takes 1-5 and returns 6. In next-ten mode
                // with plus 1, the next series starts at palautaSeuraavaTasaKymmen(6)+1 = 11; in
                // gap mode with gap 4 it starts at 6+4 = 10.
                for (ind = 1; ind < jComboBox_sarjat.getItemCount(); ind++) {
                    if (IhanEnsimmainenSarja == true) {
                        UusiKilpaNro = ekaNro;
                    } else {
                        //Jos valittu radiobutton:lla: kymmenen kerrannaisin aloitukset (+mahd plusluku)
                        if (jRadioButton_seuraavaKymmen.isSelected()) {
                            int TasaKymmenNro = palautaSeuraavaTasaKymmen(UusiKilpaNro);
                            UusiKilpaNro = TasaKymmenNro + plusNumero;
                        } else {
                            UusiKilpaNro += uudetKilpaNroValit;
                        }
                    }

                    // A return of -1 means the series has no participants and its stored range was
                    // left untouched.
                    retUudetNrot = AnnaNumerotYhdelleSarjalle(ind, UusiKilpaNro);

                    if (retUudetNrot <= -2) {
                        break; //keskeytetään numeroiden anto
                    } else if (retUudetNrot == -1) {
                        tyhjatSarjat += jComboBox_sarjat.getItemAt(ind)
                              .toString() + "\n";
                        if (IhanEnsimmainenSarja == true) {
                            UusiKilpaNro = ekaNro; //ensimmäisen sarjan edellisellä, esim tyhjä, numeroilla ei merkitystä
                        }
                    } else {//ok, saatiin numero
                        IhanEnsimmainenSarja = false;
                        UusiKilpaNro = retUudetNrot;
                        okSarjat += jComboBox_sarjat.getItemAt(ind)
                              .toString() + "\n";
                    }

                }

                // With at least one empty series, both lists are reported, using a placeholder
                // when none succeeded; otherwise only successes are reported. If the combo holds
                // no series at all, no message appears.
                if (tyhjatSarjat.equals("") == false) {
                    if (okSarjat.equals("")) {
                        okSarjat = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("<EI YHTÄÄN>\\N");
                    }

                    JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUDET HIIHTONUMEROT ANNETTU: \\N") + okSarjat + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NSARJOISSA EI OSANOTTAJIA: \\N") + tyhjatSarjat, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUDET NUMEROT ANNETTU"), JOptionPane.INFORMATION_MESSAGE);
                } else if (okSarjat.equals("") == false) {
                    JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUDET HIIHTONUMEROT ANNETTU: \\N") + okSarjat, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUDET NUMEROT"), JOptionPane.INFORMATION_MESSAGE);
                }

            } //if(ret == JOptionPane.YES_OPTION)

        } //if sarja_index
        else //jokin sarja oli valittu
        {
            if (sarja_index > -1) {
                ret = JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI ANTAA UUDET HIIHTOKILPAILUNUMEROT SARJAN ") + sarja_item + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" HIIHTÄJILLE?"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUDET NUMEROT"), JOptionPane.YES_NO_OPTION);
                if (ret == JOptionPane.YES_OPTION) {

//Ohitetaan tyhjien sarjojen väleissä olevat ylimääräiset numerot aloitetaan uusi sarja lisäämällä
                    UusiKilpaNro += uudetKilpaNroValit;
                    retUudetNrot = AnnaNumerotYhdelleSarjalle(sarja_index, UusiKilpaNro);
                    if (retUudetNrot > 0) {
                        JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUDET HIIHTONUMEROT ANNETTU ONNISTUNEESTI!"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUSIEN NUMEROIDEN MÄÄRITYS"), JOptionPane.INFORMATION_MESSAGE);
                    } else if (retUudetNrot == -1) {
                        JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJASSA ") + sarja_item + java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EI OLE OSANOTTAJIA"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTONUMEROITA EI ANNETTU"), JOptionPane.INFORMATION_MESSAGE);
                    }

                } //if(ret == JOptionPane.YES_OPTION)
            } //sarja on valittu, jatketaan numeroiden annon aloittamista

        } // else if(sarja_index > -1 && sarja_item...

    }

    /**
     * Returns the smallest multiple of ten strictly above luku: 6 gives 10 and 10 gives 20. Zero
     * and negative input give 0, and anything from 8990 up gives 9000.
     */
    private int palautaSeuraavaTasaKymmen(int luku) {
        int i = 0;

        for (i = 0; i < 9000; i = i + 10)
        {
            if (luku < i || luku == 0) {
                break; //ekaNro, juokseva tasakymmen
            }

        }

        return i;
    }

    /**
     * Reports whether the number lies inside the stored first-to-last range of any other named
     * series, unless the number itself is on the excluded list. Only ranges are compared, so a
     * number inside another series' range counts even if that series skipped it while numbering.
     */
    private boolean OnkoSamaYhHiihtoKilpanumeroMuissaSarjoissa(int hiihtonumero, String sarjanNimi) {
        int ind = 0;
        Sarja sarja;
        boolean loytyi = false;

        for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
            sarja = KilpailuDatat.OtaSarja(j);

            if (sarja != null && sarja.OtaSarjanNimi() != null && !sarja.OtaSarjanNimi().equals("")) {
                if (!sarja.OtaSarjanNimi().equals(sarjanNimi) && sarja.OtaMaaritellytYhHiihtonumerotAlku() <= hiihtonumero && sarja.OtaMaaritellytYhHiihtonumerotLoppu() >= hiihtonumero && !list_PoistetutHiihtoNumerot_Model.contains(Integer.toString(hiihtonumero))) {
                    loytyi = true;
                }
            }
        }

        return loytyi;
    }

    /**
     * Stores a start and end number in the Sarja named by the given combo entry and returns the
     * number after the last one used, or -1 for an empty series, which is left untouched. No
     * participant gets a number here. Example: start 11, three participants, excluded {12}: 11
     * becomes the start, 12 is skipped, 13 and 14 are used, the end is 14 and the return value is
     * 15.
     */
    private int AnnaNumerotYhdelleSarjalle(int sarja_index_combossa, int UusiKilpaNro) {

        Hyppaaja jumper = null;
        int point = 0;
        int Osanottajat = 0;
        int ind = sarja_index_combossa;
        int viimeisinKaytettyNro = 0;
        boolean alkuAsetettu = false;
        boolean onKaytossa = false;
        boolean varoitaOnKaytossa = false;
        String sarja_item = jComboBox_sarjat.getItemAt(ind).toString();

        Sarja sarja = KilpailuDatat.OtaSarja(sarja_item);
        Osanottajat = PisteList.haeSarjanYhOsanottajat(sarja_item);

        if (Osanottajat == 0) //tyhjä sarja
        {
            return -1;
        } else {
            // The start is set here when the first candidate is free, otherwise inside the loop on
            // the first free number, so it is always the first number actually used.
            if (!list_PoistetutHiihtoNumerot_Model.contains(Integer.toString(UusiKilpaNro))) {
                sarja.AsetaMaaritellytYhHiihtonumerotAlku(UusiKilpaNro);
                alkuAsetettu = true;
            }
            for (int u = 0; u < Osanottajat; u++) {

                // Stepping u back on an excluded number adds one loop round, so exactly
                // Osanottajat free numbers are used; the excluded list is finite, so the loop
                // ends.
                if (list_PoistetutHiihtoNumerot_Model.contains(Integer.toString(UusiKilpaNro))) {
                    u--;
                } //otetaan lisää osanottajia
                else {
                    if (!alkuAsetettu) {
                        sarja.AsetaMaaritellytYhHiihtonumerotAlku(UusiKilpaNro);
                        alkuAsetettu = true;
                    }
                    if (jCheckBox_varoita.isSelected() == true) {
                        onKaytossa = OnkoSamaYhHiihtoKilpanumeroMuissaSarjoissa(UusiKilpaNro, sarja_item);

                        if (onKaytossa) {
                            varoitaOnKaytossa = true;
                        }
                    }

                    viimeisinKaytettyNro = UusiKilpaNro;
                }

                UusiKilpaNro++;
            }
            // The end is the last number used; numbers after it are not reserved for this series.
            sarja.AsetaMaaritellytYhHiihtonumerotLoppu(viimeisinKaytettyNro);


            // One message per series, however many of its numbers overlapped.
            if (varoitaOnKaytossa) {
                JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HUOM! SARJASSA ") + sarja_item + java.util.ResourceBundle.getBundle("tallavo/util/Bundle")
                      .getString(" KÄYTETTY HIIHTONUMERO (TAI NUMEROITA) VOI OLLA KÄYTÖSSÄ MYÖS MUUSSA SARJASSA"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SAMA NUMERO"), JOptionPane.INFORMATION_MESSAGE);
            }

            return UusiKilpaNro; //palautetaan viimeistä käytettyä seuraava numero
        }
    }

    /**
     * Shows the series' first stored number in the spinner, using 1 when the stored value is 0 or
     * less. For the all-series entry, its label is passed to PisteList as the series name.
     */
    private void asetaEkaNumeroSpinneriin(String iValittuSarja) {
        int ekaNro = 1;

        ekaNro = PisteList.HaeSarjanEkaYhHiihtoKilpnro(iValittuSarja);
        if (ekaNro <= 0) {
            ekaNro = 1;
        }

        try {
            // jSpinner_ekaNumero is not disabled anywhere in this class, so in practice the value
            // is always set.
            if (jSpinner_ekaNumero.isEnabled()) {
                jSpinner_ekaNumero.setValue(ekaNro);
            }
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KORJAA UUDEKSI ENSIMMÄISEKSI NUMEROKSI JOKIN LUKU VÄLILTÄ 0-9000.\\N!\\N"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("KORJAA NUMERO"), JOptionPane.INFORMATION_MESSAGE);

            return;

        }
    }
// Variables declaration - do not modify
    private JPanel DialogAlusta;
    private ButtonGroup buttonGroup_numeroAsetukset;
    private JButton jButton_annaUudetNumerot;
    private JButton jButton_OtakayttoonHiihtonro;
    private JButton jButton_Ok;
    private JButton jButton_PoistakaytostaHiihtonro;
    private JCheckBox jCheckBox_varoita;
    /**
     * Index 0 holds the all-series entry and series names follow; its indexes go straight to
     * AnnaNumerotYhdelleSarjalle.
     */
    private JComboBox jComboBox_sarjat;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JList jList_poistetutHiihtonumerot;
    private JList jList_uudetNumerot;
    private JPanel jPanel_NumeroAsetukset;
    private JPanel jPanel_poistetutHiihtonumerot;
    private JRadioButton jRadioButton_sarjojen_vali;
    private JRadioButton jRadioButton_seuraavaKymmen;
    private JScrollPane jScrollPane_listalle;
    private JScrollPane jScrollPane_poistetutHiihtonumerot;
    private JSpinner jSpinner_SeuraavaKymmenPlus;
    private JSpinner jSpinner_ekaNumero;
    private JSpinner jSpinner_sarjojenValissaTyhjaa;
    /**
     * Shared input for both the add and the remove button of the excluded list.
     */
    private JTextField jTextField_poistetutHiihtonumerot;
// End of variables declaration
}
