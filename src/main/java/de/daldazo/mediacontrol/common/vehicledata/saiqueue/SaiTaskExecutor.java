/*
 * Runs SaiTasks one at a time on a single worker thread whose queue orders waiting tasks by
 * SaiTask.compareTo, and adapts the shared pause each task takes after its work. Qualifying
 * DataErrorEvents double that pause, and a timer resets it 30 seconds after the latest such error.
 * shutdown stops both pools and unregisters from MhEventBus.
 */
package de.daldazo.mediacontrol.common.vehicledata.saiqueue;

import de.dravozo.DravozoException;
import de.daldazo.mediacontrol.events.DataErrorEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class SaiTaskExecutor {
    /**
     * Static, so it is shared by every executor and read by every SaiTask after its work; writes
     * go through lock, reads do not.
     */
    public static volatile long backoffMillis = 100;
    public final ReentrantLock lock = new ReentrantLock(true);
    public final long maxBackoffMillis = TimeUnit.SECONDS.toMillis(1);
    public final SaiTokenManager tokenManager;
    /**
     * Core and maximum size 1 keep tasks serial; the queue is unbounded, so DiscardPolicy silently
     * drops only tasks submitted after shutdown.
     */
    public final ExecutorService workerPool =
            new ThreadPoolExecutor(1, 1,
                    0L, TimeUnit.MILLISECONDS,
                    new PriorityBlockingQueue<Runnable>(),
                    new ThreadPoolExecutor.DiscardPolicy());
    public final ScheduledExecutorService scheduler =
            new ScheduledThreadPoolExecutor(0,
                    new ThreadPoolExecutor.DiscardPolicy());

    public Timer sleepTimer;
    public long resetDelayMillis;

    public SaiTaskExecutor(final SaiTokenManager tokenManager) {
        this.resetDelayMillis = TimeUnit.SECONDS.toMillis(30);
        this.tokenManager = tokenManager;
        MhEventBus.register(this);
    }

    /**
     * A task that needs a token must go through here, because this is where its tokenManager is
     * set.
     */
    public final void submit(final SaiTask task) {
        if (task.requiresToken()) {
            task.tokenManager = tokenManager;
        }
        workerPool.execute(task);
    }

    public final synchronized void shutdown() {
        workerPool.shutdownNow();
        scheduler.shutdownNow();
        MhEventBus.unregister(this);
    }

    public void onEvent(final DataErrorEvent dataErrorEvent) {
        DravozoException dravozoException = dataErrorEvent.exception instanceof DravozoException ? (DravozoException) dataErrorEvent.exception : null;
        if (((dravozoException == null) || (dravozoException.errorCode == DravozoException.ERROR))) {
            lock.lock();
            // Example starting from 100: 200, 400, 800; 1600 is not below 1000, so 800 is the
            // highest value reached.
            long newBackoff = backoffMillis * 2;
            if (newBackoff < maxBackoffMillis) {
                backoffMillis = newBackoff;
            }
            lock.unlock();

            // Cancelling the previous timer means the reset runs resetDelayMillis after the most
            // recent error, not the first.
            if (sleepTimer != null) {
                sleepTimer.cancel();
            }
            sleepTimer = new Timer("sleepTimer");

            sleepTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    lock.lock();
                    backoffMillis = 100;
                    lock.unlock();
                }
            }, resetDelayMillis);
        }
    }
}
