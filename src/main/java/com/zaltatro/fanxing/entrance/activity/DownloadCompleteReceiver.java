/*
 * Handles the system download-complete broadcast for one update package and opens the package
 * installer once the download has succeeded. FXEntranceActivity registers it on the application
 * context with the expected file path, then passes it the enqueue id. A successful download is
 * installed only when getArchiveSignature reads a signature from it. A failed or unreadable
 * download is removed, and its source URL is opened with openInBrowser.
 */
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
    /**
     * Fallback install path, used when no download id is known or the download row has no
     * local_uri.
     */
    private String filePath = "";
    /**
     * -1 means no id yet; it is set after enqueue or taken from the broadcast extra.
     */
    private long downloadId = -1L;

    public DownloadCompleteReceiver(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Returns quietly when the archive is missing; a failing installer launch is only printed, so
     * callers never see an exception.
     */
    private static void installApk(Context context, String apkPath) {
        File f = new File(apkPath);
        if (!f.exists()) {
            Logger.logVerbose("文件不存在!" + apkPath);
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // NEW_TASK lets startActivity work from the non-activity context a receiver is given.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(Uri.fromFile(f),
                "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setDownloadId(long id) {
        this.downloadId = id;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ((context == null) || (intent == null)) {
            Logger.logWarn("context == null || intent == null");
            return;
        }
        if ("android.intent.action.DOWNLOAD_COMPLETE".equals(intent
                .getAction())) {
            // The broadcast extra is read only when setDownloadId was never called; once an id is
            // set, any completion broadcast makes the receiver check its own row, whichever
            // download finished.
            if (this.downloadId == -1L)
                this.downloadId = intent.getLongExtra("extra_download_id",
                        -1);
            if (this.downloadId == -1L) {
                installApk(context, this.filePath);
            } else {
                long l = this.downloadId;
                DownloadManager downloadManager = (DownloadManager) context
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(l);
                Cursor cursor = downloadManager
                        .query(query);
                if (cursor != null) {
                    try {
                        // The query filters by one id, so only the first row matters; an empty
                        // cursor does nothing.
                        if (cursor.moveToFirst()) {
                            int i = cursor.getInt(cursor
                                    .getColumnIndex("status"));
                            String str = cursor.getString(cursor
                                    .getColumnIndex("uri"));
                            // These are the DownloadManager status values: 4 paused, 1 pending, 2
                            // running, 8 successful and 16 failed. The first three only log, and
                            // paused falls through and logs all three names.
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
                                String s = cursor.getString(cursor
                                        .getColumnIndex("local_uri"));
                                Logger.logVerbose("保存的地址为:" + s);
                                if (TextUtils.isEmpty(s))
                                    s = this.filePath;
                                else if (s.startsWith("file://"))
                                    s = s.substring(7);
                                // A package without a readable signature is treated as a broken download
                                if (FXEntranceActivity.getArchiveSignature(
                                        context, s) == null) {
                                    AppUtils.showLongToast(context,
                                            "乐享直播更新安装包下载失败,请重新下载!");
                                    // str is the uri column, the original request URL, which is
                                    // opened so the user can fetch the package in a browser.
                                    downloadManager.remove(l);
                                    FXEntranceActivity.openInBrowser(context,
                                            str);
                                } else {
                                    installApk(context, s);
                                }
                                break;
                            }
                            // A failed download takes the same path as a finished archive with no
                            // readable signature.
                            case 16:
                                AppUtils.showLongToast(context,
                                        "乐享直播更新安装包下载失败,请重新下载!");
                                downloadManager.remove(l);
                                FXEntranceActivity.openInBrowser(context, str);
                                break;
                            default:
                                break;
                            }
                        }
                    } finally {
                        try {
                            // Close failures are swallowed so the unregister step below still
                            // runs.
                            cursor.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        try {
            // This is reached for every broadcast, whatever its action or status, so the receiver
            // handles a single delivery; an exception from unregistering is ignored.
            context.getApplicationContext().unregisterReceiver(this);
            return;
        } catch (Exception e) {
            return;
        }
    }
}
