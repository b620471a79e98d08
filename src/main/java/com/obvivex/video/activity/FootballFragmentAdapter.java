/*
 * Pager adapter for the football screen that serves SportsListFragment pages from a list it holds.
 * Callers can replace a single page or the whole list. Each replacement removes the old fragments
 * from the FragmentManager and runs that transaction at once. getItemPosition reports every page
 * as gone, so the ViewPager rebuilds its pages after each notifyDataSetChanged. Tab titles come
 * from the activity's secondaryContents, with the index wrapped.
 */
package com.obvivex.video.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.obvivex.video.fragment.SportsListFragment;

import java.util.List;

public class FootballFragmentAdapter extends FragmentPagerAdapter {

	final ClassificationFootballActivity activity;
	/**
	 * This is null after the two-argument constructor; getCount and getItem need it set first,
	 * through the three-argument constructor or setFragments.
	 */
	List<SportsListFragment> fragments;
	private FragmentManager fragmentManager;

	public FootballFragmentAdapter(ClassificationFootballActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
		this.fragmentManager = fm;
	}

	public FootballFragmentAdapter(ClassificationFootballActivity activity, FragmentManager fm,
			List<SportsListFragment> fragments) {
		this(activity, fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	public synchronized List<SportsListFragment> getFragments() {
		return fragments;
	}

	@Override
	public SportsListFragment getItem(int position) {
		return getFragments().get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged,
		// which is what lets swapped-in fragments appear.
		return PagerAdapter.POSITION_NONE;
	}

	@Override
	public String getPageTitle(int pos) {
		// The modulo wraps the index: with 5 entries, page 7 uses entry 2.
		return activity.secondaryContents.get(pos % activity.secondaryContents.size()).name_zh;
	}

	/**
	 * Removes the fragment at pos from the manager and puts f in its place. pos must be a valid
	 * index.
	 */
	public synchronized void setFragment(int pos, SportsListFragment f) {
		if (fragments.get(pos) != null) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.remove(fragments.get(pos));
			transaction.commit();
			// Runs the removal now, so the old fragment has left the manager before the pager asks
			// again. FragmentPagerAdapter otherwise reuses an attached fragment it finds by tag
			// instead of calling getItem.
			fragmentManager.executePendingTransactions();
		}
		fragments.set(pos, f);
		notifyDataSetChanged();
	}

	public synchronized void setFragments(List<SportsListFragment> fragments) {
		if (this.fragments != null) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// Every old fragment is removed in one transaction, which is then run at once.
			for (Fragment f : this.fragments) {
				transaction.remove(f);
			}

			transaction.commit();
			fragmentManager.executePendingTransactions();
		}
		this.fragments = fragments;
		notifyDataSetChanged();
	}

}
