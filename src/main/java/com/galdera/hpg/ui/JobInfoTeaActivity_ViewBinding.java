/*
 * Binds JobInfoTeaActivity's annotated view fields from a root view and routes clicks on four
 * views to its onViewClicked, then undoes both in unbind. Each lookup goes through ButterKnife's
 * required-view helpers, which throw if the id is absent or the view has the wrong type. The
 * clickable views are kept in fields so unbind can remove their listeners after clearing the
 * activity's fields. unbind works only once per binding.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobInfoTeaActivity_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private JobInfoTeaActivity target;

    /**
     * These four views keep the click listeners, which unbind must remove.
     */
    private View tvJobInfoSearchTeaView;
    private View tvJobInfoClassTeaView;
    private View tvJobInfoStateTeaView;
    private View toolbarMenuView;

    @UiThread
    public JobInfoTeaActivity_ViewBinding(JobInfoTeaActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobInfoTeaActivity_ViewBinding(JobInfoTeaActivity target, View source) {
        this.target = target;

        target.tv_job_info_1_tea = Utils.findRequiredViewAsType(source, R.id.tv_job_info_1_tea, "field 'tv_job_info_1_tea'", TextView.class);
        target.tv_job_info_2_tea = Utils.findRequiredViewAsType(source, R.id.tv_job_info_2_tea, "field 'tv_job_info_2_tea'", TextView.class);
        target.tv_job_info_3_tea = Utils.findRequiredViewAsType(source, R.id.tv_job_info_3_tea, "field 'tv_job_info_3_tea'", TextView.class);
        target.tv_job_info_4_tea = Utils.findRequiredViewAsType(source, R.id.tv_job_info_4_tea, "field 'tv_job_info_4_tea'", TextView.class);
        target.tv_job_info_5_tea = Utils.findRequiredViewAsType(source, R.id.tv_job_info_5_tea, "field 'tv_job_info_5_tea'", TextView.class);
        target.tv_job_info_6_tea = Utils.findRequiredViewAsType(source, R.id.tv_job_info_6_tea, "field 'tv_job_info_6_tea'", TextView.class);
        target.et_job_info_search_tea = Utils.findRequiredViewAsType(source, R.id.et_job_info_search_tea, "field 'et_job_info_search_tea'", EditText.class);
        View view;
        // The search, class and state views are both assigned to fields and wired for clicks, so
        // each is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_job_info_search_tea, "field 'tv_job_info_search_tea' and method 'onViewClicked'");
        target.tv_job_info_search_tea = Utils.castView(view, R.id.tv_job_info_search_tea, "field 'tv_job_info_search_tea'", TextView.class);
        tvJobInfoSearchTeaView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a fast double tap sends one
        // onViewClicked, not two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_job_info_class_tea, "field 'tv_job_info_class_tea' and method 'onViewClicked'");
        target.tv_job_info_class_tea = Utils.castView(view, R.id.tv_job_info_class_tea, "field 'tv_job_info_class_tea'", TextView.class);
        tvJobInfoClassTeaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_job_info_state_tea, "field 'tv_job_info_state_tea' and method 'onViewClicked'");
        target.tv_job_info_state_tea = Utils.castView(view, R.id.tv_job_info_state_tea, "field 'tv_job_info_state_tea'", TextView.class);
        tvJobInfoStateTeaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_job_info_line_tea = Utils.findRequiredViewAsType(source, R.id.tv_job_info_line_tea, "field 'tv_job_info_line_tea'", TextView.class);
        target.smart_job_info_layout_tea = Utils.findRequiredViewAsType(source, R.id.smart_job_info_layout_tea, "field 'smart_job_info_layout_tea'", SmartRefreshLayout.class);
        target.recycler_job_info_view_tea = Utils.findRequiredViewAsType(source, R.id.recycler_job_info_view_tea, "field 'recycler_job_info_view_tea'", RecyclerView.class);
        target.tv_job_info_bg_tea = Utils.findRequiredViewAsType(source, R.id.tv_job_info_bg_tea, "field 'tv_job_info_bg_tea'", TextView.class);
        // toolbar_menu is bound only for its click and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onViewClicked'");
        toolbarMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JobInfoTeaActivity target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the check above also guards against reentry
        // during unbinding.
        this.target = null;

        // The activity's view fields are nulled so it keeps no references to views after
        // unbinding.
        target.tv_job_info_1_tea = null;
        target.tv_job_info_2_tea = null;
        target.tv_job_info_3_tea = null;
        target.tv_job_info_4_tea = null;
        target.tv_job_info_5_tea = null;
        target.tv_job_info_6_tea = null;
        target.et_job_info_search_tea = null;
        target.tv_job_info_search_tea = null;
        target.tv_job_info_class_tea = null;
        target.tv_job_info_state_tea = null;
        target.tv_job_info_line_tea = null;
        target.smart_job_info_layout_tea = null;
        target.recycler_job_info_view_tea = null;
        target.tv_job_info_bg_tea = null;

        // Listeners are removed because each anonymous listener holds the activity through the
        // captured target.
        tvJobInfoSearchTeaView.setOnClickListener(null);
        tvJobInfoSearchTeaView = null;
        tvJobInfoClassTeaView.setOnClickListener(null);
        tvJobInfoClassTeaView = null;
        tvJobInfoStateTeaView.setOnClickListener(null);
        tvJobInfoStateTeaView = null;
        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
    }
}
