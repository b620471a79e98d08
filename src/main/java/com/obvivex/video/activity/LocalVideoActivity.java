/*
 * Plays one video from the shared video list full screen and runs its controls. onCreate keeps a
 * static instance, creates the remote controller and the break-position recorder, takes the item
 * at the "position" extra, binds views in initViews and queues postRunnable on uiHandler. The
 * player view reports back through the OnGradeWidgetListener callbacks: surface creation records
 * the view size, preparation queues a layout message, and buffering shows or hides the spinner.
 * Touch gestures seek or change volume and brightness, the seek bar uses a 0 to 1000 scale mapped
 * to milliseconds, and finish clears the saved break position and stops remote control.
 */
package com.obvivex.video.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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

import com.syvorix.control.remote.RemoteBreakRecorder;
import com.syvorix.control.remote.RemoteVideoController;
import com.syvorix.media.model.MediaItem;
import com.obvivex.video.R;
import com.obvivex.video.model.MediaRecord;
import com.obvivex.video.util.AppUtil;
import com.obvivex.video.util.LogUtil;
import com.obvivex.video.util.PlayerManager;
import com.obvivex.video.util.ScreenUtil;
import com.obvivex.video.util.ToastHelper;
import com.obvivex.video.util.VideoListManager;
import com.obvivex.video.view.MediaPlayerView;
import com.vlctech.vme.widget.OnGradeWidgetListener;
import com.vlctech.vme.widget.PlayerError;

import java.util.Timer;
import java.util.TimerTask;

import org.teleal.cling.model.ModelUtil;

public class LocalVideoActivity extends Activity implements SeekBar.OnSeekBarChangeListener, OnGradeWidgetListener{

	/**
	 * Set in onCreate and cleared in onDestroy only while it still points at that instance, so
	 * destroying an older activity never wipes a newer one's reference.
	 */
	public static LocalVideoActivity videoActivity;
	private ImageButton forwardButton;
	public SeekBar mSeekBar; // 进度条
	public MediaPlayerView mediaPlayer; // 视屏容器
	/**
	 * Replaced in startTime, which stops the previous timer first, and stopped in doStop.
	 */
	public PositionTimer mSetPositionTimer;// 定时器，用以同步播放进度
	public TextView currentDuration;

	// 自定义的音量控制
	private ImageButton volumeButton;
	private ImageButton rewindButton; // 快退
	private ImageButton backButton;
	ImageButton moreButton;
	private ImageButton extraButton;
	ImageButton optionButton;
	RelativeLayout moreVolumeLayout; // 声音控制布局

	private RelativeLayout titleLayout;
	private RelativeLayout controlsLayout;
	private TextView playNameText;
	private Timer hideTimer;
	private TimerTask hideTask;
	SeekBar volumeSeekBar; // 音量进度条
	ProgressBar loadingProgress;  // 加载进度条
	ImageButton pushButton;
	RelativeLayout surfaceBackground;
	
	/**
	 * onCreate always sets HTTP; onPreparedPlayback delays the layout message only for NORMAL
	 * files whose video width is not yet known.
	 */
	public VideoFileType videoFileType;
	private float startTouchX;
	private float startTouchY;
	private float endTouchX;
	private float touchDeltaX;
	int touchX;
	int touchY;
	
	ImageButton playButton;
	/**
	 * controlsShown flips on every ACTION_UP and decides whether a tap shows or hides the title
	 * and control layouts.
	 */
	boolean isScrolling = false;
	boolean controlsShown = false;
	
	/**
	 * Progress treated as seconds and converted to ms in onProgressChanged; sent as a time string
	 * on a remote seek.
	 */
	private long seekMillis;
	long savedPosition;
	long lastPosition;

	MediaItem currentItem;

	AudioManager audioManager = null;

	boolean isRemote = false;

	boolean isFinished = false;
	public boolean isRemoteVideo = true;

	RemoteVideoController remoteController;
	RemoteBreakRecorder remoteBreakRecorder;


	Handler uiHandler = new PlaybackHandler(this);
	Runnable postRunnable = new StartRunnable(this);


	/**
	 * Message codes for playerHandler; doStop removes all three pending ones.
	 */
	private static final int UI_SHOWLOADING = 3;
	private static final int SET_VIDEOVIEW_LAYOUT = 8;
	private static final int UI_SETPROGRESS = 10;
	boolean isPrepared = false;

	int duration;

	MediaRecord mediaRecord;

	/**
	 * Set while a horizontal drag passes 100 px; ACTION_UP then seeks to seekTarget and clears the
	 * flag.
	 */
	boolean seekPending = false;
	int seekTarget = 0;
	int totalOffset = 0;

	/**
	 * -1 means not captured yet: the first adjust call of a gesture records the starting level,
	 * and ACTION_UP resets both to -1, so each gesture moves relative to where it began.
	 */
	private int startVolume = -1;
	private float startBrightness = -1;

	Handler surfaceHandler = new SurfaceHandler(this);
	Boolean surfaceCreated = false;

	/**
	 * Captured in onSurfaceCreated while still zero and used by setVideoViewLayout as the window
	 * size.
	 */
	private int viewHeight = 0;
	private int viewWidth = 0;

	/**
	 * 0 fits the video's own ratio, 1 fills the window, 2 forces 16:9, 3 forces 4:3; any other
	 * value leaves the size unchanged.
	 */
	public int mViewState = 1;
	private Handler playerHandler = new PlayerHandler(this);
	/**
	 * Local seek target in ms from onProgressChanged, applied when the user lets go of the seek
	 * bar.
	 */
	long seekProgressMs=0l;

	/**
	 * 将音量值转化为百分比形式.
	 * 
	 * @param volume
	 * @return
	 */
	private int volumeToPercent(int volume) {
		int percent = 0;
		// Integer division truncates: volume 7 with a maximum of 15 gives 700 / 15 = 46.
		percent = (volume * 100) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		return percent;
	}

	/**
	 * 相加后限制在 0 到 max 之间
	 */
	final long addClamped(long value, long delta, long max) {
		// Used for bounded offsets: value 5000, delta -8000, max 60000 gives -3000, clamped to 0.
		value += delta;

		if (value < 0L) {
			value = 0L;
		} else if (value > max) {
			value = max;
		}
		return value;
	}

	// 调整声音大小
	private void adjustVolume(float prencentage) {
		// Captured once per gesture, so the full drag distance is applied to the starting volume
		// rather than adding up step by step.
		if (startVolume == -1) {
			startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (startVolume < 0)
				startVolume = 0;
		}

		int index = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// prencentage is the share of screen height dragged, positive upward. With max 15 and
		// start 5, a drag up 0.2 gives 15 * 0.2 + 5 = 8; a drag down 0.5 gives -7 + 5 = -2,
		// clamped to 0.
		index = (int) (index * prencentage) + startVolume;
		
		// The toast shows the value before clamping.
		ToastHelper.ToastTextLong("" + index);

		if (index > audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
			index = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		else if (index < 0)
			index = 0;
		// 变更声音
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, AudioManager.FLAG_SHOW_UI);
	}

	/**
	 * 将百分比音量转化为android音量值.
	 * 
	 * @param percent
	 * @return
	 */
	private int percentToVolume(int percent) {
		int volume = 0;
		// Clamped to 0..100 first; 50 with a maximum of 15 gives 750 / 100 = 7.
		if (percent <= 0) {
			percent = 0;
		} else if (percent >= 100) {
			percent = 100;
		}
		volume = (percent * (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))) / 100;
		return volume;
	}

	private void initViews() {
		// Must be set before volumeToPercent runs below, since that method divides by the stream
		// maximum.
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		hideTimer = new Timer();
		String title = getIntent().getStringExtra("videoName"); // 视频名称

		mSeekBar = (SeekBar) findViewById(R.id.LocalPlayVideoSeekBar);
		volumeButton = (ImageButton) findViewById(R.id.localVideoVol);
		moreVolumeLayout = (RelativeLayout) findViewById(R.id.reMoreLocalVideoVol);
		titleLayout = (RelativeLayout) findViewById(R.id.llLocalVideoTitle);
		controlsLayout = (RelativeLayout) findViewById(R.id.llLocalXVideoLayout);
		backButton = (ImageButton) findViewById(R.id.localVideoBackPlayBtn);
		playNameText = (TextView) findViewById(R.id.localVideoPlayName);
		volumeSeekBar = (SeekBar) findViewById(R.id.localVideoVolSeekBar);
		loadingProgress = (ProgressBar) findViewById(R.id.loadprogressbar);
		pushButton = (ImageButton)findViewById(R.id.tuisongvideo);
		surfaceBackground = (RelativeLayout)findViewById(R.id.surfaceBg);
		
		pushButton.setOnClickListener(new PushClickListener(this));

		playNameText.setText(title);
		volumeButton.setOnClickListener(new ButtonClickListener(LocalVideoActivity.this));
		backButton.setOnClickListener(new ButtonClickListener(LocalVideoActivity.this));
		volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

		mediaPlayer = (MediaPlayerView) findViewById(R.id.videoSurfaceView);

		setMediaPlayerView(mediaPlayer);

		TextView totaltime = (TextView) findViewById(R.id.localVideoTime1);
		// currentItem is null when the video list was empty; the total time label then stays
		// untouched.
		if (currentItem != null)
			totaltime.setText(PlayerManager.getInstance().formatTime(currentItem.getDuration()));

		playButton = (ImageButton) findViewById(R.id.localPlayVideo);
		rewindButton = (ImageButton) findViewById(R.id.video_backward);
		rewindButton.setOnClickListener(new RewindClickListener(this));
		forwardButton = (ImageButton) findViewById(R.id.video_forward);
		forwardButton.setOnClickListener(new ForwardClickListener(this));
		playButton.setOnClickListener(new PlayClickListener(this));

		// The volume seek bar starts at the current system music volume as a percentage.
		int currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int percentVol = volumeToPercent(currentVol);
		volumeSeekBar.setProgress(percentVol);
	}

	/**
	 * 调整亮度
	 */
	private void adjustBrightness(float prencentage) {
		// startBrightness is captured once per gesture, like startVolume.
		if (startBrightness < 0) {
			startBrightness = getWindow().getAttributes().screenBrightness;
			// A window brightness below zero means the system setting is in use, so the gesture
			// starts from 0.5 in that case.
			if (startBrightness <= 0.00f) {
				startBrightness = 0.50F;
			}
			if (startBrightness < 0.01f)
				startBrightness = 0.01f;
		}

		WindowManager.LayoutParams wl = getWindow().getAttributes();
		// Start 0.5 and a drag up a third of the screen gives 0.83; the toast shows 83 before the
		// value is clamped to 0.01..1.0.
		wl.screenBrightness = startBrightness + prencentage;
		ToastHelper.ToastTextLong(""+(int)(wl.screenBrightness*100));

		if (wl.screenBrightness > 1.0f)
			wl.screenBrightness = 1.0f;
		else if (wl.screenBrightness < 0.01f)
			wl.screenBrightness = 0.01f;
		getWindow().setAttributes(wl);
	}

	/**
	 * 更新播放状态
	 */
	final void updatePlayButton() {
		// Once finish has run, no further UI is touched.
		if (isFinished) {
			return;
		}
		if (PlayerManager.getInstance().getPlayStatu()) { // true正在播放
			playButton.setBackgroundResource(R.drawable.zanting_normal);
		} else {
			playButton.setBackgroundResource(R.drawable.bofang1_normal);
		}

		// updateProgress writes to currentDuration, so this lookup must happen before progress
		// updates start.
		currentDuration = (TextView) findViewById(R.id.localVideoTime);
		TextView totaltime = (TextView) findViewById(R.id.localVideoTime1);
		// currentItem must be non-null here; the check below covers only the playback setup.
		totaltime.setText(PlayerManager.getInstance().formatTime(currentItem.getDuration()));
		// PlayerManager receives the seek bar, time label and player view.
		PlayerManager.getInstance().setView(mSeekBar, currentDuration, mediaPlayer);
		if (mediaPlayer != null && currentItem != null) {

			mediaPlayer.setOnActivityCallBack(this);
			mediaPlayer.setVisibility(View.VISIBLE);

			loadingProgress.setVisibility(View.VISIBLE); // loading动画
			showLoading(); // 判断是否需要显示loading

			setListener();
		}
	}

	/**
	 * 隐藏控制面板
	 */
	final void hideControls() {
		titleLayout.setVisibility(View.GONE);
		controlsLayout.setVisibility(View.GONE);
		moreVolumeLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * 重置播放控制面板的隐藏定时器
	 */
	final void resetHideTimer() {
		// A cancelled Timer accepts no new tasks, so a fresh one is made. Each touch event calls
		// this, dropping any pending auto-hide.
		if (hideTimer != null)
			hideTimer.cancel();
		hideTimer = new Timer();
	}

	/**
	 * 规划下次隐藏控制面板的时间, 5秒钟无任何操作
	 */
	final void scheduleHideControls() {
		hideTask = new HideControlsTask(this);
		// Hides the controls after 5000 ms unless another touch resets the timer first.
		hideTimer.schedule(hideTask, 5000);
	}

	/**
	 * 将毫秒转换成分:秒格式
	 * 
	 * @param time
	 * @return
	 */
	public static String formatTime(long time) {
		// Minutes are not wrapped to hours: 3725000 ms gives "62:05".
		String min = time / (1000 * 60) + "";
		String sec = time % (1000 * 60) + "";
		if (min.length() < 2) {
			min = "0" + time / (1000 * 60) + "";
		} else {
			min = time / (1000 * 60) + "";
		}
		// Pads the ms remainder to five digits so its first two are the seconds: 125000 gives min
		// "02" and sec 5000 becomes "05000", so the result is "02:05"; 59999 stays "59999", giving
		// "59".
		if (sec.length() == 4) {
			sec = "0" + (time % (1000 * 60)) + "";
		} else if (sec.length() == 3) {
			sec = "00" + (time % (1000 * 60)) + "";
		} else if (sec.length() == 2) {
			sec = "000" + (time % (1000 * 60)) + "";
		} else if (sec.length() == 1) {
			sec = "0000" + (time % (1000 * 60)) + "";
		}
		return min + ":" + sec.trim().substring(0, 2);
	}

	/**
	 * 更新音量
	 */
	private void refreshVolume() {
		int currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int percentVol = volumeToPercent(currentVol);
		volumeSeekBar.setProgress(percentVol);
	}

	public static LocalVideoActivity getInstance() {
		return videoActivity;
	}

	/**
	 * 打开远程视频
	 */
	final void openRemoteVideo() {
		// The item's file path is parsed as a URI and opened directly in the player view.
		Uri playUri = Uri.parse(currentItem.getFilePath());
		System.out.println("===playUri" + playUri);
		mediaPlayer.setVideoURI(playUri);
		mediaPlayer.openMediaFile();
	}

	/**
	 * 判断是否需要显示等待动画
	 */
	protected void showLoading() {
		System.out.println("Come into startLoadingVideo!");
		// Whether to show the spinner is decided by playerHandler on message UI_SHOWLOADING.
		if (playerHandler != null) {
			playerHandler.sendEmptyMessage(UI_SHOWLOADING);
		}
	}

	/**
	 * 更新SeekBar进度
	 * 
	 * @param forcedShow
	 */
	protected void updateProgress(final boolean forcedShow) {
		if (mediaPlayer != null) {
			int currentPosition = mediaPlayer.getCurrentPosition(); // 当前播放位置
			int totalDuration = mediaPlayer.getDuration(); // 总时间
			// Scales the position to the 0..1000 bar: duration 200000 gives a divisor of 200, so
			// position 50000 gives 250. Durations of 1000 ms or less are skipped because the
			// divisor would be 0.
			if (totalDuration > 1000) {
				int increase = currentPosition / (totalDuration / 1000);
				// With forcedShow true nothing is updated.
				if (!forcedShow) {
					mSeekBar.setProgress(increase);
					currentDuration.setText(formatTime(currentPosition));
					// The break position is stored in seconds, keyed by the item's title.
					if (remoteBreakRecorder != null) {
						remoteBreakRecorder.setRemoteBreakPosition(currentItem.getTitle(),
								currentPosition / 1000);
					}
				}
			}
		}
	}

	/**
	 * 清除播放记录
	 */
	public void clearPlayPosition() {
		// finish calls this, so the break position is reset to 0 whenever the player closes.
		if (currentItem != null && remoteBreakRecorder != null) {
			remoteBreakRecorder.setRemoteBreakPosition(currentItem.getTitle(), 0);
		}
	}

	/**
	 * 远程控制
	 */
	public void doRemote(MediaItem item) {
		// Sends the item to AppUtil.dlnaDevice and then marks the controller running with a
		// listener for its replies.
		remoteController.remoteVideoProcesser(AppUtil.dlnaDevice, item, true); // 发出远程请求

		remoteController.setRunning(true);
		remoteController.setRemoteBackListener(new RemoteBackListener(this));
	}

	/**
	 * 远程控制函数：停止并隐藏
	 */
	public void doStop() {
		if (mediaPlayer != null && playerHandler != null) {
			// Dropping the pending messages keeps loading, layout and progress handlers from
			// acting after playback stops.
			mediaPlayer.stopPlayback();
			playerHandler.removeMessages(UI_SHOWLOADING);
			playerHandler.removeMessages(SET_VIDEOVIEW_LAYOUT);
			playerHandler.removeMessages(UI_SETPROGRESS);
			if (mSetPositionTimer != null) 
				mSetPositionTimer.stop();
		}
	}

	/**
	 * 停止播放
	 */
	@Override
	public void finish() {
		super.finish();

		// Runs after super.finish, so the recorder and remote controller are still reached while
		// the activity is closing.
		clearPlayPosition();
		stopRemote(true);
		isFinished = true;
		mediaPlayer.stopPlayback();
	}

	/**
	 * 停止远程控制
	 */
	public void stopRemote(boolean resume) {
		remoteController.stopRemote(resume);
		remoteController.setRunning(false);
	}

	/**
	 * 根据滑动方向处理快进快退、音量和亮度调节
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch cancels the pending auto-hide; it is only rescheduled when a tap shows the
		// controls.
		resetHideTimer();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			startVolume = -1;
			startBrightness = -1.0f;
			LogUtil.out("-----:Up" + seekTarget);
			endTouchX = event.getX();

			// A drag that set a seek target is applied on release instead of toggling the
			// controls.
			if (seekPending) {
				System.out.println("-------进图了:");
				mediaPlayer.seekTo(seekTarget);
				mSeekBar.setProgress(seekTarget / 1000);
				seekPending = !seekPending;
				hideControls();
				controlsShown = !controlsShown;
			} else {
				// A plain tap toggles the controls; showing them also schedules the 5 s auto-hide.
				if (controlsShown) {
					hideControls();
					isScrolling = false;
					controlsShown = !controlsShown;
				} else {
					titleLayout.setVisibility(View.VISIBLE);
					controlsLayout.setVisibility(View.VISIBLE);
					controlsShown = !controlsShown;
					scheduleHideControls();
				}
			}
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			startTouchX = event.getX(); 
			startTouchY = event.getY();
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			touchX = (int) event.getX();
			LogUtil.out("onScroll:"+touchX);
			touchY = (int) event.getY();
			// Horizontal movement over 100 px is checked first, so it wins over vertical movement.
			// The scale is 600000 / screen width ms per pixel: on a 1080 px screen that is 555, so
			// a 300 px drag moves 166500 ms and the toast shows 166.
			if ((touchX - startTouchX) > 100) { // 设置快进
				seekTarget = mediaPlayer.getCurrentPosition()
						+ (int) ((600000 / ScreenUtil.getScreenWidth()) * (touchX - startTouchX));
				System.out.println("------MOVE:"
						+ (int) ((600000 / ScreenUtil.getScreenWidth()) * (touchX - startTouchX)) / 1000);
				ToastHelper.ToastTextLong(""+(int) ((600000 / ScreenUtil.getScreenWidth()) * (touchX - startTouchX)) / 1000);
				seekPending = true;
			} else if ((touchX - startTouchX) < -100) { // 设置倒退
				seekTarget = mediaPlayer.getCurrentPosition()
						+ (int) ((600000 / ScreenUtil.getScreenWidth()) * (touchX - startTouchX));
				System.out.println("------MOVE 00:"
						+ (int) ((600000 / ScreenUtil.getScreenWidth()) * (touchX - startTouchX)) / 1000);
				ToastHelper.ToastTextLong(""+(int) ((600000 / ScreenUtil.getScreenWidth()) * (touchX - startTouchX)) / 1000);
				seekPending = true;
			} else if ((touchY - startTouchY) > 20) { // 声音下调和亮度下调
				// Start minus current Y, so upward drags are positive and raise the level.
				float prencentage = (startTouchY-touchY);
				LogUtil.d("TOUCH--UP","touchGetY="+touchY+ "  startTouchY="+startTouchY
						+ "  touchGetY-startTouchY="+(touchY - startTouchY)+"  Tolal"
						+ (totalOffset - (int) ((touchY - startTouchY) * 20 / ScreenUtil.getScreenHeight())));
				if (touchX > (4*(ScreenUtil.getScreenWidth()/5.0))) {
					adjustVolume(prencentage / ScreenUtil.getScreenHeight());
				} else if (touchX < ScreenUtil.getScreenWidth()/5.0 ) {
					adjustBrightness(prencentage / ScreenUtil.getScreenHeight());
				}
			} else if ((touchY - startTouchY) < -20) { // 声音上调和亮度上调
				float prencentage = (startTouchY-touchY);
				LogUtil.d("TOUCH--DOWN","touchGetY="+touchY+ "  startTouchY="+startTouchY
						+ "  touchGetY-startTouchY="+(touchY - startTouchY)+"  Tolal"
						+ (totalOffset - (int) ((touchY - startTouchY) * 20 / ScreenUtil.getScreenHeight())));
				if (touchX > (4*(ScreenUtil.getScreenWidth()/5.0))) {
					adjustVolume(prencentage / ScreenUtil.getScreenHeight());
				} else if (touchX < ScreenUtil.getScreenWidth()/5.0) {
					adjustBrightness(prencentage / ScreenUtil.getScreenHeight());
				}
			}
		}
		
		return super.onTouchEvent(event);

	}

	/**
	 * Starts playback, shows the pause icon, attaches this activity as the seek bar listener and
	 * asks for a progress update after 500 ms.
	 */
	public void onVideoPrepared() {
		if (playerHandler != null && mediaPlayer != null) {
			mediaPlayer.play();
			playButton.setBackgroundResource(R.drawable.zanting_normal);
			if (mSeekBar != null) {
				mSeekBar.setOnSeekBarChangeListener(this);
			}
			playerHandler.sendEmptyMessageDelayed(UI_SETPROGRESS, 500);
		}

	}

	
	@Override
	public void onBufferingStart() {
		System.out.println("Come into onBufferingStart!");
		// The spinner is shown during buffering and hidden again in onBufferingEnd.
		if (loadingProgress != null) {
			loadingProgress.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onBufferingback(int progress) {
		System.out.println("Come into onBufferingback!");
		
	}


	@Override
	public void onBufferingEnd() {
		System.out.println("Come into onBufferingEnd!");
		if (loadingProgress != null) {
			loadingProgress.setVisibility(View.GONE);
		}

	}


	@Override
	public void onCompletePlayback() {
		System.out.println("Come into onCompletePlayback!");
		
	}

	/**
	 * 配置MediaPlayerView
	 */
	public void setMediaPlayerView(MediaPlayerView mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
	}

	/**
	 * 配置控制条
	 */
	public void setListener() { 
		if (mSeekBar != null && mSeekBar instanceof SeekBar) {
			mSeekBar.setOnSeekBarChangeListener(this);
			// A maximum of 1000 matches the scale used by updateProgress and onProgressChanged.
			mSeekBar.setMax(1000);
			mSeekBar.setEnabled(true); 
		}
	}

	/**
	 * 获得视频区域的高度
	 */
	public int getWindowHeight() {
		
		// Returns 0 when the view is missing or not laid out yet.
		View view = findViewById(R.id.local_video_view);
		return view != null ? view.getHeight() : 0;
	}

	/**
	 * 获得视频区域的宽度
	 */
	public int getWindowWidth() {
		View view = findViewById(R.id.local_video_view);
		return view != null ? view.getWidth() : 0;
	}

	/**
	 * 获得进度条
	 */
	public SeekBar getmSeekBar() {
		return mSeekBar;
	}

	public TextView getmCurrentDuration() {
		return currentDuration;
	}

	/**
	 * 当远程播放视频时，获得当前播放的视频的时长
	 */
	public long getDuration() {
		// 0 when no item was chosen.
		return currentItem != null ? currentItem.getDuration() : 0;
	}

	/**
	 * 定时器
	 */
	public void startTime() {
		// The previous timer is stopped first, so only one timer runs at a time.
		if (mSetPositionTimer != null) {
			mSetPositionTimer.stop();
		}
		mSetPositionTimer = new PositionTimer(this);
		mSetPositionTimer.start(); // 启动定时器
	}

	/**
	 * 获得当前的播放视屏
	 */
	public MediaPlayerView getView() {
		if (mediaPlayer != null) {
			return mediaPlayer;
		} else {
			return null;
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored first so getInstance works during the rest of setup.
		videoActivity = this;
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置parent view
		setContentView(R.layout.local_video_view);

		remoteController = new RemoteVideoController(this); // 远程控制
		remoteBreakRecorder = new RemoteBreakRecorder(this); // 播放断点记录
		// -1 when the extra is absent; with an empty list currentItem stays null and the index is
		// not used.
		int index = getIntent().getIntExtra("position", -1); // 获得视频文件的位置
		if (VideoListManager.getInstance().getVideos().size() > 0)
			currentItem = (MediaItem) VideoListManager.getInstance()
					.getVideos().get(index);

		// ---------- distinguish file type -------------
		videoFileType = VideoFileType.HTTP;

		// 初始化视图
		initViews();
		// 远程检测断点
		uiHandler.post(postRunnable);
	}

	
	/**
	 * 记录视频区域的尺寸
	 */
	@Override
	public void onSurfaceCreated(boolean created) {
		System.out.println("Come into onSurfaceCreated!");
		surfaceCreated = created; 
		// The size is read only while one side is still 0; a view not yet laid out returns 0, and
		// a later call tries again.
		if (viewHeight == 0 || viewWidth == 0) { 
			viewWidth = getWindowWidth();
			viewHeight = getWindowHeight(); 
		}
	}

	@Override
	public void onErrorAppeared(PlayerError player) {
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Volume keys are consumed for both down and up actions so the system does not also change
		// the volume; only ACTION_DOWN steps it by one and syncs the seek bar.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				int currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVol + 1, AudioManager.FLAG_SHOW_UI);
				refreshVolume();
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				int currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVol - 1, AudioManager.FLAG_SHOW_UI);
				refreshVolume();
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	@Override
	protected void onDestroy() {
		if (videoActivity == this)
			videoActivity = null;
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		
	}

	@Override
	public void onPreparedPlayback() {
		System.out.println("Come into onPreparedPlayback!");
		// Any queued layout message is removed first, so only one stays pending.
		if (playerHandler != null) {
			playerHandler.removeMessages(SET_VIDEOVIEW_LAYOUT);
			if (videoFileType == VideoFileType.NORMAL && mediaPlayer.getVideoWidth() <= 0)
				playerHandler.sendEmptyMessageDelayed(SET_VIDEOVIEW_LAYOUT, 200);
			else
				playerHandler.sendEmptyMessage(SET_VIDEOVIEW_LAYOUT);
		}

	}

	@Override
	public void onSetVideoViewLayout() {
		System.out.println("Come into onSetVideoViewLayout!");
		if (mediaPlayer != null && mediaPlayer.getSurfaceView() != null) {
			setVideoViewLayout();
		}

	}
	public void setVideoViewLayout() {
		// The surface view's parent must be a RelativeLayout for this cast.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mediaPlayer.getSurfaceView().getLayoutParams();
		int vWidth = mediaPlayer.getVideoWidth();
		int vHeight = mediaPlayer.getVideoHeight();
		int windowWidth = viewWidth, windowHeight = viewHeight;
		int width = vWidth;
		int height = vHeight;
		// When the video size is unknown (0), the view size is used instead.
		if (vWidth > 0 && vHeight > 0) {
			width = vWidth;
			height = vHeight;
		} else {
			width = viewWidth;
			height = viewHeight;
		}

		// Shrinks a video larger than the window while keeping its ratio: a 1080x720 window and a
		// 1920x1080 video give 1080 * 1080 / 1920 = 607, so 1080x607.
		if (width != 0 && height != 0 && (width > windowWidth || height > windowHeight)) {
			if (windowWidth * height / width > windowHeight) {
				if (windowHeight * width / height > windowWidth) {
					width = windowHeight * width / height;
					height = windowHeight;
				} else {
					height = windowWidth * height / width;
					width = windowWidth; 
				}
			} else {
				if (windowWidth * height / width > windowHeight) {
					width = windowHeight * width / height;
					height = windowHeight;
				} else {
					height = windowWidth * height / width;
					width = windowWidth;
				}
			}
		}

		if (mViewState == 2) { // 16:9
			// Integer arithmetic: 1080x720 gives 1080 * 9 / 720 = 13, not over 16, so 1080x607;
			// 2400x1080 gives 20, so 1920x1080.
			if (windowWidth * 9 / windowHeight > 16) {
				width = windowHeight * 16 / 9;
				height = windowHeight;
			} else {
				height = windowWidth * 9 / 16;
				width = windowWidth;
			}
			lp.height = height;
			lp.width = width;
		} else if (mViewState == 3) { // 4:3
			// Compares 4:3 by cross-multiplying: 1080x720 gives 3240 > 2880, so 960x720.
			if (windowWidth * 3 > windowHeight * 4) {
				width = windowHeight * 4 / 3;
				height = windowHeight;
			} else {
				height = windowWidth * 3 / 4;
				width = windowWidth;
			}
			lp.height = height;
			lp.width = width;
		} else if (mViewState == 0) { // 按视频比例适配
			double windowRatio = windowWidth * 1.0 / windowHeight;
			double videoRatio = vWidth * 1.0 / vHeight;
			// A window wider than the video fills the height; otherwise it fills the width. A
			// 1080x720 window (1.5) and a 1920x1080 video (1.78) give 1080x607.
			if (windowRatio > videoRatio) {
				lp.height = windowHeight;
				lp.width = (int) (lp.height * videoRatio);
			} else {
				lp.width = windowWidth;
				lp.height = (int) ((lp.width) / videoRatio);
			}
		} else if (mViewState == 1){ // 铺满窗口
			lp.height = windowHeight;
			lp.width = windowWidth;
			
		}
		// The computed size is set on the player view itself.
		mediaPlayer.setLayoutParams(lp);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		System.out.println("====onStopTrackingTouch loac!");

		// Remote seeks send seekMillis as a cling time string in seconds; local seeks use
		// seekProgressMs in ms.
		if (isRemote && remoteController != null) {
			String value = ModelUtil.toTimeString(seekMillis / 1000);
			remoteController.seek(value);
		} else {
			if (mediaPlayer != null) {
				mediaPlayer.seekTo((int)seekProgressMs);
				System.out.println("====onStopTrackingTouch loac!"+(int)seekProgressMs);
			}
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean touch) {
		// Maps 0..1000 to ms: duration 200000 and progress 250 give 200 * 250 = 50000. Dividing
		// first drops the remainder, so 200999 at progress 1000 gives 200000.
		seekProgressMs = mediaPlayer.getDuration()/1000 * progress;
		// This value treats progress as seconds, while seekProgressMs treats it as thousandths of
		// the duration.
		seekMillis = progress * 1000; 
		LogUtil.out("onProgressChangedVideo:"+seekMillis);
	}

}
