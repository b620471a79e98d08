/*
 * Fragment that inflates the hot-search layout and hands its list view and no-network layout to a
 * VideoPageListController created with the host activity. A new controller is built on each
 * onCreateView. The other lifecycle overrides only call super.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.activity.VideoPageListController;

public class HomeHotSearchFragment extends Fragment {
	private View rootView;
	private ListView hotSearchList;
	private RelativeLayout noWifiLayout;
	private VideoPageListController hotSearchController;

	/**
	 * rootView must already be inflated, since both lookups go through it.
	 */
	private void initViews() {
		hotSearchList = (ListView) rootView.findViewById(R.id.homeHotSearchList);
		
		noWifiLayout = (RelativeLayout) rootView.findViewById(R.id.wifiNoLayout);
		
		hotSearchController =new VideoPageListController(getActivity(),hotSearchList,noWifiLayout);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.home_hot_search_fragment, null);
		initViews();
		return rootView;

	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
