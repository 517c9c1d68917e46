/*
 * Guard for the state machine that decides whether the controller's current DLNA item may be
 * played, combining its item class with the screen state reported by the controller's power
 * manager.
 */
package app.avtransport.actions;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;
import com.github.oxo42.stateless4j.delegates.FuncBoolean;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;

public final class PlayableItemCondition implements FuncBoolean
{
	public final AVTransportControllerImpl controller;

	public PlayableItemCondition( AVTransportControllerImpl anyController )
	{
		controller = anyController;
	}

	@ Override
	public final boolean call()
	{
		// Both null checks run first, so a missing URI or item yields false instead of
		// dereferencing null.
		if( controller.currentUri != null && controller.currentUri.item != null )
		{
			DidlItem item = controller.currentUri.item;
			DidlItemClass itemClass = item.itemClass;
			// Video items are only playable while the screen is on.
			return ! itemClass.isKindOf( DidlItemClass.VIDEO ) || controller.powerManager.isScreenOn();
		}
		return false;
	}
}
