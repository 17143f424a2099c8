package tallavo.liveresults;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Live results state of one series: the id of the series' post on the results site ("0" = no
 * post yet) and the result text of the latest publishing ("OK" on success). Saved with the
 * series (Sarja, element "live").
 */
@XmlRootElement(name = "live")
@XmlAccessorType(XmlAccessType.NONE)
public class RpcInfo {

    /**
     * XmlAccessType.NONE binds only annotated fields, so postId and result are the only saved
     * values.
     */
    @XmlElement(name = "postId")
    private String postId;

    @XmlElement(name = "result")
    private String result;

    /** For JAXB. */
    public RpcInfo() {
        // JAXB needs this no-argument constructor. A new instance has post id "0" and an empty
        // result, which done() counts as failed.
        this("0");
    }

    public RpcInfo(String postId) {
        this.postId = postId;
        this.result = "";
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
