/*
 * Drives three NumberPickers (day, hour and minute in ten-minute steps) for choosing a future date
 * and time. bindUI fills the day list with maxDaysInAdvance days starting today, sets up each
 * picker and pre-selects selectedDate. Any later change that lands before minDate moves the hour
 * and minute forward. confirmDateTime rebuilds a Calendar from the three indices and posts it on
 * the default EventBus when confirmDate is set. bindUI must run before the other public methods,
 * which read the pickers it assigns.
 */
package com.wellaria.base.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.wellaria.base.R;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.event.data.BottomSheetDatePickerEvent;
import com.wellaria.core.utils.DateUtils;
import com.wellaria.core.utils.NumberUtil;

import com.annimon.stream.Stream;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Date and time picker.
 */
public class DateTimePicker implements NumberPicker.OnValueChangeListener {

    /**
     * Matches the ten-minute step of MINUTE_ARRAY.
     */
    private static final int TIME_PICKER_INTERVAL = 10;

    /**
     * Picker values are indices into these arrays; the strings are parsed back to numbers when a
     * Calendar is built.
     */
    private static final String[] HOUR_ARRAY = {"00", "01", "02", "03", "04", "05", "06", "07",
            "08", "09", "10", "11", "12", "13", "14", "15", "16", "17",
            "18", "19", "20", "21", "22", "23",};

    private static final String[] MINUTE_ARRAY = {"00", "10", "20", "30", "40", "50"};

    private static final List<String> HOURS = Arrays.asList(HOUR_ARRAY);

    private static final List<String> MINUTES = Arrays.asList(MINUTE_ARRAY);

    private final Context context;

    private NumberPicker pickerDate;
    private NumberPicker pickerHour;
    private NumberPicker pickerMinute;

    private final List<String> dates = new ArrayList<>();
    /**
     * Parallel to dates: index i holds a Calendar for today plus i days, carrying the time of day
     * at which it was created.
     */
    private final List<Calendar> backedDates = new ArrayList<>();
    private final ICalendar calendarProvider;
    private final Calendar selectedDate;
    private final Calendar minDate;
    private final Boolean confirmDate;
    private final int maxDaysInAdvance;
    private final Resources resources;

    private SimpleDateFormat dateFormatter;
    private SimpleDateFormat timeFormatter;
    private String[] relativesDatesArray;
    private NumberPicker.Formatter zeroPrefixedFormatter;

    public DateTimePicker(Context context,
                          Locale locale,
                          ICalendar calendarProvider,
                          Calendar selectedDate,
                          Calendar minDate,
                          int maxDaysInAdvance,
                          boolean confirmDate) {
        this.context = context;
        this.calendarProvider = calendarProvider;
        this.selectedDate = selectedDate;
        this.minDate = minDate;
        this.confirmDate = confirmDate;
        this.maxDaysInAdvance = maxDaysInAdvance;
        this.resources = context.getResources();
        this.dateFormatter = new SimpleDateFormat(context.getString(R.string.date_format_time_picker), locale);
        this.timeFormatter = new SimpleDateFormat(context.getString(R.string.time_12_hour), locale);
        this.zeroPrefixedFormatter = value -> String.format(locale, "%02d", value);
        // One label per selectable day; a negative count throws NegativeArraySizeException here.
        this.relativesDatesArray = new String[maxDaysInAdvance];
    }

    /**
     * Only the index matters: each hour 0 to 23 is set on a fresh calendar and formatted with the
     * 12-hour pattern, so the labels stay aligned with HOUR_ARRAY positions.
     */
    private String[] get12HoursArray() {
        final String[] hours = new String[HOUR_ARRAY.length];

        Stream.of(HOUR_ARRAY).forEachIndexed(
                (index, element) -> {
                    Calendar cal = calendarProvider.createCalendar();
                    cal.set(Calendar.HOUR_OF_DAY, index);
                    hours[index] = timeFormatter.format(cal.getTime());
                }
        );

        return hours;
    }

    /**
     * Rounds a minute off the grid: minute 31 has rest 1 and floor 30, and since it equals floor
     * plus one it becomes 40. Minute 37 drops to 30.
     */
    private int getCorrectedMinute(Calendar selectedDate) {
        int minute = selectedDate.get(Calendar.MINUTE);
        int rest = minute % TIME_PICKER_INTERVAL;
        if (rest != 0) {
            int floor = minute - rest;
            minute = floor + (minute == floor + 1 ? TIME_PICKER_INTERVAL : 0);
            if (minute == maxDaysInAdvance) {
                minute = 0;
            }
        }
        return minute;
    }

    /**
     * Method to be used on calendar instance to add an interval to current Calendar instance time.
     *
     * @param calendar          calendar modified by the method
     * @param minuteAdvance     time to advance.
     * @param minutesInterval   interval to round up.
     * @return                  the received Calendar instance adjusted with the minutes
    */
    public static Calendar getIntervaledCalendar(Calendar calendar,
                                                 int minutesInterval,
                                                 int minuteAdvance) {
        // Mutates and returns the given calendar. Example: interval 10, advance 15 at 12:03:20
        // gives 12:18:20, then the next ten-minute boundary 12:20:00. A time already on a boundary
        // moves a full interval, so 12:20:00 becomes 12:30:00. An interval of 0 divides by zero.
        calendar.add(Calendar.MINUTE, minuteAdvance);
        long time = calendar.getTimeInMillis();
        long intervalMilis = minutesInterval * 60 * 1000;
        long adjustedTime = time + (intervalMilis - (time % intervalMilis));
        calendar.setTimeInMillis(adjustedTime);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Applies only when the chosen hour is at or before minDate's hour. Example: minDate 14:34
     * rounds to 30, so a chosen 10 becomes 30 while 50 is kept. A rounded 60 returns 0.
     */
    private int getMinMinute() {
        int selectedMinute = NumberUtil.getInteger(MINUTES.get(pickerMinute.getValue()));
        if (pickerHour.getValue() <= minDate.get(Calendar.HOUR_OF_DAY)) {
            int minute = roundIntervaled(minDate.get(Calendar.MINUTE));
            if (selectedMinute < minute) {
                return minute > 50 ? 0 : minute;
            }
            return selectedMinute;
        }
        return selectedMinute;
    }

    /**
     * Index 0 and 1 always hold the today and tomorrow labels, so those days are matched by date
     * rather than by text. Other days are looked up by their formatted label, with 0 when not
     * found.
     */
    private int getSelectedDateIndex() {
        if (DateUtils.isToday(
                calendarProvider.createCalendar(),
                selectedDate.getTimeInMillis())
                ) {
            return 0;
        } else if (DateUtils.isTomorrow(
                calendarProvider.createCalendar(),
                selectedDate.getTimeInMillis())
                ) {
            return 1;
        }

        int index = dates.indexOf(dateFormatter.format(selectedDate.getTime()));

        return index == -1 ? 0 : index;
    }

    private int getSelectedHourIndex() {
        // HOURS is "00" to "23", so the index equals the hour; Locale.US keeps the digits ASCII.
        int index = HOURS.indexOf(String.format(Locale.US, "%02d", selectedDate.get(Calendar.HOUR_OF_DAY)));

        return index == -1 ? 0 : index;
    }

    private int getSelectedMinuteIndex() {
        // Integer.toString gives "0" rather than "00" for minute 0, which is not found and falls
        // back to index 0, the same position.
        int index = MINUTES.indexOf(Integer.toString(getCorrectedMinute(selectedDate)));

        return index == -1 ? 0 : index;
    }

    /**
     * Appends without clearing, so it relies on bindUI running once per instance.
     */
    private void initSelectableDates() {
        for (int i = 0, length = relativesDatesArray.length; i < length; i++) {
            Calendar calendar = calendarProvider.createCalendar();
            calendar.add(Calendar.DAY_OF_MONTH, i);
            long nextDate = calendar.getTimeInMillis();
            if (DateUtils.isToday(calendarProvider.createCalendar(), nextDate)) {
                relativesDatesArray[i] = context.getString(R.string.date_today);
            } else if (DateUtils.isTomorrow(calendarProvider.createCalendar(), nextDate)) {
                relativesDatesArray[i] = context.getString(R.string.date_tomorrow);
            } else {
                relativesDatesArray[i] = dateFormatter.format(nextDate);
            }
            dates.add(relativesDatesArray[i]);
            backedDates.add(calendar);
        }
    }

    /**
     * The integer division truncates before Math.floor, so this is plain (minute + 5) / 10 * 10:
     * 34 becomes 30 and 55 becomes 60.
     */
    private int roundIntervaled(int minute) {
        return (int) Math.round(
                Math.floor((minute + 5) / TIME_PICKER_INTERVAL) * TIME_PICKER_INTERVAL);
    }

    private void setDatePicker() {
        pickerDate.setDisplayedValues(relativesDatesArray);
        pickerDate.setMinValue(0);
        // With a day count of 0 the maximum would be -1, which NumberPicker rejects.
        pickerDate.setMaxValue(dates.size() - 1);
        pickerDate.setValue(getSelectedDateIndex());
    }

    private void setHourPicker() {
        pickerHour.setFormatter(zeroPrefixedFormatter);
        // The displayed values take precedence over the formatter, so 12-hour labels show while
        // the values stay 0 to 23.
        setHourPickerFormat();
        pickerHour.setMinValue(0);
        pickerHour.setMaxValue(HOURS.size() - 1);
        pickerHour.setValue(getSelectedHourIndex());
    }

    private void setHourPickerFormat() {
        if (DateFormat.is24HourFormat(context)) {
            pickerHour.setDisplayedValues(HOUR_ARRAY);
        } else {
            pickerHour.setDisplayedValues(get12HoursArray());
        }
    }

    private void setListeners() {
        pickerHour.setOnValueChangedListener(this);
        pickerMinute.setOnValueChangedListener(this);
        pickerDate.setOnValueChangedListener(this);
    }

    private void setMinutePicker() {
        pickerMinute.setFormatter(zeroPrefixedFormatter);
        pickerMinute.setDisplayedValues(MINUTE_ARRAY);
        pickerMinute.setMinValue(0);
        pickerMinute.setMaxValue(MINUTES.size() - 1);
        pickerMinute.setValue(getSelectedMinuteIndex());
    }

    private void setPickerTextSize(NumberPicker picker) {
        // Relies on NumberPicker's internal child at index 1 being its EditText; otherwise nothing
        // is restyled.
        final View child = picker.getChildAt(1);
        if (child instanceof EditText) {
            ((EditText) child)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.text_size_small));
            ((EditText) child)
                .setTextColor(ContextCompat.getColorStateList(context, R.color.text_selector_default));
        }
    }

    /**
     * Bind UI to the dialog with this picker.
     *
     * @param view Root view that wraps dialog.
     */
    public void bindUI(View view) {
        pickerDate = (NumberPicker)view.findViewById(R.id.pickerDate);
        pickerHour = (NumberPicker)view.findViewById(R.id.pickerHour);
        pickerMinute = (NumberPicker)view.findViewById(R.id.pickerMinute);

        // Must fill dates before setDatePicker reads its size. The initial selection is not
        // clamped to minDate here; clamping happens only on later value changes.
        initSelectableDates();
        setPickerTextSize(pickerDate);
        setPickerTextSize(pickerHour);
        setPickerTextSize(pickerMinute);

        setDatePicker();
        setHourPicker();
        setMinutePicker();
        setListeners();
    }

    /**
     * Post event with date and time on confirmation.
     */
    public void confirmDateTime() {
        // When confirmDate is false nothing is posted. Seconds and milliseconds are carried over
        // from the day's backing Calendar.
        if (confirmDate) {
            Calendar calendar = calendarProvider.createCalendar();
            calendar.setTime(backedDates.get(pickerDate.getValue()).getTime());
            calendar.set(Calendar.HOUR_OF_DAY,
                    NumberUtil.getInteger(HOURS.get(pickerHour.getValue())));
            calendar.set(Calendar.MINUTE,
                    NumberUtil.getInteger(MINUTES.get(pickerMinute.getValue())));

            EventBus.getDefault().post(new BottomSheetDatePickerEvent(calendar));
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Any of the three pickers triggers the same check against minDate.
        if (picker.getId() == R.id.pickerHour || picker.getId() == R.id.pickerMinute
                || picker.getId() == R.id.pickerDate) {
            setMinIfSelectedInPast();
        }
    }

    /**
     * Set minimum date if picked one is in the past.
     */
    public void setMinIfSelectedInPast() {
        // Example: minDate today 14:34. Choosing 13:50 moves the hour to 14 and keeps minute 50,
        // because getMinMinute reads the updated hour; choosing 14:10 changes it to 14:30. The day
        // picker is never changed.
        Calendar calendar = calendarProvider.createCalendar();
        calendar.setTime(backedDates.get(pickerDate.getValue()).getTime());
        calendar.set(Calendar.HOUR_OF_DAY,
                NumberUtil.getInteger(HOURS.get(pickerHour.getValue())));
        calendar.set(Calendar.MINUTE,
                NumberUtil.getInteger(MINUTES.get(pickerMinute.getValue())));

        if (calendar.before(minDate)) {
            pickerHour.setValue(HOURS.indexOf(String.format(Locale.US, "%02d", minDate.get(Calendar.HOUR_OF_DAY))));
            pickerMinute.setValue(MINUTES.indexOf(String.format(Locale.US, "%02d", getMinMinute())));
        }
    }
}
