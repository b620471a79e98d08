/*
 * Shows an episode-picker panel for one video, either as a full-screen Dialog or as a view added
 * straight to the WindowManager, depending on which constructor runs. Both paths inflate the same
 * layout into the static rootView and run initViews, which wires the click listeners and asks the
 * server for the video's expanded URL list. loadEpisodes splits an episode list into 60-item pages
 * and keeps the first page. The dialog, the window manager, its parameters and the root view are
 * static, so every instance shares one on-screen panel, and the static remove methods tear it
 * down.
 */
package com.obvivex.video.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.player.EpisodesSelectAdapter;
import com.obvivex.video.player.TeleAdapter;
import com.obvivex.video.utils.AttriExtractor;

import java.util.ArrayList;
import java.util.List;

public class Movie_TeleDialog {
	String videoId,type,category,region;
	String title;
	int episodeIndex;
	Activity activity;
	List list=null;
	boolean hasExtra=false;
	private int theme=0;
	String sourceUrl,sourceName;
	List<VideoExpendInfo> expendInfos;
	List<String> pageNames;
 	EpisodesSelectAdapter episodesAdapter;
 	/**
 	 * Zero-based index of the 60-episode page currently shown; setEpisodeSelected changes the
 	 * adapter only for episodes on this page.
 	 */
 	int currentPage=0;
 	int offset=0;
 	/**
 	 * Set by loadEpisodes to the size of the list it was given.
 	 */
 	int totalCount=0;
 	  
 	private ImageButton btn;
	private RelativeLayout rl_shouqi;
	private HorizontalScrollView horizontalScrollView1;
 	GridView gv_1,gv_SelNumber;
 	RelativeLayout titleLayout;
 	LinearLayout gridLayout;
 	ListView episodeList;
 	LinearLayout ll_1;
 	TeleAdapter teleAdapter;
 	/**
 	 * Shared by all instances: showDialog reuses it while it is still showing, and
 	 * removeTeleDialog cancels and clears it.
 	 */
 	static Dialog dialog = null;
	/**
	 * These three statics describe the window added by showWindow; showWindow builds a new one
	 * only when any of them is null, and removeWindow clears all three together.
	 */
	private static volatile WindowManager windowManager = null;  
	private static volatile WindowManager.LayoutParams layoutParams = null;  
	private static volatile RelativeLayout rootView = null;
	VideoBasicInfo videoInfo;  
 	/**
 	 * Constructors without a theme argument show the panel as a Dialog, and those taking a theme
 	 * add it as a window. All fields are set before the show call because initViews reads videoId,
 	 * type and activity.
 	 */
 	public Movie_TeleDialog(Activity activity,String videoId,String type,String category,String region,String title,int episodeIndex){
 		this.activity = activity;
 		this.videoId = videoId;
		this.type = type;
		this.category = category;
		this.region = region;
		this.title = title;
		this.episodeIndex = episodeIndex;
		showDialog();
 	}
	/**
	 * Theme variant: stores the theme and shows the panel through the WindowManager path.
	 */
	public Movie_TeleDialog(Activity activity,String videoId,String type,String category,String region,String title,int episodeIndex,int theme){
 		this.activity = activity;
 		this.videoId = videoId;
		this.type = type;
		this.category = category;
		this.region = region;
		this.title = title;
		this.theme = theme;
		this.episodeIndex = episodeIndex;
		showWindow(); 
	} 
	
	public Movie_TeleDialog(Activity activity,String videoId,String type,String category,String region,String title,int episodeIndex,int theme,boolean hasExtra){
 		this.activity = activity;
 		this.videoId = videoId;
		this.type = type;
		this.category = category;
		this.region = region;
		this.title = title;
		this.theme = theme;
		this.episodeIndex = episodeIndex;
		this.hasExtra = hasExtra;
		showWindow(); 
	} 

	public Movie_TeleDialog(Activity activity,String videoId,String type,String category,String region,String title,int episodeIndex,boolean hasExtra){
 		this.activity = activity;
 		this.videoId = videoId;
		this.type = type;
		this.category = category;
		this.region = region;
		this.title = title;
		this.episodeIndex = episodeIndex;
		this.hasExtra = hasExtra;
		showDialog();
 	}
	/**
	 * Index 0 shows the episode grid and hides the title bar, and 1 does the reverse; any other
	 * value leaves both as they are.
	 */
	private void switchLayout(int index){
		if(index==0){
			titleLayout.setVisibility(View.GONE);
			gridLayout.setVisibility(View.VISIBLE);
		} else if(index==1){
			titleLayout.setVisibility(View.VISIBLE);
			gridLayout.setVisibility(View.GONE);
		}
	} 
	void setEpisodeSelected(int episodeIndex,boolean bool){
		// Episodes are paged 60 at a time, so the page is the quotient and the adapter position
		// the remainder. For episode 125 the page is 2 and the position 5, and the flag is set
		// only while page 2 is showing.
		int index=(episodeIndex%60);
 		if((episodeIndex/60)==currentPage){
 			episodesAdapter.setSelectedFlags(index, bool);
 		} 
 	
	}
	private void initViews(View view){
		titleLayout=(RelativeLayout)view.findViewById(R.id.title_layout);
		gridLayout=(LinearLayout)view.findViewById(R.id.grid_layout);
		rl_shouqi=(RelativeLayout)view.findViewById(R.id.rl_shouqi);
		btn=(ImageButton)view.findViewById(R.id.shouqi_info);
		rl_shouqi.setOnClickListener(new ShouqiLayoutClickListener(this));
		btn.setOnClickListener(new ShouqiButtonClickListener(this));
		horizontalScrollView1=(HorizontalScrollView)view.findViewById(R.id.hscroll);
		horizontalScrollView1.setBackgroundResource(R.drawable.movie_teledia_text);
		gv_1=(GridView)view.findViewById(R.id.gv_1);
		episodeList=(ListView)view.findViewById(R.id.episodeList);
		gv_SelNumber=(GridView)view.findViewById(R.id.gv_selnumber);
		ll_1=(LinearLayout)view.findViewById(R.id.ll_1);
		// videoId must be a decimal integer string, otherwise parseInt throws
		// NumberFormatException before any listener below is attached. The request is sent again
		// on every initViews call.
		GetInfoFromServer.getInstance().getExpendUrlList(Integer.parseInt(videoId), new ExpendUrlListCallback(this));
		// Types E and D list episodes in the ListView; other types keep the layout's default
		// visibility for these two views.
		if("E".equals(type)||"D".equals(type)){
			episodeList.setVisibility(View.VISIBLE);
			gv_SelNumber.setVisibility(View.GONE);
		}
	 	gv_1.setColumnWidth((int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 120, activity));
 		if(pageNames!=null){
 			// The strip width grows with the page count, at one 125 dp cell per page plus one
 			// more, so three pages give 4 × 125 = 500 dp. This is skipped while pageNames is null.
 			ll_1.setLayoutParams(new FrameLayout.LayoutParams((pageNames.size()+1)*((int)(AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 125, activity))),FrameLayout.LayoutParams.WRAP_CONTENT));
		}
 		gv_1.setOnItemClickListener(new PageItemClickListener(this));
		if(episodeList!=null){
			episodeList.setOnItemClickListener(new EpisodeListItemClickListener(this));
		}
		if(gv_SelNumber!=null){ 
			gv_SelNumber.setOnItemClickListener(new SelNumberItemClickListener(this));
		} 
   	}
	void loadEpisodes(List list) {
		if(expendInfos==null){
			expendInfos=new ArrayList<VideoExpendInfo>();
		}
		if(pageNames==null){
			pageNames=new ArrayList<String>();
		} 
		// Page labels are one-based ranges. With 130 episodes, remain is 10 and totalPage becomes
		// 3, giving 1-60, 61-120 and 121-130; with exactly 120 the else branch gives 1-60 and
		// 61-120. An empty list yields no pages.
		totalCount=list.size();
		int remain=totalCount%60;
		int totalPage=totalCount/60; 
		String pageName="";
		if(remain!=0){
			totalPage++;
			int index=0;
			for(int i=0;i<totalPage;i++){
				if(i==totalPage-1){
					pageName=(index*60+1)+"-"+(index*60+remain);
				}else{
					pageName=(index*60+1)+"-"+((index+1)*60);
				}
				pageNames.add(pageName);
				index++;
			} 
		}else{
			int index=0;
			for(int i=0;i<totalPage;i++){
				pageName=(index*60+1)+"-"+((index+1)*60);
				pageNames.add(pageName);
				index++;
			}  
		}
		// Only the first page is copied: 60 items when there is more than one page, otherwise all
		// of them, or none for an empty list. Labels and items are appended rather than replaced,
		// so a second call adds to the existing lists.
		if(totalPage>1){
			expendInfos.addAll(list.subList(0, 60));
		}else{
			expendInfos.addAll(list.subList(0, totalCount));
		}
	}
	private void showWindow() {   	      
		// When the shared window is already set up, a later window-mode instance builds nothing
		// and runs no initViews of its own.
		if (rootView == null || windowManager == null || 
				layoutParams == null) {       
						rootView = (RelativeLayout) LayoutInflater.from(ObvivexTVApp.getContext())
						.inflate(R.layout.movie_teledia, null);   
 						// initViews runs before addView, so the listeners are attached and the
 						// server request is sent before the window is shown.
 						initViews(rootView);  
						windowManager = (WindowManager)ObvivexTVApp.getContext().getSystemService(Context.WINDOW_SERVICE);  
						layoutParams = new WindowManager.LayoutParams();  
						layoutParams.alpha = 1.0f;    
						layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE; 
						layoutParams.flags = 65536;    
						layoutParams.gravity = Gravity.CENTER;   
						layoutParams.x = 0;  
						layoutParams.y = 0;   
						layoutParams.format = PixelFormat.TRANSPARENT;    
						WindowManager dm = (WindowManager)ObvivexTVApp.getContext().getSystemService(Context.WINDOW_SERVICE); 
						// The window takes the full width and height of the default display.
						layoutParams.width = dm.getDefaultDisplay().getWidth();    
						layoutParams.height = dm.getDefaultDisplay().getHeight();  
 						windowManager.addView(rootView, layoutParams); 
		} 
	}   
	  
	private void showDialog(){     
		// A new Dialog is made only when none exists or the existing one is hidden; a showing
		// dialog is reused and its content is replaced by a freshly inflated layout.
		if(dialog==null||!dialog.isShowing()){
			dialog=new Dialog(activity, R.style.full_screen_dialog);
			
		} 
  		// This overwrites the static rootView that window mode also uses, so setFloatDate and
  		// removeWindow see the most recently inflated root.
  		rootView = (RelativeLayout) LayoutInflater.from(ObvivexTVApp.getContext())
				.inflate(R.layout.movie_teledia, null);   
 		dialog.getWindow().setContentView(rootView);
		dialog.show(); 
		Display d=activity.getWindowManager().getDefaultDisplay();
		// After show, the dialog window is resized to the width and height of the activity's
		// display.
		dialog.getWindow().setLayout(d.getWidth(), d.getHeight());
 		initViews(rootView);
	}
	
	@SuppressWarnings("unused")
	private void requestExpendUrls(){
		GetInfoFromServer.getInstance().getExpendUrlList(Integer.parseInt(videoId), new ExpendUrlListCallback(this));
	}
 	static void removeWindow() {  
	 	// Does nothing unless all three statics are set; clearing them lets the next showWindow
	 	// build a new window.
	 	if(windowManager != null && rootView != null && layoutParams != null) {  
			windowManager.removeView(rootView); 
			windowManager = null; 
			rootView = null;  
			layoutParams = null;   
		}  
	}  
 
	/** 
	 * 消失浮窗 
	 */  
	public static void removeTeleDialog() {
		// Cancels the shared dialog and then removes any window-mode panel, so one call clears
		// either display path.
		if(dialog!=null){
	    	dialog.cancel();
	        dialog=null;
		}
    	removeWindow();  
    }
	/* 
	 * 显示上次停留的浮窗 
	 */ 
	public static void showingDialog(){
		if(dialog!=null){
			if(dialog.isShowing()){
				dialog.show();
			}
		}
	} 
	
 	/**
 	 * rootView must be non-null; initViews looks the views up again, reattaches the listeners and
 	 * resends the expanded URL request.
 	 */
 	public void setFloatDate(VideoBasicInfo videoInfo){
		this.videoInfo = videoInfo;
 		initViews(rootView);
	}
	/**
	 * Unlike setFloatDate, this only stores the info and leaves the views untouched.
	 */
	public void setVideoBasic(VideoBasicInfo videoInfo){
		this.videoInfo=videoInfo;
	}
 
}
