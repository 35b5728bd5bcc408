// Stand-in for PickerView, written for this project: see README.md, "Stand-ins".
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Android-PickerView library: a picker shown as a dialog with a confirm ("确定")
 * and a cancel ("取消") button. Confirm reports the choice through onConfirm and closes it.
 */
public abstract class BasePickerView {

    private final AlertDialog mDialog;

    protected BasePickerView(Context context, View content) {
        mDialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("确定", (dialog, which) -> onConfirm(((AlertDialog) dialog).getButton(which)))
                .setNegativeButton("取消", null)
                .create();
    }

    /**
     * Reports the current choice; clickView is the confirm button.
     */
    protected abstract void onConfirm(View clickView);

    public void show() {
        mDialog.show();
    }
}
