/*
 * Shows the collected movies in a grid by handing its views to a RecommendGridView controller
 * created with the "collect" type. onCreateView inflates the layout, keeps the host activity and
 * finds the views. onActivityCreated then builds the controller, so the delete and show/hide calls
 * made by the activity only work after that point, since controller is null before it.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.activity.RecommendGridView;
import com.obvivex.video.activity.SetMyCollectionActivity;

public class MovieCollectionFragment extends Fragment {

	private ProgressBar progressBar;
	private GridView gridView;
	private RelativeLayout setWifiNoLayout,collectNoLayout;
	private RecommendGridView controller;
	
	private View rootView;
	private void initViews(){
        gridView=(GridView)rootView.findViewById(R.id.movieCollectionGv);
        progressBar=(ProgressBar)rootView.findViewById(R.id.movieColload);
        setWifiNoLayout=(RelativeLayout)rootView.findViewById(R.id.setWifiNoLayout);
        collectNoLayout=(RelativeLayout)rootView.findViewById(R.id.collectNoLayout);
	}
	SetMyCollectionActivity activity;

	/**
	 * The controller gets the activity's deleteFriendDialog, the no-collection layout in two
	 * argument slots, the no-wifi layout, and a MovieCollectionDeleteListener that resets the
	 * activity's edit controls after a delete.
	 */
	private void initController() {
		controller = new RecommendGridView(getActivity(), progressBar, gridView,
				"collect",activity.deleteFriendDialog,collectNoLayout,
				collectNoLayout,
				setWifiNoLayout,
				new MovieCollectionDeleteListener(this));
	}
	public void AllDelete(){
		controller.AllDelete();
	}

	public void Delete() {
		controller.Delete();
	}
	
	public void hideDelete(){
		controller.hideDelete();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		initController();
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.movie_collection_frgment, null);
		activity=(SetMyCollectionActivity) this.getActivity();
		initViews();
		return rootView;
	}
	public void showDelete(){
		controller.showDelete();
	}
}
