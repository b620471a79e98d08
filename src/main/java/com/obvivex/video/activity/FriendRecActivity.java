/*
 * Shows one of the user's lists in a grid: recommendations, collection, history or friend
 * recommendations, chosen by the "MytitleName" extra. onCreate runs init to bind views and read
 * the title, then maps the title to an index into tabNames. It hands the views to a
 * FriendRecController when the title is exactly "好友推荐", and to a CollectListController otherwise;
 * the controller does the loading and editing. Only the back button is wired here.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dialog.DeleteFriendDialog;
import com.obvivex.video.util.lib.ImageLoader2;

/**
 * 我的好友推荐收藏历史
 */
public class FriendRecActivity extends BaseMainActivity {
	
	private TextView compileText,deleteText,deleteAllText,titleText;
	private RelativeLayout backLayout,collectNoLayout,recNoLayout,friendNoLayout,wifiNoLayout;
	private ProgressBar loadProgressBar;
	private GridView friendGridView;
	private LinearLayout collectGridLayout;
	private CollectListController recController;
	private FriendRecController friendListLoader;
	/**
	 * Indexed by tabIndex; the chosen string is passed to CollectListController as the list type.
	 */
	private String[] tabNames=new String[]{"recommend","collect","history"};
	private int tabIndex=0;
	private String titleName;
	private DeleteFriendDialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friend_rec_layout);
		init();
		
		// These are substring checks on the title. For example, "我的历史" contains "历史", so tabIndex
		// becomes 2 and the controller gets "history". The extra must be present, because
		// titleName is dereferenced here.
		if(titleName.contains("收藏")){
			tabIndex=1;
		}else if(titleName.contains("推荐")){
			tabIndex=0;
		}else if(titleName.contains("历史")){
			tabIndex=2;
		}
		
		// "好友推荐" also matches "推荐" above, but this branch uses the friend controller, which does
		// not take tabIndex, and hides the edit text.
		if(titleName.equals("好友推荐")){
			setupFriendListLoader();
			compileText.setVisibility(View.GONE);
		}else {
			setupRecController();
		}
		
		bindBackListener();
		
	}
	
	private void setupRecController() {
		recController = new CollectListController(this,
				loadProgressBar, friendGridView, tabNames[tabIndex],compileText,
				loadingDialog,collectGridLayout, deleteAllText, deleteText,collectNoLayout,recNoLayout,wifiNoLayout);
	}
	private void setupFriendListLoader() {
		// Passes an empty id and mode 1; FriendsDetailsActivity uses mode 2 with a user id.
		friendListLoader=new FriendRecController(this,loadProgressBar,friendGridView,"",1,friendNoLayout,wifiNoLayout);
	}
	
	private void bindBackListener() {
		FriendRecClickListener listener=new FriendRecClickListener(this);
		backLayout.setOnClickListener(listener);
	}

	@Override
	public void init() {
		// Must run before either controller is built, since both receive these views and the title
		// read here.
		super.init();
		wifiNoLayout=(RelativeLayout) findViewById(R.id.setWifiNoLayout);
		collectNoLayout=(RelativeLayout)findViewById(R.id.collectNoLayout);
		Intent intent=getIntent();
		titleName=intent.getStringExtra("MytitleName");
		titleText=(TextView) findViewById(R.id.setTitleName);
		recNoLayout=(RelativeLayout)findViewById(R.id.recNoLayout);
		deleteAllText=(TextView) findViewById(R.id.colAllDelete);
		friendNoLayout=(RelativeLayout)findViewById(R.id.friendRecNoLayout);
		deleteText=(TextView) findViewById(R.id.colDelete);
		loadProgressBar=(ProgressBar) findViewById(R.id.video_friend_rec_pd_load);
		friendGridView=(GridView) findViewById(R.id.friendRecGv);
		compileText=(TextView) findViewById(R.id.myFriendCompile);
		backLayout=(RelativeLayout) findViewById(R.id.myFriendBackLayout);
		collectGridLayout=(LinearLayout) findViewById(R.id.mycollFriendGView);
		
		
		titleText.setText(titleName);
		loadingDialog=new DeleteFriendDialog(this, R.style.CustomDialogStyle); 
		collectGridLayout.setVisibility(View.GONE);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops ImageLoader2's in-memory URL entries when this screen is destroyed.
		ImageLoader2.clearAllMemoryUrl();
	}
	
}
