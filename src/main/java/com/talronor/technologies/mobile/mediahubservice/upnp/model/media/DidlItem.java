/*
 * Wraps a jUPnP Item, adding a list of local resources, the access dispatchers of its dynamic
 * resources and properties, and a play-container resource. Resource lookups check the local list
 * before the wrapped item's own resources, and access records go to every registered dispatcher.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media;

import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpAccessDataDispatcher;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res.AlbumArtDynamicProperty;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res.DynamicResource;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res.PlayContainerResource;
import com.talronor.technologies.mobile.mediahubservice.util.upnp.ClingUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.jupnp.support.model.DIDLObject;
import org.jupnp.support.model.PersonWithRole;
import org.jupnp.support.model.Res;

public class DidlItem<ClingType extends org.jupnp.support.model.item.Item> extends AbstractDidlObject<ClingType> implements HttpAccessDataDispatcher
{
	public DidlItemClass itemClass;
	public List<Res> resources;
	public List<HttpAccessDataDispatcher> dispatchers = new ArrayList<HttpAccessDataDispatcher>();
	public PlayContainerResource playResource;
	
	/**
	 * Each call adds the resource and a play-container copy of it to the wrapped item, but
	 * playResource keeps only the latest copy, which is the one updateResourceUris rewrites.
	 */
	public void addResource(DynamicResource res) {
		dispatchers.add(res);
		clingObject.addResource(res);
		playResource = new PlayContainerResource(res);
		clingObject.addResource(playResource);
	}

	/**
	 * A match in the local list, filled by DidlItemFactory.addResources, wins over any match in
	 * the wrapped item.
	 */
	public Res findResource(String protocol, String... mimeTypes) {
		Res r = null;
		
		if(resources != null) {
			r = ClingUtils.findResource(resources, protocol, mimeTypes);
		}
		return r != null ? r : ClingUtils.findResource(clingObject.getResources(), protocol, mimeTypes);
	}
	
	/**
	 * Returns the value of the first property of that class, or null when none is present.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getProperty(Class<? extends DIDLObject.Property<T> > pClass ) {
		DIDLObject.Property<T> property = clingObject.getFirstProperty(pClass);
		return property == null ? null : property.getValue();
	}
	
	public DidlItem(UpnpDevice device, ClingType item, DidlItemClass itemClass) {
		super(null, item);
		this.itemClass = itemClass;
	}

	@Override
	public boolean isContainer() {
		return false;
	}
	
	public String getAlbum() {
		return this.<String>getProperty(DIDLObject.Property.UPNP.ALBUM.class);
	}

	public String getArtist() {
		PersonWithRole artist = getProperty(DIDLObject.Property.UPNP.ARTIST.class);
		return artist == null ? null : artist.getName();
	}

	public String getAlbumArtUri() {
		// Tries a file image resource first, then the dynamic album art property, then the
		// standard album art URI; returns null if none exists.
		String value = getResourceValue("file", "image");
		if(value == null) {
			URI u = getProperty(AlbumArtDynamicProperty.class);
			if(u != null) value = u.toString();
			else {
				u = getProperty(DIDLObject.Property.UPNP.ALBUM_ART_URI.class);
				if(u != null) {
					value = u.toString();
				}
			}
		}
		return value;
	}
	
	public String getPlayContainerUri() {
		return getResourceValue("dlna-playcontainer", "audio", "video");
	}
	
	
	public String getResourceValue(String protocol, String... mimeTypes){
		Res r = findResource(protocol, mimeTypes);
		return r != null ? r.getValue() : null;
	}

	
	@Override
	public void recordAccess(String userAgent, int itemIdx) {
		// The dispatchers include each added DynamicResource and any dynamic properties registered
		// by DidlItemFactory.
		for(HttpAccessDataDispatcher h : dispatchers) {
			h.recordAccess(userAgent, itemIdx);
		}
	}
}
