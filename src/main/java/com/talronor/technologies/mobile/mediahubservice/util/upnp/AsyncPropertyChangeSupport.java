/*
 * Extends the standard property change support so that notifications are delivered off the
 * caller's thread. Events named _EventedStateVariables go to a single background executor and are
 * forwarded intact, in order. All other events are debounced. Each one bumps a sequence counter
 * and starts a thread that waits 500 ms. If no newer event arrived in that time, the thread fires
 * one merged event whose name joins the pending property names with commas. The object's monitor
 * guards pendingEvents and pendingThread, which firePropertyChange and the waiting threads share.
 */
package com.talronor.technologies.mobile.mediahubservice.util.upnp;

import com.talronor.technologies.mobile.mediahubservice.util.LogUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class AsyncPropertyChangeSupport extends PropertyChangeSupport {

    public static final String TAG = LogUtils.getLogTag(AsyncPropertyChangeSupport.class);

    /**
     * A single worker thread, so _EventedStateVariables events reach listeners in the order they
     * were submitted.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public Object source = null;

    /**
     * Events collected since the last merged fire. They are appended under the monitor in
     * firePropertyChange and drained under it in fireMergedEvent.
     */
    public List<PropertyChangeEvent> pendingEvents = new ArrayList<>();
    /**
     * The waiting thread for the newest debounced event. It is interrupted when a newer event
     * arrives and set to null once it fires.
     */
    public Thread pendingThread;
    /**
     * Incremented once per debounced event. A waiting runnable fires only if its number still
     * equals this value, so only the last event of a burst delivers.
     */
    public AtomicLong sequence = new AtomicLong(0);

    /**
     * Forwards one event to the superclass dispatcher, bypassing this class's override so the
     * event is not queued again.
     */
    public class ClingStateChangePropertyEventRunnable implements Runnable {

        public final PropertyChangeEvent event;

        public ClingStateChangePropertyEventRunnable(PropertyChangeEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            AsyncPropertyChangeSupport.super.firePropertyChange(event);
        }
    }

    /**
     * Debounce worker for one event, carrying the sequence value that event produced.
     */
    public class PropertyChangedEventRunnable implements Runnable {

        public final long sequenceNumber;

        public PropertyChangedEventRunnable(long sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
        }

        public final void logState() {
            AsyncPropertyChangeSupport.this.source.getClass().getSimpleName();
            sequence.get();
        }

        public final void fireMergedEvent() {

            // Cleared first so that the next firePropertyChange starts a fresh thread without
            // interrupting this one as it finishes.
            pendingThread = null;

            final String propertyName;

            // A pending name may already be a comma list from an earlier event, so it is split and
            // the pieces go into a set. Null or empty names add nothing, and duplicates collapse.
            // For example, the names "a", "b,a" and null give {a, b}.
            final Set<String> propertyNames = new HashSet<>(pendingEvents.size());
            for (PropertyChangeEvent evt : pendingEvents) {
                final String propName = evt.getPropertyName();
                List<String> currentProps = propName == null || "".equals(propName) ?
                        new ArrayList<String>() :
                        new ArrayList<>(Arrays.asList(propName.split(",")));
                propertyNames.addAll(currentProps);
            }

            // Emptied under the monitor, so any later event starts a new batch.
            pendingEvents.clear();

            {
                // Joins the set with commas in the set's unspecified order, which may differ from
                // arrival order. An empty set gives the empty string.
                final List<String> finalList = new ArrayList<>(propertyNames);
                if (finalList.isEmpty()) {
                    propertyName = "";
                } else if (finalList.size() == 1) {
                    propertyName = finalList.get(0) == null ? "null" : finalList.get(0).toString();
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < finalList.size() - 1; i++) {
                        sb.append(finalList.get(i)).append(",");
                    }
                    sb.append(finalList.get(finalList.size() - 1));
                    propertyName = sb.toString();
                }
            }

            // Old and new values are both null, so the superclass never suppresses the event as
            // unchanged. Listeners learn only which names changed and must read the values from
            // the source.
            final PropertyChangeEvent propertyChangeEvent = new PropertyChangeEvent(
                    AsyncPropertyChangeSupport.this.source,
                    propertyName,
                    null,
                    null);

            // Dispatched on this waiting thread while the monitor is held. Listeners run here, and
            // new firePropertyChange calls block until they return.
            AsyncPropertyChangeSupport.super.firePropertyChange(propertyChangeEvent);
            AsyncPropertyChangeSupport.this.source.getClass().getSimpleName();
        }

        @Override
        public void run() {

            // Exits early when a newer event arrived before this thread began running.
            if (sequenceNumber != sequence.get()) {
                logState();
                return;
            }

            try {
                // The 500 ms quiet window. An interrupt from a newer event ends it early and lands
                // in the catch without firing.
                Thread.sleep(500);
                if (sequenceNumber == sequence.get()) {

                    // Rechecked under the monitor because firePropertyChange may have incremented
                    // the sequence between the unlocked check and taking the lock. For example,
                    // with events at 0 and 200 ms, the first waiter is interrupted and the second
                    // fires at about 700 ms with both names.
                    synchronized (AsyncPropertyChangeSupport.this) {
                        if (sequenceNumber == sequence.get()) {
                            fireMergedEvent();
                        } else {
                            logState();
                        }
                    }

                } else {
                    logState();
                }

            } catch (InterruptedException e) {
                logState();
            }
        }

    }

    /**
     * The source is kept here because the merged event is built with it as its source.
     */
    public AsyncPropertyChangeSupport(Object sourceBean) {
        super(sourceBean);
        this.source = sourceBean;
    }

    /**
     * Listener changes take the same monitor as queuing and merged firing, so they do not
     * interleave with either.
     */
    @Override
    public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
        super.addPropertyChangeListener(listener);
    }

    @Override
    public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        super.addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public synchronized void firePropertyChange(PropertyChangeEvent evt) {

        // Evented state variable changes skip debouncing and keep their values. Each one is handed
        // to the executor.
        if ("_EventedStateVariables".equals(evt.getPropertyName())) {
            String msg = "Requesting cling state event with properties: " + evt.getNewValue();
            executor.execute(new ClingStateChangePropertyEventRunnable(evt));
        } else {
            // A fresh sequence number is taken under the monitor, and the thread started below
            // carries it.
            final long localSeq = sequence.incrementAndGet();
            pendingEvents.add(evt);
            source.getClass().getSimpleName();
            evt.getPropertyName();
            // A superseded waiter would wake to a stale sequence anyway, so interrupting it only
            // frees that thread sooner.
            if (pendingThread != null) {
                pendingThread.interrupt();
            }
            // One new thread starts per event, so a burst of n events starts n threads, of which
            // only the last fires.
            pendingThread = new Thread(new PropertyChangedEventRunnable(localSeq));
            pendingThread.start();
        }
    }

    @Override
    public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
        super.removePropertyChangeListener(listener);
    }

    @Override
    public synchronized void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        super.removePropertyChangeListener(propertyName, listener);
    }
}
