/*
 * Detail screen for one favorite, built on a street-view details base class. onIndexChanged maps a
 * list position to a favorite id through the activity's FAVORITES list and queries that row from
 * FavoritesContentProvider. It then fills favoriteAddress, the header title and one row per
 * address line, and passes the address to setAddress. onViewCreated binds the inherited view
 * fields and test tags. onResume attaches the title long-click listener and calls setList with the
 * activity's saved position, and onPause detaches the listener. onDataRefreshed resets the
 * position to -1 and posts a switch back to the favorites list.
 */
package de.daldazo.mediacontrol.common.destinations.favorites;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.favorites.listeners.FavoritesDetailsEditClickListener;
import app.favorites.listeners.FavoritesTitleEditLongClickListener;
import app.favorites.listeners.FavoriteSaveClickListener;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.ShowListForTypeRunnable;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.AbstractStreetviewDetailsFragment;
import de.daldazo.mediacontrol.common.helper.AddressHelper;
import de.daldazo.mediacontrol.common.helper.FloatPointNumberHelper;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.map.ScrollableStreetView;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.RSEEditText;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

import java.util.Locale;

/**
 * The detail view for a single favorite
 */
public class FavoritesDetailsFragment extends AbstractStreetviewDetailsFragment {

  public TextView headerTitle;
  public LinearLayout addressContainer;
  public RSEEditText titleEdit;

  /**
   * Set in onViewCreated; onIndexChanged inflates rows from these ids, so it depends on
   * onViewCreated having run.
   */
  public int addressLineId;
  public int descriptionRowLayout;
  public int freetextRowLayout;
  /**
   * The _id of the favorite shown, taken from the FAVORITES list in onIndexChanged.
   */
  public long favoriteId;

  public Address favoriteAddress;

  @Override
  public void onNoSelection() {
    MainActivity mainActivity = (MainActivity) this.activity;
    // The cast needs the hosting activity to be MainActivity. Posting to its handler runs the
    // switch to the favorites list later, not inside this call.
    mainActivity.handler.post(new ShowListForTypeRunnable(mainActivity, MapHelper.ItemType.FAVORITE));
  }

  @Override
  public final void onIndexChanged(int position) {
    // position indexes the id list that the list fragment's onCursorLoaded fills in _id order.
    favoriteId = activity.getListItemId(RseFragmentLists.ListType.FAVORITES, position);
    // Old rows are removed first and the description row always comes first, whether or not the
    // query finds the favorite.
    addressContainer.removeAllViews();
    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View descriptionRow = inflater.inflate(descriptionRowLayout, null);
    addressContainer.addView(descriptionRow);

    // A fresh Address each time, so fields from the previously shown favorite do not carry over.
    favoriteAddress = new Address(Locale.getDefault());
    String title = null, freeText = null, street = null, houseNumber = null, city =
        null, postalCode = null, country = null;
    double latitude = 0, longitude = 0;

    String select = "_id = ?";
    ContentResolver contentResolver = RseApplication.appContext.getContentResolver();
    final Uri contentUri = FavoritesContentProvider.CONTENT_URI;
    String[] projection =
        new String[]{
            "_id",
            "title",
            "lat",
            "long",
            "address_freetext",
            "address_street",
            "address_housenumber",
            "address_city",
            "address_postalcode",
            "address_country"};
    // The id is bound as a string argument to the "_id = ?" selection.
    String[] whereArgs = new String[]{Long.toString(favoriteId)};

    Cursor c = contentResolver.query(contentUri, projection, select, whereArgs, null);

    if (c != null) {
      // Only the first row is used. If none matches, the header keeps its earlier text and only
      // the description row is shown.
      if (c.moveToNext()) {
        title = c.getString(c.getColumnIndex("title"));
        freeText = c.getString(c.getColumnIndex("address_freetext"));
        street = c.getString(c.getColumnIndex("address_street"));
        houseNumber =
            c.getString(c.getColumnIndex("address_housenumber"));
        city = c.getString(c.getColumnIndex("address_city"));
        postalCode =
            c.getString(c.getColumnIndex("address_postalcode"));
        country = c.getString(c.getColumnIndex("address_country"));

        favoriteAddress.setThoroughfare(street);
        favoriteAddress.setSubThoroughfare(houseNumber);
        favoriteAddress.setLocality(city);
        favoriteAddress.setPostalCode(postalCode);
        favoriteAddress.setCountryName(country);
        favoriteAddress.setFeatureName(title);

        // The stored free text is split into lines and becomes the address lines shown below.
        AddressHelper.setAddressLines(favoriteAddress, FavoritesHelper.splitLines(freeText));

        // lat and long are read as strings and parsed. Double.parseDouble throws
        // NullPointerException on null and NumberFormatException on non-numeric text.
        latitude = Double.parseDouble(c.getString(c.getColumnIndex("lat")));
        longitude =
            Double.parseDouble(c.getString(c.getColumnIndex("long")));

        // Zero counts as unset, and both must be non-zero: lat 52.5 with long 0 leaves the address
        // with no coordinates.
        if (!FloatPointNumberHelper.isEqual(latitude, 0) && !FloatPointNumberHelper.isEqual(
            longitude, 0)) {
          favoriteAddress.setLatitude(latitude);
          favoriteAddress.setLongitude(longitude);
        }

        String headerTitleText;
        if (TextHelper.isBlank(title)) {
          // A blank title shows the formatted coordinates instead, even when they are both zero.
          headerTitleText = TextHelper.formatCoordinates(latitude, longitude);
        }else{
          headerTitleText = title;
        }
        headerTitle.setText(headerTitleText);
        String[] addressLines = AddressHelper.getAddressLines(favoriteAddress);

        // One freetext row per line returned by AddressHelper for the filled address.
        for(String line: addressLines){
          View addressLineView = inflater.inflate(freetextRowLayout, null);
          TextView addressLineText = addressLineView.findViewById(addressLineId);
          addressLineText.setText(line);
          addressContainer.addView(addressLineView);
        }
        setAddress(favoriteAddress, MapHelper.ItemType.FAVORITE);
      }
      // The cursor is closed whether or not a row was found.
      c.close();
    }

  }

  @Override
  public final void onDataRefreshed() {
    // Stops listening for favorite data changes before returning to the list with no position
    // selected.
    FavoritesHelper.listeners.remove(this);
    activity.setListPosition(-1);
    onNoSelection();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Attached here and removed in onPause, so title editing by long click works only while the
    // fragment is resumed.
    headerTitle.setOnLongClickListener(new FavoritesTitleEditLongClickListener(this));
    setList(RseFragmentLists.ListType.FAVORITES, activity.getListPosition());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState){

    // Set before super.onViewCreated, so it is already assigned when the base class's
    // onViewCreated runs.
    loadingIndicator = (LoadingIndicatorImageView) view.findViewById(R.id.loading_animation);

    super.onViewCreated(view, savedInstanceState);

    descriptionRowLayout = R.layout.favorite_detailsrow_description;
    freetextRowLayout = R.layout.favorite_detailsrow_freetext;
    addressLineId = R.id.address_line;

    streetViewPanoramaView = (ScrollableStreetView) view.findViewById(R.id.streetview);
    scrollView = (ScrollView) view.findViewById(R.id.scrollview_favorites_details);
    mapView = (MapView) view.findViewById(R.id.map);
    imageView = (ImageView) view.findViewById(R.id.iv_rocketzoom);
    statusText = (TextView) view.findViewById(R.id.minimap_hint_no_address);
    contentView = view.findViewById(R.id.details_mapframe);
    // Field names and view ids differ: headerView holds the set-destination button,
    // addressDetailsView the save-destination button (tagged below as the delete-favorite button),
    // and markerTargetView the share button.
    headerView = view.findViewById(R.id.button_set_destination);
    addressDetailsView =  view.findViewById(R.id.button_save_destination);
    markerTargetView = view.findViewById(R.id.button_share_destination);
    // backButton, nextButton and previousButton are not assigned in this class, so they must be
    // set by the time super.onViewCreated returns.
    backButton.setOnClickListener(new FavoritesDetailsEditClickListener(this));
    headerTitle = (TextView) view.findViewById(R.id.detailsheader_title);
    addressContainer = (LinearLayout) view.findViewById(R.id.container_address_details);
    titleEdit = (RSEEditText) view.findViewById(R.id.detailsheader_title_edit);

    nextButton.setTag("NAVIGATION_Default_BTN_FavoritesDetailNext");
    previousButton.setTag("NAVIGATION_Default_BTN_FavoritesDetailPrevious");
    backButton.setTag("NAVIGATION_Default_BTN_FavoriteDetailsBack");
    titleEdit.setTagEditText("NAVIGATION_Default_TXT_FavoriteName");
    titleEdit.setTagDeleteButton("NAVIGATION_Default_BTN_FavoriteNameClear");
    addressDetailsView.setTag("NAVIGATION_Default_BTN_FavoriteDeleteFavorite");
    headerView.setTag("NAVIGATION_Default_BTN_FavoriteSetDestination");
  }

  public final void showTitleView(final View headerView) {

      // The keyboard is hidden before the edit field loses focus and visibility.
      UIHelper.hideKeyboard(RseApplication.appContext, headerView);
      // switch to the title view
      UIHelper.setVisibility(headerTitle, View.VISIBLE);
      UIHelper.setVisibility(backButton, View.VISIBLE);

      // clear focus of the edit field and request focus on the title
      titleEdit.clearFocus();
      // INVISIBLE keeps the edit field's layout space, so the header does not shift while swapping
      // views.
      UIHelper.setVisibility(titleEdit, View.INVISIBLE);
      headerTitle.requestFocus();
      headerTitle.requestFocusFromTouch();
      // Keeps the title drawn above the edit field that shares its place.
      headerTitle.bringToFront();
  }

  @Override
  public final void bindFavoriteButton(final View button, final Address address) {

    // The save icon and background are applied whenever a button is given. The click listener is
    // added, and the button deactivated, only when there is also an address to save.
    if (button != null) {
      ((ImageView) button).setImageResource(R.drawable.save_favorite);
      button.setBackground(UIHelper.getDrawable(button.getContext(), R.drawable.button_background_with_colorful_border));
    }

    if (button != null && address != null) {
      button.setOnClickListener(new FavoriteSaveClickListener(this, address));
      UIHelper.setActivated(button, false);
    }

  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_favoritedetails, container,
        false);

    // Initializes the maps library before the map view in this layout is used.
    MapsInitializer.initialize(getActivity());
    return view;
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Detaches the listener that onResume attached.
    headerTitle.setOnLongClickListener(null);
  }
}
