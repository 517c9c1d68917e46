/*
 * State-machine action that pauses the controller's media player adapter and then notifies the
 * state listener, all while holding the controller's monitor; nothing happens while no adapter is
 * set.
 */
package app.avtransport.actions;

import com.github.oxo42.stateless4j.delegates.Action;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;

public final class PausePlayerAction implements Action
{
	public final AVTransportControllerImpl controller;

	public PausePlayerAction( AVTransportControllerImpl anyController )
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
				controller.mediaPlayerAdapter.pause();
				controller.stateListener.onAVTransportMediaPlayerStateChanged();
			}
		}
	}
}
