/*
 * Replacement for the redstone XML-RPC client library, with only the members this program calls.
 */
package redstone.xmlrpc;

/**
 * Unchecked error of an XML-RPC call: the message could not be sent, read or understood.
 */
public class XmlRpcException extends RuntimeException {

    public XmlRpcException(String message) {
        super(message);
    }

    public XmlRpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
