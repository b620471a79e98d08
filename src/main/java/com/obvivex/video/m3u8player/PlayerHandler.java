package com.obvivex.video.m3u8player;

import android.os.Handler;
import android.os.Message;

/**
 * VideoPlayer's message loop: 0 reads the intent, 1 hides the control bar, 2 is the progress
 * tick, 3 and 19 open the video address, 8 starts a prepared video, 7 retries in the other
 * player view; the GPLAYER_* messages come from the DLNA renderer (MediaPlayerCallback).
 */
public class PlayerHandler extends Handler {

    private static final int MSG_CODE_0 = 0;

    private static final int MSG_CODE_1 = 1;

    private static final int MSG_CODE_2 = 2;

    private static final int MSG_CODE_3 = 3;

    private static final int MSG_CODE_7 = 7;

    private static final int MSG_CODE_8 = 8;

    private static final int MSG_CODE_19 = 19;

    private final VideoPlayer player;

    public PlayerHandler(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        if (player.isFinishing()) {
            return;
        }
        switch (msg.what) {
        case MSG_CODE_0:
            player.handleIntent();
            break;
        case MSG_CODE_1:
            VideoPlayer.access$5300(player, false);
            break;
        case MSG_CODE_2:
            if (player.videoView != null) {
                VideoPlayer.access$3700(player, player.videoView.getCurrentPosition(), this);
            }
            break;
        case MSG_CODE_3:
        case MSG_CODE_19:
            if (player.videoView != null) {
                VideoPlayer.access$4200(player, null);
            }
            break;
        case MSG_CODE_7:
            VideoPlayer.access$3600(player, player.decodeNum == 2 ? 1 : 2);
            break;
        case MSG_CODE_8:
            player.onVideoPrepared();
            break;
        default:
            if (msg.what == player.GPLAYER_PAUSE) {
                player.pause(true);
                if (player.mediaListener != null)
                    player.mediaListener.pause();
            } else if (msg.what == player.GPLAYER_PLAY) {
                player.resumePlayback();
                if (player.mediaListener != null)
                    player.mediaListener.start();
            } else if (msg.what == player.GPLAYER_SEEK) {
                VideoPlayer.access$5600(player, msg.arg1);
            } else if (msg.what == player.GPLAYER_STOP) {
                player.finish();
            }
            break;
        }
    }
}
