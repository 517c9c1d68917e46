/*
 * Holds a media tree rooted at a container with id 0 and parent id -1, bound to the given device,
 * and passes lookups and access records on to that root.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media;

import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpAccessDataDispatcher;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import org.jupnp.support.model.container.Container;

public class DidlTree implements HttpAccessDataDispatcher
{
	public final DidlContainer rootContainer;

	public AbstractDidlObject<?> findObject(String id) {
		// The root's own findObject repeats this check, so this test is only a shortcut.
		if(rootContainer.getId().equals(id)) {
			return rootContainer;
		}
		return rootContainer.findObject(id);
	}
	
	public DidlTree(UpnpDevice device) {
		Container dummyContainer = new Container("0", "-1", "0", null, null, Integer.valueOf(0));
		this.rootContainer = new DidlContainer(device, dummyContainer, DidlContainerClass.MISC);
	}

	public void recordAccess(String userAgent, int contentIdx) {
		rootContainer.recordAccess(userAgent, contentIdx);
	}

}
