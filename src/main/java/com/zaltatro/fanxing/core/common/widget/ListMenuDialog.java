package com.zaltatro.fanxing.core.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

/**
 * 以列表显示一个Menu的对话框，点击条目后关闭并回调
 */
public class ListMenuDialog extends Dialog {

	/**
	 * 条目点击回调
	 */
	public interface MenuItemClickListener {
		void onMenuItemClick(ListMenuDialog dialog, MenuItem item);
	}

	Menu mMenu;
	private MenuItemClickListener mListener;

	public ListMenuDialog(Context context, Menu menu, MenuItemClickListener listener) {
		super(context);
		mMenu = menu;
		mListener = listener;
		ListView listView = new ListView(context);
		listView.setAdapter(new MenuAdapter(this, (byte) 0));
		listView.setOnItemClickListener(new ListItemClickListener(this));
		setContentView(listView);
		setCanceledOnTouchOutside(true);
	}

	final void onListItemClick(ListView listView, View view, int position, long id) {
		dismiss();
		if (mListener != null && mMenu != null) {
			mListener.onMenuItemClick(this, mMenu.getItem(position));
		}
	}
}
