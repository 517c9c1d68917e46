/*
 * Creates DidlItem wrappers, either around existing jUPnP items or as music tracks built from an
 * AudioFile. A music track gets an HTTP resource and an album art property whose URLs are formats
 * keyed by the media id, plus file resources for the local audio and cover, which go only into the
 * item's local list. Dynamic resources and properties are also registered as access dispatchers.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media;

import app.text.TextHelper2;

import com.talronor.technologies.mobile.mediahubservice.media.provider.model.AudioFile;
import com.talronor.technologies.mobile.mediahubservice.media.provider.model.MediaFile;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res.AlbumArtDynamicProperty;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res.DynamicProperty;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res.DynamicResource;
import com.talronor.technologies.mobile.mediahubservice.util.upnp.DidlDurationParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jupnp.support.model.DIDLObject;
import org.jupnp.support.model.Res;
import org.jupnp.support.model.item.MusicTrack;

public class DidlItemFactory
{
	public static List<DidlItem<?>> wrapItems(List<org.jupnp.support.model.item.Item> items) {
		List<DidlItem<?>> result = new ArrayList<DidlItem<?>>(items.size());

		for(org.jupnp.support.model.item.Item i : items) {
			// Each item starts as MISC and keeps it unless the loop below finds a match; its
			// device stays null until a container adopts it.
			DidlItemClass type = DidlItemClass.MISC;
			if(i.getClazz() != null) {
				for(DidlItemClass type2 : DidlItemClass.ALL_CLASSES) {
					if(type2.clazz.equals(i)) {
						type = type2;
						break;
					}
				}
			}

			DidlItem<?> item = new DidlItem<org.jupnp.support.model.item.Item>(null, i, type);
			result.add(item);
		}
		return result;
	}

	/**
	 * File resources land in item.resources, not in the wrapped Item, so findResource sees them
	 * while the Item itself does not contain them.
	 */
	public static void addResources(DidlItem<?> item, MediaFile mediaFile){
		if(mediaFile.path != null){
			Res audio = new Res(mediaFile.mimeType, mediaFile.size, DidlDurationParser.formatDuration(mediaFile.duration, TimeUnit.MILLISECONDS),/*bitrate*/ null, toFileUri(mediaFile.path));
			if(item.resources == null) item.resources = new ArrayList<Res>();
			item.resources.add(audio);
		} 
		
		String cover = mediaFile.coverPath;
		if(cover != null){
			Res albumArt = new Res("image/*", null, null, null, toFileUri(cover));
			if(item.resources == null) item.resources = new ArrayList<Res>();
			item.resources.add(albumArt);
		}
	}
	
	public static String toFileUri(String path){
		final String prefix = "file://";
		
		if(path.startsWith(prefix)){
			return path;
		}

		return TextHelper2.concat(prefix, path);
	}
	
	public static DidlItem<MusicTrack> createMusicTrack(AudioFile mediaFile) {
		
		// Id and parent id stay null so that the container adopting the track generates the id and
		// sets the parent.
		String mediaId = null;
		String parentId = null;
		String title = mediaFile.title;
		String artist = mediaFile.artist;
		String album = mediaFile.album;
		String genre = mediaFile.genre;
		
		// The %s and %d are left as placeholders here, so the URL is a format rather than a
		// finished address.
		String resourceUri = TextHelper2.concatLong("http://%s:%d/tracks/", mediaFile.id);
		
		DynamicResource r = new DynamicResource(mediaFile.mimeType,  //MIME type,
												resourceUri, //urlFormat, 
												mediaFile.size, //size, 
												mediaFile.duration == null ? null : DidlDurationParser.formatDuration(mediaFile.duration, TimeUnit.MILLISECONDS)); //duration

		DIDLObject.Property[] properties = new DIDLObject.Property[] {
			new AlbumArtDynamicProperty(TextHelper2.concatLong("http://%s:%d/audioCovers/", mediaFile.id), "*", 0)
		};

		// The artist is passed both as creator and as artist, and the track starts with no
		// resources.
		MusicTrack track = new MusicTrack(mediaId, parentId, title, artist, album, artist, new Res[0]);
		DidlItem<MusicTrack> musicTrackItem = new DidlItem<MusicTrack>(null, track, DidlItemClass.MUSIC_TRACK);
		if(genre != null) track.addProperty(new DIDLObject.Property.UPNP.GENRE(genre));
		musicTrackItem.addResource(r);
		
		// dynamic properties also receive access notifications
		for(DIDLObject.Property property : properties) {
			// Non-dynamic properties are only added to the track and get no access records.
			if(property instanceof DynamicProperty) {
				DynamicProperty dynamicProperty = (DynamicProperty) property;
				musicTrackItem.dispatchers.add(dynamicProperty);
				musicTrackItem.clingObject.addProperty(dynamicProperty);
			}
			else {
				track.addProperty(property);
			}
		}
		
		// Called last, so the file resources sit in the local list that findResource checks before
		// the HTTP resources.
		addResources(musicTrackItem, mediaFile);
		
		return musicTrackItem;
		
	}
}
