/*
 * Part of the head-unit stand-in (the vehicle's head unit is a device): the server side of the
 * head unit's XML protocol. A handler for the protocol's function calls (<Call url="...">).
 */
package headunit.protocol;

import java.util.List;

public interface CallHandler {

    /**
     * Handles one call. params are the data elements the client sent inside &lt;Call&gt;; the
     * returned data elements go back inside &lt;Result url="..."&gt;. A handler may change the
     * server's data model, which pushes the changes to subscribers. Throw
     * {@link ProtocolServer.CallFailure} to answer with another status than ok.
     */
    List<XmlNode> call(ProtocolServer server, String url, List<XmlNode> params) throws ProtocolServer.CallFailure;
}
