/*
 * Base for a detail screen that pages through one of the activity's lists. It tracks the shown
 * entry in currentIndex and leaves rendering to subclasses through onIndexChanged, onNoSelection
 * and onDataRefreshed. onViewCreated finds the paging buttons and the counter. onResume restores
 * the index and attaches listeners and bus registration, and onPause saves the index and detaches
 * them. setList and the paging methods therefore need onViewCreated to have run. The map, favorite
 * and navigate buttons follow address coordinates, connectivity and vehicle state.
 */
package de.daldazo.mediacontrol.common.destinations;

import android.location.Address;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.destinations.details.listeners.FavoriteStateListener;
import app.destinations.details.listeners.FragmentActionClickListener;
import app.destinations.details.listeners.FragmentCallClickListener;
import app.destinations.details.listeners.FragmentRefreshClickListener;
import app.destinations.details.listeners.NavigateClickListener;
import app.destinations.details.listeners.ShareClickListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;
import de.daldazo.mediacontrol.common.helper.AddressHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.destinations.address_formater.AddressFormater;
import de.daldazo.mediacontrol.events.InternetConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import java.util.Locale;

public abstract class AbstractDetailsFragment extends MainActivityBaseFragment implements
    FavoritesHelper.OnFavoritesUpdatedListener {

  public static final int INITIAL_INDEX = 0;
  public final AddressFormater addressFormatter = new AddressFormater();
  public View navigateButton;
  public View mapButton;
  public ImageView nextButton;
  public ImageView previousButton;
  public TextView counterText;
  public View backButton;
  public RseFragmentLists.ListType listType;
  public int currentIndex;
  /**
   * Internet connectivity from the last InternetConnectionStateEvent; false until one arrives. It
   * gates the map and navigate buttons.
   */
  public boolean connected = false;
  /**
   * Kept together with mapAddress so that a connectivity event can re-evaluate the buttons without
   * the subclass binding them again.
   */
  public Address navigateAddress;
  public Address mapAddress;
  public LayoutInflater inflater;
  public VehicleDataFacade vehicleData;

  /**
   * Acts only on a bound map button whose address has both coordinates; otherwise the button's
   * state is left unchanged.
   */
  public void updateMapButton() {
    if (mapButton != null && mapAddress != null && mapAddress.hasLatitude() && mapAddress.hasLongitude()) {
      if (connected) {
        UIHelper.enable(mapButton, false);
      } else {
        UIHelper.disable(mapButton, true);
      }
    }
  }

  public abstract void onIndexChanged(final int currentIndex);

  public abstract void onNoSelection();

  public abstract void onDataRefreshed();

  public final void setList(final RseFragmentLists.ListType listType, final int selectedIndex) {
    this.listType = listType;
    // An index outside the list hands control to onNoSelection and leaves currentIndex unchanged.
    if(isValidIndex(selectedIndex)) {
      currentIndex = selectedIndex;
      showIndex(selectedIndex);
    } else {
      onNoSelection();
    }

    // With zero or one entry, paging is turned off by making both buttons unclickable; this needs
    // nextButton and previousButton from onViewCreated.
    if(getCount() < 2) {
      nextButton.setClickable(false);
      previousButton.setClickable(false);
    }
  }

  public final boolean isValidIndex(final int index) {
    boolean isValid = false;

    // Valid means 0 <= index < list size, so indices 0 to 2 for three entries; an empty list has
    // no valid index.
    if(index >= 0 && activity.getListSize(listType) > index) {
      isValid = true;
    }

    return isValid;
  }

  public void showNext() {
    synchronized (activity.fragmentLists) {
      // Wraps from the last entry to the first: with 3 entries, index 2 goes to 0 and index 0 goes
      // to 1. An empty list gives 0, which showIndex rejects.
      int allowedIndex = currentIndex == getCount() - 1 ? 0 : Math.min(currentIndex + 1, getCount());
      showIndex(allowedIndex);
    }
  }

  public void showPrevious() {
    synchronized (activity.fragmentLists) {
      // Wraps from the first entry to the last: with 3 entries, index 0 goes to 2. An empty list
      // gives 0, which showIndex rejects.
      int index = currentIndex == 0 ? Math.max(getCount() - 1, 0) : currentIndex - 1;
      showIndex(index);
    }
  }

  public final void showIndex(final int index) {
    // Markers are cleared even when the index then turns out to be invalid.
    MapHelperInt mapHelper = activity.getMapHelper();
    if(mapHelper != null) {
      mapHelper.clearAddressMarkers();
    }

    if(isValidIndex(index)) {
      currentIndex = index;
      onIndexChanged(index);
      final RseFragmentLists rseFragmentLists = activity.fragmentLists;
      if (rseFragmentLists != null) {
        // Mirrors the selection into the activity's list state.
        rseFragmentLists.selectedPosition = index;
      }
      updateCounter();
    }
  }

  public final void updateCounter() {
    // Shows a one-based position, so currentIndex 0 of 5 entries reads 1/5.
    counterText.setText(String.format(Locale.getDefault(), "%d/%d", currentIndex + 1, getCount()));
  }

  public final int getCount() {
    return activity.getListSize(listType);
  }

  public final void bindMapButton(final View mapButton, final Address address,
      final MapHelper.MarkerType markerType) {
    this.mapButton = mapButton;
    this.mapAddress = address;
    // A click listener is attached only for an address with coordinates; updateMapButton then sets
    // the enabled state from connectivity.
    if (mapButton != null && address != null && address.hasLatitude() && address.hasLongitude()) {
      mapButton.setOnClickListener(new ShareClickListener(this, address, markerType));
    }
    updateMapButton();
  }

  public void bindFavoriteButton(final View favoriteButton, final Address address) {
    // Without a button or an address with coordinates, the button is reset to a disabled save
    // state; the cast requires favoriteButton to be an ImageView.
    if (favoriteButton == null || address == null || !address.hasLatitude() || !address.hasLongitude()) {
      if (favoriteButton != null) {
        favoriteButton.setOnClickListener(null);
        UIHelper.disable(favoriteButton, true);
        ((ImageView) favoriteButton).setImageResource(R.drawable.save_favorite);
        favoriteButton.setBackground(UIHelper.getDrawable(favoriteButton.getContext(),
            R.drawable.button_background_standard_glowing_active));
      }
      return;
    }
    // Otherwise, the favorite state is looked up through FavoritesHelper with a
    // FavoriteStateListener for this button and address.
    FavoritesHelper.checkFavorite(getActivity(), address, new FavoriteStateListener(this, favoriteButton, address));
  }

  public final void updateNavigateButton(final View button, final Address address) {
    navigateButton = button;
    navigateAddress = address;
    VehicleDataFacade vehicleData = VehicleDataFacade.getInstance();
    final boolean dialLocked = vehicleData.mibSettings.isRestrictionActive();
    final boolean bluetoothConnected = vehicleData.isConnected();
    // True only when the restriction is reported active, both coordinates exist, the vehicle and
    // the internet are connected, and the address differs from the current route destination.
    final boolean addressAvailable = dialLocked
        && button != null && address != null && address.hasLatitude() && address.hasLongitude() && bluetoothConnected && connected;
    if (addressAvailable && !AddressHelper.isSameAddress(vehicleData.routeData.destinationAddress, address)) {
      UIHelper.enable(button, false);
      button.setOnClickListener(new NavigateClickListener(vehicleData, address));
    } else {
      // With no button, there is nothing to reset.
      if (button == null) {
        return;
      }
      button.setOnClickListener(null);
      UIHelper.disable(button, true);
    }
  }

  public void onEventMainThread(final InternetConnectionStateEvent internetConnectionStateEvent) {
    // Stores connectivity first, because both update calls read connected.
    connected = internetConnectionStateEvent.connected;
    updateMapButton();
    updateNavigateButton(navigateButton, navigateAddress);
  }

  @Override
  public void onPause() {
    super.onPause();
    FavoritesHelper.listeners.remove(this);
    activity.setListPosition(currentIndex);
    MhEventBus.unregister(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    nextButton.setOnClickListener(new FragmentCallClickListener(this));
    previousButton.setOnClickListener(new FragmentRefreshClickListener(this));
    backButton.setOnClickListener(new FragmentActionClickListener(this));
    // Reads back the index saved in onPause; the listener registrations below are undone in
    // onPause.
    currentIndex = activity.getListPosition();
    vehicleData = VehicleDataFacade.getInstance();
    FavoritesHelper.listeners.add(this);
    MhEventBus.registerSticky(this);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    nextButton = view.findViewById(R.id.NAVIGATION_Default_BTN_NextEntry);
    previousButton = view.findViewById(R.id.NAVIGATION_Default_BTN_PreviousEntry);
    counterText = view.findViewById(R.id.detail_item_id);
    backButton = view.findViewById(R.id.NAVIGATION_Default_BTN_DetailsBack);
  }

  @Override
  public final void onFavoritesUpdated() {
    onDataRefreshed();
    updateCounter();
  }
}
