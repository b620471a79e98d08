/*
 * Plays a URI through an android MediaPlayer drawn on this SurfaceView, with seek, pause, key
 * handling and an optional MediaController. setVideoURI stores the source and calls openVideo,
 * which needs both videoUri and surfaceHolder, creates a fresh player wired to the internal
 * listener objects and prepares it asynchronously. currentState tracks what the player is doing,
 * while targetState records what the caller last asked for, so start, pause and seekTo calls made
 * before preparation are recorded rather than dropped. setVideoLayout sizes the view inside a
 * RelativeLayout from the screen size and a layout constant.
 */
package com.obvivex.video.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import io.vov.vitamio.widget.IPlayerCallback;

import java.io.IOException;
import java.util.Map;

public class MVVideoView extends SurfaceView implements SurfaceHolder.Callback {
	public static final int VIDEO_LAYOUT_ORIGIN = 0;
	public static final int VIDEO_LAYOUT_FULL = 1;
	public static final int VIDEO_LAYOUT_4_3 = 2;
	public static final int VIDEO_LAYOUT_16_9 = 3;
	private static final int STATE_ERROR = -1;
	private static final int STATE_IDLE = 0;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PREPARED = 2;
	private static final int STATE_PLAYING = 3;
	private static final int STATE_PAUSED = 4;
	private static final int STATE_PLAYBACK_COMPLETED = 5;
	private static final int STATE_RESUMING = 6;
	private static final int STATE_SEEKING = 7;
	private static final int STATE_SUSPENDED = 8;

	public IPlayerCallback m_ActivityCallBack = null;

	Context appContext;
	private Map<String, String> headers;
	/**
	 * Player state as one of the STATE_ constants; once a player exists, anything except ERROR,
	 * IDLE or PREPARING counts as a playback state in isInPlaybackState.
	 */
	int currentState;
	MediaPlayer mediaPlayer;
	MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
	MediaPlayer.OnCompletionListener completionListener;
	int bufferPercentage;
	MediaPlayer.OnPreparedListener preparedListener;
	MediaPlayer.OnErrorListener errorListener;
	MediaPlayer.OnSeekCompleteListener seekCompleteListener;
	private MediaPlayer.OnTimedTextListener timedTextListener;
	MediaPlayer.OnInfoListener infoListener;
	MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VideoSizeChangeListener(this);
	MediaPlayer.OnPreparedListener internalPreparedListener = new VideoPreparedListener(this);
	SurfaceHolder.Callback surfaceCallback = new VideoSurfaceCallback(this);
	View mediaBufferingIndicator;
	MediaController mediaController;
	int seekWhenPrepared; // recording the seek position while preparing
	/**
	 * State the caller last requested; start and pause set it even when the player cannot act yet,
	 * and release(false) keeps it across a reopen.
	 */
	int targetState;
	public float mAspectRatio = 0.0f;
	int videoLayout;
	int videoHeight;
	int videoWidth;
	int originalHeight;
	int originalWidth;
	SurfaceHolder surfaceHolder;
	private float videoAspectRatio;
	private int bufferSize;
	private boolean useHardwareDecoder;
	private Uri videoUri;
	/**
	 * Duration in milliseconds cached by getDuration; -1 means unknown, and openVideo resets it to
	 * that.
	 */
	private long durationCache;

	private MediaPlayer.OnCompletionListener internalCompletionListener = new VideoCompletionListener(this);
	private MediaPlayer.OnErrorListener internalErrorListener = new VideoErrorListener(this);
	private MediaPlayer.OnBufferingUpdateListener internalBufferingListener = new VideoBufferingListener(this);
	private MediaPlayer.OnInfoListener internalInfoListener = new VideoInfoListener(this);
	private MediaPlayer.OnSeekCompleteListener internalSeekListener = new VideoSeekCompleteListener(this);

	public MVVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		useHardwareDecoder = false;
		mediaPlayer = null;
		currentState = STATE_IDLE;
		targetState = STATE_IDLE;
		videoLayout = VIDEO_LAYOUT_ORIGIN;
		surfaceHolder = null;
		initVideoView(context);
	}

	public MVVideoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		initVideoView(context);
	}

	public MVVideoView(Context context) {
		super(context);
		useHardwareDecoder = false;
		mediaPlayer = null;
		currentState = STATE_IDLE;
		targetState = STATE_IDLE;
		videoLayout = VIDEO_LAYOUT_ORIGIN;
		surfaceHolder = null;
		initVideoView(context);
	}

	private void initVideoView(Context context) {
		appContext = context;
		videoWidth = 0;
		videoHeight = 0;

		// A hosting context that implements IPlayerCallback becomes the activity callback;
		// setOnActivityCallBack can replace it later.
		if (context != null && context instanceof IPlayerCallback) {
			m_ActivityCallBack = (IPlayerCallback) context;
		}
		getHolder().setFormat(PixelFormat.RGBA_8888);
		getHolder().addCallback(surfaceCallback);
		// Push buffers are requested only before Honeycomb and only when hardware decoding is
		// enabled.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB && useHardwareDecoder)
			getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		setFocusable(true);
		setFocusableInTouchMode(true);
		// Focus is taken so onKeyDown receives media and space keys.
		requestFocus();
		currentState = STATE_IDLE;
		targetState = STATE_IDLE;
		// Hardware volume keys then adjust the music stream while this activity is in front.
		if (context instanceof Activity)
			((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	/**
	 * Resets, then releases the current player and drops it; with clearTargetState false the
	 * requested state survives, which openVideo and suspend rely on. Does nothing when no player
	 * exists.
	 */
	void release(boolean clearTargetState) {
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
			currentState = STATE_IDLE;
			if (clearTargetState)
				targetState = STATE_IDLE;
		}
	}

	private void openVideo() {
		// Without both a source and a surface the call returns silently and nothing is opened.
		if (videoUri != null && surfaceHolder != null) {
			// Broadcasts a pause command on the music-service command action so other audio
			// playback is asked to stop before this video starts.
			Intent i = new Intent("com.android.music.musicservicecommand");
			i.putExtra("command", "pause");
			appContext.sendBroadcast(i);
			// Any earlier player is released first, keeping targetState.
			release(false);
			try {
				durationCache = -1;
				bufferPercentage = 0;
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setOnPreparedListener(internalPreparedListener);
				mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
				mediaPlayer.setOnCompletionListener(internalCompletionListener);
				mediaPlayer.setOnErrorListener(internalErrorListener);
				mediaPlayer.setOnBufferingUpdateListener(internalBufferingListener);
				mediaPlayer.setOnInfoListener(internalInfoListener);
				mediaPlayer.setOnSeekCompleteListener(internalSeekListener);
				mediaPlayer.setOnTimedTextListener(timedTextListener);
				mediaPlayer.setDataSource(appContext, videoUri, headers);
				mediaPlayer.setDisplay(surfaceHolder);
				mediaPlayer.setScreenOnWhilePlaying(true);
				// prepareAsync returns at once; while currentState is PREPARING, isInPlaybackState
				// reports false, so position queries, seeks and start requests are deferred or
				// ignored.
				mediaPlayer.prepareAsync();
				currentState = STATE_PREPARING;
			} catch (IOException ex) {
				// A failure while setting the source marks both states ERROR and reports
				// MEDIA_ERROR_UNKNOWN with extra 0 through the same internal error listener used
				// for player errors.
				currentState = STATE_ERROR;
				targetState = STATE_ERROR;
				internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
			} catch (IllegalArgumentException ex) {
				currentState = STATE_ERROR;
				targetState = STATE_ERROR;
				internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
			}
		}

	}

	private void toggleMediaControls() {
		if (mediaController.isShowing())
			mediaController.hide();
		else
			mediaController.show();
	}

	protected boolean isInPlaybackState() {
		return (mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE && currentState != STATE_PREPARING);
	}

	public boolean canPause() {
		return true;
	}

	public int getBufferPercentage() {
		return mediaPlayer != null ? bufferPercentage : 0;
	}

	public long getCurrentPosition() {
		if (isInPlaybackState()) {
			return mediaPlayer.getCurrentPosition();
		}
		return 0L;
	}

	/**
	 * A positive duration is fetched once and then served from durationCache; outside a playback
	 * state the cache is reset and -1 returned, as for any call made while still preparing.
	 */
	public long getDuration() {
		if (isInPlaybackState()) {
			if (durationCache > 0)
				return durationCache;
			return durationCache = mediaPlayer.getDuration();
		}
		return durationCache = -1L;
	}

	public float getVideoAspectRatio() {
		// Uses the decoded size when the height is known, for example 1280x720 gives 1.78;
		// otherwise it falls back to videoAspectRatio.
		return videoHeight > 0 ? (float) videoWidth / videoHeight : videoAspectRatio;
	}

	public int getVideoHeight() {
		return videoHeight;
	}

	public int getVideoWidth() {
		return videoWidth;
	}

	public boolean isPlaying() {
		return isInPlaybackState() && mediaPlayer.isPlaying();
	}

	public boolean isValid() {
		return (surfaceHolder != null && surfaceHolder.getSurface().isValid());
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int i = keyCode;
		// Back, volume, menu and call keys are never handled here, so they keep their normal
		// meaning.
		boolean isKeyCodeSupported = (i != KeyEvent.KEYCODE_BACK) && (i != KeyEvent.KEYCODE_VOLUME_UP) && (i != KeyEvent.KEYCODE_VOLUME_DOWN)
				&& (i != KeyEvent.KEYCODE_MENU)
				&& (i != KeyEvent.KEYCODE_CALL)
				&& (i != KeyEvent.KEYCODE_ENDCALL);
		if (isInPlaybackState() && isKeyCodeSupported && mediaController != null) {
			// Headset hook, play/pause and space toggle playback, showing the controller when
			// pausing and hiding it when resuming.
			if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE) {
				if (mediaPlayer.isPlaying()) {
					pause();
					mediaController.show();
				} else {
					start();
					mediaController.hide();
				}
				return true;
			} else {
				// Play only starts a player that is not playing, and stop or pause only pause a
				// playing one; either key is consumed whether or not anything changed.
				if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
					if (!mediaPlayer.isPlaying()) {
						start();
						mediaController.hide();
					}
					return true;
				} else {
					if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
						if (mediaPlayer.isPlaying()) {
							pause();
							mediaController.show();
						}
						return true;
					} else {
						// Any other supported key toggles the controller and still passes on to
						// super.onKeyDown.
						toggleMediaControls();
					}
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize uses the video size only under an UNSPECIFIED spec, and that gives 0
		// before a size is known; under AT_MOST or EXACTLY the parent's size is taken.
		setMeasuredDimension(getDefaultSize(videoWidth, widthMeasureSpec), getDefaultSize(videoHeight, heightMeasureSpec));
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (isInPlaybackState() && mediaController != null)
			toggleMediaControls();
		// Returns false, so the touch is not consumed after toggling the controller.
		return false;
	}

	public boolean onTrackballEvent(MotionEvent event) {
		if (isInPlaybackState() && mediaController != null)
			toggleMediaControls();
		return false;
	}

	public void pause() {
		if (isInPlaybackState() && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			currentState = STATE_PAUSED;
		}
		// The pause request is recorded even when the player is not ready or is already paused.
		targetState = STATE_PAUSED;
	}

	public void resume() {
		// A suspended view reopens its source; a resuming view with no surface only records
		// SEEKING as the target.
		if ((surfaceHolder == null) && (currentState == STATE_RESUMING))
			targetState = STATE_SEEKING;
		else if (currentState == STATE_SUSPENDED)
			openVideo();
	}

	public void seekTo(int msec) {
		if (isInPlaybackState()) {
			mediaPlayer.seekTo(msec);
			// When not yet playable, the position is kept in seekWhenPrepared instead of going to
			// a player that cannot seek.
			seekWhenPrepared = 0;
		} else
			seekWhenPrepared = msec;
	}

	public void setBufferSize(int bs) {
		bufferSize = bs;
	}

	public void setHardwareDecoder(boolean b) {
		useHardwareDecoder = b;
	}

	public void setMediaBufferingIndicator(View v) {
		if (mediaBufferingIndicator != null)
			mediaBufferingIndicator.setVisibility(GONE);
		mediaBufferingIndicator = v;
	}

	public void setMediaController(MediaController sc) {
		if (mediaController != null)
			mediaController.hide();
		mediaController = sc;
	}

	public void setOnActivityCallBack(IPlayerCallback activity) {
		m_ActivityCallBack = activity;
	}

	public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener ml) {
		bufferingUpdateListener = ml;
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener ml) {
		completionListener = ml;
	}

	public void setOnErrorListener(MediaPlayer.OnErrorListener ml) {
		errorListener = ml;
	}

	public void setOnInfoListener(MediaPlayer.OnInfoListener ml) {
		infoListener = ml;
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener ml) {
		preparedListener = ml;
	}

	public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener l) {
		seekCompleteListener = l;
	}

	public void setOnTimedTextListener(MediaPlayer.OnTimedTextListener l) {
		timedTextListener = l;
		// Stored for players that openVideo creates later, and applied to the current player as
		// well.
		if (mediaPlayer != null)
			mediaPlayer.setOnTimedTextListener(l);
	}

	public void setVideoLayout(int layout, float aspectRatio) {
		DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
		int windowWidth = dm.widthPixels;
		int windowHeight = dm.heightPixels;

		videoLayout = layout;
		mAspectRatio = 0.0f;
		// Without a known video size, only the layout choice is stored and the view's params stay
		// unchanged.
		if (videoWidth == 0 || videoHeight == 0)
			return;
		int lw = videoWidth;
		int lh = videoHeight;
		originalHeight = videoHeight;
		originalWidth = videoWidth;

		// lw:lh is the target shape: the video's own ratio for ORIGIN, the window's ratio for
		// FULL, or a fixed 4:3 or 16:9; an unknown layout returns without touching the params.
		switch (layout) {
		case VIDEO_LAYOUT_ORIGIN:
			break;
		case VIDEO_LAYOUT_FULL:
			lh = windowHeight;
			lw = windowWidth;
			break;
		case VIDEO_LAYOUT_4_3:
			lw = 4;
			lh = 3;
			break;
		case VIDEO_LAYOUT_16_9:
			lw = 16;
			lh = 9;
			break;
		default:
			return;
		}
		// Fits lw:lh inside the screen by shrinking one side. On a 1920x1080 screen with 4:3, 1.78
		// > 1.33, so the width becomes 1080*4/3 = 1440. On a 1080x1920 screen with 16:9, the
		// height becomes 1080*9/16 = 607 after integer division.
		if (lw > 0 && lh > 0) {
			if ((double) windowWidth / windowHeight > (double) lw / lh)
				windowWidth = windowHeight * lw / lh;
			else
				windowHeight = windowWidth * lh / lw;
		}
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(windowWidth, windowHeight);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		setLayoutParams(lp);

	}

	public void setVideoLayout(int layout, float aspectRatio, int videoWidht, int videoHeight) {
		DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
		int windowWidth = dm.widthPixels;
		int windowHeight = dm.heightPixels;

		videoLayout = layout;
		mAspectRatio = 0.0f;

		// The passed size is used only when no video size is known yet; otherwise the stored size
		// wins.
		if (this.videoWidth == 0 || this.videoHeight == 0) {
			this.videoWidth = videoWidht;
			this.videoHeight = videoHeight;
		}
		int lw = this.videoWidth;
		int lh = this.videoHeight;
		originalHeight = this.videoHeight;
		originalWidth = this.videoWidth;

		switch (layout) {
		case VIDEO_LAYOUT_ORIGIN:
			break;
		case VIDEO_LAYOUT_FULL:
			lh = windowHeight;
			lw = windowWidth;
			break;
		case VIDEO_LAYOUT_4_3:
			lw = 4;
			lh = 3;
			break;
		case VIDEO_LAYOUT_16_9:
			lw = 16;
			lh = 9;
			break;
		default:
			return;
		}
		if (lw > 0 && lh > 0) {
			if ((double) windowWidth / windowHeight > (double) lw / lh)
				windowWidth = windowHeight * lw / lh;
			else
				windowHeight = windowWidth * lh / lw;
		}
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(windowWidth, windowHeight);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		setLayoutParams(lp);

	}

	public void setVideoPath(String path) {
		setVideoURI(Uri.parse(path));
	}

	public void setVideoURI(Uri uri) {
		setVideoURI(uri, null);
	}

	public void setVideoURI(Uri uri, Map<String, String> headers) {
		videoUri = uri;
		this.headers = headers;
		// A new source drops any pending seek.
		seekWhenPrepared = 0;
		openVideo();
		requestLayout();
		invalidate();
	}

	public void setVideoURII(Uri uri) {
		// Only stores the URI without opening a player; a later openVideo call, such as resume
		// after suspend, uses it.
		videoUri = uri;
	}

	public void setVolume(float left, float right) {
		if (mediaPlayer != null)
			mediaPlayer.setVolume(left, right);
	}

	public void start() {
		if (isInPlaybackState()) {
			mediaPlayer.start();
			currentState = STATE_PLAYING;
		}
		// The play request is recorded even when the player cannot start yet.
		targetState = STATE_PLAYING;
	}

	/**
	 * Unlike release, this also stops the player first and always clears targetState.
	 */
	public void stopPlayback() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
			currentState = STATE_IDLE;
			targetState = STATE_IDLE;
		}
	}

	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
	}

	public void surfaceCreated(SurfaceHolder surfaceholder) {
	}

	public void surfaceDestroyed(SurfaceHolder surfaceholder) {
	}

	/**
	 * Frees the player but keeps the URI and targetState; SUSPENDED overrides the IDLE set by
	 * release so that resume knows to reopen.
	 */
	public void suspend() {
		if (isInPlaybackState()) {
			release(false);
			currentState = STATE_SUSPENDED;
		}
	}
}
