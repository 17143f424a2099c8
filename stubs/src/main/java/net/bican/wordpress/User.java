/*
 * Replacement for the jwordpress library (net.bican.wordpress), with only the members this program calls.
 */
package net.bican.wordpress;

import redstone.xmlrpc.XmlRpcStruct;

/**
 * The blog user that logged in, as answered by blogger.getUserInfo.
 */
public class User {

    private String firstname;

    static User fromStruct(XmlRpcStruct struct) {
        User user = new User();
        Object value = struct.get("firstname");
        user.setFirstname(value == null ? null : value.toString());
        return user;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }
}
