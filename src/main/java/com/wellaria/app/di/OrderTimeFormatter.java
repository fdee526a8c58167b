/*
 * Turns a timestamp into a day label or a display string by comparing it with the current time
 * from NTPHelper. Each public call builds a fresh Calendar from that time, then moves clones of it
 * a day forward or back to test neighbouring days. getRelativeDayLabel also treats a time within
 * the city's immediate-order window as now. The formatting methods have no such case; for other
 * days they fall back to a date pattern taken from resources and formatted in the given locale.
 */
package com.wellaria.app.di;

import android.content.Context;

import com.wellaria.app.R;
import com.wellaria.base.city.Settings;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.core.utils.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Names a time relative to the server-adjusted now: a day label (now, today, tomorrow, yesterday
 * and the days beyond them) and the relative date texts the lists and bindings show.
 */
public class OrderTimeFormatter {

  private final NTPHelper ntpHelper;
  private final Settings settings;
  private final Context context;
  private final Locale locale;

  public OrderTimeFormatter(NTPHelper ntpHelper, Settings settings, Context context, Locale locale) {
    this.ntpHelper = ntpHelper;
    this.settings = settings;
    this.context = context;
    this.locale = locale;
  }

  private Calendar now() {
    Calendar calendar = Calendar.getInstance(locale);
    calendar.setTimeInMillis(ntpHelper.getCurrentAdjustedTime());
    return calendar;
  }

  /**
   * "NOW" for a time within the city's immediate-order minutes from now, then "TODAY", "TOMORROW",
   * "DAY_AFTER_TOMORROW", "YESTERDAY", "DAY_BEFORE_YESTERDAY", else "OTHER".
   */
  public String getRelativeDayLabel(long timeInMillis) {
    Calendar now = now();
    // Example: an immediate-order minute of 15 gives 900000 ms, so anything from 15 minutes before
    // now to 15 minutes after is NOW. With no settings or no city the window is 0, and only the
    // exact current millisecond qualifies.
    long immediate = settings != null && settings.getCity() != null
        ? TimeUnit.MINUTES.toMillis(settings.getCity().getImmediateOrderMinute()) : 0;
    // The absolute difference makes the window cover past times as well as future ones.
    if (Math.abs(timeInMillis - now.getTimeInMillis()) <= immediate) {
      return "NOW";
    }
    // NOW is tested first, so a time just before midnight on the previous day still reads NOW when
    // it falls inside the window.
    if (DateUtils.isToday(now, timeInMillis)) {
      return "TODAY";
    }
    if (DateUtils.isTomorrow(now, timeInMillis)) {
      return "TOMORROW";
    }
    // Cloned because Calendar.add changes the object in place, and now is reused for the later
    // checks.
    Calendar day = (Calendar) now.clone();
    day.add(Calendar.DAY_OF_MONTH, 1);
    // This is the same isTomorrow test, made against a calendar one day ahead of now.
    if (DateUtils.isTomorrow(day, timeInMillis)) {
      return "DAY_AFTER_TOMORROW";
    }
    day = (Calendar) now.clone();
    day.add(Calendar.DAY_OF_MONTH, -1);
    if (DateUtils.isToday(day, timeInMillis)) {
      return "YESTERDAY";
    }
    // Moves the yesterday clone back once more, to two days before now.
    day.add(Calendar.DAY_OF_MONTH, -1);
    if (DateUtils.isToday(day, timeInMillis)) {
      return "DAY_BEFORE_YESTERDAY";
    }
    return "OTHER";
  }

  /** Today, Tomorrow or Yesterday by name; other days as day and month. */
  public String formatRelativeDate(long timeInMillis) {
    return formatRelative(timeInMillis, context.getString(R.string.date_format_pick_up));
  }

  /** As formatRelativeDate, with the year for days that are not named. */
  public String formatRelativeDateWithYear(long timeInMillis) {
    return formatRelative(timeInMillis, context.getString(R.string.driver_campaign_date_format));
  }

  private String formatRelative(long timeInMillis, String pattern) {
    Calendar now = now();
    // Unlike getRelativeDayLabel, this has no NOW case and does not name the day after tomorrow;
    // that day gets the date pattern.
    if (DateUtils.isToday(now, timeInMillis)) {
      return context.getString(R.string.order_today);
    }
    if (DateUtils.isTomorrow(now, timeInMillis)) {
      return context.getString(R.string.order_tomorrow);
    }
    Calendar yesterday = (Calendar) now.clone();
    yesterday.add(Calendar.DAY_OF_MONTH, -1);
    if (DateUtils.isToday(yesterday, timeInMillis)) {
      return context.getString(R.string.order_yesterday);
    }
    // A new SimpleDateFormat is made per call, since instances of that class are not thread-safe
    // and cannot be shared between threads.
    DateFormat format = new SimpleDateFormat(pattern, locale);
    return format.format(new Date(timeInMillis));
  }
}
