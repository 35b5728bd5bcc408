/*
 * Connects an EvaluationStatisticsInfoActivity's view fields to the views in its layout. The
 * constructor looks up each id under a root view and writes the result straight into the
 * activity's fields. For three text views it also installs a click listener, and it keeps those
 * three views in its own fields so unbind can remove the listeners later. Every lookup is
 * required: a missing id or a wrong view type throws during construction. unbind clears every
 * activity field the constructor set, and those listeners, and leaves the binding unusable
 * afterwards.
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
 * Binds the views of EvaluationStatisticsInfoActivity and sends taps on the video, practice and
 * check links to onViewClicked. Unbind may run only once.
 */
public class EvaluationStatisticsInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private EvaluationStatisticsInfoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own field for the
   * view is cleared separately.
   */
  private View tvEvaluationStatisticsInfoVideoView;

  /**
   * Same role as the video view field, for the practice link.
   */
  private View tvEvaluationStatisticsInfoPracticeView;

  /**
   * Same role, for the check link.
   */
  private View tvEvaluationStatisticsInfoCheckView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs, or the required lookups throw.
   */
  @UiThread
  public EvaluationStatisticsInfoActivity_ViewBinding(EvaluationStatisticsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched by id; any view in its tree can be found.
   */
  @UiThread
  public EvaluationStatisticsInfoActivity_ViewBinding(final EvaluationStatisticsInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the uncast View receives the listener and is stored, while
    // the cast copy goes into the activity field.
    View view;
    // Each message string names the field, so a failed lookup reports which binding was missing.
    target.tv_evaluation_statistics_info_total = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_total, "field 'tv_evaluation_statistics_info_total'", TextView.class);
    target.tv_evaluation_statistics_info_title = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_title, "field 'tv_evaluation_statistics_info_title'", TextView.class);
    target.tv_evaluation_statistics_info_content = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_content, "field 'tv_evaluation_statistics_info_content'", TextView.class);
    // Clickable views use findRequiredView followed by castView instead of findRequiredViewAsType,
    // so the uncast View stays available for the listener.
    view = Utils.findRequiredView(source, R.id.tv_evaluation_statistics_info_video, "field 'tv_evaluation_statistics_info_video' and method 'onViewClicked'");
    target.tv_evaluation_statistics_info_video = Utils.castView(view, R.id.tv_evaluation_statistics_info_video, "field 'tv_evaluation_statistics_info_video'", TextView.class);
    // Stored so that unbind can detach this listener.
    tvEvaluationStatisticsInfoVideoView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap's follow-up
    // main-thread message has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked has to tell the three links apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // From here on, each count text view is followed by the ProgressBar of the same number, for
    // counters 1 to 3.
    target.tv_evaluation_statistics_info_video1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video1, "field 'tv_evaluation_statistics_info_video1'", TextView.class);
    target.tv_evaluation_statistics_info_video_1_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video_1_count, "field 'tv_evaluation_statistics_info_video_1_count'", TextView.class);
    target.progress_evaluation_statistics_info_video_1 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_video_1, "field 'progress_evaluation_statistics_info_video_1'", ProgressBar.class);
    target.tv_evaluation_statistics_info_video_2_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video_2_count, "field 'tv_evaluation_statistics_info_video_2_count'", TextView.class);
    target.progress_evaluation_statistics_info_video_2 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_video_2, "field 'progress_evaluation_statistics_info_video_2'", ProgressBar.class);
    target.tv_evaluation_statistics_info_video_3_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video_3_count, "field 'tv_evaluation_statistics_info_video_3_count'", TextView.class);
    target.progress_evaluation_statistics_info_video_3 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_video_3, "field 'progress_evaluation_statistics_info_video_3'", ProgressBar.class);
    // Second clickable view, bound the same way as the first.
    view = Utils.findRequiredView(source, R.id.tv_evaluation_statistics_info_practice, "field 'tv_evaluation_statistics_info_practice' and method 'onViewClicked'");
    target.tv_evaluation_statistics_info_practice = Utils.castView(view, R.id.tv_evaluation_statistics_info_practice, "field 'tv_evaluation_statistics_info_practice'", TextView.class);
    tvEvaluationStatisticsInfoPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Counters 4 to 7 follow this label, in count-then-progress pairs.
    target.tv_evaluation_statistics_info_practice1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_practice1, "field 'tv_evaluation_statistics_info_practice1'", TextView.class);
    target.tv_evaluation_statistics_info_video_4_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video_4_count, "field 'tv_evaluation_statistics_info_video_4_count'", TextView.class);
    target.progress_evaluation_statistics_info_video_4 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_video_4, "field 'progress_evaluation_statistics_info_video_4'", ProgressBar.class);
    target.tv_evaluation_statistics_info_video_5_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video_5_count, "field 'tv_evaluation_statistics_info_video_5_count'", TextView.class);
    target.progress_evaluation_statistics_info_video_5 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_video_5, "field 'progress_evaluation_statistics_info_video_5'", ProgressBar.class);
    target.tv_evaluation_statistics_info_video_6_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video_6_count, "field 'tv_evaluation_statistics_info_video_6_count'", TextView.class);
    target.progress_evaluation_statistics_info_video_6 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_video_6, "field 'progress_evaluation_statistics_info_video_6'", ProgressBar.class);
    target.tv_evaluation_statistics_info_video_7_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video_7_count, "field 'tv_evaluation_statistics_info_video_7_count'", TextView.class);
    target.progress_evaluation_statistics_info_video_7 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_video_7, "field 'progress_evaluation_statistics_info_video_7'", ProgressBar.class);
    // Third clickable view, again stored and given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_evaluation_statistics_info_check, "field 'tv_evaluation_statistics_info_check' and method 'onViewClicked'");
    target.tv_evaluation_statistics_info_check = Utils.castView(view, R.id.tv_evaluation_statistics_info_check, "field 'tv_evaluation_statistics_info_check'", TextView.class);
    tvEvaluationStatisticsInfoCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Counters 8 to 12 follow this label, in the same pairing.
    target.tv_evaluation_statistics_info_check1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_check1, "field 'tv_evaluation_statistics_info_check1'", TextView.class);
    target.tv_evaluation_statistics_info_video_8_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video_8_count, "field 'tv_evaluation_statistics_info_video_8_count'", TextView.class);
    target.progress_evaluation_statistics_info_video_8 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_video_8, "field 'progress_evaluation_statistics_info_video_8'", ProgressBar.class);
    target.tv_evaluation_statistics_info_video_9_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video_9_count, "field 'tv_evaluation_statistics_info_video_9_count'", TextView.class);
    target.progress_evaluation_statistics_info_video_9 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_video_9, "field 'progress_evaluation_statistics_info_video_9'", ProgressBar.class);
    target.tv_evaluation_statistics_info_video_10_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video_10_count, "field 'tv_evaluation_statistics_info_video_10_count'", TextView.class);
    target.progress_evaluation_statistics_info_video_10 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_video_10, "field 'progress_evaluation_statistics_info_video_10'", ProgressBar.class);
    target.tv_evaluation_statistics_info_video_11_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video_11_count, "field 'tv_evaluation_statistics_info_video_11_count'", TextView.class);
    target.progress_evaluation_statistics_info_video_11 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_video_11, "field 'progress_evaluation_statistics_info_video_11'", ProgressBar.class);
    target.tv_evaluation_statistics_info_video_12_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_info_video_12_count, "field 'tv_evaluation_statistics_info_video_12_count'", TextView.class);
    target.progress_evaluation_statistics_info_video_12 = Utils.findRequiredViewAsType(source, R.id.progress_evaluation_statistics_info_video_12, "field 'progress_evaluation_statistics_info_video_12'", ProgressBar.class);
    // Last lookup. If any earlier lookup threw, the fields assigned before it stay set and the
    // rest stay null, and no binding object is returned.
    target.ll_evaluation_statistics_info_content = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_statistics_info_content, "field 'll_evaluation_statistics_info_content'", LinearLayout.class);
  }

  /**
   * Marked CallSuper for subclasses. It clears in a fixed order: target first, so a repeated call
   * fails at once, then the activity's fields, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method still reaches the
    // activity.
    EvaluationStatisticsInfoActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so this binding no longer references the activity and a later
    // call sees null.
    this.target = null;

    // Dropping these references means the views are no longer reachable through the activity's
    // fields.
    target.tv_evaluation_statistics_info_total = null;
    target.tv_evaluation_statistics_info_title = null;
    target.tv_evaluation_statistics_info_content = null;
    target.tv_evaluation_statistics_info_video = null;
    target.tv_evaluation_statistics_info_video1 = null;
    target.tv_evaluation_statistics_info_video_1_count = null;
    target.progress_evaluation_statistics_info_video_1 = null;
    target.tv_evaluation_statistics_info_video_2_count = null;
    target.progress_evaluation_statistics_info_video_2 = null;
    target.tv_evaluation_statistics_info_video_3_count = null;
    target.progress_evaluation_statistics_info_video_3 = null;
    target.tv_evaluation_statistics_info_practice = null;
    target.tv_evaluation_statistics_info_practice1 = null;
    target.tv_evaluation_statistics_info_video_4_count = null;
    target.progress_evaluation_statistics_info_video_4 = null;
    target.tv_evaluation_statistics_info_video_5_count = null;
    target.progress_evaluation_statistics_info_video_5 = null;
    target.tv_evaluation_statistics_info_video_6_count = null;
    target.progress_evaluation_statistics_info_video_6 = null;
    target.tv_evaluation_statistics_info_video_7_count = null;
    target.progress_evaluation_statistics_info_video_7 = null;
    target.tv_evaluation_statistics_info_check = null;
    target.tv_evaluation_statistics_info_check1 = null;
    target.tv_evaluation_statistics_info_video_8_count = null;
    target.progress_evaluation_statistics_info_video_8 = null;
    target.tv_evaluation_statistics_info_video_9_count = null;
    target.progress_evaluation_statistics_info_video_9 = null;
    target.tv_evaluation_statistics_info_video_10_count = null;
    target.progress_evaluation_statistics_info_video_10 = null;
    target.tv_evaluation_statistics_info_video_11_count = null;
    target.progress_evaluation_statistics_info_video_11 = null;
    target.tv_evaluation_statistics_info_video_12_count = null;
    target.progress_evaluation_statistics_info_video_12 = null;
    target.ll_evaluation_statistics_info_content = null;

    // Each anonymous listener captured the activity, so removing the listeners stops the views
    // from keeping the activity reachable.
    tvEvaluationStatisticsInfoVideoView.setOnClickListener(null);
    tvEvaluationStatisticsInfoVideoView = null;
    tvEvaluationStatisticsInfoPracticeView.setOnClickListener(null);
    tvEvaluationStatisticsInfoPracticeView = null;
    tvEvaluationStatisticsInfoCheckView.setOnClickListener(null);
    // After this line the binding holds no views and no activity.
    tvEvaluationStatisticsInfoCheckView = null;
  }
}
