/*
 * Builds the live-room menu and splits it into ViewPager pages of eight grid cells each. The
 * constructor reads an optional properties config and fills the shared menu list with fixed
 * entries plus optional shortcut and share entries. It then inflates every page's GridView up
 * front, each with its own MenuAdapter and click listener. Afterwards the pager only adds and
 * removes these prebuilt views, while taps are posted on the default EventBus as InputFragEvent
 * objects.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.utils.FileUtils;
import com.zaltatro.fanxing.core.liveroom.entity.InputFragEvent;
import com.zaltatro.fanxing.core.liveroom.entity.MenuEntry;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Properties;

/**
 * MenuPager
 */
public final class MenuPagerAdapter extends PagerAdapter {

	/** pager view的列表 */
	private ArrayList<View> pageViews;

	/**
	 * Static, so all instances share one list and each new adapter replaces it; getCount reads
	 * this shared list.
	 */
	private static ArrayList<MenuEntry> menuItems = null;

	private LayoutInflater inflater = null;

	public MenuPagerAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		Properties config = null;
		// Any failure while resolving or loading the config leaves config null, and the optional
		// entries below are then added.
		try {
			int configResId = AppUtils.getMetaDataInt(context, "FANXING_CONFIG");
			config = FileUtils.loadProperties(context, configResId);
		} catch (Exception e) {
			// 读取失败时使用默认配置
		}

		menuItems = new ArrayList<MenuEntry>();
		menuItems.add(new MenuEntry(InputFragEvent.CMD_MENU_BROADCAST,
				R.drawable.fanxing_liveroom_menu_broadcast_selector, context
						.getString(R.string.fanxing_liveroom_menu_broadcast)));
		menuItems.add(new MenuEntry(InputFragEvent.CMD_MENU_FLYSCREEN,
				R.drawable.fanxing_liveroom_menu_flyscreen_selector, context
						.getString(R.string.fanxing_liveroom_menu_flyscreen)));
		menuItems.add(new MenuEntry(InputFragEvent.CMD_MENU_RECHARGE,
				R.drawable.fanxing_liveroom_menu_recharge_selector, context
						.getString(R.string.fanxing_liveroom_menu_recharge)));
		// A missing key defaults to "true". Boolean.parseBoolean accepts "true" in any letter case
		// and treats every other value, including an empty one, as false.
		String shortcutConfig = config != null ? config.getProperty(
				"LIVEROOM_SHORTCUT", "true") : "true";
		if (Boolean.parseBoolean(shortcutConfig) || config == null) {
			menuItems.add(new MenuEntry(InputFragEvent.CMD_MENU_SHORTCUT,
					R.drawable.fanxing_liveroom_menu_shortcut_selector, context
							.getString(R.string.fanxing_liveroom_menu_shortcut)));
		}
		menuItems.add(new MenuEntry(InputFragEvent.CMD_MENU_GIFT_DYNAMIC,
				R.drawable.fanxing_liveroom_menu_dynamic_selector, context
						.getString(R.string.fanxing_liveroom_menu_room_dynamic)));
		menuItems.add(new MenuEntry(InputFragEvent.CMD_MENU_WEEK_DYNAMIC,
				R.drawable.fanxing_liveroom_menu_week_dynamic_selector, context
						.getString(R.string.fanxing_liveroom_menu_week_top)));
		String shareConfig = config != null ? config.getProperty(
				"LIVEROOM_SHARE", "true") : "true";
		if (Boolean.parseBoolean(shareConfig) || config == null) {
			menuItems.add(new MenuEntry(InputFragEvent.CMD_MENU_SHARE,
					R.drawable.fanxing_liveroom_menu_share_selector, context
							.getString(R.string.fanxing_liveroom_menu_share)));
		}

		// getCount must run only after the list is filled, since it derives the page count from
		// the list size.
		int numOfPage = getCount();
		pageViews = new ArrayList<View>();
		for (int i = 0; i < numOfPage; i++) {
			View wrapper = inflater.inflate(R.layout.fanxing_liveroom_menu_gridview, null);
			GridView menuGrid = (GridView) wrapper.findViewById(R.id.liveroom_menu_gridview);
			ArrayList<MenuEntry> pageMenu = new ArrayList<MenuEntry>();
			// Page i takes entries i*8 up to i*8+7 and stops early at the end of the list; e.g.
			// with seven entries, page 0 gets indices 0 to 6.
			for (int j = i * 8; j < i * 8 + 8; j++) {
				if (j < menuItems.size()) {
					pageMenu.add(menuItems.get(j));
				} else {
					break;
				}
			}
			menuGrid.setAdapter(new MenuAdapter(context, pageMenu));
			menuGrid.setOnItemClickListener(new MenuItemClickListener(this));
			pageViews.add(wrapper);
		}
	}

	protected static void postInputFragEvent(int action) {
		EventBus.getDefault().post(new InputFragEvent(action, null));
		// The specific action is posted before the general item-click event, so subscribers
		// receive them in that order.
		EventBus.getDefault().post(new InputFragEvent(InputFragEvent.CMD_MENU_ITEM_CLICK, null));
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pageViews.get(position));
	}

	@Override
	public int getCount() {
		// Before any adapter has built the list there are no pages.
		if (menuItems == null)
			return 0;

		int size = menuItems.size();
		// With the five to seven entries built here, size / 28 is 0 and size % 8 is nonzero, so
		// one page is reported.
		int count = size / 28;
		if (size % 8 != 0)
			count++;
		return count;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The page view was inflated in the constructor, so instantiating only attaches it and
		// returns it as the page key.
		View pageView = pageViews.get(position);
		container.addView(pageView);
		return pageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the key, so an identity comparison is enough.
		return view == object;
	}
}
