/*
 * Hosts the live-room video player. onViewCreated wraps the play view in a PlayerWrapper and
 * attaches the listeners and renderer; loadVideoSources then reads the room's stream URLs from
 * RoomInfoHolder and plays the normal one. A state panel over the video shows loading, load-failed
 * or closed text, set by playUrl, showLoadFailed and showClosed. Playback is mirrored to
 * PlayerServcie through Intents carrying a command code and an optional notification. A call-state
 * listener is registered in onActivityCreated and removed in onDestroy, which also releases the
 * player.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.zaltatro.common.player.liveplayer.PlayController.OnCompletionListener;
import com.zaltatro.common.player.liveplayer.PlayController.OnErrorListener;
import com.zaltatro.common.player.liveplayer.PlayController.OnPreparedListener;
import com.zaltatro.common.player.liveplayer.PlayController;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.common.player.liveplayer.PlayController;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.common.player.liveplayer.PlayController;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.common.player.liveplayer.PlayController;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.imagecache.ImageManager;
import com.zaltatro.fanxing.core.common.utils.LevelUtils;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.player.PlayView;
import com.zaltatro.fanxing.core.player.PlayerServcie;
import com.zaltatro.fanxing.core.player.PlayerWrapper;

public class LiveRoomVideoFragment extends BaseFragment {

	// 直播间视频播放器面板状态： 是否暂停
	private int pausedState = 0;

	// 视频播放面板
	private PlayView playView = null;
	// 播放器状态面板
	private View stateLayout = null;
	// 播放器关闭状态面板
	private View closeStateView = null;
	// 播放器加载状态面板
	private View loadingStateView = null;
	// 播放器清晰度切换状态面板
	private View changingStateView = null;
	// 播放器状态说明文字
	private TextView stateText = null;

	/**
	 * Normal-rate stream URL read from room info; this is the URL loadVideoSources plays.
	 */
	String normalVideoUrl;

	/**
	 * Low-rate stream URL, read together with the normal one in loadVideoSources.
	 */
	String lowRateVideoUrl;

	/**
	 * Last URL accepted by playUrl; a rejected URL leaves it unchanged.
	 */
	String currentUrl;

	int[] rateOptions = {4, 6, 10};

	int playbackCounter;

	// 直播已关闭的标志
	boolean closedFlag = false;

	// 封装好的播放控制器
	PlayerWrapper player = null;

	/* 播放控制器的监听 **/
	// 电话状态监听
	private PhoneStateListener phoneStateListener = new VideoPhoneStateListener(this);
	// 视频播放面板显示回调
	private GLSurfaceView.Renderer surfaceRenderer = new VideoRenderer(this);
	// 视频播放器错误监听
	private PlayController.OnErrorListener errorListener = new VideoErrorListener(this);
	// 视频播放器准备完成监听
	private PlayController.OnPreparedListener preparedListener = new VideoPreparedListener(this);
	// 视频播放器结束监听
	private PlayController.OnCompletionListener completionListener = new VideoCompletionListener(this);

	/**
	 * 播放计数清零
	 */
	static int resetPlaybackCounter(LiveRoomVideoFragment fragment, int value) {
		// Sets the counter to zero and returns 0, whatever value is passed.
		fragment.playbackCounter = 0;
		return 0;
	}

	/**
	 * 更新播放服务的Notification
	 */
	private void updateServiceNotification(Notification notification) {
		// Command 11 carries the notification in KEY_NOTIFICATION. A null notification, as
		// loadVideoSources passes, still sends the command, and startService also starts the
		// service if it is not yet running.
		Intent service = new Intent(activity, PlayerServcie.class);
		service.putExtra("KEY_COMMAND", 11);
		service.putExtra("KEY_NOTIFICATION", notification);
		// Exceptions from startService are swallowed, so a refused start only means no service
		// update.
		try {
			activity.startService(service);
		} catch (Exception e) {
		}
	}

	/**
	 * 用主播头像、昵称和等级生成通知栏，并交给播放服务
	 */
	static void showCoverNotification(LiveRoomVideoFragment fragment, Bitmap bitmap) {
		String nickName = null;
		// The notification is built only when the avatar bitmap arrived and the player exists;
		// otherwise nothing is sent to the service.
		if (bitmap != null && fragment.player != null) {
			NotificationCompat.Builder builder = new NotificationCompat.Builder(fragment.activity);
			builder.setWhen(System.currentTimeMillis());
			builder.setSmallIcon(R.drawable.fanxing_notification_icon);
			Notification notification = builder.build();
			String starLevel = null;
			// Star level and nickname come from shared room info. If any link in that chain is
			// null, the exception is swallowed and the values not yet read stay null.
			try {
				starLevel = RoomInfoHolder.liveInfo.starData.starLevel;
				nickName = RoomInfoHolder.liveInfo.starData.nickName;
			} catch (Exception e) {
			}
			RemoteViews views = new RemoteViews(fragment.activity.getPackageName(), R.layout.fanxing_player_notification);
			views.setTextViewText(R.id.nickname_tv, nickName);
			views.setImageViewBitmap(R.id.logo_iv, bitmap);
			views.setImageViewResource(R.id.level_iv,
			        LevelUtils.starIconId(fragment.activity, AppUtils.parseIntSafe(starLevel)));
			// The custom layout holding nickname, avatar and level icon replaces the default
			// content view before the notification is handed to the service.
			notification.contentView = views;
			fragment.updateServiceNotification(notification);
		}
	}

	/**
	 * 暂停播放面板
	 */
	private void pausePlayView() {
		if (playView != null) {
			playView.onPause();
		}
	}

	/**
	 * 根据rtmp地址播放直播视频，必须保证URL不为空，且格式正确 , 播放结果通过状态面板反馈给用户
	 * 
	 * @param playUrl
	 */
	public final void playUrl(String playUrl) {
		if (!TextUtils.isEmpty(playUrl) && playUrl.startsWith("rtmp://")) {
			// 播放URL视频源
			player.setPlaySource(playUrl);
			currentUrl = playUrl;
			// 显示状态面板，只显示缓冲状态，隐藏关闭状态
			stateLayout.setVisibility(View.VISIBLE);
			stateText.setText(R.string.fanxing_liveroom_player_loading);
			closeStateView.setVisibility(View.GONE);
			loadingStateView.setVisibility(View.VISIBLE);
			changingStateView.setVisibility(View.GONE);
		} else {
			// 如果URL为空或格式错误，显示加载失败
			showLoadFailed();
		}
	}

	/**
	 * 播放当前房间的视频地址
	 */
	public final void loadVideoSources() {
		// Both URLs are null when no room info is loaded, in which case playUrl shows the
		// load-failed panel.
		normalVideoUrl = RoomInfoHolder.liveInfo != null ? RoomInfoHolder.liveInfo.getNormalVideoUrl() : null;
		lowRateVideoUrl = RoomInfoHolder.liveInfo != null ? RoomInfoHolder.liveInfo.getLowRateVideoUrl() : null;

		Logger.logVerbose("source0:" + normalVideoUrl + "  source1:" + lowRateVideoUrl);
		playUrl(normalVideoUrl);
		if (player != null) {
			// Sends command 11 with a null notification; the avatar-based notification can only
			// follow once the image has loaded.
			updateServiceNotification(null);
		}
		if (RoomInfoHolder.liveInfo != null && RoomInfoHolder.liveInfo.starData != null) {
			String coverUrl = RoomInfoHolder.liveInfo.starData.userLogo;
			// Preloads the star's avatar, with VideoCoverImageListener receiving the result.
			if (!TextUtils.isEmpty(coverUrl)) {
				// 加载主播头像
				ImageManager.getInstance(activity)
				            .preload(coverUrl, new VideoCoverImageListener(this));
			}
		}
	}

	/**
	 * 暂停视频播放
	 */
	public final void pausePlayback() {
		if (player != null) {
			// The pause is delegated to the wrapper's primary command, and pausedState becomes 1
			// only when a player exists.
			player.sendPrimaryCommand();
			pausedState = 1;
		}
	}

	/**
	 * 恢复直播
	 */
	public final void resumePlayback() {
		if (player != null) {
			// The resume is delegated to the wrapper's secondary command and puts pausedState back
			// to 0.
			player.sendSecondaryCommand();
			pausedState = 0;
		}
	}

	/**
	 * 终止播放 , 并关闭播放服务
	 */
	public final void stopPlayback() {
		// 如果已检测到直播关闭，显示关闭面板
		if (closedFlag) {
			// When the stream has been flagged closed, the closed panel is shown first; otherwise
			// the state panel is left as it is.
			showClosed();
		}
		// The view and player are stopped only while playing; a player that is not playing goes
		// straight to the service stop.
		if (player != null && player.isPlaying()) {
			pausePlayView();
			player.stopPlay();
		}
		Intent service = new Intent(activity, PlayerServcie.class);
		// Command 12 is attached to the stop Intent, and exceptions from stopService are
		// swallowed.
		service.putExtra("KEY_COMMAND", 12);
		try {
			activity.stopService(service);
		} catch (Exception e) {
		}
	}

	/**
	 * 播放视频是否已开始
	 * 
	 * @return
	 */
	public final boolean isPlaying() {
		// A missing player counts as not playing.
		return player != null ? player.isPlaying() : false;
	}

	/**
	 * 隐藏状态面板
	 */
	public final void hideStateView() {
		stateLayout.setVisibility(View.GONE);
	}

	/**
	 * 显示直播加载失败
	 */
	public final void showLoadFailed() {
		stateLayout.setVisibility(View.VISIBLE);
		stateText.setText(R.string.fanxing_liveroom_player_load_fail);
		closeStateView.setVisibility(View.VISIBLE);
		loadingStateView.setVisibility(View.GONE);
		changingStateView.setVisibility(View.GONE);
	}

	/**
	 * 显示直播已关闭
	 */
	public final void showClosed() {
		stateLayout.setVisibility(View.VISIBLE);
		stateText.setText(R.string.fanxing_liveroom_player_closed);
		closeStateView.setVisibility(View.VISIBLE);
		loadingStateView.setVisibility(View.GONE);
		changingStateView.setVisibility(View.GONE);
	}

	/**
	 * 是否在前台运行，即播放状态
	 * 
	 * @return
	 */
	public final boolean isActive() {
		// True from creation until pausePlayback runs, and again after resumePlayback.
		return pausedState == 0;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getActivity() != null) {
			// Call-state events go to the phone listener until onDestroy passes the same object
			// with LISTEN_NONE.
			TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
			tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fanxing_liveroom_video_fragment, container, false);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (getActivity() != null) {
			TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
			// Unregistering needs the same listener instance that was registered in
			// onActivityCreated.
			tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		}
		if (player != null) {
			// Frees the wrapper's resources once the fragment is destroyed.
			player.release();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pauses the play view together with the fragment so rendering stops while it is not in
		// the foreground.
		pausePlayView();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (playView != null) {
			// Resumes the play view that onPause paused.
			playView.onResume();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The views are looked up before the wrapper is created, because the wrapper is built
		// around playView and the state views are used by playUrl and the show methods.
		playView = (PlayView) view.findViewById(R.id.player_view);
		stateLayout = view.findViewById(R.id.player_state_layout);
		closeStateView = view.findViewById(R.id.player_state_close);
		loadingStateView = view.findViewById(R.id.player_state_loading);
		changingStateView = view.findViewById(R.id.player_state_changing);
		stateText = (TextView) view.findViewById(R.id.player_state_text);
		// 初始话播放控制器
		player = new PlayerWrapper(playView);

		// 设置播放器错误监听
		player.setErrorListener(errorListener);

		// 设置播放器播放完毕
		player.setCompletionListener(completionListener);

		// 设置播放器错误监听
		player.setErrorListener(errorListener);

		// 设置播放器播放完毕
		player.setCompletionListener(completionListener);

		// 设置播放器准备完成监听
		player.setPreparedListener(preparedListener);

		// 设置播放面板
		playView.setRenderer(surfaceRenderer);
	}

}
