/*
 * Shows programs related to the video passed in the arguments under "videodetailinfo". onCreate
 * reads that argument. onCreateView inflates the layout and runs initViews, setupAdapter and
 * loadData in turn. loadData starts a SameProgramTask whose FollowLoadCallback fills the adapter
 * and hides the progress bar.
 */
package com.obvivex.video.fragment.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.obvivex.video.adapter2.VideoFollowAdapter;
import com.obvivex.video.asynctask.SameProgramTask;
import com.obvivex.video.entities.lib.OnlineEpgPageInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;

public class FollowFragment extends Fragment {
	VideoFollowAdapter adapter;
	ListView listView;
	View rootView;
	ProgressBar loadingBar;
	private Toast toast;
	protected OnlineEpgPageInfo onlineInfo;
	private VideoDetailInfo videoInfo;
	
	private void initViews()
	{
		listView=(ListView)rootView.findViewById(ViewIds.videoFollowList);
		loadingBar=(ProgressBar)rootView.findViewById(ViewIds.video_follow_pd_load);
		// The bar stays visible until FollowLoadCallback hides it, or until loadData finds no
		// video.
		loadingBar.setVisibility(View.VISIBLE);
		setupAdapter();
	}
	
	private void setupAdapter()
	{
		adapter = new VideoFollowAdapter(getActivity());
		listView.setAdapter(adapter);
		loadData();
	}
	
	private void loadData()
	{
		// A missing argument leaves videoInfo null, so a "no data" toast replaces the request.
		if(videoInfo==null)
		{
			loadingBar.setVisibility(View.GONE);
			UiUtils.ToastTextShort(getActivity(), toast, "没有数据");
			return;
		}
		// Matches on the video's title and classId with an empty third argument; the result
		// arrives on FollowLoadCallback.
		new SameProgramTask(getActivity(),videoInfo.title,videoInfo.classId,"",new FollowLoadCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);;
		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before the argument check so the error toast below can use it.
		toast=new Toast(getActivity());
		if (getArguments() != null) {
			videoInfo=(VideoDetailInfo)getArguments().getSerializable("videodetailinfo");
		} else {
			UiUtils.ToastTextShort(getActivity(), toast, "参数为空");
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutIds.video_follow_fragment, null);
		initViews();
		return rootView;
	}

}
