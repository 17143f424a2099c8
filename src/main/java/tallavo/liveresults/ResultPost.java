package tallavo.liveresults;

import java.util.ArrayList;

import tallavo.liveresults.uploadfile.ImageUnit;

/**
 * One post of a multi-series send: the post of one series with its title, text, site category,
 * the series' live state (post id and result) and the images and files to upload with it.
 */
public class ResultPost {

    /**
     * All fields are final, but the lists and the RpcInfo are held by reference, so publishing
     * updates the same RpcInfo that the caller keeps.
     */
    private final String title;
    private final String description;
    private final String sportCategory;
    private final RpcInfo rpc;
    private final ArrayList<ImageUnit> imageList;
    private final ArrayList<String> fileList;

    public ResultPost(String title, String description, String sportCategory, RpcInfo rpc,
            ArrayList<ImageUnit> imageList, ArrayList<String> fileList) {
        this.title = title;
        this.description = description;
        this.sportCategory = sportCategory;
        this.rpc = rpc;
        this.imageList = imageList;
        this.fileList = fileList;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSportCategory() {
        return sportCategory;
    }

    public RpcInfo getRpc() {
        return rpc;
    }

    public ArrayList<ImageUnit> getImageList() {
        return imageList;
    }

    public ArrayList<String> getFileList() {
        return fileList;
    }
}
