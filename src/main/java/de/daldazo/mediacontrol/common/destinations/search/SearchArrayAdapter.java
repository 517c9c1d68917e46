/*
 * Binds a list of Address results to row views for a search result list. getCount and isEmpty read
 * the adapter's own list and treat a null list as empty. getView fills a new or recycled row
 * through a ViewHolder: it shows the feature name and the joined address lines, attaches open,
 * select and long-click listeners to two optional hitbox views, and marks the row selected when it
 * matches the activity's list position. Rows whose position maps to a letter in
 * SearchResultIconHelper get a pin icon, and loaded icons are shared through a static cache keyed
 * by resource id.
 */
package de.daldazo.mediacontrol.common.destinations.search;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.search.SearchItemLongClickListener;
import app.ui.search.SearchItemOpenListener;
import app.ui.search.SearchItemSelectListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.destinations.favorites.CustomAddress;
import de.daldazo.mediacontrol.common.helper.AddressHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.search.SearchResultIconHelper;
import de.daldazo.mediacontrol.destinations.address_formater.AddressFormater;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchArrayAdapter extends ArrayAdapter<Address> {
    public final int layoutId;

    /**
     * Ids of the name and details text views. getView reads index 0 as the name and index 1 as the
     * details, so the array needs at least two entries.
     */
    public final int[] textViewIds;

    /**
     * The same list is handed to ArrayAdapter, but count, emptiness and row data all come from
     * this reference.
     */
    public final List<Address> addresses;

    public final MapHelper.ItemType itemType;

    public final LayoutInflater inflater;

    public final RseActivity activity;

    public AddressFormater formatter = new AddressFormater();

    @Override
    public final int getCount() {
        return (addresses != null) ? addresses.size() : 0;
    }

    @Override
    public final boolean isEmpty() {
        return (addresses == null) || addresses.isEmpty();
    }

    @Override
    public final View getView(int position, View convertView, @NonNull ViewGroup parent) {
        final ViewHolder viewHolder;
        // Views are looked up only for a newly inflated row. A recycled row carries its ViewHolder
        // in its tag, so each row is searched once.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, null);

            viewHolder = new ViewHolder();

            viewHolder.nameText = (TextView)convertView.findViewById(textViewIds[0]);
            viewHolder.detailsText = (TextView)convertView.findViewById(textViewIds[1]);

            viewHolder.detailsHitbox = convertView.findViewById(R.id.item_details_hitbox);
            viewHolder.nameHitbox = convertView.findViewById(R.id.item_name_hitbox);

            viewHolder.icon = (ImageView)convertView.findViewById(R.id.ImageViewSearchResult);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // Position that the activity reports as selected; it is compared with this row's position
        // to set the name hitbox's selected state.
        int listPosition = activity.getListPosition();

        // Single-entry list given to the open and select listeners, so each listener acts on this
        // row's address alone.
        final List<Address> chosenAddress = new ArrayList<>();
        CustomAddress address = new CustomAddress(addresses.get(position));
        chosenAddress.add(address);
        viewHolder.detailsText.setText(TextUtils.join(", ", AddressHelper.getAddressLines(address)));
        viewHolder.nameText.setText(address.getFeatureName());

        // Either hitbox may be missing from the layout, and then that part of the row gets no
        // listeners. Each tag joins a fixed prefix with the position, e.g. row 3 gets
        // NAVIGATION_Default_LIST_PlacesDetailRow3.
        if (viewHolder.detailsHitbox != null) {
            viewHolder.detailsHitbox.setTag(R.id.TeF_tag_id, "NAVIGATION_Default_LIST_PlacesDetailRow" + position);
            viewHolder.detailsHitbox.setOnClickListener(new SearchItemOpenListener(this, position, chosenAddress));
        }
        if (viewHolder.nameHitbox != null) {
            viewHolder.nameHitbox.setTag(R.id.TeF_tag_id, "NAVIGATION_Default_LIST_PlacesContentRow" + position);
            viewHolder.nameHitbox.setOnClickListener(new SearchItemSelectListener(this, position, chosenAddress));
            viewHolder.nameHitbox.setOnLongClickListener(new SearchItemLongClickListener(this, address, viewHolder));
            viewHolder.nameHitbox.setSelected(listPosition == position);
        }

        Context context = getContext();
        Resources resources = context.getResources();
        // Rows without a pin letter get no icon; loaded icons are cached by resource id.
        char letter = ' ';
        // binarySearch expects the letters table to be sorted. A row past the end of the table
        // keeps the space, so it gets an icon only if the table itself holds a space.
        if ((position > -1) && (position < SearchResultIconHelper.letters.length)) {
            letter = SearchResultIconHelper.letters[position];
        }
        Drawable iconDrawable = null;
        if (Arrays.binarySearch(SearchResultIconHelper.letters, letter) > -1) {
            // The drawable is found by name, so letter 'a' needs a drawable resource named
            // pin_list_a in this package.
            int identifier = resources.getIdentifier("pin_list_" + letter, "drawable", context.getPackageName());
            SparseArray<Drawable> cache = SearchResultIconHelper.drawableCache;
            // indexOfKey is used instead of a null check on get, so a cached null drawable still
            // counts as a hit and is not loaded again.
            if (cache.indexOfKey(identifier) > -1) {
                iconDrawable = cache.get(identifier);
            } else {
                iconDrawable = UIHelper.getDrawable(resources, identifier);
                cache.put(identifier, iconDrawable);
            }
        }
        // Set on every call, even to null, so a recycled row never keeps the icon of the position
        // it showed before.
        viewHolder.icon.setImageDrawable(iconDrawable);

        return convertView;
    }

    /**
     * The inflater comes from the activity, which also supplies the selected list position that
     * getView reads.
     */
    public SearchArrayAdapter(RseActivity activity, int layoutId, int[] textViewIds, List<Address> addresses, MapHelper.ItemType type) {
        super(activity, layoutId, addresses);

        this.layoutId = layoutId;

        this.textViewIds = textViewIds;

        this.addresses = addresses;

        this.itemType = type;

        this.inflater = LayoutInflater.from(activity);

        this.activity = activity;
    }
    /**
     * Views of one row, kept in the row's tag. The hitbox fields are null when the layout lacks
     * those views.
     */
    public static class ViewHolder {
        public TextView nameText;
        public TextView detailsText;
        public View detailsHitbox;
        public View nameHitbox;
        public ImageView icon;
    }
}
