/*
 * Computes the two figures of an apprentice row. progressPercent is plain integer arithmetic on
 * its inputs. daysUntil reads the current time from NTPHelper and builds the start of each day
 * with the injected ICalendar, so that calendar's time zone decides where days begin.
 */
package com.wellaria.app.referral;

import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.ntp.NTPHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * An apprentice's progress as the apprentice list shows it: the days left before the referral
 * ends, counted in calendar days from the server-adjusted today, and the share of the order goal
 * completed.
 */
public class ReferralProgress {

  private final NTPHelper ntpHelper;
  private final ICalendar calendar;

  public ReferralProgress(NTPHelper ntpHelper, ICalendar calendar) {
    this.ntpHelper = ntpHelper;
    this.calendar = calendar;
  }

  /** Whole days from today to the deadline's day; 0 on the day itself, after it or without one. */
  public int daysUntil(Date deadline) {
    if (deadline == null) {
      return 0;
    }
    Calendar today = startOfDay(ntpHelper.getCurrentAdjustedTime());
    // Both ends are cut to midnight, so a deadline at 09:00 tomorrow counts as 1 day even at 23:00
    // today.
    Calendar end = startOfDay(deadline.getTime());
    // Rounded, so a day shortened or lengthened by a clock change still counts as one.
    long days = Math.round((end.getTimeInMillis() - today.getTimeInMillis()) / (24d * 60 * 60 * 1000));
    return (int) Math.max(0, days);
  }

  /** Completed orders as a percentage of the goal, at most 100; a goal of 0 counts as reached. */
  public int progressPercent(int goal, int completed) {
    if (goal <= 0) {
      return 100;
    }
    // Integer division rounds down, so 2 of a goal of 3 gives 66; negative counts read as 0, and a
    // count over the goal is capped, so 5 of 4 gives 100.
    return Math.min(100, Math.max(0, completed) * 100 / goal);
  }

  private Calendar startOfDay(long timeInMillis) {
    Calendar day = calendar.createCalendar();
    day.setTimeInMillis(timeInMillis);
    day.set(Calendar.HOUR_OF_DAY, 0);
    day.set(Calendar.MINUTE, 0);
    day.set(Calendar.SECOND, 0);
    day.set(Calendar.MILLISECOND, 0);
    return day;
  }
}
