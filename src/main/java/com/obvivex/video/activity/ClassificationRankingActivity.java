/*
 * Shows the ranking-list screen as a tabbed pager whose pages come from RankingPagerAdapter. All
 * setup happens in init, where the filter area is hidden.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.view.PagerSlidingTabStrip;

/**
 * 榜单
 */
public class ClassificationRankingActivity extends BaseTitleBarActivity {

	private TextView titleView;
	private RelativeLayout screeningLayout;
	private PagerSlidingTabStrip tabStrip;
	private ViewPager pager;
	private RankingPagerAdapter pagerAdapter;
	/**
	 * Three ranking type codes, static and package-visible.
	 */
	static final String[] rankingTypes = {"N","W","P"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classification_ranking_list);
		init();
	}

	@Override
	public void init() {
		super.init();
		screeningLayout = (RelativeLayout)findViewById(R.id.allScreeningLayout);
		titleView = (TextView)findViewById(R.id.AllTitleName);
		// The title comes from a string resource rather than the intent.
		titleView.setText(R.string.ranking_list);
		screeningLayout.setVisibility(View.GONE);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		pager = (ViewPager) findViewById(R.id.pager);
		tabStrip.setTypeface( null, 0);
		// Up to 50 pages on each side stay alive while swiping.
		pager.setOffscreenPageLimit( 50 );
		this.pagerAdapter = new RankingPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter( this.pagerAdapter );
		// The strip is bound after the adapter, so its tabs reflect the adapter's pages.
		tabStrip.setViewPager(pager);
	}
}
