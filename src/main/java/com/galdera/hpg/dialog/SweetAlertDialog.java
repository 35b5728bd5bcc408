package com.galdera.hpg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galdera.hpg.R;

/**
 * 加载中弹窗：一个转圈的进度条，下面是标题文字（标题为空时不显示）。
 * The views are built in code, so the dialog needs no layout of its own.
 */
public class SweetAlertDialog extends Dialog {

    private TextView mTitleTextView;
    private String mTitleText;

    public SweetAlertDialog(Context context) {
        super(context, R.style.alert_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = dp(20);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth(dp(120));
        content.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

        content.addView(new ProgressBar(getContext()));

        mTitleTextView = new TextView(getContext());
        mTitleTextView.setGravity(Gravity.CENTER);
        mTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleTextView.setPadding(0, dp(10), 0, 0);
        content.addView(mTitleTextView);

        setContentView(content);
        // A title set before the views existed is applied now.
        setTitleText(mTitleText);
    }

    /**
     * The text is kept and shown once the dialog is created; an empty or null title hides the
     * text view. Returns this so calls can be chained.
     */
    public SweetAlertDialog setTitleText(String text) {
        mTitleText = text;
        if (mTitleTextView != null) {
            mTitleTextView.setText(text);
            mTitleTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
