/*
 * Inflates the ad collection layout and keeps references to its list view and progress bar;
 * onActivityCreated only calls the superclass.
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

public class AdCollectionFragment extends Fragment {

	private View rootView;
	private ListView collectionList;
	private ProgressBar loadingBar;
	
	private void findViews() {
		collectionList = (ListView) rootView.findViewById(R.id.adCollectionLv);
		loadingBar = (ProgressBar) rootView.findViewById(R.id.adColload);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null parent returns an unattached view whose root layout_ attributes
		// are not applied; findViews needs rootView set first.
		rootView = inflater.inflate(R.layout.ad_collecation_fragment, null);
		findViews();
		return rootView;
	}
	
}
