/*
 * Under Robolectric, checks that an event posted to an EventDispatcher's input queue is read off
 * that queue and handed to the listener through the main looper, with its code and data unchanged.
 */
package com.dorviren.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorviren.sdk.DorvirenError;
import com.dorviren.sdk.DorvirenEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    @Test
    public void queuedEventReachesListenerOnMainLooper() throws Exception {
        final List<int[]> received = new ArrayList<>();
        // The listener stores the code and data word 5 as a pair, so the checks read only what
        // arrived at delivery.
        EventDispatcher dispatcher = new EventDispatcher(event -> received.add(new int[] { event.getCode(), event.getD()[5] }));

        DorvirenEvent time = new DorvirenEvent();
        time.setCode(18);
        int[] data = new int[7];
        data[5] = 4200;
        time.setD(data);
        assertEquals(DorvirenError.NoError, dispatcher.getInputQueue().Post(time));

        // Delivery goes through a reader and then the main looper, so the loop sleeps and drains
        // the looper up to 500 times, about 5 s, until the first event is there.
        for (int i = 0; i < 500 && received.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, received.size());
        assertEquals(18, received.get(0)[0]);
        assertEquals(4200, received.get(0)[1]);

        // terminate cancels the reader, which then ends without an error
        dispatcher.terminate();
    }
}
