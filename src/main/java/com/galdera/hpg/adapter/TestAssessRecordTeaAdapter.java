/*
 * Binds each teacher-side assessment record to one list row: BaseQuickAdapter inflates the layout
 * named in the constructor and calls convert once per visible row with that row's ListBean, and
 * convert copies its test name, class, creator, used time and result into the row's text views.
 */
package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.TestAssessRecordTeaBean;

import java.util.List;

/**
 * 测评记录老师
 */

public class TestAssessRecordTeaAdapter extends BaseQuickAdapter<TestAssessRecordTeaBean.ListBean, BaseViewHolder>{

    public TestAssessRecordTeaAdapter(@Nullable List<TestAssessRecordTeaBean.ListBean> data) {
        super(R.layout.recyclerview_test_assess_record_tea_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestAssessRecordTeaBean.ListBean item) {
        helper.setText(R.id.tv_test_assess_record_tea_title_item, item.getCheckName());
        helper.setText(R.id.tv_test_assess_record_tea_class_item, item.getClassName());
        helper.setText(R.id.tv_test_assess_record_tea_name_item, item.getCreateName());
        helper.setText(R.id.tv_test_assess_record_tea_time_item, item.getUsedTime());
        // The result is shown by string concatenation with 分 appended, so a result of 85 appears
        // as "85分".
        helper.setText(R.id.tv_test_assess_record_tea_data_item, item.getResult() + "分");
    }
}
