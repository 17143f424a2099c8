package tallavo.util;

import java.awt.Desktop;
import java.io.File;
import java.net.URI;

import org.apache.log4j.Logger;

/**
 * Avaa tiedoston tai www-osoitteen työpöydän selaimessa.
 */
public class HtmlLaunch {

    private static Logger logger = Logger.getLogger(HtmlLaunch.class);

    /**
     * Avaa annetun osoitteen (http://, https://, file:) tai tiedostopolun selaimessa.
     * Epäonnistuminen kirjataan lokiin.
     *
     * @param url osoite tai tiedoston polku
     */
    public static void openURL(String url) {
        try {
            URI uri;
            // Only text that starts with http:, https: or file:, in any case, is taken as a URI.
            // Anything else is a file path, and a relative path is resolved against the working
            // directory.
            if (url.matches("(?i)^(https?|file):.*")) {
                uri = new URI(url);
            } else {
                uri = new File(url).toURI();
            }
            Desktop.getDesktop().browse(uri);
        } catch (Exception e) {
            // UnsupportedOperationException, IOException tai virheellinen osoite
            logger.error("Could not open " + url + ": " + e);
        }
    }
}
