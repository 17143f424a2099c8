/*
 * Replacement for the redstone XML-RPC client library, with only the members this program calls.
 */
package redstone.xmlrpc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Calls methods of an XML-RPC server by HTTP POST.
 */
public class XmlRpcClient {

    private final URL url;
    private final boolean streamMessages;

    /**
     * @param url the address of the server
     * @param streamMessages true sends the call in chunks, false with its whole length given first
     */
    public XmlRpcClient(String url, boolean streamMessages) throws MalformedURLException {
        this.url = new URL(url);
        this.streamMessages = streamMessages;
    }

    /**
     * Calls the method with the given parameters and returns the value of the answer.
     *
     * @throws XmlRpcFault when the server answers with a fault
     * @throws XmlRpcException when the call cannot be sent or the answer cannot be read
     */
    public Object invoke(String method, Object[] params) throws XmlRpcException, XmlRpcFault {
        byte[] message = XmlRpcCodec.methodCall(method, params);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            if (streamMessages) {
                connection.setChunkedStreamingMode(0);
            } else {
                connection.setFixedLengthStreamingMode(message.length);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(message);
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new XmlRpcException("HTTP error " + status + " from " + url + " calling " + method);
            }
            try (InputStream in = connection.getInputStream()) {
                return XmlRpcCodec.readMethodResponse(in);
            }
        } catch (IOException e) {
            throw new XmlRpcException("Could not call " + method + " at " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
