/*
 * Builds a team competition the way the main window does. It owns the widgets the team code reads
 * and writes, hands them all to a new TeamMain, and registers that TeamMain with the backup
 * manager. Each step helper first sets the widgets, as a user filling the form would, and then
 * calls the matching TeamMain handler, so teamList and the list models end up as they would after
 * real use. uusiKilpailu has to run before any team is added, and
 * kaksiKierrostaKahdellaJoukkueella plays a whole two-round competition. suljeDialogit runs code
 * that opens dialogs without waiting for a user to close them.
 */
package tallavo.joukkue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.CompetitionType;
import tallavo.util.VarmuuskopioManageri;

/**
 * The team UI parts the main window hands to TeamMain, a TeamMain made of them (no message
 * windows) and the steps of a team competition done through its handlers, as the main window
 * does them. The program's home directory is a temporary one.
 */
class TeamCompetitionFixture {

    /**
     * These are the entry widgets for team, team number, member name, club and licence.
     * lisaaJoukkue and lisaaJasen write into them before calling TeamMain.
     */
    final AutoCompleteComboBox joukkue = new AutoCompleteComboBox();
    final JTextField joukkueNro = new JTextField();
    final AutoCompleteComboBox nimi = new AutoCompleteComboBox();
    final AutoCompleteComboBox seura = new AutoCompleteComboBox();
    final AutoCompleteComboBox lisenssi = new AutoCompleteComboBox();
    /**
     * TeamMain fills these list models. The tests read lopputulos for the results, and
     * valitseHyppaaja searches makikilpailu.
     */
    final DefaultListModel osanottajat = new DefaultListModel();
    final DefaultListModel makikilpailu = new DefaultListModel();
    final DefaultListModel yhHiihto = new DefaultListModel();
    final DefaultListModel lopputulos = new DefaultListModel();
    final DefaultListModel edellinen = new DefaultListModel();
    final DefaultListModel parhaat = new DefaultListModel();
    final DefaultListModel lahtoajat = new DefaultListModel();
    final JList osanottajaLista = new JList(osanottajat);
    final JList makiLista = new JList(makikilpailu);
    /**
     * Indexes 0 to 3 are team positions 1 to 4, so lisaaJasen selects paikat[paikka - 1].
     */
    final JRadioButton[] paikat = {new JRadioButton(), new JRadioButton(), new JRadioButton(), new JRadioButton()};
    final JRadioButton kierros1 = new JRadioButton();
    final JRadioButton kierros2 = new JRadioButton();
    final JRadioButton kilpOhi = new JRadioButton();
    final JTextField metrit = new JTextField();
    final JTextField nopeus = new JTextField();
    /**
     * These are the five judges' style fields, and hyppy writes the same mark into each one.
     */
    final JTextField[] tuomarit = {new JTextField(), new JTextField(), new JTextField(), new JTextField(), new JTextField()};
    final JLabel status = new JLabel();
    final JComboBox esitysformaatti = new JComboBox();
    /**
     * This is the team list the tests inspect; the two other team lists TeamMain receives are new,
     * empty ones.
     */
    final TeamList teamList = new TeamList();
    final TeamMain teamMain;

    static {
        // Runs once when the class loads, before any TeamMain exists, and sets user.home to a new
        // temporary directory that already has a .tallavo folder. If the directory cannot be made,
        // class loading fails with an IllegalStateException.
        try {
            File koti = Files.createTempDirectory("teamtest").toFile();
            new File(koti, ".tallavo").mkdir();
            System.setProperty("user.home", koti.getAbsolutePath());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    TeamCompetitionFixture() {
        // The button groups keep one position and one round selected at a time, so selecting a
        // radio button clears the others, just as on the form.
        javax.swing.ButtonGroup paikkaRyhma = new javax.swing.ButtonGroup();
        javax.swing.ButtonGroup kierrosRyhma = new javax.swing.ButtonGroup();
        for (JRadioButton paikka : paikat) {
            paikkaRyhma.add(paikka);
        }
        kierrosRyhma.add(kierros1);
        kierrosRyhma.add(kierros2);
        kierrosRyhma.add(kilpOhi);
        // The arguments are positional and must follow TeamMain's constructor order. Widgets that
        // no test reads are passed as new, unnamed ones.
        teamMain = new TeamMain(null, joukkue, joukkueNro, nimi, seura, lisenssi,
                osanottajat, makikilpailu, yhHiihto, lopputulos, edellinen, parhaat, lahtoajat,
                osanottajaLista, makiLista, new JList(yhHiihto), new JList(lopputulos), new JList(),
                teamList, new TeamList(), new TeamList(),
                paikat[0], paikat[1], paikat[2], paikat[3], kierros1, kierros2, kilpOhi,
                metrit, nopeus, tuomarit[0], tuomarit[1], tuomarit[2], tuomarit[3], tuomarit[4],
                status, new JLabel(), esitysformaatti, new JTextField(), new JTextField(),
                new JComboBox(), new JTextField(), new JTextField(), new JTextField(), new JTextField(),
                new JRadioButtonMenuItem(), false);
        // The backup manager is set up statically, so it holds the TeamMain of the last fixture
        // created.
        VarmuuskopioManageri.init(teamMain);
    }

    static String teksti(String avain) {
        // Reads a text from the program's resource bundle; a missing key throws
        // MissingResourceException.
        return ResourceBundle.getBundle("tallavo/util/Bundle").getString(avain);
    }

    /** A new team competition of the given mode with a K90 hill, as the main window sets it up. */
    TeamCompetitionFixture uusiKilpailu(CompetitionType mode, String sarjanNimi) {
        // The order follows the main window. First the jump result UI is prepared, the series gets
        // the team series name and K-point 90, and the mode and team settings are applied. Only
        // then are the presentation formats filled and the competition made active. The method
        // returns this so calls can be chained.
        teamMain.initSJresultUI();
        KilpailuDatat.asetaJoukkueSarjaNimi(sarjanNimi);
        KilpailuDatat.Lisaa_kilpa_sarja(sarjanNimi).AsetaSarjanKPiste(90);
        KilpailuDatat.AsetaMode(mode);
        KilpailuDatat.setTeamSerieSettings();
        teamMain.UpdateResultsPresentationformatsToCombo(true);
        teamMain.setActiveCompetitionState();
        return this;
    }

    void lisaaJoukkue(String joukkueenNimi, String nro) {
        // The team number may be empty: the draw test adds six teams with "" and finds them
        // numbered 1 to 6.
        joukkue.setText(joukkueenNimi);
        joukkueNro.setText(nro);
        teamMain.jButtonLisaaJoukkueActionPerformed();
    }

    void lisaaJasen(String joukkueenNimi, int paikka, String jasenenNimi) {
        // paikka runs from 1 to 4, and any other value throws ArrayIndexOutOfBoundsException. Club
        // and licence are derived from the arguments, so Alfa's position 2 gets "Seura Alfa" and
        // "L2".
        joukkue.setText(joukkueenNimi);
        paikat[paikka - 1].setSelected(true);
        nimi.setText(jasenenNimi);
        seura.setText("Seura " + joukkueenNimi);
        lisenssi.setText("L" + paikka);
        teamMain.jButton_lisaaOsallistujaJoukkueeseenActionPerformed();
    }

    /** Selects the member on the jump list as the user clicks it; false when not listed. */
    boolean valitseHyppaaja(String jasenenNimi) {
        // Matches by substring on each entry's text and takes the first match, so a name contained
        // in another member's name would pick that other member.
        for (int i = 0; i < makikilpailu.getSize(); i++) {
            if (makikilpailu.get(i).toString().contains(jasenenNimi)) {
                makiLista.setSelectedIndex(i);
                teamMain.jList_skijumpUIListMouseClicked();
                return true;
            }
        }
        return false;
    }

    /** Enters a jump with five equal marks for the member; returns what the add button returns. */
    boolean hyppy(String jasenenNimi, String pituus, String tyyli) {
        // The selection result is not checked. When the member is not listed, no click handler
        // runs, yet the fields are still filled.
        valitseHyppaaja(jasenenNimi);
        metrit.setText(pituus);
        for (JTextField tuomari : tuomarit) {
            tuomari.setText(tyyli);
        }
        // The add handler is called with a null event, and its boolean result is passed back.
        return teamMain.jButton_joukkuemakiTab_LisaaActionPerformed(null);
    }

    void kierros(int kierros) {
        // 1 and 2 choose that round, and any other number ends the competition.
        if (kierros == 1) {
            kierros1.setSelected(true);
            teamMain.jRadioButton_joukkuemaki_kierros1ActionPerformed();
        } else if (kierros == 2) {
            kierros2.setSelected(true);
            teamMain.jRadioButton_joukkuemaki_kierros2ActionPerformed();
        } else {
            kilpOhi.setSelected(true);
            teamMain.jRadioButton_joukkuemaki_kilp_ohiActionPerformed();
        }
    }

    /**
     * Two teams of two: after round 1 "Bravo" leads 222.0 to 218.0, after round 2 "Alfa" wins
     * 446.0 to 430.0 (K90, 2.0 points a metre, five marks of 18).
     */
    void kaksiKierrostaKahdellaJoukkueella() {
        lisaaJoukkue("Alfa", "1");
        lisaaJoukkue("Bravo", "2");
        lisaaJasen("Alfa", 1, "Aatu Alfa");
        lisaaJasen("Alfa", 2, "Aapo Alfa");
        lisaaJasen("Bravo", 1, "Bertta Bravo");
        lisaaJasen("Bravo", 2, "Benni Bravo");
        // Round 1 points come from 60 at K90, 2.0 per metre and 54 from the marks. Aatu's 90 m
        // gives 114.0, Bertta's 95 m 124.0, Aapo's 85 m 104.0 and Benni's 82 m 98.0, so Alfa has
        // 218.0 and Bravo 222.0.
        hyppy("Aatu Alfa", "90", "18");
        hyppy("Bertta Bravo", "95", "18");
        hyppy("Aapo Alfa", "85", "18");
        hyppy("Benni Bravo", "82", "18");
        // Round 2 is chosen first so that the next four jumps go to that round.
        kierros(2);
        // Round 2: Aatu's 92 m gives 118.0, Bertta's 84 m 102.0, Aapo's 88 m 110.0 and Benni's 86
        // m 106.0. The totals are Alfa 446.0 and Bravo 430.0.
        hyppy("Aatu Alfa", "92", "18");
        hyppy("Bertta Bravo", "84", "18");
        hyppy("Aapo Alfa", "88", "18");
        hyppy("Benni Bravo", "86", "18");
    }

    /** Runs the task while a helper thread closes every dialog it opens (answers as "closed"). */
    static void suljeDialogit(Runnable tehtava) {
        // Every 200 ms, the helper queues a sweep on the event thread that disposes each showing
        // JDialog. A dialog opened by the task is therefore closed shortly after it shows.
        Thread sulkija = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // An interrupt during the sleep ends the thread, and one arriving between
                    // sleeps is caught by the loop test.
                    return;
                }
                SwingUtilities.invokeLater(() -> {
                    for (Window ikkuna : Window.getWindows()) {
                        if (ikkuna instanceof JDialog && ikkuna.isShowing()) {
                            ikkuna.dispose();
                        }
                    }
                });
            }
        });
        // A daemon thread cannot keep the JVM running.
        sulkija.setDaemon(true);
        sulkija.start();
        try {
            tehtava.run();
        } finally {
            // Stops the helper even when the task throws.
            sulkija.interrupt();
        }
    }
}
