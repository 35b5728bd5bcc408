/*
 * Links OperationRecordInfoActivity's tab layout and pager fields to views under a root view, and
 * sends toolbar_menu clicks to its onViewClicked. unbind can run only once; it clears the fields
 * and removes the menu's click listener.
 */
package com.galdera.hpg.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdera.hpg.R;

public class OperationRecordInfoActivity_ViewBinding implements Unbinder {
    private OperationRecordInfoActivity target;

    /**
     * Kept only so unbind can remove its listener, because the menu view is a click target and not
     * a field of the activity.
     */
    private View toolbarMenuView;

    @UiThread
    public OperationRecordInfoActivity_ViewBinding(OperationRecordInfoActivity target) {
        // The decor view is the root, so the activity's content must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperationRecordInfoActivity_ViewBinding(final OperationRecordInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tab_operation_record_info_layout = Utils.findRequiredViewAsType(source, R.id.tab_operation_record_info_layout, "field 'tab_operation_record_info_layout'", TabLayout.class);
        target.view_operation_record_info_pager = Utils.findRequiredViewAsType(source, R.id.view_operation_record_info_pager, "field 'view_operation_record_info_pager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onViewClicked'");
        toolbarMenuView = view;
        // The debouncing listener ignores quick repeat taps, so one burst of taps sends one report
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OperationRecordInfoActivity target = this.target;
        // Reject a second unbind; target is cleared first so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_operation_record_info_layout = null;
        target.view_operation_record_info_pager = null;

        // Removing the listener stops the menu view from keeping a reference to the activity.
        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
    }
}
