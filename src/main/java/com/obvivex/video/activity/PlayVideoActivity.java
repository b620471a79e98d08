/*
 * Runs the video playback screen. It reads the last watch position from the local history database
 * and opens the media in one of two players: mediaPlayerView, or vlc_videoview when softwareFlag
 * is true. It keeps the portrait and landscape control sets in step with whichever player is
 * active. Loading, preparation and start are driven by PLAY_* messages on playHandler. A
 * PositionTimer refreshes progress, one Timer updates a clock and another auto-hides the controls.
 * Scroll gestures over the video change seek position, volume or brightness. Leaving with Back
 * writes history both through PlaybackHelper and to VideoHistoryDb before the players are
 * released.
 */
package com.obvivex.video.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.adapter.DefinitionAdapter;
import com.obvivex.video.adapter.DeviceAdapter;
import com.obvivex.video.adapter.SourceAdapter;
import com.obvivex.video.db.VideoHistoryDb;
import com.obvivex.video.entity.PlayerInfo;
import com.obvivex.video.entity.VideoBaseInfo;
import com.obvivex.video.entity.VideoDetail;
import com.obvivex.video.entity.VideoSourceInfo;
import com.obvivex.video.fragment.CommentsController;
import com.obvivex.video.fragment.DetailsFragment;
import com.obvivex.video.fragment.EpisodesFragment;
import com.obvivex.video.fragment.RecommendController;
import com.obvivex.video.fragment.RecommendFragment;
import com.obvivex.video.fragment.SourceFragment;
import com.obvivex.video.fragment.StarShowFragment;
import com.obvivex.video.util.AppManager;
import com.obvivex.video.util.AppUtil;
import com.obvivex.video.util.HomeKeyWatcher;
import com.obvivex.video.util.LogUtil;
import com.obvivex.video.util.ScreenUtil;
import com.obvivex.video.util.TimeFormatter;
import com.obvivex.video.util.ToastHelper;
import com.obvivex.video.view.HorizontalListView;
import com.obvivex.video.view.LocalSeekBar;
import com.obvivex.video.view.MediaPlayerView;
import com.obvivex.video.view.PullToRefreshView;
import com.obvivex.video.view.StretchedListView;
import com.vlctech.vme.widget.VideoView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.teleal.cling.model.meta.Device;

public class PlayVideoActivity extends BaseMainActivity implements
        GestureDetector.OnGestureListener, com.vlctech.vme.widget.s {
    /**
     * Lower bound enforced by setBrightness on any window brightness fraction, so neither a saved
     * preference nor the system value can dim the window below it.
     */
    private static final float MIN_SCREEN_BRIGHTNESS = 0.11764706f;// 最小的亮度
    /**
     * Message codes posted to playHandler: PLAY_VIDEO starts a load (startLoadingVideo),
     * PLAY_PREPARED is sent or retried from onPreparedPlayback, and PLAY_STRART is sent 500 ms
     * after preparation, resume or unpause; removePlayer clears all three.
     */
    public static final int PLAY_VIDEO = 0x0111;// 開始播放
    public static final int PLAY_PREPARED =0x0222;
    public static final int PLAY_STRART=0x0333;
    public static final int TOREMOTE = 0x0444;
    /**
     * Values of gestureMode, which onScroll picks on the first scroll after a touch-down; 0 means
     * no mode has been picked yet.
     */
    private static final int MODE_PROGRESS = 1;
    private static final int MODE_VOLUME = 2;
    private static final int MODE_BRIGHTNESS = 3;
    /**
     * Minimum scroll distance per event, in dp and converted by ScreenUtil.dipToPx, before one
     * step of seeking, volume or brightness is applied; smaller movements only refresh the
     * overlay.
     */
    private static final float PROGRESS_SWIPE_DP = 2f;
    private static final float VOLUME_SWIPE_DP = 2f;
    private static final float BRIGHTNESS_SWIPE_DP = 2f;

    private RelativeLayout landPortraitLayout, detailsBtnLayout,
            starShowBtnLayout, seriesBtnLayout, recRelatedBtnLayout,
            playBottomLayout, leftLayout, rightLayout, loadingLayout;
    RelativeLayout detailsLayout, portraitRecLayout, landVolumeLayout,
            landBrightnessLayout;
    private RelativeLayout playViewLayout;
    RelativeLayout gestureVolumeLayout,gestureProgressLayout,
            gestureBrightnessLayout, seriesLandLayout;
    public RelativeLayout bottomBar;
    /**
     * Both seek bars are given a 0–1000 range in bindClickListeners, so their progress is
     * parts-per-thousand of the duration, not milliseconds or percent.
     */
    private SeekBar landSeekBar, portraitSeekBar;
    private LocalSeekBar landVolumeSeekBar;
    LocalSeekBar landBrightnessSeekBar;
    private TextView recRelatedText, portraitTotalTime, landTotalTime,
            starShowText, seriesText, detailsText;
    TextView landCurrentTime, portraitCurrentTime, loadingText;
    private View recRelatedLine, starShowLine, seriesLine, detailsLine;
    private ImageButton portraitPlayButton, collectionButton, landPlayButton,
            recommendButton;
    PullToRefreshView pullRefreshView;
    ScrollView commentScrollView;
    private ImageView landPlayImage, forwardButton, backwardButton,
            pushButton, landBackImage, collectionImage, shareButton, recImage,
            landSettingButton, landBrightnessButton;
    ImageView recButton, anthologyButton;
    public HorizontalListView videoSeriesLandSourceList;
    public GridView videoLandSeriesGv;
    private StretchedListView commentListView;
    RecommendController recController;
    GridView recGridView;
    RelativeLayout recLayout;
    private ProgressBar recLoadingBar;
    View settingView;
    PopupWindow settingPopup;
    private HorizontalListView  sourceListView,definitionListView;
    TextView sizeOriginalText,size16Text, size4Text, sizeDefaultText,
            clockText;
    public SourceAdapter videoSourceAdapter;
    DefinitionAdapter definitionAdapter;
    ListView deviceListView;
    private Button softPlayButton;
    private CommentsController commentsController;

    GestureDetector gestureDetector;
    /**
     * Target position in milliseconds that horizontal scroll gestures move in 5000 ms steps and
     * show in the progress overlay.
     */
    int seekPosition;
    /**
     * Music-stream volume in device steps, 0..maxVolume, not a percent; toVolumePercent converts
     * it for the landscape volume slider.
     */
    int currentVolume, maxVolume;
    /**
     * Brightness level on the same 0..100 scale as landBrightnessSeekBar; brightnessMax is set to
     * 100 on every brightness gesture.
     */
    private int brightnessLevel, brightnessMax;

    /**
     * Duration in milliseconds, re-read from the active player on every onScroll so the
     * forward-seek clamp always uses the current media.
     */
    private long playDuration;
    boolean PullFlag = false;
    // 是否横屏
    boolean isLandscape = false;
    // 是否由软解控制
    public boolean softwareFlag = false;
    /**
     * Media address that startOpenFile hands to the player chosen by softwareFlag; while it is
     * null, startOpenFile does nothing.
     */
    public String uri_Url;

    /**
     * Set from the isSurfaceValid argument of onSurfaceCreated and cleared by stop().
     */
    Boolean surfaceReady = false;
    private boolean isPortrait = true;

    /**
     * Captured once in init and read only to seed the clock label; ClockTask keeps it current
     * afterwards.
     */
    Calendar calendar;//系统时间
    // 是否全屏
    boolean isFullScreen = false;
    /**
     * Guard for startLoadingVideo: while true, further load requests are dropped. onVideoPrepared
     * and two branches of onResume set it back to false.
     */
    public boolean mbPrepareingVideo = false;// 判断是否正在准备播放
    /**
     * Seek target expressed in the seek bars' 0–1000 scale, written by seekToSecond.
     */
    public int mOnProgressChange_PreProgress = 0;// 设置播放进度
    public boolean m_bProgressTouched = false;
    /**
     * Player position in milliseconds, read just before a relative seek and again inside
     * seekToSecond so that a pause is only issued when the target differs from it.
     */
    long currentPositionMs = 0;// 当前播放位置
    /**
     * Pending seek target in milliseconds. It is loaded from the history break point, set by
     * seeks, captured in onStop, and used by startOpenFile and by onResume on the software path.
     */
    public long mlSeekToTime = 0;// 跳转或续播的位置
    public boolean isMetFlag = false;
    public int mlSeekMetTime = 0;

    // 网络缓冲百分数
    private int bufferProgress = 0;

    /**
     * Size of the root layout, cached once by onSurfaceCreated while either value is still 0;
     * setVideoViewLayout swaps the two for landscape, so they are expected to hold the portrait
     * size.
     */
    private int screenHeight=0;
    private int screenWidth=0;

    /**
     * Public state shared with code that handles seek-bar drags; nothing in this class writes it.
     */
    public boolean mOnProgressChange_PreFromTouch = false;

    TextView landPlayName;

    LinearLayout videoLandKeyLayout;
    private RelativeLayout videoLandTitle;
    public MediaPlayerView mediaPlayerView;
    public VideoView vlc_videoview;

    AudioManager audioManager = null;
    /**
     * Aspect mode read by onSetVideoViewLayout and setVideoViewLayout: 0 keeps the source ratio, 2
     * forces 16:9, 3 forces 4:3, and 1 compares the screen ratio with the video ratio.
     */
    public int mViewState = 0;// 屏幕比例标志
    private Window window = null;
    private WindowManager.LayoutParams windowParams = null;

    /**
     * Episode part of the stored subtitle, taken from after the dash by getHistoryData and passed
     * to EpisodesFragment as the "subTitle" argument.
     */
    public String subTitle = "";// 上次播放的记录
    VideoBaseInfo videoInfo;
    public VideoDetail videoDetailInfo;
    PlaybackHelper behavioralHelper;
    /**
     * Created before onCreate runs because onCreate posts delayed startup tasks on it immediately.
     */
    final PlayHandler playHandler = new PlayHandler(this);
    /**
     * At most one instance runs at a time: startTime stops the previous one before starting a new
     * one, and stop() ends and drops it.
     */
    public PositionTimer mSetPositionTimer;

    /**
     * onDestroy unregisters homeReceiver only while this is true and ObvivexTVApp.isSendBroad is
     * still 1; registration itself happens unconditionally in onCreate.
     */
    boolean receiverRegistered = true;
    /**
     * Rebuilt from the application-wide device set on every loadDlnaDevices call and fed to a
     * fresh DeviceAdapter.
     */
    List<Device> dlnaDevices = new ArrayList<Device>();
    private HashSet<Device> dlnaDeviceSet = new HashSet<Device>();
    private DeviceAdapter deviceAdapter;
    BroadcastReceiver homeReceiver = new HomeReceiver(this);

    String pendingTitle = "";
    String pendingSource="";
    /**
     * Second handler; removePlayer also clears its pending message.
     */
    Handler playHandler2 =new MessageHandler(this);
    protected String setTitleSuffix="";

    /**
     * Set by onDown and cleared at the end of every onScroll, so only the first scroll of a touch
     * picks gestureMode; later scrolls keep that mode.
     */
    private boolean gestureDown = false;
    int gestureMode = 0;
    boolean controlsEnabled = true;
    boolean gestureEnabled = true;
    boolean keepPlaying = true;
    boolean episodesVisible = true;
    boolean settingEnabled = true;
    boolean landscapeFlag =true;
    boolean progressGesture = false;

    private boolean firstRun = true;
    boolean hasStoppedPlayback =false;
    public boolean loadedClick =false;

    /**
     * Replaced rather than reused by resetTimer, because a java.util.Timer that has been cancelled
     * rejects any new schedule call with IllegalStateException.
     */
    private Timer hideTimer;
    private Timer clockTimer;
    private TimerTask hideTimerTask;
    /**
     * Set in onStop and consumed by onResume, which uses it to decide whether to reload or resume
     * playback.
     */
    private boolean wasStopped = false;
    boolean screenOff =false;
    private ImageView backButton;
    /**
     * Set just before Back finishes the activity, so onStop skips capturing the position and
     * pausing players that removePlayer has already released.
     */
    private boolean finishingByBack =false;
    private boolean pushPlaying =false;
    private HomeKeyWatcher homeWatcher;
    private RelativeLayout bottomLayout;
    private ImageView bottomImage;
    private ImageView bottomImage2;
    private TextView bottomText;

    /**
     * Must run in onCreate because onStart calls homeWatcher.startWatch and onStop calls
     * stopWatch, and both would dereference a null watcher otherwise.
     */
    private void initHomeListener() {

        homeWatcher = new HomeKeyWatcher(this);
        homeWatcher
                .setOnHomePressedListener(new HomePressedListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Global flag written on every creation of this screen; its readers are outside this
        // class.
        ObvivexTVApp.touchClick = 1;
        // 保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The screen always starts in portrait; going fullscreen means switching to landscape, and
        // Back while fullscreen requests portrait again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The layout must be set before getHistoryData, because getHistoryData reaches
        // setupPlayback and init, which look up every view in it.
        setContentView(R.layout.play_video_layout);
        // Set before registering so that onDestroy, which checks this flag, will unregister the
        // same receiver.
        ObvivexTVApp.isSendBroad = 1;
        registerBoradcastReceiver();
        ObvivexTVApp.getAgianDevice();

        // Device loading is deferred by a fixed delay on playHandler rather than run during
        // creation.
        playHandler.postDelayed(new DeviceLoadTask(this), 9000);
        gestureDetector = new GestureDetector(this, this); // 用这个可以完成手势识别操作

        gestureDetector.setIsLongpressEnabled(true);

        ShareSDK.initSDK(this);

        // 获取音量管理器
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Cached so that setBrightness can change screenBrightness on this params object and push
        // it back with setAttributes.
        window = getWindow();
        windowParams = window.getAttributes();

        // 得到了页面传来的值
        videoInfo = (VideoBaseInfo) getIntent().getSerializableExtra("videoinfo");
        // Read once here as the upper bound for gesture volume steps and percentages; gestures
        // re-read the current level on every scroll.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Must precede every other use of videoInfo: it may replace the intent value with the
        // stored history record, or with a default movie record when the intent carried none, and
        // it ends by building the whole UI through setupPlayback.
        getHistoryData(videoInfo);

        initHomeListener();
        // Created after the UI is built; onResume reads its isShareFlag so that coming back from
        // sharing does not trigger a reload.
        shareKit = new OnekeyShare();
        // Opening the media is deferred by 300 ms through playHandler instead of running inline
        // during onCreate.
        playHandler.postDelayed(new OpenFileTask(this), 300);
    }
    /**
     * Without intent data, a default record with classId "M" (treated as a movie throughout this
     * class) is built and history lookup is skipped. Otherwise a stored record, when found,
     * replaces the intent record and a short toast tells where playback stopped last time. Either
     * way the break point becomes mlSeekToTime, the source falls back to the "key_en" extra, and
     * the episode part of the subtitle is extracted before setupPlayback runs.
     */
    public void getHistoryData(VideoBaseInfo videoInfo2) {
        if(videoInfo2==null){
            videoInfo = new VideoBaseInfo();
            videoInfo.classId = "M";
            setupPlayback();
            return;
        }
        String key;
        // History key is the id, or videoId when the id is empty; addHistoryData,
        // addHistoryDataByDB and saveProgress build the same key the same way.
        key = TextUtils.isEmpty(videoInfo.id)?videoInfo.videoId:videoInfo.id;
        VideoBaseInfo history = VideoHistoryDb.getIntance(PlayVideoActivity.this).queryHistoryByKey(key);

        // A stored record counts only if it carries a videoId.
        if(history!=null && history.videoId!=null){
            videoInfo = history;
            String oldSubtitle = history.subTitle;
            if(oldSubtitle!=null){
                // Stored subtitles have the form "first-second". Only the text before the dash is
                // shown in the toast, so "12-3" shows 12, while "-3" becomes "0", which suppresses
                // the toast. A bare "-" or a text without a dash is kept as it is.
                if(oldSubtitle.contains("-") && !oldSubtitle.equals("-")){
                    String[] parts = oldSubtitle.split("-");
                    if(TextUtils.isEmpty(parts[0])){
                        oldSubtitle = "0";
                    }else{
                        oldSubtitle = parts[0];
                    }
                }
            }
            // Movies report a time: the break point is parsed as an int and formatted by
            // TimeFormatter.
            if(history.classId.equals("M")){
                ToastHelper.ToastTextShort("上次播放到"+TimeFormatter.stringForTime(Integer.parseInt(history.breakPoint),false));
            }else if(history.classId.equals("T") || history.classId.equals("C")){
                // Series classes "T" and "C" word the toast in episodes (集); every other non-movie
                // class uses issues (期).
                if(!oldSubtitle.equals("0"))
                    ToastHelper.ToastTextShort("上次播放到第"+oldSubtitle+"集");
            }else{
                if(!oldSubtitle.equals("0"))
                    ToastHelper.ToastTextShort("上次播放到第"+oldSubtitle+"期");
            }
        }else{
            // For a record not found in history, a dash is appended so that the split below sees
            // the subtitle as the part before the dash. For example, "5" becomes "5-", which
            // splits to one part, so subTitle ends up empty.
            String oldSubtitle = videoInfo.subTitle;
            videoInfo.subTitle = new StringBuilder(String.valueOf(oldSubtitle)).append("-").toString();
        }


        // Break point taken as milliseconds for the first seek; an empty value leaves mlSeekToTime
        // at 0.
        if(!TextUtils.isEmpty(videoInfo.breakPoint))
            mlSeekToTime = Long.parseLong(videoInfo.breakPoint);
        // The intent's source key is used only when the record has no source of its own, so a
        // source stored in history wins.
        String key_en = getIntent().getStringExtra("key_en");
        if(TextUtils.isEmpty(videoInfo.source)){
            videoInfo.source = key_en;
        }

        // Extracts the part after the dash as the current episode. "12-3" gives "3". "-3" also
        // gives "3". "5-" splits to one element and gives "". A part that is present but empty
        // gives "0".
        subTitle = videoInfo.subTitle;
        if(subTitle!=null){
            if(subTitle.contains("-") && !subTitle.equals("-")){
                String[] parts = subTitle.split("-");
                // String.split drops trailing empty strings, which is why a subtitle ending in a
                // dash yields only one part.
                if(parts.length>=2){
                    if(TextUtils.isEmpty(parts[1])){
                        subTitle = "0";
                    }else{
                        subTitle = parts[1];
                    }
                }else{
                    subTitle = "";
                }
            }
        }
        // Runs on both the history-hit and history-miss paths.
        setupPlayback();
    }
    /**
     * Hands uri_Url to the player selected by softwareFlag and seeks straight to mlSeekToTime,
     * which is how a resumed or restored position is applied. mediaPlayerView additionally needs
     * openMediaFile between setting the address and seeking. A null player or a null address skips
     * the call.
     */
    public  void startOpenFile(){
        if(softwareFlag){
            if(vlc_videoview!=null && uri_Url!=null){
                Uri uri = Uri.parse(uri_Url);
                vlc_videoview.setVideoURI(uri);
                vlc_videoview.seekTo((int)mlSeekToTime);
            }
        } else{
            if(mediaPlayerView!=null && uri_Url!=null){
                Uri uri = Uri.parse(uri_Url);
                mediaPlayerView.setVideoURI(uri);
                mediaPlayerView.openMediaFile();
                mediaPlayerView.seekTo((int) mlSeekToTime);
            }
        }
    }
    /******
     * 获取视频播放的宽度
     *
     * @return
     */
    public int getWindowWidth() {
        // Size of the root play layout, or 0 when the view is missing; it is also 0 before the
        // first layout pass, which is why onSurfaceCreated keeps retrying while the cached size is
        // 0.
        View _RootView = findViewById(R.id.play_video_layout);
        if (_RootView != null) {
            return _RootView.getWidth();
        }
        return 0;
    }

    /********
     * 获取当前播放窗口的高度
     *
     * @return
     */
    public int getWindowHeight() {
        // Same lookup as getWindowWidth, giving the height; used as VLC layout bounds and as the
        // cached screen height.
        View _RootView = findViewById(R.id.play_video_layout);
        if (_RootView != null) {
            return _RootView.getHeight();
        }
        return 0;
    }

    /**
     * 3秒后执行隐藏控制面板的任务.
     */
    final void scheduleHideControls() {
        // Schedules a one-shot task 3000 ms ahead on hideTimer; hideTimer must already exist and
        // must not have been cancelled, which init and resetTimer ensure.
        hideTimerTask = new HideControlsTask(this);
        hideTimer.schedule(hideTimerTask, 3000);
    }

    /**
     * 重置自动任务计时器
     */
    final void resetTimer() {
        // Cancelling drops any pending hide task. A fresh Timer is then needed because a cancelled
        // one cannot accept new tasks.
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        hideTimer = new Timer();
    }

    @Override
    public void init() {
        super.init();
        // The timer has to exist before the first scheduleHideControls call on the next line.
        hideTimer = new Timer();
        scheduleHideControls();
        calendar = Calendar.getInstance();
        landVolumeLayout = (RelativeLayout) findViewById(R.id.reMoreVideoLandVol);
        anthologyButton = (ImageView) findViewById(R.id.videoPlayAnthologyBtn);
        pushButton = (ImageView) findViewById(R.id.videoPlayPushBtn);
        rightLayout = (RelativeLayout) findViewById(R.id.videoPlayRightLayout);
        leftLayout = (RelativeLayout) findViewById(R.id.videoPlayLeftLayout);
        landPlayName = (TextView) findViewById(R.id.videoLandPlayName);
        landPlayName.setOnClickListener(new TitleClickListener(
                PlayVideoActivity.this));
        landBackImage = (ImageView) findViewById(R.id.videoLandBackPlay);
        collectionButton = (ImageButton) findViewById(R.id.videoPlayCollectionBtn);
        recommendButton = (ImageButton) findViewById(R.id.videoPlayRecommendBtn);
        gestureVolumeLayout = (RelativeLayout) findViewById(R.id.gestureVolumeLayout);
        gestureProgressLayout = (RelativeLayout) findViewById(R.id.gestureProgressLayout);
        gestureBrightnessLayout = (RelativeLayout) findViewById(R.id.gestureBrightnessLayout);
        gestureVolumeImage = (ImageView) findViewById(R.id.gesturIvPlayerVolume);
        gestureVolumeText = (TextView) findViewById(R.id.getureTvVolumePercentage);
        gestureBrightnessText = (TextView) findViewById(R.id.getureTvBrightnessPercentage);
        gestureProgressImage = (ImageView) findViewById(R.id.gestureIvProgress);
        gestureProgressText = (TextView) findViewById(R.id.getureTvProgress_time);
        gestureBrightnessImage = (ImageView) findViewById(R.id.gesturIvPlayerBrightness);

        forwardButton = (ImageView) findViewById(R.id.video_forward);
        landPlayImage = (ImageView) findViewById(R.id.playVideoLand);
        backwardButton = (ImageView) findViewById(R.id.video_backward);

        landSeekBar = (SeekBar) findViewById(R.id.videoPlaySeekBar);
        landTotalTime = (TextView) findViewById(R.id.videoPlayTime1);
        portraitCurrentTime = (TextView) findViewById(R.id.videoPlayTime);

        portraitSeekBar = (SeekBar) findViewById(R.id.playVideoPortraitSeekBar);
        landSeekBar = (SeekBar) findViewById(R.id.videoPlaySeekBar);

        portraitTotalTime = (TextView) findViewById(R.id.VideoPortraitTime1);
        landTotalTime = (TextView) findViewById(R.id.videoPlayTime1);
        landCurrentTime = (TextView) findViewById(R.id.videoPortraitTime);
        portraitCurrentTime = (TextView) findViewById(R.id.videoPlayTime);

        landPortraitLayout = (RelativeLayout) findViewById(R.id.landPortraitvideo);
        deviceListView = (ListView) findViewById(R.id.videoPlayDeviceLst);
        mediaPlayerView = (MediaPlayerView) findViewById(R.id.playVideoView);
        vlc_videoview = (VideoView) findViewById(R.id.vlc_videoview);

        detailsLayout = (RelativeLayout) findViewById(R.id.videoDetailsLayout);

        backButton = (ImageView) findViewById(R.id.videoBackBtn);

        landPlayButton = (ImageButton) findViewById(R.id.videoPlayLand);
        portraitPlayButton = (ImageButton) findViewById(R.id.playPortraitVideo);
        playViewLayout = (RelativeLayout) findViewById(R.id.playVideoViewLayout);

        landSettingButton = (ImageView) findViewById(R.id.videoLandSetting);
        seriesLandLayout = (RelativeLayout) findViewById(R.id.videoSeriesLandLayout);

        clockText = (TextView) findViewById(R.id.videoPlayTimeCh);
        // The first clock text is unpadded hour:minute, for example 9:05 shows as "9:5"; ClockTask
        // refreshes it afterwards.
        clockText.setText(new StringBuilder().append(calendar.get(Calendar.HOUR_OF_DAY)).append(":").append(calendar.get(Calendar.MINUTE))
                .toString());
        // Cancelling any earlier clock timer keeps a repeated init from leaving two tasks ticking
        // every second.
        if (clockTimer != null) {
            clockTimer.cancel();
        }
        clockTimer = new Timer();
        clockTimer.schedule(new ClockTask(this), 1000, 1000);
        deviceListView.setOnItemClickListener(new DeviceItemClickListener(
                this));
        // Portrait video box is the full screen width and one third of the screen height, for
        // example 1080x640 on a 1080x1920 screen. The same params object is given to both players
        // and to their container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight() / 3);
        mediaPlayerView.setLayoutParams(params);
        vlc_videoview.setLayoutParams(params);
        playViewLayout.setLayoutParams(params);

        // Both players receive this activity as their callback target, but only mediaPlayerView
        // starts visible; vlc_videoview stays GONE.
        if (null != mediaPlayerView) {
            mediaPlayerView.setOnActivityCallBack(this);
            mediaPlayerView.setVisibility(View.VISIBLE);
        }
        if (null != vlc_videoview) {
            vlc_videoview.setOnActivityCallBack(this);
            vlc_videoview.setPreferHWDecoder(false);
            vlc_videoview.setVisibility(View.GONE);
        }
        bindLandscapeClicks();
        detailsBtnLayout = (RelativeLayout) findViewById(R.id.videoDetailsBtn);
        starShowBtnLayout = (RelativeLayout) findViewById(R.id.videoStarShowBtn);
        seriesBtnLayout = (RelativeLayout) findViewById(R.id.videoSeriesBtn);
        recRelatedBtnLayout = (RelativeLayout) findViewById(R.id.videoRecRelatedBtn);
        recRelatedText = (TextView) findViewById(R.id.videoRecRelatedText);
        recRelatedLine = (View) findViewById(R.id.videoRecRelatedline);
        starShowText = (TextView) findViewById(R.id.videoStarShowText);
        starShowLine = (View) findViewById(R.id.videoStarShowLine);
        seriesText = (TextView) findViewById(R.id.videoSeriesText);
        seriesLine = (View) findViewById(R.id.videoSeriesLine);
        detailsText = (TextView) findViewById(R.id.videoDetailsText);
        detailsLine = (View) findViewById(R.id.videoDetailsLine);
        bottomBar = (RelativeLayout) findViewById(R.id.bottomBar);
        // 播放视频，竖屏的刷新列表布局
        portraitRecLayout = (RelativeLayout) findViewById(R.id.reMorePortraitVideoBLayout);
        playBottomLayout = (RelativeLayout) findViewById(R.id.VideoPlayBLayout);
        videoLandKeyLayout = (LinearLayout) findViewById(R.id.videoLandKeyLayout);
        videoLandTitle = (RelativeLayout) findViewById(R.id.videoLandTitle);
        recButton = (ImageView) findViewById(R.id.videoPlayRecBtn);

        recImage = (ImageView) findViewById(R.id.videoRecBtn);
        collectionImage = (ImageView) findViewById(R.id.videoCollectionBtn);

        shareButton = (ImageView) findViewById(R.id.videoShareBtn);

        // Must be created here, because setupPlayback attaches the video-detail listener to it
        // right after init returns, and later tabs read video details from it.
        behavioralHelper = new PlaybackHelper(PlayVideoActivity.this,
                videoInfo);
        landBrightnessLayout = (RelativeLayout) findViewById(R.id.reMoreVideoLandBrightness);
        landBrightnessButton = (ImageView) findViewById(R.id.videoLandBrightness);
        landPlayName = (TextView) findViewById(R.id.videoLandPlayName);
        landVolumeSeekBar = (LocalSeekBar) findViewById(R.id.videoLandVolSeekBar);
        // Underlines the landscape title, which opens a click handler bound earlier in init.
        landPlayName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线

        landVolumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(
                this));
        // Initial volume slider value: with a maximum of 15 steps and a current level of 6, the
        // slider shows 6*100/15 = 40.
        int streamVolume = audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        final int percentage = toVolumePercent(streamVolume);
        landVolumeSeekBar.setProgress(percentage);
        updateMuteState(percentage <= 0);

        landBrightnessSeekBar = (LocalSeekBar) findViewById(R.id.videoLandBrightnessSeekBar);

        // The "Brightness" preference holds 0..100 as text. "60" becomes 0.6, and anything under
        // 0.2 is raised to 0.2. Only the cached params object changes here; the window shows it
        // once setAttributes is called, which happens in setBrightness.
        if (!TextUtils.isEmpty(AppUtil.getSharedPreferences(this, "Brightness"))) {
            float brightness = (float) Integer.parseInt(AppUtil
                    .getSharedPreferences(this, "Brightness")) / 100;
            if (brightness < 0.2) {
                brightness = 0.2f;
            }

            windowParams.screenBrightness = brightness;
        }
        landBrightnessSeekBar
                .setOnSeekBarChangeListener(new BrightnessSeekListener(
                        PlayVideoActivity.this));

        // 评论刷新控件
        pullRefreshView = (PullToRefreshView) findViewById(R.id.videoPlay_pull_refresh_view);
        commentListView = (StretchedListView) findViewById(R.id.videoPlayCommentListView);
        commentScrollView = (ScrollView) findViewById(R.id.videoPlayCommentscrollView);
        // Comment list and its pull-to-refresh view are handed to the controller, which works with
        // videoInfo as it stands after getHistoryData.
        commentsController = new CommentsController(this, videoInfo,commentListView, pullRefreshView);

        // 播放界面推荐的gridView
        recGridView = (GridView) findViewById(R.id.videoPlayRecGv);
        recLayout = (RelativeLayout) findViewById(R.id.relative_videoPlay_RecGv);
        recLoadingBar = (ProgressBar) findViewById(R.id.video_play_rec_pd_load);
        // Recommendation grid, its loading bar and the current record are handed to the
        // controller.
        recController = new RecommendController(this, recLoadingBar,recGridView, videoInfo, this, false);
        // 横屏是剧集的初始化
        videoSeriesLandSourceList = (HorizontalListView) findViewById(R.id.videoSeriesLandSourceList);
        videoLandSeriesGv = (GridView) findViewById(R.id.videoLandSeriesGv);
        // 加载
        loadingLayout = (RelativeLayout) findViewById(R.id.playLoadingLayout);
        loadingText = (TextView)findViewById(R.id.play_load_tv);

        // Movies (classId "M") have no episode picker, so the anthology button is hidden.
        if(videoInfo.classId.equals("M")){
            anthologyButton.setVisibility(View.GONE);
        }
        // Labels the player-switch button with the text 播放器 ("player").
        softPlayButton = (Button) findViewById(R.id.SoftPlayBtn);
        softPlayButton.setText("播放器");
        softPlayButton.setOnClickListener(new SoftPlayClickListener(this));
    }

    /**
     * Order matters. init creates the views and behavioralHelper that the next calls use.
     * initSettingPopup creates settingPopup, which onConfigurationChanged later dismisses. The
     * final call clears both seek bars and shows the loading overlay until playback is ready.
     */
    private void setupPlayback() {
        this.init();
        this.initSettingPopup();
        behavioralHelper
                .setOnVideoDetailInter(new VideoDetailListener(this));

        this.bindClickListeners();
        this.setLoadingInit(true);
    }

    /** 横竖屏切换时调整布局 */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // isPortrait is set to false before either branch, so onSetVideoViewLayout in the
        // landscape branch computes landscape sizes. Only the portrait branch sets it back to
        // true. Any exception in the switch is swallowed.
        isPortrait = false;
        try {
            super.onConfigurationChanged(newConfig);

            // Landscape: saved brightness is reapplied, the video is laid out for the new mode,
            // and the container and VLC view are stretched to the full screen and centred.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
                restoreBrightness();

                // Runs before the container is resized, using the screen size that
                // onSurfaceCreated cached.
                onSetVideoViewLayout();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ScreenUtil.getScreenWidth(),
                        ScreenUtil.getScreenHeight());
                params.addRule(RelativeLayout.CENTER_IN_PARENT);

                playViewLayout.setLayoutParams(params);
                vlc_videoview.setLayoutParams(params);

                isPortrait = false;
                isFullScreen = true;
                isLandscape = true;
                landscapeFlag = true;
                LogUtil.out("已经横屏了");
                // 播放视频，竖屏设置为影藏，横屏设置为不隐藏
                portraitRecLayout.setVisibility(View.GONE);
                showLandscapeControls();
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏

                // Portrait: the one-third-height box from init is restored for both players and
                // the container.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ScreenUtil.getScreenWidth(),
                        ScreenUtil.getScreenHeight() / 3);
                mediaPlayerView.setLayoutParams(params);
                vlc_videoview.setLayoutParams(params);
                playViewLayout.setLayoutParams(params);
                isPortrait = true;
                isFullScreen = false;
                isLandscape = false;
                LogUtil.out("已经竖屏了");
                // The settings popup belongs to the landscape controls, so it is closed before
                // they are hidden.
                if (settingPopup.isShowing()) {
                    settingPopup.dismiss();
                }
                portraitRecLayout.setVisibility(View.VISIBLE);
                hideAllViews();
                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置横屏页面可见控件的隐藏
     */
    final void hideAllViews() {
        // Hides every landscape-only panel, including the side controls, sliders and device list,
        // and the overlays opened from them.
        commentScrollView.setVisibility(View.GONE);
        pullRefreshView.setVisibility(View.GONE);
        seriesLandLayout.setVisibility(View.GONE);
        recGridView.setVisibility(View.GONE);
        recLayout.setVisibility(View.GONE);
        playBottomLayout.setVisibility(View.GONE);
        videoLandKeyLayout.setVisibility(View.GONE);
        videoLandTitle.setVisibility(View.GONE);
        leftLayout.setVisibility(View.GONE);
        rightLayout.setVisibility(View.GONE);
        landVolumeLayout.setVisibility(View.GONE);
        landBrightnessLayout.setVisibility(View.GONE);
        deviceListView.setVisibility(View.GONE);
    }

    /**
     * 设置横屏页面可见控件的可见
     */
    final void showLandscapeControls() {
        // Shows only the base landscape controls; the panels that hideAllViews also hides stay
        // closed until they are opened on demand.
        playBottomLayout.setVisibility(View.VISIBLE);
        videoLandKeyLayout.setVisibility(View.VISIBLE);
        videoLandTitle.setVisibility(View.VISIBLE);
        leftLayout.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.VISIBLE);
    }

    /**
     * One LandClickListener instance serves all three views.
     */
    private void bindLandscapeClicks() {
        LandClickListener clickListener = new LandClickListener(this);
        landPortraitLayout.setOnClickListener(clickListener);
        landPlayButton.setOnClickListener(clickListener);
        landBackImage.setOnClickListener(clickListener);
    }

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

    @Override
    public void onBufferingback(int progress) {
        LogUtil.e("onBufferingback", "onBufferingback");
        setLoadingInited();
        if (bufferProgress != progress) {
            bufferProgress = progress;
            updateBufferProgress(progress);
        }
    }

    private void updateBufferProgress(int progress) {
        // Converts a buffer percent to the 0–1000 bar scale, for example 37% becomes 370.
        portraitSeekBar.setSecondaryProgress(progress * 1000 / 100);
        landSeekBar.setSecondaryProgress(progress * 1000 / 100);
    }

    @Override
    public void onCompletePlayback() {
        LogUtil.e("onCompletePlayback", "onCompletePlayback");
        if(!videoInfo.classId.equals("M")){
            episodesFragment.loadNextEpisodes();
        }
    }

    /**
     * Sends a history record through behavioralHelper. It holds the key, class, selected source,
     * position in whole seconds, and for series the episode title from the episodes adapter. It
     * reads both the player and videoSourceAdapter, so it must run before removePlayer releases
     * the players.
     */
    public void addHistoryData() {
        String key = TextUtils.isEmpty(videoInfo.id) ? videoInfo.videoId
                : videoInfo.id;
        String classId = videoInfo.classId;
        String chineseTitle = videoInfo.title;

        // Selected source from the settings popup adapter, so initSettingPopup must already have
        // run.
        String source = videoSourceAdapter.getSelectItem();
        String currentTime ;
        long ss = 0;
        if(softwareFlag){
           ss = vlc_videoview.getCurrentPosition();
        }else{
            ss = mediaPlayerView.getCurrentPosition();
        }

        // 快播放完时记录为从头播放
        if (ss + 10000 >= (softwareFlag?vlc_videoview.getDuration():mediaPlayerView.getDuration())) {
            // A position within 10 s of the end is stored as 0 so the next viewing starts over.
            // For example, with a 3,600,000 ms duration, 3,595,000 + 10,000 reaches the duration
            // and becomes 0.
            ss = 0;
        }
        // Sent in whole seconds, for example 125,400 ms becomes "125".
        currentTime = new StringBuilder().append(ss / 1000).toString();
        String  value1;
        value1 = "";
        // Movies send an empty episode value; other classes send the episode title item when the
        // episodes adapter exists.
        if(classId.equals("M")){
            value1 = "";
        }else{
            if(episodesFragment!=null && episodesFragment.videoEpisodesCountNumberAdapter!=null){
                if(isFullScreen){
                    value1 = episodesFragment.videoEpisodesCountNumberAdapter.getTitleItem();
                }else{
                    value1 = episodesFragment.videoEpisodesCountNumberAdapter.getTitleItem();
                }
            }
        }
        // The record is serialised by the helper and submitted with the "history" tag.
        String jsonParam = behavioralHelper.getBehavioralJsonParam(key,classId,value1,source,currentTime);
        behavioralHelper.addBehavioral(jsonParam, "history");
    }

    /**
     * Writes the local history row that getHistoryData reads on the next launch. Movies are
     * written only when they have a title. Series are written only when the episodes adapter
     * exists and has a non-empty title item, storing the title item and the selected item as
     * separate fields. The last argument is always "0".
     */
    public void addHistoryDataByDB() {
        String key;
        key = TextUtils.isEmpty(videoInfo.id)?videoInfo.videoId:videoInfo.id;

        String classId = videoInfo.classId;
        String chineseTitle = videoInfo.title;

        // Same source selection as addHistoryData.
        String source = videoSourceAdapter.getSelectItem();

        long ss = 0;
        if(softwareFlag){
            ss = vlc_videoview.getCurrentPosition();
        }else{
            ss = mediaPlayerView.getCurrentPosition();
        }
        // Same near-end rule as addHistoryData.
        if (ss + 10000 >= (softwareFlag?vlc_videoview.getDuration():mediaPlayerView.getDuration())) {
            ss = 0;
        }
        // Movies store empty episode fields.
        if(classId.equals("M")){
            if(!TextUtils.isEmpty(chineseTitle))
                VideoHistoryDb.getIntance(this).InsertHistroyData(key, classId, chineseTitle, source, "", "","0");
        }else{
            // Without an episodes adapter, a series writes nothing.
            if(episodesFragment!=null && episodesFragment.videoEpisodesCountNumberAdapter!=null){
                if(isFullScreen){
                    // Both display modes write the same fields.
                    String value1 = episodesFragment.videoEpisodesCountNumberAdapter.getTitleItem() + "-" + episodesFragment.videoEpisodesCountNumberAdapter.getSelectItem();
                    if(!TextUtils.isEmpty(episodesFragment.videoEpisodesCountNumberAdapter.getTitleItem()))
                        VideoHistoryDb.getIntance(this).InsertHistroyData(key, classId, chineseTitle, source, episodesFragment.videoEpisodesCountNumberAdapter.getTitleItem(),
                                episodesFragment.videoEpisodesCountNumberAdapter.getSelectItem(),"0");
                }else{
                    String value2 = episodesFragment.videoEpisodesCountNumberAdapter.getTitleItem() + "-" + episodesFragment.videoEpisodesCountNumberAdapter.getSelectItem();
                    if(!TextUtils.isEmpty(episodesFragment.videoEpisodesCountNumberAdapter.getTitleItem()))
                        VideoHistoryDb.getIntance(this).InsertHistroyData(key, classId, chineseTitle, source,episodesFragment.videoEpisodesCountNumberAdapter.getTitleItem(),
                                episodesFragment.videoEpisodesCountNumberAdapter.getSelectItem(),"0");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("activity", "onResume");
        // Every resume first clears both seek bars and shows the loading overlay; one of the
        // branches below, or a later player callback, hides it again.
        setLoadingInit(true);
        // With resumeFlag set: the icon shows the pause image, a stopped player or a stop since
        // the last resume triggers a full reload, and otherwise playback is restarted 500 ms later
        // through PLAY_STRART. The flag is consumed.
        if (resumeFlag) {
            portraitPlayButton.setBackgroundResource(R.drawable.zanting_normal);
            landPlayImage.setImageResource(R.drawable.zanting_normal);

            // A reload goes through startLoadingVideo, which only posts PLAY_VIDEO while
            // mbPrepareingVideo is false; the flag is then cleared after the request.
            if (mediaPlayerView.isStopped()) {
                startLoadingVideo();
                mbPrepareingVideo = false;
            } else if (wasStopped) {
                startLoadingVideo();
                mbPrepareingVideo = false;
                wasStopped = false;
            } else {
                // playHandler is final and already set, so this always posts.
                if (playHandler != null) {
                    playHandler.sendEmptyMessageDelayed(PLAY_STRART, 500);
                }
            }
            resumeFlag = false;
        } else if (wasStopped) {
            // After onStop without resumeFlag: the VLC path seeks back to the position captured in
            // onStop and starts.
            wasStopped = false;
            if (softwareFlag) {
                if (vlc_videoview != null) {
                    vlc_videoview.seekTo((int) mlSeekToTime);
                }
                vlc_videoview.start();
            } else  {
                // mediaPlayerView path: if playback was stopped on purpose, it stays paused with
                // the play icon and controls enabled. Otherwise it reloads, unless a share is in
                // progress.
                if(hasStoppedPlayback){
                    setLoadingInited();
                    portraitPlayButton.setBackgroundResource(R.drawable.bofang1_normal);
                    landPlayImage.setImageResource(R.drawable.bofang1_normal);
                    mediaPlayerView.pause();
                }else if(!shareKit.isShareFlag){
                    // Goes through the same mbPrepareingVideo guard as any other load.
                    startLoadingVideo();
                }

            }
        }
        // Cleared on every resume, so a stop only keeps the player paused for the single resume
        // that follows it.
        hasStoppedPlayback = false;
    }

    @Override
    public boolean onDown(MotionEvent arg0) {
        LogUtil.out("-----------onDown");
        // Marks a fresh touch so that the next onScroll picks a gesture mode.
        gestureDown = true;
        return false;
    }

    @Override
    public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2,
                           float arg3) {
        LogUtil.out("-----------onFling");
        return false;
    }

    /**
     * x coordinate where the current touch started, taken from the first event of each scroll; it
     * decides between volume and brightness.
     */
    int scrollX;

    @Override
    public void onLongPress(MotionEvent arg0) {
        LogUtil.out("-----------onLongPress");
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        // The start point, not the current point, decides the screen zone, so a vertical swipe
        // keeps its mode wherever the finger travels.
        scrollX = (int) e1.getX();
        LogUtil.out("onScroll:" + scrollX);
        // Read on every scroll so that the forward clamp and the overlay use the active player's
        // duration.
        playDuration =softwareFlag? vlc_videoview.getDuration():mediaPlayerView.getDuration();
        // Only on the first scroll after a touch-down. Horizontal-dominant movement picks seeking
        // anywhere on screen. Vertical movement picks volume in the right fifth and brightness in
        // the left fifth. For a 1920 px wide screen that is x > 1536 and x < 384. Vertical
        // movement in the middle keeps the previous mode.
        if(gestureDown){
            if(Math.abs(distanceX)>=Math.abs(distanceY)){ //判断是上下还是左右滑动
                gestureVolumeLayout.setVisibility(View.INVISIBLE);
                gestureProgressLayout.setVisibility(View.VISIBLE);
                gestureBrightnessLayout.setVisibility(View.INVISIBLE);
                gestureMode = MODE_PROGRESS; //左右滑动
            }else if(scrollX>ScreenUtil.getScreenWidth()*4.0/5.0){
                gestureVolumeLayout.setVisibility(View.VISIBLE);
                gestureProgressLayout.setVisibility(View.INVISIBLE);
                gestureBrightnessLayout.setVisibility(View.INVISIBLE);
                gestureMode = MODE_VOLUME; //上下滑动
            }else if(scrollX<ScreenUtil.getScreenWidth()/5.0){
                gestureBrightnessLayout.setVisibility(View.VISIBLE);
                gestureVolumeLayout.setVisibility(View.INVISIBLE);
                gestureProgressLayout.setVisibility(View.INVISIBLE);
                gestureMode = MODE_BRIGHTNESS; //上下滑动
            }
        }
        // GestureDetector reports distance as previous minus current position, so a positive
        // distanceX is a swipe to the left and means seeking backward.
        if(gestureMode==MODE_PROGRESS){
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (distanceX >= ScreenUtil.dipToPx(this, PROGRESS_SWIPE_DP)) {
                    gestureProgressImage.setImageResource(R.drawable.player_backward);
                    // Backward step: above 3000 ms the target drops by 5000 ms; at or below 3000
                    // ms it is set to 5000.
                    if(seekPosition>3000){
                        seekPosition -=5000;
                    }else seekPosition = 5000;
                }else if (distanceX <= -ScreenUtil.dipToPx(this, PROGRESS_SWIPE_DP)) {
                    gestureProgressImage.setImageResource(R.drawable.player_forward);
                    // Forward step: below duration − 16,000 ms it adds 5000; otherwise it clamps
                    // to 10 s before the end. For example, with 600,000 ms, a target of 590,000
                    // becomes 590,000.
                    if(seekPosition<playDuration-16000){
                        seekPosition+=5000;
                    }else seekPosition = (int)(playDuration-10000);
                }
            }
            // The flag records that a seek gesture happened; this method only updates the overlay,
            // it does not seek.
            progressGesture = true;
            // Overlay shows target/duration via formatTime, for example "01:05/10:00".
            gestureProgressText.setText(new StringBuilder(formatTime(seekPosition)).append("/").append(formatTime(playDuration)).toString());
        }else if(gestureMode==MODE_VOLUME){
            // The level is re-read on every step, so changes made with the volume keys between
            // gestures are respected.
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                // A positive distanceY is an upward swipe and raises the volume by one step up to
                // maxVolume; a downward swipe lowers it by one step down to 0, and reaching 0
                // swaps in the silence icon.
                if (distanceY >= ScreenUtil.dipToPx(this, VOLUME_SWIPE_DP)) {
                    if(currentVolume<maxVolume){
                        currentVolume++;
                    }
                    gestureVolumeImage.setImageResource(R.drawable.player_volume);
                }else if (distanceY <= -ScreenUtil.dipToPx(this, VOLUME_SWIPE_DP)) {
                    if(currentVolume>0){
                        currentVolume--;
                            if(currentVolume==0){
                                gestureVolumeImage.setImageResource(R.drawable.player_silence);
                        }
                    }
                }
                // Overlay percent, for example 7 of 15 steps gives 46%.
                int curpro = currentVolume*100/maxVolume;
                gestureVolumeText.setText(new StringBuilder(String.valueOf(curpro)).append("%").toString());
                // Applied with flags 0, so the system shows no volume UI of its own; the landscape
                // slider is synced to the same percentage.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume,
                        0);
                int percentage = toVolumePercent(currentVolume);
                landVolumeSeekBar.setProgress(percentage);
            }
        }else if(gestureMode==MODE_BRIGHTNESS){
            // Starts from the slider's current value and moves 2 points per step within the bound
            // checks.
            brightnessLevel = landBrightnessSeekBar.getProgress();
            brightnessMax = 100;
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                if (distanceY >= ScreenUtil.dipToPx(this, BRIGHTNESS_SWIPE_DP)) {
                    if(brightnessLevel<brightnessMax){
                        brightnessLevel +=2;
                    }
                }else if (distanceY <= -ScreenUtil.dipToPx(this, BRIGHTNESS_SWIPE_DP)) {
                    if(brightnessLevel>0){
                        brightnessLevel -=2;
                    }
                }
                // Since brightnessMax is 100, the percentage equals the level. Only the overlay,
                // the slider and the stored preference change here; the preference is what
                // getSavedBrightness reads later.
                int curpro = brightnessLevel*100/brightnessMax;
                gestureBrightnessText.setText(new StringBuilder(String.valueOf(curpro)).append("%").toString());

                landBrightnessSeekBar.setProgress(curpro);
                AppUtil.setSharedPreferences(this, "Brightness", String.valueOf(brightnessLevel));
            }
        }
        // Ends the first-scroll window, so later scrolls in the same touch reuse the chosen mode.
        gestureDown = false;
        return false;
    }

    /**
     * Formats milliseconds as zero-padded mm:ss, or hh:mm:ss once an hour is reached. For example,
     * 3,725,000 ms gives "01:02:05" and 65,000 ms gives "01:05".
     */
    private String formatTime(long time)
    {
        long HOUR_MILLI = 60*60*1000;
        long MIN_MILLI = 60*1000;
        long SEC_MILLI = 1000;

        //format time string
        long hour = time/HOUR_MILLI;
        // Minutes and seconds are what remains after removing whole hours and whole minutes.
        long min = (time-hour*HOUR_MILLI)/MIN_MILLI;
        long sec = (time-hour* HOUR_MILLI -min*MIN_MILLI)/SEC_MILLI;

        String strHour="";
        String strMin="";
        String strSec="";

        if(hour<10){strHour="0"+hour;}
        else {strHour=""+hour;}

        if(min<10){strMin="0"+min;}
        else {strMin=""+min;}

        if(sec<10){strSec="0"+sec;}
        else {strSec=""+sec;}

        // The hour field is omitted below one hour, so short media show as mm:ss.
        if(hour>0){return strHour+":"+strMin+":"+strSec;}
        else{return strMin+":"+strSec;}
    }

    /**
     * Records the stop for onResume. Unless Back is finishing the activity, it stores the active
     * player's position in mlSeekToTime and pauses a playing player, so onResume can seek or
     * reload from there.
     */
    @Override
    protected void onStop() {
        super.onStop();
        homeWatcher.stopWatch();
        wasStopped = true;
        if(!finishingByBack){
            // A null player yields position 0.
            mlSeekToTime = softwareFlag ? (vlc_videoview == null ? 0
                    : vlc_videoview.getCurrentPosition())
                    : (mediaPlayerView == null ? 0
                    : mediaPlayerView.getCurrentPosition());
            if (softwareFlag) {
                if (vlc_videoview != null && vlc_videoview.isPlaying()) {
                    vlc_videoview.pause();
                }
            } else {
                if (mediaPlayerView != null && mediaPlayerView.isPlaying()) {
                    mediaPlayerView.pause();
                }
            }
            LogUtil.d("activity", "onStop");
        }
    }
    /**
     * Only read and cleared in onResume; nothing in this class sets it to true.
     */
    boolean resumeFlag = false;
    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopWatch in onStop, so home-key watching is active only while the screen is
        // visible.
        homeWatcher.startWatch();
        LogUtil.d("activity", "onStart");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.d("activity", "onRestart");
    }

    /**
     * Applies the saved brightness preference, or the system value when none is saved, with the
     * lower clamp in setBrightness.
     */
    final void restoreBrightness() {
        setBrightness(getSavedBrightness());
    }

    private void resetBrightness() {
        setBrightness(getBrightnessFraction());
    }

    /**
     * Turns the 0..100 preference into a window fraction, for example "60" gives 0.6. With no
     * preference it returns the system brightness fraction. Unlike init, it applies no 0.2 floor;
     * only setBrightness's minimum applies.
     */
    final float getSavedBrightness() {
        float brightnessFraction = getBrightnessFraction();
        if (!TextUtils.isEmpty(
                AppUtil.getSharedPreferences(this, "Brightness"))) {
            float brightness = (float) Integer
                    .parseInt(AppUtil.getSharedPreferences(this, "Brightness"))
                    / 100;
            return brightness;
        }
        return brightnessFraction;
    }

    /** 获取系统的单位为int型的亮度 */
    private int getSystemBrightness() {
        // The system setting is on a 0..255 scale; when it is missing, the exception is logged and
        // 0 is returned.
        int systemBrightness = 0;
        try {
            systemBrightness = Settings.System.getInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }

    /** 获取系统浮点类型的亮度 */
    private float getBrightnessFraction() {
        // Maps 0..255 onto 0..1, for example 255 gives 1.0 and 128 gives about 0.502.
        return (getSystemBrightness() * 1.0f) / 255;
    }

    /**
     * Clamps to MIN_SCREEN_BRIGHTNESS and pushes the cached params to the window, which also
     * applies any earlier change to the same object, such as the one init made.
     */
    private void setBrightness(float brightness) {
        if (brightness < MIN_SCREEN_BRIGHTNESS) {
            brightness = MIN_SCREEN_BRIGHTNESS;
        }
        windowParams.screenBrightness = brightness;
        window.setAttributes(windowParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (clockTimer != null) {
            clockTimer.cancel();
            clockTimer = null;
        }
        // Unregisters only when registration was flagged and the global broadcast flag is still 1,
        // mirroring what onCreate set.
        if (receiverRegistered) {
            if (ObvivexTVApp.isSendBroad == 1) {
                unregisterReceiver(homeReceiver);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("activity", "onPause");

    }

    @Override
    public boolean onSingleTapUp(MotionEvent arg0) {
        LogUtil.out("-----------onSingleTapUp");
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false and skips super.onKeyDown; other keys return what super returns.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hasStoppedPlayback =false;
            // Only the first Back event acts; auto-repeats are ignored.
            if (event.getRepeatCount() == 0) {
                // While fullscreen, Back returns to portrait and shows the details panel instead
                // of leaving.
                if (isFullScreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    detailsLayout.setVisibility(View.VISIBLE);
                    isLandscape = false;
                }else {
                    // History is written through the helper and then to the database before
                    // removePlayer, because both read player positions and removePlayer nulls the
                    // players.
                    addHistoryData();
                    addHistoryDataByDB();
                    removePlayer();
                    // Set before finishing so that onStop skips reading or pausing the released
                    // players.
                    finishingByBack = true;
                    AppManager.getAppManager().finishActivity(this);
                }
            }
        } else {
            // Volume keys move the music stream by one step with AudioManager.FLAG_SHOW_UI (value
            // 1), then sync the landscape slider; the key is still passed to super afterwards.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                int streamVolume = audioManager
                        .getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        streamVolume - 1, 1);
                refreshVolume();
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                int streamVolume = audioManager
                        .getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        streamVolume + 1, 1);
                refreshVolume();
            }
            // Only non-Back keys reach the default handling.
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * One BottomClickListener serves the bottom and landscape buttons, and one ActionClickListener
     * serves the side actions. The seek bars get their 0–1000 scale here, and one touch listener
     * covers both the player view and its container.
     */
    private void bindClickListeners() {
        BottomClickListener clickListener = new BottomClickListener(this);
        detailsBtnLayout.setOnClickListener(clickListener);
        backwardButton.setOnClickListener(clickListener);
        forwardButton.setOnClickListener(clickListener);
        landPlayImage.setOnClickListener(clickListener);
        starShowBtnLayout.setOnClickListener(clickListener);
        seriesBtnLayout.setOnClickListener(clickListener);
        recRelatedBtnLayout.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        collectionImage.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        recImage.setOnClickListener(clickListener);
        recommendButton.setOnClickListener(clickListener);
        collectionButton.setOnClickListener(clickListener);
        portraitPlayButton.setOnClickListener(clickListener);
        ActionClickListener actionListener = new ActionClickListener(this);
        pushButton.setOnClickListener(actionListener);
        landBrightnessButton.setOnClickListener(actionListener);
        anthologyButton.setOnClickListener(actionListener);
        recButton.setOnClickListener(actionListener);
        portraitSeekBar
                .setOnSeekBarChangeListener(new ProgressSeekListener(this));
        // The range must match updateProgressUi and seekToSecond, which both compute progress out
        // of 1000.
        portraitSeekBar.setMax(1000);
        landSeekBar
                .setOnSeekBarChangeListener(new ProgressSeekListener(this));
        landSeekBar.setMax(1000);
        landSettingButton.setOnClickListener(new SettingClickListener(this));
        // Attached to both views so touches reach the gesture logic whether or not they land on
        // the player view itself.
        PlayerTouchListener touchListener = new PlayerTouchListener(
                PlayVideoActivity.this);
        mediaPlayerView.setOnTouchListener(touchListener);
        playViewLayout.setOnTouchListener(touchListener);
    }

    /**
     * Closes the side panels, resets their icons and re-arms the 3 s auto-hide on the current
     * hideTimer.
     */
    public void goneEpisodes() {
        seriesLandLayout.setVisibility(View.GONE);
        commentScrollView.setVisibility(View.GONE);
        clearBtnColor();
        recGridView.setVisibility(View.GONE);
        recLayout.setVisibility(View.GONE);
        pullRefreshView.setVisibility(View.GONE);
        // Schedules on the existing hideTimer, so it must not have been cancelled without a
        // replacement.
        scheduleHideControls();
        episodesVisible = true;
    }

    public void clearBtnColor() {
        anthologyButton.setImageResource(R.drawable.anthology_icon);
        recButton.setImageResource(R.drawable.rec_video);
    }

    @Override
    public void onErrorAppeared(com.vlctech.vme.widget.r errorInfo) {

    }

    /**
     * Replaces any running PositionTimer so that exactly one drives periodic progress updates.
     */
    public void startTime() {
        if (mSetPositionTimer != null) {
            mSetPositionTimer.stop();
        }
        mSetPositionTimer = new PositionTimer(this);
        mSetPositionTimer.start();
    }

    /**
     * 设置播放画面大小
     */
    @Override
    public void onSetVideoViewLayout() {
        // The VLC path maps aspect modes to setVideoLayout codes (0→0, 1→1, 2→3, 3→2) inside the
        // root layout bounds. The other path lays out only once the surface view exists.
        if (softwareFlag) {
            if (vlc_videoview != null) {
                // mViewState values outside 0..3 leave the VLC layout untouched.
                if (mViewState == 0)// 原始比例
                {
                    vlc_videoview.setVideoLayout(0,
                            0, getWindowWidth(), getWindowHeight());
                } else if (mViewState == 1)
                {
                    vlc_videoview.setVideoLayout(1, 0,
                            getWindowWidth(), getWindowHeight());
                } else if (mViewState == 2)// 16:9
                {
                    vlc_videoview.setVideoLayout(3,
                            0, getWindowWidth(), getWindowHeight());
                } else if (mViewState == 3)// 4:3
                {
                    vlc_videoview.setVideoLayout(2, 0,
                            getWindowWidth(), getWindowHeight());
                }
            }
        } else {
            // Without a surface view there is nothing to size, so the call is skipped;
            // onSurfaceCreated comes first in a normal start.
            if (null != mediaPlayerView
                    && null != mediaPlayerView.getSurfaceView()) {// 防止当切换全屏时无画面
                setVideoViewLayout();
            }
        }
    }


    /**
     * Sizes mediaPlayerView for the current aspect mode. The target box is the cached screen size,
     * swapped in landscape. A video larger than that box is first scaled down to fit inside it (k1
     * x l1), keeping its ratio. The chosen mode then decides the final width and height.
     */
    public void setVideoViewLayout() {
        // The params object is taken from the surface view and, at the end, assigned to
        // mediaPlayerView itself.
        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) mediaPlayerView
                .getSurfaceView().getLayoutParams();
        videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        int videoWidth = mediaPlayerView.getVideoWidth();
        int videoHeight = mediaPlayerView.getVideoHeight();
        int windowWidth;
        int windowHeight;

        // Cached values are the portrait root size, so landscape swaps them; for example,
        // 1080x1920 becomes a 1920x1080 box.
        if (isPortrait) {
            // 竖屏
            windowWidth = this.screenWidth;
            windowHeight = screenHeight;
        } else {
            // 横屏
            windowWidth = screenHeight;
            windowHeight = this.screenWidth;
        }

        int m_videoWidth;
        int m_videoHeight;
        // When the player does not yet know the video size, the screen size stands in for it.
        if (videoWidth > 0 && videoHeight > 0) {
            m_videoWidth = videoWidth;
            m_videoHeight = videoHeight;
        } else {
            m_videoWidth = this.screenWidth;
            m_videoHeight = screenHeight;
        }

        int w0; // 缩小后的尺寸，未缩小时为0
        int h0;
        int k1;
        int l1;

        // Downscaling happens only when the video overflows the box in either dimension. For
        // example, 3840x2160 in 1920x1080 gives a candidate height of 1920*2160/3840 = 1080, which
        // fits, so k1 = 1920 and l1 = 1080.
        if (m_videoWidth != 0 && m_videoHeight != 0 && (m_videoWidth > windowWidth || m_videoHeight > windowHeight)) {
            // Height at full box width exceeds the box, so the height is fitted first and the
            // width derived; if that width still overflows, the width is fitted instead.
            if (windowWidth * m_videoHeight / m_videoWidth > windowHeight) {
                k1 = windowHeight * m_videoWidth / m_videoHeight;
                if (k1 > windowWidth) {
                    l1 = m_videoHeight * windowWidth / m_videoWidth;
                    k1 = windowWidth;

                } else {
                    l1 = windowHeight;
                }
            } else {
                // Height at full width fits or overflows; when it overflows, the width is derived
                // from the box height.
                l1 = windowWidth * m_videoHeight / m_videoWidth;
                if (l1 > windowHeight) {
                    k1 = m_videoWidth * windowHeight / m_videoHeight;
                    l1 = windowHeight;
                } else {
                    k1 = windowWidth;
                }
            }

            w0 = k1;
            h0 = l1;
        } else // 保持原始大小
        {
            // A video that fits keeps its own size in k1 x l1, and w0/h0 stay 0.
            l1 = m_videoHeight;
            w0 = 0;
            h0 = 0;
            k1 = m_videoWidth;
        }

        if (mViewState == 3) // 4:3
        {
            LogUtil.out("k1--" + windowWidth + "-l1--" + windowHeight + "-- k2--" + m_videoWidth
                    + "-- l2--" + m_videoHeight + "--k3--" + w0 + "--l3--" + l1
                    + "--i4--" + k1);
            // Cross-multiplied test of whether the window is wider than 4:3. Example: 1920x1080
            // gives 1920*3 = 5760 > 1080*4 = 4320, so the width becomes 1080*4/3 = 1440.
            if (windowWidth * 3 > windowHeight * 4) {
                // The height stays and the width shrinks to 4:3; the else branch keeps the width
                // and shrinks the height.
                windowWidth = windowHeight * 4 / 3;
            } else {
                windowHeight = windowWidth * 3 / 4;
            }

            videoParams.height = windowHeight;
            videoParams.width = windowWidth;

        } else if (mViewState == 2)// 16:9
        {
            // Integer test of whether the box is wider than 16:9. For 2400x1080, 21600/1080 = 20 >
            // 16, so the width becomes 1080*16/9 = 1920. For 1920x1080, 17280/1080 = 16, so the
            // height becomes 1920*9/16 = 1080.
            if (windowWidth * 9 / windowHeight > 16) {
                windowWidth = windowHeight * 16 / 9;
            } else {
                windowHeight = windowWidth * 9 / 16;
            }

            videoParams.height = windowHeight;
            videoParams.width = windowWidth;
        } else if (mViewState == 0) // 原始比例
        {
            // Source-ratio mode. In portrait it always uses full width by one third of the screen
            // height; d1 only feeds the log line.
            double d1 = videoWidth * 1.0 / videoHeight;
            if (isPortrait) {
                videoParams.width = this.screenWidth;
                videoParams.height = ScreenUtil.getScreenHeight() / 3;
                LogUtil.out("setVideoViewLayout2:" + screenHeight + "---"
                        + (int) (videoParams.width / d1));
            } else {
                // Landscape scales the k1 x l1 size to fill the box without distortion. For
                // example, a 1280x720 video in a 1920x1080 box gives fitHeight = 1920*720/1280 =
                // 1080, so it fills 1920x1080.
                if (l1 != 0 && k1 != 0) {
                    if (windowWidth * l1 / k1 > windowHeight) {
                        int fitWidth = windowHeight * k1 / l1;
                        if (fitWidth > windowWidth) {
                            windowHeight = l1 * windowWidth / k1;
                        } else {
                            windowWidth = fitWidth;
                        }
                    } else {
                        int fitHeight = windowWidth * l1 / k1;
                        if (fitHeight > windowHeight) {
                            windowWidth = k1 * windowHeight / l1;
                        } else {
                            windowHeight = fitHeight;
                        }
                    }
                } else {
                    // With a zero dimension the pre-computed downscaled size is used, which is 0x0
                    // when no downscaling happened.
                    windowWidth = w0;
                    windowHeight = h0;
                }
                videoParams.height = windowHeight;
                videoParams.width = windowWidth;
            }
        } else if (mViewState == 1)
        {

            // Compares the portrait screen ratio with the video ratio. If the screen is relatively
            // wider, the video takes the full cached screen height and a width from its own ratio.
            // Otherwise it gets the portrait one-third box or the full screen.
            double d1 = this.screenWidth * 1.0 / screenHeight;
            double d2 = videoWidth * 1.0 / videoHeight;
            if (d1 > d2) {
                videoParams.height = screenHeight;
                LogUtil.out("setVideoViewLayout1:" + screenHeight + "---"
                        + (int) (videoParams.height * d2));
                videoParams.width = (int) (videoParams.height * d2);
            } else {
                if (isPortrait) {
                    videoParams.width = this.screenWidth;
                    videoParams.height = ScreenUtil.getScreenHeight() / 3;
                    LogUtil.out("setVideoViewLayout2:" + screenHeight + "---"
                            + (int) (videoParams.width / d2));
                } else {
                    videoParams.width = ScreenUtil.getScreenWidth();
                    videoParams.height = ScreenUtil.getScreenHeight();
                }
            }
            LogUtil.out("setVideoViewLayout:" + screenHeight + "---"
                    + this.screenWidth);

        }
        // Assigning the params triggers the new layout; this step is what applies every branch
        // above.
        mediaPlayerView.setLayoutParams(videoParams);

    }

    /********************************************************************************
     * 视频播放回调
     *******************************************************************************/
    @Override
    public void onPreparedPlayback() {
        // Clears any pending PLAY_PREPARED first, so repeated callbacks leave only one queued.
        // While the active player reports no video width yet, the message is retried 200 ms later;
        // otherwise it is sent now. The position timer is restarted either way.
        if (playHandler != null) {
            playHandler.removeMessages((PLAY_PREPARED));
            if (softwareFlag) {
                // 软解
                if (vlc_videoview.getVideoWidth() <= 0) {
                    playHandler.sendEmptyMessageDelayed(PLAY_PREPARED, 200);
                } else {
                    playHandler.sendEmptyMessage(PLAY_PREPARED);
                }
            } else {
                // 硬解
                if (mediaPlayerView.getVideoWidth() <= 0) {
                    playHandler.sendEmptyMessageDelayed(PLAY_PREPARED, 200);
                } else {
                    playHandler.sendEmptyMessage(PLAY_PREPARED);
                }
            }
            startTime();
        }
    }

    /**
     * Clears the preparation guard, shows the pause icon, and asks for playback to start 500 ms
     * later. It also fills both duration and position labels, writes the local history row and
     * re-enables the controls. The active player is chosen by softwareFlag.
     */
    public void onVideoPrepared() {
        if (softwareFlag) {
            mbPrepareingVideo = false;
            if (vlc_videoview != null) {
                // Removes the view's background drawable once the video is ready.
                vlc_videoview.setBackgroundDrawable(null);
                portraitPlayButton
                        .setBackgroundResource(R.drawable.zanting_normal);
                landPlayImage.setImageResource(R.drawable.zanting_normal);
                if (playHandler != null) {
                    // Start is delayed through PLAY_STRART rather than called directly, the same
                    // path onResume and togglePlayPause use.
                    playHandler.sendEmptyMessageDelayed(PLAY_STRART, 500);
                }

                portraitTotalTime
                        .setText(TimeFormatter.stringForTime(
                                vlc_videoview.getDuration(), false));
                landTotalTime.setText(TimeFormatter.stringForTime(
                        vlc_videoview.getDuration(), false));

                landCurrentTime.setText(TimeFormatter.stringForTime(
                        vlc_videoview.getCurrentPosition(), false));
                portraitCurrentTime
                        .setText(TimeFormatter.stringForTime(
                                vlc_videoview.getCurrentPosition(), false));

                // The database write happens at every successful preparation, so history reflects
                // the episode and source just opened.
                addHistoryDataByDB();
                setLoadingInited();
            }
        } else {
            // 硬解
            mbPrepareingVideo = false;
            if (mediaPlayerView != null) {
                mediaPlayerView.setBackgroundDrawable(null);
                portraitPlayButton
                        .setBackgroundResource(R.drawable.zanting_normal);
                landPlayImage.setImageResource(R.drawable.zanting_normal);
                if (playHandler != null) {
                    playHandler.sendEmptyMessageDelayed(PLAY_STRART, 500);
                }

                portraitTotalTime.setText(TimeFormatter.stringForTime(
                        mediaPlayerView.getDuration(), false));
                landTotalTime.setText(TimeFormatter.stringForTime(
                        mediaPlayerView.getDuration(), false));

                landCurrentTime.setText(TimeFormatter.stringForTime(
                        mediaPlayerView.getCurrentPosition(), false));
                portraitCurrentTime
                        .setText(TimeFormatter.stringForTime(
                                mediaPlayerView.getCurrentPosition(), false));
                addHistoryDataByDB();
                setLoadingInited();
            }
        }
    }

    public void startLoadingVideo() {
                // Only one load request can be in flight: the flag stays true until
                // onVideoPrepared or onResume clears it.
                if (!mbPrepareingVideo) {
                    mbPrepareingVideo = true;
                    if (playHandler != null)
                        playHandler.sendEmptyMessage(PLAY_VIDEO);
                }
    }

    long currentPosition = 0;

    /**
     * Stops whichever player is playing and ends the position timer. It clears surfaceReady first.
     * If either player reference is already null it returns at once, so the timer is then left as
     * it is.
     */
    public void stop() {
        surfaceReady = false;

        if (null == mediaPlayerView || null == vlc_videoview)
            return;

        if (mediaPlayerView != null && mediaPlayerView.isPlaying()) {

            mediaPlayerView.stopPlayback();
        }
        if (vlc_videoview != null && vlc_videoview.isPlaying()) {
            vlc_videoview.stopPlayback();
        }
        if (mSetPositionTimer != null) {
            mSetPositionTimer.stop();
            mSetPositionTimer = null;
        }

    }

    public void removePlayer() {
        // Runs first, while both player references are still set.
        stop();
        if (mediaPlayerView != null) {
            mediaPlayerView.uninitVideoView();
            mediaPlayerView = null;
        }
        // vlc_videoview only loses its reference; mediaPlayerView is also uninitialised before
        // being dropped.
        if (vlc_videoview != null) {
            vlc_videoview = null;
        }

        // Clears every pending playback message so that no queued load, prepare or start reaches
        // the released players; codes 1 through 4 are removed as well.
        playHandler.removeMessages((PLAY_PREPARED));
        playHandler.removeMessages((PLAY_VIDEO));
        playHandler.removeMessages((PLAY_STRART));
        playHandler.removeMessages(1);
        playHandler.removeMessages(2);
        playHandler.removeMessages(3);
        playHandler.removeMessages(4);
        playHandler2.removeMessages(456456);
    }

    @Override
    public void onSurfaceCreated(boolean isSurfaceValid) {
        surfaceReady = isSurfaceValid;

        // Root size is cached only once, on the first surface creation with a non-zero layout, so
        // later rotations keep the portrait values that setVideoViewLayout expects.
        if (screenHeight==0 || screenWidth==0) {

            screenWidth = getWindowWidth();
            screenHeight = getWindowHeight();
        }
        // Called on every surface creation, whichever player is active.
        mediaPlayerView.setDisPlay();

    }

    /**
     * Listens only for the application's own action; onDestroy unregisters it under the
     * isSendBroad check.
     */
    public void registerBoradcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ObvivexTVApp.ACTION_NAME);
        registerReceiver(homeReceiver, intentFilter);
    }

    // bottom 设置弹出框
    private void initSettingPopup() {
        // Builds the landscape settings popup from its own layout. It holds the source and
        // definition lists and four aspect labels that share one SizeClickListener.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        settingView = inflater.inflate(R.layout.play_video_setting, null);
        settingPopup = new PopupWindow(settingView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, with a background drawable set by setPopupBackground.
        settingPopup.setFocusable(true);
        settingPopup.setOutsideTouchable(true);
        settingPopup.setAnimationStyle(R.style.popwin_anim_style);
        setPopupBackground();

        sourceListView = (HorizontalListView) settingView
                .findViewById(R.id.playVideoSetSourceListView);
        definitionListView = (HorizontalListView) settingView
                .findViewById(R.id.playVideoSetDefinitionListView);
        sizeOriginalText = (TextView) settingView.findViewById(R.id.playVideoSetSizeOriginal);
        size16Text = (TextView) settingView.findViewById(R.id.playVideoSetSize16);
        size4Text = (TextView) settingView.findViewById(R.id.playVideoSetSize4);
        sizeDefaultText = (TextView) settingView.findViewById(R.id.playVideoSetSizeDefualt);
        SizeClickListener sizeImageListener = new SizeClickListener(this);
        sizeOriginalText.setOnClickListener(sizeImageListener);
        size16Text.setOnClickListener(sizeImageListener);
        size4Text.setOnClickListener(sizeImageListener);
        sizeDefaultText.setOnClickListener(sizeImageListener);
        // All aspect labels are reset to white and the source-ratio label is highlighted, matching
        // the initial mViewState of 0.
        resetSizeTextColors();
        sizeOriginalText.setTextColor(Color.parseColor("#4eb512"));
        // The source adapter created here is what addHistoryData and addHistoryDataByDB read the
        // selected source from, so history cannot be written before this runs.
        videoSourceAdapter = new SourceAdapter(this);
        definitionAdapter = new DefinitionAdapter(this);
        sourceListView.setAdapter(videoSourceAdapter);
        definitionListView.setAdapter(definitionAdapter);
        // The dismiss handler is attached once, when the popup is built.
        settingPopup.setOnDismissListener(new PopupDismissListener(this));
    }

    /**
     * Whitens all four labels so that a single one can then be highlighted.
     */
    final void resetSizeTextColors() {
        sizeOriginalText.setTextColor(Color.parseColor("#ffffff"));
        size16Text.setTextColor(Color.parseColor("#ffffff"));
        size4Text.setTextColor(Color.parseColor("#ffffff"));
        sizeDefaultText.setTextColor(Color.parseColor("#ffffff"));

    }

    private void setPopupBackground() {
        settingPopup.setBackgroundDrawable(new BitmapDrawable());

    }

    private void showSettingPopup(View view) {
        settingPopup.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Context context = ObvivexTVApp.getApplication();
        int offHeight = -(int) context.getResources().getDimension(R.dimen.common_measure_20dp);
        settingPopup.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 0, offHeight);
    }

    private int fromVolumePercent(int volumePercent) {
        final int level;
        if (volumePercent <= 0) {
            level = 0;
        } else {
            final int percent = volumePercent >= 100 ? 100 : volumePercent;
            final int max = audioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            level = max * percent / 100;
        }
        return level;
    }

    /**
     * Converts a device volume level to a percent with integer division, for example 7 of 15 gives
     * 46.
     */
    private int toVolumePercent(int volumeLevel) {
        final int max = audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return volumeLevel * 100 / max;
    }
    /**
     * Does nothing until loadedClick is true. It hides all five fragments in one transaction and
     * then shows or creates the one for the index. Index 0 is details, 1 is source or episodes, 2
     * is recommendations, and any other value is the star-show tab. Fragments are created lazily
     * and reused on later calls. Commit errors are swallowed.
     */
    public void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        if(loadedClick){
            // The details tab is highlighted before the switch; only cases that call
            // resetTabColors move the highlight elsewhere.
            detailsLine.setVisibility(View.VISIBLE);
            detailsText.setTextColor(Color.parseColor("#4eb512"));
            switch (index) {
                case 0:
                    // 当点击了详情tab时，改变控件的文字颜色
                    resetTabColors();
                    detailsLine.setVisibility(View.VISIBLE);
                    detailsText.setTextColor(Color.parseColor("#4eb512"));
                    if (detailsFragment == null) {
                        detailsFragment = new DetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("videoBaseInfo", videoInfo);
                        detailsFragment.setArguments(bundle);
                        transaction.add(R.id.detailsFragment, detailsFragment);
                    } else {
                        transaction.show(detailsFragment);
                    }
                    break;
                case 1:
                    // Movies label tab 1 as 来源 ("source") and show SourceFragment; other classes
                    // label it 剧集 ("episodes") and show EpisodesFragment.
                    if(videoInfo.classId.equals("M")){
                        seriesText.setText("来源");
                        if (sourceFragment == null) {
                            sourceFragment = new SourceFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("key_ens", videoInfo.source);
                            bundle.putSerializable("videodetailinfo", behavioralHelper.getVideoDetailInfo());
                            sourceFragment.setArguments(bundle);
                            transaction.add(R.id.detailsFragment, sourceFragment);
                            // The first call only adds the fragment hidden, with no tab highlight.
                            // A later call with the same index shows it and moves the highlight.
                            transaction.hide(sourceFragment);
                        } else {
                            resetTabColors();
                            seriesLine.setVisibility(View.VISIBLE);
                            seriesText.setTextColor(Color.parseColor("#4eb512"));
                            transaction.show(sourceFragment);
                        }
                        break;
                    }

                    // Reached only by non-movies, because the movie branch breaks earlier.
                    seriesText.setText("剧集");

                    if (episodesFragment == null) {

                        episodesFragment = new EpisodesFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("key_ens", videoInfo.source);
                        bundle.putString("subTitle", subTitle);
                        bundle.putSerializable("videodetailinfo", behavioralHelper.getVideoDetailInfo());
                        episodesFragment.setArguments(bundle);
                        transaction.add(R.id.detailsFragment, episodesFragment);
                        // onCompletePlayback and the history methods read episodesFragment, so
                        // they only work once this branch has run at least once.
                        transaction.hide(episodesFragment);
                    } else {
                        resetTabColors();
                        seriesLine.setVisibility(View.VISIBLE);
                        seriesText.setTextColor(Color.parseColor("#4eb512"));
                        transaction.show(episodesFragment);
                    }
                    break;
                case 2:
                    resetTabColors();
                    recRelatedLine.setVisibility(View.VISIBLE);
                    recRelatedText.setTextColor(Color.parseColor("#4eb512"));
                    if (recommendFragment == null) {
                        recommendFragment = new RecommendFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("videodetailinfo", videoInfo);
                        recommendFragment.setArguments(bundle);
                        transaction.add(R.id.detailsFragment, recommendFragment);
                    } else {
                        transaction.show(recommendFragment);
                    }
                    break;
                default:
                    resetTabColors();
                    starShowLine.setVisibility(View.VISIBLE);
                    starShowText.setTextColor(Color.parseColor("#4eb512"));
                    if (aboutFragment == null) {

                        aboutFragment = new StarShowFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("videodetailinfo", behavioralHelper.getVideoDetailInfo());
                        aboutFragment.setArguments(bundle);
                        transaction.add(R.id.detailsFragment, aboutFragment);
                    } else {
                        transaction.show(aboutFragment);
                    }
                    break;
            }
            // commitAllowingStateLoss lets the switch go through even after the activity state has
            // been saved.
            if(transaction!=null)
            try {
                // 提交事务
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {

            }
        }
    }
    /**
     * Fragments are created on demand by setTabSelection and stay added; switching tabs only hides
     * and shows them.
     */
    private StarShowFragment aboutFragment;
    private DetailsFragment detailsFragment;
    private RecommendFragment recommendFragment;
    EpisodesFragment episodesFragment;
    SourceFragment sourceFragment;
    /**
     * Hides every fragment created so far, so exactly one tab's fragment is visible after the
     * switch.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (detailsFragment != null) {
            transaction.hide(detailsFragment);
        }
        if (episodesFragment != null) {
            transaction.hide(episodesFragment);
        }
        if (recommendFragment != null) {
            transaction.hide(recommendFragment);
        }
        if (aboutFragment != null) {
            transaction.hide(aboutFragment);
        }
        if (sourceFragment != null) {
            transaction.hide(sourceFragment);
        }
    }

    /**
     * Greys all tab labels and hides all underlines before one tab is highlighted.
     */
    private void resetTabColors() {
        seriesText.setTextColor(Color.parseColor("#2b2b2b"));
        detailsText.setTextColor(Color.parseColor("#2b2b2b"));
        recRelatedText.setTextColor(Color.parseColor("#2b2b2b"));
        starShowText.setTextColor(Color.parseColor("#2b2b2b"));
        detailsLine.setVisibility(View.GONE);
        seriesLine.setVisibility(View.GONE);
        recRelatedLine.setVisibility(View.GONE);
        starShowLine.setVisibility(View.GONE);
    }

    private ImageView gestureProgressImage;

    private long time;

    @Override
    public void onShowPress(MotionEvent arg0) {
        LogUtil.out("-----------onShowPress");
    }

    /**
     * Loads the definitions of playerInfo into the popup and marks as selected the high value of
     * the entry at index, which must be a valid position. A click listener bound to this
     * playerInfo replaces any earlier one.
     */
    public void setDefualtSource(PlayerInfo playerInfo, int index) {
        definitionAdapter.setData(playerInfo.videoResourceInfos);
        definitionAdapter.setSelectItem(playerInfo.videoResourceInfos
                .get(index).high);
        definitionListView.setOnItemClickListener(
                new DefinitionItemClickListener(PlayVideoActivity.this,
                        playerInfo));
    }

    /**
     * Builds the landscape title as "title / episode:source suffix". For example, "Show", "3", "A"
     * and "HD" give "Show / 3:A HD". A null episode drops the " / " part, an empty source leaves
     * nothing after the colon, and a null record title falls back to videoDetailInfo.title.
     */
    public void setTitleLink(String episodeName, String sourceName, String suffix) {
        this.setTitleSuffix = suffix;
        String episodeText = episodeName == null ? "" : " / " + episodeName;
        String sourceText = TextUtils.isEmpty(sourceName) ? "" : sourceName;
        String title = videoInfo.title == null ? videoDetailInfo.title : videoInfo.title;
        landPlayName.setText(new StringBuilder(String.valueOf(title)).append(episodeText).append(":")
                .append(sourceText).append(" ").append(suffix).toString());
    }

    /**
     * Loads the source list into the popup and selects the key_en of the entry at index; the click
     * listener is bound to this same list.
     */
    public void setVideoSource(ArrayList<VideoSourceInfo> list, int index) {
        videoSourceAdapter.setData(list);
        videoSourceAdapter.setSelectItem(list.get(index).key_en);
        sourceListView.setOnItemClickListener(
                new SourceItemClickListener(PlayVideoActivity.this, list));
    }

    /**
     * 关于设备部分
     */
    final void loadDlnaDevices() {
        // Clears and rebuilds the list from the application-wide device set, then gives it to a
        // new adapter on the device list view.
        dlnaDevices.clear();
        dlnaDeviceSet = ObvivexTVApp.getDlnaDevicesSet();
        LogUtil.out("aaa-------");
        for (Device d : dlnaDeviceSet) {
            d.getType().getType();
            dlnaDevices.add(d);
        }
        deviceAdapter = new DeviceAdapter(this);
        deviceListView.setAdapter(deviceAdapter);
        deviceAdapter.setData(dlnaDevices);
    }

    private ImageView gestureBrightnessImage;

    private TextView gestureProgressText;

    private ImageView gestureVolumeImage;

    private TextView gestureVolumeText, gestureBrightnessText;


    /** 刷新音量 */
    private void refreshVolume() {
        // Syncs the landscape slider with the real stream volume after a key press and closes both
        // landscape slider panels.
        int streamVolume = audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        final int percentage = toVolumePercent(streamVolume);
        landVolumeSeekBar.setProgress(percentage);
        boolean isMute = percentage <= 0;
        updateMuteState(isMute);
        landVolumeLayout.setVisibility(View.GONE);
        landBrightnessLayout.setVisibility(View.GONE);
    }

    /** 切换暂停或播放 */
    final void togglePlayPause() {
        // The VLC player toggles directly. On mediaPlayerView, a paused player resumes through
        // PLAY_STRART after 500 ms, while a stopped one needs a full reload. The icons swap
        // between bofang1_normal (shown while paused) and zanting_normal (shown while playing).
        if (softwareFlag) {
            if (vlc_videoview.isPlaying()) {
                portraitPlayButton
                        .setBackgroundResource(R.drawable.bofang1_normal);
                landPlayImage.setImageResource(R.drawable.bofang1_normal);
                vlc_videoview.pause();
            } else {
                portraitPlayButton
                        .setBackgroundResource(R.drawable.zanting_normal);
                landPlayImage.setImageResource(R.drawable.zanting_normal);
                vlc_videoview.start();
            }
        } else {
            if (mediaPlayerView.isPlaying()) {
                portraitPlayButton
                        .setBackgroundResource(R.drawable.bofang1_normal);
                landPlayImage.setImageResource(R.drawable.bofang1_normal);
                mediaPlayerView.pause();
            } else {
                portraitPlayButton
                        .setBackgroundResource(R.drawable.zanting_normal);
                landPlayImage.setImageResource(R.drawable.zanting_normal);
                if (mediaPlayerView.isStopped()) {
                    startLoadingVideo();
                } else {
                    if (playHandler != null) {
                        playHandler.sendEmptyMessageDelayed(
                                PLAY_STRART, 500);
                    }
                }
            }
        }
    }

    /** 点击快进 */
    final void fastForward() {
        // Jumps 10 s ahead of the active player's position, in whole seconds; seekToSecond clamps
        // the result to the duration.
        currentPositionMs = 0;
        if (softwareFlag) {
            currentPositionMs = vlc_videoview.getCurrentPosition();
        } else {
            currentPositionMs = mediaPlayerView.getCurrentPosition();
        }
        seekToSecond(currentPositionMs / 1000 + 10);
    }

    /** 点击后退 */
    final void rewind() {
        // Jumps 10 s back; a result at or below 0 becomes the start in seekToSecond.
        currentPositionMs = 0;
        if (softwareFlag) {
            currentPositionMs = vlc_videoview.getCurrentPosition();
        } else {
            currentPositionMs = mediaPlayerView.getCurrentPosition();
        }
        seekToSecond(currentPositionMs / 1000 - 10);
    }
    /** 静音状态 */
    private void updateMuteState(boolean isMuted) {
    }

    /**
     * Writes the position in milliseconds to the history row under the same key getHistoryData
     * reads; updateProgressUi calls it on every refresh.
     */
    private void saveProgress(long currentPosition) {
        String key;
        key = TextUtils.isEmpty(videoInfo.id)?videoInfo.videoId:videoInfo.id;
        VideoHistoryDb.getIntance(this).setUpdataDuring(key,currentPosition);
    }

    /**
     * Clamps the target and seeks the active player. A target inside (0, duration] is used as
     * given, a target at or below 0 becomes 0, and a target past the end leaves the duration. For
     * example, 605 s on a 600,000 ms media seeks to 600,000.
     */
    private void seekToSecond(long seekTimeS) {
        long seekTimeMs = seekTimeS * 1000;
        int seekTime = softwareFlag ? (int) vlc_videoview.getDuration() : mediaPlayerView.getDuration();
        // 超出时长时停在结尾，小于0时回到开头
        if (seekTimeMs > 0 && seekTimeMs <= seekTime) {
            // seekTime starts as the duration, which is why an over-long target needs no branch of
            // its own.
            seekTime = (int) seekTimeMs;
        } else if (seekTimeMs <= seekTime) {
            seekTime = 0;
        }

        if (playHandler != null) {
            if (softwareFlag) {
                // 软解
                currentPositionMs = vlc_videoview.getCurrentPosition();
            } else {
                // 硬解
                currentPositionMs = mediaPlayerView.getCurrentPosition();
            }
        }
        if (mediaPlayerView != null) {
            // The player is paused and the labels and per-mille value updated only when the target
            // differs from the current position. For example, 300,000 of 600,000 ms gives 500.
            if (currentPositionMs != seekTime) {
                mOnProgressChange_PreProgress = (int) (1000.0 * seekTime / (softwareFlag?vlc_videoview.getDuration():mediaPlayerView.getDuration()));
                mlSeekToTime = seekTime;
                landCurrentTime.setText(TimeFormatter.stringForTime(
                        (int) mlSeekToTime, false));
                portraitCurrentTime.setText(TimeFormatter.stringForTime(
                        (int) mlSeekToTime, false));
                if (softwareFlag) {
                    vlc_videoview.pause();
                } else {
                    mediaPlayerView.pause();
                }
            }

            // The seek is issued even when the target equals the current position;
            // updateProgressUi then redraws the bars and labels.
            if (playHandler != null) {
                if (softwareFlag) {
                    // 软解
                    vlc_videoview.seekTo((int) mlSeekToTime);
                } else {
                    // 硬解
                    mediaPlayerView.seekTo((int) mlSeekToTime);
                }

                updateProgressUi(false);
            }
        }
    }
    /**
     * Reads position and duration from the active player and always saves the position. Below a
     * 1000 ms duration it stops there. Otherwise it hides the loading overlay while playing and,
     * unless progressUpdateOnly is true, updates both bars and current-time labels.
     */
    private void updateProgressUi(boolean progressUpdateOnly) {
        int currentTime = 0;
        int duration = 0;
        if (softwareFlag) {
            if (vlc_videoview == null)
                return;
            else {
                currentTime = (int) vlc_videoview.getCurrentPosition();
                duration = (int) vlc_videoview.getDuration();
            }
        } else {
            if (mediaPlayerView == null)
                return;
            else {
                currentTime = mediaPlayerView.getCurrentPosition();
                duration = mediaPlayerView.getDuration();
            }
        }
        // Saved before the duration check, so even very short media record their position.
        saveProgress(currentTime);
        if (duration > 1000) {
            if (softwareFlag) {
                if (vlc_videoview.isPlaying()) {
                    setLoadingInited();
                }
            } else {
                if (mediaPlayerView.isPlaying()) {
                    setLoadingInited();
                }
            }
            // 进度条范围为0-1000
            int progress = (int) (currentTime / (duration / 1000));
            // Progress divides by whole thousandths of the duration, for example 60,000 ms of
            // 120,000 ms gives 60000/120 = 500.
            if (!progressUpdateOnly) {
                portraitSeekBar.setProgress(progress );
                landSeekBar.setProgress(progress );
                landCurrentTime.setText(TimeFormatter.stringForTime(currentTime,
                        false));
                portraitCurrentTime.setText(TimeFormatter.stringForTime(
                        currentTime, false));
            }
        }
    }
    /**
     * With done true, both bars lose their played and buffered progress; in every case the seek
     * bars and play buttons are disabled and the loading overlay is shown.
     */
    public void setLoadingInit(boolean done) {
        if(done){
            landSeekBar.setProgress(0);
            portraitSeekBar.setProgress(0);
            landSeekBar.setSecondaryProgress(0);
            portraitSeekBar.setSecondaryProgress(0);
        }
        // Controls stay disabled until setLoadingInited runs from buffering, preparation or
        // progress callbacks.
        landSeekBar.setEnabled(false);
        portraitSeekBar.setEnabled(false);
        portraitPlayButton.setEnabled(false);
        landPlayImage.setEnabled(false);
        loadingLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Re-enables the bars and play buttons and hides the overlay; it is called often, for example
     * on every buffer callback, and is idempotent.
     */
    public void setLoadingInited(){
        landSeekBar.setEnabled(true);
        portraitSeekBar.setEnabled(true);
        portraitPlayButton.setEnabled(true);
        landPlayImage.setEnabled(true);
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Created in onCreate after the UI is built; onResume checks its isShareFlag before reloading.
     */
    OnekeyShare shareKit;

}
