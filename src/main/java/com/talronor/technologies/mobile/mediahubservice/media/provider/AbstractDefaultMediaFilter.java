/*
 * Accepts a MIME type only if it exactly matches, case-sensitively, a member of the fixed audio
 * and video lists, which are merged into one set at construction; null is never accepted.
 * Subclasses only declare whether audio and video are included.
 */
package com.talronor.technologies.mobile.mediahubservice.media.provider;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractDefaultMediaFilter implements MediaFilter {
    
    /*
     * Audio formats included in the filter
     */
    public static final String[] AUDIO_MIME_TYPES = new String[] {
        "audio/mp4",
        "audio/m4a",
        "audio/x-wav",
        "audio/aac-adts",
        "audio/mpeg",
        "audio/wav",
    };
    
    public static final String[] VIDEO_MIME_TYPES = new String[] {
        "video/mp4",
    };
    
    /**
     * Both lists go into every instance, so accepts passes video/mp4 even for a filter that
     * reports no video.
     */
    public final Set<String> supportedMimeTypes = new HashSet<String>();
    
    public AbstractDefaultMediaFilter() {
        this.supportedMimeTypes.addAll(Arrays.asList(AUDIO_MIME_TYPES));
        this.supportedMimeTypes.addAll(Arrays.asList(VIDEO_MIME_TYPES));
    }
    
    @Override
    public boolean accepts(String mimeType) {
        return supportedMimeTypes.contains(mimeType);
    }
}
