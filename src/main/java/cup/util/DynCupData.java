/*
 * Keeps program-wide settings in static fields and moves them between those fields, a CupData
 * instance and a properties file in the directory returned by
 * TallavoCupInternalPath.getDirectoryPath(). Saving writes the CupData's non-empty series as
 * consecutively numbered keys, together with the settings. Loading reads the whole file first,
 * then clears and refills the CupData series list, restores each setting (using a default when its
 * key is missing) and pushes the count and fixed-name settings back into CupData. If the file
 * cannot be read or a number cannot be parsed, loading installs default series and settings, sets
 * virheviesti, rewrites the file and returns false.
 */
package cup.util;

import cup.CupData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import tallavo.klpdatapackage.LinkedProperties;

// ******************************************************************************
// ******************************************************************************
//
/**
 *
 * <h1>Dynaamisten sarjojen ja maaritysten tallentamiseen suunniteltu luokka</h1>
 */
public class DynCupData {

   /**
    * The same file name is joined to the internal directory path for save and load, and to the
    * working directory path when that file is copied into a newly created internal directory.
    */
   private static final String CONFIG_TIEDOSTO = "cupbasic.properties";

   /**
    * Static, so every DynCupData instance shares these values; the initial values here are the
    * same defaults that initstatic and the load fallback restore.
    */
   private static boolean lajivalinta_yh_checkbox_valittu = false;
   private static boolean makihyppy_valittu = true;
   private static boolean laske_kaikki_osakilp_pisteisiin_valittu = true;
   private static int maara_parasta_osakilpailua = 5;
   private static String leftLogoPath = "";
   private static String rightLogoPath = "";
   private static String FixedNameIncludedToCup = "";

   /**
    * Empty after construction and set only by the load method when it falls back to defaults, so
    * callers can read a localized message after a false return.
    */
   public String virheviesti;

   // the data set used by this configuration
   private CupData cupData;

   /**
    * Returns whatever was last set through the setter, read by load, or copied from CupData during
    * save.
    */
   public static String getFixedNameIncludedToCup() {
      return FixedNameIncludedToCup;
   }

   public static void setFixedNameIncludedToCup(String aFixedNameIncludedToCup) {
      FixedNameIncludedToCup = aFixedNameIncludedToCup;
   }

   // ******************************************************************************
   // ******************************************************************************
   //
   /**
    * Konstruktori asettaa attribuutin cupData
    * viittaamaan annettuun cupdata olioon. Tama olio toimii dinaamisen sarja
    * tiedon kontrollerina.
    * @param inCupdata CupData olio.
    */
   public DynCupData(CupData inCupdata) {

      virheviesti = "";

      // The reference is kept, so save reads series and counts from this same object, and load
      // clears and refills its series list in place.
      cupData = inCupdata;
   }

   /**
    * Resets only the static fields to their declared defaults; the CupData and the file are left
    * untouched.
    */
   public static void initstatic() {

      lajivalinta_yh_checkbox_valittu = false;
      makihyppy_valittu = true;
      laske_kaikki_osakilp_pisteisiin_valittu = true;
      maara_parasta_osakilpailua = 5;
      leftLogoPath = "";
      rightLogoPath = "";
      setFixedNameIncludedToCup("");

   } // initstatic


   // ************************************************************************************************************************
   // Static proseduurit joilla talletetaan ja otetaan vaalit lajivalinta combo:ssa
   // ************************************************************************************************************************

   public static void Talleta_yh_checkbox_valittu(boolean yh_osana_makea) {

      // Changes memory only; the value reaches the file on the next save, and this setting is
      // never copied into CupData.
      lajivalinta_yh_checkbox_valittu = yh_osana_makea;

   } // Talleta_yh_checkbox_valittu


   /**
    * Like the checkbox flag, this lives only in the static field and the file, never in CupData.
    */
   public static void Talleta_makihyppy_valittu(boolean arvo) {

      makihyppy_valittu = arvo;

   } // Talleta_makihyppy_valittu


   public static boolean Ota_yh_checkbox_valittu() {

      return lajivalinta_yh_checkbox_valittu;

   } // Ota_yh_checkbox_valittu


   public static boolean Ota_makihyppy_valittu() {

      return makihyppy_valittu;

   } // Ota_makihyppy_valittu


   // ************************************************************************************************************************
   // Static proseduurit joilla talletetaan ja otetaan valittu koskee karsintaclassia
   // ************************************************************************************************************************

   public static void Talleta_laske_kaikki_osakilp_pisteisiin_valittu(boolean arvo) {

      // Save overwrites this field from cupData.isCountAllCompetitions() before writing, so a
      // value set here without also updating CupData is lost at the next save.
      laske_kaikki_osakilp_pisteisiin_valittu = arvo;

   } // Talleta_laske_kaikki_osakilp_pisteisiin_valittu


   public static boolean Ota_laske_kaikki_osakilp_pisteisiin_valittu() {

      return laske_kaikki_osakilp_pisteisiin_valittu;

   } // Ota_laske_kaikki_osakilp_pisteisiin_valittu


   // ************************************************************************************************************************
   // Static proseduurit joilla talletetaan ja otetaan valittu karsintatoiminto
   // ************************************************************************************************************************

   public static void Talleta_maara_parasta_osakilpailua(int arvo) {

      // No range check is made here; save later replaces the value with
      // cupData.get_NbrOfBestCompetitionsToBeCounted().
      maara_parasta_osakilpailua = arvo;

   } // Talleta_maara_parasta_osakilpailua


   public static int Ota_maara_parasta_osakilpailua() {

      return maara_parasta_osakilpailua;

   } // Ota_maara_parasta_osakilpailua


   // ************************************************************************************************************************
   // Static proseduurit joilla talletetaan ja otetaan logojen sijainnin path
   // ************************************************************************************************************************

   public static void setRightLogoPath(String arvo) {

      // The path is stored exactly as given and is written under the key rightlogopath on the next
      // save.
      rightLogoPath = arvo;

   } // setRightLogoPath


   public static String getRightLogoPath() {

      return rightLogoPath;

   } // getRightLogoPath


   public static void setLeftLogoPath(String arvo) {

      // The path is stored exactly as given and is written under the key leftlogopath on the next
      // save.
      leftLogoPath = arvo;

   } // setLeftLogoPath


   public static String getLeftLogoPath() {

      return leftLogoPath;
   } // getLeftLogoPath



   // ************************************************************************************************************************
   // Kaikki configuration tiedostoon liittyvat metodit
   // ************************************************************************************************************************

   public static File getConfigFile() {

      // getDirectoryPath already ends with a file separator, so plain concatenation gives a file
      // inside the per-user internal directory.
      File fle = new File(TallavoCupInternalPath.getDirectoryPath() + CONFIG_TIEDOSTO);
      return (fle);

   } // getConfigFile


   public static File getConfigFileFromUserDir() {

      // user.dir is the JVM working directory; the file there serves as the copy source when the
      // internal directory is first created.
      String dir = System.getProperty("user.dir");
      String strFileSeparator = System.getProperty("file.separator");
      // A separator is appended so that the file name is joined as a child of the working
      // directory rather than glued onto its last name.
      dir = dir + strFileSeparator;

      File fle = new File(dir + CONFIG_TIEDOSTO);
      
      return (fle);

   } // getConfigFileFromUserDir


   // ************************************************************************
   // Talletetaan tiedostoon kaikki dynaamiset tiedot
   //
   public void Talleta_tiedostoon_kaikki_DynPerusData() {

      // Built empty, and the output stream below truncates the file, so only the keys set in this
      // method survive a save.
      LinkedProperties SJProperties = new LinkedProperties();
                    
      // talletetaan dynaamiset sarjat ja muut karsintaan liittyvat parametrit
      int nro = 0;
      for (int i = 0; i < cupData.get_BasicCupSerieListSize(); i++) {

         String cupSarja = cupData.get_BasicCupSerie(i);
         
         // Null and empty series are skipped and the numbering of stored series runs on without
         // gaps.
         if (cupSarja != null && cupSarja.equals("") == false) {
            // Keys are numbered from 1: the first stored series is written as sarja.1.
            nro++;
            // Numbering without gaps matters because load reads sarja.1, sarja.2, and so on, and
            // stops at the first missing number; with a gap, later series would not be read back.
            SJProperties.setProperty("sarja." + String.valueOf(nro).toString(), cupSarja);
         }
      }

      // huom. talletetaan cupData ja eika siis ongelmallisia swingin kontrolli attribuutteja

      // talleteteaan myos karsintaclass koske lahtasia ja karsinta tyyppi
      laske_kaikki_osakilp_pisteisiin_valittu = cupData.isCountAllCompetitions();
      // Together with the line before and the one after, this makes CupData the source for the
      // count settings and the fixed name, replacing whatever the static setters held.
      maara_parasta_osakilpailua = cupData.get_NbrOfBestCompetitionsToBeCounted();

      FixedNameIncludedToCup = cupData.getFixedNameIncludedToCup();
      
      // Booleans are written as "true" or "false", which load compares exactly and
      // case-sensitively.
      SJProperties.setProperty("lajivalinta_yh_osanamakea", String.valueOf(lajivalinta_yh_checkbox_valittu).toString());         // talletetaan ylihypyn sisallyttaminen makihyppyyn valinta
      SJProperties.setProperty("lajivalinta_makihyppy", String.valueOf(makihyppy_valittu).toString());                           // talletetaan makihyppy valinta
      SJProperties.setProperty("laske_kaikki_osakilp_pisteisiin_valittu", String.valueOf(laske_kaikki_osakilp_pisteisiin_valittu).toString());   // talletetaan laskeko kaikki osakilpailut karsintaan
      // Written as a decimal string, which load parses with Integer.valueOf.
      SJProperties.setProperty("maara_parasta_osakilpailua", String.valueOf(maara_parasta_osakilpailua).toString());                           // talletetaan parhaiden osakilpailuiden maara

      // talletetaan left and right logo path
      SJProperties.setProperty("leftlogopath", String.valueOf(leftLogoPath).toString());
      SJProperties.setProperty("rightlogopath", String.valueOf(rightLogoPath).toString());

      SJProperties.setProperty("FixedNameIncludedToCup", FixedNameIncludedToCup);
      
      try {

         // The stream creates or truncates the file; if the internal directory does not exist, the
         // constructor throws FileNotFoundException, which the IOException handler below catches.
         FileOutputStream tulos = new FileOutputStream(TallavoCupInternalPath.getDirectoryPath()+CONFIG_TIEDOSTO);
         SJProperties.store(tulos, "TallavoCup ohjelman konfiguraatiotiedot: oletus asetukset ja oletussarjat.");
         tulos.close();            
         
      } catch (IOException y) {

            // A write failure is only shown in a dialog; the method still returns normally, and
            // the static fields already hold the values taken from cupData.
            JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("Bundle").getString("KONFIGURAATIO TIEDOSTOA ") + CONFIG_TIEDOSTO +
                                          ResourceBundle.getBundle("Bundle").getString(" EI VOITU LUODA!_HUOM. JOS TÄMÄ VIRHE EI POISTU JATKOSSA, NIIN ASENNA OHJELMA UUDELLEEN"),
                                          ResourceBundle.getBundle("Bundle").getString("VIRHE KÄYNNISTYKSESSÄ"),
                                          JOptionPane.INFORMATION_MESSAGE);

        }

   } // Talleta_tiedostoon_kaikki_DynPerusData



   // ************************************************************************
   // Avataan tiedostosta kaikki dynaamiset tiedot
   //
   public boolean Avaa_tiedostosta_kaikki_DynPerusData() {

      // Set when the inner handler catches a number parse failure, which is tracked apart from I/O
      // errors although both lead to the same fallback.
      boolean catched = false;
      boolean catchedIOError = false;
      // Stays true unless the fallback block runs.
      boolean isOK = true;

      LinkedProperties SJProperties = new LinkedProperties();
      
      try {

            double yh = 0;

            // lukaise ensiksi tiedoston tiedot kokonaisuudessaan
            // ja jos tiedoston lukemisessa ei ole ongelmia
            // voimme (silloin vasta!) aloittaa yllapitoteknisen
            // taulun paivityksen

            FileInputStream fis = new FileInputStream(new File(TallavoCupInternalPath.getDirectoryPath()+CONFIG_TIEDOSTO));
            // The whole file is loaded before CupData is touched, so a missing or unreadable file
            // leaves the series list unchanged until the fallback replaces it.
            SJProperties.load(fis);

            // huom. talletetaan cupData ja eika siis ongelmallisia swingin kontrolli attribuutteja

            try {

               // The list is cleared so that series already in memory are not mixed with those
               // read from the file.
               cupData.get_BasicCupSerieArrayList().clear();                                 // voi olla ettei paalta ole tehty clear
               // Reads at most 300 series. For example, with sarja.1=A, sarja.2=B and no sarja.3,
               // A and B are added and the loop breaks at i=2.
               for (int i = 0; i < 300; i++) {

                  String sarja_item = SJProperties.getProperty("sarja." + String.valueOf(i + 1).toString());

                  if (sarja_item == null) {
                     sarja_item = "";
                     break;
                  }

                  // A key that is present but empty is skipped, and reading continues with the
                  // next number.
                  if (sarja_item.equals("") == false) {
                     cupData.add_BasicCupSerie(sarja_item);
                  }
               }


               String value = "";

               // otetaan ylihypyn sisallyttaminen makihyppyyn valinta
               value = SJProperties.getProperty("lajivalinta_yh_osanamakea");
               if (value == null) {
                  lajivalinta_yh_checkbox_valittu = false;
               } else {
                  // Only the exact text "true" gives true; "TRUE" or "yes" gives false.
                  lajivalinta_yh_checkbox_valittu = String.valueOf(value).contentEquals("true") ? true : false;
               }

               // otetaan makihyppy valinta
               value = SJProperties.getProperty("lajivalinta_makihyppy");
               if (value == null) {
                  // A missing key gives true, matching the field's declared default; the checkbox
                  // flag above defaults to false instead.
                  makihyppy_valittu = true;
               } else {
                  makihyppy_valittu = String.valueOf(value).contentEquals("true") ? true : false;
               }

               // otetaan laskeko kaikki osakilpailut karsintaan
               value = SJProperties.getProperty("laske_kaikki_osakilp_pisteisiin_valittu");
               if (value == null) {
                  laske_kaikki_osakilp_pisteisiin_valittu = true;
               } else {
                  laske_kaikki_osakilp_pisteisiin_valittu = String.valueOf(value).contentEquals("true") ? true : false;
               }

               // otetaan parhaiden osakilpailuiden maara
               value = SJProperties.getProperty("maara_parasta_osakilpailua");
               if (value == null) {
                  maara_parasta_osakilpailua = 5;
               } else {
                  // A non-numeric value such as "five" throws NumberFormatException, which the
                  // inner handler catches; the whole fallback then replaces the series already
                  // read. Any integer that parses, including 0 or a negative number, is accepted.
                  maara_parasta_osakilpailua = Integer.valueOf(value);
               }

               // otetaan left and right logo path
               value = SJProperties.getProperty("leftlogopath");
               if (value == null) {
                  leftLogoPath = "";
               } else {
                  leftLogoPath = value;
               }

               value = SJProperties.getProperty("rightlogopath");
               if (value == null) {
                  rightLogoPath = "";
               } else {
                  rightLogoPath = value;
               }

               value = SJProperties.getProperty("FixedNameIncludedToCup");
               if (value == null) {
                  FixedNameIncludedToCup = "";
               } else {
                  FixedNameIncludedToCup = value;
               }
               // The fixed name is pushed into CupData so that the next save, which reads it back
               // from CupData, keeps it.
               cupData.setFixedNameIncludedToCup(FixedNameIncludedToCup);
               
               // talletetaan myos arvot datapakettiin
               cupData.setCountAllCompetitions(laske_kaikki_osakilp_pisteisiin_valittu);
               // Only these two counts and the fixed name go into CupData; the checkbox flag, the
               // ski jumping flag and the logo paths stay in the static fields.
               cupData.set_NbrOfBestCompetitionsToBeCounted(maara_parasta_osakilpailua);

            } catch (NumberFormatException y) {

               // Keys after the failing one are not read, but the fallback below overwrites every
               // setting anyway.
               catched = true;
            }

            // Reached on success and after a caught NumberFormatException; an IOException skips
            // it.
            fis.close();

      } catch (IOException x) {

         // A missing file, as on first run, lands here because FileNotFoundException is an
         // IOException.
         catchedIOError = true;

      }

      // The fallback rebuilds a consistent state whether reading failed partway through or never
      // started.
      if (catched || catchedIOError) {

         // The message text comes from the "Bundle" resource bundle, so callers show it in the
         // current locale.
         virheviesti = ResourceBundle.getBundle("Bundle").getString("KONFIGURAATIO TIEDOSTOA TALLAVO.PROPERTIES EI VOITU AUKAISTA TAI LUKEA KOKONAAN_HUOM. OHJELMA ASETTAA OLETUSARVOT KAIKKIALLE OHJELMAAN JA_MUODOSTAA UUDEN TALLAVO.PROPERTIES TIEDOSTON!!!");

         // The default series names are also looked up in the "Bundle" resource bundle, so they
         // follow the locale.
         String temp_tbl_sarjat[] = {ResourceBundle.getBundle("Bundle").getString("8-VUOTIAAT"),         // 0
                                                   ResourceBundle.getBundle("Bundle").getString("10-VUOTIAAT"),        // 1
                                                   ResourceBundle.getBundle("Bundle").getString("12-VUOTIAAT"),        // 2
                                                   ResourceBundle.getBundle("Bundle").getString("14-VUOTIAAT"),        // 3
                                                   ResourceBundle.getBundle("Bundle").getString("16-VUOTIAAT"),        // 4
                                                   ResourceBundle.getBundle("Bundle").getString("18-VUOTIAAT"),        // 5
                                                   ResourceBundle.getBundle("Bundle").getString("20-VUOTIAAT"),        // 6
                                                   ResourceBundle.getBundle("Bundle").getString("YLEINEN"),            // 7
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 35-VUOTIAAT"),    // 8
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 40-VUOTIAAT"),    // 9
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 45-VUOTIAAT"),    // 10
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 50-VUOTIAAT"),    // 11
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 55-VUOTIAAT"),    // 12
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 60-VUOTIAAT"),    // 13
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 65-VUOTIAAT"),    // 14
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 8-VUOTIAAT"),     // 15
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 10-VUOTIAAT"),    // 16
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 12-VUOTIAAT"),    // 17
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 14-VUOTIAAT"),    // 18
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 16-VUOTIAAT"),    // 19
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 18-VUOTIAAT"),    // 20
                                                   ResourceBundle.getBundle("Bundle").getString("YLI 20-VUOTIAAT"),    // 21
                                                   ResourceBundle.getBundle("Bundle").getString("N8"),               // 22
                                                   ResourceBundle.getBundle("Bundle").getString("N10"),              // 23
                                                   ResourceBundle.getBundle("Bundle").getString("N12"),              // 24
                                                   ResourceBundle.getBundle("Bundle").getString("N14"),              // 25
                                                   ResourceBundle.getBundle("Bundle").getString("N16"),              // 26
                                                   ResourceBundle.getBundle("Bundle").getString("N18"),              // 27
                                                   ResourceBundle.getBundle("Bundle").getString("N20"),              // 28
                                                   ResourceBundle.getBundle("Bundle").getString("N YLEINEN"),        // 29
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N35"),          // 30
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N40"),          // 31
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N45"),          // 32
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N50"),          // 33
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N55"),          // 34
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N60"),          // 35
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N65"),          // 36
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N8"),           // 37
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N10"),          // 38
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N12"),          // 39
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N14"),          // 40
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N16"),          // 41
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N18"),          // 42
                                                   ResourceBundle.getBundle("Bundle").getString("YLI N20")           // 43
                                    };


         // Cleared again because, after a parse failure, the list already holds the series read
         // from the file.
         cupData.get_BasicCupSerieArrayList().clear();
         // Adds the array entries with indices 0 to 19 as the default series.
         for (int i = 0; i < 20; i++) {
            cupData.add_BasicCupSerie(temp_tbl_sarjat[i]);
         }

         // These are the same defaults as the field initializers and initstatic.
         lajivalinta_yh_checkbox_valittu = false;
         makihyppy_valittu = true;
         laske_kaikki_osakilp_pisteisiin_valittu = true;
         maara_parasta_osakilpailua = 5;
         leftLogoPath = "";
         rightLogoPath = "";
         FixedNameIncludedToCup = "";
         
         cupData.setFixedNameIncludedToCup(FixedNameIncludedToCup);
         
         // talletetaan myos arvot datapakettiin
         cupData.setCountAllCompetitions(laske_kaikki_osakilp_pisteisiin_valittu);
         // The save that follows reads these values back from cupData, so the defaults just pushed
         // are what it writes.
         cupData.set_NbrOfBestCompetitionsToBeCounted(maara_parasta_osakilpailua);

         // jarjestelma voidaan nyt lopuksi alustaa tallettamalla parametrit tiedostoon
         Talleta_tiedostoon_kaikki_DynPerusData();
         
         // False tells the caller that defaults were installed and virheviesti holds a message,
         // even though the file has just been rewritten.
         isOK = false;

      } // if

      return (isOK);

   } // Avaa_tiedostosta_kaikki_DynPerusData


}
