/*
 * Links OperationRecordActivity's annotated view fields to views found by id under a root view,
 * and sends clicks on the start date, end date and type fields to its onViewClicked. Those three
 * clickable views are also kept here so unbind can remove their listeners. unbind clears the
 * activity's view fields and can run only once.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperationRecordActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks this to reject a second call.
     */
    private OperationRecordActivity target;

    private View tvOperationRecordStartView;
    private View tvOperationRecordEndView;
    private View tvOperationRecordTypeView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    @UiThread
    public OperationRecordActivity_ViewBinding(OperationRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperationRecordActivity_ViewBinding(final OperationRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the field if the id is missing from
        // the layout or has the wrong type.
        target.tv_operation_record_line = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_line, "field 'tv_operation_record_line'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast for the field,
        // then kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_operation_record_start, "field 'tv_operation_record_start' and method 'onViewClicked'");
        target.tv_operation_record_start = Utils.castView(view, R.id.tv_operation_record_start, "field 'tv_operation_record_start'", TextView.class);
        tvOperationRecordStartView = view;
        // The debouncing listener ignores quick repeat taps, so a double tap does not open two
        // pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_operation_record_end, "field 'tv_operation_record_end' and method 'onViewClicked'");
        target.tv_operation_record_end = Utils.castView(view, R.id.tv_operation_record_end, "field 'tv_operation_record_end'", TextView.class);
        tvOperationRecordEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycler_operation_record_view = Utils.findRequiredViewAsType(source, R.id.recycler_operation_record_view, "field 'recycler_operation_record_view'", RecyclerView.class);
        target.smart_operation_record_layout = Utils.findRequiredViewAsType(source, R.id.smart_operation_record_layout, "field 'smart_operation_record_layout'", SmartRefreshLayout.class);
        // The type field gets the same lookup, cast, store and listener steps as the two date
        // fields.
        view = Utils.findRequiredView(source, R.id.tv_operation_record_type, "field 'tv_operation_record_type' and method 'onViewClicked'");
        target.tv_operation_record_type = Utils.castView(view, R.id.tv_operation_record_type, "field 'tv_operation_record_type'", TextView.class);
        tvOperationRecordTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_operation_record_bg = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_bg, "field 'tv_operation_record_bg'", TextView.class);
    }

    /**
     * Clears target first so a second call throws, then nulls every view field on the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        OperationRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_operation_record_line = null;
        target.tv_operation_record_start = null;
        target.tv_operation_record_end = null;
        target.recycler_operation_record_view = null;
        target.smart_operation_record_layout = null;
        target.tv_operation_record_type = null;
        target.tv_operation_record_bg = null;

        // Removing the listeners stops the views from keeping references to the activity through
        // the anonymous listeners.
        tvOperationRecordStartView.setOnClickListener(null);
        tvOperationRecordStartView = null;
        tvOperationRecordEndView.setOnClickListener(null);
        tvOperationRecordEndView = null;
        tvOperationRecordTypeView.setOnClickListener(null);
        tvOperationRecordTypeView = null;
    }
}
