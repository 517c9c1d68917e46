/*
 * Feeds a RecyclerView with a search row, letter section headers and contact rows, all held in one
 * mixed list, and filters the contacts by typed text. The full contact list sits in contacts, and
 * buildDisplayList turns a sorted subset of it into the mixed items list: an Integer marks the
 * search row, a Character marks a section header and a ContactListItem is a contact.
 * getItemViewType maps those entry kinds to view types. Typing in the search row runs the filter,
 * whose results are diffed against the current items, copied in through setItems and written back
 * to the activity's contacts list. The sticky-header methods let HeaderItemDecoration find and
 * draw the section letter above the top visible row.
 */
package de.daldazo.mediacontrol.common.destinations.contacts;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.listeners.ContactClickListener;
import app.contacts.listeners.ContactSelectClickListener;
import app.contacts.listeners.ContactLongClickListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.ContactsViewHolder;
import de.daldazo.mediacontrol.common.destinations.HeaderViewHolder;
import de.daldazo.mediacontrol.common.destinations.SearchViewHolder;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.mhservice.AndroidDeviceType;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.CustomTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for a list of contacts. Holds the contacts for the list and performs tasks like filtering.
 */
public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements HeaderItemDecoration.StickyHeaderInterface, Filterable
{
    /**
     * View type of Character entries in items, and the value isHeaderPosition tests for; the
     * search row uses 2 and contacts use 1.
     */
    public static final int headerType = 0;

    /**
     * Mixed display list rendered by the adapter: the Integer search marker first, then each
     * Character header followed by its contacts. It stays null until setItems runs, and
     * getItemCount treats null as empty.
     */
    public List<Object> items;
    /**
     * Full, unfiltered contact source; the filter searches it, and an empty query returns all of
     * it.
     */
    public List<ContactListItem> contacts;
    public RseActivity activity;
    public final ContactListVisibilityCallback visibilityCallback;
    /**
     * Created on the first keystroke and reused for later queries.
     */
    private Filter searchFilter;
    /**
     * Watcher last attached to the search field, kept so the next bind can detach it first.
     */
    private TextWatcher searchTextWatcher;

    public ContactsAdapter(RseActivity activity, ContactListVisibilityCallback visibilityCallback)
    {
        this.activity = activity;
        this.visibilityCallback = visibilityCallback;
    }

    @Override
    public boolean isHeaderPosition(int position)
    {
        // Only the upper bound is checked here. Negative positions get NO_POSITION from
        // getItemViewType, which never equals headerType, so positions past either end yield
        // false.
        return position < items.size() && getItemViewType(position) == headerType;
    }

    @Override
    public int getHeaderLayoutId(int position)
    {
        // Every section header uses the same layout, so the position is not consulted.
        return R.layout.recycler_itemtype_contactheader;
    }

    @Override
    public void bindHeaderView(View view, int headerPosition)
    {
        CustomTextView headerTextView = view.findViewById(R.id.listitem_dividertext);
        // Shows the stored section letter as text, so 'B' displays "B".
        headerTextView.setText(items.get(headerPosition).toString());
    }

    /**
     * Given a position, this method finds the nearest header item before position (inclusive) and
     * returns its position.
     *
     * @param inputPosition position
     * @return position of the header for inputPosition
     */
    @Override
    public int findHeaderPosition(int inputPosition)
    {
        // Walks backwards one row at a time. With items [2, 'A', c1, c2], input 3 steps to 2 and
        // then stops at 1. Input 0 steps below zero and is clamped to 0, which is returned even
        // though it is the search row and not a header.
        int position = inputPosition;
        while (!isHeaderPosition(position))
        {
            position--;
            if (position < 0)
            {
                position = 0;
                break;
            }
        }
        return position;
    }

    @Override
    public int getItemCount()
    {
        // Zero before setItems has been called.
        return items != null ? items.size() : 0;
    }

    /**
     * Returns a custom filter for this {@link ContactsAdapter}.
     *
     * @return the filter to filter this type of adapter, not null
     */
    @Override
    public Filter getFilter()
    {
        return new Filter()
        {
            @Override
            public FilterResults performFiltering(CharSequence charSequence)
            {
                List<ContactListItem> filteredList = new ArrayList<>();
                // Lower-casing both the query and the names with the default locale makes the
                // substring match case-insensitive.
                String searchText = charSequence.toString().toLowerCase(Locale.getDefault());

                // An empty query copies every contact, so clearing the field restores the full
                // list.
                if (searchText.length() == 0)
                {
                    filteredList.addAll(contacts);
                }
                else
                {
                    for (ContactListItem item : contacts)
                    {
                        // A contact matches when either name contains the query anywhere; null
                        // names are skipped rather than matched.
                        if ((item.displayName != null && item.displayName.toLowerCase(Locale.getDefault()).contains(searchText)) ||
                            item.givenName != null && item.givenName.toLowerCase(Locale.getDefault()).contains(searchText))
                        {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void publishResults(CharSequence charSequence, FilterResults filterResults)
            {
                final RseFragmentLists.ListType listType = RseFragmentLists.ListType.CONTACTS;
                // Filter delivers the results of performFiltering here, and the instanceof check
                // guards the unchecked cast.
                if (filterResults.values instanceof List<?>)
                {
                    List<ContactListItem> filterList = (List<ContactListItem>) filterResults.values;

                    // The callback gets VISIBLE for an empty result and GONE for a non-empty one.
                    if (filterList.isEmpty())
                    {
                        visibilityCallback.onVisibilityChanged(View.VISIBLE);
                    }
                    else
                    {
                        visibilityCallback.onVisibilityChanged(View.GONE);
                    }

                    List<Object> displayList = buildDisplayList(filterList);

                    // The current items are the old list and the rebuilt display list is the new
                    // one, so rows kept across queries are announced as moves or changes.
                    final DiffUtilContacts diffUtilCallback = new DiffUtilContacts(displayList, items);
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);

                    notifyItemChanged(1);
                    diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(ContactsAdapter.this));

                    // items receives a copy of displayList's contents, not the list itself.
                    setItems(displayList);
                    notifyItemChanged(1);

                    // The activity's contacts list is rebuilt in display order. Each contact's
                    // index is set to its place among the filtered contacts (0, 1, 2…), not to its
                    // adapter position, which also counts the search row and the headers.
                    activity.fragmentLists.getList(listType).clear();
                    int index = 0;
                    for (ContactListItem contactListItem : filterList)
                    {
                        contactListItem.index = index;
                        index += 1;
                        activity.addToList(listType, contactListItem.contactId);
                    }
                }
            }
        };
    }

    @Override
    public final int getItemViewType(int position)
    {
        // Out-of-range positions give NO_POSITION, so isHeaderPosition and findHeaderPosition can
        // probe past either end without an exception.
        if (position < 0 || position >= items.size())
        {
            return RecyclerView.NO_POSITION;
        }
        // The view type depends on the runtime class of the entry: a Character is a header, an
        // Integer is the search marker (type 2), and anything else is a contact (type 1).
        if (items.get(position) instanceof Character)
        {
            return headerType;
        }
        else if (items.get(position) instanceof Integer)
        {
            return 2;
        }
        else
        {
            return 1;
        }
    }

    /**
     * Inflates the layout for the given view type and wraps it in the matching view holder.
     *
     * @param parent the view to have the inflated view added to it
     * @param viewType header, search or contact view type
     * @return ViewHolder for the given view type
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Types other than 0 and 2, including NO_POSITION, fall through to the contact layout.
        switch (viewType)
        {
            case headerType:
                View headerLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_itemtype_contactheader, parent, false);
                return new HeaderViewHolder(headerLayout);
            case 2:
                View searchLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.destination_listview_searchheader, parent, false);
                return new SearchViewHolder(searchLayout);
            case 1:
            default:
                View listItemlayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_itemtype_contact, parent, false);
                return new ContactsViewHolder(listItemlayout);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position)
    {
        switch (holder.getItemViewType())
        {
            case headerType:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Unboxes the section letter stored by buildDisplayList.
                char c = (Character) items.get(position);

                if (headerViewHolder.dividerText != null)
                {
                    headerViewHolder.dividerText.setText(Character.toString(c));
                }

                // Position 1 is the first header, directly under the search row, so it is the only
                // header that hides its top border.
                UIHelper.setVisibility(headerViewHolder.topBorder, position != 1 ? View.VISIBLE : View.INVISIBLE);
                break;
            case 2:
                SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
                searchViewHolder.filterEditText.setHint(R.string.place_autocomplete_search_hint);

                // Each keystroke clears the address markers on the map if there is one, stores the
                // query as the list name and reruns the filter.
                TextWatcher textWatcher = new TextWatcher()
                {
                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count)
                    {
                        MapHelperInt mapHelper = activity.getMapHelper();
                        if (mapHelper != null)
                        {
                            mapHelper.clearAddressMarkers();
                        }

                        activity.setListName(charSequence.toString());
                        if (searchFilter == null)
                        {
                            searchFilter = getFilter();
                        }
                        searchFilter.filter(charSequence);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
                    {
                        // DO NOTHING
                    }

                    @Override
                    public void afterTextChanged(Editable editable)
                    {
                        // DO NOTHING
                    }
                };

                // Removing the previously stored watcher before adding the new one means rebinding
                // the search row does not stack several adapter watchers on the same field.
                searchViewHolder.filterEditText.textWatchers.remove(searchTextWatcher);
                searchTextWatcher = textWatcher;
                searchViewHolder.filterEditText.textWatchers.add(textWatcher);
                break;
            case 1:
                final ContactsViewHolder contactHolder = (ContactsViewHolder) holder;
                // Id of the currently selected entry, compared against each contact below to mark
                // the selection.
                long selectedContactId = activity.getListId();
                final ContactListItem contactItem = (ContactListItem) items.get(position);
                final Uri photoUri;

                String displayName = contactItem.displayName;
                String givenName = contactItem.givenName;

                if (contactHolder.nameView != null)
                {
                    boolean isBlank = TextHelper.isBlank(givenName);
                    // With a given name the row shows "given display", so given "A" and display
                    // "B" give "A B"; a blank given name shows the display name alone.
                    String contactName = isBlank ? displayName : String.format(Locale.US, "%s %s", givenName, displayName);
                    contactHolder.nameView.setText(contactName);
                }
                contactHolder.addressView.setText(contactItem.getAddressText());

                // Cancelling any pending Picasso load before clearing the image stops a recycled
                // row from later receiving a photo requested for the contact it showed before.
                if (!contactItem.hasPhoto)
                {
                    photoUri = null;
                    Picasso.with(activity.getApplicationContext()).cancelRequest(contactHolder.portraitView);
                    contactHolder.portraitView.setImageDrawable(null);
                }
                else
                {
                    // The photo URI is the contacts content URI with the contact id appended, plus
                    // the photo directory. The same URI goes to the click listeners and the
                    // destination search.
                    Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactItem.contactId);
                    photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);

                    Picasso picassoInstance = Picasso.with(activity.getApplicationContext());
                    RequestCreator requestCreator = picassoInstance.load(photoUri);
                    requestCreator.fit();
                    requestCreator.into(contactHolder.portraitView, null);
                }

                contactHolder.nameHitbox.setSelected(selectedContactId == contactItem.contactId);
                // On devices other than phones, binding the selected contact also posts a
                // destination search for it, with its filtered index and addresses.
                if (((RseApplication) activity.getApplication()).getDeviceType() != AndroidDeviceType.PHONE
                        && selectedContactId == contactItem.contactId)
                {
                    ((MainActivity) activity).postDestinationSearch(false, contactItem.index, contactItem.addresses, MapHelper.ItemType.CONTACT, photoUri);
                }

                if (contactHolder.detailsHitbox != null)
                {
                    // The tag embeds the adapter position, so position 5 gives
                    // ...ContactsDetailRow5, and the value changes when rows shift after
                    // filtering.
                    contactHolder.detailsHitbox.setTag(R.id.TeF_tag_id, String.format(Locale.ROOT, "NAVIGATION_Default_LIST_ContactsDetailRow%d", position));
                    contactHolder.detailsHitbox.setOnClickListener(new ContactClickListener(this, contactItem, photoUri));
                }

                if (contactHolder.nameHitbox != null)
                {
                    contactHolder.nameHitbox.setTag(R.id.TeF_tag_id, String.format(Locale.ROOT, "NAVIGATION_Default_LIST_ContactsContentRow%d", position));
                    contactHolder.nameHitbox.setOnClickListener(new ContactSelectClickListener(this, contactItem, position, contactHolder, photoUri));
                    contactHolder.nameHitbox.setOnLongClickListener(new ContactLongClickListener(this, contactItem, contactHolder));

                    // The divider shows only when another row follows and that row is not a
                    // header. With [2, 'A', c1, c2, 'B', c3], c1 shows it, while c2 (before 'B')
                    // and c3 (last) hide it.
                    if (position != (items.size() - 1) && (position >= (items.size() - 1) || !isHeaderPosition(position + 1)))
                    {
                        contactHolder.topBorder.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        contactHolder.topBorder.setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }

    }

    /**
     * Helper method to build the display item list. Builds a mixed list starting with the search
     * header marker, followed by Characters representing section letters and the ContactListItems
     * of each section.
     *
     * @param inList a list of ContactListItems sorted by section letter
     * @return the built display list
     */
    public final List<Object> buildDisplayList(List<ContactListItem> inList)
    {
        // Starting with ' ' makes the first contact open a section, unless its own letter is a
        // space.
        char currentLetter = ' ';
        List<Object> generalList = new LinkedList<>();
        // The Integer 2 marker always comes first, so position 0 is the search row even when the
        // input is empty.
        generalList.add(2);

        for (ContactListItem contactListItem : inList)
        {
            // A header is added whenever the letter differs from the previous contact's, so
            // letters A, A, B give [2, 'A', a1, a2, 'B', b1]. In unsorted input, a letter gets
            // another header each time it reappears after a different one.
            if (currentLetter != contactListItem.sectionLetter)
            {
                generalList.add(contactListItem.sectionLetter);
                generalList.add(contactListItem);
                currentLetter = contactListItem.sectionLetter;
            }
            else
            {
                generalList.add(contactListItem);
            }
        }

        return generalList;
    }

    /**
     * Set the items of the list to the given input.
     *
     * @param newList items to be set
     */
    public final void setItems(List<Object> newList)
    {
        // The list is created on first use and then reused, so items keeps the same list object
        // across updates.
        if (items == null)
        {
            items = new ArrayList<>();
        }
        if (!items.isEmpty())
        {
            items.clear();
        }
        // Copies the references from newList, so later changes to newList itself do not reach
        // items.
        items.addAll(newList);
    }

    /**
     * Receives VISIBLE when a filter finds no contacts and GONE otherwise.
     */
    public interface ContactListVisibilityCallback
    {
        void onVisibilityChanged(int visibility);
    }
}
