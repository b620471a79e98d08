/*
 * Pages through a list of EpgPagerFragment instances and titles each page from a fixed five-entry
 * array. setFragments first removes every old fragment from the FragmentManager, then swaps the
 * list and notifies the pager. Because getItemPosition always answers POSITION_NONE, the pager
 * then drops and rebuilds all of its pages.
 */
package com.obvivex.video.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;

import com.obvivex.video.fragment.EpgPagerFragment;

import java.util.List;

/**
 * 按分类显示页面的adapter
 *
 */
public class CategoryPagerAdapter extends FragmentPagerAdapter {
	List<EpgPagerFragment> fragments;
	FragmentManager fragmentManager;
	/**
	 * Titles wrap by position modulo five, so page 5 gets the first title again.
	 */
	String[] titles = { "综艺", "动漫", "电视剧", "电影", "记录" };

	public CategoryPagerAdapter(FragmentManager fm,
			List<EpgPagerFragment> fragments) {
		super(fm);
		this.fragmentManager = fm;
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	public synchronized List<EpgPagerFragment> getFragments() {
		return fragments;
	}

	@Override
	public EpgPagerFragment getItem(int position) {
		return getFragments().get(position);
	}

	@Override
	public CharSequence getPageTitle(int pos) {
		return titles[pos % titles.length];
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	public synchronized void setFragments(List<EpgPagerFragment> fragments) {
		if (this.fragments != null) {
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			for (Fragment f : this.fragments) {
				fragmentTransaction.remove(f);
			}
			fragmentTransaction.commit();
			// Runs the removal at once, so the old fragments are gone before notifyDataSetChanged
			// asks for new items.
			fragmentManager.executePendingTransactions();
		}
		this.fragments = fragments;
		notifyDataSetChanged();
	}

}
