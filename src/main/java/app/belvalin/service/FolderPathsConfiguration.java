/*
 * Builds a new folder-to-container-string map on every call, reading each string from the string
 * resources of the owner's service. The owner is fixed at construction, and getFolderPaths reaches
 * it through owner.service. Owner and service must therefore be non-null before the first call.
 */
package app.belvalin.service;

import com.talronor.technologies.mobile.mediahubservice.Configuration;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.ContentDirectoryFolder;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.mhservice.BelvaLinServiceConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each content directory folder to its container string from the service's resources.
 */
public final class FolderPathsConfiguration implements Configuration {
  public final BelvaLinServiceConfiguration owner;

  @Override
  public final Map getFolderPaths() {

    // Every lookup below goes through this owner, so a null owner or a null service throws
    // NullPointerException at the first getString.
    BelvaLinServiceConfiguration owner = this.owner;
    // Each call makes a new map, so changes a caller makes to it don't carry into later calls, and
    // the strings are read again each time.
    HashMap paths = new HashMap();

    String albumUnknown = owner.service.getString(R.string.Container_album_unknown_magic_string);
    paths.put(ContentDirectoryFolder.AlbumUnknown, albumUnknown);

    String artistUnknown = owner.service.getString(R.string.Container_artist_unknown_magic_string);
    paths.put(ContentDirectoryFolder.ArtistUnknown, artistUnknown);

    String genreUnknown = owner.service.getString(R.string.Container_genre_unknown_magic_string);
    paths.put(ContentDirectoryFolder.GenreUnknown, genreUnknown);

    String albums = owner.service.getString(R.string.Container_albums_magic_string);
    paths.put(ContentDirectoryFolder.Albums, albums);

    String artists = owner.service.getString(R.string.Container_artists_magic_string);
    paths.put(ContentDirectoryFolder.Artists, artists);

    String genres = owner.service.getString(R.string.Container_genres_magic_string);
    paths.put(ContentDirectoryFolder.Genres, genres);

    String tracks = owner.service.getString(R.string.Container_tracks_magic_string);
    paths.put(ContentDirectoryFolder.Tracks, tracks);

    String videos = owner.service.getString(R.string.Container_videos_magic_string);
    // The Movies folder is keyed with the videos string.
    paths.put(ContentDirectoryFolder.Movies, videos);

    // The map is raw and holds the eight puts above. A later put with an equal key would replace
    // an earlier one.
    return paths;
  }

  public FolderPathsConfiguration(BelvaLinServiceConfiguration owner) {
    this.owner = owner;
  }
}
