/*
 * Hosts the most-attention user list. onCreateView inflates the layout, finds the list and
 * progress bar, and hands them to a MostAttentionController with category "0", which starts
 * loading immediately. Each onCreateView therefore builds a new controller and sends a new
 * first-page request.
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

public class MostAttentionFragment extends Fragment {
	View rootView;
	private MostAttentionController attentionController;
	private ListView attentionList;
	private ProgressBar progressBar;
	
	private void initViews(){
		attentionList = (ListView)rootView.findViewById(R.id.mostAttentionList);
		progressBar = (ProgressBar)rootView.findViewById(R.id.video_most_attention_pd_load);
		initController();
	}
	
	private void initController(){
		attentionController = new MostAttentionController(getActivity(),progressBar,attentionList,"0");
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.most_attention_fragment_layout, null);
		initViews();
		return rootView;
	}
}
