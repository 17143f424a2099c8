/*
 * Wraps a WordPress XML-RPC client in static state: credentials, the client, the current page and
 * its post id, plus the category and tag settings applied to posts. init builds the client against
 * the endpoint that getXmlRpcUrl returns only when checkUrl's digest comparison succeeds, then
 * fetches the user's first name. sendPost edits the cached page when the requested id equals the
 * cached one, and otherwise calls initPost, which finds the sport category, tries to fetch and
 * edit an existing post, and creates a new post if that fails. Because everything is static, init
 * must run before sendPost, and all callers share one page and post id.
 */
package tallavo.liveresults;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import net.bican.wordpress.Category;
import net.bican.wordpress.InvalidPostFormatException;
import net.bican.wordpress.Page;
import net.bican.wordpress.User;
import net.bican.wordpress.Wordpress;

import org.apache.log4j.Logger;

import redstone.xmlrpc.XmlRpcArray;
import redstone.xmlrpc.XmlRpcFault;

public class TallavoComClient {

    private static Logger logger = Logger.getLogger(TallavoComClient.class);
    private static String userName;
    private static String passWord;
    private static Page wpPage;
    /**
     * Id of the post held in wpPage, with 0 meaning none; sendPost compares it with the caller's
     * id to choose between a direct edit and initPost.
     */
    private static int postId;
    /**
     * Starts equal to the default below; setCountryGategory can change it, while
     * getDefaultCountryGategory keeps returning the original value.
     */
    private static String countryGategory = "Other countries";
    private static final String defaultCountryGategory = "Other countries";
    /**
     * Written as the post keywords on every create and edit; null until setTags is called.
     */
    private static String tags;
    private static final String xmlRpcUrl = "http://www.jumpresults.example/skijumping/xmlrpc.php";
    /**
     * Category name that initPost matches case-insensitively against the site's categories.
     */
    private static String sportGategory = "Ski Jumping";
    /**
     * Expected hex digest of the endpoint URL, compared by checkUrl.
     */
    private static final String testDigest = "f42e48fa8d86cbfc7e872d784fea35fdff7095cd1674a075ccbffc2f4f9a2cca";
    /**
     * Prepended to every post description that this class writes.
     */
    private static final String token = "a2xwMy4w";
    /**
     * Client built by init; it is null before init runs, so every call that uses it needs init to
     * have run first.
     */
    private static Wordpress wp;

    /**
     * Reads each pair of hex digits as one byte and builds a String with the platform default
     * charset; for example, "4142" gives bytes 0x41 and 0x42, and pairs above 7f make
     * Byte.parseByte throw NumberFormatException.
     */
    private static String hexToString(String hexstr) {
        byte[] txtInByte = new byte[hexstr.length() / 2];
        int j = 0;
        for (int i = 0; i < hexstr.length(); i += 2) {
            txtInByte[j++] = Byte.parseByte(hexstr.substring(i, i + 2), 16);
        }
        return new String(txtInByte);
    }

    // Accepts the url only if its hex digest matches the expected one
    private static boolean checkUrl(String url) {
        boolean isOK = false;
        StringBuffer hexString = new StringBuffer();
        try {
            // The algorithm name is passed as hex and converted by hexToString, and the URL's byte
            // encoding name is read from a resource bundle.
            MessageDigest sha = MessageDigest.getInstance(hexToString("5348412d323536"));
            sha.update(url.getBytes(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("ISO-8859-1")));
            byte[] bytes = sha.digest();
            // Each byte becomes its hex text without zero padding; for example, 0x0a gives "a" and
            // 0xff gives "ff", and the joined string is compared with testDigest.
            for (int i = 0; i < bytes.length; i++) {
                hexString.append(Integer.toHexString(0xFF & bytes[i]));
            }
        } catch (NoSuchAlgorithmException e1) {
            logger.debug(e1);
        } catch (UnsupportedEncodingException e) {
            logger.debug(e);
        }
        if (hexString.toString().equals(testDigest)) {
            isOK = true;
        }
        return isOK;
    }

    /**
     * @return the logger
     */
    public static Logger getLogger() {
        return logger;
    }

    /**
     * @return the userName
     */
    public static String getUserName() {
        return userName;
    }

    /**
     * @param aUserName the userName to set
     */
    public static void setUserName(String aUserName) {
        userName = aUserName;
    }

    /**
     * @return the passWord
     */
    public static String getPassWord() {
        return passWord;
    }

    /**
     * @param aPassWord the passWord to set
     */
    public static void setPassWord(String aPassWord) {
        passWord = aPassWord;
    }

    /**
     * @return the wpPage
     */
    public static Page getWpPage() {
        return wpPage;
    }

    /**
     * @param aWpPage the wpPage to set
     */
    public static void setWpPage(Page aWpPage) {
        wpPage = aWpPage;
    }

    /**
     * @return the postId
     */
    public static int getPostId() {
        return postId;
    }

    /**
     * @param aPostId the postId to set
     */
    public static void setPostId(int aPostId) {
        postId = aPostId;
    }

    /**
     * @return the xmlRpcUrl
     */
    public static String getXmlRpcUrl() {
        // When the digest check fails, this returns an empty string, which init then passes to the
        // Wordpress constructor as the URL.
        if (true == checkUrl(xmlRpcUrl)) {
            return xmlRpcUrl;
        }
        return "";
    }

    /**
     * @return the sportGategory
     */
    public static String getSportGategory() {
        return sportGategory;
    }

    /**
     * @return the wp
     */
    public static Wordpress getWp() {
        return wp;
    }

    /**
     * @param aWp the wp to set
     */
    public static void setWp(Wordpress aWp) {
        wp = aWp;
    }

    /**
     * @return the countryGategory
     */
    public static String getCountryGategory() {
        return countryGategory;
    }

    /**
     * @param aCountryGategory the countryGategory to set
     */
    public static void setCountryGategory(String aCountryGategory) {
        countryGategory = aCountryGategory;
    }

    /**
     * @return the tags
     */
    public static String getTags() {
        return tags;
    }

    /**
     * @param aTags the tags to set
     */
    public static void setTags(String aTags) {
        tags = aTags;
    }

    public static String getDefaultCountryGategory() {
        return defaultCountryGategory;
    }

    /**
     * Resets the static post id and page, which are shared by every instance and every static
     * caller.
     */
    public TallavoComClient() {
        setPostId(0);
        setWpPage(null);
    }

    /**
     * Replaces the static client and clears the cached page and post id, so the next sendPost goes
     * through initPost; any fault from the user-info call propagates to the caller.
     */
    public static String init(String user, String passw) throws MalformedURLException, XmlRpcFault {

        TallavoComClient.setUserName(user);
        TallavoComClient.setPassWord(passw);
        TallavoComClient.setWp(new Wordpress(TallavoComClient.getUserName(), TallavoComClient.getPassWord(), TallavoComClient.getXmlRpcUrl()));
        TallavoComClient.setWpPage(null);
        TallavoComClient.setPostId(0);
        return TallavoComClient.getUserFirstName();
    }

    public static String getUserFirstName() throws MalformedURLException, XmlRpcFault {
        User wpUser;
        wpUser = TallavoComClient.getWp().getUserInfo();
        return wpUser.getFirstname();
    }

    private static int initPost(String title, String description, int seriePostId) throws MalformedURLException, XmlRpcFault {
        // Keeps only the first category whose name equals sportGategory ignoring case; for
        // example, a site category "ski jumping" matches the default "Ski Jumping".
        List<Category> ctgList = TallavoComClient.getWp().getCategories();
        Iterator<Category> iterator = ctgList.iterator();
        XmlRpcArray arrayCat = new XmlRpcArray();
        boolean foundLevel1 = false, foundLevel2 = false;

        Category ctg;
        while (iterator.hasNext()) {
            ctg = iterator.next();
            if (ctg.getCategoryName().equalsIgnoreCase(TallavoComClient.getSportGategory())) {
                foundLevel2 = true;
                arrayCat.add(ctg.getCategoryName());
                break;
            }
        }

        // Without a matching category, nothing is created or edited and the method stores and
        // returns 0.
        if (foundLevel2) {
            // A positive seriePostId means an existing post is reused: it is fetched, its title,
            // body, keywords and categories are overwritten, and it is saved.
            if (seriePostId > 0) {
                try {
                    TallavoComClient.setPostId(seriePostId); //Here must be post Id!!
                    TallavoComClient.setWpPage(TallavoComClient.getWp().getPost(TallavoComClient.getPostId()));
                    TallavoComClient.getWpPage().setTitle(title);
                    TallavoComClient.getWpPage().setDescription(token + description);
                    TallavoComClient.getWpPage().setMt_keywords(tags);
                    TallavoComClient.getWpPage().setCategories(arrayCat);
                    TallavoComClient.getWp().editPost(TallavoComClient.getPostId(), TallavoComClient.getWpPage(), "true");
                } catch (XmlRpcFault e) {
                    TallavoComClient.getLogger().debug("Could not find post, with ID (" + TallavoComClient.getPostId() + ") kilipaclient:" + e);
                    TallavoComClient.getLogger().debug("Need to create new one");
                    TallavoComClient.setWpPage(null);
                    TallavoComClient.setPostId(0);
                }
            } else {
                TallavoComClient.setWpPage(null);
                TallavoComClient.setPostId(0);
            }
            // Reached with a null page when no id was given or when fetching or editing the
            // existing post failed.
            if (TallavoComClient.getWpPage() == null) {
                TallavoComClient.setWpPage(new Page());
                TallavoComClient.getWpPage().setTitle(title);
                TallavoComClient.getWpPage().setDescription(token + description);
                TallavoComClient.getWpPage().setMt_keywords(tags);
                TallavoComClient.getWpPage().setCategories(arrayCat);
                // newPost returns the new id as text, so Integer.valueOf throws
                // NumberFormatException if that text is not numeric.
                String resultId = TallavoComClient.getWp().newPost(TallavoComClient.getWpPage(), true);
                TallavoComClient.setPostId(Integer.valueOf(resultId));
                TallavoComClient.getLogger().debug("Create new Post: " + TallavoComClient.getPostId());
            }

            if (TallavoComClient.getWpPage() != null && TallavoComClient.getPostId() > 0) {
                return TallavoComClient.getPostId();
            }

        }
        // Reached when no category matched or the resulting id is not positive; either way 0 is
        // stored and returned.
        TallavoComClient.getLogger().debug("initPost could not be done as category (i.e. " + TallavoComClient.getSportGategory() + ") is not found from jumpresults site");
        TallavoComClient.setPostId(0);
        return TallavoComClient.getPostId();
    }

    public static int sendPost(String title, String thePostContent, String seriePostIDStr) throws MalformedURLException, XmlRpcFault, IOException, InvalidPostFormatException {
        boolean isCategoryOK = true;
        int proposalPostId = 0;
        // A null or empty id becomes "0", and a non-numeric id is logged and left at 0; either way
        // initPost then creates a new post.
        if (seriePostIDStr == null || seriePostIDStr.isEmpty()) {
            seriePostIDStr = "0";
        }
        try { //PostID is taken from WP
            proposalPostId = Integer.valueOf(seriePostIDStr);
        } catch (Exception e) {
            TallavoComClient.getLogger().debug("Could not find valid postId (" + seriePostIDStr + ") proposal from WP for current serie. " + e);
        }

        // The direct edit needs a cached page and a requested id equal to the non-zero cached id,
        // for example cached 42 and requested "42"; the page keeps the categories it had when
        // cached, and its custom fields are replaced with an empty array.
        if (TallavoComClient.getWpPage() != null && TallavoComClient.getPostId() != 0
                && proposalPostId != 0
                && proposalPostId == TallavoComClient.getPostId()) {
            XmlRpcArray arrayCustomFields = new XmlRpcArray();
            TallavoComClient.getWpPage().setTitle(title);
            TallavoComClient.getWpPage().setDescription(token + thePostContent);
            TallavoComClient.getWpPage().setMt_keywords(tags);
            TallavoComClient.getWpPage().setCustom_fields(arrayCustomFields);
            TallavoComClient.getWp().editPost(TallavoComClient.getPostId(), TallavoComClient.getWpPage(), "true");
        } else {
            // Any other case, for example requested "42" while 17 is cached, goes through
            // initPost, which fetches or creates the post and caches it.
            TallavoComClient.setPostId(TallavoComClient.initPost(title, thePostContent, proposalPostId));
            if (TallavoComClient.getPostId() == 0) {
                TallavoComClient.getLogger().debug("initPost could not be done as category is not found from jumpresults site");
            }
        }
        // Returns the static id, which is 0 when initPost found no matching category.
        return TallavoComClient.getPostId();
    }

    /**
     * @param isportGategory the sportGategory to set
     */
    public static void setSportGategory(String isportGategory) {
        // initPost reads this value when it matches categories, so it must be set before sendPost.
        TallavoComClient.sportGategory = isportGategory;
    }
}
