package de.daldazo.mediacontrol.media.browser.webradio;

import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;

import java.util.List;

/**
 * Provides web radio menu as tree model.
 */
public class WebRadioTree {

    /**
     * The activity.
     */
    public AppCompatActivity activity;

    /**
     * The root node.
     */
    public WebNode root;

    /**
     * The root types.
     */
    public static WebRadioModel.ContentType[] rootTypes =
            new WebRadioModel.ContentType[]{
                    WebRadioModel.ContentType.LAST_LISTENED,
                    WebRadioModel.ContentType.STATIONS
            };

    /**
     * Constructs a new instance of the web radio tree from the given parameters.
     *
     * @param activity the activity.
     */
    public WebRadioTree(AppCompatActivity activity) {
        // Builds a two-level tree: a ROOT node with one child per rootTypes element, in array
        // order, all with id 0. rootTypes is read only here, so changing it affects only trees
        // built later.
        this.activity = activity;
        this.root = new WebNode(new WebRadioEntry(0, this.activity, WebRadioModel.ContentType.ROOT, null));
        for (WebRadioModel.ContentType rootType : rootTypes) {
            WebRadioEntry entry = new WebRadioEntry(0, this.activity, rootType, null);
            root.children.add(new WebNode(entry));
        }
    }

    /**
     * Find node for the given path. Matched entries are removed from the path.
     *
     * @param node the node.
     * @param path the path.
     * @return the node.
     */
    public final WebNode findNode(WebNode node, List<WebRadioEntry> path) {
        // Precondition: path is non-empty, because get(0) is read before any check. The head is
        // removed on a match before descending. Example: [root, LAST_LISTENED] matches root,
        // leaves [LAST_LISTENED], then matches that child and returns it.
        WebNode webNode = null;
        if (path.get(0).equals(node.entry)) {
            path.remove(0);
            if (path.isEmpty()) {
                // this is the node we are looking for...
                webNode = node;
            } else {
                for (WebNode child : node.children) {
                    webNode = findNode(child, path);
                    if (webNode != null) {
                        // node was found...
                        break;
                    }
                }
            }
        }

        return webNode;
    }

}
