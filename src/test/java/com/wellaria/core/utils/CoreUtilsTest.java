/*
 * Checks the shared helpers that job screens rely on: number parsing of typed input, null and
 * empty fallbacks, ISO-8601 timestamps in UTC, today and tomorrow by calendar day, the 12- or
 * 24-hour clock setting, and Base64 round trips of cached objects. Each test calls static methods
 * directly, with no state shared between tests except the device's clock setting.
 */
package com.wellaria.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules of the shared utils that jobs rest on: typed input, fallbacks, dates for drivers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreUtilsTest {

  @Test
  public void typedAmountsAndCountsParseOrGiveNothing() {
    // Surrounding spaces are trimmed before parsing, but a comma decimal such as "12,5" gives
    // null.
    assertEquals(12.5, NumberUtil.getDoubleObject(" 12.5 "), 0.0);
    assertNull(NumberUtil.getDoubleObject("12,5"));
    assertNull(NumberUtil.getIntegerObject(""));
    // "08" parses as decimal 8; text that does not parse gives 0 from the primitive form and null
    // from the object form.
    assertEquals(8, NumberUtil.getInteger("08"));
    assertEquals(0, NumberUtil.getInteger("abc"));
  }

  @Test
  public void validationFallsBackOnlyForMissingValues() {
    // get falls back only on null, so "" is returned as is; getString also treats "" as missing.
    assertEquals(0.0, ValidationUtils.get((Double) null, 0.0), 0.0);
    assertEquals("", ValidationUtils.get("", "fallback"));
    assertEquals("fallback", ValidationUtils.getString("", "fallback"));
    assertTrue(ValidationUtils.isEmpty((ArrayList<String>) null));
    assertFalse(ValidationUtils.isEmpty(java.util.Collections.singletonList("a")));
    // One trailing separator is removed when present; without one, the text is returned unchanged.
    assertEquals("1,2", ValidationUtils.removeTrailing("1,2,", ","));
    assertEquals("1,2", ValidationUtils.removeTrailing("1,2", ","));
  }

  @Test
  public void serverTimestampsRoundTripInUtc() {
    Date date = DateUtils.parseISO8601Timestamp("2020-05-01T16:30:00+08:00");
    // 16:30 at +08:00 is 08:30 UTC, printed with milliseconds and a Z suffix.
    assertEquals("2020-05-01T08:30:00.000Z", DateUtils.timestampToISO8601(date.getTime()));
    assertEquals(date, DateUtils.parseISO8601Timestamp("2020-05-01T08:30:00.000Z"));
    // A non-ISO date gives null rather than an exception.
    assertNull(DateUtils.parseISO8601Timestamp("01/05/2020"));
  }

  @Test
  public void todayAndTomorrowFollowTheCalendarDayNotTwentyFourHours() {
    Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong"));
    now.set(2020, Calendar.MAY, 1, 23, 0, 0);
    // 23:00 on 1 May in Hong Kong plus two hours is 01:00 on 2 May, so the time is not today but
    // tomorrow.
    long inTwoHours = now.getTimeInMillis() + 2 * 3600 * 1000L;
    assertFalse(DateUtils.isToday(now, inTwoHours));
    assertTrue(DateUtils.isTomorrow(now, inTwoHours));
    // 23:00 minus 22 hours is 01:00 on the same day, which still counts as today.
    assertTrue(DateUtils.isToday(now, now.getTimeInMillis() - 22 * 3600 * 1000L));
  }

  @Test
  public void timesShowInTheDevicesClock() {
    Context context = RuntimeEnvironment.getApplication();
    // With the device set to 24-hour time, the first pattern is used.
    Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "24");
    Calendar time = Calendar.getInstance();
    time.set(2020, Calendar.MAY, 1, 15, 5, 0);
    assertEquals("15:05",
        DateUtils.getLocalisedTimeFormat(context, "HH:mm", "h:mm a", false).format(time.getTime()));
    Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "12");
    // With the setting at "12", the second pattern is used; it has no AM/PM marker, so 15:05
    // prints as "3:05".
    assertEquals("3:05",
        DateUtils.getLocalisedTimeFormat(context, "HH:mm", "h:mm", false).format(time.getTime()));
  }

  @Test
  public void aCachedOrderReadsBackOnlyAsItsOwnType() {
    String encoded = DataUtils.getBase64EncodedString(new ArrayList<>(java.util.Arrays.asList("a")));
    assertEquals(java.util.Arrays.asList("a"), DataUtils.readBase64EncodedString(encoded, ArrayList.class));
    // A value decoded as the wrong class gives null, as does text that is not valid Base64.
    assertNull(DataUtils.readBase64EncodedString(encoded, String.class));
    assertNull(DataUtils.readBase64EncodedString("not base64!", ArrayList.class));
  }
}
