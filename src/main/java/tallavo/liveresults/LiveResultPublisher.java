package tallavo.liveresults;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JLabel;

import tallavo.liveresults.elements.TabContainer;
import tallavo.liveresults.elements.TabSection;
import tallavo.liveresults.uploadfile.ImageManager;
import tallavo.liveresults.uploadfile.ImageUnit;

import org.apache.log4j.Logger;

/**
 * Builds the live result posts (start lists, the ongoing round, final results) of the series and
 * sends them to the results site with PublishResultTask / PublishMultipleResultTask.
 * <p>
 * The tasks are run one after another on one background thread, because the site client
 * (TallavoComClient) keeps its post, sport category and tags in static fields.
 */
public class LiveResultPublisher {

    private static final Logger logger = Logger.getLogger(LiveResultPublisher.class);
    private static final String SKIJUMPING_CATEGORY = "Ski Jumping";
    private static final String NORDICCOMBINED_CATEGORY = "Nordic Combined";
    /**
     * The single thread runs the tasks one at a time in the order they were submitted. As a daemon
     * thread it does not keep the JVM alive, so tasks still queued at exit are not run.
     */
    private static final ExecutorService taskRunner = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "LiveResultPublisher");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * These are set only by init. Sends made before init use an empty user and password and a null
     * status label.
     */
    private static String username = "";
    private static String password = "";
    private static JLabel jLabelLiveResultsStatusTextColor = null;

    /**
     * Tests the user name and password on the results site; the outcome is shown on the label.
     */
    public static PublishResultTask test(String iusername, String ipassword, JLabel ijLabelLiveResultsStatusTextColor) {
        // Unlike init, test does not keep the user, password or label for later sends.
        PublishResultTask task = new PublishResultTask(LiveTaskType.TEST, new RpcInfo());
        task.setUser(iusername, ipassword);
        task.setExternalInformativeIndicator(ijLabelLiveResultsStatusTextColor, "");
        taskRunner.execute(task);
        return task;
    }

    /**
     * Keeps the user, password and status label for the later sends and connects to the site.
     *
     * @param statusText text shown after the site name on the label when connected, e.g. "(FI)"
     */
    public static PublishResultTask init(String iusername, String ipassword, String statusText, JLabel ijLabelLiveResultsStatusTextColor) {
        // The fields are set before the INIT task is queued, so every send built after this call
        // uses the new user even if INIT has not run yet.
        username = iusername;
        password = ipassword;
        jLabelLiveResultsStatusTextColor = ijLabelLiveResultsStatusTextColor;

        PublishResultTask task = new PublishResultTask(LiveTaskType.INIT, new RpcInfo());
        task.setUser(iusername, ipassword);
        task.setExternalInformativeIndicator(ijLabelLiveResultsStatusTextColor, statusText);
        taskRunner.execute(task);
        return task;
    }

    /**
     * Sends the situation of an ongoing 1st round: the latest jump, the next jumpers, the standings
     * so far, the start list and the competition info.
     */
    public static PublishResultTask sendAsOngoing1stRound(RpcInfo rpc, CompetitionInfo info, StatisticInfo stats,
            Jumper lastJumper, ArrayList<Jumper> nextJumpers, ArrayList<Jumper> startList, ArrayList<Jumper> resultList) {
        LiveResultTextMaker maker = new LiveResultTextMaker();
        TabContainer tabs = new TabContainer();

        TabSection situation = tabs.addSection(getText("TILANNE"));
        // Round 1 and 2 select the ongoing round. The final texts pass 3 to the same makers.
        situation.addResultRowList(maker.lastJumper(lastJumper, 1, info.isSpeedActive()));
        situation.addResultRowList(maker.getNextJumpers(nextJumpers, 1));
        situation.addResultRowList(maker.getSkijumpResults(info.getType(), info, resultList, lastJumper, 1, getText("1. KIERROS"), true));

        TabSection start = tabs.addSection(getText("LÄHTÖLISTA"));
        start.addResultRowList(maker.getStartlistHeader(info));
        start.addResultRowList(maker.getStartlistOfJumpers(startList, 1));

        addInfoSection(tabs, maker, info, stats, 1);

        String text = getPageBegin(info, getText("1. KIERROS")) + tabs.getFormattedTextForAllSections() + getPageEnd(info);
        // The status text shown on the label is the series name followed by the round heading.
        return send(rpc, info, text, info.getClassName() + " " + getText("1. KIERROS"));
    }

    /**
     * Sends the situation of an ongoing 2nd round: the latest jump, the next jumpers, the standings
     * so far, the 1st round results, the 2nd round start list and the competition info.
     */
    public static PublishResultTask sendAsOngoing2ndRound(RpcInfo rpc, CompetitionInfo info, StatisticInfo stats,
            Jumper lastJumper, ArrayList<Jumper> nextJumpers, ArrayList<Jumper> secondRoundStartList,
            ArrayList<Jumper> firstRoundResultList, ArrayList<Jumper> resultList) {
        LiveResultTextMaker maker = new LiveResultTextMaker();
        TabContainer tabs = new TabContainer();

        TabSection situation = tabs.addSection(getText("TILANNE"));
        situation.addResultRowList(maker.lastJumper(lastJumper, 2, info.isSpeedActive()));
        situation.addResultRowList(maker.getNextJumpers(nextJumpers, 2));
        situation.addResultRowList(maker.getSkijumpResults(info.getType(), info, resultList, lastJumper, 2, getText("2. KIERROS"), true));

        TabSection firstRound = tabs.addSection(getText("1. KIERROKSEN TULOKSET"));
        // The 1st round results are built with no last jumper and false, as in the final texts.
        firstRound.addResultRowList(maker.getSkijumpResults(info.getType(), info, firstRoundResultList, null, 1, getText("1. KIERROKSEN TULOKSET"), false));

        TabSection start = tabs.addSection(getText("LÄHTÖLISTA"));
        start.addResultRowList(maker.getStartlistHeader(info));
        start.addResultRowList(maker.getStartlistOfJumpers(secondRoundStartList, 2));

        addInfoSection(tabs, maker, info, stats, 2);

        String text = getPageBegin(info, getText("2. KIERROS")) + tabs.getFormattedTextForAllSections() + getPageEnd(info);
        return send(rpc, info, text, info.getClassName() + " " + getText("2. KIERROS"));
    }

    /**
     * Sends the final results of a ski jumping series (or of the jumping part of a Nordic combined
     * series, when the info's type is SKIJUMPING_OF_NC).
     */
    public static PublishResultTask sendAsSjFinal(RpcInfo rpc, CompetitionInfo info, StatisticInfo stats,
            ArrayList<Jumper> startList, ArrayList<Jumper> resultList) {
        String text = getSjFinalText(info, stats, startList, resultList);
        return send(rpc, info, text, info.getClassName() + " " + getText("LOPPUTULOKSET"));
    }

    /**
     * Sends the final results of a Nordic combined series with its jumping part.
     */
    public static PublishResultTask sendAsNordicCombinedFinal(RpcInfo rpc, CompetitionInfo info, StatisticInfo stats,
            ArrayList<Jumper> startList, ArrayList<Jumper> skijumpingResultList, ArrayList<Jumper> resultList) {
        String text = getNordicCombinedFinalText(info, stats, startList, skijumpingResultList, resultList);
        return send(rpc, info, text, info.getClassName() + " " + getText("LOPPUTULOKSET"));
    }

    /**
     * Sends the final results of several series, one post for each series. The result files of
     * all series are uploaded with the first post.
     */
    public static PublishMultipleResultTask sendAsSjFinalMultiple(ArrayList<MultiResultItem> itemList) {
        ArrayList<ResultPost> posts = new ArrayList<ResultPost>();
        ArrayList<ImageUnit> images = null;
        ArrayList<String> files = new ArrayList<String>();

        // The files of all series are collected first. The same list object is then given to every
        // post.
        for (Iterator<MultiResultItem> itr = itemList.iterator(); itr.hasNext();) {
            files.addAll(itr.next().getInfo().getResultsFileList());
        }
        for (Iterator<MultiResultItem> itr = itemList.iterator(); itr.hasNext();) {
            MultiResultItem item = itr.next();
            CompetitionInfo info = item.getInfo();
            String text;
            // Every type other than NORDICCOMBINED gets the ski jumping text, including
            // SKIJUMPING_OF_NC.
            if (info.getType() == SportType.NORDICCOMBINED) {
                text = getNordicCombinedFinalText(info, item.getStatsInfo(), item.getStartList1stRoundList(),
                        item.getNcSkiJumpingResultList(), item.getFinalResultList());
            } else {
                text = getSjFinalText(info, item.getStatsInfo(), item.getStartList1stRoundList(), item.getFinalResultList());
            }
            // The images are built once, from the first series, and that list is shared by all
            // posts. The ad images of the other series are not used.
            if (images == null) {
                images = getImageList(info);
            }
            posts.add(new ResultPost(getTitle(info), text, getSportCategory(info.getType()), item.getRpc(), images, files));
        }
        return send(posts);
    }

    /**
     * Sends the start lists of several series, one post for each series.
     */
    public static PublishMultipleResultTask sendSkijumpingStartList(ArrayList<MultiResultItem> itemList) {
        ArrayList<ResultPost> posts = new ArrayList<ResultPost>();
        ArrayList<ImageUnit> images = null;

        for (Iterator<MultiResultItem> itr = itemList.iterator(); itr.hasNext();) {
            MultiResultItem item = itr.next();
            CompetitionInfo info = item.getInfo();
            LiveResultTextMaker maker = new LiveResultTextMaker();
            TabContainer tabs = new TabContainer();

            TabSection start = tabs.addSection(getText("LÄHTÖLISTA"));
            start.addResultRowList(maker.getStartlistHeader(info));
            start.addResultRowList(maker.getStartlistOfJumpers(item.getStartList1stRoundList(), 1));

            TabSection infoSection = tabs.addSection(getText("KILPAILUN TIEDOT"));
            infoSection.addResultRowList(maker.getSkijumpingCompetitionInfo(info));

            String text = getPageBegin(info, getText("LÄHTÖLISTA")) + tabs.getFormattedTextForAllSections() + getPageEnd(info);
            if (images == null) {
                images = getImageList(info);
            }
            // Unlike the final results batch, each post gets its own copy of only its own series'
            // files.
            posts.add(new ResultPost(getTitle(info), text, getSportCategory(info.getType()), item.getRpc(), images,
                    new ArrayList<String>(info.getResultsFileList())));
        }
        return send(posts);
    }

    private static String getSjFinalText(CompetitionInfo info, StatisticInfo stats, ArrayList<Jumper> startList,
            ArrayList<Jumper> resultList) {
        LiveResultTextMaker maker = new LiveResultTextMaker();
        TabContainer tabs = new TabContainer();

        TabSection results = tabs.addSection(getText("LOPPUTULOKSET"));
        results.addResultRowList(maker.getSkijumpResults(info.getType(), info, resultList, null, 3, "", false));

        TabSection press = tabs.addSection(getText("LEHDISTÖTULOKSET"));
        press.addResultRowList(maker.getSkiJumpingPressFormat(resultList));

        TabSection start = tabs.addSection(getText("LÄHTÖLISTA"));
        start.addResultRowList(maker.getStartlistHeader(info));
        start.addResultRowList(maker.getStartlistOfJumpers(startList, 1));

        addInfoSection(tabs, maker, info, stats, 3);

        return getPageBegin(info, getText("LOPPUTULOKSET")) + tabs.getFormattedTextForAllSections() + getPageEnd(info);
    }

    private static String getNordicCombinedFinalText(CompetitionInfo info, StatisticInfo stats, ArrayList<Jumper> startList,
            ArrayList<Jumper> skijumpingResultList, ArrayList<Jumper> resultList) {
        LiveResultTextMaker maker = new LiveResultTextMaker();
        TabContainer tabs = new TabContainer();

        TabSection results = tabs.addSection(getText("LOPPUTULOKSET"));
        results.addResultRowList(maker.getNordicCombinedResults(info, resultList, ""));

        TabSection jumping = tabs.addSection(getText("MÄKIOSUUS"));
        jumping.addResultRowList(maker.getSkijumpResults(SportType.SKIJUMPING_OF_NC, info, skijumpingResultList, null, 3, "", false));

        TabSection press = tabs.addSection(getText("LEHDISTÖTULOKSET"));
        press.addResultRowList(maker.getNordicCombinedPressFormat(resultList));

        TabSection start = tabs.addSection(getText("LÄHTÖLISTA"));
        start.addResultRowList(maker.getStartlistHeader(info));
        start.addResultRowList(maker.getStartlistOfJumpers(startList, 1));

        addInfoSection(tabs, maker, info, stats, 3);

        return getPageBegin(info, getText("LOPPUTULOKSET")) + tabs.getFormattedTextForAllSections() + getPageEnd(info);
    }

    private static void addInfoSection(TabContainer tabs, LiveResultTextMaker maker, CompetitionInfo info,
            StatisticInfo stats, int round) {
        TabSection section = tabs.addSection(getText("KILPAILUN TIEDOT"));
        section.addResultRowList(maker.getCompetitionHeader(info));
        section.addResultRowList(maker.getSkijumpingCompetitionInfo(info));
        section.addResultRowList(maker.getStatistics(info, stats, round));
    }

    /**
     * Top ad image, the competition and series name and the kind of the post.
     */
    private static String getPageBegin(CompetitionInfo info, String heading) {
        String text = "";
        // The ad image is added only when its path is not empty.
        if (!info.getAdTopImage().isEmpty()) {
            text += getAdImage(info.getAdTopImage(), info.getTopAdPictureUrlLink()) + HtmlUtil.getEndLine();
        }
        text += HtmlUtil.getH3(join(" - ", info.getName(), info.getClassName())) + HtmlUtil.getEndLine();
        text += HtmlUtil.getH4(heading) + HtmlUtil.getEndLine();
        return text;
    }

    /**
     * Links to the result files and the bottom ad image. Local file names stay in the text; the
     * task puts the uploaded addresses in their place.
     */
    private static String getPageEnd(CompetitionInfo info) {
        String text = "";
        if (!info.getResultsFileList().isEmpty()) {
            text += HtmlUtil.getStrong(getText("TULOSTIEDOSTOT")) + HtmlUtil.getEndLine();
            for (Iterator<String> itr = info.getResultsFileList().iterator(); itr.hasNext();) {
                String fileName = itr.next();
                // The link target is the local path and the shown text is only the file name. For
                // example, "C:\tulokset\sarja.pdf" is shown as "sarja.pdf".
                text += HtmlUtil.getLink(fileName, new File(fileName).getName()) + HtmlUtil.getEndLine();
            }
        }
        if (!info.getAdBottomImage().isEmpty()) {
            text += getAdImage(info.getAdBottomImage(), info.getBottomAdPictureUrlLink()) + HtmlUtil.getEndLine();
        }
        return text;
    }

    private static String getAdImage(String imagePath, String link) {
        File file = new File(imagePath);
        if (link.isEmpty()) {
            // The source is the absolute local path and the alt text is the file name. The link is
            // added only when one is given.
            return HtmlUtil.getImage(file.getAbsolutePath(), file.getName());
        }
        return HtmlUtil.getImageWithLink(file.getAbsolutePath(), file.getName(), link);
    }

    /**
     * The top (1) and bottom (2) ad images; an empty path leaves its place empty.
     */
    private static ArrayList<ImageUnit> getImageList(CompetitionInfo info) {
        ImageManager manager = new ImageManager();
        manager.setImage(info.getAdTopImage(), 1);
        manager.setImage(info.getAdBottomImage(), 2);
        return manager.getImageList();
    }

    private static PublishResultTask send(RpcInfo rpc, CompetitionInfo info, String text, String statusText) {
        final PublishResultTask task = new PublishResultTask(LiveTaskType.SEND, rpc);
        // The category and tags are worked out on the calling thread, so later changes to info do
        // not affect the queued task.
        final String sportCategory = getSportCategory(info.getType());
        // Empty parts are skipped. For example, country "FIN", place "", name "SM" and series "M"
        // give the tags "FIN,SM,M".
        final String tags = join(",", info.getCountry(), info.getPlace(), info.getName(), info.getClassName());
        task.setUser(username, password);
        task.setPost(getTitle(info), text);
        task.setImageList(getImageList(info));
        // The list is copied, so changes to the info's file list after this call do not reach the
        // queued task.
        task.setFileList(new ArrayList<String>(info.getResultsFileList()));
        task.setExternalInformativeIndicator(jLabelLiveResultsStatusTextColor, statusText);
        logger.debug("Sending live results: " + getTitle(info));
        // The category and tags are static in the site client, so they are set just before the run.
        taskRunner.execute(() -> {
            task.setSportGategory(sportCategory);
            task.setTags(tags);
            task.run();
        });
        // The task is returned at once and has not run yet.
        return task;
    }

    private static PublishMultipleResultTask send(ArrayList<ResultPost> posts) {
        PublishMultipleResultTask task = new PublishMultipleResultTask(LiveTaskType.SEND);
        task.setUser(username, password);
        task.setPosts(posts);
        task.setExternalInformativeIndicator(jLabelLiveResultsStatusTextColor, "");
        // Posts are not checked here; an empty list is still queued as one task.
        logger.debug("Sending live results of " + posts.size() + " series");
        taskRunner.execute(task);
        return task;
    }

    /**
     * The same title for every post of a series, so its post is found and updated.
     */
    private static String getTitle(CompetitionInfo info) {
        // For example, name "Kisat", place "Lahti", an empty date and series "M" give "Kisat,
        // Lahti - M". A change to any of these parts gives a different title.
        return join(" - ", join(", ", info.getName(), info.getPlace(), info.getDate()), info.getClassName());
    }

    private static String getSportCategory(SportType type) {
        // Every other type, including SKIJUMPING_OF_NC, goes to the Nordic Combined category.
        if (type == SportType.SKIJUMPING) {
            return SKIJUMPING_CATEGORY;
        }
        return NORDICCOMBINED_CATEGORY;
    }

    /**
     * Joins the parts that are not empty.
     */
    private static String join(String separator, String... parts) {
        String text = "";
        for (String part : parts) {
            // Null and empty parts are skipped without adding a separator. If all parts are empty,
            // the result is "".
            if (part != null && !part.isEmpty()) {
                text += (text.isEmpty() ? "" : separator) + part;
            }
        }
        return text;
    }

    private static String getText(String key) {
        // The bundle is looked up for the default locale on every call. A missing key throws
        // MissingResourceException.
        return ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString(key);
    }
}
