/*
 * Lets the user pick an Excel athlete register and shows the athletes read from it, or turns the
 * register off. rekisteriTiedosto holds the accepted path. It changes only when a load succeeds or
 * when the no-register button clears it, while the text field may meanwhile hold a path that was
 * not accepted. Loading goes through UrheilijaRekisteriExcelReader, and naytaUrheilijat fills the
 * list and its count title from whatever list it is given. OK and window close both just dispose,
 * so getRekisteriTiedosto returns the last accepted path.
 */
package tallavo.dialogs;

import java.io.File;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import tallavo.util.KilpaFileFilter;
import tallavo.util.StringUtils;
import tallavo.util.Urheilija;
import tallavo.util.UrheilijaRekisteriExcelReader;

import org.apache.log4j.Logger;

/**
 * Urheilijarekisterin (Excel) valinta. Tiedosto hyväksytään vain, jos siitä luetaan ainakin yksi
 * urheilija. Kutsuja lukee valitun tiedoston getRekisteriTiedosto():lla dialogin sulkeuduttua;
 * tyhjä merkitsee, ettei rekisteriä käytetä.
 */
public class UrheilijaRekisteriDialog extends javax.swing.JDialog {

    private static final Logger logger = Logger.getLogger(UrheilijaRekisteriDialog.class);

    /**
     * Must be created before initComponents, which builds the JList on it.
     */
    private DefaultListModel list_Urheilijat_Model;
    /**
     * Never null: the constructor turns a null argument into "", and later code assigns only
     * trimmed field text or "".
     */
    private String rekisteriTiedosto;

    public UrheilijaRekisteriDialog(java.awt.Frame parent, boolean modal, ArrayList<Urheilija> urheilijaTietokanta, String iRekisteriTiedosto) {
        super(parent, modal);
        list_Urheilijat_Model = new DefaultListModel();
        rekisteriTiedosto = iRekisteriTiedosto == null ? "" : iRekisteriTiedosto;
        initComponents();
        setLocationRelativeTo(null);

        jTextField_tiedosto.setText(rekisteriTiedosto);
        // At first the list shows the athletes the caller passed, not a fresh read of the file; a
        // null list gives an empty list and an empty title.
        naytaUrheilijat(urheilijaTietokanta);
    }

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jLabel_tiedosto = new javax.swing.JLabel();
        jTextField_tiedosto = new javax.swing.JTextField();
        jButton_selaa = new javax.swing.JButton();
        jButton_lataa = new javax.swing.JButton();
        jButton_eiRekisteria = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jList_urheilijat = new javax.swing.JList(list_Urheilijat_Model);
        jButton_ok = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        setTitle(bundle.getString("URHEILIJAREKISTERI"));
        setName("UrheilijaRekisteriDialog"); // NOI18N
        setResizable(false);

        // Without a layout manager, the setBounds calls place everything, and setPreferredSize
        // gives pack its size.
        jPanel1.setLayout(null);
        jPanel1.setPreferredSize(new java.awt.Dimension(560, 460));

        jLabel_tiedosto.setText(bundle.getString("REKISTERITIEDOSTO (EXCEL):"));
        jPanel1.add(jLabel_tiedosto);
        jLabel_tiedosto.setBounds(10, 10, 300, 20);

        jPanel1.add(jTextField_tiedosto);
        jTextField_tiedosto.setBounds(10, 35, 420, 25);

        jButton_selaa.setText(bundle.getString("SELAA..."));
        jButton_selaa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_selaaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_selaa);
        jButton_selaa.setBounds(440, 35, 110, 25);

        jButton_lataa.setText(bundle.getString("LATAA REKISTERI"));
        jButton_lataa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_lataaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_lataa);
        jButton_lataa.setBounds(10, 70, 200, 25);

        jButton_eiRekisteria.setText(bundle.getString("EI REKISTERIÄ"));
        jButton_eiRekisteria.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_eiRekisteriaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_eiRekisteria);
        jButton_eiRekisteria.setBounds(220, 70, 200, 25);

        jList_urheilijat.setFont(new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12));
        jScrollPane1.setViewportView(jList_urheilijat);
        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(10, 105, 540, 300);

        jButton_ok.setText(bundle.getString("OK"));
        jButton_ok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_okActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_ok);
        jButton_ok.setBounds(230, 420, 100, 30);

        getContentPane().add(jPanel1);
        pack();
    }

    /**
     * Valitsee Excel-tiedoston ja lataa sen heti.
     */
    private void jButton_selaaActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser chooser = new JFileChooser();
        KilpaFileFilter filter = new KilpaFileFilter();
        filter.addExtension("xls");
        filter.addExtension("xlsx");
        filter.setDescription(ResourceBundle.getBundle("tallavo/util/Bundle").getString("EXCEL-TIEDOSTOT (*.XLS, *.XLSX)"));
        chooser.setFileFilter(filter);
        // Only xls and xlsx files can be chosen, because the all-files choice is turned off.
        chooser.setAcceptAllFileFilterUsed(false);
        // If a file has been accepted, the chooser starts at it.
        if (!rekisteriTiedosto.isEmpty()) {
            chooser.setSelectedFile(new File(rekisteriTiedosto));
        }
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            jTextField_tiedosto.setText(chooser.getSelectedFile().getAbsolutePath());
            // Choosing a file loads it at once; if the load fails, the field goes back to the
            // accepted path, so a failed browse changes nothing.
            jButton_lataaActionPerformed(evt);
        }
    }

    /**
     * Lukee tekstikentän tiedoston rekisterinä. Tiedosto, josta ei saada yhtään urheilijaa, jää
     * ottamatta käyttöön ja aiempi valinta pysyy.
     */
    void jButton_lataaActionPerformed(java.awt.event.ActionEvent evt) {
        String tiedosto = jTextField_tiedosto.getText().trim();
        ArrayList<Urheilija> urheilijat = null;
        // Any exception from the reader is logged at debug level and then handled the same as a
        // file that gave no athletes.
        try {
            urheilijat = new UrheilijaRekisteriExcelReader().lueOsallistujat(tiedosto);
        } catch (Exception e) {
            logger.debug("Register file could not be read: " + tiedosto, e);
        }
        // A null or empty result keeps both rekisteriTiedosto and the shown list, and only the
        // field is reset. OK after a failed load therefore returns the earlier file.
        if (urheilijat == null || urheilijat.isEmpty()) {
            ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
            JOptionPane.showMessageDialog(this, bundle.getString("TIEDOSTOSTA EI LÖYTYNYT URHEILIJOITA. TARKISTA TIEDOSTO JA SEN SARAKKEET."),
                    bundle.getString("URHEILIJAREKISTERI"), JOptionPane.INFORMATION_MESSAGE);
            jTextField_tiedosto.setText(rekisteriTiedosto);
            return;
        }
        // The path is accepted only here, after at least one athlete was read; e.g. a sheet giving
        // 250 athletes makes the list title end in 250.
        rekisteriTiedosto = tiedosto;
        naytaUrheilijat(urheilijat);
    }

    /**
     * Rekisteri otetaan pois käytöstä.
     */
    void jButton_eiRekisteriaActionPerformed(java.awt.event.ActionEvent evt) {
        // Clears the path so getRekisteriTiedosto returns "", and empties the list through the
        // null case of naytaUrheilijat.
        rekisteriTiedosto = "";
        jTextField_tiedosto.setText("");
        naytaUrheilijat(null);
    }

    /**
     * There is no cancel. A path typed into the field but never loaded is not returned, because
     * only a successful load changes rekisteriTiedosto.
     */
    private void jButton_okActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
        dispose();
    }

    private void naytaUrheilijat(ArrayList<Urheilija> urheilijat) {
        // In the null case, the rows are cleared and the border gets an empty title. Otherwise
        // each athlete becomes one row: the licence number passed to JononTasausTakaosa with 10,
        // the name with 30, then the club. The title is the bundle text followed by the count.
        list_Urheilijat_Model.removeAllElements();
        if (urheilijat == null) {
            jScrollPane1.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
            return;
        }
        for (Urheilija u : urheilijat) {
            list_Urheilijat_Model.addElement(StringUtils.JononTasausTakaosa(u.OtaLisenssinumero(), 10) + " "
                    + StringUtils.JononTasausTakaosa(u.OtaNimi(), 30) + " " + u.OtaSeura());
        }
        jScrollPane1.setBorder(javax.swing.BorderFactory.createTitledBorder(
                ResourceBundle.getBundle("tallavo/util/Bundle").getString("URHEILIJOITA REKISTERISSÄ: ") + urheilijat.size()));
    }

    /**
     * @return valittu rekisteritiedosto, tyhjä jos rekisteriä ei käytetä
     */
    public String getRekisteriTiedosto() {
        // Read after the dialog closes; an empty string means no register is used.
        return rekisteriTiedosto;
    }

    private javax.swing.JButton jButton_eiRekisteria;
    private javax.swing.JButton jButton_lataa;
    private javax.swing.JButton jButton_ok;
    private javax.swing.JButton jButton_selaa;
    private javax.swing.JLabel jLabel_tiedosto;
    javax.swing.JList jList_urheilijat;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    javax.swing.JTextField jTextField_tiedosto;
}
