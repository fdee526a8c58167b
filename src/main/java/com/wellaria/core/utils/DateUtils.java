/*
 * Converts between times and text: ISO 8601 timestamps from the server are parsed by trying a
 * pattern with milliseconds and then one without, and outgoing ones are always written with
 * milliseconds in UTC. Display formats follow the device's 12 or 24-hour setting and the locale of
 * the context's resources. The day checks clone the caller's Calendar, so it is never moved, and
 * its time zone decides where a day begins. Each call builds a new SimpleDateFormat, as that class
 * is not safe to share between threads.
 */
package com.wellaria.core.utils;

import android.content.Context;
import android.os.Build;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the server sends them (ISO 8601) and as drivers see them (their 12 or 24-hour clock).
 */
public final class DateUtils {

    /**
     * XXX reads an offset such as "Z" or "+08:00"; SSS is three digits of milliseconds.
     */
    private static final String ISO8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    private static final String ISO8601_NO_MILLIS = "yyyy-MM-dd'T'HH:mm:ssXXX";

    private DateUtils() {
    }

    /**
     * The 24-hour pattern when the device shows a 24-hour clock, else the 12-hour one, in the
     * locale of the context's resources; utc formats in UTC instead of the device's time zone.
     */
    public static DateFormat getLocalisedTimeFormat(Context context, String format24Hour,
            String format12Hour, boolean utc) {
        // is24HourFormat reads the clock setting the user chose on the device.
        String pattern = android.text.format.DateFormat.is24HourFormat(context)
                ? format24Hour : format12Hour;
        DateFormat format = new SimpleDateFormat(pattern, getLocale(context));
        if (utc) {
            // Without utc the format keeps the device's default time zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format;
    }

    /**
     * Parses a timestamp such as 2020-05-01T08:30:00.000Z or 2020-05-01T16:30:00+08:00; null for
     * null or text in another form.
     */
    public static Date parseISO8601Timestamp(String timestamp) {
        if (timestamp == null) {
            return null;
        }
        // "2020-05-01T08:30:00Z" fails the first pattern where it expects "." and then matches the
        // second; "2020-05-01T08:30:00.000Z" matches the first.
        for (String pattern : new String[] {ISO8601, ISO8601_NO_MILLIS}) {
            try {
                // Locale.US keeps the digits and fields ASCII whatever the device's locale.
                return new SimpleDateFormat(pattern, Locale.US).parse(timestamp);
            } catch (ParseException ignored) {
                // Tries the next form.
            }
        }
        return null;
    }

    /**
     * The time in UTC, e.g. 0 gives 1970-01-01T00:00:00.000Z.
     */
    public static String timestampToISO8601(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat(ISO8601, Locale.US);
        // XXX writes a zero offset as "Z", so the output always ends in Z and reads back through
        // the first pattern of parseISO8601Timestamp.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeInMillis));
    }

    /**
     * Whether the time falls on the calendar day of now, in now's time zone.
     */
    public static boolean isToday(Calendar now, long timeInMillis) {
        return isSameDay(now, timeInMillis);
    }

    /**
     * Whether the time falls on the calendar day after now, in now's time zone.
     */
    public static boolean isTomorrow(Calendar now, long timeInMillis) {
        Calendar tomorrow = (Calendar) now.clone();
        // Adding to the day rolls the month and year over, e.g. 31 December becomes 1 January of
        // the next year.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        return isSameDay(tomorrow, timeInMillis);
    }

    private static boolean isSameDay(Calendar day, long timeInMillis) {
        // The clone keeps day's time zone, so both dates are read in the same zone, and day itself
        // is left unchanged.
        Calendar other = (Calendar) day.clone();
        other.setTimeInMillis(timeInMillis);
        // The year must match as well, since 1 January of two different years shares day-of-year
        // 1.
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    @SuppressWarnings("deprecation")
    private static Locale getLocale(Context context) {
        // From API 24 the configuration holds a list of locales, the first being the primary one;
        // older versions only have the deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }
}
