/*
 * Keeps a working list of Seura objects copied from KilpailuDatat.OtaPerusasetusSeuraVector(). The
 * user can add, rename and remove entries in it through the two text fields and three buttons.
 * After every change to the working list, paivitaLista rebuilds the JList model from it, so a list
 * row index is also an index into seurat. onkoNimiVirheellinen checks a name before a club is
 * added or renamed. Only the OK handler touches the settings vector, by replacing its contents
 * with the working list; cancel and window close drop the edits.
 */
package tallavo.dialogs;

import java.awt.Font;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Seura;
import tallavo.util.StringUtils;

/**
 * Edits the club names (name and abbreviation) the program offers when competitors are added.
 * The edits are made on a copy and written to the program settings' club list on OK; the caller
 * then saves the settings.
 */
public class SeuraAsetuksetDialog extends javax.swing.JDialog {

    private static final Logger logger = Logger.getLogger(SeuraAsetuksetDialog.class);

    /**
     * Backs jList_seurat. It must exist before initComponents runs, because the JList is built on
     * it, and every row in it is rebuilt from seurat by paivitaLista.
     */
    private DefaultListModel list_Seurat_Model;
    /** Working copy of the clubs, in the order of the list rows. */
    private Vector<Seura> seurat = new Vector<Seura>();

    /** Creates new form SeuraAsetuksetDialog */
    public SeuraAsetuksetDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // Must be set before initComponents, which passes this model to the JList constructor;
        // that constructor rejects a null model.
        list_Seurat_Model = new DefaultListModel();
        initComponents();

        for (Seura seura : KilpailuDatat.OtaPerusasetusSeuraVector()) {
            // Each club is copied into a new Seura, so renames in this dialog change only the
            // copies until OK, and cancelling leaves the settings' own Seura objects as they were.
            seurat.add(new Seura(seura.OtaNimi(), seura.OtaNimilyhenne()));
        }
        paivitaLista();
        pack();
        // A null component centres the dialog on the screen.
        setLocationRelativeTo(null);
    }

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jList_seurat = new javax.swing.JList(list_Seurat_Model);
        jLabel_nimi = new javax.swing.JLabel();
        jTextField_nimi = new javax.swing.JTextField();
        jLabel_lyhenne = new javax.swing.JLabel();
        jTextField_lyhenne = new javax.swing.JTextField();
        jButton_lisaa = new javax.swing.JButton();
        jButton_muuta = new javax.swing.JButton();
        jButton_poista = new javax.swing.JButton();
        jButton_ok = new javax.swing.JButton();
        jButton_peruuta = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle"); // NOI18N
        setTitle(bundle.getString("SEUROJEN NIMET")); // NOI18N
        // Makes the dialog modal whatever modal value the constructor got, so setVisible(true)
        // blocks the caller until OK, cancel or close.
        setModal(true);
        setResizable(false);

        // With no layout manager, the setBounds calls below place every component, and the panel's
        // size comes from setPreferredSize near the end.
        jPanel1.setLayout(null);

        jList_seurat.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("SEURAT"))); // NOI18N
        jList_seurat.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // A fixed-width font keeps the rows built by paivitaLista lined up in columns.
        jList_seurat.setFont(new Font("Monospaced", Font.PLAIN, 12));
        jList_seurat.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                jList_seuratValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(jList_seurat);
        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(10, 10, 380, 330);

        jLabel_nimi.setText(bundle.getString("SEURA")); // NOI18N
        jPanel1.add(jLabel_nimi);
        jLabel_nimi.setBounds(400, 10, 180, 20);
        jPanel1.add(jTextField_nimi);
        jTextField_nimi.setBounds(400, 30, 180, 25);

        jLabel_lyhenne.setText(bundle.getString("LYHENNE")); // NOI18N
        jPanel1.add(jLabel_lyhenne);
        jLabel_lyhenne.setBounds(400, 65, 180, 20);
        jPanel1.add(jTextField_lyhenne);
        jTextField_lyhenne.setBounds(400, 85, 180, 25);

        jButton_lisaa.setText(bundle.getString("LISÄÄ")); // NOI18N
        jButton_lisaa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_lisaaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_lisaa);
        jButton_lisaa.setBounds(400, 125, 180, 25);

        jButton_muuta.setText(bundle.getString("VAIHDA")); // NOI18N
        jButton_muuta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_muutaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_muuta);
        jButton_muuta.setBounds(400, 160, 180, 25);

        jButton_poista.setText(bundle.getString("POISTA")); // NOI18N
        jButton_poista.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_poistaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_poista);
        jButton_poista.setBounds(400, 195, 180, 25);

        jButton_ok.setText(bundle.getString("OK")); // NOI18N
        jButton_ok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_okActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_ok);
        jButton_ok.setBounds(170, 355, 100, 30);

        jButton_peruuta.setText(bundle.getString("PERUUTA")); // NOI18N
        jButton_peruuta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_peruutaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_peruuta);
        jButton_peruuta.setBounds(290, 355, 100, 30);

        // A panel without a layout manager has no size of its own to report, so pack uses this
        // size for the window content.
        jPanel1.setPreferredSize(new java.awt.Dimension(590, 395));
        getContentPane().add(jPanel1);
        pack();
    }

    /** Rows "name  abbreviation", one per club of the working copy. */
    private void paivitaLista() {
        // Rebuilding from scratch keeps row i equal to seurat.get(i), which the select, change and
        // delete handlers all rely on.
        list_Seurat_Model.removeAllElements();
        for (Seura seura : seurat) {
            // Each row is the name passed through StringUtils.JononTasausTakaosa with 30, then a
            // space and the abbreviation.
            list_Seurat_Model.addElement(StringUtils.JononTasausTakaosa(seura.OtaNimi(), 30) + " " + seura.OtaNimilyhenne());
        }
    }

    /** Shows the selected club in the fields. */
    void jList_seuratValueChanged(javax.swing.event.ListSelectionEvent evt) {
        int ind = jList_seurat.getSelectedIndex();
        // The size check guards against an index with no club behind it, and -1 (nothing selected)
        // leaves the fields as they are.
        if (ind > -1 && ind < seurat.size()) {
            jTextField_nimi.setText(seurat.get(ind).OtaNimi());
            jTextField_lyhenne.setText(seurat.get(ind).OtaNimilyhenne());
        }
    }

    void jButton_lisaaActionPerformed(java.awt.event.ActionEvent evt) {
        // Repeated spaces are removed and the ends trimmed before the check, so the duplicate test
        // sees the same text that gets stored. The abbreviation is only trimmed and never checked,
        // so it may be empty or shared by several clubs.
        String nimi = StringUtils.removeMultipleSpaces(jTextField_nimi.getText()).trim();
        // -1 matches no index, so the new name is compared with every club.
        if (onkoNimiVirheellinen(nimi, -1)) {
            return;
        }
        seurat.add(new Seura(nimi, jTextField_lyhenne.getText().trim()));
        paivitaLista();
        // The fields are emptied only after a successful add, so a refused name stays in place for
        // correction.
        jTextField_nimi.setText("");
        jTextField_lyhenne.setText("");
    }

    /** Gives the selected club the name and abbreviation in the fields. */
    void jButton_muutaActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jList_seurat.getSelectedIndex();
        String nimi = StringUtils.removeMultipleSpaces(jTextField_nimi.getText()).trim();
        // With no selection, nothing happens and no message is shown. Passing ind lets a club keep
        // its own name or change only its letter case, e.g. renaming "Club A" to "CLUB A".
        if (ind < 0 || onkoNimiVirheellinen(nimi, ind)) {
            return;
        }
        seurat.get(ind).AsetaNimi(nimi);
        seurat.get(ind).AsetaNimilyhenne(jTextField_lyhenne.getText().trim());
        paivitaLista();
        // Reselects the edited row so it stays highlighted after the rebuild.
        jList_seurat.setSelectedIndex(ind);
    }

    void jButton_poistaActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jList_seurat.getSelectedIndex();
        if (ind > -1) {
            // Removing from seurat and then rebuilding keeps list rows and working-list indices
            // aligned.
            seurat.remove(ind);
            paivitaLista();
            jTextField_nimi.setText("");
            jTextField_lyhenne.setText("");
        }
    }

    /** Writes the working copy to the program settings' club list and closes. */
    void jButton_okActionPerformed(java.awt.event.ActionEvent evt) {
        // The vector this returns is emptied and refilled in place rather than replaced, and it
        // receives the working list's own Seura objects.
        Vector<Seura> perusSeurat = KilpailuDatat.OtaPerusasetusSeuraVector();
        perusSeurat.clear();
        perusSeurat.addAll(seurat);
        logger.info("Clubs set: " + seurat.size());
        setVisible(false);
        dispose();
    }

    void jButton_peruutaActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
        dispose();
    }

    /**
     * An empty name, or a name another club (other than the one at ohitettava) already has, is
     * told to the user and refused.
     */
    private boolean onkoNimiVirheellinen(String nimi, int ohitettava) {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        // Callers pass a trimmed name, so a field holding only spaces is also refused here.
        if (nimi.equals("")) {
            JOptionPane.showMessageDialog(this, bundle.getString("ANNA SEURALLE NIMI."), bundle.getString("SEUROJEN NIMET"), JOptionPane.INFORMATION_MESSAGE);
            return true;
        }
        for (int i = 0; i < seurat.size(); i++) {
            // The comparison ignores letter case, so "club a" is refused when "Club A" sits at
            // another index. The first match returns, so the user gets only one message.
            if (i != ohitettava && seurat.get(i).OtaNimi().equalsIgnoreCase(nimi)) {
                JOptionPane.showMessageDialog(this, bundle.getString("SEURA ON JO LISTASSA: ") + nimi, bundle.getString("SEUROJEN NIMET"), JOptionPane.INFORMATION_MESSAGE);
                return true;
            }
        }
        return false;
    }

    // Variables declaration - do not modify
    javax.swing.JButton jButton_lisaa;
    javax.swing.JButton jButton_muuta;
    javax.swing.JButton jButton_ok;
    javax.swing.JButton jButton_peruuta;
    javax.swing.JButton jButton_poista;
    private javax.swing.JLabel jLabel_lyhenne;
    private javax.swing.JLabel jLabel_nimi;
    javax.swing.JList jList_seurat;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    javax.swing.JTextField jTextField_lyhenne;
    javax.swing.JTextField jTextField_nimi;
    // End of variables declaration
}
