/*
 * Shows local pictures, music and videos in a three-tab pager with a tab indicator and a back
 * button. onCreate inflates the layout, binds the back view, attaches its listener and then builds
 * the pager. Each tab reuses a fragment the fragment manager already holds for that page, or
 * creates a new one. Only the first tab's data is requested here. Later page changes go to
 * LocalMediaPageListener.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.fragment.LocalMediaFragment;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaActivity extends FragmentActivity {

	/**
	 * Parallel to tabTitles by index: entry 0 is the type passed to the first tab's fragment.
	 */
	static final String[] mediaTypes = new String[]{"picture","music","video"};
	
	List<LocalMediaFragment> fragments;//tab
	LocalMediaPagerAdapter pagerAdapter;//viewPager适配器
	ArrayList<String> tabTitles;
	private ProgressBar progressBar;
	
	private RelativeLayout backLayout;//返回
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_local_media);
		
		System.out.println("LocalMediaActivity----onCreate");
		bindViews();
		setupListeners();
		setupViewPager();
	}
	
	private void bindViews() {
		backLayout = (RelativeLayout) findViewById(R.id.localMediaBackLayout);
	}
	
	private void setupListeners(){
		backLayout.setOnClickListener(new LocalMediaBackListener(this));
	}

	private void setupViewPager() {
		tabTitles = new ArrayList<String>();
		tabTitles.add("相册");
		tabTitles.add("音乐");
		tabTitles.add("视频");
		
		fragments = new ArrayList<LocalMediaFragment>();
			if (fragments.size() <= 0) {
				for (int i = 0; i < tabTitles.size(); i++) {
					// Looks up a fragment under a tag of the form "android:switcher:<pager
					// id>:<index>", so fragments restored after recreation are reused rather than
					// duplicated.
					LocalMediaFragment f = (LocalMediaFragment) getSupportFragmentManager()
							.findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
					if (f == null) {
						f = new LocalMediaFragment();
					}
					fragments.add(f);
				}
			}
			
			pagerAdapter = new LocalMediaPagerAdapter(this, getSupportFragmentManager(), fragments);

			ViewPager pager = (ViewPager) findViewById(R.id.pager);
			pager.setAdapter(pagerAdapter);
			// With three tabs, a limit of 3 keeps every tab's fragment alive while swiping.
			pager.setOffscreenPageLimit(3);

			TabPageIndicator indi = (TabPageIndicator)findViewById(R.id.indicator);
			indi.setViewPager(pager);
			
			pagerAdapter.setFragments(fragments);
			indi.setCurrentItem(0);
			fragments.get(0).getLocalMediaData(this, mediaTypes[0]);
			
			// The listener goes on the indicator because setViewPager has made the indicator the
			// pager's page-change listener, and the indicator forwards events.
			indi.setOnPageChangeListener(new LocalMediaPageListener(this));
		
		
	}
	
}
