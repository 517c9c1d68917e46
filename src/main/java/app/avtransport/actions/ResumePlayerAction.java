/*
 * State-machine action that starts the controller's media player adapter playing and then notifies
 * the state listener, holding the controller's lock; nothing happens while no adapter is set.
 */
package app.avtransport.actions;

import com.github.oxo42.stateless4j.delegates.Action;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;

public final class ResumePlayerAction implements Action
{
	public final AVTransportControllerImpl controller;

	public ResumePlayerAction( AVTransportControllerImpl anyController )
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
				controller.mediaPlayerAdapter.play();
				controller.stateListener.onAVTransportMediaPlayerStateChanged();
			}
		}
	}
}
