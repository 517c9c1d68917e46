/*
 * Callback that receives the full read-only list of browsable media devices after each change.
 */
package com.talronor.technologies.mobile.mediahubservice.media;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import java.util.List;

public interface MediaLibraryContentListener {

       void onAvailableMediaDevicesChanged(List<UpnpDevice> devices);
}
