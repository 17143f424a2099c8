package tallavo;
import java.awt.EventQueue;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import tallavo.joukkue.TeamMain;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.CompetitionType;

public class sjresults extends JFrame implements PropertyChangeListener {

    final String titleBase = java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO - MÄKIHYPYN & YHDISTETYN TULOSOHJELMA") + " v3.0 © Kilipan";

    private TeamMain teamModeUIHandler;

    private javax.swing.JButton jButtonIconTallenna;
    private javax.swing.JMenuItem jMenuItem_tallenna_aktiivinen_kilp;
    private javax.swing.JRadioButtonMenuItem jRadioButtonMenuItemTeamSkijumping;
    private javax.swing.JLabel jStatusBar1;
    private javax.swing.JLabel jStatusBar2nd;


    private void startNewTeamCompetition() {
        // The confirmation is skipped when no competition is active. OK_OPTION and YES_OPTION are
        // both 0, so OK here counts as yes.
        if ((KilpailuDatat.OtaMode() == CompetitionType.NONE) ||
            JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO ALOITTAA UUDEN JOUKKUEKILPAILUN?\\NMENETÄT KAIKKI TALLENTAMATTOMAT TIEDOT.\\N\\NJOS VALITSET KYLLÄ, NIIN SEURAAVAKSI VALITSET KILPAILUN TALLENNUSPAIKAN."), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUSI KILPAILU"), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.YES_OPTION) {
            teamModeUIHandler.initSJresultUI(); // initiate UI
            menu_Tallenna_Kilpailu_click(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUDEN KILPAILUPROJEKTIN TALLENNUSPAIKKA"));
            this.jRadioButtonMenuItemTeamSkijumping.setSelected(true);
            // This handler is called directly, so the event is null.
            this.jMenuItem_kilpailun_tiedotActionPerformed(null);
            // An empty current file path means there is no file to save to. The save menu item and
            // toolbar button are then disabled and the title has no file name.
            if (false == KilpailuDatat.getCurrentKlpFile().isEmpty()) {
                menu_Tallenna_Kilpailu_KlpTiedostoon(KilpailuDatat.getCurrentKlpFile());
                // The title is "[name] " plus titleBase, e.g. "[kisa.klp] TALLAVO…", and holds only
                // the file name, not the full path.
                this.setTitle("[" + new File(KilpailuDatat.getCurrentKlpFile()).getName() + "] " + titleBase);
            } else {
                this.jMenuItem_tallenna_aktiivinen_kilp.setEnabled(false);
                this.jButtonIconTallenna.setEnabled(false);
                this.setTitle(titleBase);
            }
            this.jStatusBar1.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("UUSI KILPAILU ALOITETTU"));
            this.jStatusBar2nd.setText(KilpailuDatat.getCurrentKlpFile());
        }
    }

    /**
     * Invoked when task's progress property changes.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if ("progress".equals(evt.getPropertyName())) {
            int progress = (Integer) evt.getNewValue();
        } 
    }


    
/** Main method to display this JFrame */
    public static void main(String args[]) {

        final File fileInput;

        // Only exactly one argument is taken as a competition file to open; any other count starts
        // with none.
        if (args.length == 1) {
            fileInput = new File(args[0]);
        } else {
            fileInput = null;
        }

            // Swing components are created and shown on the event dispatch thread.
            EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
                    // The look and feel is set before the frame is built so its components use it.
                    // On failure the default look stays and startup goes on.
                    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                } catch (Exception e) {System.err.println("Look and feel problem.");}

               
                final sjresults sj = new sjresults();
                sj.addWindowListener(new java.awt.event.WindowAdapter() {

                    @Override
                    public void windowActivated(WindowEvent e) {
                        // This runs on every activation, so a window the user restored to a
                        // smaller size is maximized again when it regains focus.
                        sj.setExtendedState(MAXIMIZED_BOTH);
                    }
                });
                sj.pack();
                sj.setLocationRelativeTo(null);

                // The file is opened before the frame is shown. An open error only shows a dialog,
                // and the frame still appears.
                if (fileInput != null) {
                    try {
                        sj.menu_Avaa_Kilpailu_click(fileInput);
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(sj, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TALLAVO OHJELMA EI VOINUT AVATA TIEDOSTOA"), java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE TIEDOSTON AVAUKSESSA"), JOptionPane.ERROR_MESSAGE);
                    }
                }

                sj.setVisible(true);
            }
        });
    }

    class PopupListener extends MouseAdapter {

        private JPopupMenu popupMenu;

        public PopupListener(JPopupMenu menu) {
            super();
            popupMenu = menu;
        }

        @Override
        public void mousePressed(MouseEvent e) {
            // Which event is the popup trigger depends on the platform (press on some, release on
            // others), so both are checked.
            maybeShowPopup(e);
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            maybeShowPopup(e);
        }

        //Show the popup menu on a
        //right button-click.
        @Override
        public void mouseClicked(MouseEvent e) {
            if (SwingUtilities.isRightMouseButton(e)) {
                this.popupMenu.show(e.getComponent(), e.getX(), e.getY());
            }
        }

        private void maybeShowPopup(MouseEvent e) {
            if (e.isPopupTrigger()) {
                this.popupMenu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    class LeftClickPopupListener extends MouseAdapter {

        private JPopupMenu popupMenu;

        public LeftClickPopupListener(JPopupMenu menu) {
            super();
            popupMenu = menu;
        }

        //Show the popup menu on a
        //left button-click.
        @Override
        public void mouseClicked(MouseEvent e) {
            // Unlike PopupListener, a plain left click opens the menu.
            if (SwingUtilities.isLeftMouseButton(e)) {
                this.popupMenu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }
}
