/*
 * Default filter that reports both audio and video included, using the shared MIME type set.
 */
package com.talronor.technologies.mobile.mediahubservice.media.provider;

public class DefaultAudioVideoMediaFilter extends AbstractDefaultMediaFilter {
    
    @Override
    public boolean includesAudio() {
        return true;
    }
    
    @Override
    public boolean includesVideo() {
        return true;
    }
}
