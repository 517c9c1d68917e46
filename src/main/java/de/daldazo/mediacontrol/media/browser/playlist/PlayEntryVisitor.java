/*
 * Plays a regular playlist entry. It stores the entry's track number in the model, listens for the
 * media browser's active source and switches the player's source to W_L_A_N; aggregated
 * placeholders are ignored.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import de.tellero.sai.client.SAIClient;

public class PlayEntryVisitor implements EntryVisitor {
    public final PlaylistPresenter presenter;

    public PlayEntryVisitor(PlaylistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void visitRegular(RegularEntry entry) {
        PlaylistModel model = this.presenter.model;
        model.trackNumber = entry.trackNumber;
        // The listener is registered before setSource, so the resulting source change is seen.
        model.vehicleData.addMediaBrowserActiveMediaSourceListener(model.mediaSourceListener);
        model.mediaPlayer.setSource(SAIClient.SourceEnumeration.W_L_A_N);
    }

    @Override
    public void visitAggregated(AggregatedNotAvailableEntry entry) {
    }
}
