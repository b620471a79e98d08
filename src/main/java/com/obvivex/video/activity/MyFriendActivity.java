/*
 * Two-tab friends screen. One tab hosts a FriendsFragment in the myFriendFragment container; the
 * other is highlighted when selected and lazily creates an AddFriendFragment. The tab, edit, back
 * and delete controls all report to one MyFriendActivityClickListener. Static callbacks on
 * FriendAdapter and FriendListController feed delete-count updates back to this activity.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.FriendAdapter;
import com.obvivex.video.callbacks.player.ViewDeleteListener;
import com.obvivex.video.dialog.DeleteFriendDialog;
import com.obvivex.video.fragment.AddFriendFragment;
import com.obvivex.video.fragment.FriendListController;
import com.obvivex.video.fragment.FriendsFragment;

public class MyFriendActivity extends BaseMainActivity {
	private FriendsFragment friendListFragment;
	private AddFriendFragment addFriendFragment;
	private ImageView friendListBtn, addFriendBtn;
	public RelativeLayout myFriendEditLayout;
	private ImageView editImg;
	private TextView editText;
	private RelativeLayout backLayout;
	private LinearLayout friendGrid;
	private TextView allDeleteBtn;
	TextView deleteBtn;
	DeleteFriendDialog loadingDialog;
	private boolean editing = true;
    /**
     * Built by the field initializer, before onCreate runs.
     */
    ViewDeleteListener friendDataListener=new FriendDeleteCallback(MyFriendActivity.this);
	
	private void bindClicks() {
		
		MyFriendActivityClickListener listener = new MyFriendActivityClickListener(MyFriendActivity.this);
		friendListBtn.setOnClickListener(listener);
		addFriendBtn.setOnClickListener(listener);
		myFriendEditLayout.setOnClickListener(listener);
		backLayout.setOnClickListener(listener);
		allDeleteBtn.setOnClickListener(listener);
		deleteBtn.setOnClickListener(listener);
		// Both listeners are set through static members, so they apply across instances of those
		// classes, and each listener is given this activity.
		FriendAdapter.setCallbackListener(new DeleteCountUpdater(MyFriendActivity.this));
		FriendListController.setCallbackListener(new DeleteCountResetter(MyFriendActivity.this));
	}

	/**
	 * Only the friend list fragment is ever added to the container, so it is the only fragment
	 * hidden here.
	 */
	private void hideFragment(FragmentTransaction ft) {
		if (this.friendListFragment != null) {
			ft.hide(this.friendListFragment);
		}
	}

	private void resetTabBackgrounds() {
		this.friendListBtn.setBackgroundResource(R.drawable.friend_list);
		this.addFriendBtn.setBackgroundResource(R.drawable.add_friend);
	}

	/**
	 * Resets both tab images, hides the friend list and then highlights the chosen tab. Position 0
	 * adds the friend list on first use and afterwards shows it again, so one instance is reused.
	 * Any other position highlights the add tab. All changes take effect in the single commit at
	 * the end.
	 */
	private void showTab(int position) {
		resetTabBackgrounds();
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		hideFragment(ft);
		switch (position) {
		case 0:
			this.friendListBtn.setBackgroundResource(R.drawable.friend_list_press);
			if (friendListFragment == null) {
				    friendListFragment = new FriendsFragment();
					ft.add(R.id.myFriendFragment, friendListFragment);
			} else {
				ft.show(friendListFragment);
			}
			break;
		default:
			this.addFriendBtn.setBackgroundResource(R.drawable.add_friend_press);
			if (addFriendFragment == null) {
				addFriendFragment = new AddFriendFragment();
			}
			break;
		}
		ft.commit();
	}

	@Override
	public void init() {
		super.init();
		this.friendListBtn = (ImageView) findViewById(R.id.friendListBtn);
		this.addFriendBtn = (ImageView) findViewById(R.id.addFriendBtn);
		myFriendEditLayout = (RelativeLayout) findViewById(R.id.myFriendEditLayout);
		this.editImg = (ImageView) findViewById(R.id.editImg);
		editText = (TextView) findViewById(R.id.editText);
		backLayout = (RelativeLayout) findViewById(R.id.myFriendBackLayout);
		friendGrid = (LinearLayout) findViewById(R.id.myFriendGView);
		allDeleteBtn = (TextView) findViewById(R.id.friendAllDelete);
		deleteBtn = (TextView) findViewById(R.id.friendDelete);
		loadingDialog = new DeleteFriendDialog(MyFriendActivity.this,R.style.CustomDialogStyle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_friend_layout);
		init();
		// Runs after init, because it uses the tab image views found there.
		showTab(0);
		bindClicks();
	}
}
