/*
 * Lets the user disqualify a team member or lift that disqualification. The constructor fills the
 * team combo from the shared TeamList behind a prompt entry at index 0, so combo index k stands
 * for list position k-1. Choosing a team refills the number combo with its members' competition
 * numbers, and choosing a number shows that member's name, club and current disqualification
 * state. The disqualify button needs at least one reason checkbox and then writes kind, reason
 * text and discarded jump round onto the Hyppaaja object itself; the release button clears them.
 * The dialog keeps no copy of any member.
 */
package tallavo.joukkue;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.liveresults.DiscardedSjRound;

/**
 * Joukkueen jäsenen hylkäys tai vapautus: valitaan joukkue ja jäsenen numero (paikka
 * joukkueessa). Joukkuekilpailun vastine UrheilijanHylkaysDialogille, samat hylkäyslajit ("SJ",
 * "SKIING", "SJ&amp;SKIING"), syyt ja kierrokset; hylätyn kierroksen pisteet jäävät joukkueen
 * pisteistä pois.
 */
public class JoukkueUrheilijanHylkaysDialog extends javax.swing.JDialog {

    /**
     * The combo indices are built from this list's order at construction, so valittuJoukkue
     * assumes the list is not reordered or resized while the dialog is open.
     */
    private final TeamList teamList;

    /**
     * initComponents has to run first because it creates the combos filled below. Adding the
     * prompt to the empty combo selects it and fires the item listener once with no team chosen,
     * which leaves the member fields blank.
     */
    public JoukkueUrheilijanHylkaysDialog(java.awt.Frame parent, boolean modal, TeamList teamListIn) {
        super(parent, modal);
        teamList = teamListIn;
        initComponents();
        jComboBoxJoukkue.addItem(teksti("JOUKKUE"));
        for (Team team : teamList) {
            jComboBoxJoukkue.addItem(team.getNro_str() + " " + team.getTeamNimi());
        }
        // Packing after the items are added lets the combo width fit the longest team label; null
        // centres the dialog on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The bundle is looked up on every call; a key that is not in the bundle makes getString throw
     * MissingResourceException.
     */
    private static String teksti(String avain) {
        return ResourceBundle.getBundle("tallavo/util/Bundle").getString(avain);
    }

    private void initComponents() {
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(teksti("HYLKÄÄ URHEILIJA"));
        jComboBoxJoukkue = new JComboBox<String>();
        jComboBoxNro = new JComboBox<String>();
        jLabelNimenEsitys = new JLabel();
        jLabelSeuranEsitys = new JLabel();
        jLabelHylattyIndicator = new JLabel();
        jCheckBox_hylatty_maki_1kierros = new JCheckBox(teksti("1.KIERROS"));
        jCheckBox_hylatty_maki_2kierros = new JCheckBox(teksti("2.KIERROS"));
        jCheckBox_hylatty_yh_hiihto = new JCheckBox(teksti("HIIHTO"));
        jButtonHylkaa = new JButton(teksti("HYLKÄÄ"));
        jButtonVapauta = new JButton(teksti("VAPAUTA"));
        jButtonOK = new JButton(teksti("OK"));

        // Swing fires both a deselect and a select event for one change, so each handler can run
        // twice; both re-read the current selection, so the second run gives the same result.
        jComboBoxJoukkue.addItemListener(evt -> jComboBoxJoukkueItemStateChanged());
        jComboBoxNro.addItemListener(evt -> jComboBoxNroItemStateChanged());
        jButtonHylkaa.addActionListener(evt -> jButtonHylkaaActionPerformed());
        // Release goes straight to the state setter with false and ignores the checkboxes.
        jButtonVapauta.addActionListener(evt -> AsetaUrheilijanHylkaysTila(false));
        jButtonOK.addActionListener(evt -> {
            setVisible(false);
            dispose();
        });

        // Zero rows means any number of two-column rows: labels pair with their values, and the
        // three checkboxes fill the next cells, so the two round boxes share a row and the skiing
        // box starts a new one.
        JPanel tiedot = new JPanel(new GridLayout(0, 2, 8, 4));
        tiedot.setBorder(javax.swing.BorderFactory.createTitledBorder(teksti("Hylkää tai vapauta kilpailija valitsemalla sarja ja nro")));
        tiedot.add(new JLabel(teksti("JOUKKUE")));
        tiedot.add(jComboBoxJoukkue);
        tiedot.add(new JLabel(teksti("NRO")));
        tiedot.add(jComboBoxNro);
        tiedot.add(new JLabel(teksti("NIMI")));
        tiedot.add(jLabelNimenEsitys);
        tiedot.add(new JLabel(teksti("SEURA")));
        tiedot.add(jLabelSeuranEsitys);
        tiedot.add(new JLabel(teksti("HYLKÄYSTIETO:")));
        tiedot.add(jLabelHylattyIndicator);
        tiedot.add(jCheckBox_hylatty_maki_1kierros);
        tiedot.add(jCheckBox_hylatty_maki_2kierros);
        tiedot.add(jCheckBox_hylatty_yh_hiihto);
        JPanel napit = new JPanel(new FlowLayout());
        napit.add(jButtonHylkaa);
        napit.add(jButtonVapauta);
        napit.add(jButtonOK);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(tiedot, BorderLayout.CENTER);
        getContentPane().add(napit, BorderLayout.SOUTH);
    }

    /** Valittu joukkue, tai null (indeksi 0 on kehote). */
    private Team valittuJoukkue() {
        int ind = jComboBoxJoukkue.getSelectedIndex();
        // Example: with teams A and B, combo index 2 returns teamList.get(1), which is B.
        return ind > 0 ? teamList.get(ind - 1) : null;
    }

    private Hyppaaja valittuJasen() {
        Team team = valittuJoukkue();
        // An index of -1 means the number combo is empty, which happens when the chosen team has
        // no members.
        if (team == null || jComboBoxNro.getSelectedIndex() == -1) {
            return null;
        }
        // The shown text is the competition number, and getJasen returns the member whose number
        // equals it, or null.
        return team.getJasen(Integer.parseInt(jComboBoxNro.getSelectedItem().toString()));
    }

    private void jComboBoxJoukkueItemStateChanged() {
        Team team = valittuJoukkue();
        // Clearing and refilling fire item events while the combo is only partly rebuilt; the
        // first added number becomes selected automatically.
        jComboBoxNro.removeAllItems();
        if (team != null) {
            for (Hyppaaja jasen : team.getJasenet()) {
                jComboBoxNro.addItem(jasen.OtaKilpailunro_str());
            }
        }
        // Called explicitly because an empty number combo fires no selection event, so without
        // this the labels would keep the previous member's data.
        jComboBoxNroItemStateChanged();
    }

    private void jComboBoxNroItemStateChanged() {
        Hyppaaja jasen = valittuJasen();
        jLabelNimenEsitys.setText(jasen == null ? "" : jasen.OtaNimi());
        jLabelSeuranEsitys.setText(jasen == null ? "" : jasen.OtaSeura());
        naytaHylkaysTila(jasen);
    }

    private void naytaHylkaysTila(Hyppaaja jasen) {
        if (jasen == null) {
            jLabelHylattyIndicator.setText("");
        } else if (jasen.OtaOnkoHylatty()) {
            // Example output: the yes text, the dash text and then the stored reason, such as the
            // round-1 text.
            jLabelHylattyIndicator.setText(teksti("KYLLÄ") + teksti("-") + jasen.OtaHylkayksenSyy());
        } else {
            jLabelHylattyIndicator.setText(teksti("EI"));
        }
    }

    /** Hylkäys vaatii vähintään yhden syyn; vapautus ei. */
    private void jButtonHylkaaActionPerformed() {
        if (jCheckBox_hylatty_maki_1kierros.isSelected() || jCheckBox_hylatty_maki_2kierros.isSelected()
                || jCheckBox_hylatty_yh_hiihto.isSelected()) {
            AsetaUrheilijanHylkaysTila(true);
        } else {
            JOptionPane.showMessageDialog(this, teksti("ET OLE VALINNUT HYLKÄYS SYYTÄ: 1.KIERROS, 2. KIERROS TAI HIIHTO."
                    + " VALITSE YKSI TAI USEAMPI SYY ENSIN."), teksti("EI HYLKÄYSVALINTAA"), JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /** Asettaa (tila true) tai poistaa (false) valitun jäsenen hylkäyksen. */
    private void AsetaUrheilijanHylkaysTila(boolean tila) {
        // Null covers both a missing team and a missing number.
        Hyppaaja jasen = valittuJasen();
        if (jasen == null) {
            JOptionPane.showMessageDialog(this, teksti("ET OLE VALINNUT NUMEROA. VALITSE NUMERO ENSIN."), teksti("EI NUMEROVALINTAA"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        boolean maki1 = jCheckBox_hylatty_maki_1kierros.isSelected();
        boolean maki2 = jCheckBox_hylatty_maki_2kierros.isSelected();
        boolean hiihto = jCheckBox_hylatty_yh_hiihto.isSelected();
        jasen.AsetaOnkoHylatty(tila);
        if (tila) {
            // Example: round 1 and skiing checked gives "SJ&SKIING"; only skiing gives "SKIING";
            // either round alone gives "SJ".
            String laji = (maki1 || maki2) ? (hiihto ? "SJ&SKIING" : "SJ") : (hiihto ? "SKIING" : "");
            // Example: round 2 and skiing checked gives the round-2 text, a comma and the skiing
            // text; both rounds are summarised by the single MÄKI text.
            String syy = (maki1 && maki2) ? teksti("MÄKI") : maki1 ? teksti("1.KIERROS") : maki2 ? teksti("2.KIERROS") : "";
            if (hiihto) {
                syy = syy.isEmpty() ? teksti("HIIHTO") : syy + "," + teksti("HIIHTO");
            }
            jasen.AsetaHylkayksenLaji(laji);
            jasen.AsetaHylkayksenSyy(syy);
            jasen.AsetaHylkaysMakiKierros((maki1 && maki2) ? DiscardedSjRound.ROUND_1_AND_2
                    : maki1 ? DiscardedSjRound.ROUND_1 : maki2 ? DiscardedSjRound.ROUND_2 : DiscardedSjRound.NONE);
        } else {
            // Releasing clears kind, reason and round as well as the flag, whatever the checkboxes
            // show.
            jasen.AsetaHylkayksenLaji("");
            jasen.AsetaHylkayksenSyy("");
            jasen.AsetaHylkaysMakiKierros(DiscardedSjRound.NONE);
        }
        // Only this dialog's indicator is refreshed here; lists shown elsewhere keep their old
        // text until they are redrawn.
        naytaHylkaysTila(jasen);
    }

    private JButton jButtonHylkaa;
    private JButton jButtonOK;
    private JButton jButtonVapauta;
    private JCheckBox jCheckBox_hylatty_maki_1kierros;
    private JCheckBox jCheckBox_hylatty_maki_2kierros;
    private JCheckBox jCheckBox_hylatty_yh_hiihto;
    private JComboBox<String> jComboBoxJoukkue;
    private JComboBox<String> jComboBoxNro;
    private JLabel jLabelHylattyIndicator;
    private JLabel jLabelNimenEsitys;
    private JLabel jLabelSeuranEsitys;
}
