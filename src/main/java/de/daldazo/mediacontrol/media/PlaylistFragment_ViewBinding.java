/*
 * Fills the five view fields of a PlaylistFragment from its inflated layout. Every lookup is
 * required and typed, so a missing id or a view of the wrong class throws at bind time. unbind is
 * empty, so the fields keep their views after unbinding.
 */
package de.daldazo.mediacontrol.media;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.media.browser.playlist.view.DragAndDropOverlayView;
import de.daldazo.mediacontrol.media.browser.playlist.view.QueueView;

public class PlaylistFragment_ViewBinding implements Unbinder {
    /**
     * view must be the playlist layout root containing all five ids. onViewCreated binds against
     * it before any of these fields is used.
     */
    @UiThread
    public PlaylistFragment_ViewBinding(PlaylistFragment fragment, View view) {
        fragment.mPlaylistView =
                Utils.castView(Utils.findRequiredView(view, R.id.MEDIA_PLAYER_PLAYLIST, "field 'mPlaylistView'"), R.id.MEDIA_PLAYER_PLAYLIST, "field 'mPlaylistView'", QueueView.class);
        fragment.mPlaylistEmptyInfo =
                Utils.castView(Utils.findRequiredView(view, R.id.MEDIA_PLAYER_PLAYLIST_LB_EMPTYSTATE, "field 'mPlaylistEmptyInfo'"), R.id.MEDIA_PLAYER_PLAYLIST_LB_EMPTYSTATE, "field 'mPlaylistEmptyInfo'", TextView.class);
        fragment.mPlaylistEmptyInfoSecondLine =
                Utils.castView(Utils.findRequiredView(view, R.id.MEDIA_PLAYER_PLAYLIST_LB_EMPTYSTATE_SECOND_LINE, "field 'mPlaylistEmptyInfoSecondLine'"), R.id.MEDIA_PLAYER_PLAYLIST_LB_EMPTYSTATE_SECOND_LINE, "field 'mPlaylistEmptyInfoSecondLine'", TextView.class);
        fragment.mPlaylistEmptyLayout =
                Utils.castView(Utils.findRequiredView(view, R.id.MEDIA_PLAYER_PLAYLIST_EMPTY_LAYOUT, "field 'mPlaylistEmptyLayout'"), R.id.MEDIA_PLAYER_PLAYLIST_EMPTY_LAYOUT, "field 'mPlaylistEmptyLayout'", RelativeLayout.class);
        fragment.overlayView =
                Utils.castView(Utils.findRequiredView(view, R.id.queue_drag_overlay, "field 'overlayView'"), R.id.queue_drag_overlay, "field 'overlayView'", DragAndDropOverlayView.class);
    }

    @Override
    public void unbind() {
    }
}
