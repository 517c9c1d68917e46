/*
 * Holds a shared US-locale number format that pads integers to at least three digits, for example
 * 7 as "007".
 */
package de.daldazo.mediacontrol.common.helper.map;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class CarsorHelper {

    public static final DecimalFormat zeroPaddedFormat;

    static {

        zeroPaddedFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        zeroPaddedFormat.applyPattern("000");
    }
}
