/*
 * Modal Swing dialog that shuffles the start order of the teams in the shared team list while
 * keeping the same set of team numbers, and shows the result. The constructor fills the list model
 * from the current order. The draw button runs SuoritaArvonta, then rebuilds the model, then shows
 * a confirmation message. Because teamList is the caller's own list, the reordering and
 * renumbering change the caller's Team objects directly. OK hides and disposes the dialog.
 */
package tallavo.joukkue;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

import javax.swing.DefaultListModel;

import tallavo.util.StringUtils;

/**
 * Joukkueiden lähtöjärjestyksen arpominen.
 */

public class ArvontaJoukkueilleDialog extends javax.swing.JDialog {

    /**
     * Backing model of jList_arvontaLista. It must exist before initComponents runs, because the
     * JList is constructed on it there.
     */
    private javax.swing.DefaultListModel list_ArvotutNumerot_Model;
    /**
     * Shared with the caller: sorting and setNro calls act on these same Team objects.
     */
    private TeamList teamList;

    
    /** Creates new form ArvontaJoukkueilleDialog */
    public ArvontaJoukkueilleDialog(java.awt.Frame parent, boolean modal, TeamList teamListIN) {
        super(parent, modal);

        this.teamList = teamListIN;
        this.list_ArvotutNumerot_Model = new DefaultListModel();
        
        initComponents();
        pack();
        // A null argument centers the dialog on the screen rather than on the parent.
        setLocationRelativeTo(null);

       // Listan fontti käyttöjärjestelmän mukaan
       String strOSName = System.getProperty("os.name");
       // This overrides the 12-point Courier New font set in initComponents with a 13-point
       // monospaced font, so the padded numbers line up in a column.
       Font lista_fontti13;           
       // Only an exact "Linux" os.name gets Courier; every other system, Mac included, gets Lucida
       // Console.
       if (strOSName.equals("Linux"))
            lista_fontti13 = new Font("Courier", Font.PLAIN, 13);  
       else 
            lista_fontti13 = new Font("Lucida Console", Font.PLAIN, 13);
       
       jList_arvontaLista.setFont(lista_fontti13);

        // Siirrän jPanel komponentteihin taustatiedot
        siirraListBoxiinNumeroJarjestys(list_ArvotutNumerot_Model);
        
    }
    
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        buttonGroup_ArpaAsetukset = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton_Arvonta = new javax.swing.JButton();
        jButton_ok = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jList_arvontaLista = new javax.swing.JList(list_ArvotutNumerot_Model);

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("tallavo/util/Bundle");
        setTitle(bundle.getString("LÄHTÖJÄRJESTYKSEN ARVONTA"));
        setModal(true);
        setName("ArvontaDialog"); // NOI18N
        setResizable(false);

        jPanel1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // With a null layout, every child is placed by the setBounds calls that follow.
        jPanel1.setLayout(null);

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("Arvonta joukkueille")));
        jPanel2.setLayout(null);

        jButton_Arvonta.setText(bundle.getString("SUORITA ARVONTA"));
        jButton_Arvonta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_ArvontaActionPerformed(evt);
            }
        });

        jPanel2.add(jButton_Arvonta);
        jButton_Arvonta.setBounds(120, 20, 200, 30);

        jPanel1.add(jPanel2);
        jPanel2.setBounds(20, 10, 450, 60);

        jButton_ok.setText(bundle.getString("OK"));
        jButton_ok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_okActionPerformed(evt);
            }
        });

        jPanel1.add(jButton_ok);
        jButton_ok.setBounds(200, 540, 100, 30);

        jList_arvontaLista.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("Team Nykyinen lähtöjärjestys")));
        jList_arvontaLista.setFont(new java.awt.Font("Courier New", java.awt.Font.PLAIN, 12));
        jScrollPane1.setViewportView(jList_arvontaLista);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(20, 70, 450, 450);

        // The GroupLayout keeps jPanel1 at a fixed 480 by 582, with container gaps around it.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 480, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 582, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButton_okActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton_okActionPerformed
        // Hides the dialog, then releases its window resources. Closing the window frame does the
        // same through DISPOSE_ON_CLOSE.
        setVisible(false);
        dispose();
    }//GEN-LAST:event_jButton_okActionPerformed

    /**
     * The order matters: shuffle first, then refresh the model so the list shows the new order,
     * then confirm.
     */
    private void jButton_ArvontaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton_ArvontaActionPerformed
        SuoritaArvonta();
        siirraListBoxiinNumeroJarjestys(list_ArvotutNumerot_Model);
        javax.swing.JOptionPane.showMessageDialog(this,
                java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TEAM_LOTTERY_PERFORMED"),
                java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TEAM_LOTTERY_DIALOG"),
                javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }//GEN-LAST:event_jButton_ArvontaActionPerformed

    /**
     * Shuffles by giving each team a random key, sorting on it, then handing out the old numbers
     * in that new order. Example: teams A=3, B=7, C=9 and nbrList [3, 7, 9]. If the keys sort as
     * C, A, B, then C becomes 3, A 7 and B 9. The final sort by number puts C first. If nbrList
     * has fewer entries than there are teams, the extra teams keep their old numbers.
     */
    private void SuoritaArvonta() {       
        
        Random randomGen = new Random();
        
        Iterator<Team> itr = teamList.iterator();
        
        // Taken before the shuffle, so the renumbering reuses the existing numbers in the order
        // getTeamNumbers returns them.
        ArrayList<Integer> nbrList = teamList.getTeamNumbers();    
        
    // Arvotaan luvut alkuperäiseen listaan. Edellinen järjestys poistuu
        while (itr.hasNext()) {
            Team joukkue = itr.next();
            // This overwrites any earlier key. Equal keys are possible but keep their previous
            // relative order, because Collections.sort is stable.
            joukkue.randomhelper = randomGen.nextInt();
        }
       // Ascending by randomhelper. Integer.compare avoids the overflow that subtracting two
       // arbitrary ints could cause.
       Collections.sort(teamList, new ByRandomHelperSorter());

    // numeroidaan joukkueet uudelleen
        Iterator<Integer> itrI = nbrList.iterator();
        itr = teamList.iterator();

        while (itr.hasNext()) {
            Team joukkue = itr.next();
            // Guard against nbrList being shorter than the team list.
            if (itrI.hasNext()) {
                joukkue.setNro(itrI.next());
            }
        }
        // Re-sorts by the new numbers, so the list order matches the start order.
        Collections.sort(teamList, new ByTeamStartListSorter());
    }

    

    /**
     * Siirretään joukkuetiedot, palautuslistaan numero järjestyksessä
     * @param lista Tähän rivit analysoitavaksi numerojärjestyksessä
     */
    private void siirraListBoxiinNumeroJarjestys(javax.swing.DefaultListModel lista) {
        
        // Only an alias, not a copy: iteration reflects teamList's current order.
        ArrayList<Team> list = teamList;

        // The model is cleared and given four header rows (rule, blank, localized heading, rule)
        // before the team rows.
        lista.removeAllElements();
        lista.addElement("_____________________________________");
        lista.addElement(" ");
        lista.addElement(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("JOUKKUE"));
        lista.addElement("_____________________________________");
        
        Iterator<Team> itr = list.iterator();        
        
        while (itr.hasNext()) {
            Team joukkue = itr.next();            
            // Each row is the team number string formatted by StringUtils.JononTasausTakaosa with
            // width 5, followed directly by the team name.
            String rivi = StringUtils.JononTasausTakaosa(joukkue.getNro_str(), 5) +
                    joukkue.getTeamNimi();
            lista.addElement(rivi);
        }
    }

// <editor-fold defaultstate="collapsed" desc=" Generated Variable Declarations ">//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup_ArpaAsetukset;
    private javax.swing.JButton jButton_Arvonta;
    private javax.swing.JButton jButton_ok;
    private javax.swing.JList jList_arvontaLista;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
    
}
