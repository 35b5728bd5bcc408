/*
 * Binds the views of an IssueAssessRecordTeaActivity layout to the activity's fields and sends
 * clicks on ten of them to the activity's single onViewClicked method, then undoes both in unbind.
 * Construction looks up each id under a root view, casts it into the matching target field, keeps
 * the raw View in a private field here, and attaches a debouncing click listener. The content text
 * view is only assigned, never made clickable, and the toolbar menu is only made clickable, never
 * assigned. unbind may succeed only once: it clears the target fields, detaches every listener and
 * drops the held views, and a second call throws.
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

public class IssueAssessRecordTeaActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings were already cleared, which
   * unbind checks before doing anything.
   */
  private IssueAssessRecordTeaActivity target;

  /**
   * These View fields keep the clickable views separately from the activity's typed fields,
   * because unbind nulls the activity fields first and still needs these references afterwards to
   * remove the listeners.
   */
  private View tvIssueAssessRecordTeaNameView;

  private View tvIssueAssessRecordTeaStartView;

  private View tvIssueAssessRecordTeaEndView;

  private View tvIssueAssessRecordTeaTestView;

  private View tvIssueAssessRecordTeaTimeView;

  private View tvIssueAssessRecordTeaMajorView;

  private View tvIssueAssessRecordTeaClassView;

  private View tvIssueAssessRecordTeaAgainView;

  private View btnIssueAssessRecordTeaIssueView;

  private View toolbarMenuView;

  /**
   * Uses the activity window's decor view as the search root, so any id inside the activity's
   * content resolves; the layout must already be set, otherwise the first required lookup fails.
   */
  @UiThread
  public IssueAssessRecordTeaActivity_ViewBinding(IssueAssessRecordTeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id below is searched; all lookups are required, so one
   * missing id aborts the whole binding.
   */
  @UiThread
  public IssueAssessRecordTeaActivity_ViewBinding(final IssueAssessRecordTeaActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message if the id is absent, and
    // castView throws if the found view is not a TextView, so a layout change surfaces here rather
    // than as a later null field.
    view = Utils.findRequiredView(source, R.id.tv_issue_assess_record_tea_name, "field 'tv_issue_assess_record_tea_name' and method 'onViewClicked'");
    target.tv_issue_assess_record_tea_name = Utils.castView(view, R.id.tv_issue_assess_record_tea_name, "field 'tv_issue_assess_record_tea_name'", TextView.class);
    tvIssueAssessRecordTeaNameView = view;
    // Every clickable view shares target.onViewClicked, so that method must tell them apart by the
    // id of v; the debouncing listener drops a repeat click until the main thread re-enables
    // clicks, so a quick double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_assess_record_tea_start, "field 'tv_issue_assess_record_tea_start' and method 'onViewClicked'");
    target.tv_issue_assess_record_tea_start = Utils.castView(view, R.id.tv_issue_assess_record_tea_start, "field 'tv_issue_assess_record_tea_start'", TextView.class);
    tvIssueAssessRecordTeaStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_assess_record_tea_end, "field 'tv_issue_assess_record_tea_end' and method 'onViewClicked'");
    target.tv_issue_assess_record_tea_end = Utils.castView(view, R.id.tv_issue_assess_record_tea_end, "field 'tv_issue_assess_record_tea_end'", TextView.class);
    tvIssueAssessRecordTeaEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_assess_record_tea_test, "field 'tv_issue_assess_record_tea_test' and method 'onViewClicked'");
    target.tv_issue_assess_record_tea_test = Utils.castView(view, R.id.tv_issue_assess_record_tea_test, "field 'tv_issue_assess_record_tea_test'", TextView.class);
    tvIssueAssessRecordTeaTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_assess_record_tea_time, "field 'tv_issue_assess_record_tea_time' and method 'onViewClicked'");
    target.tv_issue_assess_record_tea_time = Utils.castView(view, R.id.tv_issue_assess_record_tea_time, "field 'tv_issue_assess_record_tea_time'", TextView.class);
    tvIssueAssessRecordTeaTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_assess_record_tea_major, "field 'tv_issue_assess_record_tea_major' and method 'onViewClicked'");
    target.tv_issue_assess_record_tea_major = Utils.castView(view, R.id.tv_issue_assess_record_tea_major, "field 'tv_issue_assess_record_tea_major'", TextView.class);
    tvIssueAssessRecordTeaMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_assess_record_tea_class, "field 'tv_issue_assess_record_tea_class' and method 'onViewClicked'");
    target.tv_issue_assess_record_tea_class = Utils.castView(view, R.id.tv_issue_assess_record_tea_class, "field 'tv_issue_assess_record_tea_class'", TextView.class);
    tvIssueAssessRecordTeaClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_assess_record_tea_again, "field 'tv_issue_assess_record_tea_again' and method 'onViewClicked'");
    target.tv_issue_assess_record_tea_again = Utils.castView(view, R.id.tv_issue_assess_record_tea_again, "field 'tv_issue_assess_record_tea_again'", TextView.class);
    tvIssueAssessRecordTeaAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the text views, but cast to Button; the view in the layout must be a Button
    // or the cast throws.
    view = Utils.findRequiredView(source, R.id.btn_issue_assess_record_tea_issue, "field 'btn_issue_assess_record_tea_issue' and method 'onViewClicked'");
    target.btn_issue_assess_record_tea_issue = Utils.castView(view, R.id.btn_issue_assess_record_tea_issue, "field 'btn_issue_assess_record_tea_issue'", Button.class);
    btnIssueAssessRecordTeaIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Find and cast in one call; with no listener and no held View, unbind only has to null the
    // activity field for this view.
    target.tv_issue_assess_record_tea_content = Utils.findRequiredViewAsType(source, R.id.tv_issue_assess_record_tea_content, "field 'tv_issue_assess_record_tea_content'", TextView.class);
    // No target field exists for the toolbar menu. Only its click handler is wired, through
    // toolbarMenuView.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onViewClicked'");
    toolbarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the rest of the teardown runs.
    IssueAssessRecordTeaActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the already
    // nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from reaching views of a layout that is being torn
    // down; accessing them after unbind yields null.
    target.tv_issue_assess_record_tea_name = null;
    target.tv_issue_assess_record_tea_start = null;
    target.tv_issue_assess_record_tea_end = null;
    target.tv_issue_assess_record_tea_test = null;
    target.tv_issue_assess_record_tea_time = null;
    target.tv_issue_assess_record_tea_major = null;
    target.tv_issue_assess_record_tea_class = null;
    target.tv_issue_assess_record_tea_again = null;
    target.btn_issue_assess_record_tea_issue = null;
    target.tv_issue_assess_record_tea_content = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view tree; removing it before dropping the reference breaks that link.
    tvIssueAssessRecordTeaNameView.setOnClickListener(null);
    tvIssueAssessRecordTeaNameView = null;
    tvIssueAssessRecordTeaStartView.setOnClickListener(null);
    tvIssueAssessRecordTeaStartView = null;
    tvIssueAssessRecordTeaEndView.setOnClickListener(null);
    tvIssueAssessRecordTeaEndView = null;
    tvIssueAssessRecordTeaTestView.setOnClickListener(null);
    tvIssueAssessRecordTeaTestView = null;
    tvIssueAssessRecordTeaTimeView.setOnClickListener(null);
    tvIssueAssessRecordTeaTimeView = null;
    tvIssueAssessRecordTeaMajorView.setOnClickListener(null);
    tvIssueAssessRecordTeaMajorView = null;
    tvIssueAssessRecordTeaClassView.setOnClickListener(null);
    tvIssueAssessRecordTeaClassView = null;
    tvIssueAssessRecordTeaAgainView.setOnClickListener(null);
    tvIssueAssessRecordTeaAgainView = null;
    btnIssueAssessRecordTeaIssueView.setOnClickListener(null);
    btnIssueAssessRecordTeaIssueView = null;
    // The toolbar menu has a listener but no activity field, so it is cleared only here.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
