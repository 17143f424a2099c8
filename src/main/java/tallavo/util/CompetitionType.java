package tallavo.util;

/**
 * NONE marks that the competition type has not been set yet, so code reading the value must handle
 * it.
 */
public enum CompetitionType {
    INDIVIDUAL,  /* Yksilökilpailu */
    TEAM_SKIJUMP, /* Mäkihypyn joukkuekilpailu */
    TEAM_NC, /* Yhdistetyn joukkuekilpailu */
    TEAM_NC_PAIRSPRINT, /* Yhdistetyn parisprinttikilpailu */
    NONE /* Ei asetettu */
}
