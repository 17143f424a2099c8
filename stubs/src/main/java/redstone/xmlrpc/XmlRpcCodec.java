/*
 * Replacement for the redstone XML-RPC client library, with only the members this program calls.
 * Writes and reads XML-RPC messages; used by XmlRpcClient and by the loopback stand-in of the results site.
 */
package redstone.xmlrpc;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * XML-RPC value encoding and decoding: string, i4/int, boolean, double, dateTime.iso8601, base64 (byte[]),
 * struct (Map, read as XmlRpcStruct), array (List or Object[], read as XmlRpcArray) and nil (null).
 */
public final class XmlRpcCodec {

    private static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    private static final String DATE_FORMAT = "yyyyMMdd'T'HH:mm:ss";

    /**
     * A methodCall read by a server: the method name and its parameter values.
     */
    public static class Call {

        private final String methodName;
        private final List<Object> params;

        Call(String methodName, List<Object> params) {
            this.methodName = methodName;
            this.params = params;
        }

        public String getMethodName() {
            return methodName;
        }

        public List<Object> getParams() {
            return params;
        }
    }

    public static byte[] methodCall(String methodName, Object[] params) {
        StringBuilder sb = new StringBuilder(XML_HEADER).append("<methodCall><methodName>");
        escape(sb, methodName);
        sb.append("</methodName><params>");
        for (Object param : params) {
            sb.append("<param>");
            writeValue(sb, param);
            sb.append("</param>");
        }
        sb.append("</params></methodCall>");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] methodResponse(Object value) {
        StringBuilder sb = new StringBuilder(XML_HEADER).append("<methodResponse><params><param>");
        writeValue(sb, value);
        sb.append("</param></params></methodResponse>");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] faultResponse(int faultCode, String faultString) {
        XmlRpcStruct fault = new XmlRpcStruct();
        fault.put("faultCode", faultCode);
        fault.put("faultString", faultString);
        StringBuilder sb = new StringBuilder(XML_HEADER).append("<methodResponse><fault>");
        writeValue(sb, fault);
        sb.append("</fault></methodResponse>");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Reads a methodResponse and returns its value, or throws the fault it holds.
     */
    public static Object readMethodResponse(InputStream in) throws XmlRpcFault {
        Element root = parse(in, "methodResponse");
        Element fault = child(root, "fault");
        if (fault != null) {
            Object value = readValue(child(fault, "value"));
            if (!(value instanceof Map)) {
                throw new XmlRpcException("Malformed fault in XML-RPC response");
            }
            Map<?, ?> struct = (Map<?, ?>) value;
            Object code = struct.get("faultCode");
            throw new XmlRpcFault(code instanceof Integer ? (Integer) code : 0, String.valueOf(struct.get("faultString")));
        }
        Element param = child(child(root, "params"), "param");
        return readValue(child(param, "value"));
    }

    public static Call readMethodCall(InputStream in) {
        Element root = parse(in, "methodCall");
        Element name = child(root, "methodName");
        if (name == null) {
            throw new XmlRpcException("XML-RPC call without methodName");
        }
        List<Object> params = new ArrayList<Object>();
        Element paramsElement = child(root, "params");
        if (paramsElement != null) {
            for (Element param : children(paramsElement)) {
                params.add(readValue(child(param, "value")));
            }
        }
        return new Call(name.getTextContent().trim(), params);
    }

    static void writeValue(StringBuilder sb, Object value) {
        sb.append("<value>");
        if (value == null) {
            sb.append("<nil/>");
        } else if (value instanceof String) {
            sb.append("<string>");
            escape(sb, (String) value);
            sb.append("</string>");
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            sb.append("<i4>").append(value).append("</i4>");
        } else if (value instanceof Boolean) {
            sb.append("<boolean>").append((Boolean) value ? "1" : "0").append("</boolean>");
        } else if (value instanceof Double || value instanceof Float) {
            sb.append("<double>").append(value).append("</double>");
        } else if (value instanceof Date) {
            sb.append("<dateTime.iso8601>").append(new SimpleDateFormat(DATE_FORMAT).format((Date) value))
                    .append("</dateTime.iso8601>");
        } else if (value instanceof byte[]) {
            sb.append("<base64>").append(Base64.getEncoder().encodeToString((byte[]) value)).append("</base64>");
        } else if (value instanceof Map) {
            sb.append("<struct>");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                sb.append("<member><name>");
                escape(sb, String.valueOf(entry.getKey()));
                sb.append("</name>");
                writeValue(sb, entry.getValue());
                sb.append("</member>");
            }
            sb.append("</struct>");
        } else if (value instanceof Collection || value instanceof Object[]) {
            Iterable<?> items = value instanceof Collection ? (Collection<?>) value : Arrays.asList((Object[]) value);
            sb.append("<array><data>");
            for (Object item : items) {
                writeValue(sb, item);
            }
            sb.append("</data></array>");
        } else {
            throw new XmlRpcException("Unsupported XML-RPC value type: " + value.getClass().getName());
        }
        sb.append("</value>");
    }

    static Object readValue(Element value) {
        if (value == null) {
            throw new XmlRpcException("Missing XML-RPC value");
        }
        List<Element> typed = children(value);
        if (typed.isEmpty()) {
            return value.getTextContent();
        }
        Element element = typed.get(0);
        String text = element.getTextContent();
        try {
            switch (element.getTagName()) {
                case "string":
                    return text;
                case "i4":
                case "int":
                    return Integer.valueOf(text.trim());
                case "boolean":
                    return "1".equals(text.trim()) || "true".equalsIgnoreCase(text.trim());
                case "double":
                    return Double.valueOf(text.trim());
                case "dateTime.iso8601":
                    return new SimpleDateFormat(DATE_FORMAT).parse(text.trim());
                case "base64":
                    return Base64.getMimeDecoder().decode(text.trim());
                case "nil":
                    return null;
                case "struct":
                    XmlRpcStruct struct = new XmlRpcStruct();
                    for (Element member : children(element)) {
                        struct.put(child(member, "name").getTextContent(), readValue(child(member, "value")));
                    }
                    return struct;
                case "array":
                    XmlRpcArray array = new XmlRpcArray();
                    Element data = child(element, "data");
                    if (data != null) {
                        for (Element item : children(data)) {
                            array.add(readValue(item));
                        }
                    }
                    return array;
                default:
                    throw new XmlRpcException("Unknown XML-RPC value type: " + element.getTagName());
            }
        } catch (NumberFormatException | ParseException e) {
            throw new XmlRpcException("Malformed XML-RPC " + element.getTagName() + " value: " + text, e);
        }
    }

    private static Element parse(InputStream in, String rootName) {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            root = factory.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new XmlRpcException("Could not read XML-RPC message", e);
        }
        if (!rootName.equals(root.getTagName())) {
            throw new XmlRpcException("Expected " + rootName + " but got " + root.getTagName());
        }
        return root;
    }

    private static Element child(Element parent, String name) {
        if (parent == null) {
            throw new XmlRpcException("Malformed XML-RPC message, " + name + " has no parent");
        }
        for (Element element : children(parent)) {
            if (name.equals(element.getTagName())) {
                return element;
            }
        }
        return null;
    }

    private static List<Element> children(Element parent) {
        List<Element> elements = new ArrayList<Element>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                elements.add((Element) node);
            }
        }
        return elements;
    }

    private static void escape(StringBuilder sb, String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '&':
                    sb.append("&amp;");
                    break;
                case '\r':
                    sb.append("&#13;");
                    break;
                default:
                    sb.append(c);
            }
        }
    }
}
