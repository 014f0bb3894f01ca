/*
 * Wraps a DatePickerDialog so the chosen date reaches the caller only when the dialog closes
 * without being cancelled. The inner date-set listener only stores the result, and cancelling sets
 * ignoreResult. The dismiss listener then forwards the stored date unless ignored, and always
 * calls the external dismiss listener. initPicker attaches the same listeners to every dialog it
 * builds, which lets onConfigurationChanged swap in a new dialog that keeps the current selection.
 */
package com.branenia.ao.util.component;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.branenia.ao.R;

public class ProxyDatePickerDialog {
    private static final String TAG = "ProxyDatePickerDialog";
    private DatePickerDialog picker;
    private Context context;
    /**
     * Set by the cancel listener and read on dismiss. A dialog's cancel runs the cancel listener
     * before dismissing, so a cancelled dialog does not forward a date.
     */
    private boolean ignoreResult = false;
    private DatePickerDialog.OnDateSetListener onDateSetListener;
    private DialogInterface.OnCancelListener onCancelListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private DatePickerDialog.OnDateSetListener externalOnDateSetListener;
    private DialogInterface.OnDismissListener externalOnDismissListener;

    /**
     * Written by onDateSet and read only in onDismiss. Whatever was last stored here is what gets
     * forwarded.
     */
    private DatePicker resultView;
    private int resultYear;
    private int resultMonth;
    private int resultDayOfMonth;

    public ProxyDatePickerDialog(Context context, int year, int month, int dayOfMonth, DatePickerDialog.OnDateSetListener externalOnDateSetListener, DialogInterface.OnDismissListener externalOnDismissListener) {
        this.context = context;
        this.onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                resultView = view;
                resultYear = year;
                // Month is zero-based, as DatePicker reports it, and is passed through unchanged.
                resultMonth = month;
                resultDayOfMonth = dayOfMonth;
            }
        };
        this.externalOnDateSetListener = externalOnDateSetListener;
        this.externalOnDismissListener = externalOnDismissListener;
        this.onCancelListener = dialogInterface -> ignoreResult = true;
        this.onDismissListener = new DatePickerDialog.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!ignoreResult)
                    externalOnDateSetListener
                            .onDateSet(
                                    resultView,
                                    resultYear,
                                    resultMonth,
                                    resultDayOfMonth
                            );

                // Called on every dismiss, whether the date was forwarded or not.
                externalOnDismissListener.onDismiss(dialogInterface);
            }
        };

        initPicker(year, month, dayOfMonth);
    }

    public ProxyDatePickerDialog show() {
        picker.show();
        return this;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // prepare
       DatePicker pr = picker.getDatePicker();

        // terminate old picker
        picker.setOnDismissListener(null);
        // Listeners are removed before cancel, so closing the old dialog neither sets
        // ignoreResult, forwards a date, nor calls the external dismiss listener.
        picker.setOnCancelListener(null);
        picker.cancel();

        // init new picker
        initPicker(
                pr.getYear(),
                pr.getMonth(),
                pr.getDayOfMonth()
        );

        picker.show();
    }

    /**
     * Every dialog built here shares the same listeners and stored results, so replacing the
     * dialog keeps the pending result logic intact.
     */
    private void initPicker(int year, int month, int dayOfMonth) {
        picker = new DatePickerDialog(
                context,
                R.style.ProfileCalendar,
                onDateSetListener,
                year,
                month,
                dayOfMonth
        );
        picker.setOnCancelListener(onCancelListener);
        picker.setOnDismissListener(onDismissListener);
    }

    public void setCustomTitle(String title) {
        // Requires the context passed in to be an Activity; any other context makes this cast
        // throw.
        View customTitle = ((Activity) context).getLayoutInflater().inflate(R.layout.date_picker_title, null);
        ((TextView) customTitle.findViewById(R.id.tv_title)).setText(title);
        picker.setCustomTitle(customTitle);
    }

    public void setMinDate(long minDate) {
        // DatePicker takes the limit as milliseconds since the epoch.
        picker.getDatePicker().setMinDate(minDate);
    }

    public void setMaxDate(long maxDate) {
        picker.getDatePicker().setMaxDate(maxDate);
    }
}
