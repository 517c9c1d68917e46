/*
 * Passes one corrupted item to the handler's listener, on whichever thread runs this runnable.
 */
package de.daldazo.mediacontrol.media.localmode;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

public class CorruptedItemRunnable implements Runnable {
    public final CorruptedItemsHandler handler;
    public final DidlItem item;

    @Override
    public void run() {
        handler.listener.onCorruptedItem(item);
    }

    public CorruptedItemRunnable(CorruptedItemsHandler handler, DidlItem item) {
        this.handler = handler;
        this.item = item;
    }
}
