/*
 * Binds backpack entries to the same cell layout used for gifts, showing each item's name, owned
 * count, image and a selection highlight. Views are looked up once per inflated cell and cached in
 * a GiftWarehouseHolder tag, then refilled on every call. The selected entry is stored through
 * setSelectedItem and compared by itemId while binding.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.protocol.room.entity.GiftWarehouseEntity;

/**
 * 送礼界面中背包部分的adapter
 */
public final class GiftWarehouseAdapter extends
		BaseListAdapter<GiftWarehouseEntity> {
	private Context context;

	private ImageDispatcher imageLoader;

	/** 当前选中的礼物 */
	private GiftWarehouseEntity selectedItem;

	public GiftWarehouseAdapter(Context context, ImageDispatcher imageLoader) {
		this.context = context;
		this.imageLoader = imageLoader;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GiftWarehouseHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fanxing_liveroom_gift_item, null);
			holder = new GiftWarehouseHolder();
			holder.view = convertView
					.findViewById(R.id.gift_item_layout);
			holder.image = (ImageView) convertView
					.findViewById(R.id.gift_item_image);
			holder.imageSelected = (ImageView) convertView
					.findViewById(R.id.gift_item_image_selected);
			holder.text = (TextView) convertView
					.findViewById(R.id.gift_item_text);
			holder.price = (TextView) convertView
					.findViewById(R.id.gift_item_price);
			convertView.findViewById(R.id.gift_week_star_img);
			convertView.findViewById(R.id.divider_horizental_image);
			holder.divider = convertView
					.findViewById(R.id.divider_vertical_image);
			convertView.setTag(holder);
		} else {
			holder = (GiftWarehouseHolder) convertView.getTag();
		}

		// Every third position (2, 5, 8 and so on) hides the vertical divider; e.g. position 5
		// gives 5 % 3 = 2.
		if (position % 3 == 2) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}

		if (position == this.getCount() - 1 && this.getCount() % 3 != 0) {
			holder.divider.setVisibility(View.VISIBLE);
		}

		GiftWarehouseEntity info = getItem(position);

		// Name and image come from the nested itemInfo, so each entry must carry a non-null
		// itemInfo.
		holder.text.setText(info.itemInfo.name);
		// The price label of the shared layout is reused to show the owned count num behind a
		// fixed prefix.
		holder.price.setText("数量:" + info.num);
		// The loader is called without a null check, so this adapter needs a non-null
		// ImageDispatcher.
		imageLoader.displayWithPlaceholder(holder.image, info.itemInfo.imageTrans, 0);

		// Selection matches on itemId, so an entry object rebuilt with the same itemId stays
		// highlighted.
		if (selectedItem != null && selectedItem.itemId == info.itemId) {
			holder.view.setSelected(true);
			holder.imageSelected.setVisibility(View.VISIBLE);
		} else {
			holder.view.setSelected(false);
			holder.imageSelected.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Only stores the entry; the highlight shows when rows are next rebound.
	 */
	public final void setSelectedItem(GiftWarehouseEntity selectedItem) {
		this.selectedItem = selectedItem;
	}

}
