package tallavo.util;

import java.io.File;
import java.util.ArrayList;

import javax.swing.filechooser.FileFilter;

/**
 * Tiedostovalitsimen suodatin, joka näyttää kansiot ja tiedostot, joiden pääte on
 * jokin lisätyistä päätteistä (kirjainkoosta välittämättä).
 */
public class KilpaFileFilter extends FileFilter {

    // päätteet ilman pistettä, pienillä kirjaimilla, lisäysjärjestyksessä
    private final ArrayList<String> paatteet = new ArrayList<String>();
    private String kuvaus = "";

    /**
     * Lisää hyväksyttävän päätteen, esim. "csv". Ensimmäinen lisätty on oletuspääte.
     */
    public void addExtension(String paate) {
        // Extensions are stored lower-case and without a leading dot, so ".CSV" and "csv" are one
        // entry. A repeat is ignored, and the first extension added stays the default.
        String p = paate.toLowerCase();
        if (p.startsWith(".")) {
            p = p.substring(1);
        }
        if (!paatteet.contains(p)) {
            paatteet.add(p);
        }
    }

    public void setDescription(String description) {
        kuvaus = description;
    }

    @Override
    public String getDescription() {
        return kuvaus;
    }

    @Override
    public boolean accept(File f) {
        if (f == null) {
            return false;
        }
        if (f.isDirectory()) {
            return true;
        }
        String nimi = f.getName();
        int i = nimi.lastIndexOf('.');
        // i > 0 rejects a name whose only dot comes first, e.g. ".csv". The end check rejects
        // "list.". "Data.CSV" is accepted as "csv".
        return i > 0 && i < nimi.length() - 1 && paatteet.contains(nimi.substring(i + 1).toLowerCase());
    }

    /**
     * Pääte, joka liitetään tallennettavan tiedoston nimeen (ilman pistettä): suodattimen
     * ensimmäinen pääte. Kutsujat liittävät sen nimen perään pisteen kanssa.
     *
     * @param f tallennettava tiedosto
     * @return oletuspääte, tai tyhjä jos päätteitä ei ole lisätty
     */
    public String getDefaultExtension(File f) {
        if (paatteet.isEmpty()) {
            return "";
        }
        return paatteet.get(0);
    }
}
