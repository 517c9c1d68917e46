/*
 * Moves a playlist entry to the place of a target entry. The move is sent to the remote device's
 * playlist service and applied to the local playlist at once. Updates are then paused, a delay
 * timer is started and the presenter rebuilds its entries. An unavailable aggregated entry is not
 * moved; instead the model adds aggregated entries for it.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import de.daldazo.mediacontrol.mhservice.playlist.OrderedPlaylistEntry;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntry;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntryMapper;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistMasterRemote;
import de.daldazo.mediacontrol.mhservice.playlist.MoveTrackCallback;
import de.daldazo.mediacontrol.mhservice.upnp.service.PlaylistService;

import java.util.HashMap;

import org.jupnp.model.types.UnsignedIntegerFourBytes;

public class MoveEntryVisitor implements EntryVisitor {
    public final PlaylistPresenter presenter;
    public final int from;
    public final int to;
    public final Entry targetEntry;

    public MoveEntryVisitor(PlaylistPresenter presenter, int from, int to, Entry targetEntry) {
        this.presenter = presenter;
        this.from = from;
        this.to = to;
        this.targetEntry = targetEntry;
    }

    @Override
    public void visitRegular(RegularEntry entry) {
        int newPosition;
        // Moving down lands on the target's end position, and moving up on its start. From 2 to 5
        // uses getEndPosition, from 5 to 2 uses getPosition, and equal from and to takes the
        // start.
        if(this.from < this.to) {
            newPosition = this.targetEntry.getEndPosition();
        } else {
            newPosition = this.targetEntry.getPosition();
        }

        PlaylistModel model = this.presenter.model;
        String entryId = entry.entryId;
        PlaylistMasterRemote remote = model.masterRemote;
        OrderedPlaylistEntry playlistEntry = model.playlist.findEntry(entryId);
        synchronized (remote) {
            // Without a device no request is sent, yet the local move below still happens.
            if (remote.device != null) {
                HashMap<String, Object> arguments = new HashMap<String, Object>();
                arguments.put("Track", PlaylistEntryMapper.toJson(new PlaylistEntry[]{playlistEntry}));
                // The position must be non-negative to fit the unsigned four-byte type.
                arguments.put("Position", new UnsignedIntegerFourBytes(newPosition));
                remote.device.getServiceHandler(PlaylistService.UDA_SERVICE_TYPE)
                        .invoke("MoveTrack", arguments, new MoveTrackCallback(remote));
            }
        }

        // The local order changes without waiting for MoveTrackCallback. updatesPaused is set
        // together with starting the delay timer.
        model.playlist.moveEntry(entryId, newPosition);
        model.delayTimer.start();
        model.updatesPaused = true;

        this.presenter.rebuildEntries();
    }

    @Override
    public void visitAggregated(AggregatedNotAvailableEntry entry) {
        this.presenter.model.addAggregatedEntries(entry.url, entry.lastUrl);
    }
}
