/*
 * Builds and drives a full-screen dialog for one live TV channel, with tabs for the programme
 * guide (EPG), an episode list and a "hit show" panel with rating, comment and share controls. A
 * constructor resets the shared thumbnail generator, stores the channel data and calls initDialog.
 * initDialog reuses or creates the one static Dialog, inflates the layout, binds views and
 * attaches listener objects that each receive this instance. It then requests EPG or programme
 * data from GetInfoFromServer, with callbacks that also hold this instance. The caller later calls
 * setDate to record the channel position and build the hit show panel, and epgPlayOnclick starts
 * playback. The static bridge methods at the end let those listener and callback classes reach
 * private helpers.
 */
package com.obvivex.video.onlive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.meta.HDVideo;
import com.obvivex.video.meta.OnliveEPGInfo;
import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.meta.Wblink;
import com.obvivex.video.player.MoviePlayer;
import com.obvivex.video.player.RCStatic;
import com.obvivex.video.player.RemoteControlActivity;
import com.obvivex.video.utils.Html5Util;
import com.obvivex.video.utils.PrefConfig;
import com.obvivex.video.utils.StringUtils;
import com.obvivex.video.utils.ThumbnailGenerator;
import com.weibo.net.Weibo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TVDialog {
	
	public static final String html5Flag = "html5";

	/**
	 * One Dialog shared by every TVDialog. initDialog reuses it while it is showing and replaces
	 * it otherwise, so a second TVDialog built while one is open swaps in a new content view on
	 * the same window.
	 */
	public static Dialog oneMovieOpDialog = null;

	/**
	 * Static flag that both constructors reset to -1; no code in this class gives it another
	 * value.
	 */
	public static int isSure = -1;

	private LinearLayout 		loadingLayout;

	TextView 					hintView;

	LinearLayout 				startShowLayout;

	LinearLayout 				detailLayout;

	LinearLayout 				emptyLayout;

	TextView 					directorView;

	TextView 					yearView;

	TextView 					originView;

	TextView 					actorView;

	TextView 					typeView;

	LinearLayout 				listLayout;

	GridView 					gridView2;

	TextView 					commentHintView;

	protected ArrayList<Wblink> wblinks;

	ListView 					episodeListView;

	VideoByNameAdapter 			videoByNameAdapter;

	LinearLayout 				tabLayout1;

	LinearLayout 				tabLayout2;

	LinearLayout 				tabLayout3;

	LinearLayout 				listContainer;

	LinearLayout 				commentLayout;

	LinearLayout 				commentContainer;

	LinearLayout 				hitPanelLayout;

	ListView 					commentListView;

	LinearLayout 				actionLayout;

	ListView 					hitListView;

	StartShowAdapter 			startShowAdapter;

	GridView 					shareGridView;

	TextView 					titleView;

	ImageView 					posterView;

	private Button 				firstButton;

	private Button 				secondButton;

	Wblink 						wblink;

	private LinearLayout 		bottomLayout;

	TextView 					descriptionView;

	ImageButton 				collapseButton;

	ImageButton 				closeButton;

	private ImageButton 		optionButton1;

	private ImageButton 		optionButton2;

	private ImageButton 		optionButton3;

	ImageButton 				extraButton;

	TextView 					shareTitleView;

	TextView 					countView;

	ImageView 					infoImageView;

	private ImageButton 		tabLeftButton;

	private ImageButton 		tabCenterButton;

	private ImageButton 		tabRightButton;

	ImageButton 				mediaButton;

	EditText 					commentInput;

	Button 						sendCommentButton;

	private LinearLayout 		progressLayout;

	TextView 					scoreView;

	/**
	 * Time that scrollToEpgDate matches against the EPG slot times; scrollToEpgDate advances it
	 * with Html5Util.addDate after each use.
	 */
	Date 						epgDate;

	GridView 					epgGridView;

	GridView 					hitGridView;

	OnliveEpgHitShowAdapter 	hitShowAdapter;

	OnliveEpgAdapter 			epgAdapter;

	LinearLayout 				contentLayout;
	TextView 					ratingLabel1;
	TextView 					ratingLabel2;
	TextView 					ratingLabel3;
	TextView 					ratingLabel4;
	TextView 					ratingLabel5;
	private Button				moreButton;

	RatingBar 					ratingBar;
	private ImageButton 		shareButton1;
	private ImageButton 		shareButton2;
	private ImageButton 		shareButton3;
	ImageButton 				shareButton4;
	ImageButton 				shareButton5;
	private Button 				actionButton1;
	private Button 				actionButton2;

	private ImageButton 		weiboBoLeftButton;
	private ImageButton 		weiboBoRightButton;
	OnliveHitShowInfo 			hitShowInfo;
	/**
	 * 调用播放界面
	 * */
	public void epgPlayOnclick() {
		// Packs the channel as a serializable extra, an "onlive" marker and the position stored by
		// setDate. The method needs onliveInfo, which only the four-argument constructor sets.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("onliveInfo", onliveInfo);
		intent.putExtras(bundle);
		intent.putExtra("onlive", "onlive");
		intent.putExtra("onlivePosition", onlivePosition);
		// The "flash" extra is true when the channel URL is null or blank after trimming; for
		// example "  " trims to "" and sets it.
		boolean flag = false;
		if (onliveInfo.getUrl() == null || "".equals(onliveInfo.getUrl().trim())) {
			flag = true;
		}
		intent.putExtra("flash", flag);
		// The smart-play preference takes priority over the URL check. That branch clears the
		// static remote-control source and video info before it hands off to RemoteControlActivity
		// with isDemanding. Otherwise a usable URL goes to VideoPlayer, and a missing or blank one
		// goes to MoviePlayer.
		if (PrefConfig.getBooleanPreferences(ObvivexTVApp.getContext().getString(R.string.kk_config_smart_play))) {
			// 投屏开关
			RCStatic.SourceID = "-1";
			RCStatic.videoBasicInfo = null;
			intent.putExtra("isDemanding", true);
			intent.setClass(activity, RemoteControlActivity.class);
		} else if (!flag) {
			intent.setClass(activity, VideoPlayer.class);
		} else {
			intent.setClass(activity, MoviePlayer.class);
		}
		activity.startActivity(intent);
	}

	private int scrollOffset = 0;

	private int epgIndex = -1;

	private LinearLayout tipLayout;

	private String[][] textMatrix;

	private ArrayList<HDVideo> hdVideos;

	private int itemIndex;

	private int itemCount;

	private String epgTitle;

	/**
	 * Resets the shared thumbnail generator by calling restore and then unlock before it builds
	 * the UI. The fields must be assigned before initDialog, because initDialog reads displayMode,
	 * onliveInfo and hitShowInfo from the fields, not from these parameters.
	 */
	public TVDialog(Activity activity, OnliveInfo onliveInfo, short displayMode, OnliveHitShowInfo hitShowInfo) {
		thumbnailGenerator = ThumbnailGenerator.getInstance();
		thumbnailGenerator.restore();
		thumbnailGenerator.unlock();
		this.activity = activity;
		isSure = -1;
		this.displayMode = displayMode;
		this.onliveInfo = onliveInfo;
		this.hitShowInfo = hitShowInfo;
		initDialog(activity);
	}

	protected VideoBasicInfo videoBasicInfo;

	// 弹出对话框的标题
	private String defaultTitle = "";
	private String tag;
	private TVDialog parentDialog;
	OnliveInfo onliveInfo;
	short displayMode;

	Activity activity;

	/**
	 * Stores only the activity: onliveInfo and hitShowInfo stay null, displayMode stays 0, and the
	 * thumbnail generator is not touched.
	 */
	public TVDialog(Activity activity) {
		this.activity = activity;
		isSure = -1;
		initDialog(activity);
	}

	/**
	 * Converts full-width characters to their half-width forms. Null input throws at toCharArray,
	 * and an empty string comes back empty.
	 */
	public static String ToDBC(String input) {
		char c[] = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// The ideographic space, 12288 (U+3000), becomes an ASCII space; continue skips the
			// range check for that character.
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			// Both bounds are exclusive, so only 65281 to 65374 (U+FF01 to U+FF5E) shift down by
			// 65248. For example, full-width 'Ａ' (65313) becomes 'A' (65), and full-width '０'
			// (65296) becomes '0' (48).
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);
		}
		return new String(c);
	}

	private LinearLayout leftLayout;

	LinearLayout rightLayout;

	private GridView actorGridView;

	protected ArrayList<OnliveHitShowInfo> hitShowList;

	private ImageView playIcon;

	static SQLiteUtil sqliteUtil = null;

	private Button bottomButton1;

	private Button bottomButton2;

	ThumbnailGenerator thumbnailGenerator;

	private Button bottomButton3;

	private TextView shareTextView;
	
	/**
	 * Gives the button that matches viewId the selected background and the other two the plain
	 * one; an unknown id leaves all three unchanged. The buttons must already be bound, which
	 * initDialog does.
	 */
	private void setOptionBackground(int viewId) {
		switch (viewId) {
		case R.id.tvdialog_option_button_1:
			optionButton1.setBackgroundResource(R.drawable.tvdialog_option_selected);
			optionButton3.setBackgroundResource(R.drawable.tvdialog_option);
			optionButton2.setBackgroundResource(R.drawable.tvdialog_option);
			break;
		case R.id.tvdialog_option_button_2:
			optionButton1.setBackgroundResource(R.drawable.tvdialog_option);
			optionButton3.setBackgroundResource(R.drawable.tvdialog_option);
			optionButton2.setBackgroundResource(R.drawable.tvdialog_option_selected);
			break;
		case R.id.tvdialog_option_button_3:
			optionButton1.setBackgroundResource(R.drawable.tvdialog_option);
			optionButton3.setBackgroundResource(R.drawable.tvdialog_option_selected);
			optionButton2.setBackgroundResource(R.drawable.tvdialog_option);
			break;
		}
	}

	// 实例化各种界面控件
	private void initDialog(Activity activity) {
		// Reuses the static dialog only while it is showing; a dismissed or missing one is
		// replaced by a new dialog with the dialogCustom style.
		if (oneMovieOpDialog == null || !oneMovieOpDialog.isShowing()) {
			oneMovieOpDialog = new Dialog(activity, R.style.dialogCustom);
		}
		// Setting the content view again replaces any earlier view tree, so every lookup below
		// refers to the new layout.
		oneMovieOpDialog.getWindow().setContentView(R.layout.tv_dialog);
		backButton = (Button) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_back_button);
		backButton.setOnClickListener(new ViewClickListener(this));
		// After show(), the window is sized to the full width and height of the default display.
		oneMovieOpDialog.show();
		Display d = activity.getWindowManager().getDefaultDisplay();
		oneMovieOpDialog.getWindow().setLayout(d.getWidth(), d.getHeight());
		titleView = (TextView) oneMovieOpDialog.getWindow().findViewById(
				R.id.tvdialog_title_view);
		listLayout = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_list_layout);
		hitPanelLayout = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_hit_panel_layout);
		tipLayout = (LinearLayout) oneMovieOpDialog.findViewById(R.id.tvdialog_tip_layout);
		leftLayout = ((LinearLayout)oneMovieOpDialog.findViewById(R.id.tvdialog_left_layout));
		progressLayout = (LinearLayout) oneMovieOpDialog.findViewById(R.id.tvdialog_progress_layout);
		rightLayout = (LinearLayout) oneMovieOpDialog.findViewById(R.id.tvdialog_right_layout);
		playIcon = (ImageView) oneMovieOpDialog.findViewById(R.id.tvdialog_play_icon);
		episodeListView = (ListView) oneMovieOpDialog.findViewById(R.id.tvdialog_episode_list_view);
		descriptionView = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_description_view);
		descriptionView.setOnClickListener(new ViewClickListener(this));
		originView = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_origin_view);
		collapseButton = (ImageButton) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_collapse_button);
		collapseButton.setOnClickListener(new ViewClickListener(this));
		typeView = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_type_view);
		directorView = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_director_view);
		yearView = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_year_view);
		scoreView = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_score_view);
		actorView = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_actor_view);
		closeButton = (ImageButton) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_close_button);
		controlLayout = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_control_layout);
		posterView = (ImageView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_poster_view);
		optionButton1 = (ImageButton) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_option_button_1);
		extraButton = (ImageButton) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_extra_button);
		bottomLayout = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_bottom_layout);
		firstButton = (Button) oneMovieOpDialog.getWindow().findViewById(
				R.id.tvdialog_first_button);
		secondButton = (Button) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_second_button);
		playIcon.setOnClickListener(new ViewClickListener(this));
		tabRightButton = (ImageButton) oneMovieOpDialog.getWindow()
				.findViewById(R.id.tvdialog_tab_right_button);
		tabRightButton.setOnClickListener(new ViewClickListener(this));
		tabCenterButton = (ImageButton) oneMovieOpDialog.getWindow()
				.findViewById(R.id.tvdialog_tab_center_button);
		tabCenterButton.setOnClickListener(new ViewClickListener(this));
		// Extra and close buttons start hidden; initHitShowView attaches their listeners, but
		// nothing in this class makes them visible.
		extraButton.setVisibility(View.GONE);
		closeButton.setVisibility(View.GONE);
		tabLeftButton = (ImageButton) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_tab_left_button);
		tabLeftButton.setOnClickListener(new ViewClickListener(this));
		epgGridView = (GridView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_epg_grid_view);
		hitGridView = (GridView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_hit_grid_view);
		hitShowAdapter = new OnliveEpgHitShowAdapter(activity);
		//------------------hit show----------------------------
		try {
			// A null hitShowInfo skips the title and the program request here, and
			// initHitShowView() handles it later.
			if (hitShowInfo != null) {
				// When the channel has a non-empty Chinese name, the title joins it to the show
				// title with two spaces; for example "Ch1" and "News" give "Ch1  News".
				if (onliveInfo != null && !StringUtils.isNullOrEmpty(onliveInfo.getZhName())) {
					titleView.setText(onliveInfo.getZhName() + "  " + hitShowInfo.getTitle());
				} else {
					titleView.setText(hitShowInfo.getTitle());
				}
				// The result arrives later through EpgProgramCallback. The only exception caught
				// here is UnsupportedEncodingException, which is printed, so the rest of
				// initDialog still runs.
				GetInfoFromServer.getInstance().getEpgProgram(hitShowInfo.getId(), hitShowInfo.getTitle(), hitShowInfo.getType(), new EpgProgramCallback(this, activity));
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Mode 2 shows only the episode list and selects the right tab, with the left tab hidden.
		// Any other mode selects the EPG tab and fetches guide data.
		if (displayMode == 2) {
			tabLeftButton.setVisibility(View.GONE);
			setTabBackground(R.id.tvdialog_tab_right_button);
			epgGridView.setVisibility(View.GONE);
			hitGridView.setVisibility(View.GONE);
			episodeListView.setVisibility(View.VISIBLE);
		} else {
			tabLeftButton.setVisibility(View.VISIBLE);
			setTabBackground(R.id.tvdialog_tab_left_button);
			epgGridView.setVisibility(View.GONE);
			episodeListView.setVisibility(View.GONE);
			hitGridView.setVisibility(View.GONE);
			//---------------epg part---------------------------	
			setProgressVisible(true);
			GetInfoFromServer.getInstance()
			.getOnliveEpgInfo(onliveInfo.getHeadUrl(), onliveInfo.getEpgList(), onliveInfo.getType(), new OnliveEpgCallback(this, activity));
            // The grid gets its click listener and becomes visible right after the request is
            // issued, before any data arrives.
            epgGridView.setOnItemClickListener(new EpgItemClickListener(this));
            epgGridView.setVisibility(View.VISIBLE);
		}
		contentLayout = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_content_layout);
		ratingLabel1 = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_rating_label_1);
		ratingLabel2 = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_rating_label_2);
		ratingLabel3 = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_rating_label_3);
		ratingLabel4 = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_rating_label_4);
		ratingLabel5 = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_rating_label_5);
		moreButton = (Button) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_more_button);
		moreButton.setOnClickListener(new MoreButtonClickListener(this));
		detailLayout = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(
				R.id.tvdialog_detail_layout);
		startShowLayout = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(
				R.id.tvdialog_start_show_layout);
		emptyLayout = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_empty_layout);
		emptyText = (TextView) oneMovieOpDialog.getWindow().findViewById(
				R.id.tvdialog_empty_text);
		actionButton1 = (Button) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_action_button_1);
		actionButton2 = (Button) oneMovieOpDialog.getWindow().findViewById(
				R.id.tvdialog_action_button_2);
		actionButton1.setOnClickListener(new ActionButtonClickListener(this));
		actionButton2.setOnClickListener(new ActionButtonClickListener(this));
		ratingBar = (RatingBar) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_rating_bar);
		optionButton3 = (ImageButton) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_option_button_3);
		shareButton1 = (ImageButton) oneMovieOpDialog.getWindow().findViewById(
				R.id.tvdialog_share_button_1);
		shareButton1.setOnClickListener(new ShareButtonClickListener(this));
		shareButton2 = (ImageButton) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_share_button_2);
		shareButton2.setOnClickListener(new ShareButtonClickListener(this));
		shareButton3 = (ImageButton) oneMovieOpDialog.getWindow().findViewById(
				R.id.tvdialog_share_button_3);
		shareButton3.setOnClickListener(new ShareButtonClickListener(this));
		shareButton4 = (ImageButton) oneMovieOpDialog.getWindow().findViewById(
				R.id.tvdialog_share_button_4);
		shareButton4.setOnClickListener(new ShareButtonClickListener(this));
		shareButton5 = (ImageButton) oneMovieOpDialog.getWindow().findViewById(
				R.id.tvdialog_share_button_5);
		shareButton5.setOnClickListener(new ShareButtonClickListener(this));
		sendCommentButton = (Button) oneMovieOpDialog.getWindow().findViewById(
				R.id.tvdialog_send_comment_button);
		// The send-comment button shares the share listener class; initHitShowView looks this view
		// up again, and this listener stays attached.
		sendCommentButton.setOnClickListener(new ShareButtonClickListener(this));
		// 微博/博客入口
		weiboBoLeftButton = (ImageButton) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_weibo_bo_left_button);
		weiboBoLeftButton.setOnClickListener(new ShareButtonClickListener(this));
		weiboBoRightButton = (ImageButton) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_weibo_bo_right_button);
		weiboBoRightButton.setOnClickListener(new ShareButtonClickListener(this));
		listContainer = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_list_container);
		hitListView = (ListView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_hit_list_view);
		hitListView.setOnItemClickListener(new HitShowItemClickListener(this));
		ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
		optionButton2 = (ImageButton) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_option_button_2);
		actionLayout = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_action_layout);
		bottomButton1 = (Button) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_bottom_button_1);
		bottomButton1.setOnClickListener(new BottomButtonClickListener(this));
		bottomButton2 = (Button) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_bottom_button_2);
		bottomButton2.setOnClickListener(new BottomButtonClickListener(this));
		bottomButton3 = (Button) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_bottom_button_3);
		bottomButton3.setOnClickListener(new BottomButtonClickListener(this));
		tabLayout1 = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_tab_layout_1);
		tabLayout2 = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_tab_layout_2);
		tabLayout3 = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_tab_layout_3);
		shareGridView = (GridView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_share_grid_view);
		shareGridView.setOnItemClickListener(new ShareItemClickListener(this));
		gridView2 = (GridView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_grid_view_2);
		gridView2.setOnItemClickListener(new EpisodeItemClickListener(this));
		infoImageView = (ImageView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_info_image_view);
		countView = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_count_view);
		mediaButton = (ImageButton) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_media_button);
		mediaButton.setOnClickListener(new ViewClickListener(this));
		shareTitleView = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_share_title_view);
		shareTitleView.setOnClickListener(new ViewClickListener(this));
		loadingLayout = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_loading_layout);
		hintView = (TextView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_hint_view);
		// Loading, hint and hit panel start hidden; initHitShowView reveals either the hint or the
		// panel.
		loadingLayout.setVisibility(View.GONE);
		hintView.setVisibility(View.GONE);
		hitPanelLayout.setVisibility(View.GONE);
	}

	/**
	 * Called through setDate. A null show hides the loading layout and shows the hint only.
	 * Otherwise it binds the comment views, attaches option, extra and close listeners, sets a
	 * default title and reveals the hit panel.
	 */
	private void initHitShowView(OnliveHitShowInfo hitShowInfo, Activity activity) {
		if (hitShowInfo == null) {
			loadingLayout.setVisibility(View.GONE);
			hintView.setVisibility(View.VISIBLE);
		} else {
			loadingLayout.setVisibility(View.GONE);
			// The static dialog can be null here, and in that case the method stops after hiding
			// the loading layout.
			if (oneMovieOpDialog == null) {
				return;
			}
			//----------- HIT SHOW PART ---------------------	
			commentLayout = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(
					R.id.tvdialog_comment_layout);
			commentContainer = (LinearLayout) oneMovieOpDialog.getWindow().findViewById(
					R.id.tvdialog_comment_container);
			commentListView = (ListView) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_comment_list_view);
			commentHintView = (TextView) oneMovieOpDialog.getWindow().findViewById(
					R.id.tvdialog_comment_hint_view);
			commentInput = (EditText) oneMovieOpDialog.getWindow().findViewById(R.id.tvdialog_comment_input);
			sendCommentButton = (Button) oneMovieOpDialog.getWindow().findViewById(
					R.id.tvdialog_send_comment_button);
			// 弹出框中可用按钮的监听
			optionButton3.setOnClickListener(new ViewClickListener(this));
			optionButton2.setOnClickListener(new ViewClickListener(this));
			optionButton1.setOnClickListener(new ViewClickListener(this));
			extraButton.setOnClickListener(new ViewClickListener(this));
			closeButton.setOnClickListener(new ViewClickListener(this));
			// ----------初始化默认设置项-----------------------------
			// 设置弹出框标题，如果未设置，采用默认资源文件作为标题
			if (defaultTitle == null || "".equals(defaultTitle)) {
				defaultTitle = activity.getString(R.string.tvdialog_title);
			}
			// 设置默认按钮组的背景
			setOptionBackground(R.id.tvdialog_option_button_1);
			commentLayout.setVisibility(View.GONE);
			hintView.setVisibility(View.GONE);
			hitPanelLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sets all five labels back to black, then colours one label with epg_font according to the
	 * rating. Ratings 0, 0.5 and 1 mark label 1, 1.5 and 2 mark label 2, and so on up to 4.5 and 5
	 * for label 5. For example, 3.5 marks label 4. The checks are exact equality, so a value off
	 * the half steps, such as 2.3, leaves all five labels black. A null Float throws when it is
	 * unboxed.
	 */
	private void setRatingColor(Float rate) {
		ratingLabel1.setTextColor(Color.BLACK);
		ratingLabel2.setTextColor(Color.BLACK);
		ratingLabel3.setTextColor(Color.BLACK);
		ratingLabel4.setTextColor(Color.BLACK);
		ratingLabel5.setTextColor(Color.BLACK);
		int color = activity.getResources().getColor(R.color.epg_font);
		if (rate == 0f || rate == 0.5 || rate == 1.0f) {// 1
			ratingLabel1.setTextColor(color);
		} else if (rate == 1.5 || rate == 2.0f) {// 2
			ratingLabel2.setTextColor(color);
		} else if (rate == 2.5 || rate == 3.0f) {// 3
			ratingLabel3.setTextColor(color);
		} else if (rate == 3.5 || rate == 4.0f) {// 4
			ratingLabel4.setTextColor(color);
		} else if (rate == 4.5 || rate == 5.0f) {// 5
			ratingLabel5.setTextColor(color);
		}
	}

	/**
	 * Gives the matching weibo button the selected background and the other one the plain
	 * background; any other id changes nothing.
	 */
	public void setBackgroundWeibBo(int id){
		switch (id) {
		case R.id.tvdialog_weibo_bo_left_button:
			weiboBoLeftButton.setBackgroundResource(R.drawable.tvdialog_weibo_selected);
			weiboBoRightButton.setBackgroundResource(R.drawable.tvdialog_weibo);
			break;
		case R.id.tvdialog_weibo_bo_right_button:
			weiboBoLeftButton.setBackgroundResource(R.drawable.tvdialog_weibo);
			weiboBoRightButton.setBackgroundResource(R.drawable.tvdialog_weibo_selected);
			break;
		default:
			break;
		}
	}

	/**
	 * Set by setDate and passed to the player as the "onlivePosition" extra.
	 */
	int onlivePosition = 0;
	/**
	 * 调整epg界面到对应的位置 
	 * */
	private void scrollToEpgDate() {
		// Does nothing unless EPG data with at least one time and epgDate are both present.
		if (epgInfo != null && epgInfo.getmTimes() != null && !epgInfo.getmTimes().isEmpty() 
				&& epgDate != null) {	
			ArrayList<String> mTimes = epgInfo.getmTimes();
			int len = mTimes.size();
			// Checks each pair of neighbouring slot times and selects slot i when epgDate lies
			// strictly between time i and time i+1. For example, times 10:00, 11:00 and 12:00 with
			// epgDate 11:30 select slot 1. A date equal to a slot start, or after the last time,
			// matches no slot. The loop does not break, so if several slots match, the last one
			// stays selected. With a single time, the loop body never runs.
			for (int i = 0; i < len - 1; i++) {
				Date times = Html5Util.setStringToDate(mTimes.get(i).toString());
				Date timesNext = Html5Util.setStringToDate(mTimes.get(i + 1).toString());
				if (times != null && timesNext != null
						&& epgDate.after(times) && epgDate.before(timesNext) && epgAdapter != null) {
					epgAdapter.setSelectItem(i);
	                epgAdapter.notifyDataSetInvalidated();
	                epgAdapter.setSelectItem(i);
		            epgGridView.setSelection(i);
		            epgGridView.requestFocus();
				}
			}
			// epgDate is advanced after every call, whether or not a slot matched, so each later
			// call tests a later time.
			epgDate = Html5Util.addDate(epgDate);
		}
	}

	/**
	 * Gives the matching tab button the selected background and the other two the plain one; an
	 * unknown id changes nothing. initDialog calls this with the left or right tab, depending on
	 * displayMode.
	 */
	final void setTabBackground(int position) {
		switch (position) {
		case R.id.tvdialog_tab_left_button:
			tabCenterButton.setBackgroundResource(R.drawable.tvdialog_tab);
			tabRightButton.setBackgroundResource(R.drawable.tvdialog_tab);
			tabLeftButton.setBackgroundResource(R.drawable.tvdialog_tab_selected);
			break;
		case R.id.tvdialog_tab_right_button:
			tabCenterButton.setBackgroundResource(R.drawable.tvdialog_tab);
			tabRightButton.setBackgroundResource(R.drawable.tvdialog_tab_selected);
			tabLeftButton.setBackgroundResource(R.drawable.tvdialog_tab);
			break;
		case R.id.tvdialog_tab_center_button:
			tabCenterButton.setBackgroundResource(R.drawable.tvdialog_tab_selected);
			tabRightButton.setBackgroundResource(R.drawable.tvdialog_tab);
			tabLeftButton.setBackgroundResource(R.drawable.tvdialog_tab);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows or hides the progress layout; initDialog shows it just before the EPG request.
	 */
	public void setProgressVisible(boolean visible) {
		if (visible) {
			progressLayout.setVisibility(View.VISIBLE);
		} else {
			progressLayout.setVisibility(View.GONE);
		}
	}

	OnliveEPGInfo epgInfo;

	TextView emptyText;

	boolean firstLoad = true;
	boolean playing = false;
	boolean paused = false;
	boolean showEpg = true;
	boolean showHitShow = true;
	int lastPosition = 0;
	int selectedPosition = 0;
	Weibo weibo = Weibo.getInstance();

	boolean detailLoaded = false;
	boolean commentLoaded = false;
	boolean shareLoaded = false;
	int shareGridViewSelected = -1;
	/**
	 * Scales decoded bitmaps from a 160 dpi baseline to the device's density; for example, on a
	 * 320 dpi screen a decoded image is scaled up twice.
	 */
	public BitmapFactory.Options getBitmapOption() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = true;
		options.inDensity = 160;
		options.inTargetDensity = activity.getApplicationContext().getResources().getDisplayMetrics().densityDpi;
		return options;

	}

	private VideoBasicInfo videoInfo = null;
	private LinearLayout controlLayout;

	/**
	 * Stores the channel position that epgPlayOnclick later sends, then builds the hit show panel
	 * from the stored hitShowInfo. It must run after a constructor, because it uses views that
	 * initDialog bound.
	 */
	public void setDate(int position) {
		this.onlivePosition = position;
		initHitShowView(hitShowInfo, activity);
	}
	int pageIndex = 0;
	private Button backButton;

	Map<String, List<VideoExpendInfo>> expendInfoMap = null;

	/**
	 * Static entry point that lets other classes in the package run the private scrollToEpgDate on
	 * a given dialog.
	 */
	static void access$000(TVDialog dialog) {
		dialog.scrollToEpgDate();
	}

	/**
	 * Static entry point for the private setRatingColor; the same unboxing and exact-match rules
	 * apply to rate.
	 */
	static void access$100(TVDialog dialog, Float rate) {
		dialog.setRatingColor(rate);
	}

	/**
	 * Static entry point for the private setOptionBackground; ids other than the three option
	 * buttons change nothing.
	 */
	static void access$200(TVDialog dialog, int viewId) {
		dialog.setOptionBackground(viewId);
	}
}
