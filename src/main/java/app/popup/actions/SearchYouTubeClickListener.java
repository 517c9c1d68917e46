/*
 * Opens a YouTube results page for the stored query. The flow is the same as the other search
 * listeners: close the popover, build the URL with FlyingWindowHelper.buildSearchUrl, then start a
 * view intent from the window helper's context.
 */
package app.popup.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;

/**
 * A listener to search for a song on YouTube.
 */
public final class SearchYouTubeClickListener implements View.OnClickListener {

    public final FlyingWindowHelper flyingWindow;
    public final PopoverView popover;
    public final String query;

    public SearchYouTubeClickListener(final FlyingWindowHelper flyingWindowHelper,
                                      final PopoverView popoverview,
                                      final String queryText) {
        this.flyingWindow = flyingWindowHelper;
        this.popover = popoverview;
        this.query = queryText;
    }

    @Override
    public void onClick(View view) {
        this.popover.dismiss(true);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uses setFlags rather than addFlags, so NEW_TASK is the only flag on the intent, which
        // lets the start succeed from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(FlyingWindowHelper.buildSearchUrl("http://www.youtube.com/results?", this.query)));
        this.flyingWindow.context.startActivity(intent);
        // Turns off clicking on the tapped view afterwards to stop repeated launches; nothing in
        // this class turns it back on.
        view.setClickable(false);
    }
}
