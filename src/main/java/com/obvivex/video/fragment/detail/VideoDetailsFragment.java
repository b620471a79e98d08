/*
 * Shows a title's metadata, poster and comment list. onCreate reads the VideoBaseInfo argument.
 * onCreateView inflates the layout, hides the play and push icons, shows the loading bar and hides
 * the pull-to-refresh list. onActivityCreated wires the critic button and, when videoBaseInfo
 * exists, creates a VideoActionHelper with a VideoDetailCallback plus a CommentLoader bound to the
 * list, refresh view and comment dialog. showVideoDetail fills the text views from
 * videoDetailInfo.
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

import com.obvivex.video.R;
import com.obvivex.video.activity.lib.VideoActionHelper;
import com.obvivex.video.dialog.extra.PostCommentDialog;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.view.lib.KeyboardListenRelativeLayout;
import com.obvivex.video.view.lib.PullToRefreshView;
import com.obvivex.video.view.lib.StretchedListView;

public class VideoDetailsFragment extends Fragment {

	/**
	 * This class never assigns it except to clear it in onDestroy, and showVideoDetail
	 * dereferences it without a null check, so it must be set before that call.
	 */
	public VideoDetailInfo videoDetailInfo;

	Toast toast;
	private VideoActionHelper actionHelper;
	private CommentLoader controller;
	private StretchedListView detailsList;
	private VideoBaseInfo videoBaseInfo;
	private View rootView;
	private ImageView posterImage;
	private TextView nameText;
	private TextView directorText;
	private TextView writersText;
	private TextView starText;
	private TextView typeText;
	private TextView yearText;
	private TextView scoreText;
	/**
	 * The package-private fields here are visible to the listener classes in this package that are
	 * given this fragment.
	 */
	ProgressBar loadingBar;
	TextView plotText;
	private ImageButton filmCriticButton;
	private KeyboardListenRelativeLayout rootLayout;
	PullToRefreshView refreshView;
	PostCommentDialog commentDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.video_onlive_details_fragment, null);
		initViews();
		return rootView;
	}

	private void initViews() {
		// onCreate runs before onCreateView, so videoBaseInfo is already read here; it is null if
		// the argument was missing.
		commentDialog = new PostCommentDialog(getActivity(), R.style.dialog2, videoBaseInfo);
		rootLayout = (KeyboardListenRelativeLayout) rootView.findViewById(R.id.activityRootView);
		filmCriticButton = (ImageButton) rootView.findViewById(R.id.videoDetailsFilmCritic);
		posterImage = (ImageView) rootView.findViewById(R.id.playVideoNameImg);

		ImageView iv_play = (ImageView) rootView.findViewById(R.id.image_videoPlay);
		ImageView iv_load = (ImageView) rootView.findViewById(R.id.image_videodetail_push);
		iv_play.setVisibility(View.INVISIBLE);
		iv_load.setVisibility(View.INVISIBLE);
		// Gives the poster 10 px of left padding.
		posterImage.setPadding(10, 0, 0, 0);
		posterImage.setOnClickListener(new PosterClickListener(this));
		nameText = (TextView) rootView.findViewById(R.id.playVideoName);
		directorText = (TextView) rootView.findViewById(R.id.playVideoDirectorName);
		writersText = (TextView) rootView.findViewById(R.id.playVideoWritersName);
		starText = (TextView) rootView.findViewById(R.id.playVideoStarName);
		typeText = (TextView) rootView.findViewById(R.id.playVideoTypeName);
		yearText = (TextView) rootView.findViewById(R.id.playVideoYearName);
		scoreText = (TextView) rootView.findViewById(R.id.playVideoBranchName);
		plotText = (TextView) rootView.findViewById(R.id.videoDetailsPlotIntroduced);
		detailsList = (StretchedListView) rootView.findViewById(R.id.videoDetailsList);
		refreshView = (PullToRefreshView) rootView.findViewById(R.id.detail_pull_refresh_view);
		loadingBar = (ProgressBar) rootView.findViewById(R.id.video_detail_pd_load);
		loadingBar.setVisibility(View.VISIBLE);
		// The bar stays visible and the comment list hidden until other code changes them; in this
		// class only the null-data branch of onActivityCreated hides the bar.
		refreshView.setVisibility(View.GONE);
		plotText.setOnClickListener(new ExpandTextListener(this));
	}

	private void bindFilmCriticClick() {
		CommentClickListener commentListener = new CommentClickListener(this);
		filmCriticButton.setOnClickListener(commentListener);
	}

	private void initActionHelper() {
		actionHelper = new VideoActionHelper(getActivity(), videoBaseInfo);
		actionHelper.setOnVideoDetailInter(new VideoDetailCallback(this));
	}

	final void showVideoDetail() {
		// Each null or empty field shows the placeholder "暂无"; the actor string is also trimmed.
		nameText.setText(TextUtils.isEmpty(videoDetailInfo.title) ? "暂无" : videoDetailInfo.title);
		directorText.setText(TextUtils.isEmpty(videoDetailInfo.director) ? "暂无" : videoDetailInfo.director);
		writersText.setText(TextUtils.isEmpty(videoDetailInfo.origion) ? "暂无" : videoDetailInfo.origion);
		starText.setText(TextUtils.isEmpty(videoDetailInfo.actor) ? "暂无" : videoDetailInfo.actor.toString().trim());
		typeText.setText(TextUtils.isEmpty(videoDetailInfo.type) ? "暂无" : videoDetailInfo.type);
		yearText.setText(TextUtils.isEmpty(videoDetailInfo.year) ? "暂无" : videoDetailInfo.year);
		scoreText.setText(TextUtils.isEmpty(videoDetailInfo.score) ? "暂无" : videoDetailInfo.score);
		plotText.setText(TextUtils.isEmpty(videoDetailInfo.desc) ? "暂无" : videoDetailInfo.desc);
		// movie_default_bg is the fallback drawable passed with the bpic URL.
		ImageLoader2.setDisplayImager(R.drawable.movie_default_bg, posterImage, videoDetailInfo.bpic, true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The button is bound before the null check, so it is wired even when there is no data.
		bindFilmCriticClick();
		if (videoBaseInfo == null) {
			// This toast also covers the case where getArguments() was null, since onCreate then
			// leaves videoBaseInfo null without a toast of its own.
			UiUtils.ToastTextShort(getActivity(), toast, "数据为空");
			loadingBar.setVisibility(View.GONE);
		} else {
			initActionHelper();
			// CommentLoader gets the list, refresh view and dialog created in initViews, so
			// onCreateView must have run first.
			controller = new CommentLoader(getActivity(), videoBaseInfo, detailsList, refreshView, commentDialog);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toast = new Toast(getActivity());
		if (getArguments() != null) {
			// A missing key yields null and a "参数为空" toast; onActivityCreated then shows a second
			// toast and hides the loading bar.
			videoBaseInfo = (VideoBaseInfo) getArguments().getSerializable("videoBaseInfo");
			if (videoBaseInfo == null) {
				UiUtils.ToastTextShort(getActivity(), toast, "参数为空");
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dropping these references lets the dialog, helper and detail data be collected along
		// with the fragment; afterwards, calling showVideoDetail would throw.
		commentDialog = null;
		actionHelper = null;
		videoDetailInfo = null;
	}

}
