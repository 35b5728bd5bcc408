/*
 * Binds RankingActivity's views. The constructor looks up five required views by id under source,
 * casts them into the activity's fields and gives tv_ranking_choose a debounced click listener
 * that calls onViewClicked. unbind reverses this by nulling the fields and removing that listener,
 * and it can succeed only once per binding.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdera.hpg.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  private View tvRankingChooseView;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    target.tab_ranking_layout = Utils.findRequiredViewAsType(source, R.id.tab_ranking_layout, "field 'tab_ranking_layout'", TabLayout.class);
    target.view_ranking_pager = Utils.findRequiredViewAsType(source, R.id.view_ranking_pager, "field 'view_ranking_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_ranking_choose, "field 'tv_ranking_choose' and method 'onViewClicked'");
    target.tv_ranking_choose = Utils.castView(view, R.id.tv_ranking_choose, "field 'tv_ranking_choose'", TextView.class);
    // Held so that unbind can still remove the listener from this view after the target's field
    // has been cleared.
    tvRankingChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.frame_ranking_layout = Utils.findRequiredViewAsType(source, R.id.frame_ranking_layout, "field 'frame_ranking_layout'", FrameLayout.class);
    target.tv_ranking_line = Utils.findRequiredViewAsType(source, R.id.tv_ranking_line, "field 'tv_ranking_line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_ranking_layout = null;
    target.view_ranking_pager = null;
    target.tv_ranking_choose = null;
    target.frame_ranking_layout = null;
    target.tv_ranking_line = null;

    tvRankingChooseView.setOnClickListener(null);
    tvRankingChooseView = null;
  }
}
