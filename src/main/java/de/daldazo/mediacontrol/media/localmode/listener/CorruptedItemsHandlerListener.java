/*
 * Callback invoked with a single media item that has been judged corrupted.
 */
package de.daldazo.mediacontrol.media.localmode.listener;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

public interface CorruptedItemsHandlerListener {

    void onCorruptedItem(DidlItem item);

}
