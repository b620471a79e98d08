/*
 * Caches one backpack cell's container, images, labels and divider for reuse by
 * GiftWarehouseAdapter.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** ViewHolder class，礼物列表中的视图缓存 */
final class GiftWarehouseHolder {
	View view;
	ImageView image;
	ImageView imageSelected;
	TextView text;
	TextView price;
	View divider;
}
