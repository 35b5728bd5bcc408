/*
 * Connects a MineFragment to its inflated layout and later disconnects it. The constructor finds
 * six views by id and writes them into the fragment's fields. It then finds eight clickable views,
 * keeps each in a private field and gives each a listener that forwards the tap to onViewClicked.
 * unbind reverses this in one pass: it nulls the fragment's view fields, removes every listener
 * and drops the stored views. The constructor must run before the fragment reads its views, and
 * unbind may run only once per instance.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value marks this binding as
   * released.
   */
  private MineFragment target;

  /**
   * Kept only so that unbind can remove the listener from the layout view. The seven fields below
   * do the same for their views.
   */
  private View constraintMineLayoutView;
  private View tvMineTestView;
  private View tvMineExperimentalView;
  private View tvMineJobView;
  private View tvMineOperationView;
  private View tvMineAssessView;
  private View tvMineEvaluationView;
  private View tvMineCollectView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted text names the field in that error.
    target.iv_mine_head = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'iv_mine_head'", ImageView.class);
    target.tv_mine_nickname = Utils.findRequiredViewAsType(source, R.id.tv_mine_nickname, "field 'tv_mine_nickname'", TextView.class);
    target.tv_mine_identity = Utils.findRequiredViewAsType(source, R.id.tv_mine_identity, "field 'tv_mine_identity'", TextView.class);
    target.tv_mine_1 = Utils.findRequiredViewAsType(source, R.id.tv_mine_1, "field 'tv_mine_1'", TextView.class);
    target.tv_mine_2 = Utils.findRequiredViewAsType(source, R.id.tv_mine_2, "field 'tv_mine_2'", TextView.class);
    target.tv_mine_3 = Utils.findRequiredViewAsType(source, R.id.tv_mine_3, "field 'tv_mine_3'", TextView.class);
    View view;
    // The same local is reused for each clickable view, so each view is copied into its own field
    // before the next lookup overwrites the local.
    view = Utils.findRequiredView(source, R.id.constraint_mine_layout, "method 'onViewClicked'");
    constraintMineLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap starts one activity. The listener calls the constructor's target
    // parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_test, "method 'onViewClicked'");
    tvMineTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_experimental, "method 'onViewClicked'");
    tvMineExperimentalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_job, "method 'onViewClicked'");
    tvMineJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_operation, "method 'onViewClicked'");
    tvMineOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_assess, "method 'onViewClicked'");
    tvMineAssessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_evaluation, "method 'onViewClicked'");
    tvMineEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_collect, "method 'onViewClicked'");
    tvMineCollectView = view;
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
    MineFragment target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field marks the binding as released. The local still holds the fragment so its
    // fields can be nulled below.
    this.target = null;

    target.iv_mine_head = null;
    target.tv_mine_nickname = null;
    target.tv_mine_identity = null;
    target.tv_mine_1 = null;
    target.tv_mine_2 = null;
    target.tv_mine_3 = null;

    // Each listener holds the fragment through the constructor parameter, so the listeners must be
    // removed here. Nulling this.target alone would not release the fragment.
    constraintMineLayoutView.setOnClickListener(null);
    constraintMineLayoutView = null;
    tvMineTestView.setOnClickListener(null);
    tvMineTestView = null;
    tvMineExperimentalView.setOnClickListener(null);
    tvMineExperimentalView = null;
    tvMineJobView.setOnClickListener(null);
    tvMineJobView = null;
    tvMineOperationView.setOnClickListener(null);
    tvMineOperationView = null;
    tvMineAssessView.setOnClickListener(null);
    tvMineAssessView = null;
    tvMineEvaluationView.setOnClickListener(null);
    tvMineEvaluationView = null;
    tvMineCollectView.setOnClickListener(null);
    tvMineCollectView = null;
  }
}
