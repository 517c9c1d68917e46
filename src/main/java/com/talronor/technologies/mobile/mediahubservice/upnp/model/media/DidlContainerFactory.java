/*
 * Builds DidlContainer wrappers, either around existing jUPnP containers or as new empty ones, all
 * with no device until a parent container adopts them.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media;

import java.util.ArrayList;
import java.util.List;

import org.jupnp.support.model.container.Container;

public class DidlContainerFactory
{
	public static List<DidlContainer> wrapContainers(List<org.jupnp.support.model.container.Container> items) {
		List<DidlContainer> containers = new ArrayList<DidlContainer>(items.size());
		for(org.jupnp.support.model.container.Container c : items) {

			// Each wrapper starts as MISC and keeps it unless the loop below finds a match.
			DidlContainerClass type = DidlContainerClass.MISC;
			if(c.getClazz() != null) {
				for(DidlContainerClass type2 : DidlContainerClass.ALL_CLASSES) {
					if(type2.clazz.equals(c)) {
						type = type2;
						break;
					}
				}
			}


			containers.add(new DidlContainer(null, c, type));
		}
		return containers;
	
	}
	
	public static DidlContainer createContainer(String name, DidlContainerClass c) {
		// Id and parent id stay null so that addContainer generates the id and sets the parent.
		Container b = new Container(null, (String) null, name, null, c.clazz, 0);
		b.setTitle(name);
		b.setClazz(c.clazz);
		
		return new DidlContainer(null, b, c);
	}
}
