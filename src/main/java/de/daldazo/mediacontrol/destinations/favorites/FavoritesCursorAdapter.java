/*
 * Binds each favorite row of a cursor to a list item. It reads the title, the address parts and
 * the coordinates from named columns, builds a CustomAddress from them, and shows the title next
 * to a formatted address. The address, wrapped in a one-element list, goes to the click listeners
 * on the row's two hit areas. The left area also gets a long-click listener, and it is marked
 * selected when the row's position equals selectedPosition.
 */
package de.daldazo.mediacontrol.destinations.favorites;

import android.content.Context;
import android.database.Cursor;
import android.location.Address;
import android.view.View;
import android.widget.TextView;

import app.favorites.listeners.FavoriteClickListener;
import app.favorites.listeners.FavoriteLongClickListener;
import app.favorites.listeners.FavoriteSelectClickListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.destinations.favorites.AbstractFavoritesCursorAdapter;
import de.daldazo.mediacontrol.common.destinations.favorites.CustomAddress;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;
import de.daldazo.mediacontrol.common.helper.AddressHelper;
import de.daldazo.mediacontrol.destinations.address_formater.AddressFormater;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for favorites list.
 * 
 */
public class FavoritesCursorAdapter extends AbstractFavoritesCursorAdapter {

    public FavoritesCursorAdapter(RseActivity activity, Cursor c, int flags) {
        super(activity, null, flags);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView addressNameText = (TextView) view.findViewById(R.id.item_name);
        TextView addressAddressText = (TextView) view.findViewById(R.id.item_address);
        View hitboxLeft = view.findViewById(R.id.item_name_hitbox);
        View hitboxRight = view.findViewById(R.id.item_details_hitbox);
        // The cursor position at bind time is the row index used for the tags, the listeners and
        // the selection check.
        int position = cursor.getPosition();
        // Each column is found by name, so the cursor must carry every column read here.
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String addressFreetext = cursor.getString(cursor
                .getColumnIndex("address_freetext"));
        String addressStreet = cursor.getString(cursor
                .getColumnIndex("address_street"));
        String addressHousenumber = cursor.getString(cursor
                .getColumnIndex("address_housenumber"));
        String addressCity = cursor.getString(cursor.getColumnIndex("address_city"));
        String addressPostalcode = cursor.getString(cursor
                .getColumnIndex("address_postalcode"));
        String addressCountry = cursor.getString(cursor
                .getColumnIndex("address_country"));
        // Coordinates are stored as strings. "48.1" parses to 48.1, while a null value or text
        // that is not a number makes parseDouble throw.
        double latitude = Double.parseDouble(cursor.getString(cursor
                .getColumnIndex("lat")));
        double longitude = Double.parseDouble(cursor.getString(cursor
                .getColumnIndex("long")));
        // A single-element list, because the click listeners take a list of addresses.
        ArrayList<Address> addresses = new ArrayList<Address>();
        CustomAddress a = new CustomAddress(Locale.getDefault());
        a.setPostalCode(addressPostalcode);
        a.setThoroughfare(addressStreet);
        a.setSubThoroughfare(addressHousenumber);
        a.setCountryName(addressCountry);
        a.setLocality(addressCity);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        a.setFeatureName(title);
        // Free text is optional. When present, it is split into lines and set as the address
        // lines; otherwise the address keeps only its structured fields.
        if (addressFreetext != null) {
            List<String> addresslines = FavoritesHelper.splitLines(addressFreetext);
            AddressHelper.setAddressLines(a, addresslines);
        }
        addressNameText.setText(title);
        // Formatting happens only after every field and the free-text lines are set on a.
        String formatDisplayAddress = new AddressFormater().formatDisplayAddress(a);
        addressAddressText.setText(formatDisplayAddress);
        addresses.add(a);
        if (hitboxRight != null) {
            // Locale.ROOT keeps the digits in the tag plain whatever the device locale. For
            // example, row 3 gets the tag ending in DetailRow3.
            hitboxRight.setTag(R.id.TeF_tag_id, String.format(Locale.ROOT,
                    "NAVIGATION_Default_LIST_FavoritesDetailRow%d", position));
            hitboxRight.setOnClickListener(new FavoriteClickListener(this, position, addresses));
        }
        if (hitboxLeft != null) {
            hitboxLeft.setTag(R.id.TeF_tag_id, String.format(Locale.ROOT,
                    "NAVIGATION_Default_LIST_FavoritesContentRow%d", position));
            hitboxLeft.setOnClickListener(new FavoriteSelectClickListener(this, position, addresses));
            // The long-click listener takes the address and the address text view instead of the
            // position and the list.
            hitboxLeft.setOnLongClickListener(new FavoriteLongClickListener(
                    FavoritesCursorAdapter.this, a, addressAddressText));
            // Row views are recycled, so the selected state is set on every bind, true or false,
            // to clear it from a reused view.
            hitboxLeft.setSelected(position == selectedPosition);
        }

    }

}
