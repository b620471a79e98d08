/*
 * Shows another user's profile: avatar, names, follow state, live state, counts, rich and star
 * level icons, and up to three photo thumbnails. onCreate needs a non-empty "user_id" extra and
 * finishes at once without one. It then binds the views, shows a waiting dialog and requests the
 * user's details together with the logged-in user's id, sending the result to a callback object
 * built with this activity; bindUserInfo fills the views from a result. onClick sends taps to the
 * message board, the live room, the photo list, or a follow or unfollow request. The follow button
 * stays disabled until resetFollowButton enables it again.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.common.utils.LevelUtils;
import com.zaltatro.fanxing.core.protocol.follow.FollowProtocol;
import com.zaltatro.fanxing.core.protocol.follow.UnfollowProtocol;
import com.zaltatro.fanxing.core.protocol.user.UserDetailProtocol;
import com.zaltatro.fanxing.core.protocol.user.entity.UserTotalInfoEntity;

/**
 * 个人中心
 */
public class InformationTaInfoActivity extends BaseTitleActivity implements View.OnClickListener {
	TextView followButton;
	TextView nicknameView;
	TextView usernameView;
	ImageView headView;
	ImageView richLevelView;
	ImageView starLevelView;

	private View photosContainer;
	ImageView photo1View;
	ImageView photo2View;
	ImageView photo3View;

	View roomView;
	private View msgView;

	TextView liveStateView;
	TextView fansCountView;
	TextView followingCountView;
	TextView messageCountView;

	ImageDispatcher imageLoader;

	Toast toast;

	/**
	 * The last profile bound. It stays null until bindUserInfo gets a non-null result, and onClick
	 * checks it before opening the room.
	 */
	UserTotalInfoEntity userInfo;

	private String userId;

	Dialog waitingDialog;

	/**
	 * True only when the profile's isFollow is exactly "1"; it decides whether a tap on the follow
	 * button unfollows or follows.
	 */
	boolean followed = false;

	static void bindUserInfo(InformationTaInfoActivity activity, UserTotalInfoEntity info) {
		// A null result only hides the room entry; every other view keeps what it already shows.
		if (info == null) {
			activity.roomView.setVisibility(View.GONE);
		} else {
			activity.userInfo = info;
			// A roomId of "0" counts as no room, the same as an empty one.
			if (!TextUtils.isEmpty(info.roomId) && !info.roomId.equals("0")) {
				activity.roomView.setVisibility(View.VISIBLE);
			} else {
				activity.roomView.setVisibility(View.GONE);
			}
			activity.imageLoader.displayWithPlaceholder(activity.headView, info.userLogo, R.drawable.fanxing_user_defaultimg_big);
			activity.nicknameView.setText(info.nickName);
			activity.usernameView.setText(info.userId);
			activity.followed = !TextUtils.isEmpty(info.isFollow) && "1".equals(info.isFollow);
			if (activity.followed) {
				activity.followButton.setText(R.string.fanxing_liveroom_followed);
				Drawable drawable = activity.getResources().getDrawable(R.drawable.fanxing_liveroom_followed_ic);
				activity.followButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			} else {
				activity.followButton.setText(R.string.fanxing_liveroom_follow);
				Drawable drawable = activity.getResources().getDrawable(R.drawable.fanxing_liveroom_follow_ic);
				activity.followButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			}
			if ("1".equals(info.isLiving)) {
				activity.liveStateView.setText(R.string.fanxing_ta_information_state_live);
			} else {
				activity.liveStateView.setText(R.string.fanxing_ta_information_state_notlive);
			}
			activity.fansCountView.setText(info.fansCount);
			activity.followingCountView.setText(info.followCount);
			activity.messageCountView.setText(info.messageCount);
			// Levels come from coin totals parsed with parseIntSafe: coinSpend gives the rich
			// level and coinTotal gives the star level, and each is mapped to an icon resource.
			int richLevel = LevelUtils.previousRichLevel(AppUtils.parseIntSafe(info.coinSpend));
			activity.richLevelView.setImageResource(LevelUtils.richIconId(activity.activityContext, richLevel));
			int starLevel = LevelUtils.previousStarLevel(AppUtils.parseIntSafe(info.coinTotal));
			activity.starLevelView.setImageResource(LevelUtils.starIconId(activity.activityContext, starLevel));
			// Fills at most three thumbnails in order; with two photos, for example, photo_3 keeps
			// whatever it showed before.
			if (info.photoList.list.size() > 0) {
				activity.imageLoader.displayWithPlaceholder(activity.photo1View, info.photoList.list.get(0).urlThumb, R.drawable.fanxing_info_item_default);
			}
			if (info.photoList.list.size() > 1) {
				activity.imageLoader.displayWithPlaceholder(activity.photo2View, info.photoList.list.get(1).urlThumb, R.drawable.fanxing_info_item_default);
			}
			if (info.photoList.list.size() > 2) {
				activity.imageLoader.displayWithPlaceholder(activity.photo3View, info.photoList.list.get(2).urlThumb, R.drawable.fanxing_info_item_default);
			}
		}
	}

	/**
	 * Makes the follow button tappable again.
	 */
	static void resetFollowButton(InformationTaInfoActivity activity, boolean busy) {
		activity.setFollowBusy(false);
	}

	// busy为true时关注按钮不可点击
	private void setFollowBusy(boolean busy) {
		// Clickable and enabled change together, so a second tap cannot start another request
		// while one is pending.
		if (busy) {
			followButton.setClickable(false);
			followButton.setEnabled(false);
		} else {
			followButton.setClickable(true);
			followButton.setEnabled(true);
		}
	}

	private void bindViews() {
		followButton = (TextView) findViewById(R.id.info_follow);
		nicknameView = (TextView) findViewById(R.id.nickname);
		usernameView = (TextView) findViewById(R.id.username);
		headView = (ImageView) findViewById(R.id.head);
		richLevelView = (ImageView) findViewById(R.id.cur_rich_level_logo);
		starLevelView = (ImageView) findViewById(R.id.cur_star_level_logo);

		photosContainer = findViewById(R.id.common_information_photos_container);
		photo1View = (ImageView) findViewById(R.id.photo_1);
		photo2View = (ImageView) findViewById(R.id.photo_2);
		photo3View = (ImageView) findViewById(R.id.photo_3);

		roomView = findViewById(R.id.ta_room);
		msgView = findViewById(R.id.ta_msg);
		liveStateView = (TextView) findViewById(R.id.live_state);

		fansCountView = (TextView) findViewById(R.id.follower_count);

		followingCountView = (TextView) findViewById(R.id.following_count);

		messageCountView = (TextView) findViewById(R.id.msg_count);

		followButton.setOnClickListener(this);
		photosContainer.setOnClickListener(this);
		roomView.setOnClickListener(this);
		msgView.setOnClickListener(this);

		findViewById(R.id.btn_open_fanxing).setOnClickListener(new OpenEntranceClickListener(this));
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.ta_msg) {
			Intent intent = new Intent(activity, InformationLeaveMessageActivity.class); // 留言板
			intent.putExtra("uid", userId);
			startActivity(intent);
		} else if (id == R.id.ta_room) {
			// The room opens only when a profile is loaded, isLiving is "1", and roomId is neither
			// empty nor "0".
			if (userInfo != null && "1".equals(userInfo.isLiving) && !TextUtils.isEmpty(userInfo.roomId) && !"0".equals(userInfo.roomId)) {
				ImageProcessor.openLiveRoom(activityContext, userInfo.roomId); // 进播放页
			}
		} else if (id == R.id.info_follow) {
			// A logged-out user gets the login popup, and no request is sent.
			if (!LoginHelper.isLoggedIn()) {
				LoginHelper.showLoginPopup(activity);
			} else {
				// The button is disabled before either request is sent; the followed flag from the
				// last bind decides which request goes out.
				if (followed) {
					setFollowBusy(true);
					UnfollowProtocol protocol = new UnfollowProtocol(activityContext);
					protocol.unfollow(userId, UserManager.getInstance().getUserId(), new UnfollowCallback(this));
				} else {
					setFollowBusy(true);
					FollowProtocol protocol = new FollowProtocol(activityContext);
					protocol.follow(userId, UserManager.getInstance().getUserId(), new FollowCallback(this));
				}
			}
		} else if (id == R.id.common_information_photos_container) {
			Intent intent = new Intent(activity, PhotoListActivity.class); // 照片墙
			intent.putExtra("uid", userId);
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This screen reads the id from "user_id", while the screens it opens receive it as "uid".
		userId = getIntent().getStringExtra("user_id");
		if (TextUtils.isEmpty(userId)) {
			finish();
			return;
		}
		setContentView(R.layout.fanxing_information_ta_activity);
		imageLoader = new ImageDispatcher(activityContext);

		CommonTitleEntity titleEntity = new CommonTitleEntity();
		titleEntity.title = getString(R.string.fanxing_ta_information_title);
		bindTitle(titleEntity);

		bindViews();
		bindViews();

		// Kept in waitingDialog so onDestroy can cancel it if the user leaves before the details
		// arrive.
		waitingDialog = DialogFactory.showLoadingDialog(activityContext, R.string.fanxing_waiting);
		UserDetailProtocol protocol = new UserDetailProtocol(activity);
		protocol.request(userId, UserManager.getInstance().getUserId(),
                new TaInfoCallback(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (toast != null) {
			toast.cancel();
		}
		if (waitingDialog != null)
			waitingDialog.cancel();
	}
}
