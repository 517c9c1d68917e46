/*
 * Declares MediaAction, the targets a stack element can point to: the media root, three radio
 * bands, library categories, and UNKNOWN as the fallback.
 */
package de.daldazo.mediacontrol.media.service;

public class MediaItem {

    public enum MediaAction
    {
    	SHOW_MEDIA_ROOT,
    	SHOW_AM_RADIO,
    	SHOW_FM_RADIO,
    	SHOW_DAB_RADIO,
    	UNKNOWN,
    	SHOW_MIB_VIDEOS,
    	SHOW_MIB_FOLDERS,
    	SHOW_MIB_ARTISTS,
    	SHOW_MIB_ALBUMS,
    	SHOW_MIB_GENRES,
    	SHOW_MIB_IMAGES,
    	SHOW_MIB_SONGS,
    	SHOW_MIB_PLAYLISTS,
    	SHOW_MIB_FAVORITES,
    	SHOW_MIB_TITLES,
    }

}
