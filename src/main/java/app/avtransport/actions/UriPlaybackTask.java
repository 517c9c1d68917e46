/*
 * Runnable that stores a device, container and item when it is built and, when run, wraps them in
 * a new DLNAURI and asks the callback's controller to load it.
 */
package app.avtransport.actions;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.ContainerItemPlaybackCallback;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.DLNAHelper;

public final class UriPlaybackTask implements Runnable
{
	public final ContainerItemPlaybackCallback callback;
	public final UpnpDevice device;
	public final DidlContainer container;
	public final DidlItem item;

	public UriPlaybackTask( ContainerItemPlaybackCallback anyCallback, UpnpDevice anyDevice, DidlContainer anyContainer,
	                        DidlItem anyItem )
	{
		callback = anyCallback;
		device = anyDevice;
		container = anyContainer;
		item = anyItem;
	}

	@ Override
	public final void run()
	{
		DLNAHelper.DLNAURI dlnaURI = new DLNAHelper.DLNAURI( device, container, item );
		// This is the same call the deferred task makes, but here false takes the place of
		// wasPlaying and 0 the place of the position.
		callback.controller.loadDlnaUri( dlnaURI, false, 0 );
	}
}
