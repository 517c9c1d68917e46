package de.daldazo.mediacontrol.common.popups;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.popup.actions.OpenPoiWebsiteClickListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;
import de.daldazo.mediacontrol.map.Poi;
import de.daldazo.mediacontrol.map.wikipedia.WikipediaPoi;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

/**
 * Loads the details of a Wikipedia POI into the popover while it is shown
 *
 */
public class PoiDetailsPopoverDelegate implements PopoverView.PopoverViewDelegate {
    /**
     * All fields are assigned by the creator and must be non-null before the popover is shown.
     */
    public FlyingWindowHelper owner;
    public TextView titleView;
    public WikipediaPoi wikiPoi;
    public Poi poi;
    public ImageView linkButton;
    public ImageView thumbnailView;
    public LoadingIndicatorImageView loadingView;
    public OnMibUserModeChangedListener userModeListener;

    @Override
    public void popoverViewWillShow(PopoverView popoverView) {
        // The user mode listener is registered only while the popover is visible and is removed
        // again in popoverViewWillDismiss.
        owner.vehicleData.addMibUserModeListener(userModeListener);
    }

    @Override
    public void popoverViewDidShow(PopoverView popoverView) {
        WikipediaPoi.PoiDetailsListener detailsListener = new WikipediaPoi.PoiDetailsListener() {
            @Override
            public void onDetailsLoaded(final Poi poi) {
                titleView.setText(poi.getExtract());
                if (poi.getThumbnailUrl() != null) {
                    RequestCreator requestCreator = Picasso.with(owner.context).load(poi.getThumbnailUrl());
                    requestCreator.placeholder(R.drawable.browse_wiki);
                    requestCreator.into(thumbnailView, null);
                } else {
                    thumbnailView.setVisibility(View.GONE);
                }
                if (poi.getFullUrl() != null) {
                    // link button and functionality
                    linkButton.setImageResource(R.drawable.browse_wiki);
                    linkButton.setOnClickListener(new OpenPoiWebsiteClickListener(PoiDetailsPopoverDelegate.this, poi));
                }

                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onDetailsFailed() {
                /**
                 * show generic text if details can't be loaded
                 */
                titleView.setText(owner.context.getText(R.string.NAVIGATION_MAP_FLYING_WINDOW_Default_Article_Text));
                thumbnailView.setVisibility(View.GONE);

                loadingView.setVisibility(View.GONE);
            }
        };
        // Set before a query starts so the result reaches this popover. popoverViewDidDismiss clears
        // it so that a late result no longer updates these views.
        wikiPoi.listener = detailsListener;

        // An extract that is already present is shown directly, without starting a details query.
        if (poi.getExtract() != null) {
            detailsListener.onDetailsLoaded(poi);
        } else {
             wikiPoi.new WikiDetailsQueryTask(null).execute( poi);
        }
    }

    @Override
    public void popoverViewWillDismiss(PopoverView popoverView) {
        owner.vehicleData.removeMibUserModeListener(userModeListener);
    }

    @Override
    public void popoverViewDidDismiss(PopoverView popoverView) {
        wikiPoi.listener = null;
    }
}
