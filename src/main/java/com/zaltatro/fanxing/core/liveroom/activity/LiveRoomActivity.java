/*
 * Runs a live-room screen for one room at a time. It reads the room id from the launching intent
 * and loads visitor and room info; onRoomInfoLoaded then connects a socket client, starts the
 * room-info, gift and free-vote pollers and adds the gift-store and grab-seat fragments. The
 * onEventMainThread overloads react to socket commands, login changes, chat-webview, input-panel
 * and audience events by updating the star count, the vote pendant, dialogs and fragments. Room
 * state lives in the static RoomInfoHolder, which the fragments and managers also use; releaseRoom
 * tears it down from finish, from onDestroy while a room is still held, and before re-entering
 * after login or logout. Music volume is saved as a percentage on pause and restored whenever an
 * intent is handled.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.stats.agent.UmsAgent;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseActivity;
import com.zaltatro.fanxing.core.common.manager.RoomStatusManager;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.liveroom.FxCoreLiveActivity;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.login.LoginSuccessEvent;
import com.zaltatro.fanxing.core.common.login.LogoutEvent;
import com.zaltatro.fanxing.core.common.socket.SocketErrors;
import com.zaltatro.fanxing.core.common.socket.SocketSender;
import com.zaltatro.fanxing.core.common.socket.entity.SocketConfigEntity;
import com.zaltatro.fanxing.core.common.socket.entity.SocketMessageEvent;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.common.widget.ResizeLayout;
import com.zaltatro.fanxing.core.information.activity.InformationTaInfoActivity;
import com.zaltatro.fanxing.core.liveroom.entity.ChatWebviewEvent;
import com.zaltatro.fanxing.core.liveroom.entity.GrabseatFragEvent;
import com.zaltatro.fanxing.core.liveroom.entity.InputFragEvent;
import com.zaltatro.fanxing.core.liveroom.entity.MiddleLayoutEvent;
import com.zaltatro.fanxing.core.liveroom.entity.NamedEntry;
import com.zaltatro.fanxing.core.liveroom.entity.PlaceholderEntity;
import com.zaltatro.fanxing.core.liveroom.entity.SyncFreeVoteCountEvent;
import com.zaltatro.fanxing.core.liveroom.entity.TextTriple;
import com.zaltatro.fanxing.core.liveroom.entity.ViewerListEvent;
import com.zaltatro.fanxing.core.liveroom.entity.WebviewUserEntity;
import com.zaltatro.fanxing.core.liveroom.gift.FreeVoteSyncManager;
import com.zaltatro.fanxing.core.liveroom.gift.GiftSyncManager;
import com.zaltatro.fanxing.core.liveroom.gift.LiveRoomChatTabs;
import com.zaltatro.fanxing.core.liveroom.gift.RoomDialogs;
import com.zaltatro.fanxing.core.liveroom.gift.RoomInfoPoller;
import com.zaltatro.fanxing.core.liveroom.gift.ShakeDetector;
import com.zaltatro.fanxing.core.liveroom.gift.StarAnimationView;
import com.zaltatro.fanxing.core.liveroom.gift.VisitorInfoLoader;
import com.zaltatro.fanxing.core.liveroom.gift.VodAgreeToast;
import com.zaltatro.fanxing.core.liveroom.gift.SendVoteAnimator;
import com.zaltatro.fanxing.core.liveroom.gift.VoteDialog;
import com.zaltatro.fanxing.core.protocol.roommanage.BanChatProtocol;
import com.zaltatro.fanxing.core.protocol.roommanage.KickOutProtocol;
import com.zaltatro.fanxing.core.protocol.follow.FollowProtocol;
import com.zaltatro.fanxing.core.protocol.follow.UnfollowProtocol;
import com.zaltatro.fanxing.core.protocol.index.LiveListProtocol;
import com.zaltatro.fanxing.core.protocol.room.SendFreeVotesProtocol;
import com.zaltatro.fanxing.core.protocol.room.GetPendantInfoProtocol;
import com.zaltatro.fanxing.core.protocol.room.entity.StarDreamPendantInfo;
import com.zaltatro.fanxing.core.protocol.room.entity.ViewerListInfoEntity;
import com.zaltatro.fanxing.core.protocol.user.FollowStatusProtocol;

import org.json.JSONObject;

public class LiveRoomActivity extends BaseActivity {
	/**
	 * Follow state drawn by updateFollowButton; toggleFollow reads it to choose between the follow
	 * and unfollow requests.
	 */
	boolean isFollowed;
	TextView followButton;
	/**
	 * Created and connected in onRoomInfoLoaded and closed in releaseRoom. The chat-sending cases
	 * of the InputFragEvent handler only send while it is non-null.
	 */
	SocketSender socketClient = null;
	private View videoLayout = null;
	private View totalStarIcon = null;
	private TextView totalStarText = null;
	private View demandSongButton = null;
	View totalVoteLayout = null;
	private TextView totalVoteText = null;
	
	/**
	 * Looked up from the layout in onCreate, before handleIntent runs, so that room loading can
	 * use it.
	 */
	LiveRoomVideoFragment videoFragment = null;
	LiveRoomInputFragment inputFragment = null;
	LiveRoomGiftStoreFragment giftStoreFragment = null;
	LiveRoomGrabseatFragment grabseatFragment = null;
	LiveRoomShakeFragment shakeFragment = null;
	private StarAnimationView bubblePopup = null;
	private VoteDialog pendantDialog = null;
	private View middleLayout = null;
	LiveRoomChatTabs middleLayoutController = null;
	
	/**
	 * Set by the first back press. A second back press while it is true finishes the activity.
	 */
	boolean exitPending = false;
	/** False from entering a room until releaseRoom runs: onDestroy releases a room still held. */
	private boolean released = true;
	
	Toast toast = null;
	AlertDialog alertDialog = null;
	private Dialog dialog = null;
	private AudioManager audioManager = null;

	/**
	 * Receives the delayed message 1 that dispatchKeyToListeners posts after the first back press.
	 */
	@SuppressLint("HandlerLeak") 
	private Handler handler = new ActivityMessageHandler(this);

	/**
	 * Created only when the "shake" config value is "true"; unregistered in releaseRoom.
	 */
	ShakeDetector shakeController = null;
	
	/**
	 * RoomInfoHolder.liveStatus holds the free-vote count written by the SyncFreeVoteCountEvent
	 * handler and shown by the pendant dialog. With zero or fewer votes no request is sent. The
	 * star's and the viewer's ids go to RoomCallbackHandler with the result.
	 */
	void submitFreeVotes() {
		if (RoomInfoHolder.liveStatus > 0) {
			new SendFreeVotesProtocol(activity).sendFreeVotes(
					RoomInfoHolder.liveInfo.starData.userId,
					UserManager.getInstance().getUserId(),
					new RoomCallbackHandler(this));
		}
	}
	
	/**
	 * The text doubles as the running total: socket command 401 parses it back and adds one.
	 */
	private void showStarNum(int starNum) {
		totalStarText.setText(String.valueOf(starNum));
	}

	/**
	 * A null info leaves the stored pendant and the display untouched. A non-null info replaces
	 * the shared pendant and redraws it.
	 */
	void applyPendantInfo(
			StarDreamPendantInfo starDreamPendantInfo) {
		if (starDreamPendantInfo != null) {
			RoomInfoHolder.liveInfo.starDreamPendantInfo = starDreamPendantInfo;
			refreshPendant();
		}
	}

	/**
	 * If any argument is empty the method returns without a request. That happens when the try
	 * blocks in the event handlers fail before filling every value. The result goes to
	 * KickCallbackHandler.
	 */
	private void kickUser(final String starkugouid, final String userkugouid,
			final String userChatname, final String sessionkey,
			final String time) {
		if (TextUtils.isEmpty(starkugouid) || TextUtils.isEmpty(userkugouid)
				|| TextUtils.isEmpty(userChatname)
				|| TextUtils.isEmpty(sessionkey) || TextUtils.isEmpty(time)) {
			return;
		}

		new KickOutProtocol(activityContext).kickOut(starkugouid, userkugouid,
				userChatname, sessionkey, time, new KickCallbackHandler(this));
	}

	/**
	 * A logged-out user gets the login popup instead of a request. Exceptions raised while
	 * building the request, such as those from missing star data, are logged rather than
	 * propagated.
	 */
	void toggleFollow() {
		if (!LoginHelper.isLoggedIn()) {
			LoginHelper.showLoginPopup(activity);
		} else if (!isFollowed) {
			try {
				new FollowProtocol(activity).follow(
						RoomInfoHolder.liveInfo.starData.userId,
						UserManager.getInstance().getUserId(),
						new FollowHandler(this));
			} catch (Exception e) {
				Logger.logError(e.getMessage());
			}
		} else {
			try {
				new UnfollowProtocol(activity).unfollow(
						RoomInfoHolder.liveInfo.starData.userId,
						UserManager.getInstance().getUserId(),
						new UnfollowHandler(this));
			} catch (Exception e) {
				Logger.logError(e.getMessage());
			}
		}
	}

	/**
	 * Stores the session key and marks the room as held before the visitor-info request starts. A
	 * teardown that happens before the RoomInfoCallback answers will therefore still go through
	 * releaseRoom.
	 */
	void enterRoom(final String sessionKey) {
		String str = AppUtils.getConfigString(activityContext, "shake");
		
		// The comparison ignores case, so "TRUE" also turns on the shake detector; an empty or
		// missing value leaves it off.
		if (!TextUtils.isEmpty(str) && str.equalsIgnoreCase("true")) {
			Vibrator vibrator = (Vibrator) getApplication().getSystemService(Context.VIBRATOR_SERVICE);
			
			shakeController = new ShakeDetector(this);
			shakeController.setListener(new ShakeHandler(this, vibrator));
		}

		RoomInfoHolder.sessionKey = sessionKey;
		released = false;
		
		
		new VisitorInfoLoader().loadVisitorInfo(activityContext, sessionKey,
				new RoomInfoCallback(this));
	}

	/**
	 * Mirrors kickUser: all five values must be non-empty, otherwise nothing is sent. The outcome
	 * goes to LiveRoomBanCallback.
	 */
	private void banUser(String hostId, String userId, String userName,
			String sessionKey, String time) {
		if (TextUtils.isEmpty(hostId) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(sessionKey) || TextUtils.isEmpty(time)) 
		{
			return;
		} else {
			new BanChatProtocol(activityContext).banChat(hostId, userId,
					userName, sessionKey, time, new LiveRoomBanCallback(this));
		}
	}

	/**
	 * Each tap does only one thing, checked in this order: close the emoticon panel, else close
	 * the menu panel, else toggle the grab-seat layout. The keyboard is hidden in every case.
	 */
	void onVideoAreaClick() {
		AppUtils.hideKeyboard(activity);
		if (inputFragment.isEmoticonShown()) {
			inputFragment.hideEmoticonPanel();
		} else if (inputFragment.isMenuShown()) {
			inputFragment.hideMenuPanel();
		} else if (grabseatFragment != null && grabseatFragment.isAdded()) {
			// The grab-seat fragment gets the current playback state before it toggles, so its
			// layout matches the video.
			grabseatFragment.setVideoStatus(videoFragment.isPlaying());
			grabseatFragment.toggleLayout();
		}
	}

	/**
	 * Does nothing once the activity is finishing. The dialog cannot be cancelled, so the user
	 * must press its button, which ExitDialogListener handles. Any exception while building the
	 * dialog is swallowed.
	 */
	private void showErrorDialog(String message) {
		Logger.logVerboseTagged("Error", "showErrorDialog : " + message);
		if (activity == null || activity.isFinishing()) {
			return;
		}
		try {
			String title = getString(R.string.fanxing_hint);
			String buttonLabel = getString(R.string.fanxing_ok);
			ExitDialogListener dialogListener = new ExitDialogListener(this);
			this.alertDialog = DialogFactory.showUpdateDialog(this.activityContext,
					title, message, buttonLabel, dialogListener);
			if (this.alertDialog != null) {
				this.alertDialog.setCancelable(false);
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Runs from onCreate and, after setIntent, from onNewIntent, so it always sees the most recent
	 * intent.
	 */
	private void handleIntent()
	{
		final Intent intent = getIntent();
		if(intent!=null)
		{
			boolean exit = intent.getBooleanExtra("EXIT", false);
			// The EXIT extra leaves the live room through FxCoreLiveActivity and finishes this
			// activity, which releases the room.
			if(exit)
			{
				FxCoreLiveActivity.exitLiveRoom(activityContext, null);

				finish();
			}
		}
		
		if(audioManager!=null)
		{
			String latestVolume = AppUtils.getConfigString(activityContext, "LatestVolume");
			
			if (!TextUtils.isEmpty(latestVolume)) {
				// the saved value is a percentage of the maximum music volume
				int latestVolumeCount = AppUtils.parseIntSafe(latestVolume)
						* audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100;
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, latestVolumeCount, 0);
			} 
		}
	
		final Intent currentIntent = getIntent();
		if(currentIntent!=null)
		{
			final String roomId = currentIntent.getStringExtra("KEY_ROOMID");
			
			// With no room id, the error dialog appears only when no session is already held. An
			// intent without an id that arrives while in a room changes nothing.
			if (TextUtils.isEmpty(roomId)) {
				if(!RoomInfoHolder.hasSessionKey()){
					showErrorDialog("房间ID异常");
				}
			} else {
				// With a room already held, finish() releases the current room first, and then
				// ImageProcessor starts the requested one. Without a held room, the id is entered
				// directly as the session key.
				if(RoomInfoHolder.hasSessionKey()){
					finish();
					
					ImageProcessor.startRoom(activityContext, roomId);
				}
				else
				{
					enterRoom(roomId);
				}
			}
		}
	}
	
	/**
	 * Stops playback, closes the socket, stops the three pollers, resets room status, clears
	 * RoomInfoHolder and unregisters shake detection. It then marks the room as released so that
	 * onDestroy does not repeat the work.
	 */
	private void releaseRoom()
	{		
		if(videoFragment!=null)
			videoFragment.stopPlayback();
		if (socketClient != null) {
			socketClient.close();
		}
		
		RoomInfoPoller.getInstance().stop();		
		RoomStatusManager.getInstance().reset();		
		
		GiftSyncManager.getInstance().stop();
		FreeVoteSyncManager.getInstance().stop();

		
		RoomInfoHolder.clear();
		
		if(this.shakeController!=null)
			this.shakeController.unregister();
		released = true;
	}
	
	/**
	 * Dereferences RoomInfoHolder.liveInfo, so it needs room info to be loaded. The pendant is
	 * shown only when the info exists and isShowPendant is non-zero. An open vote dialog is
	 * refreshed with the new totals, and the input fragment's vote count is updated either way.
	 */
	final void refreshPendant()
	{
		boolean visibility = false;
		StarDreamPendantInfo pendantInfo = RoomInfoHolder.liveInfo.starDreamPendantInfo;
		if(pendantInfo!=null && pendantInfo.isShowPendant!=0 )
		{
			visibility = true;
		}
		
		if(!visibility)
		{
			totalVoteLayout.setVisibility(View.GONE);
		}
		else
		{
			totalVoteLayout.setVisibility(View.VISIBLE);
			int votes = pendantInfo.votes;			
			totalVoteText.setText(String.valueOf(votes));
			
			if(this.pendantDialog!=null && this.pendantDialog.isShowing())
			{
				showPendantDialog();
			}		
		}
		
		if(this.inputFragment!=null)
		{
			inputFragment.updateVoteCount();
		}
	}
	
	/**
	 * Needs RoomInfoHolder.liveInfo to be set, because the pendant lookup further down
	 * dereferences it without a check. The steps run in order: video sources, socket connection,
	 * chat fragments, pollers, follow status, chat target, star count, pendant, then the fragments
	 * that are added.
	 */
	void onRoomInfoLoaded() {
		if (RoomInfoHolder.liveInfo != null && videoFragment != null) {
			videoFragment.loadVideoSources();
		}
		SocketConfigEntity socketConfig = AppUtils.buildSocketEntity(activityContext);
		if (socketConfig != null) {
			socketClient = new SocketSender(activityContext.getApplicationContext(), socketConfig);
			socketClient.connect();
		}
		if (middleLayoutController != null) {
			middleLayoutController.refreshChatFragments();
		}
		// The star id is read inside a try, so missing star data only skips the room-info poller
		// instead of aborting the rest.
		String starUserId = null;
		try {
			starUserId = RoomInfoHolder.liveInfo.starData.userId;
		} catch (Exception e) {
			Logger.logError(e.getMessage());
		}
		if (!TextUtils.isEmpty(starUserId)) {
			RoomInfoPoller.getInstance().start(activityContext,
					RoomInfoHolder.sessionKey, RoomInfoHolder.liveInfo.starData.userId);
		}
		// Gift syncing needs a user id, so it starts only for logged-in users.
		if (LoginHelper.isLoggedIn()) {
			String userId = UserManager.getInstance().getUserId();
			GiftSyncManager.getInstance().start(activityContext, RoomInfoHolder.sessionKey, userId);
		}
		StarDreamPendantInfo pendantInfo = RoomInfoHolder.liveInfo.starDreamPendantInfo;
		if (pendantInfo != null && pendantInfo.isVoteAvailable != 0) {
			// The sync interval is in seconds and the timeout in milliseconds; for example, an
			// interval of 30 gives 30000.
			FreeVoteSyncManager.setTimeoutMillis(pendantInfo.syncInterval * 1000);
			if (LoginHelper.isLoggedIn()) {
				FreeVoteSyncManager.getInstance().start(activityContext,
						UserManager.getInstance().getUserId());
			}
		}
		// Asks whether the viewer follows the star; UserFollowStateHandler receives the answer.
		try {
			FollowStatusProtocol followStatusProtocol = new FollowStatusProtocol(activity);
			String userId = RoomInfoHolder.liveInfo.starData.userId;
			if (!TextUtils.isEmpty(userId)) {
				followStatusProtocol.checkFollowStatus(userId,
						UserManager.getInstance().getUserId(), new UserFollowStateHandler(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (inputFragment != null) {
			inputFragment.updateSwitchLayout();
		}
		try {
			// The default chat target is the star with rich level "0". If star or live data is
			// missing, both this and the star count are skipped silently.
			TextTriple chatTarget = new TextTriple();
			chatTarget.title = RoomInfoHolder.liveInfo.starData.userId;
			chatTarget.subtitle = RoomInfoHolder.liveInfo.starData.nickName;
			chatTarget.content = "0";
			inputFragment.selectChatTarget(chatTarget);
			showStarNum(AppUtils.parseIntSafe(RoomInfoHolder.liveInfo.liveData.getStarNum));
		} catch (Exception e) {
		}
		refreshPendant();
		String giftStoreName = LiveRoomGiftStoreFragment.class.getName();
		// The class-name checks keep re-entries after login or logout from adding a second copy of
		// each fragment.
		if (!AppUtils.hasFragment(fragmentManager, giftStoreName)) {
			giftStoreFragment = new LiveRoomGiftStoreFragment();
			AppUtils.addFragment(fragmentManager, giftStoreFragment, R.id.anchor_layout);
		}
		String grabseatName = LiveRoomGrabseatFragment.class.getName();
		if (!AppUtils.hasFragment(fragmentManager, grabseatName)) {
			Bundle bundle = new Bundle();
			// The grab-seat fragment starts with the current playback state as its "videoStatus"
			// argument.
			bundle.putBoolean("videoStatus", videoFragment.isPlaying());
			grabseatFragment = new LiveRoomGrabseatFragment();
			grabseatFragment.setArguments(bundle);
			AppUtils.addFragment(fragmentManager, grabseatFragment, R.id.anchor_layout);
		}
	}
	
	/**
	 * For a logged-in user, the first call shows the vote-info dialog once and stores the
	 * "isShowInfo" flag in the "vote" preferences. Later calls open the pendant dialog. A
	 * logged-out user is sent to login with a callback.
	 */
	final void showVoteInfo() {
		if (LoginHelper.isLoggedIn()) {
			SharedPreferences sharedPrefs = activity.getSharedPreferences("vote", Activity.MODE_PRIVATE);
			boolean isShown = sharedPrefs.getBoolean("isShowInfo", false);

			if (isShown == false) {
				sharedPrefs.edit().putBoolean("isShowInfo", true).commit();
				RoomDialogs.showVoteInfoDialog(activity,
						new RoomPanelClickListener(this));
			} else {
				showPendantDialog();
			}
		} else {
			loginWithCallback(new LoginCallbackHandler(this));
		}
	}
	
	/**
	 * Creates the vote dialog once and reuses it. Its contents are refreshed on every call, but
	 * show() runs only when it is hidden. That is why refreshPendant and the free-vote handler
	 * call this only while the dialog is already showing.
	 */
	private void showPendantDialog() {
		StarDreamPendantInfo pendantInfo = RoomInfoHolder.liveInfo.starDreamPendantInfo;
		if (pendantInfo != null) {
			if (this.pendantDialog == null) {
				this.pendantDialog = new VoteDialog(this.activity);
				this.pendantDialog
						.setVoteButtonListener(new ChatClickListener(this));
			}
			String imageUrl = RoomInfoHolder.liveInfo.starData.userLogo;
			// Falls back to the live image path when the star has no logo.
			if (TextUtils.isEmpty(imageUrl)) {
				imageUrl = RoomInfoHolder.liveInfo.liveData.imgPath;
			}
			VoteDialog voteDialog = this.pendantDialog;
			String starNickName = RoomInfoHolder.liveInfo.starData.nickName;
			String str = pendantInfo.matchZone;
			int topNum = pendantInfo.matchZoneRank;
			int voteCount = pendantInfo.votes;
			// The free-vote count shown is the same liveStatus value that gates submitFreeVotes.
			int freeVoteCunt = RoomInfoHolder.liveStatus;
			voteDialog.setToUsernameText(starNickName);
			voteDialog.setVoteImageUrl(imageUrl);
			voteDialog.setGuessText(str);
			voteDialog.setTopText(topNum);
			voteDialog.setVoteCountText(voteCount);
			voteDialog.updateFreeVoteCount(freeVoteCunt);
			if (!this.pendantDialog.isShowing()) {
				this.pendantDialog.show();
			}
		}
	}
	
	void loadRoomList() {
		// Requests page 1 with 50 entries; RandomRoomJoiner handles the list.
		new LiveListProtocol(activityContext).loadLiveList("0", 1, 50,
				new RandomRoomJoiner(this));
	}
	
	/**
	 * Sets both the label and the left icon, so the button always matches isFollowed.
	 */
	void updateFollowButton() {
		if (isFollowed) {
			followButton.setText(R.string.fanxing_liveroom_followed);
			Drawable drawable = getResources().getDrawable(R.drawable.fanxing_liveroom_followed_ic);
			followButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		} else {
			followButton.setText(R.string.fanxing_liveroom_follow);
			Drawable drawable = getResources().getDrawable(R.drawable.fanxing_liveroom_follow_ic);
			followButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		}
	}
	
	void loadStarDreamInfo() {
		new GetPendantInfoProtocol(activity).getPendantInfo(
				RoomInfoHolder.liveInfo.starData.userId,
				UserManager.getInstance().getUserId(),
				new PendantCallbackHandler(this));
	}
	
	/**
	 * The animation ends at the on-screen position of the vote total. It starts from the input
	 * fragment's vote button when that fragment exists.
	 */
	void showVoteAnimation() {
		SendVoteAnimator voteAnimation = new SendVoteAnimator(activity);
		int[] location = new int[2];
		totalVoteLayout.getLocationOnScreen(location);
		voteAnimation.setEndPosition(location);
		if (inputFragment != null) {
			voteAnimation.setStartPosition(inputFragment.getVoteLocation());
		}
		voteAnimation.playAnimation();
	}
	
	/**
	 * finish() releases the current room before a fresh instance is started with the new id as
	 * KEY_ROOMID. A null or empty key is ignored.
	 */
	protected final void reenterRoom(String sessionKey) {
		if ((sessionKey != null) && (!TextUtils.isEmpty(sessionKey))) {
			finish();

			Intent intent = new Intent(this.activityContext,
					LiveRoomActivity.class);
			intent.putExtra("KEY_ROOMID", sessionKey);
			startActivity(intent);
		}
	}

	/**
	 * Registered listeners get the key first. If none consumes it, back uses the double-press exit
	 * and any other key returns false so normal handling goes on.
	 */
	@Override
	protected final boolean dispatchKeyToListeners(int keyCode, KeyEvent event) {
		boolean bool = true;

		if (!super.dispatchKeyToListeners(keyCode, event)) {
			
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				if (exitPending) {
					finish();
				} else {
					exitPending = true;
					this.toast = AppUtils.showShortToast(this.activityContext, 
							R.string.fanxing_liveroom_double_exit_hint);

					// Removing any pending message first keeps only one timer alive, so each press
					// restarts the two-second window.
					handler.removeMessages(1);
					handler.sendEmptyMessageDelayed(1, 2000L);
				}
			} else {
				bool = false;
			}
		}

		return bool;
	}

	/**
	 * Without live data the user sees a toast. Otherwise the song-demand task runs once the user
	 * is logged in.
	 */
	protected final void demandSong() {
		if (!RoomInfoHolder.hasLiveData()) {
			toast = AppUtils.showShortToast(activityContext, R.string.fanxing_liveroom_no_song);
		} else {
			runWhenLoggedIn(new DemandSongFragmentTask(this), activity);
		}
	}
	
	/**
	 * Every exit that calls finish() tears down the room here before the activity goes.
	 */
	@Override
	public void finish() {
		// The back key, kicks, the EXIT extra and room switches run through here. This tears down
		// playback, the socket, the pollers and the shared RoomInfoHolder state before the activity
		// goes; exits that skip finish() (onBackPressed, a destroy) are released in onDestroy.
		releaseRoom();

		super.finish();
	}

	/**
	 * The views are bound first and the fragments looked up next. handleIntent runs last because
	 * entering a room and its callbacks use those fragments.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		audioManager = (AudioManager) activityContext.getSystemService("audio");
		setContentView(R.layout.fanxing_liveroom_activity);

		videoLayout = findViewById(R.id.video_layout);

		totalStarIcon = findViewById(R.id.total_star_icon);
		totalStarText = (TextView) findViewById(R.id.total_star_text);
		totalVoteLayout = findViewById(R.id.total_vote_layout);
		totalVoteText = (TextView) findViewById(R.id.total_vote_text);
		demandSongButton = findViewById(R.id.demand_song_btn);
		followButton = (TextView) findViewById(R.id.follow_btn);
		followButton.setOnClickListener(new OpenPanelClickListener(this));
		
		int screenWidth = AppUtils.getScreenWidth(activityContext);
		// The video area is four-thirds as wide as it is tall; for example, a 1080-pixel width
		// gives 3 * 1080 / 4 = 810.
		int viewHeight = 3 * screenWidth / 4;
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				screenWidth, viewHeight);
		videoLayout.setMinimumHeight(viewHeight);
		videoLayout.setLayoutParams(layoutParams);
		videoLayout.setOnClickListener(new SettingClickListener(this));

		this.demandSongButton.setOnClickListener(new ToggleClickListener(this));

		RoomInfoHolder.roomType = 80;
		this.middleLayout = findViewById(R.id.middle_layout);
		this.middleLayoutController = new LiveRoomChatTabs(this.activityContext,
				this.fragmentManager, this.middleLayout);
		((ResizeLayout) findViewById(R.id.root))
				.setOnResizeListener(new LiveRoomKeyboardStateListener(this));

		this.videoFragment = ((LiveRoomVideoFragment) fragmentManager
				.findFragmentById(R.id.video_fragment));
		this.inputFragment = ((LiveRoomInputFragment) fragmentManager
				.findFragmentById(R.id.input_fragment));
		this.shakeFragment = ((LiveRoomShakeFragment) fragmentManager
				.findFragmentById(R.id.play_shake_anim_frag));
			
		handleIntent();
	}

	/**
	 * Cancels the toast and dismisses dialogs and the star popup. It releases the room only if
	 * finish() has not already done so.
	 */
	@Override
	public void onDestroy() {
		if (this.toast != null) {
			this.toast.cancel();
		}

		if ((this.alertDialog != null) && (this.alertDialog.isShowing())) {
			this.alertDialog.dismiss();
		}

		if ((this.dialog != null) && (this.dialog.isShowing())) {
			this.dialog.dismiss();
		}

		if (this.bubblePopup != null) {
			this.bubblePopup.hide();
		}
		if (!released) {
			releaseRoom();
		}
		super.onDestroy();
	}

	/**
	 * The session key is read before releaseRoom clears RoomInfoHolder. The same room is then
	 * re-entered under the new login.
	 */
	public void onEventMainThread(LoginSuccessEvent event) {
		if (null != event) {
			String sessionKey = RoomInfoHolder.sessionKey;
			releaseRoom();
			if (!TextUtils.isEmpty(sessionKey)) {
				enterRoom(sessionKey);
			}
		}
	}

	/**
	 * Same re-entry as after login, so the room reloads for the logged-out state.
	 */
	public void onEventMainThread(LogoutEvent event) {
		if (null != event) {
			String sessionKey = RoomInfoHolder.sessionKey;
			releaseRoom();
			if (!TextUtils.isEmpty(sessionKey)) {
				enterRoom(sessionKey);
			}
		}
	}

	/**
	 * Dispatches on the socket command number. Unknown commands are ignored, and so are parse
	 * errors in the JSON-carrying cases.
	 */
	public void onEventMainThread(SocketMessageEvent messageEvent) {
		if (null == messageEvent) {
			return;
		}
		switch (messageEvent.cmd) {
		// Adds one to the displayed star total; for example, a shown "12" becomes 13.
		case 401:
			int starNumber = 1;
			String count = totalStarText.getText().toString().trim();
			int value = AppUtils.parseIntSafe(count);
			int resultValue = value + starNumber;
			this.showStarNum(resultValue);
			break;
		case 702:
			String msgTxt = messageEvent.msg;
			RoomStatusManager.getInstance().resetStatus(this.activityContext);
			// The toast is kept in the dialog field so onDestroy can dismiss it. It lasts 4000 ms.
			dialog = new VodAgreeToast(activityContext).showVodAgreeToast(msgTxt, 4000L);				
			break;
		case 501:
			String secmsg = messageEvent.msg;
			if (TextUtils.isEmpty(secmsg)) {
				break;
			}
			try {
				// When content.issecrect is 1, the chat tabs are told a private message arrived.
				JSONObject size = new JSONObject(secmsg);
				JSONObject reciverinfomsg = size.optJSONObject("content");
				if (reciverinfomsg != null) {
					int issecrect = reciverinfomsg.optInt("issecrect");
					if (issecrect == 1) {
						if (middleLayoutController != null) {
							middleLayoutController.onPrivateMessage();
						}
					}
				}
			} catch (Exception e) {
			}
			break;
		case 613:
			String soketConfigInfo = messageEvent.msg;
			// The update applies only when a pendant exists, the message's roomid matches the
			// current room, and the vote is addressed to this room's star.
			StarDreamPendantInfo soketTempPendentInfo = RoomInfoHolder.liveInfo.starDreamPendantInfo;
			try {
				if (soketTempPendentInfo != null) {
					JSONObject jsonObject = new JSONObject(soketConfigInfo);
					String roomId = jsonObject.optString("roomid");
					if (RoomInfoHolder.liveInfo.liveData.roomId
							.equals(roomId)) {
						JSONObject infoJson = jsonObject
								.getJSONObject("content");
						String actionId = infoJson.optString("actionId");
						if ("starDreamFreeVote".equals(actionId)
								|| "starDreamGiftVote".equals(actionId)) {
							String toUserId = infoJson
									.optString("toUserId");
							if (!TextUtils.isEmpty(toUserId))
								if (toUserId
										.equals(RoomInfoHolder.liveInfo.starData.userId)) {
									// Missing fields default to -1 and leave the stored value
									// alone. For example, totalVotes 120 with no matchZoneRank
									// sets votes to 120 and keeps the rank.
									int votes = infoJson
											.optInt(
													"totalVotes",
													-1);
									if (votes != -1)
										soketTempPendentInfo.votes = votes;
									int matchZoneRank = infoJson
											.optInt(
													"matchZoneRank",
													-1);
									if (matchZoneRank != -1)
										soketTempPendentInfo.matchZoneRank = matchZoneRank;
									refreshPendant();
								}
						}
					} else {
						Logger.logWarn("房间号不一致！");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 801:
			Logger.logVerboseTagged("Error", "handleCmdTUser : ");
			String tcmdinfo = messageEvent.msg;
			if (!TextUtils.isEmpty(tcmdinfo)) {
				try {
					String thisUserId =  UserManager
							.getInstance().getUserId();
					JSONObject size = new JSONObject(tcmdinfo);
					JSONObject temRecinfo = size.optJSONObject("content");
					if (temRecinfo != null) {
						String temUserStr = temRecinfo.optString("userid");
						if (!TextUtils.isEmpty(temUserStr)) {
							// A message naming the current user opens the non-cancellable error
							// dialog.
							if ((temUserStr.equals(thisUserId)))
								showErrorDialog("您被踢出房间了，开通VIP可以一定程度防踢哦");
						}
					}
				} catch (Exception e) {
				}
			}
			break;
		case 1001:
			String cmdB = messageEvent.msg;
			if (!TextUtils.isEmpty(cmdB))
				try {
					JSONObject jsonOBJ = new JSONObject(cmdB);
					jsonOBJ = jsonOBJ.optJSONObject("content");
					// actionId 1 shows a warning toast with the reason. actionId 2 logs the user
					// out and opens the error dialog. A missing content object throws, and the
					// catch swallows it.
					int actionId = jsonOBJ.optInt("actionId");
					String reason = jsonOBJ.optString("reason");
					if (actionId == 1) {
						toast = AppUtils.showShortToast(this.activityContext, "警告："
								+ reason);
					} else if (actionId == 2) {
						LoginHelper.logout(activityContext);
						showErrorDialog("您的号被查封了，需要解封请联系客服");
					}
				} catch (Exception e) {
				}
			break;
		case 804:
			showErrorDialog("该房间已被查封");
			break;
		case 901:
			String parseCmdResponse = messageEvent.msg;
			try {
				JSONObject jsonOBJ = new JSONObject(parseCmdResponse);
				int status = jsonOBJ.optInt("status");
				int errorNo = jsonOBJ.optInt("errorno");
				// Only failed responses are handled. Codes 604, 605, 606 and 611 show a toast.
				// Codes 608, 609 and 610 open the error dialog unless one is already showing, so
				// repeated errors do not stack dialogs.
				if (status != 1) {
					if (errorNo == AppUtils.parseIntSafe("604") || errorNo == AppUtils.parseIntSafe("605")
							|| errorNo == AppUtils.parseIntSafe("606") || errorNo == AppUtils.parseIntSafe("611")) {
						toast = AppUtils.showShortToast(this.activityContext,
								SocketErrors.getMessage(errorNo+""));
					}			
					
					Logger.logVerboseTagged("Error", "handleCmdResponse : " + errorNo);
					
					if (errorNo == AppUtils.parseIntSafe("609") || errorNo == AppUtils.parseIntSafe("610")
							|| errorNo == AppUtils.parseIntSafe("608")) {
						if ((this.alertDialog == null) || (!(this.alertDialog.isShowing()))) {
							showErrorDialog(SocketErrors.getMessage(errorNo+""));
						}				
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	/**
	 * Dispatches on the webview's method name. duration starts at 3600 and is what kickOut sends;
	 * banChat lowers it to 300 inside its try.
	 */
	public void onEventMainThread(ChatWebviewEvent event) {
		int duration = 3600;
		if ((event != null) && (!TextUtils.isEmpty(event.method))) {
			if (("public".equals(event.method))
					|| ("chatWith".equals(event.method))) {
				if (this.inputFragment != null) {
					TextTriple textTriple = new TextTriple();
					textTriple.title = event.webUser.userId;
					textTriple.subtitle = event.webUser.userName;
					textTriple.content = event.webUser.richLevel;
					inputFragment.selectChatTarget(textTriple);
					// Both choices open the emoticon panel. A public message passes false to
					// requestInputState and a private one passes true.
					if (event.isPublic) {
						inputFragment.showEmoticonPanel();
						inputFragment.requestInputState(false);
					} else {
						inputFragment.showEmoticonPanel();
						inputFragment.requestInputState(true);
					}
				}
			} else if ("goInfo".equals(event.method)) {
				WebviewUserEntity user = event.webUser;
				Intent intent = new Intent(this.activityContext,
						InformationTaInfoActivity.class);
				intent.putExtra("user_id", user.userId);
				startActivity(intent);
			} else if ("sendGift".equals(event.method)) {
				WebviewUserEntity user = event.webUser;
				// Gifting needs the gift-store fragment to be attached, which onRoomInfoLoaded
				// does.
				if ((giftStoreFragment != null)
						&& (giftStoreFragment.isAdded())) {
					NamedEntry receiver = new NamedEntry();
					receiver.key = user.userId;
					receiver.value = user.userName;
					this.giftStoreFragment.setReceiver(receiver);
					this.giftStoreFragment.showBottomLayout();
				}
			} else if ("banChat".equals(event.method)) {
				WebviewUserEntity user = event.webUser;
				if (LoginHelper.isLoggedIn()) {
					String roomId = null;
					String userName = null;
					String userId = null;
					String hostId = null;
					try {
						hostId = RoomInfoHolder.liveInfo.starData.userId;
						userId = user.userId;
						userName = user.userName;
						roomId = RoomInfoHolder.sessionKey;
						// The 300 is assigned only if the lines above it do not throw. On a throw,
						// one of the values stays null, and banUser then returns without a
						// request.
						duration = 300;
					} catch (Exception e) {						
					}					
					
					banUser(hostId, userId, userName, roomId, String
							.valueOf(duration));
				}
			} else if ("kickOut".equals(event.method)) {
				WebviewUserEntity user = event.webUser;
				if (LoginHelper.isLoggedIn()) {
					String roomId = null;
					String userName = null;
					String userId = null;
					String hostId = null;
					try {
						hostId = RoomInfoHolder.liveInfo.starData.userId;
						userId = user.userId;
						userName = user.userName;
						roomId = RoomInfoHolder.sessionKey;
					} catch (Exception e) {						
					}
					
					kickUser(hostId, userId, userName, roomId, String
							.valueOf(duration));
				}
			}
		}
	}

	/**
	 * Command 1 leaves the room through finish(). VIDEO_SWITCH carries a Boolean: true resumes
	 * playback and false pauses it.
	 */
	public void onEventMainThread(GrabseatFragEvent event) {
		if (event != null) {
			switch (event.cmd) {
			case 1:
				finish();
				break;
			case GrabseatFragEvent.VIDEO_SWITCH:
				if (videoFragment != null) {
					if ((Boolean) event.param)
						videoFragment.resumePlayback();
					else
						videoFragment.pausePlayback();
				}
				break;
			}
		}
	}
	
	public void onEventMainThread(InputFragEvent event) {
		// Events that arrive while the activity is finishing are dropped, because the fragments
		// and room state may already be torn down.
		if (this.isFinishing() || event == null) {
			return;
		}

		switch (event.cmd) {
		case InputFragEvent.CMD_SEND_GIFT:
			// The gift receiver defaults to the room's star. A missing star record is logged.
			try {
				if ((giftStoreFragment != null)
						&& (giftStoreFragment.isAdded())) {
					NamedEntry receiver = new NamedEntry();
					receiver.key = RoomInfoHolder.liveInfo.starData.userId;
					receiver.value = RoomInfoHolder.liveInfo.starData.nickName;
					this.giftStoreFragment.setReceiver(receiver);
					this.giftStoreFragment.showBottomLayout();
				}
			} catch (Exception e) {
				Logger.logError(e.getMessage());
			}
			break;
		case InputFragEvent.CMD_PRIVATE_CHECK:
			boolean flag = (Boolean)event.param;
			if(this.middleLayoutController != null)
			{
				// true selects tab 1 and false selects tab 0.
				middleLayoutController.selectTab(flag?1:0); 
			}
			break;
		case InputFragEvent.CMD_CHAT_TO_MORE:
			if (this.middleLayoutController != null) {
				this.middleLayoutController.selectTab(2);
			}
			break;
		case InputFragEvent.CMD_MENU_BROADCAST:
			String fragmentName = LiveRoomSendBroadcastFragment.class.getName();
			// Only one broadcast fragment may be on screen. Type 1 is used here and type 2 for the
			// fly-screen entry below.
			if (AppUtils.hasFragment(this.fragmentManager, fragmentName))
				return;

			LiveRoomSendBroadcastFragment sendBroadcastFragment = new LiveRoomSendBroadcastFragment();
			Bundle sendBroadcastBundle = new Bundle();

			sendBroadcastBundle.putInt("KEY_TYPE", 1);
			sendBroadcastFragment.setArguments(sendBroadcastBundle);
			AppUtils.addFragmentWithAnimation(fragmentManager,
					sendBroadcastFragment, R.id.anchor_layout,
					R.anim.fanxing_in_from_right,
					R.anim.fanxing_out_to_left,
					R.anim.fanxing_in_from_left,
					R.anim.fanxing_out_to_right);
			break;
		case InputFragEvent.CMD_MENU_FLYSCREEN:
			String broadcastFragName = LiveRoomSendBroadcastFragment.class
					.getName();

			if (AppUtils
					.hasFragment(this.fragmentManager, broadcastFragName)) {
				break;
			} else {
				LiveRoomSendBroadcastFragment broadcastFragment = new LiveRoomSendBroadcastFragment();
				Bundle bundle = new Bundle();
				bundle.putInt("KEY_TYPE", 2);
				broadcastFragment.setArguments(bundle);
				AppUtils.addFragmentWithAnimation(fragmentManager,
						broadcastFragment, R.id.anchor_layout,
						R.anim.fanxing_in_from_right,
						R.anim.fanxing_out_to_left,
						R.anim.fanxing_in_from_left,
						R.anim.fanxing_out_to_right);
			}
			break;
		case InputFragEvent.CMD_MENU_RECHARGE:
			this.registerSession();
			break;
		case InputFragEvent.CMD_MENU_SHORTCUT:
			// Kept in alertDialog so onDestroy dismisses it while it is showing.
			this.alertDialog = RoomDialogs.createShortcutDialog(this.activityContext);						
			break;
		case InputFragEvent.CMD_MENU_GIFT_DYNAMIC:
			String giftFragmentName = LiveRoomGiftDynamicFragment.class.getName();

			if(AppUtils.hasFragment(this.fragmentManager, giftFragmentName))
				break;
			else
			{
				LiveRoomGiftDynamicFragment giftDynamicFragment = new LiveRoomGiftDynamicFragment();
				AppUtils.addFragmentWithAnimation(fragmentManager,
					giftDynamicFragment, R.id.anchor_layout,
					R.anim.fanxing_in_from_right,
					R.anim.fanxing_out_to_left,
					R.anim.fanxing_in_from_left,
					R.anim.fanxing_out_to_right);
			}
			break;
		case InputFragEvent.CMD_MENU_WEEK_DYNAMIC:
			String weekGiftFragmentName = LiveRoomWeekGiftDynamicFragment.class.getName();
			
			if(AppUtils.hasFragment(this.fragmentManager, weekGiftFragmentName))
				break;
			else
			{
				LiveRoomWeekGiftDynamicFragment fragment = new LiveRoomWeekGiftDynamicFragment();
				AppUtils.addFragmentWithAnimation(
						this.fragmentManager, fragment, R.id.anchor_layout,
						R.anim.fanxing_in_from_right, R.anim.fanxing_out_to_left,	R.anim.fanxing_in_from_left, R.anim.fanxing_out_to_right);
			}
			break;
		case InputFragEvent.CMD_MENU_SHARE:
			AppUtils.shareRoom(this.activityContext);			
			break;
		case InputFragEvent.CMD_SEND_STAR_SUCCESS:
			// After a star is sent, the gift sync refreshes. The star popup, which is created once
			// and reused, flies from the input fragment's star button to the star total icon.
			GiftSyncManager.getInstance().refresh();
			
			if(this.bubblePopup == null)
				this.bubblePopup = new StarAnimationView(activity);
			
			int[] temLocation = new int[2];
			this.totalStarIcon.getLocationOnScreen(temLocation);
			this.bubblePopup.setEndLocation(temLocation);
			
			if(this.inputFragment != null){
				temLocation = this.inputFragment.getStarLocation();
				this.bubblePopup.setStartLocation(temLocation);
			}
			
			this.bubblePopup.show();
			break;
		case InputFragEvent.CMD_PUBLIC_CHAT_ALL:
			String tempChatStr = (String)event.param;
			// Empty text is not sent, and sending is gated on a socket client having been created.
			if (!TextUtils.isEmpty(tempChatStr)
					&& (this.socketClient != null)) {
				SocketSender.sendPrivate(
						UserManager.getInstance()
						.getUserKey(),
						AppUtils.parseIntSafe(UserManager.getInstance().getUserIdString()),
								tempChatStr);
			}
			break;
		case InputFragEvent.CMD_PUBLIC_CHAT:
			TextTriple target = (TextTriple) event.param;
			String chatStr = (String) event.param2;
			if ((target != null) && !TextUtils.isEmpty(chatStr)
					&& this.socketClient != null) {	
				String chatKey = UserManager.getInstance()
						.getUserKey();
				int userId = AppUtils.parseIntSafe(UserManager.getInstance().getUserIdString());
				// The target's content field holds its rich level; the star target set in
				// onRoomInfoLoaded gives 0.
				int richLevel = AppUtils.parseIntSafe(target.content);
				SocketSender.sendChat(chatKey, userId, target.title, target.subtitle, richLevel, chatStr);
			}
			break;
			
		case InputFragEvent.CMD_SEND_VOTE_CLICK:
			showVoteInfo();
			break;
		}
	}

	public void onEventMainThread(MiddleLayoutEvent event) {
		if (event == null){
			return;
		}
		// Ban length for case 6; case 5 kicks for 3600 instead.
		int banDuration = 300;
		switch(event.cmd)
		{
		case 1:
			// The param picks the panel: 0 opens public input, 1 opens private input, and 2 or 3
			// open the menu panel.
			int param1 = (Integer) event.param;
			if (this.inputFragment != null) {
				switch(param1)
				{
				case 0 :
					this.inputFragment.showEmoticonPanel();
					this.inputFragment.requestInputState(false);
					break;
				case 1 :
					this.inputFragment.showEmoticonPanel();
					this.inputFragment.requestInputState(true);
					break;
				case 2 :
					this.inputFragment.showMenuPanel();
					break;
				case 3 :
					this.inputFragment.showMenuPanel();				
					break;
				}
			}
			break;
		case 2:
			// Case 2 opens the chosen viewer's profile by user id.
			ViewerListInfoEntity.ViewerInfo viewer = (ViewerListInfoEntity.ViewerInfo) event.param;
			Intent intent = new Intent(this.activityContext,
					InformationTaInfoActivity.class);
			intent.putExtra("user_id", viewer.userid);
			startActivity(intent);
			break;
		case 3:
			ViewerListInfoEntity.ViewerInfo viewerinfo = (ViewerListInfoEntity.ViewerInfo) event.param;
			if ((this.giftStoreFragment != null)
					&& (this.giftStoreFragment.isAdded())) {
				NamedEntry receiver = new NamedEntry();
				receiver.key = viewerinfo.userid;
				receiver.value = viewerinfo.nickname;
				this.giftStoreFragment.setReceiver(receiver);
				this.giftStoreFragment.showBottomLayout();
			}
			break;
		case 4:
			// Case 4 makes the viewer the chat target and switches to tab 0.
			ViewerListInfoEntity.ViewerInfo chatViewer = (ViewerListInfoEntity.ViewerInfo) event.param;
			TextTriple textTriple = new TextTriple();
			textTriple.title = chatViewer.userid;
			textTriple.subtitle = chatViewer.nickname;
			textTriple.content = chatViewer.richlevel;
			this.inputFragment.selectChatTarget(textTriple);
			this.middleLayoutController.selectTab(0);
			break;
		case 5:
			// As with the webview kick, any value the try fails to fill is left null, and kickUser
			// then skips the request.
			ViewerListInfoEntity.ViewerInfo kickedViewer = (ViewerListInfoEntity.ViewerInfo) event.param;
			if (LoginHelper.isLoggedIn()) {
				String sessionKey = null;
				String nickname = null;
				String userId = null;
				String starUserId = null;
				try {
					starUserId = RoomInfoHolder.liveInfo.starData.userId;
					userId = kickedViewer.userid;
					nickname = kickedViewer.nickname;
					sessionKey = RoomInfoHolder.sessionKey;
				} catch (Exception e) {
				}

				kickUser(starUserId, userId, nickname, sessionKey, String.valueOf(3600));
			}
			
			break;
		case 6:
			ViewerListInfoEntity.ViewerInfo bannedViewer = (ViewerListInfoEntity.ViewerInfo) event.param;
			if (LoginHelper.isLoggedIn()) {
				String sessionKey = null;
				String nickname = null;
				String userId = null;
				String starUserId = null;
				try {
					starUserId = RoomInfoHolder.liveInfo.starData.userId;
					userId = bannedViewer.userid;
					nickname = bannedViewer.nickname;
					sessionKey = RoomInfoHolder.sessionKey;
				} catch (Exception e) {
				}
				
				banUser(starUserId, userId, nickname, sessionKey, String.valueOf(banDuration));
				break;
			}
			
			break;
		}
	}

	public void onEventMainThread(SyncFreeVoteCountEvent event) {
		// Negative counts are ignored. Otherwise the count becomes the shared liveStatus, which
		// gates submitFreeVotes and feeds the pendant dialog.
		if ((!this.isFinishing()) && (event != null) && (event.count >= 0)) {
			RoomInfoHolder.liveStatus = event.count;
			if ((this.pendantDialog != null) && (this.pendantDialog.isShowing())) {
				showPendantDialog();
			}
			
			if (this.inputFragment != null) {
				this.inputFragment.updateVoteCount();
			}
		}
	}

	public void onEventMainThread(ViewerListEvent event)
	{
		if ((event != null) && (event.viewerInfo != null)) {
			if (this.middleLayoutController != null)
				this.middleLayoutController.updateAudienceTabTitle(event.viewerInfo.count);
		}
	}

	public void onEventMainThread(PlaceholderEntity event) {
		if ((!this.isFinishing()) && (event != null)) {
			// Passes null, which applyPendantInfo ignores, so the stored pendant stays as it is.
			applyPendantInfo((StarDreamPendantInfo) null);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// handleIntent reads getIntent(), so the new intent must be stored first.
		setIntent(intent);
		
		handleIntent();
	}

	@Override
	protected void onPause() {
		super.onPause();

		UmsAgent.onPause(activity);

		if (audioManager != null) {
			int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Saved as a percentage of the maximum; for example, volume 9 of 15 gives 9 * 100 / 15
			// = 60. handleIntent turns this back into 9.
			int latestVolumeCount = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100
					/ maxVolume;
			AppUtils.saveConfigString(activityContext, "LatestVolume",
					String.valueOf(latestVolumeCount));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		UmsAgent.onResume(activity);
	}
}
