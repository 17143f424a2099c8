/*
 * Publishes live results of a series M16 on hill K 90 with three jumpers and reads back the posts
 * the local results site received. Before each test the site is started, TallavoComClient's static
 * WordPress client is pointed at its address, and the static competition data is reset and
 * refilled. Each test enters jumps through PisteList, runs the same result calculations the
 * program runs, sends a final, an ongoing or a start list post, and checks rows of the post text.
 * The last test leaves the client unset so init picks its own address, which the site check
 * refuses. tearDown stops the site and clears the static client and the live result flag so the
 * next test starts clean.
 */
package tallavo.liveresults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;

import net.bican.wordpress.Wordpress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tallavo.LoppuList;
import tallavo.PisteList;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.livewrapper.ClassResultItem;
import tallavo.livewrapper.LivePublisherWrapper;
import tallavo.sitestandin.ResultsSiteStandIn;
import tallavo.skijumping.MakiTulosLaskija;

/**
 * Live result posts of a competition made here reach the results site stand-in, set behind the
 * site address check of TallavoComClient; with the address the program holds, the site is refused.
 */
public class LiveResultPublisherTest {

    private static final String USER = "toimitsija";
    private static final String PASSWORD = "salainen";
    private static final String SARJA = "M16";
    /**
     * Each start list row in a post ends with ", " and this club.
     */
    private static final String CLUB = "Lahden Hiihtoseura";

    private ResultsSiteStandIn site;
    private Sarja sarja;
    private Hyppaaja aalto;
    private Hyppaaja berg;
    private Hyppaaja ceder;

    @Before
    public void setUp() throws Exception {
        // The categories the site accepts; the final post must land in the ski jumping one.
        site = new ResultsSiteStandIn(0, USER, PASSWORD, "Aki", Arrays.asList("Ski Jumping", "Nordic Combined"));
        site.start();
        // The client, page and post id are static, so they are set anew for each test and nothing
        // from a previous test's post carries over.
        TallavoComClient.setWp(new Wordpress(USER, PASSWORD, site.getUrl()));
        TallavoComClient.setWpPage(null);
        TallavoComClient.setPostId(0);

        // Resets the static competition data and both lists before building the series.
        KilpailuDatat.Init_kilpailu_data();
        KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
        PisteList.TyhjaaPisteList();
        LoppuList.TyhjaaLoppuList();
        KilpailuDatat.Aseta_kilpailun_yleistieto(0, "Kevätkisat");
        KilpailuDatat.Aseta_kilpailun_yleistieto(1, "Lahti");
        sarja = KilpailuDatat.Lisaa_kilpa_sarja(SARJA);
        sarja.AsetaSarjanKPiste(90);
        // Start numbers 1 to 3 show up in the posts as (1), (2) and (3).
        aalto = addJumper("Aalto Aki", 1);
        berg = addJumper("Berg Bo", 2);
        ceder = addJumper("Ceder Carl", 3);
    }

    @After
    public void tearDown() {
        site.stop();
        TallavoComClient.setWp(null);
        // The flag is static; switched off so it does not reach the next test.
        DynPerusData.Talleta_tallavoComLiveResultEnabled(false);
    }

    @Test
    public void finalResultsPostHasTheComputedRanksAndPoints() throws Exception {
        // K 90, 2.0 points a metre, five judges: round points = 60 + 2 * (m - 90) + the middle three marks
        jump(aalto, 1, 95.0, 17, 19, 18, 17.5, 18.5);  // 70 + 54 = 124
        jump(berg, 1, 100.0, 18, 18, 18, 18, 18);      // 80 + 54 = 134
        jump(ceder, 1, 80.0, 15, 15, 15, 15, 15);      // 40 + 45 = 85
        jump(aalto, 2, 90.0, 17, 17, 17, 17, 17);      // 60 + 51 = 111 -> 235
        jump(berg, 2, 85.0, 16, 16, 16, 16, 16);       // 50 + 48 = 98  -> 232
        jump(ceder, 2, 88.0, 16.5, 16.5, 16.5, 16.5, 16.5); // 56 + 49.5 = 105.5 -> 190.5
        sarja.AsetaSarjanTila(3);
        // Ranks and totals must be computed before the final lists are read for sending.
        MakiTulosLaskija.laske(SARJA);

        CompetitionInfo info = new CompetitionInfo();
        info.setName("Kevätkisat");
        info.setPlace("Lahti");
        info.setClassName(SARJA);
        info.setIsSpeedActive(false);
        // The publisher gets copies of the start list and of the final list made by jumpers.
        PublishResultTask task = LiveResultPublisher.sendAsSjFinal(sarja.getRpc(), info, new StatisticInfo(),
                jumpers(sarja.getStartList()), jumpers(LoppuList.getArrayList(SARJA)));
        // The send runs as a task; get waits up to 20 s for it and throws if it has not finished.
        task.get(20, TimeUnit.SECONDS);

        assertEquals("OK", sarja.getRpc().getResult());
        // The post id stored in the series' rpc info finds the post the site received.
        ResultsSiteStandIn.Post post = site.getPost(Integer.parseInt(sarja.getRpc().getPostId()));
        assertNotNull(post);
        assertEquals("Kevätkisat, Lahti - M16", post.getTitle());
        assertEquals(Arrays.asList("Ski Jumping"), post.getCategories());
        // Rows run rank, (start number), name, ... and end with the total; second-round jumps put
        // the round 1 leader second.
        assertRow(post.getDescription(), "1.,(1),Aalto Aki,", ",235.0");
        assertRow(post.getDescription(), "2.,(2),Berg Bo,", ",232.0");
        assertRow(post.getDescription(), "3.,(3),Ceder Carl,", ",190.5");
    }

    @Test
    public void ongoingRoundPostShowsTheLatestJumpAndTheStandings() throws Exception {
        // The wrapper sends depend on this flag; the first test calls LiveResultPublisher directly
        // and leaves it off.
        DynPerusData.Talleta_tallavoComLiveResultEnabled(true);
        jump(aalto, 1, 95.0, 17, 19, 18, 17.5, 18.5);
        jump(berg, 1, 100.0, 18, 18, 18, 18, 18);
        // what the main window does after a jump is entered
        MakiTulosLaskija.laske(SARJA);
        LoppuList.Paivita_HyppaajatListaanKierrosTilanteenMukaan(true, SARJA, 1);
        LoppuList.asetaKierrosTilanneSijaNroKierroksenMukaan(SARJA, 1);
        LoppuList.saveOngoingSkiJumpingResults(sarja, 1);
        // The next five after the second jumper include the third, shown below as "(3)" with the
        // club.
        sarja.setOngoingNextJumpersList(PisteList.haeViisiSeuraavaa(berg, 1));
        LoppuList.calcAndSaveFirstRoundResults(sarja);

        // Sends the second jumper's jump as the latest one; waitForResult polls until the rpc info
        // has a result.
        LivePublisherWrapper.sendAsSjOngoing(berg, 1, sarja, sarja.getOngoingResultList());
        waitForResult(sarja.getRpc());

        assertEquals("OK", sarja.getRpc().getResult());
        String text = site.getPost(Integer.parseInt(sarja.getRpc().getPostId())).getDescription();
        // The latest jump appears once as a plain standings row and once in bold.
        assertTrue(text, text.contains("1.,(2),Berg Bo,100.0,"));
        assertTrue(text, text.contains("<strong>1.</strong>,<strong>(2)</strong>,<strong>Berg Bo</strong>,"));
        assertRow(text, "2.,(1),Aalto Aki,", ",124.0");
        assertTrue(text, text.contains("(3) Ceder Carl, " + CLUB));
    }

    @Test
    public void withSpeedTheLatestJumpShowsSpeedBeforeMetersAsTheOtherRows() throws Exception {
        DynPerusData.Talleta_tallavoComLiveResultEnabled(true);
        // With speed on, each round row gets the speed value before the metres.
        KilpailuDatat.Aseta_nopeusvalinta_bool(true);
        aalto.AsetaNopeus("87.0", 1);
        berg.AsetaNopeus("88.5", 1);
        jump(aalto, 1, 95.0, 17, 19, 18, 17.5, 18.5);
        jump(berg, 1, 100.0, 18, 18, 18, 18, 18);
        MakiTulosLaskija.laske(SARJA);
        LoppuList.saveOngoingSkiJumpingResults(sarja, 1);

        LivePublisherWrapper.sendAsSjOngoing(berg, 1, sarja, sarja.getOngoingResultList());
        waitForResult(sarja.getRpc());

        String text = site.getPost(Integer.parseInt(sarja.getRpc().getPostId())).getDescription();
        assertTrue(text, text.contains("(1),Aalto Aki,87.0,95.0,"));
        assertTrue(text, text.contains("<strong>Berg Bo</strong>,<strong>88.5</strong>,<strong>100.0</strong>,"));
    }

    @Test
    public void startListPostListsTheJumpersInStartOrder() throws Exception {
        DynPerusData.Talleta_tallavoComLiveResultEnabled(true);
        ClassResultItem item = new ClassResultItem();
        item.setSarja(sarja);

        // The start list is sent per series, each wrapped in a ClassResultItem.
        LivePublisherWrapper.sendAsSkiJumpingStartList(new ArrayList<ClassResultItem>(Arrays.asList(item)));
        waitForResult(sarja.getRpc());

        assertEquals("OK", sarja.getRpc().getResult());
        String text = site.getPost(Integer.parseInt(sarja.getRpc().getPostId())).getDescription();
        int first = text.indexOf("(1),Aalto Aki, " + CLUB);
        int second = text.indexOf("(2),Berg Bo, " + CLUB);
        int third = text.indexOf("(3),Ceder Carl, " + CLUB);
        // first >= 0 and the rising order also prove that the second and third rows were found.
        assertTrue(text, first >= 0 && first < second && second < third);
    }

    @Test
    public void withTheProgramsSiteAddressTheSiteIsRefusedAndReported() throws Exception {
        // Messages are read from the same bundle as the program, so the checks hold in any
        // language.
        ResourceBundle lang = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang");
        // Without a client set, init must connect through the address the program holds.
        TallavoComClient.setWp(null);
        JLabel label = new JLabel();

        PublishResultTask init = LiveResultPublisher.init(USER, PASSWORD, "(FI)", label);
        init.get(20, TimeUnit.SECONDS);
        // The refused address leaves the XML-RPC address empty, and the label shows the failure in
        // red.
        assertEquals("", TallavoComClient.getXmlRpcUrl());
        assertTrue(init.getResultString(), init.getResultString().startsWith(lang.getString("NO CONNECTION: ")));
        assertEquals(lang.getString("EI YHTEYTTÄ"), label.getText());
        assertEquals(Color.RED, label.getBackground());

        // Sending after the failed init fails too, and the site receives no posts at all.
        PublishResultTask send = LiveResultPublisher.sendAsSjFinal(sarja.getRpc(), new CompetitionInfo(), new StatisticInfo(),
                jumpers(sarja.getStartList()), jumpers(sarja.getStartList()));
        send.get(20, TimeUnit.SECONDS);
        assertTrue(send.getResultString(), send.getResultString().startsWith(lang.getString("FAILED")));
        assertTrue(site.getPosts().isEmpty());
    }

    private Hyppaaja addJumper(String name, int number) {
        Hyppaaja hyppaaja = new Hyppaaja(name, CLUB, SARJA, number, false, 0, "", "");
        PisteList.Lisaa(hyppaaja);
        // Each jumper goes both into PisteList and into the series start list, as the results use
        // both.
        sarja.getStartList().add(hyppaaja);
        return hyppaaja;
    }

    private void jump(Hyppaaja hyppaaja, int round, double meters, double... marks) {
        // One mark per judge, with the points a metre taken for the series' K point.
        PisteList.LisaaPist(hyppaaja, round, meters, KilpailuDatat.Ota_tuomareiden_maara(),
                KilpailuDatat.getPointsPerKPoint(sarja), marks);
    }

    private static ArrayList<Jumper> jumpers(ArrayList<Hyppaaja> list) {
        ArrayList<Jumper> jumpers = new ArrayList<Jumper>();
        for (Hyppaaja hyppaaja : list) {
            // cloneSkijumper turns each Hyppaaja into the Jumper form the publisher takes.
            jumpers.add(hyppaaja.cloneSkijumper());
        }
        return jumpers;
    }

    /**
     * Checks the first line starting with start; fails if that line does not end with end or no
     * such line exists.
     */
    private static void assertRow(String text, String start, String end) {
        for (String line : text.split("\n")) {
            if (line.startsWith(start)) {
                assertTrue(line, line.endsWith(end));
                return;
            }
        }
        throw new AssertionError("No row " + start + " in\n" + text);
    }

    private static void waitForResult(RpcInfo rpc) throws InterruptedException {
        // Polls at most 200 times every 100 ms, about 20 s, until a result appears; it never fails
        // itself, so the asserts after it report a timeout.
        for (int i = 0; i < 200 && rpc.getResult().isEmpty(); i++) {
            Thread.sleep(100);
        }
    }
}
