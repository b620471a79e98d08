/*
 * Shows an information or entertainment channel as tabs, one page per second-level feature entry
 * of the channel named by the "ClassificationName" string extra. onCreate runs init first, then
 * builds the pager only when both shared ChannelData tables have entries. Otherwise it starts a
 * ChannelFeatureTask for all channels with InformationLoadCallback. setupPager checks the feature
 * map again and falls back to a second task with InformationReloadCallback.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.FeatureSecondTag;
import com.obvivex.video.task.ChannelFeatureTask;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.VideoTypeName;
import com.obvivex.video.view.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * 资讯
 */
public class ClassificationInformationActivity extends BaseTitleBarActivity{

	private RelativeLayout screeningLayout;
	private TextView titleView;
	private String className;
	private ViewPager pager;
	private PagerSlidingTabStrip tabStrip;
	private InformationPagerAdapter pagerAdapter;
	private ArrayList<FeatureSecondTag> channelContents = new ArrayList<FeatureSecondTag>();
	
	/**
	 * Set in init: "information" for the 资讯 class, "joy" for any other name.
	 */
	String type;
	private String selectedTitle = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classification_information_layout);
		init();
		// Both the column list and the feature map must be non-empty before the pager is built
		// from cached data.
		if(ChannelData.channelColumns.size()>0&&ChannelData.channelFeatureHashMap.size()>0){
			bindClickListeners();
		}else{
			new ChannelFeatureTask(this, "all", new InformationLoadCallback( this )).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
	}

	/**
	 * Only delegates to setupPager.
	 */
	final void bindClickListeners() 
	{
		setupPager();
	}

	
	final void setupPager()
	{
		if(ChannelData.channelFeatureHashMap.size()>0){
			channelContents.clear();
			// VideoTypeName maps the displayed class name to the map key; the trimmed key's entry
			// supplies the tab list.
			channelContents.addAll(ChannelData.channelFeatureHashMap.get(VideoTypeName.getVideoType(className).trim()).featureContents);
			pagerAdapter = new InformationPagerAdapter(this, getSupportFragmentManager(), channelContents);
			pager.setAdapter( this.pagerAdapter );
			// The strip is bound after the adapter is set, so it builds its tabs from the new
			// pages.
			tabStrip.setViewPager(pager);
		}else{
			ChannelFeatureTask task= new ChannelFeatureTask(this, "all", new InformationReloadCallback(this));
			task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
	}

	@Override
	public void init()
	{
		super.init();
		screeningLayout = (RelativeLayout)findViewById(R.id.allScreeningLayout);
		screeningLayout.setVisibility(View.GONE);
		titleView = (TextView)findViewById(R.id.AllTitleName);
		className = getIntent().getStringExtra("ClassificationName");

		// The extra must be present, because equals is called on it; any value other than "资讯"
		// gives "joy".
		if(className.equals("资讯")){
			type = "information";
		}else {
			type = "joy";
		}
		titleView.setText(className);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		pager = (ViewPager) findViewById(R.id.pager);
		tabStrip.setTypeface( null, 0);
		// Keeps up to 50 pages on each side of the current one alive, so swiping between tabs does
		// not rebuild them.
		pager.setOffscreenPageLimit( 50 );
	}
}
