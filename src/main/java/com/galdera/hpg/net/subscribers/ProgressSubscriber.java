/*
 * Wraps an RxJava Subscriber so that every request gets the same lifecycle handling. onStart shows
 * a progress dialog, and onCompleted and onError dismiss it, unsubscribe and close any
 * pull-to-refresh or load-more that is running, while onNext hands the response to a
 * SubscriberOnNextListener. Which feedback appears depends on the constructor: only the message
 * constructor creates a ProgressDialogHandler, and only the SmartRefreshLayout constructor gives a
 * layout to finish. onError also logs the failure and shows a toast for some HTTP statuses, and
 * onNext opens LoginActivity when the response code is "102". Cancelling the dialog calls back
 * into onCancelProgress, which unsubscribes.
 */
package com.galdera.hpg.net.subscribers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.net.progress.ProgressCancelListener;
import com.galdera.hpg.net.progress.ProgressDialogHandler;
import com.galdera.hpg.ui.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * 用于在Http请求开始时，自动显示一个ProgressDialog
 * 在Http请求结束是，关闭ProgressDialog
 * 调用者自己对请求数据进行处理
 */
public class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {
    /**
     * Receives each emitted item; when it is null, onNext does nothing, and the login check is
     * skipped too.
     */
    private SubscriberOnNextListener<T> mSubscriberOnNextListener;
    /**
     * Null unless the message constructor ran; dismissProgressDialog sets it back to null, so any
     * later dismiss does nothing.
     */
    private ProgressDialogHandler mProgressDialogHandler;
    private Context context;
    /**
     * Set only by the third constructor; when present, completion or error finishes its refresh or
     * load-more animation.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private static final int NOT_FOUND = 404;
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, Context context, String message) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        // Passes this as the cancel listener, so cancelling the dialog reaches onCancelProgress.
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true, message);
        this.context = context;
    }


    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, Context context, SmartRefreshLayout smartRefreshLayout) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.smartRefreshLayout = smartRefreshLayout;
        this.context = context;
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            // Sends a message to the handler instead of touching the dialog here, so the dialog is
            // shown on the handler's looper thread.
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Clearing the handler turns every later dismiss into a no-op.
            mProgressDialogHandler = null;
        }
    }

    /**
     * 订阅开始时调用
     * 显示ProgressDialog
     */
    @Override
    public void onStart() {
        super.onStart();
        showProgressDialog();
    }

    /**
     * 完成，隐藏ProgressDialog
     */
    @Override
    public void onCompleted() {
        dismissProgressDialog();
        // Unsubscribing releases the upstream request; the check avoids a second unsubscribe.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
        if (smartRefreshLayout != null) {
            closeRefresh(smartRefreshLayout);
        }
    }

    /**
     * 对错误进行统一处理
     * 隐藏ProgressDialog
     */
    @Override
    public void onError(Throwable e) {

        dismissProgressDialog();
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
        if (smartRefreshLayout != null) {
            closeRefresh(smartRefreshLayout);
        }
        // Appending an empty string turns a null message into the text "null" before it is logged.
        Log.e("======异常输出====", e.getMessage() + "");
        Log.e("======异常输出====", e.getLocalizedMessage() + "");
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            Log.e("======异常code====", httpException.code() + "");
            // code() is the HTTP status. 401 and 403 end without a toast; 404, 408, 500 and 504
            // show the server-error toast; any other status, such as 502 or 503, falls to the
            // default network-failure toast. A throwable that is not an HttpException is only
            // logged.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    break;
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case NOT_FOUND:
                    MainApplication.getInstance().showToast("服务器内部错误");
                    break;
                case FORBIDDEN:
                    //禁止访问
                    break;
                default:
                    MainApplication.getInstance().showToast("网络请求失败");
                    break;

            }
        }
    }

    /**
     * 将onNext方法中的返回结果交给Activity或Fragment自己处理
     *
     * @param t 创建Subscriber时的泛型类型
     */
    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            // Requires T to be a BaseBean; any other type makes this cast throw
            // ClassCastException.
            BaseBean baseBean = (BaseBean) t;
            // The listener always runs first, so the screen has handled the response before the
            // login screen opens for code "102".
            mSubscriberOnNextListener.onNext(t);
            if ("102".equals(baseBean.getCode())){
                Intent intent=new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 取消ProgressDialog的时候，取消对observable的订阅，同时也取消了http请求
     */
    @Override
    public void onCancelProgress() {
        // The check makes a cancel that arrives after completion or error, which already
        // unsubscribed, do nothing.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }

    private void closeRefresh(SmartRefreshLayout layout) {
        // Finishes whichever animation is running: Refreshing ends the pull-to-refresh, Loading
        // ends the load-more, and any other state, such as None, is left as it is.
        switch (layout.getState()) {
            case Refreshing:
                layout.finishRefresh();
                break;
            case Loading:
                layout.finishLoadMore();
                break;
            default:
                break;
        }
    }
}
