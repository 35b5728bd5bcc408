/*
 * Finds ExamineJobTeaActivity's nine view fields by id under a root view and checks each view's
 * type. It routes clicks on five of those views to onViewClicked through
 * DebouncingOnClickListener, which ignores a click that follows another too closely. unbind undoes
 * all of this: it clears the target's fields and removes the click listeners, and it may run only
 * once.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamineJobTeaActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Being null afterwards is how a second unbind is caught.
   */
  private ExamineJobTeaActivity target;

  /**
   * This and the four View fields below are kept only so that unbind can remove their click
   * listeners.
   */
  private View ivExamineJobAddTeaView;

  private View ivExamineJobIssueTeaView;

  private View tvExamineJobClassTeaView;

  private View tvExamineJobStateTeaView;

  private View tvExamineJobTimeTeaView;

  @UiThread
  public ExamineJobTeaActivity_ViewBinding(ExamineJobTeaActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineJobTeaActivity_ViewBinding(final ExamineJobTeaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source. The description text names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_examine_job_add_tea, "field 'iv_examine_job_add_tea' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it to the field.
    target.iv_examine_job_add_tea = Utils.castView(view, R.id.iv_examine_job_add_tea, "field 'iv_examine_job_add_tea'", ImageView.class);
    ivExamineJobAddTeaView = view;
    // The anonymous listener captures target, so it holds the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_examine_job_issue_tea, "field 'iv_examine_job_issue_tea' and method 'onViewClicked'");
    target.iv_examine_job_issue_tea = Utils.castView(view, R.id.iv_examine_job_issue_tea, "field 'iv_examine_job_issue_tea'", ImageView.class);
    ivExamineJobIssueTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_examine_job_class_tea, "field 'tv_examine_job_class_tea' and method 'onViewClicked'");
    target.tv_examine_job_class_tea = Utils.castView(view, R.id.tv_examine_job_class_tea, "field 'tv_examine_job_class_tea'", TextView.class);
    tvExamineJobClassTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_examine_job_state_tea, "field 'tv_examine_job_state_tea' and method 'onViewClicked'");
    target.tv_examine_job_state_tea = Utils.castView(view, R.id.tv_examine_job_state_tea, "field 'tv_examine_job_state_tea'", TextView.class);
    tvExamineJobStateTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_examine_job_time_tea, "field 'tv_examine_job_time_tea' and method 'onViewClicked'");
    target.tv_examine_job_time_tea = Utils.castView(view, R.id.tv_examine_job_time_tea, "field 'tv_examine_job_time_tea'", TextView.class);
    tvExamineJobTimeTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views take no clicks, so each is found and type-checked in one call, and no
    // reference to it is kept here.
    target.recycler_examine_job_view_tea = Utils.findRequiredViewAsType(source, R.id.recycler_examine_job_view_tea, "field 'recycler_examine_job_view_tea'", RecyclerView.class);
    target.tv_examine_job_line_tea = Utils.findRequiredViewAsType(source, R.id.tv_examine_job_line_tea, "field 'tv_examine_job_line_tea'", TextView.class);
    target.smart_examine_job_layout_tea = Utils.findRequiredViewAsType(source, R.id.smart_examine_job_layout_tea, "field 'smart_examine_job_layout_tea'", SmartRefreshLayout.class);
    target.tv_examine_job_bg_tea = Utils.findRequiredViewAsType(source, R.id.tv_examine_job_bg_tea, "field 'tv_examine_job_bg_tea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineJobTeaActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so that it no longer points at views from the released layout.
    target.iv_examine_job_add_tea = null;
    target.iv_examine_job_issue_tea = null;
    target.tv_examine_job_class_tea = null;
    target.tv_examine_job_state_tea = null;
    target.tv_examine_job_time_tea = null;
    target.recycler_examine_job_view_tea = null;
    target.tv_examine_job_line_tea = null;
    target.smart_examine_job_layout_tea = null;
    target.tv_examine_job_bg_tea = null;

    // Removing the listeners drops the views' hold on the activity through the captured target.
    ivExamineJobAddTeaView.setOnClickListener(null);
    ivExamineJobAddTeaView = null;
    ivExamineJobIssueTeaView.setOnClickListener(null);
    ivExamineJobIssueTeaView = null;
    tvExamineJobClassTeaView.setOnClickListener(null);
    tvExamineJobClassTeaView = null;
    tvExamineJobStateTeaView.setOnClickListener(null);
    tvExamineJobStateTeaView = null;
    tvExamineJobTimeTeaView.setOnClickListener(null);
    tvExamineJobTimeTeaView = null;
  }
}
