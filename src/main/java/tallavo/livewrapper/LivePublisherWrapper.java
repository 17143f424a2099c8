/*
 * Converts the program's competition data into the objects LiveResultPublisher sends, covering
 * ongoing jumps, start lists and single or multi-class finals. Every send and init first checks
 * DynPerusData's live-result flag and does nothing when it is off; test does not check it. Before
 * each final send the class is saved to a timestamped .klp file in the temp directory, and its
 * name is queued on the class. mapToCompetitionInfo then moves the queued names into the outgoing
 * info and empties the queue, so the save must come before the mapping.
 */
package tallavo.livewrapper;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.klpsaver.KlpSaver;
import tallavo.liveresults.CompetitionInfo;
import tallavo.liveresults.Jumper;
import tallavo.liveresults.LiveResultPublisher;
import tallavo.liveresults.MultiResultItem;
import tallavo.liveresults.PublishResultTask;
import tallavo.liveresults.SportType;
import tallavo.liveresults.StatisticInfo;
import tallavo.util.TallavoInternalPath;
import tallavo.util.StringUtils;
import tallavo.util.TimeStamper;

import org.apache.log4j.Logger;

public class LivePublisherWrapper {

    private static Logger logger = Logger.getLogger(LivePublisherWrapper.class);

    /**
     * tests if the given username and password are ok for live result publication
     *
     * @param iusername username
     * @param ipassword password
     * @param ijLabelLiveResultsStatusTextColor label to tell the status
     */
    public static void test(String iusername, String ipassword, JLabel ijLabelLiveResultsStatusTextColor) {
        // Runs the check whether or not live results are enabled.
        LiveResultPublisher.test(iusername, ipassword, ijLabelLiveResultsStatusTextColor);
    }

    /**
     * prepares the live result publisher class to be used
     *
     * @param iusername username
     * @param ipassword password
     * @param ijLabelLiveResultsStatusTextColor label to tell the status
     */
    public static void init(String iusername, String ipassword, JLabel ijLabelLiveResultsStatusTextColor) {
        // When disabled, the label shows the bundle's text on a light gray background and the
        // publisher is never initialised.
        if (!DynPerusData.Ota_tallavoComLiveResultEnabled()) {
            // jos ei käytössä
            ijLabelLiveResultsStatusTextColor.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI PÄÄLLÄ"));
            ijLabelLiveResultsStatusTextColor.setBackground(Color.LIGHT_GRAY);
        } else {
            // The country is wrapped in parentheses, so a country of FIN is passed as "(FIN)".
            LiveResultPublisher.init(iusername, ipassword, "(" + KilpailuDatat.getCountry() + ")", ijLabelLiveResultsStatusTextColor);
        }
    }

    /**
     * sends the next skijumper to the live publisher
     *
     * @param hyppaaja hyppaaja to send
     * @param kierros 1st or 2nd round
     * @param sarja current class
     * @param resultList result list
     */
    public static void sendAsSjOngoing(Hyppaaja hyppaaja, int kierros, Sarja sarja, ArrayList<Hyppaaja> resultList) {
        SportType type = SportType.SKIJUMPING;

        if (!DynPerusData.Ota_tallavoComLiveResultEnabled()) {
            // jos ei käytössä
            return;
        }
        // Jumping within a combined-only class is marked SKIJUMPING_OF_NC, not NORDICCOMBINED as
        // in the start-list and multi-final sends.
        if (sarja.OtaOnkoPelkkaYH()) {
            type = SportType.SKIJUMPING_OF_NC;
        }

        // Any value other than 1 is handled as the second round, which also sends the second-round
        // start list and the first-round results.
        if (kierros == 1) {
            LiveResultPublisher.sendAsOngoing1stRound(sarja.getRpc(), mapToCompetitionInfo(sarja, type),
                    mapToStatisticInfo(sarja), hyppaaja.cloneSkijumper(), getJumperList(sarja.getOngoingNextJumpersList()), getJumperList(sarja.getStartList()), getJumperList(sarja.getOngoingResultList()));
        } else {
            LiveResultPublisher.sendAsOngoing2ndRound(sarja.getRpc(), mapToCompetitionInfo(sarja, type), mapToStatisticInfo(sarja),
                    hyppaaja.cloneSkijumper(), getJumperList(sarja.getOngoingNextJumpersList()), getJumperList(sarja.getSecondRoundStartList()), getJumperList(sarja.getFirstRoundResultList()), getJumperList(sarja.getOngoingResultList()));
        }
    }

    /**
     * sends all start lists to live publisher
     *
     * @param resultItemList start lists
     */
    public static void sendAsSkiJumpingStartList(ArrayList<ClassResultItem> resultItemList) {
        SportType type;
        if (!DynPerusData.Ota_tallavoComLiveResultEnabled()) {
            // jos ei käytössä
            return;
        }

        // An empty list sends nothing, not an empty batch.
        if (resultItemList.isEmpty()) {
            return;
        }

        ArrayList<MultiResultItem> list = new ArrayList<MultiResultItem>();

        Iterator<ClassResultItem> itr = resultItemList.iterator();
        while (itr.hasNext()) {
            ClassResultItem item = itr.next();
            MultiResultItem newIt = new MultiResultItem();
            // The type is reset for each item, so a combined class earlier in the list does not
            // mark later classes.
            type = SportType.SKIJUMPING;

            if (item.getSarja().OtaOnkoPelkkaYH()) {
                type = SportType.NORDICCOMBINED;
            }

            newIt.setStartList1stRoundList(getJumperList(item.getSarja().getStartList()));
            newIt.setInfo(mapToCompetitionInfo(item.getSarja(), type));
            newIt.setStatsInfo(mapToStatisticInfo(item.getSarja()));
            newIt.setRpc(item.getSarja().getRpc());

            list.add(newIt);
        }
        // All classes go out in one call, in the order of resultItemList.
        LiveResultPublisher.sendSkijumpingStartList(list);
    }

    /**
     * sends skijumping final result to live publisher
     *
     * @param sarja class
     * @param resultList result list
     * @return publish task, or null if live results are not enabled
     */
    public static PublishResultTask sendAsSkiJumpingFinal(Sarja sarja, ArrayList<Hyppaaja> resultList) {
        SportType type = SportType.SKIJUMPING;
        if (!DynPerusData.Ota_tallavoComLiveResultEnabled()) {
            // jos ei käytössä
            return null;
        }
        // A combined-only class is labelled SKIJUMPING_OF_NC for this send.
        if (sarja.OtaOnkoPelkkaYH()) {
            type = SportType.SKIJUMPING_OF_NC;
        }

        // save the results to inner directory
        String filename = getLiveKlpFileName(sarja);
        // Only a successful save queues the file name; on failure the send still happens without a
        // results file.
        boolean isOK = KlpSaver.saveSingleCompetitionSilently(filename, sarja);
        if (isOK) {
            sarja.getLiveFileNameList().add(filename);
        }

        // mapToCompetitionInfo picks up and clears the file name just queued, so it goes out with
        // this task.
        PublishResultTask task = LiveResultPublisher.sendAsSjFinal(sarja.getRpc(), mapToCompetitionInfo(sarja, type),
                mapToStatisticInfo(sarja), getJumperList(sarja.getStartList()), getJumperList(resultList));

        return task;
    }

    /**
     * sends nordic combined result to live result publisher
     *
     * @param sarja class
     * @param resultList result list
     * @return publish task, or null if live results are not enabled
     */
    public static PublishResultTask sendAsNordicCombinedFinal(Sarja sarja, ArrayList<Hyppaaja> resultList) {
        if (!DynPerusData.Ota_tallavoComLiveResultEnabled()) {
            // jos ei käytössä
            return null;
        }

        // save the results to inner directory
        String filename = getLiveKlpFileName(sarja);
        boolean isOK = KlpSaver.saveSingleCompetitionSilently(filename, sarja);
        if (isOK) {
            sarja.getLiveFileNameList().add(filename);
        }

        // Sends three lists: the start list, the jump-portion results stored on the class by the
        // publish action, and the combined results passed in.
        return LiveResultPublisher.sendAsNordicCombinedFinal(sarja.getRpc(), mapToCompetitionInfo(sarja, SportType.NORDICCOMBINED),
                mapToStatisticInfo(sarja), getJumperList(sarja.getStartList()),
                getJumperList(sarja.getNcSkijumpingResults()), getJumperList(resultList));
    }

    /**
     * sends a multiple class final results to live publisher
     *
     * @param resultItemList all final results lists
     */
    public static void sendAsFinalMultiple(ArrayList<ClassResultItem> resultItemList) {
        SportType type;
        if (!DynPerusData.Ota_tallavoComLiveResultEnabled()) {
            return;
        }

        if (resultItemList.isEmpty()) {
            return;
        }

        ArrayList<MultiResultItem> list = new ArrayList<MultiResultItem>();

        Iterator<ClassResultItem> itr = resultItemList.iterator();
        while (itr.hasNext()) {
            ClassResultItem item = itr.next();
            MultiResultItem newIt = new MultiResultItem();

            // save the results to inner directory
            String filename = getLiveKlpFileName(item.getSarja());
            // Each class is saved and its file name queued inside the loop, before its own
            // mapToCompetitionInfo call takes it.
            boolean isOK = KlpSaver.saveSingleCompetitionSilently(filename, item.getSarja());
            if (isOK) {
                item.getSarja().getLiveFileNameList().add(filename);
            }

            type = SportType.SKIJUMPING;
            // Only combined-only classes get the jump-portion list; other classes leave it unset.
            if (item.getSarja().OtaOnkoPelkkaYH()) {
                type = SportType.NORDICCOMBINED;
                newIt.setNcSkiJumpingResultList(getJumperList(item.getSarja().getNcSkijumpingResults()));
            }
            // getJumperList iterates its argument, so an item whose result list was never set
            // throws a NullPointerException here.
            newIt.setFinalResultList(getJumperList(item.getResultList()));
            newIt.setStartList1stRoundList(getJumperList(item.getSarja().getStartList()));
            newIt.setInfo(mapToCompetitionInfo(item.getSarja(), type));
            newIt.setStatsInfo(mapToStatisticInfo(item.getSarja()));
            newIt.setRpc(item.getSarja().getRpc());

            list.add(newIt);
        }
        LiveResultPublisher.sendAsSjFinalMultiple(list);
    }

    /**
     * Copies the class's per-round speed and distance extremes and averages into a new
     * StatisticInfo, with no changes to the values.
     */
    private static StatisticInfo mapToStatisticInfo(final Sarja sarja) {
        StatisticInfo info = new StatisticInfo();

        info.setSpeed1stRoundAverage(sarja.getAverageSpeed1Round());
        info.setSpeed2ndRoundAverage(sarja.getAverageSpeed2Round());
        info.setSpeed1stRoundMax(sarja.getFastestSpeed1Round());
        info.setSpeed2ndRoundMax(sarja.getFastestSpeed2Round());
        info.setSpeed1stRoundMin(sarja.getSlowestSpeed1Round());
        info.setSpeed2ndRoundMin(sarja.getSlowestSpeed2Round());
        info.setLongestJump1stRound(sarja.getMaxMeters1Round());
        info.setLongestJump2ndRound(sarja.getMaxMeters2Round());
        info.setShortestJump1stRound(sarja.getMinMeters1Round());
        info.setShortestJump2ndRound(sarja.getMinMeters2Round());

        return info;
    }

    /**
     * Officials come from competition-wide general info or from the class itself, depending on
     * Ota_sarjaKohtaisetToimihenkilot. Date, start time, name and place always come from the
     * competition-wide entries. The call also empties the class's queued live file list.
     */
    private static CompetitionInfo mapToCompetitionInfo(final Sarja sarja, SportType sportResultType) {
        CompetitionInfo info = new CompetitionInfo();
        if (!KilpailuDatat.Ota_sarjaKohtaisetToimihenkilot()) {
            info.setAssistantTD(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(11));
            info.setChiefOfCompetition(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(9));
            info.setTechnicalDelegate(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(10));
            info.setDate(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(2));
            info.setStartTime(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(5));
            info.setJudgeInJury(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(12));
            info.setName(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(0));
            info.setPlace(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(1));
            // The five judges are added in a fixed order, and that order is their position in the
            // judge list.
            info.getJudgeList().add(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(14));
            info.getJudgeList().add(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(15));
            info.getJudgeList().add(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(16));
            info.getJudgeList().add(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(17));
            info.getJudgeList().add(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(18));

        } else {
            info.setAssistantTD(sarja.otaTietoTeknisenAsiantuntijanAssistentti());
            info.setChiefOfCompetition(sarja.otaTietoKilpailunJohtaja());
            info.setTechnicalDelegate(sarja.otaTietoTekninenAsiantuntija());
            info.setDate(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(2));
            info.setStartTime(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(5));
            info.setJudgeInJury(sarja.otaTietoArvosteluTuomari());
            info.setName(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(0));
            info.setPlace(KilpailuDatat.OtaKilpailunAktiivinenYleistieto(1));
            // These are the same five judge slots, A to E in order, taken from the class.
            info.getJudgeList().add(sarja.otaTietoTuomari_A());
            info.getJudgeList().add(sarja.otaTietoTuomari_B());
            info.getJudgeList().add(sarja.otaTietoTuomari_C());
            info.getJudgeList().add(sarja.otaTietoTuomari_D());
            info.getJudgeList().add(sarja.otaTietoTuomari_E());
        }
        info.setClassName(sarja.OtaSarjanNimi());
        info.setIsSpeedActive(KilpailuDatat.Ota_nopeusvalinta_bool());
        info.setGateFactor(sarja.getHillGateFactor());
        // The hill record is always sent empty.
        info.setHillRecord("");
        info.setHsPoint(sarja.OtaHSPiste());
        info.setIsReversed2Round(KilpailuDatat.Ota_kaannettyJarjestys2kierroksella_bool());
        info.setMeterValue(KilpailuDatat.Ota_sarjan_Pituuspisteet_str(sarja.OtaSarjanNimi()));
        info.setPointsPerMinutes(KilpailuDatat.Ota_yh_Minuuttipisteet_sarjalle_str(sarja.OtaSarjanNimi()));
        info.setSkiTrackLen(sarja.OtaSarjanHiihtomatka());
        info.setType(sportResultType);
        info.setkPoint(sarja.OtaSarjanKPiste_str());
        info.setCountry(KilpailuDatat.getCountry());

        // A logo and its link are sent only when the logo path is non-empty; an empty path leaves
        // both unset.
        if (!DynPerusData.getTopLIVELogoPath().isEmpty()) {
            info.setAdTopImage(DynPerusData.getTopLIVELogoPath());
            info.setTopAdPictureUrlLink(DynPerusData.getTopLIVEUrlLink());
        }
        if (!DynPerusData.getBottomLIVELogoPath().isEmpty()) {
            info.setAdBottomImage(DynPerusData.getBottomLIVELogoPath());
            info.setBottomAdPictureUrlLink(DynPerusData.getBottomLIVEUrlLink());
        }
        // Clearing after copying stops a file from going out twice, so a later mapping for the
        // same class, even an ongoing send, carries only newly queued names.
        if (!sarja.getLiveFileNameList().isEmpty()) {
            info.getResultsFileList().addAll(sarja.getLiveFileNameList());
            sarja.getLiveFileNameList().clear();
        }
        return info;
    }

    /**
     * Builds a new list with cloneSkijumper applied to each entry in order; an empty input gives
     * an empty list.
     */
    private static ArrayList<Jumper> getJumperList(ArrayList<Hyppaaja> oldList) {
        ArrayList<Jumper> newList = new ArrayList<Jumper>();
        Iterator<Hyppaaja> iter = oldList.iterator();
        while (iter.hasNext()) {
            newList.add(iter.next().cloneSkijumper());
        }
        return newList;
    }

    /**
     * Builds a path of the form temp directory + location_name_class_timestamp.klp. For example,
     * name "Spring Cup", location "Lahti" and class "M" give temp + "Lahti_Spring_Cup_M_" +
     * timestamp + ".klp".
     */
    private static String getLiveKlpFileName(Sarja classObj) {
        String compName = "tallavo_";
        String name = KilpailuDatat.Ota_kilpailun_yleistieto(0);
        String location = KilpailuDatat.Ota_kilpailun_yleistieto(1);
        // Only the name is passed through cutTo with 23; the location keeps its full length.
        name = StringUtils.cutTo(name, 23);
        name = StringUtils.replaceSpacesToUnderline(name);
        location = StringUtils.replaceSpacesToUnderline(location);
        // When both name and location are empty, the "tallavo_" prefix is used instead.
        if (name.isEmpty() && location.isEmpty()) {
            // The timestamp keeps repeated saves of the same class from sharing a file name.
            compName = TallavoInternalPath.getTempDirectoryPath() + compName + classObj.OtaSarjanNimi() + "_" + TimeStamper.getCurrentTimeStamp() + ".klp";
        } else {
            compName = TallavoInternalPath.getTempDirectoryPath() + location + "_" + name + "_" + classObj.OtaSarjanNimi() + "_" + TimeStamper.getCurrentTimeStamp() + ".klp";
        }
        try {
            File filename = new File(compName);
            // Returns the absolute path, which is also the string queued on the class and later
            // sent in resultsFileList.
            compName = filename.getAbsolutePath();
        } catch (Exception e) {
            logger.debug(e);
            // On any exception the result is an empty string, and callers still pass it to the
            // saver.
            compName = "";
        }
        return compName;
    }

}
