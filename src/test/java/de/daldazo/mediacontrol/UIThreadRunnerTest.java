/*
 * Checks how UIThreadRunner dispatches work under Robolectric. Work handed to runOnUiThread from a
 * background thread is queued on the main looper and runs only when that looper is idled. Work
 * handed over while already on the main thread runs at once. The second test also posts work,
 * cancels it with cancelAll and then idles the looper, to show that the queued task never runs.
 */
package de.daldazo.mediacontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UIThreadRunnerTest {

    @Test
    public void workFromAnotherThreadRunsOnTheMainThread() throws Exception {
        final UIThreadRunner runner = new UIThreadRunner();
        final AtomicReference<Thread> ranOn = new AtomicReference<>();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                runner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ranOn.set(Thread.currentThread());
                    }
                });
            }
        });
        worker.start();
        // Joining ensures the worker has finished handing off its task before the first assertion;
        // the main looper has not been idled yet at that point.
        worker.join();

        // queued from the worker, delivered when the main looper runs
        assertNull(ranOn.get());
        shadowOf(Looper.getMainLooper()).idle();
        // The task recorded its thread when it ran, so comparing that thread with the main
        // looper's thread proves where the work was done.
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());
    }

    @Test
    public void runsAtOnceOnTheMainThreadAndCancelAllDropsQueuedWork() {
        UIThreadRunner runner = new UIThreadRunner();
        final List<String> ran = new ArrayList<>();
        runner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ran.add("direct");
            }
        });
        // The test body itself runs on the main thread, so runOnUiThread runs the task inline and
        // the list has grown before the call returns.
        assertEquals(1, ran.size());

        runner.post(new Runnable() {
            @Override
            public void run() {
                ran.add("posted");
            }
        });
        // Cancelling while the posted task is still waiting in the queue means the idle below has
        // nothing of it to run, so the count stays at 1, the direct call only.
        runner.cancelAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ran.size());
    }
}
