/*
 * Builds the personal settings menu and runs two background flows from it: a check for updated
 * series, and the TV binding dialog. Each resume fills the header from the cached user info and
 * starts checkUpdate. The response is parsed on the OkHttp callback thread, which sets needRefresh
 * and posts code 0 to uiHandler. That handler may fetch the collection, and checkUpdatedVideos
 * then posts code 2 if a collected video is in the updated list. onCreateView must run before
 * onActivityCreated, which attaches click listeners and the broadcast receiver to the views found
 * earlier.
 */
package com.obvivex.video.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dialog.BindTvDialog;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.BehavioralHistoryTask;
import com.obvivex.video.util.lib.ChannelUtils;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.LocalMediaLoader;
import com.obvivex.video.utils.HttpConnector;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingFragment extends Fragment {

	private RelativeLayout topTitleLayout,recentLayout,loveLayout,myFriendLayout,
	myRecLayout,friendRecLayout,obvivexFlyScreenLayout,dphdLayout,localMediaLayout,setUpLayout,
	personalBackLayout,appRecLayout,downloadLayout,activitiesLayout,
	bindingTvLayout;
	
	TextView welcomeText;
	private ImageView updateIcon;
	private ImageView avatarImage;
	private TextView registerText;

	private RelativeLayout myBookingLayout;
	/**
	 * These are the what codes for bindHandler. BindTvMessageHandler switches on them, and
	 * BindReceiver and DeviceListener post them.
	 */
	public static final int BIND_TV_SUCCESS = 256;
	public static final int BIND_TV_FAILURE = 512;
	public static final int BIND_TV_REPEAT = 768;
	public static final int BIND_TV_UNBIND = 1024;
	public static final int BIND_TV = 1280;
	public static final int BIND_TV_OFFLINE = 1536;
	public static final int BIND_NET_ERROR = 1792;

	/**
	 * Set through setObvivexXmppConnectioned and read by BindTvMessageHandler. While it is null,
	 * BIND_TV messages send nothing.
	 */
	com.obvivex.xmpp.XmppConnection xmppManager;
	BindTvDialog bindTvDialog;
	
	private final int valueOne=1;
	private final int valueZero=0;
	private final int valueTwo=2;
	/**
	 * Written by parseUpdateResponse and read by SettingMessageHandler when it handles code 0.
	 */
	boolean needRefresh=false;
	/**
	 * Filled from the response's "tv" field and searched as one string by checkUpdatedVideos, so a
	 * response must be parsed before a collection page arrives.
	 */
	private String updatedTvIds;
	View rootView;
	
	/**
	 * Starts a BehavioralHistoryTask with the stored token and the "collect" type on the full task
	 * executor. Its result comes back through CollectionDataCallback to checkUpdatedVideos.
	 */
	final void fetchCollection() {
		long currentTime = System.currentTimeMillis();
		String currentToken = AppPreferences.getSharedPreferences(getActivity(), "token");
		System.out.println("获取个人收藏的数据");
		new BehavioralHistoryTask(getActivity(), currentToken,
				"1", "50", "collect", "all", currentTime,
				new CollectionDataCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	// Asks the server which series have new episodes.
	private void checkUpdate() {
		String url = "http://api2.tvsite.example/api/v1/edit/video/updating.json?appKey=YOUR_APP_KEY&appScrect=YOUR_APP_SECRET";
		// enqueue runs the request asynchronously and hands the response to UpdateCheckCallback2,
		// so nothing here waits for it.
		new OkHttpClient().newCall(new Request.Builder().url(HttpConnector.serverUrl(url)).build()).enqueue(new UpdateCheckCallback2(this));
	}

	/**
	 * Any value other than "yes", including null, hides the icon.
	 */
	final void showUpdateIcon(String flag) {
		if("yes".equals(flag)) {
			updateIcon.setVisibility(View.VISIBLE);
		} else {
			updateIcon.setVisibility(View.GONE);
		}
	}
	
	private void initAppContext() {
		LocalMediaLoader.getInstance(0).setContext(getActivity());
	}
	
	private void initViews(){
		bindTvDialog = new BindTvDialog(getActivity(),
				R.style.CustomDialogStyle);
		bindTvDialog
				.setOnBackDeviceImpl(new DeviceListener(this));
	    topTitleLayout=(RelativeLayout)rootView.findViewById(R.id.setTopTitle);
	    recentLayout=(RelativeLayout)rootView.findViewById(R.id.setRecentLayout);
	    loveLayout=(RelativeLayout)rootView.findViewById(R.id.setLoveLayout);
	    myRecLayout=(RelativeLayout)rootView.findViewById(R.id.setMyRecLayout);
	    friendRecLayout=(RelativeLayout)rootView.findViewById(R.id.setFriendRecLayout);
	    myFriendLayout=(RelativeLayout)rootView.findViewById(R.id.setMyFriendLayout);
	    obvivexFlyScreenLayout=(RelativeLayout)rootView.findViewById(R.id.setObvivexFlyScreenLayout);
	    bindingTvLayout=(RelativeLayout)rootView.findViewById(R.id.setBindingTVLayout);
	    dphdLayout=(RelativeLayout)rootView.findViewById(R.id.setDphdLayout);
	    localMediaLayout=(RelativeLayout)rootView.findViewById(R.id.setLocalMediaLayout);
	    setUpLayout=(RelativeLayout)rootView.findViewById(R.id.setSetUpLayout);
	    personalBackLayout=(RelativeLayout)rootView.findViewById(R.id.setPersonalBack);
	    appRecLayout=(RelativeLayout)rootView.findViewById(R.id.setAppRec);
	    myBookingLayout=(RelativeLayout)rootView.findViewById(R.id.myBookingLayout);
        
	    // Hides the app recommendation entry for two specific channel values. equals is called on
	    // the returned value directly, so that value must not be null.
	    if(ChannelUtils.getChannelMateData(getActivity()).equals("qihu360")||ChannelUtils.getChannelMateData(getActivity()).equals("anzhi")){
	    	appRecLayout.setVisibility(View.GONE);
	    }
        activitiesLayout=(RelativeLayout)rootView.findViewById(R.id.setActivitiesLayout);
	    welcomeText=(TextView)rootView.findViewById(R.id.obviVexWelcome);
	    registerText=(TextView)rootView.findViewById(R.id.obviVexWelcomeRgister);

		// Html.fromHtml turns the two font tags into two differently coloured spans inside one
		// TextView.
		registerText.setText(Html.fromHtml("<font color=\"#000000\">登录后有更多权限,没有账号？</font><font color=\"#1786ff\">点击注册</font>"));

	    avatarImage=(ImageView)rootView.findViewById(R.id.setPersonalData);
	    downloadLayout=(RelativeLayout)rootView.findViewById(R.id.setDownLoadLayout);
		updateIcon = (ImageView) rootView.findViewById(R.id.collectUpdate);
	}
	
	private void setClickListeners(){
		MenuClickListener menuClickListener=new MenuClickListener(this);
		recentLayout.setOnClickListener(menuClickListener);
		loveLayout.setOnClickListener(menuClickListener);
		downloadLayout.setOnClickListener(menuClickListener);
		myRecLayout.setOnClickListener(menuClickListener);
		friendRecLayout.setOnClickListener(menuClickListener);
		myFriendLayout.setOnClickListener(menuClickListener);
		obvivexFlyScreenLayout.setOnClickListener(menuClickListener);
		dphdLayout.setOnClickListener(menuClickListener);
		localMediaLayout.setOnClickListener(menuClickListener);
		setUpLayout.setOnClickListener(menuClickListener);
		appRecLayout.setOnClickListener(menuClickListener);
		welcomeText.setOnClickListener(menuClickListener);
		registerText.setOnClickListener(menuClickListener);
		avatarImage.setOnClickListener(menuClickListener);
		topTitleLayout.setOnClickListener(menuClickListener);
		personalBackLayout.setOnClickListener(menuClickListener);
		activitiesLayout.setOnClickListener(menuClickListener);
		bindingTvLayout.setOnClickListener(menuClickListener);
		myBookingLayout.setOnClickListener(menuClickListener);
	}
	private void removeBindMessages() {
		if (bindHandler != null) {
			bindHandler.removeMessages(BIND_TV);
			bindHandler.removeMessages(BIND_TV_FAILURE);
			bindHandler.removeMessages(BIND_TV_REPEAT);
			bindHandler.removeMessages(BIND_TV_UNBIND);
			bindHandler.removeMessages(BIND_TV_SUCCESS);
			// valueOne is 1, the code BindTvMessageHandler uses to dismiss the dialog, so a queued
			// dismiss is dropped along with the bind codes.
			bindHandler.removeMessages(valueOne);
		}
	}
	String currentId;
	
	/**
	 * A Handler built without a Looper binds to the constructing thread's looper. This lets
	 * parseUpdateResponse, which runs on a network thread, reach the views through it.
	 */
	Handler uiHandler = new SettingMessageHandler(this);
	
    protected void checkUpdatedVideos(VideoBasePageInfo info) {
        // A null page returns without posting, so the update icon keeps its current state.
        if (info == null) {
			return;
        } 
        
        ArrayList<VideoBaseInfo> videoBaseInfos = info.getVideoBaseInfo();
         
		if (videoBaseInfos != null && videoBaseInfos.size() > 0) {

			for (VideoBaseInfo videoBaseInfo : videoBaseInfos) {
				if (videoBaseInfo == null) {
					continue;
				}
				System.out.println("收藏的视频id："
						+ videoBaseInfo.videoId);
				// contains is a substring test on the whole id string. Example: updatedTvIds
				// "101,205" and a collected video id "205" give true, so code 2 is posted once and
				// the loop stops.
				if(updatedTvIds.contains(videoBaseInfo.videoId)) {
					System.out.println("------有更新！-----");
					uiHandler.sendEmptyMessage(2);
					break;
				} 
			}

		}
	}
    
    String tvUsername = null;
	/**
	 * Expects {"obvivex":{"list":[{"tv":..., "updateTime":...}]}} and reads only the first list
	 * entry. A missing key or an empty list throws JSONException, which is logged. In that case no
	 * message is sent.
	 */
	protected void parseUpdateResponse(String str) {
		try {
			
			JSONObject json = new JSONObject(str);
			JSONObject obvivexJsonObject = json.getJSONObject("obvivex");
			JSONArray listArray = obvivexJsonObject.getJSONArray("list");
			JSONObject obj = listArray.getJSONObject(0);
			updatedTvIds = obj.getString("tv");
			System.out.println("111.获取有更新的剧集：" + updatedTvIds);
			
			String currentUpdateTime = obj.getString("updateTime");
			String lastUpdateTime = AppPreferences.getSharedPreferences(getActivity(), "lastupdatetime");
			System.out.println("222.当前：" + currentUpdateTime + "-----上次：" + lastUpdateTime);
            
			currentId = AppPreferences.getSharedPreferences(getActivity(), "currentid");
			
			// Same update as last time: refresh only if the current account has not checked it yet
			if(currentUpdateTime.equals(lastUpdateTime)) {
				String defaultAccount = AppPreferences.getSharedPreferences(getActivity(), "defaultaccount");
				String myaccount = AppPreferences.getSharedPreferences(getActivity(), "myaccount");
				System.out.println(defaultAccount + "当前账号：" + currentId + "---" + myaccount);
				// Same stored update time: refresh when both defaultaccount and currentid are
				// empty, or when myaccount is empty and currentid is set, and otherwise do not.
				// Example: currentid "42" and myaccount "" match the second branch, so needRefresh
				// is true.
				if(TextUtils.isEmpty(defaultAccount) && TextUtils.isEmpty(currentId)) {
					needRefresh = true;
				} else if(TextUtils.isEmpty(myaccount) && !TextUtils.isEmpty(currentId)) {
					needRefresh = true;
				} else {
					needRefresh = false;
				}
				
			} else {
				// The new update time is saved and both account markers are cleared, so the next
				// response with this same time goes through the branch above.
				AppPreferences.setSharedPreferences(getActivity(), "lastupdatetime", currentUpdateTime);
				AppPreferences.setSharedPreferences(getActivity(), "defaultaccount", "");
				AppPreferences.setSharedPreferences(getActivity(), "myaccount", "");
				needRefresh = true;
			}
			// Code 0 is posted on both branches, and the handler then either fetches the
			// collection or hides the update icon.
			uiHandler.sendEmptyMessage(0);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Also bound to the constructing thread's looper. BindTvMessageHandler posts its own delayed
	 * failures and dismissals back to this same handler.
	 */
	Handler bindHandler = new BindTvMessageHandler(this);
	
    private BindReceiver receiver;
    
    /**
     * Any earlier receiver is unregistered first, so repeated calls leave just one receiver
     * listening for the "com.obvivex.video.KANKEXMPP" action.
     */
    private void setLocalBroadcastReg(){
    	LocalBroadcastManager instance = LocalBroadcastManager.getInstance(
				getActivity());
		if (receiver != null) {
			instance.unregisterReceiver(receiver);
		}
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.obvivex.video.KANKEXMPP");
		receiver = new BindReceiver(this);
		instance.registerReceiver(receiver, intentFilter);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    	// Runs after onCreateView, so the views found by initViews exist when listeners are
    	// attached.
    	setClickListeners();
    	setLocalBroadcastReg();
    }
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.setting_layout, null);
		initViews();
		initAppContext();
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		// Queued bind messages are dropped before the receiver is unregistered and cleared.
		removeBindMessages();
		if (receiver != null) {
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
			receiver = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Only a stored "user_or_device" value changes the header. With "1" and a non-empty
		// userInfoCache, the cached "user_info" fills it. Any other stored value restores the
		// guest header, and null leaves the header as it was.
		if(AppPreferences.getSharedPreferences(getActivity(), "user_or_device")!=null){
			String judges=AppPreferences.getSharedPreferences(getActivity(), "user_or_device");
			if(judges.equals("1")){
				String userNName="";
				if(AppPreferences.userInfoCache!=null&&AppPreferences.userInfoCache.size()>0){
					userNName=AppPreferences.userInfoCache.get("user_info").getUsername();
				// A null or empty username falls back to the user id.
				if((userNName==null||userNName.equals(""))){
					userNName=AppPreferences.userInfoCache.get("user_info").getUserId();
				}
				welcomeText.setText((userNName==null)?"":userNName);
				registerText.setVisibility(View.GONE);
				personalBackLayout.setVisibility(View.GONE);
				String imageUrl=AppPreferences.userInfoCache.get("user_info").getAvatarImgLink();
				// A null avatar link or either default avatar image becomes an empty path.
				if((imageUrl==null)||(imageUrl.equals("http://www.tvsite.example/avatarImage/id_pic_mid.gif"))||(imageUrl.equals("http://client.tvsite.example/avatarImage/id_pic_mid.gif"))){
				    imageUrl="";
			       }
				// The client host prefix is stripped, leaving only the path.
				if(imageUrl.contains("http://client.tvsite.example")){
					imageUrl=imageUrl.replace("http://client.tvsite.example", "");
				}
				// A getSex value of "false" picks one placeholder drawable, and any other value
				// picks the other. The random query suffix makes the URL differ on each resume, so
				// a cache keyed by URL is not reused.
				if(AppPreferences.userInfoCache.get("user_info").getSex().equals("false")){
						ImageLoader2.setRouteDisplayImager(R.drawable.photo_gril_bg, avatarImage,imageUrl+"?r="+Math.random(),true);
					}else{
						ImageLoader2.setRouteDisplayImager(R.drawable.photo_boy_bg, avatarImage,imageUrl+"?r="+Math.random(),true);
					}
				}
			}else{
				registerText.setVisibility(View.VISIBLE);
				personalBackLayout.setVisibility(View.VISIBLE);
				welcomeText.setText(getResources().getString(R.string.obvivex_welcome));
				avatarImage.setImageResource(R.drawable.title_head_portrait);
			}
		}
		// The update check runs on every resume, whatever the login state.
		checkUpdate();
	}

	public void setObvivexXmppConnectioned(
			com.obvivex.xmpp.XmppConnection manageXmppConnect) {
		this.xmppManager = manageXmppConnect;
	}
}
