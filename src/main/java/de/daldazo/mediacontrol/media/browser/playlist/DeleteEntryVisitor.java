/*
 * Deletes a playlist entry for the presenter. A regular entry is looked up by id in the model's
 * playlist and sent alone to the master remote's deleteTracks. An unavailable aggregated entry
 * instead makes the model add aggregated entries for its url and lastUrl.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import de.daldazo.mediacontrol.mhservice.playlist.OrderedPlaylistEntry;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntry;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistMasterRemote;

import java.util.ArrayList;

public class DeleteEntryVisitor implements EntryVisitor {
    public final PlaylistPresenter presenter;

    public DeleteEntryVisitor(PlaylistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void visitRegular(RegularEntry entry) {
        PlaylistModel model = this.presenter.model;
        String entryId = entry.entryId;
        PlaylistMasterRemote remote = model.masterRemote;
        OrderedPlaylistEntry playlistEntry = model.playlist.findEntry(entryId);
        // The remote is locked for the whole call. The local playlist is not changed here; only
        // the remote is asked to delete.
        synchronized (remote) {
            ArrayList<PlaylistEntry> list = new ArrayList<PlaylistEntry>();
            list.add(playlistEntry);
            remote.deleteTracks(list);
        }
    }

    @Override
    public void visitAggregated(AggregatedNotAvailableEntry entry) {
        this.presenter.model.addAggregatedEntries(entry.url, entry.lastUrl);
    }
}
