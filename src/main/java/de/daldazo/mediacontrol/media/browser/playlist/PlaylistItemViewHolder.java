/*
 * Caches the child views of one inflated playlist row so the adapter finds them once and reuses
 * them when the list recycles the view.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.daldazo.mediacontrol.R;

public class PlaylistItemViewHolder {
    public final ImageView deleteButton;
    public final LinearLayout titleArtistLayout;
    public final TextView titleView;
    public final TextView artistAlbumView;
    public final ImageView coverView;
    public final RelativeLayout contentLayout;
    public final ImageView unavailableIcon;
    public final TextView unavailableText;
    /**
     * Shown only on the highlighted playing row, where the delete button is hidden instead.
     */
    public final ImageView playPauseIndicator;
    public final ImageView avatarView;

    /**
     * Each lookup is cast to its widget type, so the view must come from a layout with matching
     * ids; findViewById returns null for a missing id, and a wrong widget type throws
     * ClassCastException.
     */
    public PlaylistItemViewHolder(View view) {
        playPauseIndicator = (ImageView) view.findViewById(R.id.iv_media_item_play_pause_indicator_playlist);
        coverView = (ImageView) view.findViewById(R.id.iv_media_item_playlist);
        titleView = (TextView) view.findViewById(R.id.playlist_song_title);
        artistAlbumView = (TextView) view.findViewById(R.id.playlist_artist_album);
        unavailableIcon = (ImageView) view.findViewById(R.id.playlist_item_unavailable);
        unavailableText = (TextView) view.findViewById(R.id.playlist_textview_unavailable_tracks);
        deleteButton = (ImageView) view.findViewById(R.id.delete_item);
        contentLayout = (RelativeLayout) view.findViewById(R.id.playlist_content);
        titleArtistLayout = (LinearLayout) view.findViewById(R.id.ll_title_and_artist);
        avatarView = (ImageView) view.findViewById(R.id.avatar_playlist_item);
    }
}
