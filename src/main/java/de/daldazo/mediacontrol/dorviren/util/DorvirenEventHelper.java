/*
 * Wraps a DorvirenEvent in a type for each event code, grouped under Player. Each subclass
 * constructor passes the code it expects, and the shared constructor rejects events carrying any
 * other code. Callers then read raw event values by index through getDataAt.
 */
package de.daldazo.mediacontrol.dorviren.util;

import com.dorviren.sdk.DorvirenConstants;
import com.dorviren.sdk.DorvirenEvent;

/**
 * Helper and wrapper classes for various DorvirenEvent s.
 */
public class DorvirenEventHelper {
    /**
     * Container for event data.
     */
    public final DorvirenEvent event;


    private DorvirenEventHelper(final DorvirenEvent event, final int eventCode) {
        // On a mismatch, the message names the concrete subclass through getClass, together with
        // the actual and expected codes.
        if (event.getCode() != eventCode) {
            throw new RuntimeException("Could not create event wrapper: " + getClass().getSimpleName() + ", event code: " + event.getCode()
                    + ", expected: " + eventCode);
        }
        this.event = event;
    }

    public int getDataAt(int index) {
        // Indexes straight into the event's data array, so an index outside it throws
        // ArrayIndexOutOfBoundsException.
        return event.getD()[index];
    }

    public static class Player {

        public static class Open extends DorvirenEventHelper {
            public Open(final DorvirenEvent event) {
                super(event, DorvirenConstants.EC_OPEN);
            }
        }

        public static class Error extends DorvirenEventHelper {
            protected Error() {
                super(null, 0);
            }
        }

        public static class Speed extends DorvirenEventHelper {
            public Speed(final DorvirenEvent event) {
                super(event, DorvirenConstants.EC_PLAYSPEED);
            }

        }

        public static class Time extends DorvirenEventHelper {
            public Time(final DorvirenEvent event) {
                super(event, DorvirenConstants.EC_TIME);
            }
        }

        public static class Buffer extends DorvirenEventHelper {
            public Buffer(final DorvirenEvent event) {
                super(event, 4);
            }
        }

        public static class Close extends DorvirenEventHelper {
            public Close(final DorvirenEvent event) {
                super(event, DorvirenConstants.EC_CLOSE);
            }
        }
    }

}
