package tallavo.liveresults;

/**
 * Mikä hyppykierros jätetään pois
 */
public enum DiscardedSjRound {
    NONE,
    ROUND_1,
    ROUND_2,
    ROUND_1_AND_2
}
