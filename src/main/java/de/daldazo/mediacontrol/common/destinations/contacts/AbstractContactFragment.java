/*
 * Shows the device contacts in a sectioned RecyclerView and scrolls to the contact whose id the
 * activity returns from getListId. onCreate creates the ContactLoader, onCreateView inflates the
 * layout and sets recyclerView, layoutManager and emptyHint, and onActivityCreated builds the
 * adapter and starts loader 123 when READ_CONTACTS is granted. onResume restarts that loader and
 * onPause stops it. Each finished query reaches onContactsLoaded, which replaces the adapter's
 * data. All three loader calls use the id 123, so they must change together.
 */
package de.daldazo.mediacontrol.common.destinations.contacts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.listeners.ContactsScrollToTopListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.activity.RseActivity;

import java.util.List;

public class AbstractContactFragment extends MainActivityBaseFragment implements ContactLoader.ContactLoaderCallback, ContactsAdapter.ContactListVisibilityCallback {
    public static final String TAG = AbstractContactFragment.class.getSimpleName();

    public TextView titleView;
    public RecyclerView recyclerView;
    public View emptyHint;
    public LinearLayoutManager layoutManager;
    public ContactsAdapter adapter;
    public ContactLoader loader;

    @Override
    public void onContactsLoaded(List<ContactListItem> items) {
        // With no contacts the hint is shown and the adapter still receives the empty list, so
        // rows from an earlier load disappear.
        if (items.isEmpty()) {
            emptyHint.setVisibility(View.VISIBLE);
            adapter.contacts = items;
            adapter.setItems(adapter.buildDisplayList(items));
            adapter.notifyDataSetChanged();
        } else {
            emptyHint.setVisibility(View.GONE);
            adapter.contacts = items;
            adapter.setItems(adapter.buildDisplayList(adapter.contacts));
            int size = adapter.items.size();
            adapter.notifyItemRangeInserted(0, size);
            // -1 means no contact is selected; otherwise the row position of the selected contact
            // is counted from the section letters.
            if (activity.getListId() != -1L) {
                long selectedContactId = activity.getListId();
                // Each new section letter adds a header row in front of its first contact
                char section = ' ';
                int position = 0;
                for (int index = 0; index < items.size(); index++) {
                    if (section != items.get(index).sectionLetter) {
                        // Example: letters A, A, B with the third contact selected give position
                        // 2, then 3, then 5, so selectedItemId is 5. If no id matches, the loop
                        // runs to the end and the position counts every contact and section.
                        position += 2;
                        section = items.get(index).sectionLetter;
                    } else {
                        position++;
                    }
                    if (selectedContactId == items.get(index).contactId.longValue()) {
                        break;
                    }
                }
                final int selectedItemId = position;

				/* Wait until the view tree has finished its layout before scrolling to the
				 * selected contact.
				 */
                ViewTreeObserver observer = recyclerView.getViewTreeObserver();
                // The listener reads layoutManager positions, which are only meaningful once the
                // new rows have been laid out.
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Only scroll when the selected item is not fully visible
                        if ((layoutManager.findFirstVisibleItemPosition() > selectedItemId) ||
                                (selectedItemId >= layoutManager.findLastVisibleItemPosition())) {
                            recyclerView.scrollToPosition(selectedItemId);
                        }
                        // Removing the listener after its first call makes the scroll happen once
                        // per load and not on every later layout pass.
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader = new ContactLoader(getActivity(), activity, this);
    }

    /**
     * When the fragment is shown again its rows are rebound. adapter stays null until
     * onActivityCreated has run, hence the check.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The adapter calls this to report whether the list has content, and the hint takes the given
     * View visibility constant.
     */
    @Override
    public void onVisibilityChanged(int visibility) {
        emptyHint.setVisibility(visibility);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created here, after onCreateView has set recyclerView, because
        // onContactsLoaded expects it to exist when the first load finishes.
        adapter = new ContactsAdapter((RseActivity) getActivity(), this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HeaderItemDecoration(recyclerView, adapter));
        // Without the permission no loader starts and the list stays empty.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            LoaderManager.getInstance(this).initLoader(123, null, loader);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.fragment_contacts_main, container, false);
        recyclerView = ret.findViewById(R.id.recycler_contacts);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, data changes appear without animation.
        recyclerView.setItemAnimator(null);
        titleView = (TextView) ret.findViewById(R.id.listviewheader_title);

        ImageView contactsIcon = (ImageView) ret.findViewById(R.id.NAVIGATION_Default_BTN_Contacts);
        contactsIcon.setSelected(true);

        TextView hintView = (TextView) ret.findViewById(R.id.empty_list_hinttext);
        hintView.setText(R.string.NAVIGATION_LIST_CONTACTS_Default_LB_NoContacts);
        ImageView hintIconView = (ImageView) ret.findViewById(R.id.empty_list_hinticon);
        hintIconView.setImageResource(R.drawable.adressbook_empty_state);
        emptyHint = ret.findViewById(R.id.empty_list_hint);
        return ret;
    }

    @Override
    public final void onPause() {
        // The same permission check that gates starting the loader guards stopping it.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            LoaderManager.getInstance(this).getLoader(123).stopLoading();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Make sure we have access rights
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
             // Restarting drops the previous query and runs a new one on every resume, so contacts
             // edited elsewhere appear on return.
             LoaderManager.getInstance(this).restartLoader(123, null, loader);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViewById returns null when the layout has no listviewheader_title, so the title text
        // and the scroll-to-top click are set only when the view exists.
        if (titleView != null) {
            titleView.setText(R.string.NAVIGATION_LIST_CONTACTS_Default_HL_Title);
            titleView.setOnClickListener(new ContactsScrollToTopListener(this));
        }
    }
}
