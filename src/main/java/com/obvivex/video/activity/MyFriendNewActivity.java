/*
 * Friend list screen that hands loading, listing, the letter index and the delete dialog to a
 * FriendListController built from this activity's views. A floating letter TextView is added
 * directly to the window manager for the controller to use and is removed again in onDestroy. The
 * edit and back layouts share one MyFriendNewClickListener, and any returning activity triggers a
 * list refresh.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dialog.DeleteFriendDialog;
import com.obvivex.video.fragment.FriendListController;
import com.obvivex.video.view.LetterlistViewForFriend;

public class MyFriendNewActivity extends BaseMainActivity {

	private RelativeLayout wifiNoLayout;
	ListView friendListView;
	LetterlistViewForFriend letterListView;
	private ProgressBar loadingBar;
	TextView overlayText;
	private RelativeLayout editLayout, backLayout;
	private DeleteFriendDialog loadingDialog;
	
	private FriendListController friendFragment;

	
	boolean initialized = false;
	boolean needRefresh = true;

	private View contentView;

	/**
	 * The overlay is added as a separate window that takes no touch or focus, so it never blocks
	 * the list underneath. It starts invisible and must be removed in onDestroy, because a window
	 * added this way outlives the activity's own views.
	 */
	private void addOverlayView() {
		this.overlayText = ((TextView) LayoutInflater.from(this).inflate(R.layout.overlay_layout, null));
		this.overlayText.setVisibility(View.INVISIBLE);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		windowManager.addView(this.overlayText, lp);
	}

	
	private void initFriendFragment() {
		// Every view field must already be set, because the controller receives them when it is
		// built. loadData(true) starts the first load.
		friendFragment = new FriendListController(this, loadingBar,friendListView, letterListView, overlayText, wifiNoLayout,loadingDialog);
		friendFragment.loadData(true);
	}

	private void bindClicks() {
		
		MyFriendNewClickListener listener = new MyFriendNewClickListener(MyFriendNewActivity.this);
		editLayout.setOnClickListener(listener);
		backLayout.setOnClickListener(listener);
		
	}

	public void RefuseList() {
		friendFragment.RefuseList();
	}

	@Override
	public void init() {
		super.init();
		// Comes first, because initFriendFragment passes overlayText to the controller.
		addOverlayView();
		wifiNoLayout = (RelativeLayout) findViewById(R.id.friendWifiNoLayout);
		friendListView = (ListView) findViewById(R.id.vip_myfriend_lv_1);
		letterListView = (LetterlistViewForFriend) findViewById(R.id.LetterlistViewForFriend);
		loadingBar = (ProgressBar) findViewById(R.id.video_myfriends_pd_load);
		backLayout = (RelativeLayout) findViewById(R.id.myFriendBackLayout);
		editLayout = (RelativeLayout) findViewById(R.id.myFriendEditLayout);
		loadingDialog = new DeleteFriendDialog(MyFriendNewActivity.this,R.style.CustomDialogStyle);
		
		initFriendFragment();
		bindClicks();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Refreshes the friend list whatever request or result code came back.
		RefuseList();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_friend_layout_new);
		init();
		
		
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		windowManager.removeView(this.overlayText);
	}
}
