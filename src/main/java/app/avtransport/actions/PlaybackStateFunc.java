/*
 * Gives the state machine a target state taken from the controller's autoPlay flag:
 * WORKING_PLAYING when the flag is set and WORKING_PAUSED otherwise.
 */
package app.avtransport.actions;

import com.github.oxo42.stateless4j.delegates.Func;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;

public final class PlaybackStateFunc implements Func<AVTransportControllerImpl.State>
{
	public final AVTransportControllerImpl controller;

	public PlaybackStateFunc( AVTransportControllerImpl anyController )
	{
		controller = anyController;
	}

	@ Override
	public final AVTransportControllerImpl.State call()
	{
		// The fully qualified names resolve to the same State enum as the imported controller
		// class.
		return controller.autoPlay ? de.daldazo.mediacontrol.mhservice.upnp.avtransport
			                             .AVTransportControllerImpl.State.WORKING_PLAYING :
		       de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl.State.WORKING_PAUSED;
	}
}
