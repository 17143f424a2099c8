package tallavo.dialogs;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ResourceBundle;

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
import javax.swing.SpinnerNumberModel;

import org.apache.log4j.Logger;

import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.util.sorters.SortBySkijumpingStartNumber;

/**
 * Gives the jumpers new ski jumping competition numbers, for the selected series or for every
 * series in turn, skipping the numbers taken out of use. Each series is numbered in its current
 * start order, so only the numbers change. The numbers taken out of use are stored on OK.
 */
public class UudetMakihyppyNumerotJDialog extends javax.swing.JDialog {

    private static final Logger logger = Logger.getLogger(UudetMakihyppyNumerotJDialog.class);

    /** Display rows only: series headers and "number  name  club" rows. */
    private DefaultListModel list_Numerot_Model;
    /** Numbers out of use as their decimal strings, e.g. "13". */
    private DefaultListModel list_PoistetutNumerot_Model;

    public UudetMakihyppyNumerotJDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);

        // The models must exist before initComponents, which builds the lists on them.
        list_Numerot_Model = new DefaultListModel();
        list_PoistetutNumerot_Model = new DefaultListModel();

        initComponents();

        for (Integer nro : KilpailuDatat.OtaPoistetutMakihypynnumerotArrayList()) {
            if (nro > 0) {
                list_PoistetutNumerot_Model.addElement(Integer.toString(nro));
            }
        }

        // The "all series" entry is always at index 0; the real series follow from index 1.
        jComboBox_sarjat.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KAIKILLE SARJOILLE"));
        for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
            String sarja = KilpailuDatat.Ota_kilpa_sarjanimi(j);
            if (sarja != null && !sarja.equals("")) {
                jComboBox_sarjat.addItem(sarja);
            }
        }

        Font lista_fontti = new Font("Lucida Console", Font.PLAIN, 13);
        jList_uudetNumerot.setFont(lista_fontti);
        jList_poistetutNumerot.setFont(lista_fontti);

        jComboBox_sarjat.setSelectedIndex(0);
        jComboBox_sarjatItemStateChanged(null);
        pack();
        setLocationRelativeTo(null);
    }

    private void initComponents() {

        buttonGroup_numeroAsetukset = new ButtonGroup();
        DialogAlusta = new JPanel();
        jScrollPane_listalle = new JScrollPane();
        jList_uudetNumerot = new JList(list_Numerot_Model);
        jPanel_NumeroAsetukset = new JPanel();
        jLabel1 = new JLabel();
        jSpinner_ekaNumero = new JSpinner(new SpinnerNumberModel(1, 1, 9000, 1));
        jComboBox_sarjat = new JComboBox();
        jRadioButton_sarjojen_vali = new JRadioButton();
        jRadioButton_seuraavaKymmen = new JRadioButton();
        jCheckBox_varoita = new JCheckBox();
        jSpinner_sarjojenValissaTyhjaa = new JSpinner(new SpinnerNumberModel(0, 0, 2000, 1));
        jLabel2 = new JLabel();
        jButton_annaUudetNumerot = new JButton();
        jSpinner_SeuraavaKymmenPlus = new JSpinner(new SpinnerNumberModel(0, 0, 100, 1));
        jButton_Ok = new JButton();
        jPanel_poistetutNumerot = new JPanel();
        jScrollPane_poistetutNumerot = new JScrollPane();
        jList_poistetutNumerot = new JList(list_PoistetutNumerot_Model);
        jButton_PoistakaytostaNro = new JButton();
        jButton_OtakayttoonNro = new JButton();
        jTextField_poistetutNumerot = new JTextField();
        jLabel3 = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle"); // NOI18N
        setTitle(bundle.getString("ANNA UUDET MÄKINUMEROT")); // NOI18N
        setModal(true);
        setName("uudetMakinumerot"); // NOI18N
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        DialogAlusta.setOpaque(false);
        DialogAlusta.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jList_uudetNumerot.setBorder(BorderFactory.createTitledBorder(bundle.getString("MÄKIHYPYN NUMEROT"))); // NOI18N
        jScrollPane_listalle.setViewportView(jList_uudetNumerot);
        DialogAlusta.add(jScrollPane_listalle, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 380, 290));

        jPanel_NumeroAsetukset.setBorder(BorderFactory.createTitledBorder(bundle.getString("MÄKIHYPYN KILPAILUNUMEROASETUKSET"))); // NOI18N
        jPanel_NumeroAsetukset.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setText(bundle.getString("ENSIMMÄINEN NUMERO:")); // NOI18N
        jPanel_NumeroAsetukset.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 130, 20));
        jPanel_NumeroAsetukset.add(jSpinner_ekaNumero, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 30, 60, 20));

        jComboBox_sarjat.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox_sarjatItemStateChanged(evt);
            }
        });
        jPanel_NumeroAsetukset.add(jComboBox_sarjat, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 40, 190, 30));

        buttonGroup_numeroAsetukset.add(jRadioButton_sarjojen_vali);
        jRadioButton_sarjojen_vali.setSelected(true);
        jRadioButton_sarjojen_vali.setText(bundle.getString("SARJOJEN VÄLISSÄ TYHJÄÄ")); // NOI18N
        jPanel_NumeroAsetukset.add(jRadioButton_sarjojen_vali, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));
        jPanel_NumeroAsetukset.add(jSpinner_sarjojenValissaTyhjaa, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 60, 60, 20));

        buttonGroup_numeroAsetukset.add(jRadioButton_seuraavaKymmen);
        jRadioButton_seuraavaKymmen.setText(bundle.getString("ALOITA SARJA SEURAAVALTA KYMMENELTÄ, LISÄKSI:")); // NOI18N
        jPanel_NumeroAsetukset.add(jRadioButton_seuraavaKymmen, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 250, -1));
        jPanel_NumeroAsetukset.add(jSpinner_SeuraavaKymmenPlus, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 90, 50, 20));

        jCheckBox_varoita.setSelected(true);
        jCheckBox_varoita.setText(bundle.getString("VAROITA PÄÄLLEKKÄISISTÄ NUMEROISTA ERI SARJOISSA")); // NOI18N
        jPanel_NumeroAsetukset.add(jCheckBox_varoita, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, -1, -1));

        jLabel2.setText(bundle.getString("SARJA:")); // NOI18N
        jPanel_NumeroAsetukset.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 20, 80, 20));

        jButton_annaUudetNumerot.setText(bundle.getString("ANNA UUDET MÄKINUMEROT")); // NOI18N
        jButton_annaUudetNumerot.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_annaUudetNumerotActionPerformed(evt);
            }
        });
        jPanel_NumeroAsetukset.add(jButton_annaUudetNumerot, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 100, -1, 30));

        DialogAlusta.add(jPanel_NumeroAsetukset, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 580, 170));

        jButton_Ok.setText(bundle.getString("OK")); // NOI18N
        jButton_Ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_OkActionPerformed(evt);
            }
        });
        DialogAlusta.add(jButton_Ok, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 490, 100, 30));

        jPanel_poistetutNumerot.setBorder(BorderFactory.createTitledBorder(bundle.getString("POISTETUT MÄKINUMEROT"))); // NOI18N
        jPanel_poistetutNumerot.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jList_poistetutNumerot.setBorder(BorderFactory.createTitledBorder(bundle.getString("Ei käytössä"))); // NOI18N
        jList_poistetutNumerot.setToolTipText(bundle.getString("LAITA NUMERO TEKSTIBOXIIN")); // NOI18N
        jScrollPane_poistetutNumerot.setViewportView(jList_poistetutNumerot);
        jPanel_poistetutNumerot.add(jScrollPane_poistetutNumerot, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 160, 160));

        jButton_PoistakaytostaNro.setText(bundle.getString("POISTA KÄYTÖSTÄ")); // NOI18N
        jButton_PoistakaytostaNro.setToolTipText(bundle.getString("ASETA NUMERO TEKSTIBOXIIN")); // NOI18N
        jButton_PoistakaytostaNro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_PoistakaytostaNroActionPerformed(evt);
            }
        });
        jPanel_poistetutNumerot.add(jButton_PoistakaytostaNro, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 110, -1));

        jButton_OtakayttoonNro.setText(bundle.getString("OTA KÄYTTÖÖN")); // NOI18N
        jButton_OtakayttoonNro.setToolTipText(bundle.getString("MÄÄRITÄ POISTETTAVA NUMERO")); // NOI18N
        jButton_OtakayttoonNro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_OtakayttoonNroActionPerformed(evt);
            }
        });
        jPanel_poistetutNumerot.add(jButton_OtakayttoonNro, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 110, -1));
        jPanel_poistetutNumerot.add(jTextField_poistetutNumerot, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 40, -1));

        jLabel3.setText(bundle.getString("NRO")); // NOI18N
        jPanel_poistetutNumerot.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 30, -1, -1));

        DialogAlusta.add(jPanel_poistetutNumerot, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 190, 190, 260));

        getContentPane().add(DialogAlusta, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 530));

        pack();
    }

    /** Takes a number back into use; text that is not a number is left in the field. */
    void jButton_OtakayttoonNroActionPerformed(ActionEvent evt) {
        String nroText = jTextField_poistetutNumerot.getText().trim();
        try {
            list_PoistetutNumerot_Model.removeElement(Integer.toString(Integer.parseInt(nroText)));
            jTextField_poistetutNumerot.setText("");
        } catch (NumberFormatException e) {
            logger.debug("Not a number: " + nroText);
        }
    }

    /** Takes a positive number out of use; a number already out of use is not listed twice. */
    void jButton_PoistakaytostaNroActionPerformed(ActionEvent evt) {
        String nroText = jTextField_poistetutNumerot.getText().trim();
        int nro = 0;
        try {
            nro = Integer.parseInt(nroText);
        } catch (NumberFormatException e) {
            nro = 0;
        }
        if (nro <= 0) {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("POISTETTAVAA NUMEROA EI OLE ANNETTU OIKEIN."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOI LISÄTÄ"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        if (!list_PoistetutNumerot_Model.contains(Integer.toString(nro))) {
            list_PoistetutNumerot_Model.addElement(Integer.toString(nro));
        }
        jTextField_poistetutNumerot.setText("");
    }

    /**
     * The gap and next-ten settings only matter between series, so they are enabled for "all
     * series" only. The first number defaults to the selected series' current first number.
     */
    void jComboBox_sarjatItemStateChanged(ItemEvent evt) {
        if (jComboBox_sarjat.getSelectedIndex() < 0) {
            return;
        }
        boolean kaikki = jComboBox_sarjat.getSelectedIndex() == 0;
        jRadioButton_sarjojen_vali.setEnabled(kaikki);
        jSpinner_sarjojenValissaTyhjaa.setEnabled(kaikki);
        jRadioButton_seuraavaKymmen.setEnabled(kaikki);
        jSpinner_SeuraavaKymmenPlus.setEnabled(kaikki);

        String sarja = jComboBox_sarjat.getSelectedItem().toString();
        ArrayList<Hyppaaja> osallistujat = kaikki ? new ArrayList<Hyppaaja>() : PisteList.haeSarjanOsallistujat(sarja);
        int ekaNro = osallistujat.isEmpty() ? 1 : osallistujat.get(0).OtaKilpailunro();
        jSpinner_ekaNumero.setValue(Math.max(1, Math.min(9000, ekaNro)));
        siirraListBoxiinNumeroJarjestys(sarja);
    }

    /** Asks for a confirmation, gives the numbers and shows the new numbers. */
    void jButton_annaUudetNumerotActionPerformed(ActionEvent evt) {
        if (jComboBox_sarjat.getSelectedIndex() < 0) {
            return;
        }
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        String valinta = jComboBox_sarjat.getSelectedItem().toString();
        String kysymys = jComboBox_sarjat.getSelectedIndex() == 0 ? bundle.getString("HALUATKO VARMASTI ANTAA UUDET KILPAILUNUMEROT KAIKILLE SARJOILLE?")
                : bundle.getString("HALUATKO VARMASTI ANTAA UUDET MÄKINUMEROT SARJAN ") + valinta + bundle.getString(" HYPPÄÄJILLE?");
        if (JOptionPane.showConfirmDialog(this, kysymys, bundle.getString("UUDET NUMEROT"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            annaUudetNumerot();
            siirraListBoxiinNumeroJarjestys(valinta);
        }
    }

    /** Stores the numbers out of use and closes. */
    void jButton_OkActionPerformed(ActionEvent evt) {
        ArrayList<Integer> poistetut = KilpailuDatat.OtaPoistetutMakihypynnumerotArrayList();
        poistetut.clear();
        for (int j = 0; j < list_PoistetutNumerot_Model.getSize(); j++) {
            poistetut.add(Integer.valueOf(list_PoistetutNumerot_Model.getElementAt(j).toString()));
        }
        setVisible(false);
        dispose();
    }

    /**
     * Numbers the selected series from the first number, or every series in turn: the first
     * series with jumpers starts at the first number and each later one after the previous one's
     * last number plus the gap, or at the next multiple of ten plus the extra. Tells which series
     * got numbers, which were empty and which share numbers with another series.
     */
    void annaUudetNumerot() {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        boolean kaikki = jComboBox_sarjat.getSelectedIndex() == 0;
        String valinta = jComboBox_sarjat.getSelectedItem().toString();

        ArrayList<String> sarjat = new ArrayList<String>();
        if (kaikki) {
            for (int ind = 1; ind < jComboBox_sarjat.getItemCount(); ind++) {
                sarjat.add(jComboBox_sarjat.getItemAt(ind).toString());
            }
        } else {
            sarjat.add(valinta);
        }

        int seuraavaNro = ((Integer) jSpinner_ekaNumero.getValue()).intValue();
        int vali = ((Integer) jSpinner_sarjojenValissaTyhjaa.getValue()).intValue();
        int plusNumero = ((Integer) jSpinner_SeuraavaKymmenPlus.getValue()).intValue();
        boolean ensimmainenSarja = true;
        String okSarjat = "";
        String tyhjatSarjat = "";
        ArrayList<String> numeroidut = new ArrayList<String>();

        for (String sarja : sarjat) {
            int alku = seuraavaNro;
            if (!ensimmainenSarja) {
                if (jRadioButton_seuraavaKymmen.isSelected()) {
                    // e.g. next free 24 gives 30, next free 30 stays 30
                    alku = ((seuraavaNro + 9) / 10) * 10 + plusNumero;
                } else {
                    alku = seuraavaNro + vali;
                }
            }
            int palautettu = annaNumerotYhdelleSarjalle(sarja, alku);
            if (palautettu < 0) {
                tyhjatSarjat += sarja + "\n";
            } else {
                ensimmainenSarja = false;
                seuraavaNro = palautettu;
                okSarjat += sarja + "\n";
                numeroidut.add(sarja);
            }
        }
        // The numbers grow in list order, so the competitor list stays in number order; the
        // start lists are sorted again.
        for (String sarja : numeroidut) {
            Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja);
            if (sarjaObj != null) {
                Collections.sort(sarjaObj.getStartList(), new SortBySkijumpingStartNumber());
            }
        }
        logger.info("New jump numbers for: " + numeroidut);

        if (jCheckBox_varoita.isSelected()) {
            String paallekkaiset = sarjatJoissaMuidenSarjojenNumeroita(numeroidut);
            if (!paallekkaiset.equals("")) {
                JOptionPane.showMessageDialog(this, bundle.getString("HUOM! NÄISSÄ SARJOISSA ON NUMEROITA, JOTKA OVAT KÄYTÖSSÄ MYÖS MUUSSA SARJASSA:\\N") + paallekkaiset, bundle.getString("SAMA NUMERO"), JOptionPane.INFORMATION_MESSAGE);
            }
        }
        if (okSarjat.equals("")) {
            okSarjat = bundle.getString("<EI YHTÄÄN>\\N");
        }
        String viesti = bundle.getString("UUDET MÄKINUMEROT ANNETTU: \\N") + okSarjat;
        if (!tyhjatSarjat.equals("")) {
            viesti += bundle.getString("\\NSARJOISSA EI OSANOTTAJIA: \\N") + tyhjatSarjat;
        }
        JOptionPane.showMessageDialog(this, viesti, bundle.getString("UUDET NUMEROT ANNETTU"), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Numbers the series' jumpers in their current order from alku, skipping the numbers out of
     * use; e.g. alku 10 with 11 out of use gives 10, 12, 13 and returns 14. Returns -1 for a
     * series without jumpers, otherwise the number after the last one given.
     */
    private int annaNumerotYhdelleSarjalle(String sarja, int alku) {
        ArrayList<Hyppaaja> osallistujat = PisteList.haeSarjanOsallistujat(sarja);
        if (osallistujat.isEmpty()) {
            return -1;
        }
        int nro = alku;
        for (Hyppaaja hyppaaja : osallistujat) {
            while (list_PoistetutNumerot_Model.contains(Integer.toString(nro))) {
                nro++;
            }
            hyppaaja.AsetaKilpailunro(nro);
            nro++;
        }
        return nro;
    }

    /** The given series, one a line, that share a number with some other series. */
    private String sarjatJoissaMuidenSarjojenNumeroita(ArrayList<String> sarjat) {
        String tulos = "";
        for (String sarja : sarjat) {
            boolean loytyi = false;
            for (Hyppaaja hyppaaja : PisteList.haeSarjanOsallistujat(sarja)) {
                for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara() && !loytyi; j++) {
                    String muu = KilpailuDatat.Ota_kilpa_sarjanimi(j);
                    loytyi = muu != null && !muu.equals(sarja) && PisteList.TestaaOnkoNumeroKaytossaSarjassa(muu, hyppaaja.OtaKilpailunro());
                }
            }
            if (loytyi) {
                tulos += sarja + "\n";
            }
        }
        return tulos;
    }

    /** Lists the jumpers of the series (or of all series) with their current numbers. */
    private void siirraListBoxiinNumeroJarjestys(String valinta) {
        boolean kaikki = valinta.equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KAIKILLE SARJOILLE"));
        String edellinenSarja = null;
        list_Numerot_Model.removeAllElements();
        PisteList ll = null;
        while ((ll = PisteList.palautaSeuraavaSolmu(ll)) != null) {
            Hyppaaja pal = ll.palautaViittausArvo();
            if (kaikki || valinta.equals(pal.OtaSarja())) {
                if (!pal.OtaSarja().equals(edellinenSarja)) {
                    list_Numerot_Model.addElement("____________________________________");
                    list_Numerot_Model.addElement(ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA: ") + pal.OtaSarja());
                    edellinenSarja = pal.OtaSarja();
                }
                list_Numerot_Model.addElement(pal.JononTasausEtuosa(pal.OtaKilpailunro_str(), 4) + "  "
                        + pal.JononTasaus(pal.OtaNimi(), 25) + " " + pal.OtaSeura());
            }
        }
        list_Numerot_Model.addElement(" ");
    }

// Variables declaration - do not modify
    private JPanel DialogAlusta;
    private ButtonGroup buttonGroup_numeroAsetukset;
    JButton jButton_annaUudetNumerot;
    JButton jButton_OtakayttoonNro;
    JButton jButton_Ok;
    JButton jButton_PoistakaytostaNro;
    JCheckBox jCheckBox_varoita;
    JComboBox jComboBox_sarjat;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    JList jList_poistetutNumerot;
    JList jList_uudetNumerot;
    private JPanel jPanel_NumeroAsetukset;
    private JPanel jPanel_poistetutNumerot;
    JRadioButton jRadioButton_sarjojen_vali;
    JRadioButton jRadioButton_seuraavaKymmen;
    private JScrollPane jScrollPane_listalle;
    private JScrollPane jScrollPane_poistetutNumerot;
    JSpinner jSpinner_SeuraavaKymmenPlus;
    JSpinner jSpinner_ekaNumero;
    JSpinner jSpinner_sarjojenValissaTyhjaa;
    JTextField jTextField_poistetutNumerot;
// End of variables declaration
}
