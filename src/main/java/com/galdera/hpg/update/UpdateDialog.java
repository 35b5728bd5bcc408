package com.galdera.hpg.update;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 版本更新弹窗：确定后由DownloadService下载新版本安装包。
 */
public class UpdateDialog {

    /**
     * Shows the update warning with the given text (a default text when it is empty). Confirming
     * starts DownloadService with the URL; cancelling only closes the dialog.
     */
    public static void show(final Context context, String content, final String downloadUrl) {
        final WarningDialog dialog = new WarningDialog(context);
        dialog.setTitleText("发现新版本")
                .setHintText(TextUtils.isEmpty(content) ? "有新版本可以下载，是否立即更新？" : content)
                .setAffirm("立即更新")
                .setCancel("以后再说");
        dialog.setOnAffirmClickListener(view -> {
            dialog.dismiss();
            Intent intent = new Intent(context.getApplicationContext(), DownloadService.class);
            intent.putExtra(Constants.APK_DOWNLOAD_URL, downloadUrl);
            context.startService(intent);
        });
        dialog.setOnCancelClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
