/*
 * Supplies one ClassificationMovieFragment page per title string and uses the same string as that
 * page's tab title.
 */
package com.obvivex.video.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obvivex.video.fragment.ClassificationMovieFragment;

import java.util.ArrayList;

public class PrivateCustomPagerAdapter extends FragmentPagerAdapter
{
    final PrivateCustomActivity activity;
    private ArrayList<String> titles;

    /**
     * A null list becomes an empty one, which gives zero pages. Otherwise the given list is kept
     * by reference, so the page count follows later changes to it.
     */
    public PrivateCustomPagerAdapter(PrivateCustomActivity activity, FragmentManager fm, ArrayList list)
    {
        super(fm);
        this.activity = activity;
        if (list == null)
        {
            titles = new ArrayList();
        }
        else
        {
            titles = list;
        }
    }

    public int getCount()
    {
        return titles.size();
    }

    public Fragment getItem(int position)
    {
        return ClassificationMovieFragment.newInstance(titles.get(position));
    }

    public CharSequence getPageTitle(int position)
    {
        return (CharSequence) titles.get(position);
    }
}
