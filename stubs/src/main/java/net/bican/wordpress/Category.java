/*
 * Replacement for the jwordpress library (net.bican.wordpress), with only the members this program calls.
 */
package net.bican.wordpress;

import redstone.xmlrpc.XmlRpcStruct;

/**
 * A post category of the blog, as answered by wp.getCategories.
 */
public class Category {

    private String categoryName;

    static Category fromStruct(XmlRpcStruct struct) {
        Category category = new Category();
        Object value = struct.get("categoryName");
        category.setCategoryName(value == null ? null : value.toString());
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
