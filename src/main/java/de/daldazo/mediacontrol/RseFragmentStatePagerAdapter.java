/*
 * Runs a four-page pager: page 0 is the media browser, page 1 the radio or media player chosen
 * from the current media state, page 2 the map, and page 3 a destination list or details fragment
 * chosen from navigationState. mediaStateChanged, showItemDetails and setNavigationState update
 * those state fields and then call notifyDataSetChanged. getItemPosition keeps only the map and
 * browser fragments in place, so the pager drops pages 1 and 3 and asks getItem for them again.
 * instantiateItem and destroyItem keep a weak reference per live position in fragmentRefs.
 */
package de.daldazo.mediacontrol;

import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.OnDestinationListItemClickedListener;
import de.daldazo.mediacontrol.common.destinations.search.SearchIterator;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibMediaStateChangedListener;
import de.daldazo.mediacontrol.destinations.calendar.CalendarDetailsFragmentPhone;
import de.daldazo.mediacontrol.destinations.calendar.CalendarFragmentPhone;
import de.daldazo.mediacontrol.destinations.contacts.ContactDetailsFragmentPhone;
import de.daldazo.mediacontrol.destinations.contacts.ContactsFragmentPhone;
import de.daldazo.mediacontrol.destinations.favorites.FavoriteDestinationsFragmentPhone;
import de.daldazo.mediacontrol.destinations.favorites.FavoriteDetailsFragmentPhone;
import de.daldazo.mediacontrol.destinations.recent.RecentDestinationDetailsFragmentPhone;
import de.daldazo.mediacontrol.destinations.recent.RecentDestinationsFragmentPhone;
import de.daldazo.mediacontrol.destinations.search.SearchDestinationsFragmentPhone;
import de.daldazo.mediacontrol.destinations.search.SearchResultDetailsFragmentPhone;
import de.daldazo.mediacontrol.map.map_screen_fragment.MapScreenFragmentPhone;
import de.daldazo.mediacontrol.media.SelfReplacingMediaPlayerAndPlaylistFragment;
import de.daldazo.mediacontrol.media.SelfReplacingRadioPlayerAndPlaylistFragment;
import de.daldazo.mediacontrol.media.browser.MediaBrowserFragment;
import de.daldazo.mediacontrol.media.laststateholders.LastMediaStateHolder;

import java.lang.ref.WeakReference;
import java.util.List;

public class RseFragmentStatePagerAdapter extends FragmentStatePagerAdapter implements OnDestinationListItemClickedListener, OnMibMediaStateChangedListener {

	public final RseActivity activity;
	/**
	 * Keyed by page position. Filled in instantiateItem and removed in destroyItem. The references
	 * are weak, so this map does not keep destroyed fragments alive.
	 */
	public final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();

	/**
	 * Selects which fragment getItem builds for page 3. It starts on the recent-destinations list.
	 */
	public NavigationFragmentStates navigationState = NavigationFragmentStates.RECENT_LIST;
	public MediaState mediaState = MediaState.UNKNOWN;


	/**
	 * Holds the media state that was current before the latest mediaStateChanged call. getItem
	 * consults it when the current state has ordinal 3.
	 */
	public LastMediaStateHolder lastMediaStateHolder;

	public MediaBrowserFragment mediaBrowserFragment;

	/**
	 * These player and map instances are created once and returned on every matching getItem call
	 * rather than rebuilt.
	 */
	public final MapScreenFragmentPhone mapFragment;
	public final SelfReplacingRadioPlayerAndPlaylistFragment radioPlayerFragment;
	public final SelfReplacingMediaPlayerAndPlaylistFragment mediaPlayerFragment;

	/**
	 * The first six values are list screens accepted by setNavigationState. The last six are
	 * detail screens set by showItemDetails.
	 */
	public enum NavigationFragmentStates {
		RECENT_LIST,
		CONTACTS_LIST,
		CALENDAR_FUTURE_LIST,
		CALENDAR_PAST_LIST,
		SEARCH_LIST,
		FAVORITES_LIST,
		RECENT_DETAILS,
		CONTACT_DETAILS,
		CALENDAR_PAST_DETAILS,
		CALENDAR_FUTURE_DETAILS,
		SEARCH_DETAILS,
		FAVORITE_DETAILS
	}

	public RseFragmentStatePagerAdapter(RseActivity activity, FragmentManager fm) {
		super(fm);
		mapFragment = new MapScreenFragmentPhone();
		this.activity = activity;
		lastMediaStateHolder = new LastMediaStateHolder(null);
		mediaBrowserFragment = new MediaBrowserFragment();
		mediaPlayerFragment = new SelfReplacingMediaPlayerAndPlaylistFragment();
		radioPlayerFragment = new SelfReplacingRadioPlayerAndPlaylistFragment();
	}

	@Override
	public final void mediaStateChanged(MediaState newState) {
		// The old value is saved before it is overwritten, so page 1 can fall back to it. For
		// example, previous ordinal 0 followed by new ordinal 3 still yields the radio player.
		lastMediaStateHolder.mediaState = mediaState;
		mediaState = newState;
		// Page 1's fragment is not a map or browser, so getItemPosition reports POSITION_NONE and
		// the pager rebuilds it from the new state.
		notifyDataSetChanged();
	}

	@Override
	@NonNull
	public final Fragment getItem(int position) {
		switch (position) {
			case 0:
				return mediaBrowserFragment;
			case 1:
				// chosen by MediaState ordinal
				switch (mediaState.ordinal()) {
					case 0:
						return radioPlayerFragment;
					case 1:
					case 2:
						return mediaPlayerFragment;
					case 3:
						// Previous ordinal 0 maps to radio and 1 to 3 map to the media player.
						// Anything else gives a placeholder.
						switch (lastMediaStateHolder.mediaState.ordinal()) {
							case 0:
								return radioPlayerFragment;
							case 1:
							case 2:
							case 3:
								return mediaPlayerFragment;
							default:
								return TestFragment.newInstance("default");
						}
					default:
						return TestFragment.newInstance("default");
				}
			case 2:
				return mapFragment;
			case 3:
				// Each call builds a new page-3 fragment, so its contents come from its own setup
				// and not from an earlier instance.
				switch (navigationState) {
					case RECENT_LIST:
						return new RecentDestinationsFragmentPhone();
					case CONTACTS_LIST:
						return new ContactsFragmentPhone();
					case CALENDAR_FUTURE_LIST:
						// The future and past calendar screens share one class and differ only by
						// the "showFutureInstances" argument. The details screens below use the
						// same scheme.
						CalendarFragmentPhone futureListFragment = new CalendarFragmentPhone();
						Bundle futureListArguments = new Bundle();
						futureListArguments.putBoolean("showFutureInstances", true);
						futureListFragment.setArguments(futureListArguments);
						return futureListFragment;
					case CALENDAR_PAST_LIST:
						CalendarFragmentPhone pastListFragment = new CalendarFragmentPhone();
						Bundle pastListArguments = new Bundle();
						pastListArguments.putBoolean("showFutureInstances", false);
						pastListFragment.setArguments(pastListArguments);
						return pastListFragment;
					case SEARCH_LIST:
						return new SearchDestinationsFragmentPhone();
					case FAVORITES_LIST:
						return new FavoriteDestinationsFragmentPhone();
					case RECENT_DETAILS:
						return new RecentDestinationDetailsFragmentPhone();
					case CONTACT_DETAILS:
						return new ContactDetailsFragmentPhone();
					case CALENDAR_PAST_DETAILS:
						CalendarDetailsFragmentPhone pastDetailsFragment = new CalendarDetailsFragmentPhone();
						Bundle pastDetailsArguments = new Bundle();
						pastDetailsArguments.putBoolean("showFutureInstances", false);
						pastDetailsFragment.setArguments(pastDetailsArguments);
						return pastDetailsFragment;
					case CALENDAR_FUTURE_DETAILS:
						CalendarDetailsFragmentPhone futureDetailsFragment = new CalendarDetailsFragmentPhone();
						Bundle futureDetailsArguments = new Bundle();
						futureDetailsArguments.putBoolean("showFutureInstances", true);
						futureDetailsFragment.setArguments(futureDetailsArguments);
						return futureDetailsFragment;
					case SEARCH_DETAILS:
						return new SearchResultDetailsFragmentPhone();
					case FAVORITE_DETAILS:
						return new FavoriteDetailsFragmentPhone();
					default:
						return TestFragment.newInstance("default");
				}
			default:
				return TestFragment.newInstance("unknown");
		}
	}

	public final void showItemDetails(boolean fromMap, int position, List<Address> destinations, MapHelper.ItemType itemType,
								Uri contactLookupUri) {
		// The selected position is stored on the shared lists object only when that object exists.
		RseFragmentLists lists = activity.fragmentLists;
		if (lists != null)
			lists.selectedPosition = position;

		// chosen by MapHelper.ItemType ordinal
		switch (itemType.ordinal()) {
			case 0:
			case 6:
				navigationState = NavigationFragmentStates.RECENT_DETAILS;
				break;
			case 1:
				navigationState = NavigationFragmentStates.CONTACT_DETAILS;
				break;
			case 2:
				navigationState = NavigationFragmentStates.CALENDAR_PAST_DETAILS;
				break;
			case 3:
				navigationState = NavigationFragmentStates.CALENDAR_FUTURE_DETAILS;
				break;
			case 4:
				navigationState = NavigationFragmentStates.FAVORITE_DETAILS;
				break;
			case 5:
				navigationState = NavigationFragmentStates.SEARCH_DETAILS;
				break;
			default:
				return;
		}
		notifyDataSetChanged();
	}

	public final void setNavigationState(NavigationFragmentStates newState, boolean forceRefreshLists) {
		// For the first five list states, requesting the current state returns at once, with no
		// refresh and no pager update. FAVORITES_LIST is always reapplied and notified. Detail
		// states reach default and change nothing.
		switch (newState) {
			case RECENT_LIST: {
				if (navigationState != NavigationFragmentStates.RECENT_LIST) {
					navigationState = newState;
					// The optional refresh runs before notifyDataSetChanged, so the rebuilt page
					// starts from a reset search and a map without search markers.
					if (forceRefreshLists)
						refreshLists();
				} else {
					return;
				}
			}
			break;
			case CONTACTS_LIST: {
				if (navigationState != NavigationFragmentStates.CONTACTS_LIST) {
					navigationState = newState;
					if (forceRefreshLists)
						refreshLists();
				} else {
					return;
				}
			}
			break;
			case CALENDAR_FUTURE_LIST: {
				if (navigationState != NavigationFragmentStates.CALENDAR_FUTURE_LIST) {
					navigationState = newState;
					if (forceRefreshLists)
						refreshLists();
				} else {
					return;
				}
			} break;
			case CALENDAR_PAST_LIST: {
				if (navigationState != NavigationFragmentStates.CALENDAR_PAST_LIST) {
					navigationState = newState;
					if (forceRefreshLists)
						refreshLists();
				} else {
					return;
				}
			} break;
			case SEARCH_LIST: {
				if (navigationState != NavigationFragmentStates.SEARCH_LIST) {
					navigationState = newState;
					if (forceRefreshLists)
						refreshLists();
				} else {
					return;
				}
			} break;
			case FAVORITES_LIST: {
				navigationState = newState;
				if (forceRefreshLists)
					refreshLists();
			} break;
			default:
				return;
		}
		notifyDataSetChanged();
	}

	public final void refreshLists() {
		// Resets the shared search iterator and removes search markers from the map. Each step is
		// skipped when its target is null.
		SearchIterator iterator = activity.fragmentLists.searchIterator;
		if (iterator != null)
			iterator.reset();
		MapHelperInt mapHelper = activity.getMapHelper();
		if (mapHelper != null)
			mapHelper.clearSearchMarkers();
	}

	@Override
	public final int getCount() {
		return 4;
	}

	@Override
	public final int getItemPosition(@NonNull Object o) {
		// Only the map and media browser survive a notifyDataSetChanged. POSITION_NONE for every
		// other fragment makes the pager destroy it and call getItem again.
		if(o instanceof MapScreenFragmentPhone) {
			return POSITION_UNCHANGED;
		} else if(o instanceof MediaBrowserFragment) {
			return POSITION_UNCHANGED;
		}
		return POSITION_NONE;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		// The base class returns the fragment it already holds for this position or builds one
		// through getItem. Either way, the result is recorded here.
		Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
		fragmentRefs.put(position, new WeakReference<>(createdFragment));
		return createdFragment;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		// The reference is dropped before calling super, so it is gone even when super throws the
		// IllegalStateException that is caught below.
		fragmentRefs.remove(position);
		try {
			super.destroyItem(container, position, object);
		} catch(IllegalStateException e) {
			// ignored
		}
	}
}
