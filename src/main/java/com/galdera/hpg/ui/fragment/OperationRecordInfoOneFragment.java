/*
 * Reads an id from the fragment arguments, requests the record for it through getStudentInfo, and
 * writes seven of the record's text fields into read-only TextViews. Nothing is editable and no
 * events are wired; on a non-success code the server message is shown as a toast and the views
 * keep their current text.
 */
package com.galdera.hpg.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseFragment;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;

public class OperationRecordInfoOneFragment extends BaseFragment {

    @BindView(R.id.tv_operation_record_info_one_test)
    TextView tv_operation_record_info_one_test;
    @BindView(R.id.tv_operation_record_info_one_name)
    TextView tv_operation_record_info_one_name;
    @BindView(R.id.tv_operation_record_info_one_major)
    TextView tv_operation_record_info_one_major;
    @BindView(R.id.tv_operation_record_info_one_class)
    TextView tv_operation_record_info_one_class;
    @BindView(R.id.tv_operation_record_info_one_phone)
    TextView tv_operation_record_info_one_phone;
    @BindView(R.id.tv_operation_record_info_one_teacher)
    TextView tv_operation_record_info_one_teacher;
    @BindView(R.id.tv_operation_record_info_one_content)
    TextView tv_operation_record_info_one_content;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_operation_record_info_one;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // Arguments must be set and carry the id under "id"; it is passed on as the practiceid of
        // the request.
        Bundle bundle = getArguments();
        String id = bundle.getString("id");

        getStudentInfo(id);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 获取学生信息
     */
    private void getStudentInfo(String practiceid) {
        // The callback runs when the response arrives; each setText reads one field of
        // bean.getData(), so the data object must be present whenever the code equals
        // MainConfig.DATA_SUCCESS_CODE.
        HttpMethods.getHttpMethods().getStudentInfo(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                tv_operation_record_info_one_test.setText(bean.getData().getEtitle());
                tv_operation_record_info_one_name.setText(bean.getData().getEName());
                tv_operation_record_info_one_major.setText(bean.getData().getMajor());
                tv_operation_record_info_one_class.setText(bean.getData().getClassName());
                tv_operation_record_info_one_phone.setText(bean.getData().getPhone());
                tv_operation_record_info_one_teacher.setText(bean.getData().getTeach());
                // The comment text goes to a plain TextView here, whereas
                // OperationRecordInfoOneTeaFragment puts the same value into an editable field.
                tv_operation_record_info_one_content.setText(bean.getData().getComContent());
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, getActivity(), ""), practiceid);
    }
}
