/*
 * Part of the head-unit stand-in (the vehicle's head unit is a device): the SAI functions that
 * SAIClient calls (Radio_TuneStation, Radio_TuneFrequency, Radio_ActivateBand,
 * Sound_SetBalanceFader, Nav_StartGuidance), as CallHandlers of the stand-in's
 * protocol server. A call keeps its parameters, changes the stand-in's data objects (which the
 * server pushes to subscribers) and answers as the head unit does.
 */
package headunit;

import headunit.protocol.ProtocolServer;
import headunit.protocol.XmlNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SaiCalls {

    /** The parameters of the last call of each function url, as the client sent them. */
    public final Map<String, List<XmlNode>> lastCalls = new ConcurrentHashMap<>();

    /** The Result that Nav_StartGuidance answers with ("successful", "refused", "not_navigable"...). */
    public volatile String guidanceResult = "successful";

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
            return Collections.emptyList();
        });
        server.setFunction("Radio_TuneFrequency", (s, url, params) -> {
            lastCalls.put(url, params);
            putValues(s, "Radio_Tuner", params, "Frequency", "Band");
            return Collections.emptyList();
        });
        server.setFunction("Radio_ActivateBand", (s, url, params) -> {
            lastCalls.put(url, params);
            putValues(s, "Radio_Tuner", params, "Band");
            return Collections.emptyList();
        });
        server.setFunction("Sound_SetBalanceFader", (s, url, params) -> {
            lastCalls.put(url, params);
            putValues(s, "Sound_BalanceFader", params, "Balance", "Fader");
            return Collections.emptyList();
        });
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
            }
            return Collections.singletonList(XmlNode.enm("Result", result));
        });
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
