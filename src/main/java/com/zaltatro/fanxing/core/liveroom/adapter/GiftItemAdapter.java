/*
 * Binds gift entities to grid cells showing name, price, image, a week-star badge and a selection
 * highlight. getView inflates the cell and caches its views in a GiftItemHolder. On every call it
 * then resets each view from the current item, so recycled cells carry nothing over. The selected
 * gift is held in the adapter, set through setSelectedItem and compared by id while binding.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftItemEntity;

/**
 * 直播间送礼界面的adapter
 */
public final class GiftItemAdapter extends BaseListAdapter<GiftItemEntity> {

	private Context context;

	private ImageDispatcher imageLoader;

	/** 当前选中的礼物 */
	private GiftItemEntity selectedItem;

	public GiftItemAdapter(Context context, ImageDispatcher imageLoader) {
		this.context = context;
		this.imageLoader = imageLoader;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GiftItemHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fanxing_liveroom_gift_item, null);
			holder = new GiftItemHolder();
			holder.layout = convertView.findViewById(R.id.gift_item_layout);
			holder.image = (ImageView) convertView
					.findViewById(R.id.gift_item_image);
			holder.imageSelected = (ImageView) convertView
					.findViewById(R.id.gift_item_image_selected);
			holder.text = (TextView) convertView.findViewById(R.id.gift_item_text);
			holder.price = (TextView) convertView
					.findViewById(R.id.gift_item_price);
			holder.weekStarImage = (ImageView) convertView.findViewById(R.id.gift_week_star_img);
			holder.divider = convertView.findViewById(R.id.divider_vertical_image);
			convertView.setTag(holder);
		} else {
			holder = (GiftItemHolder) convertView.getTag();
		}

		// Positions 2, 5, 8 and so on hide the vertical divider and all others show it; e.g.
		// position 4 gives 4 % 3 = 1 and keeps it.
		if (position % 3 == 2) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}

		if (position == this.getCount() - 1 && this.getCount() % 3 != 0) {
			holder.divider.setVisibility(View.VISIBLE);
		}

		GiftItemEntity  info = getItem(position);
		// A week value of 1 shows the week-star badge; any other value hides it, so a recycled
		// cell never keeps a stale badge.
		if (info.week == 1)
			holder.weekStarImage.setVisibility(View.VISIBLE);
		else 
			holder.weekStarImage.setVisibility(View.GONE);

		// A non-positive id marks an empty slot: the cell turns INVISIBLE, keeping its place in
		// the grid without showing content, and its other views are left untouched.
		if (info.id <= 0) {
			holder.layout.setVisibility(View.INVISIBLE);
		} else {
			holder.layout.setVisibility(View.VISIBLE);
			String price = String.valueOf(info.price);
			holder.text.setText(info.name);
			holder.price.setText(price);
			// Clearing to a transparent drawable first stops a recycled cell from showing the
			// previous gift's image while the new one loads, or at all when no loader was given.
			holder.image.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
			if (imageLoader != null) {
				imageLoader.displayWithPlaceholder(holder.image, info.imageTrans,
						0);
			}

			// Matching is by id, so a different object with the same id still highlights the cell.
			if (selectedItem != null && info.id == selectedItem.id) {
				holder.layout.setSelected(true);
				holder.imageSelected.setVisibility(View.VISIBLE);
			} else {
				holder.layout.setSelected(false);
				holder.imageSelected.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

	/**
	 * Only stores the reference; cells pick it up the next time getView runs for them, and passing
	 * null clears the highlight on those calls.
	 */
	public final void setSelectedItem(GiftItemEntity selectedItem) {
		this.selectedItem = selectedItem;
	}

}
