package tallavo.dialogs;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.util.sorters.SortBySkijumpingStartNumber;

/**
 * Draws the start order of the individual competitors, series by series. Inside a series the
 * draw groups start in order (group 1 first, group 4 last) and the order inside a group is
 * random. The start order is the competition number order, so the series' own numbers are dealt
 * out again in the drawn order; the set of numbers stays the same. A series that already has
 * jumps is not drawn.
 */
public class ArvontaDialog extends javax.swing.JDialog {

    private static final Logger logger = Logger.getLogger(ArvontaDialog.class);

    private DefaultListModel list_ArvotutNumerot_Model;
    /**
     * One generator lives as long as the dialog and is shared by every series drawn through it.
     */
    private Random randomGen = new Random();

    /** Creates new form ArvontaDialog */
    public ArvontaDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // The model must exist before initComponents, which builds the list on it.
        list_ArvotutNumerot_Model = new DefaultListModel();

        initComponents();

        // The "all series" entry is always at index 0; the real series follow from index 1.
        jComboBox_sarjat.addItem(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KAIKILLE SARJOILLE"));
        // Series with a null or empty name are left out, so combo index j+1 need not match series
        // index j; later lookups go by name, never by index.
        for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
            String sarja = KilpailuDatat.Ota_kilpa_sarjanimi(j);
            if (sarja != null && !sarja.equals("")) {
                jComboBox_sarjat.addItem(sarja);
            }
        }

        // Both fonts are monospaced, so the padded number column lines up.
        if (System.getProperty("os.name").equals("Linux")) {
            jList_arvontaLista.setFont(new Font("Courier", Font.PLAIN, 13));
        } else {
            jList_arvontaLista.setFont(new Font("Lucida Console", Font.PLAIN, 13));
        }

        // Re-selecting an index that is already selected fires no item event, so the list is
        // filled explicitly on the next line.
        jComboBox_sarjat.setSelectedIndex(0);
        siirraListBoxiinNumeroJarjestys(list_ArvotutNumerot_Model);
        pack();
        setLocationRelativeTo(null);
    }

    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel_sarja = new javax.swing.JLabel();
        jComboBox_sarjat = new javax.swing.JComboBox();
        jButton_Arvonta = new javax.swing.JButton();
        jButton_ok = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jList_arvontaLista = new javax.swing.JList(list_ArvotutNumerot_Model);

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");
        setTitle(bundle.getString("LÄHTÖJÄRJESTYKSEN ARVONTA"));
        setModal(true);
        setName("ArvontaDialog"); // NOI18N
        setResizable(false);

        jPanel1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jPanel1.setLayout(null);

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("ARVONTA SARJOITTAIN JA ARVONTARYHMITTÄIN")));
        jPanel2.setLayout(null);

        jLabel_sarja.setText(bundle.getString("SARJA:"));
        jPanel2.add(jLabel_sarja);
        jLabel_sarja.setBounds(20, 25, 60, 25);

        jComboBox_sarjat.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_sarjatItemStateChanged(evt);
            }
        });
        jPanel2.add(jComboBox_sarjat);
        jComboBox_sarjat.setBounds(80, 25, 180, 25);

        jButton_Arvonta.setText(bundle.getString("SUORITA ARVONTA"));
        jButton_Arvonta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_ArvontaActionPerformed(evt);
            }
        });
        jPanel2.add(jButton_Arvonta);
        jButton_Arvonta.setBounds(280, 22, 170, 30);

        jPanel1.add(jPanel2);
        jPanel2.setBounds(20, 10, 470, 65);

        jButton_ok.setText(bundle.getString("OK"));
        jButton_ok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_okActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_ok);
        jButton_ok.setBounds(205, 540, 100, 30);

        jList_arvontaLista.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("NYKYINEN LÄHTÖJÄRJESTYS")));
        jScrollPane1.setViewportView(jList_arvontaLista);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(20, 85, 470, 440);

        jPanel1.setPreferredSize(new java.awt.Dimension(510, 585));
        getContentPane().add(jPanel1);
        pack();
    }// </editor-fold>//GEN-END:initComponents

    void jButton_okActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton_okActionPerformed
        // The draw is already written into the competitor list.
        setVisible(false);
        dispose();
    }//GEN-LAST:event_jButton_okActionPerformed

    /**
     * Runs for both the deselect and the select event of one change; each run reads the current
     * selection and rebuilds the whole list, so running twice is harmless.
     */
    void jComboBox_sarjatItemStateChanged(java.awt.event.ItemEvent evt) {
        siirraListBoxiinNumeroJarjestys(list_ArvotutNumerot_Model);
    }

    /**
     * Draws the selected series, or every series, and tells which series were drawn and which
     * were left as they were because they are empty or already have jumps.
     */
    void jButton_ArvontaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton_ArvontaActionPerformed
        // With no selection there is nothing to draw.
        if (jComboBox_sarjat.getSelectedIndex() < 0) {
            return;
        }
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        ArrayList<String> sarjat = new ArrayList<String>();
        if (jComboBox_sarjat.getSelectedIndex() == 0) {
            // Index 0 is the "all series" entry itself, so the names start at index 1.
            for (int ind = 1; ind < jComboBox_sarjat.getItemCount(); ind++) {
                sarjat.add(jComboBox_sarjat.getItemAt(ind).toString());
            }
        } else {
            sarjat.add(jComboBox_sarjat.getSelectedItem().toString());
        }

        String arvotut = "";
        String tyhjat = "";
        String tuloksia = "";
        for (String sarja : sarjat) {
            // The empty check comes first, so a series with no competitors is never checked for
            // results; each series ends up in exactly one of the three lists.
            if (PisteList.haeSarjanOsanottajat(sarja) == 0) {
                tyhjat += sarja + "\n";
            } else if (PisteList.hasAnyResultsYet(KilpailuDatat.OtaSarja(sarja))) {
                tuloksia += sarja + "\n";
            } else {
                SuoritaArvonta(sarja);
                arvotut += sarja + "\n";
            }
        }
        // The list is rebuilt once after all the draws, not once per series.
        siirraListBoxiinNumeroJarjestys(list_ArvotutNumerot_Model);

        if (arvotut.equals("")) {
            // Filled in when nothing was drawn, so the first heading is never followed by an empty
            // section.
            arvotut = bundle.getString("<EI YHTÄÄN>\\N");
        }
        String viesti = bundle.getString("ARVONTA SUORITETTU SARJOILLE: \\N") + arvotut;
        if (!tuloksia.equals("")) {
            viesti += bundle.getString("\\NSARJOISSA ON JO MÄKITULOKSIA, NIITÄ EI ARVOTTU: \\N") + tuloksia;
        }
        if (!tyhjat.equals("")) {
            viesti += bundle.getString("\\NSARJOISSA EI OSANOTTAJIA: \\N") + tyhjat;
        }
        JOptionPane.showMessageDialog(this, viesti, bundle.getString("LÄHTÖJÄRJESTYKSEN ARVONTA"), JOptionPane.INFORMATION_MESSAGE);
    }//GEN-LAST:event_jButton_ArvontaActionPerformed

    /**
     * Shuffles the series' jumpers, orders them by draw group (a stable sort, so the random order
     * stays inside a group) and gives them the series' numbers in ascending order. The draw
     * number is the place in the drawn order. The series is then put back in number order in the
     * competitor list and in its start list.
     */
    private void SuoritaArvonta(String sarja) {
        ArrayList<Hyppaaja> osallistujat = PisteList.haeSarjanOsallistujat(sarja);
        // The list is in number order, so the numbers come out ascending.
        ArrayList<Integer> numerot = new ArrayList<Integer>();
        for (Hyppaaja hyppaaja : osallistujat) {
            numerot.add(hyppaaja.OtaKilpailunro());
        }

        // The shuffle must come before the sort; a shuffle after it would mix the draw groups.
        Collections.shuffle(osallistujat, randomGen);
        Collections.sort(osallistujat, new Comparator<Hyppaaja>() {
            @Override
            public int compare(Hyppaaja h1, Hyppaaja h2) {
                return Integer.compare(h1.OtaArvontaRyhma(), h2.OtaArvontaRyhma());
            }
        });

        // Example: numbers 5, 7, 9 and drawn order B, A, C give B number 5 and draw number 1, A
        // number 7 and draw 2, C number 9 and draw 3.
        for (int i = 0; i < osallistujat.size(); i++) {
            osallistujat.get(i).AsetaKilpailunro(numerot.get(i));
            osallistujat.get(i).AsetaArvontaNro(i + 1);
        }
        // All but one jumper are taken out and added again in number order; the one left keeps
        // the series' place among the other series.
        for (int i = 1; i < osallistujat.size(); i++) {
            PisteList.Poista(osallistujat.get(i));
        }
        for (int i = 1; i < osallistujat.size(); i++) {
            PisteList.Lisaa(osallistujat.get(i));
        }
        Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja);
        // Sorted after renumbering, so the start list follows the new numbers.
        Collections.sort(sarjaObj.getStartList(), new SortBySkijumpingStartNumber());
        logger.info("Start order drawn for series " + sarja);
    }

    /** Lists the selected series (or all series) in start order: number, name, club and draw group. */
    private void siirraListBoxiinNumeroJarjestys(DefaultListModel lista) {
        if (jComboBox_sarjat.getSelectedIndex() < 0) {
            return;
        }
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        boolean kaikki = jComboBox_sarjat.getSelectedIndex() == 0;
        String valinta = jComboBox_sarjat.getSelectedItem().toString();
        // Null matches no series name, so the first jumper shown always gets a header.
        String edellinenSarja = null;

        lista.removeAllElements();
        PisteList ll = null;
        // The walk starts from null and stops at the first null result.
        while ((ll = PisteList.palautaSeuraavaSolmu(ll)) != null) {
            Hyppaaja pal = ll.palautaViittausArvo();
            if (kaikki || valinta.equals(pal.OtaSarja())) {
                // A separator and header are added whenever the series differs from that of the
                // previous jumper shown.
                if (!pal.OtaSarja().equals(edellinenSarja)) {
                    lista.addElement("_____________________________________");
                    lista.addElement(bundle.getString("SARJA: ") + pal.OtaSarja());
                    edellinenSarja = pal.OtaSarja();
                }
                // Fixed widths of 4, 25 and 20 keep the columns aligned; the draw group comes last
                // and is not padded.
                lista.addElement(pal.JononTasausEtuosa(pal.OtaKilpailunro_str(), 4) + "  " + pal.JononTasaus(pal.OtaNimi(), 25)
                        + " " + pal.JononTasaus(pal.OtaSeura(), 20) + " " + pal.OtaArvontaRyhma());
            }
        }
        // A blank row is always added, even when no jumper matched.
        lista.addElement(" ");
    }

// <editor-fold defaultstate="collapsed" desc=" Generated Variable Declarations ">//GEN-BEGIN:variables
    javax.swing.JButton jButton_Arvonta;
    javax.swing.JButton jButton_ok;
    javax.swing.JComboBox jComboBox_sarjat;
    private javax.swing.JLabel jLabel_sarja;
    javax.swing.JList jList_arvontaLista;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables

}
