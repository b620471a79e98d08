/*
 * Turns remote renderer callbacks into activity state and handler messages. Playing, stop,
 * end-of-track and position events go to showHandler, while failures and volume changes go to
 * progressHandler. The fields remotePlaying, remotePosition, remoteDuration and remoteVolume are
 * written here and read by the handlers and click listeners.
 */
package com.obvivex.video.activity.lib;

import org.teleal.cling.model.message.UpnpResponse;

import com.syvorix.remote.RemoteBackListener;

class RemotePlayerListener implements RemoteBackListener {
    final LocalVideoActivity activity;

    RemotePlayerListener(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fireOnPlayingEvent() {
        activity.remotePlaying = true;
        activity.showHandler.sendEmptyMessage(200);
    }

    @Override
    public void fireOnPausedEvent() {
        activity.remotePlaying = false;
    }

    @Override
    public void fireOnEndTrackEvent() {
        activity.showHandler.sendEmptyMessage(555);
    }

    @Override
    public void fireOnStopedEvent() {
        // The stop event is skipped while the activity is finishing, so code 123 does not restart
        // local playback on a closing activity.
        if (activity.isFinishing) return;
        activity.showHandler.sendEmptyMessage(123);
    }

    @Override
    public void fireOnMiddleEndEvent() {

    }

    @Override
    public void fireOnFailEvent(UpnpResponse response, String message) {
        activity.progressHandler.sendEmptyMessage(404); // 发送推送失败的消息

    }

    @Override
    public void fireUpdatePositionEvent(long current, long duration) {
        activity.remoteDuration = duration;
        // current is multiplied by 1000, so 75 becomes 75000, before code 110 reads it.
        activity.remotePosition = current * 1000;
        activity.showHandler.sendEmptyMessage(110);

        // Every position update pauses the local player while the remote renderer plays.
        if (activity.mediaPlayer != null)
            activity.mediaPlayer.pause();
    }

    @Override
    public void fireBackVolumeEvent(int volume) {
        if (activity.remoteVolume != volume) {
            activity.remoteVolume = volume;
            activity.progressHandler.sendEmptyMessage(111);
        }
    }
}
