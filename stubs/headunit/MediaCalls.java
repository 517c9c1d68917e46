/*
 * Part of the head-unit stand-in (the vehicle's head unit is a device): its media player and
 * media browser. It plays the tracks of a media library (source -> folders and tracks, from the
 * data file) and serves the SAI calls for them (Media_Play/Pause/NextTrack/PreviousTrack/
 * SetTrackTime/SetPlayMode/SwitchSource, MediaBrowser_ChangeFolder/GetList/Play/FollowModeOn/Off),
 * each changing the player's data objects, which the protocol server pushes to subscribers.
 * Playing an entry of another source makes that source the active one, as switching to it does.
 */
package headunit;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import headunit.protocol.ProtocolServer;
import headunit.protocol.XmlNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Keeps one media player and one browser over a library tree, and answers SAI calls by rewriting
 * the server's data objects through SaiCalls. The constructor first numbers every library entry
 * with a path identifier. register must run before any call or playStream, because it stores the
 * server, seeds a default play mode, picks the starting source and publishes the root listing. The
 * browser state is folder plus modCount, which browse replaces and bumps and MediaBrowser_GetList
 * pages through. The player state is queue plus current, which play sets and skip steps through.
 * The entry points are synchronized on the instance, so a stream started with playStream and a SAI
 * call never interleave their updates.
 */
public final class MediaCalls {

    /**
     * register binds each of these URLs to call, and call's switch sends any URL without its own
     * case to the follow-mode branch, so a name added here also needs a case there.
     */
    public static final String[] FUNCTIONS = {"Media_Play", "Media_Pause", "Media_NextTrack", "Media_PreviousTrack",
            "Media_SetTrackTime", "Media_SetPlayMode", "Media_SwitchSource", "MediaBrowser_ChangeFolder",
            "MediaBrowser_GetList", "MediaBrowser_Play", "MediaBrowser_FollowModeOn", "MediaBrowser_FollowModeOff"};

    /** The source codes the app puts into the root entry of a source's browse path. */
    private static final Map<String, String> SOURCE_CODES = Map.of("1", "CDDVDInternal", "2", "SDCard", "5", "HDD",
            "6", "BTAudio", "8", "USB", "10", "SDCard2", "11", "WLAN", "13", "USB2");

    /** Entries of a list page (MediaBrowser_ListState PageSize). */
    public int pageSize = 20;

    /**
     * number writes Identifier and Playable into these entries. folder and queue hold the same
     * objects, so strip copies an entry before it is sent out.
     */
    private final JsonObject library;
    private ProtocolServer server;
    /**
     * The library key whose root the browser and Media_Play use; null when nothing is marked
     * Active and the library is empty.
     */
    private String source;
    /**
     * The listing MediaBrowser_GetList pages through, replaced only by browse.
     */
    private List<JsonObject> folder = new ArrayList<>();
    private List<JsonObject> queue = new ArrayList<>();
    /**
     * Index into queue of the playing track, or -1 when nothing has been played or the queue was
     * empty.
     */
    private int current = -1;
    /**
     * Bumped by each browse and returned with every page, so a page can be matched to the listing
     * it came from.
     */
    private int modCount;
    private final Random random = new Random();

    /**
     * library: source name ("USB", "SDCard"...) -> entries; an entry has "Text", "Type" ("Folder",
     * "Audio"...), a folder its "Entries", a track its "TrackInfo" (Title, Artist, Album, Length in
     * ms as the app reads it, Number, Cover). Each entry gets its "Identifier" (source/index/index...).
     */
    public MediaCalls(JsonObject library) {
        this.library = library;
        for (Map.Entry<String, JsonElement> e : library.entrySet()) {
            number(e.getKey(), e.getValue().getAsJsonArray());
        }
    }

    /**
     * Works depth first, and each child extends its parent's identifier: in {"USB": [folder [t0,
     * t1]]} the folder gets "USB/0" and t1 gets "USB/0/1". An existing Playable value is kept, and
     * a missing one becomes true.
     */
    private static void number(String prefix, JsonArray entries) {
        for (int i = 0; i < entries.size(); i++) {
            JsonObject entry = entries.get(i).getAsJsonObject();
            entry.addProperty("Identifier", prefix + "/" + i);
            if (!entry.has("Playable")) {
                entry.addProperty("Playable", true);
            }
            if (entry.has("Entries")) {
                number(prefix + "/" + i, entry.getAsJsonArray("Entries"));
            }
        }
    }

    public synchronized void register(ProtocolServer server) {
        this.server = server;
        // Media_SetPlayMode and skip read this object, so a default is stored unless the data file
        // supplied one.
        if (server.getObject("Media_PlayMode") == null) { // the app's first Get after auth
            JsonObject mode = new JsonObject();
            mode.addProperty("MixMode", false);
            mode.addProperty("Mode", "Off");
            SaiCalls.set(server, "Media_PlayMode", mode);
        }
        JsonArray sources = SaiCalls.get(server, "Media_AvailableSources").getAsJsonArray("Sources");
        // The starting source is the one marked Active in Media_AvailableSources. Failing that it
        // is the library's first key in the data file's order, and failing that null; sources is
        // null when the object has no Sources element.
        int active = sources == null ? -1 : SaiCalls.indexOf(sources, "State", new JsonPrimitive("Active"));
        source = active >= 0 ? sources.get(active).getAsJsonObject().get("Source").getAsString()
                : library.keySet().isEmpty() ? null : library.keySet().iterator().next();
        // Publishes MediaBrowser_Path and MediaBrowser_ListState for the root before the first
        // call arrives.
        browse(Collections.<JsonObject>emptyList(), root());
        for (String url : FUNCTIONS) {
            server.setFunction(url, this::call);
        }
    }

    private synchronized List<XmlNode> call(ProtocolServer s, String url, List<XmlNode> params) throws ProtocolServer.CallFailure {
        JsonObject p = SaiCalls.json(params);
        switch (url) {
            case "Media_Play":
                // With nothing played yet, this starts the source's first track, depth first.
                // Otherwise it only puts the State element, so the queue and position stay as they
                // were.
                if (current < 0) {
                    play(tracks(root(), true), 0);
                } else {
                    s.putElement("Media_PlayerState", XmlNode.enm("State", "Play"));
                }
                break;
            case "Media_Pause":
                s.putElement("Media_PlayerState", XmlNode.enm("State", "Pause"));
                break;
            case "Media_NextTrack":
            case "Media_PreviousTrack":
                skip(url.equals("Media_NextTrack") ? 1 : -1);
                break;
            case "Media_SetTrackTime":
                s.putElement("Media_PlayerState", XmlNode.abs("TrackPosition", p.get("Elapsed").getAsDouble()));
                break;
            case "Media_SetPlayMode": {
                // Only the keys the call passes are overwritten: passing {"MixMode": true} keeps
                // Mode at "Off".
                JsonObject mode = SaiCalls.get(s, "Media_PlayMode");
                for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                    mode.add(e.getKey(), e.getValue());
                }
                SaiCalls.set(s, "Media_PlayMode", mode);
                break;
            }
            case "Media_SwitchSource":
                switchSource(p.get("Source").getAsString());
                break;
            case "MediaBrowser_ChangeFolder": {
                JsonArray path = p.has("Path") ? p.getAsJsonArray("Path") : new JsonArray();
                if (path.size() == 0) {
                    browse(Collections.<JsonObject>emptyList(), root());
                    break;
                }
                String root = SOURCE_CODES.get(path.get(0).getAsJsonObject().get("Identifier").getAsString());
                String last = path.get(path.size() - 1).getAsJsonObject().get("Identifier").getAsString();
                // The app addresses a source root as a numeric code plus an identifier without a
                // slash. For example, [{"Identifier": "8"}, {"Identifier": "0"}] browses the USB
                // root. This changes the browsed source without changing which source is marked
                // Active.
                if (root != null && library.has(root) && !last.contains("/")) { // the app's source root: [code, "0"/"1"]
                    source = root;
                    browse(Collections.<JsonObject>emptyList(), root());
                    break;
                }
                // Otherwise the last identifier is a library identifier such as "USB/0", and every
                // entry on the way to it becomes the new MediaBrowser_Path.
                List<JsonObject> entries = path(path.get(path.size() - 1).getAsJsonObject().get("Identifier").getAsString());
                JsonObject target = entries.isEmpty() ? null : entries.get(entries.size() - 1);
                // A track or an unknown identifier cannot be opened as a folder.
                if (target == null || !target.has("Entries")) {
                    throw new ProtocolServer.CallFailure("invalidParameter", "No such folder");
                }
                browse(entries, list(target.getAsJsonArray("Entries")));
                break;
            }
            case "MediaBrowser_GetList": {
                int offset = p.has("Offset") ? p.get("Offset").getAsInt() : 0;
                JsonArray page = new JsonArray();
                // The page runs from max(0, Offset) up to, but not including, Offset + pageSize.
                // With 45 entries, pageSize 20 and Offset 40 it holds entries 40 to 44. The Offset
                // is echoed back exactly as given.
                for (int i = Math.max(0, offset); i < folder.size() && i < offset + pageSize; i++) {
                    page.add(strip(folder.get(i)));
                }
                JsonObject result = new JsonObject();
                result.addProperty("ModCount", modCount);
                result.addProperty("Offset", offset);
                result.add("List", page);
                return SaiCalls.nodes(result);
            }
            case "MediaBrowser_Play": {
                List<JsonObject> entries = path(p.get("Identifier").getAsString());
                if (entries.isEmpty()) {
                    throw new ProtocolServer.CallFailure("invalidParameter", "No such entry");
                }
                // an entry of another source than the active one: that source becomes the active one
                String entrySource = p.get("Identifier").getAsString().split("/")[0];
                // activeSource is null when no source is Active, which also leads here. activate
                // runs before root() below because root() reads the source that activate sets.
                if (!entrySource.equals(activeSource())) {
                    activate(entrySource);
                }
                JsonObject entry = entries.get(entries.size() - 1);
                if (entry.has("Entries")) {
                    // A folder queues every track inside it, depth first, starting at the first
                    // one.
                    play(tracks(list(entry.getAsJsonArray("Entries")), true), 0);
                } else {
                    // A track queues only the tracks directly beside it, and folders are skipped.
                    // In a folder [t0, sub, t1], playing t1 queues [t0, t1] and starts at index 1.
                    List<JsonObject> siblings = tracks(entries.size() > 1
                            ? list(entries.get(entries.size() - 2).getAsJsonArray("Entries")) : root(), false);
                    play(siblings, siblings.indexOf(entry));
                }
                break;
            }
            default: { // MediaBrowser_FollowModeOn/Off
                JsonObject follow = new JsonObject();
                follow.addProperty("FollowMode", url.endsWith("On"));
                SaiCalls.set(s, "MediaBrowser_FollowMode", follow);
            }
        }
        return Collections.emptyList();
    }

    /** Plays a stream the head unit was given another way (a UPnP playlist entry). */
    public synchronized void playStream(String uri, String title, int seconds) {
        // The entry lies outside the library, and its Identifier is the URI itself. A Length of
        // 215 s is stored as 215000 ms.
        JsonObject entry = new JsonObject();
        entry.addProperty("Identifier", uri);
        entry.addProperty("Type", "Audio");
        JsonObject info = new JsonObject();
        info.addProperty("Title", title);
        info.addProperty("Length", seconds * 1000);
        entry.add("TrackInfo", info);
        // A queue of one track keeps next and previous on it, because floorMod(0 ± 1, 1) is 0.
        play(Collections.singletonList(entry), 0);
    }

    /**
     * An unknown source fails inside activate before anything changes. A known source gets its
     * root shown and its first track started.
     */
    private void switchSource(String name) throws ProtocolServer.CallFailure {
        activate(name);
        browse(Collections.<JsonObject>emptyList(), root());
        play(tracks(root(), true), 0);
    }

    /** The source marked Active in Media_AvailableSources, or null. */
    private String activeSource() {
        JsonArray sources = SaiCalls.get(server, "Media_AvailableSources").getAsJsonArray("Sources");
        int active = sources == null ? -1 : SaiCalls.indexOf(sources, "State", new JsonPrimitive("Active"));
        return active < 0 ? null : sources.get(active).getAsJsonObject().get("Source").getAsString();
    }

    /** Makes the source the active one (the one active before it Ready) and the one the player plays. */
    private void activate(String name) throws ProtocolServer.CallFailure {
        // The name must be listed in Sources or be a library key. For Sources [USB Active, SDCard
        // Ready], activating SDCard leaves USB Ready and SDCard Active. A library key missing from
        // the list only turns the old Active entry to Ready.
        JsonObject available = SaiCalls.get(server, "Media_AvailableSources");
        JsonArray sources = available.has("Sources") ? available.getAsJsonArray("Sources") : new JsonArray();
        if (SaiCalls.indexOf(sources, "Source", new JsonPrimitive(name)) < 0 && !library.has(name)) {
            throw new ProtocolServer.CallFailure("invalidParameter", "No source " + name);
        }
        for (JsonElement e : sources) {
            JsonObject state = e.getAsJsonObject();
            if (state.get("Source").getAsString().equals(name)) {
                state.addProperty("State", "Active");
            } else if (state.has("State") && state.get("State").getAsString().equals("Active")) {
                state.addProperty("State", "Ready");
            }
        }
        // The changed object is stored back on the server together with the player's other
        // objects.
        SaiCalls.set(server, "Media_AvailableSources", available);
        source = name;
    }

    /**
     * Sets the path before the list state, with path entries stripped of their children. An empty
     * listing is reported as NoData with ListSize 0.
     */
    private void browse(List<JsonObject> path, List<JsonObject> entries) {
        folder = entries;
        modCount++;
        JsonArray pathList = new JsonArray();
        for (JsonObject e : path) {
            pathList.add(strip(e));
        }
        JsonObject p = new JsonObject();
        p.add("Path", pathList);
        SaiCalls.set(server, "MediaBrowser_Path", p);
        JsonObject state = new JsonObject();
        state.addProperty("State", entries.isEmpty() ? "NoData" : "Ready");
        state.addProperty("ListSize", entries.size());
        state.addProperty("ModCount", modCount);
        state.addProperty("PageSize", pageSize);
        SaiCalls.set(server, "MediaBrowser_ListState", state);
    }

    private void play(List<JsonObject> tracks, int index) {
        queue = tracks;
        // An index of -1, as siblings.indexOf returns for a missing entry, starts at 0.
        current = tracks.isEmpty() ? -1 : Math.max(0, index);
        JsonObject state = new JsonObject();
        if (current < 0) {
            state.addProperty("State", "NoTrack");
            // An empty queue clears Media_Track and reports NoTrack.
            SaiCalls.set(server, "Media_Track", new JsonObject());
            SaiCalls.set(server, "Media_PlayerState", state);
            return;
        }
        JsonObject track = queue.get(current);
        // TrackInfo is copied so that adding a Title from Text leaves the library entry unchanged.
        JsonObject info = track.has("TrackInfo") ? track.getAsJsonObject("TrackInfo").deepCopy() : new JsonObject();
        if (!info.has("Title") && track.has("Text")) {
            info.add("Title", track.get("Text"));
        }
        SaiCalls.set(server, "Media_Track", info);
        state.addProperty("State", "Play");
        state.addProperty("TrackPosition", 0);
        state.add("EntryID", track.get("Identifier"));
        state.add("Type", track.has("Type") ? track.get("Type") : new JsonPrimitive("Audio"));
        SaiCalls.set(server, "Media_PlayerState", state);
        JsonArray path = new JsonArray();
        // A stream URI whose first segment is not a source resolves to no entries, so its
        // current-track path is empty.
        for (JsonObject e : path(track.get("Identifier").getAsString())) {
            path.add(strip(e));
        }
        JsonObject trackPath = new JsonObject();
        trackPath.add("Path", path);
        SaiCalls.set(server, "MediaBrowser_PathCurrentTrack", trackPath);
        SaiCalls.source(server, "Media");
    }

    private void skip(int step) {
        // An empty queue starts the source over, depth first, in either direction.
        if (queue.isEmpty()) {
            play(tracks(root(), true), 0);
            return;
        }
        JsonObject mode = SaiCalls.get(server, "Media_PlayMode");
        boolean mix = mode.has("MixMode") && mode.get("MixMode").getAsBoolean();
        // Mix picks any other index: current + 1 + r with r from 0 to size - 2, taken mod size,
        // never lands on current. For example, size 4, current 2 and r 1 give 0. Without mix the
        // step wraps, so previous from 0 of 4 gives 3.
        play(queue, mix && queue.size() > 1 ? (current + 1 + random.nextInt(queue.size() - 1)) % queue.size()
                : Math.floorMod(current + step, queue.size()));
    }

    // ---- the library ----

    private List<JsonObject> root() {
        // Returns a new list, so browse and play never hold the library's array itself.
        return source == null || !library.has(source) ? Collections.<JsonObject>emptyList() : list(library.getAsJsonArray(source));
    }

    /** The entries from the source's root to the identified entry, or none. */
    private List<JsonObject> path(String identifier) {
        // "USB/0/1" yields [the folder USB/0, its track 1], and a bare source name yields nothing.
        // A part that is not a number, an index out of range, or a step into a track's missing
        // Entries throws inside the loop and also yields nothing.
        List<JsonObject> path = new ArrayList<>();
        String[] parts = identifier.split("/");
        JsonArray level = library.has(parts[0]) ? library.getAsJsonArray(parts[0]) : null;
        try {
            for (int i = 1; i < parts.length; i++) {
                JsonObject entry = level.get(Integer.parseInt(parts[i])).getAsJsonObject();
                path.add(entry);
                level = entry.getAsJsonArray("Entries");
            }
        } catch (RuntimeException e) {
            return Collections.emptyList();
        }
        return path;
    }

    /** The tracks among the entries; deep: also those inside their folders, depth first. */
    private static List<JsonObject> tracks(List<JsonObject> entries, boolean deep) {
        // Any entry without Entries counts as a track, whatever its Type. A shallow list leaves
        // folders out entirely.
        List<JsonObject> tracks = new ArrayList<>();
        for (JsonObject e : entries) {
            if (!e.has("Entries")) {
                tracks.add(e);
            } else if (deep) {
                tracks.addAll(tracks(list(e.getAsJsonArray("Entries")), true));
            }
        }
        return tracks;
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The entry as MediaBrowser_Entry carries it: without its folder's entries, always with a TrackInfo. */
    private static JsonObject strip(JsonObject entry) {
        // A deep copy, so removing Entries and adding an empty TrackInfo never changes the library
        // tree.
        JsonObject copy = entry.deepCopy();
        copy.remove("Entries");
        if (!copy.has("TrackInfo")) {
            copy.add("TrackInfo", new JsonObject());
        }
        return copy;
    }
}
