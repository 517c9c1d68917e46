package de.daldazo.mediacontrol.media.browser.wlan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talronor.technologies.mobile.mediahubservice.dagger.BelvaLinComponent;
import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.media.browser.ActiveBaseAdapter;
import de.daldazo.mediacontrol.media.browser.IActiveMediaPositionGetter;
import de.daldazo.mediacontrol.media.browser.wlan.entry.DeviceWlanEntry;
import de.daldazo.mediacontrol.media.browser.wlan.entry.ItemWlanEntry;
import de.daldazo.mediacontrol.media.browser.wlan.entry.WlanEntry;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntry;
import de.tellero.sai.System_RestrictionMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements a content provider model for wlan media which is used to provide data to list views and other selection widgets.
 */
public class WlanBrowserAdapter extends ActiveBaseAdapter implements IActiveMediaPositionGetter, WlanBrowserView,
        AbsListView.OnScrollListener {

    /**
     * Logging identifier.
     */
    public static final String TAG = WlanBrowserAdapter.class.getSimpleName();

    /**
     * Keeps all data for currently shown wlan list.
     */
    public List<WlanEntry> entries = new ArrayList<>();

    /**
     * Manages fade-in and fade-out animations for media entries.
     */
    public AnimationManager animationManager;

    /**
     * Holds active (playing) entry index.
     */
    public int activeIndex = -1;

    /**
     * The restriction mode.
     */
    public System_RestrictionMode.ModeEnumeration restrictionMode;

    /**
     * The queue ids.
     */
    public Set<String> queuedIds;

    /**
     * True if media is playing on some of the entries, false otherwise.
     */
    public boolean mediaActive;

    /**
     * The activity which hosts the fragment in charge of showing wlan list.
     */
    public final RseActivity activity;

    /**
     * The presenter in charge of wlan list data manipulation.
     */
    public WlanBrowserPresenter presenter;

    /**
     * Constructs a new instance of the WlanBrowserAdapter from the given parameters.
     *
     * @param activity The activity which hosts the fragment in charge of showing wlan list.
     */
    public WlanBrowserAdapter(RseActivity activity) {
        // All adapters share one presenter, kept in RseApplication and created by the first
        // adapter constructed.
        this.activity = activity;
        if (RseApplication.wlanBrowserPresenter == null) {
            RseApplication.wlanBrowserPresenter = new WlanBrowserPresenter(RseApplication.getPlaylistModel());
        }

        this.presenter = RseApplication.wlanBrowserPresenter;

        // create animation manager and override callback for cancelled animation
        this.animationManager = new AnimationManager(new AnimationManager.OnAnimationCancelledListener() {

            @Override
            public void onAnimationCancelled(final WlanEntry wlanEntry) {
                // if an animation is cancelled in the middle, we trigger to add an entry to the playlist anyway
                addToPlaylist(wlanEntry);
            }
        });
    }

    /**
     * Triggers an item to be added to playlist either by browsing the container on the media source if the item
     * is of type container, or by adding it directly to playlist otherwise.
     * @param wlanEntry the wlan entry
     */
    private void addToPlaylist(final WlanEntry wlanEntry) {
        // Precondition: wlanEntry is an ItemWlanEntry. Any other entry type fails this cast with a
        // ClassCastException.
        ItemWlanEntry itemEntry = (ItemWlanEntry) wlanEntry;
        ArrayList<PlaylistEntry> playlistEntries = new ArrayList<>();
        if (itemEntry.type != WlanEntry.Type.CONTAINER) {
            // single items are added to the playlist directly
            playlistEntries.add(presenter.toPlaylistEntry(itemEntry));
            presenter.playlistModel.addTracks(playlistEntries);
        } else {
            // containers are browsed on the media source with a presenter callback
            BelvaLinService belvaLinService = presenter.belvaLinService;
            // If the media hub service or its component is unavailable, the container is not
            // added. Browse results go to the presenter's AppendContainerCallback, not back to
            // this method.
            if (belvaLinService != null && belvaLinService.component != null) {
                String identifier = itemEntry.deviceUdn.getIdentifierString();
                BelvaLinComponent component = belvaLinService.component;
                MediaLibrary library = component.getMedia().library;
                ContentDirectoryTreeBrowser browser = library.getBrowser(identifier);
                browser.browse(itemEntry.identifier, new AppendContainerCallback(presenter));
            }
        }
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so they are not stable when the entries change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_wlanbrowser_main, parent, false);

            holder = new ViewHolder();
            holder.activeBackground = (ImageView) convertView.findViewById(R.id.iv_active_background);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_media_item_name);
            holder.playIndicator = (ImageView) convertView.findViewById(R.id.iv_media_item_playindicator);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.iv_media_item);
            holder.playlistStatus = (ImageView) convertView.findViewById(R.id.iv_playlist_status);
            holder.addingToQueue = (ImageView) convertView.findViewById(R.id.iv_adding_to_queue);

            // The click listener is set when a row is inflated and reads restrictionMode at click
            // time, so recycled rows follow later changes. Under CHILD_LOCK clicks are ignored and
            // the icon is dimmed below.
            {
                holder.playlistStatus.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (restrictionMode == System_RestrictionMode.ModeEnumeration.CHILD_LOCK) {
                            return;
                        }
                        // The tagged row view is two levels above the status icon. Changing the
                        // layout nesting breaks this lookup.
                        final View parent = (View) v.getParent().getParent();

                        ViewHolder holder = (ViewHolder) parent.getTag();
                        // The position is read from the holder at click time because rows are
                        // recycled and rebound to other positions.
                        final int position = holder.position;
                        final WlanEntry wlanEntry = getEntry(position);

                        final String extraInfo = wlanEntry instanceof ItemWlanEntry ? ((ItemWlanEntry) wlanEntry).extraInfo : null;

                        // Entries already in queuedIds are not animated again, while entries
                        // without extraInfo always are. queuedIds must be non-null once an
                        // ItemWlanEntry with extraInfo is clicked.
                        if (extraInfo == null || !queuedIds.contains(extraInfo)) {
                            holder.addingToQueue.setVisibility(View.VISIBLE);

                            final View itemView = holder.addingToQueue;
                            final ImageView statusIcon = holder.playlistStatus;
                            // Fade-in and fade-out last 1000 ms each, so the indicator runs for
                            // about 2 s. The entry is added to the playlist when the fade-in ends.
                            final Animation fadeIn = new AlphaAnimation(0, 1);
                            final int animationDuration = 1000;
                            fadeIn.setDuration(animationDuration);
                            final Animation fadeOut = new AlphaAnimation(1, 0);
                            fadeOut.setDuration(animationDuration);
                            // The entry is captured now, so the fade-in adds this entry even if
                            // the row is rebound to another position before it ends.
                            fadeIn.setAnimationListener(new FadeInAnimationListener(statusIcon, itemView, fadeOut, entries.get(position)));
                            fadeOut.setAnimationListener(new FadeOutAnimationListener(statusIcon, itemView, extraInfo, position));
                            itemView.startAnimation(fadeIn);

                            // keep the animation so that it can be stopped later
                            synchronized (animationManager) {
                                // Keyed by list position as a Long; a later click on the same
                                // position replaces the stored pair. The lock is shared with
                                // onScroll and the fade-out end callback, which also change this
                                // map.
                                animationManager.animations.put((long) holder.position, animationManager.new EntryAndItsAnimation(entries.get(position),
                                        fadeIn, fadeOut));
                            }
                            itemView.invalidate();
                        }
                    }
                });
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WlanEntry wlanEntry = entries.get(position);

        // Updated on every bind so the click handler and the animation keys refer to the row's
        // current position.
        holder.position = position;
        final boolean playing = mediaActive;

        boolean active = wlanEntry.highlighted;
        holder.activeBackground.setVisibility(active ? View.VISIBLE : View.GONE);
        holder.playIndicator.setVisibility(active ? View.VISIBLE : View.GONE);

        if (active) {
            holder.playIndicator.setImageResource(playing ? R.drawable.active_station_title : R.drawable.paused_track_or_station);
        }

        final String extraInfo = wlanEntry instanceof ItemWlanEntry ? ((ItemWlanEntry) wlanEntry).extraInfo : null;

        final boolean playable = wlanEntry.isPlayable();
        holder.playlistStatus.setVisibility(playable ? View.VISIBLE : View.GONE);
        // Shows the add icon unless the entry's extraInfo is in queuedIds; entries without
        // extraInfo always show it. queuedIds must be set before entries with extraInfo are bound.
        if ((extraInfo != null && !queuedIds.contains(extraInfo)) || extraInfo == null) {
            holder.playlistStatus.setImageResource(R.drawable.add_to_queue);
        } else {
            holder.playlistStatus.setImageResource(R.drawable.added_to_queue);
        }

        float disableAlpha = 0.5f; // 50% alpha
        float enableAlpha = 1f; // 100% alpha
        // Under CHILD_LOCK the icon is drawn at 50% alpha but stays visible.
        holder.playlistStatus.setAlpha(restrictionMode != System_RestrictionMode.ModeEnumeration.CHILD_LOCK ? enableAlpha : disableAlpha);

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 52 dp is converted to pixels for the screen density and truncated. For example, density
        // 1.5 gives 78 px and density 2.0 gives 104 px.
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, metrics);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pixels, pixels);
        holder.thumbnail.setLayoutParams(params);

        wlanEntry.bindIcon(holder.thumbnail);

        holder.nameView.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.DefaultFont)), Typeface.NORMAL);

        // The cast relies on every DEVICE entry being a DeviceWlanEntry.
        if (wlanEntry.type == WlanEntry.Type.DEVICE && ((DeviceWlanEntry) wlanEntry).isLocal()) {
            // if the device entry represents local content, then we add a suffix so the driver knows it can browse the local device content
            holder.nameView.setText(wlanEntry.getTitle() + " (" + context.getString(R.string.BROWSER_LIST_DEFAULT_LI_OWNSOURCE) + ")");
        } else {
            holder.nameView.setText(wlanEntry.getTitle());
        }

        return convertView;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // not implementing scroll state changes
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Keeps animations only for positions firstVisibleItem to firstVisibleItem +
        // visibleItemCount - 1; for example, 10 and 5 keep keys 10 to 14. Others are cancelled,
        // and a fade-in cancelled this way still adds its entry through the listener set in the
        // constructor.
        synchronized (animationManager) {
            // here we need to remove all animations for items that are not visible
            Iterator<Map.Entry<Long, AnimationManager.EntryAndItsAnimation>> iterator = animationManager.animations.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, AnimationManager.EntryAndItsAnimation> animationEntry = iterator.next();

                if (!(animationEntry.getKey() >= firstVisibleItem
                        && animationEntry.getKey() <= firstVisibleItem + visibleItemCount - 1)) {
                    // we cancel that animation, the item is not visible any more on the display
                    animationManager.cancelAnimation(animationEntry.getValue());
                    // Removing through the iterator avoids a ConcurrentModificationException from
                    // the TreeMap.
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void showPlaylistIds(Set<String> queuedIds) {
        this.queuedIds = queuedIds;
        // Refreshes all rows so the queue icons reflect the new set.
        notifyDataSetChanged();
    }

    /**
     * Gets the entry from given position in this adapter.
     *
     * @param position the position.
     * @return the entry.
     */
    public WlanEntry getEntry(final int position) {
        return entries.get(position);
    }

    /**
     * Gets the active (playing) entry index.
     * {@inheritDoc}
     */
    @Override
    public int getActivePosition() {
        // This is -1 until activeIndex is set.
        return activeIndex;
    }

    @Override
    public boolean hasActivePosition() {
        // Always reports an active position, even when activeIndex is -1.
        return true;
    }

    /**
     * Holds all visual components for a single item view.
     *
     */
    public class ViewHolder {

        /**
         * The active background.
         */
        public ImageView activeBackground;

        /**
         * The indicator shown while adding to queue.
         */
        public ImageView addingToQueue;

        /**
         * The name view.
         */
        public TextView nameView;

        /**
         * The play indicator.
         */
        public ImageView playIndicator;

        /**
         * The thumbnail.
         */
        public ImageView thumbnail;

        /**
         * The playlist status.
         */
        public ImageView playlistStatus;

        /**
         * The position.
         */
        public int position;

    }

    /**
     * {@link Animation.AnimationListener} implementation.
     */
    public class FadeInAnimationListener implements Animation.AnimationListener {

        /**
         * The statusIcon.
         */
        public final ImageView statusIcon;

        /**
         * The itemView.
         */
        public final View itemView;

        /**
         * The fadeOutAnimation.
         */
        public final Animation fadeOutAnimation;

        /**
         * The wlanEntry.
         */
        public final WlanEntry wlanEntry;

        /**
         * Constructs a new instance of the FadeInAnimationListener from the given parameters.
         *
         * @param statusIcon       The statusIcon.
         * @param itemView         The itemView.
         * @param fadeOutAnimation The fadeOutAnimation.
         * @param wlanEntry        The wlanEntry.
         */
        public FadeInAnimationListener(final ImageView statusIcon, final View itemView, final Animation fadeOutAnimation, final WlanEntry wlanEntry) {
            this.statusIcon = statusIcon;
            this.itemView = itemView;
            this.fadeOutAnimation = fadeOutAnimation;
            this.wlanEntry = wlanEntry;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onAnimationEnd(final Animation animation) {
            // when fade-in is finished we already want to add the item to queue
            statusIcon.setImageResource(R.drawable.queue);

            // Restores full view alpha so the fade-out starts from a fully visible indicator.
            itemView.setAlpha(1.0f);

            // now we start the fadeout
            itemView.startAnimation(fadeOutAnimation);

            // now we add the item to the queue
            addToPlaylist(wlanEntry);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onAnimationRepeat(final Animation animation) {
            // not implementing effects with repeat animations
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onAnimationStart(final Animation animation) {
            // not implementing stuff right at animation start
        }
    }

    /**
     * {@link Animation.AnimationListener} implementation.
     *
     */
    public class FadeOutAnimationListener implements Animation.AnimationListener {

        /**
         * The statusIcon.
         */
        public final ImageView statusIcon;

        /**
         * The identifier.
         */
        public final String identifier;

        /**
         * The position.
         */
        public final int position;

        /**
         * The itemView.
         */
        public final View itemView;


        /**
         * Constructs a new instance of the FadeOutAnimationListener from the given parameters.
         *
         * @param statusIcon The statusIcon.
         * @param itemView   The itemView.
         * @param identifier The identifier.
         * @param position   The position.
         */
        public FadeOutAnimationListener(final ImageView statusIcon, final View itemView, final String identifier, final int position) {
            this.statusIcon = statusIcon;
            this.itemView = itemView;
            this.identifier = identifier;
            this.position = position;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onAnimationEnd(final Animation animation) {
            // A view animation leaves no lasting effect after it ends, so alpha is set to 0 to
            // keep the indicator hidden.
            itemView.setAlpha(0.0f);

            // The icon reflects queuedIds as it is at the moment the fade-out ends.
            if (identifier == null || !queuedIds.contains(identifier)) {
                statusIcon.setImageResource(R.drawable.add_to_queue);
            } else {
                statusIcon.setImageResource(R.drawable.added_to_queue);
            }

            // remove the animation from animations queue, it has been finished
            synchronized (animationManager) {
                // The key must be boxed as a Long to match the map's Long keys; an Integer would
                // not match.
                animationManager.animations.remove(Long.valueOf(position));
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onAnimationRepeat(final Animation animation) {
            // not implementing effects with repeat animations
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onAnimationStart(final Animation animation) {
            // not implementing stuff right at animation start
        }
    }
}
