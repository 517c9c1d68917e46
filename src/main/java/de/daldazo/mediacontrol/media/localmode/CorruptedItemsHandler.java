/*
 * Holds a list of listeners, a set of corrupted item ids and one handler listener. It has no
 * methods, so callers manage all three directly; the set keeps each id only once.
 */
package de.daldazo.mediacontrol.media.localmode;

import de.daldazo.mediacontrol.media.localmode.listener.CorruptedItemsHandlerListener;
import de.daldazo.mediacontrol.media.localmode.listener.CorruptedItemsListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CorruptedItemsHandler {

    public List<CorruptedItemsListener> listeners = new ArrayList<>();
    public Set<String> corruptedIds = new HashSet<>();

    public CorruptedItemsHandlerListener listener;
}
