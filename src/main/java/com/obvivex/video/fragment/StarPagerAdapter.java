/*
 * Supplies the VideoStarFragment pages of the star pager. setData copies a new list into the held
 * list, while setFragments first removes the old fragments from the FragmentManager and then swaps
 * in the given list. Both end with notifyDataSetChanged, and because getItemPosition returns
 * POSITION_NONE the pager treats every existing page as gone and rebuilds them all.
 */
package com.obvivex.video.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class StarPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    final StarShowFragment starFragment;
    List<VideoStarFragment> fragments;
    private FragmentManager fragmentManager;

    public StarPagerAdapter(StarShowFragment starFragment, FragmentManager fm) {
	super(fm);

	this.starFragment = starFragment;

	fragmentManager = fm;
	fragments = new ArrayList<VideoStarFragment>();
    }

    @Override
    public int getCount() {
	return getFragments().size();
    }

    public synchronized List<VideoStarFragment> getFragments() {
	return fragments;
    }

    @Override
    public Fragment getItem(int arg0) {
	return getFragments().get(arg0);
    }

    @Override
    public int getItemPosition(Object object) {
	return POSITION_NONE;
    }

    public void setData(ArrayList<VideoStarFragment> startInfo) {
	fragments.clear();
	// A null list just leaves the pager empty.
	if (startInfo != null)
	    fragments.addAll(startInfo);
	notifyDataSetChanged();
    }

    public synchronized void setFragments(List<VideoStarFragment> fragments) {

	// Remove the previous fragment's instances so that they get destroyed
	if (this.fragments != null) {
	    FragmentTransaction trans = fragmentManager.beginTransaction();
	    for (Fragment f : this.fragments) {
		trans.remove(f);
	    }
	    trans.commit();
	    // Runs the removals at once so the old fragments are gone before the new list is shown.
	    fragmentManager.executePendingTransactions();
	}

	this.fragments = fragments;
	notifyDataSetChanged();
    }
}
