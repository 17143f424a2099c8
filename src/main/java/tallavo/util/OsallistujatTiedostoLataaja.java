package tallavo.util;

import au.com.bytecode.opencsv.CSVReader;
import au.com.bytecode.opencsv.CSVWriter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import tallavo.PisteList;
import tallavo.filetexts.StaticTexts;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.HiihtoaikaValidaattori;
import tallavo.util.sorters.SortBySkijumpingStartNumber;

import org.apache.log4j.Logger;

/**
 * Class for loading and saving participant as csv file. User can edit these lists directly
 * in csv file and load list again.
 *
 */
public class OsallistujatTiedostoLataaja extends TaulukkoTiedostoLataaja {
   // Logger created for this class
   private static Logger logger = Logger.getLogger(OsallistujatTiedostoLataaja.class);
   // program main frame
   JFrame frame;
   // program status bar
   JLabel statusBar;

   /**
    * Creates participant file reader
    *
    * @param iframe       program main frame
    * @param iStatusbar   program status bar
    */
   public OsallistujatTiedostoLataaja(JFrame iframe, JLabel iStatusbar) {
      super();
      frame = iframe;
      statusBar = iStatusbar;
      uusiTiedostoNimi = "";
      // In case of athletes mandatory colums has lesser fields...
      String[] line = {StaticTexts.getTEXT_ATHLETICS_CSV_MANDATORY_COLUMN_1(),
                       StaticTexts.getTEXT_ATHLETICS_CSV_MANDATORY_COLUMN_2(),
                       StaticTexts.getTEXT_ATHLETICS_CSV_MANDATORY_COLUMN_3(),
                       StaticTexts.getTEXT_ATHLETICS_CSV_MANDATORY_COLUMN_4()};
      // These four column names are the mandatory header. They appear in the error messages
      // through OtaKaikkiPakollisetOtsikotStr.
      AsetaPakollinenOtsikko(line);
   }

   // name of latest saved or loaded file
   private String uusiTiedostoNimi;
   /**
    * Returns latest file name for athlete list file file.
    *
    * @return    last input/output file as String
    */
   public String getUusiTiedostoNimi() {
      return uusiTiedostoNimi;
   }
   /**
    *  Loads athlete list from csv file.
    *
    * @param     edellinenTiedosto last opened csv file as String.
    * @return    TRUE if file is succesfully readed
    */
   public boolean lataaTiedostosta(String edellinenTiedosto) {
      // Lets initialise needed variables
      int i=0;
      boolean olikoLukuOK = false;
      File file = null;
      uusiTiedostoNimi = "";

      // A) Lets acquire filename from user
      JFileChooser chooser = new JFileChooser();
      KilpaFileFilter filter = new KilpaFileFilter();
      filter.addExtension("csv");
      filter.setDescription(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTA (*.CSV)")); // OSALLISTUJALISTA (*.CSV)

      chooser.setFileFilter(filter);
      chooser.setDialogTitle(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJA TIEDOSTON AVAAMINEN")); // OSALLISTUJA TIEDOSTON AVAAMINEN
      chooser.setMultiSelectionEnabled(false);
      // The previous file path is used as the starting directory of the chooser.
      chooser.setCurrentDirectory(new File(edellinenTiedosto));

      try {
         // event triggered from the "Tiedostoa avatessa"
         int dlgResult = chooser.showOpenDialog(frame);
         if (dlgResult == JFileChooser.APPROVE_OPTION) {
            // selected file
            file = chooser.getSelectedFile();
            int retVal = JOptionPane.showConfirmDialog(frame,
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI LADATA OSALLISTUJAT (JA SARJAT JOS NIIN MÄÄRITELTY) TIEDOSTOSTA\\N") + file.getName() + ResourceBundle.getBundle("tallavo/util/Bundle").getString("?\\NMENETÄT KAIKKI AIKAISEMMAT TALLENTAMATTOMAT SARJATIEDOT JA URHEILIJAT."),
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJIEN LATAAMINEN?"), // OSALLISTUJIEN LATAAMINEN?
                    JOptionPane.YES_NO_OPTION);

            // answered "No" -> not allow to continue
            if(retVal != JOptionPane.YES_OPTION) {
               // Closing the confirmation dialog stops the load too.
               return false;
            }

            // lets follow can we load file
            uusiTiedostoNimi = file.toString();

            // Loader needs reader, we can use default java classes for it.
            CSVReader reader = new CSVReader(new FileReader(file.toString()));

            boolean onkoTiedostoOk = false;
            // Loading can fail if loaded file does not contain any rows or file is restricted by usage. At most, an empty line
            // with empty field or empty line (""). In those cases program can not verify is csv correct or not. This means we
            // need do following create any one of those possibilities. However, if someone don't know then don't touch this code.
            String[] nextLine;
            // first time to read file.
            if( (nextLine = reader.readNext()) != null) {
               // if row has more than one field - like
               if(nextLine.length > 1) {
                  onkoTiedostoOk = true;
               } else {
                  // if semicolon is used as separator character - so it is csv too
                  reader = new CSVReader(new FileReader(file.toString()), ';');
                  if( (nextLine = reader.readNext()) != null) {
                     // if row has more than one field - like
                     if(nextLine.length > 1) {
                        onkoTiedostoOk = true;
                     } else {
                        // Or we use tabulator as separator character
                        reader = new CSVReader(new FileReader(file.toString()), '\t');
                        if( (nextLine = reader.readNext()) != null) {
                           // if row has more than one field - like
                           if(nextLine.length > 1) {
                              onkoTiedostoOk = true;
                           }
                        }
                     }
                  }
               }
            }
            // Test if csv file was correct
            if(true != onkoTiedostoOk) {
               JOptionPane.showMessageDialog(frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU LUKEA, KOSKA TIEDOSTOA EI TUNNISTETTU CSV-TIEDOSTOKSI."), // TIEDOSTOA EI VOITU LUKEA, KOSKA TIEDOSTOA EI TUNNISTETTU CSV-TIEDOSTOKSI.
                     ResourceBundle.getBundle("tallavo/util/Bundle").getString("CSV-TIEDOSTON FORMAATTIA EI TUNNISTETTU"), // CSV-TIEDOSTON FORMAATTIA EI TUNNISTETTU
                     JOptionPane.INFORMATION_MESSAGE);
               statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTAA EI VOITU AUKAISTA OIKEIN")); // OSALLISTUJALISTAA EI VOITU AUKAISTA OIKEIN
               return false;
            }

            // when we are reading participants we can somehow run extra code that need file
            TaulukkoFileReader tableReader = new TaulukkoFileReader(file);
            // The reader given here has already consumed its first row. That row travels
            // separately as nextLine, and the do-while loop processes it before calling readNext
            // again, so no row is skipped.
            tableReader.initCsvReader(reader);
            // starting actual file reading
            lueOsallistujaTiedosto(tableReader, nextLine);
         }
         // This is also reached when the file dialog is cancelled. In that case file is null, so
         // the success message in the status bar is not shown, but the method still returns true.
         olikoLukuOK = true;
      } catch (IOException e) {
         JOptionPane.showMessageDialog(frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE TIEDOSTON AVAUKSESSA.\\NTIEDOSTOA EI VOITU AUKAISTA."), // VIRHE TIEDOSTON AVAUKSESSA.\NTIEDOSTOA EI VOITU AUKAISTA.
                  ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUS"), // TIEDOSTON AVAUS
                  JOptionPane.INFORMATION_MESSAGE);
         statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTAA EI VOITU AUKAISTA OIKEIN")); // OSALLISTUJALISTAA EI VOITU AUKAISTA OIKEIN
         logger.error(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTAA EI VOITU AUKAISTA OIKEIN: ") + e); // OSALLISTUJALISTAA EI VOITU AUKAISTA OIKEIN:
         olikoLukuOK = false;
      }
      catch (TaulukkoException e) {
         JOptionPane.showMessageDialog(frame,
              ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE TIEDOSTON LUENNASSA.\\NTIEDOSTOA EI VOITU LUKEA.\\N\\NTIETOAVIRHEESTÄ:\\N-RIVI ") + e.otaRiviStr() + ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\N-VIIMEKSI KÄSITELTY SARAKE:") + e.otaSarakeNimi(),
         ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON LUKEMINEN"), // TIEDOSTON LUKEMINEN
         JOptionPane.INFORMATION_MESSAGE);
         statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTAA EI VOITU LUKEA OIKEIN")); // OSALLISTUJALISTAA EI VOITU LUKEA OIKEIN
         logger.error(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTAA EI VOITU AUKAISTA OIKEIN: ") + e); // OSALLISTUJALISTAA EI VOITU AUKAISTA OIKEIN:
         olikoLukuOK = false;
      }

      // if load succeeded we can show file name from where it loaded to statusbar
      if(true == olikoLukuOK && file != null) {
         // The status bar shows only the short file name. The full path is kept in
         // uusiTiedostoNimi.
         statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJALISTA LADATTU TIEDOSTOSTA: ") + file.getName());
      }

      return olikoLukuOK;
   }

   /**
    * loader for participant file
    *
    * @param reader      reader for current csv file
    * @param nextLine    row now in process as string array
    * @return            TRUE if file read complete.
    */
   private boolean lueOsallistujaTiedosto(TaulukkoFileReader reader, String[] nextLine) throws TaulukkoException, IOException {
      // Otsikkorivissä on, jo tiedetään sarakkeet pakollinen sisältö. Nämä voidaan lukea
      // vector-listaan ja niitä käyttäen voidaan datat hakea riveiltä oikein.
      Vector otsikkoRivi = null;

      // Lets initialise needed variables
      new HiihtoaikaValidaattori();
      KilpaNumeroValidaattori numeroValidaattori = new KilpaNumeroValidaattori();
      // Parsed athlete datas from it's row in csv file
      boolean eiKysytaHaluaakoJatkaa=true;
      boolean uusiSarja=false;
      String edellinenSarja="";
      String sarja="";
      String seura="";
      String nro="";
      String nimi="";
      String lisenssinro = "";
      String joukkuenimi="";
      boolean OsallistuuYH = false;
      boolean onkoPelkkaYHLaji = false;
      int arvontaryhma = 1;
      int k_pisteInt = 0;
      String hiihtomatka="";
      int kilpanroInteger=0;
      boolean haluaaJatkaaLoppuun = false;
      boolean ilmoitaMinuuttipisteista = true;
      String otsikko="";

      // Rivilaskuri
      int riviNro = 0;

      // Lets start going of for the rows on csv file line by line
      do {
         // Every physical row is counted, including header and empty rows, so riviNro is the
         // 1-based row number the user sees in a spreadsheet.
         riviNro++;
         // Onko otsikkorivejä, ohitetaan rivi kokonaan, jos löytyy tunnistettavaa tekstiä
         if(true == onkoRiviOtsikko(nextLine)) {
            // Otsikkoriviksi on tunnistettu, mutta onko se hyväksytty?
            if(true == onkoRiviValidiOtsikko(lueRivi(nextLine)) ) {
               // Laitetaan otsikkorivi talteen
               otsikkoRivi = lueRivi(nextLine);
            }
            else {
               JOptionPane.showMessageDialog(frame,
                  ResourceBundle.getBundle("tallavo/util/Bundle").getString("CSV-TIEDOSTOSSA EI OLE VALIDIA OTSIKKOA RIVILLÄ ") + String.valueOf(riviNro).toString() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NPAKOLLISIA OVAT: ") + OtaKaikkiPakollisetOtsikotStr() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(". \\N\\NKORJAA OTSIKKO JA KOKEILE UUDELLEEN."), // "CSV-TIEDOSTOSSA EI OLE VALIDIA OTSIKKOA RIVILLÄ " ".\NPAKOLLISIA OVAT: " ". \N\NKORJAA OTSIKKO JA KOKEILE UUDELLEEN."
                  ResourceBundle.getBundle("tallavo/util/Bundle").getString("OTSIKON LUKU VIRHE"), // OTSIKON LUKU VIRHE
                  JOptionPane.INFORMATION_MESSAGE);
               statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTAA EI VOITU AUKAISTA OIKEIN")); // OSALLISTUJALISTAA EI VOITU AUKAISTA OIKEIN
               return false;
            }
         } else {
            // Rivin on oltava OK
            // lets test if row is empty as well as should this row be processed even otsikkorivejä ei voitu lukea.
            if(true != onkoRiviTyhja(nextLine) && otsikkoRivi != null && otsikkoRivi.size()>0) {
               // Nollataan tiedot aina, jos etenemme seuraavalle riville.
               uusiSarja=false;
               sarja="";
               seura="";
               nro="";
               nimi="";
               lisenssinro = "";
               OsallistuuYH=false;
               arvontaryhma = 1;
               k_pisteInt=0;
               hiihtomatka="";
               joukkuenimi = "";
               kilpanroInteger=0;
               eiKysytaHaluaakoJatkaa=true;
               onkoPelkkaYHLaji=false;

               // Lets test all columns from current row
               for(int i=0; i<otsikkoRivi.size(); i++) {
                  // Cells are matched to header names by position. A data row with fewer fields
                  // than the header row makes nextLine[i] throw ArrayIndexOutOfBoundsException.
                  // Neither catch block in lataaTiedostosta handles that exception.
                  otsikko = (String)otsikkoRivi.elementAt(i);

                  // Every header and cell pair is printed to standard output while loading.
                  System.out.println(otsikko + " : " + nextLine[i]);

                  // ****************************
                  // Sarake "Sarja"
                  // ****************************
                  if( otsikko.equals(StaticTexts.getTEXT_ATHLETICS_CSV_CLASS_COL()) ) {
                     if(nextLine[i].trim().equals("")) {
                        // An empty class cell aborts the whole load. lataaTiedostosta catches this
                        // exception and reports the row and column name.
                        throw new TaulukkoException(riviNro, otsikko);
                     } else {
                        // Onko sarjaa esiintynyt aikaisemmilla riveillä?
                        Sarja sarjatieto = KilpailuDatat.OtaSarja(nextLine[i].trim());
                        if( null != sarjatieto) {
                           // Käytetään olemassa olevan sarjan nimeä
                           sarja = sarjatieto.OtaSarjanNimi();
                        } else {
                           // Lisätään uusi sarja listaan, nimi kuten tiedostosta löytyi.
                           sarja = nextLine[i].trim();
                           // Lisätään uusi sarja
                           KilpailuDatat.Lisaa_kilpa_sarja(sarja);
                        }

                        // Now set variables used define on new class like
                        if(!edellinenSarja.equals(sarja)) {
                           // uusiSarja marks the first row of a new block of the class. The
                           // K-point consistency check below relies on it.
                           uusiSarja=true;
                           edellinenSarja = sarja;
                           // jokaiselle sarjalle tiedostossa ilmoitetaan pistemäärä vain kun se määritellään, sen jälkeen seuraaville riveille ei tulosteta, vaikka arvo olisikin ei 0
                           ilmoitaMinuuttipisteista = true;
                        }
                     }
                  // ****************************
                  // Sarake "Kilpanumero"
                  // ****************************
                  } else if( otsikko.equals(StaticTexts.getTEXT_ATHLETICS_CSV_START_NBR_COL()) ) {
                     // tallennetaa kilpailunumero
                     nro = nextLine[i].trim();
                     // An empty start number aborts the whole load, the same way an empty class
                     // does.
                     if(nro.equals("")) {
                        throw new TaulukkoException(riviNro, otsikko);
                     }
                  // ****************************
                  // Sarake "Nimi"
                  // ****************************
                  } else if( otsikko.equals(StaticTexts.getTEXT_ATHLETICS_CSV_NAME_COL()) ) {
                     nimi = StringUtils.removeMultipleSpaces(nextLine[i]);
                     if(nimi.equals("")) {
                        throw new TaulukkoException(riviNro, otsikko);
                     }
                  // ****************************
                  // Sarake "Seura"
                  // ****************************
                  } else if( otsikko.equals(StaticTexts.getTEXT_ATHLETICS_CSV_CLUB_COL()) ) {
                     seura = StringUtils.removeMultipleSpaces(nextLine[i]);
                     if(seura.equals("")) {
                        throw new TaulukkoException(riviNro, otsikko);
                     }
                  // ****************************
                  // Sarake "Lisenssinro"
                  // ****************************
                  } else if( otsikko.equals(StaticTexts.getTEXT_ATHLETICS_CSV_LIC_COL()) ) {
                     // Valinnainen tieto
                     if(!nextLine[i].trim().equals("")) {
                        // An empty licence cell keeps the empty string set by the row reset.
                        lisenssinro = nextLine[i].trim();
                     }
                  // ****************************
                  // Sarake "Arvontaryhma"
                  // ****************************
                  } else if( otsikko.contains(StaticTexts.getTEXT_ATHLETICS_CSV_LOT_GROUP_COL1()) ||
                             otsikko.equals(StaticTexts.getTEXT_ATHLETICS_CSV_LOT_GROUP_COL2()) ) {
                     // Valinnainen tieto
                     if(!nextLine[i].trim().equals("")) {
                        // A non-numeric draw group throws NumberFormatException. An empty cell
                        // keeps the default group 1.
                        arvontaryhma = Integer.valueOf(nextLine[i].trim());
                     }
                  } else if( otsikko.equals(StaticTexts.getTEXT_ATHLETICS_CSV_SPORT_COL()) ) {
                     // Sarjan Laji -tieto
                     if(!nextLine[i].trim().equals("")) {
                        // Tallennetaan sarjaan tieto kuuluuko se YH-laskuun vai kuuluuko siihen hypätä mäkikilpailu.
                        // Nämä tiedot siis määritellään uudela sarakkeella.
                        if(nextLine[i].trim().toLowerCase().contains(StaticTexts.getTEXT_ATHLETICS_CSV_SPORT_LWRCASE_NC1_COL())
                        || nextLine[i].trim().toLowerCase().contains(StaticTexts.getTEXT_ATHLETICS_CSV_SPORT_LWRCASE_NC2_COL())) {
                           // Kun sarakkeella määritellään osallistuminen, tämä määritellään sekä sarjalle että kilpailijalla rivillä
                           OsallistuuYH = true;
                        }
                        // Lajin määrittely on pelkkä Nordic Combined
                        if(nextLine[i].trim().equalsIgnoreCase(StaticTexts.getTEXT_ATHLETICS_CSV_SPORT_FULLMATCH_NC1_COL())
                        || nextLine[i].trim().equalsIgnoreCase(StaticTexts.getTEXT_ATHLETICS_CSV_SPORT_FULLMATCH_NC2_COL())) {
                           // An exact match means the class is only Nordic Combined, which also
                           // implies taking part in it.
                           onkoPelkkaYHLaji = true;
                           OsallistuuYH = true;
                        }
                     }
                  } else if( otsikko.equals(StaticTexts.getTEXT_ATHLETICS_CSV_TAKESPART_NC_COL()) ) {
                     // Osallistuuko Nordic Combined -lajiin määrittely
                     if(!nextLine[i].trim().equals("")) {
                        // Only "1", "yes", "true" or the localized yes word count as taking part.
                        // Any other non-empty value sets the flag to false. Because columns are
                        // processed left to right, this overrides a sport column placed earlier in
                        // the row.
                        if(nextLine[i].trim().equals("1") || nextLine[i].trim().equalsIgnoreCase("yes") || nextLine[i].trim().equalsIgnoreCase("true") || nextLine[i].trim().equalsIgnoreCase(ResourceBundle.getBundle("tallavo/util/Bundle").getString("KYLLÄ"))) {
                           OsallistuuYH = true;
                        } else {
                           OsallistuuYH = false;
                        }
                     }
                  } else if( otsikko.equals(StaticTexts.getTEXT_ATHLETICS_CSV_HILLSIZE_COL()) ) {
                     // Mäen koon määrittely
                     if(!nextLine[i].trim().equals("") && !sarja.equals("")) {
                        // asetetaan mäenkoko sarjatasolle
                        Sarja sarjatieto = KilpailuDatat.OtaSarja(sarja);
                        // Asetetaan mäen koko samalle sarjalle
                        if(null!=sarjatieto) {
                           sarjatieto.AsetaHSPiste(nextLine[i].trim());
                        }
                     }
                  } else if( otsikko.equals(StaticTexts.getTEXT_ATHLETICS_CSV_K_POINT_COL()) ) {
                     // K-pisteen määrittely
                     if(!nextLine[i].trim().equals("")) {
                        // asetetaan k-piste sarjatasolle, joka on sama kaikille sarjan kilpailijoille
                        k_pisteInt = Integer.valueOf(nextLine[i].trim());
                     }
                  } else if( otsikko.equals(StaticTexts.getTEXT_ATHLETICS_CSV_SKITRACK_LEN_COL()) ) {
                     // Hiihtomatkan määrittelyä
                     if(!nextLine[i].trim().equals("")) {
                        // Both decimal comma and decimal point are accepted, e.g. "7,5" becomes
                        // "7.5". A whole number such as "10" is tested as "10.0", but "10" is what
                        // gets stored. Text that is not a number throws NumberFormatException
                        // here.
                        hiihtomatka = nextLine[i].trim();
                        hiihtomatka = hiihtomatka.replace(',', '.');
                        String testattava = hiihtomatka;
                        if(!testattava.contains(".")) {
                           testattava = testattava+".0";
                        }
                        // tietomuodon testaus
                        (Double.valueOf(testattava)).doubleValue();
                        // testataan onko määritelty matkan minuutin pisteet
                        if(ilmoitaMinuuttipisteista && !KilpailuDatat.OnkoYHMinuuttipisteita(hiihtomatka)) {
                           JOptionPane.showMessageDialog(frame,
                                 ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJA TIEDOSTOSSA (RIVI:") + String.valueOf(riviNro).toString() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(") SARJAN '") + sarja + ResourceBundle.getBundle("tallavo/util/Bundle").getString("' HIIHTOMATKALLE '") + hiihtomatka + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" KM'") + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EI OLE MÄÄRITELTY MINUUTTIPISTEITÄ OHJELMAN ASETUKSIIN.\\N\\NMÄÄRITTELE MATKALLE PISTEET OHJELMAN PISTEASETUKSISTA TAI MUUTA HIIHTOMATKAA VASTAAMAAN JO OLEMASSA OLEVIA ASETUKSIA.\\NSARJALLE EI ASETETA NYT HIIHTOMATKAA OLLENKAAN."),
                           ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOMATKALLE EI MINUUTIN PISTEARVOA"), // HIIHTOMATKALLE EI MINUUTIN PISTEARVOA
                           JOptionPane.INFORMATION_MESSAGE);
                           // Now we have already test this, untill new values don't set
                           ilmoitaMinuuttipisteista = false;
                        }
                     }
                  // Joukkueen nimi
                  } else if( otsikko.equals(StaticTexts.getTEXT_ATHLETICS_CSV_TEAM_COL()) ) {
                     // valinnainen kenttä
                     if(!nextLine[i].trim().equals("")) {
                        joukkuenimi = nextLine[i].trim();
                     }
                  }
               }

               // Jos rivillä on kaikki tarvittavat tiedot voidaan lisätä sarjaan hyppääjä

               // Are minimum values as name, seura etc. defined
               kilpanroInteger = 0;
               // Only rows with all mandatory fields get a start number. A number that is no number
               // or is already in use leaves kilpanroInteger at 0, so the row is not added, and the
               // user is asked whether to abort. Any other code parses nro.
               if ( onkoRivillaPakollisetTiedot(otsikkoRivi, nextLine) ) {
                  KilpaNumeroValidaattori.Tulos tulos2 = numeroValidaattori.validoiErikoismaennro( sarja, nro );
                  switch ( tulos2.koodi ) {
                     case KilpaNumeroValidaattori.Tulos.VALIDOINTI_TULOS_EI_NUMEROARVO:
                     case KilpaNumeroValidaattori.Tulos.VALIDOINTI_TULOS_NUMERO_ON_JO_KAYTOSSA:
                        JOptionPane.showMessageDialog(frame, tulos2.virheTeksti, ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUNUMERO"), JOptionPane.INFORMATION_MESSAGE);
                        eiKysytaHaluaakoJatkaa = false;
                        break;
                     default:
                        kilpanroInteger = Integer.valueOf(nro).intValue();
                  }
               } else {
                  JOptionPane.showMessageDialog(frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("KAIKKIA TARVITTAVIA TIETOJA EI OLE MÄÄRITELTY RIVILLÄ ") + String.valueOf(riviNro).toString() + ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NHYPÄTÄÄN RIVIN YLI.\\NPAKOLLISIA OVAT: ") + OtaKaikkiPakollisetOtsikotStr() + ".", // KAIKKIA TARVITTAVIA TIETOJA EI OLE MÄÄRITELTY RIVILLÄ ... HYPÄTÄÄN RIVIN YLI. PAKOLLISIA OVAT: 
                               ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIETOJA PUUTTUU"), // TIETOJA PUUTTUU
                               JOptionPane.INFORMATION_MESSAGE);
               }

               // at least if we have any competitor number, which user want not to load
               if(kilpanroInteger>0) {
                  // Las't get sarja information
                  Sarja sarjatieto = KilpailuDatat.OtaSarja(sarja);

                  // Merkitään sarja YH-sarjaksi, jos rivillä osallistutaan YH-lajiin
                  if(OsallistuuYH || onkoPelkkaYHLaji) {
                        // Määritellään, että tämä sarja käyttää yh- ja ilmoituksen ei tarvitse sisältää sitä
                        KilpailuDatat.Aseta_yh_tahan_sarjaan( sarja, true);
                  }

                  // Set skiing distance for series
                  if(!hiihtomatka.equals("")) {
                     // If the distance is rejected for the class, loading stops at this row.
                     // Athletes added from earlier rows stay in the lists.
                     if( !KilpailuDatat.Aseta_sarjan_hiihtomatka( sarja, hiihtomatka) ) {
                        JOptionPane.showMessageDialog(frame,
                        ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE TAPAHTUI SARJAN HIIHTOMATKAN MÄÄRITYKSESSÄ RIVILLÄ ") + String.valueOf(riviNro).toString() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NSARJA: ") + sarja + ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NKORJAA HIIHTOMATKA ENNEN TIEDOSTON AVAUSTA.\\NANNA HIIHTOMATKA MUODOSSA '7.5'"), // VIRHE TAPAHTUI SARJAN HIIHTOMATKAN MÄÄRITYKSESSÄ RIVILLÄ ... SARJA: ... KORJAA HIIHTOMATKA ENNEN TIEDOSTON AVAUSTA. ANNA HIIHTOMATKA MUODOSSA '7.5'
                                         ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON LUKUVIRHE"), // TIEDOSTON LUKUVIRHE
                                         JOptionPane.INFORMATION_MESSAGE);
                        statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJALISTAA ") + reader.otaFile().getName() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" EI VOITU AUKAISTA OIKEIN")); // OSANOTTAJALISTAA ... EI VOITU AUKAISTA OIKEIN
                        return false;
                     } else {
                        // Määritellään, että tämä sarja käyttää yh- ja ilmoituksen ei tarvitse sisältää sitä
                        KilpailuDatat.Aseta_yh_tahan_sarjaan( sarja, true);
                     }
                  }

                  // define serie as possible pure nc serie
                  sarjatieto.AsetaOnkoPelkkaYH( onkoPelkkaYHLaji );

                  // Lisätään K-piste sarjan tietoihin
                  if(k_pisteInt>0 && null != sarjatieto) {
                     // Testataan onko k-piste jo aiemmin määritelty
                     if( !uusiSarja && sarjatieto.OtaSarjanKPiste() != k_pisteInt ) {
                        // Jos kerran on, niin varoitetaan
                        JOptionPane.showMessageDialog(frame,
                                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("MAHDOLLINEN EPÄLOOGISUUS: K-PISTE SARAKKEESSA ON ERI ARVOT SAMALLE SARJALLE (SARJA:") + sarja + ResourceBundle.getBundle("tallavo/util/Bundle").getString(") RIVILLÄ ") + String.valueOf(riviNro).toString() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NTARKISTA OIKEA K-PISTE JA KORJAA TIETO TAULUKKOON."), // MAHDOLLINEN EPÄLOOGISUUS: K-PISTE SARAKKEESSA ON ERI ARVOT SAMALLE SARJALLE (SARJA: ") RIVILLÄ ".\NTARKISTA OIKEA K-PISTE JA KORJAA TIETO TAULUKKOON."
                                     ResourceBundle.getBundle("tallavo/util/Bundle").getString("ERI K-PISTE TIEDOT"), // ERI K-PISTE TIEDOT
                                     JOptionPane.INFORMATION_MESSAGE);
                     }
                     sarjatieto.AsetaSarjanKPiste(k_pisteInt);
                  }

                  // create new jumper object and add it to list
                  Hyppaaja jumper = new Hyppaaja( nimi, // string nimi
                                                  seura, // string seura
                                                  sarja, // string sarja
                                                  kilpanroInteger, // int kno,
                                                  OsallistuuYH, // boolean osallistuuYH
                                                  arvontaryhma, // int arvontaryhma
                                                  lisenssinro,
                                                  joukkuenimi);
                  // add jumper to PisteList database
                  PisteList.Lisaa( jumper );

                  // add jumper to start list of the serie
                  sarjatieto.getStartList().add(jumper);
                  // Java bit strange way use comparators to sort table
                  Collections.sort(sarjatieto.getStartList(), new SortBySkijumpingStartNumber());
               }

               // Java's bit strange way use yield from dialogs, lets use this instead more traditionally
               if(false == eiKysytaHaluaakoJatkaa && haluaaJatkaaLoppuun == false) {
                  // virhe määrittelyssä
                       int ret = JOptionPane.showConfirmDialog(frame,
                                  ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJIEN LATAAMISESSA TAPAHTUI VIRHE URHEILIJAN (") + nro + ") " + nimi + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" KOHDALLA. HALUATKO KESKEYTTÄÄ LATAAMISEN?\\NJOS VASTAAT KYLLÄ, NIIN TÄTÄ EI KYSYTÄ ENÄÄN."), // OSALLISTUJIEN LATAAMISESSA TAPAHTUI VIRHE URHEILIJAN ( ... KOHDALLA. HALUATKO KESKEYTTÄÄ LATAAMISEN?\NJOS VASTAAT KYLLÄ, NIIN TÄTÄ EI KYSYTÄ ENÄÄN.
                                  ResourceBundle.getBundle("tallavo/util/Bundle").getString("KESKEYTETÄÄNKÖ?"), // KESKEYTETÄÄNKÖ?
                                  JOptionPane.YES_NO_OPTION);
                  if(ret == JOptionPane.YES_OPTION) {
                     haluaaJatkaaLoppuun = false;
                     return false;
                  }
                  // halutaan jatkaan loppuun ilman kysymyksiä
                  haluaaJatkaaLoppuun = true;
               }
            }
         }
      } while ((nextLine = reader.readNext()) != null);
      // file is readed completely
      return true;
   }

   /**
    * save competitor list to csv file
    *
    * @param edellinenTiedosto    last used file as String
    * @return                     flag is saving ok
    */
   public boolean tallennaTiedostoon(String edellinenTiedosto) {
      uusiTiedostoNimi = "";
      String edellinen_sarja = "";
      int i = 0;
      PisteList hyppaajaLista = null;

      // Testataan, ettei hyppääjälista ole tyhjä
      if(PisteList.OnkotyhjaLista()) {
         // Saving an empty athlete list is refused before any dialog opens, so no empty file is
         // created.
         JOptionPane.showMessageDialog(frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TYHJÄÄ OSALLISTUJALUETTELOA EI VOI TALLENTAA.\\NLISÄÄ HYPPÄÄJIÄ PROJEKTIIN"), // TYHJÄÄ OSALLISTUJALUETTELOA EI VOI TALLENTAA.\NLISÄÄ HYPPÄÄJIÄ PROJEKTIIN
                     ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU TALLENTAA"), // EI VOITU TALLENTAA
                     JOptionPane.INFORMATION_MESSAGE);
         statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TYHJÄÄ OSALLISTUJALUETTELOA EI VOI TALLENTAA.")); // TYHJÄÄ OSALLISTUJALUETTELOA EI VOI TALLENTAA.
         return false;
      }

      try {
         JFileChooser fc = new JFileChooser();
         KilpaFileFilter filter = new KilpaFileFilter();
         filter.addExtension("csv");
         filter.setDescription(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTA (*.CSV)")); // OSALLISTUJALISTA (*.CSV)
         fc.setFileFilter(filter);
         fc.setDialogTitle(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJALISTAN TALLENTAMINEN")); // OSALLISTUJALISTAN TALLENTAMINEN
         fc.setAcceptAllFileFilterUsed(false);
         fc.setMultiSelectionEnabled(false);
         fc.setCurrentDirectory(new File(edellinenTiedosto));

         //Show it.
         int returnVal = fc.showSaveDialog(frame);

         if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();

            // Jos tiedosto on jo olemassa, niin kysytään saako sen ylikirjoiitaa.
            if(file.exists()) {
               // Only an explicit Yes overwrites the existing file.
               int retVal = JOptionPane.showConfirmDialog(frame,
                       ResourceBundle.getBundle("tallavo/util/Bundle").getString("SAMANNIMINEN TIEDOSTO ON JO OLEMASSA.\\NHALUATKO KORVATA SEN?"), // SAMANNIMINEN TIEDOSTO ON JO OLEMASSA.\NHALUATKO KORVATA SEN?
                                  ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON KORVAUS"), // TIEDOSTON KORVAUS
                                  JOptionPane.YES_NO_OPTION);
               // Jos ei niin keskeytetään toiminto.
               if(retVal != JOptionPane.YES_OPTION) {
                  return false;
               }
            }

            // Nyt voidaan tallentaa tiedosto. Jos tiedostossa ei ole tiedostopäättettä,
            // niin lisätään se.
            String fname;
            // The test checks for ".csv" anywhere in the path, not only at its end. A name like
            // "list.csv.old" is saved as given.
            if(!file.toString().contains(".csv")) {
               // The extension comes from the file filter, which was set up with "csv" only.
               fname = file.toString()+"."+ filter.getDefaultExtension(file);
            }
            else {
               fname = file.toString();
            }

            // Save file name
            uusiTiedostoNimi = fname;

            // writer needs file name
            CSVWriter writer = new CSVWriter(new FileWriter(fname), ';');
            String yh_str;
            String sarjanlaji = "";
            // Table default columns strings
            String[] otsikko = StaticTexts.getTEXT_ATHLETICS_CSV_WRITER_COLS().split(",");

            String[] tyhja = {};
            // tiedostoon tallennetavat columnit
            String[] rivi = new String[otsikko.length];
            Sarja sarjaObj = null;

            String K_piste="";
            String HS_piste="";
            String Hiihtomatka="";

            // Luetaan hyppääjä kantamoduulista
            while((hyppaajaLista = PisteList.palautaSeuraavaSolmu(hyppaajaLista)) != null && i<4000) {
               yh_str = "";
               Hyppaaja jumper = hyppaajaLista.palautaViittausArvo();

               // Lisätään otsikkorivi vain, silloin kun sarja on vaihtunut
               if(!edellinen_sarja.equals(jumper.OtaSarja())) {
                  if(!edellinen_sarja.equals("")) {
                     // Lisätään sarjan väliin rivinvaihto
                     writer.writeNext(tyhja);
                  }
                  // lisätään sarakeotsikot tiedostoon
                  writer.writeNext(otsikko);
                  edellinen_sarja = jumper.OtaSarja();
                  sarjaObj = KilpailuDatat.OtaSarja(jumper.OtaSarja());
                  // The sport text is taken once per class. It is the reverse of the loader: only
                  // Nordic Combined, then jumping with Nordic Combined, otherwise jumping only.
                  if(sarjaObj.OtaOnkoPelkkaYH()) {
                     sarjanlaji = StaticTexts.getTEXT_ATHLETICS_CSV_WRITER_CLASS_SPORT_NC();
                  } else if(sarjaObj.OtaSarjanYhTieto()) {
                     sarjanlaji = StaticTexts.getTEXT_ATHLETICS_CSV_WRITER_CLASS_SPORT_SJ_AND_NC();
                  } else {
                     sarjanlaji = StaticTexts.getTEXT_ATHLETICS_CSV_WRITER_CLASS_SPORT_SJ();
                  }
               }

               // "1" is one of the values the loader accepts as taking part. A class that is only
               // Nordic Combined marks every athlete.
               if(jumper.OtaOsallistuukoYH()|| (sarjaObj!= null && sarjaObj.OtaOnkoPelkkaYH())) {
                  yh_str = "1";
               }

               // The positions follow the column list from StaticTexts. That list must have at
               // least 11 names in this same order, or the header and the data no longer line up.
               rivi[0] = sarjanlaji;
               rivi[1] = jumper.OtaSarja();
               rivi[2] = jumper.OtaKilpailunro_str();
               rivi[3] = jumper.OtaNimi();
               rivi[4] = jumper.OtaSeura();
               rivi[5] = jumper.OtaLisenssiNro();
               rivi[6] = Integer.toString(jumper.OtaArvontaRyhma());
               rivi[7] = yh_str;
               // Sarjan tiedot
               if(null != sarjaObj) {
                  rivi[8] = sarjaObj.OtaSarjanKPiste_str();
                  rivi[9] = sarjaObj.OtaHSPiste();
                  rivi[10] = sarjaObj.OtaSarjanHiihtomatka();
               }

               // muutetaan rivistä tiedoista objekti ja tallennetaan
               writer.writeNext(rivi);
            }

            //close the writer
            writer.close();

            edellinenTiedosto = fname;
            statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJALISTA TALLENNETTU: ") + fname);
         }
         // This is also returned when the save dialog is cancelled and nothing was written.
         return true;
      } catch(Exception ie) {
         JOptionPane.showMessageDialog(frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU TALLENTAA.\\NTARKISTA ETTEI TIEDOSTO OLE KÄYTÖSSÄ TMS."), // TIEDOSTOA EI VOITU TALLENTAA.\NTARKISTA ETTEI TIEDOSTO OLE KÄYTÖSSÄ TMS.
                     ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU TALLENTAA"), // EI VOITU TALLENTAA
                     JOptionPane.INFORMATION_MESSAGE);
         statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSANOTTAJALISTAA EI VOITU TALLENTAA")); // OSANOTTAJALISTAA EI VOITU TALLENTAA
         logger.error("Could not save participant list: " + ie);
         return false;
      }
   }
}
