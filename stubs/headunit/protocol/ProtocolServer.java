/*
 * Part of the head-unit stand-in (the vehicle's head unit is a device): the server side of the
 * head unit's XML protocol, the counterpart of the client library de.dravozo. It accepts TCP on
 * 127.0.0.1 and answers Protocol, Capabilities, Authenticate (MD5 or SHA-256 challenge), Alive,
 * Heartbeat, Dir, Get, Subscribe, Unsubscribe, Call, Interface and Bye. It keeps a data model
 * (object url -> data elements, as <Dat> carries them) that code can set; changes are pushed to the
 * subscribed clients. Calls go to pluggable CallHandlers, registered per function url.
 *
 * Wire format (UTF-8, one top-level element after the other on the stream):
 *   client: <Req id="7"><Get url="X"/></Req>
 *   server: <Status><Init/></Status> once on connect, <Status><Alive/></Status> as heartbeat,
 *           <Rsp id="7" status="ok|error|noMatchingUrl|authenticationFailed|..." msg="...">content</Rsp>,
 *           <Dat url="X"><Txt name="n" val="v"/>...</Dat> as data push.
 */
package headunit.protocol;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

public final class ProtocolServer implements Closeable {

    /** Thrown by a CallHandler to answer with a status other than ok (e.g. "invalidParameter"). */
    public static final class CallFailure extends Exception {
        public final String status;

        public CallFailure(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    public final String service;
    public final String description;
    private volatile String user;
    private volatile String password;
    private volatile String challengeHash = "sha256";
    /** The status a refused Authenticate answer gets: "authenticationFailed", or e.g. "noMatchingUrl". */
    public volatile String refusalStatus = "authenticationFailed";
    private final Map<String, XmlNode> objects = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, CallHandler> functions = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private ServerSocket serverSocket;

    public ProtocolServer(String service, String description) {
        this.service = service;
        this.description = description;
    }

    /** Listens on 127.0.0.1:port (0 = any free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true); // a restarted head unit takes its old port back at once
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Session s = new Session(serverSocket.accept());
                    sessions.add(s);
                    new Thread(s, "headunit.protocol session").start();
                } catch (IOException e) {
                    return; // closed
                }
            }
        }, "headunit.protocol accept");
        accept.setDaemon(true);
        accept.start();
        return serverSocket.getLocalPort();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /**
     * The credentials (app id and key) the Authenticate answer must prove. While set, Dir, Get,
     * Subscribe, Unsubscribe, Call and Interface need a successful Authenticate first; while null,
     * they don't, and every Authenticate answer is refused.
     */
    public void setCredentials(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /** "sha256" (default) or "md5": the hash offered in the challenge when the client names none. */
    public void setChallengeHash(String hash) {
        this.challengeHash = hash;
    }

    /** Replaces the data elements of an object and pushes it to the subscribed clients. */
    public void setObject(String url, List<XmlNode> elements) {
        XmlNode dat = new XmlNode("Dat").attr("url", url);
        dat.children.addAll(elements);
        objects.put(url, dat);
        push(url);
    }

    /** Replaces (by name) or adds one data element of an object and pushes the object. */
    public void putElement(String url, XmlNode element) {
        // A new node each time: a push that is being written never sees a half-changed object.
        synchronized (objects) {
            XmlNode old = objects.get(url);
            XmlNode dat = new XmlNode("Dat").attr("url", url);
            boolean replaced = false;
            for (XmlNode c : old == null ? new ArrayList<XmlNode>() : old.children) {
                if (!replaced && element.attr("name").equals(c.attr("name"))) {
                    dat.add(element);
                    replaced = true;
                } else {
                    dat.add(c);
                }
            }
            if (!replaced) {
                dat.add(element);
            }
            objects.put(url, dat);
        }
        push(url);
    }

    /** The object as it is sent (a &lt;Dat url="..."&gt; node), or null. */
    public XmlNode getObject(String url) {
        return objects.get(url);
    }

    public void setFunction(String url, CallHandler handler) {
        functions.put(url, handler);
    }

    @Override
    public void close() throws IOException {
        if (serverSocket != null) {
            serverSocket.close();
        }
        for (Session s : sessions) {
            s.close();
        }
    }

    private void push(String url) {
        XmlNode dat = objects.get(url);
        for (Session s : sessions) {
            if (dat != null && s.isSubscribed(url)) {
                s.send(dat);
            }
        }
    }

    /** "*" matches any run of characters; anything else matches itself. */
    static boolean matches(String pattern, String url) {
        StringBuilder regex = new StringBuilder();
        String[] parts = pattern.split("\\*", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                regex.append(".*");
            }
            regex.append(Pattern.quote(parts[i]));
        }
        return Pattern.matches(regex.toString(), url);
    }

    private final class Session implements Runnable {
        private final Socket socket;
        private final Writer out;
        private final Set<String> subscriptions = new CopyOnWriteArraySet<>();
        private boolean authenticated;
        private byte[] nonce;
        private String nonceHash;
        private Timer heartbeat;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        boolean isSubscribed(String url) {
            for (String pattern : subscriptions) {
                if (matches(pattern, url)) {
                    return true;
                }
            }
            return false;
        }

        synchronized void send(XmlNode node) {
            try {
                out.write(node + "\r\n");
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            sessions.remove(this);
            if (heartbeat != null) {
                heartbeat.cancel();
            }
            try {
                socket.close();
            } catch (IOException e) {
                // closed anyway
            }
        }

        @Override
        public void run() {
            send(new XmlNode("Status").add(new XmlNode("Init")));
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                XmlNode req;
                while ((req = XmlNode.read(in)) != null) {
                    if (req.name.equals("Req") && !req.children.isEmpty()) {
                        try {
                            if (!handle(req.attr("id"), req.children.get(0))) {
                                break;
                            }
                        } catch (RuntimeException e) { // e.g. a number attribute that is none
                            send(rsp(req.attr("id"), "syntaxError", String.valueOf(e.getMessage())));
                        }
                    }
                }
            } catch (IOException e) {
                // connection lost
            }
            close();
        }

        private XmlNode rsp(String id, String status, String msg) {
            return new XmlNode("Rsp").attr("id", id).attr("status", status).attr("msg", msg);
        }

        /** Answers one request; false after Bye. */
        private boolean handle(String id, XmlNode cmd) {
            String url = cmd.attr("url");
            boolean needsAuth = user != null && !authenticated;
            switch (cmd.name) {
                case "Protocol": {
                    String version = cmd.attr("version");
                    if (version != null && !version.equals("1")) {
                        send(rsp(id, "versionNotSupported", "Only protocol version 1 is supported"));
                        return true;
                    }
                    XmlNode r = rsp(id, "ok", null);
                    if ("true".equals(cmd.attr("returnCapabilities"))) {
                        r.add(new XmlNode("Capabilities").attr("version", "1.3").attr("service", service)
                                .attr("description", description)
                                .add(new XmlNode("Supports").attr("protocol", "1.3").attr("interface", "true")
                                        .attr("authenticate", "true").attr("heartbeat", "true")));
                    }
                    send(r);
                    return true;
                }
                case "Capabilities":
                case "ServerInfo":
                    send(rsp(id, "ok", null).add(new XmlNode("ServerData").attr("version", "1.3").attr("service", service)
                            .attr("desc", description)
                            .add(new XmlNode("Implements").attr("protocol", "1.3").attr("interfaceCmd", "supported")
                                    .attr("authCmd", "supported").attr("heartbeatCmd", "supported"))));
                    return true;
                case "Authenticate":
                    authenticate(id, cmd);
                    return true;
                case "Alive":
                    send(rsp(id, "ok", null));
                    return true;
                case "Heartbeat":
                    heartbeat(cmd.attr("ival"));
                    send(rsp(id, "ok", null));
                    return true;
                case "Bye":
                    send(rsp(id, "ok", null));
                    return false;
                default:
                    break;
            }
            if (needsAuth) {
                send(rsp(id, "accessViolation", "Authenticate first"));
                return true;
            }
            if (url == null && !cmd.name.equals("Dir")) {
                send(rsp(id, "invalidParameter", "url missing"));
                return true;
            }
            switch (cmd.name) {
                case "Dir":
                    dir(id, cmd);
                    break;
                case "Get": {
                    XmlNode dat = objects.get(url);
                    send(dat == null ? rsp(id, "noMatchingUrl", url) : rsp(id, "ok", null).add(dat));
                    break;
                }
                case "Subscribe":
                    subscriptions.add(url);
                    send(rsp(id, "ok", null));
                    for (String known : new ArrayList<>(objects.keySet())) {
                        if (matches(url, known)) {
                            send(objects.get(known));
                        }
                    }
                    break;
                case "Unsubscribe":
                    subscriptions.remove(url);
                    send(rsp(id, "ok", null));
                    break;
                case "Call":
                    call(id, url, cmd.children);
                    break;
                case "Interface":
                case "ObjectInfo":
                    if (objects.containsKey(url)) {
                        send(rsp(id, "ok", null).add(new XmlNode("Object").attr("url", url).attr("access", "read")));
                    } else if (functions.containsKey(url)) {
                        send(rsp(id, "ok", null).add(new XmlNode("Function").attr("url", url)));
                    } else {
                        send(rsp(id, "noMatchingUrl", url));
                    }
                    break;
                default:
                    send(rsp(id, "notImplemented", cmd.name));
            }
            return true;
        }

        private void authenticate(String id, XmlNode cmd) {
            if ("challenge".equals(cmd.attr("phase"))) {
                nonce = new byte[16];
                random.nextBytes(nonce);
                nonceHash = cmd.attr("useHash") != null ? cmd.attr("useHash") : challengeHash;
                send(rsp(id, "ok", null).add(new XmlNode("Challenge")
                        .attr("nonce", Base64.getEncoder().encodeToString(nonce)).attr("usingHash", nonceHash)));
                return;
            }
            boolean ok = false;
            try {
                String answerUser = cmd.attr("user");
                byte[] cnonce = Base64.getMimeDecoder().decode(cmd.attr("cnonce"));
                byte[] digest = Base64.getMimeDecoder().decode(cmd.attr("digest"));
                ok = user != null && nonce != null && user.equals(answerUser)
                        && MessageDigest.isEqual(expectedDigest(cnonce), digest);
            } catch (RuntimeException | NoSuchAlgorithmException e) {
                ok = false;
            }
            nonce = null; // a challenge is good for one answer
            authenticated = ok;
            send(ok ? rsp(id, "ok", null) : rsp(id, refusalStatus, "Wrong credentials"));
        }

        private byte[] expectedDigest(byte[] cnonce) throws NoSuchAlgorithmException {
            if ("md5".equals(nonceHash)) {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                String ha1 = hex(md5.digest((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
                String ha2 = hex(md5.digest((hex(nonce) + ":" + hex(cnonce)).getBytes(StandardCharsets.UTF_8)));
                return md5.digest((ha1 + ":" + ha2).getBytes(StandardCharsets.UTF_8));
            }
            Base64.Encoder b64 = Base64.getEncoder();
            String text = user + ":" + password + ":" + b64.encodeToString(nonce) + ":" + b64.encodeToString(cnonce);
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        }

        private void heartbeat(String ival) {
            if (heartbeat != null) {
                heartbeat.cancel();
                heartbeat = null;
            }
            int seconds = ival == null ? 0 : Integer.parseInt(ival);
            if (seconds > 0) {
                heartbeat = new Timer("headunit.protocol heartbeat", true);
                heartbeat.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        send(new XmlNode("Status").add(new XmlNode("Alive")));
                    }
                }, seconds * 1000L, seconds * 1000L);
            }
        }

        private void dir(String id, XmlNode cmd) {
            String pattern = cmd.attr("urlPattern") == null ? "*" : cmd.attr("urlPattern");
            int from = cmd.attr("fromEntry") == null ? 1 : Integer.parseInt(cmd.attr("fromEntry"));
            int count = cmd.attr("numOfEntries") == null ? Integer.MAX_VALUE : Integer.parseInt(cmd.attr("numOfEntries"));
            List<XmlNode> matches = new ArrayList<>();
            for (String url : new ArrayList<>(objects.keySet())) {
                if (matches(pattern, url)) {
                    matches.add(new XmlNode("Match").attr("url", url).attr("type", "object").attr("isSubscribed", isSubscribed(url)));
                }
            }
            for (String url : new ArrayList<>(functions.keySet())) {
                if (matches(pattern, url)) {
                    matches.add(new XmlNode("Match").attr("url", url).attr("type", "function"));
                }
            }
            XmlNode list = new XmlNode("UrlList");
            for (int i = Math.max(from, 1) - 1; i < matches.size() && list.children.size() < count; i++) {
                list.add(matches.get(i));
            }
            send(rsp(id, "ok", null).add(list));
        }

        private void call(String id, String url, List<XmlNode> params) {
            CallHandler handler = url == null ? null : functions.get(url);
            if (handler == null) {
                send(rsp(id, "noMatchingUrl", url));
                return;
            }
            try {
                XmlNode result = new XmlNode("Result").attr("url", url);
                List<XmlNode> out = handler.call(ProtocolServer.this, url, params);
                if (out != null) {
                    result.children.addAll(out);
                }
                send(rsp(id, "ok", null).add(result));
            } catch (CallFailure f) {
                send(rsp(id, f.status, f.getMessage()));
            } catch (RuntimeException e) {
                send(rsp(id, "internalError", String.valueOf(e.getMessage())));
            }
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
