/*
 * Shows the signed-in user's own profile page. initView binds the title and views and sends every
 * click to onClick. loadUserInfo shows a loading dialog and requests the user's details, and it
 * runs on every resume, on onUserInfoChanged and on a PhotoEvent whose method is "upload".
 * UserInfoCallback and StarCardGiftCallback then write into this activity's package-visible view,
 * dialog and toast fields, and onDestroy cancels the dialog and toast those fields still hold.
 */
package com.zaltatro.fanxing.information.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.stats.agent.UmsAgent;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.information.activity.InformationFansActivity;
import com.zaltatro.fanxing.core.information.activity.InformationFollowActivity;
import com.zaltatro.fanxing.core.information.activity.InformationLeaveMessageActivity;
import com.zaltatro.fanxing.core.information.activity.InformationSubscribeActivity;
import com.zaltatro.fanxing.core.information.activity.PhotoListActivity;
import com.zaltatro.fanxing.core.information.event.PhotoEvent;
import com.zaltatro.fanxing.core.protocol.starcard.StarCardGiftProtocol;
import com.zaltatro.fanxing.core.protocol.user.UserDetailProtocol;

public class InformationMyInfoActivity extends BaseTitleActivity implements View.OnClickListener {
	/**
	 * Replaced on every loadUserInfo call; UserInfoCallback cancels it when a reply arrives, and
	 * onDestroy cancels whichever one is stored last.
	 */
	Dialog progressDialog;
	/**
	 * Holds the last toast shown by either callback, so onDestroy can cancel it if it is still on
	 * screen.
	 */
	Toast toast;
	/**
	 * Created in onCreate before any load, so UserInfoCallback can use it for the three photo
	 * thumbnails.
	 */
	ImageDispatcher imageLoader;
	ImageView headImage;
	TextView nicknameText;
	TextView usernameText;
	ImageView curRichLevelLogo;
	ProgressBar richLevelProgress;
	ImageView nextRichLevelLogo;
	ImageView curStarLevelLogo;
	ProgressBar starLevelProgress;
	ImageView nextStarLevelLogo;
	ImageView photo1;
	ImageView photo2;
	ImageView photo3;
	TextView moneyCount;
	TextView followerCount;
	TextView followingCount;
	TextView msgCount;
	TextView subscribeCount;
	/**
	 * Shown, enabled and relabelled by UserInfoCallback from the star card flags, and by
	 * StarCardGiftCallback after a successful claim.
	 */
	TextView drawStarCardGiftButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fanxing_information_my_activity);
		// The loader must exist before onResume triggers the first loadUserInfo, because the reply
		// draws the photos through it.
		imageLoader = new ImageDispatcher(activity);
		initView();
	}

	private View photosContainer;
	private View rechargeButton;
	private View followerContainer;
	private View followedContainer;
	private View msgContainer;
	private View subscribeContainer;

	private void initView() {
		CommonTitleEntity title = new CommonTitleEntity();
		title.title = getString(R.string.fanxing_my_information_title);
		bindTitle(title);
		headImage = (ImageView) findViewById(R.id.head);
		nicknameText = (TextView) findViewById(R.id.nickname);
		usernameText = (TextView) findViewById(R.id.username);
		curRichLevelLogo = (ImageView) findViewById(R.id.cur_rich_level_logo);
		richLevelProgress = (ProgressBar) findViewById(R.id.rich_level_progress);
		nextRichLevelLogo = (ImageView) findViewById(R.id.next_rich_level_logo);
		curStarLevelLogo = (ImageView) findViewById(R.id.cur_star_level_logo);
		starLevelProgress = (ProgressBar) findViewById(R.id.star_level_progress);
		nextStarLevelLogo = (ImageView) findViewById(R.id.next_star_level_logo);
		photosContainer = findViewById(R.id.common_information_photos_container);
		photo1 = (ImageView) findViewById(R.id.photo_1);
		photo2 = (ImageView) findViewById(R.id.photo_2);
		photo3 = (ImageView) findViewById(R.id.photo_3);
		moneyCount = (TextView) findViewById(R.id.money_count);
		rechargeButton = findViewById(R.id.btn_recharge);
		followerContainer = findViewById(R.id.my_follower);
		followerCount = (TextView) findViewById(R.id.follower_count);
		followedContainer = findViewById(R.id.my_followed);
		followingCount = (TextView) findViewById(R.id.following_count);
		msgContainer = findViewById(R.id.my_msg);
		msgCount = (TextView) findViewById(R.id.msg_count);
		subscribeContainer = findViewById(R.id.my_subscribe);
		subscribeCount = (TextView) findViewById(R.id.subscribe_count);
		drawStarCardGiftButton = (TextView) findViewById(R.id.draw_star_card_gift);
		// Each clickable area uses this activity as its listener, so onClick tells them apart by
		// view id.
		photosContainer.setOnClickListener(this);
		rechargeButton.setOnClickListener(this);
		followerContainer.setOnClickListener(this);
		followedContainer.setOnClickListener(this);
		msgContainer.setOnClickListener(this);
		subscribeContainer.setOnClickListener(this);
		drawStarCardGiftButton.setOnClickListener(this);
		// The logout button is looked up only to attach the listener; no field keeps it.
		findViewById(R.id.btn_logout).setOnClickListener(this);
	}

	@Override
	protected final void onUserInfoChanged() {
		loadUserInfo();
	}

	@Override
	public void onClick(View v) {
		// Each of the four profile lists gets the current user's id as the "uid" extra, the same
		// as the photo album.
		int id = v.getId();
		if (id == R.id.common_information_photos_container) {
			// 相册
			UmsAgent.postSimpleEvent(activity, "photo_self_click");

			Intent intent = new Intent(activity, PhotoListActivity.class);
			intent.putExtra("uid", UserManager.getInstance().getUserId());

			startActivity(intent);

		} else if (id == R.id.btn_recharge) {
			// 充值
			registerSession();

		} else if (id == R.id.my_follower) {
			// 粉丝
			Intent intent = new Intent(activity, InformationFansActivity.class);
			intent.putExtra("uid", UserManager.getInstance().getUserId());
			startActivity(intent);

		} else if (id == R.id.my_followed) {
			// 关注
			Intent intent = new Intent(activity, InformationFollowActivity.class);
			intent.putExtra("uid", UserManager.getInstance().getUserId());
			startActivity(intent);

		} else if (id == R.id.my_msg) {
			// 留言
			Intent intent = new Intent(activity, InformationLeaveMessageActivity.class);
			intent.putExtra("uid", UserManager.getInstance().getUserId());
			startActivity(intent);

		} else if (id == R.id.my_subscribe) {
			// 订阅
			Intent intent = new Intent(activity, InformationSubscribeActivity.class);
			intent.putExtra("uid", UserManager.getInstance().getUserId());
			startActivity(intent);

		} else if (id == R.id.draw_star_card_gift) {
			// 领取星卡礼物
			StarCardGiftProtocol protocol = new StarCardGiftProtocol(activity);
			// The callback holds this activity; on success it disables the button and relabels it
			// as claimed.
			protocol.drawStarCardGift(new StarCardGiftCallback(this));

		} else if (id == R.id.btn_logout) {
			// 退出登录
			LoginHelper.logout((Context) activity);
			// Logout runs first, then the toast, and finish closes this page.
			AppUtils.showShortToast(activity, "已退出登录");
			finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The toast may have come from a callback after the page was left, so it is cancelled here
		// to stop it outliving the activity.
		if (toast != null) {
			toast.cancel();
		}
		// A request may still be pending when the activity is destroyed, so the loading dialog is
		// closed here rather than only in the callbacks.
		if (progressDialog != null) {
			progressDialog.cancel();
		}
	}

	private void loadUserInfo() {
		// Each call shows a new dialog and overwrites the stored reference, so only the latest
		// dialog is cancelled by the callback or by onDestroy.
		progressDialog = DialogFactory.showLoadingDialog(activity, R.string.fanxing_waiting);
		String userId = UserManager.getInstance().getUserId();
		UserDetailProtocol protocol = new UserDetailProtocol(activity);
		// The current user's id is passed in both id positions; the reply is rendered by
		// UserInfoCallback.
		protocol.request(userId, userId, new UserInfoCallback(this));
	}

	public void onEventMainThread(PhotoEvent photoUpdateEvent) {
		// Null events, empty methods and any method other than "upload" are ignored, so only a new
		// upload refetches the profile.
		if (photoUpdateEvent != null && !TextUtils.isEmpty(photoUpdateEvent.method) && photoUpdateEvent.method.equals("upload")) {
			loadUserInfo();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on every resume refreshes counts and photos after returning from the album,
		// list or message pages.
		loadUserInfo();
	}
}
