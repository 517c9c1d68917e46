package de.dravozo.xml;

import de.dravozo.util.DateTZ;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * {@link XSDate} provides the parsing and formatting of xml schema values of the type:
 * xsd:date (type 1), xsd:time (type 2) and xsd:dateTime (type 3).
 */
public final class XSDate
{

    /**
     * Non-leap month lengths; parse adds the leap day itself.
     */
    public final static int[] DAYS_IN_MONTH = new int[]
        {
            31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

    /** GMT calendar, created on first use */
    public static Calendar calendar = null;

    /**
     * Format the given {@link DateTZ date} as XSD type.
     * The type must be 1 (xsd:date), 2 (xsd:time) or 3 (xsd:dateTime).
     *
     * @param date
     *            - date to format
     * @param type
     *            - specifies the type as which the given {@code date} should be formatted
     * @return the formatted date string
     */
    public static synchronized String format(final DateTZ date, final int type)
    {
        // Synchronized because all calls share the one static calendar.
        if (date == null)
        {
            throw new IllegalArgumentException("argument date must not be null");
        }

        // The type is a bit set: bit 1 selects the date, bit 2 the time, so 3 writes both. Any
        // other type throws at the end.
        if (type == 1 || type == 3 || type == 2)
        {
            // put date in calendar
            if (calendar == null)
            {
                calendar = Calendar.getInstance();
                // In GMT the fields are the UTC fields of the instant; the offset is only written
                // as a suffix, never applied to them. parse likewise leaves the offset out of the
                // instant, so the two round-trip the text unchanged.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
            }
            calendar.setTime(date);

            final StringBuffer dateStr = new StringBuffer();

            // construct according to the type stringbuffer.
            if ( (type & 1) != 0)
            {
                int year = calendar.get(Calendar.YEAR);
                // Written as two two-digit halves, so only years 0 to 9999 give four digits, e.g.
                // 2024 gives "20" then "24".
                appendTwoDigits(dateStr, year / 100);
                appendTwoDigits(dateStr, year % 100);
                dateStr.append('-');
                // Calendar.MONTH is zero-based.
                appendTwoDigits(dateStr, calendar.get(Calendar.MONTH) + 1 + 0);
                dateStr.append('-');
                appendTwoDigits(dateStr, calendar.get(Calendar.DAY_OF_MONTH));
                if (type == 3)
                {
                    dateStr.append("T");
                }
            }

            if ( (type & 2) != 0)
            {
                appendTwoDigits(dateStr, calendar.get(Calendar.HOUR_OF_DAY));
                dateStr.append(':');
                appendTwoDigits(dateStr, calendar.get(Calendar.MINUTE));
                dateStr.append(':');
                appendTwoDigits(dateStr, calendar.get(Calendar.SECOND));
                dateStr.append('.');
                int milliseconds = calendar.get(Calendar.MILLISECOND);
                // Three digits in total, e.g. 7 ms gives "007".
                dateStr.append( (char) (milliseconds / 100 + '0'));
                appendTwoDigits(dateStr, milliseconds % 100);
                if (date.offset == 0)
                {
                    dateStr.append('Z');
                }
                else
                {
                    // A non-zero offset is written as sign plus hh:mm, e.g. 19800000 ms gives
                    // "+05:30"; leftover seconds are dropped.
                    if (date.offset > 0)
                    {
                        dateStr.append('+');
                    }
                    else
                    {
                        dateStr.append('-');
                    }
                    // the sign is already written, the digits use the absolute offset
                    final int absOffset = Math.abs(date.offset);
                    appendTwoDigits(dateStr, absOffset / 3600000);
                    dateStr.append(':');
                    appendTwoDigits(dateStr, (absOffset % 3600000) / 60000);
                }
            }
            // return the date string
            return dateStr.toString();
        }

        throw new IllegalArgumentException("argument type must be TYPE_DATE, TYPE_TIME or TYPE_DATE_TIME");
    }

    /**
     * Parse an XSD date string (one of xsd:date, xsd:time or xsd:dateTime).
     * Fields not contained in the string are set to the start of 1970-01-01 UTC.
     *
     * @param text
     *            - the string to parse, must not be {@code null}
     * @param type
     *            - 1 (xsd:date), 2 (xsd:time) or 3 (xsd:dateTime)
     * @return a {@link DateTZ DateTZ} representing the value
     * @throws IllegalArgumentException
     *             - when the text is {@code null} or not in a valid format, or the type is not 1, 2 or 3
     */
    public static DateTZ parse(final String text, final int type) throws IllegalArgumentException
    {
        if (text == null)
        {
            throw new IllegalArgumentException("argument text must not be null");
        }

        if (type == 1 || type == 3 || type == 2)
        {
            final char[] chars = text.toCharArray();
            String timePart = null;

            char[] digits = null;

            int hour = 0;
            int minute = 0;
            int second = 0;
            int year = 1970;
            int month = 1;
            int day = 1;
            int ms = 0;
            int tz = 0;

            // Every failure inside leaves as IllegalArgumentException, including the month and
            // time-zone checks and index errors from short text. Only the two messages below reach
            // the caller.
            try
                {
                    // A date is read only when the third character is not ':', so type 3 also
                    // accepts a bare time.
                    if ( ((type & 1) != 0) && (chars[2] != ':'))
                    {
                        // date: 2519-03-22
                        int iDash1;
                        int iDash2;
                        // The year is always the first four characters, without sign. For
                        // "2519-03-22", chars[4] is '-', so month is read from index 5 and day
                        // from index 8; the compact "25190322" reads them at 4 and 6.
                        if ( (chars[4] >= '0') && (chars[4] <= '9'))
                        {
                            // grouping is 4-2-2
                            iDash1 = 4;
                            iDash2 = iDash1 + 2;
                        }
                        else
                        {
                            // grouping is 5-2-2
                            iDash1 = 5;
                            iDash2 = iDash1 + 3;
                        }

                        // get year month day
                        year = parseDigits(chars, 0, 4);
                        month = parseDigits(chars, iDash1, iDash1 + 2);
                        if ( (month > 12) || (month < 1))
                        {
                            throw new IllegalArgumentException("Month is not in range 1-12.");
                        }

                        // Day is not checked against the month; it simply adds (day - 1) days to
                        // the result.
                        day = parseDigits(chars, iDash2, iDash2 + 2);
                        // The time starts one character after the day; that separator is not
                        // checked.
                        if ((type & 2) != 0)
                        {
                            // check the formatting
                            if (text.length() >= (iDash2 + 3))
                            {
                                // the time follows the separator after the day
                                timePart = text.substring(iDash2 + 3);
                            }
                        }
                    }
                    else if ((type & 2) != 0)
                    {
                        // time without date
                        timePart = text;
                    }

                    // parse time: format 10:02:37.88+0530
                    if (timePart != null)
                    {
                        // Fixed positions hh:mm:ss at 0, 3 and 6; the characters between them are
                        // not checked.
                        digits = timePart.toCharArray();
                        hour = parseDigits(digits, 0, 2);
                        minute = parseDigits(digits, 3, 5);
                        second = parseDigits(digits, 6, 8);
                        int iRest = 8;
                        // Fraction digits count from hundreds of milliseconds: ".88" gives 880 and
                        // ".1234" gives 123, since the divisor reaches 0 after three digits.
                        if (iRest < digits.length && digits[iRest] == '.')
                        {
                            int d = 100; // divisor
                            iRest++;
                            do  // read all fraction digits, stop at the time zone
                            {
                                if ( (digits[iRest] < '0') || (digits[iRest] > '9'))
                                {
                                    break;
                                }
                                ms += (digits[iRest] - '0') * d;
                                d /= 10;
                                iRest++;
                            }
                            while (iRest < digits.length);
                        }
                        // What follows the seconds and fraction must be a sign with digits, or
                        // 'Z'.
                        if (iRest < digits.length)
                        {
                            int tzh = 0;
                            int tzm = 0;
                            boolean plus = false;
                            if (digits[iRest] == '+' || digits[iRest] == '-')
                            {
                                plus = digits[iRest] == '+';
                                // A 'Z' or 'G' right after the sign skips 1 or 3 characters before
                                // digits are counted, and one ':' is not counted; "+05:30" gives
                                // digiCount 4.
                                int iStart = iRest + 1;
                                // skip letters before the offset digits when counting them
                                int iDigits = iStart + (digits[iStart] == 'Z' ? 1 : 0) + (digits[iStart] == 'G' ? 3 : 0);
                                int digiCount = digits.length - iDigits;
                                for (int i = digits.length - digiCount; i < digits.length; i++)
                                {
                                    if (digits[i] == ':')
                                    {
                                        digiCount--;
                                        break;
                                    }
                                }
                                switch (digiCount)
                                {
                                    case 0:
                                    {
                                        break;
                                    }
                                    case 1:
                                    case 2:
                                    {
                                        tzh = parseDigits(digits, iStart, digits.length);
                                        break;
                                    }
                                    case 3:
                                    {
                                        tzh = parseDigits(digits, iStart, iStart + 1);
                                        tzm = parseDigits(digits, digits.length - 2, digits.length - 1) * 10;
                                        break;
                                    }
                                    case 4:
                                    {
                                        tzh = parseDigits(digits, iStart, iStart + 2);
                                        tzm = parseDigits(digits, digits.length - 2, digits.length);
                                        break;
                                    }
                                    // More than four time-zone digits is rejected.
                                    default:
                                    {
                                        throw new IllegalArgumentException("XSDate illegal time zone!");
                                    }
                                }
                                tz = tzh * 3600000 + tzm * 60000;
                                if (!plus)
                                {
                                    tz *= -1;
                                }
                            }
                            else if (digits[iRest] == 'Z')
                            {
                                tz = 0;
                            }
                            else
                            {
                                throw new IllegalArgumentException("XSDate illegal time zone!");
                            }
                        }
                    }
                }
            catch (NumberFormatException ex)
                {
                    throw new IllegalArgumentException("XSDate non-numbers in time format where they are not expected");
                }
            catch (Exception ex)
                {
                    throw new IllegalArgumentException("XSDate illegal time format");
                }
            // millis
            long dateInMillis = (second * 1000L) + ms;
            // millis to minutes to hours to days
            dateInMillis += (minute * 60000L) + (hour * 3600000L) + ((day - 1) * 86400000L);
            // days in the year
            final long fromBegin = isLeapYear(year) && month > 2 ? 1 : 0;
            // Counts days before the first of the month. Past February it adds the leap day in
            // Gregorian leap years, the same rule as millisOfYears; e.g. March 2024 gives 1 + 31 +
            // 28 = 60.
            long dayMillis = fromBegin;
            for (int i = 1; i < month; i++)
                dayMillis += DAYS_IN_MONTH[i - 1];

            // days in the relative days of the year
            dayMillis *= 86400000L;
            dateInMillis += dayMillis;

            // relative years (full years) to 1970
            dayMillis = millisOfYears (year);
            // millisOfYears is never negative, so years before 1970 subtract it: 1969-12-31 gives
            // -365 + 364 = -1 day.
            dateInMillis += year < 1970 ? -dayMillis : dayMillis;

            // The time zone is stored beside the instant, not subtracted from it.
            return new DateTZ(dateInMillis + 0, tz);

        }
        throw new IllegalArgumentException("argument type must be ID_DATE, ID_TIME or ID_DATE_AND_TIME");
    }

    /**
     * Appends the given value as two decimal digits.
     *
     * @param sb
     * @param value
     */
    public static void appendTwoDigits(final StringBuffer sb, final int value)
    {
        // Only 0 to 99 give two digits, e.g. 7 gives "07".
        sb.append((char)(value / 10 + '0'));
        sb.append((char)(value % 10 + '0'));
    }

    /**
     * Reads digits[iStart] up to but excluding digits[iEnd] as a decimal number; an empty range
     * gives 0. Characters outside the accepted range throw NumberFormatException, which parse
     * reports as non-numbers.
     */
    public static int parseDigits(final char[] digits, final int iStart, final int iEnd)
    {
        int intVal = 0;
        for (int i = iStart; i < iEnd; i++)
        {
            if ( (digits[i] >= '0') && (digits[i] <= '9'))
            {
                intVal *= 10;
                intVal += (digits[i] - '0');
            }
            else
            {
                throw new NumberFormatException("could not parse integer");
            }
        }
        return intVal;
    }

    /**
     * Calculate the millis of whole years between the given year and 1970
     *
     * @param year
     *            the year
     * @return the millis past 1970 or the millis left up to 1970, when year < 1970
     */
    public static long millisOfYears(final long year)
    {
        // Counts from the smaller of year and 1970 up to the larger, e.g. 2000 gives 30 years with
        // 7 leap years, 10957 days.
        int iYear = 1970;
        int toYear = (int) year;
        if (year < 1970)
        {
            iYear = toYear;
            toYear = 1970;
        }
        long result = 0;
        while (iYear < toYear)
        {
            result += 86400000L * (isLeapYear(iYear++) ? 366 : 365);
        }
        return result;
    }

    /**
     * Gregorian leap year rule.
     */
    private static boolean isLeapYear(final long year)
    {
        return ( (year % 4) == 0 && (year % 100) != 0) || (year % 400) == 0;
    }

}
