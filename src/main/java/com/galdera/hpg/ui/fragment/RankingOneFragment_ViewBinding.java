/*
 * Connects RankingOneFragment's ten annotated view fields to views found in a root view, and later
 * releases them. The constructor runs on the UI thread with the inflated layout. unbind may be
 * called at most once, and after it the fragment's view fields are null.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RankingOneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  private RankingOneFragment target;

  @UiThread
  public RankingOneFragment_ViewBinding(RankingOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view cannot be cast, naming the
    // field in its message, so the layout must contain every one of these ids.
    target.recycler_ranking_view = Utils.findRequiredViewAsType(source, R.id.recycler_ranking_view, "field 'recycler_ranking_view'", RecyclerView.class);
    target.smart_ranking_layout = Utils.findRequiredViewAsType(source, R.id.smart_ranking_layout, "field 'smart_ranking_layout'", SmartRefreshLayout.class);
    target.tv_ranking_ranking = Utils.findRequiredViewAsType(source, R.id.tv_ranking_ranking, "field 'tv_ranking_ranking'", TextView.class);
    target.iv_ranking_header = Utils.findRequiredViewAsType(source, R.id.iv_ranking_header, "field 'iv_ranking_header'", ImageView.class);
    target.tv_ranking_name = Utils.findRequiredViewAsType(source, R.id.tv_ranking_name, "field 'tv_ranking_name'", TextView.class);
    target.tv_ranking_fraction = Utils.findRequiredViewAsType(source, R.id.tv_ranking_fraction, "field 'tv_ranking_fraction'", TextView.class);
    target.tv_ranking_integral = Utils.findRequiredViewAsType(source, R.id.tv_ranking_integral, "field 'tv_ranking_integral'", TextView.class);
    target.tv_ranking_experience = Utils.findRequiredViewAsType(source, R.id.tv_ranking_experience, "field 'tv_ranking_experience'", TextView.class);
    target.linear_ranking_layout = Utils.findRequiredViewAsType(source, R.id.linear_ranking_layout, "field 'linear_ranking_layout'", LinearLayout.class);
    target.tv_ranking_bg = Utils.findRequiredViewAsType(source, R.id.tv_ranking_bg, "field 'tv_ranking_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingOneFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later call reaches the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to its views; any use of them afterwards
    // gets null.
    target.recycler_ranking_view = null;
    target.smart_ranking_layout = null;
    target.tv_ranking_ranking = null;
    target.iv_ranking_header = null;
    target.tv_ranking_name = null;
    target.tv_ranking_fraction = null;
    target.tv_ranking_integral = null;
    target.tv_ranking_experience = null;
    target.linear_ranking_layout = null;
    target.tv_ranking_bg = null;
  }
}
