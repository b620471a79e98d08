/*
 * Shows one page of menu entries as grid cells with an icon and a title, reusing views cached in a
 * MenuHolder tag.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.liveroom.entity.MenuEntry;

import java.util.ArrayList;

/**
 * Menu菜单的adapter
 */
public final class MenuAdapter extends BaseListAdapter<MenuEntry> {

	private LayoutInflater inflater = null;

	private int itemHeight = 0;

	public MenuAdapter(Context context, ArrayList<MenuEntry> menuItems) {
		super(menuItems);
		inflater = LayoutInflater.from(context);
		// The 100dp cell height is converted to pixels once here, so every cell built later gets
		// the same pixel height.
		itemHeight = AppUtils.dpToPx(context, 100f);
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuHolder holder;

		if (convertView == null) {
			holder = new MenuHolder();
			convertView = inflater.inflate(R.layout.fanxing_liveroom_menu_item,
					null);
			// Setting the params only on inflation is enough because recycled cells keep them;
			// width fills the column and height is the fixed itemHeight.
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, itemHeight));
			holder.icon = (ImageView) convertView
					.findViewById(R.id.menu_icon_image);
			holder.title = (TextView) convertView
					.findViewById(R.id.menu_title_text);
			convertView.setTag(holder);
		} else {
			holder = (MenuHolder) convertView.getTag();
		}

		MenuEntry menuItem = getItem(position);
		holder.icon.setImageResource(menuItem.iconResId);
		holder.title.setText(menuItem.title);

		return convertView;
	}

}
