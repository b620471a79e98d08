/*
 * Builds the live recommendation screen. One group of four tabs drives a list through
 * LiveRecLoader. A second group of three schedule tabs drives a five-page ViewPager through
 * LiveNowLoader. onCreateView inflates the layout and finds views. onActivityCreated then sets the
 * click listener, and init builds the pages, both loaders, the pager adapter and the page-change
 * listener. epgData and pages are shared by reference with LiveNowLoader and
 * EpgPageChangeListener.
 */
package com.obvivex.video.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.CategoryPagerAdapter;
import com.obvivex.video.entities.VideoGroup;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class LiveRecFragment extends Fragment
{
    /**
     * These keys are passed to LiveNowLoader to choose which schedule to load.
     */
    public static final String LATE = "late";
    public static final String NOW = "now";
    public static final String TONIGHT = "tonight";
    TextView currentHitTab;
    private ListView recListView;
    private ProgressBar recProgress;
    LiveRecLoader recLoader;
    TextView tonightTab;
    TextView soonTab;
    TextView nowTab;
    LiveNowLoader nowDataLoader;
    private TabPageIndicator epgIndicator;
    String[] tabTitles = {"综艺","动漫","电视剧","电影","记录"};
    View rootView;
    TextView myChannelTab;
    TextView recentlyViewedTab;
    TextView intelligentRecTab;
    /**
     * Filled with five EpgPagerFragment instances by init; the same list goes to the pager adapter
     * and LiveNowLoader.
     */
    List<EpgPagerFragment> pages=new ArrayList<EpgPagerFragment>();
    /**
     * The same list object is handed to LiveNowLoader and read by EpgPageChangeListener when a
     * page is selected.
     */
    ArrayList<VideoGroup> epgData=new ArrayList<VideoGroup>();
    private void initViews()
    {
    	currentHitTab = (TextView) rootView.findViewById(R.id.liveCurrentHit);
        myChannelTab = (TextView) rootView.findViewById(R.id.liveMyChannel);
        recentlyViewedTab = (TextView) rootView.findViewById(R.id.liveRecentlyViewed);
        intelligentRecTab = (TextView) rootView.findViewById(R.id.liveIntelligentRec);//智能推荐
        recListView = (ListView) rootView.findViewById(R.id.liveRecLv);
        recProgress = (ProgressBar)rootView.findViewById(R.id.video_live_rec_pd_load);
        //tab页签
        tonightTab = (TextView) rootView.findViewById(R.id.onLiveTonight);
        soonTab = (TextView) rootView.findViewById(R.id.onLiveSoon);
        nowTab = (TextView) rootView.findViewById(R.id.onLiveNow);
        
        // The NOW tab starts highlighted, matching the NOW mode that init gives LiveNowLoader.
        nowTab.setTextColor(Color.parseColor("#1786ff"));
    }

    private void initListeners()
    {
    	// One listener serves all seven tabs and picks the action by view id.
    	LiveRecClickListener cl = new LiveRecClickListener(this);
        currentHitTab.setOnClickListener(cl);
        myChannelTab.setOnClickListener(cl);
        recentlyViewedTab.setOnClickListener(cl);
        intelligentRecTab.setOnClickListener(cl);
        
        nowTab.setOnClickListener(cl);
        soonTab.setOnClickListener(cl);
        tonightTab.setOnClickListener(cl);
        
    }
    
    /**
     * Greys all seven tabs; each click case calls it first and then highlights one tab.
     */
    final void resetTabColors()
    {
    	currentHitTab.setTextColor(Color.parseColor("#5e5e5e"));
        myChannelTab.setTextColor(Color.parseColor("#5e5e5e"));
        recentlyViewedTab.setTextColor(Color.parseColor("#5e5e5e"));
        intelligentRecTab.setTextColor(Color.parseColor("#5e5e5e"));
        
        nowTab.setTextColor(Color.parseColor("#5e5e5e"));
        soonTab.setTextColor(Color.parseColor("#5e5e5e"));
        tonightTab.setTextColor(Color.parseColor("#5e5e5e"));
        
    }
    
    
    public void init(){

 	   // Clearing first lets repeated init calls rebuild exactly five pages rather than appending
 	   // more.
 	   pages.clear();
 	  for(int i=0;i<5;i++)
 	  {
     	  EpgPagerFragment fragment=new EpgPagerFragment();
    	  pages.add(fragment); 
 	  }
 	epgIndicator=(TabPageIndicator)rootView.findViewById(R.id.epg_indicator);
     final ViewPager	epgViewPager = (ViewPager)rootView.findViewById(R.id.epg_pager);
 	// The offscreen limit equals the page count, so all five pages stay alive when switching tabs.
 	epgViewPager.setOffscreenPageLimit(pages.size());
     this.nowDataLoader=new LiveNowLoader(getActivity(),this.epgData,pages,this.recProgress, NOW);
     // The LiveRecLoader constructor wires the list listeners and starts the first online load at
     // once.
     this.recLoader=new LiveRecLoader(getActivity(),this.recListView,this.recProgress);

 	CategoryPagerAdapter mAdapter = new CategoryPagerAdapter(getChildFragmentManager(), pages);
 	
 	epgViewPager.setAdapter(mAdapter);
 	epgIndicator.setViewPager(epgViewPager);
	mAdapter.setFragments(pages);
	epgIndicator.setCurrentItem(0);
	// The listener is set on the indicator, which is bound to the pager here, so page selection
	// reaches it.
	epgIndicator.setOnPageChangeListener(new EpgPageChangeListener(LiveRecFragment.this));
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
    	
        super.onActivityCreated(savedInstanceState);
        // The click listener reads recLoader and nowDataLoader only at tap time, and init sets
        // them right after in this same call.
        initListeners();
        init();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    		Bundle savedInstanceState)
    {
        // Inflated without a parent; initViews needs rootView set first.
        rootView = inflater.inflate(R.layout.live_rec_fragment, null);

        initViews();
        
        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }
}
