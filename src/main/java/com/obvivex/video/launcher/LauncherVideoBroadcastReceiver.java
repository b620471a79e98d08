/*
 * Routes broadcasts from the launcher and from remote control messages to the app's screens. For
 * the launcher action, onReceive starts a background fetch of the init XML and starts auto-login
 * if no login has succeeded yet. It then dispatches on the "LauncherType" extra to one start
 * method. Most start methods either retarget the incoming intent with setClass and extra values
 * such as a "tab" index, or build a fresh intent. Pages that need a user fall back to MenuActivity
 * on tab 11 when the stored login name is null or empty. The control action instead rebuilds an
 * intent from a JSON extra and launches it only inside this package.
 */
package com.obvivex.video.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.data.LoginManager;
import com.obvivex.video.data.XMLParse;
import com.obvivex.video.data.DOMParseInit;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.comic.ComicActivity;
import com.obvivex.video.documentary.DocumentaryAcitivity;
import com.obvivex.video.entertainment.EntertainmentActivity;
import com.obvivex.video.hd.HDActivity;
import com.obvivex.video.kids.CartoonActivity;
import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.menu.MenuActivity;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.movie.MovieActivity;
import com.obvivex.video.old.OldActivity;
import com.obvivex.video.onlive.OnliveActivity;
import com.obvivex.video.recommend.FriendRecommendActivity;
import com.obvivex.video.recommend.RecommendActiivity;
import com.obvivex.video.recommend.SmartRecommendActivity;
import com.obvivex.video.search.SRFnameStrsActivity;
import com.obvivex.video.series.SeriesActivity;
import com.obvivex.video.simplecontent.SimpleContentActivity;
import com.obvivex.video.space.SpaceActivity;
import com.obvivex.video.special.SpecialActivity;
import com.obvivex.video.utils.AppConfig;
import com.obvivex.video.utils.HttpUtil;
import com.obvivex.video.utils.AutoLoginHelper;
import com.obvivex.video.utils.PlayCommandParser;
import com.obvivex.video.utils.StringUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URLConnection;

public class LauncherVideoBroadcastReceiver extends BroadcastReceiver {
	/**
	 * Created on the first auto-login and reused by later calls on the same receiver instance.
	 */
	AutoLoginHelper autoLoginHelper;
	
	public static boolean comeFromOnlive = false;
	
	/**
	 * Opens HDActivity on tab 0 with a fresh intent, so none of the broadcast's extras are
	 * forwarded. NEW_TASK is needed because a receiver's context has no activity task to join.
	 */
	private void startHdActivity(Context context, Intent intent){
		Intent intentHD = new Intent(context,HDActivity.class);
		intentHD.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intentHD.putExtra("tab", 0);
		context.startActivity(intentHD);
		
	}
	
	/**
	 * Posts to the configured init URL and reads the whole response before handing it to
	 * XMLParse.parseInitXML. It does network I/O, so onReceive runs it on its own thread. Every
	 * failure is only logged, which leaves the stored config unchanged.
	 */
	private void loadInitConfig(){
		// the init XML is only fetched when no search service is stored yet
		String xmlString = DOMParseInit.getServiceFromPreference("search");
		if(xmlString!=null && !xmlString.equals("")){
			return;
		}
		InputStream input =null;
		URLConnection connection = null;
		BufferedReader reader = null;
		try {
			connection =HttpUtil.getHttpPostConnection(AppConfig.getInstance().getInitURL(), "POST", "");
			if(connection !=null){
				input =connection.getInputStream();
				if(input !=null){
				// Decodes with AppConfig.encode and re-encodes with the same charset, so the
				// parser sees the text as the server sent it. readLine drops the line breaks, so
				// the XML reaches the parser as one line.
				reader =new BufferedReader(new InputStreamReader(input, AppConfig.encode));
				
				String line =reader.readLine();
				StringBuffer response =new StringBuffer();
				while(line !=null){
					response.append(line);
					line =reader.readLine();
				}
				
				// The variable now points to the in-memory copy. Closing the reader in the finally
				// block also closes the network stream wrapped beneath it, and then this byte
				// stream is closed.
				input = new ByteArrayInputStream(response.toString().getBytes(AppConfig.encode));
				
				// A parse error is caught here rather than by the outer handlers, so it is logged
				// on its own. The streams are still closed in the finally block.
				try {
					XMLParse.getInstance().parseInitXML(input);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				}
			}
		}  catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			
			e.printStackTrace();
		}catch (Exception e) {
		        	
		        	e.printStackTrace();
		        }finally {
				try {
					if (reader !=null) {
						reader.close();
					}
					if (input !=null) {
						input.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
	}
	
	/**
	 * Lazily builds the helper with the receiver's context, then delegates the whole login attempt
	 * to it.
	 */
	private void autoLogin(Context context,Intent intent){
		if (autoLoginHelper == null) {
			autoLoginHelper = new AutoLoginHelper(context);		
		}
		autoLoginHelper.autoLogin(context);		
	}
	
	String cachedText;
	/**
	 * 需要执行的任务
	 * @param title
	 * @param text
	 * @param ticker
	 * @param handler
	 */
	private void runInBackground(final String title, final String text, final String ticker, final Handler handler, final String video_id) {
		// Each call starts an independent thread that nothing joins or tracks, so this method
		// returns at once.
		Runnable r = new BackgroundTask(this, title, text, ticker, handler);
		new Thread(r).start();
	}
	
	private void startVideoPlayer(Context context,Intent intent){
		// Reuses the broadcast intent, so every launcher extra reaches VideoPlayer along with this
		// marker.
		intent.putExtra("isFromLauncher", true);
		// setFlags replaces any flags the broadcast carried, so it must come before the addFlags
		// calls. In the other order it would wipe CLEAR_WHEN_TASK_RESET and NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClass(context,VideoPlayer.class);
		context.startActivity(intent);
	}
    
    private void startLivePlayer(Context context,Intent intent){
    	OnliveInfo info = new OnliveInfo();
    	// Falls back to the id stored in shared preferences under the onlive name resource when
    	// the extra is null or empty.
    	String onliveId = intent.getStringExtra("onliveId");
    	if (StringUtils.isNullOrEmpty(onliveId)) {
    		onliveId =  VideoDataManager.getSharedPreferences(context, context.getString(R.string.sharedPreferences_onlive_name));
		}
    	// The same id fills both the id and the English name of the OnliveInfo, which reaches
    	// VideoPlayer as the Serializable "onliveInfo".
    	info.setId(onliveId);
    	info.setEnName(onliveId);
    	Bundle bundle=new Bundle();
    	bundle.putSerializable("onliveInfo", info);
    	intent.putExtras(bundle);
    	intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	intent.setClass(context, VideoPlayer.class);
    	context.startActivity(intent);
    }
	
	private void startRecommend(Context context,Intent intent){
		// Defaults to 'H' when the extra is missing. A letter outside H, T, F, C and S starts
		// nothing, although NEW_TASK has already been added.
		char type = intent.getCharExtra("type", 'H');
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
		// without a logged-in user the menu page is opened instead
    	String loginname = ObvivexTVApp.getLoginName();
		
		// For example, type 'T' with a login opens SeriesActivity on tab 2, and type 'T' without
		// one opens MenuActivity on tab 11.
		switch(type){
		case 'H':
    		if(loginname!=null && !"".equals(loginname)){
	    		intent.setClass(context, SmartRecommendActivity.class);
	    		intent.putExtra("tab", 0);
    		}else{
    			intent.putExtra("tab", 11);
				intent.setClass(context, MenuActivity.class);
    		}
    		context.startActivity(intent);
			break;
		case 'T':
    		if(loginname!=null && !"".equals(loginname)){
	            intent.setClass(context, SeriesActivity.class);
	            intent.putExtra("tab", 2);
    		}else{
				intent.putExtra("tab", 11);
				intent.setClass(context, MenuActivity.class);
    		}
            context.startActivity(intent);
			break;
		case 'F':
		 	if(loginname!=null && !"".equals(loginname)){
	            intent.setClass(context, MovieActivity.class);
	            intent.putExtra("tab", 2);
			}else{
				intent.putExtra("tab", 11);
				intent.setClass(context, MenuActivity.class);
			}
            context.startActivity(intent);
			break;
		 case 'C':
		 	if(loginname!=null && !"".equals(loginname)){
	            intent.setClass(context, ComicActivity.class);
	            intent.putExtra("tab", 2);
			}else{
				intent.putExtra("tab", 11);
				intent.setClass(context, MenuActivity.class);
			}
            context.startActivity(intent);
			break;
		case 'S':
			if(loginname!=null && !"".equals(loginname)){
				// Unlike the other logged-in branches, this one sets no "tab" extra.
				intent.setClass(context, FriendRecommendActivity.class);
			}else{
				intent.putExtra("tab", 11);
				intent.setClass(context, MenuActivity.class);
			}
			context.startActivity(intent);
			System.out.println("LauncherLog-----社交推荐");
			break;
		}
	}
	
	private void startOnlive(Context context,Intent intent){
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClass(context, OnliveActivity.class);
		context.startActivity(intent);
	}
	
	private void startMyObvivex(Context context,Intent intent){
		// Read on each call, so a login that finishes after the broadcast arrives is seen by the
		// next broadcast.
		String loginname = ObvivexTVApp.getLoginName();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if(loginname !=null && !"".equals(loginname)){
			// Only the logged-in path carries this marker to SpaceActivity. The fallback opens the
			// menu on tab 11 as in the recommend handler.
			intent.putExtra("loginStr", "loginStrs");
			intent.setClass(context, SpaceActivity.class);
		}else{
			intent.putExtra("tab", 11);
			intent.setClass(context, MenuActivity.class);
		}
		context.startActivity(intent);
	}
	
	private void startFriendRecommend(Context context,Intent intent){
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Every call opens the recommend screen with the same fixed values: C_type 3, rec type
		// "KH" and friend subtype 1.
		intent.setClass(context, RecommendActiivity.class);
		intent.putExtra("C_type", 3);
		intent.putExtra("C_recType", "KH");
		intent.putExtra("friSubType", 1);
		context.startActivity(intent);
	}
	
	private void startWatchAttention(Context context,Intent intent){
		// A missing type defaults to 'F'. 'F' opens MovieActivity on tab 3 and 'T' opens
		// SeriesActivity on tab 3. Any other letter opens nothing.
		switch(intent.getCharExtra("type", 'F')){
		case 'F':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, MovieActivity.class);
			intent.putExtra("tab", 3);
			context.startActivity(intent);
			break;
		case 'T':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, SeriesActivity.class);
			intent.putExtra("tab", 3);
			context.startActivity(intent);
			break;
		default :
			break;
		}
		
	}
	
	private void startHotRanking(Context context,Intent intent){
		// Every branch opens RecommendActiivity with C_type 1. C_recType is "R" followed by the
		// type letter, and hotSubType follows the order F, T, A, D, C as 1 to 5. For example, 'D'
		// gives "RD" with subtype 4.
		switch(intent.getCharExtra("type", 'F')){
		case 'F':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, RecommendActiivity.class);
			intent.putExtra("C_type", 1);
			intent.putExtra("C_recType", "RF");
			intent.putExtra("hotSubType", 1);
			context.startActivity(intent);
			break;
		case 'T':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, RecommendActiivity.class);
			intent.putExtra("C_type", 1);
			intent.putExtra("C_recType", "RT");
			intent.putExtra("hotSubType", 2);
			context.startActivity(intent);
			break;
		case 'A':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, RecommendActiivity.class);
			intent.putExtra("C_type", 1);
			intent.putExtra("C_recType", "RA");
			intent.putExtra("hotSubType", 3);
			context.startActivity(intent);
			break;
		case 'D':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, RecommendActiivity.class);
			intent.putExtra("C_type", 1);
			intent.putExtra("C_recType", "RD");
			intent.putExtra("hotSubType", 4);
			context.startActivity(intent);
			break;
		case 'C':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, RecommendActiivity.class);
			intent.putExtra("hotSubType", 5);
			intent.putExtra("C_type", 1);
			intent.putExtra("C_recType", "RC");
			context.startActivity(intent);
			break;
		default :
			break;
		}
		
	}
	
	/**
	 * Builds a fresh intent and copies only "id", "classId" and "title" from the broadcast. A
	 * missing extra is passed on as null.
	 */
	private void startTopic(Context context,Intent intent){
		
		VideoInfo info = new VideoInfo();
    	String idString = intent.getStringExtra("id");
    	String cidString = intent.getStringExtra("classId");
    	info.setId(idString);
    	info.setClassId(cidString);
		final Intent topicIntent = new Intent(context,SimpleContentActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("videoInfo", info);
		topicIntent.putExtras(bundle);
		topicIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		// Marks the SimpleContentActivity request as a special-topic view. The VideoInfo bundle
		// carries only the id and class id.
		topicIntent.putExtra("type", "special");
		topicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		String titleString = intent.getStringExtra("title");
		topicIntent.putExtra("title", titleString);
		context.startActivity(topicIntent);
	}
	
	private void startFirstPlay(Context context,Intent intent){
		// Accepts only 'F', which is also the default, so a missing type opens MovieActivity on
		// tab 1 and any other letter opens nothing.
		switch(intent.getCharExtra("type", 'F')){
		case 'F':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, MovieActivity.class);
			intent.putExtra("tab", 1);
			context.startActivity(intent);
			break;
		default :
			break;
		}
		
	}
	
	private void startZuiJu(Context context,Intent intent){
		// Accepts only 'T', which is also the default, so a missing type opens SeriesActivity on
		// tab 1.
		switch(intent.getCharExtra("type", 'T')){
		case 'T':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, SeriesActivity.class);
			intent.putExtra("tab", 1);
			context.startActivity(intent);
			break;
		default :
			break;
		}
		
	}
	
	private void startCartoon(Context context,Intent intent){
		// Opens CartoonActivity on tab 1. The handler below opens the same activity on tab 0.
		switch(intent.getCharExtra("type", 'C')){
		case 'C':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, CartoonActivity.class);
			intent.putExtra("tab", 1);
			context.startActivity(intent);
			break;
		default :
			break;
		}
		
	}
	
	private void startChildren(Context context,Intent intent){
		// Same single-letter check as the cartoon handler, but lands on tab 0.
		switch(intent.getCharExtra("type", 'C')){
		case 'C':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, CartoonActivity.class);
			intent.putExtra("tab", 0);
			context.startActivity(intent);
			break;
		default :
			break;
		}
		
	}
	
	private void startFinanceColumn(Context context,Intent intent){
		// Only 'A', the default, opens EntertainmentActivity on tab 7.
		switch(intent.getCharExtra("type", 'A')){
		case 'A':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, EntertainmentActivity.class);
			intent.putExtra("tab", 7);
			context.startActivity(intent);
			break;
		default :
			break;
		}
		
	}
	
	private void startRecommended(Context context,Intent intent){
		// Only 'D', the default, opens DocumentaryAcitivity on tab 1.
		switch(intent.getCharExtra("type", 'D')){
		case 'D':
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, DocumentaryAcitivity.class);
			intent.putExtra("tab", 1);
			context.startActivity(intent);
			break;
		default :
			break;
		}
		
	}
	
	private void startDvPlay(Context context,Intent intent){
		// A null or empty "url" makes this a no-op. Otherwise any app that handles an ACTION_VIEW
		// for video/mp4 plays the link.
		String playurl = intent.getStringExtra("url");
		if(playurl!=null && !"".equals(playurl)){
			String type = "video/mp4";
			Intent viewIntent = new Intent(Intent.ACTION_VIEW);
			Uri uri = Uri.parse(playurl);
			viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			viewIntent.setType(type);
			viewIntent.setDataAndType(uri, type);
			context.startActivity(viewIntent);
		}
	}
	
	private void handleControlIntent(Context context, Intent intent) {
			// PlayCommandParser turns the JSON in this extra into an intent. A null result means
			// nothing is launched.
			String notinfo = intent.getStringExtra("NOTIFICATION_PLAY_INFO_JSON");
			Intent _intent = PlayCommandParser.parserPlayIntent(notinfo);
			if (_intent != null) {
				String packageName = context.getPackageName();
				// An explicit component in another package is rejected outright. setPackage then
				// limits any implicit resolution to this app, so the command can only open this
				// app's activities.
				if (_intent.getComponent() != null
						&& !packageName.equals(_intent.getComponent().getPackageName())) {
					return;
				}
				_intent.setPackage(packageName);
				// Started through the application object rather than the receiver's context.
				ObvivexTVApp.getApplication().startActivity(_intent);
			} 
	}
	
	private void startSearch(Context context,Intent intent){
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Opens the search screen with sr_strName fixed to "F", whatever the broadcast carried.
		intent.setClass(context, SRFnameStrsActivity.class);
		intent.putExtra("sr_strName", "F");
		context.startActivity(intent);
	}
	
	  private void startChannel(Context context,Intent intent){
		  char type = intent.getCharExtra("type", 'F');
		  // starts the action of the matching channel directly
		  Intent intentChannel = new Intent();
		  // Maps the type letter to a custom action that the system resolves as an implicit
		  // intent. A letter outside F, T, C, A and D leaves the action unset.
		  switch(type){
		  case 'F':
			  intentChannel.setAction("android.intent.obvivex.action.MOVIEACTIVITY");
			  System.out.println("Channel Film");
			  break;
		  case 'T':
			  intentChannel.setAction("android.intent.obvivex.action.SERIESACTIVITY");
			  System.out.println("Channel TV");
			  break;
		  case 'C':
			  intentChannel.setAction("android.intent.obvivex.action.COMICACTIVITY");
			  System.out.println("Channel COMIC");
			  break;
		  case 'A':
			  intentChannel.setAction("android.intent.obvivex.action.ENTERTAINMENTACTIVITY");
			  System.out.println("Channel ART");
			  break;
		  case 'D':
			  intentChannel.setAction("android.intent.obvivex.action.DOCUMENTARYACITIVITY");
			  System.out.println("Channel DOC");
			  break;
		  }
		  // A failure to resolve or start the activity is caught and logged, so it never escapes
		  // onReceive.
		  try{
			  intentChannel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			  context.startActivity(intentChannel);
		  }catch (Exception e) {
			  e.printStackTrace();
		  }
	  }
	  
	  private void startWonderfulTopic(Context context,Intent intent){
		  // Always opens SpecialActivity with its default tab and ignores the broadcast's extras.
		  Intent intentH = new Intent(context,SpecialActivity.class);
		  intentH.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		  context.startActivity(intentH);
		  System.out.println("LauncherLog-----精彩专题");
	  }
	  
	  private void startPopularityStars(Context context,Intent intent){
		  char type = intent.getCharExtra("type", 'F');
		  // The "tab" extra, default 5, is only used by the 'H' branch.
		  int tab = intent.getIntExtra("tab", 5);
			// 'T' only logs. The default type 'F' matches no case, so a broadcast without a type
			// opens nothing.
			switch(type){
			case 'T':
				System.out.println("LauncherLog-----人气明星榜-----Tv");
				break;
			case 'H':
				System.out.println("LauncherLog-----人气明星榜-----Home");
				Intent intentT = new Intent(context,SpecialActivity.class);
				intentT.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentT.putExtra("tab", tab);
				context.startActivity(intentT);
				break;
			}
	  }
	  
	  private void startHealth(Context context,Intent intent){
		  // The four handlers below all open OldActivity and differ only in tab: drama 0, health
		  // 1, classic movies 2 and classic theater 3.
		  Intent intentT = new Intent(context,OldActivity.class);
		  intentT.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		  intentT.putExtra("tab", 1);
		  context.startActivity(intentT);
		  System.out.println("LauncherLog-----养生");
	  }
	  
	  private void startDrama(Context context,Intent intent){
		  // Tab 0 of OldActivity.
		  Intent intentT = new Intent(context,OldActivity.class);
		  intentT.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		  intentT.putExtra("tab", 0);
		  context.startActivity(intentT);
		  System.out.println("LauncherLog-----戏曲");
	  }
	  
	  private void startClassicMovies(Context context,Intent intent){
		  // Tab 2 of OldActivity.
		  Intent intentT = new Intent(context,OldActivity.class);
		  intentT.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		  intentT.putExtra("tab", 2);
		  context.startActivity(intentT);
		  System.out.println("LauncherLog-----经典电影");
	  }
	  
	  private void startClassicTheater(Context context,Intent intent){
		  // Tab 3 of OldActivity.
		  Intent intentT = new Intent(context,OldActivity.class);
		  intentT.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		  intentT.putExtra("tab", 3);
		  context.startActivity(intentT);
		  System.out.println("LauncherLog-----经典剧场");
	  }
	
	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("LauncherVideoBroadcastReceiver onReceive");
		
		// Only the launcher action and the control action are handled. Any other action is
		// ignored.
		if ("com.kanketv.video.launcher".equals(intent.getAction())) {
			
			// The config fetch runs on its own thread because onReceive runs on the main thread
			// and must not block on network I/O. The dispatch below does not wait for it.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						loadInitConfig();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}).start();
			
			// A null or unknown type matches no branch, since each check calls equals on the
			// literal. Such a broadcast only triggers the config fetch and, if needed, the login
			// attempt.
			String msgType = intent.getStringExtra("LauncherType");
			
			System.out.println("11111111111111");
			
			// Runs before the dispatch, so every launcher broadcast tries to log in when no login
			// has succeeded yet.
			if(!LoginManager.getInstance().isLoginSuccess()) {
				System.out.println("22222222222");
				autoLogin(context,intent);
			}
			
			// The welcome message only deals with login and opens no screen.
			if ("Welcome".equals(msgType)) {
				if(!LoginManager.getInstance().isLoginSuccess()) {
					autoLogin(context,intent);
				}
			} else if ("VideoPlay".equals(msgType)) {
				startVideoPlayer(context,intent);
			} else if ("LivePlay".equals(msgType)) {
				startLivePlayer(context,intent);
			} else  if ("Topic".equals(msgType)){
				startTopic(context,intent);
			}else  if ("Recommend".equals(msgType)){
				startRecommend(context,intent);
			}else  if ("Live".equals(msgType)){
				startOnlive(context,intent);
			}else  if ("MyObvivex".equals(msgType)){
				startMyObvivex(context,intent);
			}else  if ("FRecommend".equals(msgType)){
				startFriendRecommend(context,intent);
			}else  if ("WAttention".equals(msgType)){
				startWatchAttention(context,intent);
			}else  if ("HRanking".equals(msgType)){
				startHotRanking(context,intent);
			}else  if ("FirstPlay".equals(msgType)){
				startFirstPlay(context,intent);
			}else  if ("ZuiJu".equals(msgType)){
				startZuiJu(context,intent);
			}else  if ("Cartoon".equals(msgType)){
				startCartoon(context,intent);
			}else  if ("Children".equals(msgType)){
				startChildren(context,intent);
			}else  if ("FinanceColumn".equals(msgType)){
				startFinanceColumn(context,intent);
			}else  if ("Recommended".equals(msgType)){
				startRecommended(context,intent);
			}else  if ("DVplay".equals(msgType)){
				startDvPlay(context,intent);
			}else  if ("Search".equals(msgType)){
				startSearch(context,intent);
			}else if("Channel".equals(msgType)){
				startChannel(context, intent);
			}else if("WonderfulTopic".equals(msgType)){
				startWonderfulTopic(context, intent);
			}else if("PopularityStars".equals(msgType)){
				startPopularityStars(context, intent);
			}else if("Health".equals(msgType)){
				startHealth(context, intent);
			}else if("Drama".equals(msgType)){
				startDrama(context, intent);
			}else if("ClassicMovies".equals(msgType)){
				startClassicMovies(context, intent);
			}else if("ClassicTheater".equals(msgType)){
				startClassicTheater(context, intent);
			}else if ("CQPlay".equals(msgType)) {
				startHdActivity(context,intent);
			}
		} else if("com.obvivex.control".equals(intent.getAction())) {
			handleControlIntent(context,intent);
		}
		
	}

}
