/*
 * Four constants: none, ski jumping, skiing, or both.
 */
package tallavo.liveresults;

public enum DiscardSportType {
	NONE, SKIJUMPING, SKIING, SJ_AND_SKIING;
}
