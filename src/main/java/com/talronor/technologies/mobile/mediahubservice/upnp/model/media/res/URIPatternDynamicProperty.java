/*
 * A URI-valued DIDL property that is rebuilt from a format pattern whenever a new host and port
 * are recorded. The constructor formats the pattern once with the initial host and port.
 * recordAccess first updates the stored host and port and then replaces the value.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res;

import app.text.TextHelper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public class URIPatternDynamicProperty extends DynamicProperty<URI>
{
    public final String pattern;

    @Override
    public void recordAccess(String host, int port)
    {
        super.recordAccess(host, port);
        setValue(formatUri(pattern, host, port));
    }

    public URIPatternDynamicProperty(String namespace, String uriPattern, String host, int port)
    {
        super(formatUri(uriPattern, host, port), namespace, host, port);
        this.pattern = uriPattern;
    }

    public static URI formatUri(String pattern, String host, int port)
    {
        String uri = String.format(Locale.US, pattern, host, port);

        try
        {
            return new URI(uri);
        }
        catch (URISyntaxException e)
        {
            // A formatted string that java.net.URI cannot parse becomes an unchecked
            // RuntimeException carrying that string, so callers need no checked handling.
            throw new RuntimeException(TextHelper.concat("Cannot parse URI from: ", uri), e);
        }
    }
}
