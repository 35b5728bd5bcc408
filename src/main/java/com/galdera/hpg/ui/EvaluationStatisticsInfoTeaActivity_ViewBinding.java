/*
 * Binds views from the statistics detail screen to the matching fields of
 * EvaluationStatisticsInfoTeaActivity, and routes clicks on three of them to the activity's
 * onViewClicked. The constructor looks up every view under a root view. It stores the activity in
 * target and keeps the three clickable views in its own fields. unbind later uses those fields to
 * detach the listeners after the activity's fields have been set to null. The expected order is
 * one constructor call, then exactly one unbind call. A second unbind throws because target is
 * already null.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

/**
 * Each bound field of the activity is filled in the constructor and set back to null in unbind, so
 * the two lists must stay in step when a view is added or removed.
 */
public class EvaluationStatisticsInfoTeaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its marker that bindings are
   * already gone.
   */
  private EvaluationStatisticsInfoTeaActivity target;

  /**
   * Kept separately from the activity's field so unbind can still reach the view to remove its
   * click listener after that field is set to null.
   */
  private View tvEvaluationStatisticsInfoTeaVideoView;

  /**
   * Same role as the video view field, for the practice entry.
   */
  private View tvEvaluationStatisticsInfoTeaPracticeView;

  /**
   * Same role as the video view field, for the check entry.
   */
  private View tvEvaluationStatisticsInfoTeaCheckView;

  /**
   * Searches the whole window by using the decor view as the root. This only works once the
   * activity's content view is in place, because every lookup below is required.
   */
  @UiThread
  public EvaluationStatisticsInfoTeaActivity_ViewBinding(
      EvaluationStatisticsInfoTeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root for all lookups. A required lookup throws IllegalStateException if an id is
   * missing from the layout or its view has the wrong type. The description string passed with
   * each call names the field in that message, so a broken layout fails here and not later at
   * first use.
   */
  @UiThread
  public EvaluationStatisticsInfoTeaActivity_ViewBinding(
      final EvaluationStatisticsInfoTeaActivity target, View source) {
    // Stored before any lookup, so if a lookup throws, target is already set but some fields on
    // the activity may still be unassigned.
    this.target = target;

    // Reused for the three clickable entries, so the untyped view is at hand both for the listener
    // and for the saved field.
    View view;
    target.tv_evaluation_statistics_info_tea_total = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_total, "field 'tv_evaluation_statistics_info_tea_total'", TextView.class);
    target.tv_evaluation_statistics_info_tea_title = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_title, "field 'tv_evaluation_statistics_info_tea_title'", TextView.class);
    target.tv_evaluation_statistics_info_tea_content = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_content, "field 'tv_evaluation_statistics_info_tea_content'", TextView.class);
    target.ll_evaluation_statistics_info_tea_content = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_statistics_info_tea_content, "field 'll_evaluation_statistics_info_tea_content'", LinearLayout.class);
    // Looked up untyped first and then cast, because the same view object is also needed as a
    // plain View for the listener and for the field that unbind uses. The description mentions
    // both the field and the method because the view serves both.
    view = Utils.findRequiredView(source, R.id.tv_evaluation_statistics_info_tea_video, "field 'tv_evaluation_statistics_info_tea_video' and method 'onViewClicked'");
    target.tv_evaluation_statistics_info_tea_video = Utils.castView(view, R.id.tv_evaluation_statistics_info_tea_video, "field 'tv_evaluation_statistics_info_tea_video'", TextView.class);
    tvEvaluationStatisticsInfoTeaVideoView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled. All three entries call the same onViewClicked, which must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the video entry: untyped lookup, cast into the activity field, saved for
    // unbind, click forwarded to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_evaluation_statistics_info_tea_practice, "field 'tv_evaluation_statistics_info_tea_practice' and method 'onViewClicked'");
    target.tv_evaluation_statistics_info_tea_practice = Utils.castView(view, R.id.tv_evaluation_statistics_info_tea_practice, "field 'tv_evaluation_statistics_info_tea_practice'", TextView.class);
    tvEvaluationStatisticsInfoTeaPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third and last clickable entry, handled the same way as the other two.
    view = Utils.findRequiredView(source, R.id.tv_evaluation_statistics_info_tea_check, "field 'tv_evaluation_statistics_info_tea_check' and method 'onViewClicked'");
    target.tv_evaluation_statistics_info_tea_check = Utils.castView(view, R.id.tv_evaluation_statistics_info_tea_check, "field 'tv_evaluation_statistics_info_tea_check'", TextView.class);
    tvEvaluationStatisticsInfoTeaCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only and get no listeners, so unbind only sets their fields
    // to null.
    target.tv_evaluation_statistics_info_tea_video1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video1, "field 'tv_evaluation_statistics_info_tea_video1'", TextView.class);
    target.tv_evaluation_statistics_info_tea_practice1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_practice1, "field 'tv_evaluation_statistics_info_tea_practice1'", TextView.class);
    target.tv_evaluation_statistics_info_tea_check1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_check1, "field 'tv_evaluation_statistics_info_tea_check1'", TextView.class);
    // The twelve numbered rows are each a pair: a count TextView and a ProgressBar with the same
    // number. For example, row 1 is video_1_count with progress video_1. Adding a row means adding
    // its pair here and in unbind.
    target.tv_evaluation_statistics_info_tea_video_1_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video_1_count, "field 'tv_evaluation_statistics_info_tea_video_1_count'", TextView.class);
    target.progress_evaluation_statistics_info_tea_video_1 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_tea_video_1, "field 'progress_evaluation_statistics_info_tea_video_1'", ProgressBar.class);
    target.tv_evaluation_statistics_info_tea_video_2_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video_2_count, "field 'tv_evaluation_statistics_info_tea_video_2_count'", TextView.class);
    target.progress_evaluation_statistics_info_tea_video_2 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_tea_video_2, "field 'progress_evaluation_statistics_info_tea_video_2'", ProgressBar.class);
    target.tv_evaluation_statistics_info_tea_video_3_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video_3_count, "field 'tv_evaluation_statistics_info_tea_video_3_count'", TextView.class);
    target.progress_evaluation_statistics_info_tea_video_3 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_tea_video_3, "field 'progress_evaluation_statistics_info_tea_video_3'", ProgressBar.class);
    target.tv_evaluation_statistics_info_tea_video_4_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video_4_count, "field 'tv_evaluation_statistics_info_tea_video_4_count'", TextView.class);
    target.progress_evaluation_statistics_info_tea_video_4 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_tea_video_4, "field 'progress_evaluation_statistics_info_tea_video_4'", ProgressBar.class);
    target.tv_evaluation_statistics_info_tea_video_5_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video_5_count, "field 'tv_evaluation_statistics_info_tea_video_5_count'", TextView.class);
    target.progress_evaluation_statistics_info_tea_video_5 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_tea_video_5, "field 'progress_evaluation_statistics_info_tea_video_5'", ProgressBar.class);
    target.tv_evaluation_statistics_info_tea_video_6_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video_6_count, "field 'tv_evaluation_statistics_info_tea_video_6_count'", TextView.class);
    target.progress_evaluation_statistics_info_tea_video_6 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_tea_video_6, "field 'progress_evaluation_statistics_info_tea_video_6'", ProgressBar.class);
    target.tv_evaluation_statistics_info_tea_video_7_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video_7_count, "field 'tv_evaluation_statistics_info_tea_video_7_count'", TextView.class);
    target.progress_evaluation_statistics_info_tea_video_7 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_tea_video_7, "field 'progress_evaluation_statistics_info_tea_video_7'", ProgressBar.class);
    target.tv_evaluation_statistics_info_tea_video_8_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video_8_count, "field 'tv_evaluation_statistics_info_tea_video_8_count'", TextView.class);
    target.progress_evaluation_statistics_info_tea_video_8 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_tea_video_8, "field 'progress_evaluation_statistics_info_tea_video_8'", ProgressBar.class);
    target.tv_evaluation_statistics_info_tea_video_9_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video_9_count, "field 'tv_evaluation_statistics_info_tea_video_9_count'", TextView.class);
    target.progress_evaluation_statistics_info_tea_video_9 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_tea_video_9, "field 'progress_evaluation_statistics_info_tea_video_9'", ProgressBar.class);
    target.tv_evaluation_statistics_info_tea_video_10_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video_10_count, "field 'tv_evaluation_statistics_info_tea_video_10_count'", TextView.class);
    target.progress_evaluation_statistics_info_tea_video_10 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_tea_video_10, "field 'progress_evaluation_statistics_info_tea_video_10'", ProgressBar.class);
    target.tv_evaluation_statistics_info_tea_video_11_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video_11_count, "field 'tv_evaluation_statistics_info_tea_video_11_count'", TextView.class);
    target.progress_evaluation_statistics_info_tea_video_11 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_tea_video_11, "field 'progress_evaluation_statistics_info_tea_video_11'", ProgressBar.class);
    target.tv_evaluation_statistics_info_tea_video_12_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_tea_video_12_count, "field 'tv_evaluation_statistics_info_tea_video_12_count'", TextView.class);
    target.progress_evaluation_statistics_info_tea_video_12 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_tea_video_12, "field 'progress_evaluation_statistics_info_tea_video_12'", ProgressBar.class);
  }

  /**
   * Releases what the constructor set up. It must run at most once per instance, and subclasses
   * that override it have to call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    EvaluationStatisticsInfoTeaActivity target = this.target;
    // Fails fast on a second call, since there is nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a later call hits the check above even if this one
    // stops partway.
    this.target = null;

    // Dropping these references keeps the activity from holding views after its layout is torn
    // down. Any use of these fields after unbind will see null.
    target.tv_evaluation_statistics_info_tea_total = null;
    target.tv_evaluation_statistics_info_tea_title = null;
    target.tv_evaluation_statistics_info_tea_content = null;
    target.ll_evaluation_statistics_info_tea_content = null;
    target.tv_evaluation_statistics_info_tea_video = null;
    target.tv_evaluation_statistics_info_tea_practice = null;
    target.tv_evaluation_statistics_info_tea_check = null;
    target.tv_evaluation_statistics_info_tea_video1 = null;
    target.tv_evaluation_statistics_info_tea_practice1 = null;
    target.tv_evaluation_statistics_info_tea_check1 = null;
    target.tv_evaluation_statistics_info_tea_video_1_count = null;
    target.progress_evaluation_statistics_info_tea_video_1 = null;
    target.tv_evaluation_statistics_info_tea_video_2_count = null;
    target.progress_evaluation_statistics_info_tea_video_2 = null;
    target.tv_evaluation_statistics_info_tea_video_3_count = null;
    target.progress_evaluation_statistics_info_tea_video_3 = null;
    target.tv_evaluation_statistics_info_tea_video_4_count = null;
    target.progress_evaluation_statistics_info_tea_video_4 = null;
    target.tv_evaluation_statistics_info_tea_video_5_count = null;
    target.progress_evaluation_statistics_info_tea_video_5 = null;
    target.tv_evaluation_statistics_info_tea_video_6_count = null;
    target.progress_evaluation_statistics_info_tea_video_6 = null;
    target.tv_evaluation_statistics_info_tea_video_7_count = null;
    target.progress_evaluation_statistics_info_tea_video_7 = null;
    target.tv_evaluation_statistics_info_tea_video_8_count = null;
    target.progress_evaluation_statistics_info_tea_video_8 = null;
    target.tv_evaluation_statistics_info_tea_video_9_count = null;
    target.progress_evaluation_statistics_info_tea_video_9 = null;
    target.tv_evaluation_statistics_info_tea_video_10_count = null;
    target.progress_evaluation_statistics_info_tea_video_10 = null;
    target.tv_evaluation_statistics_info_tea_video_11_count = null;
    target.progress_evaluation_statistics_info_tea_video_11 = null;
    target.tv_evaluation_statistics_info_tea_video_12_count = null;
    target.progress_evaluation_statistics_info_tea_video_12 = null;

    // The listeners capture target, so removing them from the saved views stops those views from
    // referencing the activity. This goes through the saved fields because the activity's own
    // fields were set to null just above.
    tvEvaluationStatisticsInfoTeaVideoView.setOnClickListener(null);
    tvEvaluationStatisticsInfoTeaVideoView = null;
    tvEvaluationStatisticsInfoTeaPracticeView.setOnClickListener(null);
    tvEvaluationStatisticsInfoTeaPracticeView = null;
    tvEvaluationStatisticsInfoTeaCheckView.setOnClickListener(null);
    tvEvaluationStatisticsInfoTeaCheckView = null;
  }
}
