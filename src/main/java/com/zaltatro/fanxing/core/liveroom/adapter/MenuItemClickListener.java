/*
 * Turns a tap on a menu grid cell into input events.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zaltatro.fanxing.core.liveroom.entity.MenuEntry;

/**
 * Item的点击事件
 */
final class MenuItemClickListener implements AdapterView.OnItemClickListener {

	private MenuPagerAdapter pager;

	MenuItemClickListener(MenuPagerAdapter pager) {
		this.pager = pager;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		GridView gridview = (GridView) parent;
		// The entry is read back from the tapped grid's own adapter, so the position counts within
		// that page.
		MenuEntry menuItem = (MenuEntry) gridview.getAdapter().getItem(position);
		if (menuItem != null) {
			// The static helper sends the entry's action first and then a generic item-click
			// event.
			MenuPagerAdapter.postInputFragEvent(menuItem.actionId);
		}
	}
}
