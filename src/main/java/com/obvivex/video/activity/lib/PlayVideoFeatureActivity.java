/*
 * Runs a video playback screen that drives one of two players, mediaPlayerView or the Vitamio
 * VideoView, and nearly every playback call branches on softwareFlag, which init sets from a
 * stored decoder preference. onCreate reads the intent extras and gets the audio and window
 * handles, then calls init to bind views and listeners, then builds an MV or episode playlist
 * controller; on a mobile network a prompt dialog is shown first instead. Player callbacks from
 * IPlayerCallback drive the loading overlay, the buffer bar, the PLAY_PREPARED messages on
 * mHandler and advancing to the next episode. Positions are kept in milliseconds, while both seek
 * bars use a 0 to 1000 scale. Accelerometer readings and onConfigurationChanged switch between a
 * portrait player one third of the screen high and a full-screen landscape player.
 */
package com.obvivex.video.activity.lib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obvivex.video.database.MvCollectDao;
import com.obvivex.video.dialog.extra.PromptDialog;
import com.obvivex.video.entities.lib.VideoPagedList;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.StyleIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.DeviceInfo;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.WifiUtil;
import com.obvivex.video.view.lib.MediaPlayerView;

import io.vov.vitamio.widget.Global;
import io.vov.vitamio.widget.IPlayerCallback;
import io.vov.vitamio.widget.VideoView;

import java.util.Calendar;
import java.util.Timer;

public class PlayVideoFeatureActivity extends ObvivexVideoActivity implements
		SensorEventListener, GestureDetector.OnGestureListener,IPlayerCallback {

	/**
	 * Message codes posted to and removed from mHandler; releasePlayers clears pending PLAY_VIDEO,
	 * PLAY_PREPARED and PLAY_BUFFER messages so none fire after the players are released.
	 */
	public static final int PLAY_VIDEO = 273;
	public static final int PLAY_PREPARED = 546;
	public static final int PLAY_BUFFER = 1365;
	public static final int PLAY_BUFFER_TIME = 20000;
	boolean isFullScreen = false;
	AudioManager mAudioManager = null;
	Window window = null;
	WindowManager.LayoutParams windowParams = null;
	private boolean isPortrait = true;
	boolean isLandscape = false;
	/**
	 * Index from 0 to 3 of the video scaling mode that onSetVideoViewLayout maps to a player
	 * layout; landscape entry resets it to 0.
	 */
	public int mViewState = 0;
	Boolean surfaceReady = false;
	/**
	 * Seek position on the 0 to 1000 seek-bar scale, last set by seekToSeconds.
	 */
	public int mOnProgressChange_PreProgress = 0;
	public boolean m_bProgressTouched = false;
	long currentPosition = 0;
	/**
	 * Target or last-read playback position in milliseconds; updateProgress overwrites it with the
	 * current position, and stopTime zeroes it.
	 */
	public long mlSeekToTime = 0;
	/**
	 * Last buffering percent received, kept so onBufferingback repaints the secondary progress
	 * only when the value changes.
	 */
	private int bufferPercent = 0;
	/**
	 * Player area size cached by onSurfaceCreated the first time the layout has a nonzero size,
	 * and passed to the hardware-player layout call.
	 */
	private int windowHeight = 0;
	private int windowWidth = 0;
	public boolean mOnProgressChange_PreFromTouch = false;
	boolean isSeeking = false;
	public final PlayVideoHandler2 mHandler = new PlayVideoHandler2(this, this);
	String videoType = "";
	String videoTag = "";
	private String videoSecTag = "";
	private long lastTouchTime = 0;
	private RelativeLayout videoViewLayout;

	boolean isControlsVisible = true;
	protected boolean keyBackHandled = false;
	/**
	 * When true, onSensorChanged no longer switches the requested orientation to sensor-driven.
	 */
	boolean isOrientationLocked = false;
	boolean isAutoRotate = true;
	boolean isSoftDecodeAllowed = true;

	long lastSeekTime = 0;
	long lastProgressTime = 0;
	int retryCount2 = 0;

	Handler uiHandler = new ClockHandler2(this);
	String videoTitle = "";
	String videoName = "";
	boolean isPlayable = true;

	boolean isPrepared = true;
	private RelativeLayout loadingLayout;
	GestureDetector gestureDetector;
	Calendar calendar;
	ImageView guideImage;
	ImageView lockScreenImage;
	RelativeLayout detailsLayout;
	PromptDialog loadingDialog;
	private ProgressBar loadProgressBar;
	public TextView play_load_tv;
	private VideoPagedList mvInfo;
	private String startPosition;

	VideoPlaylist episodePlayer;// 电影电视剧播放对象

	RelativeLayout bottomControlLayout;
	MvPlaylistController mvPlayer;// mvplay播放对象
	RelativeLayout rightLayout;
	private ImageView sensorIcon;
	private ImageView shareButton;
	private ImageView backButton;
	private ImageView pushButton;
	private SeekBar seekBar;
	private ImageView recButton;
	private TextView durationText;
	TextView currentTimeText;
	RelativeLayout landTitleLayout;
	RelativeLayout leftLayout;
	ImageView collectionButton;
	private SensorManager sensorManager;
	private Sensor sensor;
	/**
	 * The single running progress timer; startTime stops any previous instance before replacing
	 * it.
	 */
	public ProgressTimer3 mSetPositionTimer;
	private ImageButton landButton;
	public String uri_Url;// 视频URL
	String videoUrl;// 视频URL
	int maxVolume;
	int currentVolume;
	int touchX;
	private boolean isFirstLaunch = true;
	private boolean isLive = false;
	private ListView listView;
	private boolean isExiting = false;

	/**
	 * Maps a 0 to 100 buffer percent onto the 1000-step seek bars set up in init, for example 45
	 * percent gives secondary progress 450 on both bars.
	 */
	private void updateBufferProgress(int percent) {
		portraitSeekBar.setSecondaryProgress(1000 * percent / 100);
		seekBar.setSecondaryProgress(1000 * percent / 100);
	}

	/**
	 * Seeks the active player to a position given in whole seconds, clamped to the media length.
	 * The three-way branch clamps it: a value inside the duration is used as-is, a non-positive
	 * one becomes 0, and one past the end leaves dur at the full duration. For example, with a
	 * 120000 ms video, 130 s gives 130000, which is greater than dur, so it seeks to 120000, and
	 * -2 s gives 0.
	 */
	private void seekToSeconds(long sec) {
		sec = sec * 1000;
		long dur = 0;
		if (softwareFlag) {
			dur = vlc_videoview.getDuration();
		}else{
			dur = mediaPlayerView.getDuration();
		}
		if (sec > 0 && sec <= dur) {
			dur = (int) sec;
		} else if (sec <= dur) {
			dur = 0;
		}
		if (mHandler != null) {
			if (softwareFlag) {
				currentPosition = vlc_videoview.getCurrentPosition();
			}else{
				currentPosition = mediaPlayerView.getCurrentPosition();
			}
		}
		// When the target differs from the current position, the seek-bar value, the time labels
		// and mlSeekToTime are set first and playback is paused before seeking, so the UI shows
		// the target at once.
		if (mediaPlayerView != null) {
			if (currentPosition != dur) {
				// Converts the target to the 1000-step scale, for example 30000 ms of 120000 ms
				// gives 250.
				mOnProgressChange_PreProgress = (int) ((1000.0 * dur) / (softwareFlag ? vlc_videoview.getDuration() : mediaPlayerView.getDuration()));
				mlSeekToTime = dur;
				portraitTimeText.setText(ClickUtil.stringForTime((int) (mlSeekToTime), false));
				currentTimeText.setText(ClickUtil.stringForTime((int) (mlSeekToTime), false));
				if (softwareFlag) {
					vlc_videoview.pause();
				}else{
					mediaPlayerView.pause();
				}
			}
			if (mHandler != null) {
				if (softwareFlag) {
					vlc_videoview.seekTo((int) (mlSeekToTime));
				}else{
					mediaPlayerView.seekTo((int) (mlSeekToTime));
				}
				// Refreshes bars and labels from the player's reported position after the seek
				// request.
				updateProgress(false);
			}
		}
	}

	/**
	 * Reads position and duration from whichever player is active and mirrors them onto both seek
	 * bars and both time labels. When fromTouch is true the user is dragging a bar, so only
	 * mlSeekToTime is updated and the bars are left alone.
	 */
	void updateProgress(boolean fromTouch) {
		int pos;
		int dur;
		if (softwareFlag) {
			if (vlc_videoview == null)
				return;
			pos = (int) vlc_videoview.getCurrentPosition();
			dur = (int) vlc_videoview.getDuration();
		}else{
			if (mediaPlayerView == null)
				return;
			pos = mediaPlayerView.getCurrentPosition();
			dur = mediaPlayerView.getDuration();
		}
		mlSeekToTime = pos;
		// The duration must exceed 1000 ms because the progress divides by dur / 1000; any shorter
		// duration would make that divisor 0.
		if (dur > 1000) {
			if (softwareFlag) {
				if (vlc_videoview.isPlaying()) {
					// Playback that is actually running means loading is over, so the controls are
					// re-enabled here as well as from the buffering callbacks.
					setLoadingInited();
				}
			}else{
				if (mediaPlayerView.isPlaying()){
					setLoadingInited();
				}
			}
			// Progress on the 0 to 1000 scale, for example pos 30000 with dur 120000 gives 30000 /
			// 120 = 250.
			int _progressChang = pos / (dur / 1000);
			if (!fromTouch) {
				portraitSeekBar.setProgress(_progressChang);
				seekBar.setProgress(_progressChang);
				portraitTimeText.setText(ClickUtil.stringForTime(pos,false));
				currentTimeText.setText(ClickUtil.stringForTime(pos,false));
			}
		}
	}

	/**
	 * Converts a music-stream volume step to a percent using integer division, for example step 7
	 * of a maximum of 15 gives 46.
	 */
	private int getVolumePercent(final int volume) {
		final int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		return (volume) * 100 / (max);
	}

	void onVolumeMuteChanged(final boolean mute) {
	}

	/**
	 * Inverse of getVolumePercent: the percent is clamped to 0 to 100 and then scaled to the
	 * stream maximum, truncating, so 50 percent of 15 gives step 7.
	 */
	final int percentToVolume(int percent) {

		if (percent <= 0)
			percent = 0;
		else if (percent >= 100)
			percent = 100;

		int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		return (max) * percent / 100;
	}

	/**
	 * Creates the playlist controller for this screen: an MvPlaylistController for videoType "mv",
	 * which needs the mvInfo and videoSecTag extras read in onCreate, and a VideoPlaylist for any
	 * other type. Only one of the two controllers is created per call.
	 */
	final void scheduleDlnaRefresh() {
		if (videoType.equals("mv")) {
			mvPlayer = new MvPlaylistController(this, mvInfo, loadProgressBar, videoType, videoTag, listView, videoUrl, videoDefualtSourceAdapter, landPlayNameText, videoSecTag, landPlayKeyText);
		} else {
			episodePlayer = new VideoPlaylist(this, loadProgressBar, videoType, videoTag, listView, videoUrl, videoDefualtSourceAdapter, landPlayNameText, startPosition, landPlayKeyText);
		}
	}

	/**
	 * Wires click listeners for the size options, the playback and title buttons, and the settings
	 * icon; it needs init to have run first so these views are already found.
	 */
	private void initDlnaAdapter() {
		VideoSizeClickListener4 vClickListener = new VideoSizeClickListener4(this);
		sizeOriginalText.setOnClickListener(vClickListener);
		size16Text.setOnClickListener(vClickListener);
		size4Text.setOnClickListener(vClickListener);
		sizeDefaultText.setOnClickListener(vClickListener);
		
		VideoClickListener clickListener = new VideoClickListener(this);
		landButton.setOnClickListener(clickListener);
		playPortraitButton.setOnClickListener(clickListener);
		landPortraitLayout.setOnClickListener(clickListener);
		playFeatureBtnImg.setOnClickListener(clickListener);
		landPlayIcon.setOnClickListener(clickListener);
		forwardIcon.setOnClickListener(clickListener);
		pushButton.setOnClickListener(clickListener);
		landBackPlayIcon.setOnClickListener(clickListener);
		shareButton.setOnClickListener(clickListener);
		backButton.setOnClickListener(clickListener);
		shareCancelText.setOnClickListener(clickListener);
		collectionButton.setOnClickListener(clickListener);
		
		landSettingIcon.setOnClickListener(new SettingToggleClickListener(this));

		// 播放视图和外层共用同一个触摸监听
		VideoTouchListener mLayerTouchListener = new VideoTouchListener(this);
		// The player view and its parent layout share one touch listener instance, so touches on
		// either are handled the same way.
		mediaPlayerView.setOnTouchListener(mLayerTouchListener);
		videoViewLayout.setOnTouchListener(mLayerTouchListener);
	}

	final void hideTipViews() {
		gestureVolumeLayout.setVisibility(View.INVISIBLE);
		gestureProgressLayout.setVisibility(View.INVISIBLE);
		gestureBrightnessLayout.setVisibility(View.INVISIBLE);
	}
	/**
	 * Hides every landscape control panel; showControls does the reverse, and
	 * onConfigurationChanged calls this when returning to portrait.
	 */
	final void hideControls() {
		bottomControlLayout.setVisibility(View.GONE);
		landTitleLayout.setVisibility(View.GONE);
		leftLayout.setVisibility(View.GONE);
		playDeviceLayout.setVisibility(View.GONE);
		rightLayout.setVisibility(View.GONE);
		videoPlaySettingLayout.setVisibility(View.GONE);
		rightLayout.setVisibility(View.GONE);
	}

	/**
	 * Makes the landscape panels visible and starts their slide-in animations; the animation
	 * objects must already exist when this runs.
	 */
	final void showControls() {
		bottomControlLayout.setVisibility(View.VISIBLE);
		landTitleLayout.setVisibility(View.VISIBLE);
		leftLayout.setVisibility(View.VISIBLE);
		rightLayout.setVisibility(View.VISIBLE);

		bottomControlLayout.startAnimation(popDownloadAnim);
		landTitleLayout.startAnimation(topAnim);
		leftLayout.startAnimation(leftAnim);
	}

	/**
	 * Cancelling the old Timer discards every task still scheduled on it, including a pending
	 * HideControlsTask, and a fresh Timer replaces it because a cancelled Timer cannot accept new
	 * tasks.
	 */
	final void resetTimer() {
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
	}

	/**
	 * Schedules the controls to hide after 3 seconds; timer must be non-null, so init creates it
	 * before the first call.
	 */
	final void scheduleHideControls() {
		task = new HideControlsTask(this);
		timer.schedule(task, 3000L);
	}

	/**
	 * Stops playback, releases the hardware view, drops both player references and clears pending
	 * handler messages, so late callbacks and messages find null players or nothing to run.
	 * Because mediaPlayerView is nulled after stop, a second call skips the body of stop.
	 */
	final void releasePlayers() {
		stop();
		
		if (mediaPlayerView != null) {
			mediaPlayerView.uninitVideoView();
			mediaPlayerView = null;
		}
		if (vlc_videoview != null) {
			vlc_videoview = null;
		}
		
		mHandler.removeMessages(PLAY_PREPARED);
		mHandler.removeMessages(PLAY_VIDEO);
		// Also clears a pending uiHandler message by its code.
		uiHandler.removeMessages(456456);
		mHandler.removeMessages(PLAY_BUFFER);
		isPlaying = false;
	}

	/**
	 * Skips forward 5 seconds from the current position truncated to whole seconds, for example
	 * 12800 ms becomes 12 s, then 17 s, which seekToSeconds turns into 17000 ms.
	 */
	private void fastForward() {
		currentPosition = 0;
		currentPosition = softwareFlag?vlc_videoview.getCurrentPosition():mediaPlayerView.getCurrentPosition();
		long tm = currentPosition / 1000;
		tm = tm + 5;
		seekToSeconds(tm);
	}

	/**
	 * Goes back 5 seconds in the same way; near the start the result goes negative, for example
	 * 3200 ms gives -2 s, which seekToSeconds clamps to 0.
	 */
	final void rewind() {
		currentPosition = 0;
		currentPosition = softwareFlag?vlc_videoview.getCurrentPosition():mediaPlayerView.getCurrentPosition();
		long tm = currentPosition / 1000;
		tm = tm - 5;
		seekToSeconds(tm);
	}

	/**
	 * In landscape, Back only returns to portrait and shows the details panel again. In portrait
	 * it marks the screen as exiting, releases the players and finishes the activity through
	 * AppManager.
	 */
	final void handleBackKey() {
		if (isLandscape) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			detailsLayout.setVisibility(View.VISIBLE);
			isFullScreen = false;
		} else {
			isExiting =true;
			releasePlayers();
			AppManager.getAppManager()
			.finishActivity(PlayVideoFeatureActivity.class);
		}
	}

	/**
	 * Re-reads the real stream volume after a key press so the landscape volume bar matches what
	 * the system applied.
	 */
	private void updateVolumeBar() {
		int currentVolume_ = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int _volumePercent = getVolumePercent(currentVolume_);
		landVolumeSeekBar.setProgress(_volumePercent);
		onVolumeMuteChanged(_volumePercent <= 0);
	}

	private void initNetworkListener() {
		WifiUtil wifiUtil = WifiUtil.getInstance(this);
		NetworkStateListener3 networkStateListener = new NetworkStateListener3(this);
		wifiUtil.setGetState(networkStateListener);
	}

	/**
	 * Returns the root layout's measured height, which is 0 before the first layout pass or when
	 * the view is not found; getWindowWidth behaves the same way for width.
	 */
	public int getWindowHeight() {
		View window = findViewById(ViewIds.playVideoFeatureLayout);
		if (window != null) {
			return window.getHeight();
		}
		return 0;
	}

	public int getWindowWidth() {
		View window = findViewById(ViewIds.playVideoFeatureLayout);
		if (window != null) {
			return window.getWidth();
		}
		return 0;
	}

	@Override
	public void init() {
		super.init();
		// The timer must exist before scheduleHideControls schedules the first auto-hide task on
		// it.
		timer = new Timer();
		scheduleHideControls();
		calendar = Calendar.getInstance();
		guideImage = (ImageView) findViewById(ViewIds.videoFeatureGuideImg);// 初始化引导图
		mediaPlayerView = (MediaPlayerView) findViewById(ViewIds.playVideoFeatureView);// 初始化播放视
		lockScreenImage = (ImageView) findViewById(ViewIds.videoPlayFeatureLockScreen);// 初始化锁屏事件
		rightLayout = (RelativeLayout) findViewById(ViewIds.videoPlayRightLayout);
		vlc_videoview = (VideoView) findViewById(ViewIds.vlc_videoview);
		videoViewLayout = (RelativeLayout) findViewById(ViewIds.playVideoFeatureViewLayout);
		// The portrait player takes the full screen width and one third of the screen height, for
		// example 1080 by 640 on a 1080 by 1920 screen; all three player views get the same size.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DeviceInfo.getScreenWidth(this),(DeviceInfo.getScreenHeight(this))/3);
		mediaPlayerView.setLayoutParams(layoutParams);
		vlc_videoview.setLayoutParams(layoutParams);
		videoViewLayout.setLayoutParams(layoutParams);
		
		if (mediaPlayerView != null) {
			mediaPlayerView.setOnActivityCallBack(PlayVideoFeatureActivity.this);
			mediaPlayerView.setVisibility(View.VISIBLE);
		}
		if (vlc_videoview != null) {
			vlc_videoview.setOnActivityCallBack(PlayVideoFeatureActivity.this);
			vlc_videoview.setVideoChroma(0);
			vlc_videoview.setOnPreparedListener(new PlaybackSpeedListener3(this));
			vlc_videoview.setVisibility(View.GONE);
		}
		guideImage.setOnClickListener(new HideLayerClickListener(this));
		lockScreenImage.setOnClickListener(new OrientationLockClickListener(this));
		detailsLayout = (RelativeLayout) findViewById(ViewIds.videoFeatureDetailsLayout);
		loadProgressBar = (ProgressBar) findViewById(ViewIds.video_live_feature_pd_load);// 视频加载loadding
		play_load_tv = (TextView) findViewById(ViewIds.play_load_tv);
		bottomControlLayout = (RelativeLayout) findViewById(ViewIds.VideoPlayBLayout);// 底部按钮layout
		leftLayout = (RelativeLayout) findViewById(ViewIds.videoPlayFeatureLeftLayout);// 左边按钮layout
		pushButton = (ImageView) findViewById(ViewIds.videoPlayFeaturePushBtn);
		landTitleLayout = (RelativeLayout) findViewById(ViewIds.videoLandTitle);
		landPlayKeyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		collectionButton = (ImageView) findViewById(ViewIds.videoCollectionBtn);
		currentTimeText = (TextView) findViewById(ViewIds.videoPlayTime);
		landButton = (ImageButton) findViewById(ViewIds.videoPlayLand);
		durationText = (TextView) findViewById(ViewIds.videoPlayTime1);
		seekBar = (SeekBar) findViewById(ViewIds.videoPlaySeekBar);
		recButton = (ImageView) findViewById(ViewIds.videoRecBtn);
		backButton = (ImageView) findViewById(ViewIds.videoBackBtn);
		shareButton = (ImageView) findViewById(ViewIds.videoShareBtn);
		listView = (ListView) findViewById(ViewIds.playVideoFeatureListView);
		// Shows the clock without zero padding, so 9:05 appears as 9:5; a separate Timer then runs
		// ClockUpdateTask every second after a one-second delay.
		playTimeChText.setText(calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
		new Timer().schedule(new ClockUpdateTask(this), 1000L, 1000L);

		// 绑定设备监听
		playDeviceListView.setOnItemClickListener(new DlnaDeviceItemClickListener(this));

		seekBar.setOnSeekBarChangeListener(new ProgressSeekListener2(this));
		// Both seek bars use 1000 steps, the scale that updateProgress, seekToSeconds and
		// updateBufferProgress compute.
		seekBar.setMax(1000);
		portraitSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener2(this));
		portraitSeekBar.setMax(1000);
		boolean isFeatureActivity = this instanceof PlayVideoFeatureActivity;

		// 声音条监听
		landVolumeSeekBar
				.setOnSeekBarChangeListener(new VolumeSeekBarListener2(this));

		int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int _volumePercent = getVolumePercent(currentVolume);
		landVolumeSeekBar.setProgress(_volumePercent);

		// A saved brightness is stored as a 0 to 100 string and applied as a 0.0 to 1.0 window
		// brightness, for example "60" gives 0.6.
		if (!TextUtils.isEmpty(AppPreferences.getSharedPreferences(this,
				"Brightness"))) {
			float progress = (Integer.parseInt(AppPreferences
					.getSharedPreferences(this, "Brightness")) / 100.0f);
			windowParams.screenBrightness = progress;
		}
		// 亮度条监听
		landBrightnessSeekBar
				.setOnSeekBarChangeListener(new BrightnessSeekListener4(this));
		// The brightness bar starts from the window value times 100; when no brightness override
		// is set, Android's default of -1 gives -100, which the bar clamps to 0.
		float currentProgress = windowParams.screenBrightness * 100.0f;
		landBrightnessSeekBar.setProgress((int) currentProgress);

		loadingLayout = (RelativeLayout) findViewById(ViewIds.playFertureLayout);

		// A stored value of "1" selects the software path, showing the Vitamio view and labelling
		// the button "软解"; any other value shows the hardware view and the label "硬解".
		if (AppPreferences.getSoftSharedPreferences(this).equals("1")) {
			softwareFlag = true;
			mediaPlayerView.setVisibility(View.GONE);
			vlc_videoview.setVisibility(View.VISIBLE);
			softPlayButton.setText("软解");
		}else{
			softwareFlag = false;
			mediaPlayerView.setVisibility(View.VISIBLE);
			vlc_videoview.setVisibility(View.GONE);
			softPlayButton.setText("硬解");
		}
		softPlayButton.setOnClickListener(new SoftDecodeToggleListener(this));
		
		softPlayThirdButton.setOnClickListener(new ThirdAppClickListener(this));
		definitionListView.setOnItemClickListener(new SourceItemClickListener4(this));
		sharePopwinGv.setOnItemClickListener(new ShareItemClickListener2(this));
	}

	/**
	 * Sets the collect button state. For an "mv" video it asks MvCollectDao whether the
	 * controller's item is already collected and, if so, shows the pressed image and disables the
	 * button. Any other type always gets a disabled button. For "mv" it needs mvPlayer, so it must
	 * run after scheduleDlnaRefresh.
	 */
	public void isMVCollect() {
		if (videoType != null && videoType.equals("mv")) {
			if (MvCollectDao.getIntance(this).isCollect(
					mvPlayer.getDataID())) {
				collectionButton.setImageResource(DrawableResources.video_collection_press);
				collectionButton.setEnabled(false);
			} else {
				collectionButton.setImageResource(DrawableResources.collection_bg);
			}
		} else {
			collectionButton.setImageResource(DrawableResources.collection_no);
			collectionButton.setEnabled(false);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor changedSensor, int accuracy) {
	}

	@Override
	public void onBufferingEnd() {
		setLoadingInited();
	}

	@Override
	public void onBufferingStart() {
		setLoadingInit(false);
	}

	/**
	 * Any buffering progress report also ends the loading state, and the secondary progress is
	 * only repainted when the percent has changed.
	 */
	@Override
	public void onBufferingback(int percent) {
		setLoadingInited();
		if (bufferPercent != percent) {
			bufferPercent = percent;
			updateBufferProgress(percent);
		}
	}

	/**
	 * On an unrecoverable error, stops the active player, ends the loading state and shows an
	 * error dialog titled with the name currently shown in the landscape title.
	 */
	@Override
	public void onCompleteError() {
		if (softwareFlag) {
			if (vlc_videoview != null) {
				vlc_videoview.setBackgroundColor(Color.BLACK);
				vlc_videoview.release(true);
			}
		}else{
			if (mediaPlayerView != null) {
				mediaPlayerView.setBackgroundColor(Color.BLACK);
				mediaPlayerView.stopPlayback();
			}
		}
		setLoadingInited();
		String videoName = landPlayNameText.getText().toString().trim();
		UiUtils.showSoftErrorDialog(toast, PlayVideoFeatureActivity.this, videoName, "娱乐", "unknow error",uri_Url);
	}

	/**
	 * Advances whichever playlist controller exists to its next episode.
	 */
	@Override
	public void onCompletePlayback() {
		if (episodePlayer != null) {
			episodePlayer.playNextEpisodes();
		}
		if (mvPlayer != null) {
			mvPlayer.playNextEpisodes();
		}
	}

	/**
	 * Resizes the player views and switches the control layout to match the new orientation; any
	 * exception thrown while doing so is swallowed.
	 */
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		isPortrait = false;
		try {
			super.onConfigurationChanged(newConfig);
			int ori = getResources().getConfiguration().orientation; // 获取屏幕方向
			if (ori == Configuration.ORIENTATION_LANDSCAPE) {// 横屏
				// Entering landscape resets the scaling mode to 0 and re-applies the layout before
				// the views are resized to the full screen.
				mViewState = 0;
				onSetVideoViewLayout();
				//设置横屏状态下视频尺寸
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DeviceInfo.getScreenWidth(this),DeviceInfo.getScreenHeight(this));
				mediaPlayerView.setLayoutParams(layoutParams);
				vlc_videoview.setLayoutParams(layoutParams);
				videoViewLayout.setLayoutParams(layoutParams);
				isPortrait = false;
				isLandscape = true;
				isFullScreen = true;

				isRemoteDevice = true;
				LogUtil.out("已经横屏了");
				portraitBottomLayout.setVisibility(View.GONE);
				showControls();
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				// The guide image is shown only on the first landscape entry; the "Video_Guide"
				// preference is set to "1" at that moment so later entries skip it.
				if (AppPreferences.getSharedPreferences(this, "Video_Guide").equals("1")) {// 引导图
					guideImage.setVisibility(View.GONE);
				} else {
					AppPreferences.setSharedPreferences(this,"Video_Guide", "1");
					guideImage.setVisibility(View.VISIBLE);
				}
			} else if (ori == Configuration.ORIENTATION_PORTRAIT) {
				//设置竖屏状态下视频尺寸
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DeviceInfo.getScreenWidth(this),(DeviceInfo.getScreenHeight(this))/3);
				mediaPlayerView.setLayoutParams(layoutParams);
				vlc_videoview.setLayoutParams(layoutParams);
				videoViewLayout.setLayoutParams(layoutParams);
				isPortrait = true;
				isLandscape = false;
				guideImage.setVisibility(View.GONE);
				LogUtil.out("已经竖屏了");
				detailsLayout.setVisibility(View.VISIBLE);
				portraitBottomLayout.setVisibility(View.VISIBLE);
				hideControls();
				getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		} catch (Exception ex) {
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 防止锁屏
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(LayoutIds.play_video_feature_layout);// 加载竖屏界面
		

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		initNetworkListener();
		sensorManager.registerListener(this, sensor,
				SensorManager.SENSOR_DELAY_NORMAL);
		if (!UiUtils.isNetworkAvailable(this)) {
			UiUtils.ToastTextShort(this, toast, "没有网络");
			finish();
		} else {
			gestureDetector = new GestureDetector(this, this);// 监听手势
			gestureDetector.setIsLongpressEnabled(true);// 长按事件
			videoType = getIntent().getStringExtra("videoType");
			videoTag = getIntent().getStringExtra("videoTag");
			videoUrl = getIntent().getStringExtra("url");
			startPosition = getIntent().getStringExtra("position");
			// The "videoSecTag" and "map" extras are only read for MV videos, and they are what
			// the MV controller needs.
			if (videoType != null && videoType.equals("mv")) {
				videoSecTag = getIntent().getStringExtra("videoSecTag");
				mvInfo = (VideoPagedList) getIntent().getSerializableExtra("map");
			}
			// The audio manager and window attributes are obtained before init, which reads volume
			// and brightness through them.
			mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			maxVolume = mAudioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			currentVolume = mAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);

			window = getWindow();
			windowParams = window.getAttributes();
			initSettingView(2);
			initSharePopupWindow();// 初始化弹出的分享控件
			init();
			landSettingIcon.setVisibility(View.VISIBLE);

			initDlnaAdapter();
			initHomeKeyListener(mediaPlayerView);
			initOri(uiHandler);
			setLoadingInit(true);
			DlnaManager.isSendBroad = -1;
			loadingDialog = new PromptDialog(this, StyleIds.CustomDialogStyle);
			loadingDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
			loadingDialog.setCancelable(false);
			// On a mobile network a non-cancelable prompt is shown and the playlist controller is
			// not created here; the dialog receives an ExitDialogCallback. On any other network
			// the controller, collect state, Wi-Fi receiver and animation listeners are set up
			// immediately.
			if (UiUtils.isMobileNetworkAvailable(this)) {
				loadingDialog.show();
				loadingDialog
						.setHeadImageInter(new ExitDialogCallback(this));
			} else {
				scheduleDlnaRefresh();
				isMVCollect();
				WifiUtil.getInstance(this).registerReceiver();
				topAnimationListener = new ControlAnimationListener(this);
				bottomAnimationListener = new HideAnimationEndListener(this);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		isPlaying = false;
		UiUtils.ToastCancel(toast);
		WifiUtil.getInstance(this).unregisterReceiver();
		Intent intent = new Intent("com.obvivex.video.xmpp.AdvertReceiver");
		intent.putExtra("isVideoPlaying", 3);
		sendBroadcast(intent);// 发送广播
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public boolean onDown(MotionEvent e1) {
		// Marks the start of a new touch sequence for the scroll handling; returning false leaves
		// the event to other handlers.
		firstScroll = true;
		return false;
	}

	@Override
	public void onErrorAppeared(Global.VideoPlayerError newError) {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public boolean onKeyDown(final int keyCode,final KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_DOWN) {// 判断是否为回退按钮
			keyBackHandled = false;
			if (event.getRepeatCount() == 0) {
				handleBackKey();
			}
		} else {
			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,currentVolume - 1, 1);
				updateVolumeBar();
			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,currentVolume + 1, 1);
				updateVolumeBar();
			}
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtil.d("activity", "onPause");
		if (vlc_videoview != null) {
			// Sets the software view's state field to a fixed code when the activity pauses.
			vlc_videoview.mCurrentState = 4;
		}
	}

	@Override
	public void onPreparedPlayback() {
		if (mHandler != null) {
			mHandler.removeMessages(PLAY_PREPARED);
			if (softwareFlag) {
				if (vlc_videoview.getVideoWidth() <= 0) {
					mHandler.sendEmptyMessageDelayed(PLAY_PREPARED, 200);
				} else {
					mHandler.sendEmptyMessage(PLAY_PREPARED);
				}					
			}else{
				if (mediaPlayerView.getVideoWidth() <= 0) {
					mHandler.sendEmptyMessageDelayed(PLAY_PREPARED, 200);
				} else {
					mHandler.sendEmptyMessage(PLAY_PREPARED);
				}
			}
			startTime();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		LogUtil.d("activity", "onRestart");
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtil.d("activity", "onResume");
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		touchX = (int) e1.getX();
		initGesture(mediaPlayerView, distanceX, distanceY, touchX,
				currentVolume, mAudioManager, maxVolume);
		return false;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor == null) {
			return;
		}
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			int x = (int) event.values[0];
			int y = (int) event.values[1];
			int z = (int) event.values[2];
			if (!isOrientationLocked && Math.abs(x) >= 9)
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		}
	}

	@Override
	public void onSetVideoViewLayout() {
		if (softwareFlag) {
			if (vlc_videoview != null) {
				if (mViewState == 0) {
					vlc_videoview.setVideoLayout(0, 0, getWindowWidth(), getWindowHeight());
				} else if (mViewState == 1) {
					vlc_videoview.setVideoLayout(1, 0,getWindowWidth(), getWindowHeight());
				} else if (mViewState == 2) {
					vlc_videoview.setVideoLayout(3, 0, getWindowWidth(), getWindowHeight());
				} else if (mViewState == 3) {
					vlc_videoview.setVideoLayout(2, 0,getWindowWidth(), getWindowHeight());
				}
			}
		}else{
			if (mediaPlayerView != null && mediaPlayerView.getSurfaceView() != null) {
				setVideoViewLayout(mViewState, windowWidth, windowHeight,
						isPortrait, mediaPlayerView, false);
			}
		}
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		homePressWatcher.startWatch();// 开始监听
		LogUtil.d("activity", "onStart");
	}

	@Override
	protected void onStop() {
		super.onStop();
		homePressWatcher.stopWatch();// 停止监听
		if (softwareFlag) {
			if (vlc_videoview != null) {
				vlc_videoview.pause();
			}
		}else{
			if (mediaPlayerView != null) {
				mediaPlayerView.pause();
			}
		}
		if (playFeatureBtnImg == null && mbPrepareingVideoFlag) {
			playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
			landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
			playBtnImg.setVisibility(View.VISIBLE);
		} else if (playBtnImg == null && mbPrepareingVideoFlag) {
			playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
			landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
			playFeatureBtnImg.setVisibility(View.VISIBLE);
		}
		resetTimer();
		LogUtil.d("activity", "onStop");
	}

	@Override
	public void onSurfaceCreated(boolean created) {
		surfaceReady = created;
		if (windowHeight == 0 || windowWidth == 0) {
			windowWidth = getWindowWidth();
			windowHeight = getWindowHeight();
		}
	}

	/**
	 * Starts the prepared video on the active player, sets the play icons to the paused-state
	 * images, makes the background transparent, and fills the duration and current-time labels.
	 * Only the software branch ends the loading state here, which matches setLoadingInit showing
	 * the overlay only in software mode.
	 */
	public void onVideoPrepared() {// 视频准备完成后开始播放
		mbPrepareingVideoFlag = true;
		if (softwareFlag) {
			mbPrepareingVideo = false;
			if (vlc_videoview != null) {
				playPortraitButton.setBackgroundResource(DrawableResources.zanting_normal);
				landPlayIcon.setImageResource(DrawableResources.zanting_normal);
				vlc_videoview.setBackgroundColor(Color.TRANSPARENT);
				vlc_videoview.start();
				portraitTimeText1.setText(ClickUtil.stringForTime(vlc_videoview.getDuration(),false));
				durationText.setText(ClickUtil.stringForTime(vlc_videoview.getDuration(),false));
				portraitTimeText.setText(ClickUtil.stringForTime(vlc_videoview.getCurrentPosition(),false));
				currentTimeText.setText(ClickUtil.stringForTime(vlc_videoview.getCurrentPosition(),false));
				setLoadingInited();
			}
		}else{
			mbPrepareingVideo = false;
			if (mediaPlayerView != null) {
				mediaPlayerView.setVisibility(View.VISIBLE);
				playPortraitButton.setBackgroundResource(DrawableResources.zanting_normal);
				landPlayIcon.setImageResource(DrawableResources.zanting_normal);
				mediaPlayerView.setBackgroundColor(Color.TRANSPARENT);
				mediaPlayerView.setDisPlay();
				mediaPlayerView.play();
				portraitTimeText1.setText(ClickUtil.stringForTime(mediaPlayerView.getDuration(),false));
				durationText.setText(ClickUtil.stringForTime(mediaPlayerView.getDuration(),false));
				portraitTimeText.setText(ClickUtil.stringForTime(mediaPlayerView.getCurrentPosition(),false));
				currentTimeText.setText(ClickUtil.stringForTime(mediaPlayerView.getCurrentPosition(),false));
			}
		}
	}

	@Override
	public void onVideoTarckBack() {
		// Shows a hint to try another definition when the stalled-playback count has reached its
		// maximum.
		if (getVideoTraceMax()) {
			UiUtils.ToastTextShort(this, toast, "亲,播放不流畅,试试其他清晰度");
		}
	}

	/**
	 * Optionally zeroes both bars, then, only in software mode, disables seeking and the play
	 * buttons and shows the loading overlay; setLoadingInited always undoes this whatever the
	 * mode.
	 */
	public void setLoadingInit(boolean resetProgress) {
		if (resetProgress) {
			seekBar.setProgress(0);
			portraitSeekBar.setProgress(0);
			seekBar.setSecondaryProgress(0);
			portraitSeekBar.setSecondaryProgress(0);
		}
		if(softwareFlag){
			seekBar.setEnabled(false);
			portraitSeekBar.setEnabled(false);
			playPortraitButton.setEnabled(false);
			landPlayIcon.setEnabled(false);
			loadingLayout.setVisibility(View.VISIBLE);
		}
	}

	public void setLoadingInited() {
		seekBar.setEnabled(true);
		portraitSeekBar.setEnabled(true);
		playPortraitButton.setEnabled(true);
		landPlayIcon.setEnabled(true);
		loadingLayout.setVisibility(View.GONE);
	}

	/**
	 * Stopping the previous ProgressTimer3 first ensures only one timer is updating the progress
	 * at a time.
	 */
	public void startTime() {
		if (mSetPositionTimer != null) {
			mSetPositionTimer.stop();
		}
		mSetPositionTimer = new ProgressTimer3(this);
		mSetPositionTimer.start();
	}

	/**
	 * Does nothing unless both player views still exist. It stops the hardware player only if it
	 * is playing, fully stops and releases the software player, and discards the progress timer.
	 */
	public void stop() {
		surfaceReady = false;
		if (mediaPlayerView != null && vlc_videoview != null) {
			if (mediaPlayerView != null) {
				mediaPlayerView.setBackgroundDrawable(null);
				if (mediaPlayerView.isPlaying()) {
					mediaPlayerView.stopPlayback();
				}
			}
			if (vlc_videoview != null){
				vlc_videoview.stopPlayback();
				vlc_videoview.stopPlaybackAgain();
				vlc_videoview.release(true);
			}
			if (mSetPositionTimer != null) {
				mSetPositionTimer.stop();
				mSetPositionTimer = null;
			}
		}
	}

	/**
	 * Stops the progress timer but keeps its reference, resets the seek target to 0 and hides the
	 * feature play button.
	 */
	public void stopTime() {
		if (mSetPositionTimer != null) {
			mSetPositionTimer.stop();
		}
		mlSeekToTime = 0;
		playFeatureBtnImg.setVisibility(View.GONE);
	}

}
