/*
 * After sleeping 1.5 s, broadcasts the task index as "position" along with completeSize and
 * totalSize as read at send time; an interrupted sleep only prints its trace, and the broadcast
 * still goes out.
 */
package com.download.kanke.download.service;

import com.download.kanke.common.download.util.BroadcastSender;

class ProgressBroadcastTask implements Runnable {
    final DownloadStateListener listener;

    ProgressBroadcastTask(DownloadStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        BroadcastSender.sendBroadCast(this.listener.task.service.context, "position", this.listener.task.index, "completeSize", this.listener.task.completeSize, "total", this.listener.task.totalSize);
    }
}
