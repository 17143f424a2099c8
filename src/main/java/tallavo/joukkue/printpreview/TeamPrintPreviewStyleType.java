package tallavo.joukkue.printpreview;

/**
 * System output style types
 */
public enum TeamPrintPreviewStyleType {
    /** Nordic combined style */
    NC_TEAM_OFFICIALRESULT_STYLE,

    /** Single jumping style */
    SJ_TEAM_OFFICIALRESULT_STYLE,

    // Joukkuekilpailu

    /** Team event | Register */
    REGISTERED_TEAM_LIST_STYLE,

    /** Teamevent| Nordic Combined | Start gate order */
    NC_TEAM_SKIING_STARTGATE_STYLE,

    /** Team Event | Nordic Combined | After Ski jumping */
    NC_TEAM_AFTER_SKIJUMP_STYLE;
}
