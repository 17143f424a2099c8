/*
 * A Swing dialog that reorders one competition series by the standings of a saved cup. The user
 * first opens a .cup file, which fills the cup-series combo. Picking a series then preselects the
 * cup series of the same name. The set-order button passes both choices to the static
 * jarjestaSarjaCupinMukaan, which reassigns the series' start numbers in PisteList and returns
 * each jumper's rank for display. The cup field is shared by all handlers, stays null until a file
 * opens, and must be set before an order can be applied; the static method can also be called
 * without the dialog.
 */
package tallavo.dialogs;

import cup.Cup;
import cup.CupCompetitor;
import cup.CupSerie;
import cup.KlpCompetitor;
import cup.SportType;
import cup.util.CupFileManager;
import cup.util.StaticCupTexts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.util.sorters.SortBySkijumpingStartNumber;

import org.apache.log4j.Logger;

/**
 * Dialog that sets the start order of a series by the standings of a saved cup: the series keeps
 * its start numbers, but they are handed out again so that jumpers without a cup rank start first
 * and the cup leader jumps last.
 */
public class LahtolistaCupinMukaanDialog extends javax.swing.JDialog {

    private static Logger logger = Logger.getLogger(LahtolistaCupinMukaanDialog.class);

    /**
     * Created before initComponents, because the JList built there wraps this model, and JList
     * rejects a null model.
     */
    private DefaultListModel list_Lahtolista_Model;
    /**
     * Null until a cup file opens successfully, and reset to null when opening fails; the handlers
     * test it before reading cup data.
     */
    private Cup cup;

    public LahtolistaCupinMukaanDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        list_Lahtolista_Model = new DefaultListModel();
        initComponents();
        pack();
        // A null argument centres the dialog on the screen rather than over the parent frame.
        setLocationRelativeTo(null);

        // Only non-empty series names are offered. Adding the first item selects it and fires the
        // item listener, which returns at once because no cup is loaded yet.
        for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
            String sarja = KilpailuDatat.Ota_kilpa_sarjanimi(j);
            if (sarja != null && !sarja.equals("")) {
                jComboBox_sarjat.addItem(sarja);
            }
        }
    }

    private void initComponents() {

        DialogAlusta = new JPanel();
        jLabel_cupTiedosto = new JLabel();
        jTextField_cupTiedosto = new JTextField();
        jButton_valitseCup = new JButton();
        jLabel_sarja = new JLabel();
        jComboBox_sarjat = new JComboBox();
        jLabel_cupSarja = new JLabel();
        jComboBox_cupSarjat = new JComboBox();
        jLabel_ohje = new JLabel();
        jButton_asetaJarjestys = new JButton();
        jScrollPane_lahtolista = new JScrollPane();
        jList_lahtolista = new JList(list_Lahtolista_Model);
        jButton_sulje = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle"); // NOI18N
        setTitle(bundle.getString("LÄHTÖLISTA CUPIN MUKAAN")); // NOI18N
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        DialogAlusta.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel_cupTiedosto.setText(bundle.getString("CUP-TIEDOSTO:")); // NOI18N
        DialogAlusta.add(jLabel_cupTiedosto, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 100, 25));

        // Read-only: it only shows the name of the cup file that opened, and is filled by the
        // chooser handler.
        jTextField_cupTiedosto.setEditable(false);
        DialogAlusta.add(jTextField_cupTiedosto, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 250, 25));

        jButton_valitseCup.setText(bundle.getString("VALITSE...")); // NOI18N
        jButton_valitseCup.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_valitseCupActionPerformed(evt);
            }
        });
        DialogAlusta.add(jButton_valitseCup, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 10, 110, 25));

        jLabel_sarja.setText(bundle.getString("SARJA:")); // NOI18N
        DialogAlusta.add(jLabel_sarja, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 45, 100, 25));

        jComboBox_sarjat.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox_sarjatItemStateChanged(evt);
            }
        });
        DialogAlusta.add(jComboBox_sarjat, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 45, 250, 25));

        jLabel_cupSarja.setText(bundle.getString("CUP-SARJA:")); // NOI18N
        DialogAlusta.add(jLabel_cupSarja, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 100, 25));
        // Left empty here; it is filled from the loaded cup's series after a file opens.
        DialogAlusta.add(jComboBox_cupSarjat, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 80, 250, 25));

        // The html wrapping lets the long instruction break onto a second line inside its 470 by
        // 35 box.
        jLabel_ohje.setText("<html>" + bundle.getString("CUPIN JOHTAJA HYPPÄÄ VIIMEISENÄ, ILMAN CUP-SIJOITUSTA OLEVAT ENSIMMÄISINÄ.") + "</html>"); // NOI18N
        DialogAlusta.add(jLabel_ohje, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 470, 35));

        jButton_asetaJarjestys.setText(bundle.getString("ASETA LÄHTÖJÄRJESTYS")); // NOI18N
        jButton_asetaJarjestys.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_asetaJarjestysActionPerformed(evt);
            }
        });
        DialogAlusta.add(jButton_asetaJarjestys, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 150, 250, 30));

        jList_lahtolista.setBorder(BorderFactory.createTitledBorder(bundle.getString("Lähtölista"))); // NOI18N
        jScrollPane_lahtolista.setViewportView(jList_lahtolista);
        DialogAlusta.add(jScrollPane_lahtolista, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 470, 255));

        jButton_sulje.setText(bundle.getString("OK")); // NOI18N
        jButton_sulje.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_suljeActionPerformed(evt);
            }
        });
        DialogAlusta.add(jButton_sulje, new org.netbeans.lib.awtextra.AbsoluteConstraints(195, 455, 100, 30));

        getContentPane().add(DialogAlusta, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 490, 495));

        pack();
    }

    private void jButton_valitseCupActionPerformed(ActionEvent evt) {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        // The chooser starts from the path of the current competition file.
        JFileChooser chooser = new JFileChooser(new File(KilpailuDatat.getCurrentKlpFile()));
        chooser.setDialogTitle(bundle.getString("CUP-TIEDOSTON AVAAMINEN"));
        chooser.setFileFilter(new FileNameExtensionFilter(bundle.getString("CUP-TIEDOSTOT (*.CUP)"), "cup"));
        // Cancelling keeps the previously loaded cup and both combos as they were.
        if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        // Any failure is logged, the cup is cleared and a message is shown; execution then
        // continues so that the fields below are reset rather than left showing an earlier cup.
        try {
            cup = CupFileManager.open(file);
        } catch (Exception e) {
            logger.error(e);
            cup = null;
            JOptionPane.showMessageDialog(this, bundle.getString("CUP-TIEDOSTOA EI VOITU AVATA: ") + file.getName(),
                    bundle.getString("TIEDOSTON AVAUSVIRHE"), JOptionPane.INFORMATION_MESSAGE);
        }
        // The cup-series combo is emptied in every case, so series of a previous cup never stay
        // selectable after a failed or new load.
        jTextField_cupTiedosto.setText(cup == null ? "" : file.getName());
        jComboBox_cupSarjat.removeAllItems();
        if (cup != null) {
            // Items are added in list order, so a combo index equals the index into the cup's
            // series list; the set-order handler relies on this.
            for (CupSerie serie : cup.getCupData().getCupSerieArrayList()) {
                jComboBox_cupSarjat.addItem(serie.getName());
            }
            // Called directly with a null event, which the handler never reads, so that the
            // matching cup series is preselected as soon as the cup is known.
            jComboBox_sarjatItemStateChanged(null);
        }
    }

    /**
     * Selects the cup series of the same name as the chosen series, ski jumping first.
     */
    private void jComboBox_sarjatItemStateChanged(ItemEvent evt) {
        // The handler reacts to every item event regardless of its state change; it only sets a
        // selection, so repeated calls give the same result.
        if (cup == null || jComboBox_sarjat.getSelectedItem() == null) {
            return;
        }
        String sarja = jComboBox_sarjat.getSelectedItem().toString();
        // For series "M" the lookup tries "M" plus the ski-jumping tag as a ski-jumping series,
        // then "M" plus the nordic-combined tag; if neither exists, the current cup-series
        // selection is left untouched.
        CupSerie serie = cup.getCupData().findCupSerie(sarja + StaticCupTexts.getTagSkiJumping(), SportType.SKIJUMPING);
        if (serie == null) {
            serie = cup.getCupData().findCupSerie(sarja + StaticCupTexts.getTagNordicCombined(), SportType.NORDICCOMBINED);
        }
        if (serie != null) {
            jComboBox_cupSarjat.setSelectedItem(serie.getName());
        }
    }

    private void jButton_asetaJarjestysActionPerformed(ActionEvent evt) {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        // All three choices are required; a negative index means that combo has nothing selected.
        if (cup == null || jComboBox_sarjat.getSelectedIndex() < 0 || jComboBox_cupSarjat.getSelectedIndex() < 0) {
            JOptionPane.showMessageDialog(this, bundle.getString("VALITSE ENSIN CUP-TIEDOSTO, SARJA JA CUP-SARJA."),
                    bundle.getString("EI VALINTAA"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        String sarja = jComboBox_sarjat.getSelectedItem().toString();
        // The lookup by index depends on the combo having been filled in the cup's own series
        // order.
        CupSerie cupSerie = cup.getCupData().getCupSerie(jComboBox_cupSarjat.getSelectedIndex());

        HashMap<Hyppaaja, Integer> sijat = jarjestaSarjaCupinMukaan(cup, cupSerie, sarja);

        list_Lahtolista_Model.clear();
        // Participants are read again after the reorder, so the shown numbers are the new ones.
        for (Hyppaaja hyp : PisteList.haeSarjanOsallistujat(sarja)) {
            Integer sija = sijat.get(hyp);
            // Integer.MAX_VALUE is the marker that jarjestaSarjaCupinMukaan stores for jumpers
            // with no cup rank.
            list_Lahtolista_Model.addElement(hyp.OtaKilpailunro() + ". " + hyp.OtaNimi() + ", " + hyp.OtaSeura() + "  ("
                    + (sija == Integer.MAX_VALUE ? bundle.getString("EI CUPISSA") : bundle.getString("CUP-SIJA ") + sija) + ")");
        }
    }

    private void jButton_suljeActionPerformed(ActionEvent evt) {
        setVisible(false);
        dispose();
    }

    /**
     * Hands the series' start numbers out again in the order of the cup standings of the cup
     * series: jumpers with no rank in it (not in the cup or discarded from it) first in their
     * present order, then by cup rank from the last to the leader, who gets the greatest number.
     * Jumpers of the same rank keep their present order. Returns each jumper's cup rank
     * (Integer.MAX_VALUE for none).
     */
    public static HashMap<Hyppaaja, Integer> jarjestaSarjaCupinMukaan(Cup cup, CupSerie cupSerie, String sarja) {
        // Only existing start numbers are reused: they are collected here, sorted ascending, and
        // handed out again, so the series keeps the same set of numbers.
        ArrayList<Hyppaaja> hyppaajat = PisteList.haeSarjanOsallistujat(sarja);
        ArrayList<Integer> numerot = new ArrayList<Integer>();
        final HashMap<Hyppaaja, Integer> sijat = new HashMap<Hyppaaja, Integer>();
        for (Hyppaaja hyp : hyppaajat) {
            numerot.add(hyp.OtaKilpailunro());
            CupCompetitor cupKilpailija = cup.findCupCompetitor(new KlpCompetitor(hyp), cupSerie);
            // A competitor discarded in the cup counts as having no rank, just like one that is
            // missing from the cup series.
            boolean onSija = cupKilpailija != null && !cupKilpailija.isDiscardedInCup();
            sijat.put(hyp, onSija ? cupKilpailija.getRank() : Integer.MAX_VALUE);
        }
        Collections.sort(numerot);
        // The comparator sorts ranks in descending order: MAX_VALUE comes first, then the
        // lowest-placed jumpers, and rank 1 comes last. Collections.sort is stable, so equal ranks
        // keep their participant-list order. Example: A rank 3, B none, C rank 1 and D rank 2,
        // holding 7, 4, 9 and 5, become B, A, D, C with the sorted numbers 4, 5, 7 and 9.
        Collections.sort(hyppaajat, new Comparator<Hyppaaja>() {
            public int compare(Hyppaaja h1, Hyppaaja h2) {
                return sijat.get(h2).compareTo(sijat.get(h1));
            }
        });

        for (int i = 0; i < hyppaajat.size(); i++) {
            Hyppaaja hyp = hyppaajat.get(i);
            hyp.AsetaKilpailunro(numerot.get(i));
            // As when a jumper's number is edited: without separate skiing numbers the ski number
            // follows the jump number.
            if (KilpailuDatat.Ota_onko_uudet_kilpailunrot_hiihtoosuudella_bool() == false) {
                hyp.AsetaYhHiihtoosuudenKilpailunro(hyp.OtaKilpailunro());
            }
            // Each jumper is taken out as soon as it is renumbered, and all are added back only in
            // the next loop. No re-added jumper therefore shares the list with one still holding
            // its old number.
            PisteList.Poista(hyp);
        }
        for (Hyppaaja hyp : hyppaajat) {
            PisteList.Lisaa(hyp);
        }
        // The series object keeps its own start list, which is re-sorted by the new numbers; a
        // series name with no object is skipped.
        Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja);
        if (sarjaObj != null) {
            Collections.sort(sarjaObj.getStartList(), new SortBySkijumpingStartNumber());
        }
        logger.debug("Start order of " + sarja + " set by cup serie " + cupSerie.getName());
        // The map has an entry for every participant read at the start, with either a cup rank or
        // MAX_VALUE.
        return sijat;
    }

    // Variables declaration - do not modify
    private JPanel DialogAlusta;
    private JButton jButton_asetaJarjestys;
    private JButton jButton_sulje;
    private JButton jButton_valitseCup;
    /**
     * Mirrors the loaded cup's series list index for index while a cup is loaded.
     */
    private JComboBox jComboBox_cupSarjat;
    private JComboBox jComboBox_sarjat;
    private JLabel jLabel_cupSarja;
    private JLabel jLabel_cupTiedosto;
    private JLabel jLabel_ohje;
    private JLabel jLabel_sarja;
    private JList jList_lahtolista;
    private JScrollPane jScrollPane_lahtolista;
    private JTextField jTextField_cupTiedosto;
    // End of variables declaration
}
