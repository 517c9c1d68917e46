package com.talronor.technologies.mobile.mediahubservice.upnp.model.media;

import org.jupnp.support.model.DIDLObject;
import org.jupnp.support.model.container.Album;
import org.jupnp.support.model.container.GenreContainer;
import org.jupnp.support.model.container.MusicArtist;
import org.jupnp.support.model.container.PersonContainer;
import org.jupnp.support.model.container.StorageFolder;

/**
 * The UPnP classes of the containers the hub knows. A class counts as another when it is the same
 * class or derives from it: an artist is a person. VW_VIDEOS holds the hub's videos.
 */
public final class DidlContainerClass
{
	public static final DidlContainerClass MISC = new DidlContainerClass(StorageFolder.CLASS);
	public static final DidlContainerClass ALBUM = new DidlContainerClass(Album.CLASS);
	public static final DidlContainerClass PERSON = new DidlContainerClass(PersonContainer.CLASS);
	public static final DidlContainerClass ARTIST = new DidlContainerClass(MusicArtist.CLASS);
	public static final DidlContainerClass GENRE = new DidlContainerClass(GenreContainer.CLASS);
	public static final DidlContainerClass VW_VIDEOS = new DidlContainerClass(new DIDLObject.Class("object.container.videos"));

	public static final DidlContainerClass[] ALL_CLASSES = {MISC, ALBUM, PERSON, ARTIST, GENRE, VW_VIDEOS};

	public final DIDLObject.Class clazz;

	public DidlContainerClass(DIDLObject.Class clazz) {
		this.clazz = clazz;
	}

	public boolean isSubclassOf(DidlContainerClass other) {
		String value = clazz.getValue();
		String otherValue = other.clazz.getValue();
		return value.equals(otherValue) || value.startsWith(otherValue + ".");
	}

	public boolean isType(DidlContainerClass other) {
		return isSubclassOf(other);
	}

	public boolean matches(DidlContainerClass other) {
		return isSubclassOf(other);
	}
}
