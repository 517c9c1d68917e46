/*
 * Default filter that reports audio included and video excluded, using the shared MIME type set.
 */
package com.talronor.technologies.mobile.mediahubservice.media.provider;

public class DefaultAudioMediaFilter extends AbstractDefaultMediaFilter {
    
    @Override
    public boolean includesAudio() {
        return true;
    }
    
    @Override
    public boolean includesVideo() {
        return false;
    }
}
