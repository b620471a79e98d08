/*
 * Fragment that shows a user list through a ListDataLoader with type id "1". The loader starts its
 * first page request as soon as it is constructed in onCreateView.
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

public class LatestFragment extends Fragment {

	private View rootView;

	private ListView latestList;
	private ProgressBar loadingBar;
	private ListDataLoader loader;

	private void initViews() {
		latestList = (ListView) rootView.findViewById(R.id.latestList);
		loadingBar = (ProgressBar) rootView.findViewById(R.id.video_lasted_pd_load);
		
		
		// The loader needs the list and progress bar found above, so it is built only after both
		// lookups.
		initLoader();
	}

	private void initLoader() {
		
		loader = new ListDataLoader(getActivity(), loadingBar, latestList, "1");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		rootView = inflater.inflate(R.layout.latest_fragment_list, null);
		initViews();
		
		return rootView;

	}
}
