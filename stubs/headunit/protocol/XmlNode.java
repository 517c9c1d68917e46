/*
 * Part of the head-unit stand-in (the vehicle's head unit is a device): the server side of the
 * head unit's XML protocol. One XML element of that protocol (name, attributes, child elements;
 * the protocol carries no text content), with the small reader and writer the server needs.
 */
package headunit.protocol;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Models one protocol element as a name, an insertion-ordered attribute map and a child list,
 * built by chaining attr and add or through the static data-element factories. write serializes
 * the element recursively, escaping attribute values and writing a self-closing tag when there are
 * no children. read consumes characters from a Reader and keeps a stack of open elements. Each new
 * tag is attached to the element on top of the stack, and read returns once the outermost element
 * closes, so successive calls yield successive top-level elements.
 */
public final class XmlNode {

    public final String name;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<XmlNode> children = new ArrayList<>();

    public XmlNode(String name) {
        this.name = name;
    }

    /** Sets an attribute (a null value leaves it out) and returns this node. */
    public XmlNode attr(String key, Object value) {
        if (value != null) {
            attributes.put(key, String.valueOf(value));
        }
        return this;
    }

    public String attr(String key) {
        return attributes.get(key);
    }

    public XmlNode add(XmlNode child) {
        children.add(child);
        return this;
    }

    /** The first child whose "name" attribute is the given one, or null. */
    public XmlNode child(String elementName) {
        for (XmlNode c : children) {
            if (elementName.equals(c.attr("name"))) {
                return c;
            }
        }
        return null;
    }

    // ---- data elements as <Dat>, <Result> and <Call> carry them ----

    public static XmlNode txt(String name, String value) {
        return new XmlNode("Txt").attr("name", name).attr("val", value);
    }

    public static XmlNode enm(String name, String value) {
        return new XmlNode("Enm").attr("name", name).attr("val", value);
    }

    public static XmlNode abs(String name, double value) {
        return new XmlNode("Abs").attr("name", name).attr("val", value);
    }

    public static XmlNode act(String name, boolean value) {
        return new XmlNode("Act").attr("name", name).attr("val", value);
    }

    /** A nested object element: &lt;Obj name="..."&gt; with the given data elements. */
    public static XmlNode obj(String name, List<XmlNode> elements) {
        XmlNode node = new XmlNode("Obj").attr("name", name);
        node.children.addAll(elements);
        return node;
    }

    /** A list element: one &lt;Elem&gt; holding the data elements of each entry. */
    public static XmlNode list(String name, List<List<XmlNode>> entries) {
        XmlNode node = new XmlNode("List").attr("name", name);
        for (List<XmlNode> entry : entries) {
            XmlNode elem = new XmlNode("Elem");
            elem.children.addAll(entry);
            node.add(elem);
        }
        return node;
    }

    // ---- writing ----

    public void write(StringBuilder out) {
        out.append('<').append(name);
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            out.append(' ').append(a.getKey()).append("=\"").append(escape(a.getValue())).append('"');
        }
        if (children.isEmpty()) {
            out.append("/>");
            return;
        }
        out.append('>');
        for (XmlNode c : children) {
            c.write(out);
        }
        out.append("</").append(name).append('>');
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        write(sb);
        return sb.toString();
    }

    static String escape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default:
                    if (c < 32) {
                        sb.append("&#").append((int) c).append(';');
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    // ---- reading: one top-level element after the other from a stream ----

    /**
     * Reads the next complete top-level element, skipping text, comments and declarations.
     * Returns null at the end of the stream.
     */
    public static XmlNode read(Reader in) throws IOException {
        List<XmlNode> stack = new ArrayList<>();
        int c;
        while ((c = in.read()) != -1) {
            if (c != '<') {
                continue; // text between tags carries nothing in this protocol
            }
            c = in.read();
            if (c == '?' || c == '!') {
                skipMarkup(in, c);
                continue;
            }
            // A closing tag's name is never compared with the open element: it just pops the top
            // of the stack, and a closing tag with nothing open is skipped.
            if (c == '/') {
                readUntil(in, '>');
                if (stack.isEmpty()) {
                    continue;
                }
                XmlNode done = stack.remove(stack.size() - 1);
                if (stack.isEmpty()) {
                    return done;
                }
                continue;
            }
            StringBuilder tag = new StringBuilder();
            tag.append((char) c);
            XmlNode node = parseTag(in, tag);
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).add(node);
            }
            if (node.selfClosed) {
                if (stack.isEmpty()) {
                    return node;
                }
            } else {
                stack.add(node);
            }
        }
        return null;
    }

    private boolean selfClosed;

    private static XmlNode parseTag(Reader in, StringBuilder first) throws IOException {
        // tag name
        int c;
        while ((c = in.read()) != -1 && !Character.isWhitespace(c) && c != '/' && c != '>') {
            first.append((char) c);
        }
        XmlNode node = new XmlNode(first.toString());
        while (c != -1 && c != '>') {
            if (c == '/') {
                node.selfClosed = true;
            } else if (!Character.isWhitespace(c)) {
                StringBuilder key = new StringBuilder().append((char) c);
                while ((c = in.read()) != -1 && c != '=' && !Character.isWhitespace(c)) {
                    key.append((char) c);
                }
                while (c != -1 && c != '"' && c != '\'') {
                    c = in.read();
                }
                String value = readUntil(in, (char) c);
                node.attributes.put(key.toString(), unescape(value));
            }
            c = in.read();
        }
        if (c == -1) {
            throw new IOException("Stream ended inside a tag");
        }
        return node;
    }

    private static void skipMarkup(Reader in, int kind) throws IOException {
        if (kind == '?') {
            readUntil(in, '>');
            return;
        }
        // "<!--...-->" (or another declaration up to '>')
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            sb.append((char) c);
            if (c == '>' && (!sb.toString().startsWith("--") || sb.toString().endsWith("-->"))) {
                return;
            }
        }
    }

    private static String readUntil(Reader in, char end) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != end) {
            sb.append((char) c);
        }
        if (c == -1) {
            throw new IOException("Stream ended before '" + end + "'");
        }
        return sb.toString();
    }

    static String unescape(String s) {
        if (s.indexOf('&') < 0) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            int semi;
            // An entity that is not recognised is copied back unchanged, and an '&' with no later
            // ';' stays literal.
            if (c == '&' && (semi = s.indexOf(';', i)) > i) {
                String ent = s.substring(i + 1, semi);
                i = semi;
                if (ent.equals("lt")) sb.append('<');
                else if (ent.equals("gt")) sb.append('>');
                else if (ent.equals("amp")) sb.append('&');
                else if (ent.equals("quot")) sb.append('"');
                else if (ent.equals("apos")) sb.append('\'');
                else if (ent.startsWith("#x")) sb.append((char) Integer.parseInt(ent.substring(2), 16));
                else if (ent.startsWith("#")) sb.append((char) Integer.parseInt(ent.substring(1)));
                else sb.append('&').append(ent).append(';');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
