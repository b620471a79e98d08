package com.obvivex.video.m3u8player;

import android.content.Context;
import android.util.AttributeSet;

import com.obvivex.video.m3u8player.a.ErrorType;
import com.obvivex.video.m3u8player.b.PlayerListener;
import com.obvivex.video.view.lib.MediaPlayerView;

import io.vov.vitamio.widget.Global;
import io.vov.vitamio.widget.IPlayerCallback;

/**
 * VideoPlayer's player view: the MediaPlayerView over Android's player, reporting to a
 * PlayerListener; a player error reaches it as ErrorType.EXCEPTION_ERROR.
 */
public class BasePlayerView extends MediaPlayerView {

    public BasePlayerView(Context context) {
        super(context);
    }

    public BasePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnActivityCallBack(final PlayerListener listener) {
        setOnActivityCallBack(listener == null ? null : new IPlayerCallback() {
            @Override
            public void onPreparedPlayback() {
                listener.onPreparedPlayback();
            }

            @Override
            public void onSurfaceCreated(boolean has) {
                listener.onSurfaceCreated(has);
            }

            @Override
            public void onBufferingStart() {
                listener.onBufferingStart();
            }

            @Override
            public void onBufferingEnd() {
                listener.onBufferingEnd();
            }

            @Override
            public void onBufferingback(int percent) {
                listener.onBufferingback(percent);
            }

            @Override
            public void onCompletePlayback() {
                listener.onCompletePlayback();
            }

            @Override
            public void onCompleteError() {
                listener.onErrorAppeared(ErrorType.EXCEPTION_ERROR);
            }

            @Override
            public void onErrorAppeared(Global.VideoPlayerError playerError) {
                listener.onErrorAppeared(ErrorType.EXCEPTION_ERROR);
            }

            @Override
            public void onVideoTarckBack() {
            }

            @Override
            public void onSetVideoViewLayout() {
                listener.onSetVideoViewLayout();
            }
        });
    }
}
