/*
 * Binds the RecyclerView of AssessRecordInfoActivity by id from a root view and clears it again on
 * unbind. The one-argument constructor uses the window's decor view as that root, so the
 * activity's layout must already be set. unbind may run only once; a second call throws because
 * the target has already been cleared.
 */
package com.galdera.hpg.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class AssessRecordInfoActivity_ViewBinding implements Unbinder {
    private AssessRecordInfoActivity target;

    @UiThread
    public AssessRecordInfoActivity_ViewBinding(AssessRecordInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssessRecordInfoActivity_ViewBinding(AssessRecordInfoActivity target, View source) {
        this.target = target;

        target.recycler_assess_record_info_view = Utils.findRequiredViewAsType(source, R.id.recycler_assess_record_info_view, "field 'recycler_assess_record_info_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssessRecordInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycler_assess_record_info_view = null;
    }
}
