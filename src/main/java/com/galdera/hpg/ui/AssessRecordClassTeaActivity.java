/*
 * Lets the user pick several classes under the parent id received in the "parentId" extra, and
 * returns the choice to the caller. initData loads the class list with getClassListByMajor.
 * Checkbox clicks in the adapter store each item's checked state in its flag. The toolbar's
 * confirm button joins the flagged items into two comma-separated strings, returns them through
 * setResult with RESULT_OK, and finishes the activity.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.AssessRecordClassTeaAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.TeaClassBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class AssessRecordClassTeaActivity extends BaseActivity {

    @BindView(R.id.recycler_assess_record_class_tea_view)
    RecyclerView recycler_assess_record_class_tea_view;
    private AssessRecordClassTeaAdapter mAssessRecordClassTeaAdapter;
    /**
     * Shared with the adapter; the checkbox flags live on these beans, so replacing the list
     * contents also drops any selection.
     */
    private List<TeaClassBean> list = new ArrayList<>();
    private String parentId;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("班级");
        menu.setText("确定");
    }

    @Override
    protected void initData() {
        parentId = getIntent().getStringExtra("parentId");
        mAssessRecordClassTeaAdapter = new AssessRecordClassTeaAdapter(list);
        recycler_assess_record_class_tea_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_assess_record_class_tea_view.setAdapter(mAssessRecordClassTeaAdapter);
        getClassListByMajor(parentId);
    }

    @Override
    protected void initEvent() {
        mAssessRecordClassTeaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cb_assess_record_class_tea_check_item:
                    CheckBox checkBox = (CheckBox) view;
                    // Copies the box's state after the click instead of flipping the flag, so the
                    // flag always matches what the box shows.
                    list.get(position).setFlag(checkBox.isChecked());
                    break;
            }
        });
        menu.setOnClickListener(view -> {
            // comma-separated ids and labels of the checked classes
            String classId = "";
            String className = "";
            for (TeaClassBean teaClassBean : list) {
                if (teaClassBean.isFlag()) {
                    // The first checked item starts both strings, and each later one adds a comma
                    // first. Example: checked items with ids 4 and 9 and labels A and B give
                    // classId "4,9" and className "A,B".
                    if (TextUtils.isEmpty(classId)) {
                        classId = teaClassBean.getId() + "";
                        className = teaClassBean.getLabel() + "";
                    } else {
                        classId = classId + "," + teaClassBean.getId();
                        className = className + "," + teaClassBean.getLabel();
                    }
                }
            }
            // With nothing checked, both extras are empty strings, and the result is still
            // RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("classId", classId);
            intent.putExtra("className", className);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void getClassListByMajor(String parentId) {
        // The empty message selects the dialog constructor, so a progress dialog shows while
        // loading; on success the whole list is replaced.
        HttpMethods.getHttpMethods().getClassListByMajor(new ProgressSubscriber<BaseBean<List<TeaClassBean>>>(baseBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(baseBean.getCode())) {
                list.clear();
                list.addAll(baseBean.getData());
                mAssessRecordClassTeaAdapter.notifyDataSetChanged();
            } else {
                MainApplication.getInstance().showToast(baseBean.getMessage());
            }
        }, this, ""), parentId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assess_record_class_tea;
    }

    @Override
    protected void initView() {

    }

}
