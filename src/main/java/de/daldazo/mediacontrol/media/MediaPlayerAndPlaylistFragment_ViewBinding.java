/*
 * Connects a MediaPlayerAndPlaylistFragment to its inflated layout, and later disconnects it. The
 * constructor looks up eleven required views by id, casts each one to its field's type and stores
 * it straight into the fragment. Three of those views also get click listeners that call the
 * fragment's onClickBackToActive, onClickDelete and onClickClear. Those three views are also kept
 * here, because unbind must detach their listeners after clearing the fragment's fields. The
 * constructor has to run once the layout exists and before the fragment touches any bound field;
 * unbind undoes it once.
 */
package de.daldazo.mediacontrol.media;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.daldazo.mediacontrol.R;

public class MediaPlayerAndPlaylistFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets this to null, so any later unbind call
     * returns at once.
     */
    private MediaPlayerAndPlaylistFragment target;

    /**
     * Kept only so unbind can remove the click listener from the back-to-active button.
     */
    private View backToActiveView;

    /**
     * Kept only so unbind can remove the click listener from the delete button.
     */
    private View deleteQueueView;

    /**
     * Kept only so unbind can remove the click listener from the clear button.
     */
    private View clearQueueView;

    /**
     * findRequiredView throws if the id is absent from view, and castView throws if the view found
     * is not of the given class. A layout missing any of these ids therefore fails here instead of
     * leaving a null field. The quoted strings only name the field and method in that error
     * message.
     */
    @UiThread
    public MediaPlayerAndPlaylistFragment_ViewBinding(final MediaPlayerAndPlaylistFragment fragment, View view) {
        this.target = fragment;
        fragment.mPlaylistContainer =
                Utils.castView(Utils.findRequiredView(view, R.id.playlist_container, "field 'mPlaylistContainer'"), R.id.playlist_container, "field 'mPlaylistContainer'", RelativeLayout.class);
        fragment.footerPanel =
                Utils.findRequiredView(view, R.id.playlist_footer, "field 'footerPanel'");
        fragment.playlistIconIndicator =
                Utils.castView(Utils.findRequiredView(view, R.id.playlist_icon_indicator, "field 'playlistIconIndicator'"), R.id.playlist_icon_indicator, "field 'playlistIconIndicator'", ImageView.class);
        // The same view is both stored in mBackToActive and given a listener, so it is looked up
        // once and the description names both uses.
        View view2 = Utils.findRequiredView(view, R.id.back_to_active_playlist, "field 'mBackToActive' and method 'onClickBackToActive'");
        backToActiveView = view2;
        fragment.mBackToActive =
                Utils.castView(view2, R.id.back_to_active_playlist, "field 'mBackToActive'", ImageButton.class);
        // DebouncingOnClickListener lets a burst of quick clicks reach doClick once, so a double
        // tap runs onClickBackToActive a single time. The anonymous listener captures fragment,
        // which is why unbind detaches it.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onClickBackToActive();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.delete_queue_button, "field 'mDeleteQueue' and method 'onClickDelete'");
        deleteQueueView = view3;
        fragment.mDeleteQueue =
                Utils.castView(view3, R.id.delete_queue_button, "field 'mDeleteQueue'", ImageView.class);
        // Same pattern as the back button: a debounced tap calls onClickDelete on the captured
        // fragment.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onClickDelete();
            }
        });
        fragment.mHeadlineQueryPlaylist =
                Utils.castView(Utils.findRequiredView(view, R.id.headline_query_playlist, "field 'mHeadlineQueryPlaylist'"), R.id.headline_query_playlist, "field 'mHeadlineQueryPlaylist'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.clear_queue_button, "field 'mClearQueue' and method 'onClickClear'");
        clearQueueView = view4;
        fragment.mClearQueue =
                Utils.castView(view4, R.id.clear_queue_button, "field 'mClearQueue'", ImageView.class);
        // A debounced tap calls onClickClear on the captured fragment.
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onClickClear();
            }
        });
        fragment.textViewNumberTracks =
                Utils.castView(Utils.findRequiredView(view, R.id.number_of_tracks_playlist, "field 'textViewNumberTracks'"), R.id.number_of_tracks_playlist, "field 'textViewNumberTracks'", TextView.class);
        fragment.dividerLowerHeadlinePlaylist =
                Utils.findRequiredView(view, R.id.divider_lower_headline_playlist, "field 'dividerLowerHeadlinePlaylist'");
        fragment.buttonOpenClosePlaylist =
                Utils.castView(Utils.findRequiredView(view, R.id.playlist_up_down, "field 'buttonOpenClosePlaylist'"), R.id.playlist_up_down, "field 'buttonOpenClosePlaylist'", ImageView.class);
        fragment.animatedBackground =
                Utils.castView(Utils.findRequiredView(view, R.id.animated_background, "field 'animatedBackground'"), R.id.animated_background, "field 'animatedBackground'", ImageView.class);
    }

    /**
     * Clears every field this binding set and detaches all three listeners.
     */
    @Override
    public void unbind() {
        MediaPlayerAndPlaylistFragment target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target first means a second call stops at the null check above. It then never
        // dereferences the view fields that are set to null below.
        this.target = null;

        target.mPlaylistContainer = null;
        target.footerPanel = null;
        target.playlistIconIndicator = null;
        target.mBackToActive = null;
        target.mDeleteQueue = null;
        target.mHeadlineQueryPlaylist = null;
        target.mClearQueue = null;
        target.textViewNumberTracks = null;
        target.dividerLowerHeadlinePlaylist = null;
        target.buttonOpenClosePlaylist = null;
        target.animatedBackground = null;

        // Removing the listener drops the view's reference to the fragment held by the anonymous
        // listener. Clearing the field afterwards stops this object from holding the view as well.
        backToActiveView.setOnClickListener(null);
        backToActiveView = null;
        deleteQueueView.setOnClickListener(null);
        deleteQueueView = null;
        clearQueueView.setOnClickListener(null);
        clearQueueView = null;
    }
}
