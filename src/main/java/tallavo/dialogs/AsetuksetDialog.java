/*
 * Shows a modal dialog with two editable two-column tables, one on each tab. The first table has
 * 12 rows, filled from KilpailuDatat.Ota_hyppyrin_pisteet, and the second has 13 rows, filled from
 * Ota_yh_pisteet. Callers use the static pair: initialize builds a fresh dialog that reads the
 * current values, and showDialog then blocks while the dialog is open and returns the shared
 * result string. The OK handler checks both tables, asks for confirmation per table, and writes
 * the accepted cells back through KilpailuDatat's setters. Cancel and closing the window write
 * nothing.
 */
package tallavo.dialogs;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import tallavo.klpdatapackage.KilpailuDatat;

import org.jdesktop.layout.GroupLayout;

public class AsetuksetDialog extends javax.swing.JDialog {

    /**
     * Result handed back by showDialog. initialize resets it to "", and the OK handler sets it to
     * the bundle's OK text only after a Yes for at least one table. Nothing else resets it, so a
     * dialog shown again without a new initialize returns the previous result.
     */
    private static String palautusArvo;
    /**
     * The one instance used by the static methods and by the button handlers, which hide the
     * dialog through this field.
     */
    private static AsetuksetDialog dialog;

    /**
     * Must run before showDialog. Each call builds a new dialog, so both tables are re-read from
     * KilpailuDatat and any earlier unsaved edits are gone. The owner frame is the one JOptionPane
     * finds around comp.
     */
    public static void initialize(java.awt.Component comp, String title) {
        palautusArvo = "";
        Frame frame = JOptionPane.getFrameForComponent(comp);
        dialog = new AsetuksetDialog(frame, title, true);
    }

    /**
     * The dialog is modal, so setVisible(true) returns only after OK, cancel or a window close has
     * hidden it, and the value read next is final. If initialize never ran, this prints the
     * message and returns palautusArvo, which is then still null.
     */
    public static String showDialog(java.awt.Component comp) {

        if (dialog != null) {
            dialog.setVisible(true);
        } else {
            System.err.println("ASETUKSETDIALOG REQUIRES YOU TO CALL "
                    + "INITIALIZE BEFORE CALLING SHOWDIALOG.");
        }
        return palautusArvo;
    }

    /**
     * Called only from initialize. A null argument to setLocationRelativeTo centres the packed
     * window on the screen.
     */
    private AsetuksetDialog(Frame frame, String title, boolean modal) {
        super(frame, modal);
        super.setTitle(title);
        initComponents();
        this.pack();
        this.setLocationRelativeTo(null);

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */

    @SuppressWarnings("deprecation")
    private void initComponents() {

        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable_hyppyrienpisteet = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable_hiihtomuunnos = new javax.swing.JTable();
        jPanel5 = new javax.swing.JPanel();
        jButton_aset_OK = new javax.swing.JButton();
        jButton_aset_cancel = new javax.swing.JButton();

        // Closing the window only hides and disposes the dialog, like cancel.
        addWindowListener(new java.awt.event.WindowAdapter() {

            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });



        // The tab panels use null layouts, so each child is placed by the absolute setBounds calls
        // below and does not resize with the dialog.
        jPanel1.setLayout(null);
        // Headers, titles, button texts and all messages are looked up by key in this bundle.
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("Mäkihypyn metrinarvot")));
        jPanel4.setLayout(null);

        // Each cell comes from Ota_hyppyrin_pisteet(col, row). The first argument picks the column
        // (0 for the range column, 1 for the value column) and the second the row, 0 to 11. The OK
        // handler reads and writes cells in the same (col, row) order.
        jTable_hyppyrienpisteet.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    //ZmKVali,ZmPituudet
                    {KilpailuDatat.Ota_hyppyrin_pisteet(0, 0), KilpailuDatat.Ota_hyppyrin_pisteet(1, 0)},
                    {KilpailuDatat.Ota_hyppyrin_pisteet(0, 1), KilpailuDatat.Ota_hyppyrin_pisteet(1, 1)},
                    {KilpailuDatat.Ota_hyppyrin_pisteet(0, 2), KilpailuDatat.Ota_hyppyrin_pisteet(1, 2)},
                    {KilpailuDatat.Ota_hyppyrin_pisteet(0, 3), KilpailuDatat.Ota_hyppyrin_pisteet(1, 3)},
                    {KilpailuDatat.Ota_hyppyrin_pisteet(0, 4), KilpailuDatat.Ota_hyppyrin_pisteet(1, 4)},
                    {KilpailuDatat.Ota_hyppyrin_pisteet(0, 5), KilpailuDatat.Ota_hyppyrin_pisteet(1, 5)},
                    {KilpailuDatat.Ota_hyppyrin_pisteet(0, 6), KilpailuDatat.Ota_hyppyrin_pisteet(1, 6)},
                    {KilpailuDatat.Ota_hyppyrin_pisteet(0, 7), KilpailuDatat.Ota_hyppyrin_pisteet(1, 7)},
                    {KilpailuDatat.Ota_hyppyrin_pisteet(0, 8), KilpailuDatat.Ota_hyppyrin_pisteet(1, 8)},
                    {KilpailuDatat.Ota_hyppyrin_pisteet(0, 9), KilpailuDatat.Ota_hyppyrin_pisteet(1, 9)},
                    {KilpailuDatat.Ota_hyppyrin_pisteet(0, 10), KilpailuDatat.Ota_hyppyrin_pisteet(1, 10)},
                    {KilpailuDatat.Ota_hyppyrin_pisteet(0, 11), KilpailuDatat.Ota_hyppyrin_pisteet(1, 11)}},
                new String[]{
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("K-PISTEVÄLI"),
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("METRINARVO")
                }) {
            Class[] types = new Class[]{
                java.lang.String.class, java.lang.String.class
            };

            // Both columns report String as their class, so JTable edits every cell as plain text
            // and the OK handler parses that text itself.
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable_hyppyrienpisteet);

        jPanel4.add(jScrollPane1);
        jScrollPane1.setBounds(60, 30, 210, 240);

        jPanel1.add(jPanel4);
        jPanel4.setBounds(40, 30, 330, 290);

        jTabbedPane1.addTab(bundle.getString("MÄKIHYPYN PISTEET"), jPanel1);

        jPanel2.setLayout(null);

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("Yhdistetyn hiihtomatkat ja muuntoarvot")));
        jPanel3.setLayout(null);

        //Molemmat arvot taulukkoon yhdistetylle
        jTable_hiihtomuunnos.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {KilpailuDatat.Ota_yh_pisteet(0, 0), KilpailuDatat.Ota_yh_pisteet(1, 0)},
                    {KilpailuDatat.Ota_yh_pisteet(0, 1), KilpailuDatat.Ota_yh_pisteet(1, 1)},
                    {KilpailuDatat.Ota_yh_pisteet(0, 2), KilpailuDatat.Ota_yh_pisteet(1, 2)},
                    {KilpailuDatat.Ota_yh_pisteet(0, 3), KilpailuDatat.Ota_yh_pisteet(1, 3)},
                    {KilpailuDatat.Ota_yh_pisteet(0, 4), KilpailuDatat.Ota_yh_pisteet(1, 4)},
                    {KilpailuDatat.Ota_yh_pisteet(0, 5), KilpailuDatat.Ota_yh_pisteet(1, 5)},
                    {KilpailuDatat.Ota_yh_pisteet(0, 6), KilpailuDatat.Ota_yh_pisteet(1, 6)},
                    {KilpailuDatat.Ota_yh_pisteet(0, 7), KilpailuDatat.Ota_yh_pisteet(1, 7)},
                    {KilpailuDatat.Ota_yh_pisteet(0, 8), KilpailuDatat.Ota_yh_pisteet(1, 8)},
                    {KilpailuDatat.Ota_yh_pisteet(0, 9), KilpailuDatat.Ota_yh_pisteet(1, 9)},
                    {KilpailuDatat.Ota_yh_pisteet(0, 10), KilpailuDatat.Ota_yh_pisteet(1, 10)},
                    {KilpailuDatat.Ota_yh_pisteet(0, 11), KilpailuDatat.Ota_yh_pisteet(1, 11)},
                    {KilpailuDatat.Ota_yh_pisteet(0, 12), KilpailuDatat.Ota_yh_pisteet(1, 12)}
                },
                new String[]{
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("MATKA (KM)"),
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("1 MINUUTTI ON")
                })
        {
            // Same String typing as the first table. This table has 13 rows, read with
            // Ota_yh_pisteet(col, row) in the same argument order.
            Class[] types = new Class[]{
                java.lang.String.class, java.lang.String.class
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable_hiihtomuunnos);

        jPanel3.add(jScrollPane2);
        jScrollPane2.setBounds(60, 30, 210, 240);

        jPanel2.add(jPanel3);
        jPanel3.setBounds(40, 30, 330, 290);

        jTabbedPane1.addTab(bundle.getString("YHDISTETYN HIIHTOMATKAT JA PISTEET"), jPanel2);

        jPanel5.setLayout(null);

        jButton_aset_OK.setText(bundle.getString("OK"));
        jButton_aset_OK.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_aset_OKActionPerformed(evt);
            }
        });

        jPanel5.add(jButton_aset_OK);
        jButton_aset_OK.setBounds(90, 20, 100, 23);

        jButton_aset_cancel.setText(bundle.getString("KESKEYTÄ"));
        jButton_aset_cancel.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_aset_cancelActionPerformed(evt);
            }
        });

        jPanel5.add(jButton_aset_cancel);
        jButton_aset_cancel.setBounds(230, 20, 100, 23);

        // Stacks the tab pane (430 by 360) directly above the button panel (430 by 70). The
        // zero-size gap keeps the two flush; the buttons inside the panel use absolute bounds.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 430, GroupLayout.PREFERRED_SIZE)
                .add(jPanel5, GroupLayout.PREFERRED_SIZE, 430, GroupLayout.PREFERRED_SIZE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .add(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 360, GroupLayout.PREFERRED_SIZE)
                .add(0, 0, 0)
                .add(jPanel5, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)));
        pack();
    }

    /**
     * Runs on the window's close button. Hiding the dialog lets the blocked showDialog call
     * return, and palautusArvo is left untouched.
     */
    private void exitForm(java.awt.event.WindowEvent evt) {
        dialog.setVisible(false);
        dispose();
    }

    /**
     * Validates every row of both tables before saving, then asks once per table before the first
     * change is written. Any invalid cell shows a message and returns with the dialog still open;
     * nothing is saved in that case.
     */
    private void jButton_aset_OKActionPerformed(java.awt.event.ActionEvent evt) {
        int row;
        int col;
        int alaRaja;
        int ylaRaja;



        // -99 means "not asked yet" and differs from every showConfirmDialog result (YES_OPTION 0,
        // NO_OPTION 1, CLOSED_OPTION -1). After one answer the question is never repeated for this
        // table.
        int ret = -99; //Kysytäänkö muutoksesta?
        int ret2 = -99; //sama yhdistetyllä

        // These counts size h_uudet and are reassigned later for the second table.
        int numRows = jTable_hyppyrienpisteet.getRowCount();
        int numCols = jTable_hyppyrienpisteet.getColumnCount();

        String str_taulukosta = "";
        String[] tbl_k_pisteet = new String[2];

        // Per-row fill counter, checked after column 1. For example, "40" with an empty value cell
        // leaves 1 and the row is rejected, while "10-35" with "1,8" reaches 2 and passes.
        int molemmat_ok;

        if (jTable_hyppyrienpisteet.isEditing()) { // Jos muokataan taulukkoa kun painetaan nappia, 
            //muutokset eivät jää talteen. Estetään se.
            jTable_hyppyrienpisteet.getCellEditor().stopCellEditing();
            }

        TableModel h_model = jTable_hyppyrienpisteet.getModel();
        // Pending writes for the first table. A non-null cell is written once both tables have
        // validated; null keeps the stored value. An empty string is non-null, so a cleared cell
        // is saved as empty.
        final String[][] h_uudet = new String[numRows][numCols];

        for (row = 0; row < numRows; row++) {// Taulukon rivit. Jokainen rivi pitää yhtä
            //pisteväliä ja sen pituuspistettä.

            molemmat_ok = 0; //ensimmäisen kierroksen se on ensimmäisessä sarakkeessa 0, 
            //sitten 1 kun ensimmäisen käy läpi ja sitten 2 kun 2. käy läpi. Ohjelma korjaa yleensä
            //saman rivin sisäisen virheen näiltä numeroilta.

            for (col = 0; col < numCols; col++) {

                str_taulukosta = h_model.getValueAt(row, col).toString();


                if (col == 0) {//KPISTEVÄLIT
                    if (str_taulukosta != null && !str_taulukosta.equals("")) {

                        // split with limit 2 cuts only at the first '-'. "10-35-40" gives "10" and
                        // "35-40", and the second part then fails Integer.valueOf. A leading '-'
                        // leaves an empty first part, which also fails, so a negative bound never
                        // parses.
                        if (str_taulukosta.indexOf('-') > -1) {
                            // Jos on alaraja ja ylärajan väliin minustavila.
                            tbl_k_pisteet = str_taulukosta.split("-", 2);
                        } else {
                            //Jos vain yksi arvo, katsotaan se sekä ala- että ylärajaksi
                            str_taulukosta = str_taulukosta + "-" + str_taulukosta;
                            // The expanded text is what is compared and saved later. Typing "40"
                            // yields "40-40", which counts as a change when the stored text is
                            // "40".
                            tbl_k_pisteet = str_taulukosta.split("-", 2);
                        }

                        try { //koitetaan lukea alaprajan muuttujaan.
                            // Integer.valueOf does not trim, so text with spaces such as "10 - 35"
                            // is rejected too.
                            alaRaja = Integer.valueOf(tbl_k_pisteet[0]);
                            ylaRaja = Integer.valueOf(tbl_k_pisteet[1]);
                            if (alaRaja < 0 || ylaRaja < 0 || alaRaja > ylaRaja) {
                                // Range errors are thrown as NumberFormatException so that they
                                // reach the same catch and message. For example, "35-10" fails
                                // because 35 is above 10.
                                throw new NumberFormatException();
                            }
                            molemmat_ok = 1;
                        } catch (NumberFormatException poikkeusOlio) {
                            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYPPYRIMÄKIEN PISTETAULUKON RIVIÄ ")
                                    + String.valueOf(row + 1).toString() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EI VOITU LUKEA.\\NKORJAA SE ENSIN MUOTOON '10-35' (ALARAJA-YLÄRAJA) TAI JÄTÄ TYHJÄKSI."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU LUKEA"), JOptionPane.INFORMATION_MESSAGE);

                            // Returning here keeps the dialog open and skips the write loops, so
                            // neither table is saved, even if Yes was already answered for an
                            // earlier row.
                            return;

                        }



                    }
                    //Alarajan tarkastus ok, menee seuraavaan sarakkeeseen
                } else if (col == 1) { //PITUUSPISTE - voi olla tyhjä

                    if (str_taulukosta != null && !str_taulukosta.equals("")) {
                        // The dotted text is also what gets compared and stored: "1,8" is saved as
                        // "1.8".
                        str_taulukosta = str_taulukosta.replace(',', '.'); //vaihdetaan
                        //pilkut pisteiksi


                        try {
                            // The parsed number serves only as a check; the text itself is kept.
                            double dub = Double.valueOf(str_taulukosta);


                            // Adds this column's mark to column 0's: 1 becomes 2 when both cells
                            // hold values, and 0 becomes 1 when only this one does.
                            if (molemmat_ok == 1) {
                                molemmat_ok = 2;
                            } else {
                                molemmat_ok = 1;
                            }



                        } catch (NumberFormatException poikkeusOlio) {
                            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYPPYRIMÄKIEN PISTETAULUKON RIVILLÄ ")
                                    + String.valueOf(row + 1).toString() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EI\\NOLE LUKUARVOA PITUUSPISTEELLE. KORJAA SE ENSIN TAI JÄTÄ TYHJÄKSI."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI LUKUA"), JOptionPane.INFORMATION_MESSAGE);

                            return;

                        }

                    }




                }
                // Exactly one cell of the row is filled, and such a row is refused. Both empty (0)
                // or both filled (2) pass.
                if (col == 1 && molemmat_ok == 1) {
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYPPYRIMÄKIEN PISTETAULUKON RIVILLÄ ")
                            + String.valueOf(row + 1).toString() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EI OLE MÄÄRITELTY KUMPAAKIN,\\NK-PISTETTÄ JA PISTEITÄ. MÄÄRITTELE MOLEMMAT TAI JÄTÄ RIVI TYHJÄKSI."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI ARVOJA"), JOptionPane.INFORMATION_MESSAGE);

                    return;
                }



                //Jatkuu tästä.Onnistuneen tarkastuksen jälkeen. Eli solun sisältö on...


                final String pisteet = KilpailuDatat.Ota_hyppyrin_pisteet(col, row);

                //Kysytään lisäksi varmistus, vastauksen suhteen tehdään sitten muutos koko taulukon laajuuteen
                if (!pisteet.equals(str_taulukosta) && ret == -99) { //Ensimmäiselle muutokselle kysytään lupa-- Ei turhia varmistuksia
                    // The question comes only on the first cell whose text differs from the stored
                    // value. Cells before it match the stored values, so skipping them loses
                    // nothing. After Yes every later cell is recorded, changed or not; after No or
                    // a closed box ret stays neither -99 nor YES, so nothing in this table is
                    // recorded.
                    ret = JOptionPane.showConfirmDialog(
                            this,
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI VAIHTAA ARVOJA HYPPYRIMÄKIEN PISTETAULUKOSSA"),
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAIHDA ARVOJA"),
                            JOptionPane.YES_NO_OPTION);
                    if (ret == JOptionPane.YES_OPTION) {

                        //Tallennetaan arvo muistiin
                        //jos kyllä, solu on yhtäsuuri kuin tiedostoon merkitty.

                        h_uudet[row][col] = str_taulukosta;
                    }

                } else { //jos aikaisempi arvo muuttui, niin aina muutos
                    // Reached for unchanged cells and for every cell once the question has been
                    // answered. With ret at YES_OPTION the cell is recorded with its current text.
                    if (ret == JOptionPane.YES_OPTION) { //Kyllä vastattu aikaisemmasssa 'Haluatko varmasti..."- viestissä 

                        h_uudet[row][col] = str_taulukosta;
                    }
                }



            }//Sarakeloppu loppuu
        }//rivit loppuu


        //Muuta seuraavaksi yhdistetyn arvoihin



        if (jTable_hiihtomuunnos.isEditing()) { // Jos muokataan taulukkoa ja painetaan nappia, 
            //muutokset eivät jää talteen. Estetään se.
            jTable_hiihtomuunnos.getCellEditor().stopCellEditing();
        }

        // The second table keeps its own confirmation state, so a No for the first table does not
        // block changes here.
        ret2 = -99;
        numRows = jTable_hiihtomuunnos.getRowCount();
        numCols = jTable_hiihtomuunnos.getColumnCount();

        final TableModel yh_hiihto_model = jTable_hiihtomuunnos.getModel();
        // Same rules as h_uudet: null keeps the stored value, while a non-null entry, even "", is
        // written.
        final String[][] yh_uudet = new String[numRows][numCols];


        for (row = 0; row < numRows; row++) {// Taulukon rivit. Jokainen rivi pitää hiihtomatkaa

            molemmat_ok = 0; //ensimmäisen kierroksen se on
            //sitten 1 kun ensimmäisen käy läpi ja sitten 2 kun 2. käy läpi. Ohjelma korjaa yleensä
            //saman rivin sisäisen virheen näiltä numeroilta.

            for (col = 0; col < numCols; col++) {



                // Both columns of this table are numeric and are checked the same way. The
                // comma-to-dot text is what is compared and stored.
                str_taulukosta = yh_hiihto_model.getValueAt(row, col).toString(); //Haetaan kopio solun arvosta

                str_taulukosta = str_taulukosta.replace(',', '.');

                if (str_taulukosta != null && !str_taulukosta.equals("")) { //Tyhjä sopii. Tarkistetaan lukuarvot.

                    str_taulukosta = str_taulukosta.replace(',', '.');

                    try {
                        // A parse failure in either column shows the same message, which names
                        // only the row. Double.valueOf ignores surrounding whitespace, unlike the
                        // Integer parsing of the first table.
                        final double dub = Double.valueOf(str_taulukosta);


                    } catch (NumberFormatException poikkeusOlio) {
                        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN PISTETAULUKON ")
                                + String.valueOf(row + 1).toString() + ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NRIVILLÄ EI OLE LUKUARVOA. KORJAA SE ENSIN TAI JÄTÄ TYHJÄKSI."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI LUKUA"), JOptionPane.INFORMATION_MESSAGE);

                        return;

                    }

                    // Column 0 starts the count at 1, and column 1 then adds to it. For example,
                    // "7,5" with "3" reaches 2, while "" with "3" leaves 1 and is rejected below.
                    if (col == 0) {
                        molemmat_ok = 1;
                    } else {
                        if (molemmat_ok == 1) {
                            molemmat_ok = 2;
                        } else {
                            molemmat_ok = 1;
                        }
                    }

                }//Sopiva luku/tyhjä- tarkastus

                // Same one-filled-cell rejection as in the first table.
                if (col == 1 && molemmat_ok == 1) {
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN PISTETAULUKON RIVILLÄ ")
                            + String.valueOf(row + 1).toString() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EI OLE MÄÄRITELTY KUMPAAKIN,\\NHIIHTOMATKAA JA MINUUTTIPISTEITÄ. MÄÄRITTELE MOLEMMAT TAI JÄTÄ RIVI TYHJÄKSI."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI ARVOJA"), JOptionPane.INFORMATION_MESSAGE);

                    return;
                }//pitkähkö tarkastusjoukko loppuu




                final String yh_arvo = KilpailuDatat.Ota_yh_pisteet(col, row);



                // Tarkistuksia taas:

                //Kysytään lisäksi varmistus, vastauksen suhteen tehdään sitten muutos koko taulukon laajuuteen.
                //Muttei kysytä, jos muutosta ei ole tehty.

                if (!yh_arvo.equals(str_taulukosta) && ret2 == -99) { //Ensimmäiselle muutokselle kysytään lupa-- Ei turhia varmistuksia
                    // Asked at most once, on the first cell whose text differs from Ota_yh_pisteet
                    // for that cell. The answer then decides every later cell of this table, just
                    // as ret does for the first.
                    ret2 = JOptionPane.showConfirmDialog(
                            this,
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI VAIHTAA ARVOJA YHDISTETYN PISTETAULUKOSSA"),
                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("VAIHDA ARVOJA"),
                            JOptionPane.YES_NO_OPTION);
                    if (ret2 == JOptionPane.YES_OPTION) { //Jos kyllä


                        yh_uudet[row][col] = str_taulukosta;
                    }

                } else { //jos aikaisempi arvo muuttui, niin aina muutos
                    if (ret2 == JOptionPane.YES_OPTION) {

                        yh_uudet[row][col] = str_taulukosta;
                    }
                }
            }//sarake loppuu

        }//rivi loppuu



        // Accepted values are written only after both tables have passed validation.
        for (row = 0; row < h_uudet.length; row++) {
            for (col = 0; col < h_uudet[row].length; col++) {
                if (h_uudet[row][col] != null) {
                    // The setter takes (col, row) like the getter, so each pending value returns
                    // to the cell it was read from.
                    KilpailuDatat.Aseta_hyppyrin_pisteet(col, row, h_uudet[row][col]);
                }
            }
        }
        // The second table's values are written after the first table's, and both only once every
        // row of both tables has passed its checks.
        for (row = 0; row < yh_uudet.length; row++) {
            for (col = 0; col < yh_uudet[row].length; col++) {
                if (yh_uudet[row][col] != null) {
                    KilpailuDatat.Aseta_yh_pisteet(col, row, yh_uudet[row][col]);
                }
            }
        }

        // The caller receives the OK text when at least one table was confirmed. No or a closed
        // box for both tables leaves the "" that initialize set.
        if (ret == JOptionPane.YES_OPTION || ret2 == JOptionPane.YES_OPTION) { // Joko toisesta tai molemmista as.

            palautusArvo = ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK");

        }



        // OK hides the dialog without the dispose that cancel does; hiding alone is enough for the
        // modal showDialog call to return.
        dialog.setVisible(false);

    }

    /**
     * Writes nothing and leaves palautusArvo as it was. Text typed into the tables stays in their
     * models until initialize builds a new dialog.
     */
    private void jButton_aset_cancelActionPerformed(java.awt.event.ActionEvent evt) {
        dialog.setVisible(false);
        dispose();
    }
    private javax.swing.JButton jButton_aset_OK;
    private javax.swing.JButton jButton_aset_cancel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTabbedPane jTabbedPane1;
    /**
     * The 13-row, two-column table on the second tab.
     */
    private javax.swing.JTable jTable_hiihtomuunnos;
    /**
     * The 12-row, two-column table on the first tab.
     */
    private javax.swing.JTable jTable_hyppyrienpisteet;
    // End of variables declaration
}
