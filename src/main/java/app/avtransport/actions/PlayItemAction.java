/*
 * State-machine action that gives the controller's current DLNA item to the media player adapter
 * as its data source, with the item's device, using the file resource URL or else the http one.
 */
package app.avtransport.actions;

import com.github.oxo42.stateless4j.delegates.Action;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.DLNAHelper;

public final class PlayItemAction implements Action
{
	public final AVTransportControllerImpl controller;

	public PlayItemAction( AVTransportControllerImpl anyController )
	{
		controller = anyController;
	}

	@ Override
	public final void doIt()
	{
		// Holds the controller's monitor, the same lock the pause, resume and refresh actions
		// take.
		synchronized( controller )
		{
			DLNAHelper.DLNAURI dlnaUri = controller.currentUri;
			// Prefer the "file" resource, fall back to the "http" one.
			String url = dlnaUri.item.getResourceValue( "file", "audio", "video" );

			if( url == null )
			{
				url = dlnaUri.item.getResourceValue( "http", "audio", "video" );
			}

			controller.mediaPlayerAdapter.setDataSource( url, dlnaUri.device, dlnaUri.item );
		}
	}
}
