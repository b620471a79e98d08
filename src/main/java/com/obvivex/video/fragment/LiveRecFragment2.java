/*
 * Shows a pull-to-refresh grid of live recommendations under six category tabs and leaves loading
 * and paging to a HitShowPresenter. Tab clicks go to RecTabClickListener, which reads and updates
 * selectedCategory and the tab views and calls the presenter. The presenter is built in init, and
 * its tasks are cancelled in onDestroy.
 */
package com.obvivex.video.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.R;

/**
 * 直播推荐
 * 
 *
 */
public class LiveRecFragment2 extends Fragment {

	/**
	 * Indexes line up with the tabs in RecTabClickListener: 0 today, 1 movie, 2 TV series, 3
	 * variety, 4 animation, 5 documentary; "all" is the only category that loads through the today
	 * task.
	 */
	String[] categories = new String[]{"all","film","tv","arts","anime","documentary"};
	/**
	 * Empty until init runs, so no tab counts as selected before then.
	 */
	String selectedCategory = "";
	
	HitShowPresenter presenter;
	
	View rootView;
	TextView todayTab;
	TextView movieTab;
	TextView tvSeriesTab;
	TextView varietyTab;
	TextView animationTab;
	TextView documentaryTab;
	private PullToRefreshGridView gridView;
	private ProgressBar progressBar;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		rootView = inflater.inflate(R.layout.live_hitshow_fragment, null);
		initViews();
		return rootView;
	}
	
	private void initViews() {
		
		this.todayTab = (TextView) rootView.findViewById(R.id.liveToday);
		this.movieTab = (TextView) rootView.findViewById(R.id.liveMovie);
		this.tvSeriesTab = (TextView) rootView.findViewById(R.id.liveTvSeries);
		this.varietyTab = (TextView) rootView.findViewById(R.id.liveVariety);
		this.animationTab = (TextView) rootView.findViewById(R.id.liveAnimation);
		this.documentaryTab = (TextView) rootView.findViewById(R.id.liveDocumentary);
		this.gridView = (PullToRefreshGridView) rootView.findViewById(R.id.liveHitShowGv);
		this.progressBar = (ProgressBar) rootView.findViewById(R.id.video_live_show_pd_load);
	}
	
	private void bindTabListeners() {
		
		View.OnClickListener clickListener = new RecTabClickListener(this);
		
		this.todayTab.setOnClickListener(clickListener);
		this.movieTab.setOnClickListener(clickListener);
		this.tvSeriesTab.setOnClickListener(clickListener);
		this.varietyTab.setOnClickListener(clickListener);
		this.animationTab.setOnClickListener(clickListener);
		this.documentaryTab.setOnClickListener(clickListener);
	}
	
	final void resetTabColors() {
		
		this.todayTab.setTextColor(Color.parseColor("#5e5e5e"));
		this.movieTab.setTextColor(Color.parseColor("#5e5e5e"));
		this.tvSeriesTab.setTextColor(Color.parseColor("#5e5e5e"));
		this.varietyTab.setTextColor(Color.parseColor("#5e5e5e"));
		this.animationTab.setTextColor(Color.parseColor("#5e5e5e"));
		this.documentaryTab.setTextColor(Color.parseColor("#5e5e5e"));	
	}
	/**
	 * Each call selects "all" and creates a fresh presenter, which immediately loads that category
	 * into the grid; it runs from onActivityCreated and again whenever LiveFragment re-shows this
	 * tab.
	 */
	public void init()
	{
		selectedCategory = categories[0];
		this.presenter = new HitShowPresenter(getActivity(),progressBar,gridView,categories[0]);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Listeners are bound before init, and init needs the grid and progress bar found in
		// onCreateView.
		bindTabListeners();		
		init();
	}

	@Override
	public void onDestroy() {
		presenter.AsyncDestroy();
		super.onDestroy();
	}

}
