/*
 * Shows the actors of the video passed under "videodetailinfo" as a clickable list. onCreate reads
 * the argument, and onCreateView inflates the layout and sets up the list and adapter.
 * onActivityCreated then starts the lookup and binds StarItemClickListener. The lookup uses
 * loadingBar from initViews, so it has to follow onCreateView. StarLoadCallback fills starList and
 * the adapter.
 */
package com.obvivex.video.fragment.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.obvivex.video.adapter2.StarAdapter;
import com.obvivex.video.asynctask.StarDetailsTask;
import com.obvivex.video.entities.lib.StarInfo2;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class StarShowFragment extends Fragment {
	private View rootView;
	private VideoDetailInfo videoInfo;

	private ListView starListView;
	StarAdapter starAdapter;
	List<StarInfo2> starList = new ArrayList<StarInfo2>();
	ProgressBar loadingBar;
	Toast toast;
	/**
	 * Set by StarItemClickListener on each tap: 1 for a live player host, 0 otherwise.
	 */
	int starMode;
	
	private void initViews()
	{
		starListView=(ListView)rootView.findViewById(ViewIds.videoPlayStarLv);
		loadingBar=(ProgressBar)rootView.findViewById(ViewIds.video_star_play_show_pd_load);
		starAdapter = new StarAdapter(getActivity());
		starListView.setAdapter(starAdapter);
	}
	
	private void bindListeners()
	{
		starListView.setOnItemClickListener(new StarItemClickListener(this));
	}
	
	private void loadStars()
	{
		loadingBar.setVisibility(View.VISIBLE);
		// A null video or an empty actor field ends with a toast, a hidden bar and no request.
		if(videoInfo==null)
		{
			UiUtils.ToastTextShort(getActivity(), toast, "暂无明星推荐");
			loadingBar.setVisibility(View.GONE);
			return;
		}
		if(!TextUtils.isEmpty(videoInfo.actor))
		{
			// actors are separated by "|", the request expects a comma-separated list
			String []starNames=videoInfo.actor.split("\\|");
			// Each name gets a trailing comma and the last comma is cut, e.g. "A|B" becomes "A,B,"
			// and then "A,B".
			String tempNames="";
			for(int i=0;i<starNames.length;i++)
			{
				tempNames+=starNames[i]+",";
			}
			tempNames=tempNames.substring(0, tempNames.length()-1);
			new StarDetailsTask(getActivity(), tempNames, new StarLoadCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
		else
		{
			UiUtils.ToastTextShort(getActivity(), toast, "暂无明星推荐");
			loadingBar.setVisibility(View.GONE);
			return;
		}
	}
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		loadStars();
		bindListeners();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before reading the argument so the "parameter empty" toast can use it.
		toast = new Toast(getActivity());
		if (getArguments() != null) {
			videoInfo=(VideoDetailInfo)getArguments().getSerializable("videodetailinfo");
		} else {
			UiUtils.ToastTextShort(getActivity(), toast, "参数为空");
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutIds.video_play_star_show_fragment, null);
		initViews();
		return rootView;
	}

	
}
