/*
 * Part of the head-unit stand-in (the vehicle's head unit is a device): the SAI functions that
 * SAIClient and the app's tasks call for radio, web radio, sound, navigation, exclusive tokens
 * and images (their information, size and format read from the stored image), as CallHandlers
 * of the stand-in's protocol server. A call changes the stand-in's data objects (which the server
 * pushes to subscribers) and answers as the head unit does. The media player and browser calls are
 * in MediaCalls.
 */
package headunit;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import headunit.protocol.ProtocolServer;
import headunit.protocol.XmlNode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public final class SaiCalls {

    /** The parameters of the last call of each function url, as the client sent them. */
    public final Map<String, List<XmlNode>> lastCalls = new ConcurrentHashMap<>();

    /** The Result that Nav_StartGuidance answers with ("successful", "refused", "not_navigable"...). */
    public volatile String guidanceResult = "successful";

    /** Images by resource locator (covers, slides, logos), served by GetImageByLocator and described by GetImageInformationByLocator. */
    public final Map<String, byte[]> images = new HashMap<>();

    /** Frequency step per band ("FM", "AM"...) for Radio_FrequencyIncrease/Decrease. */
    public final Map<String, Integer> frequencySteps = new HashMap<>();

    private int tokens;

    public void register(ProtocolServer server) {
        server.setFunction("Radio_TuneStation", (s, url, params) -> {
            lastCalls.put(url, params);
            // The tuned station becomes the tuner's station: the values sent, "Band" as "Band_Type".
            List<XmlNode> tuner = new ArrayList<>();
            for (XmlNode p : params) {
                if (p.attr("val") == null) {
                    continue;
                }
                tuner.add("Band".equals(p.attr("name")) ? XmlNode.enm("Band_Type", p.attr("val")) : p);
            }
            s.setObject("Radio_Tuner", tuner);
            source(s, "Radio");
            return Collections.emptyList();
        });
        server.setFunction("Radio_TuneFrequency", (s, url, params) -> {
            lastCalls.put(url, params);
            JsonObject p = json(params);
            tune(s, p.has("Band") ? p.get("Band").getAsString() : band(s), p.get("Frequency").getAsInt());
            return Collections.emptyList();
        });
        server.setFunction("Radio_ActivateBand", (s, url, params) -> {
            lastCalls.put(url, params);
            putValues(s, "Radio_Tuner", params, "Band");
            if (band(s).equals("Web")) {
                // the web band plays its current station, or else the last listened one
                JsonObject station = get(s, "WebRadio_CurrentStation");
                JsonArray last = get(s, "WebRadio_LastListened").getAsJsonArray("WebStations");
                if (station.size() == 0 && last != null && last.size() > 0) {
                    station = last.get(0).getAsJsonObject();
                }
                if (station.size() > 0) {
                    tuneWeb(s, station);
                }
            } else {
                JsonArray stations = get(s, stationsUrl(band(s))).getAsJsonArray("Stations");
                if (stations != null && stations.size() > 0) {
                    tune(s, band(s), stations.get(0).getAsJsonObject());
                }
            }
            // radio is the active source whatever the band
            source(s, "Radio");
            return Collections.emptyList();
        });
        for (String url : new String[]{"Radio_StationNext", "Radio_SeekForward", "Radio_StationPrevious", "Radio_SeekBackward"}) {
            int step = url.endsWith("Next") || url.endsWith("Forward") ? 1 : -1;
            server.setFunction(url, (s, u, params) -> {
                lastCalls.put(u, params);
                JsonArray stations = get(s, stationsUrl(band(s))).getAsJsonArray("Stations");
                if (stations == null || stations.size() == 0) {
                    throw new ProtocolServer.CallFailure("error", "No stations on " + band(s));
                }
                int at = indexOf(stations, "Frequency", get(s, "Radio_Tuner").get("Frequency"));
                int next = at < 0 ? 0 : Math.floorMod(at + step, stations.size());
                tune(s, band(s), stations.get(next).getAsJsonObject());
                return Collections.emptyList();
            });
        }
        for (String url : new String[]{"Radio_FrequencyIncrease", "Radio_FrequencyDecrease"}) {
            int sign = url.endsWith("Increase") ? 1 : -1;
            server.setFunction(url, (s, u, params) -> {
                lastCalls.put(u, params);
                JsonObject tuner = get(s, "Radio_Tuner");
                int frequency = tuner.has("Frequency") ? tuner.get("Frequency").getAsInt() : 0;
                tune(s, band(s), frequency + sign * frequencySteps.getOrDefault(band(s), 100000));
                return Collections.emptyList();
            });
        }
        server.setFunction("Radio_PresetStore", (s, url, params) -> {
            lastCalls.put(url, params);
            JsonObject p = json(params);
            String band = p.has("Band") ? p.get("Band").getAsString() : band(s);
            JsonObject station = get(s, "Radio_Tuner");
            JsonObject preset = new JsonObject();
            preset.add("Station", station);
            setPreset(s, band, p.get("Index").getAsInt(), preset);
            return Collections.emptyList();
        });
        server.setFunction("Radio_PresetDelete", (s, url, params) -> {
            lastCalls.put(url, params);
            JsonObject p = json(params);
            // an empty slot: a preset without a station
            setPreset(s, p.has("Band") ? p.get("Band").getAsString() : band(s), p.get("Index").getAsInt(), new JsonObject());
            return Collections.emptyList();
        });
        server.setFunction("WebRadio_TuneStation", (s, url, params) -> {
            lastCalls.put(url, params);
            String id = json(params).get("Identifier").getAsString().replaceAll("\\.0$", "");
            for (String list : new String[]{"WebRadio_TopStations", "WebRadio_Presets", "WebRadio_LastListened", "WebRadio_PodcastEpisodes"}) {
                JsonObject station = findById(get(s, list), id);
                if (station != null) {
                    tuneWeb(s, station);
                    return Collections.emptyList();
                }
            }
            throw new ProtocolServer.CallFailure("invalidParameter", "No web station " + id);
        });
        server.setFunction("Sound_SetBalanceFader", (s, url, params) -> {
            lastCalls.put(url, params);
            putValues(s, "Sound_BalanceFader", params, "Balance", "Fader");
            return Collections.emptyList();
        });
        for (String url : new String[]{"Sound_IncreaseVolume", "Sound_DecreaseVolume", "Sound_Mute", "Sound_Unmute"}) {
            server.setFunction(url, (s, u, params) -> {
                lastCalls.put(u, params);
                JsonObject volume = get(s, "Sound_Volume");
                int level = volume.has("Volume") ? volume.get("Volume").getAsInt() : 0;
                int max = volume.has("MaxVolume") ? volume.get("MaxVolume").getAsInt() : 30;
                if (u.endsWith("Volume")) {
                    volume.addProperty("Volume", Math.max(0, Math.min(max, level + (u.contains("Increase") ? 1 : -1))));
                }
                volume.addProperty("EntertainmentMuted", u.equals("Sound_Mute"));
                set(s, "Sound_Volume", volume);
                return Collections.emptyList();
            });
        }
        server.setFunction("Nav_StartGuidance", (s, url, params) -> {
            lastCalls.put(url, params);
            String result = guidanceResult;
            if ("successful".equals(result)) {
                List<XmlNode> destination = new ArrayList<>();
                for (XmlNode p : params) {
                    if (p.attr("val") != null) {
                        destination.add(p);
                    }
                }
                s.setObject("Nav_GuidanceDestination", destination);
                s.setObject("Nav_GuidanceState", Collections.singletonList(XmlNode.enm("state", "Active")));
                remaining(s, json(params));
            }
            return Collections.singletonList(XmlNode.enm("Result", result));
        });
        server.setFunction("Nav_StopGuidance", (s, url, params) -> {
            lastCalls.put(url, params);
            s.setObject("Nav_GuidanceState", Collections.singletonList(XmlNode.enm("state", "NotActive")));
            s.setObject("Nav_GuidanceDestination", Collections.emptyList());
            s.setObject("Nav_GuidanceRemaining", Collections.emptyList());
            return Collections.emptyList();
        });
        server.setFunction("Nav_ResolveLastDestination", (s, url, params) -> {
            lastCalls.put(url, params);
            JsonObject p = json(params);
            JsonArray destinations = get(s, "Nav_LastDestinations").getAsJsonArray("Destinations");
            int at = destinations == null ? -1 : indexOf(destinations, "Id", p.get("id"));
            if (at < 0) {
                throw new ProtocolServer.CallFailure("invalidParameter", "No last destination " + p.get("id"));
            }
            JsonObject address = destinations.get(at).getAsJsonObject().deepCopy();
            address.remove("Id");
            address.remove("Descriptor");
            return nodes(address);
        });
        server.setFunction("ExAc_GetToken", (s, url, params) -> {
            lastCalls.put(url, params);
            int token;
            synchronized (this) {
                token = ++tokens;
            }
            return Arrays.asList(XmlNode.abs("token", token), XmlNode.act("gotToken", true));
        });
        server.setFunction("ExAc_ReleaseToken", (s, url, params) -> {
            lastCalls.put(url, params);
            return Collections.singletonList(XmlNode.act("released", true));
        });
        server.setFunction("GetImageByLocator", (s, url, params) -> {
            lastCalls.put(url, params);
            byte[] image = image(json(params));
            if (image == null) {
                return Arrays.asList(XmlNode.enm("Result", "locatorNotFound"), XmlNode.enm("MimeType", "unknown"));
            }
            return Arrays.asList(new XmlNode("Bin").attr("name", "ResourceData").attr("val", Base64.getEncoder().encodeToString(image)),
                    XmlNode.enm("Result", "ok"), XmlNode.enm("MimeType", imageInformation(image).get(0).attr("val")));
        });
        server.setFunction("GetImageInformationByLocator", (s, url, params) -> {
            lastCalls.put(url, params);
            byte[] image = image(json(params));
            if (image == null) {
                return Arrays.asList(XmlNode.enm("MimeType", "unknown"), XmlNode.enm("Result", "locatorNotFound"));
            }
            List<XmlNode> information = new ArrayList<>(imageInformation(image));
            information.add(XmlNode.abs("filesize", image.length));
            information.add(XmlNode.enm("Result", "ok"));
            return information;
        });
    }

    /** The stored image the call's ResourceLocator names, or null. */
    private byte[] image(JsonObject p) {
        return p.has("ResourceLocator") ? images.get(p.get("ResourceLocator").getAsString()) : null;
    }

    /** The stored image's format (MimeType) and, where it can be read, its size (pixelX, pixelY). */
    private static List<XmlNode> imageInformation(byte[] image) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(image))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) {
                return Collections.singletonList(XmlNode.enm("MimeType", "unknown"));
            }
            ImageReader reader = readers.next();
            try {
                reader.setInput(in);
                String format = reader.getFormatName().toLowerCase(Locale.ROOT);
                return Arrays.asList(XmlNode.enm("MimeType", "image_" + (format.equals("jpeg") ? "jpg" : format)),
                        XmlNode.abs("pixelX", reader.getWidth(0)), XmlNode.abs("pixelY", reader.getHeight(0)));
            } finally {
                reader.dispose();
            }
        } catch (IOException e) {
            return Collections.singletonList(XmlNode.enm("MimeType", "unknown"));
        }
    }

    // ---- radio and navigation state ----

    private static String band(ProtocolServer s) {
        JsonObject tuner = get(s, "Radio_Tuner");
        return tuner.has("Band_Type") ? tuner.get("Band_Type").getAsString() : "FM";
    }

    private static String stationsUrl(String band) {
        return band.equals("DAB") ? "Radio_DABServices" : "Radio_" + band + "Stations";
    }

    /** Tunes a frequency: the listed station there, or an unnamed one. */
    private static void tune(ProtocolServer s, String band, int frequency) {
        JsonArray stations = get(s, stationsUrl(band)).getAsJsonArray("Stations");
        int at = stations == null ? -1 : indexOf(stations, "Frequency", new JsonPrimitive(frequency));
        JsonObject station = at >= 0 ? stations.get(at).getAsJsonObject() : new JsonObject();
        station.addProperty("Frequency", frequency);
        tune(s, band, station);
    }

    private static void tune(ProtocolServer s, String band, JsonObject station) {
        JsonObject tuner = station.deepCopy();
        tuner.addProperty("Band_Type", band);
        set(s, "Radio_Tuner", tuner);
        source(s, "Radio");
    }

    private static void tuneWeb(ProtocolServer s, JsonObject station) {
        set(s, "WebRadio_CurrentStation", station);
        JsonObject tuner = new JsonObject();
        tuner.addProperty("Band_Type", "Web");
        tuner.add("Name", station.get("Name"));
        set(s, "Radio_Tuner", tuner);
        source(s, "Radio");
    }

    private static void setPreset(ProtocolServer s, String band, int index, JsonObject preset) {
        JsonObject presets = get(s, "Radio_" + band + "Presets");
        JsonArray list = presets.has("Stations") ? presets.getAsJsonArray("Stations") : new JsonArray();
        while (list.size() <= index) {
            list.add(new JsonObject());
        }
        list.set(index, preset);
        presets.add("Stations", list);
        set(s, "Radio_" + band + "Presets", presets);
    }

    /** Distance (m, great circle) and time (s, at 50 km/h) from the car's position to the destination. */
    private static void remaining(ProtocolServer s, JsonObject destination) {
        JsonObject position = get(s, "Nav_GeoPosition");
        if (!position.has("Latitude") || !destination.has("Latitude")) {
            return;
        }
        double la1 = Math.toRadians(position.get("Latitude").getAsDouble()), la2 = Math.toRadians(destination.get("Latitude").getAsDouble());
        double dLo = Math.toRadians(destination.get("Longitude").getAsDouble() - position.get("Longitude").getAsDouble());
        double meters = 6371000 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLo)));
        JsonObject remaining = new JsonObject();
        remaining.addProperty("DTD", Math.round(meters));
        remaining.addProperty("RTT", Math.round(meters / (50 / 3.6)));
        set(s, "Nav_GuidanceRemaining", remaining);
    }

    static void source(ProtocolServer s, String context) {
        JsonObject active = new JsonObject();
        active.addProperty("SourceContext", context);
        set(s, "System_activeSource", active);
    }

    private static JsonObject findById(JsonElement tree, String id) {
        if (tree.isJsonObject()) {
            JsonObject o = tree.getAsJsonObject();
            if (o.has("Identifier") && o.get("Identifier").getAsString().replaceAll("\\.0$", "").equals(id)) {
                return o;
            }
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonObject found = findById(e.getValue(), id);
                if (found != null) {
                    return found;
                }
            }
        } else if (tree.isJsonArray()) {
            for (JsonElement e : tree.getAsJsonArray()) {
                JsonObject found = findById(e, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The index of the first entry whose element equals the value (numbers compared as numbers), or -1. */
    static int indexOf(JsonArray list, String element, JsonElement value) {
        for (int i = 0; value != null && i < list.size(); i++) {
            JsonElement e = list.get(i).getAsJsonObject().get(element);
            if (e != null && (e.equals(value) || e.isJsonPrimitive() && value.isJsonPrimitive()
                    && e.getAsJsonPrimitive().isNumber() && e.getAsDouble() == value.getAsDouble())) {
                return i;
            }
        }
        return -1;
    }

    // ---- data objects as JSON: text and enumerations as strings, Abs as numbers, Act as booleans,
    // Obj as objects, List as arrays of objects ----

    /** A copy of the object's elements as JSON (empty if the head unit has no such object). */
    static JsonObject get(ProtocolServer s, String url) {
        XmlNode dat = s.getObject(url);
        return dat == null ? new JsonObject() : json(dat.children);
    }

    static void set(ProtocolServer s, String url, JsonObject elements) {
        s.setObject(url, nodes(elements));
    }

    static JsonObject json(List<XmlNode> elements) {
        JsonObject o = new JsonObject();
        for (XmlNode e : elements) {
            String val = e.attr("val");
            switch (e.name) {
                case "Obj":
                    o.add(e.attr("name"), json(e.children));
                    break;
                case "List": {
                    JsonArray list = new JsonArray();
                    for (XmlNode elem : e.children) {
                        list.add(json(elem.children));
                    }
                    o.add(e.attr("name"), list);
                    break;
                }
                case "Abs":
                case "Rel":
                    if (val != null) {
                        o.addProperty(e.attr("name"), Double.parseDouble(val));
                    }
                    break;
                case "Act":
                    if (val != null) {
                        o.addProperty(e.attr("name"), Boolean.parseBoolean(val));
                    }
                    break;
                default:
                    if (val != null) {
                        o.addProperty(e.attr("name"), val);
                    }
            }
        }
        return o;
    }

    static List<XmlNode> nodes(JsonObject elements) {
        List<XmlNode> nodes = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : elements.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                nodes.add(XmlNode.obj(e.getKey(), nodes(v.getAsJsonObject())));
            } else if (v.isJsonArray()) {
                List<List<XmlNode>> entries = new ArrayList<>();
                for (JsonElement entry : v.getAsJsonArray()) {
                    entries.add(nodes(entry.getAsJsonObject()));
                }
                nodes.add(XmlNode.list(e.getKey(), entries));
            } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                nodes.add(new XmlNode("Abs").attr("name", e.getKey()).attr("val", v.getAsString()));
            } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) {
                nodes.add(XmlNode.act(e.getKey(), v.getAsBoolean()));
            } else if (!v.isJsonNull()) {
                nodes.add(XmlNode.txt(e.getKey(), v.getAsString()));
            }
        }
        return nodes;
    }

    /** Puts the named parameters that carry a value into the object ("Band" as "Band_Type"). */
    private static void putValues(ProtocolServer server, String objectUrl, List<XmlNode> params, String... names) {
        for (String name : names) {
            for (XmlNode p : params) {
                if (name.equals(p.attr("name")) && p.attr("val") != null) {
                    server.putElement(objectUrl, "Band".equals(name) ? XmlNode.enm("Band_Type", p.attr("val")) : p);
                }
            }
        }
    }
}
