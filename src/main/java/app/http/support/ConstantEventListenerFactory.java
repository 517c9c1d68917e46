/*
 * Hands out one shared EventListener: create ignores the call and returns the instance given to
 * the constructor, so every call reports to that listener.
 */
package app.http.support;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ConstantEventListenerFactory implements okhttp3.EventListener.Factory {
    public final EventListener listener;

    public ConstantEventListenerFactory(EventListener eventListener) {
        this.listener = eventListener;
    }

    @Override
    public final EventListener create(Call call) {
        return this.listener;
    }
}
