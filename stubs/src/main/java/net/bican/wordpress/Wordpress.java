/*
 * Replacement for the jwordpress library (net.bican.wordpress), with only the members this program calls.
 */
package net.bican.wordpress;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import redstone.xmlrpc.XmlRpcArray;
import redstone.xmlrpc.XmlRpcClient;
import redstone.xmlrpc.XmlRpcException;
import redstone.xmlrpc.XmlRpcFault;
import redstone.xmlrpc.XmlRpcStruct;

/**
 * A WordPress blog reached through its XML-RPC interface (blogger, metaWeblog and wp methods).
 */
public class Wordpress {

    /** The blog id sent to the methods that take one; a single blog site answers to 1. */
    private static final Integer BLOG_ID = 1;

    private final String username;
    private final String password;
    private final XmlRpcClient client;

    public Wordpress(String username, String password, String xmlRpcUrl) throws MalformedURLException {
        this.username = username;
        this.password = password;
        this.client = new XmlRpcClient(xmlRpcUrl, false);
    }

    public User getUserInfo() throws XmlRpcFault {
        return User.fromStruct(struct(client.invoke("blogger.getUserInfo", new Object[] {"", username, password})));
    }

    public List<Category> getCategories() throws XmlRpcFault {
        Object answer = client.invoke("wp.getCategories", new Object[] {BLOG_ID, username, password});
        if (!(answer instanceof XmlRpcArray)) {
            throw new XmlRpcException("Unexpected answer to wp.getCategories: " + answer);
        }
        List<Category> categories = new ArrayList<Category>();
        for (Object item : (XmlRpcArray) answer) {
            categories.add(Category.fromStruct(struct(item)));
        }
        return categories;
    }

    public Page getPost(int postId) throws XmlRpcFault {
        return Page.fromStruct(struct(client.invoke("metaWeblog.getPost", new Object[] {postId, username, password})));
    }

    /**
     * @return the id of the new post
     */
    public String newPost(Page post, boolean publish) throws XmlRpcFault {
        Object answer = client.invoke("metaWeblog.newPost",
                new Object[] {BLOG_ID, username, password, post.toStruct(), publish});
        return String.valueOf(answer);
    }

    /**
     * @param publish "true" publishes the post
     * @return true when the blog accepted the change
     */
    public boolean editPost(int postId, Page post, String publish) throws XmlRpcFault {
        Object answer = client.invoke("metaWeblog.editPost",
                new Object[] {postId, username, password, post.toStruct(), Boolean.valueOf(publish)});
        return Boolean.TRUE.equals(answer);
    }

    private static XmlRpcStruct struct(Object answer) {
        if (!(answer instanceof XmlRpcStruct)) {
            throw new XmlRpcException("Unexpected answer, not a struct: " + answer);
        }
        return (XmlRpcStruct) answer;
    }
}
