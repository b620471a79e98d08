/*
 * Video details tab for the VideoBaseInfo passed in the "videoBaseInfo" argument. onCreate reads
 * that argument and the stored token. onCreateView builds the views, the comment dialog and the
 * description. onActivityCreated wires the critic button and like image to one
 * ActionClickListener, creates the CommentLoader, maps classId to a category, chooses the video
 * id, and starts GetVideoStateTask, whose result goes to VideoStateCallback. excuteAsyncSupport
 * sends a SupportVideoTask with the same category, id and token, and reports to an
 * ActionResultCallback.
 */
package com.obvivex.video.fragment.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.activity.lib.VideoActionHelper;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.asynctask.GetVideoStateTask;
import com.obvivex.video.asynctask.SupportVideoTask;
import com.obvivex.video.callbacks.player.VideoStateListener;
import com.obvivex.video.dialog.extra.PostCommentDialog;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.StyleIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.view.lib.KeyboardListenRelativeLayout;
import com.obvivex.video.view.lib.PullToRefreshView;
import com.obvivex.video.view.lib.StretchedListView;

/**
 *@className:VideoDetailFragment.java
 *@description:视频详情信息Fragment
 */
public class VideoDetailFragment extends Fragment{
	/** The root view. */
	private View rootView;
	/** The callback. 回调接口*/
	VideoStateListener detailCallback = new VideoStateCallback(this);
	/** The keyboard layout. */
	private KeyboardListenRelativeLayout keyboardLayout;
	/** Video Detail Critic. */
	private ImageButton filmCriticButton;
	private StretchedListView detailList;
	/**
	 * Comment loader for this video, built in onActivityCreated with the list, the refresh view
	 * and the comment dialog.
	 */
	private CommentLoader adapter;
	
	/**
	 * Hidden in initViews and shown again straight away by onCreateView.
	 */
	private PullToRefreshView refreshView;
	private ProgressBar loadingBar;
	/** 图文介绍. */
	TextView plotIntroView;
	
	private VideoActionHelper detailLoader;
	//视频基本信息
	private VideoBaseInfo baseInfo;
	//视频详情信息
	public VideoDetailInfo videoDetailInfo;
	
	/**
	 * Stays empty when classId matches none of the five known codes.
	 */
	private String category="";//链接参数
	private String videoId;//影片编号
	
	/**
	 * Built in initViews from baseInfo; onCreate runs first, so baseInfo is already read, though
	 * it may be null.
	 */
	PostCommentDialog dialog;
	Toast toast;
	VideoDetailActivity activity;
	ImageView likeImage;
	TextView likeNumText;
	/**
	 * Read from shared preferences in onCreate and sent with both the detail and the support
	 * requests.
	 */
	private String token;
	
	/**
	 * Empty defaults that are sent with every support request.
	 */
	String userNid = "";
	String subId = "";
	
	/**
	 * Uses category and videoId, so it is only meaningful after onActivityCreated has set them.
	 */
	final void fetchVideoDetail() {
		new GetVideoStateTask(activity,category,videoId,token,detailCallback)
		.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	private void initViews(){
		dialog = new PostCommentDialog(getActivity(),StyleIds.dialog2,baseInfo);
		
		keyboardLayout = (KeyboardListenRelativeLayout) rootView.findViewById(ViewIds.activityRootView);//配合下拉刷新控件的布局
		filmCriticButton = (ImageButton) rootView.findViewById(ViewIds.videoDetailsFilmCritic);//短评按钮
		plotIntroView = (TextView) rootView.findViewById(ViewIds.videoDetailsPlotIntroduced);// 简介
		detailList = (StretchedListView) rootView
				.findViewById(ViewIds.videoDetailsList);//获取视频详情信息列表控件
		refreshView = 
				(PullToRefreshView) rootView.findViewById(ViewIds.detail_pull_refresh_view);//下拉刷新控件
		loadingBar = (ProgressBar) rootView.findViewById(ViewIds.video_detail_pd_load); //获取进入度圈控件
		likeImage = (ImageView) rootView.findViewById(ViewIds.image_like);
		likeNumText = (TextView) rootView.findViewById(ViewIds.text_like_num);
		
		refreshView.setVisibility(View.GONE);
		
		// Tapping the description toggles how much of it is shown.
		plotIntroView.setOnClickListener(new DescriptionToggleListener(this));
	}
	
	private void bindListeners(){
		ActionClickListener actionClickListener = new ActionClickListener(this);
		filmCriticButton.setOnClickListener(actionClickListener);
		likeImage.setOnClickListener(actionClickListener);
	}
	
	private void showDescription(){
		// Reads the activity's videoDetailInfo, not this fragment's field; missing or empty text
		// shows 暂无.
		if(activity.videoDetailInfo != null){
			plotIntroView.setText(TextUtils.isEmpty(activity.videoDetailInfo.desc) ? "暂无" : activity.videoDetailInfo.desc);
		} else {
			plotIntroView.setText("暂无");
		}
	}
	
	public void excuteAsyncSupport (String type) {
		// type is passed on to ActionResultCallback so that it can tell which action this result
		// belongs to.
		new SupportVideoTask(activity, category, videoId, subId, userNid, token,
				new ActionResultCallback(this, type))
		.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bindListeners();
		
		// With no baseInfo, a toast is shown, the loading bar is hidden, and no request is sent.
		if (baseInfo != null) {
			adapter = new CommentLoader(getActivity(), baseInfo, detailList, refreshView, dialog);
			
			// Maps single-letter class codes to the category sent with requests, for example "M"
			// to "film"; a null classId throws here.
			if(baseInfo.classId.equals("T")){//判断是哪种视频类型 电视剧
				category = "tv";
			} else if(baseInfo.classId.equals("M")){//电影
				category = "film";
			} else if(baseInfo.classId.equals("D")){//纪录片
				category = "documentary";
			} else if(baseInfo.classId.equals("E")){//综艺
				category = "arts";
			} else if(baseInfo.classId.equals("C")){//动漫则为anime
				category = "anime";
			}
			videoId = "";
			
			// Prefers baseInfo.id and falls back to videoId when id is null or empty.
			if (TextUtils.isEmpty(baseInfo.id)) {
				videoId = baseInfo.videoId;
			} else {
				videoId = baseInfo.id;
			}
			
			
			fetchVideoDetail();
			
		} else {
			UiUtils.ToastTextShort(this.getActivity(), toast, "数据为空");
			loadingBar.setVisibility(View.GONE);
		}
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		toast = new Toast(getActivity());
		// The cast ties this fragment to VideoDetailActivity; any other host throws
		// ClassCastException.
		activity = (VideoDetailActivity) getActivity();
		
		// With no arguments at all, baseInfo stays null without a toast; a toast is shown only
		// when arguments exist but contain no "videoBaseInfo".
		if(getArguments() != null){//判断参数不为空
			baseInfo = (VideoBaseInfo) getArguments().getSerializable(
					"videoBaseInfo");
			if(baseInfo == null){//判断视频基本信息
				UiUtils.ToastTextShort(this.getActivity(), toast, "参数为空");
			}
			
		}
		token = AppPreferences.getSharedPreferences(activity, "token");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so layout parameters set on the root element are not
		// applied.
		rootView = inflater.inflate(LayoutIds.video_details_fragment, null);	
		initViews();
		// Shown again right after initViews hid it, so the view is visible from the first layout.
		refreshView.setVisibility(View.VISIBLE);
		showDescription();
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the dialog, the loader and the details so they are not kept once the fragment is
		// destroyed.
		dialog = null;
		detailLoader = null;
		videoDetailInfo = null;
	}
	
}
