/*
 * Pager adapter that creates one VideoClassificationFragment per tag in a list. Each fragment is
 * built from the tag's value and the activity's type, and the same value is used as the tab title.
 */
package com.obvivex.video.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obvivex.video.entities.FeatureSecondTag;
import com.obvivex.video.fragment.VideoClassificationFragment;

import java.util.ArrayList;

public class InformationPagerAdapter extends FragmentPagerAdapter {

	final ClassificationInformationActivity activity;
	private ArrayList<FeatureSecondTag> values;

	public InformationPagerAdapter(ClassificationInformationActivity activity,FragmentManager fm, ArrayList<FeatureSecondTag> values) {
		super(fm);
		this.activity = activity;
		// A null list becomes empty, so the pager shows zero pages instead of failing in getCount.
		if (values == null) {
			this.values = new ArrayList<FeatureSecondTag>();
		} else {
			this.values = values;
		}
	}

	@Override
	public int getCount() {
		return values.size();
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when no fragment for the position is already
		// attached, so a new instance is not built on every swipe.
		return VideoClassificationFragment.newInstance(values.get(position).value,activity.type);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return values.get(position).value;
	}
}
