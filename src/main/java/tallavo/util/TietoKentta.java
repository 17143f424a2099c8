/*
 * int constants at fixed positions 0 to 24, with 12, 18 and 19 left without a name.
 */
package tallavo.util;

public class TietoKentta {

  public static final int KILPAILUNNIMI =  0;
  public static final int SARJA = 1;
  public static final int LAJI = 2;
  public static final int HS_PISTE = 3;
  public static final int K_PISTE = 4;
  public static final int PISTEET_METRI = 5;
  public static final int KAANNETTY_2_KIERROS = 6;
  public static final int KARSINTA = 7;
  public static final int HIIHTOMATKA = 8;
  public static final int PISTEET_MINUUTTI = 9;
  public static final int YH_MAEN_KIERROKSET = 10;
  public static final int LAHTOPORTIT = 11;
  public static final int KILPAILUNJOHTAJA = 13;
  public static final int TEKNINENASIANTUNTIJA = 14;
  public static final int TA_ASSISTENTTI = 15;
  public static final int JURY_ARVOSTELUTUOMARI = 16;
  public static final int RATAMESTARI = 17;

  public static final int TUOMARI_A = 20;
  public static final int TUOMARI_B = 21;
  public static final int TUOMARI_C = 22;
  public static final int TUOMARI_D = 23;
  public static final int TUOMARI_E = 24;

  /**
   * 25 is one above the highest constant, so an array of length LAST_ITEM has a slot for each of
   * them.
   */
  public static final int LAST_ITEM = 25;

}
