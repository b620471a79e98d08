/*
 * Shows a grid of star posters and, on a tap, updates rank, name and profile views that belong to
 * the host and are passed in through the constructor. The host supplies the star list through
 * setDatas and the detail callback through setOnPlayStarDetailInter. onViewCreated then builds a
 * StarAdapter and fills it from that list. StarItemClickListener reads stars and the shared views
 * directly.
 */
package com.obvivex.video.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.StringResultListener;
import com.obvivex.video.entities.lib.StarInfo2;

import java.util.ArrayList;
import java.util.List;

/**
 * The views arrive only through this constructor, and the lint check for a fragment without an
 * empty constructor is suppressed.
 */
@SuppressLint("ValidFragment")
public class VideoStarFragment extends Fragment {
	ImageView firstRankImage;
	ImageView thirdRankImage;
	ImageView secondRankImage;
	TextView nameView;
	TextView profileView;
	View rootView;
	private StarAdapter adapter;

	private GridView starGrid;
	private GridView gridView;
	StringResultListener starDetailListener;

	/**
	 * Owned by the fragment. setDatas replaces its contents, and the click listener indexes it by
	 * grid position.
	 */
	List<StarInfo2> stars = new ArrayList<StarInfo2>();

	public VideoStarFragment(ImageView firstRankImage,
			ImageView thirdRankImage, ImageView secondRankImage,
			TextView nameView, TextView profileView, GridView gridView) {
		this.firstRankImage = firstRankImage;
		this.thirdRankImage = thirdRankImage;
		this.secondRankImage = secondRankImage;
		this.nameView = nameView;
		this.profileView = profileView;
		this.gridView = gridView;
	}

	private void initViews() {
		starGrid = (GridView) rootView.findViewById(R.id.videoStarGv);
		starGrid.setOnItemClickListener(new StarItemClickListener(this));
	}

	/**
	 * All three badges are hidden before one is shown, so at most one badge is visible after a tap
	 * on the top three.
	 */
	final void hideRankImages() {
		firstRankImage.setVisibility(View.GONE);
		thirdRankImage.setVisibility(View.GONE);
		secondRankImage.setVisibility(View.GONE);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.video_star_show_viewpager_fragment, null);
		// The grid and its click listener are set up here. The adapter is attached later, in
		// onViewCreated.
		initViews();
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		adapter = new StarAdapter(this, this.getActivity());
		starGrid.setAdapter(adapter);
		// This is the only place where stars reach the adapter, so setDatas must be called before
		// the view is created for the grid to show the list.
		adapter.setDatas(stars);
	}

	/**
	 * A null list just empties stars.
	 */
	public void setDatas(List<StarInfo2> datas) {
		this.stars.clear();
		if (datas != null)
			this.stars.addAll(datas);
	}

	public void setOnPlayStarDetailInter(StringResultListener listener) {
		this.starDetailListener = listener;
	}
}
