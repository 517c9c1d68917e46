package de.daldazo.mediacontrol.common.vehicledata;

public final class OutIndex {

    public static long primaryIndex;
    public static long secondaryIndex;
    public static long tertiaryIndex;

    /**
     * Returns the next index, wrapping around to {@link Long#MIN_VALUE} after {@link Long#MAX_VALUE}.
     */
    public static long incrementIndex(final long INDEX) {
        // Example: 9 gives 10, and Long.MAX_VALUE gives Long.MIN_VALUE.
        return INDEX < Long.MAX_VALUE ? INDEX + 1L : Long.MIN_VALUE;
    }
}
