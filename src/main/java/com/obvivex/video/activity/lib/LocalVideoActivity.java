/*
 * Plays one local video picked by its index in LocalMediaLoader's list, with title, seek, volume
 * and brightness overlays, and can push the item to a DLNA device. onCreate resolves the item,
 * init binds views and listeners, and showHandler then continues startup. Player callbacks send
 * messages 3, 8 and 10 to playbackHandler, and doStop removes them. The seek bar uses a fixed 0 to
 * 1000 scale. Touches toggle the overlay with a five second auto-hide, and scrolls go to
 * initGesture.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syvorix.media.model.MediaItem;
import com.syvorix.remote.MetaDataHelper;
import com.syvorix.remote.RemotePlayer2;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.util.lib.LocalMediaLoader;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.VideoPlayer;
import com.obvivex.video.dialog.extra.DlnaDeviceDialog;
import com.obvivex.video.view.lib.MediaPlayerView;

import io.vov.vitamio.widget.Global;
import io.vov.vitamio.widget.IPlayerCallback;

import java.util.Timer;
import java.util.TimerTask;

import org.teleal.cling.model.ModelUtil;

public class LocalVideoActivity extends ObvivexVideoActivity implements GestureDetector.OnGestureListener, SeekBar.OnSeekBarChangeListener, IPlayerCallback
{
	/**
	 * Last created instance, returned by getInstance; onDestroy clears it only while it still
	 * points to this activity.
	 */
	public static LocalVideoActivity videoActivity = null;
	// 视图
	public MediaPlayerView mediaPlayer;
	private TextView playNameText;
	private ImageButton backPlayButton;
	public TextView currentDuration;
	ImageButton playButton;
	public SeekBar mSeekBar;
	private ImageButton volumeButton;
	RelativeLayout volumeLayout;
	private RelativeLayout titleLayout;
	private RelativeLayout xVideoLayout;
	private ImageButton backwardButton;
	private ImageButton forwardButton;
	ProgressBar loadProgressBar;
	ImageButton pushButton;
	RelativeLayout surfaceBgLayout;

	private GestureDetector gestureDetector;

	MediaItem videoItem;
	RemotePlayer2 remoteController;
	MetaDataHelper remoteHelper;
	boolean controlsVisible = false;
	boolean titleBarVisible = false;
	boolean remotePlaying = false;
	long remoteDuration;
	long remotePosition;
	int remoteVolume;
	RelativeLayout buttonSet, pushButtonSet;
	DlnaDeviceDialog dlnaDeviceDialog;
	AudioManager audioManager = null;

	// 使用远程还是本地播放
	public boolean isRemoteVideo = true;
	int currentVolume, maxVolume, gestureX, gestureY;
	/**
	 * Floor applied by setBrightness, so dragging brightness down never sets the window fully
	 * dark.
	 */
	private static final float MIN_BRIGHTNESS = 30 / 255.0f;
	private Window window = null;
	private WindowManager.LayoutParams windowParams = null;
	public StreamType videoFileType;
	private Timer hideTimer;
	private TimerTask hideTimerTask;
	/**
	 * -1 means no saved value; onTouchEvent resets both this and savedBrightness on every finger
	 * lift.
	 */
	private int savedVolume = -1;
	private float savedBrightness = -1;
	public ProgressTimer4 mSetPositionTimer;

	public void setMediaPlayerView(MediaPlayerView mediaPlayer)
	{
		this.mediaPlayer = mediaPlayer;
	}

	public MediaPlayerView getView()
	{
		return mediaPlayer != null ? mediaPlayer : null;
	}

	public static LocalVideoActivity getInstance()
	{
		return videoActivity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		videoActivity = this;
		DlnaManager.isSendBroad = -1;
		setContentView(LayoutIds.local_video_view);
		gestureDetector = new GestureDetector(this, this);
		gestureDetector.setIsLongpressEnabled(true);
		remoteController = new RemotePlayer2(this);
		remoteHelper = new MetaDataHelper(this);
		Intent intent = getIntent();
		// A missing extra gives -1; the item is looked up only when the loader's list is
		// non-empty.
		int position = intent.getIntExtra("position", -1);
		if (LocalMediaLoader.getInstance(2).getVideos().size() > 0)
		{
			videoItem = LocalMediaLoader.getInstance(2).getVideos().get(position);
		}
		window = getWindow();
		windowParams = window.getAttributes();
		videoFileType = StreamType.HTTP;
		// init runs after videoItem and the window params are set, so it can show the item's
		// duration.
		init();
		// The rest of startup runs in showRunnable through the handler, after onCreate has
		// returned.
		showHandler.post(showRunnable);
	}

	boolean volumeLayoutShown = false;

	int touchState = 0, scrollState = 0;

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Every touch discards any pending auto-hide by replacing the Timer; a new hide is
		// scheduled only when the overlay is shown below.
		resetHideTimer();
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			LogUtil.out("-------isVisibility5");
			// A drag-to-seek gesture is committed only when the finger lifts, using the position
			// tracked since ACTION_DOWN.
			if (isGestureDetectorProgress)
			{
				mediaPlayer.seekTo(currentDragProgress);
				isGestureDetectorProgress = false;
			}
		}
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			savedVolume = -1;
			savedBrightness = -1;
			LogUtil.out("-----:Up" + touchState);
			// A tap while locked clears the lock and hides the overlay instead of toggling it.
			if (isLocked)
			{
				isLocked = !isLocked;
				hideTitleBar();
				controlsVisible = controlsVisible ? false : true;
			}
			else
			{
				if (controlsVisible)
				{
					hideTitleBar();
					volumeLayoutShown = false;
					controlsVisible = controlsVisible ? false : true;
				}
				else
				{
					titleLayout.setVisibility(View.VISIBLE);
					xVideoLayout.setVisibility(View.VISIBLE);
					controlsVisible = controlsVisible ? false : true;
					// The overlay was just shown, so arm the five second hide.
					scheduleHide();
				}
			}
			hideGestureHints();
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// Seed the drag position with the current playback position, so a scroll seeks
			// relative to where playback is now.
			currentDragProgress = mediaPlayer.getCurrentPosition();
		}
		// The detector sees the event after the overlay handling, and the event is always
		// consumed.
		gestureDetector.onTouchEvent(event);
		return true;
	}

	final void hideTitleBar()
	{
		titleLayout.setVisibility(View.GONE);
		xVideoLayout.setVisibility(View.GONE);
		volumeLayout.setVisibility(View.INVISIBLE);
	}

	final void setBrightness(float brightness)
	{
		windowParams.screenBrightness = brightness < MIN_BRIGHTNESS ? MIN_BRIGHTNESS : brightness;
		window.setAttributes(windowParams);
	}

	private int volumePercent(int raw)
	{
		// Integer division gives a 0 to 100 percentage, for example raw 7 of a maximum 15 gives
		// 46.
		return (raw * 100) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	final int volumeFromPercent(int pct)
	{
		// The input is clamped to 0 to 100 before scaling back, for example 50 percent of a
		// maximum 15 gives 7, rounded down.
		int mapped = pct > 0 ? (pct < 100 ? pct : 100) : 0;
		int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		return (mapped * maxVol) / 100;
	}

	/**
	 * Keeps position + offset within [0, max].
	 */
	final long clampPosition(long position, long offset, long max)
	{
		// For example, position 5000 with offset -8000 returns 0, and 90000 plus 15000 with max
		// 100000 returns 100000.
		long target = position + offset;
		if (target < 0)
		{
			return 0;
		}
		if (target <= max)
		{
			return target;
		}
		return max;
	}

	private void updateVolumeBar()
	{
		int pct = volumePercent(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		landVolumeSeekBar.setProgress(pct);
	}

	/**
	 * 处理移动设备音量
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_VOLUME_UP:
			if (event.getAction() == KeyEvent.ACTION_DOWN)
			{
				// Steps the stream by one unit; FLAG_SHOW_UI shows the system volume panel, and
				// the overlay bar is resynced afterwards.
				int maxVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume + 1, AudioManager.FLAG_SHOW_UI);
				updateVolumeBar();
			}
			// The key is consumed, so the default volume handling does not run as well.
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			if (event.getAction() == KeyEvent.ACTION_DOWN)
			{
				int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume - 1, AudioManager.FLAG_SHOW_UI);
				updateVolumeBar();
			}
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void init()
	{
		super.init();
		// Must be set before any volume helper runs, since volumePercent and volumeFromPercent
		// read it.
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Replaced by resetHideTimer on each touch, because a cancelled Timer cannot schedule
		// again.
		hideTimer = new Timer();
		Intent intent = getIntent();
		String videoName = intent.getStringExtra("videoName");
		mSeekBar = (SeekBar) findViewById(ViewIds.LocalPlayVideoSeekBar);
		volumeButton = (ImageButton) findViewById(ViewIds.localVideoVol);
		volumeLayout = (RelativeLayout) findViewById(ViewIds.reMoreLocalVideoVol);
		titleLayout = (RelativeLayout) findViewById(ViewIds.llLocalVideoTitle);
		xVideoLayout = (RelativeLayout) findViewById(ViewIds.llLocalXVideoLayout);
		backPlayButton = (ImageButton) findViewById(ViewIds.localVideoBackPlayBtn);
		playNameText = (TextView) findViewById(ViewIds.localVideoPlayName);
		loadProgressBar = (ProgressBar) findViewById(ViewIds.loadprogressbar);
		pushButton = (ImageButton) findViewById(ViewIds.tuisongvideo);
		surfaceBgLayout = (RelativeLayout) findViewById(ViewIds.surfaceBg);
		buttonSet = (RelativeLayout) findViewById(ViewIds.reMoreLocalVideoBLayout);
		pushButtonSet = (RelativeLayout) findViewById(ViewIds.localVideoKeyLayout);
		pushButton.setOnClickListener(new LocalRemoteClickListener(this));
		playNameText.setText(videoName == null ? "" : videoName);
		volumeButton.setOnClickListener(new LocalVideoClickListener(this));
		backPlayButton.setOnClickListener(new LocalVideoClickListener(this));
		landBrightnessSeekBar.setOnSeekBarChangeListener(new BrightnessChangeListener(this));
		landVolumeSeekBar.setOnSeekBarChangeListener(new LocalVolumeChangeListener(this));
		mediaPlayer = (MediaPlayerView) findViewById(ViewIds.videoSurfaceView);
		setMediaPlayerView(mediaPlayer);
		if (videoItem != null)
		{
			((TextView) findViewById(ViewIds.localVideoTime1)).setText(VideoPlayer.getInstance().formatTime(videoItem.getDuration()));
		}
		playButton = (ImageButton) findViewById(ViewIds.localPlayVideo);
		backwardButton = (ImageButton) findViewById(ViewIds.video_backward);
		backwardButton.setOnClickListener(new RewindClickListener(this));
		forwardButton = (ImageButton) findViewById(ViewIds.video_forward);
		forwardButton.setOnClickListener(new ForwardClickListener(this));
		playButton.setOnClickListener(new PlayPauseClickListener(this));
		// This snapshot is what onScroll passes to initGesture, and the overlay volume bar starts
		// at the current level.
		currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int pct = volumePercent(currentVolume);
		landVolumeSeekBar.setProgress(pct);
	}

	public void clearPlayPosition()
	{
		if (videoItem != null && remoteHelper != null)
		{
			// Sets the remembered resume point for this title to zero seconds.
			remoteHelper.setRemoteBreakPosition(videoItem.getTitle(), 0);
		}
	}

	protected void scheduleDlnaRefresh()
	{
		if (playbackHandler != null)
		{
			playbackHandler.sendEmptyMessage(3);
		}
	}

	protected void updateProgress(boolean isMe)
	{

		if (mediaPlayer != null)
		{

			int mPosition = mediaPlayer.getCurrentPosition();

			int duration = mediaPlayer.getDuration();

			// Durations of 1000 ms or less are skipped, since duration / 1000 would be zero in the
			// division below.
			if (duration > 1000)
			{

				// Maps the position to the 0 to 1000 bar scale, for example 50000 ms of a 200000
				// ms video gives 50000 / 200 = 250.
				int pos = mPosition / (duration / 1000);
				// Only when isMe is false are the bar, the time label and the stored resume point
				// (in whole seconds) updated.
				if (!isMe)
				{
					mSeekBar.setProgress(pos);
					currentDuration.setText(formatTime(mPosition));
					if (remoteHelper != null)
					{
						/** 记录您的播放信息 **/
						remoteHelper.setRemoteBreakPosition(videoItem.getTitle(), (mPosition / 1000));
					}
				}

			}

		}

	}

	final void setupPlayback()
	{
		// finish sets isFinishing, so a late call afterwards leaves the views untouched.
		if (!isFinishing)
		{
			// Shows the pause icon while VideoPlayer reports playing, and the play icon otherwise.
			if (VideoPlayer.getInstance().getPlayStatu())
			{
				playButton.setBackgroundResource(DrawableResources.zanting_normal);
			}
			else
			{
				playButton.setBackgroundResource(DrawableResources.bofang1_normal);
			}
			// currentDuration is bound here, not in init, and updateProgress writes to it.
			currentDuration = (TextView) findViewById(ViewIds.localVideoTime);
			TextView durationText = (TextView) findViewById(ViewIds.localVideoTime1);
			if (videoItem != null)
			{
				durationText.setText(VideoPlayer.getInstance().formatTime(videoItem.getDuration()));
			}
			VideoPlayer.getInstance().setView(mSeekBar, currentDuration, mediaPlayer);
			// Playback wiring needs both the view and a resolved item; it attaches callbacks,
			// shows the loading spinner, queues message 3 and fixes the seek bar scale.
			if (mediaPlayer != null && videoItem != null)
			{
				mediaPlayer.setOnActivityCallBack(this);
				mediaPlayer.setVisibility(View.VISIBLE);
				loadProgressBar.setVisibility(View.VISIBLE);
				scheduleDlnaRefresh();
				setListener();
			}
		}
	}

	/** 推送服务 **/
	public void doRemote(MediaItem video)
	{
		// Pushes the item to the device stored in AppPreferences and registers a listener for the
		// remote player's reports.
		remoteController.remoteVideoProcesser(AppPreferences.dlnaDevice, video, true);
		remoteController.setRunning(true);
		remoteController.setRemoteBackListener(new RemotePlayerListener(this));
	}

	public void doStop()
	{
		if (mediaPlayer != null && playbackHandler != null)
		{
			// Stops local playback and removes every pending message that setupPlayback,
			// onPreparedPlayback and onVideoPrepared queue.
			mediaPlayer.stopPlayback();
			playbackHandler.removeMessages(3);
			playbackHandler.removeMessages(8);
			playbackHandler.removeMessages(10);
			if (mSetPositionTimer != null)
				mSetPositionTimer.stop();
		}
	}

	@Override
	public void finish()
	{
		super.finish();
		// Cleanup runs after super.finish: the resume point is reset, any remote session is
		// stopped, and the flag blocks setupPlayback.
		clearPlayPosition();
		stopRemote(true);
		isFinishing = true;
		mediaPlayer.stopPlayback();
	}

	public void stopRemote(boolean b)
	{
		// Stops the remote session, then marks the controller as not running.
		remoteController.stopRemote(b);
		remoteController.setRunning(false);
	}

	/**
	 * 播放分钟
	 */
	public static String formatTime(long time)
	{
		// Takes milliseconds. Minutes are padded to at least two digits, and the remainder within
		// the minute is padded to five digits and cut to its first two, which are the seconds.
		String i = time / 60000 + "";
		String j = time % 60000 + "";
		String h = "";
		if (i.length() < 2)
		{
			h = "0" + time / 60000;
		}
		else
		{
			h = time / 60000 + "";
		}
		// For example, 125000 ms gives minutes "02" and a remainder of 5000, padded to "05000", so
		// the result is "02:05".
		if (j.length() == 4)
		{
			j = "0" + time % 60000;
		}
		else if (j.length() == 3)
		{
			j = "00" + time % 60000;
		}
		else if (j.length() == 2)
		{
			j = "000" + time % 60000;
		}
		else if (j.length() == 1)
		{
			j = "0000" + time % 60000;
		}
		String result = h + ":" + j.trim().substring(0, 2);
		return result;
	}

	public void startTime()
	{
		// Any running timer is stopped first, so only one ProgressTimer4 runs at a time.
		if (mSetPositionTimer != null)
		{
			mSetPositionTimer.stop();
		}
		mSetPositionTimer = new ProgressTimer4(this);
		mSetPositionTimer.start();
	}

	public TextView getmCurrentDuration()
	{
		return currentDuration;
	}

	public SeekBar getmSeekBar()
	{
		return mSeekBar;
	}

	public long getDuration()
	{
		return videoItem != null ? videoItem.getDuration() : 0;
	}

	public int getWindowWidth()
	{
		// Returns 0 when the view is absent; before layout, getWidth also reports 0.
		View view = findViewById(ViewIds.local_video_view);
		if (view != null)
		{
			return view.getWidth();
		}
		else
		{
			return 0;
		}
	}

	public int getWindowHeight()
	{
		View view = findViewById(ViewIds.local_video_view);
		if (view != null)
		{
			return view.getHeight();
		}
		else
		{
			return 0;
		}
	}

	Handler showHandler = new LocalVideoShowHandler(this);

	Runnable showRunnable = new LocalVideoShowRunnable(this);

	boolean gestureActive = false;

	boolean isLocked = false;

	final void openVideo()
	{
		// The file path becomes the URI handed to the player, which then opens it.
		Uri uri = Uri.parse(videoItem.getFilePath());
		mediaPlayer.setVideoURI(uri);
		mediaPlayer.openMediaFile();
	}

	@Override
	public boolean onDown(MotionEvent e)
	{
		LogUtil.out("-----------onDown");
		// Marks the start of a new gesture, so the first scroll can be handled differently.
		firstScroll = true;
		return false;
	}

	private void hideGestureHints()
	{
		gestureVolumeLayout.setVisibility(View.INVISIBLE);
		gestureProgressLayout.setVisibility(View.INVISIBLE);
		gestureBrightnessLayout.setVisibility(View.INVISIBLE);
	}

	final void scheduleHide()
	{
		hideTimerTask = new ProgressTickTask2(this);
		// Runs ProgressTickTask2 once, five seconds from now, on the current hideTimer.
		hideTimer.schedule(hideTimerTask, 5000);
	}

	final void resetHideTimer()
	{
		if (hideTimer != null)
		{
			// Cancelling drops every task still scheduled on the old Timer.
			hideTimer.cancel();
		}
		hideTimer = new Timer();
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e)
	{
	}

	@Override
	public void onShowPress(MotionEvent e)
	{
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		gestureX = (int) e1.getX();
		// Passes the x coordinate where the gesture began, together with the volume snapshot from
		// init.
		initGesture(mediaPlayer, distanceX, distanceY, gestureX, currentVolume, audioManager, maxVolume);
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		return false;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		if (mediaPlayer != null)
		{
			// Inverse of the updateProgress mapping: duration 200000 and progress 250 give 200 *
			// 250 = 50000 ms; progressMs stores progress times 1000.
			seekTargetPosition = (mediaPlayer.getDuration() / 1000 * progress);
			progressMs = progress * 1000;
			LogUtil.out("onProgressChangedVideo:" + progressMs);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0)
	{
		// While DLNA seeking, progressMs / 1000 is sent to the renderer as a time string;
		// otherwise the local player seeks to the last computed target.
		if (isDlnaSeeking && remoteController != null)
		{
			String time = ModelUtil.toTimeString(progressMs / 1000);
			remoteController.seek(time);
		}
		else if (mediaPlayer != null)
		{
			mediaPlayer.seekTo((int) seekTargetPosition);
		}
	}

	boolean isDlnaSeeking = false;
	long progressMs;
	long seekTargetPosition = 0;

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	boolean isFinishing = false;

	@Override
	public void onCompletePlayback()
	{
	}

	@Override
	public void onPreparedPlayback()
	{
		if (playbackHandler != null)
		{
			// Removing message 8 first leaves at most one pending.
			playbackHandler.removeMessages(8);
			// A NORMAL stream whose video width is still unknown retries after 200 ms; every other
			// case proceeds at once.
			if (videoFileType == StreamType.NORMAL && mediaPlayer.getVideoWidth() <= 0)
			{
				playbackHandler.sendEmptyMessageDelayed(8, 200);
			}
			else
			{
				playbackHandler.sendEmptyMessage(8);
			}
		}
	}

	public void onVideoPrepared()
	{
		if (playbackHandler != null)
		{
			if (mediaPlayer != null)
			{
				// Starts playback, switches to the pause icon and reattaches the seek listener
				// before queuing message 10 after 500 ms.
				mediaPlayer.play();
				playButton.setBackgroundResource(DrawableResources.zanting_normal);
				if (mSeekBar != null)
				{
					mSeekBar.setOnSeekBarChangeListener(this);
				}
				playbackHandler.sendEmptyMessageDelayed(10, 500);
			}
		}
	}

	private Handler playbackHandler = new PlaybackHandler(this);

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Clears the static reference only if no newer instance has replaced it.
		if (videoActivity == this)
		{
			videoActivity = null;
		}
		// Swaps in an empty layout before the references are dropped.
		setContentView(LayoutIds.viewnull);
		Intent intent = new Intent("com.obvivex.video.xmpp.AdvertReceiver");
		intent.putExtra("isVideoPlaying", 3);
		remoteController = null;
		remoteHelper = null;
		gestureDetector = null;
		hideTimer.cancel();
		mediaPlayer = null;
		// The broadcast is sent last, carrying isVideoPlaying set to 3.
		sendBroadcast(intent);
	}

	@Override
	public void onErrorAppeared(Global.VideoPlayerError error)
	{
	}

	@Override
	public void onSurfaceCreated(boolean flag)
	{
		surfaceReady = flag;
		// The window size is captured once, on the first callback that finds either side still 0.
		if (windowHeightPx == 0 || windowWidthPx == 0)
		{
			windowWidthPx = getWindowWidth();
			windowHeightPx = getWindowHeight();
		}
	}

	@Override
	public void onVideoTarckBack()
	{
	}

	@Override
	public void onBufferingback(int percent)
	{
	}

	@Override
	public void onBufferingEnd()
	{
		if (loadProgressBar != null)
		{
			loadProgressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBufferingStart()
	{
		if (loadProgressBar != null)
		{
			loadProgressBar.setVisibility(View.VISIBLE);
		}
	}

	private int windowHeightPx = 0, windowWidthPx = 0;
	Boolean surfaceReady = false;

	Handler progressHandler = new OverlayHandler(this);

	@Override
	public void onCompleteError()
	{
	}

	public void setListener()
	{
		// setMax(1000) sets the scale that updateProgress and onProgressChanged assume.
		if (mSeekBar != null && mSeekBar instanceof SeekBar)
		{
			mSeekBar.setOnSeekBarChangeListener(this);
			mSeekBar.setMax(1000);
			mSeekBar.setEnabled(true);
		}
	}

	public int mViewState = 1;

	@Override
	public void onSetVideoViewLayout()
	{
		if (mediaPlayer != null && mediaPlayer.getSurfaceView() != null)
		{
			// Lays out the surface using mViewState and the window size captured in
			// onSurfaceCreated.
			this.setVideoViewLayout(mViewState, windowWidthPx, windowHeightPx, false, mediaPlayer, false);
		}
	}
}
