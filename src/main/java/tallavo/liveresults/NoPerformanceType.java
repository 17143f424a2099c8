/*
 * Eight constants combining ski-jumping rounds and skiing, from NONE up to ALL_SPORTS.
 */
package tallavo.liveresults;

public enum NoPerformanceType {
    NONE,
    SKIJUMPING_1_ROUND,
    SKIJUMPING_2_ROUND,
    SKIJUMPING_BOTH_ROUNDS,
    SKIING,
    SKIING_AND_SJ_1_ROUND,
    SKIING_AND_SJ_2_ROUND,
    ALL_SPORTS
}
