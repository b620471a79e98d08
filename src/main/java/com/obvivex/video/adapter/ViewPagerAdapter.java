/*
 * Pages through a fixed list of guide views. When a page is instantiated, its view is handed to a
 * helper chosen by position and then attached if it has no parent yet. The page object is the view
 * itself, so isViewFromObject compares identity and destroyItem removes the view at that position.
 */
package com.obvivex.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.video.view.GenreSelector;
import com.obvivex.video.view.GuideFirstImage;
import com.obvivex.video.view.GuideHelpView;
import com.obvivex.video.view.GuideSecondImage;
import com.obvivex.video.view.GuideThirdImage;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

	/**
	 * A pageType equal to this value makes the fourth page a GuideHelpView, and any other value
	 * gives a GenreSelector.
	 */
	private int defaultPageType = 1;

	private List<View> views;

	private Activity activity;

	private Context context;

	private int width;

	private int height;

	private int pageType;

	public ViewPagerAdapter(Activity activity, Context context, List<View> views, int width, int height, int pageType) {
		this.activity = activity;
		this.context = context;
		this.views = views;
		this.width = width;
		this.height = height;
		this.pageType = pageType;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		// Only positions 0 to 3 get a helper, and a new helper is built each time a page is
		// instantiated.
		switch (position) {
		case 0:
			new GuideFirstImage(context, view, width, height);
			break;
		case 1:
			new GuideSecondImage(context, view, width, height);
			break;
		case 2:
			new GuideThirdImage(context, view, width, height);
			break;
		case 3:
			if (pageType == defaultPageType) {
				new GuideHelpView(activity, context, view, width, height);
			} else {
				new GenreSelector(activity, context, view, width, height);
			}
			break;
		}
		// An Android view can have only one parent, so a view that is already attached is not
		// added again.
		if (view.getParent() == null) {
			container.addView(view, 0);
		}
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == (object);
	}

}
