/*
 * Maps a container's title to a localized display name. When the title equals one of eight marker
 * strings held in the app resources, the matching localized label is returned; otherwise the title
 * comes back unchanged. Each call re-reads the marker strings through the stored context.
 */
package de.daldazo.mediacontrol.media.localmode.utils;

import android.content.Context;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;

import de.daldazo.mediacontrol.R;

/**
 * Translates the magic titles of containers into localized display names.
 */
public class DidlContainerTranslationHelper {

    private Context context;

    public DidlContainerTranslationHelper(Context context) {
        this.context = context;
    }

    public static DidlContainerTranslationHelper instance;

    /**
     * Compares with equals in a fixed order, and the first match wins. For example, a title equal
     * to the unknown-album marker yields the Unknown Album label. A null title throws a
     * NullPointerException on the first comparison.
     */
    public String getDisplayTitle(DidlContainer container) {
        if (container.getTitle().equals(context.getString(R.string.Container_album_unknown_magic_string))) {
            return context.getString(R.string.MEDIA_LIST_Default_LI_UnknownAlbum);
        } else if (container.getTitle().equals(context.getString(R.string.Container_artist_unknown_magic_string))) {
            return context.getString(R.string.MEDIA_LIST_Default_LI_UnknownArtist);
        } else if (container.getTitle().equals(context.getString(R.string.Container_genre_unknown_magic_string))) {
            return context.getString(R.string.MEDIA_LIST_Default_LI_UnknownGenre);
        } else if (container.getTitle().equals(context.getString(R.string.Container_albums_magic_string))) {
            return context.getString(R.string.MEDIA_LIST_Default_LI_Albums);
        } else if (container.getTitle().equals(context.getString(R.string.Container_artists_magic_string))) {
            return context.getString(R.string.MEDIA_LIST_Default_LI_Artists);
        } else if (container.getTitle().equals(context.getString(R.string.Container_genres_magic_string))) {
            return context.getString(R.string.MEDIA_LIST_Default_LI_Genres);
        } else if (container.getTitle().equals(context.getString(R.string.Container_tracks_magic_string))) {
            return context.getString(R.string.MEDIA_LIST_Default_LI_Songs);
        } else if (container.getTitle().equals(context.getString(R.string.Container_videos_magic_string))) {
            return context.getString(R.string.MEDIA_LIST_Default_LI_Videos);
        } else {
            // Titles that match no marker, such as ordinary album or artist names, pass through as
            // they are.
            return container.getTitle();
        }
    }

}
