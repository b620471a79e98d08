/*
 * Pager page that lists VideoInfo2 items from a VideoGroup through a LiveRecAdapter. The owner
 * pushes data with setFragmentData once the view exists. onResume rebinds whatever items were
 * stored last, so data set while the page was away reappears when it returns. currentFragment is
 * true only between onResume and onPause.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.obvivex.video.R;
import com.obvivex.video.adapter.LiveRecAdapter;
import com.obvivex.video.entities.VideoGroup;
import com.obvivex.video.entities.VideoInfo2;

import java.util.ArrayList;
import java.util.List;

public class EpgPagerFragment extends Fragment {
	/**
	 * Starts empty and is replaced as a whole by setFragmentData, never appended to.
	 */
	List<VideoInfo2> items;
	LiveRecAdapter adapter;
	private ListView liveRecList;

	private String title;

	// 页面处于激活状态时为true
	private boolean currentFragment;

	private Context context;

	ProgressBar loadingBar;

	public EpgPagerFragment() {
		currentFragment = false;
		items = new ArrayList<VideoInfo2>();
	}

	/**
	 * Skips rebinding when no items are held, so a page resumed before any data arrives keeps its
	 * empty list.
	 */
	private void refreshList() {
		if (items.size() > 0) {
			adapter.setData(items);
			liveRecList.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the currentFragment
	 */
	public boolean isCurrentFragment() {
		return currentFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The context is captured here because onCreateView builds the adapter from it, and
		// onCreate runs first.
		context = getActivity();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.epg_pager_fragment, null);
		liveRecList = (ListView) view.findViewById(R.id.new_liveRecList);
		loadingBar = (ProgressBar) view.findViewById(R.id.fragment_loading);
		loadingBar.setVisibility(View.GONE);
		adapter = new LiveRecAdapter(context);
		return view;

	}

	@Override
	public void onPause() {
		super.onPause();
		setCurrentFragment(false);
	}

	@Override
	public void onResume() {
		// 激活的时候改值为true
		super.onResume();
		setCurrentFragment(true);
		refreshList();
	}

	public void setCurrentFragment(boolean currentFragment) {
		this.currentFragment = currentFragment;
	}

	/**
	 * Must run after onCreateView, since adapter, liveRecList and loadingBar are created there.
	 */
	public void setFragmentData(VideoGroup group) {
		items = group.getLists();
		adapter.setData(items);
		adapter.notifyDataSetChanged();
		liveRecList.setAdapter(adapter);
		loadingBar.setVisibility(View.GONE);
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

}
