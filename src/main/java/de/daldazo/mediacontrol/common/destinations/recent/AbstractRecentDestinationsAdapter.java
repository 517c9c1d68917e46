/*
 * Backs a RecyclerView list of addresses headed by a search field. items holds an Integer marker
 * at index 0 for the header, followed by the addresses, while addresses mirrors the rows below the
 * header, so adapter position p maps to addresses index p - 1. Typing in the header clears map
 * markers and filters allAddresses; publishResults rebuilds items through buildItems and setItems,
 * dispatches a DiffUtil diff and calls moveCurrentToTop. That method lifts the entry matching
 * currentAddress to position 1 and sets activeShown, so the row renders as the current
 * destination. Click and long-click listeners receive this adapter and the row's index into
 * addresses.
 */
package de.daldazo.mediacontrol.common.destinations.recent;

import android.location.Address;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.recent.RecentAllItemsClickListener;
import app.ui.recent.RecentClearClickListener;
import app.ui.recent.RecentItemLongClickFallbackListener;
import app.ui.recent.RecentItemLongClickListener;
import app.ui.recent.RecentItemOpenListener;
import app.ui.recent.RecentAllItemsOpenListener;
import app.ui.recent.RecentItemSelectListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.SearchViewHolder;
import de.daldazo.mediacontrol.common.destinations.favorites.CustomAddress;
import de.daldazo.mediacontrol.common.helper.AddressHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.destinations.address_formater.AddressFormater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * RecyclerView adapter to handle recently selected destinations and favorites.
 *
 * <ul>
 * <li>Extends {@link RecyclerView.Adapter}</li>
 * <li>Implements {@link Filterable} for user search input filtering</li>
 * <li>Uses {@link DiffUtilRecent} to compare old and new data sets</li>
 * <li>Handles three different view holder types, see {@code VIEW_TYPE_SEARCH, VIEW_TYPE_ADDRESS, VIEW_TYPE_CURRENT}</li>
 * <li>Highlights the clicked item and prompts actions (fragment, activity)</li>
 * </ul>
  */

public class AbstractRecentDestinationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable{

    // ---------------- members -------------------------
    // position currently marked, selected when clicking item
    public int selectedPosition = RecyclerView.NO_POSITION;
    // address currently set in navigation
    public Address currentAddress;

    // does current address needs to be at head of recent destinations
    public boolean activeShown, showActiveButton;

    /**
     * Receives View.VISIBLE when a filter result is empty and View.GONE otherwise, so the host can
     * toggle its empty hint.
     */
    public final AddressListVisibilityCallback visibilityCallback;
    public RseActivity activity;
    public AddressFormater addressFormater = new AddressFormater();
    /**
     * Row model: index 0 is the Integer search-header marker and every later index is an Address;
     * getItemViewType and the position offsets rely on this layout.
     */
    public List<Object> items;
    /**
     * Rows below the header in display order, refilled by buildItems and reordered together with
     * items by moveCurrentToTop, so index i here is adapter position i + 1.
     */
    public List<Address> addresses;
    /**
     * Unfiltered source that performFiltering searches; it is read without a null check, so it
     * must be set before the first filter runs.
     */
    public List<Address> allAddresses;

    // filter reused so a newer request cancels the older ones
    private Filter filter;
    // single search watcher attached to the search header
    private TextWatcher searchTextWatcher;


    // ---------------- constants ------------------------
    private static final int VIEW_TYPE_SEARCH = 0;
    private static final int VIEW_TYPE_ADDRESS = 1;
    private static final int VIEW_TYPE_CURRENT = 2;

    /**
     * Setup recyclerview adapter for recent destinations.
     *
     * @param activity the hosting activity
     * @param visibilityCallback callback to toggle the visibility of the empty hint
     */
    public AbstractRecentDestinationsAdapter(RseActivity activity, AddressListVisibilityCallback visibilityCallback)
    {
        this.activity = activity;
        this.visibilityCallback = visibilityCallback;
    }

    /**
     * Get size of items.
     */
    @Override
    public int getItemCount() {
        int itemCount = 0;

        // A null items list, as before the first setItems call, counts as zero rows.
        if(items != null) {
            itemCount = items.size();
        }

        return itemCount;
    }

    /**
     * Filter items from filtering corresponding list.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {

            @Override
            public FilterResults performFiltering(final CharSequence constraint) {
                // performFiltering runs on a Filter worker thread, so it only reads allAddresses
                // and formats text; all adapter and view changes wait for publishResults.
                final FilterResults results = new FilterResults();

                if (constraint != null && constraint.length() > 0) {
                    // Case-insensitive substring match: both the query and the formatted address
                    // are lowercased with the default locale, so the query "ber" matches an
                    // address whose formatted text contains "Berlin".
                    final String filterPattern = constraint.toString().toLowerCase(Locale.getDefault());
                    final List<Address> filteredAddresses = new ArrayList<>();

                    for (Address address: allAddresses) {

                        String addressText = addressFormater.formatFullAddress(address);
                        if (addressText.toLowerCase(Locale.getDefault()).contains(filterPattern)) {
                            filteredAddresses.add(address);
                        }
                    }

                    results.count = filteredAddresses.size();
                    results.values = filteredAddresses;
                } else {
                    // An empty or null constraint returns the allAddresses list object itself, not
                    // a copy.
                    results.count = allAddresses.size();
                    results.values = allAddresses;
                }

                return results;
            }

            @Override
            public void publishResults(final CharSequence constraint, final FilterResults results) {
                // publishResults runs on the UI thread, which is why the adapter is updated here.
                if (results.values != null) {
                    final List<Address> addresses = (List<Address>)results.values;

                    AbstractRecentDestinationsAdapter.this.visibilityCallback.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);

                    // buildItems refills addresses as a side effect. The diff then compares the
                    // new rows against the old items, so it must be computed and dispatched before
                    // setItems replaces them.
                    List<Object> newItems = buildItems(addresses);
                    DiffUtil.calculateDiff(new DiffUtilRecent(newItems, items)).dispatchUpdatesTo(AbstractRecentDestinationsAdapter.this);
                    setItems(newItems);

                    // Rebinds every row below the header, starting at position 1 with count
                    // items.size() - 1. Listeners that captured a position index then get the new
                    // indices; with only the header left the count is 0.
                    notifyItemRangeChanged(1, items.size() - 1, null);

                    // Move active address to top after filtering again
                    moveCurrentToTop();

                    // Reports the filtered addresses to the hosting activity.
                    activity.setListAddresses(addresses);
                }
            }
        };
        return filter;
    }


    /**
     * {@return int} Get view type
     *
     * @param position adapter position of the item
     */
    @Override
    public final int getItemViewType(int position) {

        // The header is recognised by its Integer marker, not by its position.
        if (items.get(position) instanceof Integer) {
            return VIEW_TYPE_SEARCH;
        }

        // Position 1 is the current-destination row only after moveCurrentToTop has found
        // currentAddress and set activeShown; otherwise it is an ordinary address row.
        if (position == 1 && activeShown) {
            return VIEW_TYPE_CURRENT;
        } else {
            return VIEW_TYPE_ADDRESS;
        }
    }


    /**
     * {@return RecyclerView.ViewHolder} Create view holder.
     *
     * @param parent parent view group
     * @param viewType view type of the new holder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Each view type inflates its own layout; any type other than search or current falls back
        // to the plain destination row.
        switch (viewType) {
            case VIEW_TYPE_SEARCH:
                viewHolder = new SearchViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.destination_listview_searchheader, parent, false));
                break;

            case VIEW_TYPE_CURRENT:
                viewHolder = new ActiveDestinationViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_itemtype_currentdestination, parent, false));
                break;

            default:
                viewHolder = new RecentDestinationsViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_itemtype_destination, parent, false));
                break;
        }

        return viewHolder;
    }


    /**
     * Bind objects to every view holder type.
     *
     * @param holder holder to bind
     * @param position adapter position of the item
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Address address;

        switch (holder.getItemViewType()) {
            case VIEW_TYPE_ADDRESS:
                RecentDestinationsViewHolder rendv = ((RecentDestinationsViewHolder) holder);

                // Subtracts one to skip the header, so adapter position 3 reads addresses.get(2).
                // The same index goes into the view tags and the listeners.
                final int pos = position - 1;
                address = addresses.get(pos);

                List<Address> addressList = new ArrayList<>();
                addressList.add(address);

                // Overwrites the address's own lines with the formatter's lines before display, so
                // the lines compared and shown below are the formatted ones.
                AddressHelper.setAddressLines(
                        address,
                        addressFormater.getAddressLines(address)
                );

                if(address.getAddressLine(0).equals(address.getAddressLine(1))) {
                    rendv.nameView.setText(address.getAddressLine(1));
                    rendv.addressView.setText(address.getAddressLine(2));
                } else {
                    rendv.nameView.setText(address.getAddressLine(0));
                    rendv.addressView.setText(address.getAddressLine(1));
                }

                if (rendv.detailsHitbox != null) {
                    // Locale.ROOT keeps the index in the tag in ASCII digits whatever the device
                    // locale.
                    rendv.detailsHitbox.setTag(R.id.TeF_tag_id, String.format(Locale.ROOT, "NAVIGATION_Default_LIST_LastDestinationsDetailRow%d", pos));
                    rendv.detailsHitbox.setAlpha(1F);
                    rendv.detailsHitbox.setOnClickListener(new RecentAllItemsClickListener(this, pos));
                }

                if (rendv.nameHitbox != null) {
                    // selectedPosition is compared with the index into addresses (pos), not with
                    // the adapter position.
                    rendv.nameHitbox.setSelected(pos == selectedPosition);
                    rendv.nameHitbox.setTag(R.id.TeF_tag_id, String.format(Locale.ROOT, "NAVIGATION_Default_LIST_LastDestinationsContentRow%d", pos));
                    rendv.nameHitbox.setAlpha(1F);
                    rendv.nameHitbox.setOnClickListener(new RecentItemSelectListener(this, pos));

                    // Create custom address for marker in long click listener
                    final CustomAddress cAddress = new CustomAddress(addresses.get(pos));
                    if (cAddress.getAddressLine(0) != null) {
                        cAddress.setFeatureName(cAddress.getAddressLine(0));
                        cAddress.getAddressLine(0);
                    }
                    if (cAddress.getAddressLine(1) != null) {
                        cAddress.setThoroughfare(cAddress.getAddressLine(1));
                    }
                    if (cAddress.getExtras() != null) {
                        cAddress.getExtras().remove("MarkerType");
                    }

                    rendv.nameHitbox.setOnLongClickListener(new RecentItemLongClickFallbackListener(this, cAddress, rendv));
                }
                break;

            case VIEW_TYPE_CURRENT:
                ActiveDestinationViewHolder adv = ((ActiveDestinationViewHolder) holder);

                // Uses the same header offset as ordinary rows; this view type occurs only at
                // adapter position 1, so the index here is always 0.
                final int adapterPosition = position - 1;
                address = addresses.get(adapterPosition);

                List<Address> addressListNew = new ArrayList<>();
                addressListNew.add(address);

                AddressHelper.setAddressLines(address, addressFormater.getAddressLines(address));

                if(address.getAddressLine(0).equals(address.getAddressLine(1))) {
                    adv.nameView.setText(address.getAddressLine(1));
                    adv.addressView.setText(address.getAddressLine(2));
                } else {
                    adv.nameView.setText(address.getAddressLine(0));
                    adv.addressView.setText(address.getAddressLine(1));
                }

                if (adv.detailsHitbox != null) {
                    adv.detailsHitbox.setTag(R.id.TeF_tag_id, String.format(Locale.ROOT, "NAVIGATION_Default_LIST_LastDestinationsDetailRow%d", adapterPosition));
                    adv.detailsHitbox.setAlpha(1F);
                    // The current row uses the open listeners rather than the select listener that
                    // ordinary rows use.
                    adv.detailsHitbox.setOnClickListener(new RecentAllItemsOpenListener(this, adapterPosition));
                }

                if (adv.nameHitbox != null) {
                    adv.nameHitbox.setSelected(adapterPosition == selectedPosition);
                    adv.nameHitbox.setTag(R.id.TeF_tag_id, String.format(Locale.ROOT, "NAVIGATION_Default_LIST_LastDestinationsContentRow%d", adapterPosition));
                    adv.nameHitbox.setAlpha(1F);
                    adv.nameHitbox.setOnClickListener(new RecentItemOpenListener(this, adapterPosition));

                    // Create custom address for marker in long click listener
                    final CustomAddress cAddress = new CustomAddress(addresses.get(adapterPosition));
                    if (cAddress.getAddressLine(0) != null) {
                        cAddress.setFeatureName(cAddress.getAddressLine(0));
                        cAddress.getAddressLine(0);
                    }
                    if (cAddress.getAddressLine(1) != null) {
                        cAddress.setThoroughfare(cAddress.getAddressLine(1));
                    }

                    // Tags the copy with the DESTINATION marker type for the long-click listener.
                    Bundle extras = new Bundle();
                    extras.putString("MarkerType", MapHelper.MarkerType.DESTINATION.toString());
                    cAddress.setExtras(extras);

                    adv.nameHitbox.setOnLongClickListener(new RecentItemLongClickListener(this, cAddress, adv));
                }

                View abortButton = adv.abortButton;
                // showActiveButton decides whether the abort button is shown and wired to
                // RecentClearClickListener, or hidden.
                if (showActiveButton) {
                    UIHelper.showView(abortButton, true);
                    abortButton.setOnClickListener(new RecentClearClickListener(this));
                }
                else {
                    UIHelper.hideView(abortButton, true);
                }
                break;

            case VIEW_TYPE_SEARCH:
                SearchViewHolder svh = ((SearchViewHolder) holder);
                svh.filterEditText.setHint(R.string.place_autocomplete_search_hint);
                // One watcher is created for the adapter's lifetime and reused on every rebind.
                // The contains check keeps a rebound header from holding it twice, which would run
                // each filter twice.
                if (searchTextWatcher == null) searchTextWatcher = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }


                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // On each keystroke, address markers are cleared when a map helper exists,
                        // the query text is handed to the activity, and filtering starts.
                        MapHelperInt mapHelper = activity.getMapHelper();
                        if (mapHelper != null){
                            mapHelper.clearAddressMarkers();
                        }
                        activity.setListName(s.toString());
                        getFilter().filter(s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) { }
                };
                if (!svh.filterEditText.textWatchers.contains(searchTextWatcher)) {
                    svh.filterEditText.textWatchers.add(searchTextWatcher);
                }

                break;
        }
    }

    /**
     * Build complete item list with search header and sorting.
     *
     * @param addresses addresses to show below the search header
     * @return the new item list
     */
    public final List<Object> buildItems(List<Address> addresses) {
        // Clears and refills the shared addresses list so it stays aligned with the returned
        // items. The header marker added below is the Integer value of VIEW_TYPE_SEARCH, which is
        // 0.
        this.addresses.clear();

        LinkedList<Object> items = new LinkedList<>();

        items.add(VIEW_TYPE_SEARCH);

        for (Address address : addresses) {
            items.add(address);
            this.addresses.add(address);
        }

        return items;
    }

    /**
     * Replace the current items with the given ones.
     *
     * @param items the new items
     */
    public final void setItems(List<Object> items) {
        // items is created on first use and then refilled in place, so the same list object is
        // kept across updates.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        if (!this.items.isEmpty()) {
            this.items.clear();
        }

        this.items.addAll(items);
    }

    /**
     * Move address to head.
     */
    public final void moveCurrentToTop() {
        boolean shown = false;
        boolean moved = false;

        // Starts at index 1 to skip the header; with a null currentAddress the loop does not run
        // and activeShown becomes false.
        for (int i = 1; i < getItemCount() && currentAddress != null; ++i) {
            Object item = items.get(i);
            if (!(item instanceof Address)) {
                continue;
            }

            Address a = (Address)item;
            if (AddressHelper.isSameAddress(a, currentAddress)) {
                shown = true;
                // Example with a match at i = 4: items goes from [H, A, B, C, X] to [H, X, A, B,
                // C], addresses drops index 3 and inserts X at 0, and notifyItemRangeChanged(1, 4)
                // rebinds positions 1 to 4.
                if (i != 1) {
                    items.remove(i);
                    items.add(1, a);

                    addresses.remove(i - 1);
                    addresses.add(0, a);
                    notifyItemRangeChanged(1, i);
                    moved = true;
                } else {
                    // Already at the top, so the row is only rebound, letting it take the
                    // current-destination view type.
                    notifyItemChanged(1);
                }
                break;
            }
        }

        // Set even when nothing moved, so the current-row type disappears once the address is
        // filtered out.
        activeShown = shown;

        if (moved) {
            // If moved, update app variable
            RseFragmentLists apl = activity.fragmentLists;

            // The activity's recent destinations are copied, the entry matching currentAddress is
            // moved to the front, and the copy is passed to setListAddresses. Without
            // fragmentLists nothing is reported.
            List<Address> recentList = apl != null ? Collections.synchronizedList(new ArrayList<>(apl.recentDestinations)) : null;
            if (recentList == null) {
                return;
            }
            Address recentCurrent = null;
            for (Address a: recentList) {
                if (AddressHelper.isSameAddress(a, currentAddress)) {
                    recentCurrent = a;
                    break;
                }
            }
            if (recentCurrent != null) {
                recentList.remove(recentCurrent);
                recentList.add(0, recentCurrent);
            }

            activity.setListAddresses(recentList);
        }
    }

    /**
     * Interface to communicate from adapter to fragment with address list and flags.
     */
    public interface AddressListVisibilityCallback {
        /**
         * Interface definition to set visibility of hint.
         * @param visibility the {@link View} visibility to apply
         */
        void setVisibility(int visibility);
    }
}
