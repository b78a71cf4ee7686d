package com.galberex.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * 版本更新提示
 */
public class UpdateUtils {

    private Context mContext;
    private String versionCode;
    private boolean enforce;
    private String versionNote;
    private String downloadFile;

    /**
     * @param enforce true 为强制更新（不能取消）
     */
    public UpdateUtils(Context context, String versionCode, boolean enforce, String versionNote, String downloadFile) {
        this.mContext = context;
        this.versionCode = versionCode;
        this.enforce = enforce;
        this.versionNote = versionNote;
        this.downloadFile = downloadFile;
    }

    /**
     * 当前应用版本名
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 服务器版本与当前版本不同时弹出更新提示，确定后下载安装包
     */
    public void checkUpdateInfo() {
        if (versionCode == null || versionCode.equals(getVersionName(mContext))) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("发现新版本 " + versionCode)
                .setMessage(versionNote)
                .setCancelable(!enforce)
                .setPositiveButton("立即更新", (dialog, which) -> download());
        if (!enforce) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        if (enforce) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> download());
        }
    }

    private void download() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadFile));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
