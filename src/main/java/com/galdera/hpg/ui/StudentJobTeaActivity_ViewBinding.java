/*
 * Connects StudentJobTeaActivity to its layout by looking up ten views under a root view. Each
 * view is cast to its declared type and stored in the activity's matching field; no listeners are
 * attached. The one-argument constructor takes the window's decor view as that root. unbind sets
 * all ten fields back to null and clears its own target, so calling it twice throws.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentJobTeaActivity_ViewBinding implements Unbinder {
  private StudentJobTeaActivity target;

  @UiThread
  public StudentJobTeaActivity_ViewBinding(StudentJobTeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentJobTeaActivity_ViewBinding(StudentJobTeaActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // naming the field in the message.
    target.iv_student_job_head_tea = Utils.findRequiredViewAsType(source, R.id.iv_student_job_head_tea, "field 'iv_student_job_head_tea'", ImageView.class);
    target.tv_student_job_name_tea = Utils.findRequiredViewAsType(source, R.id.tv_student_job_name_tea, "field 'tv_student_job_name_tea'", TextView.class);
    target.tv_student_job_number_tea = Utils.findRequiredViewAsType(source, R.id.tv_student_job_number_tea, "field 'tv_student_job_number_tea'", TextView.class);
    target.tv_student_job_count_tea = Utils.findRequiredViewAsType(source, R.id.tv_student_job_count_tea, "field 'tv_student_job_count_tea'", TextView.class);
    target.tv_student_job_max_tea = Utils.findRequiredViewAsType(source, R.id.tv_student_job_max_tea, "field 'tv_student_job_max_tea'", TextView.class);
    target.tv_student_job_min_tea = Utils.findRequiredViewAsType(source, R.id.tv_student_job_min_tea, "field 'tv_student_job_min_tea'", TextView.class);
    target.tv_student_job_avg_tea = Utils.findRequiredViewAsType(source, R.id.tv_student_job_avg_tea, "field 'tv_student_job_avg_tea'", TextView.class);
    // The refresh layout is bound like the plain views; its listeners are set by the activity
    // itself.
    target.smart_student_job_layout_tea = Utils.findRequiredViewAsType(source, R.id.smart_student_job_layout_tea, "field 'smart_student_job_layout_tea'", SmartRefreshLayout.class);
    target.recycler_student_job_view_tea = Utils.findRequiredViewAsType(source, R.id.recycler_student_job_view_tea, "field 'recycler_student_job_view_tea'", RecyclerView.class);
    target.tv_student_job_bg_tea = Utils.findRequiredViewAsType(source, R.id.tv_student_job_bg_tea, "field 'tv_student_job_bg_tea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentJobTeaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;

    // After this the activity holds no view references, so any view code run afterwards would hit
    // null fields.
    target.iv_student_job_head_tea = null;
    target.tv_student_job_name_tea = null;
    target.tv_student_job_number_tea = null;
    target.tv_student_job_count_tea = null;
    target.tv_student_job_max_tea = null;
    target.tv_student_job_min_tea = null;
    target.tv_student_job_avg_tea = null;
    target.smart_student_job_layout_tea = null;
    target.recycler_student_job_view_tea = null;
    target.tv_student_job_bg_tea = null;
  }
}
