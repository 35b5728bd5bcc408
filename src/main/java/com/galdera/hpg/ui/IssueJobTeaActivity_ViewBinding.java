/*
 * Connects IssueJobTeaActivity's layout views to its fields and its click handler, following
 * ButterKnife's binding pattern. The constructor looks up each view by id as a required view,
 * assigns nine of them to the activity's fields and gives nine a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind undoes this by nulling the activity's view fields and
 * detaching every listener, and it works only once per binding.
 */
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

public class IssueJobTeaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private IssueJobTeaActivity target;

  /**
   * These references exist only so unbind can detach the listeners; toolbarMenuView has no
   * matching activity field.
   */
  private View tvIssueJobTeaNameView;

  private View tvIssueJobTeaStartView;

  private View tvIssueJobTeaEndView;

  private View tvIssueJobTeaTestView;

  private View tvIssueJobTeaTimeView;

  private View tvIssueJobTeaMajorView;

  private View tvIssueJobTeaClassView;

  private View btnIssueJobTeaIssueView;

  private View toolbarMenuView;

  @UiThread
  public IssueJobTeaActivity_ViewBinding(IssueJobTeaActivity target) {
    // Searching from the window's decor view finds ids anywhere in the activity's window,
    // including the toolbar menu.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueJobTeaActivity_ViewBinding(final IssueJobTeaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_name, "field 'tv_issue_job_tea_name' and method 'onViewClicked'");
    target.tv_issue_job_tea_name = Utils.castView(view, R.id.tv_issue_job_tea_name, "field 'tv_issue_job_tea_name'", TextView.class);
    tvIssueJobTeaNameView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click's reset is still
    // pending on the main thread, so a double tap does not open two pickers or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_start, "field 'tv_issue_job_tea_start' and method 'onViewClicked'");
    target.tv_issue_job_tea_start = Utils.castView(view, R.id.tv_issue_job_tea_start, "field 'tv_issue_job_tea_start'", TextView.class);
    tvIssueJobTeaStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_end, "field 'tv_issue_job_tea_end' and method 'onViewClicked'");
    target.tv_issue_job_tea_end = Utils.castView(view, R.id.tv_issue_job_tea_end, "field 'tv_issue_job_tea_end'", TextView.class);
    tvIssueJobTeaEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_test, "field 'tv_issue_job_tea_test' and method 'onViewClicked'");
    target.tv_issue_job_tea_test = Utils.castView(view, R.id.tv_issue_job_tea_test, "field 'tv_issue_job_tea_test'", TextView.class);
    tvIssueJobTeaTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_time, "field 'tv_issue_job_tea_time' and method 'onViewClicked'");
    target.tv_issue_job_tea_time = Utils.castView(view, R.id.tv_issue_job_tea_time, "field 'tv_issue_job_tea_time'", TextView.class);
    tvIssueJobTeaTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_major, "field 'tv_issue_job_tea_major' and method 'onViewClicked'");
    target.tv_issue_job_tea_major = Utils.castView(view, R.id.tv_issue_job_tea_major, "field 'tv_issue_job_tea_major'", TextView.class);
    tvIssueJobTeaMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_tea_class, "field 'tv_issue_job_tea_class' and method 'onViewClicked'");
    target.tv_issue_job_tea_class = Utils.castView(view, R.id.tv_issue_job_tea_class, "field 'tv_issue_job_tea_class'", TextView.class);
    tvIssueJobTeaClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_issue_job_tea_issue, "field 'btn_issue_job_tea_issue' and method 'onViewClicked'");
    target.btn_issue_job_tea_issue = Utils.castView(view, R.id.btn_issue_job_tea_issue, "field 'btn_issue_job_tea_issue'", Button.class);
    btnIssueJobTeaIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener, since onViewClicked does not list this id.
    target.tv_issue_job_tea_content = Utils.findRequiredViewAsType(source, R.id.tv_issue_job_tea_content, "field 'tv_issue_job_tea_content'", TextView.class);
    // Gets a listener but no activity field; onViewClicked handles this id as delete.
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
    IssueJobTeaActivity target = this.target;
    // A second unbind throws instead of dereferencing listeners that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding views after unbinding.
    target.tv_issue_job_tea_name = null;
    target.tv_issue_job_tea_start = null;
    target.tv_issue_job_tea_end = null;
    target.tv_issue_job_tea_test = null;
    target.tv_issue_job_tea_time = null;
    target.tv_issue_job_tea_major = null;
    target.tv_issue_job_tea_class = null;
    target.btn_issue_job_tea_issue = null;
    target.tv_issue_job_tea_content = null;

    // Removing each listener drops the anonymous class that captures the activity.
    tvIssueJobTeaNameView.setOnClickListener(null);
    tvIssueJobTeaNameView = null;
    tvIssueJobTeaStartView.setOnClickListener(null);
    tvIssueJobTeaStartView = null;
    tvIssueJobTeaEndView.setOnClickListener(null);
    tvIssueJobTeaEndView = null;
    tvIssueJobTeaTestView.setOnClickListener(null);
    tvIssueJobTeaTestView = null;
    tvIssueJobTeaTimeView.setOnClickListener(null);
    tvIssueJobTeaTimeView = null;
    tvIssueJobTeaMajorView.setOnClickListener(null);
    tvIssueJobTeaMajorView = null;
    tvIssueJobTeaClassView.setOnClickListener(null);
    tvIssueJobTeaClassView = null;
    btnIssueJobTeaIssueView.setOnClickListener(null);
    btnIssueJobTeaIssueView = null;
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
