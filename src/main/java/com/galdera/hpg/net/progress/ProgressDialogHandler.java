/*
 * Shows and dismisses one SweetAlertDialog in response to Handler messages, so callers send
 * SHOW_PROGRESS_DIALOG or DISMISS_PROGRESS_DIALOG rather than touching the dialog directly. The
 * dialog is built on the first show and its reference is cleared on dismiss, so the next show
 * builds a new one. When the handler is cancelable, cancelling the dialog is passed on to the
 * ProgressCancelListener.
 */
package com.galdera.hpg.net.progress;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.galdera.hpg.dialog.SweetAlertDialog;

public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private SweetAlertDialog mDialog;
    private Context context;
    private boolean cancelable;
    private ProgressCancelListener mProgressCancelListener;
    private String mTitle;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener,
        boolean cancelable,String title) {
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
        this.mTitle = title;
    }

    private void initProgressDialog(){
        // A show message that arrives while a dialog already exists does nothing, so repeated
        // shows never stack dialogs.
        if (mDialog == null) {

            mDialog = new SweetAlertDialog(context);
            mDialog.setTitleText(mTitle);
            mDialog.setCancelable(cancelable);

            // The listener is only called from here, so it may be null when cancelable is false.
            if(cancelable){
                mDialog.setOnCancelListener(new DialogInterface.OnCancelListener(){
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mProgressCancelListener.onCancelProgress();
                    }
                });
            }

            if(!mDialog.isShowing()){
                mDialog.show();
            }
        }
    }

    private void dismissProgressDialog(){
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }

    }
}
