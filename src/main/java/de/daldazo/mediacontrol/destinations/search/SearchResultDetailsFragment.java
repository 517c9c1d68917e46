/*
 * Details page for one search result, showing the selected address's name, its address lines, a
 * map and street view from the superclass, and an attribution taken from the current search.
 * onViewCreated wires layout views into superclass fields, onResume binds the page to the SEARCH
 * list at the activity's list position, and the superclass then calls onIndexChanged with the
 * chosen index. onNoSelection hands control back to the search list.
 */
package de.daldazo.mediacontrol.destinations.search;

import android.location.Address;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.destinations.search.SearchResultClickListener;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.ShowListForTypeRunnable;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.AbstractStreetviewDetailsFragment;
import de.daldazo.mediacontrol.common.helper.AddressHelper;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.destinations.address_formater.AddressFormater;
import de.daldazo.mediacontrol.map.ScrollableStreetView;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

import java.util.Arrays;

public class SearchResultDetailsFragment extends AbstractStreetviewDetailsFragment {

    public TextView addressView;
    public TextView titleView;

    public final AddressFormater addressFormater = new AddressFormater();
    public TextView attributionsView;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_searchresultdetails, container, false);
        // The maps library is set up here, before onViewCreated looks up the MapView.
        MapsInitializer.initialize(getActivity());

        return v;
    }

    @Override
    public void onNoSelection() {
        MainActivity mainActivity = (MainActivity) activity;
        // Posting to the activity's handler defers the switch to the search list until the current
        // callback has returned.
        mainActivity.handler.post(new ShowListForTypeRunnable(mainActivity, MapHelper.ItemType.SEARCH));
    }

    @Override
    public final void onIndexChanged(final int position) {
        // position indexes the address list of the search iterator's current result.
        final Address item = activity.fragmentLists.searchIterator.current().addresses.get(position);
        titleView.setText(item.getFeatureName());
        // Address lines are joined with newlines, so lines "Main St 1" and "Berlin" show as two
        // lines in one view.
        addressView.setText(TextHelper.join(Arrays.asList(AddressHelper.getAddressLines(item)), "\n"));
        setAddress(item, MapHelper.ItemType.SEARCH);

        String attribution = activity.fragmentLists.searchIterator.current().status;
        // A null status clears the text, so the attribution of a previously shown result does not
        // stay visible.
        if (attribution != null) {
            attributionsView.setText(attribution);
        } else {
            attributionsView.setText("");
        }
    }

    /**
     * Route options have no effect on this page.
     */
    @Override
    public void routeOptionChanged(boolean fastest) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on each resume keeps the page on the list position the activity currently
        // holds.
        setList(RseFragmentLists.ListType.SEARCH, activity.getListPosition());

        nextButton.setTag("NAVIGATION_Default_BTN_PlacesDetailNext");
        previousButton.setTag("NAVIGATION_Default_BTN_PlacesDetailPrevious");
        backButton.setTag("NAVIGATION_Default_BTN_PlacesDetailBack");
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedState) {
        // The loading indicator is set before super.onViewCreated so the superclass already has it
        // during its own setup; the fields below are set afterwards.
        loadingIndicator = (LoadingIndicatorImageView) view.findViewById(R.id.loading_animation);
        super.onViewCreated(view, savedState);

        streetViewPanoramaView = (ScrollableStreetView) view.findViewById(R.id.streetview);
        scrollView = (ScrollView) view.findViewById(R.id.scrollview_searchresults_details);
        mapView = (MapView) view.findViewById(R.id.map);
        imageView = (ImageView) view.findViewById(R.id.iv_rocketzoom);
        statusText = (TextView) view.findViewById(R.id.minimap_hint_no_address);
        contentView = view.findViewById(R.id.details_mapframe);
        // The header, address-details and marker-target fields hold this layout's set, save and
        // share destination buttons.
        headerView = view.findViewById(R.id.button_set_destination);
        addressDetailsView = view.findViewById(R.id.button_save_destination);
        markerTargetView = view.findViewById(R.id.button_share_destination);
        // backButton is not looked up here, so the superclass's onViewCreated must already have
        // set it; the phone subclass replaces this listener in onResume.
        backButton.setOnClickListener(new SearchResultClickListener(this));
        titleView = (TextView) view.findViewById(R.id.detailsheader_title);
        addressView = (TextView) view.findViewById(R.id.address);
        attributionsView = (TextView) view.findViewById(R.id.tv_attributions);

        addressDetailsView.setTag("NAVIGATION_Default_BTN_PlacesSetFavorite");
        headerView.setTag("NAVIGATION_Default_BTN_PlacesSetDestination");
    }
}
