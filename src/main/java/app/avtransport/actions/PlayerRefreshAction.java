/*
 * State-machine action that seeks the controller's media player adapter to the controller's
 * pendingSeekPosition while holding the controller's lock, and does nothing while no adapter is
 * set.
 */
package app.avtransport.actions;

import com.github.oxo42.stateless4j.delegates.Action;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;

public final class PlayerRefreshAction implements Action
{
	public final AVTransportControllerImpl controller;

	public PlayerRefreshAction( AVTransportControllerImpl anyController )
	{
		controller = anyController;
	}

	@ Override
	public final void doIt()
	{
		synchronized( controller )
		{
			if( controller.mediaPlayerAdapter != null )
			{
				controller.mediaPlayerAdapter.seekTo( controller.pendingSeekPosition );
			}
		}
	}
}
