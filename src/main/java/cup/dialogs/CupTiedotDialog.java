/*
 * Modal Swing dialog for editing a cup's settings, all held in the CupData of the Cup passed in.
 * It covers the info-table rows, the scoring mode (all competitions or the N best), a fixed name
 * text, the left and right header image paths, and two series lists: untagged basic series on the
 * left and sport-tagged cup series on the right. initialize builds one instance into a static
 * field. showDialog then loads the current state into the widgets and blocks until OK or cancel
 * sets the static ret_value. Series moves with >>, <<, up and down change cupData at once, while
 * the table, scoring, basic list and paths are written only by OK, which then saves through
 * DynCupData.
 */
package cup.dialogs;

import cup.Cup;
import cup.CupData;
import cup.CupSerie;
import cup.SportType;
import cup.util.DynCupData;
import cup.util.StaticCupTexts;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.TableModel;

import tallavo.util.image.ImageFileFilter;
import tallavo.util.image.ImageFileView;
import tallavo.util.image.ImagePreview;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Keeps its only reachable instance in a static field, so the static showDialog works on whatever
 * dialog the last initialize call built.
 */
public class CupTiedotDialog extends JDialog {

    /**
     * Static result read by showDialog after the modal dialog closes: reset to false by the
     * constructor and by cancel, and set to true only by the OK handler.
     */
    private static boolean ret_value=false;
    /**
     * Written only by initialize; showDialog dereferences it, so initialize must run first or
     * showDialog throws a NullPointerException.
     */
    private static CupTiedotDialog dialog;
    private String edellinenSarjaTieto;
    /**
     * Untagged basic series names shown on the left; on OK its whole content, in display order,
     * replaces cupData's basic series list.
     */
    private DefaultListModel list_valittavat_Model;
    /**
     * Sport-tagged cup series names shown on the right; the up and down handlers rely on its index
     * i naming the same series as index i of cupData.getCupSerieArrayList().
     */
    private DefaultListModel list_kilpsarjat_Model;
    /**
     * Taken from kcup in the constructor; every handler edits this same object instead of a copy
     * made by the dialog.
     */
    CupData cupData;
    Cup kcup;


    /**
     * cupData must be assigned before initComponents, because building the info table reads
     * getActiveCupInfo from it. Resetting ret_value here stops an OK from an earlier dialog
     * leaking into this one, since the field is static. Passing null to setLocationRelativeTo
     * centres the dialog on the screen rather than on the frame.
     */
    public CupTiedotDialog(Frame frame, boolean modal, Cup kincup) {
        super(frame, modal);
        kcup=kincup;
        cupData=kcup.getCupData();
        ret_value=false;
        initComponents();
        edellinenSarjaTieto="";
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * JOptionPane.getFrameForComponent returns the Frame that holds comp, falling back to a shared
     * hidden frame. Each call builds a fresh modal dialog with empty list models and replaces any
     * earlier instance held in the static field.
     */
    public static void initialize(Component comp, String title, Cup inCup) {
        Frame frame=JOptionPane.getFrameForComponent(comp);
        dialog=new CupTiedotDialog(frame, true, inCup);
    }

    /**
     * The lists are filled here rather than in the constructor, so the widgets show the cup state
     * as it is at display time. Because the dialog is modal, setVisible(true) blocks until a
     * handler hides it. Closing through the title bar leaves ret_value at the false set by the
     * constructor.
     */
    public static boolean showDialog() {

        dialog.Lataa_sarjat_valittavat_listboxiin();
        dialog.setVisible(true);
        return ret_value;
    }


    /**
     * Creates and lays out every widget. The two list models are built before the JLists that are
     * constructed around them. The first tab holds the info table, the scoring panel and the image
     * panel; the second holds the series lists; OK and cancel sit below the tabs.
     */
    private void initComponents() {

        buttonGroup_lajit = new ButtonGroup();
        buttonGroup_hiihdon_numerot = new ButtonGroup();
        buttonGroup_2kierrosJarjestys = new ButtonGroup();
        buttonGroup_2kierrosKarsinta = new ButtonGroup();
        list_valittavat_Model = new DefaultListModel();
        list_kilpsarjat_Model = new DefaultListModel();
        jTabbedPane1 = new JTabbedPane();
        jPanel_TiedotTuloksiin = new JPanel();
        jPanel3 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTable_kilp_tiedot = new JTable();
        jPanel2 = new JPanel();
        jSpinner_CountThisAmountBestCompetitions = new JSpinner();
        jLabel1 = new JLabel();
        jCheckBox_CountAllCompetitions = new JCheckBox();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jTextField_fixedNameIncluded = new JTextField();
        jPanel5 = new JPanel();
        jButtonLeftImage = new JButton();
        jButtonRightImage = new JButton();
        jTextFieldLeftImage = new JTextField();
        jTextFieldRightImage = new JTextField();
        jPanel_SarjaTiedot = new JPanel();
        jPanel1 = new JPanel();
        jScrollPane_valitse_sarja = new JScrollPane();
        jList_kaikki_sarjat = new JList(list_valittavat_Model);
        jScrollPane_kilpailtavat_sarjat = new JScrollPane();
        jList_aktiiviset_sarjat = new JList(list_kilpsarjat_Model);
        jButton_siirra = new JButton();
        jRadioButton_makihyppy = new JRadioButton();
        jRadioButton_yhdistetty = new JRadioButton();
        jButton_poista = new JButton();
        jButton_ylos = new JButton();
        jButton_alas = new JButton();
        jButton_lisaa_sarja = new JButton();
        jTextField_LisaaUusiSarja = new JTextField();
        jButton_poista_sarja = new JButton();
        jPanel4 = new JPanel();
        jButton_kilptieto_ok = new JButton();
        jButton_kilptieto_keskeyta = new JButton();

        // Closing from the window frame disposes the dialog without running either button handler,
        // so nothing is written to cupData beyond the series moves already made.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Every visible text is looked up by key in the "Bundle" resource bundle; a key missing
        // from it makes getString throw MissingResourceException while the dialog is being built.
        ResourceBundle bundle = ResourceBundle.getBundle("Bundle");
        setTitle(bundle.getString("CUP ASETUKSET"));
        setResizable(false);
        jPanel_TiedotTuloksiin.setLayout(new BorderLayout());

        jPanel3.setBorder(BorderFactory.createTitledBorder(bundle.getString("Tulostettavat tiedot tuloksiin")));
        // With a null layout, each child only shows at the bounds given by the setBounds call that
        // follows its add.
        jPanel3.setLayout(null);

        jScrollPane2.setBorder(BorderFactory.createEtchedBorder());
        // Rows 0 to 2 come from getActiveCupInfo(CUPNAME..ORGANISATION). The fourth row starts
        // empty. The OK handler writes column 1 of every row back by row index, so row order must
        // match the set_CupInfo indexes.
        jTable_kilp_tiedot.setModel(new MyTableModel(
            new String[] {
                "",
                ResourceBundle.getBundle("Bundle").getString("CUP-TIEDOT")
            },
            new Object[][] {
                {ResourceBundle.getBundle("Bundle").getString("Cup:n nimi"), new String(cupData.getActiveCupInfo(CupData.CUPNAME))},
                {ResourceBundle.getBundle("Bundle").getString("Aika"), new String(cupData.getActiveCupInfo(CupData.TIME))},
                {ResourceBundle.getBundle("Bundle").getString("Järjestävä organisaatio"), new String(cupData.getActiveCupInfo(CupData.ORGANISATION))},
                {"", ""}
            }
        ));
        // Wrapping the table in a scroll pane also shows its column header, which holds the
        // CUP-TIEDOT title.
        jScrollPane2.setViewportView(jTable_kilp_tiedot);

        jPanel3.add(jScrollPane2);
        // Coordinates are relative to the titled panel; the three sections are stacked at y = 20,
        // 180 and 340, each 490 wide.
        jScrollPane2.setBounds(10, 20, 490, 130);

        jPanel2.setBorder(BorderFactory.createTitledBorder(bundle.getString("Cup-kilpailun pistelaskenta")));

        // Starts at 5 and can be stepped between 1 and 25 in steps of 1; the load step overwrites
        // the 5 with the stored count.
        jSpinner_CountThisAmountBestCompetitions.setModel(new SpinnerNumberModel(5,1,25,1));

        jLabel1.setText(bundle.getString("LASKE YHTEISPISTEISIIN"));

        jCheckBox_CountAllCompetitions.setText(bundle.getString("LASKE KAIKKI OSAKILPAILUT CUP-YHTEISPISTEISIIN"));
        // Only the item listener does any work: it disables the spinner while the checkbox is
        // ticked, because the count is ignored in that mode.
        jCheckBox_CountAllCompetitions.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox_CountAllCompetitionsItemStateChanged(evt);
            }
        });
        // The action handler is empty; the checkbox state is read directly by the OK handler.
        jCheckBox_CountAllCompetitions.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox_CountAllCompetitionsActionPerformed(evt);
            }
        });

        jLabel2.setText(bundle.getString("PARASTA OSAKILPAILUA"));

        jLabel3.setText(bundle.getString("INCLUDE_ YHTEISPISTEISIIN"));

        // GroupLayout from the org.jdesktop.layout library; the numbers are fixed pixel widths and
        // gaps, with Short.MAX_VALUE letting a gap grow.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(jLabel3, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jTextField_fixedNameIncluded, GroupLayout.PREFERRED_SIZE, 191, GroupLayout.PREFERRED_SIZE))
                    .add(jCheckBox_CountAllCompetitions)
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(jLabel1, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jSpinner_CountThisAmountBestCompetitions, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                        .add(3, 3, 3)
                        .add(jLabel2, GroupLayout.PREFERRED_SIZE, 157, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(103, Short.MAX_VALUE))
        );
        // Stacks the checkbox, the spinner row and the fixed-name row top to bottom; BASELINE
        // aligns each label with its field.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanel2Layout.createSequentialGroup()
                .add(18, 18, 18)
                .add(jCheckBox_CountAllCompetitions)
                .addPreferredGap(LayoutStyle.RELATED, 16, Short.MAX_VALUE)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jSpinner_CountThisAmountBestCompetitions, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel2)
                    .add(jLabel1))
                .add(18, 18, 18)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel3)
                    .add(jTextField_fixedNameIncluded, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(3, 3, 3))
        );
        jPanel3.add(jPanel2);
        jPanel2.setBounds(10, 180, 490, 140);

        jPanel5.setBorder(BorderFactory.createTitledBorder(bundle.getString("Logot ja kuvat tuloksien otsikkoon")));

        jButtonLeftImage.setText(bundle.getString("VASEN KUVA:"));
        // Both image buttons share setImageSelection and differ only in the text field that
        // receives the chosen path.
        jButtonLeftImage.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonLeftImageActionPerformed(evt);
            }
        });

        jButtonRightImage.setText(bundle.getString("OIKEA KUVA:"));
        jButtonRightImage.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRightImageActionPerformed(evt);
            }
        });

        // The two buttons share one column that is not resizable, so they take the same width; the
        // path fields fill the remaining space.
        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel5Layout.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(GroupLayout.LEADING, jButtonRightImage, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, jButtonLeftImage, GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jTextFieldRightImage, GroupLayout.DEFAULT_SIZE, 348, Short.MAX_VALUE)
                    .add(jTextFieldLeftImage, GroupLayout.DEFAULT_SIZE, 344, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel5Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jButtonLeftImage)
                    .add(jTextFieldLeftImage, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(jPanel5Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jButtonRightImage)
                    .add(jTextFieldRightImage, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(39, Short.MAX_VALUE))
        );
        jPanel3.add(jPanel5);
        jPanel5.setBounds(10, 340, 490, 130);

        // BorderLayout.CENTER makes the null-layout panel fill the whole first tab.
        jPanel_TiedotTuloksiin.add(jPanel3, BorderLayout.CENTER);

        jTabbedPane1.addTab(bundle.getString("Cup-tiedot tuloksiin"), jPanel_TiedotTuloksiin);

        // Null layout again: jPanel1 below is positioned with setBounds, and its 680 by 570
        // preferred size is ignored.
        jPanel_SarjaTiedot.setLayout(null);

        jPanel1.setBorder(BorderFactory.createTitledBorder(bundle.getString("Valitse laji ja siirrä cup sarjat oikealle >>-napilla")));
        jPanel1.setPreferredSize(new Dimension(680, 570));

        jList_kaikki_sarjat.setBorder(BorderFactory.createTitledBorder(bundle.getString("Valittavat sarjat")));
        jScrollPane_valitse_sarja.setViewportView(jList_kaikki_sarjat);

        jList_aktiiviset_sarjat.setBorder(BorderFactory.createTitledBorder(bundle.getString("Cup:iin valitut sarjat")));
        jScrollPane_kilpailtavat_sarjat.setViewportView(jList_aktiiviset_sarjat);

        // Copies the selected left-hand series into the cup, tagged with whichever sport radio
        // button is selected.
        jButton_siirra.setText(bundle.getString(">>"));
        jButton_siirra.setToolTipText(bundle.getString("LISÄÄ KILPAILTAVA SARJA"));
        jButton_siirra.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_siirraActionPerformed(evt);
            }
        });

        // Both radio buttons share buttonGroup_lajit, so exactly one sport can be selected at a
        // time once the load step has selected one.
        buttonGroup_lajit.add(jRadioButton_makihyppy);
        jRadioButton_makihyppy.setText(bundle.getString("MÄKIHYPPY"));
        jRadioButton_makihyppy.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton_makihyppyActionPerformed(evt);
            }
        });

        buttonGroup_lajit.add(jRadioButton_yhdistetty);
        jRadioButton_yhdistetty.setText(bundle.getString("YHDISTETTY"));
        jRadioButton_yhdistetty.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton_yhdistettyActionPerformed(evt);
            }
        });

        // Removes the selected right-hand cup series after a confirmation, also deleting it from
        // cupData and telling kcup.
        jButton_poista.setText("<<");
        jButton_poista.setToolTipText(bundle.getString("POISTA KILPAILTAVA SARJA"));
        jButton_poista.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_poistaActionPerformed(evt);
            }
        });

        // Up and down reorder the right-hand list and cupData's cup series list together, so that
        // both keep the same order.
        jButton_ylos.setText(bundle.getString("JÄRJESTYS: SIIRRÄ YLÖSPÄIN"));
        jButton_ylos.setToolTipText(bundle.getString("MUUTA SARJOJEN ESITYSJÄRJESTYSTÄ"));
        jButton_ylos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_ylosActionPerformed(evt);
            }
        });

        jButton_alas.setText(bundle.getString("JÄRJESTYS: SIIRRÄ ALASPÄIN"));
        jButton_alas.setToolTipText(bundle.getString("MUUTA SARJOJEN ESITYSJÄRJESTYSTÄ"));
        jButton_alas.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_alasActionPerformed(evt);
            }
        });

        // Adds the text typed in jTextField_LisaaUusiSarja as a new basic series on the left,
        // after validation.
        jButton_lisaa_sarja.setText(bundle.getString("LISÄÄ VAL. SARJA:"));
        jButton_lisaa_sarja.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_lisaa_sarjaActionPerformed(evt);
            }
        });

        // Removes only from the left-hand list; the change reaches cupData when OK rebuilds the
        // basic list.
        jButton_poista_sarja.setText(bundle.getString("POISTA VAL. SARJA"));
        jButton_poista_sarja.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_poista_sarjaActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(34, 34, 34)
                        .add(jRadioButton_makihyppy))
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(34, 34, 34)
                        .add(jRadioButton_yhdistetty))
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(4, 4, 4)
                        .add(jButton_lisaa_sarja, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .add(10, 10, 10)
                        .add(jTextField_LisaaUusiSarja, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE))
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(4, 4, 4)
                        .add(jButton_poista_sarja, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(4, 4, 4)
                        .add(jScrollPane_valitse_sarja, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                        .add(10, 10, 10)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jButton_siirra, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                            .add(jButton_poista, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                        .add(10, 10, 10)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jButton_ylos)
                            .add(jScrollPane_kilpailtavat_sarjat, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE)
                            .add(jButton_alas, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(14, Short.MAX_VALUE))
        );
        // Puts the radio buttons first, then the two lists side by side with >> and << between
        // them, then the add and remove rows.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(19, 19, 19)
                .add(jRadioButton_makihyppy)
                .add(8, 8, 8)
                .add(jRadioButton_yhdistetty)
                .add(5, 5, 5)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(23, 23, 23)
                        .add(jScrollPane_valitse_sarja, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE))
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(103, 103, 103)
                        .add(jButton_siirra, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .add(20, 20, 20)
                        .add(jButton_poista, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(23, 23, 23)
                        .add(jScrollPane_kilpailtavat_sarjat, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE))
                    .add(jButton_ylos, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jButton_alas, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jButton_lisaa_sarja, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .add(jTextField_LisaaUusiSarja, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                .add(10, 10, 10)
                .add(jButton_poista_sarja, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
        );
        jPanel_SarjaTiedot.add(jPanel1);
        // Under the null layout these bounds, 490 by 550, override the preferred size set above.
        jPanel1.setBounds(10, 10, 490, 550);

        jTabbedPane1.addTab(bundle.getString("Cup-sarjat"), jPanel_SarjaTiedot);

        jPanel4.setPreferredSize(new Dimension(680, 70));
        // The OK and cancel buttons are placed by absolute bounds at x = 110 and x = 240.
        jPanel4.setLayout(null);

        jButton_kilptieto_ok.setText(bundle.getString("OK"));
        jButton_kilptieto_ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_kilptieto_okActionPerformed(evt);
            }
        });
        jPanel4.add(jButton_kilptieto_ok);
        jButton_kilptieto_ok.setBounds(110, 10, 110, 30);

        jButton_kilptieto_keskeyta.setText(bundle.getString("KESKEYTÄ"));
        jButton_kilptieto_keskeyta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_kilptieto_keskeytaActionPerformed(evt);
            }
        });
        jPanel4.add(jButton_kilptieto_keskeyta);
        jButton_kilptieto_keskeyta.setBounds(240, 10, 110, 30);

        // Both the tab pane and the button strip are 520 wide; the 593-high tabs sit above the
        // 48-high strip.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel4, GroupLayout.PREFERRED_SIZE, 520, GroupLayout.PREFERRED_SIZE)
            .add(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 520, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 593, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel4, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jTabbedPane1.getAccessibleContext().setAccessibleName(bundle.getString("Cup-tiedot tuloksiin"));

        // The constructor calls pack again after initComponents returns.
        pack();
    }

    /**
     * Only reports failure and closes. Series already added, removed or reordered in cupData stay
     * changed, because those handlers write to cupData immediately.
     */
    private void jButton_kilptieto_keskeytaActionPerformed(ActionEvent evt) {
        ret_value=false;
        setVisible(false);
        dispose();
    }

    /**
     * Commits the dialog into cupData and the static DynCupData fields, saves them, then reports
     * success. The order matters: the open cell edit is committed before the table is read, and
     * all static setters run before the file save.
     */
    private void jButton_kilptieto_okActionPerformed(ActionEvent evt) {
        int g=0;
        // A cell still being edited keeps its typed text in the editor; stopCellEditing pushes it
        // into the model so the loop below reads the new value.
        if(jTable_kilp_tiedot.isEditing()) {
            jTable_kilp_tiedot.getCellEditor().stopCellEditing();
        }

        // Clearing first makes the basic list mirror the left model exactly, including removals.
        // For example, a model holding [A, C] leaves cupData with just A and C.
        cupData.get_BasicCupSerieArrayList().clear();
        for(g=0; g<list_valittavat_Model.getSize(); g++) {
            cupData.add_BasicCupSerie(list_valittavat_Model.get(g).toString());
        }

        TableModel Kilpailutiedot_Tablemodel=jTable_kilp_tiedot.getModel();
        // The table built in initComponents has 4 rows, so set_CupInfo receives indexes 0 to 3
        // with column 1's text. Row 3 is written too, as "" unless the user typed in it.
        int Kilpailutiedot_ind=Kilpailutiedot_Tablemodel.getRowCount();
        for(int a=0; a<Kilpailutiedot_ind; a++) {
            if(a<Kilpailutiedot_ind) {
                cupData.set_CupInfo(a, Kilpailutiedot_Tablemodel.getValueAt(a,1).toString());
            }
        }
        // When all competitions count, the stored best-N count is left as it was, so it reappears
        // in the spinner next time.
        if(jCheckBox_CountAllCompetitions.isSelected()==false) {
            // The spinner's Number value goes through its string form into an Integer.
            cupData.set_NbrOfBestCompetitionsToBeCounted(Integer.valueOf((jSpinner_CountThisAmountBestCompetitions.getValue()).toString()));
        }
        cupData.setCountAllCompetitions(jCheckBox_CountAllCompetitions.isSelected());

        cupData.setFixedNameIncludedToCup(jTextField_fixedNameIncluded.getText());
        // The image paths are held only in DynCupData's static fields, not in cupData; the load
        // step reads them back from there.
        DynCupData.setRightLogoPath(jTextFieldRightImage.getText());
        DynCupData.setLeftLogoPath(jTextFieldLeftImage.getText());

        DynCupData.setFixedNameIncludedToCup(jTextField_fixedNameIncluded.getText());  // static vastine cupData:lle
        // Stores the sport choice as a boolean: true means ski jumping, false means the combined
        // event.
        DynCupData.Talleta_makihyppy_valittu(jRadioButton_makihyppy.isSelected());
        DynCupData dyn_data=new DynCupData(cupData);
        // Written after every static setter above, so the saved data includes this dialog's
        // values.
        dyn_data.Talleta_tiedostoon_kaikki_DynPerusData();

        ret_value=true;
        setVisible(false);
        dispose();
    }

    /**
     * Needs a selected, non-empty entry; otherwise nothing happens and no message is shown. Cup
     * series already made from this name stay on the right.
     */
    private void jButton_poista_sarjaActionPerformed(ActionEvent evt) {
        int lindex3=jList_kaikki_sarjat.getSelectedIndex();
        if(lindex3>-1 && !jList_kaikki_sarjat.getSelectedValue().toString().equals("")) {
            list_valittavat_Model.remove(lindex3);
        }    }

    /**
     * Checks run in this order: empty text, forbidden characters, the 300-entry cap, an exact
     * duplicate, then blank-after-trim. Example: "  " passes the empty and duplicate checks, but
     * trims to "" and is silently not added.
     */
    private void jButton_lisaa_sarjaActionPerformed(ActionEvent evt) {
        int indexa=0;
        if(jTextField_LisaaUusiSarja.getText().equals("")) {
            return;
        }
        // Rejects any text containing :, comma, full stop, ;, a double hyphen, or a parenthesis.
        if( jTextField_LisaaUusiSarja.getText().indexOf(':')>-1
        ||  jTextField_LisaaUusiSarja.getText().indexOf(',')>-1
        ||  jTextField_LisaaUusiSarja.getText().indexOf('.')>-1
        ||  jTextField_LisaaUusiSarja.getText().indexOf(';')>-1
        ||  jTextField_LisaaUusiSarja.getText().indexOf("--")>-1
        ||  jTextField_LisaaUusiSarja.getText().indexOf("(")>-1
        ||  jTextField_LisaaUusiSarja.getText().indexOf(")")>-1) {

            JOptionPane.showMessageDialog(this,
            ResourceBundle.getBundle("Bundle").getString("ET VOI KÄYTTÄÄ KIELLETTYJÄ MERKKEJÄ:_ ':' TAI '.' TAI ',' TAI '--' TAI ')' TAI ')' "),
            ResourceBundle.getBundle("Bundle").getString("KIELLETTYÄ MERKKIÄ KÄYTETTY"),
            JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // getSize() > 299 refuses once 300 entries exist, so the left list holds at most 300
        // names.
        if(list_valittavat_Model.getSize()>299) {
            JOptionPane.showMessageDialog(this,
            ResourceBundle.getBundle("Bundle").getString("SARJOJA ON JO ") + String.valueOf(300).toString() + ResourceBundle.getBundle("Bundle").getString(". ET VOI MÄÄRITELLÄ NIITÄ ENEMPÄÄ."),
            ResourceBundle.getBundle("Bundle").getString("SARJOJEN MAKSIMIMÄÄRÄ"),
            JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // The comparison is exact and case-sensitive, on the untrimmed text.
        for(int j=0; j<list_valittavat_Model.getSize(); j++) {
            if(list_valittavat_Model.get(j).toString().equals(jTextField_LisaaUusiSarja.getText())) {
                JOptionPane.showMessageDialog(this,
                ResourceBundle.getBundle("Bundle").getString("SARJA ON JO OLEMASSA, ET VOI LISÄTÄ SAMAN NIMISTÄ"),
                ResourceBundle.getBundle("Bundle").getString("SARJAN LISÄYS"),
                JOptionPane.INFORMATION_MESSAGE);
                return;
            }
        }
        String uusiSarja=jTextField_LisaaUusiSarja.getText().trim();
        if(!(uusiSarja.equals(""))) {
            try {
                // The untrimmed field text is stored, not uusiSarja. The field is then cleared and
                // focused for the next entry, and the new last row is selected and scrolled into
                // view.
                list_valittavat_Model.addElement(jTextField_LisaaUusiSarja.getText());
                jTextField_LisaaUusiSarja.requestFocusInWindow();
                jTextField_LisaaUusiSarja.setText("");
                indexa=list_valittavat_Model.getSize()-1;
                if(indexa>-1) {
                    jList_kaikki_sarjat.setSelectedIndex(indexa);
                    jList_kaikki_sarjat.ensureIndexIsVisible(indexa);
                }
            } catch (NullPointerException x) {
                JOptionPane.showMessageDialog(this,
                ResourceBundle.getBundle("Bundle").getString("LISÄTTÄVÄÄ SARJAA EI OLE ANNETTU"),
                ResourceBundle.getBundle("Bundle").getString("SARJA PUUTTUU"),
                JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Moves the selected cup series one place down in both the right-hand model and cupData's
     * list, keeping their indexes aligned. Example: [A, B, C] with B selected becomes [A, C, B],
     * with index 2 selected.
     */
    private void jButton_alasActionPerformed(ActionEvent evt) {
        int lindex=jList_aktiiviset_sarjat.getSelectedIndex();
        if (lindex==-1) {
            JOptionPane.showMessageDialog(this,
            ResourceBundle.getBundle("Bundle").getString("VALITSE ENSIN KILPAILTAVA SARJA (TUMMENNA SARJA VALINTA)"),
            ResourceBundle.getBundle("Bundle").getString("EI VALINTAA"),
            JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // Refuses the last row, because moving it would insert past the end of both lists.
        if (lindex==list_kilpsarjat_Model.getSize()-1) {
            JOptionPane.showMessageDialog(this,
            ResourceBundle.getBundle("Bundle").getString("SARJA ON JO ALIMPANA LISTASSA, ET VOI SIIRTÄÄ SITÄ ALASPÄIN"),
            ResourceBundle.getBundle("Bundle").getString("EI VOI SIIRTÄÄ"),
            JOptionPane.INFORMATION_MESSAGE);
            return;

        }
        if(lindex>-1 && !jList_aktiiviset_sarjat.getSelectedValue().toString().equals("")) {
            String sarjastr=jList_aktiiviset_sarjat.getSelectedValue().toString(); // muutetaan olio stringiksi
            int alkuper=lindex; // talteen valinta ennen poistoa
            list_kilpsarjat_Model.remove(alkuper);

            // The CupSerie is fetched before its entry is removed from cupData's list, so it can
            // be put back at the new index.
            CupSerie leag = cupData.getCupSerie(sarjastr);  // otetaan serie talteen siirtoa varten
            cupData.getCupSerieArrayList().remove(alkuper);

            lindex++;
            // After the removal, lindex + 1 lands one place below the original position. For
            // example, B at 1 is removed from [A, B, C], leaving [A, C], and inserting at 2 gives
            // [A, C, B].
            list_kilpsarjat_Model.insertElementAt(sarjastr, lindex);  // lisätään Stringi yhtä alemmaksi

            jList_aktiiviset_sarjat.setSelectedIndex(lindex);
            cupData.getCupSerieArrayList().add(lindex, leag); // lisätään merkitty serie siirrettävään indeksiin
        } else {
            JOptionPane.showMessageDialog(this,
            ResourceBundle.getBundle("Bundle").getString("SARJAA EI VOITU SIIRTÄÄ KOSKA SEN TIETOJA EI OLE SAATAVILLA TAI MÄÄRITELTY"),
            ResourceBundle.getBundle("Bundle").getString("EI VALINTAA"),
            JOptionPane.INFORMATION_MESSAGE);
        }
}

    /**
     * Moves the selected cup series one place up in both lists. Here the copy is inserted first
     * and the original removed afterwards, unlike the down handler, which removes first.
     */
    private void jButton_ylosActionPerformed(ActionEvent evt) {
        int lindex=jList_aktiiviset_sarjat.getSelectedIndex();
        if (lindex==-1) {
            JOptionPane.showMessageDialog(this,
            ResourceBundle.getBundle("Bundle").getString("VALITSE ENSIN KILPAILTAVA SARJA (TUMMENNA SARJA VALINTA)"),
            ResourceBundle.getBundle("Bundle").getString("EI VALINTAA"),
            JOptionPane.INFORMATION_MESSAGE);
        } else if (lindex==0) {
            JOptionPane.showMessageDialog(this,
            ResourceBundle.getBundle("Bundle").getString("SARJA ON JO YLIMPÄNÄ LISTASSA, ET VOI SIIRTÄÄ SITÄ YLÄSPÄIN"),
            ResourceBundle.getBundle("Bundle").getString("EI VOI SIIRTÄÄ"),
            JOptionPane.INFORMATION_MESSAGE);
        } else if(lindex>0 && !jList_aktiiviset_sarjat.getSelectedValue().toString().equals("")) {
            String sarjastr=jList_aktiiviset_sarjat.getSelectedValue().toString(); // muutetaan olio stringiksi
            int alkuper=lindex; // talteen valinta ennen poistoa

            lindex--;   // ryhdytään lisäämään stringi suoraan valinnan yläpuolelle
            // Inserting above the original shifts the original down by one. Example: [A, B, C]
            // with C at 2 becomes [A, C, B, C].
            list_kilpsarjat_Model.insertElementAt(sarjastr, lindex);

            jList_aktiiviset_sarjat.setSelectedIndex(lindex);

            // The original now sits at alkuper + 1; removing it gives [A, C, B] in the example.
            list_kilpsarjat_Model.remove(alkuper+1);  // poistetaan alkuperäinen lisätyn Stringin viereltä (+1)
            // Fetched while cupData's list is still unchanged, then added at the new index and
            // removed from its shifted old index, mirroring the model steps above.
            CupSerie leag = cupData.getCupSerie(sarjastr);  // otetaan serie talteen siirtoa varten
            cupData.getCupSerieArrayList().add(lindex, leag); // lisätään merkitty serie siirrettävään indeksiin
            cupData.getCupSerieArrayList().remove(alkuper+1);
        } else {
            JOptionPane.showMessageDialog(this,
            ResourceBundle.getBundle("Bundle").getString("SARJAA EI VOITU SIIRTÄÄ KOSKA SEN TIETOJA EI OLE SAATAVILLA TAI MÄÄRITELTY"),
            ResourceBundle.getBundle("Bundle").getString("EI VALINTAA"),
            JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Needs a selected, non-empty entry, and then only acts on a YES answer. The name is trimmed
     * before the cupData lookup. kcup.handleCupSerieDeletion receives the series while it is still
     * in cupData, and only afterwards is it removed from cupData.
     */
    private void jButton_poistaActionPerformed(ActionEvent evt) {
        int kohta=0;
        int ret=1;
        int lindex2=jList_aktiiviset_sarjat.getSelectedIndex();
        if(lindex2>-1 && !jList_aktiiviset_sarjat.getSelectedValue().toString().equals("")) {

            ret=JOptionPane.showConfirmDialog(this,
            ResourceBundle.getBundle("Bundle").getString("HALUATKO VARMASTI POISTAA CUP-SARJAN?__HUOM!_JOS CUP-SARJASSA ON OSAKILPAILUJEN PISTEITÄ NIIN MENETÄT NE TÄSSÄ YHTEYDESSÄ"),
            ResourceBundle.getBundle("Bundle").getString("POISTA SARJA"),
            JOptionPane.YES_NO_OPTION);
            if(ret==JOptionPane.YES_OPTION) {
                String sarja_str_list_item=list_kilpsarjat_Model.get(lindex2).toString();
                list_kilpsarjat_Model.remove(lindex2);
                String sarja_str_oikea=sarja_str_list_item;
                sarja_str_oikea=sarja_str_oikea.trim();

                CupSerie serie = cupData.findCupSerie(sarja_str_oikea);

                kcup.handleCupSerieDeletion(serie);

                cupData.removeCupSerie(sarja_str_oikea);
            }
        }
    }

    /**
     * Empty: the sport choice is read when >> is pressed and when OK saves.
     */
    private void jRadioButton_yhdistettyActionPerformed(ActionEvent evt) {

    }

    private void jRadioButton_makihyppyActionPerformed(ActionEvent evt) {

    }

    /**
     * Adds the selected basic series to the cup under the chosen sport. The name gets the sport's
     * tag from StaticCupTexts, so one basic series can appear once per sport. The handler then
     * creates the CupSerie, sets its SportType and has kcup create competitors for it.
     */
    private void jButton_siirraActionPerformed(ActionEvent evt) {
        String val_sarja_temp="";
        String kilpa_sarja_temp="";
        boolean lisaa_uusi=true;
        String uusiSarja="";         // muokatusti (cup) vastine
        String vanhaSarja="";        // muokatusti (cup) vastine
        int j=0;
        int ret=0;

        int lindex=jList_kaikki_sarjat.getSelectedIndex();
        // Caps the right-hand list at 300 entries, the same limit the add-series button applies to
        // the left list.
        if(list_kilpsarjat_Model.getSize()>299) {
            JOptionPane.showMessageDialog(this,
            ResourceBundle.getBundle("Bundle").getString("SARJOJA ON JO ") + String.valueOf(300).toString() + ResourceBundle.getBundle("Bundle").getString(". ET VOI MÄÄRITELLÄ NIITÄ ENEMPÄÄ."),
            ResourceBundle.getBundle("Bundle").getString("SARJOJEN MAKSIMIMÄÄRÄ"),
            JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        if (lindex==-1) {
            JOptionPane.showMessageDialog(this,
            ResourceBundle.getBundle("Bundle").getString("VALITSE ENSIN KILPAILTAVA SARJA VASEMMALTA"),
            ResourceBundle.getBundle("Bundle").getString("EI VALINTAA"),
            JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        if(lindex>-1 && !jList_kaikki_sarjat.getSelectedValue().toString().equals("")) {
            String sarjastr=jList_kaikki_sarjat.getSelectedValue().toString();

            SportType sportType;
            if(jRadioButton_makihyppy.isSelected()) {  // lisätään sarjan nimeen valitun lajin tunniste
                sarjastr=jList_kaikki_sarjat.getSelectedValue().toString()+StaticCupTexts.getTagSkiJumping();
                sportType=SportType.SKIJUMPING;
            } else {
                sarjastr=jList_kaikki_sarjat.getSelectedValue().toString()+StaticCupTexts.getTagNordicCombined();
                sportType=SportType.NORDICCOMBINED;
            }

            uusiSarja=sarjastr;

            // Duplicates are checked against the tagged names, so adding the same series for the
            // same sport is refused with a message.
            for(j=0; j<list_kilpsarjat_Model.getSize(); j++) {
                kilpa_sarja_temp=list_kilpsarjat_Model.get(j).toString();
                // viedään DefaultListModeliin liitetty sarja String-muuttujaan
                vanhaSarja=kilpa_sarja_temp;
                if(uusiSarja.equals(vanhaSarja)) {
                    JOptionPane.showMessageDialog(this,
                    ResourceBundle.getBundle("Bundle").getString("SARJA ") + vanhaSarja + ResourceBundle.getBundle("Bundle").getString(" VALITULLA LAJILLA ON JO CUPLISTASSA."),
                    ResourceBundle.getBundle("Bundle").getString("EI VOI LISÄTÄ"),
                    JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
            }

            list_kilpsarjat_Model.addElement(sarjastr);  // lisätään uusi cupsarja

            // The wait cursor covers creating the series and its competitors, and is cleared
            // afterwards by setting a null cursor.
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // osallistujaoliot
            CupSerie leag=cupData.addCupSerie(sarjastr);
            leag.setSportType(sportType);

            // kcup.createNewCupCompetitorsToNewSeries takes a list, so the single new series is
            // wrapped in a one-element list.
            ArrayList<CupSerie> addedSerieList=new ArrayList();
            addedSerieList.add(leag);
            kcup.createNewCupCompetitorsToNewSeries(addedSerieList);
            this.setCursor(null);

            // Moves the left selection to the next row so repeated >> presses walk down the list.
            // On the last row the index equals the size, and JList.setSelectedIndex then leaves
            // the selection unchanged.
            lindex++;
            jList_kaikki_sarjat.setSelectedIndex(lindex);
            jList_kaikki_sarjat.ensureIndexIsVisible(lindex);

            // Selects the first cup series when none is selected, so the up and down buttons have
            // a target straight away.
            if(jList_aktiiviset_sarjat.getSelectedIndex()==-1) {
                jList_aktiiviset_sarjat.setSelectedIndex(0);
            }
        }
    }

    private void jCheckBox_CountAllCompetitionsActionPerformed(ActionEvent evt) {

    }

    /**
     * Keeps the spinner enabled only while the checkbox is unticked; this also fires when the load
     * step changes the checkbox programmatically.
     */
    private void jCheckBox_CountAllCompetitionsItemStateChanged(ItemEvent evt) {
        if(evt.getStateChange()==ItemEvent.SELECTED) {
            jSpinner_CountThisAmountBestCompetitions.setEnabled(false);
        } else {
            jSpinner_CountThisAmountBestCompetitions.setEnabled(true);
        }
    }

    private void jButtonLeftImageActionPerformed(ActionEvent evt) {
        setImageSelection( jTextFieldLeftImage );
    }

    private void jButtonRightImageActionPerformed(ActionEvent evt) {
        setImageSelection( jTextFieldRightImage );
    }

    /**
     * Opens a single-selection file chooser that offers only the image filter, with a preview
     * accessory. Only an approved choice writes the file's absolute path into the given field;
     * cancelling leaves the field as it was.
     */
    private void setImageSelection(JTextField field) {
        String str="";

        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(ResourceBundle.getBundle("Bundle").getString("KUVATIEDOSTO"));
        chooser.setMultiSelectionEnabled(false);
        chooser.setAcceptAllFileFilterUsed(false);  // kaikki tiedostot -suodatin pois

        chooser.addChoosableFileFilter(new ImageFileFilter());
        chooser.setAcceptAllFileFilterUsed(false);

        chooser.setFileView(new ImageFileView());
        chooser.setAccessory(new ImagePreview(chooser));

        int dlgResult = chooser.showOpenDialog(this);
        if (dlgResult == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            str = file.getAbsolutePath();
            field.setText(str);
        }
    }

    /**
     * Fills the widgets from stored state and runs once, from showDialog, before the dialog is
     * shown. DynCupData's file read runs first, so its static sport flag and logo paths are
     * current when they are read below. The models are only appended to, and each instance from
     * initialize starts with them empty.
     */
    private void Lataa_sarjat_valittavat_listboxiin() {

        DynCupData dyn_data=new DynCupData(cupData);
        boolean onkoAvausOk=dyn_data.Avaa_tiedostosta_kaikki_DynPerusData();
        // If the stored data cannot be opened, ski jumping is selected by default.
        if(onkoAvausOk) {
            if(DynCupData.Ota_makihyppy_valittu()) {
                jRadioButton_makihyppy.setSelected(true);
            } else {
                jRadioButton_yhdistetty.setSelected(true);
            }
        } else {
            jRadioButton_makihyppy.setSelected(true);
        }
        // The spinner shows the stored best-N count in both branches; it is only greyed out while
        // all competitions count.
        if(cupData.isCountAllCompetitions()==true) {
            jCheckBox_CountAllCompetitions.setSelected(true);
            jSpinner_CountThisAmountBestCompetitions.setValue(cupData.get_NbrOfBestCompetitionsToBeCounted());
            jSpinner_CountThisAmountBestCompetitions.setEnabled(false);
        } else {
            jCheckBox_CountAllCompetitions.setSelected(false);
            jSpinner_CountThisAmountBestCompetitions.setEnabled(true);
            jSpinner_CountThisAmountBestCompetitions.setValue(cupData.get_NbrOfBestCompetitionsToBeCounted());
        }
        jTextFieldRightImage.setText(DynCupData.getRightLogoPath());
        jTextFieldLeftImage.setText(DynCupData.getLeftLogoPath());

        // The fixed name comes from cupData, although OK writes it to both cupData and DynCupData.
        jTextField_fixedNameIncluded.setText(cupData.getFixedNameIncludedToCup());

        Iterator<String> itr = cupData.get_BasicCupSerieArrayList().iterator();
        while (itr.hasNext()) { // lataa perussarjat ilman tunnisteita
            String element = itr.next();
            list_valittavat_Model.addElement(element);  // lisätään String tunnisteettomana
        }

        String lisaTieto="";
        // Cup series are listed in cupData's own order, which keeps the model index equal to the
        // cupData index for the up and down handlers. Null entries are skipped.
        for(int x=0; x<cupData.getCupSerieListSize(); x++) { // lataa CUP-sarjat tunnisteineen
            CupSerie serie=cupData.getCupSerie(x);
            if(serie!=null) {
                list_kilpsarjat_Model.addElement(serie.getName());  // lisätään String Cupin tunnisteineen
            }
        }
    }

    // Variables declaration - do not modify
    private ButtonGroup buttonGroup_2kierrosJarjestys;
    private ButtonGroup buttonGroup_2kierrosKarsinta;
    private ButtonGroup buttonGroup_hiihdon_numerot;
    private ButtonGroup buttonGroup_lajit;
    private JButton jButtonLeftImage;
    private JButton jButtonRightImage;
    private JButton jButton_alas;
    private JButton jButton_kilptieto_keskeyta;
    private JButton jButton_kilptieto_ok;
    private JButton jButton_lisaa_sarja;
    private JButton jButton_poista;
    private JButton jButton_poista_sarja;
    private JButton jButton_siirra;
    private JButton jButton_ylos;
    private JCheckBox jCheckBox_CountAllCompetitions;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    /**
     * Right-hand list of tagged cup series, backed by list_kilpsarjat_Model.
     */
    private JList jList_aktiiviset_sarjat;
    /**
     * Left-hand list of untagged basic series, backed by list_valittavat_Model.
     */
    private JList jList_kaikki_sarjat;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel_SarjaTiedot;
    private JPanel jPanel_TiedotTuloksiin;
    private JRadioButton jRadioButton_makihyppy;
    private JRadioButton jRadioButton_yhdistetty;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane_kilpailtavat_sarjat;
    private JScrollPane jScrollPane_valitse_sarja;
    /**
     * Best-N count, written to cupData by OK only while the count-all checkbox is unticked.
     */
    private JSpinner jSpinner_CountThisAmountBestCompetitions;
    private JTabbedPane jTabbedPane1;
    /**
     * Cup info table: column 0 holds the labels, column 1 the values written back by row index on
     * OK.
     */
    private JTable jTable_kilp_tiedot;
    /**
     * Absolute image path, filled by the chooser or typed by hand, and saved through DynCupData on
     * OK.
     */
    private JTextField jTextFieldLeftImage;
    private JTextField jTextFieldRightImage;
    private JTextField jTextField_LisaaUusiSarja;
    private JTextField jTextField_fixedNameIncluded;
    // End of variables declaration

}
