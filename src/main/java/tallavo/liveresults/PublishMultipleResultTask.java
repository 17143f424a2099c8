/*
 * Runs one publishing pass over a list of ResultPost items on a SwingWorker background thread,
 * then summarises the outcome on an optional status label. Callers configure it through the
 * setters (task type, credentials, posts, label) before execution, because doInBackground reads
 * the list and credentials without null checks. For each post, INIT and TEST only connect through
 * TallavoComClient.init, while SEND uploads attachments once, rewrites local file names in the
 * post body and creates or edits the post through TallavoComClient's static state. Each outcome
 * string is stored on the post's RpcInfo, and done() counts these to pick a green, yellow or red
 * summary.
 */
package tallavo.liveresults;

import java.awt.Color;
import java.io.IOException;
import java.net.MalformedURLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.SwingWorker;

import tallavo.liveresults.uploadfile.UploadFileUtility;

import net.bican.wordpress.InvalidPostFormatException;

import org.apache.log4j.Logger;

import redstone.xmlrpc.XmlRpcFault;

/**
 * Publishes result posts to the WordPress site in the background
 *
 */
public class PublishMultipleResultTask extends SwingWorker<Void, Void> {

    /**
     * Chooses which branch doInBackground runs for every post; set by the constructor or by
     * setTaskType.
     */
    private LiveTaskType taskTypeStr;
    private String username;
    private String password;
    /**
     * RpcInfo of the last post processed; getResultString reads it, so it is null until
     * doInBackground has handled at least one post.
     */
    private RpcInfo rpcRes;
    /**
     * Optional status label; every label update is skipped while it is null, which is the
     * constructor's default.
     */
    private javax.swing.JLabel jLabelLiveResultsStatusTextColor;
    /**
     * Round text stored with a leading space when non-empty, otherwise empty.
     */
    private String roundState;
    /**
     * Posts to publish, in order; both doInBackground and done iterate it, so it must be set
     * before the task runs.
     */
    private ArrayList<ResultPost> list;
    private static Logger logger = Logger.getLogger(PublishMultipleResultTask.class);

    /**
     * Creates a task of the given type
     */
    public PublishMultipleResultTask(LiveTaskType taskType) {
        this.taskTypeStr = taskType;
        roundState = "";
        jLabelLiveResultsStatusTextColor = null;
    }

    public void setTaskType(LiveTaskType taskType) {
        this.taskTypeStr = taskType;
    }

    /**
     * Unlike setExternalInformativeIndicator, the space is always added, so an empty argument
     * becomes a single space.
     */
    public void setInformativeRoundText(String roundState) {
        this.roundState = " " + roundState;
    }

    public void setExternalInformativeIndicator(JLabel jLabelLiveResultsStatusTextColor, String roundState) {
        // roundState must not be null; a non-empty value gets a leading space and an empty one
        // stays empty.
        if (!roundState.isEmpty()) {
            this.roundState = " " + roundState;
        } else {
            this.roundState = "";
        }
        this.jLabelLiveResultsStatusTextColor = jLabelLiveResultsStatusTextColor;
    }

    public void setPosts(ArrayList<ResultPost> list) {
        this.list = list;
    }

    /**
     * These credentials are passed to TallavoComClient.init and to the attachment uploads.
     */
    public void setUser(String iusername, String ipassword) {
        this.username = iusername;
        this.password = ipassword;
    }

    @Override
    public Void doInBackground() {
        // Result text for the current post; it is written to the post's RpcInfo after the try
        // block, whatever the outcome.
        String retTxt = "";
        int latestPostId = 0;
        int max = 0;
        UploadFileUtility util = new UploadFileUtility();
        max = list.size();
        // One-based index of the current post, used in the "(n/total)" progress text and to detect
        // the first post.
        int start = 1;
        // Maps local file names to their uploaded names; it is filled only for the first SEND post
        // and then reused for every later post's text.
        HashMap<String, String> fileMap = new HashMap<String, String>();

        for (Iterator<ResultPost> itr = list.iterator(); itr.hasNext();) {
            ResultPost item = itr.next();
            try {
                if (jLabelLiveResultsStatusTextColor != null) {
                    jLabelLiveResultsStatusTextColor.setText(java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("YHDISTETÄÄN..."));
                    jLabelLiveResultsStatusTextColor.setBackground(java.awt.Color.YELLOW);
                }
                // INIT and TEST reconnect for each post; only TEST also writes the raw error
                // message onto the label.
                if (this.taskTypeStr == LiveTaskType.INIT) {
                    retTxt = initConnection(false);
                } else if (this.taskTypeStr == LiveTaskType.TEST) {
                    retTxt = initConnection(true);
                } else if (this.taskTypeStr == LiveTaskType.SEND) {
                    if (jLabelLiveResultsStatusTextColor != null) {
                        jLabelLiveResultsStatusTextColor.setText(java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("LÄHETETÄÄN (") + start + "/" + max + ")...");
                        jLabelLiveResultsStatusTextColor.setBackground(java.awt.Color.YELLOW);
                    }
                    // Attachments are uploaded only once, with the first post
                    if (start == 1) {
                        // The image upload result replaces the empty map, and the file upload
                        // result is then merged into it; for example, two images and one file on
                        // the first post give three entries.
                        if (item.getImageList() != null && !item.getImageList().isEmpty()) {
                            fileMap = util.uploadAllImages(username, password, item.getImageList());
                        }

                        if (item.getFileList() != null && !item.getFileList().isEmpty()) {
                            fileMap.putAll(util.uploadAllFiles(username, password, item.getFileList()));
                        }
                    }

                    String text = item.getDescription();
                    Iterator<String> iter = fileMap.keySet().iterator();

                    // Replace local file names with their uploaded counterparts
                    while (iter.hasNext()) {
                        String oldName = iter.next();
                        // Backslashes are doubled because replaceAll treats its first argument as
                        // a regular expression; for example, the path C:\img\a.png becomes the
                        // pattern C:\\img\\a.png, which matches the literal path.
                        String doubleSlashName = oldName.replace("\\", "\\\\");
                        text = text.replaceAll(doubleSlashName, fileMap.get(oldName));
                    }
                    // Sets the static category that initPost looks up, so each post is filed under
                    // its own sport category.
                    TallavoComClient.setSportGategory(item.getSportCategory());
                    // sendPost returns the id of the post it created or edited, or 0 when no
                    // category matched; the post's stored id decides whether an existing post is
                    // reused.
                    latestPostId = TallavoComClient.sendPost(item.getTitle(), text, item.getRpc().getPostId());
                    // Any positive id counts as success; 0 gives the localised failure text.
                    retTxt = (latestPostId > 0) ? "OK" : java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("FAILED");
                    // Storing the id lets a later send of the same post edit it instead of
                    // creating a new one; if sendPost threw, this line is skipped and the old id
                    // stays.
                    item.getRpc().setPostId(Integer.toString(latestPostId));
                }

            } catch (MalformedURLException e) {
                // All five handlers log the same line and build the localised failure text from
                // the exception message; MalformedURLException has to precede its superclass
                // IOException or the code would not compile.
                logger.debug("Could not send data via wordpressclient:" + e);
                retTxt = MessageFormat.format(java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("FAILED{0}"), e.getMessage());
            } catch (IOException e) {
                logger.debug("Could not send data via wordpressclient:" + e);
                retTxt = MessageFormat.format(java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("FAILED{0}"), e.getMessage());
            } catch (XmlRpcFault e) {
                logger.debug("Could not send data via wordpressclient:" + e);
                retTxt = MessageFormat.format(java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("FAILED{0}"), e.getMessage());
            } catch (InvalidPostFormatException e) {
                logger.debug("Could not send data via wordpressclient:" + e);
                retTxt = MessageFormat.format(java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("FAILED{0}"), e.getMessage());
            } catch (Exception e) {
                logger.debug("Could not send data via wordpressclient:" + e);
                retTxt = MessageFormat.format(java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("FAILED{0}"), e.getMessage());
            }

            // This runs after success and after every caught exception, so each processed post
            // carries a result string for done() to count.
            item.getRpc().setResult(retTxt);
            rpcRes = item.getRpc();

            if (jLabelLiveResultsStatusTextColor != null) {
                // Only the exact string "OK" turns the label green; any other text, including the
                // localised failure text, turns it red.
                if (item.getRpc().getResult() != null && item.getRpc().getResult().equals("OK")) {
                    jLabelLiveResultsStatusTextColor.setText("www.jumpresults.example (" + start + "/" + max + ")");
                    jLabelLiveResultsStatusTextColor.setBackground(java.awt.Color.GREEN);
                } else {
                    jLabelLiveResultsStatusTextColor.setText(java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("EPÄONNISTUI"));
                    jLabelLiveResultsStatusTextColor.setBackground(java.awt.Color.RED);
                }
            }
            start++;
        }

        return null;
    }

    @Override
    public void done() {
        // Runs after doInBackground finishes and recounts every post from its stored result, but
        // only when a label is present.
        int OKCount = 0;
        int FailedCount = 0;
        if (jLabelLiveResultsStatusTextColor != null) {
            for (Iterator<ResultPost> itr = list.iterator(); itr.hasNext();) {
                ResultPost item = itr.next();
                // Requires every post to have a result set by doInBackground; a null result here
                // would throw.
                if (item.getRpc().getResult().equals("OK")) {
                    OKCount++;
                } else {
                    FailedCount++;
                }
            }
            // All succeeded gives green, some gives yellow and none gives red; for example, 3
            // posts with 2 OK show yellow "(2/3)", and an empty list shows green "(0/0)".
            if (FailedCount == 0) {
                jLabelLiveResultsStatusTextColor.setText("www.jumpresults.example(" + OKCount + "/" + list.size() + ")");
                jLabelLiveResultsStatusTextColor.setBackground(Color.GREEN);
            } else if (OKCount > 0) {
                jLabelLiveResultsStatusTextColor.setText(java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("ONNISTUI VAIN ") + "(" + OKCount + "/" + list.size() + ")");
                jLabelLiveResultsStatusTextColor.setBackground(Color.YELLOW);
            } else {
                jLabelLiveResultsStatusTextColor.setText(java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("EPÄONNISTUI (") + FailedCount + "/" + list.size() + ")");
                jLabelLiveResultsStatusTextColor.setBackground(Color.RED);
            }
        }
    }

    /**
     * Returns the last processed post's result; call it only after doInBackground has handled at
     * least one post.
     */
    public String getResultString() {
        return this.rpcRes.getResult();
    }

    /**
     * Returns "OK" when TallavoComClient.init succeeds, otherwise the localised no-connection
     * prefix plus the exception message; the first name that init returns is discarded.
     */
    private String initConnection(boolean test) {
        String ret = "";
        try {
            TallavoComClient.init(username, password);
            ret = "OK";

        } catch (MalformedURLException e) {
            logger.debug("Could not init tallavoComClient:" + e);
            ret = java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("NO CONNECTION: ") + e.getMessage();
            if (test && jLabelLiveResultsStatusTextColor != null) {
                jLabelLiveResultsStatusTextColor.setText(e.getMessage());
            }
        } catch (XmlRpcFault e) {
            logger.debug("Could not init tallavoComClient:" + e);
            ret = java.util.ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("NO CONNECTION: ") + e.getMessage();
            if (test && jLabelLiveResultsStatusTextColor != null) {
                jLabelLiveResultsStatusTextColor.setText(e.getMessage());
            }
        }

        return ret;
    }

    /**
     * Country and tags are kept in TallavoComClient's static fields, so a change affects every
     * task and every later post.
     */
    public String getCountry() {
        return TallavoComClient.getCountryGategory();
    }

    public void setCountry(String country) {
        TallavoComClient.setCountryGategory(country);
    } 

    public String getTags() {
        return TallavoComClient.getTags();
        }

    public void setTags(String tags) {
        TallavoComClient.setTags(tags);
        }
}
