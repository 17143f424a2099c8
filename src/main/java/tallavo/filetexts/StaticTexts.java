/*
 * Holds the header texts and marker words that the CSV and Excel readers and writers use to find
 * columns and values. Each is a private constant behind a public static getter. Several getters
 * return the same constant under two names, such as a mandatory-column getter and the matching
 * column getter, so changing a constant changes every getter that returns it. Equal texts in
 * different sections, such as "lisenssinumero", are separate constants and must be changed one by
 * one. Identifiers compared with lowered headers are lowercase, while writer headers and
 * whole-value texts keep their capitals.
 */
package tallavo.filetexts;

/**
 * Sarakeotsikot ja tunnistetekstit, joilla ohjelma lukee ja kirjoittaa taulukkotiedostoja
 * (osallistujalista-CSV, hiihtoaika-CSV, ilmoittautumis-Excel ja urheilijarekisteri-Excel).
 *
 * Lukijat muuttavat tiedoston otsikkorivin pieniksi kirjaimiksi ennen vertailua, joten
 * lukijoiden tunnisteet ovat pienillä kirjaimilla. Kirjoittajien sarakeotsikot (*_WRITER_COLS)
 * ovat pilkulla erotettu lista, jonka jokainen nimi pieniksi muutettuna vastaa lukijan
 * tunnistetta, joten ohjelman tallentama tiedosto latautuu takaisin.
 * Tyhjä tunniste tarkoittaa, ettei sitä käytetä.
 */
public class StaticTexts {

    // ************************************************************************
    // Osallistujalista (CSV), OsallistujatTiedostoLataaja
    // ************************************************************************
    private static final String ATHLETICS_CSV_SPORT_COL = "laji";
    /**
     * Also returned by getTEXT_ATHLETICS_CSV_MANDATORY_COLUMN_1, so the class column is required.
     * The sport column "laji" is not among the required ones.
     */
    private static final String ATHLETICS_CSV_CLASS_COL = "sarja";
    private static final String ATHLETICS_CSV_START_NBR_COL = "kilpanumero";
    private static final String ATHLETICS_CSV_NAME_COL = "nimi";
    private static final String ATHLETICS_CSV_CLUB_COL = "seura";
    /**
     * The writer header "Lisenssi" lowercases to this.
     */
    private static final String ATHLETICS_CSV_LIC_COL = "lisenssi";
    // Arvontaryhmän sarake: ensimmäinen verrataan sisältymisellä, toinen tarkasti
    private static final String ATHLETICS_CSV_LOT_GROUP_COL1 = "arvonta";
    /**
     * The writer's "Arvontaryhmä" lowercases to "arvontaryhmä", which contains "arvonta" but does
     * not equal "ryhmä", so a written file is matched through the first identifier.
     */
    private static final String ATHLETICS_CSV_LOT_GROUP_COL2 = "ryhmä";
    /**
     * Same text as ATHLETICS_CSV_SPORT_LWRCASE_NC1, but this one names a column, while that one is
     * a value looked for inside the laji column.
     */
    private static final String ATHLETICS_CSV_TAKESPART_NC_COL = "yhdistetty";
    private static final String ATHLETICS_CSV_K_POINT_COL = "k-piste";
    /**
     * The writer header "HS" lowercases to this.
     */
    private static final String ATHLETICS_CSV_HILLSIZE_COL = "hs";
    private static final String ATHLETICS_CSV_SKITRACK_LEN_COL = "hiihtomatka";
    private static final String ATHLETICS_CSV_TEAM_COL = "joukkue";

    // Laji-sarakkeen arvot: sisältyminen (pienillä) merkitsee osallistumista yhdistettyyn,
    // täsmällinen arvo (kirjainkoosta välittämättä) tarkoittaa pelkkää yhdistettyä.
    private static final String ATHLETICS_CSV_SPORT_LWRCASE_NC1 = "yhdistetty";
    /**
     * A lowered laji value only has to contain this; e.g. "Nordic Combined juniors" lowers to text
     * containing "nordic combined".
     */
    private static final String ATHLETICS_CSV_SPORT_LWRCASE_NC2 = "nordic combined";
    private static final String ATHLETICS_CSV_SPORT_FULLMATCH_NC1 = "Yhdistetty";
    private static final String ATHLETICS_CSV_SPORT_FULLMATCH_NC2 = "Nordic Combined";

    // Kirjoittajan laji-arvot. Mäkihypyn ja yhdistetyn sarjan teksti ei sisällä yhdistetyn
    // tunnisteita, jotta osallistuminen luetaan takaisin urheilijakohtaisesta sarakkeesta.
    private static final String ATHLETICS_CSV_WRITER_CLASS_SPORT_SJ = "Mäkihyppy";
    /**
     * Same text as ATHLETICS_CSV_SPORT_FULLMATCH_NC1, so a class written as nordic combined only
     * reads back as combined only, matched on the whole value.
     */
    private static final String ATHLETICS_CSV_WRITER_CLASS_SPORT_NC = "Yhdistetty";
    /**
     * Lowercased this is "mäkihyppy ja yh", which contains neither "yhdistetty" nor "nordic
     * combined" and equals neither whole-match value.
     */
    private static final String ATHLETICS_CSV_WRITER_CLASS_SPORT_SJ_AND_NC = "Mäkihyppy ja YH";

    // Kirjoittajan sarakkeet tässä järjestyksessä: laji, sarja, kilpanumero, nimi, seura,
    // lisenssi, arvontaryhmä, yhdistetty, k-piste, hs, hiihtomatka.
    private static final String ATHLETICS_CSV_WRITER_COLS =
            "Laji,Sarja,Kilpanumero,Nimi,Seura,Lisenssi,Arvontaryhmä,Yhdistetty,K-piste,HS,Hiihtomatka";

    // ************************************************************************
    // Hiihtoajat (CSV), YhHiihtoAikaLataaja
    // ************************************************************************
    private static final String NC_TIME_CSV_READER_CLASS_COL = "sarja";
    /**
     * Also returned by the second mandatory time-file getter.
     */
    private static final String NC_TIME_CSV_READER_START_NBR_COL = "hiihtonumero";
    private static final String NC_TIME_CSV_READER_BIB_COL = "rintanumero";
    private static final String NC_TIME_CSV_READER_NAME_COL = "nimi";
    private static final String NC_TIME_CSV_READER_LIC1_COL = "lisenssi";
    /**
     * Second licence identifier, the longer header beside "lisenssi".
     */
    private static final String NC_TIME_CSV_READER_LIC2_COL = "lisenssinumero";
    private static final String NC_TIME_CSV_READER_CLASS_START_TIME_COL = "sarjan lähtöaika";
    private static final String NC_TIME_CSV_READER_START_TIME_COL = "starttiaika";
    /**
     * The writer header "Siirretty lähtöaika" lowercases to this first wave-time identifier.
     */
    private static final String NC_TIME_CSV_READER_WAVE_TIME1_COL = "siirretty lähtöaika";
    private static final String NC_TIME_CSV_READER_WAVE_TIME2_COL = "aaltolähtöaika";
    /**
     * Also returned by getTEXT_NC_TIME_CSV_READER_MANDATORY_FIELD4, so a time file needs a
     * finish-time column.
     */
    private static final String NC_TIME_CSV_READER_FINISH_TIME_COL = "tuloaika";

    // Kirjoittajan sarakkeet tässä järjestyksessä: sarja, hiihtonumero, nimi, seura, lisenssi,
    // sarjan lähtöaika, starttiaika, siirretty lähtöaika, tuloaika.
    private static final String NC_TIME_CSV_WRITER_COLS =
            "Sarja,Hiihtonumero,Nimi,Seura,Lisenssi,Sarjan lähtöaika,Starttiaika,Siirretty lähtöaika,Tuloaika";

    // ************************************************************************
    // Ilmoittautumiset (Excel), IlmoittautumisExcelFileReader
    // ************************************************************************
    private static final String REGISTER_EXCEL_COLUMN_CLASS_ID0 = "sarja";
    /**
     * Surname and the first name below are the two mandatory registration columns; the class
     * column is optional.
     */
    private static final String REGISTER_EXCEL_COLUMN_SNAME_ID1 = "sukunimi";
    private static final String REGISTER_EXCEL_COLUMN_FNAME_ID2 = "etunimi";
    private static final String REGISTER_EXCEL_COLUMN_SJ_ID3 = "mäki";
    private static final String REGISTER_EXCEL_COLUMN_LIC_ID4 = "lisenssinumero";
    private static final String REGISTER_EXCEL_COLUMN_BIDA_ID5 = "syntymä";
    /**
     * Long and short header texts for the combined column.
     */
    private static final String REGISTER_EXCEL_COLUMN_NC_ID6_1 = "yhdistetty";
    private static final String REGISTER_EXCEL_COLUMN_NC_ID6_2 = "yh";

    // Seuran nimi: solu "Seura" ja nimi oikealla, tai yksi solu "Seura: nimi"
    private static final String REGISTER_EXCEL_CLUB_ID_1 = "seura";
    /**
     * Differs from REGISTER_EXCEL_CLUB_ID_1 only by the colon, which marks the single-cell form.
     */
    private static final String REGISTER_EXCEL_CLUB_ID_2 = "seura:";

    // Solun sisältämä teksti, joka lopettaa osallistujarivien lukemisen
    private static final String REGISTER_EXCEL_END_OF_INFO_ID1 = "yhteensä";
    private static final String REGISTER_EXCEL_END_OF_INFO_ID2 = "lisätiedot:";
    private static final String REGISTER_EXCEL_END_OF_INFO_ID3 = "";
    private static final String REGISTER_EXCEL_END_OF_INFO_ID4 = "";

    // Sarjan nimen tarkenteet, kun sama ikäluku on useassa sarjassa
    private static final String REGISTER_EXCEL_CLASS_OVER_AGE_ID = "yli";
    private static final String REGISTER_EXCEL_CLASS_UNDER_AGE_ID = "alle";

    // Numerottomat sarjanimet, jotka tarkoittavat aikuisten sarjaa, ja kilpailun aikuisten sarjat
    private static final String REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER1 = "yleinen";
    private static final String REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER2 = "aikuiset";
    private static final String REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER3 = "miehet";
    /**
     * The lowercase of REGISTER_EXCEL_ADULT_CLASS_ID1.
     */
    private static final String REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER4 = "m";
    /**
     * Unlike the helpers above, these keep their capitals, because they are the competition's
     * adult class names rather than lowered cell text.
     */
    private static final String REGISTER_EXCEL_ADULT_CLASS_ID1 = "M";
    private static final String REGISTER_EXCEL_ADULT_CLASS_ID2 = "Miehet";

    // ************************************************************************
    // Urheilijarekisteri (Excel), UrheilijaRekisteriExcelReader
    // ************************************************************************
    private static final String ATHLETIC_REGISTER_SURENAME_COL = "sukunimi";
    private static final String ATHLETIC_REGISTER_FIRSTNAME_COL = "etunimi";
    private static final String ATHLETIC_REGISTER_CLUB_COL = "seura";
    // Lisenssinumeron sarake tunnistetaan sisältymisellä
    private static final String ATHLETIC_REGISTER_LIC_COL1 = "lisenssinumero";
    /**
     * Licence header variants beside the full word: written together and abbreviated, and
     * abbreviated with a space.
     */
    private static final String ATHLETIC_REGISTER_LIC_COL2 = "lisenssinro";
    private static final String ATHLETIC_REGISTER_LIC_COL3 = "lisenssi nro";
    private static final String ATHLETIC_REGISTER_LICENCE_TYPE_COL = "tyyppi";
    private static final String ATHLETIC_REGISTER_BIRTH_DATE_COL = "syntymä";
    private static final String ATHLETIC_REGISTER_PAID_DATE_COL = "maksu";


    // ************************************************************************
    // Osallistujalista (CSV)
    // ************************************************************************
    public static String getTEXT_ATHLETICS_CSV_MANDATORY_COLUMN_1() {
        // Same constant as getTEXT_ATHLETICS_CSV_CLASS_COL. The four mandatory-column getters
        // reuse the class, start number, name and club constants.
        return ATHLETICS_CSV_CLASS_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_MANDATORY_COLUMN_2() {
        return ATHLETICS_CSV_START_NBR_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_MANDATORY_COLUMN_3() {
        return ATHLETICS_CSV_NAME_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_MANDATORY_COLUMN_4() {
        return ATHLETICS_CSV_CLUB_COL;
    }

    /**
     * Not returned by any of the four mandatory-column getters.
     */
    public static String getTEXT_ATHLETICS_CSV_SPORT_COL() {
        return ATHLETICS_CSV_SPORT_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_CLASS_COL() {
        return ATHLETICS_CSV_CLASS_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_START_NBR_COL() {
        return ATHLETICS_CSV_START_NBR_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_NAME_COL() {
        return ATHLETICS_CSV_NAME_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_CLUB_COL() {
        return ATHLETICS_CSV_CLUB_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_LIC_COL() {
        return ATHLETICS_CSV_LIC_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_LOT_GROUP_COL1() {
        return ATHLETICS_CSV_LOT_GROUP_COL1;
    }

    public static String getTEXT_ATHLETICS_CSV_LOT_GROUP_COL2() {
        return ATHLETICS_CSV_LOT_GROUP_COL2;
    }

    public static String getTEXT_ATHLETICS_CSV_TAKESPART_NC_COL() {
        return ATHLETICS_CSV_TAKESPART_NC_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_K_POINT_COL() {
        return ATHLETICS_CSV_K_POINT_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_HILLSIZE_COL() {
        return ATHLETICS_CSV_HILLSIZE_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_SKITRACK_LEN_COL() {
        return ATHLETICS_CSV_SKITRACK_LEN_COL;
    }

    public static String getTEXT_ATHLETICS_CSV_TEAM_COL() {
        return ATHLETICS_CSV_TEAM_COL;
    }

    /**
     * Despite the _COL ending, this getter and the next three return values looked for in the laji
     * column, not headers.
     */
    public static String getTEXT_ATHLETICS_CSV_SPORT_LWRCASE_NC1_COL() {
        return ATHLETICS_CSV_SPORT_LWRCASE_NC1;
    }

    public static String getTEXT_ATHLETICS_CSV_SPORT_LWRCASE_NC2_COL() {
        return ATHLETICS_CSV_SPORT_LWRCASE_NC2;
    }

    /**
     * Whole-value counterparts of the two lowercase values, with capitals kept.
     */
    public static String getTEXT_ATHLETICS_CSV_SPORT_FULLMATCH_NC1_COL() {
        return ATHLETICS_CSV_SPORT_FULLMATCH_NC1;
    }

    public static String getTEXT_ATHLETICS_CSV_SPORT_FULLMATCH_NC2_COL() {
        return ATHLETICS_CSV_SPORT_FULLMATCH_NC2;
    }

    public static String getTEXT_ATHLETICS_CSV_WRITER_CLASS_SPORT_SJ() {
        return ATHLETICS_CSV_WRITER_CLASS_SPORT_SJ;
    }

    public static String getTEXT_ATHLETICS_CSV_WRITER_CLASS_SPORT_NC() {
        return ATHLETICS_CSV_WRITER_CLASS_SPORT_NC;
    }

    /**
     * Same constant as getTextTagSJandNCSportType.
     */
    public static String getTEXT_ATHLETICS_CSV_WRITER_CLASS_SPORT_SJ_AND_NC() {
        return ATHLETICS_CSV_WRITER_CLASS_SPORT_SJ_AND_NC;
    }

    /**
     * Comma-separated header line for the participant CSV writer.
     */
    public static String getTEXT_ATHLETICS_CSV_WRITER_COLS() {
        return ATHLETICS_CSV_WRITER_COLS;
    }

    /**
     * Mäkihypyn ja yhdistetyn sarjan lajiteksti, sama jonka osallistujalista tallentaa.
     */
    public static String getTextTagSJandNCSportType() {
        // Same constant as getTEXT_ATHLETICS_CSV_WRITER_CLASS_SPORT_SJ_AND_NC, so both getters
        // give the same text.
        return ATHLETICS_CSV_WRITER_CLASS_SPORT_SJ_AND_NC;
    }

    // ************************************************************************
    // Hiihtoajat (CSV)
    // ************************************************************************
    public static String getTEXT_NC_TIME_CSV_READER_MANDATORY_FIELD1() {
        // The four mandatory time-file fields are class, start number, name and finish time, and
        // each also has a _MATCHER getter returning the same constant.
        return NC_TIME_CSV_READER_CLASS_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_MANDATORY_FIELD2() {
        return NC_TIME_CSV_READER_START_NBR_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_MANDATORY_FIELD3() {
        return NC_TIME_CSV_READER_NAME_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_MANDATORY_FIELD4() {
        return NC_TIME_CSV_READER_FINISH_TIME_COL;
    }

    /**
     * The _MATCHER getters return the reader identifiers, with two each for licence and wave time.
     */
    public static String getTEXT_NC_TIME_CSV_READER_CLASS_COL_MATCHER() {
        return NC_TIME_CSV_READER_CLASS_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_START_NBR_COL_MATCHER() {
        return NC_TIME_CSV_READER_START_NBR_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_BIB_COL_MATCHER() {
        return NC_TIME_CSV_READER_BIB_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_NAME_COL_MATCHER() {
        return NC_TIME_CSV_READER_NAME_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_LIC1_COL_MATCHER() {
        return NC_TIME_CSV_READER_LIC1_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_LIC2_COL_MATCHER() {
        return NC_TIME_CSV_READER_LIC2_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_CLASS_START_TIME_COL_MATCHER() {
        return NC_TIME_CSV_READER_CLASS_START_TIME_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_START_TIME_COL_MATCHER() {
        return NC_TIME_CSV_READER_START_TIME_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_WAVE_TIME1_COL_MATCHER() {
        return NC_TIME_CSV_READER_WAVE_TIME1_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_WAVE_TIME2_COL_MATCHER() {
        return NC_TIME_CSV_READER_WAVE_TIME2_COL;
    }

    public static String getTEXT_NC_TIME_CSV_READER_FINISH_TIME_COL_MATCHER() {
        return NC_TIME_CSV_READER_FINISH_TIME_COL;
    }

    /**
     * Header line for the time CSV writer.
     */
    public static String getTEXT_NC_TIME_CSV_WRITER_COLS() {
        return NC_TIME_CSV_WRITER_COLS;
    }

    // ************************************************************************
    // Ilmoittautumiset (Excel)
    // ************************************************************************
    public static String getTEXT_REGISTER_EXCEL_MANDATORY_FIELD1() {
        // The mandatory registration fields are surname and first name, the same constants as the
        // _ID1 and _ID2 getters.
        return REGISTER_EXCEL_COLUMN_SNAME_ID1;
    }

    public static String getTEXT_REGISTER_EXCEL_MANDATORY_FIELD2() {
        return REGISTER_EXCEL_COLUMN_FNAME_ID2;
    }

    public static String getTEXT_REGISTER_EXCEL_COLUMN_CLASS_ID0() {
        return REGISTER_EXCEL_COLUMN_CLASS_ID0;
    }

    public static String getTEXT_REGISTER_EXCEL_COLUMN_SNAME_ID1() {
        return REGISTER_EXCEL_COLUMN_SNAME_ID1;
    }

    public static String getTEXT_REGISTER_EXCEL_COLUMN_FNAME_ID2() {
        return REGISTER_EXCEL_COLUMN_FNAME_ID2;
    }

    public static String getTEXT_REGISTER_EXCEL_COLUMN_SJ_ID3() {
        return REGISTER_EXCEL_COLUMN_SJ_ID3;
    }

    public static String getTEXT_REGISTER_EXCEL_COLUMN_LIC_ID4() {
        return REGISTER_EXCEL_COLUMN_LIC_ID4;
    }

    public static String getTEXT_REGISTER_EXCEL_COLUMN_BIDA_ID5() {
        return REGISTER_EXCEL_COLUMN_BIDA_ID5;
    }

    /**
     * Long and short header texts for the combined column, each behind its own getter.
     */
    public static String getTEXT_REGISTER_EXCEL_COLUMN_NC_ID6_1() {
        return REGISTER_EXCEL_COLUMN_NC_ID6_1;
    }

    public static String getTEXT_REGISTER_EXCEL_COLUMN_NC_ID6_2() {
        return REGISTER_EXCEL_COLUMN_NC_ID6_2;
    }

    public static String getTEXT_REGISTER_EXCEL_CLUB_ID_1() {
        return REGISTER_EXCEL_CLUB_ID_1;
    }

    public static String getTEXT_REGISTER_EXCEL_CLUB_ID_2() {
        return REGISTER_EXCEL_CLUB_ID_2;
    }

    public static String getTEXT_REGISTER_EXCEL_END_OF_INFO_ID1() {
        return REGISTER_EXCEL_END_OF_INFO_ID1;
    }

    public static String getTEXT_REGISTER_EXCEL_END_OF_INFO_ID2() {
        return REGISTER_EXCEL_END_OF_INFO_ID2;
    }

    public static String getTEXT_REGISTER_EXCEL_END_OF_INFO_ID3() {
        return REGISTER_EXCEL_END_OF_INFO_ID3;
    }

    public static String getTEXT_REGISTER_EXCEL_END_OF_INFO_ID4() {
        return REGISTER_EXCEL_END_OF_INFO_ID4;
    }

    public static String getTEXT_REGISTER_EXCEL_CLASS_OVER_AGE_ID() {
        return REGISTER_EXCEL_CLASS_OVER_AGE_ID;
    }

    public static String getTEXT_REGISTER_EXCEL_CLASS_UNDER_AGE_ID() {
        return REGISTER_EXCEL_CLASS_UNDER_AGE_ID;
    }

    public static String getTEXT_REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER1() {
        return REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER1;
    }

    public static String getTEXT_REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER2() {
        return REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER2;
    }

    public static String getTEXT_REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER3() {
        return REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER3;
    }

    public static String getTEXT_REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER4() {
        return REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER4;
    }

    /**
     * Returned with capitals, unlike the lowercase helper getters above.
     */
    public static String getTEXT_REGISTER_EXCEL_ADULT_CLASS_ID1() {
        return REGISTER_EXCEL_ADULT_CLASS_ID1;
    }

    public static String getTEXT_REGISTER_EXCEL_ADULT_CLASS_ID2() {
        return REGISTER_EXCEL_ADULT_CLASS_ID2;
    }

    // ************************************************************************
    // Urheilijarekisteri (Excel)
    // ************************************************************************
    public static String getTEXT_ATHLETIC_REGISTER_MANDATORY_FIELD1() {
        // Surname, first name and club are the three mandatory register fields, and each also has
        // a _MATCHER getter returning the same constant.
        return ATHLETIC_REGISTER_SURENAME_COL;
    }

    public static String getTEXT_ATHLETIC_REGISTER_MANDATORY_FIELD2() {
        return ATHLETIC_REGISTER_FIRSTNAME_COL;
    }

    public static String getTEXT_ATHLETIC_REGISTER_MANDATORY_FIELD3() {
        return ATHLETIC_REGISTER_CLUB_COL;
    }

    public static String getTEXT_ATHLETIC_REGISTER_SURENAME_COL_MATCHER() {
        return ATHLETIC_REGISTER_SURENAME_COL;
    }

    public static String getTEXT_ATHLETIC_REGISTER_FIRSTNAME_COL_MATCHER() {
        return ATHLETIC_REGISTER_FIRSTNAME_COL;
    }

    public static String getTEXT_ATHLETIC_REGISTER_CLUB_COL_MATCHER() {
        return ATHLETIC_REGISTER_CLUB_COL;
    }

    /**
     * First of three licence header variants, each behind its own getter.
     */
    public static String getTEXT_ATHLETIC_REGISTER_LIC_COL_MATCHER1() {
        return ATHLETIC_REGISTER_LIC_COL1;
    }

    public static String getTEXT_ATHLETIC_REGISTER_LIC_COL_MATCHER2() {
        return ATHLETIC_REGISTER_LIC_COL2;
    }

    public static String getTEXT_ATHLETIC_REGISTER_LIC_COL_MATCHER3() {
        return ATHLETIC_REGISTER_LIC_COL3;
    }

    public static String getTEXT_ATHLETIC_REGISTER_LICENCE_TYPE_COL_MATCHER() {
        return ATHLETIC_REGISTER_LICENCE_TYPE_COL;
    }

    /**
     * Same text as the registration Excel birth column, but a separate constant.
     */
    public static String getTEXT_ATHLETIC_REGISTER_BIRTH_DATE_COL_MATCHER() {
        return ATHLETIC_REGISTER_BIRTH_DATE_COL;
    }

    /**
     * Like the licence type and birth date columns, this one is not returned by any mandatory
     * getter.
     */
    public static String getTEXT_ATHLETIC_REGISTER_PAID_DATE_COL_MATCHER() {
        return ATHLETIC_REGISTER_PAID_DATE_COL;
    }
}
