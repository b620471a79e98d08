package obvivex.android.common.otherapk;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

class ApkDownloadTask extends AsyncTask<String, Void, String> {
    final ApkLoader owner;

    ApkDownloadTask(final ApkLoader owner) {
        this.owner = owner;
    }

    @Override
    protected String doInBackground(final String... args) {
        return downloadApk(args);
    }

    protected String downloadApk(final String... args) {
        String result = "false";
        if (null != owner.context) {
            final StringBuilder sb = new StringBuilder(owner.context.getFilesDir().getAbsolutePath());
            sb.append(File.separator).append("apk").append(File.separator);
            final String savePath = sb.toString();
            // 初始化apk 保存路径
            File saveDir = new File(savePath);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            } else {
                // 清空目录下的旧文件
                ApkLoader.deleteAllFileAndFolder(saveDir, false);
                saveDir = new File(savePath);
            }
            final boolean state = owner.downloadingApkFromService(args[0],
                    "ObvivexPlayerUrl.apk", saveDir);
            result = state ? "true" : "false";
        }
        return result;
    }

    @Override
    protected void onPostExecute(final String result) {
        reportResult(result);
    }

    protected void reportResult(final String result) {
        super.onPostExecute(result);
        if ("true".equals(result)) {
            if (null != owner.boolCallback) {
                owner.boolCallback.end(true);
            }
            Log.i("LoadingApk", "Download success");
        } else {
            if (null != owner.boolCallback) {
                owner.boolCallback.end(false);
            }
            Log.i("LoadingApk", "Download fail");
        }
    }
}
