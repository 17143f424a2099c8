/*
 * Enumerates three sport kinds as plain constants with no fields.
 */
package tallavo.liveresults;

public enum SportType {
	SKIJUMPING,
	NORDICCOMBINED,
	SKIJUMPING_OF_NC,
}
