/*
 * Callbacks the local player adapter fires on each listener in its list for buffering, start,
 * pause, stop, prepare failure and per-second progress.
 */
package de.daldazo.mediacontrol.media.player.listeners;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

public interface LocalMediaPlayerListener
{
    public void onTrackStarted(DidlItem didlItem);
    public void onPlayerStarted();
    public void onPrepareFailed(DidlItem didlItem);
    public void onStop();
    public void onProgress(int position, int duration);
    public void onPlayerPaused();
    public void onBuffering(boolean isBuffering);
}
