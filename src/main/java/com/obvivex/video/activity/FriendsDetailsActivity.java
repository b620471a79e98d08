/*
 * Displays a user's profile, passed as a serialized UserInfo under "info", and either loads that
 * user's friend grid or shows the add-friend panel. onCreate binds views through init, then fills
 * the name, sex icon, age, avatar, friend count and description from the UserInfo. When the user
 * is already a friend (addFlag "true" or the "isFriend" extra set to 1), it starts a
 * FriendRecController for the user's id; otherwise it reveals addedLayout. add00Friend sends the
 * request through AddFriendTask with the stored token and reports to AddFriendCallback.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.UserInfo;
import com.obvivex.video.task.AddFriendTask;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ImageLoader2;

/**
 * 好友信息
 */
public class FriendsDetailsActivity extends BaseMainActivity {

	// 申明变量
	
	
	private TextView nameText,ageText,descriptionText;
	private RelativeLayout addedLayout,friendCountLayout,descriptionLayout;
	private ImageView backButton,avatarView,sexIcon;
	ImageView addButton;
	UserInfo friendInfo;
	
	private GridView friendGridView;
	private TextView friendCountText;
	private FriendRecController friendListLoader;
	private ProgressBar loadProgressBar;
	private int friendFlag=0;
	private RelativeLayout wifiNoLayout;
	
	
	private void bindFriendViews(){
		// An empty avatar link leaves avatarView as laid out. The two fixed default-image links
		// are replaced by a local girl or boy drawable chosen by sex, so nothing is downloaded.
		// Any other link is loaded with the boy drawable as placeholder.
		if(!TextUtils.isEmpty(friendInfo.avatarImgLink)){
			if(friendInfo.avatarImgLink.equals("http://www.media-portal.example/avatarImage/id_pic_mid.gif")||
					friendInfo.avatarImgLink.equals("http://client.media-portal.example/avatarImage/id_pic_mid.gif")){
				// A sex of "false" selects the girl resources; any other value selects the boy
				// ones.
				if(friendInfo.sex.equals("false")){
					ImageLoader2.setRouteDisplayImager(R.drawable.photo_gril_bg, avatarView, "", true);
				}else{
					ImageLoader2.setRouteDisplayImager(R.drawable.photo_boy_bg, avatarView, "", true);
				}
			}else{
				ImageLoader2.setRouteDisplayImager(R.drawable.photo_boy_bg, avatarView, friendInfo.avatarImgLink, true);
			}
		}
		nameText.setText(friendInfo.username);
		if(friendInfo.sex.equals("false")){
			sexIcon.setImageResource(R.drawable.girlfriend);
		}else{
			sexIcon.setImageResource(R.drawable.boyfriend);
		}
		ageText.setText(friendInfo.birthday);
		
		// The pwd field is what is displayed as the friend count; an empty string is shown as 0.
		if(friendInfo.pwd!=null && friendInfo.pwd.equals("")){
			friendCountText.setText("0个好友");
		}else{
			friendCountText.setText(friendInfo.pwd+"个好友");
		}
		// The literal text "null" is treated like a missing description and hides the whole
		// section.
		if(friendInfo.description!=null && !friendInfo.description.equals("")&&!friendInfo.description.equals("null")){
			descriptionLayout.setVisibility(View.VISIBLE);
			descriptionText.setText(friendInfo.description);
		}else{
			descriptionLayout.setVisibility(View.GONE);
		}
		
		
	}
	
	void loadFriendList(String id){
		// Uses mode 2 with this user's id. friendCountLayout, which is the friendRecNoLayout view,
		// is passed as the empty-result view.
		friendListLoader=new FriendRecController(this,loadProgressBar,friendGridView,id,2,friendCountLayout,wifiNoLayout);
	}
	
	public void add00Friend(String remote_username) {
		// Reads the login token from preferences at call time, so the task uses the current
		// session's token.
		String token=AppPreferences.getSharedPreferences(FriendsDetailsActivity.this, "token");
		AddFriendTask task=new AddFriendTask(this, token,remote_username, new AddFriendCallback(this));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	@Override
	public void init() {
		super.init();
		
		wifiNoLayout=(RelativeLayout)findViewById(R.id.setWifiNoLayout);
		friendCountLayout=(RelativeLayout)findViewById(R.id.friendRecNoLayout);
		avatarView=(ImageView)findViewById(R.id.friendsHead);
		backButton=(ImageView)findViewById(R.id.myFriendInformationBackBtn);
		nameText=(TextView)findViewById(R.id.friendInformationnickName);
		sexIcon=(ImageView)findViewById(R.id.friendInformationSex);
		ageText=(TextView)findViewById(R.id.friendInformationAge);
		friendGridView=(GridView) findViewById(R.id.friendInformationGv);
		loadProgressBar=(ProgressBar) findViewById(R.id.video_friend_detail_rec_pd_load);
		addedLayout=(RelativeLayout)findViewById(R.id.friendRecAdded);
		addButton=(ImageView)findViewById(R.id.addFriendDetailsBtn);
		friendCountText=(TextView)findViewById(R.id.friendInfoNumber);
		descriptionText=(TextView)findViewById(R.id.personalDescriptionContent);
		descriptionLayout=(RelativeLayout)findViewById(R.id.personalDescriptionLayout);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friends_details_layout);
		init();
		
		// Both extras are read after init, so the views exist before bindFriendViews fills them.
		friendInfo=(UserInfo) getIntent().getSerializableExtra("info");
		friendFlag=getIntent().getIntExtra("isFriend", 0);
		if(friendInfo==null){
			AppUiUtil.ToastTextShort("没有该用户");
			// finish() does not return, so the two listeners below are still attached before the
			// activity closes.
			finish();
		}else if(friendInfo.addFlag.equals("true")|| friendFlag==1){
			bindFriendViews();
			loadFriendList(friendInfo.id);
		}else{
			bindFriendViews();
			addedLayout.setVisibility(View.VISIBLE);
		}
		
		
		backButton.setOnClickListener(new FriendsDetailsBackListener(this));
		addButton.setOnClickListener(new AddFriendClickListener(this));
	}

}
