/*
 * Builds HTML fragments by plain string concatenation. Arguments are inserted exactly as given,
 * with no escaping, so any markup they contain passes through.
 */
package tallavo.liveresults;

/**
 * Html-apumetodit
 */
public class HtmlUtil {

	/**
	 * Returns a bare newline character, not an HTML line break.
	 */
	public static String getEndLine(){
		return "\n";
	}
	
	public static String getH1(String text){
		return "<h1>" + text + "</h1>";
	}
	public static String getH2(String text){
		return "<h2>" + text + "</h2>";
	}
	public static String getH3(String text){
		return "<h3>" + text + "</h3>";
	}
	public static String getH4(String text){
		return "<h4>" + text + "</h4>";
	}
	public static String getH5(String text){
		return "<h5>" + text + "</h5>";
	}
	
	public static String getStrong(String text){
		return "<strong>" + text + "</strong>";
	}
	
	/**
	 * The href and alt values are written without quotes, so callers must pass values that contain
	 * no spaces.
	 */
	public static String getLink(String url, String textToLink){
		return "<a href=" + url + ">" + textToLink + "</a>";
	}
	
	public static String getImage(String url, String text){
		return "<img src=" + url + " alt=" + text + ">";
	}

    /**
     * Tekee kuva-linkin
     * @param imageurl kuvan osoite
     * @param text kuvan vaihtoehtoinen teksti
     * @param linkToSomewhere mihin tuo kuva on linkitetetty
     * @return html-merkkijono
     */
    public static String getImageWithLink(String imageurl, String text, String linkToSomewhere){
        // Unlike getLink, this quotes href and opens the link in the same frame. The img src and
        // alt values stay unquoted.
        return "<a href=\"" + linkToSomewhere + "\" target=\"_self\"><img src=" + imageurl + " alt=" + text + "></a>";
    }
	
	public static String getItalic(String text){
		return "<em>" + text + "</em>";
	}
}
