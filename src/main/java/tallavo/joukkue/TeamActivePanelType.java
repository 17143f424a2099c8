package tallavo.joukkue;

/**
 * Joukkuekilpailun välilehti, jonka tiedot esikatsellaan tai tulostetaan.
 */
public enum TeamActivePanelType {
    /** Joukkueet ja osanottajat */
    REGISTERED_TEAMS_PANEL,
    /** Joukkuemäki / joukkueyhdistetyn mäkiosuus */
    SJ_TEAM_COMPETITION_PANEL,
    /** Joukkueyhdistetyn hiihto-osuus */
    NC_TEAM_SKIING_COMPETITION_PANEL,
    /** Joukkuetulokset */
    TEAM_RESULT_PANEL
}
