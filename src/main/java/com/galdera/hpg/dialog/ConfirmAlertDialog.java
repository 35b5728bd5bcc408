/*
 * A confirm-only dialog that plays an entry animation each time it starts and passes the confirm
 * tap to a callback supplied by the caller. The constructor loads the animations and builds a
 * window fade-out. onCreate inflates the layout and looks up the views, and finishDialog can
 * attach its listener only after that. The dialog never dismisses itself on confirm; the callback
 * decides.
 */
package com.galdera.hpg.dialog;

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

public class ConfirmAlertDialog extends Dialog {
    public static final int NORMAL_TYPE = 0;
    public static final int PROGRESS_TYPE = 5;


    private View mDialogView;
    private AnimationSet mModalInAnim;
    private Animation mOverlayOutAnim;
    private int mAlertType;

    private TextView mTvConfirm;

    private String mTitleText;

    private OnDismissDialogClick onDismissDialogClick;

    public ConfirmAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    /**
     * Back press cancels the dialog but a touch outside does not; alertType is only stored here
     * and is applied in onCreate once the views exist.
     */
    public ConfirmAlertDialog(Context context, int alertType) {
        super(context, R.style.alert_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mAlertType = alertType;
        OptAnimationLoader.loadAnimation(getContext(), R.anim.success_bow_roate);
        OptAnimationLoader.loadAnimation(getContext(), R.anim.success_mask_layout);
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialog_modal_in);
        OptAnimationLoader.loadAnimation(getContext(), R.anim.dialog_modal_out);

        // fades the dialog window out over the animation's duration
        mOverlayOutAnim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                WindowManager.LayoutParams wlp = getWindow().getAttributes();
                // interpolatedTime runs from 0 to 1, so alpha falls from 1 to 0; at 0.5 the window
                // is half transparent.
                wlp.alpha = 1 - interpolatedTime;
                getWindow().setAttributes(wlp);
            }
        };
        mOverlayOutAnim.setDuration(120);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        mTvConfirm = findViewById(R.id.tv_dialog_confirm);
        // Comes after mDialogView is assigned because changeAlertType does nothing while that view
        // is null.
        changeAlertType(mAlertType);
    }

    private void changeAlertType(int alertType) {
        mAlertType = alertType;
        if (mDialogView != null) {
            if (mAlertType == PROGRESS_TYPE) {

            }
        }
    }

    /**
     * 点击确认信息--关闭弹窗之后执行的方法
     */
    public void finishDialog(OnDismissDialogClick onDismissDialogClick) {
        // mTvConfirm stays null until onCreate runs, so call this only after show(); a second call
        // replaces the earlier listener.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismissDialogClick.onDismissDialog();
            }
        });
    }

    @Override
    protected void onStart() {
        // Runs on every start, so the entry animation replays each time the dialog is shown again.
        mDialogView.startAnimation(mModalInAnim);
    }

    //关闭弹窗的回调接口
    public interface OnDismissDialogClick {
        void onDismissDialog();
    }
}
