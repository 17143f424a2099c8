package tallavo.util;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

/**
 * Kirjoittaa rivit tekstitiedostoon.
 */
public class TxtFileDataHandler {

    /**
     * Kirjoittaa vektorin alkiot (toString) tiedostoon, kukin omalle rivilleen. Vanha
     * tiedosto korvataan. Merkistö ja rivinvaihto ovat järjestelmän oletukset, kuten
     * ohjelman muissakin tekstitiedostoissa.
     *
     * @param tiedosto kirjoitettava tiedosto
     * @param rivit kirjoitettavat rivit
     * @throws IOException jos kirjoitus epäonnistuu
     */
    public void tallenna_tiedostoon(String tiedosto, Vector rivit) throws IOException {
        // With append false, the file is truncated as soon as it opens. A write failure part way
        // through leaves only the rows written so far.
        BufferedWriter out = new BufferedWriter(new FileWriter(tiedosto, false));
        try {
            for (Object rivi : rivit) {
                // A null element becomes an empty line, so the file always has exactly one line
                // per vector element. An empty vector gives an empty file.
                out.write(rivi == null ? "" : rivi.toString());
                out.newLine();
            }
        } finally {
            // close runs even when a write throws, and it is what flushes the buffered rows to
            // disk.
            out.close();
        }
    }
}
