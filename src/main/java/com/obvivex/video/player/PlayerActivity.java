/*
 * Plays on-demand or live video inside a WebView, based on the launching Intent. onCreate reads
 * the screen metrics and stored flags, readIntentExtras picks the live or on-demand extras and
 * requests episode URL lists, and setupWebView then loads a demand URL or starts a playback
 * thread. Three overlay windows (fore-flow, float, control) are each held as a manager/view/params
 * triple; show methods build a triple only when it is missing, and hideAllViews tears all of them
 * down on pause, stop and destroy. In-page player controls are driven by synthetic MotionEvents
 * whose positions come from PlayerOption offsets scaled by density. Static fields let package
 * helper classes reach the most recently created activity.
 */
package com.obvivex.video.player;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.data.LoginManager;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.db.DatabaseHelper;
import com.obvivex.video.dialog.MovieDialog;
import com.obvivex.video.m3u8player.M3u8Player;
import com.obvivex.video.meta.FilterMeta;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.PersonalInfo;
import com.obvivex.video.meta.PhoneDevice;
import com.obvivex.video.meta.PlayerOption;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.utils.MyGallery;
import com.obvivex.video.utils.ToastUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 功能：视频点播播放
 * **/

public class PlayerActivity extends Activity {
	/**
	 * Set in onCreate from DisplayMetrics; it converts PlayerOption offsets into pixels in every
	 * touch simulation.
	 */
	static volatile float density;
	/**
	 * Static, so it points at the most recently created activity; loadPlayUrl and startPlayback
	 * use it to finish and to show toasts.
	 */
	static Activity activity;
	static Context context;
	static String playerId;
	/**
	 * Built by the field initializer, so it is a separate object from the activity the system
	 * starts and shows the result of every onCreate; Singleton returns this object.
	 */
	private static PlayerActivity instance = new PlayerActivity();
	
	/**
	 * Message code that checkDeviceAuthorized posts, carrying the rejected phone id as the message
	 * object.
	 */
	public static final int UI_SHOWDIALOG = 300;
	
	/**
	 * Static demand URL read from the "demandUrl" extra; setupWebView loads it once and then
	 * resets it to "", so a later setup falls through to flashUrl playback.
	 */
	public static String strDemandUrl;
	/**
	 * Static class code sent with history and exit requests; "M" means a single video with no
	 * episode list, and "E" or "D" switch the episode picker to a list view.
	 */
	public static String classId="";
	
	private ObvivexTVApp app;
	private String loginName;
	private ObvivexTVApp application;
	private DatabaseHelper phoneDatabase;
	private DatabaseHelper flagDatabase;
    
    private DisplayMetrics displayMetrics;
	static PlayerMessageHandler messageHandler;
	 
	private LinearLayout adLayout;//广告布局
	FilterMeta filterMeta;
    PlayerOption playerOption;
   
    private M3u8Player m3u8Player;
    
	WebView webView;
	/**
	 * Shown in setupWebView only when flashInstalled is true; dismissProgress closes it.
	 */
	volatile ProgressDialog progressDialog;
	RelativeLayout subMovieIndexLayout;
	
	//控制窗口的引用
	private LinearLayout btnPlayerLike,btnPlayerUnLike,btnPlayerRecommend,btnPlayerCollection;
	private Button btnOk,btnExit;
	//浮动窗口的引用
	volatile Display display;
	private ListView teleListView;
	private List pendingList;
	private GridView teleEpisodeGridView;
	private MyGallery teleGallery;
	private ImageView leftImage,rightImage;
	
	EpisodesSelectAdapter episodeAdapter;
	TeleAdapter galleryAdapter;
	private TeleAdapter listAdapter;
	
	
	private float touchX,touchY;
	float touchStartX,touchStartY;
	private boolean loginRequired;
	boolean dialogShown = false;
	boolean visible = true;
	boolean busy = false;
	volatile boolean running = true;
	
	String onliveFlag;
	OnliveInfo onliveInfo;
	ArrayList<OnliveInfo> onliveInfos;
	List<VideoExpendInfo> playItems;
	/*窗口参数*/
	private volatile WindowManager.LayoutParams foreFlowParams = null;
	/**
	 * Params for the middle float window; removeFloatView nulls it together with floatView and
	 * floatWindowManager, so the next showFloatView rebuilds all three.
	 */
	volatile WindowManager.LayoutParams floatParams = null;
	private volatile WindowManager.LayoutParams controlParams = null;
	private volatile WindowManager controlWindowManager = null;  //控制窗口管理器
	volatile LinearLayout floatView = null; //中间浮动窗口
	volatile LinearLayout controlView = null; //控制窗口
	private volatile WindowManager foreFlowWindowManager = null;  //流动窗口管理器
	volatile WindowManager floatWindowManager = null;  //中间浮动窗口管理器
	/*默认值*/
	private static final int ONE=1;
	private static final int MINUS_ONE=-1;
	private static final int ELEVEN=11;
	private static final int TWELVE=12;
	private static final int THIRTEEN=13;
	private static final int TWO=2;
	private static final int MINUS_TWO=-2;
	private static final int TWENTY_TWO=22;
	private static volatile boolean initialized=false;
	private static volatile boolean released=false;
	/**
	 * -1 while the control window is absent; showControlView sets it to 1 and removeControlView
	 * puts it back to -1.
	 */
	int controlState = -1;
	/*版本*/
	private final String versionBase="V2.2";
	/**
	 * When version equals this value, every synthetic touch y is moved up 50 pixels and the
	 * fore-flow window is made 50 pixels shorter.
	 */
	private final String versionAlt="V2.3";
	/**
	 * Starts as the base version, so the 50-pixel shift is off unless something assigns
	 * versionAlt.
	 */
	String version=versionBase;
	
	
	/**
	 * Counter kept in the flag table; initPlayerFlag raises it by one per call until it reaches 3.
	 */
	private int playerCol;
	private String[] checkFlags;
	
	int timerCount = 0;
	
	/**
	 * One core and one maximum thread, so submitted tasks run one at a time in queue order.
	 */
	public ThreadPoolExecutor threadPool;
	
	/**
	 * 功能：设置集数的选中状态
	 * 参数说明：集数
	 *         是否选中
	 * **/
	private void setEpisodeSelected(int episode,boolean selected){
		// Maps an episode onto a 60-item page: episode 125 gives group 2 and index 5, and the
		// adapter is marked only when page 2 is the one shown (episodeGroup).
		int remain = episode % 60;
		int curGroup = episode / 60;
		if(curGroup == episodeGroup){
			episodeAdapter.setSelectedFlags(remain, selected);
		}
	}
	
	
	/**
	 * Live setup: reads the OnliveInfo extra, takes its source, starts two asynchronous requests
	 * whose results reach this activity through callbacks, and builds flashUrl as the flash URL
	 * plus "?channel=" plus the channel.
	 */
	private void loadOnliveIntent(Intent intent){
		
		onliveInfo = (OnliveInfo) intent.getSerializableExtra("onliveInfo");
		
		if(onliveInfo != null)
			onliveSource = onliveInfo.getmOnliveSource();
		
		// Both requests go out even when the extra is missing; flashUrl is then left unchanged and
		// startOnlinePlayback will finish the activity if it is empty.
		VideoDataManager.getInstance().getOnliveInfo("online", new OnliveOptionsCallback(this));
		VideoDataManager.getInstance().getInitOnliveInfo(new OnliveListCallback(this));
		
		if(onliveInfo != null){
			flashUrl = onliveInfo.getmFlashUrl() + "?channel=" + onliveInfo.getmFlashChannel();
		}
		
	}
	
	/**
	 * Turns one down or up event into a fake event at the play/pause point, whatever the incoming
	 * coordinates. x is used raw and y is measured from the bottom: heightPixels 720, density 1.5
	 * and Y 40 give 720 - 60 - 0.5 = 659.5, or 609.5 in the alternate version. Other actions are
	 * ignored.
	 */
	private void dispatchTouch(MotionEvent event){
		try{
			MotionEvent fake=null;
	    float x=playerOption.getPlayOrPauseX();
	    float y=density * playerOption.getPlayOrPauseY();
	    y=displayMetrics.heightPixels-y-0.5f;
	    if(version.equals(versionAlt))
	    	y=y-50;
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			if(webView!=null){
				fake=MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0);
			  if(fake!=null)
				webView.onTouchEvent(fake);
			}
			break;
		case MotionEvent.ACTION_UP:
			if(webView!=null){
				fake=MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
				if(fake!=null)
					webView.onTouchEvent(fake);
			}
			break;
		default:
			break;
		}
		}catch(Exception e){
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}
	}
	
	

	/**
	 * Package-level static bridges that let helper classes such as callbacks and listeners call
	 * this activity's private methods.
	 */
	static void callLoadPlayUrl(PlayerActivity player, String url) {
		player.loadPlayUrl(url);
	}
	
	static void callBuildEpisodeList(PlayerActivity player, List list) {
		player.buildEpisodeList(list);
	}
	
	static void callSimulateFocusTouch(PlayerActivity player) {
		player.simulateFocusTouch();
	}
	
	static void callSetEpisodeSelected(PlayerActivity player, int episode, boolean selected) {
		player.setEpisodeSelected(episode, selected);
	}
	
	/**
	 * Returns the eagerly built instance, not the activity the system is running.
	 */
	public static PlayerActivity Singleton(){
		return instance;
	}
	
	int episodeCount;
	
	
	/**
	 * 功能：分组处理电视剧集
	 * 参数说明：list集合
	 * **/
	List<VideoExpendInfo> episodeInfos;
	List<String> episodeRanges;
	/**
	 * Splits the episode list into 60-item ranges and loads the first page. With 125 items, remain
	 * 5 and quotient 2 become three ranges "1-60", "61-120", "121-125"; with 120 items there are
	 * exactly two. An empty list leaves no ranges and an empty page.
	 */
	private void buildEpisodeList(List list){
		
		if(episodeInfos == null)
			episodeInfos = new ArrayList<VideoExpendInfo>();
		
		if(episodeRanges == null)
			episodeRanges = new ArrayList<String>();
		
		episodeCount = list.size();
				
		int remain = episodeCount % 60;
		int quotient = episodeCount / 60;
			
		// Ranges are cleared and rebuilt on every call, so repeated calls never duplicate them;
		// episodeInfos is cleared the same way below.
		episodeRanges.clear();
		
		//计算分组数
		if(remain != 0){
			quotient += 1;
			for(int i=0;i<quotient;i++){
				String range = null;
				if(i == quotient -1 ){
					range = (60*i+1) + "-" + (60*i + remain);
				}else{
					range = (60*i+1) + "-" + (60*(i+1));
				}
				episodeRanges.add(range);
			}
		}else{
			for(int i=0;i<quotient;i++){
				String range = (60*i+1) + "-" + (60*(i+1));
				episodeRanges.add(range);
			}
		}
		
		// More than one group means at least 61 items, so subList(0, 60) stays in range; otherwise
		// the whole list fits on one page.
		if(quotient > 1){
			episodeInfos.clear();
			episodeInfos.addAll(list.subList(0, 60));
		}else{
			episodeInfos.clear();
			episodeInfos.addAll(list.subList(0,episodeCount));
		}
	}
	
	
	
	/**
	 * 功能：检测授权设备
	 * **/
	private boolean checkDeviceAuthorized(String phoneid,String phonemode){
		//检测授权设备
		if(ObvivexTVApp.getAuthentication()){
			//首先检测从附加信息中读取的设备id
			if(!phoneid.equals(ObvivexTVApp.getPhoneDeviceId())){
				// Runs only when authentication is on and the id differs from the stored device.
				// An unknown id is inserted and rejected, a known id with flag "1" becomes the
				// current device and passes, and any other flag is rejected.
				PhoneDevice currentDevice=phoneDatabase.checkPhoneDevice(phoneid);
				// Obtained before the branch so both rejection paths post the same dialog message
				// carrying the phone id.
				Message msg=messageHandler.obtainMessage(UI_SHOWDIALOG,phoneid);
				if(currentDevice==null){
					phoneDatabase.insetPhoneDevices(phoneid,phonemode);
					messageHandler.sendMessage(msg);
					return false;
				}else{
					if("1".equals(currentDevice.getmDevicesFlag()))						
						ObvivexTVApp.setPhoneDeviceId(phoneid);
					else{
						messageHandler.sendMessage(msg);
						return false;
					}							
				}
			}	
		}
		return true;
		
	}

	/**
	 * A null URL or one of four characters or fewer shows the no-source toast and finishes the
	 * activity. A value starting with "http" (any case) is loaded as a page, and anything else is
	 * treated as HTML markup with an about:blank base. A play-history entry is then added.
	 */
	private void loadPlayUrl(String strUrl){
		LoginManager loginManager = LoginManager.getInstance();
		try{
			if(strUrl==null || strUrl.length()<=4){
				if (toast == null) {
					toast = new Toast(context.getApplicationContext());
				}
				 ToastUtils.TextShow(toast, context, R.string.player_nosource, 1);
				activity.finish();
			}
			else if(webView!=null){
				// substring(0, 4) cannot overflow because the length check above guarantees more
				// than four characters.
				if(strUrl.substring(0, 4).compareToIgnoreCase("http")==0){
					if(webView!=null){
						webView.loadUrl(strUrl);
					}
				}else{
					if(webView!=null){
						webView.loadDataWithBaseURL("about:blank", strUrl, "text/html", "utf-8", null);
					}
				}
				
				//添加播放记录
				if(loginManager!=null){
					try {
						loginManager.toAddHistory(classId, videoId, subTitle,playerId, new AddHistoryCallback(this));
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					
				}
			}
		}catch(Exception e){
			// Failures in the load or in the history call are swallowed, apart from setting the
			// interrupt flag.
			Thread.currentThread().interrupt();
		}
		
	}
	
	//注册设备
	private void registerPhoneDevice(String phoneid,String phonemode){
		// Inserts a device row only for an id that is neither the current device nor already
		// stored, so repeated calls add no duplicates.
		if(phoneid.equals(ObvivexTVApp.getPhoneDeviceId()))
			return;
		PhoneDevice currentDevice=phoneDatabase.checkPhoneDevice(phoneid);
		if(currentDevice==null)
			phoneDatabase.insetPhoneDevices(phoneid,phonemode);
	}
	
	
	/**
	 * An empty or null flashUrl ends the activity with the no-source toast; otherwise a history
	 * entry is added and PlayerPlayThread runs on its own thread, kept in playThread.
	 */
	private void startPlayback(String parameters){
		
		LoginManager loginManager = LoginManager.getInstance();
		if(flashUrl==null || "".equals(flashUrl)){
			if (toast == null) {
				toast = new Toast(context.getApplicationContext());
			}
			 ToastUtils.TextShow(toast, context, R.string.player_nosource, 1);
			activity.finish();
		}
		else{
			//添加播放记录
			if(loginManager!=null) {
				loginManager.toAddHistory(classId, videoId, subTitle,playerId, new PlayerHistoryCallback(this));
			}
			playThread = new Thread(new PlayerPlayThread(this));
			playThread.start();
		}
	}
	
	/**
	 * Live counterpart of startPlayback. It uses a centred long toast and hands the parameters
	 * string to OnlivePlayRunnable on a new thread.
	 */
	private void startOnlinePlayback(String parameters){
		if(flashUrl==null || "".equals(flashUrl)){

			Toast toast2 = Toast.makeText(context.getApplicationContext(), R.string.player_nosource, Toast.LENGTH_LONG);
			toast2.setGravity(Gravity.CENTER, 0, 0);
			toast2.show();

			activity.finish();
		}
		else{
			new Thread(new OnlivePlayRunnable(this,parameters)).start();
		}
	}
	
	/**
	 * Calls a public no-argument WebView method by name (onPause or onResume from the lifecycle
	 * methods). A missing method or a failed call is only logged, and a null webView makes this a
	 * no-op.
	 */
	private void invokeWebViewMethod(String methodname){
		try {
			if(webView!=null){
				Method method=WebView.class.getMethod(methodname);
				method.invoke(webView);
			}
				
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	//播放器设置
	private void initPlayerFlag() {
		// Reads the stored flags and parses index 2. Any failure (short array, non-number) counts
		// as 0. Below 3 the value is raised and stored, so it goes 0→1, 1→2, 2→3 and then stays at
		// 3.
		if (flagDatabase == null) {
			flagDatabase = new DatabaseHelper(getApplicationContext());
		}
		checkFlags = flagDatabase.checkFlag();
		
		try {
			playerCol = Integer.parseInt(checkFlags[2]);			
		} catch (Exception e) {
			playerCol = 0;
			e.printStackTrace();
		}
		
		if (playerCol < 3) {
			playerCol += 1;
			flagDatabase.insertFlag("PlayerCol", String.valueOf(playerCol));
		}

	}

	
	TimerTask timerTask = null;
	int timerSeconds = 0;
	java.util.Timer timer = null;
	int lastTick = -1;
	int secondCounter = 0;
	int lastEpisode = -1;
	/**
	 * Resets every tick counter and starts a fresh daemon Timer running PlayTimerTask after one
	 * second and then once a second; a scheduling exception is swallowed.
	 */
	final void startTimer(){	
		timer = null;
		timerTask=null;
		timerSeconds = 0;
		lastTick = -1;
		secondCounter = 0;
		lastEpisode = -1;
		timerCount = 0;
		
		timerTask=new PlayTimerTask(this);
		timer=new java.util.Timer(true);
		try{
			//延时1秒执行，每秒一次
			timer.schedule(timerTask, 1000*1, 1000*1);
		}catch(Exception e){
		}
	}
		
    /**
     * Configures the WebView with JavaScript on, no saved passwords or form data, no zoom, no file
     * access and a fixed user-agent string. It then installs the clients and chooses what to play:
     * when flashInstalled is true it plays the demand URL, live or on-demand; otherwise it shows
     * the download dialog.
     */
    final void setupWebView(){ 
	   if(webView!=null){
	   WebSettings settings = webView.getSettings(); 
	   settings.setSavePassword(false); 
	   settings.setSaveFormData(false); 
	   settings.setJavaScriptEnabled(true); 
	   settings.setSupportZoom(false); 
	   settings.setAllowFileAccess(false);
	   settings.setUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/535.1 (KHTML, like Gecko) Chrome/13.0.782.220 Safari/535.1");
	   if(webView!=null){
	   webView.setWebViewClient(new PlayerWebViewClient(this));
	   webView.setWebChromeClient(new PlayerWebChromeClient(this));
	   
	   progressDialog = new ProgressDialog(this); 
	   progressDialog.setMessage(getString(R.string.msg_video_loading)); 
       if(flashInstalled){
       	progressDialog.show();
       	
       	//播放相关
       	if(strDemandUrl!=null&&!"".equals(strDemandUrl)){
       		loadPlayUrl(strDemandUrl);
       		// Cleared after one use so only the first setup loads the demand URL.
       		strDemandUrl="";
       	}else{  
       		if( "onlive".equals(onliveFlag) ){
       			startOnlinePlayback(flashUrl); //直播播放
       		}else{
       			startPlayback(flashUrl);
       		}
       	}
       }else{
       	// Without the package that flashInstalled checks for, no playback starts; only the
       	// download dialog is shown.
       	apkHelper.showApkDownloadDialog();	
       }
    	afterWebViewSetup();
	   }
    }
    
	}
    
    //webview之后的初始化工作
    private void afterWebViewSetup(){
    	
    }

	/**
	 * Must run after setContentView and after messageHandler exists, because it looks up the
	 * WebView and may post NO_EPISODES. It clears the previous source list, player id and
	 * subtitle, then fills fields from either the live or the on-demand extras.
	 */
	private void readIntentExtras(){
		webView=(WebView)findViewById(R.id.TeleWebView);
		
		webView.setOnKeyListener(new WebViewKeyListener(this));
		sourceList=null;
		playerId=null;
		subTitle=null;
		Intent intent=getIntent();		
		onliveFlag=intent.getStringExtra("onlive"); //判断是否是直播
		if("onlive".equals(onliveFlag)){//加载直播
			loadOnliveIntent(intent);
		}else{
			strDemandUrl=intent.getStringExtra("demandUrl");
			flashUrl = intent.getStringExtra("videoUrl");
			classId=intent.getStringExtra("classId");
			playerId=intent.getStringExtra("playerId");
			videoId=intent.getStringExtra("videoId");
			title=intent.getStringExtra("title");
			subTitle=intent.getStringExtra("subTitle");
			
			try {
				// A missing extra leaves episode unchanged; a non-numeric one resets it to 0.
				String strEpisode = intent.getStringExtra("videoEpisode");
				if(strEpisode!=null)
					episode=Integer.parseInt(strEpisode);
			} catch (Exception e) {
				e.printStackTrace();
				episode=0;
			}

			videoSource=intent.getStringExtra("videoSource");
			filterMeta=(FilterMeta)intent.getSerializableExtra("RCVideoBasicInfo");

			playerOption = intent.getParcelableExtra("playerOption");
			
			
			// A single video skips the episode request. Otherwise the source defaults to "0", and
			// the by-id list is requested when a demand URL is present.
			if("M".equals(classId)){ //播放时只加载一个视频，不需要加载其他集数
				messageHandler.sendEmptyMessage(PlayerMessageHandler.NO_EPISODES);
			}else{
				if (videoSource == null) {
					videoSource = "0";
				}
				if (strDemandUrl != null && !"".equals(strDemandUrl)) {
					loadExpendUrlListById();
				} else {
					loadExpendUrlList();
				}
			}

		}
	}

	/**
	 * 功能：加载相关集播放地址
	 * ***/
	private void loadExpendUrlList() {
		// parseInt throws on a non-numeric videoSource; readIntentExtras only guards the null case
		// by defaulting it to "0".
		VideoDataManager.getInstance().getExpendUrlList(
				Integer.parseInt(videoSource), "", new ExpendListCallbackOld(this));
	}
	
	/**
	 * 功能：加载相关集/分集播放地址
	 * ***/
	final void loadExpendUrlListById(){
		// Same request as loadExpendUrlList, narrowed by classId and videoId, with results
		// delivered to ExpendListCallback.
		VideoDataManager.getInstance().getExpendUrlList(Integer.parseInt(videoSource),classId,videoId, new ExpendListCallback(this));
	}
	
	final void onFloatLayoutReady(){
		
	}
	
	String subTitle;
	String videoSource;
	String flashUrl;
	String videoId;
	String title;
	int episode;// 记录当前集数
	/**
	 * Seek position as a fraction of screen width, used by simulateSeekBarTouch; -1 means none is
	 * set.
	 */
	float seekRatioX = -1, seekRatioY = -1;
	boolean ready;
	
	List sourceList;
	private Thread playThread;
	
	int episodeGroup;// 记录页面上组；编号从0开始；

	private ApkCheck apkHelper;
	boolean flashInstalled;
	
	/**
	 * True from onPause until the next onResume.
	 */
	public boolean isStop;
	
	int onliveSource;
	
	int flag;
	MovieDialog movieDialog;
	
    /**
     * Taps the configured focus point. (0, 0) means none is configured. A negative x counts from
     * the right edge: width 1280 and X -100 give 1180. y is measured from the bottom: height 720,
     * Y 80 and density 2 give 720 - 80 - 0.5 = 639.5. A non-positive result aborts; otherwise a
     * down and an up are sent.
     */
    private void simulateFocusTouch(){
    	try{
    	  float aimX=playerOption.getFocusX();
    	  float aimY=playerOption.getFocusY();
    	  if(aimX==0 && aimY==0)
    	    return;
    	  if(aimX<0){
    	    aimX=displayMetrics.widthPixels+aimX; 
    	    aimY=display.getHeight()-(aimY*density)/2.0f-0.5f;
    	  }else{
    	    aimY=display.getHeight()-(aimY*density)/2.0f-0.5f;
    	  }
    	  if(aimX<=0 || aimY<=0)
    	    return;
    	  if(version.equals(versionAlt))
    		aimY=aimY-50;
    	  if(webView!=null){
    	  MotionEvent down=MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, aimX, aimY, 0);
    	  MotionEvent up=MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, aimX, aimY, 0);
    	  if(down!=null&&up!=null){
    	    webView.onTouchEvent(down);
    	    webView.onTouchEvent(up);
    	  }
    	}
    	}catch(Exception e){
    	  e.printStackTrace();
    	  Thread.currentThread().interrupt();
    	}
      }
      
      /**
       * Taps the seek bar at seekRatioX of the width, vertically midway between the up and down
       * offsets: ratio 0.5 on 1280 gives 640, and up 20, down 40, density 1.5, height 720 give
       * 674.5. Outside the left/right margins x becomes -1 and the events carry that value.
       */
      final void simulateSeekBarTouch(){
    	try{  
        float seekUp=playerOption.getSeekBarUp();
        float seekDown=playerOption.getSeekBarDown();
        float seekLeft=playerOption.getSeekBarLeft();
        float seekRight=playerOption.getSeekBarRight();
        float x=seekRatioX*displayMetrics.widthPixels;
        float y=display.getHeight()-((seekUp+seekDown)*density)/2.0f-0.5f;
        if(x<=seekLeft || x>=(display.getWidth()-seekRight*density-0.5f))
          x=-1;
        if(version.equals(versionAlt))
        	y=y-50;
        if(webView!=null){
        MotionEvent down=MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up=MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        if(down!=null && up!=null){
          webView.onTouchEvent(down);
          webView.onTouchEvent(up);
        }
        }
    	}catch(Exception e){
    	  e.printStackTrace();
    	  Thread.currentThread().interrupt();
    	}
      }
      
      final void dismissProgress(){
    	if(progressDialog!=null)
          progressDialog.dismiss();
      }
      
      private volatile ForeFlowView foreFlowView = null; 
    /**
     * 功能：显示流动窗口
     * **/
	final void showForeFlowView() {
		// Builds the full-screen top-left overlay only when any of its view, manager or params is
		// missing, so repeated calls from onResume add it at most once per removal.
		try {
			if (foreFlowView == null || foreFlowWindowManager == null|| foreFlowParams == null) {
				foreFlowView = new ForeFlowView(this.getApplicationContext());

				foreFlowView.setOnTouchListener(new ForeFlowTouchListener(this));

				foreFlowView.setOnKeyListener(new ForeFlowKeyListener(this));
				
				foreFlowWindowManager = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

				foreFlowParams = new WindowManager.LayoutParams();
                
				foreFlowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
				foreFlowParams.format = PixelFormat.TRANSPARENT;
				foreFlowParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
				foreFlowParams.gravity = android.view.Gravity.LEFT| android.view.Gravity.TOP;
				foreFlowParams.x = 0;
				foreFlowParams.y = 0;

                if(version.equals(versionAlt)){
    				foreFlowParams.width  = foreFlowWindowManager.getDefaultDisplay().getWidth();
    				foreFlowParams.height = foreFlowWindowManager.getDefaultDisplay().getHeight() - 50;    
    			}else{
                    foreFlowParams.width  = foreFlowWindowManager.getDefaultDisplay().getWidth();
				    foreFlowParams.height = foreFlowWindowManager.getDefaultDisplay().getHeight();
    
    			}        
				// The same params are also applied to the activity's own window.
				this.getWindow().setAttributes(foreFlowParams);
				
				foreFlowWindowManager.addView(foreFlowView, foreFlowParams);		
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	Toast toast = null;
	//播放控制菜单
	RelativeLayout playListLayout;
	LinearLayout playListProgressLayout;
	LinearLayout webErrorLayout;
	/**
	 * Builds the control overlay once per removal: it inflates the layout, hides the list,
	 * progress and error areas for live playback when epgHelper exists, wires the buttons,
	 * requests exit-play data, adds a centred full-screen window and focuses the exit button.
	 */
	final void showControlView() {
		if (controlView == null || controlWindowManager == null|| controlParams == null) {
			controlState = 1;
			controlView = (LinearLayout) LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.controlplay, null);
			controlView.setOnKeyListener(new PlayerControlKeyListener(this));
			
			controlView.setAddStatesFromChildren(true);
			
			btnOk = (Button)controlView.findViewById(R.id.btnok);
			btnExit = (Button)controlView.findViewById(R.id.btnexit);
		
			playListLayout = (RelativeLayout)controlView.findViewById(R.id.playListLayout);
			playListProgressLayout = (LinearLayout)controlView.findViewById(R.id.paly_list_progresslayout);
			webErrorLayout = (LinearLayout)controlView.findViewById(R.id.pweb_error_layout);
			adLayout = (LinearLayout)controlView.findViewById(R.id.adLayout);
			
			if( "onlive".equals(onliveFlag) ){//直播菜单
				if(epgHelper != null){
					playListProgressLayout.setVisibility(View.GONE);
					webErrorLayout.setVisibility(View.GONE);
					playListLayout.setVisibility(View.GONE);
				}
			}
			
			btnOk.setOnClickListener(new OkClickListener(this));				
			btnExit.setOnClickListener(new ExitClickListener(this));
			VideoDataManager dataManager = VideoDataManager.getInstance();
			PersonalInfo info = LoginManager.getInstance().getMyPersionalInfo();
			// A user who is not logged in is sent as an empty id.
			String userId = info != null ? info.getMyID() : "";
			dataManager.getExitPlay(0L, classId,videoId,userId, new PlayerExitPlayCallback(PlayerActivity.this));
			controlWindowManager = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

			controlParams = new WindowManager.LayoutParams();
			controlParams.alpha        = 1.0f;
			controlParams.type         = WindowManager.LayoutParams.TYPE_PHONE;
			controlParams.flags        = WindowManager.LayoutParams.FLAG_FULLSCREEN;
			controlParams.gravity      = android.view.Gravity.CENTER;
			controlParams.x            = 0;
			controlParams.y            = 0;
			controlParams.format       = PixelFormat.TRANSPARENT;
			WindowManager controlManager = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			controlParams.width        = controlManager.getDefaultDisplay().getWidth();
			controlParams.height       = controlManager.getDefaultDisplay().getHeight();				
				
			controlWindowManager.addView(controlView, controlParams);	
			
			//设置焦点
			btnExit.requestFocus();
			// Focus goes to exit first, so confirming a key press on the fresh menu hits exit
			// rather than OK.
			btnExit.setFocusable(true);
			btnExit.setFocusableInTouchMode(true);
			
			btnOk.setOnKeyListener(new ButtonKeyListener(this));
			btnExit.setOnKeyListener(new ButtonKeyListener(this));
		   
		}
	}
	OnliveEpgFloatView epgHelper;
	private LinearLayout footerLayout;
	/**
	 * Builds the translucent episode and action overlay only when both view and manager are null.
	 * Grid and list share episodeAdapter; the gallery has its own adapter, which is kept across
	 * builds, while listAdapter is recreated each time.
	 */
	final void showFloatView() {
		if ( floatView == null && floatWindowManager == null) {
			
			if (floatView == null) {
				floatView = (LinearLayout) LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.palyer_float, null);
				floatView.setBackgroundColor(Color.TRANSPARENT);
				
			}
			if (floatWindowManager == null) {
				floatWindowManager = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			}
			
			subMovieIndexLayout= (RelativeLayout) floatView.findViewById(R.id.subMovieIndexLayout);
			
			btnPlayerUnLike = (LinearLayout) floatView.findViewById(R.id.btnPlayerUnLike);
			
			btnPlayerRecommend = (LinearLayout) floatView.findViewById(R.id.btnPlayerRecommend);
			
			btnPlayerCollection = (LinearLayout) floatView.findViewById(R.id.btnPlayerCollection);
			
			// A single video hides the series picker and the sub-movie index.
			if("M".equals(classId)){ //电影时不显示系列选项
				LinearLayout linear_SelectSubMovieNum = (LinearLayout) floatView.findViewById(R.id.linear_SelectSubMovieNum);
				linear_SelectSubMovieNum.setVisibility(View.GONE);
				subMovieIndexLayout.setVisibility(View.GONE);
			}
			
			btnPlayerLike = (LinearLayout) floatView.findViewById(R.id.btnPlayerLike);
			
			teleEpisodeGridView=(GridView) floatView.findViewById(R.id.teleEpisodeGridView);
			teleListView=(ListView) floatView.findViewById(R.id.teleListView);
			teleGallery=(MyGallery) floatView.findViewById(R.id.tele_gallery);
			
			
			if(episodeAdapter == null) {
				episodeAdapter = new EpisodesSelectAdapter(activity, classId);
			}
			
			if(galleryAdapter == null){
				galleryAdapter = new TeleAdapter(activity,classId);
			}
			
			listAdapter = new TeleAdapter(activity);
			
			onFloatLayoutReady();
			
			if("E".equals(classId) || "D".equals(classId)){
				teleListView.setVisibility(View.VISIBLE);
				teleEpisodeGridView.setVisibility(View.GONE);
			}
			// episodeAdapter is created just above, so the current episode can be marked before
			// the adapters are attached.
			if(!"M".equals(classId))
				setEpisodeSelected(episode, true);
			
			teleGallery.setAdapter(galleryAdapter);
			teleEpisodeGridView.setAdapter(episodeAdapter);
			teleListView.setAdapter(episodeAdapter);
			
			btnPlayerLike.setOnClickListener(new LikeClickListener(this));
			btnPlayerLike.setOnClickListener(new ControlClickListener(this));
			btnPlayerUnLike.setOnClickListener(new ControlClickListener(this));
			btnPlayerRecommend.setOnClickListener(new ControlClickListener(this));
			btnPlayerCollection.setOnClickListener(new ControlClickListener(this));
			
			btnPlayerLike.setOnKeyListener(new FloatKeyListener(this));
			btnPlayerUnLike.setOnKeyListener(new FloatKeyListener(this));
			btnPlayerRecommend.setOnKeyListener(new FloatKeyListener(this));
			btnPlayerCollection.setOnKeyListener(new FloatKeyListener(this));
			teleEpisodeGridView.setOnKeyListener(new FloatKeyListener(this));
			teleListView.setOnKeyListener(new FloatKeyListener(this));
			teleGallery.setOnKeyListener(new FloatKeyListener(this));
			
			teleGallery.setOnItemClickListener(new GalleryItemClickListener(this));
			if (teleListView != null) {
				teleListView
				.setOnItemClickListener(new TeleItemClickListener(this));
			}

			if (teleEpisodeGridView != null) {
				teleEpisodeGridView
						.setOnItemClickListener(new PlayerEpisodeItemClickListener(this));
			}

			// Alpha 0.8 lets the video show through the overlay.
			floatParams = new WindowManager.LayoutParams();
			floatParams.alpha        = 0.8f;
			floatParams.type         = WindowManager.LayoutParams.TYPE_PHONE;
			floatParams.flags        = WindowManager.LayoutParams.FLAG_FULLSCREEN;
			floatParams.gravity      = android.view.Gravity.LEFT | android.view.Gravity.TOP;
			floatParams.x            = 0;
			floatParams.y            = 0;
			floatParams.format       = PixelFormat.TRANSPARENT;
			WindowManager floatManager = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			floatParams.width        = floatManager.getDefaultDisplay().getWidth();
			floatParams.height       = floatManager.getDefaultDisplay().getHeight();				
			floatWindowManager.addView(floatView, floatParams);		
		}
		
	}

	/**
	 * 功能：检测用户是否已经登录
	 * **/
	final boolean checkLoginBeforePlay(){
		// loginName is read once in onCreate. A null or empty name shows the login toast, closes
		// the float window and returns false.
		boolean isplaying=false;
		if(loginName==null || loginName.equals("")){
			ToastUtils.ToastTextShort(activity, R.string.plaseLoginFirststr);
			removeFloatView();
			isplaying=false;
		}else
			isplaying=true;
		return isplaying;
	}
	
	
	/**
	 * 功能：模拟点击屏幕
	 * ***/
	final void simulateTap(){
	    // The coordinates here are (0, 0), but dispatchTouch ignores them and taps the play/pause
	    // point instead.
	    try{
      	  MotionEvent down=MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0);
      	  MotionEvent up=MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0);
      	  dispatchTouch(down);
      	  dispatchTouch(up);
      	}catch(Exception e){
      	  e.printStackTrace();
      	}
	}
	/**
	 * 功能：释放所有窗口
	 * **/
	private void hideAllViews(){
	    // Closes the progress dialog and removes all three overlays. The EPG removal sits outside
	    // the try, so it is attempted even when an earlier removal throws.
	    try{
			dismissProgress();
			removeForeFlowView();
			removeFloatView();
			removeControlView();
	    }catch(Exception e){
			e.printStackTrace();
		}
		
		if(epgHelper != null && epgHelper.myplay != null){
			epgHelper.removeEpgFloatView();
		}
	}
	/**
	 * 功能：释放浮动窗口
	 * **/
	final void removeFloatView(){
	    // Beyond removing the window it always cancels the timer and zeroes timerSeconds, even
	    // when no float window is shown.
	    if(floatWindowManager!=null && floatView!=null &&floatParams!=null){
		  floatWindowManager.removeView( floatView );
		  floatWindowManager = null;
		  floatView          = null;
		  floatParams        = null;
	    }
		if (timer != null) {
			timer.cancel();
		}
		timerSeconds = 0;
	} 
	/**
	 * 功能：释放控制窗口
	 * **/
	final void removeControlView(){
	    // Resets controlState only when a control window was actually removed.
	    if(controlWindowManager!=null && controlView!=null && controlParams!=null){
		  controlState = -1;
		  controlWindowManager.removeView(controlView);
		  controlWindowManager = null;
		  controlView          = null;
		  controlParams        = null;       
	    }
	}
	/**
	 * 功能：释放流动窗口
	 * **/
	final void removeForeFlowView(){
	    // Nulling the triple lets the next showForeFlowView rebuild the window.
	    if(foreFlowWindowManager!=null && foreFlowView!=null &&foreFlowParams!=null){
		  foreFlowWindowManager.removeView(foreFlowView);
		  foreFlowWindowManager = null;
		  foreFlowView          = null;
		  foreFlowParams        = null;
        }         
	}
	
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			showForeFlowView();
			showFloatView();
			subMovieIndexLayout.setVisibility(View.GONE);
			if(data != null){
				Bundle bundle = data.getExtras();
				if(bundle != null){
					bundle.getString("searchwords");
				}
			}
			
		}

	
		@Override
		public void onCreate(Bundle savedInstanceState) {
			// Order matters here. Window flags are set before setContentView. Metrics and density
			// are set before any touch simulation. messageHandler is created before ApkCheck and
			// readIntentExtras, which both use it. readIntentExtras runs before setupWebView,
			// which needs its webView and URLs.
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
			try{
			setContentView(R.layout.player); 
			}catch(Exception e){    // 防装载布局失败
				e.printStackTrace();
			}
			
			//播放器设置
			flagDatabase = new DatabaseHelper(this.getApplicationContext());
			// flagDatabase is assigned just above, so the null check in initPlayerFlag skips
			// creating a second helper.
			initPlayerFlag();
			toast = new Toast(this.getApplicationContext());
			
			displayMetrics=new DisplayMetrics();
			 display = getWindowManager().getDefaultDisplay();
			 display.getMetrics(displayMetrics);
			density=displayMetrics.density;
			context = this;
			activity = this;
			app   =(ObvivexTVApp)this.getApplication();
			loginName= ObvivexTVApp.getLoginName();
			messageHandler=new PlayerMessageHandler(this);	
			apkHelper=new ApkCheck(this,messageHandler);
			flashInstalled=apkHelper.checkApkExist("com.adobe.flashplayer");
			threadPool = new ThreadPoolExecutor(1, 1, 3, TimeUnit.SECONDS,new LinkedBlockingQueue(), new ThreadPoolExecutor.DiscardOldestPolicy());
			readIntentExtras();
			setupWebView();
			
			application = (ObvivexTVApp)getApplication();
			// Created last, so checkDeviceAuthorized and registerPhoneDevice can only work after
			// onCreate finishes.
			phoneDatabase=new DatabaseHelper(this);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Overlays are removed before the WebView is destroyed.
			hideAllViews();    //释放所有窗口
			if (null != webView)
					webView.destroy();
		}
		
		@Override
		protected void onPause() {
			super.onPause();	
			// Pauses the WebView by reflection, removes every overlay and marks the activity
			// stopped.
			invokeWebViewMethod("onPause");
			hideAllViews();	//隐藏所有窗口
			isStop = true;
		}
		@Override
		protected void onResume() {
			super.onResume();
			isStop=false;
			// Only the fore-flow window comes back on resume; the float and control windows return
			// only when their show methods are called again.
			invokeWebViewMethod("onResume");
			if(flashInstalled)		
			   showForeFlowView(); //显示流动窗口
		}
		
		@Override
		protected void onStop() {
			super.onStop();
			// Calling hideAllViews again after onPause does nothing further, because each remove
			// method checks its fields first.
			hideAllViews();
		}
}
