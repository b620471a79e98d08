/*
 * Pager adapter for the recommendation screen that serves RecommendFragment pages from a list and
 * lets callers swap one page or the whole list. Swaps first remove the old fragments from the
 * FragmentManager and run that transaction immediately, then notify the pager. Because
 * getItemPosition always answers POSITION_NONE, the ViewPager recreates its pages after each
 * change. Tab titles come from activity.titles, with the index wrapped.
 */
package com.obvivex.video.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.obvivex.video.fragment.RecommendFragment;

import java.util.List;

public class RecFragmentAdapter extends FragmentPagerAdapter {
	
	final ClassficationRecForUActivity activity;
	/**
	 * This is null after the two-argument constructor, and getCount and getItem dereference it, so
	 * it must be supplied before the pager uses the adapter.
	 */
	List<RecommendFragment> fragments;
	private FragmentManager fragmentManager;
	
	public RecFragmentAdapter(ClassficationRecForUActivity activity,FragmentManager fm) {
		super(fm);
		this.activity = activity;
		this.fragmentManager = fm;
	}
	
	public RecFragmentAdapter(ClassficationRecForUActivity activity,FragmentManager fm,List<RecommendFragment> fragments){
		this(activity,fm);
		this.fragments = fragments;
	}


	@Override
	public int getCount() {
		return fragments.size();
	}
	
	public synchronized List<RecommendFragment> getFragments() {
		return fragments;
	}


	@Override
	public RecommendFragment getItem(int position) {
		// This reads the list directly rather than through the synchronized getFragments.
		return fragments.get(position);
	}


	@Override
	public int getItemPosition(Object object) {
		// Every page counts as removed on notifyDataSetChanged, which forces the pager to pick up
		// replaced fragments.
		return PagerAdapter.POSITION_NONE;
	}

	@Override
	public String getPageTitle(int pos) {
		// The index wraps: with 3 titles, page 4 is titled with titles[1].
		return activity.titles.get(pos%activity.titles.size());
	}
	
	
	/**
	 * Removes the fragment at pos from the FragmentManager, then puts f in its place in the list.
	 * pos must be in range.
	 */
	public synchronized void setFragment(int pos,RecommendFragment f){
		if(fragments.get(pos)!=null){
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.remove(fragments.get(pos));
			transaction.commit();
			// Executing now makes sure FragmentPagerAdapter cannot find and reuse the old attached
			// fragment by its tag when the page is rebuilt.
			fragmentManager.executePendingTransactions();
		}
		fragments.set(pos, f);
		notifyDataSetChanged();
	}
	
	public synchronized void setFragments(List<RecommendFragment> fragments) {
		if (this.fragments != null) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// All old fragments go in a single transaction.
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
