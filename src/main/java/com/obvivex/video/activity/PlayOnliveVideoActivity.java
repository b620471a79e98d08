/*
 * Runs a live-channel player screen. It loads a channel's details, turns the channel's two JSON
 * arrays of sources into one ordered source list, and plays those sources one at a time in either
 * a MediaPlayerView or a VLC VideoView, moving on to the next source after a failure. Playback
 * runs through mHandler: play stores the URL, requestPlay posts message 3 at most once,
 * startOpenFile opens the URL, the player's prepared callback posts message 8, and onVideoPrepared
 * starts playback. The same activity switches between a portrait player one third of the screen
 * tall, with a tabbed fragment area below it, and a fullscreen landscape player with overlay
 * controls that a Timer hides after five seconds. It also keeps a side channel list filled by
 * async tasks, a settings popup for choosing the source and picture ratio, and a DLNA device list
 * fed by broadcasts that hands the channel to PlayDlnaVideoActivity.
 */
package com.obvivex.video.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.a.ChannelListAdapter;
import com.obvivex.video.a.DeviceAdapter;
import com.obvivex.video.a.SourceAdapter;
import com.obvivex.video.b.ChannelDetailTask;
import com.obvivex.video.b.ChannelsListTask;
import com.obvivex.video.b.OnliveListTask;
import com.obvivex.video.e.ChannelInfo;
import com.obvivex.video.e.EpgInfo;
import com.obvivex.video.e.M3u8Source;
import com.obvivex.video.e.PlayerInfo;
import com.obvivex.video.e.SourceInfo;
import com.obvivex.video.e.VideoBaseInfo;
import com.obvivex.video.e.VideoDetail;
import com.obvivex.video.f.DetailFragment;
import com.obvivex.video.f.DetailsFragment;
import com.obvivex.video.f.FollowFragment;
import com.obvivex.video.f.OnliveFragment;
import com.obvivex.video.f.StarShowFragment;
import com.obvivex.video.j.ApkUpdater;
import com.obvivex.video.j.AppUtil;
import com.obvivex.video.j.HomeKeyWatcher;
import com.obvivex.video.j.LogUtil;
import com.obvivex.video.j.ScreenUtil;
import com.obvivex.video.j.TimeFormatter;
import com.obvivex.video.j.ToastHelper;
import com.obvivex.video.view.HorizontalListView;
import com.obvivex.video.view.LocalSeekBar;
import com.obvivex.video.view.MediaPlayerView;
import com.vlctech.vme.widget.MVPMessage;
import com.vlctech.vme.widget.OnActivityCallBack;
import com.vlctech.vme.widget.VideoView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import obvivex.android.common.otherapk.ApkPlayLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.teleal.cling.model.meta.Device;

/**
 * Implements OnActivityCallBack so both player views report buffering, preparation, errors and
 * surface creation back here; those callbacks drive the handler-based playback flow and the
 * automatic source switching.
 */
public class PlayOnliveVideoActivity extends BaseMainActivity implements OnActivityCallBack {
    private static final int REQUEST_CODE = 101;
    RelativeLayout detailsLayout;
    OnliveFragment onliveFragment;
    private DetailFragment detailFragment;
    private FollowFragment followFragment;
    private DetailsFragment detailsFragment;
    private StarShowFragment starShowFragment;
    private RelativeLayout detailsBtn;
    private RelativeLayout starShowBtn;
    private View starShowLine;
    private View onliveLine;
    private View detailsLine;
    private View onDemandLine;
    private View followLine;
    private TextView starShowText;
    private TextView detailsText;
    private TextView onliveText;
    private RelativeLayout onliveBtn;
    private RelativeLayout onDemandBtn;
    private TextView onDemandText;
    private RelativeLayout followBtn;
    private TextView followText;
    private RelativeLayout morePortraitLayout;
    private RelativeLayout playBottomLayout;
    private ImageButton landButton;
    private PopupWindow settingPopup;
    RelativeLayout definitionLayout;
    private HorizontalListView sourceListView;
    SourceAdapter sourceAdapter;
    /**
     * After initDataSource this is the same list object as channelInfo.m3u8List. Index i is shown
     * to the user as 源(i+1), and sourceIndex points into it.
     */
    ArrayList<M3u8Source> sourceList; // M3u8List
    TextView sizeOriginalText;
    TextView size16Text;
    TextView size4Text;
    TextView sizeDefaultText;
    RelativeLayout landVolLayout;
    private ImageView hotButton;
    ChannelInfo channelInfo;
    String childChannelId;
    private RelativeLayout playViewLayout;
    ChannelListAdapter channelListAdapter;
    ListView rightListView;
    private LocalSeekBar landVolSeekBar;
    private RelativeLayout loadingLayout;
    TextView loadingText;
    private ImageView pushButton;
    private RelativeLayout leftLayout;
    private RelativeLayout landTitleLayout;
    private RelativeLayout rightLayout;
    private ImageView recButton;
    private ImageView collectionButton;
    private ImageView shareButton;
    private ImageView backButton;
    private ImageView landSettingButton;
    private ImageView backwardButton;
    private ImageView forwardButton;
    private ImageView landVolButton;
    private TextView portraitNameText;
    private TextView landNameText;
    private ImageButton collectionBtn;
    private ImageButton recommendBtn;
    private RelativeLayout playLayout;
    private ImageView landBackPlayButton;
    private Timer hideTimer;
    private TimerTask hideTask;
    private Timer clockTimer;
    private View settingView;
    private String apkRequestTime;
    PlayerInfo playerInfo; // 当前服务的播放信息
    /**
     * URLs that checkPlayErrorUrl has recorded for the current channel, with no duplicates. init
     * and every pick from the side channel list replace it with a fresh empty list.
     */
    ArrayList<String> errorUrls;
    /**
     * loadOnlive advances it, a pick in the settings popup sets it directly, and a channel switch
     * resets it to 0.
     */
    int sourceIndex; // 当前服务所对应的M3u8地址的源Index
    private ListView deviceListView;
    RelativeLayout deviceListLayout;
    private DeviceAdapter deviceAdapter;
    private Button softPlayButton;
    TextView timeText;
    private HomeKeyWatcher homeWatcher;
    Calendar calendar;
    PlaybackHelper playbackHelper;
    public RelativeLayout bottomBar;
    OnekeyShare shareHelper;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    // 右侧频道列表
    ArrayList<ChannelInfo> channelList;
    long requestTime; // 只用于标注这次请求，相同请求不予处理
    long channelsRequestTime;

    public VideoDetail videoDetailInfo;

    public VideoView vlc_videoview;
    private ImageButton landPortraitButton;
    MediaPlayerView mediaPlayerView;
    boolean isStarted = false;
    /** @Fields useVlcPlayer : 使用系统播放器或VLC播放器 **/
    boolean useVlcPlayer = false;
    /**
     * When true, playSource toasts the number of the source it switches to. A popup pick and
     * onSurfaceCreated set it, and stop clears it.
     */
    Boolean showSwitchToast = false;

    private boolean isPortrait = true;
    boolean isReloading = false;
    /** 横屏和竖屏的切换 **/
    boolean isLandscape = false;

    private boolean isLoadMessageSent = false; // 是否发送了播放请求消息

    /** 直播分类类型，来自Intent **/
    String onliveInfoType = "";

    /**
     * URL most recently passed to play. startOpenFile opens it, and loadOnlive records it as
     * failed before advancing.
     */
    public String uri_Url = "";
    /**
     * Extra request data that startOpenFile folds into the URI when it is non-empty. playSource
     * and initDataSource clear it before they play a direct URL.
     */
    public String headers = "";

    ArrayList<SourceInfo> sourceInfoList = new ArrayList<SourceInfo>();

    AudioManager audioManager = null;

    private Window window = null;
    private WindowManager.LayoutParams windowParams = null;

    /**
     * Listens for ObvivexTVApp.ACTION_NAME and replaces dlnaDevices with the list carried in the
     * dlnaDevices extra. The device adapter is refreshed only after loadDlnaDevices has created
     * it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @SuppressWarnings("unchecked")
        @Override
        public void onReceive(Context mContext, Intent intent) {
            if (intent.getAction().equals(ObvivexTVApp.ACTION_NAME)) {
                if (dlnaDevices != null) {

                    dlnaDevices = (List<Device>) intent.getSerializableExtra("dlnaDevices");
                    LogUtil.out("PlayonliveVideoActivity_onReceive_Size:" + dlnaDevices.size());
                    if (deviceAdapter != null && dlnaDevices != null) {
                        deviceAdapter.setData(dlnaDevices);
                    }
                }
            }
        }
    };
    boolean isReceiverRegistered = true;

    /**
     * Backing list for the device list view. loadDlnaDevices refills it from the app-wide set, the
     * receiver may replace it, and item clicks index into it by position.
     */
    List<Device> dlnaDevices = new ArrayList<Device>();
    private HashSet<Device> dlnaDeviceSet = new HashSet<Device>();

    /**
     * While true, onErrorAppeared does not skip to another source on the media-view path. Back
     * presses clear it, and so does the end of every onResume.
     */
    protected boolean isSwitchingSource = false;
    boolean isPortraitLayout = true;

    /** 播放第二个Url **/
    public boolean isNextOnlive = true;

    /** 是否全屏 **/
    boolean isFullscreenLayout = true;

    boolean isAutoPlay = true;

    /**
     * Created on the UI thread with no explicit looper, so messages are handled on the main
     * thread. Codes handled here: 1 starts the active player, 3 opens uri_Url, 8 marks the video
     * as prepared, 11 applies a fetched channel list.
     */
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    if (useVlcPlayer) {

                        if (vlc_videoview != null) {
                            vlc_videoview.start();
                        }
                    } else {
                        if (mediaPlayerView != null) {
                            mediaPlayerView.play();
                            sendEmptyMessageDelayed(10, 500);
                        }
                    }
                    break;

                case 3: // 打开当前播放地址
                    startOpenFile();
                    break;

                // onPreparedPlayback posts this code, either at once or 200 ms later. The overlay
                // is shown first, then playback is started.
                case 8: // 视频准备就绪
                    showControls();
                    onVideoPrepared();
                    break;

                // loadChannelsListData posts this code with the fetched list. The adapter receives
                // the list with the current channel's index, and the side list scrolls to that
                // row; findChannelIndex needs channelInfo to be set.
                case 11:
                    channelList = (ArrayList<ChannelInfo>) msg.obj;
                    if (channelList != null) {
                        channelListAdapter.setData(findChannelIndex(), channelList);
                        if (rightListView != null) {
                            rightListView.setSelection(findChannelIndex());
                        }
                    }
                    break;

            }
        }
    };
    String shareTitle = "";
    String shareContent = "";
    /**
     * Captured once, in the first onSurfaceCreated where either value is still zero, from
     * play_video_layout. setVideoViewLayout swaps the two values in landscape instead of measuring
     * again.
     */
    private int windowHeight = 0;
    private int windowWidth = 0;
    /**
     * Picture mode read when the layout is computed. 0 is original and is forced on entering
     * landscape, 1 is default and is forced on returning to portrait, 2 fits a 16:9 box and 3 fits
     * a 4:3 box.
     */
    public int mViewState = 0;
    private boolean isStoppedInBackground = false;
    /**
     * When true, onResume reopens the stream through requestPlay after a background stop and then
     * clears isLoadMessageSent.
     */
    boolean isRestartPending = false;
    /**
     * Set only by a Back press that leaves the activity, so onStop does not try to pause a player
     * that has already been released.
     */
    private boolean isFinishing = false;

    /**
     * 隐藏Fragments
     * 
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Hides every tab fragment that exists, so the one fragment switchTab then adds or shows
        // is the only one visible in the shared container.
        if (detailsFragment != null) {
            transaction.hide(detailsFragment);
        }
        if (onliveFragment != null) {
            transaction.hide(onliveFragment);
        }
        if (detailFragment != null) {
            transaction.hide(detailFragment);
        }
        if (followFragment != null) {
            transaction.hide(followFragment);
        }
        if (starShowFragment != null) {
            transaction.hide(starShowFragment);
        }
    }

    private void showSettingPopup(View anchorView) {
        // Giving the popup a background drawable lets the outside-touch dismissal set in
        // initSettingPopup take effect. Gravity.CENTER with zero offsets puts the popup in the
        // middle of the anchor's window.
        settingPopup.setBackgroundDrawable(new BitmapDrawable());
        int xoff = 0;
        int yoff = 0;
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        settingPopup.showAtLocation(anchorView, Gravity.CENTER, xoff, yoff);
    }

    /**
     * Tab indexes: 0 details, 1 live, 2 on-demand, 3 follow, and any other value star show. Every
     * index except 1 reads onliveFragment, so switchTab(1) must have run first, as it does in
     * onCreate.
     */
    private void switchTab(int index) {
        switch (index) {
            case 0:
                // Details opens only after loadCurrentChannels has set isFlagOnclick. Otherwise
                // the tap is ignored and no transaction is begun.
                if (onliveFragment.isFlagOnclick) {
                    resetTabs();
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    hideFragments(fragmentTransaction);
                    detailsLine.setVisibility(View.VISIBLE);
                    detailsText.setTextColor(Color.parseColor("#4eb512"));
                    if (detailsFragment == null) {
                        if (onliveFragment.isFlagOnclick) {
                            detailsFragment = new DetailsFragment();
                            // Details is built from today's programme: the EPG list cached under
                            // the 今天 key, at the index onliveFragment.epgInfoToToday picks. If
                            // that list is missing, the new fragment is dropped so a later tap can
                            // try again, and the method returns without committing.
                            List<EpgInfo> toodaytList = onliveFragment.showInfoCache.get("今天");
                            if (toodaytList == null) {
                                ToastHelper.ToastTextShort("没有数据");
                                detailsFragment = null;
                                return;
                            }
                            EpgInfo currentinfo = toodaytList.get(onliveFragment
                                    .epgInfoToToday(toodaytList));
                            Bundle mb = new Bundle();
                            VideoBaseInfo info = new VideoBaseInfo();
                            info.classId = currentinfo.classId;
                            info.id = currentinfo.videoId;
                            mb.putSerializable("videoBaseInfo", info);
                            detailsFragment.setArguments(mb);
                            fragmentTransaction.add(R.id.detailsOnliveFragment, detailsFragment);
                        } else {
                            return;

                        }

                    } else {
                        // An existing fragment keeps the arguments it was created with, so showing
                        // it again does not refresh it for a newly chosen channel.
                        fragmentTransaction.show(detailsFragment);
                    }
                } else {
                    return;
                }

                break;
            case 1:
                resetTabs();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                hideFragments(fragmentTransaction);
                onliveLine.setVisibility(View.VISIBLE);
                onliveText.setTextColor(Color.parseColor("#4eb512"));
                // Created on the first call, from onCreate, with the child channel id and the
                // category type taken from the intent.
                if (onliveFragment == null) {
                    onliveFragment = new OnliveFragment();
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("childChannelID", childChannelId);
                    mBundle.putString("onliveinfotype", onliveInfoType);
                    onliveFragment.setArguments(mBundle);
                    fragmentTransaction.add(R.id.detailsOnliveFragment, onliveFragment);
                } else {
                    fragmentTransaction.show(onliveFragment);
                }
                break;
            case 2:
                if (onliveFragment.detailFlag) { // 判断是否显示点播
                    resetTabs();
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    hideFragments(fragmentTransaction);
                    onDemandLine.setVisibility(View.VISIBLE);
                    onDemandText.setTextColor(Color.parseColor("#4eb512"));
                    if (detailFragment == null) {
                        detailFragment = new DetailFragment();
                        Bundle mBundle = new Bundle();
                        // The on-demand, follow and star-show fragments copy
                        // onliveFragment.videoDetailInfo as it is at the moment each one is first
                        // created.
                        mBundle.putSerializable("videodetailinfo", onliveFragment.videoDetailInfo);
                        detailFragment.setArguments(mBundle);
                        fragmentTransaction.add(R.id.detailsOnliveFragment, detailFragment);
                    } else {
                        fragmentTransaction.show(detailFragment);
                    }
                } else {
                    return;
                }
                break;

            case 3:
                resetTabs();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                hideFragments(fragmentTransaction);
                followLine.setVisibility(View.VISIBLE);
                followText.setTextColor(Color.parseColor("#4eb512"));
                if (followFragment == null) {
                    followFragment = new FollowFragment();
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("videodetailinfo", onliveFragment.videoDetailInfo);
                    followFragment.setArguments(mBundle);
                    fragmentTransaction.add(R.id.detailsOnliveFragment, followFragment);
                } else {
                    fragmentTransaction.show(followFragment);
                }
                break;

            default:
                if (onliveFragment.isFlagOnclick) {
                    resetTabs();
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    hideFragments(fragmentTransaction);
                    starShowLine.setVisibility(View.VISIBLE);
                    starShowText.setTextColor(Color.parseColor("#4eb512"));
                    if (starShowFragment == null) {
                        starShowFragment = new StarShowFragment();
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("videodetailinfo", onliveFragment.videoDetailInfo);
                        starShowFragment.setArguments(mBundle);
                        fragmentTransaction.add(R.id.detailsOnliveFragment, starShowFragment);
                    } else {
                        fragmentTransaction.show(starShowFragment);
                    }
                } else {
                    return;
                }
                break;
        }
        // commitAllowingStateLoss lets a tab switch that arrives after the activity state was
        // saved go through without an IllegalStateException; such a change is not restored later.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 解析当前返回的M3u8Json集合，并保存至实体
     * 
     * @param result
     */
    private void parseM3u8JsonList(String result) throws JSONException {
        // Each array element becomes a source with m3u8Json set and no URI, so playback has to
        // resolve it through loadApkUrl. Elements are appended to channelInfo.m3u8List, and a
        // string that is not a JSON array throws JSONException before anything is added.
        JSONArray array = new JSONArray(result);
        int L = array.length();
        for (int i = 0; i < L; i++) {
            String url = array.getString(i);
            M3u8Source source = new M3u8Source();
            source.setM3u8Json(url);
            channelInfo.m3u8List.add(source);
        }
    }

    private int volumeToPercent(int vol) {
        // Integer arithmetic truncates. With a stream maximum of 15, volume 7 gives 700 / 15 = 46.
        return vol * 100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    final int percentToVolume(int percent) {
        // Clamps the percent to 0..100, then scales it down with truncation. 46 with a maximum of
        // 15 gives 15 * 46 / 100 = 6, so a round trip through volumeToPercent can lose one step.
        if (percent <= 0) {
            percent = 0;
        } else if (percent >= 100) {
            percent = 100;
        }
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * percent / 100;
    }

    private void setMuted(boolean muted) {
    }

    final void loadDlnaDevices() {
        // Copies the app-wide device set into dlnaDevices in the set's iteration order. A fresh
        // adapter is built on every call, and its existence is what lets the broadcast receiver
        // push later updates into the list.
        dlnaDevices.clear();

        dlnaDeviceSet = ObvivexTVApp.getDlnaDevicesSet();

        LogUtil.out("aaa-------");

        for (Device dev : dlnaDeviceSet) {
            dev.getType().getType();
            dlnaDevices.add(dev);
        }

        deviceAdapter = new DeviceAdapter(this);
        deviceListView.setAdapter(deviceAdapter);
        deviceAdapter.setData(dlnaDevices);
    }

    private void initHomeWatcher() {
        homeWatcher = new HomeKeyWatcher(this);
        // Pressing Home releases the player and finishes the activity rather than leaving it
        // paused in the background. A long press does nothing.
        homeWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                // 主界面键

                releasePlayer();
                finish();
            }

            @Override
            public void onHomeLongPressed() {
                // 长按键

            }
        });
    }

    /**
     * 播放指定的源
     */
    final void playSource(int idx) {
        // Returns without doing anything when there is no channel or no source. Otherwise
        // checkPlayErrorUrl both tests and records the URL: a one-entry list, or a list whose
        // every source is already recorded, counts as unplayable. A null URI passes the check and
        // goes to the m3u8Json branch.
        if (channelInfo == null || sourceList.isEmpty())
            return;

        String url = sourceList.get(idx).getM3u8Uri();
        boolean isError = checkPlayErrorUrl(url);

        if (isError) {
            ToastHelper.ToastTextShort("该频道无法播放!");
            resetToPortrait();
        } else {
            if (showSwitchToast) {
                ToastHelper.ToastTextShort("切换到源" + (idx + 1));
            }
            // A source with no direct URI is resolved from its m3u8Json through loadApkUrl. When
            // it has neither, loadOnlive moves on to the next index.
            if (url == null || "".equals(url)) {

                String apkUrl = sourceList.get(idx).getM3u8Json();
                if (TextUtils.isEmpty(apkUrl)) {
                    loadOnlive();
                } else {
                    // 请求播放apk
                    loadApkUrl(apkUrl, idx);
                }
            } else {
                // 播放url
                /** 清掉当前字符串，为避免使用之前播放的 headers **/
                headers = "";
                play(url);

            }
        }
    }

    private void initSettingPopup() {
        // Runs before init in onCreate, so sourceAdapter exists before any detail callback can
        // reach initDataSource. Focusable plus outside-touchable lets a tap outside the popup, or
        // Back, close it.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        settingView = inflater.inflate(R.layout.play_video_setting, null);
        definitionLayout = (RelativeLayout) settingView
                .findViewById(R.id.playVideoSetDefinitionLayout);
        settingPopup = new PopupWindow(settingView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        settingPopup.setFocusable(true);
        settingPopup.setOutsideTouchable(true);
        settingPopup.setAnimationStyle(R.style.popwin_anim_style);
        setPopupBackground();

        // set layout
        sourceListView = (HorizontalListView) settingView
                .findViewById(R.id.playVideoSetSourceListView);
        sizeOriginalText = (TextView) settingView.findViewById(R.id.playVideoSetSizeOriginal);
        size16Text = (TextView) settingView.findViewById(R.id.playVideoSetSize16);
        size4Text = (TextView) settingView.findViewById(R.id.playVideoSetSize4);
        sizeDefaultText = (TextView) settingView.findViewById(R.id.playVideoSetSizeDefualt);
        // 画面比例选择
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each ratio label sets its mode, the layout is recomputed at once, and only the
                // chosen label is turned green before the popup closes.
                if (v == sizeOriginalText) {
                    mViewState = 0;
                } else if (v == size16Text) {
                    mViewState = 2;
                } else if (v == size4Text) {
                    mViewState = 3;
                } else if (v == sizeDefaultText) {
                    mViewState = 1;
                }
                onSetVideoViewLayout();
                resetSizeTextColors();
                ((TextView) v).setTextColor(Color.parseColor("#4eb512"));
                settingPopup.dismiss();
            }
        };
        sizeOriginalText.setOnClickListener(listener);
        size16Text.setOnClickListener(listener);
        size4Text.setOnClickListener(listener);
        sizeDefaultText.setOnClickListener(listener);
        // Original is highlighted at start, matching the initial mViewState of 0.
        resetSizeTextColors();
        sizeOriginalText.setTextColor(Color.parseColor("#4eb512"));

        // set source list
        sourceAdapter = new SourceAdapter(this);
        sourceListView.setAdapter(sourceAdapter);
        sourceListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // A manual pick turns on the switch toast and overwrites sourceIndex, so later
                // automatic advances in loadOnlive continue from this source.
                showSwitchToast = true;
                sourceIndex = pos; // 保存用户操作
                sourceAdapter.setSelectItem("源" + (pos + 1));
                playSource(pos);
                settingPopup.dismiss();
            }
        });
        settingPopup.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Closing the popup restarts the five-second hide unless the live tab or the
                // device list is on screen. onliveFragment must exist by then.
                if (!onliveFragment.isVisible()) {
                    if (deviceListLayout.getVisibility() != View.VISIBLE) {
                        resetHideTimer();
                        scheduleHide();
                    }

                }
            }

        });
    }

    final void resetToPortrait() {

        // Used when a channel cannot be played and by the back buttons. It hides the loading
        // overlay and requests portrait at once, but resizes the views only 1000 ms later, so
        // sizes are read a second after the orientation request.
        setLoadingInited();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        detailsLayout.setVisibility(View.VISIBLE);
        isStarted = false;
        new Handler().postDelayed(new Runnable() {
            @SuppressWarnings("deprecation")
            public void run() {
                isPortrait = true;
                mViewState = 1;
                onSetVideoViewLayout();

                // The portrait player area is full width and one third of the screen height tall,
                // in mode 1.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, (int) (ScreenUtil.getScreenHeight()) / 3);
                mediaPlayerView.setLayoutParams(params);
                vlc_videoview.setLayoutParams(params);
                playViewLayout.setLayoutParams(params);
                morePortraitLayout.setVisibility(View.VISIBLE);
                hideLandControls();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            }
        }, 1000);
    }

    private void setPopupBackground() {
        settingPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    private void initVideoView() {
        mediaPlayerView = (MediaPlayerView) findViewById(R.id.playOnliveVideoView);

        if (mediaPlayerView != null) {
            mediaPlayerView.setOnActivityCallBack(this);
            mediaPlayerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取可播放频道详情
     */
    private void loadChannelDetail() {
        // A non-null result replaces channelInfo and rebuilds the sources. A null result falls
        // back to any channel already held; with neither, nothing starts and the loading overlay
        // shown in onCreate stays up.
        ChannelDetailTask.OnChannelDetailCallback cb = new ChannelDetailTask.OnChannelDetailCallback() {
            @Override
            public void onDetailCallback(ChannelInfo result) {
                if (result != null) {

                    channelInfo = result;
                    initDataSource();

                } else if (channelInfo != null) {
                    initDataSource();
                }
            }
        };
        ChannelDetailTask task = new ChannelDetailTask(this, childChannelId, cb);
        task.executeAsyncTask(AppUtil.FULL_TASK_EXECUTOR);
    }

    private void bindTabListeners() {
        OnClickListener tabListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == detailsBtn) { // 详情
                    switchTab(0);
                } else if (v == starShowBtn) { // 网络之星
                    switchTab(4);
                } else if (v == followBtn) { // 订阅
                    switchTab(3);
                } else if (v == onDemandBtn) { // 点播
                    switchTab(2);
                } else if (v == onliveBtn) { // 直播
                    switchTab(1);
                }
            }
        };
        detailsBtn.setOnClickListener(tabListener);
        starShowBtn.setOnClickListener(tabListener);
        followBtn.setOnClickListener(tabListener);
        onDemandBtn.setOnClickListener(tabListener);
        onliveBtn.setOnClickListener(tabListener);

        // 点击隐藏标题和操作按钮
        OnTouchListener touchListener = new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the player toggles the overlay. Returning false leaves the event to
                // the view's own handling.
                if (playBottomLayout.getVisibility() == View.VISIBLE) {
                    hideControls();
                } else {
                    showControls();
                }
                return false;
            }

        };
        mediaPlayerView.setOnTouchListener(touchListener);
        playViewLayout.setOnTouchListener(touchListener);
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == recButton) {
                    showSettingPopup(v);
                } else if (v == shareButton) {
                    shareHelper.show(PlayOnliveVideoActivity.this);
                } else if (v == backButton) {
                    resetToPortrait();
                }
            }
        };

        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v == hotButton) {
                    switchTab(1);
                } else if (v == recommendBtn) {
                    // The side channel list opens only when an adapter exists and the device list
                    // is hidden, and the overlay is then scheduled to hide in five seconds.
                    if (channelListAdapter == null) {
                        return;
                    }
                    if (deviceListLayout.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    rightListView.setVisibility(View.VISIBLE);
                    resetHideTimer();
                    scheduleHide();
                } else if (v == forwardButton) {
                    // Skips to the next source the same way a playback error does.
                    loadOnlive();

                } else if (v == landVolButton) {
                    // Toggles the device list rather than the volume panel. Opening it reloads the
                    // devices; closing it restarts the hide timer.
                    if (deviceListLayout.getVisibility() != View.VISIBLE) {
                        deviceListLayout.setVisibility(View.VISIBLE);
                        loadDlnaDevices();
                    } else {
                        deviceListLayout.setVisibility(View.GONE);
                        resetHideTimer();
                        scheduleHide();
                    }

                } else if (v == backwardButton) {
                    resetHideTimer();
                    scheduleHide();
                } else if (v == landSettingButton) {
                    showSettingPopup(v);
                } else if (v == pushButton) {
                    if (deviceListLayout.getVisibility() != View.VISIBLE) {
                        deviceListLayout.setVisibility(View.VISIBLE);
                        loadDlnaDevices();
                    } else {
                        deviceListLayout.setVisibility(View.GONE);
                        resetHideTimer();
                        scheduleHide();
                    }

                } else {
                    // Other views wired to this listener, such as collectionBtn, only close the
                    // volume panel if it is open.
                    if (landVolLayout.getVisibility() == View.VISIBLE) {
                        landVolLayout.setVisibility(View.GONE);
                    }
                }
            }
        };
        recButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        collectionButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);

        hotButton.setOnClickListener(listener);
        recommendBtn.setOnClickListener(listener);
        collectionBtn.setOnClickListener(listener);
        forwardButton.setOnClickListener(listener);
        landVolButton.setOnClickListener(listener);
        backwardButton.setOnClickListener(listener);
        landSettingButton.setOnClickListener(listener);
        pushButton.setOnClickListener(listener);
    }

    final void hideControls() {
        // Hides the whole overlay, including the side channel list and the device list.
        // scheduleHide and the touch toggle both call it.
        playBottomLayout.setVisibility(View.GONE);
        landTitleLayout.setVisibility(View.GONE);
        leftLayout.setVisibility(View.GONE);
        rightLayout.setVisibility(View.GONE);
        landVolLayout.setVisibility(View.GONE);
        rightListView.setVisibility(View.GONE);
        deviceListLayout.setVisibility(View.GONE);
    }

    final void showControls() {
        // Shows only the four main bars. The volume panel, side list and device list keep their
        // current visibility.
        playBottomLayout.setVisibility(View.VISIBLE);
        landTitleLayout.setVisibility(View.VISIBLE);
        leftLayout.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.VISIBLE);

    }

    final void resetSizeTextColors() {
        sizeOriginalText.setTextColor(Color.parseColor("#ffffff"));
        size16Text.setTextColor(Color.parseColor("#ffffff"));
        size4Text.setTextColor(Color.parseColor("#ffffff"));
        sizeDefaultText.setTextColor(Color.parseColor("#ffffff"));
    }

    private void resetTabs() {
        detailsText.setTextColor(Color.parseColor("#2b2b2b"));
        onliveText.setTextColor(Color.parseColor("#2b2b2b"));
        onDemandText.setTextColor(Color.parseColor("#2b2b2b"));
        followText.setTextColor(Color.parseColor("#2b2b2b"));
        starShowText.setTextColor(Color.parseColor("#2b2b2b"));
        detailsLine.setVisibility(View.GONE);
        starShowLine.setVisibility(View.GONE);
        onliveLine.setVisibility(View.GONE);
        onDemandLine.setVisibility(View.GONE);
        followLine.setVisibility(View.GONE);
    }

    private void bindLandControls() {
        // landButton toggles orientation. isLandscape is updated later by onConfigurationChanged,
        // so until the rotation arrives the flag still describes the old orientation.
        OnClickListener listener = new OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {

                if (v == landPortraitButton) {
                    resetToPortrait();
                } else if (v == landButton) {
                    if (isLandscape) { // 横屏时切回竖屏
                        isPortraitLayout = true;
                        isPortrait = true;
                        isLandscape = false;

                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        detailsLayout.setVisibility(View.VISIBLE);
                        isStarted = false;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                mViewState = 1;
                                onSetVideoViewLayout();
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                        LayoutParams.FILL_PARENT, (int) (ScreenUtil
                                                .getScreenHeight()) / 3);
                                mediaPlayerView.setLayoutParams(params);
                                vlc_videoview.setLayoutParams(params);
                                playViewLayout.setLayoutParams(params);
                                morePortraitLayout.setVisibility(View.VISIBLE);
                                hideLandControls();
                            }
                        }, 1000);

                        if (settingPopup.isShowing()) {
                            settingPopup.dismiss();
                        }

                    } else { // 竖屏时切到横屏
                        // Entering landscape uses mode 0. If the screen already reports a width
                        // greater than its height, a fixed landscape is requested; otherwise the
                        // sensor picks either landscape side.
                        mViewState = 0;
                        if (ScreenUtil.getScreenWidth() > ScreenUtil.getScreenHeight()) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        }
                        detailsLayout.setVisibility(View.INVISIBLE);
                        isStarted = true;
                    }
                    // Runs straight after the orientation request and before the configuration
                    // change, with the old isPortrait value; onConfigurationChanged lays the views
                    // out again for landscape.
                    onSetVideoViewLayout();
                } else if (v == landBackPlayButton) {
                    // requestPlay does nothing while isLoadMessageSent is true, so this posts a
                    // new open only in landscape when no request is pending.
                    if (isLandscape || isLoadMessageSent) {
                        requestPlay();
                    }
                }
            }
        };
        landPortraitButton.setOnClickListener(listener);
        landButton.setOnClickListener(listener);
        landBackPlayButton.setOnClickListener(listener);
    }

    private void hideLandControls() {
        // Same as hideControls except that the side channel list keeps its current visibility.
        landVolLayout.setVisibility(View.GONE);
        playBottomLayout.setVisibility(View.GONE);
        leftLayout.setVisibility(View.GONE);
        landTitleLayout.setVisibility(View.GONE);
        rightLayout.setVisibility(View.GONE);
        deviceListLayout.setVisibility(View.GONE);
    }

    private void showLandControls() {
        playBottomLayout.setVisibility(View.VISIBLE);
        leftLayout.setVisibility(View.VISIBLE);
        landTitleLayout.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.VISIBLE);
    }

    final void releasePlayer() {
        // Afterwards both player fields are null, and the code paths that check for null stop
        // touching the players. Back in portrait and Home both call this before finishing.
        stop();
        if (mediaPlayerView != null) {
            mediaPlayerView.uninitVideoView();
            mediaPlayerView = null;
        }
        if (vlc_videoview != null) {
            vlc_videoview = null;
        }
    }

    private void updateVolumeUi() {
        // Mirrors the system music volume onto the seek bar as a percent and closes the volume
        // panel.
        int vol = volumeToPercent(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        landVolSeekBar.setProgress(vol);
        setMuted(vol <= 0);
        landVolLayout.setVisibility(View.GONE);

    }

    final void resetHideTimer() {
        // Cancelling discards any pending hide. A cancelled Timer accepts no new tasks, so a new
        // one is created here, and scheduleHide has to come after this call.
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        hideTimer = new Timer();
    }

    final void scheduleHide() {
        // Hides the overlay after 5000 ms on the UI thread. The TimerTask runs on the timer's own
        // thread, and views have to be touched from the main thread.
        hideTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideControls();
                    }
                });
            }
        };
        hideTimer.schedule(hideTask, 5000);
    }

    final int findChannelIndex() {
        // Linear search by channelId. It returns 0 when the list is null or the channel is not in
        // it, so the first row is selected; if the current id matches row 3, the result is 3.
        if (channelList != null) {
            for (int i = 0; i < channelList.size(); i++) {
                if (channelInfo.channelId.equals(channelList.get(i).channelId)) {
                    int index = i;
                    return index;
                }
            }

        }
        return 0;
    }

    /**
     * 请求频道列表（第1页，每页100条）
     */
    private void loadCurrentChannels() {
        requestTime = System.currentTimeMillis();
        // A successful reply that matches the latest request only enables the details and
        // star-show tabs, and the fetched list is not stored. A failed or stale reply falls back
        // to onliveFragment.hourlyInfoCache as the side list, and disables those tabs when that
        // cache is null.
        OnliveListTask.OnliveListCallback cb = new OnliveListTask.OnliveListCallback() {
            @Override
            public void onListCallback(final long requestId, ArrayList<ChannelInfo> lst) {
                if (lst != null && requestId == requestTime) {
                    onliveFragment.isFlagOnclick = true;
                } else {
                    if (onliveFragment.hourlyInfoCache == null) {
                        onliveFragment.isFlagOnclick = false;
                    }
                    channelList = onliveFragment.hourlyInfoCache;
                    channelListAdapter.setData(findChannelIndex(), onliveFragment.hourlyInfoCache);
                    if (rightListView != null) {
                        rightListView.setSelection(findChannelIndex());
                    }
                }
            }
        };
        // Requests page 1 with 100 entries per page, passing both numbers as strings.
        OnliveListTask task = new OnliveListTask(this, String.valueOf(1), String.valueOf(100),
                requestTime, cb);
        task.executeAsyncTask(AppUtil.FULL_TASK_EXECUTOR);
    }

    protected void requestPlay() {
        // 每次只发送一个播放请求消息
        if (!isLoadMessageSent) {
            isLoadMessageSent = true;
            if (mHandler != null) {
                mHandler.sendEmptyMessage(3);
            }
        }
    }

    /**
     * 判断播放地址是否播放出错
     * 
     * @param playUrl
     * @return
     */
    public boolean checkPlayErrorUrl(String playUrl) {
        // With three sources and nothing recorded, URL A returns false and is added; once A, B and
        // C are all recorded, the next call returns true for any URL. A one-source list always
        // returns true, and a null URL always returns false without being recorded. playSource
        // calls this on the URL it is about to play, so that URL is recorded before playback
        // starts.
        if (playUrl != null) {
            if (sourceList.size() == 1) {
                return true;
            } else if (errorUrls.size() == sourceList.size()) {
                return true;
            } else {
                if (!errorUrls.contains(playUrl)) {
                    errorUrls.add(playUrl);
                }
            }
        }
        return false;
    }

    public void dowlondApk(boolean isDowlondSo, final int idx) {
        ApkUpdater apkUpdater = new ApkUpdater(this);
        apkUpdater
                .downLoadingPlayerParsApk("http://client.video-service.example/IService/IService_getAdsInfo.do?key=YOUR_API_KEY&position=apk");
        // Once ApkUpdater reports through its callback, source idx is resolved again through
        // loadApkUrl.
        apkUpdater.setDowlondApkCallback(new ApkUpdater.OnDowlondApkCallback() {
            @Override
            public void onDowlondApkCallback(String ret) {
                String apkUrl = sourceList.get(idx).getM3u8Json();
                // 请求播放apk
                loadApkUrl(apkUrl, idx);

            }
        });
    }

    public int getWindowHeight() {
        // Returns 0 when the layout is missing or has not been measured yet; onSurfaceCreated
        // reads it again while the cached size is still zero.
        int height = 0;
        View playLayout = findViewById(R.id.play_video_layout);
        if (playLayout != null) {
            height = playLayout.getHeight();
        }
        return height;
    }

    public int getWindowWidth() {
        int width = 0;
        View playLayout = findViewById(R.id.play_video_layout);
        if (playLayout != null) {
            width = playLayout.getWidth();
        }
        return width;
    }

    @Override
    public void init() {
        // audioManager, window and windowParams must already have been set by onCreate, because
        // the volume readout and the brightness code below use them.
        super.init();
        hideTimer = new Timer();
        scheduleHide();
        calendar = Calendar.getInstance();
        vlc_videoview = (VideoView) findViewById(R.id.vlc_videoview);
        mediaPlayerView = (MediaPlayerView) findViewById(R.id.playOnliveVideoView);
        detailsLayout = (RelativeLayout) findViewById(R.id.videoOnliveDetailsLayout);
        playViewLayout = (RelativeLayout) findViewById(R.id.playOnliveVideoViewLayout);
        landVolLayout = (RelativeLayout) findViewById(R.id.reMoreVideoLandVol);

        if (mediaPlayerView != null) {
            mediaPlayerView.setOnActivityCallBack(this);
            mediaPlayerView.setVisibility(View.VISIBLE);

        }
        if (vlc_videoview != null) {
            vlc_videoview.setOnActivityCallBack(this);
            vlc_videoview.setPreferHWDecoder(false);
            vlc_videoview.setVisibility(View.GONE);
        }

        // On start every player view gets the full screen width and one third of the screen
        // height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(),
                ScreenUtil.getScreenHeight() / 3);
        mediaPlayerView.setLayoutParams(params);
        vlc_videoview.setLayoutParams(params);
        playViewLayout.setLayoutParams(params);

        landVolButton = (ImageView) findViewById(R.id.videoLandOnliveVol);
        landBackPlayButton = (ImageView) findViewById(R.id.videoLandBackPlay);
        recommendBtn = (ImageButton) findViewById(R.id.videoPlayRecommendBtn);
        collectionBtn = (ImageButton) findViewById(R.id.videoPlayCollectionBtn);
        landNameText = (TextView) findViewById(R.id.videoLandPlayName);
        portraitNameText = (TextView) findViewById(R.id.videoPortraitOnliveName);
        forwardButton = (ImageView) findViewById(R.id.videoOnliveForward);
        backwardButton = (ImageView) findViewById(R.id.videoOnliveBackward);
        rightLayout = (RelativeLayout) findViewById(R.id.videoPlayOnliveRightLayout);
        landTitleLayout = (RelativeLayout) findViewById(R.id.videoLandTitle);
        leftLayout = (RelativeLayout) findViewById(R.id.videoPlayLeftLayout);
        landPortraitButton = (ImageButton) findViewById(R.id.landPortraitOnliveVideo);
        onliveBtn = (RelativeLayout) findViewById(R.id.videoOnliveBtn);
        landButton = (ImageButton) findViewById(R.id.videoPlayOnliveLand);
        playBottomLayout = (RelativeLayout) findViewById(R.id.VideoPlayOnliveBLayout);
        morePortraitLayout = (RelativeLayout) findViewById(R.id.reMorePortraitVideoOnliveBLayout);
        detailsBtn = (RelativeLayout) findViewById(R.id.videoOnliveDetailsBtn);
        onliveText = (TextView) findViewById(R.id.videoOnliveText);
        onDemandBtn = (RelativeLayout) findViewById(R.id.videoOnliveOnDemandBtn);
        onDemandText = (TextView) findViewById(R.id.videoOnliveOnDemandText);
        onDemandLine = (View) findViewById(R.id.videoOnliveOnDemandline);
        followBtn = (RelativeLayout) findViewById(R.id.videoOnliveFollowBtn);
        followText = (TextView) findViewById(R.id.videoOnliveFollowText);
        followLine = (View) findViewById(R.id.videoOnliveFollowline);
        onliveLine = (View) findViewById(R.id.videoOnliveLine);
        starShowBtn = (RelativeLayout) findViewById(R.id.videoOnliveStarShowBtn);
        starShowText = (TextView) findViewById(R.id.videoOnliveStarShowText);
        starShowLine = (View) findViewById(R.id.videoOnliveStarShowLine);
        detailsText = (TextView) findViewById(R.id.videoOnliveDetailsText);
        detailsLine = (View) findViewById(R.id.videoOnliveDetailsLine);
        bottomBar = (RelativeLayout) findViewById(R.id.bottomBar);

        pushButton = (ImageView) findViewById(R.id.videoPlayPushBtn);
        recButton = (ImageView) findViewById(R.id.videoRecBtn);
        collectionButton = (ImageView) findViewById(R.id.videoCollectionBtn);
        shareButton = (ImageView) findViewById(R.id.videoShareBtn);
        backButton = (ImageView) findViewById(R.id.videoBackBtn);
        landSettingButton = (ImageView) findViewById(R.id.videoLandOnliveSetting);
        hotButton = (ImageView) findViewById(R.id.videoPlayOnliveHotBtn);
        deviceListView = (ListView) findViewById(R.id.videoOnlivePlayDeviceLst);
        deviceListLayout = (RelativeLayout) findViewById(R.id.videoOnlivePlayDeviceLstRelative);
        timeText = (TextView) findViewById(R.id.videoPlayTimeCh);
        // The clock shows hour and minute without zero padding, so 9:05 appears as 9:5. The timer
        // refreshes it every second on the UI thread, and onDestroy cancels it.
        timeText.setText(calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
        clockTimer = new Timer();
        clockTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        calendar = Calendar.getInstance();
                        timeText.setText(calendar.get(Calendar.HOUR_OF_DAY) + ":"
                                + calendar.get(Calendar.MINUTE));
                    }
                });
            }
        }, 1000, 1000);

        rightListView = (ListView) findViewById(R.id.video_play_onlive_right_lst);
        channelListAdapter = new ChannelListAdapter(this);
        rightListView.setAdapter(channelListAdapter);
        rightListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Picking a channel clears its old sources and the shared sourceList before
                // initDataSource runs, because the parsers append and would otherwise duplicate
                // entries. The error history and the source index start over as well.
                channelInfo = channelList.get(pos);
                if (channelInfo == null) {
                    return;
                }
                switchTab(1);
                channelInfo.m3u8List.clear();
                sourceList.clear();
                /** 重新创建错误字符 **/
                errorUrls = new ArrayList<String>();
                sourceIndex = 0;
                initDataSource();
                rightListView.setVisibility(View.GONE);
            }
        });

        landVolSeekBar = (LocalSeekBar) findViewById(R.id.videoLandVolSeekBar);
        landVolSeekBar.setOnSeekBarChangeListener(new LocalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(LocalSeekBar seekBar) {
                // The percent is written to the system music stream only when the drag ends, with
                // flags 0 so no system volume UI appears. During the drag the raw percent goes to
                // the active player's setVolume.
                if (seekBar.getId() == R.id.videoLandVolSeekBar) {
                    int volume = percentToVolume(seekBar.getProgress());
                    setMuted(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(LocalSeekBar seekBar) {
                // Cancels the pending hide without scheduling a new one, so the overlay stays up
                // after the drag until something calls scheduleHide.
                resetHideTimer();
            }

            @Override
            public void onProgressChanged(LocalSeekBar seekBar, int progress) {
                if (useVlcPlayer) {
                    if (vlc_videoview != null) {
                        vlc_videoview.setVolume(progress);
                    }
                } else {
                    if (mediaPlayerView != null) {
                        mediaPlayerView.setVolume(progress);
                    }
                }
            }
        });
        int vol = volumeToPercent(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        landVolSeekBar.setProgress(vol);
        // Saved brightness is a percent string. It is applied as a window brightness fraction with
        // a floor of 0.2, so a stored 10 becomes 0.2 instead of 0.1. setAttributes runs even when
        // nothing is stored.
        if (!TextUtils.isEmpty(AppUtil.getSharedPreferences(this, "Brightness"))) {
            float bf = Integer.parseInt(AppUtil.getSharedPreferences(this, "Brightness")) / 100.0f;
            if (bf < 0.2) {
                bf = 0.2f;
            }
            windowParams.screenBrightness = bf;
        }

        window.setAttributes(windowParams);
        setMuted(vol <= 0);
        loadingLayout = (RelativeLayout) findViewById(R.id.playonliveLoadingLayout);
        loadingText = (TextView) findViewById(R.id.play_load_tv);
        // errorUrls must exist before the detail callback can lead to checkPlayErrorUrl.
        errorUrls = new ArrayList<String>();

        // Starts the async detail fetch; playback begins from its callback through initDataSource.
        loadChannelDetail();
        deviceListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Hands the chosen device and the current channel to PlayDlnaVideoActivity after
                // every activity has been finished through appManager. channelInfo must be set by
                // then.
                Device mDevice = dlnaDevices.get(position);
                ObvivexTVApp.setSelDevice(mDevice);
                ObvivexTVApp.appManager.finishAllActivity();
                Intent intent = new Intent(PlayOnliveVideoActivity.this,
                        PlayDlnaVideoActivity.class);
                intent.putExtra("child_channel_id", channelInfo.channelId);
                intent.putExtra("child_category_id", channelInfo.categoryId);
                intent.putExtra("child_channel_name", channelInfo.zh_name);
                intent.putExtra("child_m3u8_json", channelInfo.m3u8Json);
                intent.putExtra("child_m3u8", channelInfo.m3u8);
                intent.putExtra("child_icon", channelInfo.icon_420);
                intent.putExtra("onliveinfotype", onliveInfoType);
                intent.putExtra("videoType", "videoType");
                startActivity(intent);
                finish();

            }

        });
        softPlayButton = (Button) findViewById(R.id.SoftOnlivePlayBtn);
        softPlayButton.setText("播放器");
        softPlayButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 初加载各种数据函数
     */
    public void initDataSource() {
        // Refreshes the channel lists and the names and rebuilds the source list, then plays
        // source 0 directly without calling checkPlayErrorUrl. Each call appends the parsed
        // sources, so calling it twice for the same ChannelInfo doubles its list.
        if (!TextUtils.isEmpty(onliveInfoType)) {
            loadChannelsListData();
        }
        loadCurrentChannels();
        // 动态获取频道名
        portraitNameText.setText(channelInfo.zh_name);
        // channelInfo must be non-null here. The detail callback calls this method only when a
        // channel is known.
        landNameText.setText(channelInfo.zh_name);
        /** 解析M3u8Json地址，判断是否包含多条，如果是则存入集合 **/
        try {
            // Both parsers append to channelInfo.m3u8List. Entries from m3u8Json come first, then
            // direct m3u8 URLs, and 源N shows index N-1. If the first parse throws, the second
            // still runs in its own try.
            parseM3u8JsonList(channelInfo.m3u8Json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            parseString(channelInfo.m3u8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From here on sourceList and channelInfo.m3u8List are one list, so clearing either one
        // clears both.
        sourceList = (ArrayList<M3u8Source>) channelInfo.m3u8List;

        sourceAdapter.setData(sourceList);

        /** 优先请求m3u8地址，其次m3u8Json **/
        sourceAdapter.setSelectItem("源1");

        if (sourceList != null && !sourceList.isEmpty()) {
            M3u8Source source = sourceList.get(0);
            String m3u8Url = source.getM3u8Uri();
            // Source 0 with no direct URI is resolved through loadApkUrl. Unlike playSource, an
            // empty m3u8Json is still passed on rather than skipped.
            if (m3u8Url == null || "".equals(m3u8Url)) {
                loadApkUrl(source.getM3u8Json(), 0);
            } else {
                /** 清空headers数值 **/
                headers = "";
                play(m3u8Url);
            }
        }
    }

    /**
     * 请求播放apk地址 m3u8Json
     */
    public void loadApkUrl(String apkUrl, int idx) {

        // ApkPlayLoader resolves the source into a playable address, with apkRequestTime passed as
        // the request tag. Success with a non-empty address plays it; any other outcome moves to
        // the next source through loadOnlive.
        apkRequestTime = String.valueOf(System.currentTimeMillis());
        ApkPlayLoader apkLoader = new ApkPlayLoader(this);
        apkLoader.loadingApkRunOnlive(apkUrl, apkRequestTime,
                new ApkPlayLoader.OnLoadPlayApkCallback() {
                    @Override
                    public void onLoadPlayerApkCallback(int flag, String ret) {
                        if (flag == 1) { // 成功
                            if (ret != null && !"".equals(ret)) {
                                play(ret);
                            } else {
                                loadOnlive();

                            }
                        } else {

                            loadOnlive();
                        }
                    }
                });
    }

    /**
     * 请求直播频道列表
     */
    public void loadChannelsListData() {
        // channelsRequestTime tags this request. Only a reply carrying the latest value is
        // applied.
        channelsRequestTime = System.currentTimeMillis();
        // The list is posted to mHandler as code 11, so handleMessage stores it and selects the
        // current row.
        ChannelsListTask.OnliveCallback cb = new ChannelsListTask.OnliveCallback() {
            @Override
            public void onListCallback(final long requestId, ArrayList<ChannelInfo> lst) {
                if (lst != null && requestId == channelsRequestTime) {
                    Message msg = Message.obtain();
                    msg.what = 11;
                    msg.obj = lst;
                    mHandler.sendMessage(msg);

                }
            }
        };
        ChannelsListTask task = new ChannelsListTask(this, onliveInfoType, channelsRequestTime, cb);
        task.executeAsyncTask(AppUtil.FULL_TASK_EXECUTOR);
    }

    /**
     * 播放下一条
     */
    public void loadOnlive() {
        // Records the URL just tried as failed, then advances. With three sources, sourceIndex 1
        // moves to 2 and plays 源3. At sourceIndex 2 the index becomes 3, which reaches the count,
        // so the channel is reported unplayable and the view returns to portrait.
        if (!TextUtils.isEmpty(uri_Url)) {
            checkPlayErrorUrl(uri_Url);
        }
        if (channelInfo != null) {
            int count = sourceList.size();

            sourceIndex++;
            if (sourceIndex >= count) {
                ToastHelper.ToastTextShort("该频道无法播放!");
                resetToPortrait();
            } else {
                sourceAdapter.setSelectItem("源" + (sourceIndex + 1));
                playSource(sourceIndex);

            }

        }
    }

    @Override
    public void onBufferingEnd() {
        // The loading overlay follows buffering: it is shown when buffering starts and hidden when
        // it ends or reports progress.
        setLoadingInited();
    }

    @Override
    public void onBufferingStart() {
        setLoadingInit();
    }

    @Override
    public void onBufferingback(int percent) {
        setLoadingInited();
    }

    @Override
    public void onCompletePlayback() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rearranges the views for the orientation the resources now report and sets the flags
        // other code reads. Any exception thrown inside is caught and ignored.
        try {
            super.onConfigurationChanged(newConfig);
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape gets screen-sized views, fullscreen, the overlay controls and mode 0.
                // mediaPlayerView is not resized here; onSetVideoViewLayout sizes it.
                isPortrait = false;
                isLandscape = true;
                isFullscreenLayout = true;
                mViewState = 0;
                onSetVideoViewLayout();

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight());
                playViewLayout.setLayoutParams(params);
                vlc_videoview.setLayoutParams(params);
                morePortraitLayout.setVisibility(View.GONE);
                showLandControls();
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                LogUtil.out("已经横屏了");

            } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait gets views one third of the screen tall and the details area. The
                // settings popup is closed because its controls belong to landscape.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight() / 3);
                mediaPlayerView.setLayoutParams(params);
                vlc_videoview.setLayoutParams(params);
                playViewLayout.setLayoutParams(params);

                isPortrait = true;
                isLandscape = false;
                isPortraitLayout = true;
                morePortraitLayout.setVisibility(View.VISIBLE);
                hideLandControls();
                if (settingPopup.isShowing()) {
                    settingPopup.dismiss();
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                LogUtil.out("已经竖屏了");

            }

        } catch (Exception e) {
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the window and audio fields are set before init, initSettingPopup runs
        // before init, and switchTab(1) creates onliveFragment before the tab listeners can reach
        // the tabs that need it.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.play_onlive_video_layout);
        ShareSDK.initSDK(this);
        // isSendBroad is set to 1 before the receiver is registered, and onDestroy unregisters it
        // only while the value is still 1.
        ObvivexTVApp.isSendBroad = 1;
        registerBoradcastReceiver();
        ObvivexTVApp.getAgianDevice();
        // Calls ObvivexTVApp.getAgianDevice now and again 9000 ms later.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ObvivexTVApp.getAgianDevice();
            }
        }, 9000);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        window = getWindow();
        windowParams = window.getAttributes();
        childChannelId = getIntent().getStringExtra("childChannelID");
        onliveInfoType = getIntent().getStringExtra("onliveinfotype");
        isNextOnlive = true;
        initSettingPopup();
        init();
        switchTab(1);
        bindTabListeners();
        bindLandControls();
        initHomeWatcher();

        shareHelper = new OnekeyShare();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 300);
        // The loading overlay stays up until a buffering or preparation callback hides it.
        setLoadingInit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the clock timer stops the per-second UI updates once the activity is
        // destroyed.
        if (clockTimer != null) {
            clockTimer.cancel();
        }
        // The receiver is unregistered only while ObvivexTVApp.isSendBroad is still 1.
        if (isReceiverRegistered) {
            if (ObvivexTVApp.isSendBroad == 1) {
                unregisterReceiver(receiver);
            }
        }

    }

    @Override
    public void onErrorAppeared(MVPMessage error) {
        // A network error never causes a switch. For other errors with VLC, a player that is not
        // playing skips ahead; with the media view, the switch is also held back while a source
        // change is in progress, while a share is open, or while isNextOnlive is false.
        if (error != MVPMessage.NETWORK_ERROR) {
            if (useVlcPlayer) {
                if (!vlc_videoview.isPlaying()) {
                    loadOnlive(); // 自动切换直播流
                }
            } else if (!mediaPlayerView.isPlaying() && !isSwitchingSource && shareHelper != null
                    && !shareHelper.isShareFlag && isNextOnlive) {
                loadOnlive();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in landscape only requests portrait, and onConfigurationChanged finishes the
        // layout; Back in portrait releases the player and finishes. Only the first key-down of a
        // held key acts, and the method returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isSwitchingSource = false;
            if (event.getRepeatCount() == 0) {
                if (isLandscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    detailsLayout.setVisibility(View.VISIBLE);
                    isStarted = false;
                } else {
                    releasePlayer();
                    isFinishing = true;
                    finish();
                }
            }
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Volume keys move the music stream by one step with flag 1, which is
            // AudioManager.FLAG_SHOW_UI, refresh the seek bar, and then still fall through to
            // super.
            int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol - 1, 1);
            updateVolumeUi();
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol + 1, 1);
            updateVolumeUi();

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("activity", "onPause");

    }

    @Override
    public void onPreparedPlayback() {
        // Earlier prepared messages are removed first, so at most one code 8 is pending. A video
        // width of zero or less means the size is not known yet, so the message is delayed 200 ms,
        // once.
        if (mHandler != null) {
            mHandler.removeMessages(8);
            int width = mediaPlayerView.getVideoWidth();
            if (width <= 0) {
                mHandler.sendEmptyMessageDelayed(8, 200);
            } else {
                mHandler.sendEmptyMessage(8);
            }
        }
    }

    @Override
    protected void onResume() {
        // Acts only after onStop has marked a background stop. With VLC it restarts the view; with
        // the media view it reopens the stream through requestPlay behind the loading overlay,
        // unless a share is open, in which case it only hides the overlay.
        super.onResume();
        if (isRestartPending) {
            if (isStoppedInBackground) {
                setLoadingInit();
                requestPlay();
                // Cleared after posting so the next requestPlay can post again.
                isLoadMessageSent = false;
                isStoppedInBackground = false;

            }
        } else {
            if (isStoppedInBackground) {
                isStoppedInBackground = false;
                if (useVlcPlayer) {
                    if (vlc_videoview != null) {
                        vlc_videoview.start();
                    }
                } else {
                    if (isSwitchingSource) {
                        setLoadingInit();
                        requestPlay();
                    } else {
                        if (!shareHelper.isShareFlag) {
                            setLoadingInit();
                            requestPlay();
                        } else {
                            setLoadingInited();
                        }
                    }
                }
            }
        }
        isSwitchingSource = false;
    }

    @Override
    public void onSetVideoViewLayout() {
        // VLC receives mViewState mapped to its own layout codes, with 2 and 3 swapped. The media
        // view is laid out by setVideoViewLayout, but only once its surface view exists.
        if (useVlcPlayer) {
            if (vlc_videoview != null) {
                if (mViewState == 0) {
                    vlc_videoview.setVideoLayout(0, 0.0F);
                } else if (mViewState == 1) {
                    vlc_videoview.setVideoLayout(1, 0.0F);
                } else if (mViewState == 2) {
                    vlc_videoview.setVideoLayout(3, 0.0F);
                } else if (mViewState == 3) {
                    vlc_videoview.setVideoLayout(2, 0.0F);
                }
            }
        } else {
            if (mediaPlayerView != null) {
                if (mediaPlayerView.getSurfaceView() != null) {
                    setVideoViewLayout();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        // Home is watched between onStart and onStop.
        homeWatcher.startWatch();
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        homeWatcher.stopWatch();
        // Marks the stop for onResume and pauses the active player, unless Back is finishing the
        // activity.
        isStoppedInBackground = true;

        if (!isFinishing) {
            if (useVlcPlayer) {
                if (vlc_videoview != null) {
                    if (vlc_videoview.isPlaying()) {
                        vlc_videoview.pause();
                    }
                }
            } else {
                if (mediaPlayerView != null) {

                    if (mediaPlayerView.isPlaying()) {
                        mediaPlayerView.pause();
                    }
                }
            }
        }
    }

    @Override
    public void onSurfaceCreated(boolean isNext) {
        // The player's flag decides whether the next playSource toasts the source number.
        showSwitchToast = isNext;

        if (windowHeight == 0 || windowWidth == 0) {
            windowWidth = getWindowWidth();
            windowHeight = getWindowHeight();
        }
    }

    public void onVideoPrepared() {
        // Clears the pending-request flag so a later error or resume can post a new open, starts
        // the active player, and hides the loading overlay again if it is already playing.
        setLoadingInited();
        if (useVlcPlayer) {

            /** 用于请求返回错误后，继续播放的动作 **/
            isLoadMessageSent = false;
            if (vlc_videoview != null) {
                vlc_videoview.start();
                mHandler.sendEmptyMessageDelayed(10, 500);
                if (vlc_videoview.isPlaying()) {
                    setLoadingInited();
                }
            }
        } else {

            /** 用于请求返回错误后，继续播放的动作 **/
            isLoadMessageSent = false;

            if (mediaPlayerView != null) {
                mediaPlayerView.play();
                mHandler.sendEmptyMessageDelayed(10, 500);
                if (mediaPlayerView.isPlaying()) {
                    setLoadingInited();
                }
            }
        }

    }

    public void parseString(String result) throws JSONException {
        // Same as parseM3u8JsonList, but each element is stored as a direct URI, which playSource
        // plays without resolving.
        JSONArray array = new JSONArray(result);
        int L = array.length();
        for (int i = 0; i < L; i++) {
            String url = array.getString(i);
            M3u8Source source = new M3u8Source();
            source.setM3u8Uri(url);
            channelInfo.m3u8List.add(source);
        }
    }

    public void play(String url) {
        // Clearing isLoadMessageSent makes requestPlay post a fresh code 3 for this URL even if an
        // earlier one is pending.
        this.uri_Url = url;
        isLoadMessageSent = false;
        requestPlay();
    }

    public void registerBoradcastReceiver() {
        // Paired with the unregister in onDestroy.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(ObvivexTVApp.ACTION_NAME);
        // 注册广播
        registerReceiver(receiver, myIntentFilter);
    }

    public void setLoadingInit() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public void setLoadingInited() {
        loadingLayout.setVisibility(View.GONE);
    }

    public void setVideoViewLayout() {
        // Centres the surface and sizes mediaPlayerView from the cached window size, swapped in
        // landscape, held in k1 and l1, and from the video size, or the window size when the
        // video's is unknown, held in k2 and l2.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mediaPlayerView
                .getSurfaceView().getLayoutParams();
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        int videoWidth = mediaPlayerView.getVideoWidth();
        int videoHeight = mediaPlayerView.getVideoHeight();
        int k1;// 窗口宽度
        int l1;// 窗口高度
        if (isPortrait) {
            k1 = windowWidth;
            l1 = windowHeight;
        } else {
            k1 = windowHeight;
            l1 = windowWidth;
        }
        int k2;// 播放视频宽度
        int l2;// 播放视频高度
        if (videoWidth > 0 && videoHeight > 0) {
            l2 = videoHeight;
            k2 = videoWidth;
        } else {
            k2 = windowWidth;
            l2 = windowHeight;
        }
        int k3;// 大小宽度
        int l3;// 大小高度
        int i4;
        int l4;
        /** 视频分辨率大于窗口时，按比例缩小 **/
        if (k2 != 0 && l2 != 0 && (k2 > k1 || l2 > l1)) {
            if (k1 * l2 / k2 > l1) {
                k3 = l1 * k2 / l2;
                if (k3 > k1) {
                    l3 = l2 * k1 / k2;
                    k3 = k1;
                } else {
                    l3 = l1;
                }
            } else {
                l3 = k1 * l2 / k2;
                if (l3 > l1) {
                    k3 = k2 * l1 / l2;
                    l3 = l1;
                } else {
                    k3 = k1;
                }
            }
            i4 = k3;
            l4 = l3;
        } else {
            l3 = l2;
            i4 = 0;
            l4 = 0;
            k3 = k2;
        }
        // Fits a 4:3 box inside k1×l1 and ignores the video's own size. Example: 1920×1080 gives
        // 1920*3 = 5760, which is above 1080*4 = 4320, so the width becomes 1080*4/3 = 1440 and the box is
        // 1440×1080.
        if (mViewState == 3) { // 4:3适应
            LogUtil.out("k1--" + k1 + "-l1--" + l1 + "-- k2--" + k2 + "-- l2--" + l2 + "--k3--" + i4
                    + "--l3--" + l3 + "--i4--" + k3);

            if (k1 * 3 > l1 * 4) {
                k1 = l1 * 4 / 3;
            } else {
                l1 = k1 * 3 / 4;
            }
            lp.height = l1;
            lp.width = k1;

        } else if (mViewState == 2) { // 16:9适应

            // Uses a truncated integer ratio. 1920×1000 gives 17280/1000 = 17, above 16, so the
            // width becomes 1000*16/9 = 1777. 1080×608 gives 15, so the height becomes 1080*9/16 =
            // 607.
            if (k1 * 9 / l1 > 16) {
                k1 = l1 * 16 / 9;
            } else {
                l1 = k1 * 9 / 16;
            }
            lp.height = l1;
            lp.width = k1;

        } else if (mViewState == 0) {

            double screenRatio = videoWidth * 1.0 / videoHeight;

            // In portrait, mode 0 ignores the video and fills the full width at one third of the
            // screen height; screenRatio is only logged.
            if (isPortrait) {

                lp.width = windowWidth;
                lp.height = ScreenUtil.getScreenHeight() / 3;

                LogUtil.out("setVideoViewLayout2:" + windowHeight + "---"
                        + (int) (lp.width / screenRatio));
            } else {

                // Landscape fits the ratio of the video, shrunk if needed, into k1×l1, keeping the
                // side that limits. With k1 = 1920, l1 = 1080 and a 1280×720 video, 1920*720/1280
                // = 1080 is not above 1080, so h_w = 1080 and the box is 1920×1080. If either
                // dimension is zero, it falls back to i4 and l4.
                if (l3 != 0 && k3 != 0) {
                    if (k1 * l3 / k3 > l1) { // 当竖直方向铺开时
                        int w_h = l1 * k3 / l3; // 总宽度
                        if (w_h > k1) {
                            l1 = l3 * k1 / k3;
                        } else {
                            k1 = w_h;
                        }

                    } else {
                        int h_w = k1 * l3 / k3; // 总高度
                        if (h_w > l1) {
                            k1 = k3 * l1 / l3;
                        } else {
                            l1 = h_w;
                        }
                    }
                } else {
                    k1 = i4;
                    l1 = l4;
                }
                lp.height = l1;
                lp.width = k1;
            }

        } else if (mViewState == 1) {

            // A window wider than the video keeps the window height and narrows the width: a
            // 1080×608 window (1.78) and a 640×480 video (1.33) give 608 high and 810 wide.
            // Otherwise portrait falls back to full width at one third of the screen height, and
            // landscape to the full screen. A zero video height makes the ratio infinite or NaN,
            // so the comparison is false and the fallback applies.
            double windowRatio = windowWidth * 1.0 / windowHeight;
            double screenRatio = videoWidth * 1.0 / videoHeight;
            if (windowRatio > screenRatio) {
                lp.height = windowHeight;
                LogUtil.out("setVideoViewLayout1:" + windowHeight + "---"
                        + (int) (lp.height * screenRatio));
                lp.width = (int) (lp.height * screenRatio);
            } else {

                if (isPortrait) {

                    lp.width = windowWidth;
                    lp.height = ScreenUtil.getScreenHeight() / 3;

                    LogUtil.out("setVideoViewLayout2:" + windowHeight + "---"
                            + (int) (lp.width / screenRatio));
                } else {
                    lp.width = ScreenUtil.getScreenWidth();
                    lp.height = ScreenUtil.getScreenHeight();
                }
            }
            LogUtil.out("setVideoViewLayout:" + windowHeight + "---" + windowWidth);
        }
        mediaPlayerView.setLayoutParams(lp);
    }

    public void startOpenFile() {
        // Runs from message 3. On the media view, a non-empty headers string is folded into the
        // URI by TimeFormatter.getUriforService, and the plain URI is used when that returns null.
        // openMediaFile then starts loading, and preparation comes back through
        // onPreparedPlayback.
        if (useVlcPlayer) {
            if (vlc_videoview != null && uri_Url != null) {
                Uri uri = Uri.parse(uri_Url);
                if (!TextUtils.isEmpty(headers)) {
                    Uri uri1 = TimeFormatter.getUriforService(uri_Url, headers);
                    if (uri1 != null) {
                        vlc_videoview.setVideoURI(uri1);
                    } else {
                        vlc_videoview.setVideoURI(uri);
                    }
                }
                vlc_videoview.setVideoURI(uri);
            }
        } else {
            if (mediaPlayerView != null && uri_Url != null) {
                Uri uri = Uri.parse(uri_Url);
                if (!TextUtils.isEmpty(headers)) {
                    Uri uri1 = TimeFormatter.getUriforService(uri_Url, headers);
                    if (uri1 != null) {
                        mediaPlayerView.setVideoURI(uri1);
                        mediaPlayerView.openMediaFile();
                    } else {

                        mediaPlayerView.setVideoURI(uri);
                        mediaPlayerView.openMediaFile();
                    }
                } else {

                    mediaPlayerView.setVideoURI(uri);
                    mediaPlayerView.openMediaFile();
                }
            }
        }
    }

    public void stop() {
        // Removes queued start, open and prepared messages so none of them fires after stopping.
        // The media view is stopped only if it is playing, and the VLC view is stopped only while
        // mediaPlayerView is still set.
        showSwitchToast = false;
        mHandler.removeMessages(1);
        mHandler.removeMessages(3);
        mHandler.removeMessages(8);
        if (mediaPlayerView != null) {
            if (mediaPlayerView != null) {
                mediaPlayerView.setBackgroundDrawable(null);
                if (mediaPlayerView.isPlaying()) {
                    mediaPlayerView.stopPlayback();
                }
            }
            if (vlc_videoview != null) {
                vlc_videoview.stopPlayback();
            }
        }
    }
}
