/*
 * Loads the same record as OperationRecordInfoOneFragment, but puts its comment into an editable
 * field, shows a four-level rating, and sends both back through saveComment. initData reads
 * practiceid and OperateCheckId from the arguments, starts the load, fills the rating choices, and
 * shows the rating panel only when OperateCheckId is non-empty. The rate field is shared state:
 * the load response and the picker both write it, and onViewClicked reads it when building the
 * SaveCommentBody.
 */
package com.galdera.hpg.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galdera.hpg.R;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseFragment;
import com.galdera.hpg.bean.RateBean;
import com.galdera.hpg.bean.body.SaveCommentBody;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class OperationRecordInfoOneTeaFragment extends BaseFragment {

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
    @BindView(R.id.et_operation_record_info_one_content)
    EditText et_operation_record_info_one_content;
    @BindView(R.id.tv_operation_record_info_one_tea_rate)
    TextView tv_operation_record_info_one_tea_rate;
    @BindView(R.id.linear_operation_record_info_one_tea_layout)
    LinearLayout linear_operation_record_info_one_tea_layout;

    private String practiceid;
    private String OperateCheckId;
    /**
     * Holds a rating code from "1" to "4", whatever review value the server sent, or null before
     * either; whichever of the load response and a picker choice comes last wins.
     */
    private String rate;

    /**
     * Picker options in display order; the picker returns a position in this list, so position 0
     * is code "4" and position 3 is code "1".
     */
    private List<RateBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_operation_record_info_one_tea;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Arguments must be set; a missing "OperateCheckId" reads as null and hides the rating
        // panel below.
        practiceid = bundle.getString("id");
        OperateCheckId = bundle.getString("OperateCheckId");

        getStudentInfo(practiceid);

        list.add(new RateBean("优秀", "4"));
        list.add(new RateBean("良好", "3"));
        list.add(new RateBean("及格", "2"));
        list.add(new RateBean("不及格", "1"));

        // The same emptiness test gates the rating check in onViewClicked, so a hidden panel also
        // means no rating is demanded.
        if (TextUtils.isEmpty(OperateCheckId)) {
            linear_operation_record_info_one_tea_layout.setVisibility(View.GONE);
        } else {
            linear_operation_record_info_one_tea_layout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tv_operation_record_info_one_tea_rate, R.id.btn_operation_record_info_one_tea_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_operation_record_info_one_tea_rate:
                chooseRate();
                break;
            case R.id.btn_operation_record_info_one_tea_confirm:
                // Empty comment text blocks saving; with a comment, a rating is required only when
                // OperateCheckId is non-empty, so otherwise the body can carry a null rate or the
                // review code from the load.
                if (TextUtils.isEmpty(et_operation_record_info_one_content.getText().toString())) {
                    MainApplication.getInstance().showToast("请输入评价内容");
                } else {
                    if (!TextUtils.isEmpty(OperateCheckId)) {
                        if (TextUtils.isEmpty(rate)) {
                            MainApplication.getInstance().showToast("请选择评级");
                            return;
                        }
                    }
                    // Sends the current editor text, not the text loaded from the server, so an
                    // unchanged comment is resent as it is.
                    SaveCommentBody body = new SaveCommentBody(practiceid, et_operation_record_info_one_content.getText().toString(), rate);

                    saveComment(body);
                }
                break;
        }
    }

    /**
     * 选择评级
     */
    private void chooseRate() {
        // A fresh single-column picker is built per click; options1 indexes list, e.g. choosing
        // the second row sets the label to "良好" and rate to "3". option2 and options3 are not
        // read.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
            tv_operation_record_info_one_tea_rate.setText(list.get(options1).getPickerViewText());
            rate = list.get(options1).getId();
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * 获取学生信息
     *
     * @param practiceid 实验编号
     */
    private void getStudentInfo(String practiceid) {
        HttpMethods.getHttpMethods().getStudentInfo(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                tv_operation_record_info_one_test.setText(bean.getData().getEtitle());
                tv_operation_record_info_one_name.setText(bean.getData().getEName());
                tv_operation_record_info_one_major.setText(bean.getData().getMajor());
                tv_operation_record_info_one_class.setText(bean.getData().getClassName());
                tv_operation_record_info_one_phone.setText(bean.getData().getPhone());
                tv_operation_record_info_one_teacher.setText(bean.getData().getTeach());
                et_operation_record_info_one_content.setText(bean.getData().getComContent());

                // Stored before the label mapping, so a code outside "1" to "4" still becomes rate
                // while the label keeps its previous text.
                rate = bean.getData().getReview();

                if (!TextUtils.isEmpty(bean.getData().getReview())) {
                    // These labels repeat those in list and must stay in step with it, or a loaded
                    // rating and a picked one show different text for the same code.
                    switch (bean.getData().getReview()) {
                        case "1":
                            tv_operation_record_info_one_tea_rate.setText("不及格");
                            break;
                        case "2":
                            tv_operation_record_info_one_tea_rate.setText("及格");
                            break;
                        case "3":
                            tv_operation_record_info_one_tea_rate.setText("良好");
                            break;
                        case "4":
                            tv_operation_record_info_one_tea_rate.setText("优秀");
                            break;
                        default:
                            break;
                    }
                }

            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, getActivity(), ""), practiceid);
    }

    /**
     * 实验评级
     *
     * @param body {@link SaveCommentBody}
     */
    private void saveComment(SaveCommentBody body) {
        HttpMethods.getHttpMethods().saveComment(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // Both outcomes only show the server message; nothing on screen changes, so the
                // user can edit and save again.
                MainApplication.getInstance().showToast(bean.getMessage());
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, getActivity(), ""), body);
    }
}
