/*
 * Describes a service: its name, a version number, a description and a Vector of per-version
 * entries. findVersion scans those entries in order and returns the first one whose protocolMajor
 * matches, or null when none does. getService turns a null service into an empty string, and
 * toString uses it so the service is never printed as "null".
 */
package de.dravozo;

import de.dravozo.extra.CapabilitiesOfVersion;

import java.util.Vector;

public class Capabilities {


    public String service;
    public int version;
    public final String description;
    public Vector<CapabilitiesOfVersion> versions = null;



    /**
     * This is a linear search. If versions is null, calling size() throws NullPointerException
     * before any entry is checked.
     */
    public final CapabilitiesOfVersion findVersion(int protocolMajor) throws IllegalArgumentException {
        CapabilitiesOfVersion version = null;
        for (int i = 0; i < versions.size(); i++) {
            version = versions.elementAt(i);
            if (version.protocolMajor == protocolMajor) return (version);
        }
        return (null);
    }

    @Override
    public String toString() {
        StringBuffer desc = new StringBuffer(100);
        desc.append("[Capabilities: description=").append(description)
                .append(", service:").append(getService())
                .append(", version=").append(version).append(".").append(version)
        ;

        desc.append("]");
        return (desc.toString());
    }


    public Capabilities(Vector versions, String s, String description, String service, int version, int i) {
        this.description = description;
        this.version = version;
        this.service = service;
        this.versions = versions;
    }

    public Capabilities(Vector<CapabilitiesOfVersion> versions, String s, String description, String service, int version, int i, int i1) {
        this.description = description;
        this.version = version;
        this.service = service;
        this.versions = versions;
    }



    /**
     * Returns "" instead of null, so callers can append or compare the result without a null
     * check.
     */
    public String getService() {
        if (service == null) return "";
        return service;
    }
}
