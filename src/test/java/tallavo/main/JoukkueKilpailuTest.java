/*
 * Builds a team competition before each test: the start screen's team button opens the competition
 * info dialog, where the first series gets K 90 and HS 100, and then two teams with two members
 * each are registered through the team panel's handlers. The answerer is kept as the field
 * kayttaja for the whole test, so each test can read the message texts shown so far. Field changes
 * run on the event thread through onEdt before a handler is called. The jump helper takes metres
 * by jumper name and always gives five marks of 18, so a jump scores 60 + 2.0 × (metres − 90) +
 * 54.
 */
package tallavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;
import org.pentaho.reporting.engine.classic.core.modules.gui.base.PreviewFrame;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.joukkue.ArvontaJoukkueilleDialog;
import tallavo.joukkue.JoukkueUrheilijanHylkaysDialog;
import tallavo.joukkue.Team;
import tallavo.joukkue.TeamList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.CompetitionType;

/**
 * A team competition run from the main window (needs a display; run under xvfb): the start
 * screen's new team competition (team ski jumping) with K 90 set in the competition info, two
 * teams of two, the team draw, two rounds of jumps, the team results, a disqualified member and
 * the print preview. Points by hand: 60 at K, 2.0 a metre, five marks of 18 give 54.
 */
public class JoukkueKilpailuTest extends PaaikkunanTesti {

    @Before
    public void uusiJoukkuekilpailu() throws Exception {
        // KilpailuDatat is reached through static calls, so the mode is reset before a new window
        // is made.
        KilpailuDatat.AsetaMode(CompetitionType.NONE);
        mw = new MainWindow();
        kayttaja = new DialogAnswerer(new File(kansio.getRoot(), "joukkue.klp"));
        DialoginKaytto.uusiKilpailu(mw, "jButtonStartUpTeamActionPerformed", d -> {
            DialoginKaytto.<JTextField[]>kentta(d, "jTextField_perustiedot")[0].setText("Joukkuekisa");
            // The first series is picked and saved with K 90 and HS 100 before OK.
            DialoginKaytto.<JList>kentta(d, "jList_sarjat").setSelectedIndex(0);
            DialoginKaytto.<JTextField>kentta(d, "jTextField_kPiste").setText("90");
            DialoginKaytto.<JTextField>kentta(d, "jTextField_hsPiste").setText("100");
            DialoginKaytto.paina(d, "jButton_tallennaSarja");
            DialoginKaytto.paina(d, "jButton_OK");
        });
        joukkue("Suomi", "1");
        joukkue("Norja", "2");
        jasen("Suomi", 1, "Aatu Suomi");
        jasen("Suomi", 2, "Bertta Suomi");
        jasen("Norja", 1, "Cecilie Norja");
        // Places 1 and 2 are filled for both teams.
        jasen("Norja", 2, "Didrik Norja");
    }

    @Test
    public void teamsDrawJumpsResultsDisqualificationAndPreview() throws Exception {
        DialoginKaytto arvonta = new DialoginKaytto(ArvontaJoukkueilleDialog.class, d -> {
            DialoginKaytto.paina(d, "jButton_Arvonta");
            DialoginKaytto.paina(d, "jButton_ok");
        });
        mw.call("jMenuItem_arvontaActionPerformed", (Object) null);
        arvonta.loppuun();
        // The draw shows just one message, that the team lottery was done.
        assertEquals(Arrays.asList(bundle.getString("TEAM_LOTTERY_PERFORMED")), kayttaja.texts());

        Map<String, String> kierros1 = new HashMap<String, String>();
        kierros1.put("Aatu Suomi", "95");     // 124.0
        kierros1.put("Bertta Suomi", "90");   // 114.0
        kierros1.put("Cecilie Norja", "92");  // 118.0
        kierros1.put("Didrik Norja", "88");   // 110.0
        // Four jumps a round, one for each member; each call uses whichever member the jump list
        // has picked.
        for (int i = 0; i < 4; i++) {
            hyppy(kierros1);
        }
        // Round 2 is chosen before its jumps are entered.
        mw.click("jRadioButton_joukkuemaki_kierros2");
        Map<String, String> kierros2 = new HashMap<String, String>();
        kierros2.put("Aatu Suomi", "85");     // 104.0
        kierros2.put("Bertta Suomi", "91");   // 116.0
        kierros2.put("Cecilie Norja", "96");  // 126.0
        kierros2.put("Didrik Norja", "93");   // 120.0
        for (int i = 0; i < 4; i++) {
            hyppy(kierros2);
        }
        String tulokset = mw.text("list_joukkuelopputulos_Model");
        // Round sums: Norja 118 + 110 = 228 and 126 + 120 = 246, total 474; Suomi 124 + 114 = 238
        // and 104 + 116 = 220, total 458. So Norja ranks first, each row giving rank, team number,
        // name, both rounds and total.
        assertTrue(tulokset, tulokset.matches("(?s).*\n1\\.\\s+\\d\\s+Norja\\s+228\\.0\\s+246\\.0\\s+474\\.0\n2\\.\\s+\\d\\s+Suomi\\s+238\\.0\\s+220\\.0\\s+458\\.0\n"));

        // Aatu disqualified in round 1: his 124.0 leaves Suomi's points.
        DialoginKaytto hylkays = new DialoginKaytto(JoukkueUrheilijanHylkaysDialog.class, d -> {
            JComboBox<String> joukkueet = DialoginKaytto.kentta(d, "jComboBoxJoukkue");
            for (int i = 0; i < joukkueet.getItemCount(); i++) {
                if (joukkueet.getItemAt(i).endsWith("Suomi")) {
                    joukkueet.setSelectedIndex(i);
                }
            }
            DialoginKaytto.<JComboBox>kentta(d, "jComboBoxNro").setSelectedItem("1");
            DialoginKaytto.<AbstractButton>kentta(d, "jCheckBox_hylatty_maki_1kierros").setSelected(true);
            DialoginKaytto.paina(d, "jButtonHylkaa");
            DialoginKaytto.paina(d, "jButtonOK");
        });
        mw.call("jMenuItemHylkaaUrheilijaActionPerformed", (Object) null);
        hylkays.loppuun();
        tulokset = mw.text("list_joukkuelopputulos_Model");
        // Suomi's round 1 drops to 238 − 124 = 114, and its total to 334.
        assertTrue(tulokset, tulokset.matches("(?s).*\n2\\.\\s+\\d\\s+Suomi\\s+114\\.0\\s+220\\.0\\s+334\\.0\n"));

        // The print preview of the results tab.
        mw.showTab("jPanel_Joukkuetulokset");
        mw.call("jMenuItem_esikatseleActionPerformed", (Object) null);
        PreviewFrame esikatselu = DialoginKaytto.nakyvissa(PreviewFrame.class);
        // The preview title joins the competition name and the results heading.
        assertEquals("Joukkuekisa - " + bundle.getString("JOUKKUETULOKSET"), esikatselu.getTitle());
        // The frame is disposed on the event thread.
        DialogAnswerer.onEdt(() -> {
            esikatselu.dispose();
            return null;
        });
    }

    @Test
    public void mistakesInTeamsAndJumpsAreTold() throws Exception {
        // An empty name and Norja's number 2 are both refused.
        joukkue("", "3");
        joukkue("Ruotsi", "2");
        DialogAnswerer.onEdt(() -> {
            // Metres of "9x" are refused when Enter is pressed on the add button.
            mw.<JTextField>get("jText_metrit1").setText("9x");
            return null;
        });
        mw.enter("jButton_joukkuemakiTab_Lisaa", "jButton_joukkuemakiTab_LisaaKeyTyped_tab2_Enter_OK_napilla");
        // The three messages come in the order the mistakes were made.
        assertEquals(Arrays.asList(bundle.getString("JOUKKUEELLE TÄYTYY ASETTAA NIMI"), bundle.getString("NUMERO JO KÄYTÖSSÄ"),
                bundle.getString("ONKO LUKUARVO ANNETTU?\\N HUOM. VAIN LUKUARVOT KELPAAVAT!")), kayttaja.texts());
    }

    @Test
    public void testMenuGivesEveryMemberJumpsOfBothRounds() throws Exception {
        // The test menu generates results for every team.
        mw.call("jMenuItemTestGeneroiJoukkueMakituloksetActionPerformed", (Object) null);
        TeamList joukkueet = mw.get("teamList");
        for (Team joukkue : joukkueet) {
            for (Hyppaaja jasen : joukkue.getJasenet()) {
                // Every member has a jump of at least 5 m in each round.
                assertTrue(jasen.OtaNimi(), jasen.OtaMetrit(1) >= 5 && jasen.OtaMetrit(2) >= 5);
            }
            // Every team's total appears in the results list.
            assertTrue(mw.text("list_joukkuelopputulos_Model").contains(joukkue.getTeamYhteisPisteet_str()));
        }
    }

    /** A pair sprint chosen after another team mode gets its own team size and one jump round. */
    @Test
    public void pairSprintGetsItsOwnSettingsAfterTeamNordicCombined() throws Exception {
        DialogAnswerer.onEdt(() -> {
            mw.<AbstractButton>get("jRadioButtonMenuItemTeamNC").setSelected(true);
            return null;
        });
        // Team Nordic combined sets four jumpers a team.
        assertEquals(4, KilpailuDatat.otaTeamSjSize());
        DialogAnswerer.onEdt(() -> {
            // Two NC jump rounds are set before switching, to show that pair sprint resets them.
            KilpailuDatat.Aseta_yhmakikilpailunkierrokset(2);
            mw.<AbstractButton>get("jRadioButtonMenuItemTeamNC_PAIR_SPRINT").setSelected(true);
            return null;
        });
        assertEquals(2, KilpailuDatat.otaTeamSjSize());
        assertEquals(2, KilpailuDatat.otaTeamNcSize());
        // Pair sprint sets two jumpers, two skiers and one jump round.
        assertEquals(1, KilpailuDatat.Ota_yhmakikilpailunkierrokset());
        jasen("Suomi", 3, "Eino Suomi");
        // Place 3 is refused with the two-place message, and it is the only text shown.
        assertEquals(Arrays.asList(java.text.MessageFormat.format(bundle.getString("JOUKKUEESSA ON {0} LÄHTÖPAIKKAA"), 2)), kayttaja.texts());
    }

    // ----------------------------------------------------------------------------------------

    private void joukkue(final String nimi, final String nro) throws Exception {
        DialogAnswerer.onEdt(() -> {
            // The team is named in the combo's text, so a name with no team yet adds a new team.
            mw.<AutoCompleteComboBox>get("jComboBoxJoukkue").setText(nimi);
            mw.<JTextField>get("jText_joukkuenro").setText(nro);
            return null;
        });
        mw.call("jButtonLisaaJoukkueActionPerformed", (Object) null);
    }

    private void jasen(final String joukkue, final int paikka, final String nimi) throws Exception {
        DialogAnswerer.onEdt(() -> {
            mw.<AutoCompleteComboBox>get("jComboBoxJoukkue").setText(joukkue);
            mw.<AbstractButton>get("jRadioButton_lahtopaikka" + paikka).setSelected(true);
            mw.<AutoCompleteComboBox>get("jCText_nimiJoukkeessa").setText(nimi);
            // Each member's club is "Seura" and the team name.
            mw.<AutoCompleteComboBox>get("jCText_seuraJoukkueessa").setText("Seura " + joukkue);
            return null;
        });
        mw.call("jButton_lisaaOsallistujaJoukkueeseenActionPerformed", (Object) null);
    }

    /** The jump of the member selected on the jump list, five marks of 18 and Enter on "Add". */
    private void hyppy(final Map<String, String> metrit) throws Exception {
        DialogAnswerer.onEdt(() -> {
            // String.valueOf turns a missing selection into "null", which matches no name, so the
            // metres field keeps its last value.
            String rivi = String.valueOf(mw.<JList>get("jList_tab2_joukkuemakikilpailu").getSelectedValue());
            for (Map.Entry<String, String> m : metrit.entrySet()) {
                if (rivi.contains(m.getKey())) {
                    mw.<JTextField>get("jText_metrit1").setText(m.getValue());
                }
            }
            for (String kentta : new String[] { "jText_tuomariA1", "jText_tuomariB1", "jText_tuomariC1", "jText_tuomariD1", "jText_tuomariE1" }) {
                mw.<JTextField>get(kentta).setText("18");
            }
            return null;
        });
        mw.enter("jButton_joukkuemakiTab_Lisaa", "jButton_joukkuemakiTab_LisaaKeyTyped_tab2_Enter_OK_napilla");
    }
}
