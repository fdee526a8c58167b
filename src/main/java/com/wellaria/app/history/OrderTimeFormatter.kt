/*
 * Turns order times held as epoch milliseconds into display text for pickups and finish-by
 * estimates. Most methods ask dateTimeHelper for a relative-day label and use it to choose between
 * the time-only format and the future format, sometimes adding a day prefix. Estimate paths first
 * add the estimate's adjustment to its base arrival time, then place the text into the city's
 * finish-by template. Every method shares the two DateFormat fields, and only updateDateFormats
 * replaces them. The lazy dependencies are resolved with get() at each use.
 */
package com.wellaria.app.history

import android.content.Context
import com.wellaria.app.R
import com.wellaria.app.di.OrderTimeFormatter as DateTimeHelper
import com.wellaria.base.calendar.ICalendar
import com.wellaria.base.city.Settings
import com.wellaria.base.history.TimeEstimate
import com.wellaria.base.ntp.NTPHelper
import com.wellaria.core.utils.DateUtils
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class OrderTimeFormatter(
        private val context: Context,
        private val ntpHelper: dagger.Lazy<NTPHelper>,
        private val calendarProvider: ICalendar,
        private val settings: dagger.Lazy<Settings>,
        private val statusHelper: dagger.Lazy<OrderTimeStatusBinder>,
        private val dateTimeHelper: DateTimeHelper
) {

    /**
     * Format for times outside the labelled day window. It is a var so updateDateFormats can
     * rebuild it, and DateUtils receives both the 24-hour and the 12-hour pattern.
     */
    private var dateFormatEdtFuture: DateFormat = DateUtils.getLocalisedTimeFormat(context,
            context.getString(R.string.date_format_edt_future_24hr),
            context.getString(R.string.date_format_edt_future_12hr),
            false)

    /**
     * Time-only format used for every labelled day: on its own for NOW and TODAY, and after a day
     * prefix otherwise.
     */
    private var dateFormatEdtTodayTime: DateFormat = DateUtils.getLocalisedTimeFormat(context,
            context.getString(R.string.date_format_edt_today_time_24hr),
            context.getString(R.string.date_format_edt_today_time_12hr),
            false)


    private fun formatRelativeDate(dateTime: Long): String {
        // NOW and TODAY give the bare time. TOMORROW and YESTERDAY put a localised word before the
        // time, and the two-day labels put statusHelper's day format there instead, each joined by
        // the generic separator string. Any other label uses the future format.
        return when (dateTimeHelper.getRelativeDayLabel(dateTime)) {
            "NOW" -> {
                dateFormatEdtTodayTime.format(Date(dateTime))
            }
            "TODAY" -> {
                dateFormatEdtTodayTime.format(Date(dateTime))
            }
            "TOMORROW" -> {
                String.format(context.getString(R.string.generic_date_time_separator),
                        context.getString(R.string.order_tomorrow),
                        dateFormatEdtTodayTime.format(Date(dateTime))
                )
            }
            "DAY_AFTER_TOMORROW" -> {
                String.format(context.getString(R.string.generic_date_time_separator),
                        statusHelper.get().getDayBeforeAfterFormat()
                                .format(Date(dateTime)),
                        dateFormatEdtTodayTime.format(Date(dateTime))
                )
            }
            "YESTERDAY" -> {
                String.format(context.getString(R.string.generic_date_time_separator),
                        context.getString(R.string.order_yesterday),
                        dateFormatEdtTodayTime.format(Date(dateTime))
                )
            }
            "DAY_BEFORE_YESTERDAY" -> {
                String.format(context.getString(R.string.generic_date_time_separator),
                        statusHelper.get().getDayBeforeAfterFormat().format(Date(dateTime)),
                        dateFormatEdtTodayTime.format(Date(dateTime))
                )
            }
            else -> {
                dateFormatEdtFuture.format(Date(dateTime))
            }
        }
    }

    private fun formatEstimateTime(estimate: TimeEstimate): String {
        return formatRelativeDate(computeFinishByMillis(estimate))
    }

    private fun computeFinishByMillis(estimate: TimeEstimate): Long {
        // The adjustment is in seconds and can move the time either way. For example, base
        // 1,000,000 ms with adjustment 90 gives 1,000,000 + 90,000 = 1,090,000 ms.
        return estimate.baseArrivalTimeInMillis + TimeUnit.SECONDS.toMillis(estimate.adjustment)
    }

    /**
     * Rebuilds both formats from the current context resources, so later calls use whichever of
     * the two patterns DateUtils now selects. Strings that were already formatted stay as they
     * are.
     */
    fun updateDateFormats() {
        dateFormatEdtFuture = DateUtils.getLocalisedTimeFormat(context,
                context.getString(R.string.date_format_edt_future_24hr),
                context.getString(R.string.date_format_edt_future_12hr),
                false)

        dateFormatEdtTodayTime = DateUtils.getLocalisedTimeFormat(context,
                context.getString(R.string.date_format_edt_today_time_24hr),
                context.getString(R.string.date_format_edt_today_time_12hr),
                false)
    }

    /**
     * The finish-by time is formatted with relative-day wording and then placed into the city's
     * finish-by text.
     */
    fun formatPickupEstimate(timeEstimate: TimeEstimate): CharSequence {
        return highlightEdt(formatEstimateTime(timeEstimate))
    }


    fun formatPickupText(arrivalTimeMillis: Long): CharSequence {
        // NOW returns a fixed string with no time. Every other labelled day reuses the
        // order_edt_pickup_today template, with a day prefix for days other than today. Only
        // unlabelled times use order_edt_pickup_future with the future format.
        return when (dateTimeHelper.getRelativeDayLabel(arrivalTimeMillis)) {
            "NOW" -> {
                return context.getString(R.string.order_edt_pickup_now)
            }
            "TODAY" -> {
                return context.getString(R.string.order_edt_pickup_today,
                        dateFormatEdtTodayTime.format(Date(arrivalTimeMillis)))
            }
            "TOMORROW" -> {
                val time = String.format(context.getString(R.string.generic_date_time_separator),
                        context.getString(R.string.order_tomorrow),
                        dateFormatEdtTodayTime.format(Date(arrivalTimeMillis))
                )
                return context.getString(R.string.order_edt_pickup_today, time)
            }
            "DAY_AFTER_TOMORROW" -> {
                val time = String.format(context.getString(R.string.generic_date_time_separator),
                        statusHelper.get().getDayBeforeAfterFormat()
                                .format(Date(arrivalTimeMillis)),
                        dateFormatEdtTodayTime.format(Date(arrivalTimeMillis))
                )
                return context.getString(R.string.order_edt_pickup_today, time)
            }
            "YESTERDAY" -> {
                val time = String.format(context.getString(R.string.generic_date_time_separator),
                        context.getString(R.string.order_yesterday),
                        dateFormatEdtTodayTime.format(Date(arrivalTimeMillis))
                )
                return context.getString(R.string.order_edt_pickup_today, time)
            }
            "DAY_BEFORE_YESTERDAY" -> {
                val time = String.format(context.getString(R.string.generic_date_time_separator),
                        statusHelper.get().getDayBeforeAfterFormat().format(Date(arrivalTimeMillis)),
                        dateFormatEdtTodayTime.format(Date(arrivalTimeMillis))
                )
                return context.getString(R.string.order_edt_pickup_today, time)
            }
            else -> {
                return context.getString(R.string.order_edt_pickup_future,
                        dateFormatEdtFuture.format(
                                Date(arrivalTimeMillis))
                )
            }
        }
    }


    private fun isSameDay(time1: Long, time2: Long): Boolean {
        // Both calendars come from calendarProvider, so the day boundary follows that calendar's
        // time zone. For example, 23:59 and 00:01 on the next day differ in DAY_OF_MONTH and
        // return false. The year and month checks stop the same day number in a different month
        // from matching.
        val cal1 = calendarProvider.createCalendar().apply {
            timeInMillis = time1
        }
        val cal2 = calendarProvider.createCalendar().apply {
            timeInMillis = time2
        }
        val sameYear = cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR)
        val sameMonth = cal2.get(Calendar.MONTH) == cal1.get(Calendar.MONTH)
        val sameDay = cal2.get(Calendar.DAY_OF_MONTH) == cal1.get(Calendar.DAY_OF_MONTH)
        return sameYear && sameMonth && sameDay
    }

    fun formatEstimateForDisplay(timeEstimate: TimeEstimate): CharSequence {
        // Compares against NTP-adjusted current time rather than the raw device clock. Unlike the
        // labelled methods, it picks only between the time-only and future formats, so it never
        // adds tomorrow or yesterday wording.
        val currentAdjustedTime = ntpHelper.get().getCurrentAdjustedTime()
        val finishByTime = computeFinishByMillis(timeEstimate)
        val dateFormat = if (isSameDay(currentAdjustedTime, finishByTime)) {
            dateFormatEdtTodayTime
        } else {
            dateFormatEdtFuture
        }

        val formattedEstimate = dateFormat.format(Date(finishByTime))
        return highlightEdt(formattedEstimate)
    }

    // Puts the estimate into the city's finish-by text in place of ":edt"
    private fun highlightEdt(estimate: String): CharSequence {
        // Every ":edt" occurrence is replaced. If the city text has none, it comes back unchanged
        // and without the estimate.
        val finishBy = settings.get().city.orderFinishByText.value
        return finishBy.replace(":edt", estimate)
    }

    fun formatDateTime(dateTime: Long): String {
        // The day part comes from dateTimeHelper's own relative-date text and is joined to the
        // time with the space separator string.
        return String.format(
                context.getString(R.string.generic_date_time_with_space_separator),
                dateTimeHelper.formatRelativeDate(dateTime),
                dateFormatEdtTodayTime.format(Date(dateTime))
        )
    }

    fun formatEstimateHighlighted(
            timeEstimate: TimeEstimate): CharSequence {
        // Uses the same label-to-text mapping as formatRelativeDate and then the finish-by
        // template, so the result matches formatPickupEstimate for the same estimate.
        val finishByTime = computeFinishByMillis(timeEstimate)
        val formattedEstimate: String = when (dateTimeHelper.getRelativeDayLabel(finishByTime)) {
            "NOW" -> {
                dateFormatEdtTodayTime.format(Date(finishByTime))
            }
            "TODAY" -> {
                dateFormatEdtTodayTime.format(Date(finishByTime))
            }
            "TOMORROW" -> {
                String.format(context.getString(R.string.generic_date_time_separator),
                        context.getString(R.string.order_tomorrow),
                        dateFormatEdtTodayTime.format(Date(finishByTime))
                )
            }
            "DAY_AFTER_TOMORROW" -> {
                String.format(context.getString(R.string.generic_date_time_separator),
                        statusHelper.get().getDayBeforeAfterFormat().format(Date(finishByTime)),
                        dateFormatEdtTodayTime.format(Date(finishByTime))
                )
            }
            "YESTERDAY" -> {
                String.format(context.getString(R.string.generic_date_time_separator),
                        context.getString(R.string.order_yesterday),
                        dateFormatEdtTodayTime.format(Date(finishByTime))
                )
            }
            "DAY_BEFORE_YESTERDAY" -> {
                String.format(context.getString(R.string.generic_date_time_separator),
                        statusHelper.get().getDayBeforeAfterFormat().format(Date(finishByTime)),
                        dateFormatEdtTodayTime.format(Date(finishByTime))
                )
            }
            else -> {
                dateFormatEdtFuture.format(Date(finishByTime))
            }
        }

        return highlightEdt(formattedEstimate)
    }
}
