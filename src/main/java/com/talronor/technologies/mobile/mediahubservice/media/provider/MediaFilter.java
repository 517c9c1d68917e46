/*
 * Decides which media kinds and which MIME types a media scan keeps.
 */
package com.talronor.technologies.mobile.mediahubservice.media.provider;

public interface MediaFilter {
    
    boolean includesAudio();
    
    boolean includesVideo();
    
    boolean accepts(String mimeType);
}
