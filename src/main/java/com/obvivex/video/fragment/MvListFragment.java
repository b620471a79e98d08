/*
 * Shows a paged MV ranking list for the tag passed through newInstance. onCreate reads the tag.
 * onCreateView builds the adapter and fetches the first page with MVRankingListTask.
 * onActivityCreated attaches the scroll and click listeners. VideoPageLoadCallback receives the
 * results, and MvListScrollListener calls nextPage at the bottom of the list, gated by loading and
 * pageInfo.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.obvivex.video.R;
import com.obvivex.video.adapter.MusicListAdapter;
import com.obvivex.video.asynctask.MVRankingListTask;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class MvListFragment extends Fragment {
	VideoBasePageInfo pageInfo;
	ArrayList<VideoItem2> items = new ArrayList<VideoItem2>();
	private View rootView;
	private ListView listView;
	private int page = 0;
	private String sectionTag = "";
	/** 获取当前加载更多项目 */
	private int pageSize = 10;
	/**
	 * Starts true, so MvListScrollListener requests no page until this is set false.
	 */
	boolean loading = true;
	String videoTag;
	String secTag="";
	MusicListAdapter mvAdapter;
	ProgressBar progressBar;
	
	private void bindListeners() {
		listView.setOnScrollListener(new MvListScrollListener(this));
		listView.setOnItemClickListener(new MvListItemClickListener(this));
	}
	
	private void loadPage(boolean isFirst){
		if (isFirst) {
			page = 0;
			items.clear();
			mvAdapter.setData(items);
			progressBar.setVisibility(View.VISIBLE);
		}		
		// The pre-increment makes the first request page 1, and a refresh resets page to 0 so it
		// asks for page 1 again.
		MVRankingListTask task = new MVRankingListTask(getActivity(),secTag,++page,pageSize,0L,new VideoPageLoadCallback(this, isFirst));
		task.executeAsyncTask((AppPreferences.FULL_TASK_EXECUTOR));
	}

	/**
	 * Storing the tag in the arguments bundle keeps it across fragment recreation; onCreate reads
	 * it back under "tags".
	 */
	public static MvListFragment newInstance(String tags) {
		MvListFragment fragment = new MvListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("tags", tags);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	/** 拉取下一页 */
	public void nextPage(){
		// Loads while no page info exists, or while currentPage is below totalPage; page 4 of 4
		// stops further requests.
		if (this.pageInfo == null || Integer.parseInt(pageInfo.getCurrentPage()) < Integer.parseInt(pageInfo.getTotalPage())) {
			loading = true;
			loadPage(false);
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bindListeners();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// Requires creation through newInstance; without arguments getArguments returns null and
		// this line throws.
		secTag = bundle.getString("tags");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.music_list_fragment_layout, null);
		listView = (ListView)rootView.findViewById(R.id.musicListLv);
		progressBar = (ProgressBar)rootView.findViewById(R.id.musicListload);
		mvAdapter = new MusicListAdapter(getActivity());
		listView.setAdapter(mvAdapter);
		// The same tag text is passed again as videoTag by MvListItemClickListener.
		mvAdapter.setVideoTag("MV榜单");
		mvAdapter.setVideoSecTag(secTag);
		loadPage(true);
		return rootView;
	}
}
