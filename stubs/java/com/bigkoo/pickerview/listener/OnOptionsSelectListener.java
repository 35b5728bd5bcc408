// Stand-in for PickerView, written for this project: see README.md, "Stand-ins".
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for the Android-PickerView library: told the index confirmed in an OptionsPickerView
 * (options1; the single-level picker gives 0 for options2 and options3); v is the confirm button.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
