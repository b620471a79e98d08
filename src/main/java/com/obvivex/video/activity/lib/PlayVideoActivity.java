/*
 * Runs full-screen video playback with either the hardware MediaPlayerView or the software
 * VideoView, chosen in init from a saved decoder preference and tracked by softwareFlag. onCreate
 * reads the intent extras, starts a one-second progress timer and checks the network; without a
 * mobile-network prompt it goes straight to getHistoryData, which restores the saved break point
 * and calls initViews, which binds the views through init and then forces the landscape layout.
 * Player callbacks drive the loading overlays, buffer percentage, errors and completion, while
 * updateProgress mirrors the position onto two 0..1000 seek bars and either ends a movie or
 * advances to the next episode near the end. Episodes live in allEpisodes, indexed by episodesId
 * and sliced into pages of pageSize for pageEpisodes, and watch time is summed into effectivePlay
 * and reported through VideoActionHelper and HistoryDao.
 */
package com.obvivex.video.activity.lib;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.playvideolib.PlayVideoMainActivity;
import com.obvivex.video.R;
import com.obvivex.video.adapter2.EpisodesAdapter;
import com.obvivex.video.adapter2.PlayDetailAdapter;
import com.obvivex.video.database.HistoryDao;
import com.obvivex.video.dialog.extra.PromptDialog;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.fragment.detail.CommentLoader;
import com.obvivex.video.fragment.detail.RelatedVideoController;
import com.obvivex.video.asynctask.VideoDetailTask;
import com.obvivex.video.util.lib.ApkUpdater;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.DeviceInfo;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.WifiUtil;
import com.obvivex.video.view.lib.HorizontalListView;
import com.obvivex.video.view.lib.MediaPlayerView;
import com.obvivex.video.view.lib.PullToRefreshView;
import com.obvivex.video.view.lib.StretchedListView;
import com.umeng.analytics.MobclickAgent;

import io.vov.vitamio.widget.Global;
import io.vov.vitamio.widget.IPlayerCallback;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import obvivex.android.common.otherapk.ApkLoader;

public class PlayVideoActivity extends ObvivexVideoActivity implements GestureDetector.OnGestureListener, IPlayerCallback {
	static final String TAG = "PlayVideoActivity";
	/**
	 * What-code of the mHandler message that onCompleteError, setLoadingInited and removePlayer
	 * remove so no pending buffering message fires after loading has settled or the player is
	 * gone.
	 */
	public static final int PLAY_BUFFER = 1365;						//播放中缓冲
	public static final int PLAY_BUFFER_TIME = 20000;					//播放中缓冲时长
	/**
	 * Sent by onPreparedPlayback, immediately or after 200 ms when the video width is not yet
	 * known; removePlayer clears it.
	 */
	public static final int PLAY_PREPARED = 546;                       //播放准备
	/**
	 * Only removed from mHandler in removePlayer here, so no remote-play message outlives the
	 * player.
	 */
	public static final int TOREMOTE = 1092;
	protected VideoPlayUrl playUrlInfo;
	PromptDialog promptDialog;                        //提示框
	RelativeLayout playBottomLayout;                                     //播放底部信息布局控件
	private ImageButton landButton;
	RelativeLayout landTitleLayout;
	RelativeLayout loadingLayout;
	private RelativeLayout loadingLayout1;
	TextView loadingText;
	private TextView loadingPercentText;
	private Context selfContext;
	TextView currentTimeText;                                  //横屏播放时间
	private TextView durationTimeText;
	private SeekBar playSeekBar;                     		    //横屏进度条控件
	int maxVolume;
	int currentVolume;
	Timer clockTimer;
	Toast toast;
	private Timer progressTimer;
	private TimerTask progressTask;
	/**
	 * Player position in ms captured at the end of the previous updateProgress call; the next call
	 * compares it with the new position to tell whether playback is moving forward.
	 */
	int indexVideo;
	/**
	 * One label per page of pageSize episodes; page n covers allEpisodes indices n*pageSize up to
	 * n*pageSize+pageSize-1, so episode index e belongs to label episodePages.get(e / pageSize).
	 */
	ArrayList<String> episodePages;
	/**
	 * Slice of allEpisodes for the page on screen; loadEpisodePage refills this same list in
	 * place, and playEpisode receives positions into it rather than into allEpisodes.
	 */
	ArrayList<VideoDetailResourceInfo> pageEpisodes;
	/**
	 * Source list from the intent; selectSource indexes it with onDemandPosition when the key_ens
	 * extra is present and with sourcePlayId (or 0) otherwise.
	 */
	ArrayList<VideoDetailResourceInfo> resourceList;
	EpisodesAdapter episodesAdapter;
	PlayDetailAdapter playDetailAdapter;
	private RelativeLayout overlayLayout;
	private ImageView overlayIcon;
	private ImageView overlayMarker;
	private TextView overlayText;
	ImageView guideImage;
	private SensorManager sensorManager;
	private Sensor sensor;
	private String keyName;                 //名字
	private ImageView brightnessIcon;
	RelativeLayout leftLayout;
	RelativeLayout rightLayout;
	private ImageView pushButton;                                       //竖屏推荐按钮
	private VideoActionHelper actionHelper;
	private TextView anthologyButton;                                   //选集按钮控件
	private TextView recButton;                                       //推荐按钮控件
	private ImageView backButton;                       //返回按钮控件
	private ImageView recIcon;      //横屏推荐按钮
	private ImageView collectIcon; //横屏收藏按钮
	private ImageView shareButton;
	private RelativeLayout videoViewLayout;                             //播放视频布局控件
	public RelativeLayout bottomBar;
	private CommentLoader commentHelper;
	PullToRefreshView pullRefreshView;
	private StretchedListView commentListView;
	ScrollView commentScrollView;
	RelatedVideoController recommendLoader;
	GridView recGridView;
	RelativeLayout recGridLayout;                               //视频推荐布局控件
	private ProgressBar recLoadingBar;
	GestureDetector gestureDetector;
	RelativeLayout seriesLandLayout;
	/**
	 * Position in ms read from the active player just before it is stopped or released, used to
	 * add the watched span to effectivePlay.
	 */
	long currentPlayPosition;
	private long playStartStamp;
	String requestStamp;
	private String keyEns;
	int intentPosition;               //传选集位置
	ArrayList<VideoDetailResourceInfo> sourceList;
	int sourceIndex;
	int pageIndex;
	private VideoDetailInfo detailInfo;
	private int sourcePlayId;
	private Timer historyTimer;
	/**
	 * Index into resourceList taken from the "VideoOnDemandPosition" extra, defaulting to 0.
	 */
	private int onDemandPosition;
	Calendar calendar;
	private RelativeLayout playLayout;                                 //播放布局控件
	private VideoDetailTask detailTask;
	private ArrayList<String> highList;
	public VideoDetailResourceInfo detailResourceInfo;
	public String keyName_id;                 //ID
	/**
	 * Restarted by startTime on every prepared callback and stopped by stopTime, stop and
	 * onCompletePlayback, so at most one instance is left running.
	 */
	public ProgressTimer mSetPositionTimer;
	public int touchGetX;
	public String uri_Url;
	public VideoBaseInfo videoBaseInfo;
	public VideoDetailInfo videoDetailInfo;           //视频详情信息；
	public ImageView videoDownloadBtn;
	public GridView videoLandSeriesGv;                            //横屏选集显示
	public TextView videoPlayTextAD_time;
	public HorizontalListView videoSeriesLandSourceList;
	public RelativeLayout video_Land_video_play_AD_layout; 			//视频横屏广告背景显示布局控件
	boolean isLandscape = false;
	Boolean surfaceReady = false;
	/**
	 * Passed to setVideoViewLayout on the hardware path; setupLandscape and onConfigurationChanged
	 * clear it and nothing shown sets it back to true.
	 */
	private boolean KEEEP_SIZE = true;
	boolean isFullLayout = false;
	/**
	 * Seek-bar progress on the 0..1000 scale last set by seekToSeconds.
	 */
	public int mOnProgressChange_PreProgress = 0;
	public boolean m_bProgressTouched = false;
	long currentPositionMs = 0;
	/**
	 * Seek target or last known position in ms: loaded from the saved break point in
	 * getHistoryData, refreshed by updateProgress with any non-zero position, and zeroed by
	 * stopTime and onNewIntent.
	 */
	public long mlSeekToTime = 0;
	/**
	 * While false, non-movie content calls loadNextEpisodes once playback is within 3 s of the
	 * end; playEpisode, loadNextEpisodes and initViews set it back to false.
	 */
	public boolean isMetFlag = false;
	public int mlSeekMetTime = 0;
	private int lastBufferingPercent = 0;
	private int surfaceHeight = 0;
	private int surfaceWidth = 0;
	public boolean mOnProgressChange_PreFromTouch = false; // 上次用户控制拖动
	AudioManager audioManager = null;
	/**
	 * Size mode read by onSetVideoViewLayout: 0 default, 1 original, 2 the 16 label, 3 the 4
	 * label, which reach the software view as layout codes 0, 1, 3 and 2.
	 */
	public int mViewState = 1;  //播放页面大小状态
	boolean wasPlaying = false;
	private Window window = null;
	private WindowManager.LayoutParams windowParams = null;
	public String subTitle = "";
	private final float brightnessFactor = 0.11764706F;
	/**
	 * Full episode list for the series; episodesId indexes it and pageEpisodes is a window onto
	 * it.
	 */
	ArrayList<VideoDetailResourceInfo> allEpisodes = new ArrayList<VideoDetailResourceInfo>();
	public final int TOASTVIDEO = 2277;    //短吐司
	/**
	 * Index into allEpisodes of the episode being played; the intent default is -1, and
	 * loadNextEpisodes increments it before checking the range.
	 */
	public int episodesId = 0;
	/**
	 * Handler for player messages; several methods still test it for null, although this
	 * initializer makes it non-null for the activity's lifetime.
	 */
	public final PlayVideoHandler mHandler = new PlayVideoHandler(this, this);
	private String videoPush = "";
	private long lastSecondTime = 0;
	int bufferCounter = 0;
	private boolean isNewIntent = false;
	private VideoDetailResourceInfo currentResource = new VideoDetailResourceInfo();
	/**
	 * Episodes per page, used both for the detail request in loadEpisodes and for all page
	 * arithmetic.
	 */
	int pageSize = 30;
	boolean autoPlayNext = true;
	long elapsedTime = 0;
	String lastLink = "";
	String lastTitle = "";
	/**
	 * Receives the message playEpisode posts with what 1234561 and the chosen resource as obj;
	 * removePlayer removes what 456456 from it.
	 */
	Handler uiHandler = new ClockHandler(this);
	protected String linkUrl = "";
	String intentKeyEn = "";
	private String columnType = "";
	private String detailInfoId = "";
	private int fromSeriesPush = 0;
	private String playUrlCache = "";
	public String key_en = "";
	int sourceId = 0;
	boolean needStart = true;
	String logTag = "effective";
	long lastPlayStart = 0;
	long playEndStamp = 0;
	int seekRetry = 0;
	boolean firstPlay = true;
	boolean firstSeek = true;
	boolean firstLoad = true;
	boolean firstStart = true;
	boolean episodeVisible = true;
	boolean controlsActive = true;
	public BroadcastReceiver dlnaBroadcastReceiver = new DlnaReceiver(this);
	// State the controls' listeners share: which landscape panel is shut, the tap counter, the
	// seek span and the clock text.
	boolean anthologyPanelClosed = true, definitionPanelClosed = true, recommendPanelClosed = true,
			settingPanelClosed = true, sizePanelClosed = true, sourcePanelClosed = true;
	boolean settingHidden = true, resolutionHidden = true, seriesHidden = true, sourceHidden = true;
	boolean sidePanelShowing = false;
	boolean animationEnded = true, searchAfterAnimation = false;
	boolean consumeTouch = false;
	boolean thirdAppOpened = false;
	int downCount = 0;
	long firstDownTime = 0, secondDownTime = 0;
	long lastEndTime = 0, trackStartPosition = 0;
	long lastPlayTime = 0, playTime = 0;
	String hourText, minuteText;
	long lastRxBytes = 0;
	int deviceId = -1;
	View tipView;
	View noDeviceView;
	VideoPlayUrl videoPlayUrl;
	Object dlnaController;
	private boolean isDlnaDeviceVisible = false;
	private boolean isTotal = true;
	private String keyName_Activity = "";
	private boolean isOk = true;
	boolean backPressed = false;
	public boolean loadedClick = false;
	String sourceName = "";
	boolean seriesOpened = false;
	private int lastBufferingValue = 0;
	/**
	 * Together with lastBufferingValue, lets onBufferingback react once when the same percentage
	 * arrives twice in a row, then re-arm after the value changes.
	 */
	private boolean bufferingRecorded = true;
	int lastPosition = 0;
	public int durationVideo = 0;
	boolean autoPlaySource = false;
	private boolean iqiyiDetail = false;
	String errorInfoPref = "";
	String errorTitleSuffix = "";//错误页保存数据
	String errorTitle = "";//错误页保存数据
	String errorSite = "";//错误页保存数据
	public boolean isComError = false;  //是否出现错误dialog
	private boolean isCanCurrentReSoure = false;
	private boolean playingAd = false;
	/**
	 * Seek target saved aside; onCompletePlayback copies it back into mlSeekToTime.
	 */
	public long secondmlSeekToTime = 0;
	HashMap<String, ArrayList<VideoDetailResourceInfo>> sourceMap = new HashMap<String, ArrayList<VideoDetailResourceInfo>>();

	/**
	 * Each call hands WifiUtil's shared instance a new NetworkStateListener2; getHistoryData calls
	 * this first, so a reload through onNewIntent registers again.
	 */
	private void registerWifiListener() {
		WifiUtil.getInstance(this).setGetState(new NetworkStateListener2(this));
	}

	/**
	 * Brightness is the window's 0..1 fraction; window and windowParams are assigned in onCreate
	 * only when a network is available, so this must not run before that.
	 */
	void setScreenBrightness(float brightness) {
		windowParams.screenBrightness = brightness;
		window.setAttributes(windowParams);
	}

	/**
	 * Converts a seconds target to ms and clamps it against the duration: a target in (0,
	 * duration] is used as is, zero or negative becomes 0, and beyond the end leaves the duration.
	 * For a 600000 ms video, -5 s gives 0 and 605 s gives 600000.
	 */
	private void seekToSeconds(long segmS) {
		long mMillis = segmS * 1000;
		long target = softwareFlag ? vlc_videoview.getDuration() : mediaPlayerView.getDuration();
		if (mMillis > 0 && mMillis <= target) {
			target = (int) mMillis;
		} else if (mMillis <= target) {
			target = 0;
		}
		// The current position is re-read so the comparison below can tell a real jump from a
		// no-op.
		if (mHandler != null)
			currentPositionMs = softwareFlag ? vlc_videoview.getCurrentPosition() : mediaPlayerView
					.getCurrentPosition();

		if (mediaPlayerView != null) {
			if (currentPositionMs != target) {// 不是自动更新而触发的事件才跳转；
				// Scales the target onto the seek bars' 0..1000 range, for example 30000 ms of
				// 120000 ms gives 1000*30000/120000 = 250.
				mOnProgressChange_PreProgress = (int) (1000.0 * target / (softwareFlag ? vlc_videoview.getDuration() : mediaPlayerView.getDuration()));
				mlSeekToTime = target;

				//  拖动进度条点击时候的播放时间的改变；
				portraitTimeText.setText(ClickUtil.stringForTime((int) mlSeekToTime, false));
				currentTimeText.setText(ClickUtil.stringForTime((int) mlSeekToTime, false));
				if (softwareFlag)
					vlc_videoview.pause();
				else
					mediaPlayerView.pause();
			}
			// The seek is issued even when the target equals the current position, and
			// updateProgress(false) then moves both bars and labels to the player's reported
			// position.
			if (mHandler != null) {
				if (softwareFlag)
					vlc_videoview.seekTo((int) mlSeekToTime);
				else
					mediaPlayerView.seekTo((int) mlSeekToTime);
				updateProgress(false);
			}
		}
	}

	/**
	 * Hands the resource link, the detail classId, the resource id and the player parameter to
	 * ApkLoader; a null or literal "null" parameter is sent as an empty string, and the result
	 * comes back asynchronously through ApkRunCallback.
	 */
	void playResourceByApk(VideoDetailResourceInfo resource) {
		ApkLoader apkLoader = new ApkLoader(this);
		String playerParam = resource.playerParam;
		String param = playerParam == null || "null".equals(playerParam) ? "" : playerParam;
		// A fresh millisecond stamp is stored in requestStamp and passed with this request.
		requestStamp = String.valueOf(System.currentTimeMillis());
		apkLoader.loadingApkRunMethodNew(resource.link, "", videoDetailInfo.classId, resource.id, param, requestStamp, new ApkRunCallback(this));
	}

	/**
	 * Collects the distinct definition labels in first-seen order, so resources labelled 高清, 标清,
	 * 高清 give the list 高清, 标清.
	 */
	void collectDefinitions(VideoPlayUrl info) {
		highList = new ArrayList<String>();
		for (int i = 0; i < info.videoResourceInfos.size(); i++) {
			if (!highList.contains(info.videoResourceInfos.get(i).high)) {
				highList.add(info.videoResourceInfos.get(i).high);
			}
		}
	}

	/**
	 * The keyEns parameter hides the field of the same name; a literal "[]" details string means
	 * the detail has no sources and only a toast is shown.
	 */
	private void selectSource(String keyEns) {
		if (detailInfo != null && detailInfo.details.equals("[]")) {
			Toast.makeText(this, "暂无视频源", Toast.LENGTH_SHORT).show();
		} else {
			int playId;
			if (sourcePlayId != -1) {
				playId = sourcePlayId;
			} else {
				playId = 0;
			}
			// With the key_ens extra present the source comes from onDemandPosition, otherwise
			// from sourcePlayId or 0; only the second branch also stores the chosen key_en into
			// the field.
			if (keyEns != null) {
				String selectedKey = resourceList.get(onDemandPosition).key_en;
				videoSourceAdapter.setSelectItem(selectedKey);
				setVideoSource(resourceList, onDemandPosition);
			} else {
				key_en = resourceList.get(playId).key_en;
				videoSourceAdapter.setSelectItem(key_en);
				setVideoSource(resourceList, playId);
			}
		}
	}

	void setMuted(boolean isMuted) {

	}

	/**
	 * Tries labels in priority order, the saved "definition" preference first and then a fixed
	 * list, and returns the index of the first resource matching the earliest label that matches
	 * at all. With no preference and resources 高清, 超清, the pass for 标清 and 流畅 finds nothing and
	 * the 高清 pass returns 0; with no match anywhere the result is also 0.
	 */
	int getDefinitionIndex(VideoPlayUrl info) {
		ArrayList<VideoPlayResourceInfo> videoResourceInfos = info.videoResourceInfos;
		ArrayList<String> definitions = new ArrayList<String>();
		definitions.add(AppPreferences.getSharedPreferences(this, "definition"));
		definitions.add("标清");
		definitions.add("流畅");
		definitions.add("高清");
		definitions.add("超清");
		definitions.add("720P");
		definitions.add("1080P");
		for (int i = 0; i < definitions.size(); i++) {
			for (int j = 0; j < videoResourceInfos.size(); j++) {
				if (videoResourceInfos.get(j).high.equals(definitions.get(i))
						|| videoResourceInfos.get(j).high.equals(definitions.get(i))
						|| videoResourceInfos.get(j).high.equals(definitions.get(i))
						|| videoResourceInfos.get(j).high.equals(definitions.get(i))
						|| videoResourceInfos.get(j).high.equals(definitions.get(i))
						|| videoResourceInfos.get(j).high.equals(definitions.get(i))) {
					return j;
				}
			}
		}
		return 0;
	}

	// 保存当前播放位置到历史记录
	private void saveBreakPoint(long position) {
		// Uses id when it is non-empty and falls back to videoId, the same rule every history
		// write in this class follows.
		String id = TextUtils.isEmpty(videoBaseInfo.id) ? videoBaseInfo.videoId : videoBaseInfo.id;
		HistoryDao.getIntance(this).setUpdataDuring(id, position);
	}

	/**
	 * Reads position and duration in ms from whichever player softwareFlag selects and returns
	 * early when that player is null; with fromTouch true the bars and labels are left alone so a
	 * drag in progress is not overwritten.
	 */
	void updateProgress(boolean fromTouch) {
		int position;
		int duration;
		if (softwareFlag) {
			if (vlc_videoview == null) {
				return;
			}
			position = (int) vlc_videoview.getCurrentPosition();
			duration = (int) vlc_videoview.getDuration();
			playerDuration = (int) vlc_videoview.getDuration();
		} else {
			if (mediaPlayerView == null) {
				return;
			}
			position = mediaPlayerView.getCurrentPosition();
			duration = mediaPlayerView.getDuration();
			playerDuration = mediaPlayerView.getDuration();
		}
		if (position != 0) {
			mlSeekToTime = position;
		}
		// The break point is written on every call and then overwritten with 0 inside the last 10
		// s, so a title reopened after watching nearly to the end starts from the beginning.
		saveBreakPoint(position);
		if (position + 10000 >= duration) {
			saveBreakPoint(0);
		}
		// Whole seconds left, shown in the countdown text while isIqiyiFlag is set; for example
		// 95000 ms left shows 95.
		int remaining = (duration - position) / 1000;
		if (isIqiyiFlag && remaining != 0) {
			videoPlayTextAD_time.setText(remaining + "");
		}
		// The guard keeps duration / 1000 at least 1, so the division below cannot be by zero.
		if (duration > 1000) {
			if (softwareFlag) {
				if (vlc_videoview.isPlaying()) {
					setLoadingInited();
				}
			} else if (mediaPlayerView.isPlaying()) {
				setLoadingInited();
			}
			// Maps the position onto 0..1000: position 45000 of duration 90000 gives 45000 / 90 =
			// 500.
			int progress = position / (duration / 1000);
			if (!fromTouch) {
				portraitSeekBar.setProgress(progress);
				playSeekBar.setProgress(progress);
				portraitTimeText.setText(ClickUtil.stringForTime(position, false));
				currentTimeText.setText(ClickUtil.stringForTime(position, false));
			}
		}
		durationVideo = duration;
		lastPosition = position;
		LogUtil.out("已经停止:" + durationVideo + "=============:" + lastPosition
				+ "=============indexVideo=" + indexVideo);
		// If the position has passed the value saved on the previous call, playback is advancing,
		// so the buffering counter is cleared.
		if (lastPosition > indexVideo && indexVideo > 0) {
			bufferCounter = 0;
			LogUtil.out("已经停了:" + bufferCounter);
		}
		if (softwareFlag) {
			if (vlc_videoview == null) {
				return;
			}
			indexVideo = (int) vlc_videoview.getCurrentPosition();
		} else {
			if (mediaPlayerView == null) {
				return;
			}
			indexVideo = mediaPlayerView.getCurrentPosition();
		}
		// Class "M" is treated as a single title: past 1 s of play and within 10 s of the end it
		// toasts and leaves the player. Other classes instead advance to the next episode within 3
		// s of the end, unless isMetFlag is set.
		if (videoBaseInfo.classId.equals("M") && position > 1000 && durationVideo > 1000 && position + 10000 > durationVideo
				&& !isIqiyiFlag) {
			UiUtils.ToastTextShort(this, toast, "播放完毕");
			finshPlayVideoBack();
		}
		if (!videoBaseInfo.classId.equals("M") && !isIqiyiFlag) {
			LogUtil.out("isMetFlag=" + isMetFlag + "  curPosition" + position + "   durationVideo="
					+ durationVideo);
			if (!isMetFlag && position > 1000 && durationVideo > 1000 && position + 3000 > durationVideo) {
				loadNextEpisodes();
			}
		}
	}

	/**
	 * Clamps the percentage to 0..100 and scales it to the music stream's maximum with integer
	 * division, so 50% of a maximum of 15 gives 750 / 100 = 7.
	 */
	final int percentToVolume(int percent) {
		if (percent > 0) {
			if (percent >= 100) {
				percent = 100;
			}
		} else {
			percent = 0;
		}
		return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * percent / 100;
	}

	private void initPlayState() {
	}

	/**
	 * Converts a 0..100 buffer percentage into the bars' 0..1000 secondary progress, for example
	 * 37% gives 370.
	 */
	private void updateBufferProgress(int progress) {
		LogUtil.out("播放缓存进度" + progress + "%");
		portraitSeekBar.setSecondaryProgress(progress * 1000 / 100);
		playSeekBar.setSecondaryProgress(progress * 1000 / 100);
		// Only the software player shows the percentage overlay: it appears above 5%, hides below
		// 5% or above 90%, and exactly 5% keeps its previous state; while it is showing the plain
		// loading layout is hidden, and isIqiyiFlag hides it entirely.
		if (softwareFlag) {
			loadingPercentText.setText(progress + "%");
			if (progress > 5) {
				loadingLayout1.setVisibility(View.VISIBLE);
			}
			if (progress < 5) {
				loadingLayout1.setVisibility(View.GONE);
			}
			if (progress > 90) {
				loadingLayout1.setVisibility(View.GONE);
			}
			if (loadingLayout1.isShown()) {
				loadingLayout.setVisibility(View.GONE);
			}
			if (isIqiyiFlag) {
				loadingLayout1.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The two animation listeners are only stored in fields here; this class does not attach them
	 * to an animation.
	 */
	private void bindListeners() {
		guideImage.setOnClickListener(new GuideClickListener(this));
		topAnimationListener = new AnimationStartListener(this);
		bottomAnimationListener = new AnimationOverListener(this);
	}

	/**
	 * Order matters: init must find the views before setupLandscape resizes them, selectSource
	 * needs videoSourceAdapter, and bindPlayerListeners attaches to views that init looked up.
	 */
	private void initViews() {
		initSettingView(1);
		//播放控件初始化；
		init();
		setupLandscape();
		if (resourceList != null) selectSource(keyEns);
		initSharePopupWindow();
		actionHelper.setOnVideoDetailInter(new VideoDetailListener(this));
		bindPlayerListeners();
		// When opened from the series list, any pending ProgressTimer is stopped and the seek
		// state cleared, so playback does not resume at a stale position.
		if (fromSeriesPush == 1) {
			stopTime();
			isMetFlag = false;
			mlSeekMetTime = 0;
		}
		setLoadingInit(true);
		VideoSizeClickListener2 videoSizeClickListener = new VideoSizeClickListener2(this);
		sizeDefaultText.setOnClickListener(videoSizeClickListener);
		size16Text.setOnClickListener(videoSizeClickListener);
		size4Text.setOnClickListener(videoSizeClickListener);
		sizeOriginalText.setOnClickListener(videoSizeClickListener);
	}

	/**
	 * Sizes both the layout and the software view to the whole screen, then forces the
	 * full-screen, landscape state flags whatever the device orientation is.
	 */
	private void setupLandscape() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DeviceInfo.getScreenWidth(this), DeviceInfo.getScreenHeight(this));
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		videoViewLayout.setLayoutParams(params);
		vlc_videoview.setLayoutParams(params);
		onSetVideoViewLayout();
		KEEEP_SIZE = false;
		isFullLayout = true;
		isLandscape = true;
		isRemoteDevice = true;
		LogUtil.out("已经横屏了");
		portraitBottomLayout.setVisibility(View.GONE);
		if (!isIqiyiFlag) {
			showLandControls();
		}
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The guide image appears only once: the first run stores "1" under Video_Guide, and every
		// later run hides it.
		if (AppPreferences.getSharedPreferences(this, "Video_Guide").equals("1")) {
			guideImage.setVisibility(View.GONE);
		} else {
			AppPreferences.setSharedPreferences(this, "Video_Guide", "1");
			guideImage.setVisibility(View.VISIBLE);
		}
		// Relies on timer having been created in init; a second hide task is queued on top of the
		// one init already scheduled.
		scheduleHideTask();
	}

	/**
	 * A cancelled java.util.Timer cannot take new tasks, so a new one replaces it; onStop calls
	 * this to drop pending hide tasks.
	 */
	final void resetTimer() {
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
	}

	/**
	 * Hides the controls 3 s later through HandlerTimerTask2; timer must be non-null and not
	 * cancelled, or schedule throws.
	 */
	final void scheduleHideTask() {
		task = new HandlerTimerTask2(this);
		timer.schedule(task, 3000);
	}

	/**
	 * Requests page "1" with pageSize items for every key ("all"); the episode lists are filled
	 * later by EpisodesLoadCallback on the shared executor.
	 */
	final void loadEpisodes() {
		detailTask = new VideoDetailTask(this, columnType, detailInfoId, String.valueOf(1), pageSize + "", intentKeyEn, "all", new EpisodesLoadCallback(this));
		detailTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	/**
	 * Missing int extras default to -1, except onDemandPosition which defaults to 0; missing
	 * object extras stay null, and the list extras are unchecked casts from Serializable.
	 */
	private void readIntentExtras() {
		uri_Url = getIntent().getStringExtra("play_Url");
		onDemandPosition = getIntent().getIntExtra("VideoOnDemandPosition", 0); //点播
		subTitle = getIntent().getStringExtra("videoSubTitle");
		videoPush = getIntent().getStringExtra("videoPush");
		deviceId = getIntent().getIntExtra("deviceID", -1);
		videoBaseInfo = (VideoBaseInfo) getIntent().getSerializableExtra("videoinfo");
		currentResource = (VideoDetailResourceInfo) getIntent().getSerializableExtra("VideoDetailResourceInfo");
		keyName = getIntent().getStringExtra("keyName");
		intentPosition = getIntent().getIntExtra("position", -1);
		episodePages = (ArrayList<String>) getIntent().getSerializableExtra("episodesPage");
		pageEpisodes = (ArrayList<VideoDetailResourceInfo>) getIntent().getSerializableExtra("episodesInfoListForPage");
		resourceList = (ArrayList<VideoDetailResourceInfo>) getIntent().getSerializableExtra("resourceInfoList");
		keyEns = getIntent().getStringExtra("key_ens");
		sourceId = getIntent().getIntExtra("sourceId", -1);
		playUrlInfo = (VideoPlayUrl) getIntent().getSerializableExtra("mPlayUrl");
		episodesId = getIntent().getIntExtra("episodesId", -1);
		detailInfo = (VideoDetailInfo) getIntent().getSerializableExtra("videoDetailInfo");
		sourcePlayId = getIntent().getIntExtra("sourcePlayId", -1);
		fromSeriesPush = getIntent().getIntExtra("isVideoSerisesFragmentPush", -1);
		columnType = getIntent().getStringExtra("columnType");
		detailInfoId = getIntent().getStringExtra("VideoDetailInfoId");
		intentKeyEn = getIntent().getStringExtra("key_en");
		System.out.println("play----uri_Url:" + uri_Url + " videoOnDemandPosition:" + onDemandPosition + " key_ens" + keyEns);
	}

	/**
	 * Applies the saved brightness when there is one, else the system value.
	 */
	final void applySavedBrightness() {
		setScreenBrightness(getSavedBrightness());
	}

	/**
	 * The preference holds a whole percentage, so "60" gives 0.6; an empty preference falls back
	 * to the system value, and a non-numeric one makes parseInt throw.
	 */
	final float getSavedBrightness() {
		float f = getSystemBrightness();
		String brightness = AppPreferences.getSharedPreferences(this, "Brightness");
		return !TextUtils.isEmpty(brightness) ? Integer.parseInt(brightness) / 100.0F : f;
	}

	private void resetBrightness() {
		setScreenBrightness(getSystemBrightness());
	}

	/**
	 * The system setting runs 0..255, so 128 maps to about 0.502.
	 */
	private float getSystemBrightness() {
		return readSystemBrightness() * 1.0f / 255;
	}

	/**
	 * Returns 0 when the setting cannot be read, which getSystemBrightness turns into 0.0.
	 */
	private int readSystemBrightness() {
		int n = 0;
		try {
			n = Settings.System.getInt(getContentResolver(), "screen_brightness");
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		return n;
	}

	/**
	 * Both seek bars share the 0..1000 scale that updateProgress and seekToSeconds assume; one
	 * PlayTouchListener serves both the player view and its layout so a tap anywhere toggles the
	 * controls.
	 */
	private void bindPlayerListeners() {
		PlayControlClickListener playControlClickListener = new PlayControlClickListener(this);
		playFeatureBtnImg.setOnClickListener(playControlClickListener);
		shareCancelText.setOnClickListener(playControlClickListener);//分享按钮取消监听
		forwardIcon.setOnClickListener(playControlClickListener);
		landPlayIcon.setOnClickListener(playControlClickListener); //横屏播放按钮监听事件
		playPortraitButton.setOnClickListener(playControlClickListener); //竖屏播放按钮监听事件
		AnthologyClickListener anthologyClickListener = new AnthologyClickListener(this);
		pushButton.setOnClickListener(anthologyClickListener);
		anthologyButton.setOnClickListener(anthologyClickListener);
		recButton.setOnClickListener(anthologyClickListener);

		portraitSeekBar.setOnSeekBarChangeListener(new PlayProgressListener(this));
		portraitSeekBar.setMax(1000);

		playSeekBar.setOnSeekBarChangeListener(new PlayProgressListener(this));
		playSeekBar.setMax(1000);

		landSettingIcon.setOnClickListener(new SettingsToggleListener(this));

		PlayTouchListener playTouchListener = new PlayTouchListener(this);
		mediaPlayerView.setOnTouchListener(playTouchListener);               //点击视频页面显示/隐藏事件
		videoViewLayout.setOnTouchListener(playTouchListener);
	}

	/**
	 * One listener handles the orientation toggle, its layout and the landscape back icon.
	 */
	private void bindLandListeners() {
		OrientationClickListener orientationClickListener = new OrientationClickListener(this);
		landPortraitLayout.setOnClickListener(orientationClickListener);     //横屏竖屏按钮点击事件
		landButton.setOnClickListener(orientationClickListener);            //横屏竖屏按钮点击事件
		landBackPlayIcon.setOnClickListener(orientationClickListener);
	}

	/**
	 * Hides every landscape panel and control strip at once; onActivityResult uses it to clear the
	 * screen while the countdown overlay is shown.
	 */
	final void hideAllViews() {
		commentScrollView.setVisibility(View.GONE);
		pullRefreshView.setVisibility(View.GONE);
		seriesLandLayout.setVisibility(View.GONE);
		recGridView.setVisibility(View.GONE);
		videoPlaySettingLayout.setVisibility(View.GONE);
		recGridLayout.setVisibility(View.GONE);
		playBottomLayout.setVisibility(View.GONE);
		landTitleLayout.setVisibility(View.GONE);
		leftLayout.setVisibility(View.GONE);
		rightLayout.setVisibility(View.GONE);
		seriesLandLayout.setVisibility(View.GONE);
	}

	/**
	 * Shows the landscape strips and starts their entry animations; rightLayout is made visible
	 * but gets no animation.
	 */
	final void showLandControls() {
		playBottomLayout.setVisibility(View.VISIBLE);
		landTitleLayout.setVisibility(View.VISIBLE);
		leftLayout.setVisibility(View.VISIBLE);
		rightLayout.setVisibility(View.VISIBLE);
		playBottomLayout.startAnimation(topAnim);
		landTitleLayout.startAnimation(popDownloadAnim);
		leftLayout.startAnimation(leftAnim);
	}

	/**
	 * Drops references to the helper, the DLNA state, the popups and the timers, then swaps in an
	 * empty layout so the old views are detached.
	 */
	private void clearFields() {
		actionHelper = null;
		playDeviceListView = null;
		dlnaDeviceName.clear();
		dlnaController = null;
		homePressWatcher = null;
		vlc_videoview = null;
		popupWindow = null;
		downLoadPopupWindow = null;
		sharePopupWindow = null;
		downLoadMPopupWindow = null;
		downLoadStarShowPopupWindow = null;
		timer = null;
		clockTimer = null;
		setContentView(R.layout.viewnull);
	}

	final void exitPlayer() {
		finshPlayVideoBack();
	}

	/**
	 * Reads the position from whichever player is active, and leaves currentPlayPosition unchanged
	 * if that player is null.
	 */
	private void updateCurrentPosition() {
		if (softwareFlag) {
			if (vlc_videoview != null) {
				currentPlayPosition = vlc_videoview.getCurrentPosition();
			}
		} else if (mediaPlayerView != null) {
			currentPlayPosition = mediaPlayerView.getCurrentPosition();
		}
	}

	/**
	 * Converts the stream index to the seek bar's progress through volumnIndexToProgress; progress
	 * 0 or less counts as muted for setMuted.
	 */
	private void updateVolumeProgress() {
		int index = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int progress = volumnIndexToProgress(index, audioManager);
		landVolumeSeekBar.setProgress(progress);
		boolean isMuted = progress <= 0;
		setMuted(isMuted);
	}

	/**
	 * Jumps 10 s forward from the current position; integer division drops the sub-second part, so
	 * 95400 ms becomes 95 + 10 = 105 s.
	 */
	private void seekForward() {
		currentPositionMs = 0;
		currentPositionMs = softwareFlag ? vlc_videoview.getCurrentPosition() : mediaPlayerView.getCurrentPosition();
		long segmS = 10;
		segmS = currentPositionMs / 1000 + segmS;
		seekToSeconds(segmS);
	}

	/**
	 * Jumps 10 s back the same way; seekToSeconds turns a negative result into 0, so from 4000 ms
	 * the target is 0.
	 */
	private void seekBackward() {
		currentPositionMs = 0;
		currentPositionMs = softwareFlag ? vlc_videoview.getCurrentPosition() : mediaPlayerView.getCurrentPosition();
		long segmS = 10;
		segmS = currentPositionMs / 1000 - segmS;
		seekToSeconds(segmS);
	}

	/**
	 * Fills pageEpisodes with items page*pageSize up to page*pageSize+pageSize-1, cut at the end
	 * of allEpisodes: with 65 episodes and pageSize 30, page 2 gives indices 60..64.
	 */
	protected void loadEpisodePage(int page) {
		pageEpisodes.clear();
		int post = page * pageSize;
		if (post + pageSize > allEpisodes.size()) {
			for (int i = post; i < allEpisodes.size(); i++) {
				pageEpisodes.add(allEpisodes.get(i));
			}
		} else {
			for (int i = post; i < post + pageSize; i++) {
				pageEpisodes.add(allEpisodes.get(i));
			}
		}

		playDetailAdapter.setData(pageEpisodes);
	}

	/**
	 * Sends a "history" behaviour record with the break point in whole seconds, 0 within 10 s of
	 * the end, plus the duration and accumulated effectivePlay; for example 125500 ms of 600000
	 * sends "125". Nothing is sent when mediaPlayerView is null.
	 */
	public void addHistoryData() {
		LogUtil.i(logTag, "addHistoryData添加观看历史,effectivePlay:" + effectivePlay / 1000 + "秒");
		String id = TextUtils.isEmpty(videoBaseInfo.id) ? videoBaseInfo.videoId : videoBaseInfo.id;
		if (mediaPlayerView != null) {
			String classId = videoBaseInfo.classId;
			String puttResourceName = videoSourceAdapter.getSelectItem();
			long currentPosition = softwareFlag ? vlc_videoview.getCurrentPosition() : mediaPlayerView.getCurrentPosition();
			long durTime = softwareFlag ? vlc_videoview.getDuration() : mediaPlayerView.getDuration();

			String breakPoint = (currentPosition + 10000 >= durTime ? 0 : currentPosition) / 1000 + "";

			if (classId.equals("M")) {
			}
			String json = actionHelper.getBehavioralJsonParam(id, classId, "", puttResourceName, breakPoint, durationVideo + "", effectivePlay + "");
			actionHelper.addBehavioral(json, "history", null);
		}
	}

	/**
	 * Writes the local history row: a movie needs a non-empty title, and other content needs a
	 * selected episode title and stores episodesId + 1 as a 1-based episode number with the
	 * current resource id.
	 */
	public void addHistoryDataByDB() {
		String id = TextUtils.isEmpty(videoBaseInfo.id) ? videoBaseInfo.videoId : videoBaseInfo.id;
		String classId = videoBaseInfo.classId;
		String title = videoBaseInfo.title;
		String puttResourceName = videoSourceAdapter.getSelectItem();
		if ((softwareFlag ? vlc_videoview.getCurrentPosition() : mediaPlayerView.getCurrentPosition()) + 10000
				>= (softwareFlag ? vlc_videoview.getDuration() : mediaPlayerView.getDuration())) {
		}
		if (classId.equals("M")) {
			if (!TextUtils.isEmpty(title))
				HistoryDao.getIntance(this).InsertHistroyData(id, classId, title, puttResourceName, "", "", "0");
		} else {
			if (playDetailAdapter != null) {
				String ss = playDetailAdapter.getTitleItem() + "-" + playDetailAdapter.getSelectItem();
				if (!TextUtils.isEmpty(playDetailAdapter.getTitleItem())) {
					HistoryDao.getIntance(this).InsertHistroyData(id, classId, title, puttResourceName, (episodesId + 1) + "", currentResource.id, "0");
				}
			}
		}
	}

	/**
	 * Position indexes pageEpisodes; the current player is stopped first so its last position can
	 * be added to effectivePlay and reported before anything is reset.
	 */
	protected void playEpisode(int position) {
		if (softwareFlag) {
			if (vlc_videoview != null) {
				currentPlayPosition = vlc_videoview.getCurrentPosition();
			}
			vlc_videoview.release(true);
		} else {
			if (mediaPlayerView != null)
				currentPlayPosition = mediaPlayerView.getCurrentPosition();
			mediaPlayerView.stopPlayback();
		}

		// Adds the span watched since lastStartTime: starting at 10000 ms and stopping at 70000 ms
		// adds 60000 ms.
		effectivePlay = (currentPlayPosition - lastStartTime) + effectivePlay;
		addHistoryData();      //添加历史集数与位置
		setLoadingInit(true);
		stopTime();
		isMetFlag = false;
		mlSeekMetTime = 0;
		// Locates the chosen page item in allEpisodes by id; if it is not found, episodesId keeps
		// its old value.
		for (int i = 0; i < allEpisodes.size(); i++) {  //先从第一集开始查询是否有选择的集数
			if (pageEpisodes.get(position).id.equals(allEpisodes.get(i).id)) {  //如果有此集，赋值此集数
				episodesId = i;
				break;
			}
		}

		playDetailAdapter.setSelectItem(allEpisodes.get(episodesId).id);
		playDetailAdapter.setTitleItem(allEpisodes.get(episodesId).deTitle);
		VideoDetailResourceInfo selectAllEpisodes = allEpisodes.get(episodesId);
		videoLandSeriesGv.setSelection(position);
		videoSeriesLandSourceList.setSelection(episodesId / pageSize);

		keyName = pageEpisodes.get(position).deTitle;
		keyName_id = pageEpisodes.get(position).id;
		// The page label is found from episodesId / pageSize, for example episode 31 with pageSize
		// 30 selects label 1.
		episodesAdapter.setSelectItem(episodePages.get(episodesId / pageSize));
		episodesAdapter.setData(episodePages);
		currentResource = selectAllEpisodes;
		key_en = currentResource.key_en;
		setTitleLink(keyName, currentResource.key, currentResource.key_en, currentResource.link);
		// Any source key other than "other1" opens WebPlayViewActivity for a result with request
		// code 562; "other1" goes through the APK loader and a message to uiHandler instead.
		if (!key_en.equals("other1")) {
			String id = TextUtils.isEmpty(videoBaseInfo.id) ? videoBaseInfo.videoId : videoBaseInfo.id;
			String json = actionHelper.getBehavioralJsonParam(id, videoBaseInfo.classId, videoBaseInfo.subTitle, videoBaseInfo.source, "0", "0", "0");
			actionHelper.addBehavioral(json, "history", null);
			Intent iq = new Intent(PlayVideoActivity.this, WebPlayViewActivity.class);
			iq.putExtra("videoUrl", currentResource.link);
			iq.putExtra("title", videoDetailInfo.title);
			startActivityForResult(iq, 562);
		} else {//apk等搬运网解析
			playUrlCache = uri_Url;
			playResourceByApk(currentResource);
			Message message = uiHandler.obtainMessage();
			message.obj = currentResource;
			message.what = 1234561;
			uiHandler.sendMessage(message);
		}
	}

	/**
	 * Like addHistoryData, but also moves lastStartTime to the current position, so repeated calls
	 * each add only the newly watched span and do not count time twice.
	 */
	protected void addHistoryEffective() {
		String id = TextUtils.isEmpty(videoBaseInfo.id) ? videoBaseInfo.videoId : videoBaseInfo.id;
		if (mediaPlayerView != null) {
			String classId = videoBaseInfo.classId;
			String puttResourceName = videoSourceAdapter.getSelectItem();
			long currentPosition = softwareFlag ? vlc_videoview.getCurrentPosition() : mediaPlayerView.getCurrentPosition();
			long durTime = softwareFlag ? vlc_videoview.getDuration() : mediaPlayerView.getDuration();
			currentPlayPosition = currentPosition;
			effectivePlay = (currentPlayPosition - lastStartTime) + effectivePlay;

			LogUtil.i(logTag, "addHistoryEffective()----添加有效时长effectivePlay" + effectivePlay / 1000 + "秒");
			lastStartTime = currentPlayPosition;
			// Break point in whole seconds, 0 within 10 s of the end.
			String breakPoint = (currentPosition + 10000 >= durTime ? 0 : currentPosition) / 1000 + "";
			String json = actionHelper.getBehavioralJsonParam(id, classId, "", puttResourceName, breakPoint, durationVideo + "", effectivePlay + "");
			actionHelper.addBehavioral(json, "history", null);
		}
	}

	public void clearBtnColor() {
	}

	/**
	 * Starts the ApkUpdater download; completion is reported to DownloadApkCallback.
	 */
	public void dowlondApk(boolean z) {
		ApkUpdater apkDownloader = new ApkUpdater(this);
		apkDownloader.downLoadingPlayerParsApk("http://ads.example/IService/IService_getAdsInfo.do?key=YOUR_API_KEY&position=apk");
		apkDownloader.setDowlondApkCallback(new DownloadApkCallback(this));
	}

	/**
	 * Both branches do the same: the position is captured and history reported while the players
	 * still exist, then removePlayer nulls them; clockTimer, timer and progressTimer must all be
	 * non-null here.
	 */
	public void finshPlayVideoBack() {
		updateCurrentPosition();
		if (AppManager.getAppManager().IsAppActivity(PlayVideoMainActivity.class)) {
			addHistoryData();
			removePlayer();
			isPlaying = false;
			clockTimer.cancel();
			timer.cancel();
			progressTimer.cancel();
			UiUtils.ToastCancel(toast);
			AppManager.getAppManager().finishActivity(this);
		} else {       //退出到视频详情页面
			addHistoryData();
			removePlayer();
			isPlaying = false;
			timer.cancel();
			clockTimer.cancel();
			progressTimer.cancel();
			UiUtils.ToastCancel(toast);
			AppManager.getAppManager().finishActivity(this);
		}
	}

	/**
	 * Rebuilds playback state for a new or repeated open: a null info becomes a default movie of
	 * class "M", otherwise the saved history row, if any, replaces videoBaseInfo and drives a
	 * resume toast.
	 */
	public void getHistoryData(VideoBaseInfo vInfo) {
		registerWifiListener();
		if (vInfo == null) {
			videoBaseInfo = new VideoBaseInfo();
			videoBaseInfo.classId = "M";
			initViews();
		} else {
			String id = TextUtils.isEmpty(videoBaseInfo.id) ? videoBaseInfo.videoId : videoBaseInfo.id;
			VideoBaseInfo dataBaseInfo = HistoryDao.getIntance(this).queryHistoryByKey(id);
			if (dataBaseInfo != null && dataBaseInfo.videoId != null) {
				videoBaseInfo = dataBaseInfo;
				String tempSubTitle = dataBaseInfo.subTitle;
				// Saved subtitles have the form "a-b"; the part before the dash is the number
				// shown in the toast, and an empty first part becomes "0", which suppresses the
				// toast.
				if (tempSubTitle != null && tempSubTitle.contains("-") && !tempSubTitle.equals("-")) {
					String[] data = tempSubTitle.split("-");
					if (TextUtils.isEmpty(data[0]))
						tempSubTitle = "0";
					else {
						tempSubTitle = data[0];
					}

				}
				// Class "M" shows the break point as a time, "T" and "C" an episode number with 集,
				// and other classes an issue number with 期.
				if (dataBaseInfo.classId.equals("M")) {
					UiUtils.ToastTextShort(this, toast, "上次播放到" + ClickUtil.stringForTime(Integer.parseInt(dataBaseInfo.breakPoint), false));
				} else if (dataBaseInfo.classId.equals("T") || dataBaseInfo.classId.equals("C")) {
					if (!tempSubTitle.equals("0"))
						UiUtils.ToastTextShort(this, toast, "上次播放到第" + tempSubTitle + "集");
				} else {
					if (!tempSubTitle.equals("0"))
						UiUtils.ToastTextShort(this, toast, "上次播放到第" + tempSubTitle + "期");
				}
			} else { //第一次观看，或者数据库不存在，需填充默认参数
				// Without a history row a dash is appended, so the split further down still sees
				// the "a-b" form.
				String ss = videoBaseInfo.subTitle;
				videoBaseInfo.subTitle = ss + "-";
			}
			String breakPoint = videoBaseInfo.breakPoint;
			if (!TextUtils.isEmpty(breakPoint)) {
				// The stored break point is parsed as a long; a non-numeric value would make
				// parseLong throw.
				mlSeekToTime = Long.parseLong(breakPoint);

			}
			String tempSource = getIntent().getStringExtra("key_en");//详情页传入
			if (TextUtils.isEmpty(videoBaseInfo.source))
				videoBaseInfo.source = tempSource;

			subTitle = videoBaseInfo.subTitle;
			// Keeps the part after the dash as subTitle: "12-3456" gives "3456", "-5" gives "5",
			// and "12-" gives "12" because String.split drops trailing empty strings.
			if (subTitle != null && subTitle.contains("-") && !subTitle.equals("-")) {
				String[] data = subTitle.split("-");
				if (data.length >= 2) {
					if (TextUtils.isEmpty(data[1]))
						subTitle = "0";
					else {
						subTitle = data[1];
					}

				} else if (data.length == 1) {
					subTitle = data[0];
				} else {
					subTitle = "";
				}
			}
			initViews();
		}
	}

	/**
	 * Returns the strict maximum of the three and 0 when the top value is shared, so (3, 3, 1)
	 * gives 0.
	 */
	@Override
	public int getMaxValue(int i, int j, int k) {
		if (i > j && i > k) {
			return i;
		} else if (j > i && j > k) {
			return j;
		} else if (k > i && k > j) {
			return k;
		} else {
			return 0;
		}
	}

	/**
	 * Measured size of the play layout, 0 when the view is absent; before layout has run this is 0
	 * as well.
	 */
	public int getWindowHeight() {
		View playLayout = findViewById(R.id.play_video_layout);
		if (playLayout != null)
			return playLayout.getHeight();
		else
			return 0;
	}

	public int getWindowWidth() {
		View playLayout = findViewById(R.id.play_video_layout);
		if (playLayout != null)
			return playLayout.getWidth();
		else
			return 0;
	}

	/**
	 * Closes every side panel and restarts the 3 s hide task so the controls disappear again.
	 */
	public void goneEpisodes() {
		seriesLandLayout.setVisibility(View.GONE);
		commentScrollView.setVisibility(View.GONE);
		clearBtnColor();
		recGridView.setVisibility(View.GONE);
		videoPlaySettingLayout.setVisibility(View.GONE);
		recGridLayout.setVisibility(View.GONE);
		pullRefreshView.setVisibility(View.GONE);
		scheduleHideTask();
		episodeVisible = true;
	}

	/**
	 * super.init runs first; timer must exist before scheduleHideTask, and clockTimer then ticks
	 * ClockTimerTask every second.
	 */
	@Override
	public void init() {
		super.init();
		timer = new Timer();
		scheduleHideTask();
		calendar = Calendar.getInstance();
		if (keyName != null && !keyName.equals("") && currentResource.key != null) {
			setTitleLink(keyName, currentResource.key, currentResource.key_en, currentResource.link);
		}
		playLayout = (RelativeLayout) findViewById(R.id.play_video_layout);
		anthologyButton = (TextView) findViewById(R.id.videoPlayAnthologyBtn);
		pushButton = (ImageView) findViewById(R.id.videoPlayPushBtn);
		rightLayout = (RelativeLayout) findViewById(R.id.videoPlayRightLayout);
		leftLayout = (RelativeLayout) findViewById(R.id.videoPlayLeftLayout);
		landPlayNameText.setOnClickListener(new BrowserOpenListener(this));
		brightnessIcon = (ImageView) findViewById(R.id.gesturIvPlayerBrightness);
		playSeekBar = (SeekBar) findViewById(R.id.videoPlaySeekBar);
		durationTimeText = (TextView) findViewById(R.id.videoPlayTime1);
		currentTimeText = (TextView) findViewById(R.id.videoPlayTime);
		playSeekBar = (SeekBar) findViewById(R.id.videoPlaySeekBar);
		durationTimeText = (TextView) findViewById(R.id.videoPlayTime1);
		currentTimeText = (TextView) findViewById(R.id.videoPlayTime);
		backButton = (ImageView) findViewById(R.id.videoBackBtn);
		landButton = (ImageButton) findViewById(R.id.videoPlayLand);
		videoViewLayout = (RelativeLayout) findViewById(R.id.playVideoViewLayout);
		seriesLandLayout = (RelativeLayout) findViewById(R.id.videoSeriesLandLayout);
		videoDownloadBtn = (ImageView) findViewById(R.id.videoDownloadBtn);
		if (AppPreferences.colorString.equals("#a681e2")) {
			videoDownloadBtn.setVisibility(View.GONE);
		}
		// Hour and minute are joined without padding, so 9:05 shows as 9:5.
		playTimeChText.setText(calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
		clockTimer = new Timer();
		clockTimer.schedule(new ClockTimerTask(this), 1000, 1000);
		playDeviceListView.setOnItemClickListener(new DlnaDeviceClickListener2(this));
		// A new intent keeps the existing player views and their callbacks; only the first
		// creation looks them up and registers this activity with them.
		if (!isNewIntent) {
			mediaPlayerView = (MediaPlayerView) findViewById(R.id.playVideoView);
			vlc_videoview = (VideoView) findViewById(R.id.vlc_videoview);
			if (mediaPlayerView != null) {
				mediaPlayerView.setOnActivityCallBack(this);
				mediaPlayerView.setVisibility(View.VISIBLE);
			}
			if (vlc_videoview != null) {
				vlc_videoview.setOnActivityCallBack(this);
				vlc_videoview.setVideoChroma(0);
				vlc_videoview.setOnPreparedListener(new VlcPreparedListener(this));
				vlc_videoview.setVisibility(View.GONE);
			}
		}
		bindLandListeners();
		bottomBar = (RelativeLayout) findViewById(R.id.bottomBar);
		playBottomLayout = (RelativeLayout) findViewById(R.id.VideoPlayBLayout);
		landTitleLayout = (RelativeLayout) findViewById(R.id.videoLandTitle);
		video_Land_video_play_AD_layout = (RelativeLayout) findViewById(R.id.video_Land_video_play_AD_layout);
		videoPlayTextAD_time = (TextView) findViewById(R.id.videoPlayTextAD_time);
		videoPlayTextAD_time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DS-DIGI.TTF"));
		recButton = (TextView) findViewById(R.id.videoPlayRecBtn);
		recIcon = (ImageView) findViewById(R.id.videoRecBtn);
		shareButton = (ImageView) findViewById(R.id.videoShareBtn);
		actionHelper = new VideoActionHelper(this, videoBaseInfo);
		landPlayNameText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		landVolumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
		// The volume bar starts from the current music-stream volume.
		int progress = volumnIndexToProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), audioManager);
		landVolumeSeekBar.setProgress(progress);
		// The saved brightness is only stored in windowParams here; it takes effect on the next
		// setAttributes call.
		if (!TextUtils.isEmpty(AppPreferences.getSharedPreferences(this, "Brightness"))) {
			float brightness = Integer.parseInt(AppPreferences.getSharedPreferences(this, "Brightness")) / 100.0F;
			windowParams.screenBrightness = brightness;
		}
		landBrightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
		pullRefreshView = (PullToRefreshView) findViewById(R.id.videoPlay_pull_refresh_view);
		commentListView = (StretchedListView) findViewById(R.id.videoPlayCommentListView);
		commentScrollView = (ScrollView) findViewById(R.id.videoPlayCommentscrollView);
		commentHelper = new CommentLoader(this, videoBaseInfo, commentListView, pullRefreshView);
		recGridView = (GridView) findViewById(R.id.videoPlayRecGv);
		recGridLayout = (RelativeLayout) findViewById(R.id.relative_videoPlay_RecGv);
		recLoadingBar = (ProgressBar) findViewById(R.id.video_play_rec_pd_load);
		noDeviceView = findViewById(R.id.noDevicesFound);
		recommendLoader = new RelatedVideoController(this, recLoadingBar, recGridView, videoBaseInfo, this, false);
		// Episode adapters exist only for non-movie content; without a keyName no episode list is
		// requested and the episode controls are hidden.
		if (!videoBaseInfo.classId.equals("M")) {
			videoSeriesLandSourceList = (HorizontalListView) findViewById(R.id.videoSeriesLandSourceList);
			videoLandSeriesGv = (GridView) findViewById(R.id.videoLandSeriesGv);
			episodesAdapter = new EpisodesAdapter(this);
			playDetailAdapter = new PlayDetailAdapter(this);
			if (!TextUtils.isEmpty(keyName)) {
				loadEpisodes();
				videoSeriesLandSourceList.setOnItemClickListener(new EpisodePageClickListener(this));
				videoLandSeriesGv.setOnItemClickListener(new EpisodeItemClickListener(this));
			} else {
				anthologyButton.setVisibility(View.GONE);
				videoLandSeriesGv.setVisibility(View.GONE);
				videoSeriesLandSourceList.setVisibility(View.GONE);
			}
		}
		loadingLayout = (RelativeLayout) findViewById(R.id.playLoadingLayout);
		loadingLayout1 = (RelativeLayout) findViewById(R.id.playLoadingLayout1);
		loadingText = (TextView) findViewById(R.id.play_load_tv);
		loadingPercentText = (TextView) findViewById(R.id.play_load_tv1);
		pushButton.setVisibility(View.VISIBLE);
		recButton.setVisibility(View.VISIBLE);
		landSettingIcon.setVisibility(View.VISIBLE);
		anthologyButton.setVisibility(View.VISIBLE);
		if (videoBaseInfo.classId.equals("M")) {
			anthologyButton.setVisibility(View.GONE);
		}
		softPlayButton.setText("播放器");
		// Decoder preference "1" selects the software view, anything else the hardware view; only
		// the selected view is left visible.
		if (AppPreferences.getSoftSharedPreferences(this).equals("1")) {
			softwareFlag = true;
			mediaPlayerView.setVisibility(View.GONE);
			vlc_videoview.setVisibility(View.VISIBLE);
			softPlayButton.setText("软解");
			System.out.println("----softwareFlag:软解");
		} else {
			softwareFlag = false;
			mediaPlayerView.setVisibility(View.VISIBLE);
			vlc_videoview.setVisibility(View.GONE);
			softPlayButton.setText("硬解");
			System.out.println("----softwareFlag:硬解");
		}
		softPlayButton.setOnClickListener(new DecodeSwitchListener(this));
		softPlayThirdButton.setOnClickListener(new DecodeOptionClickListener(this));
		// A default definition list is bound only when the intent carried play-URL resources and a
		// non-negative sourceId.
		if (playUrlInfo != null && playUrlInfo.videoResourceInfos != null && sourceId >= 0) {
			setDefualtSource(playUrlInfo, sourceId);
		}
	}

	/**
	 * Stops the current player, reports history, then advances episodesId by one; past the last
	 * episode it toasts and leaves, so with 12 episodes index 11 becomes 12 and ends playback.
	 */
	public void loadNextEpisodes() {
		if (softwareFlag) {
			if (vlc_videoview != null) {
				currentPlayPosition = vlc_videoview.getCurrentPosition();
			}
			vlc_videoview.release(true);
		} else {
			if (mediaPlayerView != null)
				currentPlayPosition = mediaPlayerView.getCurrentPosition();
			mediaPlayerView.stopPlayback();
		}
		effectivePlay = (currentPlayPosition - lastStartTime) + effectivePlay;
		addHistoryData();      //添加历史集数与位置
		setLoadingInit(true);
		stopTime();
		isMetFlag = false;
		mlSeekMetTime = 0;
		int dataSize = allEpisodes.size();
		episodesId++;
		if (episodesId < dataSize && episodesId >= 0) {
			playDetailAdapter.setSelectItem(allEpisodes.get(episodesId).id);
			playDetailAdapter.setTitleItem(allEpisodes.get(episodesId).deTitle);
			VideoDetailResourceInfo selectAllEpisodes = allEpisodes.get(episodesId);

			episodesAdapter.setSelectItem(episodePages.get(episodesId / pageSize));
			videoSeriesLandSourceList.setSelection(episodesId / pageSize);
			videoLandSeriesGv.setSelection(episodesId);
			int episPost = 0;
			// Finds the first page whose label equals the current episode's page label, which is
			// episodesId / pageSize unless labels repeat; episode 31 with pageSize 30 loads page
			// 1.
			for (int i = 0; i < episodePages.size(); i++) {                      //查询点击所在页号

				if (episodePages.get(episodesId / pageSize).equals(episodePages.get(i))) {
					episPost = i;
					break;
				}
			}
			loadEpisodePage(episPost);

			if (videoDetailInfo.classId.equals("T") || videoDetailInfo.classId.equals("C")) {
				UiUtils.ToastTextShort(this, toast, "播放第" + allEpisodes.get(episodesId).deTitle + "集");
			} else {
				UiUtils.ToastTextShort(this, toast, "播放下一节目");
			}
			keyName = allEpisodes.get(episodesId).deTitle;
			keyName_id = allEpisodes.get(episodesId).id;
			// subTitle now holds the episode id rather than the "a-b" text that getHistoryData
			// parses.
			subTitle = keyName_id;
			setTitleLink(keyName, selectAllEpisodes.key, selectAllEpisodes.key_en, selectAllEpisodes.link);
			currentResource = selectAllEpisodes;
			subTitle = keyName_id;

			// The branch is chosen by the key_en field as it stood before this call; this method
			// does not update it from the new resource.
			if (key_en.equals("iqiyi") || key_en.equals("qiyi")) {
				String id = TextUtils.isEmpty(videoBaseInfo.id) ? videoBaseInfo.videoId : videoBaseInfo.id;
				String json = actionHelper.getBehavioralJsonParam(id, videoBaseInfo.classId, videoBaseInfo.subTitle, videoBaseInfo.source, "0", "0", "0");
				actionHelper.addBehavioral(json, "history", null);
				Intent iq = new Intent(PlayVideoActivity.this, WebPlayViewActivity.class);
				iq.putExtra("videoUrl", currentResource.link);
				iq.putExtra("title", videoDetailInfo.title);
				startActivityForResult(iq, 562);
			} else {
				LogUtil.i(logTag, "----进入自动播放下一集");
				playResourceByApk(currentResource);
			}
		} else {
			UiUtils.ToastTextShort(this, toast, "播放完毕");
			finshPlayVideoBack();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a non-null result carrying WebPlayViewActivity.RESULTCODE is acted on; other
		// results are ignored.
		if (null != data && resultCode == WebPlayViewActivity.RESULTCODE) {
			LogUtil.out("iqiyiUrl==" + data.getStringExtra("videoUrl"));
			LogUtil.out("mlSeekToTime==" + mlSeekToTime);
			playFeatureBtnImg.setVisibility(View.GONE);
			if (TextUtils.isEmpty(null)) {
				isIqiyiFlag = false;
			} else {
				isIqiyiFlag = true;
				uri_Url = null;
				secondmlSeekToTime = mlSeekToTime;
				mbPrepareingVideo = false;
				if (softwareFlag) {
					if (vlc_videoview != null) {
						vlc_videoview.setBackgroundColor(Color.BLACK);
						vlc_videoview.release(true);
					}
				} else {
					mediaPlayerView.setBackgroundColor(Color.BLACK);
					if (mediaPlayerView != null)
						mediaPlayerView.stopPlayback();
				}

				startLoadingVideo(mHandler);
				if (isIqiyiFlag) {
					video_Land_video_play_AD_layout.setVisibility(View.VISIBLE);
					portraitBottomLayout.setVisibility(View.GONE);
					videoPlayTextAD_time.setText("");
					hideAllViews();
				}
			}
		}
	}

	/**
	 * Buffering end re-enables the controls; buffering start shows loading without clearing the
	 * seek bars.
	 */
	@Override
	public void onBufferingEnd() {
		LogUtil.e("onBufferingEnd", "onBufferingEnd");
		setLoadingInited();
	}

	@Override
	public void onBufferingStart() {
		LogUtil.e("onBufferingStart", "onBufferingStart");
		setLoadingInit(false);
	}

	/**
	 * A percentage between 6 and 90 that arrives twice in a row clears bufferCounter once, and a
	 * changed value re-arms that; only changed values reach updateBufferProgress.
	 */
	@Override
	public void onBufferingback(int percent) {
		// 获取缓存的百分比
		LogUtil.out("Come to the onBufferingback=" + percent);
		if (lastBufferingValue == percent && percent > 5 && bufferingRecorded && percent < 91) {
			bufferCounter = 0;
			bufferingRecorded = false;
		} else if (lastBufferingValue != percent && percent > 5) {
			bufferingRecorded = true;
		}
		lastBufferingValue = percent;
		if (lastBufferingPercent != percent) {
			lastBufferingPercent = percent;
			updateBufferProgress(percent);
		}
	}

	/**
	 * Pending buffer messages are removed first so none can fire after the error; the dialog's
	 * title parts come from setTitleLink.
	 */
	@Override
	public void onCompleteError() {
		mHandler.removeMessages(PLAY_BUFFER);
		isComError = true;
		UiUtils.ToastTextShort(this, toast, "该片无法播放!");
		setLoadingInited();
		if (softwareFlag) {
			if (vlc_videoview != null) {
				vlc_videoview.setBackgroundColor(Color.BLACK);
				vlc_videoview.release(true);
			}
		} else {
			mediaPlayerView.setBackgroundColor(Color.BLACK);
			if (mediaPlayerView != null) {
				mediaPlayerView.stopPlayback();
			}
		}
		UiUtils.showSoftErrorDialog(toast, this, errorTitle + errorTitleSuffix, errorSite, "unknow error", uri_Url);
	}

	/**
	 * The seek target saved in secondmlSeekToTime is restored and loading is shown; with
	 * isIqiyiFlag set, completion ends the countdown phase, so the player is stopped and the flag
	 * and URL cleared.
	 */
	@Override
	public void onCompletePlayback() {
		LogUtil.e("onCompletePlayback", "onCompletePlayback");
		if (mSetPositionTimer != null) {
			mSetPositionTimer.stop();
		}
		mlSeekToTime = secondmlSeekToTime;
		setLoadingInit(true);
		if (isIqiyiFlag) {
			if (softwareFlag) {
				if (vlc_videoview != null) {
					vlc_videoview.setBackgroundColor(Color.BLACK);
					vlc_videoview.release(true);
				}
			} else {
				mediaPlayerView.setBackgroundColor(Color.BLACK);
				if (mediaPlayerView != null) {
					mediaPlayerView.stopPlayback();
				}
			}
			UiUtils.ToastTextShort(this, toast, "广告播完，马上开始...");
			video_Land_video_play_AD_layout.setVisibility(View.GONE);
			videoPlayTextAD_time.setText("");
			isIqiyiFlag = false;
			uri_Url = "";
		}
	}

	/**
	 * The window transition is suppressed, and any exception from the superclass handler is
	 * swallowed.
	 */
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		((Activity) selfContext).overridePendingTransition(0, 0);
		KEEEP_SIZE = false;
		try {
			super.onConfigurationChanged(configuration);
			int orientation = getResources().getConfiguration().orientation;
		} catch (Exception e) {
		}
	}

	/**
	 * Intent extras are read before the progress timer starts, since its task uses those fields;
	 * without a network the activity finishes at once.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil.out("生命周期：OnCreate");
		setTheme(R.style.ThemeBack);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.play_video_layout);
		selfContext = this;
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		isNewIntent = false;
		readIntentExtras();
		initPlayState();
		progressTimer = new Timer();
		progressTask = new PlayProgressTimerTask(this);
		progressTimer.schedule(progressTask, 1000, 1000);
		guideImage = (ImageView) findViewById(R.id.videoGuideImg);

		if (!UiUtils.isNetworkAvailable(this)) {
			UiUtils.ToastTextShort(this, toast, "没有网络");
			AppPreferences.onDestroy = false;
			this.finish();
		} else {

			if (videoPush != null && !videoPush.equals("")) MobclickAgent.onEvent(this, "Jpush_content");
			gestureDetector = new GestureDetector(this, this);
			gestureDetector.setIsLongpressEnabled(true);
			audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			window = getWindow();
			windowParams = window.getAttributes();
			maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			initHomeKeyListener(mediaPlayerView);

			DlnaManager.isSendBroad = -1;
			promptDialog = new PromptDialog(PlayVideoActivity.this, R.style.CustomDialogStyle);
			promptDialog.setCanceledOnTouchOutside(false);
			promptDialog.setCancelable(false);
			// On a mobile network playback waits for the prompt dialog, whose answer is handled by
			// PromptResultListener; otherwise history loads and playback starts immediately when a
			// URL was passed.
			if (UiUtils.isMobileNetworkAvailable(this)) {
				promptDialog.show();
				promptDialog.setHeadImageInter(new PromptResultListener(this));
			} else {
				getHistoryData(videoBaseInfo);
				toast = new Toast(this);
				WifiUtil.getInstance(this).registerReceiver();
				bindListeners();
				if (uri_Url != null) {
					startLoadingVideo(mHandler);
					setLoadingInit(true);
				}
			}
		}
	}

	/**
	 * Broadcasts isVideoPlaying 3 to the advert receiver, unregisters the Wi-Fi receiver and then
	 * kills the app's own process.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Intent intent = new Intent("com.obvivex.video.xmpp.AdvertReceiver");
		intent.putExtra("isVideoPlaying", 3);
		sendBroadcast(intent);
		isPlaying = false;
		WifiUtil.getInstance(this).unregisterReceiver();
		android.os.Process.killProcess(android.os.Process.myPid());
		clearFields();
	}

	/**
	 * Marks the next scroll as the start of a new gesture; returning false leaves the event to
	 * other handlers.
	 */
	@Override
	public boolean onDown(MotionEvent event) {
		LogUtil.out("-----------onDown");
		firstScroll = true;
		return false;
	}

	@Override
	public void onErrorAppeared(Global.VideoPlayerError errorCode) {

	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		LogUtil.out("-----------onFling");
		return false;
	}

	/**
	 * Back acts only on its first press, not on auto-repeats, and is never passed on, so the
	 * default finish does not run; the volume keys step the music stream by one with the system UI
	 * shown, sync the bar, and are then also passed to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backPressed = false;
			if (event.getRepeatCount() == 0) {
				exitPlayer();
			}
		} else {
			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				int index = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index - 1, AudioManager.FLAG_SHOW_UI);
				updateVolumeProgress();
			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				int index = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index + 1, AudioManager.FLAG_SHOW_UI);
				updateVolumeProgress();
			}
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public void onLongPress(MotionEvent event) {
		LogUtil.out("-----------onLongPress");
	}

	/**
	 * isNewIntent makes init keep the existing player views; the seek targets are zeroed after
	 * getHistoryData has run, and both play icons switch to the pause image.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		isNewIntent = true;
		video_Land_video_play_AD_layout.setVisibility(View.GONE);
		videoPlayTextAD_time.setText("");
		videoBaseInfo = (VideoBaseInfo) intent.getSerializableExtra("videoinfo");
		getHistoryData(videoBaseInfo);
		if (playBtnImg != null) playBtnImg.setVisibility(View.GONE);
		if (playFeatureBtnImg != null) playFeatureBtnImg.setVisibility(View.GONE);
		mlSeekToTime = 0;
		secondmlSeekToTime = (long) 0;
		playPortraitButton.setBackgroundResource(R.drawable.zanting_normal);
		landPlayIcon.setImageResource(R.drawable.zanting_normal);
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtil.d("activity", "onPause");
		if (vlc_videoview != null) {
			vlc_videoview.mCurrentState = 4;
		}
		LogUtil.i(logTag, "调用了onPause()");
	}

	/**
	 * An unknown video width means the surface is not ready, so PLAY_PREPARED is delayed 200 ms;
	 * removing any pending copy first keeps at most one in the queue.
	 */
	@Override
	public void onPreparedPlayback() {
		if (mHandler != null) {
			mHandler.removeMessages(PLAY_PREPARED);
			if (softwareFlag) {
				if (vlc_videoview != null && vlc_videoview.getVideoWidth() <= 0)
					mHandler.sendEmptyMessageDelayed(PLAY_PREPARED, 200);
				else
					mHandler.sendEmptyMessage(PLAY_PREPARED);
			} else {
				if (mediaPlayerView != null && mediaPlayerView.getVideoWidth() <= 0)
					mHandler.sendEmptyMessageDelayed(PLAY_PREPARED, 200);
				else
					mHandler.sendEmptyMessage(PLAY_PREPARED);
			}
			startTime();
			isComError = false;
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
		backPressed = false;
	}

	/**
	 * The x position of the first touch is stored and passed, with the volume limits, to
	 * initGesture.
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		touchGetX = (int) e1.getX();
		initGesture(mediaPlayerView, distanceX, distanceY, touchGetX, currentVolume, audioManager, maxVolume);
		return false;
	}

	/**
	 * The software view is laid out from mViewState with the play layout's size and the matching
	 * size label highlighted; the hardware view goes through setVideoViewLayout with the cached
	 * surface size.
	 */
	@Override
	public void onSetVideoViewLayout() {
		if (softwareFlag) {
			if (vlc_videoview != null) {
				if (mViewState == 0) {
					clearSettingVideoSize();
					sizeDefaultText.setTextColor(Color.parseColor(AppPreferences.colorString));
					vlc_videoview.setVideoLayout(0, 0, getWindowWidth(), getWindowHeight());
				} else if (mViewState == 1) {
					clearSettingVideoSize();
					sizeOriginalText.setTextColor(Color.parseColor(AppPreferences.colorString));
					vlc_videoview.setVideoLayout(1, 0, getWindowWidth(), getWindowHeight());
				} else if (mViewState == 2) {
					clearSettingVideoSize();
					size16Text.setTextColor(Color.parseColor(AppPreferences.colorString));
					vlc_videoview.setVideoLayout(3, 0, getWindowWidth(), getWindowHeight());
				} else if (mViewState == 3) {
					clearSettingVideoSize();
					size4Text.setTextColor(Color.parseColor(AppPreferences.colorString));
					vlc_videoview.setVideoLayout(2, 0, getWindowWidth(), getWindowHeight());
				}
			}
		} else {
			if (mediaPlayerView == null || mediaPlayerView.getSurfaceView() == null)
				return;
			setVideoViewLayout(mViewState, surfaceWidth, surfaceHeight, KEEEP_SIZE, mediaPlayerView, false);
		}
	}

	@Override
	public void onShowPress(MotionEvent event) {
		LogUtil.out("-----------onShowPress");
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		LogUtil.out("-----------onSingleTapUp");
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		homePressWatcher.startWatch();
		LogUtil.d("activity", "onStart");
	}

	/**
	 * Pausing on stop swaps both play icons to the play image and shows whichever feature button
	 * exists, but only once a video has been prepared; resetTimer then drops any pending hide
	 * task.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		homePressWatcher.stopWatch();
		if (historyTimer != null) {
			LogUtil.i(logTag, "进入onStop()，取消hisTimer");
			historyTimer.cancel();
		}
		if (softwareFlag) {
			if (vlc_videoview != null) {
				vlc_videoview.pause();
			}
		} else if (mediaPlayerView != null) {
			mediaPlayerView.pause();
		}
		if (playBtnImg == null && mbPrepareingVideoFlag) {
			playPortraitButton.setBackgroundResource(R.drawable.bofang1_normal);
			landPlayIcon.setImageResource(R.drawable.bofang1_normal);
			playFeatureBtnImg.setVisibility(View.VISIBLE);
		} else if (playFeatureBtnImg == null && mbPrepareingVideoFlag) {
			playPortraitButton.setBackgroundResource(R.drawable.bofang1_normal);
			landPlayIcon.setImageResource(R.drawable.bofang1_normal);
			playBtnImg.setVisibility(View.VISIBLE);
		}
		resetTimer();
	}

	/**
	 * The surface size is taken from the play layout only while either cached dimension is still
	 * 0.
	 */
	@Override
	public void onSurfaceCreated(boolean surfaceCreated) {
		surfaceReady = surfaceCreated;
		if (surfaceHeight == 0 || surfaceWidth == 0) {
			surfaceWidth = getWindowWidth();
			surfaceHeight = getWindowHeight();
		}
		if (mediaPlayerView != null) {
			mediaPlayerView.setDisPlay();
		}
	}

	/**
	 * Starts the 30 s history timer, runs PLAY_STRART after 500 ms, fills both time labels from
	 * the active player and writes the local history row before re-enabling the controls.
	 */
	public void onVideoPrepared() {
		LogUtil.i(logTag, "onVideoPrepared()准备播放");
		historyTimer = new Timer();
		EmptyTimerTask _emptyTimerTask = new EmptyTimerTask(this);
		historyTimer.schedule(_emptyTimerTask, 0, 30000);
		mbPrepareingVideoFlag = true;

		if (softwareFlag) {
			mbPrepareingVideo = false;
			if (vlc_videoview != null) {
				vlc_videoview.setBackgroundDrawable(null);
				playPortraitButton.setBackgroundResource(R.drawable.zanting_normal);
				landPlayIcon.setImageResource(R.drawable.zanting_normal);
				if (mHandler != null) {
					mHandler.sendEmptyMessageDelayed(PLAY_STRART, 500);
				}
				portraitTimeText1.setText(ClickUtil.stringForTime(vlc_videoview.getDuration(), false));
				durationTimeText.setText(ClickUtil.stringForTime(vlc_videoview.getDuration(), false));
				portraitTimeText.setText(ClickUtil.stringForTime(vlc_videoview.getCurrentPosition(), false));
				currentTimeText.setText(ClickUtil.stringForTime(vlc_videoview.getCurrentPosition(), false));
				addHistoryDataByDB();
				setLoadingInited();
			}
		} else {
			mbPrepareingVideo = false;
			if (mediaPlayerView != null) {
				mediaPlayerView.setBackgroundDrawable(null);
				playPortraitButton.setBackgroundResource(R.drawable.zanting_normal);
				landPlayIcon.setImageResource(R.drawable.zanting_normal);
				if (mHandler != null) {
					mHandler.sendEmptyMessageDelayed(PLAY_STRART, 500);
				}
				portraitTimeText1.setText(ClickUtil.stringForTime(mediaPlayerView.getDuration(), false));
				durationTimeText.setText(ClickUtil.stringForTime(mediaPlayerView.getDuration(), false));
				portraitTimeText.setText(ClickUtil.stringForTime(mediaPlayerView.getCurrentPosition(), false));
				currentTimeText.setText(ClickUtil.stringForTime(mediaPlayerView.getCurrentPosition(), false));
				addHistoryDataByDB();
				setLoadingInited();
			}
		}
	}

	@Override
	public void onVideoTarckBack() {
		if (getVideoTraceMax()) {
			UiUtils.ToastTextShort(this, toast, "亲,播放不流畅,试试其他清晰度");
		}
	}

	public void registerdlnaBoradcastReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(DlnaManager.ACTION_NAME_);
		registerReceiver(dlnaBroadcastReceiver, filter);
	}

	/**
	 * stop runs while the view references are still set, then the references are dropped and every
	 * pending player message removed, so nothing queued reaches a released player.
	 */
	public void removePlayer() {
		stop();
		surfaceReady = false;
		if (mediaPlayerView != null) {
			mediaPlayerView.uninitVideoView();
			mediaPlayerView = null;
		}

		if (vlc_videoview != null) {
			vlc_videoview = null;
		}
		mHandler.removeMessages(TOREMOTE);
		mHandler.removeMessages(PLAY_PREPARED);
		mHandler.removeMessages(PLAY_VIDEO);
		mHandler.removeMessages(PLAY_STRART);
		mHandler.removeMessages(1);
		mHandler.removeMessages(2);
		mHandler.removeMessages(3);
		mHandler.removeMessages(4);
		uiHandler.removeMessages(456456);
		mHandler.removeMessages(PLAY_BUFFER);
		uri_Url = "";
	}

	/**
	 * Selects the definition at position; position must be a valid index into
	 * info.videoResourceInfos.
	 */
	public void setDefualtSource(VideoPlayUrl info, int position) {
		videoDefualtSourceAdapter.setData(info.videoResourceInfos);
		videoDefualtSourceAdapter.setSelectItem(info.videoResourceInfos.get(position).high);
		definitionListView.setOnItemClickListener(new DefinitionItemClickListener(this, info));
	}

	/**
	 * needReset zeroes both bars' progress and buffer marks; only the software player disables the
	 * controls and shows the loading layout.
	 */
	public void setLoadingInit(boolean needReset) {
		if (needReset) {
			playSeekBar.setProgress(0);
			portraitSeekBar.setProgress(0);
			playSeekBar.setSecondaryProgress(0);
			portraitSeekBar.setSecondaryProgress(0);
		}
		if (softwareFlag) {
			playSeekBar.setEnabled(false);
			portraitSeekBar.setEnabled(false);
			playPortraitButton.setEnabled(false);
			landPlayIcon.setEnabled(false);
			loadingLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Re-enables the controls at once, hides the loading views through HideViewRunnable 1.5 s
	 * later, and cancels any pending buffering message.
	 */
	public void setLoadingInited() {
		playSeekBar.setEnabled(true);
		portraitSeekBar.setEnabled(true);
		playPortraitButton.setEnabled(true);
		landPlayIcon.setEnabled(true);

		new Handler().postDelayed(new HideViewRunnable(this), 1500);

		if (mHandler != null)
			mHandler.removeMessages(PLAY_BUFFER);
	}

	public void setMstMet(boolean openlocal, boolean wifi) {
		if (!videoPlayUrl.getMst().isEmpty()) {
			String mstlinkurl = videoPlayUrl.getMst().get(0);
		}
		if (!videoPlayUrl.getMet().isEmpty()) {
			String metValue = videoPlayUrl.getMet().get(0);
		}
	}

	/**
	 * Builds the landscape caption as " / title:key link", with the link resolved by
	 * ClickUtil.changeLinkes and kept in linkUrl; two key substrings suppress the link. The movie
	 * name, caption suffix and key are also kept for the error dialog, all only when videoBaseInfo
	 * is set.
	 */
	public void setTitleLink(String title, String key, String key_en, String link) {
		String keyNames;
		if (title == null) {
			keyNames = "";
		} else {
			keyNames = " / " + title;
		}
		if (key_en == null) {
			key_en = "";
		}
		if (TextUtils.isEmpty(key)) {
			key = "";
		}

		String movieName = "";
		if (videoBaseInfo != null) {
			if (videoBaseInfo.title != null) {
				LogUtil.d("link", "videoBaseInfo.title=" + videoBaseInfo.title);
				movieName = videoBaseInfo.title;
			} else if (videoDetailInfo != null) {
				LogUtil.d("link", " videoDetailInfo.title=" + videoDetailInfo.title);
				movieName = videoDetailInfo.title;
			}
			String finalLoad = linkUrl = ClickUtil.changeLinkes(key_en, link);
			sourceName = key;
			if (!key.contains("百度云") && !key.contains("乐视云")) {
				landPlayKeyText.setText(movieName);
				landPlayNameText.setText(keyNames + ":" + key + " " + finalLoad);
			} else {
				landPlayKeyText.setText(movieName);
				landPlayNameText.setText(keyNames + ":" + key);
			}
			errorTitleSuffix = keyNames;
			errorTitle = movieName;
			errorSite = key;
		}
	}

	/**
	 * A null or empty list is ignored; otherwise index must be valid, and the list becomes
	 * sourceList for the item listener.
	 */
	public void setVideoSource(ArrayList<VideoDetailResourceInfo> list, int index) {
		if (list != null && list.size() > 0) {
			sourceList = list;
			LogUtil.i("max", "---k的值：" + index);
			videoSourceAdapter.setData(list);
			videoSourceAdapter.setSelectItem(list.get(index).key_en);
			playVideoSetSourceListView.setAdapter(videoSourceAdapter);
			playVideoSetSourceListView.setOnItemClickListener(new SourceItemClickListener2(this));
		}
	}

	/**
	 * Stops any previous ProgressTimer before starting a new one, so two never run together.
	 */
	public void startTime() {
		if (mSetPositionTimer != null)
			mSetPositionTimer.stop();
		mSetPositionTimer = new ProgressTimer(this);
		mSetPositionTimer.start();
	}

	/**
	 * Stops both players and releases the software one, then stops and drops the ProgressTimer.
	 */
	public void stop() {
		if (mediaPlayerView == null || vlc_videoview == null)
			return;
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

	/**
	 * Pauses the hardware view but stops the software one, painting both black.
	 */
	public void stopPause() {
		if (mediaPlayerView == null || vlc_videoview == null)
			return;
		if (mediaPlayerView != null) {
			mediaPlayerView.pause();
			mediaPlayerView.setBackgroundColor(Color.BLACK);
		}
		if (vlc_videoview != null) {
			vlc_videoview.stop();
			vlc_videoview.setBackgroundColor(Color.BLACK);
		}
	}

	/**
	 * Besides stopping the ProgressTimer, clears the seek target so the next video starts from 0.
	 */
	public void stopTime() {
		if (mSetPositionTimer != null) {
			mSetPositionTimer.stop();
		}
		mlSeekToTime = 0;
		playFeatureBtnImg.setVisibility(View.GONE);
	}
}
