package de.daldazo.mediacontrol.media.browser.webradio;

import com.google.common.base.Predicate;

import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for representing nodes of {@link WebRadioTree}.
 */
public class WebNode {

    /**
     * The entry.
     */
    public WebRadioEntry entry;

    /**
     * The children.
     */
    public List<WebNode> children;

    /**
     * Constructor method.
     *
     * @param entry The entry.
     */
    public WebNode(WebRadioEntry entry) {
        children = new ArrayList<>();
        this.entry = entry;
    }

    /**
     * Finds this node or one of its children matching a specified predicate.
     *
     * @param predicate the predicate to be applied.
     * @return the found node or null if no such node exists.
     */
    public WebNode find(Predicate<WebNode> predicate) {
        // Only this node and its direct children are tested; deeper descendants are never
        // searched. This node is tested first, then the children in list order, so the first match
        // wins.
        if (predicate.apply(this)) {
            return this;
        }

        for (WebNode node : children) {
            if (predicate.apply(node)) {
                return node;
            }
        }

        return null;
    }

}
