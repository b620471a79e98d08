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

    static String getArchiveSignature(Context paramContext, String paramString) {
        PackageInfo localPackageInfo = paramContext.getPackageManager()
                .getPackageArchiveInfo(paramString, 64);
        if ((localPackageInfo != null) && (localPackageInfo.signatures != null)
                && (localPackageInfo.signatures.length > 0))
            return AppUtils.md5Hex(localPackageInfo.signatures[0]
                    .toByteArray());
        return null;
    }

    private void showBackgroundImage(File paramFile) {
        if ((paramFile == null) || (!paramFile.exists()))
            return;
        Bitmap localBitmap = ImageProcessor.decodeBitmap(paramFile,
                AppUtils.getScreenWidth(activity), AppUtils.getScreenHeight(activity));
        if (localBitmap != null) {
            this.imageView.setBackgroundDrawable(new BitmapDrawable(
                    getResources(), localBitmap));
            return;
        }
        paramFile.delete();
    }

    static void openInBrowser(Context paramContext, String paramString) {
        Intent localIntent = new Intent(Intent.ACTION_VIEW);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setData(Uri.parse(paramString));
        try {
            paramContext.startActivity(localIntent);
            return;
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            localIntent.setClassName("com.android.browser",
                    "com.android.browser.BrowserActivity");
            try {
                paramContext.startActivity(localIntent);
            } catch (Exception localException) {

            }
        }
    }

    @TargetApi(9)
    private static void downloadApk(Context paramContext, String paramString) {
        DownloadManager localDownloadManager = (DownloadManager) paramContext
                .getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor localCursor = localDownloadManager
                .query(new DownloadManager.Query());
        if (localCursor != null) {
            try {
                if (localCursor.moveToFirst()) {
                    while (!localCursor.isAfterLast()) {
                        // Skip when this URL is already being downloaded (status 2 == running)
                        if (paramString.equals(localCursor.getString(localCursor
                                .getColumnIndex("uri")))
                                && localCursor.getInt(localCursor
                                        .getColumnIndex("status")) == 2) {
                            AppUtils.showLongToast(paramContext,
                                    "已经在下载，请稍候...");
                            return;
                        }
                        localCursor.moveToNext();
                    }
                }
            } finally {
                localCursor.close();
            }
        }
        String str = "fanxing_" + paramString.hashCode() + ".apk";
        File localFile = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String localString = new File(localFile, str)
                .getAbsolutePath();
        DownloadCompleteReceiver localDownloadCompleteReceiver = new DownloadCompleteReceiver(
                localString);
        IntentFilter localIntentFilter = new IntentFilter(
                "android.intent.action.DOWNLOAD_COMPLETE");
        paramContext.getApplicationContext().registerReceiver(
                localDownloadCompleteReceiver, localIntentFilter);
        DownloadManager.Request localRequest = new DownloadManager.Request(
                Uri.parse(paramString));
        localRequest.setTitle("乐享直播");
        localRequest.setDescription("正在下载...");
        localRequest.setVisibleInDownloadsUi(true);
        localRequest.setShowRunningNotification(true);
        if (Build.VERSION.SDK_INT >= 11) {
            localRequest.allowScanningByMediaScanner();
            localRequest
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        localRequest.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, str);
        localDownloadCompleteReceiver.setDownloadId(localDownloadManager.enqueue(localRequest));
        AppUtils.showLongToast(paramContext, "正在下载乐享直播...");
    }

    public void onClick(View paramView) {
        if (paramView.getId() == R.id.down_tx) {
            Intent localIntent = AppUtils.getLaunchIntent(this);
            if (localIntent != null) {
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(localIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String str = "http://" + System.getProperty("fanxing.host", "download.app.example") + "/download/app_android";
                if (!TextUtils.isEmpty(str)) {
                    Logger.logVerbose("更新下载地址:" + str);
                    if (Build.VERSION.SDK_INT >= 9) {
                        downloadApk(this, str);
                    } else {
                        openInBrowser(this, str);
                    }
                }
            }
        }
    }

    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        Intent localIntent = AppUtils.getLaunchIntent(this);
        if (localIntent != null) {
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(localIntent);
            finish();
        } else {
            setContentView(R.layout.fanxing_entrance_activity);
            CommonTitleEntity localCommonTitleEntity = new CommonTitleEntity();
            localCommonTitleEntity.title = getString(R.string.fanxing_app_name);
            localCommonTitleEntity.leftType = CommonTitleEntity.TITLE_LEFT_TYPE_NORMAL;
            localCommonTitleEntity.menuShown = 0;
            bindTitle(localCommonTitleEntity);
            this.imageView = ((ImageView) findViewById(R.id.imageview));
            this.progressBar = ((ProgressBar) findViewById(R.id.loaidng_progress));
            findViewById(R.id.down_tx).setOnClickListener(this);
            String imageUrl = "http://" + System.getProperty("fanxing.host", "static.app.example") + "/images/20141114/20141114102023896728.jpg";
            File localFile1 = getCacheDir();
            if (!localFile1.exists())
                localFile1.mkdirs();
            final File localFile2 = new File(localFile1,
                    AppUtils.md5Hex(imageUrl.getBytes()));
            if (localFile2.exists()) {
                this.progressBar.setVisibility(View.GONE);
                showBackgroundImage(localFile2);
            } else {
                this.progressBar.setVisibility(View.VISIBLE);
                File localFile3 = new File(localFile2.getAbsolutePath()
                        + ".temp");
                if (localFile3.exists())
                    localFile3.delete();
                new FileDownloader()
                        .download(
                                imageUrl,
                                localFile3,
                                new ResultCallback() {
                                    public final void onResult(Object result) {
                                        File file = (File) result;
                                        if ((file != null) && (file.exists())) {
                                            file.renameTo(localFile2);
                                            showBackgroundImage(localFile2);
                                        }
                                        if (!isFinishing())
                                            progressBar
                                                    .setVisibility(View.GONE);
                                    }
                                });
            }
        }
    }
}
