/*
 * Lists the loader's local videos through LocalVideoAdapter and opens a video on tap through
 * LocalVideoItemClickListener. The layout is inflated in onCreateView, and the list is wired in
 * onActivityCreated, which runs after rootView exists. refreshAdapter and refreshDMSAdapter let
 * callers swap in another list or empty it. Both do nothing before the adapter exists or after
 * onDestroy clears it.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syvorix.media.model.MediaItem;
import com.obvivex.video.R;
import com.obvivex.video.adapter.LocalVideoAdapter;
import com.obvivex.video.util.lib.LocalMediaLoader;

import java.util.List;

public class LocalVideoFragment extends Fragment {
	private View rootView;
	List<MediaItem> videos;
	private ListView videoList;
	private LocalVideoAdapter videoAdapter;
	/**
	 * LocalVideoHandler matches no message codes, so anything sent here is dropped.
	 */
	Handler handler = new LocalVideoHandler(this);

	private void initVideoList() {
		videoList = (ListView) rootView.findViewById(R.id.localVideoList);
		videos = LocalMediaLoader.getInstance(2).getVideos();
		videoAdapter = new LocalVideoAdapter(getActivity(), videos);
		videoList.setAdapter(videoAdapter);
		
		videoList.setOnItemClickListener(new LocalVideoItemClickListener(this));
	}
	
	public void refreshAdapter(List<MediaItem> items){
		if((videoAdapter != null) && (items != null) && (videoAdapter != null)){
			videoAdapter.setVideoItems(items);
			videoAdapter.notifyDataSetChanged();
		}
	}
	
	public void refreshDMSAdapter(){
		if(videoAdapter != null && videoAdapter != null){
			videoAdapter.clear();
			videoAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initVideoList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.local_video_fragment, null);
		return rootView;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		rootView = null;
		videos = null;
		videoList = null;
		videoAdapter = null;
		rootView = null;
	}
}
