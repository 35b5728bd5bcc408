package com.contrarywind.interfaces;

/**
 * Stand-in for the Android-PickerView library: an item that gives the text the options picker
 * shows for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
