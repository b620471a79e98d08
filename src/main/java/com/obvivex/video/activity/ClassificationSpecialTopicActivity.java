/*
 * Shows a titled tab strip over a view pager whose pages come from the feature list of the channel
 * named in the launching intent. onCreate inflates the layout, init reads the intent extras and
 * wires the views, and loadFeatures then fills the pager. It uses the shared ChannelData cache
 * when that has entries, and otherwise starts a ChannelFeatureTask that reports to a
 * SpecialTopicBackCallback holding this activity. The back key either just finishes, or first
 * opens HomeActivity with a "push" extra when the screen was opened from a push.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.FeatureSecondTag;
import com.obvivex.video.task.ChannelFeatureTask;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.VideoTypeName;
import com.obvivex.video.view.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * 专题（频道二级页面）
 * 
 */
public class ClassificationSpecialTopicActivity extends BaseTitleBarActivity {
	private RelativeLayout screeningLayout;
	private PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;
	private TextView titleView;
	private SpecialTopicPagerAdapter pagerAdapter;
	/**
	 * Holds the "videoPush" extra, which is null when the intent lacks it; the back-key check
	 * tests for null before comparing it with pushValue.
	 */
	String videoPush = "";
	String pushValue = "push";

	/**
	 * The adapter is built over this list, and loadFeatures clears and refills it on every call.
	 */
	private ArrayList<FeatureSecondTag> featureList = new ArrayList<FeatureSecondTag>();

	private String classificationName;

	/**
	 * Only starts loading; the single click listener, for the back layout, is set in init.
	 */
	private void bindClickListeners() {
		loadFeatures();
	}

	@Override
	public void init() {
		super.init();
		videoPush = getIntent().getStringExtra("videoPush");
		classificationName = getIntent().getStringExtra("ClassificationName");
		screeningLayout = (RelativeLayout) findViewById(R.id.allScreeningLayout);
		screeningLayout.setVisibility(View.GONE);
		backLayout = (RelativeLayout) findViewById(R.id.allBackBtn);
		titleView = (TextView) findViewById(R.id.AllTitleName);
		titleView.setText(classificationName);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		viewPager = (ViewPager) findViewById(R.id.pager);
		// ViewPager keeps this many pages alive on each side of the current one, so tab pages are
		// not rebuilt while swiping.
		viewPager.setOffscreenPageLimit(50);
		tabStrip.setTypeface(null, Typeface.NORMAL);
		backLayout.setOnClickListener(new SpecialTopicClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classification_specialtopic_layout);
		init();
		// Must follow init, because loadFeatures reads classificationName, viewPager and tabStrip,
		// which init sets.
		bindClickListeners();
	}

	final void loadFeatures() {
		if (ChannelData.channelFeatureHashMap.size() > 0) {
			featureList.clear();
			// The cache key is the trimmed result of VideoTypeName.getVideoType on the title
			// extra, and the map must hold an entry for that key.
			featureList.addAll(ChannelData.channelFeatureHashMap
					.get(VideoTypeName.getVideoType(classificationName).trim()).featureContents);
			pagerAdapter = new SpecialTopicPagerAdapter(
					ClassificationSpecialTopicActivity.this,
					getSupportFragmentManager(), featureList);
			viewPager.setAdapter(pagerAdapter);
			// Called after setAdapter so the strip builds its tabs from the adapter's pages.
			tabStrip.setViewPager(viewPager);

		} else {
			// Runs asynchronously on the shared executor with the "all" argument; the result is
			// handled by SpecialTopicBackCallback, not here.
			new ChannelFeatureTask(this, "all",
					new SpecialTopicBackCallback(this))
					.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The push branch runs only when AppManager does not report HomeActivity and videoPush
			// is exactly "push"; otherwise only the default handling below runs.
			if (AppManager.getAppManager().IsAppActivity(HomeActivity.class))
				finish();
			else if (videoPush != null && videoPush.equals(pushValue)) {
				Intent intent = new Intent(ClassificationSpecialTopicActivity.this, HomeActivity.class);
				intent.putExtra("videoPush", "push");
				startActivity(intent);
				finish();
			}
		}
		// Reached for every key, including back after finish, so the default Activity handling
		// always runs as well.
		return super.onKeyDown(keyCode, event);
	}
}
