/*
 * Replacement for the redstone XML-RPC client library, with only the members this program calls.
 */
package redstone.xmlrpc;

/**
 * A fault answered by the XML-RPC server (faultCode and faultString of a fault response).
 */
public class XmlRpcFault extends Exception {

    private final int errorCode;

    public XmlRpcFault(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
