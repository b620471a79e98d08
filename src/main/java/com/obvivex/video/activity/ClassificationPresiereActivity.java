/*
 * Shows the "首播" premiere screen as tabs: a leading "全部" tab followed by the third-level tags of
 * the fifth "mv" feature entry. setupPager loads all channel data through ChannelFeatureTask with
 * PresiereBackCallback when the shared map is null or its "mv" entry has no features. Otherwise it
 * builds the pager at once. Back, search and filter buttons share one PresiereClickListener.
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

/**
 * 音乐
 */
public class ClassificationPresiereActivity extends BaseMainActivity {
	
	private RelativeLayout backButton;
	private ImageButton searchButton;
	private TextView titleView;
	private PagerSlidingTabStrip tabStrip;
	private ViewPager pager;
	private PresierePagerAdapter pagerAdapter;
	/**
	 * Tab list; index 0 is always the added "全部" tag.
	 */
	private ArrayList<FeatureThirdTag> contents = new ArrayList<FeatureThirdTag>();
	private ImageButton screeningButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.presiere_layout);
		init();
		bindClickListeners();
		setupPager();
	}

	/**
	 * One listener serves all three buttons.
	 */
	private void bindClickListeners() {
		PresiereClickListener listener = new PresiereClickListener(this);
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
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.presiereTabStrip);
		screeningButton = (ImageButton)findViewById(R.id.mscScreening1Btn);
		pager = (ViewPager) findViewById(R.id.pager);
		tabStrip.setTypeface( null, 0);
		pager.setOffscreenPageLimit( 50 );
		// The title is fixed, not taken from the intent.
		titleView.setText("首播");
	}
	
	final void setupPager()
	{
		// Also reloads when the "mv" entry exists but holds no features; with a null map, the
		// second check is never reached.
		if(ChannelData.channelFeatureHashMap==null||ChannelData.channelFeatureHashMap.get("mv").featureContents.size()==0){
			ChannelFeatureTask task= new ChannelFeatureTask(this, "all", new PresiereBackCallback(this ));
			task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}else{
			//可能导致下标问题
			contents.clear();
			// Uses the secondary tags of "mv" feature index 4; with fewer features only "全部" is
			// shown.
			if(ChannelData.channelFeatureHashMap.get("mv").featureContents.size()>4)
				contents.addAll(ChannelData.channelFeatureHashMap.get("mv").featureContents.get(4).featureSecContents);
			// Only value is set on the "全部" tag; its other fields keep their defaults.
			FeatureThirdTag tag=new FeatureThirdTag();
			tag.value="全部";
			contents.add(0, tag);//添加第一条全部
			// Example: with three tags at index 4, contents holds four entries, and the pager
			// shows four tabs with "全部" first.
			pagerAdapter = new PresierePagerAdapter(this, getSupportFragmentManager(), contents);
			pager.setAdapter( this.pagerAdapter );
			tabStrip.setViewPager(pager);
		}
	}
}
