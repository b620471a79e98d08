/*
 * Plays a video through one of two player views, a MediaPlayerView or a VLC VideoView, chosen by
 * softwareFlag on every playback call. onCreate reads the intent extras and builds the settings
 * popup, then init finds the views and wires listeners. Loading goes through startLoadingVideo,
 * which posts PLAY_VIDEO to mHandler; the prepared callback posts PLAY_PREPARED and starts a
 * PositionTimer. updateProgress and the buffering callbacks keep two 0–1000 seek bars, the time
 * labels and the loading overlay in step. Rotation switches between a one-third-height portrait
 * strip and full-screen landscape, and swipes seek or change volume or brightness.
 */
package com.obvivex.video.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.adapter.DefinitionAdapter;
import com.obvivex.video.adapter.DeviceAdapter;
import com.obvivex.video.util.AppManager;
import com.obvivex.video.util.AppUtil;
import com.obvivex.video.util.HomeKeyWatcher;
import com.obvivex.video.util.LogUtil;
import com.obvivex.video.util.ScreenUtil;
import com.obvivex.video.util.TimeFormatter;
import com.obvivex.video.view.HorizontalListView;
import com.obvivex.video.view.MediaPlayerView;
import com.vlctech.vme.widget.VideoView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.teleal.cling.model.meta.Device;

/**
 * Acts as the listener for its own GestureDetector and receives the player callbacks below. A
 * scroll gesture's mode is fixed once per touch in onScroll and held in gestureMode and
 * gestureStarted.
 */
public class PlayVideoFeatureActivity extends BaseMainActivity implements GestureDetector.OnGestureListener,
        com.vlctech.vme.widget.s {
    /**
     * Message code that onPreparedPlayback posts to mHandler as the literal 546, either at once or
     * after 200 ms, so the two values must stay equal.
     */
    public static final int PLAY_PREPARED = 546;
    /**
     * Message code that startLoadingVideo posts to mHandler as the literal 273, so it must match
     * this value.
     */
    public static final int PLAY_VIDEO = 273;
    /**
     * onScroll writes these gesture modes into gestureMode as the literals 1, 2 and 3.
     */
    private static final int GESTURE_SEEK = 1;
    private static final int GESTURE_VOLUME = 2;
    private static final int GESTURE_BRIGHTNESS = 3;
    private static final float SEEK_THRESHOLD_DP = 2.0F;
    private static final float VOLUME_THRESHOLD_DP = 2.0F;
    private static final float BRIGHTNESS_THRESHOLD_DP = 2.0F;
    private RelativeLayout playViewLayout;
    private RelativeLayout bottomControlLayout;
    RelativeLayout portraitBottomLayout;
    LinearLayout landKeyLayout;
    private RelativeLayout landVolumeLayout;
    RelativeLayout landBrightnessLayout;
    private RelativeLayout leftControlLayout;
    private ImageView pushButton;
    private RelativeLayout landTitleLayout;
    private ImageView landBackPlayView;
    private TextView landPlayNameText;
    private ImageButton collectionButton;
    private ImageButton recommendButton;
    TextView playTimeText;
    private ImageButton landPlayButton;
    private TextView playTimeTotalText;
    private SeekBar landSeekBar;
    private ImageButton portraitPlayButton;
    private RelativeLayout portraitPlayLayout;
    private TextView portraitTotalTimeText;
    TextView portraitTimeText;
    private SeekBar portraitSeekBar;
    private ImageView landSettingButton;
    private ImageView backwardButton;
    private ImageView landPlayImage;
    TextView size4Text;
    TextView sizeDefaultText;
    RelativeLayout sourceLayout;
    /**
     * Built at the end of init from the intent values, the list view and the definition adapter;
     * onCompletePlayback hands the end of playback to it.
     */
    PlaybackController playbackController;
    String videoUrl;
    DefinitionAdapter definitionAdapter;
    private RelativeLayout loadingLayout;
    private RelativeLayout gestureVolumeLayout;
    private ImageView gestureVolumeIcon;
    private TextView gestureVolumeText;
    private RelativeLayout gestureBrightnessLayout;
    private ImageView gestureBrightnessIcon;
    private TextView gestureBrightnessText;
    private RelativeLayout gestureProgressLayout;
    private ImageView gestureProgressIcon;
    private TextView gestureProgressTimeText;
    GestureDetector gestureDetector;
    ListView deviceListView;
    private RelativeLayout overlayLayout;
    private ImageView overlayImageView;
    private ImageView overlayIcon;
    private ImageView forwardButton;
    private ImageView landBrightnessButton;
    private SeekBar landVolumeSeekBar;
    private SeekBar landBrightnessSeekBar;
    private ImageView backButton;
    private ImageView recButton;
    private ImageView extraButton;
    private ImageView shareButton;
    private ListView featureListView;
    RelativeLayout featureDetailsLayout;
    private ProgressBar loadProgressBar;
    TextView loadText;
    PopupWindow settingPopup;
    TextView sizeOriginalText;
    TextView size16Text;
    private int brightnessLevel;
    private int brightnessMax;
    /**
     * Target position in milliseconds that horizontal swipes move in 3000 ms steps; onScroll keeps
     * it between 3000 and the duration minus 10000.
     */
    int seekTargetMs;
    private DeviceAdapter deviceAdapter;
    Calendar calendar;
    private HomeKeyWatcher homeKeyWatcher;
    private Button softPlayButton;
    TextView clockText;
    private Timer hideTimer;
    private TimerTask hideTask;
    private Timer progressTimer;
    OnekeyShare shareHelper;
    private long durationMs;
    /**
     * startTime replaces this on each prepared callback, and stop stops and clears it.
     */
    public PositionTimer mSetPositionTimer;
    public MediaPlayerView mediaPlayerFeatureView;
    public HorizontalListView playVideoSetDefinitionListView;
    View settingView;
    /**
     * Address that startOpenFile opens; while it is null, startOpenFile does nothing.
     */
    public String uri_Url;
    public VideoView vlc_videoview;
    int x;
    int maxVolume;
    int currentVolume;
    boolean fullScreen = false;
    /**
     * True sends every playback call to vlc_videoview and false sends it to
     * mediaPlayerFeatureView. init makes only the latter visible.
     */
    public boolean softwareFlag = false;
    /**
     * audioManager, window and windowParams are set in onCreate before init runs, because init
     * reads them.
     */
    AudioManager audioManager = null;
    Window window = null;
    WindowManager.LayoutParams windowParams = null;
    private boolean isPortrait = true;
    boolean isLandscape = false;
    /**
     * Picture layout mode from 0 to 3, read by onSetVideoViewLayout and setVideoViewLayout; a
     * rotation to landscape resets it to 0.
     */
    public int mViewState = 0;
    Boolean surfaceReady = false;
    /**
     * Last requested position on the seek bars' 0–1000 scale, set by seekToSeconds.
     */
    public int mOnProgressChange_PreProgress = 0;
    public boolean m_bProgressTouched = false;
    long currentPositionMs = 0L;
    /**
     * Position in milliseconds that startOpenFile seeks to after opening a file; seekToSeconds and
     * onStop write it.
     */
    public long mlSeekToTime = 0L;
    /**
     * Last buffering percentage shown, so a repeated equal report skips the seek bar update.
     */
    private int bufferPercent = 0;
    /**
     * Size of playVideoFeatureLayout, cached by onSurfaceCreated; it stays 0 until a measured
     * layout gives non-zero values.
     */
    private int windowHeight = 0;
    private int windowWidth = 0;
    public boolean mOnProgressChange_PreFromTouch = false;
    boolean settingPopupShown = false;
    /**
     * startLoadingVideo sets this flag, and onVideoPrepared or onResume clears it. While it is
     * set, a repeated load request posts no second message.
     */
    public boolean mbPrepareingVideo = false;
    public Handler mHandler = new PlayHandler(this);
    String videoType = "";
    String videoTag = "";
    BroadcastReceiver actionReceiver = new ActionReceiver(this);
    /**
     * onDestroy checks this together with ObvivexTVApp.isSendBroad before it unregisters
     * actionReceiver.
     */
    boolean receiverRegistered = true;
    List<Device> dlnaDevices = new ArrayList<>();
    private HashSet<Device> dlnaDeviceSet = new HashSet<>();
    /**
     * Cleared by the back key and at the end of each onResume. When it is set on return from a
     * stop, onResume pauses instead of reloading.
     */
    protected boolean resumeHandled = false;
    boolean seekChanged = false;
    Handler delayHandler = new DelayHandler(this);
    String pendingTitle = "";
    String pendingInfo = "";
    boolean showGuide = true;
    boolean firstPlay = true;
    private boolean firstLoad = true;
    boolean landscapeShown = true;
    /**
     * onStop sets this, and onResume reads it to learn that the activity is coming back from a
     * stop.
     */
    private boolean wasStopped = false;
    /**
     * Set when the back key exits, so onStop skips saving the position and pausing.
     */
    private boolean exiting = false;
    /**
     * When this is set, onResume restarts or resumes playback and then clears it.
     */
    boolean cameFromHome = false;
    /**
     * Set by onDown and cleared after the first onScroll, so the gesture mode is chosen once per
     * touch.
     */
    private boolean gestureStarted = false;
    int gestureMode = 0;

    /**
     * Moves playback to a whole-second position clamped to the duration and updates both time
     * labels and seek bars. A target above 0 and up to the duration is used as given, a target
     * past the end becomes the duration, and a zero or negative target becomes 0. For example, a
     * rewind from 3 s asks for -2 s and lands at 0. If the target differs from the current
     * position, the player is paused first; the seek and the progress refresh run only while
     * mHandler is set.
     */
    private void seekToSeconds(long lSeconds) {
        long lMillis = lSeconds * 1000L;
        int iDstSecond = (int)(this.softwareFlag?this.vlc_videoview.getDuration():this.mediaPlayerFeatureView.getDuration());
        if(lMillis > 0L && lMillis <= iDstSecond) {
            iDstSecond = (int)lMillis;
        } else if(lMillis <= iDstSecond) {
            iDstSecond = 0;
        }

        if(this.mHandler != null) {
            this.currentPositionMs = this.softwareFlag?this.vlc_videoview.getCurrentPosition():this.mediaPlayerFeatureView.getCurrentPosition();
        }

        if(this.mediaPlayerFeatureView != null) {
            if(this.currentPositionMs != iDstSecond) {
                // Converts the target to the 0–1000 seek bar scale: 30,000 ms in a 120,000 ms
                // video gives 250.
                this.mOnProgressChange_PreProgress = (int)(1000.0D * iDstSecond / (this.softwareFlag?this.vlc_videoview.getDuration():this.mediaPlayerFeatureView.getDuration()));
                this.mlSeekToTime = iDstSecond;
                this.portraitTimeText.setText(TimeFormatter.stringForTime((int)this.mlSeekToTime, false));
                this.playTimeText.setText(TimeFormatter.stringForTime((int)this.mlSeekToTime, false));
                if(this.softwareFlag) {
                    this.vlc_videoview.pause();
                } else {
                    this.mediaPlayerFeatureView.pause();
                }
            }

            if(this.mHandler != null) {
                if(this.softwareFlag) {
                    this.vlc_videoview.seekTo((int)this.mlSeekToTime);
                } else {
                    this.mediaPlayerFeatureView.seekTo((int)this.mlSeekToTime);
                }

                // Passing false lets updateProgress overwrite the bars and labels with the
                // position the player now reports.
                this.updateProgress(false);
            }

        }
    }

    /**
     * Shows the popup horizontally centred (gravity 1 is Gravity.CENTER_HORIZONTAL) in the source
     * view's window, and the negative y offset lifts it by 20dp.
     */
    private void showSettingPopup(View source) {
        this.settingPopup.setBackgroundDrawable(new BitmapDrawable());
        source.getLocationOnScreen(new int[2]);
        this.settingPopup.showAtLocation(source, 1, 0, -((int)ObvivexTVApp.getApplication().getResources().getDimension(R.dimen.common_measure_20dp)));
    }

    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss once there is at least an hour, with each
     * field zero-padded to two digits. For example, 3,725,000 ms gives 01:02:05 and 65,000 ms
     * gives 01:05; any sub-second remainder is dropped.
     */
    private String formatTime(long lNum) {
        long lHours = lNum / 3600000L;
        long lMinutes = (lNum - 3600000L * lHours) / 60000L;
        long lsSeconds = (lNum - 3600000L * lHours - 60000L * lMinutes) / 1000L;
        String strHours = lHours < 10L?"0" + lHours:"" + lHours;
        String strMinutes = lMinutes < 10L?"0" + lMinutes:"" + lMinutes;
        String strSeconds = lsSeconds < 10L?"0" + lsSeconds:"" + lsSeconds;
        return lHours > 0L?strHours + ":" + strMinutes + ":" + strSeconds:strMinutes + ":" + strSeconds;
    }

    /**
     * Scales a 0–100 buffer percentage to the 0–1000 seek bar range, so 45 becomes 450.
     */
    private void setBufferProgress(int bufferProgress) {
        this.portraitSeekBar.setSecondaryProgress(bufferProgress * 1000 / 100);
        this.landSeekBar.setSecondaryProgress(bufferProgress * 1000 / 100);
    }

    /**
     * Reads the position and duration from the active player and returns early when that view is
     * null. While the player plays, it clears the loading state. Each slider step is duration/1000
     * ms wide: at a 120,000 ms duration, a position of 60,000 ms gives 500. The duration > 1000
     * test keeps that step at least 1, which avoids division by zero. When currentFromTouch is
     * true, the bars and labels are left to the user's drag.
     */
    private void updateProgress(boolean currentFromTouch) {
        int iCurrentPos;
        int iDuration;
        if(this.softwareFlag) {
            if(this.vlc_videoview == null) {
                return;
            }
            iCurrentPos = (int)this.vlc_videoview.getCurrentPosition();
            iDuration = (int)this.vlc_videoview.getDuration();
        } else {
            if(this.mediaPlayerFeatureView == null) {
                return;
            }
            iCurrentPos = this.mediaPlayerFeatureView.getCurrentPosition();
            iDuration = this.mediaPlayerFeatureView.getDuration();
        }

        if(iDuration > 1000) {
            if(this.softwareFlag) {
                if(this.vlc_videoview.isPlaying()) {
                    this.setLoadingInited();
                }
            } else if(this.mediaPlayerFeatureView.isPlaying()) {
                this.setLoadingInited();
            }

            int iPosSlider = iCurrentPos / (iDuration / 1000);
            if(!currentFromTouch) {
                this.portraitSeekBar.setProgress(iPosSlider);
                this.landSeekBar.setProgress(iPosSlider);
                this.portraitTimeText.setText(TimeFormatter.stringForTime(iCurrentPos, false));
                this.playTimeText.setText(TimeFormatter.stringForTime(iCurrentPos, false));
            }
        }

    }

    /**
     * Converts a music-stream volume to 0–100 (stream 3 is AudioManager.STREAM_MUSIC): 7 of 15
     * gives 46.
     */
    private int volumeToPercent(int volume) {
        return volume * 100 / this.audioManager.getStreamMaxVolume(3);
    }

    /**
     * Rebuilds dlnaDevices from the app-wide DLNA device set and binds it to deviceListView
     * through a new DeviceAdapter, so each call replaces the previous adapter.
     */
    final void refreshDevices() {
        this.dlnaDevices.clear();
        this.dlnaDeviceSet = ObvivexTVApp.getDlnaDevicesSet();
        LogUtil.out("aaa-------");
        for(Device dev : this.dlnaDeviceSet) {
            dev.getType().getType();
            this.dlnaDevices.add(dev);
        }

        this.deviceAdapter = new DeviceAdapter(this);
        this.deviceListView.setAdapter(this.deviceAdapter);
        this.deviceAdapter.setData(this.dlnaDevices);
    }

    private void setMuteState(boolean mute) {
    }

    /**
     * Clamps percent to 0–100, then scales it to the stream's maximum with integer division: 50
     * with a maximum of 15 gives 7.
     */
    final int percentToVolume(int percent) {
        if(percent > 0) {
            if(percent >= 100) {
                percent = 100;
            }
        } else {
            percent = 0;
        }

        return this.audioManager.getStreamMaxVolume(3) * percent / 100;
    }

    /**
     * HomePressListener receives home presses only between the startWatch call in onStart and the
     * stopWatch call in onStop.
     */
    private void initHomeKeyWatcher() {
        this.homeKeyWatcher = new HomeKeyWatcher(this);
        this.homeKeyWatcher.setOnHomePressedListener(new HomePressListener(this));
    }

    /**
     * Must run before init, because init hands definitionAdapter to the PlaybackController.
     * Inflates the setting layout into a wrap-content (-2) popup that takes focus and closes on an
     * outside touch. Then it binds the definition list and the four size labels to their
     * listeners.
     */
    private void initSettingPopup() {
        this.settingView = ((LayoutInflater)this.getSystemService("layout_inflater")).inflate(R.layout.play_video_setting, null);
        this.settingPopup = new PopupWindow(this.settingView, -2, -2);
        this.settingPopup.setFocusable(true);
        this.settingPopup.setOutsideTouchable(true);
        this.settingPopup.setAnimationStyle(R.style.popwin_anim_style);
        this.setPopupBackground();
        this.sourceLayout = (RelativeLayout)this.settingView.findViewById(R.id.playVideoSetSourceLayout);
        this.sizeOriginalText = (TextView)this.settingView.findViewById(R.id.playVideoSetSizeOriginal);
        this.size16Text = (TextView)this.settingView.findViewById(R.id.playVideoSetSize16);
        this.size4Text = (TextView)this.settingView.findViewById(R.id.playVideoSetSize4);
        this.sizeDefaultText = (TextView)this.settingView.findViewById(R.id.playVideoSetSizeDefualt);
        this.playVideoSetDefinitionListView = (HorizontalListView)this.settingView.findViewById(R.id.playVideoSetDefinitionListView);
        this.definitionAdapter = new DefinitionAdapter(this);
        this.playVideoSetDefinitionListView.setAdapter(this.definitionAdapter);
        this.playVideoSetDefinitionListView.setOnItemClickListener(new DefinitionItemClickListener(this));
        SizeClickListener sizeListener = new SizeClickListener(this);
        this.sizeOriginalText.setOnClickListener(sizeListener);
        this.size16Text.setOnClickListener(sizeListener);
        this.size4Text.setOnClickListener(sizeListener);
        this.sizeDefaultText.setOnClickListener(sizeListener);
        // All four labels go white first, then the original size is coloured green as the starting
        // selection.
        this.resetDefinitionColor();
        this.sizeOriginalText.setTextColor(Color.parseColor("#4eb512"));
        this.settingPopup.setOnDismissListener(new PopupDismissListener(this));
    }

    private void setPopupBackground() {
        this.settingPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * A single ControlClickListener is shared by the control buttons, and the player view and its
     * container share one PlayerTouchListener. This must run after init, because init finds the
     * views it uses.
     */
    private void bindControlListeners() {
        ControlClickListener controlListener = new ControlClickListener(this);
        this.landPlayButton.setOnClickListener(controlListener);
        this.portraitPlayButton.setOnClickListener(controlListener);
        this.portraitPlayLayout.setOnClickListener(controlListener);
        this.backwardButton.setOnClickListener(controlListener);
        this.landPlayImage.setOnClickListener(controlListener);
        this.forwardButton.setOnClickListener(controlListener);
        this.landBrightnessButton.setOnClickListener(controlListener);
        this.pushButton.setOnClickListener(controlListener);
        this.landBackPlayView.setOnClickListener(controlListener);
        this.shareButton.setOnClickListener(controlListener);
        this.backButton.setOnClickListener(controlListener);
        this.landSettingButton.setOnClickListener(new SettingClickListener(this));
        PlayerTouchListener touchListener = new PlayerTouchListener(this);
        this.mediaPlayerFeatureView.setOnTouchListener(touchListener);
        this.playViewLayout.setOnTouchListener(touchListener);
    }

    /**
     * INVISIBLE (4) keeps the space of the gesture overlays in the layout.
     */
    final void hideGestureOverlays() {
        this.gestureVolumeLayout.setVisibility(4);
        this.gestureProgressLayout.setVisibility(4);
        this.gestureBrightnessLayout.setVisibility(4);
    }

    /**
     * Sets GONE (8) on every landscape panel. This includes the volume, brightness and device
     * panels, which showControls does not bring back.
     */
    final void hideControls() {
        this.bottomControlLayout.setVisibility(8);
        this.landKeyLayout.setVisibility(8);
        this.landTitleLayout.setVisibility(8);
        this.leftControlLayout.setVisibility(8);
        this.landVolumeLayout.setVisibility(8);
        this.landBrightnessLayout.setVisibility(8);
        this.deviceListView.setVisibility(8);
    }

    final void showControls() {
        this.bottomControlLayout.setVisibility(0);
        this.landKeyLayout.setVisibility(0);
        this.landTitleLayout.setVisibility(0);
        this.leftControlLayout.setVisibility(0);
    }

    /**
     * A cancelled java.util.Timer throws when scheduled, so a new Timer replaces it. Call this
     * before scheduleHideControls whenever the old timer has been cancelled.
     */
    final void resetHideTimer() {
        if(this.hideTimer != null) {
            this.hideTimer.cancel();
        }

        this.hideTimer = new Timer();
    }

    /**
     * A TimerTask runs once and cannot be scheduled again, so each call builds a new
     * HideControlsTask; it fires after 3 s on the timer's thread.
     */
    final void scheduleHideControls() {
        this.hideTask = new HideControlsTask(this);
        this.hideTimer.schedule(this.hideTask, 3000L);
    }

    final void resetDefinitionColor() {
        this.sizeOriginalText.setTextColor(Color.parseColor("#ffffff"));
        this.size16Text.setTextColor(Color.parseColor("#ffffff"));
        this.size4Text.setTextColor(Color.parseColor("#ffffff"));
        this.sizeDefaultText.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Stops playback, uninitialises the MediaPlayerView and clears both player references. Later
     * calls that check these fields for null will then skip the players.
     */
    final void releasePlayer() {
        this.stop();
        if(this.mediaPlayerFeatureView != null) {
            this.mediaPlayerFeatureView.uninitVideoView();
            this.mediaPlayerFeatureView = null;
        }

        if(this.vlc_videoview != null) {
            this.vlc_videoview = null;
        }

    }

    /**
     * Pauses or starts the active player and swaps both play icons: bofang1_normal when paused,
     * zanting_normal when playing. A MediaPlayerView that has stopped is reloaded through
     * startLoadingVideo instead of being resumed.
     */
    final void togglePlayPause() {
        if(this.softwareFlag) {
            if(this.vlc_videoview.isPlaying()) {
                this.portraitPlayButton.setBackgroundResource(R.drawable.bofang1_normal);
                this.landPlayImage.setImageResource(R.drawable.bofang1_normal);
                this.vlc_videoview.pause();
            } else {
                this.portraitPlayButton.setBackgroundResource(R.drawable.zanting_normal);
                this.landPlayImage.setImageResource(R.drawable.zanting_normal);
                this.vlc_videoview.start();
            }
        } else if(this.mediaPlayerFeatureView.isPlaying()) {
            this.portraitPlayButton.setBackgroundResource(R.drawable.bofang1_normal);
            this.landPlayImage.setImageResource(R.drawable.bofang1_normal);
            this.mediaPlayerFeatureView.pause();
        } else {
            this.portraitPlayButton.setBackgroundResource(R.drawable.zanting_normal);
            this.landPlayImage.setImageResource(R.drawable.zanting_normal);
            if(this.mediaPlayerFeatureView.isStopped()) {
                this.startLoadingVideo();
            } else {
                this.mediaPlayerFeatureView.play();
            }
        }

    }

    /**
     * Jumps 5 s ahead of the current position in whole seconds. At 7,400 ms it seeks to 12 s,
     * dropping the 400 ms remainder, and seekToSeconds caps the target at the duration.
     */
    final void fastForward() {
        this.currentPositionMs = 0L;
        this.currentPositionMs = this.softwareFlag?this.vlc_videoview.getCurrentPosition():this.mediaPlayerFeatureView.getCurrentPosition();
        this.seekToSeconds(this.currentPositionMs / 1000L + 5L);
    }

    /**
     * Goes back 5 s the same way; from 3,000 ms the target is -2 s, which seekToSeconds turns into
     * 0.
     */
    final void rewind() {
        this.currentPositionMs = 0L;
        this.currentPositionMs = this.softwareFlag?this.vlc_videoview.getCurrentPosition():this.mediaPlayerFeatureView.getCurrentPosition();
        this.seekToSeconds(this.currentPositionMs / 1000L - 5L);
    }

    /**
     * Brings the landscape volume bar in line with the system volume after a key press, then hides
     * the volume and brightness panels.
     */
    private void refreshVolumeUi() {
        int vol = this.volumeToPercent(this.audioManager.getStreamVolume(3));
        this.landVolumeSeekBar.setProgress(vol);
        this.setMuteState(vol <= 0);
        this.landVolumeLayout.setVisibility(8);
        this.landBrightnessLayout.setVisibility(8);
    }

    /**
     * Returns 0 when the root layout is missing or not yet measured; onSurfaceCreated treats 0 as
     * not ready.
     */
    public int getWindowHeight() {
        View v = this.findViewById(R.id.playVideoFeatureLayout);
        return v != null?v.getHeight():0;
    }

    public int getWindowWidth() {
        View v = this.findViewById(R.id.playVideoFeatureLayout);
        return v != null?v.getWidth():0;
    }

    /**
     * Depends on audioManager, windowParams and definitionAdapter, which onCreate sets earlier.
     * Starts the 3 s hide timer and finds every view. Both players and their container are sized
     * to the full screen width and one third of its height. The MediaPlayerView is shown and the
     * VLC view is hidden.
     */
    @Override
    public void init() {
        super.init();
        this.hideTimer = new Timer();
        this.scheduleHideControls();
        this.calendar = Calendar.getInstance();
        this.mediaPlayerFeatureView = (MediaPlayerView)this.findViewById(R.id.playVideoFeatureView);
        this.vlc_videoview = (VideoView)this.findViewById(R.id.vlc_videoview);
        this.playViewLayout = (RelativeLayout)this.findViewById(R.id.playVideoFeatureViewLayout);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight() / 3);
        this.mediaPlayerFeatureView.setLayoutParams(layoutParams);
        this.vlc_videoview.setLayoutParams(layoutParams);
        this.playViewLayout.setLayoutParams(layoutParams);
        if(this.mediaPlayerFeatureView != null) {
            this.mediaPlayerFeatureView.setOnActivityCallBack(this);
            this.mediaPlayerFeatureView.setVisibility(0);
        }

        if(this.vlc_videoview != null) {
            this.vlc_videoview.setOnActivityCallBack(this);
            // Tells the VLC view to prefer software decoding.
            this.vlc_videoview.setPreferHWDecoder(false);
            this.vlc_videoview.setVisibility(8);
        }

        this.gestureProgressTimeText = (TextView)this.findViewById(R.id.getureFeatureTvProgressTime);
        this.gestureProgressIcon = (ImageView)this.findViewById(R.id.gestureFeatureIvProgress);
        this.gestureProgressLayout = (RelativeLayout)this.findViewById(R.id.gestureFeatureProgressLayout);
        this.gestureBrightnessText = (TextView)this.findViewById(R.id.getureFeatureTvBrightnessPercentage);
        this.gestureBrightnessIcon = (ImageView)this.findViewById(R.id.gesturFeatureIvPlayerBrightness);
        this.gestureBrightnessLayout = (RelativeLayout)this.findViewById(R.id.gestureFeatureBrightnessLayout);
        this.gestureVolumeText = (TextView)this.findViewById(R.id.getureFeatureTvVolumePercentage);
        this.gestureVolumeIcon = (ImageView)this.findViewById(R.id.gesturFeatureIvPlayerVolume);
        this.gestureVolumeLayout = (RelativeLayout)this.findViewById(R.id.gestureFeatureVolumeLayout);
        this.landBrightnessLayout = (RelativeLayout)this.findViewById(R.id.reMoreVideoLandBrightness);
        this.featureDetailsLayout = (RelativeLayout)this.findViewById(R.id.videoFeatureDetailsLayout);
        this.loadProgressBar = (ProgressBar)this.findViewById(R.id.video_live_feature_pd_load);
        this.loadText = (TextView)this.findViewById(R.id.play_load_tv);
        this.bottomControlLayout = (RelativeLayout)this.findViewById(R.id.VideoPlayBLayout);
        this.portraitBottomLayout = (RelativeLayout)this.findViewById(R.id.reMorePortraitVideoBLayout);
        this.landKeyLayout = (LinearLayout)this.findViewById(R.id.videoLandKeyLayout);
        this.landVolumeLayout = (RelativeLayout)this.findViewById(R.id.reMoreVideoLandVol);
        this.leftControlLayout = (RelativeLayout)this.findViewById(R.id.videoPlayFeatureLeftLayout);
        this.pushButton = (ImageView)this.findViewById(R.id.videoPlayFeaturePushBtn);
        this.landTitleLayout = (RelativeLayout)this.findViewById(R.id.videoLandTitle);
        this.landBackPlayView = (ImageView)this.findViewById(R.id.videoLandBackPlay);
        this.landPlayNameText = (TextView)this.findViewById(R.id.videoLandPlayName);
        // Paint flag 8 is UNDERLINE_TEXT_FLAG, so the title is underlined.
        this.landPlayNameText.getPaint().setFlags(8);
        this.collectionButton = (ImageButton)this.findViewById(R.id.videoPlayCollectionBtn);
        this.recommendButton = (ImageButton)this.findViewById(R.id.videoPlayRecommendBtn);
        this.playTimeText = (TextView)this.findViewById(R.id.videoPlayTime);
        this.landPlayButton = (ImageButton)this.findViewById(R.id.videoPlayLand);
        this.playTimeTotalText = (TextView)this.findViewById(R.id.videoPlayTime1);
        this.landSeekBar = (SeekBar)this.findViewById(R.id.videoPlaySeekBar);
        this.portraitPlayButton = (ImageButton)this.findViewById(R.id.playPortraitVideo);
        this.portraitPlayLayout = (RelativeLayout)this.findViewById(R.id.landPortraitvideo);
        this.portraitTotalTimeText = (TextView)this.findViewById(R.id.VideoPortraitTime1);
        this.portraitTimeText = (TextView)this.findViewById(R.id.videoPortraitTime);
        this.portraitSeekBar = (SeekBar)this.findViewById(R.id.playVideoPortraitSeekBar);
        this.landSettingButton = (ImageView)this.findViewById(R.id.videoLandSetting);
        this.backwardButton = (ImageView)this.findViewById(R.id.video_backward);
        this.landPlayImage = (ImageView)this.findViewById(R.id.playVideoLand);
        this.forwardButton = (ImageView)this.findViewById(R.id.video_forward);
        this.landBrightnessButton = (ImageView)this.findViewById(R.id.videoLandBrightness);
        this.landVolumeSeekBar = (SeekBar)this.findViewById(R.id.videoLandVolSeekBar);
        this.landBrightnessSeekBar = (SeekBar)this.findViewById(R.id.videoLandBrightnessSeekBar);
        this.recButton = (ImageView)this.findViewById(R.id.videoRecBtn);
        this.backButton = (ImageView)this.findViewById(R.id.videoBackBtn);
        this.shareButton = (ImageView)this.findViewById(R.id.videoShareBtn);
        this.featureListView = (ListView)this.findViewById(R.id.playVideoFeatureListView);
        this.deviceListView = (ListView)this.findViewById(R.id.videoFeaturePlayDeviceLst);
        this.clockText = (TextView)this.findViewById(R.id.videoPlayTimeCh);
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE.
        this.clockText.setText(this.calendar.get(11) + ":" + this.calendar.get(12));
        this.progressTimer = new Timer();
        // ProgressUpdateTask runs every second, starting after a 1 s delay, on the timer thread
        // until onDestroy cancels the timer.
        this.progressTimer.schedule(new ProgressUpdateTask(this), 1000L, 1000L);
        this.deviceListView.setOnItemClickListener(new DeviceItemClickListener(this));
        this.landSeekBar.setOnSeekBarChangeListener(new SeekListener(this));
        // Both bars use a 0–1000 range, so one progress step is a thousandth of the duration;
        // updateProgress and seekToSeconds use the same scale.
        this.landSeekBar.setMax(1000);
        this.portraitSeekBar.setOnSeekBarChangeListener(new SeekListener(this));
        this.portraitSeekBar.setMax(1000);
        // This test holds for this class and any subclass, so the collection and recommend buttons
        // get their hidden drawables here.
        if(this instanceof PlayVideoFeatureActivity) {
            this.collectionButton.setBackgroundResource(R.drawable.collection_hidden);
            this.recommendButton.setBackgroundResource(R.drawable.recommended_hidden);
        }

        this.landVolumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        int volumePercent = this.volumeToPercent(this.audioManager.getStreamVolume(3));
        this.landVolumeSeekBar.setProgress(volumePercent);
        this.setMuteState(volumePercent <= 0);
        // The saved brightness is a 0–100 string. It is divided by 100 and floored at 0.2, so a
        // saved 10 gives 0.2 and 75 gives 0.75; a non-numeric value makes parseInt throw.
        if(!TextUtils.isEmpty(AppUtil.getSharedPreferences(this, "Brightness"))) {
            float iScreenBritness = (float)Integer.parseInt(AppUtil.getSharedPreferences(this, "Brightness")) / 100.0F;
            if(iScreenBritness < 0.2D) {
                iScreenBritness = 0.2F;
            }

            this.windowParams.screenBrightness = iScreenBritness;
        }

        this.landBrightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        // screenBrightness is a 0–1 fraction, so 0.75 shows as 75. The platform default of -1 (no
        // override) becomes -100, which SeekBar clamps to 0.
        this.landBrightnessSeekBar.setProgress((int)(this.windowParams.screenBrightness * 100.0F));
        this.loadingLayout = (RelativeLayout)this.findViewById(R.id.playFertureLayout);
        // Created last, after the views and the popup's adapter that it receives already exist.
        this.playbackController = new PlaybackController(this, this.loadProgressBar, this.videoType, this.videoTag, this.featureListView, this.videoUrl, this.definitionAdapter, this.landPlayNameText);
        this.softPlayButton = (Button)this.findViewById(R.id.SoftPlayBtn);
        this.softPlayButton.setText("播放器");
        this.softPlayButton.setOnClickListener(new SoftPlayClickListener(this));
    }

    /**
     * Clears the loading overlay and re-enables the bars and the play controls.
     */
    @Override
    public void onBufferingEnd() {
        this.setLoadingInited();
    }

    @Override
    public void onBufferingStart() {
        // Passing false keeps the current bar positions while the overlay shows.
        this.setLoadingInit(false);
    }

    @Override
    public void onBufferingback(int bufferPercent) {
        // Buffer reports also clear the loading state; only a changed percentage reaches the seek
        // bars.
        this.setLoadingInited();
        if(this.bufferPercent != bufferPercent) {
            this.bufferPercent = bufferPercent;
            this.setBufferProgress(bufferPercent);
        }

    }

    @Override
    public void onCompletePlayback() {
        // At the end of the video, playback moves on through PlaybackController.playNextEpisodes.
        this.playbackController.playNextEpisodes();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // isPortrait is cleared first so that the landscape branch lays out the video as
        // landscape.
        this.isPortrait = false;

        // Any exception here is caught and ignored, so a failure part way through leaves the
        // layout partly switched.
        try {
            super.onConfigurationChanged(newConfig);
            RelativeLayout.LayoutParams layoutParams;
            // Orientation 2 is landscape. It sets view state 0, full-screen player sizes, the
            // landscape controls and FLAG_FULLSCREEN (1024).
            if(this.getResources().getConfiguration().orientation == 2) {
                this.mViewState = 0;
                // Runs before the views are resized, so setVideoViewLayout uses the cached window
                // size with width and height swapped.
                this.onSetVideoViewLayout();
                layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight());
                this.mediaPlayerFeatureView.setLayoutParams(layoutParams);
                this.vlc_videoview.setLayoutParams(layoutParams);
                this.playViewLayout.setLayoutParams(layoutParams);
                this.isPortrait = false;
                this.isLandscape = true;
                this.fullScreen = true;
                this.landscapeShown = true;
                LogUtil.out("已经横屏了");
                this.portraitBottomLayout.setVisibility(8);
                this.showControls();
                this.getWindow().setFlags(1024, 1024);
            } else if(this.getResources().getConfiguration().orientation == 1) {
                layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight() / 3);
                this.mediaPlayerFeatureView.setLayoutParams(layoutParams);
                this.vlc_videoview.setLayoutParams(layoutParams);
                this.playViewLayout.setLayoutParams(layoutParams);
                this.isPortrait = true;
                this.isLandscape = false;
                LogUtil.out("已经竖屏了");
                this.portraitBottomLayout.setVisibility(0);
                this.hideControls();
                if(this.settingPopup.isShowing()) {
                    this.settingPopup.dismiss();
                }

                this.getWindow().clearFlags(1024);
            }
        } catch (Exception e) {
        }

    }

    /**
     * The order matters here. audioManager, the window attributes and the setting popup must exist
     * before init reads them, and bindControlListeners needs the views that init finds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flag 128 is FLAG_KEEP_SCREEN_ON, and orientation 1 locks the screen to portrait at
        // start.
        this.getWindow().setFlags(128, 128);
        this.setRequestedOrientation(1);
        this.setContentView(R.layout.play_video_feature_layout);
        // isSendBroad is set to 1 here, and onDestroy unregisters the receiver only while it is
        // still 1.
        ObvivexTVApp.isSendBroad = 1;
        this.registerBoradcastReceiver();
        ObvivexTVApp.getAgianDevice();
        this.delayHandler.postDelayed(new DelayedStartRunnable(this), 9000L);
        this.gestureDetector = new GestureDetector(this, this);
        this.gestureDetector.setIsLongpressEnabled(true);
        // getStringExtra returns null for a missing extra, which replaces the empty-string
        // defaults.
        this.videoType = this.getIntent().getStringExtra("videoType");
        this.videoTag = this.getIntent().getStringExtra("videoTag");
        this.videoUrl = this.getIntent().getStringExtra("url");
        this.audioManager = (AudioManager)this.getSystemService("audio");
        this.maxVolume = this.audioManager.getStreamMaxVolume(3);
        this.currentVolume = this.audioManager.getStreamVolume(3);
        this.window = this.getWindow();
        this.windowParams = this.window.getAttributes();
        this.initSettingPopup();
        this.init();
        this.bindControlListeners();
        this.initHomeKeyWatcher();
        this.shareHelper = new OnekeyShare();
        (new Handler()).postDelayed(new DelayedShowRunnable(this), 300L);
        // Passing true also zeroes both bars for a fresh start.
        this.setLoadingInit(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the progress timer stops ProgressUpdateTask.
        if(this.progressTimer != null) {
            this.progressTimer.cancel();
            this.progressTimer = null;
        }

        if(this.receiverRegistered && ObvivexTVApp.isSendBroad == 1) {
            this.unregisterReceiver(this.actionReceiver);
        }

    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Marks a new touch so that the next onScroll chooses the gesture mode again.
        this.gestureStarted = true;
        return false;
    }

    @Override
    public void onErrorAppeared(com.vlctech.vme.widget.r error) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isReturn = false;
        // Key 4 is KEYCODE_BACK and action 0 is ACTION_DOWN; repeats are ignored. In landscape,
        // back returns to portrait and shows the details panel. In portrait, it releases the
        // player and finishes the activity. For the back key this returns false without calling
        // super, so the default back handling does not start.
        if(keyCode == 4 && event.getAction() == 0) {
            this.resumeHandled = false;
            if(event.getRepeatCount() == 0) {
                if(this.isLandscape) {
                    this.setRequestedOrientation(1);
                    this.featureDetailsLayout.setVisibility(0);
                    this.fullScreen = false;
                } else {
                    this.exiting = true;
                    this.releasePlayer();
                    AppManager.getAppManager().finishActivity(PlayVideoFeatureActivity.class);
                }
            }
        } else {
            int current;
            // Keys 25 and 24 are volume down and volume up. Each changes the volume by one step
            // with FLAG_SHOW_UI (1), refreshes the panel, and then also passes the key to super.
            if(keyCode == 25) {
                current = this.audioManager.getStreamVolume(3);
                this.audioManager.setStreamVolume(3, current - 1, 1);
                this.refreshVolumeUi();
            } else if(keyCode == 24) {
                current = this.audioManager.getStreamVolume(3);
                this.audioManager.setStreamVolume(3, current + 1, 1);
                this.refreshVolumeUi();
            }

            isReturn = super.onKeyDown(keyCode, event);
        }

        return isReturn;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("activity", "onPause");
    }

    @Override
    public void onPreparedPlayback() {
        if(this.mHandler != null) {
            // Drops any pending PLAY_PREPARED, then posts it at once if the video width is known,
            // or in 200 ms if it is not yet reported. It then restarts the position timer.
            this.mHandler.removeMessages(546);
            if(this.softwareFlag) {
                if(this.vlc_videoview.getVideoWidth() <= 0) {
                    this.mHandler.sendEmptyMessageDelayed(546, 200L);
                } else {
                    this.mHandler.sendEmptyMessage(546);
                }
            } else if(this.mediaPlayerFeatureView.getVideoWidth() <= 0) {
                this.mHandler.sendEmptyMessageDelayed(546, 200L);
            } else {
                this.mHandler.sendEmptyMessage(546);
            }

            this.startTime();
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
        // Shows the loading overlay without resetting the bars.
        this.setLoadingInit(false);
        // After a home press, both icons switch to playing. The video reloads if the player has
        // stopped or the activity was stopped; otherwise it resumes on the same surface.
        if(this.cameFromHome) {
            LogUtil.d("activity", "isActivityHome");
            this.portraitPlayButton.setBackgroundResource(R.drawable.zanting_normal);
            this.landPlayImage.setImageResource(R.drawable.zanting_normal);
            if(this.mediaPlayerFeatureView.isStopped()) {
                this.startLoadingVideo();
                // Cleared right after the load request, so a later request can post again.
                this.mbPrepareingVideo = false;
            } else if(this.wasStopped) {
                this.startLoadingVideo();
                this.mbPrepareingVideo = false;
                this.wasStopped = false;
            } else {
                this.mediaPlayerFeatureView.setDisPlay();
                this.mediaPlayerFeatureView.play();
            }

            this.cameFromHome = false;
        } else if(this.wasStopped) {
            this.wasStopped = false;
            if(this.resumeHandled) {
                this.setLoadingInited();
                this.portraitPlayButton.setBackgroundResource(R.drawable.bofang1_normal);
                this.landPlayImage.setImageResource(R.drawable.bofang1_normal);
                this.mediaPlayerFeatureView.pause();
            } else if(!this.shareHelper.isShareFlag) {
                this.startLoadingVideo();
            }
        }

        this.resumeHandled = false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // x is where the gesture began (e1), not the current point.
        this.x = (int)e1.getX();
        LogUtil.out("onScroll:" + this.x);
        this.durationMs = this.softwareFlag?this.vlc_videoview.getDuration():this.mediaPlayerFeatureView.getDuration();
        // On the first scroll after onDown, a mostly horizontal move picks seeking. A vertical
        // move picks volume on the right fifth of the screen or brightness on the left fifth; on a
        // 1080-px-wide screen that means x > 864 or x < 216. A vertical move in the middle leaves
        // gestureMode as the last gesture set it.
        if(this.gestureStarted) {
            if(Math.abs(distanceX) >= Math.abs(distanceY)) {
                this.gestureVolumeLayout.setVisibility(4);
                this.gestureProgressLayout.setVisibility(0);
                this.gestureBrightnessLayout.setVisibility(4);
                this.gestureMode = 1;
            } else if(this.x > ScreenUtil.getScreenWidth() * 4.0D / 5.0D) {
                this.gestureVolumeLayout.setVisibility(0);
                this.gestureProgressLayout.setVisibility(4);
                this.gestureBrightnessLayout.setVisibility(4);
                this.gestureMode = 2;
            } else if(this.x < ScreenUtil.getScreenWidth() / 5.0D) {
                this.gestureBrightnessLayout.setVisibility(0);
                this.gestureVolumeLayout.setVisibility(4);
                this.gestureProgressLayout.setVisibility(4);
                this.gestureMode = 3;
            }
        }

        // GestureDetector's distance is previous minus current, so a positive distanceX is a move
        // to the left and seeks back. Each event past 2dp moves the target by 3000 ms, with a
        // floor of 3000. Moving forward within 16 s of the end jumps to the duration minus 10 s:
        // in a 600,000 ms video, a target at 584,000 becomes 590,000.
        if(this.gestureMode == 1) {
            if(Math.abs(distanceX) > Math.abs(distanceY)) {
                if(distanceX >= ScreenUtil.dipToPx(this, 2.0F)) {
                    this.gestureProgressIcon.setImageResource(R.drawable.player_backward);
                    if(this.seekTargetMs > 3000) {
                        this.seekTargetMs -= 3000;
                    } else {
                        this.seekTargetMs = 3000;
                    }
                } else if(distanceX <= -ScreenUtil.dipToPx(this, 2.0F)) {
                    this.gestureProgressIcon.setImageResource(R.drawable.player_forward);
                    if(this.seekTargetMs < this.durationMs - 16000L) {
                        this.seekTargetMs += 3000;
                    } else {
                        this.seekTargetMs = (int)(this.durationMs - 10000L);
                    }
                }
            }

            // Marks that this gesture produced a seek target.
            this.seekChanged = true;
            this.gestureProgressTimeText.setText(this.formatTime((long)this.seekTargetMs) + "/" + this.formatTime(this.durationMs));
        } else if(this.gestureMode == 2) {
            this.currentVolume = this.audioManager.getStreamVolume(3);
            if(Math.abs(distanceY) > Math.abs(distanceX)) {
                if(distanceY >= ScreenUtil.dipToPx(this, 2.0F)) {
                    if(this.currentVolume < this.maxVolume) {
                        ++this.currentVolume;
                    }

                    this.gestureVolumeIcon.setImageResource(R.drawable.player_volume);
                } else if(distanceY <= -ScreenUtil.dipToPx(this, 2.0F) && this.currentVolume > 0) {
                    --this.currentVolume;
                    if(this.currentVolume == 0) {
                        this.gestureVolumeIcon.setImageResource(R.drawable.player_silence);
                    }
                }

                // For example, a volume of 7 out of 15 shows as 46%.
                int percent = this.currentVolume * 100 / this.maxVolume;
                this.gestureVolumeText.setText(percent + "%");
                this.audioManager.setStreamVolume(3, this.currentVolume, 0);
                int progress = this.volumeToPercent(this.currentVolume);
                this.landVolumeSeekBar.setProgress(progress);
            }
        } else if(this.gestureMode == 3) {
            // In brightness mode, the level is read from the landscape bar and moved one point per
            // event within 0–100. It is written back to the bar and saved under the same
            // Brightness key that init reads.
            this.brightnessLevel = this.landBrightnessSeekBar.getProgress();
            this.brightnessMax = 100;
            if(Math.abs(distanceY) > Math.abs(distanceX)) {
                if(distanceY >= ScreenUtil.dipToPx(this, 2.0F)) {
                    if(this.brightnessLevel < this.brightnessMax) {
                        ++this.brightnessLevel;
                    }
                } else if(distanceY <= -ScreenUtil.dipToPx(this, 2.0F) && this.brightnessLevel > 0) {
                    --this.brightnessLevel;
                }

                int percent = this.brightnessLevel * 100 / this.brightnessMax;
                this.gestureBrightnessText.setText(percent + "%");
                this.landBrightnessSeekBar.setProgress(percent);
                AppUtil.setSharedPreferences(this, "Brightness", String.valueOf(this.brightnessLevel));
            }
        }

        // Cleared so that later events of the same touch keep the chosen mode.
        this.gestureStarted = false;
        return false;
    }

    @Override
    public void onSetVideoViewLayout() {
        // For VLC, view states 0, 1, 2 and 3 map to setVideoLayout modes 0, 1, 3 and 2.
        if(this.softwareFlag) {
            if(this.vlc_videoview != null) {
                if(this.mViewState == 0) {
                    this.vlc_videoview.setVideoLayout(0, 0.0F);
                } else if(this.mViewState == 1) {
                    this.vlc_videoview.setVideoLayout(1, 0.0F);
                } else if(this.mViewState == 2) {
                    this.vlc_videoview.setVideoLayout(3, 0.0F);
                } else if(this.mViewState == 3) {
                    this.vlc_videoview.setVideoLayout(2, 0.0F);
                }
            }
        } else if(this.mediaPlayerFeatureView != null && this.mediaPlayerFeatureView.getSurfaceView() != null) {
            this.setVideoViewLayout();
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
        // Home key watching runs only while the activity is started; onStop stops it.
        this.homeKeyWatcher.startWatch();
        LogUtil.d("activity", "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.homeKeyWatcher.stopWatch();
        // wasStopped tells onResume to restore playback.
        this.wasStopped = true;
        // Unless the activity is exiting, the current position is saved in mlSeekToTime (0 when
        // the view is gone) and the player is paused, so startOpenFile can resume there later.
        if(!this.exiting) {
            this.mlSeekToTime = this.softwareFlag?(this.vlc_videoview == null?0L:this.vlc_videoview.getCurrentPosition()):(this.mediaPlayerFeatureView == null?0:this.mediaPlayerFeatureView.getCurrentPosition());
            if(this.softwareFlag) {
                if(this.vlc_videoview != null && this.vlc_videoview.isPlaying()) {
                    this.vlc_videoview.pause();
                }
            } else if(this.mediaPlayerFeatureView != null && this.mediaPlayerFeatureView.isPlaying()) {
                this.mediaPlayerFeatureView.pause();
            }

            LogUtil.d("activity", "onStop");
        }

    }

    @Override
    public void onSurfaceCreated(boolean normal) {
        // Records whether the surface is usable and caches the root layout size once. While either
        // cached value is 0, the size is read again on the next call.
        this.surfaceReady = normal;
        if(this.windowHeight == 0 || this.windowWidth == 0) {
            this.windowWidth = this.getWindowWidth();
            this.windowHeight = this.getWindowHeight();
        }

    }

    /**
     * Clears the pending-load flag and starts the active player, setting the pause icon and the
     * total and current times.
     */
    public void onVideoPrepared() {
        if(this.softwareFlag) {
            this.mbPrepareingVideo = false;
            if(this.vlc_videoview != null) {
                this.portraitPlayButton.setBackgroundResource(R.drawable.zanting_normal);
                this.landPlayImage.setImageResource(R.drawable.zanting_normal);
                this.vlc_videoview.start();
                this.portraitTotalTimeText.setText(TimeFormatter.stringForTime(this.vlc_videoview.getDuration(), false));
                this.playTimeTotalText.setText(TimeFormatter.stringForTime(this.vlc_videoview.getDuration(), false));
                this.portraitTimeText.setText(TimeFormatter.stringForTime(this.vlc_videoview.getCurrentPosition(), false));
                this.playTimeText.setText(TimeFormatter.stringForTime(this.vlc_videoview.getCurrentPosition(), false));
                // The VLC path clears the loading overlay here. The MediaPlayerView path leaves it
                // to updateProgress or the buffering callbacks once playback runs.
                this.setLoadingInited();
            }
        } else {
            this.mbPrepareingVideo = false;
            if(this.mediaPlayerFeatureView != null) {
                this.mediaPlayerFeatureView.setVisibility(0);
                this.portraitPlayButton.setBackgroundResource(R.drawable.zanting_normal);
                this.landPlayImage.setImageResource(R.drawable.zanting_normal);
                this.mediaPlayerFeatureView.setDisPlay();
                this.mediaPlayerFeatureView.play();
                this.portraitTotalTimeText.setText(TimeFormatter.stringForTime(this.mediaPlayerFeatureView.getDuration(), false));
                this.playTimeTotalText.setText(TimeFormatter.stringForTime(this.mediaPlayerFeatureView.getDuration(), false));
                this.portraitTimeText.setText(TimeFormatter.stringForTime(this.mediaPlayerFeatureView.getCurrentPosition(), false));
                this.playTimeText.setText(TimeFormatter.stringForTime(this.mediaPlayerFeatureView.getCurrentPosition(), false));
                this.mediaPlayerFeatureView.isPlaying();
            }
        }

    }

    /**
     * actionReceiver gets broadcasts for ObvivexTVApp.ACTION_NAME until onDestroy unregisters it.
     */
    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(ObvivexTVApp.ACTION_NAME);
        this.registerReceiver(this.actionReceiver, myIntentFilter);
    }

    /**
     * Locks the bars and play controls and shows the loading overlay; when norma is true, it also
     * zeroes both progress and buffer values. setLoadingInited undoes this.
     */
    public void setLoadingInit(boolean norma) {
        if(norma) {
            this.landSeekBar.setProgress(0);
            this.portraitSeekBar.setProgress(0);
            this.landSeekBar.setSecondaryProgress(0);
            this.portraitSeekBar.setSecondaryProgress(0);
        }

        this.landSeekBar.setEnabled(false);
        this.portraitSeekBar.setEnabled(false);
        this.portraitPlayButton.setEnabled(false);
        this.landPlayImage.setEnabled(false);
        this.loadingLayout.setVisibility(0);
    }

    public void setLoadingInited() {
        this.landSeekBar.setEnabled(true);
        this.portraitSeekBar.setEnabled(true);
        this.portraitPlayButton.setEnabled(true);
        this.landPlayImage.setEnabled(true);
        this.loadingLayout.setVisibility(8);
    }

    /**
     * Sizes the MediaPlayerView for the current mViewState and centres its surface (rule 13 is
     * CENTER_IN_PARENT). It first scales the source down to fit the area when the source is
     * larger, then picks the final size for each state.
     */
    public void setVideoViewLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.mediaPlayerFeatureView.getSurfaceView().getLayoutParams();
        layoutParams.addRule(13);
        int iVideoWidth = this.mediaPlayerFeatureView.getVideoWidth();
        int iVideoHeight = this.mediaPlayerFeatureView.getVideoHeight();
        // the available area; width and height swap outside portrait mode
        int iLoopWidth;
        int iLoopHeight;
        if(this.isPortrait) {
            iLoopWidth = this.windowWidth;
            iLoopHeight = this.windowHeight;
        } else {
            iLoopWidth = this.windowHeight;
            iLoopHeight = this.windowWidth;
        }

        // source size: the video's if known, else the window's
        int iSrcWidth;
        int iSrcHeight;
        if(iVideoWidth > 0 && iVideoHeight > 0) {
            iSrcHeight = iVideoHeight;
            iSrcWidth = iVideoWidth;
        } else {
            iSrcWidth = this.windowWidth;
            iSrcHeight = this.windowHeight;
        }

        int iDstWidth;
        int iDstHeight;
        int iFitWidth;
        int iFitHeight;
        // Fits only when the source is larger than the area, keeping its aspect. For example, area
        // 1000x500 with source 1600x900 gives 1000*900/1600 = 562 > 500, so height limits and
        // width becomes 500*1600/900 = 888.
        if(iSrcWidth != 0 && iSrcHeight != 0 && (iSrcWidth > iLoopWidth || iSrcHeight > iLoopHeight)) {
            if(iLoopWidth * iSrcHeight / iSrcWidth > iLoopHeight) {
                iDstWidth = iLoopHeight * iSrcWidth / iSrcHeight;
                if(iDstWidth > iLoopWidth) {
                    iDstHeight = iSrcHeight * iLoopWidth / iSrcWidth;
                    iDstWidth = iLoopWidth;
                } else {
                    iDstHeight = iLoopHeight;
                }
            } else {
                iDstHeight = iLoopWidth * iSrcHeight / iSrcWidth;
                if(iDstHeight > iLoopHeight) {
                    iDstWidth = iSrcWidth * iLoopHeight / iSrcHeight;
                    iDstHeight = iLoopHeight;
                } else {
                    iDstWidth = iLoopWidth;
                }
            }

            iFitWidth = iDstWidth;
            iFitHeight = iDstHeight;
        } else {
            // A source that already fits keeps its size, and the fit size stays 0.
            iDstHeight = iSrcHeight;
            iFitWidth = 0;
            iFitHeight = 0;
            iDstWidth = iSrcWidth;
        }

        // View state 3 boxes the area to 4:3. The ratios are cross-multiplied: for 1920x1080 it
        // compares 5760 with 4320, so the width narrows to 1080*4/3 = 1440.
        if(this.mViewState == 3) {
            LogUtil.out("k1--" + iLoopWidth + "-l1--" + iLoopHeight + "-- k2--" + iSrcWidth + "-- l2--" + iSrcHeight + "--k3--" + iFitWidth + "--l3--" + iDstHeight + "--i4--" + iDstWidth);
            if(iLoopWidth * 3 > iLoopHeight * 4) {
                iLoopWidth = iLoopHeight * 4 / 3;
            } else {
                iLoopHeight = iLoopWidth * 3 / 4;
            }

            layoutParams.height = iLoopHeight;
            layoutParams.width = iLoopWidth;
        } else if(this.mViewState == 2) {
            // Makes a 16:9 box using an integer ratio. For example, 2400x1080 gives 21600/1080 =
            // 20 > 16, so the width narrows to 1080*16/9 = 1920; otherwise the height is derived
            // from the width.
            if(iLoopWidth * 9 / iLoopHeight > 16) {
                iLoopWidth = iLoopHeight * 16 / 9;
            } else {
                iLoopHeight = iLoopWidth * 9 / 16;
            }

            layoutParams.height = iLoopHeight;
            layoutParams.width = iLoopWidth;
        } else if(this.mViewState == 0) {
            double dVideoScale = iVideoWidth * 1.0D / iVideoHeight;
            // Portrait uses the full window width and a third of the screen height; dVideoScale is
            // used only in the log.
            if(this.isPortrait) {
                layoutParams.width = this.windowWidth;
                layoutParams.height = ScreenUtil.getScreenHeight() / 3;
                LogUtil.out("setVideoViewLayout2:" + this.windowHeight + "---" + (int)(layoutParams.width / dVideoScale));
            } else {
                // Landscape fits the already-fitted size into the area again. For example, 888x500
                // in 1920x1080 gives 1920*500/888 = 1081 > 1080, so the width becomes 1080*888/500
                // = 1918 and the height stays 1080.
                if(iDstHeight != 0 && iDstWidth != 0) {
                    if(iLoopWidth * iDstHeight / iDstWidth > iLoopHeight) {
                        int iScaled = iLoopHeight * iDstWidth / iDstHeight;
                        if(iScaled > iLoopWidth) {
                            iLoopHeight = iDstHeight * iLoopWidth / iDstWidth;
                        } else {
                            iLoopWidth = iScaled;
                        }
                    } else {
                        int iScaled = iLoopWidth * iDstHeight / iDstWidth;
                        if(iScaled > iLoopHeight) {
                            iLoopWidth = iDstWidth * iLoopHeight / iDstHeight;
                        } else {
                            iLoopHeight = iScaled;
                        }
                    }
                } else {
                    // Reached only when the destination size is 0, which follows from a zero
                    // source; the fit size is then 0 too.
                    iLoopWidth = iFitWidth;
                    iLoopHeight = iFitHeight;
                }

                layoutParams.height = iLoopHeight;
                layoutParams.width = iLoopWidth;
            }
        } else if(this.mViewState == 1) {
            // View state 1 compares aspect ratios. A 1920x1080 window (1.78) is wider than a 4:3
            // video (1.33), so the height is 1080 and the width 1440. Otherwise portrait uses the
            // full width and a third of the screen height, and landscape uses the whole screen.
            double dWindowScale = this.windowWidth * 1.0D / this.windowHeight;
            double dVideoScale = iVideoWidth * 1.0D / iVideoHeight;
            if(dWindowScale > dVideoScale) {
                layoutParams.height = this.windowHeight;
                LogUtil.out("setVideoViewLayout1:" + this.windowHeight + "---" + (int)(layoutParams.height * dVideoScale));
                layoutParams.width = (int)(layoutParams.height * dVideoScale);
            } else if(this.isPortrait) {
                layoutParams.width = this.windowWidth;
                layoutParams.height = ScreenUtil.getScreenHeight() / 3;
                LogUtil.out("setVideoViewLayout2:" + this.windowHeight + "---" + (int)(layoutParams.width / dVideoScale));
            } else {
                layoutParams.width = ScreenUtil.getScreenWidth();
                layoutParams.height = ScreenUtil.getScreenHeight();
            }

            LogUtil.out("setVideoViewLayout:" + this.windowHeight + "---" + this.windowWidth);
        }

        this.mediaPlayerFeatureView.setLayoutParams(layoutParams);
    }

    public void startLoadingVideo() {
        // Posts PLAY_VIDEO (273) once per pending load; mbPrepareingVideo blocks repeats until
        // onVideoPrepared or onResume clears it.
        if(!this.mbPrepareingVideo) {
            this.mbPrepareingVideo = true;
            if(this.mHandler != null) {
                this.mHandler.sendEmptyMessage(273);
            }
        }

    }

    /**
     * Opens uri_Url in the active player and seeks to mlSeekToTime, the position saved by onStop
     * or by the last seek. The MediaPlayerView also needs openMediaFile before the seek.
     */
    public void startOpenFile() {
        Uri uri;
        if(this.softwareFlag) {
            if(this.vlc_videoview != null && this.uri_Url != null) {
                uri = Uri.parse(this.uri_Url);
                this.vlc_videoview.setVideoURI(uri);
                this.vlc_videoview.seekTo((int)this.mlSeekToTime);
            }
        } else if(this.mediaPlayerFeatureView != null && this.uri_Url != null) {
            uri = Uri.parse(this.uri_Url);
            this.mediaPlayerFeatureView.setVideoURI(uri);
            this.mediaPlayerFeatureView.openMediaFile();
            this.mediaPlayerFeatureView.seekTo((int)this.mlSeekToTime);
        }

    }

    public void startTime() {
        // Stops any running PositionTimer before starting a new one, so a repeated prepared
        // callback does not leave two running.
        if(this.mSetPositionTimer != null) {
            this.mSetPositionTimer.stop();
        }

        this.mSetPositionTimer = new PositionTimer(this);
        this.mSetPositionTimer.start();
    }

    public void stop() {
        // Marks the surface unusable. Then, only when both player views exist, it stops the
        // MediaPlayerView if it is playing, stops the VLC view unconditionally, and stops and
        // clears the position timer.
        this.surfaceReady = false;
        if(this.mediaPlayerFeatureView != null && this.vlc_videoview != null) {
            if(this.mediaPlayerFeatureView != null) {
                this.mediaPlayerFeatureView.setBackgroundDrawable(null);
                if(this.mediaPlayerFeatureView.isPlaying()) {
                    this.mediaPlayerFeatureView.stopPlayback();
                }
            }

            if(this.vlc_videoview != null) {
                this.vlc_videoview.stopPlayback();
            }

            if(this.mSetPositionTimer != null) {
                this.mSetPositionTimer.stop();
                this.mSetPositionTimer = null;
            }

        }
    }
}
