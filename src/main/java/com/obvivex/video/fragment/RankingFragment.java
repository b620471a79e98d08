/*
 * Fragment listing three rankings for one column type, each shown as an always-open group of an
 * expandable list. onCreateView sets up the list and requests the first rank type. RankingCallback
 * adds each reply to items and itemsByType and then requests the next type. requestTime is shared
 * with that callback, so only the reply to the latest request is used.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.adapter.RankingAdapter;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.TopRankTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class RankingFragment extends Fragment {
	/**
	 * Request order; RankingCallback compares its rankType with these entries to pick the next
	 * request.
	 */
	static final String[] RANK_TYPES = { "T", "E", "Z" };
	ExpandableListView expandableList;
	RelativeLayout emptyLayout;
	ProgressBar progressBar;
	RankingAdapter adapter;
	private static final String KEY_TYPES = "TYPES";
	private String type;
	private View rootView;
	long requestTime;
	ArrayList<VideoBasePageInfo> items = new ArrayList<VideoBasePageInfo>();
	/**
	 * A LinkedHashMap keeps the types in insertion order.
	 */
	HashMap<String, VideoBasePageInfo> itemsByType = new LinkedHashMap<String, VideoBasePageInfo>();
	private RelativeLayout networkLayout;

	private void setupList() {
		adapter = new RankingAdapter(getActivity());
		expandableList.setAdapter(adapter);
		expandableList.setOnGroupClickListener(new GroupClickBlocker(this));
		// A white selector and no group indicator, since groups cannot be collapsed.
		expandableList.setSelector(android.R.color.white);
		expandableList.setGroupIndicator(null);
	}

	public static RankingFragment newInstance(String rankings) {
		RankingFragment fragment = new RankingFragment();
		Bundle bundle = new Bundle();
		bundle.putString(KEY_TYPES, rankings);
		fragment.setArguments(bundle);
		return fragment;
	}

	public void loadNData(String rankType, String columnType) {

		// Each call replaces requestTime, so a reply to an earlier request is dropped by
		// RankingCallback.
		requestTime = System.currentTimeMillis();
		progressBar.setVisibility(View.VISIBLE);
		// Always asks for page 1 with 30 entries.
		new TopRankTask(getActivity(), rankType,
				columnType, String.valueOf(1), String.valueOf(30), requestTime,
				new RankingCallback(this, rankType, columnType))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		type = getArguments().getString(KEY_TYPES);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.classification_ranking_fragment,
				null);

		emptyLayout = (RelativeLayout) rootView
				.findViewById(R.id.contentNoLayout);

		networkLayout = (RelativeLayout) rootView
				.findViewById(R.id.WifiNoLayout);

		expandableList = (ExpandableListView) rootView
				.findViewById(R.id.classificationMyExpanGridView);

		progressBar = (ProgressBar) rootView
				.findViewById(R.id.video_rank_pd_load);

		// setupList must run before the request because RankingCallback uses adapter and
		// expandableList.
		setupList();
		loadNData(RANK_TYPES[0], type);
		return rootView;

	}
}
