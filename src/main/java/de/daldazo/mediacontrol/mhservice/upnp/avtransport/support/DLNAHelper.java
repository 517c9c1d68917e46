package de.daldazo.mediacontrol.mhservice.upnp.avtransport.support;

import android.net.Uri;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.StringTokenizer;

import org.jupnp.support.avtransport.AVTransportErrorCode;
import org.jupnp.support.avtransport.AVTransportException;

public class DLNAHelper {

    public static DLNAHelper instance;

    public static String extractFid(String uri) {
        return extractParam(uri, "fid=");
    }

    public static String extractUuid(String uri) {
        return extractParam(uri, "uuid:");
    }

    /**
     * Returns the part after the prefix of the first decoded token that starts with it, or null
     * for null or empty input or no match; URLDecoder also turns "+" into a space.
     */
    public static String extractParam(String uri, String prefix) {
        if (uri == null || uri.isEmpty()) return null;
        String uriNoPrefix = uri.substring("dlna-playcontainer://".length());
        StringTokenizer tok = new StringTokenizer(uriNoPrefix, "?&");
        try {
            while (tok.hasMoreTokens()) {
                // Each token is decoded after splitting, so the encoded "uuid%3A" written by
                // DLNAURI matches the plain "uuid:" prefix.
                String param = URLDecoder.decode(tok.nextToken(), "UTF-8");
                if (param.startsWith(prefix))
                    return param.substring(prefix.length());
            }
        } catch (UnsupportedEncodingException e) {
            return null;
        }

        return null;
    }

    /**
     * Decodes the input, then removes the ContentDirectory service id; e.g.
     * "urn%3Aschemas-upnp-org%3AserviceId%3AContentDirectory0" becomes "0".
     */
    public static String normalizeContentDirectoryId(String input) {
        if (input == null) return null;
        String result = Uri.decode(input);
        String contentDirectoryService = "urn:schemas-upnp-org:serviceId:ContentDirectory";
        String transformed = result.replace(contentDirectoryService, "");
        // Only if the full id was absent is the form without "schemas-" removed instead.
        if (transformed.equals(result))
            result = result.replace(contentDirectoryService.replace("schemas-", ""), "");
        else
            result = transformed;
        return result;
    }

    public static class DLNAURI {
        public UpnpDevice device;
        public DidlContainer container;
        public DidlItem item;
        /**
         * Filled on the first toString and never cleared, so later changes to device, container or
         * item do not show in the string.
         */
        public String cachedUri = null;

        public DLNAURI(UpnpDevice device, DidlContainer container, DidlItem item) {
            this.device = device;
            this.container = container;
            this.item = item;
        }

        /**
         * cachedUri is not copied, so the new instance builds its own URI for the next track.
         */
        public DLNAURI(DLNAURI curr, DidlItem nextTrack) {
            this.device = curr.device;
            this.container = curr.container;
            this.item = nextTrack;
        }

        @Override
        public String toString() {
            if (cachedUri == null) {
                StringBuilder sb = new StringBuilder("dlna-playcontainer://");
                sb.append(Uri.encode("uuid:")).append(device.root.udn).append("?");
                sb.append("sid=").append(Uri.encode("urn:schemas-upnp-org:serviceId:ContentDirectory")).append("&");
                sb.append("cid=").append(Uri.encode(container.getId())).append("&");
                sb.append("fid=").append(Uri.encode(item.getId())).append("&");
                sb.append("fii=");

                // Item index counts the child containers listed before the items
                int songIndex = container.getChildContainers().size();
                // For example, with 2 child containers and the item at position 3 among the child
                // items, fii is 5.
                songIndex += container.getChildItems().indexOf(item);
                sb.append(songIndex);
                cachedUri = sb.toString();
            }
            return cachedUri;
        }
    }

    public static class DlnaUriParsed {
        public final String uuid;
        public final String containerId;
        public final String fileId;

        public DlnaUriParsed(String uuid, String containerId, String fileId, String itemIndex) {
            this.uuid = uuid;
            this.containerId = containerId;
            this.fileId = fileId;
        }
    }

    public DlnaUriParsed parseDlnaUri(String uri) throws AVTransportException {
        // URI ::= dlna-playcontainer://uuid:<device_udn>?sid=<service_id>&cid=<container_id>&fid=<item_id>&fii=<item_index>

        String prefix = "dlna-playcontainer://";
        // Unlike extractParam, tokens here are not URL-decoded, so each stored value keeps its raw
        // form.
        if (!uri.startsWith(prefix))
            throw new AVTransportException(AVTransportErrorCode.READ_ERROR);

        uri = uri.substring(prefix.length());
        StringTokenizer tok = new StringTokenizer(uri, "?&");
        String uuid = null;
        String cid = null;
        String fid = null;
        String fii = null;
        while (tok.hasMoreTokens()) {
            String param = tok.nextToken();
            // The null checks keep only the first occurrence of each key, and tokens such as sid
            // are ignored.
            if (uuid == null && param.startsWith("uuid:"))
                uuid = param.substring("uuid:".length());
            else if (cid == null && param.startsWith("cid="))
                cid = param.substring("cid=".length());
            else if (fid == null && param.startsWith("fid="))
                fid = param.substring("fid=".length());
            else if (fii == null && param.startsWith("fii="))
                fii = param.substring("fii=".length());
        }

        // All four keys must be present.
        if (uuid == null || cid == null || fid == null || fii == null)
            throw new AVTransportException(AVTransportErrorCode.READ_ERROR);

        return new DlnaUriParsed(uuid, cid, fid, fii);
    }
}
