/*
 * Keeps the program's basic settings in static fields and saves them as one properties file in the
 * program's internal folder. The same file also holds the base settings kept by KilpailuDatat: the
 * two two-column point tables and the club list. Saving collects every field, table cell and club
 * into a LinkedProperties and writes the whole file. Loading parses the whole file first and only
 * then assigns values, so a parse failure changes nothing before the failure path resets the own
 * fields and rewrites the file. All state is static, so every instance and caller shares it, and a
 * load overwrites whatever the setters stored earlier.
 */
package tallavo.klpdatapackage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

import tallavo.util.TallavoInternalPath;

import org.apache.log4j.Logger;

// ******************************************************************************
// ******************************************************************************
//
/**
 *
 * <h1>Ohjelman perusasetusten tallentamiseen suunniteltu luokka</h1>
 *
 * Asetukset ovat tiedostossa tallavo.properties ohjelman sisäisessä kansiossa
 * (TallavoInternalPath). Tiedosto luetaan ja kirjoitetaan aina kokonaisuutena.
 * Omien asetustensa lisäksi luokka tallentaa KilpailuDatat-luokan perusasetukset:
 * hyppyrimäkien metrinarvot, yhdistetyn minuuttipisteet ja seurojen nimet.
 */
public class DynPerusData {

   private static final Logger logger = Logger.getLogger(DynPerusData.class);

   /**
    * Only a file name. otaConfigTiedosto joins it to TallavoInternalPath.getDirectoryPath() with
    * no separator in between.
    */
   private static final String CONFIG_TIEDOSTO = "tallavo.properties";

   // KilpailuDatat-taulukoiden koot (rivit x 2 saraketta), kuten AsetuksetDialog ne näyttää
   private static final int HYPPYRIN_PISTERIVIT = 12;
   /**
    * Save and load loop over the same bounds: 12 rows for the jumping-hill table and 13 for the yh
    * table, each with two columns. A key outside them, such as hyppyrin_pisteet.12.0, is never
    * written and is ignored on load.
    */
   private static final int YH_PISTERIVIT = 13;
   private static final int PISTESARAKKEET = 2;

   /**
    * Used by initstatic and also as the fallback when the currencysign key is missing on load.
    */
   private static final String OLETUS_VALUUTTA = "€";

   /**
    * Asetukset ovat staattisia ja yhteisiä kaikille instansseille.
    */
   private static String urheilijaRekisteriTiedosto = "";
   private static boolean tallavoComLiveResultEnabled = false;
   private static String tallavoComUserName = "";
   private static String tallavoComPassword = "";
   private static String leftLogoPath = "";
   private static String rightLogoPath = "";
   private static String topLIVELogoPath = "";
   private static String topLIVEUrlLink = "";
   private static String bottomLIVELogoPath = "";
   private static String bottomLIVEUrlLink = "";
   private static String currencySign = OLETUS_VALUUTTA;

   /**
    * The state is static, but loading is an instance method, so a caller needs an instance only to
    * call Avaa_tiedostosta_kaikki_DynPerusData.
    */
   public DynPerusData() {
   }

   /**
    * Palauttaa kaikki omat asetukset oletusarvoihin.
    */
   public static void initstatic() {

      // Resets only this class's own fields. The KilpailuDatat tables and clubs are not touched,
      // so after a failed load the rewritten file holds defaults for these keys but the current
      // tables and clubs.
      urheilijaRekisteriTiedosto = "";
      tallavoComLiveResultEnabled = false;
      tallavoComUserName = "";
      tallavoComPassword = "";
      leftLogoPath = "";
      rightLogoPath = "";
      topLIVELogoPath = "";
      topLIVEUrlLink = "";
      bottomLIVELogoPath = "";
      bottomLIVEUrlLink = "";
      currencySign = OLETUS_VALUUTTA;

   } // initstatic


   // ************************************************************************************************************************
   // Urheilijarekisteri
   // ************************************************************************************************************************

   public static String Ota_urheilijaRekisteriTiedosto() {
      return urheilijaRekisteriTiedosto;
   }

   public static void Talleta_urheilijaRekisteriTiedosto(String tiedosto) {
      urheilijaRekisteriTiedosto = tiedosto;
   }


   // ************************************************************************************************************************
   // Live-tulokset
   // ************************************************************************************************************************

   public static boolean Ota_tallavoComLiveResultEnabled() {
      return tallavoComLiveResultEnabled;
   }

   public static void Talleta_tallavoComLiveResultEnabled(boolean arvo) {
      tallavoComLiveResultEnabled = arvo;
   }

   public static String Ota_tallavoComUserName() {
      return tallavoComUserName;
   }

   public static void Talleta_tallavoComUserName(String arvo) {
      tallavoComUserName = arvo;
   }

   public static String Ota_tallavoComPassword() {
      return tallavoComPassword;
   }

   public static void Talleta_tallavoComPassword(String arvo) {
      tallavoComPassword = arvo;
   }

   public static String getTopLIVELogoPath() {
      return topLIVELogoPath;
   }

   public static String getTopLIVEUrlLink() {
      return topLIVEUrlLink;
   }

   public static String getBottomLIVELogoPath() {
      return bottomLIVELogoPath;
   }

   public static String getBottomLIVEUrlLink() {
      return bottomLIVEUrlLink;
   }


   // ************************************************************************************************************************
   // Tulosteiden logot ja valuutta
   // ************************************************************************************************************************

   public static String getLeftLogoPath() {
      return leftLogoPath;
   }

   public static String getRightLogoPath() {
      return rightLogoPath;
   }

   public static String getCurrencySign() {
      return currencySign;
   }


   // ************************************************************************************************************************
   // Kaikki configuration tiedostoon liittyvat metodit
   // ************************************************************************************************************************

   /**
    * Asetustiedosto ohjelman sisäisessä kansiossa.
    */
   public static File otaConfigTiedosto() {
      // The directory path and the file name are joined as plain text, so the directory string
      // must end with a separator for the file to land inside the folder.
      return new File(TallavoInternalPath.getDirectoryPath() + CONFIG_TIEDOSTO);
   }

   /**
    * Ohjelman mukana tuleva asetustiedosto työhakemistossa; se kopioidaan sisäiseen
    * kansioon, kun kansio luodaan.
    */
   public static File otaConfigTiedostoUserDirKansiosta() {
      // The working directory and the platform separator give the path of the settings file
      // shipped with the program, for example dir/tallavo.properties.
      String dir = System.getProperty("user.dir");
      String strFileSeparator = System.getProperty("file.separator");
      return new File(dir + strFileSeparator + CONFIG_TIEDOSTO);
   }


   // ************************************************************************
   // Talletetaan tiedostoon kaikki dynaamiset tiedot
   //
   public static void Talleta_tiedostoon_kaikki_DynPerusData() {

      // Every own key is set even when its value is empty, so each saved file contains the full
      // set of own keys.
      LinkedProperties SJProperties = new LinkedProperties();

      SJProperties.setProperty("urheilijarekisteritiedosto", urheilijaRekisteriTiedosto);

      SJProperties.setProperty("tallavocom_liveresult_enabled", String.valueOf(tallavoComLiveResultEnabled));
      SJProperties.setProperty("tallavocom_username", tallavoComUserName);
      SJProperties.setProperty("tallavocom_password", tallavoComPassword);
      SJProperties.setProperty("toplivelogopath", topLIVELogoPath);
      SJProperties.setProperty("topliveurllink", topLIVEUrlLink);
      SJProperties.setProperty("bottomlivelogopath", bottomLIVELogoPath);
      SJProperties.setProperty("bottomliveurllink", bottomLIVEUrlLink);

      SJProperties.setProperty("leftlogopath", leftLogoPath);
      SJProperties.setProperty("rightlogopath", rightLogoPath);
      SJProperties.setProperty("currencysign", currencySign);

      // hyppyrimäkien metrinarvot ja yhdistetyn minuuttipisteet, avain taulukko.rivi.sarake
      for (int rivi = 0; rivi < HYPPYRIN_PISTERIVIT; rivi++) {
         for (int sarake = 0; sarake < PISTESARAKKEET; sarake++) {
            // The getter takes the column first and then the row, while the key is written row
            // first, so the cell (sarake 1, rivi 3) becomes hyppyrin_pisteet.3.1. Null cells are
            // skipped because Properties rejects null values. On load, a skipped key leaves that
            // cell unchanged.
            String arvo = KilpailuDatat.Ota_hyppyrin_pisteet(sarake, rivi);
            if (arvo != null) {
               SJProperties.setProperty("hyppyrin_pisteet." + rivi + "." + sarake, arvo);
            }
         }
      }
      for (int rivi = 0; rivi < YH_PISTERIVIT; rivi++) {
         for (int sarake = 0; sarake < PISTESARAKKEET; sarake++) {
            // Same key scheme as above with the yh_pisteet prefix, over 13 rows.
            String arvo = KilpailuDatat.Ota_yh_pisteet(sarake, rivi);
            if (arvo != null) {
               SJProperties.setProperty("yh_pisteet." + rivi + "." + sarake, arvo);
            }
         }
      }

      // perusasetusten seurat, numeroitu ykkösestä
      Vector<Seura> seurat = KilpailuDatat.OtaPerusasetusSeuraVector();
      // The count tells load how many numbered entries to read. Clubs are numbered from 1, so
      // three clubs give seura.1 to seura.3.
      SJProperties.setProperty("seurojen_maara", String.valueOf(seurat.size()));
      for (int i = 0; i < seurat.size(); i++) {
         Seura seura = seurat.get(i);
         // A null name or abbreviation is written as empty text. Load drops a club whose name is
         // empty, so a nameless club does not survive a save followed by a load.
         SJProperties.setProperty("seura." + (i + 1) + ".nimi", seura.OtaNimi() == null ? "" : seura.OtaNimi());
         SJProperties.setProperty("seura." + (i + 1) + ".lyhenne", seura.OtaNimilyhenne() == null ? "" : seura.OtaNimilyhenne());
      }

      try {
         // Opening the output stream truncates the existing file, so each save replaces the file
         // with exactly the keys set above.
         FileOutputStream tulos = new FileOutputStream(otaConfigTiedosto());
         SJProperties.store(tulos, "Tallavo ohjelman konfiguraatiotiedot: perusasetukset.");
         tulos.close();

      } catch (IOException y) {

         // Virhe vain ilmoitetaan; asetukset jäävät muistiin.
         logger.error("Could not write " + otaConfigTiedosto() + ": " + y);
         // The user sees a message built from three Bundle keys. The method then returns normally
         // and gives the caller no signal that the write failed.
         JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("tallavo/util/Bundle").getString("KONFIGURAATIO TIEDOSTOA ") + CONFIG_TIEDOSTO +
                                       ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EI VOITU LUODA!\\NHUOM. JOS TÄMÄ VIRHE EI POISTU JATKOSSA, NIIN ASENNA OHJELMA UUDELLEEN"),
                                       ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE KÄYNNISTYKSESSÄ"),
                                       JOptionPane.INFORMATION_MESSAGE);
      }

   } // Talleta_tiedostoon_kaikki_DynPerusData



   // ************************************************************************
   // Avataan tiedostosta kaikki dynaamiset tiedot
   //
   /**
    * Lukee asetustiedoston. Jos tiedostoa ei voi avata tai lukea, omat asetukset
    * palautetaan oletusarvoihin, KilpailuDatat-taulukot jäävät ennalleen, tiedosto
    * kirjoitetaan uudelleen näistä arvoista ja palautetaan false.
    *
    * @return true jos tiedosto luettiin kokonaan
    */
   public boolean Avaa_tiedostosta_kaikki_DynPerusData() {

      LinkedProperties SJProperties = new LinkedProperties();

      try {
         // luetaan ensin koko tiedosto, vasta sitten asetetaan arvot
         FileInputStream fis = new FileInputStream(otaConfigTiedosto());
         try {
            // load parses the whole stream before anything is assigned. A malformed file, such as
            // one with a bad unicode escape (IllegalArgumentException), therefore changes no field
            // before the catch runs.
            SJProperties.load(fis);
         } finally {
            // The finally block closes the input stream whether or not load throws.
            fis.close();
         }

      } catch (IOException | IllegalArgumentException x) {

         logger.error("Could not read " + otaConfigTiedosto() + ": " + x);
         // Own fields go back to defaults, and the file is rewritten from them and from the
         // current KilpailuDatat data, so a missing file is created on the spot. If that write
         // also fails, its error dialog is shown and false is still returned.
         initstatic();
         Talleta_tiedostoon_kaikki_DynPerusData();
         return false;
      }

      // Missing keys fall back to the same defaults that initstatic uses, so a file without these
      // keys gives the same values as a reset.
      urheilijaRekisteriTiedosto = SJProperties.getProperty("urheilijarekisteritiedosto", "");

      // vain tarkka teksti "true" on tosi
      tallavoComLiveResultEnabled = "true".equals(SJProperties.getProperty("tallavocom_liveresult_enabled"));
      tallavoComUserName = SJProperties.getProperty("tallavocom_username", "");
      tallavoComPassword = SJProperties.getProperty("tallavocom_password", "");
      topLIVELogoPath = SJProperties.getProperty("toplivelogopath", "");
      topLIVEUrlLink = SJProperties.getProperty("topliveurllink", "");
      bottomLIVELogoPath = SJProperties.getProperty("bottomlivelogopath", "");
      bottomLIVEUrlLink = SJProperties.getProperty("bottomliveurllink", "");

      leftLogoPath = SJProperties.getProperty("leftlogopath", "");
      rightLogoPath = SJProperties.getProperty("rightlogopath", "");
      currencySign = SJProperties.getProperty("currencysign", OLETUS_VALUUTTA);

      // taulukoista asetetaan vain tiedostossa olevat arvot, muut jäävät ennalleen
      for (int rivi = 0; rivi < HYPPYRIN_PISTERIVIT; rivi++) {
         for (int sarake = 0; sarake < PISTESARAKKEET; sarake++) {
            String arvo = SJProperties.getProperty("hyppyrin_pisteet." + rivi + "." + sarake);
            if (arvo != null) {
               // Values are passed on as read, with no check of their content.
               KilpailuDatat.Aseta_hyppyrin_pisteet(sarake, rivi, arvo);
            }
         }
      }
      for (int rivi = 0; rivi < YH_PISTERIVIT; rivi++) {
         for (int sarake = 0; sarake < PISTESARAKKEET; sarake++) {
            String arvo = SJProperties.getProperty("yh_pisteet." + rivi + "." + sarake);
            if (arvo != null) {
               KilpailuDatat.Aseta_yh_pisteet(sarake, rivi, arvo);
            }
         }
      }

      // seurat korvataan tiedoston seuroilla, jos tiedostossa on seuratieto
      String maara = SJProperties.getProperty("seurojen_maara");
      // If the count key is absent, the current clubs stay. If it is present, the clubs are
      // cleared first, so a count of 0 or an unparsable count (logged, with lkm staying 0) leaves
      // the club list empty.
      if (maara != null) {
         Vector<Seura> seurat = KilpailuDatat.OtaPerusasetusSeuraVector();
         seurat.clear();
         int lkm = 0;
         try {
            // Surrounding spaces are trimmed, so " 3 " parses as 3.
            lkm = Integer.parseInt(maara.trim());
         } catch (NumberFormatException e) {
            logger.error("Bad club count in " + CONFIG_TIEDOSTO + ": " + maara);
         }
         // Numbers above the count are ignored. A missing or empty name skips that number without
         // shifting later ones: a count of 3 with seura.2.nimi empty gives two clubs, 1 and 3. A
         // missing abbreviation becomes empty text.
         for (int i = 1; i <= lkm; i++) {
            String nimi = SJProperties.getProperty("seura." + i + ".nimi");
            if (nimi != null && !nimi.isEmpty()) {
               seurat.add(new Seura(nimi, SJProperties.getProperty("seura." + i + ".lyhenne", "")));
            }
         }
      }

      // true is returned even when the club count could not be parsed, because that error is only
      // logged.
      return true;

   } // Avaa_tiedostosta_kaikki_DynPerusData

}
