package de.daldazo.mediacontrol.common.helper;

/**
 * Compares floating point numbers with a small tolerance instead of ==.
 */
public final class FloatPointNumberHelper {

    public static final double EPSILON = 0.00001;

    /**
     * True when the two values differ by less than {@link #EPSILON}.
     */
    public static boolean isEqual(double first, double second) {
        return Math.abs(first - second) < EPSILON;
    }
}
