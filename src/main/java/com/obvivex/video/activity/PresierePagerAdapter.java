/*
 * Pager adapter that makes one page per third-level tag. Each page is a MusicPresiereFragment
 * built from the tag's value, and that value is also the tab title.
 */
package com.obvivex.video.activity;

import android.support.v4.app.FragmentManager;

import com.obvivex.video.entities.FeatureThirdTag;
import com.obvivex.video.fragment.MusicPresiereFragment;

import java.util.ArrayList;

public class PresierePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	private ArrayList<FeatureThirdTag> items;
	final ClassificationPresiereActivity activity;
	public PresierePagerAdapter(ClassificationPresiereActivity classificationPresiereActivity,FragmentManager fm, ArrayList arrayList) {
		super(fm);
		this.activity = classificationPresiereActivity;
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
	public android.support.v4.app.Fragment getItem(int position) {
		// position must be a valid index into items; the pager asks for each page's fragment when
		// that page is first needed.
		return MusicPresiereFragment.newInstance(this.items.get(position).value);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return this.items.get(position).value;
	}
}
