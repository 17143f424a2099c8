package tallavo.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tallavo.filetexts.StaticTexts;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.klpdatapackage.Seura;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * This class read Excel file from specific format which persons list
 * is meant to competition registration
 */
public class IlmoittautumisExcelFileReader extends TaulukkoTiedostoLataaja {

    /**
     * The two mandatory field names are registered with the base class. Rows that lack them are
     * then refused by onkoRivillaPakollisetTiedot.
     */
    public IlmoittautumisExcelFileReader() {
        String [] line = {StaticTexts.getTEXT_REGISTER_EXCEL_MANDATORY_FIELD1(),
            StaticTexts.getTEXT_REGISTER_EXCEL_MANDATORY_FIELD2()};
        AsetaPakollinenOtsikko(line);
    }

    /**
     * This method reads persons list from given Excel file.
     * Method looks for the title line and reads the following lines
     * as participants.
     * The reading process stops at defined keyword line, at an invalid
     * title line or when all lines are read.
     *
     * @param file the name of the Excel file to be read
     * @return ArrayList of hyppaaja class that contains data of each reader
     * @throws Exception
     * @throws FileNotFoundException
     * @throws IOException
     */
    public ArrayList<Hyppaaja> lueOsallistujat(String file) throws Exception, FileNotFoundException, IOException {
       
        ArrayList<Hyppaaja> list = new ArrayList<>();
        Workbook workbook;
        Sheet sheet;
        Row row;
        Iterator rows;
        String[] nextLine;
        boolean stop = false;

        // Get the workbook object for the file
        FileInputStream in = new FileInputStream(file);
        try {
            workbook = WorkbookFactory.create(in);
        } finally {
            in.close();
        }

        // Get first sheet
        sheet = workbook.getSheetAt(0);

        Vector otsikkoRivi = null;
        // The club name is looked up in a separate pass over the whole sheet before any rows are
        // read. The same club is then given to every participant.
        String seuraNimi = etsiSeuraTieto(sheet);

        //Iterate through each rows one by one
        rows = sheet.rowIterator();
        while (rows.hasNext()) {
            row = (Row) rows.next();
            nextLine = readRow(row);
            
            // Rows with no cells are skipped and do not end the reading.
            if(nextLine == null) continue;

            // Only the first row that looks like a title row is taken. After that, every row is
            // treated as data.
            if (otsikkoRivi == null
                    && true == onkoRiviOtsikko(nextLine)) {

                if (true == onkoRiviValidiOtsikko(lueRivi(nextLine))) {
                    otsikkoRivi = lueRivi(nextLine);
                } else {
                    // If the first title-like row fails validation, reading stops and the list
                    // stays empty.
                    break;
                }
            } else if (otsikkoRivi != null
                    && otsikkoRivi.size() > 0) {

                // Check if line is separator line
                for (int i = 0; i < nextLine.length; i++) {
                    // If current cell has an end of info keyword
                    // then stop reading.
                    if ((!StaticTexts.getTEXT_REGISTER_EXCEL_END_OF_INFO_ID1().isEmpty()
                            && nextLine[i].toLowerCase().contains(StaticTexts.getTEXT_REGISTER_EXCEL_END_OF_INFO_ID1()))
                            || (!StaticTexts.getTEXT_REGISTER_EXCEL_END_OF_INFO_ID2().isEmpty()
                            && nextLine[i].toLowerCase().contains(StaticTexts.getTEXT_REGISTER_EXCEL_END_OF_INFO_ID2()))
                            || (!StaticTexts.getTEXT_REGISTER_EXCEL_END_OF_INFO_ID3().isEmpty()
                            && nextLine[i].toLowerCase().contains(StaticTexts.getTEXT_REGISTER_EXCEL_END_OF_INFO_ID3()))
                            || (!StaticTexts.getTEXT_REGISTER_EXCEL_END_OF_INFO_ID4().isEmpty()
                            && nextLine[i].toLowerCase().contains(StaticTexts.getTEXT_REGISTER_EXCEL_END_OF_INFO_ID4()))) {
                        stop = true;
                        break;
                    }
                }

                if (stop) {
                    break;
                }
                //Check now if row contains required fields and if is is then 
                //read row to hyppaaja class for return list
                Hyppaaja hyppaaja = getHyppaaja(otsikkoRivi, nextLine, seuraNimi);
                if (hyppaaja != null) {
                    list.add(hyppaaja);
                }
            }
        }//while

        return list;
    }

    /**
     * Read single row
     *
     * @param row of type Row that is read
     * @return String[] for each cell
     */
    private String[] readRow(Row row) {
        String cellStr = "";
        String[] rivi = null;
        if (row.getLastCellNum() > 0) {
            rivi = new String[row.getLastCellNum()];
        }

        for (int i = 0; i < row.getLastCellNum(); i++) {
            Cell cell = row.getCell(i);
            cellStr = "";
            if (cell != null) {
                if (cell.getCellType() == Cell.CELL_TYPE_STRING) {
                    cellStr = cell.getStringCellValue();
                } else if (cell.getCellType() == Cell.CELL_TYPE_NUMERIC) {
                    cellStr = new DecimalFormat("#").format(cell.getNumericCellValue());
                } else {
                    cellStr = "";
                }
            }

            rivi[i] = cellStr.trim();
        }
        return rivi;
    }


    /**
     * This method reads participant line
     *
     * @param otsikkoRivi the line containing title line
     * @param nextLine the line containing participant data
     * @param seura the club of the participant
     * @return Hyppaaja if persons class was found or null if fields doesn't
     * match to required fields
     * @throws Exception
     */
    public Hyppaaja getHyppaaja(Vector otsikkoRivi, String[] nextLine,
            String seura) throws Exception {

        Hyppaaja hyppaaja = null;
        String otsikko            = "";
        String sarja              = "";
        String etunimi            = "";
        String sukunimi           = "";
        String syntaika = "";
        String makihyppy          = "";
        String yh                 = "";
        String lisenssinro        = "";
        String sarjaKandidaatti   = "";
        boolean onkoRiviLuettu    = false;

        // Columns are matched by position: index i of the title row pairs with index i of the data
        // row. A data row shorter than the title row would throw, unless the mandatory-field check
        // already refuses it.
        if (true == onkoRivillaPakollisetTiedot(otsikkoRivi, nextLine)) {
            onkoRiviLuettu = true;
            for (int i = 0; i < otsikkoRivi.size(); i++) {
                otsikko = (String) otsikkoRivi.elementAt(i);
                // An exact class name is tried first. The search by number is used only when no
                // exact match exists, and it leaves the class empty when the name stays ambiguous.
                if (otsikko.equalsIgnoreCase(StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_CLASS_ID0())) {
                    String sarjatemp = "";
                    sarjaKandidaatti = nextLine[i].trim();
                    //Ota sarja täsmälleen saman nimisenä
                    sarja = "";
                    Sarja sarjatieto = KilpailuDatat.OtaSarja(nextLine[i].trim());
                    if (null != sarjatieto) {
                        sarja = sarjatieto.OtaSarjanNimi();
                    } else {
                    //Muuten etsitään sarjaa nimessä olevan numeron perusteella.
                    sarjatemp = sarjanLoytoAlgoritmi(nextLine[i].trim());
                        if (!sarjatemp.equals("")) {
                            sarja = sarjatemp;
                        }
                    }
                } else if (otsikko.equalsIgnoreCase(StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_SNAME_ID1())) {
                    sukunimi = nimenKorjausAlgoritmi(nextLine[i].trim());
                } else if (otsikko.equalsIgnoreCase(StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_FNAME_ID2())) {
                    etunimi = nimenKorjausAlgoritmi(nextLine[i].trim());
                } //Mäkihyppysarakkeen ei-tyhjä arvo merkitään x:llä
                else if(otsikko.contains(StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_SJ_ID3())) {
                    makihyppy = nextLine[i].trim();
                    if(!makihyppy.isEmpty())
                        makihyppy="x";
                    else
                        makihyppy = "";
                } else if (otsikko.equalsIgnoreCase(StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_LIC_ID4())) {
                    if (!nextLine[i].trim().equals("")) {
                        lisenssinro = nextLine[i].trim();
                    }
                }
                else if (otsikko.contains(StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_BIDA_ID5())) {
                    if (!nextLine[i].trim().equals("")) {
                        syntaika = nextLine[i].trim();
                    }
                }
                else if(otsikko.equalsIgnoreCase(StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_NC_ID6_1()) ||
                       otsikko.equalsIgnoreCase(StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_NC_ID6_2())) {
                    yh = nextLine[i].trim();
                    if(!yh.isEmpty())
                        yh="x";
                    else
                        yh = "";
                }
            } //for
        }
        if (true == onkoRiviLuettu) {
            boolean OsallistuuYH = false;
            boolean OsallistuuErikoismaki = false;
            if (yh.contains("x")) {
                OsallistuuYH = true;
            }
            //Mäkihyppysarakkeen merkintä tarkoittaa osallistumista erikoismäkeen
            if (makihyppy.contains("x")) {
                OsallistuuErikoismaki = true;
            }
            
            // The full name is first name, a space, then last name. When both are empty the name
            // is a single space.
            hyppaaja = new Hyppaaja(etunimi+" "+sukunimi, seura, sarja, 0, OsallistuuYH, 1, lisenssinro, "");
       
            // The raw class text is kept next to the resolved class, so an unresolved or empty
            // class can still be shown.
            hyppaaja.AsetaSarjaKandidaatti(sarjaKandidaatti);
            hyppaaja.AsetaSyntymaaika(syntaika);
            hyppaaja.AsetaOsallistuukoErikoismakeen(OsallistuuErikoismaki);
        }
        return hyppaaja;
    }

    /**
     * Tässä metodissa etsitään sarjaa formaatin perusteella. Eli sarjan nimen
     * pitää sisältää sama numero kuin sarjansarakkaan tai parametrina
     * saatavassa sarjassa.
     *
     * @param potentiaalinenSarjanNimi joka etsitään muita sarjoja
     * @return Sarjan oikea nimi tyhjä jos ei löydy
     */
    private String sarjanLoytoAlgoritmi(String potentiaalinenSarjanNimi) {
        String loytynytOikeaSarja = "";
        String oikeaSarjastr = "";
        String temp = "";
        int tuplaCounter = 0;
        Pattern p;
        Matcher m;

        // Only the first run of digits counts. For example "M16 yli" gives "16", and the candidate
        // classes are compared on their first number only.
        p = Pattern.compile("[0-9]+");
        m = p.matcher(potentiaalinenSarjanNimi);
        if (m.find()) {
            String numberstr = m.group(0);
            //Etsi sarjat joiden nimessä on sama numero
            for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
                Matcher m2 = p.matcher(KilpailuDatat.Ota_kilpa_sarjanimi(j));
                if (m2.find() && m2.group(0).equals(numberstr)) {
                    tuplaCounter++;
                    oikeaSarjastr = KilpailuDatat.Ota_kilpa_sarjanimi(j);
                }
                // Reaching two matches ends the count loop early. The count is therefore at most
                // 2, which is enough to know the number is ambiguous.
                if (tuplaCounter > 1) {
                    oikeaSarjastr = "";
                    break;
                }
            }
            // For an ambiguous number, a class wins only if both it and the input contain the same
            // over or under marker. When neither marker is found, the result is an empty string.
            if (tuplaCounter > 1) {
                //Jos useampi sarja joka sisältää saman numeron niin yritetään etsiä
                //sarjaa joka sisältää kohtaa yli/alle ja on sama numero
                for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
                    oikeaSarjastr = KilpailuDatat.Ota_kilpa_sarjanimi(j);
                    Matcher m2 = p.matcher(oikeaSarjastr);

                    if ((oikeaSarjastr.toLowerCase().contains(StaticTexts.getTEXT_REGISTER_EXCEL_CLASS_OVER_AGE_ID())
                            && potentiaalinenSarjanNimi.toLowerCase().contains(StaticTexts.getTEXT_REGISTER_EXCEL_CLASS_OVER_AGE_ID()))
                            && m2.find() && m2.group(0).equals(numberstr)) {
                        loytynytOikeaSarja = oikeaSarjastr;
                        break;
                    } else if ((oikeaSarjastr.toLowerCase().contains(StaticTexts.getTEXT_REGISTER_EXCEL_CLASS_UNDER_AGE_ID())
                            && potentiaalinenSarjanNimi.toLowerCase().contains(StaticTexts.getTEXT_REGISTER_EXCEL_CLASS_UNDER_AGE_ID()))
                            && (m2.find() && m2.group(0).equals(numberstr))) {
                        loytynytOikeaSarja = oikeaSarjastr;
                        break;
                    }
                }
            } else if (tuplaCounter == 1) {
                //Jos vain yksi pitää numerosta ehdokas olla oikea sarjanimi
                loytynytOikeaSarja = oikeaSarjastr;
            }
        } //Jos nimessä ei ole numeroa ja se vastaa aikuisten sarjan tunnistetta,
        //valitaan ensimmäinen aikuisten sarja.
        else if (!StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER1().isEmpty() && 
                potentiaalinenSarjanNimi.equalsIgnoreCase(StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER1()) ||
                !StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER2().isEmpty() && 
                potentiaalinenSarjanNimi.equalsIgnoreCase(StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER2())||
                !StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER3().isEmpty() && 
                potentiaalinenSarjanNimi.equalsIgnoreCase(StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER3())||
                !StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER4().isEmpty() && 
                potentiaalinenSarjanNimi.equalsIgnoreCase(StaticTexts.getTEXT_REGISTER_EXCEL_COLUMN_ID0_CLASS_ADULTS_ALG_HELPER4())) {
            for (int j = 0; j < KilpailuDatat.Ota_kilpasarja_maara(); j++) {
                oikeaSarjastr = KilpailuDatat.Ota_kilpa_sarjanimi(j);
                if (oikeaSarjastr.equalsIgnoreCase(StaticTexts.getTEXT_REGISTER_EXCEL_ADULT_CLASS_ID1()) ||
                        oikeaSarjastr.equalsIgnoreCase(StaticTexts.getTEXT_REGISTER_EXCEL_ADULT_CLASS_ID2())) {
                    loytynytOikeaSarja = oikeaSarjastr;
                    break;
                }
            }
        }
        return loytynytOikeaSarja;
    }

    /**
     * Etsii seuran nimen taulukosta.
     *
     * @param sheet
     * @return seuran nimi tai tyhjä jos ei löydy
     */
    private String etsiSeuraTieto(Sheet sheet) {
        Row row;
        Iterator rows;
        String[] nextLine;
        String cellStr = "";
        String seuraStr = "";
        boolean isFound = false;

        //Iterate through each rows one by one
        rows = sheet.rowIterator();
        while (rows.hasNext()) {
            row = (Row) rows.next();
            nextLine = readRow(row);

            if(nextLine == null) continue;

            // The club can be given as a label cell with the name in the next cell, or as a single
            // cell written "label: name".
            for (int i = 0; i < nextLine.length; i++) {
                cellStr = nextLine[i];
                if (cellStr.toLowerCase().equals(StaticTexts.getTEXT_REGISTER_EXCEL_CLUB_ID_1()) ||
                        cellStr.toLowerCase().equals(StaticTexts.getTEXT_REGISTER_EXCEL_CLUB_ID_2())) {
                    //Seuran nimi on seuraavassa solussa oikealla.
                    i = i + 1;
                    //varmista että varmasti löytyi lisää soluja
                    if (i < nextLine.length) {
                        //jos solu ei ole tyhjä käsitellään se seura infoa
                        if (!nextLine[i].isEmpty()) {
                            //Korjataan seuran nimi perusasetusten seurojen mukaan.
                            seuraStr = seuranNimenKorjausAlgoritmi(nextLine[i]);
                            //Jos korjaus ei tuottanut nimeä, käytetään solun arvoa
                            if(seuraStr.isEmpty()) seuraStr = nextLine[i];

                        }
                        // A label cell counts as found even when the next cell is empty, so the
                        // search stops and the club stays empty.
                        isFound = true;
                        break;
                    }
                } else if (cellStr.toLowerCase().contains(StaticTexts.getTEXT_REGISTER_EXCEL_CLUB_ID_2())) {
                    //Jos solu sisältää seuran tunnisteen, kaksoispisteen jälkeinen osa on seuran nimi
                    int ind = cellStr.indexOf(":");
                    // With no colon, indexOf returns -1 and the whole cell is used as the club
                    // text.
                    if (ind + 1 < cellStr.length()) {
                        cellStr = cellStr.substring(ind + 1).trim();

                        if (!cellStr.isEmpty()) {
                            //Korjataan seuran nimi perusasetusten seurojen mukaan.
                            seuraStr = seuranNimenKorjausAlgoritmi(cellStr);
                            //Jos korjaus ei tuottanut nimeä, käytetään solun arvoa
                            if(seuraStr.isEmpty()) seuraStr = cellStr;
                            isFound = true;
                            break;
                        }
                    }
                }
            }
            // Only the first club label in the sheet is used.
            if (isFound) {
                break;
            }
        }
        return seuraStr;
    }

    /**
     * Tässä metodissa etsitään oikeaa seuran nimeä perustuen perusasetusten
     * seurojen nimiin ja lyhenteisiin
     *
     * @param potentiaalinenSeuranNimi korjattava seuran nimi
     * @return Seuran korjattu nimi
     */
    private String seuranNimenKorjausAlgoritmi(String potentiaalinenSeuranNimi) {
        Seura seura = null;
        String retStr = "";
        boolean korjattu = false;
        //Poistetaan ylimääräiset välilyönnit vertailua varten
        potentiaalinenSeuranNimi = tallavo.util.StringUtils.removeMultipleSpaces(potentiaalinenSeuranNimi);
       
        for(int j=0;j<KilpailuDatat.OtaPerusasetusSeuraMaara();j++) {
            seura = KilpailuDatat.OtaPerusasetusSeura(j);
            // The first base-settings club whose name or abbreviation occurs anywhere in the text
            // wins, so the order of the clubs matters. Null clubs are skipped.
            if(seura != null &&
               (potentiaalinenSeuranNimi.toLowerCase().contains(seura.OtaNimi().toLowerCase())||
                potentiaalinenSeuranNimi.toLowerCase().contains(seura.OtaNimilyhenne().toLowerCase()))) {
                
                retStr = seura.OtaNimi();
                korjattu = true;
                break;
            }  
        }
        
        //Jos seuraa ei löytynyt, katkaistaan nimi erikoismerkkien kohdalta
        if(!korjattu) {
            // The cut is made at the first occurrence of each mark in turn, and a mark at position
            // 0 is ignored. For example "HKV (Lahti)" becomes "HKV"; the space left before the
            // cut is trimmed.
            String []merkit = {".",",","/","(",")","\\"};
        
            int ind = 0;
            for(int i=0;i<merkit.length;i++) {
                ind = potentiaalinenSeuranNimi.indexOf(merkit[i]);
                if(ind > 0) {
                    potentiaalinenSeuranNimi = potentiaalinenSeuranNimi.substring(0, ind);
                }
            }
             
            retStr = potentiaalinenSeuranNimi.trim();
        } 
        return retStr;
    }
    /**
     * This method fix persons firstname and lastname to correct format.
     * First letter should be capital and in case case of -, next word should start with capital.
     * @param potentiaalinenNimi to be fixed
     * @return name with correct format.
     */
    private String nimenKorjausAlgoritmi(String potentiaalinenNimi) {
        String retStr = "";
        
        // Names of zero or one character keep their original case. Only the extra spaces are
        // removed.
        if(potentiaalinenNimi.length() > 1) {   
            //Aloita nimi isolla kirjaimella
            retStr = potentiaalinenNimi.substring(1).toLowerCase();
            potentiaalinenNimi = potentiaalinenNimi.substring(0,1).toUpperCase() + retStr;
  
            //Jos suku- tai etunimi on kaksiosainen nimi, niin varmista ettei se ala pienellä kirjaimella
            int ind = 0;
            // The index is taken from the tail that starts after the first letter, so the hyphen
            // in the full name sits at ind+1. The letter that follows it is at ind+2. For
            // "anna-liisa", ind is 3, and the result is "Anna-Liisa".
            if((ind=retStr.indexOf("-")) > 0) {
                //Varmista että viivan jälkeen löytyy ainakin 2 merkkiä
                if(retStr.length() > ind+2) {
                    String ekaNimi = potentiaalinenNimi.substring(0,ind+2);
                    String tokaNimi = potentiaalinenNimi.substring(ind+2);
                    String tempStr = tokaNimi.substring(1).toLowerCase();    
                    potentiaalinenNimi = ekaNimi + tokaNimi.substring(0,1).toUpperCase() + tempStr;
                }
            }  
        }
        //Lopuksi poista ylimääräiset välilyönnit
        potentiaalinenNimi = tallavo.util.StringUtils.removeMultipleSpaces(potentiaalinenNimi);

        return potentiaalinenNimi;
    }

}
