/*
 * Presents the presenter's entry collection as list rows and serves as its PlaylistView, so
 * refresh from the presenter triggers notifyDataSetChanged. getView inflates and tags a row once,
 * then binds it by handing the entry to one shared visitor whose holder and position fields are
 * set just before each visit, so binding calls must not interleave. Regular rows show track data
 * and a playing highlight; aggregated rows show an unavailability message.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.helper.AvatarHelper;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.DLNAHelper;
import de.daldazo.mediacontrol.utils.CacheableCoversDownloader;

public class PlaylistListViewAdapter extends BaseAdapter implements PlaylistView {
    /**
     * Off by default, so no row is highlighted as playing until this is set.
     */
    public boolean highlightEnabled = false;
    public final String className = PlaylistListViewAdapter.class.getSimpleName();
    public final Context context;
    public final LayoutInflater inflater;
    public final PlaylistPresenter presenter;

    public MyEntryVisitor entryVisitor;

    public PlaylistListViewAdapter(Context context, PlaylistPresenter presenter) {
        this.context = context;

        inflater = LayoutInflater.from(context);

        entryVisitor = new MyEntryVisitor();

        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        int entryCount;
        synchronized (presenter) {
            entryCount = presenter.entries.getEntryCount();
        }

        return entryCount;
    }

    @Override
    public Object getItem (int i) {
        return presenter.getEntry(i);
    }

    @Override
    public long getItemId (int i) {
        Entry entry = presenter.getEntry(i);
        // Uses the entry's length value as the row id; for aggregated rows that is the playlist
        // order value.
        return entry.getLength();
    }

    @Override
    public View getView (int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // BaseAdapter reports type 0 for every position unless getItemViewType is overridden,
            // which this class does not do, so the playlist_item branch is the one taken.
            int type = getItemViewType(i);

            switch (type) {
                case 0:
                    view = inflater.inflate(R.layout.playlist_item, viewGroup, false);
                    PlaylistItemViewHolder playlistItemViewHolder = new PlaylistItemViewHolder(view);
                    // The unavailable icon opens a one-button info popup about the lost device
                    // connection; the context must be an RseActivity for the cast to succeed.
                    playlistItemViewHolder.unavailableIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick (View v) {
                            ((RseActivity) context).popupHelper.createPopup(PopupWindowHelper.PopupWindowType.ONE_BUTTON, context.getString(R.string.MESSAGE_Info_PopUp_BrowsedDeviceConnectionLost), null, false);
                        }

                    });

                    // The holder is stored as the tag so recycled views skip inflation and view
                    // lookups on later calls.
                    view.setTag(playlistItemViewHolder);

                    break;
                default:
                    return null;
            }
        }

        PlaylistItemViewHolder holder = (PlaylistItemViewHolder) view.getTag();

        // The shared visitor reads these fields during the visit, so they are set before dispatch
        // on every call.
        entryVisitor.holder = holder;
        entryVisitor.position = i;

        Entry entry = presenter.getEntry(i);
        // Dispatch uses instanceof rather than accept; any entry that is not a RegularEntry is
        // cast to AggregatedNotAvailableEntry.
        if (entry instanceof RegularEntry) {
            entryVisitor.visitRegular((RegularEntry) entry);
        } else {
            entryVisitor.visitAggregated((AggregatedNotAvailableEntry) entry);
        }
        return view;
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    public class MyEntryVisitor implements EntryVisitor {
        public PlaylistItemViewHolder holder;
        public int position;

        @Override
        public void visitRegular(RegularEntry entry) {
            if (holder != null) {
                PlaylistPresenter pres = PlaylistListViewAdapter.this.presenter;
                String activeUri = pres.model.playing ? pres.lastUri : null;
                String currentSongUuid = DLNAHelper.extractUuid(activeUri);
                String currentSongFid = DLNAHelper.extractFid(activeUri);
                // A row is highlighted only when playing, its source UDN string equals the uuid
                // and its uri equals the fid taken from the presenter's last URI, and highlighting
                // is enabled.
                if (presenter.model.playing && entry.sourceUdn.getIdentifierString().equals(currentSongUuid) && entry.uri.equals(currentSongFid) && highlightEnabled) {
                    holder.contentLayout.setBackgroundResource(R.drawable.audio_selected);
                    if (PlaylistListViewAdapter.this.presenter.model.mediaDataPaused) {
                        holder.playPauseIndicator.setImageResource(R.drawable.active_station_title);
                    } else {
                        holder.playPauseIndicator.setImageResource(R.drawable.inactive_station_title);
                    }
                    holder.playPauseIndicator.setVisibility(View.VISIBLE);
                    holder.deleteButton.setVisibility(View.GONE);
                    // Records this row's list position as the presenter's selected index.
                    presenter.selectedIndex = this.position;
                    if (presenter.playlistView != null) {
                        presenter.playlistView.refresh();
                    }
                } else {
                    // Both branches set background, indicator and delete button because a recycled
                    // view keeps the previous row's settings.
                    holder.contentLayout.setBackgroundResource(android.R.color.black);
                    holder.playPauseIndicator.setVisibility(View.GONE);
                    holder.deleteButton.setVisibility(View.VISIBLE);
                }

                holder.titleView.setText(entry.title == null ? "" : entry.title);
                holder.artistAlbumView.setText(entry.artist == null ? "" : entry.artist);
                CacheableCoversDownloader.loadCover(entry.album, holder.coverView, R.drawable.media_list_cover);
                // Hides the unavailability views an aggregated row may have left visible on this
                // recycled view.
                holder.unavailableText.setVisibility(View.INVISIBLE);
                holder.unavailableIcon.setVisibility(View.GONE);
                holder.titleArtistLayout.setVisibility(View.VISIBLE);
                holder.avatarView.setImageResource(AvatarHelper.getAvatarResource(presenter.getAvatarIndex(entry.sourceUdn)));
            }
        }

        @Override
        public void visitAggregated(AggregatedNotAvailableEntry entry) {
            Resources res = context.getResources();

            String text;
            // A single unavailable track uses the singular message; larger counts use the plural
            // one with the count inserted.
            if (entry.count == 1) {
                text = res.getString(R.string.MEDIA_PLAYER_PLAYLIST_MESSAGE_TRACKUNAVAILABLE);
            } else {
                String messageFrom = res.getString(R.string.MEDIA_PLAYER_PLAYLIST_MESSAGE_TRACKSUNAVAILABLE);
                // The literal "%75" is replaced with %d before formatting, so for count 3 that
                // spot reads 3; if the text has no %d, String.format ignores the extra argument.
                messageFrom = messageFrom.replace("%75", "%d");
                text = String.format(messageFrom, entry.count);
            }

            // Sets every shared view explicitly since this view may have last shown a regular row.
            holder.contentLayout.setBackgroundResource(android.R.color.black);
            holder.playPauseIndicator.setVisibility(View.GONE);
            holder.unavailableText.setText(text);
            holder.coverView.setImageResource(R.drawable.media_list_cover_gone);
            holder.unavailableText.setVisibility(View.VISIBLE);
            holder.unavailableIcon.setVisibility(View.VISIBLE);
            holder.titleArtistLayout.setVisibility(View.GONE);
            holder.avatarView.setImageResource(AvatarHelper.getAvatarResource(presenter.getAvatarIndex(entry.sourceUdn)));
        }
    }
}
