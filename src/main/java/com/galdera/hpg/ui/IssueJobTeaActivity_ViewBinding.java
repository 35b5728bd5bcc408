package com.galdera.hpg.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

/**
 * Binds the views and click handlers of IssueJobTeaActivity. Every listener forwards to
 * onViewClicked, which tells the views apart by their id.
 */
public class IssueJobTeaActivity_ViewBinding implements Unbinder {
  private IssueJobTeaActivity target;

  /**
   * Each clicked view is kept only so that unbind can detach its listener.
   */
  private View view7f0802b5;

  private View view7f0802b6;

  private View view7f0802b3;

  private View view7f0802b7;

  private View view7f0802b8;

  private View view7f0802b4;

  private View view7f0802b1;

  private View view7f080063;

  private View view7f080218;

  @UiThread
  public IssueJobTeaActivity_ViewBinding(IssueJobTeaActivity target) {
    // The views are looked up from the window's decor view, which also holds the toolbar_menu
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueJobTeaActivity_ViewBinding(final IssueJobTeaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_name, "field 'tv_issue_job_tea_name' and method 'onViewClicked'");
    target.tv_issue_job_tea_name = Utils.castView(view, R.id.tv_issue_job_tea_name, "field 'tv_issue_job_tea_name'", TextView.class);
    view7f0802b5 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap doesn't run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_start, "field 'tv_issue_job_tea_start' and method 'onViewClicked'");
    target.tv_issue_job_tea_start = Utils.castView(view, R.id.tv_issue_job_tea_start, "field 'tv_issue_job_tea_start'", TextView.class);
    view7f0802b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_end, "field 'tv_issue_job_tea_end' and method 'onViewClicked'");
    target.tv_issue_job_tea_end = Utils.castView(view, R.id.tv_issue_job_tea_end, "field 'tv_issue_job_tea_end'", TextView.class);
    view7f0802b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_test, "field 'tv_issue_job_tea_test' and method 'onViewClicked'");
    target.tv_issue_job_tea_test = Utils.castView(view, R.id.tv_issue_job_tea_test, "field 'tv_issue_job_tea_test'", TextView.class);
    view7f0802b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_time, "field 'tv_issue_job_tea_time' and method 'onViewClicked'");
    target.tv_issue_job_tea_time = Utils.castView(view, R.id.tv_issue_job_tea_time, "field 'tv_issue_job_tea_time'", TextView.class);
    view7f0802b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_major, "field 'tv_issue_job_tea_major' and method 'onViewClicked'");
    target.tv_issue_job_tea_major = Utils.castView(view, R.id.tv_issue_job_tea_major, "field 'tv_issue_job_tea_major'", TextView.class);
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_class, "field 'tv_issue_job_tea_class' and method 'onViewClicked'");
    target.tv_issue_job_tea_class = Utils.castView(view, R.id.tv_issue_job_tea_class, "field 'tv_issue_job_tea_class'", TextView.class);
    view7f0802b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_issue_job_tea_issue, "field 'btn_issue_job_tea_issue' and method 'onViewClicked'");
    target.btn_issue_job_tea_issue = Utils.castView(view, R.id.btn_issue_job_tea_issue, "field 'btn_issue_job_tea_issue'", Button.class);
    view7f080063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content view gets a field but no listener.
    target.tv_issue_job_tea_content = Utils.findRequiredViewAsType(source, R.id.tv_issue_job_tea_content, "field 'tv_issue_job_tea_content'", TextView.class);
    // The menu view has no field, only a click handler, which the activity uses for deletion.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onViewClicked'");
    view7f080218 = view;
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
    // A second unbind throws, because the first one clears target.
    IssueJobTeaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_issue_job_tea_name = null;
    target.tv_issue_job_tea_start = null;
    target.tv_issue_job_tea_end = null;
    target.tv_issue_job_tea_test = null;
    target.tv_issue_job_tea_time = null;
    target.tv_issue_job_tea_major = null;
    target.tv_issue_job_tea_class = null;
    target.btn_issue_job_tea_issue = null;
    target.tv_issue_job_tea_content = null;

    // Clearing the listeners drops their references to the activity.
    view7f0802b5.setOnClickListener(null);
    view7f0802b5 = null;
    view7f0802b6.setOnClickListener(null);
    view7f0802b6 = null;
    view7f0802b3.setOnClickListener(null);
    view7f0802b3 = null;
    view7f0802b7.setOnClickListener(null);
    view7f0802b7 = null;
    view7f0802b8.setOnClickListener(null);
    view7f0802b8 = null;
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f0802b1.setOnClickListener(null);
    view7f0802b1 = null;
    view7f080063.setOnClickListener(null);
    view7f080063 = null;
    view7f080218.setOnClickListener(null);
    view7f080218 = null;
  }
}
