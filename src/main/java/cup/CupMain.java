/*
 * Runs the cup's Swing window. Menu actions create, open or save a cup, add competitions from .klp
 * files or remove them, and pick a points table. Most actions that change the cup recalculate its
 * results and then call refreshAll, which refills the series combo for the chosen sport and
 * rebuilds the standings table. The static helpers createNewCup, addCompetition, removeCompetition
 * and createTableModel get the cup as a parameter and touch no window fields. The window keeps the
 * current cup, its file, and shownCompetitors, which maps table rows back to cup competitors so
 * that cell edits can find them.
 */
package cup;

import cup.dialogs.CupSporterDiscardDialog;
import cup.dialogs.CupTiedotDialog;
import cup.printpreview.CupTableModel;
import cup.printpreview.ReportManager;
import cup.util.CupFileManager;
import cup.util.CupPointsStorage;
import cup.util.CupPointsStorageFileManager;
import cup.util.DynCupData;
import cup.util.TallavoCupInternalPath;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.filechooser.FileNameExtensionFilter;

import tallavo.klpdatapackage.KilpailunTallennus;

import org.apache.log4j.Logger;

/**
 * Main window of the cup program: a cup, its competitions read from saved .klp files and the
 * standings of one sport and series in a table. The name and team cells of the table can be
 * edited: a change renames the cup competitor, or merges it with the competitor that already has
 * the new name and team.
 */
public class CupMain extends JFrame {

    private static Logger logger = Logger.getLogger(CupMain.class);
    /**
     * The order must match the items of the sport combo, because selectedSport uses the combo
     * index into this array: 0 is ski jumping and 1 is nordic combined. addCompetition and
     * numberCompetitions also handle the sports in this order.
     */
    private static final SportType[] SPORTS = {SportType.SKIJUMPING, SportType.NORDICCOMBINED};

    /**
     * Replaced by newCup and by a successful openCup; the other actions change this cup in place.
     */
    private Cup cup;
    /**
     * The file the cup was last opened from or saved to, or null for a new cup. With null, the
     * plain save acts like Save As. It is also the starting point of the file choosers.
     */
    private File cupFile;
    /** The cup competitors of the table rows, in row order. */
    private ArrayList<CupCompetitor> shownCompetitors = new ArrayList<CupCompetitor>();
    /**
     * True only while fillSerieCombo removes and adds items. Those changes can fire the series
     * combo's action listener, and the flag stops each step from rebuilding the table.
     */
    private boolean fillingCombos = false;

    public CupMain() {
        // The components must exist before newCup runs, because newCup ends in refreshAll, which
        // reads the combos and sets the table model.
        initComponents();
        newCup();
    }

    public static void main(String[] args) {
        TallavoCupInternalPath.createInternalDirectory();
        // The frame is built and shown on the Swing event thread, after the internal directory is
        // created.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new CupMain().setVisible(true);
            }
        });
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("Bundle");
        // The item order here is the index order of SPORTS.
        jComboBox_laji = new JComboBox(new String[] {bundle.getString("MÄKIHYPPY"), bundle.getString("YHDISTETTY")});
        jComboBox_sarja = new JComboBox();
        jTable_tulokset = new JTable();
        jLabel_tila = new JLabel(" ");

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        JMenuBar menuBar = new JMenuBar();
        JMenu jMenu_tiedosto = new JMenu(bundle.getString("TIEDOSTO"));
        jMenu_tiedosto.add(menuItem(bundle.getString("UUSI CUP"), new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                newCup();
            }
        }));
        jMenu_tiedosto.add(menuItem(bundle.getString("AVAA CUP..."), new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                openCup();
            }
        }));
        jMenu_tiedosto.add(menuItem(bundle.getString("TALLENNA CUP"), new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // For a cup that has not been saved yet, cupFile is null, so this asks for a file.
                saveCup(cupFile);
            }
        }));
        jMenu_tiedosto.add(menuItem(bundle.getString("TALLENNA CUP NIMELLÄ..."), new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveCup(null);
            }
        }));
        jMenu_tiedosto.addSeparator();
        jMenu_tiedosto.add(menuItem(bundle.getString("ESIKATSELU"), new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The report is rebuilt from the current cup, sport and series each time, so it
                // matches the table.
                createReport().showPrintPreview(CupMain.this);
            }
        }));
        jMenu_tiedosto.add(menuItem(bundle.getString("TULOSTA"), new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                createReport().printSilently(true);
            }
        }));
        jMenu_tiedosto.addSeparator();
        jMenu_tiedosto.add(menuItem(bundle.getString("LOPETA"), new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Ends the program directly; the cup is not saved here.
                dispose();
                System.exit(0);
            }
        }));
        menuBar.add(jMenu_tiedosto);

        JMenu jMenu_cup = new JMenu(bundle.getString("CUP"));
        jMenu_cup.add(menuItem(bundle.getString("CUP ASETUKSET"), new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                editCupInfo();
            }
        }));
        jMenu_cup.add(menuItem(bundle.getString("PISTETAULUKKO..."), new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                choosePointsTable();
            }
        }));
        jMenu_cup.addSeparator();
        jMenu_cup.add(menuItem(bundle.getString("LISÄÄ OSAKILPAILU..."), new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                addCompetitions();
            }
        }));
        jMenu_cup.add(menuItem(bundle.getString("POISTA OSAKILPAILU..."), new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                removeCompetition();
            }
        }));
        jMenu_cup.addSeparator();
        jMenu_cup.add(menuItem(bundle.getString("HYLKÄÄ TAI VAPAUTA CUP-KILPAILIJA..."), new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                new CupSporterDiscardDialog(CupMain.this, true, cup).setVisible(true);
                // Only the table is rebuilt after the dialog; the series combo and the cup results
                // are not refreshed here.
                refreshTable();
            }
        }));
        menuBar.add(jMenu_cup);
        setJMenuBar(menuBar);

        // A new sport has other series, so the series combo is refilled before the table is
        // rebuilt. fillingCombos keeps the refill itself from rebuilding the table.
        jComboBox_laji.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fillSerieCombo();
                refreshTable();
            }
        });
        // A series change only rebuilds the table, and it does not rebuild while fillSerieCombo is
        // refilling.
        jComboBox_sarja.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (!fillingCombos) {
                    refreshTable();
                }
            }
        });

        JPanel jPanel_valinnat = new JPanel(new FlowLayout(FlowLayout.LEFT));
        jPanel_valinnat.add(new JLabel(bundle.getString("LAJI:")));
        jPanel_valinnat.add(jComboBox_laji);
        jPanel_valinnat.add(new JLabel(bundle.getString("SARJA:")));
        jPanel_valinnat.add(jComboBox_sarja);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(jPanel_valinnat, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(jTable_tulokset), BorderLayout.CENTER);
        getContentPane().add(jLabel_tila, BorderLayout.SOUTH);
        setSize(900, 600);
        setLocationRelativeTo(null);
    }

    private static JMenuItem menuItem(String text, ActionListener listener) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(listener);
        return item;
    }

    // ------------------------------------------------------------------ cup and its files

    private void newCup() {
        cup = createNewCup();
        // cupFile is cleared so that the next plain save asks for a file and does not write over
        // the previous cup's file.
        cupFile = null;
        refreshAll();
    }

    /**
     * A new cup with the default settings and series of cupbasic.properties and the first points
     * table of cuppoints.xml.
     */
    public static Cup createNewCup() {
        Cup newCup = new Cup();
        new DynCupData(newCup.getCupData()).Avaa_tiedostosta_kaikki_DynPerusData();
        CupPointsStorage storage = new CupPointsStorageFileManager().load();
        // When no points table is stored, the cup stays without an active table, and the status
        // line then shows "-".
        if (!storage.getArrayList().isEmpty()) {
            newCup.setActiveCupTable(storage.getArrayList().get(0));
        }
        return newCup;
    }

    private void openCup() {
        JFileChooser chooser = cupFileChooser();
        if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        try {
            // cup and cupFile change only when the open succeeds. On failure the old cup and file
            // stay, and refreshAll redraws them.
            cup = CupFileManager.open(file);
            cupFile = file;
        } catch (Exception e) {
            logger.error(e);
            showError(ResourceBundle.getBundle("Bundle").getString("TIEDOSTOA EI VOITU AUKAISTA: ") + file.getName());
        }
        refreshAll();
    }

    /**
     * Saves to the given file, or asks for one when it is null.
     */
    private void saveCup(File file) {
        if (file == null) {
            JFileChooser chooser = cupFileChooser();
            if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            file = chooser.getSelectedFile();
            // Adds .cup when the name lacks it, compared without case: "spring" becomes
            // "spring.cup", while "SPRING.CUP" stays as it is.
            if (!file.getName().toLowerCase().endsWith(".cup")) {
                file = new File(file.getPath() + ".cup");
            }
        }
        try {
            CupFileManager.save(cup, file);
            // cupFile is set only after a successful write, so a failed Save As keeps the earlier
            // file for plain saves. The refreshAll below shows the new file name in the title.
            cupFile = file;
        } catch (Exception e) {
            logger.error(e);
            showError(ResourceBundle.getBundle("Bundle").getString("TIEDOSTOA EI VOITU TALLENTAA: ") + file.getName());
        }
        refreshAll();
    }

    private JFileChooser cupFileChooser() {
        // With a null cupFile the chooser starts in its default directory; otherwise it starts in
        // the cup file's folder.
        JFileChooser chooser = new JFileChooser(cupFile);
        chooser.setFileFilter(new FileNameExtensionFilter(ResourceBundle.getBundle("Bundle").getString("CUP-TIEDOSTOT (*.CUP)"), "cup"));
        return chooser;
    }

    private void editCupInfo() {
        CupTiedotDialog.initialize(this, "", cup);
        // Only when showDialog returns true is the cup's name copied from the cup data's CUPNAME
        // entry.
        if (CupTiedotDialog.showDialog()) {
            cup.setName(cup.getCupData().get_CupInfo(CupData.CUPNAME));
        }
        // The dialog changes the cup series at once, also when it is cancelled.
        cup.recalculateCupResults();
        refreshAll();
    }

    private void choosePointsTable() {
        ResourceBundle bundle = ResourceBundle.getBundle("Bundle");
        CupPointsStorage storage = new CupPointsStorageFileManager().load();
        // The dialog below preselects names[0], so it needs at least one table; with none, only an
        // error naming the config file is shown.
        if (storage.getArrayList().isEmpty()) {
            showError(bundle.getString("PISTETAULUKOITA EI OLE: ") + CupPointsStorageFileManager.getConfigFile());
            return;
        }
        Object[] names = new Object[storage.getArrayList().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = storage.getArrayList().get(i).getName();
        }
        Object name = JOptionPane.showInputDialog(this, bundle.getString("VALITSE CUPIN PISTETAULUKKO"),
                bundle.getString("PISTETAULUKKO"), JOptionPane.QUESTION_MESSAGE, null, names, names[0]);
        // null means the dialog was cancelled, and the cup and its results are left as they were.
        if (name != null) {
            cup.setActiveCupTable(storage.getTable(name.toString()));
            cup.recalculateCupResults();
            refreshAll();
        }
    }

    // ------------------------------------------------------------------ competitions

    private void addCompetitions() {
        // Several .klp files can be chosen. Each one is added on its own, so a file that fails
        // shows an error and the others are still added. The view is refreshed once, after all of
        // them.
        JFileChooser chooser = new JFileChooser(cupFile);
        chooser.setMultiSelectionEnabled(true);
        chooser.setFileFilter(new FileNameExtensionFilter(ResourceBundle.getBundle("Bundle").getString("KILPAILU TIEDOSTOT (*.KLP)"), "klp"));
        if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        for (File file : chooser.getSelectedFiles()) {
            try {
                addCompetition(cup, file);
            } catch (Exception e) {
                logger.error(e);
                showError(ResourceBundle.getBundle("Bundle").getString("TIEDOSTOA EI VOITU AUKAISTA: ") + file.getName());
            }
        }
        refreshAll();
    }

    /**
     * Adds the competition saved in a .klp file to the cup, one cup competition for each sport
     * that has competitors in the file. When the cup already has a competition of the same name
     * and sport (e.g. one file for each series), the file's series and competitors are merged
     * into it.
     */
    public static void addCompetition(Cup cup, File klpFile) throws Exception {
        // Each sport is handled in turn, so one file can give both a ski-jumping and a
        // nordic-combined competition.
        for (SportType sport : SPORTS) {
            // Read once for each sport, so the two competitions do not share their data.
            KilpailunTallennus saved = CupFileManager.readKlp(klpFile);
            // The name is general info entry 0, trimmed. A blank entry falls back to the file
            // name, e.g. "race1.klp".
            String name = saved.otaKilpaDataNonStatic().Ota_kilpailun_yleistieto(0).trim();
            if (name.isEmpty()) {
                name = klpFile.getName();
            }
            // Finding a competition with this name and sport decides between adding a new one and
            // merging into the existing one.
            Competition competition = cup.findCompetition(name, sport);
            if (competition == null) {
                competition = new Competition();
                competition.setName(name);
                competition.setSportType(sport);
                competition.setCompetitionInfo(saved.otaKilpaDataNonStatic());
                ArrayList<KlpCompetitor> added = competition.addCompetitors(saved.getJumperList(), sport);
                // When addCompetitors takes no competitors for this sport, nothing is added for it
                // and the loop moves on to the next sport.
                if (added.isEmpty()) {
                    continue;
                }
                cup.addCompetition(competition);
                cup.createNewCupCompetitors(added, competition);
            } else {
                competition.mergeCompetitionInfo(saved.otaKilpaDataNonStatic());
                cup.createNewCupCompetitors(competition.addCompetitors(saved.getJumperList(), sport), competition);
            }
        }
        // Renumbering after the loop gives each new competition the next order id of its sport.
        // The results are then recalculated with the new columns.
        numberCompetitions(cup);
        cup.recalculateCupResults();
    }

    private void removeCompetition() {
        ResourceBundle bundle = ResourceBundle.getBundle("Bundle");
        ArrayList<Competition> list = cup.getCompetitionArrayList();
        // With no competitions nothing is shown; the dialog below needs names[0].
        if (list.isEmpty()) {
            return;
        }
        Object[] names = new Object[list.size()];
        for (int i = 0; i < names.length; i++) {
            Competition c = list.get(i);
            // The 1-based position prefix keeps the labels distinct even when two competitions
            // share name, date and sport, e.g. "1. Race ..." and "2. Race ...". The loop below
            // relies on this to find the chosen one by equals.
            names[i] = (i + 1) + ". " + c.getName() + " " + c.getDate() + " ("
                    + bundle.getString(c.getSportType() == SportType.NORDICCOMBINED ? "YHDISTETTY" : "MÄKIHYPPY") + ")";
        }
        Object name = JOptionPane.showInputDialog(this, bundle.getString("VALITSE POISTETTAVA OSAKILPAILU"),
                bundle.getString("POISTA OSAKILPAILU"), JOptionPane.QUESTION_MESSAGE, null, names, names[0]);
        if (name == null) {
            return;
        }
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                removeCompetition(cup, list.get(i));
                break;
            }
        }
        refreshAll();
    }

    public static void removeCompetition(Cup cup, Competition competition) {
        cup.removeCompetition(competition);
        // Renumbering closes the gap: removing number 2 of 1, 2, 3 leaves 1, 2.
        numberCompetitions(cup);
        cup.recalculateCupResults();
    }

    /**
     * Numbers the competitions of each sport 1, 2, 3... in the order they were added; the numbers
     * are the competition columns of the standings.
     */
    private static void numberCompetitions(Cup cup) {
        for (SportType sport : SPORTS) {
            ArrayList<Competition> list = cup.getCompetitionArrayList(null, sport);
            for (int i = 0; i < list.size(); i++) {
                // Order ids are stored as strings for each sport. createTableModel parses them
                // back with Integer.parseInt to ask competitors for that competition's points.
                list.get(i).setOrderId(Integer.toString(i + 1), sport);
            }
        }
    }

    // ------------------------------------------------------------------ standings

    /**
     * Builds the standings table of a sport, for one series or (serie null) all series of the
     * sport: serie, rank, name, team, total points, and a column for each competition named by its
     * order id. The cup competitors of the rows are put into rowCompetitors.
     */
    public static CupTableModel createTableModel(Cup cup, CupSerie serie, SportType sport, ArrayList<CupCompetitor> rowCompetitors) {
        ResourceBundle bundle = ResourceBundle.getBundle("Bundle");
        ArrayList<Competition> competitions = cup.getCompetitionArrayList(null, sport);
        ArrayList<String> columns = new ArrayList<String>();
        columns.add(bundle.getString("SARJA"));
        columns.add(bundle.getString("SIJ."));
        columns.add(bundle.getString("NIMI"));
        columns.add(bundle.getString("SEURA"));
        columns.add(bundle.getString("PIST."));
        // One column for each competition of the sport follows the five fixed columns, headed by
        // its order id.
        for (Competition competition : competitions) {
            columns.add(competition.getOrderId(sport));
        }
        CupTableModel model = new CupTableModel();
        model.setColumnIdentifiers(columns.toArray());

        // The list is cleared and refilled so that row i of the model is rowCompetitors.get(i);
        // competitorEdited relies on this.
        rowCompetitors.clear();
        rowCompetitors.addAll(cup.getCompetitorArrayList(serie, null, sport));
        for (CupCompetitor competitor : rowCompetitors) {
            Object[] row = new Object[columns.size()];
            for (int col = 0; col < row.length; col++) {
                // Fixed columns pass 0. A result column passes the order id of competition (col -
                // NBR_OF_STATIC_COLUMNS_IN_CUPTABLE): if that constant is 5, matching the five
                // headings above, column 6 uses competitions.get(1).
                int orderId = col < Cup.NBR_OF_STATIC_COLUMNS_IN_CUPTABLE ? 0
                        : Integer.parseInt(competitions.get(col - Cup.NBR_OF_STATIC_COLUMNS_IN_CUPTABLE).getOrderId(sport));
                // competitor.get picks the cell by column index, and orderId names the competition
                // for the result columns.
                row[col] = competitor.get(col, orderId, sport);
            }
            model.addRow(row);
        }
        return model;
    }

    private SportType selectedSport() {
        // Math.max turns the -1 of an empty selection into 0, which is ski jumping.
        return SPORTS[Math.max(0, jComboBox_laji.getSelectedIndex())];
    }

    private CupSerie selectedSerie() {
        // Index 0 is the "all series" item that fillSerieCombo adds first, and -1 is no selection.
        // Both give null, which createTableModel treats as all series of the sport. Otherwise the
        // series is looked up by its name and the selected sport.
        if (jComboBox_sarja.getSelectedIndex() <= 0) {
            return null;
        }
        return cup.getCupData().findCupSerie(jComboBox_sarja.getSelectedItem().toString(), selectedSport());
    }

    private void refreshAll() {
        // The combo is filled first because refreshTable reads the selected series.
        fillSerieCombo();
        refreshTable();
    }

    private void fillSerieCombo() {
        // The previous choice is selected again after the refill. If the new list has no such
        // item, setSelectedItem leaves the first item, "all series", selected.
        Object selected = jComboBox_sarja.getSelectedItem();
        fillingCombos = true;
        jComboBox_sarja.removeAllItems();
        jComboBox_sarja.addItem(ResourceBundle.getBundle("Bundle").getString("KAIKKI SARJAT"));
        for (CupSerie serie : cup.getCupData().getCupSerieArrayList()) {
            // Only series of the selected sport are listed.
            if (serie.getSportType() == selectedSport()) {
                jComboBox_sarja.addItem(serie.getName());
            }
        }
        if (selected != null) {
            jComboBox_sarja.setSelectedItem(selected);
        }
        fillingCombos = false;
    }

    private void refreshTable() {
        ResourceBundle bundle = ResourceBundle.getBundle("Bundle");
        // Each refresh replaces the model, and shownCompetitors is refilled to match its rows.
        final CupTableModel model = createTableModel(cup, selectedSerie(), selectedSport(), shownCompetitors);
        // The listener is added after the rows, so only later cell edits reach it. Only UPDATE
        // events for a real row (not the header's -1) are passed on, with the new cell text.
        model.addTableModelListener(new javax.swing.event.TableModelListener() {
            public void tableChanged(TableModelEvent evt) {
                if (evt.getType() == TableModelEvent.UPDATE && evt.getFirstRow() >= 0) {
                    competitorEdited(evt.getFirstRow(), evt.getColumn(), model.getValueAt(evt.getFirstRow(), evt.getColumn()).toString());
                }
            }
        });
        jTable_tulokset.setModel(model);

        String title = "TallavoCup - " + cup.getCupData().get_CupInfo(CupData.CUPNAME);
        // For example "TallavoCup - Spring cup (spring.cup)" once the cup has a file, or without
        // the parentheses before that.
        setTitle(cupFile == null ? title : title + " (" + cupFile.getName() + ")");
        // The competition count covers only the selected sport.
        jLabel_tila.setText(bundle.getString("PISTETAULUKKO") + ": "
                + (cup.getActiveCupTable() == null ? "-" : cup.getActiveCupTable().getName())
                + "   " + bundle.getString("OSAKILPAILUJA") + ": " + cup.getCompetitionArrayList(null, selectedSport()).size());
    }

    /**
     * A name (column 2) or team (column 3) edited in the table: renames the cup competitor, or
     * when another competitor of the series already has that name and team, merges the two after
     * the user agrees. Competitors with results in the same competition cannot be merged.
     */
    private void competitorEdited(int row, int col, String text) {
        // Columns 2 and 3 are the NIMI and SEURA columns of createTableModel; edits in other
        // columns are not handled here.
        if (col != 2 && col != 3) {
            return;
        }
        ResourceBundle bundle = ResourceBundle.getBundle("Bundle");
        // row indexes shownCompetitors, which createTableModel filled in row order for this model.
        CupCompetitor competitor = shownCompetitors.get(row);
        text = text.trim();
        CupCompetitor other;
        if (col == 2) {
            other = cup.findOtherCompetitorWithSameNameInformation(text, competitor);
        } else {
            // The team cell shows team/nationality
            if (!competitor.getNationality().isEmpty() && text.endsWith("/" + competitor.getNationality())) {
                // With nationality "FIN", "Club/FIN" becomes "Club". Other text, or a competitor
                // with no nationality, is compared as typed.
                text = text.substring(0, text.length() - competitor.getNationality().length() - 1);
            }
            other = cup.findOtherCompetitorWithSameTeamInformation(text, competitor);
        }
        // Text that trims to empty renames nothing, and the rebuild below shows the old text
        // again.
        if (text.isEmpty()) {
            // nothing to rename to
        } else if (other == null) {
            // No other competitor has this name or team information, so this competitor alone is
            // renamed or moved to the new team.
            if (col == 2) {
                competitor.changeName(text);
            } else {
                competitor.changeTeam(text);
            }
        } else if (cup.doTheyHaveOverlappingCompetitions(competitor.getSerie().getSportType(), competitor, other)) {
            showError(bundle.getString("KILPAILIJOILLA ON TULOS SAMASSA OSAKILPAILUSSA, NIITÄ EI VOI YHDISTÄÄ."));
        } else if (JOptionPane.showConfirmDialog(this,
                bundle.getString("SARJASSA ON JO KILPAILIJA ") + other.getName() + ", " + other.getTeam()
                        + bundle.getString(". YHDISTETÄÄNKÖ KILPAILIJAT?"),
                bundle.getString("YHDISTÄ KILPAILIJAT"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            // The merge happens only on YES; NO or closing the dialog leaves both competitors
            // unchanged.
            cup.mergeCompetitorsAfterNameOrTeamChange(competitor, other);
        }
        // Rebuilt after the edit has finished; a refused edit shows the old text again.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                refreshTable();
            }
        });
    }

    /**
     * The print report of the shown standings; logo files that no longer exist are left out.
     */
    private ReportManager createReport() {
        SportType sport = selectedSport();
        // A separate row list is passed, so making a report leaves shownCompetitors, which table
        // edits use, unchanged.
        CupTableModel printModel = createTableModel(cup, selectedSerie(), sport, new ArrayList<CupCompetitor>());
        printModel.finalizeForPreview();
        return new ReportManager(printModel, cup.createCompetitionIntroTable(cup.getCompetitionArrayList(null, sport), sport),
                cup, sport, existingFile(DynCupData.getLeftLogoPath()), existingFile(DynCupData.getRightLogoPath()));
    }

    private static String existingFile(String path) {
        // Returns "" when the path is not an existing regular file, e.g. a deleted logo or a
        // directory.
        return new File(path).isFile() ? path : "";
    }

    private void showError(String message) {
        JOptionPane.showMessageDialog(this, message, ResourceBundle.getBundle("Bundle").getString("VIRHE"), JOptionPane.ERROR_MESSAGE);
    }

    // Variables declaration
    private JComboBox jComboBox_laji;
    private JComboBox jComboBox_sarja;
    private JTable jTable_tulokset;
    private JLabel jLabel_tila;
    // End of variables declaration
}
