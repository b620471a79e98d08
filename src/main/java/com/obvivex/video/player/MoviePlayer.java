/*
 * Plays video in a plugin-enabled WebView and drives the page's play/pause and seek controls by
 * injecting synthetic touches at positions from PlayerOption. onCreate reads the intent into
 * instance and static fields, loads stored DLNA devices and binds the UPnP service. initWebView
 * then picks one of three playback paths: a received demand URL, a live channel or a normal
 * episode. Controls live in TYPE_PHONE overlay windows, each tracked by a view, a WindowManager
 * and LayoutParams. Show methods return early while all three are set, remove methods detach and
 * null them, and the lifecycle callbacks remove every overlay.
 */
package com.obvivex.video.player;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.ad.Ad;
import com.obvivex.video.ad.AdFloat;
import com.obvivex.video.ad.OnClickDomob;
import com.obvivex.video.ad.OnClickDomob.OnOpenAdPage;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.dlna.DeviceAdapter;
import com.obvivex.video.dlna.DeviceDialog;
import com.obvivex.video.dlna.ObviVexTVUpnpService;
import com.obvivex.video.dlna.ObviVexTVUpnpService.UpnpBinder;
import com.obvivex.video.meta.MyDevice;
import com.obvivex.video.meta.MyPersionalInfo;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.PlayerOption;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.space.LoginDialog;
import com.obvivex.video.utils.AttriExtractor;
import com.obvivex.video.utils.PrefConfig;
import com.obvivex.video.utils.ShakeEventListener;
import com.obvivex.video.utils.UIController;
import com.obvivex.video.h.WeiboHelper;
import com.weibo.net.Weibo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MoviePlayer extends Activity { 
	
	private static final int ONE = 1;
	
	private static final int MINUS_ONE = -1;
	
	private static final int ELEVEN = 11;
	
	private static final int TWO = 2;
	
	/**
	 * Minus two serves both as LayoutParams.WRAP_CONTENT for the episode range strip height and as
	 * PixelFormat.TRANSPARENT for the episode, comment and control overlay formats.
	 */
	private static final int MINUS_TWO = -2;	 
	
	private static final int TWENTY_TWO = 22;
	
	private static final int ONE_SIXTY = 160;	// 自动隐藏的消息代码 
	
	int episodeCount;
	
	String videoSource;
	
	VideoBasicInfo videoBasicInfo;
	
	private ObvivexTVApp app;
	
	String loginName;
	
	private Thread playThread;
	
	SeekBar progressSeekBar;
	
	String onliveFlag;
	
	OnliveInfo onliveInfo;
	
	OnliveEpgFloatView onliveEpgView;
	
	ArrayList<OnliveInfo> onliveList;
	
	int onlivePosition;
	
	private SensorManager sensorManager;
	
	private ShakeEventListener shakeListener;
	
	UpnpBinder upnpBinder;
	
	private AdFloat adFloat;
	
	private static int sessionFlagOne;
	
	private static int sessionFlagTwo;
	
	// 弹出窗口相关变量 
	private Button leftButton;
	
	private Button rightButton;
	
	private ImageButton prevButton;
	
	private ImageButton nextButton;	

	private ImageButton prevIcon;
	
	private ImageButton nextIcon;	
	
	private TextView titleView;
	
	// 线程类 
	public ThreadPoolExecutor threadPool;
	
	/**
	 * Queued on threadPool by initWebView only in the received-demand path, after the demand URL
	 * has been loaded.
	 */
	public Runnable runnable = new DemandRunnable(this);
	
	/**
	 * These statics are filled from the intent in onCreate. initWebView sets strDemandUrl to an
	 * empty string right after loading it.
	 */
	public static boolean isReceiving = false;
	
	public static boolean isDemanding = false;
	
	public static String strDemandUrl;	

	DisplayMetrics displayMetrics;
	
	/**
	 * Set in onCreate from the activity's WindowManager. sendWebTouch reads its width and height
	 * to place synthetic taps.
	 */
	volatile Display defaultDisplay;
	
	public static String title = "";
	
	private float touchDownX;
	
	private float touchDownY;
	
	float touchLastX;
	
	float touchLastY;
	
	/**
	 * Static so callbacks and helper classes in the package can read the current video's ids. They
	 * outlive a previous player instance, which is why onCreate resets playerId and subTitle
	 * before reading the intent.
	 */
	public static String playerId;
	
	public static String videoId;
	
	public static String classId;
	
	public static String subTitle;
	
	// 剧集选择 
	List<VideoExpendInfo> episodeList;
	
	Button backButton;
	
	Button shareButton;
	
	LinearLayout controlPanel;
	
	GridView shareGridView;
	
	LinearLayout shareLayout1;
	
	LinearLayout shareLayout2;
	
	ImageView shareIcon1;
	
	ImageView shareIcon2;

	EditText shareInput; 
	
	TextView shareTitleView;
	
	RelativeLayout sharePanel;	
	
	/**
	 * Created in onCreate before DeviceAdapter, which receives it. The show methods pass it the
	 * auto-hide code ONE_SIXTY.
	 */
	static MessageHandler messageHandler;
	
	/**
	 * Display density from onCreate, used to scale PlayerOption offsets into pixels in
	 * sendWebTouch and dispatchTouch.
	 */
	static volatile float density;
	
	List<VideoBriefInfo> briefInfoList;
	
	List<VideoExpendInfo> currentEpisodes;
	
	List<String> episodeRanges;

	static volatile AudioManager audioManager;
	
	/**
	 * Stored DLNA devices loaded from SQLite in onCreate. The registry listener reloads the set
	 * when it is null and reads each entry's checked flag.
	 */
	static HashSet<MyDevice> devices;		
	
	static SQLiteUtil sqliteUtil;
	
	DeviceAdapter deviceAdapter;
	
	PlayerOption playerOption;
	
	/**
	 * Built with this activity and removed from the UPnP registry in onDestroy when upnpBinder is
	 * set.
	 */
	MoviePlayer$BrowseRegistryListener browseRegistryListener = new MoviePlayer$BrowseRegistryListener(this);
	
	volatile boolean backgrounded = false;
	
	private ServiceConnection serviceConnection = new ServiceConnectionImpl(this);
	/**
	 * Holds the result of bindService, so onDestroy unbinds only after an accepted bind. It stays
	 * false when onCreate found no network.
	 */
	private boolean upnpBound;
	
	volatile WebView mainWebView;
	
	int episodeGroup = 0;
	
	int episodeIndex = 0;
	
	ImageButton lockButton;
	
	boolean playerFinishedFlag = false;
	
	boolean playerReleaseFlag = false;	

	// 剧集分集管理
	RelativeLayout episodeCloseLayout;
	ImageButton episodeCloseButton;	
	GridView episodeGridView;
	ListView episodeListView;
	GridView episodeGridView2;
	EpisodesSelectAdapter episodesAdapter;
	TeleAdapter teleAdapter;
	LinearLayout episodeTabLayout;
	RelativeLayout episodePanel;
	volatile LinearLayout episodeRangeLayout;
	
	// 评论
	RelativeLayout commentTitleLayout;
	ImageButton commentCloseButton;	
	ListView commentListView;
	LinearLayout commentEmptyLayout;	
	EditText commentInput;
	Button commentSendButton;
	TextView commentCountView;
	TextView commentHintView;
	
	ImageView backImageView;

	volatile ProgressDialog progressDialog;	
	
	// ********************* 使用弹出窗口的常量及变量 *****************
	
	float pauseSeekX = -1.0f;
	
	float pauseSeekY = -1.0f;
	
	/**
	 * Nulling all three after removeView is what lets the next show call rebuild a window. A
	 * remove call on a window whose fields are already null does nothing.
	 */
	private volatile ForeFlowView foreFlowView;
	
	private volatile WindowManager flowWindowManager;
	
	private volatile WindowManager.LayoutParams flowLayoutParams;	
	
	volatile WindowManager controlWindowManager;
	
	volatile WindowManager.LayoutParams overlayLayoutParams;
	
	volatile MyFloatView controlFloatView;
	
	volatile WindowManager topWindowManager;
	
	volatile WindowManager.LayoutParams topLayoutParams;
	
	volatile MyFloatView topFloatView;
	
	volatile LinearLayout seekBarLayout;
	
	volatile WindowManager seekWindowManager;
	
	volatile WindowManager.LayoutParams seekLayoutParams;
	
	volatile RelativeLayout commentLayout;
	
	volatile WindowManager commentWindowManager;
	
	volatile WindowManager.LayoutParams commentLayoutParams;
	
	volatile RelativeLayout episodeLayout;
	
	volatile WindowManager episodeWindowManager;
	
	private volatile WindowManager.LayoutParams episodeLayoutParams;	
	
	volatile WindowManager.LayoutParams episodeWindowParams;
	
	private volatile MyFloatView episodeFloatView;
	
	private volatile MyFloatView commentFloatView;
	
	/**
	 * versionName starts as V2.2 and is compared with V2.3. When they match, the flow window and
	 * both synthetic tap heights are reduced by 50 pixels.
	 */
	private final String versionOne = "V2.2";
	
	private final String versionTwo = "V2.3";
	
	String       versionName = versionOne;	
	
	/**
	 * For live channels this is built from getmFlashUrl and the channel; otherwise it comes from
	 * the intent's videoUrl extra. A null or empty value ends the activity when playback starts.
	 */
	String currentUrl = "";
	
	// 是否安装了flash插件 
	private boolean flashInstalled = false;
	
	OnOpenAdPage adPageListener = new OpenAdPageListener(this);
	
	private ApkCheck apkCheck = null;
	
	boolean pausedState = false;	
	
	private byte keyState = 0x0;
	
	static int playCount = 0;
	
	int lastAction = -1;	
	
	int seekProgress = 0;	
	
	volatile boolean controlVisible = true;
	
	volatile boolean controlEnabled = false;
	
	volatile boolean touchEnabled = false;
	
	private volatile boolean keyEnabled = false;
	
	/**
	 * Both point at this activity and are used in place of this for toasts, dialogs and finish.
	 */
	Context contextRef = this;
	
	Activity activityRef = this;
	
	/**
	 * progressDialog exists only after initWebView has run with a web view, so earlier callers
	 * find it null.
	 */
	final void dismissProgress() {		
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	
	private void initAdFloat() {
		adFloat	=	new	AdFloat(app,this,adPageListener);
	}
	
	/**
	 * Raises the stored launch count by one while it is below three, so it settles at three.
	 * Example: 0 becomes 1, and 3 stays 3.
	 */
	private void incrementPlayCount() {
		int playCount_2 = PrefConfig.getIntPreferences(getString(R.string.movie_player_play_count));
		if(playCount_2 < 3){
			PrefConfig.setIntPreferences(getString(R.string.movie_player_play_count), (playCount_2 + 1));
		}		 
	}	
	
	/**
	 * Calls a no-argument public WebView method, such as onPause or onResume, by name through
	 * reflection. If the method is missing or the call throws, the exception is printed and the
	 * caller continues. Does nothing when the web view is null.
	 */
	private void invokeWebMethod(String methodName) {
		if (mainWebView != null) { 
			try {
				Method method = WebView.class.getMethod(methodName);
				method.invoke(mainWebView);  
			}  catch(NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}  				 
		} 
	}
	
	/**
	 * Simulates a tap on the page's play/pause control. The down and up events are built at 0,0,
	 * but dispatchTouch reads only their action and issues fresh events at the PlayerOption
	 * position.
	 */
	private void sendTapEvent() {
		try {
			long time = SystemClock.uptimeMillis();
			// 构造点击消息 
			MotionEvent downEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN,
					0, 0, 0);
			MotionEvent upEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP,
					0, 0, 0);
			dispatchTouch(downEvent);
			dispatchTouch(upEvent);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}	
	
	/**
	 * touchX is a fraction of the screen width, and the tap lands at that x on the vertical middle
	 * of the seek bar band. Example: width 800 and touchX 0.5 give x 400. Display height 480, top
	 * 20, bottom 10 and density 1.5 give y = 480 - 30 * 1.5 / 2 - 0.5 = 457.
	 */
	private void sendWebTouch(float touchX) {
		try {
			float top = playerOption.getSeekBarUp();
			float bottom = playerOption.getSeekBarDown();
			float left = playerOption.getSeekBarLeft();
			float right = playerOption.getSeekBarRight();
			
			float xTemp = touchX * displayMetrics.widthPixels;
			float yTemp = this.defaultDisplay.getHeight() - (top + bottom) * density / 2 - 0.5f;
			// An x at or left of getSeekBarLeft, or at or beyond the width less the density-scaled
			// right margin, becomes -1, outside the view's left edge.
			if (xTemp <= left || xTemp >= this.defaultDisplay.getWidth() - density * right - 0.5f ) {
				xTemp = -1;
			}
			if (versionName.equals(versionTwo)) {
				yTemp =yTemp - 50;
			}
			if (mainWebView != null) {
				long time = SystemClock.uptimeMillis();
				// 构造点击消息 
				MotionEvent downEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN,
						xTemp, yTemp, 0);
				MotionEvent upEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP,
						xTemp, yTemp, 0);	
				// onTouchEvent is called on the web view directly, so the events skip normal
				// dispatch and any overlay window above it.
				if (downEvent != null && upEvent != null) {
					mainWebView.onTouchEvent(downEvent);
					mainWebView.onTouchEvent(upEvent);	
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}
	}	
		
	/**
	 * Ignores the incoming coordinates and replays only the action at the play/pause point. x is
	 * getPlayOrPauseX as given, and y is the height less getPlayOrPauseY scaled by density.
	 * Example: height 480, offset 40 and density 1.5 give 480 - 60 - 0.5 = 419.5, or 369.5 for
	 * V2.3. Actions other than down and up are dropped.
	 */
	private void dispatchTouch(MotionEvent event) {
		try {
			float width = playerOption.getPlayOrPauseX();
			float height = displayMetrics.heightPixels - playerOption.getPlayOrPauseY() * density - 0.5f; 			
			if (versionName.equals(versionTwo)) {
				height = height - 50;
			}				
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				if (mainWebView != null) {
					event = MotionEvent.obtain(SystemClock.uptimeMillis(),SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
							width,height, 0);						
					if(event != null) {
						mainWebView.onTouchEvent(event);
					}
				}
			    break;
			case MotionEvent.ACTION_UP:
				if (mainWebView != null) {
					event = MotionEvent.obtain(SystemClock.uptimeMillis(),SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
							width,height, 0);
					if(event != null) {
						mainWebView.onTouchEvent(event);
					}
				}
			    break;
			default:
				break;
			}
		}catch (Exception e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}
	}		
	
	/**
	 * These static methods let other classes in the package call this activity's private methods
	 * and clear or set its overlay fields and finish flags.
	 */
	static void callShowControlPanel(MoviePlayer player) {
		player.showControlPanel();
	}
	
	static void clearTopWindowManager(MoviePlayer player) {
		player.topWindowManager = null;
	}
	
	static void clearTopFloatView(MoviePlayer player) {
		player.topFloatView = null;
	}
	
	static void clearTopLayoutParams(MoviePlayer player) {
		player.topLayoutParams = null;
	}
	
	static void callShowEpisodePanel(MoviePlayer player) {
		player.showEpisodePanel();
	}
	
	static void callDispatchTouch(MoviePlayer player, MotionEvent event) {
		player.dispatchTouch(event);
	}
	
	static void callShowSeekBar(MoviePlayer player) {
		player.showSeekBar();
	}
	
	static void setPlayerFinished(MoviePlayer player) {
		player.playerFinishedFlag = true;
	}
	
	static void setPlayerReleased(MoviePlayer player) {
		player.playerReleaseFlag = true;
	}
	
	static void callShowCommentPanel(MoviePlayer player) {
		player.showCommentPanel();
	}
	
	static void callLoadPlayUrl(MoviePlayer player, String url) {
		player.loadPlayUrl(url);
	}
	
	static void callSendWebTouch(MoviePlayer player, float touchX) {
		player.sendWebTouch(touchX);
	}
	
	static void callBuildEpisodeRanges(MoviePlayer player, List list) {
		player.buildEpisodeRanges(list);
	}
	
	static void callSendTapEvent(MoviePlayer player) {
		player.sendTapEvent();
	}
	
	// ********************* 使用弹出窗口的常量及变量 *****************	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  
		// Window features must be requested before setContentView, so the title bar is removed
		// first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);    
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// An inflation failure is only printed, and the code that follows guards mainWebView with
		// null checks.
		try{
			setContentView(R.layout.movie_player);  
		}catch(InflateException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		messageHandler = new MessageHandler(MoviePlayer.this);
		deviceAdapter = new DeviceAdapter(getApplicationContext(), messageHandler, true);					
        // Stored devices are loaded before the UPnP service is bound, so the registry listener can
        // restore checked flags for the first devices it reports.
        sqliteUtil = new SQLiteUtil(getApplicationContext());
        devices = sqliteUtil.searceDevicesFromDatabase();
        // The UPnP service is bound only when a network is available. Otherwise upnpBound stays
        // false and onDestroy skips the unbind.
        if (UIController.isNetworkAvailable(this)) {
        	Intent upnpService = new Intent(this, ObviVexTVUpnpService.class); 
	        upnpBound = getApplicationContext().bindService(upnpService,
	        		serviceConnection, Context.BIND_AUTO_CREATE);		
        }  
		// 增加加速传感器 
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		shakeListener = new ShakeEventListener();
		// Only created here. The listener is registered in onResume and unregistered in onPause.
		shakeListener.setOnShakeListener(new ShakeAndSeekClickListener(this));			
		// The count is raised before initWebView compares it with three. Starting from a stored 0,
		// the play hint therefore appears on the first two launches: 0 becomes 1 (hint), 1 becomes
		// 2 (hint), 2 becomes 3 (no hint).
		int playCount = PrefConfig.getIntPreferences(getString(R.string.movie_player_play_count));
		if(playCount < 3){
			PrefConfig.setIntPreferences(getString(R.string.movie_player_play_count), (playCount + 1));
	    }	
		WindowManager mWindowManager = this.getWindowManager();
		// Metrics, display and density are captured once here for the synthetic touch code.
		displayMetrics = new DisplayMetrics();
		defaultDisplay = mWindowManager.getDefaultDisplay();
		defaultDisplay.getMetrics(displayMetrics);
		density = displayMetrics.density;
		app = (ObvivexTVApp)this.getApplication();
		loginName = ObvivexTVApp.getLoginName();
		// 检查是否安装了flash插件 
		apkCheck = new ApkCheck(this, messageHandler);
		// This result gates playback. Without the plugin, initWebView shows a download dialog
		// instead, and the top bar and flow overlays are skipped.
		flashInstalled = apkCheck.checkApkExist("com.adobe.flashplayer");				
		// One core thread, one maximum thread and an unbounded queue, so demand runnables run one
		// at a time in submission order.
		threadPool=new ThreadPoolExecutor(1, 1, 3, TimeUnit.SECONDS, new LinkedBlockingQueue());
		// Statics keep values from a previous player, so they are reset before the intent is read.
		episodeList    = null;
		playerId       = null;
		subTitle       = null;
		Intent intent = getIntent();				
		onliveFlag = intent.getStringExtra("onlive");
		// Live mode builds the URL as getmFlashUrl plus ?channel= plus the channel; for example, u
		// and 5 give u?channel=5. currentUrl keeps its empty default when onliveInfo is absent.
		if ("onlive".equals(onliveFlag)) {
			onliveInfo = (OnliveInfo)intent.getSerializableExtra("onliveInfo");
			onlivePosition = intent.getIntExtra("onlivePosition", 0);
			GetInfoFromServer.getInstance().getOnliveInfo("online", new OnliveInfoCallback(this));
			if (onliveInfo != null) { 
				StringBuilder sb = new StringBuilder();
				sb.append(onliveInfo.getmFlashUrl());
				sb.append("?channel=" + onliveInfo.getmFlashChannel());
				currentUrl = sb.toString();
			}				
		}else{
			strDemandUrl = intent.getStringExtra("demandUrl");	
			isDemanding = intent.getBooleanExtra("isDemanding", false);
			isReceiving = intent.getBooleanExtra("isReceiving", false);
			currentUrl     = intent.getStringExtra("videoUrl");
			classId        = intent.getStringExtra("classId");
			playerId	   = intent.getStringExtra("playerId");
			videoId 	   = intent.getStringExtra("videoId");
			title 		   = intent.getStringExtra("title");
			subTitle 	   = intent.getStringExtra("subTitle");
			try {
				// A missing extra leaves episodeIndex at 0, and a non-numeric one is caught and
				// also gives 0.
				String episodeIndexStr =  intent.getStringExtra("videoEpisode");
				if (episodeIndexStr != null) {
					episodeIndex = Integer.parseInt(episodeIndexStr);
				}
			}catch(Exception e) {
				e.printStackTrace();
				episodeIndex = 0;
			}
			videoSource =   intent.getStringExtra("videoSource");
			videoBasicInfo = (VideoBasicInfo)intent.getSerializableExtra("RCVideoBasicInfo");
			playerOption = (PlayerOption)intent.getParcelableExtra("playerOption");
			teleAdapter = new TeleAdapter(this, classId);
			episodesAdapter = new EpisodesSelectAdapter(this, classId);
			// Class M skips episode fetching. Other classes default videoSource to 0, then fetch
			// the expend URL list by source when no demand URL was passed, or the list for this
			// video when one was.
			if (!"M".equals(classId)) {
				if (videoSource == null) {
					videoSource = "0";
				}
				if (strDemandUrl == null || "".equals(strDemandUrl)) {
					GetInfoFromServer.getInstance().getExpendUrlList(Integer.parseInt(videoSource), new ExpendUrlCallback(this));
				}else {
					loadExpendUrlsForVideo();
				}					
			}				
		}
		// initWebView starts playback, so the web view must be found first. The top bar follows,
		// and only for non-live playback with the plugin present.
		findWebView();
		initWebView();
		if (flashInstalled && !"onlive".equals(onliveFlag)) {
			showTopBar();				
		}
	}
	
	/**
	 * The registry listener is removed before the service is unbound, and overlays are detached
	 * before the web view is destroyed. mainWebView is then nulled so later calls see no view.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (this.upnpBinder != null) {
			upnpBinder.getRegistry().removeListener(browseRegistryListener);
		}		
		if (upnpBound) {
			getApplicationContext().unbindService(serviceConnection);
		}
		removeAllViews();
		try {			
			if (mainWebView != null) {
				mainWebView.destroy();
			}	
			mainWebView = null;
		}catch(Exception e) {
			e.printStackTrace();
		}		
	}  
	
	/**
	 * Home and back mark the player finished and close it. The method always returns false,
	 * reporting no key as handled.
	 */
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) {    
		switch (keyCode) {    
			case KeyEvent.KEYCODE_HOME:		
				playerFinishedFlag = true;
				finish();     		
				break;				
		    case KeyEvent.KEYCODE_BACK:		
		    	playerFinishedFlag = true;
				finish(); 
				break;
		    default:
		    	break;
	    }  
		return false;
	}	

	/**
	 * Overlays are TYPE_PHONE windows added through the application WindowManager, so they are
	 * removed here rather than left on screen while paused. The paused and backgrounded flags are
	 * set last.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		invokeWebMethod("onPause");
		sensorManager.unregisterListener(shakeListener);
		removeAllViews();
		DeviceDialog.removeFloatView();
		pausedState = true;
		backgrounded = true;	
	}

	/**
	 * Each resume starts a new ResumeThread and, with the plugin, re-adds the flow view that
	 * onPause removed. Full screen is then reapplied.
	 */
	@Override
	protected void onResume() {
		super.onResume();		
		invokeWebMethod("onResume");
		sensorManager.registerListener(shakeListener, 
    	        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
    	        SensorManager.SENSOR_DELAY_UI);
		backgrounded = false;
		new Thread(new ResumeThread(this)).start();
		if (flashInstalled) {
			showFlowView();
		}
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	@Override
	protected void onStop() {
		// Removal repeats here. Each remove method checks its fields first, so overlays already
		// removed in onPause are skipped.
		super.onStop();
		removeAllViews();
	}

	/**
	 * The emptiness check reads currentUrl, while url itself is handed to a new OnliveThread,
	 * which replaces the playThread reference.
	 */
	private void playUrl(String url) {
		if (currentUrl == null || "".equals(currentUrl)) {
			Toast toast = Toast.makeText(activityRef.getApplicationContext(), R.string.player_nosource, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();	
			activityRef.finish();
			return;
		}
		int playCount = PrefConfig.getIntPreferences(getString(R.string.movie_player_play_count));
		if(playCount < 3){
			Toast toast = Toast.makeText(activityRef, R.string.movie_player_play_hint, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();	
	    }
		playThread = new Thread(new OnliveThread(this, url));
		playThread.start();
	}
	
	/**
	 * Configures the web view for scripted plugin pages with zoom off and a fixed desktop browser
	 * user agent, then picks the playback path. Nothing is played without the plugin.
	 */
	final void initWebView() {
		try {
			if (mainWebView != null) {
				WebSettings ws = mainWebView.getSettings();
				ws.setSavePassword(false);
				ws.setSaveFormData(false);
				ws.setJavaScriptEnabled(true);			
				ws.setSupportZoom(false);
				ws.setPluginState(WebSettings.PluginState.ON);
				ws.setPluginsEnabled(true);
			    ws.setUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/535.1 (KHTML, like Gecko) Chrome/13.0.782.220 Safari/535.1");	
			    if (mainWebView != null) {
					mainWebView.setWebViewClient(new WebViewClientImpl(this) );
					mainWebView.setWebChromeClient(new WebChromeClientImpl(this));
					progressDialog = new ProgressDialog(this);
					progressDialog.setMessage(contextRef.getString(R.string.msg_video_loading));
					// 检查是否安装了flash插件，再播放 				
					if (flashInstalled) {
						progressDialog.show();
						// Received-demand path: the demand URL is loaded, the static strDemandUrl
						// is emptied so it is not loaded again, and DemandRunnable is queued.
						if (isReceiving && strDemandUrl != null && !"".equals(strDemandUrl)) {
							loadPlayUrl(strDemandUrl);
							strDemandUrl = ""; 
							threadPool.execute(runnable);	
						}else if ("onlive".equals(onliveFlag)) {
							// Live path: an empty currentUrl ends the activity; otherwise an
							// OnliveThread plays it.
							String url=currentUrl;
							if (currentUrl == null || "".equals(currentUrl)) {
								Toast toast = Toast.makeText(activityRef.getApplicationContext(), R.string.player_nosource, Toast.LENGTH_LONG);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();	
								activityRef.finish();
								return;
							}
							int playCount = PrefConfig.getIntPreferences(getString(R.string.movie_player_play_count));
							if(playCount < 3){
								Toast toast = Toast.makeText(activityRef, R.string.movie_player_play_hint, Toast.LENGTH_LONG);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();	
						    }
							playThread = new Thread(new OnliveThread(this, url));
							playThread.start();		
						}else {
							// Normal path: after the same emptiness check and hint, history is
							// recorded through HistoryCallbackTwo. PlayThread then starts while
							// showFlowView lays the input overlay on top.
							if (currentUrl == null || "".equals(currentUrl)) {
								Toast toast = Toast.makeText(activityRef.getApplicationContext(), R.string.player_nosource, Toast.LENGTH_LONG);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();	
								activityRef.finish();
								return;
							}		
							int playCount = PrefConfig.getIntPreferences(getString(R.string.movie_player_play_count));
							if(playCount < 3){
								Toast toast = Toast.makeText(activityRef, R.string.movie_player_play_hint, Toast.LENGTH_LONG);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();	
						    }						
							SpaceDataExcge instance = SpaceDataExcge.getInstance();
							if (instance != null) {
								instance.toAddHistory(classId, videoId, subTitle, playerId, new HistoryCallbackTwo(this));
							}					
							playThread = new Thread(new PlayThread(this));
							playThread.start();
							this.showFlowView();
						}
					}else {	
						// Without the plugin, only the download dialog appears. The progress
						// dialog is created but never shown.
						apkCheck.showApkDownloadDialog();
					}						
				}	
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * url must be longer than four characters; null or shorter ends the activity.
	 */
	private void loadPlayUrl(String url) {

		SpaceDataExcge instance = SpaceDataExcge.getInstance();
		try {
			if (url == null || url.length() <= 4) {
				Toast toast = Toast.makeText(activityRef.getApplicationContext(), R.string.player_nosource, Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();	
				activityRef.finish();
				return;
			}	
			if (mainWebView != null) {
				String substring = url.substring(0,4);
				int substringInt = substring.compareToIgnoreCase("http");	
				if ( substringInt == 0) {
					if (mainWebView != null) {
						mainWebView.loadUrl(url);
					} 	
				} else {
					if (mainWebView != null) {
						mainWebView.loadDataWithBaseURL("about:blank", url, "text/html", "utf-8", null);
					}					
				}
				// Posting and history sit in their own try, so a failure there does not affect the
				// page load. A status is posted only when the auto-send preference (default true)
				// is on, a Weibo token exists and loginName is non-empty.
				try {
					if (PrefConfig.getBooleanPreferences(getString(R.string.Preference_IS_AUTO_SEND_WEIBO), true)
							&& Weibo.getInstance().getAccessToken() != null && loginName != null
							&& !loginName.equals("")) {	
						WeiboHelper.update(getString(R.string.weibo_speaker) + getString(R.string.left_brackets) + 
								 title + getString(R.string.right_brackets));
					}
					if (instance != null) {
						instance.toAddHistory(classId, videoId, subTitle, playerId, new HistoryCallback(this));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}catch	(Exception e) {
			Thread.currentThread().interrupt();	
		}
	}		
	
	// 每60集分为一组，生成分组标签并取出第一组剧集 
	private void buildEpisodeRanges(List list) {
		// Example: 130 episodes give remain 10 and groupCount 2, raised to 3. The labels are then
		// 1-60, 61-120 and 121-130, and currentEpisodes takes the first 60. Exactly 120 gives 1-60
		// and 61-120. 45 gives 1-45 and all 45. An empty list gives no labels and an empty
		// currentEpisodes.
		if (currentEpisodes == null) {
			currentEpisodes = new ArrayList<VideoExpendInfo>();
		}
		if (episodeRanges == null) {
			episodeRanges = new ArrayList<String>();
		}
		episodeCount = list.size();
		int remain = episodeCount % 60;
		int groupCount = episodeCount / 60;
		episodeRanges.clear();
		if (remain != 0) {
			groupCount++;
			for (int group = 0; group < groupCount; group++) {
				String range = group == groupCount - 1
						? (group * 60 + 1) + "-" + (group * 60 + remain)
						: (group * 60 + 1) + "-" + ((group + 1) * 60);
				episodeRanges.add(range);
			}
		} else {
			for (int group = 0; group < groupCount; group++) {
				String range = (group * 60 + 1) + "-" + ((group + 1) * 60);
				episodeRanges.add(range);
			}
		}
		// With more than one group, only the first 60 episodes are copied. Later groups are not
		// loaded here.
		if (groupCount > 1) {
			currentEpisodes.clear();
			currentEpisodes.addAll(list.subList(0, 60));
		} else {
			currentEpisodes.clear();
			currentEpisodes.addAll(list.subList(0, episodeCount));
		}
	}
	
	/**
	 * Same live-channel reading as in onCreate: it sets onliveInfo and the position, requests the
	 * online list and builds currentUrl.
	 */
	private void readOnliveExtras(Intent intent) {
		onliveInfo = (OnliveInfo)intent.getSerializableExtra("onliveInfo");
		onlivePosition = intent.getIntExtra("onlivePosition", 0);
		GetInfoFromServer.getInstance().getOnliveInfo("online", new OnliveInfoCallback(this));
		if (onliveInfo != null) { 
			StringBuilder sb = new StringBuilder();
			sb.append(onliveInfo.getmFlashUrl());
			sb.append("?channel=" + onliveInfo.getmFlashChannel());
			currentUrl = sb.toString();
		}
	}
	
	/**
	 * Repeats onCreate's intent parsing, including the static resets and the expend URL requests.
	 */
	private void readIntentExtras() {
		episodeList    = null;
		playerId       = null;
		subTitle       = null;
		Intent intent = getIntent();				
		onliveFlag = intent.getStringExtra("onlive");
		if ("onlive".equals(onliveFlag)) {
			onliveInfo = (OnliveInfo)intent.getSerializableExtra("onliveInfo");
			onlivePosition = intent.getIntExtra("onlivePosition", 0);
			GetInfoFromServer.getInstance().getOnliveInfo("online", new OnliveInfoCallback(this));
			if (onliveInfo != null) { 
				StringBuilder sb = new StringBuilder();
				sb.append(onliveInfo.getmFlashUrl());
				sb.append("?channel=" + onliveInfo.getmFlashChannel());
				currentUrl = sb.toString();
			}				
		}else{
			strDemandUrl = intent.getStringExtra("demandUrl");	
			isDemanding = intent.getBooleanExtra("isDemanding", false);
			isReceiving = intent.getBooleanExtra("isReceiving", false);
			currentUrl     = intent.getStringExtra("videoUrl");
			classId        = intent.getStringExtra("classId");
			playerId	   = intent.getStringExtra("playerId");
			videoId 	   = intent.getStringExtra("videoId");
			title 		   = intent.getStringExtra("title");
			subTitle 	   = intent.getStringExtra("subTitle");
			try {
				String episodeIndexStr =  intent.getStringExtra("videoEpisode");
				if (episodeIndexStr != null) {
					episodeIndex = Integer.parseInt(episodeIndexStr);
				}
			}catch(Exception e) {
				e.printStackTrace();
				episodeIndex = 0;
			}
			videoSource =   intent.getStringExtra("videoSource");
			videoBasicInfo = (VideoBasicInfo)intent.getSerializableExtra("RCVideoBasicInfo");
			playerOption = (PlayerOption)intent.getParcelableExtra("playerOption");
			teleAdapter = new TeleAdapter(this, classId);
			episodesAdapter = new EpisodesSelectAdapter(this, classId);
			if (!"M".equals(classId)) {
				if (videoSource == null) {
					videoSource = "0";
				}
				if (strDemandUrl == null || "".equals(strDemandUrl)) {
					GetInfoFromServer.getInstance().getExpendUrlList(Integer.parseInt(videoSource), new ExpendUrlCallback(this));
				}else {
					loadExpendUrlsForVideo();
				}					
			}				
		}
	}
	
	/**
	 * videoSource must be numeric text. Integer.parseInt throws NumberFormatException on anything
	 * else, including null.
	 */
	private void loadExpendUrls() {
		GetInfoFromServer.getInstance().getExpendUrlList(Integer.parseInt(videoSource), new ExpendUrlCallback(this));
	}
	
	final void loadExpendUrlsForVideo() {
		// Same numeric rule for videoSource; the request is narrowed by classId and videoId.
		GetInfoFromServer.getInstance().getExpendUrlList(Integer.parseInt(videoSource), classId, videoId, new ExpendUrlForVideoCallback(this));
	}	
	
	/**
	 * titleView comes from showTopBar, so this must follow it. Class M shows the title alone;
	 * other classes show title/subTitle, for example Show/Ep 3.
	 */
	final void updateTitle() {
		if ("M".equals(classId)) {
			titleView.setText(title);
		}else {
			titleView.setText(title + "/" + subTitle);
		}
	}	
	
	private void findWebView() {
		mainWebView   = (WebView)findViewById(R.id.mainWebView);
	}
	
	private static ObvivexTVApp getApp(MoviePlayer player) {
		return player.app;
	}	
	
	/**
	 * Wires the same listeners as showTopBar. Its views are set only by showTopBar; before that
	 * they are null, and the resulting exception is caught and printed.
	 */
	private void bindControlListeners() {
		// 绑定按钮的事件监听 
		try {									
			prevIcon.setOnClickListener(new ListenerBase(this));
			nextIcon.setOnClickListener(new ListenerBase(this));				
			prevButton.setOnClickListener(new PrevClickListener(this));
			nextButton.setOnClickListener(new NextClickListener(this));
			
			leftButton.setOnClickListener(new LeftClickListener(this));
			rightButton.setOnClickListener(new RightClickListener(this));
			if (!"M".equals(classId)) {
				titleView.setOnClickListener(new RightClickListener(this));
			}
			lockButton.setOnClickListener(new LockClickListener(this));
		
			leftButton.setOnKeyListener(new ControlKeyListener2(this));
			rightButton.setOnKeyListener(new ControlKeyListener2(this));
			prevButton.setOnKeyListener(new ControlKeyListener2(this));
			nextButton.setOnKeyListener(new ControlKeyListener2(this));				
			prevIcon.setOnKeyListener(new ControlKeyListener2(this));
			nextIcon.setOnKeyListener(new ControlKeyListener2(this));	
			lockButton.setOnKeyListener(new ControlKeyListener2(this));	
			titleView.setOnKeyListener(new ControlKeyListener2(this));			
		}catch (Exception e) {
			e.printStackTrace();
		}
	}	
	
	/**
	 * Adds a full-screen transparent overlay whose key and touch listeners receive input meant for
	 * the player. It is built only when any of its three fields is null. Its flags keep the screen
	 * on and show it over the lock screen.
	 */
	final void showFlowView() {
		try {
			if (foreFlowView == null || flowWindowManager == null || flowLayoutParams == null) {
		        // audioManager is static and reassigned each time the overlay is rebuilt.
		        audioManager = (AudioManager)contextRef.getSystemService(Context.AUDIO_SERVICE);
		        foreFlowView = new ForeFlowView(getApplicationContext());
		        foreFlowView.setOnKeyListener(new FlowKeyListener(this));
		        foreFlowView.setOnTouchListener(new FlowTouchListener(this));
		        flowWindowManager = (WindowManager)getApplicationContext().getSystemService(WINDOW_SERVICE);
		        flowLayoutParams = new WindowManager.LayoutParams();
		  
		        flowLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE; //设置window type 
		        flowLayoutParams.format = PixelFormat.TRANSPARENT; //设置图片格式，效果为背景透明 
		        // 设置Window flag 
		        flowLayoutParams.flags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
		                              | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
		                              | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
		                              | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		 
		        flowLayoutParams.gravity = Gravity.LEFT|Gravity.TOP;  // 调整悬浮窗口至左上角 
		    
		        flowLayoutParams.x = 0; 		 
		        flowLayoutParams.y = 0;
		        
				// V2.3 时高度减去50 
				if (versionName.equals(versionTwo)) {
			        // For V2.3, 50 pixels stay uncovered at the bottom, matching the 50-pixel
			        // shift applied to synthetic taps.
			        flowLayoutParams.width = flowWindowManager.getDefaultDisplay().getWidth();   
			        flowLayoutParams.height = flowWindowManager.getDefaultDisplay().getHeight() - 50;		
				} else {
					flowLayoutParams.width = flowWindowManager.getDefaultDisplay().getWidth();   
			        flowLayoutParams.height = flowWindowManager.getDefaultDisplay().getHeight();				     
				}   
		        // The same params are applied to the activity's own window before the overlay is
		        // added.
		        getWindow().setAttributes(flowLayoutParams);   
		        flowWindowManager.addView(foreFlowView, flowLayoutParams);
			}
		}catch (Exception e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}	
	}	
	
	/**
	 * Same steps as initWebView's normal path: check currentUrl, show the hint while the count is
	 * below three, record history, start PlayThread and add the flow view.
	 */
	private void startOnlinePlayback() {
		if (currentUrl == null || "".equals(currentUrl)) {
			Toast toast = Toast.makeText(activityRef.getApplicationContext(), R.string.player_nosource, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();	
			activityRef.finish();
			return;
		}
		int playCount = PrefConfig.getIntPreferences(getString(R.string.movie_player_play_count));
		if (playCount < 3){
			Toast toast = Toast.makeText(activityRef, R.string.movie_player_play_hint, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();	
	    }						
		SpaceDataExcge instance = SpaceDataExcge.getInstance();
		if (instance != null) {
			instance.toAddHistory(classId, videoId, subTitle, playerId, new HistoryCallbackTwo(this));
		}					
		playThread = new Thread(new PlayThread(this));
		playThread.start();
		this.showFlowView();
	}	
	
	/**
	 * 清除所有窗体 
	 */
	final void removeAllViews() {
		// Removal order is: dialog, flow view, then the top bar, which itself removes the dialog,
		// episode, comment, control and seek views. The panels are then removed again, followed by
		// the login float. The EPG float is removed outside the try, so it is reached even when an
		// earlier removal throws.
		try {
			dismissProgress();
			removeFlowView();
			removeTopViews();
			removeEpisodePanel();
			removeCommentPanel();
			removeControlPanel();
			LoginDialog.getInstance().removeFloatView();
		}catch (Exception e) {
			e.printStackTrace();
		}
		if (onliveEpgView != null && onliveEpgView.myplay != null) {
			onliveEpgView.removeEpgFloatView();
		} 
	}	
	
	final void removeControlPanel(){
        // Nulling the fields after removeView makes the next showControlPanel inflate a fresh view
        // and refetch exit-play data.
        if (controlWindowManager != null && controlFloatView != null && overlayLayoutParams != null) {  
        	controlWindowManager.removeView(controlFloatView);  
        	controlWindowManager = null;
        	overlayLayoutParams = null;
        	controlFloatView = null;
        }  	
	}	
	
	/**
	 * 移除顶栏、滑动条及其它弹出窗口 
	 */
	final void removeTopViews() {
        // Removing the top bar cascades to every other overlay except the flow view.
        if (topWindowManager != null && topFloatView != null && topLayoutParams != null) {  
        	topWindowManager.removeView(topFloatView);  
        	topWindowManager = null;
        	topFloatView = null;  
        	topLayoutParams = null;
        } 			
        dismissProgress();
        removeEpisodePanel();
        removeCommentPanel();
        removeControlPanel();
        removeSeekBar();
	}
	
	/**
	 * After this, the next showCommentPanel inflates the panel again and requests comments anew.
	 */
	final void removeCommentPanel() {
        if (commentLayout != null && commentWindowManager != null && commentLayoutParams != null) {  
        	commentWindowManager.removeView(commentLayout);  
        	commentWindowManager = null;
        	commentLayout = null;  
        	commentLayoutParams = null;
        } 
	}	
	
	/**
	 * After this, showFlowView rebuilds the overlay, as onResume does.
	 */
	final void removeFlowView() {
        if (flowWindowManager != null && foreFlowView != null && flowLayoutParams != null) {  
        	flowWindowManager.removeView(foreFlowView);  
        	flowWindowManager = null;
        		foreFlowView = null;  
        		flowLayoutParams = null;
        } 		
	}	
	
	/**
	 * progressSeekBar still references the old bar until the next showSeekBar reassigns it.
	 */
	final void removeSeekBar() {
        if (seekWindowManager != null && seekBarLayout != null && seekLayoutParams != null) {  
        	seekWindowManager.removeView(seekBarLayout);  
        	seekWindowManager = null;
        	seekBarLayout = null;  
        	seekLayoutParams = null;
        } 		
	}
	
	final static float ALPHA_SEEK_TOTAL	=   0.6f;  
	
	/**
	 * The next showEpisodePanel reinflates the panel and attaches fresh listeners.
	 */
	final void removeEpisodePanel() {
		if (episodeLayout != null && episodeWindowManager != null && episodeWindowParams != null) {  
			episodeWindowManager.removeView(episodeLayout);  
			episodeWindowManager = null; 
			episodeLayout = null;
			episodeWindowParams = null;
		}  	
	}	
	
	/**
	 * Maps an absolute episode index to its 60-episode group and position, and updates the adapter
	 * only for the group being shown. Example: index 75 gives group 1 and position 15, applied
	 * only when episodeGroup is 1.
	 */
	final void selectEpisode(int selectIndex, boolean isSelected) {
		int realIndex = selectIndex % 60;
		int group = selectIndex / 60;
		if (group == episodeGroup) {
			episodesAdapter.setSelectedFlags(realIndex, isSelected);	
		}
	}
	
	final static float ALPHA_COMMENT	=   0.8f;  
	
	/**
	 * 显示剧集选择框 
	 */	
	private void showEpisodePanel() {
		// Pending auto-hide messages are removed first, and an open panel is left as is. The
		// window is the display divided by 1.2 and 1.25 (1280x720 gives 1066x576) at alpha 0.8.
		messageHandler.removeMessages(ONE_SIXTY);
		// 悬浮窗口已打开则返回 
        if (episodeLayout != null && episodeWindowManager != null && episodeWindowParams != null) {  
            return;  
        } 			
		episodeLayout = (RelativeLayout)LayoutInflater.from(getApplicationContext()).inflate(  
				R.layout.movie_player_episodes, null);  
		
		episodePanel = (RelativeLayout)episodeLayout.findViewById(R.id.episode_panel);
		episodeTabLayout = (LinearLayout)episodeLayout.findViewById(R.id.episode_tab_layout);
		episodeCloseLayout = (RelativeLayout)episodeLayout.findViewById(R.id.button_close_layout);
		episodeGridView2 = (GridView)episodeLayout.findViewById(R.id.episode_list);
		episodeListView = (ListView)episodeLayout.findViewById(R.id.episode_list_2);
		episodeGridView = (GridView)episodeLayout.findViewById(R.id.button_episodes_gridview);
		episodeCloseButton = (ImageButton)episodeLayout.findViewById(R.id.episodes_close_button);	
		episodeRangeLayout = (LinearLayout)episodeLayout.findViewById(R.id.episodes_range_layout);
		// With no episodeList the range tabs show; otherwise the episode panel shows.
		if (episodeList == null) {
			showEpisodeGroup(0); 
		}else {
			showEpisodeGroup(1);
		}
		// Tab cells are 120 dp wide.
		episodeGridView.setColumnWidth((int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 120, this));
		if (episodeRanges != null) {
			// The range strip is one cell wider than the number of ranges, at 125 dp per cell; for
			// example, 3 ranges give 4 x 125 dp.
			episodeRangeLayout.setLayoutParams(new FrameLayout.LayoutParams((episodeRanges.size() + 1) * (int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 125, this), MoviePlayer.MINUS_TWO));
		}
		// Classes E and D list episodes vertically; other classes use the grid. Both views share
		// episodesAdapter.
		if ("E".equals(classId) || "D".equals(classId)) {
			episodeListView.setVisibility(View.VISIBLE);
			episodeGridView2.setVisibility(View.GONE);
			int rowSize = 0;
			if (currentEpisodes != null) {
				rowSize = currentEpisodes.size();
			}
		}else if (currentEpisodes != null) {
			int remain = currentEpisodes.size() % 6;
			int rowSize;
			if (remain == 0) {
				rowSize = currentEpisodes.size();
			}else {
				rowSize = currentEpisodes.size();
			}
		}		
		episodeGridView.setAdapter(teleAdapter);
		episodeGridView2.setAdapter(episodesAdapter);
		episodeListView.setAdapter(episodesAdapter);
		// The current episode is highlighted before the window is attached.
		selectEpisode(episodeIndex, true);	
        episodeWindowManager = (WindowManager)getApplicationContext().getSystemService(WINDOW_SERVICE);  
        episodeWindowParams = new WindowManager.LayoutParams();  
        episodeWindowParams.alpha			   =  0.8f;
        episodeWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE; //设置window type 
        episodeWindowParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR; //设置Window flag 
        episodeWindowParams.gravity = Gravity.CENTER;
    
        /*设置x、y初始值，相对于gravity */  
        episodeWindowParams.x = 0;  
        episodeWindowParams.y = 0;  
        episodeWindowParams.format = MoviePlayer.MINUS_TWO;
  
        // 设置悬浮窗口长宽数据    
        episodeWindowParams.width = (int)(((WindowManager)getApplicationContext().getSystemService(  
                WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 1.2);	   
        episodeWindowParams.height = (int)(((WindowManager)getApplicationContext().getSystemService(  
                WINDOW_SERVICE)).getDefaultDisplay().getHeight() / 1.25);  
        episodeWindowManager.addView(episodeLayout, episodeWindowParams);	
        episodeCloseLayout.setOnClickListener(new EpisodeCloseClickListener(this));
        episodeCloseButton.setOnClickListener(new EpisodeCloseClickListener2(this));
        episodeGridView.setOnItemClickListener(new EpisodeItemClickListener(this));
        if (episodeListView != null) {
        	episodeListView.setOnItemClickListener(new EpisodeListItemClickListener(this));
        }
        if (episodeGridView2 != null) {
        	episodeGridView2.setOnItemClickListener(new EpisodeGridItemClickListener(this));
        }
	}
	
	/**
	 * 显示评论 
	 */	
	private void showCommentPanel() {
		// Pending auto-hide messages are cancelled, and an open panel is left as is. The empty
		// layout shows until CommentsCallback fills pingLunAdapter. The window is the display
		// divided by 1.66 (1280x720 gives 771x433) at alpha 0.8.
		messageHandler.removeMessages(ONE_SIXTY);
		// 悬浮窗口已打开则返回 
        if (commentLayout != null && commentWindowManager != null && commentLayoutParams != null) {  
            return;  
        } 			
		commentLayout = (RelativeLayout)LayoutInflater.from(getApplicationContext()).inflate(  
				R.layout.movie_player_comments, null);  
		commentTitleLayout = (RelativeLayout)commentLayout.findViewById(R.id.comment_title_layout);
		commentCloseButton = (ImageButton)commentLayout.findViewById(R.id.comment_close_button);
		commentListView = (ListView)commentLayout.findViewById(R.id.comment_list_view);	
		commentEmptyLayout = (LinearLayout)commentLayout.findViewById(R.id.comment_empty_layout);
		commentInput = (EditText)commentLayout.findViewById(R.id.comment_publish_input);
		commentSendButton = (Button)commentLayout.findViewById(R.id.comment_publish_button);
		commentCountView = (TextView)commentLayout.findViewById(R.id.comment_title_text);
		commentHintView = (TextView)commentLayout.findViewById(R.id.commend_hint_view);
		commentSendButton.setOnClickListener(new CommentSendClickListener(this));
		commentHintView.setText(getString(R.string.movie_player_comment_hint));
		commentEmptyLayout.setVisibility(View.VISIBLE);
		commentListView.setVisibility(View.GONE);		
		PingLunAdapter pingLunAdapter = new PingLunAdapter(this, 1);
		SpaceDataExcge.getInstance().getCommentsList(classId, videoId, null, new CommentsCallback(this, pingLunAdapter));		
        commentWindowManager = (WindowManager)getApplicationContext().getSystemService(WINDOW_SERVICE);  
        commentLayoutParams = new WindowManager.LayoutParams();  
        commentLayoutParams.alpha			   =  ALPHA_COMMENT;
        commentLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE; //设置window type 
        commentLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR; //设置Window flag 
        commentLayoutParams.gravity = Gravity.CENTER;
    
        /*设置x、y初始值，相对于gravity */  
        commentLayoutParams.x = 0;  
        commentLayoutParams.y = 0;  
        commentLayoutParams.format = MoviePlayer.MINUS_TWO;
  
        // 设置悬浮窗口长宽数据    
        commentLayoutParams.width = (int)(((WindowManager)getApplicationContext().getSystemService(  
                WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 1.66);	   
        commentLayoutParams.height = (int)(((WindowManager)getApplicationContext().getSystemService(  
                WINDOW_SERVICE)).getDefaultDisplay().getHeight() / 1.66);  
        commentWindowManager.addView(commentLayout, commentLayoutParams);	
        commentTitleLayout.setOnClickListener(new CommentCloseClickListener(this));
        commentCloseButton.setOnClickListener(new CommentPanelClickListener(this));
	}	
	
	private void showSeekBar() {
		// This runs before the early return, so every call passes ONE_SIXTY and 4000 to
		// messageHandler.sleep, even while the bar is already shown.
		messageHandler.sleep(ONE_SIXTY, 4000);
		// 悬浮窗口已打开则返回 
        if (seekBarLayout != null && seekWindowManager != null && seekLayoutParams != null) {  
            return;  
        } 			
        seekBarLayout = (LinearLayout)LayoutInflater.from(getApplicationContext()).inflate(  
				R.layout.movie_player_seekbar, null);
        progressSeekBar = (SeekBar)seekBarLayout.findViewById(R.id.progressSeekBar);
        
        backImageView = (ImageView)seekBarLayout.findViewById(R.id.shakeImageView);
        backImageView.setOnClickListener(new ShakeAndSeekClickListener(this));
             
        seekWindowManager = (WindowManager)getApplicationContext().getSystemService(WINDOW_SERVICE);  
        seekLayoutParams = new WindowManager.LayoutParams();  
        seekLayoutParams.alpha			   =  ALPHA_SEEK_TOTAL;
        seekLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE; //设置window type 
        // Not focusable and not touch modal, so keys go elsewhere and touches outside the
        // 150-pixel bottom strip reach the windows below.
        seekLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
        		| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE ; //设置Window flag 
        seekLayoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        /*
         * 设置x、y初始值，相对于gravity  
         */   
        seekLayoutParams.x = 0;  
        seekLayoutParams.y = 0;    

        // 设置悬浮窗口长宽数据    
        seekLayoutParams.width = ((WindowManager)getApplicationContext().getSystemService(  
                WINDOW_SERVICE)).getDefaultDisplay().getWidth(); ;
        seekLayoutParams.height = 150;  
        seekWindowManager.addView(seekBarLayout, seekLayoutParams);
        // The bar starts at the last saved seekProgress.
        progressSeekBar.setProgress(seekProgress);
        progressSeekBar.setOnSeekBarChangeListener(new SeekChangeListener(this));	
	}
	
	final static float ALPHA_TOP_TOTAL	=   0.6f;  
	
	// ************************* 弹出窗口 begin ***********************	
	
	@SuppressWarnings("deprecation")
		final void showTopBar(){
		// Passes ONE_SIXTY with 6000 before the open check. The bar is a 50-pixel full-width strip
		// at the top, non-focusable like the seek bar. Its listeners are wired only after addView.
		messageHandler.sleep(ONE_SIXTY, 6000);
		// 悬浮窗口已打开则返回 	
        if (topFloatView != null && topWindowManager != null && topLayoutParams != null) {  
            return;  
        } 			
		topFloatView = (MyFloatView)LayoutInflater.from(getApplicationContext()).inflate(  
				R.layout.movie_player_top, null);  
		topFloatView.setAddStatesFromChildren(true);
		topFloatView.setOnTouchListener(new TopTouchListener(this));
        leftButton = (Button) topFloatView.findViewById(R.id.leftButton);
        rightButton = (Button) topFloatView.findViewById(R.id.rightButton);
		prevButton = (ImageButton) topFloatView.findViewById(R.id.previous_button);
		nextButton = (ImageButton) topFloatView.findViewById(R.id.next_button);
		lockButton = (ImageButton)topFloatView.findViewById(R.id.lock_button);
		titleView = (TextView)topFloatView.findViewById(R.id.textView_subtitle);
		prevIcon = (ImageButton)topFloatView.findViewById(R.id.previous_icon);
		nextIcon = (ImageButton)topFloatView.findViewById(R.id.next_icon);					
		updateTitle();
		// Class M hides the right button, and its title gets no click listener.
		if ("M".equals(classId)) {
			rightButton.setVisibility(View.INVISIBLE);
		}			
        topWindowManager = (WindowManager)getApplicationContext().getSystemService(WINDOW_SERVICE);  
        topLayoutParams = new WindowManager.LayoutParams();  
        topLayoutParams.alpha			   =  ALPHA_TOP_TOTAL;
        topLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE; //设置window type 
        topLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
        		| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE ; //设置Window flag 
        topLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        /*
         * 以屏幕左上角为原点，设置x、y初始值  
         */   
        topLayoutParams.x = 0;  
        topLayoutParams.y = 0;    

        // 设置悬浮窗口长宽数据    
        topLayoutParams.width = ((WindowManager)getApplicationContext().getSystemService(  
                WINDOW_SERVICE)).getDefaultDisplay().getWidth(); ;
        topLayoutParams.height = 50;  
        topWindowManager.addView(topFloatView, topLayoutParams);
		try {
			prevIcon.setOnClickListener(new ListenerBase(this));
			nextIcon.setOnClickListener(new ListenerBase(this));				
			prevButton.setOnClickListener(new PrevClickListener(this));
			nextButton.setOnClickListener(new NextClickListener(this));
			
			leftButton.setOnClickListener(new LeftClickListener(this));
			rightButton.setOnClickListener(new RightClickListener(this));
			if (!"M".equals(classId)) {
				titleView.setOnClickListener(new RightClickListener(this));
			}
			
			
			lockButton.setOnClickListener(new LockClickListener(this));
		
			// 绑定按钮的事件监听
			leftButton.setOnKeyListener(new ControlKeyListener2(this));
			rightButton.setOnKeyListener(new ControlKeyListener2(this));
			prevButton.setOnKeyListener(new ControlKeyListener2(this));
			nextButton.setOnKeyListener(new ControlKeyListener2(this));				
			prevIcon.setOnKeyListener(new ControlKeyListener2(this));
			nextIcon.setOnKeyListener(new ControlKeyListener2(this));	
			lockButton.setOnKeyListener(new ControlKeyListener2(this));	
			titleView.setOnKeyListener(new ControlKeyListener2(this));			
		}catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * 0 shows the range tabs and hides the panel, and 1 does the reverse. Other values change
	 * nothing.
	 */
	private void showEpisodeGroup(int hasEpisodeList) {
		if (hasEpisodeList == 0) {
			episodePanel.setVisibility(View.GONE);
			episodeTabLayout.setVisibility(View.VISIBLE);
		}else if (hasEpisodeList == 1) {
			episodePanel.setVisibility(View.VISIBLE);
			episodeTabLayout.setVisibility(View.GONE);
		}
	}
	
	private void showControlPanel() {	
		// Builds a full-screen opaque overlay that lacks FLAG_NOT_FOCUSABLE and can take key
		// focus, which is why every child gets a ViewKeyListener. It is built only when any of its
		// three fields is null.
		if (controlFloatView == null || controlWindowManager == null || overlayLayoutParams == null) {  
			// 获取浮动窗口视图所在布局  
			controlFloatView = (MyFloatView)LayoutInflater.from(contextRef.getApplicationContext()).inflate(  
					R.layout.movie_player_control, null); 
			controlFloatView.setOnKeyListener(new ControlKeyListener(this));
			controlFloatView.setAddStatesFromChildren(true);
			// 添加控制 
			backButton = (Button)controlFloatView.findViewById(R.id.back_button);
			controlPanel = (LinearLayout)controlFloatView.findViewById(R.id.control_panel);

			sharePanel = (RelativeLayout)controlFloatView.findViewById(R.id.share_panel);
			shareLayout1 = (LinearLayout)controlFloatView.findViewById(R.id.share_input_group); 			
			shareLayout2 = (LinearLayout)controlFloatView.findViewById(R.id.share_success_group);
			
			shareButton = (Button)controlFloatView.findViewById(R.id.share_button);
			shareGridView = (GridView)controlFloatView.findViewById(R.id.share_gridView1);
			shareIcon1 = (ImageView)controlFloatView.findViewById(R.id.share_item_iv_1);
			shareIcon2 = (ImageView)controlFloatView.findViewById(R.id.share_item_iv_2);
			shareInput = (EditText)controlFloatView.findViewById(R.id.share_text);
			shareTitleView = (TextView)controlFloatView.findViewById(R.id.video_title);
			// Live playback with an EPG view hides all the sharing views.
			if ("onlive".equals(onliveFlag) && onliveEpgView != null) {
				shareLayout1.setVisibility(View.GONE);
				shareLayout2.setVisibility(View.GONE);
				sharePanel.setVisibility(View.GONE);	
				shareTitleView.setVisibility(View.GONE);
			}
			backButton.setOnClickListener(new BackClickListener(this));
			
			// The back-ad is placed into controlPanel, and its clicks are routed through
			// adPageListener.
			Ad.getInstanceFromAd().setPlayerBackAd(this, controlPanel, new OnClickDomob(adPageListener));			
			
			shareButton.setOnClickListener(new ShareClickListener(this));
			MyPersionalInfo myPersionalInfo = SpaceDataExcge.getInstance().getMyPersionalInfo();
			// Without personal info, the exit-play request is sent with an empty user id.
			String userId = "";
			if (myPersionalInfo != null) {
				userId = myPersionalInfo.getMyID();
			}
			GetInfoFromServer.getInstance().getExitPlay(classId, videoId, userId, new ExitPlayCallback(this));
			
			
			controlWindowManager = (WindowManager)getApplicationContext().getSystemService(WINDOW_SERVICE);  
			overlayLayoutParams = new WindowManager.LayoutParams();  
			overlayLayoutParams.alpha			   =  1.0f;
			overlayLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE; //设置window type 
			
			overlayLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR; //设置Window flag 
			overlayLayoutParams.gravity = Gravity.CENTER;
		
			/*设置x、y初始值，相对于gravity */  
			overlayLayoutParams.x = 0;  
			overlayLayoutParams.y = 0;  
			overlayLayoutParams.format = MoviePlayer.MINUS_TWO;
	  
			// 设置悬浮窗口长宽数据    
			overlayLayoutParams.width = ((WindowManager)getApplicationContext().getSystemService(  
	                               WINDOW_SERVICE)).getDefaultDisplay().getWidth(); 
			overlayLayoutParams.height = ((WindowManager)getApplicationContext().getSystemService(  
	                               WINDOW_SERVICE)).getDefaultDisplay().getHeight(); 
			controlWindowManager.addView(controlFloatView, overlayLayoutParams);			
			backButton.setOnKeyListener(new ViewKeyListener(this));					
			controlPanel.setOnKeyListener(new ViewKeyListener(this));	
			sharePanel.setOnKeyListener(new ViewKeyListener(this));
			shareLayout1.setOnKeyListener(new ViewKeyListener(this));
			shareLayout2.setOnKeyListener(new ViewKeyListener(this));
			shareGridView.setOnKeyListener(new ViewKeyListener(this));
			shareButton.setOnKeyListener(new ViewKeyListener(this));
			shareIcon1.setOnKeyListener(new ViewKeyListener(this));
			shareIcon2.setOnKeyListener(new ViewKeyListener(this));
			shareInput.setOnKeyListener(new ViewKeyListener(this));
		}				
	} 

}
