/*
 * Implementations decide which clock, zone and locale the returned calendar reflects.
 */
package com.wellaria.base.calendar;

import java.util.Calendar;

/**
 * Hands out calendars set to now, so that code reading the time can be given another clock.
 */
public interface ICalendar {

    Calendar createCalendar();
}
