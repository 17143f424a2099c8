/*
 * Loopback stand-in of the results web site (its WordPress XML-RPC interface) for tries and tests of the live
 * results publishing. It listens on 127.0.0.1 only and keeps in memory the posts and files it receives.
 */
package tallavo.sitestandin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import redstone.xmlrpc.XmlRpcArray;
import redstone.xmlrpc.XmlRpcCodec;
import redstone.xmlrpc.XmlRpcException;
import redstone.xmlrpc.XmlRpcFault;
import redstone.xmlrpc.XmlRpcStruct;

/**
 * Answers blogger.getUserInfo, wp.getCategories, metaWeblog.getCategories, metaWeblog.newPost,
 * metaWeblog.editPost, metaWeblog.getPost and wp.uploadFile for one user, and serves the uploaded files back.
 * <p>
 * Start: {@code java tallavo.sitestandin.ResultsSiteStandIn <port|0> <user> <password> [<first name> [<category>...]]}
 */
public class ResultsSiteStandIn {

    private static final Logger logger = Logger.getLogger(ResultsSiteStandIn.class);
    private static final String XMLRPC_PATH = "/xmlrpc.php";
    private static final String UPLOADS_PATH = "/uploads/";
    private static final int FAULT_LOGIN = 403;
    private static final int FAULT_NOT_FOUND = 404;
    private static final int FAULT_UPLOAD = 500;
    private static final int FAULT_PARSE = -32700;
    private static final int FAULT_NO_METHOD = -32601;
    private static final int FAULT_PARAMS = -32602;

    private final int port;
    private final String userName;
    private final String password;
    private final String firstName;
    private final List<String> categories;
    private final Map<Integer, Post> posts = new TreeMap<Integer, Post>();
    private final Map<String, UploadedFile> files = new LinkedHashMap<String, UploadedFile>();
    private int nextPostId = 1;
    private int nextFieldId = 1;
    private int nextFileId = 1;
    private HttpServer server;
    private String siteUrl;

    /**
     * A post as the site keeps it.
     */
    public static class Post {

        private final int id;
        private final String title;
        private final String description;
        private final String keywords;
        private final List<String> categories;
        private final List<Map<String, Object>> customFields;
        private final boolean published;

        Post(int id, String title, String description, String keywords, List<String> categories,
                List<Map<String, Object>> customFields, boolean published) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.keywords = keywords;
            this.categories = Collections.unmodifiableList(new ArrayList<String>(categories));
            this.customFields = Collections.unmodifiableList(new ArrayList<Map<String, Object>>(customFields));
            this.published = published;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getKeywords() {
            return keywords;
        }

        public List<String> getCategories() {
            return categories;
        }

        /**
         * @return the custom fields, each a map of "id", "key" and "value"
         */
        public List<Map<String, Object>> getCustomFields() {
            return customFields;
        }

        public boolean isPublished() {
            return published;
        }
    }

    /**
     * A file uploaded by wp.uploadFile.
     */
    public static class UploadedFile {

        private final String type;
        private final byte[] data;

        UploadedFile(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * @param port the port to listen on, 0 for any free port
     * @param userName the only user that may log in
     * @param password the password of that user
     * @param firstName the first name answered by blogger.getUserInfo
     * @param categories the post categories of the site
     */
    public ResultsSiteStandIn(int port, String userName, String password, String firstName, List<String> categories) {
        this.port = port;
        this.userName = userName;
        this.password = password;
        this.firstName = firstName;
        this.categories = new ArrayList<String>(categories);
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        siteUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        logger.debug("Results site stand-in listening at " + getUrl());
    }

    /**
     * Stops the site; the lock is not held meanwhile, so that a call being answered can end.
     */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
            siteUrl = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /**
     * @return the XML-RPC address of the running site
     */
    public synchronized String getUrl() {
        return siteUrl() + XMLRPC_PATH;
    }

    public synchronized List<Post> getPosts() {
        return new ArrayList<Post>(posts.values());
    }

    /**
     * @return the post with the id, or null
     */
    public synchronized Post getPost(int id) {
        return posts.get(id);
    }

    /**
     * @return the uploaded file of the name, or null
     */
    public synchronized UploadedFile getUploadedFile(String name) {
        return files.get(name);
    }

    private String siteUrl() {
        if (siteUrl == null) {
            throw new IllegalStateException("The results site stand-in is not started");
        }
        return siteUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String requestMethod = exchange.getRequestMethod();
            if ("POST".equals(requestMethod) && XMLRPC_PATH.equals(path)) {
                send(exchange, 200, "text/xml; charset=UTF-8", answerCall(exchange));
            } else if ("GET".equals(requestMethod) && path.startsWith(UPLOADS_PATH)) {
                UploadedFile file = getUploadedFile(path.substring(UPLOADS_PATH.length()));
                if (file == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, file.getType(), file.data);
                }
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private byte[] answerCall(HttpExchange exchange) {
        XmlRpcCodec.Call call;
        try {
            call = XmlRpcCodec.readMethodCall(exchange.getRequestBody());
        } catch (XmlRpcException e) {
            logger.debug(e);
            return XmlRpcCodec.faultResponse(FAULT_PARSE, "parse error. not well formed");
        }
        try {
            return XmlRpcCodec.methodResponse(answer(call.getMethodName(), call.getParams()));
        } catch (XmlRpcFault e) {
            logger.debug(call.getMethodName() + ": " + e.getMessage());
            return XmlRpcCodec.faultResponse(e.getErrorCode(), e.getMessage());
        } catch (RuntimeException e) {
            logger.debug(call.getMethodName() + ": " + e);
            return XmlRpcCodec.faultResponse(FAULT_PARAMS, "Invalid method parameters for " + call.getMethodName());
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Object answer(String method, List<Object> params) throws XmlRpcFault {
        switch (method) {
            case "blogger.getUserInfo":
                login(params);
                XmlRpcStruct user = new XmlRpcStruct();
                user.put("userid", "1");
                user.put("nickname", userName);
                user.put("firstname", firstName);
                return user;
            case "wp.getCategories":
            case "metaWeblog.getCategories":
                login(params);
                XmlRpcArray list = new XmlRpcArray();
                for (int i = 0; i < categories.size(); i++) {
                    // Category ids here come from each name's position in the list, counting from
                    // 1, and each category carries only the id, the parent id "0", the name and
                    // the description (set to the name). WordPress answers stored ids and parents,
                    // and adds categoryDescription, htmlUrl and rssUrl.
                    XmlRpcStruct category = new XmlRpcStruct();
                    category.put("categoryId", String.valueOf(i + 1));
                    category.put("parentId", "0");
                    category.put("categoryName", categories.get(i));
                    category.put("description", categories.get(i));
                    list.add(category);
                }
                return list;
            case "metaWeblog.newPost":
                login(params);
                Post created = savePost(nextPostId++, null, (Map<?, ?>) params.get(3), (Boolean) params.get(4));
                return String.valueOf(created.getId());
            case "metaWeblog.editPost":
                login(params);
                Post old = existingPost(params.get(0));
                savePost(old.getId(), old, (Map<?, ?>) params.get(3), (Boolean) params.get(4));
                return Boolean.TRUE;
            case "metaWeblog.getPost":
                login(params);
                return postStruct(existingPost(params.get(0)));
            case "wp.uploadFile":
                login(params);
                return upload((Map<?, ?>) params.get(3));
            default:
                throw new XmlRpcFault(FAULT_NO_METHOD, "server error. requested method " + method + " does not exist.");
        }
    }

    /**
     * Checks the user name and password, the second and third parameter of every method answered here.
     */
    private void login(List<Object> params) throws XmlRpcFault {
        if (!userName.equals(params.get(1)) || !password.equals(params.get(2))) {
            throw new XmlRpcFault(FAULT_LOGIN, "Incorrect username or password.");
        }
    }

    private Post existingPost(Object id) throws XmlRpcFault {
        Post post = null;
        try {
            post = posts.get(Integer.valueOf(String.valueOf(id).trim()));
        } catch (NumberFormatException e) {
            logger.debug(e);
        }
        if (post == null) {
            throw new XmlRpcFault(FAULT_NOT_FOUND, "Invalid post ID.");
        }
        return post;
    }

    /**
     * Stores a new post, or an edit of old one: fields missing from the content keep their old values.
     */
    private Post savePost(int id, Post old, Map<?, ?> content, boolean publish) {
        // Only the title, description, mt_keywords, categories and custom_fields of the content
        // are read here. Members that WordPress also applies, such as mt_excerpt, wp_slug and
        // dateCreated, are ignored. The post status comes only from the publish flag.
        String title = content.containsKey("title") ? text(content.get("title")) : old == null ? "" : old.getTitle();
        String description = content.containsKey("description") ? text(content.get("description"))
                : old == null ? "" : old.getDescription();
        String keywords = content.containsKey("mt_keywords") ? text(content.get("mt_keywords"))
                : old == null ? "" : old.getKeywords();
        List<String> postCategories = new ArrayList<String>();
        if (content.get("categories") instanceof List) {
            for (Object name : (List<?>) content.get("categories")) {
                if (categories.contains(String.valueOf(name))) {
                    postCategories.add(String.valueOf(name));
                }
            }
        } else if (old != null) {
            postCategories.addAll(old.getCategories());
        }
        List<Map<String, Object>> fields = new ArrayList<Map<String, Object>>();
        if (old != null) {
            fields.addAll(old.getCustomFields());
        }
        if (content.get("custom_fields") instanceof List) {
            for (Object item : (List<?>) content.get("custom_fields")) {
                changeCustomField(fields, (Map<?, ?>) item);
            }
        }
        Post post = new Post(id, title, description, keywords, postCategories, fields, publish);
        posts.put(id, post);
        return post;
    }

    /**
     * A field with an id is changed, or removed when it has no key; one without an id is added.
     */
    private void changeCustomField(List<Map<String, Object>> fields, Map<?, ?> change) {
        Object key = change.get("key");
        Object id = change.get("id");
        if (id != null) {
            for (int i = 0; i < fields.size(); i++) {
                if (String.valueOf(id).equals(fields.get(i).get("id"))) {
                    if (key == null) {
                        fields.remove(i);
                    } else {
                        fields.set(i, customField(String.valueOf(id), key, change.get("value")));
                    }
                    return;
                }
            }
        } else if (key != null) {
            fields.add(customField(String.valueOf(nextFieldId++), key, change.get("value")));
        }
    }

    private static Map<String, Object> customField(String id, Object key, Object value) {
        Map<String, Object> field = new LinkedHashMap<String, Object>();
        field.put("id", id);
        field.put("key", String.valueOf(key));
        field.put("value", text(value));
        return Collections.unmodifiableMap(field);
    }

    /**
     * The struct has only the id, title, description, keywords, categories, custom fields and
     * status, with no dates, link, author or slug as WordPress gives.
     */
    private static XmlRpcStruct postStruct(Post post) {
        XmlRpcStruct struct = new XmlRpcStruct();
        struct.put("postid", String.valueOf(post.getId()));
        struct.put("title", post.getTitle());
        struct.put("description", post.getDescription());
        struct.put("mt_keywords", post.getKeywords());
        struct.put("categories", post.getCategories());
        struct.put("custom_fields", post.getCustomFields());
        struct.put("post_status", post.isPublished() ? "publish" : "draft");
        return struct;
    }

    private XmlRpcStruct upload(Map<?, ?> content) throws XmlRpcFault {
        Object bits = content.get("bits");
        String name = text(content.get("name"));
        name = name.substring(name.lastIndexOf('/') + 1);
        if (name.isEmpty() || !(bits instanceof byte[])) {
            throw new XmlRpcFault(FAULT_UPLOAD, "Could not write file " + name);
        }
        if (!Boolean.TRUE.equals(content.get("overwrite"))) {
            int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
            String unique = name;
            for (int n = 1; files.containsKey(unique); n++) {
                unique = name.substring(0, dot) + "-" + n + name.substring(dot);
            }
            name = unique;
        }
        String type = text(content.get("type"));
        String url = siteUrl() + UPLOADS_PATH + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        files.put(name, new UploadedFile(type, ((byte[]) bits).clone()));
        XmlRpcStruct answer = new XmlRpcStruct();
        answer.put("id", String.valueOf(nextFileId++));
        answer.put("file", name);
        answer.put("url", url);
        answer.put("type", type);
        return answer;
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Starts the stand-in and prints its XML-RPC address.
     * Arguments: port (0 = any free port), user, password, first name (default: the user), categories
     * (default: Ski Jumping, Nordic Combined).
     */
    public static void main(String[] args) throws IOException {
        if (args.length < 3) {
            System.err.println("Usage: ResultsSiteStandIn <port|0> <user> <password> [<first name> [<category>...]]");
            System.exit(2);
        }
        String first = args.length > 3 ? args[3] : args[1];
        List<String> names = args.length > 4 ? Arrays.asList(args).subList(4, args.length)
                : Arrays.asList("Ski Jumping", "Nordic Combined");
        ResultsSiteStandIn site = new ResultsSiteStandIn(Integer.parseInt(args[0]), args[1], args[2], first, names);
        site.start();
        System.out.println(site.getUrl());
    }
}
