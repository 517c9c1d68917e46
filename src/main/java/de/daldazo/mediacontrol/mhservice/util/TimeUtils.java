/*
 * Converts between "H:MM:SS" or "H:MM:SS.fff" strings and whole milliseconds held in an int.
 */
package de.daldazo.mediacontrol.mhservice.util;

import java.text.ParseException;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    /**
     * Needs at least three colon-separated fields, or indexing throws. For example, "1:02:03.5"
     * gives 3600000 + 120000 + 3000 + 500 = 3723500.
     */
    public static int parseTime(String time) throws ParseException {
        int result = 0;
        String[] tokens = time.split(":");
        result += Integer.parseInt(tokens[0]) * 60 * 60 * 1000;
        result += Integer.parseInt(tokens[1]) * 60 * 1000;
        if (!tokens[2].contains(".")) {
            result += Integer.parseInt(tokens[2]) * 1000;
        } else {
            String[] subTokens;
            subTokens = tokens[2].split("\\.");
            result += Integer.parseInt(subTokens[0]) * 1000;
            // Appending "00" and keeping three characters turns a fraction into milliseconds, so
            // ".5" becomes 500 and ".12345" becomes 123.
            result += Integer.parseInt((subTokens[1] + "00").substring(0, 3));
        }
        return result;
    }

    /**
     * Splits the milliseconds into hours, minutes left over and seconds left over. For example,
     * 3723500 gives hour 1, min 2, sec 3, printed as "01:02:03.500" with millis.
     */
    public static String formatTime(int timeInMillis, boolean showMillis) {
        long millis = timeInMillis;
        long hour = TimeUnit.MILLISECONDS.toHours(millis);
        long min = TimeUnit.MILLISECONDS.toMinutes(millis) - (hour * 60);
        long sec = TimeUnit.MILLISECONDS.toSeconds(millis) - ((hour * 60 * 60) + (min * 60));

        StringBuilder sb = new StringBuilder(8);

        // Hours of 10 or more, such as 100, are printed whole. Smaller hours are padded to two
        // digits.
        if (hour / 10 > 0) {
            sb.append(hour);
        } else {
            sb.append(String.format("%02d", hour));
        }
        sb.append(":");
        sb.append(String.format("%02d", min));
        sb.append(":");
        sb.append(String.format("%02d", sec));

        if (showMillis) {
            sb.append(".");
            sb.append(String.format("%03d", millis - (hour * 60 * 60 * 1000) - (min * 60 * 1000) - (sec * 1000)));
        }
        return sb.toString();
    }
}
