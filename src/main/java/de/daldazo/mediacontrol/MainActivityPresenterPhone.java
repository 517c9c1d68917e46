/*
 * Phone presenter for the main screen that keeps a pager adapter and the current page index across
 * activity instances. attach binds them to a new activity, and dispose drops the attachment. Two
 * read-write locks guard the shared flags: stateLock covers attached, set in attach and cleared in
 * dispose, and modeLock covers initialized, true between onStart and onStop. Most readers return
 * early when a flag is clear. Page changes, the two context buttons and back presses move
 * pageIndex, and updateContextButtons mirrors it in the arrows. The volume subscreen is shown and
 * hidden through AnimatorFactory animators whose runnables update subscreenActive and the button
 * icons.
 */
package de.daldazo.mediacontrol;

import android.animation.Animator;
import android.location.Address;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.media.browser.MediaBrowserFragment;
import de.daldazo.mediacontrol.preferences.TutorialDialogFragmentPhone;
import de.daldazo.mediacontrol.utils.AnalyticsUtils;
import de.tellero.sai.System_RestrictionMode;

import java.lang.ref.WeakReference;
import java.util.List;

public class MainActivityPresenterPhone extends AbstractMainActivityPresenter {

	/**
	 * Adapter kept across activity recreations; attach reuses it unless it is null or the activity
	 * it was built for has been destroyed.
	 */
	public RseFragmentStatePagerAdapter fragmentAdapter;

    /**
     * Activity the adapter was last bound to, read by attach to decide whether fragmentAdapter
     * must be rebuilt.
     */
    public MainActivity adapterActivity;

    /**
     * Current pager page, starting at 2; onPageChanged copies it from the pager, and
     * scrollToSubscreen toggles it within 0/1 or 2/3.
     */
    public int pageIndex = 2;

	public MainActivityPresenterPhone() {

		// Fills the message resource fields inherited from AbstractMainActivityPresenter with the
		// phone strings for the pending-connection popup and the three user-mode popups.
		pendingTextRes = R.string.MESSAGE_Info_PopUp_ConnectionUnstable;
		mode2TextRes = R.string.MESSAGE_Info_PopUp_UserModeChild;
		mode0TextRes = R.string.MESSAGE_Info_PopUp_UserModeNormal;
		mode1TextRes = R.string.MESSAGE_Info_PopUp_UserModeChauffeur;
	}

	@Override
	public void onPause() {
		// no-op
	}

	@Override
	public void setSearchActive(boolean searchActive) {
		// no-op
	}

	@Override
	public void onSearchCleared() {
		// no-op
	}

	@Override
	public void onShowMain() {
		// Reapplies the current restriction mode; the offline overlay is hidden only when the
		// vehicle is connected.
		userModeChanged(vehicleData.mibSettings.restrictionMode);
		if (vehicleData.isConnected()) {
			activity.uiParts.setOfflineVisible(false);
		}
	}

	@Override
	public boolean onBackPressed() {

		// The read lock keeps dispose from clearing attached while the activity's fragments are
		// inspected.
		stateLock.readLock().lock();
		try {

			// Every path of this method returns false, including those that dismiss a popup or
			// step back.
			if (!attached) {
				return false;
			}

			// A visible settings popup takes priority over page handling; it is dismissed and
			// nothing else happens.
			boolean popupVisible = ((activity.settingsFragment != null) && activity.settingsFragment.popupShown);
			if (popupVisible) {
				// overlay is shown, do overlay-specific processing
				activity.settingsFragment.dismissPopup(true);
			} else {
				// default processing, delegates interaction to the
				// corresponding fragment
				if (pageIndex == 3 && (RseFragmentStatePagerAdapter.NavigationFragmentStates.RECENT_DETAILS == fragmentAdapter.navigationState
						|| RseFragmentStatePagerAdapter.NavigationFragmentStates.CALENDAR_PAST_DETAILS == fragmentAdapter.navigationState ||
						RseFragmentStatePagerAdapter.NavigationFragmentStates.CALENDAR_FUTURE_DETAILS == fragmentAdapter.navigationState ||
						RseFragmentStatePagerAdapter.NavigationFragmentStates.CONTACT_DETAILS == fragmentAdapter.navigationState ||
						RseFragmentStatePagerAdapter.NavigationFragmentStates.FAVORITE_DETAILS == fragmentAdapter.navigationState || RseFragmentStatePagerAdapter.NavigationFragmentStates.SEARCH_DETAILS == fragmentAdapter.navigationState)) {
					// On page 3 a details state steps back to the list of the same kind, e.g.
					// CONTACT_DETAILS becomes CONTACTS_LIST and FAVORITE_DETAILS becomes
					// FAVORITES_LIST.
					RseFragmentStatePagerAdapter.NavigationFragmentStates newState = null;
					switch (fragmentAdapter.navigationState) {
						case SEARCH_DETAILS:
							newState = RseFragmentStatePagerAdapter.NavigationFragmentStates.SEARCH_LIST;
							break;
						case RECENT_DETAILS:
							newState = RseFragmentStatePagerAdapter.NavigationFragmentStates.RECENT_LIST;
							break;
						case CONTACT_DETAILS:
							newState = RseFragmentStatePagerAdapter.NavigationFragmentStates.CONTACTS_LIST;
							break;
						case CALENDAR_PAST_DETAILS:
							newState = RseFragmentStatePagerAdapter.NavigationFragmentStates.CALENDAR_PAST_LIST;
							break;
						case CALENDAR_FUTURE_DETAILS:
							newState = RseFragmentStatePagerAdapter.NavigationFragmentStates.CALENDAR_FUTURE_LIST;
							break;
						case FAVORITE_DETAILS:
							newState = RseFragmentStatePagerAdapter.NavigationFragmentStates.FAVORITES_LIST;
							break;
						default:
							return false;
					}
					fragmentAdapter.setNavigationState(newState, false);
					return false;
				} else if (pageIndex == 0) {
					Fragment fragment = null;
					// The weak reference for page 0 can be absent or already cleared, leaving
					// fragment null so the instanceof check fails and nothing happens.
					final WeakReference<Fragment> fragmentWeakReference = fragmentAdapter.fragmentRefs.get(0);
					if (fragmentWeakReference != null) {
						fragment = fragmentWeakReference.get();
					}

					if (fragment instanceof MediaBrowserFragment) {
						// restore previous selection
						MediaBrowserFragment mediaBrowserFragment = (MediaBrowserFragment) fragment;
						// Steps back only when the stack holds more than one action; with one or
						// none the press is ignored.
						if (mediaBrowserFragment.actionStack.size() > 1) {
							mediaBrowserFragment.actionStack.executeTop();
						}
					}
				} else {
					return false;
				}
			}
		} finally {
			stateLock.readLock().unlock();
		}

		return false;
	}

	@Override
	public void dispose() {

		// attached is cleared under the write lock, so no method holding the read lock sees the
		// presenter half-disposed; refreshView runs before the base dispose.
		stateLock.writeLock().lock();

		attached = false;

		activity.uiParts.refreshView();

		super.dispose();

		stateLock.writeLock().unlock();
	}

	@Override
	public Animator createAnimator() {

		stateLock.readLock().lock();
		try {

			// Returns null when detached, so callers must handle a missing animator.
			if (!attached) {
				return null;
			}

			// Runnable passed to AnimatorFactory.build: it starts the volume bar timer only if
			// still attached, marks the volume subscreen active and selects the volume button.
			final Runnable onStart = new Runnable() {

				@Override
				public void run() {

					if (attached) {
						activity.startVolumeBarTimer();
					}

					subscreenActive = true;
					activity.volumeUpButton.setImageResource(R.drawable.volume);
					activity.volumeUpButton.setSelected(true);
				}
			};

			//@formatter:off
			return AnimatorFactory.build( 
				onStart,
				new AnimatorFactory.AnimationItem[] {
					activity.uiParts.createShowAnimation(View.INVISIBLE, false),
					activity.createVolumeSliderAnimation(View.VISIBLE, true),
					new AnimatorFactory.AnimationItem( View.INVISIBLE, false, activity.volumeBar  ),
					new AnimatorFactory.AnimationItem( View.VISIBLE, true, activity.muteButton )
				}
			);
			//@formatter:on
		} finally {
			stateLock.readLock().unlock();
		}
	}

	@Override
	public Animator createHideAnimator() {

		stateLock.readLock().lock();
		try {

			if (!attached) {
				return null;
			}

			// Runnable passed to AnimatorFactory.build: it clears subscreenActive and reapplies
			// the stored mute flag, which sets volumeUpButton to mute_active or volume before it
			// is deselected.
			final Runnable onFinish = new Runnable() {

				@Override
				public void run() {

					subscreenActive = false;
					soundFlagChanged(muteRequested);
					activity.volumeUpButton.setSelected(false);
				}
			};

			//@formatter:off
			return AnimatorFactory.build( 
				onFinish, 
				new AnimatorFactory.AnimationItem[] {
					activity.createVolumeSliderAnimation(View.GONE, false),
					activity.uiParts.createShowAnimation(View.VISIBLE, true),
					new AnimatorFactory.AnimationItem( View.VISIBLE, true, activity.volumeBar  ),
					new AnimatorFactory.AnimationItem( View.INVISIBLE, false, activity.muteButton )
				}
			);
			//@formatter:on
		} finally {
			stateLock.readLock().unlock();
		}
	}

	@Override
	public void attach(MainActivity _activity) {

		stateLock.writeLock().lock();

		attached = true;
		super.attach(_activity);
		// A new adapter is built on first attach or when the activity it was made for has been
		// destroyed; otherwise the existing adapter and its fragments serve the new activity.
		if (fragmentAdapter == null || (adapterActivity != null && adapterActivity.isDestroyed())) {
			fragmentAdapter = new RseFragmentStatePagerAdapter(_activity, fragmentManager);
		}
		activity.uiParts.setPagerAdapter(fragmentAdapter);

		// Restores the stored page on the new activity. adapterActivity is updated only after the check
		// above, so that check sees the previous activity.
		activity.setSubscreen(pageIndex);
		adapterActivity = _activity;
		// The arrows follow the restored page, e.g. the initial pageIndex 2 highlights the
		// navigation arrow.
		updateContextButtons(pageIndex);
		stateLock.writeLock().unlock();
	}

	@Override
	public void onShowPending() {

		// While pending, the balance fader shows and the offline overlay hides; onHidePending
		// reverses both and also hides the second reconnect text.
		activity.setBalanceFaderVisible(true);
		activity.uiParts.setOfflineVisible(false);
	}

	@Override
	public void onHidePending() {
		activity.setBalanceFaderVisible(false);
		activity.uiParts.setOfflineVisible(true);
		activity.uiParts.setReconnectSecondTextVisibility(View.GONE);
	}

	@Override
	public void onModeChanged(System_RestrictionMode.ModeEnumeration mode) {
		// Null modes and mode changes while disconnected are ignored.
		if (mode == null)
			return;
		if (!vehicleData.isConnected()) {
			return;
		}
		int balanceFaderVisibility;
		// cases are the ordinals of System_RestrictionMode.ModeEnumeration
		switch (mode.ordinal()) {
			// Ordinals 0 and 1 show the balance fader and hide the second reconnect text, ordinal
			// 2 does the opposite, and any other ordinal changes nothing.
			case 0:
			case 1:
				activity.setBalanceFaderVisible(true);
				balanceFaderVisibility = View.GONE;
				break;
			case 2:
				balanceFaderVisibility = View.VISIBLE;
				activity.setBalanceFaderVisible(false);
				break;
			default:
				return;
		}
		activity.uiParts.setReconnectSecondTextVisibility(balanceFaderVisibility);
	}

	@Override
	public final void soundFlagChanged(boolean muteRequested) {
		// modeLock is taken before stateLock and released in reverse order.
		modeLock.readLock().lock();
		stateLock.readLock().lock();
		try {

			// Before onStart, after onStop or while detached, the new flag is dropped rather than
			// stored.
			if (!initialized || !attached) {
				return;
			}
			this.muteRequested = muteRequested;

			// When muting, both buttons show mute_active; otherwise volumeUpButton shows volume
			// and muteButton shows mute.
			if (this.muteRequested) {
				activity.volumeUpButton.setImageResource(R.drawable.mute_active);
			} else {
				activity.volumeUpButton.setImageResource(R.drawable.volume);
			}

			if (this.muteRequested) {
				activity.muteButton.setImageResource(R.drawable.mute_active);
			} else {
				activity.muteButton.setImageResource(R.drawable.mute);
			}
		} finally {
			stateLock.readLock().unlock();
			modeLock.readLock().unlock();
		}
		
	}

	@Override
	public void showListForType(MapHelper.ItemType curListType) {
		// Clears the selected list position and any search text before the list is switched.
		activity.setListPosition(-1);

		if (activity.fragmentLists != null) {
			activity.fragmentLists.searchQuery = "";
		}

		// cases are the ordinals of MapHelper.ItemType
		switch (curListType.ordinal()) {

			// Ordinals 2 and 3 share the future calendar list; ordinals 0 and 6 open the recent
			// list and return before analytics.track, so only ordinals 1, 2, 3, 4 and 5 are
			// tracked, and unknown ordinals return untracked.
			case 2:
			case 3:
				fragmentAdapter.setNavigationState(RseFragmentStatePagerAdapter.NavigationFragmentStates.CALENDAR_FUTURE_LIST, true);
				break;
			case 0:
			case 6:
				fragmentAdapter.setNavigationState(RseFragmentStatePagerAdapter.NavigationFragmentStates.RECENT_LIST, true);
				new AnalyticsUtils();
				return;
			case 5:
				fragmentAdapter.setNavigationState(RseFragmentStatePagerAdapter.NavigationFragmentStates.SEARCH_LIST, true);
				break;
			case 1:
				fragmentAdapter.setNavigationState(RseFragmentStatePagerAdapter.NavigationFragmentStates.CONTACTS_LIST, true);
				break;
			case 4:
				fragmentAdapter.setNavigationState(RseFragmentStatePagerAdapter.NavigationFragmentStates.FAVORITES_LIST, true);
				break;
			default:
				return;
		}
		analytics.track();
	}

	@Override
	public AbstractMapScreenFragment getMapFragment() {
		stateLock.readLock().lock();

		try {

			// The adapter's map fragment is read only while attached; otherwise null is returned.
			return attached ? fragmentAdapter.mapFragment : null;
		} finally {
			stateLock.readLock().unlock();
		}
	}

	@Override
	public void onSearchResults(boolean showAddressDetails, int listPosition, List<Address> curAddresses, MapHelper.ItemType curSelectionType, Uri curUri) {

		// Old address markers are cleared only when the selection moves to another list position.
		if (listPosition != activity.getListPosition()) {
			activity.getMapHelper().clearAddressMarkers();
		}

		RseFragmentLists.ListType listType = null;
		// Contacts and both calendar kinds also record the list item id; other types leave the
		// stored id unchanged.
		switch (curSelectionType) {
			case CONTACT:
				listType = de.daldazo.mediacontrol.common.application.RseFragmentLists.ListType.CONTACTS;
				break;
			case CALENDAR_PAST:
			case CALENDAR_FUTURE:
				listType = de.daldazo.mediacontrol.common.application.RseFragmentLists.ListType.CALENDAR;
				break;
			default:
				break;
		}
		if (listType != null) {
			activity.setListId(activity.getListItemId(listType, listPosition));
		}
		fragmentAdapter.showItemDetails(showAddressDetails, listPosition, curAddresses, curSelectionType, curUri);

		// Search results are selected by listPosition.
		// Other types place their addresses on the map.
		if (MapHelper.ItemType.SEARCH.equals(curSelectionType)) {
            activity.getMapHelper().selectSearchResult(listPosition);
		} else {
			showAddressesOnMap(curAddresses, curSelectionType, curUri);
		}
	}

	@Override
	public void onNavigationChanged() {

		// no-op
	}

	@Override
	public void onStart() {

		// Marks the presenter started and registers the adapter for media state updates; onStop
		// undoes both under the same lock.
		modeLock.writeLock().lock();

		initialized = true;

		super.onStart();

		if (vehicleData != null) {
			vehicleData.addMibMediaStateListener(fragmentAdapter);
		}

		modeLock.writeLock().unlock();
	}

	@Override
	public void onStop() {

		modeLock.writeLock().lock();

		// Once initialized is cleared, soundFlagChanged ignores further updates.
		initialized = false;
		if (vehicleData != null) {
			vehicleData.removeMibMediaStateListener(fragmentAdapter);
		}

		super.onStop();

		modeLock.writeLock().unlock();
	}

	@Override
	public void connectionFailed(Exception e) {

		// Handled by connectionEstablished; the exception is not inspected.
		connectionEstablished();
	}

	@Override
	public void onPageChanged(int position) {
		// The page index and the arrow highlight follow the page the pager moved to.
		pageIndex = position;
		updateContextButtons(position);
	}

	@Override
	public void showTutorial() {
		TutorialDialogFragmentPhone tutorialDialogFragmentPhone = new TutorialDialogFragmentPhone();
		tutorialDialogFragmentPhone.show(activity.getSupportFragmentManager(), "fragment_tutorial");
	}

	@Override
    public void scrollToSubscreen(View view) {
        // Hides the keyboard, then toggles within the pair owned by the button: media goes to 1
        // from 0, 2 or 3 and to 0 from 1, navigation goes to 2 from 0, 1 or 3 and to 3 from 2;
        // other views return with the page unchanged.
        UIHelper.hideKeyboard(view.getContext(), view);

        switch (view.getId()) {
            case R.id.STATUS_BAR_Default_BTN_ContextMedia:
                pageIndex = pageIndex != 1 ? 1 : 0;
                break;
            case R.id.STATUS_BAR_Default_BTN_ContextNavigation:
                pageIndex = pageIndex != 2 ? 2 : 3;
                break;
            default:
                return;
        }

        // With no activity only pageIndex changes, and the pager is not moved.
        if (activity != null) {
            activity.setSubscreen(pageIndex);
        }
    }

	/**
	 * Pages 0 and 1 highlight the left media arrow, pages 2 and up the right navigation arrow;
	 * each arrow gets its enabled or disabled drawable and matching selected state. It requires a
	 * non-null activity.
	 */
	public void updateContextButtons(int position) {
		if (position < 2) {
			activity.leftArrow.setImageResource(R.drawable.context_media_enabled);
			activity.rightArrow.setImageResource(R.drawable.context_navi_disabled);
			activity.leftArrow.setSelected(true);
			activity.rightArrow.setSelected(false);
		} else {
			activity.leftArrow.setImageResource(R.drawable.context_media_disabled);
			activity.rightArrow.setImageResource(R.drawable.context_navi_enabled);
			activity.leftArrow.setSelected(false);
			activity.rightArrow.setSelected(true);
		}
	}
}
