/*
 * Pager adapter over a fixed list of prebuilt page views that are never removed from the pager.
 * Each instantiation wraps the page at position 0, 1 or 2 in an image, music or video view object.
 * refershAdapter and notifyDateChanged then forward to those objects.
 */
package com.obvivex.video.more.local;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obvivex.video.dlna.local.view.MoreLocalImgView;
import com.obvivex.video.dlna.local.view.MoreLocalMscView;
import com.obvivex.video.dlna.local.view.MoreLocalVideoView;

import java.util.List;

public class LocalAdapter extends PagerAdapter {
	List<View> pages;

	Activity activity;

	MoreLocalImgView imgView;
	
	MoreLocalMscView mscView;
	
	MoreLocalVideoView videoView;
	
	public LocalAdapter(List<View> pages,Activity activity) {
		this.pages = pages;
		this.activity = activity;
	}

	// 页面保留在容器中，不做删除
	@Override
	public void destroyItem(View container, int position, Object object) {

	}

	@Override
	public int getCount() {
		return pages.size();
	}

	// 向tab选项卡内填充内容
	@Override
	public Object instantiateItem(View container, int position) {
		View layout = pages.get(position);
		// Each call builds a new wrapper for the position and replaces the previous one; only page
		// 0 gets a tag, its position as the text "0".
		switch (position) {
		case 0:
			imgView = new MoreLocalImgView(layout, activity);
			layout.setTag(""+position);
			break;
		case 1:
			
			mscView = new MoreLocalMscView(layout, activity);
			break;
		case 2:
			videoView = new MoreLocalVideoView(layout, activity);
			break;
		}
		// Only a page with no parent is added, so instantiating the same position again does not
		// add it twice.
		if (layout.getParent() == null) {
			((ViewPager) container).addView(layout, 0);
		}
		// Returning the page view itself lets isViewFromObject match by identity.
		return layout;

	}

	// 判断是否是某个view
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	// 刷新音乐或视频页的列表
	public void refershAdapter(int index) {
		// Relies on instantiateItem having already created mscView or videoView; any index other
		// than 1 or 2 does nothing.
		if(index == 1){
			mscView.refreshAdapter();
		}
		if (index == 2) {
			videoView.refreshAdapter();
		}
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public Parcelable saveState() {
		// Returns null, so the pager saves and restores no state.
		return null;
	}
	
	public void notifyDateChanged() {
		if (null != imgView) {
			imgView.notifyDateChanged();
		}
	}
	 
}
