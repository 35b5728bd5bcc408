/*
 * Connects AssessRecordTeaActivity's views to its fields by id and routes clicks on the type and
 * time views to its onViewClicked. The constructor looks up each id under the given root and fails
 * with an exception if the id is missing or has the wrong type. It also keeps the two clickable
 * views so that unbind can detach their listeners. unbind clears every field and both listeners,
 * and it throws if called a second time.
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

public class AssessRecordTeaActivity_ViewBinding implements Unbinder {
    private AssessRecordTeaActivity target;

    /**
     * Kept apart from the target's fields because unbind nulls those fields first and still needs
     * these views to remove their click listeners.
     */
    private View tvAssessRecordTeaTypeView;
    private View tvAssessRecordTeaTimeView;

    @UiThread
    public AssessRecordTeaActivity_ViewBinding(AssessRecordTeaActivity target) {
        // The decor view spans the whole window, so this constructor works only after the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssessRecordTeaActivity_ViewBinding(AssessRecordTeaActivity target, View source) {
        this.target = target;

        target.tv_assess_record_tea_1 = Utils.findRequiredViewAsType(source, R.id.tv_assess_record_tea_1, "field 'tv_assess_record_tea_1'", TextView.class);
        target.tv_assess_record_tea_2 = Utils.findRequiredViewAsType(source, R.id.tv_assess_record_tea_2, "field 'tv_assess_record_tea_2'", TextView.class);
        target.tv_assess_record_tea_3 = Utils.findRequiredViewAsType(source, R.id.tv_assess_record_tea_3, "field 'tv_assess_record_tea_3'", TextView.class);
        target.tv_assess_record_tea_line = Utils.findRequiredViewAsType(source, R.id.tv_assess_record_tea_line, "field 'tv_assess_record_tea_line'", TextView.class);
        // An untyped lookup followed by castView is used because the same view object also
        // receives the click listener below, and the error text names both the field and the
        // method.
        View view = Utils.findRequiredView(source, R.id.tv_assess_record_tea_type, "field 'tv_assess_record_tea_type' and method 'onViewClicked'");
        target.tv_assess_record_tea_type = Utils.castView(view, R.id.tv_assess_record_tea_type, "field 'tv_assess_record_tea_type'", TextView.class);
        tvAssessRecordTeaTypeView = view;
        // The debouncing listener drops repeated taps that arrive before the first one is handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_assess_record_tea_time, "field 'tv_assess_record_tea_time' and method 'onViewClicked'");
        target.tv_assess_record_tea_time = Utils.castView(view, R.id.tv_assess_record_tea_time, "field 'tv_assess_record_tea_time'", TextView.class);
        tvAssessRecordTeaTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smart_assess_record_tea_layout = Utils.findRequiredViewAsType(source, R.id.smart_assess_record_tea_layout, "field 'smart_assess_record_tea_layout'", SmartRefreshLayout.class);
        target.recycler_assess_record_tea_view = Utils.findRequiredViewAsType(source, R.id.recycler_assess_record_tea_view, "field 'recycler_assess_record_tea_view'", RecyclerView.class);
        target.tv_assess_record_tea_bg = Utils.findRequiredViewAsType(source, R.id.tv_assess_record_tea_bg, "field 'tv_assess_record_tea_bg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssessRecordTeaActivity target = this.target;
        // Clearing target before the fields makes any second unbind fail at this check, instead of
        // nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_assess_record_tea_1 = null;
        target.tv_assess_record_tea_2 = null;
        target.tv_assess_record_tea_3 = null;
        target.tv_assess_record_tea_line = null;
        target.tv_assess_record_tea_type = null;
        target.tv_assess_record_tea_time = null;
        target.smart_assess_record_tea_layout = null;
        target.recycler_assess_record_tea_view = null;
        target.tv_assess_record_tea_bg = null;

        // Removing the listeners drops their references to the target activity, whose fields have
        // just been cleared.
        tvAssessRecordTeaTypeView.setOnClickListener(null);
        tvAssessRecordTeaTypeView = null;
        tvAssessRecordTeaTimeView.setOnClickListener(null);
        tvAssessRecordTeaTimeView = null;
    }
}
