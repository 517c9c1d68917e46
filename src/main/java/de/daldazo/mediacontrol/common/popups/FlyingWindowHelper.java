/*
 * Builds and shows popover windows for map addresses, points of interest and media searches, each
 * inflated from a layout and sized from dimensions read once in the constructor. The shared
 * actionViews list holds buttons of the most recently shown address or media window.
 * updateActionButtons enables or disables them from the connected flag, which onEventMainThread
 * refreshes from InternetConnectionStateEvent. showNavigationWindow chooses the destination
 * button's behavior from the address's "MarkerType" extra and, when text or coordinates are
 * missing, starts reverse geocoding whose callbacks later fill in the headline and hide the
 * loading indicator. Button actions go to listener objects that receive this helper and the
 * popover.
 */
package de.daldazo.mediacontrol.common.popups;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Address;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import app.popup.actions.FavoriteStateListener;
import app.popup.actions.NavigateToAddressClickListener;
import app.popup.actions.RefreshVehicleDataClickListener;
import app.popup.actions.ScrollToEndTask;
import app.popup.actions.ScrollToStartTask;
import app.popup.actions.SearchGoogleClickListener;
import app.popup.actions.SearchLastFmClickListener;
import app.popup.actions.SearchYouTubeClickListener;
import app.popup.actions.ShareLocationClickListener;
import app.popup.actions.ShareSongClickListener;
import vehicledata.tasks.ReverseGeocodeTask;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;
import de.daldazo.mediacontrol.common.helper.AddressHelper;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.vehicledata.GeocoderWrapper;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.UiThreadGeocoderResultListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnGeocoderResultListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;
import de.daldazo.mediacontrol.destinations.address_formater.AddressFormater;
import de.daldazo.mediacontrol.events.InternetConnectionStateEvent;
import de.daldazo.mediacontrol.map.Poi;
import de.daldazo.mediacontrol.map.wikipedia.WikipediaPoi;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;
import de.tellero.sai.System_RestrictionMode;

import java.util.ArrayList;
import java.util.List;

public class FlyingWindowHelper {

    public final Context context;
    public final LayoutInflater inflater;
    public final VehicleDataFacade vehicleData;

    /**
     * Popover content sizes in pixels; getDimension returns a float and the int cast truncates it,
     * so 300.7 becomes 300.
     */
    public final Point searchSize;
    public final Point searchVideoSize;
    public final Point wifiPlayerSize;
    public final Point naviSize;
    public final Point wikipediaSize;


    /**
     * Last internet state from InternetConnectionStateEvent; false until an event arrives, so
     * updateActionButtons disables action buttons until then.
     */
    public boolean connected = false;
    /**
     * Buttons that follow connection changes. showNavigationWindow and showMediaSearchWindow clear
     * and refill it, so buttons of earlier windows stop following. A button removed from it keeps
     * whatever state was last set for it.
     */
    public final List<View> actionViews = new ArrayList<>();
    public final AddressFormater addressFormatter = new AddressFormater();

    /**
     * Registers with MhEventBus so onEventMainThread receives connection events;
     * RseApplication.appContext must already be set, since inflater and sizes are taken from it
     * here.
     */
    public FlyingWindowHelper() {
        MhEventBus.registerSticky(this);
        context = RseApplication.appContext;
        vehicleData = VehicleDataFacade.getInstance();

        inflater = LayoutInflater.from(context);
        Resources resources = context.getResources();
        naviSize = new Point((int) resources.getDimension(R.dimen.flying_window_navi_width), (int) resources.getDimension(R.dimen.flying_window_navi_height));
        searchSize = new Point((int) resources.getDimension(R.dimen.flying_window_search_width), (int) resources.getDimension(R.dimen.flying_window_search_height));
        searchVideoSize = new Point((int) resources.getDimension(R.dimen.flying_window_search_video_width), (int) resources.getDimension(R.dimen.flying_window_search_video_height));
        wifiPlayerSize = new Point((int) resources.getDimension(R.dimen.flying_window_search_WiFi_Player_width), (int) resources.getDimension(R.dimen.flying_window_search_WiFi_Player_height));
        wikipediaSize = new Point((int) resources.getDimension(R.dimen.flying_window_wikipedia_width), (int) resources.getDimension(R.dimen.flying_window_wikipedia_height));
    }

    /**
     * Applies the connected flag to each view in actionViews: enable(view, false) when connected,
     * disable(view, true) otherwise.
     */
    public void updateActionButtons() {
        if (actionViews.isEmpty()) {
            return;
        }
        for (final View mActionView : actionViews) {
            if (connected) {
                UIHelper.enable(mActionView, false);
            } else {
                UIHelper.disable(mActionView, true);
            }
        }
    }

    /**
     * Hides the view with id flyingwindow_daisy inside the given popover view; both geocoding
     * listeners call it when they finish.
     */
    public static void hideLoadingIndicator(FlyingWindowHelper helper, final View popoverView) {
        UIHelper.setVisibility(popoverView.findViewById(R.id.flyingwindow_daisy), View.GONE);
    }

    /**
     * Shows the address popover and returns without showing anything when address is null. A
     * non-empty searchTerm replaces the formatted address as headline. The address object is
     * mutated: geocoding results and, for cursor markers, the current destination are copied into
     * it, so listeners holding it see the update.
     */
    public final void showNavigationWindow(final Address address, ViewGroup parent, Rect rect, String searchTerm) {
        final MapHelper.MarkerType destination = MapHelper.MarkerType.DESTINATION;
        final MapHelper.MarkerType cursor = MapHelper.MarkerType.CARSOR;
        // Stays DEFAULT when the address has no extras or its "MarkerType" string matches none of
        // the three names.
        MapHelper.MarkerType markerType = MapHelper.MarkerType.DEFAULT;

        if (address == null) {
            return;
        }

        View contentView = inflater.inflate(R.layout.flying_window_navigation, parent, false);

        final PopoverView popoverView = new PopoverView(context, contentView);


        final HorizontalScrollView scrollView = (HorizontalScrollView) contentView.findViewById(R.id.flyingwindow_headline_scrollview);
        final TextView headline = (TextView) contentView.findViewById(R.id.flyingwindow_headline);
        final View destinationButton = contentView.findViewById(R.id.NAVIGATION_LIST_FLYING_WINDOW_Default_BTN_SetAsDestination);
        final TextView navGuidance = (TextView) contentView.findViewById(R.id.flyingwindow_navguidance);
        final View shareButton = contentView.findViewById(R.id.NAVIGATION_LIST_FLYING_WINDOW_Default_BTN_Share);
        // Only destination and share buttons follow connection changes; the favorite button is
        // never added to this list.
        actionViews.clear();
        actionViews.add(destinationButton);
        actionViews.add(shareButton);
        // Applies the current connection state first; the marker and coordinate rules below may
        // disable the destination button again afterwards.
        updateActionButtons();

        final View favoriteButton = contentView.findViewById(R.id.NAVIGATION_LIST_FLYING_WINDOW_Default_BTN_SetAsFavorite);
        final TextView favText = (TextView) contentView.findViewById(R.id.flyingwindow_text_fav);
        final ImageView favIcon = (ImageView) contentView.findViewById(R.id.flyingwindow_icon_fav);


        // For example, searchTerm "Station" becomes the headline as is, while null or "" shows the
        // formatted address instead.
        String addressString = (searchTerm == null || searchTerm.isEmpty())
                ? addressFormatter.formatDisplayAddress(address)
                : searchTerm;
        headline.setText(addressString);


        // Get extras markertype from bundle
        if (address.getExtras() != null) {
            // Compares by toString with the constant first, so a missing "MarkerType" key leaves
            // value null and falls through without an exception.
            final String value = address.getExtras().getString("MarkerType");
            if (cursor.toString().equals(value)) {
                markerType = cursor;
            } else if (destination.toString().equals(value)) {
                markerType = destination;
            } else if (MapHelper.MarkerType.DEFAULT.toString().equals(value)) {
                markerType = MapHelper.MarkerType.DEFAULT;
            }
        }

        // Destination button:
        // - cursor marker: deactivated
        // - destination marker: cancel routing if the user has rights, otherwise deactivated
        // - other markers: set as destination

        if (markerType.equals(cursor)) { // If for some reason cursour marker is shown in flyout
            // Cursor markers never navigate: the button is disabled and removed from actionViews,
            // so later connection events cannot enable it again.
            UIHelper.disable(destinationButton, true);
            actionViews.remove(destinationButton);

            // When a route destination exists, the headline shows it and its data is copied into
            // address, so the share and favorite listeners act on that destination.
            Address currentDestination = vehicleData.routeData.destinationAddress;
            if (currentDestination != null) {
                String currentDestinationFormattedAddress = addressFormatter.formatDisplayAddress(currentDestination);
                headline.setText(currentDestinationFormattedAddress);
                AddressHelper.copyAddressData(address, currentDestination);
            }

        } else if (markerType.equals(destination)) { // Marker is destination

            // isRestrictionActive() returning false takes the no-rights path here, disabling and
            // removing the button; returning true shows the cancel-routing text and attaches
            // RefreshVehicleDataClickListener.
            if (!vehicleData.mibSettings.isRestrictionActive()) {
                UIHelper.disable(destinationButton, true);
                actionViews.remove(destinationButton);
                navGuidance.setText(context.getString(R.string.NAVIGATION_MAP_FLYING_WINDOW_Default_BTN_NoRights));
            } else {
                // Has rights - show action 'cancel navigation'
                navGuidance.setText(context.getString(R.string.NAVIGATION_MAP_FLYING_WINDOW_Default_BTN_CancelRouting));
                destinationButton.setOnClickListener(new RefreshVehicleDataClickListener(this, popoverView));
            }
        } else {
            // Markers that are neither cursor nor destination get a click listener that navigates
            // to this address.
            destinationButton.setOnClickListener(new NavigateToAddressClickListener(this, popoverView, address));
        }

        // The share listener also receives markerType, so it can tell cursor, destination and
        // default markers apart.
        shareButton.setOnClickListener(new ShareLocationClickListener(this, popoverView, address, markerType));

        // FavoritesHelper.checkFavorite reports back through FavoriteStateListener, which holds
        // the favorite icon, text, button and the address.
        FavoritesHelper.checkFavorite(context, address, new FavoriteStateListener(this, favIcon, favText, favoriteButton, popoverView, address));

        //check if address is available (must be done later and not directly since this information has to be got by geocoder in background thread)
        if (address.hasLatitude() && address.hasLongitude()) {
            //check if address available

            if (addressFormatter.formatFullAddress(address).isEmpty()) {
                // An empty full address means nothing is resolved yet, so formatted coordinates
                // serve as the headline until geocoding answers.
                headline.setText(TextHelper.formatCoordinates(address.getLatitude(), address.getLongitude()));

                LoadingIndicatorImageView daisyImage = (LoadingIndicatorImageView) contentView.findViewById(R.id.flyingwindow_daisy);

                UIHelper.setVisibility(daisyImage, View.VISIBLE);
                daisyImage.startSpinning();

                LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                // addressResolved copies the result into address, shows it as headline and scrolls
                // the headline to its start, or to its end in right-to-left layouts; the scroll is
                // posted 10 ms after setText so it applies to the new text. geocodingFinished only
                // hides the indicator.
                OnGeocoderResultListener geocoderListener = new OnGeocoderResultListener() {
                    @Override
                    public void addressResolved(Address resolvedAddress) {
                        AddressHelper.copyAddressData(address, resolvedAddress);

                        headline.setText(addressFormatter.formatDisplayAddress(resolvedAddress));

                        if (scrollView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            headline.postDelayed(new ScrollToEndTask(scrollView), 10);
                        } else {
                            headline.postDelayed(new ScrollToStartTask(scrollView), 10);
                        }

                        hideLoadingIndicator(FlyingWindowHelper.this, popoverView);
                    }

                    @Override
                    public void geocodingFinished() {
                        hideLoadingIndicator(FlyingWindowHelper.this, popoverView);
                    }
                };

                // resolve the coordinates in the background
                GeocoderWrapper geocoderWrapper = vehicleData.geocoderWrapper;
                // geocoderListener is wrapped in UiThreadGeocoderResultListener before going to
                // the background task, because its callbacks change views.
                UiThreadGeocoderResultListener facadeListener = new UiThreadGeocoderResultListener(vehicleData, geocoderListener);
                // ReverseGeocodeTask runs on ThreadRunner.executor, so this method returns and
                // shows the popover without waiting for the result.
                ThreadRunner.executor.submit(new ReverseGeocodeTask(geocoderWrapper, latLng, facadeListener));
            }

            // Runs for every marker type with coordinates and can override the choices above.
            // Connected without rights disables and removes the button. When isConnected() is
            // false the button is disabled but stays in actionViews, so a later event with
            // connected true re-enables it through updateActionButtons.
            if (vehicleData.isConnected()) {
                if (!vehicleData.mibSettings.isRestrictionActive()) {
                    UIHelper.disable(destinationButton, true);
                    actionViews.remove(destinationButton);
                    navGuidance.setText(context.getString(R.string.NAVIGATION_MAP_FLYING_WINDOW_Default_BTN_NoRights));
                }
            } else { //no internet connection
                UIHelper.disable(destinationButton, true);
                navGuidance.setText(context.getString(R.string.NAVIGATION_MAP_FLYING_WINDOW_Default_BTN_NoConnection));
            }
        } else {
            // Without coordinates nothing can be navigated, shared or saved, so all three buttons
            // are disabled. Destination and share leave actionViews so connection events cannot
            // enable them before geocoding succeeds.
            UIHelper.disable(destinationButton, true);
            UIHelper.disable(shareButton, true);
            UIHelper.disable(favoriteButton, true);
            actionViews.remove(destinationButton);
            actionViews.remove(shareButton);

            LoadingIndicatorImageView daisyImage = (LoadingIndicatorImageView) contentView.findViewById(R.id.flyingwindow_daisy);

            UIHelper.setVisibility(daisyImage, View.VISIBLE);
            daisyImage.startSpinning();
            // Resolves the missing coordinates through vehicleData; the indicator spins until one
            // of the two callbacks hides it.
            vehicleData.reverseGeocode(address, new OnGeocoderResultListener() {
                @Override
                public void addressResolved(Address resolvedAddress) {
                    hideLoadingIndicator(FlyingWindowHelper.this, popoverView);


                    // Only latitude and longitude are copied, and the headline is formatted from
                    // address rather than resolvedAddress, so the address's existing text fields
                    // are what gets shown.
                    LatLng resolvedCorrectly = new LatLng(resolvedAddress.getLatitude(), resolvedAddress.getLongitude());
                    address.setLatitude(resolvedCorrectly.latitude);
                    address.setLongitude(resolvedCorrectly.longitude);
                    //create text from address
                    String formattedAddress = addressFormatter.formatDisplayAddress(address);
                    headline.setText(formattedAddress);
                    // These buttons are no longer in actionViews, so the state set here is not
                    // changed by later connection events. isRestrictionActive() true enables the
                    // destination button; false shows the no-rights text.
                    if (vehicleData.isConnected()) {
                        if (vehicleData.mibSettings.isRestrictionActive()) {
                            UIHelper.enable(destinationButton, true);
                            navGuidance.setText(context.getString(R.string.NAVIGATION_MAP_FLYING_WINDOW_Default_BTN_SetAsDestination));
                            UIHelper.enable(destinationButton, true);
                        } else {
                            UIHelper.disable(destinationButton, true);
                            navGuidance.setText(context.getString(R.string.NAVIGATION_MAP_FLYING_WINDOW_Default_BTN_NoRights));
                            UIHelper.disable(destinationButton, true);
                        }
                    } else {
                        //no internet connection
                        UIHelper.disable(destinationButton, true);
                        navGuidance.setText(context.getString(R.string.NAVIGATION_MAP_FLYING_WINDOW_Default_BTN_NoConnection));
                        UIHelper.disable(destinationButton, true);
                    }

                    // Share and favorite become usable once coordinates are known.
                    UIHelper.enable(shareButton, false);
                    UIHelper.enable(favoriteButton, false);
                }

                // Sets the no-coordinates text; if this callback runs after addressResolved, it
                // replaces the guidance text set there.
                @Override
                public void geocodingFinished() {
                    hideLoadingIndicator(FlyingWindowHelper.this, popoverView);
                    navGuidance.setText(R.string.NAVIGATION_MAP_FLYING_WINDOW_Default_BTN_NoCoordinates);
                }
            });
        }

        // Size must be set before showAt; the popover may open below or above rect.
        popoverView.setContentSizeForViewInPopover(naviSize);
        popoverView.showAt(parent, rect, PopoverView.DIRECTION_DOWN | PopoverView.DIRECTION_UP, true);

    }

    /**
     * Shows the details of a point of interest; PoiDetailsPopoverDelegate loads them while the window is
     * shown, and the window closes when the car restricts its use.
     */
    public final void showPoiWindow(final Poi poi, ViewGroup parent, Rect rect) {
        // Does not touch actionViews, so buttons of the previously shown window keep following
        // connection events.
        View contentView = inflater.inflate(R.layout.flying_window_wikipedia, parent, false);
        final PopoverView popoverView = new PopoverView(context, contentView);
        ((TextView) contentView.findViewById(R.id.flyingwindow_headline)).setText(poi.title);

        // The delegate receives the poi, an empty WikipediaPoi and all detail views before
        // setDelegate, and the loading indicator is already spinning.
        PoiDetailsPopoverDelegate details = new PoiDetailsPopoverDelegate();
        details.owner = this;
        details.poi = poi;
        details.wikiPoi = new WikipediaPoi();
        details.titleView = (TextView) contentView.findViewById(R.id.flyingwindow_poi_extract);
        details.thumbnailView = (ImageView) contentView.findViewById(R.id.flyingwindow_poi_thumbnail);
        details.linkButton = (ImageView) contentView.findViewById(R.id.flyingwindow_poi_link);
        details.loadingView = (LoadingIndicatorImageView) contentView.findViewById(R.id.flyingwindow_daisy);
        details.loadingView.startSpinning();
        // Dismisses the window on a user mode change whenever isRestrictionActive() returns false.
        details.userModeListener = new OnMibUserModeChangedListener() {
            @Override
            public void userModeChanged(System_RestrictionMode.ModeEnumeration userMode) {
                if (!vehicleData.mibSettings.isRestrictionActive()) {
                    popoverView.dismiss(true);
                }
            }
        };
        popoverView.setDelegate(details);

        popoverView.setContentSizeForViewInPopover(wikipediaSize);
        popoverView.showAt(parent, rect, PopoverView.DIRECTION_DOWN | PopoverView.DIRECTION_UP, true);
    }

    /**
     * Called from the event bus. Updates internet connection state
     */

    public void onEventMainThread(InternetConnectionStateEvent event) {
        // Stores the new state and applies it at once to the buttons in actionViews.
        connected = event.connected;
        updateActionButtons();
    }

    /*
     *  Search Dialog to choose searches from Youtube, LastFM, Google and to share the current track
     *
     */

    public static String buildSearchUrl(String baseUrl, String query) {
        // Appends query as parameter q, encoded by Uri.Builder, so "a b" is added as q=a%20b;
        // query parameters already in baseUrl are kept.
        return Uri.parse(baseUrl).buildUpon().appendQueryParameter("q", query).build().toString();
    }

    public void showMediaSearchWindow(ViewGroup parent, CharSequence artist, CharSequence title, Rect rect, boolean isWiFiPlayer, boolean isMoviePlayer) {

        // Artist and title are joined with a space, e.g. "Artist" and "Song" give "Artist Song"; a
        // null artist leaves just the title.
        String searchQuery = (artist != null ? artist + " " : "") + title;


        final View view = inflater.inflate(R.layout.flying_window_media_search, parent, false);

        PopoverView popoverView = new PopoverView(context, view);

        TextView shareTrackHeadlineText = (TextView) view.findViewById(R.id.share_track_text);
        shareTrackHeadlineText.setText(R.string.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_BTN_ShareSong);

        // All four buttons join actionViews before updateActionButtons, so each starts in the
        // current connection state.
        actionViews.clear();
        // Youtube
        final View youtube = view.findViewById(R.id.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_BTN_Youtube);
        actionViews.add(youtube);
        youtube.setOnClickListener(new SearchYouTubeClickListener(this, popoverView, searchQuery));

        // LastFm
        final View lastFm = view.findViewById(R.id.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_BTN_LastFM);
        actionViews.add(lastFm);
        lastFm.setOnClickListener(new SearchLastFmClickListener(this, popoverView, searchQuery));

        // Google
        final View google = view.findViewById(R.id.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_BTN_Google);
        actionViews.add(google);
        google.setOnClickListener(new SearchGoogleClickListener(this, popoverView, searchQuery));

        //Share
        final View share = view.findViewById(R.id.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_BTN_Share);
        actionViews.add(share);
        share.setOnClickListener(new ShareSongClickListener(this, popoverView, searchQuery));

        updateActionButtons();

        Point size;

        // The movie size wins over the WiFi player size when both flags are true. Movies hide the
        // LastFm button and its divider and switch the headline and share text to movie wording.
        if (isMoviePlayer) {
            size = searchVideoSize;
            view.findViewById(R.id.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_BTN_LastFM).setVisibility(View.GONE);
            view.findViewById(R.id.listitem_divider_lastFM).setVisibility(View.GONE);
            TextView headline = (TextView) view.findViewById(R.id.flyingwindow_headline);
            headline.setText(R.string.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_HL_MOVIE);
            shareTrackHeadlineText = (TextView) view.findViewById(R.id.share_track_text);
            shareTrackHeadlineText.setText(R.string.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_BTN_ShareMovie);
        } else {
            size = isWiFiPlayer ? wifiPlayerSize : searchSize;
            
        }
        popoverView.setContentSizeForViewInPopover(size);
        popoverView.showAt(parent, rect, PopoverView.DIRECTION_DOWN | PopoverView.DIRECTION_UP, true);
        // Called after showAt to raise the content view above its siblings.
        view.bringToFront();
    }

}
