package de.daldazo.mediacontrol.mhservice;

import de.greenrobot.event.EventBus;

/**
 * Static wrapper over the default EventBus, so every caller shares one bus.
 */
public class MhEventBus {
    public static EventBus eventBus = EventBus.getDefault();

    /**
     * The registration check makes repeated calls harmless instead of registering a subscriber
     * twice.
     */
    public static void register(Object subscriber) {
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    /**
     * Same as register, but the subscriber also gets the sticky events stored so far.
     */
    public static void registerSticky(Object subscriber) {
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.registerSticky(subscriber);
        }
    }

    /**
     * Reads under the bus's sticky-events lock and returns null when nothing of that type is stored.
     */
    public static <T> T getSticky(Class<T> eventType) {
        return eventType.cast(eventBus.getStickyEvent(eventType));
    }

    /**
     * A stored event always wins; def is returned only when nothing is stored.
     */
    public static <T> T getStickyOrDefault(Class<T> eventType, T def) {
        T result = getSticky(eventType);
        return result != null ? result : def;
    }

    /**
     * Does nothing for a subscriber that is not registered.
     */
    public static void unregister(Object subscriber) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }
}
