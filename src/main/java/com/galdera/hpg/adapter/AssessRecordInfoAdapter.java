/*
 * Shows one question of an assessment's details. The header is always visible; the body appears
 * only while the bean's flag is set. convert writes the numbered title and the type and points
 * line, then swaps the arrow icon. Only when expanded does it fill the options, the candidate's
 * answer and the right answer. optionsOf turns the JSON option text into numbered lines through
 * the shared Gson and the private Option shape, and textOf keeps missing strings out of the
 * output.
 */
package com.galdera.hpg.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.AssessRecordInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 考核详情中的一道题：序号与题目、题型与分值；展开（flag）后显示选项、考生答案和正确答案。
 * The screen toggles flag when iv_assess_record_info_show_item is tapped.
 */
public class AssessRecordInfoAdapter extends BaseQuickAdapter<AssessRecordInfoBean, BaseViewHolder> {

    /**
     * One Gson per adapter, reused for every row instead of being made anew on each bind.
     */
    private final Gson gson = new Gson();

    public AssessRecordInfoAdapter(@Nullable List<AssessRecordInfoBean> data) {
        super(R.layout.recyclerview_assess_record_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessRecordInfoBean item) {
        // Numbering comes from the row's layout position plus one, so the first row reads "1. "
        // before its title.
        helper.setText(R.id.tv_assess_record_info_title_item, (helper.getLayoutPosition() + 1) + ". " + textOf(item.getTitle()));
        String type = item.getTypeName() == null ? "" : item.getTypeName() + "\t\t";
        helper.setText(R.id.tv_assess_record_info_type_item, type + "分值：" + item.getFraction() + "分");
        helper.setImageResource(R.id.iv_assess_record_info_show_item, item.isFlag() ? R.drawable.ic_down : R.drawable.ic_right);
        // setGone shows the answer block when flag is true and removes it from the layout
        // otherwise; the texts below are set only when it is shown.
        helper.setGone(R.id.ll_assess_record_info_content_item, item.isFlag());
        if (item.isFlag()) {
            String options = optionsOf(item.getReturnQuestionOptionString());
            helper.setGone(R.id.tv_assess_record_info_option_item, !TextUtils.isEmpty(options));
            helper.setText(R.id.tv_assess_record_info_option_item, options);
            helper.setText(R.id.tv_assess_record_info_answer_item, "考生答案：" + textOf(item.getAnswer()));
            helper.setText(R.id.tv_assess_record_info_right_item, "正确答案：" + textOf(item.getQAnswer()));
        }
        helper.addOnClickListener(R.id.iv_assess_record_info_show_item);
    }

    /**
     * The options come as JSON text, e.g. [{"ContentA":"1","OptionContent":["1","2","3","4"]}].
     * Each option gets its number, one per line; text that is not such JSON shows no options.
     */
    private String optionsOf(String json) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        List<Option> list;
        try {
            list = gson.fromJson(json, new TypeToken<List<Option>>() {
            }.getType());
        } catch (JsonParseException e) {
            // Malformed JSON, or JSON that is not an array, shows no options instead of failing
            // the bind.
            return "";
        }
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            int number = 1;
            // The counter runs on across elements:
            // [{"OptionContent":["A","B"]},{"OptionContent":["C"]}] gives "1. A", "2. B" and "3.
            // C" on three lines.
            for (Option option : list) {
                if (option == null || option.OptionContent == null) {
                    continue;
                }
                for (String content : option.OptionContent) {
                    if (builder.length() > 0) {
                        builder.append("\n");
                    }
                    builder.append(number++).append(". ").append(textOf(content));
                }
            }
        }
        return builder.toString();
    }

    /**
     * A missing value prints nothing rather than "null".
     */
    private String textOf(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * One element of ReturnQuestionOptionString; field names are the JSON names.
     */
    private static class Option {
        List<String> OptionContent;
    }
}
