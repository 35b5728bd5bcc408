/*
 * Renders a two-level expandable list: OperationBean headers (type 0) toggle their children open
 * or closed on tap, and OperationBean.ListBean rows (type 1) are styled by their enabled mark.
 * Tapping an enabled child opens a modal notice dialog. Tapping the dialog's text closes it and
 * requests the experiment URL for that child's detail id. On the success code, QbSdk settings are
 * applied and the URL is passed to WebViewNoTitleActivity; otherwise the server message is
 * toasted.
 */
package com.galdera.hpg.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galdera.hpg.R;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.bean.OperationBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.dialog.OptAnimationLoader;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.ui.WebViewNoTitleActivity;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.List;

public class OperationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys registered with layouts in the constructor; convert's switch has no branch
     * for any other value, so such rows would be left unbound.
     */
    private static final int TYPE_0 = 0;
    private static final int TYPE_1 = 1;

    /**
     * Holds the most recently created notice dialog; each tap on an enabled child replaces it, and
     * the click listener dismisses whatever dialog the field holds at click time.
     */
    private Dialog mDialog;

    public OperationAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_0, R.layout.recyclerview_operation_type0_item);
        addItemType(TYPE_1, R.layout.recyclerview_operation_type1_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_0:  // 一级标题
                OperationBean level0Item = (OperationBean) item;
                holder.setText(R.id.tv_operation_type0_title_item, level0Item.getF_ItemName());
                ((TextView) holder.getView(R.id.tv_operation_type0_title_item)).setCompoundDrawablesWithIntrinsicBounds(0, 0, level0Item.isExpanded() ? R.drawable.ic_down
                        : R.drawable.ic_right, 0);  // 计算左右上下图标，自定义下拉图标
                // The position is read at click time rather than at bind time, so the toggle
                // targets the header's current position after earlier expansions shift rows; false
                // turns off the animation.
                holder.itemView.setOnClickListener((View v) -> {
                    if (level0Item.isExpanded()) {
                        collapse(holder.getAdapterPosition(), false);
                    } else {
                        expand(holder.getAdapterPosition(), false);
                    }
                });
                break;
            case TYPE_1: // 二级标题
                OperationBean.ListBean level1Item = (OperationBean.ListBean) item;
                holder.setText(R.id.tv_operation_type1_title_item, level1Item.getF_ItemName());
                // Only an enabled mark of exactly 1 counts as open; any other value, 0 included,
                // gets the grey icon and text color and shows a toast on tap.
                if (level1Item.getF_EnabledMark() == 1) {
                    holder.setImageResource(R.id.iv_operation_type1_img_item,R.drawable.ic_operation_1);
                    holder.setTextColor(R.id.tv_operation_type1_title_item, ContextCompat.getColor(mContext, R.color.colorBrownness));
                } else {
                    holder.setImageResource(R.id.iv_operation_type1_img_item,R.drawable.ic_operation_0);
                    holder.setTextColor(R.id.tv_operation_type1_title_item, ContextCompat.getColor(mContext, R.color.colorGray));
                }
                holder.itemView.setOnClickListener((View v) -> {
                    if (level1Item.getF_EnabledMark() == 1) {
                        addNoticeDialog(level1Item);
                    } else {
                        MainApplication.getInstance().showToast("该实验暂未开放");
                    }
                });
                break;
        }
    }

    private void getExperimentUrl(String id) {
        // Any code other than MainConfig.DATA_SUCCESS_CODE shows the server's message as a toast
        // instead of navigating.
        HttpMethods.getHttpMethods().getExperimentUrl(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                HashMap<String, Object> map = new HashMap<>();
                // These QbSdk settings are applied on every successful request, just before the
                // web view activity starts.
                map.put("use_speedy_classloader", true);
                map.put("use_dexloader_service", true);
                QbSdk.initTbsSettings(map);

                Intent intent = new Intent(mContext, WebViewNoTitleActivity.class);
                // bean.getData() is the experiment URL, passed under the extra key url.
                intent.putExtra("url", bean.getData());
                mContext.startActivity(intent);
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, mContext, ""), id);
    }

    private void addNoticeDialog(OperationBean.ListBean levelItem) {
        // A new Dialog is built on every call; the content view is inflated with a null parent, so
        // the window attributes below, not layout params, set its size.
        mDialog = new Dialog(mContext, R.style.alert_dialog);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_notice, null);
        TextView textView = layout.findViewById(R.id.tv_dialog_notice);
        layout.startAnimation(OptAnimationLoader.loadAnimation(mContext, R.anim.dialog_modal_in));
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Decor padding of 120 px on each side, combined with a MATCH_PARENT width, insets the
        // dialog horizontally while its height wraps the content.
        window.getDecorView().setPadding(120, 0, 120, 0);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mDialog.setContentView(layout);
        mDialog.show();
        // Only the text view triggers the request, and it dismisses the dialog before the request
        // is sent, so the dialog closes whether or not the request succeeds.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                getExperimentUrl(levelItem.getF_ItemDetailId());
            }
        });
    }
}
