/*
 * On-prepared callback for the Vitamio player that sets playback speed to 1.0, so each stream that
 * finishes preparing starts at normal speed.
 */
package com.obvivex.video.activity.lib;

import io.vov.vitamio.MediaPlayer;

/** 准备完成后设置正常播放速度 */
class PlaybackSpeedListener3 implements MediaPlayer.OnPreparedListener{
    final PlayVideoFeatureActivity activity;

    /**
     * 构造方法用于初始化上下文环境
     * @param activity PlayVideoFeatureActivity实例
     */
    PlaybackSpeedListener3(PlayVideoFeatureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setPlaybackSpeed(1.0f);
    }
}
