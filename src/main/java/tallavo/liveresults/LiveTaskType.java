package tallavo.liveresults;

/**
 * Kinds of work a live-results task can be asked to do.
 */
public enum LiveTaskType {

    INIT, //Init connection with users username and password
    TEST, //Init connection and show a failure on the status label
    SEND//Send produced data to WP
}
