// Stand-in for PickerView, written for this project: see README.md, "Stand-ins".
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for the Android-PickerView library: told the date and time confirmed in a
 * TimePickerView; v is the confirm button.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
