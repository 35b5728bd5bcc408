/*
 * Builds a dialog with a title, a hint and confirm and cancel buttons. The setters store their
 * text and apply it at once only when the views already exist. onCreate reapplies the stored
 * values after inflating, so the setters work both before and after show. Both button clicks go to
 * listeners set from outside, and onStart plays an entrance animation on the content view.
 */
package com.galdera.hpg.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.galdera.hpg.R;
import com.galdera.hpg.dialog.OptAnimationLoader;

public class WarningDialog extends Dialog {
    public static final int NORMAL_TYPE = 0;
    public static final int PROGRESS_TYPE = 5;

    private View mDialogView;
    private AnimationSet mModalInAnim;
    private Animation mOverlayOutAnim;
    private int mAlertType;

    private TextView mTitleTextView;
    private TextView mText;
    private TextView mAffirm;
    private TextView mCancel;
    private String mTitleText;
    private String hint;
    private String affirm;
    private String cancel;

    private OnAffirmClickListener onAffirmClickListener;  //确定监听器
    private OnCancelClickListener onCancelClickListener;  //取消监听器

    public WarningDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public WarningDialog(Context context, int alertType) {
        super(context, R.style.alert_dialog);
        // The back button closes the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        OptAnimationLoader.loadAnimation(getContext(), R.anim.success_bow_roate);
        OptAnimationLoader.loadAnimation(getContext(), R.anim.success_mask_layout);
        // Kept for onStart, where it animates the content view in.
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.modal_in);
        OptAnimationLoader.loadAnimation(getContext(), R.anim.modal_out);

        // Fades the whole window. At interpolatedTime 0.5 the alpha is 0.5, and it reaches 0 at
        // the end of its 120 ms.
        mOverlayOutAnim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                WindowManager.LayoutParams wlp = getWindow().getAttributes();
                wlp.alpha = 1 - interpolatedTime;
                getWindow().setAttributes(wlp);
            }
        };
        mOverlayOutAnim.setDuration(120);

        mAlertType = alertType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warning);

        // The content frame of the window's decor view holds the inflated layout and is the view
        // animated in onStart.
        mDialogView = getWindow().getDecorView()
                .findViewById(android.R.id.content);
        mTitleTextView = findViewById(R.id.dialog_warning_title);
        mText = findViewById(R.id.dialog_warning_text);
        mAffirm = findViewById(R.id.dialog_warning_people);
        mCancel = findViewById(R.id.dialog_warning_cancel);

        // Pushes text set before the dialog was created into the newly found views; a null value
        // keeps the layout's own text.
        setTitleText(mTitleText);
        setHintText(hint);
        setAffirm(affirm);
        setCancel(cancel);

        changeAlertType(mAlertType);

        mAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnAffirmClickListener must be called before a click, since the listener is
                // used without a null check.
                onAffirmClickListener.onAffirmClick(v);
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same rule applies here: a cancel listener must be set before the button is
                // clicked.
                onCancelClickListener.onCancelClick(v);
            }
        });
    }

    private void changeAlertType(int alertType) {
        mAlertType = alertType;
        // call after created views
        if (mDialogView != null) {
        }
    }

    public WarningDialog setTitleText(String text) {
        mTitleText = text;
        // Before onCreate the view is null, so the text is only stored and applied later; a null
        // text leaves the current label unchanged.
        if (mTitleTextView != null && mTitleText != null) {
            mTitleTextView.setText(mTitleText);
        }
        // Returns this so calls can be chained, for example new
        // WarningDialog(ctx).setTitleText(t).setHintText(h).
        return this;
    }

    public WarningDialog setHintText(String text) {
        this.hint = text;
        if (mText != null && hint != null) {
            mText.setText(hint);
        }
        return this;
    }

    public WarningDialog setAffirm(String text) {
        this.affirm = text;
        if (mAffirm != null && affirm != null) {
            mAffirm.setText(affirm);
        }
        return this;
    }

    public WarningDialog setCancel(String text) {
        this.cancel = text;
        if (mCancel != null && cancel != null) {
            mCancel.setText(cancel);
        }
        return this;
    }

    @Override
    protected void onStart() {
        // mDialogView is set in onCreate, which Dialog runs before onStart when the dialog is
        // shown.
        mDialogView.startAnimation(mModalInAnim);
    }

    //自定义确定点击监听器
    public void setOnAffirmClickListener(OnAffirmClickListener listener) {
        onAffirmClickListener = listener;
    }

    //自定义取消点击监听器
    public void setOnCancelClickListener(OnCancelClickListener listener) {
        onCancelClickListener = listener;
    }

    //自定义确认点击事件的接口
    public interface OnAffirmClickListener {
        void onAffirmClick(View view);
    }

    //自定义取消点击事件的接口
    public interface OnCancelClickListener {
        void onCancelClick(View view);
    }
}
