/*
 * Looks up the fragment's three view fields by id in the inflated layout and nulls them again on
 * unbind.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RankingTwoTeaFragment_ViewBinding implements Unbinder {
  private RankingTwoTeaFragment target;

  @UiThread
  public RankingTwoTeaFragment_ViewBinding(RankingTwoTeaFragment target, View source) {
    this.target = target;

    // Throws an exception naming the quoted field if the id is missing from source or the view is
    // not of the given class.
    target.recycler_ranking_view = Utils.findRequiredViewAsType(source, R.id.recycler_ranking_view, "field 'recycler_ranking_view'", RecyclerView.class);
    target.smart_ranking_layout = Utils.findRequiredViewAsType(source, R.id.smart_ranking_layout, "field 'smart_ranking_layout'", SmartRefreshLayout.class);
    target.tv_ranking_bg = Utils.findRequiredViewAsType(source, R.id.tv_ranking_bg, "field 'tv_ranking_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingTwoTeaFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_ranking_view = null;
    target.smart_ranking_layout = null;
    target.tv_ranking_bg = null;
  }
}
