/*
 * Entry screen that forwards to a launch intent when AppUtils.getLaunchIntent returns one, and
 * otherwise shows a download page over a cached background image. Without such an intent, onCreate
 * binds the title and wires the download button, then loads the background from the cache
 * directory or fetches it. The button repeats the launch check; if that fails, it queues the
 * package with DownloadManager on API 9 and up, or opens the URL in a browser.
 * DownloadCompleteReceiver calls the static package-visible getArchiveSignature and openInBrowser
 * after the download ends.
 */
package com.zaltatro.fanxing.entrance.activity;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.common.utils.FileDownloader;
import com.zaltatro.fanxing.core.common.utils.ResultCallback;

import java.io.File;

public class FXEntranceActivity extends BaseTitleActivity implements
        View.OnClickListener {

    private ImageView imageView;

    ProgressBar progressBar;

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, so signatures get filled in. Returns the MD5 hex
     * of the first signature, or null when the file cannot be parsed as a package or has no
     * signature.
     */
    static String getArchiveSignature(Context context, String archivePath) {
        PackageInfo packageInfo = context.getPackageManager()
                .getPackageArchiveInfo(archivePath, 64);
        if ((packageInfo != null) && (packageInfo.signatures != null)
                && (packageInfo.signatures.length > 0))
            return AppUtils.md5Hex(packageInfo.signatures[0]
                    .toByteArray());
        return null;
    }

    /**
     * Decodes the image scaled to the screen size; a file that fails to decode is deleted, so the
     * next onCreate treats it as uncached and fetches it again.
     */
    private void showBackgroundImage(File file) {
        if ((file == null) || (!file.exists()))
            return;
        Bitmap bitmap = ImageProcessor.decodeBitmap(file,
                AppUtils.getScreenWidth(activity), AppUtils.getScreenHeight(activity));
        if (bitmap != null) {
            this.imageView.setBackgroundDrawable(new BitmapDrawable(
                    getResources(), bitmap));
            return;
        }
        file.delete();
    }

    /**
     * NEW_TASK makes this usable from non-activity contexts; only ActivityNotFoundException leads
     * to the retry with the stock browser class, and a failing retry is dropped.
     */
    static void openInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
            intent.setClassName("com.android.browser",
                    "com.android.browser.BrowserActivity");
            try {
                context.startActivity(intent);
            } catch (Exception ignored) {

            }
        }
    }

    @TargetApi(9)
    private static void downloadApk(Context context, String url) {
        DownloadManager downloadManager = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloadManager
                .query(new DownloadManager.Query());
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Every row the download manager knows is walked; pending or paused rows for
                    // the same URL do not match, so a new download is still queued for them.
                    while (!cursor.isAfterLast()) {
                        // Skip when this URL is already being downloaded (status 2 == running)
                        if (url.equals(cursor.getString(cursor
                                .getColumnIndex("uri")))
                                && cursor.getInt(cursor
                                        .getColumnIndex("status")) == 2) {
                            AppUtils.showLongToast(context,
                                    "已经在下载，请稍候...");
                            return;
                        }
                        cursor.moveToNext();
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // The name depends only on the URL, so repeat downloads target one path; hashCode may be
        // negative, giving names such as fanxing_-42.apk.
        String str = "fanxing_" + url.hashCode() + ".apk";
        File downloadsDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String apkPath = new File(downloadsDir, str)
                .getAbsolutePath();
        DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(
                apkPath);
        IntentFilter filter = new IntentFilter(
                "android.intent.action.DOWNLOAD_COMPLETE");
        // Registered on the application context before enqueueing, so the receiver outlives this
        // activity and is in place before the download can finish.
        context.getApplicationContext().registerReceiver(
                receiver, filter);
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(url));
        request.setTitle("乐享直播");
        request.setDescription("正在下载...");
        request.setVisibleInDownloadsUi(true);
        request.setShowRunningNotification(true);
        // allowScanningByMediaScanner and setNotificationVisibility exist only from API 11.
        if (Build.VERSION.SDK_INT >= 11) {
            request.allowScanningByMediaScanner();
            request
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, str);
        // The receiver gets the enqueue id, so it checks this download's row rather than relying
        // on the broadcast extra.
        receiver.setDownloadId(downloadManager.enqueue(request));
        AppUtils.showLongToast(context, "正在下载乐享直播...");
    }

    public void onClick(View view) {
        if (view.getId() == R.id.down_tx) {
            // Same launch check as onCreate; a failed start is only printed.
            Intent intent = AppUtils.getLaunchIntent(this);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The host comes from the fanxing.host system property, with a built-in default.
                String str = "http://" + System.getProperty("fanxing.host", "download.app.example") + "/download/app_android";
                if (!TextUtils.isEmpty(str)) {
                    Logger.logVerbose("更新下载地址:" + str);
                    // DownloadManager needs API 9, so older devices open the URL in a browser.
                    if (Build.VERSION.SDK_INT >= 9) {
                        downloadApk(this, str);
                    } else {
                        openInBrowser(this, str);
                    }
                }
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = AppUtils.getLaunchIntent(this);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            setContentView(R.layout.fanxing_entrance_activity);
            CommonTitleEntity titleEntity = new CommonTitleEntity();
            titleEntity.title = getString(R.string.fanxing_app_name);
            titleEntity.leftType = CommonTitleEntity.TITLE_LEFT_TYPE_NORMAL;
            titleEntity.menuShown = 0;
            bindTitle(titleEntity);
            this.imageView = ((ImageView) findViewById(R.id.imageview));
            this.progressBar = ((ProgressBar) findViewById(R.id.loaidng_progress));
            findViewById(R.id.down_tx).setOnClickListener(this);
            String imageUrl = "http://" + System.getProperty("fanxing.host", "static.app.example") + "/images/20141114/20141114102023896728.jpg";
            File cacheDir = getCacheDir();
            if (!cacheDir.exists())
                cacheDir.mkdirs();
            // The cache name is the MD5 hex of the image URL, so each URL maps to one file, and an
            // existing file means an earlier fetch completed.
            final File localFile2 = new File(cacheDir,
                    AppUtils.md5Hex(imageUrl.getBytes()));
            if (localFile2.exists()) {
                this.progressBar.setVisibility(View.GONE);
                showBackgroundImage(localFile2);
            } else {
                this.progressBar.setVisibility(View.VISIBLE);
                // The fetch writes into a .temp sibling that is renamed on success, so a partial
                // file never appears under the final name. A leftover temp file is deleted first.
                File tempFile = new File(localFile2.getAbsolutePath()
                        + ".temp");
                if (tempFile.exists())
                    tempFile.delete();
                new FileDownloader()
                        .download(
                                imageUrl,
                                tempFile,
                                new ResultCallback() {
                                    public final void onResult(Object result) {
                                        // A null or missing file means the fetch failed; nothing
                                        // is renamed, and the next launch tries again.
                                        File file = (File) result;
                                        if ((file != null) && (file.exists())) {
                                            file.renameTo(localFile2);
                                            showBackgroundImage(localFile2);
                                        }
                                        // The progress bar is hidden whether or not the fetch
                                        // succeeded, unless the activity is already finishing.
                                        if (!isFinishing())
                                            progressBar
                                                    .setVisibility(View.GONE);
                                    }
                                });
            }
        }
    }
}
