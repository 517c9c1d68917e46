/*
 * A Provider with no element to give: get() always returns null.
 */
package com.talronor.technologies.mobile.mediahubservice.util.upnp;

import com.talronor.technologies.mobile.mediahubservice.util.Provider;

public class EmptyElementProvider implements Provider {

    @Override
    public Object get() {
        return null;
    }
}
