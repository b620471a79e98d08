package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for Vitamio's software-decoding VideoView: an inflatable SurfaceView that plays through
 * android.media.MediaPlayer and reports to the host's IPlayerCallback. Chroma and decoder choices
 * are recorded only; the platform player decodes.
 */
public class VideoView extends SurfaceView implements SurfaceHolder.Callback {
	public static final int VIDEO_LAYOUT_ORIGIN = 0;
	public static final int VIDEO_LAYOUT_SCALE = 1;
	public static final int VIDEO_LAYOUT_STRETCH = 2;
	public static final int VIDEO_LAYOUT_ZOOM = 3;

	public static final int STATE_ERROR = -1;
	public static final int STATE_IDLE = 0;
	public static final int STATE_PREPARING = 1;
	public static final int STATE_PREPARED = 2;
	public static final int STATE_PLAYING = 3;
	public static final int STATE_PAUSED = 4;
	public static final int STATE_PLAYBACK_COMPLETED = 5;

	public int mCurrentState = STATE_IDLE;
	private int targetState = STATE_IDLE;
	private android.media.MediaPlayer mediaPlayer;
	private SurfaceHolder surfaceHolder;
	private IPlayerCallback callback;
	private io.vov.vitamio.MediaPlayer.OnPreparedListener preparedListener;
	private Uri videoUri;
	private Map<String, String> headers;
	private long seekWhenPrepared;
	private int videoLayout = VIDEO_LAYOUT_SCALE;
	private int videoChroma;
	private boolean preferHWDecoder;
	private int stateBackAgain;

	public VideoView(Context context) {
		super(context);
		getHolder().addCallback(this);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
	}

	public VideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		getHolder().addCallback(this);
	}

	public void setOnActivityCallBack(IPlayerCallback callback) {
		this.callback = callback;
	}

	public void setOnPreparedListener(io.vov.vitamio.MediaPlayer.OnPreparedListener l) {
		preparedListener = l;
	}

	public void setVideoChroma(int chroma) {
		videoChroma = chroma;
	}

	public void setPreferHWDecoder(boolean prefer) {
		preferHWDecoder = prefer;
	}

	public void setSTATE_BACK_AGAIN(int state) {
		stateBackAgain = state;
	}

	public void setVideoURI(Uri uri) {
		setVideoURI(uri, null);
	}

	public void setVideoURI(Uri uri, Map<String, String> headers) {
		videoUri = uri;
		this.headers = headers;
		seekWhenPrepared = 0;
		openVideo();
	}

	private void openVideo() {
		if (videoUri == null)
			return;
		release(false);
		mediaPlayer = new android.media.MediaPlayer();
		mediaPlayer.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(android.media.MediaPlayer mp) {
				mCurrentState = STATE_PREPARED;
				if (preparedListener != null)
					preparedListener.onPrepared(new io.vov.vitamio.MediaPlayer(mp));
				if (seekWhenPrepared > 0)
					seekTo(seekWhenPrepared);
				if (targetState == STATE_PLAYING)
					start();
				if (callback != null)
					callback.onPreparedPlayback();
			}
		});
		mediaPlayer.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(android.media.MediaPlayer mp) {
				mCurrentState = STATE_PLAYBACK_COMPLETED;
				targetState = STATE_PLAYBACK_COMPLETED;
				if (callback != null)
					callback.onCompletePlayback();
			}
		});
		mediaPlayer.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
				mCurrentState = STATE_ERROR;
				targetState = STATE_ERROR;
				if (callback != null)
					callback.onErrorAppeared(what == android.media.MediaPlayer.MEDIA_ERROR_SERVER_DIED
							? Global.VideoPlayerError.ERROR_SERVER_DIED : Global.VideoPlayerError.ERROR_UNKNOWN);
				return true;
			}
		});
		mediaPlayer.setOnBufferingUpdateListener(new android.media.MediaPlayer.OnBufferingUpdateListener() {
			@Override
			public void onBufferingUpdate(android.media.MediaPlayer mp, int percent) {
				if (callback != null)
					callback.onBufferingback(percent);
			}
		});
		mediaPlayer.setOnInfoListener(new android.media.MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
				if (callback != null && what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START)
					callback.onBufferingStart();
				else if (callback != null && what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END)
					callback.onBufferingEnd();
				return false;
			}
		});
		try {
			mediaPlayer.setDataSource(getContext(), videoUri, headers);
			if (surfaceHolder != null)
				mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.setScreenOnWhilePlaying(true);
			mediaPlayer.prepareAsync();
			mCurrentState = STATE_PREPARING;
		} catch (IOException | IllegalArgumentException | IllegalStateException e) {
			mCurrentState = STATE_ERROR;
			targetState = STATE_ERROR;
			if (callback != null)
				callback.onErrorAppeared(Global.VideoPlayerError.ERROR_IO);
		}
	}

	private boolean isInPlaybackState() {
		return mediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
				&& mCurrentState != STATE_PREPARING;
	}

	public void start() {
		if (isInPlaybackState()) {
			mediaPlayer.start();
			mCurrentState = STATE_PLAYING;
		}
		targetState = STATE_PLAYING;
	}

	public void pause() {
		if (isInPlaybackState() && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			mCurrentState = STATE_PAUSED;
		}
		targetState = STATE_PAUSED;
	}

	public boolean canPause() {
		return isInPlaybackState();
	}

	public boolean isPlaying() {
		return isInPlaybackState() && mediaPlayer.isPlaying();
	}

	public void seekTo(long msec) {
		if (isInPlaybackState()) {
			mediaPlayer.seekTo((int) msec);
			seekWhenPrepared = 0;
		} else {
			seekWhenPrepared = msec;
		}
	}

	public long getCurrentPosition() {
		return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0L;
	}

	public long getDuration() {
		return isInPlaybackState() ? mediaPlayer.getDuration() : -1L;
	}

	public int getVideoWidth() {
		return isInPlaybackState() ? mediaPlayer.getVideoWidth() : 0;
	}

	public int getVideoHeight() {
		return isInPlaybackState() ? mediaPlayer.getVideoHeight() : 0;
	}

	public void stop() {
		if (isInPlaybackState())
			mediaPlayer.stop();
		mCurrentState = STATE_IDLE;
		targetState = STATE_IDLE;
	}

	public void stopPlayback() {
		if (mediaPlayer != null) {
			if (isInPlaybackState())
				mediaPlayer.stop();
			release(true);
		}
	}

	/** Kept for the callers that stop twice; the second call finds nothing left to stop. */
	public void stopPlaybackAgain() {
		stopPlayback();
	}

	public void release(boolean clearTargetState) {
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		mCurrentState = STATE_IDLE;
		if (clearTargetState)
			targetState = STATE_IDLE;
	}

	/** Sizes the view in its RelativeLayout parent: 0 original, 1 full screen, 2 4:3, 3 16:9. */
	public void setVideoLayout(int layout, float aspectRatio) {
		setVideoLayout(layout, aspectRatio, 0, 0);
	}

	/** As above; the given size stands in for the video's while the player does not know it. */
	public void setVideoLayout(int layout, float aspectRatio, int videoWidth, int videoHeight) {
		videoLayout = layout;
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		int lw = getVideoWidth() > 0 ? getVideoWidth() : videoWidth;
		int lh = getVideoHeight() > 0 ? getVideoHeight() : videoHeight;
		if (layout == VIDEO_LAYOUT_SCALE) {
			lw = width;
			lh = height;
		} else if (layout == VIDEO_LAYOUT_STRETCH) {
			lw = 4;
			lh = 3;
		} else if (layout == VIDEO_LAYOUT_ZOOM) {
			lw = 16;
			lh = 9;
		}
		if (lw > 0 && lh > 0) {
			if ((double) width / height > (double) lw / lh)
				width = height * lw / lh;
			else
				height = width * lh / lw;
		}
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		setLayoutParams(lp);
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
	}
}
