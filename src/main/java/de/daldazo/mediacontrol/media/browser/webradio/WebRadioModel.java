package de.daldazo.mediacontrol.media.browser.webradio;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.daldazo.mediacontrol.media.browser.EmptyHintType;
import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides routing through web radio menu and its {@link WebRadioEntry entries}.
 */
public class WebRadioModel {

    /**
     * Activity which hosts the media browser.
     */
    public final AppCompatActivity activity;

    /**
     * Radio listener.
     */
    public final WebRadioListener listener;

    /**
     * Provides information about current entries.
     */
    public final WebRadioTree tree;

    /**
     * The radio facade.
     */
    public RadioFacade radioFacade;

    /**
     * The current path.
     */
    public ArrayList<WebRadioEntry> currentPath;

    /**
     * The path of the last played station, restored when the view is reloaded.
     */
    public ArrayList<WebRadioEntry> savedPath = new ArrayList<>();

    /**
     * The entries.
     */
    public ArrayList<WebRadioEntry> entries;

    /**
     * Constructs a new instance of the web radio model from the given parameters.
     *
     * @param activity    Activity which hosts the media browser.
     * @param radioFacade Provides radio data model and logic.
     * @param listener    Radio listener.
     */
    public WebRadioModel(AppCompatActivity activity, RadioFacade radioFacade, WebRadioListener listener) {
        // The tree is built once here with its fixed root entries. An empty currentPath selects
        // the root's children.
        this.activity = activity;
        this.radioFacade = radioFacade;
        this.currentPath = new ArrayList<>();
        this.entries = new ArrayList<>();
        this.tree = new WebRadioTree(activity);
        this.listener = listener;
    }

    /**
     * Gets the current entries list by current path.
     *
     * @return the current entries.
     */
    public List<WebRadioEntry> getCurrentEntries() {
        // An empty path lists the root's children. Otherwise the path must begin with the root
        // entry itself, because the search compares its first element with the entry of tree.root.
        // A path that matches no node yields an empty list rather than null.
        List<WebNode> children;
        if (currentPath.isEmpty()) {
            children = tree.root.children;
        } else {
            // the path is copied, because the search consumes it
            WebNode node = tree.findNode(tree.root, new ArrayList<>(currentPath));
            if (node == null) {
                children = new ArrayList<>();
            } else {
                children = node.children;
            }
        }

        List<WebRadioEntry> result = new ArrayList<>();
        for (WebNode child : children) {
            result.add(child.entry);
        }

        return result;
    }

    /**
     * Gets the current station list by current path.
     *
     * @return the current stations.
     */
    public List<WebStation> getCurrentStations() {
        List<WebStation> webStations = new ArrayList<>();
        // One station per current entry, in the same order as getCurrentEntries.
        for (WebRadioEntry entry : getCurrentEntries()) {
            webStations.add(entry.station);
        }

        return webStations;
    }

    /**
     * Web radio content types.
     */
    public enum ContentType {
        /**
         * Each type pairs a title string, an empty-list hint and an icon. The single-item types
         * (LAST_LISTENED_STATION, STATION, PODCAST, PODCAST_EPIZODE) share the station-name title
         * and reuse the hint and icon of their list type.
         */
        ROOT(R.string.RADIO_LIST_Default_HL_Webradio, EmptyHintType.RADIO_WEB, R.drawable.webradio),
        LAST_LISTENED(R.string.RADIO_LIST_Default_HL_LastListened, EmptyHintType.RADIO_WEB_LAST_LISTENED, R.drawable.last_listened),
        LAST_LISTENED_STATION(R.string.RADIO_PLAYER_Default_LB_StationName, EmptyHintType.RADIO_WEB_LAST_LISTENED, R.drawable.last_listened),
        STATIONS(R.string.RADIO_LIST_Default_HL_RelatedStations, EmptyHintType.RADIO_WEB_RELATED_STATIONS, R.drawable.related_stations),
        STATION(R.string.RADIO_PLAYER_Default_LB_StationName, EmptyHintType.RADIO_WEB_RELATED_STATIONS, R.drawable.related_stations),
        PODCASTS(R.string.RADIO_LIST_Default_HL_RelatedPodcasts, EmptyHintType.RADIO_WEB_RELATED_PODCASTS, R.drawable.related_podcasts),
        PODCAST(R.string.RADIO_PLAYER_Default_LB_StationName, EmptyHintType.RADIO_WEB_RELATED_PODCASTS, R.drawable.related_podcasts),
        PODCAST_EPIZODE(R.string.RADIO_PLAYER_Default_LB_StationName, EmptyHintType.RADIO_WEB_RELATED_PODCASTS, R.drawable.related_podcasts);

        /**
         * The title resource.
         */
        public final int titleRes;

        /**
         * The hint type.
         */
        public final EmptyHintType hintType;

        /**
         * The icon resource.
         */
        public final int iconRes;

        /**
         * Constructor method for the enum constant.
         *
         * @param titleRes  The title resource.
         * @param hintType  The hint type.
         * @param iconRes   The icon resource.
         */
        ContentType(@StringRes int titleRes, @NonNull EmptyHintType hintType, @DrawableRes int iconRes) {
            this.titleRes = titleRes;
            this.hintType = hintType;
            this.iconRes = iconRes;
        }
    }
}
