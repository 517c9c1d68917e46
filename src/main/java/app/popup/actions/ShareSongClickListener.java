/*
 * Shares a song text through the system chooser. After the popover closes, a send intent is built
 * with the MIME type from resources and a message made of a headline plus the text. A static flag
 * on RseApplication is then set, and the chooser is started from the window helper's context.
 */
package app.popup.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;

/**
 * Share song via various channels.
 */
public final class ShareSongClickListener implements View.OnClickListener {

    public final String text;

    public final FlyingWindowHelper flyingWindow;
    public final PopoverView popover;

    public ShareSongClickListener(final FlyingWindowHelper flyingWindowHelper,
                                  final PopoverView popoverview,
                                  final String messageText) {
        this.flyingWindow = flyingWindowHelper;
        this.popover = popoverview;
        this.text = messageText;
    }

    @Override
    public void onClick(View view) {
        this.popover.dismiss(true);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        // The MIME type is read from a string resource rather than written inline.
        intent.setType(this.flyingWindow.context.getResources().getString(R.string.Type_For_Intent_Sharing));
        // The message is the headline, a line break, then the text; for the text "Artist - Title"
        // this gives the headline on the first line and "Artist - Title" on the second.
        intent.putExtra(Intent.EXTRA_TEXT,
                this.flyingWindow.context.getText(R.string.EM_Post_HeadlineShareSongMessage) + "\n" + this.text);
        // Set before the chooser is started, so it is already true when the external activity
        // opens.
        RseApplication.externalActivityStarted = true;
        final Context context = this.flyingWindow.context;
        // NEW_TASK is added to the chooser intent, the one actually started, not to the inner send
        // intent.
        context.startActivity(Intent.createChooser(intent, context.getText(R.string.EM_Post_Song_Dialog_HL_Title))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
