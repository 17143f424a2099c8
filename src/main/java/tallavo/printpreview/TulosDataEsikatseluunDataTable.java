/*
 * Builds the table model behind a print preview of ski-jumping and Nordic-combined result lists,
 * start lists and participant lists. The constructor takes an output-style constant and uses it,
 * with the Nordic-combined and speed flags, to derive the column-name array and the print layout
 * in ControlTable. It sizes a private Object grid at jumpers times rows-per-jumper.
 * SetDataIntoTable is then called once per jumper and writes one to three physical rows, padding
 * cells with blanks so that multi-line records stay aligned by column. It returns the next id and
 * the last row it wrote. getAllekirjoituksetDataTable copies the first row of one Sarja into a
 * separate one-row model.
 */
package tallavo.printpreview;

import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.HiihtoajanLasku;
import tallavo.util.OsanottomaksuLaskin;

/**
 * Extends DefaultTableModel but keeps its cells in its own data array. getRowCount,
 * getColumnCount, getColumnName and getValueAt are overridden to read that array and columnNames,
 * so the inherited row vector is not what this model reports. Inherited mutators such as addRow or
 * removeRow act on the superclass vector. Changes that should show up here go through AddRow and
 * the String overload of setValueAt. Rows are grouped per jumper, and the number of rows per
 * jumper depends on the output style.
 */
public class TulosDataEsikatseluunDataTable extends DefaultTableModel{
    /**
     * Cell grid of item_count rows by column_count columns. It is allocated in the constructor and
     * replaced by a longer copy in AddRow. Its width must match columnNames, because
     * SetDataIntoTable writes by position and getValueAt assumes every row is column_count long.
     */
    private Object [][]data;
    /**
     * Column identifiers chosen by setColumnNames. Their order is the contract that the sar++
     * writes in SetDataIntoTable follow, and getColumnIndex searches this array.
     */
    String [] columnNames;
    /**
     * Print layout for the visible columns. Each entry holds a key, the matching column name, a
     * width, an x-position, a localized header and an alignment string. It is null for an unknown
     * style.
     */
    Object ControlTable [][] = null; //Sarakkeiden leveydet ja sijainnit tulostetyylin mukaan
    /**
     * Holds the constructor's NordicComb flag. In the jump styles that branch on it, the flag adds
     * the Hiihtomatka and Lahtoaika columns.
     */
    boolean YhdistettyMaenTuloksiin;
    /**
     * True only when the style is YH_1_TYYLI_1_RIVIA_TIEDOT_JA_PISTEET. It is set inside
     * setColumnNames after the constructor has cleared it.
     */
    boolean YhdistetynTulokset;
    /**
     * The output-style constant given to the constructor. isOsallistujatTulostus,
     * isPienempiOtsikkoSarjalle and getSarjaSeuraSelectedOutPutStyle all test it.
     */
    int SelectedOutPutStyle;
    /**
     * Logical row count reported by getRowCount. It starts at jumpers times rows-per-jumper and
     * grows by one with each AddRow.
     */
    int item_count;
    /**
     * Copied from columnNames.length at construction and never changed. getValueAt and setValueAt
     * treat any column index at or above it as out of range.
     */
    int column_count;

    /**
     * Output-style constants with values -1 to 8. Each value selects the column set, the rows per
     * jumper, the print layout and the fill branch in SetDataIntoTable. One model must receive the
     * same value in its constructor and in every SetDataIntoTable call, because columns and row
     * count are fixed at construction.
     */
    public static final int YH_1_TYYLI_1_RIVIA_TIEDOT_JA_PISTEET=-1;
    public static final int MAKI_1_TYYLI_2_RIVIA_NIMI_SEURA_PERAKKAIN=0;
    public static final int MAKI_2_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN=1;
    public static final int MAKI_3_TYYLI_3_RIVIA_TIEDOT_JA_PISTEET=2;
    public static final int OSALLISTUJATLISTA_SARJAT_TYYLI=3;
    public static final int OSALLISTUJATLISTA_SEURAT_TYYLI=4;
    public static final int MAKI_2_KIERROS_KAANNETTY_TYYLI=5;
    public static final int YH_HIIHTO_LAHTOLISTA_PORTISTA_TYYLI=6;
    public static final int YH_LAHTO_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN=7;
    public static final int YH_LAHTO_TYYLI_1_KIERROS_RIVIA_NIMI_SEURA_ALLEKKAIN=8;

    /**
     * Logo image paths for the preview. They only change through their setters.
     */
    String leftLogoImagePath;
    String rightLogoImagePath;
    /**
     * When true, a Nopeus column follows Metrit in styles 1, 5, 7 and 8. It is read by
     * setColumnNames, createControlTableForColumnFields and SetDataIntoTable, so the constructor
     * must assign it before the first two run.
     */
    private boolean isSpeedInResults;

    /**
     * The order of steps matters. isSpeedInResults and YhdistetynTulokset are set before
     * setColumnNames, because that method reads the first and may switch the second to true;
     * resetting YhdistetynTulokset afterwards would undo that. The grid is sized only after
     * columnNames exists. Example: 10 jumpers in MAKI_3_TYYLI_3_RIVIA_TIEDOT_JA_PISTEET without
     * Nordic combined give 10 × 3 = 30 rows of 19 columns. A jumper count of zero gives an empty
     * grid that AddRow can still extend.
     */
    public TulosDataEsikatseluunDataTable(int hyppaaja_maara, int Tulostus_tyyli, boolean NordicComb, boolean isSpeed){
        int rowCountMultiplier = 1;

        isSpeedInResults = isSpeed;
        YhdistetynTulokset = false;
        YhdistettyMaenTuloksiin = NordicComb;
        SelectedOutPutStyle = Tulostus_tyyli;
        setColumnNames(NordicComb, Tulostus_tyyli);
        // Both paths start as empty strings, so the getters return null only if a setter was given
        // null.
        leftLogoImagePath="";
        rightLogoImagePath="";
        rowCountMultiplier=getRowCountMultiplier(Tulostus_tyyli);
        item_count = hyppaaja_maara*rowCountMultiplier;
        // The column count is fixed here for the life of the model; AddRow sizes new rows with it
        // and setValueAt checks against it.
        column_count=columnNames.length;
        data = new Object[item_count][column_count];
        // Built last, from the same style and flags. For an unknown style it returns null while
        // columnNames falls back to a single Hyppaaja_id column, so callers of
        // getControlTableForColumnFields must handle null.
        ControlTable = createControlTableForColumnFields(NordicComb, Tulostus_tyyli);
    }

    /**
     * Scans columnNames in order, and the first exact, case-sensitive match wins; -1 means the
     * name is absent. columnName must not be null, because equals is called on it. Example: in the
     * OSALLISTUJATLISTA_SEURAT_TYYLI layout, "Sarja" gives 5 and "Hiihtomatka" gives -1.
     */
    public int getColumnIndex(String columnName) {
        for (int i = 0; i < getColumnCount(); i++) {
            if (columnName.equals(columnNames[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a new one-row DefaultTableModel holding the first row whose Sarja cell equals
     * SarjaStr, with a cloned column-name array. It returns null when the layout has no Sarja
     * column or SarjaStr is null. The row array is cloned, so replacing cells in the result leaves
     * this model untouched, but the cell objects themselves are shared. When no row matches, the
     * single row is a placeholder instead.
     */
    public DefaultTableModel getAllekirjoituksetDataTable(String SarjaStr){
        int sarjaIndex = getColumnIndex("Sarja");
        int newItemCount=0;

        // Every layout built by setColumnNames contains Sarja except the single-column fallback
        // used for an unknown style.
        if (sarjaIndex==-1){//Sarja-saraketta ei löytynyt
            return null;
        }

        //TÄYTETÄÄN UUSI OTTAMALLA VAIN YHDEN SARJAN TIEDOT
        if (SarjaStr==null) return null;
        // a stays 0, so only one matching row can ever be stored in the one-row array.
        int a=0;
        Object[][] sarjaData = new Object[1][column_count];
        // Scans all item_count rows. Rows that are null and rows whose Sarja cell was never
        // filled, such as constructor or AddRow rows that SetDataIntoTable did not reach, are
        // skipped.
        for (int i=0;i<getRowCount();i++){
            if (data[i]==null) continue;
            if (data[i][sarjaIndex]==null) continue;
            if (data[i][sarjaIndex].equals(SarjaStr)){
                // clone gives the copied row its own array, so later writes to this model's grid
                // do not show through in the returned model.
                sarjaData[a]=data[i].clone();//Alkuperäinen data uuteen varastoon
                newItemCount=1;
                // Stops at the first match. In the two- and three-row styles that is the first row
                // of the first jumper in that Sarja; continuation rows carry the same Sarja text
                // but are never reached.
                break;
            }
        }
        if (newItemCount>0){
            return new DefaultTableModel(sarjaData, getColumnNames().clone());
        }else{
            // The placeholder is a five-cell row with a dash first and empty strings after it,
            // wrapped with the same cloned column names.
            sarjaData[0]=new Object[] {"-", "", "", "", ""};//Sarjaa ei löytynyt: täytetään tyhjä rivi
            return new DefaultTableModel(sarjaData, getColumnNames().clone());
        }
    }


    /**
     * Reports item_count rather than the size of the superclass vector, so anything reading the
     * model sees this class's own grid.
     */
    @Override
    public int getRowCount() {
        return item_count;
    }

    /**
     * Reports the fixed column_count taken from columnNames, matching getColumnName and
     * getValueAt.
     */
    @Override
    public int getColumnCount() {
        return column_count;
    }

    /**
     * The logo setters and getters only store and return path strings; nothing is loaded or
     * checked here.
     */
    public void setRightLogoPath(String arvo){
        rightLogoImagePath=arvo;
    }
    
    public String getRightLogoPath(){
		return rightLogoImagePath;
    }
    public void setLeftLogoPath(String arvo){
        leftLogoImagePath=arvo;
    }
    public String getLeftLogoPath(){
		return leftLogoImagePath;
    }

    /**
     * Maps an output style to the number of physical rows SetDataIntoTable writes per jumper. The
     * three-row jump layout gives 3; the two-row jump and combined layouts give 2; the list styles
     * and the single-round reversed layout give 1. The constructor multiplies the jumper count by
     * this value. Each value must equal the row count of that style's fill branch, because
     * setValueAt drops writes to rows at or past item_count without any error.
     */
    public int getRowCountMultiplier(int TulostusTyyli) {
        int times = 1;
        switch (TulostusTyyli){
            case YH_1_TYYLI_1_RIVIA_TIEDOT_JA_PISTEET:
                times=2;
                break;
            case MAKI_1_TYYLI_2_RIVIA_NIMI_SEURA_PERAKKAIN:
                times=2;
                break;
            case MAKI_2_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN:
                times=2;
                break;
            case MAKI_3_TYYLI_3_RIVIA_TIEDOT_JA_PISTEET:
                times=3;
                break;
            case OSALLISTUJATLISTA_SARJAT_TYYLI:
                times=1;
                break;
            case OSALLISTUJATLISTA_SEURAT_TYYLI:
                times=1;
                break;
            case MAKI_2_KIERROS_KAANNETTY_TYYLI:
                times=1;
                break;
            case YH_HIIHTO_LAHTOLISTA_PORTISTA_TYYLI:
                times=1;
                break;
            case YH_LAHTO_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN:
                times=2;
                break;
            case YH_LAHTO_TYYLI_1_KIERROS_RIVIA_NIMI_SEURA_ALLEKKAIN:
                times=2;
                break;
            // Unknown styles count one row per jumper, in line with the single fallback column set
            // by setColumnNames.
            default:
                times=1;
                break;
        }
        return times;
    }

    /**
     * Chooses the column-name array from the style, the Nordic-combined flag and isSpeedInResults.
     * In most layouts the leading columns (Hyppaaja_id, Sarja, KilpJohtaja, TA, JuryNimet,
     * TuomaritNimet, KisaInfo) carry text that SetDataIntoTable copies into rows but that the
     * print layout does not list. Each array's order is matched one-for-one by the sar++ sequence
     * in the same style's branch of SetDataIntoTable. Inserting or moving a name therefore needs
     * the same change there, and in createControlTableForColumnFields if the column is printed.
     */
    private void setColumnNames(boolean NordicCombiK, int TulostusTyyli) {
        switch (TulostusTyyli){
            case YH_1_TYYLI_1_RIVIA_TIEDOT_JA_PISTEET://Yhdistetyn tulokset -1
                // This is the only place that sets YhdistetynTulokset to true.
                YhdistetynTulokset=true;
                // Sixteen columns for the combined result layout. It ignores NordicCombiK and
                // isSpeedInResults.
                columnNames = (new String [] {"Hyppaaja_id", "Sarja", "KilpJohtaja", "TA", "JuryNimet", "TuomaritNimet",
                                "KisaInfo", "Sija", "Nro", "Nimi", "Makipisteet", "Makisija", "TimeDifference",
                                "Hiihtoaika", "Hiihtosija", "Aikaero"});
                break;

            case MAKI_1_TYYLI_2_RIVIA_NIMI_SEURA_PERAKKAIN: //0
                // With the flag, Hiihtomatka is inserted at index 2 and Lahtoaika appended last,
                // which shifts every later index by one: 22 columns instead of 20.
                // SetDataIntoTable mirrors this with its YhTiedotMukanaSarjassa checks. This style
                // has no speed variant.
                if (NordicCombiK){//Mukana Nordic Combined tuloksissa
                    columnNames = (new String [] {"Hyppaaja_id", "Sarja", "Hiihtomatka", "KilpJohtaja", "TA", "JuryNimet",
                                                    "TuomaritNimet", "KisaInfo", "Sija", "Nro", "Nimi", "Seura", "Metrit",
                                                    "Pituuspisteet", "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE",
                                                    "KierrosPisteet", "PisteetYhteensa", "Lahtoaika"});
                }else{ //Normaalit hypyt
                   columnNames = (new String [] {"Hyppaaja_id", "Sarja", "KilpJohtaja", "TA", "JuryNimet", "TuomaritNimet",
                                                    "KisaInfo", "Sija", "Nro", "Nimi", "Seura", "Metrit",
                                                    "Pituuspisteet", "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE",
                                                    "KierrosPisteet", "PisteetYhteensa"});
                }
                break;

            case MAKI_2_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN: //1
                // Four variants: speed adds Nopeus right after Metrit, and Nordic combined adds
                // Hiihtomatka at index 2 and Lahtoaika at the end. Unlike style 0 there is no
                // Seura column; the Seura text is written into the Nimi column on the second row.
                // Example: speed plus Nordic combined gives 23 columns, and neither flag gives 20.
                if (!isSpeedInResults){ // Ilman nopeutta
                    if (NordicCombiK){//Mukana Nordic Combined tuloksissa
                        columnNames = (new String [] {"Hyppaaja_id", "Sarja", "Hiihtomatka", "KilpJohtaja", "TA", "JuryNimet",
                                                        "TuomaritNimet", "KisaInfo", "Sija", "Nro", "Nimi", "Metrit",
                                                        "Pituuspisteet", "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE",
                                                        "TuomaritYhteensa", "KierrosPisteet", "PisteetYhteensa", "Lahtoaika"});
                    }else{ //Normaalit hypyt
                       columnNames = (new String [] {"Hyppaaja_id", "Sarja", "KilpJohtaja", "TA", "JuryNimet", "TuomaritNimet",
                                                        "KisaInfo", "Sija", "Nro", "Nimi", "Metrit",
                                                        "Pituuspisteet", "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE",
                                                        "TuomaritYhteensa", "KierrosPisteet", "PisteetYhteensa"});
                    }
                }else{// Nopeus mukana
                    if (NordicCombiK){ //Mukana Nordic Combined tuloksissa
                        columnNames = (new String [] {"Hyppaaja_id", "Sarja", "Hiihtomatka", "KilpJohtaja", "TA", "JuryNimet",
                                                        "TuomaritNimet", "KisaInfo", "Sija", "Nro", "Nimi", "Metrit", "Nopeus",
                                                        "Pituuspisteet", "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE",
                                                        "TuomaritYhteensa", "KierrosPisteet", "PisteetYhteensa", "Lahtoaika"});
                    }else{ //Normaalit hypyt
                       columnNames = (new String [] {"Hyppaaja_id", "Sarja", "KilpJohtaja", "TA", "JuryNimet", "TuomaritNimet",
                                                        "KisaInfo", "Sija", "Nro", "Nimi", "Metrit", "Nopeus",
                                                        "Pituuspisteet", "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE",
                                                        "TuomaritYhteensa", "KierrosPisteet", "PisteetYhteensa"});
                    }
                }
                break;
            case MAKI_3_TYYLI_3_RIVIA_TIEDOT_JA_PISTEET://(=2)
                // Unlike styles 0 and 1, this layout has no Seura and no TuomaritYhteensa column.
                // The three-row fill puts the Seura text into a judge column on row one and into
                // Nimi on row three.
                if (NordicCombiK){//Mukana Nordic Combined tuloksissa
                    columnNames = (new String [] {"Hyppaaja_id", "Sarja", "Hiihtomatka", "KilpJohtaja", "TA", "JuryNimet",
                                                    "TuomaritNimet", "KisaInfo", "Sija", "Nro", "Nimi", "Metrit", "Pituuspisteet",
                                                    "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE",
                                                    "KierrosPisteet", "PisteetYhteensa", "Lahtoaika"});
                }else{ //Normaalit hypyt
                   columnNames = (new String [] {"Hyppaaja_id", "Sarja", "KilpJohtaja", "TA", "JuryNimet", "TuomaritNimet",
                                                    "KisaInfo", "Sija", "Nro", "Nimi", "Metrit", "Pituuspisteet",
                                                    "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE",
                                                    "KierrosPisteet", "PisteetYhteensa"});
                }
                break;
            // Participant list by Sarja, with fourteen columns whatever the two flags say. MakiK
            // and MakiHS receive values with localized prefixes, and Arvontaryhma is written as a
            // number in text form.
            case OSALLISTUJATLISTA_SARJAT_TYYLI://Osallistujalista sarjoittain (=3)
                columnNames = (new String [] {"Hyppaaja_id", "Sarja", "Hiihtomatka", "MakiK", "MakiHS", "JuryNimet",
                                                "TuomaritNimet", "KisaInfo", "Nro", "Nimi", "Seura", "Lisenssinro",
                                                "YhOsallistuminen", "Arvontaryhma"});
                break;
            // Seven columns, with Seura at index 1. getSarjaSeuraSelectedOutPutStyle returns
            // "Seura" for this style, and the official and KisaInfo columns are absent.
            case OSALLISTUJATLISTA_SEURAT_TYYLI://Osallistujalista seuroittain (=4)
                columnNames = (new String [] {"Hyppaaja_id", "Seura", "Osanottomaksut","Nro", "Nimi", "Sarja",
                                                "YhOsallistuminen"});
                break;
            // Single-row layout: Lahtonro comes before Nro and Sija comes last. There is no
            // Pituuspisteet, TuomaritYhteensa or total column and no Nordic-combined variant.
            case MAKI_2_KIERROS_KAANNETTY_TYYLI://Käännetty kierroksittain tulostus (=5)
                if (!isSpeedInResults){// Ilman nopeutta
                    columnNames = (new String [] {"Hyppaaja_id", "Sarja", "KilpJohtaja", "TA", "JuryNimet", "TuomaritNimet",
                                                    "KisaInfo", "Lahtonro", "Nro", "Nimi", "Seura", "Metrit",
                                                    "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE", 
                                                    "KierrosPisteet", "Sija"});
                }else{// Nopeus mukana
                    columnNames = (new String [] {"Hyppaaja_id", "Sarja", "KilpJohtaja", "TA", "JuryNimet", "TuomaritNimet",
                                                    "KisaInfo", "Lahtonro", "Nro", "Nimi", "Seura", "Metrit", "Nopeus",
                                                    "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE",
                                                    "KierrosPisteet", "Sija"});
                }
                break;
            // Nine columns. In the fill, Sija receives the combined jump rank and Lahtoaika the
            // start time prepared in SetDataIntoTable.
            case YH_HIIHTO_LAHTOLISTA_PORTISTA_TYYLI://Yhdistetyn hiihtolista lähtöportaiksi 6
                columnNames = (new String [] {"Hyppaaja_id", "Sarja", "Hiihtomatka", "Lahtoportti", "Sija",
                                                "Nro", "Nimi", "Seura", "Lahtoaika"});
                break;
            // Hiihtomatka and Lahtoaika are always present whatever NordicCombiK says; only speed
            // changes the set.
            case YH_LAHTO_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN:
                if (!isSpeedInResults){ // Ilman nopeutta
                    columnNames = (new String [] {"Hyppaaja_id", "Sarja", "Hiihtomatka", "KilpJohtaja", "TA", "JuryNimet",
                                                    "TuomaritNimet", "KisaInfo", "Sija", "Nro", "Nimi", "Metrit",
                                                    "Pituuspisteet", "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE", 
                                                    "TuomaritYhteensa", "KierrosPisteet", "PisteetYhteensa", "Lahtoaika"});
                }else{// Nopeus mukana
                    columnNames = (new String [] {"Hyppaaja_id", "Sarja", "Hiihtomatka", "KilpJohtaja", "TA", "JuryNimet",
                                                    "TuomaritNimet", "KisaInfo", "Sija", "Nro", "Nimi", "Metrit", "Nopeus",
                                                    "Pituuspisteet", "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE",
                                                    "TuomaritYhteensa", "KierrosPisteet", "PisteetYhteensa", "Lahtoaika"});
                }
                break;
            // Same as style 7 without KierrosPisteet, so PisteetYhteensa follows TuomaritYhteensa
            // directly.
            case YH_LAHTO_TYYLI_1_KIERROS_RIVIA_NIMI_SEURA_ALLEKKAIN:
                if (!isSpeedInResults){// Ilman nopeutta
                    columnNames = (new String [] {"Hyppaaja_id", "Sarja", "Hiihtomatka", "KilpJohtaja", "TA", "JuryNimet",
                                                    "TuomaritNimet", "KisaInfo", "Sija", "Nro", "Nimi", "Metrit",
                                                    "Pituuspisteet", "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE", 
                                                    "TuomaritYhteensa", "PisteetYhteensa", "Lahtoaika"});
                }else{ // Nopeus mukana
                    columnNames = (new String [] {"Hyppaaja_id", "Sarja", "Hiihtomatka", "KilpJohtaja", "TA", "JuryNimet",
                                                    "TuomaritNimet", "KisaInfo", "Sija", "Nro", "Nimi", "Metrit", "Nopeus",
                                                    "Pituuspisteet", "TuomariA", "TuomariB", "TuomariC", "TuomariD", "TuomariE",
                                                    "TuomaritYhteensa", "PisteetYhteensa", "Lahtoaika"});
                }
                break;
            // Unknown style: a modal JOptionPane error with no parent shows text from the
            // tallavo/util/Bundle resource bundle. A single Hyppaaja_id column then keeps the
            // model constructible. ResourceBundle.getBundle throws MissingResourceException if the
            // bundle or key cannot be found.
            default:
                JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE: CLASS TULOSDATAESIKATSELUUN, SETCOLUMNNAMES - EI TYYLIÄ DATALLE"), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SISÄINEN VIRHE"), JOptionPane.ERROR_MESSAGE);
                columnNames = (new String [] {"Hyppaaja_id"});
        }
    }

    /**
     * Returns the live array, not a copy; getAllekirjoituksetDataTable clones it before handing it
     * to a new model.
     */
    public String[] getColumnNames(){
        return columnNames;
    }

    /**
     * Appends one empty row. Arrays.copyOf pads the outer array with a null slot at index
     * item_count, which then gets a fresh row of column_count nulls before the count is raised.
     * Existing row arrays are carried over by reference. Each call copies the whole outer array
     * and fires no table-model event. Example: with item_count 6, the new row is index 6 and
     * getRowCount becomes 7.
     */
    public void AddRow(){
        data = Arrays.copyOf(data, item_count + 1);
        data[item_count] = new Object[column_count];
        item_count++;
    }

    public boolean IsNordicCombInSkijumpResults(){
        return YhdistettyMaenTuloksiin;
    }

    /**
     * True only for the YH_1_TYYLI_1_RIVIA_TIEDOT_JA_PISTEET style, as decided in setColumnNames.
     */
    public boolean IsResultsOfNordicComb() {
        return YhdistetynTulokset;
    }

    /**
     * Returns the name of the grouping column for the current style: "Seura" only for the club
     * participant list, otherwise "Sarja". Both names exist in the matching column arrays, so the
     * result can be passed straight to getColumnIndex. Under the single-column fallback neither
     * exists, and getColumnIndex gives -1.
     */
    public String getSarjaSeuraSelectedOutPutStyle() {
        if (SelectedOutPutStyle==OSALLISTUJATLISTA_SEURAT_TYYLI)
            return "Seura";
        return "Sarja";
    }

    /**
     * True for the two participant-list styles, 3 and 4.
     */
    public boolean isOsallistujatTulostus(){
        boolean retVal=false;

        if (OSALLISTUJATLISTA_SARJAT_TYYLI == SelectedOutPutStyle  ||
                OSALLISTUJATLISTA_SEURAT_TYYLI == SelectedOutPutStyle)
            retVal=true;

        return retVal;
    }

    /**
     * True for styles 3, 4 and 6; these are the one-row styles other than
     * MAKI_2_KIERROS_KAANNETTY_TYYLI.
     */
    public boolean isPienempiOtsikkoSarjalle(){
        boolean retVal=false;

        if (OSALLISTUJATLISTA_SARJAT_TYYLI == SelectedOutPutStyle  ||
                OSALLISTUJATLISTA_SEURAT_TYYLI == SelectedOutPutStyle ||
                YH_HIIHTO_LAHTOLISTA_PORTISTA_TYYLI == SelectedOutPutStyle)
            retVal=true;

        return retVal;
    }

	/**
	 * Every column reports String.class. Numbers are stored as text, converted in SetDataIntoTable
	 * with Integer.toString and Double.toString.
	 */
	@Override
	public Class getColumnClass(int column) {  
	     return String.class;  
	}
	
	/**
	 * Reads columnNames directly rather than the superclass identifier vector. Unlike getValueAt
	 * there is no bounds check, so an index outside the array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String getColumnName(int column) {  
		return columnNames[column];
	}  
	
	/**
	 * Only the upper bounds are checked. A row or column at or past the counts returns null, while
	 * a negative index reaches the array and throws. Cells never written also read as null.
	 */
	@Override
	public Object getValueAt(int row, int column) {
		if (column<column_count && row<item_count){
			return data[row][column];
		}else{
			return null;
		}
	}
	
	/**
	 * An overload, not an override: it takes a String, writes it into data and returns it, or
	 * returns null and writes nothing for out-of-range indices. Java picks this method only when
	 * the argument's static type is String. A value typed as Object, as JTable passes from its
	 * editors, resolves to the inherited DefaultTableModel.setValueAt and so never reaches data.
	 */
	public Object setValueAt(String value, int row, int column) {
		if (column<column_count && row<item_count){
           data[row][column]=value;
		   return value;
		}else{
			return null;
		}
	}

    /**
     * Writes one jumper's rows for TulostusTyyli, starting at row rivi, with a running column
     * counter sar. It returns {hyppaaja_id + 1, index of the last row written}. It first gathers
     * shared text (start time, Nordic-combined Sarja info, officials, judges, KisaInfo, rank
     * strings, competition number), then one switch branch writes each cell in column order.
     * Example: rivi 4 in a two-row style fills rows 4 and 5 and returns {id + 1, 5}, so the next
     * free row is info[1] + 1. A style without a branch writes nothing and returns {0, 0}.
     */
    public int[] SetDataIntoTable(int rivi, boolean YhTiedotMukanaSarjassa, Hyppaaja jumper, 
                            int hyppaaja_id, int TulostusTyyli, Sarja sarjaObj){
        // Both rank strings default to a single space, which is kept when the jumper has no jump
        // performances or no ski time.
        String sijanro_temp = " ";
        String yh_sijanro_temp = " ";
        // Two slots: the next jumper id and the last row written. Both stay 0 if no branch
        // matches.
        int [] info = new int[2];
        int sar=0;
        int kilpailuNro=0;
        String yhKisaTiedot="";
        String ratamestariNimi="";
        String starttiAika="";
        String kilpailunJohtajanNimi="";
        String TANimi="";
        String juryTiedot;
        String tuomariTiedot;
        String kisaInfo;
        // Prefix for the start-time difference in styles 7 and 8; it stays empty for the combined
        // jump leader.
        String plusMerkki = "";

        // The Nordic-combined extras are computed only when this flag is true. Otherwise
        // starttiAika, yhKisaTiedot and ratamestariNimi stay empty strings, and the last line of
        // juryTiedot is empty.
        if (YhTiedotMukanaSarjassa){//Lisätään yhdistettyyn sarjan tietoja
            // A non-empty wave start time wins and gets a leading asterisk; otherwise the plain
            // combined start time is used unchanged. Example: a wave time of "10:02:30" becomes
            // "*10:02:30".
            if (!jumper.OtaAaltoStarttiaika().equals("")) {
				starttiAika = "*" + jumper.OtaAaltoStarttiaika();
			} else {
				starttiAika = jumper.OtaYHStarttiaika();
			}
            // The minute-points text for this Sarja gets the ski distance and a localized label in
            // front only when it is non-empty. A Sarja without minute points therefore leaves the
            // second KisaInfo line blank.
            yhKisaTiedot = KilpailuDatat.Ota_yh_Minuuttipisteet_sarjalle_str(sarjaObj.OtaSarjanNimi());
            if (! yhKisaTiedot.equals("")){
                yhKisaTiedot = sarjaObj.OtaSarjanHiihtomatka()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(" KM\\N")+yhKisaTiedot;
            }
            // ratamestariNimi comes from the Sarja when Ota_sarjaKohtaisetToimihenkilot() is true,
            // and from general-info entry 13 otherwise. The same flag picks the source of the
            // officials further down.
            if (KilpailuDatat.Ota_sarjaKohtaisetToimihenkilot()){
                ratamestariNimi=sarjaObj.otaTietoKilpailunRataMestari();
            }else{
                ratamestariNimi=KilpailuDatat.OtaKilpailunAktiivinenYleistieto(13);
            }
        }
        // The jump rank is set only for jumpers with jump performances. In styles 7 and 8, a
        // jumper who takes part in the combined gets the combined jump rank; every other case gets
        // the plain jump rank.
        if (jumper.OtaOnkoMakiSuorituksia()){
            if (jumper.OtaOsallistuukoYH() && (TulostusTyyli == YH_LAHTO_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN ||
                                               TulostusTyyli == YH_LAHTO_TYYLI_1_KIERROS_RIVIA_NIMI_SEURA_ALLEKKAIN)) {
                sijanro_temp = jumper.OtaYhdistetynMaenSijanro_str();
            }else {
                sijanro_temp = jumper.OtaMaenSijanro_str();
            }
        }
        // The overall combined rank is read only once a ski time exists, so the YH_1 Sija cell
        // stays a space until the ski leg has a time.
        if (!jumper.OtaHiihtoaika().equals("")) yh_sijanro_temp = jumper.OtaYhdistetynSijanro_str();

        // Per-Sarja officials. juryTiedot is five newline-separated lines:
        // otaTietoKilpailunJohtaja, otaTietoTekninenAsiantuntija, otaTietoArvosteluTuomari, then
        // ratamestariNimi. tuomariTiedot is five lines for judges A to E. The director and TA
        // names are also kept separately, because every continuation row repeats them while
        // leaving JuryNimet blank.
        if (KilpailuDatat.Ota_sarjaKohtaisetToimihenkilot()){
            juryTiedot = sarjaObj.otaTietoKilpailunJohtaja()+
                                            "\n"+
                         sarjaObj.otaTietoTekninenAsiantuntija()+
                                            "\n"+
                         sarjaObj.otaTietoArvosteluTuomari()+
                                            "\n"+
                                            ratamestariNimi;
            kilpailunJohtajanNimi = sarjaObj.otaTietoKilpailunJohtaja();
            TANimi = sarjaObj.otaTietoTekninenAsiantuntija();

            tuomariTiedot = sarjaObj.otaTietoTuomari_A() +
                                         "\n"+
                            sarjaObj.otaTietoTuomari_B() +
                                         "\n"+
                            sarjaObj.otaTietoTuomari_C() +
                                         "\n"+
                            sarjaObj.otaTietoTuomari_D() +
                                         "\n"+
                            sarjaObj.otaTietoTuomari_E();
        }else{
            // Competition-wide variant. General-info entries 9 to 12 plus ratamestariNimi form
            // juryTiedot, and entries 9 and 10 double as the director and TA names. Entries 14 to
            // 18 form the five judge lines, matching the per-Sarja layout line for line.
            juryTiedot = KilpailuDatat.OtaKilpailunAktiivinenYleistieto(9) +
                       "\n"+KilpailuDatat.OtaKilpailunAktiivinenYleistieto(10)+
                       "\n"+KilpailuDatat.OtaKilpailunAktiivinenYleistieto(11)+
                       "\n"+KilpailuDatat.OtaKilpailunAktiivinenYleistieto(12)+
                       "\n"+ratamestariNimi;

            kilpailunJohtajanNimi = KilpailuDatat.OtaKilpailunAktiivinenYleistieto(9);
            TANimi = KilpailuDatat.OtaKilpailunAktiivinenYleistieto(10);
            tuomariTiedot = KilpailuDatat.OtaKilpailunAktiivinenYleistieto(14) +
                                               "\n"+
                            KilpailuDatat.OtaKilpailunAktiivinenYleistieto(15) +
                                               "\n"+
                            KilpailuDatat.OtaKilpailunAktiivinenYleistieto(16) +
                                               "\n"+
                            KilpailuDatat.OtaKilpailunAktiivinenYleistieto(17) +
                                               "\n"+
                            KilpailuDatat.OtaKilpailunAktiivinenYleistieto(18);
        }
		// KisaInfo is the HS value, the K value and the Sarja's Ota_sarjan_Pituuspisteet_str text,
		// separated by localized bundle strings. A newline and yhKisaTiedot follow, and that
		// second line is empty unless Nordic-combined minute points exist.
		kisaInfo = sarjaObj.OtaHSPiste()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(" M\\N")+sarjaObj.OtaSarjanKPiste_str()+ResourceBundle.getBundle("tallavo/util/Bundle").getString(" M\\N")+KilpailuDatat.Ota_sarjan_Pituuspisteet_str(sarjaObj.OtaSarjanNimi())+
		           "\n"+yhKisaTiedot;

        // kilpailuNro is used only by styles 0, 1, 2, 7 and 8. Styles -1, 3, 4, 5 and 6 read their
        // number directly from the jumper in their own branch.
        if ((TulostusTyyli == YH_LAHTO_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN) ||
                (TulostusTyyli == YH_LAHTO_TYYLI_1_KIERROS_RIVIA_NIMI_SEURA_ALLEKKAIN)){ //Yhdistetyn tulostustyylit käyttävät hiihto-osuuden numeroa
            kilpailuNro = jumper.OtaYhHiihtoosuudenKilpailunro();
        }else{
            kilpailuNro = jumper.OtaKilpailunro();
        }

        // Each branch starts sar at 0 and raises it once per cell. Each optional write
        // (Hiihtomatka, Nopeus, Lahtoaika) must therefore sit behind the same flag that added its
        // column in setColumnNames. For the jump styles, YhTiedotMukanaSarjassa must agree with
        // the constructor's NordicComb flag. A write past column_count is silently dropped by
        // setValueAt, so a mismatch shows only as shifted or missing cells.
        switch (TulostusTyyli){
            // Two rows. Row one holds all header text, rank, number, name, Seura, round-1 jump
            // data and the total. Row two repeats id, Sarja, director and TA, blanks JuryNimet
            // through Seura, and carries round-2 data. Example without Nordic combined: row one
            // fills indices 0 to 19, and row two's six blanks cover indices 5 to 10 before Metrit
            // at 11.
            case MAKI_1_TYYLI_2_RIVIA_NIMI_SEURA_PERAKKAIN:
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);           //Hyppaaja_id
                // OtaSarjaLeikkaaYhTieto supplies the Sarja cell in every branch, continuation
                // rows included. That gives every row of one jumper the Sarja value that
                // getAllekirjoituksetDataTable matches on.
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);  //Sarja
                if (YhTiedotMukanaSarjassa){//Lisätään yhdistettyyn sarjan tietoja
                    setValueAt(sarjaObj.OtaSarjanHiihtomatka(), rivi, sar++);   //Hiihtomatka
                }
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                       //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                       //TA
                setValueAt(juryTiedot, rivi, sar++);                     //JuryNimet
                setValueAt(tuomariTiedot, rivi, sar++);               //TuomaritNimet
                setValueAt(kisaInfo, rivi, sar++);                               //KisaInfo
                setValueAt(sijanro_temp, rivi, sar++);                                                          //Sija
                setValueAt(Integer.toString(kilpailuNro), rivi, sar++);  //Nro
                setValueAt(jumper.OtaNimi(), rivi, sar++);        //Nimi
                setValueAt(jumper.OtaSeura(), rivi, sar++);       //Seura
                setValueAt(jumper.OtaMetrit_str(1), rivi, sar++);                                   //Metrit
                setValueAt(jumper.OtaPituuspisteet_str(1), rivi, sar++);                            //Pituuspisteet
                // Style points for judges 1 to 5 (j = 1..5), each turned into text by
                // Double.toString; for example 18.5 becomes "18.5" and 18 becomes "18.0".
                for (int j = 1; j < 6; j++) {
                    setValueAt(Double.toString(jumper.OtaTyylipisteet(1, j)), rivi, sar++);   //Tuomaripisteet
                }
                setValueAt(jumper.OtaKierrosPisteet_str(1), rivi, sar++);                           //KierrosPisteet
                // With Nordic-combined data, the total is the combined jump end points followed by
                // the start time; otherwise it is the plain total. Row one thus ends at
                // PisteetYhteensa in the plain layout and at Lahtoaika in the extended one.
                if (YhTiedotMukanaSarjassa){
                    setValueAt(jumper.OtaYhMaenLoppuPisteet(), rivi, sar++);        //PisteetYhteensa
                    setValueAt(starttiAika, rivi, sar++);        //Lahtoaika
                }else{
                    setValueAt(jumper.OtaYhteispisteet_str(), rivi, sar++);         //PisteetYhteensa
                }

                // rivi now points at the second row, and this is also the value returned in
                // info[1].
                rivi++;
                sar = 0;
                // Hyppaaja_id and Sarja are repeated on the continuation row, so any single row
                // can be traced back to its jumper.
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);            //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);   //Sarja
                if (YhTiedotMukanaSarjassa){//Lisätään yhdistettyyn sarjan tietoja
                    setValueAt("", rivi, sar++);   //Hiihtomatka
                }
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                       //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                       //TA
                setValueAt("", rivi, sar++);                                  //JuryNimet
                for (int a = 0; a < 6; a++) {
                    setValueAt("", rivi, sar++);                              //TuomaritNimet-KisaInfo-Sija-Nro-Nimi-Seura
                }
                setValueAt(jumper.OtaMetrit_str(2), rivi, sar++);                                   //Metrit
                setValueAt(jumper.OtaPituuspisteet_str(2), rivi, sar++);                            //Pituuspisteet
                for (int j = 1; j < 6; j++) {
                    setValueAt(Double.toString(jumper.OtaTyylipisteet(2, j)), rivi, sar++);   //Tuomaripisteet
                }
                setValueAt(jumper.OtaKierrosPisteet_str(2), rivi, sar++);                           //KierrosPisteet
                // The total, and the start time when present, stay blank here, so they print only
                // on the jumper's first row.
                setValueAt("", rivi, sar++);                                       //PisteetYhteensa
                if (YhTiedotMukanaSarjassa){
                    setValueAt("", rivi, sar++);//Lähtöaika
                }

                // info[0] is the id for the next jumper; info[1] is this jumper's last row, not
                // the next free one.
                hyppaaja_id++;
                info[0] = hyppaaja_id;
                info[1] = rivi;
            break;
            // Combined results in two rows. Row one holds the overall rank, ski-leg number, name,
            // jump points, jump rank, the start-time difference and ski time (both passed through
            // HiihtoajanLasku), the ski rank and the time gap to first. Row two repeats id, Sarja
            // and all the official and KisaInfo text, puts the Seura text into the Nimi column and
            // blanks the rest. The column set is fixed, so nothing here depends on
            // YhTiedotMukanaSarjassa.
            case YH_1_TYYLI_1_RIVIA_TIEDOT_JA_PISTEET:
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);                 //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);               //Sarja
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                         //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                         //TA
                setValueAt(juryTiedot, rivi, sar++);                   //JuryNimet
                setValueAt(tuomariTiedot, rivi, sar++);             //TuomaritNimet
                setValueAt(kisaInfo, rivi, sar++);                             //KisaInfo
                // The overall combined rank, which stays a single space until a ski time exists.
                setValueAt(yh_sijanro_temp, rivi, sar++);                                                    //Sija
                // The ski-leg competition number, taken as text straight from the jumper rather
                // than from kilpailuNro.
                setValueAt(jumper.OtaYhHiihtoosuudenKilpailunro_str(), rivi, sar++);  //Nro
                setValueAt(jumper.OtaNimi(), rivi, sar++);             //Nimi
                setValueAt(jumper.OtaYhMaenLoppuPisteet(), rivi, sar++);          //Makipisteet
                setValueAt(jumper.OtaYhdistetynMaenSijanro_str(), rivi, sar++);   //Makisija
                // Both time values go through HiihtoajanLasku cleaning helpers, while Aikaero on
                // the next lines is written as returned.
                setValueAt(HiihtoajanLasku.cleanTimeDifferenceString(jumper.OtaYhStarttiAikaEroEkaan()), rivi, sar++);         //TimeDifference
                setValueAt(HiihtoajanLasku.cleanTimeString(jumper.OtaHiihtoaika()), rivi, sar++);                //Hiihtoaika
                setValueAt(jumper.OtaHiihdonSijanro_str(), rivi, sar++);                       //Hiihtosija
                setValueAt(jumper.OtaHiihtoaikaEroEkaan(), rivi, sar++);                       //Aikaero

                rivi++;
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);                                   //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);                 //Sarja
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                       //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                       //TA
                // Unlike the jump styles, this continuation row keeps JuryNimet, TuomaritNimet and
                // KisaInfo filled.
                setValueAt(juryTiedot, rivi, sar++);                     //JuryNimet
                setValueAt(tuomariTiedot, rivi, sar++);               //TuomaritNimet
                setValueAt(kisaInfo, rivi, sar++);                               //KisaInfo
                setValueAt("", rivi, sar++);                                                          //Sija
                setValueAt("", rivi, sar++);                                                          //Nro
                // The Seura text goes into the Nimi column, so it sits one row below the name.
                setValueAt(jumper.OtaSeura(), rivi, sar++);                             //Nimi
                setValueAt("", rivi, sar++);                                                          //Makipisteet
                setValueAt("", rivi, sar++);                                                          //Makisija
                setValueAt("", rivi, sar++);                                                          //TimeDifference
                setValueAt("", rivi, sar++);                                                          //Hiihtoaika
                setValueAt("", rivi, sar++);                                                          //Hiihtosija
                setValueAt("", rivi, sar++);                                                          //Aikaero

                hyppaaja_id++;
                info[0] = hyppaaja_id;
                info[1] = rivi;
            break;
            // Like style 0 but without a Seura column. Nopeus follows Metrit when speed is shown,
            // and TuomaritYhteensa follows the five judges. Example without either flag: row one
            // fills indices 0 to 19, with Metrit at 10 and PisteetYhteensa at 19.
            case MAKI_2_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN:
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);                //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);               //Sarja
                if (YhTiedotMukanaSarjassa){//Lisätään yhdistettyyn sarjan tietoja
                    setValueAt(sarjaObj.OtaSarjanHiihtomatka(), rivi, sar++);        //Hiihtomatka
                }
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                         //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                         //TA
                setValueAt(juryTiedot, rivi, sar++);                   //JuryNimet
                setValueAt(tuomariTiedot, rivi, sar++);             //TuomaritNimet
                setValueAt(kisaInfo, rivi, sar++);                             //KisaInfo
                setValueAt(sijanro_temp, rivi, sar++);                                                    //Sija
                // This is the ordinary competition number, since kilpailuNro switches to the
                // ski-leg number only for styles 7 and 8.
                setValueAt(Integer.toString(kilpailuNro), rivi, sar++);    //Nro
                setValueAt(jumper.OtaNimi(), rivi, sar++);             //Nimi
                setValueAt(jumper.OtaMetrit_str(1), rivi, sar++);                    //Metrit
                // This guard must match setColumnNames; otherwise Pituuspisteet and every later
                // cell land one column off.
                if (isSpeedInResults){                                                         //Nopeus
                    setValueAt(jumper.OtaNopeus(1), rivi, sar++);
                }
                setValueAt(jumper.OtaPituuspisteet_str(1), rivi, sar++);             //Pituuspisteet
                for (int j = 1; j < 6; j++) {
                    setValueAt(Double.toString(jumper.OtaTyylipisteet(1, j)), rivi, sar++);   //Tuomaripisteet
                }
                // TuomaritYhteensa follows the five judge cells in this layout and in styles 7 and
                // 8.
                setValueAt(jumper.OtaTuomariYhteispisteet_str(1), rivi, sar++);     //TuomaritYhteensa
                setValueAt(jumper.OtaKierrosPisteet_str(1), rivi, sar++);           //KierrosPisteet
                if (YhTiedotMukanaSarjassa){
                    setValueAt(jumper.OtaYhMaenLoppuPisteet(), rivi, sar++);        //PisteetYhteensa
                    setValueAt(starttiAika, rivi, sar++);        //Lahtoaika
                }else{
                    setValueAt(jumper.OtaYhteispisteet_str(), rivi, sar++);         //PisteetYhteensa
                }

                rivi++;
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);                                   //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);                 //Sarja
                if (YhTiedotMukanaSarjassa){//Lisätään yhdistettyyn sarjan tietoja
                    setValueAt("", rivi, sar++);                                                      //Hiihtomatka
                }
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                       //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                       //TA
                setValueAt("", rivi, sar++);                                                          //JuryNimet
                // Four blanks cover TuomaritNimet, KisaInfo, Sija and Nro, so the Seura text then
                // lands in Nimi, one row below the name.
                for (int a = 0; a < 4; a++) {
                    setValueAt("", rivi, sar++);                                                      //TuomaritNimet-KisaInfo-Sija-Nro
                }
                setValueAt(jumper.OtaSeura(), rivi, sar++);                             //Nimi
                setValueAt(jumper.OtaMetrit_str(2), rivi, sar++);          //Metrit
                if (isSpeedInResults){                                                         //Nopeus
                    setValueAt(jumper.OtaNopeus(2), rivi, sar++);
                }
                setValueAt(jumper.OtaPituuspisteet_str(2), rivi, sar++);   //Pituuspisteet
                for (int j = 1; j < 6; j++) {
                    setValueAt(Double.toString(jumper.OtaTyylipisteet(2, j)), rivi, sar++);   //Tuomaripisteet
                }
                // The round-2 judge total and round points. The total and start time stay blank on
                // this row.
                setValueAt(jumper.OtaTuomariYhteispisteet_str(2), rivi, sar++); //TuomaritYhteensa
                setValueAt(jumper.OtaKierrosPisteet_str(2), rivi, sar++); //KierrosPisteet
                setValueAt("", rivi, sar++);                                       //PisteetYhteensa
                if (YhTiedotMukanaSarjassa){
                    setValueAt("", rivi, sar++);                                       //Lähtöaika
                }

                hyppaaja_id++;
                info[0] = hyppaaja_id;
                info[1] = rivi;
            break;
            // Three rows per jumper. Row one holds the header text, rank, number, name, Seura and
            // the total, plus the start time with Nordic-combined data. Row two holds round 1, and
            // row three holds round 2 with the Seura text again under the name. This matches the
            // multiplier 3 in getRowCountMultiplier.
            case MAKI_3_TYYLI_3_RIVIA_TIEDOT_JA_PISTEET:
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);           //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);  //Sarja
                if (YhTiedotMukanaSarjassa){//Lisätään yhdistettyyn sarjan tietoja
                    setValueAt(sarjaObj.OtaSarjanHiihtomatka(), rivi, sar++);   //Hiihtomatka
                }
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                       //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                       //TA
                setValueAt(juryTiedot, rivi, sar++);                     //JuryNimet
                setValueAt(tuomariTiedot, rivi, sar++);               //TuomaritNimet
                setValueAt(kisaInfo, rivi, sar++);                               //KisaInfo
                setValueAt(sijanro_temp, rivi, sar++);                                                          //Sija
                setValueAt(Integer.toString(kilpailuNro), rivi, sar++);  //Nro
                setValueAt(jumper.OtaNimi(), rivi, sar++);        //Nimi
                // Three blanks cover Metrit, Pituuspisteet and TuomariA, so the Seura text written
                // next lands in the TuomariB column. Four more blanks then reach KierrosPisteet
                // before the total. Example without Nordic combined: Nimi is index 9, blanks fill
                // 10 to 12, Seura goes to 13, blanks fill 14 to 17, and the total goes to 18.
                for (int a = 0; a < 3; a++) {
                    setValueAt("", rivi, sar++);                                                          //Metrit-Pituuspisteet-TuomariA
                }
                setValueAt(jumper.OtaSeura(), rivi, sar++);       //Seura
                for (int a = 0; a < 4; a++) {
                    setValueAt("", rivi, sar++);                              //TuomariB-C-D-E
                }
                if (YhTiedotMukanaSarjassa){
                    setValueAt(jumper.OtaYhMaenLoppuPisteet(), rivi, sar++);              //PisteetYhteensa
                    setValueAt(starttiAika, rivi, sar++);        //Lahtoaika
                }else{
                    setValueAt(jumper.OtaYhteispisteet_str(), rivi, sar++);               //PisteetYhteensa
                }

                rivi++;
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);                           //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);         //Sarja
                if (YhTiedotMukanaSarjassa){//Lisätään yhdistettyyn sarjan tietoja
                    setValueAt("", rivi, sar++);                                      //Hiihtomatka
                }
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                       //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                       //TA
                setValueAt("", rivi, sar++);                                  //JuryNimet
                // Five blanks reach from TuomaritNimet to Nimi, leaving row two with round-1 data
                // only.
                for (int a = 0; a < 5; a++) {
                    setValueAt("", rivi, sar++);                              //TuomaritNimet-KisaInfo-Sija-Nro-Nimi
                }
                setValueAt(jumper.OtaMetrit_str(1), rivi, sar++);                                   //Metrit1
                setValueAt(jumper.OtaPituuspisteet_str(1), rivi, sar++);                            //PituuspisteetA
                for (int j = 1; j < 6; j++) {
                    setValueAt(Double.toString(jumper.OtaTyylipisteet(1, j)), rivi, sar++);   //TuomariA-B-C-D-E
                }
                // For Nordic-combined data when the combined jump competition has exactly one
                // round, the round points on this row are left blank; in every other case they are
                // shown.
                if (YhTiedotMukanaSarjassa && KilpailuDatat.Ota_yhmakikilpailunkierrokset() == 1){
                    setValueAt("", rivi, sar++); //KierrosPisteet
                }else{
                    setValueAt(jumper.OtaKierrosPisteet_str(1), rivi, sar++); //KierrosPisteet
                }
                setValueAt("", rivi, sar++);                                       //PisteetYhteensa
                if (YhTiedotMukanaSarjassa){
                    setValueAt("", rivi, sar++);                                       //Lähtöaika
                }

                // Row three: the Seura text under the name and the round-2 data.
                rivi++;
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);                            //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);          //Sarja
                if (YhTiedotMukanaSarjassa){//Lisätään yhdistettyyn sarjan tietoja
                    setValueAt("", rivi, sar++);                                              //Hiihtomatka
                }
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                       //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                       //TA
                setValueAt("", rivi, sar++);                                  //JuryNimet
                for (int a = 0; a < 4; a++) {
                    setValueAt("", rivi, sar++);                                      //TuomaritNimet-KisaInfo-Sija-Nro
                }
                setValueAt(jumper.OtaSeura(), rivi, sar++);                             //Nimi
                setValueAt(jumper.OtaMetrit_str(2), rivi, sar++);                  //Metrit1
                setValueAt(jumper.OtaPituuspisteet_str(2), rivi, sar++);           //PituuspisteetA
                for (int j = 1; j < 6; j++) {
                    setValueAt(Double.toString(jumper.OtaTyylipisteet(2, j)), rivi, sar++);   //TuomariA-B-C-D-E
                }
                setValueAt(jumper.OtaKierrosPisteet_str(2), rivi, sar++);         //KierrosPisteet
                setValueAt("", rivi, sar++);                                       //PisteetYhteensa
                if (YhTiedotMukanaSarjassa){
                    setValueAt("", rivi, sar++);                                       //Lähtöaika
                }

                hyppaaja_id++;
                info[0] = hyppaaja_id;
                info[1] = rivi;
            break;
            // One row per jumper with round-1 data only: start order, competition number, name,
            // Seura, distance, optional speed, five judge scores, round points and round rank.
            // YhTiedotMukanaSarjassa affects this branch only through the yhKisaTiedot line inside
            // KisaInfo.
            case MAKI_2_KIERROS_KAANNETTY_TYYLI:
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);             //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++); //Sarja
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                       //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                       //TA
                setValueAt(juryTiedot, rivi, sar++);                     //JuryNimet
                setValueAt(tuomariTiedot, rivi, sar++);               //TuomaritNimet
                setValueAt(kisaInfo, rivi, sar++);                               //KisaInfo
                // Start order and competition number come as text straight from the jumper;
                // kilpailuNro is not used in this branch.
                setValueAt(jumper.OtaLahtoNro_str(), rivi, sar++);                   //Lahtonro
                setValueAt(jumper.OtaKilpailunro_str(), rivi, sar++);             //Nro
                setValueAt(jumper.OtaNimi(), rivi, sar++);          //Nimi
                setValueAt(jumper.OtaSeura(), rivi, sar++);         //Seura
                setValueAt(jumper.OtaMetrit_str(1), rivi, sar++);                     //Metrit
                // This if has no braces: only the Nopeus write is conditional, and the judge loop
                // always runs.
                if (isSpeedInResults)                                                         //Nopeus
                    setValueAt(jumper.OtaNopeus(1), rivi, sar++);
                for (int j = 1; j < 6; j++) {
                    setValueAt(Double.toString(jumper.OtaTyylipisteet(1, j)), rivi, sar++);   //TuomariA-B-C-D-E
                }
                setValueAt(jumper.OtaKierrosPisteet_str(1), rivi, sar++);           //KierrosPisteet
                // The round-1 rank closes the row at the Sija column.
                setValueAt(jumper.OtaKierrosSija_str(1), rivi, sar++);               //Sija

                hyppaaja_id++;
                info[0] = hyppaaja_id;
                info[1] = rivi;
                // rivi is not advanced in the one-row styles, so info[1] equals the row just
                // written.
                break;
            // One row per jumper for the participant list by Sarja. Distance, K and HS get
            // localized prefixes. The distance cell is filled only when the Sarja has
            // Nordic-combined info, and HS only when non-empty; either way an empty string is
            // written, so the column positions stay fixed.
            case OSALLISTUJATLISTA_SARJAT_TYYLI: //Osallistujat Sarjan mukaan tulostustyyli
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++); //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++); //Sarja
                // When the Sarja has no Nordic-combined info, the cell is still written as an
                // empty string, so MakiK stays at index 3.
                if (sarjaObj.OtaSarjanYhTieto()) {
					setValueAt(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOMATKA: ") + sarjaObj.OtaSarjanHiihtomatka() + ResourceBundle.getBundle("tallavo/util/Bundle").getString(" KM"), rivi, sar++);
				} else {
					setValueAt("", rivi, sar++);
				} //Hiihtomatka
                setValueAt(ResourceBundle.getBundle("tallavo/util/Bundle").getString("K-") + sarjaObj.OtaSarjanKPiste_str(), rivi, sar++);   //MakiK
                // An empty HS value leaves the cell empty instead of printing the prefix alone.
                if (sarjaObj.OtaHSPiste().isEmpty()) {
					setValueAt("", rivi, sar++);
				} else {
					setValueAt(ResourceBundle.getBundle("tallavo/util/Bundle").getString("HS-") + sarjaObj.OtaHSPiste(), rivi, sar++); /*MakiHS*/
				}
                setValueAt(juryTiedot, rivi, sar++);                      //JuryNimet
                setValueAt(tuomariTiedot, rivi, sar++);                //TuomaritNimet
                setValueAt(kisaInfo, rivi, sar++);                              //KisaInfo
                // The ordinary competition number, converted to text here and not taken from
                // kilpailuNro.
                setValueAt(Integer.toString(jumper.OtaKilpailunro()), rivi, sar++);                      //Nro
                setValueAt(jumper.OtaNimi(), rivi, sar++);                               //Nimi
                setValueAt(jumper.OtaSeura(), rivi, sar++);                               //Seura
                setValueAt(jumper.OtaLisenssiNro(), rivi, sar++);                        //Lisenssinro
                // The YhOsallistuminen text from the jumper, which the club list style below
                // writes too.
                setValueAt(jumper.OtaYH_str(), rivi, sar++);           //YhOsallistuminen
                setValueAt(Integer.toString(jumper.OtaArvontaRyhma()), rivi, sar++);  //Arvontaryhmä

                hyppaaja_id++;
                info[0] = hyppaaja_id;
                info[1] = rivi;
            break;
            // One row per jumper for the club list. A new OsanottomaksuLaskin is created on every
            // call and asked for the fees of the jumper's Seura. A space and the currency sign
            // from DynPerusData are appended; for example, a fee text "40" becomes "40" plus a
            // space and the sign.
            case OSALLISTUJATLISTA_SEURAT_TYYLI: //Osallistujat Seurojen mukaan tulostustyyli
                sar = 0;
                OsanottomaksuLaskin pLaskin = new OsanottomaksuLaskin();
                String maksut = pLaskin.otaOsanottomaksutSeuralle(jumper.OtaSeura());
                maksut = maksut+" "+DynPerusData.getCurrencySign();
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);                     //Hyppaaja_id
                setValueAt(jumper.OtaSeura(), rivi, sar++);                               //Seura
                setValueAt(maksut, rivi, sar++);                               //Osanottomaksut
                setValueAt(Integer.toString(jumper.OtaKilpailunro()), rivi, sar++);  //Nro
                setValueAt(jumper.OtaNimi(), rivi, sar++);                               //Nimi
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(),  rivi, sar++); //Sarja
                setValueAt(jumper.OtaYH_str(), rivi, sar++);  //YhOsallistuminen
                hyppaaja_id++;
                info[0] = hyppaaja_id;
                info[1] = rivi;
            break;
            // One row per jumper for the ski start list: start gate, combined jump rank in the
            // Sija column, ski-leg number, name, Seura and the start time prepared above. That
            // start time carries the asterisk when a wave start time exists.
            case YH_HIIHTO_LAHTOLISTA_PORTISTA_TYYLI:
                sar = 0;                                                                 //Hyppaaja_id
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);     //Sarja
                setValueAt(sarjaObj.OtaSarjanHiihtomatka(), rivi, sar++);     //Hiihtomatka
                setValueAt(jumper.OtaLahtoPortti_str(), rivi, sar++);         //Lähtöportti
                // Sija takes the combined jump rank here, not the overall combined rank used by
                // style -1.
                setValueAt(jumper.OtaYhdistetynMaenSijanro_str(), rivi, sar++);   //Sija
                setValueAt(jumper.OtaYhHiihtoosuudenKilpailunro_str(), rivi, sar++);//Nro
                setValueAt(jumper.OtaNimi(), rivi, sar++);              //Nimi
                setValueAt(jumper.OtaSeura(), rivi, sar++);              //Seura
                // starttiAika is empty unless YhTiedotMukanaSarjassa was true, so this style needs
                // that flag set to print start times.
                setValueAt(starttiAika, rivi, sar++);               //Lähtöaika

                hyppaaja_id++;
                info[0] = hyppaaja_id;
                info[1] = rivi;
                break;
            // Two rows like style 1. Row one ends with the combined jump end points and the
            // start-time difference to the first skier. Row two repeats id, Sarja, director and
            // TA, puts the Seura text under the name and carries round-2 data.
            case YH_LAHTO_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN:
                sar = 0;
                // Every jumper whose combined jump rank is above 1 gets a plus sign before the
                // difference; for example, rank 3 with difference "0:45" prints "+0:45". Rank 1,
                // and any rank of 0 or below, prints the difference as returned.
                if (jumper.OtaYhdistetynMaenSijanro() > 1){
                    plusMerkki = "+";
                }
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);           //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);  //Sarja
                // Written without a flag check, because this style's columns always include
                // Hiihtomatka.
                setValueAt(sarjaObj.OtaSarjanHiihtomatka(), rivi, sar++);   //Hiihtomatka
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                       //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                       //TA
                setValueAt(juryTiedot, rivi, sar++);                     //JuryNimet
                setValueAt(tuomariTiedot, rivi, sar++);               //TuomaritNimet
                setValueAt(kisaInfo, rivi, sar++);                               //KisaInfo
                // sijanro_temp holds the combined jump rank for jumpers taking part in the
                // combined, and the plain jump rank otherwise.
                setValueAt(sijanro_temp, rivi, sar++);                                                          //Sija
                setValueAt(Integer.toString(kilpailuNro), rivi, sar++);  //Nro
                setValueAt(jumper.OtaNimi(), rivi, sar++);        //Nimi
                setValueAt(jumper.OtaMetrit_str(1), rivi, sar++);                                   //Metrit1
                if (isSpeedInResults){                                                              //Nopeus
                    setValueAt(jumper.OtaNopeus(1), rivi, sar++);
                }
                setValueAt(jumper.OtaPituuspisteet_str(1), rivi, sar++);                            //PituuspisteetA
                for (int j = 1; j < 6; j++) {
                    setValueAt(Double.toString(jumper.OtaTyylipisteet(1, j)), rivi, sar++);   //TuomariA-B-C-D-E
                }
                setValueAt(jumper.OtaTuomariYhteispisteet_str(1), rivi, sar++);                     //TuomaritYhteensa
                setValueAt(jumper.OtaKierrosPisteet_str(1), rivi, sar++);                           //KierrosPisteet
                setValueAt(jumper.OtaYhMaenLoppuPisteet(), rivi, sar++);             //PisteetYhteensa
                // Lahtoaika holds the signed difference here, not the absolute start time that
                // styles 0 to 2 and 6 write.
                setValueAt(plusMerkki+jumper.OtaYhStarttiAikaEroEkaan(), rivi, sar++);   //Lahtoaika (ero)

                rivi++;
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);                //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);               //Sarja
                setValueAt("", rivi, sar++);                                                      //Hiihtomatka
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                       //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                       //TA
                setValueAt("", rivi, sar++);                                  //JuryNimet
                for (int a = 0; a < 4; a++) {
                    setValueAt("", rivi, sar++);                              //TuomaritNimet-KisaInfo-Sija-Nro
                }
                setValueAt(jumper.OtaSeura(), rivi, sar++);                             //Nimi
                setValueAt(jumper.OtaMetrit_str(2), rivi, sar++);                  //Metrit1
                if (isSpeedInResults){                                                          //Nopeus
                    setValueAt(jumper.OtaNopeus(2), rivi, sar++);
                }
                setValueAt(jumper.OtaPituuspisteet_str(2), rivi, sar++);           //PituuspisteetA
                for (int j = 1; j < 6; j++) {
                    setValueAt(Double.toString(jumper.OtaTyylipisteet(2, j)), rivi, sar++);   //TuomariA-B-C-D-E
                }
                setValueAt(jumper.OtaTuomariYhteispisteet_str(2), rivi, sar++);         //TuomaritYhteensa
                setValueAt(jumper.OtaKierrosPisteet_str(2), rivi, sar++);               //KierrosPisteet
                setValueAt("", rivi, sar++);                                       //PisteetYhteensa
                setValueAt("", rivi, sar++);                                       //Lähtöaika

                hyppaaja_id++;
                info[0] = hyppaaja_id;
                info[1] = rivi;
            break;
            // Combined start layout like style 7 but without KierrosPisteet. Row two carries only
            // the Seura text under the name, and every score cell is blank, including the optional
            // Nopeus.
            case YH_LAHTO_TYYLI_1_KIERROS_RIVIA_NIMI_SEURA_ALLEKKAIN:
                sar = 0;
                if (jumper.OtaYhdistetynMaenSijanro() > 1){
                    plusMerkki = "+";
                }
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);             //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++); //Sarja
                setValueAt(sarjaObj.OtaSarjanHiihtomatka(), rivi, sar++);    //Hiihtomatka
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                  //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                  //TA
                setValueAt(juryTiedot, rivi, sar++);                    //JuryNimet
                setValueAt(tuomariTiedot, rivi, sar++);              //TuomaritNimet
                setValueAt(kisaInfo, rivi, sar++);                              //KisaInfo
                setValueAt(sijanro_temp, rivi, sar++);                            //Sija
                setValueAt(Integer.toString(kilpailuNro), rivi, sar++);  //Nro
                setValueAt(jumper.OtaNimi(), rivi, sar++);          //Nimi
                setValueAt(jumper.OtaMetrit_str(1), rivi, sar++);                     //Metrit
                if (isSpeedInResults){                                                        //Nopeus
                    setValueAt(jumper.OtaNopeus(1), rivi, sar++);
                }
                setValueAt(jumper.OtaPituuspisteet_str(1), rivi, sar++);              //Pituuspisteet
                for (int j = 1; j < 6; j++) {
                    setValueAt(Double.toString(jumper.OtaTyylipisteet(1, j)), rivi, sar++);   //TuomariA-B-C-D-E
                }
                setValueAt(jumper.OtaTuomariYhteispisteet_str(1), rivi, sar++);     //TuomaritYhteensa
                // PisteetYhteensa comes directly after TuomaritYhteensa, because this style has no
                // KierrosPisteet column.
                setValueAt(jumper.OtaYhMaenLoppuPisteet(), rivi, sar++);              //PisteetYhteensa
                setValueAt(plusMerkki+jumper.OtaYhStarttiAikaEroEkaan(), rivi, sar++);   //Lahtoaika (ero)

                // Row two: the Seura text under the name, with the score cells following as
                // blanks.
                rivi++;
                sar = 0;
                setValueAt(Integer.toString(hyppaaja_id), rivi, sar++);                              //Hyppaaja_id
                setValueAt(jumper.OtaSarjaLeikkaaYhTieto(), rivi, sar++);            //Sarja
                setValueAt("", rivi, sar++);                                                     //Hiihtomatka
                setValueAt(kilpailunJohtajanNimi, rivi, sar++);                                      //Kilpailunjohtaja
                setValueAt(TANimi, rivi, sar++);                                      //TA
                setValueAt("", rivi, sar++);                                 //JuryNimet
                for (int a = 0; a < 4; a++) {
                    setValueAt("", rivi, sar++);                             //TuomaritNimet-KisaInfo-Sija-Nro
                }
                setValueAt(jumper.OtaSeura(), rivi, sar++);                            //Nimi
                // The Nopeus blank is written only when that column exists, so the remaining
                // blanks stay aligned with row one's score cells.
                setValueAt("", rivi, sar++);                 //Metrit
                if (isSpeedInResults){                                                          //Nopeus
                    setValueAt("", rivi, sar++);
                }
                setValueAt("", rivi, sar++);                 //Pituuspisteet
                for (int j = 1; j < 6; j++) {
                    setValueAt("", rivi, sar++);                             //TuomariA-B-C-D-E
                }
                setValueAt("", rivi, sar++);                   //TuomaritYhteensa
                setValueAt("", rivi, sar++);                       //PisteetYhteensa

                hyppaaja_id++;
                info[0] = hyppaaja_id;
                info[1] = rivi;
            break;
        }
        return info;
    }

    /**
     * Returns the layout array built in the constructor, not a copy; it is null for an unknown
     * style.
     */
    public Object[][] getControlTableForColumnFields(){
        return ControlTable;
    }

    /**
     * Builds the print layout for the visible columns only. Each entry is {key, column name,
     * width, x-position, localized header, "LEFT" or "RIGHT"}, and each column name here also
     * appears in the same style's columnNames. The Nordic-combined flag matters only for styles 1
     * and 2, and speed only for styles 1, 5, 7 and 8. Style 0 uses one table whatever the flags.
     */
    private Object[][] createControlTableForColumnFields(boolean NCWantedToShowWithSkijumping, int TulostusTyyli) {

        Object[][] SarakeTable;

        switch (TulostusTyyli){
            // Example of the width and position pair: Sija is 22 wide at x 0, and Nro is 22 wide
            // at x 22, so Nro starts where Sija ends. Nimi then starts at 55, after a gap
            // following Nro's end at 44. Positions are given explicitly, so changing a width does
            // not move later columns.
            case YH_1_TYYLI_1_RIVIA_TIEDOT_JA_PISTEET:
                SarakeTable = (new Object [][] {{"Sar1", "Sija",             new Integer(22), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."),         "RIGHT"},  //Sija
                                                {"Sar2", "Nro",              new Integer(22), new Integer(22), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"),         "RIGHT"},  //Nro
                                                {"Sar3", "Nimi",             new Integer(120), new Integer(55), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI"),        "LEFT"},  //Nimi
                                                {"Sar4", "Makipisteet",      new Integer(33), new Integer(205), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."),       "RIGHT"},  //Makipisteet
                                                {"Sar5", "Makisija",         new Integer(25), new Integer(250), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SKIJUMP RANK"), "RIGHT"},  //Makisija
                                                {"Sar6", "TimeDifference",   new Integer(45), new Integer(280), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TIME_DIFFERENCE"),  "RIGHT"},  //Hiihtoaika ero
                                                {"Sar7", "Hiihtoaika",       new Integer(75), new Integer(325), ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTOAIKA"),   "RIGHT"},  //Hiihtoaika
                                                {"Sar8", "Hiihtosija",       new Integer(25), new Integer(410), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."),    "RIGHT"},  //Hiihtosija
                                                {"Sar9", "Aikaero",          new Integer(55), new Integer(435), ResourceBundle.getBundle("tallavo/util/Bundle").getString("AIKAERO"),     "RIGHT"}});  //Aikaero
                break;
            // Thirteen printed columns, from Sija to PisteetYhteensa. There is no Lahtoaika entry,
            // even when the data carries the Nordic-combined columns.
            case MAKI_1_TYYLI_2_RIVIA_NIMI_SEURA_PERAKKAIN:
                SarakeTable = (new Object [][] {{"Sar1", "Sija", new Integer(20), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},                    //Sija
                                                {"Sar2", "Nro", new Integer(20), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                   //Nro
                                                {"Sar3", "Nimi", new Integer(100), new Integer(40), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI"), "LEFT"},               //Nimi
                                                {"Sar4", "Seura", new Integer(100), new Integer(140), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SEURA"), "LEFT"},            //Seura
                                                {"Sar5", "Metrit", new Integer(50), new Integer(190), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},               //Metrit
                                                {"Sar6", "Pituuspisteet", new Integer(50), new Integer(240), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PP"), "RIGHT"},       //Pistepituus
                                                {"Sar7", "TuomariA", new Integer(25), new Integer(265), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},              //Tuomari1
                                                {"Sar8", "TuomariB", new Integer(25), new Integer(290), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},              //Tuomari2
                                                {"Sar9", "TuomariC", new Integer(25), new Integer(315), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},              //Tuomari3
                                                {"Sar10", "TuomariD", new Integer(25), new Integer(330), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},             //Tuomari4
                                                {"Sar11", "TuomariE", new Integer(25), new Integer(355), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},             //Tuomari5
                                                {"Sar12", "KierrosPisteet", new Integer(40), new Integer(395), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"}, //KierrosPisteet
                                                {"Sar13", "PisteetYhteensa", new Integer(40), new Integer(435), ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHT."), "RIGHT"}});  //Pisteet yhteensa
                break;
            // The Nordic-combined variants add a Lahtoaika entry at the right end, headed by the
            // ERO bundle text. The speed variants insert Nopeus after Metrit and move later
            // positions right; for example, with Nordic combined Pituuspisteet moves from x 203 to
            // 240.
            case MAKI_2_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN:
                if (!isSpeedInResults){// Ilman nopeutta
                    if (NCWantedToShowWithSkijumping){//Mukana Nordic Combined tuloksissa
                        SarakeTable = (new Object [][] {{"Sar1", "Sija", new Integer(20), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},                             //Sija-Nro
                                                        {"Sar2", "Nro", new Integer(20), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                            //Nro+sija 
                                                        {"Sar3", "Nimi", new Integer(117), new Integer(53), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI/SEURA"), "LEFT"},                        //Nimi-Seura
                                                        {"Sar4", "Metrit", new Integer(33), new Integer(170), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},                            //Metrit
                                                        {"Sar5", "Pituuspisteet", new Integer(40), new Integer(203), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PP"), "RIGHT"},                    //Pistepituus
                                                        {"Sar6", "TuomariA", new Integer(25), new Integer(250), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},                           //Tuomari1
                                                        {"Sar7", "TuomariB", new Integer(25), new Integer(275), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},                           //Tuomari2
                                                        {"Sar8", "TuomariC", new Integer(25), new Integer(300), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},                           //Tuomari3
                                                        {"Sar9", "TuomariD", new Integer(25), new Integer(325), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},                           //Tuomari4
                                                        {"Sar10", "TuomariE", new Integer(25), new Integer(350), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},                          //Tuomari5
                                                        {"Sar11", "TuomaritYhteensa", new Integer(22), new Integer(378), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TP"), "RIGHT"},                //Tuomaripisteet
                                                        {"Sar12", "KierrosPisteet", new Integer(30), new Integer(400), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"},             //KierrosPisteet
                                                        {"Sar13", "PisteetYhteensa", new Integer(35), new Integer(435), ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHT."), "RIGHT"},             //Yhteispisteet
                                                        {"Sar14", "Lahtoaika", new Integer(40), new Integer(475), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ERO "), "RIGHT"}});   //Lähtöaika
                    }else{
                        SarakeTable = (new Object [][] {{"Sar1", "Sija", new Integer(20), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},                             //Sija-Nro
                                                        {"Sar2", "Nro", new Integer(20), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                            //Nro+sija 
                                                        {"Sar3", "Nimi", new Integer(117), new Integer(53), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI/SEURA"), "LEFT"},                        //Nimi-Seura
                                                        {"Sar4", "Metrit", new Integer(33), new Integer(170), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},                            //Metrit
                                                        {"Sar5", "Pituuspisteet", new Integer(40), new Integer(203), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PP"), "RIGHT"},                    //Pistepituus
                                                        {"Sar6", "TuomariA", new Integer(25), new Integer(250), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},                           //Tuomari1
                                                        {"Sar7", "TuomariB", new Integer(25), new Integer(275), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},                           //Tuomari2
                                                        {"Sar8", "TuomariC", new Integer(25), new Integer(300), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},                           //Tuomari3
                                                        {"Sar9", "TuomariD", new Integer(25), new Integer(325), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},                           //Tuomari4
                                                        {"Sar10", "TuomariE", new Integer(25), new Integer(350), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},                          //Tuomari5
                                                        {"Sar11", "TuomaritYhteensa", new Integer(25), new Integer(380), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TP"), "RIGHT"},              //Tuomaripisteet
                                                        {"Sar11", "KierrosPisteet", new Integer(35), new Integer(410), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"},            //KierrosPisteet
                                                        {"Sar12", "PisteetYhteensa", new Integer(35), new Integer(452), ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHT. "), "RIGHT"}});    //Yhteispisteet
                    }
                }else{// Nopeus mukana
                        if (NCWantedToShowWithSkijumping){//Mukana Nordic Combined tuloksissa
                            SarakeTable = (new Object [][] {{"Sar1", "Sija", new Integer(20), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},                             //Sija-Nro
                                                            {"Sar2", "Nro", new Integer(20), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                            //Nro+sija 
                                                            {"Sar3", "Nimi", new Integer(117), new Integer(53), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI/SEURA"), "LEFT"},                        //Nimi-Seura
                                                            {"Sar4", "Metrit", new Integer(33), new Integer(170), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},                            //Metrit
                                                            {"Sar5", "Nopeus", new Integer(33), new Integer(203), ResourceBundle.getBundle("tallavo/util/Bundle").getString("KM/H"), "RIGHT"},                         //Nopeus
                                                            {"Sar6", "Pituuspisteet", new Integer(40), new Integer(240), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PP"), "RIGHT"},                   //Pistepituus
                                                            {"Sar7", "TuomariA", new Integer(25), new Integer(285), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},                          //Tuomari1
                                                            {"Sar8", "TuomariB", new Integer(25), new Integer(310), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},                          //Tuomari2
                                                            {"Sar9", "TuomariC", new Integer(25), new Integer(335), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},                          //Tuomari3
                                                            {"Sar10", "TuomariD", new Integer(25), new Integer(365), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},                         //Tuomari4
                                                            {"Sar11", "TuomariE", new Integer(25), new Integer(390), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},                         //Tuomari5
                                                            {"Sar12", "TuomaritYhteensa", new Integer(22), new Integer(417), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TP"), "RIGHT"},              //Tuomaripisteet
                                                            {"Sar13", "KierrosPisteet", new Integer(30), new Integer(440), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"},           //KierrosPisteet
                                                            {"Sar14", "PisteetYhteensa", new Integer(35), new Integer(472), ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHT."), "RIGHT"},           //YhteisPisteet
                                                            {"Sar15", "Lahtoaika", new Integer(40), new Integer(507), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ERO "), "RIGHT"}});        //Lähtöaika ero
                        }else{
                            SarakeTable = (new Object [][] {{"Sar1", "Sija", new Integer(20), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},                             //Sija-Nro
                                                            {"Sar2", "Nro", new Integer(20), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                            //Nro+sija 
                                                            {"Sar3", "Nimi", new Integer(117), new Integer(53), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI/SEURA"), "LEFT"},                        //Nimi-Seura
                                                            {"Sar4", "Metrit", new Integer(33), new Integer(170), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},                            //Metrit
                                                            {"Sar5", "Nopeus", new Integer(33), new Integer(203), ResourceBundle.getBundle("tallavo/util/Bundle").getString("KM/H"), "RIGHT"},                         //Nopeus
                                                            {"Sar6", "Pituuspisteet", new Integer(33), new Integer(236), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PP"), "RIGHT"},                   //Pistepituus
                                                            {"Sar7", "TuomariA", new Integer(30), new Integer(269), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},                          //Tuomari1
                                                            {"Sar8", "TuomariB", new Integer(25), new Integer(299), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},                          //Tuomari2
                                                            {"Sar9", "TuomariC", new Integer(25), new Integer(324), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},                          //Tuomari3
                                                            {"Sar10", "TuomariD", new Integer(25), new Integer(349), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},                         //Tuomari4
                                                            {"Sar11", "TuomariE", new Integer(25), new Integer(374), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},                         //Tuomari5
                                                            {"Sar12", "TuomaritYhteensa", new Integer(25), new Integer(404), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TP"), "RIGHT"},              //Tuomaripisteet
                                                            {"Sar13", "KierrosPisteet", new Integer(35), new Integer(429), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"},          //KierrosPisteet
                                                            {"Sar14", "PisteetYhteensa", new Integer(35), new Integer(464), ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHT. "), "RIGHT"}});        //Yhteispisteet
                        }
                }
                break;

            // The two variants share their first twelve entries. Nordic combined only appends
            // Lahtoaika at x 450, where PisteetYhteensa ends: 410 + 40 = 450.
            case MAKI_3_TYYLI_3_RIVIA_TIEDOT_JA_PISTEET:
                if (NCWantedToShowWithSkijumping){//Mukana Nordic Combined tuloksissa
                    SarakeTable = (new Object [][] {{"Sar1", "Sija", new Integer(20), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},                             //Sija-Nro
                                                    {"Sar2", "Nro", new Integer(20), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                            //Nro+sija 
                                                    {"Sar3", "Nimi", new Integer(120), new Integer(40), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI/SEURA"), "LEFT"},                          //Nimi-Seura
                                                    {"Sar4", "Metrit", new Integer(50), new Integer(160), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},                            //Metrit
                                                    {"Sar5", "Pituuspisteet", new Integer(50), new Integer(210), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PP"), "RIGHT"},                   //Pistepituus
                                                    {"Sar6", "TuomariA", new Integer(25), new Integer(235), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},                          //Tuomari1
                                                    {"Sar7", "TuomariB", new Integer(25), new Integer(255), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},                          //Tuomari2
                                                    {"Sar8", "TuomariC", new Integer(25), new Integer(280), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},                          //Tuomari3
                                                    {"Sar9", "TuomariD", new Integer(25), new Integer(305), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},                          //Tuomari4
                                                    {"Sar10", "TuomariE", new Integer(25), new Integer(330), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},                         //Tuomari5
                                                    {"Sar11", "KierrosPisteet", new Integer(40), new Integer(370), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"},            //KierrosPisteet
                                                    {"Sar12", "PisteetYhteensa", new Integer(40), new Integer(410), ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHT."), "RIGHT"}, //Yhteispisteet
                                                    {"Sar13", "Lahtoaika", new Integer(40), new Integer(450), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), "RIGHT"}});         //Lähtöaika
                }else{
                    SarakeTable = (new Object [][] {{"Sar1", "Sija", new Integer(20), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},                             //Sija-Nro
                                                    {"Sar2", "Nro", new Integer(20), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                            //Nro+sija 
                                                    {"Sar3", "Nimi", new Integer(120), new Integer(40), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI/SEURA"), "LEFT"},                          //Nimi-Seura
                                                    {"Sar4", "Metrit", new Integer(50), new Integer(160), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},                            //Metrit
                                                    {"Sar5", "Pituuspisteet", new Integer(50), new Integer(210), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PP"), "RIGHT"},                   //Pistepituus
                                                    {"Sar6", "TuomariA", new Integer(25), new Integer(235), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},                          //Tuomari1
                                                    {"Sar7", "TuomariB", new Integer(25), new Integer(255), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},                          //Tuomari2
                                                    {"Sar8", "TuomariC", new Integer(25), new Integer(280), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},                          //Tuomari3
                                                    {"Sar9", "TuomariD", new Integer(25), new Integer(305), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},                          //Tuomari4
                                                    {"Sar10", "TuomariE", new Integer(25), new Integer(330), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},                         //Tuomari5
                                                    {"Sar11", "KierrosPisteet", new Integer(40), new Integer(370), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"},            //KierrosPisteet
                                                    {"Sar12", "PisteetYhteensa", new Integer(40), new Integer(410), ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHT."), "RIGHT"}});  //Yhteispisteet
                }
                break;
            // Six printed columns starting at x 3. YhOsallistuminen and Arvontaryhma get empty
            // header text.
            case OSALLISTUJATLISTA_SARJAT_TYYLI:
                 SarakeTable = (new Object [][] {{"Sar1", "Nro", new Integer(25), new Integer(3), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                                //Kilpailu numero
                                                 {"Sar2", "Nimi", new Integer(120), new Integer(45), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI"), "LEFT"},                             //Nimi
                                                 {"Sar3", "Seura", new Integer(120), new Integer(165), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SEURA"), "LEFT"},                           //Seura
                                                 {"Sar4", "Lisenssinro", new Integer(80), new Integer(285), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LISENSSI"), "LEFT"},                      //Lisenssinro
                                                 {"Sar5", "YhOsallistuminen", new Integer(30), new Integer(365), "", "LEFT"},                                           //Maki-ja Yhdistetty osallistumis tieto
                                                 {"Sar6", "Arvontaryhma", new Integer(20), new Integer(395), "", "LEFT"}});                                             //Arvontaryhma
                break;
            // Four printed columns; Seura and Osanottomaksut are not among them.
            case OSALLISTUJATLISTA_SEURAT_TYYLI:
                 SarakeTable = (new Object [][] {{"Sar1", "Nro", new Integer(25), new Integer(3), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                                //Kilpailu numero
                                                 {"Sar2", "Nimi", new Integer(120), new Integer(45), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI"), "LEFT"},                             //Nimi
                                                 {"Sar3", "Sarja", new Integer(120), new Integer(165), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SARJA"), "LEFT"},                          //Sarja
                                                 {"Sar4", "YhOsallistuminen", new Integer(40), new Integer(285), "", "RIGHT"}});                                           //Maki-ja Yhdistetty osallistumis tiedot
                break;
            // Speed inserts Nopeus at x 300 and pushes the judges right. The round rank comes last
            // in both variants, at x 456 without speed and at x 485 with it.
            case MAKI_2_KIERROS_KAANNETTY_TYYLI:
                if (!isSpeedInResults){// Ilman nopeutta
                    SarakeTable = (new Object [][] {{"Sar1", "Lahtonro", new Integer(18), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("JÄRJ."), "RIGHT"},    //Lähtönumero
                                                    {"Sar2", "Nro", new Integer (20), new Integer(18), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},          //Kilpailunumero
                                                    {"Sar3", "Nimi", new Integer (110), new Integer(45), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI"), "LEFT"},             //Nimi
                                                    {"Sar4", "Seura", new Integer (110), new Integer(157),ResourceBundle.getBundle("tallavo/util/Bundle").getString("SEURA"), "LEFT"},           //Seura
                                                    {"Sar5", "Metrit", new Integer(35), new Integer(267), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},             //Hypyn pituus
                                                    {"Sar6", "TuomariA", new Integer(23), new Integer(305), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},           //Tuomari1
                                                    {"Sar7", "TuomariB", new Integer(23), new Integer(328), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},           //Tuomari2
                                                    {"Sar8", "TuomariC", new Integer(23), new Integer(351), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},           //Tuomari3
                                                    {"Sar9", "TuomariD", new Integer(23), new Integer(374), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},           //Tuomari4
                                                    {"Sar10", "TuomariE", new Integer(23), new Integer(398), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},          //Tuomari5
                                                    {"Sar11", "KierrosPisteet", new Integer(35), new Integer(421), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"},          //Kierroksen pisteet
                                                    {"Sar12", "Sija", new Integer(25), new Integer(456), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA"), "RIGHT"}});     //Kierroksen sijoitus
                }else{// Nopeus mukana
                    SarakeTable = (new Object [][] {{"Sar1", "Lahtonro", new Integer(18), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("JÄRJ."), "RIGHT"},//Lähtönumero
                                                    {"Sar2", "Nro", new Integer (20), new Integer(18), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},         //Kilpailunumero
                                                    {"Sar3", "Nimi", new Integer (110), new Integer(45), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI"), "LEFT"},            //Nimi
                                                    {"Sar4", "Seura", new Integer (110), new Integer(157),ResourceBundle.getBundle("tallavo/util/Bundle").getString("SEURA"), "LEFT"},          //Seura
                                                    {"Sar5", "Metrit", new Integer(33), new Integer(267), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},            //Hypyn pituus
                                                    {"Sar6", "Nopeus", new Integer(33), new Integer(300), ResourceBundle.getBundle("tallavo/util/Bundle").getString("KM/H"), "RIGHT"},         //Nopeus
                                                    {"Sar7", "TuomariA", new Integer(25), new Integer(333), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},         //Tuomari1
                                                    {"Sar8", "TuomariB", new Integer(23), new Integer(358), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},         //Tuomari2
                                                    {"Sar9", "TuomariC", new Integer(23), new Integer(381), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},         //Tuomari3
                                                    {"Sar10", "TuomariD", new Integer(23), new Integer(404), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},        //Tuomari4
                                                    {"Sar11", "TuomariE", new Integer(23), new Integer(427), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},        //Tuomari5
                                                    {"Sar12", "KierrosPisteet", new Integer(33), new Integer(450), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"},  //Kierroksen pisteet
                                                    {"Sar13", "Sija", new Integer(22), new Integer(485), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJA"), "RIGHT"}});  //Kierroksen sijoitus
                }
                break;
            // Five printed columns. Lahtoportti and Hiihtomatka are filled in the data but have no
            // layout entry.
            case YH_HIIHTO_LAHTOLISTA_PORTISTA_TYYLI://Yhdistetyn hiihtolista portista - 6
                SarakeTable = (new Object [][] {{"Sar1", "Sija", new Integer(20), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},                //Sija
                                                {"Sar2", "Nro", new Integer(25), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},               //Nro 
                                                {"Sar3", "Nimi", new Integer(120), new Integer(60), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI"), "LEFT"},              //Nimi
                                                {"Sar4", "Seura", new Integer(120), new Integer(170), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SEURA"), "LEFT"},           //Seura
                                                {"Sar5", "Lahtoaika", new Integer(65), new Integer(280), ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), "LEFT"}});    //Lähtöaika
                break;
            // Both variants end with Lahtoaika under the ERO header, which holds the signed
            // start-time difference written by SetDataIntoTable. With speed, Nimi narrows from 117
            // to 110 and the later columns shift to make room for Nopeus.
            case YH_LAHTO_TYYLI_2_RIVIA_NIMI_SEURA_ALLEKKAIN://Yhdistetyn kisan tulosten tyyli - 7
                if (!isSpeedInResults){// Ilman nopeutta
                    SarakeTable = (new Object [][] {{"Sar1", "Sija", new Integer(20), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},                             //Sija-Nro
                                                    {"Sar2", "Nro", new Integer(23), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                            //Nro+sija 
                                                    {"Sar3", "Nimi", new Integer(117), new Integer(47), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI/SEURA"), "LEFT"},                        //Nimi-Seura
                                                    {"Sar4", "Metrit", new Integer(33), new Integer(165), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},                            //Metrit
                                                    {"Sar5", "Pituuspisteet", new Integer(33), new Integer(198), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PP"), "RIGHT"},                   //Pistepituus
                                                    {"Sar6", "TuomariA", new Integer(24), new Integer(239), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},                          //Tuomari1
                                                    {"Sar7", "TuomariB", new Integer(24), new Integer(263), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},                          //Tuomari2
                                                    {"Sar8", "TuomariC", new Integer(24), new Integer(287), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},                          //Tuomari3
                                                    {"Sar9", "TuomariD", new Integer(24), new Integer(311), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},                          //Tuomari4
                                                    {"Sar10", "TuomariE", new Integer(24), new Integer(335), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},                         //Tuomari5
                                                    {"Sar11", "TuomaritYhteensa", new Integer(25), new Integer(362), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TP"), "RIGHT"},              //Tuomaripisteet
                                                    {"Sar12", "KierrosPisteet", new Integer(35), new Integer(382), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"},            //KierrosPisteet
                                                    {"Sar13", "PisteetYhteensa", new Integer(40), new Integer(408), ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHT."), "RIGHT"},            //Yhteispisteet
                                                    {"Sar14", "Lahtoaika", new Integer(45), new Integer(452), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ERO "), "RIGHT"}});          //Lähtöaika
                }else{// Nopeus mukana
                    SarakeTable = (new Object [][] {{"Sar1", "Sija", new Integer(20), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},                             //Sija-Nro
                                                    {"Sar2", "Nro", new Integer(23), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                            //Nro+sija 
                                                    {"Sar3", "Nimi", new Integer(110), new Integer(47), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI/SEURA"), "LEFT"},                        //Nimi-Seura
                                                    {"Sar4", "Metrit", new Integer(33), new Integer(157), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},                            //Metrit
                                                    {"Sar5", "Nopeus", new Integer(33), new Integer(190), ResourceBundle.getBundle("tallavo/util/Bundle").getString("KM/H"), "RIGHT"},                         //Nopeus
                                                    {"Sar6", "Pituuspisteet", new Integer(30), new Integer(221), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PP"), "RIGHT"},                   //Pistepituus
                                                    {"Sar7", "TuomariA", new Integer(23), new Integer(256), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},                          //Tuomari1
                                                    {"Sar8", "TuomariB", new Integer(23), new Integer(279), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},                          //Tuomari2
                                                    {"Sar9", "TuomariC", new Integer(23), new Integer(302), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},                          //Tuomari3
                                                    {"Sar10", "TuomariD", new Integer(23), new Integer(325), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},                         //Tuomari4
                                                    {"Sar11", "TuomariE", new Integer(23), new Integer(348), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},                         //Tuomari5
                                                    {"Sar12", "TuomaritYhteensa", new Integer(25), new Integer(371), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TP"), "RIGHT"},              //Tuomaripisteet
                                                    {"Sar13", "KierrosPisteet", new Integer(35), new Integer(396), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"},            //KierrosPisteet
                                                    {"Sar14", "PisteetYhteensa", new Integer(35), new Integer(431), ResourceBundle.getBundle("tallavo/util/Bundle").getString("YHT."), "RIGHT"},            //Yhteispisteet
                                                    {"Sar15", "Lahtoaika", new Integer(45), new Integer(466), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ERO "), "RIGHT"}});          //Lähtöaika
                }
                break;
            // Same pattern as style 7 without KierrosPisteet. PisteetYhteensa uses the PIST.
            // header text here, and Lahtoaika follows it.
            case YH_LAHTO_TYYLI_1_KIERROS_RIVIA_NIMI_SEURA_ALLEKKAIN://Yhdistetyn tulostustyyli - 8
                if (!isSpeedInResults){// Ilman nopeutta
                    SarakeTable = (new Object [][] {{"Sar1", "Sija", new Integer(20), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},                             //Sija-Nro
                                                    {"Sar2", "Nro", new Integer(25), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                            //Nro+sija 
                                                    {"Sar3", "Nimi", new Integer(120), new Integer(50), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI/SEURA"), "LEFT"},                        //Nimi-Seura
                                                    {"Sar4", "Metrit", new Integer(33), new Integer(170), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},                            //Metrit
                                                    {"Sar5", "Pituuspisteet", new Integer(35), new Integer(202), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PP"), "RIGHT"},                   //Pistepituus
                                                    {"Sar6", "TuomariA", new Integer(25), new Integer(237), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},                          //Tuomari1
                                                    {"Sar7", "TuomariB", new Integer(25), new Integer(262), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},                          //Tuomari2
                                                    {"Sar8", "TuomariC", new Integer(25), new Integer(287), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},                          //Tuomari3
                                                    {"Sar9", "TuomariD", new Integer(25), new Integer(309), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},                          //Tuomari4
                                                    {"Sar10", "TuomariE", new Integer(25), new Integer(334), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},                         //Tuomari5
                                                    {"Sar11", "TuomaritYhteensa", new Integer(27), new Integer(359), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TP"), "RIGHT"},              //Tuomaripisteet
                                                    {"Sar12", "PisteetYhteensa", new Integer(40), new Integer(386), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"},            //Yhteispisteet
                                                    {"Sar13", "Lahtoaika", new Integer(45), new Integer(446), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ERO "), "RIGHT"}});          //Lähtöaika
                }else{// Nopeus mukana
                    SarakeTable = (new Object [][] {{"Sar1", "Sija", new Integer(20), new Integer(0), ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIJ."), "RIGHT"},                             //Sija-Nro
                                                    {"Sar2", "Nro", new Integer(25), new Integer(20), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NRO"), "RIGHT"},                            //Nro+sija 
                                                    {"Sar3", "Nimi", new Integer(120), new Integer(50), ResourceBundle.getBundle("tallavo/util/Bundle").getString("NIMI/SEURA"), "LEFT"},                        //Nimi-Seura
                                                    {"Sar4", "Metrit", new Integer(33), new Integer(170), ResourceBundle.getBundle("tallavo/util/Bundle").getString("M"), "RIGHT"},                            //Metrit
                                                    {"Sar5", "Nopeus", new Integer(33), new Integer(203), ResourceBundle.getBundle("tallavo/util/Bundle").getString("KM/H"), "RIGHT"},                         //Nopeus
                                                    {"Sar6", "Pituuspisteet", new Integer(35), new Integer(240), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PP"), "RIGHT"},                   //Pistepituus
                                                    {"Sar7", "TuomariA", new Integer(30), new Integer(275), ResourceBundle.getBundle("tallavo/util/Bundle").getString("A"), "RIGHT"},                          //Tuomari1
                                                    {"Sar8", "TuomariB", new Integer(25), new Integer(305), ResourceBundle.getBundle("tallavo/util/Bundle").getString("B"), "RIGHT"},                          //Tuomari2
                                                    {"Sar9", "TuomariC", new Integer(25), new Integer(330), ResourceBundle.getBundle("tallavo/util/Bundle").getString("C"), "RIGHT"},                          //Tuomari3
                                                    {"Sar10", "TuomariD", new Integer(25), new Integer(355), ResourceBundle.getBundle("tallavo/util/Bundle").getString("D"), "RIGHT"},                         //Tuomari4
                                                    {"Sar11", "TuomariE", new Integer(25), new Integer(380), ResourceBundle.getBundle("tallavo/util/Bundle").getString("E"), "RIGHT"},                         //Tuomari5
                                                    {"Sar12", "TuomaritYhteensa", new Integer(25), new Integer(405), ResourceBundle.getBundle("tallavo/util/Bundle").getString("TP"), "RIGHT"},              //Tuomaripisteet
                                                    {"Sar13", "PisteetYhteensa", new Integer(35), new Integer(430), ResourceBundle.getBundle("tallavo/util/Bundle").getString("PIST."), "RIGHT"},            //Yhteispisteet
                                                    {"Sar14", "Lahtoaika", new Integer(45), new Integer(466), ResourceBundle.getBundle("tallavo/util/Bundle").getString("ERO "), "RIGHT"}});          //Lähtöaika
                }
                break;
            // Unknown styles get no layout, and the constructor stores this null in ControlTable.
            default:
                SarakeTable=null;
        }
        return SarakeTable;
    }
}
