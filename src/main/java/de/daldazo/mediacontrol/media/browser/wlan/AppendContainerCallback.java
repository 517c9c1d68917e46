/*
 * Appends the items of a browsed UPnP container to the playlist. The presenter turns each child
 * item into a playlist entry, and the whole batch goes to the playlist model in one call on the UI
 * thread.
 */
package de.daldazo.mediacontrol.media.browser.wlan;

import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.media.browser.wlan.entry.ItemWlanEntry;

import java.util.ArrayList;

public class AppendContainerCallback implements ContentDirectoryTreeBrowser.ContainerRequestCallback {
    public final WlanBrowserPresenter presenter;

    public AppendContainerCallback(WlanBrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBrowsed(long requestId, DidlContainer container) {
        ArrayList entries = new ArrayList();
        // Only child items are taken, so containers nested inside are not added.
        for (DidlItem item : container.getChildItems()) {
            entries.add(this.presenter.toPlaylistEntry(new ItemWlanEntry(item)));
        }

        // The list is built on the thread that delivered the result; only the model change is
        // posted to the UI thread.
        RseApplication.uiThreadRunner.execute(new Runnable() {
            @Override
            public void run() {
                presenter.playlistModel.addTracks(entries);
            }
        });
    }

    @Override
    public void onUnavailable(long requestId) {

    }
}
