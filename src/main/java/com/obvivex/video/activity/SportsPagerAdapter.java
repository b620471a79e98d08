/*
 * Pager adapter backed by a caller-supplied list of SportsListFragments, with tab titles taken
 * from the activity's videoList. Besides serving pages, it can swap one fragment or the whole
 * list. The old fragments are removed through the FragmentManager, and the pending transaction is
 * run at once before the pager is notified. Because getItemPosition returns POSITION_NONE, every
 * notify makes the pager rebuild its pages, so swapped fragments show up.
 */
package com.obvivex.video.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;

import com.obvivex.video.fragment.SportsListFragment;

import java.util.List;

public class SportsPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	private FragmentManager fragmentManager;
	/**
	 * Set only by the three-argument constructor or setFragments; getCount needs it to be
	 * non-null.
	 */
	List<SportsListFragment> fragments;
	final ClassificationSportsActivity activity;

	public SportsPagerAdapter(ClassificationSportsActivity classificationSportsActivity, FragmentManager fm) {
		super(fm);
		activity = classificationSportsActivity;
		this.fragmentManager = fm;
	}

	public SportsPagerAdapter(ClassificationSportsActivity classificationSportsActivity, FragmentManager fm, List fragments) {
		this(classificationSportsActivity, fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return this.fragments.size();
	}

	/**
	 * Synchronized on the same monitor as the setters, so a read through this method cannot
	 * interleave with a swap made by them.
	 */
	public synchronized List<SportsListFragment> getFragments() {
		return fragments;
	}

	@Override
	public SportsListFragment getItem(int position) {
		return this.getFragments().get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE marks every existing page as gone, so after notifyDataSetChanged the pager
		// asks for each page again.
		return PagerAdapter.POSITION_NONE;
	}

	@Override
	public String getPageTitle(int postion) {
		// The modulo keeps the index inside videoList; with 5 names, position 7 gives the name at
		// index 2.
		return activity.videoList.get(postion % activity.videoList.size()).name_zh;
	}

	public synchronized void setFragment(int pos, SportsListFragment fragment) {
		// The old fragment is removed, and the removal applied at once, before its slot is
		// replaced; pos must be a valid index.
		if (this.fragments.get(pos) != null) {
			FragmentTransaction transaction = this.fragmentManager.beginTransaction();
			transaction.remove(this.fragments.get(pos));
			transaction.commit();
			this.fragmentManager.executePendingTransactions();
		}
		this.fragments.set(pos, fragment);
		notifyDataSetChanged();
	}

	public synchronized void setFragments(List<SportsListFragment> fragments) {
		// Skipped when no list was held yet; otherwise every old fragment is removed in one
		// transaction before the new list is stored.
		if (this.fragments != null) {
			FragmentTransaction transaction = this.fragmentManager.beginTransaction();
			for (android.support.v4.app.Fragment f : this.fragments) {
				transaction.remove(f);
			}
			transaction.commit();
			this.fragmentManager.executePendingTransactions();
		}
		this.fragments = fragments;
		notifyDataSetChanged();
	}

}
