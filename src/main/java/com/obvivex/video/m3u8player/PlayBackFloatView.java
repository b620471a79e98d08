/*
 * Shows a full-screen floating panel with an ad area and a grid of suggestions through the
 * WindowManager. show inflates the layout, wires play, cancel and key handling, and asks the ad
 * helper to fill the ad container. It then requests either live hit shows or exit-play items,
 * depending on isLive, with callbacks that receive this view. show does nothing while a panel is
 * attached; removePlayFloatView detaches it and clears the fields so the next show rebuilds it.
 */
package com.obvivex.video.m3u8player;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.ad.Ad;
import com.obvivex.video.ad.OnClickDomob;
import com.obvivex.video.ad.OnClickDomob.OnOpenAdPage;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.meta.MyPersionalInfo;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.player.MyFloatView;

import java.util.List;

public class PlayBackFloatView {
	private volatile MyFloatView floatView = null;
	private volatile WindowManager windowManager = null;
	private volatile WindowManager.LayoutParams layoutParams = null;

	private Button playButton;
	private Button cancelButton;
	/**
	 * Package-private, so listener and callback classes in this package that get this view can
	 * reach the lists and layouts.
	 */
	List<VideoBriefInfo> briefList;
	GridView onliveGrid;
	List<OnliveInfo> onliveList; 
	private LinearLayout adContainer;
	RelativeLayout titleLayout ;
	LinearLayout listLayout;
	LinearLayout bottomLayout;
	private ImageView leftArrow;
	private ImageView rightArrow;
	private EditText searchEdit;
	private TextView hitTitleText;
	private String videoId;
	String sourceId;
	Activity activity;
	
	/**
	 * Created with the instance, before the constructor body runs, and reused as the ad click
	 * handler on each show.
	 */
	private OnOpenAdPage openAdPageListener = new AdPageOpenListener(this);
	
	public PlayBackFloatView(Activity activity,String id,String source){
		this.activity = activity;
		this.videoId = id;
		this.sourceId = source;
	}
	
	public void removePlayFloatView(){
		// All three must be set; otherwise the call does nothing.
		if (null != windowManager && null != floatView && null != layoutParams) {
			windowManager.removeView(floatView);
			windowManager = null;
			layoutParams = null;
			floatView = null;
		}
	}
	
	public void show(boolean isLive) {   
		if (null == floatView || null == windowManager || null == layoutParams) {
			LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
			floatView = (MyFloatView) inflater
					.inflate(R.layout.card_playback, null);
			floatView.setOnKeyListener(new FloatKeyListener(this));
			// Lets the root take on its children's drawable states, such as focused or pressed.
			floatView.setAddStatesFromChildren(true);
			
			playButton = (Button)floatView.findViewById(R.id.btn_gotoplay);
			adContainer = (LinearLayout) floatView.findViewById(R.id.layout_adView);
			titleLayout= (RelativeLayout)floatView.findViewById(R.id.layout_titles);
			listLayout = (LinearLayout)floatView.findViewById(R.id.layout_vertical);
			bottomLayout= (LinearLayout)floatView.findViewById(R.id.layout_buttom);
			cancelButton = (Button)floatView.findViewById(R.id.btn_gotocancel);
			onliveGrid = (GridView)floatView.findViewById(R.id.mGridView);
			leftArrow = (ImageView)floatView.findViewById(R.id.iv_arrow_left);
			rightArrow= (ImageView)floatView.findViewById(R.id.iv_arrow_right);
			searchEdit=(EditText)floatView.findViewById(R.id.tv_ggxt);
			hitTitleText = (TextView)floatView.findViewById(R.id.tv_hotTitle);
			
			playButton.setOnClickListener(new PlayClickListener(this));
			Ad.getInstanceFromAd().setPlayerBackAd(activity,adContainer,new OnClickDomob(openAdPageListener));	
			cancelButton.setOnClickListener(new CancelClickListener(this));
			
			// uid stays empty when no personal info is stored, and only the non-live request uses
			// it.
			String uid ="";
			MyPersionalInfo info = SpaceDataExcge.getInstance().getMyPersionalInfo();
			if(null != info)
				uid = info.getMyID();
			// isLive picks the data source: live sets the heading and asks for current hit shows,
			// while otherwise exit-play items for this video and source are requested.
			if(isLive){
				hitTitleText.setText("当前热播");
				GetInfoFromServer.getInstance().getOnliveHitShowCurrent(0,0,new OnliveHitCallback(this));
			}else{
				GetInfoFromServer.getInstance().getExitPlay(videoId,sourceId,uid , new ExitPlayCallback(this));
			}
			 
			windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			layoutParams = new WindowManager.LayoutParams();

			// Unlike the other floating panels, alpha is 1.0 and the size equals the full display,
			// e.g. 1920×1080 stays 1920×1080.
			layoutParams.alpha = 1.0f;
		    layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		    layoutParams.flags = 65536;
		    layoutParams.gravity = Gravity.CENTER;
		    layoutParams.x = 0;
		    layoutParams.y = 0;
		    layoutParams.format = -2;
		    
		    final WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE); 
	        final int PopupWidth = wm.getDefaultDisplay().getWidth();
	        final int PopupHeight = wm.getDefaultDisplay().getHeight();
	        
	        layoutParams.width = PopupWidth;
	        layoutParams.height = PopupHeight;
	        windowManager.addView(floatView, layoutParams);
		}
	}
	
}
