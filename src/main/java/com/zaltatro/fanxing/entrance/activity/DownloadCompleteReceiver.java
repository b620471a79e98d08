package com.zaltatro.fanxing.entrance.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.util.Logger;

import java.io.File;

final class DownloadCompleteReceiver extends BroadcastReceiver {
    private String filePath = "";
    private long downloadId = -1L;

    public DownloadCompleteReceiver(String paramString) {
        this.filePath = paramString;
    }

    private static void installApk(Context paramContext, String paramString) {
        File f = new File(paramString);
        if (!f.exists()) {
            Logger.logVerbose("文件不存在!" + paramString);
            return;
        }
        Intent localIntent = new Intent();
        localIntent.setAction("android.intent.action.VIEW");
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.addCategory("android.intent.category.DEFAULT");
        localIntent.setDataAndType(Uri.fromFile(f),
                "application/vnd.android.package-archive");
        try {
            paramContext.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setDownloadId(long id) {
        this.downloadId = id;
    }

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        if ((paramContext == null) || (paramIntent == null)) {
            Logger.logWarn("context == null || intent == null");
            return;
        }
        if ("android.intent.action.DOWNLOAD_COMPLETE".equals(paramIntent
                .getAction())) {
            if (this.downloadId == -1L)
                this.downloadId = paramIntent.getLongExtra("extra_download_id",
                        -1);
            if (this.downloadId == -1L) {
                installApk(paramContext, this.filePath);
            } else {
                long l = this.downloadId;
                DownloadManager localDownloadManager = (DownloadManager) paramContext
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query localQuery = new DownloadManager.Query();
                localQuery.setFilterById(l);
                Cursor localCursor = localDownloadManager
                        .query(localQuery);
                if (localCursor != null) {
                    try {
                        if (localCursor.moveToFirst()) {
                            int i = localCursor.getInt(localCursor
                                    .getColumnIndex("status"));
                            String str = localCursor.getString(localCursor
                                    .getColumnIndex("uri"));
                            switch (i) {
                            case 4:
                                Logger.logDebug("STATUS_PAUSED");
                                // fall through
                            case 1:
                                Logger.logDebug("STATUS_PENDING");
                                // fall through
                            case 2:
                                Logger.logDebug("STATUS_RUNNING");
                                break;
                            case 8: {
                                Logger.logDebug("下载完成");
                                String s = localCursor.getString(localCursor
                                        .getColumnIndex("local_uri"));
                                Logger.logVerbose("保存的地址为:" + s);
                                if (TextUtils.isEmpty(s))
                                    s = this.filePath;
                                else if (s.startsWith("file://"))
                                    s = s.substring(7);
                                // A package without a readable signature is treated as a broken download
                                if (FXEntranceActivity.getArchiveSignature(
                                        paramContext, s) == null) {
                                    AppUtils.showLongToast(paramContext,
                                            "乐享直播更新安装包下载失败,请重新下载!");
                                    localDownloadManager.remove(l);
                                    FXEntranceActivity.openInBrowser(paramContext,
                                            str);
                                } else {
                                    installApk(paramContext, s);
                                }
                                break;
                            }
                            case 16:
                                AppUtils.showLongToast(paramContext,
                                        "乐享直播更新安装包下载失败,请重新下载!");
                                localDownloadManager.remove(l);
                                FXEntranceActivity.openInBrowser(paramContext, str);
                                break;
                            default:
                                break;
                            }
                        }
                    } finally {
                        try {
                            localCursor.close();
                        } catch (Exception localException) {
                        }
                    }
                }
            }
        }
        try {
            paramContext.getApplicationContext().unregisterReceiver(this);
            return;
        } catch (Exception e) {
            return;
        }
    }
}
