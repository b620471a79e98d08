/*
 * Supplies one fragment per feature tag to the ViewPager: each page is a
 * ClassificationMovieFragment2 built from the tag's value and the helper's video type, and the tab
 * title is that same value.
 */
package com.obvivex.video.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.obvivex.video.entities.FeatureSecondTag;
import com.obvivex.video.fragment.ClassificationMovieFragment2;

import java.util.ArrayList;

public class ClassificationPagerAdapter extends FragmentPagerAdapter {

	final ClassificationMovieHelper helper;
	private ArrayList<FeatureSecondTag> features;
	
	public ClassificationPagerAdapter(ClassificationMovieHelper helper, FragmentManager fm, ArrayList lists) {
		super(fm);
		this.helper = helper;
		// A null list becomes an empty one, so getCount returns 0 instead of failing.
		if(lists == null){
			features = new ArrayList<>();
		} else {
			features = lists;
		}
	}

	@Override
	public int getCount() {
		return features.size();
	}

	@Override
	public Fragment getItem(int position) {
		Log.d("abc", "MyPagerAdapter----"+position);
		return ClassificationMovieFragment2.newInstance(features.get(position).value,helper.videoType);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return features.get(position).value;
	}

}
