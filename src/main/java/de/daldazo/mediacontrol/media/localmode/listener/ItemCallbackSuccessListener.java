/*
 * Reports the outcome of loading one media item: the item with its server device, or a failure
 * without any details.
 */
package de.daldazo.mediacontrol.media.localmode.listener;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

public interface ItemCallbackSuccessListener {

    void onItemLoaded(DidlItem item, UpnpDevice device);

    void onItemFailed();

}
