/*
 * Caches one row's image, three text views and button to avoid repeated view lookups.
 */
package com.zaltatro.fanxing.core.information.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 头像列表项目缓存容器
 */
final class ItemHolder {

	ImageView image;
	TextView titleText;
	TextView subtitleText;
	TextView countText;
	Button button;
	
}
