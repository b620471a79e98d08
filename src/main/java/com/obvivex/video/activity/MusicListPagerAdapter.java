/*
 * Pager adapter that makes one page per third-level tag. Each page is an MvListFragment built from
 * the tag's value, and the same value is used as the tab title.
 */
package com.obvivex.video.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.obvivex.video.entities.FeatureThirdTag;
import com.obvivex.video.fragment.MvListFragment;

import java.util.ArrayList;

public class MusicListPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	private ArrayList<FeatureThirdTag> items;
	final ClassificationMusicListActivity activity;

	public MusicListPagerAdapter(ClassificationMusicListActivity classificationMusicListActivity, FragmentManager fm, ArrayList arrayList) {
		super(fm);
		this.activity = classificationMusicListActivity;
		// A null list becomes an empty one, so getCount returns 0 instead of throwing. A non-null
		// list is kept by reference.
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
	public Fragment getItem(int position) {
		// The pager calls this when a page's fragment is first needed; position must be a valid
		// index into items.
		return MvListFragment.newInstance(this.items.get(position).value);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return this.items.get(position).value;
	}
}
