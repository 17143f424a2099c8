package tallavo.liveresults;

import java.util.ArrayList;

/**
 * Holds one competition's data for a single send: RPC info, competition info, statistics info and
 * the jumper lists for each stage. Setters store the list passed in, not a copy, so later changes
 * the caller makes to that list show up here. Every field is null until it is set.
 */
public class MultiResultItem {

    private RpcInfo rpc;
    private CompetitionInfo info;
    private StatisticInfo statsInfo;
    /**
     * The round start lists and the result lists are kept separately. None of them is derived from
     * another here.
     */
    private ArrayList<Jumper> startList1stRoundList;
    private ArrayList<Jumper> startList2ndRoundList;
    private ArrayList<Jumper> ncSkiJumpingResultList;
    private ArrayList<Jumper> finalResultList;

    /**
     * @return the info
     */
    public CompetitionInfo getInfo() {
        return info;
    }

    /**
     * @param info the info to set
     */
    public void setInfo(CompetitionInfo info) {
        this.info = info;
    }

    /**
     * @return the statsInfo
     */
    public StatisticInfo getStatsInfo() {
        return statsInfo;
    }

    /**
     * @param statsInfo the statsInfo to set
     */
    public void setStatsInfo(StatisticInfo statsInfo) {
        this.statsInfo = statsInfo;
    }

    /**
     * @return the startList1stRoundList
     */
    public ArrayList<Jumper> getStartList1stRoundList() {
        return startList1stRoundList;
    }

    /**
     * @param startList1stRoundList the startList1stRoundList to set
     */
    public void setStartList1stRoundList(ArrayList<Jumper> startList1stRoundList) {
        this.startList1stRoundList = startList1stRoundList;
    }

    /**
     * @return the startList2ndRoundList
     */
    public ArrayList<Jumper> getStartList2ndRoundList() {
        return startList2ndRoundList;
    }

    /**
     * @param startList2ndRoundList the startList2ndRoundList to set
     */
    public void setStartList2ndRoundList(ArrayList<Jumper> startList2ndRoundList) {
        this.startList2ndRoundList = startList2ndRoundList;
    }

    /**
     * @return the finalResultList
     */
    public ArrayList<Jumper> getFinalResultList() {
        return finalResultList;
    }

    /**
     * @param finalResultList the finalResultList to set
     */
    public void setFinalResultList(ArrayList<Jumper> finalResultList) {
        this.finalResultList = finalResultList;
    }

    /**
     * @return the rpc
     */
    public RpcInfo getRpc() {
        return rpc;
    }

    /**
     * @param rpc the rpc to set
     */
    public void setRpc(RpcInfo rpc) {
        this.rpc = rpc;
    }

    /**
     * @return the ncSkiJumpingResultList
     */
    public ArrayList<Jumper> getNcSkiJumpingResultList() {
        return ncSkiJumpingResultList;
    }

    /**
     * @param ncSkiJumpingResultList the ncSkiJumpingResultList to set
     */
    public void setNcSkiJumpingResultList(ArrayList<Jumper> ncSkiJumpingResultList) {
        this.ncSkiJumpingResultList = ncSkiJumpingResultList;
    }
}
