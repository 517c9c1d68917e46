/*
 * Feeds a ListView with the children of the container being browsed and marks the rows that lead
 * to the playing item. At the root container an extra first row offers switching the source, so
 * counts and positions shift by one there. setCurrentItem rebuilds the chain of ancestor
 * containers of the playing item, and getView uses that chain and the play state to show the
 * active background and the play or pause indicator. Items whose ids are in damagedItemIds get
 * damaged icons and, while a timer is registered for them, a not-playable title in place of their
 * own.
 */
package de.daldazo.mediacontrol.media.localmode.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainerClass;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.media.localmode.utils.DidlContainerTranslationHelper;
import de.daldazo.mediacontrol.utils.CacheableCoversDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Directory browser list adapter
 */
public class DidlObjectAdapter extends BaseAdapter {

    public static final String LOG_TAG = DidlObjectAdapter.class.getSimpleName();

    /**
     * Children of currentContainer; at the root these start at list position 1.
     */
    public List<AbstractDidlObject> items = new ArrayList<>();
    /**
     * Rows with these ids never show a highlight or a play indicator.
     */
    public Set<String> damagedItemIds = new HashSet<>();
    /**
     * Ancestors of currentItem, ordered root first; a container row is highlighted when it is on
     * this path.
     */
    public List<DidlContainer> containerPath = new ArrayList<>();
    /**
     * Item id mapped to its timer. While an entry exists, a damaged item shows the "not playable"
     * text instead of its title. CorruptedMarkRemovalTimer removes the entry when it finishes.
     */
    public Map<String, CountDownTimer> unplayableTimers = new HashMap<>();

    public Context context;
    public FlyingWindowHelper flyingWindowHelper;

    /**
     * Its id "0" marks the root, and a null parent turns off all highlighting.
     */
    public DidlContainer currentContainer = null;
    public DidlItem currentItem = null;
    /**
     * Three states: null shows neither indicator, true the play one, false the pause one.
     */
    public Boolean isPlaying = null;

    public DidlObjectAdapter(Context context) {
        this.context = context;
        this.flyingWindowHelper = new FlyingWindowHelper();
    }

    public void setCurrentItem(DidlItem currentItem, Boolean isPlaying) {
        this.currentItem = currentItem;
        this.isPlaying = isPlaying;

        // Walks parent links up from the item and inserts each at the front, so the path ends root
        // first; an item in an album inside the root gives [root, album]. A null item leaves the
        // path empty.
        DidlContainer parentObject = null;
        this.containerPath.clear();
        if (currentItem != null) {
            AbstractDidlObject o = currentItem;
            while(true) {
                parentObject = o.parent;
                if (parentObject == null) {
                    break;
                }
                this.containerPath.add(0, parentObject);
                o = parentObject;
            }
        }

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The extra source-switch row: a root with 3 children reports 4 rows.
        if (this.isRootContainer()) {
            return this.items.size() + 1;
        }

        return this.items.size();
    }

    @Override
    public AbstractDidlObject getItem(int position) {
        // Position 0 at the root is the source-switch row, which has no DIDL object.
        if (this.isRootContainer() && position == 0) {
            return null;
        }

        if (this.isRootContainer()) {
            // Maps list position to items index at the root: position 2 reads items.get(1).
            position -= 1;
            if (position < 0) {
                return null;
            }
        }
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts; this count must match the values getItemViewType returns, 0 and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 for the source-switch row, containers and audio items; type 1 for any other item,
        // which uses the video layout.
        AbstractDidlObject object = this.getItem(position);
        if (object == null) {
            return 0;
        }

        if (object instanceof DidlContainer) {
            return 0;
        }

        if (!((DidlItem)object).itemClass.isType(DidlItemClass.AUDIO)) {
            return 1;
        }
        else {
            return 0;
        }
    }

    /**
     * Returns flag indicating whether current folder on BelvaLin is root folder;
     * @return true if current folder is a root folder, false otherwise
     */
    public boolean isRootContainer() {
        // Compared by string, so only a container whose id is exactly "0" is the root.
        return this.currentContainer != null && this.currentContainer.getId().equals("0");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder;

        // A new row is inflated only when there is no recycled view; the layout follows the view
        // type, and the list recycles views only within one type.
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            int layout = 0;
            switch (this.getItemViewType(position)) {
                case 0:
                    layout = R.layout.listview_item_wlanbrowser_main;
                    break;
                case 1:
                    layout = R.layout.listview_item_wlanbrowser_video;
                    break;
                default:
                    return null;
            }

            rowView = inflater.inflate(layout, null);
            viewHolder = new ViewHolder();
            viewHolder.activeBackground = (ImageView) rowView.findViewById(R.id.iv_active_background);
            viewHolder.title = (TextView) rowView.findViewById(R.id.tv_media_item_name);
            viewHolder.playIndicator = (ImageView) rowView.findViewById(R.id.iv_media_item_playindicator);
            viewHolder.pauseIndicator = (ImageView) rowView.findViewById(R.id.iv_media_item_pauseindicator);
            viewHolder.cover = (ImageView) rowView.findViewById(R.id.iv_media_item);
            viewHolder.playlistStatus = (ImageView) rowView.findViewById(R.id.iv_playlist_status);
            rowView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        // The playlist status icon is always hidden in this list.
        viewHolder.playlistStatus.setVisibility(View.GONE);

        final String fontPath = this.context.getResources().getString(R.string.DefaultFont);
        final Typeface tf = Typeface.createFromAsset(this.context.getAssets(), fontPath);
        viewHolder.title.setTypeface(tf, Typeface.NORMAL);

        // Returns before getItem, which gives null for this row.
        if (this.isRootContainer() && position == 0) {
            viewHolder.title.setText(context.getString(R.string.MEDIA_LIST_Default_LI_SwitchSource));
            viewHolder.playIndicator.setVisibility(View.GONE);
            viewHolder.pauseIndicator.setVisibility(View.GONE);
            viewHolder.activeBackground.setVisibility(View.GONE);
            viewHolder.cover.setVisibility(View.GONE);
            return rowView;
        }

        final AbstractDidlObject itemData = this.getItem(position);
        // True when the row is the current item or one of its ancestor containers, and the browsed
        // container has a parent; at the top level no row is highlighted.
        boolean dataIsCurrent = (itemData.equals(this.currentItem) || this.containerPath.contains(itemData)) &&
                (this.currentContainer.parent != null);

        if (itemData instanceof DidlItem) {
            DidlItem item = (DidlItem) itemData;
            if (this.damagedItemIds.contains(item.getId())) {

                // A damaged item shows the not-playable text only while its timer entry exists,
                // and its own title after the entry is removed.
                boolean unplayable = unplayableTimers.containsKey(item.getId());
                viewHolder.title.setText(unplayable ? context.getString(R.string.MEDIA_LIST_Default_LI_NotPlayable) : item.getTitle());
                viewHolder.playIndicator.setVisibility(View.GONE);
                viewHolder.pauseIndicator.setVisibility(View.GONE);
                viewHolder.activeBackground.setVisibility(View.GONE);
                viewHolder.cover.setVisibility(View.VISIBLE);
                // Audio items get the damaged title icon; every other item class gets the damaged
                // movie icon.
                viewHolder.cover.setImageResource(item.itemClass.isType(DidlItemClass.AUDIO) ?
                        R.drawable.title_damaged : R.drawable.movie_damaged);
                }
            else {
                viewHolder.title.setText(item.getTitle());
                // The play and pause indicators are exclusive, and both stay hidden when isPlaying
                // is null.
                viewHolder.playIndicator.setVisibility((dataIsCurrent && this.isPlaying != null && this.isPlaying) ? View.VISIBLE : View.GONE);
                viewHolder.pauseIndicator.setVisibility((dataIsCurrent && this.isPlaying != null && !this.isPlaying) ? View.VISIBLE : View.GONE);
                viewHolder.activeBackground.setVisibility((dataIsCurrent) ? View.VISIBLE : View.GONE);
                viewHolder.cover.setVisibility(View.VISIBLE);
                // Loads the album art into the cover view, passing an audio- or video-specific
                // drawable.
                CacheableCoversDownloader.loadCover(item.getAlbumArtUri(), viewHolder.cover, item.itemClass.isType(DidlItemClass.AUDIO) ?
                                R.drawable.media_cover_bg_list : R.drawable.movie_list_cover
                );
            }
        }
        else {
            DidlContainer container = (DidlContainer) itemData;
            // Container titles go through the translation helper rather than the raw title.
            viewHolder.title.setText(DidlContainerTranslationHelper.instance.getDisplayTitle(container));
            viewHolder.playIndicator.setVisibility((dataIsCurrent && this.isPlaying != null && this.isPlaying) ? View.VISIBLE : View.GONE);
            viewHolder.pauseIndicator.setVisibility((dataIsCurrent && this.isPlaying != null && !this.isPlaying) ? View.VISIBLE : View.GONE);
            viewHolder.activeBackground.setVisibility((dataIsCurrent) ? View.VISIBLE : View.GONE);
            viewHolder.cover.setVisibility(View.VISIBLE);
            // The first matching class wins, in the order album, person, genre, VW_VIDEOS; any
            // other container gets the title icon.
            if (container.containerClass.isType(DidlContainerClass.ALBUM)) {
                viewHolder.cover.setImageResource(R.drawable.album);
            }
            else if (container.containerClass.isType(DidlContainerClass.PERSON)) {
                viewHolder.cover.setImageResource(R.drawable.artist);
            }
            else if (container.containerClass.isType(DidlContainerClass.GENRE)) {
                viewHolder.cover.setImageResource(R.drawable.genre);
            }
            else if (container.containerClass.isType(DidlContainerClass.VW_VIDEOS)) {
                viewHolder.cover.setImageResource(R.drawable.movie);
            }
            else {
                viewHolder.cover.setImageResource(R.drawable.title);
            }
        }

        return rowView;
    }

    /**
     * Caches the row's child views in the row's tag, so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public ImageView playlistStatus;
        public TextView title;
        public ImageView playIndicator, pauseIndicator;
        public ImageView cover;
        public ImageView activeBackground;
    }
}
