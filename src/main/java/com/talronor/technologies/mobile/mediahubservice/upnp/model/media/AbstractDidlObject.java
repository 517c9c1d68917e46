/*
 * Base wrapper around a jUPnP DIDLObject that adds links to its parent container and its device.
 * Equality and hashing delegate to the wrapped object, while ordering is by title, ignoring case.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import org.jupnp.support.model.DIDLObject;

public abstract class AbstractDidlObject<ClingType extends DIDLObject> implements Comparable
{
	public final ClingType clingObject;

	public UpnpDevice device;
	public DidlContainer parent;
	
	public AbstractDidlObject(UpnpDevice device, ClingType object) {
		this.device = device;
		this.clingObject = object;
	}

	
	public String getId() {
		return clingObject.getId();
	}
	
	public String getParentId() {
		return clingObject.getParentID();
	}
	
	public String getTitle() {
		return clingObject.getTitle();
	}

	public abstract boolean isContainer();
	
	/**
	 * Also overwrites the wrapped object's parent id and adopts the parent's device, so a child
	 * follows whichever container adopted it last.
	 */
	public void setParent(DidlContainer parent) {
		clingObject.setParentID(parent.getId());
		this.parent = parent;
		this.device = parent.device;
	}
	
	public boolean equals(Object o) {
		DIDLObject obj1 = clingObject;
		Object obj2;
		if(o instanceof AbstractDidlObject) {
			obj2 = ((AbstractDidlObject<?>)o).clingObject;
		}
		else {
			obj2 = o;
		}
			
		return obj1.equals(obj2);
	}
	
	/**
	 * DidlContainer keeps its children in TreeSets ordered by this method, so two children whose
	 * titles differ only in case count as one.
	 */
	@SuppressWarnings("unchecked")
	public int compareTo(Object o) {
		ClingType obj = ((AbstractDidlObject<ClingType>)o).clingObject;
		return this.clingObject.getTitle().compareToIgnoreCase(obj.getTitle());
	}
	
	public int hashCode() {
		return clingObject.hashCode();
	}
	
	public String toString() {
		return getClass().getSimpleName() + ":[title: " + getTitle() + ", id:" + getId()
				+ ", parentId:" + getParentId() + "]";
	}
}
