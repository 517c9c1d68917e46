/*
 * Wraps a jUPnP Container and keeps its child containers and items in title-ordered sets,
 * mirroring each accepted child into the wrapped Container and its child count. Children without
 * an id get one derived from this container's id and their title. Lookups walk the tree depth
 * first, and access records and resource URL updates fan out to every descendant.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media;

import app.text.TextHelper2;

import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpAccessDataDispatcher;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpTypes;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res.PlayContainerResource;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.jupnp.model.types.UDN;
import org.jupnp.support.model.container.Container;
import org.jupnp.support.model.item.Item;

public class DidlContainer extends AbstractDidlObject<Container> implements HttpAccessDataDispatcher
{
	public DidlContainerClass containerClass;
	
	public Set<DidlContainer> childContainers = new TreeSet<DidlContainer>();
	public Set<DidlItem<?>> childItems = new TreeSet<DidlItem<?>>();
	
	public DidlContainer(UpnpDevice device, Container container, DidlContainerClass containerClass) {
		super(device, container);
		this.containerClass = containerClass;
	
		// Fills the class and child count only when the wrapped container lacks them; the count is
		// taken from children already present in it.
		if(container.getClazz() == null) container.setClazz(containerClass.clazz);
		if(container.getChildCount() == null) {
			int count = container.getContainers().size() + container.getItems().size();
			container.setChildCount(count);
		}
	}
	
	public void addContainer(DidlContainer c) {
		// A child whose title matches an existing one, ignoring case, is dropped without any
		// change or error.
		if(!childContainers.add(c)) return;
		if(c.getId() == null) assignGeneratedId(c);
		c.setParent(this);
		Container con = this.clingObject;
		con.addContainer(c.clingObject);
		// The count grows only for accepted children and must be non-null, which the constructor
		// ensures when it starts out missing.
		con.setChildCount(con.getChildCount() + 1);
	}
	
	public void addItem(DidlItem<?> item) {
		if(!childItems.add(item)) return;
		
		if(item.getId() == null) assignGeneratedId(item);
		
		item.setParent(this);
		Container con = this.clingObject;
		con.addItem((Item)item.clingObject);
		con.setChildCount(con.getChildCount() + 1);
	}
	
	public void updateResourceUris() {
		// items are numbered after the child containers
		int id = childContainers.size();
		// Items are numbered after the containers: with 2 child containers and 3 items, the items
		// get fii 2, 3 and 4, the same positions they hold in getChildren. The counter advances
		// for every item, including those left unchanged, so the positions stay aligned.
		for(DidlItem<?> item: childItems) {
			PlayContainerResource r = item.playResource;
			if(r != null && item.parent != null) {
				// The media server is looked up from the item's device, which setParent copies
				// from its container.
				UDN udn = item.device.findDevice(UpnpTypes.MEDIA_SERVER).udn;
				String cid = item.getParentId();
				String fid = item.getId();
				if(udn != null && cid != null && fid != null) {
					r.url = PlayContainerResource.PLAY_CONTAINER_PREFIX + udn.getIdentifierString()
							+ PlayContainerResource.SERVICE_ID_QUERY
							+ "&cid=" + cid
							+ "&fid=" + fid
							+ "&fii=" + id;
				}
				else {
					// Clearing the URL when any part is missing keeps an outdated link from
					// remaining on the resource.
					r.url = null;
				}
			}
			id++;
		}
		for(DidlContainer c : childContainers) {
			c.updateResourceUris();
		}
	}
	
	// Id is "c" or "i" followed by the SHA-1 hex of this container's id and the child's title
	public final void assignGeneratedId(AbstractDidlObject<?> object) {
		StringBuilder b = new StringBuilder().append(object.isContainer() ? "c" : "i");
		String data = getId()+object.getTitle();

		// If SHA-1 is unavailable or encoding fails, the id falls back to the prefix plus -1,
		// giving c-1 or i-1.
		String hash = "-1";		
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			// ISO-8859-1 maps each char to one byte, so data.length() equals the byte count.
			md.update(data.getBytes("iso-8859-1"), 0, data.length());
			byte[] dbytes = md.digest();
			StringBuilder buf = new StringBuilder();

			// Each byte is widened to a signed int, and the shift and masks keep only its high and
			// then its low nibble, so 0x3A gives '3' then 'a' and the 20-byte digest gives 40 hex
			// characters.
			for(int i : dbytes) {
				int v = (i >>> 4) & 0xf;
				for(int j=0;j<2;j++) {			        	
					if(v > 9) v = 'a' + (v-10);
					else v = '0' + v;
					buf.append((char)v);
					v = i&0xf;
				}
			}
			hash = buf.toString();
		}
		catch(Exception ex) {
		}
				
		final String id = b.append(hash).toString();
		object.clingObject.setId(id);
	}

	@Override
	public void recordAccess(String userAgent, int contentIdx) {
		// Every descendant receives the same user agent and index.
		for(DidlContainer c : childContainers) {
			c.recordAccess(userAgent, contentIdx);
		}
		for(DidlItem<?> d : childItems) {
			d.recordAccess(userAgent, contentIdx);
		}
	}


	@Override
	public boolean isContainer() {
		return true;
	}

	public DidlContainer findContainer(String id) {
		// Checks itself, then its direct child containers, then searches each child's subtree
		// depth first; returns null if nothing matches.
		if(getId().equals(id)) return this;
		
		for(DidlContainer c: childContainers) {
			if(c.getId().equals(id)) return c;
		}
		for(DidlContainer c: childContainers) {
			DidlContainer rslt = c.findContainer(id);
			if(rslt != null) return rslt;
		}
		
		return null;
	}

	/**
	 * Same order as findContainer, except that items are checked before containers at each level.
	 */
	public AbstractDidlObject<?> findObject(String id) {
		if(getId().equals(id)) {
			return this;
		}
		
		for(DidlItem<?> c: childItems) {
			if(c.getId().equals(id)) {
				return c;
			}
		}
		
		for(DidlContainer c: childContainers) {
			if(c.getId().equals(id)) {
				return c;
			}
		}
		
		for(DidlContainer c: childContainers) {
			AbstractDidlObject<?> o = c.findObject(id);
			if(o != null) {
				return o;
			}
		}
		
		return null;
	}	
	
	public List<DidlContainer> getChildContainers() {
		ArrayList<DidlContainer> l = new ArrayList<DidlContainer>(childContainers);
		return Collections.unmodifiableList(l);
	}

	/**
	 * Searches direct items only, not nested containers.
	 */
	public DidlItem<?> findItem(String id) {
		for(DidlItem<?> i : childItems) {
			if(i.getId().equals(id)) return i;
		}
		return null;
	}
	
	public List<DidlItem<?>> getChildItems() {
		ArrayList<DidlItem<?>> l = new ArrayList<DidlItem<?>>(childItems);
		return Collections.unmodifiableList(l);
	}
		
	/**
	 * Containers come before items, each group in title order, which matches the numbering in
	 * updateResourceUris.
	 */
	public List<AbstractDidlObject<?>> getChildren() {
		List<AbstractDidlObject<?>> l = new ArrayList<AbstractDidlObject<?>>(childContainers.size()+childItems.size());
		l.addAll(childContainers);
		l.addAll(childItems);
		return Collections.unmodifiableList(l);
	}
	
	public String toString() {
		StringBuilder b = TextHelper2.newBuilder("Container[title:").
			append(getTitle()).
			append(",id:").
			append(getId()).
			append("]");
		return b.toString();
	}
	
}
