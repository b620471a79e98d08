package com.obvivex.video.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The main menu's category gallery, endless: position % the category count is the category. Each
 * item is a LinearLayout holding the category's icon and its focus mark (the menu swaps both when a
 * category is selected); the current category shows its selected icon.
 */
class CategoryGalleryAdapter extends BaseAdapter {
	final MenuActivity activity;
	final Integer[] unselectedIconIds;
	final Integer[] selectedIconIds;

	CategoryGalleryAdapter(MenuActivity activity, Integer[] unselectedIconIds, Integer[] selectedIconIds) {
		this.activity = activity;
		this.unselectedIconIds = unselectedIconIds;
		this.selectedIconIds = selectedIconIds;
	}

	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return position % unselectedIconIds.length;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int index = position % unselectedIconIds.length;
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		ImageView icon = new ImageView(activity);
		ImageView focus = new ImageView(activity);
		focus.setImageResource(selectedIconIds[index]);
		boolean selected = index == activity.currentCategory;
		icon.setImageResource(selected ? selectedIconIds[index] : unselectedIconIds[index]);
		focus.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
		layout.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		layout.addView(focus, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4));
		return layout;
	}
}
