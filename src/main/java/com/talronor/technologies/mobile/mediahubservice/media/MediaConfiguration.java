/*
 * Exposes the media filter that decides which MIME types are accepted.
 */
package com.talronor.technologies.mobile.mediahubservice.media;

import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaFilter;

public interface MediaConfiguration {
    
    MediaFilter getFilter();
}
