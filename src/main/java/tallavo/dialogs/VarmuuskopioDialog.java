/*
 * Lists the backups that VarmuuskopioManageri.otaTallenneInfo() reports and restores the one the
 * user picks. The constructor fills varmuuskopiot and the list model in the same loop, so a
 * selected row index is also the index of its VarmuuskopioItem. A VarmuuskopioManageri with this
 * dialog as owner does the restore. Only a successful restore sets the flag that otaOnkoPalautettu
 * reports once the dialog is closed.
 */
package tallavo.dialogs;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import tallavo.util.VarmuuskopioItem;
import tallavo.util.VarmuuskopioManageri;

import org.apache.log4j.Logger;

/**
 * Varmuuskopioiden lista (uusin ensin) ja valitun varmuuskopion palautus. Kutsuja kysyy
 * otaOnkoPalautettu():lla, palautettiinko kilpailu.
 */
public class VarmuuskopioDialog extends javax.swing.JDialog {

    private static final Logger logger = Logger.getLogger(VarmuuskopioDialog.class);

    private DefaultListModel list_Varmuuskopiot_Model;
    /** Listan rivit samassa järjestyksessä kuin mallin rivit. */
    private ArrayList<VarmuuskopioItem> varmuuskopiot;
    /**
     * Starts false and is set true only after palautaKilpailu succeeds; cancel and window close
     * leave it false.
     */
    private boolean onkoPalautettu;

    public VarmuuskopioDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        list_Varmuuskopiot_Model = new DefaultListModel();
        varmuuskopiot = new ArrayList<VarmuuskopioItem>();
        onkoPalautettu = false;
        initComponents();
        setLocationRelativeTo(null);

        SimpleDateFormat muoto = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        // With no save info the list stays empty, and the restore button can only show the
        // no-selection message.
        if (VarmuuskopioManageri.otaTallenneInfo() != null) {
            // Rows keep the order of Ota_VarmuuskopiotList; this dialog does no sorting of its
            // own.
            for (VarmuuskopioItem item : VarmuuskopioManageri.otaTallenneInfo().Ota_VarmuuskopiotList()) {
                varmuuskopiot.add(item);
                // The shown time is the backup file's last-modified time, not a value stored in
                // the item. File.lastModified gives 0 for a file that no longer exists, so such a
                // row shows epoch time zero.
                list_Varmuuskopiot_Model.addElement(muoto.format(new Date(new File(item.getPath()).lastModified()))
                        + "   " + item.getAction());
            }
        }
    }

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jList_varmuuskopiot = new javax.swing.JList(list_Varmuuskopiot_Model);
        jButton_palauta = new javax.swing.JButton();
        jButton_peruuta = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        setTitle(bundle.getString("PALAUTA VARMUUSKOPIO"));
        setName("VarmuuskopioDialog"); // NOI18N
        setResizable(false);

        jPanel1.setLayout(null);
        jPanel1.setPreferredSize(new java.awt.Dimension(480, 330));

        // Single selection, because restore works on one index.
        jList_varmuuskopiot.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jList_varmuuskopiot.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("VARMUUSKOPIOT (UUSIN ENSIN)")));
        jScrollPane1.setViewportView(jList_varmuuskopiot);
        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(10, 10, 460, 260);

        jButton_palauta.setText(bundle.getString("PALAUTA"));
        jButton_palauta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_palautaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_palauta);
        jButton_palauta.setBounds(120, 285, 110, 30);

        jButton_peruuta.setText(bundle.getString("PERUUTA"));
        jButton_peruuta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_peruutaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_peruuta);
        jButton_peruuta.setBounds(250, 285, 110, 30);

        getContentPane().add(jPanel1);
        pack();
    }

    /**
     * Palauttaa valitun varmuuskopion; onnistunut palautus sulkee dialogin.
     */
    void jButton_palautaActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jList_varmuuskopiot.getSelectedIndex();
        if (ind < 0) {
            ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
            JOptionPane.showMessageDialog(this, bundle.getString("VALITSE ENSIN PALAUTETTAVA VARMUUSKOPIO LISTASTA."),
                    bundle.getString("PALAUTUS"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        VarmuuskopioManageri mgr = new VarmuuskopioManageri(this);
        // On a false result the dialog stays open and the flag stays unchanged, so the user may
        // pick another backup or cancel.
        if (mgr.palautaKilpailu(varmuuskopiot.get(ind).getPath())) {
            logger.debug("Restored backup " + varmuuskopiot.get(ind).getPath());
            onkoPalautettu = true;
            setVisible(false);
            dispose();
        }
    }

    private void jButton_peruutaActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
        dispose();
    }

    /**
     * @return true, jos jokin varmuuskopio palautettiin
     */
    public boolean otaOnkoPalautettu() {
        return onkoPalautettu;
    }

    private javax.swing.JButton jButton_palauta;
    private javax.swing.JButton jButton_peruuta;
    javax.swing.JList jList_varmuuskopiot;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
}
