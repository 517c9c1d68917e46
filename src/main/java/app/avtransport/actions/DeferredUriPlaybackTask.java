package app.avtransport.actions;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl$2;

/**
 * Replays a request cached earlier on the controller, restoring its URI, play state and position.
 */
public final class DeferredUriPlaybackTask implements Runnable
{
	public final AVTransportControllerImpl$2 controller;

	public DeferredUriPlaybackTask( AVTransportControllerImpl$2 anyController )
	{
		controller = anyController;
	}

	@ Override
	public final void run()
	{
		// Replay a cached URI request, if any, then clear the pending container URI.
		if( controller.this$0.cachedState != null )
		{
			controller.this$0.loadDlnaUri( controller.this$0.cachedState.uri, controller.this$0.cachedState.wasPlaying,
			                               controller.this$0.cachedState.position );

			// Cleared after the replay so a later run cannot load the same cached request a second
			// time.
			controller.this$0.cachedState = null;
		}
		// Reset even when nothing was cached.
		controller.this$0.pendingContainerUri = "";
	}
}
