/*
 * Replacement for the jwordpress library (net.bican.wordpress), with only the members this program calls.
 */
package net.bican.wordpress;

import redstone.xmlrpc.XmlRpcArray;
import redstone.xmlrpc.XmlRpcStruct;

/**
 * A blog post as sent by metaWeblog.newPost / metaWeblog.editPost and answered by metaWeblog.getPost.
 */
public class Page {

    private String title;
    private String description;
    private String mt_keywords;
    private XmlRpcArray categories;
    private XmlRpcArray custom_fields;

    static Page fromStruct(XmlRpcStruct struct) {
        Page page = new Page();
        page.title = text(struct.get("title"));
        page.description = text(struct.get("description"));
        page.mt_keywords = text(struct.get("mt_keywords"));
        page.categories = array(struct.get("categories"));
        page.custom_fields = array(struct.get("custom_fields"));
        return page;
    }

    /**
     * The post content struct; fields not set are left out so that an edit keeps them.
     */
    XmlRpcStruct toStruct() {
        XmlRpcStruct struct = new XmlRpcStruct();
        putIfSet(struct, "title", title);
        putIfSet(struct, "description", description);
        putIfSet(struct, "mt_keywords", mt_keywords);
        putIfSet(struct, "categories", categories);
        putIfSet(struct, "custom_fields", custom_fields);
        return struct;
    }

    private static void putIfSet(XmlRpcStruct struct, String name, Object value) {
        if (value != null) {
            struct.put(name, value);
        }
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }

    private static XmlRpcArray array(Object value) {
        return value instanceof XmlRpcArray ? (XmlRpcArray) value : null;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMt_keywords(String mt_keywords) {
        this.mt_keywords = mt_keywords;
    }

    public void setCategories(XmlRpcArray categories) {
        this.categories = categories;
    }

    public void setCustom_fields(XmlRpcArray custom_fields) {
        this.custom_fields = custom_fields;
    }
}
