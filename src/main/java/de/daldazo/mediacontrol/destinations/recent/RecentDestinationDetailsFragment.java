/*
 * Shows the details of one recent destination, chosen by index from the activity's
 * recent-destinations list. The view holds a header title, map and street-view views from the base
 * class, up to three address lines, and distance and arrival info. When the chosen address matches
 * the route's current destination, the fragment registers for route info, route and settings
 * changes and shows the distance block; otherwise it unregisters and hides that block. Arrival
 * updates reach the views through runOnUiThread, and clearing is posted through a separate
 * handler. onPause removes every registration that onIndexChanged may have added.
 */
package de.daldazo.mediacontrol.destinations.recent;

import android.app.Activity;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.destinations.recent.RecentDestinationArrivalUpdater;
import app.destinations.recent.RecentDestinationClickListener;
import app.destinations.recent.RecentDestinationMapPostRunnable;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.AbstractStreetviewDetailsFragment;
import de.daldazo.mediacontrol.common.helper.AddressHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.vehicledata.RouteData;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteInfoChangedListener;
import de.daldazo.mediacontrol.destinations.address_formater.AddressFormater;
import de.daldazo.mediacontrol.map.ScrollableStreetView;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

/**
 * Fragment for RecentDestinations details view.
 * 
 */
public class RecentDestinationDetailsFragment extends AbstractStreetviewDetailsFragment implements OnRouteInfoChangedListener,
        OnRouteChangedListener, OnMibSettingsChangedListener {

    /** The address line1. */
    public TextView addressLine1;

    /** The address line2. */
    public TextView addressLine2;

    /** The address line3. */
    public TextView addressLine3;

    /** The details header title. */
    public TextView detailsHeaderTitle;

    /** The distance info. */
    public View distanceInfo;

    /** The distance to destination text. */
    public TextView distanceToDestinationText;

    /** The unit distance text. */
    public TextView unitDistanceText;

    /** The rtt text. */
    public TextView rttText;

    /** The eta text. */
    public TextView etaText;

    /** The eta icon. */
    public ImageView etaIcon;

    /** The unit eta text. */
    public TextView unitEtaText;

    /**
     * The handler onNoSelection posts to. It is separate from the inherited handler, whose
     * messages are removed in onPause.
     */
    public final Handler noSelectionHandler = new Handler();
    
    /**
     * One formatter is reused for every address that onIndexChanged shows.
     */
    public final AddressFormater addressFormater = new AddressFormater();

    /** Clears the details view when the route is reset. */
    public final OnRouteChangedListener routeListener = new OnRouteChangedListener() {
        @Override
        public void routeReset() {
            RecentDestinationDetailsFragment.this.onNoSelection();
        }

        // Destination changes are ignored here; only a route reset reaches the fragment through
        // this listener.
        @Override
        public void destinationChanged(Address address) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View ret = inflater.inflate(R.layout.fragment_recentdestination_details, container, false);
        return ret;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The loading indicator is set before the super call, unlike the other base-class views,
        // so it already exists while the base class runs.
        loadingIndicator = (LoadingIndicatorImageView) view.findViewById(R.id.loading_animation);
        // Set fields from super class
        super.onViewCreated(view, savedInstanceState);
        streetViewPanoramaView = (ScrollableStreetView) view.findViewById(R.id.streetview);
        scrollView = (ScrollView) view
                .findViewById(R.id.scrollview_recent_destinations_details);
        mapView = (MapView) view.findViewById(R.id.map);
        imageView = (ImageView) view.findViewById(R.id.iv_rocketzoom);
        statusText = (TextView) view.findViewById(R.id.minimap_hint_no_address);
        contentView = view.findViewById(R.id.details_mapframe);
        headerView = view.findViewById(R.id.button_set_destination);
        addressDetailsView = view.findViewById(R.id.button_save_destination);
        markerTargetView = view.findViewById(R.id.button_share_destination);

        // backButton is not looked up here, so the base class's onViewCreated above must set it;
        // otherwise this line throws NullPointerException.
        backButton.setOnClickListener(new RecentDestinationClickListener(this));
        // Set members
        this.addressLine1 = (TextView) view.findViewById(R.id.addressline1);
        this.addressLine2 = (TextView) view.findViewById(R.id.addressline2);
        this.addressLine3 = (TextView) view.findViewById(R.id.addressline3);
        this.detailsHeaderTitle = (TextView) view.findViewById(R.id.detailsheader_title);
        this.distanceInfo = view.findViewById(R.id.distanceInfo);
        this.distanceToDestinationText = (TextView) view.findViewById(R.id.txt_distanceToDestination);
        this.unitDistanceText = (TextView) view.findViewById(R.id.txt_unitDistance);
        this.rttText = (TextView) view.findViewById(R.id.txt_RTT);
        this.etaIcon = (ImageView) view.findViewById(R.id.icon_ETA);
        this.etaText = (TextView) view.findViewById(R.id.txt_ETA);
        this.unitEtaText = (TextView) view.findViewById(R.id.txt_unitETA);

        // Initialises the Maps SDK with the host activity once the map view has been found.
        MapsInitializer.initialize(getActivity());
    }

    @Override
    public void onIndexChanged(int i) {
        // Index i must be inside both the size the activity reports and the list itself. For
        // example, with 3 recent destinations, i = 2 shows the last one and i = 3 falls through to
        // onNoSelection.
        if ((activity.getListSize(RseFragmentLists.ListType.RECENT_DESTINATIONS) > 0)
                && (activity.fragmentLists.recentDestinations.size() > i)) {
            RseFragmentLists lists = activity.fragmentLists;
            Address address = null;
            if(lists!=null){
                address = lists.recentDestinations.get(i);
            }
            // A match with the route's destination picks the current-destination title, the
            // CURRENT item type and live route info.
            if (AddressHelper.isSameAddress(
                    address, vehicleData.routeData.destinationAddress)) {
                detailsHeaderTitle
                        .setText(R.string.NAVIGATION_LIST_CURRENT_DESTINATION_DETAIL_Default_HL_Title);
                setAddress(address, MapHelper.ItemType.CURRENT);
                UIHelper.setVisibility(distanceInfo,View.VISIBLE);
                RouteData rd = vehicleData.routeData;
                rd.routeInfoListeners.add(this);
                // Calling routeInfoChanged right after registering shows the stored distance and
                // time without waiting for the next route update.
                routeInfoChanged(rd.remainingDistance, rd.remainingTime);
                vehicleData.addRouteListener(routeListener);
                vehicleData.addMibSettingsListener(this);
            } else {
                detailsHeaderTitle
                        .setText(R.string.NAVIGATION_LIST_LAST_DESTINATION_DETAIL_Default_HL_Title);
                setAddress(address, MapHelper.ItemType.RECENT);
                UIHelper.setVisibility(distanceInfo,View.GONE);
                // This branch removes the same three registrations that the matching branch adds,
                // so a recent entry that is not the current destination gets no route updates.
                vehicleData.routeData.routeInfoListeners.remove(this);
                vehicleData.removeRouteListener(routeListener);
                vehicleData.mibSettings.settingsListeners.remove(this);
            }
            // Reads the field setAddress sets, not the local address, so it must run after setAddress above.
            Address a = this.address;
            AddressHelper.setAddressLines(a, addressFormater.getAddressLines(a));
            String firstLine = a.getAddressLine(0);
            String secondLine = a.getAddressLine(1);
            if(firstLine.equals(secondLine)){
                //line 0 and 1 are the same.
                addressLine1.setText(a.getAddressLine(1));
                addressLine2.setText(a.getAddressLine(2));
                addressLine3.setText(a.getAddressLine(3));
            } else {
                addressLine1.setText(a.getAddressLine(0));
                addressLine2.setText(a.getAddressLine(1));
                addressLine3.setText(a.getAddressLine(2));
            }

        } else {
            onNoSelection();
        }

    }

    /**
     * @see de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibSettingsChangedListener#settingFlagChanged
     * (boolean)
     */
    @Override
    public void settingFlagChanged(boolean defaultFlag) {
        // Refreshes the arrival info from the last stored remaining distance and time instead of
        // waiting for a route update.
        RouteData rd = vehicleData.routeData;
        routeInfoChanged(rd.remainingDistance, rd.remainingTime);
    }

    /**
     * @see de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteChangedListener#destinationChanged
     * (android.location.Address)
     */
    @Override
    public void destinationChanged(Address a) {
        // Runs onIndexChanged again at the activity's current list position, so the choice between
        // current and recent is made again against the new destination.
        onIndexChanged(activity.getListPosition());
    }

    /**
     * @see de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteInfoChangedListener#routeInfoChanged(int,
     * int)
     */
    @Override
    public final void routeInfoChanged(int distance, int duration) {
        // Views are changed only on the UI thread, through runOnUiThread. When getActivity is
        // null, as before attach or after detach, the update is dropped.
        Activity fragmentActivity;
        if ((fragmentActivity = getActivity()) != null) {
            fragmentActivity.runOnUiThread(new RecentDestinationArrivalUpdater(this, distance,
                    duration));
        }
    }

    @Override
    public void timeChanged(Time t) {

    }

    @Override
    public void onNoSelection() {
        // Clearing is posted to noSelectionHandler, not run inline. routeListener.routeReset also ends up
        // here.
        noSelectionHandler.post(new RecentDestinationMapPostRunnable(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the recent-destinations list at currentIndex each time the fragment resumes.
        setList(RseFragmentLists.ListType.RECENT_DESTINATIONS, currentIndex);
        // The navigation buttons get these name tags again on every resume.
        nextButton.setTag("NAVIGATION_Default_BTN_LastDestinationDetailsNext");
        previousButton.setTag("NAVIGATION_Default_BTN_LastDestinationDetailsPrevious");
        backButton.setTag("NAVIGATION_Default_BTN_LastDestinationDetailsBack");
    }

    @Override
    public void onPause() {
        super.onPause();
        // These are the same removals as in onIndexChanged, so no registration outlives a paused
        // fragment.
        vehicleData.routeData.routeInfoListeners.remove(this);
        vehicleData.removeRouteListener(routeListener);
        vehicleData.mibSettings.settingsListeners.remove(this);
    }
}
