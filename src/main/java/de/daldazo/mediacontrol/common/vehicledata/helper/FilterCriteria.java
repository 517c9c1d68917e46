/*
 * Lists the criteria a media list can be filtered or grouped by. Each criterion holds a title
 * string resource, an optional alternate title resource and a unique key string. A static map,
 * filled once when the enum loads, turns a key back into its constant. The display-name resolver
 * in SaiStringConverterHelper reads that map to choose which resource to show. Constants made with
 * the two-argument constructor store -1 as their alternate, which that resolver treats as having
 * none.
 */
package de.daldazo.mediacontrol.common.vehicledata.helper;

import de.daldazo.mediacontrol.R;

import java.util.HashMap;
import java.util.Map;

public enum FilterCriteria {

	/**
	 * Constants given only a title resource and a key use the two-argument constructor, so their
	 * alternate resource is -1. The key is the string looked up in criteriaByKey.
	 */
	PLAYLISTS(R.string.MEDIA_LIST_Default_LI_Playlists, "filterCriteria.playlists"),
	DYN_PLAYLIST_STARS_0(R.string.MEDIA_LIST_Default_LI_FilterCriteriaPlaylistStars0, "filterCriteria.dynPlaylistStars0"),
	DYN_PLAYLIST_STARS_1(R.string.MEDIA_LIST_Default_LI_FilterCriteriaPlaylistStars1, "filterCriteria.dynPlaylistStars1"),
	DYN_PLAYLIST_STARS_2(R.string.MEDIA_LIST_Default_LI_FilterCriteriaPlaylistStars2, "filterCriteria.dynPlaylistStars2"),
	DYN_PLAYLIST_STARS_3(R.string.MEDIA_LIST_Default_LI_FilterCriteriaPlaylistStars3, "filterCriteria.dynPlaylistStars3"),
	DYN_PLAYLIST_STARS_4(R.string.MEDIA_LIST_Default_LI_FilterCriteriaPlaylistStars4, "filterCriteria.dynPlaylistStars4"),
	DYN_PLAYLIST_STARS_5(R.string.MEDIA_LIST_Default_LI_FilterCriteriaPlaylistStars5, "filterCriteria.dynPlaylistStars5"),
	/**
	 * Three-argument constants like this one carry a separate smartphone title resource, so the
	 * resolver can return a different text for the same key depending on its environment flag.
	 */
	DYN_PLAYLIST_MOST_PLAYED(R.string.MEDIA_LIST_Default_LI_FilterCriteriaPlaylistMostPlayed, R.string.MEDIA_LIST_Default_LI_SmartphoneFilterCriteriaPlaylistMostPlayed, "filterCriteria.dynPlaylistMostPlayed"),
	DYN_PLAYLIST_LAST_PLAYED(R.string.MEDIA_LIST_Default_LI_FilterCriteriaPlaylistLastPlayed, R.string.MEDIA_LIST_Default_LI_SmartphoneFilterCriteriaPlaylistLastPlayed, "filterCriteria.dynPlaylistLastPlayed"),
	DYN_PLAYLISTS(R.string.MEDIA_LIST_Default_LI_DynPlaylists, "filterCriteria.dynPlaylists"),
	ARTISTS(R.string.MEDIA_LIST_Default_LI_Artists, "filterCriteria.artists"),
	ARTIST(R.string.MEDIA_LIST_Default_LI_Artist, "filterCriteria.artist"),
	UNKNOWN_ARTISTS(R.string.MEDIA_LIST_Default_LI_UnknownArtists, R.string.MEDIA_LIST_Default_LI_SmartphoneUnknownArtists, "filterCriteria.unknownArtists"),
	UNKNOWN_ARTIST(R.string.MEDIA_LIST_Default_LI_UnknownArtist, R.string.MEDIA_LIST_Default_LI_SmartphoneUnknownArtist, "filterCriteria.unknownArtist"),
	ALBUMS(R.string.MEDIA_LIST_Default_LI_Albums, "filterCriteria.albums"),
	ALBUM(R.string.MEDIA_LIST_Default_LI_Album, "filterCriteria.album"),
	UNKNOWN_ALBUMS(R.string.MEDIA_LIST_Default_LI_UnknownAlbums, R.string.MEDIA_LIST_Default_LI_SmartphoneUnknownAlbums, "filterCriteria.unknownAlbums"),
	UNKNOWN_ALBUM(R.string.MEDIA_LIST_Default_LI_UnknownAlbum,R.string.MEDIA_LIST_Default_LI_SmartphoneUnknownAlbum, "filterCriteria.unknownAlbum"),
	SONGS(R.string.MEDIA_LIST_Default_LI_Songs, "filterCriteria.songs"),
	UNKNOWN_SONG(R.string.MEDIA_LIST_Default_LI_UnknownSong, "filterCriteria.unknownSong"),
	GENRES(R.string.MEDIA_LIST_Default_LI_Genres, "filterCriteria.genres"),
	UNKNOWN_GENRES(R.string.MEDIA_LIST_Default_LI_UnknownGenres, R.string.MEDIA_LIST_Default_LI_SmartphoneUnknownGenres, "filterCriteria.unknownGenres"),
	UNKNOWN_GENRE(R.string.MEDIA_LIST_Default_LI_UnknownGenre, R.string.MEDIA_LIST_Default_LI_SmartphoneUnknownGenre, "filterCriteria.unknownGenre"),
	VIDEOS(R.string.MEDIA_LIST_Default_LI_Videos, "filterCriteria.videos"),
	ALL(R.string.MEDIA_LIST_Default_LI_All, "filterCriteria.all"),
	AUDIOBOOKS(R.string.MEDIA_LIST_Default_LI_Audiobooks, "filterCriteria.audiobooks"),
	UNKNOWN_AUDIOBOOKS(R.string.MEDIA_LIST_Default_LI_UnknownAudiobooks, "filterCriteria.unknownAudiobooks"),
	UNKNOWN_AUDIOBOOK(R.string.MEDIA_LIST_Default_LI_UnknownAudiobook, "filterCriteria.unknownAudiobook"),
	PODCASTS(R.string.MEDIA_LIST_Default_LI_Podcasts, "filterCriteria.podcasts"),
	UNKNOWN_PODCASTS(R.string.MEDIA_LIST_Default_LI_UnknownPodcasts, "filterCriteria.unknownPodcasts"),
	UNKNOWN_PODCAST(R.string.MEDIA_LIST_Default_LI_UnknownPodcast, "filterCriteria.unknownPodcast"),
	COMPOSERS(R.string.MEDIA_LIST_Default_LI_Composers, "filterCriteria.composers"),
	MUSIC(R.string.MEDIA_LIST_Default_LI_Music, "filterCriteria.music"),
	VIDEO_PLAYLISTS(R.string.MEDIA_LIST_Default_LI_VideoPlaylists, "filterCriteria.videoPlaylists"),
	MOVIES(R.string.MEDIA_LIST_Default_LI_Movies, "filterCriteria.movies"),
	MUSIC_VIDEOS(R.string.MEDIA_LIST_Default_LI_MusicVideos, "filterCriteria.musicVideos"),
	TV_SHOWS(R.string.MEDIA_LIST_Default_LI_TV_Shows, "filterCriteria.tvShows"),
	VIDEO_PODCASTS(R.string.MEDIA_LIST_Default_LI_VideoPodcasts, "filterCriteria.videoPodcasts"),
	RENTED_MOVIES(R.string.MEDIA_LIST_Default_LI_RentedMovies, "filterCriteria.rentedMovies"),
	NOT_PLAYABLE(R.string.MEDIA_LIST_Default_LI_NotPlayable, "filterCriteria.notPlayable"),
	DYN_PLAYLIST_FAVORITES(R.string.MEDIA_LIST_Default_LI_DynPlaylistFavorites, "filterCriteria.dynPlaylistFavorites"),
	DYN_PLAYLIST_LAST_COPIED(R.string.MEDIA_LIST_Default_LI_FilterCriteriaPlaylistLastCopied, "filterCriteria.dynPlaylistLastCopied"),
	VARIOUS_ARTISTS(R.string.MEDIA_LIST_Default_LI_VariousArtists, R.string.MEDIA_LIST_Default_LI_SmartphoneVariousArtists, "filterCriteria.variousArtists"),
	MOOD(R.string.MEDIA_LIST_Default_LI_Mood, "filterCriteria.mood"),
	UNKNOWN_MOOD(R.string.MEDIA_LIST_Default_LI_UnknownMood, "filterCriteria.unknownMood"),
	ITUNES_US(R.string.MEDIA_LIST_Default_LI_ITunesUs, "filterCriteria.itunesUs"),
	GENIUS_PLAYLISTS(R.string.MEDIA_LIST_Default_LI_GeniusPlaylists, "filterCriteria.geniusPlaylists"),
	/**
	 * New constants need a key not used by another constant, or the later one replaces the earlier
	 * one in criteriaByKey.
	 */
	NOW_PLAYING(R.string.MEDIA_LIST_Default_HL_FilterCriteriaNowPlaying, "filterCriteria.nowPlaying");
	
	/**
	 * Title string resource; always set, and used as the fallback when no alternate exists.
	 */
	public final int titleResId;
	/**
	 * Alternate title resource, or -1 when the constant was built without one; callers check for a
	 * negative value before using it.
	 */
	public final int smartphoneTitleResId;
	/**
	 * Text identifier that criteriaByKey maps back to this constant.
	 */
	public final String key;
 
	/**
	 * Reverse lookup from key to constant; get returns null for a key that no constant has.
	 */
	public static final Map<String, FilterCriteria> criteriaByKey;

	static {
		criteriaByKey = new HashMap<String, FilterCriteria>();

		// Enum constants are created before this static block runs, so values() already holds
		// every constant here; with distinct keys the map ends with one entry per constant.
		for (FilterCriteria key : FilterCriteria.values()) {
			criteriaByKey.put(key.key, key);
		}
	}

	/**
	 * Two-argument form: marks the alternate title as absent with -1.
	 */
	private FilterCriteria(final int titleResId, final String key) {
		this.titleResId = titleResId;
		this.smartphoneTitleResId = -1;
		this.key = key;
	}

	/**
	 * Three-argument form: stores both title resources as given.
	 */
	private FilterCriteria(final int titleResId, final int smartphoneTitleResId, final String key) {
		this.titleResId = titleResId;
		this.smartphoneTitleResId = smartphoneTitleResId;
		this.key = key;
	}
}
