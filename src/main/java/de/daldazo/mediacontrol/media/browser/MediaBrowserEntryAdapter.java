/*
 * Turns media browser entries into list rows for a media player screen. Each row gets one of three
 * layouts, a title, an icon and a play/pause highlight, and clicks become player actions: play a
 * track, switch source, toggle database or folder view, or open a folder. refreshActivePosition
 * and replaceEntries use isMatchingEntry to set activePosition and activeIsPlayable, and getView
 * reads them back to draw the highlight. isMatchingEntry depends on activeEntryId, databaseMode
 * and the entries list, which must be set from outside before those calls. Player and settings
 * state comes from the VehicleDataFacade instance read in the constructor.
 */
package de.daldazo.mediacontrol.media.browser;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.MediaBrowserEntryHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.sai.SAIHelper;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.MibSettings;
import de.daldazo.mediacontrol.common.vehicledata.OutIndex;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.helper.RseCriteria;
import de.daldazo.mediacontrol.common.vehicledata.helper.SaiStringConverterHelper;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.vehicledata.media_player.PlayAfterFolderChangeListener;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.AndroidDeviceType;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.client.SAIClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

@SuppressLint("ViewConstructor")
public class MediaBrowserEntryAdapter extends ActiveArrayAdapter<MediaBrowser_Entry> implements IActiveMediaPositionGetter {

    public static final String TAG = MediaBrowserEntryAdapter.class.getSimpleName();
    /**
     * The hosting activity, used to inflate rows, read the device type and turn off auto scroll on
     * playback clicks.
     */
    public final RseActivity activity;
    public final MediaPlayerFacade playerFacade;
    /**
     * One reused entry object. setViewSwitchEntry rewrites its text, type and identifier in place
     * each time it is called.
     */
    public final MediaBrowser_Entry switchEntry = new MediaBrowser_Entry();
    /**
     * Read only by isMatchingEntry, which returns false while this is null. It is separate from
     * rows.
     */
    public List<MediaBrowser_Entry> entries;
    /**
     * The adapter's own rows, the list handed to ArrayAdapter; not the entries field.
     */
    public final List<MediaBrowser_Entry> rows;
    /**
     * Playable entries match only when their identifier equals this value, so with the default ""
     * only an entry with an empty identifier matches.
     */
    public String activeEntryId = "";
    public boolean activeIsPlayable;
    public final MibSettings settings;
    /**
     * databaseMode chooses the switch entry text and how many leading entries isMatchingEntry
     * skips. canSwitchView gates setViewSwitchEntry.
     */
    public boolean databaseMode, databaseSupported = false, folderSupported = false, canSwitchView;
    public int scrollOffset = 0;
    /**
     * Index of the highlighted row, or -1 when no row matches.
     */
    public int activePosition = -1;
    /**
     * AUDIO and VIDEO. They decide which entries match by identifier alone and whether the active
     * row counts as playable.
     */
    public static final Set<MediaBrowser_Entry.TypeEnumeration> playableTypes = Collections.unmodifiableSet(EnumSet.of(
            MediaBrowser_Entry.TypeEnumeration.AUDIO,
            MediaBrowser_Entry.TypeEnumeration.VIDEO)
    );

    public MediaBrowserEntryAdapter(final RseActivity context, final List<MediaBrowser_Entry> entries) {
        super(context, 0, entries);
        // Keeps the same list that ArrayAdapter was built on, so replaceEntries can overwrite rows
        // in place.
        this.rows = entries;
        this.activity = context;
        VehicleDataFacade vehicleDataFacade = VehicleDataFacade.getInstance();
        this.playerFacade = vehicleDataFacade.mediaPlayerFacade;
        this.settings = vehicleDataFacade.mibSettings;
    }

    /**
     * Decides whether an entry is the active one. A playable entry matches by identifier against
     * activeEntryId. Any other entry matches when one of the entries list's non-leading items has
     * the same identifier, or the same text when the connection offers ONLY_TRACKS_IN_WLAN, as
     * long as the new entry's type is not AUDIO, VIDEO, PLAYLIST or IMAGE. Null input or a null
     * identifier or type gives false.
     */
    public final boolean isMatchingEntry(final MediaBrowser_Entry newEntry) {
        if (newEntry == null) {
            return false;
        } else {
            final String id = newEntry.getIdentifier();
            final MediaBrowser_Entry.TypeEnumeration type = newEntry.getType();

            if (id == null || type == null) {
                return false;
            }

            boolean isDoublet = false;

            if (playableTypes.contains(type)) {
                return id.equals(this.activeEntryId);
            } else {

                MediaBrowser_Entry.TypeEnumeration typeImage = MediaBrowser_Entry.TypeEnumeration.IMAGE,
                        typePLCategory = MediaBrowser_Entry.TypeEnumeration.PLAYLIST,
                        typeVideo = MediaBrowser_Entry.TypeEnumeration.VIDEO,
                        typeAudio = MediaBrowser_Entry.TypeEnumeration.AUDIO;
                // Takes the last sticky connection event from the bus, or the initial state if
                // none has been posted yet. Its feature set enables the text comparison below.
                final BelvaLinConnectionState connectionState = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState;
                if (this.entries == null) {
                    return false;
                }

                // A list starting with the "/" entry never matches outside database mode
                if (!this.databaseMode &&
                        this.entries.size() > 1 && this.entries.get(0).hasText() && this.entries.get(0).getText().equals("/")) {
                    return false;
                }

                // A list starting with an empty text entry never matches in database mode
                if (databaseMode &&
                        this.entries.size() > 1 && this.entries.get(0).hasText() && this.entries.get(0).getText().equals("")) {
                    return false;
                }

                // The leading entries of the list are skipped
                final int metaCount = this.databaseMode ? 2 : 3;
                // The loop does not stop at the first hit. Every hit sets the same flag, so the
                // result is the same either way.
                for (int i = metaCount; i < this.entries.size(); i++) {

                    if ((connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.ONLY_TRACKS_IN_WLAN) &&
                            this.entries.get(i).hasText() && newEntry.hasText() && entries.get(i).getText().equals(newEntry.getText()) &&
                            typeAudio != newEntry.getType() && typeVideo != newEntry.getType() && typePLCategory != newEntry.getType() && typeImage != newEntry.getType()) ||
                            (this.entries.get(i).hasIdentifier() && newEntry.hasIdentifier() && this.entries.get(i).getIdentifier().equals(newEntry.getIdentifier()) &&
                                    typeAudio != newEntry.getType() && typeVideo != newEntry.getType() && typePLCategory != newEntry.getType() && typeImage != newEntry.getType())) {
                        isDoublet = true;
                    }
                }

                return isDoublet;

            }
        }
    }

    /**
     * True only when a source device is set and it is neither AUX nor BT_AUDIO.
     */
    public final boolean isMediaDeviceSelected() {
        final MediaPlayerFacade.Device activeDevice = this.playerFacade.sourceDevice;
        return activeDevice != null && activeDevice != MediaPlayerFacade.Device.AUX && activeDevice != MediaPlayerFacade.Device.BT_AUDIO;
    }

    @Override
    public final int getViewTypeCount() {
        // Must match the largest value returned by getItemViewType plus one, because recycled
        // views are reused only within the same type.
        return 3;
    }

    @Override
    public final int getItemViewType(final int position) {
        MediaBrowser_Entry entry = getItem(position);
        if (entry != null && entry.hasType()) {
            if (entry.getType() == MediaBrowser_Entry.TypeEnumeration.ALBUM_FOLDER) {
                if (!"filterCriteria.albums".equals(entry.getText())) {
                    return 1;
                }
            }
            if (entry.getType() == MediaBrowser_Entry.TypeEnumeration.RAW_BROWSING_ROOT) {
                if (entry.getIdentifier().isEmpty()) {
                    return 2;
                }
            }
        }
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final ViewHolder holder;
        final View view;
        // A new view is inflated only when nothing can be recycled. Its ViewHolder is stored as
        // the view tag so later calls skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            if (getItemViewType(position) == 0) {
                view = inflater.inflate(R.layout.listview_item_mediabrowser_main, null);
            } else {
                if (getItemViewType(position) == 1) {
                    view = inflater.inflate(R.layout.listview_item_mediabrowser_album, null);
                    // Only the album layout fills this field. In the other layouts it stays null,
                    // so it is used only when it is non-null.
                    holder.pauseIndicator = view.findViewById(R.id.tv_media_item2);
                } else {
                    view = inflater.inflate(R.layout.listview_item_mediabrowser_root, null);
                }
            }
            holder.activeBackground = view.findViewById(R.id.iv_media_item_playindicator);
            holder.coverImage = view.findViewById(R.id.iv_media_item);
            holder.playIndicator = view.findViewById(R.id.tv_media_item);
            holder.container = view.findViewById(R.id.iv_active_background);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final MediaBrowser_Entry item = getItem(position);
        if (item != null) {
            if (holder.coverImage != null) {
                // Cancels a loading-image runnable posted when this recycled view last showed a
                // not-yet-loaded row, so it cannot overwrite the real icon.
                holder.coverImage.removeCallbacks((Runnable) holder.coverImage.getTag(R.id.iv_media_item));
            }
            final CharSequence entryTitle = getEntryTitle(item, position);
            holder.playIndicator.setText(entryTitle);
            if (getItemViewType(position) == 1 && holder.pauseIndicator != null) {
                final String artistName = item.getTrackInfo().getArtist();
                holder.pauseIndicator.setText(SaiStringConverterHelper.resolveDisplayName(getContext(), artistName, !isPhone()));
            }
            if (item.hasType() && holder.coverImage != null) {
                // An icon id of 0 hides the image instead of showing an empty slot.
                int iconId = MediaBrowserEntryHelper.getIcon(item);
                holder.coverImage.setImageResource(iconId);
                UIHelper.setVisibility(holder.coverImage, iconId != 0 ? View.VISIBLE : View.GONE);
            }

            if (item.getType() == MediaBrowser_Entry.TypeEnumeration.RAW_BROWSING_ROOT &&
                    item.hasText() && RseCriteria.SHOW_DATABASE_VIEW.matchesKey(item.getText())) {

                // Labels the view in a second tag slot so the database view switch row can be
                // identified. The holder tag stays untouched.
                view.setTag(R.id.TeF_tag_id, "MEDIA_LIST_Default_LI_ChangeToDatabaseView");
            }

            if (item.getType() == MediaBrowser_Entry.TypeEnumeration.RAW_BROWSING_ROOT &&
                    item.hasText() && RseCriteria.SHOW_FOLDER_VIEW.matchesKey(item.getText())) {

                view.setTag(R.id.TeF_tag_id, "MEDIA_LIST_Default_LI_ChangeToFolderView");
            }

            // For the AUX source, the row is greyed out and disabled while that source device's
            // state is ACTIVE, and shown enabled in the light text color otherwise.
            if (SAIHelper.toSourceEnumeration(playerFacade.sourceDevice) == SAIClient.SourceEnumeration.A_U_X) {
                boolean isOtherSourceSelected = false;
                if (playerFacade.sourceDevice.state == MediaPlayerFacade.DeviceState.ACTIVE) {
                    isOtherSourceSelected = true;
                }

                holder.playIndicator.setTextColor(getContext().getResources().getColor(isOtherSourceSelected ? R.color.gradient_color : R.color.text_color_light));
                view.setEnabled(!isOtherSourceSelected);
            }

            // A new listener is set on every bind, so a recycled view always acts on the entry and
            // position it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SAIHelper.toSourceEnumeration(playerFacade.sourceDevice) == SAIClient.SourceEnumeration.A_U_X) {

                        view.setEnabled(false);
                        holder.playIndicator.setTextColor(getContext().getResources().getColor(R.color.gradient_color));

                    } else {
                        holder.playIndicator.setTextColor(getContext().getResources().getColor(R.color.text_color_light));
                    }

                    // UNKNOWN entries do nothing on click beyond the color change above. Entries
                    // without an identifier or type are ignored below.
                    if (item.hasType() && item.getType() == MediaBrowser_Entry.TypeEnumeration.UNKNOWN) {
                        return;
                    }

                    if (item.hasIdentifier() && item.hasType()) {
                        MediaBrowser_Entry.TypeEnumeration type = item.getType();
                        if (type == MediaBrowser_Entry.TypeEnumeration.AUDIO || type == MediaBrowser_Entry.TypeEnumeration.VIDEO) {
                            // Clicking the already active playable row outside radio mode does not
                            // restart playback. It calls nextTrack when playing and previousTrack
                            // otherwise, then swaps the highlight drawable.
                            if (item.hasIdentifier() && position == activePosition && !MediaState.RADIO.equals(settings.getMediaState())) {
                                if (playerFacade.isPlaying()) {
                                    playerFacade.nextTrack();
                                    holder.activeBackground.setImageResource(R.drawable.paused_track_or_station);
                                } else {
                                    playerFacade.previousTrack();
                                    holder.activeBackground.setImageResource(R.drawable.active_station_title);
                                }
                                return;
                            }
                            final MediaPlayerFacade facade = playerFacade;
                            final String identifier = item.getIdentifier();
                            // When connected, shows the loading state and sends a folder change
                            // for the current browse path. The identifier and type go to a
                            // PlayAfterFolderChangeListener for the rest. Auto scroll is turned
                            // off even when there is no connection.
                            if (facade.vehicleData.isConnected()) {
                                facade.setLoadingStatus(true);
                                facade.vehicleData.vehicleClient.changeFolder(OutIndex.primaryIndex, facade.browsePath,
                                        new PlayAfterFolderChangeListener(facade, identifier, type));
                            }
                            activity.setAutoScrollEnabled(false);
                        } else if (type == MediaBrowser_Entry.TypeEnumeration.RAW_BROWSING_ROOT &&
                                item.hasText() && RseCriteria.SWITCH_TO_SOURCE.matchesKey(item.getText())) {
                            SAIClient.SourceEnumeration source = SAIHelper.toSourceEnumeration(playerFacade.sourceDevice);

                            playerFacade.setSource(source);
                        }  else if (type == MediaBrowser_Entry.TypeEnumeration.RAW_BROWSING_ROOT &&
                                item.hasText() && RseCriteria.SHOW_DATABASE_VIEW.matchesKey(item.getText())) {
                            SAIClient.SourceEnumeration source = SAIHelper.toSourceEnumeration(playerFacade.sourceDevice);

                            playerFacade.setBrowserEntries(playerFacade.buildSourceEntries(source, false));
                        } else if (type == MediaBrowser_Entry.TypeEnumeration.RAW_BROWSING_ROOT &&
                                item.hasText() && RseCriteria.SHOW_FOLDER_VIEW.matchesKey(item.getText())) {
                            SAIClient.SourceEnumeration source = SAIHelper.toSourceEnumeration(playerFacade.sourceDevice);

                            playerFacade.setBrowserEntries(playerFacade.buildSourceEntries(source, true));
                        } else if (type == MediaBrowser_Entry.TypeEnumeration.RAW_BROWSING_ROOT &&
                                item.hasText() && RseCriteria.SHOW_DATABASE_VIEW_NOT_SUPPORTED.matchesKey(item.getText())
                        || type == MediaBrowser_Entry.TypeEnumeration.RAW_BROWSING_ROOT &&
                                item.hasText() && RseCriteria.SHOW_FOLDER_VIEW_NOT_SUPPORTED.matchesKey(item.getText())) {
                            // The chosen view is not supported; nothing to do.
                        } else {
                            // Any other entry is treated as a folder to open. The entry is
                            // appended to a copy of the browse path, so facade.browsePath itself
                            // is left unchanged.
                            MediaPlayerFacade facade = playerFacade;
                            final ArrayList<MediaBrowser_Entry> browserEntries = new ArrayList<>(facade.browsePath);
                            browserEntries.add(item);
                            facade.setBrowserEntries(browserEntries);
                        }
                    }
                }
            });
            // Only playable entries with an identifier get a long-click search window. Other rows
            // clear the listener so a recycled view does not keep one from an earlier entry.
            if (item.hasIdentifier() && item.hasType() && (item.getType() == MediaBrowser_Entry.TypeEnumeration.AUDIO
                    || item.getType() == MediaBrowser_Entry.TypeEnumeration.VIDEO)) {
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Rect rect = new Rect();
                        v.getGlobalVisibleRect(rect);
                        // Shrinks the rectangle to the row's vertical middle. For example, a row
                        // at global top 100 with height 60 ends up with top 130 and bottom 130.
                        rect.top += v.getMeasuredHeight() / 2;
                        rect.bottom -= v.getMeasuredHeight() / 2;
                        String title = SaiStringConverterHelper.resolveDisplayName(getContext(), item.getTrackInfo().getArtist(), !isPhone());
                        CharSequence artist = getEntryTitle(item, position);
                        MainActivity activity = (MainActivity) MediaBrowserEntryAdapter.this.activity;
                        new FlyingWindowHelper().showMediaSearchWindow((ViewGroup) activity.findViewById(R.id.flying_window_overlay),
                                title, artist, rect, false, false);
                        return true;
                    }
                });
            } else {
                view.setOnLongClickListener(null);
            }

            // Set highlight active entry.
            if (item.hasIdentifier() && position == activePosition && playerFacade.sourceDevice.equals(playerFacade.getActiveDevice())) {
                // The active row is highlighted only when the player's source device equals its
                // active device. The early return skips the hiding steps below.
                if (playerFacade.isPlaying()) {
                    holder.activeBackground.setImageResource(R.drawable.active_station_title);
                } else {
                    holder.activeBackground.setImageResource(R.drawable.paused_track_or_station);
                }
                UIHelper.setVisibility(holder.activeBackground, View.VISIBLE);
                UIHelper.setVisibility(holder.container, View.VISIBLE);
                return view;
            }
            if (!isPhone() && playableTypes.contains(item.getType())) {
                // keeps the indicator's space for playable entries
                UIHelper.setVisibility(holder.activeBackground, View.INVISIBLE);
            } else {
                // Phones, and tablets showing non-playable rows, drop the indicator entirely.
                UIHelper.setVisibility(holder.activeBackground, View.GONE);
            }

            UIHelper.setVisibility(holder.container, View.GONE);
        } else {
            // A null item is a row whose data has not arrived yet. It shows loading text, and the
            // loading image appears after 100 ms.
            holder.playIndicator.setText(R.string.MEDIA_LIST_Default_LI_LoadingInformation);
            final Runnable loadingImage = new Runnable() {
                @Override
                public void run() {
                    holder.coverImage.setImageResource(R.drawable.loading_anim_small_media_000);
                }
            };
            // The runnable is kept on the image view so the next bind can cancel it through
            // removeCallbacks.
            holder.coverImage.setTag(R.id.iv_media_item, loadingImage);
            holder.coverImage.postDelayed(loadingImage, 100L);
            UIHelper.setVisibility(holder.coverImage, View.VISIBLE);
            UIHelper.setVisibility(holder.container, View.GONE);
            UIHelper.setVisibility(holder.activeBackground, View.GONE);
        }
        return view;
    }

    /**
     * Only acts when canSwitchView is set and the adapter holds at least one row. Database mode
     * gives the database view text and folder mode the folder view text, each with a NotSupported
     * variant when that mode is not supported. The empty identifier makes the entry render as view
     * type 2. Passing true also refreshes the list.
     */
    public final void setViewSwitchEntry(boolean activeDatabaseSwitch) {

        if (this.canSwitchView && getCount() > 0) {
            if (this.databaseMode) {
                if (databaseSupported) {
                    this.switchEntry.setText("rseCriteria.ChangeToDatabaseView");
                }
                else{
                    this.switchEntry.setText("rseCriteria.ChangeToDatabaseViewNotSupported");
                }
            } else {
                if (folderSupported) {
                    this.switchEntry.setText("rseCriteria.ChangeToFolderView");
                }
                else{
                    this.switchEntry.setText("rseCriteria.ChangeToFolderViewNotSupported");
                }
            }
            this.switchEntry.setType(MediaBrowser_Entry.TypeEnumeration.RAW_BROWSING_ROOT);
            this.switchEntry.setIdentifier("");
            if (activeDatabaseSwitch) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears the active state and scans every row. The first row that isMatchingEntry accepts
     * becomes active, and its type decides activeIsPlayable. If no row matches, the result is -1
     * and false.
     */
    public final void refreshActivePosition() {
        this.activeIsPlayable = false;
        this.activePosition = -1;
        for (int i = 0; i < getCount(); i++) {
            final MediaBrowser_Entry entry = getItem(i);
            if (isMatchingEntry(entry)) {
                this.activePosition = i;
                MediaBrowser_Entry item = getItem(i);
                MediaBrowser_Entry.TypeEnumeration type = item.hasType() ? item.getType() : null;
                activeIsPlayable = playableTypes.contains(type);
                break;
            }
        }
    }

    /**
     * Writes newEntries from index start on. Example: start 5, three entries, count 6 means index
     * 5 is overwritten in the backing list and indexes 6 and 7 are appended. Active state is only
     * set on a match, never reset. When several entries match, the last one wins.
     */
    public final void replaceEntries(final List<MediaBrowser_Entry> newEntries, final int start) {
        for (int i = 0; i < newEntries.size(); i++) {
            final int position = start + i;
            final MediaBrowser_Entry newEntry = newEntries.get(i);
            if (position < getCount()) {
                rows.set(position, newEntry);
            } else {
                add(newEntry);
            }
            if (isMatchingEntry(newEntry)) {
                this.activePosition = position;
                MediaBrowser_Entry.TypeEnumeration type = newEntry.hasType() ? newEntry.getType() : null;
                this.activeIsPlayable = playableTypes.contains(type);
            }
        }
    }

    /**
     * Prefers the track title, then the entry text, both passed through resolveDisplayName. If
     * both are missing or empty, it uses the default title string plus position minus one; for
     * example, position 3 gives the title followed by " 2".
     */
    public final CharSequence getEntryTitle(final MediaBrowser_Entry entry, final int position) {
        final CharSequence entryTitle;
        if (entry.getTrackInfo().hasTitle() && !TextUtils.isEmpty(entry.getTrackInfo().getTitle())) {
            entryTitle = SaiStringConverterHelper.resolveDisplayName(getContext(), entry.getTrackInfo().getTitle(), !isPhone());
        } else if (entry.hasText() && !TextUtils.isEmpty(entry.getText())) {
            entryTitle = SaiStringConverterHelper.resolveDisplayName(getContext(), entry.getText(), !isPhone());
        } else {
            entryTitle = getContext().getText(R.string.MEDIA_LIST_Default_LI_Title) + " " + (position - 1);
        }
        return entryTitle;
    }

    @Override
    public final void clear() {
        // Resets the active row before removing all items so a stale index cannot be highlighted
        // later.
        this.activePosition = -1;
        this.activeIsPlayable = false;
        super.clear();
    }


    @Override
    public final int getActivePosition() {
        return activePosition;
    }

    @Override
    public final boolean hasActivePosition() {
        return activeIsPlayable;
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public boolean isPhone() {
        // The device type comes from the application object. Every caller here passes the negation
        // as the flag to resolveDisplayName.
        return ((RseApplication) activity.getApplication()).getDeviceType() == AndroidDeviceType.PHONE;
    }

    public interface OnMediaListItemLongClickedListener {}

}
