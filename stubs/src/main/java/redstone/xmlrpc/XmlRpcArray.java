/*
 * Replacement for the redstone XML-RPC client library, with only the members this program calls.
 */
package redstone.xmlrpc;

import java.util.ArrayList;

/**
 * An XML-RPC array value.
 */
public class XmlRpcArray extends ArrayList<Object> {
}
