/*
 * Shows a full-screen overlay window with a live channel list and a programme guide for the
 * current channel. createEpgFloatView inflates the layout once, adds it to the WindowManager,
 * fills the channel list with OnlivePlayerAdapter and starts an asynchronous guide request
 * answered through EpgInfoCallback. setupEpgAdapter fills the guide list and starts a timer whose
 * EpgTask posts to EpgHandler every ten seconds. updateEpgSelection then highlights the current
 * programme and advances the stored clock. removeEpgFloatView takes the window down and cancels
 * the timer, and the static call* methods give helper classes in the package access to the private
 * steps.
 */
package com.obvivex.video.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.m3u8player.EpgAdapter;
import com.obvivex.video.m3u8player.EpgTask;
import com.obvivex.video.meta.OnliveEPGInfo;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.utils.Html5Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

public class OnliveEpgFloatView {
	
	/**
	 * Null until createEpgFloatView runs and nulled again by removeEpgFloatView, so together with
	 * windowManager and layoutParams it marks whether the overlay is showing.
	 */
	public volatile MyFloatView myplay = null;
	@SuppressWarnings("unused")
	private volatile WindowManager windowManager = null;
	private volatile WindowManager.LayoutParams layoutParams = null;
	
	ArrayList<OnliveInfo> onliveList;
	/**
	 * Channel row highlighted and scrolled to when the overlay is built.
	 */
	int selectedIndex = 0;
	private ListView menuList;
	
	/**
	 * Static, shared by all instances; removeEpgFloatView always sets it back to false.
	 */
	public static boolean isBackShow = false;
	Activity activity;
	
	OnlivePlayerAdapter playerAdapter;
	OnliveEpgFloatView$OnliveCallInter onliveCallback;
	OnliveEpgFloatView$MenuCallInter menuCallback;
	OnliveInfo onliveInfo;
	ListView listView;
	OnliveEPGInfo epgInfo;
	EpgAdapter epgAdapter;
	Timer epgTimer;
	/**
	 * Time of day taken from the guide's current date and stepped forward on every timer tick.
	 */
	Date currentTime;
	boolean isPlayback;
	private RelativeLayout epgLayout;
	boolean epgLoaded;
	Handler handler;
	
	
	
	public OnliveEpgFloatView(
			Activity activity,
			ArrayList<OnliveInfo> onliveList,
			OnliveEpgFloatView$OnliveCallInter onliveCallback,
			int selectedIndex
			){
		this.activity = activity;
		this.onliveList = onliveList;
		this.onliveCallback = onliveCallback;
		this.selectedIndex = selectedIndex;
		
		handler = new EpgHandler(this);
	}
	
	private void updateEpgSelection(){
		// Nothing happens without a non-empty guide time list and a known currentTime.
		if(epgInfo !=null && epgInfo.getmTimes()!=null && !epgInfo.getmTimes().isEmpty()){
			if(currentTime ==null) return;
			ArrayList<String> timesList = epgInfo.getmTimes();
			int listSize = timesList.size();
			// Checks consecutive time pairs and selects row i when currentTime lies strictly
			// between times i and i+1; with 19:00, 19:30 and 20:00 and a time of 19:45, row 1 is
			// selected, while a time exactly on a boundary or after the last entry selects
			// nothing.
			for(int i=0;i<listSize-1;i++){
				Date pre= Html5Util.setStringToDate(timesList.get(i).toString());
				Date next = Html5Util.setStringToDate(timesList.get(i+1).toString());
				if(pre!=null && next!=null){
					if(currentTime.after(pre) && currentTime.before(next)){
						if(epgAdapter!=null){
							listView.setSelection(i);
							epgAdapter.setSelectItem(i);
							epgAdapter.notifyDataSetInvalidated();
							listView.setSelection(i);
						}
					}
				}
			}
			// The clock advances on every call, whether or not a row matched, so it keeps
			// following the timer ticks.
			currentTime = Html5Util.addDate(currentTime);
		}
	}
	
	private void setupEpgAdapter(OnliveEPGInfo epgInfo){
	   epgAdapter = new EpgAdapter(activity, epgInfo.getmTimes(), epgInfo.getmTitles());
	   listView.setAdapter(epgAdapter);
	   epgTimer = new Timer();
	   // The first tick runs at once, then one every 10000 ms.
	   epgTimer.schedule(new EpgTask(handler) , 0,10000);
	   // This reads the field this.epgInfo, not the parameter, so the field must already be
	   // assigned before this method runs.
	   if(this.epgInfo.getmCurrentDate()!=null){
		   try {
				// Keeps the text after the first space, so "D T" yields "T"; text without a space
				// throws, which is caught and leaves currentTime unchanged.
				String time = this.epgInfo.getmCurrentDate().split(" ")[1];
				currentTime = Html5Util.setStringToDate(time);
			} catch (Exception e) {
				e.printStackTrace();
			}
	   }
	}
	
	private void loadEpgInfo(OnliveInfo onliveInfo){
		 // The placeholder layout stays visible and the list hidden until the request's callback
		 // changes it.
		 setEpgVisible(false);
		 GetInfoFromServer.getInstance().getOnliveEpgInfo(onliveInfo.getHeadUrl(),
				   onliveInfo.getEpgList(),onliveInfo.getType(), new EpgInfoCallback(this));
	}
	
	private void setEpgVisible(boolean listVisible){
		if(listVisible){
			epgLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}else{
			epgLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
	}

	
	/**
	 * isPlayback and epgLoaded are only stored here; nothing in this class reads them.
	 */
	public void createEpgFloatView(OnliveInfo onliveInfo,boolean isPlayback,boolean epgLoaded) {
		this.onliveInfo = onliveInfo;
		this.isPlayback = isPlayback;
		this.epgLoaded = epgLoaded;
		
		// The window is built only when one of the three fields is null; a call while it is
		// showing just updates the stored fields.
		if (myplay == null || windowManager == null || layoutParams == null) {
			myplay = (MyFloatView) LayoutInflater.from(
					activity.getApplicationContext()).inflate(
					R.layout.float_menu_onlive, null);
			
			// Lets the root view show the focus and pressed states of its children.
			myplay.setAddStatesFromChildren(true);
			
			listView = (ListView) myplay.findViewById(R.id.menu_listView_detail);
			menuList = (ListView) myplay.findViewById(R.id.menu_onlive_LisView);
			listView.setDividerHeight(0);
			menuList.setDividerHeight(0);
			epgLayout = (RelativeLayout) myplay.findViewById(R.id.menu_normal_graytxt);
			
			listView.setOnKeyListener(new KeyListener(this));
			menuList.setOnKeyListener(new KeyListener(this));
			
			menuList.setOnItemClickListener(new ChannelClickListener(this));
			
			windowManager = (WindowManager) activity
					.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			this.layoutParams = new WindowManager.LayoutParams();
			layoutParams.alpha = 1.0F;
			layoutParams.type = 2002;
			layoutParams.flags = 65536;
			layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
			layoutParams.x = 0;
			layoutParams.y = 0;
			layoutParams.format = PixelFormat.TRANSPARENT;
			WindowManager wm = (WindowManager) activity
					.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			// The window is given the full display width and height.
			layoutParams.width = wm.getDefaultDisplay().getWidth();
			layoutParams.height = wm.getDefaultDisplay().getHeight();

			windowManager.addView(myplay, layoutParams);
			
			// The guide request starts only after the view is added, so epgLayout and listView
			// exist when the callback uses them.
			loadEpgInfo(onliveInfo);
			
			playerAdapter = new OnlivePlayerAdapter(activity, onliveList);
			playerAdapter.setSelectItem(selectedIndex);
			menuList.setAdapter(playerAdapter);
			menuList.setSelection(selectedIndex);
			// Puts key focus on the channel list, so its KeyListener gets the remote or keyboard
			// keys first.
			menuList.requestFocus();
		}
	}

	
	public void removeEpgFloatView() {
		isBackShow = false;
		if (windowManager != null && myplay != null
				&& layoutParams != null) {
			
			// Removal happens only when all three fields are set; nulling them lets the next
			// createEpgFloatView call build a fresh window.
			windowManager.removeView(myplay);
			windowManager = null;
			layoutParams = null;
			myplay = null;
		}
		// The timer is cancelled even when the window was already removed.
		if(epgTimer!=null){
			epgTimer.cancel();
		}
	}
	

	/**
	 * Package-level static bridges that let helper classes such as the handler and callbacks call
	 * this view's private methods.
	 */
	static void callUpdateEpgSelection(OnliveEpgFloatView view) {
		view.updateEpgSelection();
	}

	static void callSetupEpgAdapter(OnliveEpgFloatView view, OnliveEPGInfo epgInfo) {
		view.setupEpgAdapter(epgInfo);
	}

	static void callSetEpgVisible(OnliveEpgFloatView view, boolean listVisible) {
		view.setEpgVisible(listVisible);
	}

	static void callLoadEpgInfo(OnliveEpgFloatView view, OnliveInfo onliveInfo) {
		view.loadEpgInfo(onliveInfo);
	}

	public void setMenuCall(OnliveEpgFloatView$MenuCallInter menuCallback){
		this.menuCallback = menuCallback;
	}
	
}
