/*
 * Pager adapter that makes one page per second-level tag. Each page is a
 * ClassificationTopicFragment built from the tag's value, and that value is also the tab title.
 */
package com.obvivex.video.activity;

import android.support.v4.app.FragmentManager;

import com.obvivex.video.entities.FeatureSecondTag;
import com.obvivex.video.fragment.ClassificationTopicFragment;

import java.util.ArrayList;

public class SpecialTopicPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	private ArrayList<FeatureSecondTag> items;
	final ClassificationSpecialTopicActivity activity;
	public SpecialTopicPagerAdapter(ClassificationSpecialTopicActivity classificationSpecialTopicActivity,FragmentManager fm, ArrayList arrayList) {
		super(fm);
		this.activity = classificationSpecialTopicActivity;
		// A null list becomes an empty one, so getCount returns 0; a non-null list is kept by
		// reference.
		if (arrayList == null)
			this.items = new ArrayList();
		else
			this.items = arrayList;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public android.support.v4.app.Fragment getItem(int index) {
		// index must be a valid position in items.
		return ClassificationTopicFragment.newInstance(this.items.get(index).value);
	}

	@Override
	public CharSequence getPageTitle(int index) {
		return this.items.get(index).value;
	}

}
