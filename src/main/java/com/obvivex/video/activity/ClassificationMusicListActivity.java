/*
 * Shows the music chart screen ("榜单") as tabs, one page per third-level tag of the fifth entry in
 * the "mv" channel features. setupPager starts a ChannelFeatureTask with MusicListBackCallback
 * only when the shared feature map is null. A map that exists but is empty still goes to the pager
 * branch. init must run before setupPager, since it finds the pager and tab strip.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.FeatureThirdTag;
import com.obvivex.video.task.ChannelFeatureTask;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.view.PagerSlidingTabStrip;

import java.util.ArrayList;

public class ClassificationMusicListActivity extends BaseMainActivity{

	private RelativeLayout backButton;
	private ImageButton searchButton;
	private TextView titleView;
	private PagerSlidingTabStrip tabStrip;
	private ViewPager pager;
	private MusicListPagerAdapter pagerAdapter;
	/**
	 * Tag list backing the tabs; rebuilt on each setupPager call.
	 */
	private ArrayList<FeatureThirdTag> musicContents = new ArrayList<FeatureThirdTag>();
	private ImageButton screeningButton;
	private RelativeLayout titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_list_layout);
		init();
		bindClickListeners();
		setupPager();
	}

	final void setupPager()
	{
		// Only a null map triggers loading; the callback holds this activity to continue
		// afterwards.
		if(ChannelData.channelFeatureHashMap==null){
			ChannelFeatureTask task= new ChannelFeatureTask(this, "all", new MusicListBackCallback(this ));
			task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}else{
			// Cleared first, so calling setupPager again does not duplicate tabs.
			musicContents.clear();
			// The tabs are the secondary tags of the fifth "mv" feature entry (index 4); with
			// fewer features there are no tabs.
			if(ChannelData.channelFeatureHashMap.get("mv").featureContents.size()>4)
				musicContents.addAll(ChannelData.channelFeatureHashMap.get("mv").featureContents.get(4).featureSecContents);
			// With fewer than five mv features the adapter gets an empty list and no tabs appear.
			pagerAdapter = new MusicListPagerAdapter(this, getSupportFragmentManager(),musicContents);
			pager.setAdapter( this.pagerAdapter );
			tabStrip.setViewPager(pager);
		}
	}


	private void bindClickListeners() {
		// Back, search and filter share one listener.
		MusicListClickListener listener = new MusicListClickListener(this);
		backButton.setOnClickListener(listener);
		searchButton.setOnClickListener(listener);
		screeningButton.setOnClickListener(listener);
	}


	@Override
	public void init() {
		super.init();

		backButton = (RelativeLayout)findViewById(R.id.allBackBtn);
		searchButton = (ImageButton)findViewById(R.id.mscSearch1Btn);
		titleView = (TextView)findViewById(R.id.musicTitleName);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.musicListTabStrip);
		screeningButton = (ImageButton)findViewById(R.id.mscScreening1Btn);
		titleBar = (RelativeLayout)findViewById(R.id.musicTitleBar);
		pager = (ViewPager) findViewById(R.id.pager);
		tabStrip.setTypeface( null, 0);
		// Up to 50 pages on each side stay alive while swiping.
		pager.setOffscreenPageLimit( 50 );
		// The title is fixed, not taken from the intent.
		titleView.setText("榜单");

	}


}
