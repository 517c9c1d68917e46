/*
 * Checks how engine error codes become exceptions. A queue made by the engine first times out and
 * then is cancelled on read. Both throwOnError variants rethrow the code they are given. fromInt
 * maps integers to DorvirenError constants and rejects a code that has no constant. The runtime
 * exception's message ends with its context text.
 */
package com.dorviren.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorviren.sdk.Dorviren;
import com.dorviren.sdk.DorvirenError;
import com.dorviren.sdk.DorvirenEvent;
import com.dorviren.sdk.IDorvirenEventQueue;

import org.junit.Test;

public class DorvirenErrorsTest {

    /** A failing engine call (reading an empty queue) maps to its DorvirenError, and throwOnError throws it. */
    @Test
    public void errorResultMapsToItsErrorAndThrowOnErrorThrows() {
        IDorvirenEventQueue queue = new IDorvirenEventQueue();
        // Read needs a queue the engine has created, and wrapping creation in throwOnError stops
        // the test there if creation fails, not later at the read.
        DorvirenRuntimeException.throwOnError(Dorviren.CreateEventQueue(queue));

        // Nothing is ever posted to this queue, so the read with timeout 10 returns Timeout and
        // fills no event.
        DorvirenError timeout = queue.Read(new DorvirenEvent(), 10);
        assertSame(DorvirenError.Timeout, timeout);
        try {
            DorvirenRuntimeException.throwOnError(timeout);
            fail();
        } catch (DorvirenRuntimeException e) {
            assertSame(DorvirenError.Timeout, e.getDorvirenError());
        }
        // Once ReadCancel succeeds, even a read given -1 as its timeout returns Cancel, so the
        // test does not hang on it.
        assertEquals(DorvirenError.NoError, queue.ReadCancel());
        assertSame(DorvirenError.Cancel, queue.Read(new DorvirenEvent(), -1));
        // Release comes after the last read on the queue.
        queue.Release();

        // implicit numbering restarts after each explicit code (Failed = 10, EOF = 50)
        assertSame(DorvirenError.Arguments, DorvirenError.fromInt(11));
        assertSame(DorvirenError.FileOpen, DorvirenError.fromInt(51));
        try {
            // No constant has code 28, so fromInt throws IllegalArgumentException and does not
            // return null.
            DorvirenError.fromInt(28);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // The checked DorvirenException carries the same code, Failed, back through
            // getDorvirenError.
            DorvirenException.throwOnError(DorvirenError.Failed);
            fail();
        } catch (DorvirenException e) {
            assertSame(DorvirenError.Failed, e.getDorvirenError());
        }
        // The message is the error part followed by ", " and the context string passed to the
        // constructor.
        assertTrue(new DorvirenRuntimeException(DorvirenError.Busy, "player").getMessage().endsWith(", player"));
    }
}
