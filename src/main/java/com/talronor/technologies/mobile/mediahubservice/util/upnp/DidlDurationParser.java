/*
 * Formats a duration given in any TimeUnit as a clock-style string. It has optional hours,
 * two-digit minutes and seconds, and an optional three-digit millisecond fraction, always using US
 * digits.
 */
package com.talronor.technologies.mobile.mediahubservice.util.upnp;

import app.text.TextHelper2;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DidlDurationParser {

    public static String formatDuration(long count, TimeUnit unit) {
        long hours = unit.toHours(count);
        long minutes = unit.toMinutes(count);
        long seconds = unit.toSeconds(count);
        long millis = unit.toMillis(count);

        // Each unit is converted from the total and then has the larger units subtracted. For
        // example, 3723500 ms gives hours 1, minutes 2, seconds 3 and millis 500.
        minutes -= (hours * 60L);
        seconds -= (hours * 60L * 60L + minutes * 60L);
        millis -= (hours * 60L * 60L + minutes * 60L + seconds) * 1000L;

        StringBuilder bld = new StringBuilder(16);
        // Hours appear only when nonzero, so durations under an hour start at minutes.
        if (hours > 0) {
            bld.append(hours);
            bld.append(":");
        }
        TextHelper2.appendFormatted(Locale.US, "%02d", new Object[]{minutes}, bld, ":");
        bld.append(String.format(Locale.US, "%02d", seconds));

        // The fraction is omitted when there are no leftover milliseconds, which is always the
        // case for units of a second or coarser.
        if (millis > 0) {
            bld.append(".").append(String.format(Locale.US, "%03d", millis));
        }

        return bld.toString();
    }

}
