/*
 * Fragment pager adapter backed by a replaceable list of LocalMediaFragment, with page titles
 * taken from activity.tabTitles. getItemPosition returns -2, which is PagerAdapter.POSITION_NONE.
 * That makes the ViewPager drop and re-request every page after notifyDataSetChanged, so
 * setFragment and setFragments show up on screen. Both replace methods remove the old fragments
 * from the FragmentManager and run the pending transactions right away before swapping the list.
 */
package com.obvivex.video.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;

import com.obvivex.video.fragment.LocalMediaFragment;

import java.util.List;

public class LocalMediaPagerAdapter extends FragmentPagerAdapter{

	final LocalMediaActivity activity;
    
	private FragmentManager fragmentManager;

	List<LocalMediaFragment> fragments;

	public LocalMediaPagerAdapter(final LocalMediaActivity act, FragmentManager fm) {
		super(fm);
		this.activity= act;
		this.fragmentManager = fm;
	}

	public LocalMediaPagerAdapter(final LocalMediaActivity act, FragmentManager fm,
			List<LocalMediaFragment> fragmentList) {

		this(act,fm);
		this.fragments = fragmentList;
	}

	@Override
	public int getCount() {

		// The two-argument constructor leaves fragments null, so that form needs setFragments
		// before the pager asks for a count.
		return this.fragments.size();
	}

	public synchronized List<LocalMediaFragment> getFragments() {
		return fragments;
	}

	@Override
	public LocalMediaFragment getItem(int pos) {

		return this.fragments.get(pos);
	}

	@Override
	public int getItemPosition(Object object) {
		return -2;
	}

	@Override
	public String getPageTitle(int position) {
		// The modulo makes titles wrap when there are more pages than titles.
		return activity.tabTitles.get(position % activity.tabTitles.size());
	}

	/**
	 * 替换指定位置的fragment
	 * 
	 * @param pos
	 * @param fragment
	 */
	public synchronized void setFragment(int pos, LocalMediaFragment fragment) {

		// pos must be within the list's size; an empty slot at pos means nothing is removed.
		if (fragments.get(pos) != null) {
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.remove(fragments.get(pos));
			ft.commit();
			// Running the removal now takes the old fragment out of the manager before the new one
			// is set and the pager refreshes.
			fragmentManager.executePendingTransactions();

		}

		fragments.set(pos, fragment);

		notifyDataSetChanged();
	}

	/* 移除旧的fragment并替换整个列表 */
	public synchronized void setFragments(List<LocalMediaFragment> newFragments) {

		if (this.fragments != null) {
			FragmentTransaction ft = fragmentManager.beginTransaction();
			for (Fragment f : this.fragments) {
				ft.remove(f);
			}
			ft.commit();
			fragmentManager.executePendingTransactions();
		}

		this.fragments = newFragments;

		notifyDataSetChanged();
	}

}
