/*
 * State-machine action that puts the controller into an error state and restarts the machine: it
 * clears position info, sets the status to ERROR_OCCURRED, notifies the listener, then fires RESET
 * and PREPARE.
 */
package app.avtransport.actions;

import com.github.oxo42.stateless4j.delegates.Action;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;

import org.jupnp.support.model.PositionInfo;
import org.jupnp.support.model.TransportStatus;

public final class ResetPlaybackAction implements Action
{
	public final AVTransportControllerImpl controller;

	public ResetPlaybackAction( AVTransportControllerImpl anyController )
	{
		controller = anyController;
	}

	@ Override
	public final void doIt()
	{
		controller.positionInfo = new PositionInfo();
		controller.transportStatus = TransportStatus.ERROR_OCCURRED;
		// The listener is told before either trigger fires, so it sees ERROR_OCCURRED with empty
		// position info.
		controller.stateListener.onAVTransportMediaPlayerStateChanged();
		controller.stateMachine.fire( AVTransportControllerImpl.Trigger.RESET );
		controller.stateMachine.fire( AVTransportControllerImpl.Trigger.PREPARE );
	}
}
