/*
 * Maps the controller's autoPlay flag to a target state for the state machine, WORKING_PLAYING
 * when set and WORKING_PAUSED otherwise, the same result PlaybackStateFunc gives.
 */
package app.avtransport.actions;

import com.github.oxo42.stateless4j.delegates.Func;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;

public final class WorkingStateFunc implements Func<AVTransportControllerImpl.State>
{
	public final AVTransportControllerImpl controller;

	public WorkingStateFunc( AVTransportControllerImpl anyController )
	{
		controller = anyController;
	}

	@ Override
	public final AVTransportControllerImpl.State call()
	{
		return controller.autoPlay ? AVTransportControllerImpl.State.WORKING_PLAYING
		                           : AVTransportControllerImpl.State.WORKING_PAUSED;
	}
}
