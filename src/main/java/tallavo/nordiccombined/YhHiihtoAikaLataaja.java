/*
 * Reads ski-leg times from a CSV file into the athletes held by PisteList, and writes them back
 * out. Swing dialogs handle file choice, confirmations and every reported error. lataaTiedostosta
 * detects the delimiter and maps each data row's cells to the current header row by
 * case-insensitive column name. It then validates the time and number cells and hands each
 * accepted row to LisaaHiihtoAika, which matches the athlete, adjusts their start and computes the
 * ski time and results. tallennaTiedostoon walks the athletes class by class and writes
 * semicolon-separated rows, with a header at each class change.
 */
package tallavo.nordiccombined;

import au.com.bytecode.opencsv.CSVReader;
import au.com.bytecode.opencsv.CSVWriter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.regex.PatternSyntaxException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import tallavo.PisteList;
import tallavo.filetexts.StaticTexts;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.util.TallavoLinkedList;
import tallavo.util.KilpaFileFilter;
import tallavo.util.KilpaNumeroValidaattori;
import tallavo.util.StringUtils;
import tallavo.util.TaulukkoTiedostoLataaja;

import org.apache.log4j.Logger;

/**
 * Table-file loader for ski times. The constructor registers the mandatory header names with the
 * inherited AsetaPakollinenOtsikko. During loading, the inherited helpers lueRivi,
 * onkoRiviOtsikko, onkoRiviValidiOtsikko, onkoRiviTyhja and onkoRivillaPakollisetTiedot drive the
 * header and row checks. The two public operations share only uusiTiedostoNimi and
 * onkoKysyttyLahtoaikaEroa.
 */
public class YhHiihtoAikaLataaja extends TaulukkoTiedostoLataaja{
     /**
      * Owner window for every message, confirmation and file chooser dialog this class opens.
      */
     JFrame frame;
     /**
      * Status line that receives the outcome of failed loads and of successful or failed saves.
      * Those paths call setText on it without a null check.
      */
     JLabel statusBar;
     /**
      * Set once the user agrees in LisaaHiihtoAika to treat a differing class start as a
      * deliberate shift. It starts false in the constructor and nothing here resets it, so later
      * loads through the same instance skip that question.
      */
     boolean onkoKysyttyLahtoaikaEroa;
     /**
      * Path of the file chosen by the latest load or save. Both entry points clear it first and
      * fill it only after a load is confirmed or a save name is built. It stays filled even if
      * reading or writing then fails.
      */
     private String uusiTiedostoNimi;
     
     private static Logger logger = Logger.getLogger(YhHiihtoAikaLataaja.class);
     
   
    /**
     * Stores the window and status line, and registers the four mandatory column names taken from
     * StaticTexts. The inherited header checks and OtaKaikkiPakollisetOtsikotStr therefore work
     * from the same list that the load error messages quote.
     */
    public YhHiihtoAikaLataaja(JFrame iframe, JLabel iStatusbar) {
        super();
        frame = iframe;
        statusBar = iStatusbar;
        uusiTiedostoNimi = "";
        // The array length must match the number of mandatory names assigned below; adding a name
        // needs a larger array.
        String [] line = new  String[4];
        
        line[0] = StaticTexts.getTEXT_NC_TIME_CSV_READER_MANDATORY_FIELD1();
        line[1] = StaticTexts.getTEXT_NC_TIME_CSV_READER_MANDATORY_FIELD2();
        line[2] = StaticTexts.getTEXT_NC_TIME_CSV_READER_MANDATORY_FIELD3();     
        line[3] = StaticTexts.getTEXT_NC_TIME_CSV_READER_MANDATORY_FIELD4();
      
        this.AsetaPakollinenOtsikko(line);
        this.onkoKysyttyLahtoaikaEroa = false;
    }
    
    /**
     * Returns the path recorded by the most recent lataaTiedostosta or tallennaTiedostoon call.
     * For a save it includes any appended extension, and it is empty after a cancelled choice.
     */
    public String getUusiTiedostoNimi() {
        return uusiTiedostoNimi;
    }
    
    /**
     * Lets the user pick a CSV file starting at edellinenTiedosto, confirms that unsaved ski data
     * may be replaced, then reads the file line by line. Rows are applied to the athletes as they
     * are read, and nothing is rolled back. A later false return (cancellation, unusable
     * delimiter, invalid header, hard format error or user abort) can therefore follow rows
     * already stored. True means the reader reached the end of the file.
     */
    public boolean lataaTiedostosta(String edellinenTiedosto){
        
        CSVReader reader;
        String[] nextLine;
        Vector otsikkoRivi;
        
        String otsikko = "";
        String sarja = null;
        String nro = null;
        String nimi = null;
        String tuloaika = null;
        String korjattuLahtoaika = null;
        // Class start value of the current row, kept only trimmed because it is passed on as text
        // to the class and to LisaaHiihtoAika.
        String sarjanlahtoaikaTaiSiirretty = null;
        String starttiAika = null;
        // Hour, minute and seconds parts of the time columns. The three-slot arrays created below
        // are replaced by the split result whenever the matching column is parsed.
        String[] hiihtoTuloAika;
        String[] hiihtoSarjalahtoAika;
        String[] hiihtoStarttiAika;
        String[] temp;
        
        int i = 0;
        int message = 0;
        // True while the current row has passed every check. Any validation failure clears it,
        // which both keeps the row from being stored and triggers the abort question after the
        // row.
        boolean eiKysytaHaluaakoJatkaa;
        HiihtoaikaValidaattori aikaValidaattori = new HiihtoaikaValidaattori();
        KilpaNumeroValidaattori numeroValidaattori = new KilpaNumeroValidaattori();
        
        hiihtoSarjalahtoAika = new String[3];
        hiihtoTuloAika = new String[3];
        hiihtoStarttiAika = new String[3];
        temp = new String[3];
        String edellinenSarja = "";
        String extraErrorInfo = "";
        int riviNro = 0;
        int kilpanroInteger = 0;
        // Set when the first valid class-start value after a class change is read. It is consumed
        // after that row to push the start into the class and recompute its lists.
        boolean sarjanEkaLahtoaikaSaatu;
        // Set whenever the class column differs from the previous row's class, ignoring case. It
        // is cleared once a valid class-start value is seen in that class.
        boolean uusiSarja;
        uusiTiedostoNimi = "";
        
        // With no athletes there is nothing to attach times to, so the load stops before any file
        // dialog.
        if(PisteList.OnkotyhjaLista()){
           JOptionPane.showMessageDialog(frame,
            ResourceBundle.getBundle("tallavo/util/Bundle").getString("KILPAILUSSA EI OLE MÄÄRITELTY OSALLISTUJIA. ET VOI LADATA HIIHTOAIKOJA."),
            ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI OSALLISTUJIA"),
            JOptionPane.INFORMATION_MESSAGE);
            return false;
        }    
        boolean haluaaJatkaaLoppuun = false; //jos kysy kesken lukemista niin keskeytetäänkö vai ei
        
        JFileChooser chooser = null;
        KilpaFileFilter filter = null;
        
        chooser = new JFileChooser();
        filter = new KilpaFileFilter();
    
        filter.addExtension("csv");
        filter.setDescription(ResourceBundle.getBundle("tallavo/util/Bundle").getString("CSV TIEDOSTOT (*.CSV)"));
        chooser.setFileFilter(filter);
        
        chooser.setDialogTitle(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKATIEDOSTON AVAAMINEN"));
        

        chooser.setMultiSelectionEnabled(false);
        
         // When the path names a file rather than a folder, JFileChooser starts in that file's
         // parent folder.
         chooser.setCurrentDirectory(new File(edellinenTiedosto));
        try{   
        
            int dlgResult = chooser.showOpenDialog(this.frame);

            // Cancelling or closing the chooser ends the load without touching any data.
            if (dlgResult != JFileChooser.APPROVE_OPTION)
                return false;
            //Näytä kysymys varoitusteksti
             File file = chooser.getSelectedFile();
            int retVal;
                   
            // The user must confirm, because loading replaces unsaved ski times and also
            // overwrites class start times given in the file.
            retVal = JOptionPane.showConfirmDialog(this.frame,
             ResourceBundle.getBundle("tallavo/util/Bundle").getString("HALUATKO VARMASTI LADATA HIIHTOAJAT TIEDOSTOSTA ")+
            file.toString() + ResourceBundle.getBundle("tallavo/util/Bundle").getString("?\\NMENETÄT KAIKKI AIKAISEMMAT TALLENTAMATTOMAT HIIHTOAIKATIEDOT.\\NHUOMAA MYÖS, ETTÄ SARJAN LÄHTÖAJAT YLIKIRJOITETAAN CSV-TIEDOSTOSTA JOS NE OVAT SIELLÄ ESITELTY"),
            ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAAMINEN?"),
            JOptionPane.YES_NO_OPTION);

            if(retVal != JOptionPane.YES_OPTION){
                return false;
            }
            //LUETAAN TIEDOSTO
            uusiTiedostoNimi = file.toString();
            // The first line is read with the default comma delimiter. A single field means the
            // delimiter was wrong, so the file is reopened with ';' and then with a tab. Example:
            // a first line 'a;b;c' gives one field with commas but three with ';', so the
            // semicolon reader is kept.
            reader = new CSVReader(new FileReader(file.toString()));
            // Becomes true only when one of the three readers returns more than one field on the
            // first line. An empty file or a one-column file leaves it false.
            boolean onkoTiedostoOk = false;
            
            
            if ((nextLine = reader.readNext()) != null) 
            { 
              if(nextLine.length > 1){
                  onkoTiedostoOk = true;
              }
              else{ //puolipiste
                  reader = new CSVReader(new FileReader(file.toString()), ';');
                  if ((nextLine = reader.readNext()) != null)
                  {  
                    if(nextLine.length > 1){
                        onkoTiedostoOk = true;
                    }
                    else{ //tab
                          reader = new CSVReader(new FileReader(file.toString()), '\t');
                          if ((nextLine = reader.readNext()) != null)
                          {  
                            if(nextLine.length > 1){
                                onkoTiedostoOk = true;
                            }                           
                          }
                    }
                  }
              }
            }
            
            
            // nextLine still holds the first line, read by the reader that was kept, so the loop
            // below starts with that line before reading any further.
            if(true == onkoTiedostoOk){
                // The first line becomes the initial column mapping. The loop then meets the same
                // line again as its first row and validates it there as a header.
                otsikkoRivi = lueRivi(nextLine);

                onkoRiviValidiOtsikko(otsikkoRivi);
                eiKysytaHaluaakoJatkaa = true;
                sarjanEkaLahtoaikaSaatu = false;
                uusiSarja = false; //onko sarjan ensimmäinen lähtöaika saatu siinä
                //Lue datarivit
                edellinenSarja = "";
                sarja = "";
                nro = "";
                nimi = "";
                tuloaika = "";
                korjattuLahtoaika = "";
                sarjanlahtoaikaTaiSiirretty = "";
                starttiAika = "";
                otsikko = "";
                riviNro = 0;
                    // Each pass handles one line from the reader. A header line replaces the
                    // active column mapping, so a file may hold several class blocks, each with
                    // its own header. Blank lines are skipped, and every other line is treated as
                    // data.
                    do{  
                        // Counts every line the reader returns, headers and blanks included,
                        // starting at 1. The numbers shown in messages follow this count.
                        riviNro++;
                        if(true == onkoRiviOtsikko(nextLine) ){
                            
                            // An unacceptable header aborts the whole load, because the rows after
                            // it could not be mapped to columns. The message lists the mandatory
                            // column names.
                            if(true != onkoRiviValidiOtsikko(lueRivi(nextLine))){
                                JOptionPane.showMessageDialog(this.frame,
                                ResourceBundle.getBundle("tallavo/util/Bundle").getString("CSV-TIEDOSTOSSA EI OLE VALIDIA OTSIKKOA RIVILLÄ ")+String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NPAKOLLISIA OVAT: ")+
                                OtaKaikkiPakollisetOtsikotStr()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(". \\N\\NKORJAA OTSIKKO JA KOKEILE UUDELLEEN."),
                                ResourceBundle.getBundle("tallavo/util/Bundle").getString("OTSIKON LUKU VIRHE"),
                                JOptionPane.INFORMATION_MESSAGE);
                                statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKALISTAA EI VOITU AUKAISTA OIKEIN"));
                                return false;
                            }
                            // Later data rows are read by the positions in this new header.
                            otsikkoRivi = lueRivi(nextLine);
                        }//end if OTSIKKO
                        else
                            if(true != onkoRiviTyhja(nextLine)){
                                // Data lines that appear before any usable header cannot be
                                // mapped, so they are passed over without a message.
                                if(otsikkoRivi != null && otsikkoRivi.size() > 0){
                                    // Every per-row value is reset so that nothing from the
                                    // previous row leaks into this one's checks or into
                                    // LisaaHiihtoAika.
                                    sarja = "";
                                    nro = "";
                                    nimi = "";
                                    tuloaika = "";
                                    korjattuLahtoaika = "";
                                    sarjanlahtoaikaTaiSiirretty = "";
                                    starttiAika = "";
                                    kilpanroInteger = 0;
                                    eiKysytaHaluaakoJatkaa = true;
                                        //käydään rivin sarakkeet läpi otsikoiden mukaan
                                    for(i=0;i < otsikkoRivi.size(); i++){
                                        otsikko = ((String)otsikkoRivi.elementAt(i));
                                        logger.debug(otsikko+" : "+(nextLine[i]).trim());
                                        if(otsikko.equalsIgnoreCase(StaticTexts.getTEXT_NC_TIME_CSV_READER_CLASS_COL_MATCHER()))
                                        {
                                            
                                            // An empty class cell throws to the general catch,
                                            // which aborts the whole load with the row number
                                            // instead of skipping just this row.
                                            if(((nextLine[i]).trim()).equals("")){
                                                throw new Exception();
                                            }
                                            // If the lookup finds no class, sarja stays empty for
                                            // this row.
                                            Sarja sarjatieto = KilpailuDatat.OtaSarja((nextLine[i]).trim());
                                            
                                            if(null != sarjatieto){
                                                sarja = sarjatieto.OtaSarjanNimi();
                                            }
                                            
                                            // A change of class against the previous data row
                                            // marks the start of a new class block, which arms the
                                            // class-start handling further down.
                                            if(!edellinenSarja.equalsIgnoreCase(sarja)){
                                                uusiSarja = true;
                                                edellinenSarja = sarja;
                                            }
                                        }
                                        else if(otsikko.equalsIgnoreCase(StaticTexts.getTEXT_NC_TIME_CSV_READER_START_NBR_COL_MATCHER()))
                                        {
                                            // An empty number, like an empty class or name, aborts
                                            // the whole load through the general catch.
                                            nro = (nextLine[i]).trim();
                                            if(((nextLine[i]).trim()).equals("")){
                                                throw new Exception();
                                            }                                            
                                        }
                                        else if(otsikko.equalsIgnoreCase(StaticTexts.getTEXT_NC_TIME_CSV_READER_BIB_COL_MATCHER()))
                                        {
                                            
                                        }
                                        else if(otsikko.equalsIgnoreCase(StaticTexts.getTEXT_NC_TIME_CSV_READER_NAME_COL_MATCHER()))
                                           
                                        {
                                            // Runs of spaces are collapsed here. LisaaHiihtoAika
                                            // compares the trimmed result exactly with the
                                            // athlete's stored name.
                                            nimi = StringUtils.removeMultipleSpaces((nextLine[i]));
                                            if(((nextLine[i]).trim()).equals("")){
                                                throw new Exception();
                                            }  
                                        }
                                        else if (otsikko.equalsIgnoreCase(StaticTexts.getTEXT_NC_TIME_CSV_READER_LIC1_COL_MATCHER()) ||
                                                 otsikko.equalsIgnoreCase(StaticTexts.getTEXT_NC_TIME_CSV_READER_LIC2_COL_MATCHER())){
                                                          
                                        }
                                        else if(otsikko.equalsIgnoreCase(StaticTexts.getTEXT_NC_TIME_CSV_READER_FINISH_TIME_COL_MATCHER()))
                                        {
                                            
                                          // An empty finish time skips parsing. If the row then
                                          // fails the mandatory-field check, it is only logged,
                                          // not shown.
                                          tuloaika = (nextLine[i]).trim();
                                          if(!tuloaika.isEmpty()){
                                                //pistettä saa käyttää vain kerran, sekuntien ja kymmenysten välissä
                                            int dotCount = tuloaika.split("\\.", -1).length - 1;

                                            if(dotCount > 1){
                                                String errStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("CSV-TIEDOSTON LUKU KESKEYTYI.\\NVIRHE - TULOAIKA SARAKKEESSA RIVILLÄ ")+String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NTULOAIKA:")+ tuloaika+ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NAIKAFORMAATTI EI OLE OIKEIN KOSKA PISTETTÄ KÄYTETTY USEAMMIN KUIN YHDESTI.\\NKÄYTÄ KAKSOISPISTETTÄ TUNTIEN JA MINUUTTIEN VÄLISSÄ,\\NJA SEKUNNIT JA KYMMENYKSET EROTELLAAN PISTEELLÄ.\\NOIKEA FORMAATTI: '01:23:45.9' ELI 'HH:MM:SS.K'.");
                                                logger.error(errStr);
                                                JOptionPane.showMessageDialog(this.frame,
                                                 errStr,ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAUS"),
                                                 JOptionPane.INFORMATION_MESSAGE);
                                                return false;                  
                                            }
                                            // Limit 3 keeps everything after the second colon in
                                            // the last part. '01:23:45.9' becomes
                                            // ['01','23','45.9'], while '1:2:3:4' becomes
                                            // ['1','2','3:4'] and is left for the validator. With
                                            // fewer than two colons the array has fewer than three
                                            // parts, and the next line's index throws to the
                                            // general catch.
                                            try{ 
                                                hiihtoTuloAika = tuloaika.split(":", 3);
                                            }
                                            catch(PatternSyntaxException e){
                                               logger.error(e);
                                               JOptionPane.showMessageDialog(this.frame,
                                                   ResourceBundle.getBundle("tallavo/util/Bundle").getString("CSV-TIEDOSTON LUKU KESKEYTYI.\\NVIRHE - TULOAIKA SARAKKEESSA RIVILLÄ ")+String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NTULOAIKA:")+tuloaika+ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NAIKAFORMAATTI EI OLE OIKEIN.\\NOIKEA FORMAATTI: '01:23:45.9' ELI 'HH:MM:SS.K'."),
                                                   ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAUS"),
                                                   JOptionPane.INFORMATION_MESSAGE); 
                                               return false;
                                            }
                                            
                                            // A decimal comma is accepted by normalising only the
                                            // seconds part, so '45,9' becomes '45.9'. This
                                            // normalised array, not the raw tuloaika text, is
                                            // later passed to LisaaHiihtoAika.
                                            hiihtoTuloAika[2] = hiihtoTuloAika[2].replace(",", ".");
                                           
                                            /*validaattoriin hiihtoaika[0], tunnit, hiihtoaika[1] minuutit
                                            ja hiihtoaika[2] sekuntikymmenykset*/
                                            HiihtoaikaValidaattori.Tulos tulos = aikaValidaattori.validoiAika(hiihtoTuloAika[0], hiihtoTuloAika[1], hiihtoTuloAika[2]);
                                            
                                            // A failed validation does not stop the column loop.
                                            // It marks the row so it is not stored, and the abort
                                            // question comes only after all columns have been
                                            // read.
                                            if(HiihtoaikaValidaattori.Tulos.VALIDOINTI_TULOS_OK != tulos.koodi){
                                                logger.error(tulos.virheTeksti);
                                                JOptionPane.showMessageDialog(this.frame,
                                                 ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE - TULOAIKA SARAKKEESSA RIVILLÄ ")+String.valueOf(riviNro).toString()+".\n\n"+tulos.virheTeksti,
                                                 ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAUS"),
                                                 JOptionPane.INFORMATION_MESSAGE); 
                                               eiKysytaHaluaakoJatkaa = false;
                                            }
                                        } //END hiihtoaika
                                     }
                                    else if(otsikko.equalsIgnoreCase(StaticTexts.getTEXT_NC_TIME_CSV_READER_START_TIME_COL_MATCHER()))
                                    {
                                            
                                        // Only a non-empty start cell is parsed. An empty one
                                        // leaves starttiAika empty, which LisaaHiihtoAika reads as
                                        // keeping the athlete's current start time.
                                        if(!(nextLine[i]).trim().equals("")){
                                            starttiAika = (nextLine[i]).trim();
                                            
                                            int dotCount = starttiAika.split("\\.", -1).length - 1;

                                            // Same dot rule as for the finish time: more than one
                                            // dot ends the load.
                                            if(dotCount > 1){
                                                String errStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("CSV-TIEDOSTON LUKU KESKEYTYI.\\NVIRHE - LÄHTÖAIKA SARAKKEESSA RIVILLÄ ")+String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NAIKATIETO:")+starttiAika+ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NAIKAFORMAATTI EI OLE OIKEIN KOSKA PISTETTÄ KÄYTETTY USEAMMIN KUIN YHDESTI.\\NKÄYTÄ KAKSOISPISTETTÄ TUNTIEN JA MINUUTTIEN VÄLISSÄ,\\NJA SEKUNNIT JA KYMMENYKSET EROTELLAAN PISTEELLÄ.\\NOIKEA FORMAATTI: '01:23:45.9' ELI 'HH:MM:SS.K'.");
                                                logger.error(errStr);
                                                JOptionPane.showMessageDialog(this.frame,
                                                 errStr,
                                                 ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAUS"),
                                                 JOptionPane.INFORMATION_MESSAGE);
                                               return false;    
                                            }
                                            
                                            try{ 
                                                hiihtoStarttiAika = starttiAika.split(":", 3);
                                            }
                                            catch(PatternSyntaxException e){
                                                logger.error(e);
                                                JOptionPane.showMessageDialog(this.frame,
                                                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE - LÄHTÖAIKA SARAKKEESSA RIVILLÄ ")+String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NAIKATIETO:")+starttiAika+ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NAIKAFORMAATTI EI OLE OIKEIN.\\NOIKEA FORMAATTI: '01:23:45.9' ELI 'HH:MM:SS.K'."),
                                                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAUS"),
                                                    JOptionPane.INFORMATION_MESSAGE);
                                                 // Unlike the finish-time column, a split failure
                                                 // here only flags the row instead of returning.
                                                 eiKysytaHaluaakoJatkaa = false;

                                               
                                            }
                                            
                                             // Comma-to-dot normalisation of the seconds part, as
                                             // for the finish time.
                                             hiihtoStarttiAika[2] = hiihtoStarttiAika[2].replace(",", ".");
                                           
                                            /*validaattoriin hiihtoaika[0], tunnit, hiihtoaika[1] minuutit
                                            ja hiihtoaika[2] sekuntikymmenykset*/
                                            HiihtoaikaValidaattori.Tulos tulos = aikaValidaattori.validoiAika(hiihtoStarttiAika[0],hiihtoStarttiAika[1],hiihtoStarttiAika[2]);
                                            
                                            // An invalid start time marks the row as rejected; the
                                            // load goes on and the abort question follows the row.
                                            if(HiihtoaikaValidaattori.Tulos.VALIDOINTI_TULOS_OK != tulos.koodi){
                                                logger.error(tulos.virheTeksti);
                                                JOptionPane.showMessageDialog(this.frame,
                                                 ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE - LÄHTÖAIKA SARAKKEESSA RIVILLÄ ")+String.valueOf(riviNro).toString()+".\n\n"+tulos.virheTeksti,
                                                ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAUS"),
                                                 JOptionPane.INFORMATION_MESSAGE); 
                                               eiKysytaHaluaakoJatkaa = false;
                                            }
                                        }
                                    }         
                                    else if(otsikko.equalsIgnoreCase(StaticTexts.getTEXT_NC_TIME_CSV_READER_WAVE_TIME1_COL_MATCHER()) ||
                                            (!StaticTexts.getTEXT_NC_TIME_CSV_READER_WAVE_TIME2_COL_MATCHER().isEmpty() &&
                                            otsikko.equalsIgnoreCase(StaticTexts.getTEXT_NC_TIME_CSV_READER_WAVE_TIME2_COL_MATCHER())))
                                    {
                                        //korjattu/siirretty lähtöaika
                                        if(!(nextLine[i]).trim().equals("")){
                                        // The trimmed text is what LisaaHiihtoAika receives. There
                                        // a non-empty value is set directly as the athlete's
                                        // shifted start and takes precedence over any class-start
                                        // difference.
                                        korjattuLahtoaika = (nextLine[i]).trim();
                                        
                                        int dotCount = korjattuLahtoaika.split("\\.", -1).length - 1;

                                        // More than one dot in a shifted start ends the load, as
                                        // for the other time columns.
                                        if(dotCount > 1){
                                            String errStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("CSV-TIEDOSTON LUKE KESKEYTYI.\\NVIRHE - KORJATTU/SIIRRETTY LÄHTÖAIKA SARAKKEESSA RIVILLÄ ")+String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NAIKATIETO:")+korjattuLahtoaika+ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NAIKAFORMAATTI EI OLE OIKEIN KOSKA PISTETTÄ KÄYTETTY USEAMMIN KUIN YHDESTI.\\NKÄYTÄ KAKSOISPISTETTÄ TUNTIEN JA MINUUTTIEN VÄLISSÄ,\\NJA SEKUNNIT JA KYMMENYKSET EROTELLAAN PISTEELLÄ.\\NOIKEA FORMAATTI: '01:23:45.9' ELI 'HH:MM:SS.K'.");
                                            logger.error(errStr);
                                            JOptionPane.showMessageDialog(this.frame,
                                             errStr,
                                             ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAUS"),
                                             JOptionPane.INFORMATION_MESSAGE);
                                           return false;    
                                        }
                                        
                                        try{ 
                                            // The limit 3 split gives hours, minutes and seconds,
                                            // as in the other time columns.
                                            temp = korjattuLahtoaika.split(":", 3);
                                        }
                                        catch(PatternSyntaxException e){
                                            logger.error(e);
                                            JOptionPane.showMessageDialog(this.frame,
                                             ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE - KORJATTU/SIIRRETTY LÄHTÖAIKA SARAKKEESSA RIVILLÄ ")+String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NAIKATIETO:")+korjattuLahtoaika+ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NAIKAFORMAATTI EI OLE OIKEIN.\\NOIKEA FORMAATTI: '01:23:45.9' ELI 'HH:MM:SS.K'."),
                                             ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAUS"),
                                             JOptionPane.INFORMATION_MESSAGE);
                                            return false;
                                        }
                                        
                                        // Only the seconds part is normalised for validation;
                                        // korjattuLahtoaika keeps the original text.
                                        temp[2] = temp[2].replace(",",".");
                                            /*validaattoriin hiihtoaika[0], tunnit, hiihtoaika[1] minuutit
                                            ja hiihtoaika[2] sekuntikymmenykset*/
                                            HiihtoaikaValidaattori.Tulos tulos = aikaValidaattori.validoiAika(temp[0],temp[1],temp[2]);
                                            
                                            // A bad shifted start rejects the row but lets reading
                                            // continue.
                                            if(HiihtoaikaValidaattori.Tulos.VALIDOINTI_TULOS_OK != tulos.koodi){
                                                logger.error(tulos.virheTeksti);
                                                JOptionPane.showMessageDialog(this.frame,
                                                ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE - KORJATTU/SIIRRETTY LÄHTÖAIKA SARAKKEESSA RIVILLÄ ")+String.valueOf(riviNro).toString()+".\n\n"+tulos.virheTeksti,
                                                ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAUS"),
                                                JOptionPane.INFORMATION_MESSAGE); 
                                               eiKysytaHaluaakoJatkaa = false;
                                            }
                                        }//end if onko korjattu lähtöaika tyhjä
                                    
                                    }
                                    else if(otsikko.equalsIgnoreCase(StaticTexts.getTEXT_NC_TIME_CSV_READER_CLASS_START_TIME_COL_MATCHER()) && !(nextLine[i]).trim().equals(""))
                                    {
                                        // Kept without comma normalisation, because the text
                                        // itself is stored in the class and compared in
                                        // LisaaHiihtoAika.
                                        sarjanlahtoaikaTaiSiirretty = (nextLine[i]).trim();
                                        
                                        int dotCount = sarjanlahtoaikaTaiSiirretty.split("\\.", -1).length - 1;

                                        // More than one dot in the class start ends the load.
                                        if(dotCount > 1){
                                            String errStr = ResourceBundle.getBundle("tallavo/util/Bundle").getString("CSV-TIEDOSTON LUKE KESKEYTYI.\\NVIRHE - SARJAN LÄHTÖAIKA SARAKKEESSA RIVILLÄ ")+String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NAIKATIETO:")+sarjanlahtoaikaTaiSiirretty+ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NAIKAFORMAATTI EI OLE OIKEIN KOSKA PISTETTÄ KÄYTETTY USEAMMIN KUIN YHDESTI.\\NKÄYTÄ KAKSOISPISTETTÄ TUNTIEN JA MINUUTTIEN VÄLISSÄ,\\NJA SEKUNNIT JA KYMMENYKSET EROTELLAAN PISTEELLÄ.\\NOIKEA FORMAATTI: '01:23:45.9' ELI 'HH:MM:SS.K'.");
                                            logger.error(errStr);
                                            JOptionPane.showMessageDialog(this.frame,
                                             errStr,
                                             ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAUS"),
                                             JOptionPane.INFORMATION_MESSAGE);
                                           return false;    
                                        }
                                        
                                        try{ 
                                            // The limit 3 split gives hours, minutes and seconds,
                                            // as in the other time columns.
                                            hiihtoSarjalahtoAika = sarjanlahtoaikaTaiSiirretty.split(":", 3);
                                        }
                                        catch(PatternSyntaxException e){
                                           logger.error(e);
                                           JOptionPane.showMessageDialog(this.frame,
                                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE SARJAN LÄHTÖAIKA SARAKKEESSA RIVILLÄ ")+String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(".\\NSARJAN LÄHTÖAIKAFORMAATTI EI OLE OIKEIN.\\NOIKEA FORMAATTI: '01:23:45.9' ELI 'HH:MM:SS.K'."),
                                            ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAUS"),
                                            JOptionPane.INFORMATION_MESSAGE);
                                           eiKysytaHaluaakoJatkaa = false;
                                        }
                                        
                                        // Normalisation for validation only;
                                        // sarjanlahtoaikaTaiSiirretty itself is not changed.
                                        hiihtoSarjalahtoAika[2] = hiihtoSarjalahtoAika[2].replace(",", ".");
                                           
                                            /*validaattoriin hiihtoaika[0], tunnit, hiihtoaika[1] minuutit
                                            ja hiihtoaika[2] sekuntikymmenykset*/
                                            HiihtoaikaValidaattori.Tulos tulos = aikaValidaattori.validoiAika(hiihtoSarjalahtoAika[0],hiihtoSarjalahtoAika[1],hiihtoSarjalahtoAika[2]);
                                            
                                            // An invalid class start does not arm the class
                                            // update, so the next valid value in the same class
                                            // can still do so.
                                            if(HiihtoaikaValidaattori.Tulos.VALIDOINTI_TULOS_OK != tulos.koodi){
                                                logger.error(tulos.virheTeksti);
                                                JOptionPane.showMessageDialog(this.frame,
                                                ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE SARJAN LÄHTÖAIKA SARAKKEESSA RIVILLÄ ")+String.valueOf(riviNro).toString()+".\n\n"+tulos.virheTeksti,
                                                ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAUS"),
                                                JOptionPane.INFORMATION_MESSAGE); 
                                               eiKysytaHaluaakoJatkaa = false;
                                            }
                                            else{
                                                // Only the first valid class-start value after a
                                                // class change is flagged for applying to the class.
                                                // Later rows of the same class use their own value
                                                // only for the per-athlete comparison in
                                                // LisaaHiihtoAika.
                                                if(uusiSarja){
                                                    sarjanEkaLahtoaikaSaatu = true;
                                                    uusiSarja = false;
                                                }
                                            
                                            }
                                        
                                        
                                         
                                    }
                                }//end for otsikoiden käsittely
                      
                                // Stays zero unless the number validates, and zero is what keeps
                                // the row from being stored below.
                                kilpanroInteger = 0;

                                if(onkoRivillaPakollisetTiedot(otsikkoRivi, nextLine)){
                                    // The number is checked together with the class just read, so
                                    // the same number may be valid in one class and not in
                                    // another.
                                    KilpaNumeroValidaattori.Tulos tulos = numeroValidaattori.validoiHiihtonro(sarja, nro);
                                    
                                    switch(tulos.koodi) {
                                    // Non-numeric number: shown, and the row is flagged so the
                                    // abort question follows.
                                    case (KilpaNumeroValidaattori.Tulos.VALIDOINTI_TULOS_EI_NUMEROARVO):
                                        //ei ole numeroa
                                        JOptionPane.showMessageDialog(this.frame, tulos.virheTeksti, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTONUMERO"),JOptionPane.INFORMATION_MESSAGE);
                                        eiKysytaHaluaakoJatkaa = false;
                                        break;
                                    // Number that the validator reports as missing: shown and
                                    // flagged in the same way.
                                    case (KilpaNumeroValidaattori.Tulos.VALIDOINTI_TULOS_NUMEROA_EI_OLE):
                                        //Ei ole numero
                                        JOptionPane.showMessageDialog(this.frame, tulos.virheTeksti, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTONUMERO"),JOptionPane.INFORMATION_MESSAGE);
                                        eiKysytaHaluaakoJatkaa = false;
                                        break;
                                    default:
                                        // Every other result code is taken as a usable number. If
                                        // Integer.valueOf still cannot parse it, the exception
                                        // ends the load through the general catch.
                                        kilpanroInteger = Integer.valueOf(nro);
                                    }                                    
                                }
                                else{
                                         //Puuttuu tiedot
                                    if(tuloaika.isEmpty()){//puuttuu vain hiihtoaika
                                        // A row whose only gap is the finish time is logged at
                                        // debug level. eiKysytaHaluaakoJatkaa stays true, so there
                                        // is no abort question, and kilpanroInteger stays zero, so
                                        // nothing is stored.
                                        logger.debug(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKA TYHJÄ RIVILLÄ ")+String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(", NIMI:")+nimi);
                                    }//end if: hiihtoaika tyhjä
                                    else{
                                        //Datassa puuttuu pakollisia tietoja
                                        JOptionPane.showMessageDialog(this.frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("KAIKKIA TARVITTAVIA TIETOJA EI OLE MÄÄRITELTY RIVILLÄ ")+String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\NHYPÄTÄÄN RIVIN YLI.\\NPAKOLLISIA OVAT: ")+OtaKaikkiPakollisetOtsikotStr()+".",
                                        ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIETOJA PUUTTUU"),
                                        JOptionPane.INFORMATION_MESSAGE);
                                    }
                                }//end else (puuttuu pakollisia tietoja)                                                               
                                // Runs whether or not the row itself is stored, so a class start
                                // on an otherwise skipped row still updates the class. The class
                                // receives its start before LisaaHiihtoAika handles this row. For
                                // a dot-formatted value that row then compares equal there, and no
                                // shift is made. The start list and then the results of the class
                                // are recomputed, and the flag stays clear until the next class
                                // change arms it.
                                if(!sarjanlahtoaikaTaiSiirretty.equals("") && sarjanEkaLahtoaikaSaatu){
                                    
                                    //sarjan lähtöaika kiinni ennen rivien ajamista 
                                    Sarja yhSarja = KilpailuDatat.OtaSarja(sarja);
                                    yhSarja.AsetaSarjanHiihtoLahtoaika(sarjanlahtoaikaTaiSiirretty);
                                    
                                    //lasketaan lähtölista ja tulokset ekan
                                    YhHiihtoLahtolistaLaskija.laske(yhSarja.OtaSarjanNimi());
                                    HiihtoTulosLaskija.laske(yhSarja.OtaSarjanNimi());
                                    sarjanEkaLahtoaikaSaatu = false;
                                }
                                
                                // Only rows with a positive validated number and no flagged error
                                // are stored. LisaaHiihtoAika's result replaces the flag, so a
                                // rejection there also leads to the abort question.
                                if(kilpanroInteger > 0 && eiKysytaHaluaakoJatkaa){ // virheellistä riviä ei oteta
                                    eiKysytaHaluaakoJatkaa = LisaaHiihtoAika(sarja, kilpanroInteger, nimi,hiihtoTuloAika[0],hiihtoTuloAika[1],hiihtoTuloAika[2], sarjanlahtoaikaTaiSiirretty, korjattuLahtoaika, starttiAika);                                    
                                }
                                //kysy palattiinko virhedialogista cancel vaiko ok
                                if(false == eiKysytaHaluaakoJatkaa && false == haluaaJatkaaLoppuun){
                                    //virhe - halutaanko keskeyttää
                                    int ret = JOptionPane.showConfirmDialog(this.frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKOJEN LATAAMISESSA TAPAHTUI VIRHE URHEILIJAN (")+nro+
                                    ") "+nimi+ResourceBundle.getBundle("tallavo/util/Bundle").getString(" KOHDALLA. HALUATKO KESKEYTTÄÄ LATAAMISEN, VAIKKA OSA TIEDOISTA ON JO VOITU LUKEA?\\NJOS VASTAAT KYLLÄ, NIIN TÄTÄ EI KYSYTÄ ENÄÄ."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("KESKEYTETÄÄNKÖ?"),JOptionPane.YES_NO_OPTION);
                                    if (ret == JOptionPane.YES_OPTION) {
                                    haluaaJatkaaLoppuun = false;
                                      return false;
                                    }
                                    else{
                                        haluaaJatkaaLoppuun = true;
                                    }
                                }
                            }//end else: ei ole tyhja rivi
                        }
                   
                        
                    }while ((nextLine = reader.readNext()) != null);

                
                    // Reached once the reader is exhausted, even if some rows were skipped or
                    // rejected along the way.
                    return true;
               }//end if
                else{ //kun ei tiedä onko väli pilkku vai puolipiste
                   // None of the three delimiters gave more than one field on the first line, or
                   // the file had no lines at all.
                   JOptionPane.showMessageDialog(this.frame,ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE TIEDOSTON LUENNASSA.\\NTIEDOSTOA EI VOITU LUKEA TUETUSSA CSV-FORMAATISSA.\\NTUETTUJA CSV-VÄLIMERKKEJÄ OVAT VAIN PILKKU (,) JA PUOLIPISTE (;) JA TABULATOR"),ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON LUKEMINEN"),JOptionPane.INFORMATION_MESSAGE);
                   statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKALISTAA EI VOITU LUKEA OIKEIN"));
                   logger.error(ResourceBundle.getBundle("tallavo/util/Bundle").getString(" VIRHE TIEDOSTON LUENNASSA. TIEDOSTOA EI VOITU LUKEA. TIETOAVIRHEESTÄ: FORMAATTI EI OLE TUETTU. TUETTUJA CSV-VÄLIMERKKEJÄ OVAT VAIN PILKKU (,) JA PUOLIPISTE (;)"));
                   return false;

                }
          
        }catch(IOException ex) {
          // Opening or reading the file failed. Rows handled before the failure stay applied.
          JOptionPane.showMessageDialog(this.frame,ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE TIEDOSTON AVAUKSESSA.\\NTIEDOSTOA EI VOITU AUKAISTA."),ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON AVAUS"),JOptionPane.INFORMATION_MESSAGE);
          statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKALISTAA EI VOITU AUKAISTA OIKEIN"));
          logger.error("IOException("+ex+ResourceBundle.getBundle("tallavo/util/Bundle").getString("): VIRHE TIEDOSTON AVAUKSESSA. TIEDOSTOA EI VOITU AUKAISTA."));
          
            return false;
        } catch(Exception ex){ 
           // Catches every other failure, including the deliberate throws for empty class, number
           // or name cells and any index or parse error. The message reports the line counter and
           // the name of the last column handled.
           JOptionPane.showMessageDialog(this.frame,
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE TIEDOSTON LUENNASSA.\\NTIEDOSTOA EI VOITU LUKEA.\\N\\NTIETOAVIRHEESTÄ:\\N-RIVI ")+ String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString("\\N-VIIMEKSI KÄSITELTY SARAKE:")+otsikko+extraErrorInfo,
                    ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON LUKEMINEN"),
                    JOptionPane.INFORMATION_MESSAGE);
            statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKALISTAA EI VOITU LUKEA OIKEIN"));
            logger.error("Exception("+ex+ResourceBundle.getBundle("tallavo/util/Bundle").getString("): VIRHE TIEDOSTON LUENNASSA. TIEDOSTOA EI VOITU LUKEA. TIETOAVIRHEESTÄ: -RIVI ")+ String.valueOf(riviNro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString("-VIIMEKSI KÄSITELTY SARAKE:")+otsikko+extraErrorInfo);
            return false;
        }
        //END LUETAAN TIEDOSTO
    }
    
    /**
     * Stores one row's finish time for the athlete found by ski number and class. It first checks
     * the name and that the athlete has a start time and jump results. It adjusts the athlete's
     * shifted start when the row's class start differs from the class's stored one. Every
     * rejection shows a dialog and returns false, which the caller turns into its abort question;
     * true means the time was computed and the class results were recalculated.
     */
    private boolean LisaaHiihtoAika(String sarja,int kilpanro, String nimi, String tuloaika_tunnit, String tuloaika_minuutit,String tuloaika_sek_kymmenykset, String sarjanlahtoaikaTaiSiirretty, String uusiSiirrettyLahtoaika, String uusiStarttiAika){
         String status;
        
        // The lookup uses the ski number together with the class, so equal numbers in different
        // classes find different athletes.
        Hyppaaja yhdistetynHyppaaja = PisteList.haeHyppaajaYHHiihtoNronJaSarjanAvulla(kilpanro, sarja);
        // The stored name must equal the trimmed CSV name exactly, case included. 'A B' and 'a b'
        // are rejected as different athletes.
        if(yhdistetynHyppaaja != null && !yhdistetynHyppaaja.OtaNimi().equals(nimi.trim())){
            JOptionPane.showMessageDialog(this.frame,
            ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE! CSV TIEDOSTOSSA OLEVAN URHEILIJAN (NRO:")+String.valueOf(kilpanro).toString()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(", NIMI:")+nimi.trim()+
            ResourceBundle.getBundle("tallavo/util/Bundle").getString(")\\NEI VASTAA OHJELMASSA OLEVAA NUMEROA JA NIMEÄ (NRO:")+yhdistetynHyppaaja.OtaYhHiihtoosuudenKilpailunro()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(", NIMI:")+yhdistetynHyppaaja.OtaNimi()+").",
            ResourceBundle.getBundle("tallavo/util/Bundle").getString("VÄÄRÄT NIMET JA NUMEROT"),
            JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        
        
        
            
            
        // A null athlete, a missing or empty start time, or an athlete without jump results blocks
        // the time. The null test comes first, which keeps the later calls from running on null.
        if(yhdistetynHyppaaja == null || yhdistetynHyppaaja.OtaYHStarttiaika() == null || yhdistetynHyppaaja.OtaYHStarttiaika().equals("") || !yhdistetynHyppaaja.OtaOnkoMakiSuorituksia()){
                JOptionPane.showMessageDialog(this.frame,
                ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHDISTETYN HIIHTÄJÄLLE (NRO ")+String.valueOf(kilpanro)+ResourceBundle.getBundle("tallavo/util/Bundle").getString(") EI VOI ANTAA HIIHTOAIKAA, JOS STARTTI AIKAA EI OLE ANNETTU\\NELI SARJAA EI OLE HYPÄTTY TAI HYPPÄÄJÄ EI OLE HYPÄNNYT.\\NHYPPÄÄ MÄKIKILPAILU ENSIN TÄLLE HYPPÄÄJÄLLE TAI SARJALLE."),
                ResourceBundle.getBundle("tallavo/util/Bundle").getString("HYPPÄÄJÄLLE EI VOI ANTAA HIIHTOAIKAA"),
                JOptionPane.INFORMATION_MESSAGE);
                return false;
        }
        //Korjataan urheilijan lähtöaika tarvittaessa
        try {
            
            // The class is taken from the athlete's own class field, not from the sarja argument.
            Sarja yhSarja = KilpailuDatat.OtaSarja(yhdistetynHyppaaja.OtaSarja());
            // Normalised to a dot and trimmed so it can be compared with the row's class start.
            String sarjanOikeaLahtoaika = yhSarja.OtaSarjanHiihtoLahtoaika().replace(',', '.').trim();
                
            // An empty row value stands for the class's own start. That makes the comparison below
            // equal, so no shift is made.
            if (sarjanlahtoaikaTaiSiirretty.equals("")){
                sarjanlahtoaikaTaiSiirretty = sarjanOikeaLahtoaika;
            }
           
            //siirrettyä lähtöaikaa ei korjata, vaan se jatkossa laskennassa
            if (!uusiSiirrettyLahtoaika.equals("")){
                yhdistetynHyppaaja.AsetaAaltoStarttiaika(uusiSiirrettyLahtoaika);                    
            }
            else if(!sarjanOikeaLahtoaika.equals(sarjanlahtoaikaTaiSiirretty)){
                //erikoistilanne jos haluaakin tarkoituksella muuttaa lähtöaikaa...voi ladata tiedoston johon on vaihdettu
                //lähtöaikaero ja käyttää sitä sen mukaan
                if(!onkoKysyttyLahtoaikaEroa){
                    // Asked once per instance. Yes is remembered in onkoKysyttyLahtoaikaEroa; No
                    // rejects this row, and the caller then asks whether to abort the load.
                    int ret = JOptionPane.showConfirmDialog(this.frame, ResourceBundle.getBundle("tallavo/util/Bundle").getString("URHEILIJAN LÄHTÖAIKA ON ERI KUIN SARJASSA (")+sarja+ResourceBundle.getBundle("tallavo/util/Bundle").getString(") ENSIMMÄISELLA OLEVA LÄHTÖAIKA.\\N\\NJOS OLET TARKOITUKSELLA MUUTTANUT LÄHTÖAIKAA JA HALUAT SITEN MÄÄRITELLÄ UUDEN KORJATUN LÄHTÖAJAN (SARJAN AIKA - TÄMÄ AIKA = ERO, JOSTA SAADAAN MYÖHÄISTETTY/AIKAISTETTU UUSI AIKA), NIIN PAINA YES (KYLLÄ).\\NMUUSSA TAPAUKSESSA PAINA NO (EI) JA LUKU KESKEYTETÄÄN.\\N\\NHALUATKO JATKAA LATAAMISTA?\\NJOS VASTAAT KYLLÄ, NIIN TÄTÄ EI KYSYTÄ ENÄÄ."), ResourceBundle.getBundle("tallavo/util/Bundle").getString("JATKETAANKÖ?"),JOptionPane.YES_NO_OPTION);
                    if (ret != JOptionPane.YES_OPTION) {
                        return false;
                    }
                    else{
                        onkoKysyttyLahtoaikaEroa = true;
                    }

                }

                // The difference between the class's start and the row's value is moved onto the
                // athlete's start time and stored as the athlete's shifted start.
                HiihtoajanLasku aikaLaskin = new HiihtoajanLasku();

                // All three times are converted with Laske_Aika_sekunteina_x10 into one integer
                // unit, so the shift is plain integer arithmetic.
                int siirrettyAikaSec = aikaLaskin.Laske_Aika_sekunteina_x10(sarjanlahtoaikaTaiSiirretty);
                int oikeaSarjanLahtoaikaSec =  aikaLaskin.Laske_Aika_sekunteina_x10(sarjanOikeaLahtoaika);
                int siirrettyLahtoaika = 0;
                int normStarttiAikaSec = 0;

                // The shift is based on the athlete's start time as stored before this row. A
                // start-time override from the row is applied only afterwards.
                normStarttiAikaSec = aikaLaskin.Laske_Aika_sekunteina_x10(yhdistetynHyppaaja.OtaYHStarttiaika());
                
                //jos halutaan muuttaa lähtöaikaeroksi
                if(siirrettyAikaSec < oikeaSarjanLahtoaikaSec){
                    // The row value is earlier than the class start, so the difference is
                    // subtracted from the athlete's start. Example: class start 5000, row value
                    // 4700 and athlete start 1200 give a difference of 300 and a shifted start of
                    // 900.
                    siirrettyLahtoaika = (oikeaSarjanLahtoaikaSec-siirrettyAikaSec);
                    // A difference larger than the athlete's start would produce a negative start,
                    // so the row is rejected. With athlete start 200 and difference 300 this
                    // branch fires; a difference equal to the start gives 0 and is allowed.
                    if(normStarttiAikaSec < siirrettyLahtoaika){
                        //error ettei starttiaika voi olla alle 0
                         JOptionPane.showMessageDialog(this.frame,
                         ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN LÄHTÖAIKA TAI SIIRRETTY URHEILIJAN LÄHTÖAIKA EI VOI OLLA SIIRTYNYT ENEMPÄÄ KUIN AIKAERO ENSIMMÄISEEN"),
                         ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJAN LÄHTÖAIKA"),
                         JOptionPane.INFORMATION_MESSAGE);
                         return false;
                     }
                    
                    //siirretty aika alle sarjan ensimmäisen lähtöajan -> starttiaikaa aikaistetaan erotuksen verran
                    siirrettyLahtoaika = normStarttiAikaSec-siirrettyLahtoaika;
                }
                else{
                    // The row value is at or after the class start, so the difference is added.
                    // Example: class start 5000, row value 5300 and athlete start 1200 give 1500.
                    // Texts that differ but convert to the same value add 0, leaving the shifted
                    // start equal to the normal start.
                    siirrettyLahtoaika = (siirrettyAikaSec- oikeaSarjanLahtoaikaSec);
                    //starttiaikaa myöhäistetään erotuksen verran
                    siirrettyLahtoaika = normStarttiAikaSec+siirrettyLahtoaika;
                }
                // The result goes into the shifted start only, so the value returned by
                // OtaYHStarttiaika is not changed here.
                String uusilahtoaika = aikaLaskin.MuunnaSekunnitx10Stringiksi(siirrettyLahtoaika);
                yhdistetynHyppaaja.AsetaAaltoStarttiaika(uusilahtoaika); 
                
            }//end if absoluuttinen lähtöaika muutettu
                
            // A non-empty start cell replaces the athlete's start time after any shift has already
            // been computed from the old one.
            if(!uusiStarttiAika.equals("")){
                yhdistetynHyppaaja.AsetaYHStarttiaika(uusiStarttiAika);
            }
            
            HiihtoajanLasku hiihtoLasku = new HiihtoajanLasku();
            // The class start passed here is the row's own value, or the class's stored one when
            // the row had none.
            status = hiihtoLasku.LaskeHiihtoaika(yhdistetynHyppaaja, sarjanlahtoaikaTaiSiirretty,tuloaika_tunnit,tuloaika_minuutit,tuloaika_sek_kymmenykset);

            // Any status other than the bundle's OK text is an error message and is shown as is,
            // rejecting the row.
            if (!status.equals(ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK"))){
                JOptionPane.showMessageDialog(this.frame,status,
                ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOAIKA EI OLE OIKEIN"),
                JOptionPane.INFORMATION_MESSAGE);
                return false;
            }
            
            //lasketaan tulokset maalin jälkeen jos on hiihto
            
            HiihtoTulosLaskija.laske(sarja);
            // The class results are recalculated after every stored time, so they reflect all rows
            // stored so far even if a later row aborts the load.
            return true;
        } catch (Exception e) {
          // Any exception while adjusting or computing is shown with its message and rejects only
          // this row; the caller then asks whether to abort.
          logger.error(e);
          JOptionPane.showMessageDialog(this.frame,
          ResourceBundle.getBundle("tallavo/util/Bundle").getString("OHJELMA EI VOINUT LASKEA YHDISTETYN HIIHTOAIKAA (")+e.getLocalizedMessage()+ResourceBundle.getBundle("tallavo/util/Bundle").getString("). MAHDOLLISIA SYITÄ: JOKIN TÄRKEÄ TIETO VOI PUUTTUA ASETUKSISTA, SISÄINEN VIRHE TAI SYÖTEVIRHE."),
          ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"),
          JOptionPane.INFORMATION_MESSAGE);
          return false;
        
        }

    }

    /**
     * Lets the user pick a target file, confirms any overwrite, and writes one row per eligible
     * athlete from the list returned by PisteList.siirraYhHiihtoAikaListiin. Rows are grouped
     * under a header at each class change. Returns false for an empty athlete list, a declined
     * overwrite or any write failure. A cancelled chooser also returns true, with nothing written.
     */
    public boolean tallennaTiedostoon(String edellinenTiedosto){
       
    
            JFileChooser fc = null;
            KilpaFileFilter filter = null;
            CSVWriter writer;
            String fname;
            int returnVal;
            File file;
            int retVal;
            uusiTiedostoNimi = "";
            // Class of the previous athlete. It starts empty, so the first athlete always counts
            // as a class change.
            String edellinen_sarja = "";
            int i = 0;

            // An empty athlete list is refused before any dialog, and the status line is updated.
            if(PisteList.OnkotyhjaLista()){
                JOptionPane.showMessageDialog(this.frame,
                ResourceBundle.getBundle("tallavo/util/Bundle").getString("TYHJÄÄ OSALLISTUJALISTAA EI VOI TALLENTAA.\\NLISÄÄ URHEILIJOITA PROJEKTIIN"),
                ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU TALLENTAA"),
                JOptionPane.INFORMATION_MESSAGE);
                statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("TYHJÄÄ OSALLISTUJALISTAA EI VOI TALLENTAA."));
                return false;
            }
            try{   
                fc = new JFileChooser();
                filter = new KilpaFileFilter();
                String [] otsikko;
                String [] tyhja = new String[]{};
                String [] rivi;
                filter.addExtension("csv");
                
                filter.setDescription(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKATIEDOSTO (*.CSV)"));
                fc.setFileFilter(filter);
                fc.setDialogTitle(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKATIEDOSTON TALLENTAMINEN"));
                    // disable the "All files" option.
                fc.setAcceptAllFileFilterUsed(false);

                // Only one target file can be chosen.
                fc.setMultiSelectionEnabled(false);
                
                // Starts at the location of edellinenTiedosto, or at its parent folder when it
                // names a file.
                fc.setCurrentDirectory(new File(edellinenTiedosto));
     
                returnVal = fc.showSaveDialog(this.frame);

                if (returnVal == JFileChooser.APPROVE_OPTION) 
                {
                    file = fc.getSelectedFile();
                    
                    // An existing file is replaced only after an explicit Yes.
                    if(file.exists()){
                        
                        retVal = JOptionPane.showConfirmDialog(this.frame,
                        ResourceBundle.getBundle("tallavo/util/Bundle").getString("SAMANNIMINEN TIEDOSTO ON JO OLEMASSA.\\NHALUATKO KORVATA SEN?"),
                        ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTON KORVAUS"),
                    JOptionPane.YES_NO_OPTION);

                        if(retVal != JOptionPane.YES_OPTION){
                            return false;
                        }
                    }//end if: tiedosto on jo olemassa

                    // The extension is appended only when '.csv' appears nowhere in the path.
                    // 'times' becomes 'times.' plus the filter's default extension, while
                    // 'times.csv' is used as is. The check is case-sensitive.
                    if(!( file.toString().contains(".csv"))){
                        
                        fname=(file.toString()+"."+filter.getDefaultExtension(file));
                    }
                    else{
                        fname= file.toString();
                    }
                    uusiTiedostoNimi =fname;
                   
                    Sarja sarjaObj = null;
                   
                    // Written with ';' as delimiter. The loader accepts this because it retries
                    // with ';' when a comma yields a single field.
                    writer = new CSVWriter(new FileWriter(fname), ';');
                    
                   
                    // Column headings come from one comma-separated text, and rivi gets that many
                    // cells. The code below fills indexes 0 to 8, so the heading text needs at
                    // least nine entries, and the same array is reused for every row.
                    otsikko = StaticTexts.getTEXT_NC_TIME_CSV_WRITER_COLS().split(",");
                    rivi = new String[otsikko.length];
                    Hyppaaja jumper=null;
                    YhHiihtoAikaList haettuLista = PisteList.siirraYhHiihtoAikaListiin();
                    TallavoLinkedList indeksi = null;

                    // The walk starts from a null position and ends when OtaSeuraava returns null.
                    // Each step yields the next node, whose referenced athlete is read below.
                    while((indeksi = haettuLista.OtaSeuraava(indeksi)) != null){
                        
                        jumper = indeksi.palautaViittausArvo();
                        // The class test runs before the eligibility checks, so sarjaObj follows
                        // the current athlete's class even for athletes who are then skipped.
                        if(!edellinen_sarja.equals(jumper.OtaSarja())){ //vaihto -> kirjoita otsikko
                            sarjaObj = KilpailuDatat.OtaSarja(jumper.OtaSarja());
                            // A header is written only for classes whose OtaSarjanYhTieto is true.
                            // Athletes of other classes may still be written without a new header.
                            if(sarjaObj != null && sarjaObj.OtaSarjanYhTieto() == true){
                                // A blank line separates class blocks, but none comes before the
                                // first header. The loader skips such blank lines.
                                if(!edellinen_sarja.equals("")){
                                    writer.writeNext(tyhja); //before new class
                                }
                                writer.writeNext(otsikko);
                            }
                            edellinen_sarja =jumper.OtaSarja();
                        }

                        // An athlete is skipped unless OtaOsallistuukoYH is set or their class has
                        // OtaOnkoPelkkaYH set. A null class leaves only the athlete flag to
                        // decide.
                        if(jumper.OtaOsallistuukoYH() == false && (sarjaObj == null || sarjaObj.OtaOnkoPelkkaYH() == false)){
                          continue;
                        }

                        else if(jumper.OtaOnkoHylattyHiihdossa() || jumper.OtaOnkoHylattyKokonaanYhMakiosuudella() ){
                          // Athletes disqualified in skiing or entirely in the jump part are left
                          // out.
                          continue;
                        }
                        else if(jumper.OtaYhHiihtoosuudenKilpailunro() <= 0)
                        {//Hiihdon kilpailunumero puuttuu
                            // Without a positive ski number the row could not be matched on
                            // reload, since the loader looks athletes up by number and class.
                            continue;
                        }
                        else
                        {//Osallistuja kelpaa

                            // Cell order must follow the heading text, because the loader maps
                            // cells by header name and position.
                            rivi[0] = jumper.OtaSarja();

                            rivi[1] = jumper.OtaYhHiihtoosuudenKilpailunro_str();
                            rivi[2] = jumper.OtaNimi();
                            rivi[3] = jumper.OtaSeura();
                            rivi[4] = jumper.OtaLisenssiNro();

                            
                            // The class start comes from the class object, so every row of a class
                            // carries the same value. On reload the first of them sets the class
                            // start, and the rest compare equal.
                            rivi[5] = sarjaObj.OtaSarjanHiihtoLahtoaika();
                            rivi[6] = jumper.OtaYHStarttiaika(); //starttiaika
                            // The shifted start written here is read back on load as a value set
                            // directly, taking precedence over any class-start difference.
                            rivi[7] = jumper.OtaAaltoStarttiaika(); //siirretty lähtöaika

                            // Finish time as stored on the athlete, for rereading by the loader.
                            rivi[8] = jumper.OtaYHTuloaika();
                            writer.writeNext(rivi);
                        }

                       
                    }
                      
                    // Closing flushes the written rows to the file before the status line reports
                    // success.
                    writer.close();
                    statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKALISTA SARJOINEEN TALLENNETTU TIEDOSTOON: ")+fname);
                }
                // Also reached when the chooser was cancelled, so true does not mean that a file
                // was written.
                return true;
            }
        
            catch(Exception ie) { 
                   // Any failure while choosing, opening or writing is reported as a file that
                   // could not be saved, and the status line is updated.
                   JOptionPane.showMessageDialog(this.frame,
                   ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIEDOSTOA EI VOITU TALLENTAA.\\NTARKISTA ETTEI TIEDOSTO OLE KÄYTÖSSÄ TMS."),
                   ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI VOITU TALLENTAA"),
                   JOptionPane.INFORMATION_MESSAGE);
                   logger.debug(ie.getMessage());
                   statusBar.setText(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKALISTAA EI VOITU TALLENTAA"));
                   return false;
            }
    
    }
    
    
}
