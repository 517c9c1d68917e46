/*
 * Callback that receives the ids of items found to be corrupted.
 */
package de.daldazo.mediacontrol.media.localmode.listener;

import java.util.Set;

public interface CorruptedItemsListener {

    void onCorruptedItems(Set<String> corruptedItemIds);

}
