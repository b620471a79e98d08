package obvivex.android.common.otherapk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApkLoader {
    private static final String APK_FILE_NAME = "ObvivexPlayerUrl.apk";
    private static final String LIBRARY_PACKAGE = "com.obvivex.android.common";
    Context context;
    BooleanCallback boolCallback;
    StringCallback stringCallback;
    LoadCallback loadCallback;

    public ApkLoader(final Context c) {
        this.context = c;
    }

    /**
     * 文件下载
     * 
     * @param url
     *            下载地址
     * @param callback
     *            下载结束回调
     */
    public void dowloadingApk(final String url, final BooleanCallback callback) {
        dowloadingApk(url, callback, null);
    }

    @SuppressLint("NewApi")
    public void dowloadingApk(final String url, final BooleanCallback callback,
            final ExecutorService exec) {
        boolCallback = callback;
        final ApkDownloadTask asyncTask = new ApkDownloadTask(this);
        if (null != exec) {
            if (Build.VERSION.SDK_INT < 11) {
                asyncTask.execute(url);
            } else {
                asyncTask.executeOnExecutor(exec, url);
            }
        } else {
            asyncTask.execute(url);
        }
    }

    /**
     * 将assets中的文件写入本地
     * 
     * @param oldFileName
     *            保存路径
     * @param newFileName
     *            assets中的文件名
     * @param savePath
     *            未使用
     * @return 结果：0--写入成功 1--文件已经存在(跳过) -1--写入失败
     */
    public int downFile(final String oldFileName, final String newFileName,
            final String savePath) {
        int result = -1;
        InputStream ins = null;
        try {
            final CacheStore cacheStore = new CacheStore(context);
            if (cacheStore.isFileExist(oldFileName + newFileName)) {
                result = 1;
            } else {
                ins = getFromAssets(newFileName);
                final File file = cacheStore.writeToSDFromInput(oldFileName, newFileName, ins);
                if (null != file) {
                    result = 0;
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            try {
                ins.close();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        return result;

    }

    /**
     * 从服务器中下载文件
     * 
     * @param serverUrl
     *            服务器地址
     * @param targetFileName
     *            下载文件名
     * @param savePath
     *            保存路径
     * @return 是否下载成功
     */
    public boolean downloadingApkFromService(final String serverUrl, final String targetFileName,
            final File savePath) {
        // 本地地址
        final File file = new File(savePath, targetFileName);
        final File tmpFile = new File(savePath, "_temp");
        // 开始下载
        final com.obvivex.video.download.DownloadTask update = new com.obvivex.video.download.DownloadTask(file, tmpFile,
                serverUrl, 0L);
        // 设置数据处理器
        update.setSleepSeconds(5);
        update.setHandler(null);
        return update.download();
    }

    /**
     * 从assets中读取文件
     * 
     * @param fileName
     *            文件名
     * @return 输入流
     */
    public InputStream getFromAssets(final String fileName) {
        InputStream ins = null;
        try {
            final AssetManager am = context.getResources().getAssets();
            ins = am.open(fileName);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return ins;
    }

    /**
     * 开启 apk
     * 
     * @param webUrl
     *            web url
     * @param videoId
     *            蓝光id
     * @param definition
     *            清晰度
     * @param videoType
     *            视频类型
     * @param jsonInfo
     *            爱奇艺的json串
     * @param callback
     *            结果回调
     */
    public void loadingApkRunMethod(final String webUrl, final String videoId,
            final String definition, final String videoType, final String jsonInfo,
            final StringCallback callback) {
        stringCallback = callback;
        final StringBuilder sb = new StringBuilder(context.getFilesDir().getAbsolutePath());
        sb.append(File.separator).append("apk").append(File.separator);
        new PlayerUrlTask(this, webUrl, sb.toString(), APK_FILE_NAME, videoId,
                definition, videoType, jsonInfo, "")
                .execute("");
    }

    /**
     * 开启 apk
     * 
     * @param webUrl
     *            web url
     * @param videoId
     *            蓝光id
     * @param definition
     *            清晰度
     * @param videoType
     *            视频类型
     * @param jsonInfo
     *            爱奇艺的json串
     */
    public void loadingApkRunMethodNew(final String webUrl, final String videoId,
            final String definition, final String videoType, final String jsonInfo,
            final String tag, final LoadCallback callback) {
        loadCallback = callback;
        final StringBuilder sb = new StringBuilder(context.getFilesDir().getAbsolutePath());
        sb.append(File.separator).append("apk").append(File.separator);
        new PlayerUrlTask(this, webUrl, sb.toString(), APK_FILE_NAME, videoId,
                definition, videoType, jsonInfo, tag)
                .executeAsyncTask(Executors.newFixedThreadPool(5));
    }

    /**
     * 直播地址
     * 
     * @param liveUrl
     * @param tag
     * @param callback
     */
    public void loadingApkRunOnlive(final String liveUrl, final String tag, final LoadCallback callback) {
        loadCallback = callback;
        final StringBuilder sb = new StringBuilder(context.getFilesDir().getAbsolutePath());
        sb.append(File.separator).append("apk").append(File.separator);
        new LiveUrlTask(this, sb.append(APK_FILE_NAME).toString(), "",
                liveUrl, tag).execute("");
    }

    /**
     * 删除文件夹以及目录下的文件
     * 
     * @param file
     *            被删除的文件或目录
     * @param isDeleteRoot
     *            是否删除根目录
     */
    public static void deleteAllFileAndFolder(final File file, final boolean isDeleteRoot) {
        if (file == null) { // 判断文件路径是否存在
            return;
        }
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {// 判断是否是文件， 若是则直接删除
            file.delete();
        } else {
            final String[] fs = file.list(); // 列出文件夹下所有文件名，存入一个数组中
            // 目录为空则直接删除
            if (fs == null || fs.length <= 0) {
                file.delete();
                return;
            }
            // 若有则把文件放进数组，并判断是否有下级目录
            for (final String f : fs) {
                final File tempFile = new File(file, f);
                if (tempFile.isDirectory()) {
                    deleteAllFileAndFolder(tempFile, true);
                } else {
                    tempFile.delete();
                }
            }
            if (isDeleteRoot) {
                file.delete();
            }
        }
    }

}
