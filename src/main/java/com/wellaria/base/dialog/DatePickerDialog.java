/*
 * Dialog that wraps an Android DatePicker in the base dialog layout. The Builder stores the
 * initial Calendar in the arguments. setUI restores it, bounds the picker to 1900 through 2099 and
 * initialises it to that date. On confirm the chosen year, zero-based month and day go to the
 * OnDateSetListener before the base click handling runs.
 */
package com.wellaria.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.wellaria.base.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerDialog extends AbstractDialog<DatePickerDialog.Builder> {

    private static final String KEY_SELECTED_CALENDAR = "key_selected_calendar";
    /**
     * Computed once at class load in the default time zone; months are zero-based, so 11 is
     * December and 0 is January.
     */
    private static final long maxDateInMillis = new GregorianCalendar(2099, 11, 31).getTimeInMillis();
    private static final long minDateInMillis = new GregorianCalendar(1900, 0, 1).getTimeInMillis();

    private DatePicker datePicker;
    private android.app.DatePickerDialog.OnDateSetListener onDateSetListener;

    @Override
    public void onClick(View v) {
        // The date is reported before super.onClick, which then calls the positive listener and
        // dismisses if cancelable.
        if (v.getId() == R.id.btnConfirm && onDateSetListener != null) {
            onDateSetListener.onDateSet(
                    datePicker,
                    datePicker.getYear(),
                    datePicker.getMonth(),
                    datePicker.getDayOfMonth()
            );
        }
        super.onClick(v);
    }

    public void setOnDateSetListener(android.app.DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    @Override
    protected void setUI(View view) {
        super.setUI(view);
        // The Builder constructors always store this calendar, so it must not be null or the get
        // calls below fail.
        Calendar calendar = (Calendar)getArguments().getSerializable(KEY_SELECTED_CALENDAR);
        datePicker = (DatePicker)subView
                .findViewById(R.id.datePicker);
        datePicker.setMinDate(minDateInMillis);
        datePicker.setMaxDate(maxDateInMillis);
        // No change listener is passed, so only the confirm click reports a date.
        datePicker.init(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                null
        );
    }

    public static class Builder extends DialogBuilder<DatePickerDialog, Builder> {


        public Builder(Context context, Calendar calendar) {
            super(context);
            bundle.putSerializable(KEY_SELECTED_CALENDAR, calendar);
        }

        public Builder(Fragment fragment, Calendar calendar) {
            super(fragment);
            bundle.putSerializable(KEY_SELECTED_CALENDAR, calendar);
        }

        @Override
        protected int getView() {
            return R.layout.dialog_date_picker;
        }

        @Override
        public DatePickerDialog build() {
            // Creates the dialog and copies the builder's listeners into it via setBuilder.
            DatePickerDialog dialog = new DatePickerDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
