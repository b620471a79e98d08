package com.obvivex.video.fragment;

import android.support.v4.view.ViewPager;

class EpgPageChangeListener
 implements ViewPager.OnPageChangeListener
{
 EpgPageChangeListener( LiveRecFragment liveRecFragment)
 {
	 fragment=liveRecFragment;
 }
final LiveRecFragment fragment;
@Override
public void onPageScrollStateChanged(int state) {
}

@Override
public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
}

@Override
public void onPageSelected(int position) {
   // Wraps when there are fewer categories than pages: with 3 entries, page 4 gets index 1. With
   // an empty epgData the page is left as it is.
   if (fragment.epgData.size() > 0)
     fragment.pages.get(position).setFragmentData(fragment.epgData.get(position%fragment.epgData.size()));
}
}
