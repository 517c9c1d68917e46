/*
 * Wraps a piece of work for the single worker thread so that, when it needs a head-unit token, the
 * token is acquired before and released after the work, followed by a backoff pause. compareTo
 * orders tasks in the executor's priority queue: token-requiring tasks first, then the most
 * recently submitted.
 */
package de.daldazo.mediacontrol.common.vehicledata.saiqueue;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class SaiTask implements Runnable, Comparable {

    public static final String TAG = SaiTask.class.getSimpleName();

    public final Runnable task;
    public final TokenName tokenName;
    public long submitTime;
    /**
     * Set by SaiTaskExecutor.submit only for token-requiring tasks, and run uses it only in that
     * case.
     */
    public SaiTokenManager tokenManager;

    // for the priority queue
    @Override
    public int compareTo(@NonNull Object o) {
        final SaiTask other = (SaiTask) o;
        // Example: a token task submitted at 10 sorts before a plain task submitted at 20; between
        // two tasks of the same kind, submitTime 20 sorts before 10.
        if (requiresToken() != other.requiresToken()) {
            if (requiresToken()) {
                // the one with the token has the higher priority
                return -1;
            }
        } else if (submitTime == other.submitTime) {
            return 0;
        } else if (submitTime > other.submitTime) {
            // the new task has a higher priority and will be added at the front
            return -1;
        }
        return 1;
    }


    public SaiTask(final Runnable task,
            final TokenName token,
            final long submitTime) {
        this.task = task;
        this.tokenName = token;
        this.submitTime = submitTime;
    }

    public boolean requiresToken() {
        return tokenName != TokenName.NO_TOKEN_REQUIRED;
    }

    @Override
    public final void run() {
        try {
            if (requiresToken()) {
                // If all three attempts fail, acquireToken throws InterruptedException, so the
                // work is skipped and the warning below is logged.
                tokenManager.acquireToken(tokenName);
            }

            task.run();

            // Runs on the pool's only thread, so this pause delays the next queued task by the
            // current backoff.
            TimeUnit.MILLISECONDS.sleep(SaiTaskExecutor.backoffMillis);
        } catch (InterruptedException e) {
            Log.w(TAG, "Task for " + tokenName + " not run or not completed", e);
            Thread.currentThread().interrupt();
        } finally {
            if (requiresToken()) {
                // Also reached after a failed acquire; the token was cleared then, so nothing is
                // sent.
                tokenManager.releaseCurrent();
            }
        }
    }
}
