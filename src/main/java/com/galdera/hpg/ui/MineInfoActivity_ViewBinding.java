/*
 * Wires the views of MineInfoActivity to its fields and sends clicks on the avatar, phone and
 * email views to onViewClicked. The constructor looks up every view, and unbind clears the fields
 * and removes the three click listeners it added. Views without a click handler are looked up and
 * cast in one step.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  /**
   * Kept so unbind can detach the click listener from this view once the activity's fields are
   * cleared.
   */
  private View ivMineInfoHeaderView;

  private View tvMineInfoPhoneView;

  private View tvMineInfoEmailView;

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps because the same view is both assigned to the field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_mine_info_header, "field 'iv_mine_info_header' and method 'onViewClicked'");
    target.iv_mine_info_header = Utils.castView(view, R.id.iv_mine_info_header, "field 'iv_mine_info_header'", ImageView.class);
    ivMineInfoHeaderView = view;
    // The debouncing listener drops taps that come right after one it has just passed on, so a
    // quick double tap doesn't open the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone view follows the same lookup-and-listener pattern as the avatar above.
    view = Utils.findRequiredView(source, R.id.tv_mine_info_phone, "field 'tv_mine_info_phone' and method 'onViewClicked'");
    target.tv_mine_info_phone = Utils.castView(view, R.id.tv_mine_info_phone, "field 'tv_mine_info_phone'", TextView.class);
    tvMineInfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The email view follows the same pattern and also forwards to onViewClicked, which tells the
    // three apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_mine_info_email, "field 'tv_mine_info_email' and method 'onViewClicked'");
    target.tv_mine_info_email = Utils.castView(view, R.id.tv_mine_info_email, "field 'tv_mine_info_email'", TextView.class);
    tvMineInfoEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four views have no handler and only need their field set.
    target.tv_mine_info_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_info_name, "field 'tv_mine_info_name'", TextView.class);
    target.tv_mine_info_school = Utils.findRequiredViewAsType(source, R.id.tv_mine_info_school, "field 'tv_mine_info_school'", TextView.class);
    target.tv_mine_info_major = Utils.findRequiredViewAsType(source, R.id.tv_mine_info_major, "field 'tv_mine_info_major'", TextView.class);
    target.tv_mine_info_class = Utils.findRequiredViewAsType(source, R.id.tv_mine_info_class, "field 'tv_mine_info_class'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoActivity target = this.target;
    // A second unbind throws rather than touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_mine_info_header = null;
    target.tv_mine_info_phone = null;
    target.tv_mine_info_email = null;
    target.tv_mine_info_name = null;
    target.tv_mine_info_school = null;
    target.tv_mine_info_major = null;
    target.tv_mine_info_class = null;

    // Removing the listeners stops them from calling back into an activity whose fields are
    // already null.
    ivMineInfoHeaderView.setOnClickListener(null);
    ivMineInfoHeaderView = null;
    tvMineInfoPhoneView.setOnClickListener(null);
    tvMineInfoPhoneView = null;
    tvMineInfoEmailView.setOnClickListener(null);
    tvMineInfoEmailView = null;
  }
}
