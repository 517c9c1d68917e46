/*
 * Runnable that replays a load request saved on the callback's controller by passing its uri,
 * playing flag and position to loadDlnaUri, then resets that controller's pending container URI to
 * an empty string.
 */
package app.avtransport.actions;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.ContainerItemPlaybackCallback;

public final class DeferredUriPlaybackTask implements Runnable
{
	public final ContainerItemPlaybackCallback callback;

	public DeferredUriPlaybackTask( ContainerItemPlaybackCallback anyCallback )
	{
		callback = anyCallback;
	}

	@ Override
	public final void run()
	{
		// Replay a cached URI request, if any, then clear the pending container URI.
		if( callback.controller.cachedState != null )
		{
			callback.controller.loadDlnaUri( callback.controller.cachedState.uri, callback.controller.cachedState.wasPlaying,
			                               callback.controller.cachedState.position );

			// The saved request is dropped only after loadDlnaUri returns, so this run uses it up.
			callback.controller.cachedState = null;
		}
		callback.controller.pendingContainerUri = "";
	}
}
