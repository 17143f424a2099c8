package cup;

/*
/ Urheilijan lajin määrittely
*/
public enum SportType {SKIJUMPING, NORDICCOMBINED, BOTH_SJ_NC, NONE}
