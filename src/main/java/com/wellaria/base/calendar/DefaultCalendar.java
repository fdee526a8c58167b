/*
 * Gives code that needs the current time a fresh Calendar in the given locale, set to now in the
 * device's default time zone.
 */
package com.wellaria.base.calendar;

import java.util.Calendar;
import java.util.Locale;

/**
 * Calendars of the device's clock and time zone, in the app's locale.
 */
public class DefaultCalendar implements ICalendar {

    private final Locale locale;

    public DefaultCalendar(Locale locale) {
        this.locale = locale;
    }

    @Override
    public Calendar createCalendar() {
        return Calendar.getInstance(locale);
    }
}
