/*
 * Hosts the live channel list screen with four category tabs. onCreateView inflates the layout and
 * finds the tab and list views. onActivityCreated then wires one ChannelTabClickListener to all
 * four tabs and builds the LiveChannelFragment loader from those views. The listener later drives
 * both the tab colours and the loader's category loads through the package-visible fields.
 */
package com.obvivex.video.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvivex.video.R;

public class LiveChannelFragment2 extends Fragment {

	static public int channelType = 0;
	static public int chinaType = 0;
	private PullToRefreshListView channelListView;
	private ProgressBar loadingProgress;
	/**
	 * Package-visible so ChannelTabClickListener can show or hide it per tab.
	 */
	ListView localStationsListView;
	TextView cctvTab,satelliteTab,localStationsTab,leTvTab; 
	/**
	 * Receives the progress bar and both list views, and loads each category's data when a tab is
	 * tapped.
	 */
	LiveChannelFragment channelLoader;

    /**
     * rootView must already be inflated, so this runs from onCreateView.
     */
    private void initViews()
    {
    	cctvTab = (TextView) rootView.findViewById(R.id.liveCCTV);
    	satelliteTab = (TextView) rootView.findViewById(R.id.liveSatelliteTV);
        localStationsTab = (TextView) rootView.findViewById(R.id.liveLocalStations);
        leTvTab = (TextView) rootView.findViewById(R.id.liveLeTv);
        channelListView = (PullToRefreshListView) rootView.findViewById(R.id.channelListNameLs); 
        localStationsListView = (ListView) rootView.findViewById(R.id.liveLocalStationsLs);
        loadingProgress = (ProgressBar) rootView.findViewById(R.id.video_live_channel_pd_load);
    }
    
    /**
     * Runs from onActivityCreated, after onCreateView has found the views it wires.
     */
    private void initListeners()
    {
    	ChannelTabClickListener cl = new ChannelTabClickListener(this);
    	
        cctvTab.setOnClickListener(cl);
        satelliteTab.setOnClickListener(cl);
        localStationsTab.setOnClickListener(cl);
        leTvTab.setOnClickListener(cl);
        
        // The loader is built before the colours are set, so the views it receives are already
        // found.
        initLoader();
        // The satellite tab starts highlighted; leTvTab keeps its colour from the layout.
        cctvTab.setTextColor(Color.parseColor("#5e5e5e"));
        satelliteTab.setTextColor(Color.parseColor("#1786ff"));
        localStationsTab.setTextColor(Color.parseColor("#5e5e5e"));
    }
    
    private void initLoader()
    {
    	channelLoader = new LiveChannelFragment(getActivity(),loadingProgress,channelListView,localStationsListView);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	// initListeners runs before the superclass call; it only needs the views already found in
    	// onCreateView.
    	initListeners();
        super.onActivityCreated(savedInstanceState);
    }
    
    View rootView;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    		Bundle savedInstanceState) {
    	 // The layout is inflated without a parent and kept in rootView for initViews.
    	 rootView = inflater.inflate(R.layout.live_channellist_fragment, null);
    	        
         initViews();
    	return rootView;
    }
}
