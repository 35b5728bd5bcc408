// Stand-in for PickerView, written for this project: see README.md, "Stand-ins".
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Android-PickerView library: a single-column options picker dialog listing each
 * item's getPickerViewText (toString for other items). It starts on the first item; confirm
 * reports the chosen index (nothing when the list is empty).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private final NumberPicker mPicker;
    private final List<T> mItems = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this(context, listener, new NumberPicker(context));
    }

    private OptionsPickerView(Context context, OnOptionsSelectListener listener, NumberPicker picker) {
        super(context, picker);
        mListener = listener;
        mPicker = picker;
        mPicker.setWrapSelectorWheel(false);
    }

    public void setPicker(List<T> optionsItems) {
        mItems.clear();
        if (optionsItems != null) {
            mItems.addAll(optionsItems);
        }
        String[] texts = new String[mItems.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = mItems.get(i);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            texts[i] = text == null ? "" : text;
        }
        // The shown texts are cleared first, as the range may not fit the old ones.
        mPicker.setDisplayedValues(null);
        mPicker.setMinValue(0);
        mPicker.setMaxValue(Math.max(texts.length - 1, 0));
        if (texts.length > 0) {
            mPicker.setDisplayedValues(texts);
        }
        mPicker.setValue(0);
    }

    @Override
    protected void onConfirm(View clickView) {
        if (mListener != null && !mItems.isEmpty()) {
            mListener.onOptionsSelect(mPicker.getValue(), 0, 0, clickView);
        }
    }
}
