/*
 * Main screen: a bottom tab bar switches among four fragments in R.id.content, with search,
 * history and on-demand buttons on top. onCreate applies the stored ad push flag and starts the
 * download service if it is not running. It then binds views and listeners, builds the XMPP
 * listener and connection, registers a network receiver, opens the first tab and starts an update
 * check. Collection-update checking runs through the handler: parseUpdateJson records the updated
 * show names and sends message 0, fetchCollectData loads the user's collection into
 * HomeDataCallback, and checkCollectUpdate reports a match with message 1. onDestroy tears
 * everything down and ends the process.
 */
package com.obvivex.video.activity;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvorix.control.UpnpManager;
import com.download.kanke.common.download.util.BroadcastSender;
import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ContextListener;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.fragment.ClassificationFragment;
import com.obvivex.video.fragment.LiveFragment;
import com.obvivex.video.fragment.RecommendFragment2;
import com.obvivex.video.fragment.SettingFragment;
import com.obvivex.video.receivers.NetworkStateReceiver;
import com.obvivex.video.task.BehavioralHistoryTask;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.UpdateManager;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.xmpp.XmppConnection;
import com.obvivex.xmpp.task.XmppTask;
import com.obvivex.xmpp.listener.XmppMessageListener;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseMainActivity {

	private ClassificationFragment channelFragment;
	private RecommendFragment2 recFragment;
	private LiveFragment liveFragment;
	private SettingFragment myFragment;
	private View classificationLayout, recLayout, liveLayout, settingLayout;
	public LinearLayout tabLayout;
	private ImageView recImage, classificationImage, liveImage, settingImage;
	protected final int defaultTab = 1;
	int currentTab;
	/** 历史记录 点播互动 */
	private ImageButton historyButton,dphdButton;
	private RelativeLayout searchLayout;
	

	
	public static final int WHAT_NETWORK_CONNECT= 16387;

	
	static Bitmap defaultBitmap = null;

	public Activity activity;
	private String cachedText;
	private VideoBasePageInfo collectPageInfo;
	android.support.v4.app.NotificationCompat.Builder notificationBuilder;
	
	/**
	 * Only fragments that were already created are hidden; a null one has never been added to the
	 * manager.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (recFragment != null)
			transaction.hide(recFragment);
		if (channelFragment != null)
			transaction.hide(channelFragment);
		if (liveFragment != null)
			transaction.hide(liveFragment);
		if (myFragment != null)
			transaction.hide(myFragment);
	}

	/**
	 * All tab icons are reset and every existing fragment is hidden first, so exactly one fragment
	 * is visible after the commit. Each fragment is created and added the first time its tab is
	 * chosen and only shown afterwards, so it keeps its state while hidden.
	 */
	final void switchTab(int index) {// 确认一个tab
		resetTabBackgrounds();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		hideFragments(transaction);
		switch (index) {
		case 0:
			currentTab=0;
			recImage.setBackgroundResource(R.drawable.rec_press);
			if (recFragment == null) {
				recFragment = new RecommendFragment2();
				transaction.add(R.id.content, recFragment);
			} else {
				transaction.show(recFragment);
			}
			break;
		case 1:
			// currentTab stays 0 for every tab except live, which sets it to 1.
			currentTab=0;
			classificationImage.setBackgroundResource(R.drawable.channel_press);
			if (channelFragment == null) {
				channelFragment = new ClassificationFragment();
				transaction.add(R.id.content, channelFragment);
			} else {
				transaction.show(channelFragment);
			}
			break;
		case 2:
			MobclickAgent.onEvent(this, "live_play");
			currentTab=1;
			liveImage.setBackgroundResource(R.drawable.live_press);
			if (liveFragment == null) {
				liveFragment = new LiveFragment();
				transaction.add(R.id.content, liveFragment);
			} else {
				transaction.show(liveFragment);
			}
			break;
		// Any index other than 0, 1 or 2 opens the settings fragment.
		default:
			MobclickAgent.onEvent(this, "Obvivex_My");
			currentTab=0;
			settingImage.setBackgroundResource(R.drawable.set_press);
			if (myFragment == null) {
				myFragment = new SettingFragment();
				transaction.add(R.id.content, myFragment);
			} else {
				transaction.show(myFragment);
			}
			// The settings fragment receives the XMPP connection only when one exists.
			if(myFragment==null || xmppConnection==null){
				break;
			}
			myFragment.setObvivexXmppConnectioned(xmppConnection);
			break;
		}
		// The hides and the single add or show are applied together by this commit.
		transaction.commit();
	}

	

	private void loadBackgroundImage() {
		String url="http://tv.media-portal.example/image/film/android/6F/6FC71D0CE32E44918845517CD50AA015.jpg";
		Call httpCall = new OkHttpClient().newCall(new Request.Builder()
				.url(url).build());
		// The download runs on a new plain thread through ImageLoadTask, keeping network I/O off
		// the main thread; imageCallback is set only after the thread has started.
		new Thread(new ImageLoadTask(this, httpCall)).start();
		imageCallback = new PushNotifier(this);

	}

	

	private void bindClickListeners() {
		HomeActivityClickListener listener = new HomeActivityClickListener(this);
		recLayout.setOnClickListener(listener);
		classificationLayout.setOnClickListener(listener);
		liveLayout.setOnClickListener(listener);
		settingLayout.setOnClickListener(listener);
		historyButton.setOnClickListener(listener);
		searchLayout.setOnClickListener(listener);
		dphdButton.setOnClickListener(listener);
	}
	final void hideSearchViews(){
		historyButton.setVisibility(View.GONE);
		dphdButton.setVisibility(View.GONE);
		searchLayout.setVisibility(View.GONE);
		
	}
	final void showSearchViews(){
		historyButton.setVisibility(View.VISIBLE);
		dphdButton.setVisibility(View.VISIBLE);
		searchLayout.setVisibility(View.VISIBLE);
		
	}
	/**
	 * Sets every tab to its normal icon; switchTab then marks the chosen one as pressed.
	 */
	private void resetTabBackgrounds() {
		recImage.setBackgroundResource(R.drawable.rec_normal);
		classificationImage.setBackgroundResource(R.drawable.channel_normal);
		liveImage.setBackgroundResource(R.drawable.live_normal);
		settingImage.setBackgroundResource(R.drawable.set_normal);
	}

	/** 网络监听广播 */
	private NetworkStateReceiver networkReceiver;

	/**
	 * Connectivity changes and Wi-Fi hotspot state changes are both delivered to
	 * DlnaNetworkListener.
	 */
	private void registerNetworkReceiver() {
		networkReceiver = new NetworkStateReceiver(new DlnaNetworkListener(this));
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
		registerReceiver(networkReceiver, filter);
	}

	private void unregisterNetworkReceiver() {
		// The null check covers the case where registration never happened.
		if (networkReceiver != null) {
			unregisterReceiver(networkReceiver);
		}
	}
	

	
	
	TextView emptyText;

	XmppConnection xmppConnection;
	XmppMessageListener messageListener;

	
	
	TextView titleText;
	ImageView obvivexLogo;
	/**
	 * Final, and set to 0 by the only constructor.
	 */
	private final int startMode;
	
	
	
	
	
	protected void onCollectLoadFinished() {

	}

	

	

	/**
	 * 界面销毁时把xmpp的连接给断开
	 */
	public void disXmppConnect(boolean un){
	
		// Does nothing when no connection was created.
		if(xmppConnection!=null){
			xmppConnection.disConnection();
		}
	}
	
	
	public HomeActivity() {
		startMode = 0;
	}

	private String videoPushId = "";
	private String pushTag = "push";
	private String adPushFlag = "";

	public void getMessage() {

		// Must run before the XmppConnection is created in onCreate, which takes this listener.
		messageListener = new HomeXmppCallback(this);

	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {// 创建activity
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home_fragment);
		activity = this;
		adPushFlag = AppPreferences.getSharedPreferences(this, "ad_tvpush");
		// "1" turns commodity push on and "0" turns it off; any other stored value leaves
		// ChannelData.isPushCommodity unchanged.
		if (adPushFlag.equals("1")) {
			ChannelData.isPushCommodity = true;
		} else if (adPushFlag.equals("0")) {
			ChannelData.isPushCommodity = false;
		}

		tabLayout = (LinearLayout) this.findViewById(R.id.tabLayout);
		// 启动下载任务
		if (!BroadcastSender.isServiceWorked(this))
			BroadcastSender.startSeriver(HomeActivity.this);

		videoPushId = this.getIntent().getStringExtra("videoPush");
		// init must come before bindClickListeners and switchTab, which use the views it finds.
		init();
		bindClickListeners();
		getMessage();
		xmppConnection = new XmppConnection(getApplication(), messageListener);
		registerNetworkReceiver();
		// An extra equal to pushTag ("push") opens the classification tab instead of
		// recommendations.
		if (videoPushId != null && videoPushId.equals(pushTag)) {
			switchTab(1);
		} else {
			switchTab(0);
		}
		
		
		// Kept in a field so onDestroy can cancel its notification.
		downLoadSoftUpdate=new UpdateManager(this); 
		downLoadSoftUpdate.checkVersionThread(true);
	}
	public UpdateManager downLoadSoftUpdate;
	
	@Override
	public void init() {
		super.init();
		recLayout = this.findViewById(R.id.rec_layout);
		classificationLayout = this.findViewById(R.id.classification_layout);
		liveLayout = this.findViewById(R.id.live_layout);
		settingLayout = this.findViewById(R.id.setting_layout);

		emptyText = (TextView) this.findViewById(R.id.nullText);

		recImage = (ImageView) this.findViewById(R.id.rec_image);
		classificationImage = (ImageView) this.findViewById(R.id.classification_image);
		liveImage = (ImageView) this.findViewById(R.id.live_image);
		settingImage = (ImageView) this.findViewById(R.id.setting_image);

		titleText = (TextView) this.findViewById(R.id.titleName);
		obvivexLogo = (ImageView) this.findViewById(R.id.obvivexTv);

		historyButton = (ImageButton) this.findViewById(R.id.homeHistoryBtn);
		searchInput = (EditText)this.findViewById(R.id.homeSearchBtn);
		dphdButton = (ImageButton)this.findViewById(R.id.homeDphdBtn);
		searchLayout = (RelativeLayout)this.findViewById(R.id.homeSearchBtnLayout);
	}
	private EditText searchInput;


	
	
	private long lastCollectTime;
	String collectUpdateFlag;
	
	/**
	 * Created with the activity; it receives the exit timer message and the collection-update
	 * messages 0 and 1.
	 */
	Handler handler = new HomeMessageHandler(this);

	
	
	@Override
	protected void onDestroy() {// 销毁
		super.onDestroy();
		LogUtil.e("aaa", "wo lai le ");
		
		downLoadSoftUpdate.CancelNotification();
		
		// Only a task that is still running and not already cancelled is cancelled, with
		// interruption allowed; the field is cleared either way.
		if(collectTask!=null&&(collectTask.getStatus()!=AsyncTask.Status.FINISHED&&(!collectTask.isCancelled()))){
			collectTask.cancel(true);
		}
		collectTask = null;
		
		
		disXmppConnect(true);
		 unregisterNetworkReceiver();// 注销广播

		UpnpManager.getInstance(HomeActivity.this).unBindDLNAService();
		// Ends the whole process, so this must stay the last step; nothing placed after it would
		// run.
		System.exit(0);
	}
	
	private static final int EXIT_WHAT = 0x2;
	volatile boolean exitPending = false;
	private static final int EXIT_DELAY_MS = 2000;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event counts, so the repeats of a held key do not trigger an exit.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
	

			// A second press while the exit is pending tells the download service to exit with the
			// "exit" id, asks AppManager to exit the app and cancels the toast.
			if (exitPending) {

				Intent intent = new Intent();
				intent.setAction("com.obvivex.download.service");
				intent.putExtra("id", "exit");
				startService(intent);

				AppManager.getAppManager().AppExit(this);
				AppUiUtil.ToastCancel();

			} else {
				// The first press arms exitPending and posts EXIT_WHAT to the handler after
				// EXIT_DELAY_MS (2000 ms).
				exitPending = true;
				handler.sendEmptyMessageDelayed(EXIT_WHAT, EXIT_DELAY_MS);
				if(xmppConnection!=null){
					// Also sends an XMPP "remote_unbind_dst" message naming this user to the
					// device stored under "bind_device".
					String message  =  "{\"msgType\":\"remote_unbind_dst\",\"remote_username_dst\":\""
							+XmppConnection.getUserName(this)+"\"}";
					xmppConnection.sendMessage(AppPreferences.getSharedPreferences(this, "bind_device"),message);
				}
				AppUiUtil.ToastTextShort("再按一次将退出星河视频");
			}
		}
		// Returns false for every key without calling the superclass handler.
		return false;
	}

	
	private OkHttpClient httpClient;
	ContextListener imageCallback;
	
	
	private XmppTask collectTask;
	protected void checkCollectUpdate(VideoBasePageInfo pageInfo) {
		// A null page, a null list or an empty list leaves nothing to check.
		if(pageInfo!=null){
			
			System.out.println("444.开始解析个人收藏的数据---------");
			ArrayList<VideoBaseInfo> info=pageInfo.getVideoBaseInfo();
			if(info==null||info.size()==0){
				return;
			}else{
				for(VideoBaseInfo v:info){
					if(v!=null){
						System.out.println("收藏的视频id："+v.videoId);
						// A plain substring test: a collected video counts as updated when its id
						// occurs anywhere inside updateTvName, which parseUpdateJson must have
						// set. The first match stores "yes" under "collectupdate", sends message 1
						// and stops the loop.
						if(updateTvName.contains(v.videoId)){
							collectUpdateFlag="yes";
							AppPreferences.setSharedPreferences(getApplicationContext(), "collectupdate", collectUpdateFlag);
							System.out.println("------有更新！-----");
							handler.sendEmptyMessage(1);
							return;
						}
					}
				}
			}	
		}
	}


	private String updateTvName;
	Notification notification;
	/**
	 * Expects {"obvivex":{"list":[{"tv":...,"updateTime":...}]}} and reads only the first list
	 * entry. hasUpdate is true when updateTime differs from the stored "lastupdatetime", which is
	 * then overwritten. Message 0 is sent in both cases. Malformed JSON only prints the stack
	 * trace and sends nothing.
	 */
	protected void parseUpdateJson(String result) {
		try {
			JSONObject json=new JSONObject(result);
			JSONObject kakeJson=json.getJSONObject("obvivex");
			JSONArray array=kakeJson.getJSONArray("list");
			// An empty list makes getJSONObject(0) throw JSONException, so the catch below runs
			// and no message is sent.
			json=array.getJSONObject(0);
			updateTvName=json.getString("tv");
			System.out.println("----HomeActivity----111.获取有更新的剧集："+updateTvName);
			String serUpdateTime=json.getString("updateTime");
			String preUpdateTime=AppPreferences.getSharedPreferences(getApplicationContext(), "lastupdatetime");
			System.out.println("222.当前："+serUpdateTime+"-----上次："+preUpdateTime);
			// The times are compared as strings. For example, server "t2" against stored "t1" sets
			// hasUpdate true and stores "t2", so a later call with "t2" yields false.
			if(!serUpdateTime.equals(preUpdateTime)){
				AppPreferences.setSharedPreferences(getApplicationContext(), "lastupdatetime", serUpdateTime);
				hasUpdate=true;
			}else{
				hasUpdate=false;
			}
			// Sent only after hasUpdate is assigned, so a handler reading it sees this call's
			// result.
			handler.sendEmptyMessage(0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	boolean hasUpdate;

	protected void fetchCollectData() {
		// The current time is passed with the request, together with "collect" and "all"; the
		// reply goes to HomeDataCallback.
		long time = System.currentTimeMillis();
		String tokenString=AppPreferences.getSharedPreferences(HomeActivity.this, "token");
		System.out.println("333.获取个人收藏数据----");
		BehavioralHistoryTask task=new BehavioralHistoryTask(getApplicationContext(), tokenString, "1",
				"50","collect","all", time, new HomeDataCallback(this));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Re-read on every resume, so a path changed on another screen reaches the static
		// AppPreferences.path.
		AppPreferences.path= AppPreferences.getSharedPreferences(this, "movie_path");
	}
	
	
	private Handler collectHandler = new HomeXmppHandler(this);
}
