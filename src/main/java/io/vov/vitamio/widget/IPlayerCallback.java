/*
 * Callbacks that a video player widget reports to its host: preparation, surface creation,
 * buffering start, end and percent, completion, errors, and requests to redo the video view
 * layout.
 */
package io.vov.vitamio.widget;

public abstract interface IPlayerCallback {

	public abstract void onPreparedPlayback();

	public abstract void onSurfaceCreated(boolean has);

	public abstract void onBufferingStart();

	public abstract void onBufferingEnd();

	public abstract void onBufferingback(int percent);

	public abstract void onCompletePlayback();

	public abstract void onCompleteError();

	public abstract void onErrorAppeared(Global.VideoPlayerError playerError);

    public abstract void onVideoTarckBack();
    
    public abstract void onSetVideoViewLayout();
}
