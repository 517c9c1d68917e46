package com.talronor.technologies.mobile.mediahubservice.upnp.model.media;

import org.jupnp.support.model.DIDLObject;
import org.jupnp.support.model.item.AudioItem;
import org.jupnp.support.model.item.Item;
import org.jupnp.support.model.item.MusicTrack;
import org.jupnp.support.model.item.VideoItem;

/**
 * The UPnP classes of the items the hub knows. A class counts as another when it is the same
 * class or derives from it: a music track is an audio item.
 */
public final class DidlItemClass
{
	public static final DidlItemClass MISC = new DidlItemClass(new DIDLObject.Class("object.item"));
	public static final DidlItemClass AUDIO = new DidlItemClass(AudioItem.CLASS);
	public static final DidlItemClass MUSIC_TRACK = new DidlItemClass(MusicTrack.CLASS);
	public static final DidlItemClass VIDEO = new DidlItemClass(VideoItem.CLASS);

	public static final DidlItemClass[] ALL_CLASSES = {MISC, AUDIO, MUSIC_TRACK, VIDEO};

	public final DIDLObject.Class clazz;

	public DidlItemClass(DIDLObject.Class clazz) {
		this.clazz = clazz;
	}

	public boolean isSubclassOf(DidlItemClass other) {
		String value = clazz.getValue();
		String otherValue = other.clazz.getValue();
		return value.equals(otherValue) || value.startsWith(otherValue + ".");
	}

	public boolean isA(DidlItemClass other) {
		return isSubclassOf(other);
	}

	public boolean isKindOf(DidlItemClass other) {
		return isSubclassOf(other);
	}

	public boolean isType(DidlItemClass other) {
		return isSubclassOf(other);
	}

	public boolean matches(DidlItemClass other) {
		return isSubclassOf(other);
	}
}
