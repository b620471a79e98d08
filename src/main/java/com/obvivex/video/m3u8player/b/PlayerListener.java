package com.obvivex.video.m3u8player.b;

import com.obvivex.video.m3u8player.a.ErrorType;

/**
 * What a player view (BasePlayerView) tells its activity.
 */
public interface PlayerListener {

    void onErrorAppeared(ErrorType error);

    void onCompletePlayback();

    void onBufferingback(int percent);

    void onSetVideoViewLayout();

    void onBufferingStart();

    void onBufferingEnd();

    void onPreparedPlayback();

    void onSurfaceCreated(boolean bIsCreate);
}
