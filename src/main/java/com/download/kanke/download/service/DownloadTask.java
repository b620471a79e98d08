/*
 * Prepares and starts the download of one DownloadInfo item as an AsyncTask. doInBackground looks
 * up or creates the ObvivexDownLoadManager for the item key in the shared managers map. When that
 * manager is not already downloading, it classifies the URL and initialises the manager for M3U8
 * or other media. onPostExecute then starts the manager and attaches a DownloadStateListener that
 * holds this task, and after that the listener reads and writes completeSize, totalSize, active
 * and index.
 */
package com.download.kanke.download.service;

import android.content.Context;
import android.os.AsyncTask;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.bean.DownloadResult;
import com.download.kanke.common.download.util.BroadcastSender;
import com.download.kanke.common.download.util.UrlChecker;
import com.download.kanke.common.download.util.VideoType;
import com.obvivex.video.util.lib.LogUtil;

import java.util.Map;

class DownloadTask extends AsyncTask<String, Void, DownloadResult> {
    boolean active;
    ObvivexDownLoadManager manager;
    Map<String, ObvivexDownLoadManager> managers;
    boolean pending;
    ObvivexDownLoadService service;
    String url;

    Context context;
    DownloadInfo item;
    String key;
    int index;
    int completeSize;
    int totalSize;

    /**
     * The fields are first zeroed and then filled from the arguments. key joins videoId, classId
     * and subTitleId as strings, the same key the listener and the service's statusMap use. active
     * starts true so that the first full-size progress update can finish the task.
     */
    public DownloadTask(ObvivexDownLoadService service, Context context, Map managers, int index, DownloadInfo item) {
        this.service = service;
        this.manager = null;
        this.url = null;
        this.key = null;
        this.index = 0;
        this.completeSize = 0;
        this.totalSize = 0;
        this.active = false;
        this.pending = false;
        this.managers = managers;
        this.context = context;
        this.index = index;
        this.url = item.urlString;
        this.item = item;
        this.key = "" + item.videoId + item.classId + item.subTitleId;
        this.active = true;
    }

    protected DownloadResult prepareDownload(String... params) {
        DownloadResult result = null;
        this.manager = this.managers.get(this.key);
        // Reusing the manager already registered under key keeps one manager per item across
        // retries and restarts.
        if (this.manager == null) {
            this.manager = new ObvivexDownLoadManager(this.context, this.url, this.item);
            this.managers.put(this.key, this.manager);
        }
        // A manager that is already downloading leaves result null, and then handleResult starts
        // nothing for a non-M3U8 item.
        if (!this.manager.isDownLoading()) {
            VideoType type = UrlChecker.UrlCheck(this.url);
            if (type == VideoType.M3U8) {
                result = this.manager.initM3u8();
            } else if (type == VideoType.OTHER) {
                result = this.manager.initMp4();
            } else if (type == VideoType.LOSE || type == VideoType.HTML) {
                LogUtil.out("源失效！！！");
            } else if (type == VideoType.ERROR) {
                LogUtil.out("源出错");
                BroadcastSender.sendBroadCast(this.service.context, "refrash", "refrash");
            }
        }
        return result;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onPostExecute(DownloadResult result) {
        handleResult(result);
    }

    protected void handleResult(DownloadResult result) {
        // For an M3U8 item the result is replaced by a fixed DownloadResult, so the manager is
        // started and the listener attached even when prepareDownload returned null.
        if (this.item.videoType.equals("M3U8")) {
            result = new DownloadResult(100, 0, "");
        }
        if (result != null) {
            this.completeSize = result.getComplete();
            this.totalSize = result.getFileSize();
            this.manager.download();
            this.manager.setUpdateProgress(new DownloadStateListener(this));
        }
    }

    @Override
    protected DownloadResult doInBackground(String... params) {
        return prepareDownload(params);
    }

}
