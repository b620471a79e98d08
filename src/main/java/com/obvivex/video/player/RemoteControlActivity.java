/*
 * A DLNA remote-control screen that drives media renderers through a Cling UPnP service. onCreate
 * reads intent extras into static and instance fields, builds the JSON play parameters in
 * remoteParams, binds views and listeners, and then binds the UPnP service through
 * DlnaServiceConnection. playOnRenderers and controlRenderers walk the shared DLNA device set and
 * take each MediaRenderer's AVTransport and RenderingControl services. For one manufacturer they
 * send remoteParams as a custom command; otherwise they queue a runnable on a single-thread pool.
 * Each send method first checks that the needed UPnP action exists, calls resetRenderer if it does
 * not, and otherwise executes a callback task on the control point.
 */
package com.obvivex.video.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.dlna.ObviVexTVUpnpService;
import com.obvivex.video.hd.HDvideoUtil;
import com.obvivex.video.meta.HDVideo;
import com.obvivex.video.meta.Html5Info;
import com.obvivex.video.meta.MyDevice;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.utils.AttriExtractor;
import com.obvivex.video.utils.Html5Util;
import com.obvivex.video.utils.PrefConfig;
import com.obvivex.video.utils.UIController;

import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.message.header.UDNHeader;
import org.teleal.cling.model.meta.Action;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.UDAServiceId;
import org.teleal.cling.support.contentdirectory.DIDLParser;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.item.VideoItem;
import org.teleal.common.util.MimeType;

public class RemoteControlActivity extends Activity {
	/**
	 * Public static, so the current video identity outlives the instance and other classes can
	 * read it; readIntentExtras overwrites these on every creation.
	 */
	public static String classId;
	public static String playerId;
	public static String videoId;
	public static String title;
	public static String subTitle;
	String videoSource;
	
	/**
	 * Holds the last non-empty definition list, which bindViews falls back to when a freshly
	 * parsed list is empty.
	 */
	private static ArrayList<String> highSelections = new ArrayList<String>();
	volatile static boolean playing = false;
	
	/**
	 * Key names given to sendKeyCommand, which turns each into a UPnP query on the renderer; names
	 * it does not match produce no action.
	 */
	static String keyUp = "Up";
	static String keyDown = "Down";
	static String keyCenter = "Center";
	static String keyLeft = "Left";
	static String keyRight = "Right";
	private static String keyHome = "Home";
	static String keyMute = "Mute";
	static String keyBack = "Back";
	static String keyMenu = "Menu";
	private static String keyF1 = "F1";
	private static String keyF2 = "F2";
	private static String keyF3 = "F3";
	private static String keyF4 = "F4";
	static String keyVolUp = "VolUp";
	private static String keyVol = "Vol";
	static String keyVolDown = "VolDown";
	
	/**
	 * Renderer state kept as strings, starting at "0", and volatile so every thread sees the
	 * latest write.
	 */
	volatile static String lastPosition = "0";
	volatile static String lastDuration = "0";
	volatile static String lastVolume = "0";
	volatile static String lastMute = "0";
	
	private static String keySeek = "Seek";
	/**
	 * -1 means no seek position has been chosen yet; bindControlViews keeps an earlier value for
	 * controlled sessions.
	 */
	private static int defaultSeekProgress = -1;
	
	/**
	 * Static, so RefreshDevicesTask runs are serialised across all instances of this activity.
	 */
	static Executor singleExecutor = Executors.newSingleThreadExecutor();
	
	private RelativeLayout commentPanel;
	private RelativeLayout commentMask;
	private ImageButton commentClose;
	ListView commentList;
	LinearLayout commentListLayout;
	EditText commentInput;
	Button commentSend;
	TextView commentCount;
	TextView commentTitle;
	LinearLayout qualityLayout;
	RelativeLayout episodeRoot;
	ImageButton episodeClose;
	ListView episodeListView;
	GridView episodeGrid;
	GridView episodeGrid2;
	RelativeLayout episodePanel;
	LinearLayout episodeSelectLayout;
	HorizontalScrollView episodeScroll;
	LinearLayout episodeContainer;
	
	TeleAdapter teleAdapter;
	EpisodesSelectAdapter episodesAdapter;
	AudioManager audioManager;
	float touchDownX;
	float touchDownY;
	
	
	String onliveFlag;
	String html5Flag;
	String definition;
	String fromSource;
	String dmsUrl; 
	String videoUrl = "";
	String html5Url;
	String percent;
	String curSubLinkCount;
	String pendingText = "";
	
	/**
	 * Current episode number, parsed from the intent or restored from RCStatic; 0 when neither
	 * gives a value.
	 */
	int episode  = 0;
	int episodeCount;
	/**
	 * Page of 60 episodes currently shown; selectEpisodeItem only marks items on this page.
	 */
	int pageIndex = 0;
	/**
	 * Page labels such as "1-60", filled by buildEpisodeRanges.
	 */
	List<String> episodeRanges;
	List<VideoExpendInfo> episodeInfos;
	private ThreadPoolExecutor threadPool;
	/**
	 * Comes from the "controled" extra; when true, episode and subtitle are restored from RCStatic
	 * instead of being saved to it.
	 */
	private boolean controlled;
	private VideoBasicInfo videoBasicInfo;
	List<VideoExpendInfo> episodeList = null;
	private SQLiteUtil settingsDb;
	
	Toast toast;
	private Button btnForward;
	private Button btnBackward;
	private Button btnPlayPause;
	private Button btnStop;
	private Button btnNext;
	SeekBar seekBar;
	TextView totalTimeView;
	private Button btnSpeed;
	private Button btnSubtitle;
	private Button btnRewind;
	TextView currentTimeView;
	private Button btnFastForward;
	private Button btnLock;
	private LinearLayout controlLayout;
	private LinearLayout playLayout;
	private LinearLayout upLayout;
	private LinearLayout downLayout;
	private LinearLayout leftLayout;
	private LinearLayout rightLayout;
	private LinearLayout centerLayout;
	private Button btnHome;
	private Button btnBack;
	private Button btnMenu;
	private Button btnMuteView;
	private Button btnVolumeView;
	private Button btnMuteControl;
	private Button btnVolumeUp;
	private Button btnVolumeDown;
	private TextView titleView;
	private Button btnEpisodes;
	LinearLayout seekLayout;	//播放控制界面
	LinearLayout volumeLayout;
	private LinearLayout loadingLayout;
	TextView highTextView;
	TextView normalTextView;
	TextView superTextView;
	Button btnDefinition;
	LinearLayout titleLayout;
	/**
	 * Definition label that pickStreamUrl looks for in the parsed definition list.
	 */
	String defaultDefinition = "高清";
	
	OnliveInfo onliveInfo;
	String[] highQualityNames;
	/**
	 * Static map, replaced with an empty one on every onCreate.
	 */
	private static HashMap<String, ActionCallback> actionCallbacks;
	/**
	 * Static so BrowseRegistryListener can share the same database helper and saved device list.
	 */
	static SQLiteUtil sqLiteUtil ;
	static HashSet<MyDevice> myDevices;
	private Queue<String> pendingUrls = new LinkedList<String>();//用于在混杂的视频链接中过滤出可用链接
	/**
	 * JSON parameters sent to renderers. readIntentExtras replaces it with a fresh object, and an
	 * empty object ("{}") means nothing is sent.
	 */
	JSONObject remoteParams = new JSONObject();//远程遥控参数
	private Context context = this;
	private ServiceId obviVexTvId = new UDAServiceId("ObviVexTV");
	ServiceId avTransportId = new UDAServiceId("AVTransport");
	ServiceId renderingControlId = new UDAServiceId("RenderingControl");
	AndroidUpnpService upnpService;
	/**
	 * Removed from the registry in onDestroy when the service is connected.
	 */
	BrowseRegistryListener registryListener = new BrowseRegistryListener(this);
	
	/**
	 * Set by playOnRenderers and controlRenderers to the services of the last MediaRenderer
	 * visited, and set to null by resetRenderer.
	 */
	volatile Service mediaRendererService;
	volatile Service renderingService;
	
	Activity activity = this;
	volatile boolean paused = false;
	private ServiceConnection connection = new DlnaServiceConnection(RemoteControlActivity.this);
	
	volatile boolean connected = false;
	
	
	/**
	 * Monitor for threads waiting until unlocked becomes true again.
	 */
	Object lockObject = new Object();
	
	volatile boolean unlocked = true;
	
	public void lock(){
		unlocked = false;
	}
	public void unlock(){
		// The flag is set before notifyAll, so a woken waiter sees true.
		unlocked = true;
		synchronized (lockObject) {
			lockObject.notifyAll();
		}
	}
	
	static String getKeyHome() {
		return keyHome;
	}
	
	static String getKeySeek() {
		return keySeek;
	}
	
	/**
	 * These static bridges let other classes in the package call private members of a given
	 * instance.
	 */
	static void callPlayFeedback(RemoteControlActivity activity) {
		activity.playFeedback();
	}
	
	static boolean isControlled(RemoteControlActivity activity) {
		return activity.controlled;
	}
	
	static void callFetchMediaInfo(RemoteControlActivity activity) {
		activity.fetchMediaInfo();
	}
	
	static void callFetchPositionInfo(RemoteControlActivity activity) {
		activity.fetchPositionInfo();
	}
	
	static void callScheduleRefresh(RemoteControlActivity activity) {
		activity.scheduleRefresh();
	}
	
	static void callBuildEpisodeRanges(RemoteControlActivity activity, List list) {
		activity.buildEpisodeRanges(list);
	}
	
	static void callSelectEpisodeItem(RemoteControlActivity activity, int episodeValue, boolean selected) {
		activity.selectEpisodeItem(episodeValue, selected);
	}
	
	static void callBindEpisodeViews(RemoteControlActivity activity) {
		activity.bindEpisodeViews();
	}
	
	static RelativeLayout getCommentPanel(RemoteControlActivity activity) {
		return activity.commentPanel;
	}
	
	private static void noOp(){}
	private static void doNothing(){}
	
	boolean active = true;
	/**
	 * Reads the vibration and sound preferences on each call; any exception is printed and
	 * swallowed, so feedback failures never reach the caller.
	 */
	private void playFeedback(){//支持震动和提示音
		 try {
			 
			 if(PrefConfig.getBooleanPreferences(this.getString(R.string.kk_config_vibrator))){
				 Vibrator vibrator = (Vibrator) ObvivexTVApp.getApplication().getSystemService(Context.VIBRATOR_SERVICE);  
				 // Vibrator pattern values are off/on/off durations in milliseconds: start at
				 // once, vibrate 200 ms, then pause 1000 ms.
				 long[] pattern = {0,200,1000};   // 停止 开启 停止  
				 vibrator.vibrate(pattern,-1);           //-1表示不重复  
			 }
			 
			 if(PrefConfig.getBooleanPreferences(this.getString(R.string.kk_config_sound))){
				 // The pop sound is played at the current music-stream volume.
				 int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				 SoundPlayer.getInstance().play(SoundPlayer.POP_UP, streamVolume);//播放提示音
			 }
			 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Callers invoke this when the renderer lacks an expected action, and it needs
	 * mediaRendererService to be non-null. It clears the whole DLNA set and removes the renderer's
	 * device from the registry. When that removal succeeds, it searches again by the same UDN so
	 * the device can be rediscovered.
	 */
	final void resetRenderer(){
		DlnaManager.removeAllDlnaDevices();
		if(upnpService.getRegistry().removeDevice(mediaRendererService.getDevice().getIdentity().getUdn())){
			upnpService.getControlPoint().search(new UDNHeader(mediaRendererService.getDevice().getIdentity().getUdn()));
        }
		mediaRendererService = null;
    }
	
	private void fetchMediaInfo(){
		// With no renderer selected, nothing is queried.
		if (mediaRendererService != null){
			Action getMediaInfoAction = mediaRendererService.getAction("GetMediaInfo");
			if (getMediaInfoAction == null){
				resetRenderer();
				return;
			}
			
			GetMediaInfoTask getMediaInfoCallback = new GetMediaInfoTask(RemoteControlActivity.this,mediaRendererService);
			
			upnpService.getControlPoint().execute(getMediaInfoCallback);
		}
	}
	
	private void scheduleRefresh(){
		// Queued on the static single-thread executor, so refreshes never overlap.
		singleExecutor.execute(new RefreshDevicesTask(RemoteControlActivity.this));
	}
	
	/**
	 * Mirrors fetchMediaInfo, but queries GetPositionInfo through GetPositionInfoTask.
	 */
	private void fetchPositionInfo(){//获取播放进度信息
		if (mediaRendererService != null){
			Action getPositionInfoAction = mediaRendererService.getAction("GetPositionInfo");
			if (getPositionInfoAction == null){
				resetRenderer();
				return;
			}
			
			GetPositionInfoTask task = new GetPositionInfoTask(RemoteControlActivity.this, mediaRendererService);
			
			upnpService.getControlPoint().execute(task);
		}
	}
	
	/**
	 * 在当前页中选中指定的集数
	 */
	private void selectEpisodeItem(int episodeValue,boolean selected){
		// Example: episode 125 gives page 125/60 = 2 and index 125%60 = 5, so the item is marked
		// only while page 2 is shown.
		int index = episodeValue%60;
		if(episodeValue/60==pageIndex){
			episodesAdapter.setSelectedFlags(index, selected);
		}
	}
	
	/**
	 * Needs the "onliveInfo" extra to be present, since it is used right away. remoteParams is
	 * filled only in "dlna" bind mode, with msgType "live".
	 */
	private void readOnliveExtras(Intent intent){
		remoteParams = new JSONObject();//创建实例
					
		boolean flash = intent.getBooleanExtra("flash", false);
		onliveInfo = (OnliveInfo) intent.getSerializableExtra("onliveInfo");
		int position = intent.getIntExtra("onlivePosition", 0);
		boolean isDemanding = intent.getBooleanExtra("isDemanding", false);
		int curOnliveUrlPosition = intent.getIntExtra("curOnliveUrlPosition", 0);
		onliveInfo.setCurOnliveUrlPosition(curOnliveUrlPosition);
		
		title = onliveInfo.getZhName();
		// Copying the title into RCStatic marks the session as title-only for readIntentExtras,
		// bindViews and updateTitle.
		RCStatic.title = title;
		if("dlna".equals(DlnaManager.remoteBindType)){
    		try {
    			String deviceId = AttriExtractor.getDeviceId(activity.getApplicationContext());
    			remoteParams.put("clientId", deviceId);
    			remoteParams.put("bundleType", DlnaManager.remoteBindType);
    			remoteParams.put("sendType", DlnaManager.remoteBindType);
    			remoteParams.put("msgType", "live");
    			remoteParams.put("listUrl", onliveInfo.getHeadUrl());
    			remoteParams.put("m3u8", onliveInfo.getUrl());
    			remoteParams.put("list", onliveInfo.getEpgList());
    			remoteParams.put("type", onliveInfo.getType());
    			// The channel name is URL-encoded with the single-argument encoder, which uses the
    			// platform default charset.
    			remoteParams.put("zh_name", URLEncoder.encode(onliveInfo.getZhName()));
    			remoteParams.put("flash", flash);
    			remoteParams.put("parm1", String.valueOf(position));
    			remoteParams.put("curOnliveUrlPosition", curOnliveUrlPosition);
    			// Flash playback sends the flash URL and channel; otherwise the plain stream URL
    			// is sent.
    			if(flash){
    				remoteParams.put("url", onliveInfo.getmFlashUrl());
    				remoteParams.put("channel", onliveInfo.getmFlashChannel());
    			}else{
    				remoteParams.put("url", onliveInfo.getUrl());
    			}
    			
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    	}
	}
	
	/**
	 * 按每页60集生成分集区间，并取出第一页的分集数据
	 */
	private void buildEpisodeRanges(List list){
		// Splits the episode list into pages of 60 and copies the first page into episodeInfos.
		// The local variable episode hides the field and counts pages, so the current episode is
		// untouched. Example: 125 episodes gives remainder 5 and 3 pages, "1-60", "61-120" and
		// "121-125". Example: 120 episodes gives 2 pages and no short last page. Example: 45
		// episodes gives "1-45" with all 45 copied.
		if(episodeInfos == null){
			episodeInfos = new ArrayList<VideoExpendInfo>();
		}
		episodeInfos.clear();
		if(episodeRanges==null){
			episodeRanges = new ArrayList<String>();
		}
		episodeRanges.clear();
		
			episodeCount = list.size();//获得总集数
			int remainder = episodeCount%60;//余数
			int episode = episodeCount/60;//分页数
			
				if(remainder!=0){
					episode = episode + 1;
					for(int i=0;i<episode;i++){
						String str="";
						if(i==episode-1){
							str = (i*60+1)+"-"+(i*60+remainder);
						}else{
							str = (i*60+1)+"-"+(60*(i+1));
						}
						episodeRanges.add(str);
					}
				}else{
					for(int i=0;i<episode;i++){
						String str = (i*60+1)+"-"+(60*(i+1));
						episodeRanges.add(str);
					}
				}
					
			// Several pages copy only the first 60 items; a single page copies every item.
			if(episode>1){
				episodeInfos.addAll(list.subList(0, 60));
			}else{
				episodeInfos.addAll(list.subList(0, episodeCount));
			}
		
	}
	
	static Html5Info parseHtml5Info(String html5Json){
		return Html5Util.setHtml5Json(html5Json);
	}
	
	/**
	 * Returns one playable URL from parsed HTML5 data, or "" if none is found. definitionIndex is
	 * the position of defaultDefinition in the definition list, or -1. For example, ["标清","高清"]
	 * gives 1, and then the URL at index 1 of the chosen list is used. The iPhone list is
	 * preferred. Failing that, the mLink list gives linkUrl and the segment lists give a first
	 * segment. A non-empty linkUrl always beats the segment URL.
	 */
	final String pickStreamUrl(Html5Info html5Info){
		String linkUrl = "";
		String segmentUrl;
		ArrayList<String> highList = html5Info.getHigh();//清晰度列表
		int definitionIndex = -1;
		for(String definition : highList){
			if(definition.equals(defaultDefinition)){
				// indexOf returns the first occurrence, which is the position the loop has
				// reached.
				definitionIndex = highList.indexOf(definition);
				break;
			}
		}
		ArrayList<String> iphoneList = html5Info.getIphone();
		ArrayList<String> macLinkList = null;
		ArrayList<ArrayList<String>> linksList = null;
		
		if(!iphoneList.isEmpty()){
			// Every candidate is appended to pendingUrls; when no definition matches, poll takes
			// the queue head, which is the oldest pending URL.
			pendingUrls.addAll(iphoneList);
			if(definitionIndex!=-1){
				linkUrl = iphoneList.get(definitionIndex);
			}else{
				linkUrl = pendingUrls.poll();
			}
			// With the iPhone list used, the result can only be linkUrl or "".
			segmentUrl = "";
		}else{
			macLinkList=html5Info.getmLink();
			if(!macLinkList.isEmpty()){
				pendingUrls.addAll(macLinkList);
				if(definitionIndex!=-1){
					linkUrl = macLinkList.get(definitionIndex);
				}else{
					linkUrl = pendingUrls.poll();
				}
			}
			
			//分段链接列表，取对应清晰度的第一段
			linksList = html5Info.getLinksList();
			// Segment lists are chosen by the same definition index, falling back to the first
			// list when the definition is not found.
			if(!linksList.isEmpty()){
				if(definitionIndex!=-1){
					ArrayList<String> definitionList = linksList.get(definitionIndex);
					if(!definitionList.isEmpty()){
						pendingUrls.addAll(definitionList);
						segmentUrl = pendingUrls.poll();
					}else{
						segmentUrl = "";
					}
				}else{
					ArrayList<String> firstDefinitionList = linksList.get(0);
					if(!firstDefinitionList.isEmpty()){
						pendingUrls.addAll(firstDefinitionList);
						segmentUrl = pendingUrls.poll();
					}else{
						segmentUrl = "";
					}
				}
			}else{
				segmentUrl = "";
			}
		}
		
		// A non-empty direct link wins; a null segment URL is turned into "" so callers never
		// receive null.
		if(linkUrl != null && !"".equals(linkUrl)){
			segmentUrl = linkUrl;
		}else if(segmentUrl == null || "".equals(segmentUrl)){
			segmentUrl = "";
		}
		return segmentUrl;
	}
	
	/**
	 * In "dlna" bind mode with an empty device set, the device picker is shown instead. The
	 * mediaRendererService and renderingService fields are overwritten for each MediaRenderer, so
	 * with several renderers the last one visited stays selected.
	 */
	final void playOnRenderers(){
		HashSet<Device> deviceSet = DlnaManager.getDlnaDevicesSet();
		if("dlna".equals(DlnaManager.remoteBindType)&&deviceSet.isEmpty()){
			UIController.showDeviceDialog(RemoteControlActivity.this);
		}else{
			for(Device dmrDevice : deviceSet){
		  		String dmrUdn = (dmrDevice).getIdentity().getUdn().getIdentifierString();
		  		final String remoteDeviceType = dmrDevice.getType().getType();
		  		String manufacturer = dmrDevice.getDetails().getManufacturerDetails().getManufacturer();
		  		
		  		// The preference defaults to true, so devices are skipped only after the user
		  		// turns it off. Devices from the one specific manufacturer are never skipped here.
		  		if(!PrefConfig.getBooleanPreferences(getString(R.string.kk_allow_flash), true)){
		  			if(!"Vstartek".equals(manufacturer)){
		  				//不允许使用Flash时跳过该设备
		  				if(toast==null){
		  					toast = new Toast(activity.getApplicationContext());
		  				}
		  				UIController.TextShow(toast, activity.getApplicationContext(), "该版本不支持Flash点播，请到设置中勾选HTML5点播", 48, 0, Color.GREEN);
		  				continue;
		  			}
		  		}
		  		
		  		boolean supportsMediaRenderer = "MediaRenderer".equals(remoteDeviceType);
		  		if(supportsMediaRenderer){
		  			this.mediaRendererService = dmrDevice.findService(avTransportId);
		  			this.renderingService = dmrDevice.findService(renderingControlId);
		  			//要传播放参数给渲染器，方便渲染端取地址播放  dms点播视频除外
		  			if("Vstartek".equals(manufacturer)&&!"dms".equals(fromSource)){
		  				
		  				// "{}" is how an empty JSONObject prints, so nothing is sent when no
		  				// parameters were added.
		  				if(remoteParams!=null && !"".equals(remoteParams.toString()) && !"{}".equals(remoteParams.toString())){
		  					sendStopAndPlayCommand(upnpService, mediaRendererService, remoteParams.toString(), "kanketv/play");
						}
		  				
		  			}else{
		  				// The pool has one worker, so play and control runnables run one at a time
		  				// in submission order.
		  				threadPool.execute(new PlayRunnable(this));
		  			}
					
		  		}
				
			}
		}
	}
	
	/**
	 * Like playOnRenderers, but with no Flash or DMS check. The specific manufacturer receives
	 * remoteParams through SetAVTransportURI and ignores command; other renderers get a
	 * ControlRunnable carrying command.
	 */
	final void controlRenderers(final String command){
		HashSet<Device> deviceSet = DlnaManager.getDlnaDevicesSet();
		if("dlna".equals(DlnaManager.remoteBindType)&&deviceSet.isEmpty()){
			UIController.showDeviceDialog(RemoteControlActivity.this);
		}else{
			for(Device dmrDevice : deviceSet){
			
		  		final String dmrUdn = (dmrDevice).getIdentity().getUdn().getIdentifierString();
		  		final String remoteDeviceType = dmrDevice.getType().getType();
		  		String manufacturer = dmrDevice.getDetails().getManufacturerDetails().getManufacturer();
		  		boolean supportsMediaRenderer = "MediaRenderer".equals(remoteDeviceType);
		  		
		  		
		  		if(supportsMediaRenderer){
		  			this.mediaRendererService = dmrDevice.findService(this.avTransportId);
		  			this.renderingService = dmrDevice.findService(this.renderingControlId);
		  			
		  			if("Vstartek".equals(manufacturer)){
		  				
	  					if(remoteParams!=null && !"".equals(remoteParams.toString()) && !"{}".equals(remoteParams.toString())){
	  						sendControlCommand(upnpService, mediaRendererService, remoteParams.toString(), "kanketv/control");
	  					}
		  				
		  			}else{
		  				threadPool.execute(new ControlRunnable(this, command));
		  			}
		  		}
			}
		}
	}
	
	/**
	 * Reads the launch intent with several early exits. No DLNA device shows the picker and reads
	 * nothing more. A DMS source only stores from and dmsURL. A live stream goes to
	 * readOnliveExtras. Missing RCStatic.videoBasicInfo restores only the title. Otherwise the
	 * video fields are read, the episode is synced with RCStatic, "play" parameters are built in
	 * dlna mode, and the episode list is requested for non-movie classes.
	 */
	private void readIntentExtras(Intent intent){
		onliveFlag = intent.getStringExtra("onlive");
		controlled = intent.getBooleanExtra("controled", false);
		fromSource = intent.getStringExtra("from");
		dmsUrl = intent.getStringExtra("dmsURL");
		remoteParams = new JSONObject();//创建实例
		
		//DLNA模式下没有可用设备时弹出设备选择对话框
		if("dlna".equals(DlnaManager.remoteBindType)&&!controlled){
			DlnaManager.remoteBindType = "dlna";
			HashSet<Device> dlnaDevicesSet = DlnaManager.getDlnaDevicesSet();
			if(dlnaDevicesSet.isEmpty()){
				UIController.showDeviceDialog(activity);
				return;
			}else{
				DlnaManager.remoteBindType = "dlna";
			}
		}
		
		//从DMS点播时只传递DMS地址
		if(PrefConfig.getBooleanPreferences(this.getString(R.string.kk_config_smart_play))||
				PrefConfig.getBooleanPreferences(this.getString(R.string.kk_config_dlna_play), true)){
			if("dms".equals(fromSource)){
				try {
					remoteParams.put("from", "dms");
					remoteParams.put("dmsURL", dmsUrl);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return;
			}
		}
		
		if(PrefConfig.getBooleanPreferences(this.getString(R.string.kk_config_smart_play))||
				PrefConfig.getBooleanPreferences(this.getString(R.string.kk_config_dlna_play), true)){
			if("onlive".equals(onliveFlag)){
				readOnliveExtras(intent);
				return;
			}
		}
		
		videoBasicInfo = RCStatic.videoBasicInfo;
		// With no basic info, a title left in RCStatic is reused. When basic info exists, the
		// title is cleared so the session is no longer treated as title-only.
		if(videoBasicInfo==null){
			if(RCStatic.title!=null){
				title = RCStatic.title;
			}
			return;
		}else{
			RCStatic.title = null;
		}
		
		html5Flag = RCStatic.html5;
		definition = RCStatic.HD;
		
		// HTML5 playback reads the "playId" extra, while the other path reads "playerId"; both
		// fill playerId.
		if("html5".equals(html5Flag)){
			playerId = intent.getStringExtra("playId");
			percent = intent.getStringExtra("percent");
			curSubLinkCount = intent.getStringExtra("curSubLinkCount");
			html5Url = intent.getStringExtra("url");
		}else{
			videoUrl = intent.getStringExtra("videoUrl");
			playerId = intent.getStringExtra("playerId");
		}
		classId = videoBasicInfo.getClassId();
		videoId = videoBasicInfo.getId();
		title = videoBasicInfo.getTitle();
		subTitle = intent.getStringExtra("subTitle");
		videoSource = intent.getStringExtra("videoSource");
		try {
			String episodeValue = intent.getStringExtra("videoEpisode");
			// A missing or non-numeric extra throws NumberFormatException, which is printed, and
			// episode keeps its previous value.
			episode = Integer.parseInt(episodeValue);
		} catch (NumberFormatException e1) {
			e1.printStackTrace();
		}
		
		// Controlled sessions take the episode and subtitle saved by an earlier uncontrolled
		// session, which publishes its own values here.
		if(controlled){
			episode = RCStatic.currentEpisode;
			subTitle = RCStatic.subTitle;
		}else{
			RCStatic.subTitle = subTitle;
			RCStatic.currentEpisode = episode;
		}
		//如果是dlna远程遥控
		if("dlna".equals(DlnaManager.remoteBindType)&&!controlled){
			try {
				String deviceId = AttriExtractor.getDeviceId(activity.getApplicationContext());
				remoteParams.put("clientId", deviceId);
				remoteParams.put("bundleType", DlnaManager.remoteBindType);
				remoteParams.put("sendType", DlnaManager.remoteBindType);
				remoteParams.put("msgType", "play");
				remoteParams.put("videoUrl", videoUrl);
				remoteParams.put("classId", classId);
				remoteParams.put("playerId", playerId);
				remoteParams.put("videoId", videoId);
				remoteParams.put("title", title);
				remoteParams.put("subTitle", subTitle);
				remoteParams.put("videoSource", videoSource);
				remoteParams.put("videoEpisode", episode);
				remoteParams.put("flash", html5Flag);
				remoteParams.put("url", html5Url);
				remoteParams.put("percent", percent);
				remoteParams.put("part", curSubLinkCount);
				remoteParams.put("hd", definition);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Episode lists are requested only for non-"M" classes, non-live sessions and sessions
		// that are not title-only. A missing source defaults to "0", and the result comes back
		// through RemoteExpendUrlCallback.
		if(!"M".equals(classId) && !"onlive".equals(onliveFlag)&&RCStatic.title==null){//电影和直播时不获取分集
			if(videoSource == null){//默认值
				videoSource = "0";
			}
			GetInfoFromServer.getInstance().getExpendUrlList(Integer.parseInt(videoSource), new RemoteExpendUrlCallback(this));
		}
	}
	
	/**
	 * Finds views, then calls loadPlayUrl on the calling thread to learn the available
	 * definitions. An empty parsed list falls back to highSelections, while a non-empty one
	 * replaces it. highQualityNames must already be loaded and hold at least three entries.
	 */
	private void bindViews(){
		controlLayout= (LinearLayout) findViewById(R.id.PlayControl);
		playLayout= (LinearLayout) findViewById(R.id.LinearLayout_Play);
		
		upLayout= (LinearLayout) findViewById(R.id.UpLinearLayout);
		downLayout= (LinearLayout) findViewById(R.id.DownLinearLayout);
		leftLayout= (LinearLayout) findViewById(R.id.LeftLinearLayout);
		rightLayout= (LinearLayout) findViewById(R.id.RightLinearLayout);
		centerLayout= (LinearLayout) findViewById(R.id.CenterLinearLayout);
		
		btnHome= (Button) findViewById(R.id.btnHome);
		btnBack= (Button) findViewById(R.id.btnBack);
		btnMenu= (Button) findViewById(R.id.btnMenu);
		btnMuteView= (Button) findViewById(R.id.btnMuteView);
		btnVolumeView= (Button) findViewById(R.id.btnVolumeView);
		
		volumeLayout = (LinearLayout) findViewById(R.id.VolumeLinearLayout);
		loadingLayout = (LinearLayout) findViewById(R.id.LinearLayoutLoading);

		seekLayout = (LinearLayout) findViewById(R.id.SeekLayout);
		qualityLayout = (LinearLayout) findViewById(R.id.DefinitionLinearLayout);
		titleLayout = (LinearLayout) findViewById(R.id.LinearLayoutTitle);
		titleView= (TextView) findViewById(R.id.textTitle);
		btnEpisodes = (Button) findViewById(R.id.btnEpisodes);
		btnDefinition = (Button) findViewById(R.id.BtnDefinition);
		highTextView = (TextView) findViewById(R.id.DefinitionHigh);
		normalTextView = (TextView) findViewById(R.id.DefinitionNormal);
		superTextView = (TextView) findViewById(R.id.DefinitionSuper);
		
		//更新清晰度可选项
		String playUrl = loadPlayUrl();
		Html5Info html5Info = Html5Util.setHtml5Json(playUrl);
		
		ArrayList<String> selectDefinition = html5Info.getHigh();
		if(selectDefinition.isEmpty()){
			if(highSelections!=null){
				selectDefinition.addAll(highSelections);
			}
		}else{
			highSelections.clear();
			highSelections.addAll(selectDefinition);
		}
		
		int highIndex = selectDefinition.indexOf(highQualityNames[0]);
		int normalIndex = selectDefinition.indexOf(highQualityNames[1]);
		int superIndex = selectDefinition.indexOf(highQualityNames[2]);
		
		// Checks run high, super, normal, so the last present one sets the button text. Example:
		// with all three present the label is highQualityNames[1]; with only high and super
		// present it is highQualityNames[2].
		if(highIndex==-1){
			highTextView.setVisibility(View.GONE);
		}else{
			btnDefinition.setText(highQualityNames[0]);
		}
		if(superIndex==-1){
			superTextView.setVisibility(View.GONE);
		}else{
			btnDefinition.setText(highQualityNames[2]);
		}
		if(normalIndex==-1){
			normalTextView.setVisibility(View.GONE);
		}else{
			btnDefinition.setText(highQualityNames[1]);
		}
		
		btnDefinition.setOnClickListener(new DefinitionClickListener(RemoteControlActivity.this));
		
		updateTitle();
		if(!"onlive".equals(onliveFlag)&&RCStatic.title==null){			
			if("M".equals(classId )){
				btnEpisodes.setVisibility(View.GONE);
			}
			
			// Without basic info, episode selection and playback controls cannot work, so they are
			// hidden.
			if(videoBasicInfo==null){//如果无法取到视频基本信息，则不能显示分集选择按钮和播放控制
				btnEpisodes.setVisibility(View.GONE);
				controlLayout.setVisibility(View.GONE);
				seekLayout.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.GONE);
			}else{
				// If attaching one listener throws, the exception is printed and the listeners
				// after it stay unattached.
				try {
					//Control监听器
					upLayout.setOnClickListener(new PrimaryKeyClickListener(RemoteControlActivity.this));
					downLayout.setOnClickListener(new SecondaryKeyClickListener(RemoteControlActivity.this));
					leftLayout.setOnClickListener(new LeftKeyClickListener(RemoteControlActivity.this));
					rightLayout.setOnClickListener(new SideKeyClickListener(RemoteControlActivity.this));
					centerLayout.setOnClickListener(new SideKeyClickListener(RemoteControlActivity.this));
					btnHome.setOnClickListener(new PrimaryKeyClickListener(RemoteControlActivity.this));
					btnBack.setOnClickListener(new SecondaryKeyClickListener(RemoteControlActivity.this));
					btnMenu.setOnClickListener(new CenterKeyClickListener(RemoteControlActivity.this));
					btnMuteView.setOnClickListener(new SideKeyClickListener(RemoteControlActivity.this));
					btnVolumeView.setOnClickListener(new SideKeyClickListener(RemoteControlActivity.this));
					btnEpisodes.setOnClickListener(new EpisodeButtonClickListener(RemoteControlActivity.this));
					if(!"M".equals(classId)){//电影不需要选集
						if(videoBasicInfo!=null){
							//点击标题显示选集
							titleView.setOnClickListener(new EpisodeButtonClickListener(RemoteControlActivity.this));
						}
					}
					highTextView.setOnClickListener(new ButtonClickListener(RemoteControlActivity.this));
					normalTextView.setOnClickListener(new ButtonClickListener(RemoteControlActivity.this));
					superTextView.setOnClickListener(new ButtonClickListener(RemoteControlActivity.this));
					
					btnEpisodes.setOnKeyListener(new KeyPressListener(RemoteControlActivity.this));
					titleView.setOnKeyListener(new KeyPressListener(RemoteControlActivity.this));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		}else{//直播时隐藏选集
			btnEpisodes.setVisibility(View.GONE);
			playLayout.setVisibility(View.GONE);
			seekLayout.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Binds the playback buttons and the seek bar, starting the bar at the middle. Example: max
	 * 100 gives progress 50. A controlled session keeps a position already stored in the static
	 * field, when it is not -1.
	 */
	private void bindControlViews(){
		btnPlayPause= (Button) findViewById(R.id.btnPlayPause);
		btnPlayPause.setVisibility(View.VISIBLE);
		btnVolumeDown= (Button) findViewById(R.id.btnVolDown);
		btnSpeed= (Button) findViewById(R.id.btnSpeed);
		btnSubtitle= (Button) findViewById(R.id.btnSubtitle);
		btnNext= (Button) findViewById(R.id.btnNext);
		btnBackward= (Button) findViewById(R.id.btnBackward);
		btnForward= (Button) findViewById(R.id.btnForward);
		btnStop= (Button) findViewById(R.id.btnStop);
		btnRewind= (Button) findViewById(R.id.btnRewind);
		btnMuteControl= (Button) findViewById(R.id.btnMute);
		btnFastForward= (Button) findViewById(R.id.btnFastForward);
		btnLock= (Button) findViewById(R.id.btnLock);
		btnVolumeUp= (Button) findViewById(R.id.btnVolUp);
		seekBar = (SeekBar) findViewById(R.id.SeekBar);
		currentTimeView = (TextView) findViewById(R.id.TextViewTimeLeft);
		totalTimeView = (TextView) findViewById(R.id.TextViewTimeRight);
		
		if("onlive".equals(onliveFlag)){
			defaultSeekProgress = seekBar.getMax()/2;
		}else{
			if(controlled){
				if(defaultSeekProgress<0){
					defaultSeekProgress = seekBar.getMax()/2;
				}
			}else{
				defaultSeekProgress = seekBar.getMax()/2;
			}
		}
		
		seekBar.setProgress(defaultSeekProgress);
		
		forwardPlaceholder();
		seekBar.setOnSeekBarChangeListener(new SeekListener(RemoteControlActivity.this));
	}
	
	/**
	 * 为播放控制按钮设置监听器
	 */
	private void forwardPlaceholder(){
		// Play/pause and volume-down use ButtonClickListener; the other playback buttons use
		// ControlButtonListener.
		btnForward.setOnClickListener(new ControlButtonListener(RemoteControlActivity.this));
		btnBackward.setOnClickListener(new ControlButtonListener(RemoteControlActivity.this));
		btnRewind.setOnClickListener(new ControlButtonListener(RemoteControlActivity.this));
		btnFastForward.setOnClickListener(new ControlButtonListener(RemoteControlActivity.this));
		btnNext.setOnClickListener(new ControlButtonListener(RemoteControlActivity.this));
		btnStop.setOnClickListener(new ControlButtonListener(RemoteControlActivity.this));
		btnPlayPause.setOnClickListener(new ButtonClickListener(RemoteControlActivity.this));
		btnVolumeDown.setOnClickListener(new ButtonClickListener(RemoteControlActivity.this));
		btnSpeed.setOnClickListener(new ControlButtonListener(RemoteControlActivity.this));
		btnSubtitle.setOnClickListener(new ControlButtonListener(RemoteControlActivity.this));
		btnMuteControl.setOnClickListener(new ControlButtonListener(RemoteControlActivity.this));
		btnLock.setOnClickListener(new ControlButtonListener(RemoteControlActivity.this));
		btnVolumeUp.setOnClickListener(new ControlButtonListener(RemoteControlActivity.this));
	}
	
	/**
	 * Shows the comment panel full-screen and requests the comment list for the current classId
	 * and videoId. Those come from readIntentExtras, which must run first. The list is delivered
	 * through CommentsLoadCallback.
	 */
	private void bindCommentViews(){
		commentPanel = (RelativeLayout) findViewById(R.id.PingLunPanel);
		commentMask = (RelativeLayout) findViewById(R.id.PingLunMask);
		commentClose = (ImageButton) findViewById(R.id.IbPingLunClose);
		commentList = (ListView) findViewById(R.id.PlPingLunListView);
		commentListLayout = (LinearLayout) findViewById(R.id.PlPingLunlistview_layout);
		commentInput = (EditText) findViewById(R.id.ETPingLun);
		commentSend = (Button) findViewById(R.id.BPingLun);
		commentCount = (TextView) findViewById(R.id.TVPingLunNum);
		commentTitle = (TextView) findViewById(R.id.TVPingLunListTitle);
		commentSend.setOnClickListener(new CommentSendListener(this));
		
		commentTitle.setText(getString(R.string.list_tv));
		commentListLayout.setVisibility(View.VISIBLE);
		commentList.setVisibility(View.GONE);
		commentPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		PingLunAdapter pingLunAdapter = new PingLunAdapter(activity, 1);
		
		//加载评论列表
		SpaceDataExcge.getInstance().getCommentsList(classId, videoId, null, new CommentsLoadCallback(this, pingLunAdapter));
		commentMask.setOnClickListener(new CommentMaskListener(this));
		commentClose.setOnClickListener(new CommentCloseListener(this));
	}
	
	/**
	 * Shows the episode panel. Range tabs are 125 dp apiece with one extra slot, so 3 ranges give
	 * a 500 dp container. Classes "E" and "D" show the list view instead of the second grid.
	 * teleAdapter and episodesAdapter must already be assigned, and the current episode is marked
	 * if it lies on the shown page.
	 */
	private void bindEpisodeViews(){
		episodePanel = (RelativeLayout) findViewById(R.id.PlayListPanel);
		episodeRoot = (RelativeLayout) findViewById(R.id.PlayListRoot);
		episodeGrid2 = (GridView) findViewById(R.id.PlayListGridview2);
		episodeListView = (ListView) findViewById(R.id.PlayList);
		episodeGrid = (GridView) findViewById(R.id.PlayListGridview);
		episodeSelectLayout = (LinearLayout) findViewById(R.id.PlayListSelectLayout);
		episodeClose = (ImageButton) findViewById(R.id.IbPlayListClose);
		episodeContainer = (LinearLayout) findViewById(R.id.PlayListContainer);
		findViewById(R.id.EpisodeNavigateLayout).setVisibility(View.GONE);
		
		episodePanel.setVisibility(View.VISIBLE);
		
		//计算分集的按钮大小
		int rawSize = (int) AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 120, RemoteControlActivity.this);
		episodeGrid.setColumnWidth(rawSize);
		
		if(episodeRanges != null){
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			int padding = (int) AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 125, RemoteControlActivity.this);
			layoutParams.width = (episodeRanges.size()+1)*padding;
			episodeContainer.setLayoutParams(layoutParams);
		}
		
		if("E".equals(classId)||"D".equals(classId)){
			episodeListView.setVisibility(View.VISIBLE);
			episodeGrid2.setVisibility(View.GONE);
		}
		
		episodeGrid.setAdapter(teleAdapter);
		episodeGrid2.setAdapter(episodesAdapter);
		episodeListView.setAdapter(episodesAdapter);
		selectEpisodeItem(episode , true);
		episodeRoot.setOnClickListener(new EpisodeRootClickListener(this));
		episodeClose.setOnClickListener(new EpisodeCloseListener(this));
		episodeGrid.setOnItemClickListener(new EpisodeGridItemListener(RemoteControlActivity.this));
		if(episodeListView!=null){
			episodeListView.setOnItemClickListener(new EpisodeListItemListener(RemoteControlActivity.this));
		}
		if(episodeGrid2!=null){
			episodeGrid2.setOnItemClickListener(new EpisodeGridItemListener2(RemoteControlActivity.this));
		}
	}
	
	/**
	 * 设置标题的集数与部数信息
	 */
	final void updateTitle() {
	  	// Movies, live streams and title-only sessions show only the title; other sessions add "/"
	  	// and the subtitle.
	  	if("M".equals(classId)||"onlive".equals(onliveFlag)||RCStatic.title!=null){
			titleView.setText(getString(R.string.kk_isLoading) + getString(R.string.kk_title_prefix) + title + getString(R.string.kk_title_suffix));
		}else{
			titleView.setText(getString(R.string.kk_isLoading) +
					getString(R.string.kk_title_prefix) + title + "/"+subTitle + getString(R.string.kk_title_suffix));
		}
	}
	
	/**
	 * 存取点播地址的处理方法, 返回将要使用的点播地址。<br/>
	 */
	final String loadPlayUrl() {
		// Returns the play data string, or "" after a timeout or a malformed URL. HD source data
		// is fetched only when a definition is set. When that data parses, videoSource picks the
		// source index (0 if it is not numeric) and parseData1 is used. Otherwise parseData is
		// used with playerId and videoUrl.
		ArrayList<HDVideo> hdVideoList = null;
		String dataString = null;
		String playUrl = null;
		HDvideoUtil hDutil = new HDvideoUtil();
		if(definition!=null&&!"".equals(definition)){
			try {
				dataString = hDutil.parseData(0, classId,
						videoId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (dataString != null) {
				hdVideoList = hDutil.setHDVideoJson(dataString);
			}
		}
		
		if (hdVideoList != null) {
			int sourceId = 0;
			VTKWebAnalyzer vTKWebAnalyzer = null;
			try {
				sourceId = Integer.parseInt(videoSource);
			} catch (Exception e) {
				//解析失败时使用第一个源
				sourceId = 0;
			}
			HDVideo currentInfo = hdVideoList.get(sourceId);
			vTKWebAnalyzer = new VTKWebAnalyzer(classId, currentInfo.getSourceId(),
					currentInfo.getLinkUrl(), "play", html5Flag);
			try {
				playUrl = vTKWebAnalyzer.parseData1();
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
				playUrl = "";
			} catch (MalformedURLException e) {
				e.printStackTrace();
				playUrl = "";
			}
		} else {
			VTKWebAnalyzer vTKWebAnalyzer = new VTKWebAnalyzer(classId, playerId,
					videoUrl, "play", html5Flag);
			try {
				playUrl = vTKWebAnalyzer.parseData();// 获取数据
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
				playUrl = "";
			} catch (MalformedURLException e) {
				e.printStackTrace();
				playUrl = "";
			}
		}
		
		return playUrl;
	}
	
	/*
	 * 音量键 播放存储卡音乐时，点击音乐播放器按钮，调节的是存储卡音乐的音量（STREAM_MUSIC）; 播放手机铃声(STREAM_RING)；
	 * 当在非拨打电话时，点击切换键。调节通话音量 (STREAM_VOICE_CALL)； 当在运行其它程序，没有音乐时，
	 * 调节的是Notify的音量 （STREAM_NOTIFICATION） 当按键手机时，调节所有声音 , 如铃声和音乐 （
	 * STREAM_SYSTEM）。
	 * AudioManager audiomanage =
	 * (AudioManager)getSystemService(Context.AUDIO_SERVICE);
	 * audiomanage.getStreamVolume(AudioManager.STREAM_RING);
	 * 创建实例后可以使用getStreamVolume()获取当前音量，
	 * getStreamMaxVolume()获取最大音量 setStreamVolume()设置音量大小。
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Volume keys change the phone's own music stream and show the system volume UI. Back
		// finishes the activity. Any other key returns false, so it counts as unhandled.
		boolean consumed = true;
		switch (keyCode) {
		//实现遥控器音量加减
		case KeyEvent.KEYCODE_VOLUME_UP:
		    audioManager.adjustStreamVolume(
		            AudioManager.STREAM_MUSIC,
		            AudioManager.ADJUST_RAISE,
		            AudioManager.FLAG_SHOW_UI);
			break;
		
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioManager.adjustStreamVolume(
		            AudioManager.STREAM_MUSIC,
		            AudioManager.ADJUST_LOWER,
		            AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_BACK:
			activity.finish();
			break;
			
		default:
			consumed = false;
			break;
		}
		return consumed;
	}
	
	/**
	 * readIntentExtras runs before the bind methods because they read onliveFlag, classId,
	 * controlled and videoBasicInfo. The UPnP service is bound last, so upnpService stays unset
	 * until DlnaServiceConnection receives the connection.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_video_remote_control);
		
		toast = new Toast(getApplicationContext());
		
		settingsDb = new SQLiteUtil(getApplicationContext());
		
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		
		//单线程池，队列满时丢弃最旧的任务
		threadPool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
				new ThreadPoolExecutor.DiscardOldestPolicy());
        
        sqLiteUtil = new SQLiteUtil(getApplicationContext());
        
        // Reloads the static saved-device list shared with BrowseRegistryListener.
        myDevices = sqLiteUtil.searceDevicesFromDatabase();
        
        actionCallbacks = new HashMap<String, ActionCallback>();
        
        highQualityNames = getResources().getStringArray(R.array.high_quality);
		//获取数据
		Intent intent = getIntent();
		
		readIntentExtras(intent);
		
		bindControlViews();
		
		bindViews();
		
		
		//为评论区控件添加监听器
		bindCommentViews();
		
		// Bound through the application context, which is the same context onDestroy uses to
		// unbind.
		getApplicationContext().bindService(new Intent(RemoteControlActivity.this,ObviVexTVUpnpService.class),connection,Context.BIND_AUTO_CREATE);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		active = false;
		// The registry listener can be removed only if the service connection has supplied
		// upnpService.
		if(upnpService!=null){
			upnpService.getRegistry().removeListener(registryListener);
		}
		getApplicationContext().unbindService(connection);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The sound is reloaded on each resume, and RemoteResumeThread runs on its own thread so
		// the UI thread is not blocked.
		SoundPlayer.getInstance().load(getApplicationContext());
		new Thread(new RemoteResumeThread(RemoteControlActivity.this)).start();
	}
	
	/**
	 * Maps a key name to one UPnP query on the selected renderer. Home or Back sends Stop. Left,
	 * Right or Seek reads the position. Center reads the transport state. Up, Down and the volume
	 * keys read the volume. Mute reads the mute state. An empty name shows a toast, and other
	 * names such as Menu or F1 do nothing. A missing action resets the renderer, a missing service
	 * skips the call, and exceptions are printed.
	 */
	final void sendKeyCommand(AndroidUpnpService upnpService, String keyCode) {
		try {
			if (keyCode == null || "".equals(keyCode)) {// 命令无效
				if (toast == null) {
					toast = new Toast(activity.getApplicationContext());
				}
				UIController.TextShow(toast, activity.getApplicationContext(), "该操作无效", 48, 0,
						Color.GREEN);

			} else if (keyHome.equals(keyCode) || keyBack.equals(keyCode)) {
				if (mediaRendererService != null) {
					final Action stopAction = mediaRendererService.getAction("Stop");
					if(stopAction == null){
						resetRenderer();
						return;
					}
					StopTask task = new StopTask(RemoteControlActivity.this,mediaRendererService);
			        
			        upnpService.getControlPoint().execute(task);
				}
			} else if (keyLeft.equals(keyCode) || keyRight.equals(keyCode) || keySeek.equals(keyCode)) {
				if (mediaRendererService != null) {
					final Action positionInfoAction = mediaRendererService.getAction("GetPositionInfo");
					if(positionInfoAction == null){
						resetRenderer();
						return;
					}
					PositionInfoTask positionInfoTask = new PositionInfoTask(RemoteControlActivity.this, mediaRendererService, upnpService);
			        
					upnpService.getControlPoint().execute(positionInfoTask);
				}
			} else if (keyCenter.equals(keyCode)) {// 确认键，获取播放状态
				if(mediaRendererService!=null){
					final Action getTransportInfoAction = mediaRendererService.getAction("GetTransportInfo");
					if(getTransportInfoAction==null){
						resetRenderer();
						return;
					}
					GetTransportInfoTask getTransportInfoCallback = new GetTransportInfoTask(RemoteControlActivity.this,mediaRendererService, upnpService);
					upnpService.getControlPoint().execute(getTransportInfoCallback);
				}
				
			} else if (keyUp.equals(keyCode) || keyDown.equals(keyCode)||keyVolUp.equals(keyCode)||keyVolDown.equals(keyCode) || keyVol.equals(keyCode)) {// 音量加减，获取音量
				if(renderingService!=null){
					final Action action = renderingService.getAction("GetVolume");
					if(action==null){
						resetRenderer();
						return;
					}
					GetVolumeTask task = new GetVolumeTask(RemoteControlActivity.this,renderingService, upnpService);
					upnpService.getControlPoint().execute(task);
				}
			} else if (keyMute.equals(keyCode)) {// 静音获取状态
				if(renderingService!=null){
					final Action action = renderingService.getAction("GetMute");
					if(action==null){
						resetRenderer();
						return;
					}
					GetMuteTask task = new GetMuteTask(RemoteControlActivity.this, renderingService, upnpService);
					upnpService.getControlPoint().execute(task);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 先停止渲染器，再发送播放参数
	 */
	private void sendStopAndPlayCommand(final AndroidUpnpService upnpService,final Service mediaRendererService,String remoteParams,String msgType){
		// The parameters hide the fields of the same name, and the given service is handed to the
		// task twice. StopAndSendTask first stops the renderer and then sends the parameters.
		if (mediaRendererService != null) {
			final Action stopAction = mediaRendererService.getAction("Stop");
			
			if (stopAction == null) {
				resetRenderer();
				return;
			}
			
			StopAndSendTask task = new StopAndSendTask(RemoteControlActivity.this, mediaRendererService, upnpService, mediaRendererService, remoteParams, msgType);
			
			upnpService.getControlPoint().execute(task);
		}
	}
	
	/**
	 * 通过SetAVTransportURI发送控制参数
	 */
	private void sendControlCommand(final AndroidUpnpService upnpService,final Service mediaRendererService, String remoteParams,String msgType) {
		// Sends the parameters through a SetAVTransportURI call, as SetUriTask builds it.
		if (mediaRendererService != null) {
			final Action setUriAction = mediaRendererService.getAction("SetAVTransportURI");
			
			if (setUriAction == null) {
				resetRenderer();
				return;
			}
			
			SetUriTask task = new SetUriTask(RemoteControlActivity.this, mediaRendererService, remoteParams, msgType);
			upnpService.getControlPoint().execute(task);
		}
	}
	
	/**
	 * 发送停止命令
	 */
	final void sendStopCommand(final AndroidUpnpService upnpService,final Service mediaRendererService,String msgType){
		// Checks for the Stop action before handing the stop to StopWithServiceTask, which also
		// carries msgType.
		if (mediaRendererService != null) {
			final Action stopAction = mediaRendererService.getAction("Stop");
			
			if (stopAction == null) {
				resetRenderer();
				return;
			}
			
			StopWithServiceTask task = new StopWithServiceTask(RemoteControlActivity.this ,mediaRendererService, upnpService, mediaRendererService,msgType);
			
			upnpService.getControlPoint().execute(task);
		}
	}
	
	/**
	 * Same check as sendControlCommand, but the task also gets the service and upnpService, for
	 * use after the URI is set.
	 */
	final void sendSetUriCommand(final AndroidUpnpService upnpService,final Service mediaRendererService, String remoteParams,String msgType) {
		if (mediaRendererService != null) {
			final Action setUriAction = mediaRendererService.getAction("SetAVTransportURI");
			
			if (setUriAction == null) {
				resetRenderer();
				return;
			}
			
			SetUriWithArgsTask task = new SetUriWithArgsTask(RemoteControlActivity.this, mediaRendererService, remoteParams,msgType,mediaRendererService,upnpService);
			upnpService.getControlPoint().execute(task);
		}
	}
	
	final void sendPlayCommand(final AndroidUpnpService upnpService,Service mediaRendererService,final String playUrl){
		try {
			// An empty or null URL shows a toast and sends nothing.
			if(playUrl==null||"".equals(playUrl)){
				if(toast==null){
					toast = new Toast(activity.getApplicationContext());
				}
				UIController.TextShow(toast, activity.getApplicationContext(), "该视频无法播放", 48, 0, Color.GREEN);
				return;
			}
				if(mediaRendererService!=null){
					
					final Action setUriAction = mediaRendererService.getAction("SetAVTransportURI");
					
					if(setUriAction == null){
						resetRenderer();
						return;
					}
					
			        MimeType mimeType = new MimeType("video", "*");
					Res res = new Res(mimeType, Long.valueOf(0), playUrl);
					VideoItem videoItem = new VideoItem("0", "-1", title, "unknown", res);
					DIDLContent didl = new DIDLContent().addItem(videoItem);
					
					String metadata = "video/*";
					try {
						metadata = new DIDLParser().generate(didl);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					SetUriItemTask task = new SetUriItemTask(RemoteControlActivity.this, mediaRendererService, 
							playUrl,
							metadata, mediaRendererService, upnpService);
					
					upnpService.getControlPoint().execute(task);
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
