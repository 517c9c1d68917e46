/*
 * BelvaLin holds an implementation and passes it to BelvaLinModule. Three getters return finished
 * objects. createUpnpConfiguration takes the media library and tree manager, so the UPnP
 * configuration can only be built after those two exist.
 */
package com.talronor.technologies.mobile.mediahubservice;

import com.talronor.technologies.mobile.mediahubservice.media.MediaConfiguration;
import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpMediaServerConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;

/**
 * Supplies the per-area configurations that BelvaLin and its Dagger module are built from.
 */
public interface BelvaLinConfiguration {

    MediaConfiguration getMediaConfiguration();

    HttpMediaServerConfiguration getHttpMediaServerConfiguration();

    UpnpConfiguration createUpnpConfiguration(MediaLibrary library, LocalDidlTreeManager treeManager);

    Configuration getConfiguration();

}
