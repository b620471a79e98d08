/*
 * Turns the phone into a remote for a DLNA renderer. The arrow pad, the swipe pad and the buttons
 * each send a key command through DlnaPlaybackController's static methods to AppPrefs.dlnaDevice,
 * and the command is skipped when no device is selected. onCreate chooses live, on-demand or
 * feature playback, reading from intent extras when AppPrefs.isRemoteFlag is "true" and from
 * values held in AppPrefs otherwise, then hands the popups and list views to a helper for that
 * type. The controller reports back through the Handler: failures become toasts, times drive the
 * seek bar, and an end-of-item signal asks the active helper for the next item. Dragging the seek
 * bar locks the controller, sends the chosen fraction, then unlocks it.
 */
package com.obvivex.dlna.remote;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.syvorix.avtransport.DlnaPlaybackController;
import com.obvivex.dlna.view.touch.RemoteSwipeCallback;
import com.obvivex.dlna.view.touch.RemoteSwipeDetector;
import com.obvivex.dlna.view.touch.RemoteTouchShowView;
import com.obvivex.dlna.view.touch.RemoteTouchView;
import com.obvivex.video.activity.lib.BaseMainLibActivity;
import com.obvivex.video.activity.lib.VideoActionHelper;
import com.obvivex.video.adapter2.KeyValueAdapter;
import com.obvivex.video.callbacks.player.VideoDetailCallback;
import com.obvivex.video.dialog.extra.DlnaDeviceDialog;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.StyleIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPrefs;
import com.obvivex.video.util.lib.DeviceInfo;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.RemoteCommands;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.view.lib.HorizontalListView;

import java.util.ArrayList;

/**
 * Serves as the click listener for the tabs, the title back arrow, the cast button, the guide
 * overlay and the recommend, favorite and episode buttons, and as the touch listener for the four
 * arrow images so it can show a pressed look on ACTION_DOWN.
 */
public class RemoteDlnaControlActivity extends BaseMainLibActivity
		implements OnClickListener, android.view.View.OnTouchListener {

	/**
	 * Gesture codes passed to doResult by the swipe callbacks; each maps to one
	 * DlnaPlaybackController key constant.
	 */
	public final static int GESTURE_UP = 0;
	public final static int GESTURE_DOWN = 1;
	public final static int GESTURE_LEFT = 2;
	public final static int GESTURE_RIGHT = 3;
	public final static int GESTURE_ENTER = 4;
	private TextView tv_touch, tv_remote, remote_tv_feiping;
	private LinearLayout touch_linear, guide_linear, remote_title_top;
	private ScrollView remote_control_linear;
	private ImageView image_title_back;
	private ImageView touch_home_button, touch_back_button, touch_menu_button;
	private ImageView remote_menu_button, remote_mute_button, remote_back_button,
			remote_home_button, remote_up_vol_btn, remote_down_vol_btn,
			remote_ok, tele_Episode_Button;
	ImageView remote_up_button;
	ImageView remote_down_button;
	ImageView iv_bg;
	ImageView remote_left_button;
	ImageView remote_right_button;
	RemoteTouchShowView mRemote_touch_show;
	private ImageView remote_favorite_btn, remote_recommend_btn;
	private KeyValueAdapter remoteSourceListAdapter;
	private DlnaDeviceDialog deviceDialog;
	public TextView mRemote_touch_info;
	TextView filmTitleAndNumber, dmc_CurrentTime, dmc_TotalTime;
	TextView remote_definition_btn, remote_source_btn;
	/**
	 * Last touch-down point on the swipe pad, in pixels, recorded by downPosition so doResult can
	 * draw its feedback where the finger landed.
	 */
	int currentX = 0, currentY = 0;
	private VideoActionHelper playVideoGetFromAsync;
	RemoteOnEpisodesGetDataFromAsync remoteOnEpisodesGetDataFromAsync;
	RemoteOnDemandGetDataFromAsync remoteOnDemandGetDataFromAsync;
	RemoteOnFeatureGetDataFromAsync remoteFeatureGetDataFromAsync;
	RemoteOnMVGetDataFromAsync remoteMVGetDataFromAsync;
	GridView gridview_episode;
	ListView senceListview, listview_source;
	HorizontalListView remotevideoSeriesList;
	VideoBaseInfo videoBaseInfo;
	VideoDetailInfo videoDetailInfo;
	LinearLayout remotelinear_video_series;
	PopupWindow defiPopupWindow, SourcePopupWindow, EpisodePopupWindow;
	/**
	 * Fraction of the seek bar, from 0 to 1, computed when a drag ends; static, so it is shared by
	 * every instance.
	 */
	public static float step;
	private RelativeLayout rc_titleandtab_layout;
	private RemoteTouchView mRemote_touch_view;
	private View mRemote_touch_layout;
	/**
	 * Static, so a new instance replaces the controller that an earlier activity created; it is
	 * built with this activity's handler and receives its messages.
	 */
	public static DlnaPlaybackController control;
	/**
	 * Gates automatic next-episode playback in the DUANDIAN_PLAY branch; within this class the
	 * home, back and menu buttons only ever clear it.
	 */
	public static boolean nextEpisodesFlag = true;
	/**
	 * Max is set from the TOTAL_TIME message and progress from CURRENT_TIME, both in the
	 * controller's arg1 units.
	 */
	SeekBar remote_forward_seek;

	/**
	 * Looks up every view, then wires the listeners; setRCListener must run after the touch layout
	 * is inflated because it attaches the swipe detector to that view.
	 */
	private void findView() {
		touch_linear = (LinearLayout) findViewById(ViewIds.touch_view_activity);
		remote_title_top = (LinearLayout) findViewById(ViewIds.remote_title_top);
		remote_control_linear = (ScrollView) findViewById(ViewIds.remote_view_activity);
		image_title_back = (ImageView) findViewById(ViewIds.remote_iv_back_title);
		tv_touch = (TextView) findViewById(ViewIds.remote_tv_touch);
		tv_remote = (TextView) findViewById(ViewIds.remote_tv_control);
		remote_tv_feiping = (TextView) findViewById(ViewIds.remote_tv_feiping);
		remote_ok = (ImageView) findViewById(ViewIds.remote_control_ok);
		remote_left_button = (ImageView) findViewById(ViewIds.remote_control_left);
		remote_down_button = (ImageView) findViewById(ViewIds.remote_control_down);
		remote_right_button = (ImageView) findViewById(ViewIds.remote_control_right);
		remote_up_button = (ImageView) findViewById(ViewIds.remote_control_up);
		remote_down_vol_btn = (ImageView) findViewById(ViewIds.remote_iv_volumdown);
		remote_up_vol_btn = (ImageView) findViewById(ViewIds.remote_iv_volumup);
		remote_home_button = (ImageView) findViewById(ViewIds.remote_iv_home);
		remote_mute_button = (ImageView) findViewById(ViewIds.remote_iv_volumno);
		remote_back_button = (ImageView) findViewById(ViewIds.remote_iv_back);
		remote_menu_button = (ImageView) findViewById(ViewIds.remote_iv_menu);
		remote_favorite_btn = (ImageView) findViewById(ViewIds.remote_iv_favorite);
		remote_recommend_btn = (ImageView) findViewById(ViewIds.remote_iv_recommend);
		tele_Episode_Button = (ImageView) findViewById(ViewIds.remote_iv_epsodis);
		filmTitleAndNumber = (TextView) findViewById(ViewIds.remote_tv_name_control_name);
		dmc_CurrentTime = (TextView) findViewById(ViewIds.remote_tv_start_time);
		dmc_TotalTime = (TextView) findViewById(ViewIds.remote_tv_end_time);
		remote_forward_seek = (SeekBar) findViewById(ViewIds.remote_bar);
		// The listener keeps a reference to this activity so it can read the bar's progress and
		// max when a drag ends.
		OnSeekBarChangeListener ssl = new ForwardSeekListenter(this);
		remote_forward_seek.setOnSeekBarChangeListener(ssl);
		rc_titleandtab_layout = (RelativeLayout) findViewById(ViewIds.remote_linear_bottom_control);
		remote_definition_btn = (TextView) findViewById(ViewIds.remote_remote_definition_btn);
		remote_source_btn = (TextView) findViewById(ViewIds.remote_source_btn);
		iv_bg = (ImageView) findViewById(ViewIds.iv_circle_bg);

		mRemote_touch_view = (RemoteTouchView) findViewById(ViewIds.remoteTouchs);
		LayoutInflater inflater = LayoutInflater.from(this);
		// With a non-null root, inflate attaches the layout to mRemote_touch_view and returns that
		// root, so mRemote_touch_layout is the touch view itself and guide_linear and the info
		// text are looked up inside it.
		mRemote_touch_layout = inflater
				.inflate(LayoutIds.remote_dlna_touch, mRemote_touch_view);
		mRemote_touch_info = (TextView) mRemote_touch_layout
				.findViewById(ViewIds.remote_touch_info);
		mRemote_touch_show = (RemoteTouchShowView) findViewById(ViewIds.remote_touch_show);
		// The gesture feedback view stays hidden until the user taps the guide, which shows it and
		// hides the guide.
		mRemote_touch_show.setVisibility(View.GONE);
		guide_linear = (LinearLayout) mRemote_touch_layout
				.findViewById(ViewIds.touch_linear_guide);
		guide_linear.setOnClickListener(this);
		touch_home_button = (ImageView) findViewById(ViewIds.touch_iv_home);
		touch_back_button = (ImageView) findViewById(ViewIds.touch_iv_back);
		touch_menu_button = (ImageView) findViewById(ViewIds.touch_iv_menu);
		// Opens on the button-pad tab; the popups are built here so onCreate can pass them to the
		// playback helpers.
		initDateView();
		setRCListener();
		initViewDefinition();
		initViewSource();
		initViewEpisode();
		remote_source_btn.setOnClickListener(new OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				// Compares against the placeholder text that onCreate sets for feature playback,
				// so the source list stays closed in that mode.
				if (!remote_source_btn.getText().equals("未知")) {
					if (SourcePopupWindow == null) {
						SourcePopupWindow.showAsDropDown(remote_source_btn, 0, 5);
					} else {
						// A second tap on the button closes an open popup, so the button works as
						// a toggle.
						if (SourcePopupWindow.isShowing()) {
							SourcePopupWindow.dismiss();
						} else {
							SourcePopupWindow.showAsDropDown(remote_source_btn, 0, 5);
						}
					}
				}
			}
		});
		remote_definition_btn.setOnClickListener(new OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				// Same placeholder check and toggle as the source button, for the definition list.
				if (!remote_definition_btn.getText().equals("未知")) {
					if (defiPopupWindow == null) {
						defiPopupWindow.showAsDropDown(remote_definition_btn, 0, 5);
					} else {
						if (defiPopupWindow.isShowing()) {
							defiPopupWindow.dismiss();
						} else {
							defiPopupWindow.showAsDropDown(remote_definition_btn, 0, 5);
						}
					}
				}
			}
		});
	}

	/**
	 * Selects the remote tab: its background becomes the pressed one with black text, the touch
	 * tab gets white text, and only the button pad is visible; onClick reuses it when the remote
	 * tab is tapped.
	 */
	private void initDateView() {
		tv_remote.setBackgroundResource(DrawableResources.remote_touch_tab_press);
		tv_touch.setBackgroundResource(DrawableResources.remote_tab_normal);
		tv_remote.setTextColor(0xFF000000);
		tv_touch.setTextColor(0xFFFFFFFF);
		touch_linear.setVisibility(View.GONE);
		remote_control_linear.setVisibility(View.VISIBLE);
	}

	/**
	 * Builds the definition popup at 20% of the screen width; on a 1080-pixel-wide screen that is
	 * 216 pixels, with its height wrapping the list.
	 */
	private void initViewDefinition() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(LayoutIds.remote_definition_linear, null);
		senceListview = (ListView) view.findViewById(ViewIds.remote_defin_listview);
		defiPopupWindow = new PopupWindow(view,
				(int) (0.2 * DeviceInfo.getScreenWidth(this)),
				LayoutParams.WRAP_CONTENT);
		// A background drawable together with outside-touchable lets a tap outside the window
		// dismiss it, which the toggle handlers rely on.
		defiPopupWindow.setBackgroundDrawable(getResources().getDrawable(
				DrawableResources.remote_pupo_bg));
		defiPopupWindow.setTouchable(true);
		defiPopupWindow.setFocusable(true);
		defiPopupWindow.setOutsideTouchable(true);
		defiPopupWindow.setAnimationStyle(StyleIds.popwin_anim_style);
	}

	/**
	 * Builds the full-screen episode picker, which holds a horizontal series list and a grid of
	 * episodes; onClick drops it below the title bar.
	 */
	private void initViewEpisode() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(LayoutIds.remote_epsodes_listview, null);
		remotelinear_video_series = (LinearLayout) view
				.findViewById(ViewIds.remotelinear_video_series);
		remotevideoSeriesList = (HorizontalListView) view
				.findViewById(ViewIds.remotevideoSeriesList);
		gridview_episode = (GridView) view
				.findViewById(ViewIds.remote_episodesplay_listview);
		EpisodePopupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		EpisodePopupWindow.setBackgroundDrawable(getResources().getDrawable(
				DrawableResources.remote_pupo_bg));
		EpisodePopupWindow.setTouchable(true);
		EpisodePopupWindow.setFocusable(true);
		EpisodePopupWindow.setOutsideTouchable(true);
		EpisodePopupWindow.setAnimationStyle(StyleIds.popwin_anim_style);
	}

	/**
	 * Builds the source popup and attaches its adapter now, before any helper gets
	 * listview_source, so the list already has an adapter when a helper uses it.
	 */
	private void initViewSource() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(LayoutIds.remote_source_listview, null);
		listview_source = (ListView) view
				.findViewById(ViewIds.remote_sourceplay_listview);
		remoteSourceListAdapter = new KeyValueAdapter(
				DeviceInfo.getScreenWidth(this), this);
		listview_source.setAdapter(remoteSourceListAdapter);
		SourcePopupWindow = new PopupWindow(view,
				(int) (0.2 * DeviceInfo.getScreenWidth(this)),
				LayoutParams.WRAP_CONTENT);
		SourcePopupWindow.setBackgroundDrawable(getResources().getDrawable(
				DrawableResources.remote_pupo_bg));
		SourcePopupWindow.setTouchable(true);
		SourcePopupWindow.setFocusable(true);
		SourcePopupWindow.setOutsideTouchable(true);
		SourcePopupWindow.setAnimationStyle(StyleIds.popwin_anim_style);
	}

	/**
	 * When false, as for live channels, it shows the volume keys and hides the definition, source
	 * and bottom control bar; when true it swaps those and registers the recommend, favorite and
	 * episode clicks. The true branch leaves the bottom bar's visibility as the layout sets it.
	 */
	private void isOnlive(boolean flag) {
		if (!flag) {
			remote_up_vol_btn.setVisibility(View.VISIBLE);
			remote_down_vol_btn.setVisibility(View.VISIBLE);
			remote_definition_btn.setVisibility(View.GONE);
			remote_source_btn.setVisibility(View.GONE);
			rc_titleandtab_layout.setVisibility(View.GONE);
		} else {
			remote_up_vol_btn.setVisibility(View.GONE);
			remote_down_vol_btn.setVisibility(View.GONE);
			remote_definition_btn.setVisibility(View.VISIBLE);
			remote_source_btn.setVisibility(View.VISIBLE);
			setRCBarListener();
		}
	}

	/**
	 * Splits a second count into zero-padded fields; 3725 gives 1 hour, (3725 - 3600) / 60 = 2
	 * minutes and 3725 - 3600 - 120 = 5 seconds, so "01:02:05". Hours are not capped, so 100 hours
	 * or more prints three digits.
	 */
	public static String seconds2String(long seconds) {
		long hours = seconds / 3600;
		long minute = (seconds - hours * 3600) / 60;
		long second = seconds - 3600 * hours - 60 * minute;
		return new StringBuilder().append(String.format("%02d", hours))
				.append(":").append(String.format("%02d", minute)).append(":")
				.append(String.format("%02d", second)).toString();
	}

	/**
	 * Called only on the on-demand and feature paths, so on live playback these three buttons get
	 * no click handler.
	 */
	private void setRCBarListener() {
		remote_recommend_btn.setOnClickListener(this);
		remote_favorite_btn.setOnClickListener(this);
		tele_Episode_Button.setOnClickListener(this);
	}

	/**
	 * With "M" the episode button gets its delete image; with "F" the recommend and favorite
	 * buttons get theirs; with "T" all three use the normal images. Any other id leaves the images
	 * unchanged.
	 */
	private void viewInit(String clasid) {
		if (clasid.equals("M")) {
			remote_recommend_btn.setImageResource(DrawableResources.image_remote_recommend);
			remote_favorite_btn.setImageResource(DrawableResources.image_remote_favorite);
			tele_Episode_Button.setImageResource(DrawableResources.remote_epsodis_delete);
		} else if (clasid.equals("T")) {
			remote_recommend_btn.setImageResource(DrawableResources.image_remote_recommend);
			remote_favorite_btn.setImageResource(DrawableResources.image_remote_favorite);
			tele_Episode_Button.setImageResource(DrawableResources.image_remote_epsodis);
		} else if (clasid.equals("F")) {
			remote_recommend_btn.setImageResource(DrawableResources.remote_recommend_delete);
			remote_favorite_btn.setImageResource(DrawableResources.remote_favorite_delete);
			tele_Episode_Button.setImageResource(DrawableResources.image_remote_epsodis);
		}
	}

	/**
	 * Draws the direction or OK feedback at the last touch-down point, then sends the matching key
	 * to the current device; codes outside the five constants return at once.
	 */
	public void doResult(int gesture) {
		switch (gesture) {
		default:
			return;
		case GESTURE_UP:
			mRemote_touch_show.touchShowUp(currentX, currentY);
			if (AppPrefs.dlnaDevice != null) {
				DlnaPlaybackController.toSendDlnaMsg(
						AppPrefs.dlnaDevice,
						DlnaPlaybackController.UP,
						RemoteCommands.playUPConfig(this));
			}
			return;
		case GESTURE_DOWN:
			mRemote_touch_show.touchShowDown(currentX, currentY);
			if (AppPrefs.dlnaDevice != null) {
				DlnaPlaybackController.toSendDlnaMsg(
						AppPrefs.dlnaDevice,
						DlnaPlaybackController.DOWN,
						RemoteCommands.playDownConfig(this));
			}
			return;
		case GESTURE_ENTER:
			mRemote_touch_show.touchShowOk(currentX, currentY);
			if (AppPrefs.dlnaDevice != null) {
				DlnaPlaybackController.toSendDlnaMsg(
						AppPrefs.dlnaDevice,
						DlnaPlaybackController.CENTER,
						RemoteCommands.playOKConfig(this));
			}
			return;
		case GESTURE_LEFT:
			mRemote_touch_show.touchShowLeft(currentX, currentY);
			if (AppPrefs.dlnaDevice != null) {
				DlnaPlaybackController.toSendDlnaMsg(
						AppPrefs.dlnaDevice,
						DlnaPlaybackController.LEFT,
						RemoteCommands.playLEFTConfig(this));
			}
			return;
		case GESTURE_RIGHT:
			mRemote_touch_show.touchShowRight(currentX, currentY);
			if (AppPrefs.dlnaDevice != null) {
				DlnaPlaybackController.toSendDlnaMsg(
						AppPrefs.dlnaDevice,
						DlnaPlaybackController.RIGHT,
						RemoteCommands.playRIGHTConfig(this));
			}
			return;
		}
	}

	/**
	 * Receives the controller's result messages; it is created on the thread that builds the
	 * activity. Returning false leaves no message marked as consumed.
	 */
	private Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			// The failure branches post their toast with runOnUiThread, while the time branches
			// update the views directly.
			if (msg.what == DlnaPlaybackController.MESSAGE_FAILE) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						UiUtils.ToastTextShort(RemoteDlnaControlActivity.this, toast,
								"消息发送失败");
					}
				});

			} else if (msg.what == DlnaPlaybackController.MESSAGE_SUCCSCE) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
					}
				});

			} else if (msg.what == DlnaPlaybackController.SOURCE_FAILE) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						UiUtils.ToastTextShort(RemoteDlnaControlActivity.this, toast,
								"该视频无法播放");
					}
				});
			} else if (msg.what == DlnaPlaybackController.TOTAL_TIME) {
				// Sets max before any progress arrives, so the DUANDIAN_PLAY branch has a non-zero
				// max to compare against.
				remote_forward_seek.setMax(msg.arg1);
				dmc_TotalTime.setText((String) msg.obj);
			} else if (msg.what == DlnaPlaybackController.CURRENT_TIME) {
				remote_forward_seek.setProgress(msg.arg1);
				dmc_CurrentTime.setText((String) msg.obj);
				int progress = msg.arg1;
				int max = remote_forward_seek.getMax();
				LogUtil.d("remote_forward", "i=" + progress + "  j=" + max);
			} else if (msg.what == DlnaPlaybackController.DUANDIAN_PLAY) {
				// Near the end of a non-movie item, move on to the next episode
				int progress = remote_forward_seek.getProgress();
				int max = remote_forward_seek.getMax();
				if (videoBaseInfo != null && !videoBaseInfo.classId.equals("M")
						&& max != 0) {
					// For example, with max 3600 and progress 3595, 3600 - 3595 = 5 < 10, so the
					// next item starts. Live playback is excluded, and the constant-first equals
					// is not affected when isOnlive is null.
					if (max - progress < 10 && !"onlive".equals(isOnlive)) {
						if (nextEpisodesFlag) {
							// Zeroing max makes the max != 0 guard skip later end signals until a
							// new TOTAL_TIME message arrives, so one ending requests only one next
							// item.
							remote_forward_seek.setProgress(0);
							remote_forward_seek.setMax(0);
							// "Feature" is the classId that onCreate gives the VideoBaseInfo it
							// builds for feature and MV playback; each of those helpers is null
							// unless its own path created it.
							if (videoBaseInfo.classId.equals("Feature")) {
								if (remoteFeatureGetDataFromAsync != null) {
									remoteFeatureGetDataFromAsync.playNextEpisodes();
								}
								if (remoteMVGetDataFromAsync != null) {
									remoteMVGetDataFromAsync.playNextEpisodes();
								}
							} else {
								if (remoteOnEpisodesGetDataFromAsync != null) {
									remoteOnEpisodesGetDataFromAsync.loadNextEpisodes();
								}
							}
						}
					}
				}
			} else if (msg.what == DlnaPlaybackController.STRART_PLAY) {

			}
			return false;
		}
	});
	/**
	 * Holds the playback mode string, "onlive", "play" or "playFeature", from the intent or
	 * AppPrefs; it shares its name with the isOnlive(boolean) method but is a separate member.
	 */
	String isOnlive = "";
	private String onliveChName = "", onliveChannelId = "", Uri_url = "";
	/**
	 * "M", "T" or "F"; it decides the button images in viewInit and which toasts and popups
	 * onClick allows.
	 */
	String playType = "";
	private String onliveChannelType = "";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.remote_main_dlna);
		// The controller is built before findView, so it already has the handler when
		// freshPositionInfo runs.
		control = new DlnaPlaybackController(handler, this);
		deviceDialog = new DlnaDeviceDialog(this, StyleIds.CustomDialogStyle);
		findView();
		DlnaPlaybackController.freshPositionInfo();
		// "true" means the caller passed its data as intent extras; any other value takes every
		// field from the AppPrefs statics instead. The two branches otherwise follow the same
		// steps.
		if (AppPrefs.isRemoteFlag.equals("true")) {
		
			isOnlive = getIntent().getStringExtra("isonlive");
			Uri_url = getIntent().getStringExtra("uri");
			if (isOnlive != null && isOnlive.equals("onlive")) {
				// Live playback hides the on-demand controls and sends the stream URI with the
				// channel name, id and type straight to the device.
				isOnlive(false);
				onliveChName = getIntent().getStringExtra("channelZhName");
				onliveChannelId = getIntent().getStringExtra("channelId");
				onliveChannelType = getIntent().getStringExtra("type");
				if (AppPrefs.dlnaDevice != null) {
					DlnaPlaybackController.toSendDlnaMsgplay(
							AppPrefs.dlnaDevice,
							Uri_url,
							RemoteCommands.playOnliveConfig(this, onliveChName, Uri_url, onliveChannelType, onliveChannelId));
				}
			} else if (isOnlive != null && isOnlive.equals("play")) {
				isOnlive(true);
				videoBaseInfo = (VideoBaseInfo) getIntent().getSerializableExtra(
						"videoBaseInfo");
				videoDetailInfo = (VideoDetailInfo) getIntent().getSerializableExtra(
						"videoDetailInfo");
				final String source = getIntent().getStringExtra("source");
				final String subTitle = getIntent().getStringExtra("subTitle");
				// The first guess at playType comes from the base info; it is corrected once the
				// detail's own classId is known.
				if (videoBaseInfo.classId.equals("M")) {
					this.playType = "M";
				} else {
					this.playType = "T";
				}
				viewInit(playType);
				// Without detail info the helper fetches it, and the type-specific helper is built
				// in the callback; a null result only shows a toast and builds no helper.
				if (videoDetailInfo == null) {
					playVideoGetFromAsync = new VideoActionHelper(this, videoBaseInfo);
					playVideoGetFromAsync.setOnVideoDetailInter(new VideoDetailCallback() {

						public void back(VideoDetailInfo _detail) {
							if (_detail != null) {
								videoDetailInfo = _detail;
								// For "M" the series strip is hidden and the title is set here;
								// otherwise the episodes helper gets the episode popup, grid and
								// series list and sets the title itself.
								if (videoDetailInfo.classId.equals("M")) {
									playType = "M";
									remotelinear_video_series.setVisibility(View.GONE);
									filmTitleAndNumber.setText(_detail.title);
									remoteOnDemandGetDataFromAsync = new RemoteOnDemandGetDataFromAsync(
											RemoteDlnaControlActivity.this, videoDetailInfo,
											source, remote_source_btn, listview_source,
											remote_definition_btn, senceListview,
											defiPopupWindow, SourcePopupWindow);
								} else {
									playType = "T";
									remotelinear_video_series.setVisibility(View.VISIBLE);
									remoteOnEpisodesGetDataFromAsync = new RemoteOnEpisodesGetDataFromAsync(
											RemoteDlnaControlActivity.this, subTitle,
											_detail, source, remote_source_btn,
											listview_source, remote_definition_btn,
											senceListview, defiPopupWindow, SourcePopupWindow,
											EpisodePopupWindow, gridview_episode,
											remotevideoSeriesList, filmTitleAndNumber);
								}
							} else {
								UiUtils.ToastTextShort(RemoteDlnaControlActivity.this,
										toast, "无法播放");
							}
						}
					});
				} else {
					if (videoDetailInfo.classId.equals("M")) {
						playType = "M";
						remotelinear_video_series.setVisibility(View.GONE);
						filmTitleAndNumber.setText(videoDetailInfo.title);
						remoteOnDemandGetDataFromAsync = new RemoteOnDemandGetDataFromAsync(
								this, videoDetailInfo, source, remote_source_btn,
								listview_source, remote_definition_btn, senceListview,
								defiPopupWindow, SourcePopupWindow);
					} else {
						playType = "T";
						remotelinear_video_series.setVisibility(View.VISIBLE);
						remoteOnEpisodesGetDataFromAsync = new RemoteOnEpisodesGetDataFromAsync(
								this, subTitle, videoDetailInfo, source, remote_source_btn,
								listview_source, remote_definition_btn, senceListview,
								defiPopupWindow, SourcePopupWindow, EpisodePopupWindow,
								gridview_episode, remotevideoSeriesList,
								filmTitleAndNumber);
					}
					// Refreshes the button images after playType may have changed from the
					// detail's classId.
					viewInit(this.playType);
				}

			} else if (isOnlive != null && isOnlive.equals("playFeature")) {
				// Feature playback has no source or definition data yet, so both buttons show the
				// placeholder text that their click handlers check.
				isOnlive(true);
				playType = "F";
				viewInit(playType);
				remotelinear_video_series.setVisibility(View.GONE);
				remote_source_btn.setText("未知");
				remote_definition_btn.setText("未知");
				String videoTypeString = getIntent().getStringExtra("videoType");
				// Only "mv" takes the list-and-position path; any other value, null included,
				// takes the URL-and-tags path.
				if (videoTypeString != null && videoTypeString.equals("mv")) {
					int fetrueUrlid = getIntent().getIntExtra("positionID", 0);
					ArrayList<VideoItem2> list = (ArrayList<VideoItem2>) getIntent()
							.getSerializableExtra("list");
					videoBaseInfo = new VideoBaseInfo();
					videoBaseInfo.classId = "Feature";
					remoteMVGetDataFromAsync = new RemoteOnMVGetDataFromAsync(this,
							videoTypeString, list, gridview_episode, fetrueUrlid,
							senceListview, filmTitleAndNumber, remote_definition_btn,
							defiPopupWindow, EpisodePopupWindow);
				} else {
					String url = getIntent().getStringExtra("url");
					String tags = getIntent().getStringExtra("tags");
					videoBaseInfo = new VideoBaseInfo();
					videoBaseInfo.classId = "Feature";
					remoteFeatureGetDataFromAsync = new RemoteOnFeatureGetDataFromAsync(
							this, videoTypeString, tags, gridview_episode, url,
							senceListview, filmTitleAndNumber, remote_definition_btn,
							defiPopupWindow, EpisodePopupWindow);
				}
			} else {
				isOnlive(false);
			}
		} else {
			// Same modes as the intent branch, with AppPrefs.isPlay naming the mode; on live
			// playback nothing is sent to the device here.
			isOnlive = AppPrefs.isPlay;
			if (isOnlive != null && isOnlive.equals("onlive")) {
				isOnlive(false);
			} else if (isOnlive != null && isOnlive.equals("play")) {
				isOnlive(true);
				videoBaseInfo = AppPrefs.videoBaseInfo;
				videoDetailInfo = AppPrefs.videoDetailInfo;
				final String source = AppPrefs.source;
				final String subTitle = AppPrefs.subTitle;
				if (videoBaseInfo.classId.equals("M")) {
					this.playType = "M";
				} else {
					this.playType = "T";
				}
				viewInit(playType);
				if (videoDetailInfo == null) {
					playVideoGetFromAsync = new VideoActionHelper(this, videoBaseInfo);
					playVideoGetFromAsync.setOnVideoDetailInter(new VideoDetailCallback() {

						@Override
						public void back(VideoDetailInfo _detail) {
							if (_detail != null) {
								videoDetailInfo = _detail;
								if (videoDetailInfo.classId.equals("M")) {
									playType = "M";
									remotelinear_video_series.setVisibility(View.GONE);
									filmTitleAndNumber.setText(_detail.title);
									remoteOnDemandGetDataFromAsync = new RemoteOnDemandGetDataFromAsync(
											RemoteDlnaControlActivity.this, videoDetailInfo,
											source, remote_source_btn, listview_source,
											remote_definition_btn, senceListview,
											defiPopupWindow, SourcePopupWindow);
								} else {
									playType = "T";
									remotelinear_video_series.setVisibility(View.VISIBLE);
									remoteOnEpisodesGetDataFromAsync = new RemoteOnEpisodesGetDataFromAsync(
											RemoteDlnaControlActivity.this, subTitle,
											_detail, source, remote_source_btn,
											listview_source, remote_definition_btn,
											senceListview, defiPopupWindow, SourcePopupWindow,
											EpisodePopupWindow, gridview_episode,
											remotevideoSeriesList, filmTitleAndNumber);
								}
							} else {
								UiUtils.ToastTextShort(RemoteDlnaControlActivity.this,
										toast, "无法播放");
							}
						}
					});
				} else {
					if (videoDetailInfo.classId.equals("M")) {
						playType = "M";
						remotelinear_video_series.setVisibility(View.GONE);
						filmTitleAndNumber.setText(videoDetailInfo.title);
						remoteOnDemandGetDataFromAsync = new RemoteOnDemandGetDataFromAsync(
								this, videoDetailInfo, source, remote_source_btn,
								listview_source, remote_definition_btn, senceListview,
								defiPopupWindow, SourcePopupWindow);
					} else {
						playType = "T";
						remotelinear_video_series.setVisibility(View.VISIBLE);
						remoteOnEpisodesGetDataFromAsync = new RemoteOnEpisodesGetDataFromAsync(
								this, subTitle, videoDetailInfo, source, remote_source_btn,
								listview_source, remote_definition_btn, senceListview,
								defiPopupWindow, SourcePopupWindow, EpisodePopupWindow,
								gridview_episode, remotevideoSeriesList,
								filmTitleAndNumber);
					}
					viewInit(this.playType);
				}

			} else if (isOnlive != null && isOnlive.equals("playFeature")) {
				isOnlive(true);
				playType = "F";
				viewInit(playType);
				remotelinear_video_series.setVisibility(View.GONE);
				remote_source_btn.setText("未知");
				remote_definition_btn.setText("未知");
				String videoTypeString = AppPrefs.fetrueVideoType;
				if (videoTypeString != null && videoTypeString.equals("mv")) {
					int fetrueUrlid = AppPrefs.fetrueUrlid;
					ArrayList<VideoItem2> list = AppPrefs.list;
					videoBaseInfo = new VideoBaseInfo();
					videoBaseInfo.classId = "Feature";
					remoteMVGetDataFromAsync = new RemoteOnMVGetDataFromAsync(this,
							videoTypeString, list, gridview_episode, fetrueUrlid,
							senceListview, filmTitleAndNumber, remote_definition_btn,
							defiPopupWindow, EpisodePopupWindow);
				} else {
					String tags = AppPrefs.fetrueTags;
					String url = AppPrefs.fetrueUrl;
					videoBaseInfo = new VideoBaseInfo();
					videoBaseInfo.classId = "Feature";
					remoteFeatureGetDataFromAsync = new RemoteOnFeatureGetDataFromAsync(
							this, videoTypeString, tags, gridview_episode, url,
							senceListview, filmTitleAndNumber, remote_definition_btn,
							defiPopupWindow, EpisodePopupWindow);
				}
			} else {
				isOnlive(false);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Swaps in an empty layout before the base class tears down, then clears the flag so the
		// next launch reads AppPrefs unless a caller sets it to "true" again.
		setContentView(LayoutIds.viewnull);
		super.onDestroy();
		AppPrefs.isRemoteFlag = "false";
		AppManager.getAppManager().finishActivity(this);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The key is sent on touch-down, so one press sends one command however long the finger
		// stays.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			final int resID = v.getId();
			if (resID == ViewIds.remote_control_up) {
				iv_bg.setImageResource(DrawableResources.remote_bg_up);
				remote_up_button.setImageResource(DrawableResources.remote_up_normal);
				if (AppPrefs.dlnaDevice != null) {
					DlnaPlaybackController.toSendDlnaMsg(
							AppPrefs.dlnaDevice,
							DlnaPlaybackController.UP,
							RemoteCommands.playUPConfig(this));
				}
			} else if (resID == ViewIds.remote_control_down) {
				iv_bg.setImageResource(DrawableResources.remote_bg_down);
				remote_down_button.setImageResource(DrawableResources.remote_down_normal);
				if (AppPrefs.dlnaDevice != null) {
					DlnaPlaybackController.toSendDlnaMsg(
							AppPrefs.dlnaDevice,
							DlnaPlaybackController.DOWN,
							RemoteCommands.playDownConfig(this));
				}
			} else if (resID == ViewIds.remote_control_left) {
				iv_bg.setImageResource(DrawableResources.remote_bg_left);
				remote_left_button.setImageResource(DrawableResources.remote_left_normal);
				if (AppPrefs.dlnaDevice != null) {
					DlnaPlaybackController.toSendDlnaMsg(
							AppPrefs.dlnaDevice,
							DlnaPlaybackController.LEFT,
							RemoteCommands.playLEFTConfig(this));
				}
			} else if (resID == ViewIds.remote_control_right) {
				iv_bg.setImageResource(DrawableResources.remote_bg_right);
				remote_right_button.setImageResource(DrawableResources.remote_right_normal);
				if (AppPrefs.dlnaDevice != null) {
					DlnaPlaybackController.toSendDlnaMsg(
							AppPrefs.dlnaDevice,
							DlnaPlaybackController.RIGHT,
							RemoteCommands.playRIGHTConfig(this));
				}
			}
		}
		// Restores the ring and arrow images 100 ms after release, so a short tap still shows its
		// pressed look.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			Handler handler = new Handler();
			Runnable pressString = new Runnable() {
				@SuppressLint("NewApi")
				public void run() {
					final int resID = v.getId();
					if (resID == ViewIds.remote_control_up) {
						iv_bg.setImageResource(DrawableResources.remote_circlebg);
						remote_up_button.setImageResource(DrawableResources.remote_up_press);
					} else if (resID == ViewIds.remote_control_down) {
						iv_bg.setImageResource(DrawableResources.remote_circlebg);
						remote_down_button.setImageResource(DrawableResources.remote_dwon_press);
					} else if (resID == ViewIds.remote_control_left) {
						iv_bg.setImageResource(DrawableResources.remote_circlebg);
						remote_left_button.setImageResource(DrawableResources.remote_left_press);
					} else if (resID == ViewIds.remote_control_right) {
						iv_bg.setImageResource(DrawableResources.remote_circlebg);
						remote_right_button.setImageResource(DrawableResources.remote_right_press);
					}

				}
			};
			handler.postDelayed(pressString, 100);
		}

		// A cancelled gesture does not say which arrow was held, so all four arrows and the ring
		// are reset at once.
		if (event.getAction() == MotionEvent.ACTION_CANCEL) {
			iv_bg.setImageResource(DrawableResources.remote_circlebg);
			remote_right_button.setImageResource(DrawableResources.remote_right_press);
			remote_left_button.setImageResource(DrawableResources.remote_left_press);
			remote_down_button.setImageResource(DrawableResources.remote_dwon_press);
			remote_up_button.setImageResource(DrawableResources.remote_up_press);
		}
		return true;
	}

	/**
	 * Handles the OK, volume, mute, home, back and menu buttons of both the pad and the touch tab;
	 * it takes the activity only as the context for building each command.
	 */
	static class RCButtonListener implements OnClickListener {
		final RemoteDlnaControlActivity activity;

		RCButtonListener(RemoteDlnaControlActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Casts the clicked view to ImageView, so this listener must only be attached to image
			// buttons.
			UiUtils.AnimationTO((ImageView) v, true);
			int resId = v.getId();
			if (resId == ViewIds.remote_control_ok) {
				if (AppPrefs.dlnaDevice != null) {
					DlnaPlaybackController.toSendDlnaMsg(
							AppPrefs.dlnaDevice,
							DlnaPlaybackController.CENTER,
							RemoteCommands.playOKConfig(activity));
				}

			} else if (resId == ViewIds.remote_iv_volumdown) {
				if (AppPrefs.dlnaDevice != null) {
					DlnaPlaybackController.toSendDlnaMsg(
							AppPrefs.dlnaDevice,
							DlnaPlaybackController.VOLDOWN,
							RemoteCommands.playVoiceDOWNConfig(activity));
				}
			} else if (resId == ViewIds.remote_iv_volumup) {
				if (AppPrefs.dlnaDevice != null) {
					DlnaPlaybackController.toSendDlnaMsg(
							AppPrefs.dlnaDevice,
							DlnaPlaybackController.VOLUP,
							RemoteCommands.playVoiceUPConfig(activity));
				}
			} else if (resId == ViewIds.remote_iv_home || resId == ViewIds.touch_iv_home) {
				// Home, back and menu clear the next-episode flag so that leaving playback on the
				// device does not trigger automatic advance.
				nextEpisodesFlag = false;
				if (AppPrefs.dlnaDevice != null) {
					DlnaPlaybackController.toSendDlnaMsg(
							AppPrefs.dlnaDevice,
							DlnaPlaybackController.HOME,
							RemoteCommands.playHOMEConfig(activity));
				}

			} else if (resId == ViewIds.remote_iv_volumno) {
				if (AppPrefs.dlnaDevice != null) {
					DlnaPlaybackController.toSendDlnaMsg(
							AppPrefs.dlnaDevice,
							DlnaPlaybackController.MUTE,
							RemoteCommands.playMUTEConfig(activity));
				}
			} else if (resId == ViewIds.remote_iv_back || resId == ViewIds.touch_iv_back) {
				nextEpisodesFlag = false;
				if (AppPrefs.dlnaDevice != null) {
					DlnaPlaybackController.toSendDlnaMsg(
							AppPrefs.dlnaDevice,
							DlnaPlaybackController.BACK,
							RemoteCommands.playBACKConfig(activity));
				}
			} else if (resId == ViewIds.remote_iv_menu || resId == ViewIds.touch_iv_menu) {
				nextEpisodesFlag = false;
				if (AppPrefs.dlnaDevice != null) {
					DlnaPlaybackController.toSendDlnaMsg(
							AppPrefs.dlnaDevice,
							DlnaPlaybackController.MENU,
							RemoteCommands.playMENUConfig(activity));
				}
			}
		}
	}

	/**
	 * The tabs and the title back arrow share the activity's onClick; the action keys each get
	 * their own RCButtonListener.
	 */
	public void setRCListener() {
		image_title_back.setOnClickListener(this);
		tv_touch.setOnClickListener(this);
		tv_remote.setOnClickListener(this);
		remote_tv_feiping.setOnClickListener(this);
		
		remote_ok.setOnClickListener(new RCButtonListener(this));
		remote_up_vol_btn.setOnClickListener(new RCButtonListener(this));
		remote_down_vol_btn.setOnClickListener(new RCButtonListener(this));
		remote_home_button.setOnClickListener(new RCButtonListener(this));
		remote_mute_button.setOnClickListener(new RCButtonListener(this));
		remote_back_button.setOnClickListener(new RCButtonListener(this));
		remote_menu_button.setOnClickListener(new RCButtonListener(this));

		remote_down_button.setOnTouchListener(this);
		remote_right_button.setOnTouchListener(this);
		remote_up_button.setOnTouchListener(this);
		remote_left_button.setOnTouchListener(this);
		// Swipes on the touch pad become gesture codes for doResult, and a single tap becomes OK.
		mRemote_touch_layout.setOnTouchListener(new RemoteSwipeDetector(
				new RemoteSwipeCallback() {
					@Override
					public void downPosition(float x, float y) {
						currentX = (int) x;
						currentY = (int) y;
						mRemote_touch_show.touchClearShow();
						mRemote_touch_info.setVisibility(View.GONE);
					}

					@Override
					public void onTap() {
						doResult(GESTURE_ENTER);
					}

					@Override
					public void swipeDownToUp() {
						doResult(GESTURE_UP);
					}

					@Override
					public void swipeLeftToRight() {
						doResult(GESTURE_RIGHT);
					}

					@Override
					public void swipeRightToLeft() {
						doResult(GESTURE_LEFT);
					}

					@Override
					public void swipeUpToDown() {
						doResult(GESTURE_DOWN);
					}

					@Override
					public void upPosition(float x, float y) {
						Handler mHandler = new Handler();
						mHandler.removeCallbacks(runnable);
						mHandler.postDelayed(runnable, 500l);
					}
				}));

		touch_home_button.setOnClickListener(new RCButtonListener(this));
		touch_back_button.setOnClickListener(new RCButtonListener(this));
		touch_menu_button.setOnClickListener(new RCButtonListener(this));

	}

	/**
	 * Locks the controller while the user drags, so incoming position updates do not move the
	 * thumb, then seeks once on release.
	 */
	static class ForwardSeekListenter implements OnSeekBarChangeListener {
		final RemoteDlnaControlActivity activity;

		ForwardSeekListenter(RemoteDlnaControlActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar arg0) {
			DlnaPlaybackController.lock();
		}

		@Override
		public void onStopTrackingTouch(SeekBar arg0) {
			// For example, progress 900 with max 3600 gives 900 / 3600 = 0.25, so the controller
			// is asked to seek to a quarter of the item.
			step = (1.0f * activity.remote_forward_seek.getProgress())
					/ activity.remote_forward_seek.getMax();
			DlnaPlaybackController.seekBarListener(step);
			DlnaPlaybackController.unlock();
		}

	}

	/**
	 * Run by upPosition; it resets the touch pad to its idle state with the hint visible.
	 */
	Runnable runnable = new Runnable() {

		@Override
		public void run() {
			mRemote_touch_show.touchClearShow();
			mRemote_touch_info.setVisibility(View.VISIBLE);
		}
	};

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == ViewIds.remote_iv_back_title) {
			finish();
		} else if (viewId == ViewIds.remote_tv_touch) {
			tv_remote.setBackgroundResource(DrawableResources.remote_touch_tab_normal);
			tv_touch.setBackgroundResource(DrawableResources.remote_tab_press);
			tv_touch.setTextColor(0xFF000000);
			tv_remote.setTextColor(0xFFFFFFFF);
			touch_linear.setVisibility(View.VISIBLE);
			remote_control_linear.setVisibility(View.GONE);
		} else if (viewId == ViewIds.remote_tv_control) {
			initDateView();
		} else if (viewId == ViewIds.remote_tv_feiping) {
			// Opens the device picker, which can be dismissed by tapping outside it.
			deviceDialog.setCanceledOnTouchOutside(true);
			deviceDialog.show();
		} else if (viewId == ViewIds.touch_linear_guide) {
			// The first tap on the guide replaces it with the live feedback view and the hint
			// text.
			mRemote_touch_show.setVisibility(View.VISIBLE);
			guide_linear.setVisibility(View.GONE);
			mRemote_touch_info.setVisibility(View.VISIBLE);
		}else if (viewId == ViewIds.remote_iv_recommend) {
			// Recommend and favorite only show a confirmation toast here, and not in "F" mode.
			if (!playType.equals("F")) {
				UiUtils.ToastTextShort(RemoteDlnaControlActivity.this, toast,"推荐成功");
			}
		} else if (viewId == ViewIds.remote_iv_favorite) {
			if (!playType.equals("F")) {
				UiUtils.ToastTextShort(RemoteDlnaControlActivity.this, toast,"收藏成功");
			}
		} else if (viewId == ViewIds.remote_iv_epsodis) {
			// The episode picker is offered for "T" and "F" items but not for "M", and a second
			// tap closes it.
			if (!playType.equals("M")) {
				if (EpisodePopupWindow == null) {
					EpisodePopupWindow.showAsDropDown(remote_title_top, 0, 0);
				} else {
					if (EpisodePopupWindow.isShowing()) {
						EpisodePopupWindow.dismiss();
					} else {
						EpisodePopupWindow.showAsDropDown(remote_title_top, 0, 0);
					}
				}
			}
		}
	}
}
