/*
 * Returns the first resource whose value starts with the given protocol prefix and whose content
 * format MIME type matches one of the accepted types. It returns null when nothing matches.
 */
package com.talronor.technologies.mobile.mediahubservice.util.upnp;

import java.util.Arrays;
import java.util.Collection;

import org.jupnp.support.model.ProtocolInfo;
import org.jupnp.support.model.Res;

public class ClingUtils {

    public static Res findResource(Collection<Res> resources, String protocol, String... mimeTypes) {
        Res result = null;
        for (Res next : resources) {
            // The prefix is compared literally, so "http" also accepts "https" values. Resources
            // without a value are skipped before their protocol info is read.
            if (next.getValue() == null || !next.getValue().startsWith(protocol)) continue;
            ProtocolInfo protocolInfo = next.getProtocolInfo();
            String mt = protocolInfo.getContentFormatMimeType().getType();
            if (Arrays.asList(mimeTypes).contains(mt)) {
                result = next;
                break;
            }
        }
        return result;
    }

}
