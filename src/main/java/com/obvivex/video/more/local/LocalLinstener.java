/*
 * Click listener for one tab that switches a ViewPager to that tab's page and shows only the
 * matching indicator out of three. Index 1 also calls refershAdapter(1) on the LocalAdapter. An
 * index outside 0 to 2 changes the page but leaves all three indicators as they were.
 */
package com.obvivex.video.more.local;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

public class LocalLinstener implements View.OnClickListener{
	private int index;
	private ViewPager viewPager;
	private ImageView firstTab,secondTab,thirdTab;
	private LocalAdapter pagerAdapter;
	
	public LocalLinstener(ViewPager viewPager,int index,ImageView firstTab,ImageView secondTab,ImageView thirdTab,LocalAdapter pagerAdapter){
		this.viewPager=viewPager;
		this.index=index;
		this.thirdTab=thirdTab;
		this.secondTab=secondTab;
		this.firstTab=firstTab;
		this.pagerAdapter=pagerAdapter;
	}

	@Override
	public void onClick(View v) {
		viewPager.setCurrentItem(index);
		switch(index){
		case 0:
			thirdTab.setVisibility(View.INVISIBLE);
			secondTab.setVisibility(View.INVISIBLE);
			firstTab.setVisibility(View.VISIBLE);
			break;
			
		case 1:
			thirdTab.setVisibility(View.INVISIBLE);
			secondTab.setVisibility(View.VISIBLE);
			firstTab.setVisibility(View.INVISIBLE);
			pagerAdapter.refershAdapter(1);
			break;
		case 2:
			thirdTab.setVisibility(View.VISIBLE);
			secondTab.setVisibility(View.INVISIBLE);
			firstTab.setVisibility(View.INVISIBLE);
			break;
		}
	}

}
