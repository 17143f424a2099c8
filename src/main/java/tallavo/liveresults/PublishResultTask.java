/*
 * Runs one live-results action off the Swing event thread: it either opens the client connection
 * (INIT, or TEST, which also shows failure details) or publishes a post (SEND) after uploading
 * attached images and files. Callers configure the task through its setters before it runs:
 * credentials, post text, attachment lists and an optional status label. doInBackground stores
 * "OK" or a localized error text in the shared RpcInfo, which it also returns. It colours the
 * label yellow while busy and green or red at the end, and done() applies the final colour again
 * once the worker finishes. Country, tags and sport category pass straight through to
 * TallavoComClient's static state.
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

import tallavo.liveresults.uploadfile.ImageUnit;
import tallavo.liveresults.uploadfile.UploadFileUtility;

import net.bican.wordpress.InvalidPostFormatException;

import org.apache.log4j.Logger;

import redstone.xmlrpc.XmlRpcFault;

public class PublishResultTask extends SwingWorker<RpcInfo, Void> {

    /**
     * Holds a LiveTaskType that selects the INIT, TEST or SEND branch in doInBackground; a value
     * matching none of them does no work, so the result stays empty and the label ends red.
     */
    private LiveTaskType taskTypeStr;
    private String title;
    private String description;
    private String username;
    private String password;
    private String sportGategory;
    /**
     * Result carrier shared with the caller: doInBackground writes the result text into it, after
     * SEND also the new post id, and then returns it.
     */
    private RpcInfo rpcRes;
    /**
     * When null, every GUI update in this class is skipped.
     */
    private JLabel jLabelLiveResultsStatusTextColor;
    /**
     * Either empty or starting with a space, so it can be appended directly after the site text on
     * success.
     */
    private String roundState;
    private ArrayList<ImageUnit> imageList;
    private ArrayList<String> fileList;
    private static Logger logger = Logger.getLogger(PublishResultTask.class);

    public PublishResultTask(LiveTaskType taskType, RpcInfo rpcRes) {
        this.taskTypeStr = taskType;
        this.title = "";
        this.description = "";
        this.roundState = "";
        this.rpcRes = rpcRes;
        this.jLabelLiveResultsStatusTextColor = null;
    }

    public void setTaskType(LiveTaskType taskType) {
        this.taskTypeStr = taskType;
    }

    /**
     * Always prefixes a space, so an empty status becomes " " rather than "".
     */
    public void setInformativeRoundText(String competitionStatus) {
        roundState = " " + competitionStatus;
    }

    /**
     * competitionStatus must not be null, because isEmpty is called on it.
     */
    public void setExternalInformativeIndicator(JLabel jLabelLiveResultsStatusTextColor, String competitionStatus) {
        if(!competitionStatus.isEmpty()) {
        	roundState = " " + competitionStatus;
        } else {
        	roundState = "";
        }
    	
        this.jLabelLiveResultsStatusTextColor = jLabelLiveResultsStatusTextColor;
    }

    public void setPost(String ititle, String text) {
        title = ititle;
        description = text;
    }

    public void setUser(String iusername, String ipassword) {
        username = iusername;
        password = ipassword;
    }

    @Override
    public RpcInfo doInBackground() {
    	// Ends up as "OK" or as a localized error text, and stays "" if no task-type branch
    	// matches.
    	String retTxt = "";
    	int latestPostId = 0;
    	// Maps each local path to its uploaded URL; it starts empty, so the replacement loop does
    	// nothing when no attachments were uploaded.
    	HashMap<String, String> fileMap = new HashMap<>();
    	UploadFileUtility util = new UploadFileUtility();

        try {
        	if (jLabelLiveResultsStatusTextColor != null) {
        		// Sett setUIBusy
                jLabelLiveResultsStatusTextColor.setText(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("YHDISTET\u00c4\u00c4N..."));
                jLabelLiveResultsStatusTextColor.setBackground(Color.YELLOW);
            }
            
        	// Sjekker om denne inneholder initialisere, test eller sende data
            if (taskTypeStr == LiveTaskType.INIT) {
                retTxt = initConnection(false);
            } else if (taskTypeStr == LiveTaskType.TEST) {
                retTxt = initConnection(true);
            } else if (taskTypeStr == LiveTaskType.SEND) {
                // SetUIBusy on GUI
                if (jLabelLiveResultsStatusTextColor != null) {
                    jLabelLiveResultsStatusTextColor.setText(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("L\u00c4HETET\u00c4\u00c4N..."));
                    jLabelLiveResultsStatusTextColor.setBackground(Color.YELLOW);
                }

                // Upload image files if set and add these to the description text, when needed
        		if (getImageList() != null && !getImageList().isEmpty()) { 
                		// This replaces the empty map, and file uploads are merged into it
                		// afterwards, so a key present in both maps keeps the URL from the file
                		// upload.
                		fileMap = util.uploadAllImages(username, password, getImageList());
        		}
        		
        		// <file,url> Upload and add all files to be linked from the description text, when needed
        		if (getFileList() != null && !getFileList().isEmpty()) { 
                		fileMap.putAll(util.uploadAllFiles(username, password, getFileList()));
        		} 

        		// Fix file urls on the posting description text
        		Iterator<String> itr = fileMap.keySet().iterator();
                 while (itr.hasNext()) {
                     String oldName = itr.next();
                     
                     // Replace windows style backslash characters
                     String doubleSlashName = oldName.replace("\\", "\\\\");
                     
                     description = description.replaceAll(doubleSlashName, fileMap.get(oldName));
                 }
        		
        		// get id of posted post
        		latestPostId = TallavoComClient.sendPost(title, description, rpcRes.getPostId());
        		
                // get return text string
                retTxt = (latestPostId > 0 ? "OK" : ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("NO SUCCESFULL SENDING"));
                
                // update rpcRes id to post
                rpcRes.setPostId(Integer.toString(latestPostId));
            }
        } catch (MalformedURLException e) {
            // Every catch block logs at debug level and builds the same localized failure text
            // with the exception message as {0}; the specific types come before the general
            // Exception.
            logger.debug("Could not send data via wordpressclient:" + e);
            retTxt = MessageFormat.format(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("FAILED{0}"), e.getMessage());
        } catch (IOException e) {
            logger.debug("Could not send data via wordpressclient:" + e);
            retTxt = MessageFormat.format(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("FAILED{0}"), e.getMessage());
        } catch (XmlRpcFault e) {
            logger.debug("Could not send data via wordpressclient:" + e);
            retTxt = MessageFormat.format(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("FAILED{0}"), e.getMessage());
        } catch (InvalidPostFormatException e) {
            logger.debug("Could not send data via wordpressclient:" + e);
            retTxt = MessageFormat.format(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("FAILED{0}"), e.getMessage());
        } catch (Exception e) {
            logger.debug("Could not send data via wordpressclient:" + e);
            retTxt = MessageFormat.format(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("FAILED{0}"), e.getMessage());
        }

        // Set on both the success and failure paths, because the label logic below and done() both
        // read it.
        rpcRes.setResult(retTxt);
        
        // Set final updates on the GUI to indicate the status of the connection.
        if (jLabelLiveResultsStatusTextColor != null) {
            // On success the label turns green with the site text plus roundState. A failed TEST
            // shows retTxt, which overwrites the bare message initConnection may have shown. Any
            // other failure shows a fixed localized text.
            if (rpcRes.getResult() != null && rpcRes.getResult().equals("OK")) {
                jLabelLiveResultsStatusTextColor.setText("www.results.example" + roundState);
                jLabelLiveResultsStatusTextColor.setBackground(Color.GREEN);
            } else if (taskTypeStr == LiveTaskType.TEST) {
                jLabelLiveResultsStatusTextColor.setText(retTxt);
                jLabelLiveResultsStatusTextColor.setBackground(Color.RED);
            } else {
                jLabelLiveResultsStatusTextColor.setText(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("EI YHTEYTT\u00c4"));
                jLabelLiveResultsStatusTextColor.setBackground(Color.RED);
            }
        }

        return rpcRes;
    }

    @Override
    public void done() {
    	// Reapplies the final state on the event thread after the work ends; for a failed TEST it
    	// leaves the label as doInBackground set it.
    	if (jLabelLiveResultsStatusTextColor != null) {
            if (rpcRes.getResult() != null && rpcRes.getResult().equals("OK")) {
                jLabelLiveResultsStatusTextColor.setText("www.results.example" + roundState);
                jLabelLiveResultsStatusTextColor.setBackground(Color.GREEN);
            } else if (taskTypeStr != LiveTaskType.TEST) {
                jLabelLiveResultsStatusTextColor.setText(ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("EI YHTEYTT\u00c4"));
                jLabelLiveResultsStatusTextColor.setBackground(Color.RED);
            }
        }
    }

    public String getResultString() {
        return rpcRes.getResult();
    }

    /**
     * Returns "OK" once TallavoComClient.init completes. On MalformedURLException or XmlRpcFault
     * it returns the localized no-connection prefix plus the message, and when test is true and a
     * label exists it shows the bare message in red. Exceptions it does not catch reach
     * doInBackground's catch blocks.
     */
    private String initConnection(boolean test) {
        String ret = "";
        try {
            // We will now init wordpress connections!
        	TallavoComClient.init(username, password);
            ret = "OK";
        } catch (MalformedURLException e) {
            logger.debug("Could not init tallavoComClient:" + e);
            ret = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("NO CONNECTION: ") + e.getMessage();
            if (test && jLabelLiveResultsStatusTextColor != null) {
                jLabelLiveResultsStatusTextColor.setText(e.getMessage());
                jLabelLiveResultsStatusTextColor.setBackground(Color.RED);
            }
        } catch (XmlRpcFault e) {
            logger.debug("Could not init tallavoComClient:" + e);
            ret = ResourceBundle.getBundle("tallavo/liveresults/LiveresultsLang").getString("NO CONNECTION: ") + e.getMessage();
            if (test && jLabelLiveResultsStatusTextColor != null) {
                jLabelLiveResultsStatusTextColor.setText(e.getMessage());
                jLabelLiveResultsStatusTextColor.setBackground(Color.RED);
            }
        }
        return ret;
    }
    
    /**
     * Country, tags and sport category are stored in TallavoComClient's static state, not in this
     * task, so they are shared with every other user of that client.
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
    
    /**
     * A null or empty list skips the image upload; it must be set before the worker runs.
     */
    public ArrayList<ImageUnit> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<ImageUnit> imageList) {
        this.imageList = imageList;
    }
    
    /**
     * Paths in this list are also the keys whose occurrences in the description get replaced by
     * the uploaded URLs.
     */
    public ArrayList<String> getFileList() {
        return fileList;
    }

    public void setFileList(ArrayList<String> fileList) {
        this.fileList = fileList;
    }

    /**
     * Reads TallavoComClient's shared sport category rather than anything stored in this task.
     */
    public String getSportGategory() {
    	return TallavoComClient.getSportGategory();
    }
    
    public void setSportGategory(String sportGategory) {
    	TallavoComClient.setSportGategory(sportGategory);
    }
}
