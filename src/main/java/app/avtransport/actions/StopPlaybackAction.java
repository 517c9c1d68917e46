/*
 * State-machine action that calls prepare on the controller's media player adapter when one is
 * set, without taking the controller's lock or notifying the listener.
 */
package app.avtransport.actions;

import com.github.oxo42.stateless4j.delegates.Action;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;

public final class StopPlaybackAction implements Action
{
	public final AVTransportControllerImpl controller;

	public StopPlaybackAction( AVTransportControllerImpl anyController )
	{
		controller = anyController;
	}

	@ Override
	public final void doIt()
	{
		if( controller.mediaPlayerAdapter != null )
		{
			controller.mediaPlayerAdapter.prepare();
		}
	}
}
