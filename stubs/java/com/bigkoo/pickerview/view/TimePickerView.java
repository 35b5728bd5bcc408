// Stand-in for PickerView, written for this project: see README.md, "Stand-ins".
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for the Android-PickerView library: a date and time picker dialog with one number
 * column each for year, month, day, hour, minute and second; the type flags say which columns
 * show, each followed by its label. It starts at the current time; hidden columns keep that
 * value. Confirm reports the picked Date.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener mListener;
    /**
     * year, month (1-12), day, hour, minute, second
     */
    private final NumberPicker[] mPickers;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels) {
        this(context, listener, type, labels, new NumberPicker[FIELDS.length]);
    }

    private TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels, NumberPicker[] pickers) {
        super(context, buildContent(context, type, labels, pickers));
        mListener = listener;
        mPickers = pickers;
        NumberPicker.OnValueChangeListener dayRange = (picker, oldVal, newVal) -> updateDayRange();
        mPickers[0].setOnValueChangedListener(dayRange);
        mPickers[1].setOnValueChangedListener(dayRange);
        setDate(Calendar.getInstance());
    }

    private static LinearLayout buildContent(Context context, boolean[] type, String[] labels, NumberPicker[] pickers) {
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(ranges[i][0]);
            picker.setMaxValue(ranges[i][1]);
            pickers[i] = picker;
            if (type[i]) {
                layout.addView(picker);
                TextView label = new TextView(context);
                label.setText(labels[i]);
                layout.addView(label);
            }
        }
        return layout;
    }

    /**
     * Moves every column to the given date and time.
     */
    public void setDate(Calendar date) {
        for (int i = 0; i < FIELDS.length; i++) {
            int value = date.get(FIELDS[i]);
            if (FIELDS[i] == Calendar.MONTH) {
                value += 1;
            }
            if (i == 2) {
                // Year and month are set by now, so the day range fits them.
                updateDayRange();
            }
            mPickers[i].setValue(value);
        }
    }

    private void updateDayRange() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mPickers[0].getValue(), mPickers[1].getValue() - 1, 1);
        mPickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onConfirm(View clickView) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mPickers[0].getValue(), mPickers[1].getValue() - 1, mPickers[2].getValue(),
                mPickers[3].getValue(), mPickers[4].getValue(), mPickers[5].getValue());
        if (mListener != null) {
            mListener.onTimeSelect(calendar.getTime(), clickView);
        }
    }
}
