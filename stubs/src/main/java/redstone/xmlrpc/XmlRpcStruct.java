/*
 * Replacement for the redstone XML-RPC client library, with only the members this program calls.
 */
package redstone.xmlrpc;

import java.util.HashMap;

/**
 * An XML-RPC struct value: member names to values.
 */
public class XmlRpcStruct extends HashMap<String, Object> {
}
