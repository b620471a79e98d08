/*
 * Full-screen activity that plays on-demand episodes and live channels through one of two player
 * views. All timing runs through a Handler whose integer message codes schedule progress
 * refreshes, control-bar hiding, channel switches and playback starts. Playback is set up either
 * by handleIntent or by a worker thread that onCreate picks from boolean intent flags. For
 * on-demand items, initPlayPath takes a stream URL from a clarity table in Html5Info; live mode
 * resolves channel URLs from a shared channel list. The player view reports back through the
 * @Override callbacks, which drive a 0–1000 progress bar and save the position in shared
 * preferences. Many methods test mHandler for null because onDestroy clears it.
 */
package com.obvivex.video.m3u8player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.bitmap.BitmapActivity;
import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.LoadingLocalResource;
import com.obvivex.video.R;
import com.obvivex.video.data.LoginManager;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.db.DatabaseHelper;
import com.obvivex.video.dialog.MovieDialog;
import com.obvivex.video.dlna.DeviceDialog;
import com.obvivex.video.dlna.dmr.player.MediaListener;
import com.obvivex.video.dlna.dmr.player.MediaplayerService;
import com.obvivex.video.h.WeiboHelper;
import com.obvivex.video.m3u8player.a.ErrorType;
import com.obvivex.video.m3u8player.a.PlayerUtils;
import com.obvivex.video.m3u8player.b.PlayerListener;
import com.obvivex.video.m3u8player.c.PlayerOptionsDialog;
import com.obvivex.video.m3u8player.c.PlayerSettingsListener;
import com.obvivex.video.utils.AlwaysMarqueeTextView;
import com.obvivex.video.menu.MenuActivity;
import com.obvivex.video.meta.HDVideo;
import com.obvivex.video.meta.Html5Info;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.PhoneDevice;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.onlive.OnliveSortUtils;
import com.obvivex.video.player.OnliveEpgFloatView;
import com.obvivex.video.player.PlayerUtil;
import com.obvivex.video.player.VTKWebAnalyzer;
import com.obvivex.video.utils.EffectUtils;
import com.obvivex.video.utils.PrefConfig;
import com.obvivex.video.utils.StringUtils;
import com.obvivex.video.utils.SystemUtils;
import com.obvivex.video.utils.ToastUtils;
import com.obvivex.video.utils.Html5Util;
import com.weibo.net.Weibo;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VideoPlayer extends BitmapActivity implements SeekBar.OnSeekBarChangeListener, PlayerListener,
        PlayerSettingsListener {

    public static final int FROM_LAUNCHER = 21;

    public static final int FROM_MOVIE_DIALOG = 22;

    public static final int FROM_SPACE = 24;

    public static final int FROM_TELE_NUMBER_DIALOG = 23;

    public static final int UI_SHOWDIALOG = 301;

    /**
     * Debounce for live switching, in milliseconds. Every channel or URL change first removes any
     * pending MSG_CODE_101 and then posts it again this long after the key press. Several quick
     * presses therefore end in a single switch to the last selection.
     */
    private static final int ONLIVE_SWITCH_DELAY = 1200;

    private final static int MSG_CODE_13 = 13;

    private final static int MSG_CODE_14 = 14;

    /**
     * Zero-based index into onliveList of the selected channel; the key-number text shows it plus
     * one. onKeyDown and onErrorAppeared wrap it at both ends of the list. Because it is static,
     * the value outlives a single activity instance.
     */
    public static int mCurrentOnliveNum;

    private final static int MSG_CODE_15 = 15;

    private final static int MSG_CODE_17 = 17;

    private final static int MSG_CODE_18 = 18;

    private final static int MSG_CODE_19 = 19;

    private final static int MSG_CODE_20 = 20;

    private static final int MSG_CODE_0 = 0;

    private static final int MSG_CODE_1 = 1;

    private static final int MSG_CODE_2 = 2;

    private static final int MSG_CODE_3 = 3;

    private static final int MSG_CODE_4 = 4;

    private static final int MSG_CODE_5 = 5;

    private static final int MSG_CODE_6 = 6;

    private static final int MSG_CODE_7 = 7;

    private static final int MSG_CODE_8 = 8;

    private static final int MSG_CODE_11 = 11;

    private final static int MSG_CODE_12 = 12;

    private static final int MSG_CODE_16 = 16;

    private static final int MSG_CODE_100 = 100;

    private static final int MSG_CODE_101 = 101;

    public static final String TAG = Alog.registerMod("ExtendActivitys.TabActivity");

    private static boolean libraryLoaded = false;

    /**
     * Scaling mode read by onSetVideoViewLayout: 0 fits the video's aspect ratio, 1 fills the
     * measured screen size, 2 boxes to 16:9 and 3 boxes to 4:3. It is static and is written by
     * onScaleChange.
     */
    public static int mViewState = 0;

    /**
     * One-based position, inside linksList, of the segment now playing. initPlayPath opens
     * get(subLinkCount - 1), and onCompletePlayback opens get(subLinkCount) before it increments
     * the value. It falls back to 1 when the curSubLinkCount extra is missing or not a number.
     */
    static int subLinkCount = 1;

    static int senseIndex = -1;

    public static boolean isPlayerReady = true;

    private LinearLayout timeView;

    AlwaysMarqueeTextView titleText;

    private TextView currentTimeText;

    private TextView totalTimeText;

    TextView onliveKeyNumText;

    /**
     * Created together with spaceLoginListener, in readOnliveIntent for live mode and in
     * initPlayPath otherwise. The teardown paths test only this field before they also call
     * spaceLoginListener.
     */
    ChildrenVideoCallback childrenVideoCallback;

    M3u8Player m3u8Player;

    private String videoSource;

    private String pSource;

    private String definitionKey;

    private Timer progressTimer;

    private String demand;

    /**
     * Single-thread pool (one core thread, one maximum thread, 3-second keep-alive) over an
     * unbounded LinkedBlockingQueue with the discard-oldest rejection policy; it is built in
     * initState.
     */
    private ThreadPoolExecutor executor;

    String subTitle;

    /**
     * Episode list of the current series. episodeIndex points into it, and playNextEpisode reads
     * the entry after that index.
     */
    List<VideoExpendInfo> expendList;

    private HdVideoCallback hdVideoCallback;

    OnliveEpgFloatView epgHelper;

    /** 当前频道列表 */
    ArrayList<OnliveInfo> onliveList;

    /**
     * Channel now playing. loadOnliveList replaces the entries of its URL list with redirect
     * targets, and onliveUrlPosition selects one of those entries.
     */
    OnliveInfo currentOnlive;

    String pendingUrl;

    private ObvivexTVApp app;

    private DatabaseHelper databaseHelper;

    String sourceKey;

    String classId;

    String spaceFlag;

    private String loginName;

    /**
     * First inner list of Html5Info.getLinksList(), holding consecutive segments of one title.
     * When initPlayPath takes this branch it sets linkListMode, which onCompletePlayback checks.
     */
    ArrayList<String> linksList;

    private String playId;

    private String movieId;

    String movieName;

    String mediaType;

    Html5Info html5Info;

    String description;

    SpaceLoginListener spaceLoginListener;

    private TextView onliveItemText;

    private TextView helpText;

    private LinearLayout onliveBottomBar;

    private RelativeLayout videoBottomBar;

    MediaListener mediaListener;

    ArrayList<HDVideo> hdList;

    String videoSourceName;

    private VideoInfo briefInfo;

    PlayerOptionsDialog optionsDialog;

    /** 触摸区域（左、中、右） */
    View touchLeftView;

    View touchMidView;

    View touchRightView;

    private View bottomBar;

    private GestureDetector gestureDetector;

    private Animation.AnimationListener animationListener;

    private ProgressBar progressBar;

    public final int GPLAYER_PAUSE = 2001;

    public final int GPLAYER_PLAY = 2002;

    public final int GPLAYER_SEEK = 2004;

    public final int GPLAYER_SETURL = 2005;

    public final int GPLAYER_STOP = 2003;

    private MenuFocusListener mediaInfo = null;

    private boolean lastFromUser = false;

    /**
     * Progress position in bar units from 0 to 1000, the maximum set in bindViews. Seek helpers
     * compare a new target with it to skip repeated work, and the D-pad moves it in steps of 10.
     */
    private int seekProgress = 0;

    /**
     * Millisecond position last written to preferences. updateProgressBar writes again only when
     * playback has moved more than 10 seconds from it, in either direction, which limits
     * preference writes during normal play.
     */
    private int lastSavedPosition = 0;

    public boolean m_bNeedGetVideoSource = false;

    private boolean trackingTouch = false;

    /** 是否显示缓冲 */
    private boolean loadingState = false;

    private boolean progressPaused = false;

    boolean switchingView = false;

    private int playbackType = 0;

    /**
     * Holds the millisecond position last passed to updateProgressAndSchedule, even though its
     * name says seconds. The progress bar is refreshed only when that position changes.
     */
    long lastProgressSecond = 0L;

    /** video尺寸高度 */
    public int m_iScreemHight_L = 0;

    /** video尺寸宽度 */
    public int m_iScreemWidth_L = 0;

    private long lastUpdateTime = 0L;

    /** 控制条显示时间 */
    int controlHideDelay = 5000;

    ImageView pauseButton = null;

    /**
     * toggleControls compares this flag with its argument. The only writes in this class set it to
     * false.
     */
    boolean controlsShown = false;

    /**
     * Parsed from the percent extra and written to preferences as "value:0". onVideoPrepared sets
     * it back to 0 once playback is under way.
     */
    long resumePercent = 0L;

    private String emptyTime = "00:00:00";

    String videoTitle = "";

    Uri videoUri = null;

    private String mimeType = null;

    BasePlayerView videoView = null;

    private boolean haveResume = false;

    /**
     * Lets setLoading apply the requested spinner and text visibility only on its first state
     * change; later changes take the other branches there.
     */
    private boolean firstLoading = true;

    boolean pausedByUser = false;

    private boolean autoHideEnabled = true;

    private boolean needsRetry = false;

    /**
     * Guard for onVideoStart, so MSG_CODE_3 is posted once per start. switchPlayerView and
     * onVideoPrepared clear it again.
     */
    boolean videoStarted = false;

    public boolean mbResume = false;

    boolean surfaceReady = true;

    private boolean preparedFlag = false;

    /** 缓冲百分比 */
    private int bufferingPercent = 0;

    /** 上次播放的位置 */
    private long lastPosition = 0L;

    /** 跳转位置 */
    private long seekTarget = 0L;

    /** 保存的位置 */
    private long savedPosition = 0L;

    /**
     * When false, startPlayback seeks to the saved position and then sets the flag back to true.
     * While it is false, updateProgressBar and onCompletePlayback write nothing to preferences.
     * initPlayPath and onDecoderChange clear it.
     */
    Boolean canSaveProgress = true;

    private float touchStartValue = -1.0F;

    float touchLastValue = -1.0F;

    /**
     * Index into the compacted clarity list built by initPlayPath; -1 means no label matched, and
     * the first URL is used. It is passed to M3u8Player and to PlayCompletionCallback.
     */
    private int definition = -1;

    boolean isOnlive = false;

    boolean linkListMode = false;

    /**
     * Zero-based index into expendList. For classes other than "E" and "D" it is also part of the
     * preference key under which progress is saved.
     */
    int episodeIndex = 0;

    private String pushUrl = null;

    private boolean isHave = false;

    Activity activity = this;

    Toast toast = null;

    /**
     * Which player view is active: 1 for surfaceVideoView, 2 for surfaceMediaPlayerView. bindViews
     * and switchPlayerView set it, and getDecodeNum reports it.
     */
    int decodeNum = 0;

    long startPosition = 0L;

    int extraIntW = 0;

    int extraIntX = 0;

    int currentSense = 0;

    /**
     * Index into currentOnlive's URL list. Channel changes reset it to 0, previousUrl and nextUrl
     * wrap it around, and updateOnliveIndexText shows it one-based.
     */
    int onliveUrlPosition = 0;

    private boolean isHd = false;

    private boolean fromLauncher = false;

    public Handler mHandler;

    private Runnable playerTask;

    /**
     * Channel number typed on the remote, built up one digit at a time in onDigitInput.
     */
    int numberInput = 0;

    boolean switchState = false;

    MediaplayerService mediaService;

    /**
     * Kind of the current URI. The constructor and initState set HTTP; the NORMAL value changes
     * the error and prepare paths, and RTSP keeps the progress bar disabled.
     */
    public UriType m_lUriType;

    /**
     * The handler and the player task exist before onCreate runs, so onCreate can post to mHandler
     * right away. Each new instance also registers its own callback with the MediaplayerService
     * singleton.
     */
    public VideoPlayer() {
        mHandler = new PlayerHandler(this);
        playerTask = new PlayerTask(this);
        mediaService = MediaplayerService.getInstance();
        mediaService.registerPlayer(new MediaPlayerCallback(this));
        m_lUriType = UriType.HTTP;
    }

    /** 加载剧集地址列表 */
    private void loadExpendUrlList() {
        // Falls back to -1 when videoSource is not a number. The episode source saved under
        // movieName + classId replaces sourceKey only when sourceKey is empty, and it is always
        // passed to the callback.
        int sourceID = -1;
        try {
            sourceID = Integer.parseInt(videoSource);
        } catch (NumberFormatException e1) {
        }

        String episodeSource = VideoDataManager.getInstance().getSharedPreferencesVideoEpisode(VideoPlayer.this,
                movieName + classId);

        if (StringUtils.isNullOrEmpty(sourceKey)) {
            sourceKey = episodeSource;
        }

        VideoDataManager.getInstance().getExpendUrlList(sourceID, sourceKey,
                new ExpendUrlCallback(this, episodeSource));
    }

    private void loadDemandExpendList() {
        // Same fallback idea as loadExpendUrlList, but with 0 as the default source id and with
        // the class and movie ids instead of a source key.
        int sourceID = 0;
        try {
            sourceID = Integer.parseInt(videoSource);
        } catch (NumberFormatException e1) {
        }
        VideoDataManager.getInstance().getExpendUrlList(sourceID, classId, movieId, new DemandExpendCallback(this));
    }

    private void playNextEpisode() {
        // Stops when there is no entry after episodeIndex. With 5 episodes and index 3, 5 < 5 is
        // false, so episode 4 plays; at index 4, 5 < 6 is true and the end-of-list branch runs.
        // That branch hides a visible control bar, or otherwise shows the children float view.
        if (expendList == null || expendList.size() < episodeIndex + 2) {
            if (epgHelper != null && epgHelper.myplay != null) {
                epgHelper.removeEpgFloatView();
            }
            if (bottomBar.isShown()) {
                try {
                    setControlBarVisible(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (childrenVideoCallback != null) {
                    try {
                        childrenVideoCallback.createPlayFloatView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return;
        }

        episodeIndex++;
        VideoExpendInfo expendInfo = expendList.get(episodeIndex);

        // VTKWebAnalyzer.parseData declares SocketTimeoutException, so it fetches over the network
        // on the calling thread. A timeout or a bad URL is only printed, and episodeIndex stays
        // advanced.
        VTKWebAnalyzer videoUrl = new VTKWebAnalyzer(classId, expendInfo.getmId(),
                expendInfo.getUrlLink(), "play", "html5");
        try {
            String jsonString = videoUrl.parseData();
            System.out.println("loadNextEpisode" + jsonString);
            // hdVideoCallback is assigned in initPlayPath, so this call relies on initPlayPath
            // having run. It receives the converted JSON, the episode's title, id and description,
            // and the new index.
            hdVideoCallback.loadVideo(Html5Util.setHtml5Json(jsonString), expendInfo.getTitle(),
                    expendInfo.getmId(), expendInfo.getDescription(), episodeIndex);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry that forwards to the private findOnliveIndex, so code outside this class body
     * can call it with a player instance.
     */
    static int access$3100(VideoPlayer player, String s, ArrayList list) {
        return player.findOnliveIndex(s, list);
    }

    /**
     * Linear scan that compares the trimmed id with each channel's trimmed English name, and the
     * first match wins. Unknown ids and empty lists give 0, the first channel. A null id or name
     * throws.
     */
    private int findOnliveIndex(String id, ArrayList<OnliveInfo> list) {
        int position = 0;
        int count = list.size();
        OnliveInfo info;
        for (int i = 0; i < count; i++) {
            info = list.get(i);
            if (id.trim().equals(info.getEnName().trim())) {
                position = i;
                break;
            }
        }
        return position;
    }

    /** 跳转到指定毫秒位置 */
    private void seekToFraction(float vaule) {
        // Treats its argument as a millisecond position, despite the float parameter: 90500.7
        // becomes 90500 and is stored in both seekProgress and seekTarget. It then runs the
        // start-tracking and stop-tracking steps in one call: show the controls, pause unless the
        // user paused, seek, resume and refresh the bar.
        int nCount = (int) vaule;

        Alog.i(TAG, "onStartTrackingTouch");
        trackingTouch = true;
        if (mHandler != null) {
            lastPosition = videoView.getCurrentPosition();
            mHandler.removeMessages(MSG_CODE_1);
            toggleControls(true);
        }

        if (videoView != null) {
            if (seekProgress != nCount) {
                seekProgress = nCount;
                if (trackingTouch)
                    seekTarget = nCount;
                if (currentTimeText != null)
                    currentTimeText.setText(PlayerUtils.stringForTime((int) seekTarget, false));
                if (!pausedByUser)
                    pause(false);
            }
            Alog.d(TAG, "onStopTrackingTouch");
            if (mHandler != null) {
                if (trackingTouch)
                    trackingTouch = false;
                if (mHandler != null) {
                    mHandler.removeMessages(MSG_CODE_1);
                    mHandler.sendEmptyMessageDelayed(MSG_CODE_1, controlHideDelay);
                }
                videoView.seekTo((int) seekTarget);
                play(true, false);
                updateProgressBar(false, true);
            }
        }
    }

    /** 位置变化时刷新进度条，并在下一整秒再次刷新 */
    private void updateProgressAndSchedule(int position, Handler handler) {
        // Posts MSG_CODE_2 for the next whole second, never sooner than 500 ms. Position 4300
        // gives 1000 - 300 = 700 ms. Position 4700 gives 300 ms, which is raised to 500 ms.
        int minDelay = 500;
        if (lastProgressSecond != position) {
            updateProgressBar(progressPaused, true);
            lastProgressSecond = position;
        }
        int delay = 1000 - position % 1000;
        handler.sendEmptyMessageDelayed(MSG_CODE_2, delay >= 500 ? delay : minDelay);
    }

    /** 跳转 */
    private void seekToPosition(long vaule) {
        // Clamps the target. A value in (0, duration] is used as given, zero or a negative value
        // becomes 0, and a value past the end keeps the full duration.
        int duration = videoView.getDuration();
        if (vaule > 0 && vaule <= duration)
            duration = (int) vaule;
        else if (vaule <= duration) {
            duration = 0;
        }
        Alog.i(TAG, "onStartTrackingTouch");

        if (mHandler != null) {
            lastPosition = videoView.getCurrentPosition();
            mHandler.removeMessages(MSG_CODE_1);
            toggleControls(true);
        }

        if (videoView != null) {
            if (lastPosition != duration) {
                // Converts the millisecond target to bar units: 150000 ms of a 600000 ms video
                // gives 150000 * 1000 / 600000 = 250.
                seekProgress = (int) (duration * 1000.0 / videoView.getDuration());
                seekTarget = duration;
                if (currentTimeText != null)
                    currentTimeText.setText(PlayerUtils.stringForTime((int) seekTarget, false));
                if (!pausedByUser)
                    pause(false);
            }
            Alog.d(TAG, "onStopTrackingTouch");

            if (mHandler != null) {
                videoView.seekTo((int) seekTarget);
                updateProgressBar(false, false);
                play(true, false);
            }
        }
    }

    /**
     * Reads everything about an on-demand item from the intent. It ends by calling
     * prepareTitleAndLoad, so each field must be set before that call.
     */
    private void readIntentExtras(Intent intent) {
        html5Info = (Html5Info) intent.getSerializableExtra("html5Info");
        pushUrl = intent.getStringExtra("pushUrl");

        // Runs only for an Html5Info item, a pushed URL or a non-empty mediaType; handleIntent
        // sets mediaType before calling this method, so that condition sees the new value.
        if ((html5Info != null) || (pushUrl != null) || (!StringUtils.isNullOrEmpty(mediaType))) {

            movieName = intent.getStringExtra("mName");

            // Each id has a fallback extra: mName falls back to title, movieId to videoId, and
            // playId to webId.
            if (movieName == null)
                movieName = intent.getStringExtra("title");

            subTitle = intent.getStringExtra("subTitle");
            classId = intent.getStringExtra("classId");
            movieId = intent.getStringExtra("movieId");

            // Decides, in prepareTitleAndLoad, between loadLauncherExpendList and
            // loadExpendUrlList.
            if ("launcher".equals(intent.getStringExtra("launcher")))
                fromLauncher = true;
            else
                fromLauncher = false;

            if (movieId == null)
                movieId = intent.getStringExtra("videoId");

            playId = intent.getStringExtra("playId");

            if (playId == null) {
                playId = intent.getStringExtra("webId");
            }

            videoSource = intent.getStringExtra("videoSource");

            if (StringUtils.isNullOrEmpty(videoSource)) {
                videoSource = "0";
            }

            pSource = intent.getStringExtra("psource");

            // A non-empty psource becomes the episode source key. loadExpendUrlList then skips the
            // key it would have read from preferences.
            if (!StringUtils.isNullOrEmpty(pSource)) {
                sourceKey = pSource;
            }

            spaceFlag = intent.getStringExtra("flagOfSpace");

            // briefInfo is replaced only when both ids are present. Otherwise the value from
            // initState stays.
            if (movieId != null && classId != null) {
                briefInfo = new VideoInfo();
                briefInfo.setClassId(classId);
                briefInfo.setId(movieId);
            }

            description = intent.getStringExtra("description");
            if (!StringUtils.isNullOrEmpty(description)) {
                description = description;
            }

            definitionKey = intent.getStringExtra("definition");

            // 初始化播放起始视源序列值
            try {
                subLinkCount = Integer.parseInt(intent.getStringExtra("curSubLinkCount"));
            } catch (NumberFormatException e1) {
                subLinkCount = 1;
            }

            demand = intent.getStringExtra("demand");

            // 电视剧第几集
            try {
                episodeIndex = Integer.parseInt(intent.getStringExtra("videoEpisode"));
            } catch (Exception e) {
                episodeIndex = 0;
            }

            // A resume point passed in the intent is saved in the same "position:duration" form
            // that startPlayback reads, with 0 for the duration. A non-numeric value is only
            // printed.
            String temp = intent.getStringExtra("percent");

            if (temp != null) {
                try {
                    resumePercent = Long.parseLong(temp);
                    startPosition = resumePercent;
                    // Classes "E" and "D" build the key from the title, class id, subtitle and
                    // description. Every other class uses the title, class id and episode index,
                    // as updateProgressBar and onCompletePlayback do.
                    if ("E".equals(classId) || "D".equals(classId))
                        VideoDataManager.getInstance().setSharedPreferencesVideo(this,
                                movieName + classId + subTitle + description,
                                String.valueOf(resumePercent) + ":" + "0");
                    else
                        VideoDataManager.getInstance().setSharedPreferencesVideo(this,
                                movieName + classId + episodeIndex,
                                String.valueOf(resumePercent) + ":" + "0");
                } catch (NumberFormatException e3) {
                    e3.printStackTrace();
                }
            }

            prepareTitleAndLoad();
        }
    }

    /** 打开视频地址，恢复上次播放进度并记录历史 */
    private void startPlayback(LoginManager loginManager) {
        // Hands the URI to the view, then restores the saved position, records history and may
        // post to Weibo.
        System.out.println("==" + videoUri);
        videoView.setVideoURI(videoUri);
        videoView.openMediaFile();
        // The restore runs only when canSaveProgress is false and the item is not live. It reads
        // the "position:duration" value saved under the same key scheme and seeks to the position.
        if (!canSaveProgress && !isOnlive) {
            if ("E".equals(classId) || "D".equals(classId)) {
                VideoDataManager.getInstance().getSharedPreferencesVideo(VideoPlayer.this,
                        movieName + classId + subTitle + description);
            } else {
                VideoDataManager.getInstance().getSharedPreferencesVideo(VideoPlayer.this,
                        movieName + classId + episodeIndex);
            }

            if (!canSaveProgress && !isOnlive) {
                String tmp;
                if ("E".equals(classId) || "D".equals(classId)) {
                    tmp = VideoDataManager.getInstance().getSharedPreferencesVideo(VideoPlayer.this,
                            movieName + classId + subTitle + description);
                } else {
                    tmp = VideoDataManager.getInstance().getSharedPreferencesVideo(VideoPlayer.this,
                            movieName + classId + episodeIndex);
                }

                // Only the part before the colon is used. For "150000:600000", playback seeks to
                // 150000 ms and is resumed with the 3.5-second progress timer.
                if (tmp != null && !StringUtils.isNullOrEmpty(tmp)) {
                    String posString = tmp.split(":")[0];
                    seekTarget = Integer.parseInt(posString);
                    videoView.seekTo((int) seekTarget);

                    toggleControls(true);
                    updateProgressBar(false, false);
                    play(true, true);
                }
            }
        }

        // From here on, progress ticks may save positions again.
        canSaveProgress = true;
        if (loginManager != null) {
            if (!isOnlive) {
                // History is recorded only for on-demand items; live channels skip it.
                loginManager.toAddHistory(classId, movieId, subTitle, playId, new HistoryCallback(this));
            }

            // Live channels may come without a movie name, so the channel's display name is used
            // for the Weibo text.
            if (StringUtils.isNullOrEmpty(movieName) && currentOnlive != null) {
                movieName = currentOnlive.getZhName();
            }
            // Posts only if the auto-send preference is on (true when unset), a Weibo access token
            // exists and a login name is present.
            if (PrefConfig.getBooleanPreferences(
                    ObvivexTVApp.getContext().getString(R.string.Preference_IS_AUTO_SEND_WEIBO), true)
                    && Weibo.getInstance().getAccessToken() != null
                    && !StringUtils.isNullOrEmpty(ObvivexTVApp.getLoginName())) {
                WeiboHelper.update(getString(R.string.weibo_speaker)
                        + getString(R.string.left_brackets) + movieName
                        + getString(R.string.right_brackets));
            }
        }
    }

    static void access$3500(VideoPlayer player, float fraction) {
        player.seekToFraction(fraction);
    }

    static void access$3600(VideoPlayer player, int i) {
        player.switchPlayerView(i);
    }

    static void access$3700(VideoPlayer player, int i, Handler handler) {
        player.updateProgressAndSchedule(i, handler);
    }

    static void access$3900(VideoPlayer player, Intent intent) {
        player.readOnliveIntent(intent);
    }

    static void access$4200(VideoPlayer player, LoginManager loginManager) {
        player.startPlayback(loginManager);
    }

    static void access$5300(VideoPlayer player, boolean forceVisible) {
        player.toggleControls(forceVisible);
    }

    private void loadLocalVideoInfo(VideoInfo videoInfo) {
        VideoDataManager.getInstance().getVideoInfo(videoInfo, new VideoInfoCallback(this));
    }

    /**
     * A null URL is not stored, so the last saved URL stays.
     */
    private void saveLastUrl(String url) {
        if (url != null)
            VideoDataManager.setSharedPreferences(this, "url", url);
    }

    /**
     * Each start uses a fresh raw Thread. The runnable gets mHandler and reports back through it;
     * no thread is reused or joined.
     */
    private void startClassPlayThread(String keyId, String playId, String url, Handler handler) {
        ClassPlayRunnable runnable = new ClassPlayRunnable(this, keyId, playId, url, handler);
        Thread thread = new Thread(runnable);
        thread.start();
    }

    final void startExtraPlayThread(String keyId, String videoSource, String playId, Handler handler,
            String from) {
        ExtraPlayRunnable runnable = new ExtraPlayRunnable(this, keyId, playId, videoSource, handler, from);
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /** 初始化原始频道信息 */
    private void loadOnliveInfo(boolean updateTitle) {
        // updateTitle is passed to the callback; onKeyDown passes true when the center key is
        // pressed without an EPG helper.
        VideoDataManager.getInstance().getInitOnliveInfo(new InitOnliveCallback(this, updateTitle));
    }

    /** 更新进度条 */
    private void updateProgressBar(boolean showControl, boolean needNotice) {
        // Refreshes the bar and time label from the view, and saves the position when it has moved
        // far enough.
        int cPosition = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        // The guard keeps duration / 1000 from being 0; without it, a clip under one second would
        // divide by zero.
        if (duration > 1000) {
            // A 600000 ms video gives 600 ms per bar unit, so position 300000 shows as 300000 /
            // 600 = 500.
            int progressPosition = cPosition / (duration / 1000);
            // Despite its name, a true showControl skips every UI update and save;
            // setBottomBarHidden passes its hidden flag here.
            if (!showControl) {
                progressBar.setProgress(progressPosition);
                currentTimeText.setText(PlayerUtils.stringForTime(cPosition, false));
                // Saves only when saving is allowed, the caller asks for it, the item is not live
                // and the position is more than 10000 ms from lastSavedPosition in either
                // direction.
                if (canSaveProgress && needNotice && !isOnlive
                        && (cPosition - lastSavedPosition > 10 * 1000 || cPosition - lastSavedPosition < -10 * 1000)) {
                    if ("E".equals(classId) || "D".equals(classId)) {
                        VideoDataManager.getInstance().setSharedPreferencesVideo(this,
                                movieName + classId + subTitle + description,
                                String.valueOf(cPosition) + ":" + String.valueOf(duration));
                        lastSavedPosition = cPosition;
                    } else {
                        VideoDataManager.getInstance().setSharedPreferencesVideo(this,
                                movieName + classId + episodeIndex,
                                String.valueOf(cPosition) + ":" + String.valueOf(duration));
                        lastSavedPosition = cPosition;
                    }
                }
            }
        }
    }

    /** 按进度条千分比跳转 */
    private void seekByFraction(boolean bIsInc, boolean bAbsolute, float fraction) {
        // Absolute mode maps a 0–1 fraction to bar units (0.25 gives 250). Relative mode moves 10
        // units from seekProgress, and backward steps stop at 0.
        int target;
        if (bAbsolute) {
            target = (int) (1000.0F * fraction);
        } else if (bIsInc) {
            target = seekProgress + 10;
        } else {
            target = seekProgress - 10;
            if (target <= 0) {
                target = 0;
            }
        }
        Alog.i(TAG, "onStartTrackingTouch");
        trackingTouch = true;
        if (mHandler != null) {
            lastPosition = videoView.getCurrentPosition();
            mHandler.removeMessages(MSG_CODE_1);
            toggleControls(true);
        }
        if (videoView != null) {
            if (seekProgress != target) {
                seekProgress = target;
                if (trackingTouch)
                    seekTarget = target * (videoView.getDuration() / 1000);
                if (currentTimeText != null)
                    currentTimeText.setText(PlayerUtils.stringForTime((int) seekTarget, false));
                if (!pausedByUser)
                    pause(false);
            }
            Alog.d(TAG, "onStopTrackingTouch");
            if (mHandler != null) {
                if (trackingTouch)
                    trackingTouch = false;
                videoView.seekTo((int) seekTarget);
                // Absolute seeks restart with the 5-second timer and relative D-pad steps with the
                // 3.5-second one; the two paths in play differ only in those delays.
                if (bAbsolute) {
                    play(true, false);
                } else {
                    play(true, true);
                }
                updateProgressBar(false, true);
            }
        }
    }

    /** 按秒跳转 */
    private void seekBySeconds(boolean bIsInc, boolean bAbsolute, int seconds) {
        // Works in seconds. Absolute mode uses seconds * 1000. Relative mode adds or removes 10
        // seconds, so 90 forward gives 100000 ms, and a backward result stops at 0.
        int target;
        if (bAbsolute) {
            target = seconds * 1000;
        } else if (bIsInc) {
            target = (seconds + 10) * 1000;
        } else {
            target = (seconds - 10) * 1000;
            if (target <= 0) {
                target = 0;
            }
        }
        Alog.i(TAG, "onStartTrackingTouch");
        trackingTouch = true;
        if (mHandler != null) {
            lastPosition = videoView.getCurrentPosition();
            mHandler.removeMessages(MSG_CODE_1);
            toggleControls(true);
        }
        if (videoView != null) {
            // Compares the current millisecond position with the millisecond target, so a seek to
            // the current spot skips the label and pause steps but still seeks and resumes.
            if (lastPosition != target) {
                seekProgress = (int) (target * 1000.0 * 1000.0 / videoView.getDuration());
                if (trackingTouch)
                    seekTarget = target;
                if (currentTimeText != null)
                    currentTimeText.setText(PlayerUtils.stringForTime((int) seekTarget, false));
                if (!pausedByUser)
                    pause(false);
            }
            Alog.d(TAG, "onStopTrackingTouch");
            if (mHandler != null) {
                if (trackingTouch)
                    trackingTouch = false;
                videoView.seekTo((int) seekTarget);
                if (bAbsolute) {
                    play(true, false);
                } else {
                    play(true, true);
                }
                updateProgressBar(false, true);
            }
        }
    }

    /** 校验设备是否已授权，未授权时通知界面弹框 */
    private boolean checkDeviceAuthorized(String deviceId, String deviceName) {
        // True when authentication is off or the id is already the application's phone device. An
        // unknown device is stored and, like a device whose flag is not "1", triggers
        // UI_SHOWDIALOG with the id and returns false. A flagged device becomes the current phone
        // device.
        boolean authorized = true;
        if (ObvivexTVApp.getAuthentication() && !deviceId.equals(ObvivexTVApp.getPhoneDeviceId())) {
            PhoneDevice device = databaseHelper.checkPhoneDevice(deviceId);
            Message message = mHandler.obtainMessage(UI_SHOWDIALOG, deviceId);
            if (device == null) {
                databaseHelper.insetPhoneDevices(deviceId, deviceName);
                mHandler.sendMessage(message);
                authorized = false;
            } else if ("1".equals(device.getmDevicesFlag())) {
                ObvivexTVApp.setPhoneDeviceId(deviceId);
            } else {
                mHandler.sendMessage(message);
                authorized = false;
            }
        }
        return authorized;
    }

    /**
     * Must run after setContentView, because bindViews looks up views; onCreate calls it once the
     * layout is set.
     */
    private void initState() {
        briefInfo = null;

        briefInfo = VideoDataManager.getBriefInfo();

        isHd = getIntent().getBooleanExtra("HD", false);
        hdList = getIntent().getParcelableArrayListExtra("hdList");
        videoSourceName = getIntent().getStringExtra("videoSourceName");

        toast = new Toast(getApplicationContext());

        bindViews();

        m_lUriType = UriType.HTTP;

        // The gesture detector is fed from onTouchEvent.
        gestureDetector = new GestureDetector(new GestureListener(this, null));

        executor = new ThreadPoolExecutor(1, 1, 3L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadPoolExecutor.DiscardOldestPolicy());

        app = (ObvivexTVApp) getApplication();

        databaseHelper = new DatabaseHelper(this);
    }

    /** 显示或隐藏bar */
    private void setControlBarVisible(int visibility) {
        // Only changes state when the bar's shown state differs, so repeated calls do not start
        // the show or hide animation again.
        if (visibility == View.VISIBLE) {
            if (!bottomBar.isShown()) {
                showControlBar();
            }
        } else if (bottomBar.isShown()) {
            hideControlBar();
        }
    }

    /**
     * Turns on live mode when either a channel object or the onliveFlag extra is present. It then
     * loads the channel list and creates the live float-view callbacks.
     */
    private void readOnliveIntent(Intent intent) {
        currentOnlive = (OnliveInfo) intent.getSerializableExtra("onliveInfo");
        isOnlive = intent.getBooleanExtra("onliveFlag", false);
        onliveUrlPosition = intent.getIntExtra("curOnliveUrlPosition", 0);
        intent.getIntExtra("onliveNum", 1);
        if (currentOnlive != null || isOnlive) {
            isOnlive = true;
            loadOnliveList();
            childrenVideoCallback = new ChildrenVideoCallback(this, null, null, true);
            spaceLoginListener = new SpaceLoginListener(this, null, null, true, new PlayCompletionCallback(this, 0));
        }
    }

    static void access$5600(VideoPlayer player, long position) {
        player.seekToPosition(position);
    }

    static void access$5900(VideoPlayer player, boolean shown) {
        player.setLoading(shown);
    }

    /**
     * Stores the channel id under the channel-name preference key; loadOnliveList and onStop write
     * it along with the channel number.
     */
    private void saveOnliveName(String name) {
        VideoDataManager.setSharedPreferences(this, getString(R.string.sharedPreferences_onlive_name), name);
    }

    /**
     * Stores a new device unless it is the current phone device or already in the database. Unlike
     * checkDeviceAuthorized, it sends no dialog message.
     */
    private void registerPhoneDevice(String deviceId, String deviceName) {
        if (!deviceId.equals(ObvivexTVApp.getPhoneDeviceId()) && databaseHelper.checkPhoneDevice(deviceId) == null) {
            databaseHelper.insetPhoneDevices(deviceId, deviceName);
        }
    }

    private void startWebPlayThread(String keyId, String playId, String webId, Handler handler) {
        WebPlayRunnable runnable = new WebPlayRunnable(this, keyId, playId, webId, handler);
        Thread thread = new Thread(runnable);
        thread.start();
    }

    private void startUrlPlayThread(String keyId, String playId, String url, Handler handler, String from) {
        UrlPlayRunnable runnable = new UrlPlayRunnable(this, keyId, playId, url, handler);
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * Live mode clears demand and locks the bar at 0. On-demand mode sets demand to "demand",
     * which makes prepareTitleAndLoad use loadDemandExpendList, and cancels the progress timer.
     */
    private void setOnliveMode(boolean isOnlive) {
        if (isOnlive) {
            this.isOnlive = true;
            demand = null;
            progressBar.setEnabled(false);
            progressBar.setProgress(0);
        } else {
            this.isOnlive = false;
            demand = "demand";
            if (progressTimer != null)
                progressTimer.cancel();
        }
    }

    /** 请求地址并返回重定向后的最终地址，失败时返回原地址 */
    final String resolveRedirectUrl(String url, String ignored) {
        if (url != null && !url.equals("")) {
            HttpURLConnection connection = null;
            try {
                // Line breaks are removed and the ends trimmed before opening the connection. On
                // any exception the original, untrimmed argument is returned.
                String trimmedUrl = url.replaceAll("\n", "").trim();
                connection = (HttpURLConnection) new URL(trimmedUrl).openConnection();
                connection.setRequestProperty("user-agent",
                        "Mozilla/5.0 (iPhone; U; CPU iPhone OS 4_3_3 like Mac OS X; en-us) AppleWebKit/533.17.9 (KHTML, like Gecko) Version/5.0.2 Mobile/8J2 Safari/6533.18.5");
                // Each request carries a mobile user-agent and a fresh random 16-character hex
                // Cookie value, with 20-second connect and read timeouts.
                connection.setRequestProperty("Cookie", randomHex(16));
                connection.setConnectTimeout(20000);
                connection.setReadTimeout(20000);
                // Reading the headers is what sends the request; without this call, getURL would
                // still return the URL before any redirect.
                connection.getHeaderFields();
                url = connection.getURL().toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return url;
    }

    /**
     * Picks one of three sources, in this order: a "URI" extra, the intent's data URI, or the
     * on-demand and live extras. The first two post MSG_CODE_19 at once.
     */
    final void handleIntent() {
        loginName = ObvivexTVApp.getLoginName();
        Intent intent = getIntent();

        String uri;
        try {
            uri = intent.getStringExtra("URI");
        } catch (Exception e) {
            e.printStackTrace();
            uri = null;
        }

        if (uri != null && !"".equals(uri)) {
            videoUri = Uri.parse(uri);
            // 开启一个线程处理显示和播放视频
            mHandler.sendEmptyMessage(MSG_CODE_19);
        } else if (intent == null) {
            Alog.i(TAG, "intent is null!");
            finish();
        } else {
            videoUri = intent.getData();
            mimeType = intent.getType();
            // Only the loading label depends on the MIME type: audio types get the music text,
            // everything else the video text.
            if (mimeType != null && mimeType.startsWith("audio")) {
                ((TextView) findViewById(R.id.loadingmovie)).setText(R.string.s_loadingmusic);
            } else {
                ((TextView) findViewById(R.id.loadingmovie)).setText(R.string.s_loadingplay);
            }
            // A data URI always gets click and long-click handling on all three touch zones,
            // because data URIs are never live.
            if (videoUri != null) {
                touchLeftView.setClickable(true);
                touchMidView.setClickable(true);
                touchRightView.setClickable(true);

                TouchClickListener touchClickListener = new TouchClickListener(this);
                touchLeftView.setOnClickListener(touchClickListener);
                touchLeftView.setOnLongClickListener(touchClickListener);
                touchMidView.setOnClickListener(touchClickListener);
                touchMidView.setOnLongClickListener(touchClickListener);
                touchRightView.setOnClickListener(touchClickListener);
                touchRightView.setOnLongClickListener(touchClickListener);

                // 开启一个线程处理显示和播放视频
                mHandler.sendEmptyMessage(MSG_CODE_19);
            } else {
                // mediaType must be read before readIntentExtras, whose gate checks it.
                mediaType = intent.getStringExtra("mType");

                readIntentExtras(intent);

                // 判断是否是直播过来的
                readOnliveIntent(intent);

                // Live mode uses raw touch listeners on the three zones, while on-demand playback
                // uses click and long-click listeners.
                if (isOnlive) {
                    touchLeftView.setOnTouchListener(new TouchListener(VideoPlayer.this, touchLeftView));
                    touchMidView.setOnTouchListener(new TouchListener(VideoPlayer.this, touchMidView));
                    touchRightView.setOnTouchListener(new TouchListener(VideoPlayer.this, touchRightView));
                } else {
                    touchLeftView.setClickable(true);
                    touchMidView.setClickable(true);
                    touchRightView.setClickable(true);

                    TouchClickListener touchClickListener = new TouchClickListener(this);
                    touchLeftView.setOnClickListener(touchClickListener);
                    touchLeftView.setOnLongClickListener(touchClickListener);
                    touchMidView.setOnClickListener(touchClickListener);
                    touchMidView.setOnLongClickListener(touchClickListener);
                    touchRightView.setOnClickListener(touchClickListener);
                    touchRightView.setOnLongClickListener(touchClickListener);
                }

                // Shows the no-URL toast and finishes when neither extras path produced a URI,
                // live mode or a media type.
                if (videoUri == null && !isOnlive && StringUtils.isNullOrEmpty(mediaType)) {
                    showNoUrlAndExit();
                }
            }
        }
    }

    /** 切换播放器view */
    private void switchPlayerView(int playerType) {
        // Stops and tears down the active view, then shows the other one and starts again. Types 0
        // and 1 select surfaceVideoView, and type 2 selects surfaceMediaPlayerView.
        videoView.stopPlayback();
        videoView.getSurfaceView().setVisibility(View.GONE);
        videoView.uninitVideoView();
        videoView = null;
        // switchingView changes later handling: onErrorAppeared and onPreparedPlayback skip their
        // NORMAL-URI checks while it is set.
        switchingView = true;
        if (playerType == 1 || playerType == 0) {
            videoView = (BasePlayerView) findViewById(R.id.surfaceVideoView);
            decodeNum = 1;
        } else if (playerType == 2) {
            videoView = (BasePlayerView) findViewById(R.id.surfaceMediaPlayerView);
            decodeNum = 2;
        }

        videoView.setOnActivityCallBack(this);

        videoView.getSurfaceView().setVisibility(View.VISIBLE);

        // Clearing videoStarted lets onVideoStart post MSG_CODE_3 again for the new view.
        videoStarted = false;
        onVideoStart();
    }

    static void access$6300(VideoPlayer player, boolean hidden) {
        player.setBottomBarHidden(hidden);
    }

    /**
     * With controlsShown false, true shows the bar and false hides it. The bar stays hidden while
     * the poster view is visible.
     */
    private void toggleControls(boolean forceVisible) {
        if (controlsShown == forceVisible) {
            setControlBarVisible(View.GONE);
        } else {
            mHandler.removeMessages(MSG_CODE_1);

            if (forceVisible) {
                // 海报展示界面不显示播控条
                if (findViewById(R.id.playlogo).getVisibility() == View.VISIBLE) {
                    setControlBarVisible(View.GONE);
                    controlsShown = false;
                } else
                    setControlBarVisible(View.VISIBLE);
            } else {
                controlsShown = forceVisible;
                setControlBarVisible(View.GONE);
            }
        }
    }

    /** 显示bar */
    private void showControlBar() {
        // Slides the bar and the channel-number label in over 500 ms, with different last
        // arguments for each view.
        EffectUtils.buttomEffectShow(bottomBar, 1.0F, true, 500, 0);
        EffectUtils.buttomEffectShow(onliveKeyNumText, 1.0F, true, 500, 1);
    }

    /** 显示缓存百分比 */
    private void setBufferProgress(int percent) {
        // Converts a buffer percentage to bar units, so 45 % gives 450 of 1000.
        progressBar.setSecondaryProgress(percent * 1000 / 100);
    }

    static void access$6600(VideoPlayer player, boolean updateTitle) {
        player.loadOnliveInfo(updateTitle);
    }

    /**
     * Passes hidden on as updateProgressBar's first flag, so the bar and the saved position are
     * refreshed only when the bar is being shown.
     */
    private void setBottomBarHidden(boolean hidden) {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.bottombar);
        if (layout != null) {
            layout.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        updateProgressBar(hidden, true);
    }

    /** 隐藏bar */
    private void hideControlBar() {
        EffectUtils.buttomEffectHidden(bottomBar, 1.0F, true, 500, 0);
        EffectUtils.buttomEffectHidden(onliveKeyNumText, 1.0F, true, 500, 1);
    }

    private void saveOnliveChannel(int num) {
        VideoDataManager.setSharedPreferences(this, getString(R.string.sharedPreferences_onlive),
                String.valueOf(num));
    }

    static void access$6900(VideoPlayer player, int i) {
        player.saveOnliveChannel(i);
    }

    static void access$7000(VideoPlayer player, String s) {
        player.saveOnliveName(s);
    }

    /** 是否显示缓冲 */
    private void setLoading(boolean bIsShown) {
        // loadingState is set only on the first change. After that, a request that differs from it
        // hides the spinner, text and poster. A request that matches it shows only the spinner
        // when asked to, or otherwise hides all three.
        if (loadingState != bIsShown) {
            if (firstLoading) {
                firstLoading = false;
                if (bIsShown) {
                    findViewById(R.id.LoadingProgressBar).setVisibility(View.VISIBLE);
                    findViewById(R.id.loadingmovie).setVisibility(View.VISIBLE);
                    findViewById(R.id.playlogo).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.LoadingProgressBar).setVisibility(View.GONE);
                    findViewById(R.id.loadingmovie).setVisibility(View.GONE);
                    findViewById(R.id.playlogo).setVisibility(View.GONE);
                }
                loadingState = bIsShown;
            } else {
                findViewById(R.id.LoadingProgressBar).setVisibility(View.GONE);
                findViewById(R.id.loadingmovie).setVisibility(View.GONE);
                findViewById(R.id.playlogo).setVisibility(View.GONE);
            }
        } else {
            if (bIsShown) {
                ((ProgressBar) findViewById(R.id.LoadingProgressBar)).setVisibility(View.VISIBLE);
                findViewById(R.id.loadingmovie).setVisibility(View.GONE);
                findViewById(R.id.playlogo).setVisibility(View.GONE);
            } else {
                findViewById(R.id.LoadingProgressBar).setVisibility(View.GONE);
                findViewById(R.id.loadingmovie).setVisibility(View.GONE);
                findViewById(R.id.playlogo).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Class "M" skips the episode lists. Any other class with a mediaType returns after loading
     * the episode list, so initPlayPath runs only for "M" or when mediaType is empty.
     */
    private void prepareTitleAndLoad() {
        videoTitle = Html5Util.setTitle(movieName, subTitle);

        if (!"M".equals(classId)) {
            if ("demand".equals(demand))
                loadDemandExpendList();
            else {
                if (fromLauncher)
                    loadLauncherExpendList();
                else
                    loadExpendUrlList();
            }
        }

        if (!StringUtils.isNullOrEmpty(mediaType) && !"M".equals(classId))
            return;

        initPlayPath(0);
    }

    /**
     * Works only in live mode. Pressing 1 then 2 gives 12; digits are added only while the number
     * is below 1000. Each digit cancels a pending channel switch and posts MSG_CODE_16 two seconds
     * later, so only the last digit's timer fires.
     */
    private void onDigitInput(int digit) {
        if (isOnlive) {
            if (numberInput < 1000) {
                numberInput = numberInput * 10 + digit;
                onliveKeyNumText.setText(String.valueOf(numberInput));
                onliveKeyNumText.setVisibility(View.VISIBLE);
            }
            mHandler.removeMessages(MSG_CODE_101);
            mHandler.removeMessages(MSG_CODE_16);
            mHandler.sendEmptyMessageDelayed(MSG_CODE_16, 2 * 1000);
        }
    }

    static void access$7400(VideoPlayer player, String s) {
        player.saveLastUrl(s);
    }

    /** 生成指定长度的随机十六进制串 */
    private String randomHex(int length) {
        // Builds length characters from 0–9 and A–F, using one new Random per character.
        String s = "";
        for (int i = 0; i < length; i++) {
            int nextInt = new Random().nextInt(16);
            if (nextInt < 10) {
                s = s + nextInt;
            } else if (nextInt == 10) {
                s = s + "A";
            } else if (nextInt == 11) {
                s = s + "B";
            } else if (nextInt == 12) {
                s = s + "C";
            } else if (nextInt == 13) {
                s = s + "D";
            } else if (nextInt == 14) {
                s = s + "E";
            } else if (nextInt == 15) {
                s = s + "F";
            }
        }
        return s;
    }

    /**
     * Uses the list cached on MenuActivity when it exists. Otherwise it asks VideoDataManager for
     * the "online" list, and the rest of this method is skipped.
     */
    private void loadOnliveList() {
        onliveList = MenuActivity.onliveAllList;
        if (onliveList == null) {
            VideoDataManager.getInstance().getOnliveInfo("online", new OnliveLoadCallback(VideoPlayer.this));
        } else {
            if (onliveList != null && isOnlive) {
                // A channel with an id is located by name match. One without an id uses its stored
                // source number. Both are saved before the saved number is read back below.
                if (currentOnlive != null) {
                    if (currentOnlive.getId() != null) {
                        mCurrentOnliveNum = findOnliveIndex(currentOnlive.getId(), onliveList);
                        saveOnliveChannel(mCurrentOnliveNum);
                        saveOnliveName(currentOnlive.getId());
                    } else {
                        mCurrentOnliveNum = currentOnlive.getmOnliveSource();
                        saveOnliveChannel(mCurrentOnliveNum);
                        saveOnliveName(currentOnlive.getId());
                    }
                } else {
                    mCurrentOnliveNum = 0;
                }

                // 当前直播源
                mCurrentOnliveNum = loadSavedOnliveNum();
                currentOnlive = onliveList.get(mCurrentOnliveNum);

                if (isOnlive)
                    onliveKeyNumText.setText(String.valueOf(mCurrentOnliveNum + 1));

                OnliveSortUtils.UpdateSort(this, currentOnlive);
                currentOnlive.setmOnliveSource(mCurrentOnliveNum);

                List<String> letvUrls = currentOnlive.getLetvUrls();

                List<String> mUrls = currentOnlive.getmUrls();
                // Index i is used in letvUrls too, so that list must be at least as long as mUrls.
                // Each call blocks for up to 20 seconds to connect and 20 to read, and only
                // non-empty results replace the stored URL.
                for (int i = 0; i < mUrls.size(); i++) {
                    String newUrl = resolveRedirectUrl(letvUrls.get(i), null);
                    if (newUrl != null && !newUrl.equals("")) {
                        mUrls.set(i, newUrl);
                    }
                }

                // onliveUrlPosition comes from the intent and must be a valid index into the
                // rewritten list.
                String currentUrl = currentOnlive.getmUrls().get(onliveUrlPosition);
                if (currentUrl != null)
                    saveLastUrl(currentUrl);
                if (currentUrl == null) {
                    showNoUrlAndExit();
                    return;
                }
                videoUri = Uri.parse(currentUrl);
                updateOnliveIndexText();

                videoTitle = currentOnlive.getZhName();

                if (mHandler != null)
                    mHandler.sendEmptyMessage(MSG_CODE_19);
            }

            loadOnliveInfo(false);
            updateOnliveBar();
        }
    }

    /**
     * Shows the one-based position and the URL count, e.g. "(2/3)" for position 1 of three URLs,
     * or an empty text when the channel has no URL list.
     */
    final void updateOnliveIndexText() {
        if (currentOnlive.getmUrls() != null) {
            int count = currentOnlive.getmUrls().size();
            StringBuffer buffer = new StringBuffer();
            buffer.append("(").append(String.valueOf(onliveUrlPosition + 1)).append("/")
                    .append(String.valueOf(count)).append(")");
            onliveItemText.setText(buffer.toString());
        } else {
            onliveItemText.setText("");
        }
    }

    /** 直播源信息展示 */
    final void updateOnliveNames() {
        // Refreshes the previous-channel and current-channel labels after an up or down key press.
        // The previous label changes only when the index is above 0; a missing name shows a fixed
        // placeholder.
        TextView mTitle = (TextView) findViewById(R.id.tv_title_onlive);
        TextView mPreProgramTitle = (TextView) findViewById(R.id.onlive_PreOnlive);
        TextView mNextProgramTitle = (TextView) findViewById(R.id.onlive_NextOnlive);

        TextView currentTitle = (TextView) findViewById(R.id.onlive_PreOnlive_play);
        TextView tomorrowTitle = (TextView) findViewById(R.id.onlive_NextOnlive_play);

        onliveList.size();

        if (mCurrentOnliveNum > 0) {
            OnliveInfo tempInfo = onliveList.get(mCurrentOnliveNum - 1);
            mPreProgramTitle.setText(getResources().getString(R.string.up_channel)
                    + tempInfo.getZhName());
        }

        OnliveInfo currentInfo = onliveList.get(mCurrentOnliveNum);
        String today = currentInfo.getZhName() != null ? currentInfo.getZhName() : "暂无数据";
        mTitle.setText(getResources().getString(R.string.current_channel) + today);

        tomorrowTitle.setText("");
        tomorrowTitle.setText("");
    }

    /**
     * Live mode swaps in the channel bar and recomputes mCurrentOnliveNum from the channel id;
     * on-demand mode shows the video bar with its help text.
     */
    final void updateOnliveBar() {
        if (isOnlive) {
            onliveBottomBar.setVisibility(View.VISIBLE);
            videoBottomBar.setVisibility(View.GONE);

            TextView mTitle = (TextView) findViewById(R.id.tv_title_onlive);
            TextView mPreProgramTitle = (TextView) findViewById(R.id.onlive_PreOnlive);
            TextView mNextProgramTitle = (TextView) findViewById(R.id.onlive_NextOnlive);

            String today = currentOnlive.getZhName() != null ? currentOnlive.getZhName() : "暂无数据";
            mTitle.setText(getResources().getString(R.string.current_channel) + today);

            TextView currentTitle = (TextView) findViewById(R.id.onlive_PreOnlive_play);
            TextView tomorrowTitle = (TextView) findViewById(R.id.onlive_NextOnlive_play);

            int size = onliveList.size();

            mCurrentOnliveNum = findOnliveIndex(currentOnlive.getId(), onliveList);
            if (mCurrentOnliveNum > 0) {
                OnliveInfo tempInfo = onliveList.get(mCurrentOnliveNum - 1);
                mPreProgramTitle.setText(getResources().getString(R.string.up_channel)
                        + tempInfo.getZhName());
            }

            if (currentOnlive.getmEpgTitles() != null) {
                int count = currentOnlive.getmEpgTitles().size();

                if (count == 1) {
                    tomorrowTitle.setText("");
                }

                for (int i = 0; i < count && (i == 0 || i != 1); i++) {
                }
            } else {
                currentTitle.setText("");
                tomorrowTitle.setText("");
            }

            // The next-channel label changes only when a following channel exists, so on the last
            // channel it keeps its previous text.
            if (mCurrentOnliveNum < size - 1) {
                OnliveInfo tempInfo = onliveList.get(mCurrentOnliveNum + 1);
                mNextProgramTitle.setText(getResources().getString(R.string.down_channel)
                        + tempInfo.getZhName());
            }
        } else {
            onliveBottomBar.setVisibility(View.GONE);
            videoBottomBar.setVisibility(View.VISIBLE);
            helpText.setText(String.valueOf(getResources().getString(R.string.str_videoplayer_video_help)));
        }
    }

    /**
     * Returns 0 if the root view is missing, and also before layout, since getWidth is 0 then;
     * onSurfaceCreated tries again while a measured size is still 0.
     */
    private int getRootWidth() {
        View rootView = findViewById(R.id.video_root_view);
        if (rootView != null)
            return rootView.getWidth();
        else
            return 0;
    }

    private int getRootHeight() {
        View rootView = findViewById(R.id.video_root_view);
        if (rootView != null)
            return rootView.getHeight();
        else
            return 0;
    }

    /** 初始化界面 */
    private void bindViews() {
        // Caches the control views and wires the pause button.
        Alog.d(TAG, "resetControlBar");
        bottomBar = findViewById(R.id.bottombar);

        onliveKeyNumText = (TextView) findViewById(R.id.onlive_keyNum_text);
        pauseButton = (ImageView) findViewById(R.id.pause);
        progressBar = (ProgressBar) findViewById(R.id.progressBarl);

        timeView = (LinearLayout) findViewById(R.id.time_view);
        totalTimeText = (TextView) findViewById(R.id.timel);
        currentTimeText = (TextView) findViewById(R.id.time_currentl);
        titleText = (AlwaysMarqueeTextView) findViewById(R.id.tv_title);
        onliveItemText = (TextView) findViewById(R.id.onlive_cur_item);
        helpText = (TextView) findViewById(R.id.help_tv);

        onliveBottomBar = (LinearLayout) findViewById(R.id.bottombar_onlive);
        videoBottomBar = (RelativeLayout) findViewById(R.id.bottombar_video);

        touchLeftView = findViewById(R.id.touch_left);
        touchMidView = findViewById(R.id.touch_mid);
        touchRightView = findViewById(R.id.touch_right);

        pauseButton.setOnClickListener(new PlayPauseClickListener(VideoPlayer.this));

        // The first view (decoder 1) plays until the options switch decoders (switchPlayerView).
        ((BasePlayerView) findViewById(R.id.surfaceMediaPlayerView)).getSurfaceView().setVisibility(View.GONE);
        videoView = (BasePlayerView) findViewById(R.id.surfaceVideoView);
        videoView.setOnActivityCallBack(this);
        decodeNum = 1;

        if (progressBar != null) {
            // Only a SeekBar reports drags to this activity; a plain ProgressBar just displays
            // progress.
            if (progressBar instanceof SeekBar) {
                SeekBar seeker = (SeekBar) progressBar;
                seeker.setOnSeekBarChangeListener(this);
            }
            // A maximum of 1000 makes every bar value a per-mille of the duration. The bar stays
            // disabled until onVideoPrepared sees a positive duration.
            progressBar.setMax(1000);
            progressBar.setEnabled(false);
        }
    }

    /** 视频开始第一帧 */
    final void onVideoStart() {
        // Posts MSG_CODE_3 only once per start; needsRetry is cleared at the same time.
        if (!videoStarted) {
            videoStarted = true;
            needsRetry = false;

            if (mHandler != null) {
                mHandler.sendEmptyMessage(MSG_CODE_3);
            }
        }
    }

    /**
     * Returns 0 when the preference is missing or not a number; Integer.parseInt(null) also throws
     * NumberFormatException.
     */
    final int loadSavedOnliveNum() {
        int num = 0;
        try {
            num = Integer.parseInt(VideoDataManager.getSharedPreferences(this,
                    getString(R.string.sharedPreferences_onlive)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return num;
    }

    final void showNoUrlAndExit() {
        Toast.makeText(this, R.string.html5_no_url, Toast.LENGTH_SHORT).show();
        cleanupAndFinish();
    }

    /**
     * Removes every float view and cancels the timer before finishing. childrenVideoCallback and
     * spaceLoginListener are created together, so one null test covers both.
     */
    final void cleanupAndFinish() {
        if (childrenVideoCallback != null) {
            childrenVideoCallback.removePlayFloatView();
            spaceLoginListener.removePlayFloatView();
        }

        if (m3u8Player != null) {
            m3u8Player.removeFloatView();
        }

        if (epgHelper != null) {
            epgHelper.removeEpgFloatView();
        }

        if (progressTimer != null) {
            progressTimer.cancel();
        }

        finish();
    }

    /**
     * Same teardown as cleanupAndFinish, but it opens MenuActivity with FLAG_ACTIVITY_CLEAR_TOP
     * before finishing.
     */
    private void returnToMenu() {
        if (childrenVideoCallback != null) {
            childrenVideoCallback.removePlayFloatView();
            spaceLoginListener.removePlayFloatView();
        }

        if (m3u8Player != null) {
            m3u8Player.removeFloatView();
        }

        if (epgHelper != null) {
            epgHelper.removeEpgFloatView();
        }

        if (progressTimer != null) {
            progressTimer.cancel();
        }

        Intent intent = new Intent(activity, MenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivity(intent);
        finish();
    }

    /** 暂停恢复 */
    final void resumePlayback() {
        // Plays the view, shows the controls and posts MSG_CODE_1 again after controlHideDelay.
        if (videoView != null) {
            videoView.play();
            toggleControls(true);
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(MSG_CODE_1, controlHideDelay);
            }
            pausedByUser = false;
        }
    }

    /** 遥控器暂停、开始 */
    final void togglePlayPause() {
        // A playing view is paused with the pause icon shown. A stopped view is started again
        // through onVideoStart, with the spinner for HTTP URIs. A paused view gets an immediate
        // MSG_CODE_2 and resumes.
        if (videoView != null) {
            if (videoView.isPlaying()) {
                pause(true);
            } else {
                pauseButton.setVisibility(View.GONE);
                if (videoView.isStopped()) {
                    if (m_lUriType == UriType.HTTP) {
                        setLoading(true);
                    }
                    if (!m_bNeedGetVideoSource) {
                        onVideoStart();
                    }
                } else {
                    if (mHandler != null) {
                        mHandler.removeMessages(MSG_CODE_2);
                        mHandler.sendEmptyMessage(MSG_CODE_2);
                    }

                    if (videoView != null)
                        videoView.play();
                    toggleControls(true);
                    pausedByUser = false;
                    if (mHandler != null) {
                        mHandler.removeMessages(MSG_CODE_1);
                        mHandler.sendEmptyMessageDelayed(MSG_CODE_1, controlHideDelay);
                    }
                }
            }
        }
    }

    private void showHomeTip() {
        ToastUtils.TextShow(new Toast(getApplicationContext()), getApplicationContext(), R.string.msg_home, 1);
    }

    /** 显示操作对话框（Dialog） */
    final void showSettingsDialog() {
        // Hands the dialog the clarity index, Html5Info, HD list and live flag. The source id
        // falls back to 1 here, where the episode loaders use -1 or 0. The key "defination" is
        // spelled as the dialog reads it.
        Bundle bundle = new Bundle();

        bundle.putInt("defination", definition);

        bundle.putSerializable("mHtml5Info", html5Info);
        bundle.putParcelableArrayList("hdList", hdList);
        bundle.putBoolean("isOnlive", isOnlive);
        bundle.putString("videoSourceName", videoSourceName);
        int sourceID = 1;
        try {
            sourceID = Integer.parseInt(videoSource);
        } catch (NumberFormatException e1) {
        }
        optionsDialog = new PlayerOptionsDialog(this, R.style.Translucent_NoTitle,
                new PlayCompletionCallback(this, currentSense), bundle, this, sourceID);
        optionsDialog.show();
    }

    /**
     * With one URL it only shows the controls again. Otherwise it steps back and wraps: with 3
     * URLs, position 0 becomes 2. The switch itself happens through the debounced MSG_CODE_101.
     */
    final void previousUrl() {
        int count = currentOnlive.getmUrls().size();
        if (count <= 1) {
            toggleControls(true);
            mHandler.removeMessages(MSG_CODE_1);
            mHandler.sendEmptyMessageDelayed(MSG_CODE_1, controlHideDelay);
        } else {
            if (onliveUrlPosition <= 0)
                onliveUrlPosition = count - 1;
            else
                onliveUrlPosition--;

            mHandler.removeMessages(MSG_CODE_101);
            mHandler.sendEmptyMessageDelayed(MSG_CODE_101, ONLIVE_SWITCH_DELAY);
        }
    }

    /**
     * Steps forward and wraps: with 3 URLs, position 2 becomes 0. A single URL only shows the
     * controls again.
     */
    final void nextUrl() {
        int count = currentOnlive.getmUrls().size();
        if (count <= 1) {
            toggleControls(true);
            mHandler.removeMessages(MSG_CODE_1);
            mHandler.sendEmptyMessageDelayed(MSG_CODE_1, controlHideDelay);
        } else {
            if (count <= onliveUrlPosition + 1)
                onliveUrlPosition = 0;
            else
                onliveUrlPosition++;

            mHandler.removeMessages(MSG_CODE_101);
            mHandler.sendEmptyMessageDelayed(MSG_CODE_101, ONLIVE_SWITCH_DELAY);
        }
    }

    /**
     * loginName is read in handleIntent. When it is null or empty, the user gets a toast and the
     * player float view is removed before false is returned.
     */
    private boolean checkLogin() {
        boolean checkLogin = true;
        if (loginName == null || "".equals(loginName)) { // 判断是否登陆
            ToastUtils.ToastTextShort(activity, R.string.plaseLoginFirststr);
            if (m3u8Player != null)
                m3u8Player.removeFloatView();
            checkLogin = false;
        }
        return checkLogin;
    }

    /**
     * Same source-key fallback as loadExpendUrlList, but it asks for the launcher episode list
     * with the movie and class ids.
     */
    private void loadLauncherExpendList() {
        int sourceID = -1;
        try {
            sourceID = Integer.parseInt(videoSource);
        } catch (NumberFormatException e1) {
        }
        String episodeSource = VideoDataManager.getInstance().getSharedPreferencesVideoEpisode(VideoPlayer.this,
                movieName + classId);

        if (StringUtils.isNullOrEmpty(sourceKey)) {
            sourceKey = episodeSource;
        }

        VideoDataManager.getInstance().getLauncherExpendUrlList(movieId, classId, sourceID, sourceKey,
                new LauncherExpendCallback(this, episodeSource));
    }

    /**
     * Stops the view, hides the bar, cancels progress ticks and resets both bar values and the
     * current-time label.
     */
    public void doStop() {
        if (videoView != null) {
            videoView.stopPlayback();
            bottomBar.setVisibility(View.GONE);
            progressBar.setEnabled(false);
        }
        if (mHandler != null) {
            mHandler.removeMessages(MSG_CODE_2);
        }
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
            if (videoView != null && currentTimeText != null) {
                currentTimeText.setText(emptyTime);
            }
        }
    }

    public VideoInfo getBriefInfo() {
        return briefInfo;
    }

    public int getCurrentSense() {
        return currentSense;
    }

    public int getDecodeNum() {
        return decodeNum;
    }

    public ArrayList<HDVideo> getHDList() {
        return hdList;
    }

    public boolean getIsHD() {
        return isHd;
    }

    /**
     * Builds the clarity list from the first non-empty URL source, picks one URL and then creates
     * the player helpers. from == 0 also posts MSG_CODE_19 to start playback. Any exception is
     * only printed.
     */
    public void initPlayPath(int from) {
        try {
            if (html5Info != null) {
                // A definition passed in the intent sets the index to 0 before matching. Without
                // one, the saved clarity preference is used and the index stays as it was.
                if (StringUtils.isNullOrEmpty(definitionKey)) {
                    definitionKey = VideoDataManager.getInstance().getSharedPreferences(
                            VideoPlayer.this,
                            getResources().getString(
                                    R.string.sharedPreferences_player_clarity_type));
                } else {
                    definition = 0;
                }

                // Three fixed slots keep clarity levels in order from highest (slot 0) to lowest
                // (slot 2), whatever order the source lists them in.
                String[] highTable = new String[3];
                String[] linkTable = new String[3];
                ArrayList<String> highList = new ArrayList<String>();
                ArrayList<String> linkList = new ArrayList<String>();

                ArrayList<String> clarity = html5Info.getHigh();
                int count = 0;
                // The client-URL branch is taken only when client URLs exist and the site is one
                // of the two named sites.
                if (html5Info.getmClientUrl().size() > 0 && ("letv".equals(html5Info.getmWebSite())
                        || "qq".equals(html5Info.getmWebSite()))) {
                    count = clarity.size();
                    for (int i = 0; i < count; i++) {
                        String item = clarity.get(i);
                        // Labels are matched against the clarity list by index, so the URL list
                        // must line up with getHigh(). Both third-tier labels are stored in slot 2
                        // under the first of them, and a later match overwrites an earlier one.
                        if (item.equals("超清")) {
                            highTable[0] = item;
                            linkTable[0] = html5Info.getmClientUrl().get(i);
                        } else if (item.equals("高清")) {
                            highTable[1] = item;
                            linkTable[1] = html5Info.getmClientUrl().get(i);
                        } else if (item.equals("标清") || item.equals("流畅")) {
                            highTable[2] = "标清";
                            linkTable[2] = html5Info.getmClientUrl().get(i);
                        }
                    }

                    // Empty slots are dropped while the matched index moves down with them. With
                    // only slots 1 and 2 filled and the key matching slot 2, num is 1 and
                    // definition becomes 1, its place in the two-item list.
                    int num = 0;
                    count = highTable.length;
                    for (int j = 0; j < count; j++) {
                        if (!StringUtils.isNullOrEmpty(highTable[j])) {
                            if (highTable[j].equals(definitionKey)) {
                                definition = j - num;
                            }
                            highList.add(highTable[j]);
                            linkList.add(linkTable[j]);
                        } else {
                            num++;
                        }
                    }

                    // The compacted labels and links replace the ones in html5Info, so the
                    // settings dialog and M3u8Player see only the levels that exist.
                    html5Info.setHigh(highList);
                    html5Info.setLink(linkList);

                    String url;
                    if (definition != -1) {
                        url = html5Info.getmLink().get(definition);
                    } else {
                        url = html5Info.getmLink().get(0);
                    }

                    if (url == null) {
                        showNoUrlAndExit();
                        return;
                    }
                    videoUri = Uri.parse(url);

                } else if (html5Info.getmLink().size() > 0) {

                    // Same slotting as above, but the URLs come from the link list, which the
                    // compacted list then replaces.
                    count = clarity.size();
                    for (int i = 0; i < count; i++) {
                        String item = clarity.get(i);
                        if (item.equals("超清")) {
                            highTable[0] = item;
                            linkTable[0] = html5Info.getmLink().get(i);
                        } else if (item.equals("高清")) {
                            highTable[1] = item;
                            linkTable[1] = html5Info.getmLink().get(i);
                        } else if (item.equals("标清") || item.equals("流畅")) {
                            highTable[2] = "标清";
                            linkTable[2] = html5Info.getmLink().get(i);
                        }
                    }

                    int num = 0;
                    count = highTable.length;
                    for (int j = 0; j < count; j++) {
                        if (!StringUtils.isNullOrEmpty(highTable[j])) {
                            if (highTable[j].equals(definitionKey)) {
                                definition = j - num;
                            }
                            highList.add(highTable[j]);
                            linkList.add(linkTable[j]);
                        } else {
                            num++;
                        }
                    }

                    html5Info.setHigh(highList);
                    html5Info.setLink(linkList);

                    String url;
                    if (definition != -1) {
                        url = html5Info.getmLink().get(definition);
                    } else {
                        url = html5Info.getmLink().get(0);
                    }

                    if (url == null) {
                        showNoUrlAndExit();
                        return;
                    }
                    videoUri = Uri.parse(url);

                } else if (html5Info.getIphone().size() > 0) {

                    // The last clarity-table source. A matched level takes its URL from the
                    // compacted linkList; otherwise the first raw entry is used.
                    count = clarity.size();
                    for (int i = 0; i < count; i++) {
                        String item = clarity.get(i);
                        if (item.equals("超清")) {
                            highTable[0] = item;
                            linkTable[0] = html5Info.getIphone().get(i);
                        } else if (item.equals("高清")) {
                            highTable[1] = item;
                            linkTable[1] = html5Info.getIphone().get(i);
                        } else if (item.equals("标清") || item.equals("流畅")) {
                            highTable[2] = "标清";
                            linkTable[2] = html5Info.getIphone().get(i);
                        }
                    }

                    int num = 0;
                    count = highTable.length;
                    for (int j = 0; j < count; j++) {
                        if (!StringUtils.isNullOrEmpty(highTable[j])) {
                            if (highTable[j].equals(definitionKey)) {
                                definition = j - num;
                            }
                            highList.add(highTable[j]);
                            linkList.add(linkTable[j]);
                        } else {
                            num++;
                        }
                    }

                    html5Info.setHigh(highList);
                    html5Info.setLink(linkList);

                    String url;
                    if (definition != -1) {
                        url = linkList.get(definition);
                    } else {
                        url = html5Info.getIphone().get(0);
                    }

                    if (url == null) {
                        showNoUrlAndExit();
                        return;
                    }
                    videoUri = Uri.parse(url);

                } else if (html5Info.getLinksList().size() > 0) {
                    // Fallback when no clarity source exists. It plays segment subLinkCount
                    // (one-based) of the first link list and turns on linkListMode.
                    linksList = html5Info.getLinksList().get(0);
                    if (linksList == null || linksList.isEmpty()) {
                        showNoUrlAndExit();
                        return;
                    }

                    String url = linksList.get(subLinkCount - 1);
                    if (url == null) {
                        showNoUrlAndExit();
                        return;
                    }

                    videoUri = Uri.parse(url);
                    linkListMode = true;

                } else {
                    showNoUrlAndExit();
                    return;
                }

                // Makes the next startPlayback restore the saved position before progress saving
                // starts again.
                canSaveProgress = false;

                if (from == 0) {
                    mHandler.sendEmptyMessage(MSG_CODE_19);
                }

                hdVideoCallback = new HdCallbackImpl(this);

                m3u8Player = new M3u8Player(this, movieId, classId,
                        subTitle, playId, loginName, html5Info, new PlayCompletionCallback(this, definition),
                        videoSource, demand, hdVideoCallback, definition,
                        movieName, new LoadingCallback(this));

                // The live variants of these two helpers are created in readOnliveIntent instead.
                childrenVideoCallback = new ChildrenVideoCallback(this, classId, movieId, false);

                spaceLoginListener = new SpaceLoginListener(this, classId, movieId, false,
                        new PlayCompletionCallback(this, definition));

            } else {
                showNoUrlAndExit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBufferingEnd() {
        // Hides the loading view, posts MSG_CODE_1 again after controlHideDelay and sends
        // MSG_CODE_2 at once.
        setLoading(false);
        if (mHandler != null) {
            mHandler.removeMessages(MSG_CODE_1);
            mHandler.sendEmptyMessageDelayed(MSG_CODE_1, controlHideDelay);
            mHandler.removeMessages(MSG_CODE_2);
            mHandler.sendEmptyMessage(MSG_CODE_2);
        }
    }

    @Override
    public void onBufferingStart() {
        setLoading(true);
    }

    @Override
    public void onBufferingback(int percent) {
        // Ignores repeated percentages so the secondary bar is updated only when the value
        // changes.
        if (bufferingPercent != percent) {
            bufferingPercent = percent;
            Alog.i(TAG, "OnBufferingback:" + percent);
            setBufferProgress(percent);
        }
    }

    @Override
    public void onClarityChange(int level) {
    }

    @Override
    public void onCompletePlayback() {
        // Chooses one of three paths: a finished single item, the next segment, or the next
        // episode.
        int duration = videoView.getDuration();

        // Class "M" outside link-list mode, live playback and a zero duration all count as a
        // finished item. The saved position is reset to "0:0" when saving is allowed. A media
        // listener is told the media ended and the activity finishes; otherwise the controls or
        // the children float view are shown.
        if (("M".equals(classId) && !linkListMode) || isOnlive || duration == 0) {
            if (canSaveProgress) {
                if ("E".equals(classId) || "D".equals(classId))
                    VideoDataManager.getInstance().setSharedPreferencesVideo(this, movieName
                            + classId + subTitle + description, "0:0");
                else
                    VideoDataManager.getInstance().setSharedPreferencesVideo(this, movieName
                            + classId + episodeIndex, "0:0");
            }

            if (mediaListener != null) {
                mediaListener.endOfMedia();
                finish();
            } else {
                if (epgHelper != null && epgHelper.myplay != null) {
                    epgHelper.removeEpgFloatView();
                }
                if (bottomBar.isShown()) {
                    try {
                        setControlBarVisible(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (childrenVideoCallback != null) {
                        try {
                            childrenVideoCallback.createPlayFloatView();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (linksList != null && linksList.size() > subLinkCount) {
            // One-based subLinkCount also indexes the next segment: with 3 segments and
            // subLinkCount 1, segment index 1 plays and the count becomes 2.
            videoView.setVisibility(View.VISIBLE);
            String newUrl = linksList.get(subLinkCount); /* 获取视源序列值 */
            subLinkCount = subLinkCount + 1;
            if (newUrl != null) {
                videoUri = Uri.parse(newUrl);
                if (m_lUriType == UriType.HTTP)
                    setLoading(true);
                if (!m_bNeedGetVideoSource)
                    onVideoStart();
            }
        } else if (!"M".equals(classId)) {
            // The finished episode's saved position is reset to "0:0" before the next one loads,
            // so replaying it later starts from the beginning.
            if (canSaveProgress) {
                if ("E".equals(classId) || "D".equals(classId))
                    VideoDataManager.getInstance().setSharedPreferencesVideo(this, movieName
                            + classId + subTitle + description, "0:0");
                else
                    VideoDataManager.getInstance().setSharedPreferencesVideo(this, movieName
                            + classId + episodeIndex, "0:0");
            }

            playNextEpisode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags and content view are set before super.onCreate, and initState runs
        // after setContentView because it looks up views.
        isPlayerReady = false;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.videoplayer);
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ObvivexTVApp.mScreenWidth = dm.widthPixels;
        ObvivexTVApp.mScreenHeight = dm.heightPixels;

        // Loads the native library through LoadingLocalResource only when it has not been loaded
        // and the system is not above 4.3.
        if (!libraryLoaded && !SystemUtils.isAbove4_3Version()) {
            LoadingLocalResource loader = new LoadingLocalResource(VideoPlayer.this);
            loader.loading();
            LoadingLocalResource.loadLibrary();
        }

        findViewById(R.id.LoadingProgressBar).setVisibility(View.VISIBLE);
        findViewById(R.id.loadingmovie).setVisibility(View.VISIBLE);

        initState();
        Intent intent = getIntent();

        boolean fromLauncherFlag = intent.getBooleanExtra("isFromLauncher", false);
        boolean fromMovieDialogFlag = intent.getBooleanExtra("isFromMovieDialog", false);
        boolean fromTeleNumberDialogFlag = intent.getBooleanExtra("isFromTeleNumberDialog", false);
        boolean fromSpaceFlag = intent.getBooleanExtra("isFromSpace", false);

        // The entry flags are checked in order, and the first true flag chooses the loader.
        // Without any flag, MSG_CODE_0 is posted after 100 ms.
        if (fromLauncherFlag) {
            startWebPlayThread(intent.getStringExtra("classId"), intent.getStringExtra("playId"),
                    intent.getStringExtra("webId"), mHandler);
        } else if (fromMovieDialogFlag) {
            startUrlPlayThread(intent.getStringExtra("classId"), intent.getStringExtra("playId"),
                    intent.getStringExtra("url"), mHandler, intent.getStringExtra("videoSourceName"));
        } else if (fromTeleNumberDialogFlag) {
            startClassPlayThread(intent.getStringExtra("classId"), intent.getStringExtra("playId"),
                    intent.getStringExtra("url"), mHandler);
        } else if (fromSpaceFlag) {
            loadLocalVideoInfo((VideoInfo) intent.getSerializableExtra("localVideo"));
        } else {
            mHandler.sendEmptyMessageDelayed(MSG_CODE_0, 100);
        }
    }

    @Override
    public void onDecoderChange(int decoderType) {
        // Clearing canSaveProgress means that, when startPlayback runs for the new decoder, it
        // seeks back to the saved position.
        canSaveProgress = false;
        pauseButton.setVisibility(View.GONE);
        switchPlayerView(decoderType);
    }

    @Override
    protected void onDestroy() {
        briefInfo = null;

        Alog.e(TAG, "onDestroy");
        if (0 < savedPosition)
            savedPosition = 0;
        // Saves a resume position only when mediaInfo is set; this class only ever initialises it
        // to null.
        if (mediaInfo != null)
            PlayerUtils.saveVideoResumePos(playbackType, mediaInfo.mstrPath,
                    videoView.getCurrentPosition());

        if (m_lUriType != UriType.NORMAL && m_lUriType != UriType.HTTP) {
        }

        // doStop must run while videoView still exists; the view is released and cleared right
        // after it.
        doStop();
        if (videoView != null) {
            videoView.uninitVideoView();
            videoView = null;
        }
        // Removes message codes 1 to 8 and clears mHandler; later null tests on mHandler rely on
        // this.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_CODE_3);
            mHandler.removeMessages(MSG_CODE_2);
            mHandler.removeMessages(MSG_CODE_1);
            mHandler.removeMessages(MSG_CODE_4);
            mHandler.removeMessages(MSG_CODE_5);
            mHandler.removeMessages(MSG_CODE_6);
            mHandler.removeMessages(MSG_CODE_7);
            mHandler.removeMessages(MSG_CODE_8);

            mHandler = null;
        }

        pauseButton = null;

        progressBar = null;

        totalTimeText = null;

        currentTimeText = null;

        finish();
        super.onDestroy();
    }

    /** 显示视频不支持 */
    @Override
    public void onErrorAppeared(ErrorType error) {
        Alog.e(TAG, "OnErrorAppeared");

        // A generic exception on a NORMAL URI, outside a view switch, posts MSG_CODE_7. In live
        // mode it moves to the next URL, or to the next channel after the last URL. Anything else
        // retries through onVideoStart.
        if (error == ErrorType.EXCEPTION_ERROR) {
            if (!switchingView && m_lUriType == UriType.NORMAL) {
                if (mHandler != null) {
                    mHandler.removeMessages(MSG_CODE_7);
                    mHandler.sendEmptyMessage(MSG_CODE_7);
                }
            } else {
                if (isOnlive && currentOnlive != null) {
                    int size = currentOnlive.getmUrls().size();
                    if (size <= 1) {
                        onVideoStart();
                        setLoading(false);
                        return;
                    }
                    // With 3 URLs at position 2, the position becomes 0 and the channel index
                    // moves up by one, returning to 0 after the last channel. The switch then
                    // waits for the debounced MSG_CODE_101.
                    if (onliveUrlPosition + 1 >= size) {
                        onliveUrlPosition = 0;
                        mCurrentOnliveNum++;
                        if (onliveList.size() <= mCurrentOnliveNum)
                            mCurrentOnliveNum = 0;
                    } else {
                        onliveUrlPosition++;
                    }
                    if (mHandler != null) {
                        mHandler.removeMessages(MSG_CODE_101);
                        mHandler.sendEmptyMessageDelayed(MSG_CODE_101, ONLIVE_SWITCH_DELAY);
                    }
                } else {
                    onVideoStart();
                }
            }
        } else if (error == ErrorType.NETWORK_ERROR) {
            Toast.makeText(this, R.string.str_network_error, Toast.LENGTH_SHORT).show();
        } else if (error == ErrorType.STORAGE_UNENOUGH_ERROR) {
            Toast.makeText(this, R.string.str_storage_unenough_for_buffer, Toast.LENGTH_SHORT)
                    .show();
        } else if (error == ErrorType.STREAMING_TIMEOUT_ERROR) {
            Toast.makeText(this, R.string.str_streaming_timeout, Toast.LENGTH_SHORT).show();
        } else if (error == ErrorType.UNSUPPORT_FILE_ERROR) {
            Toast.makeText(this, R.string.str_unsupport_file, Toast.LENGTH_SHORT).show();
        } else if (error == ErrorType.GETVIDEOSOURCE_ERROR) {
            Toast.makeText(this, R.string.str_getvideosource_failed, Toast.LENGTH_SHORT).show();
        } else if (error == ErrorType.STREAMING_SERVER_ERROR) {
            Toast.makeText(this, R.string.str_streaming_server_error, Toast.LENGTH_SHORT).show();
        }

        // Every error path, including the typed toasts, ends with the loading view hidden.
        setLoading(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Most branches fall through to the final return false instead of calling the superclass,
        // so the activity's default handling of those keys does not run.
        switch (keyCode) {
        case KeyEvent.KEYCODE_HOME:
            return false;
        // Back first removes the EPG overlay. It then hides a visible bar, or shows the children
        // float view when one is set; only when neither applies does the superclass handle the
        // key.
        case KeyEvent.KEYCODE_BACK:
            if (epgHelper != null && epgHelper.myplay != null) {
                epgHelper.removeEpgFloatView();
            }
            if (bottomBar.isShown()) {
                setControlBarVisible(View.GONE);
                return false;
            }
            if (childrenVideoCallback != null) {
                childrenVideoCallback.createPlayFloatView();
                break;
            }
            return super.onKeyDown(keyCode, event);
        case KeyEvent.KEYCODE_0:
            onDigitInput(0);
            break;
        case KeyEvent.KEYCODE_1:
            onDigitInput(1);
            break;
        case KeyEvent.KEYCODE_2:
            onDigitInput(2);
            break;
        case KeyEvent.KEYCODE_3:
            onDigitInput(3);
            break;
        case KeyEvent.KEYCODE_4:
            onDigitInput(4);
            break;
        case KeyEvent.KEYCODE_5:
            onDigitInput(5);
            break;
        case KeyEvent.KEYCODE_6:
            onDigitInput(6);
            break;
        case KeyEvent.KEYCODE_7:
            onDigitInput(7);
            break;
        case KeyEvent.KEYCODE_8:
            onDigitInput(8);
            break;
        case KeyEvent.KEYCODE_9:
            onDigitInput(9);
            break;
        case KeyEvent.KEYCODE_DPAD_UP:
            // In live mode, up moves to the previous channel, wrapping to the last, and shows the
            // one-based number; the switch is debounced. On-demand playback posts MSG_CODE_14
            // instead.
            if (isOnlive && event.getAction() == KeyEvent.ACTION_DOWN) {
                mCurrentOnliveNum--;
                if (mCurrentOnliveNum < 0)
                    mCurrentOnliveNum = onliveList.size() - 1;
                onliveKeyNumText.setText(String.valueOf(mCurrentOnliveNum + 1));
                onliveUrlPosition = 0;
                toggleControls(true);
                updateOnliveNames();
                mHandler.removeMessages(MSG_CODE_101);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_101, ONLIVE_SWITCH_DELAY);
                break;
            }
            mHandler.sendEmptyMessage(MSG_CODE_14);
            break;
        case KeyEvent.KEYCODE_DPAD_DOWN:
            if (isOnlive && event.getAction() == KeyEvent.ACTION_DOWN) {
                mCurrentOnliveNum++;
                if (onliveList.size() <= mCurrentOnliveNum) {
                    mCurrentOnliveNum = 0;
                }
                onliveUrlPosition = 0;
                onliveKeyNumText.setText(String.valueOf(mCurrentOnliveNum + 1));
                toggleControls(true);
                updateOnliveNames();
                mHandler.removeMessages(MSG_CODE_101);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_101, ONLIVE_SWITCH_DELAY);
                break;
            }
            mHandler.sendEmptyMessage(MSG_CODE_15);
            break;
        // On-demand playback steps back 10 bar units and hides the pause icon. Live mode steps to
        // the previous URL of the channel.
        case KeyEvent.KEYCODE_DPAD_LEFT:
            if (videoView != null) {
                if (!isOnlive && event.getAction() == KeyEvent.ACTION_DOWN) {
                    seekByFraction(false, false, 0.0F);
                    pauseButton.setVisibility(View.GONE);
                    break;
                }
                if (isOnlive && event.getAction() == KeyEvent.ACTION_DOWN) {
                    previousUrl();
                }
            }
            break;
        case KeyEvent.KEYCODE_DPAD_RIGHT:
            if (videoView != null) {
                if (!isOnlive && event.getAction() == KeyEvent.ACTION_DOWN) {
                    seekByFraction(true, false, 0.0F);
                    pauseButton.setVisibility(View.GONE);
                    break;
                }
                if (isOnlive && event.getAction() == KeyEvent.ACTION_DOWN) {
                    nextUrl();
                }
            }
            break;
        case KeyEvent.KEYCODE_DPAD_CENTER:
        case KeyEvent.KEYCODE_ENTER:
            // On-demand playback toggles play and pause. Live mode shows the EPG overlay for 10
            // seconds via MSG_CODE_11, or loads channel info with a title update when no EPG
            // helper exists.
            if (!isOnlive) {
                togglePlayPause();
                break;
            }
            if (epgHelper != null) {
                epgHelper.createEpgFloatView(currentOnlive, true, false);
                mHandler.removeMessages(MSG_CODE_11);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_11, 10 * 1000);
                break;
            }
            loadOnliveInfo(true);
            break;
        // The menu key opens the settings dialog and reports the key as handled.
        case KeyEvent.KEYCODE_MENU:
            showSettingsDialog();
            return true;
        // Key code 115 repeats the live next-channel steps of DPAD_DOWN, and 116 below repeats the
        // previous-channel steps of DPAD_UP.
        case 115:
            if (isOnlive && event.getAction() == KeyEvent.ACTION_DOWN) {
                mCurrentOnliveNum++;
                if (onliveList.size() <= mCurrentOnliveNum)
                    mCurrentOnliveNum = 0;
                onliveUrlPosition = 0;
                onliveKeyNumText.setText(String.valueOf(mCurrentOnliveNum + 1));
                toggleControls(true);
                updateOnliveNames();
                mHandler.removeMessages(MSG_CODE_101);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_101, ONLIVE_SWITCH_DELAY);
            }
            break;
        case 116:
            if (isOnlive && event.getAction() == KeyEvent.ACTION_DOWN) {
                mCurrentOnliveNum--;
                if (mCurrentOnliveNum < 0)
                    mCurrentOnliveNum = onliveList.size() - 1;
                onliveUrlPosition = 0;
                onliveKeyNumText.setText(String.valueOf(mCurrentOnliveNum + 1));
                toggleControls(true);
                updateOnliveNames();
                mHandler.removeMessages(MSG_CODE_101);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_101, ONLIVE_SWITCH_DELAY);
            }
            break;
        // Codes 1111 to 1114 run dislike, recommend, favorite and like actions on the current
        // title, each only after checkLogin passes.
        case 1111:
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                new PlayerUtil();
                if (checkLogin()) {
                    PlayerUtil.toNotLike(activity, movieId, classId, movieName, subTitle, playId);
                }
            }
            break;
        case 1112:
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                new PlayerUtil();
                if (checkLogin()) {
                    PlayerUtil.toRecommend(activity, movieId, classId, movieName, subTitle, playId);
                }
            }
            break;
        case 1113:
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                new PlayerUtil();
                if (checkLogin()) {
                    PlayerUtil.toFavorite(activity, movieId, classId, movieName, subTitle, playId);
                }
            }
            break;
        case 1114:
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                new PlayerUtil();
                if (checkLogin()) {
                    PlayerUtil.toLike(activity, movieId, classId, movieName, subTitle, playId);
                }
            }
            break;
        default:
            break;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("VideoPlayer.onPause");

        if (optionsDialog != null) {
            optionsDialog.dismiss();
        }
    }

    @Override
    public void onPreparedPlayback() {
        Alog.i(TAG, "OnPreparedPlayback");
        if (mHandler != null) {
            mHandler.removeMessages(MSG_CODE_8);
            if (!switchingView && m_lUriType == UriType.NORMAL && videoView.getVideoWidth() <= 0) {
                mHandler.sendEmptyMessageDelayed(MSG_CODE_8, 200);
            } else {
                mHandler.sendEmptyMessage(MSG_CODE_8);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
        // Runs only when the progress or the user flag changed. Programmatic updates just record
        // the value, while user drags move the target and pause playback.
        if (videoView != null && (seekProgress != progress || lastFromUser != fromuser)) {
            seekProgress = progress;
            lastFromUser = fromuser;

            if (fromuser) {
                if (trackingTouch)
                    seekTarget = videoView.getDuration() / 1000 * progress;
                if (currentTimeText != null)
                    currentTimeText.setText(PlayerUtils.stringForTime((int) seekTarget, false));
                if (!pausedByUser)
                    pause(false);
            }
        }
    }

    @Override
    protected void onResume() {
        // Clearing haveResume lets onVideoPrepared start or keep the paused state when the stream
        // is ready.
        mbResume = true;
        haveResume = false;
        super.onResume();
    }

    @Override
    public void onScaleChange(int mViewState) {
        VideoPlayer.mViewState = mViewState;
        onSetVideoViewLayout();
    }

    @Override
    public void onSetVideoViewLayout() {
        // Sizes the surface from the video size, or from the cached screen size when the video
        // reports none, then applies the selected scaling mode.
        if (videoView == null || videoView.getSurfaceView() == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoView.getSurfaceView()
                .getLayoutParams();
        int videoWidth = videoView.getVideoWidth();
        int videoHeight = videoView.getVideoHeight();

        int iScreenWidth = m_iScreemWidth_L;
        int iScreenHeight = m_iScreemHight_L;

        int vW;
        int vH;
        if (videoWidth > 0 && videoHeight > 0) {
            vH = videoHeight;
            vW = videoWidth;
        } else {
            vW = m_iScreemWidth_L;
            vH = m_iScreemHight_L;
        }

        // 视频尺寸大于屏幕尺寸时，按比例缩放到屏幕内
        boolean bIsDefaultSize;
        // A video larger than the screen is scaled down to fit. 1920x1080 on 1280x720: 1280 * 1080
        // / 1920 = 720 is not above 720, so the else branch gives 1280x720.
        if (vW != 0 && vH != 0 && (vW > iScreenWidth || vH > iScreenHeight)) {
            int tempW;
            if ((iScreenWidth * vH / vW) > iScreenHeight) {
                // 高度是超标的
                tempW = iScreenHeight * vW / vH;
                if (tempW > iScreenWidth) {
                    vH = vH * iScreenWidth / vW;
                    tempW = iScreenWidth;
                } else {
                    vH = iScreenHeight;
                }
            } else {
                int tempH = iScreenWidth * vH / vW;
                if (tempH > iScreenHeight) {
                    tempW = vW * iScreenHeight / vH;
                    vH = iScreenHeight;
                } else {
                    vH = tempH;
                    tempW = iScreenWidth;
                }
            }
            bIsDefaultSize = false;
            vW = tempW;
        } else {
            bIsDefaultSize = true;
        }

        // mViewState 3 letterboxes to 4:3 by cross-multiplying. On 1280x720, 1280*3 = 3840 > 2880,
        // so the width becomes 720*4/3 = 960, giving 960x720. Mode 2 divides by the screen
        // height, which must be non-zero.
        if (mViewState == 3) {
            // 4:3
            if (iScreenWidth * 3 > iScreenHeight * 4) {
                iScreenWidth = iScreenHeight * 4 / 3;
            } else {
                iScreenHeight = iScreenWidth * 3 / 4;
            }
            lp.height = iScreenHeight;
            lp.width = iScreenWidth;
        } else if (mViewState == 2) {
            // 16:9
            if (iScreenWidth * 9 / iScreenHeight > 16) {
                iScreenWidth = iScreenHeight * 16 / 9;
            } else {
                iScreenHeight = iScreenWidth * 9 / 16;
            }
            lp.height = iScreenHeight;
            lp.width = iScreenWidth;
        } else if (mViewState == 0) {
            // 按视频宽高比适配屏幕
            double dScreenAspectRatio = m_iScreemWidth_L * 1.0 / m_iScreemHight_L;
            double dVideoAspectRatio = videoWidth * 1.0 / videoHeight;
            if (dScreenAspectRatio > dVideoAspectRatio) {
                lp.height = m_iScreemHight_L;
                lp.width = (int) (lp.height * dVideoAspectRatio);
            } else {
                lp.width = m_iScreemWidth_L;
                lp.height = (int) (lp.width / dVideoAspectRatio);
            }
        } else if (mViewState == 1) {
            // 全屏
            lp.height = m_iScreemHight_L;
            lp.width = m_iScreemWidth_L;
        }

        // Only VideoView gets a display rectangle. An unscaled video uses its own size, and a
        // scaled one uses the layout size chosen above.
        if (videoView instanceof VideoView) {
            if (bIsDefaultSize) {
                ((VideoView) videoView).setDisplayRect(0, 0, vW, vH, bIsDefaultSize);
            } else {
                ((VideoView) videoView).setDisplayRect(0, 0, lp.width, lp.height, bIsDefaultSize);
            }
        }
        videoView.setLayoutParams(lp);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Alog.i(TAG, "onStartTrackingTouch");
        // Records where the drag started and keeps the controls visible for the whole drag by
        // removing MSG_CODE_1.
        trackingTouch = true;
        if (mHandler != null) {
            lastPosition = videoView.getCurrentPosition();
            mHandler.removeMessages(MSG_CODE_1);
            toggleControls(true);
        }
    }

    @Override
    protected void onStop() {
        // Stopping pauses the view, saves the live channel and URL, removes all float views and
        // finishes the activity, so the player does not survive in the background.
        super.onStop();

        System.out.println("VideoPlayer.onStop");
        if (videoView != null && videoView.isPlaying()) {
            pasue();
        }

        if (isOnlive && currentOnlive != null) {
            saveOnliveChannel(currentOnlive.getmOnliveSource());
            saveLastUrl(currentOnlive.getUrl());
        }

        MovieDialog.removeFloatView();
        DeviceDialog.removeFloatView();

        doStop();

        if (childrenVideoCallback != null) {
            childrenVideoCallback.removePlayFloatView();
            spaceLoginListener.removePlayFloatView();
        }

        if (m3u8Player != null) {
            m3u8Player.removeFloatView();
        }

        if (epgHelper != null) {
            epgHelper.removeEpgFloatView();
        }

        if (progressTimer != null) {
            progressTimer.cancel();
        }

        finish();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to the target set during the drag and resumes unless the user paused. MSG_CODE_1
        // is posted again so the controls hide later.
        Alog.d(TAG, "onStopTrackingTouch");
        if (mHandler != null) {
            if (trackingTouch)
                trackingTouch = false;
            if (mHandler != null) {
                mHandler.removeMessages(MSG_CODE_1);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_1, controlHideDelay);
            }
            videoView.seekTo((int) seekTarget);
            if (!pausedByUser)
                play(true, false);
            updateProgressBar(false, true);
        }
    }

    /** 同步VideoView尺寸 */
    @Override
    public void onSurfaceCreated(boolean bIsCreate) {
        // Caches the root view size the first time a non-zero size is available;
        // onSetVideoViewLayout measures against it.
        surfaceReady = bIsCreate;

        if (m_iScreemHight_L == 0 || m_iScreemWidth_L == 0) {
            m_iScreemWidth_L = getRootWidth();
            m_iScreemHight_L = getRootHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_UP posts MSG_CODE_5 and MSG_CODE_6 after one second. Every event then goes to the
        // gesture detector, whose result is returned.
        boolean bResult;
        if (mHandler == null) {
            bResult = false;
        } else {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mHandler.sendEmptyMessageDelayed(MSG_CODE_5, 1000);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_6, 1000);
            }
            bResult = gestureDetector.onTouchEvent(event);
        }
        return bResult;
    }

    /**
     * Shows the duration and position, tells a media listener the duration and enables seeking
     * unless the URI is RTSP or the duration is 0.
     */
    public void onVideoPrepared() {
        videoStarted = false;
        preparedFlag = true;
        totalTimeText.setText(PlayerUtils.stringForTime(videoView.getDuration(), false));
        currentTimeText.setText(PlayerUtils.stringForTime(videoView.getCurrentPosition(), false));

        if (mediaListener != null) {
            int duration = videoView.getDuration();
            mediaListener.durationChanged(duration);
        }

        if (playbackType == 3) {
        }

        if (m_lUriType != UriType.RTSP && videoView.getDuration() > 0) {
            progressBar.setEnabled(true);
        }

        // A user pause is kept: the view is not started and only the controls are shown. Otherwise
        // the view plays, and MSG_CODE_100 and MSG_CODE_12 are posted after 1 and 8 seconds.
        if (!haveResume) {
            if (pausedByUser) {
                setLoading(false);
                toggleControls(true);
                preparedFlag = false;
            } else {
                videoView.play();
                if (mediaListener != null)
                    mediaListener.start();
                if (mHandler != null)
                    mHandler.sendEmptyMessageDelayed(MSG_CODE_100, 1000);

                mHandler.sendEmptyMessageDelayed(MSG_CODE_12, 8000);

                // A NORMAL URI with no video width, outside a view switch, takes the MSG_CODE_7
                // path instead of starting progress ticks after 200 ms.
                if (!switchingView && m_lUriType == UriType.NORMAL && videoView.getVideoWidth() <= 0) {
                    if (mHandler != null) {
                        mHandler.removeMessages(MSG_CODE_7);
                        mHandler.sendEmptyMessage(MSG_CODE_7);
                    }
                } else {
                    resumePercent = 0;
                    setLoading(false);
                    toggleControls(true);
                    if (mHandler != null) {
                        mHandler.removeMessages(MSG_CODE_2);
                        mHandler.sendEmptyMessageDelayed(MSG_CODE_2, 200);
                        mHandler.removeMessages(MSG_CODE_1);
                        mHandler.sendEmptyMessageDelayed(MSG_CODE_1, controlHideDelay);
                    }
                }
            }
        }
    }

    @Override
    public void onVolumeDown() {
    }

    @Override
    public void onVolumeMute() {
    }

    @Override
    public void onVolumeUp() {
    }

    /**
     * Unlike pause(false), this always marks the pause as the user's and shows the pause icon;
     * onStop uses it.
     */
    public void pasue() {
        if (mHandler != null) {
            mHandler.removeMessages(MSG_CODE_2);
            mHandler.removeMessages(MSG_CODE_1);
        }
        videoView.pause();
        toggleControls(true);
        pausedByUser = true;
        pauseButton.setVisibility(View.VISIBLE);
    }

    /**
     * Seek helpers pass false, so a drag pause keeps pausedByUser unchanged and the icon hidden.
     * With true, the user state is set only if the view really stopped playing.
     */
    public void pause(boolean bInMainThread) {
        if (mHandler != null) {
            mHandler.removeMessages(MSG_CODE_2);
            mHandler.removeMessages(MSG_CODE_1);
        }
        videoView.pause();
        if (bInMainThread && !videoView.isPlaying()) {
            toggleControls(true);

            pausedByUser = true;
            pauseButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does not call the view's play. It only schedules MSG_CODE_2 and MSG_CODE_12, at 3500/3000 ms
     * with the timer flag and 5000/4500 ms without it. With bInMainThread it also clears the user
     * pause and posts MSG_CODE_1 again.
     */
    public void play(boolean bInMainThread, boolean bneedTimer) {
        if (bneedTimer) {
            if (mHandler != null) {
                mHandler.removeMessages(MSG_CODE_2);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_2, 5000 - 1500);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_12, 5000 - 2000);
            }
        } else {
            if (mHandler != null) {
                mHandler.removeMessages(MSG_CODE_2);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_2, 5000);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_12, 5000 - 500);
            }
        }
        if (bInMainThread) {
            toggleControls(true);

            pausedByUser = false;
            if (mHandler != null) {
                mHandler.removeMessages(MSG_CODE_1);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_1, controlHideDelay);
            }
        }
    }
}
