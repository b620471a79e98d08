/*
 * After sleeping 1.5 s, broadcasts the task index as "position" with the speed string captured at
 * construction; an interrupted sleep is printed, and the broadcast still happens.
 */
package com.download.kanke.download.service;

import com.download.kanke.common.download.util.BroadcastSender;

class SpeedBroadcastTask implements Runnable {
    private final String speed;
    final DownloadStateListener listener;

    SpeedBroadcastTask(DownloadStateListener listener, String speed) {
        this.listener = listener;
        this.speed = speed;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        BroadcastSender.sendBroadCast(this.listener.task.service.context, "position", this.listener.task.index, "speed", this.speed);
    }
}
