package com.zaltatro.common.player.liveplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the native RTMP live player (libliveplayer, a renderer): no stream is pulled
 * and no frame is decoded. It keeps the player's states so the app runs: startPlay with a source
 * reports prepared and status 3 (playing); startPlay without one reports an error; stopPlay and
 * release report status 0.
 */
public class PlayController {

    public interface OnPreparedListener {
        void onPrepared(PlayController player);
    }

    public interface OnCompletionListener {
        void onCompletion(PlayController player);
    }

    public interface OnErrorListener {
        void onError(PlayController player, int what, int extra);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private String source;
    private volatile int playStatus = 0;

    /** Nothing to load: the stand-in is always available. */
    public static boolean loadLibrary(Context context) {
        return true;
    }

    public void setRTMPTimeout(int seconds) {
    }

    public void sendCommand(int command) {
    }

    public void setArea(int left, int top, int right, int bottom) {
    }

    public void setDisplay(Object display) {
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        errorListener = l;
    }

    public void setPlaySource(String url) {
        source = url;
    }

    public String getPlaySource() {
        return source;
    }

    public void startPlay() {
        if (source == null || source.length() == 0) {
            playStatus = 0;
            handler.post(new Runnable() {
                public void run() {
                    if (errorListener != null) {
                        errorListener.onError(PlayController.this, 1, 0);
                    }
                }
            });
            return;
        }
        playStatus = 3;
        handler.post(new Runnable() {
            public void run() {
                if (preparedListener != null && playStatus == 3) {
                    preparedListener.onPrepared(PlayController.this);
                }
            }
        });
    }

    public void stopPlay() {
        boolean wasPlaying = playStatus == 3;
        playStatus = 0;
        if (wasPlaying) {
            handler.post(new Runnable() {
                public void run() {
                    if (completionListener != null) {
                        completionListener.onCompletion(PlayController.this);
                    }
                }
            });
        }
    }

    public void release() {
        playStatus = 0;
        handler.removeCallbacksAndMessages(null);
    }

    public void render() {
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public int getConvertStatus() {
        return 0;
    }

    /** 0: no video stream (1 would be AVC, 2 MPEG-4). */
    public int getVideoType() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public byte[] getVideoExtradata() {
        return null;
    }

    public byte[] getVideoFrame() {
        return null;
    }

    public long getVideoFramePts() {
        return 0;
    }

    public long masterClock() {
        return 0;
    }
}
