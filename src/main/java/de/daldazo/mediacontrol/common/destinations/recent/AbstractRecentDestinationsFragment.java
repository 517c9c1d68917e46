/*
 * Shows the recent-destinations list in a RecyclerView and keeps it in step with vehicle data.
 * onCreateView inflates the layout and empty-state hint, and onActivityCreated attaches an
 * AbstractRecentDestinationsAdapter. onResume registers this fragment with the VehicleDataFacade's
 * route, recent-destination, destination and route-setting listener lists, then pushes the current
 * recent list through recentDestinationsChanged; onPause removes it from those four lists. The
 * callbacks write the adapter's addresses, allAddresses, currentAddress and showActiveButton
 * fields directly and then ask it to reorder or redraw. The adapter must therefore exist before
 * onResume, which the fragment lifecycle ensures by calling onActivityCreated first.
 */
package de.daldazo.mediacontrol.common.destinations.recent;

import android.location.Address;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.recent.RecentScrollToTopListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.destinations.CenterSmoothScroller;
import de.daldazo.mediacontrol.common.vehicledata.RecentDestinationsData;
import de.daldazo.mediacontrol.common.vehicledata.RouteData;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnDestinationReachedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibRouteSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRecentDestinationListChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's AddressListVisibilityCallback, so the adapter can show or hide the
 * empty-list hint through setVisibility.
 */
public abstract class AbstractRecentDestinationsFragment extends MainActivityBaseFragment implements OnRouteChangedListener, OnRecentDestinationListChangedListener, OnDestinationReachedListener, OnMibRouteSettingsChangedListener, AbstractRecentDestinationsAdapter.AddressListVisibilityCallback {
    public RecyclerView destinationsRecycler;
    public LinearLayoutManager layoutManager;
    public AbstractRecentDestinationsAdapter adapter;
    public View hintView;
    public ImageView hintIcon;
    public TextView hintText;
    /**
     * Assigned in onViewCreated; onResume and onPause both read it, so they depend on the view
     * having been created.
     */
    public VehicleDataFacade vehicleDataFacade;
    /**
     * Found in onCreateView and may be null when the layout lacks the header; onViewCreated checks
     * it before setting the title text and the scroll-to-top click.
     */
    public TextView titleView;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(R.string.NAVIGATION_LIST_LAST_DESTINATIONS_Default_HL_Title);
            this.titleView.setOnClickListener(new RecentScrollToTopListener(this));
        }
        this.vehicleDataFacade = VehicleDataFacade.getInstance();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_destination, viewGroup, false);
        this.destinationsRecycler = (RecyclerView) inflate.findViewById(R.id.recycler_destinations);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        this.layoutManager = linearLayoutManager;
        new CenterSmoothScroller(this.destinationsRecycler.getContext());
        this.destinationsRecycler.setLayoutManager(linearLayoutManager);
        // With no item animator, reorders from moveCurrentToTop and list refreshes appear without
        // animation.
        this.destinationsRecycler.setItemAnimator(null);
        this.titleView = (TextView) inflate.findViewById(R.id.listviewheader_title);
        ((ImageView) inflate.findViewById(R.id.NAVIGATION_Default_BTN_LastDestinations)).setSelected(true);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.empty_list_hinticon);
        this.hintIcon = imageView;
        imageView.setImageResource(R.drawable.previous_destinations_empty_state);
        TextView textView = (TextView) inflate.findViewById(R.id.empty_list_hinttext);
        this.hintText = textView;
        textView.setText(R.string.NAVIGATION_LIST_LAST_DESTINATIONS_Default_LB_NoDestinations);
        this.hintView = inflate.findViewById(R.id.empty_list_hint);
        return inflate;
    }

    @Override
    public void setVisibility(int i) {
        // Called by the adapter; i is a View visibility constant and is applied unchanged to the
        // empty-list hint.
        this.hintView.setVisibility(i);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The hosting activity is cast to RseActivity, so hosting this fragment in any other
        // activity throws ClassCastException here.
        AbstractRecentDestinationsAdapter activeNavigationRecentDestinationsAdapter = new AbstractRecentDestinationsAdapter((RseActivity) getActivity(), this);
        this.adapter = activeNavigationRecentDestinationsAdapter;
        this.destinationsRecycler.setAdapter(activeNavigationRecentDestinationsAdapter);
    }

    @Override
    public final void routeReset() {
        // Acts only when a current destination is set: it clears that destination, lets the
        // adapter reorder, and redraws the item at position 1, the same position
        // routeOptionChanged refreshes. With no current destination, nothing changes.
        AbstractRecentDestinationsAdapter recentDestinationsAdapter = this.adapter;
        Address address = recentDestinationsAdapter.currentAddress;
        if (address != null) {
            recentDestinationsAdapter.currentAddress = null;
            recentDestinationsAdapter.moveCurrentToTop();
            this.adapter.notifyItemChanged(1);
        }
    }

    @Override
    public final void recentDestinationsChanged(List<Address> list) {
        boolean isEmpty = list.isEmpty();
        // An empty list shows the hint, clears the adapter's rows and returns.
        if (isEmpty) {
            this.hintView.setVisibility(View.VISIBLE);
            AbstractRecentDestinationsAdapter emptyAdapter = this.adapter;
            emptyAdapter.allAddresses = list;
            // Rows are rebuilt only when the adapter has held a list before (addresses non-null)
            // and no named list is open (getListName empty). Otherwise only allAddresses changes.
            if (emptyAdapter.addresses != null && emptyAdapter.activity.getListName().isEmpty()) {
                emptyAdapter.setItems(emptyAdapter.buildItems(list));
                emptyAdapter.notifyDataSetChanged();
            }
            this.activity.setListAddresses(list);
            return;
        }
        this.hintView.setVisibility(View.GONE);
        AbstractRecentDestinationsAdapter recentDestinationsAdapter = this.adapter;
        // The whole item list is replaced, so the adapter is refreshed as a whole.
        List<Address> addresses = recentDestinationsAdapter.addresses;
        // addresses is created on first use and later cleared and refilled in place, so the
        // adapter keeps one list instance. allAddresses, by contrast, holds a reference to the
        // caller's list itself.
        if (addresses == null) {
            recentDestinationsAdapter.addresses = new ArrayList<>();
        } else {
            addresses.clear();
        }
        for (Address address : list) {
            recentDestinationsAdapter.addresses.add(address);
        }
        recentDestinationsAdapter.allAddresses = list;
        // While a named list is open, the visible rows stay as they are and only the stored data
        // changes.
        if (recentDestinationsAdapter.activity.getListName().isEmpty()) {
            recentDestinationsAdapter.setItems(recentDestinationsAdapter.buildItems(recentDestinationsAdapter.allAddresses));
            recentDestinationsAdapter.notifyDataSetChanged();
        }
        this.activity.setListAddresses(list);
        // moveCurrentToTop runs after the rebuild, so the current destination is reordered within
        // the fresh item list.
        if (this.activity.getListName().isEmpty()) {
            this.adapter.moveCurrentToTop();
        }
        this.activity.getListPosition();
    }

    @Override
    public void routeSettingChanged(boolean restrictionActive) {
    }

    @Override
    public final void routeOptionChanged(boolean showActiveButton) {
        AbstractRecentDestinationsAdapter recentDestinationsAdapter = this.adapter;
        recentDestinationsAdapter.showActiveButton = showActiveButton;
        recentDestinationsAdapter.notifyItemChanged(1);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Redraws every row when the fragment becomes visible again. Listener callbacks keep
        // updating adapter data while the fragment is hidden, because hiding does not unregister
        // them.
        if (!hidden) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes all four registrations from onResume. Removal goes straight to the facade's
        // public lists, while onResume adds two of them through facade methods.
        this.vehicleDataFacade.routeData.routeListeners.remove(this);
        this.vehicleDataFacade.recentDestinations.listeners.remove(this);
        this.vehicleDataFacade.routeData.destinationListeners.remove(this);
        this.vehicleDataFacade.mibSettings.settingsListeners.remove(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.vehicleDataFacade.addRouteListener(this);
        RecentDestinationsData recentDestinationsData = this.vehicleDataFacade.recentDestinations;
        recentDestinationsData.listeners.add(this);
        // Pushes the current list at once, so data that changed while paused shows immediately.
        recentDestinationsChanged(recentDestinationsData.addresses);
        RouteData routeData = this.vehicleDataFacade.routeData;
        routeData.destinationListeners.add(this);
        this.vehicleDataFacade.addMibRouteSettingsListener(this);
    }

    @Override
    public final void destinationChanged(Address address) {
        AbstractRecentDestinationsAdapter recentDestinationsAdapter = this.adapter;
        // Compares by reference, so an equal but distinct Address object still counts as a change
        // and triggers a reorder.
        if (address != recentDestinationsAdapter.currentAddress) {
            recentDestinationsAdapter.currentAddress = address;
            recentDestinationsAdapter.moveCurrentToTop();
        }
    }

    @Override
    public final void destinationReached() {
        // Unlike routeReset, this clears, reorders and redraws even when no current address is
        // set.
        AbstractRecentDestinationsAdapter recentDestinationsAdapter = this.adapter;
        recentDestinationsAdapter.currentAddress = null;
        recentDestinationsAdapter.moveCurrentToTop();
        this.adapter.notifyItemChanged(1);
    }
}
