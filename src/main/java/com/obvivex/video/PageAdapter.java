package com.obvivex.video;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Welcome pager's pages; each page carries its index as tag for the click listener.
 */
class PageAdapter extends PagerAdapter {

	private final List<View> pages;

	private final View.OnClickListener clickListener;

	PageAdapter(Context context, List<View> pages, View.OnClickListener clickListener) {
		this.pages = pages;
		this.clickListener = clickListener;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = pages.get(position);
		page.setTag(Integer.valueOf(position));
		page.setOnClickListener(clickListener);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
