/*
 * Formats numbers, radio frequencies, coordinates, durations and clock times into display strings,
 * and provides small string utilities. Three shared US-locale DecimalFormat instances are
 * configured once in the static block and reused by the format methods. Most formatted output
 * passes through normalizeDigits, which turns any decimal digit characters into ASCII digits.
 * chooseTimeFormat picks the TimeFormat that formatDuration takes.
 */
package de.daldazo.mediacontrol.common.helper;

import android.content.Context;

import de.daldazo.mediacontrol.R;
import de.tellero.sai.Radio_Station;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class TextHelper {

    /**
     * After the static block, the pattern "00" pads to at least two integer digits: 5 gives "05"
     * and 123 gives "123".
     */
    public static final DecimalFormat twoDigitFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);

    public static final DecimalFormat oneDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);

    /**
     * The pattern "0.0#####" keeps one to six decimals, so 52.5 gives "52.5" and 13.4049541 gives
     * "13.404954".
     */
    public static final DecimalFormat coordinateFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);

    static {
        twoDigitFormat.applyPattern("00");
        oneDecimalFormat.applyPattern("0.0");
        coordinateFormat.applyPattern("0.0#####");

    }

    public static String formatDecimal(float value) {
        String result;

        // Values below 10, negatives included, keep one decimal, so 3.14 gives "3.1". From 10 on,
        // the value is rounded to an integer, so 12.6 gives "13".
        if (value < 10f) {
            result = oneDecimalFormat.format(value);
        } else {
            result = Integer.toString(Math.round(value));

        }

        return normalizeDigits(result).toString();
    }

    public static void appendSeparator(StringBuilder builder, char separator) {
        // Appends only after existing content, so building "a" then "b" with ',' gives "a,b"
        // without a leading separator.
        if (builder.length() > 0) {
            builder.append(separator);

        }

    }

    public static boolean isEqual(CharSequence cs1, CharSequence cs2) {
        // Non-null values are compared with cs1.equals, so content equality holds only where that
        // class defines equals by content, as String does.
        return cs1 == null && cs2 == null || cs1 != null && cs2 != null && cs1.equals(cs2);
    }

    public static String formatFrequency(int frequency, Radio_Station.Band_TypeEnumeration bandType, boolean forEtch) {
        String result = "";

        // The frequency is in hertz. FM 101700000 gives "101.7 MHz", or "MHz 101.7" with forEtch.
        // AM 531000 gives "531 kHz" by integer division. Any other band returns the empty string.
        if (bandType == Radio_Station.Band_TypeEnumeration.F_M) {
            result = forEtch ?
                    String.format(Locale.getDefault(), "MHz %s",
                            oneDecimalFormat.format(frequency / 1.0E6f)) :
                    String.format(Locale.getDefault(), "%s MHz",
                            oneDecimalFormat.format(frequency / 1.0E6f));
        } else if (bandType == Radio_Station.Band_TypeEnumeration.A_M) {
            result = forEtch ?
                    String.format(Locale.getDefault(), "kHz %d", frequency / 1000) :
                    String.format(Locale.getDefault(), "%d kHz", frequency / 1000);

        }

        return result;
    }

    public static String formatCoordinates(double latitude, double longitude) {
        return coordinateFormat.format(latitude) + ", " + coordinateFormat.format(longitude);
    }

    public static String formatDuration(TimeFormat timeFormat, long seconds, Context mContext) {

        StringBuilder result = new StringBuilder();
        CharSequence separator = mContext.getText(R.string.time_separator);

        // The parts are split from the absolute value and a sign is prepended. So -75 seconds in
        // MM_SS reads as "-", then "01", the separator and "15".
        long absSeconds = Math.abs(seconds);

        long stillSeconds = absSeconds % 60;
        long stillMinutes = (absSeconds % 3600) / 60;
        // Hours are not capped at 99. For example, 3725 seconds gives 1 hour, 2 minutes and 5
        // seconds, which H_MM_SS prints as "1", "02" and "05" joined by the separator.
        long hours = absSeconds / 3600;

        if (seconds < 0) {
            result.append("-");
        }

        switch (timeFormat) {
            case MM_SS:
                result.append(normalizeDigits(twoDigitFormat.format(stillMinutes))).append(separator).append(
                        normalizeDigits(twoDigitFormat.format(stillSeconds)));
                break;
            case HH_MM_SS:
                result.append(normalizeDigits(twoDigitFormat.format(hours))).append(separator).append(
                        normalizeDigits(twoDigitFormat.format(stillMinutes))).append(separator).append(
                        normalizeDigits(twoDigitFormat.format(stillSeconds)));
                break;
            case H_MM_SS:
                result.append(normalizeDigits(Long.toString(hours))).append(separator).append(
                        normalizeDigits(twoDigitFormat.format(stillMinutes))).append(separator).append(
                        normalizeDigits(twoDigitFormat.format(stillSeconds)));
                break;
            case M_SS:
                result.append(normalizeDigits(Long.toString(stillMinutes))).append(separator).append(
                        normalizeDigits(twoDigitFormat.format(stillSeconds)));
                break;
            // H_M prints only hours and minutes; the seconds are dropped, not rounded.
            case H_M:
                result.append(normalizeDigits(twoDigitFormat.format(hours))).append(separator).append(
                        normalizeDigits(twoDigitFormat.format(stillMinutes)));
                break;
            default:
                break;
        }

        return result.toString();
    }

    /**
     * @return clock time as HH:MM, in 12 hour format if requested; null without a context
     */
    public static String formatClockTime(Calendar now, boolean is12HourMode, Context context) {

        String result = null;

        if (context != null) {
            // Calendar.HOUR runs from 0 to 11, so 12-hour mode turns 0 into 12. At 14:05, 12-hour
            // mode gives "02" then "05", while 24-hour mode reads HOUR_OF_DAY and gives "14".
            int hourOfDay = now.get(Calendar.HOUR);

            if (is12HourMode) {
                if (hourOfDay == 0) {
                    hourOfDay = 12;
                }
            } else {
                hourOfDay = now.get(Calendar.HOUR_OF_DAY);
            }

            result = normalizeDigits(twoDigitFormat.format(hourOfDay)).append(
                    context.getText(R.string.time_separator)).append(
                    normalizeDigits(twoDigitFormat.format(now.get(Calendar.MINUTE)))).toString();

        }

        return result;
    }

    public static TimeFormat chooseTimeFormat(long seconds) {
        TimeFormat result = TimeFormat.MM_SS;

        // Below 3600 seconds the result stays MM_SS. From 3600 to 35999, for example 4000, it is
        // H_MM_SS, and from 36000 up it is HH_MM_SS. Negative input gives MM_SS.
        if (seconds >= 10 * 60) {
            if (seconds >= 10 * 3600) {
                result = TimeFormat.HH_MM_SS;
            } else if (seconds >= 3600) {
                result = TimeFormat.H_MM_SS;
            }

        }

        return result;
    }

    public static String toHtmlLineBreaks(String text) {
        // Only "\n" is replaced, so a "\r" before it stays in the text.
        return text.replaceAll("\n", "<br />");
    }

    public static boolean isBlank(CharSequence charSequence) {
        return charSequence == null || charSequence.toString().trim().isEmpty();
    }

    public static String join(List<String> list, String separator) {
        String result = "";

        // A null or empty list, or one holding only null or whitespace strings, returns the empty
        // string.
        if (list != null && list.size() > 0) {
            StringBuilder resultBuilder = new StringBuilder();

            for (String string : list) {
                if (string != null && !string.trim().isEmpty()) {
                    resultBuilder.append(string).append(separator);
                }
            }

            if (resultBuilder.length() > 0) {
                // The whole trailing separator is cut. ["a", " ", "b"] with "," gives "a,b".
                result = resultBuilder.substring(0, resultBuilder.length() - separator.length());
            }
        }

        return result;
    }

    public static StringBuilder normalizeDigits(String s) {
        StringBuilder result = new StringBuilder();
        for (char c : s.toCharArray()) {
            // Character.digit with radix 10 maps any Unicode decimal digit, such as Arabic-Indic
            // or full-width digits, to its value 0 to 9, which is then appended as an ASCII digit.
            // Other characters, including separators and the minus sign, are copied unchanged.
            int digit = Character.digit(c, 10);
            if (digit == -1) {
                result.append(c);
            } else if (digit == '.') {
                result.append('.');
            } else {
                result.append(digit);

            }

        }

        return result;
    }

    public enum TimeFormat {M_SS, MM_SS, H_MM_SS, HH_MM_SS, H_M}
}
