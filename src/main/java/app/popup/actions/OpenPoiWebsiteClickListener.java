/*
 * Opens the POI's URL with a view intent, started from the context of the details delegate's
 * owner.
 */
package app.popup.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import de.daldazo.mediacontrol.common.popups.PoiDetailsPopoverDelegate;
import de.daldazo.mediacontrol.map.Poi;

/**
 * This is an onClick listener to open a web site on the phone.
 */
public final class OpenPoiWebsiteClickListener implements View.OnClickListener {

    public final Poi poi;

    public final PoiDetailsPopoverDelegate detailsListener;

    public OpenPoiWebsiteClickListener(final PoiDetailsPopoverDelegate mainListener,
                                       final Poi poiItem) {
        this.detailsListener = mainListener;
        this.poi = poiItem;
    }

    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.poi.getUrl()));
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that is
        // not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.detailsListener.owner.context.startActivity(intent);
    }
}
