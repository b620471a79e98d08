/*
 * Caches a row's container, two text views and two image views so they are looked up once per
 * inflated view.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** ViewHolder class */
final class MixedItemHolder {
	View container; 
	TextView title;
	TextView text;
	ImageView icon;
	ImageView image;
}
