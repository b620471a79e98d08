package com.obvivex.video.activity.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.json.parse.JsonArray;
import com.json.parse.JsonObject;
import com.json.parse.JsonUtil;
import com.obvivex.storage.FileStorage;
import com.obvivex.video.R;
import com.obvivex.video.adapter2.DeviceAdapter;
import com.obvivex.video.adapter2.OnliveHotAdapter;
import com.obvivex.video.adapter2.ShareAdapter;
import com.obvivex.video.adapter2.TvSourceAdapter2;
import com.obvivex.video.asynctask.BookingBehaviorTask2;
import com.obvivex.video.asynctask.ChannelClassifyLocalTask;
import com.obvivex.video.asynctask.HotOnlineTask;
import com.obvivex.video.asynctask.MyChannelsTask;
import com.obvivex.video.asynctask.WebViewPlayTask;
import com.obvivex.video.callbacks.player.StringListCallback;
import com.obvivex.video.database.CollectAllStore;
import com.obvivex.video.database.CommentStore;
import com.obvivex.video.dialog.extra.PromptDialog;
import com.obvivex.video.entities.lib.CurrentChannelEpgItem;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.entities.lib.LiveProgramReserveInfo;
import com.obvivex.video.entities.lib.M3u8Info;
import com.obvivex.video.entities.lib.OnlineEpgInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.fragment.detail.FollowFragment;
import com.obvivex.video.fragment.detail.OnliveFragment;
import com.obvivex.video.fragment.detail.VideoDetailsFragment;
import com.obvivex.video.fragment.detail.StarShowFragment;
import com.obvivex.video.fragment.detail.VideoDetailFragment;
import com.obvivex.video.parse.DetailResourceParser;
import com.obvivex.video.util.lib.ApkUpdater;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.DeviceInfo;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.util.lib.HomePressWatcher;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.WifiUtil;
import com.obvivex.video.view.lib.HorizontalListView;
import com.obvivex.video.view.lib.LocalSeekBar;
import com.obvivex.video.view.lib.MediaPlayerView;

import io.vov.vitamio.widget.Global;
import io.vov.vitamio.widget.IPlayerCallback;
import io.vov.vitamio.widget.VideoView;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.ParserConfigurationException;

import obvivex.android.common.download.DownloadManager2;
import obvivex.android.common.otherapk.ApkLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.xml.sax.SAXException;

public class PlayOnliveVideoActivity extends ObvivexVideoActivity implements SensorEventListener, GestureDetector.OnGestureListener, IPlayerCallback{
	/**
	 * Handler message id: loadApkUrl posts it PLAY_BUFFER_TIME milliseconds (20 seconds) after
	 * each source lookup starts, and stop removes it; PlayHandler handles it when it fires.
	 */
	public static final int PLAY_BUFFER = 1365;
	public static final int PLAY_BUFFER_TIME = 20000;
	public static final float STEP_BRIGHTNESS = 2f;
	public static final float STEP_VOLUME = 2f;
	private static final int REQUEST_CODE = 101;
	private static final float DEFAULT_BRIGHTNESS = 0.11764706F;
	/**
	 * onScroll sets gestureType to GESTURE_VOLUME or GESTURE_BRIGHTNESS, depending on where on
	 * screen the gesture starts.
	 */
	private static final int GESTURE_PROGRESS = 1;
	private static final int GESTURE_VOLUME = 2;
	private static final int GESTURE_BRIGHTNESS = 3;
	public View ShareView;
	int maxVolume;
	private ImageButton landPortraitOnliveButton;
	MediaPlayerView mediaPlayerView;
	OnliveFragment onliveFragment;
	private VideoDetailFragment videoDetailFragment;
	private FollowFragment followFragment;
	private VideoDetailsFragment programDetailFragment;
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
	protected View myView;
	protected SeekBar brightnessSeekBar;
	int currentVolume;
	private String apkLoadKey;
	/**
	 * URLs already seen to fail. checkPlayErrorUrl adds to this list, switchSource refuses any URL
	 * in it, and onNewIntent clears it for a new channel.
	 */
	VideoPlayUrl currentPlayUrl;
	ArrayList<String> errorUrls;
	/**
	 * Zero-based position in m3u8Sources of the source now playing. loadOnlive increments it
	 * before switching, and onNewIntent resets it to 0.
	 */
	int sourceIndex;
	private PopupWindow popupWindow;
	RelativeLayout definitionLayout;
	private HorizontalListView sourceListView;
	TvSourceAdapter2 sourceAdapter;
	TextView sizeOriginalText;
	TextView size16Text;
	TextView size4Text;
	TextView sizeDefaultText;
	RelativeLayout landVolLayout;
	private RelativeLayout landVolLayout1;
	private TextView hotBtn;
	String childChannelId;
	/**
	 * After initDataSource this is the same list object as childChannel.m3u8List (a cast, not a
	 * copy), so entries added to the channel list later also show up here and in sourceAdapter.
	 */
	ArrayList<M3u8Info> m3u8Sources;
	RelativeLayout playOnliveLayout;
	OnliveHotAdapter hotAdapter;
	ListView rightListView;
	private LocalSeekBar landVolSeekBar;
	private RelativeLayout followBtn;
	private TextView followText;
	private RelativeLayout portraitBLayout;
	RelativeLayout playOnliveBLayout;
	private ImageButton playOnliveLandButton;
	RelativeLayout leftLayout;
	RelativeLayout landTitleLayout;
	RelativeLayout rightLayout;
	ImageView recBtn;
	ImageView collectionBtn;
	private ImageView shareBtn;
	private ImageView backBtn;
	private ImageView landSettingBtn;
	private ImageView backwardBtn;
	private ImageView forwardBtn;
	public RelativeLayout bottomBar;
	private ImageView landVolBtn;
	private TextView portraitNameText;
	ImageView playCollectionBtn;
	ImageView recommendBtn;
	private RelativeLayout spareLayout;
	private ImageView landBackPlayBtn;
	private Timer controlsTimer;
	private TimerTask controlsTimerTask;
	private View spareView;
	private String lastUrl;
	Calendar calendar;
	VideoActionHelper videoActionHelper;
	private OnekeyShare oneKeyShare;
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	private RelativeLayout loadingLayout;
	private ImageView pushBtn;
	ProgressBar deviceLoadingBar;
	GestureDetector gestureDetector;
	private DeviceAdapter deviceAdapter;
	private RelativeLayout volumeGestureLayout;
	public LiveChannelInfo childChannel;
	private RelativeLayout brightnessGestureLayout;
	private ImageView volumeGestureIcon;
	private TextView volumePercentText;
	private TextView brightnessPercentText;
	Button softOnliveButton;
	private VideoDetailResourcePageInfo detailResourceInfo;
	TextView timeText;
	private HomePressWatcher homePressWatcher;
	ImageView guideImg;
	RelativeLayout hitLayout;
	private SensorManager sensorManager;
	private Sensor sensor;
	PromptDialog promptDialog;
	private ImageView refreshBtn;
	private VideoBaseInfo videoBaseInfo;
	ArrayList<LiveChannelInfo> liveChannels;
	long lastRequestTime;
	private long duration;
	private int brightnessProgress;
	private int maxBrightness;
	Toast toast;
	public TextView play_load_tv;
	public ImageButton shareCancelImage;
	public ImageButton shareCancelText;
	public PopupWindow sharePopupWindow;
	public GridView sharePopwinGv;
	public int touchGetX;
	public VideoDetailInfo videoDetailInfo;
	public TextView videoLandPlayKey;
	public TextView videoLandPlayName;
	public VideoView vlc_videoview;
	boolean detailsShowing = false;
	boolean isSoftDecode = false;
	/**
	 * Set by onSurfaceCreated and cleared by remotePlay and onDestroy. switchSource shows its
	 * source-number toast only while this is true, so no toast appears before a surface exists.
	 */
	Boolean surfaceReady = false;
	private boolean isPortrait = true;
	boolean touchFlag = false;
	boolean isLandscape = false;
	/**
	 * Guard for sendStartMessage, so that only one start message is queued. play, onVideoPrepared
	 * and the background branch of onResume set it back to false to allow the next start.
	 */
	boolean messageSent = false;
	String onliveInfoType = "";
	String childId = "";
	/**
	 * URL and header string for the current source. A non-empty headers value makes play force the
	 * hardware decoder, and startOpenFile parses it into a header map for whichever decoder is
	 * used.
	 */
	public String uri_Url = "";
	public String headers = "";
	ArrayList<OnlineEpgInfo> onlineEpgInfos = new ArrayList<OnlineEpgInfo>();
	AudioManager audioManager = null;
	private Window window = null;
	private WindowManager.LayoutParams windowParams = null;
	private long spareTime = 0;
	private boolean hasDetailData = false;
	private String userNid = "";
	public ArrayList<LiveProgramReserveInfo> dataList = new ArrayList<LiveProgramReserveInfo>();
	public ArrayList<String> nameList = new ArrayList<String>();
	public ArrayList<String> newNameList = new ArrayList<String>();
	public boolean webFlag = false;
	public boolean isGetNameList = false;
	StringListCallback stringListCallback = new ChannelNameCallback(this);
	boolean isActive = true;
	int offsetIndex = 0;
	protected boolean isPaused = false;
	private int gestureType = 0;
	private boolean isGestureStart = false;
	boolean canShowControls = true;
	boolean needPortraitLayout = true;
	public boolean isNextOnlive = true;
	boolean canSwitchChannel = true;
	public BroadcastReceiver dlnaBroadcastReceiver = new DlnaDeviceReceiver(this);
	boolean needLandscapeLayout = true;
	boolean canShowGuide = true;
	boolean collectPressed = false;
	boolean recPressed = false;
	String channelTag = "";
	public Handler mHandler = new PlayHandler(this);
	// State the controls' listeners share: which bars and panels are hidden, the clock text and
	// the DLNA search toggle.
	boolean topBarHidden = true, bottomBarHidden = true, leftBarHidden = true, rightBarHidden = true;
	boolean animationEnd = true, showAnimationStarted = false;
	boolean consumeTouch = false, controlsShown = false;
	boolean hotHidden = true, menuShowing = false, panelShowing = false, volumeHidden = true, settingHidden = true;
	boolean playing = false, playStarted = false, pausedByHome = false;
	boolean dlnaSearchOn = true;
	int lastSourceIndex;
	String behaviorRecordId;
	String hourText, minuteText;
	View dlnaEmptyView;
	String cachedTitle = "";
	String cachedUrl = "";
	/**
	 * Size of play_video_layout, cached by onSurfaceCreated the first time both values are
	 * non-zero. setVideoViewLayout uses them as the portrait target size, swapping them in
	 * landscape.
	 */
	private int windowHeight = 0;
	private int windowWidth = 0;
	/**
	 * Video size mode read by onSetVideoViewLayout and setVideoViewLayout: 3 gives 4:3, 2 gives
	 * 16:9, and 0 and 1 fit to the window in different ways. onConfigurationChanged resets it to 0
	 * on each switch to landscape.
	 */
	public int mViewState = 0;
	/**
	 * Set by onStop and consumed by onResume, so playback restarts only when the activity really
	 * stopped, not on a plain pause.
	 */
	private boolean wasStopped = false;
	boolean isInBackground = false;
	/**
	 * Set by handleBack just before finish(). While true, loadOnlive does nothing and onStop does
	 * not pause, so the teardown does not start a source fallback.
	 */
	boolean isRemoteCasting = false;

	/**
	 * Converts a stream volume index to a 0..100 percentage using integer division, for example
	 * volume 7 with a maximum of 15 gives 700 / 15 = 46.
	 */
	private int volumeToProgress(int volume) {
		return volume * 100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	/**
	 * Writes into the shared windowParams taken in onCreate and applies them to the window. The
	 * value is the window brightness fraction that Android expects, so init turns a stored 40 into
	 * 0.4.
	 */
	void setScreenBrightness(float screenBrightness) {
		windowParams.screenBrightness = screenBrightness;
		window.setAttributes(windowParams);
	}

	/**
	 * Reuses the single Toast created at the top of onCreate and swaps in a freshly inflated view,
	 * so a new message replaces the previous one, and cancelToast can dismiss whatever is showing.
	 * For this reason onCreate must create the toast before its no-network check calls this
	 * method.
	 */
	final void showToast(Context context, String text) {
		View v = LayoutInflater.from(context).inflate(R.layout.toast_layout_textview, null);
		TextView toastText = (TextView) v.findViewById(R.id.toast_tv);
		toastText.setText(text);
		toastText.setTextColor(Color.WHITE);
		toastText.setBackgroundResource(R.drawable.toast_conners_style1);
		toastText.setPadding(30, 0, 30, 0);
		toast.setView(v);
		toast.setGravity(Gravity.BOTTOM, 0, 100);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Hides each tab fragment that exists within the caller's transaction, which the caller then
	 * commits. setTabSelection uses it so that only the chosen tab's fragment ends up visible.
	 */
	private void hideAllFragments(FragmentTransaction transaction) {
		if (programDetailFragment != null) {
			transaction.hide(programDetailFragment);
		}
		if (onliveFragment != null) {
			transaction.hide(onliveFragment);
		}
		if (videoDetailFragment != null) {
			transaction.hide(videoDetailFragment);
		}
		if (followFragment != null) {
			transaction.hide(followFragment);
		}
		if (starShowFragment != null) {
			transaction.hide(starShowFragment);
		}
	}

	/**
	 * Parses a JSON array of objects that each have class_name and channel. An entry whose
	 * class_name is "m3u8Url" keeps channel as a direct URI; any other entry keeps its whole JSON
	 * text, to be resolved later through loadApkUrl. A missing class_name throws, which
	 * initDataSource catches, keeping the entries already added.
	 */
	private void addM3u8Sources(String m3u8Str) {
		JsonArray array = JsonUtil.parseArray(m3u8Str);
		int count = array.size();
		for (int i = 0; i < count; i++) {
			String item = array.get(i).toString();
			JsonObject line = JsonObject.parseObject(item);
			String class_name = line.getString("class_name");
			String m3u8 = line.getString("channel");

			M3u8Info info = new M3u8Info();
			if (class_name.equals("m3u8Url")) {
				info.setM3u8Uri(m3u8);
			} else {
				info.setM3u8Json(item);
			}

			// Duplicates are skipped with List.contains, so what counts as a duplicate depends on
			// M3u8Info.equals.
			if (!childChannel.m3u8List.contains(info)) {
				childChannel.m3u8List.add(info);
			}
		}
	}

	void setMuted(boolean byMute) {
	}

	/**
	 * Clamps progress to 0..100, then scales it to the stream's volume range with integer math.
	 * For example, progress 150 becomes 100, which gives the maximum volume, and progress 50 with
	 * a maximum of 15 gives 750 / 100 = 7.
	 */
	final int progressToVolume(int progress) {
		if (progress <= 0) {
			progress = 0;
		} else if (progress >= 100) {
			progress = 100;
		}
		return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * progress / 100;
	}

	/**
	 * Callers must pass an index below m3u8Sources.size(); loadOnlive checks that bound before
	 * calling. The method returns quietly when no channel or no sources are loaded.
	 */
	final void switchSource(int index) {
		if(childChannel == null || m3u8Sources.isEmpty()) {
			return;
		}
		String m3u8 = m3u8Sources.get(index).getM3u8Uri();
		// A URL that already failed is not retried. The user gets a toast and the screen goes back
		// to portrait, and the fallback chain stops here.
		if (errorUrls.contains(m3u8)) {
			showToast(this, "\u8be5\u9891\u9053\u65e0\u6cd5\u64ad\u653e!");
			restorePortrait();
			return;
		}

		// The toast text is a fixed prefix followed by the 1-based source number, so index 2 shows
		// as source 3.
		if (surfaceReady) {
			showToast(this, "\u5207\u6362\u5230\u6e90" + (index + 1));
		}

		// An entry without a direct URI is resolved from its JSON through loadApkUrl. If the JSON
		// is empty as well, loadOnlive skips straight to the next source, so a run of empty
		// entries is passed over one after another until the list ends.
		if (m3u8 == null || "".equals(m3u8)) {
			String m3u8Json = m3u8Sources.get(index).getM3u8Json();
			if(TextUtils.isEmpty(m3u8Json)){
				loadOnlive();
			}else{
				loadApkUrl(m3u8Json,index);
			}
			return;
		}
		// Clears the headers left by a previous JSON-resolved source. This stops a plain URL from
		// being sent with stale headers and stops play from forcing the hardware decoder.
		headers = "";
		play(m3u8);
	}

	// watches the home key
	private void initHomePressWatcher() {
		homePressWatcher = new HomePressWatcher(this);
		homePressWatcher.setOnHomePressedListener(new HomeKeyListener(this));
	}

	private void clearPendingPlay() {
	}

	/**
	 * Hides the loading overlay, locks the screen to portrait and shows the details area again.
	 * After one second it posts RestoreOrientationRunnable on a new main-thread Handler.
	 */
	final void restorePortrait() {
		setLoadingInited();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		if (videoOnliveDetailsLayout != null) {
			videoOnliveDetailsLayout.setVisibility(View.VISIBLE);
		}
		detailsShowing = false;
		new Handler().postDelayed(new RestoreOrientationRunnable(this), 1000L);
	}

	final void hideGestureLayouts() {
		volumeGestureLayout.setVisibility(View.INVISIBLE);
		brightnessGestureLayout.setVisibility(View.INVISIBLE);
	}

	private void initMediaPlayerView() {
		mediaPlayerView = (MediaPlayerView) findViewById(R.id.playOnliveVideoView);
		if (mediaPlayerView != null) {
			mediaPlayerView.setOnActivityCallBack(this);
			mediaPlayerView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Loads the channel for childChannelId in the background; ChannelCallback receives the result.
	 */
	private void loadMyChannels() {
		MyChannelsTask myChannelsTask = new MyChannelsTask(this,
				childChannelId, new ChannelCallback(this));
		myChannelsTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	/**
	 * Must run after init, because every view used here is found there. Each group of buttons
	 * shares one listener instance.
	 */
	private void bindClickListeners() {
		OnliveTabClickListener tabClickListener = new OnliveTabClickListener(this);
		detailsBtn.setOnClickListener(tabClickListener);
		starShowBtn.setOnClickListener(tabClickListener);
		followBtn.setOnClickListener(tabClickListener);
		onDemandBtn.setOnClickListener(tabClickListener);
		onliveBtn.setOnClickListener(tabClickListener);

		OnliveTouchListener onliveTouchListener = new OnliveTouchListener(this);
		mediaPlayerView.setOnTouchListener(onliveTouchListener);
		playOnliveLayout.setOnTouchListener(onliveTouchListener);

		OnliveDetailButtonListener onliveDetailButtonListener = new OnliveDetailButtonListener(this);
		recBtn.setOnClickListener(onliveDetailButtonListener);
		shareBtn.setOnClickListener(onliveDetailButtonListener);
		collectionBtn.setOnClickListener(onliveDetailButtonListener);
		backBtn.setOnClickListener(onliveDetailButtonListener);

		PlayOnliveClickListener playOnliveClickListener = new PlayOnliveClickListener(this);
		refreshBtn.setOnClickListener(playOnliveClickListener);
		hotBtn.setOnClickListener(playOnliveClickListener);
		recommendBtn.setOnClickListener(playOnliveClickListener);
		playCollectionBtn.setOnClickListener(playOnliveClickListener);
		forwardBtn.setOnClickListener(playOnliveClickListener);
		landVolBtn.setOnClickListener(playOnliveClickListener);
		backwardBtn.setOnClickListener(playOnliveClickListener);
		landSettingBtn.setOnClickListener(playOnliveClickListener);
		pushBtn.setOnClickListener(playOnliveClickListener);
		rightListView.setOnItemClickListener(new ChannelItemClickListener(this));
	}

	/**
	 * Hides every landscape overlay, including the volume, device, hint and settings panels that
	 * showLandControls never shows.
	 */
	final void hideLandControls() {
		playOnliveBLayout.setVisibility(View.GONE);
		landTitleLayout.setVisibility(View.GONE);
		leftLayout.setVisibility(View.GONE);
		rightLayout.setVisibility(View.GONE);
		landVolLayout.setVisibility(View.GONE);
		rightListView.setVisibility(View.GONE);
		playDeviceLayout.setVisibility(View.GONE);
		hitLayout.setVisibility(View.GONE);
		videoPlaySettingLayout.setVisibility(View.GONE);
	}

	/**
	 * Shows only the four main overlay bars and animates three of them with animations held by the
	 * superclass. The volume and settings panels stay as they were.
	 */
	final void showLandControls() {
		playOnliveBLayout.setVisibility(View.VISIBLE);
		landTitleLayout.setVisibility(View.VISIBLE);
		leftLayout.setVisibility(View.VISIBLE);
		rightLayout.setVisibility(View.VISIBLE);
		playOnliveBLayout.startAnimation(popDownloadAnim);
		landTitleLayout.startAnimation(topAnim);
		leftLayout.startAnimation(leftAnim);
	}

	final void setLandTextWhite() {
		sizeOriginalText.setTextColor(Color.parseColor("#ffffff"));
		size16Text.setTextColor(Color.parseColor("#ffffff"));
		size4Text.setTextColor(Color.parseColor("#ffffff"));
		sizeDefaultText.setTextColor(Color.parseColor("#ffffff"));
	}

	/**
	 * Greys every tab label and hides every underline, so that setTabSelection can then highlight
	 * exactly one tab.
	 */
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

	private void bindSettingClicks() {
		OnliveOrientationListener orientationClickListener = new OnliveOrientationListener(this);
		landPortraitOnliveButton.setOnClickListener(orientationClickListener);
		playOnliveLandButton.setOnClickListener(orientationClickListener);
		landBackPlayBtn.setOnClickListener(orientationClickListener);
	}

	private void hidePortraitControls() {
		landVolLayout.setVisibility(View.GONE);
		playOnliveBLayout.setVisibility(View.GONE);
		leftLayout.setVisibility(View.GONE);
		landTitleLayout.setVisibility(View.GONE);
		rightLayout.setVisibility(View.GONE);
		playDeviceLayout.setVisibility(View.GONE);
	}

	private void showPortraitControls() {
		playOnliveBLayout.setVisibility(View.VISIBLE);
		leftLayout.setVisibility(View.VISIBLE);
		landTitleLayout.setVisibility(View.VISIBLE);
		rightLayout.setVisibility(View.VISIBLE);
	}

	private void cancelToast() {
		if (toast != null)
			toast.cancel();
	}

	/**
	 * In landscape, back only returns to portrait and keeps playback going. In portrait it tears
	 * down both players through remotePlay and sets isRemoteCasting before finish(), so that stop
	 * and error callbacks fired during teardown do not pause the stream or move on to another
	 * source.
	 */
	final void handleBack() {
		if (isLandscape) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			videoOnliveDetailsLayout.setVisibility(View.VISIBLE);
			detailsShowing = false;
		} else {
			remotePlay();
			isRemoteCasting = true;
			cancelToast();
			finish();
		}
	}

	/**
	 * Called after the hardware volume keys change the volume. It brings the landscape seek bar
	 * back in line with the real stream volume and hides its panel.
	 */
	private void updateVolumeUi() {
		int progress = volumeToProgress(audioManager.getStreamVolume(
				AudioManager.STREAM_MUSIC));
		landVolSeekBar.setProgress(progress);
		setMuted(progress <= 0);
		landVolLayout.setVisibility(View.GONE);
	}

	/**
	 * A java.util.Timer cannot schedule tasks again after cancel(), so a new one is created every
	 * time. Call this before scheduleControlsHide whenever the hide countdown should restart.
	 */
	final void resetControlsTimer() {
		if (controlsTimer != null)
			controlsTimer.cancel();
		controlsTimer = new Timer();
	}

	/**
	 * Schedules HandlerTimerTask five seconds from now on the current controlsTimer. That timer
	 * must exist and must not be cancelled, which is why init creates it first.
	 */
	final void scheduleControlsHide() {
		controlsTimerTask = new HandlerTimerTask(this);
		controlsTimer.schedule(controlsTimerTask, 5000L);
	}

	/**
	 * Linear search by channelId. It returns 0 both when liveChannels is null and when no entry
	 * matches, so "not found" looks the same as the first channel. childChannel must be set
	 * whenever liveChannels is non-null.
	 */
	final int findCurrentChannelIndex() {
		int index = 0;
		if(liveChannels == null){
			return index;
		}
		for (int i = 0; i < liveChannels.size(); i++) {
			if (childChannel.channelId.equals(liveChannels.get(i).channelId)) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Stamps lastRequestTime, which is shared with loadChannelsListData, and passes it to the task
	 * along with the fixed arguments 1 and 100; OnlineEpgCallback receives the result.
	 */
	private void loadHotOnline() {
		lastRequestTime = System.currentTimeMillis();
		HotOnlineTask hotOnlineTask = new HotOnlineTask(this, String.valueOf(1),
				String.valueOf(100), lastRequestTime, new OnlineEpgCallback(this));
		hotOnlineTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	private void registerWifiState() {
		WifiUtil wifiUtil = WifiUtil.getInstance(this);
		wifiUtil.setGetState(new OnliveNetworkListener(this));
	}

	/**
	 * Returns the link of the first parsed resource. It returns an empty string for null or empty
	 * input, for an empty resource list, or when parsing throws.
	 */
	public String OnLiveVideoResource(String resource){
		String link = "";
		if (resource == null || resource.equals("")) {
			return link;
		}
		try {
			// detailResourceInfo is replaced only when parsing succeeds, so after a failure it
			// still holds the previous result.
			detailResourceInfo = DetailResourceParser.parseDataResource(resource);
			if (detailResourceInfo.videoDetailResourceInfo != null && detailResourceInfo.videoDetailResourceInfo.size() > 0) {
				link = detailResourceInfo.videoDetailResourceInfo.get(0).link;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return link;
	}

	// asks the handler once to start playback
	protected void sendStartMessage() {
		if (messageSent) {
			return;
		}
		messageSent = true;
		if (mHandler != null) {
			mHandler.sendEmptyMessage(3);
		}
	}

	/**
	 * Returns true when no other source is left to try: either there is only one source, or every
	 * source is already recorded as failed. Otherwise it records url and returns false. With 3
	 * sources and 2 recorded failures, the call records a third and returns false; the next call
	 * returns true. A null url returns false.
	 */
	public boolean checkPlayErrorUrl(String url) {
		boolean rightNow = false;
		if (url != null) {
			if (m3u8Sources.size() == 1) {
				rightNow = true;
			} else if (errorUrls.size() == m3u8Sources.size()) {
				rightNow = true;
			} else {
				if (!errorUrls.contains(url)) {
					errorUrls.add(url);
				}
			}
		}
		return rightNow;
	}

	/**
	 * Fetches the player-parser APK address and, if there is one, downloads it into the app's file
	 * directory as ObvivexPlayerUrl.apk, with ApkChmodCallback handling the finished download.
	 */
	public void dowlondApk(boolean isCollect) {
		ApkUpdater apkUpdater = new ApkUpdater(this);
		// checkUpdateOtherApk handles its own network and parse failures and then returns null.
		String apkUrl = apkUpdater.checkUpdateOtherApk(this);
		if (apkUrl != null) {
			DownloadManager2.getInstance().download(apkUrl, FileStorage.getFilePath(this), "ObvivexPlayerUrl.apk", new ApkChmodCallback(this));
		}
	}

	/**
	 * Starts the parser-APK download and passes index to M3u8LoadCallback, so the callback knows
	 * which source it is loading for.
	 */
	public void dowlondApk(boolean isCollect, final int index) {
		ApkUpdater apkUpdater = new ApkUpdater(this);
		apkUpdater.downLoadingPlayerParsApk("http://client.tvservice.example/IService/IService_getAdsInfo.do?key=YOUR_API_KEY&position=apk");
		apkUpdater.setDowlondApkCallback(new M3u8LoadCallback(this, index));
	}

	/**
	 * Depends on userNid, which onCreate reads from preferences just before calling this;
	 * DataListCallback receives the result.
	 */
	public void getBookingData() {
		System.out.println("booking--\u8fdb\u5165getBookingData");
		BookingBehaviorTask2 behaviorTask = new BookingBehaviorTask2(this,userNid, new DataListCallback(this));
		behaviorTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	/**
	 * A childid of "0" means the channel object arrives serialized under the "childChannel" extra
	 * and can play straight away. Any other value, a null value, or a missing extra falls back to
	 * loading the channel by childChannelId.
	 */
	public void getChildChannelID(String childid) {
		if (childid != null && childid.equals("0")) {
			childChannel = (LiveChannelInfo) getIntent().getSerializableExtra(
					"childChannel");

			if (childChannel == null) {
				loadMyChannels();
			} else {
				initDataSource();
			}

		} else {
			loadMyChannels();
		}
	}

	/**
	 * Returns the one strictly largest of the three values, and 0 when there is no single strict
	 * maximum. For example, (4, 9, 2) gives 9, while (5, 5, 3) gives 0 because no value is larger
	 * than both others.
	 */
	@Override
	public int getMaxValue(int i, int j, int k) {
		int value = 0;

		if (i > j && i > k ) {
			value = i;
		}
		if (j > i && j > k ) {
			value = j;
		}
		if (k > i && k > j ) {
			value = k;
		}
		return value;
	}

	/**
	 * Returns 0 before layout has given the view a size, or when the view is not in the layout.
	 */
	public int getWindowHeight() {
		View view = findViewById(R.id.play_video_layout);
		return view == null ? 0 : view.getHeight();
	}

	public int getWindowWidth() {
		View view = findViewById(R.id.play_video_layout);
		return view == null ? 0 : view.getWidth();
	}

	/**
	 * Depends on onCreate having already set audioManager, window and windowParams, and on
	 * initSettingView running first. It finds the views, sizes the player to the full screen width
	 * by one third of the screen height, and picks the decoder from the stored preference.
	 */
	@Override
	public void init() {
		super.init();
		// The timer must be created before scheduleControlsHide, which schedules on it.
		controlsTimer = new Timer();
		scheduleControlsHide();
		calendar = Calendar.getInstance();
		myView = findViewById(R.id.myView);
		guideImg = (ImageView) findViewById(R.id.videoOnliveGuideImg);
		vlc_videoview = (VideoView) findViewById(R.id.vlc_videoview);
		mediaPlayerView = (MediaPlayerView) findViewById(R.id.playOnliveVideoView);
		refreshBtn = (ImageView) findViewById(R.id.videoOnliveRefreshBtn);
		playOnliveLayout = (RelativeLayout) findViewById(R.id.playOnliveVideoViewLayout);
		landVolLayout = (RelativeLayout) findViewById(R.id.reMoreVideoLandVol);
		landVolLayout1 = (RelativeLayout) findViewById(R.id.reMoreVideoLandVol1);
		landVolLayout1.setVisibility(View.GONE);
		// The hardware view gets the callback wiring here even though the decoder choice below may
		// hide it again.
		if (mediaPlayerView != null) {
			mediaPlayerView.setOnActivityCallBack(this);
			mediaPlayerView.setVisibility(View.VISIBLE);
		}

		if(vlc_videoview != null) {
			vlc_videoview.setOnActivityCallBack(this);
			vlc_videoview.setVideoChroma(0);
			vlc_videoview.setOnPreparedListener(new PlaybackSpeedListener(this));
			vlc_videoview.setVisibility(View.GONE);
		}

		guideImg.setOnClickListener(new HideViewClickListener(this));
		// One params object is shared by all three views, so in portrait they always stay the same
		// size.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				DeviceInfo.getScreenWidth(this),
				DeviceInfo.getScreenHeight(this) / 3);
		mediaPlayerView.setLayoutParams(params);
		vlc_videoview.setLayoutParams(params);
		playOnliveLayout.setLayoutParams(params);
		landVolBtn = (ImageView) findViewById(R.id.videoLandOnliveVol);
		landBackPlayBtn = (ImageView) findViewById(R.id.videoLandBackPlay);
		recommendBtn = (ImageView) findViewById(R.id.videoPlayRecommendBtn);
		playCollectionBtn = (ImageView) findViewById(R.id.videoPlayCollectionBtn);
		videoLandPlayName = (TextView) findViewById(R.id.videoLandPlayName);
		videoLandPlayKey = (TextView) findViewById(R.id.videoLandPlayKey);
		hitLayout = (RelativeLayout) findViewById(R.id.videoPlayHitLayout);
		portraitNameText = (TextView) findViewById(R.id.videoPortraitOnliveName);
		forwardBtn = (ImageView) findViewById(R.id.videoOnliveForward);
		backwardBtn = (ImageView) findViewById(R.id.videoOnliveBackward);
		rightLayout = (RelativeLayout) findViewById(R.id.videoPlayOnliveRightLayout);
		landTitleLayout = (RelativeLayout) findViewById(R.id.videoLandTitle);
		leftLayout = (RelativeLayout) findViewById(R.id.videoPlayLeftLayout);
		landPortraitOnliveButton = (ImageButton) findViewById(R.id.landPortraitOnliveVideo);
		onliveBtn = (RelativeLayout) findViewById(R.id.videoOnliveBtn);
		playOnliveLandButton = (ImageButton) findViewById(R.id.videoPlayOnliveLand);
		playOnliveBLayout = (RelativeLayout) findViewById(R.id.VideoPlayOnliveBLayout);
		portraitBLayout = (RelativeLayout) findViewById(R.id.reMorePortraitVideoOnliveBLayout);
		detailsBtn = (RelativeLayout) findViewById(R.id.videoOnliveDetailsBtn);
		onliveText = (TextView) findViewById(R.id.videoOnliveText);
		onDemandBtn = (RelativeLayout) findViewById(R.id.videoOnliveOnDemandBtn);
		onDemandText = (TextView) findViewById(R.id.videoOnliveOnDemandText);
		onDemandLine = findViewById(R.id.videoOnliveOnDemandline);
		followBtn = (RelativeLayout) findViewById(R.id.videoOnliveFollowBtn);
		followText = (TextView) findViewById(R.id.videoOnliveFollowText);
		followLine = findViewById(R.id.videoOnliveFollowline);
		onliveLine = findViewById(R.id.videoOnliveLine);
		starShowBtn = (RelativeLayout) findViewById(R.id.videoOnliveStarShowBtn);
		starShowText = (TextView) findViewById(R.id.videoOnliveStarShowText);
		starShowLine = findViewById(R.id.videoOnliveStarShowLine);
		detailsText  =  (TextView) findViewById(R.id.videoOnliveDetailsText);
		detailsLine = findViewById(R.id.videoOnliveDetailsLine);

		bottomBar = (RelativeLayout) findViewById(R.id.bottomBar);
		pushBtn = (ImageView) findViewById(R.id.videoPlayPushBtn);
		recBtn = (ImageView) findViewById(R.id.videoRecBtn);
		collectionBtn = (ImageView) findViewById(R.id.videoCollectionBtn);
		shareBtn = (ImageView) findViewById(R.id.videoShareBtn);
		backBtn = (ImageView) findViewById(R.id.videoBackBtn);
		landSettingBtn = (ImageView) findViewById(R.id.videoLandOnliveSetting);
		hotBtn = (TextView) findViewById(R.id.videoPlayOnliveHotBtn);
		pushBtn.setVisibility(View.VISIBLE);
		hotBtn.setVisibility(View.VISIBLE);
		deviceLoadingBar = (ProgressBar) findViewById(R.id.video_play_device_pd_load);
		dlnaEmptyView = findViewById(R.id.noDevicesFound);
		volumeGestureLayout = (RelativeLayout) findViewById(R.id.gestureOnliveVolumeLayout);
		brightnessGestureLayout = (RelativeLayout) findViewById(R.id.gestureOnliveBrightnessLayout);
		volumeGestureIcon = (ImageView) findViewById(R.id.gesturOnliveIvPlayerVolume);
		volumePercentText = (TextView) findViewById(R.id.getureOnliveTvVolumePercentage);
		brightnessPercentText = (TextView) findViewById(R.id.getureOnliveTvBrightnessPercentage);
		brightnessSeekBar = (SeekBar) findViewById(R.id.videoLandBrightnessSeekBar);
		brightnessSeekBar.setOnSeekBarChangeListener( new BrightnessSeekListener(this));
		timeText = (TextView) findViewById(R.id.videoPlayTimeCh);
		timeText.setText(new StringBuilder(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY))).append(":").append(calendar.get(Calendar.MINUTE)).toString());
		new Timer().schedule(new SendMessageTask(this), 1000L, 1000L);// clock update
		rightListView = (ListView) findViewById(R.id.video_play_onlive_right_lst);
		hotAdapter = new OnliveHotAdapter(this);
		rightListView.setAdapter(hotAdapter);
		landVolSeekBar = (LocalSeekBar) findViewById(R.id.videoLandVolSeekBar);
		landVolSeekBar.setOnSeekBarChangeListener( new VolumeSeekListener(this));
		// Cached for onScroll, which steps currentVolume between 0 and maxVolume and works out the
		// percentage from it.
		currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int progress = volumeToProgress(currentVolume);
		landVolSeekBar.setProgress(progress);
		// get brightness value
		if(!TextUtils.isEmpty(AppPreferences.getSharedPreferences(this, "Brightness"))) {
			// Brightness is stored as a 0..100 string, so a stored "40" becomes 0.4.
			float brightness = (float)Integer.parseInt(AppPreferences.getSharedPreferences(this, "Brightness"))/(float)100;
			windowParams.screenBrightness = brightness;
		}
		// Applied even when no brightness is stored, which leaves the window's current brightness
		// as it was.
		window.setAttributes(windowParams);

		setMuted(progress <= 0);
		loadingLayout = (RelativeLayout) findViewById(R.id.playonliveLoadingLayout);
		play_load_tv = (TextView) findViewById(R.id.play_load_tv);
		errorUrls = new ArrayList<String>();
		playDeviceListView.setOnItemClickListener(new DeviceItemClickListener(this));
		softOnliveButton = (Button) findViewById(R.id.SoftOnlivePlayBtn);

		// A soft-decode preference of "1" selects the Vitamio view; any other value selects
		// MediaPlayerView. The button label shows the current mode.
		if(AppPreferences.getSoftSharedPreferences(this).equals("1")) {
			isSoftDecode = true;
			mediaPlayerView.setVisibility(View.GONE);
			vlc_videoview.setVisibility(View.VISIBLE);
			softOnliveButton.setText("\u8f6f\u89e3");
		}else {
			isSoftDecode = false;
			mediaPlayerView.setVisibility(View.VISIBLE);
			vlc_videoview.setVisibility(View.GONE);
			softOnliveButton.setText("\u786c\u89e3");
		}

		softOnliveButton.setOnClickListener(new ToggleDecoderClickListener(this));
	}

	/**
	 * Requires childChannel to be set and sourceAdapter to have been created by initSettingView.
	 * Channel lists and hot listings load in the background while the first source starts right
	 * away.
	 */
	public void initDataSource() {
		if(!TextUtils.isEmpty(onliveInfoType)) {
			loadChannelsListData();
		}
		loadHotOnline();
		portraitNameText.setText(childChannel.zh_name);
		// Each source format is parsed inside its own try, so a broken JSON list does not stop the
		// plain URL list from loading, and the other way round.
		try {
			addM3u8Sources(childChannel.m3u8Json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			String m3u8 = childChannel.m3u8;
			parseString(m3u8);

		} catch (Exception e) {
			e.printStackTrace();
		}
		m3u8Sources = (ArrayList<M3u8Info>) childChannel.m3u8List;
		sourceAdapter.setData(m3u8Sources);
		sourceAdapter.setSelectItem("\u6e901");
		// The first source plays directly when it has a URI. Otherwise it is resolved through
		// loadApkUrl with index 0. The selection key uses the same prefix-plus-1-based-number form
		// as loadOnlive.
		if(m3u8Sources != null && !m3u8Sources.isEmpty()) {
			M3u8Info m3u8Info = m3u8Sources.get(0);
			if( m3u8Info.getM3u8Uri() == null || "".equals(m3u8Info.getM3u8Uri())) {
				loadApkUrl(m3u8Info.getM3u8Json(), 0);
				return;
			}
			headers = "";
			play(m3u8Info.getM3u8Uri());
		}
	}

	/**
	 * Must run before init and initDataSource, because it creates sourceAdapter. The original-size
	 * option starts highlighted in the theme colour.
	 */
	public void initSettingView() {
		definitionLayout = (RelativeLayout) findViewById(R.id.playVideoSetDefinitionLayout);
		sourceListView = (HorizontalListView) findViewById(R.id.playVideoSetSourceListView);
		sizeOriginalText = (TextView) findViewById(R.id.playVideoSetSizeOriginal);
		size16Text = (TextView) findViewById(R.id.playVideoSetSize16);
		size4Text = (TextView) findViewById(R.id.playVideoSetSize4);
		sizeDefaultText = (TextView) findViewById(R.id.playVideoSetSizeDefualt);

		VideoSizeClickListener videoSizeClickListener = new VideoSizeClickListener(this);

		sizeOriginalText.setOnClickListener(videoSizeClickListener);
		size16Text.setOnClickListener(videoSizeClickListener);
		size4Text.setOnClickListener(videoSizeClickListener);
		sizeDefaultText.setOnClickListener(videoSizeClickListener);

		setLandTextWhite();
		sizeOriginalText.setTextColor(Color.parseColor(AppPreferences.colorString));
		sourceAdapter = new TvSourceAdapter2(this);
		sourceListView.setAdapter(sourceAdapter);
		sourceListView.setOnItemClickListener(new SourceItemClickListener(this));
	}

	/**
	 * The share popup is focusable and dismisses on outside touches.
	 */
	@Override
	public void initSharePopupWindow() {
		ShareView = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.share_popwin_layout, null);
		sharePopupWindow = new SettingPopupWindow(this, ShareView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		sharePopupWindow.setFocusable(true);
		sharePopupWindow.setOutsideTouchable(true);
		sharePopupWindow.setAnimationStyle(R.style.popwin_download_anim_style);
		// A PopupWindow reacts to outside touches only when it has a background, hence the empty
		// BitmapDrawable.
		sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
		shareCancelImage = (ImageButton) ShareView.findViewById(R.id.shareCancelImage);
		sharePopwinGv = (GridView) ShareView.findViewById(R.id.sharePopwinGv);
		sharePopwinGv.setAdapter(new ShareAdapter(this));
		sharePopwinGv.setOnItemClickListener(new ShareItemClickListener(this));
		shareCancelImage.setOnTouchListener(new PopupTouchListener(this));
	}

	/**
	 * Each call makes a new time-based key for ApkLoader and re-arms the PLAY_BUFFER message. Any
	 * earlier pending timeout is dropped, and the new one fires after 20 seconds unless stop
	 * removes it. LiveUrlLoadCallback receives the result.
	 */
	public void loadApkUrl(String m3u8Json,int index){
		apkLoadKey = String.valueOf(System.currentTimeMillis());
		if(mHandler != null){
			mHandler.removeMessages(PLAY_BUFFER);
			mHandler.sendEmptyMessageDelayed(PLAY_BUFFER, PLAY_BUFFER_TIME);
		}

		ApkLoader apkLoader = new ApkLoader(this);
		apkLoader.loadingApkRunOnlive(m3u8Json, apkLoadKey, new LiveUrlLoadCallback(this));
	}

	public void loadChannelsListData(){
		lastRequestTime = System.currentTimeMillis();
		ChannelClassifyLocalTask listTask = new ChannelClassifyLocalTask(this,onliveInfoType, lastRequestTime, new ChannelListCallback(this));
		listTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	/**
	 * This is the fallback step after a failure. It records the current URL as failed, then moves
	 * to the next source. With 3 sources and sourceIndex 2, the increment gives 3, which is at
	 * least 3, so the user sees the can't-play toast and the screen returns to portrait instead of
	 * switching.
	 */
	public void loadOnlive() {
		if(isRemoteCasting){
			return;
		}
		// The return value of checkPlayErrorUrl is ignored here; only its recording of the failed
		// URL matters.
		if(!TextUtils.isEmpty(uri_Url)){
			checkPlayErrorUrl(uri_Url);
		}
		if (childChannel != null) {
			int sourceCount = m3u8Sources.size();
			sourceIndex++;
			if (sourceIndex >= sourceCount) {
				showToast(this, "\u8be5\u9891\u9053\u65e0\u6cd5\u64ad\u653e!");
				restorePortrait();
				return;
			}
			sourceAdapter.setSelectItem("\u6e90" + (sourceIndex + 1));
			switchSource(sourceIndex);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {
	}

	@Override
	public void onBufferingEnd() {
		setLoadingInited();
	}

	@Override
	public void onBufferingStart() {
		setLoadingInit();
	}

	@Override
	public void onBufferingback(int b) {
		setLoadingInited();
	}

	/**
	 * The software path falls back whenever the view is not playing. The hardware path also
	 * requires that the user has not paused, no share is in progress and isNextOnlive is set.
	 * Before oneKeyShare exists, a hardware error never falls back.
	 */
	@Override
	public void onCompleteError() {
		if(isSoftDecode){
			if(!vlc_videoview.isPlaying()){
				loadOnlive();
			}
		}else{
			if(!mediaPlayerView.isPlaying() && !isPaused && oneKeyShare != null && !oneKeyShare.isShareFlag && isNextOnlive){
				loadOnlive();
			}
		}
	}

	@Override
	public void onCompletePlayback() {
	}

	/**
	 * Orientation 2 is Configuration.ORIENTATION_LANDSCAPE and 1 is ORIENTATION_PORTRAIT. Any
	 * exception in either branch is swallowed, so a failing layout step leaves the rest of that
	 * branch undone without notice.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		try {
			super.onConfigurationChanged(newConfig);
			// In landscape, playOnliveLayout and the Vitamio view fill the screen, while
			// MediaPlayerView is resized by onSetVideoViewLayout according to mViewState, which is
			// reset to 0 here.
			if (getResources().getConfiguration().orientation == 2) {
				this.isPortrait = false;
				this.isLandscape = true;
				needLandscapeLayout = true;
				mViewState = 0;
				onSetVideoViewLayout();
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						DeviceInfo.getScreenWidth(this),DeviceInfo.getScreenHeight(this));

				playOnliveLayout.setLayoutParams(params);
				vlc_videoview.setLayoutParams(params);
				portraitBLayout.setVisibility(View.GONE);
				showPortraitControls();
				this.getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				LogUtil.out("\u5df2\u7ecf\u6a2a\u5c4f\u4e86");
				// The guide image appears only the first time landscape is entered; the
				// "Video_Guide" preference is set to "1" when it is shown.
				if(AppPreferences.getSharedPreferences(this, "Video_Guide").equals("1")) {
					guideImg.setVisibility(View.GONE);
				}else {
					AppPreferences.setSharedPreferences(this, "Video_Guide", "1");
					guideImg.setVisibility(View.VISIBLE);
				}

			} else if (getResources().getConfiguration().orientation == 1) {
				// Restores the one-third-height portrait size for all three views and leaves
				// full-screen mode.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						DeviceInfo.getScreenWidth(this), DeviceInfo.getScreenHeight(this) / 3);
				mediaPlayerView.setLayoutParams(params);
				vlc_videoview.setLayoutParams(params);
				playOnliveLayout.setLayoutParams(params);
				this.isPortrait = true;
				this.isLandscape = false;

				needPortraitLayout = true;
				portraitBLayout.setVisibility(View.VISIBLE);
				videoOnliveDetailsLayout.setVisibility(View.VISIBLE);
				guideImg.setVisibility(View.GONE);
				this.hidePortraitControls();

				this.getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				LogUtil.out("\u5df2\u7ecf\u7ad6\u5c4f\u4e86");
			}
		} catch (Exception e) {
		}
	}

	/**
	 * The order matters. The toast exists before the network check may use it, audioManager,
	 * window and windowParams are set before init reads them, and initSettingView runs before init
	 * and before any data loading that needs sourceAdapter.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toast = new Toast(this);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,	WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.play_onlive_video_layout);
		registerWifiState();
		// Without any network the activity finishes before views or data are set up.
		if (!UiUtils.isNetworkAvailable(this)) {
			showToast(this, "\u6ca1\u6709\u7f51\u7edc");
			AppPreferences.onDestroy = false;
			finish();

			return;
		}
		userNid = AppPreferences.getSharedPreferences(this, "usernid");
		getBookingData();
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// The accelerometer listener is registered here and again in onResume, and removed in
		// onPause.
		sensorManager.registerListener(this, sensor,SensorManager.SENSOR_DELAY_NORMAL);
		gestureDetector = new GestureDetector(this, this);
		gestureDetector.setIsLongpressEnabled(true);
		audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		window = this.getWindow();
		windowParams = window.getAttributes();

		childChannelId = getIntent().getStringExtra("childChannelID");
		onliveInfoType = getIntent().getStringExtra("onliveinfotype");
		childId = getIntent().getStringExtra("childID");

		isNextOnlive = true;

		// initSettingView must come before init; see the comment on initSettingView.
		initSettingView();
		init();

		initSharePopupWindow();
		setTabSelection(1);
		bindClickListeners();
		bindSettingClicks();
		initHomePressWatcher();

		oneKeyShare = new OnekeyShare();

		// DelayedStartRunnable runs 300 ms later on mHandler, after the rest of onCreate has
		// finished.
		mHandler.postDelayed(new DelayedStartRunnable(this), 300L);

		setLoadingInit();
		DlnaManager.isSendBroad = -1;
		promptDialog = new PromptDialog(this, R.style.CustomDialogStyle);
		promptDialog.setCanceledOnTouchOutside(false);
		promptDialog.setCancelable(false);

		// On mobile data, the prompt dialog is shown and channel loading waits for
		// ExitDialogClickCallback. On other networks, the channel, the web-play task and the Wi-Fi
		// receiver start at once, and only this path sets the animation listeners.
		if(UiUtils.isMobileNetworkAvailable(PlayOnliveVideoActivity.this)){
			promptDialog.show();
			promptDialog.setHeadImageInter(new ExitDialogClickCallback(this));
		}else {
			getChildChannelID(childId);
			WebViewPlayTask webViewPlayTask = new WebViewPlayTask(this,stringListCallback);
			webViewPlayTask.execute();

			WifiUtil wifiUtil = WifiUtil.getInstance(this);
			wifiUtil.registerReceiver();

			topAnimationListener = new ShowAnimationListener(this);
			bottomAnimationListener = new HideAnimationListener(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Intent pi = new Intent("com.obvivex.video.xmpp.AdvertReceiver");
		pi.putExtra("isVideoPlaying", 3);
		sendBroadcast(pi);
		LogUtil.out("Come to the PlayOnliveVideoActivity======OnDestroy");
		if (onliveFragment != null) {
			onliveFragment.isFindVideo = false;
		}
		cancelToast();
		surfaceReady = false;

		WifiUtil wifiUtil = WifiUtil.getInstance(this);
		wifiUtil.unregisterReceiver();
		// Killing the process ends the whole application, not just this activity, so nothing runs
		// after this line.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Marks a new gesture, so that the first onScroll afterwards picks volume or brightness from
	 * where the finger went down.
	 */
	@Override
	public boolean onDown(MotionEvent event) {
		isGestureStart = true;
		return false;
	}

	@Override
	public void onErrorAppeared(Global.VideoPlayerError error) {
		if(isSoftDecode){
			if(!vlc_videoview.isPlaying()){
				loadOnlive();
			}
		}else{
			if(!mediaPlayerView.isPlaying() && !isPaused && oneKeyShare != null && !oneKeyShare.isShareFlag && isNextOnlive){
				loadOnlive();
			}
		}
	}

	@Override
	public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	/**
	 * super.onKeyDown is skipped for the back key, so handleBack alone decides what back does.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			isPaused = false;
			// Repeat events from holding back down are ignored, so handleBack runs once per press.
			if (event.getRepeatCount() == 0) {
				handleBack();
			}
		} else {
			if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				// The volume is changed by one step with the system volume UI shown, and the
				// landscape seek bar is then synced.
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume-1, AudioManager.FLAG_SHOW_UI);
				updateVolumeUi();
			} else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume+1, AudioManager.FLAG_SHOW_UI);
				updateVolumeUi();
			}
			// Volume keys also reach the superclass, and so do all other keys.
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	public void onLongPress(MotionEvent event) {
	}

	/**
	 * Reuses this activity for a new channel. Every tab fragment is removed and its reference
	 * cleared, so that setTabSelection(1) builds a fresh OnliveFragment with the new extras
	 * instead of showing the old one.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		fragmentTransaction = getSupportFragmentManager().beginTransaction();
		for (Fragment fragment : new Fragment[] { onliveFragment, videoDetailFragment, followFragment, programDetailFragment, starShowFragment }) {
			if (fragment != null) {
				fragmentTransaction.remove(fragment);
			}
		}
		fragmentTransaction.commitAllowingStateLoss();
		onliveFragment = null;
		videoDetailFragment = null;
		followFragment = null;
		programDetailFragment = null;
		starShowFragment = null;

		isLandscape = false;
		// Per-channel source state is reset before getChildChannelID loads the new channel.
		sourceIndex = 0;
		uri_Url = "";
		errorUrls.clear();
		childChannelId = intent.getStringExtra("childChannelID");
		onliveInfoType = intent.getStringExtra("onliveinfotype");
		childId = intent.getStringExtra("childID");
		getChildChannelID(childId);

		setTabSelection(1);
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtil.d("activity", "onPause");
		sensorManager.unregisterListener(this);
	}

	/**
	 * While the hardware view does not yet report a video width, message 8 is delayed by 200 ms.
	 * Pending copies are removed first so that only one is queued.
	 */
	@Override
	public void onPreparedPlayback() {
		if(mHandler != null){
			mHandler.removeMessages(8);
			if(mediaPlayerView != null && mediaPlayerView.getVideoWidth() <= 0){
				mHandler.sendEmptyMessageDelayed(8, 200);
			}else{
				mHandler.sendEmptyMessage(8);
			}
		}
	}

	/**
	 * Playback resumes only after a real stop. In the background case it always restarts through
	 * the start message and resets the guard afterwards. Otherwise the software decoder simply
	 * resumes, and the hardware one restarts unless a share is in progress, in which case only the
	 * loading overlay is hidden.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
		if(isInBackground){
			if(wasStopped){
				setLoadingInit();
				sendStartMessage();
				messageSent = false;
				wasStopped = false;
			}
		}else{
			if(wasStopped){
				wasStopped = false;
				if(isSoftDecode) {
					if(vlc_videoview != null){
						vlc_videoview.start();
					}
				}else {
					if(isPaused){
						setLoadingInit();
						sendStartMessage();
					}else{
						if(!oneKeyShare.isShareFlag){
							setLoadingInit();
							sendStartMessage();
						}else{
							setLoadingInited();
						}
					}
				}
			}
		}
		// The paused flag is cleared on every resume, stopped or not.
		isPaused = false;
	}

	// right edge changes the volume, left edge the brightness
	@Override
	public boolean onScroll(MotionEvent event, MotionEvent e2,
			float distanceX, float distanceY) {
		// Gestures work only in landscape.
		if (this.isLandscape) {
			touchGetX = (int) event.getX();
			duration = isSoftDecode ? vlc_videoview.getDuration() : mediaPlayerView.getDuration();

			// The control is chosen only on the first scroll of a gesture. On a 1080-pixel-wide
			// screen, starting right of x = 864 adjusts volume and starting left of x = 216
			// adjusts brightness. Starting in the middle keeps the previous gestureType.
			if(isGestureStart){
				if (touchGetX > DeviceInfo.getScreenWidth(this)
						* 4.0 / 5.0 ) {
					volumeGestureLayout.setVisibility(View.VISIBLE);
					brightnessGestureLayout.setVisibility(View.INVISIBLE);
					gestureType = GESTURE_VOLUME;
				} else if (touchGetX < DeviceInfo
						.getScreenWidth(this) / 5.0 ) {
					brightnessGestureLayout.setVisibility(View.VISIBLE);
					volumeGestureLayout.setVisibility(View.INVISIBLE);
					gestureType = GESTURE_BRIGHTNESS;
				}
			}
			if (gestureType == GESTURE_VOLUME) {

				currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				// Only mostly vertical movement counts. GestureDetector's distanceY is the
				// previous y minus the current y, so moving the finger up gives a positive value
				// and raises the level by one step per event of at least 2 dp.
				if (Math.abs(distanceY) > Math.abs(distanceX)) {
					if(distanceY >= DeviceInfo.dipToPx(PlayOnliveVideoActivity.this, STEP_VOLUME)) {
						if(currentVolume < maxVolume) {
							currentVolume++;
						}
						volumeGestureIcon.setImageResource(R.drawable.player_volume);
					}
					else if(distanceY <= -DeviceInfo.dipToPx(PlayOnliveVideoActivity.this, STEP_VOLUME)) {
						if(currentVolume > 0) {
							currentVolume--;
							if(currentVolume == 0) {
								volumeGestureIcon.setImageResource(R.drawable.player_silence);
							}
						}
					}
					// For example, volume 8 with a maximum of 15 shows 800 / 15 = 53%.
					int percentage = (currentVolume * 100) / maxVolume;
					volumePercentText.setText(new StringBuilder(String.valueOf(percentage)).append("%").toString());
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
					int progress = volumeToProgress(currentVolume);
					landVolSeekBar.setProgress(progress);
				}

			} else if (gestureType == GESTURE_BRIGHTNESS) {
				// Brightness moves in steps of 2 on a 0..100 scale. Because maxBrightness is 100,
				// the percentage equals the progress, so 40 becomes 42 and is stored as "42".
				brightnessProgress = brightnessSeekBar.getProgress();
				maxBrightness = 100;
				if (Math.abs(distanceY) > Math.abs(distanceX)) {
					if(distanceY >= DeviceInfo
							.dipToPx(PlayOnliveVideoActivity.this, STEP_BRIGHTNESS)) {
						if(brightnessProgress < maxBrightness) {
							brightnessProgress += 2;
						}
					} else if(distanceY <= -DeviceInfo
							.dipToPx(PlayOnliveVideoActivity.this, STEP_BRIGHTNESS)) {
						if(brightnessProgress > 0) {
							brightnessProgress -= 2;
						}
					}
					int percentage = (brightnessProgress * 100) / maxBrightness;
					brightnessPercentText.setText(new StringBuilder(String.valueOf(percentage)).append("%").toString());
					brightnessSeekBar.setProgress(percentage);
					AppPreferences.setSharedPreferences(this, "Brightness", String.valueOf(brightnessProgress));
				}
			}

			// Cleared so that later scroll events in the same gesture keep the zone chosen at its
			// start.
			isGestureStart = false;
		}
		return false;
	}

	/**
	 * Only the X axis is checked. At 9 m/s² or more (the device held on its side), the orientation
	 * lock is released to FULL_SENSOR so the system can rotate. The lock stays released until
	 * restorePortrait, handleBack or onNewIntent requests portrait again.
	 */
	@Override
	public void onSensorChanged(SensorEvent sensorevent) {
		if(sensorevent.sensor == null) return;

		if (sensorevent.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
		{
			int x = (int) sensorevent.values[SensorManager.DATA_X];
			int y = (int) sensorevent.values[SensorManager.DATA_Y];
			int z = (int) sensorevent.values[SensorManager.DATA_Z];
			if (Math.abs(x)>=9)
			{
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
			}
		}
	}

	/**
	 * The software path maps mViewState to Vitamio layout modes with 2 and 3 swapped: state 2
	 * passes 3 and state 3 passes 2. The hardware path resizes only once its surface view exists.
	 */
	@Override
	public void onSetVideoViewLayout() {
		if(isSoftDecode) {
			if(vlc_videoview != null){
				if (mViewState == 0) {
					vlc_videoview.setVideoLayout(0,0f);
				} else if (mViewState == 1) {
					vlc_videoview.setVideoLayout(1,0f);
				} else if(mViewState == 2){
					vlc_videoview.setVideoLayout(3,0f);
				} else if(mViewState == 3){
					vlc_videoview.setVideoLayout(2,0f);
				}
			}
		}else {
			if(mediaPlayerView != null && mediaPlayerView.getSurfaceView() != null){
				setVideoViewLayout();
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

	/**
	 * The home-key watcher starts before the superclass onStart and stops in onStop.
	 */
	@Override
	protected void onStart() {
		homePressWatcher.startWatch();
		super.onStart();
	}

	/**
	 * Pauses the active decoder and sets wasStopped, so onResume knows to restart it. This is
	 * skipped while remote casting, when the players are already torn down.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		homePressWatcher.stopWatch();

		wasStopped = true;
		if (!isRemoteCasting) {
			if(isSoftDecode) {
				if(vlc_videoview != null && vlc_videoview.isPlaying()){
					vlc_videoview.pause();
				}
			}else {
				if (mediaPlayerView != null && mediaPlayerView.isPlaying()) {
					mediaPlayerView.pause();
				}
			}
		}
	}

	@Override
	public void onSurfaceCreated(boolean isCreated) {
		this.surfaceReady = isCreated;
		// The window size is cached only while it is still zero, so the first call made after
		// layout fixes it for the rest of the activity.
		if (windowHeight == 0 || windowWidth == 0) {
			windowWidth = getWindowWidth();
			windowHeight = getWindowHeight();
		}
	}

	/**
	 * Starts the prepared decoder and posts message 10 after 500 ms. It also resets messageSent so
	 * that the next play can queue a start.
	 */
	public void onVideoPrepared() {
		setLoadingInited();
		if(isSoftDecode) {
			messageSent = false;
			if(vlc_videoview != null){
				vlc_videoview.start();
				mHandler.sendEmptyMessageDelayed(10, 500);
				if(vlc_videoview.isPlaying()){
					setLoadingInited();
				}
			}
		}else {
			messageSent = false;
			if(mediaPlayerView != null){
				mediaPlayerView.play();
				mHandler.sendEmptyMessageDelayed(10, 500);
				if(mediaPlayerView.isPlaying()){
					setLoadingInited();
				}
			}
		}
	}

	@Override
	public void onVideoTarckBack() {
	}

	/**
	 * Takes a JSON array of plain URL strings, skipping empty ones and ones already in the list.
	 * Malformed JSON throws JSONException, which initDataSource catches.
	 */
	public void parseString(String result) throws JSONException {
		JSONArray jsonArray = new JSONArray(result);
		int size = jsonArray.length();
		for (int i = 0; i < size; i++) {
			String uri = jsonArray.getString(i);
			if(!TextUtils.isEmpty(uri)){
				M3u8Info info = new M3u8Info();
				info.setM3u8Uri(uri);
				if (!childChannel.m3u8List.contains(info)) {
					childChannel.m3u8List.add(info);
				}
			}
		}
	}

	/**
	 * Only stores the URL and queues the start message; the player opens it later, when
	 * startOpenFile reads uri_Url and headers.
	 */
	public void play(String url) {
		this.uri_Url = url;

		messageSent = false;

		// sources with headers are played by the hardware decoder
		if(headers != null && !TextUtils.isEmpty(headers)){
			// A source with headers switches to the hardware decoder: the Vitamio view is released
			// and hidden, and the button label updated, before the start.
			vlc_videoview.release(true);
			softOnliveButton.setText("\u786c\u89e3");
			isSoftDecode = false;
			mediaPlayerView.setVisibility(View.VISIBLE);
			vlc_videoview.setVisibility(View.GONE);
		}
		setLoadingInit();

		sendStartMessage();
	}

	/**
	 * Registers dlnaBroadcastReceiver for DlnaManager.ACTION_NAME_. videoPush calls this every
	 * time it runs.
	 */
	public void registerdlnaBoradcastReceiver(){
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(DlnaManager.ACTION_NAME_);
		registerReceiver(dlnaBroadcastReceiver, intentFilter);
	}

	/**
	 * Stops playback, then releases the hardware view and drops both player references, so later
	 * callbacks see null players. uri_Url is cleared as well.
	 */
	public void remotePlay(){
		stop();
		surfaceReady = false;
		if (mediaPlayerView != null) {
			mediaPlayerView.uninitVideoView();
			mediaPlayerView = null;
		}
		if (vlc_videoview != null) {
			vlc_videoview = null;
		}
		uri_Url = "";
	}

	/**
	 * Lookups use classId followed by videoId as the key. When CommentStore has no entry, recBtn
	 * and playCollectionBtn get their pressed images and recPressed is true. CollectAllStore
	 * drives collectionBtn, recommendBtn and collectPressed the same way. Nothing changes when
	 * classId is empty.
	 */
	public void setConllectorRec(VideoBaseInfo videoBaseInfo) {
		if (videoBaseInfo != null && !TextUtils.isEmpty(videoBaseInfo.classId)) {
			boolean hasRec = CommentStore.getIntance(this).isHasInfors(videoBaseInfo.classId + videoBaseInfo.videoId);
			if (!hasRec) {
				recBtn.setImageResource(R.drawable.video_rec_press);
				playCollectionBtn.setBackgroundResource(R.drawable.collection_press);
				recPressed = true;
			} else {
				recBtn.setImageResource(R.drawable.video_rec);
				playCollectionBtn.setBackgroundResource(R.drawable.collection_normal1);
				recPressed = false;
			}
			boolean hasCollect = CollectAllStore.getIntance(this).isHasInfors(videoBaseInfo.classId + videoBaseInfo.videoId);
			if (!hasCollect) {
				collectionBtn.setImageResource(R.drawable.video_collection_press);
				recommendBtn.setBackgroundResource(R.drawable.recommended_press);
				collectPressed = true;
			} else {
				collectionBtn.setImageResource(R.drawable.collection_bg);
				recommendBtn.setBackgroundResource(R.drawable.recommended_normal);
				collectPressed = false;
			}
		}
	}

	/**
	 * Once detail data is set, each selection of the details tab builds a new details fragment,
	 * using this videoBaseInfo.
	 */
	public void setDetailData(VideoBaseInfo videoBaseInfo) {
		this.videoBaseInfo = videoBaseInfo;
		hasDetailData = true;
	}

	/**
	 * Loading overlay on; setLoadingInited turns it off again.
	 */
	public void setLoadingInit() {
		loadingLayout.setVisibility(View.VISIBLE);
	}

	public void setLoadingInited() {
		loadingLayout.setVisibility(View.GONE);
	}

	/**
	 * Highlights the selected tab and shows its fragment.
	 *
	 * @param index
	 *            tab index
	 */
	public void setTabSelection(int index) {
		// Cases 0, 2 and default read onliveFragment and so need case 1 to have created it first;
		// onCreate and onNewIntent both call setTabSelection(1). Early returns leave the tabs and
		// fragments unchanged, with nothing committed.
		switch (index) {
		case 0:
			if (!onliveFragment.isFlagOnclick) {
				return;
			}
			resetTabs();
			fragmentManager = getSupportFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();
			hideAllFragments(fragmentTransaction);
			detailsLine.setVisibility(View.VISIBLE);
			detailsText.setTextColor(Color.parseColor(AppPreferences.colorString));
			// Dropping the reference makes the block below build a new fragment from the latest
			// videoBaseInfo.
			if (hasDetailData) {
				programDetailFragment = null;
			}
			if(programDetailFragment == null) {
				if (!onliveFragment.isFlagOnclick) {
					return;
				}
				// Today's EPG list is taken from the fragment's cache under a fixed key. If there
				// is no list, the user gets a toast and no tab change.
				List<CurrentChannelEpgItem> list = onliveFragment.showInfoCache.get("\u4eca\u5929");
				if(list == null){
					showToast(this, "\u6ca1\u6709\u6570\u636e");
					return;
				}
				programDetailFragment = new VideoDetailsFragment();
				// The fragment's epgInfoToToday chooses which of today's programmes supplies
				// classId and videoId, used when no videoBaseInfo was set.
				CurrentChannelEpgItem currentChannelEpgItem = list.get(onliveFragment.epgInfoToToday(list));
				Bundle args = new Bundle();
				VideoBaseInfo vb = new VideoBaseInfo();
				if (this.videoBaseInfo == null) {
					vb.classId = currentChannelEpgItem.classId;
					vb.id = currentChannelEpgItem.videoId;
				} else {
					vb = this.videoBaseInfo;
				}
				args.putSerializable("videoBaseInfo",	vb);
				programDetailFragment.setArguments(args);
				fragmentTransaction.add(R.id.detailsOnliveFragment, programDetailFragment);
			} else {
				fragmentTransaction.show(programDetailFragment);
			}
			break;
		// The live tab passes the channel id and info type to a new OnliveFragment, or shows the
		// existing one.
		case 1:
			resetTabs();
			fragmentManager = getSupportFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();
			hideAllFragments(fragmentTransaction);
			onliveLine.setVisibility(View.VISIBLE);
			onliveText.setTextColor(Color.parseColor(AppPreferences.colorString));
			if (onliveFragment == null) {
				onliveFragment = new OnliveFragment();
				Bundle args = new Bundle();
				args.putSerializable("childChannelID", childChannelId);
				args.putString("onliveinfotype", onliveInfoType);
				onliveFragment.setArguments(args);
				fragmentTransaction.add(R.id.detailsOnliveFragment, onliveFragment);
			} else {
				fragmentTransaction.show(onliveFragment);
			}
			break;
		// The on-demand, follow and star tabs each receive onliveFragment.videoDetailInfo only
		// when they are first created; later changes are not passed on to an existing fragment.
		case 2:
			if (!onliveFragment.detailFlag) {
				return;
			}
			resetTabs();
			fragmentManager = getSupportFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();
			hideAllFragments(fragmentTransaction);
			onDemandLine.setVisibility(View.VISIBLE);
			onDemandText.setTextColor(Color.parseColor(AppPreferences.colorString));
			if (videoDetailFragment == null) {
				videoDetailFragment = new VideoDetailFragment();
				Bundle args = new Bundle();
				args.putSerializable("videodetailinfo", onliveFragment.videoDetailInfo);
				videoDetailFragment.setArguments(args);
				fragmentTransaction.add(R.id.detailsOnliveFragment, videoDetailFragment);
			} else {
				fragmentTransaction.show(videoDetailFragment);
			}
			break;
		case 3:
			resetTabs();
			fragmentManager = getSupportFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();
			hideAllFragments(fragmentTransaction);
			followLine.setVisibility(View.VISIBLE);
			followText.setTextColor(Color.parseColor(AppPreferences.colorString));
			if (followFragment == null) {
				followFragment = new FollowFragment();
				Bundle args = new Bundle();
				args.putSerializable("videodetailinfo", onliveFragment.videoDetailInfo);
				followFragment.setArguments(args);
				fragmentTransaction.add(R.id.detailsOnliveFragment, followFragment);
			} else {
				fragmentTransaction.show(followFragment);
			}
			break;
		default:
			if (!onliveFragment.isFlagOnclick) {
				return;
			}
			resetTabs();
			fragmentManager = getSupportFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();
			hideAllFragments(fragmentTransaction);
			starShowLine.setVisibility(View.VISIBLE);
			starShowText.setTextColor(Color.parseColor(AppPreferences.colorString));
			if (starShowFragment == null) {
				starShowFragment = new StarShowFragment();
				Bundle args = new Bundle();
				args.putSerializable("videodetailinfo", onliveFragment.videoDetailInfo);
				starShowFragment.setArguments(args);
				fragmentTransaction.add(R.id.detailsOnliveFragment, starShowFragment);
			} else {
				fragmentTransaction.show(starShowFragment);
			}
			break;
		}
		// commitAllowingStateLoss lets this also run after the state has been saved, for example
		// from onNewIntent.
		fragmentTransaction.commitAllowingStateLoss();
	}

	// sizes the hardware player view for the current view state and orientation
	public void setVideoViewLayout() {
		// The result is centred in its parent and applied to the whole MediaPlayerView.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mediaPlayerView
				.getSurfaceView().getLayoutParams();
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);

		int videoWidth = mediaPlayerView.getVideoWidth();
		int videoHeight = mediaPlayerView.getVideoHeight();
		int targetWidth;
		int targetHeight;
		// The cached window size is the portrait size, so in landscape width and height are
		// swapped to give the target.
		if (isPortrait) {
			targetWidth = this.windowWidth;
			targetHeight = this.windowHeight;
		} else {
			targetWidth = this.windowHeight;
			targetHeight = this.windowWidth;
		}
		int sourceWidth;
		int sourceHeight;
		// When the video size is not known yet, the window size stands in as the source.
		if ((videoWidth > 0) && (videoHeight > 0)) {
			sourceHeight = videoHeight;
			sourceWidth = videoWidth;
		} else {
			sourceWidth = this.windowWidth;
			sourceHeight = this.windowHeight;
		}
		int fitWidth;
		int fitHeight;
		int scaledWidth;
		int scaledHeight;
		// A source larger than the target is scaled down to fit while keeping its aspect ratio.
		// For example, a 1280x720 source and a 1000x800 target give 1000 * 720 / 1280 = 562, which
		// fits, so the result is 1000x562. A source that already fits keeps its size, with
		// scaledWidth and scaledHeight left at 0.
		if ((sourceWidth != 0) && (sourceHeight != 0) && ((sourceWidth > targetWidth) || (sourceHeight > targetHeight))) {
			if (targetWidth * sourceHeight / sourceWidth > targetHeight) {
				fitWidth = targetHeight * sourceWidth / sourceHeight;
				if (fitWidth > targetWidth) {
					fitHeight = sourceHeight * targetWidth / sourceWidth;
					fitWidth = targetWidth;
				} else {
					fitHeight = targetHeight;
				}
			} else {
				fitHeight = targetWidth * sourceHeight / sourceWidth;
				if (fitHeight > targetHeight) {
					fitWidth = sourceWidth * targetHeight / sourceHeight;
					fitHeight = targetHeight;
				} else {
					fitWidth = targetWidth;
				}
			}
			scaledWidth = fitWidth;
			scaledHeight = fitHeight;
		} else {
			fitHeight = sourceHeight;
			scaledWidth = 0;
			scaledHeight = 0;
			fitWidth = sourceWidth;
		}
		if (mViewState == 3) {// 4:3
			LogUtil.out("k1--" + targetWidth + "-l1--" + targetHeight + "-- k2--" + sourceWidth + "-- l2--" + sourceHeight
					+ "--k3--" + scaledWidth + "--l3--" + fitHeight + "--i4--" + fitWidth);
			// The 4:3 mode shrinks the longer side. A 1920x1080 target has 5760 > 4320, so it
			// becomes 1080 * 4 / 3 = 1440, giving 1440x1080.
			if (targetWidth * 3 > targetHeight * 4) {
				targetWidth = targetHeight * 4 / 3;
			} else {
				targetHeight = targetWidth * 3 / 4;
			}
			lp.height = targetHeight;
			lp.width = targetWidth;
		} else if (mViewState == 2) {// 16:9
			// The 16:9 test uses integer division. A 1200x600 target gives 18 > 16, so the width
			// becomes 600 * 16 / 9 = 1066.
			if (targetWidth * 9 / targetHeight > 16) {
				targetWidth = targetHeight * 16 / 9;
			} else {
				targetHeight = targetWidth * 9 / 16;
			}
			lp.height = targetHeight;
			lp.width = targetWidth;
		} else if (mViewState == 0) {
			// In portrait, mode 0 always fills the window width at one third of the screen height.
			// In landscape it fits the already-fitted size into the target again; when that size
			// is zero, it uses the scaled size.
			double videoAspect = (1.0D * videoWidth) / videoHeight;
			if (isPortrait) {
				lp.width = this.windowWidth;
				lp.height = DeviceInfo
						.getScreenHeight(PlayOnliveVideoActivity.this) / 3;
				LogUtil.out("setVideoViewLayout2:" + this.windowHeight + "---"
						+ (int) (lp.width / videoAspect));
			} else {
				if ((fitHeight != 0) && (fitWidth != 0)) {
					if (targetWidth * fitHeight / fitWidth > targetHeight) {
						int width = targetHeight * fitWidth / fitHeight;
						if (width > targetWidth) {
							targetHeight = fitHeight * targetWidth / fitWidth;
						} else {
							targetWidth = width;
						}
					} else {
						int height = targetWidth * fitHeight / fitWidth;
						if (height > targetHeight) {
							targetWidth = fitWidth * targetHeight / fitHeight;
						} else {
							targetHeight = height;
						}
					}
				} else {
					targetWidth = scaledWidth;
					targetHeight = scaledHeight;
				}
				lp.height = targetHeight;
				lp.width = targetWidth;
			}
		} else if (mViewState == 1) {
			// Mode 1 compares the window's aspect ratio with the video's. When the window is
			// wider, the height is kept and the width follows the video ratio; otherwise it fills
			// the portrait area or the full screen.
			double windowAspect = (1.0D * this.windowWidth) / this.windowHeight;
			double videoAspect = (1.0D * videoWidth) / videoHeight;
			if (windowAspect > videoAspect) {
				lp.height = this.windowHeight;
				LogUtil.out("setVideoViewLayout1:" + this.windowHeight + "---"
						+ (int) (lp.height * videoAspect));
				lp.width = (int) (lp.height * videoAspect);
			} else {
				if (isPortrait) {
					lp.width = this.windowWidth;
					lp.height = (DeviceInfo
							.getScreenHeight(PlayOnliveVideoActivity.this) / 3);
					LogUtil.out("setVideoViewLayout2:" + this.windowHeight + "---"
							+ (int) (lp.width / videoAspect));
				} else {
					lp.width = DeviceInfo.getScreenWidth(this);
					lp.height = DeviceInfo.getScreenHeight(this);
				}
			}
			LogUtil.out("setVideoViewLayout:" + this.windowHeight + "---" + this.windowWidth);
		}
		mediaPlayerView.setLayoutParams(lp);
	}

	/**
	 * The background is reset before each show so that outside touches keep dismissing the popup.
	 * ShareWindowRunnable runs 200 ms later.
	 */
	@Override
	public void showShareWindow(View parent) {
		sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
		sharePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		new Handler().postDelayed(new ShareWindowRunnable(this), 200L);
	}

	/**
	 * Uses whichever decoder isSoftDecode selects. Headers are parsed by
	 * ClickUtil.getStringforMap, and if that returns null the URI is opened without them. The
	 * hardware view needs openMediaFile after setVideoURI, while the Vitamio view is only given
	 * the URI here.
	 */
	public void startOpenFile() {
		if(isSoftDecode) {
			if(vlc_videoview != null && uri_Url != null) {
				LogUtil.out("url==" + uri_Url);
				Uri uri = Uri.parse(uri_Url);
				if(!TextUtils.isEmpty(headers)){
					HashMap<String, String> headerMap = ClickUtil.getStringforMap(headers);
					if(headerMap != null) {
						vlc_videoview.setVideoURI(uri, headerMap);
					}else {
						vlc_videoview.setVideoURI(uri);
					}
				}else {
					vlc_videoview.setVideoURI(uri);
				}
			}
		}else {
			if(mediaPlayerView != null && uri_Url != null) {
				Uri uri = Uri.parse(uri_Url);
				if(!TextUtils.isEmpty(headers)){
					HashMap<String, String> headerMap = ClickUtil.getStringforMap(headers);
					if(headerMap != null) {
						mediaPlayerView.setVideoURI(uri, headerMap);
						mediaPlayerView.openMediaFile();
					}else {
						mediaPlayerView.setVideoURI(uri);
						mediaPlayerView.openMediaFile();
					}
				}else {
					mediaPlayerView.setVideoURI(uri);
					mediaPlayerView.openMediaFile();
				}
			}
		}
	}

	public void stop() {
		// Removes every queued start, prepare and timeout message, including PLAY_BUFFER, so none
		// of them fires after playback stops.
		mHandler.removeMessages(1);
		mHandler.removeMessages(3);
		mHandler.removeMessages(8);
		mHandler.removeMessages(456456);
		mHandler.removeMessages(PLAY_BUFFER);
		if (mediaPlayerView != null) {
			if (mediaPlayerView != null) {
				mediaPlayerView.setBackgroundDrawable(null);
				mediaPlayerView.stopPlayback();
			}
			if(vlc_videoview != null) {
				vlc_videoview.stopPlayback();
				vlc_videoview.stopPlaybackAgain();
				vlc_videoview.release(true);
			}
		}
	}

	/**
	 * Broadcasts a request for a DLNA device refresh, then registers dlnaBroadcastReceiver for the
	 * device list that comes back.
	 */
	public void videoPush() {
		Intent intent = new Intent("com.syvorix.refreshdevice");
		intent.putExtra("refresh", "isDlnaDevice");
		sendBroadcast(intent);
		registerdlnaBoradcastReceiver();
	}

}
