/*
 * Checked exception carrying a row number and a column name; otaRiviStr returns the row as a
 * decimal string.
 */
package tallavo.util;

public class TaulukkoException extends Exception {

    private int riviNro;
    private String sarakeNimi;

    public TaulukkoException(int rivi, String sarakeTeksti)
    {
        riviNro = rivi;
        sarakeNimi = sarakeTeksti;
    }

    public String otaSarakeNimi()
    {
        return sarakeNimi;
    }

    public String otaRiviStr()
    {
        return String.valueOf(riviNro).toString();
    }
}
