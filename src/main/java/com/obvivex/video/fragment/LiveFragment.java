/*
 * Hosts three child fragments behind three text tabs and shows one at a time in the liveContent
 * container. Tab clicks go through LiveTabClickListener to showTab, which recolours the tabs,
 * hides every child already added, and then either adds the chosen child on first use or shows the
 * existing one. Children are created lazily and kept, so their state lives across tab switches.
 */
package com.obvivex.video.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvivex.video.R;

/**
 * 视频直播
 */
public class LiveFragment extends Fragment {

	private LiveChannelFragment2 channelFragment;
	private LiveRecFragment2 recFragment;
	private LiveRecFragment hitShowFragment;

	private TextView channelTab;
	private TextView hitShowTab;
	private TextView recTab;
	View rootView;
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Listeners are bound here, where the tab views already exist because onCreateView has
		// run.
		bindClickListeners();
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.live_layout, null);
		initViews();
		// Tab 0 is shown as soon as the view exists, before any click listener is bound.
		showTab(0);
		return rootView;
	}
	
	private void initViews() {
		
		this.channelTab = (TextView) rootView.findViewById(R.id.liveChanneList);
		this.hitShowTab = (TextView) rootView.findViewById(R.id.liveHitShow);
		this.recTab = (TextView) rootView.findViewById(R.id.liveRec);
	}
	
	
    /**
     * Index 0 is the channel list, 1 is recTab's LiveRecFragment2 and 2 is hitShowTab's
     * LiveRecFragment; any other index only hides the children and leaves every tab black.
     */
    void showTab(int index)
    {
      this.resetTabColors();
      FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
      // Hiding all children first keeps a single one visible, since every added child shares
      // liveContent.
      this.hideFragments(transaction);
      switch (index) 
      {
      case 0:
        this.channelTab.setTextColor(Color.parseColor("#1786ff"));
        if (this.channelFragment == null)
        {
          this.channelFragment = new LiveChannelFragment2();
          transaction.add(R.id.liveContent, this.channelFragment);
        }
        else
        {
          transaction.show(this.channelFragment);
        }
        
        break;
      case 2:
        this.hitShowTab.setTextColor(Color.parseColor("#1786ff"));
        if (this.hitShowFragment == null)
        {
          this.hitShowFragment = new LiveRecFragment();
          transaction.add(R.id.liveContent, this.hitShowFragment);
        }
        else
        {
          transaction.show(this.hitShowFragment);
        }
        break;
      case 1:
        this.recTab.setTextColor(Color.parseColor("#1786ff"));
        if (this.recFragment == null)
        {
          this.recFragment = new LiveRecFragment2();
          transaction.add(R.id.liveContent, this.recFragment);
        }
        else
        {
          transaction.show(this.recFragment);
          // Returning to index 1 re-runs init, which builds a new presenter and reloads the "all"
          // category.
          this.recFragment.init();
        }
      }
      
    
      transaction.commit();
    }

	private void hideFragments(FragmentTransaction transaction) {

		if (this.channelFragment != null) {
			
			transaction.hide(this.channelFragment);
		}
		
		if (this.recFragment != null) {
			
			transaction.hide(this.recFragment);
		}
		
		if (this.hitShowFragment != null) {
			
			transaction.hide(this.hitShowFragment);
		}
	}
	
	private void bindClickListeners() {
		
		OnClickListener clickListener = new LiveTabClickListener(this);
		
		this.channelTab.setOnClickListener(clickListener);
		this.hitShowTab.setOnClickListener(clickListener);
		this.recTab.setOnClickListener(clickListener);
	}

	private void resetTabColors() {
		
		this.channelTab.setTextColor(Color.BLACK);
		this.hitShowTab.setTextColor(Color.BLACK);
		this.recTab.setTextColor(Color.BLACK);
	}
}
