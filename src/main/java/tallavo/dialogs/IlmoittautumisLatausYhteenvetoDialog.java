/*
 * Reads registrations from an Excel file, splits them into accepted and rejected, shows both, and
 * on request adds the accepted ones as competitors. The split is held between the read and the add
 * in the static lists ValiditIlmoittautumisetList and EiValiditIlmoittautumisetList. Both lists
 * are emptied when the dialog opens and again on each read, so only the latest file counts. A
 * read, started from the read button or right after a file is chosen, fills the lists, and
 * paivitaListat redraws them. Adding numbers each accepted jumper into its series, recalculates
 * each touched series once and closes the dialog.
 */
package tallavo.dialogs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import tallavo.EiValiditIlmoittautumisetList;
import tallavo.PisteList;
import tallavo.ValiditIlmoittautumisetList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.YhHiihtoLahtolistaLaskija;
import tallavo.skijumping.MakiTulosLaskija;
import tallavo.util.IlmoittautumisExcelFileReader;
import tallavo.util.KilpaFileFilter;
import tallavo.util.StringUtils;
import tallavo.util.TallavoLinkedList;
import tallavo.util.sorters.SortBySkijumpingStartNumber;

import org.apache.log4j.Logger;

/**
 * Ilmoittautumisten lataus Excel-tiedostosta ja sen yhteenveto. Ilmoittautuminen hyväksytään
 * (ValiditIlmoittautumisetList), kun sille löytyy kilpailun sarja eikä samanniminen ole jo sarjassa;
 * muut jäävät hylätyiksi (EiValiditIlmoittautumisetList). Hyväksytyt lisätään kilpailijoiksi
 * sarjan seuraavin vapain numeroin.
 */
public class IlmoittautumisLatausYhteenvetoDialog extends javax.swing.JDialog {

    private static final Logger logger = Logger.getLogger(IlmoittautumisLatausYhteenvetoDialog.class);

    /**
     * Both models are filled only by paivitaListat, which rebuilds them from the two static lists.
     */
    private DefaultListModel list_Hyvaksytyt_Model;
    private DefaultListModel list_Hylatyt_Model;

    public IlmoittautumisLatausYhteenvetoDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        list_Hyvaksytyt_Model = new DefaultListModel();
        list_Hylatyt_Model = new DefaultListModel();
        initComponents();
        setLocationRelativeTo(null);

        // Entries left in the static lists by an earlier dialog are dropped, so the dialog opens
        // with empty lists and counts of 0.
        ValiditIlmoittautumisetList.Tyhjenna();
        EiValiditIlmoittautumisetList.Tyhjenna();
        paivitaListat();
    }

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jLabel_tiedosto = new javax.swing.JLabel();
        jTextField_tiedosto = new javax.swing.JTextField();
        jButton_selaa = new javax.swing.JButton();
        jButton_lue = new javax.swing.JButton();
        jScrollPane_hyvaksytyt = new javax.swing.JScrollPane();
        jList_hyvaksytyt = new javax.swing.JList(list_Hyvaksytyt_Model);
        jScrollPane_hylatyt = new javax.swing.JScrollPane();
        jList_hylatyt = new javax.swing.JList(list_Hylatyt_Model);
        jButton_lisaa = new javax.swing.JButton();
        jButton_sulje = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        setTitle(bundle.getString("LATAA ILMOITTAUTUMISIA"));
        setName("IlmoittautumisLatausYhteenvetoDialog"); // NOI18N
        setResizable(false);

        jPanel1.setLayout(null);
        jPanel1.setPreferredSize(new java.awt.Dimension(700, 560));

        jLabel_tiedosto.setText(bundle.getString("ILMOITTAUTUMISTIEDOSTO (EXCEL):"));
        jPanel1.add(jLabel_tiedosto);
        jLabel_tiedosto.setBounds(10, 10, 300, 20);

        jPanel1.add(jTextField_tiedosto);
        jTextField_tiedosto.setBounds(10, 35, 440, 25);

        jButton_selaa.setText(bundle.getString("SELAA..."));
        jButton_selaa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_selaaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_selaa);
        jButton_selaa.setBounds(460, 35, 110, 25);

        jButton_lue.setText(bundle.getString("LUE"));
        jButton_lue.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_lueActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_lue);
        jButton_lue.setBounds(580, 35, 110, 25);

        jList_hyvaksytyt.setFont(new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12));
        jScrollPane_hyvaksytyt.setViewportView(jList_hyvaksytyt);
        jPanel1.add(jScrollPane_hyvaksytyt);
        jScrollPane_hyvaksytyt.setBounds(10, 70, 680, 250);

        jList_hylatyt.setFont(new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12));
        jScrollPane_hylatyt.setViewportView(jList_hylatyt);
        jPanel1.add(jScrollPane_hylatyt);
        jScrollPane_hylatyt.setBounds(10, 330, 680, 170);

        jButton_lisaa.setText(bundle.getString("LISÄÄ HYVÄKSYTYT KILPAILIJOIKSI"));
        jButton_lisaa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_lisaaActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_lisaa);
        jButton_lisaa.setBounds(150, 515, 260, 30);

        jButton_sulje.setText(bundle.getString("SULJE"));
        jButton_sulje.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_suljeActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_sulje);
        jButton_sulje.setBounds(430, 515, 110, 30);

        getContentPane().add(jPanel1);
        pack();
    }

    private void jButton_selaaActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser chooser = new JFileChooser();
        KilpaFileFilter filter = new KilpaFileFilter();
        filter.addExtension("xls");
        filter.addExtension("xlsx");
        filter.setDescription(ResourceBundle.getBundle("tallavo/util/Bundle").getString("EXCEL-TIEDOSTOT (*.XLS, *.XLSX)"));
        chooser.setFileFilter(filter);
        chooser.setAcceptAllFileFilterUsed(false);
        // The chooser opens at the path of the current competition file.
        chooser.setCurrentDirectory(new File(KilpailuDatat.getCurrentKlpFile()));
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            jTextField_tiedosto.setText(chooser.getSelectedFile().getAbsolutePath());
            // A chosen file is read at once, so the lists match the path now shown in the text
            // field.
            jButton_lueActionPerformed(evt);
        }
    }

    /**
     * Lukee tiedoston ilmoittautumiset ja jakaa ne hyväksyttyihin ja hylättyihin; edellinen luku
     * unohtuu.
     */
    void jButton_lueActionPerformed(java.awt.event.ActionEvent evt) {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        ArrayList<Hyppaaja> ilmoittautuneet;
        try {
            // The path is trimmed, so spaces typed around it in the field do not matter.
            ilmoittautuneet = new IlmoittautumisExcelFileReader().lueOsallistujat(jTextField_tiedosto.getText().trim());
        } catch (Exception e) {
            // Any failure of the read is logged at debug level only and handled as a file with no
            // registrations. The lists are then emptied and the message below is shown.
            logger.debug("Registration file could not be read", e);
            ilmoittautuneet = new ArrayList<Hyppaaja>();
        }

        // Clearing must come before the loop, because onkoJoIlmoittautunut looks in the accepted
        // list. Without it, entries from an earlier read would reject the same names again.
        ValiditIlmoittautumisetList.Tyhjenna();
        EiValiditIlmoittautumisetList.Tyhjenna();
        for (Hyppaaja hyp : ilmoittautuneet) {
            // An empty series is rejected and shown with its candidate series text as the reason;
            // a duplicate name is rejected as already registered.
            if (hyp.OtaSarja().isEmpty() || onkoJoIlmoittautunut(hyp)) {
                EiValiditIlmoittautumisetList.Lisaa(hyp);
            } else {
                ValiditIlmoittautumisetList.Lisaa(hyp);
            }
        }
        paivitaListat();

        if (ilmoittautuneet.isEmpty()) {
            JOptionPane.showMessageDialog(this, bundle.getString("TIEDOSTOSTA EI LÖYTYNYT ILMOITTAUTUMISIA. TARKISTA TIEDOSTO JA SEN SARAKKEET."),
                    bundle.getString("LATAA ILMOITTAUTUMISIA"), JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Samanniminen on jo saman sarjan kilpailija tai aiemmin tiedostosta hyväksytty.
     */
    private boolean onkoJoIlmoittautunut(Hyppaaja hyp) {
        // Competitor names in the series are compared ignoring case, so a registration for matti
        // matches the competitor Matti.
        for (Hyppaaja kilpailija : PisteList.haeSarjanOsallistujat(hyp.OtaSarja())) {
            if (kilpailija.OtaNimi().equalsIgnoreCase(hyp.OtaNimi())) {
                return true;
            }
        }
        // A name accepted earlier in the same read also counts, but only when its series is the
        // same, so a repeated row in one file is rejected.
        Hyppaaja aiempi = ValiditIlmoittautumisetList.Etsi(hyp.OtaNimi());
        return aiempi != null && aiempi.OtaSarja().equals(hyp.OtaSarja());
    }

    /**
     * Lisää hyväksytyt kilpailijoiksi: numero on sarjan suurin numero + 1, ja yhdistetty jää
     * voimaan vain sarjassa, jossa on yhdistetty (pelkän yhdistetyn sarjassa aina).
     */
    void jButton_lisaaActionPerformed(java.awt.event.ActionEvent evt) {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        // With nothing accepted, the message is shown and the dialog stays open.
        if (ValiditIlmoittautumisetList.OtaKoko() == 0) {
            JOptionPane.showMessageDialog(this, bundle.getString("EI HYVÄKSYTTYJÄ ILMOITTAUTUMISIA LISÄTTÄVÄKSI."),
                    bundle.getString("LATAA ILMOITTAUTUMISIA"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        ArrayList<String> sarjat = new ArrayList<String>();
        TallavoLinkedList solmu = null;
        // Each jumper is numbered, flagged and inserted into the competitor list and its start
        // list before the next one is taken.
        while ((solmu = ValiditIlmoittautumisetList.OtaSeuraava(solmu)) != null) {
            Hyppaaja hyp = solmu.palautaViittausArvo();
            Sarja sarjaObj = KilpailuDatat.OtaSarja(hyp.OtaSarja());
            // The number follows the series' last number: when the last number is 12, the jumper
            // gets 13.
            int nro = PisteList.haeSarjanViimeinenNumero(hyp.OtaSarja()) + 1;
            // In a series of Nordic combined only, the jumper is always a combined entrant.
            // Otherwise the jumper's own choice holds only if the series has Nordic combined, so a
            // jumper who chose combined in a jump-only series is stored without it.
            boolean yh = sarjaObj.OtaOnkoPelkkaYH() || (hyp.OtaOsallistuukoYH() && sarjaObj.OtaSarjanYhTieto());

            hyp.AsetaKilpailunro(nro);
            hyp.AsetaOsallistuukoYH(yh);
            // The ski leg number is the jump number for combined entrants and 0 for everyone else.
            hyp.AsetaYhHiihtoosuudenKilpailunro(yh ? nro : 0);
            PisteList.Lisaa(hyp);
            sarjaObj.getStartList().add(hyp);
            // Sorting after each add keeps the series' start list in number order.
            Collections.sort(sarjaObj.getStartList(), new SortBySkijumpingStartNumber());
            // Each touched series is noted once, so the recalculation below runs once per series.
            if (!sarjat.contains(hyp.OtaSarja())) {
                sarjat.add(hyp.OtaSarja());
            }
        }
        // Recalculation runs once per series, after all of its new jumpers are in, rather than
        // after each jumper.
        for (String sarja : sarjat) {
            YhHiihtoLahtolistaLaskija.laske(sarja);
            MakiTulosLaskija.laske(sarja);
        }
        // The count is taken before the list is emptied below.
        logger.debug("Added " + ValiditIlmoittautumisetList.OtaKoko() + " registrations to " + sarjat);
        // The accepted list is emptied so these jumpers are not offered for adding again.
        ValiditIlmoittautumisetList.Tyhjenna();
        setVisible(false);
        dispose();
    }

    private void jButton_suljeActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
        dispose();
    }

    /**
     * Rebuilds both lists from the static lists and puts the current counts in their titles.
     */
    private void paivitaListat() {
        ResourceBundle bundle = ResourceBundle.getBundle("tallavo/util/Bundle");
        list_Hyvaksytyt_Model.removeAllElements();
        list_Hylatyt_Model.removeAllElements();

        TallavoLinkedList solmu = null;
        while ((solmu = ValiditIlmoittautumisetList.OtaSeuraava(solmu)) != null) {
            Hyppaaja hyp = solmu.palautaViittausArvo();
            list_Hyvaksytyt_Model.addElement(StringUtils.JononTasausTakaosa(hyp.OtaSarja(), 12) + " "
                    + StringUtils.JononTasausTakaosa(hyp.OtaNimi(), 30) + " "
                    + StringUtils.JononTasausTakaosa(hyp.OtaSeura(), 25) + " " + hyp.OtaYH_str());
        }
        solmu = null;
        while ((solmu = EiValiditIlmoittautumisetList.OtaSeuraava(solmu)) != null) {
            Hyppaaja hyp = solmu.palautaViittausArvo();
            // The two rejection reasons match the two rejection cases of the read: an empty series
            // or a duplicate name.
            String syy = hyp.OtaSarja().isEmpty()
                    ? bundle.getString("SARJAA EI LÖYDY: ") + hyp.OtaSarjaKandidaatti()
                    : bundle.getString("ON JO ILMOITTAUTUNUT SARJAAN ") + hyp.OtaSarja();
            list_Hylatyt_Model.addElement(StringUtils.JononTasausTakaosa(hyp.OtaNimi(), 30) + " "
                    + StringUtils.JononTasausTakaosa(hyp.OtaSeura(), 25) + " " + syy);
        }
        jScrollPane_hyvaksytyt.setBorder(javax.swing.BorderFactory.createTitledBorder(
                bundle.getString("HYVÄKSYTYT ILMOITTAUTUMISET: ") + ValiditIlmoittautumisetList.OtaKoko()));
        jScrollPane_hylatyt.setBorder(javax.swing.BorderFactory.createTitledBorder(
                bundle.getString("HYLÄTYT ILMOITTAUTUMISET: ") + EiValiditIlmoittautumisetList.OtaKoko()));
    }

    private javax.swing.JButton jButton_lisaa;
    private javax.swing.JButton jButton_lue;
    private javax.swing.JButton jButton_selaa;
    private javax.swing.JButton jButton_sulje;
    private javax.swing.JLabel jLabel_tiedosto;
    javax.swing.JList jList_hylatyt;
    javax.swing.JList jList_hyvaksytyt;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane_hylatyt;
    private javax.swing.JScrollPane jScrollPane_hyvaksytyt;
    javax.swing.JTextField jTextField_tiedosto;
}
