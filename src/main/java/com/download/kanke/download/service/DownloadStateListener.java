/*
 * Reacts to the progress, speed, network-state, low-storage and error callbacks of one
 * DownloadTask and keeps the shared service state in step with them. The task's service owns
 * downloadList, statusMap and the context for "refrash" broadcasts. task.managers maps each item
 * key (videoId + classId + subTitleId) to its ObvivexDownLoadManager, and the handlers edit these
 * structures and copy downloadList back into AppPreferences.downLoadVideoInfosLists. On
 * completion, or on error type 5, the first item whose status is "2" gets a new DownloadTask, so
 * the queue moves forward one item at a time. Progress and speed reach the UI through delayed
 * broadcasts on background threads.
 */
package com.download.kanke.download.service;

import com.download.kanke.common.download.util.BroadcastSender;
import com.download.kanke.common.download.util.DownloadProgressListener;
import com.download.kanke.common.download.util.FileUtils;
import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;

class DownloadStateListener extends DownloadProgressListener {

    /**
     * The task whose sizes, active flag, key and index every handler reads and writes; the
     * broadcast runnables reach it through this field too.
     */
    final DownloadTask task;

    DownloadStateListener(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void downUpdate(int completeSize) {
        // The broadcast thread sleeps 1.5 s before sending, so it reports completeSize and
        // totalSize as they are at send time, not the value passed to this call.
        new Thread(new ProgressBroadcastTask(this)).start();
        if (this.task.item.videoType.equals("M3U8")) {
            this.task.completeSize = completeSize;
        } else {
            this.task.completeSize = completeSize;
        }
        // Finishing needs both sizes non-zero, completeSize at or above totalSize, and the task
        // still active; e.g. 500 of 1000 returns here, while 1000 of 1000 goes on. Clearing active
        // on the next line makes a later full-size call return here instead of finishing again.
        if (this.task.completeSize == 0 || this.task.totalSize == 0 || this.task.completeSize < this.task.totalSize || !this.task.active) {
            return;
        }
        this.task.active = false;
        LogUtil.out("下载成功");
        // The item is removed from the lists only while its manager is still registered.
        // downloadList is trimmed by removing task.item.
        if (this.task.managers.get(this.task.key) != null) {
            this.task.managers.get(this.task.key).delete(true);
            this.task.managers.get(this.task.key).reset();
            this.task.managers.remove(this.task.key);
            this.task.service.statusMap.remove(this.task.key);
            this.task.service.downloadList.remove(this.task.item);
            AppPreferences.downLoadVideoInfosLists = this.task.service.downloadList;
        }

        // Start the next waiting ("2") item
        for (int i = 0; i < this.task.service.downloadList.size(); i++) {
            // The key is rebuilt with the same concatenation DownloadTask uses, so it matches the
            // statusMap entries; e.g. videoId 12, classId "T", subTitleId 3 gives "12T3".
            String key = new StringBuilder(String.valueOf(this.task.service.downloadList.get(i).videoId)).append(this.task.service.downloadList.get(i).classId).append(this.task.service.downloadList.get(i).subTitleId).toString();
            if (this.task.service.statusMap.get(key).equals("2")) {
                this.task.service.statusMap.put(key, "0");
                this.task.service.downloadList.get(i).isStatus = "1";
                // Only the first "2" item in list order is started, and its list position i
                // becomes the new task's index, which the progress broadcasts send as "position".
                new DownloadTask(this.task.service, this.task.context, this.task.managers, i, this.task.service.downloadList.get(i)).execute(new String[0]);
                AppPreferences.downLoadVideoInfosLists = this.task.service.downloadList;
                BroadcastSender.sendBroadCast(this.task.service.context, "refrash", "refrash");
                return;
            }
        }
        // Reached when no item waits with "2", so the UI is refreshed without any new task.
        BroadcastSender.sendBroadCast(this.task.service.context, "refrash", "refrash");
    }

    @Override
    public void downSpeed(String speed) {
        // Each speed report starts its own thread, which sends the string after the same 1.5 s
        // delay.
        new Thread(new SpeedBroadcastTask(this, speed)).start();
    }

    @Override
    public void downProcess(int state) {
        // The superclass handling runs first. The restart uses the item's current list position
        // from indexOf, which can differ from task.index once earlier items have been removed.
        super.downProcess(state);
        // A restart needs the item still listed, a registered manager, and checkNetPuase true.
        // The manager state is reset before the new task for the same item.
        if (this.task.managers != null && this.task.service.downloadList.contains(this.task.item) && this.task.managers.containsKey(this.task.key) && this.task.managers.get(this.task.key) != null && this.task.managers.get(this.task.key).checkNetPuase(state)) {
            this.task.managers.get(this.task.key).resetStata();
            new DownloadTask(this.task.service, this.task.context, this.task.managers, this.task.service.downloadList.indexOf(this.task.item), this.task.item).execute(new String[0]);
        }
    }

    @Override
    public void downSdcardLow() {
        super.downSdcardLow();
        // Low storage stops the whole queue rather than this item alone: this task's key and entry
        // are set to "4" first, then every listed item.
        UiUtils.ToastTextShort(this.task.service.context, this.task.service.toast, "存储空间不足!");
        this.task.service.statusMap.put(this.task.key, "4");
        // task.index was fixed when the task was built and the list may have shrunk since, so the
        // bound check keeps get() in range.
        if (this.task.index < this.task.service.downloadList.size()) {
            this.task.service.downloadList.get(this.task.index).isStatus = "4";
        }
        for (int i = 0; i < this.task.service.downloadList.size(); i++) {
            String key = new StringBuilder(String.valueOf(this.task.service.downloadList.get(i).videoId)).append(this.task.service.downloadList.get(i).classId).append(this.task.service.downloadList.get(i).subTitleId).toString();
            this.task.service.statusMap.put(key, "4");
            this.task.service.downloadList.get(i).isStatus = "4";
            AppPreferences.downLoadVideoInfosLists = this.task.service.downloadList;
        }
        BroadcastSender.sendBroadCast(this.task.service.context, "refrash", "refrash");
    }

    @Override
    public void error(int type) {
        // With network, type 2 retries the same item, 4 removes the item and its database row,
        // and 5 marks it "4" and starts the next waiting item. Any other type does nothing.
        if (FileUtils.isNetworkIsAvailable(this.task.context)) {
            String key;
            if (type == 2) {
                // The position is looked up again because the list may have changed; -1 means the
                // item was removed, and then no retry starts.
                int index = this.task.service.downloadList.indexOf(this.task.item);
                if (index >= 0) {
                    new DownloadTask(this.task.service, this.task.context, this.task.managers, index, this.task.item).execute(new String[0]);
                }
            } else if (type == 4) {
                UiUtils.ToastTextShort(this.task.service.context, this.task.service.toast, "此格式不支持下载!");
                if (this.task.managers.get(this.task.key) != null) {
                    // delete(false) is used here, where completion uses delete(true). The database
                    // row is chosen by classId: "M" items are removed by videoId, classId and
                    // source, and the rest by videoId, classId and subTitleId.
                    this.task.managers.get(this.task.key).delete(false);
                    this.task.managers.get(this.task.key).reset();
                    this.task.managers.remove(this.task.key);
                    this.task.service.statusMap.remove(this.task.key);
                    this.task.service.downloadList.remove(this.task.item);
                    if (this.task.item.classId.equals("M")) {
                        DownloadVideoDao.getIntance(this.task.service.context).delectByFilmId(this.task.item.videoId, this.task.item.classId, this.task.item.source);
                    } else {
                        DownloadVideoDao.getIntance(this.task.service.context).delectByTVId(this.task.item.videoId, this.task.item.classId, this.task.item.subTitleId);
                    }
                    AppPreferences.downLoadVideoInfosLists = this.task.service.downloadList;
                    BroadcastSender.sendBroadCast(this.task.service.context, "refrash", "refrash");
                }
            } else if (type == 5) {
                // Setting this item to "4" before the scan keeps the scan from picking it again as
                // a waiting item.
                this.task.service.statusMap.put(this.task.key, "4");
                this.task.item.isStatus = "4";
                for (int i = 0; i < this.task.service.downloadList.size(); i++) {
                    key = new StringBuilder(String.valueOf(this.task.service.downloadList.get(i).videoId)).append(this.task.service.downloadList.get(i).classId).append(this.task.service.downloadList.get(i).subTitleId).toString();
                    if (this.task.service.statusMap.get(key).equals("2")) {
                        this.task.service.statusMap.put(key, "0");
                        this.task.service.downloadList.get(i).isStatus = "1";
                        new DownloadTask(this.task.service, this.task.context, this.task.managers, i, this.task.service.downloadList.get(i)).execute(new String[0]);
                        AppPreferences.downLoadVideoInfosLists = this.task.service.downloadList;
                        BroadcastSender.sendBroadCast(this.task.service.context, "refrash", "refrash");
                        return;
                    }
                }
                // The failure toast appears only when no waiting item was started, because
                // starting one returns above.
                BroadcastSender.sendBroadCast(this.task.service.context, "refrash", "refrash");
                // The toast text depends on classId: "M" shows the title only, "T" or "C" adds
                // subTitle, and any other class adds subTitleId.
                if (this.task.item.classId.equals("M")) {
                    UiUtils.ToastTextShort(this.task.service.context, this.task.service.toast, new StringBuilder(String.valueOf(this.task.item.title)).append("  下载失败").toString());
                } else if (this.task.item.classId.equals("T") || this.task.item.classId.equals("C")) {
                    UiUtils.ToastTextShort(this.task.service.context, this.task.service.toast, new StringBuilder(String.valueOf(this.task.item.title)).append(" 第").append(this.task.item.subTitle).append("集  下载失败").toString());
                } else {
                    UiUtils.ToastTextShort(this.task.service.context, this.task.service.toast, new StringBuilder(String.valueOf(this.task.item.title)).append(" 第").append(this.task.item.subTitleId).append("期  下载失败").toString());
                }
            }
        } else {
            // Without network the type is ignored: every listed key not at "5" is set to "3" in
            // statusMap, and the items' isStatus values are left as they are.
            for (int i = 0; i < this.task.service.downloadList.size(); i++) {
                String key = new StringBuilder(String.valueOf(this.task.service.downloadList.get(i).videoId)).append(this.task.service.downloadList.get(i).classId).append(this.task.service.downloadList.get(i).subTitleId).toString();
                if (!this.task.service.statusMap.get(key).equals("5")) {
                    this.task.service.statusMap.put(key, "3");
                }
            }
            BroadcastSender.sendBroadCast(this.task.service.context, "refrash", "refrash");
        }
    }
}
