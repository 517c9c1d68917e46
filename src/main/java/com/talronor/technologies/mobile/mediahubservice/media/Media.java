/*
 * Bundles the media library, the media configuration and the media store proxy into one singleton
 * that the injector builds through its constructor; the public fields hold these collaborators.
 */
package com.talronor.technologies.mobile.mediahubservice.media;

import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreProxy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Media {
    
    public MediaLibrary library;
    
    public MediaConfiguration configuration;
    
    public MediaStoreProxy storeProxy;

    @Inject
    public Media(MediaLibrary library, MediaConfiguration configuration, MediaStoreProxy storeProxy) {
        this.library = library;
        this.configuration = configuration;
        this.storeProxy = storeProxy;
    }
}
