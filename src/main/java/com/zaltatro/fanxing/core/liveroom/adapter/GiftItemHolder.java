/*
 * Caches one gift cell's container, images, labels, week-star badge and divider so getView finds
 * them only once per inflated view.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** ViewHolder class，礼物列表中的视图缓存 */
final class GiftItemHolder {
	View layout;
	ImageView image;
	ImageView imageSelected;
	TextView text;
	TextView price;
	ImageView weekStarImage;
	View divider;
}
