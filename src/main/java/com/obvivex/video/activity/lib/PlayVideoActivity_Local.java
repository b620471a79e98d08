/*
 * Plays a downloaded video file with one of two decoders: MediaPlayerView when softwareFlag is
 * false, or the Vitamio VideoView when the "soft" preference is "1". onCreate first reads the
 * intent extras (url, downloadinfo, playlist, position) into currentEpisode, episodeList and the
 * episode indices, and only then builds the views, because init and setTitleLink read
 * currentEpisode. While playing, saveAndUpdateProgress stores the position through
 * DownloadVideoDao, drives both 0–1000 seek bars and, near the end, hands off to playNextEpisode.
 * playNextEpisode starts a fresh instance of this activity for the following playlist entry, and
 * onStop finishes the old one.
 */
package com.obvivex.video.activity.lib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.DeviceInfo;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.view.lib.MediaPlayerView;

import io.vov.vitamio.widget.Global;
import io.vov.vitamio.widget.IPlayerCallback;
import io.vov.vitamio.widget.VideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;

public class PlayVideoActivity_Local extends ObvivexVideoActivity implements
		GestureDetector.OnGestureListener, IPlayerCallback {
	/**
	 * What-code for the "prepared" message; onPreparedPlayback queues it on mHandler and
	 * removePlayer clears it.
	 */
	public static final int PLAY_PREPARED = 546;
	boolean isLandscapeMode = false;
	Boolean surfaceReady = false;
	/** 全屏 */
	private boolean isFullScreen = false;
	/** 横屏标志 */
	boolean isLandscapeLayout = false;
	/**
	 * uiHandler carries the delayed fullscreen and layout runnables posted in initDlnaAdapter;
	 * mHandler receives the PLAY_PREPARED and PLAY_STRART playback messages.
	 */
	Handler uiHandler = new PlayerUiHandler(this);
	public final PlayerHandler mHandler = new PlayerHandler(this, this);
	AudioManager audioManager = null;
	GestureDetector gestureDetector;
	/** 播放器手势当前状态 */
	public int mViewState = 0;
	/**
	 * Seek target on the 0–1000 bar scale, set by seekToSeconds before it seeks.
	 */
	public int mOnProgressChange_PreProgress = 0;
	public boolean m_bProgressTouched = false;
	long currentPosition = 0;
	/**
	 * Position in milliseconds. init loads the saved resume point into it, seekToSeconds puts the
	 * seek target in it, saveAndUpdateProgress overwrites it with the live position, and stopTime
	 * sets it to 0.
	 */
	public long mlSeekToTime = 0;// 手动给seekbar赋值
	public boolean isMetFlag = false;
	public int mlSeekMetTime = 0;

	/**
	 * Last buffering percent received, so that onBufferingback only repaints the bars when the
	 * value changes.
	 */
	private int bufferPercent = 0;
	/**
	 * Surface size handed to setVideoViewLayout; onSurfaceCreated fills both from the root layout
	 * size if either is still 0.
	 */
	private int surfaceHeight = 0;
	private int surfaceWidth = 0;
	public boolean mOnProgressChange_PreFromTouch = false;
	TextView loadingText;
	public RelativeLayout bottomBar;
	TextView currentTimeText;
	EditText landEditText;
	private TextView durationText;
	private SeekBar progressSeekBar;
	long lastSavedTime = 0;
	private long lastUpdateTime;
	RelativeLayout rightLayout;//右侧面板
	String lastTitle = "";
	String lastSubTitle = "";
	RelativeLayout titleLayout;
	RelativeLayout landTitleLayout;
	protected String playUrl = "";
	private RelativeLayout loadingLayout;
	private ImageView brightnessIcon;
	private SurfaceHolder surfaceHolder = null;
	private ImageButton landButton;
	Calendar calendar;

	ImageView guideImage;

	/**
	 * Position-polling timer; startTime replaces it and stop() discards it.
	 */
	public ProgressTimer2 mSetPositionTimer;

	boolean isPaused = false;
	boolean isTimerRunning = true;
	boolean isVolumeVisible = true;
	private Window window = null;
	private WindowManager.LayoutParams windowParams = null;

	public int touchGetX;
	int currentVolume;
	int maxVolume;

	public String uri_Url;
	public String url;
	public String subTitle = "";
	boolean isLoadingShown = true;
	boolean isSeekBarShown = true;
	boolean isSettingsHidden = true;
	boolean isEpisodesHidden = true;
	boolean isControlsHidden = true;
	boolean isBrightnessInit = true;
	private RelativeLayout rootLayout;
	boolean isSeekEnabled = true;


	boolean isBackPressed = false;
	boolean isLandscapeMode2 = false;
	public boolean loadedClick = false;
	RelativeLayout seriesLandLayout;
	/**
	 * Passed to setVideoViewLayout; starts true and is cleared when the screen turns landscape.
	 */
	private boolean isAspectLocked = true;
	/**
	 * The whole seconds seen on the last two progress updates, used to tell whether playback has
	 * stalled while isDownCutFlag is set.
	 */
	int lastSecond = 0;
	int previousSecond = 0;
	int currentPositionMs = 0;
	public static final int PLAY_REFRESH = 5;
	private static final float BRIGHTNESS_STEP = 0.11764706f;
	public static final int TOREMOTE = 1092;
	/**
	 * These two flags decide what saveAndUpdateProgress does once the position reaches
	 * skipEndTime.
	 */
	boolean isWaitingNext = false;
	boolean canAutoSkip = true;
	// Set by the controls' show and hide animations and the back control.
	boolean isNextEnabled = false;
	boolean isSeeking = false;
	ImageView zoomButton, previousButton;
	/**
	 * Playlist index of the episode to play next. scheduleDlnaRefresh sets it to position + 1, and
	 * to 1 when position is 0 or missing.
	 */
	public int episodesId = 0;
	/**
	 * Built by playEpisode from the download's ids and the file name stored in the download
	 * database.
	 */
	String relativePath = "";
	String fileName = "";
	DownloadInfo currentEpisode;
	private ArrayList<DownloadInfo> playlist;
	/**
	 * Set only when the intent carries a non-empty playlist; otherwise it stays null and auto-next
	 * is skipped.
	 */
	private ArrayList<DownloadInfo> episodeList;
	private boolean isStarted = false;
	private boolean isStopped = false;
	private boolean isSwitching = false;

	private RelativeLayout playerContainer;
	/**
	 * episodeIndex is the intent's "position" (-1 if absent); displayIndex is the 1-based number
	 * used in log lines.
	 */
	private int displayIndex;
	private int episodeIndex;
	/**
	 * Position in milliseconds compared with playback in saveAndUpdateProgress; rewind and
	 * onScroll reset it to 0.
	 */
	private int skipEndTime = 0;

	PlayVideoActivity_Local activityRef;

	/**
	 * Runs MessageTimerTask3 once a second from init until onDestroy cancels it.
	 */
	private Timer messageTimer;

	/**
	 * The intent must be read before initDlnaAdapter, because init and setTitleLink dereference
	 * currentEpisode.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(LayoutIds.play_video_layout);

		scheduleDlnaRefresh();
		LogUtil.i("next", "第" + displayIndex + "集进入了onCreate");
		initDlnaAdapter();
	}

	/**
	 * Clamps percent to 0–100 and scales it to the stream's maximum index with integer division,
	 * so 50% of a maximum of 15 gives 7. audioManager must already be set by initDlnaAdapter.
	 */
	int percentToVolume(int percent) {
		int maxvolume; // 获取的是设备的系统音量最大值
		int volume = 0;
		if (percent > 0) {
			if (percent >= 100) {
				percent = 100;
			}
		} else {
			percent = 0;
		}
		// 系统音量的最大值
		maxvolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volume = (maxvolume * percent) / 100;
		return volume;
	}

	/**
	 * window and windowParams are assigned in initDlnaAdapter; this writes the level (0.0–1.0) and
	 * applies it through setAttributes.
	 */
	void setWindowBrightness(float brightness) {
		windowParams.screenBrightness = brightness;
		window.setAttributes(this.windowParams);

	}

	/**
	 * 滚动点
	 * 
	 * @param positionSeconds时间近似值
	 */
	private void seekToSeconds(final long positionSeconds) {
		long length;
		if (softwareFlag == true) {
			length = vlc_videoview.getDuration();
		} else {
			length = mediaPlayerView.getDuration();
		}
		long positionMs = positionSeconds * 1000;
		if (positionMs > 0 && positionMs <= length) {
			positionMs = (int) positionMs;
		} else {
			positionMs = positionMs > length ? length : 0;
		}
		if (mHandler != null) {
			if (softwareFlag == true) {
				currentPosition = vlc_videoview.getCurrentPosition();
			} else {
				currentPosition = mediaPlayerView.getCurrentPosition();
			}
		}
		// This check on mediaPlayerView gates the whole seek, even when the Vitamio view is the
		// active decoder.
		if (mediaPlayerView != null) {
			if (currentPosition != positionMs) {
				if (softwareFlag == true) {
					mOnProgressChange_PreProgress = (int) (1000.0 * positionMs / vlc_videoview
							.getDuration());
				} else {
					mOnProgressChange_PreProgress = (int) (1000.0 * positionMs / mediaPlayerView
							.getDuration());
				}
				mlSeekToTime = positionMs;
				portraitTimeText.setText(ClickUtil
						.stringForTime((int) mlSeekToTime, false));
				currentTimeText.setText(ClickUtil.stringForTime(
						(int) mlSeekToTime, false));
				if (softwareFlag == true) {
					vlc_videoview.pause();
				} else {
					mediaPlayerView.pause();
				}
			}
			if (mHandler != null) {
				if (softwareFlag == true) {
					vlc_videoview.seekTo((int) mlSeekToTime);
				} else {
					mediaPlayerView.seekTo((int) mlSeekToTime);
				}
				saveAndUpdateProgress(false);
			}
		}
	}

	/**
	 * The path is movie_path + videoId + classId + (source for "M" films, subTitleId otherwise) +
	 * separator + the stored file name. The new instance gets the playlist, this episodesId as its
	 * "position" and the chosen DownloadInfo, so it will in turn aim at the following entry.
	 */
	private void playEpisode(DownloadInfo download) {
		 fileName = DownloadVideoDao.getIntance(this)
				.getUpdateFileName(
						download.videoId,
						download.classId,
						download.subTitleId,
						download.source);
		 
		if (download.classId.equals("M")) {
			relativePath = download.videoId + download.classId
					+ download.source + File.separator + fileName;
			uri_Url = AppPreferences.getSharedPreferences(this, "movie_path")
					+ download.videoId + download.classId + download.source
					+ File.separator + fileName;
		} else {
			relativePath = download.videoId + download.classId
					+ download.subTitleId + File.separator + fileName;
			uri_Url = AppPreferences.getSharedPreferences(this, "movie_path")
					+ download.videoId + download.classId + download.subTitleId
					+ File.separator + fileName;
		}
		LogUtil.i("next", "下一集的uri_Url----" + uri_Url);
		
		Intent i = new Intent(this, PlayVideoActivity_Local.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("playlist", episodeList);
		i.putExtras(bundle);

		i.putExtra("position", episodesId);

		i.putExtra("url", uri_Url);

		i.putExtra("downloadinfo", currentEpisode);

		startActivity(i);
	}

	
	/**
	 * Empty body, so updateVolumeBar's call to it has no effect.
	 */
	void setSettingsVisible(boolean visible) {
	}

	/**
	 * Converts a 0–100 buffer percent to the 0–1000 bar scale, e.g. 37 becomes 370.
	 */
	private void setBufferProgress(int percent) {
		portraitSeekBar.setSecondaryProgress(percent * 1000 / 100);
		progressSeekBar.setSecondaryProgress(percent * 1000 / 100);
	}

	/**
	 * Reads position and duration from whichever decoder is active and returns early if that view
	 * is gone. It saves the position for the film or episode, updates skip-end and stall tracking
	 * and, unless downward is true, the bars and time labels. Last, it may start the next episode.
	 */
	void saveAndUpdateProgress(boolean downward) {
		int duration;
		if (softwareFlag == true) {
			if (vlc_videoview == null) {
				return;
			}
			currentPositionMs = (int) vlc_videoview.getCurrentPosition();
			duration = (int) vlc_videoview.getDuration();
			playerDuration = (int) vlc_videoview.getDuration();
		} else {
			if (mediaPlayerView == null) {
				return;
			}
			currentPositionMs = mediaPlayerView.getCurrentPosition();
			duration = mediaPlayerView.getDuration();
			playerDuration = mediaPlayerView.getDuration();
		}
		mlSeekToTime = currentPositionMs;
		// 保存本地影视
		if (currentEpisode.classId.equals("M")) {
			DownloadVideoDao.getIntance(this).setUpdateFilmDuring(
					currentEpisode.videoId, currentEpisode.classId,
					currentEpisode.source, mlSeekToTime);
		} else {
			DownloadVideoDao.getIntance(this).setUpdateTVDuring(
					currentEpisode.videoId, currentEpisode.classId,
					currentEpisode.subTitleId, mlSeekToTime);
		}
		// 重置播放进度.
		if (currentPositionMs + 10 * 1000 >= duration) {
			// Near the end the value just saved is replaced by 0, so reopening starts from the
			// beginning. With a 3,600,000 ms file, a position of 3,592,000 plus 10,000 reaches the
			// duration and triggers this.
			if (currentEpisode.classId.equals("M")) {
				DownloadVideoDao.getIntance(this).setUpdateFilmDuring(
						currentEpisode.videoId, currentEpisode.classId,
						currentEpisode.source, 0);
			} else {
				DownloadVideoDao.getIntance(this).setUpdateTVDuring(
						currentEpisode.videoId, currentEpisode.classId,
						currentEpisode.subTitleId, 0);
			}
		}
		// 更新播放进度。
		if (duration > 1000) {
			int currentSecond = (currentPositionMs / 1000);
			// skipEndTime starts at 0, so this branch runs on every update. While canAutoSkip
			// holds, skipEndTime is moved up to the current position and trails playback. If
			// isWaitingNext is set, auto-skip is turned off and DelayedOpenRunnable is posted for
			// 3 s later.
			if (currentPositionMs >= getSkipEndTime()) {
				if (isWaitingNext) {
					canAutoSkip = false;
					isWaitingNext = false;
					new Handler().postDelayed(new DelayedOpenRunnable(this),
							3000);
				} else {
					if (canAutoSkip == true) {
						setSkipEndTime(currentPositionMs);
					}
				}

			}
			int skipEndTime = getSkipEndTime();
			// A stall is three updates in a row on the same non-zero second while isDownCutFlag is
			// set. It seeks the MediaPlayerView to skipEndTime + 19,000 ms (120,000 gives 139,000)
			// and returns before the bars are touched.
			if (isDownCutFlag && currentSecond != 0 && lastSecond != 0
					&& currentSecond == lastSecond && currentSecond == previousSecond) {
				mediaPlayerView.seekTo(getSkipEndTime() + 19000);
				return;
			}
			// With the flag off the history is cleared, so stall detection starts fresh once it is
			// set again.
			if (!isDownCutFlag) {
				lastSecond = previousSecond = 0;
			}

			previousSecond = lastSecond;
			lastSecond = currentSecond;

			// The loading overlay is hidden only while the decoder reports that it is playing.
			if (softwareFlag == true) {
				if (!vlc_videoview.isPlaying()) {

				} else {
					setLoadingInited();
				}
			} else {
				if (!mediaPlayerView.isPlaying()) {

				} else {
					setLoadingInited();
				}
			}
			// Seek bars run from 0 to 1000, so progress is the position divided by the duration in
			// thousandths. For 1,800,000 ms into a 3,600,000 ms file the divisor is 3600 and the
			// bar gets 500. The duration > 1000 guard keeps that divisor at 1 or more.
			int progress = (currentPositionMs / (duration / 1000));
			// Callers pass downward = true to save and track progress without moving the bars or
			// labels.
			if (!downward) {
				portraitSeekBar.setProgress(progress);
				progressSeekBar.setProgress(progress);
				portraitTimeText.setText(ClickUtil.stringForTime(
						currentPositionMs, false));
				currentTimeText.setText(ClickUtil.stringForTime(
						currentPositionMs, false));
			}
		}
		// Auto-next needs both positions above 1 s and at most 8 s left. For a 1,500,000 ms file,
		// 1,493,000 + 8,000 exceeds the duration, so the next episode starts, provided a playlist
		// exists and this is not its last index.
		if (!isIqiyiFlag && !isMetFlag) {
			if (currentPositionMs<=1000||duration<=1000||(currentPositionMs + 8000) <= duration) {

			}else if(episodeList != null && episodeIndex+1 != episodeList.size()){
				playNextEpisode();
			}
		}
	}

	/**
	 * Reads the launch intent. url and downloadinfo replace the current values only when present,
	 * so an empty extra keeps the previous value.
	 */
	private void scheduleDlnaRefresh() {

		DownloadInfo downloadInfo = (DownloadInfo) getIntent()
				.getSerializableExtra("downloadinfo");
		String uri = getIntent().getStringExtra("url");
		LogUtil.i("next", "getIntent获取的url:" + uri + "---getIntent获取的DownLoadVideoInfo："
					+ downloadInfo);
		if (!TextUtils.isEmpty(uri)) {
			uri_Url = uri;
		}
		if (downloadInfo != null) {
			currentEpisode = downloadInfo;
		}
		
		// 获取播放列表

		playlist = (ArrayList<DownloadInfo>) getIntent().getExtras()
				.getSerializable("playlist");
		if(null != playlist && playlist.size() >0){
			episodeList = playlist;
		}
		// 获得播放列表对应的下标位置
		episodeIndex = getIntent().getIntExtra("position", -1);
		displayIndex = episodeIndex + 1;
		LogUtil.i("next", "playPosition: " + episodeIndex);

		// 播放第几集
		if (episodeIndex >0) {
			episodesId = episodeIndex;
		}
		episodesId++;

	}

	final void setSkipEndTime(int i) {
		skipEndTime = i;
	}

	/**
	 * audioManager and the window attributes must exist before setupPlayer, because init reads the
	 * stream volume and writes windowParams. The 100 ms and 1500 ms posts run the fullscreen and
	 * layout runnables after the first layout pass.
	 */
	private void initDlnaAdapter() {
		guideImage = (ImageView) findViewById(ViewIds.videoGuideImg);
		DlnaManager.isSendBroad = -1;
		gestureDetector = new GestureDetector(this, this);
		gestureDetector.setIsLongpressEnabled(true);
		ShareSDK.initSDK(this);
		audioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);

		this.window = this.getWindow();
		this.windowParams = this.window.getAttributes();

		maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		currentVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		setupPlayer();
		initHomeKeyListener(mediaPlayerView);
		startLoadingVideo(mHandler);

		forwardIcon.setVisibility(View.GONE);
		previousButton.setVisibility(View.GONE);
		landSettingIcon.setVisibility(View.VISIBLE);

		uiHandler.postDelayed(new FullscreenRunnable(this), 100);
		uiHandler.postDelayed(new LayoutRunnable(this), 1500);
		setTitleLink();
		topAnimationListener = new ShowAnimationListener2(this);
		bottomAnimationListener = new HideAnimationListener2(this);
	}

	

	/**
	 * init finds the views that bindPlayerListeners attaches to, so it must run first.
	 * setLoadingInit(true) then zeroes both bars and shows the loading overlay until
	 * setLoadingInited.
	 */
	private void setupPlayer() {
		initSettingView(0);
		init();
		bindPlayerListeners();
		setLoadingInit(true);

		VideoSizeClickListener3 sizeClickListener = new VideoSizeClickListener3(
				this);
		sizeDefaultText.setOnClickListener(sizeClickListener);
		sizeOriginalText.setOnClickListener(sizeClickListener);
		size4Text.setOnClickListener(sizeClickListener);
		size16Text.setOnClickListener(sizeClickListener);
	}

	/**
	 * A cancelled java.util.Timer cannot schedule again, so a new one is created for
	 * scheduleHideTask to use.
	 */
	final void resetTimer() {
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
	}

	/**
	 * Schedules ProgressTimerTask2 once, 3 s from now; timer must be a live Timer, as set up by
	 * init or resetTimer.
	 */
	final void scheduleHideTask() {
		task = new ProgressTimerTask2(this);
		timer.schedule(task, 3000L);
	}

	final void restoreBrightness() {
		setWindowBrightness(getSavedBrightness());
	}

	/**
	 * A saved "Brightness" preference is a percent, so "40" gives 0.4. Without one, the system
	 * value scaled from 0–255 is used, so 128 gives about 0.5.
	 */
	final float getSavedBrightness() {
		float defaultBrightness = getSystemBrightnessLevel();

		if ((!TextUtils.isEmpty(AppPreferences.getSharedPreferences(this,"Brightness"))))
			defaultBrightness = Integer.parseInt(AppPreferences
					.getSharedPreferences(this,"Brightness")) / 100.0f;
		return defaultBrightness;
	}

	private void applySystemBrightness() {
		setWindowBrightness(getSystemBrightnessLevel());
	}

	private float getSystemBrightnessLevel() {
		return 1.0F * readSystemBrightness() / 255.0f;
	}

	/**
	 * Returns 0 when the system brightness setting cannot be read.
	 */
	private int readSystemBrightness() {
		int i = 0;
		try {
			i = Settings.System.getInt(this.getContentResolver(),
					"screen_brightness");
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * One click listener serves every play and navigation control. Both seek bars get max 1000 to
	 * match the progress scale used by saveAndUpdateProgress and seekToSeconds.
	 */
	private void bindPlayerListeners() {
		ControlClickListener controlClickListener = new ControlClickListener(
				this);

		zoomButton.setOnClickListener(controlClickListener);
		playBtnImg.setOnClickListener(controlClickListener);
		landPlayIcon.setOnClickListener(controlClickListener);
		previousButton.setOnClickListener(controlClickListener);
		forwardIcon.setOnClickListener(controlClickListener);
		playPortraitButton.setOnClickListener(controlClickListener);

		portraitSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
		portraitSeekBar.setMax(1000);
		progressSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(
				this));
		progressSeekBar.setMax(1000);
		landSettingIcon.setOnClickListener(new SettingsLayoutClickListener(this));

		// 播放窗口监听
		GestureTouchListener gestureTouchListener = new GestureTouchListener(
				this);

		mediaPlayerView.setOnTouchListener(gestureTouchListener);
		playerContainer.setOnTouchListener(gestureTouchListener);

	}

	/**
	 * The three landscape back/portrait controls share one listener.
	 */
	private void bindLandscapeListeners() {
		FinishOrFullscreenClickListener finishOrFullscreenClickListener = new FinishOrFullscreenClickListener(
				this);
		landPortraitLayout.setOnClickListener(finishOrFullscreenClickListener);
		landButton.setOnClickListener(finishOrFullscreenClickListener);
		landBackPlayIcon.setOnClickListener(finishOrFullscreenClickListener);
	}

	/**
	 * Hides every overlay panel; used when the screen returns to portrait.
	 */
	final void hideControls() {
		seriesLandLayout.setVisibility(View.GONE);
		titleLayout.setVisibility(View.GONE);
		landTitleLayout.setVisibility(View.GONE);

		rightLayout.setVisibility(View.GONE);
		videoPlaySettingLayout.setVisibility(View.GONE);
		landVolumeLayout.setVisibility(View.GONE);
		definitionListView.setVisibility(View.GONE);
	}

	/**
	 * Shows both title bars with their entry animations; used on the switch to landscape.
	 */
	final void showControls() {

		titleLayout.setVisibility(View.VISIBLE);
		landTitleLayout.setVisibility(View.VISIBLE);
		titleLayout.startAnimation(popDownloadAnim);
		landTitleLayout.startAnimation(topAnim);
	}

	/**
	 * Syncs the landscape volume bar with the stream's current index after a hardware volume key.
	 */
	private void updateVolumeBar() {
		int vloume = volumnIndexToProgress(
				audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
				audioManager);
		landVolumeSeekBar.setProgress(vloume);

		setSettingsVisible(vloume <= 0);
		landVolumeLayout.setVisibility(View.GONE);
	}

	/**
	 * Seeks 10 s ahead of the current whole second, e.g. 65,400 ms goes to 75 s; seekToSeconds
	 * clamps to the file length.
	 */
	final void fastForward() {
		currentPosition = 0L;
		if (softwareFlag == true) {
			currentPosition = vlc_videoview.getCurrentPosition();
		} else {
			currentPosition = mediaPlayerView.getCurrentPosition();
		}

		seekToSeconds(currentPosition / 1000L + 10L);

	}

	/**
	 * Seeks 10 s back; from 5 s the target is −5 s, which seekToSeconds clamps to 0. It also
	 * resets skipEndTime so skip tracking starts over.
	 */
	final void rewind() {
		currentPosition = 0L;
		if (softwareFlag == true) {
			currentPosition = vlc_videoview.getCurrentPosition();
		} else {
			currentPosition = mediaPlayerView.getCurrentPosition();
		}

		seekToSeconds(currentPosition / 1000L - 10L);
		setSkipEndTime(0);

	}

	/**
	 * Stops the active decoder before choosing. If episodesId is a valid index it plays that
	 * entry; otherwise (e.g. index 5 in a 5-item list) it shows a toast, sets result 200 and
	 * finishes.
	 */
	private void playNextEpisode() {
		LogUtil.i("next", "PlayVideoActivity_Local----准备播放下一集了！");
		if (softwareFlag == true) {
			if (vlc_videoview != null) {
				vlc_videoview.release(true);
			}
		} else {
			if (mediaPlayerView != null) {
				mediaPlayerView.stopPlayback();
			}
		}

		

		int size = episodeList.size();
		if (episodesId < size && episodesId>=0) {
			UiUtils.ToastTextShort(this, toast, "播放下一节目");
			LogUtil.i("next", "播放下一节目的id是:" + (episodesId));
			currentEpisode = episodeList.get(episodesId);
			LogUtil.i("next", "从myList中取出的对象" + currentEpisode);
		} else {
			UiUtils.ToastTextShort(this, toast, "播放完毕");
			setResult(200);
			finish();
			return;
		}
		playEpisode(currentEpisode);

	}

	private int getSkipEndTime() {
		return skipEndTime;
	}

	/**
	 * Size of the root layout view, or 0 when it is missing; a view that has not been laid out yet
	 * also reports 0.
	 */
	public int getWindowHeight() {
		View navigationBar = PlayVideoActivity_Local.this
				.findViewById(ViewIds.play_video_layout);

		if (navigationBar != null) {
			return navigationBar.getHeight();
		}
		return 0;

	}

	public int getWindowWidth() {
		View navigationBar = PlayVideoActivity_Local.this
				.findViewById(ViewIds.play_video_layout);

		if (navigationBar != null) {
			return navigationBar.getWidth();
		}
		return 0;

	}

	/**
	 * Hides the episode panel and re-arms the 3 s hide task on the current timer.
	 */
	public void goneEpisodes() {
		seriesLandLayout.setVisibility(View.GONE);
		scheduleHideTask();
		isEpisodesHidden = true;
	}



	/**
	 * Creates the hide timer before scheduleHideTask, binds every view, sizes both player views to
	 * the full screen and picks the decoder from the "soft" preference. It also loads the saved
	 * resume position into mlSeekToTime.
	 */
	@Override
	public void init() {
		super.init();
		timer = new Timer();
		scheduleHideTask();
		calendar = Calendar.getInstance();

		brightnessIcon = (ImageView) findViewById(ViewIds.gesturIvPlayerBrightness);

		progressSeekBar = (SeekBar) findViewById(ViewIds.videoPlaySeekBar);
		// 视频播放全屏时间、横屏时上方时间
		durationText = (TextView) findViewById(ViewIds.videoPlayTime1);
		landEditText = (EditText) findViewById(ViewIds.video_land_et);
		// 视频播放全屏时间、横屏时下方时间
		currentTimeText = (TextView) findViewById(ViewIds.videoPlayTime);
		progressSeekBar = (SeekBar) findViewById(ViewIds.videoPlaySeekBar);
		rightLayout = (RelativeLayout) findViewById(ViewIds.videoPlayRightLayout);

		durationText = (TextView) findViewById(ViewIds.videoPlayTime1);
		currentTimeText = (TextView) findViewById(ViewIds.videoPlayTime);

		rootLayout = (RelativeLayout) findViewById(ViewIds.play_video_layout);
		mediaPlayerView = (MediaPlayerView) findViewById(ViewIds.playVideoView);
		vlc_videoview = (VideoView) findViewById(ViewIds.vlc_videoview);
		videoDetailsLayout = (RelativeLayout) findViewById(ViewIds.videoDetailsLayout);

		landButton = (ImageButton) findViewById(ViewIds.videoPlayLand);
		zoomButton = (ImageView) findViewById(ViewIds.videoBackBtn);
		previousButton = (ImageView) findViewById(ViewIds.video_backward);
		landButton.setEnabled(false);
		landButton.setBackgroundColor(Color.BLACK);
		seriesLandLayout = (RelativeLayout) findViewById(ViewIds.videoSeriesLandLayout);
		playerContainer = (RelativeLayout) findViewById(ViewIds.playVideoViewLayout);
		// The clock is built from unpadded hour and minute values, so 9:05 shows as "9:5".
		playTimeChText.setText(new StringBuilder(String.valueOf(calendar
				.get(Calendar.HOUR_OF_DAY))).append(":")
				.append(calendar.get(Calendar.MINUTE)).toString());

		rootLayout.setBackgroundColor(Color.parseColor("#000000"));
		// This timer is kept in messageTimer so onDestroy can cancel the once-a-second task.
		Timer newTimer = new Timer();
		messageTimer = newTimer;
    MessageTimerTask3 messageTimerTask = new MessageTimerTask3(this);
    newTimer.schedule(messageTimerTask, 1000L, 1000L);

		definitionListView.setOnItemClickListener(new ItemRetryClickListener(this));

		RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
				DeviceInfo.getScreenWidth(this), DeviceInfo.getScreenHeight(this));
		relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		// 设置居中

		mediaPlayerView.setLayoutParams(relativeParams);
		// Both decoder views and their container share one full-screen, centered layout.
		vlc_videoview.setLayoutParams(relativeParams);
		playerContainer.setLayoutParams(relativeParams);
		if (mediaPlayerView != null) {
			mediaPlayerView.setOnActivityCallBack(this);
			mediaPlayerView.setVisibility(View.VISIBLE);

		}
		if (vlc_videoview != null) {
			vlc_videoview.setOnActivityCallBack(this);
			vlc_videoview.setVideoChroma(0);
			vlc_videoview
					.setOnPreparedListener(new PlaybackSpeedListener2(this));
			vlc_videoview.setVisibility(View.GONE);
		}
		bindLandscapeListeners();
		bottomBar = (RelativeLayout) findViewById(ViewIds.bottomBar);
		titleLayout = (RelativeLayout) findViewById(ViewIds.VideoPlayBLayout);
		landTitleLayout = (RelativeLayout) findViewById(ViewIds.videoLandTitle);
		landPlayNameText = (TextView) findViewById(ViewIds.videoLandPlayName);
		landPlayNameText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		landVolumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener2(this));
		int vloume = volumnIndexToProgress(
				audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
				audioManager);
		landVolumeSeekBar.setProgress(vloume);

		float brightnessLevel;
		if (!(TextUtils.isEmpty(AppPreferences.getSharedPreferences(
				PlayVideoActivity_Local.this, "Brightness")))) {
			// The stored percent is only written into windowParams here; setWindowBrightness is
			// what applies it through setAttributes.
			brightnessLevel = Integer.parseInt(AppPreferences
					.getSharedPreferences(PlayVideoActivity_Local.this,
							"Brightness"));
			brightnessLevel = brightnessLevel / 100.0f;
			windowParams.screenBrightness = brightnessLevel;
		}
		landBrightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener3(this));

		loadingLayout = (RelativeLayout) findViewById(ViewIds.playLoadingLayout);
		loadingText = (TextView) findViewById(ViewIds.play_load_tv);

		// A "1" preference shows the Vitamio view and hides MediaPlayerView; any other value does
		// the reverse.
		if (AppPreferences.getSoftSharedPreferences(PlayVideoActivity_Local.this).equals("1")) {
			softwareFlag = true;
			mediaPlayerView.setVisibility(View.GONE);
			vlc_videoview.setVisibility(View.VISIBLE);
			softPlayButton.setText("软解");
		} else {
			softwareFlag = false;
			mediaPlayerView.setVisibility(View.VISIBLE);
			vlc_videoview.setVisibility(View.GONE);
			softPlayButton.setText("硬解");
		}
		softPlayButton.setOnClickListener(new SwitchDecoderClickListener(this));
		softPlayThirdButton.setOnClickListener(new ThirdPartyPlayClickListener(this));
		

		// A null subTitleId is passed as "". An empty or "0" result means there is no resume
		// point.
		String playtime = DownloadVideoDao.getIntance(this).getFileDuring(currentEpisode.videoId, currentEpisode.classId, (currentEpisode.subTitleId == null ? "" : currentEpisode.subTitleId),currentEpisode.source);
		if(TextUtils.isEmpty(playtime)|| playtime.equals("0")){
		}else{
			UiUtils.ToastTextShort(
					PlayVideoActivity_Local.this,toast,
					 "上次播放到"+ ClickUtil.stringForTime(Integer.parseInt(playtime), false));
			mlSeekToTime = Long.parseLong(playtime);
		}
	}

	// ----------------------------------------- 视频监听
	@Override
	public void onBufferingEnd() {
		// Buffering callbacks toggle the loading overlay and the enabled state of the controls.
		setLoadingInited();
	}

	@Override
	public void onBufferingStart() {
		setLoadingInit(false);
	}

	@Override
	public void onBufferingback(int percent) {
		setLoadingInited();
		if (bufferPercent != percent) {
			bufferPercent = percent;
			setBufferProgress(percent);
		}
	}

	@Override
	public void onCompleteError() {

	}

	@Override
	public void onCompletePlayback() {

		if (currentEpisode.classId.equals("M")) {
			DownloadVideoDao.getIntance(this).setUpdateFilmDuring(
					currentEpisode.videoId, currentEpisode.classId,
					currentEpisode.source, 0);
		} else {
			DownloadVideoDao.getIntance(this).setUpdateTVDuring(
					currentEpisode.videoId, currentEpisode.classId,
					currentEpisode.subTitleId, 0);
		}

		finish();
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		this.isFullScreen = false;
		try {
			super.onConfigurationChanged(configuration);
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				restoreBrightness();
				onSetVideoViewLayout();

				RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
						DeviceInfo.getScreenWidth(this),
						DeviceInfo.getScreenHeight(this));

				relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				playerContainer.setLayoutParams(relativeParams);
				vlc_videoview.setLayoutParams(relativeParams);

				this.isFullScreen = false;
				this.isLandscapeLayout = true;
				this.isAspectLocked = false;
				this.isLandscapeMode = true;
				this.isBrightnessInit=true;
				LogUtil.out("已经横屏了");
				portraitBottomLayout.setVisibility(View.GONE);
				showControls();
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);

				// 添加横屏大引导图
				if (AppPreferences.getSharedPreferences(PlayVideoActivity_Local.this,
						"Local_Video_Guide").equals("1")) {
					guideImage.setVisibility(View.GONE);
				} else {
					AppPreferences.setSharedPreferences(PlayVideoActivity_Local.this,
							"Local_Video_Guide", "1");
					guideImage.setVisibility(View.VISIBLE);
				}
				guideImage.setOnClickListener(new HideViewClickListener3(this));
			} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
						DeviceInfo.getScreenWidth(this),
						DeviceInfo.getScreenHeight(this));

				relativeParams
						.addRule(RelativeLayout.START_OF);

				mediaPlayerView.setLayoutParams(relativeParams);
				vlc_videoview.setLayoutParams(relativeParams);
				playerContainer.setLayoutParams(relativeParams);

				this.isFullScreen = false;
				this.isLandscapeLayout = false;
				this.isLandscapeMode = false;
				LogUtil.out("已经竖屏了");
				guideImage.setVisibility(View.GONE);

				this.isEpisodesHidden = true;
				this.isControlsHidden = true;
				this.isBrightnessInit = true;
				hideControls();

				getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtil.i("next", "第" + (episodesId) + "集进入了onDestroy");
		Intent intent = new Intent("com.obvivex.video.xmpp.AdvertReceiver");
		intent.putExtra("isVideoPlaying", 3);
		sendBroadcast(intent);
		if (messageTimer != null) {
			messageTimer.cancel();
		}
		removePlayer();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		this.firstScroll = true;
		return false;
	}

	@Override
	public void onErrorAppeared(Global.VideoPlayerError errorCode) {

	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean onKeyDown = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			isBackPressed = false;
			if (event.getRepeatCount() == 0) {

				finish();
			}

		} else {
			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				int volume_now = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume_now - 1, AudioManager.FLAG_SHOW_UI);// 降低一个单位媒体音量
			    updateVolumeBar();
			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				int volume_now = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume_now + 1, AudioManager.FLAG_SHOW_UI);// 提高一个单位媒体音量
			    updateVolumeBar();
			}
			onKeyDown = super.onKeyDown(keyCode, event);
		}

		return onKeyDown;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		LogUtil.i("next", "第" + (episodesId) + "集进入了onNewIntent");
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtil.i("next", "第" + (episodesId) + "集进入了onPause");
		if (vlc_videoview != null) {
			vlc_videoview.mCurrentState = 4;
		}
	}

	@Override
	public void onPreparedPlayback() {
		if (mHandler != null) {
			mHandler.removeMessages(PLAY_PREPARED);
			if (softwareFlag == true) {
				if (vlc_videoview.getVideoWidth() <= 0) {
					mHandler.sendEmptyMessageDelayed(PLAY_PREPARED, 200);
				} else {
					mHandler.sendEmptyMessage(PLAY_PREPARED);
				}
			} else {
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
	}

	@Override
	protected void onResume() {
		super.onResume();

		LogUtil.i("next", "第" + (episodesId) + "集进入了onResume");

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		touchGetX = (int) e1.getX();
		initGesture(mediaPlayerView, distanceX, distanceY, touchGetX,
				currentVolume, audioManager, maxVolume);
		setSkipEndTime(0);
		return false;
	}

	@Override
	public void onSetVideoViewLayout() {
		if (softwareFlag == true) {
			if (vlc_videoview != null) {

				if (mViewState == 0) {
					vlc_videoview.setVideoLayout(
							0, (float) 0,
							getWindowWidth(), getWindowHeight());
				} else if (mViewState == 1) {
					vlc_videoview.setVideoLayout(1,
							(float) 0, getWindowWidth(), getWindowHeight());
				} else if (mViewState == 2) {
					vlc_videoview.setVideoLayout(
							3, (float) 0,
							getWindowWidth(), getWindowHeight());
				} else if (mViewState == 3) {
					vlc_videoview.setVideoLayout(
							2, (float) 0,
							getWindowWidth(), getWindowHeight());
				}
			}
		} else {
			if (mediaPlayerView != null
					&& mediaPlayerView.getSurfaceView() != null) {

				setVideoViewLayout(mViewState, surfaceWidth, surfaceHeight,
						isFullScreen, mediaPlayerView, isAspectLocked);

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
		LogUtil.i("next", "第" + (displayIndex) + "集进入了onStart");
		homePressWatcher.startWatch();

	}

	@Override
	protected void onStop() {
		super.onStop();

		LogUtil.i("next", "第" + (episodesId) + "集进入了onStop");
		homePressWatcher.stopWatch();
		isDownCutFlag = false;
		playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
		landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
		resetTimer();
		finish();
	}

	@Override
	public void onSurfaceCreated(boolean isCreated) {
		this.surfaceReady = isCreated;
		if (surfaceHeight == 0 || surfaceWidth == 0) {
			surfaceWidth = getWindowWidth();
			surfaceHeight = getWindowHeight();
		}
		mediaPlayerView.setDisPlay();
	}

	/**
	 * Both branches do the same for their decoder: they show the pause icon, queue PLAY_STRART
	 * after 500 ms, fill the duration and position labels and hide the loading overlay.
	 */
	public void onVideoPrepared() {
		if (softwareFlag) {
			mbPrepareingVideo = false;
			if (vlc_videoview != null) {
				vlc_videoview.setBackgroundDrawable(null);

				this.playPortraitButton.setBackgroundResource(DrawableResources.zanting_normal);
				this.landPlayIcon.setImageResource(DrawableResources.zanting_normal);
				if (mHandler != null) {
					
					mHandler.sendEmptyMessageDelayed(PLAY_STRART, 500);
				}

				portraitTimeText1.setText(ClickUtil.stringForTime(vlc_videoview.getDuration(),
						false));
	
				durationText.setText(ClickUtil.stringForTime(
						vlc_videoview.getDuration(), false));
				portraitTimeText.setText(ClickUtil.stringForTime(
						vlc_videoview.getCurrentPosition(), false));
				currentTimeText.setText(ClickUtil.stringForTime(
						vlc_videoview.getCurrentPosition(), false));
				
				setLoadingInited();
			}
		} else {
			mbPrepareingVideo = false;
			if (mediaPlayerView != null) {
				mediaPlayerView.setBackgroundDrawable(null);
				this.playPortraitButton.setBackgroundResource(DrawableResources.zanting_normal);
				this.landPlayIcon.setImageResource(DrawableResources.zanting_normal);
				if (mHandler != null) {
					mHandler.sendEmptyMessageDelayed(PLAY_STRART, 500);
				}
				portraitTimeText1.setText(ClickUtil.stringForTime(
						mediaPlayerView.getDuration(), false));
				durationText.setText(ClickUtil.stringForTime(
						mediaPlayerView.getDuration(), false));
				portraitTimeText.setText(ClickUtil.stringForTime(
						mediaPlayerView.getCurrentPosition(), false));
				currentTimeText.setText(ClickUtil.stringForTime(
						mediaPlayerView.getCurrentPosition(), false));
				
				setLoadingInited();
			}
		}
	}

	@Override
	public void onVideoTarckBack() {

	}

	/**
	 * stop() runs before the view references are nulled, because it acts only while both views
	 * exist. Then every playback message this activity queues is cleared.
	 */
	public void removePlayer() {
		LogUtil.i("next", "调用了removePlayer()!");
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
		mHandler.removeMessages(PLAY_STRART);
		mHandler.removeMessages(1);
		mHandler.removeMessages(2);
		mHandler.removeMessages(3);
		mHandler.removeMessages(4);
		uiHandler.removeMessages(456456);
	}

	/**
	 * Fills the quality list and selects the "high" value of entry index, which must be a valid
	 * index into videoResourceInfos.
	 */
	public void setDefualtSource(VideoPlayUrl movieUrl, int index) {
		// 画质适配器设置
		videoDefualtSourceAdapter.setData(movieUrl.videoResourceInfos);
		videoDefualtSourceAdapter
				.setSelectItem(movieUrl.videoResourceInfos.get(index).high);

		playVideoSetSourceListView.setOnItemClickListener(new SourceItemClickListener3(this, movieUrl));
	}

	/**
	 * Puts the UI in loading state; prog = true also zeroes both primary and buffer progress.
	 */
	public void setLoadingInit(boolean prog) {

		if (prog) {
			progressSeekBar.setProgress(0);
			portraitSeekBar.setProgress(0);
			progressSeekBar.setSecondaryProgress(0);
			portraitSeekBar.setSecondaryProgress(0);
		}
		progressSeekBar.setEnabled(false);
		portraitSeekBar.setEnabled(false);

		playPortraitButton.setEnabled(false);
		landPlayIcon.setEnabled(false);
		loadingLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Re-enables the seek bars and play buttons and hides the loading overlay.
	 */
	public void setLoadingInited() {
		progressSeekBar.setEnabled(true);
		portraitSeekBar.setEnabled(true);
		playPortraitButton.setEnabled(true);
		landPlayIcon.setEnabled(true);
		loadingLayout.setVisibility(View.GONE);
	}

	/**
	 * Appends an episode label to the title. Classes "T" and "C" get 第N集, other non-"M" classes
	 * get 第N期, and "M" adds nothing. So title "A" with class "T" and subTitle "12" shows "A
	 * 第12集".
	 */
	public void setTitleLink() {
				
				String title = currentEpisode.title;
				String episodeNum = currentEpisode.subTitle;
				String classId = currentEpisode.classId;

				String titles = title == null ? "" : title;
				String classi = classId == null ? "" : classId;
				String episnum = TextUtils.isEmpty(episodeNum) ? ""
						: episodeNum;
				if (classi.equals("T")
						|| classi.equals("C")) {
					episnum = "第" + episnum
							+ "集";
				} else if (!classi.equals("M")) {//电影是没有期号这回事的
					episnum = "第" + episnum
							+ "期";
				}
				titles = titles + "  " + episnum;
		landPlayNameText.setText(new StringBuilder(String.valueOf(titles)));
	}

	/**
	 * Stops any running position timer before starting a new one, so only one polls at a time.
	 */
	public void startTime() {
		if (mSetPositionTimer != null) {
			mSetPositionTimer.stop();
		}
		mSetPositionTimer = new ProgressTimer2(this);
		mSetPositionTimer.start();
	}

	/**
	 * 停止播放器
	 */
	public void stop() {
		// Nothing is stopped unless both decoder views are still set.
		surfaceReady = false;
		if (mediaPlayerView != null && vlc_videoview != null) {

			if (mediaPlayerView != null) {
				mediaPlayerView.stopPlayback();
			}
			if (vlc_videoview != null) {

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
	 * Stops the position timer but keeps the reference, and clears the stored seek position.
	 */
	public void stopTime() {
		if (mSetPositionTimer != null) {
			mSetPositionTimer.stop();
		}
		mlSeekToTime = 0;
	}

}
