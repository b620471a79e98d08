package com.obvivex.video.view.lib;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import io.vov.vitamio.widget.IPlayerCallback;

import java.io.IOException;
import java.util.Map;

/**
 * The hardware-decoding player view: a SurfaceView inside a RelativeLayout over Android's
 * MediaPlayer. openMediaFile prepares the set URI; the host hears onPreparedPlayback and starts
 * the picture with setDisPlay and play.
 */
public class MediaPlayerView extends RelativeLayout implements SurfaceHolder.Callback {

	private SurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;
	private MediaPlayer mediaPlayer;
	private IPlayerCallback callback;
	private Uri videoUri;
	private Map<String, String> headers;
	private boolean prepared;
	private boolean stopped = true;
	private int seekWhenPrepared;

	public MediaPlayerView(Context context) {
		super(context);
		initVideoView(context);
	}

	public MediaPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initVideoView(context);
	}

	public MediaPlayerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initVideoView(context);
	}

	private void initVideoView(Context context) {
		surfaceView = new SurfaceView(context);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		addView(surfaceView, lp);
		surfaceView.getHolder().addCallback(this);
	}

	public SurfaceView getSurfaceView() {
		return surfaceView;
	}

	public void setOnActivityCallBack(IPlayerCallback callback) {
		this.callback = callback;
	}

	public void setVideoURI(Uri uri) {
		setVideoURI(uri, null);
	}

	public void setVideoURI(Uri uri, Map<String, String> headers) {
		videoUri = uri;
		this.headers = headers;
		seekWhenPrepared = 0;
	}

	/** Opens the set URI in a fresh player; preparation ends in onPreparedPlayback. */
	public void openMediaFile() {
		if (videoUri == null)
			return;
		release();
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				prepared = true;
				if (seekWhenPrepared > 0) {
					mp.seekTo(seekWhenPrepared);
					seekWhenPrepared = 0;
				}
				if (callback != null)
					callback.onPreparedPlayback();
			}
		});
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				if (callback != null)
					callback.onCompletePlayback();
			}
		});
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				prepared = false;
				if (callback != null)
					callback.onErrorAppeared(null);
				return true;
			}
		});
		mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			@Override
			public void onBufferingUpdate(MediaPlayer mp, int percent) {
				if (callback != null)
					callback.onBufferingback(percent);
			}
		});
		mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				if (callback == null)
					return false;
				if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START)
					callback.onBufferingStart();
				else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END)
					callback.onBufferingEnd();
				return false;
			}
		});
		stopped = false;
		try {
			mediaPlayer.setDataSource(getContext(), videoUri, headers);
			if (surfaceHolder != null)
				mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.setScreenOnWhilePlaying(true);
			mediaPlayer.prepareAsync();
		} catch (IOException | IllegalArgumentException | IllegalStateException e) {
			if (callback != null)
				callback.onErrorAppeared(null);
		}
	}

	/** Hands the current surface to the player. */
	public void setDisPlay() {
		if (mediaPlayer != null && surfaceHolder != null)
			mediaPlayer.setDisplay(surfaceHolder);
	}

	public void play() {
		if (mediaPlayer != null && prepared)
			mediaPlayer.start();
	}

	public void pause() {
		if (mediaPlayer != null && prepared && mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	public void seekTo(int msec) {
		if (mediaPlayer != null && prepared)
			mediaPlayer.seekTo(msec);
		else
			seekWhenPrepared = msec;
	}

	public boolean isPlaying() {
		return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
	}

	/** True while a prepared player stands paused. */
	public boolean isPauseFlag() {
		return mediaPlayer != null && prepared && !mediaPlayer.isPlaying() && !stopped;
	}

	public boolean isStopped() {
		return stopped;
	}

	public int getCurrentPosition() {
		return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
	}

	public int getDuration() {
		return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
	}

	public int getVideoWidth() {
		return mediaPlayer != null && prepared ? mediaPlayer.getVideoWidth() : 0;
	}

	public int getVideoHeight() {
		return mediaPlayer != null && prepared ? mediaPlayer.getVideoHeight() : 0;
	}

	public void stopPlayback() {
		if (mediaPlayer != null && prepared)
			mediaPlayer.stop();
		release();
	}

	/** Stops playback and lets go of the surface; the host calls it when it is destroyed. */
	public void uninitVideoView() {
		stopPlayback();
		surfaceView.getHolder().removeCallback(this);
		surfaceHolder = null;
	}

	private void release() {
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		prepared = false;
		stopped = true;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceHolder = holder;
		if (mediaPlayer != null)
			mediaPlayer.setDisplay(holder);
		if (callback != null)
			callback.onSurfaceCreated(true);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mediaPlayer != null)
			mediaPlayer.setDisplay(null);
		surfaceHolder = null;
		if (callback != null)
			callback.onSurfaceCreated(false);
	}
}
